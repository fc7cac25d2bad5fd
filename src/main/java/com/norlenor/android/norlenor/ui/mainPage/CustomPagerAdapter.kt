/*
 * Builds the banner pages of a ViewPager. Each page is inflated from one layout and gets its image
 * from Glide. It can also show up to two jackpot lines from the banner's data map, a bet button,
 * and an inline bet row built from the event's main bets. Taps on the page or the button go
 * through one shared handler, which logs an analytics event and routes by link text or event ids.
 * Bets placed from the inline row go to the basket presenter.
 */
package com.norlenor.android.norlenor.ui.mainPage

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewpager.widget.PagerAdapter
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AdapterDelegate
import com.norlenor.android.norlenor.base.navigation.IBaseItem
import com.norlenor.android.norlenor.base.utils.openUrl
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.base.utils.toHtmlText
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.dataClasses.mainPage.BannerResponse
import com.norlenor.android.norlenor.network.GlideApp
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketPresenter
import com.norlenor.android.norlenor.ui.bet.IBetMapHelper
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreens
import com.bumptech.glide.load.DecodeFormat

/**
 * A null items list gives zero pages. onItemClick receives a payload (a boolean, a news id or an
 * id string) together with the target screen.
 */
class CustomPagerAdapter(
    private val mContext: Context?,
    private val items: List<BannerResponse>?,
    private val presenter: IBasketPresenter,
    private val onItemClick: (Any, IBaseItem) -> Unit
) : PagerAdapter() {
    /**
     * Builds a fresh view for every call, so rateLayout never holds a child from an earlier page.
     */
    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val view: ViewGroup =
            LayoutInflater.from(mContext).inflate(R.layout.item_banner, collection, false) as ViewGroup

        val ivBanner: ImageView = view.findViewById(R.id.ivBanner)
        val tvTotoTitle: TextView = view.findViewById(R.id.tvTotoTitle)
        val tvTotoTitleTop: TextView = view.findViewById(R.id.tvTotoTitleTop)
        val tvTotoPrizeTop: TextView = view.findViewById(R.id.tvTotoPrizeTop)
        val tvTotoTitleBottom: TextView = view.findViewById(R.id.tvTotoTitleBottom)
        val tvTotoPrizeBottom: TextView = view.findViewById(R.id.tvTotoPrizeBottom)
        val btnMakeBet: Button = view.findViewById(R.id.btnMakeBet)
        val rateLayout: FrameLayout = view.findViewById(R.id.rateLayout)
        // getOrNull makes a position past the list give a null item, and every branch below then
        // hides its views.
        val item = items?.getOrNull(position)

        // With no context the image is not loaded at all. A null img is passed straight to Glide.
        mContext?.let {
            GlideApp.with(it)
                .asBitmap()
                .encodeFormat(Bitmap.CompressFormat.WEBP)
                .encodeQuality(100)
                .load(item?.img)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .into(ivBanner)
        }

        // The title shows whenever data exists, even if neither rate has a jp and both prize lines
        // end up hidden.
        if (item?.data != null) {
            tvTotoTitle.isVisible = true
            tvTotoTitle.text = mContext?.getString(R.string.nav_drawer_super_express)
            // Only the first two values of the map are used, in the map's iteration order; any
            // further values are ignored.
            val dataValues = item.data.values.toList()
            val firstRate = dataValues.getOrNull(0)
            val secondRate = dataValues.getOrNull(1)

            if (firstRate?.jp != null) {
                tvTotoTitleTop.isVisible = true
                tvTotoPrizeTop.isVisible = true
                tvTotoTitleTop.text =
                    mContext?.getString(R.string.main_page_toto_title, firstRate.name)
                // Joins prefix, formatted jp and currency icon, with a missing part becoming empty
                // text, then passes the result through toHtmlText.
                tvTotoPrizeTop.text =
                    "${firstRate.prefix ?: ""}${TextFormatUtils.replenishmentFormat(firstRate.jp)}${firstRate.cur_ico ?: ""}".toHtmlText()
            } else {
                tvTotoTitleTop.isVisible = false
                tvTotoPrizeTop.isVisible = false
            }

            if (secondRate?.jp != null) {
                tvTotoTitleBottom.isVisible = true
                tvTotoPrizeBottom.isVisible = true
                tvTotoTitleBottom.text =
                    mContext?.getString(R.string.main_page_toto_title, secondRate.name)
                tvTotoPrizeBottom.text =
                    "${secondRate.prefix ?: ""}${TextFormatUtils.replenishmentFormat(secondRate.jp)}${secondRate.cur_ico ?: ""}".toHtmlText()
            } else {
                tvTotoTitleBottom.isVisible = false
                tvTotoPrizeBottom.isVisible = false
            }
        } else {
            tvTotoTitle.isVisible = false
            tvTotoTitleTop.isVisible = false
            tvTotoPrizeTop.isVisible = false
            tvTotoTitleBottom.isVisible = false
            tvTotoPrizeBottom.isVisible = false
        }

        // Only an exact true shows the button; a null showMore counts as false.
        if (item?.showMore == true) {
            btnMakeBet.isVisible = true
            btnMakeBet.setOnClickListener {
                bannerOrBetButtonClick(item)
            }
        } else {
            btnMakeBet.isVisible = false
        }

        // The whole page uses the same handler as the button, so both lead to the same place.
        view.setOnClickListener {
            bannerOrBetButtonClick(item)
        }

        // Show the first bet delegate that fits the banner's event bets
        val mainBet = item?.event?.main
        // An empty main list hides rateLayout, just as a null one does.
        if (mainBet != null && item.event.main.size > 0) {
            // Turns the event's main bets into ext blocks and then into one result map, which
            // every delegate below receives as the item at position 0.
            val sortedEvent = IBetMapHelper.getListResultBetMapInExtFromExtBlock(
                IBetMapHelper.getListExtBlockFromMain(
                    item.event.main,
                    true,
                    null,
                    item.event.id_ev
                )
            )

            // A fresh empty event object and new empty maps are passed for every page. In the
            // basket callback, customViewId, when present, replaces the event id in both id
            // arguments; otherwise the event id is used, or 0. Null basket data becomes an empty
            // list, and a failure is forwarded only when its throwable is non-null.
            val betDelegates = IBetMapHelper.getLineBetDelegates(
                item.event.id_ev ?: 0L,
                basketCallback = { periodId: Int?, evId: Double?, lpari: String?, symb: String, callbackSuccess: (List<BasketItem>) -> Unit, callbackFailed: (Throwable, Boolean) -> Unit, callbackComplete: () -> Unit, customViewId: Long? ->
                    presenter.addInBasket(customViewId ?: item.event.id_ev ?: 0L, customViewId ?: item.event.id_ev ?: 0L, periodId, evId, lpari, 0, symb,
                        callbackSuccess = { basketData ->
                            callbackSuccess(basketData.orEmpty())
                        },
                        callbackFailed = { t, b -> t?.let { callbackFailed(it, b) } },
                        callbackComplete = callbackComplete)
                },
                currentBetCancelCallback = HashMap(),
                cancelCurrentItemRequests = { categoryId ->
                    presenter.cancelBetRequests(categoryId)
                },
                event = LineResultsEventsDataObject(), onViewSubscription = HashMap(), isLive = null
            )
            // The first delegate that accepts position 0 wins. If none accepts it, the row stays
            // hidden.
            val delegate = betDelegates.firstOrNull {
                it.isForViewType(sortedEvent, 0)
            }

            val viewHolder = delegate?.onCreateViewHolder(rateLayout)
            if (viewHolder != null) {
                delegate.onBindViewHolder(viewHolder, sortedEvent, 0)
                rateLayout.addView(viewHolder.itemView)
                rateLayout.isVisible = true
            } else {
                rateLayout.isVisible = false
            }
        } else {
            rateLayout.isVisible = false
        }

        // The page must be added to the container before it is returned. The returned view is also
        // the key that isViewFromObject compares against.
        collection.addView(view)
        return view
    }

    /**
     * The key is the view returned by instantiateItem, so the cast back to View holds.
     */
    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun getCount() = items?.size ?: 0

    /**
     * Every page gets the same constant title.
     */
    override fun getPageTitle(position: Int) = " - "

    /**
     * Priority is as follows: "/supers" anywhere in the link wins over "news/company/", which wins
     * over event ids, then ids_ch, and last opening the URL.
     */
    private fun bannerOrBetButtonClick(item: BannerResponse?) {
        var bundle = Bundle()
        bundle.putString("textForGa", item?.cap ?: "cap is null")
        NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("banners_click", bundle)
        // Falling back to an empty string makes both searches return -1 when no link exists.
        val link = item?.link ?: item?.extraLink ?: ""
        var startsWithIndex = link.indexOf("news/company/", ignoreCase = true)
        val startsWithIndexSupers = link.indexOf("/supers", ignoreCase = true)
        if (startsWithIndexSupers > -1) {
            onItemClick(true, NavigationScreens.SUPER_EXPRESS_PUSH_SCREEN)
        } else if (startsWithIndex > -1) {
            startsWithIndex += "news/company/".length
            // Example: "site/news/company/123-title" leaves "123-title", splits on "-" to "123",
            // and gives 123. A non-numeric part gives 0.
            var newsId = link.substring(startsWithIndex).split("-")[0].toLongOrNull()
            onItemClick(newsId ?: 0L, NavigationScreens.COMPANY_NEWS_ITEM_SCREEN)
        } else {
            if (item?.event?.ids != null) {
                var eventIds = ""
                // Joins the ids with "_" and adds an "e" prefix: ids [5, 7] become "e5_7", and an
                // empty list gives just "e".
                for (id in item.event.ids!!) {
                    if (eventIds == "") {
                        eventIds = "$id"
                    } else {
                        eventIds += "_$id"
                    }
                }
                onItemClick("e$eventIds", NavigationScreens.LINE_EVENTS_SCREEN)
            } else {
                if (item?.ids_ch != null) {
                    var eventIds = ""
                    // Same joining without the prefix: [5, 7] become "5_7", and an empty list
                    // gives an empty string.
                    for (id in item.ids_ch) {
                        if (eventIds == "") {
                            eventIds = "$id"
                        } else {
                            eventIds += "_$id"
                        }
                    }
                    onItemClick(eventIds, NavigationScreens.LINE_EVENTS_SCREEN)
                } else {
                    // Reached only when the link matched neither marker and no id list exists.
                    // Nothing opens when both link and extraLink are null.
                    val urlToOpen = item?.link ?: item?.extraLink
                    urlToOpen?.let { urlToOpen.openUrl(mContext) }
                }
            }
        }
    }
}
