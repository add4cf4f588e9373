/*
 * Starts the game once for the whole class and checks the mode menu it opens on. The tests cover
 * its three entries, how UP and DOWN move the highlight, and how the canvas's pointer zones act as
 * keys.
 */
package hello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

public class StartTest {
    @BeforeClass
    public static void startGame() {
        Host.start();
    }

    @Test
    public void startShowsTheModeMenuAndTheLoopMovesItsHighlight() throws Exception {
        // Waits for the game loop to empty its event queue before anything is checked.
        Host.settle();
        assertTrue(RaceCanvas.instance.isShown());
        MenuScreen menu = (MenuScreen) Host.screen();
        assertTrue(menu instanceof ModeSelectScreen);
        assertEquals("SINGLE RACE", menu.getLine(0).text);
        assertEquals("CHAMPIONSHIP", menu.getLine(1).text);
        assertEquals("RECORDS", menu.getLine(2).text);
        // Three DOWN presses end on 2, the last item, so the highlight stops there instead of
        // wrapping.
        Host.action(Canvas.DOWN);
        Host.action(Canvas.DOWN);
        Host.action(Canvas.DOWN);
        assertEquals(2, menu.selected);
        Host.action(Canvas.UP);
        assertEquals(1, menu.selected);
    }

    @Test
    public void pointerZonesActAsKeys() throws Exception {
        RaceCanvas canvas = RaceCanvas.instance;
        canvas.setScreen(new ModeSelectScreen());
        // On the 360x640 screen a tap near the bottom centre acts as DOWN and one near the top
        // acts as UP.
        canvas.pointerPressed(180, 600);
        canvas.pointerReleased(180, 600);
        assertEquals(1, ((MenuScreen) Host.screen()).selected);
        canvas.pointerPressed(180, 10);
        canvas.pointerReleased(180, 10);
        assertEquals(0, ((MenuScreen) Host.screen()).selected);
        // The bottom-right strip is the right soft key: it selects the single race.
        canvas.pointerPressed(350, 635);
        assertTrue(Host.screen() instanceof TrackSelectScreen);
        // The bottom-left corner is the left soft key, which goes back from the track screen to
        // the mode menu.
        canvas.pointerPressed(10, 635);
        assertTrue(Host.screen() instanceof ModeSelectScreen);
    }
}
