/*
 * Binds one RecyclerView row per car in carList, showing specs, prices and a total in English or
 * Arabic, plus subscription month tiles when the stored delivery mode is "4". onCreateViewHolder
 * reads the language into a shared field, and onBindViewHolder uses it to pick labels, currency
 * text and backgrounds, then picks a layout from the car's moftahi_flow. Month tiles call the
 * CarItemClick listener, and selectLinear highlights one tile, stores its price and writes it as
 * the total. Tapping an available row writes booking values to SharedPreferences and to static
 * UserInfoNewReg fields, then starts PriceAndExtrasActivity with the car's details as extras.
 */
package com.fenvatra.Activities.adapternew

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.FacebookSdk
import com.google.gson.Gson
import com.fenvatra.Activities.BookingCarActivity
import com.fenvatra.Activities.PriceAndExtrasActivity
import com.fenvatra.Controller.CarItemClick
import com.fenvatra.DataUtil.Filtercar
import com.fenvatra.DataUtil.UserInfoNewReg
import com.fenvatra.LanguageHelper
import com.fenvatra.ResponceDataUtil.CarsRes
import com.fenvatra.Utils.Constants
import com.fenvatra.Utils.LayoutInflaterHelper
import comcom.key.R
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * carList must be non-null before getItemCount or onBindViewHolder runs, since both dereference it
 * with !!. on1Month may be null; tile clicks then still restyle the row but notify no listener.
 */
class SelectCarAdapter(
    private val carList: ArrayList<CarsRes>?,
    private val context: Context,
    val on1Month: CarItemClick?,
) : RecyclerView.Adapter<SelectCarAdapter.CarViewHolder>() {


    var subscriptionitems: String? = null
    /**
     * Stays null until the first holder is created. Kotlin's nullable equals returns false for
     * null, so null or any value other than "en" (case ignored) selects the Arabic text everywhere
     * in this adapter.
     */
    var currentLanguageBookCar: String? = null
    /**
     * Overwritten on every English bind with the bound car's total. When read inside a row's click
     * listener, it holds the total of whichever row was bound last, not necessarily the tapped
     * one.
     */
    var outputTotal: Float = 0f
    private var mData: List<Filtercar>? = null
    /**
     * Set to true the first time a flow-1 or flow-3 row is bound, and never set back to false by
     * this class.
     */
    private var isModified = false
    private val values: Array<String> = arrayOf(
        "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"
    )
    private val modifiedConstraints = ConstraintSet()
    /**
     * Reloaded from the "myPrefs" file on every bind. Only "4" (case ignored) turns on the
     * subscription tiles, and a missing key reads as an empty string, which counts as not mode
     * "4".
     */
    var isDeliveryMode: String? = null

    var list_cars: ArrayList<CarsRes>? = null
    private var messageTextView: TextView? = null
    var sharedPreferences: SharedPreferences? = null
    /**
     * on3Month, on6Month and on9Month are vals initialised to the same object as on1Month. Each
     * tile click therefore reaches that one listener through a different method, and none of these
     * can be pointed at another listener later.
     */
    val on3Month: CarItemClick? = on1Month
    val on6Month: CarItemClick? = on1Month
    val on9Month: CarItemClick? = on1Month
    /**
     * Zero-based: a stored subscription of "6" months gives index 5.
     */
    private var currentIndex: Int = 0  // To track the current tag

    init {
        // Reads the static BookingCarActivity.subscribeForMonths only once, at construction, so a
        // later change to it does not move currentIndex. A non-empty value that is not a whole
        // number makes toInt throw, and construction fails.
        BookingCarActivity.subscribeForMonths?.let {
            if (it.isNotEmpty()) {
                // Preselect the tag index from the chosen subscription months
                currentIndex = it.toInt() - 1
            }
        }
    }

    /**
     * Call this before updateData if its message should appear. While the view is null,
     * showMessage does nothing.
     */
    fun setMessageTextView(messageTextView: TextView?) {
        this.messageTextView = messageTextView
    }

    /**
     * Inflates through LayoutInflaterHelper, then refreshes the adapter-wide language from the
     * application context. This runs only when RecyclerView needs a new holder, so a language
     * change reaches bound rows only after a new holder is created. Because the field is shared,
     * the new language then applies to every row bound afterwards.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarViewHolder {
        val itemView =
            LayoutInflaterHelper.inflateWithRiyalFactory(
                context, R.layout.select_car_layout,
                parent
            )
        currentLanguageBookCar =
            LanguageHelper.getLanguageStatus(FacebookSdk.getApplicationContext())

        return CarViewHolder(itemView)
    }

    /**
     * Runs for each new or recycled row. A view not set on some path keeps whatever an earlier car
     * bound into the same holder. The steps run in this order: language block, availability block,
     * backgrounds, then the moftahi_flow block. Later steps override visibilities set by earlier
     * ones; for example, the moftahi_flow block decides linearLayout7's final state.
     */
    override fun onBindViewHolder(holder: CarViewHolder, position: Int) {

        // Indexes carList directly, so the list must not change size between getItemCount and
        // binding unless a notify call follows.
        val carsRes = carList!![position]
        Log.i("eeeeeeeeeeeeeeeeeeee", "onBindViewHolder: ")
        // Reopened on each bind so that a delivery mode written elsewhere takes effect on the next
        // rebind. getString throws ClassCastException if the stored value under that key is not a
        // String.
        sharedPreferences = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        isDeliveryMode = sharedPreferences!!.getString("isDeliveryMode", "")

        // Loads asynchronously into the holder's image view and shows the placeholder meanwhile.
        // Glide cancels an earlier pending load for the same target, so a recycled row does not
        // end up with the previous car's image.
        Glide.with(context)
            .load(carsRes.image_path)
            .placeholder(R.drawable.loading)
            .centerInside()
            .into(holder.carImageView)

        // Only the int 1 shows the icon. The English mode-"4" path below hides it again.
        if (carsRes.getIsForDisabled() == 1) {
            holder.ic_disability.visibility = View.VISIBLE
        } else {
            holder.ic_disability.visibility = View.GONE
        }

        // Everything up to the matching else is the English branch. The Arabic branch sets the
        // same views with Arabic text and also moves the car name's top margin.
        if (currentLanguageBookCar.equals("en", ignoreCase = true)) {
            holder.ic_disability.setImageResource(R.drawable.ic_disability)
            holder.number_of_passenger.text = carsRes.no_of_passengers
            holder.doors.text = carsRes.no_of_doors
            holder.no_of_bag.text = carsRes.no_of_bags
            holder.age.text = carsRes.min_age
            holder.manual_auto.text = carsRes.transmission_type
            // redeem_offer_id is compared as a string, so only the exact text "0" hides the redeem
            // block. Null or an empty string shows it.
            if (carsRes.redeem_offer_id != "0") {
                holder.redeem_ofer_linear.visibility = View.VISIBLE
            } else {
                holder.redeem_ofer_linear.visibility = View.GONE
            }
            // BigDecimal keeps the product exact before rounding; for example, "150.5" × "3" gives
            // 451.5. A price or day count that is not a plain decimal string makes the BigDecimal
            // constructor throw NumberFormatException, and the bind fails.
            val selectedPrice = BigDecimal(carsRes.discounted_price)
            Log.d("carsRes", Gson().toJson(carsRes))
            val ss = selectedPrice.multiply(BigDecimal(carsRes.no_of_days))
            val roundedTotalAmount = Constants.round(ss, 2)
            val sss = Constants.roundToNearestIntIfNecessary(roundedTotalAmount, 2)
            // The result goes into the shared outputTotal field, which is shown as the English
            // total below and is also read by the row click listener.
            outputTotal = Constants.round(sss.toFloat(), 2) // Round to 2 decimal places as Float

            // Mode "4" shows the subscription tiles. The static UserInfoNewReg.isMoftahi decides
            // which of the two tile layouts appears: 0 selects linearNewSubscription, and any
            // other value selects linearSubscription.
            if (isDeliveryMode.equals("4", ignoreCase = true)) {

                if (UserInfoNewReg.isMoftahi == 0) {
                    holder.linearNewSubscription.visibility = View.VISIBLE
                } else {
                    holder.linearSubscription.visibility = View.VISIBLE

                }
                holder.ic_disability.visibility = View.GONE
                holder.linearLayout7.visibility = View.GONE

                // Each tile price is the field's string form followed by " SAR ", with no number
                // formatting applied.
                holder.textpric3.text = carsRes.three_month_subscription_price.toString() + " SAR "
                holder.textpric6.text = carsRes.six_month_subscription_price.toString() + " SAR "
                holder.textpric9.text = carsRes.nine_month_subscription_price.toString() + " SAR "
                holder.textpric12.text = carsRes.twelve_month_subscription_price.toString() + " SAR "


                // Highlights the tile matching the stored month count and, through selectLinear,
                // writes that tile's price as the total. Any stored value other than these four
                // leaves the tiles as they are.
                if (BookingCarActivity.subscribeForMonths.equals("3", ignoreCase = true)) {
                    selectLinear(holder, holder.linear3, holder.textpric3, carsRes.three_month_subscription_price,"3")

                } else if (BookingCarActivity.subscribeForMonths.equals("6", ignoreCase = true)) {
                    selectLinear(holder, holder.linear6, holder.textpric6, carsRes.six_month_subscription_price,"6")
                } else if (BookingCarActivity.subscribeForMonths.equals("9", ignoreCase = true)) {
                    selectLinear(holder, holder.linear9, holder.textpric9,carsRes.nine_month_subscription_price,"9")
                } else if (BookingCarActivity.subscribeForMonths.equals("12", ignoreCase = true)) {
                    selectLinear(
                        holder,
                        holder.linear12,
                        holder.textpric12,
                        carsRes.twelve_month_subscription_price,"12"
                    )
                }

                // Each tile listener captures this bind's holder and carsRes and is replaced on
                // every rebind. It restyles the four tiles, calls notifyDataSetChanged, then calls
                // the matching listener method. notifyDataSetChanged schedules a rebind of every
                // row, and that rebind chooses the highlight from
                // BookingCarActivity.subscribeForMonths. The styling set here therefore lasts only
                // if that value matches this tile once the listener has run.
                holder.linear3.setOnClickListener { view ->
                    Log.i("logiiiiii", "onClick: ")
                    holder.linear12.setBackgroundResource(R.drawable.months_bg)
                    holder.linear9.setBackgroundResource(R.drawable.months_bg)
                    holder.linear6.setBackgroundResource(R.drawable.months_bg)
                    holder.linear3.setBackgroundResource(R.drawable.auto_selected_sub_bg)
                    holder.textpric12.setTextColor(R.color.white)
                    holder.textpric9.setTextColor(R.color.white)
                    holder.textpric6.setTextColor(R.color.white)
                    holder.textpric3.setTextColor(Color.parseColor("#FE8309"))
                    notifyDataSetChanged()

                    this.on3Month?.on3MonthPressed(view)
                }

                holder.linear6.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        holder.linear12.setBackgroundResource(R.drawable.months_bg)
                        holder.linear9.setBackgroundResource(R.drawable.months_bg)
                        holder.linear6.setBackgroundResource(R.drawable.auto_selected_sub_bg)
                        holder.linear3.setBackgroundResource(R.drawable.months_bg)
                        holder.textpric12.setTextColor(R.color.white)
                        holder.textpric9.setTextColor(R.color.white)
                        holder.textpric6.setTextColor(Color.parseColor("#FE8309"))
                        holder.textpric3.setTextColor(R.color.white)
                        notifyDataSetChanged()

                        on6Month?.on6MonthPressed(view)
                    }
                })

                holder.linear9.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {

                        holder.linear12.setBackgroundResource(R.drawable.months_bg)
                        holder.linear9.setBackgroundResource(R.drawable.auto_selected_sub_bg)
                        holder.linear6.setBackgroundResource(R.drawable.months_bg)
                        holder.linear3.setBackgroundResource(R.drawable.months_bg)
                        holder.textpric12.setTextColor(R.color.white)
                        holder.textpric9.setTextColor(Color.parseColor("#FE8309"))
                        holder.textpric6.setTextColor(R.color.white)
                        holder.textpric3.setTextColor(R.color.white)
                        notifyDataSetChanged()

                        on9Month?.on9MonthPressed(view)
                    }
                })

                holder.linear12.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {

                        holder.linear12.setBackgroundResource(R.drawable.auto_selected_sub_bg)
                        holder.linear9.setBackgroundResource(R.drawable.months_bg)
                        holder.linear6.setBackgroundResource(R.drawable.months_bg)
                        holder.linear3.setBackgroundResource(R.drawable.months_bg)
                        holder.textpric12.setTextColor(Color.parseColor("#FE8309"))
                        holder.textpric9.setTextColor(R.color.white)
                        holder.textpric6.setTextColor(R.color.white)
                        holder.textpric3.setTextColor(R.color.white)
                        notifyDataSetChanged()

                        on1Month?.on1MonthPressed(view)
                    }
                })
            } else {

                // Outside mode "4", the regular price block is shown and the older subscription
                // layout is hidden.
                holder.linearLayout7.visibility = View.VISIBLE
                holder.linearSubscription.visibility = View.GONE

            }
            // DecimalFormat("#.##") drops trailing zeros and keeps at most two decimals, so 10.0
            // shows as "10% off" and 12.5 as "12.5% off". toFloat throws NumberFormatException on
            // a non-numeric string.
            val df = DecimalFormat("#.##")
            val off = df.format(carsRes.loyalty_discount_percentage.toFloat())
            holder.payment_off.text = off.toString() + "% off"
            // discounted_price is shown exactly as received, while actual_price below is parsed
            // and reformatted through DecimalFormat.
            holder.discount_offer.text = carsRes.discounted_price + " SAR/DAY"
            holder.perDayPay.text =
                DecimalFormat("#.##").format(carsRes.actual_price.toFloat()).toString() + " SAR/DAY"
            holder.car_name_book.text =
                carsRes.eng_car_type + " " + carsRes.eng_car_model + " " + carsRes.model_year
            // This value is not shown on screen. The English total uses outputTotal, except in
            // mode "4" with a chosen month count, where the total set by selectLinear is kept.
            val selectedPriceText = carsRes.discounted_price.toDouble()
            val priceNDays = selectedPriceText * carsRes.no_of_days.toInt()
            if (isDeliveryMode.equals("4", ignoreCase = true)) {
                if (BookingCarActivity.subscribeForMonths !in listOf<String?>("3", "6", "9", "12")) {
                    holder.total_payment.text = "Total " + (outputTotal) + " SAR"
                }
            } else {
                holder.total_payment.text = "Total " + (outputTotal) + " SAR"
            }
            holder.total_payment_days.text = "/ " + carsRes.no_of_days + " Day(s)"
            holder.textView9.text = carsRes.eng_car_category
            holder.total_payment_vat.text = "(Excl.vat)"
            holder.txtSmillar.text = "Similar"
            holder.book_nowd.text = "Book Now"
            holder.or.text = "or"
            holder.redem_offer.text = "Redeem Offer"
            holder.upgradeDiff.text = "upgrade difference"

        } else {

            // The Arabic branch sets the same specs as the English one. Its total comes from a
            // Double product formatted with DecimalFormat rather than from outputTotal, and
            // outputTotal is not updated here.
            holder.upgradeDiff.setText("فرق الترقية")
            holder.ic_disability.setImageResource(R.drawable.ic_disability_ar)
            holder.number_of_passenger.text = carsRes.no_of_passengers
            holder.doors.text = carsRes.no_of_doors
            holder.no_of_bag.text = carsRes.no_of_bags
            holder.age.text = carsRes.min_age
            holder.manual_auto.text = carsRes.transmission_type
            val off = carsRes.loyalty_discount_percentage.toFloat()
            // The car name's current layout params are edited and then assigned back; assigning
            // them is what makes the view lay out again with the new margin. The cast requires the
            // parent to supply margin-capable params.
            val layoutParams = holder.car_name_book.layoutParams as ViewGroup.MarginLayoutParams

            // The margin dimension is chosen by the redeem state. getDimension returns pixels as a
            // Float, which toInt truncates.
            if (carsRes.redeem_offer_id != "0") {
                holder.redeem_ofer_linear.visibility = View.VISIBLE
                layoutParams.topMargin =
                    context.resources.getDimension(R.dimen.top_margin_without_redeem_offer).toInt()
            } else {
                holder.redeem_ofer_linear.visibility = View.GONE
                layoutParams.topMargin =
                    context.resources.getDimension(R.dimen.top_margin_with_redeem_offer).toInt()
            }

            holder.car_name_book.layoutParams = layoutParams


            if (isDeliveryMode.equals("4", ignoreCase = true)) {
                if (UserInfoNewReg.isMoftahi == 0) {
                    holder.linearNewSubscription.visibility = View.VISIBLE
                } else {
                    holder.linearSubscription.visibility = View.VISIBLE
                }
                holder.linearLayout7.visibility = View.GONE

                holder.textpric3.text = carsRes.three_month_subscription_price.toString() + " ريال"
                holder.textpric6.text = carsRes.six_month_subscription_price.toString() + " ريال"
                holder.textpric9.text = carsRes.nine_month_subscription_price.toString() + " ريال"
                holder.textpric12.text = carsRes.twelve_month_subscription_price.toString() + " ريال"

                // The per-month suffixes and month labels are set only in Arabic. In English,
                // these views keep the text they were inflated with.
                holder.textpricwe3.text = "/شهر"
                holder.textpricwe6.text = "/شهر"
                holder.textpricwe9.text = "/شهر"
                holder.textpricwe12.text = "/شهر"

                holder.textmonth3.text = "3 اشهر"
                holder.textmonth6.text = "6 اشهر"
                holder.textmonth9.text = "9 أشهر"
                holder.textmonth12.text = "12 شهر"

                // Same tile preselection as in English. Later in this bind, the Arabic daily total
                // replaces the total that selectLinear writes here.
                if (BookingCarActivity.subscribeForMonths.equals("3", ignoreCase = true)) {
                    selectLinear(holder, holder.linear3, holder.textpric3, carsRes.three_month_subscription_price,"3")

                } else if (BookingCarActivity.subscribeForMonths.equals("6", ignoreCase = true)) {
                    selectLinear(holder, holder.linear6, holder.textpric6, carsRes.six_month_subscription_price,"6")
                } else if (BookingCarActivity.subscribeForMonths.equals("9", ignoreCase = true)) {
                    selectLinear(holder, holder.linear9, holder.textpric9,carsRes.nine_month_subscription_price,"9")
                } else if (BookingCarActivity.subscribeForMonths.equals("12", ignoreCase = true)) {
                    selectLinear(
                        holder,
                        holder.linear12,
                        holder.textpric12,
                        carsRes.twelve_month_subscription_price,"12"
                    )
                }

                // Unlike the English listeners, each Arabic listener also calls selectLinear after
                // the listener method. That call stores the tapped tile's price under "price_key"
                // and writes it as the total straight away.
                holder.linear3.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        holder.linear12.setBackgroundResource(R.drawable.months_bg)
                        holder.linear9.setBackgroundResource(R.drawable.months_bg)
                        holder.linear6.setBackgroundResource(R.drawable.months_bg)
                        holder.linear3.setBackgroundResource(R.drawable.auto_selected_sub_bg)
                        holder.textpric12.setTextColor(R.color.white)
                        holder.textpric9.setTextColor(R.color.white)
                        holder.textpric6.setTextColor(R.color.white)
                        holder.textpric3.setTextColor(Color.parseColor("#FE8309"))
                        notifyDataSetChanged()

                        on3Month?.on3MonthPressed(view)
                        selectLinear(holder, holder.linear3, holder.textpric3, carsRes.three_month_subscription_price,"3")
                    }
                })

                holder.linear6.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        holder.linear12.setBackgroundResource(R.drawable.months_bg)
                        holder.linear9.setBackgroundResource(R.drawable.months_bg)
                        holder.linear6.setBackgroundResource(R.drawable.auto_selected_sub_bg)
                        holder.linear3.setBackgroundResource(R.drawable.months_bg)
                        holder.textpric12.setTextColor(R.color.white)
                        holder.textpric9.setTextColor(R.color.white)
                        holder.textpric6.setTextColor(Color.parseColor("#FE8309"))
                        holder.textpric3.setTextColor(R.color.white)
                        notifyDataSetChanged()

                        on6Month?.on6MonthPressed(view)
                        selectLinear(holder, holder.linear6, holder.textpric6, carsRes.six_month_subscription_price,"6")
                    }
                })

                holder.linear9.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        holder.linear12.setBackgroundResource(R.drawable.months_bg)
                        holder.linear9.setBackgroundResource(R.drawable.auto_selected_sub_bg)
                        holder.linear6.setBackgroundResource(R.drawable.months_bg)
                        holder.linear3.setBackgroundResource(R.drawable.months_bg)
                        holder.textpric12.setTextColor(R.color.white)
                        holder.textpric9.setTextColor(Color.parseColor("#FE8309"))
                        holder.textpric6.setTextColor(R.color.white)
                        holder.textpric3.setTextColor(R.color.white)
                        notifyDataSetChanged()

                        on9Month?.on9MonthPressed(view)
                        selectLinear(holder, holder.linear9, holder.textpric9, carsRes.nine_month_subscription_price,"9")

                    }
                })

                holder.linear12.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        holder.linear12.setBackgroundResource(R.drawable.auto_selected_sub_bg)
                        holder.linear9.setBackgroundResource(R.drawable.months_bg)
                        holder.linear6.setBackgroundResource(R.drawable.months_bg)
                        holder.linear3.setBackgroundResource(R.drawable.months_bg)
                        holder.textpric12.setTextColor(Color.parseColor("#FE8309"))
                        holder.textpric9.setTextColor(R.color.white)
                        holder.textpric6.setTextColor(R.color.white)
                        holder.textpric3.setTextColor(R.color.white)
                        notifyDataSetChanged()

                        on1Month?.on1MonthPressed(view)
                        selectLinear(holder, holder.linear12, holder.textpric12, carsRes.twelve_month_subscription_price,"12")
                    }
                })
            } else {
                holder.linearLayout7.visibility = View.VISIBLE
                holder.linearSubscription.visibility = View.GONE
            }
            holder.payment_off.text =
                DecimalFormat("#.##").format(off).toString() + "٪ خصم"
            holder.discount_offer.text = carsRes.discounted_price + " ريال/يوم"
            holder.perDayPay.text =
                DecimalFormat("#.##").format(carsRes.actual_price.toFloat())
                    .toString() + " ريال/يوم"
            holder.car_name_book.text =
                carsRes.arb_car_type + " " + carsRes.arb_car_model + " " + carsRes.model_year

            val selectedPriceText = carsRes.discounted_price.toDouble()
            val priceNDays = selectedPriceText * carsRes.no_of_days.toInt()
            val result = priceNDays.toString().toFloat()
            val t: Float = result
            // Uses the Double product; for example, 100 × 3 = 300.0 is shown as "300", and 150.5 ×
            // 3 as "451.5". Passing through toString and toFloat narrows the value to a Float
            // before formatting. Because this runs after the selectLinear calls above, on bind it
            // replaces the subscription price they wrote.
            holder.total_payment.text = "المجموع " + DecimalFormat("#.##").format(t)
                .toString() + " ريال"
            holder.total_payment_days.text = "/" + carsRes.no_of_days + "أيام"
            holder.textView9.text = carsRes.arb_car_category
            holder.total_payment_vat.text = "(لا يشمل الضريبة)"
            holder.book_nowd.text = "احجز الآن"
            holder.txtSmillar.text = "مشابه"
            holder.or.text = "أو"
            holder.redem_offer.text = "عرض استبدال نقاط الولاء"

        }
        if (currentLanguageBookCar.equals("en", ignoreCase = true)) {
            holder.not_avail_text.text = "Not Available"
        } else {
            holder.not_avail_text.text = "غير متوفرة"
        }
        // Only the exact string "1" counts as available. Any other value, including null, shows
        // the not-available block and removes the row click listener.
        val availability = carsRes.availability
        Log.i("carsRes.moftahi_flow", "onBindViewHolder: " + carsRes.moftahi_flow)
        if (availability == "1") {
            holder.not_avail_linear.visibility = View.GONE
            holder.avail_linear.visibility = View.VISIBLE
            // Set only for available rows. The extras describe the car captured at this bind,
            // while outputTotal and the static fields are read at tap time.
            holder.itemView.setOnClickListener { view ->

                val intent = Intent(context, PriceAndExtrasActivity::class.java)
                intent.putExtra("image_path", carsRes.image_path)
                intent.putExtra("cpdid", carsRes.cpid)
                // All four subscription prices are sent both under these names and under the
                // pricetotal keys below.
                intent.putExtra(
                    "three_month_subscription_price",
                    carsRes.three_month_subscription_price
                )
                intent.putExtra(
                    "six_month_subscription_price",
                    carsRes.six_month_subscription_price
                )
                intent.putExtra(
                    "nine_month_subscription_price",
                    carsRes.nine_month_subscription_price
                )
                intent.putExtra(
                    "twelve_month_subscription_price",
                    carsRes.twelve_month_subscription_price
                )

                intent.putExtra(
                    "car_rate_is_with_additional_utilization_rate",
                    carsRes.car_rate_is_with_additional_utilization_rate
                )

                intent.putExtra("no_bags", carsRes.no_of_bags)
                intent.putExtra("age", carsRes.min_age)
                intent.putExtra("no_door", carsRes.no_of_doors)
                intent.putExtra("transmission", carsRes.transmission_type)
                intent.putExtra("no_man", carsRes.no_of_passengers)
                intent.putExtra("pick_up_date", carsRes.no_of_passengers)
                intent.putExtra("pick_up_time", carsRes.no_of_passengers)

                intent.putExtra("drop_off_date", carsRes.no_of_passengers)
                intent.putExtra("drop_of_time", carsRes.no_of_passengers)

                intent.putExtra("car_id", carsRes.car_id)
                intent.putExtra("no_of_days", carsRes.no_of_days)
                intent.putExtra("actual_price", carsRes.actual_price)
                intent.putExtra("actual_loaylitydiscount", carsRes.actual_loyalty_discount_percentage)
                intent.putExtra("customer_id_extras", carsRes.customer_id)
                intent.putExtra("discountedPrice", carsRes.discounted_price)
                intent.putExtra("category", carsRes.eng_car_category)
                intent.putExtra("category_ar", carsRes.arb_car_category)
                intent.putExtra("promotion_id", carsRes.promotion_offer_id)

                intent.putExtra(
                    "car_name_arb",
                    carsRes.arb_car_type + " " + carsRes.arb_car_model + " " + carsRes.model_year
                )

                intent.putExtra("pricetotaloneDay", outputTotal)
                intent.putExtra("pricetotaloneDay", carsRes.discounted_price)
                intent.putExtra("pricetotal3Months", carsRes.three_month_subscription_price)
                intent.putExtra("pricetotal6Months", carsRes.six_month_subscription_price)
                intent.putExtra("pricetotal9Months", carsRes.nine_month_subscription_price)
                intent.putExtra("pricetotal12Months", carsRes.twelve_month_subscription_price)


                // The branch ids come from static fields on BookingCarActivity and are read when
                // the row is tapped, not when it is bound.
                intent.putExtra("branchIdFromd", BookingCarActivity.branchIdFrom)
                intent.putExtra("branchIdTod", BookingCarActivity.branchIdTo)

                // These three values pass to later screens through static UserInfoNewReg fields
                // rather than the intent. They keep the last tapped car's values until another tap
                // overwrites them.
                UserInfoNewReg.moftahi_flow = carsRes.moftahi_flow
                UserInfoNewReg.moftahi_charges = carsRes.moftahi_charges
                UserInfoNewReg.discounted_price_before_moftahi = carsRes.discounted_price_before_moftahi

                Log.d("gfdgfh", carsRes.discounted_price)
                intent.putExtra(
                    "car_name",
                    carsRes.eng_car_type + " " + carsRes.eng_car_model + " " + carsRes.model_year
                )

                // The total_payment extra is this Double product, not the rounded rowTotal; for
                // example, "150.5" × "3" gives 451.5. toInt throws NumberFormatException for a day
                // count that is not a whole-number string, such as "3.0".
                val selectedPriceText = carsRes.discounted_price.toDouble()
                val priceNDays = selectedPriceText * carsRes.no_of_days.toInt()
                Log.d("total_price", priceNDays.toString())
                intent.putExtra("total_payment", priceNDays)
                intent.putExtra("no_of_days", carsRes.no_of_days)
                // Writes go to "myPrefs", the same file the delivery mode is read from. apply
                // updates the in-memory values at once, so they are readable when the next
                // activity starts, while the write to disk happens asynchronously.
                sharedPreferences = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
                val editor = sharedPreferences!!.edit()
                editor.putString("total_payment", priceNDays.toString())
                editor.putString("discountedPrice", carsRes.discounted_price)
                // "discountedPricert" holds the tapped car's total, computed as outputTotal is.
                val rowTotal = Constants.round(
                    Constants.roundToNearestIntIfNecessary(
                        Constants.round(
                            BigDecimal(carsRes.discounted_price).multiply(BigDecimal(carsRes.no_of_days)), 2
                        ), 2
                    ).toFloat(), 2
                )
                editor.putString("discountedPricert", rowTotal.toString())
                // toString on a null subscribeForMonths stores the text "null".
                editor.putString("subs", BookingCarActivity.subscribeForMonths.toString())
                editor.putString(Constants.REDEEM_OFFER_ID, carsRes.redeem_offer_id)
                editor.apply()
                // The whole CarsRes object is also sent as JSON, so the receiving screen can read
                // fields that are not passed as separate extras.
                intent.putExtra("car_details", Gson().toJson(carsRes).toString())
                Log.d("hdweee", outputTotal.toString())
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when the context is not an
                // Activity, for example an application context.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        } else {
            holder.avail_linear.visibility = View.GONE
            holder.not_avail_linear.visibility = View.VISIBLE
            holder.itemView.setOnClickListener(null)

        }

        // The backgrounds are mirrored per language and set on every bind, so a recycled row
        // always gets the drawables for the current language.
        if (currentLanguageBookCar.equals("en", ignoreCase = true)) {
            holder.linearBookNow.setBackgroundResource(R.drawable.book_now_bg)
            holder.backgroind_total.setBackgroundResource(R.drawable.total_bg)
            holder. redeem_ofer_linear.setBackgroundResource(R.drawable.redeemoffer_bg)
        } else {
            holder.linearBookNow.setBackgroundResource(R.drawable.book_now_ar)
            holder.backgroind_total.setBackgroundResource(R.drawable.total_bg_ar)
            holder. redeem_ofer_linear.setBackgroundResource(R.drawable.ar_redeem_ofer_bg)
        }
        Log.i("carsRes.moftahi_flow", "onBindViewHolder: " + carsRes.moftahi_flow)
        // moftahi_flow picks one of three layouts. Flow 1 centres the car image and hides the
        // price block, total and divider. Flow 2 shows the flow2 daily price with the image
        // anchored to the end. Any other value shows the one-to-twelve-month price range. Each
        // branch re-applies the image constraints because a recycled holder keeps the constraints
        // applied for its previous car.
        if (carsRes.moftahi_flow == 1) {

            // Each bind builds a fresh ConstraintSet from the box's current constraints, so only
            // the car image's horizontal edges change when it is applied.
            val constraintSet = ConstraintSet()
            if (!isModified) {
                constraintSet.clone(holder.wholeBox)
                isModified = true
            }

            // Constraint changes
            constraintSet.clone(holder.wholeBox)

            // Pin the car image to both parent sides
            constraintSet.connect(holder.carImageView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            constraintSet.connect(holder.carImageView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

            // Apply the changes to the constraint layout
            constraintSet.applyTo(holder.wholeBox)

            // INVISIBLE keeps the price block's space in the layout, while GONE removes the total
            // area and divider from the layout entirely.
            holder.linearLayout7.visibility = View.INVISIBLE
            holder.flow2.visibility = View.INVISIBLE
            holder.backgroind_total.visibility = View.GONE
            holder.verticfalLine.visibility = View.GONE

        } else if (carsRes.moftahi_flow == 2) {

            // Show discounted price for the specific division
            holder.flow2.visibility = View.VISIBLE

            holder.linearLayout7.visibility = View.INVISIBLE

            // Check the language and set the discounted price text accordingly
            if (currentLanguageBookCar.equals("en", ignoreCase = true)) {
                // Show the discounted price text in English
                holder.flow2Price.text = carsRes.discounted_price + " SAR/DAY"
            } else {
                // Show the discounted price text in Arabic
                holder.flow2Price.text = carsRes.discounted_price + " ريال/يوم"
            }

            val constraintSet = ConstraintSet()
            constraintSet.clone(holder.wholeBox)
            // Connecting only END and clearing START undoes any centring that a flow-1 or flow-3
            // bind left in this holder, so the image aligns to the end side.
            constraintSet.connect(holder.carImageView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            constraintSet.clear(holder.carImageView.id, ConstraintSet.START)
            constraintSet.applyTo(holder.wholeBox)

            // Show the total background and divider line
            holder.backgroind_total.visibility = View.VISIBLE
            holder.verticfalLine.visibility = View.VISIBLE

            // Show subscription

            if (isDeliveryMode.equals("4", ignoreCase = true)) {
                // In flow 2 with mode "4", the older tile layout is shown whatever isMoftahi
                // holds, and the price block is hidden, overriding the choices made in the
                // language block.
                holder.linearSubscription.visibility = View.VISIBLE
                holder.linearLayout7.visibility = View.GONE

            }


        } else {

            // Show linearLayout7
            holder.linearLayout7.visibility = View.VISIBLE
            // Hide flow2
            holder.flow2.visibility = View.INVISIBLE

            val constraintSet = ConstraintSet()
            constraintSet.clone(holder.wholeBox)
            constraintSet.connect(holder.carImageView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            constraintSet.clear(holder.carImageView.id, ConstraintSet.START)
            constraintSet.applyTo(holder.wholeBox)

            // Show the total background and divider line
            holder.backgroind_total.visibility = View.VISIBLE
            holder.verticfalLine.visibility = View.VISIBLE
            // Get current language
            if (currentLanguageBookCar.equals("en", ignoreCase = true)) {
                // Set English text
                holder.fromMonthLabel.text = "From 1 month"
                holder.toMonthLabel.text = "To 12 Month"
                // The range shows the one- and twelve-month prices exactly as received, with no
                // number formatting.
                holder.fromMonthValue.text = carsRes.one_month_subscription_price + " SAR"
                holder.toMonthValue.text = carsRes.twelve_month_subscription_price + " SAR"
            } else {
                // Set Arabic text
                holder.fromMonthLabel.text = "من 1 شهر"
                holder.toMonthLabel.text = "إلى 12 شهر"
                holder.fromMonthValue.text = carsRes.one_month_subscription_price + " SAR"
                holder.toMonthValue.text = carsRes.twelve_month_subscription_price + " SAR"
            }


            // Show subscription
            if (isDeliveryMode.equals("4", ignoreCase = true)) {
                // In mode "4", the range branch picks the tiles again: isMoftahi 0 shows the new
                // layout, flow 3 hides both tile layouts and centres the image, and any other flow
                // shows the older layout. In all three cases, linearLayout7 is hidden afterwards.
                if (UserInfoNewReg.isMoftahi == 0) {
                    holder.linearNewSubscription.visibility = View.VISIBLE
                } else {
                    // Flow 3 reaches this point only in mode "4" with a non-zero isMoftahi. Both
                    // tile layouts become INVISIBLE, so their space stays reserved while the image
                    // is centred across the row.
                    if(carsRes.moftahi_flow==3){

                        holder.linearNewSubscription.visibility = View.INVISIBLE
                        holder.linearSubscription.visibility = View.INVISIBLE

                        val constraintSet = ConstraintSet()
                        if (!isModified) {
                            constraintSet.clone(holder.wholeBox)
                            isModified = true
                        }

                        // Constraint changes
                        constraintSet.clone(holder.wholeBox)

                        // Pin the car image to both parent sides
                        constraintSet.connect(holder.carImageView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                        constraintSet.connect(holder.carImageView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

                        // Apply the changes to the constraint layout
                        constraintSet.applyTo(holder.wholeBox)
                    }else{
                        holder.linearSubscription.visibility = View.VISIBLE

                    }

                }
                holder.linearLayout7.visibility = View.GONE

            }
        }

    }


    /**
     * Throws NullPointerException if the adapter was built with a null list.
     */
    override fun getItemCount(): Int {
        return carList!!.size
    }

    /**
     * Clears and refills the static BookingCarActivity.list_cars, not carList, then rebuilds every
     * row, so rows show the new data only when carList is that same list object. A null or empty
     * newData leaves the static list empty and shows the no-cars message. Otherwise, the message
     * text is set to empty but the view stays visible. list_cars must be non-null, or the first
     * line throws.
     */
    fun updateData(newData: ArrayList<CarsRes>?) {
        BookingCarActivity.list_cars!!.clear()
        if (newData == null || newData.isEmpty()) {
            showMessage("No cars available for the selected categories")
        } else {
            BookingCarActivity.list_cars!!.addAll(newData)
            showMessage("")
        }
        notifyDataSetChanged()
    }

    /**
     * Does nothing when no message view has been set through setMessageTextView. Otherwise it
     * makes the view visible, even for an empty message.
     */
    private fun showMessage(message: String) {
        messageTextView?.let {
            it.text = message
            it.setTextColor(R.color.black)
            it.visibility = View.VISIBLE
        }
    }

    /**
     * Styles the four tiles by comparing view ids, so linearLayout must be one of this holder's
     * tiles; otherwise every tile is styled as unselected. It then stores price under "price_key"
     * in "MyPrefs" and writes price as the total with the current language's label. Because
     * preference names differ in case, "MyPrefs" is a separate file from the "myPrefs" used
     * elsewhere in this adapter.
     */
    internal fun selectLinear(holder:CarViewHolder,linearLayout: LinearLayout, textPriceLinear: TextView,price:String,subscription:String) {
        // Update the background based on the selected LinearLayout
        holder.linear3.setBackgroundResource(if (linearLayout.id == holder.linear3.id) R.drawable.auto_selected_sub_bg else R.drawable.months_bg)
        holder.linear6.setBackgroundResource(if (linearLayout.id == holder.linear6.id) R.drawable.auto_selected_sub_bg else R.drawable.months_bg)
        holder.linear9.setBackgroundResource(if (linearLayout.id == holder.linear9.id) R.drawable.auto_selected_sub_bg else R.drawable.months_bg)
        holder.linear12.setBackgroundResource(if (linearLayout.id == holder.linear12.id) R.drawable.auto_selected_sub_bg else R.drawable.months_bg)

        // Update the text color based on the selected LinearLayout
        holder.textpric3.setTextColor(if (linearLayout.id == holder.linear3.id) Color.parseColor("#FE8309") else Color.WHITE)
        holder.textpric6.setTextColor(if (linearLayout.id == holder.linear6.id) Color.parseColor("#FE8309") else Color.WHITE)
        holder.textpric9.setTextColor(if (linearLayout.id == holder.linear9.id) Color.parseColor("#FE8309") else Color.WHITE)
        holder.textpric12.setTextColor(if (linearLayout.id == holder.linear12.id) Color.parseColor("#FE8309") else Color.WHITE)

        // Save the selected price to SharedPreferences
        if (currentLanguageBookCar.equals("en", ignoreCase = true)) {
            val editor: SharedPreferences.Editor =
                context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
            editor.putString("price_key", "$price")
            editor.apply()
            Log.d("shgadfsfv", "${price}")

            holder.total_payment.text = "Total " + (price) + " SAR"

        } else {
            val editor: SharedPreferences.Editor =
                context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
            editor.putString("price_key", "$price")
            editor.apply()
            holder.total_payment.text = "المجموع " + (price) + " ريال"


        }
    }



    /**
     * Looks up every row view once, when the holder is created, so binding only assigns values. If
     * an id is missing from the inflated layout, findViewById returns null, and assigning it to a
     * non-null Kotlin property throws during construction.
     */
    class CarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val carImageView: ImageView = itemView.findViewById(R.id.car_img_icon)
        var flow2Price: TextView = itemView.findViewById(R.id.flow_2_price)
        val ic_disability: ImageView = itemView.findViewById(R.id.ic_disability)
        var linearBookNow: LinearLayout = itemView.findViewById(R.id.linearBookNow)
        var backgroind_total: LinearLayout = itemView.findViewById(R.id.backgroind_total)
        var redeem_ofer_linear: LinearLayout = itemView.findViewById(R.id.redeem_ofer_linear)
        var car_name_book: TextView = itemView.findViewById(R.id.car_name_book)
        var total_payment: TextView = itemView.findViewById(R.id.total_payment)
        var perDayPay: TextView = itemView.findViewById(R.id.perDayPay)
        var payment_off: TextView = itemView.findViewById(R.id.payment_off)
        var discount_offer: TextView = itemView.findViewById(R.id.discount_offer)
        var age: TextView = itemView.findViewById(R.id.age)
        var no_of_bag: TextView = itemView.findViewById(R.id.no_of_bag)
        var doors: TextView = itemView.findViewById(R.id.doors)
        var manual_auto: TextView = itemView.findViewById(R.id.manual_auto)
        var number_of_passenger: TextView = itemView.findViewById(R.id.number_of_passenger)
        var not_avail_linear: LinearLayout = itemView.findViewById(R.id.not_avail_linear)
        var avail_linear: LinearLayout = itemView.findViewById(R.id.avail_linear)
        var total_payment_days: TextView = itemView.findViewById(R.id.total_payment_days)
        var textView9: TextView = itemView.findViewById(R.id.textView9)
        var verticfalLine: View = itemView.findViewById(R.id.verticfalLine)
        var total_payment_vat: TextView = itemView.findViewById(R.id.total_payment_vat)
        var book_nowd: TextView = itemView.findViewById(R.id.book_nowd)
        var txtSmillar: TextView = itemView.findViewById(R.id.txtSmillar)
        var or: TextView = itemView.findViewById(R.id.or)
        var redem_offer: TextView = itemView.findViewById(R.id.redem_offer)
        var upgradeDiff: TextView = itemView.findViewById(R.id.upgradeDiff)
        var wholeBox: ConstraintLayout = itemView.findViewById(R.id.wholeBox)
        var linearSubscription: LinearLayout = itemView.findViewById(R.id.linearSubscription)
        var linearNewSubscription: LinearLayout = itemView.findViewById(R.id.linearNewSubscription)
        var linearLayout7: LinearLayout = itemView.findViewById(R.id.linearLayout7)
        var flow2: LinearLayout = itemView.findViewById(R.id.flow2)


        var textmonth3: TextView = itemView.findViewById(R.id.textmonth3)
        var textpric3: TextView = itemView.findViewById(R.id.textpric3)
        var textmonth6: TextView = itemView.findViewById(R.id.textmonth6)
        var textpric6: TextView = itemView.findViewById(R.id.textpric6)
        var textmonth9: TextView = itemView.findViewById(R.id.textmonth9)
        var textpric9: TextView = itemView.findViewById(R.id.textpric9)
        var textmonth12: TextView = itemView.findViewById(R.id.textmonth12)
        var textpric12: TextView = itemView.findViewById(R.id.textpric12)

        var linear3: LinearLayout = itemView.findViewById(R.id.linear3)
        var linear6: LinearLayout = itemView.findViewById(R.id.linear6)
        var linear9: LinearLayout = itemView.findViewById(R.id.linear9)
        var linear12: LinearLayout = itemView.findViewById(R.id.linear12)

        var textpricwe3: TextView = itemView.findViewById(R.id.textpricwe3)
        var textpricwe6: TextView = itemView.findViewById(R.id.textpricwe6)
        var textpricwe9: TextView = itemView.findViewById(R.id.textpricwe9)
        var textpricwe12: TextView = itemView.findViewById(R.id.textpricwe12)
        var not_avail_text: TextView = itemView.findViewById(R.id.not_avail_text)

        var fromMonthLabel: TextView = itemView.findViewById(R.id.fromMonthLabel)
        var toMonthLabel: TextView = itemView.findViewById(R.id.toXMonthLabel)
        var fromMonthValue: TextView = itemView.findViewById(R.id.fromMonthValue)
        var toMonthValue: TextView = itemView.findViewById(R.id.toMonthValue)


        /**
         * Writes raw values with no units or language handling. The total is the Double product as
         * text; for example, "100" × "3" shows "300.0". The adapter's onBindViewHolder sets these
         * same views itself, using its own formats.
         */
        fun bind(carsRes: CarsRes) {
            // Bind the car information to the views
            number_of_passenger.text = carsRes.no_of_passengers
            doors.text = carsRes.no_of_doors
            no_of_bag.text = carsRes.no_of_bags
            age.text = carsRes.min_age
            manual_auto.text = carsRes.transmission_type
            payment_off.text = carsRes.loyalty_discount_percentage
            discount_offer.text = carsRes.discounted_price
            perDayPay.text = carsRes.actual_price
            car_name_book.text =
                carsRes.eng_car_type + " " + carsRes.eng_car_model + " " + carsRes.model_year
            val selectedPrice = carsRes.discounted_price.toDouble()
            val totalAmount = selectedPrice * carsRes.no_of_days.toInt()
            total_payment.text = totalAmount.toString()
            total_payment_days.text = carsRes.no_of_days


        }
    }


}
