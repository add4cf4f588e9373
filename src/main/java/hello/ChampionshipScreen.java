/*
 * Lists the twelve championship tracks as numbered lines in a scrollable panel that is not
 * selectable. UP and DOWN still move the hidden selection, and the view follows it, so they scroll
 * the list. The left soft key goes back to the mode menu, the right one moves on to the kart
 * choice, and the item callbacks do nothing.
 */
package hello;

/**
 * The twelve tracks in the order the championship runs them.
 */
public final class ChampionshipScreen extends MenuScreen {
    public ChampionshipScreen() {
        scrollable = true;
        x = LayoutConstants.championshipX;
        y = LayoutConstants.championshipY;
        width = LayoutConstants.championshipWidth;
        height = LayoutConstants.championshipHeight;
        setTitle(Midlet.strings.get(Settings.language, "ID_CHAMPIONSHIP"));
        for (int i = 0; i < Progress.trackNames.length; ++i) {
            addLine((i + 1) + ". " + Midlet.strings.get(Settings.language, Progress.trackNames[i]), Panel.defaultStyle);
        }
        setSoftKeys(Midlet.strings.get(Settings.language, "SOFT_BUTTON_BACK"), Midlet.strings.get(Settings.language, "SOFT_BUTTON_SELECT"));
    }

    public final void onItemChanged(int previous, int current) {
    }

    public final void onItemSelected(int itemIndex) {
    }

    protected final void onLeftSoftKey() {
        RaceCanvas.instance.setScreen(new ModeSelectScreen());
    }

    protected final void onRightSoftKey() {
        RaceCanvas.instance.setScreen(new KartSelectScreen());
    }
}
