package hello;

import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class Utils {
    /**
     * Cuts an image into cols x rows equal frames, row by row.
     */
    public static final Image[] splitImage(Image image, int cols, int rows) {
        int frameWidth = image.getWidth() / cols;
        int frameHeight = image.getHeight() / rows;
        Image[] frames = new Image[cols * rows];
        for (int i = 0; i < frames.length; ++i) {
            frames[i] = Image.createImage(image, i % cols * frameWidth, i / cols * frameHeight, frameWidth, frameHeight, Sprite.TRANS_NONE);
        }
        return frames;
    }

    /**
     * Reads name;score lines into the two vectors. Empty lines are skipped; a line without ';'
     * makes it return false.
     */
    public static final boolean parseRecords(Vector names, Vector scores, String body) {
        int start = 0;
        while (start < body.length()) {
            int end = body.indexOf('\n', start);
            if (end == -1) {
                end = body.length();
            }
            String line = body.substring(start, end).trim();
            start = end + 1;
            if (line.length() > 0) {
                int split = line.indexOf(';');
                if (split == -1) {
                    return false;
                }
                names.addElement(line.substring(0, split));
                scores.addElement(line.substring(split + 1));
            }
        }
        return true;
    }
}
