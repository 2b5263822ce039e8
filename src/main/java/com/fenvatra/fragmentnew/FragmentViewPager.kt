/*
 * Shows one number passed in through the fragment's arguments. newInstance stores it under
 * ARG_NUMBER, onCreate reads it into number, and onCreateView writes it into txtNumber. A fragment
 * created without newInstance, or without arguments, shows 0.
 */
package com.fenvatra.fragmentnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import comcom.key.R

class FragmentViewPager : Fragment() {
    private var number: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            number = it.getInt(ARG_NUMBER)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_view_pager, container, false)
        val txtNumber: TextView = view.findViewById(R.id.txtNumber)
        txtNumber.text = number.toString()
        return view
    }

    companion object {
        private const val ARG_NUMBER = "number"

        /**
         * The number goes into the arguments Bundle rather than a constructor, so the framework
         * restores it when it re-creates the fragment.
         */
        fun newInstance(number: Int): FragmentViewPager {
            val fragment = FragmentViewPager()
            val args = Bundle()
            args.putInt(ARG_NUMBER, number)
            fragment.arguments = args
            return fragment
        }
    }
}
