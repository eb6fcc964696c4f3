/*
 * Completes a task with the result false when run against a client connection, and sends failures
 * to the same task source as exceptions. runSafely is the entry point. It calls completeTask,
 * reports remote failures as a Status wrapped in an ApiException, and sets runtime failures on the
 * task directly. Completion checks and sets a flag on the task state under that state's lock, so
 * completeTask finishes the task at most once.
 */
package app.remote;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.fA;

import common.Checks;
import tasks.TaskSource;
import tasks.TaskState;

public final class RemoteTaskCallback extends ApiCall {
    /**
     * Receives either the false result or the exception of this call.
     */
    public final TaskSource taskSource;

    public RemoteTaskCallback(TaskSource source) {
        super(4);
        this.taskSource = source;
    }

    @Override
    public final boolean hasFeature(ClientConnection connection) {
        // The lookup of the null key is passed to Checks.consume and not used further. This call
        // never reports a feature, and getFeatures returns null.
        Checks.consume(connection.listenerRegistrations.get(null));
        return false;
    }

    @Override
    public final Feature[] getFeatures(ClientConnection connection) {
        Checks.consume(connection.listenerRegistrations.get(null));
        return null;
    }

    @Override
    public final void onResponse(fA tracker, boolean flag) {
    }

    @Override
    public final void onStatusError(Status status) {
        this.taskSource.setException(new ApiException(status));
    }

    @Override
    public final void onException(RuntimeException runtimeException) {
        this.taskSource.setException(runtimeException);
    }

    @Override
    public final void runSafely(ClientConnection connection) throws DeadObjectException {
        try {
            completeTask(connection);
        } catch (DeadObjectException e) {
            // A dead binder is reported to the task and then rethrown to the caller. Other remote
            // errors are reported and swallowed.
            onStatusError(ApiCall.toStatus(e));
            throw e;
        } catch (RemoteException e2) {
            onStatusError(ApiCall.toStatus(e2));
        } catch (RuntimeException e3) {
            this.taskSource.setException(e3);
        }
    }

    public final void completeTask(ClientConnection connection) throws RemoteException {
        Checks.consume(connection.listenerRegistrations.remove(null));
        TaskSource source = this.taskSource;
        Boolean result = Boolean.FALSE;
        TaskState state = source.task;
        Object lock = state.lock;
        // Because completed is checked and set under the task's lock, a second call returns early
        // without setting a result or flushing the listeners again.
        synchronized (lock) {
            if (state.completed) {
                return;
            }
            state.completed = true;
            state.result = result;
        }
        // Listeners are flushed only after the lock has been released.
        state.listeners.flush(state);
    }
}
