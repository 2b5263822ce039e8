package app.text;

import java.util.Hashtable;

public class StringConstants {
    // Decoded once when the class is loaded
    public static final String label = StringDecoder.decode("",
            20220, 15, 108);

    public static final String text2 = StringDecoder.decode("",
            20235, 14, 55);

    // A static string constant produced by the string decoder from encoded data.
    public static final String DECODED_TEXT = StringDecoder.decode("",
            20249, 16, 22);

    public static final String decodedConstant = StringDecoder.decode("",
            20265, 22, 93);

    // Decoded once when the class is loaded.
    public static final String encodedText = StringDecoder.decode("", 20287, 23, 122);

    public static final String DEFAULT_TEXT = StringDecoder.decode("",
            20310, 23, 69);

  public static final String decodedText = StringDecoder.decode(
    "",
    20333,
    18,
    71
  );

    // Decoded once when the class is loaded.
    public static final String encodedLabel = StringDecoder.decode("",
            20351, 28, 32);

    // Decoded once, when the class is loaded
    public static final String TEXT = StringDecoder.decode("",
            20379, 18, 81);

    // Decoded once when the class is initialised.
    public static final String label4 = StringDecoder.decode("",
            20397, 20, 72);

    // Decoded once, when the class is loaded
    public static final String encodedLiteral = StringDecoder.decode(
        "",
        20417, 21, 11
    );

    // Holds a string constant that is decoded when the class is loaded.
    public static final String decodedText2 = StringDecoder.decode("",20438,13,122);

    // Resolved once, when the class is loaded.
    public static final String TEXT2 = StringDecoder.decode("",
            20451, 19, 74);

    // Holds a decoded string constant.
    public static final String text = StringDecoder.decode("",
            20470, 16, 107);

    // Decoded from its encoded form when the class loads
    public static final String decodedLiteral = StringDecoder.decode("",
            20486, 25, 4);

	public Record context=null;
	public Config config=null;
	public Hashtable cache=new Hashtable<>();

	/** Decoded once when the class is loaded. */
	public static final String label3=StringDecoder.decode("",
            20511, 24, 64);
}
