/*
 * Main full-screen canvas that runs the game loop, routes input to the current panel and draws the
 * 3D world under the 2D interface. A thread from startGameLoop sleeps frameDelay milliseconds,
 * updates the panel, drains queued key events, updates the game and then repaints at once,
 * repeating while running is true. Key callbacks update Midlet key state immediately but queue the
 * event, so panels see keys on the loop thread; pointer taps call panel methods directly.
 * loadImages fills the shared static images used for drawing.
 */
package hello;

import com.hellomoto.fullscreen.FullCn;
import com.nokia.mid.ui.DeviceControl;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.m3g.Graphics3D;
import javax.microedition.m3g.Image2D;

public final class RaceCanvas extends FullCn implements CommandListener {
    public static RaceCanvas instance = null;
    /**
     * Set only when the DeviceControl class exists, so update makes no light calls on devices
     * without it.
     */
    private boolean hasDeviceControl = false;
    private Thread gameThread = null;
    private boolean running = false;
    private int frameDelay;
    private Panel currentScreen = null;

    public static int frameWidth = 0;

    public static int frameHeight = 0;

    public static int smallFrameWidth = 0;
    public static int smallFrameHeight = 0;
    public static Image[] windowFrames = new Image[9];
    public static Image[] smallWindowFrames = new Image[9];
    public static Image logoImage = null;
    public static Image[] miscFrames = new Image[2];
    public static Image scrollDownImage = null;
    public static Image scrollUpImage = null;
    public static Image scrollLeftImage = null;
    public static Image scrollRightImage = null;
    public static Image loadingImage = null;
    public static Image optionsArrowsImage = null;

    public static Image2D[] backgrounds = new Image2D[13];
    /**
     * Thirteen entries that repeat a cycle of three values, the same length and period as
     * backgrounds.
     */
    public static int[] colors = new int[]{15781787, 5807911, 10595918, 15781787, 5807911, 10595918, 15781787, 5807911, 10595918, 15781787, 5807911, 10595918, 15781787};
    public static Image[] redDotImages = new Image[4];
    public static Image yellowDotImage = null;
    public static Image2D smokeParticle = null;
    public static Image greenLightsImage = null;
    public static Image redLightsImage = null;
    public static Image lockImage = null;
    public static Image speedoImage = null;
    public static Image flagImage = null;
    public static Image mapBackground = null;

    public static Image touchButtonImage = null;

    private int screenWidth;
    private int screenHeight;
    public static Vector eventQueue = new Vector();

    private static class KeyEvent {
        public int keyCode;
        public boolean pressed;
    }

    public RaceCanvas() {
        try {
            // Looking the class up by name keeps a missing class from failing construction; only
            // ClassNotFoundException is caught.
            Class.forName("com.nokia.mid.ui.DeviceControl");
            hasDeviceControl = true;
        } catch (ClassNotFoundException cnfe) {
        }

        this.setFullScreenMode(true);
        // Milliseconds the loop sleeps before each frame; the real frame time is this sleep plus
        // the time the frame's work takes.
        frameDelay = 50;
        init();
        CameraRig.setMode(4);
    }

    public static final RaceCanvas getInstance() {
        return instance;
    }

    public static final void create() {
        // The constructor already sets instance through init, so this stores the same object
        // again.
        instance = new RaceCanvas();
    }

    public static final void destroy() {
        // The loop thread stops after its current frame, but instance becomes null right away, so
        // getInstance returns null from here on.
        instance.stopGameLoop();
        instance = null;
    }

    public final void startGameLoop() {
        gameThread = new Thread() {
            private long lastFrameTime;
            private final RaceCanvas canvas;

            {
                canvas = RaceCanvas.this;
                lastFrameTime = System.currentTimeMillis();
            }

            public final void run() {
                while (canvas.running) {
                    try {
                        Thread.sleep(canvas.frameDelay);
                        long currentTime = System.currentTimeMillis();
                        // Delta is the measured wall time in seconds: a 50 ms sleep plus 12 ms of
                        // work in the previous frame gives 0.062.
                        float deltaTime = (currentTime - lastFrameTime) / 1000.0F;
                        lastFrameTime = currentTime;
                        // Panel update and queued input come before the game update, and repaint
                        // with serviceRepaints paints the frame before the next sleep.
                        canvas.update(deltaTime);
                        Midlet.getGame().update(deltaTime);
                        canvas.repaint();
                        canvas.serviceRepaints();
                    } catch (Exception ex) {
                        // Any exception in a frame ends the loop for good; startGameLoop must be
                        // called again to restart it.
                        canvas.running = false;
                    }
                }

            }
        };
        // running is set before start, so the new thread does not read false and exit at once.
        running = true;
        gameThread.start();
    }

    public final void stopGameLoop() {
        if (gameThread != null) {
            running = false;
        }

    }

    public final void queueKeyEvent(int code, boolean isPressed) {
        // The input callbacks add events and the loop thread removes them. Vector's methods are
        // synchronized, so each single add or remove is atomic.
        eventQueue.addElement(new KeyEvent() {
            {
                this.keyCode = code;
                this.pressed = isPressed;
            }
        });
    }

    public final void processEvents() {
        // Presses trigger the soft keys, releases go to the current screen as key input.
        while (eventQueue.size() > 0) {
            // Events are taken from the front, so they are handled in the order they arrived.
            KeyEvent event = (KeyEvent) eventQueue.elementAt(0);
            eventQueue.removeElementAt(0);
            if (event.pressed) {
                if (currentScreen != null) {
                    if (event.keyCode == Midlet.leftSoftKey) {
                        currentScreen.onLeftSoftKey();
                    } else if (event.keyCode == Midlet.rightSoftKey) {
                        currentScreen.onRightSoftKey();
                    }
                }
            } else if (currentScreen != null) {
                currentScreen.onKeyPressed(event.keyCode);
                // A release gives the panel both the raw key code and its game action.
                currentScreen.onGameAction(this.getGameAction(event.keyCode));
            }
        }

    }

    protected final void pointerPressed(int x, int y) {
        int width = this.getWidth();
        int height = this.getHeight();

        // Bottom strip: right soft key, left soft key or fire; screen edges act as direction keys.
        if (y > height - 16) {

            // Zones are in quarters of the screen. On a 240-wide screen, a tap in the bottom 16
            // pixels with x over 180 is the right soft key, x under 60 is the left soft key, and
            // anything between is fire.
            if (x > 3 * (width / 4)) {
                currentScreen.onRightSoftKey();
            } else if (x < width / 4) {
                currentScreen.onLeftSoftKey();
            } else {
                currentScreen.onKeyPressed(this.getKeyCode(FIRE));
            }
        } else if (y < height / 4) {
            // The top quarter means up. Vertical zones are tested before horizontal ones, so a tap
            // in the top-left corner counts as up. Direction taps also set key state, which
            // pointerReleased later clears.
            currentScreen.onKeyPressed(this.getKeyCode(UP));
            currentScreen.onGameAction(UP);
            Midlet.setKeyState(UP, true);
        } else if (y > 3 * (height / 4)) {
            currentScreen.onKeyPressed(this.getKeyCode(DOWN));
            currentScreen.onGameAction(DOWN);
            Midlet.setKeyState(DOWN, true);
        } else if (x < width / 4) {
            currentScreen.onKeyPressed(this.getKeyCode(LEFT));
            currentScreen.onGameAction(LEFT);
            Midlet.setKeyState(LEFT, true);
        } else if (x > 3 * (width / 4)) {
            currentScreen.onKeyPressed(this.getKeyCode(RIGHT));
            currentScreen.onGameAction(RIGHT);
            Midlet.setKeyState(RIGHT, true);
        }
    }

    protected final void pointerReleased(int x, int y) {
        // Clears every key state, which covers whichever direction the tap set.
        Midlet.releaseKeys();
    }

    public final void keyPressed(int keyCode) {
        // Key state changes at once for code that polls it, while the panel sees the press only
        // when the loop drains the queue; only presses reach Engine.
        Midlet.setKeyState(this.getGameAction(keyCode), true);
        queueKeyEvent(keyCode, true);
        Engine.onKeyPressed(keyCode);
    }

    protected final void keyReleased(int keyCode) {
        Midlet.setKeyState(this.getGameAction(keyCode), false);
        queueKeyEvent(keyCode, false);
    }

    private final void update(float deltaTime) {
        if (currentScreen != null) {
            currentScreen.update(deltaTime);
        }

        // Input is drained after the panel update, so keys queued this frame act on the state left
        // by that update.
        processEvents();

        if (hasDeviceControl) {
            // Sets light 0 to level 100 on every frame while the device control class is present.
            DeviceControl.setLights(0, 100);
        }

    }

    public final void setScreen(Panel screen) {
        // The panel is attached and opened before it becomes current, so update and paint pick it
        // up only after open has run.
        screen.attach(this);
        screen.open();
        currentScreen = screen;
    }

    public static final Vector splitString(String text, String delimiter) {
        Vector result = new Vector();
        // The delimiter goes through Midlet.encoder so that it matches text encoded the same way.
        // Searching resumes one character after each match, and text after the last match is not
        // added: if the encoded delimiter is ';', then 'a;b;' gives 'a' and 'b', while 'a;b' gives
        // only 'a'.
        String encoded = Midlet.encoder.encode(delimiter);
        int searchFrom = 0;

        int index;
        while ((index = text.indexOf(encoded, searchFrom)) != -1) {
            result.addElement(text.substring(searchFrom, index));
            searchFrom = index + 1;
        }

        return result;
    }

    public final void commandAction(Command cmd, Displayable displ) {
        // Only an OK command shuts down: it clears the loop flag, runs destroyApp and then reports
        // the MIDlet destroyed. Other command types do nothing.
        switch (cmd.getCommandType()) {
            case Command.OK:
                running = false;
                Midlet.getInstance().destroyApp(false);
                Midlet.getInstance().notifyDestroyed();
                break;
            default:
        }
    }

    /**
     * Draw order sets layering: 3D scene, logo, screen, its overlay, then the touch button on top.
     */
    protected final void paint(Graphics g) {
        renderScene(g);
        if (logoImage != null) {
            g.drawImage(logoImage, 0, 0, 0);
        }

        if (currentScreen != null) {
            currentScreen.paint(g);
            currentScreen.paintOverlay(g);
        }

        if (this.hasPointerEvents()) {
            g.drawImage(touchButtonImage, this.getWidth() / 2, this.getHeight(), Graphics.HCENTER | Graphics.BOTTOM);
        }

    }

    public final void init() {
        instance = this;
        screenWidth = this.getWidth();
        screenHeight = this.getHeight();
        Midlet.screenWidth = screenWidth;
        Midlet.screenHeight = screenHeight;
        Midlet.getInstance().updateLayout();
    }

    private final void renderScene(Graphics g) {
        Graphics3D g3d = Graphics3D.getInstance();
        g3d.setCamera(CameraRig.getCamera(), CameraRig.getTransform());
        // The 3D pass binds the 2D Graphics as its target. The catch around rendering lets
        // releaseTarget still run after a render failure, before the 2D drawing below.
        g3d.bindTarget(g, true, 0);

        try {
            if (Midlet.getGame().world != null) {
                Midlet.getGame().world.render(g3d);
            }
        } catch (Exception ignored) {
        }

        g3d.releaseTarget();
        // -1 is drawn as white because setColor uses only the low 24 bits. The result is a
        // 23-pixel white bar at the bottom, with a black line just above it and another at the
        // logo's height.
        g.setColor(-1);
        g.fillRect(0, Midlet.screenHeight - 23, Midlet.screenWidth, 23);
        g.setColor(0);
        g.drawLine(0, Midlet.screenHeight - 23 - 1, Midlet.screenWidth, Midlet.screenHeight - 23 - 1);
        if (logoImage != null) {
            g.drawLine(0, logoImage.getHeight(), Midlet.screenWidth, logoImage.getHeight());
        }
    }

    /**
     * Returns false on the first failed load; fields set before the failure stay set.
     */
    public static final boolean loadImages() {
        try {
            // Three background files fill the thirteen slots in a repeating cycle: slot i holds
            // file i mod 3 plus one, so slot 12 reuses the first.
            backgrounds[0] = new Image2D(Image2D.RGB, Image.createImage("/background_1.png"));
            backgrounds[1] = new Image2D(Image2D.RGB, Image.createImage("/background_2.png"));
            backgrounds[2] = new Image2D(Image2D.RGB, Image.createImage("/background_3.png"));
            backgrounds[3] = backgrounds[0];
            backgrounds[4] = backgrounds[1];
            backgrounds[5] = backgrounds[2];
            backgrounds[6] = backgrounds[0];
            backgrounds[7] = backgrounds[1];
            backgrounds[8] = backgrounds[2];
            backgrounds[9] = backgrounds[0];
            backgrounds[10] = backgrounds[1];
            backgrounds[11] = backgrounds[2];
            backgrounds[12] = backgrounds[0];
            mapBackground = Image.createImage("/map2Dbackground.png");
            KartModels.load();
            // Language 0 picks the PL logo; any other value picks the EN one.
            String logoPath = Settings.language == 0 ? "/logoBackgroundPL.png" : "/logoBackgroundEN.png";
            logoImage = Image.createImage(logoPath);
            miscFrames[0] = Image.createImage("/misc_frame_01.png");
            miscFrames[1] = Image.createImage("/misc_frame_02.png");
            scrollUpImage = Image.createImage("/scrollUp.png");
            scrollDownImage = Image.createImage("/scrollDown.png");
            loadingImage = Image.createImage("/loading.png");
            optionsArrowsImage = Image.createImage("/options_arrows.png");
            scrollLeftImage = Image.createImage("/scroll_left.png");
            scrollRightImage = Image.createImage("/scroll_right.png");
            Image windowImage = Image.createImage("/windowBackground.png");
            // The window art is one strip of nine equal frames, so a 270-pixel strip gives
            // frameWidth 30. The small window set is cut the same way.
            windowFrames = Utils.splitImage(windowImage, 9, 1);
            frameWidth = windowImage.getWidth() / 9;
            frameHeight = windowImage.getHeight();
            Image smallWindowImage = Image.createImage("/windowBackgroundSmall.png");
            smallWindowFrames = Utils.splitImage(smallWindowImage, 9, 1);
            smallFrameWidth = smallWindowImage.getWidth() / 9;
            smallFrameHeight = smallWindowImage.getHeight();
            speedoImage = Image.createImage("/speedo.png");
            flagImage = Image.createImage("/flag_double.png");
            greenLightsImage = Image.createImage("/green_lights.png");
            redLightsImage = Image.createImage("/red_lights.png");
            lockImage = Image.createImage("/lock.png");
            redDotImages[0] = Image.createImage("/redDot_1.png");
            redDotImages[1] = Image.createImage("/redDot_2.png");
            redDotImages[2] = Image.createImage("/redDot_3.png");
            // Slot 3 reuses the second red dot image.
            redDotImages[3] = redDotImages[1];
            yellowDotImage = Image.createImage("/yellowDot.png");
            smokeParticle = new Image2D(Image2D.RGBA, Image.createImage("/smoke_particle.png"));
            RaceManager.loadResources();
            HudImages.load();
            touchButtonImage = Image.createImage("/touchButton.png");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Static accessors let other classes in the package read and change the private loop fields.
     */
    static final boolean isRunning(RaceCanvas canvas) {
        return canvas.running;
    }

    static final int getFrameDelay(RaceCanvas canvas) {
        return canvas.frameDelay;
    }

    static final void updateFrame(RaceCanvas canvas, float deltaTime) {
        canvas.update(deltaTime);
    }

    static final boolean setRunning(RaceCanvas canvas, boolean value) {
        canvas.running = value;
        return value;
    }
}
