/*
 * Keeps the app's language choice under one key in the "myPrefs" shared preferences and applies
 * it. toggleLanguage flips the stored value, sets the window layout direction and resource locale,
 * then recreates the calling Activity. updateLayoutDirection reads the stored value back, so the
 * preference must be written before it runs, while setAppLanguage works only from the code passed
 * in. The getters and setter read and write that same key, and triggerRebirth restarts the
 * launcher task and ends the process.
 */
package com.fenvatra

import android.app.Activity
import android.app.ProgressDialog
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import java.util.Locale
import kotlin.jvm.JvmStatic

object LanguageHelper {
    const val PREF_LANGUAGE = "language"
    /**
     * Returned when nothing is stored; toggleLanguage treats an empty value as the first switch
     * and picks Arabic.
     */
    const val DEFAULT_LANGUAGE = ""

    fun toggleLanguage(context: Context) {
        val progressDialog = ProgressDialog(context)
        progressDialog.setMessage("Refreshing...")
        progressDialog.setCancelable(false)
        progressDialog.show()

        val prefs = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        val currentLanguage = prefs.getString(PREF_LANGUAGE, DEFAULT_LANGUAGE)
        val editor = prefs.edit()

        // Empty goes to "ar", "ar" goes to "en", and anything else, "en" included, goes to "ar";
        // for example, a stored "en" yields "ar". Each branch also writes the new code through
        // setLanguageStatus.
        val newLanguage = when {
            currentLanguage!!.isEmpty() -> {
                setLanguageStatus(context, "ar")
                "ar"
            }
            currentLanguage == "ar" -> {
                setLanguageStatus(context, "en")
                "en"
            }
            else -> {
                setLanguageStatus(context, "ar")
                "ar"
            }
        }

        // The value is written again here; apply() updates the in-memory preferences at once, so
        // updateLayoutDirection below already reads the new code.
        editor.putString(PREF_LANGUAGE, newLanguage)
        editor.apply()

        updateLayoutDirection(context)
        setAppLanguage(context, newLanguage)

        if (context is Activity) {
            val intent = context.intent
            // Strips extras, action and data from the launch intent so the recreated Activity does
            // not handle them a second time.
            intent.replaceExtras(null as Bundle?)
            intent.action = ""
            intent.setData(null)
            context.intent = intent
            // The progress dialog is shown and dismissed within this same call, so it only spans
            // the synchronous work above.
            context.recreate() // Recreate activity to apply layout changes immediately
        }

        progressDialog.dismiss()
    }


    /**
     * Builds a task-clearing intent for the package's launcher activity, starts it, then ends the
     * process; the !! throws if the package has no launch intent.
     */
    fun triggerRebirth(context: Context) {
        val packageManager: PackageManager = context.packageManager
        val intent: Intent = packageManager.getLaunchIntentForPackage(context.packageName)!!
        val componentName: ComponentName? = intent.component
        val mainIntent: Intent = Intent.makeRestartActivityTask(componentName)
        mainIntent.setPackage(context.packageName)

        context.startActivity(mainIntent)
        Runtime.getRuntime().exit(0)
    }

    fun updateLayoutDirection(context: Context) {
        val prefs: SharedPreferences = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        val currentLanguage: String? = prefs.getString("language", "")

        // Only "ar" gives right-to-left; empty or any other code gives left-to-right, and a
        // context that is neither an Activity nor wraps one is left unchanged.
        if (currentLanguage == "ar") {
            if (context is Activity) {
                context.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
            } else if (context is ContextWrapper && context.baseContext is Activity) {
                (context.baseContext as Activity).window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
            }
        } else {
            if (context is Activity) {
                context.window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
            } else if (context is ContextWrapper && context.baseContext is Activity) {
                (context.baseContext as Activity).window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
            }
        }
    }


    fun setAppLanguage(context: Context, languageCode: String) {
        val sharedPreferences = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        val currentLanguage = sharedPreferences.getString("language", "")

        // Any code other than "en" maps to Arabic. The default locale is set for the whole
        // process, and a fresh Configuration carrying only this locale is pushed to the context's
        // resources.
        val locale = if (languageCode == "en") Locale("en") else Locale("ar")
        Locale.setDefault(locale)

        val configuration = Configuration()
        configuration.setLocale(locale)
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }


    fun languageStatus(context: Context): String? {
        val prefs = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        return prefs.getString(PREF_LANGUAGE, DEFAULT_LANGUAGE)
    }

    /**
     * Same read as languageStatus, exposed as a static method for Java callers; it returns "" when
     * nothing is stored.
     */
    @JvmStatic
    fun getLanguageStatus(context: Context): String? {
        val prefs = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        return prefs.getString(PREF_LANGUAGE, DEFAULT_LANGUAGE)
    }

    @JvmStatic
    fun setLanguageStatus(context: Context, language: String?) {
        val editor: SharedPreferences.Editor = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE).edit()
        editor.putString(PREF_LANGUAGE, language).apply()
    }
}
