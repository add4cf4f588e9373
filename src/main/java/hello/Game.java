package hello;

import com.hellomoto.fullscreen.FullCn;

import javax.microedition.lcdui.Graphics;
import javax.microedition.m3g.Graphics3D;

/**
 * The race canvas: the track's 3D world under the active controller's views.
 */
public final class Game extends FullCn {
    public Level world = null;

    public Game() {
        this.setFullScreenMode(true);
    }

    /**
     * Each level gets a new controller, since the old one's views are spent.
     */
    public final void loadLevel(Level level) {
        world = level;
        RaceManager.trackIndex = level.index;
        Engine.setController(new GameFlowController());
    }

    /**
     * The race runs only while this canvas is shown, so it stands still under the pause menu.
     */
    public final void update(float deltaTime) {
        if (this.isShown()) {
            Engine.update(deltaTime);
            this.repaint();
        }
    }

    protected final void paint(Graphics g) {
        Graphics3D g3d = Graphics3D.getInstance();
        g3d.setCamera(CameraRig.getCamera(), CameraRig.getTransform());
        g3d.bindTarget(g, true, 0);
        world.render(g3d);
        g3d.releaseTarget();
        Engine.paint(g);
    }

    protected final void keyPressed(int keyCode) {
        Midlet.setKeyState(this.getGameAction(keyCode), true);
        Engine.onKeyPressed(keyCode);
    }

    protected final void keyReleased(int keyCode) {
        Midlet.setKeyState(this.getGameAction(keyCode), false);
    }
}
