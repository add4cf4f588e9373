package hello;

import javax.microedition.lcdui.Graphics;

/**
 * Runs the active game controller: scaled frame time, key presses and events.
 */
public final class Engine {
    public static float timeScale = 1.0F;
    /**
     * The last frame's time in engine units: real seconds times timeScale.
     */
    public static float frameTime = 0.0F;
    private static GameController controller = null;

    public static final void setController(GameController next) {
        if (controller != null) {
            controller.stop();
        }
        controller = next;
        if (next != null) {
            next.start();
        }
    }

    public static final void update(float deltaTime) {
        frameTime = deltaTime * timeScale;
        if (controller != null) {
            controller.update(frameTime);
        }
    }

    public static final void paint(Graphics g) {
        if (controller != null) {
            controller.paint(g);
        }
    }

    /**
     * Keys reach the controller only while the race canvas is shown, not the pause menu's.
     */
    public static final void onKeyPressed(int keyCode) {
        if (controller != null && Midlet.getGame().isShown()) {
            controller.onKey(keyCode);
        }
    }

    public static final void sendEvent(GameEvent event) {
        if (controller != null) {
            controller.onEvent(event);
        }
    }
}
