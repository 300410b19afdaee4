// Stand-in for kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow (renamed): create(extraBufferCapacity, default mask, overflow).
package unnamed;

public final class SharedFlowFactory {
    private SharedFlowFactory() {
    }

    public static MutableSharedFlow create(int extraBufferCapacity, int mask, Object overflow) {
        return new MutableSharedFlow(0, extraBufferCapacity);
    }
}
