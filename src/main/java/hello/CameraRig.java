package hello;

import javax.microedition.m3g.Camera;
import javax.microedition.m3g.Transform;

/**
 * The scene camera; the mode is 4 in the menus and 2 in a race.
 */
public final class CameraRig {
    public static int mode = 0;
    private static Camera camera = new Camera();
    private static Transform transform = new Transform();

    public static final void setMode(int newMode) {
        mode = newMode;
    }

    public static final Camera getCamera() {
        return camera;
    }

    public static final Transform getTransform() {
        return transform;
    }
}
