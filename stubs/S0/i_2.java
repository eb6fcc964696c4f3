// Stand-in for the Mobile Ads SDK's banner view base: a real view sized from its ad size that
// shows a plain stand-in ad once loaded.
package S0;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class i_2 extends FrameLayout {
    /** The view's ad manager; the stand-in view loads its own ads. */
    public final i_2 e = this;
    public String adUnitId;
    public f adSize;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdSize(f size) {
        adSize = size;
    }

    /** Load: succeeds at once and shows the stand-in ad. */
    public void b(T0.a_2 request) {
        TextView ad = new TextView(getContext());
        ad.setText("Ad");
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(Color.rgb(255, 224, 130));
        ad.setTextColor(Color.BLACK);
        removeAllViews();
        addView(ad);
    }

    /** Destroy: drops the shown ad. */
    public void a() {
        removeAllViews();
    }

    /** Pause and resume: the stand-in ad has no refresh or media to stop. */
    public void c() {
    }

    public void d() {
    }

    /** Takes the ad size in dp, converted with the display density. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float density = getResources().getDisplayMetrics().density;
        super.onMeasure(MeasureSpec.makeMeasureSpec(Math.round(adSize.width * density), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.round(adSize.height * density), MeasureSpec.EXACTLY));
    }
}
