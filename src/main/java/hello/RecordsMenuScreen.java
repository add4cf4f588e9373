/*
 * Lists each track's name beside the player's best time from Midlet.records, formatted by
 * TimeFormat so a track with no time yet shows dashes. The left soft key goes back to the mode
 * menu and the right one opens RecordsScreen.
 */
package hello;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The player's best time on each track; the right soft key opens the online best times.
 */
public final class RecordsMenuScreen extends MenuScreen {
    public RecordsMenuScreen() {
        scrollable = true;
        useColumns = true;
        columns = new Vector();
        // Names go in the left-aligned first column and times in the right-aligned second one.
        columns.addElement(new Column(0.6F, Graphics.LEFT));
        columns.addElement(new Column(0.4F, Graphics.RIGHT));
        x = LayoutConstants.recordsMenuX;
        y = LayoutConstants.recordsMenuY;
        width = LayoutConstants.recordsMenuWidth;
        height = LayoutConstants.recordsMenuHeight;
        setTitle(Midlet.strings.get(Settings.language, "ID_RECORDS"));
        // Each track adds a name cell to column 0 and its time cell to column 1, so row i holds
        // track i.
        for (int i = 0; i < Progress.trackNames.length; ++i) {
            addCell(new Label(Midlet.strings.get(Settings.language, Progress.trackNames[i])), 0);
            addCell(new Label(TimeFormat.format(Midlet.records.getBestTime(i))), 1);
        }
        setSoftKeys(Midlet.strings.get(Settings.language, "SOFT_BUTTON_BACK"), Midlet.strings.get(Settings.language, "SOFT_BUTTON_ONLINE"));
    }

    public final void onItemChanged(int previous, int current) {
    }

    public final void onItemSelected(int itemIndex) {
    }

    protected final void onLeftSoftKey() {
        RaceCanvas.instance.setScreen(new ModeSelectScreen());
    }

    protected final void onRightSoftKey() {
        RaceCanvas.instance.setScreen(new RecordsScreen());
    }
}
