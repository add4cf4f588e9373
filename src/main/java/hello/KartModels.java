/*
 * Loads /kart_1.png to /kart_4.png into the four slots; a failed load throws and leaves the later
 * slots empty.
 */
package hello;

import javax.microedition.lcdui.Image;

/**
 * The four karts' pictures.
 */
public final class KartModels {
    public static Image[] karts = new Image[4];

    public static final void load() throws java.io.IOException {
        for (int i = 0; i < karts.length; ++i) {
            karts[i] = Image.createImage("/kart_" + (i + 1) + ".png");
        }
    }
}
