/*
 * A chapter, whose name also names its HTML page asset.
 */
package app.data;

public final class Chapter {
    public String name;
}
