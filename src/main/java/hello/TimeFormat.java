package hello;

public final class TimeFormat {
    /**
     * M:SS.CC from milliseconds; 0 (no time) gives the dash form.
     */
    public static final String format(int time) {
        if (time == 0) {
            return "-:--.--";
        }
        int centis = time / 10 % 100;
        int seconds = time / 1000 % 60;
        return time / 60000 + ":" + (seconds < 10 ? "0" : "") + seconds + "." + (centis < 10 ? "0" : "") + centis;
    }
}
