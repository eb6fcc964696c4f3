/*
 * An immutable spinner item holding a label and the sample text it shows.
 */
package data;

/** A font-size choice in the settings spinner: its name and a sample text. */
public final class FontSizeItem {
    public final String name;
    public final String sample;

    public FontSizeItem(String name, String sample) {
        this.name = name;
        this.sample = sample;
    }
}
