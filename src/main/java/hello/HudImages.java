package hello;

import javax.microedition.lcdui.Image;

/**
 * The race HUD's own images: the place badges, one per kart, cut from one strip.
 */
public final class HudImages {
    public static Image[] places = null;

    public static final void load() throws java.io.IOException {
        places = Utils.splitImage(Image.createImage("/places.png"), LayoutConstants.kartCount, 1);
    }
}
