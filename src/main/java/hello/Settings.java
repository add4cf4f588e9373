package hello;

/**
 * Game settings. Language 1 is English; 0 would be Polish, which nothing selects.
 */
public final class Settings {
    public static int language = 1;

    /**
     * The best-times server; the stand-in from stubs/server runs on this machine.
     */
    public static String serverUrl = "http://localhost:8080/";
}
