/*
 * Passes each log call to an assignable sink, keeping the priority and prefixing the tag with
 * decoded text.
 */
package app.text;

public class LogForwarder extends BaseLogger {

	public MessageSink target;

	@Override
	public void log(int priority, String tag, String message)
	{
		// With no sink assigned, the call does nothing.
		MessageSink sink = target;
		if (sink != null) {
			sink.write(priority, StringDecoder.decode("", 0, 11, 88) + tag, StringDecoder.decode("", 11, 8, 49));
		}
	}
}
