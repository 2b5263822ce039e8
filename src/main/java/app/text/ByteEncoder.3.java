package app.text;

public class ByteEncoder extends EncoderBase {

	public Message request = null;

	// Maps a mode code onto a message kind; unknown codes are rejected.
	public void setMode(int mode, boolean fixed) {
		int kind;
		switch (mode) {
		case 23:
			kind = 0;
			break;
		case 24:
			kind = 1;
			break;
		case 25:
			kind = 2;
			break;
		case 29:
			kind = 5;
			break;
		case 30:
			kind = 6;
			break;
		default:
			throw new EncoderException(0, StringDecoder.decode("", 12572, 25, 114));
		}
		if (request == null) {
			request = new Message();
		}
		request.kind = kind;
		if (fixed) {
			this.mode = mode;
		}
	}

}
