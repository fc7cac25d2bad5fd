/*
 * Builds a banner carousel for a RecyclerView. Each bound row loads the banner image with Glide
 * and may show up to two super-express jackpot lines. It also shows one of two bet buttons, or
 * replaces them with a line-rate view built by IBetMapHelper delegates that add bets through the
 * basket presenter. Every click ends in bannerOrBetButtonClick, which picks a destination from the
 * link text or the banner's ids and reports it through onItemClick, or opens the link. The
 * isSuperExpress flag is written by the super-express step and read by the button step of the same
 * bind, so those steps must keep their order.
 */
package com.norlenor.android.norlenor.ui.mainPage

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.navigation.IBaseItem
import com.norlenor.android.norlenor.base.utils.openUrl
import com.norlenor.android.norlenor.base.utils.toHtmlText
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.dataClasses.mainPage.BannerResponse
import com.norlenor.android.norlenor.databinding.ItemBannerBinding
import com.norlenor.android.norlenor.network.GlideApp
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketPresenter
import com.norlenor.android.norlenor.ui.bet.IBetMapHelper
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreens
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlin.math.min

/**
 * itemList keeps the caller's list as given; only the padded list is used for binding and
 * counting. onItemClick receives a payload (a flag, an article id or an id string) together with
 * the screen to open.
 */
class BannersRVAdapter(
    val itemList: List<BannerResponse>,
    private val presenter: IBasketPresenter,
    private val onItemClick: (Any?, IBaseItem) -> Unit
) :
    RecyclerView.Adapter<BannersDelegateHolder>() {

    /**
     * The padded copy of itemList. With more than one banner it holds itemList.size + 2 items: [A,
     * B, C] becomes [C, A, B, C, A]. With zero or one banner it is itemList itself.
     */
    private val list: List<BannerResponse>

    init {
        // возьмем последний бнер и поставим его в начало списка, а первый - в конец
        list = if (itemList.size > 1) listOf(itemList.last()).plus(itemList)
            .plus(listOf(itemList.first())) else itemList
    }

    //Т. к. в нашей верстке в банере может быть несколько элементов,
    //то нам нужно знать в каком состоянии оно сейчас находится, чтобы о отрисовать ноужный вид.
    //Если isSuperExpress = true, следовательно в банере будет резмещаться Суперэкспресс.
    private var isSuperExpress: Boolean = false

    /**
     * Create a new ViewHolder object, by inflating a new view
     * where you can find the UI Elements
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannersDelegateHolder {
        val binding =
            ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Row height is the shorter side of the whole screen divided by 2.5, not a share of the
        // parent's size, so it stays the same in both orientations. For example, 1080×2340 gives
        // 1080 / 2.5 = 432 px.
        binding.root.layoutParams.height =
            (min(
                Resources.getSystem().displayMetrics.widthPixels,
                Resources.getSystem().displayMetrics.heightPixels
            ) / 2.5).toInt()
        return BannersDelegateHolder(binding)
    }

    /**
     * Replace the contents of a view
     * here you can fill viewHolder UI Elements with the data of the model
     */
    override fun onBindViewHolder(holder: BannersDelegateHolder, position: Int) {
        // getItemCount returns list.size, so any bound position is already in range and the modulo
        // leaves it unchanged. An empty list gives zero items, so no bind occurs.
        val item = list[position % list.size]

        holder?.apply {
            //Загрузка и отбражение изображения в списке ставок, если оно имеется
            ivBanner.setImageResource(0)
            val placeholder =
                ContextCompat.getDrawable(
                    ivBanner.context,
                    R.drawable.ic_default_banner_img
                )


            // Decodes to a full ARGB_8888 bitmap. DiskCacheStrategy.ALL caches both the source and
            // the transformed result, and the transformed bitmap is encoded as WEBP at quality
            // 100. The placeholder shows while loading and when the image is missing.
            GlideApp.with(ivBanner.context)
                .asBitmap()
                .encodeFormat(Bitmap.CompressFormat.WEBP)
                .encodeQuality(100)
                .load(item.img)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .into(ivBanner)
            //Обработка Суперэкспресса
            item.data?.let {
                // Read again at the button step below, which picks the small button when this is
                // true.
                isSuperExpress = true
                tvTotoTitle.visibility = View.VISIBLE
                tvTotoTitle.text = ivBanner.context.getString(R.string.nav_drawer_super_express)


                // The order of the map's values decides which entry goes on top. Only the first
                // two are used, and any further entries are ignored.
                val listToto = it.values.toList()
                val firstItem = listToto.getOrNull(0)
                val secondItem = listToto.getOrNull(1)

                // A row shows only when its entry exists and has a jackpot. A missing entry or a
                // null jp hides the title, the prize and the background together.
                if (firstItem?.jp != null) {
                    tvTotoTitleTop.visibility = View.VISIBLE
                    tvTotoPrizeTop.visibility = View.VISIBLE
                    totoTitleTopBackground.visibility = View.VISIBLE
                    tvTotoTitleTop.text =
                        ivBanner.context.getString(R.string.main_page_toto_title, firstItem.name)
                    // The prize text is prefix + formatted jp + cur_ico, with a null prefix or
                    // icon turned into an empty string, and the result is parsed as HTML.
                    tvTotoPrizeTop.text = (firstItem.prefix
                        ?: "").plus(TextFormatUtils.replenishmentFormat(firstItem.jp)).plus(
                            firstItem.cur_ico
                                ?: ""
                        ).toHtmlText()
                } else {
                    tvTotoTitleTop.visibility = View.GONE
                    tvTotoPrizeTop.visibility = View.GONE
                    totoTitleTopBackground.visibility = View.GONE
                }

                // Same rule as the top row, applied to the second entry.
                if (secondItem?.jp != null) {
                    tvTotoTitleBottom.visibility = View.VISIBLE
                    tvTotoPrizeBottom.visibility = View.VISIBLE
                    totoTitleBottomBackground.visibility = View.VISIBLE
                    tvTotoTitleBottom.text = ivBanner.context.getString(
                        R.string.main_page_toto_title,
                        secondItem.name
                    )
                    tvTotoPrizeBottom.text = (secondItem.prefix
                        ?: "").plus(TextFormatUtils.replenishmentFormat(secondItem.jp))
                        .plus(secondItem.cur_ico ?: "").toHtmlText()
                } else {
                    tvTotoTitleBottom.visibility = View.GONE
                    tvTotoPrizeBottom.visibility = View.GONE
                    totoTitleBottomBackground.visibility = View.GONE
                }

            } ?: run {
                // Every super-express view is hidden explicitly, because a recycled holder may
                // still show them from an earlier banner.
                isSuperExpress = false
                tvTotoTitle.visibility = View.GONE
                tvTotoTitleTop.visibility = View.GONE
                tvTotoPrizeTop.visibility = View.GONE
                tvTotoTitleBottom.visibility = View.GONE
                tvTotoPrizeBottom.visibility = View.GONE
                totoTitleBottomBackground.visibility = View.GONE
                totoTitleTopBackground.visibility = View.GONE
            }

            // A button appears only when name_bt is non-null and non-empty. Only the large button
            // gets name_bt as its text.
            if (item.name_bt != null && (item.name_bt?.length ?: 0) > 0) {
                if (isSuperExpress) {
                    btnMakeBet.visibility = View.GONE
                    btnMakeBetSmall.visibility = View.VISIBLE
                    btnMakeBetSmall.setOnClickListener {
                        bannerOrBetButtonClick(item, ivBanner.context)
                    }
                } else {
                    btnMakeBetSmall.visibility = View.GONE
                    btnMakeBet.visibility = View.VISIBLE
                    btnMakeBet.text = item.name_bt
                    btnMakeBet.setOnClickListener {
                        bannerOrBetButtonClick(item, ivBanner.context)
                    }
                }
            } else {
                btnMakeBet.visibility = View.GONE
                btnMakeBetSmall.visibility = View.GONE
            }

            // A tap anywhere on the row goes to the same routing as the buttons.
            view.setOnClickListener {
                bannerOrBetButtonClick(item, ivBanner.context)
            }
            // Получаем какие линейные коэфициенты необходимо отобразить
            if (item.event != null && (item.event?.main?.size ?: 0) > 0) {
                // The event's main markets are turned into extension blocks and then into the flat
                // rate list that the delegates check and bind.
                val allListRate = IBetMapHelper.getListResultBetMapInExtFromExtBlock(
                    IBetMapHelper.getListExtBlockFromMain(
                        item.event?.main!!,
                        true,
                        null,
                        item.event?.id_ev
                    )
                )
                // The add-to-basket lambda passes to presenter.addInBasket the id_ev it is given,
                // or else the banner event's id_ev, or else 0. A null success list becomes empty,
                // and a failure with a null throwable never reaches callbackFailed. Cancelling
                // goes to presenter.cancelBetRequests.
                val delegates = IBetMapHelper.getLineBetDelegates(
                    item.event?.id_ev ?: 0L,
                    { currency: Int?,
                      step: Double?,
                      sport: String?,
                      symb: String,
                      callbackSuccess: (List<BasketItem>) -> Unit,
                      callbackFailed: (Throwable, shouldClearStep: Boolean) -> Unit,
                      callbackComplete: () -> Unit,
                      id_ev: Long? ->
                        presenter.addInBasket(
                            id_ev ?: item.event?.id_ev ?: 0L,
                            id_ev ?: item.event?.id_ev ?: 0L,
                            currency,
                            step,
                            sport,
                            0,
                            symb,
                            { callbackSuccess(it.orEmpty()) },
                            { t, b -> t?.let { callbackFailed(it, b) } },
                            callbackComplete
                        )
                    },
                    hashMapOf(),
                    { presenter.cancelBetRequests(it) },
                    hashMapOf(),
                    LineResultsEventsDataObject(
                        homeTeamName = item.event?.name_ht,
                        awayTeamName = item.event?.name_at,
                        champ = ChampionshipResponse(name_ch = item.event!!.name_ch, next_ev = null, num_sort = null, sport = null)
                    ),
                    hashMapOf(),
                    null
                )

                // Picks the first delegate that accepts the rate list at position 0. If none
                // accepts it, the rate block is hidden.
                val lineDelegate = delegates.firstOrNull() {
                    it.isForViewType(
                        allListRate,
                        0
                    )
                }

                // The holder is created with rateLayout as its parent and bound as a one-item list
                // at position 0.
                val viewHolder = lineDelegate?.onCreateViewHolder(rateLayout as ViewGroup)
                if (viewHolder != null) {
                    lineDelegate?.onBindViewHolder(viewHolder, allListRate, 0)
                    viewHolder.itemView.layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    // Removing the old children first keeps exactly one rate view per banner when
                    // holders are reused.
                    rateLayout.removeAllViewsInLayout()
                    rateLayout.addView(viewHolder.itemView)
                    rateLayout.visibility = View.VISIBLE
                    // The rate view takes the place of the bet buttons and overrides the button
                    // visibility set earlier in this bind.
                    btnMakeBet.visibility = View.GONE
                    btnMakeBetSmall.visibility = View.GONE
                } else {
                    rateLayout.visibility = View.GONE
                }
            } else {
                rateLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Routing order is "/supers" first, then "news/company/", then the event ids, then ids_ch,
     * then opening the link. Both markers are matched case-insensitively against link, or else
     * extraLink. A banner with neither gives an empty string, which matches no marker.
     */
    private fun bannerOrBetButtonClick(item: BannerResponse?, context: Context) {
        val linkString = item?.link ?: item?.extraLink ?: ""
        val companyContains = "news/company/"
        val superExpressContains = "/supers"
        val superExpressIndex: Int = linkString.indexOf(superExpressContains, 0, true)
        val companyContainsIndex = linkString.indexOf(companyContains, 0, true)
        when {
            superExpressIndex > -1 -> {
                onItemClick.invoke(true, NavigationScreens.SUPER_EXPRESS_PUSH_SCREEN)
            }
            companyContainsIndex > -1 -> {
                val newString = linkString.substring(
                    companyContainsIndex + companyContains.length,
                    linkString.length
                )
                // The id is the text after the marker up to the first "-". For
                // ".../news/company/123-title" that gives "123" and so 123. A non-numeric start
                // gives 0.
                val articleId = newString.split("-")[0].toLongOrNull() ?: 0L
                onItemClick.invoke(
                    articleId,
                    NavigationScreens.COMPANY_NEWS_ITEM_SCREEN
                )
            }
            else -> {
                // Event ids win over championship ids whenever the event has any. Each id is
                // converted with toLong and the ids are joined with "_".
                val ids = item?.event?.ids
                val ids_ch = item?.ids_ch
                if (ids != null) {
                    var stringsList = ""
                    ids.forEach {
                        val longValue = it.toLong()
                        if (stringsList == "") stringsList = longValue.toString()
                        else stringsList = stringsList.plus("_")
                            .plus(longValue)
                    }
                    // The "e" prefix marks the list as event ids: [5, 7] becomes "e5_7".
                    stringsList = "e$stringsList"
                    onItemClick.invoke(
                        stringsList,
                        NavigationScreens.LINE_EVENTS_SCREEN
                    )
                } else {
                    // Championship ids are joined the same way but without a prefix: [3, 4]
                    // becomes "3_4".
                    if (ids_ch != null) {
                        var stringsList = ""
                        ids_ch.forEach {
                            val longValue = it.toLong()
                            if (stringsList == "") stringsList = longValue.toString()
                            else stringsList = stringsList.plus("_")
                                .plus(longValue)
                        }
                        onItemClick.invoke(
                            stringsList,
                            NavigationScreens.LINE_EVENTS_SCREEN
                        )
                    } else {
                        // This is the last fallback. If both link and extraLink are null, the
                        // click does nothing.
                        val linkParam = item?.link ?: item?.extraLink
                        linkParam?.let {
                            it.openUrl(context)
                        }
                    }
                }
            }
        }

    }

    /**
     * Count items in list,
     * needed by the RecyclerView
     */
    override fun getItemCount(): Int {
        // The count includes the two padding copies, so three banners report 5.
        return list.size
    }
}
