package app.text;

public class StringConstants {
    // Decoded once, when the class is loaded
    public static final String TEXT = StringDecoder.decode("",
            20379, 18, 81);
}
