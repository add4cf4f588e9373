/*
 * Lets the player pick one of four karts. Left and right rebuild the stat text and swap the 3D
 * preview; select (the right soft key or fire) stores the kart in chosenKart and opens
 * RaceStartScreen. selectedKart is static, so reopening the screen starts on the last kart viewed,
 * while chosenKart changes only on a confirmed choice. Back goes to ChampionshipScreen in mode 3
 * and to TrackSelectScreen otherwise.
 */
package hello;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class KartSelectScreen extends MenuScreen {
    public static int selectedKart = 0;
    public static int chosenKart;
    /**
     * Top speed figures shown on screen, one for each kart index from 0 to 3.
     */
    static int[] maxSpeeds = new int[]{48, 52, 56, 59};

    public KartSelectScreen() {
        scrollable = false;
        // The stat text is built before the box position and size are set, and the preview is then
        // created from the current selectedKart.
        buildInfoText();
        showPreview = true;
        x = LayoutConstants.kartInfoX;
        y = LayoutConstants.kartInfoY;
        width = LayoutConstants.kartInfoWidth;
        height = LayoutConstants.kartInfoHeight;
        setSelectable(true);
        setSoftKeys(Midlet.strings.get(Settings.language, "SOFT_BUTTON_BACK"), Midlet.strings.get(Settings.language, "SOFT_BUTTON_SELECT"));
        preview = new KartPreview(KartModels.karts[selectedKart]);
        preview.setX(LayoutConstants.kartPreviewX);
        preview.setY(LayoutConstants.kartPreviewY);
        preview.setWidth(LayoutConstants.kartPreviewWidth);
        preview.setHeight(LayoutConstants.kartPreviewHeight);
        preview.setVisible(true);
        preview.setTitle(Midlet.strings.get(Settings.language, "ID_KART_SELECTION"));
        // Left-aligns the first stat line of the set that the constructor built.
        getLine(0).anchor = Graphics.LEFT;
    }

    public final void onItemChanged(int previous, int current) {
    }

    public final void onItemSelected(int itemIndex) {
    }

    protected final void onLeftSoftKey() {
        if (ModeSelectScreen.mode == 3) {
            RaceCanvas.instance.setScreen(new ChampionshipScreen());
        } else {
            RaceCanvas.instance.setScreen(new TrackSelectScreen());
        }

    }

    protected final void onRightSoftKey() {
        // chosenKart is written only here, so browsing without confirming keeps the previous
        // choice.
        chosenKart = selectedKart;
        RaceCanvas.instance.setScreen(new RaceStartScreen());
    }

    private final void buildInfoText() {
        clear();
        addLine(Midlet.strings.get(Settings.language, "ID_KART_MAX_SPEED") + Midlet.encoder.encode(" " + maxSpeeds[selectedKart]), Panel.defaultStyle);
        // Acceleration is multiplied by 10 and truncated, so 0.55 shows as 5; handling is
        // truncated to its whole part, and the last empty line pads the box.
        addLine(Midlet.strings.get(Settings.language, "ID_KART_ACCELERATION") + Midlet.encoder.encode(" " + (int) (KartStats.acceleration[selectedKart] * 10.0F)), Panel.defaultStyle);
        addLine(Midlet.strings.get(Settings.language, "ID_KART_HANDLING") + Midlet.encoder.encode(" " + (int) KartStats.handling[selectedKart]), Panel.defaultStyle);
        addLine("", Panel.defaultStyle);
    }

    protected final void onKeyPressed(int keyCode) {
        switch (canvas.getGameAction(keyCode)) {
            case Canvas.LEFT:
                // Left from kart 0 wraps to 3 and right from 3 wraps to 0, which keeps
                // selectedKart inside maxSpeeds and the stat arrays.
                --selectedKart;
                if (selectedKart < 0) {
                    selectedKart = 3;
                }

                this.buildInfoText();
                break;
            default:
                break;
            // Fire confirms the kart exactly as the right soft key does.
            case Canvas.FIRE:
                this.onRightSoftKey();
                break;
            case Canvas.RIGHT:
                ++selectedKart;
                if (selectedKart >= 4) {
                    selectedKart = 0;
                }

                this.buildInfoText();
        }

        ((KartPreview) preview).setKart(KartModels.karts[selectedKart]);
    }
}
