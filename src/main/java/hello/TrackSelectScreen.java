/*
 * Lets the player pick one of twelve tracks. Left and right rebuild the length, name and best-time
 * lines, and after every key the preview is pointed at the current track. Select (the right soft
 * key or fire) stores the track in lastTrack and opens KartSelectScreen, but only if Progress
 * marks the track unlocked. selectedTrack is an instance field, so each new screen starts at track
 * 0, unlike the static kart index on the kart screen.
 */
package hello;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class TrackSelectScreen extends MenuScreen {
    public int selectedTrack = 0;

    public static int lastTrack;
    /**
     * Track lengths, shown with an M suffix and indexed by track from 0 to 11.
     */
    static int[] trackLengths = new int[]{800, 620, 910, 480, 320, 600, 700, 450, 600, 500, 800, 500};

    public TrackSelectScreen() {
        scrollable = false;
        buildInfoText();
        showPreview = true;
        x = LayoutConstants.trackInfoX;
        y = LayoutConstants.trackInfoY;
        width = LayoutConstants.trackInfoWidth;
        height = LayoutConstants.trackInfoHeight;
        setSelectable(true);
        setSoftKeys(Midlet.strings.get(Settings.language, "SOFT_BUTTON_BACK"), Midlet.strings.get(Settings.language, "SOFT_BUTTON_SELECT"));
        // The preview is created at track 0, and updatePreview then sets it to selectedTrack.
        preview = new TrackPreview(0);
        preview.setX(LayoutConstants.trackPreviewX);
        preview.setY(LayoutConstants.trackPreviewY);
        preview.setWidth(LayoutConstants.trackPreviewWidth);
        preview.setHeight(LayoutConstants.trackPreviewHeight);
        preview.setVisible(true);
        preview.setTitle(Midlet.strings.get(Settings.language, "ID_TRACK_SELECTION"));
        updatePreview();
    }

    public final void onItemChanged(int previous, int current) {
    }

    public final void onItemSelected(int itemIndex) {
    }

    protected final void onLeftSoftKey() {
        RaceCanvas.instance.setScreen(new ModeSelectScreen());
    }

    protected final void onRightSoftKey() {
        // Locked tracks ignore select and leave lastTrack unchanged.
        if (Progress.trackUnlocked[selectedTrack]) {
            lastTrack = selectedTrack;
            RaceCanvas.instance.setScreen(new KartSelectScreen());
        }
    }

    private final void buildInfoText() {
        clear();
        addLine(Midlet.strings.get(Settings.language, "ID_TRACK_LENGTH") + Midlet.encoder.encode(trackLengths[selectedTrack] + "M"), Panel.defaultStyle);
        addLine(Midlet.strings.get(Settings.language, "ID_TRACK_NAME") + Midlet.strings.get(Settings.language, Progress.trackNames[selectedTrack]), Panel.defaultStyle);
        // The best time comes from Midlet.records and is formatted by TimeFormat.
        addLine(Midlet.strings.get(Settings.language, "ID_TRACK_RECORD") + TimeFormat.format(Midlet.records.getBestTime(selectedTrack)), Panel.defaultStyle);
        addLine("", Panel.defaultStyle);
        addLine("", Panel.defaultStyle);
        // This runs at the end of every rebuild, so the length line is left-aligned each time.
        getLine(0).anchor = Graphics.LEFT;
    }

    protected final void onKeyPressed(int keyCode) {
        switch (canvas.getGameAction(keyCode)) {
            case Canvas.LEFT:
                --selectedTrack;
                if (selectedTrack < 0) {
                    // Wraps 0 to 11 and 11 to 0, keeping the index inside trackLengths and the
                    // name table.
                    selectedTrack = 11;
                }

                this.buildInfoText();
                break;
            default:
                break;
            case Canvas.FIRE:
                this.onRightSoftKey();
                break;
            case Canvas.RIGHT:
                ++selectedTrack;
                if (selectedTrack >= 12) {
                    selectedTrack = 0;
                }

                this.buildInfoText();
        }

        // Runs after every key, including keys the switch ignores.
        this.updatePreview();
    }

    private final void updatePreview() {
        // Any exception from setting the preview is caught and dropped, so a preview failure does
        // not stop key handling.
        try {
            ((TrackPreview) preview).setTrack(selectedTrack);
        } catch (Exception ignored) {
        }

    }
}
