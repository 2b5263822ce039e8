/*
 * Both public methods go through copy, differ only in the alpha they pass, and never change the
 * source bitmap.
 */
package imaging;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/** Tab icon states: a faded copy for an unselected tab and a full-strength copy for the selected one. */
public class IconUtils {
    /** A new bitmap: the icon at 40% opacity. */
    public static Bitmap fadedIcon(Resources res, Bitmap icon) {
        return copy(icon, 102);
    }

    /** A new bitmap: the icon at full opacity. */
    public static Bitmap selectedIcon(Resources res, Bitmap icon) {
        return copy(icon, 255);
    }

    /**
     * The output starts fully transparent and is the same size as the source, so each pixel's
     * opacity is scaled by alpha/255; at 255 the source's own opacity is kept unchanged.
     */
    private static Bitmap copy(Bitmap icon, int alpha) {
        Bitmap out = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(alpha);
        new Canvas(out).drawBitmap(icon, 0, 0, paint);
        return out;
    }
}
