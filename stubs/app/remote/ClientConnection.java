// Stand-in for the Play-services client connection (holds the listener registrations).
package app.remote;

import java.util.HashMap;
import java.util.Map;

public class ClientConnection {
    public Map<Object, Object> listenerRegistrations = new HashMap<>();
}
