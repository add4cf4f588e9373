/*
 * Full-screen canvas shown while a level loads. The constructor stores the colour, text and
 * optional image and at once starts a LoaderThread, and stopLoader later clears the loading flag.
 * paint fills the screen with the colour, then draws either the given image with text low on the
 * screen or the shared loading image with text at the centre, and finally sets painted. Static
 * accessors give other classes in the package access to the loading flag and the display time.
 */
package hello;

import com.hellomoto.fullscreen.FullCn;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class LoadingScreen extends FullCn {
    public static int backgroundColor = -5323541;
    public Image image;
    private int color;
    private String text;
    private int displayTime;
    public boolean painted = false;
    private LoaderThread loaderThread = null;
    private boolean loading = false;

    public LoadingScreen(String imagePath, int color, String text) {
        this.color = color;
        this.text = text;
        this.displayTime = 70;
        this.setFullScreenMode(true);

        try {
            if (imagePath != null) {
                // A missing or unreadable image is ignored and leaves image null, so paint falls
                // back to RaceCanvas.loadingImage.
                this.image = Image.createImage(imagePath);
            }
        } catch (Exception ignored) {
        }

        // The loader starts as soon as the screen is built, before it is shown.
        this.startLoader();
    }

    private final void startLoader() {
        loaderThread = new LoaderThread(this);
        loaderThread.start();
        loading = true;
    }

    public final void stopLoader() {
        if (loaderThread != null) {
            // Only clears the flag that isLoading reports; the thread is neither interrupted nor
            // joined here.
            loading = false;
        }

    }

    public final void paint(Graphics g) {
        int centerX = this.getWidth() >> 1;
        // Text sits one font height above the four-fifths line: on a 240-high screen with a
        // 16-pixel font it lands at y 176.
        int textY = this.getHeight() * 4 / 5 - Midlet.fontHeight;
        g.setColor(color);
        g.fillRect(0, 0, this.getWidth(), this.getHeight());
        if (this.image != null) {
            int yOffset;
            // Centres the image vertically: a 200-high image on a 240-high screen gets offset 20,
            // and a taller image gets a negative offset and is clipped top and bottom.
            if ((yOffset = (this.getHeight() - image.getHeight()) / 2) == 0) {
                g.drawImage(this.image, 0, 0, 0);
            } else {
                g.drawImage(this.image, 0, yOffset, 0);
            }

            Panel.drawText(g, this.text, centerX, textY, Graphics.HCENTER, Panel.defaultStyle);
        } else {
            // Fallback layout: the loading image's bottom edge sits at the centre point, and the
            // text is drawn from that point.
            g.drawImage(RaceCanvas.loadingImage, this.getWidth() >> 1, this.getHeight() >> 1, Graphics.HCENTER | Graphics.BOTTOM);
            Panel.drawText(g, this.text, this.getWidth() >> 1, this.getHeight() >> 1, Graphics.HCENTER, Panel.defaultStyle);
        }

        painted = true;
    }

    public final void refresh() {
        this.repaint();
        this.serviceRepaints();
    }

    static final boolean isLoading(LoadingScreen screen) {
        return screen.loading;
    }

    static final int getDisplayTime(LoadingScreen screen) {
        return screen.displayTime;
    }

    static final boolean setLoading(LoadingScreen screen, boolean value) {
        screen.loading = value;
        return value;
    }
}
