// Stand-in for the Play-services task (result, exception and completion listeners).
package tasks;

import java.util.ArrayDeque;
import java.util.function.Consumer;

public final class TaskState {
    public final Object lock = new Object();
    public boolean completed;
    public Object result;
    public Exception exception;
    public final Listeners listeners = new Listeners();

    /** Listeners waiting for completion; a flush runs each queued one once. */
    public static final class Listeners {
        public final ArrayDeque<Consumer<TaskState>> queue = new ArrayDeque<>();

        public void flush(TaskState state) {
            for (Consumer<TaskState> listener; (listener = queue.poll()) != null; ) {
                listener.accept(state);
            }
        }
    }
}
