package hello;

/**
 * The player's best time on each track, in ms; 0 means none yet.
 */
public final class Records {
    private int[] bestTimes = new int[12];

    public final int getBestTime(int track) {
        return bestTimes[track];
    }

    /**
     * Keeps the lower of the stored and the given time.
     */
    public final void addTime(int track, int time) {
        if (bestTimes[track] == 0 || time < bestTimes[track]) {
            bestTimes[track] = time;
        }
    }
}
