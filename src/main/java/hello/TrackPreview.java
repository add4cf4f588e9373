/*
 * Draws the track image and, while Progress marks the track locked, the lock image over it, both
 * centred horizontally and midway between top and the panel's bottom. For example, with top 40, y
 * 20 and height 200, the centre is at 130.
 */
package hello;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A track's picture, with the lock image over it while the track is locked.
 */
public final class TrackPreview extends Panel {
    private int track;
    private Image image = null;

    public TrackPreview(int track) {
        this.track = track;
    }

    /**
     * The track is set only after the image loads, so a failed load leaves the previous track and
     * image in place.
     */
    public final void setTrack(int track) throws java.io.IOException {
        image = Image.createImage("/track_" + (track + 1) + ".png");
        this.track = track;
    }

    protected final void paintContent(Graphics g, int top) {
        int centerY = (top + y + height) / 2;
        if (image != null) {
            g.drawImage(image, x + width / 2, centerY, Graphics.HCENTER | Graphics.VCENTER);
        }
        if (!Progress.trackUnlocked[track]) {
            g.drawImage(RaceCanvas.lockImage, x + width / 2, centerY, Graphics.HCENTER | Graphics.VCENTER);
        }
    }
}
