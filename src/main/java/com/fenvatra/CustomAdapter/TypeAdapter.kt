/*
 * Lists ID types as selectable titles and reports each choice through `typeInterface.onItemCLick`.
 * The row whose `id_type_ref_id` equals `Id` gets the `iqama_bg` background, and every other row
 * gets `idtype_bg_unselected`. When `Id` is "0" and `firstTime_` is set, the first bind reports
 * its row automatically, once. `setRefId` and `setFirstTime` only change these fields, so a caller
 * has to notify the adapter before the rows redraw.
 */
package com.fenvatra.CustomAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.fenvatra.DataUtil.ModelSppiner
import com.fenvatra.interfaces.TypeInterface

import comcom.key.R

class TypeAdapter(
    val context: Context,
    val list: List<ModelSppiner>,
    val typeInterface: TypeInterface,
    var Id: String,
    var firstTime_: Boolean,
    var lng: String
) : RecyclerView.Adapter<TypeAdapter.TypeViewHolder>() {
    class TypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle = itemView.findViewById<AppCompatTextView>(R.id.tv_id_title)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeViewHolder {
        return TypeViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_item_id_type, parent, false)
        )
    }

    override fun onBindViewHolder(holder: TypeViewHolder, position: Int) {


        // Both branches set white text, so the background is the only visual sign of the selected
        // row.
        if (Id == list[position].id_type_ref_id) {
            holder.tvTitle.background = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.iqama_bg,
                null
            )

            holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            holder.tvTitle.background = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.idtype_bg_unselected,
                null
            )
            holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.white))

        }
        // Any `lng` other than "en" shows the Arabic title.
        if (lng == "en") {
            holder.tvTitle.text = list[position].id_type_eng_title

        } else {
            holder.tvTitle.text = list[position].id_type_arb_title

        }

        // This fires on the first bind after it is armed, for whichever position is bound first.
        // Clearing `firstTime_` stops later binds from repeating the callback, and
        // `setFirstTime(true)` arms it again.
        if (Id == "0" && firstTime_) {
            firstTime_ = false
            typeInterface.onItemCLick(list[position])
        }

        // The listener captures `position` as it was at bind time.
        holder.tvTitle.setOnClickListener {
            typeInterface.onItemCLick(list[position])
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * No notify call happens here, so the backgrounds change only after the caller triggers a
     * rebind, for example with `notifyDataSetChanged`.
     */
    fun setRefId(iD: String) {
        Id = iD
    }



    /**
     * Passing true arms the automatic callback again for the next bind while `Id` is "0".
     */
    fun setFirstTime(firstTime: Boolean) {
        firstTime_ = firstTime
    }

}
