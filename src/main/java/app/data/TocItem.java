/*
 * A contents entry, holding the label and title shown in the drawer.
 */
package app.data;

public final class TocItem {
    public String label;
    public String title;
}
