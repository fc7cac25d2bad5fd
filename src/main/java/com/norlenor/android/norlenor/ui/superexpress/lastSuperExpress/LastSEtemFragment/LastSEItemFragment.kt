/*
 * Shows one finished super express draw. onCreate reads the item id from the arguments, and
 * onViewCreated wires the list, the win table and the reload hooks before asking the presenter for
 * that id. The view callbacks superExpressItemUploaded and superExpressUploadedError receive the
 * outcome. A successful load fills the header card, builds a flat list of championship headers and
 * their events, fills a win table of at most six rows and reveals the list and app bar. The view
 * state (binding, adapter, text view lists) lives between onViewCreated and onDestroyView, while
 * itemId, presenter and superExpressItem live as long as the fragment.
 */
package com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.LastSEtemFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.ChampionshipsExpandedListener
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.const_.getSportColor
import com.norlenor.android.norlenor.const_.getSportColorLightWithDarkTheme
import com.norlenor.android.norlenor.const_.getSportsIcons
import com.norlenor.android.norlenor.const_.getWhiteSportsIcons
import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.dataClasses.MOSCOW_TIME_ZONE
import com.norlenor.android.norlenor.databinding.FragmentSuperExpressLastItemBinding
import com.norlenor.android.norlenor.databinding.ItemSeTableBinding
import com.norlenor.android.norlenor.databinding.ItemSuperExpressBinding
import com.norlenor.android.norlenor.extention.animateHide
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.network.response.ResultChampionshipResponse
import com.norlenor.android.norlenor.network.response.ResultEventResponse
import com.norlenor.android.norlenor.network.response.SuperExpressResponseOne
import com.norlenor.android.norlenor.network.response.TotosSuperExpressItem
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.adapterDelegates.ChampionshipResultsDelegate
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.EmptyDelegate
import com.norlenor.android.norlenor.ui.championships.ChampionshipsType
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.mvp.DaggerILastSuperExpressComponent
import com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.mvp.ILastSuperExpressComponent
import com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.mvp.ILastSuperExpressPresenter
import com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.mvp.ILastSuperExpressView
import com.norlenor.android.norlenor.ui.superexpress.superexpress.SuperExpressItemDecorator
import com.google.android.material.appbar.AppBarLayout

/**
 * Acts as the ILastSuperExpressView for its presenter. All view access goes through nullable
 * binding getters, so a callback arriving after onDestroyView finds those getters returning null.
 */
class LastSEItemFragment : BaseFragment(), ILastSuperExpressView {

    /**
     * A Dagger component is built per fragment instance at construction, and the presenter is
     * taken from it once.
     */
    private val screenComponent: ILastSuperExpressComponent =
        DaggerILastSuperExpressComponent.create()

    /**
     * Created with the fragment, not the view. It is attached in every onViewCreated and told
     * about each onDestroyView, so one presenter serves every view the fragment recreates.
     */
    override var presenter: ILastSuperExpressPresenter =
        screenComponent.getPresenter() as ILastSuperExpressPresenter
    override var isNeedBackNavigationIcon = true
    /**
     * Non-null only from onCreateView until onDestroyView clears it.
     */
    private var binding: FragmentSuperExpressLastItemBinding? = null

    /**
     * Stays null when the arguments lack LAST_SUPER_EXPRESS_ITEM_ID.
     */
    private var itemId: Int? = null

    private fun getData() {
        // A missing id is requested as 0.
        presenter.getLastItemSuperExpress(id = itemId?: 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the key only when present, since getInt on an absent key would silently give 0 and
        // hide the difference from a null itemId.
        arguments?.let { bundle ->
            if (bundle.containsKey(LAST_SUPER_EXPRESS_ITEM_ID)) {
                itemId = bundle.getInt(LAST_SUPER_EXPRESS_ITEM_ID)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSuperExpressLastItemBinding.inflate(inflater, container, false)
        return binding?.root
    }

    private var menu: Menu? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.supportActionBar?.title =
            getString(R.string.super_express_last_title)

        // Attached before getData at the end of this method, so the presenter has a view when it
        // reports back.
        presenter.attachView(this)

        // The list and app bar start hidden and become visible through animateShow once data or
        // dismissLoadingDialog arrives.
        rvExpress?.layoutManager = LinearLayoutManager(context)
        // A fresh adapter per created view, so the three delegates below are registered once on
        // its new manager.
        adapter = DelegationAdapter()
        rvExpress?.addItemDecoration(decorator)
        rvExpress?.adapter = adapter
        rvExpress?.visibility = View.GONE
        appBarLayout?.visibility = View.GONE

        // Shared by both delegates. When a championship with changedId is expanded or collapsed,
        // it redraws the block of that championship's events.
        val listener =  ChampionshipsExpandedListener<Long>().apply {
            subscribe { changedId: Long ->
                val first = adapter.adapterItems
                    .indexOfFirst { it is ResultEventResponse && it.champId == changedId }

                // Walks backward from the end. After previous() returns the element at index k,
                // nextIndex() is k, so this gives the last matching position. Example: items [H7,
                // e1, e2, H9, e3] with e1 and e2 in championship 7 give first 1 and last 2, so two
                // items change.
                val last = adapter.adapterItems.listIterator(adapter.adapterItems.size)
                    .run {
                        while (hasPrevious()) {
                            val prev = previous()
                            if (prev is ResultEventResponse && prev.champId == changedId) {
                                return@run nextIndex()
                            }
                        }
                        -1
                    }
                adapter.notifyItemRangeChanged(first, last - first + 1)
            }
        }

        adapter.manager.addDelegate(
            SuperExpressLastItemDelegate(listener)
        )
        adapter.manager.addDelegate(
            ChampionshipResultsDelegate(
                itemClick = { true },
                type = ChampionshipsType.SUPER_EXPRESS,
                itemsExpanded = listener
            )
        )
        // EmptyDelegate is registered after the two content delegates.
        adapter.manager.addDelegate(EmptyDelegate())

        // Four parallel lists of six text views, one per win table column. Index i in each list is
        // row i of the table. They are rebuilt for every view and must exist before
        // superExpressItemUploaded runs, since they are lateinit.
        tvCount = arrayListOf(
            itemSeTableBinding?.tvCount1,
            itemSeTableBinding?.tvCount2,
            itemSeTableBinding?.tvCount3,
            itemSeTableBinding?.tvCount4,
            itemSeTableBinding?.tvCount5,
            itemSeTableBinding?.tvCount6
        )
        tvVariant = arrayListOf(
            itemSeTableBinding?.tvVariant1,
            itemSeTableBinding?.tvVariant2,
            itemSeTableBinding?.tvVariant3,
            itemSeTableBinding?.tvVariant4,
            itemSeTableBinding?.tvVariant5,
            itemSeTableBinding?.tvVariant6
        )
        tvSum = arrayListOf(
            itemSeTableBinding?.tvSum1,
            itemSeTableBinding?.tvSum2,
            itemSeTableBinding?.tvSum3,
            itemSeTableBinding?.tvSum4,
            itemSeTableBinding?.tvSum5,
            itemSeTableBinding?.tvSum6
        )
        tvPayment = arrayListOf(
            itemSeTableBinding?.tvPayment1,
            itemSeTableBinding?.tvPayment2,
            itemSeTableBinding?.tvPayment3,
            itemSeTableBinding?.tvPayment4,
            itemSeTableBinding?.tvPayment5,
            itemSeTableBinding?.tvPayment6
        )

        tvWinBet?.setOnClickListener {
            // Passes itemId as it is (possibly null) and the sport of the first event, or 1L when
            // there are no events or the item has not loaded.
            presenter.openWinExpress(itemId , superExpressItem?.toto?.outItems?.firstOrNull()?.id_sp ?: 1L)
        }
        (activity as NavigationDrawerActivity?)?.setReloadNetworkErrorListener {
            getData()
        }
        getData()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        // Cleared first so that only the refresh menu remains and repeated calls do not add
        // duplicates.
        menu.clear()
        inflater.inflate(R.menu.refresh_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_action_refresh) {
            (activity as NavigationDrawerActivity?)?.performReloadNetworkErrorClick()
        }
        // The result of super is returned even when refresh was handled.
        return super.onOptionsItemSelected(item)
    }

    override fun getNavigationParent(): NavController = findNavController()

    //ViewBindings
    private val appBarLayout: AppBarLayout? get() = binding?.appBarLayout
    /**
     * include2 and itemSeTableBinding below resolve to the same included table binding.
     */
    private val include2: ItemSeTableBinding? get() = binding?.include2
    private val tvWinBet: AppCompatTextView? get() = binding?.tvWinBet
    private val tvFirstTitle: AppCompatTextView? get() = binding?.tvFirstTitle
    private val tvSecondTitle: AppCompatTextView? get() = binding?.tvSecondTitle
    private val tvThirdTitle: AppCompatTextView? get() = binding?.tvThirdTitle
    private val rvExpress: RecyclerView?  get() = binding?.rvExpress
    private val progressBar: ProgressBar? get() = binding?.progressBar
    /**
     * These getters are evaluated on every access, so none holds a view after binding is cleared.
     */
    private val itemSuperExpressBinding: ItemSuperExpressBinding? get() = binding?.include
    private val tvDate: AppCompatTextView?  get() = itemSuperExpressBinding?.tvDate
    private val tvName: AppCompatTextView? get() = itemSuperExpressBinding?.tvName
    private val tvPrizeContent: AppCompatTextView? get() = itemSuperExpressBinding?.tvPrizeContent
    private val sportColor: View? get() = itemSuperExpressBinding?.sportColor
    private val tvBetContent: AppCompatTextView? get() = itemSuperExpressBinding?.tvBetContent
    private val tvAllBankContent: AppCompatTextView? get() = itemSuperExpressBinding?.tvAllBankContent
    private val viewColor: View? get() = itemSuperExpressBinding?.viewColor
    private val ivSport: AppCompatImageView? get() = itemSuperExpressBinding?.ivSport
    private val itemSeTableBinding: ItemSeTableBinding? get() = binding?.include2
    private val tvSumRow: AppCompatTextView? get() = itemSeTableBinding?.tvSumRow
    private val tvPaymentRow: AppCompatTextView? get() = itemSeTableBinding?.tvPaymentRow


    override fun getLoadingView() = progressBar

    override fun superExpressItemUploaded(data: SuperExpressResponseOne?) {
        superExpressItem = data
        (activity as AppCompatActivity?)?.supportActionBar?.title = superExpressItem?.toto?.name_tt?.split(" ")?.drop(1)?.fold("") { acc, part -> acc + part } ?: getString(R.string.super_express_last_title)
        tvSumRow?.text = LoginController.getSumWithCurrencyIco(getString(R.string.super_express_sum), superExpressItem?.cur_ico)
        tvPaymentRow?.text = LoginController.getSumWithCurrencyIco(getString(R.string.super_express_payment), superExpressItem?.cur_ico)
        // Jackpot formatting needs the toto as TotosSuperExpressItem, and this cast throws if the
        // toto has another type.
        tvPrizeContent?.text = LoginController.getJackpotSumWithCurrencyIco(data?.toto as TotosSuperExpressItem?, TextFormatUtils.replenishmentFormat(data?.toto?.jackpot), superExpressItem?.cur_ico)
        // A null bet count is shown as formatted 0.0.
        tvBetContent?.text = TextFormatUtils.replenishmentFormat(data?.toto?.bcount ?: 0.0)
        tvAllBankContent?.text = LoginController.getSumWithCurrencyIco(TextFormatUtils.replenishmentFormat(data?.toto?.pool), superExpressItem?.cur_ico)
        tvName?.text = "${data?.toto?.name_tt}${data?.toto?.jcomment ?: ""}"
        // The date converts between the two patterns in MOSCOW_TIME_ZONE and is left empty when
        // dt_tt is null.
        tvDate?.text =
            data?.toto?.dt_tt?.let {
                TimeUtil.getTime(
                    it,
                    "dd.MM.yy, HH:mm",
                    MOSCOW_TIME_ZONE,
                    "yyyy-MM-dd HH:mm:ss"
                )
            } ?: ""
        // A null or empty outItems list falls back to sport 0.
        val idSport = data?.toto?.outItems?.firstOrNull()?.id_sp?.toInt() ?: 0
        sportColor?.setBackgroundColor(getSportColor(idSport))

        // SINGLE uses a gray band, colored icons and resource text colors. DARK uses a light sport
        // color and white icons. Every other theme uses the plain sport color with white text and
        // icons.
        when (LoginController.colorTheme) {
            ApplicationColorTheme.SINGLE -> {
                viewColor?.setBackgroundResource(R.color.app_theme_single_gray_color)
                tvName?.setTextColor(ContextCompat.getColor(requireContext(), R.color.superExpressTitleColor))
                tvDate?.setTextColor(ContextCompat.getColor(requireContext(), R.color.delimiter_gray_color))
                ivSport?.setImageResource(getSportsIcons(idSport, context = requireContext()))
            }
            ApplicationColorTheme.DARK -> {
                viewColor?.setBackgroundColor((getSportColorLightWithDarkTheme(idSport, ApplicationColorTheme.DARK)))
                tvName?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_black_or_white_color))
                tvDate?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_black_or_white_color))
                ivSport?.setImageResource(getWhiteSportsIcons(idSport, context = requireContext()))
            }
            else -> {
                viewColor?.setBackgroundColor((getSportColor(idSport)))
                tvName?.setTextColor(Color.WHITE)
                tvDate?.setTextColor(Color.WHITE)
                ivSport?.setImageResource(getWhiteSportsIcons(idSport, context = requireContext()))
            }
        }
        // temp is the flat adapter list. map is keyed by id_ch so each championship gets exactly
        // one header, placed just before its first event in order. Example: sorted events A1 (ch
        // 7), B1 (ch 9), A2 (ch 7) give [H7, A1, H9, B1, A2], so A2 is not moved under H7.
        val temp: MutableList<Any> = mutableListOf()
        val map = mutableMapOf<Any?, ResultChampionshipResponse>()

        data?.toto?.outItems?.sortedBy { it.order }?.forEachIndexed { index, it ->
            if (map[it.id_ch] == null) {
                val e = ResultChampionshipResponse(
                    it.id_ch,
                    null,
                    it.name_ch,
                    it.order,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    it.id_sp,
                    null
                )
                map[it.id_ch] = e
                temp.add(e)
            }
            // numInList is the 1-based position among events only, with headers not counted. It is
            // written into the response items themselves.
            it.numInList = index + 1
            temp.add(it)
        }
        // Cleared first so that a reload replaces the previous rows instead of appending to them.
        adapter.clear()
        adapter.addAll(temp)

        appBarLayout?.animateShow()
        rvExpress?.animateShow()

        // Only the first six winners are shown and any further rows are ignored. A null count or
        // variant shows "0". A null or zero bet sum or payment shows "-", because ?: binds tighter
        // than ==.
        if(data?.toto?.win_list?.isNotEmpty()== true){
            data?.toto?.win_list?.forEachIndexed { index, it ->
                if (index < tvCount.size) {
                    tvCount[index]?.text = it.num?.toString() ?: "0"
                    tvVariant[index]?.text = it.bcount?.toString() ?: "0"
                    tvSum[index]?.text =
                        if(it.bet_sum ?: 0.0 == 0.0){
                            "-"
                        } else{
                            TextFormatUtils.interactiveBetsFormat(it.bet_sum)
                        }
                    tvPayment[index]?.text =
                        if(it.pay ?: 0.0 == 0.0){
                            "-"
                        } else{
                            TextFormatUtils.interactiveBetsFormat(it.pay)
                        }

                }
            }
            // The table and win button appear only when win_list has entries, so the win button
            // cannot be pressed before a successful load with winners.
            include2?.root?.visibility = View.VISIBLE
            tvWinBet?.visibility = View.VISIBLE
        } else {
            include2?.root?.visibility = View.GONE
            tvWinBet?.visibility = View.GONE
        }

        // id_type 6 selects the status_6 titles. Any other value, null included, selects the
        // status_5 ones.
        if (superExpressItem?.toto?.id_type != 6) {
            tvFirstTitle?.text = getString(R.string.super_express_title_1_status_5)
            tvSecondTitle?.text = getString(R.string.super_express_title_2_status_5)
            tvThirdTitle?.text = getString(R.string.super_express_title_3_status_5)
        } else {
            tvFirstTitle?.text = getString(R.string.super_express_title_1_status_6)
            tvSecondTitle?.text = getString(R.string.super_express_title_2_status_6)
            tvThirdTitle?.text = getString(R.string.super_express_title_3_status_6)
        }
    }

    override fun superExpressUploadedError(err: String?) {
        (activity as NavigationDrawerActivity?)?.showNetworkError()
        // A null error message is shown as an empty toast.
        NotificationToast.showToast(err ?: "")
    }

    override fun showLoadingDialog(message: String?) {
        // The interface's default handling runs first, then the list and app bar are hidden for
        // the duration of the load.
        super<ILastSuperExpressView>.showLoadingDialog(message)
        rvExpress?.animateHide()
        appBarLayout?.animateHide()
    }

    override fun dismissLoadingDialog() {
        super<ILastSuperExpressView>.dismissLoadingDialog()
        // This reveals the list and app bar even when the load failed and they hold old or no
        // data.
        rvExpress?.animateShow()
        appBarLayout?.animateShow()
    }

    /**
     * Replaced in every onViewCreated, so this initial instance is used only until the first view
     * exists.
     */
    private var adapter: DelegationAdapter<Any> = DelegationAdapter()
    private val decorator = SuperExpressItemDecorator()
    private lateinit var tvCount: ArrayList<TextView?>
    private lateinit var tvVariant: ArrayList<TextView?>
    private lateinit var tvSum: ArrayList<TextView?>
    private lateinit var tvPayment: ArrayList<TextView?>
    /**
     * Kept across view recreation for the win button, and replaced on each successful load.
     */
    private var superExpressItem: SuperExpressResponseOne? = null


    override fun onDestroyView() {
        // The presenter is told before binding is cleared, and then every view getter returns
        // null.
        presenter.onDestroyView()
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The key written by newInstance and getDataBundle and read in onCreate.
         */
        const val LAST_SUPER_EXPRESS_ITEM_ID = "itemId"


        fun newInstance(itemId: Int) = LastSEItemFragment().apply {
            arguments = Bundle().apply {
                putInt(LAST_SUPER_EXPRESS_ITEM_ID, itemId)
            }
        }

        /**
         * Builds the same arguments as newInstance without creating the fragment, for callers that
         * let another component instantiate it.
         */
        fun getDataBundle(itemId: Int) = Bundle().apply {
            putInt(LAST_SUPER_EXPRESS_ITEM_ID, itemId)
        }
    }
}
