package hello;

/**
 * Gives text in the form Panel.drawText draws; with the device font that is the text itself.
 */
public final class TextEncoder {
    public final String encode(String text) {
        return text;
    }
}
