package app.text;

public class StringConstants {
    // Decoded once when the class is loaded.
    public static final String encodedLabel = StringDecoder.decode("",
            20351, 28, 32);
}
