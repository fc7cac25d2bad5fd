/*
 * Shows the winning results of one past super express draw, split into pages. onCreate reads the
 * item and sport ids from the arguments. onViewCreated attaches the presenter, sets up the list
 * and a network-retry hook, then getData asks the presenter for page currentPage, and the
 * presenter answers through superExpressItemUploaded. The first answer builds the page tabs and
 * the header card, and every answer replaces the list rows. currentPage, totalPageCount and
 * isNeedBuildTabLayout are shared by those callbacks, the tab listener and the loading callbacks.
 */
package com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.LastWinBet

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.SimpleOnTabSelectedListener
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.const_.getSportColor
import com.norlenor.android.norlenor.const_.getSportsIcons
import com.norlenor.android.norlenor.const_.getWhiteSportsIcons
import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.databinding.FragmentSeWinBetBinding
import com.norlenor.android.norlenor.extention.animateHide
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.network.response.SuperExpressResponse
import com.norlenor.android.norlenor.network.response.SuperExpressResponseOne
import com.norlenor.android.norlenor.network.response.TotosSuperExpressItem
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.mvp.DaggerILastSuperExpressComponent
import com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.mvp.ILastSuperExpressPresenter
import com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.mvp.ILastSuperExpressView
import com.google.android.material.tabs.TabLayout

class LastSEWinFragment : BaseFragment(), ILastSuperExpressView {

    companion object {
        const val LAST_SUPER_EXPRESS_ITEM_ID = "itemId"
        const val EXTRA_SPORT_ID = "sportId"
        fun newInstance(id: Int, sportId : Long): LastSEWinFragment {
            val fragment = LastSEWinFragment()
            val args = getDataBundle(id, sportId)
            fragment.arguments = args
            return fragment
        }

        /**
         * Both keys are always written together, which onCreate relies on because it checks only
         * the item id key before reading both.
         */
        fun getDataBundle(id: Int, sportId: Long): Bundle {
            val args = Bundle()
            args.putInt(LAST_SUPER_EXPRESS_ITEM_ID, id)
            args.putLong(EXTRA_SPORT_ID, sportId)
            return args
        }
    }

    private var binding: FragmentSeWinBetBinding? = null

    /**
     * Stays null when the arguments carry no item id, and getData then requests id 0.
     */
    private var itemId: Int? = null
    private var superExpressItem: SuperExpressResponseOne? = null
    override var presenter: ILastSuperExpressPresenter =
            DaggerILastSuperExpressComponent.create().getPresenter()
    override var isNeedBackNavigationIcon: Boolean = true
    private val adapter = DelegationAdapter<Any>()
    /**
     * One-based page number sent to the presenter, kept in step with the selected tab.
     */
    private var currentPage = 1
    private var totalPageCount = 1
    /**
     * True until the first response of a view has built the tabs and header, and it also decides
     * whether the app bar is hidden while loading.
     */
    private var isNeedBuildTabLayout = true
    /**
     * Defaults to 1 and is replaced only when the arguments contain the item id key.
     */
    private var sportId : Long? = 1L

    /**
     * Each view getter reads through binding, so after onDestroyView they all return null and
     * every view access below becomes a no-op.
     */
    private val appBarLayout get() = binding?.appBarLayout
    private val tabLayoutPages get() = binding?.tabLayoutPages
    private val rvExpress get() = binding?.rvExpress
    private val progressBar get() = binding?.progressBar
    private val itemSuperExpressBinding get() = binding?.include
    private val tvName get() = itemSuperExpressBinding?.tvName
    private val tvDate get() = itemSuperExpressBinding?.tvDate
    private val ivSport get() = itemSuperExpressBinding?.ivSport
    private val viewColor get() = itemSuperExpressBinding?.viewColor
    private val tvAllBankContent get() = itemSuperExpressBinding?.tvAllBankContent
    private val tvBetContent get() = itemSuperExpressBinding?.tvBetContent
    private val sportColor get() = itemSuperExpressBinding?.sportColor
    private val tvPrizeContent get() = itemSuperExpressBinding?.tvPrizeContent


    override fun getLoadingView(): ProgressBar? = progressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {bundle ->
            if(bundle.containsKey(LAST_SUPER_EXPRESS_ITEM_ID)){
                itemId = bundle.getInt(LAST_SUPER_EXPRESS_ITEM_ID)
                // Bundle.getLong returns 0 when the sport key is absent.
                sportId = bundle.getLong(EXTRA_SPORT_ID)
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)
        // The binding is kept until onDestroyView clears it.
        binding = FragmentSeWinBetBinding.inflate(inflater, container, false)
        return binding?.root
    }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.setTitle(
                getString(
                        R.string.super_express_win_title
                )
        )
        presenter.attachView(this)
        rvExpress?.layoutManager = LinearLayoutManager(context)
        rvExpress?.adapter = adapter
        // Registers the delegate that renders the result items handed to replaceAll.
        adapter.manager.addDelegate(SuperExpressLastWinDelegate())
        (activity as NavigationDrawerActivity?)?.setReloadNetworkErrorListener {
            getData()
        }
        Log.e("WIN_SE", "getData isNeedBuildTabLayout : $isNeedBuildTabLayout")
        // Reset so that a recreated view, whose tab layout starts empty, gets its tabs and header
        // rebuilt by the next response.
        isNeedBuildTabLayout = true
        getData()
    }

    private fun getData() {
        presenter.getWinSuperExpress(itemId ?: 0, currentPage)
    }


    override fun superExpressItemUploaded(data : SuperExpressResponseOne?){
        superExpressItem = data
        // Missing fields keep the previous values, for example a response with total_current 3 and
        // total_page 5 gives tabs 1 to 5 with tab 3 selected.
        currentPage = data?.total_current ?: currentPage
        totalPageCount = data?.total_page ?: totalPageCount
        if (isNeedBuildTabLayout) {
            // When totalPageCount is below 1 the range is empty and no tabs are added.
            for (i in 1..totalPageCount) {
                tabLayoutPages?.let {
                    it.addTab(it.newTab().setText(i.toString()), i == currentPage)
                }
            }
            // A single page hides the tab row entirely.
            tabLayoutPages?.visibility =
                    if (totalPageCount > 1) View.VISIBLE else View.GONE
            // Up to 6 tabs share the width equally, and 7 or more scroll.
            tabLayoutPages?.tabMode = if (totalPageCount > 6) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED
            // Flips to false, so later page responses skip this block and only replace the list.
            isNeedBuildTabLayout = !isNeedBuildTabLayout
            // The listener is attached after the tabs are added, so selecting the current tab
            // during building does not trigger a second request. Clearing first leaves exactly one
            // listener.
            tabLayoutPages?.clearOnTabSelectedListeners()
            tabLayoutPages?.addOnTabSelectedListener(
                    object : SimpleOnTabSelectedListener() {
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            // tab positions are zero-based, pages start at 1
                            currentPage = (tab?.position ?: currentPage) + 1
                            // The reply comes back through this method, and because the flag is
                            // now false the existing tabs and header stay as they are.
                            getData()
                        }
                    }
            )
            tvName?.text = data?.toto?.name_tt
            // The jackpot is formatted before being combined with the response's currency icon.
            tvPrizeContent?.text = LoginController.getJackpotSumWithCurrencyIco(data?.toto as TotosSuperExpressItem?,
                    TextFormatUtils.replenishmentFormat(data?.toto?.jackpot),
                    superExpressItem?.cur_ico)
            tvBetContent?.text = TextFormatUtils.replenishmentFormat(data?.toto?.bcount ?: 0.0).toString()
            tvAllBankContent?.text = LoginController.getSumWithCurrencyIco(TextFormatUtils.replenishmentFormat(data?.toto?.pool), superExpressItem?.cur_ico)
            // dt_tt is parsed as a numeric time value, and a missing or non-numeric value leaves
            // the date empty.
            tvDate?.text = (data?.toto?.dt_tt?.toLongOrNull()?.let { TimeUtil.getTime(it, "dd.MM.yy, HH:mm") }) ?: ""
            // The sport for icon and colour comes from the fragment arguments, not from the
            // response.
            val newSportId = sportId?.toInt() ?: 0
            getSportsIcons(newSportId , requireContext(), null)
            val color = getSportColor(newSportId )
            sportColor?.setBackgroundColor(color)

            // The single theme uses a grey card with resource colours and the normal icon, and any
            // other theme uses the sport colour with white text and the white icon.
            when(LoginController.colorTheme) {
                ApplicationColorTheme.SINGLE -> {
                    viewColor?.setBackgroundResource(R.color.app_theme_single_gray_color)
                    tvName?.setTextColor(ContextCompat.getColor(requireContext(), R.color.superExpressTitleColor))
                    tvDate?.setTextColor(ContextCompat.getColor(requireContext(), R.color.delimiter_gray_color))
                    ivSport?.setImageResource(getSportsIcons(newSportId , requireContext()))
                }
                else -> {
                    viewColor?.setBackgroundColor(getSportColor(newSportId))
                    tvName?.setTextColor(Color.WHITE)
                    tvDate?.setTextColor(Color.WHITE)
                    ivSport?.setImageResource(getWhiteSportsIcons(newSportId , requireContext()))
                }
            }
        }
        // Each response's result values become the rows in the map's iteration order, and a null
        // response or null results clears the list.
        adapter.replaceAll(data?.results?.values?.map { it }?.toList() ?: emptyList())

    }

    override fun superExpressUploaded(response: SuperExpressResponse?) {
        super<ILastSuperExpressView>.superExpressUploaded(response)
    }


    override fun superExpressUploadedError(err: String?) {
        (activity as NavigationDrawerActivity?)?.showNetworkError()
        // A null message is shown as an empty toast.
        NotificationToast.showToast(err ?: "")
    }

    override fun showLoadingDialog(message: String?) {
        super<ILastSuperExpressView>.showLoadingDialog(message)
        rvExpress?.animateHide()
        Log.e("WIN_SE", "showLoadingDialog isNeedBuildTabLayout : $isNeedBuildTabLayout")
        // The app bar is hidden only while the header has not yet been filled, so later page loads
        // keep it visible.
        if (isNeedBuildTabLayout) {
            appBarLayout?.visibility = View.INVISIBLE
        }
    }

    override fun dismissLoadingDialog() {
        super<ILastSuperExpressView>.dismissLoadingDialog()
        rvExpress?.animateShow()
        Log.e("WIN_SE", "dismissLoadingDialog isNeedBuildTabLayout : $isNeedBuildTabLayout, ${appBarLayout?.visibility == View.INVISIBLE}")
        // Brings back an app bar hidden by showLoadingDialog, whether or not the request
        // succeeded.
        if (appBarLayout?.visibility == View.INVISIBLE) {
            appBarLayout?.animateShow()
        }
    }

    override fun getNavigationParent(): NavController = findNavController()


    override fun onDestroyView() {
        // The presenter is told first, while the binding still exists, and clearing the binding
        // afterwards turns later view updates into no-ops.
        presenter.onDestroyView()
        binding = null
        super.onDestroyView()
    }
}
