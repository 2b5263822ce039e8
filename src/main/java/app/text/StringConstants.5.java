package app.text;

public class StringConstants {

    // Decoded once when the class is loaded.
    public static final String encodedText = StringDecoder.decode("", 20287, 23, 122);

}
