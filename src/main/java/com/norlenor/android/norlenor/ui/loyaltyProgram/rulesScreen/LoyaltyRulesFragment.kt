/*
 * Shows loyalty program rules as HTML in a WebView. In onAttach the fragment injects itself
 * through a subcomponent supplied by its host activity. In onCreate it reads the HTML from its
 * arguments under RULES_KEY. In onViewCreated it refreshes the locale, sets a translated action
 * bar title and loads the HTML.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.rulesScreen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.databinding.FragmentLoyaltyRulesBinding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController.INavigationUtilController

import javax.inject.Inject

class LoyaltyRulesFragment : BaseFragment() {

    companion object {
        const val RULES_KEY = "rules_key"
    }

    private var binding: FragmentLoyaltyRulesBinding? = null

    @Inject
    lateinit var navigationUIController: INavigationUtilController

    private var rules: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens only if the host activity implements the provider, and it must run
        // before onViewCreated uses navigationUIController.
        injectFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment has no arguments; a missing key leaves rules
        // null.
        rules = requireArguments().getString(RULES_KEY)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLoyaltyRulesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationUIController.changeLocale()
        (activity as? AppCompatActivity)?.supportActionBar?.title = getTranslatableText(R.string.loyalty_rules_screen_title)

        setUpRules()
    }

    private fun setUpRules() {
        // Null rules load as an empty HTML page.
        binding?.webView?.loadDataWithBaseURL(null, rules ?: "", "text/html", "UTF-8", null)
    }

    private fun injectFragment() {
        (activity as? LoyaltyRulesScreenComponentProvider)?.provideLoyaltyRulesScreenComponent()?.inject(this)
    }

    override fun onDestroyView() {
        // The binding is released here because the fragment can outlive its view.
        binding = null
        super.onDestroyView()
    }
}
