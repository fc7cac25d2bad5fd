/*
 * Feeds three basket tabs to a ViewPager and relays basket events to all of them. A map keyed by
 * each BasketScreens index holds one tab per position. getItem reads the map, and instantiateItem
 * writes back whichever instance the pager actually attached. Every public update method loops
 * over the whole map, so hidden tabs stay in step with the visible one.
 */
package com.norlenor.android.norlenor.ui.basket

import android.content.Context
import android.os.Parcelable
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.ui.basket.BasketScreens.EXPRESS
import com.norlenor.android.norlenor.ui.basket.BasketScreens.SINGLE
import com.norlenor.android.norlenor.ui.basket.BasketScreens.SYSTEM

class BasketFragmentPagerAdapter(private val context: Context?, fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * All three fragments are created up front, and any instance the pager restores replaces its
     * entry, so broadcasts below reach every tab, not just the visible one.
     */
    private val fragments: HashMap<Int, IBasketFragment> =
        hashMapOf(
            SINGLE.index to BasketSingleFragment.newInstance(),
            EXPRESS.index to BasketExpressFragment.newInstance(),
            SYSTEM.index to BasketSystemFragment.newInstance()
        )

    /**
     * Any position other than 0, 1 or 2 throws at the !! operator. The cast needs every
     * IBasketFragment stored here to also be a Fragment.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]!! as Fragment
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position)
        (fragment as? IBasketFragment)?.let { fragments[position] = it }
        return fragment
    }

    /**
     * This stays at three, since instantiateItem only rewrites keys from 0 until the count.
     */
    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Every position except 0 and 1 gets the system title. With no context, a fixed literal is
     * shown instead.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            SINGLE.index -> context?.getString(R.string.basket_single) ?: "не удалось"
            EXPRESS.index -> context?.getString(R.string.basket_express) ?: "не удалось"
            else -> context?.getString(R.string.basket_system) ?: "не удалось"
        }
    }

    /**
     * Returning POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, and
     * instantiateItem then re-registers the new instances.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    /**
     * The same list, even a null one, and the same flag go to every tab unchanged.
     */
    fun refresh(newListItems: List<BasketItem>?, isHandlerUpdate: Boolean) {
        for (item in fragments) {
            item.value.itemUpdates(newListItems, isHandlerUpdate)
        }
    }

    fun clear() {
        for (item in fragments) {
            item.value.itemsClear()
        }
    }

    /**
     * The position is passed as given to each tab, not converted per tab.
     */
    fun deleteItem(position: Int, item: BasketItem) {
        for (fragment in fragments) {
            fragment.value.itemDelete(position, item)
        }
    }

    fun itemUpdatesFailed(message: String) {
        for (item in fragments) {
            item.value.itemUpdatesFailed(message)
        }
    }

    fun updateCheckClearBasket() {
        for (item in fragments) {
            item.value.updateCheckClearBasket()
        }
    }

    /**
     * A failing base restore is only printed, so the pager goes on without its saved fragment
     * state while the map keeps its entries.
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        try {
            super.restoreState(state, loader)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
