/*
 * Walks the track and kart selection screens with key actions. It checks that both lists wrap at
 * their ends, that the info lines follow the selection and that a locked track cannot be chosen.
 * It also checks where the left soft key goes back to, and that a championship race starts on the
 * first track with the chosen kart.
 */
package hello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Before;
import org.junit.Test;

public class SelectionTest {
    @Before
    public void startGameInTheMenu() throws Exception {
        Host.menu();
    }

    @Test
    public void trackScreenWrapsRefusesALockedTrackAndOpensTheKartScreen() throws Exception {
        Host.action(Canvas.FIRE);
        TrackSelectScreen tracks = (TrackSelectScreen) Host.screen();
        assertEquals("LENGTH: 800M", tracks.getLine(0).text);
        assertEquals("RECORD: -:--.--", tracks.getLine(2).text);
        // LEFT from track 0 wraps to the last track, 11, and the info lines change to its length
        // and name.
        Host.action(Canvas.LEFT);
        assertEquals(11, tracks.selectedTrack);
        assertEquals("LENGTH: 500M", tracks.getLine(0).text);
        assertEquals("NAME: GRAND FINAL", tracks.getLine(1).text);
        assertFalse(Progress.trackUnlocked[11]);
        // Track 11 is locked, so FIRE leaves the track screen shown.
        Host.action(Canvas.FIRE);
        assertSame(tracks, Host.screen());
        // RIGHT from 11 wraps back to 0, which is unlocked, so FIRE opens the kart screen and
        // records it as lastTrack.
        Host.action(Canvas.RIGHT);
        assertEquals(0, tracks.selectedTrack);
        Host.action(Canvas.FIRE);
        assertTrue(Host.screen() instanceof KartSelectScreen);
        assertEquals(0, TrackSelectScreen.lastTrack);
        // The left soft key goes back one screen at a time: kart to track, then track to mode
        // menu.
        Host.key(Midlet.leftSoftKey);
        assertTrue(Host.screen() instanceof TrackSelectScreen);
        Host.key(Midlet.leftSoftKey);
        assertTrue(Host.screen() instanceof ModeSelectScreen);
    }

    @Test
    public void kartScreenWrapsShowsTheStatsGoesBackByModeAndStartsTheRace() throws Exception {
        KartSelectScreen.selectedKart = 0;
        // With mode 3 the left soft key on the kart screen leads to ChampionshipScreen, whose
        // right soft key returns here.
        ModeSelectScreen.mode = 3;
        RaceCanvas.instance.setScreen(new KartSelectScreen());
        MenuScreen karts = (MenuScreen) Host.screen();
        // LEFT from kart 0 wraps to kart 3, the last, and the three stat lines show its values.
        Host.action(Canvas.LEFT);
        assertEquals(3, KartSelectScreen.selectedKart);
        assertEquals("MAX SPEED: 59", karts.getLine(0).text);
        assertEquals("ACCELERATION: 4", karts.getLine(1).text);
        assertEquals("HANDLING: 3", karts.getLine(2).text);
        Host.action(Canvas.RIGHT);
        assertEquals(0, KartSelectScreen.selectedKart);
        Host.key(Midlet.leftSoftKey);
        assertTrue(Host.screen() instanceof ChampionshipScreen);
        Host.key(Midlet.rightSoftKey);
        assertTrue(Host.screen() instanceof KartSelectScreen);
        // RIGHT moves to kart 1, which FIRE copies into chosenKart and the player's type.
        Host.action(Canvas.RIGHT);
        // In the championship the race starts on the first track, whatever track was chosen.
        TrackSelectScreen.lastTrack = 5;
        Host.action(Canvas.FIRE);
        assertEquals(1, KartSelectScreen.chosenKart);
        // The game canvas is shown asynchronously, so the test waits for it before checking.
        Host.await(() -> Midlet.getGame().isShown());
        assertTrue(Midlet.getGame().isShown());
        assertEquals(0, RaceManager.trackIndex);
        assertEquals(1, RaceManager.getPlayer().type);
        assertTrue(Host.controller().mainScene != null);
    }
}
