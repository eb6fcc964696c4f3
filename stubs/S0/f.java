// Stand-in for the Mobile Ads SDK's ad size: width and height in dp.
package S0;

public final class f {
    /** The invalid size (0 x 0), replaced before use. */
    public static final f i = new f(0, 0);
    /** The fixed 320 x 50 banner. */
    public static final f k = new f(320, 50);

    public final int width, height;
    /** Set for an anchored adaptive banner. */
    public boolean d;

    public f(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
