package hello;

/**
 * A table column of a MenuScreen: its share of the panel width and the anchor of its cells.
 */
public final class Column {
    public float widthFraction;
    public int anchor;

    public Column(float widthFraction, int anchor) {
        this.widthFraction = widthFraction;
        this.anchor = anchor;
    }
}
