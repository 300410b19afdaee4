package unnamed;

/** Runnable that runs its callback; the kind byte picks the case. */
public final class ByteDispatchRunnable implements Runnable {

  /** select correct task depending on given byte */
  public final byte kind;

  public final Callback callback;

  public ByteDispatchRunnable(Callback callback, byte kind) {
    this.kind = kind;
    this.callback = callback;
  }

  /**
   * Every kind, 0 through 4 and any other byte, calls callback.get() once and discards the result;
   * the kind never changes what runs.
   */
  @Override
  public void run() {
    switch (kind) {
      case (byte) 0:
        {
          callback.get();
          return;
        }
      case (byte) 1:
        {
          callback.get();
          return;
        }
      case (byte) 2:
        {
          callback.get();
          return;
        }
      case (byte) 3:
        {
          callback.get();
          return;
        }
      case (byte) 4:
        {
          callback.get();
          return;
        }
      default:
        {
          callback.get();
          return;
        }
    }
  }
}
