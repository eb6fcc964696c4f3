/*
 * The callback type for consent results, used by the consent listeners.
 */
package callbacks;

import consent.ConsentError;

/** Receives a consent result: the error, or null when there was none. */
public interface ErrorHandler {
    void handle(ConsentError error);
}
