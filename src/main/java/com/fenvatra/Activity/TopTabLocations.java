/*
 * Hosts three location tabs (LocationActivity, NearbyMapActivity and BranchSavedActivity) inside
 * an ActivityGroup, above four navigation images. The images behave like those in Settings: the
 * manage and signed-in account paths need a connection, and the account image rereads the
 * "myPrefs" login flag on each tap. The tabs are built last in onCreate, after the layout is
 * inflated and the listeners are wired.
 */
package com.fenvatra.Activity;

import android.app.ActivityGroup;
import android.app.Dialog;
import android.app.LocalActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import comcom.key.R;

import com.fenvatra.Activities.MainActivity;

import com.fenvatra.Utils.Constants;

public class TopTabLocations extends ActivityGroup {
    ImageView bookButton, manageButton, accountButton, otherButton;
    TabHost tabHost;
    String loginState;
    SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toptab_locations);

        bookButton = (ImageView) findViewById(R.id.locbt_book);
        manageButton = (ImageView) findViewById(R.id.locbt_manage);
        accountButton = (ImageView) findViewById(R.id.locbt_account);
        otherButton = (ImageView) findViewById(R.id.locbt_other);

        prefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
        // Read once here, then reread by the account listener so that a sign-out done on another
        // screen is seen.
        loginState = prefs.getString(Constants.LOGIN_USERID, "0");

        bookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(TopTabLocations.this, MainActivity.class);
                startActivity(i);
            }
        });

        manageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a connected network, only the error dialog appears and the manage screen
                // is not opened.
                if (checkNetwork(TopTabLocations.this)) {
                    Intent i = new Intent(TopTabLocations.this, ManageActivity.class);
                    startActivity(i);
                } else {
                    showServerError(getResources().getString(R.string.networkError));
                }
            }
        });

        accountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i;
                loginState = prefs.getString(Constants.LOGIN_USERID, "0");
                // "0", also the default when the key is missing, opens Accounts directly. Any
                // other value needs a connection to open ParentProfileActivity, and when offline
                // the return skips starting an activity.
                if (loginState.equals("0")) {
                    i = new Intent(TopTabLocations.this, Accounts.class);

                } else {

                    if (checkNetwork(TopTabLocations.this)) {
                        i = new Intent(TopTabLocations.this, ParentProfileActivity.class);
                    } else {
                        showServerError(getResources().getString(R.string.networkError));
                        return;
                    }
                }
                startActivity(i);
            }
        });

        otherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(TopTabLocations.this, OtherActivity.class);
                startActivity(i);
            }
        });

        setupTabs();
    }


    private static boolean checkNetwork(TopTabLocations activity) {
        return activity.isNetworkConnected();
    }

    /**
     * Unlike the profile tabs, the icon here is a plain drawable resource with no selected or
     * faded variants. The indicator is inflated against the tab widget without attaching it, and
     * addTab attaches it.
     */
    private void addLocationTab(String tabTag, int drawableId, Class<?> activityClass) {

        Intent intent = new Intent(this, activityClass);
        TabHost.TabSpec spec = tabHost.newTabSpec(tabTag);

        View tabIndicator = LayoutInflater.from(this).inflate(R.layout.toptab_indicator, tabHost.getTabWidget(), false);
        ImageView icon = (ImageView) tabIndicator.findViewById(R.id.image_view_tab_icon);
        icon.setImageResource(drawableId);

        spec.setIndicator(tabIndicator);
        spec.setContent(intent);
        tabHost.addTab(spec);
    }

    /**
     * Returns false when there is no active network or when the active one is not connected.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    /**
     * setup must receive this group's LocalActivityManager before addTab, since each tab starts an
     * activity from an Intent; the tags tab1 to tab3 follow the order the tabs are added.
     */
    private void setupTabs() {
        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        LocalActivityManager mlamgr = getLocalActivityManager();
        tabHost.setup(mlamgr);

        addLocationTab(
                "tab1",
                R.drawable.nearby,
                LocationActivity.class);
        addLocationTab(
                "tab2",
                R.drawable.map_nearby,
                NearbyMapActivity.class);
        addLocationTab(
                "tab3",
                R.drawable.save_nearby,
                BranchSavedActivity.class);
    }

    /**
     * Builds a cancelable dialog with no title from the server_error layout and writes msg into
     * its error text view.
     */
    public void showServerError(String msg) {
        Dialog dialog = new Dialog(TopTabLocations.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.server_error);
        dialog.setCancelable(true);
        dialog.show();
        TextView textView = (TextView) dialog.findViewById(R.id.error);
        textView.setText(msg);
    }
}
