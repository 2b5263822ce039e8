/*
 * Shows the details of one rental booking handed over in the fragment arguments. onCreate reads
 * the serialized booking, language, registration id and extend flag. onCreateView inflates the
 * layout and binds the view fields, and onViewCreated then fills those views from the booking, so
 * the three must run in that order. Most fee rows appear only when their price string is not
 * exactly "0.00". The add-payment button forwards the booking to ExtendContractFragment through
 * the host activity and stores the booking id in shared preferences; when the extend flag is set,
 * that click is triggered automatically once the views are filled.
 */
package com.fenvatra.fragmentnew

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.fenvatra.Activities.FindMyBookingActivity
import com.fenvatra.DataUtil.UserInfoNewReg
import com.fenvatra.ResponceDataUtil.ManageBookingRes
import comcom.key.R
import java.text.SimpleDateFormat
import java.util.Locale

class MyBookingDetailsFragment : Fragment() {
    /**
     * Compared with "ar" ignoring case to choose Arabic titles and status text; null or any other
     * value selects the English fields, because Kotlin's nullable String.equals returns false for
     * a null receiver.
     */
    var currentLanguage: String? = null
    var registrationId: String? = null
    /**
     * Read from the arguments and cleared after its one use in onViewCreated, where a true value
     * makes the fragment jump straight to the extend screen.
     */
    private var isExtend: Boolean = false

    /**
     * Argument keys read in onCreate; the click listener writes literal keys with the same values
     * ("data", "currentLanguage", "registrationId") for the next fragment, so renaming one side
     * means renaming both.
     */
    companion object {
        private const val ARG_BOOKING_ITEM = "data"
        private const val ARG_CURRENT_LANGUAGE = "currentLanguage"
        private const val ARG_REGISTRATION_ID = "registrationId"
        private const val ARG_IS_EXTEND = "isExtend"
    }

    /**
     * Set only in onCreate when arguments exist; onViewCreated reads it without checks, so the
     * arguments must carry a ManageBookingRes under ARG_BOOKING_ITEM or the first access throws.
     */
    lateinit var booking_item: ManageBookingRes
    lateinit var car_model: TextView
    lateinit var car_class: TextView
    lateinit var person: TextView
    lateinit var door: TextView
    lateinit var transmition: TextView
    lateinit var bags: TextView
    lateinit var minage: TextView
    lateinit var returnCharges: TextView
    lateinit var pickup_time: TextView
    lateinit var dropoff_time: TextView
    lateinit var pickup_branch: TextView
    lateinit var dropoff_branch: TextView
    lateinit var perday_price: TextView
    lateinit var image_car: ImageView
    lateinit var vat_ammount: TextView
    lateinit var loss_damage: TextView
    /**
     * Container for the minimum-age row; it is only ever made visible here, never hidden, so its
     * layout default decides the "0" case.
     */
    lateinit var minage_imageview: LinearLayout
    lateinit var vatTitle: TextView
    lateinit var static_redeem : TextView

    lateinit var days: TextView
    lateinit var addPayment: AppCompatButton

    lateinit var totalAmount: TextView
    lateinit var tv_cancelled: TextView
    lateinit var tv_redeem_points_used: TextView
    lateinit var static_extra_detail: TextView
    private lateinit var statusCard: View
    /**
     * Per-booking copy of the payment permission; the button shows only when both this and the
     * global UserInfoNewReg flag equal 1.
     */
    var show_add_payment_option_for_booking = 0
    private lateinit var delivery_status: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getSerializable returns null when the key is absent, and the non-null cast then
            // throws, so a missing booking fails here instead of later.
            booking_item = it.getSerializable(ARG_BOOKING_ITEM) as ManageBookingRes
            currentLanguage = it.getString(ARG_CURRENT_LANGUAGE)
            registrationId = it.getString(ARG_REGISTRATION_ID)
            // Defaults to false, so callers that never set the flag get the normal details screen
            // without an automatic jump.
            isExtend = it.getBoolean(ARG_IS_EXTEND, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_my_booking_details, container, false)
        static_redeem = view.findViewById(R.id.static_redeem)
        statusCard = view.findViewById<View>(R.id.statusCard)
        // The extend/add-payment button; its id differs from the field name, so look it up by the
        // id when editing the layout.
        addPayment = view.findViewById(R.id.txtExtendContractd)
        tv_cancelled = view.findViewById(R.id.tv_cancelled)
        static_extra_detail = view.findViewById(R.id.static_extra_detail)
        car_model = view.findViewById(R.id.car_name)
        totalAmount = view.findViewById(R.id.Dynamic_paymenttxt)
        door = view.findViewById(R.id.searchcar_door)
        transmition = view.findViewById(R.id.searchcar_function)
        bags = view.findViewById(R.id.searchcar_lougage)
        person = view.findViewById(R.id.searchcar_person)
        minage = view.findViewById(R.id.searchcar_minage)
        days = view.findViewById(R.id.totalammount)
        tv_redeem_points_used = view.findViewById(R.id.tv_redeem_points_used)
        returnCharges = view.findViewById(R.id.tv_return_charges)
        pickup_time = view.findViewById(R.id.dynamic_time)
        dropoff_time = view.findViewById(R.id.dynamic_timedrop)
        pickup_branch = view.findViewById(R.id.dynamic_addresspick)
        dropoff_branch = view.findViewById(R.id.dynamic_addressdrop)
        perday_price = view.findViewById(R.id.searchcar_rate_day)
        image_car = view.findViewById(R.id.car_image)
        car_class = view.findViewById(R.id.car_class)
        vat_ammount = view.findViewById(R.id.static_vat)
        loss_damage = view.findViewById(R.id.static_loss)
        minage_imageview = view.findViewById(R.id.static_minage)
        vatTitle = view.findViewById(R.id.tv_vat_title)
        delivery_status = view.findViewById(R.id.delivery_status)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copied before the visibility check below, which needs it.
        show_add_payment_option_for_booking = booking_item.show_add_payment_option_for_booking

        // The cast requires the host to be FindMyBookingActivity, otherwise a ClassCastException
        // is thrown on click. The listener passes the same booking, language and registration id
        // to ExtendContractFragment, and only after loadFragment does it save booking_id under
        // "bookingpay" in the private "myPrefs" file; apply writes asynchronously.
        addPayment.setOnClickListener {
            val activity = requireActivity() as FindMyBookingActivity
            val args = Bundle()
            args.putSerializable("data", booking_item)
            args.putString("currentLanguage", currentLanguage)
            args.putString("registrationId", registrationId)
            val fragment = ExtendContractFragment()
            fragment.arguments = args
            activity.loadFragment(fragment)
            val sharedPreferences =
                requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putString("bookingpay", booking_item.booking_id)
            editor.apply()
        }

        // Both flags must be 1 to show the button; a cancelled booking hides it again further
        // down, after this decision.
        if (UserInfoNewReg.show_add_payment_option == 1 && show_add_payment_option_for_booking == 1) {
            addPayment.visibility = View.VISIBLE
        } else {
            addPayment.visibility = View.GONE
        }
        person.text = booking_item.no_of_passengers
        bags.text = booking_item.no_of_bags
        transmition.text = booking_item.transmission
        door.text = booking_item.no_of_doors
        // The row is revealed only when min_age is not "0"; any other text, including an empty
        // one, is shown as is.
        if (!booking_item.min_age.equals("0", ignoreCase = true)) {
            minage_imageview.visibility = View.VISIBLE
            minage.visibility = View.VISIBLE
            minage.text = booking_item.min_age
        }
        // The same no_of_days value is labelled in days or hours: "hourly" mode with "5" gives
        // "<total label> (5 <hours>)", and every other mode gives "<total label> (5 <days>)".
        if (!booking_item.is_delivery_mode.equals("hourly", ignoreCase = true)) {
            var total = resources.getString(R.string.search2Total_static)
            total += " (" + booking_item.no_of_days + " " + resources.getString(R.string.days) + ")"
            days.text = total
        } else {
            var total = resources.getString(R.string.search2Total_static)
            total += " (" + booking_item.no_of_days + " " + resources.getString(R.string.hours) + ")"
            days.text = total
        }
        // Rent price followed by the per-day currency label, shown as received without number
        // formatting.
        perday_price.text =
            booking_item.rent_price + " " + resources.getString(R.string.SARPerDay)

        // Converts "yyyy-MM-dd HH:mm:ss" into "MM-dd-yyyy | HH:mm", moving the year to the end and
        // dropping the seconds. A parse failure on from_date skips to_date as well, since both
        // share one try block, and both time views then keep their layout text.
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val fromDate = inputFormat.parse(booking_item.from_date)
            val outputFormat = SimpleDateFormat("MM-dd-yyyy | HH:mm", Locale.getDefault())
            val fromDateStr = outputFormat.format(fromDate)
            pickup_time.text = fromDateStr
            val toDate = inputFormat.parse(booking_item.to_date)
            val toDateStr = outputFormat.format(toDate)
            dropoff_time.text = toDateStr
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val imgUrl = booking_item.image_path
        var city_image = booking_item.city_image
        // Glide ties the load to the activity's lifecycle and fetches image_path asynchronously
        // into the car image.
        Glide.with(requireActivity()).load(imgUrl).into(image_car)

        if (booking_item.payment_method.equals("Credit Card", ignoreCase = true)) {
        } else if (booking_item.payment_method.equals("Cash", ignoreCase = true)) {
        } else if (booking_item.payment_method.equals("Sadad", ignoreCase = true)) {
        }
        // total_sum is shown as sent, followed by the currency unit.
        totalAmount.text = (booking_item.total_sum + " " + getString(R.string.unit))

        // A null or empty status leaves the card INVISIBLE, which keeps its space in the layout,
        // unlike GONE.
        if (booking_item.delivery_booking_status != null) {
            if (!booking_item.delivery_booking_status.equals("", ignoreCase = true)) {
                statusCard.visibility = View.VISIBLE

                // In Arabic, five known English status values are matched ignoring case and
                // replaced by fixed Arabic text; any other value falls through and is shown
                // unchanged.
                if (currentLanguage.equals("ar", ignoreCase = true)) {
                    if (booking_item.delivery_booking_status.equals(
                            "Closed trip",
                            ignoreCase = true
                        )
                    ) {
                        delivery_status.text = "الرحلة مغلقة"
                    } else if (booking_item.delivery_booking_status.equals(
                            "Back to office",
                            ignoreCase = true
                        )
                    ) {
                        delivery_status.text = "تم الرجوع للمكتب"
                    } else if (booking_item.delivery_booking_status.equals(
                            "Arrived at customer location",
                            ignoreCase = true
                        )
                    ) {
                        delivery_status.text = "تم الوصول إلى مكان العميل"
                    } else if (booking_item.delivery_booking_status.equals(
                            "Heading to customer location",
                            ignoreCase = true
                        )
                    ) {
                        delivery_status.text = "تم التوجه إلى مكان العميل"
                    } else if (booking_item.delivery_booking_status.equals(
                            "Driver Assigned",
                            ignoreCase = true
                        )
                    ) {
                        delivery_status.text = "تم تعيين السائق"
                    } else {
                        delivery_status.text = booking_item.delivery_booking_status
                    }
                } else {
                    // Non-Arabic languages always show the status exactly as received.
                    delivery_status.text = booking_item.delivery_booking_status
                }
            } else {
                statusCard.visibility = View.INVISIBLE
            }
        } else {
            statusCard.visibility = View.INVISIBLE
        }

        // Language picks the localized titles; the model line joins type, model and year with
        // single spaces, for example "Type Model 2020".
        if (currentLanguage.equals("ar", ignoreCase = true)) {
            car_class.text = booking_item.car_category_arb_title
            val type = booking_item.car_type_arb_title
            val model = booking_item.car_model_arb_title
            val year = booking_item.year
            car_model.text = "$type $model $year"
            pickup_branch.text = booking_item.branch_from_arb_title
            dropoff_branch.text = booking_item.branch_to_arb_title
        } else {
            car_class.text = booking_item.car_category_eng_title
            val type = booking_item.car_type_eng_title
            val model = booking_item.car_model_eng_title
            val year = booking_item.year
            car_model.text = "$type $model $year"
            pickup_branch.text = booking_item.branch_from_eng_title
            dropoff_branch.text = booking_item.branch_to_eng_title
        }

        // Appends the percentage in parentheses right after the label, so vat_percentage "15"
        // gives "<vat label>(15%)".
        vatTitle.text =
            getString(R.string.vat_extra) + "(" + booking_item.vat_percentage + "%)"

        // The check is an exact string match on "0.00", so "0" or "0.0" would still show the row.
        // Each fee row that is shown also reveals static_extra_detail, and nothing here hides that
        // header again.
        if (booking_item.vat_applied.equals("0.00", ignoreCase = true)) {
            val txtvatapplicable = view.findViewById<View>(R.id.txtvatapplicable)
            txtvatapplicable.visibility = View.GONE
        } else {
            val txtvatapplicable = view.findViewById<View>(R.id.txtvatapplicable)
            txtvatapplicable.visibility = View.VISIBLE
            static_extra_detail.visibility = View.VISIBLE
            vat_ammount.text = booking_item.vat_applied + " " + resources.getString(R.string.unit)
        }

        // Unlike the fee checks, this hides the row only when both values are exactly "0"; if
        // either differs, both formatted lines are filled, even if the other is zero.
        if ((booking_item.redeem_discount_availed.equals("0")) && (booking_item.redeem_points.equals(
                "0"
            ))
        ) {
            val txtReedemPoints = view.findViewById<View>(R.id.txtRedeemPoints)
            txtReedemPoints.visibility = View.GONE
        } else{
            val txtReedemPoints = view.findViewById<View>(R.id.txtRedeemPoints)
            txtReedemPoints.visibility = View.VISIBLE

            // The discount amount is passed as a format argument to num_sar_discounted rather than
            // concatenated.
            static_redeem.text = resources.getString(
                R.string.num_sar_discounted,
                booking_item.redeem_discount_availed
            )
            tv_redeem_points_used.text = resources.getString(
                R.string.redeem_points_used_num_points,
                booking_item.redeem_points
            )
        }


        // Collision-damage price is shown per day: "50.00" becomes "50.00 <unit> / <day>".
        if (booking_item.cdw_price.equals("0.00", ignoreCase = true)) {
            val txtCWChanges = view.findViewById<View>(R.id.txtCWChanges)
            txtCWChanges.visibility = View.GONE
        } else {
            val txtCWChanges = view.findViewById<View>(R.id.txtCWChanges)
            txtCWChanges.visibility = View.VISIBLE
            static_extra_detail.visibility = View.VISIBLE
            loss_damage.text = (booking_item.cdw_price + " " + resources.getString(R.string.unit)
                    + " / " + resources.getString(R.string.day))
        }


        // The GPS row's title and value are set here at runtime; the same pattern repeats for
        // extra driver and baby seat.
        if (booking_item.gps_price.equals("0.00", ignoreCase = true)) {
            val txtGps = view.findViewById<View>(R.id.ll_gps)
            txtGps.visibility = View.GONE
        } else {
            static_extra_detail.visibility = View.VISIBLE
            val gpsLayout = view.findViewById<View>(R.id.ll_gps)
            gpsLayout.visibility = View.VISIBLE
            val header = view.findViewById<TextView>(R.id.gps_title)
            val value = view.findViewById<TextView>(R.id.gps_value)
            header.text = resources.getString(R.string.gps)
            value.text =
                booking_item.gps_price + " " + resources.getString(R.string.unit) + " / " + resources.getString(
                    R.string.day
                )
        }


        // Extra-driver price is shown per day, like GPS.
        if (booking_item.extra_driver_price.equals("0.00", ignoreCase = true)) {
            val lExtraDriver = view.findViewById<View>(R.id.ll_extra_driver)
            lExtraDriver.visibility = View.GONE
        } else {
            val lExtraDriver = view.findViewById<View>(R.id.ll_extra_driver)
            lExtraDriver.visibility = View.VISIBLE
            static_extra_detail.visibility = View.VISIBLE
            val header = view.findViewById<TextView>(R.id.extra_driver_title)
            val value = view.findViewById<TextView>(R.id.extra_driver_value)
            header.text = resources.getString(R.string.extra_driver)
            value.text =
                booking_item.extra_driver_price + " " + resources.getString(R.string.unit) + " / " + resources.getString(
                    R.string.day
                )
        }


        // Baby-seat price is also shown per day.
        if (booking_item.baby_seat_price.equals("0.00", ignoreCase = true)) {
            val lBabyseat = view.findViewById<View>(R.id.ll_baby_seat)
            lBabyseat.visibility = View.GONE
        } else {
            val lBabyseat = view.findViewById<View>(R.id.ll_baby_seat)
            lBabyseat.visibility = View.VISIBLE
            static_extra_detail.visibility = View.VISIBLE
            val header = view.findViewById<TextView>(R.id.baby_seat_title)
            val value = view.findViewById<TextView>(R.id.baby_seat_value)
            header.text = resources.getString(R.string.baby_protection)
            value.text =
                booking_item.baby_seat_price + " " + resources.getString(R.string.unit) + " / " + resources.getString(
                    R.string.day
                )
        }


        // Drop-off charges are a flat amount with no per-day suffix, and returnCharges is revealed
        // separately from its row.
        if (booking_item.dropoff_charges.equals("0.00", ignoreCase = true)) {
            val txtReturnChanges = view.findViewById<View>(R.id.txtReturnChanges)
            txtReturnChanges.visibility = View.GONE
        } else {
            val txtReturnChanges = view.findViewById<View>(R.id.txtReturnChanges)
            txtReturnChanges.visibility = View.VISIBLE
            static_extra_detail.visibility = View.VISIBLE
            returnCharges.visibility = View.VISIBLE
            returnCharges.text =
                booking_item.dropoff_charges + " " + resources.getString(R.string.unit)
        }


        // Branch authorization fee is a flat amount with its title set from taam_fee.
        if (booking_item.tamm_charges_for_branch.equals("0.00", ignoreCase = true)) {
            val lauth_fee = view.findViewById<View>(R.id.auth_fee)
            lauth_fee.visibility = View.GONE
        } else {
            val lauth_fee = view.findViewById<View>(R.id.auth_fee)
            lauth_fee.visibility = View.VISIBLE
            static_extra_detail.visibility = View.VISIBLE
            val header = view.findViewById<TextView>(R.id.auth_fee_title)
            val value = view.findViewById<TextView>(R.id.auth_fee_value)
            header.text = resources.getString(R.string.taam_fee)
            value.text =
                booking_item.tamm_charges_for_branch + " " + resources.getString(R.string.unit)
        }


        // Parking fee is a flat amount with the same "0.00" hiding rule.
        if (booking_item.parking_fee.equals("0.00", ignoreCase = true)) {
            val parking_fee = view.findViewById<View>(R.id.parking_fee)
            parking_fee.visibility = View.GONE
        } else {
            val parking_fee = view.findViewById<View>(R.id.parking_fee)
            parking_fee.visibility = View.VISIBLE
            static_extra_detail.visibility = View.VISIBLE
            val header = view.findViewById<TextView>(R.id.parking_fee_title)
            val value = view.findViewById<TextView>(R.id.parking_fee_value)
            header.text = resources.getString(R.string.parking_charges)
            value.text = booking_item.parking_fee + " " + resources.getString(R.string.unit)
        }

        // This runs after every earlier visibility decision, so a cancelled booking always ends
        // with the button hidden and the cancelled label shown, ignoring case in the status.
        if (booking_item.booking_status.equals("Cancelled", ignoreCase = true)) {
            tv_cancelled.visibility = View.VISIBLE
            addPayment.visibility = View.GONE
        }

        // performClick runs the listener above and moves to ExtendContractFragment. The field is
        // reset so that a later onViewCreated on this instance, such as when returning from the
        // back stack, does not jump again; a fully recreated fragment reads the flag from its
        // arguments anew in onCreate.
        if (isExtend) {
            addPayment.performClick()
            isExtend = false
        }

    }

}
