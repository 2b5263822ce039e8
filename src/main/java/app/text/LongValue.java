package app.text;

/**
 * An entry that carries a single long.
 */
public class LongValue extends BinaryRecord {

    // -----------------------------------------------------------------------
    // LongValue methods
    // -----------------------------------------------------------------------

    /**
     * The number value.
     */
    public long value;

    /**
     * Initializes a newly created {@code LongValue} object.
     */
    public LongValue() {
        type = 18;
    }

    /**
     * Returns a string representation of the receiver.
     *
     * @return the string representation of the value.
     */
    @Override
    public String toString() {
        return StringDecoder.decode("", 326, 26, 119) + value + "";
    }

    @Override
    public void readFields(DataStream stream) {
        value = stream.readLong((int[]) null);
    }

    @Override
    public void writeFields(DataStream stream) {
        stream.writeByte((byte) type);
        stream.writeLong(value);
    }
}
