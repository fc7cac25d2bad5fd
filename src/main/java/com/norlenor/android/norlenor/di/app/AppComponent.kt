/*
 * Root Dagger graph of the application: it merges the app-level modules with several dependency
 * interfaces built elsewhere, and hands out builders and factories for the screen and feature
 * components. Callers create it through the nested Builder by passing the TortaVanApp instance and
 * one object for each dependency interface, then calling build(). The resulting component injects
 * the application and serves the translator, string resources and component factories. Component
 * factories obtained here create child graphs that can use every binding of this one, AppScope
 * bindings included, so keeping a single AppComponent keeps those bindings shared.
 */
package com.norlenor.android.norlenor.di.app

import com.tortavan.modules.celebrity.coroutines.api.CoroutineUtilsDependencies
import com.tortavan.modules.celebrity.diapi.AppDependenciesProvider
import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies
import com.tortavan.modules.celebrity.globalerrorimpl.di.GlobalErrorMessageParserDependencies
import com.tortavan.modules.features.api.navigation.NavigationApiDependencies
import com.tortavan.modules.features.kyc.data.api.KycDataDependencies
import com.tortavan.modules.features.kyc.ui.identification.selection.api.IdentSelectionDependencies
import com.norlenor.android.norlenor.base.utils.utilsComponents.WebLinksParserComponent
import com.norlenor.android.norlenor.di.activity.ActivityLayerModule
import com.norlenor.android.norlenor.di.presentation.PresentationLayerModule
import com.norlenor.android.norlenor.di.presentation.PresentationLayerSegmentedModule
import com.norlenor.android.norlenor.extention.widgetSubscribtions.IWidgetSubscriptionComponent
import com.norlenor.android.norlenor.resources.CompositeStringsResources
import com.norlenor.android.norlenor.resources.SegmentedStringResources
import com.norlenor.android.norlenor.resources.SegmentedStringResourcesModule
import com.norlenor.android.norlenor.resources.StringResourcesModule
import com.norlenor.android.norlenor.translates_api.Translator
import com.norlenor.android.norlenor.ui.TortaVanApp
import com.norlenor.android.norlenor.ui.basket.bought.IBoughtBetScreenComponent
import com.norlenor.android.norlenor.ui.favorites.FavoritesComponent
import com.norlenor.android.norlenor.ui.information.companyNews.CompanyNewsComponent
import com.norlenor.android.norlenor.ui.information.companyNews.companyNewsItem.CompanyNewsItemComponent
import com.norlenor.android.norlenor.ui.information.liveHelp.LiveHelpComponent
import com.norlenor.android.norlenor.ui.information.payments.PaymentsScreenComponent
import com.norlenor.android.norlenor.ui.information.staticPages.mvp.IInfoComponent
import com.norlenor.android.norlenor.ui.line.champs.LineChampsScreenComponent
import com.norlenor.android.norlenor.ui.line.events.LineEventsComponent
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsScreenComponent
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsScreenComponentV2
import com.norlenor.android.norlenor.ui.liveBet.events.LiveBetEventsComponent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.FullscreenVideoComponent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventsComponent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.LiveBetFullEventsV2Component
import com.norlenor.android.norlenor.ui.liveCalendar.ILiveCalendarScreenComponent
import com.norlenor.android.norlenor.ui.messages.MessagesScreenComponent
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivityComponent
import com.norlenor.android.norlenor.ui.navigationmenu.additional.base.AdditionalMenuComponent
import com.norlenor.android.norlenor.ui.navigationmenu.main.base.NavigationMenuComponent
import com.norlenor.android.norlenor.ui.pinandbioauthorization.fragment.di.PinAndBioAuthorizationFragmentComponent
import com.norlenor.android.norlenor.ui.registration.auth.AuthComponent
import com.norlenor.android.norlenor.ui.result.sports.mvp.IResultSportsScreenComponent
import com.norlenor.android.norlenor.ui.settings.mvp.SettingsScreenComponent
import com.norlenor.android.norlenor.ui.splashActivity.di.SplashActivityComponent
import com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp.SuperExpressItemComponent
import com.pelrora.favorites.FavouriteStoreDependencies

import dagger.BindsInstance
import dagger.Component

/**
 * Each type listed under dependencies must be handed to the Builder before build(). Dagger turns
 * the provision methods of those types into bindings of this graph, so modules and child
 * components can inject what they expose.
 */
@Component(
    modules = [
        AppModule::class,
        PresentationLayerModule::class,
        StringResourcesModule::class,
        SegmentedStringResourcesModule::class,
        PresentationLayerSegmentedModule::class,
        SegmentedAppModules::class,
        ActivityLayerModule::class
    ],
    dependencies = [
        CoreComponentDependencies::class,
        KycDataDependencies::class,
        IdentSelectionDependencies::class,
        CoroutineUtilsDependencies::class,
        NavigationApiDependencies::class,
        GlobalErrorMessageParserDependencies::class,
    ]
)
/**
 * Bindings marked AppScope are created once per AppComponent instance, so they stay app-wide only
 * while a single component is kept.
 */
@AppScope
interface AppComponent: SegmentedAppComponent, AppDependenciesProvider, CompositeStringsResources,
    FavouriteStoreDependencies,
    SegmentedStringResources {
    /**
     * Provision method: Dagger generates a body that returns this graph's Translator binding,
     * without needing an injection target.
     */
    fun getTranslator(): Translator

    /**
     * Построение Компонентов под скрины ActivityLayer/App Scope
     */

    fun provideNavigationDrawerActivityComponentBuilder(): NavigationDrawerActivityComponent.Builder

    /**
     * Activity-level child components are created through a Builder, while the screen components
     * below use a Factory. Both kinds inherit this graph's bindings.
     */
    fun provideSplashActivityComponentBuilder(): SplashActivityComponent.Builder


    /**
     * Построение Компонентов subScreen`ов
     */
    fun provideCompanyNewsComponentFactory(): CompanyNewsComponent.Factory

    fun provideCompanyNewsItemComponentFactory(): CompanyNewsItemComponent.Factory

    fun provideFavoritesComponentFactory(): FavoritesComponent.Factory

    fun provideLineChampsScreenComponentProvider(): LineChampsScreenComponent.Factory

    fun provideLineEventsComponentProvider(): LineEventsComponent.Factory

    fun provideLineFullEventsScreenComponentProvider(): LineFullEventsScreenComponent.Factory

    /**
     * The V2 factory sits beside the original one, so both variants of the line full-event screen
     * can be built from the same graph.
     */
    fun provideLineFullEventsScreenComponentProviderV2(): LineFullEventsScreenComponentV2.Factory

    fun provideLiveBetEventsComponentProvider(): LiveBetEventsComponent.Factory

    fun provideLiveBetFullEventsComponentProvider(): LiveBetFullEventsComponent.Factory

    fun provideLiveCalendarScreenComponentFactory(): ILiveCalendarScreenComponent.Factory

    fun provideFullscreenVideoComponentProvider(): FullscreenVideoComponent.Factory

    fun provideLiveHelpComponentFactory(): LiveHelpComponent.Factory

    fun provideMessagesScreenComponentFactory(): MessagesScreenComponent.Factory

    fun providePaymentsScreenComponentFactory(): PaymentsScreenComponent.Factory

    fun provideSettingScreenComponentFactory(): SettingsScreenComponent.Factory

    fun provideAuthComponentFactory(): AuthComponent.Factory

    fun provideSuperExpressItemComponentFactory(): SuperExpressItemComponent.Factory

    fun provideIWidgetSubscriptionComponentFactory(): IWidgetSubscriptionComponent.Factory

    fun providePinAndBioAuthorizationFragmentComponent(): PinAndBioAuthorizationFragmentComponent.Factory

    fun provideIInfoComponentFactory(): IInfoComponent.Factory

    fun provideAdditionalMenuComponent(): AdditionalMenuComponent.Factory

    fun provideNavigationMenuComponent(): NavigationMenuComponent.Factory

    fun provideResultSportsFragmentScreenComponentFactory(): IResultSportsScreenComponent.Factory

    fun provideIBoughtBetScreenComponentFactory(): IBoughtBetScreenComponent.Factory

    /**
     * As with the line screens, the V2 live full-event component has its own factory next to
     * LiveBetFullEventsComponent's.
     */
    fun provideLiveFullEventsV2ScreenComponentFactory(): LiveBetFullEventsV2Component.Factory

    fun provideWebLinksParserComponentProvider(): WebLinksParserComponent.Factory
    
    /**
     * Dagger generates the implementation of this builder. Each setter returns the builder so the
     * calls can be chained, and the values given are stored until build().
     */
    @Component.Builder
    interface Builder {
        /**
         * Binds the application object so anything in the graph can inject TortaVanApp directly.
         */
        @BindsInstance
        fun application(app: TortaVanApp): Builder
        /**
         * These overloads differ only in parameter type, and Dagger matches each one to the
         * dependency of that type in the Component annotation.
         */
        fun dependencies(dependencies: CoreComponentDependencies): Builder
        fun dependencies(dependencies: KycDataDependencies): Builder
        fun dependencies(dependencies: IdentSelectionDependencies): Builder
        fun dependencies(dependencies: CoroutineUtilsDependencies): Builder
        fun dependencies(dependencies: NavigationApiDependencies): Builder
        /**
         * This setter has its own name instead of another dependencies overload, but it plays the
         * same role for GlobalErrorMessageParserDependencies.
         */
        fun globalErrorMessageParserDependencies(globalErrorMessageParser: GlobalErrorMessageParserDependencies): Builder
        /**
         * The generated build() throws if the application or any of the six dependency objects was
         * not supplied.
         */
        fun build(): AppComponent
    }

    /**
     * Members-injection method: fills the injectable fields and methods of the given TortaVanApp
     * from this graph, so those members stay unset until it is called.
     */
    fun inject(app : TortaVanApp)
}
