package com.norlenor.android.norlenor.di.app;

import androidx.navigation.NavController;
import com.tortavan.modules.features.api.time.current.data.CurrentTimeRepository;
import com.norlenor.android.norlenor.dataClasses.loyaltyProgram.ILoyaltyDataItem;
import com.norlenor.android.norlenor.mappers.loyaltyProgram.ILoyaltyProgramMapper;
import com.norlenor.android.norlenor.mappers.loyaltyProgram.LoyaltyAuthorizedMapper;
import com.norlenor.android.norlenor.mappers.loyaltyProgram.LoyaltyUnauthorizedMapper;
import com.norlenor.android.norlenor.network.response.loyaltyProgram.LoyaltyProgramResponse;
import com.norlenor.android.norlenor.network.services.LiveHelpService;
import com.norlenor.android.norlenor.ui.information.liveHelp.LiveHelpComponent;
import com.norlenor.android.norlenor.ui.information.liveHelp.LiveHelpFragment;
import com.norlenor.android.norlenor.ui.information.liveHelp.LiveHelpFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.information.liveHelp.LiveHelpMessagesFragment;
import com.norlenor.android.norlenor.ui.information.liveHelp.LiveHelpMessagesFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.information.liveHelp.LiveHelpModule;
import com.norlenor.android.norlenor.ui.information.liveHelp.LiveHelpModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.information.liveHelp.LiveHelpModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.information.liveHelp.LiveHelpModule_ProvideServiceFactory;
import com.norlenor.android.norlenor.ui.information.liveHelp.mvp.ILiveHelpModel;
import com.norlenor.android.norlenor.ui.information.liveHelp.mvp.ILiveHelpPresenter;
import com.norlenor.android.norlenor.ui.information.liveHelp.mvp.LiveHelpModel;
import com.norlenor.android.norlenor.ui.information.liveHelp.mvp.LiveHelpModel_Factory;
import com.norlenor.android.norlenor.ui.information.liveHelp.mvp.LiveHelpPresenter;
import com.norlenor.android.norlenor.ui.information.liveHelp.mvp.LiveHelpPresenter_Factory;
import com.norlenor.android.norlenor.ui.line2.mappers.AddFastBetUiLabelToFastBetEventDataMapper;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventModelMappersModule;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventModelModule;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventResultsScreenModule;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2.LiveBetFullEventsV2Component;
import com.norlenor.android.norlenor.ui.liveKmm.LiveListEventsKmmFragment;
import com.norlenor.android.norlenor.ui.liveKmm.LiveListEventsKmmFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.liveKmm.di.LiveListEventsKmmScreenComponent;
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyProgramMainFragment;
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyProgramMainFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyProgramMainScreenComponent;
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyProgramMainScreenModule;
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyProgramMainScreenModule_ProvideAuthorizedLoyaltyProgramMapperFactory;
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyProgramMainScreenModule_ProvideServiceFactory;
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.LoyaltyProgramMainScreenModule_ProvideUnauthorizedLoyaltyProgramMapperFactory;
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.mvp.LoyaltyMainModelImpl;
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.mvp.LoyaltyMainPresenterImpl;
import com.norlenor.android.norlenor.ui.loyaltyProgram.mainScreen.mvp.faq.FAQResponseConverterImpl;
import com.norlenor.android.norlenor.ui.loyaltyProgram.rulesScreen.LoyaltyRulesComponent;
import com.norlenor.android.norlenor.ui.loyaltyProgram.rulesScreen.LoyaltyRulesFragment;
import com.norlenor.android.norlenor.ui.loyaltyProgram.rulesScreen.LoyaltyRulesFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.messages.MessagesFragment;
import com.norlenor.android.norlenor.ui.messages.MessagesFragment_MembersInjector;
import com.norlenor.android.norlenor.ui.messages.MessagesScreenComponent;
import com.norlenor.android.norlenor.ui.messages.MessagesScreenModule;
import com.norlenor.android.norlenor.ui.messages.MessagesScreenModule_ProvideModelFactory;
import com.norlenor.android.norlenor.ui.messages.MessagesScreenModule_ProvidePresenterFactory;
import com.norlenor.android.norlenor.ui.messages.mvp.IMessagesFragmentModel;
import com.norlenor.android.norlenor.ui.messages.mvp.IMessagesFragmentPresenter;
import com.norlenor.android.norlenor.ui.messages.mvp.MessagesFragmentModel_Factory;
import com.norlenor.android.norlenor.ui.messages.mvp.MessagesFragmentPresenter;
import com.norlenor.android.norlenor.ui.messages.mvp.MessagesFragmentPresenter_Factory;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivityComponent;
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivityModule;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.List;

/**
 * Holds the per-screen and per-activity subcomponent types; each one takes the app-level graph so
 * it can reach shared bindings.
 */
public final class DaggerAppComponent {

    /**
     * Collects the activity and time repository before building the activity-level component; both
     * must be set first.
     */
    private static final class NavigationDrawerActivityComponentBuilder
            implements NavigationDrawerActivityComponent.Builder {
        private NavigationDrawerActivity activity;
        private CurrentTimeRepository bindTimeRepository;
        private final AppComponentImpl appComponentImpl;

        @Override
        public NavigationDrawerActivityComponent build() {
            // Throws IllegalStateException if the activity setter was never called, so build()
            // must come after both bindings are set.
            Preconditions.checkBuilderRequirement(activity, NavigationDrawerActivity.class);
            Preconditions.checkBuilderRequirement(bindTimeRepository, CurrentTimeRepository.class);
            // A fresh NavigationDrawerActivityModule is made on each build, so module state is
            // never shared between activity components.
            return new NavigationDrawerActivityComponentImpl(appComponentImpl, new NavigationDrawerActivityModule(),
                    activity, bindTimeRepository);
        }
    }

    /**
     * Messages screen graph; one instance keeps one presenter and one model for every fragment it
     * injects.
     */
    private static final class MessagesScreenComponentImpl implements MessagesScreenComponent {
        private Provider<MessagesFragmentPresenter> messagesFragmentPresenterProvider;
        private Provider<IMessagesFragmentModel> provideModelProvider;
        private Provider<IMessagesFragmentPresenter> providePresenterProvider;
        /**
         * Self-reference kept for nested lookups; nothing in the shown methods reads it.
         */
        private final MessagesScreenComponentImpl messagesScreenComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private MessagesScreenComponentImpl(AppComponentImpl appComponentImpl,
                MessagesScreenModule messagesScreenModuleParam) {
            this.appComponentImpl = appComponentImpl;
            initialize(messagesScreenModuleParam);
        }

        /**
         * Runs once from the constructor, and the providers must exist before inject() is called.
         */
        private void initialize(final MessagesScreenModule messagesScreenModuleParam) {
            // The chain is built inside out: the model provider is assigned first, then the
            // presenter factory that reads it, then the cached presenter. Only the outer presenter
            // and the model are wrapped in DoubleCheck, so every providePresenterProvider.get() on
            // this component returns the same presenter. The composite disposable comes from the
            // app graph's provider.
            providePresenterProvider = DoubleCheck.provider(MessagesScreenModule_ProvidePresenterFactory.create(messagesScreenModuleParam,
                messagesFragmentPresenterProvider = MessagesFragmentPresenter_Factory.create(provideModelProvider = DoubleCheck.provider(MessagesScreenModule_ProvideModelFactory.create(messagesScreenModuleParam,
                MessagesFragmentModel_Factory.create())), appComponentImpl.provideCompositeDisposableProvider)));
        }

        @Override
        public void inject(MessagesFragment fragment) {
            injectMessagesFragment(fragment);
        }

        /**
         * Injecting two fragments through one component gives both the same presenter instance.
         */
        private MessagesFragment injectMessagesFragment(MessagesFragment instance) {
            MessagesFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
            return instance;
        }
    }

    /**
     * Each create() returns a new component with its own module and cached presenter, so separate
     * calls never share state.
     */
    private static final class MessagesScreenComponentFactory implements MessagesScreenComponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private MessagesScreenComponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public MessagesScreenComponent create() {
            return new MessagesScreenComponentImpl(appComponentImpl, new MessagesScreenModule());
        }
    }

    /**
     * Needs the activity component because the navigation controller comes from there, not from
     * the app graph.
     */
    private static final class LoyaltyRulesComponentImpl implements LoyaltyRulesComponent {
        private final LoyaltyRulesComponentImpl loyaltyRulesComponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

        private LoyaltyRulesComponentImpl(AppComponentImpl appComponentImpl,
                NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
        }

        @Override
        public void inject(LoyaltyRulesFragment fragment) {
            injectLoyaltyRulesFragment(fragment);
        }

        private LoyaltyRulesFragment injectLoyaltyRulesFragment(LoyaltyRulesFragment instance) {
            // navigationUtilControllerImpl() is called on every injection; whether it returns a
            // new object depends on the activity component.
            LoyaltyRulesFragment_MembersInjector.injectNavigationUIController(instance, navigationDrawerActivityComponentImpl.navigationUtilControllerImpl());
            return instance;
        }
    }

    private static final class LoyaltyRulesComponentFactory implements LoyaltyRulesComponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

        private LoyaltyRulesComponentFactory(AppComponentImpl appComponentImpl,
                NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
        }

        @Override
        public LoyaltyRulesComponent create() {
            return new LoyaltyRulesComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl);
        }
    }

    /**
     * Loyalty main screen graph; nothing here is cached, so each injection builds a new presenter
     * and model chain.
     */
    private static final class LoyaltyProgramMainScreenComponentImpl implements LoyaltyProgramMainScreenComponent {
        private final LoyaltyProgramMainScreenComponentImpl loyaltyProgramMainScreenComponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;
        private final LoyaltyProgramMainScreenModule loyaltyProgramMainScreenModule;

        private LoyaltyProgramMainScreenComponentImpl(AppComponentImpl appComponentImpl,
                NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
                LoyaltyProgramMainScreenModule loyaltyProgramMainScreenModuleParam) {
            this.appComponentImpl = appComponentImpl;
            this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
            // The module is kept in a field because every provision method below reads it again on
            // each call.
            loyaltyProgramMainScreenModule = loyaltyProgramMainScreenModuleParam;
        }

        private ILoyaltyProgramMapper<LoyaltyProgramResponse, List<ILoyaltyDataItem>> authorizedLoyaltyProgramMapperILoyaltyProgramMapperOfLoyaltyProgramResponseAndListOfILoyaltyDataItem() {
            // A new LoyaltyAuthorizedMapper is passed in on each call, and the module method
            // decides what is returned.
            return LoyaltyProgramMainScreenModule_ProvideAuthorizedLoyaltyProgramMapperFactory.provideAuthorizedLoyaltyProgramMapper(loyaltyProgramMainScreenModule, new LoyaltyAuthorizedMapper());
        }

        private ILoyaltyProgramMapper<LoyaltyProgramResponse, List<ILoyaltyDataItem>> unauthorizedLoyaltyProgramMapperILoyaltyProgramMapperOfLoyaltyProgramResponseAndListOfILoyaltyDataItem() {
            // Same as the authorized mapper: a new LoyaltyUnauthorizedMapper is made per call.
            return LoyaltyProgramMainScreenModule_ProvideUnauthorizedLoyaltyProgramMapperFactory.provideUnauthorizedLoyaltyProgramMapper(loyaltyProgramMainScreenModule, new LoyaltyUnauthorizedMapper());
        }

        /**
         * Builds a fresh model each time with a newly provided service, both mappers and a new FAQ
         * converter. The argument order must match the LoyaltyMainModelImpl constructor: service,
         * authorized mapper, unauthorized mapper, converter.
         */
        private LoyaltyMainModelImpl loyaltyMainModelImpl() {
            return new LoyaltyMainModelImpl(LoyaltyProgramMainScreenModule_ProvideServiceFactory.provideService(loyaltyProgramMainScreenModule), authorizedLoyaltyProgramMapperILoyaltyProgramMapperOfLoyaltyProgramResponseAndListOfILoyaltyDataItem(), unauthorizedLoyaltyProgramMapperILoyaltyProgramMapperOfLoyaltyProgramResponseAndListOfILoyaltyDataItem(), new FAQResponseConverterImpl());
        }

        private LoyaltyMainPresenterImpl loyaltyMainPresenterImpl() {
            // The composite disposable is obtained straight from the module per presenter, so each
            // presenter owns its own. The navigation manager comes from the activity's provider
            // and may be shared across screens of that activity.
            return new LoyaltyMainPresenterImpl(loyaltyMainModelImpl(), BaseRxUtilsModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(appComponentImpl.baseRxUtilsModule), navigationDrawerActivityComponentImpl.bindsBundleNavigationManagerProvider.get());
        }

        @Override
        public void inject(LoyaltyProgramMainFragment fragment) {
            injectLoyaltyProgramMainFragment(fragment);
        }

        private LoyaltyProgramMainFragment injectLoyaltyProgramMainFragment(LoyaltyProgramMainFragment instance) {
            // One new presenter per injected fragment; re-injecting the same fragment replaces it
            // with a different instance.
            LoyaltyProgramMainFragment_MembersInjector.injectPresenter(instance, loyaltyMainPresenterImpl());
            return instance;
        }
    }

    private static final class LoyaltyProgramMainScreenComponentFactory implements LoyaltyProgramMainScreenComponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

        private LoyaltyProgramMainScreenComponentFactory(AppComponentImpl appComponentImpl,
                NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
        }

        @Override
        public LoyaltyProgramMainScreenComponent create() {
            return new LoyaltyProgramMainScreenComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, new LoyaltyProgramMainScreenModule());
        }
    }

    /**
     * Live events list graph; every dependency is pulled on injection rather than held by this
     * component.
     */
    private static final class LiveListEventsKmmScreenComponentImpl implements LiveListEventsKmmScreenComponent {
        private final LiveListEventsKmmScreenComponentImpl liveListEventsKmmScreenComponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

        /**
         * navControllerParam is accepted but not stored, so nothing in this component can read it
         * afterwards.
         */
        private LiveListEventsKmmScreenComponentImpl(AppComponentImpl appComponentImpl,
                NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl,
                NavController navControllerParam) {
            this.appComponentImpl = appComponentImpl;
            this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
        }

        @Override
        public void inject(LiveListEventsKmmFragment fragment) {
            injectLiveListEventsKmmFragment(fragment);
        }

        private LiveListEventsKmmFragment injectLiveListEventsKmmFragment(LiveListEventsKmmFragment instance) {
            // checkNotNullFromComponent throws NullPointerException if the core dependencies
            // return null, failing at injection time rather than later in the fragment.
            LiveListEventsKmmFragment_MembersInjector.injectNetworkConnectionChecker(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponentDependencies.getNetworkConnectionChecker()));
            // The router is fetched twice from the same source, here and for injectRouter below;
            // each fragment field gets whatever getRouter() returns on its own call.
            LiveListEventsKmmFragment_MembersInjector.injectNavigationRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
            // A new mapper per injection; nothing is shared between fragments.
            LiveListEventsKmmFragment_MembersInjector.injectAddFastBetUiLabelToFastBetEventDataMapper(instance, new AddFastBetUiLabelToFastBetEventDataMapper());
            LiveListEventsKmmFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.navigationApiDependencies.getRouter()));
            LiveListEventsKmmFragment_MembersInjector.injectBottomMenuAnalyticsManager(instance, navigationDrawerActivityComponentImpl.bottomMenuAnalyticsManagerImpl());
            // Comes from an app-level provider, so instances may be shared with other screens
            // depending on that provider's scope.
            LiveListEventsKmmFragment_MembersInjector.injectAggFreeBetsRepository(instance, appComponentImpl.provideAggFreeBetsRepositoryProvider.get());
            LiveListEventsKmmFragment_MembersInjector.injectLine2AnalyticsManager(instance, appComponentImpl.line2AnalyticsManagerImpl());
            LiveListEventsKmmFragment_MembersInjector.injectFavoritesStore(instance, appComponentImpl.provideFavoritesStoreProvider.get());
            LiveListEventsKmmFragment_MembersInjector.injectFavoritesAnalyticsLabelHandler(instance, appComponentImpl.favoritesAnalyticsLabelHandler());
            return instance;
        }
    }

    private static final class LiveListEventsKmmScreenComponentFactory implements LiveListEventsKmmScreenComponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl;

        private LiveListEventsKmmScreenComponentFactory(AppComponentImpl appComponentImpl,
                NavigationDrawerActivityComponentImpl navigationDrawerActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.navigationDrawerActivityComponentImpl = navigationDrawerActivityComponentImpl;
        }

        @Override
        public LiveListEventsKmmScreenComponent create(NavController navController) {
            // Rejects a null NavController with NullPointerException before the component is
            // built.
            Preconditions.checkNotNull(navController);
            return new LiveListEventsKmmScreenComponentImpl(appComponentImpl, navigationDrawerActivityComponentImpl, navController);
        }
    }

    /**
     * Live help graph; both LiveHelpFragment and LiveHelpMessagesFragment injected through one
     * instance receive the same presenter.
     */
    private static final class LiveHelpComponentImpl implements LiveHelpComponent {
        private Provider<Boolean> isSpecificSupportUrlProvider;
        private Provider<LiveHelpModel> liveHelpModelProvider;
        private Provider<LiveHelpPresenter> liveHelpPresenterProvider;
        private Provider<ILiveHelpModel> provideModelProvider;
        private Provider<ILiveHelpPresenter> providePresenterProvider;
        private Provider<LiveHelpService> provideServiceProvider;
        private final LiveHelpComponentImpl liveHelpComponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private LiveHelpComponentImpl(AppComponentImpl appComponentImpl, LiveHelpModule liveHelpModuleParam,
                Boolean isSpecificSupportUrlParam) {
            this.appComponentImpl = appComponentImpl;
            initialize(liveHelpModuleParam, isSpecificSupportUrlParam);
        }

        private void initialize(final LiveHelpModule liveHelpModuleParam,
                final Boolean isSpecificSupportUrlParam) {
            // Built inside out: the flag is wrapped as a constant provider, fed to the service
            // provider, then the model and then the presenter. The model and presenter providers
            // are cached with DoubleCheck. The service provider is not, but because the model is
            // cached it is asked for a service only once per component.
            providePresenterProvider = DoubleCheck.provider(LiveHelpModule_ProvidePresenterFactory.create(liveHelpModuleParam,
                liveHelpPresenterProvider = LiveHelpPresenter_Factory.create(provideModelProvider = DoubleCheck.provider(LiveHelpModule_ProvideModelFactory.create(liveHelpModuleParam,
                liveHelpModelProvider = LiveHelpModel_Factory.create(provideServiceProvider = LiveHelpModule_ProvideServiceFactory.create(liveHelpModuleParam, isSpecificSupportUrlProvider = InstanceFactory.create(isSpecificSupportUrlParam))))))));
        }

        @Override
        public void inject(LiveHelpFragment liveHelpFragment) {
            injectLiveHelpFragment(liveHelpFragment);
        }

        @Override
        public void inject(LiveHelpMessagesFragment liveHelpMessagesFragment) {
            injectLiveHelpMessagesFragment(liveHelpMessagesFragment);
        }

        private LiveHelpFragment injectLiveHelpFragment(LiveHelpFragment instance) {
            // Returns the cached presenter, the same one given to the messages fragment.
            LiveHelpFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
            return instance;
        }

        private LiveHelpMessagesFragment injectLiveHelpMessagesFragment(LiveHelpMessagesFragment instance) {
            LiveHelpMessagesFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
            // The error logger comes from the app graph; only the messages fragment receives it.
            LiveHelpMessagesFragment_MembersInjector.injectErrorLogger(instance, appComponentImpl.provideErrorLoggerProvider.get());
            return instance;
        }
    }

    private static final class LiveHelpComponentFactory implements LiveHelpComponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private LiveHelpComponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public LiveHelpComponent create(boolean isSpecificSupportUrl) {
            // The argument is a primitive boolean that is boxed for this check, so it can never be
            // null and the check never throws.
            Preconditions.checkNotNull(isSpecificSupportUrl);
            // A new LiveHelpModule per component, so the support-URL choice is never shared
            // between help sessions.
            return new LiveHelpComponentImpl(appComponentImpl, new LiveHelpModule(), isSpecificSupportUrl);
        }
    }

    /**
     * Full event screen graph holding its three modules; only the fields are shown here.
     */
    private static final class LiveBetFullEventsV2ComponentImpl implements LiveBetFullEventsV2Component {
        private final LiveBetFullEventsV2ComponentImpl liveBetFullEventsV2ComponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final LiveBetFullEventResultsScreenModule liveBetFullEventResultsScreenModule;
        private final LiveBetFullEventModelModule liveBetFullEventModelModule;
        private final LiveBetFullEventModelMappersModule liveBetFullEventModelMappersModule;
    }
}
