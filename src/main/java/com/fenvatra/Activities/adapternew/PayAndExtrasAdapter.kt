/*
 * Lists a booking's charges and optional extras in a RecyclerView and keeps a running grand total
 * as the user taps extras on and off. Binding takes each row's icon, label and price text from its
 * charge_element. Fixed charges such as VAT, drop-off, taam, parking and delivery are drawn as
 * selected, with their layout disabled. A row click flips the model's isSelected flag and calls
 * the selection or unselection calculator. Both calculators read and write static fields on
 * PriceAndExtrasActivity, adjust the VAT row at position 0 when VAT mode is "1", and push the
 * rounded total to the activity. G_total carries over between clicks, so each calculation builds
 * on the result of the previous one.
 */
package com.fenvatra.Activities.adapternew

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.fenvatra.Activities.PriceAndExtrasActivity
import com.fenvatra.ResponceDataUtil.ParkingFeeModel
import com.fenvatra.ResponceDataUtil.TaamModel
import com.fenvatra.ResponceDataUtil.VatRes
import com.fenvatra.Utils.Constants
import com.fenvatra.models.PayAndExtrasModel

import comcom.key.R

/**
 * payAndExtrasList is read by index, and its models are changed in place through setSelected and
 * setPrice. When VAT mode is on, both calculators treat index 0 as the VAT row, so in that mode
 * the list must be non-empty and start with that row.
 */
class PayAndExtrasAdapter(
    private val payAndExtrasList: List<PayAndExtrasModel>,
    private val context: Context
) : RecyclerView.Adapter<PayAndExtrasAdapter.PayAndExtrasViewHolder>() {
    /**
     * Running grand total across clicks, including base charges and VAT. Zero means no extra has
     * been added yet. In that state the next selection adds the base cost (Value_total) once;
     * later selections add only the extra.
     */
    var G_total = 0f
    /**
     * G_total rounded to two places. This is the figure shown in Grand_total and passed to
     * Total_ammount_addextra.
     */
    var outputTotal = 0f

    var selectedItems: List<PayAndExtrasModel> = ArrayList()
    /**
     * Adapter position of the most recently bound CDW row, set in onBindViewHolder.
     */
    private var cwdPosition = -1
    private val cwdplus_postion = -1

    /**
     * charge_element of the last row the calculators handled. It picks which activity callback is
     * fired.
     */
    var extra_item: String? = null
    private var IsCWD_Plus_selected  = 0

    private var IsCWD_selected  = 0
    /**
     * Inflates one row per call. The holder looks up its child views once, in its constructor.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayAndExtrasViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.pay_extras_layout, parent, false)
        return PayAndExtrasViewHolder(view)
    }

    override fun onBindViewHolder(holder: PayAndExtrasViewHolder, position: Int) {
        // Uses the holder's current adapter position instead of the parameter. The click lambda
        // below captures this position and this model.
        var position = holder.bindingAdapterPosition
        val pay_extras_model = payAndExtrasList[position]
        // bind sets default icon and text from the model. The charge_element checks below
        // overwrite them for every element they recognise.
        holder.bind(pay_extras_model)
        // Background and enabled state are reset on every bind, because a recycled holder may
        // still carry the disabled state set by a fixed-charge branch.
        holder.constraintLayout!!.setBackgroundResource(if (pay_extras_model.isSelected) R.drawable.pay_and_extras_bg else R.drawable.pay_and_extras_bg_simple)
        holder.constraintLayout!!.isEnabled = true


        // isSelected holds the state before the click. A selected row is therefore unselected and
        // its amount is subtracted; an unselected row is selected and its amount is added.
        holder.itemView.setOnClickListener { view: View? ->
            val isSelected = pay_extras_model.isSelected
            pay_extras_model.setSelected(!isSelected)
            // Picks the background for the new state, which is the opposite of the captured
            // isSelected.
            holder.constraintLayout!!.setBackgroundResource(if (isSelected) R.drawable.pay_and_extras_bg_simple else R.drawable.pay_and_extras_bg)
            if (isSelected) {
                CalculateAmmountOnUnSelection(
                    holder,
                    pay_extras_model.is_one_time_applicable_on_booking,
                    pay_extras_model.Price,
                    pay_extras_model.charge_element
                )
            } else {
                CalculateAmmountOnSelection(
                    holder,
                    pay_extras_model.is_one_time_applicable_on_booking,
                    pay_extras_model.Price,
                    pay_extras_model.charge_element,
                    position
                )
            }
            // Rebinds every row so that backgrounds and the VAT row at position 0 reflect the
            // changed flags and prices.
            notifyDataSetChanged()
        }

        // The VAT row is labelled only when vat_mode is "1", and the label includes the current
        // VAT percentage. The row is then drawn as selected with its layout disabled.
        if (VatRes.vat_mode != null && VatRes.vat_mode == "1") {
            if (pay_extras_model.charge_element != null) {
                if (pay_extras_model.charge_element.equals("vat")) {
                    holder.textView!!.text =
                        context.resources.getString(R.string.vat_extra) + "(" + VatRes.vat_percentage + "% )"
                    holder.vatIcon!!.setImageResource(R.drawable.vat)
                    val text_10 = pay_extras_model.Price
                    // Price is a string parsed with toFloat, so a non-numeric Price throws
                    // NumberFormatException. The value is rounded to two places for display.
                    val output_10 = Constants.round(text_10.toFloat(), 2)
                    holder.priceTextView!!.text =
                        output_10.toString() + " " + context.resources.getString(R.string.unit)

                    holder.constraintLayout!!.setBackgroundResource(R.drawable.pay_and_extras_bg)
                    holder.constraintLayout!!.isEnabled = false

                }

            }

        }

        // Dropoff Charges
        if (pay_extras_model != null) {
            // The return, taamFee, parkingfee and deliverycharges rows all follow the same
            // pattern. Each gets its own icon and label, shows its price rounded to two places
            // with the unit, and is drawn as selected with its layout disabled.
            if (pay_extras_model.charge_element.equals("return")) {
                holder.vatIcon!!.setImageResource(R.drawable.dropoffcharges)
                holder.textView!!.text =
                    context.resources.getString(R.string.dropoff_charges)
                val text_6 = pay_extras_model.Price
                val output_6 = Constants.round(text_6.toFloat(), 2)
                holder.priceTextView!!.text =
                    output_6.toString() + " " + context.resources.getString(R.string.unit)

                holder.constraintLayout!!.setBackgroundResource(R.drawable.pay_and_extras_bg)
                holder.constraintLayout!!.isEnabled = false

            }

        }

        if (pay_extras_model != null) {
            if (pay_extras_model.charge_element.equals("taamFee")) {
                holder.vatIcon!!.setImageResource(R.drawable.ic_money_copy)
                holder.textView!!.text =
                    context.resources.getString(R.string.taam_fee)
                val text_7 = pay_extras_model.Price
                val output_7 = Constants.round(text_7.toFloat(), 2)
                holder.priceTextView!!.text =
                    output_7.toString() + " " + context.resources.getString(R.string.unit)

                holder.constraintLayout!!.setBackgroundResource(R.drawable.pay_and_extras_bg)
                holder.constraintLayout!!.isEnabled = false

            }

        }

        if (pay_extras_model != null) {
            if (pay_extras_model.charge_element.equals("parkingfee")) {
                holder.vatIcon!!.setImageResource(R.drawable.ic_action_name)
                holder.textView!!.text =
                    context.resources.getString(R.string.parking_charges)
                val text_7 = pay_extras_model.Price
                val output_7 = Constants.round(text_7.toFloat(), 2)
                holder.priceTextView!!.text =
                    output_7.toString() + " " + context.resources.getString(R.string.unit)

                holder.constraintLayout!!.setBackgroundResource(R.drawable.pay_and_extras_bg)
                holder.constraintLayout!!.isEnabled = false

            }

        }

        if (pay_extras_model != null) {
            if (pay_extras_model.charge_element.equals("deliverycharges")) {
                holder.vatIcon!!.setImageResource(R.drawable.getitblack)
                holder.textView!!.text =
                    context.resources.getString(R.string.deliverycharges)

                val text_7 = pay_extras_model.Price
                val output_7 = Constants.round(text_7.toFloat(), 2)
                holder.priceTextView!!.text =
                    output_7.toString() + " " + context.resources.getString(R.string.unit)

                holder.constraintLayout!!.setBackgroundResource(R.drawable.pay_and_extras_bg)
                holder.constraintLayout!!.isEnabled = false

            }

        }


        // CDW
        if (pay_extras_model != null) {
            // The CDW price suffix is chosen in this order: deliverypref "2" shows per hour;
            // otherwise a one-time item shows per booking; otherwise deliverypref "4" shows a
            // monthly figure; anything else shows per day.
            if (pay_extras_model.charge_element.equals("CDW")) {
                holder.vatIcon!!.setImageResource(R.drawable.lossdamage)
                holder.textView!!.text =
                    context.resources.getString(R.string.lost_damage)

                val text_3 = pay_extras_model.Price
                val output_3 = Constants.round(text_3.toFloat(), 2)
                if (PriceAndExtrasActivity.deliverypref.equals("2", ignoreCase = true)) {
                    holder.priceTextView!!.text =
                        (output_3.toString() + " " + context.resources.getString(R.string.unit) + "/"
                                + context.resources.getString(R.string.hours))

                } else {
                    if (pay_extras_model.is_one_time_applicable_on_booking == 1) {


                        holder.priceTextView!!.text =
                            (output_3.toString() + " " + context.resources.getString(R.string.unit) + "/"
                                    + context.resources.getString(R.string.booking))

                    } else {


                        if (PriceAndExtrasActivity.deliverypref.equals("4", ignoreCase = true)) {


                            // The monthly figure is the price rounded to four places, multiplied
                            // by 30, then rounded to zero places. For example, a daily 12.5 shows
                            // as 375 for one month.
                            val text_10 = pay_extras_model.Price
                            val output_10 = Constants.round(text_10.toFloat(), 4)
                            val result = (output_10 * 30).toString()
                            val output_11 = Constants.round(
                                result.toFloat(),
                                0
                            )
                            holder.priceTextView!!.text =
                                (output_11.toString() + " " + context.resources.getString(R.string.unit)
                                        + "( " + context.resources.getString(R.string.oneMonth) + " )")
                        } else {

                            holder.priceTextView!!.text =
                                (output_3.toString() + " " + context.resources.getString(R.string.unit) + "/"
                                        + context.resources.getString(R.string.day))

                        }
                    }
                }

                // Records where the CDW row sits. Only bound rows update this value.
                cwdPosition = position


            }

        }

        if (pay_extras_model.charge_element != null) {
            // CDW Plus uses the same suffix rules as CDW, including the hourly and monthly checks
            // on deliverypref.
            if (pay_extras_model.charge_element.equals("CDW Plus")) {
                holder.vatIcon!!.setImageResource(R.drawable.lossdamage)
                holder.textView!!.text =
                    context.resources.getString(R.string.lost_damage_plus)
                val text_10 = pay_extras_model.Price
                val output_10 = Constants.round(text_10.toFloat(), 2)

                if (PriceAndExtrasActivity.deliverypref.equals("2", ignoreCase = true)) {
                    holder.priceTextView!!.text =
                        (output_10.toString() + " " + context.resources.getString(R.string.unit) + "/"
                                + context.resources.getString(R.string.hours))

                } else {
                    if (pay_extras_model.is_one_time_applicable_on_booking == 1) {
                        Log.d(
                            "fhhhsty",
                            pay_extras_model.is_one_time_applicable_on_booking.toString()
                        )
                        holder.priceTextView!!.text =
                            (output_10.toString() + " " + context.resources.getString(R.string.unit) + "/"
                                    + context.resources.getString(R.string.booking))

                    } else {
                        if (PriceAndExtrasActivity.deliverypref.equals("4", ignoreCase = true)) {


                            val text_10 = pay_extras_model.Price
                            val output_10 = Constants.round(text_10.toFloat(), 4)
                            val result = (output_10 * 30).toString()
                            val output_11 = Constants.round(
                                result.toFloat(),
                                0
                            )
                            holder.priceTextView!!.text =
                                (output_11.toString() + " " + context.resources.getString(R.string.unit)
                                        + "( " + context.resources.getString(R.string.oneMonth) + " )")
                        } else {

                            holder.priceTextView!!.text =
                                (output_10.toString() + " " + context.resources.getString(R.string.unit) + "/"
                                        + context.resources.getString(R.string.day))

                        }
                    }

                }

            }
        }


        if (pay_extras_model.charge_element != null) {
            if (pay_extras_model.charge_element.equals("GPS")) {
                holder.vatIcon!!.setImageResource(R.drawable.km)
                holder.textView!!.text = context.resources.getString(R.string.gps)
                val text_4 = pay_extras_model.Price
                val output_4 = Constants.round(text_4.toFloat(), 2)
                // For GPS, the hourly check reads PriceAndExtrasActivity.delivery_mode, which init
                // loads from "isDeliveryMode". The monthly check reads delivery_mode_pref, loaded
                // from Constants.PREF_DELIVERY. The CDW rows use deliverypref for both checks.
                if (PriceAndExtrasActivity.delivery_mode.equals("2", ignoreCase = true)) {
                    holder.priceTextView!!.text =
                        (output_4.toString() + " " + context.resources.getString(R.string.unit) + "/"
                                + context.resources.getString(R.string.hours))
                } else {
                    if (pay_extras_model.is_one_time_applicable_on_booking == 1) {
                        holder.priceTextView!!.text =
                            (output_4.toString() + " " + context.resources.getString(R.string.unit) + "/"
                                    + context.resources.getString(R.string.booking))
                    } else {
                        if (delivery_mode_pref.equals("4", ignoreCase = true)) {


                            val text_10 = pay_extras_model.Price
                            val output_10 = Constants.round(text_10.toFloat(), 4)
                            val result = (output_10 * 30).toString()
                            val output_11 = Constants.round(
                                result.toFloat(),
                                0
                            )
                            holder.priceTextView!!.text =
                                (output_11.toString() + " " + context.resources.getString(R.string.unit)
                                        + "( " + context.resources.getString(R.string.oneMonth) + " )")
                        } else {

                            holder.priceTextView!!.text =
                                (output_4.toString() + " " + context.resources.getString(R.string.unit) + "/"
                                        + context.resources.getString(R.string.day))

                        }
                    }


                }

            }

        }

        if (pay_extras_model.charge_element != null) {
            // Extra Driver takes its hourly and monthly modes from the same two sources as GPS.
            if (pay_extras_model.charge_element.equals("Extra Driver")) {
                holder.vatIcon!!.setImageResource(R.drawable.driver)
                holder.textView!!.text =
                    context.resources.getString(R.string.extra_driver)
                val text_5 = pay_extras_model.Price
                val output_5 = Constants.round(text_5.toFloat(), 2)
                if (PriceAndExtrasActivity.delivery_mode.equals("2", ignoreCase = true)) {
                    holder.priceTextView!!.text =
                        (output_5.toString() + " " + context.resources.getString(R.string.unit) + "/"
                                + context.resources.getString(R.string.hours))
                } else {
                    if (pay_extras_model.is_one_time_applicable_on_booking == 1) {
                        holder.priceTextView!!.text =
                            (output_5.toString() + " " + context.resources.getString(R.string.unit) + "/"
                                    + context.resources.getString(R.string.booking))
                    } else {

                        if (delivery_mode_pref.equals("4", ignoreCase = true)) {


                            val text_10 = pay_extras_model.Price
                            val output_10 = Constants.round(text_10.toFloat(), 4)
                            val result = (output_10 * 30).toString()
                            val output_11 = Constants.round(
                                result.toFloat(),
                                0
                            )
                            holder.priceTextView!!.text =
                                (output_11.toString() + " " + context.resources.getString(R.string.unit)
                                        + "( " + context.resources.getString(R.string.oneMonth) + " )")
                        } else {

                            holder.priceTextView!!.text =
                                (output_5.toString() + " " + context.resources.getString(R.string.unit) + "/"
                                        + context.resources.getString(R.string.day))

                        }
                    }
                }

            }

        }

        if (pay_extras_model.charge_element != null) {
            // Baby Seat follows the CDW rows and reads deliverypref for both the hourly and the
            // monthly check.
            if (pay_extras_model.charge_element.equals("Baby Seat")) {
                holder.vatIcon!!.setImageResource(R.drawable.babycare)
                holder.textView!!.text =
                    context.resources.getString(R.string.baby_protection)
                val text_6 = pay_extras_model.Price
                val output_6 = Constants.round(text_6.toFloat(), 2)
                if (PriceAndExtrasActivity.deliverypref.equals("2", ignoreCase = true)) {
                    holder.priceTextView!!.text =
                        (output_6.toString() + " " + context.resources.getString(R.string.unit) + "/"
                                + context.getString(R.string.hours))
                } else {
                    if (pay_extras_model.is_one_time_applicable_on_booking == 1) {
                        holder.priceTextView!!.text =
                            (output_6.toString() + " " + context.resources.getString(R.string.unit) + "/"
                                    + context.resources.getString(R.string.booking))
                    } else {
                        if (PriceAndExtrasActivity.deliverypref.equals("4", ignoreCase = true)) {


                            val text_10 = pay_extras_model.Price
                            val output_10 = Constants.round(text_10.toFloat(), 4)
                            val result = (output_10 * 30).toString()
                            val output_11 = Constants.round(
                                result.toFloat(),
                                0
                            )
                            holder.priceTextView!!.text =
                                (output_11.toString() + " " + context.resources.getString(R.string.unit)
                                        + "( " + context.resources.getString(R.string.oneMonth) + " )")
                        } else {

                            holder.priceTextView!!.text =
                                (output_6.toString() + " " + context.resources.getString(R.string.unit) + "/"
                                        + context.resources.getString(R.string.day))

                        }
                    }

                }

            }

        }
    }

    override fun getItemCount(): Int {
        return payAndExtrasList.size
    }

    /**
     * Looks up its child views once. textsarextra is a second price text that row 0 uses to show
     * the accumulated VAT in place of priceTextView.
     */
    class PayAndExtrasViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val vatIcon: ImageView = itemView.findViewById(R.id.imgvat)

        val textView: TextView = itemView.findViewById(R.id.textView11)

        val priceTextView: TextView = itemView.findViewById(R.id.textsar)

        val constraintLayout: ConstraintLayout = itemView.findViewById(R.id.pay_extras_constarints)

        val textsarextra: TextView = itemView.findViewById(R.id.textsarextra)

        /**
         * Asserts the model is non-null, then sets the model's icon resource and uses its
         * DeliveryCharges string as the label.
         */
        fun bind(payAndExtrasModel: PayAndExtrasModel?) {
            vatIcon.setImageResource(payAndExtrasModel!!.vatIcon)
            textView.text = payAndExtrasModel.DeliveryCharges
        }
    }

    /**
     * Adds a newly selected extra to G_total. It computes the base cost (Value_total) and the
     * extra's amount (Total), then adds them with VAT when VAT mode is on. It updates the VAT row
     * at position 0, shows the rounded total, and hands the extra's rounded unit price to the
     * matching activity callback.
     */
    fun CalculateAmmountOnSelection(
        viewHolder: PayAndExtrasViewHolder?,
        is_one_time_applicable_on_booking: Int,
        price: String,
        charge_element: String?,
        position: Int
    ) {
        // value is the unit price of the tapped extra. Total is derived from it below.
        PriceAndExtrasActivity.value = price.toFloat()

        // Either branch sets Value_total to the base booking cost: rent_per_day_api × per_day +
        // drop_off_charge + parking fee + branch delivery charges + taam fee. For example, 100 × 3
        // + 20 + 10 + 15 + 5 = 350.
        if (PriceAndExtrasActivity.deliverypref == "1" && (PriceAndExtrasActivity.deliverypref == "0" || PriceAndExtrasActivity.deliverypref == "2")) {

                PriceAndExtrasActivity.Value_total =
                    PriceAndExtrasActivity.rent_per_day_api!!.toFloat() * PriceAndExtrasActivity.per_day!!.toFloat() + PriceAndExtrasActivity.drop_off_charge.toFloat() + (ParkingFeeModel._parkingFee.toFloat() + PriceAndExtrasActivity.branch_delivery_charges.toFloat() + TaamModel._taamFee)
        } else {
            PriceAndExtrasActivity.Value_total =
                PriceAndExtrasActivity.rent_per_day_api!!.toFloat() * PriceAndExtrasActivity.per_day!!.toFloat() + PriceAndExtrasActivity.drop_off_charge.toFloat() + (ParkingFeeModel._parkingFee.toFloat() + TaamModel._taamFee + PriceAndExtrasActivity.branch_delivery_charges.toFloat())


        }

        // A one-time extra costs its price once; any other extra costs price × per_day. For
        // example, 20 × 3 days gives 60.
        if (is_one_time_applicable_on_booking == 1) {
            PriceAndExtrasActivity.Total = PriceAndExtrasActivity.value
        } else {
            PriceAndExtrasActivity.Total = PriceAndExtrasActivity.value * PriceAndExtrasActivity.per_day!!.toFloat()


        }
        // Zero means nothing has been added yet, so this pass adds the base cost too. Example with
        // VAT at 15: (60 + 350) = 410, plus 61.5 VAT, gives 471.5.
        if (G_total == 0f) {

            if (VatRes.vat_mode != null && VatRes.vat_mode == "1") {

                G_total = PriceAndExtrasActivity.Total + PriceAndExtrasActivity.Value_total

                // On this first pass VAT is applied to the whole sum, base included. Later passes
                // apply VAT to the new extra only.
                G_total = G_total + (G_total / 100f) * VatRes.vat_percentage.toInt()

                // The first row carries the VAT amount, so it grows with each selected extra
                val data_0 = payAndExtrasList[0].Price
                val text = data_0.toFloat() + PriceAndExtrasActivity.Total / 100f * VatRes.vat_percentage.toInt()
                val dtText = text
                payAndExtrasList[0].setPrice(dtText.toString())

                val ouput_dt_text = Constants.round(dtText, 2)
                // findViewHolderForAdapterPosition returns null when row 0 is not laid out. In
                // that case the list scrolls to row 0 and retries after layout through post.
                val viewHolder = PriceAndExtrasActivity.recyclerView!!.findViewHolderForAdapterPosition(0) as PayAndExtrasViewHolder?
                if (viewHolder != null) {
                    viewHolder.textsarextra!!.setVisibility(View.VISIBLE)
                    viewHolder.priceTextView!!.setVisibility(View.GONE)

                    viewHolder.textsarextra!!.text = ouput_dt_text.toString() + " SAR"
                } else {
                    PriceAndExtrasActivity.recyclerView!!.scrollToPosition(0)
                    PriceAndExtrasActivity.recyclerView!!.post {
                        val viewHolder = PriceAndExtrasActivity.recyclerView!!.findViewHolderForAdapterPosition(0) as PayAndExtrasViewHolder?
                        if (viewHolder != null) {
                            viewHolder.textsarextra!!.setVisibility(View.VISIBLE)
                            viewHolder.textsarextra!!.text = ouput_dt_text.toString() + " SAR"
                        }
                    }
                }
                // Rebinds so row 0 picks up its new Price string.
                notifyDataSetChanged()
            } else {
                G_total = PriceAndExtrasActivity.Total + PriceAndExtrasActivity.Value_total
            }


        } else {
            // Adds the extra and its own VAT to the running total. Example: G_total 471.5 plus an
            // extra of 40 at 15% gives 471.5 + 40 + 6 = 517.5.
            if (VatRes.vat_mode != null && VatRes.vat_mode == "1") {
                val vat_total =
                    PriceAndExtrasActivity.Total / 100f * VatRes.vat_percentage.toInt()
                G_total = G_total + PriceAndExtrasActivity.Total + vat_total


                // The VAT row's stored price grows by the VAT on this extra alone. It is kept as a
                // string in the model.
                val data_0 = payAndExtrasList[0].Price
                val text = data_0.toFloat() + PriceAndExtrasActivity.Total / 100f * VatRes.vat_percentage.toInt()
                val dtText = text
                payAndExtrasList[0].setPrice(dtText.toString())

                val ouput_dt_text = Constants.round(dtText, 2)

                val viewHolder = PriceAndExtrasActivity.recyclerView!!.findViewHolderForAdapterPosition(0) as PayAndExtrasViewHolder?
                if (viewHolder != null) {
                    viewHolder.textsarextra!!.setVisibility(View.VISIBLE)
                    viewHolder.priceTextView!!.setVisibility(View.GONE)

                    viewHolder.textsarextra!!.text = ouput_dt_text.toString() + " SAR"
                } else {
                    PriceAndExtrasActivity.recyclerView!!.scrollToPosition(0)
                    PriceAndExtrasActivity.recyclerView!!.post {
                        val viewHolder = PriceAndExtrasActivity.recyclerView!!.findViewHolderForAdapterPosition(0) as PayAndExtrasViewHolder?
                        if (viewHolder != null) {
                            viewHolder.textsarextra!!.setVisibility(View.VISIBLE)
                            viewHolder.textsarextra!!.text = ouput_dt_text.toString() + " SAR"
                        }
                    }
                }
                Log.d("vatvalue1111", ouput_dt_text.toString())
                notifyDataSetChanged()
            } else {
                G_total = PriceAndExtrasActivity.Total + G_total
            }


        }



        // Rounds to two places, writes "Total <amount> <unit>" to the activity's Grand_total view,
        // and passes the same number to Total_ammount_addextra.
        outputTotal = Constants.round(G_total, 2)

        val output_TG = outputTotal.toString() + " " + context.resources.getString(R.string.unit)
        PriceAndExtrasActivity.Grand_total!!.text = "Total $output_TG"

        PriceAndExtrasActivity.Total_ammount_addextra("" + outputTotal)

        // Each branch passes the unit price rounded to two places, not Total, along with the
        // element name, to the activity callback for that element.
        extra_item = charge_element
        Log.i("extra_item___", "CalculateAmmountOnSelection: $charge_element")
        if (extra_item == "CDW") {

            val text = price
            val output = Constants.round(text.toFloat(), 2)
            PriceAndExtrasActivity.cdw_item("" + output, charge_element)
            Log.d("dgdgf", charge_element!!)
        }

        if (extra_item == "return") {

            val text = price
            val output = Constants.round(text.toFloat(), 2)
            PriceAndExtrasActivity.return_item("" + output, charge_element)

            Log.d("RETURN", charge_element!!)
        }

        if (extra_item == "CDW Plus") {

            val text = price
            val output = Constants.round(text.toFloat(), 2)
            PriceAndExtrasActivity.cdw_plus_item("" + output, charge_element)
            Log.d("dgd", charge_element!!)
        }
        if (extra_item == "GPS") {
            val text = price
            val output = Constants.round(text.toFloat(), 2)
            PriceAndExtrasActivity.gps_item("" + output, charge_element)
            Log.d("dgd", charge_element!!)
        }
        if (extra_item == "Extra Driver") {

            val text = price
            val output = Constants.round(text.toFloat(), 2)
            PriceAndExtrasActivity.extra_item("" + output, charge_element)
            Log.d("dgd", charge_element!!)
        }
        if (extra_item == "Baby Seat") {
            val text = price
            val output = Constants.round(text.toFloat(), 2)
            PriceAndExtrasActivity.baby_seat("" + output, charge_element)
            Log.d("dgd", charge_element!!)
        }

    }

    /**
     * Assigned in init from the "myPrefs" file.
     */
    var sharedpreferences: SharedPreferences

    /**
     * Holds the Constants.PREF_DELIVERY value. GPS and Extra Driver compare it with "4" to choose
     * the monthly label.
     */
    var delivery_mode_pref: String? = ""

    /**
     * Runs at construction, after the property initializers above it, so these reads replace their
     * defaults. It also writes the static PriceAndExtrasActivity.delivery_mode, so creating an
     * adapter resets that shared value.
     */
    init {

        sharedpreferences = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        delivery_mode_pref = sharedpreferences.getString(Constants.PREF_DELIVERY, "")

        val prefs = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        PriceAndExtrasActivity.delivery_mode = prefs.getString("isDeliveryMode", "0")
    }


    /**
     * Takes an unselected extra back out of G_total. It subtracts the extra's amount and, in VAT
     * mode, its VAT, shrinks the VAT row to match, shows the new total and clears the matching
     * activity item.
     */
    fun CalculateAmmountOnUnSelection(
        viewHolder: PayAndExtrasViewHolder?,
        is_one_time_applicable_on_booking: Int,
        price: String,
        charge_element: String?
    ) {
        PriceAndExtrasActivity.value = price.toFloat()
        // Value_total is reused here to hold the total before removal, replacing the base cost
        // stored by the last selection. The next selection recomputes the base cost.
        PriceAndExtrasActivity.Value_total = G_total

        if (is_one_time_applicable_on_booking == 1) {
            PriceAndExtrasActivity.Total = PriceAndExtrasActivity.value
        } else {
            PriceAndExtrasActivity.Total = PriceAndExtrasActivity.value * PriceAndExtrasActivity.per_day!!.toFloat()


        }

        if (VatRes.vat_mode != null && VatRes.vat_mode == "1") {
            val vat_total =
                PriceAndExtrasActivity.Total / 100f * VatRes.vat_percentage.toInt()
            // Reverses one selection. Example: 517.5 − 40 − 6 = 471.5.
            G_total = PriceAndExtrasActivity.Value_total - PriceAndExtrasActivity.Total - vat_total

          val data_0 = payAndExtrasList[0].Price
            // The VAT row's stored price drops by the VAT on this extra, mirroring the addition
            // made on selection.
            val text = data_0.toFloat() - PriceAndExtrasActivity.Total / 100f * VatRes.vat_percentage.toInt()
            val dtText = text

                payAndExtrasList[0].setPrice(dtText.toString())

            val ouput_dt_text = Constants.round(dtText, 2)

            Log.d("vatval111", ouput_dt_text.toString())

            // Hides textsarextra and shows priceTextView on row 0. If row 0 is not laid out, it
            // scrolls there and retries after layout.
            val viewHolder = PriceAndExtrasActivity.recyclerView!!.findViewHolderForAdapterPosition(0) as PayAndExtrasViewHolder?
            if (viewHolder != null) {
                viewHolder.textsarextra!!.setVisibility(View.GONE)
                viewHolder.priceTextView!!.setVisibility(View.VISIBLE)

                viewHolder.textsarextra!!.text = ouput_dt_text.toString() + " SAR"
            } else {
                PriceAndExtrasActivity.recyclerView!!.scrollToPosition(0)
                PriceAndExtrasActivity.recyclerView!!.post {
                    val viewHolder = PriceAndExtrasActivity.recyclerView!!.findViewHolderForAdapterPosition(0) as PayAndExtrasViewHolder?
                    if (viewHolder != null) {
                        viewHolder.priceTextView!!.setVisibility(View.VISIBLE)
                        viewHolder.priceTextView!!.text = ouput_dt_text.toString() + " SAR"
                    }
                }
            }

            notifyDataSetChanged()
        } else {
            G_total = PriceAndExtrasActivity.Value_total - PriceAndExtrasActivity.Total
        }


        outputTotal = Constants.round(G_total, 2)
        val output_TG = outputTotal.toString() + " " + context.resources.getString(R.string.unit)
        PriceAndExtrasActivity.Grand_total!!.text = "Total $output_TG"
        PriceAndExtrasActivity.Total_ammount_addextra("" + outputTotal)
        // Total is cleared after use, so a stale extra amount stays out of later reads of the
        // shared field.
        PriceAndExtrasActivity.Total = 0f


        // For the extras handled here, the activity receives "0" for both price and element, which
        // clears its stored item.
        extra_item = charge_element
        if (extra_item == "CDW") {

                PriceAndExtrasActivity.cdw_item("0", "0")

        }

        if (extra_item == "CDW Plus") {
            PriceAndExtrasActivity.cdw_plus_item("0", "0")
        }
        if (extra_item == "GPS") {

            PriceAndExtrasActivity.gps_item("0", "0")
        }
        if (extra_item == "Extra Driver") {

            PriceAndExtrasActivity.extra_item("0", "0")
        }
        if (extra_item == "Baby Seat") {

            PriceAndExtrasActivity.baby_seat("0", "0")
        }

    }
}
