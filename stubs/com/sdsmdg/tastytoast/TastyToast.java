// Stand-in for the TastyToast library, which no registry serves. It shows the message as a plain
// Android Toast; the toast type (success, warning, ...) is accepted but not drawn differently.
package com.sdsmdg.tastytoast;

import android.content.Context;
import android.widget.Toast;

public class TastyToast {
    public static final int LENGTH_SHORT = 0;
    public static final int LENGTH_LONG = 1;

    public static final int SUCCESS = 1;
    public static final int WARNING = 2;
    public static final int ERROR = 3;
    public static final int INFO = 4;
    public static final int DEFAULT = 5;
    public static final int CONFUSING = 6;

    /** A toast with the text; any length other than LENGTH_SHORT shows it for the long time. */
    public static Toast makeText(Context context, String msg, int length, int type) {
        // Returns the toast unshown, unlike TastyToast's makeText, which shows it itself.
        return Toast.makeText(context, msg, length == LENGTH_SHORT ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
    }
}
