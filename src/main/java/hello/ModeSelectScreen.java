/*
 * Shows the three main menu entries as a selectable list. On FIRE or the right soft key, it stores
 * the chosen mode and opens the matching next screen. The mode stays in a static field, which the
 * race start reads after the menus in between.
 */
package hello;

/**
 * The main menu: single race (mode 0), championship (mode 3) or the best times.
 */
public final class ModeSelectScreen extends MenuScreen {
    /**
     * RaceStartScreen starts a championship at track 0 when this is 3; the records entry leaves it
     * unchanged.
     */
    public static int mode = 0;

    public ModeSelectScreen() {
        x = LayoutConstants.modeMenuX;
        y = LayoutConstants.modeMenuY;
        width = LayoutConstants.modeMenuWidth;
        height = LayoutConstants.modeMenuHeight;
        setSelectable(true);
        addLine(Midlet.strings.get(Settings.language, "ID_SINGLE_RACE"), Panel.defaultStyle);
        addLine(Midlet.strings.get(Settings.language, "ID_CHAMPIONSHIP"), Panel.defaultStyle);
        addLine(Midlet.strings.get(Settings.language, "ID_RECORDS"), Panel.defaultStyle);
        setSoftKeys(null, Midlet.strings.get(Settings.language, "SOFT_BUTTON_SELECT"));
    }

    public final void onItemChanged(int previous, int current) {
    }

    public final void onItemSelected(int itemIndex) {
        if (itemIndex == 0) {
            mode = 0;
            RaceCanvas.instance.setScreen(new TrackSelectScreen());
        } else if (itemIndex == 1) {
            mode = 3;
            RaceCanvas.instance.setScreen(new ChampionshipScreen());
        } else {
            RaceCanvas.instance.setScreen(new RecordsMenuScreen());
        }
    }

    protected final void onRightSoftKey() {
        onItemSelected(selected);
    }
}
