/*
 * Hosts the main screen: a bottom navigation bar that swaps fragments in a single container, plus
 * start-up work. onCreate applies the stored language and layout direction and shows a one-time
 * dialog guarded by a preferences flag. It then installs the navigation listener, loads the home
 * fragment, routes to another tab when certain intent extras are present, resizes item views, sets
 * icon tints and requests notification permission on newer Android. Setting selectedItemId runs
 * the same listener as a tap, so selecting an item in code also replaces the container's fragment.
 */
package com.fenvatra.Activities

import android.Manifest
import android.app.Dialog
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.fenvatra.LanguageHelper
import com.fenvatra.Utils.Constants
import com.fenvatra.fragments.AccountFragment
import com.fenvatra.fragments.HomeFragment
import com.fenvatra.fragments.ManageFragment
import com.fenvatra.fragments.MenuFragment
import com.fenvatra.fragments.MyAccountFragment
import comcom.key.R
import java.util.Locale

class MainActivity : BaseActivity() {
     var sharedPreferences: SharedPreferences? = null
     var screenlocale: Locale? = null
     var keyeng = "en"
     var keyar = "ar"
     /**
      * Holds the stored login user id, where "0" (the default when none is saved) means no user is
      * logged in.
      */
     var login_id:String? = null
    var bottomNavigationView: BottomNavigationView? = null
  var currentLanguage:String?=null
    /**
     * The stored language is applied before setContentView. Any value other than "ar" is treated
     * as English with a left-to-right layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val context = applicationContext
         currentLanguage = LanguageHelper.getLanguageStatus(context)
        if (currentLanguage =="ar") {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
            LanguageHelper.setAppLanguage(this, "ar")
        } else {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
            LanguageHelper.setAppLanguage(this, "en")
        }
        setContentView(R.layout.activity_main)
        val sharedPreference = getSharedPreferences("customPopUp", MODE_PRIVATE)
        val isFirstVisit = sharedPreference.getBoolean("customPopUp", true)

        if (isFirstVisit) {
            // The flag is cleared before the dialog is shown, so the popup appears only on the
            // first launch that finds the flag unset.
            sharedPreference.edit().putBoolean("customPopUp", false).apply()
            showOneTomePopUp()
        }
        bottomNavigationView = findViewById(R.id.bottomNavigationView)
        sharedPreferences = this.getSharedPreferences("myPrefs",
            MODE_PRIVATE)
        // The default "0" makes a missing id mean logged out.
        login_id=sharedPreferences!!.getString(Constants.LOGIN_USERID, "0")
        bottomNavigationView!!.setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.navigation_home -> {
                        loadFragment(HomeFragment())
                        updateBottomNavigationItemColors(bottomNavigationView, R.id.navigation_home)
                        return true
                    }
                    R.id.navigation_menu -> {
                        loadFragment(MenuFragment())
                        updateBottomNavigationItemColors(bottomNavigationView, R.id.navigation_menu)
                        return true
                    }
                    R.id.navigation_manage -> {
                        loadFragment(ManageFragment())
                        updateBottomNavigationItemColors(bottomNavigationView, R.id.navigation_manage)
                        return true
                    }
                    R.id.navigation_account -> {


                        // The id is read again on each tap so that a login or logout after
                        // onCreate changes which account fragment is shown.
                        login_id=sharedPreferences!!.getString(Constants.LOGIN_USERID, "0")
                        // The comparison ignores case. "0" loads the sign-in style AccountFragment
                        // and any other id loads MyAccountFragment.
                        if(login_id.equals("0",true))
                        {
                            loadFragment(AccountFragment())
                            updateBottomNavigationItemColors(bottomNavigationView, R.id.navigation_account)
                        }else{
                            loadFragment(MyAccountFragment())
                        }

                        return true
                    }
                }
                // Returning false leaves the tapped item unselected for ids the switch does not
                // handle.
                return false
            }
        })


        if (intent.hasExtra("fragment_to_home")) {


            // The extra value "desired_fragment_home" places AccountFragment in the container. The
            // value "fragment_to_home" selects the home item, which loads HomeFragment through the
            // listener.
            val fragmentTag = intent.getStringExtra("fragment_to_home")
            if ("desired_fragment_home" == fragmentTag) {
                try {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container,AccountFragment::class.java.newInstance())
                        .commit()
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                } catch (e: java.lang.InstantiationException) {
                    throw RuntimeException(e)
                }
            }
            if ("fragment_to_home" == fragmentTag) {
                bottomNavigationView!!.selectedItemId = R.id.navigation_home

            }
        }

        // Home is loaded on every launch; its item is selected after onCreate unless a manage or
        // account extra below routes to another screen.
        loadFragment(HomeFragment())
        // The manage and account extras select their own items below. In every other case the home
        // item is selected once onCreate returns, and that selection reloads home through the
        // listener.
        val routedElsewhere = "desired_fragment_tag" == intent.getStringExtra("fragment_to_open") ||
            "desired_fragment_tagaccount" == intent.getStringExtra("fragment_to_openAccount")
        if (!routedElsewhere) {
            // post defers the selection to a later main-thread message, after the rest of onCreate
            // has run.
            bottomNavigationView!!.post {
                bottomNavigationView!!.selectedItemId = R.id.navigation_home
            }
        }
        if (intent.hasExtra("fragment_to_open")) {

            val fragmentTag = intent.getStringExtra("fragment_to_open")
            if ("desired_fragment_tag" == fragmentTag) {
                try {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container,ManageFragment::class.java.newInstance())
                        .commit()
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                } catch (e: java.lang.InstantiationException) {
                    throw RuntimeException(e)
                }
            }
            // Selecting the manage item fires the listener, which commits another ManageFragment
            // replace after the one above.
            if ("desired_fragment_tag" == fragmentTag) {
                bottomNavigationView!!.selectedItemId = R.id.navigation_manage

            }
        }

        if (intent.hasExtra("fragment_to_openAccount")) {


            val fragmentTag = intent.getStringExtra("fragment_to_openAccount")
            if ("desired_fragment_tagaccount" == fragmentTag) {
                try {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, AccountFragment::class.java.newInstance())
                        .commit()
                } catch (e: java.lang.InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
            if ("desired_fragment_tagaccount" == fragmentTag) {
                // This selection runs the account branch of the listener, so the fragment shown
                // depends on the stored login id.
                bottomNavigationView!!.selectedItemId = R.id.navigation_account

            }
        }

        val childView = bottomNavigationView!!.getChildAt(1)


        if (intent.hasExtra("fragment_to_openAccountCreate")) {
            val fragmentTag = intent.getStringExtra("fragment_to_openAccountCreate")

            if ("desired_fragment_tagaccountCreate" == fragmentTag) {
                try {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, MyAccountFragment::class.java.newInstance())
                        .commit()
                } catch (e: java.lang.InstantiationException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
            }
            if ("desired_fragment_tagaccountCreate" == fragmentTag) {
                // The selection is posted, so it runs after onCreate and its listener call commits
                // after the MyAccountFragment replace above.
                bottomNavigationView!!.post {
                    bottomNavigationView!!.selectedItemId=R.id.navigation_account
                }
            }
        }
        val itemCount = bottomNavigationView!!.childCount
        for (i in 0 until itemCount) {
            // Each direct child of the bar is searched for the view whose id is navigation_manage.
            // That view is then resized to 102 dp square, converted to pixels by screen density;
            // for example, a density of 2.0 gives 204 px.
            val itemView = bottomNavigationView!!.getChildAt(i)
            val imageView = itemView.findViewById<View>(R.id.navigation_manage)
            val layoutParams = imageView.layoutParams
            val displayMetrics = this.resources.displayMetrics
            val width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                102f, // Set the width in dp
                displayMetrics
            ).toInt()

            val height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                102f, // Set the height in dp
                displayMetrics
            ).toInt()

            // Update the layout parameters with the new dimensions
            layoutParams.height = height
            layoutParams.width = width
            // Apply the updated layout parameters to the view
            imageView.layoutParams = layoutParams
        }

        // The colors pair with the states by index: checked items get Searchback and unchecked
        // items get white. ColorStateList uses the first state set that matches.
        val colors = intArrayOf(
            resources.getColor(R.color.Searchback),
            resources.getColor(R.color.white)
        )

        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),  // Checked state
            intArrayOf(-android.R.attr.state_checked)  // Unchecked state
        )

        val colorStateList = ColorStateList(states, colors)
        bottomNavigationView!!.setItemIconTintList(colorStateList)
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older versions
        // nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    NOTIFICATION_PERMISSION_CODE
                )
            }
        }


    }


    /**
     * Only results carrying NOTIFICATION_PERMISSION_CODE are examined. An empty grantResults
     * array, as when the request is interrupted, falls to the denied branch.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == NOTIFICATION_PERMISSION_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted
            } else {
                // Permission denied
            }
        }
    }


    /**
     * replace removes whatever fragment the container holds. The transaction is not added to the
     * back stack, so Back does not return to the previous tab.
     */
    private fun loadFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    private fun updateBottomNavigationItemColors(
        bottomNavigationView: BottomNavigationView?,
        selectedItemId: Int
    ) {

        val menu = bottomNavigationView!!.menu
        for (i in 0..menu.size() - 1) {
            val item = menu.getItem(i)
            item.itemId
        }
    }
    /**
     * finishAffinity also finishes the activities below this one in the task that share its
     * affinity, so Back leaves this stack rather than returning to an earlier screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
    }

    /**
     * Shows a full-screen, untitled dialog that closes through its accept button, the back key or
     * a touch outside it.
     */
    private fun showOneTomePopUp() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.user_profile_permissions)
        dialog.setCancelable(true)
        dialog.show()
        val window = dialog.window
        // The layout size is set after show(), and both dimensions fill the parent.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val btnAccept = dialog.findViewById<Button>(R.id.btnAccept)
        btnAccept.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
    }

    companion object {
        /**
         * This code ties the permission request in onCreate to the result check in
         * onRequestPermissionsResult.
         */
        private const val NOTIFICATION_PERMISSION_CODE = 100
    }

}
