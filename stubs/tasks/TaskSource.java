// Stand-in for the Play-services task completion source.
package tasks;

public final class TaskSource {
    public final TaskState task = new TaskState();

    /** Completes the task with the exception, unless it is already complete. */
    public void setException(Exception exception) {
        synchronized (task.lock) {
            // Already complete: returns quietly, unlike TaskCompletionSource.setException, which
            // throws IllegalStateException.
            if (task.completed) {
                return;
            }
            task.completed = true;
            task.exception = exception;
        }
        task.listeners.flush(task);
    }
}
