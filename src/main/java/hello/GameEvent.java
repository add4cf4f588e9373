/*
 * Carries an integer event type, fixed at construction, for controllers to read.
 */
package hello;

public class GameEvent {
    private int type;

    public GameEvent(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
