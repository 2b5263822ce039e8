/*
 * Shows the refer-and-earn screen: it localizes fixed labels for Arabic or English, fetches
 * heading, description, coupon code and share message from the server with Volley, and fills the
 * views when the response arrives. The fetched share message is kept in shareMessage, which the
 * Share button, the per-app icons and the SMS path all read when clicked, so sharing before the
 * response arrives passes null. The coupon view can be copied to the clipboard, and the "how it
 * works" label opens a bottom sheet built with the caller's user_id extra.
 */
package com.fenvatra.Activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.fenvatra.BottomSheetNewFragment
import com.fenvatra.Controller.AppController
import com.fenvatra.LanguageHelper
import com.fenvatra.Utils.Urls

import comcom.key.R

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

import twitter4j.Twitter

class ShareActivity : AppCompatActivity() {

    /**
     * Read once in onCreate from LanguageHelper; only the exact value "ar" selects Arabic text and
     * right-to-left layout, and any other value, including null, falls to English.
     */
    var selectedLanguage: String? = null

    private var twitter: Twitter? = null
    var textCopy: TextView? = null
    var ar_icon: ImageView? = null
    var eng_icon: ImageView? = null
    var copy_icon: ImageView? = null
    var lng:String?=null
    var TxtReferAndEarn: TextView? = null
    var top_headings: TextView? = null
    var txtShare: TextView? = null
  var how_work_txt: TextView? = null
  var txtQuickShareD: TextView? = null
  var txtDone: TextView? = null
  /**
   * Null until the refer_and_earn response is parsed; every share path reads it at click time
   * rather than capturing it, so a later response is picked up.
   */
  var shareMessage :String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share)

       val layout = findViewById<LinearLayout>(R.id.linear)
         TxtReferAndEarn = findViewById<TextView>(R.id.TxtReferAndEarn)
         top_headings = findViewById<TextView>(R.id.top_headings)
         txtShare = findViewById<TextView>(R.id.txtShare)
         how_work_txt = findViewById<TextView>(R.id.how_work_txt)
         txtQuickShareD = findViewById<TextView>(R.id.txtQickShareA)
         txtDone = findViewById<TextView>(R.id.txtDone)
         eng_icon = findViewById<ImageView>(R.id.eng_icon)
         ar_icon = findViewById<ImageView>(R.id.ar_icon)
        copy_icon = findViewById(R.id.copy_icon)
        textCopy = findViewById(R.id.textCopy)
        val userId =intent.getStringExtra("user_id")

          // Must be read before the label branch below and before the URL is built, since both use
          // it.
          selectedLanguage = LanguageHelper.getLanguageStatus(this.applicationContext)

        if (selectedLanguage == "ar") {
            how_work_txt!!.text="كيف تعمل؟"
            txtShare!!.text="مشاركة "
            txtQuickShareD!!.text="مشاركة من خلال"
            txtDone!!.text="إغلاق "
            eng_icon!!.visibility = View.GONE
            ar_icon!!.visibility = View.VISIBLE
            // Only the Arabic branch swaps the copy icon; the English branch leaves the layout's
            // default image.
            copy_icon!!.setImageResource(R.drawable.copy_flip)
            layout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
         } else {
            how_work_txt!!.text="How it works?"
            txtShare!!.text="Share"
            txtQuickShareD!!.text="Quick Share"
            txtDone!!.text="Done"
            eng_icon!!.visibility = View.VISIBLE
            ar_icon!!.visibility = View.GONE
            layout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
          }

        // The language and customer_id are concatenated without URL encoding; a missing user_id
        // extra becomes the literal text "null" in the query.
        val url: String = Urls.BaseUrl+"services/refer_and_earn?k="+ Urls.k+"&lang="+selectedLanguage+"&customer_id="+userId+"&add_to_db=1"
        txtDone!!.setOnClickListener {
            finish()
        }

        // Volley delivers both listeners on the main thread, so the view updates inside them need
        // no thread switch.
        val getReferAndEarn = StringRequest(Request.Method.GET, url,
            Response.Listener<String> { response ->
                Log.d(AppController.TAG, response)
                try {
                    // Parse the JSON response
                    val jsonObject = JSONObject(response)

                    // Extract the "data" object from the JSON response
                    val dataObject = jsonObject.getJSONObject("data")

                    // Retrieve individual fields from the "data" object
                    val topHeading = dataObject.getString("top_heading")
                    val topDescription = dataObject.getString("top_description")
                    val couponCode = dataObject.getString("coupon_code")
                    // Stored in the field, not a local, so the icon click handlers set up later in
                    // onCreate can read it.
                    shareMessage = dataObject.getString("share_message")

                    // The Share listener is attached only after a successful parse, so before the
                    // response, or after a parse or network error, tapping Share does nothing.
                    txtShare!!.setOnClickListener {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "text/plain"
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                        val chooser = Intent.createChooser(shareIntent, "Share via")
                        // resolveActivity is checked on the plain send intent, not the chooser, to
                        // see whether any app accepts text/plain before showing the chooser.
                        if (shareIntent.resolveActivity(applicationContext.packageManager) != null) {
                            startActivity(chooser)
                        } else {
                            Toast.makeText(this, "No app available to handle sharing", Toast.LENGTH_SHORT).show()
                        }
                    }

                    // LEGACY mode turns the server's HTML description into styled text; block
                    // elements are separated by blank lines.
                    val parsedText: Spanned = HtmlCompat.fromHtml(topDescription, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    TxtReferAndEarn!!.text = topHeading
                    top_headings!!.text = parsedText
                    textCopy!!.text = couponCode

                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(this, "Error parsing JSON", Toast.LENGTH_SHORT).show()
                }
            },
            Response.ErrorListener { error ->
                Log.e(AppController.TAG, "Error: " + error.message)
                Toast.makeText(this, "Error fetching data", Toast.LENGTH_SHORT).show()
            })

        // A new request queue is created on each onCreate, so recreating the activity issues the
        // request again.
        val requestQueue = Volley.newRequestQueue(this)
        requestQueue.add(getReferAndEarn)

        // Runs synchronously right after queuing, before any response, so this text shows until
        // the response listener overwrites it with coupon_code; after an error it stays.
        textCopy!!.text = "REG118907"
        how_work_txt!!.setOnClickListener {
            // The non-null assertion throws if the activity was started without a user_id extra,
            // but only when this label is tapped.
            val bottomSheetNewFragment = BottomSheetNewFragment(intent.getStringExtra("user_id")!!)
            bottomSheetNewFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogStyle)
            bottomSheetNewFragment.show(supportFragmentManager, bottomSheetNewFragment.tag)
        }

        // Copies whatever textCopy currently shows, so before the response it copies the text set
        // above, not the server's coupon code.
        copy_icon!!.setOnClickListener( View.OnClickListener {
            val textToCopy: String = textCopy!!.getText().toString()
            // Get the clipboard manager
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

            // Create a clip data object with the text view's content
            val clip = ClipData.newPlainText("Copied Text", textToCopy)

            // Set the clipboard's primary clip to the created clip data
            clipboard.setPrimaryClip(clip)

            // Show a toast message to indicate that the text has been copied
            if (selectedLanguage == "ar") {
                Toast.makeText(this, "نص تم نسخه", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Text Copied", Toast.LENGTH_SHORT).show()
            }

            // Applies selectedLanguage as the process default locale and as the resources' locale
            // after the copy, affecting resource lookups done later in the app.
            Locale.setDefault(Locale.forLanguageTag(selectedLanguage))
            val config = Configuration()
            config.locale = Locale.forLanguageTag(selectedLanguage)
            resources.updateConfiguration(config, resources.getDisplayMetrics())
            config.locale = Locale.getDefault()
            resources.updateConfiguration(config, resources.getDisplayMetrics())        })

        val whtsapp_icon = findViewById<ImageView>(R.id.whatsapp_icon)
        val twiter_icon = findViewById<ImageView>(R.id.twiter_icon)
        val sms_icon = findViewById<ImageView>(R.id.sms_icon)
        val facebook_icon = findViewById<ImageView>(R.id.facebook_icon)
        val teligram_icon = findViewById<ImageView>(R.id.telegram_icon)

        // Each icon is wired once here; the share methods read shareMessage when called, not at
        // wiring time.
        whtsapp_icon.setOnClickListener(View.OnClickListener {
            shareViaWhatsApp()
        })

        twiter_icon.setOnClickListener(View.OnClickListener {
            shareOnTwitter(shareMessage)
        })
        sms_icon.setOnClickListener(View.OnClickListener {
            openSMSAppWithMessage()
        })
        facebook_icon.setOnClickListener(View.OnClickListener {
            shareOnFacebook(shareMessage)
        })
        teligram_icon.setOnClickListener(View.OnClickListener {
            shareViaTelegram()
        })
    }

    /**
     * Targets the app's package directly instead of the chooser, and starts the intent without
     * first checking that any activity can handle it.
     */
    private fun shareViaWhatsApp() {
        //share on whatsApp
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.setPackage("com.whatsapp")
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        startActivity(shareIntent)
    }

    private fun openSMSAppWithMessage() {
        // "smsto:" with no number opens the messaging app without a recipient; "sms_body" supplies
        // the prefilled text.
        val smsUri = Uri.parse("smsto:")
        val smsIntent = Intent(Intent.ACTION_SENDTO, smsUri)
        smsIntent.putExtra("sms_body", shareMessage)

        // Without a matching app it only logs, with no message shown to the user.
        if (smsIntent.resolveActivity(packageManager) != null) {
            startActivity(smsIntent)
        } else {
            Log.e("YourActivity", "Cannot open SMS app.")
        }
    }

    private fun shareViaTelegram() {
        //Share on Telegram
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        // Setting the package limits resolution to that one app, so resolveActivity returns null
        // when it is absent and the toast is shown instead.
        shareIntent.setPackage("org.telegram.messenger")
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        if (shareIntent.resolveActivity(packageManager) != null) {
            startActivity(shareIntent)
        } else {
            Toast.makeText(this, "Telegram is not installed", Toast.LENGTH_SHORT).show()
        }
    }

    private fun shareOnTwitter(message: String?) {
        try {
            // The encoded form is used only by the browser fallback; for example "Join now & save"
            // becomes "Join+now+%26+save" so the text survives as one query value.
            val encodedMessage = URLEncoder.encode(message, "UTF-8")

            // Checks installation by package name rather than by resolving the intent; when
            // installed, the raw unencoded message goes to EXTRA_TEXT.
            if (checkAppInstall("com.twitter.android")) {
                val tweetIntent = Intent(Intent.ACTION_SEND)
                tweetIntent.putExtra(Intent.EXTRA_TEXT, message)
                tweetIntent.type = "text/plain"
                tweetIntent.setPackage("com.twitter.android")

                startActivity(tweetIntent)
            } else {
                val tweetUrl = "https://twitter.com/intent/tweet?text=$encodedMessage"
                val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(tweetUrl))
                startActivity(webIntent)
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when no package has that name, which is mapped
     * to false; GET_ACTIVITIES only widens the returned info, which is discarded.
     */
    private fun checkAppInstall(packageName: String): Boolean {
        val pm = packageManager
        return try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }


    private fun shareOnFacebook(message: String?) {
        if (checkAppInstall("com.facebook.katana")) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_TEXT, message)
            shareIntent.type = "text/plain"
            shareIntent.setPackage("com.facebook.katana")

            startActivity(shareIntent)
        } else {
            // The message is placed as-is into the u query parameter; unlike the other web
            // fallback it is not URL-encoded first.
            val facebookUrl = "https://www.facebook.com/sharer/sharer.php?u=$message"
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl))
            startActivity(webIntent)
        }
    }

}
