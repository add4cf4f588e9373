package hello;

/**
 * Sent when a kart finishes; time is its race time in ms, 0 for a kart that did not finish.
 */
public final class RaceResultEvent extends GameEvent {
    public Kart kart;
    public int time;

    public RaceResultEvent(Kart kart, int time) {
        super(65);
        this.kart = kart;
        this.time = time;
    }
}
