// Stand-in for the Mobile Ads SDK's ad-manager request builder (no options set).
package T0;

public final class a_2 {
    public a_2(int kind) {
    }
}
