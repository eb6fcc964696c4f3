// Stand-in for the consent SDK's consent form: a plain dialog; closing it reports no error.
package H1;

import android.app.Activity;
import android.app.AlertDialog;

import app.ui.ToastResultConsumer;

public final class k_2 {
    public final String text;

    public k_2(String text) {
        this.text = text;
    }

    public void a(Activity activity, ToastResultConsumer listener) {
        new AlertDialog.Builder(activity)
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> listener.handleResult(null))
                .show();
    }
}
