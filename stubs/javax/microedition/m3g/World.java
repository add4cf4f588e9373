// Stand-in for the M3G (JSR-184) renderer's scene root: it holds only the background.
package javax.microedition.m3g;

public class World {
    private Background background;

    public void setBackground(Background background) {
        this.background = background;
    }

    public Background getBackground() {
        return background;
    }
}
