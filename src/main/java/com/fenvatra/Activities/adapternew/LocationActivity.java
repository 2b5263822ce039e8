/*
 * Shows three tab pages (airports, branches and maps) in a ViewPager2 driven by a TabLayout, and
 * opens on the branches tab. onCreate reads the stored "language" preference to choose
 * right-to-left or left-to-right layout and the back icon. It makes the back button finish the
 * activity and adds a tab listener that swaps tab backgrounds on select and unselect. setupTabs
 * then fills the pager adapter, links tabs and pages with TabLayoutMediator and adds a second,
 * similar listener. Page titles follow LanguageHelper, which is a separate source from the
 * preference used for layout direction.
 */
package com.fenvatra.Activities.adapternew;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import comcom.key.R;

import com.fenvatra.LanguageHelper;


import com.fenvatra.fragmentnew.AirPortsFragment;
import com.fenvatra.fragmentnew.BranchesFragment;
import com.fenvatra.fragmentnew.MapsFragment;

public class LocationActivity extends AppCompatActivity {

    ImageView backButton;
    /**
     * Language code from LanguageHelper. setupTabs uses the English titles only when it equals
     * "en", ignoring case, and any other value gives the second set of titles.
     */
    String language;
    SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
         language = LanguageHelper.getLanguageStatus(getApplicationContext());

        // Defaults to "en" when nothing is stored, so only a stored "ar" switches the decor view
        // to right-to-left.
        String appLanguage = prefs.getString("language", "en");
        if (appLanguage.equals("ar")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        setContentView(R.layout.activity_location);



        backButton = findViewById(R.id.imgBack);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        if(appLanguage.equals("ar")){
            // Both branches select the tab at index 1 and give it the branches background. The
            // null check covers a TabLayout with fewer than two tabs at this point.
            TabLayout.Tab firstTab = ((TabLayout) findViewById(R.id.tabLayout)).getTabAt(1);
            if (firstTab != null) {
                firstTab.select();
                firstTab.view.setBackgroundResource(R.drawable.branches_drwable);
            }
        } else {
            TabLayout.Tab firstTab = ((TabLayout) findViewById(R.id.tabLayout)).getTabAt(1);
            if (firstTab != null) {
                firstTab.select();
                firstTab.view.setBackgroundResource(R.drawable.branches_drwable);
            }
        }

        // Right-to-left layout gets the flipped back icon and a listener whose unselect mapping
        // puts the map drawable at position 0 and the airport drawable at position 2. This is the
        // reverse of the other branch and of setupTabs.
        if(appLanguage.equals("ar")){
            backButton.setImageResource(R.drawable.flip_icon_back);
            TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The selected tab gets the shared selector background; its own per-position
                    // drawable is put back only when it is unselected.
                    tab.view.setBackgroundResource(R.drawable.tab_selectors);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    switch (tab.getPosition()) {
                        case 0:
                            tab.view.setBackgroundResource(R.drawable.map_drawable);
                            break;
                        case 1:
                            tab.view.setBackgroundResource(R.drawable.branches_drwable);
                            break;
                        case 2:
                            tab.view.setBackgroundResource(R.drawable.airort_drawable);
                            break;
                    }
                }
            };
            ((TabLayout) findViewById(R.id.tabLayout)).addOnTabSelectedListener(listener);
        } else {
            backButton.setImageResource(R.drawable.back_whit_icon);
            TabLayout.Tab branchesTab = ((TabLayout) findViewById(R.id.tabLayout)).getTabAt(1);
            if (branchesTab != null) {
                branchesTab.select();
                branchesTab.view.setBackgroundResource(R.drawable.branches_drwable); // Open drawable for branches
            }

            TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    tab.view.setBackgroundResource(R.drawable.tab_selectors);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    switch (tab.getPosition()) {
                        case 0:
                            tab.view.setBackgroundResource(R.drawable.airort_drawable);
                            break;
                        case 1:
                            tab.view.setBackgroundResource(R.drawable.branches_drwable);
                            break;
                        case 2:
                            tab.view.setBackgroundResource(R.drawable.map_drawable);
                            break;
                    }
                }
            };

            ((TabLayout) findViewById(R.id.tabLayout)).addOnTabSelectedListener(listener);
        }

        // Builds the pages and tabs only after the direction, back button and first listener are
        // in place.
        setupTabs();



    }

    private void setupTabs() {
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager2 viewPager = findViewById(R.id.viewPager);

        // Swiping is turned off, so pages change only through the tabs. With an indicator height
        // of 0, the drawables are the only sign of which tab is selected.
        viewPager.setUserInputEnabled(false);
        tabLayout.setSelectedTabIndicatorHeight(0);

        // Pages are added in the fixed order airports, branches, maps. The background switches
        // rely on positions 0, 1 and 2 meaning these pages.
        ViewPagerFAdapter adapter = new ViewPagerFAdapter(getSupportFragmentManager(), getLifecycle());
        if(language.equalsIgnoreCase("en")){
            adapter.addFragment(new AirPortsFragment(),"Airports"); // Fragment 1
            adapter.addFragment(new BranchesFragment(),"Branches"); // Fragment 2
            adapter.addFragment(new MapsFragment(),"Maps"); // Fragment 3
        } else{
            adapter.addFragment(new AirPortsFragment(),"المطارات");
            adapter.addFragment(new BranchesFragment(),"الفروع");
            adapter.addFragment(new MapsFragment(),"الخريطة");
        }
        viewPager.setAdapter(adapter);

        // The mediator creates one tab per adapter page and asks setTabTitle for each label.
        // attach must follow setAdapter, because it fails when the pager has no adapter.
        new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> setTabTitle(adapter, tab, position)
        ).attach();

        // Selecting tab 1 after attach opens the pager on the branches page, since the mediator
        // keeps the pager's current item in step with the selected tab.
        TabLayout.Tab firstTab = tabLayout.getTabAt(1);
        if (firstTab != null) {
            firstTab.select();
            firstTab.view.setBackgroundResource(R.drawable.branches_drwable);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.view.setBackgroundResource(R.drawable.tab_selectors);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Puts back each tab's own drawable by position when it loses selection. A
                // position outside 0 to 2 keeps the selector background.
                switch (tab.getPosition()) {
                    case 0:
                        tab.view.setBackgroundResource(R.drawable.airort_drawable);
                        break;
                    case 1:
                        tab.view.setBackgroundResource(R.drawable.branches_drwable);
                        break;
                    case 2:
                        tab.view.setBackgroundResource(R.drawable.map_drawable);
                        break;
                }
            }
        });


    }

    /**
     * Reads the title stored with the page at the same position, so tab labels follow the order of
     * the addFragment calls.
     */
    private static void setTabTitle(ViewPagerFAdapter adapter, TabLayout.Tab tab, int position) {
        tab.setText(adapter.getTitle(position));
    }
}
