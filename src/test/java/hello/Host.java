package hello;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.app.Headless;

/**
 * Starts the game in MicroEmulator's headless host, as a user's start does, and drives it through
 * the canvas's own key and pointer callbacks.
 */
final class Host {
    static void start() {
        if (Midlet.getInstance() == null) {
            Headless.main(new String[]{"--resizableDevice", "360", "640", "--rms", "memory", "--appclassloader", "system", "hello.Midlet"});
        }
    }

    /**
     * Back to the mode menu, as after a race.
     */
    static void menu() throws Exception {
        start();
        Midlet.getInstance().returnToMenu();
        shown(RaceCanvas.instance);
    }

    /**
     * A key press and release on the menu canvas; the game loop handles them on its next frame.
     */
    static void key(int keyCode) throws InterruptedException {
        RaceCanvas.instance.keyPressed(keyCode);
        RaceCanvas.instance.keyReleased(keyCode);
        settle();
    }

    static void action(int gameAction) throws InterruptedException {
        key(RaceCanvas.instance.getKeyCode(gameAction));
    }

    static void settle() throws InterruptedException {
        while (!RaceCanvas.eventQueue.isEmpty()) {
            Thread.sleep(10);
        }
        Thread.sleep(150);
    }

    static Panel screen() throws Exception {
        Field field = RaceCanvas.class.getDeclaredField("currentScreen");
        field.setAccessible(true);
        return (Panel) field.get(RaceCanvas.instance);
    }

    static GameFlowController controller() throws Exception {
        Field field = Engine.class.getDeclaredField("controller");
        field.setAccessible(true);
        return (GameFlowController) field.get(null);
    }

    /**
     * Waits until the display has handled the setCurrent calls made so far, which it does in
     * order on its own thread; true if the displayable is shown then.
     */
    static boolean shown(Displayable displayable) throws Exception {
        boolean[] done = new boolean[1];
        Display.getDisplay(Midlet.getInstance()).callSerially(() -> done[0] = true);
        await(() -> done[0]);
        return displayable.isShown();
    }

    /**
     * Waits up to two seconds for a condition that another thread makes true.
     */
    static void await(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200 && !condition.call(); ++i) {
            Thread.sleep(10);
        }
    }
}
