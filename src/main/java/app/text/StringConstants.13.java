package app.text;

public class StringConstants {

    // Resolved once, when the class is loaded.
    public static final String TEXT2 = StringDecoder.decode("",
            20451, 19, 74);

}
