/*
 * Fills the results panel when opened: bounds, title, then one line per kart in RaceManager's
 * standings order.
 */
package hello;

/**
 * The race results, a row per kart: place, driver and finish time.
 */
public final class ResultsView extends Panel {
    public final void open() {
        x = LayoutConstants.resultsX;
        y = LayoutConstants.resultsY;
        width = LayoutConstants.resultsWidth;
        height = LayoutConstants.resultsHeight;
        setTitle(Midlet.strings.get(Settings.language, "ID_RESULTS"));
        Standings standings = RaceManager.getStandings();
        for (int i = 0; i < standings.karts.size(); ++i) {
            Kart kart = (Kart) standings.karts.elementAt(i);
            // For i = 1 and a time of 61230 ms the line reads "2. ", the name, two spaces and
            // "1:01.23".
            addLine((i + 1) + ". " + kart.name + "  " + TimeFormat.format(kart.time), Panel.defaultStyle);
        }
    }
}
