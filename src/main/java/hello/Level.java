/*
 * Builds a track's M3G world whose background uses the image and color at the same index in
 * RaceCanvas's tables, and renders itself through a Graphics3D that the caller has already bound.
 */
package hello;

import javax.microedition.m3g.Background;
import javax.microedition.m3g.Graphics3D;
import javax.microedition.m3g.World;

/**
 * A track's 3D world, with the track's background image and color.
 */
public final class Level extends World {
    public int index;

    public Level(int index) {
        this.index = index;
        Background background = new Background();
        background.setImage(RaceCanvas.backgrounds[index]);
        background.setColor(RaceCanvas.colors[index]);
        setBackground(background);
    }

    public final void render(Graphics3D g3d) {
        g3d.render(this);
    }
}
