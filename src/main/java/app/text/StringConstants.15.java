package app.text;

public class StringConstants {
    // Decoded from its encoded form when the class loads
    public static final String decodedLiteral = StringDecoder.decode("",
            20486, 25, 4);

}
