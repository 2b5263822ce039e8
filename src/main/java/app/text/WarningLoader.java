/*
 * Holds SDK warnings loaded once at construction from a context and a warning source, next to
 * several decoded string constants.
 */
package app.text;

import android.content.Context;

import com.nsoftware.ipworks3ds.sdk.Warning;
import java.util.List;

public final class WarningLoader {
  /**
   * Each constant is decoded once, at class initialization, with offsets 0, 4, 8, 12 and 16 and a
   * length of 4.
   */
  public static final String encodedString0 = StringDecoder.decode("", 0, 4, 7);
  public static final String encodedString1 = StringDecoder.decode("", 4, 4, 84);
  public static final String encodedString2 = StringDecoder.decode("", 8, 4, 106);
  public static final String encodedString3 = StringDecoder.decode("", 12, 4, 123);
  public static final String encodedString4 = StringDecoder.decode("", 16, 4, 121);

  public final List<Warning> warnings;

  /**
   * Loading here sets the field before any caller can read it.
   */
  public WarningLoader(Context context, WarningSource source) {
    warnings = loadWarnings(context, source);
  }

}
