/*
 * Runs one numbered action against the current connection session and reports results through
 * shared handler state. dispatch treats action 0 as a request to raise the pending error. Actions
 * 1 and 4 always fail. Action 2 asks the handler's certificate source to check this handler.
 * Action 3 turns each X.509 certificate in the session's chain into a record. Every nonzero action
 * runs while pending holds its number, under the inherited lock, and ends by restoring the
 * session, clearing pending and calling publish.
 */
package app.text;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Vector;

/**
 * CertificateChecker runs the requested actions on its connection and reports the
 * X.509 certificates of the connection's certificate chain.
 */
public class CertificateChecker extends BaseHandler {
    /** Pending action. */
    public int pending = 0;

    /** Session. */
    public ConnectionState session = null;

    public int level = 4;
    public byte[] encodedData;
    public String message;
    public StringBuffer output;
    public int validityDays;
    public int count;
    public String defaultValue;
    public String alternateValue;
    public int keySize;
    public String entryName;
    public byte[] storedData;
    public boolean closed;
    public String label;
    public int position;
    public String detail;
    public String fallbackValue;
    public String extraValue;
    public boolean done;
    public RecordList records;
    public int mode;

    /** Writer sink. */
    public LogSink sink;

    /**
     * Creates a checker that reports to the given view.
     */
    public CertificateChecker(final Object view, final Object bus) {
        super(bus);
        // encodedData and storedData start as the same NO_DATA array reference.
        byte[] bs = encodedData = BaseHandler.NO_DATA;
        message = "";
        output = null;
        validityDays = 365;
        count = 0;
        defaultValue = TextDecoder.decode(4, 6, 21);
        alternateValue = TextDecoder.decode(10, 3, 63);
        new Vector<>();
        keySize = 2048;
        entryName = "";
        storedData = bs;
        closed = false;
        label = "";
        position = 0;
        detail = "";
        fallbackValue = TextDecoder.decode(13, 3, 87);
        extraValue = TextDecoder.decode(16, 3, 112);
        done = false;
        records = new RecordList();
        mode = 1;
        sink = null;
        // view must be a LogSink; any other type makes this cast throw ClassCastException, so the
        // constructor fails.
        sink = (LogSink) view;
    }

    /**
     * Runs the supplied action; failures are passed to the failure handler and the
     * session is restored afterwards.
     */
    public void dispatch(final int action) {
        try {
            // Action 0 returns before the inner try, so the finally block below does not run and
            // pending and session stay as they were.
            if (action == 0) {
                throwPendingError();
                return;
            }
            // finish and the recording of the new action happen together under the lock, so other
            // holders of the lock see both or neither.
            synchronized (this.lock) {
                finish();
                this.pending = action;
            }
            // The session is read once here, and the finally block writes this value back, so any
            // session change made while the action runs is undone.
            final ConnectionState connection = this.session;
            Certificate[] chain = null;
            try {
                if (action == 1 || action == 4) {
                    // Actions 1 and 4 always end here with code 702, and the catch below hands
                    // this exception to handleFailure.
                    throw new ProtocolException(null, 702, StringDecoder.decode("",
                            310, 27, 54));
                } else if (action == 2) {
                    final CertificateSource source = source();
                    try {
                        source.check(this);
                    } catch (Exception e) {
                        // A failure from the source's check is rewrapped with code 274 and the
                        // cause's message is appended.
                        throw new ProtocolException(null, 274, StringDecoder.decode("",
                                187, 29, 78) + ProtocolException.messageOf(e));
                    }
                } else if (action == 3) {
                    // Without a session there is no chain to read, so action 3 fails with code
                    // 274.
                    if (connection == null) {
                        throw new ProtocolException(null, 274, StringDecoder.decode("",
                                216, 64, 116));
                    }
                    try {
                        final CertificateSource source = connection.certSource;
                        if (source != null) {
                            chain = source.getCertificateChain(connection.chainRecord.chain);
                        }
                    } catch (Exception e) {
                        throw new ProtocolException(null, 274, StringDecoder.decode("",
                                280, 30, 34) + ProtocolException.messageOf(e));
                    }
                    for (int index = 0; index < chain.length; ++index) {
                        final Certificate cert = chain[index];
                        // Certificates that are not X.509 add no record.
                        if (cert instanceof X509Certificate) {
                            final X509Certificate current = (X509Certificate) cert;
                            final String subject = current.getSubjectDN().getName();
                            final String issuer = current.getIssuerDN().getName();
                            // toString(16) gives the serial number in lowercase hexadecimal; for
                            // example, serial 255 becomes "ff".
                            final String serial = current.getSerialNumber().toString(16);
                            final byte[] der = current.getEncoded();
                            this.appendRecord(der, subject, issuer, serial, 0, 0);
                        }
                    }
                }
            } catch (Exception e) {
                // Exceptions from any action go to handleFailure instead of propagating.
                this.handleFailure(e);
            } finally {
                // Restoring the session, clearing pending and publishing happen under one lock,
                // after both success and failure.
                synchronized (this.lock) {
                    this.session = connection;
                    this.pending = 0;
                    publish();
                }
            }
        } catch (Throwable thrown) {
            // checked exceptions leave this method unchecked
            throw rethrow(thrown);
        }
    }
}
