/*
 * A Volley POST that sends the registration form held by a CreateAccountActivity. Volley calls
 * getParams when it builds the body, so the activity's fields are read at send time. Each field
 * taken with !! must be non-null then, or a NullPointerException is thrown.
 */
package com.fenvatra.Activities

import android.util.Log
import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.fenvatra.Controller.AppController
import com.fenvatra.ResponceDataUtil.UserProfileRes
import com.fenvatra.Utils.Urls

class RegistrationUpdateRequest(url: String,  private val activity: CreateAccountActivity, listener: Response.Listener<String>, errorListener: Response.ErrorListener) : StringRequest(Method.POST, url, listener, errorListener) {

    @Throws(AuthFailureError::class)
    override fun getParams(): Map<String, String> {
        val params: MutableMap<String, String> = HashMap()

        params["k"] = Urls.k
        params["lang"] = activity.currentLanguage!!
        params["email"] = activity.Email_addres!!
        params["id_no"] = activity.ID_numbe!!
        Log.i("typetypetype", "getParams: ")

        // Both branches send the activity's id_type. The profile's id_type is only tested and is
        // never sent.
        if (UserProfileRes.id_type != null) {
            if (UserProfileRes.id_type.length != 0){
                activity.id_type!!
            }
            params["id_type"] = activity.id_type!!
        }else{
            params["id_type"] = activity.id_type!!
        }
        params["first_name"] = activity.FirstNam!!
        params["last_name"] = activity.Last_nam!!
        // The country code and the number are joined with no separator, e.g. "12" and "3456" give
        // "123456".
        params["mobile_no"] = activity.country_code + activity.Mobilenumbe
        params["gender"] = activity.gender
        params["license_no"] = activity.Lic_numbe!!
        params["password"] = activity.passwor!!
        params["confirm_password"] = activity.conf_passwor!!
        params["sponsor"] = activity.Sponsor!!
        // extra_info and type are fixed for every request.
        params["extra_info"] = "0"
        params["type"] = "Android"
        // Key and passwords are kept out of the log
        Log.d(AppController.TAG, "success_parameter: ${params - listOf("k", "password", "confirm_password")}")

        return params
    }
}
