/*
 * Backs a spinner of ModelSppiner entries and renders each one as an Arabic or English id-type
 * title, depending on the language code read at construction. getView and getDropDownView use the
 * same layout id, holder and text choice, so the closed spinner and its open list look alike.
 */
package com.fenvatra.CustomAdapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenvatra.DataUtil.ModelSppiner;
import com.fenvatra.LanguageHelper;

import comcom.key.R;

import java.util.ArrayList;

public class IDAdapter extends ArrayAdapter<ModelSppiner> {
    /**
     * Layout resource given by the caller; it must contain a TextView with id id_type_cust.
     */
    private  int resId;
    public ArrayList<ModelSppiner> data;
    private Activity context;
    String lng;

    public IDAdapter(Context context, int resId, ArrayList<ModelSppiner> category) {
        super(context, resId, category);
        lng = LanguageHelper.getLanguageStatus(context);
        // The context must be an Activity because its layout inflater is used, and any other
        // Context makes this cast throw.
        this.context = (Activity) context;
        this.resId = resId;
        this.data = category;
    }

    @Override
    public int getCount() {
        // Count and items come from the data field instead of the superclass. Both refer to the
        // same list object passed in, so they stay in step.
        return data.size();
    }

    @Override
    public ModelSppiner getItem(int position) {
        return  data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        ModelSppiner dataItem = getItem(position);

        if (convertView == null) {
            holder = new Holder();
            // Inflated against the parent without attaching, so the row gets layout parameters
            // suited to the spinner.
            convertView = context.getLayoutInflater().inflate(resId, parent, false);
            holder.id_type = (TextView) convertView.findViewById(R.id.id_type_cust);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Only "ar" picks the Arabic title; every other code shows the English one, and a null
        // item clears the text.
        if (lng.equals("ar")) {
            holder.id_type.setText(dataItem != null ? dataItem.id_type_arb_title : null);
        } else {
            holder.id_type.setText(dataItem != null ? dataItem.id_type_eng_title : null);

        }
        return convertView;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder = null;
        ModelSppiner dataItem = getItem(position);

        if (convertView == null) {
            holder = new Holder();
            convertView = context.getLayoutInflater().inflate(resId, parent, false);
            holder.id_type = (TextView) convertView.findViewById(R.id.id_type_cust);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        if (lng.equals("ar")) {
            holder.id_type.setText(dataItem != null ? dataItem.id_type_arb_title : null);
        } else {
            holder.id_type.setText(dataItem != null ? dataItem.id_type_eng_title : null);

        }

        return convertView;
    }

    private class Holder {

        TextView id_type;
    }
}
