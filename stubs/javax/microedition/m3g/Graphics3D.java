// Stand-in for the M3G (JSR-184) renderer: rendering a world only clears the bound target with the
// world's background colour.
package javax.microedition.m3g;

import javax.microedition.lcdui.Graphics;

public class Graphics3D {
    private static final Graphics3D instance = new Graphics3D();
    private Graphics target;

    public static Graphics3D getInstance() {
        return instance;
    }

    public void bindTarget(Object target, boolean depthBuffer, int hints) {
        this.target = (Graphics) target;
    }

    public void setCamera(Camera camera, Transform transform) {
    }

    public void render(World world) {
        if (world.getBackground() != null) {
            target.setColor(world.getBackground().getColor());
            target.fillRect(target.getClipX(), target.getClipY(), target.getClipWidth(), target.getClipHeight());
        }
    }

    public void releaseTarget() {
        target = null;
    }
}
