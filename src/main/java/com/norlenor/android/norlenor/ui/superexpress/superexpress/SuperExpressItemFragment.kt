/*
 * Shows one super express coupon: a header card, a list of events grouped under championship rows,
 * and a bottom sheet where the stake is entered and placed. The presenter loads the coupon and
 * calls superExpressUploaded, which fills the header, builds the list and rebinds the bet button.
 * Picks live in the two companion maps: betsInfo holds a key such as b2[id] for each ticked
 * outcome, and betItemInfo counts the ticked outcomes per event. The row delegate, the shuffle
 * action and the clear action all write these maps, then call setMinBet. setMinBet multiplies the
 * counts into a combination count, scales the minimum stake by it, and enables the button only
 * when every event has a pick.
 */
package com.norlenor.android.norlenor.ui.superexpress.superexpress

import com.norlenor.android.norlenor.extention.string
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.ChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.KeyboardUtils
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.const_.getSportColor
import com.norlenor.android.norlenor.const_.getSportColorLightWithDarkTheme
import com.norlenor.android.norlenor.const_.getSportsIcons
import com.norlenor.android.norlenor.const_.getWhiteSportsIcons
import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.dataClasses.MOSCOW_TIME_ZONE
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.databinding.FragmentSuperExpressItemBinding
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.network.response.ResultChampionshipResponse
import com.norlenor.android.norlenor.network.response.ResultEventResponse
import com.norlenor.android.norlenor.network.response.SuperExpressResponseOne
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.adapterDelegates.ChampionshipResultsDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.EmptyDelegate
import com.norlenor.android.norlenor.ui.championships.ChampionshipsType
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp.DaggerISuperExpressItemComponent
import com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp.ISuperExpressItemComponent
import com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp.ISuperExpressItemPresenter
import com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp.ISuperExpressItemView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Random
import kotlin.math.abs

class SuperExpressItemFragment : BaseFragment(), ISuperExpressItemView {
    private var menu: Menu? = null
    /**
     * Minimum stake for the current picks, recomputed by setMinBet as combinations times the
     * coupon's min_bet; the bet button compares the entered sum against it.
     */
    private var minBet = 0.0
    /**
     * Stays null when the arguments lack the key; it is sent to the presenter unless test events
     * are switched on.
     */
    private var superExpressId: Int? = null
    /**
     * Last coupon passed to superExpressUploaded; setMinBet, the shuffle action and the bet button
     * read it to size and build the order.
     */
    private var superExpressItem: SuperExpressResponseOne? = null

    private var screenComponent: ISuperExpressItemComponent = DaggerISuperExpressItemComponent.create()
    override var presenter: ISuperExpressItemPresenter =
        screenComponent.presenter
    override var isNeedBackNavigationIcon: Boolean = true

    private var adapter = DelegationAdapter<Any>()
    private var decorator = SuperExpressItemDecorator()

    companion object {
        const val SUPER_EXPRESS_ID = "superExpressId"
        // Builds the same argument bundle that newInstance attaches, holding only the id.
        fun getDataBundle(id: Int) = Bundle().apply { putInt(SUPER_EXPRESS_ID, id) }
        fun newInstance(id: Int): SuperExpressItemFragment {
            val fragment = SuperExpressItemFragment()
            val args = Bundle()
            args.putInt(SUPER_EXPRESS_ID, id)
            fragment.arguments = args
            return fragment
        }

        // Ticked outcomes keyed as b<period>[<event id>] with value "1"; the row delegate also
        // receives this map. Before submit it gains id[<event id>] entries carrying per-event
        // counts. Because it sits in the companion object it outlives any one view, which is why
        // it is cleared on reload and in onDestroyView.
        val betsInfo = hashMapOf<String, String>()
        // Number of ticked outcomes per event id; an event with none has no entry. Its size,
        // compared with outItems, tells whether every event is covered, and the product of its
        // values is the combination count.
        val betItemInfo = hashMapOf<String?, Int>()
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every view accessor below reads
     * through it and yields null outside that window, hence the ?. calls.
     */
    private var binding: FragmentSuperExpressItemBinding? = null

    private val appBarLayout
        get() = binding?.appBarLayout
    private val tvFirstTitle
        get() = binding?.tvFirstTitle
    private val tvSecondTitle
        get() = binding?.tvSecondTitle
    private val tvThirdTitle
        get() = binding?.tvThirdTitle
    private val rvExpress
        get() = binding?.rvExpress
    private val betInfoContainer
        get() = binding?.betInfoContainer
    private val btnSetBet
        get() = binding?.btnSetBet
    /**
     * Public so BetInfoBottomSheetCallback can change its icon.
     */
    val ivExpandInfo
        get() = binding?.ivExpandInfo
    private val chbClearBasket
        get() = binding?.chbClearBasket
    private val tvBetDescription
        get() = binding?.tvBetDescription
    private val ivCoin
        get() = binding?.ivCoin
    private val tvClear
        get() = binding?.tvClear
    private val progressBar
        get() = binding?.progressBar
    private val etCurrentSum
        get() = binding?.etCurrentSum

    private val itemSuperExpressBinding
        get() = binding?.itemSuperExpressLayout

    private val tvPrizeContent
        get() = itemSuperExpressBinding?.tvPrizeContent
    private val sportColor
        get() = itemSuperExpressBinding?.sportColor
    private val tvBetContent
        get() = itemSuperExpressBinding?.tvBetContent
    private val tvAllBankContent
        get() = itemSuperExpressBinding?.tvAllBankContent
    private val viewColor
        get() = itemSuperExpressBinding?.viewColor
    private val ivSport
        get() = itemSuperExpressBinding?.ivSport
    private val tvDate
        get() = itemSuperExpressBinding?.tvDate
    private val tvName
        get() = itemSuperExpressBinding?.tvName


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments or the key, superExpressId keeps its null default.
        if (arguments != null && arguments?.containsKey(SUPER_EXPRESS_ID) == true) {
            superExpressId = arguments?.getInt(SUPER_EXPRESS_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Lets onCreateOptionsMenu add the refresh and shuffle actions.
        setHasOptionsMenu(true)
        binding = FragmentSuperExpressItemBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.title =
            getString(R.string.nav_drawer_super_express)

        // Attached before any request, so the presenter's callbacks have a view to reach.
        presenter.attachView(this)

        val expandListener = ChampionshipsExpandedListener<Long>()

        // Refreshes all event rows belonging to the expanded or collapsed championship
        expandListener.subscribe { id ->
            val first = adapter.adapterItems.indexOfFirst { it is ResultEventResponse && it.champId == id }
            val last = adapter.adapterItems.indexOfLast { it is ResultEventResponse && it.champId == id }
            // The count is last - first + 1; for example, events at positions 3 to 6 refresh 4
            // rows.
            adapter.notifyItemRangeChanged(first, last - first + 1)
        }

        rvExpress?.layoutManager = LinearLayoutManager(context)
        rvExpress?.addItemDecoration(decorator)
        rvExpress?.adapter = adapter
        // Called by an event row when an outcome is toggled. Ticking adds its b-key and raises the
        // event's count; unticking removes the key and lowers the count.
        adapter.manager.addDelegate(SuperExpressItemDelegate({ item, period, isBet ->
                if (isBet) {
                    betsInfo["b$period[${item.id_tt}]"] = "1"
                    betItemInfo[item.id_tt] = (betItemInfo[item.id_tt] ?: 0) + 1
                } else {
                    betsInfo.remove("b$period[${item.id_tt}]")
                    // A count of 1, or no entry at all, removes the event, so betItemInfo.size
                    // counts only events with at least one pick. For example, a count of 2 becomes
                    // 1, and a count of 1 is removed.
                    if ((betItemInfo[item.id_tt] ?: 0) < 2) {
                        betItemInfo.remove(item.id_tt)
                    } else {
                        betItemInfo[item.id_tt] = (betItemInfo[item.id_tt] ?: 0) - 1
                    }
                }
                // Stake and button state are recomputed after every toggle.
                setMinBet(superExpressItem)
            },
            betsInfo,
            expandListener)
        )
        // Championship header rows share their expand state with the event rows through
        // expandListener.
        adapter.manager.addDelegate(
            ChampionshipResultsDelegate(
                { true }, ChampionshipsType.SUPER_EXPRESS,
                itemsExpanded = expandListener
            )
        )
        adapter.manager.addDelegate(EmptyDelegate())

        // Every edit to the sum field rechecks the minimum and the button state.
        etCurrentSum?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                setMinBet(superExpressItem)
            }

            override fun afterTextChanged(p0: Editable?) {}

        })

        // Clear wipes all picks, redraws every row so the ticks disappear, then recomputes.
        tvClear?.setOnClickListener {
            betsInfo.clear()
            betItemInfo.clear()
            adapter.notifyDataSetChanged()
            setMinBet(superExpressItem)
        }

        // Tapping the arrow collapses an expanded sheet; any other state, dragging included, goes
        // to expanded.
        betInfoContainer?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.setBottomSheetCallback(BetInfoBottomSheetCallback(behavior, this))
            ivExpandInfo?.setOnClickListener {
                behavior.state = if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) BottomSheetBehavior.STATE_COLLAPSED
                else BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // A tap anywhere on the sheet acts like a tap on the arrow.
        betInfoContainer?.setOnClickListener {
            ivExpandInfo?.performClick()
        }

        // The sheet starts expanded.
        betInfoContainer?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // When LoginController.showTestEvent is true, the id comes from
        // SuperExpressTestItemsProvider instead of the arguments.
        presenter.getSuperExpressItem(
            if (LoginController.showTestEvent == true) SuperExpressTestItemsProvider().provideTestValue()
            else superExpressId
        )

        (activity as NavigationDrawerActivity?)?.setReloadNetworkErrorListener {
            // A reload from the activity drops all picks before fetching again, so no old pick
            // carries into the new list.
            betsInfo.clear()
            betItemInfo.clear()
            presenter.getSuperExpressItem(
                if (LoginController.showTestEvent == true) SuperExpressTestItemsProvider().provideTestValue()
                else superExpressId
            )
        }

        // Currency symbol shown beside the sum field.
        ivCoin?.text = LoginController.currencyIco
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        // Cleared before inflating, so only this screen's actions appear; shuffle is shown only to
        // authorised users.
        menu.clear()
        inflater.inflate(R.menu.super_express_item_menu, menu)
        menu.findItem(R.id.menu_action_shuffle).isVisible = LoginController.isAuthorized()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_action_refresh -> {
                // Refresh is handed to the activity's reload action.
                val activity = activity as NavigationDrawerActivity?
                activity?.performReloadNetworkErrorClick()
                return super.onOptionsItemSelected(item)
            }
            // Shuffle replaces all picks with one random outcome per event. The expression
            // abs(nextInt()) % 3 + 1 picks the column; for example, 7 gives 7 % 3 + 1 = 2, so the
            // key is b2[id]. Each count is set to 1, so there is a single combination.
            R.id.menu_action_shuffle -> {
                betsInfo.clear()
                betItemInfo.clear()
                val random = Random()
                superExpressItem?.toto?.outItems?.forEach {
                    betsInfo["b${abs(random.nextInt()) % 3 + 1}[${it.id_tt}]"] = "1"
                    betItemInfo[it.id_tt] = 1
                }
                adapter.notifyDataSetChanged()
                setMinBet(superExpressItem)
                return super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)

        }
    }

    /**
     * Progress bar that the base fragment uses as the loading indicator.
     */
    override fun getLoadingView(): ProgressBar? = progressBar

    /**
     * Fills the header card, colours it for the current theme, rebuilds the list, rebinds the bet
     * button to this data and sets the column titles.
     */
    override fun superExpressUploaded(data: SuperExpressResponseOne?) {
        superExpressItem = data
        (activity as AppCompatActivity?)?.supportActionBar?.title = superExpressItem?.toto?.name_tt?.replace(getString(R.string.nav_drawer_super_express),"")
        tvName?.text = data?.toto?.name_tt
        tvPrizeContent?.apply{
            text = LoginController.getJackpotSumWithCurrencyIco(data?.toto, TextFormatUtils.replenishmentFormat(data?.toto?.jackpot), superExpressItem?.cur_ico)
        }
        tvBetContent?.apply{
            text = TextFormatUtils.replenishmentFormat(data?.toto?.bcount ?: 0.0)
        }
        tvAllBankContent?.apply{
            text = LoginController.getSumWithCurrencyIco(TextFormatUtils.replenishmentFormat(data?.toto?.pool), superExpressItem?.cur_ico)
        }
        tvDate?.apply{
            // A missing dt_tt leaves the date text empty.
            text = if ( data?.toto?.dt_tt != null)
                TimeUtil.getTime(data.toto.dt_tt, "dd.MM.yy, HH:mm", MOSCOW_TIME_ZONE, "yyyy-MM-dd HH:mm:ss")
            else ""
        }
        // Recomputed here because min_bet arrives with the new data.
        setMinBet(data)

        // A null or empty outItems list falls back to sport id 0.
        val sportId = data?.toto?.outItems?.firstOrNull()?.id_sp?.toInt() ?: 0

        sportColor?.setBackgroundColor(getSportColor(sportId))

        // Sport colour and icon come from the first event's sport. SINGLE uses a gray strip with
        // themed text and the coloured icon. DARK uses a lighter sport colour with white icons.
        // MULTI_BRIGHT and any other theme use white text and icons on the sport colour.
        when(LoginController.colorTheme) {
            ApplicationColorTheme.SINGLE -> {
                viewColor?.setBackgroundResource(R.color.app_theme_single_gray_color)
                tvName?.setTextColor(ContextCompat.getColor(requireContext(), R.color.superExpressTitleColor))
                tvDate?.setTextColor(ContextCompat.getColor(requireContext(), R.color.delimiter_gray_color))
                ivSport?.setImageResource(getSportsIcons(sportId, requireContext()))
            }
            ApplicationColorTheme.MULTI_BRIGHT -> {
                viewColor?.setBackgroundColor(getSportColor(sportId))
                tvName?.setTextColor(Color.WHITE)
                tvDate?.setTextColor(Color.WHITE)
                ivSport?.setImageResource(getWhiteSportsIcons(sportId, requireContext()))
            }
            ApplicationColorTheme.DARK -> {
                viewColor?.setBackgroundColor(getSportColorLightWithDarkTheme(sportId, ApplicationColorTheme.DARK))
                tvName?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_black_or_white_color))
                tvDate?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_black_or_white_color))
                ivSport?.setImageResource(getWhiteSportsIcons(sportId, requireContext()))
            }
            else -> {
                viewColor?.setBackgroundColor(getSportColor(sportId))
                tvName?.setTextColor(Color.WHITE)
                tvDate?.setTextColor(Color.WHITE)
                ivSport?.setImageResource(getWhiteSportsIcons(sportId, requireContext()))
            }
        }

        val result = mutableListOf<Any>()
        var orderNumber = 0
        // One header per id_ch: an event whose championship already has a header adds no second
        // one.
        val idsCh = hashMapOf<Long?, ResultChampionshipResponse>()

        // Events are listed by order, each championship gets a header row before its first event
        (data?.toto?.outItems)
            ?.sortedBy { it.order }
            ?.forEach {
                val champ = idsCh[it.id_ch]
                if (champ == null) {
                    val newChamp = ResultChampionshipResponse(
                        it.id_ch, null, it.name_ch, it.order, null, null, null,
                        null, null, null, null, it.id_sp, null
                    )
                    idsCh[it.id_ch] = newChamp
                    result.add(newChamp)
                }
                // numInList counts only events, not headers; for example, header, event, event,
                // header, event numbers the events 1, 2 and 3.
                it.numInList = ++orderNumber
                result.add(it)
            }

        // The whole list is replaced on each load.
        adapter.clear()
        adapter.addAll(result)

        // Rebound on every load, so the click uses this load's id, time and hash.
        btnSetBet?.setOnClickListener { v ->
            val sum = etCurrentSum?.string?.toDoubleOrNull() ?: -1.0
            if (sum >= minBet) {
                KeyboardUtils.hideKeyboard(v)
                val id = data?.toto?.id_tt
                val time = data?.toto?.dt_tt
                val hash = data?.hash ?: ""
                // Per-event counts are copied into betsInfo as id[<event id>], so the map sent to
                // the presenter carries both the ticks and the counts.
                betItemInfo.forEach {
                    betsInfo["id[${it.key}]"] = it.value.toString()
                }
                val clearBasket = chbClearBasket?.isChecked == true
                val couponName = superExpressItem?.toto?.name_tt
                val couponNum = getString(R.string.super_express_coupon_num)
                // The product of the per-event counts; for example, counts 2, 1 and 3 give 6, and
                // no picks give 1.
                val countBets = betItemInfo.keys.fold(1) { acc, s ->
                    acc * (betItemInfo[s] ?: 1)
                }.toString()
                // Each event becomes a basket item whose symbol lists its ticked outcomes in
                // order, with b1 as 1, b2 as X and b3 as 2, joined by commas. For example, b1 and
                // b3 give "1,2", and an unticked event gives an empty symbol.
                val outItems = superExpressItem?.toto?.outItems?.map { inItem ->
                    var betItem = if (betsInfo["b1[${inItem.id_tt}]"] != null) "1" else ""
                    if (betsInfo["b2[${inItem.id_tt}]"] != null)
                        betItem += if (betItem.isNotEmpty()) ",X" else "X"
                    if (betsInfo["b3[${inItem.id_tt}]"] != null)
                        betItem += if (betItem.isNotEmpty()) ",2" else "2"
                    BasketItem(
                        id_pos = null, name_ev = inItem.name_ev, symb = betItem, group = null,
                        col_name = null, num_per = null, id_templ = null, max = null, kf = null,
                        lvt = null, lv = null, id_ch = null, id_ev = null, id_ev_update = null,
                        is_live = null, s = null, messages = null, t = null, md = inItem.dt_bet,
                        st_ev = null, md_kf = null, md_symb = null, md_max = null, md_st = null,
                        md_ac = null, name_ch = inItem.name_ch, id_sp = null, lastRate = null,
                        id_req = null, req_st = null
                    )
                }
                presenter.setSuperExpress(id, time, sum, hash, betsInfo, clearBasket,
                    couponName, couponNum, countBets, outItems )
            } else NotificationToast.showToast(getString(R.string.basket_less_than_min) + " sum : " + sum + " minBet : " + minBet )
        }

        // id_type 6 and 8 use one set of column titles; every other type uses the other set.
        if(data?.toto?.id_type == 6 || data?.toto?.id_type == 8) {
            tvFirstTitle?.text = getString(R.string.super_express_title_1_status_6)
            tvSecondTitle?.text = getString(R.string.super_express_title_2_status_6)
            tvThirdTitle?.text = getString(R.string.super_express_title_3_status_6)
        } else {
            tvFirstTitle?.text = getString(R.string.super_express_title_1_status_5)
            tvSecondTitle?.text = getString(R.string.super_express_title_2_status_5)
            tvThirdTitle?.text = getString(R.string.super_express_title_3_status_5)
        }
    }

    /**
     * Called on load, on every pick change and on every edit to the sum. It derives the
     * combination count and the minimum stake, sets the button's state and label, and writes the
     * minimum-stake line. For example, counts 2 and 3 with min_bet 10 give 6 combinations and a
     * minBet of 60; a null coupon gives a minBet of 0.
     */
    fun setMinBet(data: SuperExpressResponseOne?) {
        val countBets = betItemInfo.keys.fold(1) { acc, s ->
            acc * (betItemInfo[s] ?: 1)
        }
        minBet = countBets * (data?.min_bet ?: 0.0)

        Log.e(
            "Enabled",
            "" +
                    "${superExpressItem?.toto?.outItems?.size}, " +
                    "${betItemInfo.size}, " +
                    "${etCurrentSum?.string?.toDoubleOrNull()}, " +
                    "$minBet"
        )
        btnSetBet?.apply {
            // Enabled only when every event has a pick, so the sizes match, and the sum reaches
            // minBet. An empty field counts as 0, so it passes only when minBet is 0.
            isEnabled = superExpressItem?.toto?.outItems?.size == betItemInfo.size
                    && (etCurrentSum?.string?.toDoubleOrNull() ?: 0.0) >= minBet
        }

        // An enabled button shows the combination count through a plural string; otherwise it
        // shows the plain label.
        if (btnSetBet?.isEnabled == true) btnSetBet?.text = resources.getQuantityString(R.plurals.super_express_set_bet_count, countBets, countBets)
        else btnSetBet?.text = getString(R.string.super_express_set_bet)

        val minBetFormat = TextFormatUtils.replenishmentFormat(minBet)
        val description =
            LoginController.getSumWithCurrencyIco(context?.getString(R.string.super_express_min_bet, minBetFormat)).let {
                SpannableStringBuilder(it).apply {
                    // Bold covers the last minBetFormat.length + 2 characters of the text; for
                    // example, an amount formatted as "100" bolds the final 5.
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        length - minBetFormat.length - 2,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        tvBetDescription?.text = description

        // Clear is enabled only when at least one pick exists and the fragment has a context.
        tvClear?.isEnabled = betItemInfo.isNotEmpty() && context != null
    }

    override fun superExpressUploadedError(err: String?) {
        // Load failures are handed to the activity's network error display.
        val activity = activity as NavigationDrawerActivity?
        activity?.showNetworkError()
    }

    override fun superExpressCheckoutError(err: String?) {
        // A null message is shown as an empty failure toast.
        NotificationToast.showFailedToast(err ?: "")
    }

    override fun getNavigationParent(): NavController = findNavController()

    /**
     * Header, list and bet sheet stay hidden while loading.
     */
    override fun showLoadingDialog(message: String?) {
        super<ISuperExpressItemView>.showLoadingDialog(message)
        appBarLayout?.isVisible = false
        rvExpress?.isVisible = false
        betInfoContainer?.isVisible = false
    }

    /**
     * They reappear after loading, except that the bet sheet stays hidden for users who are not
     * authorised.
     */
    override fun dismissLoadingDialog() {
        super<ISuperExpressItemView>.dismissLoadingDialog()
        appBarLayout?.animateShow()
        rvExpress?.animateShow()
        if (!LoginController.isAuthorized()) betInfoContainer?.isVisible = false
        else betInfoContainer?.animateShow()
    }

    override fun onDestroyView() {
        // The companion maps are cleared so picks do not carry into the next view. The binding is
        // dropped so no views are held after the view is destroyed.
        betsInfo.clear()
        betItemInfo.clear()
        presenter.onDestroyView()
        binding = null
        super.onDestroyView()
    }
}
