/*
 * Shows the settings hub: four images for navigation, a share button, and an English/Arabic
 * language toggle. The stored language is applied to the resources before the layout is inflated.
 * A toggle tap saves the new language through LanguageHelper and restarts this activity so that
 * onCreate applies the new locale. The account image rereads the login flag from "myPrefs" on each
 * tap and opens either Accounts or ParentProfileActivity.
 */
package com.fenvatra.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import comcom.key.R;

import java.util.Locale;

import com.fenvatra.Activities.MainActivity;

import com.fenvatra.Utils.Constants;
import com.fenvatra.LanguageHelper;

public class Settings extends Activity {

    ImageView bookImage, manageImage, accountImage, otherImage;
    ImageView englishSelected, englishUnselected, arabicSelected, arabicUnselected;
    String englishCode = "en";
    String arabicCode = "ar";
    String language;
    Button shareButton;
    String loginState;
    SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Locale myLocale;

        // Only a stored value of exactly "ar" selects the Arabic locale; every other value,
        // including an empty one, falls back to English.
        if (LanguageHelper.getLanguageStatus(Settings.this).equals(arabicCode)) {
            myLocale = new Locale(arabicCode);
        } else {
            myLocale = new Locale(englishCode);
        }
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources()
                .getDisplayMetrics());
        setContentView(R.layout.activity_settings);

        language = LanguageHelper.getLanguageStatus(Settings.this);
        prefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
        // This value is only a starting copy; the account listener rereads it, because sign-out
        // elsewhere may have changed it since this screen was created.
        loginState = prefs.getString(Constants.LOGIN_USERID, "0");


        bookImage = (ImageView) findViewById(R.id.set_book);
        manageImage = (ImageView) findViewById(R.id.set_manage);
        accountImage = (ImageView) findViewById(R.id.set_account);
        otherImage = (ImageView) findViewById(R.id.set_other);
        shareButton = (Button) findViewById(R.id.share_bt);

        bookImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Settings.this, MainActivity.class);
                startActivity(i);
            }
        });

        manageImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The manage screen opens only when a connected network is present; otherwise the
                // error dialog is shown instead.
                if (checkNetwork(Settings.this)) {
                    Intent i = new Intent(Settings.this, ManageActivity.class);
                    startActivity(i);
                } else {
                    showServerError(getResources().getString(R.string.networkError));
                }
            }
        });

        accountImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i;
                loginState = prefs.getString(Constants.LOGIN_USERID, "0");
                // "0" (also the default when the key is missing) means signed out and opens
                // Accounts without a network check. A signed-in user needs a connection to reach
                // the profile, and the early return skips startActivity because no intent has been
                // chosen.
                if (loginState.equals("0")) {
                    i = new Intent(Settings.this, Accounts.class);

                } else {

                    if (checkNetwork(Settings.this)) {
                        i = new Intent(Settings.this, ParentProfileActivity.class);
                    } else {
                        showServerError(getResources().getString(R.string.networkError));
                        return;
                    }
                }
                startActivity(i);

            }
        });

        otherImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Settings.this, OtherActivity.class);
                startActivity(i);
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offers a plain-text share through the system chooser; the body is a fixed title,
                // the sharetxt string and the sharelink string, each on its own line.
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "ACME AUTO HIRE" + "\n" + getResources().getString(R.string.sharetxt) + "\n"
                        + getResources().getString(R.string.sharelink);
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "ACME AUTO HIRE");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "ACME AUTO HIRE"));
            }
        });

        englishSelected = (ImageView) findViewById(R.id.English_select);
        englishUnselected = (ImageView) findViewById(R.id.English_unselect);
        arabicSelected = (ImageView) findViewById(R.id.Arabic_select);
        arabicUnselected = (ImageView) findViewById(R.id.Arabic_unselect);

        // Only one image of each language pair is visible at a time, so the visible unselected
        // image is the only tappable way to switch. Under "en" that is the Arabic one; under any
        // other value it is the English one.
        if (language.equals("en")) {
            englishSelected.setVisibility(View.VISIBLE);
            arabicUnselected.setVisibility(View.VISIBLE);
            arabicSelected.setVisibility(View.GONE);
            englishUnselected.setVisibility(View.GONE);

        } else {
            englishSelected.setVisibility(View.GONE);
            arabicUnselected.setVisibility(View.GONE);
            arabicSelected.setVisibility(View.VISIBLE);
            englishUnselected.setVisibility(View.VISIBLE);

        }
        // Each toggle stores the chosen language, which the restart then applies.
        englishUnselected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The images are flipped at once for feedback, but the restart that follows
                // rebuilds them from the newly stored language anyway.
                englishSelected.setVisibility(View.VISIBLE);
                arabicUnselected.setVisibility(View.VISIBLE);
                arabicSelected.setVisibility(View.GONE);
                englishUnselected.setVisibility(View.GONE);
                LanguageHelper.setLanguageStatus(Settings.this, "en");
                restartSelf(Settings.this);
            }
        });

        arabicUnselected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                englishSelected.setVisibility(View.GONE);
                arabicUnselected.setVisibility(View.GONE);
                arabicSelected.setVisibility(View.VISIBLE);
                englishUnselected.setVisibility(View.VISIBLE);
                LanguageHelper.setLanguageStatus(Settings.this, "ar");
                restartSelf(Settings.this);
            }
        });
    }


    /**
     * Static forwarder to the instance connectivity check, used by the listeners.
     */
    private static boolean checkNetwork(Settings activity) {
        return activity.isNetworkConnected();
    }

    private static void restartSelf(Settings activity) {
        activity.restartActivity();
    }


    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    /**
     * Reuses the launching intent, so the new instance receives the same extras. finish comes
     * first, so the old instance is not left behind on the stack.
     */
    private void restartActivity() {
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }

    /**
     * Builds a cancelable dialog with no title from the server_error layout and writes msg into
     * its error text view.
     */
    public void showServerError(String msg) {
        Dialog dialog = new Dialog(Settings.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.server_error);
        dialog.setCancelable(true);
        dialog.show();
        TextView textView = (TextView) dialog.findViewById(R.id.error);
        textView.setText(msg);
    }
}
