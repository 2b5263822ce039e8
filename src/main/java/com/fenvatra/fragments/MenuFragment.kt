/*
 * Builds the side menu screen by inflating its layout, binding each row and wiring each row to an
 * activity or to a fragment swap. The language code read from LanguageHelper when the view is
 * created decides three things: which language tab is highlighted, which click handlers the two
 * tabs get, and which caption the referral row shows. The login id stored in "myPrefs" decides
 * whether the profile row opens AccountFragment or MyAccountFragment. All listeners are installed
 * once in onCreateView, so the language and login values they use are the ones captured at that
 * moment.
 */
package com.fenvatra.fragments

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.facebook.FacebookSdk
import com.fenvatra.Activities.AboutUsActivity
import com.fenvatra.Activities.ContactUsActivity
import com.fenvatra.Activities.LeaseActivity
import com.fenvatra.Activities.LocationMenuActivity
import com.fenvatra.Activities.MainActivity
import com.fenvatra.Activities.NotificationActivity
import com.fenvatra.Activities.WebViewActivity
import com.fenvatra.DataUtil.UserInfoNewReg
import com.fenvatra.LanguageHelper
import com.fenvatra.Utils.Constants

import comcom.key.R

import java.util.Locale

class MenuFragment : Fragment() {
    /**
     * Referral/profile row; it is hidden together with its caption whenever the referral flag is
     * not 1.
     */
    lateinit var share_new_AccountLinear:LinearLayout
    private lateinit var engLng:TextView
    private lateinit var arbLng:TextView
    lateinit var locations_linear:LinearLayout
    lateinit var keyloality_linear:LinearLayout
    lateinit var aboutus_linear:LinearLayout
    lateinit var contactus_linear:LinearLayout
    lateinit var notification_linear:LinearLayout
    lateinit var txtSubscription_Account : TextView
    lateinit var leaseInquary_linear : LinearLayout

    lateinit var shareapp: ConstraintLayout
    /**
     * Read once in onCreateView; handleProfileClick routes the value "0" to AccountFragment and
     * any other value to MyAccountFragment.
     */
    var login_id: String? = null
    var sharedpreferences: SharedPreferences? = null
    /**
     * Language code captured when the view is built; the tab listeners compare against this
     * captured value unless they call getLanguageStatus again.
     */
    var currentLanguageMenu: String? = null
    var sharedPreferences: SharedPreferences? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        sharedPreferences = requireContext().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        val view = inflater.inflate(R.layout.fragment_menu, container, false)
        aboutus_linear = view.findViewById(R.id.aboutus_linear)
        contactus_linear = view.findViewById(R.id.contactus_linear)
        notification_linear = view.findViewById(R.id.notification_linear)
        keyloality_linear = view.findViewById(R.id.keyloality_linear)

        locations_linear = view.findViewById(R.id.locations_linear)
        shareapp = view.findViewById(R.id.shareapp)
        engLng = view.findViewById(R.id.eng_lng)
        arbLng = view.findViewById(R.id.arb_lng)
        share_new_AccountLinear = view.findViewById(R.id.share_new_AccountLinear)
        txtSubscription_Account = view.findViewById(R.id.txtSubscription_Account)
        share_new_AccountLinear = view.findViewById(R.id.share_new_AccountLinear)

        leaseInquary_linear =  view.findViewById(R.id.leaseInquary_linear)

        val context = FacebookSdk.getApplicationContext()

        currentLanguageMenu = LanguageHelper.getLanguageStatus(context)
        sharedpreferences = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        // A missing LOGIN_USERID key yields "0", the same value handleProfileClick routes to
        // AccountFragment.
        login_id = sharedpreferences!!.getString(Constants.LOGIN_USERID, "0")

        // Exact match on "ar"; any other value, including null, takes the English branch and
        // highlights the English tab.
        if (currentLanguageMenu == "ar") {
            arbLng.setBackgroundResource(R.drawable.bg_selector_new)
            engLng.setBackgroundResource(R.drawable.bg_unselected_new)
            // With Arabic active, tapping English repaints both tabs and toggles the language on
            // every tap, with no check of the stored value and no activity restart here.
            engLng.setOnClickListener {
                arbLng.setBackgroundResource(R.drawable.back_new_lng_draw)
                engLng.setBackgroundResource(R.drawable.male_bg_ar)
                engLng.setBackgroundResource(R.drawable.male_bg_ar)
                arbLng.setBackgroundResource(R.drawable.back_new_lng_draw)
                LanguageHelper.toggleLanguage(requireContext())
            }
            // Re-reads the stored language, so this only acts if the language has changed since
            // the menu was built, for example after the English tab toggled it.
            arbLng.setOnClickListener {
                engLng.setBackgroundResource(R.drawable.eng_back_new_lng_draw)
                arbLng.setBackgroundResource(R.drawable.male_bg)
                if (LanguageHelper.getLanguageStatus(requireContext()) != "ar") {
                    // The MainActivity restart is started and the current activity finished before
                    // the language is toggled.
                    restartActivity()
                    LanguageHelper.toggleLanguage(requireContext())
                }
            }
        } else {
            engLng.setBackgroundResource(R.drawable.bg_selector_new)
            arbLng.setBackgroundResource(R.drawable.bg_unselected_new)
            // Toggles only while the stored language is "ar", so repeated taps on English never
            // switch away from English.
            engLng.setOnClickListener {
                if (currentLanguageMenu == "ar") {
                    engLng.setBackgroundResource(R.drawable.male_bg)
                    arbLng.setBackgroundResource(R.drawable.eng_back_new_lng_draw)
                    engLng.setBackgroundResource(R.drawable.male_bg_ar)
                    arbLng.setBackgroundResource(R.drawable.saudiid_bg)
                } else {
                    engLng.setBackgroundResource(R.drawable.male_bg)
                    arbLng.setBackgroundResource(R.drawable.saudiid_bg)
                }
                if (LanguageHelper.getLanguageStatus(requireContext()) == "ar") {
                    LanguageHelper.toggleLanguage(requireContext())
                }
            }
            // Toggles on every tap without checking the stored language, so a second tap flips it
            // back.
            arbLng.setOnClickListener {
                if (currentLanguageMenu == "ar") {
                    engLng.setBackgroundResource(R.drawable.saudiid_bg)
                    arbLng.setBackgroundResource(R.drawable.male_bg_ar)
                } else {
                    engLng.setBackgroundResource(R.drawable.saudiid_bg)
                    arbLng.setBackgroundResource(R.drawable.new_background_data)
                }
                LanguageHelper.toggleLanguage(requireContext())
            }
        }

        shareapp.setOnClickListener {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out this amazing app!")
            shareIntent.type = "text/plain"
            // A null chooser title lets the system use its default heading.
            startActivity(Intent.createChooser(shareIntent, null))
        }

        share_new_AccountLinear.setOnClickListener {
            handleProfileClick()
        }

        // The referral flag arrives as a string; Integer.parseInt throws NumberFormatException
        // unless it is a decimal integer string, so this value must be set before the menu is
        // shown.
        val refer_and_earn_option = UserInfoNewReg.refer_and_earn_option
        val refer_and_earn = Integer.parseInt(refer_and_earn_option)

        // Case-insensitive, so "EN" also selects English; a null language makes equals return
        // false and selects the Arabic caption.
        if (currentLanguageMenu.equals("en", ignoreCase = true)) {
            // Only the value 1 shows the caption and row; for example 0 or 2 hides both, and the
            // row's click listener can then no longer be reached.
            if (1 == refer_and_earn) {
                txtSubscription_Account.visibility =  View.VISIBLE
                txtSubscription_Account.setText("Share & Earn on Subscription")
                // Replaces the listener set earlier with one that has the same effect.
                share_new_AccountLinear.setOnClickListener {
                    handleProfileClick()
                }
            } else {
                txtSubscription_Account.visibility = View.GONE
                share_new_AccountLinear.visibility = View.GONE
            }
        } else {
            if (1 == refer_and_earn) {
                txtSubscription_Account.visibility = View.VISIBLE
                txtSubscription_Account.setText("شارك واكسب مع حجوزات الاشتراك")
                share_new_AccountLinear.setOnClickListener {
                    handleProfileClick()
                }
            } else {
                txtSubscription_Account.visibility = View.GONE
                share_new_AccountLinear.visibility = View.GONE
            }
        }

        // Each remaining row starts its activity with a plain intent that carries no extras.
        locations_linear.setOnClickListener {
            val intent = Intent(requireContext(), LocationMenuActivity::class.java)
            startActivity(intent)
        }
        keyloality_linear.setOnClickListener {
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            startActivity(intent)
        }
        aboutus_linear.setOnClickListener {
            val intent = Intent(requireContext(), AboutUsActivity::class.java)
            startActivity(intent)
        }
        contactus_linear.setOnClickListener {
            val intent = Intent(requireContext(), ContactUsActivity::class.java)
            startActivity(intent)
        }
        notification_linear.setOnClickListener {
            val intent = Intent(requireContext(), NotificationActivity::class.java)
            startActivity(intent)
        }

        leaseInquary_linear.setOnClickListener {
            val intent = Intent(requireContext(), LeaseActivity::class.java)
            startActivity(intent)
        }

        return view
    }

    private fun setLocale(languageCode: String) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val configuration = Configuration()
        configuration.locale = locale
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    private fun restartActivity() {
        val intent = Intent(requireContext(), MainActivity::class.java)
        // CLEAR_TOP removes any activities above an existing MainActivity in the task, and the
        // current activity is finished, so the user lands on a fresh MainActivity rather than this
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        requireActivity().finish()
    }

    private fun handleProfileClick() {
        // login_id was read in onCreateView, so a login made while this view exists is not seen
        // until the view is recreated. Both branches replace whatever sits in the host activity's
        // R.id.data_menu container, which must exist in that activity's layout, and neither adds
        // the change to the back stack.
        if (login_id == "0") {
            requireActivity().supportFragmentManager
                .beginTransaction()
                .replace(R.id.data_menu, AccountFragment())
                .commit()
        } else {
            requireActivity().supportFragmentManager
                .beginTransaction()
                .replace(R.id.data_menu, MyAccountFragment())
                .commit()
        }
    }

}
