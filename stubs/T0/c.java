// Stand-in for the Mobile Ads SDK's ad-manager banner view.
package T0;

import android.content.Context;

public final class c extends S0.i_2 {
    public c(Context context) {
        super(context);
    }
}
