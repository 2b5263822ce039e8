package app.text;

import java.util.Hashtable;

public class StringConstants {

	public Record context=null;
	public Config config=null;
	public Hashtable cache=new Hashtable<>();

	/** Decoded once when the class is loaded. */
	public static final String label3=StringDecoder.decode("",
            20511, 24, 64);
	
}
