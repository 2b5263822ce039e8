package app.text;

// A static string constant produced by the string decoder from encoded data.
public class StringConstants {
    public static final String DECODED_TEXT = StringDecoder.decode("",
            20249, 16, 22);
}
