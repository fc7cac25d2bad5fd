/*
 * Shows the line scoreboard screen as an MVI fragment. In onCreate it reads navigation params from
 * its arguments, maps them to domain params, builds a DI component from application-level
 * dependencies and injects itself. The injected provider feeds the ViewModel factory that creates
 * the binder, the injected view factory builds the view from the layout binding, and labels go to
 * a handler built with the router and strings. Injection must complete in onCreate before binder,
 * viewImpl or labelHandlerFactory are first used, because they read lateinit fields that would
 * otherwise throw.
 */
package bc.modules.features.presentation.line.scoreboard.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import bc.modules.features.api.line.scoreboard.analytics.LineScoreboardAnalyticsManagerProvider
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore
import bc.modules.features.bl.line.scoreboard.model.LineScoreboardParams
import bc.modules.features.presentation.line.scoreboard.ui.databinding.LineScoreboardFragmentLayoutBinding
import bc.modules.features.presentation.line.scoreboard.ui.di.buildComponent
import bc.modules.features.presentation.line.scoreboard.ui.mappers.LineScoreboardUiLabelHandler
import bc.modules.features.presentation.line.scoreboard.ui.mappers.UiNavigationParamsToDomainNavigationParams
import bc.modules.features.presentation.line.scoreboard.ui.model.LineScoreboardNavigationParams
import bc.modules.features.presentation.line.scoreboard.ui.model.LineScoreboardUiModel
import bc.modules.features.presentation.line.scoreboard.ui.toolbar.setupScoreboardToolbar
import bc.modules.features.presentation.line.scoreboard.ui.toolbar.ToolBarProvider
import com.tortavan.modules.celebrity.diapi.AppDependenciesProviderHolder
import com.tortavan.modules.celebrity.factory.getCoreComponent
import com.tortavan.modules.celebrity.mvi.binding.viewBinding
import com.tortavan.modules.celebrity.mvi.fragment.BaseMviFragment
import com.tortavan.modules.celebrity.mvi.presentation.LabelHandler
import com.tortavan.modules.celebrity.mvi.presentation.view.mviView
import com.tortavan.modules.celebrity.strings.GetStringDependencies
import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoApiDependencies
import com.tortavan.modules.features.api.basket.BetslipUpdateListenerView
import com.tortavan.modules.features.api.basket.MiniBetslipVisibilityListener
import com.tortavan.modules.features.api.navigation.data.Router
import com.tortavan.modules.features.factory.current.TimeApiDependenciesFactory
import com.tortavan.modules.features.factory.fastbet.external.FastBetExternalApiFactory
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.example.bottom_navigation_view.BottomNavigationViewManager
import com.pelrora.auth.AuthStoreDependencies
import com.pelrora.favorites.FavouriteStoreDependencies
import com.pelrora.line.analytics.Line2AnalyticsResources
import com.pelrora.linever2.domain.CartStoreDependencies
import com.pelrora.settings.api.AppSettingsRepositoryDependencies
import javax.inject.Inject
import javax.inject.Provider
import redesign.widgetnewbalance.IWidgetNewBalanceMenuItemView

/**
 * Implements the mini-betslip listener interfaces so a host can report betslip changes, which are
 * passed on to the view; the layout id goes to the base fragment.
 */
class LineScoreboardFragment : BaseMviFragment<LineScoreboardStore.Intent,
        LineScoreboardView.UILabel,
        LineScoreboardStore.State,
        LineScoreboardStore.Intent,
        LineScoreboardUiModel,
        LineScoreboardView>(R.layout.line_scoreboard_fragment_layout),
    MiniBetslipVisibilityListener,
    BetslipUpdateListenerView {

    /**
     * A Provider is injected rather than the binder itself, so get is called only inside the
     * ViewModel initializer, which runs only when the ViewModel store has no binder yet.
     */
    @Inject
    internal lateinit var binderProvider: Provider<LineScoreboardBinder>

    @Inject
    internal lateinit var router: Router

    @Inject
    internal lateinit var viewFactory: LineScoreboardViewFactory

    /**
     * Resolved on first access through the core component, which is in onCreate before injection,
     * so the fragment must already be attached or requireContext throws.
     */
    private val strings: LineScoreboardStrings by lazy {
        GetStringDependencies<LineScoreboardStringsDependencies>(requireContext().getCoreComponent())
            .getDependencies()
            .lineScoreboardStrings
    }

    /**
     * The viewModels lambda runs only on first access, so binderFactory, declared further down, is
     * already set by construction when it is read.
     */
    override val binder: LineScoreboardBinder by viewModels { binderFactory }

    /**
     * router is read when the lambda is invoked, not when the field is set, so the handler can be
     * built only after inject has run.
     */
    override val labelHandlerFactory: () -> LabelHandler<LineScoreboardView.UILabel> = {
        LineScoreboardUiLabelHandler(
            this,
            router,
            strings
        )
    }

    /**
     * Passes property and function references, so the view reads binding and rebuilds the toolbar
     * menu whenever it calls them, not once at creation.
     */
    override val viewImpl: LineScoreboardView by mviView {
        viewFactory.create(
            this::binding,
            this::updateToolBarMenu,
            strings,
            deviceType
        )
    }

    /**
     * Has a single initializer, so this factory can create only LineScoreboardBinder.
     */
    private val binderFactory: ViewModelProvider.Factory =
        InitializerViewModelFactoryBuilder().apply {
            addInitializer(LineScoreboardBinder::class) {
                binderProvider.get()
            }
        }.build()

    private val binding: LineScoreboardFragmentLayoutBinding by viewBinding(LineScoreboardFragmentLayoutBinding::bind)

    /**
     * Computed once, on first use in onCreate, and then shared by the DI component and the view
     * factory.
     */
    private val deviceType: DeviceType by lazy { checkAndGetDeviceType() }

    /**
     * Evaluated first inside onCreate, so missing or wrong arguments make the screen fail at
     * creation: requireArguments throws when there are no arguments, and a null parcelable ends in
     * IllegalArgumentException.
     */
    private val lineScoreboardParams: LineScoreboardParams by lazy {
        requireArguments().run {
            // The bundle's class loader is set to the params class's own loader so the parcelable
            // can be unmarshalled.
            classLoader = LineScoreboardNavigationParams::class.java.classLoader
            when {
                /**
                 * Гарантируем совместимость с android 12 и ниже
                 */
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(
                    NAVIGATION_PARAMS_KEY,
                    LineScoreboardNavigationParams::class.java
                )
                else -> getParcelable<LineScoreboardNavigationParams>(NAVIGATION_PARAMS_KEY)
            }?.let { navigationParams ->
                UiNavigationParamsToDomainNavigationParams().map(navigationParams)
            }
        } ?: throw IllegalArgumentException("Для навигации на данный экран, обязательно нужно передать parcelable объект LineScoreboardNavigationParams")
    }

    /**
     * Reads the R.bool.isTablet resource: true gives Tablet and false gives Phone.
     */
    private fun checkAndGetDeviceType(): DeviceType {
        return when (resources.getBoolean(R.bool.isTablet)) {
            true -> DeviceType.Tablet
            else -> DeviceType.Phone
        }
    }

    /**
     * Order matters: super first, then building the component and injecting, then toolbar setup,
     * which therefore runs with every injected field available.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (this.activity as? BottomNavigationViewManager)
            ?.iNavigationColorBottomMenuController
            ?.coloredEvents()
        // Both the component and its time dependencies are built from the core component taken
        // from the context.
        val coreComponent = requireContext().getCoreComponent()
        val appSettingsRepositoryDependencies = getAppSettingsRepositoryDependencies(
            context = requireContext()
        )

        // inject fills binderProvider, router and viewFactory; the application context must
        // implement every interface that the getters below cast to.
        buildComponent(
            coreComponentDependencies = coreComponent,
            appSettingsRepositoryDependencies = appSettingsRepositoryDependencies,
            lineScoreboardParams = lineScoreboardParams,
            timeApiDependencies = TimeApiDependenciesFactory.build(coreComponentDependencies = requireContext().getCoreComponent()),
            authStoreDependencies = getAuthStoreDependencies(context = requireContext()),
            favouriteStoreDependencies = getFavouriteStoreDependencies(context = requireContext()),
            cartStoreDependencies = getCartStoreDependencies(context = requireContext()),
            userInfoApiDependencies = getUserInfoApiDependencies(context = requireContext()),
            analyticsManager = getLineScoreboardAnalyticsManager(context = requireContext()),
            fastBetExternalApiDependencies = getFastBetExternalApiDependencies(context = requireContext()),
            analyticsResources = Line2AnalyticsResources(
                liveEventEndedStringResource = context?.getTranslatableText(strings.liveEventHasEndedResId),
            ),
            deviceType = deviceType,
        ).inject(fragment = this)

        // Runs last in onCreate, after injection is complete.
        setupScoreboardToolbar()
    }

    /**
     * Handed to the view factory as a callback, so the view decides when the balance widget in the
     * toolbar menu is wired up.
     */
    private fun updateToolBarMenu() {
        initBalanceWidgetMenuItem(
            menu = binding.toolBar.menu,
            lifecycle = lifecycle,
            navController = findNavController()
        )
    }

    /**
     * Does nothing and returns null when the menu has no menu_balance item or its action view is
     * neither a FrameLayout nor the widget interface. The same action view is cast twice: as a
     * FrameLayout for the click listener and as the widget for init and lifecycle.
     */
    private fun initBalanceWidgetMenuItem(
        menu: Menu,
        lifecycle: Lifecycle,
        navController: NavController,
        callBack: (() -> Unit)? = null
    ): IWidgetNewBalanceMenuItemView? {
        val menuItem = menu.findItem(R.id.menu_balance)
        val menuItemContainer =
            menuItem?.actionView as? FrameLayout
        val menuItemView = menuItem?.actionView as? IWidgetNewBalanceMenuItemView
        menuItemView?.initView(navController, callBack)
        menuItemView?.lifecycleObserver?.let { lifecycle.addObserver(it) }

        // A click on the container is forwarded to the widget's own clickOnView.
        menuItemContainer?.setOnClickListener { menuItemView?.clickOnView() }

        return menuItemView
    }

    /**
     * Each of these getters casts the application context to the needed interface and throws
     * ClassCastException if the application does not implement it.
     */
    private fun getAppSettingsRepositoryDependencies(context: Context) =
        context.applicationContext as AppSettingsRepositoryDependencies

    private fun getFavouriteStoreDependencies(context: Context) =
        context.applicationContext as FavouriteStoreDependencies

    private fun getAuthStoreDependencies(context: Context) =
        context.applicationContext as AuthStoreDependencies

    private fun getCartStoreDependencies(context: Context) =
        context.applicationContext as CartStoreDependencies

    /**
     * Obtains the analytics manager from the application, which must implement
     * LineScoreboardAnalyticsManagerProvider.
     */
    private fun getLineScoreboardAnalyticsManager(context: Context) =
        (context.applicationContext as LineScoreboardAnalyticsManagerProvider).getLineScoreboardAnalyticsManager()

    /**
     * Builds the fast bet dependencies from both the core component and the context itself.
     */
    private fun getFastBetExternalApiDependencies(context: Context) =
        FastBetExternalApiFactory.build(
            context.getCoreComponent(),
            context
        )

    /**
     * Two casts in a row: the application must hold a dependencies provider, and that provider
     * must implement UserInfoApiDependencies.
     */
    private fun getUserInfoApiDependencies(context: Context) =
        (context.applicationContext as AppDependenciesProviderHolder).provider as UserInfoApiDependencies

    /**
     * Only an activity that is a ToolBarProvider resets the status bar colour, and this happens
     * before super tears down the view.
     */
    override fun onDestroyView() {
        (activity as? ToolBarProvider)?.resetStatusBarColorToDefault()
        super.onDestroyView()
    }

    /**
     * The three betslip callbacks below do no work of their own and are passed straight to
     * viewImpl.
     */
    override fun updateViewAfterBetslipShowing() {
        viewImpl.updateViewAfterBetslipShowing()
    }

    override fun updateViewAfterBetslipGone() {
        viewImpl.updateViewAfterBetslipGone()
    }

    override fun updateOutcomeViewItemsStateAfterRemoving() {
        viewImpl.updateOutcomeViewItemsStateAfterRemoving()
    }

    companion object {
        /**
         * The key under which callers must put a LineScoreboardNavigationParams in the fragment
         * arguments.
         */
        const val NAVIGATION_PARAMS_KEY = "NAVIGATION_PARAMS_KEY"
    }
}
