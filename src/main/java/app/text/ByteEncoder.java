/*
 * Turns messages into bytes. toBytes returns or encodes the left operand alone, while combine
 * checks both operands and packs them together with a builder chosen by the current platform.
 * asBytes and combineDefault simply forward to these.
 */
package app.text;

public class ByteEncoder extends BaseCodec {

    public Message leftOperand = null;
    public Message request = null;

    @Override
    public byte[] toBytes() {
        // A ready message already holds its bytes in buffer, so only an unready one is encoded,
        // with false passed to encode.
        if (leftOperand.isReady()) {
            return leftOperand.buffer;
        } else {
            return leftOperand.encode(false);
        }

    }

    @Override
    public byte[] combine() throws CodecException {
        Message message = this.leftOperand;
        Message other = this.request;
        Session session = Context2.session;
        if (message != null) {
            // Both operands must share a type. A mismatch raises CodecException before anything is
            // built.
            if (message.type != other.type) {
                throw new CodecException(StringDecoder.decode("", 1610, 41, 111));
            } else if (Factory.platform instanceof Platform) {
                return DataPacket.build(message, other, null, false, false, null);
            } else {
                return RawPacket.build(message.toByteArray(), other, false);
            }
        } else {
            throw new CodecException(StringDecoder.decode("", 1568, 42, 92));
        }
    }

    @Override
    public void applyMode(int mode) throws CodecException {
        // The mode argument is not read. Each call just runs createResponse.
        createResponse();
    }

    @Override
    public byte[] combineDefault() throws CodecException {
        return combine();
    }

    @Override
    public byte[] asBytes() {
        return toBytes();
    }
}
