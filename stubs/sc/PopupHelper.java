// Stand-in for the tooltip library the legacy Accounts screen uses (its renamed helper class can't be had):
// shows the tooltip as a plain PopupWindow next to the anchor view.
package sc;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/** Shows a PopupBuilder's text in a popup by its anchor; a tap outside closes it. */
public class PopupHelper {
    private final Activity activity;
    private PopupWindow current;

    public PopupHelper(Activity activity) {
        this.activity = activity;
    }

    public void show(PopupBuilder builder, View anchor) {
        if (current != null) current.dismiss();
        TextView text = new TextView(activity);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(Color.DKGRAY);
        text.setText(builder.text);
        current = new PopupWindow(text, anchor.getRootView().getWidth() * 3 / 4, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
        current.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        current.setOutsideTouchable(true);
        current.showAsDropDown(anchor);
    }
}
