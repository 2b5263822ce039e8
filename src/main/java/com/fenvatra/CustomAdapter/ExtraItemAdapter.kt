/*
 * Binds rental extras to list rows. Each known charge_element gets an icon, a label and a price,
 * and the price suffix (per hour, booking, month or day) depends on a delivery mode read once from
 * shared preferences. Tapping an optional row toggles it through CalculateAmmountOnSelection or
 * CalculateAmmountOnUnSelection. These keep a running grand total in G_total and push totals, VAT
 * and per-extra prices into static members of PriceAndExtrasActivity. Selection is held in
 * selectedPositions, seeded in init, and in each item's isInnerSelected flag, which decides
 * whether an amount is added or subtracted; CDW and CDW Plus exclude each other.
 */
package com.fenvatra.CustomAdapter

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

import com.facebook.FacebookSdk
import com.fenvatra.Activities.PriceAndExtrasActivity
import com.fenvatra.Activity.CDWPlusTermsNConditionsActivity
import com.fenvatra.DataUtil.Filtercar
import com.fenvatra.DataUtil.UserInfoNewReg
import com.fenvatra.LanguageHelper
import com.fenvatra.ResponceDataUtil.ExtraRes
import com.fenvatra.ResponceDataUtil.ParkingFeeModel
import com.fenvatra.ResponceDataUtil.TaamModel
import com.fenvatra.ResponceDataUtil.VatRes
import com.fenvatra.Utils.Constants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import comcom.key.R

/**
 * Rows are inflated from R.layout.listview_items in the overridden getView, not from the layout
 * passed to the super constructor. mContext must be a PriceAndExtrasActivity, because the VAT row
 * casts it to one.
 */
class ExtraItemAdapter(
    var dataSet: ArrayList<ExtraRes>,
    var days: String,
    var mContext: Context
) : ArrayAdapter<ExtraRes>(mContext, R.layout.custom_txt_filtercar, dataSet),
    View.OnClickListener {
    /**
     * Set to the position of every row bound in getView, so it holds the most recently bound
     * position, not the most recently tapped one.
     */
    var lastPosition = -1
    /**
     * Last grand total after Constants.round(G_total, 2). Both calculation methods write it and
     * show it in PriceAndExtrasActivity.Grand_total.
     */
    var outputTotal = 0f
    /**
     * Running grand total. A value of 0 tells CalculateAmmountOnSelection that the base rental
     * amount (Value_total) is not in the total yet, so the next selection adds it. Later
     * selections and unselections only add or subtract the extra's own amount.
     */
    var G_total = 0f
    /**
     * Charge element most recently passed to a calculation method; it picks which per-extra
     * recorder on PriceAndExtrasActivity is updated. The local of the same name in getView shadows
     * it.
     */
    var extra_item: String? = null
    /**
     * Set to 1 when CDW's amount is counted and back to 0 when it is removed; the next field does
     * the same for CDW Plus.
     */
    private var IsCWD_selected = 0
    private var IsCWD_Plus_selected = 0
    var sharedpreferences: SharedPreferences
    /**
     * Read once at construction, defaulting to an empty string, so a later change to the
     * preference is not seen by this adapter. getView compares it case-insensitively with "2"
     * (hourly suffix) and "4" (monthly price).
     */
    var delivery_mode_pref: String?
    var selectedPositions: ArrayList<String> = ArrayList()

    /**
     * Seeds selectedPositions with the index of each item whose charge_element is taamFee, return,
     * vat, parkingfee, moftahi or deliverycharges, so those rows start highlighted. Items with
     * other or null elements start unselected. Indices are stored as decimal strings, for example
     * "0" for the first item, and getView looks them up with "$position".
     */
    init {
        sharedpreferences = mContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        delivery_mode_pref = sharedpreferences.getString("isDeliveryMode", "")

        for (i in dataSet.indices) {
            val extra_item = dataSet[i]
            if (extra_item.charge_element != null) {
                when (extra_item.charge_element) {
                    "taamFee",
                    "return",
                    "vat",
                    "parkingfee",
                    "moftahi",
                    "deliverycharges" -> selectedPositions.add("$i")
                }
            }
        }
    }


    // View lookup cache
    inner class ViewHolder {
        var extra_charge: TextView? = null
        var extraPrice: TextView? = null
        var select: ImageView? = null
        var unselect: ImageView? = null
        var extra_image: ImageView? = null
        var info: ImageView? = null
        var relative: RelativeLayout? = null
    }

    override fun onClick(v: View) {
        val position = v.tag as Int
        val `object` = getItem(position) as Filtercar?
    }

    @SuppressLint("SetTextI18n", "SuspiciousIndentation")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        // Get the data item for this position
        val extra_item = getItem(position)
        // Check if an existing view is being reused, otherwise inflate the view
        val viewHolder: ViewHolder // view lookup cache stored in tag
        if (convertView == null) {
            viewHolder = ViewHolder()
            val inflater = LayoutInflater.from(context)
            convertView = inflater.inflate(R.layout.listview_items, parent, false)
            viewHolder.extra_charge = convertView.findViewById<View>(R.id.extra_charge) as TextView
            viewHolder.extraPrice = convertView.findViewById<View>(R.id.extra_price) as TextView
            viewHolder.extraPrice = convertView.findViewById<View>(R.id.extra_price) as TextView
            viewHolder.extra_image = convertView.findViewById<View>(R.id.extra_image) as ImageView
            viewHolder.info = convertView.findViewById<View>(com.hbb20.R.id.info) as ImageView
            viewHolder.relative = convertView.findViewById<View>(R.id.relative) as RelativeLayout
            // The holder is kept in the tag, so a recycled row reads it back and skips the
            // findViewById lookups.
            convertView.setTag(viewHolder)
        } else {
            viewHolder = convertView.tag as ViewHolder
        }
        lastPosition = position


        // Fills the VAT row only when VatRes.vat_mode is "1". The amount shown is computed fresh
        // on each bind from the activity's grand total. It is not read from the item's price
        // field, which the calculation methods adjust.
        if (VatRes.vat_mode != null) {
            if (VatRes.vat_mode == "1" && extra_item != null) {
                if (extra_item.charge_element == "vat") {
                    viewHolder.extra_charge!!.text =
                        context.resources.getString(R.string.vat_extra) + " (" + VatRes.vat_percentage + "%)"
                    viewHolder.extra_image!!.setImageResource(R.drawable.vat)
                    Log.d("grandtotal", "Called from adapter, not adding vat in grandtotal");

                    // Example: vat_percentage "15" and calculateGrandTotal(false) returning 200
                    // give 0.15 × 200 = 30.0, which is rounded to two places, sent to vat_tax and
                    // shown. The cast throws ClassCastException if the context is not a
                    // PriceAndExtrasActivity.
                    val vat = (VatRes.vat_percentage.toFloat() / 100.0f) * (mContext as PriceAndExtrasActivity).calculateGrandTotal(false)
                    val grandTotal = Constants.round(vat, 2)
                    PriceAndExtrasActivity.vat_tax("" + grandTotal)
                    Log.d("grandtotal", "Called from adapter");
                    (mContext as PriceAndExtrasActivity).updateGrandTotal()
                    viewHolder.extraPrice!!.text =
                        grandTotal.toString() + " " + context.resources.getString(R.string.unit)
                    viewHolder.relative!!.setBackgroundResource(R.drawable.pay_and_extras_bg)
                }
            }
        }

        if (extra_item != null) {
            // The drop-off row also reports its rounded price to return_item on every bind, so the
            // activity holds the current drop-off price whenever the row is shown.
            if (extra_item.charge_element == "return") {
                viewHolder.extra_image!!.setImageResource(R.drawable.dropoffcharges)
                viewHolder.extra_charge!!.text = context.resources.getString(R.string.dropoff_charges)
                val outputVAt3 = Constants.round(extra_item.price, 2)
                viewHolder.extraPrice!!.text =
                    outputVAt3.toString() + " " + context.resources.getString(R.string.unit)
                PriceAndExtrasActivity.return_item(outputVAt3.toString(), extra_item.charge_element)
                viewHolder.relative!!.setBackgroundResource(R.drawable.pay_and_extras_bg)
            }
        }


        if (extra_item != null) {
            // The taamFee, parkingfee and deliverycharges rows are display-only here. They show
            // the rounded price with no time suffix and report nothing to the activity.
            if (extra_item.charge_element == "taamFee") {
                viewHolder.extra_image!!.setImageResource(R.drawable.ic_money_copy)
                viewHolder.extra_charge!!.text = context.resources.getString(R.string.taam_fee)
                val outputVAt3 = Constants.round(extra_item.price, 2)
                viewHolder.extraPrice!!.text =
                    outputVAt3.toString() + " " + context.resources.getString(R.string.unit)
                viewHolder.relative!!.setBackgroundResource(R.drawable.pay_and_extras_bg)
            }
        }

        if (extra_item != null) {
            if (extra_item.charge_element == "parkingfee") {
                viewHolder.extra_image!!.setImageResource(R.drawable.ic_action_name)
                viewHolder.extra_charge!!.text =
                    context.resources.getString(R.string.parking_charges)
                val outputVAt3 = Constants.round(extra_item.price, 2)
                viewHolder.extraPrice!!.text =
                    outputVAt3.toString() + " " + context.resources.getString(R.string.unit)
                viewHolder.relative!!.setBackgroundResource(R.drawable.pay_and_extras_bg)
            }
        }


        // From here on extra_item is dereferenced with !!, so a null item throws
        // NullPointerException; the earlier blocks tolerated null.
        if (extra_item!!.charge_element == "deliverycharges") {
            viewHolder.extra_image!!.setImageResource(R.drawable.getitblack)
            viewHolder.extra_charge!!.text = context.resources.getString(R.string.deliverycharges)
            val outputVAt3 = Constants.round(extra_item.price, 2)
            viewHolder.extraPrice!!.text =
                outputVAt3.toString() + " " + context.resources.getString(R.string.unit)
            viewHolder.relative!!.setBackgroundResource(R.drawable.pay_and_extras_bg)
        }
        // The CDW suffix is chosen in this order. Delivery mode "2" shows the price per hour;
        // otherwise a one-time item (is_one_time_applicable_on_booking == 1) shows it per booking;
        // otherwise mode "4" shows a monthly price; anything else shows it per day. CDW Plus, GPS,
        // Extra Driver and Baby Seat follow the same order.
        if (extra_item.charge_element == "CDW") {
            viewHolder.extra_image!!.setImageResource(R.drawable.lossdamage)
            viewHolder.extra_charge!!.text = context.resources.getString(R.string.lost_damage)
            val outputVAt3 = Constants.round(extra_item.price, 2)
            if (delivery_mode_pref.equals("2", ignoreCase = true)) {
                viewHolder.extraPrice!!.text =
                    outputVAt3.toString() + " " + context.resources.getString(R.string.unit) + "/" + context.resources.getString(
                        R.string.hours
                    )
            } else {
                if (extra_item.is_one_time_applicable_on_booking == 1) {
                    viewHolder.extraPrice!!.text =
                        outputVAt3.toString() + " " + context.resources.getString(R.string.unit) + "/" + context.resources.getString(
                            R.string.booking
                        )
                } else {
                    if (delivery_mode_pref.equals("4", ignoreCase = true)) {
                        // Monthly figure: the price is rounded to four places, multiplied by 30,
                        // passed through a String and rounded to zero places. Example: 12.5
                        // becomes 375.0 with the one-month label. Only the text changes, not the
                        // amounts the calculation methods use.
                        val round = Constants.round(extra_item.price, 4)
                        var output_final = round * 30
                        val final : String = output_final.toString()
                        output_final = Constants.round(final.toFloat(), 0)
                        viewHolder.extraPrice!!.text =
                            output_final.toString() + " " + context.resources.getString(R.string.unit) + "( " + context.resources.getString(
                                R.string.oneMonth
                            ) + " )"
                    } else {

                        viewHolder.extraPrice!!.text =
                            outputVAt3.toString() + " " + context.resources.getString(R.string.unit) + "/" + context.resources.getString(
                                R.string.day
                            )
                    }
                }
            }
            // Remembers the CDW row's position on each bind, whatever the delivery mode.
            cwdPosition = position
        }

        if (extra_item.charge_element == "CDW Plus") {
            viewHolder.extra_image!!.setImageResource(R.drawable.lossdamage)
            viewHolder.extra_charge!!.text = context.resources.getString(R.string.lost_damage_plus)
            val outputVAt3 = Constants.round(extra_item.price, 2)
            if (delivery_mode_pref.equals("2", ignoreCase = true)) {
                viewHolder.extraPrice!!.text =
                    outputVAt3.toString() + " " + context.resources.getString(R.string.unit) + "/" + context.resources.getString(
                        R.string.hours
                    )
                cwdplus_postion = position
            } else {
                if (extra_item.is_one_time_applicable_on_booking == 1) {
                    viewHolder.extraPrice!!.text =
                        outputVAt3.toString() + " " + context.resources.getString(R.string.unit) + "/" + context.resources.getString(
                            R.string.booking
                        )
                } else {
                    if (delivery_mode_pref.equals("4", ignoreCase = true)) {
                        val round = Constants.round(extra_item.price, 4)
                        var output_final = round * 30
                        val final : String = output_final.toString()
                        output_final = Constants.round(final.toFloat(), 0)
                        viewHolder.extraPrice!!.text =
                            output_final.toString() + " " + context.resources.getString(R.string.unit) + "( " + context.resources.getString(
                                R.string.oneMonth
                            ) + " )"
                    } else {
                        viewHolder.extraPrice!!.text =
                            outputVAt3.toString() + " " + context.resources.getString(R.string.unit) + "/" + context.resources.getString(
                                R.string.day
                            )
                    }
                }
            }
        }
        if (extra_item.charge_element == "moftahi") {
            viewHolder.extra_image!!.setImageResource(R.drawable.ic_moftahi_white)
            // The white moftahi icon is multiplied with black so it shows dark. Moftahi shows its
            // price with no time suffix.
            viewHolder.extra_image!!.setColorFilter(
                ContextCompat.getColor(
                    context,
                    android.R.color.black
                ), PorterDuff.Mode.MULTIPLY
            )
            viewHolder.extra_charge!!.text = context.resources.getString(R.string.moftahi)
            val outputVAt3 = Constants.round(extra_item.price, 2)
            viewHolder.extraPrice!!.text =
                outputVAt3.toString() + " " + context.resources.getString(R.string.unit)
        }
        if (extra_item.charge_element == "GPS") {
            viewHolder.extra_image!!.setImageResource(R.drawable.km)
            viewHolder.extra_charge!!.text = context.resources.getString(R.string.gps)
            val outputVAt3 = Constants.round(extra_item.price, 2)
            if (delivery_mode_pref.equals("2", ignoreCase = true)) {
                viewHolder.extraPrice!!.text =
                    outputVAt3.toString() + " " + context.resources.getString(R.string.unit) + "/" + context.resources.getString(
                        R.string.hours
                    )
            } else {
                if (extra_item.is_one_time_applicable_on_booking == 1) {
                    viewHolder.extraPrice!!.text =
                        outputVAt3.toString() + " " + context.resources.getString(R.string.unit) + "/" + context.resources.getString(
                            R.string.booking
                        )
                } else {
                    if (delivery_mode_pref.equals("4", ignoreCase = true)) {
                        val round = Constants.round(extra_item.price, 4)
                        var output_final = round * 30
                        val final : String = output_final.toString()
                        output_final = Constants.round(final.toFloat(), 0)
                        viewHolder.extraPrice!!.text =
                            output_final.toString() + " " + context.resources.getString(R.string.unit) + "( " + context.resources.getString(
                                R.string.oneMonth
                            ) + " )"
                    } else {
                        viewHolder.extraPrice!!.text =
                            outputVAt3.toString() + " " + context.resources.getString(R.string.unit) + "/" + context.resources.getString(
                                R.string.day
                            )
                    }
                }
            }
        }
        if (extra_item.charge_element == "Extra Driver") {
            viewHolder.extra_image!!.setImageResource(R.drawable.driver)
            viewHolder.extra_charge!!.text = context.resources.getString(R.string.extra_driver)
            val outputVAt3 = Constants.round(extra_item.price, 2)
            if (delivery_mode_pref.equals("2", ignoreCase = true)) {
                viewHolder.extraPrice!!.text =
                    outputVAt3.toString() + " " + context.resources.getString(R.string.unit) + "/" + context.resources.getString(
                        R.string.hours
                    )
            } else {
                if (extra_item.is_one_time_applicable_on_booking == 1) {
                    viewHolder.extraPrice!!.text =
                        outputVAt3.toString() + " " + context.resources.getString(R.string.unit) + "/" + context.resources.getString(
                            R.string.booking
                        )
                } else {
                    if (delivery_mode_pref.equals("4", ignoreCase = true)) {
                        val round = Constants.round(extra_item.price, 4)
                        var output_final = round * 30
                        val final : String = output_final.toString()
                        output_final = Constants.round(final.toFloat(), 0)
                        viewHolder.extraPrice!!.text =
                            output_final.toString() + " " + context.resources.getString(R.string.unit) + "( " + context.resources.getString(
                                R.string.oneMonth
                            ) + " )"
                    } else {
                        viewHolder.extraPrice!!.text =
                            outputVAt3.toString() + " " + context.resources.getString(R.string.unit) + "/" + context.resources.getString(
                                R.string.day
                            )
                    }
                }
            }
        }
        if (extra_item.charge_element == "Baby Seat") {
            viewHolder.extra_image!!.setImageResource(R.drawable.babycare)
            viewHolder.extra_charge!!.text = context.resources.getString(R.string.baby_protection)
            val outputVAt3 = Constants.round(extra_item.price, 2)
            if (delivery_mode_pref.equals("2", ignoreCase = true)) {
                viewHolder.extraPrice!!.text =
                    outputVAt3.toString() + " " + context.resources.getString(R.string.unit) + "/" + context.resources.getString(
                        R.string.hours
                    )
            } else {
                if (extra_item.is_one_time_applicable_on_booking == 1) {
                    viewHolder.extraPrice!!.text =
                        outputVAt3.toString() + " " + context.resources.getString(R.string.unit) + "/" + context.resources.getString(
                            R.string.booking
                        )
                } else {
                    if (delivery_mode_pref.equals("4", ignoreCase = true)) {
                        val round = Constants.round(extra_item.price, 4)
                        var output_final = round * 30
                        val final : String = output_final.toString()
                        output_final = Constants.round(final.toFloat(), 0)
                        viewHolder.extraPrice!!.text =
                            output_final.toString() + " " + context.resources.getString(R.string.unit) + "( " + context.resources.getString(
                                R.string.oneMonth
                            ) + " )"
                    } else {
                        viewHolder.extraPrice!!.text =
                            outputVAt3.toString() + " " + context.resources.getString(R.string.unit) + "/" + context.resources.getString(
                                R.string.day
                            )
                    }
                }
            }
        }
        // The background is decided last from selectedPositions, overriding the highlight set by
        // the VAT, return, taamFee, parkingfee and deliverycharges blocks. Those rows stay
        // highlighted only while their positions are in the list.
        if (selectedPositions.contains("$position")) {
            viewHolder.relative!!.setBackgroundResource(R.drawable.pay_and_extras_bg)
        } else {
            viewHolder.relative!!.setBackgroundResource(R.drawable.pay_and_extras_bg_simple)
        }
        // Reset to invisible first because a recycled row may still carry the visible state of a
        // CDW, CDW Plus or moftahi row; only those three show the info icon.
        viewHolder.info!!.visibility = View.INVISIBLE

        if (extra_item.charge_element == "CDW Plus" || extra_item.charge_element == "CDW" || extra_item.charge_element == "moftahi") {
            viewHolder.info!!.visibility = View.VISIBLE
        }
        // Items flagged isSelected are shown highlighted and made non-clickable, so no toggle runs
        // for them; every other row gets the toggle listener below.
        if (extra_item.isSelected) {
            viewHolder.relative!!.setBackgroundResource(R.drawable.pay_and_extras_bg)
            viewHolder.relative!!.isClickable= false
        }

        else
            viewHolder.relative!!.setOnClickListener {
                // toggle selection of this item
                if (selectedPositions.contains("$position")) {
                    // This finds the list index of this position. An amount not tracked by
                    // isInnerSelected is subtracted here, before its entry is removed.
                    var removeAt = -1
                    // Scans the whole list rather than stopping at the first match. Each position
                    // is added at most once, so at most one entry matches.
                    for (i in selectedPositions.indices) {
                        if (selectedPositions[i].equals("$position", ignoreCase = true)) {
                            // For a row seeded by init, isInnerSelected is still false on the
                            // first tap. This subtraction therefore runs, and the block after the
                            // if/else then runs CalculateAmmountOnSelection and sets
                            // isInnerSelected.
                            if (!extra_item.isInnerSelected) CalculateAmmountOnUnSelection(
                                getItem(selectedPositions[i].toInt())!!.is_one_time_applicable_on_booking,
                                getItem(selectedPositions[i].toInt())!!.price.toString(),
                                getItem(selectedPositions[i].toInt())!!.charge_element
                            )
                            removeAt = i
                        }
                    }
                    // Removal happens after the loop so the indices the loop reads stay valid.
                    if (removeAt > -1) {
                        selectedPositions.removeAt(removeAt)
                    }
                } else {
                    // CDW and CDW Plus exclude each other
                    val selectedSize = selectedPositions.size
                    // innerRemoveAt is the list index and innerPosition the row position of the
                    // conflicting CDW or CDW Plus entry; -1 means none is selected. If several
                    // entries matched, the last one wins.
                    var innerRemoveAt = -1
                    var innerPosition = -1
                    // Selecting CDW first drops a selected CDW Plus; the branch below mirrors this
                    // for CDW Plus dropping CDW.
                    if (extra_item.charge_element == "CDW") {
                        for (i in 0 until selectedSize) {
                            val currentInnerPos = selectedPositions[i].toInt()
                            if (getItem(currentInnerPos)!!.charge_element == "CDW Plus") {
                                innerPosition = selectedPositions[i].toInt()
                                innerRemoveAt = i
                            }
                        }

                        if (innerRemoveAt > -1)
                            selectedPositions.removeAt(innerRemoveAt)

                        if (innerPosition > -1) {
                            val innerItem = getItem(innerPosition)
                            Log.i("isInnerSelected", "onClick: " + innerItem!!.isInnerSelected)
                            // The conflicting item's amount is subtracted whatever its
                            // isInnerSelected state. Its flag is then cleared, so a later tap on
                            // it adds its amount again. Its row background only changes when the
                            // list is next rebound.
                            CalculateAmmountOnUnSelection(
                                innerItem.is_one_time_applicable_on_booking,
                                innerItem.price.toString(),
                                innerItem.charge_element
                            )
                            // In this branch innerItem is always the CDW Plus row, so the CDW Plus
                            // flag is the one cleared.
                            if (innerItem.charge_element == "CDW") IsCWD_selected = 0
                            else if (innerItem.charge_element == "CDW Plus") IsCWD_Plus_selected = 0
                            innerItem.isInnerSelected = false
                        }
                    } else {
                        if (extra_item.charge_element == "CDW Plus") {
                            for (i in 0 until selectedSize) {
                                val currentInnerPos = selectedPositions[i].toInt()
                                if (getItem(currentInnerPos)!!.charge_element == "CDW") {
                                    innerPosition = selectedPositions[i].toInt()
                                    innerRemoveAt = i
                                }
                            }

                            if (innerRemoveAt > -1)
                                selectedPositions.removeAt(innerRemoveAt)

                            if (innerPosition > -1) {
                                val innerItem = getItem(innerPosition)
                                Log.i("isInnerSelected", "onClick: " + innerItem!!.isInnerSelected)
                                CalculateAmmountOnUnSelection(
                                    innerItem.is_one_time_applicable_on_booking,
                                    innerItem.price.toString(),
                                    innerItem.charge_element
                                )
                                if (innerItem.charge_element == "CDW") IsCWD_selected = 0
                                else if (innerItem.charge_element == "CDW Plus") IsCWD_Plus_selected =
                                    0
                                innerItem.isInnerSelected = false
                            }
                        }
                    }

                    // Added only after any conflicting entry is gone, so a tap never leaves both
                    // CDW and CDW Plus in the list.
                    selectedPositions.add("$position")
                }

                // The amount follows isInnerSelected, not selectedPositions. False means the
                // amount is not counted yet and is added; true means it is counted and is
                // subtracted. For a row that starts unselected the two toggle together: the first
                // tap adds position and amount, the second removes both.
                if (!extra_item.isInnerSelected) {
                    if (extra_item.charge_element == "CDW" || extra_item.charge_element == "CDW Plus") CalculateAmmountOnSelection(
                        extra_item.is_one_time_applicable_on_booking,
                        extra_item.price,
                        extra_item.charge_element
                    )
                    else CalculateAmmountOnSelection(
                        extra_item.is_one_time_applicable_on_booking,
                        extra_item.price,
                        extra_item.charge_element
                    )

                    if (extra_item.charge_element == "CDW") IsCWD_selected = 1
                    else if (extra_item.charge_element == "CDW Plus") IsCWD_Plus_selected = 1
                    extra_item.isInnerSelected = true
                } else {
                    if (extra_item.charge_element == "CDW" || extra_item.charge_element == "CDW Plus") CalculateAmmountOnUnSelection(
                        extra_item.is_one_time_applicable_on_booking,
                        extra_item.price.toString(),
                        extra_item.charge_element
                    )
                    else CalculateAmmountOnUnSelection(
                        extra_item.is_one_time_applicable_on_booking,
                        extra_item.price.toString(),
                        extra_item.charge_element
                    )

                    if (extra_item.charge_element == "CDW") IsCWD_selected = 0
                    else if (extra_item.charge_element == "CDW Plus") IsCWD_Plus_selected = 0
                    extra_item.isInnerSelected = false
                }
            }

        // The position is captured in the listener, and the item is looked up again when the icon
        // is tapped.
        viewHolder.info!!.setOnClickListener(View.OnClickListener {
            val model = getItem(position)

            if (model!!.charge_element == "moftahi") {
                // For moftahi, a show type of "youtube video" (any case) opens the YouTube dialog.
                // Every other show type falls through to showContentInDialog, which picks text or
                // local video itself.
                if (UserInfoNewReg.noContractShowType.equals("youtube video", ignoreCase = true)) {
                    showVideoPopup(UserInfoNewReg.moftahiYoutubeVideoUrl)
                    return@OnClickListener
                }

                showContentInDialog()

            } else {
                // The icon is visible only on CDW, CDW Plus and moftahi rows, so this branch
                // serves CDW and CDW Plus with the same terms screen. FLAG_ACTIVITY_NEW_TASK lets
                // startActivity succeed even when the context is not an Activity.
                val i = Intent(mContext, CDWPlusTermsNConditionsActivity::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(i)
            }
        })

        // Return the completed view to render on screen
        return convertView!!
    }



    /**
     * Builds the moftahi dialog and stores it in the shared dialog2, replacing any earlier one. A
     * player is created on every call, even when only text is shown. The dismiss listener releases
     * it, so both the close icon and the continue text free it.
     */
    private fun showContentInDialog() {
        val builder = AlertDialog.Builder(mContext)
        val view = LayoutInflater.from(context).inflate(R.layout.moftahi_popup, null)
        builder.setView(view)
        dialog2 = builder.create()
        val mainContainer = view.findViewById<ConstraintLayout>(R.id.constraintLayout)
        val videoView = view.findViewById<PlayerView>(R.id.videoView)
        val close = view.findViewById<ImageView>(R.id.close)
        val textContinueSecond = view.findViewById<TextView>(R.id.textContinueSecond)
        val moftahi_details = view.findViewById<TextView>(R.id.moftahi_details)

        val exoPlayer = ExoPlayer.Builder(mContext).build()
        videoView.player = exoPlayer

        dialog2!!.setOnDismissListener { exoPlayer.release() }

        close.setOnClickListener { dialog2!!.dismiss() }
        textContinueSecond.setOnClickListener { dialog2!!.dismiss() }


        // A show type of "text" (any case) shows HTML text: English when the app language is "en",
        // Arabic for any other language. Every other show type plays the local video.
        if (UserInfoNewReg.noContractShowType.equals("text", ignoreCase = true)) {
            moftahi_details.visibility = View.VISIBLE
            if (LanguageHelper.getLanguageStatus(FacebookSdk.getApplicationContext())
                    .equals("en", ignoreCase = true)
            ) {
                moftahi_details.text = Html.fromHtml(
                    UserInfoNewReg.moftahiPopupTextEn, Html.FROM_HTML_MODE_COMPACT
                )
            } else {
                moftahi_details.text = Html.fromHtml(
                    UserInfoNewReg.moftahiPopupTextAr, Html.FROM_HTML_MODE_COMPACT
                )
            }

            // Places the continue text below the details text with a 300-pixel top margin;
            // ConstraintSet margins are in pixels, not dp.
            val constraintSet = ConstraintSet()
            constraintSet.clone(mainContainer)
            constraintSet.connect(
                textContinueSecond.id,
                ConstraintSet.TOP,
                moftahi_details.id,
                ConstraintSet.BOTTOM,
                300
            )
            constraintSet.applyTo(mainContainer)
            // Posted to the view's message queue, so the height is reset to WRAP_CONTENT after the
            // constraint change and the container can grow to fit the newly shown content.
            mainContainer.post(Runnable {
                val params = mainContainer.layoutParams
                params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT // Dynamically height
                mainContainer.layoutParams = params
            })

        } else {
            // The local video path is parsed as a Uri. setMediaItem and prepare load the source,
            // and play() then starts it once it is ready.
            val uri = Uri.parse(UserInfoNewReg.moftahiLocalVideoUrl)
            videoView.visibility = View.VISIBLE

            // Set media item to player
            val mediaItem = MediaItem.Builder()
                .setUri(uri)
                .build()

            exoPlayer.setMediaItem(mediaItem)
            exoPlayer.prepare()

            val constraintSet = ConstraintSet()
            constraintSet.clone(mainContainer)
            constraintSet.connect(
                textContinueSecond.id,
                ConstraintSet.TOP,
                videoView.id,
                ConstraintSet.BOTTOM,
                300
            )
            constraintSet.applyTo(mainContainer)
            mainContainer.post(Runnable {
                val params = mainContainer.layoutParams
                params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT // Dynamically height
                mainContainer.layoutParams = params
            })

            exoPlayer.play()

        }

        // Shown last, after the content and constraints are in place.
        dialog2!!.show()
    }

    /**
     * Returns the video id from a short link or a watch link, or null. A short link yields
     * everything after its last slash. A watch link is split on "v=" and the piece after the first
     * occurrence is cut at the first '&', so ".../watch?v=abc&t=10" gives "abc". Empty input,
     * links of neither form, and watch links with nothing after "v=" return null.
     */
    private fun extractYoutubeId(youtubeUrl: String): String? {
        if (TextUtils.isEmpty(youtubeUrl)) return null

        if (youtubeUrl.contains("youtu.be/")) {
            return youtubeUrl.substring(youtubeUrl.lastIndexOf("/") + 1)
        }

        if (youtubeUrl.contains("youtube.com")) {
            val split = youtubeUrl.split("v=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (split.size > 1) {
                var videoId = split[1]
                val ampersandIndex = videoId.indexOf('&')
                if (ampersandIndex != -1) {
                    videoId = videoId.substring(0, ampersandIndex)
                }
                return videoId
            }
        }

        return null
    }

    /**
     * True while the YouTube player is in full screen; only the full-screen listener in
     * showVideoPopup sets it.
     */
    var isFullscreen = false
    /**
     * Opens a dialog that plays a YouTube video in an embedded player with controls and a
     * full-screen button. The window starts at full width and wrap height, and the full-screen
     * listener switches it between that and full height.
     */
    private fun showVideoPopup(videoLink: String) {
        val videoId: String? = extractYoutubeId(videoLink)
        val dialog = Dialog(mContext)
        dialog.setContentView(R.layout.video_popup)
        dialog.setCancelable(true)

        val window: Window? = dialog.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setGravity(Gravity.CENTER)

        val youTubePlayerView = dialog.findViewById<YouTubePlayerView>(R.id.youtube_player_view)
        val fullScreenViewContainer = dialog.findViewById<FrameLayout>(R.id.full_screen_view_container)

        // Automatic initialization is switched off so that initialize can be called manually with
        // these custom options; the library accepts options only on a manually initialized view.
        val iFramePlayerOptions = IFramePlayerOptions.Builder()
            .controls(1) // Show player controls
            .fullscreen(1) // Enable full screen button
            .build()

        // Disable automatic initialization
        youTubePlayerView.enableAutomaticInitialization = false

        // Entering full screen hides the inline player and moves the library's full-screen view
        // into the container; exiting removes it again. Both change the dialog window's height,
        // which is why window is captured here.
        youTubePlayerView.addFullscreenListener(object : FullscreenListener {
            override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
                isFullscreen = true
                youTubePlayerView.visibility = View.GONE
                fullScreenViewContainer.visibility = View.VISIBLE
                fullScreenViewContainer.addView(fullscreenView)
                window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }

            override fun onExitFullscreen() {
                isFullscreen = false
                fullScreenViewContainer.visibility = View.GONE
                youTubePlayerView.visibility = View.VISIBLE
                fullScreenViewContainer.removeAllViews()
                window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            }
        })


        youTubePlayerView.initialize(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // videoId is forced non-null, so a link that extractYoutubeId cannot parse throws
                // NullPointerException when the player becomes ready. Playback starts at 0
                // seconds.
                youTubePlayer.loadVideo(videoId!!, 0f)
            }
        }, iFramePlayerOptions)

        dialog.show()
    }

    /**
     * Adds one extra's amount to the running total. It stores the unit price in value, rebuilds
     * the base rental amount Value_total and computes Total as the extra's full charge. It then
     * folds Total into G_total (with VAT in VAT mode), shows the rounded result and reports the
     * unit price to the matching recorder.
     */
    fun CalculateAmmountOnSelection(
        is_one_time_applicable_on_booking: Int,
        price: Float,
        charge_element: String?
    ) {
        PriceAndExtrasActivity.value = price
        // add amount for all item
        if (PriceAndExtrasActivity.deliverypref == "1" && (PriceAndExtrasActivity.deliverypref == "0" || PriceAndExtrasActivity.deliverypref == "2")) {
            val amm1 = PriceAndExtrasActivity.rent_per_day_api!!.toFloat()
            val amm2 = PriceAndExtrasActivity.per_day!!.toFloat()
            val amm3 = amm1 * amm2
            val branch_charges: Float = PriceAndExtrasActivity.branch_delivery_charges.toFloat()
            val parking_fee: Float = ParkingFeeModel._parkingFee.toFloat()
            val taam_fee: Float = TaamModel._taamFee
            PriceAndExtrasActivity.Value_total =
                amm3 + PriceAndExtrasActivity.drop_off_charge.toFloat() + (parking_fee + branch_charges + taam_fee)
        } else {
            val amm1 = PriceAndExtrasActivity.rent_per_day_api!!.toFloat()
            val amm2 = PriceAndExtrasActivity.per_day!!.toFloat()
            val amm3 = amm1 * amm2
            val parking_fee: Float = ParkingFeeModel._parkingFee.toFloat()
            val taam_fee: Float = TaamModel._taamFee
            val branch_charges: Float = PriceAndExtrasActivity.branch_delivery_charges.toFloat()
            PriceAndExtrasActivity.Value_total =
                amm3 + PriceAndExtrasActivity.drop_off_charge.toFloat() + (parking_fee + taam_fee + branch_charges)
        }
        // Total is the extra's whole charge: the price once for a one-time item, otherwise price ×
        // per_day. Example: price 10 over 3 days gives 30.
        if (is_one_time_applicable_on_booking == 1) {
            PriceAndExtrasActivity.Total = PriceAndExtrasActivity.value
        } else {
            PriceAndExtrasActivity.Total =
                PriceAndExtrasActivity.value * PriceAndExtrasActivity.per_day!!.toFloat()
        }

        // A G_total of 0 means no base amount is in the total yet, so only this path starts from
        // Total + Value_total. Example with VAT 15: 30 + 350 = 380, plus 380 / 100 × 15 = 57,
        // gives 437.
        if (G_total == 0f) {
            if (VatRes.vat_mode != null && VatRes.vat_mode == "1") {
                G_total = PriceAndExtrasActivity.Total + PriceAndExtrasActivity.Value_total
                // The percentage is parsed with toInt here, so it must be a whole-number string,
                // otherwise NumberFormatException is thrown.
                G_total += (G_total / 100) * VatRes.vat_percentage.toInt()
                // The VAT row is taken to be dataSet[0]. Its price grows by the extra's VAT only
                // (30 / 100 × 15 = 4.5), and notifyDataSetChanged rebinds the rows so the new
                // state is drawn.
                val vat =
                    dataSet[0].price + ((PriceAndExtrasActivity.Total / 100) * VatRes.vat_percentage.toInt())
                dataSet[0].setPrice(vat)
                val outputVAt = Constants.round(vat, 2)
                PriceAndExtrasActivity.vat_tax("" + outputVAt)
                notifyDataSetChanged()
            } else {
                G_total = PriceAndExtrasActivity.Total + PriceAndExtrasActivity.Value_total
            }
        } else {
            // Later selections add only the extra and its VAT. Example: 437 + 30 + 4.5 = 471.5.
            if (VatRes.vat_mode != null && VatRes.vat_mode == "1") {
                val vat_total = (((PriceAndExtrasActivity.Total / 100) * VatRes.vat_percentage.toInt()))
                G_total = PriceAndExtrasActivity.Total + G_total + vat_total
                val vat =
                    dataSet[0].price + ((PriceAndExtrasActivity.Total / 100) * VatRes.vat_percentage.toInt())
                dataSet[0].setPrice(vat)
                val outputVAt = Constants.round(vat, 2)
                PriceAndExtrasActivity.vat_tax("" + outputVAt)
                notifyDataSetChanged()
            } else {
                G_total += PriceAndExtrasActivity.Total
            }
        }
        val output = Constants.round(G_total, 2)
        outputTotal = output
        // Grand_total is a static view on the activity and must be non-null when this runs.
        PriceAndExtrasActivity.Grand_total!!.text =
            outputTotal.toString() + " " + context.resources.getString(R.string.unit)
        PriceAndExtrasActivity.Total_ammount_addextra("" + output)
        // Records the element, then reports the unit price (not Total), rounded to two places, to
        // the recorder for CDW, return, CDW Plus, GPS, Extra Driver or Baby Seat. Other elements
        // report nothing.
        extra_item = charge_element
        if (extra_item == "CDW") {
            val outputVAt = Constants.round(price, 2)
            PriceAndExtrasActivity.cdw_item("" + outputVAt, charge_element)
        }
        if (extra_item == "return") {
            val output = Constants.round(price, 2)
            PriceAndExtrasActivity.return_item("" + output, charge_element)
        }

        if (extra_item == "CDW Plus") {
            val outputVAt = Constants.round(price, 2)
            PriceAndExtrasActivity.cdw_plus_item("" + outputVAt, charge_element)
        }
        if (extra_item == "GPS") {
            val outputVAt = Constants.round(price, 2)
            PriceAndExtrasActivity.gps_item("" + outputVAt, charge_element)
        }
        if (extra_item == "Extra Driver") {
            val outputVAt = Constants.round(price, 2)
            PriceAndExtrasActivity.extra_item("" + outputVAt, charge_element)
        }
        if (extra_item == "Baby Seat") {
            val outputVAt = Constants.round(price, 2)
            PriceAndExtrasActivity.baby_seat("" + outputVAt, charge_element)
        }
    }

    /**
     * Reverses CalculateAmmountOnSelection for the extra's own amount. It subtracts Total and its
     * VAT from G_total, shows the result, zeroes Total and resets the extra's recorder. It never
     * subtracts the base rental amount, so deselecting every extra leaves G_total at that base
     * rather than 0.
     */
    fun CalculateAmmountOnUnSelection(
        is_one_time_applicable_on_booking: Int,
        price: String,
        charge_element: String?
    ) {
        // price arrives as a String and is parsed back to Float. Value_total is reused to hold the
        // total before the subtraction.
        PriceAndExtrasActivity.value = price.toFloat()
        PriceAndExtrasActivity.Value_total = G_total
        if (is_one_time_applicable_on_booking == 1) {
            PriceAndExtrasActivity.Total = PriceAndExtrasActivity.value
        } else {
            PriceAndExtrasActivity.Total =
                PriceAndExtrasActivity.value * PriceAndExtrasActivity.per_day!!.toFloat()
        }
        // Example with VAT 15, price 10 over 3 days: 471.5 − 30 − 4.5 = 437, and dataSet[0], taken
        // to be the VAT row, loses the same 4.5.
        if (VatRes.vat_mode != null && VatRes.vat_mode == "1") {
            G_total =
                PriceAndExtrasActivity.Value_total - PriceAndExtrasActivity.Total - ((PriceAndExtrasActivity.Total / 100) * VatRes.vat_percentage.toInt())
            val vat =
                dataSet[0].price - ((PriceAndExtrasActivity.Total / 100) * VatRes.vat_percentage.toInt())
            dataSet[0].setPrice(vat)
            val outputVAt = Constants.round(vat, 2)
            PriceAndExtrasActivity.vat_tax("" + outputVAt)
            notifyDataSetChanged()
        } else {
            G_total = PriceAndExtrasActivity.Value_total - PriceAndExtrasActivity.Total
        }
        val output = Constants.round(G_total, 2)
        outputTotal = output
        PriceAndExtrasActivity.Grand_total!!.text =
            outputTotal.toString() + " " + context.resources.getString(R.string.unit)
        PriceAndExtrasActivity.Total_ammount_addextra("" + output)
        // Total is reset to 0 after use, so after an unselection the activity's Total reads 0.
        PriceAndExtrasActivity.Total = 0f
        extra_item = charge_element
        // The CDW, CDW Plus, GPS, Extra Driver and Baby Seat recorders are reset with "0" for both
        // price and element.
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
        if (extra_item == "Baby Seat") {
            PriceAndExtrasActivity.baby_seat("0", "0")
        }
    }

    /**
     * Shows msg in a cancelable, untitled dialog built from the servermessage layout. The OK
     * button is made visible and dismisses the dialog.
     */
    fun error_popup(msg: String?) {
        val dialog = Dialog(mContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.servermessage)
        dialog.setCancelable(true)
        val error_msg = dialog.findViewById<View>(R.id.error_msg) as TextView
        val error_icon = dialog.findViewById<View>(R.id.id_deilaog_ok) as Button
        error_icon.visibility = View.VISIBLE
        error_msg.text = msg
        dialog.show()
        error_icon.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Row positions of the CDW and CDW Plus items as recorded in getView; -1 until such a row is
     * bound.
     */
    private var cwdPosition = -1
    private var cwdplus_postion = -1

    companion object {
        /**
         * Held in the companion, so one reference is shared by every adapter instance. It points
         * at the most recently built moftahi dialog, and that dialog's click handlers use it to
         * dismiss.
         */
        var dialog2: AlertDialog? = null
    }
}
