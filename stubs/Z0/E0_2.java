// Stand-in for the Mobile Ads SDK's core singleton.
package Z0;

public final class E0_2 {
    static final E0_2 instance = new E0_2();

    public static E0_2 f() {
        return instance;
    }
}
