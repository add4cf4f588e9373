package hello;

/**
 * The race results, a row per kart: place, driver and finish time.
 */
public final class ResultsView extends Panel {
    public final void open() {
        x = LayoutConstants.rect3X;
        y = LayoutConstants.rect3Y;
        width = LayoutConstants.rect3Width;
        height = LayoutConstants.rect3Height;
        setTitle(Midlet.strings.get(Settings.language, "ID_RESULTS"));
        Standings standings = RaceManager.getStandings();
        for (int i = 0; i < standings.karts.size(); ++i) {
            Kart kart = (Kart) standings.karts.elementAt(i);
            addLine((i + 1) + ". " + kart.name + "  " + TimeFormat.format(kart.time), Panel.defaultStyle);
        }
    }
}
