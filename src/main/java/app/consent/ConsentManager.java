/*
 * Holds one a0_2 consent info. The context constructor fetches it through c.b(context), and the
 * static instance lets other code reach it. The info constructor instead makes a callback, and
 * both run and handle call consentInfo.c(false), so the same step follows success and failure.
 */
package app.consent;

import android.content.Context;

import H1.U_2;
import H1.a0_2;
import H1.c;

import callbacks.ErrorHandler;
import consent.ConsentError;

/**
 * Consent manager: keeps the process's consent info. Built from a consent info, it is the retry
 * listener instead: success or failure of the retried update clears the retry flag.
 */
public final class ConsentManager implements Runnable, ErrorHandler {
    public static ConsentManager instance;
    public final a0_2 consentInfo;

    public ConsentManager(Context context) {
        // The consent info comes from the object that c.b returns for this context, through its k
        // field and a_4().
        consentInfo = (a0_2) ((U_2) c.b(context).k).a_4();
    }

    public ConsentManager(a0_2 info) {
        consentInfo = info;
    }

    @Override
    public final void run() {
        // Success takes the same step as failure in handle.
        consentInfo.c(false);
    }

    @Override
    public final void handle(ConsentError error) {
        consentInfo.c(false);
    }
}
