package hello;

/**
 * Championship progress: which of the twelve tracks may be raced, the unlock flags and the tracks'
 * name keys.
 */
public final class Progress {
    public static boolean[] trackUnlocked = new boolean[12];
    public static boolean[] unlocks = new boolean[4];
    public static String[] trackNames = new String[]{"ID_TRACK_1", "ID_TRACK_2", "ID_TRACK_3", "ID_TRACK_4", "ID_TRACK_5", "ID_TRACK_6", "ID_TRACK_7", "ID_TRACK_8", "ID_TRACK_9", "ID_TRACK_10", "ID_TRACK_11", "ID_TRACK_12"};

    static {
        for (int i = 0; i < LayoutConstants.trackCount; ++i) {
            trackUnlocked[i] = true;
        }
    }
}
