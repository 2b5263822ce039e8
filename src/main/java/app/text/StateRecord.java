package app.text;

/// A block holding a counter and a byte payload
public class StateRecord extends BaseBlock {
    public long counter = -1L;
    public byte[] payload = BaseHandler.data;

    /// Create an empty state record
    public StateRecord() {
        kind = 0x5L;
    }

    /// Get a string description of the record.
    @Override
    public String toString() {
        String s = "";
        s += StringDecoder.decode("", 0x419, 32, 39) + data.length;
        s += StringDecoder.decode("", 0x439, 10, 106) + counter;
        s += StringDecoder.decode("", 0x443, 23, 1)
                + ArrayFormatter.format(payload);
        s += "";
        return "" + s;
    }

    /// Read the block into the internal state variables
    @Override
    public void readState() {
        DataStream stream = new DataStream(data);
        counter = stream.readLong((int[]) null);
        payload = stream.readBytes(stream.toByteArray());
    }

    /// Write the state variables into the block's data area
    @Override
    public void writeState() {
        DataStream stream = new DataStream();
        stream.writeLong(counter);
        stream.writeBytes(payload);
        storeData(stream.takeBytes());
    }
}
