/*
 * Writes a message as an eight-byte header followed by the payload, and reads it back. The leading
 * int carries the payload length, which fromBytes stores in revision and uses to size the payload
 * it reads.
 */
package app.text;

public class FramedMessage
{
    public int revision = 0;
    public int major = 0; // 8 bit
    public int minor = 0; // 8 bit
    public int flags = 0;

    public byte[] payload = null;

    static
    {
        StringDecoder.configure("", 0, 24, 80);
    }

    public byte[] toBytes()
    {
        final ByteBuffer buf = new ByteBuffer();
        buf.putInt(0);
        buf.put((byte) major);
        buf.put((byte) minor);
        buf.putShort(flags);
        if (payload != null)
            buf.put(payload);
        // write the payload length into the first three header bytes
        buf.encoder.putLength(payload != null ? payload.length : 0,
                              buf.data, 0, 3);
        return buf.toByteArray();
    }

    public void fromBytes(final byte[] bytes)
    {
        final ByteBuffer buf = new ByteBuffer(bytes);
        revision = buf.getInt();
        // Masking with 0xff undoes sign extension, so a stored byte of -1 reads back as 255.
        major = buf.get() & 0xff;
        minor = buf.get() & 0xff;
        flags = buf.getShort();

        // The header takes eight bytes, so a 20-byte array allows at most 12 payload bytes.
        final int available = bytes.length - 8;
        if (revision < 0 || revision > available)
            throw new IllegalArgumentException("payload length " + revision
                    + " exceeds available " + Math.max(available, 0) + " bytes");
        payload = buf.getBytes(revision);
    }
}
