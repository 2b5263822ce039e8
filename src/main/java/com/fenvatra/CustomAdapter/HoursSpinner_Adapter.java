/*
 * Feeds a spinner with a list of hour counts, each shown as the number followed by a localized
 * hours word. Rows are recycled through a holder stored in the view tag, and each item id is
 * simply its position.
 */
package com.fenvatra.CustomAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import comcom.key.R;

import java.util.List;

public class HoursSpinner_Adapter extends BaseAdapter {

    private Context mContext;

    private List<Integer> hoursList;

    public HoursSpinner_Adapter(Context activity, List<Integer> getHoursList) {
        this.mContext = activity;
        this.hoursList = getHoursList;
    }

    @Override
    public int getCount() {
        // The list is held by reference, so a null list passed to the constructor throws here.
        return hoursList.size();
    }

    @Override
    public Object getItem(int position) {
       return hoursList.get(position);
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
            // Inflated without a parent, so the layout root's XML layout parameters are not
            // applied to the row.
            view = inflater.inflate(R.layout.textview_sppiner, null);
            holder._itemName = (TextView) view.findViewById(R.id.id_type_cust);
            view.setTag(holder);
        } else {
            holder = (viewHodler) view.getTag();
        }
        // A list entry of 8 gives the text "8 " followed by the hours string; a null entry makes
        // toString throw.
        holder._itemName.setText(  hoursList.get(position).toString()+" " +mContext.getString(R.string.hours));

        return view;
    }

    private class viewHodler {

            public TextView _itemName;


    }

}
