package unnamed;

/**
 * Operation that steps the applier back as many times as its first int argument says.
 */
public final class RepeatAction extends EditOperation {
    /**
     * The default instance takes one int argument, no objects, and code 2.
     */
    public static final RepeatAction DEFAULT = new RepeatAction(1, 0, 2);

    public RepeatAction(int intCount, int objectCount, int code) {
        super(intCount, objectCount, code);
    }

    @Override
    public final void execute(OperationArgs input, NodeApplier output, SlotEditor combination, LifecycleTracker params, OperationContext encoding) {
        // A count of zero or less steps back nothing.
        int iterations = input.intAt(0);
        for (int i = 0; i < iterations; i ++) {
            output.stepBack();
        }
    }
}
