/*
 * Holds four static int arrays with two, one, seven and one entries. The class is abstract and
 * declares nothing else.
 */
package app.ui;

public abstract class ThemeAttrs {
    public static final int[] colorAttrs = {2130968879, 2130968880};
    public static final int[] shapeAttrs = {2130969521};
    public static final int[] textAttrs = {2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528};
    public static final int[] sizeAttrs = {2130968985};
}
