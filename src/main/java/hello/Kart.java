package hello;

/**
 * One kart of a race. Speeds are km/h, distances meters, time the finish time in ms (0 while
 * racing).
 */
public final class Kart {
    public String name;
    public int type;
    public float pace;
    public float speed;
    public float distance;
    public int time;

    public Kart(String name) {
        this.name = name;
    }
}
