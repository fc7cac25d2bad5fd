/*
 * Supplies the two payment tabs, deposit first and money-out second, to a pager from two fragments
 * created along with the adapter. updateFragments pushes each list to its tab by fixed index, and
 * tab titles come from string resources read through a static activity reference.
 */
package com.norlenor.android.norlenor.ui.information.payments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

class PaymentsFragmentPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Both tabs are built once here; getItem returns these same instances, and updateFragments
     * writes to them at indices 0 and 1.
     */
    private val fragments: Array<BasePaymentSubFragment> = arrayOf(
        BasePaymentSubFragment(),
        BasePaymentSubFragment()
    )

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Position 0 gets the deposit title and any other position the money-out title; without a live
     * activity the title is empty.
     */
    override fun getPageTitle(position: Int): CharSequence {
        val activity = NavigationDrawerActivity.activity?.get()
        return if (position == 0) activity?.getString(R.string.payments_deposit_title).orEmpty() else activity?.getString(
            R.string.payments_money_out_title).orEmpty()
    }

    fun updateFragments(depositItems: List<Any>, moneyOutItems: List<Any>) {
        fragments[0].updateItemData(depositItems)
        fragments[1].updateItemData(moneyOutItems)
    }
}
