/*
 * Adapts an ArrayList of ModelSppiner entries as enquiry types for a spinner, showing
 * inquiry_types_ar when the stored language is "ar" and inquiry_types_eng otherwise. getView and
 * getDropDownView share one routine: reuse the recycled row or inflate resId into the parent,
 * cache its TextView in a Holder tagged on the row, then fill in the text. The init block sets the
 * Activity, the list and the layout id these methods read.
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

class EnquiryAdapter(context: Context, resource: Int, objects: ArrayList<ModelSppiner>) : ArrayAdapter<ModelSppiner>(context, resource, objects) {


    /**
     * Cast in init, so the adapter must be built with an Activity context or construction throws
     * ClassCastException.
     */
    private val context: Activity
    var data: ArrayList<ModelSppiner>
    private val resId: Int
    var currentLanguageBookCar: String? = null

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
        currentLanguageBookCar = LanguageHelper.getLanguageStatus(FacebookSdk.getApplicationContext())

        if (rowview == null) {

            holder = Holder()
            val inflater: LayoutInflater = context.layoutInflater
            // Inflating against parent with attachToRoot false gives the row the parent's layout
            // params without adding it to the parent here.
            rowview = inflater.inflate(resId, parent, false)

            holder.id_type = rowview!!.findViewById(R.id.id_type_cust) as TextView

            rowview.tag = holder
        } else {
            holder = rowview.tag as Holder
        }

        // Only the exact code "ar" selects Arabic; any other value, null included, shows the
        // English label.
        if (currentLanguageBookCar == "ar") {

            holder.id_type!!.text = rowItem?.inquiry_types_ar

        }else{

            holder.id_type!!.text = rowItem?.inquiry_types_eng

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

            holder.id_type!!.text = rowItem?.inquiry_types_ar

        }else{

            holder.id_type!!.text = rowItem?.inquiry_types_eng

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
