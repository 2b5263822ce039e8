/*
 * Lets the user pick a subscription length in months, a pick-up date and a pick-up time, derives
 * the drop-off date from them, and hands the values back to the calling activity as a result.
 * onCreate parses the delivery settings passed in as JSON extras, binds the views and wires the
 * controls. Each month-stepping control moves currentIndex through values, then runs
 * updateValueText, updateVisibilityleft, the month label update and updateDates, in that order.
 * Choosing a date stores it in selectedDate__, which updateDates needs before it can add the month
 * count, and loads that day's available times into the pick-up ticker. The Done button returns the
 * collected texts only when none of them is empty.
 */
package com.fenvatra.Activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView

import com.google.gson.Gson
import com.fenvatra.DataUtil.UserInfoNewReg
import com.fenvatra.LanguageHelper
import com.fenvatra.VerticalDatePicker
import com.fenvatra.fragmentnew.TimeTicker
import com.jalrenia.rangedatepicker.DeliverySettings

import comcom.key.R

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Also implements VerticalDatePicker.OnDateSelectedListener, but onCreate registers a separate
 * anonymous listener on the picker. That anonymous listener is the one that also fills the
 * drop-off date and the time ticker.
 */
class SubscriptionActivity : BaseActivity(), VerticalDatePicker.OnDateSelectedListener {
    var Drop_offDate: TextView? = null
    var rightValue: TextView? = null
    var leftValue: TextView? = null
    var cardView: CardView? = null
    var ticker: TimeTicker? = null
    var text3: TextView? = null
    var text6: TextView? = null
    var text9: TextView? = null
    var text12: TextView? = null
    var text3data: TextView? = null
    var text6data: TextView? = null
    var text9data: TextView? = null
    var text12data: TextView? = null

    var verticalDatePicker: VerticalDatePicker? = null
    var pick_upTime: TextView? = null
    var dropOfTime: TextView? = null
    /**
     * Month counts offered to the user, as strings. onCreate replaces the array with a single "1"
     * when UserInfoNewReg.isMoftahi is 1, and with "1" to "12" otherwise.
     */
    private var values = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")
    /**
     * Index into values for the chosen month count. Every step wraps with modulo values.size, so
     * it stays in 0 until values.size - 1.
     */
    private var currentIndex = 0
    private var valueTextView: TextView? = null
    /**
     * The pick-up date as "dd MMM yyyy" text. While it is empty, updateDates returns without doing
     * anything, so the drop-off date is only computed after the user picks a date.
     */
    var selectedDate__: String = ""
    var pick_upDate: TextView? = null
    var month: TextView? = null
    var backCallendar: TextView? = null
    var DoneCallendar: TextView? = null
    private var drop_off_time_ticker_label: TextView? = null

    var pick_up_time_ticker: TimeTicker? = null
    var drop_off_time_ticker: TimeTicker? = null
    /**
     * Set only when the pickupSettingDetails extra is present. The date listener dereferences it
     * with !!, so that extra is a precondition for choosing a date.
     */
    private var pickupDeliverySettings: DeliverySettings? = null
    private var dropOffDeliverySettings: DeliverySettings? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTheme(R.style.TransparentActivityStyle)
        // requestWindowFeature must run before setContentView, because Android rejects window
        // features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_subscription)

        valueTextView = findViewById(R.id.textcenter)
        cardView = findViewById(R.id.cardView)

        drop_off_time_ticker_label = findViewById(R.id.drop_off_time_ticker_label)
        // Starts hidden. It is shown in place of the pick-up ticker only when a chosen date has no
        // available times.
        drop_off_time_ticker_label!!.visibility = View.INVISIBLE
        val btnLeft: ImageView = findViewById(R.id.btnLeft)
        val btnRight: ImageView = findViewById(R.id.btnRight)

        val extras = intent
        // Both settings objects are rebuilt from JSON strings with Gson. The drop-off extra is
        // read only when the pick-up extra exists.
        if (extras.hasExtra("pickupSettingDetails")) {
            val pickupSettingDetails = intent.getStringExtra("pickupSettingDetails");
            val dropOffSettingDetails = intent.getStringExtra("dropOffSettingDetails");

            pickupDeliverySettings =
                Gson().fromJson(pickupSettingDetails, DeliverySettings::class.java)
            dropOffDeliverySettings =
                Gson().fromJson(dropOffSettingDetails, DeliverySettings::class.java)


        }


        text3 = findViewById(R.id.text3)
        text6 = findViewById(R.id.text6)
        rightValue = findViewById(R.id.rightValue)
        leftValue = findViewById(R.id.leftValue)
        text9 = findViewById(R.id.text9)
        text12 = findViewById(R.id.text12)
        text3data = findViewById(R.id.text3data)
        text6data = findViewById(R.id.text6data)
        text9data = findViewById(R.id.text9data)
        text12data = findViewById(R.id.text12data)
        // In this mode, values holds one entry, so values.size > 1 is false. The text6data label
        // and both arrows are hidden, and currentIndex stays 0 because any step taken modulo 1
        // gives 0.
        if (UserInfoNewReg.isMoftahi == 1) {
            values = arrayOf("1")
            cardView!!.visibility = View.VISIBLE
            if (values.size > 1) {
                text6data!!.visibility = View.VISIBLE

            } else {
                text6data!!.visibility = View.INVISIBLE
                btnLeft.visibility = View.GONE
                btnRight.visibility = View.GONE
            }

            text3!!.visibility = View.INVISIBLE
            text9data!!.visibility = View.INVISIBLE
            text3data!!.visibility = View.INVISIBLE
            text12data!!.visibility = View.INVISIBLE
            text9!!.visibility = View.INVISIBLE
            text6!!.visibility = View.INVISIBLE
            text12!!.visibility = View.INVISIBLE
        } else {
            text3!!.visibility = View.INVISIBLE
            text6!!.visibility = View.INVISIBLE
            text9!!.visibility = View.INVISIBLE
            text12!!.visibility = View.INVISIBLE
            text9data!!.visibility = View.INVISIBLE
            text12data!!.visibility = View.INVISIBLE
            text6data!!.visibility = View.INVISIBLE
            text3data!!.visibility = View.INVISIBLE
            values = arrayOf(
                "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"
            )
        }
        // Must run after valueTextView, leftValue and rightValue are bound above, since it
        // dereferences them with !!.
        updateValueText()
        month = findViewById(R.id.month)
        pick_upDate = findViewById(R.id.pick_upDate)
        Drop_offDate = findViewById(R.id.Drop_offDate)
        pick_upTime = findViewById(R.id.pick_upTime)
        dropOfTime = findViewById(R.id.dropOfTime)
        pick_up_time_ticker = findViewById(R.id.pick_upTimeSubs)
        verticalDatePicker = findViewById(R.id.verticallDatePickker)


        backCallendar = findViewById(R.id.backCallendar)
        DoneCallendar = findViewById(R.id.DoneCallendar)


        verticalDatePicker = findViewById<VerticalDatePicker>(R.id.verticallDatePickker)

        // Closes without calling setResult, so the caller receives the default cancelled result
        // and no extras.
        backCallendar!!.setOnClickListener { finish() }
        // Read once here and captured by every click listener below. A language change while this
        // screen is open is not picked up.
        val languageStatus: String? = LanguageHelper.getLanguageStatus(this)

        if (languageStatus == "ar") {

            // Either branch writes the current count followed by the months string, for example "3
            // " plus that string when currentIndex is 2 in the 12-value array.
            month!!.setText(values[currentIndex] + " " + getString(R.string.months))
        } else {
            month!!.setText(values[currentIndex] + " " + getString(R.string.months))
        }
        // The data labels text6data, text9data and text12data step forward, while text3, text6,
        // text9, text12 and btnLeft step back. All of them run the same refresh sequence
        // afterwards.
        text6data!!.setOnClickListener {
            // Forward step with wrap-around: in the 12-value array, index 11 becomes (11 + 1) % 12
            // = 0.
            currentIndex = (currentIndex + 1) % values.size
            updateValueText()
            updateVisibilityleft()
            if (languageStatus=="ar") {

                month!!.setText(values[currentIndex] + " " + getString(R.string.months))
            } else {
                month!!.setText(values[currentIndex] + " " + getString(R.string.months))
            }
            updateDates()
        }
        text9data!!.setOnClickListener {
            currentIndex = (currentIndex + 1) % values.size
            updateValueText()
            updateVisibilityleft()
            if (languageStatus=="ar") {

                month!!.setText(values[currentIndex] + " " + getString(R.string.months))
            } else {
                month!!.setText(values[currentIndex] + " " + getString(R.string.months))
            }
            updateDates()
        }
        text12data!!.setOnClickListener {
            currentIndex = (currentIndex + 1) % values.size
            updateValueText()
            updateVisibilityleft()
            if (languageStatus=="ar") {

                month!!.setText( values[currentIndex]+" "+ getString(R.string.months))
            } else {
                month!!.setText(values[currentIndex] + " " +getString(R.string.months))
            }

            updateDates()
        }
        text6!!.setOnClickListener {
            // Backward step: adding values.size before the modulo keeps the result non-negative,
            // so index 0 becomes (0 - 1 + 12) % 12 = 11.
            currentIndex = (currentIndex - 1 + values.size) % values.size
            updateValueText()
            updateVisibilityleft()

            if (languageStatus=="ar") {

                month!!.setText(values[currentIndex] + " " + getString(R.string.months))                  } else {
                month!!.setText(values[currentIndex] + " " + getString(R.string.months))
            }
            updateDates()

        }
        text9!!.setOnClickListener {
            currentIndex = (currentIndex - 1 + values.size) % values.size
            updateValueText()
            updateVisibilityleft()

            if (languageStatus=="ar") {

                month!!.setText(values[currentIndex] + " " + getString(R.string.months))
            } else {
                month!!.setText(values[currentIndex] + " " + getString(R.string.months))
            }
            updateDates()

        }
        text12!!.setOnClickListener {
            currentIndex = (currentIndex - 1 + values.size) % values.size
            updateValueText()
            updateVisibilityleft()

            if (languageStatus=="ar") {

                month!!.setText(values[currentIndex] + " " +getString(R.string.months))
            } else {
                month!!.setText(values[currentIndex] + " " + getString(R.string.months))
            }
            updateDates()

        }
        text3!!.setOnClickListener {
            currentIndex = (currentIndex - 1 + values.size) % values.size
            updateValueText()
            updateVisibilityleft()
            if (languageStatus=="ar") {

                month!!.setText(values[currentIndex] + " " + getString(R.string.months))
            } else {
                month!!.setText(values[currentIndex] + " " +getString(R.string.months))
            }
            updateDates()
        }
        btnLeft.setOnClickListener {
            currentIndex = (currentIndex - 1 + values.size) % values.size
            updateValueText()
            updateVisibilityleft()

            if (languageStatus=="ar") {

                month!!.setText(values[currentIndex] + " " + getString(R.string.months))
            } else {
                month!!.setText(values[currentIndex] + " " +getString(R.string.months))
            }
            updateDates()
        }
        // Tapping a neighbour value reuses the arrow's click handler through performClick, so both
        // share one update path.
        leftValue!!.setOnClickListener {  btnLeft!!.performClick() }
        rightValue!!.setOnClickListener {
          btnRight!!.performClick() }

        btnRight.setOnClickListener {
            currentIndex = (currentIndex + 1) % values.size
            updateValueText()
            updateVisibilityleft()


            if (languageStatus=="ar") {

                month!!.setText(values[currentIndex] + " " + getString(R.string.months))
            } else {
                month!!.setText(values[currentIndex] + " " + getString(R.string.months))
            }

            updateDates()
        }
        verticalDatePicker!!.setOnDateSelectedListener(object :
            VerticalDatePicker.OnDateSelectedListener {

            override fun onDateSelected(selectedDate: String?) {

                Log.i("", "onDateSelected____: qweqweqw")
                // Must be stored before updateDates runs below, because updateDates parses this
                // field rather than the argument. A null argument throws here.
                selectedDate__ = selectedDate!!
                Log.i("", "onDateSelected____: selectedDate__= $selectedDate__")
                pick_upDate!!.text = selectedDate
                // Filled with the pick-up date first. updateDates then replaces it with the date
                // plus the chosen month count.
                Drop_offDate!!.text = selectedDate
                updateDates()


                // Uses the same "dd MMM yyyy" English pattern as formatDate, so dates produced by
                // this class parse back here.
                val inputDateFormat: DateFormat =
                    SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)

                var date: Date? = null
                try {
                    date = inputDateFormat.parse(selectedDate)


                    // Available times are looked up only in the pick-up settings, for the parsed
                    // day.
                    val availableTimesInMinutes = pickupDeliverySettings!!.getAvailableTimes(date)
                    // A null or empty result hides the ticker and shows drop_off_time_ticker_label
                    // instead, so only one of the two is visible after a date is chosen.
                    if (availableTimesInMinutes != null && availableTimesInMinutes.size > 0) {

                        pick_up_time_ticker!!.visibility = View.VISIBLE
                        drop_off_time_ticker_label!!.visibility = View.INVISIBLE
                        // The list is assigned before refreshAvailableTimes is called.
                        pick_up_time_ticker!!.timelist = availableTimesInMinutes
                        pick_up_time_ticker!!.refreshAvailableTimes()
                    } else {


                        drop_off_time_ticker_label!!.visibility = View.VISIBLE
                        pick_up_time_ticker!!.visibility = View.INVISIBLE
                    }


                } catch (e: ParseException) {
                    // A date text that does not match "dd MMM yyyy" is rethrown unchecked instead
                    // of being reported to the user.
                    throw RuntimeException(e)
                }


            }
        })
        pick_up_time_ticker!!.setOnTimeSelectedListener(object : TimeTicker.OnTimeSelectedListener {
            override fun onTimeSelected(selectedTime: String) {
                pick_upTime!!.text = selectedTime
                // Pick-up and drop-off share one time. Both labels get the ticker's value, and the
                // drop-off date is recomputed.
                dropOfTime!!.text = selectedTime
                updateDates()

            }
        })

        DoneCallendar!!.setOnClickListener {


            val pickupDate: String = pick_upDate!!.getText().toString()
            val dropoffDate: String = Drop_offDate!!.getText().toString()
            val pickupTime: String = pick_upTime!!.getText().toString()
            val dropoffTime: String = dropOfTime!!.getText().toString()
            val monthValue: String = month!!.getText().toString()

            // The check looks only at the four label texts. The month count always has a value
            // from values, so it is not checked.
            if (pickupDate.length == 0 || dropoffDate.length == 0 || pickupTime.length == 0 ||
                dropoffTime.length == 0
            ) {
                Toast.makeText(
                    getApplicationContext(), "Please select all date and time values",
                    Toast.LENGTH_SHORT
                ).show()

            } else {
                val resultIntent = Intent()

                resultIntent.putExtra("pickupDatesub", pickupDate)
                resultIntent.putExtra("dropoffDatesub", dropoffDate)
                resultIntent.putExtra("pickupTimesub", pickupTime)
                resultIntent.putExtra("dropoffTimesub", dropoffTime)
                // The month extra comes from values[currentIndex], the bare count such as "6", not
                // from the month label, which also includes the months string.
                resultIntent.putExtra("month", values[currentIndex])

                // The result is set before finish, so the caller receives RESULT_OK together with
                // the extras.
                setResult(RESULT_OK, resultIntent)
                finish()


            }
        }


    }

    /**
     * Returns the English weekday name for a "dd MMM yyyy" date, for example "05 Jan 2024" gives
     * "Friday". Any exception, including null or unparseable input, is printed and turned into a
     * null result.
     */
    fun getDayName(dateString: String?): String? {
        try {
            val sdf = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            val date = sdf.parse(dateString)
            val cal = Calendar.getInstance()
            cal.setTime(date)
            val dayFormat = SimpleDateFormat("EEEE", Locale.ENGLISH)
            return dayFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    /**
     * Shows the chosen count in the centre. When isMoftahi is 0, it also shows the neighbouring
     * counts at the sides; otherwise it hides both side labels.
     */
    private fun updateValueText() {
        Log.i("current_index", "updateValueText: " + currentIndex)
        valueTextView!!.text = values[currentIndex]
        Log.i("current_index", "left: " + (currentIndex - 1))
        Log.i("current_index", "right: " + (currentIndex + 1))

        if (UserInfoNewReg.isMoftahi == 0) {

            // No left neighbour at index 0, so the label is blank there; at index 4 it shows
            // values[3], which is "4".
            leftValue!!.text = if (currentIndex > 0) "" + values[currentIndex - 1] else ""
            // The bound 11 is the last index of the 12-value array used in this mode, so index 11
            // shows a blank right label and index 10 shows "12".
            if (currentIndex < 11) {
                rightValue!!.text = "" + values[currentIndex + 1]
            } else {
                rightValue!!.text = ""
            }
        } else {
            leftValue!!.setVisibility(View.GONE)
            rightValue!!.setVisibility(View.GONE)
        }
    }

    /**
     * Only acts when isMoftahi is 1. For currentIndex 0 to 3 it makes exactly one of the eight
     * labels visible and hides the rest: text6data, then text3 with text9data, then text6 with
     * text12data, then text9. Other indices leave the labels unchanged.
     */
    private fun updateVisibilityleft() {
        if (UserInfoNewReg.isMoftahi == 1) {
            when (currentIndex) {
                0 -> {
                    text3!!.visibility = View.INVISIBLE
                    text9data!!.visibility = View.INVISIBLE
                    text3data!!.visibility = View.INVISIBLE
                    text12data!!.visibility = View.INVISIBLE
                    text6data!!.visibility = View.VISIBLE
                    text9!!.visibility = View.INVISIBLE
                    text6!!.visibility = View.INVISIBLE
                    text12!!.visibility = View.INVISIBLE
                }

                1 -> {
                    text3!!.visibility = View.VISIBLE
                    text6!!.visibility = View.INVISIBLE
                    text9!!.visibility = View.INVISIBLE
                    text9data!!.visibility = View.VISIBLE
                    text3data!!.visibility = View.INVISIBLE
                    text6data!!.visibility = View.INVISIBLE
                    text12data!!.visibility = View.INVISIBLE
                    text12!!.visibility = View.INVISIBLE
                }
                2 -> {
                    text3!!.visibility = View.INVISIBLE
                    text6!!.visibility = View.VISIBLE
                    text9!!.visibility = View.INVISIBLE
                    text9data!!.visibility = View.INVISIBLE
                    text6data!!.visibility = View.INVISIBLE
                    text3data!!.visibility = View.INVISIBLE
                    text12data!!.visibility = View.VISIBLE
                    text12!!.visibility = View.INVISIBLE
                }
                3 -> {
                    text3!!.visibility = View.INVISIBLE
                    text6!!.visibility = View.INVISIBLE
                    text9!!.visibility = View.VISIBLE
                    text12!!.visibility = View.INVISIBLE
                    text9data!!.visibility = View.INVISIBLE
                    text12data!!.visibility = View.INVISIBLE
                    text6data!!.visibility = View.INVISIBLE
                    text3data!!.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Sets the drop-off date to the pick-up date plus values[currentIndex] months. Each month
     * step, date pick and time pick calls it.
     */
    private fun updateDates() {
        // No pick-up date chosen yet, nothing to compute from
        if (selectedDate__.isEmpty()) return
        val todayDate = LocalDate.now().toString()


        // getDateAfter3Months parses selectedDate__ as well, so the empty check above also keeps
        // these calls from failing.
        Drop_offDate!!.text = getDateAfter3Months()
        // The line below overwrites this with the month count chosen in values.
        Drop_offDate!!.text = getDateAfter3Months()

        // Update Drop-off Date based on currentIndex
        Drop_offDate!!.text = formatDate(
            LocalDate.parse(selectedDate__, DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH))
                .plusMonths(values[currentIndex].toLong())
        )
    }


    /**
     * Writes only the pick-up label. It does not update the drop-off date, the selected date field
     * or the ticker.
     */
    override fun onDateSelected(selectedDate: String?) {
        pick_upDate!!.text = selectedDate
    }

    companion object {
        /**
         * Counts from today rather than from a chosen date, and returns today plus 3 months in the
         * shared "dd MMM yyyy" English format.
         */
        fun getDateAfter3Monthslocal(): String {
            return formatDate(LocalDate.now().plusMonths(3))
        }

        private fun formatDate(date: LocalDate): String {
            // The English locale fixes the month abbreviations, such as "Jan", so the text matches
            // the pattern used for parsing elsewhere in this class.
            val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)
            return date.format(formatter)
        }
    }

    // Function to get date after 3 months
    fun getDateAfter3Months(): String {
        val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)
        // selectedDate__ must match "dd MMM yyyy" in English, for example "05 Jan 2024". The
        // result is then 3 months later, "05 Apr 2024". updateDates computes the other month counts
        // the same way.
        val date = LocalDate.parse(selectedDate__, formatter)
        // plusMonths clamps to the last valid day, so "30 Nov 2023" gives "29 Feb 2024" instead of
        // an invalid 30 February.
        return formatDate(date.plusMonths(3))
    }
}
