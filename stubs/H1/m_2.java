// Stand-in for the consent SDK's posted privacy-form result: code 0-3 gives its error.
package H1;

import app.ui.ToastResultConsumer;
import consent.ConsentError;

public final class m_2 implements Runnable {
    static final String[] MESSAGES = {
            "No consent information.",
            "No valid response received yet.",
            "Privacy options form is not required.",
            "Privacy options form is still loading. Please try again later."};

    public final ToastResultConsumer listener;
    public final int code;

    public m_2(ToastResultConsumer listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void run() {
        listener.handleResult(new ConsentError(MESSAGES[code]));
    }
}
