/*
 * Gives the inherited data array a text form: two decoded fragments around the array length,
 * followed by ArrayFormatter's rendering of its contents.
 */
package app.text;

public class LengthReport extends BaseBlock {
    public LengthReport() {
        version = 1L;
    }

    @Override
    public String toString() {
        final String s = StringDecoder.decode("", 869, 23, 113) + data.length + StringDecoder.decode("", 892, 23, 15) + ArrayFormatter
                .format(data) + "";
        return "" + s;
    }
}
