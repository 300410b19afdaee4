// Stand-in for Play Core's Tasks helper (renamed): a task already failed with the given exception.
package unnamed;

public final class TaskResults {
    private TaskResults() {
    }

    public static TaskState failed(Exception exception) {
        TaskState task = new TaskState();
        task.setException(exception);
        return task;
    }
}
