package app.text;

// Holds a string constant that is decoded when the class is loaded.
public class StringConstants {

    public static final String decodedText2 = StringDecoder.decode("",20438,13,122);

}
