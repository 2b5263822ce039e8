// Stand-in for the CardEditActivity of the CreditCardView library, which no registry serves.
// A plain card form built in code: holder name, number, expiry (MM/YY) and CVV, and a Done
// button that returns them as the result extras card_holder_name, card_number, card_expiry and
// card_cvv. The "amount" extra, when given, is shown above the form. Back cancels.
package com.cooltechworks.creditcarddesign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class CardEditActivity extends Activity {
    public static final String EXTRA_CARD_HOLDER_NAME = "card_holder_name";
    public static final String EXTRA_CARD_NUMBER = "card_number";
    public static final String EXTRA_CARD_EXPIRY = "card_expiry";
    public static final String EXTRA_CARD_CVV = "card_cvv";

    EditText holderName;
    EditText cardNumber;
    EditText expiry;
    EditText cvv;
    Button done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Card details");
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        form.setPadding(pad, pad, pad, pad);

        String amount = getIntent().getStringExtra("amount");
        if (amount != null) {
            TextView amountView = new TextView(this);
            amountView.setText("Amount: " + amount);
            form.addView(amountView);
        }
        // The card drawn here is a fixed blue shape that never shows what is typed. The library's
        // card is different: it fills in the number, the holder name and the expiry as the user
        // enters them, and it turns over to show the CVV field.
        form.addView(new CreditCardView(this), new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, (int) (180 * getResources().getDisplayMetrics().density)));
        holderName = field(form, "Card holder name", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        cardNumber = field(form, "Card number", InputType.TYPE_CLASS_NUMBER);
        expiry = field(form, "Expiry (MM/YY)", InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
        cvv = field(form, "CVV", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);

        done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(v -> {
            Intent result = new Intent();
            result.putExtra(EXTRA_CARD_HOLDER_NAME, holderName.getText().toString());
            result.putExtra(EXTRA_CARD_NUMBER, cardNumber.getText().toString().replace(" ", ""));
            result.putExtra(EXTRA_CARD_EXPIRY, expiry.getText().toString());
            result.putExtra(EXTRA_CARD_CVV, cvv.getText().toString());
            setResult(RESULT_OK, result);
            finish();
        });
        form.addView(done);

        ScrollView scroll = new ScrollView(this);
        scroll.addView(form);
        setContentView(scroll);
    }

    private EditText field(LinearLayout form, String label, int inputType) {
        TextView labelView = new TextView(this);
        labelView.setText(label);
        form.addView(labelView);
        EditText edit = new EditText(this);
        edit.setHint(label);
        edit.setInputType(inputType);
        form.addView(edit);
        return edit;
    }
}
