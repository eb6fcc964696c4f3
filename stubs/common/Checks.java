// Stand-in for the Play-services helper that takes a value only to discard it.
package common;

public final class Checks {
    public static void consume(Object value) {
    }
}
