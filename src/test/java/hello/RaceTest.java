package hello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import org.junit.Before;
import org.junit.Test;

public class RaceTest {
    private Game game;

    @Before
    public void startGameInTheMenu() throws Exception {
        Host.menu();
        game = Midlet.getGame();
        Midlet.releaseKeys();
    }

    /**
     * Runs the race the way the game loop does, a frame of 50 ms at a time, until the player and
     * the given number of karts have finished; the race canvas stays hidden so the loop leaves it.
     */
    private static void race(int finishers) {
        for (int frame = 0; frame < 20000 && RaceManager.getStandings().karts.size() < finishers; ++frame) {
            Engine.update(0.05F);
        }
    }

    @Test
    public void aRaceRunsToTheFinishWithPlacesAndTheBestTime() throws Exception {
        KartSelectScreen.chosenKart = 0;
        game.loadLevel(new Level(0));
        Midlet.setKeyState(Canvas.UP, true);
        race(RaceManager.karts.length);
        Kart player = RaceManager.getPlayer();
        // Eight karts, two laps of 800 m: a minute or two of play, the player in the first two.
        assertTrue(RaceManager.getPlace(player) < 2);
        assertTrue(player.time > 60000 && player.time < 150000);
        assertEquals(player.time, Midlet.records.getBestTime(0));
        Kart first = (Kart) RaceManager.getStandings().karts.elementAt(0);
        Kart last = (Kart) RaceManager.getStandings().karts.elementAt(7);
        assertTrue(first.time < last.time);

        // A slower race keeps the best time; pressing nothing leaves the player last.
        int best = player.time;
        game.loadLevel(new Level(0));
        Midlet.releaseKeys();
        race(RaceManager.karts.length - 1);
        assertEquals(7, RaceManager.getPlace(player));
        RaceManager.updateStandings();
        assertSame(player, RaceManager.getStandings().karts.elementAt(7));
        assertEquals(best, Midlet.records.getBestTime(0));
    }

    /**
     * The player finishes in the given place on the given track; NEXT shows the results.
     */
    private GameFlowController finish(int track, int place) throws Exception {
        game.loadLevel(new Level(track));
        Display.getDisplay(Midlet.getInstance()).setCurrent(game);
        assertTrue(Host.shown(game));
        for (int i = 1; i <= place; ++i) {
            Engine.sendEvent(new RaceResultEvent(RaceManager.karts[i], 1000 * i));
        }
        Engine.sendEvent(new RaceResultEvent(RaceManager.getPlayer(), 1000 * (place + 1)));
        game.keyPressed(Midlet.rightSoftKey);
        GameFlowController flow = Host.controller();
        assertNotNull(flow.resultsScene);
        assertEquals(place, RaceManager.getPlace(RaceManager.getPlayer()));
        return flow;
    }

    @Test
    public void theChampionshipGoesOnEndsInGameOverOrAfterTheLastTrack() throws Exception {
        ModeSelectScreen.mode = 3;
        finish(0, 1);
        game.keyPressed(Midlet.rightSoftKey);
        assertEquals(1, RaceManager.trackIndex);
        assertTrue(Progress.trackUnlocked[1]);
        assertNotNull(Host.controller().mainScene);
        assertTrue(Host.shown(game));

        GameFlowController flow = finish(1, 2);
        game.keyPressed(Midlet.rightSoftKey);
        assertNotNull(flow.gameOverDialog);
        assertEquals("THE CHAMPIONSHIP IS OVER.", flow.gameOverDialog.getLine(2).text);
        game.keyPressed(Midlet.rightSoftKey);
        Host.shown(RaceCanvas.instance);
        assertTrue(Host.screen() instanceof ModeSelectScreen);
        assertFalse(Progress.unlocks[2]);

        // The last track ends the championship whatever the place; a top two place sets
        // unlocks[2], and a win after that sets unlocks[3].
        finish(11, 1);
        game.keyPressed(Midlet.rightSoftKey);
        assertTrue(Progress.unlocks[2]);
        assertFalse(Progress.unlocks[3]);
        Host.shown(RaceCanvas.instance);
        finish(11, 0);
        game.keyPressed(Midlet.rightSoftKey);
        assertTrue(Progress.unlocks[3]);
        assertTrue(Host.screen() instanceof ModeSelectScreen);
    }

    @Test
    public void thePauseMenuHoldsTheRaceAndContinues() throws Exception {
        ModeSelectScreen.mode = 0;
        game.loadLevel(new Level(0));
        Display.getDisplay(Midlet.getInstance()).setCurrent(game);
        Kart opponent = RaceManager.karts[1];
        Host.await(() -> opponent.distance > 0.0F);
        game.keyPressed(Midlet.leftSoftKey);
        Host.shown(RaceCanvas.instance);
        assertSame(Midlet.pauseMenu, Host.screen());
        float distance = opponent.distance;
        // Keys on the pause menu do not reach the race: NEXT would end a single race.
        Host.key(Midlet.rightSoftKey);
        Thread.sleep(200);
        assertEquals(distance, opponent.distance, 0.0F);
        Host.action(Canvas.FIRE);
        Host.await(() -> opponent.distance > distance);
        assertTrue(game.isShown());
        assertTrue(opponent.distance > distance);
    }
}
