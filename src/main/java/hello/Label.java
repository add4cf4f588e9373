package hello;

import javax.microedition.lcdui.Graphics;

/**
 * One text of a panel. The anchor is a horizontal Graphics constant, centered unless set.
 */
public final class Label {
    public String text;
    public int anchor = Graphics.HCENTER;
    public int style = Panel.defaultStyle;

    public Label(String text) {
        this.text = text;
    }
}
