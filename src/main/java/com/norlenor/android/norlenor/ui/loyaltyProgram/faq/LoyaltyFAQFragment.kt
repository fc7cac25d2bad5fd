/*
 * Shows the loyalty FAQ list from the fragment arguments in a RecyclerView through a delegation
 * adapter. The adapter and a one-time flag live on the fragment instance. Delegates are registered
 * and items added only on the first view creation. Each new view gets a fresh RecyclerView bound
 * to that same adapter, and the action bar title is set each time.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ILoyaltyDataItem
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.faq.IFAQDataItem
import com.norlenor.android.norlenor.databinding.FragmentLoyaltyFaqBinding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram.EmptyProgramDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram.faq.FAQCardDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram.faq.FAQDividerDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram.faq.FAQMessageDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram.faq.FAQTitleDelegate

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class LoyaltyFAQFragment : BaseFragment() {
    private var binding: FragmentLoyaltyFaqBinding? = null
    private val adapter = DelegationAdapter<ILoyaltyDataItem>()
    /**
     * Stays false until the first onViewCreated fills the list; setupAdapter reads it before it is
     * set, so the delegates are registered on that same first pass.
     */
    private var adapterFilled = false
    /**
     * Read from the arguments under FAQ_DATA on first use; a missing list becomes empty, and the
     * adapter is still marked as filled.
     */
    private val faqData by lazy { requireArguments().getParcelableArrayList<IFAQDataItem>(FAQ_DATA) ?: emptyList<IFAQDataItem>() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLoyaltyFaqBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.title = getTranslatableText(R.string.loyalty_program_to_faq_text)
        setupAdapter()
        // Items are added once into an adapter that outlives the view, so the
        // list is filled after its delegates are registered.
        if (!adapterFilled) {
            adapter.addAll(faqData)
            adapterFilled = true
        }
    }

    private fun setupAdapter() {
        if (!adapterFilled) with(adapter) {
            // The adapter field outlives the view, so these delegates are registered only the
            // first time the view is created.
            manager.addDelegate(FAQTitleDelegate())
            manager.addDelegate(FAQMessageDelegate())
            manager.addDelegate(FAQDividerDelegate())
            manager.addDelegate(FAQCardDelegate())
            manager.addDelegate(EmptyProgramDelegate())
        }
        // Runs on every view creation: each new RecyclerView gets the layout manager, the shared
        // adapter and one decoration, so decorations do not stack up across views.
        binding?.run {
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(LoyaltyFAQScreenDecorator())
        }
    }

    companion object {
        /**
         * Argument key for the parcelable list of FAQ items that faqData reads.
         */
        const val FAQ_DATA = "FAQ_DATA"
    }
}
