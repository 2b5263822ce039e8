/*
 * Wires each button of the menu layout to the screen it opens. onCreate inflates the view binding,
 * opens the "myPrefs" preferences and passes each button with its target class to open, which sets
 * a click listener that starts that activity from this one. None of the listeners finish this
 * screen, so back from any target returns to this menu.
 */
package com.fenvatra.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.fenvatra.Activities.MainActivity;
import com.fenvatra.Utils.Constants;

import comcom.key.databinding.ActivityOtherMainBinding;

/**
 * The legacy "other" menu of the old bottom bar: contact us, FAQ, about us, locations, loyalty and
 * settings, plus the bar's book, manage and account buttons.
 */
public class OtherActivity extends Activity {
    ActivityOtherMainBinding binding;
    SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtherMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This is the same "myPrefs" file that YourPreference reads. It is held in a field so the
        // account listener can read it at tap time.
        prefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
        open(binding.ContactsButton, ContactUsActivity.class);
        open(binding.FAQButton, FaqActivity.class);
        open(binding.aboutButton, Aboutus.class);
        open(binding.locationButton, TopTabLocations.class);
        open(binding.loyalityButton, Loyality.class);
        open(binding.settingsButton, Settings.class);
        open(binding.setBook, MainActivity.class);
        open(binding.setManage, ManageActivity.class);
        // Unlike the other buttons, this target is chosen again on every tap from the stored user
        // id, so a sign-in or sign-out made on another screen takes effect on the next tap without
        // recreating this one.
        binding.setAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "0" (or nothing stored) means signed out
                boolean signedOut = prefs.getString(Constants.LOGIN_USERID, "0").equals("0");
                startActivity(new Intent(OtherActivity.this, signedOut ? Accounts.class : ParentProfileActivity.class));
            }
        });
    }

    /**
     * screen is final so the anonymous listener can capture it, and each button gets its own
     * listener bound to its own target class.
     */
    private void open(View button, final Class<?> screen) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OtherActivity.this, screen));
            }
        });
    }
}
