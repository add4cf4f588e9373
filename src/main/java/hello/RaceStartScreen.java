package hello;

/**
 * Opened when the kart is chosen: starts the race on the chosen track, or on the first track in
 * the championship.
 */
public final class RaceStartScreen extends Panel {
    public final void open() {
        GameFlowController.startTrack(ModeSelectScreen.mode == 3 ? 0 : TrackSelectScreen.lastTrack);
    }
}
