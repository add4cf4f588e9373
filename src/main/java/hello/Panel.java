/*
 * Gives each menu and message panel a tiled window frame from RaceCanvas.windowFrames, an optional
 * centred title and one label per font-height row below it. paint draws the frame and the title,
 * then calls paintContent with the y where content begins, which subclasses override. The soft key
 * and key hooks do nothing here, so each subclass overrides the ones it needs.
 */
package hello;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Base of every drawn panel: a window frame, a title and lines of labels, plus key hooks.
 */
public class Panel {
    public static Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    /**
     * Used as a color, style 0 is black.
     */
    public static int defaultStyle = 0;
    protected int x;
    protected int y;
    protected int width;
    protected int height;
    protected String title = null;
    protected boolean visible = true;
    protected Vector lines = new Vector();
    protected Canvas canvas = null;

    /**
     * The anchor is a horizontal Graphics constant; the text hangs below y. The style is the color.
     */
    public static final void drawText(Graphics g, String text, int x, int y, int anchor, int style) {
        g.setFont(font);
        g.setColor(style);
        g.drawString(text, x, y, anchor | Graphics.TOP);
    }

    public final void attach(Canvas canvas) {
        this.canvas = canvas;
    }

    public void open() {
    }

    public void update(float deltaTime) {
    }

    /**
     * The frame is a nine-patch: frames 0..8 are the corners, edges and middle, row by row.
     */
    public void paint(Graphics g) {
        if (!visible) {
            return;
        }
        int fw = RaceCanvas.frameWidth;
        int fh = RaceCanvas.frameHeight;
        // Tiles step by one frame size, and the tile that reaches or passes the bottom or right
        // edge uses the last row or column and snaps flush to that edge. With height 50 and frame
        // height 16, j 0 is row 0, j 16 and 32 are row 1, and j 48 is row 2, drawn at y + 34.
        for (int j = 0; j < height; j += fh) {
            int row = j == 0 ? 0 : (j + fh >= height ? 2 : 1);
            for (int i = 0; i < width; i += fw) {
                int col = i == 0 ? 0 : (i + fw >= width ? 2 : 1);
                g.drawImage(RaceCanvas.windowFrames[row * 3 + col], x + (col == 2 ? width - fw : i), y + (row == 2 ? height - fh : j), Graphics.TOP | Graphics.LEFT);
            }
        }
        int top = y + LayoutConstants.marginSmall;
        if (title != null) {
            drawText(g, title, x + width / 2, top, Graphics.HCENTER, defaultStyle);
            // When a title is shown, the content starts one font height lower so the two do not
            // overlap.
            top += Midlet.fontHeight;
        }
        paintContent(g, top);
    }

    protected void paintContent(Graphics g, int top) {
        for (int i = 0; i < lines.size(); ++i) {
            // Each line sits one font height below the previous one; nothing here keeps the lines
            // inside the frame's height.
            drawLabel(g, getLine(i), getLine(i).anchor, x, top + i * Midlet.fontHeight, width);
        }
    }

    protected static final void drawLabel(Graphics g, Label label, int anchor, int left, int top, int width) {
        int margin = LayoutConstants.marginSmall;
        // Centred labels use the middle of the given width, RIGHT labels its right edge less the
        // margin, and any other anchor its left edge plus the margin.
        int labelX = anchor == Graphics.HCENTER ? left + width / 2 : (anchor == Graphics.RIGHT ? left + width - margin : left + margin);
        drawText(g, label.text, labelX, top, anchor, label.style);
    }

    public void paintOverlay(Graphics g) {
    }

    protected void onLeftSoftKey() {
    }

    protected void onRightSoftKey() {
    }

    protected void onKeyPressed(int keyCode) {
    }

    protected void onGameAction(int action) {
    }

    public final void setX(int x) {
        this.x = x;
    }

    public final void setY(int y) {
        this.y = y;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public void clear() {
        lines.removeAllElements();
    }

    public final void addLine(String text, int style) {
        Label label = new Label(text);
        label.style = style;
        lines.addElement(label);
    }

    public final Label getLine(int index) {
        return (Label) lines.elementAt(index);
    }
}
