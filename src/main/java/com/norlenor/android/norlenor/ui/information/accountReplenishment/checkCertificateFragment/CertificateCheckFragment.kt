/*
 * Lets a user test how a web page loads under different TLS certificate setups. onCreateView
 * inflates the binding, and the getters below read views through it. onViewCreated sets a
 * translated toolbar title and wires the input, button and checkbox. It then lists the sample
 * endpoints. The button is enabled only while the input holds non-blank text. Tapping it navigates
 * to the payment web view screen with the typed text as its argument. The checkbox passes its
 * state to NationalTrustedManagerFactory.
 */
package com.norlenor.android.norlenor.ui.information.accountReplenishment.checkCertificateFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.navigation.fragment.findNavController

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.databinding.FragmentCertificateCheckBinding
import com.norlenor.android.norlenor.extention.SimpleTextWatcher
import com.norlenor.android.norlenor.extention.trustedWebView.NationalTrustedManagerFactory
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo

import com.norlenor.android.norlenor.base.utils.DimensionUtil

class CertificateCheckFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; until then every view getter below returns null, so each use is
     * null-safe.
     */
    private var binding: FragmentCertificateCheckBinding? = null

    private val certificateContainer get() = binding?.certificateContainer
    private val checkBox get() = binding?.checkbox
    private val certificateEditText get() = binding?.certificateEditText
    private val certificateButton get() = binding?.certificateButton


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned root to the
        // container itself.
        binding = FragmentCertificateCheckBinding.inflate(inflater, container, false)
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.title =
            context?.getTranslatableText(R.string.fragment_check_certificate_container_title)

        // This fires on every edit, including setText from a tapped list row, so picking a row
        // also enables the button.
        certificateEditText?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only text counts as blank, so input of "  " keeps the button
                // disabled.
                certificateButton?.isEnabled = !s?.toString().isNullOrBlank()
            }
        })

        certificateButton?.setOnClickListener {
            findNavController().navigate(
                resId = NavigationScreenItemsInfo.paymentWebViewScreenID(),
                args = Bundle().apply {
                    putString(
                        "PAYMENT_LINK_KEY",
                        binding?.certificateEditText?.text.toString()
                    )
                })
        }

        // The factory is updated only when the user toggles the box, not when the view is created.
        checkBox?.setOnCheckedChangeListener { _, isChecked ->
            NationalTrustedManagerFactory.changeSetList(isChecked)
        }
        addCertificates()
    }


    // Lists test endpoints, one per certificate kind; tapping one puts its URL into the input
    private fun addCertificates() {
        // mapOf keeps insertion order, so rows are numbered 1 to 5 in this order; only the values
        // are shown, never the keys.
        val certificateMap = mapOf<String, String>(
            "Минцифры (wildcard)" to "https://apg.sportsbook.example/d/news/list",
            "Let's Encrypt certificate" to "https://apl.sportsbook.example/d/news/list",
            "Self-signed certificate (с установленным CA в приложение)" to "https://aps.sportsbook.example/d/news/list",
            "Self-signed certificate Expired (с установленным CA в приложение)" to "https://apse.sportsbook.example/d/news/list",
            "Self-signed certificate (с НЕ установленным CA в приложение)" to "https://apsn.sportsbook.example/d/news/list"
        )
        certificateMap.onEachIndexed { i, entry ->
            context?.let {
                val view = AppCompatTextView(it).also {
                    // The index is zero-based, so the second entry is shown as "2. " followed by
                    // its URL.
                    it.text = "${i + 1}. ${entry.value}"
                    it.textSize = 16f

                    it.layoutParams = LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // dpToPx turns 16 dp into device pixels, so the spacing looks the same
                        // across screen densities.
                        topMargin = DimensionUtil.dpToPx(16)
                    }

                    it.setOnClickListener {
                        // This triggers the text watcher above, so the button becomes enabled.
                        certificateEditText?.setText(entry.value)
                    }
                }

                certificateContainer?.addView(view)
            }
        }
    }
}
