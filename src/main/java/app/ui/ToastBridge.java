/*
 * Exposes showToast to JavaScript in a WebView through @JavascriptInterface. context must be set
 * before any call.
 */
package app.ui;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

public final class ToastBridge {
    public Context context;

    @JavascriptInterface
    public void showToast(String toast) {
        Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
    }
}
