/*
 * Binds a list of car search results to list rows and forwards taps on each row to one
 * CarItemClick callback. The constructor reads the delivery mode and the chosen subscription
 * length from the "myPrefs" shared preferences once, and getView reads them on every call. Mode
 * "2" shows an hourly total, mode "4" shows a subscription panel with four duration tiles, and any
 * other value shows a daily total with a loyalty discount. Row views are reused through a
 * ViewHolder stored in each row's tag, so getView must set every value again on each call. Tapping
 * an opaque pixel of the special-car badge opens a dialog with that car's localized description.
 */
package com.fenvatra.CustomAdapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.fenvatra.Controller.CarItemClick;
import com.fenvatra.ResponceDataUtil.CarsRes;
import com.fenvatra.ResponceDataUtil.VatRes;
import com.fenvatra.Utils.Constants;
import com.fenvatra.LanguageHelper;

import comcom.key.R;

import java.util.ArrayList;
import java.util.Objects;

/**
 * List adapter over CarsRes rows inflated from bookcars_custom. Book-button taps and
 * subscription-tile taps are passed to the CarItemClick given to the constructor, and the badge
 * popup is shown on the stored activity.
 */
public class SearchCarAdapter extends ArrayAdapter<CarsRes> implements View.OnClickListener {

    /**
     * Holds the item from the most recent getView call only; the click listeners use the captured
     * position rather than this field, so a later bind cannot change which car a tap reports.
     */
    private CarsRes dataModel;
    private ArrayList<CarsRes> cars_list;
    private Context mContext;
    private CarItemClick onItemBtnClick;
    SharedPreferences sharedpreferences;
    CarsRes item = new CarsRes();
    Activity activity;
    /**
     * Field initializers run after the super(...) call in the constructor, so getContext() already
     * returns the context that was passed in. The value is read once per adapter, and only "ar"
     * switches the labels to Arabic; any other value uses the English path.
     */
    private String lng = LanguageHelper.getLanguageStatus(getContext());
    
    /**
     * The four tile callbacks are all set to the same btnClick in the constructor, so one listener
     * receives every tile press through separate methods.
     */
    private CarItemClick on1Month;
    private CarItemClick on3Month;
    private CarItemClick on6Month;
    private CarItemClick on9Month;
    /**
     * Both are read only in the constructor and default to an empty string when absent, so later
     * preference changes take effect only in a newly built adapter. An empty mode falls through to
     * the daily-rental branch in getView.
     */
    String delivery_mode_pref,subscribeForMonths;

    /**
     * The list is handed to ArrayAdapter and also kept as cars_list, so openPopup's
     * cars_list.get(position) reads the same list that getItem(position) does.
     */
    public SearchCarAdapter(ArrayList<CarsRes> data, Context context, Activity activity , CarItemClick btnClick ) {

        super(context, R.layout.bookcars_custom, data);
        this.cars_list = data;
        this.mContext = context;
        this.activity = activity;
        this.onItemBtnClick = btnClick;
        this.on1Month = btnClick;
        this.on3Month = btnClick;
        this.on6Month = btnClick;
        this.on9Month = btnClick;

        // Context.MODE_PRIVATE limits the "myPrefs" file to this app; both keys are looked up here
        // and never re-read.
        sharedpreferences = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);

        delivery_mode_pref = sharedpreferences.getString(Constants.PREF_DELIVERY, "");
        subscribeForMonths = sharedpreferences.getString(Constants.SUBSCRIBE_FOR_MONTHS, "");

    }

    /**
     * Casts the tapped view's tag to an Integer row position, so a view whose tag is not an
     * Integer throws here.
     */
    @Override
    public void onClick(View v) {

        int position = (Integer) v.getTag();

        getItem(position);

    }

    // View lookup cache
    private static class ViewHolder {
        /**
         * Filled once per inflated row and reused through the row's tag, which saves repeating the
         * findViewById lookups when a row is recycled.
         */
        TextView car_name, car_year;
        TextView discount_price, orignal_price, car_class, Total_days, Total_ammount, car_door, car_bags, car_min_age, car_passenger, car_function;
        ImageView car_image, special_car_iv, minage_image;
        Button redeem_offer_bt;
        TextView searchcar_with_disunit, searchcar_percent_discount_off, searchcar_rate_day_unit, discount_percent, rentPerDay;
        LinearLayout llSubscription;
        LinearLayout ll1Month, ll3Month, ll6Month, ll9Month;
        TextView tv1MonthPrice, tv3MonthPrice, tv6MonthPrice, tv9MonthPrice;
        TextView tv1Month, tv3Month, tv6Month, tv9Month;
        TextView tv3PerMonth, tv6PerMonth, tv9PerMonth, tv12PerMonth, vat, TotalStaticText;
        RelativeLayout rlPrice,  special_car_rl, discountRelativeLayout, btnBookCar, btnBookNow;
        ImageView carIcon;
        TextView daystatic, tvBookNow, tvNotAvailable;
    }


    /**
     * Binds one CarsRes to a row in a fixed order: localized name, price texts, the mode-specific
     * total, specs, image, the badge and availability states, listeners, mode-specific visibility,
     * and finally the badge touch handler. A recycled row keeps whatever an earlier bind set, so
     * only values set again here reflect the current car.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        dataModel = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        ViewHolder viewHolder; // view lookup cache stored in tag

        // A null convertView means nothing can be reused; inflating with attachToRoot false lets
        // the ListView attach the row itself.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());

            convertView = inflater.inflate(R.layout.bookcars_custom, parent, false);
            viewHolder.car_name = (TextView) convertView.findViewById(R.id.car_model);
            viewHolder.searchcar_with_disunit = (TextView) convertView.findViewById(R.id.searchcar_with_disunit);
            viewHolder.searchcar_percent_discount_off = (TextView) convertView.findViewById(R.id.searchcar_percent_discount_off);
            viewHolder.searchcar_rate_day_unit = (TextView) convertView.findViewById(R.id.searchcar_rate_day_unit);
            viewHolder.car_year = (TextView) convertView.findViewById(R.id.searchcar_year);
            viewHolder.discount_price = (TextView) convertView.findViewById(R.id.searchcar_rate_discount_ammount);
            viewHolder.orignal_price = (TextView) convertView.findViewById(R.id.searchcar_rate_day);
            viewHolder.car_class = (TextView) convertView.findViewById(R.id.searchcar_class);
            viewHolder.Total_days = (TextView) convertView.findViewById(R.id.searchtotal_day);
            viewHolder.TotalStaticText = (TextView) convertView.findViewById(R.id.searchtotal_charges);
            viewHolder.Total_ammount = (TextView) convertView.findViewById(R.id.searchtotal_amount);
            viewHolder.car_door = (TextView) convertView.findViewById(R.id.searchcar_door);
            viewHolder.car_bags = (TextView) convertView.findViewById(R.id.searchcar_lougage);
            viewHolder.car_min_age = (TextView) convertView.findViewById(R.id.searchcar_minagetxt);
            viewHolder.car_passenger = (TextView) convertView.findViewById(R.id.searchcar_person);
            viewHolder.car_function = (TextView) convertView.findViewById(R.id.searchcar_function);
            viewHolder.discount_percent = (TextView) convertView.findViewById(R.id.searchcar_percent_discount);
            viewHolder.vat = (TextView) convertView.findViewById(R.id.vat_txt);

            viewHolder.redeem_offer_bt = (Button) convertView.findViewById(R.id.redeem_bt);

            // The strike-through flag is set only at inflation, because paint flags persist on a
            // reused TextView.
            viewHolder.discount_price.setPaintFlags(viewHolder.discount_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.car_image = (ImageView) convertView.findViewById(R.id.searchcar_image);

            viewHolder.llSubscription = (LinearLayout) convertView.findViewById(R.id.llSubscription);

            viewHolder.ll1Month = (LinearLayout) convertView.findViewById(R.id.ll1Month);
            viewHolder.ll3Month = (LinearLayout) convertView.findViewById(R.id.ll3Month);
            viewHolder.ll6Month = (LinearLayout) convertView.findViewById(R.id.ll6Month);
            viewHolder.ll9Month = (LinearLayout) convertView.findViewById(R.id.ll9Month);

            viewHolder.tv1MonthPrice = (TextView) convertView.findViewById(R.id.tv1MonthPrice);
            viewHolder.tv3MonthPrice = (TextView) convertView.findViewById(R.id.tv3MonthPrice);
            viewHolder.tv6MonthPrice = (TextView) convertView.findViewById(R.id.tv6MonthPrice);
            viewHolder.tv9MonthPrice = (TextView) convertView.findViewById(R.id.tv9MonthPrice);

            viewHolder.tv1Month = (TextView) convertView.findViewById(R.id.tv1Month);
            viewHolder.tv3Month = (TextView) convertView.findViewById(R.id.tv3Month);
            viewHolder.tv6Month = (TextView) convertView.findViewById(R.id.tv6Month);
            viewHolder.tv9Month = (TextView) convertView.findViewById(R.id.tv9Month);

            viewHolder.tv3PerMonth = (TextView) convertView.findViewById(R.id.tv3PerMonth);
            viewHolder.tv6PerMonth = (TextView) convertView.findViewById(R.id.tv6PerMonth);
            viewHolder.tv9PerMonth = (TextView) convertView.findViewById(R.id.tv9PerMonth);
            viewHolder.tv12PerMonth = (TextView) convertView.findViewById(R.id.tv12PerMonth);

            viewHolder.rlPrice = (RelativeLayout) convertView.findViewById(R.id.rlPrice);
            viewHolder.minage_image = (ImageView) convertView.findViewById(R.id.static_minage);
            viewHolder.special_car_rl = (RelativeLayout) convertView.findViewById(R.id.special_car_rl);
            viewHolder.special_car_iv = (ImageView) convertView.findViewById(R.id.special_car_iv);
            viewHolder.rentPerDay = (TextView) convertView.findViewById(R.id.search_perday);

            viewHolder.discountRelativeLayout = (RelativeLayout) convertView.findViewById(R.id.searchcar_rate_discount_relativeLayout);

            viewHolder.btnBookCar = (RelativeLayout) convertView.findViewById(R.id.btnBookCar);
            viewHolder.btnBookNow = (RelativeLayout) convertView.findViewById(R.id.btnBookNow);
            viewHolder.carIcon = (ImageView) convertView.findViewById(R.id.car);
            viewHolder.daystatic = (TextView) convertView.findViewById(R.id.searchtotal_day_static);
            viewHolder.tvBookNow = (TextView) convertView.findViewById(R.id.tvBookNow);
            viewHolder.tvNotAvailable = (TextView) convertView.findViewById(R.id.tvNotAvailable);

            convertView.setTag(viewHolder);

        } else {

            // The holder is recovered from the tag set at inflation, so no lookups are repeated.
            viewHolder = (ViewHolder) convertView.getTag();

        }

        // VatRes.vat_mode is a static shared by every row; only "1" sets the VAT label here. In
        // Arabic the label is then replaced by a fixed Arabic string a few lines below.
        if (VatRes.vat_mode != null && VatRes.vat_mode.equalsIgnoreCase("1")) {
            viewHolder.vat.setText(R.string.vat);
        }

        // The Arabic branch also replaces the unit, discount, total and book labels with fixed
        // Arabic strings; the English branch leaves the layout's own text for those views.
        if (lng.equals("ar")) {
            viewHolder.car_name.setText((dataModel != null ? dataModel.arb_car_type : null) + " " + (dataModel != null ? dataModel.arb_car_model : null) + " " + (dataModel != null ? dataModel.model_year : null) + " - " + (dataModel != null ? dataModel.arb_car_category : null));
            viewHolder.car_class.setText(" - " + (dataModel != null ? dataModel.arb_car_category : null));
            viewHolder.car_year.setText(dataModel != null ? dataModel.model_year : null);
            viewHolder.searchcar_with_disunit.setText("ريال / يوم");
            viewHolder.searchcar_rate_day_unit.setText("ريال / يوم");
            viewHolder.searchcar_percent_discount_off.setText("خصم");
            viewHolder.TotalStaticText.setText("المجموع");
            viewHolder.tvBookNow.setText("إحجز الآن");
            viewHolder.vat.setText("(لا تشمل الضريبة)");
        } else {
            // The title is built as type, model, year, " - ", category, with each part chosen for
            // English.
            viewHolder.car_name.setText((dataModel != null ? dataModel.eng_car_type : null) + " " +
                    (dataModel != null ? dataModel.eng_car_model : null) + " " +
                            (dataModel != null ? dataModel.model_year : null) + " - " +
                                    (dataModel != null ? dataModel.eng_car_category : null));
            viewHolder.car_class.setText(" - " + (dataModel != null ? dataModel.eng_car_category : null));
            viewHolder.car_year.setText(dataModel != null ? dataModel.model_year : null);
        }


        // The struck-through view gets actual_price and the plain view gets discounted_price, so
        // the crossed-out figure is the undiscounted price.
        viewHolder.discount_price.setText(dataModel.actual_price);
        viewHolder.orignal_price.setText(dataModel.discounted_price);

        // Hourly mode: Total_days shows no_of_hours, and the total is actual_price alone, not
        // multiplied by the hours. Float.parseFloat throws NumberFormatException on non-numeric
        // text and NullPointerException on null.
        if (delivery_mode_pref.equalsIgnoreCase("2")) {
            viewHolder.Total_days.setText(dataModel.no_of_hours);
            Float Total_ammount2 = Constants.round(Float.parseFloat(dataModel.actual_price), 2);
            String unit = getContext().getString(R.string.unit);
            if (lng.equals("ar")) {
                viewHolder.daystatic.setText("ساعات");
                viewHolder.Total_ammount.setText(Total_ammount2 + " \u0631\u064a\u0640\u0627\u0644 /");
            } else {
                viewHolder.Total_ammount.setText(Total_ammount2 + " " + unit + " /");
            }
        }

        else if (delivery_mode_pref.equalsIgnoreCase("4")) {
            Float Total_ammount2;
            String unit = getContext().getString(R.string.unit);

             Total_ammount2 = Constants.round(Float.parseFloat(dataModel.discounted_price)*Float.parseFloat(dataModel.no_of_days), 0);
            unit = getContext().getString(R.string.unit);

            viewHolder.Total_ammount.setTypeface(null, Typeface.BOLD);
            viewHolder.TotalStaticText.setTypeface(null, Typeface.BOLD);
            viewHolder.Total_ammount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            viewHolder.TotalStaticText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            viewHolder.Total_days.setVisibility(View.GONE);
            viewHolder.daystatic.setVisibility(View.GONE);
            viewHolder.vat.setVisibility(View.GONE);

            if (lng.equals("ar")) {
                // The tiles are offset from their names: tv1Month/ll1Month is the 3-month tile,
                // ll3Month the 6-month, ll6Month the 9-month and ll9Month the 12-month, which
                // matches the highlight choice further down. The English branch sets only the
                // total and leaves the tile texts as they are in the layout.
                viewHolder.tv1Month.setText("3 اشهر");
                viewHolder.tv3Month.setText("6 اشهر");
                viewHolder.tv6Month.setText("9 اشهر");
                viewHolder.tv9Month.setText("12 اشهر");
                viewHolder.tv3PerMonth.setText("كل شهر");
                viewHolder.tv6PerMonth.setText("كل شهر");
                viewHolder.tv9PerMonth.setText("كل شهر");
                viewHolder.tv12PerMonth.setText("كل شهر");
                viewHolder.tv1MonthPrice.setText(dataModel.three_month_subscription_price + " \u0631\u064a\u0640\u0627\u0644");
                viewHolder.tv3MonthPrice.setText(dataModel.six_month_subscription_price + " \u0631\u064a\u0640\u0627\u0644");
                viewHolder.tv6MonthPrice.setText(dataModel.nine_month_subscription_price + " \u0631\u064a\u0640\u0627\u0644");
                viewHolder.tv9MonthPrice.setText(dataModel.twelve_month_subscription_price + " \u0631\u064a\u0640\u0627\u0644");
                viewHolder.Total_ammount.setText(Total_ammount2 + " \u0631\u064a\u0640\u0627\u0644");

            } else {
                viewHolder.Total_ammount.setText(Total_ammount2 + " " + unit + " /");
            }
        }

         else {
            // Daily mode: discounted_price times no_of_days is passed to Constants.round with 2
            // places. For example, 100.5 and 3 multiply to 301.5, shown as "301.5 <unit> /". The
            // loyalty percentage is shown with a trailing " % " in both languages.
            viewHolder.Total_days.setText(dataModel.no_of_days);
            Float Total_ammount2 = Constants.round(Float.parseFloat(dataModel.discounted_price)*Float.parseFloat(dataModel.no_of_days), 2);
            String unit = getContext().getString(R.string.unit);
            if (lng.equals("ar")) {
                viewHolder.daystatic.setText("يوم");
                viewHolder.Total_ammount.setText(Total_ammount2 + " \u0631\u064a\u0640\u0627\u0644 /");
                viewHolder.discount_percent.setText(dataModel.loyalty_discount_percentage + " % ");
            } else {
                viewHolder.Total_ammount.setText(Total_ammount2 + " " + unit + " /");
                viewHolder.discount_percent.setText(dataModel.loyalty_discount_percentage + " % ");
            }
        }


        viewHolder.car_door.setText(dataModel.no_of_doors);
        viewHolder.car_bags.setText(dataModel.no_of_bags);
        // Objects.equals handles a null min_age without throwing; only the exact string "0" hides
        // the age text and its icon, and any other value, null included, shows both.
        if (Objects.equals(dataModel.min_age,"0")){
            viewHolder.car_min_age.setVisibility(View.GONE);
            viewHolder.minage_image.setVisibility(View.GONE);
        }else{
            viewHolder.minage_image.setVisibility(View.VISIBLE);
            viewHolder.car_min_age.setVisibility(View.VISIBLE);
            viewHolder.car_min_age.setText(dataModel.min_age);
        }
        viewHolder.car_passenger.setText(dataModel.no_of_passengers);
        viewHolder.car_function.setText(dataModel.transmission_type);

        String image_path = dataModel.image_path;
        // Glide loads the image asynchronously into the reused ImageView, so a recycled row gets
        // the image for its current car.
        Glide.with(getContext()).load(image_path).into(viewHolder.car_image);

        // The redeem button is shown only when the car has an offer id other than "0" and the mode
        // is not hourly. A null redeem_offer_id throws here, because equals is called on it.
        if (!dataModel.redeem_offer_id.equals("0") && !delivery_mode_pref.equalsIgnoreCase("2")) {
            viewHolder.redeem_offer_bt.setVisibility(View.VISIBLE);
        } else {
            viewHolder.redeem_offer_bt.setVisibility(View.GONE);
        }

        // check whether the car is a special car
        if (dataModel.is_special_car.equalsIgnoreCase("yes")) {
            // is_special_car is compared without regard to case, so "YES" also shows the badge;
            // null throws.
            viewHolder.special_car_rl.setVisibility(View.VISIBLE);
        } else {
            viewHolder.special_car_rl.setVisibility(View.GONE);
        }

        // update car when not available
        if (Objects.equals(dataModel.availability,"0")){

            // Both availability branches set the same backgrounds; only the car icon, the book
            // text and the not-available text switch visibility. Setting them in both branches
            // keeps a recycled row from keeping the previous car's state.
            viewHolder.btnBookCar.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.round_corner));
            viewHolder.carIcon.setVisibility(View.GONE);
            viewHolder.tvBookNow.setVisibility(View.GONE);
            viewHolder.tvNotAvailable.setVisibility(View.VISIBLE);

            if (lng.equals("ar")){
                viewHolder.btnBookNow.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bt_searcharabic));
            }else {
                viewHolder.btnBookNow.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bt_search));
            }

        }
        else {
            viewHolder.btnBookCar.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.round_corner));
            viewHolder.carIcon.setVisibility(View.VISIBLE);
            viewHolder.tvBookNow.setVisibility(View.VISIBLE);
            viewHolder.tvNotAvailable.setVisibility(View.GONE);

            if (lng.equals("ar")){
                viewHolder.btnBookNow.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bt_searcharabic));
            }else {
                viewHolder.btnBookNow.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bt_search));
            }
        }

        // A new listener is set on every bind so that the captured position matches the row's
        // current item. The tap reports the item from getItem(position) together with that
        // position.
        viewHolder.btnBookCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemBtnClick != null){
                    onItemBtnClick.onItemClick(SearchCarAdapter.this.getItem(position), position);
                }

            }
        });
        
        // Each tile passes only the tapped view, not the position or the car, so the receiver has
        // to work out the row from the view itself.
        viewHolder.ll1Month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (on1Month != null){
                    on1Month.on1MonthPressed(view);
                }

            }
        });
        viewHolder.ll3Month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (on3Month != null){
                    on3Month.on3MonthPressed(view);
                }

            }
        });
        viewHolder.ll6Month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (on6Month != null){
                    on6Month.on6MonthPressed(view);
                }

            }
        });
        viewHolder.ll9Month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (on9Month != null){
                    on9Month.on9MonthPressed(view);
                }

            }
        });


        // display pop up on special car image pressed
        viewHolder.special_car_iv.setDrawingCacheEnabled(true);
        // In hourly mode the per-day label becomes per-hour and the whole discount block is
        // hidden.
        if (delivery_mode_pref.equalsIgnoreCase("2")) {
            viewHolder.rentPerDay.setText(mContext.getString(R.string.rent_per_hour));
            viewHolder.discountRelativeLayout.setVisibility(View.GONE);

        }

        // Subscription mode swaps the daily price block for the tile panel. The tile matching the
        // stored month count ("3", "6", "9" or "12") gets the selected background and a fixed
        // highlight color on its price; any other value leaves all four tiles unselected.
        if (delivery_mode_pref.equalsIgnoreCase("4")) {
            viewHolder.rlPrice.setVisibility(View.GONE);
            viewHolder.llSubscription.setVisibility(View.VISIBLE);

            if (Objects.equals(subscribeForMonths, "3")){
                viewHolder.ll1Month.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.sub_months_button_selected));
                viewHolder.ll3Month.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.sub_months_button));
                viewHolder.ll6Month.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.sub_months_button));
                viewHolder.ll9Month.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.sub_months_button));

                viewHolder.tv1MonthPrice.setTextColor(Color.parseColor("#fe7e00"));

            }else if (Objects.equals(subscribeForMonths, "6")){
                viewHolder.ll1Month.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.sub_months_button));
                viewHolder.ll3Month.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.sub_months_button_selected));
                viewHolder.ll6Month.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.sub_months_button));
                viewHolder.ll9Month.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.sub_months_button));

                viewHolder.tv3MonthPrice.setTextColor(Color.parseColor("#fe7e00"));

            } else if (Objects.equals(subscribeForMonths, "9")){
                viewHolder.ll1Month.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.sub_months_button));
                viewHolder.ll3Month.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.sub_months_button));
                viewHolder.ll6Month.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.sub_months_button_selected));
                viewHolder.ll9Month.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.sub_months_button));

                viewHolder.tv6MonthPrice.setTextColor(Color.parseColor("#fe7e00"));

            }else if (Objects.equals(subscribeForMonths, "12")){
                viewHolder.ll1Month.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.sub_months_button));
                viewHolder.ll3Month.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.sub_months_button));
                viewHolder.ll6Month.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.sub_months_button));
                viewHolder.ll9Month.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.sub_months_button_selected));

                viewHolder.tv9MonthPrice.setTextColor(Color.parseColor("#fe7e00"));

            }
            else {
                viewHolder.ll1Month.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.sub_months_button));
                viewHolder.ll3Month.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.sub_months_button));
                viewHolder.ll6Month.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.sub_months_button));
                viewHolder.ll9Month.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.sub_months_button));
            }

        } else {
            // Every mode other than "4" shows the price block and hides the subscription panel.
            viewHolder.rlPrice.setVisibility(View.VISIBLE);
            viewHolder.llSubscription.setVisibility(View.GONE);
        }

        // The drawing cache enabled above lets the handler copy the badge's rendered bitmap and
        // check the pixel under the finger.
        viewHolder.special_car_iv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                int pixel = 0;
                // Touch coordinates outside the bitmap make getPixel throw, which the catch
                // absorbs. The pixel then stays 0, the value of a fully transparent pixel, so the
                // touch is ignored.
                Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache());
                try {
                    pixel = bitmap.getPixel((int) motionEvent.getX(), (int) motionEvent.getY());
                } catch (Exception e) {

                }

                // only react to touches on non-transparent pixels of the image
                if (pixel != 0) {
                    // Returning true for every event on an opaque pixel consumes the whole
                    // gesture, and the popup opens only on the down event, so one press opens at
                    // most one dialog.
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        openPopup(position);
                    }


                    return true;
                }
                return false;
            }
        });

        return convertView;
    }

    /**
     * Builds a titleless, cancelable dialog on the activity passed to the constructor. Its views
     * are looked up after setContentView, and show() is called before the lookups. Only a
     * non-empty description replaces the layout's default text. The HTML is rendered with the
     * one-argument Html.fromHtml, and the language picks which description is used.
     */
    private void openPopup(int position) {
        final Dialog dialog = new Dialog(activity);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_special_car);
        dialog.setCancelable(true);
        // The dialog can be closed by the back key or an outside tap because it is cancelable, or
        // by either of the two buttons wired below.
        dialog.show();
        Button button = dialog.findViewById(R.id.close_btn);
        TextView detail_text = (TextView) dialog.findViewById(R.id.detail_text);

        if (lng.equals("ar")) {
            // The description is read from cars_list by the position captured at bind time, which
            // is the same item getItem would return.
            if (cars_list.get(position).arb_special_car_desc != null && !cars_list.get(position).arb_special_car_desc.isEmpty()) {
                detail_text.setText(Html.fromHtml(cars_list.get(position).arb_special_car_desc), TextView.BufferType.EDITABLE);
            }
        } else {
            if (cars_list.get(position).eng_special_car_desc != null && !cars_list.get(position).eng_special_car_desc.isEmpty()) {
                detail_text.setText(Html.fromHtml(cars_list.get(position).eng_special_car_desc), TextView.BufferType.EDITABLE);
            }
        }

        // The cross icon and the close button both just dismiss the dialog; neither one passes
        // anything back to the adapter.
        ImageView cross_btn = dialog.findViewById(R.id.iv_cross);
        cross_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

}
