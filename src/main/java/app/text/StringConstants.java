package app.text;

public class StringConstants {
    // Decoded once when the class is loaded
    public static final String label = StringDecoder.decode("",
            20220, 15, 108);
}
