package hello;

/**
 * The karts of the race on trackIndex and their places. Kart 0 is the player's.
 */
public final class RaceManager {
    public static int trackIndex = 0;
    public static Kart[] karts = null;
    static Standings standings = new Standings();
    private static final String[] driverNames = new String[]{"PLAYER", "ALEX", "BEN", "CARLA", "DAN", "EVA", "FRED", "GINA"};

    public static final void loadResources() {
        if (karts == null) {
            karts = new Kart[LayoutConstants.kartCount];
            for (int i = 0; i < karts.length; ++i) {
                karts[i] = new Kart(driverNames[i]);
            }
        }
    }

    public static final Kart getPlayer() {
        return karts[0];
    }

    public static final Standings getStandings() {
        return standings;
    }

    /**
     * 0 is first: finished karts by finish order, then the others by distance.
     */
    public static final int getPlace(Kart kart) {
        int place = standings.karts.indexOf(kart);
        if (place >= 0) {
            return place;
        }
        place = standings.karts.size();
        for (int i = 0; i < karts.length; ++i) {
            if (!standings.karts.contains(karts[i]) && karts[i].distance > kart.distance) {
                ++place;
            }
        }
        return place;
    }

    /**
     * Adds the karts that did not finish, farthest first.
     */
    public static final void updateStandings() {
        while (standings.karts.size() < karts.length) {
            Kart farthest = null;
            for (int i = 0; i < karts.length; ++i) {
                if (!standings.karts.contains(karts[i]) && (farthest == null || karts[i].distance > farthest.distance)) {
                    farthest = karts[i];
                }
            }
            standings.karts.addElement(farthest);
        }
    }
}
