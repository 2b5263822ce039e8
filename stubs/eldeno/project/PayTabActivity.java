// Stand-in for the hosted card-payment screen of an outside payment SDK ("eldeno"), which no registry serves.
// It shows the amount and order it was started with and answers the way that screen does: it writes the result
// into the settings file ("pt_response_code", "pt_transaction_id") and finishes. It never takes a payment: the
// answer is "unpaid" (code 481) unless a test's own call to setPaidForTest(true) says otherwise.
package eldeno.project;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PayTabActivity extends Activity {
    private static boolean paid;

    /** For tests only: whether the next payment is answered as paid. */
    public static void setPaidForTest(boolean isPaid) {
        paid = isPaid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        TextView order = new TextView(this);
        order.setText("Order " + getIntent().getStringExtra("pt_order_id") + ": "
                + getIntent().getStringExtra("pt_amount") + " " + getIntent().getStringExtra("pt_currency_code"));
        form.addView(order);
        Button pay = new Button(this);
        pay.setText("Pay");
        pay.setOnClickListener(v -> {
            SharedPreferences prefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
            prefs.edit().putString("pt_response_code", paid ? "100" : "481")
                    .putString("pt_transaction_id", paid ? "PT" + getIntent().getStringExtra("pt_order_id") : "")
                    .apply();
            setResult(RESULT_OK);
            finish();
        });
        form.addView(pay);
        setContentView(form);
    }
}
