package app.text;

import java.math.BigInteger;

public class ByteEncoder extends BaseCodec {

    // Maps a mode index to its fixed value; any other index is rejected.
    public static int valueFor(int size) {
        switch (size) {
            case 0: return 23; case 1: return 24; case 2: return 25;
            case 3: case 5: return 29; case 4: case 6: return 30;
            default: throw new ProtocolException(0, TextDecoder.decode("", 12544, 28, 19));
        }
    }

    @Override
    public void setCount(BigInteger count) {}

    @Override
    public void setOffset(BigInteger offset) {}

    @Override
    public void clear() {}
}
