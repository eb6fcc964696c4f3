// Stand-in for the Mobile Ads SDK's version info.
package S0;

public final class o_2 {
    public final int major, minor, micro;

    public o_2(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + micro;
    }
}
