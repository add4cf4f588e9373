// Stand-in for the M3G (JSR-184) renderer's background: its clear colour; the image is not drawn.
package javax.microedition.m3g;

public class Background {
    private int color;

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setImage(Image2D image) {
    }
}
