/*
 * Adds fast betting to the pre-match event page: fields are injected in onAttach, a fast-bet view
 * and a binder held as a ViewModel are connected in onViewCreated, and bet clicks are passed into
 * that view. The view reports back through onFastBetEnabled, which swaps the menu icon, and
 * onFastBetCanceled, which redraws the list. The menu is kept from onCreateOptionsMenu until
 * onDestroyView so the icon can change in between.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.initializer

import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import com.tortavan.modules.celebrity.mvi.presentation.view.mviView
import com.tortavan.modules.features.fastbet.data.model.FastBetScreenType
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.di.getAppDependenciesProvider
import com.norlenor.android.norlenor.ui.bet.OnBetClickedData
import com.norlenor.android.norlenor.ui.fastbet.shared.FastBetAppModuleBinder
import com.norlenor.android.norlenor.ui.fastbet.shared.FastBetAppModuleView
import com.norlenor.android.norlenor.ui.line.fullEvent.mvp.ILineFullEventsPresenter

import javax.inject.Inject

/**
 * The pre-match event page used when FLAG_SCOREBOARD_V2 is on. It shows the same page as
 * LineFullEventsFragment, but its fields come from LineFullEventsScreenComponentV2 and fast bets go
 * through the shared fast-bet module.
 */
class LineFullEventsFragmentV2 : LineFullEventsFragment() {

    /**
     * Set by inject in onAttach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var presenter: ILineFullEventsPresenter

    /**
     * Null before onCreateOptionsMenu and after onDestroyView, so icon updates outside that window
     * are skipped.
     */
    private var screenMenu: Menu? = null

    /**
     * The initializer runs only when the ViewModel is first created, and it gives the binder the
     * application context so the retained binder keeps no reference to this fragment's context.
     */
    private val factory = InitializerViewModelFactoryBuilder()
        .apply {
            initializer {
                FastBetAppModuleBinder(
                    requireContext().applicationContext
                )
            }
        }
        .build()

    /**
     * Lives in this fragment's ViewModel store, so one binder survives configuration changes while
     * each new view is bound to it again.
     */
    private val fastBetBinder by viewModels<FastBetAppModuleBinder>(
        factoryProducer = { factory },
    )

    /**
     * The lambda reads router, so the view must be built after onAttach has injected it.
     */
    private val fastBetView by mviView {
        FastBetAppModuleView(
            requireContext().getAppDependenciesProvider(),
            router,
            ::onFastBetEnabled,
            ::onFastBetCanceled
        )
    }

    /**
     * The application must implement LineFullEventsScreenComponentProviderV2; otherwise the cast
     * throws ClassCastException.
     */
    override fun onAttach(context: Context) {
        // Injection has to finish before onCreate and any use of the presenter.
        super.onAttach(context)
        (activity?.application as LineFullEventsScreenComponentProviderV2)
            .provideLineFullEventsScreenComponentV2()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to the view lifecycle rather than the fragment's, so the binding follows each view
        // instance.
        super.onViewCreated(view, savedInstanceState)
        fastBetBinder.bindFlows(fastBetView, viewLifecycleOwner.lifecycle.asEssentyLifecycle())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        screenMenu = menu
    }

    fun onBetClicked(data: OnBetClickedData) {
        fastBetView.onBetClicked(
            screenType = FastBetScreenType.LineFullEventScreen,
            betClickedData = data
        )
    }

    fun onFastBetEnabled(isFastBetEnabled: Boolean) {
        // Does nothing if the menu is not yet created or has no menu_fast_bet item.
        screenMenu?.findItem(R.id.menu_fast_bet)?.setIcon(
            if (isFastBetEnabled) R.drawable.ic_flash_checked
            else R.drawable.ic_flash_disable
        )
    }

    /**
     * The list is redrawn so the outcomes no longer show the canceled bet.
     */
    fun onFastBetCanceled(betCode: Long) {
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        // Cleared before super so a late onFastBetEnabled finds no menu from the destroyed view.
        screenMenu = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The destination declares only eventId, so depEventId is not put into the bundle.
         */
        fun getDataBundle(
            eventId: Long,
            depEventId: Long?
        ): Bundle = LineFullEventsFragmentV2Args.Builder(eventId).build().toBundle()
    }
}
