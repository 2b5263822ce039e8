/*
 * Supplies rows for a spinner-style list of `ModelSppiner` entries. Each row shows the Arabic
 * title when the language is "ar" and the English title otherwise. The language is read once,
 * during construction, so a language change made afterwards does not reach rows drawn by an
 * existing adapter. Each inflated row keeps its `viewHodler` in its tag, so a recycled row skips
 * the `findViewById` call.
 */
package com.fenvatra.CustomAdapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.facebook.FacebookSdk
import com.fenvatra.DataUtil.ModelSppiner
import com.fenvatra.LanguageHelper

import comcom.key.R

class ReasonsSpinner_Adapter(private val mContext: Context,
                             private val model: List<ModelSppiner>) : BaseAdapter() {
    /**
     * Assigned in `init` and never changed after that.
     */
    private var lng: String
    override fun getCount(): Int {
        return model.size
    }

    override fun getItem(position: Int): Any {
        return model[position]
    }

    /**
     * The position itself serves as the id, so ids are stable only while the list order stays the
     * same.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        val hodler: viewHodler
        // A null `convertView` means no row can be reused, so this branch inflates one (with no
        // parent) and caches its text view in the tag.
        if (convertView == null) {
            hodler = viewHodler()
            val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.textview_sppiner, null)
            hodler._itemName = view.findViewById(R.id.id_type_cust)
            view.setTag(hodler)
        } else {
            hodler = convertView.tag as viewHodler
        }
        Log.i("lange_____", "getView: " + lng)
        // Any language value other than "ar", including an empty one, shows the English title.
        if (lng == "ar") hodler._itemName!!.setText(model[position].id_type_arb_title) else hodler._itemName!!.setText(model[position].id_type_eng_title)
        return view!!
    }

    private inner class viewHodler {
        var _itemName: TextView? = null
    }

    /**
     * The first value, read from `mContext`, is overwritten by the value from the Facebook SDK
     * application context. The `!!` throws if that second lookup returns null.
     */
    init {
        lng = LanguageHelper.getLanguageStatus(mContext).toString()
        val applicationContext = FacebookSdk.getApplicationContext()
        lng = LanguageHelper.getLanguageStatus(applicationContext)!!
    }
}
