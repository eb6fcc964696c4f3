// Stand-in for the Mobile Ads SDK's ad-manager ad request.
package T0;

public final class b_2 extends S0.e_2 {
    public b_2(a_2 builder) {
        super(builder);
    }
}
