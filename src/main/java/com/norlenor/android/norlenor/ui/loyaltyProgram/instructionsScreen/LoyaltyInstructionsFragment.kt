/*
 * Shows loyalty instruction pages from the arguments in a ViewPager2 with dot tabs and two
 * buttons. A page-change callback switches the main button between moving to the next page and
 * closing. On the last page it hides the separate close button. The callback and tab mediator are
 * kept in fields so onDestroyView can detach them before the binding is dropped.
 */
package com.norlenor.android.norlenor.ui.loyaltyProgram.instructionsScreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.ViewPager2
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.mvp.MvpSettingsProvider
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.LoyaltyInstructionsViewPagerItem
import com.norlenor.android.norlenor.databinding.FragmentLoyaltyInstructionsBinding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.adapterDelegates.loyaltyProgram.LoyaltyInstructionsViewPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator

class LoyaltyInstructionsFragment: BaseFragment() {
    private var binding: FragmentLoyaltyInstructionsBinding? = null
    /**
     * Read once in onCreate; if the arguments lack the list it stays null, and the pager gets an
     * empty adapter.
     */
    private var loyaltyInstructionsPagesItems: ArrayList<LoyaltyInstructionsViewPagerItem>? = null
    private var loyaltyOnPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var loyaltyTabLayoutMediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loyaltyInstructionsPagesItems =
            requireArguments().getParcelableArrayList(LOYALTY_INSTRUCTIONS_LIST)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLoyaltyInstructionsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.title =
            getTranslatableText(R.string.loyalty_instruction_screen_title)
        binding?.vpLoyaltyHowToGetStatus?.adapter =
            LoyaltyInstructionsViewPagerAdapter(loyaltyInstructionsPagesItems ?: arrayListOf())

        loyaltyOnPageChangeCallback = object: ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Last-page check: with 3 pages, position 2 equals 3 - 1 and turns the main button
                // into a back button; an empty adapter gives -1, which no position matches.
                if (position == (binding?.vpLoyaltyHowToGetStatus?.adapter?.itemCount ?: 0) - 1){
                    setCloseClick(binding?.tvNextOrCloseButton)
                    binding?.tvNextOrCloseButton?.text = getTranslatableText(R.string.common_back)
                    // INVISIBLE rather than GONE keeps the button's space in the layout.
                    binding?.tvCloseButton?.visibility = View.INVISIBLE
                } else {
                    setNextClick(binding?.tvNextOrCloseButton)
                    binding?.tvNextOrCloseButton?.text = getTranslatableText(R.string.common_next)
                    binding?.tvCloseButton?.visibility = View.VISIBLE
                }
            }
        }

        binding?.vpLoyaltyHowToGetStatus?.registerOnPageChangeCallback(loyaltyOnPageChangeCallback!!)
        binding?.tlLoyaltyDots?.let { tabLayout ->
            binding?.vpLoyaltyHowToGetStatus?.let { viewPager2 ->
                loyaltyTabLayoutMediator = TabLayoutMediator(tabLayout, viewPager2) { _, _ -> }
            }
        }

        // Attaching needs the pager's adapter, which is set above.
        loyaltyTabLayoutMediator?.attach()
        // Initial handlers for the first page; onPageSelected replaces the main button's listener
        // as pages change.
        setNextClick(binding?.tvNextOrCloseButton)
        setCloseClick(binding?.tvCloseButton)
    }

    private fun setNextClick(textView: AppCompatTextView?) {
        textView?.setOnClickListener {
            binding?.vpLoyaltyHowToGetStatus?.let { viewPager ->
                viewPager.currentItem = viewPager.currentItem + 1
            }
        }
    }

    private fun setCloseClick(textView: AppCompatTextView?) {
        textView?.setOnClickListener {
            // Triggers back on the activity that MvpSettingsProvider provides; nothing happens if
            // it provides none.
            MvpSettingsProvider.provideActivity()?.onBackPressed()
        }
    }

    override fun onDestroyView() {
        // Both run while the binding is still set, because unregistering reaches the pager through
        // it.
        loyaltyTabLayoutMediator?.detach()
        loyaltyOnPageChangeCallback?.let {
            binding?.vpLoyaltyHowToGetStatus?.unregisterOnPageChangeCallback(it)
        }
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Argument key for the parcelable list of instruction pages that onCreate reads.
         */
        const val LOYALTY_INSTRUCTIONS_LIST = "LOYALTY_INSTRUCTIONS_LIST"
    }
}
