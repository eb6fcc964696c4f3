// Stand-in for the consent SDK's form-loader task; mode 4 loads the next form after one was shown.
package B0;

import H1.n_2;

public final class c implements Runnable {
    public final n_2 loader;
    public final int mode;

    public c(n_2 loader, int mode) {
        this.loader = loader;
        this.mode = mode;
    }

    @Override
    public void run() {
        loader.a();
    }
}
