/*
 * Holds three long values as a record tagged 4, and serialises them as one tag byte followed by
 * first, second and third.
 */
package app.text;

public class LongTriple extends BinaryRecord {
	
	public long	first;
	public long	second;
	public long	third;
	
//---------------------------------------------------------------------------------
	public LongTriple() {
		// Both constructors set this same tag.
		type = 4;
	}

//---------------------------------------------------------------------------------
	@Override
	public String toString() {
		return TextDecoder.decode("", 59, 25, 83) + first
				+ TextDecoder.decode("", 84, 16, 96) + second
				+ TextDecoder.decode("", 100, 13, 103) + third + "";
	}

//---------------------------------------------------------------------------------
	@Override
	public void readFields(DataStream stream) {
		// Reads no tag byte, only the three longs, in the order writeFields writes them.
		first = stream.readLong((int[]) null);
		second = stream.readLong((int[]) null);
		third = stream.readLong((int[]) null);
	}
	
//---------------------------------------------------------------------------------
	@Override
	public void writeFields(DataStream stream) {
		// The tag goes out before the values, matching the type the constructors set.
		stream.writeByte((byte) 4);
		stream.writeLong(first);
		stream.writeLong(second);
		stream.writeLong(third);
	}
	
//---------------------------------------------------------------------------------
	public LongTriple(long _first, long _second, long _third) {
		type = 4;
		first = _first;
		second = _second;
		third = _third;
	}
}
