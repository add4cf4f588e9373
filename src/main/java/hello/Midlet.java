package hello;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The start: builds the shared parts, loads the images and shows the mode menu on the game canvas.
 */
public final class Midlet extends MIDlet {
    private static Midlet instance = null;
    private static Game game = null;
    public static StringTable strings;
    public static TextEncoder encoder;
    public static Records records;
    public static PauseMenu pauseMenu;
    public static int leftSoftKey = -6;
    public static int rightSoftKey = -7;
    public static int fontHeight;
    public static int screenWidth;
    public static int screenHeight;
    /**
     * Held keys by game action (UP 1 .. GAME_D 12), read by the race.
     */
    public static boolean[] keyStates = new boolean[13];

    public static final Midlet getInstance() {
        return instance;
    }

    public static final Game getGame() {
        return game;
    }

    public static final void setKeyState(int gameAction, boolean pressed) {
        keyStates[gameAction] = pressed;
    }

    public static final void releaseKeys() {
        keyStates = new boolean[13];
    }

    /**
     * The host calls this again after a pause; only the first call builds the game.
     */
    protected final void startApp() {
        if (instance != null) {
            return;
        }
        instance = this;
        strings = new StringTable();
        encoder = new TextEncoder();
        records = new Records();
        game = new Game();
        RaceCanvas.create();
        if (!RaceCanvas.loadImages()) {
            Alert alert = new Alert(strings.get(Settings.language, "ID_ERROR"), strings.get(Settings.language, "ID_LOADING_FAILED"), null, AlertType.ERROR);
            alert.setTimeout(Alert.FOREVER);
            alert.addCommand(new Command(strings.get(Settings.language, "SOFT_BUTTON_OK"), Command.OK, 1));
            alert.setCommandListener(RaceCanvas.instance);
            Display.getDisplay(this).setCurrent(alert);
            return;
        }
        // The thirteenth background is the menus' scene.
        game.world = new Level(RaceCanvas.backgrounds.length - 1);
        pauseMenu = new PauseMenu();
        returnToMenu();
        RaceCanvas.instance.startGameLoop();
    }

    protected final void pauseApp() {
    }

    protected final void destroyApp(boolean unconditional) {
        RaceCanvas.destroy();
    }

    /**
     * Ends the race controller, if any, and shows the mode menu.
     */
    public final void returnToMenu() {
        Engine.setController(null);
        Display.getDisplay(this).setCurrent(RaceCanvas.instance);
        RaceCanvas.instance.setScreen(new ModeSelectScreen());
    }

    public final void updateLayout() {
        fontHeight = Panel.font.getHeight();
    }
}
