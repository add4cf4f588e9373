package hello;

/**
 * A panel of text lines, hidden until shown unless built visible.
 */
public final class MessageBox extends Panel {
    public MessageBox(boolean visible) {
        this.visible = visible;
    }

    public final void setText(String text, String delimiter) {
        clear();
        java.util.Vector parts = RaceCanvas.splitString(text, delimiter);
        for (int i = 0; i < parts.size(); ++i) {
            addLine((String) parts.elementAt(i), Panel.defaultStyle);
        }
    }

    public final void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
