/*
 * Shows branch names as one-line list rows, in Arabic when the stored language is "ar" and in
 * English otherwise.
 */
package com.fenvatra.CustomAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenvatra.DataUtil.FilterBranches;
import com.fenvatra.LanguageHelper;

import comcom.key.R;

import java.util.ArrayList;

public class FilterBranchAdapter extends ArrayAdapter<FilterBranches> implements View.OnClickListener {
    Context mContext;
    String lng;

    // View lookup cache
    private static class ViewHolder {
        TextView name;
    }

    public FilterBranchAdapter(ArrayList<FilterBranches> data, Context context) {
        super(context, R.layout.custom_txt_filtercar, data);
        // Read once here, so the name language changes only when a new adapter is built.
        lng = LanguageHelper.getLanguageStatus(context);
        this.mContext = context;

    }
    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        Object object = getItem(position);
        FilterBranches branches_item = (FilterBranches) object;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Get the data item for this position
        FilterBranches branches_item = getItem(position);

        // Check if an existing view is being reused, otherwise inflate the view
        ViewHolder viewHolder; // view lookup cache stored in tag

        final View result;

        // Reuses a recycled row and its cached TextView when there is one, inflating only when
        // convertView is null.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.custom_txt_filtercar, parent, false);
            viewHolder.name = (TextView) convertView.findViewById(R.id.sampletxt);
            result = convertView;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            result = convertView;
        }
        // Only the exact value "ar" selects the Arabic name; any other language shows the English
        // one.
        if(lng.equals("ar")){
            // A null item sets null text, which clears whatever the recycled row showed before.
            viewHolder.name.setText(branches_item != null ? branches_item.arb_branch_name : null);
        }else{
            viewHolder.name.setText(branches_item != null ? branches_item.eng_branch_name : null);
        }
        return result;
    }
}
