package app.text;

public class StringConstants {
    // Decoded once, when the class is loaded
    public static final String encodedLiteral = StringDecoder.decode(
        "",
        20417, 21, 11
    );
}
