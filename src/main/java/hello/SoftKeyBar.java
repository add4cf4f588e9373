package hello;

import javax.microedition.lcdui.Graphics;

/**
 * Draws the soft key labels in the bar at the bottom of the screen; a null label is left out.
 */
public final class SoftKeyBar {
    public static final void draw(Graphics g, String left, String right) {
        int top = Midlet.screenHeight - Midlet.fontHeight - 2;
        if (left != null) {
            Panel.drawText(g, left, 2, top, Graphics.LEFT, Panel.defaultStyle);
        }
        if (right != null) {
            Panel.drawText(g, right, Midlet.screenWidth - 2, top, Graphics.RIGHT, Panel.defaultStyle);
        }
    }
}
