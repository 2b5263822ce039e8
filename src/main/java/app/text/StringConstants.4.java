package app.text;

public class StringConstants {
    public static final String decodedConstant = StringDecoder.decode("",
            20265, 22, 93);
}
