// Stand-in for the M3G (JSR-184) renderer's image; the stand-in renderer draws no images.
package javax.microedition.m3g;

public class Image2D {
    public static final int RGB = 99;
    public static final int RGBA = 100;

    public Image2D(int format, Object image) {
    }
}
