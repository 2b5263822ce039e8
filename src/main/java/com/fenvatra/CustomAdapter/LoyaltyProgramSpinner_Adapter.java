/*
 * Feeds a spinner with LoyaltyProgramModel entries, showing each entry's Arabic or English title
 * according to the language code read in the constructor. Rows are recycled through a holder kept
 * in the view tag, and each item id is its position.
 */
package com.fenvatra.CustomAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenvatra.DataUtil.LoyaltyProgramModel;
import com.fenvatra.LanguageHelper;

import comcom.key.R;

import java.util.List;

public class LoyaltyProgramSpinner_Adapter extends BaseAdapter {

    private Context mContext;

    private List<LoyaltyProgramModel> model;

    private String lng;

    public LoyaltyProgramSpinner_Adapter(Context activity, List<LoyaltyProgramModel> model) {
        this.mContext = activity;
        this.model = model;

        // Read once, so the adapter keeps this code for its whole lifetime.
        lng = LanguageHelper.getLanguageStatus(mContext);
    }

    @Override
    public int getCount() {
        return model.size();
    }

    @Override
    public Object getItem(int position) {
       return model.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        viewHodler holder = null;
        if (view == null) {
            holder = new viewHodler();
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the root's XML layout parameters are not applied.
            view = inflater.inflate(R.layout.textview_sppiner, null);
            holder._itemName = (TextView) view.findViewById(R.id.id_type_cust);
            view.setTag(holder);
        } else {
            holder = (viewHodler) view.getTag();
        }
        // Only "ar" selects getArb_title and any other code uses getEng_title. A null entry in the
        // list throws here.
        if (lng.equals("ar")) {
            holder._itemName.setText(model.get(position).getArb_title());
        } else {
            holder._itemName.setText(model.get(position). getEng_title());
        }

        return view;
    }

    private class viewHodler {

            public TextView _itemName;


    }

}
