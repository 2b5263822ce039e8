/*
 * Builds a screen that hosts three child activities in a tab strip and shows the "pick" and "drop"
 * texts from the launching intent above it. onCreate applies the stored locale, stores the
 * language, inflates the layout and binds the header views. Only then does it call setupTabs,
 * which needs both the language field and the inflated TabHost. addTab turns each activity class
 * into an intent-backed tab with a custom icon indicator.
 */
package com.fenvatra.Activity;

import android.app.ActivityGroup;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import comcom.key.R;

import java.util.Locale;

import com.fenvatra.LanguageHelper;

public class TopTabNearby extends ActivityGroup {
    TabHost tabHost;
    TextView pickupView;
    TextView dropoffView;
    ImageView closeButton;
    String pickupText;
    String dropoffText;

    String language;


    /**
     * Creates one tab whose content is the given activity run inside this group. The indicator is
     * inflated with attachToRoot false, so the TabWidget only supplies layout parameters and the
     * TabHost attaches the view itself.
     */
    private void addTab(String tag, int drawable, Class<?> activityClass) {
        Intent intent = new Intent(this, activityClass);
        TabHost.TabSpec spec = tabHost.newTabSpec(tag);

        // Use the custom layout as the indicator view
        View tabIndicator = LayoutInflater.from(this).inflate(R.layout.toptab_indicator, tabHost.getTabWidget(), false);

        ImageView icon = tabIndicator.findViewById(R.id.image_view_tab_icon);
        icon.setImageResource(drawable);  // Set the icon for the tab

        spec.setIndicator(tabIndicator);
        spec.setContent(intent);

        // Add the tab to the TabHost
        tabHost.addTab(spec);
    }

    // Setup the TabHost
    private void setupTabs() {
        tabHost = findViewById(android.R.id.tabhost);

        // Intent-backed tabs need this LocalActivityManager, and adding such a tab without it
        // fails.
        tabHost.setup(getLocalActivityManager());  // Important for ActivityGroup

        int savedDrawable ;

        // Any language other than "en" gets the second icon set. The third tab's activity is the
        // same either way, so only its drawable is chosen here. Tabs appear in the order they are
        // added.
        if (language.equals("en")) {
            addTab("tab1", R.drawable.nearby, NearbysearchActivity.class);
            addTab("tab2", R.drawable.map_nearby, NearbyMapActivity.class);
            savedDrawable = R.drawable.save_nearby;
        } else {
            addTab("tab1", R.drawable.nearby_location_ar, NearbysearchActivity.class);
            addTab("tab2", R.drawable.nearby_mapar, NearbyMapActivity.class);
            savedDrawable = R.drawable.saved_nearby_ar;
        }

        addTab("tab3", savedDrawable, BranchSavedActivity.class);

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set Locale
        // The locale is applied before setContentView so the inflated layout picks up resources
        // for the stored language.
        Locale locale = new Locale(LanguageHelper.getLanguageStatus(this));
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        // setupTabs compares this value with "en", so it must be set before setupTabs runs.
        language = LanguageHelper.getLanguageStatus(this);

    setContentView(R.layout.toptab_bookcar);

        closeButton=(ImageView)findViewById(R.id.close_pickup);
        pickupView = (TextView) findViewById(R.id.apickup);
        dropoffView = (TextView) findViewById(R.id.adropoff);

        pickupView.setVisibility(View.INVISIBLE);
        dropoffView.setVisibility(View.INVISIBLE);

        // Both views are made visible right after being hidden, whether or not the intent carries
        // the extras.
        Intent intent = getIntent();

            pickupText = intent.getStringExtra("pick");
            pickupView.setVisibility(View.VISIBLE);
            pickupView.setText(pickupText);


        dropoffText = intent.getStringExtra("drop");
            dropoffView.setVisibility(View.VISIBLE);
            dropoffView.setText(dropoffText);


         setupTabs();

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
