package app.text;

public class StringConstants {
    public static final String text2 = StringDecoder.decode("",
            20235, 14, 55);
}
