/*
 * Shows a bottom-sheet list of charges and keeps a running grand total as extras are picked or
 * dropped. Binding sets text only on the VAT row (when VatRes.vat_mode is "1") and on the taam fee
 * row, each with its price passed through Constants.round with 2 and followed by the unit string.
 * CalculateAmmountOnSelection and CalculateAmmountOnUnSelection add or remove one extra's cost in
 * G_total, adjust the VAT held in the first list item, and write results into static fields and
 * methods of PriceAndExtrasActivity. Because G_total carries over between calls, a selection must
 * come before the matching unselection, and item 0 must be the VAT entry whenever VAT mode is on.
 */
package com.fenvatra.Activities.adapternew;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatra.Activities.PriceAndExtrasActivity;
import com.fenvatra.ResponceDataUtil.ParkingFeeModel;
import com.fenvatra.ResponceDataUtil.TaamModel;
import com.fenvatra.ResponceDataUtil.VatRes;
import com.fenvatra.Utils.Constants;
import com.fenvatra.models.PayAndExtrasModel;

import comcom.key.R;

import java.util.ArrayList;
import java.util.List;

public class PayAndExtrasBootomsheetAdapter extends RecyclerView.Adapter<PayAndExtrasBootomsheetAdapter.PayAndExtrasViewHolder> {

    private List<PayAndExtrasModel> payAndExtrasList;
    private Context context;
    private Integer IsCWD_selected = 0;
    private Integer IsCWD_Plus_selected = 0;
    private Integer cwdPosition = -1;
    private Integer cwdplus_postion = -1;
    /**
     * The last grand total after rounding, which is shown and passed to the activity.
     */
    float outputTotal;
    /**
     * Running grand total; 0 means nothing has been selected yet, which the selection method reads
     * as "base and VAT not yet counted".
     */
    float G_total;
    String extra_item;
    List<PayAndExtrasModel> selectedItems = new ArrayList<>();
    String delivery_mode_pref;
    SharedPreferences sharedpreferences;

    public PayAndExtrasBootomsheetAdapter(List<PayAndExtrasModel> payAndExtrasList, Context context) {
        this.payAndExtrasList = payAndExtrasList;
        this.context = context;

        // Reads the delivery preference once, when the adapter is built.
        sharedpreferences = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
        delivery_mode_pref = sharedpreferences.getString(Constants.PREF_DELIVERY, "");
        // Creating the adapter also copies isDeliveryMode (default "0") into
        // PriceAndExtrasActivity.delivery_mode as a side effect.
        PriceAndExtrasActivity.delivery_mode = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).getString("isDeliveryMode", "0");

    }

    @NonNull
    @Override
    public PayAndExtrasViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.bottomsheet_layout, parent, false);
        return new PayAndExtrasViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PayAndExtrasViewHolder holder, int position) {
        PayAndExtrasModel item = payAndExtrasList.get(position);

        // Null-checked equals, so a missing vat_mode counts as VAT off; the label ends with the
        // percentage, so 15 gives "(15% )".
        if (VatRes.vat_mode != null && VatRes.vat_mode.equals("1")){
            if (item.charge_element != null && item.charge_element.equals("vat")) {
                holder.textView.setText(context.getResources().getString(R.string.vat_extra)+ "(" + VatRes.vat_percentage + "% )");
                // Price is stored as a string; Float.parseFloat throws NumberFormatException if it
                // is not numeric.
                Float output_round = Constants.round(Float.parseFloat(item.Price), 2);
                holder.priceTextView.setText(output_round + " " + context.getResources().getString(R.string.unit));
            }
        }

        if (item != null ) {
            if (item.charge_element.equals("taamFee")) {
                holder.textView.setText(context.getResources().getString(R.string.taam_fee));
                Float output_round = Constants.round(Float.parseFloat(item.Price), 2);
                holder.priceTextView.setText(output_round + " " + context.getResources().getString(R.string.unit));
            }

        }
    }

    @Override
    public int getItemCount() {
        return payAndExtrasList.size();
    }

    public static class PayAndExtrasViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private TextView priceTextView;
        public PayAndExtrasViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.txtrateperday);
            priceTextView = itemView.findViewById(R.id.sar4days);

        }
    }

    /**
     * Adds one selected extra to the grand total; an adapterPosition of 1 is charged as a flat
     * price, and any other position is charged per day.
     */
    public void CalculateAmmountOnSelection(PayAndExtrasViewHolder holder, int adapterPosition, String price, String charges_element,int position){

        // value holds this extra's unit price in the activity's shared static state.
        PriceAndExtrasActivity.value = Float.parseFloat(price);

        // Both branches add the same terms: rent_per_day_api times per_day, plus drop-off,
        // parking, branch delivery and taam fee. For example, 100 a day for 3 days plus 50, 10, 20
        // and 5 gives 385.
        if (PriceAndExtrasActivity.deliverypref.equals("1") && (PriceAndExtrasActivity.deliverypref.equals("0") || PriceAndExtrasActivity.deliverypref.equals("2"))){
                PriceAndExtrasActivity.Value_total = Float.parseFloat(PriceAndExtrasActivity.rent_per_day_api) * Float.parseFloat(PriceAndExtrasActivity.per_day)+Float.parseFloat(PriceAndExtrasActivity.drop_off_charge)
                        +(Float.parseFloat(ParkingFeeModel._parkingFee)+Float.parseFloat(PriceAndExtrasActivity.branch_delivery_charges)+TaamModel._taamFee);
            }else{
                PriceAndExtrasActivity.Value_total = Float.parseFloat(PriceAndExtrasActivity.rent_per_day_api) * Float.parseFloat(PriceAndExtrasActivity.per_day)+Float.parseFloat(PriceAndExtrasActivity.drop_off_charge)
                        +(Float.parseFloat(ParkingFeeModel._parkingFee)+TaamModel._taamFee+Float.parseFloat(PriceAndExtrasActivity.branch_delivery_charges));
            }

                // Example: a price of 20 gives Total 20 at position 1, or 60 elsewhere with
                // per_day 3.
                if (adapterPosition == 1) {
                    PriceAndExtrasActivity.Total = PriceAndExtrasActivity.value;
                } else {
                    PriceAndExtrasActivity.Total = PriceAndExtrasActivity.value * Float.parseFloat(PriceAndExtrasActivity.per_day);
                }
            // On the first selection the base is not yet counted, so G_total becomes the extra
            // plus the base, plus VAT on the whole sum. With Total 60, base 385 and 15 percent,
            // that is 445 + 66.75 = 511.75.
            if(G_total == 0){

                if (VatRes.vat_mode != null && VatRes.vat_mode.equals("1")) {
                    G_total = PriceAndExtrasActivity.Total + PriceAndExtrasActivity.Value_total;
                    // Integer.parseInt means a decimal percentage such as "7.5" throws
                    // NumberFormatException.
                    G_total = G_total + (G_total / 100)*(Integer.parseInt(VatRes.vat_percentage));
                    // Treats index 0 as the VAT row; its price grows by VAT on the extra alone, so
                    // 60 at 15 percent adds 9, and notifyDataSetChanged redraws it.
                    float vat_ammount = Float.parseFloat(payAndExtrasList.get(0).Price);

                    vat_ammount = (float) (vat_ammount + (PriceAndExtrasActivity.Total / 100) * (Integer.parseInt(VatRes.vat_percentage)));
                    payAndExtrasList.get(0).setPrice(String.valueOf(vat_ammount));
                    PriceAndExtrasActivity.vat_tax(""+ Constants.round(vat_ammount, 2));
                    notifyDataSetChanged();

                } else {
                    G_total = PriceAndExtrasActivity.Total + PriceAndExtrasActivity.Value_total;
                }


            }else {

                // Later selections add the extra and its VAT on top without counting the base
                // again: 511.75 plus 20 at 15 percent gives 534.75.
                if (VatRes.vat_mode != null && VatRes.vat_mode.equals("1")) {
                    Float vatAmmount = (PriceAndExtrasActivity.Total / 100) * (Integer.parseInt(VatRes.vat_percentage));
                    G_total = G_total + PriceAndExtrasActivity.Total+ vatAmmount;

                    float vat_ammount = Float.parseFloat(payAndExtrasList.get(0).Price);
                    vat_ammount = (float) (vat_ammount + (PriceAndExtrasActivity.Total / 100) * (Integer.parseInt(VatRes.vat_percentage)));

                    payAndExtrasList.get(0).setPrice(String.valueOf(vat_ammount));
                    PriceAndExtrasActivity.vat_tax(""+ Constants.round(vat_ammount, 2));
                    notifyDataSetChanged();

                }else {
                    G_total = PriceAndExtrasActivity.Total + G_total;
                }
            }


            // Grand_total is a static view, so the activity must have set it before this runs.
            outputTotal = Constants.round(G_total , 2);
            String aed = context.getResources().getString(R.string.unit);
            PriceAndExtrasActivity.Grand_total.setText(outputTotal + " "+ aed);
            PriceAndExtrasActivity.Total_ammount_addextra(""+outputTotal);

            // Only these five exact, case-sensitive charge names update a per-item entry in the
            // activity; any other name changes only the totals.
            extra_item = charges_element;
            if(extra_item.equals("CDW")) {
                PriceAndExtrasActivity.cdw_item(""+ Constants.round(Float.parseFloat(price), 2),charges_element);
            }
            if(extra_item.equals("CDW Plus")) {
                PriceAndExtrasActivity.cdw_plus_item(""+ Constants.round(Float.parseFloat(price), 2),charges_element);
            }
            if(extra_item.equals("GPS")) {
                PriceAndExtrasActivity.gps_item(""+ Constants.round(Float.parseFloat(price), 2),charges_element);
            }
            if(extra_item.equals("Extra Driver")) {
                PriceAndExtrasActivity.extra_item(""+ Constants.round(Float.parseFloat(price), 2),charges_element);
            }
            if(extra_item.equals("Baby Seat")) {
                PriceAndExtrasActivity.baby_seat(""+ Constants.round(Float.parseFloat(price), 2),charges_element);
            }
    }
    /**
     * Reverses a selection by treating G_total as the current total and taking away the extra,
     * using the same flat-or-per-day rule and its VAT.
     */
    public void CalculateAmmountOnUnSelection(PayAndExtrasViewHolder holder, int adapterPosition, String price, String charges_element){

        PriceAndExtrasActivity.value = Float.parseFloat(price);
        // Value_total is overwritten with the current grand total, so after an unselection it no
        // longer holds the rental base.
        PriceAndExtrasActivity.Value_total = G_total;

            if (adapterPosition == 1) {
                PriceAndExtrasActivity.Total = PriceAndExtrasActivity.value;
            } else {
                PriceAndExtrasActivity.Total = PriceAndExtrasActivity.value * Float.parseFloat(PriceAndExtrasActivity.per_day);
            }

            if (VatRes.vat_mode != null && VatRes.vat_mode.equals("1")) {

                Float vatAmmount = (PriceAndExtrasActivity.Total / 100) * (Integer.parseInt(VatRes.vat_percentage));
                // Example: 534.75 minus Total 20 and VAT 3 gives 511.75, undoing the later
                // selection above.
                G_total = PriceAndExtrasActivity.Value_total - PriceAndExtrasActivity.Total - vatAmmount;

                // The VAT row's price drops by the same share it gained on selection.
                float vat_ammount = Float.parseFloat(payAndExtrasList.get(0).Price);
                vat_ammount = (float) (vat_ammount - (PriceAndExtrasActivity.Total / 100) * (Integer.parseInt(VatRes.vat_percentage)));
                payAndExtrasList.get(0).setPrice(String.valueOf(vat_ammount));
                PriceAndExtrasActivity.vat_tax("" + Constants.round(vat_ammount,2));
                notifyDataSetChanged();


            } else {
                G_total = PriceAndExtrasActivity.Value_total - PriceAndExtrasActivity.Total;
             }


        outputTotal = Constants.round(G_total , 2);
        String aed = context.getResources().getString(R.string.unit);

        PriceAndExtrasActivity.Grand_total.setText(outputTotal + " " + aed);
        PriceAndExtrasActivity.Total_ammount_addextra(""+outputTotal);

        // Total is cleared only here; after a selection it keeps the last extra's amount.
        PriceAndExtrasActivity.Total = 0;
        extra_item = charges_element;
        // Sends "0" for both arguments, in place of the price and name that selection passed.
        if (extra_item.equals("CDW")) {
            PriceAndExtrasActivity.cdw_item("0", "0");
        }
        if (extra_item.equals("CDW Plus")) {
            PriceAndExtrasActivity.cdw_plus_item("0", "0");
        }
        if (extra_item.equals("GPS")) {
            PriceAndExtrasActivity.gps_item("0", "0");
        }
        if (extra_item.equals("Extra Driver")) {
            PriceAndExtrasActivity.extra_item("0", "0");
        }
        if (extra_item.equals("Baby Seat")) {
            PriceAndExtrasActivity.baby_seat("0", "0");
        }
    }

}
