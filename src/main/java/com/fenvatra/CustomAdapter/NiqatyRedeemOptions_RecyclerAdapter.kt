/*
 * Shows a list of redeem options as rows with an amount, a points value and a checkbox, and lets
 * the user pick one of them. The adapter keeps the picked position in `selected`. Tapping a row
 * stores its position and passes that option's amount, code, points, token and mobile to
 * `redeemOptions.redeemOptionResultForNiqaty`. It then redraws the list so that the checkbox
 * follows the new choice.
 */
package com.fenvatra.CustomAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenvatra.Controller.RedeemOptions
import com.fenvatra.DataUtil.NiqatyRedeemOptionModel

import comcom.key.R

class NiqatyRedeemOptions_RecyclerAdapter(private val redeemOptions: RedeemOptions,
                                          private val niqatyRedeemOption_List: List<NiqatyRedeemOptionModel>) : RecyclerView.Adapter<NiqatyRedeemOptions_RecyclerAdapter.MyViewHolder>() {
    /**
     * A value of -1 means nothing is picked yet, so no row starts checked because no position
     * equals -1.
     */
    private var selected = -1

    /**
     * The holder looks up the four row views once when it is created, so later binds can reuse
     * them without searching again.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var niqatyredeem_option_RL: RelativeLayout
        var niqatyRedeem_Amount_TV: TextView
        var niqatyRedeem_Points_TV: TextView
        var niqatyRedeem_Checkbox: CheckBox

        init {
            niqatyredeem_option_RL = itemView.findViewById(R.id.niqatyredeem_option_RL)
            niqatyRedeem_Amount_TV = itemView.findViewById(R.id.niqatyRedeem_Amount_TV)
            niqatyRedeem_Points_TV = itemView.findViewById(R.id.niqatyRedeem_Points_TV)
            niqatyRedeem_Checkbox = itemView.findViewById(R.id.niqatyRedeem_Checkbox)
        }
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row to the parent itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyViewHolder {
        val mInflater = LayoutInflater.from(viewGroup.context)
        val inflatedView: View = mInflater.inflate(R.layout.niqaty_redeem_options_item_design, viewGroup, false)
        return MyViewHolder(inflatedView)
    }

    override fun getItemCount(): Int {
        return niqatyRedeemOption_List!!.size
    }

    override fun onBindViewHolder(myViewHolder: MyViewHolder, i: Int) {
        myViewHolder.niqatyRedeem_Amount_TV.text = niqatyRedeemOption_List!![i].amount.toString()
        myViewHolder.niqatyRedeem_Points_TV.text = niqatyRedeemOption_List!![i].points.toString()
        // This is set again on every bind because holders are recycled, and a reused holder would
        // otherwise keep the checked state of its previous row.
        myViewHolder.niqatyRedeem_Checkbox.isChecked = selected == i
        myViewHolder.niqatyredeem_option_RL.setOnClickListener {
            selected = i
            redeemOptions.redeemOptionResultForNiqaty(niqatyRedeemOption_List!![i].amount, niqatyRedeemOption_List!![i].code, niqatyRedeemOption_List!![i].points, niqatyRedeemOption_List!![i].token, niqatyRedeemOption_List!![i].mobile)
            // Rebinds every row so the old choice is cleared. For example, with 2 selected,
            // tapping row 4 rebinds row 2 as unchecked (2 != 4) and row 4 as checked.
            notifyDataSetChanged()
        }
    }

}
