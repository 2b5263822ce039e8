/*
 * A BaseBlock starting at zero size that renders its values array as text.
 */
package app.text;

public class ArraySummary extends BaseBlock {
    public ArraySummary() {
        size = 0L;
    }

    @Override
    public String toString() {
        // Decoded fragments precede the length and the formatted values; a null values array
        // throws NullPointerException here.
        String s = StringDecoder.decode("",
                838, 20, 127) + values.length
                + StringDecoder.decode("",
                858, 11, 93) + ArrayFormatter.format(values)
                + "";

        return "" + s;
    }
}
