/*
 * Runs one race session and what follows it. start sets Engine.timeScale to 20, switches CameraRig
 * to mode 2 and opens a RaceView, and stop puts the time scale back to 1. While the race runs,
 * update forwards ticks to the race view and onEvent adds results to the standings. In mode 3 each
 * right soft key press moves one step through the three view fields: race, then results, then the
 * next track, the game-over box or the menu. paint draws the first non-null of race view, results
 * view and dialog.
 */
package hello;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

public final class GameFlowController implements GameController {
    RaceView mainScene = null;
    ResultsView resultsScene = null;
    MessageBox gameOverDialog = null;

    public final void start() {
        Engine.timeScale = 20.0F;
        CameraRig.setMode(2);
        mainScene = new RaceView();
        mainScene.open();
    }

    public final void stop() {
        Engine.timeScale = 1.0F;
    }

    public final void update(float deltaTime) {
        if (mainScene != null) {
            mainScene.update();
        }

    }

    public final void onEvent(GameEvent event) {
        // Only events of type 65 are used, and the cast relies on every event of that type being a
        // RaceResultEvent; all other events are ignored.
        if (event.getType() == 65) {
            Standings standings = RaceManager.getStandings();
            standings.add((RaceResultEvent) event);
        }
    }

    public final void paint(Graphics g) {
        // Soft key labels are drawn before the scene, so the scene paints over them wherever the
        // two overlap.
        SoftKeyBar.draw(g, Midlet.strings.get(Settings.language, "SOFT_BUTTON_EXIT"), Midlet.strings.get(Settings.language, "SOFT_BUTTON_NEXT"));
        if (mainScene != null) {
            mainScene.paint(g);
        } else if (resultsScene != null) {
            resultsScene.paint(g);
        } else if (gameOverDialog != null) {
            gameOverDialog.paint(g);
        }

    }

    public final void onKey(int keyCode) {
        // Outside mode 3 the right soft key returns straight to the menu.
        if (keyCode == Midlet.rightSoftKey) {
            if (ModeSelectScreen.mode == 3) {
                if (resultsScene != null) {
                    // Track 11 is the last of the twelve tracks that the selection screens cycle
                    // through (0 to 11), so there is no next track; the unlock flags are updated
                    // and the menu is shown.
                    if (RaceManager.trackIndex == 11) {
                        this.updateTrackUnlock();
                        Midlet.getInstance().returnToMenu();
                    } else if (RaceManager.getPlace(RaceManager.getPlayer()) < 2) {
                        this.loadNextTrack();
                    } else {
                        this.showGameOver();
                    }
                } else if (gameOverDialog != null) {
                    this.updateTrackUnlock();
                    Midlet.getInstance().returnToMenu();
                } else {
                    // First press after a race. Standings are recomputed before ResultsView is
                    // built, and mainScene is cleared so that paint falls through to the results.
                    RaceManager.updateStandings();
                    resultsScene = new ResultsView();
                    resultsScene.open();
                    mainScene = null;
                }
            } else {
                Midlet.getInstance().returnToMenu();
            }
        } else if (keyCode == Midlet.leftSoftKey) {
            Midlet.pauseMenu.show();
        }

    }

    private final void showGameOver() {
        gameOverDialog = new MessageBox(false);
        gameOverDialog.setText(Midlet.strings.get(Settings.language, "ID_GAMEOVER_TEXT"), "+");
        gameOverDialog.setTitle(Midlet.strings.get(Settings.language, "ID_GAMEOVER"));
        gameOverDialog.setVisible(true);
        gameOverDialog.setPosition(LayoutConstants.gameOverX, LayoutConstants.gameOverY);
        gameOverDialog.setWidth(LayoutConstants.gameOverWidth);
        gameOverDialog.setHeight(LayoutConstants.gameOverHeight);
        gameOverDialog.open();
        // Clearing the results lets paint and the next right soft key press reach the dialog, and
        // that press then returns to the menu.
        resultsScene = null;
    }

    private final void loadNextTrack() {
        // Marks the next track unlocked before loading it. This is reached only when trackIndex is
        // not 11, so trackIndex + 1 stays within the twelve tracks.
        Progress.trackUnlocked[RaceManager.trackIndex + 1] = true;
        startTrack(RaceManager.trackIndex + 1);
    }

    static final void startTrack(int track) {
        // Shows the loading screen and forces it to paint with repaint plus serviceRepaints before
        // loadLevel runs, because loadLevel blocks this thread. Afterwards the loader flag is
        // cleared and the game canvas is made current again.
        LoadingScreen loadingScreen = new LoadingScreen(null, LoadingScreen.backgroundColor, Midlet.strings.get(Settings.language, "ID_GAME_LOADING"));
        Display.getDisplay(Midlet.getInstance()).setCurrent(loadingScreen);
        loadingScreen.repaint();
        loadingScreen.serviceRepaints();
        Midlet.getGame().loadLevel(new Level(track));
        loadingScreen.stopLoader();
        Display.getDisplay(Midlet.getInstance()).setCurrent(Midlet.getGame());
    }

    /**
     * Sets at most one flag per call. While unlocks[2] is false, a place below 2 sets it; once it
     * is set, only place 0 sets unlocks[3]. For example, a win with neither flag set sets only
     * unlocks[2], and a later win sets unlocks[3].
     */
    private final void updateTrackUnlock() {
        int place = RaceManager.getPlace(RaceManager.getPlayer());
        if (Progress.unlocks[2]) {
            if (place == 0) {
                Progress.unlocks[3] = true;
            }
        } else if (place < 2) {
            Progress.unlocks[2] = true;
        }

    }
}
