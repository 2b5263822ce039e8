/*
 * Handles AdapterFilter item clicks by only logging the clicked position under the tag "Adapter".
 */
package com.fenvatra.Activities

import android.util.Log

import com.fenvatra.Activities.adapternew.AdapterFilter

class FilterItemClickListener : AdapterFilter.OnItemClickListener {
    override fun onItemClick(position: Int) {
        Log.d("Adapter", "Item clicked at position: $position")
    }
}
