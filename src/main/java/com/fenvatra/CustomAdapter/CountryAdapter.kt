/*
 * Adapts an ArrayList of ModelSppiner country entries for a spinner, showing arb_country when the
 * stored language is "ar" and eng_country otherwise. The closed view and the drop-down rows follow
 * the same steps: reuse the recycled row or inflate resId into the parent, cache its TextView in a
 * Holder kept in the row's tag, then set the text. The init block stores the Activity, the list
 * and the layout id that these methods read.
 */
package com.fenvatra.CustomAdapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.facebook.FacebookSdk
import com.fenvatra.DataUtil.ModelSppiner
import com.fenvatra.LanguageHelper

import comcom.key.R

class CountryAdapter(context: Context, resource: Int, objects: ArrayList<ModelSppiner>) : ArrayAdapter<ModelSppiner>(context, resource, objects) {


    /**
     * Cast from the constructor's context in init, so building the adapter with a non-Activity
     * context throws ClassCastException.
     */
    private val context: Activity
    var data: ArrayList<ModelSppiner>
    private val resId: Int
    var currentLanguageBookCar: String? = null


    /**
     * Counts from data, the same list object also passed to ArrayAdapter; an empty list gives zero
     * rows.
     */
    override fun getCount(): Int {

        return data.size
    }

    override fun getItem(i: Int): ModelSppiner {


        // Throws IndexOutOfBoundsException for a position outside 0 until data.size.
        return data[i]


    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        val rowItem = getItem(position)
        var holder: Holder
        var rowview = convertView
        // The language is read again for each row, so a language change shows the next time rows
        // are redrawn.
        currentLanguageBookCar = LanguageHelper.getLanguageStatus(FacebookSdk.getApplicationContext())

        if (rowview == null) {

            holder = Holder()
            val inflater: LayoutInflater = context.layoutInflater
            rowview = inflater.inflate(resId, parent, false)

            holder.id_type = rowview!!.findViewById(R.id.id_type_cust) as TextView

            rowview.tag = holder
        } else {
            holder = rowview.tag as Holder
        }

        // Any status other than exactly "ar", null included, falls back to the English name.
        if (currentLanguageBookCar == "ar") {

            holder.id_type!!.text =rowItem?.arb_country

        }else{

            holder.id_type!!.text = rowItem?.eng_country

        }

        return rowview
    }

    override fun getView(position: Int, v: View?, parent: ViewGroup): View {

        val rowItem = getItem(position)
        var holder: Holder
        var rowview = v
        currentLanguageBookCar = LanguageHelper.getLanguageStatus(FacebookSdk.getApplicationContext())

        if (rowview == null) {

            holder = Holder()
            val inflater: LayoutInflater = context.layoutInflater
            rowview = inflater.inflate(resId, parent, false)

            holder.id_type = rowview!!.findViewById(R.id.id_type_cust) as TextView

            rowview.tag = holder
        } else {
            holder = rowview.tag as Holder
        }

        if (currentLanguageBookCar == "ar") {

            holder.id_type!!.text = rowItem?.arb_country

        }else{

            holder.id_type!!.text = rowItem?.eng_country

        }

        return rowview
    }


    private class Holder {
        var id_type: TextView? = null

    }

    init {
        this.context = context as Activity
        this.data = objects
        this.resId = resource
    }
}
