/*
 * Continuation frame: each resume stores the result, sets the label's sign bit and re-enters the
 * invoker with this frame as its state.
 */
package unnamed;

public final class ResumableContinuation2 extends BaseContinuation {
	public final ContinuationInvoker invoker;
	public Job job;
	public Object result;
	public int label;

	public ResumableContinuation2(ContinuationInvoker invoker, BaseContinuation uCont) {
		super(uCont);
		this.invoker = invoker;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// the sign bit marks the label as resumed
		this.label |= Integer.MIN_VALUE;
		return invoker.invoke(this);
	}
}
