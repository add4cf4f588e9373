/*
 * Checks that the OK command, sent with a null displayable, ends the game: the canvas instance is
 * cleared and its loop stops.
 */
package hello;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import javax.microedition.lcdui.Command;

import org.junit.Test;

public class ExitTest {
    @Test
    public void okCommandOfTheErrorAlertEndsTheGame() {
        Host.start();
        RaceCanvas canvas = RaceCanvas.instance;
        canvas.commandAction(new Command("OK", Command.OK, 1), null);
        assertNull(RaceCanvas.instance);
        assertFalse(RaceCanvas.isRunning(canvas));
    }
}
