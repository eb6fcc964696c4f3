// Stand-in for the consent SDK's info-update task: the user needs no consent form, and privacy
// options (with their form) only when privacyRequired is set. Success is posted to the main thread.
package H1;

import android.app.Activity;

import callbacks.ErrorHandler;

public final class d0_2 implements Runnable {
    public final c manager;
    public final Runnable success;

    public d0_2(c manager, Activity activity, s2.c params, Runnable success, ErrorHandler failure, int mode) {
        this.manager = manager;
        this.success = success;
    }

    @Override
    public void run() {
        a0_2 info = (a0_2) manager.k.a_4();
        info.c.c.set(info.privacyRequired ? "Privacy options: ads may use your data." : null);
        info.c.a();
        info.updated = true;
        G_2.a.post(success);
    }
}
