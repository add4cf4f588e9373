/*
 * Offers continue or quit while a race is paused. show switches the display to the menu canvas,
 * where the race canvas's update stands still. The choice either shows the race canvas again or
 * ends the race through returnToMenu.
 */
package hello;

import javax.microedition.lcdui.Display;

/**
 * Shown over the race on the menu canvas, so the race stands still: continue or quit to the menu.
 */
public final class PauseMenu extends MenuScreen {
    public PauseMenu() {
        x = LayoutConstants.pauseMenuX;
        y = LayoutConstants.pauseMenuY;
        width = LayoutConstants.pauseMenuWidth;
        height = LayoutConstants.pauseMenuHeight;
        setSelectable(true);
        setTitle(Midlet.strings.get(Settings.language, "ID_PAUSE"));
        addLine(Midlet.strings.get(Settings.language, "ID_CONTINUE"), Panel.defaultStyle);
        addLine(Midlet.strings.get(Settings.language, "ID_QUIT"), Panel.defaultStyle);
        setSoftKeys(null, Midlet.strings.get(Settings.language, "SOFT_BUTTON_SELECT"));
    }

    public final void show() {
        // Key releases reach only the shown canvas, so held keys are cleared first; otherwise a
        // key held while pausing would still read as pressed when the race resumes.
        Midlet.releaseKeys();
        Display.getDisplay(Midlet.getInstance()).setCurrent(RaceCanvas.instance);
        RaceCanvas.instance.setScreen(this);
    }

    public final void onItemChanged(int previous, int current) {
    }

    public final void onItemSelected(int itemIndex) {
        if (itemIndex == 0) {
            Display.getDisplay(Midlet.getInstance()).setCurrent(Midlet.getGame());
        } else {
            Midlet.getInstance().returnToMenu();
        }
    }

    protected final void onRightSoftKey() {
        onItemSelected(selected);
    }
}
