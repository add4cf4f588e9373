/*
 * Drives the records screens against a local best-times server fed from a temporary file. Two DOWN
 * presses and FIRE reach the records menu, the right soft key opens the online list, and LEFT and
 * RIGHT change track. The test checks the rows for one track, the single error row for a malformed
 * answer, and an empty list once the server stops.
 */
package hello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import server.BestTimesServer;

public class RecordsTest {
    /**
     * Each row is a Label array; in the online list column 0 holds the place, 1 the name and 2 the
     * time.
     */
    private static String cell(MenuScreen screen, int row, int column) {
        return ((Label[]) screen.rows.elementAt(row))[column].text;
    }

    @Test
    public void bestTimesComeFromTheServerAndAMalformedAnswerGivesTheErrorRow() throws Exception {
        File data = File.createTempFile("records", ".txt");
        data.deleteOnExit();
        try (FileWriter writer = new FileWriter(data)) {
            // Track 0 has two good rows. Track 1 has a good row followed by a line without ';',
            // which makes parseRecords return false.
            writer.write("0;ANNA;1:58.20\n0;TOMEK;2:01.45\n1;MARK;1:31.40\n1;BROKEN\n5;EVA;1:10.00\n");
        }
        // Port 0 lets the system pick a free port, which is then read back into the server URL.
        HttpServer server = BestTimesServer.start(0, data.getPath());
        Settings.serverUrl = "http://localhost:" + server.getAddress().getPort() + "/";
        Host.start();
        Host.action(Canvas.DOWN);
        Host.action(Canvas.DOWN);
        Host.action(Canvas.FIRE);
        assertTrue(Host.screen() instanceof RecordsMenuScreen);
        Host.key(Midlet.rightSoftKey);
        MenuScreen records = (MenuScreen) Host.screen();
        assertEquals("SAND BAY", records.title);
        // The reply arrives on another thread, so the test waits for the rows.
        Host.await(() -> records.rows.size() == 2);
        assertEquals("1", cell(records, 0, 0));
        assertEquals("ANNA", cell(records, 0, 1));
        assertEquals("2:01.45", cell(records, 1, 2));
        // LEFT, RIGHT, RIGHT in one frame: late replies for the tracks passed stay out of the list.
        for (int action : new int[]{Canvas.LEFT, Canvas.RIGHT, Canvas.RIGHT}) {
            RaceCanvas.instance.keyPressed(RaceCanvas.instance.getKeyCode(action));
            RaceCanvas.instance.keyReleased(RaceCanvas.instance.getKeyCode(action));
        }
        Host.settle();
        assertEquals("GREEN HILLS", records.title);
        Thread.sleep(300);
        // Only the error row is shown, not MARK's row parsed before the bad line.
        assertEquals(1, records.rows.size());
        assertEquals("PARSING ERROR...", cell(records, 0, 1));
        // With the server gone the screen shows only the title and stays usable.
        server.stop(0);
        Host.action(Canvas.LEFT);
        Thread.sleep(300);
        assertEquals("SAND BAY", records.title);
        // The failed request leaves no rows, not track 0's earlier two.
        assertEquals(0, records.rows.size());
        Host.key(Midlet.leftSoftKey);
        assertTrue(Host.screen() instanceof RecordsMenuScreen);
    }
}
