// Stand-in for the Mobile Ads SDK's holder of its client utility.
package d1;

public final class d_2 {
    public static final F1.e_2 b = new F1.e_2();
}
