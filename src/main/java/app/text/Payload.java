/*
 * A type 7 block holding one long value in its byte data: load reads the value from data, and save
 * encodes it back through setData.
 */
package app.text;

public class Payload extends BaseBlock {

    /**
     * Stays -1 until load or a caller assigns it.
     */
    public long value = -1;

    public Payload() {
        type = 7;
    }

    @Override
    public String toString() {
        String s = "";

        s += StringCipher.decode("",
                1114, 22, 13) + data.length
                + StringCipher.decode("",
                1136, 19, 87) + value + "";
        return "" + s;
    }

    @Override
    public void load() {
        value = (new DataStream(data)).read((int[]) null);
    }

    @Override
    public void save() {
        DataStream out = new DataStream();
        out.write(value);
        setData(out.toByteArray());
    }

}
