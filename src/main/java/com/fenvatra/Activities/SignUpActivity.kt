/*
 * Lets a user either open CreateAccountActivity as a new customer or, as an existing customer,
 * find their account by ID and go on to verification. The existing-customer path has three steps
 * in order. First drop_downdata fetches the registration dropdown data, saves the credit type (and
 * sometimes merchant data) to the "myPrefs" preferences and fills the shared idtype_list. Then
 * addItemsRvIdType shows a dialog where the user picks an ID type and enters an ID number. Last,
 * Create_loginapi checks that user, stores the returned user id and opens VerificationActivity.
 * refTypeId holds the chosen ID type; onItemCLick updates it and it persists between dialogs.
 */
package com.fenvatra.Activities

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.VolleyLog
import com.android.volley.toolbox.StringRequest
import com.fenvatra.Controller.AppController
import com.fenvatra.CustomAdapter.TypeAdapter
import com.fenvatra.DataUtil.ModelSppiner
import com.fenvatra.LanguageHelper
import com.fenvatra.ResponceDataUtil.UserProfileRes
import com.fenvatra.Utils.Constants
import com.fenvatra.Utils.Urls
import com.fenvatra.interfaces.TypeInterface

import comcom.key.R

import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

/**
 * The activity is handed to TypeAdapter and implements TypeInterface, and onItemCLick is where a
 * tapped ID type is recorded.
 */
class SignUpActivity : BaseActivity(), TypeInterface {

    companion object {
        private val TAG = "SignUpActivity"
        /**
         * Lives in the companion, so it is shared across instances; each dropdown response
         * replaces it, and addItemsRvIdType reads it.
         */
        var idtype_list: ArrayList<ModelSppiner>? = null
    }

    var policy: RetryPolicy? = null
    var pDialog: ProgressDialog? = null
    /**
     * Milliseconds; it becomes the initial timeout of the one retry policy that both requests use.
     */
    var socketTimeout = 30000
    var sharedpreferences: SharedPreferences? = null
    var txtNewAccount: AppCompatButton? = null
    var txtAlreadyaCustomer: AppCompatButton? = null
    var typeAdapter: TypeAdapter? = null
    var rv_id_type: RecyclerView? = null
    /**
     * Starts as an empty string rather than null, so the isEmpty check in addItemsRvIdType can
     * pick a default on the first dialog.
     */
    var refTypeId: String? = ""
    var Number: String? = null
    var Token_get: String? = null
    var error: String? = null
    var verification_token: String? = null
    var user_id_createlogin: String? = null
    var currentLanguage:String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the layout is set; it picks the title language in TypeAdapter and fills the
        // lang query parameter.
        currentLanguage = LanguageHelper.getLanguageStatus(applicationContext!!)
        setContentView(R.layout.activity_sign_up)
        txtAlreadyaCustomer = findViewById(R.id.txtAlreadyaCustomer)
        txtNewAccount = findViewById(R.id.txtNewAccount)
        sharedpreferences = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)
        policy = DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        txtAlreadyaCustomer!!.setOnClickListener {
            // Connectivity is checked only when the button is tapped; failures after that reach
            // the request's error listener.
            if (isNetworkAvailable) {
                drop_downdata(Urls.getDropdownsDataForRegistration)
            } else {
                error_Server(resources.getString(R.string.networkError))
            }
        }
        txtNewAccount!!.setOnClickListener {
            val intent = Intent(this@SignUpActivity, CreateAccountActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Re-evaluated on every access; true only when there is an active network and it reports
     * itself connected.
     */
    private val isNetworkAvailable: Boolean
        get() {
            val connectivityManager = getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
        }

    private fun drop_downdata(url: String?) {
        // Each call makes a new progress dialog and overwrites pDialog; both listeners below
        // dismiss it.
        pDialog = ProgressDialog(this)
        pDialog?.setMessage("Loading...")
        pDialog?.show()
        val stringRequest = StringRequest(
            Request.Method.GET, url,
            Response.Listener { response ->
                Log.d(TAG, "Dropdown data received")
                // The list is replaced before parsing. If parsing fails partway, the list keeps
                // the items added so far and no dialog opens, because addItemsRvIdType runs inside
                // the try.
                idtype_list = ArrayList()
                idtype_list?.clear()
                try {
                    val obj = JSONObject(response)
                    // "eldeno" is stored as the credit type whenever "cc_company" is absent or
                    // null; the merchant ID and token are saved only when it is present.
                    var creditType = "eldeno"
                    if (obj.has("cc_company") && !obj.isNull("cc_company")) {
                        creditType = obj.getString("cc_company")
                        // When cc_company is present, both sts keys must exist. If either is
                        // missing, getString throws before anything is saved, so neither the
                        // credit type nor the merchant data is stored and the catch shows a toast.
                        val authenticationToken = obj.getString("sts_security_token")
                        val stsMerchantId: String = obj.getString("sts_merchant_id")
                        saveMerchantID(stsMerchantId)
                        saveAuthenticationToken(authenticationToken)
                    }

                    // The credit type is saved before id_types is read, so a response without
                    // id_types still stores it but ends in the error toast.
                    checkCreditType(creditType)
                    val jArray1 = obj.getJSONArray("id_types")
                    // For example, an id_types array with two objects yields two ModelSppiner
                    // entries in server order, and the first entry's ref_id becomes the default
                    // selection.
                    for (j in 0 until jArray1.length()) {
                        val jObj2 = jArray1.getJSONObject(j)
                        val modelSppiner = ModelSppiner()
                        modelSppiner.id_type_ref_id = jObj2.getString("ref_id")
                        modelSppiner.id_type_eng_title = jObj2.getString("eng_title")
                        modelSppiner.id_type_arb_title = jObj2.getString("arb_title")
                        idtype_list!!.add(modelSppiner)
                    }
                    addItemsRvIdType()
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Toast.makeText(
                        applicationContext,
                        "Error: " + e.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
                // Reached after success and after a caught JSON error alike, so the progress
                // dialog never stays up on a parse failure.
                pDialog?.dismiss()
            }, Response.ErrorListener { error ->
                VolleyLog.d(TAG, "Error: " + error.message)
                // Any Volley failure shows the same localized message, not the error's own text.
                error_Server(resources.getString(R.string.errormissingfiled))
                pDialog?.dismiss()
            })
        stringRequest.setRetryPolicy(policy)
        // Adding request to request queue
        AppController.getInstance()?.addToRequestQueueWithLogging(stringRequest)
    }

    private fun addItemsRvIdType() {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        // A new dialog is inflated on every call, and rv_id_type and typeAdapter are overwritten,
        // so onItemCLick always acts on the most recent dialog's adapter.
        val dialogView = inflater.inflate(R.layout.already_customer_layout, null)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        val close_icon = dialogView.findViewById<ImageView>(R.id.close_icon)
        val et_id_number = dialogView.findViewById<EditText>(R.id.et_id_number)
        rv_id_type = dialogView.findViewById<RecyclerView>(R.id.rv_id_type)
        // Defaults to the first ID type only on the first dialog; after that the last pick from
        // onItemCLick is kept. An empty "id_types" array leaves no default selected.
        if (refTypeId!!.isEmpty() && idtype_list!!.isNotEmpty()) {
            refTypeId = idtype_list!![0].id_type_ref_id
        }
        // The current selection and language go to the adapter. The !! on currentLanguage requires
        // LanguageHelper to have returned a value.
        typeAdapter = TypeAdapter(this, idtype_list!!, this, refTypeId!!, true, currentLanguage!!)
        rv_id_type!!.setAdapter(typeAdapter)
        close_icon.setOnClickListener(View.OnClickListener { alertDialog.dismiss() })
        dialogView.findViewById<TextView>(R.id.txtNext).setOnClickListener {
            if (isNetworkAvailable) {
                // Only the raw text is tested, so whitespace-only input passes here and then trims
                // to an empty Number.
                if (et_id_number.text.toString().isEmpty()) {
                    et_id_number.error = getString(R.string.account_creatpopupnumber)
                } else if (refTypeId == null || refTypeId!!.isEmpty()) {
                } else {
                    // The predicate trims every character up to and including the space character
                    // from both ends, which covers spaces, tabs and newlines.
                    Number = et_id_number.text.toString().trim { it <= ' ' }
                    alertDialog.dismiss()
                    // The parameters begin with &, so they extend a query string already carried
                    // by check_UserExist. For example, language en, number 123 and ref_id 5 append
                    // &lang=en&id_no=123&id_type=5.
                    Create_loginapi(Urls.check_UserExist + "&lang=" + currentLanguage + "&id_no=" + Number + "&id_type=" + refTypeId)
                }
            } else {
                error_Server(resources.getString(R.string.networkError))
            }
        }
        // The transparent background is set only when the dialog has a window.
        if (alertDialog.window != null) {
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        alertDialog.show()
    }

    private fun Create_loginapi(url: String?) {
        pDialog = ProgressDialog(this)
        Log.d("1222222", url)
        pDialog!!.setMessage("Loading...")
        pDialog!!.show()
        val stringRequest = StringRequest(
                Request.Method.GET, url,
                Response.Listener { response ->
                    Log.d(TAG, "User check response received")
                    try {
                        val obj = JSONObject(response)
                        // A status of "0" (in any case) means the lookup failed and its message is
                        // shown in a popup; any other status is treated as success.
                        if (obj.getString("status")
                                .equals("0", ignoreCase = true)) {

                            error = obj.getString("message")
                            error_popup(error)

                        } else {
                            // Both user_id and verification_token must be inside the response
                            // object; if either is missing, the catch below shows a toast and no
                            // navigation happens.
                            user_id_createlogin =
                                    obj.getJSONObject("response").getString("user_id")
                            verification_token =
                                    obj.getJSONObject("response").getString("verification_token")

                            // This opens the same "myPrefs" file that sharedpreferences points to.
                            val pref: SharedPreferences = getSharedPreferences(
                                    "myPrefs",
                                    Context.MODE_PRIVATE
                            )
                            val edit: SharedPreferences.Editor = pref.edit()
                            edit.putString("user_idsign", user_id_createlogin)
                            edit.apply()

                            val intent = Intent(this@SignUpActivity, VerificationActivity::class.java)
                            intent.putExtra("verification_token", verification_token)
                            intent.putExtra("user_id_createlogin", user_id_createlogin)
                            intent.putExtra("number", Number)
                            // The chosen ID type is set on the static UserProfileRes before the
                            // next screen starts, so it is in place when VerificationActivity
                            // opens.
                            UserProfileRes.id_type = refTypeId
                            startActivity(intent)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Toast.makeText(
                                applicationContext,
                                "Error: " + e.message,
                                Toast.LENGTH_LONG
                        ).show()
                    }
                    // Dismissed after both outcomes of the parse, like in drop_downdata.
                    pDialog!!.dismiss()
                }, Response.ErrorListener { error: VolleyError ->
            VolleyLog.d(TAG, "Error: " + error.message)
            Toast.makeText(
                    applicationContext,
                    error.message, Toast.LENGTH_SHORT
            ).show()
            pDialog!!.dismiss()
        })
        stringRequest.setRetryPolicy(policy)
        // Adding request to request queue
        AppController.getInstance()?.addToRequestQueue(stringRequest)
    }

    /**
     * This writes to the same preferences file as saveMerchantID and saveAuthenticationToken;
     * apply queues the write without blocking the response callback.
     */
    private fun checkCreditType(creditType: String) {
        val editor = sharedpreferences!!.edit()
        editor.putString(Constants.CREDIT_TYPE, creditType)
        editor.apply()
    }

    /**
     * Shows the server's own failure message in the servermessage layout; the dialog can be
     * dismissed with back or by tapping outside it.
     */
    fun error_popup(msg: String?) {
        val mDialog = Dialog(this)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(R.layout.servermessage)
        mDialog.setCancelable(true)
        mDialog.show()
        val text = mDialog.findViewById<TextView>(R.id.error_msg)
        text.text = msg

    }

    private fun saveMerchantID(id: String) {
        val editor = sharedpreferences!!.edit()
        editor.putString(Constants.MerchantIdSave, id)
        editor.apply()
    }
    private fun saveAuthenticationToken(id: String) {
        val editor = sharedpreferences!!.edit()
        editor.putString(Constants.AuthenticationTokenSave, id)
        editor.apply()
    }

    /**
     * Shows local messages for the network and request errors in the server_error layout, setting
     * the text after show as error_popup does.
     */
    fun error_Server(msg: String?) {
        val mDialog = Dialog(this)
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog.setContentView(R.layout.server_error)
        mDialog.setCancelable(true)
        mDialog.show()
        val text = mDialog.findViewById<TextView>(R.id.error)
        var error = text
        error.text = msg
    }

    /**
     * Saves the tapped type and asks the adapter to redraw so the highlight moves. Because
     * refTypeId outlives the dialog, reopening it keeps this pick.
     */
    override fun onItemCLick(typeModel: ModelSppiner?) {
        refTypeId = typeModel!!.id_type_ref_id
        typeAdapter!!.setRefId(typeModel.id_type_ref_id)
        typeAdapter!!.notifyDataSetChanged()
    }

    override fun firstTime(typeModel: ModelSppiner?) {

    }

}
