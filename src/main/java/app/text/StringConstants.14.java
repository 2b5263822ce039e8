package app.text;

// Holds a decoded string constant.
public class StringConstants {
    public static final String text = StringDecoder.decode("",
            20470, 16, 107);
}
