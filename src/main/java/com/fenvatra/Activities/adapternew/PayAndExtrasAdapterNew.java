/*
 * Shows PayAndExtrasModelNew items as rows with a charge label and a price. For each row it asks
 * the model for its charge element keyed by "taamFee" and for its price keyed by the static
 * TaamModel._taamFee turned into a string, so what a row shows depends on that shared value at
 * bind time. The list is kept by reference and read on every bind.
 */
package com.fenvatra.Activities.adapternew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatra.ResponceDataUtil.TaamModel;
import com.fenvatra.models.PayAndExtrasModelNew;

import comcom.key.R;

import java.util.List;

public class PayAndExtrasAdapterNew extends RecyclerView.Adapter<PayAndExtrasAdapterNew.ViewHolder> {

    private List<PayAndExtrasModelNew> payAndExtrasList;
    private Context context;
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the parent's context, so the RecyclerView's theme applies to the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layoutdata, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PayAndExtrasModelNew payAndExtrasModelNew1 = payAndExtrasList.get(position);
        // Every row passes the same fixed key, so rows differ only by what each model returns for
        // it.
        holder.chargeElementTextView.setText(payAndExtrasModelNew1.getChargeElement("taamFee"));
        // The fee value is read when the row binds, so changes to TaamModel._taamFee show only
        // after a rebind; the result goes through String.valueOf so setText gets text.
        holder.priceTextView.setText(String.valueOf(payAndExtrasModelNew1.getPrice(String.valueOf(TaamModel._taamFee))));
    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so the list must be non-null.
        return payAndExtrasList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView chargeElementTextView;
        TextView priceTextView;
        CheckBox isSelectedCheckBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            chargeElementTextView = itemView.findViewById(R.id.textViewExtraCharge);
            priceTextView = itemView.findViewById(R.id.textViewPrice);
        }
    }
    /**
     * The arguments come as list first, then Context.
     */
    public PayAndExtrasAdapterNew(List<PayAndExtrasModelNew> payAndExtrasList , Context context) {
        this.payAndExtrasList = payAndExtrasList;
        this.context = context;
    }
}
