/*
 * An immutable spinner item holding a label and a colour resource id.
 */
package data;

/** A background choice in the settings spinner: its name and colour resource. */
public final class BgColorItem {
    public final String name;
    public final int colorRes;

    public BgColorItem(String name, int colorRes) {
        this.name = name;
        this.colorRes = colorRes;
    }
}
