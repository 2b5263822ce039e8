package app.text;

public class CertificateChecker extends BaseHandler {
    public int pending = 0;

    /**
     * Raises a protocol error if a state is still pending.
     */
    public void throwPendingError() {
        synchronized (lock) {
            if (pending != 0) {
                raise(new ProtocolException(null,
                        301,
                        StringDecoder.decode("", 19, 12, 90)));
            }
        }
    }

}
