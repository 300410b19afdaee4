// Stand-in for the Tasks API pieces that TaskCompletionHelper's cancellation-token constructor names (CancellationToken, its listener adapter,
// the immediate executor): smallest shapes; the app only uses the plain constructor.
package unnamed;

import java.util.concurrent.Executor;

final class TokenTask {
    void addListener(Executor executor, Object listener) {
    }
}

final class CancelToken {
    final TokenTask task = new TokenTask();
}

final class CancelAction {
    final TaskCompletionHelper helper;

    CancelAction(TaskCompletionHelper helper) {
        this.helper = helper;
    }
}

final class ListenerAdapter {
    final CancelAction action;
    final byte kind;

    ListenerAdapter(CancelAction action, byte kind) {
        this.action = action;
        this.kind = kind;
    }
}

final class DirectExecutors {
    static final Executor IMMEDIATE = Runnable::run;

    private DirectExecutors() {
    }
}
