/*
 * Shows a location screen with three tabs (Airports, Branches, Maps) backed by a ViewPager2 whose
 * swiping is turned off, so pages change only through the tabs. onCreate sets the layout
 * direction, inflates the layout and wires the back arrow to finish. setupTabs then fills the
 * adapter, links the tabs to the pages with TabLayoutMediator, and swaps each tab's background
 * drawable as the selection changes.
 */
package com.fenvatra.Activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenvatra.Activities.adapternew.ViewPagerFAdapter
import com.fenvatra.fragmentnew.AirPortsFragment
import com.fenvatra.fragmentnew.BranchesFragment
import com.fenvatra.fragmentnew.MapsFragment
import comcom.key.R
import java.util.Locale

class LocationMenuActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Direction follows the device's default locale: "ar" gives right-to-left and any other
        // language gives left-to-right. It is set before setContentView.
        val currentLanguage = Locale.getDefault().language
        if (currentLanguage == "ar") {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }

        setContentView(R.layout.activity_location_menu)
        val navbArrow=findViewById<ImageView>(R.id.imageBackBottomSheet)
        navbArrow.setOnClickListener {
            finish()
        }

        setupTabs()
    }
    private fun setupTabs() {
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        val viewPager = findViewById<ViewPager2>(R.id.viewPager)
        viewPager.isUserInputEnabled = false


        // The indicator is hidden because the selected tab is shown by its background drawable
        // instead.
        tabLayout.setSelectedTabIndicatorHeight(0)

        val pagerViewAdapter = ViewPagerFAdapter(supportFragmentManager, lifecycle)

        // Add fragments to the adapter
        pagerViewAdapter.addFragment(AirPortsFragment(), "Airports")
        // The order of these calls fixes the page positions (0 Airports, 1 Branches, 2 Maps) that
        // the position switch in the selection listener relies on.
        pagerViewAdapter.addFragment(BranchesFragment(), "Branches")
        pagerViewAdapter.addFragment(MapsFragment(), "Maps")


        viewPager.adapter = pagerViewAdapter

        // Attach the TabLayout to the ViewPager2
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            val title = pagerViewAdapter.getTitle(position)
            tab.text = title // Set the tab title
        }.attach()
        // The selection listener is registered only below, so the first tab's selected background
        // is applied here directly.
        val firstTab = tabLayout.getTabAt(0)
        firstTab?.select()
         firstTab?.view?.setBackgroundResource(R.drawable.airort_drawable)


        // Swap the tab background when the selection changes
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Any position other than 0, 1 or 2 keeps its current background.
                when (tab.position) {
                    0 -> tab.view.setBackgroundResource(R.drawable.airort_drawable)
                    1 -> tab.view.setBackgroundResource(R.drawable.branches_drwable)
                    2 -> tab.view.setBackgroundResource(R.drawable.map_drawable)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.view.setBackgroundResource(R.drawable.tab_selectors)

            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
}
