package hello;

/**
 * Repaints the loading screen every display time while it is loading.
 */
final class LoaderThread extends Thread {
    private final LoadingScreen screen;

    LoaderThread(LoadingScreen screen) {
        this.screen = screen;
    }

    public final void run() {
        // Sleeps first, so the flag that startLoader sets after start is seen.
        do {
            try {
                Thread.sleep(LoadingScreen.getDisplayTime(screen));
            } catch (InterruptedException ignored) {
            }
            screen.repaint();
        } while (LoadingScreen.isLoading(screen));
    }
}
