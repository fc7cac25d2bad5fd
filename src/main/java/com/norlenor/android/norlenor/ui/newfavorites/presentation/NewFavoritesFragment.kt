/*
 * Hosts the favorites screen. It takes its store and router from the host activity on attach and
 * reads an optional screen type from its arguments to force the first tab, then hands a view built
 * on its binding to a FavoritesScreenController. The options menu is chosen by whether the user
 * balance is shown, and each new view lifecycle binds a fast bet view to a ViewModel-scoped binder
 * whose callback sets the fast bet icon. Betslip callbacks are passed on to child fragments.
 * Injection in onAttach must come before the lazy controller and fast bet view are first read,
 * since both use injected fields.
 */
package com.norlenor.android.norlenor.ui.newfavorites.presentation

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.navigation.fragment.findNavController
import com.arkivanov.essenty.lifecycle.asEssentyLifecycle
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.tortavan.modules.celebrity.mvi.binding.viewBinding
import com.tortavan.modules.celebrity.mvi.presentation.view.mviView
import com.tortavan.modules.features.api.basket.BetslipUpdateListenerView
import com.tortavan.modules.features.api.basket.MiniBetslipVisibilityListener
import com.tortavan.modules.features.api.fastbet.external.FastBetExternalApiStore
import com.tortavan.modules.features.api.navigation.data.Router
import com.tortavan.modules.features.fastbet.data.model.FastBetScreenType
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.BaseFragment
import com.norlenor.android.norlenor.base.utils.registrationUtil.IdentificationBalanceVisibility
import com.norlenor.android.norlenor.databinding.FragmentNewFavoritesBinding
import com.norlenor.android.norlenor.di.getAppDependenciesProvider
import com.norlenor.android.norlenor.extention.customView.widgetNewBalanceMenuItem.initBalanceWidgetMenuItem
import com.norlenor.android.norlenor.extention.viewExtention.setCorrectToolbarTitle
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.fastBet.FastBetController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.fastbet.shared.FastBetAppModuleBinder
import com.norlenor.android.norlenor.ui.fastbet.shared.FastBetAppModuleView
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.newfavorites.di.NewFavoritesFragmentComponentProvider
import com.pelrora.favorites.favoritesscreen.presentation.controller.FavoritesScreenController
import com.pelrora.favorites.favoritesscreen.presentation.store.FavoriteTab
import com.pelrora.favorites.favoritesscreen.presentation.view.FavoritesScreenView
import com.pelrora.favorites.impl.FavoritesStore
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class NewFavoritesFragment :
    BaseFragment(),
    BetslipUpdateListenerView,
    MiniBetslipVisibilityListener,
    IdentificationBalanceVisibility {

    /**
     * Written into the arguments by getBundleData and read back by screenTypeArgument, where it
     * picks the tab the controller is forced to open.
     */
    sealed interface ScreenType : Parcelable {
        @Parcelize
        data object Line : ScreenType

        @Parcelize
        data object Live : ScreenType
    }

    /**
     * Records which menu variant was last inflated, so checkUserBalanceVisibility can rebuild the
     * menu only when the balance setting has changed.
     */
    private var isUserBalanceVisible = false
    /**
     * Kept so onFastBetEnabled can change the fast bet icon later; it stays null until the first
     * onCreateOptionsMenu.
     */
    private var menu: Menu? = null
    /**
     * Compared by reference to the current view lifecycle owner, so fast bet flows are bound once
     * per created view.
     */
    private var fastBetBoundViewLifecycleOwner: LifecycleOwner? = null
    /**
     * Null until the first fast bet callback; when a menu is rebuilt for the same view, this value
     * is applied to the new menu.
     */
    private var lastFastBetEnabled: Boolean? = null
    private var favoritesScreenView: FavoritesScreenView? = null

    @Inject
    lateinit var favoritesStore: FavoritesStore

    @Inject
    lateinit var navigationRouter: Router

    private val layout = R.layout.fragment_new_favorites
    private val viewBinding by viewBinding(FragmentNewFavoritesBinding::bind)

    /**
     * Evaluated once per fragment instance, and null when there are no arguments or no value under
     * the key. The class loader is set so the bundle can unparcel ScreenType objects; API 33 and
     * newer use the typed getParcelable overload.
     */
    private val screenTypeArgument: ScreenType? by lazy {
        val bundle = arguments ?: return@lazy null

        bundle.setClassLoader(ScreenType::class.java.classLoader)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(SCREEN_TYPE_KEY, ScreenType::class.java)
        } else {
            bundle.getParcelable<ScreenType>(SCREEN_TYPE_KEY)
        }
    }

    /**
     * The binder gets the application context rather than the fragment, because it lives in a
     * ViewModel that can outlive the fragment's context. requireContext runs only when the
     * ViewModel is first created.
     */
    private val factory = InitializerViewModelFactoryBuilder().apply {
        addInitializer(
            clazz = FastBetAppModuleBinder::class
        ) {
            FastBetAppModuleBinder(
                context = this@NewFavoritesFragment
                    .requireContext()
                    .applicationContext
            )
        }
    }.build()

    /**
     * Scoped to the fragment through viewModels, so the same binder is reused across configuration
     * changes.
     */
    private val fastBetBinder: FastBetAppModuleBinder by viewModels {
        factory
    }

    /**
     * Reads navigationRouter, so it must not be reached before injection; its enabled callback
     * sets the menu icon.
     */
    private val fastBetView by mviView {
        FastBetAppModuleView(
            router = navigationRouter,
            appDependenciesProvider = this@NewFavoritesFragment
                .requireContext()
                .getAppDependenciesProvider(),
            onFastBetEnabled = ::onFastBetEnabled,
            onFastBetCanceled = {},
        )
    }

    /**
     * First read in onViewCreated, after onAttach has injected favoritesStore; the forced tab is
     * computed once from the argument.
     */
    private val favoritesScreenController by lazy {
        FavoritesScreenController(
            lifecycle = essentyLifecycle(),
            storeFactory = DefaultStoreFactory(),
            forceSelectedFavoriteTab = getForceSelectedFavoriteTab(screenType = screenTypeArgument),
            favoritesStore = favoritesStore
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before any lifecycle method that touches the injected fields or the lazy values
        // that depend on them.
        injectDependencies()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScreenTitle()
        (activity as? NavigationDrawerActivity)?.getNavigationBottomMenuController()
            ?.coloredFavorite(true)
        // Each created view gets a new view implementation, tied to the view lifecycle so the
        // controller lets go of it when the view is destroyed.
        favoritesScreenController.onViewCreated(
            favoritesScreenView = FavoritesScreenViewImpl(
                viewBinding = viewBinding,
                fragment = this,
            ).apply {
                favoritesScreenView = this
            },
            viewLifecycle = viewLifecycleOwner.essentyLifecycle()
        )
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The balance widget's callback sets the toolbar title again once it has run.
        menu.initBalanceWidgetMenuItem(
            lifecycle = lifecycle,
            navController = findNavController(),
            callBack = {
                setupScreenTitle()
            }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        this.menu = menu
        // Clears items already in the menu so the inflate below does not add duplicates.
        menu.clear()
        // For example, a user whose balance is shown gets the balance and fast bet menu with the
        // flag set to true; otherwise the refresh menu is used and the flag is false.
        if (LoginController.isShowUserBalance()) {
            isUserBalanceVisible = true
            inflater.inflate(R.menu.refresh_and_fast_bet_menu_with_balance, menu)
        } else {
            isUserBalanceVisible = false
            inflater.inflate(R.menu.refresh_menu, menu)
        }
        // The refresh item is hidden in both variants.
        menu.findItem(R.id.menu_action_refresh)?.setVisible(false)

        // Binding FastBetAppModuleView to FastBetAppModuleBinder, once per view; a menu rebuilt
        // for the same view gets the last fast bet state
        if (fastBetBoundViewLifecycleOwner !== viewLifecycleOwner) {
            // The owner changes when the view is recreated, for instance after returning from the
            // back stack, so the new view gets its own binding.
            fastBetBoundViewLifecycleOwner = viewLifecycleOwner
            fastBetBinder.bindFlows(
                view = fastBetView,
                viewLifecycle = viewLifecycleOwner.lifecycle.asEssentyLifecycle()
            )
        } else {
            lastFastBetEnabled?.let { onFastBetEnabled(it) }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A tap on fast bet is passed on unchanged while fast bet is enabled and in progress;
        // otherwise the current tab picks the fast bet screen type.
        if (item.itemId == R.id.menu_fast_bet) {
            if (FastBetController.isFastBetEnabledAndInProgress()) {
                return super.onOptionsItemSelected(item)
            }

            val fastbetScreenType = when(favoritesScreenController.getCurrentSelectedFavoritesTab()) {
                FavoriteTab.Line -> FastBetScreenType.FavoriteLine
                FavoriteTab.Live -> FastBetScreenType.FavoriteLive
            }
            fastBetView.dispatch(
                FastBetExternalApiStore.Intent.OnFastBetMenuIconClicked(
                    screenType = fastbetScreenType,
                )
            )
        }
        // Every item, fast bet included, still goes through the base class handling.
        return super.onOptionsItemSelected(item)
    }

    override fun updateOutcomeViewItemsStateAfterRemoving() {
        // Only child fragments that implement the listener are notified; the rest are skipped.
        childFragmentManager.fragments.forEach {
            (it as? BetslipUpdateListenerView)?.updateOutcomeViewItemsStateAfterRemoving()
        }
    }

    override fun updateViewAfterBetslipShowing() {
        childFragmentManager.fragments.forEach {
            (it as? MiniBetslipVisibilityListener)?.updateViewAfterBetslipShowing()
        }
    }

    override fun updateViewAfterBetslipGone() {
        childFragmentManager.fragments.forEach {
            (it as? MiniBetslipVisibilityListener)?.updateViewAfterBetslipGone()
        }
    }

    /**
     * Calls invalidateOptionsMenu only when the setting differs from the stored flag. For example,
     * when the balance becomes shown while the flag is false, the flag becomes true and the menu
     * is rebuilt with the balance variant.
     */
    override fun checkUserBalanceVisibility() {
        if (LoginController.isShowUserBalance()) {
            if (!isUserBalanceVisible) {
                isUserBalanceVisible = true
                activity?.invalidateOptionsMenu()
            }
        } else {
            if (isUserBalanceVisible) {
                isUserBalanceVisible = false
                activity?.invalidateOptionsMenu()
            }
        }
    }

    private fun setupScreenTitle() {
        val screenTitle = getTranslatableText(R.string.bottom_navigation_favorite)
        activity?.setCorrectToolbarTitle(screenTitle)
    }

    private fun injectDependencies() {
        // If the activity does not implement the component provider, nothing is injected, and the
        // first read of a lateinit field throws UninitializedPropertyAccessException.
        activity
            .let { it as? NewFavoritesFragmentComponentProvider }
            ?.provideNewFavoritesFragmentComponent()
            ?.inject(this)
    }

    private fun onFastBetEnabled(isEnabled: Boolean) {
        // Saved before the menu check, so a state that arrives before the menu exists can be
        // applied once the menu is built.
        lastFastBetEnabled = isEnabled
        menu?.findItem(R.id.menu_fast_bet)?.let { menuItem ->
            if (isEnabled) menuItem.setIcon(R.drawable.ic_flash_checked)
            else menuItem.setIcon(R.drawable.ic_flash_disable)
        }
    }

    /**
     * A null screen type gives a null tab, which leaves the tab choice to the controller.
     */
    private fun getForceSelectedFavoriteTab(screenType: ScreenType?): FavoriteTab? =
        when (screenType) {
            ScreenType.Line -> { FavoriteTab.Line }

            ScreenType.Live -> { FavoriteTab.Live }

            null -> { null }
        }

    companion object {

        private const val SCREEN_TYPE_KEY = "SCREEN_TYPE_KEY"

        /**
         * A null screenType is stored as null, which makes screenTypeArgument resolve to null.
         */
        fun getBundleData(screenType: ScreenType?): Bundle = Bundle().apply {
            putParcelable(SCREEN_TYPE_KEY, screenType)
        }
    }

}
