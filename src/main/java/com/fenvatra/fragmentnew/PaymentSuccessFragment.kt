/*
 * Confirms a finished payment: onCreate reads the booking under "data" and the total under
 * "totalAmount" from the arguments. onCreateView finds the views, and onViewCreated fills in the
 * amount and the reservation code, then makes the button close the whole hosting activity. The
 * "data" argument must be present, because booking_item is dereferenced with !!.
 */
package com.fenvatra.fragmentnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.fenvatra.ResponceDataUtil.ManageBookingRes
import comcom.key.R

class PaymentSuccessFragment : Fragment() {
    var totalAmount: String? = null
    var booking_item: ManageBookingRes? = null
    var amount: TextView? = null
    var registrationId: TextView? = null
    var done: AppCompatButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing "data" key makes this null, which the !! in onViewCreated then rejects.
            booking_item = it.getSerializable("data") as ManageBookingRes?
            totalAmount = it.getString("totalAmount")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_payment_success, container, false)
        amount = view.findViewById(R.id.text500SAR)
        registrationId = view.findViewById(R.id.textMJAT001897)
        done = view.findViewById(R.id.done)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        amount!!.text = totalAmount
        // The reservation code is shown with a leading space.
        registrationId!!.text = " " + booking_item!!.reservation_code

        done!!.setOnClickListener {
            requireActivity().finish()
        }
    }
}
