/*
 * Lists redeem options as rows that hold a checkbox, an amount and a points value, all taken from
 * NiqatyRedeemOptionModel entries. The adapter is typed on CarsRes, but getCount and getView read
 * only the separate option list passed to the constructor. A RedeemOptions controller is kept
 * alongside the list.
 */
package com.fenvatra.CustomAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvatra.Controller.RedeemOptions;
import com.fenvatra.DataUtil.NiqatyRedeemOptionModel;
import com.fenvatra.ResponceDataUtil.CarsRes;

import comcom.key.R;

import java.util.List;

public class NiqatyRedeemOptions_ListViewAdapter extends ArrayAdapter<CarsRes> implements
        View.OnClickListener {

    private static class ViewHolder {
        public CheckBox niqatyRedeem_Checkbox;
        public TextView niqatyRedeem_Amount_TV;
        public TextView niqatyRedeem_Points_TV;
        public RelativeLayout niqatyredeem_option_RL;
    }

    /**
     * Source of the row count and the row text. It is held by reference, not copied.
     */
    private List<NiqatyRedeemOptionModel> niqatyRedeemOption_List;
    private RedeemOptions redeemOptions;

    public NiqatyRedeemOptions_ListViewAdapter(Context context, RedeemOptions redeemOptions, List<NiqatyRedeemOptionModel> data) {
        // No data is given to the superclass, so the count is taken from
        // niqatyRedeemOption_List instead.
        super(context, R.layout.niqaty_redeem_options_item_design);
        this.niqatyRedeemOption_List = data;
        this.redeemOptions=redeemOptions;
    }

    @Override
    public int getCount() {
        // Must stay in step with getView, which indexes this same list by position.
        return niqatyRedeemOption_List.size();
    }

    @Override
    public void onClick(View v) {
        // Expects the clicked view's tag to be an Integer row position.
        int position = (Integer) v.getTag();
        Object object = getItem(position);
        CarsRes dataModel = (CarsRes) object;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder; // view lookup cache stored in tag

        if (convertView == null) {

            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // Inflated against the parent without attaching, so the row gets layout parameters
            // that match the list.
            convertView = inflater.inflate(R.layout.niqaty_redeem_options_item_design, parent, false);

            // Each of these ids must exist in the row layout; if one is missing, the setText calls
            // below fail on null.
            viewHolder.niqatyRedeem_Checkbox = (CheckBox) convertView.findViewById(R.id.niqatyRedeem_Checkbox);
            viewHolder.niqatyRedeem_Amount_TV =(TextView) convertView.findViewById(R.id.niqatyRedeem_Amount_TV);
            viewHolder.niqatyRedeem_Points_TV =(TextView) convertView.findViewById(R.id.niqatyRedeem_Points_TV);

            convertView.setTag(viewHolder);

        } else {

            viewHolder = (ViewHolder) convertView.getTag();

        }

        // The amount and points text is set for every position, including recycled rows.
        viewHolder.niqatyRedeem_Amount_TV.setText(niqatyRedeemOption_List.get(position).getAmount());
        viewHolder.niqatyRedeem_Points_TV.setText(niqatyRedeemOption_List.get(position).getPoints());

        return convertView;
    }
}
