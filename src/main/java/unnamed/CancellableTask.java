/*
 * Removes the task from its Dispatcher, only on the first cancel. If the task was the dispatcher's
 * active input at index -1, it runs that slot's callback or the scheduler's runnable, then reports
 * a CancelReason to the dispatcher's status.
 */
package unnamed;

public abstract class CancellableTask {
	public Dispatcher dispatcher;
	public boolean canceled;

	public final void cancel() {
		Dispatcher dispatcher = this.dispatcher;
		if (dispatcher == null) {
			Errors.fail("This input is not added to any dispatcher.");
			return;
		}
		if (!this.canceled) {
			dispatcher.removeInput(this, null);
		}
		DispatcherState dispatcherState = (DispatcherState)dispatcher.state;
		Scheduler scheduler = (Scheduler)dispatcher.scheduler;
		if (this.equals(dispatcherState.activeInput) && -1 == dispatcherState.activeIndex) {
			Callback2 callback2 = dispatcherState.activeCallback;
			if (callback2 == null) {
				callback2 = dispatcherState.findCallback(-1);
			}
			// The active fields are cleared before the callback runs, so a nested cancel made from
			// inside it finds no active input.
			dispatcherState.activeCallback = null;
			dispatcherState.activeIndex = 0;
			dispatcherState.activeInput = null;
			if (callback2 == null) {
				((RunnableHolder)scheduler.holder).runnable.run();
			} else {
				callback2.handle();
			}
			dispatcherState.status.update(null, CancelReason.INSTANCE);
		}
		this.canceled = true;
	}

	public void onEnabledChanged(boolean enabled) {
	}

}
