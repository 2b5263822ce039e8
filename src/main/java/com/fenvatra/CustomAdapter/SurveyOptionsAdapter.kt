package com.fenvatra.CustomAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.fenvatra.ResponceDataUtil.SurveyRes
import com.fenvatra.LanguageHelper

import comcom.key.R

class SurveyOptionsAdapter(data: ArrayList<SurveyRes>, context: Context) : ArrayAdapter<SurveyRes>(context, R.layout.surveybutton, data as List<SurveyRes>) {
    var mContext: Context
    var lng = ""

    private class ViewHolder {
        var name: TextView? = null
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Get the data item for this position
        var convertView = convertView
        val item = getItem(position)
        // Check if an existing view is being reused, otherwise inflate the view
        val viewHolder: ViewHolder // view lookup cache stored in tag
        if (convertView == null) {
            viewHolder = ViewHolder()
            val inflater = LayoutInflater.from(context)
            convertView = inflater.inflate(R.layout.surveybutton, parent, false)
            viewHolder.name = convertView.findViewById(R.id.sampletxt) as TextView
            convertView.setTag(viewHolder)
        } else {
            viewHolder = convertView.getTag() as ViewHolder
        }

        // The language is fixed when the adapter is built; only "ar" selects Arabic titles,
        // anything else shows English.
        if (lng == "ar") {
            // getItem can return null, in which case the text is set to null and the row shows
            // empty.
            viewHolder.name!!.setText(item?.child_arb_title)
        } else {
            viewHolder.name!!.setText(item?.child_eng_title)
        }
        // Return the completed view to render on screen
        return convertView!!
    }

    init {
        mContext = context
        // Read once here, so switching language later has no effect on this adapter until it is
        // recreated.
        lng = LanguageHelper.getLanguageStatus(mContext).toString()
    }
}
