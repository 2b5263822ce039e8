/*
 * Shows a list of Filtercar items as one text row each, picking the Arabic or English title by a
 * language code read once when the adapter is built. getView reuses recycled rows through a
 * ViewHolder kept in the view's tag, so the TextView is looked up only when a row is first
 * inflated.
 */
package com.fenvatra.CustomAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenvatra.DataUtil.Filtercar;
import com.fenvatra.LanguageHelper;

import comcom.key.R;

import java.util.ArrayList;

public class FilterCarclassAdapter extends ArrayAdapter<Filtercar> implements
        View.OnClickListener {


    /**
     * Caches the row's TextView so that recycled rows skip findViewById.
     */
    private static class ViewHolder{

        TextView car_name;
    }
    Context mContext;
    /**
     * Language code fetched once in the constructor, so this adapter instance does not see a later
     * language change.
     */
    String lng;
    public FilterCarclassAdapter(ArrayList<Filtercar> data, Context context)
    {
        super(context, R.layout.custom_txt_filtercar, data);
        lng = LanguageHelper.getLanguageStatus(context);
        this.mContext=context;
    }
    @Override
    public void onClick(View v) {

        // Expects the clicked view's tag to be an Integer position; any other tag type makes this
        // cast throw.
        int position=(Integer) v.getTag();
        Object object= getItem(position);
        Filtercar file =(Filtercar) object;

    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        Filtercar file = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        ViewHolder viewHolder = null; // view lookup cache stored in tag

        if (convertView == null) {
            viewHolder = new ViewHolder();

            LayoutInflater inflater = LayoutInflater.from(getContext());
            if (convertView == null) {
                convertView =  inflater.inflate(R.layout.custom_txt_filtercar, parent, false);
            }

            viewHolder.car_name=(TextView)convertView.findViewById(R.id.sampletxt);
            convertView.setTag(viewHolder);

        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();

        }
                // Only the exact code "ar" selects the Arabic title, and any other value falls
                // back to the English title. A null item sets null text.
                if (lng.equals("ar")) {

                    viewHolder.car_name.setText(file != null ? file.arb_title : null);
                } else {
                    viewHolder.car_name.setText(file != null ? file.eng_title : null);
                }

        // Return the completed view to render on screen
        return convertView;
    }

}
