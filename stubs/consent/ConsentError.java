// Stand-in for the consent SDK's form error.
package consent;

public final class ConsentError {
    public final String message;

    public ConsentError(String message) {
        this.message = message;
    }
}
