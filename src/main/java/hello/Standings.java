package hello;

import java.util.Vector;

/**
 * The karts of a race in finish order.
 */
public final class Standings {
    public Vector karts = new Vector();

    public final void add(RaceResultEvent result) {
        karts.addElement(result.kart);
    }
}
