/*
 * Shows loyalty program options in a RecyclerView as image tiles loaded with Glide from
 * Urls.imageBaseUrl plus each model's image path, keeping one tile highlighted. The highlighted
 * row is tracked by defaultSelectedItemIndex; tapping a tile moves that index, rebinds every row
 * so the old highlight is cleared, then reports the tapped position through LoyaltyClick.
 */
package com.fenvatra.CustomAdapter

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.fenvatra.DataUtil.LoyaltyProgramModel
import com.fenvatra.Utils.Urls

import comcom.key.R

class LoyaltyOptionAdapter(
    private val mContext: Context, listData: List<LoyaltyProgramModel>?,
    private val loyaltyClick: LoyaltyClick
) : RecyclerView.Adapter<LoyaltyOptionAdapter.ViewHolder>() {

    private val list: MutableList<LoyaltyProgramModel> = ArrayList()
    /**
     * Starts at 0, so the first tile is highlighted before any tap.
     */
    private var defaultSelectedItemIndex = 0
    var gridLayoutManager: GridLayoutManager? = null
    var index = 0
    var recyclerView: RecyclerView? = null
    var sharedpreferences: SharedPreferences

    init {
        // Copies the given items into the adapter's own list; a null listData throws
        // NullPointerException here.
        list.addAll(listData!!)
        sharedpreferences = mContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_loyalty, null)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {


        val position = viewHolder.bindingAdapterPosition

        val model = list[position]
        Glide.with(mContext)
            .load(Urls.imageBaseUrl + model.image)
            .into(viewHolder.ivImage)

        // Both branches set the background, so a recycled row never keeps the highlight of the
        // item it showed before.
        if (position == defaultSelectedItemIndex) {
            viewHolder.rlItem.isSelected = true
            viewHolder.rlItem.setBackgroundResource(R.drawable.earn_bg)
        } else {
            viewHolder.rlItem.isSelected = false
            viewHolder.rlItem.setBackgroundResource(R.drawable.edittext_ps_background)

        }
        // Example: with tile 0 selected, tapping tile 2 sets the index to 2, notifyDataSetChanged
        // rebinds so tile 0 gets edittext_ps_background and tile 2 earn_bg, and only then
        // onClick(2) runs. The lambda keeps the position read at bind time.
        viewHolder.rlItem.setOnClickListener { v ->
            defaultSelectedItemIndex = position
            notifyDataSetChanged()
            loyaltyClick.onClick(position)
        }
    }

    override fun getItemCount(): Int {

        return list?.size ?: 0
    }

    class ViewHolder(convertView: View) :
        RecyclerView.ViewHolder(convertView) {
        var title: TextView? = null
        var ivImage: ImageView
        var rlItem: RelativeLayout

        init {
            ivImage = convertView.findViewById(R.id.iv_image)
            rlItem = convertView.findViewById(R.id.rl_item)
        }
    }

    interface LoyaltyClick {
        fun onClick(pos: Int)
    }
}
