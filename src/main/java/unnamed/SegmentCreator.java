/*
 * A function-reference object for the semaphore's createSegment. invoke unboxes the first argument
 * as a long id and returns a new SemaphoreSegment built from that id, the given previous segment
 * and 0.
 */
package unnamed;

public final class SegmentCreator extends ReferenceFunction implements Function2 {

	/**
	 * The shared instance; arity 2 matches invoke's two arguments.
	 */
	public static final SegmentCreator CREATE_SEGMENT = new SegmentCreator(2, SemaphoreConstants.class, "createSegment",
			"createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

	public SegmentCreator(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	@Override
	public final Object invoke(Object id, Object prev) {
		long segmentId = ((Number) id).longValue();
		SemaphoreSegment previous = (SemaphoreSegment) prev;
		int maxSpinCycles = SemaphoreConstants.maxSpinCycles;
		return new SemaphoreSegment(segmentId, previous, 0);
	}

}
