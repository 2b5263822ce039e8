package app.text;

public class StringConstants {
    public static final String DEFAULT_TEXT = StringDecoder.decode("",
            20310, 23, 69);
}
