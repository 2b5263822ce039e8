/*
 * Shows the signed-in user's account screen: a two-tab host, a header filled from cached
 * preferences, and buttons to edit, sign out or delete the account. onCreate applies the stored
 * language to the resources, builds the tabs, reads the cached profile values from the "myPrefs"
 * store, and sends a profile request whose reply is ignored. Deletion runs through a confirmation
 * dialog, a connectivity check and loadProfile. The reply either shows the server message or wipes
 * the same preference keys that sign-out wipes and opens Accounts. Both requests share one retry
 * policy built from socketTime, and Back restarts MainActivity in a fresh task.
 */
package com.fenvatra.Activity;

import android.app.ActivityGroup;
import android.app.Dialog;
import android.app.LocalActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.fenvatra.Controller.AppController;

import comcom.key.R;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import com.fenvatra.DataUtil.UserInfoNewReg;

import user.UserSession;

import imaging.IconUtils;

import com.fenvatra.Activities.MainActivity;

import com.fenvatra.Utils.Urls;
import com.fenvatra.LanguageHelper;
import com.fenvatra.Utils.Constants;

public class ParentProfileActivity extends ActivityGroup {
    private static final String TAG = ParentProfileActivity.class.getSimpleName();
    Button editButton, logoutButton, deleteButton;
    ImageView cardImage;
    SharedPreferences prefs;
    UserSession userSession;
    String language, successMessage, errorMessage, userIdNumber,
            platPoints, regNumber, accountPoints, bookingCount, cardImageUrl, loginStatus;
    TextView platPointsView, regNumberView, accountPointsView, bookingCountView;
    TabHost tabHost;
    ProgressDialog progressDialog;
    RetryPolicy policy;
    /**
     * Initial Volley timeout in milliseconds, so 100000 gives each attempt 100 seconds before the
     * retry policy retries or fails it.
     */
    int socketTime = 100000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The locale comes from the stored language setting and is pushed into the base resources
        // before setContentView, so the inflated layout and the strings read later use that
        // language.
        Locale myLocale = new Locale(LanguageHelper.getLanguageStatus(ParentProfileActivity.this));
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources()
                .getDisplayMetrics());

        // Must be assigned before setupTabs runs, because setupTabs compares this field with "en"
        // to pick the tab icon set; if it were still null, that comparison would throw.
        language = LanguageHelper.getLanguageStatus(ParentProfileActivity.this);

        // Shared by both requests in this class: a 100000 ms initial timeout with Volley's default
        // retry count and backoff multiplier.
        policy = new DefaultRetryPolicy(socketTime, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        setContentView(R.layout.toptab_account);
        setupTabs();

        // The private "myPrefs" store is shared with Settings and TopTabLocations, which read
        // LOGIN_USERID from it to decide whether the account entry opens this screen.
        prefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
        platPoints = prefs.getString(Constants.LOAYALTY_CARD, "");
        accountPoints = prefs.getString(Constants.LOAYALTY_POINT, "");
        bookingCount = prefs.getString(Constants.LOGIN_USER_BOOKING_COUNT, "");
        cardImageUrl = prefs.getString(Constants.LOAYALTY_CARD_URL, "");
        regNumber = prefs.getString(Constants.LOGIN_USER_REG_ID, "");
        loginStatus = prefs.getString(Constants.LOGIN_USERID, "");
        // Kept in a static field that the edit listener reads later; an empty value, the default
        // when the key is missing, matches neither "0" nor "1", so Edit then does nothing.
        UserSession.accountType = prefs.getString(Constants.LOGIN_USER_TYPE_FLAG, "");
        // Defaults to "0" when no id is stored, so the profile URL then ends in "&user_id_no=0",
        // and a delete request carries "&id_number=0".
        userIdNumber = prefs.getString(Constants.USER_ID_NO, "0");


        String profileUrl = Urls.USER_PROFILE_URL + "&user_id_no=" + userIdNumber;
        sendSilentRequest(profileUrl);

        userSession = new UserSession();
        platPointsView = (TextView) findViewById(R.id.platpoint);
        accountPointsView = (TextView) findViewById(R.id.Points_accounts);
        bookingCountView = (TextView) findViewById(R.id.booking_count);
        cardImage = (ImageView) findViewById(R.id.card_image);
        regNumberView = (TextView) findViewById(R.id.reg_no_data);
        // The prefix is always added, so an empty stored registration id shows just "REG".
        regNumberView.setText("REG" + regNumber);
        platPointsView.setText(platPoints);
        accountPointsView.setText(accountPoints);
        bookingCountView.setText(bookingCount);
        Glide.with(this).load(cardImageUrl).into(cardImage);

        editButton = (Button) findViewById(R.id.edit);
        logoutButton = (Button) findViewById(R.id.logout);
        deleteButton = (Button) findViewById(R.id.delete);

        // Read once at creation from a static flag: 0 hides the delete button and any other value
        // shows it, so a later change to the flag takes effect only when the screen is recreated.
        int dustbinOption = UserInfoNewReg.show_account_deletion_button;
        String.valueOf(dustbinOption);
        Log.d("DeleteData__", String.valueOf(dustbinOption));
        if (dustbinOption == 0) {
            deleteButton.setVisibility(View.GONE);
        } else {
            deleteButton.setVisibility(View.VISIBLE);
        }

        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Account type "0" first stores CREATE_LOGIN_USER as "0" and then opens the
                // registration form; "1" opens the corporate editor; any other value leaves the
                // tap without effect.
                if (UserSession.accountType.equals("0")) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString(Constants.CREATE_LOGIN_USER, "0");
                    editor.apply();
                    Intent i = new Intent(ParentProfileActivity.this, RegistrationActivity.class);
                    startActivity(i);

                } else if (UserSession.accountType.equals("1")) {
                    Intent i = new Intent(ParentProfileActivity.this, CorporateEditActivity.class);
                    startActivity(i);
                }
            }
        });

        logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sign-out sets LOGIN_USERID to "0", the value the account buttons in Settings and
                // TopTabLocations test to send the user to Accounts. It blanks the cached profile
                // keys and resets the user type to guest and Individual, but it does not finish
                // this activity.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(Constants.LOGIN_USERID, "0");
                editor.putString(Constants.LOGIN_USER_BOOKING_COUNT, "");
                editor.putString(Constants.LOGIN_USER_REG_ID, "");
                editor.putString(Constants.LOAYALTY_CARD, "");
                editor.putString(Constants.LOAYALTY_POINT, "");
                editor.putString(Constants.LOAYALTY_CARD_URL, "");
                editor.putString(Constants.EMAIL_LOGIN_USER, "");
                editor.putString(Constants.USER_ID_NO, "");
                editor.putString(Constants.USER_TYPE, "guest");
                editor.putString(Constants.USER_EMAIL, "");
                editor.putString(Constants.USER_PHONE, "");
                editor.putString(Constants.LOGIN_USER_TYPE,"Individual");
                editor.putString(Constants.LOGIN_USER_TYPE_FLAG, "");
                editor.apply();
                Intent i = new Intent(ParentProfileActivity.this, Accounts.class);
                startActivity(i);
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               // The dialog is created from the builder first, and its buttons and message are
               // then set on the dialog itself before it is shown.
               AlertDialog.Builder builder = new AlertDialog.Builder(ParentProfileActivity.this);
			   AlertDialog alertDialog = builder.create();

                alertDialog.setMessage(getResources().getString(R.string.delete_your_account));

                alertDialog.setButton(Dialog.BUTTON_NEGATIVE, getResources().getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                alertDialog.setButton(Dialog.BUTTON_POSITIVE, getResources().getString(R.string.ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                Log.d("IdNumber__", String.valueOf(userIdNumber));
                                // Without an active connected network, only the error dialog
                                // appears and no delete request is queued.
                                if (hasNetwork(ParentProfileActivity.this)) {
                                    // The delete URL carries the current language and the stored
                                    // id number. For example, language "en" and id "42" append
                                    // "&lang=en&id_number=42".
                                    startProfileLoad(ParentProfileActivity.this, Urls.DELETE_ACCOUNT_URL + "&lang=" + language + "&id_number=" + userIdNumber);
                                } else {
                                    showServerError(getResources().getString(R.string.networkError));
                                }

                                // The confirmation closes right after the request is queued; the
                                // reply arrives later and is shown through loadProfile's own
                                // progress dialog.
                                dialog.dismiss();

                            }
                        });

                alertDialog.show();
            }
        });
    }

    /**
     * Static forwarder to the instance connectivity check, used by the confirmation listener.
     */
    private static boolean hasNetwork(ParentProfileActivity activity) {
        return activity.isOnline();
    }

    /**
     * Static forwarder that starts the delete request through loadProfile.
     */
    private static void startProfileLoad(ParentProfileActivity activity, String str) {
        activity.loadProfile(str);
    }

    private static String getLogTag() {
        return TAG;
    }


    /**
     * Shows a progress dialog, then queues a GET whose reply decides between a message dialog and
     * a full session wipe. The progress dialog is dismissed after a parsed reply, after a JSON
     * parse failure and after a network error.
     */
    private void loadProfile(String url) {

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");

        progressDialog.show();
        StringRequest loadreq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(ParentProfileActivity.getLogTag(), response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing "status" or "message" key throws JSONException, which ends in the
                    // error toast below, with the preferences unchanged.
                    String status = jsonObject.getString("status");
                    // The status is compared ignoring case. {"status":"0","message":"m"} shows m
                    // in a dialog and keeps the session; {"status":"1","message":"m"} clears the
                    // session and opens Accounts without showing m.
                    if (status.equalsIgnoreCase("0")) {
                        successMessage = jsonObject.getString("message");
                        showServerMessage(successMessage);
                    } else {
                        // Any other status clears the stored session and returns to the accounts screen
                        errorMessage = jsonObject.getString("message");
                        // These are the same keys and values the sign-out button writes, so both
                        // paths leave the stored state identical.
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString(Constants.LOGIN_USERID, "0");
                        editor.putString(Constants.LOGIN_USER_BOOKING_COUNT, "");
                        editor.putString(Constants.LOGIN_USER_REG_ID, "");
                        editor.putString(Constants.LOAYALTY_CARD, "");
                        editor.putString(Constants.LOAYALTY_POINT, "");
                        editor.putString(Constants.LOAYALTY_CARD_URL, "");
                        editor.putString(Constants.EMAIL_LOGIN_USER, "");
                        editor.putString(Constants.USER_ID_NO, "");
                        editor.putString(Constants.USER_TYPE, "guest");
                        editor.putString(Constants.USER_EMAIL, "");
                        editor.putString(Constants.USER_PHONE, "");
                        editor.putString(Constants.LOGIN_USER_TYPE,"Individual");
                        editor.putString(Constants.LOGIN_USER_TYPE_FLAG, "");
                        editor.apply();
                        Intent i = new Intent(ParentProfileActivity.this, Accounts.class);
                        startActivity(i);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // The parse failure text is shown to the user as a long toast.
                    Toast.makeText(getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                }

                progressDialog.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d(ParentProfileActivity.getLogTag(), "Error: " + error.getMessage());
                // Network or HTTP failures only log and toast; the stored session stays as it is.
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
        // The same retry policy as the profile request, so a slow delete can take 100 seconds per
        // attempt.
        loadreq.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(loadreq);
    }

    /**
     * Returns false when there is no active network (getActiveNetworkInfo returns null) or when
     * the active network is not connected.
     */
    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    // Fire-and-forget request; the response is ignored
    private void sendSilentRequest(String url) {
        StringRequest req = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only failures leave a trace, as a Volley debug log line; the screen keeps
                // showing the cached values either way.
                VolleyLog.d("Tag", "Error: " + error.getMessage());
            }
        });
        req.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(req);
    }

    /**
     * The tab host must be set up with this group's LocalActivityManager before tabs are added,
     * because each tab's content is an activity started from an Intent.
     */
    private void setupTabs() {
        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        LocalActivityManager mlamgr = getLocalActivityManager();
        tabHost.setup(mlamgr);

        // "en" uses one pair of icons and any other language uses the alternate pair; both
        // branches create the same two tabs for UserProfile and Bookingprofile.
        if(language.equals("en")) {

            addProfileTab(
                    "tab1",
                    createTabIcon(R.drawable.profileacc),
                    UserProfile.class);
            addProfileTab(
                    "tab2",
                    createTabIcon(R.drawable.bookingprofile),
                    Bookingprofile.class);
        }
        else {

            addProfileTab(
                    "tab1",
                    createTabIcon(R.drawable.profileaccar),
                    UserProfile.class);
            addProfileTab(
                    "tab2",
                    createTabIcon(R.drawable.bookingprofilear),
                    Bookingprofile.class);
        }

    }

    private void addProfileTab(String tabTag, Drawable icon, Class<?> activityClass) {

        Intent intent = new Intent(this, activityClass);
        TabHost.TabSpec spec = tabHost.newTabSpec(tabTag);

        // The indicator is inflated against the tab widget without being attached, so its layout
        // parameters resolve; addTab attaches it later.
        View tabIndicator = LayoutInflater.from(this).inflate(R.layout.iconoverly_indicator, tabHost.getTabWidget(), false);
        ImageView icon_image = (ImageView) tabIndicator.findViewById(R.id.image_view_tab_icon);
        icon_image.setImageDrawable(icon);

        spec.setIndicator(tabIndicator);
        spec.setContent(intent);
        tabHost.addTab(spec);
    }

    /**
     * Decodes the resource as an ARGB_8888 bitmap, derives a selected variant and a faded variant,
     * and wraps them in a state list. A tab shows the selected bitmap when it is selected and the
     * faded one otherwise.
     */
    private Drawable createTabIcon(int drawableId) {
        Resources res = getResources();

        StateListDrawable drawable = new StateListDrawable();

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        Bitmap icon = BitmapFactory.decodeResource(res, drawableId, options);

        Bitmap faded = IconUtils.fadedIcon(res, icon);
        Bitmap selected = IconUtils.selectedIcon(res, icon);

        // The source bitmap is recycled only after both variants have been produced from it, so
        // this line must stay below those two calls.
        icon.recycle();

        // State lists use the first matching entry, and a selected tab is also enabled, so the
        // selected state has to come first or the faded icon would always win.
        drawable.addState(new int[]{android.R.attr.state_selected}, new BitmapDrawable(res, selected));
        drawable.addState(new int[]{android.R.attr.state_enabled}, new BitmapDrawable(res, faded));

        return drawable;
    }

    /**
     * Builds a cancelable dialog with no title from the server_error layout and writes msg into
     * its error text view.
     */
    public void showServerError(String msg) {
        Dialog dialog = new Dialog(ParentProfileActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.server_error);
        dialog.setCancelable(true);
        dialog.show();
        TextView textView = (TextView) dialog.findViewById(R.id.error);
        textView.setText(msg);
    }

    /**
     * Same as showServerError, but uses the servermessage layout and its error_msg view, for the
     * message returned by a status "0" reply.
     */
    public void showServerMessage(String msg) {
        Dialog dialog = new Dialog(ParentProfileActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.servermessage);
        dialog.setCancelable(true);
        dialog.show();
        TextView textView = (TextView) dialog.findViewById(R.id.error_msg);
        textView.setText(msg);
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity; the intent then replaces the whole task with a fresh
        // MainActivity and no transition animation.
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();
    }
}
