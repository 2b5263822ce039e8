/*
 * Keeps tabs as two parallel lists that addFragment fills in pairs, so index n of each list
 * belongs to the same tab. ViewPager2 takes its page count and pages from the fragment list, and
 * getTitle reads the title at the same index.
 */
package com.fenvatra.Activities.adapternew

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of a ViewPager2, one fragment per tab, with the tab titles in the order they were added.
 */
class ViewPagerFAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val fragmentList = ArrayList<Fragment>()
    private val titleList = ArrayList<String>()

    fun addFragment(fragment: Fragment, title: String) {
        fragmentList.add(fragment)
        titleList.add(title)
    }

    fun getTitle(position: Int): String {
        return titleList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Hands back the instance stored by addFragment rather than creating a new one.
        return fragmentList[position]
    }
}
