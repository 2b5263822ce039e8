/*
 * Supplies spinner rows for a list of CountriesModel entries, showing each country's Arabic or
 * English name according to the stored app language. getView inflates textview_sppiner only when
 * no recycled row is given, caches its TextView in a viewHodler kept as the row's tag, and
 * rewrites the text on every call. BaseAdapter's default drop-down view goes through this same
 * getView.
 */
package com.fenvatra.CustomAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.facebook.FacebookSdk
import com.fenvatra.DataUtil.CountriesModel
import com.fenvatra.LanguageHelper

import comcom.key.R

class CountriesSpinner_Adapter(private val mContext: Context, private val model: List<CountriesModel>) : BaseAdapter() {

    /**
     * Holds the language code read in getView; it is overwritten on every row bind, so it only
     * reflects the latest call.
     */
    var currentLanguageBookCar: String? = null

    override fun getCount(): Int {
        return  model.size
    }

    override fun getItem(position: Int): Any {
        return  model[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        var convertView = convertView
        val hodler: viewHodler
        if (convertView == null) {
            hodler = viewHodler()
            val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.textview_sppiner, null)
            hodler._itemName=convertView.findViewById<View>(R.id.id_type_cust) as TextView?
            convertView.tag = hodler
        } else {
            // A recycled row already carries its holder in the tag, so findViewById is not
            // repeated.
            hodler = convertView.tag as viewHodler
        }

        currentLanguageBookCar = LanguageHelper.getLanguageStatus(FacebookSdk.getApplicationContext())
        // Only the exact code "ar" selects arb_country; any other value, null included, shows
        // eng_country.
        if (currentLanguageBookCar == "ar") {
            hodler._itemName!!.text = model[position].arb_country
        } else {
            hodler._itemName!!.text =model[position].eng_country

        }


        return convertView
    }

    private class viewHodler {
        var _itemName: TextView? = null
    }

}
