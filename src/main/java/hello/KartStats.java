package hello;

/**
 * Per kart: acceleration in km/h per engine time unit, and handling.
 */
public final class KartStats {
    public static float[] acceleration = new float[]{0.55F, 0.5F, 0.45F, 0.4F};
    public static float[] handling = new float[]{5.0F, 4.0F, 4.0F, 3.0F};
}
