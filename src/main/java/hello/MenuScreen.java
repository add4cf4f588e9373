/*
 * Draws a framed list whose items are either the panel's plain lines or, with useColumns, rows of
 * Label cells laid out by the columns vector. UP and DOWN move the selection between 0 and the
 * item count minus one, the first shown row follows it, and FIRE passes the selected index to
 * onItemSelected. Subclasses react through the two abstract callbacks and the soft key hooks.
 * paintContent recomputes how many rows fit on every paint, and that count bounds scrolling until
 * the next paint.
 */
package hello;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * A panel of lines, or of table rows when useColumns is set, with a highlighted selection that UP
 * and DOWN move and FIRE confirms, soft key labels and an optional preview panel.
 */
public abstract class MenuScreen extends Panel {
    protected boolean scrollable = false;
    protected boolean showPreview = false;
    protected Panel preview = null;
    protected boolean useColumns = false;
    protected Vector columns = null;
    protected Vector rows = new Vector();
    private boolean selectable = false;
    protected int selected = 0;
    private int firstRow = 0;
    /**
     * The number of rows that fit in the panel, set on each paint; before the first paint it is 1.
     */
    private int shownRows = 1;
    private String leftSoftKeyLabel = null;
    private String rightSoftKeyLabel = null;

    public abstract void onItemChanged(int previous, int current);

    public abstract void onItemSelected(int itemIndex);

    public final void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public final void setSoftKeys(String left, String right) {
        leftSoftKeyLabel = left;
        rightSoftKeyLabel = right;
    }

    /**
     * Column 0 starts a new row.
     */
    public final void addCell(Label label, int column) {
        if (column == 0) {
            // The columns vector must be set before the first cell. Each row gets one slot per
            // column, and slots left unset stay null, which paintContent skips.
            rows.addElement(new Label[columns.size()]);
        }
        ((Label[]) rows.lastElement())[column] = label;
    }

    public final void clear() {
        super.clear();
        rows.removeAllElements();
        // Resetting the selection and the view keeps them inside the now empty list.
        selected = 0;
        firstRow = 0;
    }

    private final int itemCount() {
        return useColumns ? rows.size() : lines.size();
    }

    public final void scrollUp() {
        if (firstRow > 0) {
            --firstRow;
        }
    }

    public final void scrollDown() {
        // Stops once the last item is in view, e.g. 10 items with 4 shown rows let firstRow reach
        // 6.
        if (firstRow + shownRows < itemCount()) {
            ++firstRow;
        }
    }

    protected void onGameAction(int action) {
        int previous = selected;
        if (action == Canvas.FIRE) {
            onItemSelected(selected);
        } else if (action == Canvas.UP && selected > 0) {
            --selected;
        } else if (action == Canvas.DOWN && selected < itemCount() - 1) {
            ++selected;
        }
        if (selected != previous) {
            // The view follows the selection.
            firstRow = Math.min(selected, Math.max(firstRow, selected - shownRows + 1));
            onItemChanged(previous, selected);
        }
    }

    protected final void paintContent(Graphics g, int top) {
        int rowHeight = Midlet.fontHeight;
        // Counts the rows between the content top and the bottom margin, e.g. y 20, height 100,
        // margin 4, top 40 and rows of 16 give 76 / 16 = 4.
        shownRows = Math.max(1, (y + height - LayoutConstants.marginSmall - top) / rowHeight);
        for (int i = firstRow; i < itemCount() && i < firstRow + shownRows; ++i) {
            int rowY = top + (i - firstRow) * rowHeight;
            if (selectable && i == selected) {
                g.setColor(0xFFFF80);
                g.fillRect(x + 4, rowY, width - 8, rowHeight);
            }
            if (useColumns) {
                int cellX = x;
                Label[] row = (Label[]) rows.elementAt(i);
                for (int c = 0; c < row.length; ++c) {
                    Column column = (Column) columns.elementAt(c);
                    // Cell widths are truncated, so the last cell may end a few pixels short of
                    // the panel's right edge.
                    int cellWidth = (int) (column.widthFraction * width);
                    if (row[c] != null) {
                        drawLabel(g, row[c], column.anchor, cellX, rowY, cellWidth);
                    }
                    cellX += cellWidth;
                }
            } else {
                drawLabel(g, getLine(i), getLine(i).anchor, x, rowY, width);
            }
        }
        if (scrollable && firstRow > 0) {
            // The arrows sit centred on the top and bottom edges and appear only while rows are
            // hidden above or below.
            g.drawImage(RaceCanvas.scrollUpImage, x + width / 2, y, Graphics.HCENTER | Graphics.VCENTER);
        }
        if (scrollable && firstRow + shownRows < itemCount()) {
            g.drawImage(RaceCanvas.scrollDownImage, x + width / 2, y + height, Graphics.HCENTER | Graphics.VCENTER);
        }
    }

    /**
     * The preview is drawn first, so the panel's own lines stay readable where the two overlap.
     */
    public final void paint(Graphics g) {
        if (showPreview) {
            preview.paint(g);
        }
        super.paint(g);
    }

    public void paintOverlay(Graphics g) {
        SoftKeyBar.draw(g, leftSoftKeyLabel, rightSoftKeyLabel);
    }
}
