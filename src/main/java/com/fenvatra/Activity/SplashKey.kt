/*
 * Runs the launch screen: it stores startup defaults, registers the device's push-messaging token
 * with a backend, blocks rooted devices, gets runtime permissions and then downloads a remote JSON
 * configuration before moving to MainActivity. onCreate sets up state and starts two independent
 * paths. The Firebase token callback posts the token. A two-second worker thread calls
 * checkAppPermissions, which calls Get_homeImage once permissions and the network allow.
 * Get_homeImage spreads the configuration across UserInfoNewReg, VatRes,
 * AppController.tabsNamingModel and the "myPrefs" preferences, then either logs the user out or
 * calls go_next. Every preference helper needs the sharedpreferences field, which onCreate assigns
 * before any of them can run.
 */
package com.fenvatra.Activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyLog
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.google.firebase.messaging.FirebaseMessaging
import com.fenvatra.Activities.MainActivity
import com.fenvatra.Controller.AppController
import com.fenvatra.DataUtil.DeliveryModeData
import com.fenvatra.DataUtil.UserInfoNewReg
import com.fenvatra.LanguageHelper
import com.fenvatra.ResponceDataUtil.VatRes
import com.fenvatra.Utils.Constants
import com.fenvatra.Utils.Urls
import com.scottyab.rootbeer.RootBeer

import comcom.key.R

import eu.chainfire.libsuperuser.Shell

import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * Launch activity. Its two permission requests are kept apart by the request codes in the
 * companion object and joined up again by the phoneStateRequestPending and retryPermissionCheck
 * flags.
 */
class SplashKey : AppCompatActivity() {
    /**
     * Tri-state cache: null means the "first_time" preferences have not been read yet for this
     * instance.
     */
    private var isFirstTime: Boolean? = null
        get() {
            // The first read on a fresh install returns true and at once stores firstTime=false,
            // so the next launch reads false. The cached field keeps returning true for the rest
            // of this activity's life, so later reads in this instance agree with the first one.
            if (field == null) {
                val preferences = getSharedPreferences("first_time", Context.MODE_PRIVATE)
                field = preferences.getBoolean("firstTime", true)
                if (field!!) {
                    val editor = preferences.edit()
                    editor.putBoolean("firstTime", false)
                    // customPopUp is set to true only on that first launch, next to the first-time
                    // flag.
                    editor.putBoolean("customPopUp", true)
                    editor.apply()
                }
            }
            return field
        }
    var version: String? = null

    /**
     * Filled in by the Firebase token callback in onCreate and read by postFcmToken when it builds
     * the registration URL.
     */
    var refreshedToken:String? = null
    /**
     * Assigned in onCreate just before the layout is looked up. Every helper below dereferences it
     * with !!, so calling any of them before that assignment throws.
     */
    var sharedpreferences: SharedPreferences? = null
    /**
     * Language code sent with the token registration. onCreate fixes it to "ar".
     */
    var lng:String?= null
    var keyeng = "en"
    var locale: Locale? = null
    var keyar = "ar"
    var socketTimeout = 90000 // 90 seconds
    /**
     * Built once in onCreate and attached to both Volley requests, the token upload and the
     * configuration fetch.
     */
    var policy: RetryPolicy? = null

    /**
     * Created only on a first launch, to log the install event, so it stays null on later
     * launches.
     */
    var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * True while the READ_PHONE_STATE request from sendTokenNewMethod has not been answered yet.
     */
    private var phoneStateRequestPending = false
    /**
     * Set when the general permission request comes back empty while the phone-state request is
     * still pending. The phone-state result handler then runs checkAppPermissions again.
     */
    private var retryPermissionCheck = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title bar has to be removed before setContentView runs, which is why this sits at
        // the top of onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        val sharedPreferences = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)

        val editor = sharedPreferences.edit()
        // Each launch overwrites the stored language with "ar" before it is read back on the next
        // line.
        editor.putString("language", "ar")
        editor.apply() // or editor.commit() for synchronous saving

        val selectedLanguage = sharedPreferences.getString("language", "ar")!!

        if (selectedLanguage.isEmpty()) {
            LanguageHelper.toggleLanguage(this)
        }
        setContentView(R.layout.activity_splash__key)
        // Default coordinates are written into shared delivery data on every launch, before any
        // location is known.
        DeliveryModeData.current_latitude = 21.488047
        DeliveryModeData.current_longitude = 39.19052
        lng = "ar"
        // With Volley's default retry count of one and backoff multiplier of one, the first
        // attempt waits up to 90 s and the single retry up to 180 s before the error listener
        // fires.
        policy = DefaultRetryPolicy(
            socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )

        // Firebase has to be initialised before FirebaseMessaging.getInstance is used on the next
        // line.
        FirebaseApp.initializeApp(this@SplashKey)
        // The token arrives asynchronously, independently of the splash delay and the permission
        // flow. On failure the callback only logs and returns, so no token is sent during this
        // launch.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(OnCompleteListener<String?> { task ->
            try {
                if (!task.isSuccessful()) {
                    Log.w(
                        AppController.Companion.TAG, "Fetching FCM registration token failed",
                        task.getException()
                    )
                    return@OnCompleteListener
                }

                // Get new FCM registration token
                val token: String = task.getResult()!!
                Log.i("token_fcm", "FCM token received")
                refreshedToken = token
                sendTokenNewMethod()
            }catch (e:Exception){}
        })
        // Reading the property here triggers the lazy getter, so the first-launch flag is written
        // during onCreate.
        val first = isFirstTime!!
        if (first) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this@SplashKey)
            val bundle = Bundle()
            bundle.putString("first_launch", "true")
            mFirebaseAnalytics!!.logEvent("app_install", bundle)
        }
        // The same "myPrefs" file used for the language above. All later helpers write through
        // this field.
        sharedpreferences = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        val layout = findViewById<View>(R.id.activity_splash__key) as RelativeLayout
        // The splash image URL saved by the previous successful configuration fetch. On a first
        // launch it is null, so the layout keeps its default background.
        val imagePath = sharedpreferences!!.getString(Constants.MOBILE_APP_SPLASH_SCREEN,null)
        if (imagePath!=null){
            Glide.with(this)
                .load(imagePath)
                .into(object : SimpleTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?
                    ) {
                        // Glide delivers the drawable through this target's callback on the main
                        // thread, which is why the view can be changed here directly.
                        layout.background = resource
                    }
                })
        }



        // A rooted result stops the flow here: the permission check, the configuration fetch and
        // navigation are never started, and only the exit dialog appears.
        if (isDeviceRooted) {
            showAlertDialogAndExitApp(getString(R.string.rooted_device_alert))
        } else {
            // The two-second sleep keeps the splash visible. Because of it, checkAppPermissions
            // and everything it triggers first run on this worker thread rather than the main
            // thread.
            val thread: Thread = object : Thread() {
                override fun run() {
                    try {
                        sleep(2000)
                        checkAppPermissions()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            thread.start()
        }

        // Computes a SHA digest of each signing certificate of the "comcom.key" package and logs
        // it in Base64. A missing package or algorithm is ignored.
        try {
            val info: PackageInfo = getPackageManager().getPackageInfo(
                "comcom.key", PackageManager.GET_SIGNATURES
            )
            for (signature in info.signatures) {
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT))
            }
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }
    }

    /**
     * Chooses between posting the token at once and first asking for READ_PHONE_STATE. On Android
     * 10 (Q) and later the permission is not asked for at all.
     */
    private fun sendTokenNewMethod() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            postFcmToken()
            return
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            // Marks the request as pending so that onRequestPermissionsResult can tell whether an
            // empty general permission result collided with this request.
            phoneStateRequestPending = true
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_PHONE_STATE),
                REQUEST_READ_PHONE_STATE
            )
            // The token is posted later from the REQUEST_READ_PHONE_STATE branch of
            // onRequestPermissionsResult, and only if the permission is granted.
            return
        }

        postFcmToken()
    }

    /**
     * Builds the token registration URL and sends it. Each parameter is appended with a leading
     * "&" to Urls.saveTokenForDevice: lang, fcm_token, device_unique_id and device_type=android.
     */
    @SuppressLint("SuspiciousIndentation")
    @RequiresApi(Build.VERSION_CODES.P)
    private fun postFcmToken() {
        // On Q and later the URL is sent without any permission check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            @SuppressLint("HardwareIds")
            val url = (Urls.saveTokenForDevice +
                    "&lang=" + lng +
                    "&fcm_token=" + refreshedToken +
                    "&device_unique_id=" + Constants.getDeviceId(this) +
                    "&device_type=android")
            SendFCMToken(url)
            return
        }

        // Below Q the method returns silently when READ_PHONE_STATE is missing, so the token is
        // not sent on that call.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) return

            @SuppressLint("HardwareIds")
            val url = (Urls.saveTokenForDevice +
                    "&lang=" + lng +
                    "&fcm_token=" + refreshedToken +
                    "&device_unique_id=" + Constants.getDeviceId(this) +
                    "&device_type=android")
            SendFCMToken(url)
    }
    /**
     * Sends a GET request through the shared AppController queue with the 90-second retry policy.
     * If getInstance returns null, the safe call skips enqueueing and nothing is sent.
     */
    private fun SendFCMToken(urrl: String?) {
        Log.d(AppController.Companion.TAG, "SendFCMToken request")
        val strReq = StringRequest(Request.Method.GET,
            urrl, Response.Listener { response ->
                Log.d(AppController.Companion.TAG, response)
                try {
                    // The reply's status field is parsed. A body that is not JSON or has no status
                    // only prints a stack trace.
                    val jObj = JSONObject(response)
                    val status = jObj.getString("status")
                    if (status.equals("0", ignoreCase = true)) {
                    } else {
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }, Response.ErrorListener { error ->
                VolleyLog.d(AppController.Companion.TAG, "Error: " + error.message)
            })
        // Adding request to request queue
        strReq.setRetryPolicy(policy)
        AppController.Companion.getInstance()?.addToRequestQueue(strReq)
    }

    /**
     * The value is stored under CREDIT_TYPE; it is either "eldeno" or the cc_company string from
     * the config.
     */
    private fun checkCreditType(datatype:String) {
        // Written with apply, so the value reaches disk asynchronously but can be read back from
        // the same preferences object at once.
        val editor = sharedpreferences!!.edit()
       editor.putString(Constants.CREDIT_TYPE, datatype)
        editor.apply()
    }


    /**
     * Stores the merchant id taken from sts_merchant_id. Get_homeImage calls it only when
     * cc_company is present and not null.
     */
    private fun saveMerchantID(merchant_id:String) {
        val editor = sharedpreferences!!.edit()
        editor.putString(Constants.MerchantIdSave, merchant_id)
        editor.apply()
    }

    /**
     * Stores the value of sts_security_token under AuthenticationTokenSave. The parameter name
     * does not match that source.
     */
    private fun saveAuthenticationToken(hyper_pay_bearer_token:String) {
        val editor = sharedpreferences!!.edit()
        editor.putString(Constants.AuthenticationTokenSave, hyper_pay_bearer_token)
        editor.apply()
    }

    /**
     * Copies the five payment fields that Get_homeImage has already put into UserInfoNewReg into
     * preferences. It is called only when cc_company equals "hyper_pay", ignoring case.
     */
    private fun saveHyperPayInfo(  hyper_pay_bearer_token:String,
                                    hyper_pay_endpoint_url:String,
                                    hyper_pay_entity_id_mada:String,
                                    hyper_pay_entity_id_master_visa:String,
                                    hyper_pay_test_mode:String,
    ) {
        val editor = sharedpreferences!!.edit()
        editor.putString(Constants.HYPER_PAY_BEARER_TOKEN, hyper_pay_bearer_token)
        editor.putString(Constants.HYPER_PAY_END_POINT, hyper_pay_endpoint_url)
        editor.putString(Constants.HYPER_PAY_ENTITY_ID_MADA, hyper_pay_entity_id_mada)
        editor.putString(Constants.HYPER_PAY_ENTITY_ID_MASTER_VISA, hyper_pay_entity_id_master_visa)
        editor.putString(Constants.HYPER_PAY_TEST_MODE, hyper_pay_test_mode)
        editor.apply()
    }


    /**
     * Gatekeeper for the configuration fetch. It runs first on the splash worker thread and again
     * from the no-network dialog and from permission callbacks.
     */
    fun checkAppPermissions() {
        // All five permissions must be granted for this first branch. A single missing one moves
        // evaluation to the rationale check.
        if (ContextCompat.checkSelfPermission(
                this@SplashKey, Manifest.permission.INTERNET
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this@SplashKey, Manifest.permission.ACCESS_NETWORK_STATE
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this@SplashKey, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this@SplashKey, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this@SplashKey, Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
        // When offline, the campaign flag is set to "0" and a dialog offers to try again.
        if (isNetworkAvailable) {
            Get_homeImage(Urls.getDropdownsDataForRegistration)
        } else {
            modevalue("0")
            showNoNetworkDialog()
        }
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                this@SplashKey,
                Manifest.permission.INTERNET
            )

            && ActivityCompat.shouldShowRequestPermissionRationale(
                this@SplashKey,
                Manifest.permission.ACCESS_NETWORK_STATE
            )

            && ActivityCompat.shouldShowRequestPermissionRationale(
                this@SplashKey,
                Manifest.permission.ACCESS_FINE_LOCATION
            )

            && ActivityCompat.shouldShowRequestPermissionRationale(
                this@SplashKey,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            && ActivityCompat.shouldShowRequestPermissionRationale(
                this@SplashKey,
                Manifest.permission.READ_PHONE_STATE
            )
        ) {
      if (isNetworkAvailable) {
          Get_homeImage(Urls.getDropdownsDataForRegistration)
      } else {
          modevalue("0")
          showNoNetworkDialog()
      }
        } else
        {
            // Otherwise all five are requested together under code 102. The answer arrives in
            // onRequestPermissionsResult, which decides whether the fetch happens.
            ActivityCompat.requestPermissions(
                this@SplashKey, arrayOf(
                    Manifest.permission.INTERNET,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE,
                ), MY_PERMISSIONS_REQUEST_WRITE_FIELS
            )
        }
    }
    /**
     * Handles both request codes. Code 102 decides between fetching the configuration and the
     * settings dialogs, and code 202 finishes the token upload and any deferred permission check.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // The system returns empty result arrays when a request is interrupted, for example
            // while the phone-state request is still open. In that case the check is deferred
            // until the 202 result arrives, instead of showing the denial dialog.
            MY_PERMISSIONS_REQUEST_WRITE_FIELS -> if (grantResults.isEmpty() && phoneStateRequestPending) {
                retryPermissionCheck = true
            } else if (grantResults.size > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                if (isNetworkAvailable) {
                    Get_homeImage(Urls.getDropdownsDataForRegistration)
                } else {
                    modevalue("0")
                    showNoNetworkDialog()
                }
            } else {
                // Two-step denial flow: "Yes" opens a second dialog whose OK goes to the app's
                // system settings, and the negative button kills the process.
                val alert: AlertDialog.Builder = AlertDialog.Builder(this@SplashKey)
                alert.setMessage("App requires some permission, please enable them.")
                    .setPositiveButton("Yes") { dialog, which ->
                        val alert: AlertDialog.Builder =
                            AlertDialog.Builder(this@SplashKey)
                        alert.setMessage("In the Settings goto Permissions --> Enable All Permissions.")
                            .setPositiveButton(
                                "OK"
                            ) { dialog, which ->
                                openPermissionScreen()
                            }
                        alert.show()
                    }
                    .setNegativeButton("Cancle") { dialog, which ->
                        android.os.Process.killProcess(android.os.Process.myPid())
                        dialog.dismiss()
                    }
                alert.show()
            }
            // The phone-state request is always cleared as pending here, whether it was granted or
            // not.
            REQUEST_READ_PHONE_STATE -> {
                phoneStateRequestPending = false
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    postFcmToken()
                }
                // Replays the general permission check that an empty 102 result deferred, so the
                // flow is not left stuck on the splash.
                if (retryPermissionCheck) {
                    retryPermissionCheck = false
                    checkAppPermissions()
                }
            }
        }
    }

    companion object {
        /**
         * Request code matched in onRequestPermissionsResult for the five-permission request. It
         * must stay different from REQUEST_READ_PHONE_STATE.
         */
        const val MY_PERMISSIONS_REQUEST_WRITE_FIELS = 102
        var newVersion: String? = null
        /**
         * True when any build property contains a known emulator marker or any qemu device file
         * exists. For example, a fingerprint starting with "generic" is enough on its own.
         */
        val isEmulator: Boolean
            get() {
                val fp = Build.FINGERPRINT
                val model = Build.MODEL
                val man = Build.MANUFACTURER
                val br = Build.BRAND
                val dev = Build.DEVICE
                val product = Build.PRODUCT
                val hardware = Build.HARDWARE
                return (fp.startsWith("generic")
                        || fp.contains("emulator")
                        || fp.contains("sdk_gphone")
                        || model.contains("Emulator")
                        || model.contains("Android SDK built for x86")
                        || man.contains("Genymotion")
                        || br.startsWith("generic") || dev.startsWith("generic")
                        || "google_sdk" == product || hardware.contains("goldfish") || hardware.contains(
                    "ranchu"
                )
                        || hardware.contains("qemu") || hasQemuFiles()
                        )
            }
        /**
         * Returns true on the first listed path that exists. It checks only for existence and
         * never opens the files.
         */
        private fun hasQemuFiles(): Boolean {
            val paths = arrayOf(
                "/dev/qemu_pipe",
                "/dev/socket/qemud",
                "/dev/qemu_trace",
                "/system/lib/libc_malloc_debug_qemu.so",
                "/sys/qemu_trace"
            )
            for (path in paths) {
                if (File(path).exists()) {
                    return true
                }
            }
            return false
        }

        /**
         * Request code for the READ_PHONE_STATE request made before the token upload.
         */
        private const val REQUEST_READ_PHONE_STATE = 202
    }
    /**
     * Clears the stored delivery ids to "0" and both addresses to empty strings, then opens
     * MainActivity. finish removes the splash so Back does not return to it.
     */
    fun go_next() {
        ValueDelivery("0", "0", "0")
        Delivery("", "")
        val dd = Intent(this@SplashKey, MainActivity::class.java)
        startActivity(dd)
        finish()
    }


    /**
     * Opens this app's system details page. NEW_TASK lets it start from the dialog callback.
     */
    fun openPermissionScreen() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", packageName, null)
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Fetches the remote configuration and spreads it across static holders and preferences. Only
     * a fully parsed response leads to logout or to go_next.
     */
    private fun Get_homeImage(urrl: String?) {
        Log.e("url__", urrl)
        val strReq = StringRequest(Request.Method.GET,
            urrl, Response.Listener { response ->
                Log.d("response__", "config received")

                try {
                    // Required fields are read with getString or getInt, which throw if a key is
                    // missing. The outer catch then only prints the trace, so no navigation
                    // happens and the splash stays open, while assignments made before the failing
                    // key remain.
                    val `object` = JSONObject(response)
                    UserInfoNewReg.homeimage = `object`.getString("home_image_path")
                    UserInfoNewReg.delivery_mode = `object`.getString("delivery_mode")
                    UserInfoNewReg.hourly_renting_mode =
                        `object`.getString("hourly_renting_mode")
                    UserInfoNewReg.monthly_mode =
                        `object`.getString("monthly_renting_mode")

                    // Data from JSONObject response
                    try {

                        // Parse the moftahi_config JSONObject
                        val moftahiConfigObject = `object`.getJSONObject("moftahi_config")

                        // weekly_renting_mode is read here only for logging. It is inside this
                        // try, so a missing key also skips the rest of this block.
                        val weeklyRentingMode = `object`.getString("weekly_renting_mode")
                        Log.i("weekly_renting_mode", "weekly_renting_mode: $weeklyRentingMode")
                        val isMoftahiEnabled = moftahiConfigObject.getInt("is_moftahi_enabled")
                        val moftahiTabTitleEn = moftahiConfigObject.getString("moftahi_tab_title_en")
                        val moftahiTabTitleAr = moftahiConfigObject.getString("moftahi_tab_title_ar")
                        val moftahiPopupTextEn = moftahiConfigObject.getString("moftahi_popup_text_en")
                        val moftahiPopupTextAr = moftahiConfigObject.getString("moftahi_popup_text_ar")

                        val moftahiTermsInCaseOfDifferenceEn = moftahiConfigObject.getString("moftahi_terms_in_case_of_difference_en")
                        val moftahiTermsInCaseOfDifferenceAr = moftahiConfigObject.getString("moftahi_terms_in_case_of_difference_ar")
                        val moftahiTermsInCaseOfNoDifferenceEn = moftahiConfigObject.getString("moftahi_terms_in_case_of_no_difference_en")
                        val moftahiTermsInCaseOfNoDifferenceAr = moftahiConfigObject.getString("moftahi_terms_in_case_of_no_difference_ar")


                        val noContractShowOption = moftahiConfigObject.getString("moftahi_no_contract_show_option")

                        Log.i("weekly_renting_mode","isMoftahiEnabled: $isMoftahiEnabled")
                        UserInfoNewReg.isMoftahiEnabled = isMoftahiEnabled // Save this value

                        UserInfoNewReg.moftahiTabTitleEn = moftahiTabTitleEn
                        UserInfoNewReg.moftahiTabTitleAr = moftahiTabTitleAr
                        UserInfoNewReg.moftahiPopupTextEn =  moftahiPopupTextEn
                        UserInfoNewReg.moftahiPopupTextAr = moftahiPopupTextAr
                        // The no-contract popup texts get the same popup text values as the
                        // moftahi popup.
                        UserInfoNewReg.noContractPopupTextEn = moftahiPopupTextEn
                        UserInfoNewReg.noContractPopupTextAr = moftahiPopupTextAr

                        UserInfoNewReg.moftahiYoutubeVideoUrl = moftahiConfigObject.getString("moftahi_youtube_video")
                        UserInfoNewReg.moftahiLocalVideoUrl = moftahiConfigObject.getString("moftahi_local_video")


                        UserInfoNewReg.noContractShowType = noContractShowOption
                        UserInfoNewReg.moftahi_terms_in_case_of_difference_en = moftahiTermsInCaseOfDifferenceEn
                        UserInfoNewReg.moftahi_terms_in_case_of_difference_ar = moftahiTermsInCaseOfDifferenceAr
                        UserInfoNewReg.moftahi_terms_in_case_of_no_difference_en = moftahiTermsInCaseOfNoDifferenceEn
                        UserInfoNewReg.moftahi_terms_in_case_of_no_difference_ar = moftahiTermsInCaseOfNoDifferenceAr

                        Log.d("MoftahiConfig", "noContractShowOption: $noContractShowOption")

                        // Log the video URL for the selected option
                        if ("Youtube Video" == noContractShowOption) {
                            Log.d("MoftahiConfig", "YouTube Video URL: ${UserInfoNewReg.moftahiYoutubeVideoUrl}")
                        } else if ("Local Video" == noContractShowOption) {
                            Log.d("MoftahiConfig", "Local Video URL: ${UserInfoNewReg.moftahiLocalVideoUrl}")
                        }

                        Log.d("MoftahiConfig", "isMoftahiEnabled: $isMoftahiEnabled")
                        Log.d("MoftahiConfig", "moftahiTabTitleEn: $moftahiTabTitleEn")
                        Log.d("MoftahiConfig", "moftahiTabTitleAr: $moftahiTabTitleAr")
                        Log.d("MoftahiConfig", "moftahiPopupTextEn: $moftahiPopupTextEn")
                        Log.d("MoftahiConfig", "moftahiPopupTextAr: $moftahiPopupTextAr")

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    try {
                        // Optional block. If any of its five keys is missing, the popup fields
                        // keep their previous values from the first missing key on.
                        val autoPopup = `object`.getJSONObject("auto_popup")
                        val showAutoPopup = autoPopup.getInt("show_auto_popup")
                        val popupId = autoPopup.getString("popup_id")
                        val engImage = autoPopup.getString("eng_image")
                        val arbImage = autoPopup.getString("arb_image")
                        val couponCode = autoPopup.getString("coupon_code")
                        Log.i("auto_popup", "onResponse: $autoPopup")
                        UserInfoNewReg.show_auto_popup = showAutoPopup
                        UserInfoNewReg.popup_id = popupId
                        UserInfoNewReg.eng_image = engImage
                        UserInfoNewReg.arb_image = arbImage
                        UserInfoNewReg.coupon_code = couponCode
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    try {
                        // Optional weekly fields are assigned in order, so a missing key keeps the
                        // values already assigned and skips the rest, including the weekly tab
                        // titles.
                        UserInfoNewReg.weekly_renting_mode = `object`.getString("weekly_renting_mode")
                        val weeklyRentingMode = `object`.getString("weekly_renting_mode")
                        Log.i("weekly_renting_mode", "weekly_renting_mode: $weeklyRentingMode")
                        UserInfoNewReg.weekly_with_delivery_flow = `object`.getString("weekly_with_delivery_flow")

                        AppController.tabsNamingModel.weeklyTabEngName = `object`.getString("weekly_tab_title_eng")
                        AppController.tabsNamingModel.weeklyTabArabicName = `object`.getString("weekly_tab_title_arb")
                    } catch (ignored: JSONException) {}

                    UserInfoNewReg.android_version = `object`.getString("android_version")
                    UserInfoNewReg.campaign_mode = `object`.getString("campaign_mode")

                    UserInfoNewReg.amount_to_be_redeemed_by_qitaf_as_percentage = `object`.getString("amount_to_be_redeemed_by_qitaf_as_percentage")
                    UserInfoNewReg.amount_to_be_redeemed_by_niqaty_as_percentage = `object`.getString("amount_to_be_redeemed_by_niqaty_as_percentage")
                    UserInfoNewReg.amount_to_be_redeemed_by_anb_as_percentage = `object`.getString("amount_to_be_redeemed_by_anb_as_percentage")
                    UserInfoNewReg.amount_to_be_redeemed_by_mokafaa_as_percentage = `object`.getString("amount_to_be_redeemed_by_mokafaa_as_percentage")

                    UserInfoNewReg.redeem_section_type = `object`.getString("redeem_section_type")
                    UserInfoNewReg.mobile_app_splash_screen = `object`.getString("mobile_app_splash_screen")

                    UserInfoNewReg.refer_and_earn_option = `object`.getString("refer_and_earn_option")
                    UserInfoNewReg.eng_share_and_earn_button_amount_text = `object`.getString("eng_share_and_earn_button_amount_text")
                    UserInfoNewReg.arb_share_and_earn_button_amount_text = `object`.getString("arb_share_and_earn_button_amount_text")

                    UserInfoNewReg.subscription_with_delivery_flow = `object`.getString("subscription_with_delivery_flow")
                    UserInfoNewReg.data_show_pay_by_promo_code_in_extend_payment = `object`.getString("show_pay_by_promo_code_in_extend_payment")

                    // The splash image URL and the raw response are saved before the remaining
                    // required fields are parsed. A later parse failure still leaves them stored,
                    // and onCreate uses the image on the next launch.
                    val editor = sharedpreferences!!.edit()
                    editor.putString(
                        Constants.MOBILE_APP_SPLASH_SCREEN,
                        UserInfoNewReg.mobile_app_splash_screen
                    )
                    editor.putString(Constants.SPLASH_CONFIG_JSON,response)
                    editor.apply()

                    UserInfoNewReg.show_account_deletion_button = `object`.getInt("show_account_deletion_button")

                    // Social login client ids are optional. A missing key leaves both ids, or just
                    // the second one, unchanged.
                    try{
                        UserInfoNewReg.google_client_id = `object`.getString("google_client_id")
                        UserInfoNewReg.facebook_client_id = `object`.getString("facebook_client_id")
                    }catch (b: JSONException){}

                    UserInfoNewReg.show_add_payment_option = `object`.getInt("show_add_payment_option")
                    UserInfoNewReg.show_pay_current_balance_option = `object`.getInt("show_pay_current_balance_option")
                    UserInfoNewReg.show_pay_by_number_of_days_option = `object`.getInt("show_pay_by_number_of_days_option")
                    UserInfoNewReg.show_promo_code_popup_in_apps = `object`.getInt("show_promo_code_popup_in_apps")
                    UserInfoNewReg.promo_visibility = `object`.getString("promo_visibility")
                    UserInfoNewReg.logout_customers_forcefully = `object`.getInt("logout_customers_forcefully")

                    // These payment fields are always required in the response. They reach
                    // preferences only through saveHyperPayInfo further down.
                    UserInfoNewReg.hyper_pay_bearer_token = `object`.getString("hyper_pay_bearer_token")
                    UserInfoNewReg.hyper_pay_endpoint_url = `object`.getString("hyper_pay_endpoint_url")
                    UserInfoNewReg.hyper_pay_entity_id_mada = `object`.getString("hyper_pay_entity_id_mada")
                    UserInfoNewReg.hyper_pay_entity_id_master_visa = `object`.getString("hyper_pay_entity_id_master_visa")
                    UserInfoNewReg.hyper_pay_test_mode = `object`.getString("hyper_pay_test_mode")

                    UserInfoNewReg.amex = `object`.getString("amex")
                    UserInfoNewReg.cash = `object`.getString("cash")
                    UserInfoNewReg.cc = `object`.getString("cc")
                    UserInfoNewReg.mada = `object`.getString("mada")
                    UserInfoNewReg.sadad = `object`.getString("sadad")
                    UserInfoNewReg.stc_pay = `object`.getString("stc_pay")
                    UserInfoNewReg.qitaf = `object`.getString("qitaf")
                    UserInfoNewReg.niqaty = `object`.getString("niqaty")
                    UserInfoNewReg.anb = `object`.getString("anb")
                    UserInfoNewReg.mokafaa = `object`.getString("mokafaa")

                    VatRes.vat_mode = `object`.getString("vat_mode")
                    VatRes.vat_percentage = `object`.getString("vat_percentage")

                    //tabs naming model
                    AppController.tabsNamingModel.deliveryTabEngName = `object`.getString("delivery_tab_title_eng")
                    AppController.tabsNamingModel.deliveryTabArabicName = `object`.getString("delivery_tab_title_arb")

                    AppController.tabsNamingModel.hourlyTabEngName = `object`.getString("hourly_tab_title_eng")
                    AppController.tabsNamingModel.hourlyTabArabicName = `object`.getString("hourly_tab_title_arb")

                    AppController.tabsNamingModel.dailyTabEngName = `object`.getString("daily_tab_title_eng")
                    AppController.tabsNamingModel.dailyTabArabicName = `object`.getString("daily_tab_title_arb")

                    AppController.tabsNamingModel.monthlyTabEngName = `object`.getString("monthly_tab_title_eng")
                    AppController.tabsNamingModel.monthlyTabArabicName = `object`.getString("monthly_tab_title_arb")

                    // When the key is absent, the subscription mode keeps its earlier value, and
                    // mode() persists that value, possibly null, under SUBSCRIPTION_RENTING_MODE.
                    if (`object`.has("subscription_renting_mode")) {
                        UserInfoNewReg.subscription_renting_mode = `object`.getString("subscription_renting_mode")
                        AppController.tabsNamingModel.subscriptionTabTitleEng = `object`.getString("subscription_tab_title_eng")
                        AppController.tabsNamingModel.subscriptionTabTitleArb = `object`.getString("subscription_tab_title_arb")
                    }

                    // "eldeno" is kept when cc_company is absent or JSON null. In that case the
                    // sts token and merchant id are not saved either.
                    var creditType = "eldeno"
                   // When cc_company is present and not null, sts_security_token and
                   // sts_merchant_id become required, and a missing one aborts parsing before
                   // CREDIT_TYPE is written. Example: cc_company "HYPER_PAY" stores CREDIT_TYPE
                   // "HYPER_PAY" and also saves the five payment fields.
                   if(`object`.has("cc_company")){
                       if(!`object`.isNull("cc_company")) {
                           creditType = `object`.getString("cc_company")
                           val stsSecurityToken = `object`.getString("sts_security_token")
                           val stsMerchantId = `object`.getString("sts_merchant_id")
                           saveMerchantID( stsMerchantId)
                           saveAuthenticationToken(stsSecurityToken )
                           if( creditType.equals("hyper_pay",true)){
                               val hyper_pay_bearer_token = UserInfoNewReg.hyper_pay_bearer_token
                               val hyper_pay_endpoint_url = UserInfoNewReg.hyper_pay_endpoint_url
                               val hyper_pay_entity_id_mada = UserInfoNewReg.hyper_pay_entity_id_mada
                               val hyper_pay_entity_id_master_visa = UserInfoNewReg.hyper_pay_entity_id_master_visa
                               val hyper_pay_test_mode = UserInfoNewReg.hyper_pay_test_mode
                               saveHyperPayInfo( hyper_pay_bearer_token, hyper_pay_endpoint_url, hyper_pay_entity_id_mada, hyper_pay_entity_id_master_visa, hyper_pay_test_mode)
                           }
                       }
                   }

                    // hours_setup is required and each element must be readable as an int. A fresh
                    // list replaces the old one, so a second fetch does not append to the first;
                    // for example [1, 3, 6] becomes a list of 1, 3 and 6.
                    val hoursSetup = `object`.getJSONArray("hours_setup")
                    UserInfoNewReg.select_hours_list = ArrayList()
                    if (hoursSetup.length() > 0) {
                        for (i in 0 until hoursSetup.length()) {
                            val hour = hoursSetup.getInt(i) // Retrieves each value as an Int

                             UserInfoNewReg.select_hours_list.add(hour) // Add the hour to the list
                        }
                    }

                    // The credit type is written only after hours_setup parses, so a failure there
                    // leaves the previous CREDIT_TYPE in preferences.
                    checkCreditType(creditType)

                    // Persists the mode flags. Values from optional sections that were missing are
                    // written as they currently stand in UserInfoNewReg.
                    mode(
                        UserInfoNewReg.delivery_mode,
                        UserInfoNewReg.hourly_renting_mode,
                        UserInfoNewReg.subscription_renting_mode,
                        UserInfoNewReg.monthly_mode,
                        UserInfoNewReg.homeimage,
                        UserInfoNewReg.android_version,
                        UserInfoNewReg.campaign_mode,
                        UserInfoNewReg.promo_visibility,
                        UserInfoNewReg.qitaf,
                        UserInfoNewReg.niqaty,
                        UserInfoNewReg.anb,
                        UserInfoNewReg.mokafaa,
                        UserInfoNewReg.weekly_renting_mode,
                        UserInfoNewReg.weekly_with_delivery_flow

                    )
                    VAT(
                        VatRes.vat_mode,
                        VatRes.vat_percentage
                    )
                    Log.d("response__", "config parsed")
                    Log.d(
                        "UserInfoNewReg.android_version__ ",
                        UserInfoNewReg.android_version
                    )

                    // A value of exactly 1 logs the user out and closes the splash without opening
                    // MainActivity. Any other number continues normally.
                    if (UserInfoNewReg.logout_customers_forcefully == 1) {
                        Constants.Logout(applicationContext)
                        finish()
                    } else {
                        go_next()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }, Response.ErrorListener { error ->
                VolleyLog.d(AppController.Companion.TAG, "Error: " + error.message)

                // A network or server error ends the splash directly, with no dialog and no
                // navigation.
                finish()
            })

        strReq.setRetryPolicy(policy)
        AppController.Companion.getInstance()?.addToRequestQueue(strReq)
    }





    /**
     * Writes the configuration flags in one batch. Going by the call site, s is the Android
     * version and s1 the campaign mode. The two weekly keys use literal names instead of
     * Constants.
     */
    fun mode(
        no_value: String?,
        rentMode: String?,
        subscriptionRentingMode: String?,
        monthlyMode: String?,
        image: String?,
        s: String?,
        s1: String?,
        promo: String?,
        qitaf: String?,
        niqaty: String?,
        anb: String?,
        mokafaa: String?,
        weekly_renting_mode: String?,
        weekly_with_delivery_flow: String?,
    ) {
        val editor = sharedpreferences!!.edit()
        editor.putString(Constants.DELIVERY_MODE, no_value)
        editor.putString(Constants.RENT_MODE, rentMode)
        editor.putString(  Constants.SUBSCRIPTION_RENTING_MODE, subscriptionRentingMode)
        editor.putString(  "WEEKLY_WITH_DELIVERY_FLOW", weekly_with_delivery_flow)
        editor.putString( "WEEKLY_RENTING_MODE", weekly_renting_mode)
        editor.putString(Constants.MONTHLY_RENT_MODE, monthlyMode)
        editor.putString(Constants.HOME_IMAGE, image)
        editor.putString(Constants.ANDROID_VERSION, s)
        editor.putString(Constants.COMPAIGN_PREF, s1)
        editor.putString(Constants.VISIBILITY_PROMO, promo)
        editor.putString(Constants.VISIBILITY_QITAF, qitaf)
        editor.putString(Constants.VISIBILITY_NIQATY, niqaty)
        editor.putString(Constants.VISIBILITY_ANB, anb)
        editor.putString(Constants.VISIBILITY_MOKAFAA, mokafaa)
        editor.apply()
    }

    /**
     * Only overwrites the campaign preference. The offline paths call it with "0".
     */
    fun modevalue(s: String?) {
        val editor = sharedpreferences!!.edit()
        editor.putString(Constants.COMPAIGN_PREF, s)
        editor.apply()
    }

    /**
     * runOnUiThread is needed because checkAppPermissions can run on the splash worker thread. The
     * dialog cannot be cancelled, so OK re-runs the whole check, and this repeats until a network
     * is present.
     */
    private fun showNoNetworkDialog() {
        runOnUiThread {
            AlertDialog.Builder(this@SplashKey)
                .setMessage(getString(R.string.err_no_internet))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok)) { _, _ -> checkAppPermissions() }
                .show()
        }
    }


    /**
     * Writes the delivery id, delivery preference and checkout customer id together. go_next
     * passes "0" for all three.
     */
    fun ValueDelivery(
        value: String?,
        prefdelivery: String?,
        customer_id_for_checkout: String?
    ) {
        val editor = sharedpreferences!!.edit()
        editor.putString(Constants.DELIVERY_ID, value)
        editor.putString(Constants.PREF_DELIVERY, prefdelivery)
        editor.putString(Constants.CUSTOMER_ID_FOR_CHECKOUT, customer_id_for_checkout)
        editor.apply()
    }

    /**
     * Reads the active network from ConnectivityManager. No active network, or one that is not
     * connected, gives false.
     */
    private val isNetworkAvailable: Boolean
        private get() {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
        }

    /**
     * Note the argument order: the first parameter goes to DELIVERY_ADDRESS and the second to
     * RETURN_ADDRESS.
     */
    fun Delivery(no_value: String?, re_value: String?) {
        val editor = sharedpreferences!!.edit()
        editor.putString(Constants.RETURN_ADDRESS, re_value)
        editor.putString(Constants.DELIVERY_ADDRESS, no_value)
        editor.apply()
    }

    /**
     * Stores the VAT mode and percentage exactly as the configuration supplied them, as strings.
     */
    fun VAT(status: String?, value: String?) {
        val editor = sharedpreferences!!.edit()
        editor.putString(Constants.VATSTATUS, status)
        editor.putString(Constants.VATVALUE, value)
        editor.apply()
    }

    /**
     * The dialog cannot be cancelled. Its only button sends the user to the home screen and
     * finishes this activity, so the flow cannot continue past it.
     */
    fun showAlertDialogAndExitApp(message: String?) {
        val alertDialog = AlertDialog.Builder(this).create()
        alertDialog.setTitle("Alert")
        alertDialog.setMessage(message)
        alertDialog.setCancelable(false)
        

        alertDialog.setButton(
            AlertDialog.BUTTON_NEUTRAL, getString(R.string.ok)
        ) { dialog, which ->
            dialog.dismiss()
            val startMain = Intent(Intent.ACTION_MAIN)
            startMain.addCategory(Intent.CATEGORY_HOME)
            startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(startMain)
            finish()
        }
        alertDialog.show()
    }

    /**
     * A detected emulator returns false before any other check, so emulators are never reported as
     * rooted here.
     */
    val isDeviceRooted: Boolean

         get() {
            val beer = RootBeer(this)
            if (isEmulator) {
                return false
            }
            if (Build.MANUFACTURER === "Google" && Build.BRAND === "google" && (
                        (Build.FINGERPRINT.startsWith("google/sdk_gphone_") && Build.FINGERPRINT.endsWith(":user/release-keys") && Build.PRODUCT.startsWith("sdk_gphone_") && Build.MODEL.startsWith(
                            "sdk_gphone_"
                        ))
                        || (Build.FINGERPRINT.startsWith("google/sdk_gphone64_") && (Build.FINGERPRINT.endsWith(":userdebug/dev-keys") || Build.FINGERPRINT.endsWith(
                            ":user/release-keys"
                        ) && Build.PRODUCT.startsWith(
                            "sdk_gphone64_"
                        ) && Build.MODEL.startsWith("sdk_gphone64_")))
                        || (Build.MODEL === "HPE device" && Build.FINGERPRINT.startsWith("google/kiwi_") && Build.FINGERPRINT.endsWith(
                            ":user/release-keys"
                        ) && Build.BOARD === "kiwi")
                    ) && Build.PRODUCT.startsWith(
                    "kiwi_"
                )
            ) {
                return true
            }
            // Kotlin's && binds tighter than ||, so the QC_Reference_Phone board counts only with
            // a non-Xiaomi manufacturer, and generic BRAND and DEVICE count only together.
            // Evaluation stops at the first true term, so the root libraries further right, ending
            // with Shell.SU.available and RootBeer, run only when every earlier term is false.
            return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") || Build.MODEL.contains(
                "google_sdk"
            ) || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for x86") || "QC_Reference_Phone" === Build.BOARD && "Xiaomi" != Build.MANUFACTURER || Build.MANUFACTURER.contains(
                "Genymotion"
            ) || Build.HOST.startsWith("Build") || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith(
                "generic"
            ) || "google_sdk" === Build.PRODUCT || CommonUtils.isRooted() || RootUtilities.isRooted() || RootUtilities.isRootAvailableOnDevice() || Shell.SU.available() || beer.isRooted()
        }
}
