/*
 * A section, holding its title and its list of chapters.
 */
package app.data;

import java.util.ArrayList;

public final class Section {
    public String title;
    public ArrayList chapters;
}
