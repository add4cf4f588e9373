/*
 * Draws one kart image centred across the panel and halfway down its content area, between the
 * content top and the bottom edge; setKart swaps the image.
 */
package hello;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A kart's picture.
 */
public final class KartPreview extends Panel {
    private Image kart;

    public KartPreview(Image kart) {
        this.kart = kart;
    }

    public final void setKart(Image kart) {
        this.kart = kart;
    }

    protected final void paintContent(Graphics g, int top) {
        g.drawImage(kart, x + width / 2, (top + y + height) / 2, Graphics.HCENTER | Graphics.VCENTER);
    }
}
