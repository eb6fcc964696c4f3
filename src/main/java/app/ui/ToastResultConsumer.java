/*
 * Passes a consent error to a target chosen by mode. Mode 0 casts the target to MainActivity and
 * shows the error message as a short toast, doing nothing for a null error. Other modes give the
 * error, null included, to an ErrorHandler.
 */
package app.ui;

import android.widget.Toast;

import com.talsator.bookapp.MainActivity;

import callbacks.ErrorHandler;
import consent.ConsentError;

public final class ToastResultConsumer {
    public final int mode;
    public final Object target;

    public ToastResultConsumer(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    public final void handleResult(ConsentError error) {
        Object obj = this.target;
        switch (mode) {
            case 0:
                MainActivity mainActivity = (MainActivity) obj;
                mainActivity.getClass();
                if (error == null) {
                    return;
                }
                Toast.makeText(mainActivity, error.message, 0).show();
                return;
            default:
                ((ErrorHandler) obj).handle(error);
                return;
        }
    }
}
