/*
 * Records tab-separated command entries into a shared buffer under a lock, and forwards
 * level-filtered log messages to an optional sink. Both paths read the sink field once into a
 * local before calling it.
 */
package app.text;

public class CertificateChecker extends BaseHandler {

    public int level = 4;

    public void setLevel(final int level) {

        // levels 20 and 23 are not allowed
        if (20 == level || 23 == level) {
            throw new ProtocolException(null, 702, StringDecoder.decode("", 360, 61, 58));
        }

        // Any value other than the two rejected ones, including zero or negatives, is stored
        // unchanged.
        this.level = level;
    }

    public void appendRecord(byte[] bytes, String user, String command, String arguments, int in, int out) {

        synchronized (lock) {

            // stream the copy of the log
            LogSink sink = this.sink;
            // The local copy keeps the null check and the call on the same sink.
            if (sink != null) {
                sink.record(bytes, user, command, arguments, in, out);
            }

            // Example: user a, command b, arguments c, in 255, out 16 appends a\tb\tc\tff\t10 and
            // then the separator.
            this.buffer
                    .append(user).append("\t")
                    .append(command).append("\t")
                    .append(arguments).append("\t")
                    .append(Integer.toHexString(in)).append("\t")
                    .append(Integer.toHexString(out))
                    .append(LineSeparators.lineSeparator()); //line separator

        }
    }

    public LogSink sink;
    public StringBuffer buffer;
    public int maxLevel;

    public void log(int level, String logElement, String record) {

        //check the level
        if (level <= maxLevel) {

            //strip a trailing carriage return and line feed
            if (logElement.endsWith("\r\n")) {
                // Only one trailing CRLF pair is removed; a lone CR or LF stays.
                logElement = logElement.substring(0, logElement.length() - 2);
            }

            // stream the copy of the log
            LogSink sink = this.sink;
            if (sink != null) {
                sink.fireLog(level, logElement, record);
            }
        }
    }
}
