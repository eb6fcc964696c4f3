// Stand-in for the Mobile Ads SDK's ad request: keeps the builder's settings.
package S0;

public class e_2 {
    public final T0.a_2 a;

    public e_2(T0.a_2 builder) {
        a = builder;
    }
}
