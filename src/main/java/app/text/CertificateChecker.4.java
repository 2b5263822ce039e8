/*
 * Buffers tab-separated records, forwarding each to the sink when one is set, and flushes them in
 * finish under the lock, which requires start to be zero.
 */
package app.text;

public class CertificateChecker extends BaseHandler {

    public StringBuffer     pendingBuffer          = null;

    // Must be zero when finish() is called; otherwise finishing is rejected.
    public int              start                  = 0;
    public LogSink          sink;

    public final void finish() {
        synchronized (this.lock) {
            if (this.start != 0) {
                throw new ProtocolException(
                        null, 143, StringDecoder.decode("", 31, 29, 98));
            }
            flushPending();
        }
    }

    public void writeRecord(byte[] tag, String start, String end,
            String input, boolean active) {
        LogSink currentSink = sink;
        if (currentSink != null) {
            currentSink.writeRecord(tag, start, end, input, active);
        }
        // Here start is the String parameter, not the counter field; each record ends with
        // LineSeparators.lineSeparator().
        pendingBuffer.append(start + "\t" + end + "\t" + input + "\t" + active +
            LineSeparators.lineSeparator());
    }
}
