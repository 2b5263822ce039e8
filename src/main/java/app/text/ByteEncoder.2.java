package app.text;

/**
 * Codec that hands byte data to its request message and builds a response message from the session.
 */
public class ByteEncoder extends BaseCodec {

    public Message leftOperand = null;
    public Message request = null;

    public void createResponse() throws CodecException {
        int id = this.request.code;
        EnvironmentState environment = Environment.current;
        String name = StringDecoder.decode("",
                1651, 4, 71);
        Entity res = Context2.session.create(name);
        Object entity;
        if (Context2.session instanceof LocalSession) {
            SimpleEntity simple = (SimpleEntity) res;
            simple.code = id;
            entity = simple.build(true);
        } else {
            CompositeEntity composite = (CompositeEntity) res;
            composite.header.code = id;
            entity = composite.build(true);
        }
        this.leftOperand = (Message) entity;
    }

    /**
     * Passes the bytes to the request and stores their size in bits as the length.
     *
     * @param data the byte array to set
     */
    @Override
    public void setData(byte[] data) {
        if (this.request.isDirect()) {
            // direct requests keep the array as their data
            this.request.data = data;
            this.length = data.length * 8;
            return;
        }
        this.request.pack(data);
        byte[] packed = this.request.buffer;
        this.length = packed == null ? 0 : packed.length * 8;
    }

}
