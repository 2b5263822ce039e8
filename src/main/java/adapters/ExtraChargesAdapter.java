/*
 * Lists a quote's charges and lets a tap add or take off an optional extra. getView draws each row
 * and sets its tap, label picks the shown name, and choose writes the extra's price and the new
 * grand total to "myPrefs". It also moves the static Grand_total TextView of
 * PriceAndExtrasActivity. PaymentAndSummaryActivity reads the same keys from "myPrefs", so what is
 * written here is its input.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenvatra.Activities.PriceAndExtrasActivity;
import com.fenvatra.ResponceDataUtil.ExtraRes;
import com.fenvatra.ResponceDataUtil.VatRes;
import com.fenvatra.Utils.Constants;

import java.util.ArrayList;

import comcom.key.R;

/**
 * The charges of a quote on the legacy extras screen: the fixed ones (isSelected: VAT, parking, Tamm, return,
 * delivery) and the optional extras of the car, which a tap adds to or takes off the booking. A chosen extra's
 * price is kept under the key the payment screen sends it from ("0" when taken off), and the grand total shown
 * and kept for the payment screen changes by the extra's amount for the rental (with VAT when it applies).
 */
public class ExtraChargesAdapter extends ArrayAdapter<ExtraRes> {
    /**
     * Rental length as text. choose parses it with Float.parseFloat, so a tap on a per-day extra
     * throws unless it holds a number.
     */
    private final String days;
    private final SharedPreferences prefs;

    public ExtraChargesAdapter(ArrayList<ExtraRes> charges, String days, Activity activity) {
        super(activity, R.layout.listview_items, charges);
        this.days = days;
        this.prefs = activity.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.listview_items, parent, false);
        }
        final ExtraRes charge = getItem(position);
        TextView name = convertView.findViewById(R.id.extra_charge);
        TextView price = convertView.findViewById(R.id.extra_price);
        name.setText(label(charge));
        String unit = getContext().getString(R.string.unit);
        // Fixed and one-time charges are priced once per booking, so they get no per-day suffix.
        if (charge.isSelected() || charge.is_one_time_applicable_on_booking == 1) {
            price.setText(Constants.round(charge.getPrice(), 2) + " " + unit);
        } else {
            price.setText(Constants.round(charge.getPrice(), 2) + " " + unit + "/" + getContext().getString(R.string.day));
        }
        // The row is highlighted when the charge is fixed or currently chosen. Views are recycled,
        // so both branches must set the background.
        convertView.findViewById(R.id.relative).setBackgroundResource(charge.isSelected() || charge.isInnerSelected()
                ? R.drawable.pay_and_extras_bg : R.drawable.pay_and_extras_bg_simple);
        convertView.setOnClickListener(v -> {
            // Fixed charges ignore taps. The flag is flipped before choose because choose reads it
            // to pick the sign. notifyDataSetChanged then redraws the highlight.
            if (charge.isSelected()) return;
            charge.setInnerSelected(!charge.isInnerSelected());
            choose(charge);
            notifyDataSetChanged();
        });
        return convertView;
    }

    private String label(ExtraRes charge) {
        // String.valueOf turns a null element into "null", which falls to the default instead of
        // throwing in the switch.
        switch (String.valueOf(charge.charge_element)) {
            case "vat": return getContext().getString(R.string.vat_extra) + " (" + VatRes.vat_percentage + "%)";
            case "parkingfee": return getContext().getString(R.string.parking_charges);
            case "taamFee": return getContext().getString(R.string.taam_fee);
            case "return": return getContext().getString(R.string.dropoff_charges);
            case "deliverycharges": return getContext().getString(R.string.deliverycharges);
            case "CDW": return getContext().getString(R.string.lost_damage);
            case "CDW Plus": return getContext().getString(R.string.lost_damage_plus);
            case "GPS": return getContext().getString(R.string.gps);
            case "Extra Driver": return getContext().getString(R.string.extra_driver);
            default: return charge.charge_element;
        }
    }

    /** Keeps the extra's price for the payment screen and moves the grand total by its amount. */
    private void choose(ExtraRes charge) {
        String key;
        switch (String.valueOf(charge.charge_element)) {
            case "CDW": key = Constants.CDW_AMMOUNT; break;
            case "CDW Plus": key = Constants.CDW_Plus_AMMOUNT; break;
            case "GPS": key = Constants.GPS_AMMOUNT; break;
            case "Extra Driver": key = Constants.EXTRA_DRIVER_AMMOUNT; break;
            // Any element not named above is stored under BABY_SEAT_AMMOUNT.
            default: key = Constants.BABY_SEAT_AMMOUNT; break;
        }
        // Example: price 25 a day with days "3" gives 75. With vat_mode "1" and vat_percentage
        // "15" it becomes 86.25, and taking the extra off makes it -86.25.
        float amount = charge.is_one_time_applicable_on_booking == 1 ? charge.getPrice()
                : charge.getPrice() * Float.parseFloat(days);
        if ("1".equals(VatRes.vat_mode)) amount += amount * Float.parseFloat(VatRes.vat_percentage) / 100;
        if (!charge.isInnerSelected()) amount = -amount;
        // Takes the first word of the shown total and drops thousands commas, so "1,234.50" gives
        // 1234.50. Adding 86.25 then gives 1320.75.
        String shown = PriceAndExtrasActivity.Grand_total.getText().toString().trim().split(" ")[0].replace(",", "");
        float total = Constants.round(Float.parseFloat(shown) + amount, 2);
        PriceAndExtrasActivity.Grand_total.setText(total + " " + getContext().getString(R.string.unit));
        // The unit price is stored, not the computed amount. The payment screen lists it and sends
        // it as that extra's charge.
        prefs.edit().putString(key, charge.isInnerSelected() ? String.valueOf(charge.getPrice()) : "0")
                .putString(Constants.TOTAL_PRICE_CHECKOUT, String.valueOf(total)).apply();
    }
}
