/*
 * Shows the online best times for one track at a time. loadRecords clears the table, titles it
 * with the track name and sends a request carrying track_id, and onResponse adds one row per
 * parsed entry. Left and right step the track index with wrap-around between 0 and 11 and reload,
 * while up and down scroll. The back soft key returns to RecordsMenuScreen.
 */
package hello;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class RecordsScreen extends MenuScreen implements ResponseListener {
    public int selectedIndex = 0;
    private HttpRequest request;

    public final void loadRecords() {
        // Clearing first keeps rows from the previous track out of the new list; replies to
        // earlier requests are dropped in onResponse.
        this.clear();
        this.setTitle(Midlet.strings.get(Settings.language, Progress.trackNames[selectedIndex]));
        request = new HttpRequest("SeesionLess", Settings.serverUrl, "kartmania/best.do");
        request.addParam("track_id", selectedIndex + "");
        request.send(this);
    }

    public final void onError(String message) {
    }

    public final void onResponse(Response response) {
        // Only the reply to the latest request is used. After quick track changes, slower replies
        // for earlier tracks carry a different request object and are dropped.
        if (response.request != request) {
            return;
        }
        Vector names = new Vector();
        Vector scores = new Vector();
        // parseRecords fills names and scores side by side, and row i shows rank i + 1, the name
        // and the score in the three columns.
        if (Utils.parseRecords(names, scores, response.body)) {
            for (int i = 0; i < names.size(); ++i) {
                this.addCell(new Label(Midlet.encoder.encode((i + 1) + "")), 0);
                this.addCell(new Label(Midlet.encoder.encode((String) names.elementAt(i))), 1);
                this.addCell(new Label(Midlet.encoder.encode((String) scores.elementAt(i))), 2);
            }
        } else {
            // On a parse failure, a single row with the error text in the name column takes the
            // place of the list.
            this.addCell(new Label(Midlet.encoder.encode("")), 0);
            this.addCell(new Label(Midlet.encoder.encode("PARSING ERROR...")), 1);
            this.addCell(new Label(Midlet.encoder.encode("")), 2);
        }

    }

    public RecordsScreen() {
        useColumns = true;
        columns = new Vector();
        // Column widths are fractions of the box width and add up to 0.92.
        columns.addElement(new Column(0.1F, Graphics.LEFT));
        columns.addElement(new Column(0.42F, Graphics.HCENTER));
        columns.addElement(new Column(0.4F, Graphics.HCENTER));
        scrollable = true;
        setVisible(true);
        setSelectable(true);
        x = LayoutConstants.onlineRecordsX;
        y = LayoutConstants.onlineRecordsY;
        width = LayoutConstants.onlineRecordsWidth;
        height = LayoutConstants.onlineRecordsHeight;
        // The first request, for track 0, is sent from the constructor after the box size is set.
        this.loadRecords();
        this.setSoftKeys(Midlet.strings.get(Settings.language, "SOFT_BUTTON_BACK"), null);
    }

    public final void onItemChanged(int previous, int current) {
    }

    public final void onItemSelected(int itemIndex) {
    }

    protected final void onLeftSoftKey() {
        RaceCanvas.instance.setScreen(new RecordsMenuScreen());
    }

    protected final void onRightSoftKey() {
    }

    protected final void onKeyPressed(int keyCode) {
        switch (canvas.getGameAction(keyCode)) {
            case Canvas.UP:
                this.scrollUp();
                break;
            case Canvas.LEFT:
                --selectedIndex;
                if (selectedIndex < 0) {
                    // Left from track 0 wraps to 11, and each step sends a new request right away.
                    selectedIndex = 11;
                }

                this.loadRecords();
                return;
            case Canvas.RIGHT:
                ++selectedIndex;
                if (selectedIndex >= 12) {
                    selectedIndex = 0;
                }

                this.loadRecords();
                return;
            case Canvas.DOWN:
                this.scrollDown();
        }

    }
}
