package H1;

import android.content.Context;

import callbacks.ErrorHandler;
import consent.ConsentError;

/**
 * Consent manager: keeps the process's consent info. Built from a consent info, it is the retry
 * listener instead: success or failure of the retried update clears the retry flag.
 */
public final class Z_2 implements Runnable, ErrorHandler {
    public static Z_2 b;
    public final a0_2 consentInfo;

    public Z_2(Context context) {
        consentInfo = (a0_2) ((U_2) c.b(context).k).a_4();
    }

    public Z_2(a0_2 info) {
        consentInfo = info;
    }

    @Override
    public final void run() {
        consentInfo.c(false);
    }

    @Override
    public final void handle(ConsentError error) {
        consentInfo.c(false);
    }
}
