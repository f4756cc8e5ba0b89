package com.dormevel.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.dormevel.app.R
import com.dormevel.app.utility.SharedPreferencesUtility
import customview.BaseTextView

/**
 * Full-screen notice shown when the server suspects fraud on a registration or a purchase; the
 * member is sent to customer care.
 */
class FraudSuspiciousFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            if (SharedPreferencesUtility.getBoolean(context, "darkenColors"))
                R.style.AARPTheme_Dark else R.style.AARPTheme_Light
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_suspicious_fraud, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<BaseTextView>(R.id.error_text_label).text = getString(
            R.string.fraud_prevention_desc
        ) + " " + getString(R.string.suspicious_activity_customer_care_number)
        view.findViewById<ImageView>(R.id.close_button).setOnClickListener { dismiss() }
    }

    companion object {
        fun show(fragment: Fragment) {
            FraudSuspiciousFragment().show(
                fragment.parentFragmentManager,
                FraudSuspiciousFragment::class.java.simpleName
            )
        }
    }
}
