/*
 * Shows a bottom sheet with three swipeable pages, each a child fragment built for the same user
 * id, and a row of dots that marks the selected page. The id is kept in the fragment arguments and
 * read back in onCreateView. That method wires the close and done buttons to dismiss, attaches the
 * pager adapter and then builds the dots, which the page listener keeps in step with the pager.
 * When shown, the dialog opens fully expanded, and an "ar" locale changes the done label and
 * mirrors the pager.
 */
package com.fenvatra

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenvatra.fragments.ShareNewFragment
import com.fenvatra.fragments.YouEarnFragment
import com.fenvatra.fragments.YourFriendEarnFragment

import comcom.key.R

/**
 * The id is stored both in the field and, through init, in the arguments under "user_id".
 */
class BottomSheetNewFragment(private var userId_ : String) : BottomSheetDialogFragment() {
    private var viewPager: ViewPager? = null
    private var dotsLayout: LinearLayout? = null
    var txtBottomSheetDone: TextView? = null
    var close_icon: ImageView? = null
    /**
     * Only the size of this array is used here: it sets both the page count and the dot count.
     */
    private val layouts = intArrayOf(
        R.layout.fragment_share_new,
        R.layout.fragment_you_earn,
        R.layout.fragment_your_friend_earn
    )

    init {
        val bundle = createBundle(userId_)
        arguments = bundle
    }

    /**
     * Gives the framework a no-argument constructor to recreate the fragment with; the id then
     * starts empty until the arguments supply it.
     */
    constructor() : this("")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The argument wins; the field is used only when the arguments lack "user_id".
        userId_ = arguments?.getString("user_id") ?: userId_
        val view = inflater.inflate(R.layout.bootomsheet_layout, container, false)
        val language = resources.configuration.locale.language

        txtBottomSheetDone = view.findViewById(R.id.txtBottomSheetDone)
        close_icon = view.findViewById(R.id.close_icon)
        viewPager = view.findViewById(R.id.viewPager)
        dotsLayout = view.findViewById(R.id.dotsLayout)
        close_icon!!.setOnClickListener {
            dismiss()
        }
        // This must come after the findViewById calls, because updateLanguage dereferences
        // txtBottomSheetDone and viewPager with !!.
        updateLanguage()

        txtBottomSheetDone!!.setOnClickListener {
            dismiss()
        }

        val adapter = ViewPagerAdapter(childFragmentManager, language)
        viewPager!!.adapter = adapter
        viewPager!!.addOnPageChangeListener(viewPagerPageChangeListener)
        viewPager!!.adapter!!.notifyDataSetChanged()
        // The dots are built after the adapter is set; dot 0 is marked selected to match the
        // pager's starting page 0.
        addDots()

        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Forcing STATE_EXPANDED on show keeps the sheet from stopping at its peek height;
        // design_bottom_sheet is the Material container that holds the content.
        dialog.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    private fun updateLanguage() {
        if (resources.configuration.locale.language == "ar") {
            txtBottomSheetDone!!.text = "اغلاق"
            // A 180 degree Y rotation mirrors the pager horizontally, so pages appear in
            // right-to-left order, though their content is mirrored too.
            viewPager!!.setRotationY(180f); // RTL
        } else {
            txtBottomSheetDone!!.text = "Done"
        }
    }

    private fun addDots() {
        // There is one dot per page, each with 8 pixel side margins, so three pages give three
        // dots.
        val dots = arrayOfNulls<ImageView>(layouts.size)
        for (i in layouts.indices) {
            dots[i] = ImageView(requireContext())
            dots[i]!!.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.dot_unselected))
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(8, 0, 8, 0)
            dotsLayout!!.addView(dots[i], params)
        }
        // This throws if layouts is empty, since there would be no dot at index 0.
        dots[0]!!.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.dot_selected))
    }

    var viewPagerPageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            private var lastPage = 0

            // Every dot is reset first and then only the one at position is highlighted; for
            // example, selecting page 2 marks the third dot. This assumes position is below the
            // dot count.
            override fun onPageSelected(position: Int) {
                for (i in 0 until dotsLayout!!.childCount) {
                    (dotsLayout!!.getChildAt(i) as ImageView).setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.dot_unselected)
                    )
                }
                (dotsLayout!!.getChildAt(position) as ImageView).setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.dot_selected)
                )

                val config = context!!.resources.configuration
                val lang = config.locale
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state;
     * fm!! throws if the manager is null.
     */
    private inner class ViewPagerAdapter(fm: FragmentManager?, val language: String) : FragmentPagerAdapter(fm!!, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return getFragment(position)
        }

        override fun getCount(): Int {
            return layouts.size
        }
    }

    /**
     * Any position outside 0 to 2 falls back to the first page.
     */
    private fun getFragment(position: Int): Fragment {
        return when (position) {
            0 -> ShareNewFragment.newInstance(userId_)
            1 -> YouEarnFragment.newInstance(userId_)
            2 -> YourFriendEarnFragment.newInstance(userId_)
            else -> ShareNewFragment.newInstance(userId_)
        }
    }

    inner class CustomViewPager : ViewPager {
        private var isRtl = false
        constructor(context: Context?) : super(context!!) {
            init()
        }

        constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
            init()
        }

        private fun init() {
            isRtl = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        }

        /**
         * Under RTL the x coordinate is mirrored before ViewPager handles it, so a touch at x 200
         * in a 1000-wide pager is seen at 800.
         */
        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            if (isRtl) ev.setLocation(width - ev.x, ev.y)
            return super.onInterceptTouchEvent(ev)
        }

        override fun onTouchEvent(ev: MotionEvent): Boolean {
            if (isRtl) ev.setLocation(width - ev.x, ev.y)
            return super.onTouchEvent(ev)
        }
    }

    /**
     * The key must match the one read in onCreateView.
     */
    private fun createBundle(userId_: String): Bundle {
        val bundle = Bundle()
        bundle.putString("user_id", userId_)
        return bundle
    }
}
