/*
 * Serializes a type-0x18 record of two long bounds, a length-prefixed payload and a 16-byte
 * checksum, with read and write using one field order.
 */
package app.text;

public class DataBlock2 extends BinaryRecord {
    public long start;
    public long end;
    public byte[] payload;
    public byte[] checksum;

    public DataBlock2() {
        // 0x18 is the 24 that write emits first.
        this.type = 0x18;
    }
    @Override
    public String toString() {
        return StringDecoder.decode("",477,22,121) + this.start + StringDecoder.decode("",499,17,47) + this.end + StringDecoder.decode("",516,10,21) + HexFormatter.format(payload) + "";
    }
    @Override
    public void read(DataStream s) {
        this.start = s.readLong((int[]) null);
        this.end = s.readLong((int[]) null);
        // Masking gives an unsigned length, so prefix 0xFF means 255, not -1.
        int len = s.readByte() & 0xFF;
        this.payload = s.readBytes(len);
        // Checksum is always exactly 16 bytes, unprefixed.
        this.checksum = s.readBytes(16);
    }
    @Override
    public void write(DataStream s) {
        // read starts at start and does not consume this type byte.
        s.writeByte((byte) 24);
        s.writeLong(this.start);
        s.writeLong(this.end);
        s.writeByte((byte) this.payload.length);
        s.writeBytes(this.payload);
        s.writeBytes(this.checksum);
    }
}
