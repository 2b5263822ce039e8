package app.text;

public class StringConstants {
    // Decoded once when the class is initialised.
    public static final String label4 = StringDecoder.decode("",
            20397, 20, 72);
}
