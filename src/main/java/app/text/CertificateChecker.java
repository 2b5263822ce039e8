/*
 * Declares a BaseHandler subclass whose one constant is computed by StringDecoder.decode during
 * class initialization.
 */
package app.text;

public class CertificateChecker extends BaseHandler {
    public static final String decodedText = StringDecoder.decode(
            "", 0, 4, 56
    );

}
