/*
 * Tests RemoteTaskCallback.runSafely against a shared TaskSource and a ClientConnection. The first
 * test checks that the task completes once with FALSE, that listeners are flushed, and that later
 * outcomes change nothing. The second checks that a DeadObjectException from the connection both
 * fails the task with an ApiException of status 19 and is rethrown. The third checks that a
 * runtime exception becomes the task's exception and that a later clean run cannot replace it.
 */
package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.os.DeadObjectException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.google.android.gms.common.api.ApiException;
import tasks.TaskSource;

public class RemoteTaskCallbackTest {
    private final TaskSource source = new TaskSource();
    private final RemoteTaskCallback call = new RemoteTaskCallback(source);
    private final ClientConnection connection = new ClientConnection();

    @Test
    public void completesWithFalseOnceAndFlushesListeners() throws Exception {
        List<Object> seen = new ArrayList<>();
        // The listener records each result it is given, so the test can count how many completions
        // were delivered.
        source.task.listeners.queue.add(task -> seen.add(task.result));
        call.runSafely(connection);
        // The second run must not deliver again. seen ends with exactly one FALSE.
        call.runSafely(connection);
        // Once a result is set, a later exception neither replaces it nor gets recorded.
        source.setException(new IllegalStateException());
        assertEquals(Boolean.FALSE, source.task.result);
        assertNull(source.task.exception);
        assertEquals(Collections.singletonList(Boolean.FALSE), seen);
    }

    @Test
    public void deadObjectBecomesApiExceptionAndIsRethrown() {
        DeadObjectException dead = new DeadObjectException();
        // The test only controls the connection's listenerRegistrations, so the failure is
        // injected by making remove throw.
        connection.listenerRegistrations = removeThrows(dead);
        try {
            call.runSafely(connection);
            fail();
        } catch (DeadObjectException e) {
            assertSame(dead, e);
        }
        assertEquals(19, ((ApiException) source.task.exception).getStatusCode());
    }

    @Test
    public void runtimeExceptionBecomesTaskExceptionAndStays() throws Exception {
        RuntimeException boom = new IllegalStateException("boom");
        connection.listenerRegistrations = removeThrows(boom);
        call.runSafely(connection);
        // A fresh connection would succeed, but the task keeps the first exception and its result
        // stays null.
        call.runSafely(new ClientConnection());
        assertSame(boom, source.task.exception);
        assertNull(source.task.result);
    }

    /**
     * This map throws the given error from remove, so any Throwable, checked or not, surfaces at
     * the point where the callback removes a registration.
     */
    private static Map<Object, Object> removeThrows(Throwable error) {
        return new HashMap<Object, Object>() {
            @Override
            public Object remove(Object key) {
                return RemoteTaskCallbackTest.<RuntimeException>sneakyThrow(error);
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> Object sneakyThrow(Throwable error) throws E {
        // The unchecked cast compiles without a throws clause for checked types, so a checked
        // DeadObjectException can escape Map.remove.
        throw (E) error;
    }
}
