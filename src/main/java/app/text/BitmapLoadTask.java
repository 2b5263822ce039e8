/*
 * Fetches an image by URL on a background thread and shows it in an ImageView, reusing bitmaps
 * from a map keyed by URL. doInBackground returns a cached or freshly decoded bitmap, which
 * onPostExecute places on the view if the view still exists.
 */
package app.text;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class BitmapLoadTask extends AsyncTask {

    /**
     * Held weakly so the view can be collected during the download; onPostExecute then does
     * nothing.
     */
    public WeakReference<ImageView> imageRef;
    public Map<String, Bitmap> cache;

    public BitmapLoadTask(ImageView imageView, Map<String, Bitmap> cache) {
        this.imageRef = new WeakReference<>(imageView);
        this.cache = cache;
    }

    @Override
    public void onPostExecute(Object o) {
        Bitmap bitmap = (Bitmap) o;
        try {
            if (imageRef != null) {
                ImageView imageView = imageRef.get();
                if (imageView != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        } catch (Exception e) {
            Log2.logger.error(StringPool.decode("", 749, 21, 69) + e.getMessage());
        }
    }

    @Override
    public Object doInBackground(Object[] objects) {
        String url = ((String[]) objects)[0];
        // A null map is replaced by one only this task sees.
        if (cache == null) {
            cache = new HashMap<>();
        }
        if (cache.containsKey(url)) {
            return cache.get(url);
        }
        Bitmap bitmap = null;
        try {
            InputStream in = new URL(url).openStream();
            bitmap = BitmapFactory.decodeStream(in);
            // A null result from decodeStream is cached as well, so later lookups for that URL
            // return null without fetching again.
            cache.put(url, bitmap);
        } catch (Exception e) {
            Log2.logger.error(StringPool.decode("", 716, 30, 120) + url
                    + StringPool.decode("", 746, 3, 67) + e.getMessage());
        }
        return bitmap;
    }

}
