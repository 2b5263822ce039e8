/*
 * Collects sign-up or profile-update details on one screen and posts them to the server with
 * Volley. onCreate binds the views, attaches length-limiting text watchers, reads the session
 * values from the "myPrefs" preferences and aligns the inputs left or right by language. onClick
 * then switches between two pairs of ID and licence inputs according to the tapped ID-type tab. A
 * signup tap runs performSignup, where ValidAdress copies the inputs into String fields that
 * getParams reads later, so validation must finish before the request is queued. The profile
 * loaders and ValidAdress share state through class-level fields of UserProfileRes, and the
 * server's "status" value picks the error popup, logout or success dialog.
 */
package com.fenvatra.Activities

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyLog
import com.android.volley.toolbox.StringRequest
import com.hbb20.CountryCodePicker
import com.fenvatra.Controller.AppController
import com.fenvatra.DataUtil.UserInfoNewReg
import com.fenvatra.LanguageHelper
import com.fenvatra.ResponceDataUtil.UserProfileRes
import com.fenvatra.Utils.Constants
import com.fenvatra.Utils.Urls
import com.fenvatra.WebView.TermConditions

import comcom.key.R

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import org.json.JSONException
import org.json.JSONObject

/**
 * Registered as the click listener of the four ID-type tabs only; every other tap is handled by a
 * lambda set in onCreate.
 */
class CreateAccountActivity : BaseActivity(), View.OnClickListener {
    var gcc_id: TextView? = null
    var saudi_id: TextView? = null
    var iqama: TextView? = null
    var passport: TextView? = null
    /**
     * FirstNam through Sponsor hold the values ValidAdress reads from the inputs, most of them
     * URL-encoded. They stay null until the first validation, and getParams dereferences each one
     * with !!, so the request may only be queued after ValidAdress has assigned them.
     */
    var FirstNam: String? = null
    var Last_nam: String? = null
    var Mobilenumbe: String? = null
    var Email_addres: String? = null
    var ID_numbe: String? = null
    var passwor: String? = null
    var conf_passwor: String? = null
    var Lic_numbe: String? = null
    var Sponsor: String? = null
    private var checkbox_condition: CheckBox? = null
    var sharedpreferences: SharedPreferences? = null
    /**
     * Read from the LOGIN_USERID preference with default "0". The value "0" marks a new
     * registration: ValidAdress then demands both passwords, and a successful reply shows the
     * registration dialog instead of the update dialog.
     */
    var user_id: String? = null
    var User_id_createlogin: String? = null
    var login_id: String? = null
    /**
     * Set to "Male" or "Female" only by the gender taps in the Arabic layout branch of onCreate.
     */
    var selectedGender: String = ""
    /**
     * Readable label of the tapped ID tab, written by onClick together with the numeric id_type
     * code, for example "Iqama ID" with "68".
     */
    var selectedIdType: String = ""
    var selectedCountryCode: String = ""
    var gender: String = "Male"
    var customer_id: String? = null
    /**
     * The JvmName annotation gives this property's getter the JVM name getUserId_2, so Java
     * callers reach it under that name; the value is the CREATE_LOGIN_USER preference with default
     * "".
     */
    @get:JvmName("getUserId_2")
    var userId: String? = null
    var ID_number: EditText? = null
    var termCondition: TextView? = null
    var Lic_number: EditText? = null
    var conditions: CheckBox? = null
    private var Loyalty_card: String? = null
    private var Loyalty_points: String? = null
    var Id_type_id: String? = null

    /**
     * licence_number2 and id_number2 form the input pair shown for the Saudi ID and Iqama tabs,
     * inside idNumberLinear2 and DriveLicenceLinear2. ID_number and Lic_number, inside
     * idNumberLinear and DriveLicenceLinear, serve the GCC ID and Passport tabs.
     */
    var licence_number2: EditText? = null
    var id_number2: EditText? = null
    var idNumberLinear: LinearLayout? = null
    var idNumberLinear2: LinearLayout? = null
    /**
     * pDialog belongs to User_profileApiAutofill and upDialog to User_profileApi; each call
     * creates a new dialog and stores it here so its response listener can dismiss it.
     */
    var pDialog: ProgressDialog? = null
    var dpDialog: ProgressDialog? = null
    var upDialog: ProgressDialog? = null

    var DriveLicenceLinear: LinearLayout? = null
    var DriveLicenceLinear2: LinearLayout? = null

    var FirstNamea: EditText? = null
    var Last_namea: EditText? = null

    var Mobilenumber: EditText? = null
    var Email_address: EditText? = null
    var password: EditText? = null
    var conf_password: EditText? = null
    var Sponcor_et: EditText? = null
    var txtSignup: TextView? = null
    var imgBack: ImageView? = null

    var txtSponsor: TextView? = null
    var SponsorLinear: LinearLayout? = null
    /**
     * Initial socket timeout in milliseconds, as DefaultRetryPolicy expects: 800000 ms is a little
     * over thirteen minutes for requests that use policy.
     */
    var socketTimeout = 800000
    var maleText: TextView? = null
    var femaleTxt: TextView? = null
    private var sharedPreferences: SharedPreferences? = null
    /**
     * Read from LOGIN_USER_TYPE_FLAG with default "0" and posted unchanged as
     * login_user_type_flag.
     */
    var Login_user_type_flag: String? = null

    private var card_url_pref: String? = ""
    var user_Id: String? = null
    var message: String? = null
    var currentLanguage: String? = null
    /**
     * Numeric ID-type code posted as id_type. onCreate replaces this "243" default with
     * UserProfileRes.id_type, and each ID tab overwrites it with its own code.
     */
    var id_type: String? = "243"
    var item_data: UserProfileRes? = null
    var picker_code: CountryCodePicker? = null
    /**
     * Dial code of the picker as digits, such as "966". onCreate seeds it from the default
     * country, and the country-change listener keeps it current. It is posted as country_code and
     * compared with "966" in checkPhoneValidation.
     */
    var country_code: String? = null
    var old_email: String? = null
    var old_id: String? = null
    var UID: String? = null
    var idType_pointfixd: String? = null
    /**
     * Retry policy built in onCreate from socketTimeout. Only User_profileApi applies it;
     * Registration_update_api sets its own.
     */
    var policy: RetryPolicy? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The language is read before any view setup because later steps pick gravity, padding and
        // drawables from it. Only "en" counts as left-to-right, and only "ar" selects the Arabic
        // drawables.
        currentLanguage = LanguageHelper.getLanguageStatus(applicationContext)
        setContentView(R.layout.activity_create_account)
        txtSignup = findViewById(R.id.txtSignup)
        imgBack = findViewById(R.id.imgBack)
        maleText = findViewById(R.id.maleText)
        femaleTxt = findViewById(R.id.femaleTxt)
        txtSponsor = findViewById(R.id.txtSponsor)
        SponsorLinear = findViewById(R.id.SponsorLinear)
        conditions = findViewById(R.id.checkboxPayment)
        picker_code = findViewById(R.id.ccp)

        Lic_number = findViewById(R.id.licence_number)
        FirstNamea = findViewById(R.id.firstname)
        Last_namea = findViewById(R.id.secondname)
        ID_number = findViewById(R.id.id_number)
        Mobilenumber = findViewById(R.id.mobile_number_edi)
        Email_address = findViewById(R.id.Email_edit)
        password = findViewById(R.id.firstpassword)
        conf_password = findViewById(R.id.secondpassword)
        Sponcor_et = findViewById(R.id.sponsor_text)
        saudi_id = findViewById(R.id.saudi_id)
        iqama = findViewById(R.id.iqama)
        gcc_id = findViewById(R.id.gcc_id)
        passport = findViewById(R.id.passport)
        licence_number2 = findViewById(R.id.licence_number2)
        id_number2 = findViewById(R.id.id_number2)
        idNumberLinear2 = findViewById(R.id.idNumberLinear2)
        DriveLicenceLinear2 = findViewById(R.id.DriveLicenceLinear2)
        idNumberLinear = findViewById(R.id.idNumberLinear)
        DriveLicenceLinear = findViewById(R.id.DriveLicenceLinear)
        termCondition = findViewById(R.id.termCondition)
        // All four tabs share onClick, which tells them apart by view id.
        saudi_id!!.setOnClickListener(this)
        iqama!!.setOnClickListener(this)
        gcc_id!!.setOnClickListener(this)
        passport!!.setOnClickListener(this)
        // Removes the country with name code "IL" from the picker's list.
        picker_code!!.setExcludedCountries("IL")
        // Trims whitespace, then cuts the first name to 20 characters. Writing the cut text back
        // fires this watcher again, but the second pass sees 20 characters and only clears the
        // error, so the loop ends after one extra call. Example: pasting 25 letters leaves the
        // first 20, with the cursor at 20. Text of 20 characters or fewer is left as typed,
        // untrimmed.
        FirstNamea!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // The predicate drops leading and trailing characters at or below the space
                // character, the same set Java's String.trim removes.
                val newStr = s.toString().trim { it <= ' ' }
                if (newStr.length > 20) {
                    val first20chars = newStr.substring(0, 20)
                    FirstNamea!!.setText(first20chars)
                    FirstNamea!!.setSelection(20)
                } else {
                    if (newStr.length > 20) {
                        FirstNamea!!.error = "First Name should be 20 digits"
                    } else {
                        FirstNamea!!.error = null
                    }
                }
            }
        })
        // Same 20-character cap as the first name, applied to the last name.
        Last_namea!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val newStr = s.toString().trim { it <= ' ' }
                if (newStr.length > 20) {
                    val first20chars = newStr.substring(0, 20)
                    Last_namea!!.setText(first20chars)
                    Last_namea!!.setSelection(20)
                } else {
                    if (newStr.length > 20) {
                        Last_namea!!.error = "First Name should be 20 digits"
                    } else {
                        Last_namea!!.error = null
                    }
                }
            }
        })

        // Opens the terms page as a new activity on top of this one, so the signup screen stays in
        // the back stack.
        termCondition!!.setOnClickListener {
            val in1 = Intent(this@CreateAccountActivity, TermConditions::class.java)
            startActivity(in1)
        }

        // OR-ing the flag keeps any paint flags already set and adds the underline.
        termCondition!!.setPaintFlags(termCondition!!.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)


        // Caps the mobile number at 9 characters and shows an error while it is shorter. Example:
        // typing "0501234567" (10 characters) rewrites it as "050123456", keeping the leading
        // zero, while "5012" shows the 9-digit error until five more digits are entered. The
        // rewrite fires the watcher again with exactly 9 characters, which clears the error.
        Mobilenumber!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val newStr = s.toString().trim { it <= ' ' }
                if (newStr.length > 9) {
                    val first20chars = newStr.substring(0, 9)
                    Mobilenumber!!.setText(first20chars)
                    Mobilenumber!!.setSelection(9)
                } else {
                    if (newStr.length < 9) {
                        Mobilenumber!!.error = "Mobile number should be 9 digits"
                    } else {
                        Mobilenumber!!.error = null
                    }
                }
            }
        })


        // The new UserProfileRes instance is not read here. id_type comes from the class-level
        // field, so a type left by an earlier profile load stays in force until an ID tab is
        // tapped.
        item_data = UserProfileRes()
        id_type = UserProfileRes.id_type

        // socketTimeout is the initial timeout; the retry count and backoff multiplier are the
        // Volley defaults.
        policy = DefaultRetryPolicy(
            socketTimeout,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )

        // Both SharedPreferences fields point at the same "myPrefs" file. Each value is read once
        // here and is not refreshed later in the activity's life.
        sharedpreferences = getSharedPreferences("myPrefs", MODE_PRIVATE)
        // "0" is the default when no login is stored, which later selects the registration path.
        user_id = sharedpreferences!!.getString(Constants.LOGIN_USERID, "0")

        User_id_createlogin = sharedpreferences!!.getString(Constants.CREATE_LOGIN_USER, "0")
        picker_code!!.setDefaultCountryUsingNameCode("SA")
        country_code = picker_code!!.getDefaultCountryCode();
        sharedPreferences = getSharedPreferences("myPrefs", MODE_PRIVATE)
        // login_id and user_Id read the same LOGIN_USERID key and differ only in their defaults,
        // "0" versus null.
        login_id = sharedPreferences!!.getString(Constants.LOGIN_USERID, "0")
        user_Id = sharedPreferences!!.getString(Constants.LOGIN_USERID, null)
        card_url_pref = sharedPreferences!!.getString(Constants.LOAYALTY_CARD_URL, "")
        Loyalty_card = sharedPreferences!!.getString(Constants.LOAYALTY_CARD, "")
        Loyalty_points = sharedPreferences!!.getString(Constants.LOAYALTY_POINT, "")
        // Stores the login type in a class-level field of UserProfileRes, defaulting to
        // "Individual" when nothing is saved.
        UserProfileRes.Login_user_type = sharedPreferences!!.getString(
            Constants.LOGIN_USER_TYPE,
            "Individual"
        )
        Login_user_type_flag = sharedPreferences!!.getString(
            Constants.LOGIN_USER_TYPE_FLAG,
            "0"
        )
        // customer_id and userId fall back to "" when their keys are missing.
        customer_id = this.getSharedPreferences("myPrefs", MODE_PRIVATE)
            .getString("customer_id", "")
        userId = this.getSharedPreferences("myPrefs", MODE_PRIVATE)
            .getString(Constants.CREATE_LOGIN_USER, "")

        Log.d("userData1234", userId!!)
        // For "en" the phone and password inputs are left-aligned. For every other language they
        // are right-aligned and get pixel padding of 30 on top and 20 on the right, with 0 on the
        // left and bottom.
        if (currentLanguage.equals("en", ignoreCase = true)) {
            Mobilenumber!!.gravity = Gravity.LEFT
            password!!.gravity = Gravity.LEFT
            conf_password!!.gravity = Gravity.LEFT
        } else {
            Mobilenumber!!.gravity = Gravity.RIGHT
            Mobilenumber!!.setPadding(0, 30, 20, 0)
            password!!.gravity = Gravity.RIGHT
            password!!.setPadding(0, 30, 20, 0)
            conf_password!!.gravity = Gravity.RIGHT
            conf_password!!.setPadding(0, 30, 20, 0)
        }
        // Keeps country_code current after the user picks another country, so validation and the
        // request both use the latest dial code.
        picker_code!!.setOnCountryChangeListener {
            country_code = picker_code!!.getSelectedCountryCode();
        }
        imgBack!!.setOnClickListener { finish() }

        // In the Arabic layout each gender tap swaps the two backgrounds so that exactly one shows
        // the selected style, and records the choice in selectedGender. The back arrow uses a
        // flipped icon for right-to-left reading.
        if (currentLanguage == "ar") {
            imgBack!!.setImageResource(R.drawable.flip_icon_back)
            femaleTxt!!.setBackgroundResource(R.drawable.back_new_lng_draw)
            maleText!!.setBackgroundResource(R.drawable.male_bg_ar)
            maleText!!.setOnClickListener {
                maleText!!.setBackgroundResource(R.drawable.male_bg_ar)
                femaleTxt!!.setBackgroundResource(R.drawable.back_new_lng_draw)
                selectedGender = "Male"
            }
            femaleTxt!!.setOnClickListener {
                maleText!!.setBackgroundResource(R.drawable.eng_back_new_lng_draw)
                femaleTxt!!.setBackgroundResource(R.drawable.male_bg)
                selectedGender = "Female"
            }
        } else {
            // Outside Arabic, male starts highlighted, and the taps below only restyle the two
            // labels.
            imgBack!!.setImageResource(R.drawable.back_whit_icon)
            maleText!!.setBackgroundResource(R.drawable.male_bg)
            femaleTxt!!.setBackgroundResource(R.drawable.eng_back_new_lng_draw)
            maleText!!.setOnClickListener {
                if (currentLanguage == "ar") {
                    maleText!!.setBackgroundResource(R.drawable.male_bg_ar)
                    femaleTxt!!.setBackgroundResource(R.drawable.saudiid_bg)
                } else {
                    maleText!!.setBackgroundResource(R.drawable.male_bg)
                    femaleTxt!!.setBackgroundResource(R.drawable.saudiid_bg)
                }
            }
            femaleTxt!!.setOnClickListener {
                if (currentLanguage == "ar") {
                    maleText!!.setBackgroundResource(R.drawable.saudiid_bg)
                    femaleTxt!!.setBackgroundResource(R.drawable.male_bg_ar)
                } else {
                    maleText!!.setBackgroundResource(R.drawable.saudiid_bg)
                    femaleTxt!!.setBackgroundResource(R.drawable.new_background_data)
                }
            }
        }
        // The signup label starts validation and, when it passes, the network request.
        txtSignup!!.setOnClickListener { performSignup() }
        val value = this.getSharedPreferences("myPrefs", MODE_PRIVATE)
            .getString("user_idsign", "")
        Log.d("fhgzbn", value!!)
    }

    /**
     * Every tab is first reset to its idle background so that only the tapped one ends up
     * highlighted. Each branch then sets selectedIdType and the id_type code posted by getParams,
     * shows one input pair and hides the other.
     */
    override fun onClick(v: View) {
        saudi_id!!.setBackgroundResource(R.drawable.saudiid_bg)
        iqama!!.setBackgroundResource(R.drawable.gccid_bg)
        gcc_id!!.setBackgroundResource(R.drawable.gccid_bg)
        passport!!.setBackgroundResource(R.drawable.passport_bg)
        when (v.id) {
            // Saudi ID uses the second input pair. The sponsor row is hidden with INVISIBLE, which
            // keeps its space in the layout, unlike GONE.
            R.id.saudi_id -> {
                saudi_id!!.setBackgroundResource(R.drawable.male_bg)
                selectedIdType = "Saudi ID"
                id_type = "243"

                txtSponsor!!.visibility = View.GONE
                SponsorLinear!!.visibility = View.INVISIBLE

                idNumberLinear2!!.visibility = View.VISIBLE
                idNumberLinear!!.visibility = View.GONE
                DriveLicenceLinear2!!.visibility = View.VISIBLE
                DriveLicenceLinear!!.visibility = View.GONE

                // Mirrors the ID into the disabled licence input. Each edit of 10 characters or
                // fewer copies the trimmed text into licence_number2. An 11th character cuts the
                // ID to 10, and that rewrite fires the watcher again, which then copies those 10
                // characters. Example: typing "1234567890" leaves the licence input at
                // "1234567890".
                id_number2!!.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable) {
                        val newStr = s.toString().trim { it <= ' ' }
                        if (newStr.length > 10) {
                            val first20chars = newStr.substring(0, 10)
                            id_number2!!.setText(first20chars)
                            id_number2!!.setSelection(id_number2!!.text.length)
                        } else {
                            licence_number2!!.setText(newStr)
                            licence_number2!!.setSelection(licence_number2!!.text.length)
                        }
                    }
                })

                // The licence input is disabled so it changes only through the mirror. Clearing
                // the ID after the watcher is attached runs the watcher on empty text, so the
                // licence input is emptied too, even before its own clear.
                licence_number2!!.isEnabled = false
                id_number2!!.setText(null)
                licence_number2!!.setText(null)
            }
            // GCC ID uses the first input pair, where the ID and the licence are typed separately.
            // Each is capped at 20 trimmed characters in the same way as the names.
            R.id.gcc_id -> {
                gcc_id!!.setBackgroundResource(R.drawable.iqama_bg)
                selectedIdType = "GCC ID"
                id_type = "32396"

                idNumberLinear2!!.visibility = View.GONE
                idNumberLinear!!.visibility = View.VISIBLE
                DriveLicenceLinear2!!.visibility = View.GONE
                DriveLicenceLinear!!.visibility = View.VISIBLE
                ID_number!!.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable) {
                        val newStr = s.toString().trim { it <= ' ' }
                        if (newStr.length > 20) {
                            val first20chars = newStr.substring(0, 20)
                            ID_number!!.setText(first20chars)
                            ID_number!!.setSelection(20)
                        } else {
                            if (newStr.length > 20) {
                                ID_number!!.error = "First Name should be 20 digits"
                            } else {
                                ID_number!!.error = null
                            }
                        }
                    }
                })
                Lic_number!!.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable) {
                        val newStr = s.toString().trim { it <= ' ' }
                        if (newStr.length > 20) {
                            val first20chars = newStr.substring(0, 20)
                            Lic_number!!.setText(first20chars)
                            Lic_number!!.setSelection(20)
                        } else {
                            if (newStr.length > 20) {
                                Lic_number!!.error = "First Name should be 20 digits"
                            } else {
                                Lic_number!!.error = null
                            }
                        }
                    }
                })

                // Starts this pair empty each time the tab is chosen.
                ID_number!!.setText(null)
                Lic_number!!.setText(null)

                txtSponsor!!.visibility = View.GONE
                SponsorLinear!!.visibility = View.INVISIBLE
            }
            // Iqama shares the Saudi ID behaviour: the second pair, with the licence mirrored from
            // a 10-character ID. It is the only tab that shows the sponsor label and row.
            R.id.iqama -> {
                iqama!!.setBackgroundResource(R.drawable.iqama_bg)
                selectedIdType = "Iqama ID"
                id_type = "68"

                txtSponsor!!.visibility = View.VISIBLE
                SponsorLinear!!.visibility = View.VISIBLE

                idNumberLinear2!!.visibility = View.VISIBLE
                idNumberLinear!!.visibility = View.GONE

                DriveLicenceLinear2!!.visibility = View.VISIBLE
                DriveLicenceLinear!!.visibility = View.GONE

                id_number2!!.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable) {
                        val newStr = s.toString().trim { it <= ' ' }
                        if (newStr.length > 10) {
                            val first20chars = newStr.substring(0, 10)
                            id_number2!!.setText(first20chars)
                            id_number2!!.setSelection(id_number2!!.text.length)
                        } else {
                            licence_number2!!.setText(newStr)
                            licence_number2!!.setSelection(licence_number2!!.text.length)
                        }
                    }
                })

                licence_number2!!.isEnabled = false
                id_number2!!.setText(null)
                licence_number2!!.setText(null)
            }
            // Passport uses the first pair like GCC ID. Its sponsor row is hidden with GONE, so
            // the row's space collapses as well.
            R.id.passport -> {
                passport!!.setBackgroundResource(R.drawable.new_background_data)
                selectedIdType = "Passport"
                id_type = "69"

                idNumberLinear2!!.visibility = View.GONE
                idNumberLinear!!.visibility = View.VISIBLE
                DriveLicenceLinear2!!.visibility = View.GONE
                DriveLicenceLinear!!.visibility = View.VISIBLE

                ID_number!!.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable) {
                        val newStr = s.toString().trim { it <= ' ' }
                        if (newStr.length > 20) {
                            val first20chars = newStr.substring(0, 20)
                            ID_number!!.setText(first20chars)
                            ID_number!!.setSelection(20)
                        } else {
                            if (newStr.length > 20) {
                                ID_number!!.error = "First Name should be 20 digits"
                            } else {
                                ID_number!!.error = null
                            }
                        }
                    }
                })
                Lic_number!!.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable) {
                        val newStr = s.toString().trim { it <= ' ' }
                        if (newStr.length > 20) {
                            val first20chars = newStr.substring(0, 20)
                            Lic_number!!.setText(first20chars)
                            Lic_number!!.setSelection(20)
                        } else {
                            if (newStr.length > 20) {
                                Lic_number!!.error = "First Name should be 20 digits"
                            } else {
                                Lic_number!!.error = null
                            }
                        }
                    }
                })

                ID_number!!.setText(null)
                Lic_number!!.setText(null)

                txtSponsor!!.visibility = View.GONE
                SponsorLinear!!.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the profile URL by appending "&user_id=" and userId, the CREATE_LOGIN_USER value, to
     * Urls.get_user_info.
     */
    private fun checkUserProfileApi() {
        if (!login_id.equals("0", ignoreCase = true)) {
            User_profileApiAutofill(Urls.get_user_info + "&user_id=" + userId)
        }
        if (customer_id.equals("0", ignoreCase = true)) {
            User_profileApiAutofill(Urls.get_user_info + "&user_id=" + userId)
        } else {
            User_profileApiAutofill(Urls.get_user_info + "&user_id=" + userId)
        }
    }

    /**
     * Nothing happens unless the terms checkbox is ticked. When ValidAdress fails, the mobile
     * error is refreshed from the trimmed text; for example, "50123" still shows the 9-digit error
     * even if another field caused the failure.
     */
    private fun performSignup() {
        if (conditions!!.isChecked()) {
            if (ValidAdress()) {
                Registration_update_api(Urls.registration_user);
            } else {
                if (Mobilenumber!!.getText().toString().trim { it <= ' ' }.length < 9) {
                    Mobilenumber!!.setError("Mobile number should be 9 digits")
                } else {
                    Mobilenumber!!.error = null
                }
            }
        }
    }

    /**
     * Loads the stored profile with a GET and prefills the form. The dialog is non-cancellable, so
     * the user waits for the response, and both listeners dismiss it. Status "0" changes nothing.
     * Status "-1" logs the user out and closes every activity of the task with finishAffinity. Any
     * other status copies response.user_data into UserProfileRes. A missing key throws
     * JSONException at its getString, which skips the remaining fields and shows the exception
     * message in a toast.
     */
    private fun User_profileApiAutofill(url: String) {
        Log.e(AppController.TAG, url)
        pDialog = ProgressDialog(this)
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        pDialog!!.setCancelable(false)
        val jsonReq = StringRequest(Request.Method.GET, url, Response.Listener { response ->
            Log.d(AppController.TAG, response)
            try {
                val jObj = JSONObject(response)
                if (jObj.getString("status").equals("0", ignoreCase = true)) {
                } else if (jObj.getString("status").equals("-1", ignoreCase = true)) {
                    jObj.getString("message")
                    Constants.Logout(applicationContext)
                    finishAffinity()
                } else {
                    UserProfileRes.bookingcounts = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getString("user_bookings_count")

                    UserProfileRes.first_name = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getString("first_name")
                    UserProfileRes.last_name = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getString("last_name")
                    UserProfileRes.dob = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getString("dob")
                    UserProfileRes.id_no = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getString("id_no")
                    UserProfileRes.id_type = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getString("id_type")
                    UserProfileRes.license_no = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getString("license_no")
                    UserProfileRes.license_expiry_date = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getString("license_expiry_date")
                    UserProfileRes.id_expiry_date = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getString("id_expiry_date")
                    UserProfileRes.eng_nationality = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getString("eng_nationality")
                    UserProfileRes.arb_nationality = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getString("arb_nationality")
                    UserProfileRes.id_image = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getString("id_image")
                    UserProfileRes.license_image = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getString("license_image")
                    UserProfileRes.address_street = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getString("address_street")
                    UserProfileRes.address_city = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getString("address_city")
                    UserProfileRes.address_state = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getString("address_state")
                    UserProfileRes.address_post_code = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getString("address_post_code")
                    UserProfileRes.address_country = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getString("address_country")
                    UserProfileRes.email = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getString("email")
                    UserProfileRes.gender = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getString("gender")
                    UserProfileRes.sponsor = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getString("sponsor")
                    UserProfileRes.number_single = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getJSONObject("mobile_no")
                        .getString("number")
                    UserProfileRes.country_code = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getJSONObject("mobile_no")
                        .getString("country_code")
                    // The country code must be plain digits, such as "966" giving 966, for toInt
                    // to parse it; the picker then selects the country with that dial code.
                    picker_code!!.setCountryForPhoneCode(UserProfileRes.country_code.toInt())

                    FirstNamea!!.setText(UserProfileRes.first_name)
                    Last_namea!!.setText(UserProfileRes.last_name)
                    Mobilenumber!!.setText(UserProfileRes.number_single)
                    Email_address!!.setText(UserProfileRes.email)

                    Lic_number!!.setText(UserProfileRes.license_no)
                    ID_number!!.setText(UserProfileRes.id_no)
                    // The licence input is locked after the prefill, so the loaded licence number
                    // is kept.
                    Lic_number!!.isEnabled = false

                    // 243 = Saudi ID, 68 = Iqama, 69 = Passport, 32396 = GCC ID
                    when (UserProfileRes.id_type) {
                        "32396" -> if (UserProfileRes.license_no != null) {
                            Lic_number!!.setText(UserProfileRes.license_no)
                        } else {
                            Lic_number!!.setText("")
                        }
                        "243" -> {
                            // For Saudi ID and Iqama the licence input takes digits only, and
                            // AutoFillLic adds an ID watcher before the licence number is written
                            // again.
                            Lic_number!!.inputType = InputType.TYPE_CLASS_NUMBER
                            AutoFillLic()
                            if (UserProfileRes.license_no != null) {
                                Lic_number!!.setText(UserProfileRes.license_no)
                            } else {
                                Lic_number!!.setText("")
                            }
                        }
                        "68" -> {
                            run {
                                Lic_number!!.inputType = InputType.TYPE_CLASS_NUMBER
                                AutoFillLic()
                            }
                            if (UserProfileRes.license_no != null) {
                                Lic_number!!.setText(UserProfileRes.license_no)
                            } else {
                                Lic_number!!.setText("")
                            }
                        }
                        "69" -> {
                            run {
                                if (UserProfileRes.license_no != null) {
                                    Lic_number!!.setText(UserProfileRes.license_no)
                                } else {
                                    Lic_number!!.setText("")
                                }
                            }
                        }
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Toast.makeText(
                    applicationContext,
                    "Error: " + e.message,
                    Toast.LENGTH_LONG
                ).show()
            }
            // Runs after both the success path and a caught JSONException, so the dialog closes
            // either way.
            pDialog!!.dismiss()
        }, Response.ErrorListener { error ->
            VolleyLog.d(AppController.TAG, "Error: " + error.message)
            Toast.makeText(applicationContext, error.message, Toast.LENGTH_SHORT)
                .show()
            pDialog!!.dismiss()
        })
        AppController.getInstance()?.addToRequestQueue(jsonReq)
    }

    /**
     * Posts the form to the given URL. The progress dialog is a local variable, separate from the
     * pDialog field, and both listeners dismiss it. Status "0" shows the server message in
     * error_popup. Status "-1" toasts the message, logs out and finishes every activity in the
     * task. Any other status shows the registration dialog when user_id is "0" and the update
     * dialog otherwise. A JSONException or a network error only dismisses the dialog.
     */
    private fun Registration_update_api(url: String) {
        val pDialog = ProgressDialog(this)
        pDialog.setMessage("Loading...")
        pDialog.setCancelable(false)
        pDialog.show()
        val jsonReq1: StringRequest = object : StringRequest(
            Method.POST, url,
            Response.Listener { response ->
                Log.d(AppController.TAG, response)
                try {
                    val jObj = JSONObject(response)
                    if (jObj.getString("status").equals("0", ignoreCase = true)) {
                        message = jObj.getString("message")
                        error_popup(message!!)
                    } else if (jObj.getString("status")
                            .equals("-1", ignoreCase = true)
                    ) {
                        val msg = jObj.getString("message")
                        Toast.makeText(applicationContext, msg, Toast.LENGTH_LONG).show()
                        Constants.Logout(applicationContext)
                        finishAffinity()
                    } else {
                        if ((user_id == "0")) {
                            message = jObj.getString("message")
                            sucess_reg(message!!)
                        } else {
                            message = jObj.getString("message")
                            sucess_update(message!!)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                pDialog.dismiss()
            },
            Response.ErrorListener { error ->
                VolleyLog.d(AppController.TAG, "Error: " + error.message)
                pDialog.dismiss()
            }) {

            // Volley calls getParams when it builds the form body on its network thread after
            // queueing, so the fields are read at send time. Each value is dereferenced with !!,
            // so every field, including id_type and country_code, must be non-null by then. The
            // name, mobile, ID, licence and sponsor values arrive already URL-encoded from
            // ValidAdress.
            override fun getParams(): MutableMap<String, String> {
                val params: MutableMap<String, String> =
                    HashMap()
                params["user_id"] = user_id!!
                params["login_user_type_flag"] = Login_user_type_flag!!
                params["first_name"] = FirstNam!!
                params["last_name"] = Last_nam!!
                params["mobile_number"] = Mobilenumbe!!
                params["email"] = Email_addres!!
                params["id_type"] = id_type!!
                params["id_no"] = ID_numbe!!
                params["password"] = passwor!!
                params["confirm_password"] = conf_passwor!!
                params["license_and_iqama_no"] = Lic_numbe!!
                params["sponsor_name"] = Sponsor!!
                params["country_code"] = country_code!!
                return params
            }
        }
        // 90000 ms initial timeout, with Volley's default retry count and backoff multiplier, for
        // the registration call.
        jsonReq1.setRetryPolicy(
            DefaultRetryPolicy(
                90000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )

        AppController.getInstance()?.addToRequestQueueWithLogging(jsonReq1)
    }

    /**
     * Shows msg in the server_error layout as an untitled dialog the user can dismiss with back.
     * The text is set after show, which works because setContentView has already inflated the
     * view.
     */
    fun error_Server(msg: String?) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.server_error)
        dialog.setCancelable(true)
        dialog.show()
        val txt_msg = dialog.findViewById<View>(R.id.error) as TextView
        txt_msg.text = msg
    }

    /**
     * Same untitled, cancellable pattern with the servermessage layout; Registration_update_api
     * uses it for a status "0" reply.
     */
    fun error_popup(msg: String?) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.servermessage)
        dialog.setCancelable(true)
        dialog.show()
        val error_msg = dialog.findViewById<View>(R.id.error_msg) as TextView
        error_msg.text = msg
    }

    /**
     * After a successful registration the user reaches MainActivity either by tapping OK or
     * automatically after 1000 ms. The one-element array is a mutable flag shared by the two
     * lambdas, and it makes the second path do nothing. Example: a tap at 400 ms sets the flag,
     * navigates and dismisses, and the timer at 1000 ms finds true and returns.
     */
    fun sucess_reg(msg: String?) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.thanku_registration_popup)
        dialog.setCancelable(true)
        dialog.show()
        val btn_ok = dialog.findViewById<View>(R.id.reg_thanku_bt) as Button
        val user_msg = dialog.findViewById<View>(R.id.reg_sucess) as TextView
        user_msg.text = msg
        val isNavigated = booleanArrayOf(false)
        btn_ok.setOnClickListener {
            isNavigated[0] = true
            val intentMessage = Intent(applicationContext, MainActivity::class.java)
            // The extra passes the fragment key and tag to MainActivity as plain strings; the
            // timed path sends the same pair.
            intentMessage.putExtra("fragment_to_openAccount", "desired_fragment_tagaccount")
            startActivity(intentMessage)
            dialog.dismiss()
        }
        // Navigate automatically if the button was not pressed within a second
        Handler().postDelayed({
            if (!isNavigated[0]) {
                val intentMessage =
                    Intent(applicationContext, MainActivity::class.java)
                intentMessage.putExtra(
                    "fragment_to_openAccount",
                    "desired_fragment_tagaccount"
                )
                startActivity(intentMessage)
                dialog.dismiss()
            }
        }, 1000)
    }

    /**
     * Confirms a profile update with the forgot_sucess_popup layout; unlike the registration
     * dialog, it stays on this screen.
     */
    fun sucess_update(msg: String?) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.forgot_sucess_popup)
        dialog.setCancelable(true)
        dialog.show()
        val msg_show = dialog.findViewById<View>(R.id.forgot_responce_txt) as TextView
        msg_show.text = msg
    }

    /**
     * Loads the profile for editing. Besides filling the form like User_profileApiAutofill, it
     * stores old_email and old_id, disables all four ID tabs and ID_number so the ID type and
     * number cannot change, and highlights the stored type's tab. The sponsor row is shown only
     * for type "68". It applies policy, the 800000 ms timeout, and on a network error only
     * dismisses upDialog.
     */
    private fun User_profileApi(url: String) {
        upDialog = ProgressDialog(this)
        upDialog!!.setMessage("Loading...")
        upDialog!!.show()
        upDialog!!.setCancelable(false)
        val jsonReq = StringRequest(Request.Method.GET, url, Response.Listener { response ->
            Log.d(AppController.TAG, response)
            try {
                val jObj = JSONObject(response)
                if (jObj.getString("status").equals("0", ignoreCase = true)) {
                } else if (jObj.getString("status").equals("-1", ignoreCase = true)) {
                    jObj.getString("message")
                    Constants.Logout(applicationContext)
                    finishAffinity()
                } else {
                    UserProfileRes.first_name = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getString("first_name")
                    UserProfileRes.last_name = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getString("last_name")
                    UserProfileRes.eng_id_title = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getString("eng_id_title")
                    UserProfileRes.arb_id_title = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getString("arb_id_title")
                    UserProfileRes.id_no = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getString("id_no")
                    UserProfileRes.id_type = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getString("id_type")
                    UserProfileRes.license_expiry_date =
                        jObj.getJSONObject("response").getJSONObject("user_data")
                            .getString("license_expiry_date")
                    UserProfileRes.id_expiry_date = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getString("id_expiry_date")
                    UserProfileRes.eng_nationality = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getString("eng_nationality")
                    UserProfileRes.arb_nationality = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getString("arb_nationality")
                    UserProfileRes.id_image = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getString("id_image")
                    UserProfileRes.license_image = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getString("license_image")
                    UserProfileRes.email =
                        jObj.getJSONObject("response").getJSONObject("user_data")
                            .getString("email")
                    UserProfileRes.sponsor = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getString("sponsor")
                    UserProfileRes.uid = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getString("uid")
                    UserProfileRes.license_no = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getString("license_no")
                    UserProfileRes.number_single = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getJSONObject("mobile_no")
                        .getString("number")
                    UserProfileRes.country_code = jObj.getJSONObject("response")
                        .getJSONObject("user_data").getJSONObject("mobile_no")
                        .getString("country_code")
                    picker_code!!.setCountryForPhoneCode(UserProfileRes.country_code.toInt())

                    FirstNamea!!.setText(UserProfileRes.first_name)
                    Last_namea!!.setText(UserProfileRes.last_name)
                    Mobilenumber!!.setText(UserProfileRes.number_single)
                    Email_address!!.setText(UserProfileRes.email)
                    // old_email and old_id keep the values as loaded, before the user edits
                    // anything.
                    old_email = UserProfileRes.email
                    old_id = UserProfileRes.id_no
                    ID_number!!.setText(UserProfileRes.id_no)
                    Lic_number!!.setText(UserProfileRes.license_no)
                    passport!!.isEnabled = false
                    saudi_id!!.isEnabled = false
                    iqama!!.isEnabled = false
                    gcc_id!!.isEnabled = false
                    ID_number!!.isEnabled = false

                    when (UserProfileRes.id_type) {
                        "32396" -> {
                            gcc_id!!.setBackgroundResource(R.drawable.iqama_bg)
                            gcc_id!!.setText("GCC ID")
                            SponsorLinear!!.visibility = View.GONE
                        }
                        "243" -> {
                            saudi_id!!.setBackgroundResource(R.drawable.male_bg)
                            saudi_id!!.text = "Saudi ID"
                            SponsorLinear!!.visibility = View.GONE
                        }
                        "69" -> {
                            passport!!.setBackgroundResource(R.drawable.male_bg_ar)
                            passport!!.text = "Passport"
                            SponsorLinear!!.visibility = View.GONE
                        }
                        "68" -> {
                            iqama!!.setBackgroundResource(R.drawable.iqama_bg)
                            iqama!!.text = "Iqama"
                            SponsorLinear!!.visibility = View.VISIBLE
                        }
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                Toast.makeText(
                    applicationContext,
                    "Error: " + e.message,
                    Toast.LENGTH_LONG
                ).show()
            }
            upDialog!!.dismiss()
        }, Response.ErrorListener { error ->
            VolleyLog.d(AppController.TAG, "Error: " + error.message)
            upDialog!!.dismiss()
        })
        jsonReq.setRetryPolicy(policy)
        AppController.getInstance()?.addToRequestQueue(jsonReq)
    }

    /**
     * Copies every input into the String fields and checks them in a fixed order. It returns false
     * at the first missing value after setting that input's error, and inputs after it keep
     * whatever error they showed before. Names, mobile, IDs, licence and sponsor are URL-encoded
     * as UTF-8, so "ab cd" becomes "ab+cd", while email and passwords stay raw. When every check
     * passes, checkPhoneValidation decides the result.
     */
    fun ValidAdress(): Boolean {
        try {
            Lic_number = findViewById(R.id.licence_number)
            FirstNam = URLEncoder.encode(FirstNamea!!.text.toString(), "UTF-8")
            Last_nam = URLEncoder.encode(Last_namea!!.text.toString(), "UTF-8")
            Mobilenumbe = URLEncoder.encode(Mobilenumber!!.text.toString(), "UTF-8")
            Email_addres = Email_address!!.text.toString()
            // ID_number belongs to the GCC ID and Passport pair. When it is empty, it encodes to
            // "" and the line below reads the Saudi ID and Iqama input instead.
            ID_numbe = URLEncoder.encode(ID_number!!.text.toString(), "UTF-8")
            // Fall back to the second ID field when the first one is empty
            if (null == ID_numbe || ID_numbe!!.isEmpty()) {
                ID_numbe = URLEncoder.encode(id_number2!!.text.toString(), "UTF-8")
            }
            passwor = password!!.text.toString()
            conf_passwor = conf_password!!.text.toString()
            // When the first licence input is empty, the licence falls back to licence_number2,
            // which the Saudi ID and Iqama tabs fill from the mirrored ID.
            Lic_numbe = URLEncoder.encode(Lic_number!!.text.toString(), "UTF-8")
            if (null == Lic_number || Lic_numbe!!.isEmpty()) {
                Lic_numbe = URLEncoder.encode(licence_number2!!.text.toString(), "UTF-8")
            }
            Sponsor = URLEncoder.encode(Sponcor_et!!.text.toString(), "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        if (selectedIdType.equals("selectedIdType", ignoreCase = true)) {
            if (Sponsor == null) {
                Sponcor_et!!.error = resources.getString(R.string.sponsor_name)
                return false
            } else if (Sponsor!!.isEmpty()) {
                Sponcor_et!!.error = resources.getString(R.string.sponsor_name)
                return false
            }
        }
        if (FirstNam == null) {
            FirstNamea!!.error = resources.getString(R.string.firstname)
            return false
        } else if (FirstNam!!.isEmpty() || FirstNam.equals("", ignoreCase = true)) {
            FirstNamea!!.error = resources.getString(R.string.firstname)
            return false
        } else {
            // Passing clears an error left on the first name by an earlier attempt.
            FirstNamea!!.error = null
        }
        if (Last_nam == null) {
            Last_namea!!.error = resources.getString(R.string.lastname)
            return false
        } else if (Last_nam!!.isEmpty() || Last_nam.equals("", ignoreCase = true)) {
            Last_namea!!.error = resources.getString(R.string.lastname)
            return false
        } else {
            Last_namea!!.error = null
        }
        Mobilenumber!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val newStr = s.toString().trim { it <= ' ' }
                if (newStr.length > 9) {
                    val first20chars = newStr.substring(0, 9)
                    Mobilenumber!!.setText(first20chars)
                    Mobilenumber!!.setSelection(9)
                } else {
                    if (newStr.length < 9) {
                        Mobilenumber!!.error = "Mobile number should be 9 digits"
                    } else {
                        Mobilenumber!!.error = null
                    }
                }
            }
        })
        // Here the mobile number only has to be non-empty; checkPhoneValidation checks its exact
        // length for Saudi numbers at the end.
        if (Mobilenumbe == null) {
            Mobilenumber!!.error = "Mobile number should be 9 digits"
            return false
        } else if (Mobilenumbe!!.isEmpty() || Mobilenumbe.equals("", ignoreCase = true)) {
            Mobilenumber!!.error = "Mobile number should be 9 digits"
            return false
        } else {
            Mobilenumber!!.error = null
        }
        // The email only has to be non-empty; no format check is made here.
        if (Email_addres == null) {
            Email_address!!.error = resources.getString(R.string.email)
            return false
        } else if (Email_addres!!.isEmpty() || Email_addres.equals("", ignoreCase = true)) {
            Email_address!!.error = resources.getString(R.string.email)
            return false
        } else {
            Email_address!!.error = null
        }
        // After the fallback, ID_numbe is empty only when both ID inputs are empty; the error text
        // always goes on ID_number.
        if (ID_numbe == null) {
            ID_number!!.error = resources.getString(R.string.idnumber)
            return false
        } else if (ID_numbe!!.isEmpty() || ID_numbe.equals("", ignoreCase = true)) {
            ID_number!!.error = resources.getString(R.string.idnumber)
            return false
        } else {
            ID_number!!.error = null
        }
        // Required for every ID type. For Saudi ID and Iqama the licence is the mirrored ID, so it
        // is empty only when that ID is empty.
        if (Lic_numbe == null) {
            Lic_number!!.error = "Enter Licence No"
            return false
        } else if (Lic_numbe!!.isEmpty() || Lic_numbe.equals("", ignoreCase = true)) {
            Lic_number!!.error = "Enter Licence No"
            return false
        } else {
            Lic_number!!.error = null
        }
        // The sponsor is required only when the class-level UserProfileRes.id_type is "68";
        // onClick sets the activity's id_type, not this field.
        if (UserProfileRes.id_type != null && UserProfileRes.id_type.equals(
                "68",
                ignoreCase = true
            )
        ) {
            if (Sponsor == null) {
                Sponcor_et!!.error = resources.getString(R.string.sponser)
                return false
            } else if (Sponsor!!.isEmpty() || Sponsor.equals("", ignoreCase = true)) {
                Sponcor_et!!.error = resources.getString(R.string.sponser)
                return false
            }
        }
        // Passwords are demanded only for a new registration, when user_id is "0". A mismatch such
        // as "abc1" against "abc2" returns false without setting any error text.
        if ((user_id == "0")) {
            if (passwor == null) {
                password!!.error = resources.getString(R.string.password)
                return false
            } else if (passwor!!.isEmpty() || passwor.equals("", ignoreCase = true)) {
                password!!.error = resources.getString(R.string.password)
                return false
            } else {
                password!!.error = null
            }
            if (conf_passwor == null) {
                conf_password!!.error = resources.getString(R.string.password)
                return false
            } else if (conf_passwor!!.isEmpty() || conf_passwor.equals("", ignoreCase = true)) {
                conf_password!!.error = resources.getString(R.string.password)
                return false
            } else {
                conf_password!!.error = null
            }
            if (passwor!!.isEmpty() || passwor != conf_passwor) {
                return false
            }
        }

        // checkPhoneValidation gives the final result, so a Saudi number of the wrong length fails
        // even after every field has passed.
        return checkPhoneValidation()
    }

    /**
     * Applies only to dial code "966": the raw, untrimmed text must then be exactly 9 characters,
     * so "501234567" passes and "50123456" fails. Every other dial code passes with any non-empty
     * number, which ValidAdress has already required.
     */
    private fun checkPhoneValidation(): Boolean {
        return if (country_code.equals("966", ignoreCase = true)) {
            Log.d(
                AppController.TAG,
                "checkPhoneValidation: Phone Number Length " + Mobilenumber!!.length()
            )
            Mobilenumber!!.length() == 9
        } else {
            true
        }
    }

    /**
     * A variant of ValidAdress that URL-encodes every input, including email and passwords, and
     * reads only the first ID and licence pair. It requires a password whatever user_id holds and
     * shows a toast whenever the stored type is not "68". It ends with the same phone check.
     */
    fun ValidAdress2(): Boolean {
        try {
            FirstNam = URLEncoder.encode(FirstNamea!!.text.toString(), "UTF-8")
            Last_nam = URLEncoder.encode(Last_namea!!.text.toString(), "UTF-8")
            Mobilenumbe = URLEncoder.encode(Mobilenumber!!.text.toString(), "UTF-8")
            Email_addres = URLEncoder.encode(Email_address!!.text.toString(), "UTF-8")
            ID_numbe = URLEncoder.encode(ID_number!!.text.toString(), "UTF-8")
            passwor = URLEncoder.encode(password!!.text.toString(), "UTF-8")
            conf_passwor = URLEncoder.encode(
                conf_password!!.text.toString(),
                "UTF-8"
            )
            Lic_numbe = URLEncoder.encode(Lic_number!!.text.toString(), "UTF-8")
            Sponsor = URLEncoder.encode(Sponcor_et!!.text.toString(), "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        if (FirstNam == null) {
            FirstNamea!!.error = resources.getString(R.string.firstname)
            return false
        } else if (FirstNam!!.isEmpty() || FirstNam.equals("", ignoreCase = true)) {
            FirstNamea!!.error = resources.getString(R.string.firstname)
            return false
        }
        if (Last_nam == null) {
            Last_namea!!.error = resources.getString(R.string.lastname)
            return false
        } else if (Last_nam!!.isEmpty() || Last_nam.equals("", ignoreCase = true)) {
            Last_namea!!.error = resources.getString(R.string.lastname)
            return false
        }
        if (Mobilenumbe == null) {
            Mobilenumber!!.error = resources.getString(R.string.mobilenumber)
            return false
        } else if (Mobilenumbe!!.isEmpty() || Mobilenumbe.equals("", ignoreCase = true)) {
            Mobilenumber!!.error = resources.getString(R.string.mobilenumber)
            return false
        }
        if (Email_addres == null) {
            Email_address!!.error = resources.getString(R.string.email)
            return false
        } else if (Email_addres!!.isEmpty() || Email_addres.equals("", ignoreCase = true)) {
            Email_address!!.error = resources.getString(R.string.email)
            return false
        }
        if (ID_numbe == null) {
            ID_number!!.error = resources.getString(R.string.idnumber)
            return false
        } else if (ID_numbe!!.isEmpty() || ID_numbe.equals("", ignoreCase = true)) {
            ID_number!!.error = resources.getString(R.string.idnumber)
            return false
        }
        if (UserProfileRes.id_type != null && UserProfileRes.id_type.equals(
                "68",
                ignoreCase = true
            )
        ) {
            if (Sponsor == null) {
                Sponcor_et!!.error = resources.getString(R.string.sponser)
                return false
            } else if (Sponsor!!.isEmpty() || Sponsor.equals("", ignoreCase = true)) {
                Sponcor_et!!.error = resources.getString(R.string.sponser)
                return false
            }
        } else {
            Toast.makeText(this@CreateAccountActivity, "null object Ref", Toast.LENGTH_LONG)
                .show()
        }

        if ((user_id == "0")) {
            if (passwor == null) {
                password!!.error = resources.getString(R.string.password)
                return false
            } else if (passwor!!.isEmpty() || passwor.equals("", ignoreCase = true)) {
                password!!.error = resources.getString(R.string.password)
                return false
            }
        }
        if (passwor == null) {
            password!!.error = resources.getString(R.string.password)
            return false
        } else if (passwor!!.isEmpty() || passwor.equals("", ignoreCase = true)) {
            password!!.error = resources.getString(R.string.password)
            return false
        }
        return checkPhoneValidation()
    }

    /**
     * Attaches a watcher to ID_number and disables Lic_number, so the licence input changes only
     * from code. The watcher acts only when the whole ID text equals "68" or "243"; it then sets
     * an error or copies the text into Lic_number, and it stores the text in UserInfoNewReg.id_no.
     */
    fun AutoFillLic() {
        ID_number!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString() == "68" || s.toString() == "243") {
                    if (s.length < 10) {
                        ID_number!!.error =
                            resources.getString(R.string.invalidid)
                    } else {
                        Lic_number!!.setText(s)
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
                if (s.toString() == "68" || s.toString() == "243") {
                    if (s.length <= 20) {
                        UserInfoNewReg.id_no = s.toString()
                    }
                }
            }
        })
        Lic_number!!.isEnabled = false
    }

    private val isLoggedIn: Boolean
        private get() {
            return true
        }
}
