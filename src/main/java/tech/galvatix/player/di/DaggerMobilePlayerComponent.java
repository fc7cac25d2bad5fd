/*
 * Wires the mobile player's object graph: the builder collects ten module instances, creates
 * defaults for eight of them and requires the statistic and context modules, and the constructor
 * passes them all to initialize, which links each Provider field to the providers it depends on.
 * Each provider is wrapped in DoubleCheck, so an object is built on its first get() and that same
 * instance is returned afterwards for the life of this component. The inject methods pull those
 * cached objects into a player fragment, a holder and a player, so targets injected from one
 * component share one event manager, one player controller and one component controller.
 */
package tech.galvatix.player.di;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import tech.galvatix.player.common.data.repository.ExoPlayerErrorCallback;
import tech.galvatix.player.common.data.repository.PlayerCallbackHandler;
import tech.galvatix.player.common.data.repository.UmaExoPlayer;
import tech.galvatix.player.common.data.repository.UmaExoPlayerListener;
import tech.galvatix.player.common.domain.EventManager;
import tech.galvatix.player.common.domain.PlayerPreferences;
import tech.galvatix.player.common.domain.UmaErrorHandlingPolicy;
import tech.galvatix.player.common.domain.content.ContentParams;
import tech.galvatix.player.common.domain.content.MediaSourceHelper;
import tech.galvatix.player.common.domain.content.TrackChangeListener;
import tech.galvatix.player.common.domain.trackparser.VideoTrackParser;
import tech.galvatix.player.common.presentation.presenter.PlayerPresenterInput;
import tech.galvatix.player.common.presentation.presenter.PlayerStateDelegate;
import tech.galvatix.player.common.presentation.receiver.UmaFragmentLifecycleListener;
import tech.galvatix.player.common.presentation.view.widget.UmaPlayerController;
import tech.galvatix.player.components.advert.AdvertisementManager;
import tech.galvatix.player.components.advert.data.repository.AdvertRepository;
import tech.galvatix.player.components.advert.data.repository.VastErrorRepository;
import tech.galvatix.player.components.advert.domain.interactor.CreativeInteractor;
import tech.galvatix.player.components.advert.domain.interactor.VastErrorInteractor;
import tech.galvatix.player.components.advert.domain.interactor.VastInteractor;
import tech.galvatix.player.components.advert.presentation.presenter.AdvertViewPresenter;
import tech.galvatix.player.components.captions.CaptionErrorLoadListener;
import tech.galvatix.player.components.captions.CaptionParser;
import tech.galvatix.player.components.captions.CaptionsHttpDataSourceFactory;
import tech.galvatix.player.components.controller.ComponentEventManager;
import tech.galvatix.player.components.controller.MobileComponentController;
import tech.galvatix.player.components.controller.PrimaryComponentController;
import tech.galvatix.player.components.controlpanel.MobileVisualPlaybackHandler;
import tech.galvatix.player.components.controlpanel.VisualPlaybackHandler;
import tech.galvatix.player.components.errorlogger.ErrorLoggerComponent;
import tech.galvatix.player.components.errorlogger.ErrorLoggerRepository;
import tech.galvatix.player.components.playbackparam.PlaybackParamsHolder;
import tech.galvatix.player.components.statistic.StatisticHolder;
import tech.galvatix.player.components.templateparam.TemplateParams;
import tech.galvatix.player.components.templateparam.TemplateParamsHolder;
import tech.galvatix.player.pub.FlatterHolder;
import tech.galvatix.player.pub.FlatterHolder_MembersInjector;
import tech.galvatix.player.pub.UmaPlayer;
import tech.galvatix.player.pub.UmaPlayer_MembersInjector;
import tech.galvatix.player.pub.view.IPipController;
import tech.galvatix.player.pub.view.IPlayerController;
import tech.galvatix.player.pub.view.UmaPlayerFragment;
import tech.galvatix.player.pub.view.UmaPlayerFragment_MembersInjector;
import tech.galvatix.player.uma.UmaProvider;
import tech.galvatix.player.uma.data.repository.NetworkClient;
import tech.galvatix.player.uma.data.repository.RepositoryNetwork;
import tech.galvatix.player.uma.domain.interactor.UmaInteractorInput;
import tech.galvatix.player.uma.model.visitor.UmaPlayerProfileVisitor;
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitor;
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitorInput;
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitorOutput;

/**
 * Implements MobilePlayerComponent; instances come only from Builder.build(), because the
 * constructor is private.
 */
public final class DaggerMobilePlayerComponent implements MobilePlayerComponent {
  /**
   * Single cached Context from ContextModule; the DRM types, network client, interactor input,
   * track selector, quality type, preferences, device id, presenter, controllers and other
   * bindings below all receive this same provider.
   */
  private Provider<Context> provideContextProvider;

  /**
   * One ComponentEventManager per component, handed to the UmaProvider, the ExoPlayer listener and
   * player, the caption error listener, pip controller, advert manager, advert view presenter,
   * mobile component controller and lifecycle listener, and also injected directly into the
   * fragment and the player.
   */
  private Provider<ComponentEventManager> provideComponentEventManagerProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * DRM type strings that NetworkModule derives from Context; the interactor input is their only
   * consumer here.
   */
  private Provider<String[]> getDrmTypesProvider;

  /**
   * One OkHttpClient built from the profile visitor and reused by the network client, statistic
   * holder, advert and VAST error repositories, error logger repository and advert view presenter.
   */
  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<UmaPlayerProfileVisitor> provideProfileVisitorProvider;

  private Provider<UmaPlayerVisitor> provideVisitorProvider;

  private Provider<RepositoryNetwork> provideRepositoryProvider;

  private Provider<NetworkClient> provideNetworkClientProvider;

  private Provider<UmaInteractorInput> provideInteractorInputProvider;

  private Provider<UmaPlayerVisitorInput> provideVisitorInputProvider;

  private Provider<UmaProvider> provideProvider;

  private Provider<EventManager> provideEventManagerProvider;

  private Provider<PlayerStateDelegate> providePlayerStateDelegateProvider;

  private Provider<CaptionParser> provideCaptionParserProvider;

  /**
   * One DefaultTrackSelector shared by the caption parser, video track parser, player listener,
   * caption error listener and ExoPlayer, so all of them work against the same selector.
   */
  private Provider<DefaultTrackSelector> provideTrackSelectorProvider;

  /**
   * Boxed Integer derived from Context; passed to the video track parser and the player listener.
   */
  private Provider<Integer> provideQualityTypeProvider;

  private Provider<VideoTrackParser> provideVideoTrackParserProvider;

  private Provider<PlayerPreferences> providePlayerPreferenceProvider;

  /**
   * Device id from StatisticModule, built from Context and PlayerPreferences; it feeds both HTTP
   * data source factories, the captions data source factory, the media source helper, template
   * params, statistic holder and error logger repository.
   */
  private Provider<String> provideDeviceIdProvider;

  private Provider<PlayerCallbackHandler> providePlayerCallbackHandlerProvider;

  private Provider<UmaExoPlayerListener> provideUmaExoPlayerListenerProvider;

  private Provider<Handler> provideHandlerProvider;

  /**
   * One DefaultBandwidthMeter shared by the player listener, the DefaultDataSourceFactory, the
   * media source helper and the ExoPlayer.
   */
  private Provider<DefaultBandwidthMeter> getDefaultDefaultBandwidthMeterProvider;

  private Provider<ExoPlayerErrorCallback> provideExoPlayerErrorCallbackProvider;

  private Provider<TrackChangeListener> provideTrackChangeListenerProvider;

  private Provider<DefaultHttpDataSource.Factory> provideDefaultHttpDataSourceFactoryProvider;

  private Provider<DefaultDataSourceFactory> provideHttpDataSourceFactoryProvider;

  private Provider<CaptionErrorLoadListener> provideCaptionErrorLoadListenerProvider;

  private Provider<CaptionsHttpDataSourceFactory> provideCaptionsHttpDataSourceFactoryProvider;

  private Provider<ContentParams> provideContentParamsProvider;

  private Provider<UmaErrorHandlingPolicy> provideUmaErrorHandlingPolicyProvider;

  private Provider<MediaSourceHelper> provideMediaSourceHelperProvider;

  private Provider<UmaExoPlayer> provideExoPlayerProvider;

  private Provider<PlayerPresenterInput> providePlayerPresenterProvider;

  private Provider<UmaPlayerController> provideUmaPlayerProvider;

  /**
   * IPlayerController built from the UmaPlayerController; this is the object the fragment, holder
   * and player each receive as their player controller.
   */
  private Provider<IPlayerController> provideIBaseUmaPlayerProvider;

  private Provider<IPipController> providePipControllerProvider;

  private Provider<ViewGroup> provideFragmentContainerProvider;

  private Provider<PlaybackParamsHolder> providePlaybackParamsHolderProvider;

  private Provider<TemplateParams> provideTemplateParamsProvider;

  private Provider<UmaPlayerVisitorOutput> provideVisitorOutputProvider;

  private Provider<TemplateParamsHolder> provideTemplateParamsUpdateComponentProvider;

  private Provider<StatisticHolder> provideStatisticHolderProvider;

  private Provider<AdvertRepository> provideAdvertRepositoryProvider;

  private Provider<VastInteractor> provideVastInteractorProvider;

  private Provider<CreativeInteractor> provideCreativeInteractorProvider;

  private Provider<VastErrorRepository> provideVastErrorRepositoryProvider;

  private Provider<VastErrorInteractor> provideVastErrorInteractorProvider;

  private Provider<VisualPlaybackHandler> provideVisualPlaybackHandlerProvider;

  private Provider<MobileVisualPlaybackHandler> provideMobileVisualPlaybackHandlerProvider;

  private Provider<AdvertisementManager> provideAdvertisementManagerProvider;

  private Provider<ErrorLoggerRepository> provideErrorLoggerRepositoryProvider;

  private Provider<ErrorLoggerComponent> provideErrorLoggerComponentProvider;

  private Provider<AdvertViewPresenter> provideAdvertViewPresenterProvider;

  /**
   * The binding with the most dependencies, thirteen providers besides its module; injected into
   * all three targets.
   */
  private Provider<MobileComponentController> provideMobileComponentControllerProvider;

  private Provider<UmaFragmentLifecycleListener> provideUmaFragmentLifecycleListenerProvider;

  private final DaggerMobilePlayerComponent mobilePlayerComponent = this;

  /**
   * Only Builder.build() calls this, after filling each module argument, so no parameter is null
   * here.
   */
  private DaggerMobilePlayerComponent(
      MobileComponentModule mobileComponentModuleParam,
      AdvertisementModule advertisementModuleParam,
      MobileAdvertModule mobileAdvertModuleParam,
      StatisticModule statisticModuleParam,
      VisitorModule visitorModuleParam,
      NetworkModule networkModuleParam,
      ContextModule contextModuleParam,
      PlayerModule playerModuleParam,
      GsonModule gsonModuleParam,
      PipModule pipModuleParam) {

    // Linking is done in initialize; no player object is built at this point, only providers are
    // connected.
    initialize(
        mobileComponentModuleParam,
        advertisementModuleParam,
        mobileAdvertModuleParam,
        statisticModuleParam,
        visitorModuleParam,
        networkModuleParam,
        contextModuleParam,
        playerModuleParam,
        gsonModuleParam,
        pipModuleParam);
  }

  /**
   * Entry point; the caller must supply the statistic and context modules before build(), while
   * the other modules are optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns each Provider field in dependency order. Each factory's create reads the current value
   * of the provider fields it is given, so a field must be assigned before any later statement
   * passes it; assigning the profile visitor before the visitor, for example, would hand that
   * factory a null provider. DoubleCheck keeps each binding lazy and cached: no module method runs
   * here, and the first get() on a provider builds that object together with any of its
   * dependencies not yet built.
   */
  private void initialize(
      final MobileComponentModule mobileComponentModuleParam,
      final AdvertisementModule advertisementModuleParam,
      final MobileAdvertModule mobileAdvertModuleParam,
      final StatisticModule statisticModuleParam,
      final VisitorModule visitorModuleParam,
      final NetworkModule networkModuleParam,
      final ContextModule contextModuleParam,
      final PlayerModule playerModuleParam,
      final GsonModule gsonModuleParam,
      final PipModule pipModuleParam) {
    // Context comes first because many later factories capture its provider.
    this.provideContextProvider =
        DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));
    this.provideComponentEventManagerProvider =
        DoubleCheck.provider(
            PlayerModule_ProvideComponentEventManagerFactory.create(playerModuleParam));
    this.provideGsonProvider =
        DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(gsonModuleParam));
    this.getDrmTypesProvider =
        DoubleCheck.provider(
            NetworkModule_GetDrmTypesFactory.create(networkModuleParam, provideContextProvider));
    // Assigned before the profile visitor because that factory captures it; the field declarations
    // follow a different order, but only this assignment order matters.
    this.provideVisitorProvider =
        DoubleCheck.provider(VisitorModule_ProvideVisitorFactory.create(visitorModuleParam));
    this.provideProfileVisitorProvider =
        DoubleCheck.provider(
            VisitorModule_ProvideProfileVisitorFactory.create(
                visitorModuleParam, provideVisitorProvider));
    // The HTTP client depends on the profile visitor, so its first get() also builds the visitor
    // and then the profile visitor.
    this.provideHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHttpClientFactory.create(networkModuleParam, provideProfileVisitorProvider));
    // Network client, repository and interactor input form a chain: the repository needs the
    // client plus Gson, and the interactor input needs the repository plus Context, Gson and the
    // DRM types.
    this.provideNetworkClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideNetworkClientFactory.create(
                networkModuleParam, provideContextProvider, provideHttpClientProvider));
    this.provideRepositoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRepositoryFactory.create(
                networkModuleParam, provideNetworkClientProvider, provideGsonProvider));
    this.provideInteractorInputProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideInteractorInputFactory.create(
                networkModuleParam,
                provideContextProvider,
                provideGsonProvider,
                getDrmTypesProvider,
                provideRepositoryProvider));
    // Visitor input is built from the same cached visitor, so it and the profile visitor and
    // visitor output all start from one UmaPlayerVisitor instance.
    this.provideVisitorInputProvider =
        DoubleCheck.provider(
            VisitorModule_ProvideVisitorInputFactory.create(visitorModuleParam, provideVisitorProvider));
    // UmaProvider combines the event manager, interactor input, visitor input and Gson; its first
    // get() builds the whole network chain: visitor, profile visitor, HTTP client, network client,
    // repository, DRM types and interactor input.
    this.provideProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideProviderFactory.create(
                networkModuleParam,
                provideComponentEventManagerProvider,
                provideInteractorInputProvider,
                provideVisitorInputProvider,
                provideGsonProvider));
    this.provideEventManagerProvider =
        DoubleCheck.provider(PlayerModule_ProvideEventManagerFactory.create(playerModuleParam));
    this.providePlayerStateDelegateProvider =
        DoubleCheck.provider(
            PlayerModule_ProvidePlayerStateDelegateFactory.create(playerModuleParam));
    // Track selector precedes the caption parser and video track parser, which both capture it.
    this.provideTrackSelectorProvider =
        DoubleCheck.provider(
            PlayerModule_ProvideTrackSelectorFactory.create(playerModuleParam, provideContextProvider));
    this.provideCaptionParserProvider =
        DoubleCheck.provider(
            PlayerModule_ProvideCaptionParserFactory.create(
                playerModuleParam, provideTrackSelectorProvider));
    this.provideQualityTypeProvider =
        DoubleCheck.provider(
            PlayerModule_ProvideQualityTypeFactory.create(playerModuleParam, provideContextProvider));
    this.provideVideoTrackParserProvider =
        DoubleCheck.provider(
            PlayerModule_ProvideVideoTrackParserFactory.create(
                playerModuleParam, provideQualityTypeProvider, provideTrackSelectorProvider));
    this.providePlayerPreferenceProvider =
        DoubleCheck.provider(
            PlayerModule_ProvidePlayerPreferenceFactory.create(playerModuleParam, provideContextProvider));
    // Device id needs preferences, which is why the preference provider is assigned just before
    // it.
    this.provideDeviceIdProvider =
        DoubleCheck.provider(
            StatisticModule_ProvideDeviceIdFactory.create(
                statisticModuleParam, provideContextProvider, providePlayerPreferenceProvider));
    this.providePlayerCallbackHandlerProvider =
        DoubleCheck.provider(
            PlayerModule_ProvidePlayerCallbackHandlerFactory.create(playerModuleParam));
    this.provideHandlerProvider =
        DoubleCheck.provider(PlayerModule_ProvideHandlerFactory.create(playerModuleParam));
    this.getDefaultDefaultBandwidthMeterProvider =
        DoubleCheck.provider(
            PlayerModule_GetDefaultDefaultBandwidthMeterFactory.create(
                playerModuleParam, provideContextProvider));
    // The error callback depends on UmaProvider, so a first get() on it, or on the listener or
    // ExoPlayer that take it, also builds the network chain.
    this.provideExoPlayerErrorCallbackProvider =
        DoubleCheck.provider(
            PlayerModule_ProvideExoPlayerErrorCallbackFactory.create(
                playerModuleParam, provideProvider));
    // Gathers ten providers, all assigned above; because it is cached, the track change listener,
    // media source helper and ExoPlayer all receive the same listener instance.
    this.provideUmaExoPlayerListenerProvider =
        DoubleCheck.provider(
            PlayerModule_ProvideUmaExoPlayerListenerFactory.create(
                playerModuleParam,
                provideHandlerProvider,
                provideQualityTypeProvider,
                provideEventManagerProvider,
                provideVisitorInputProvider,
                provideVideoTrackParserProvider,
                getDefaultDefaultBandwidthMeterProvider,
                providePlayerCallbackHandlerProvider,
                provideTrackSelectorProvider,
                provideComponentEventManagerProvider,
                provideExoPlayerErrorCallbackProvider));
    // Track change listener wraps the cached player listener and visitor input, so it must follow
    // the listener's assignment.
    this.provideTrackChangeListenerProvider =
        DoubleCheck.provider(
            PlayerModule_ProvideTrackChangeListenerFactory.create(
                playerModuleParam, provideUmaExoPlayerListenerProvider, provideVisitorInputProvider));
    // HTTP data source factory keyed on the device id; the DefaultDataSourceFactory below receives
    // this one, so it is assigned first.
    this.provideDefaultHttpDataSourceFactoryProvider =
        DoubleCheck.provider(
            PlayerModule_ProvideDefaultHttpDataSourceFactoryFactory.create(
                playerModuleParam, provideDeviceIdProvider));
    this.provideHttpDataSourceFactoryProvider =
        DoubleCheck.provider(
            PlayerModule_ProvideHttpDataSourceFactoryFactory.create(
                playerModuleParam,
                provideContextProvider,
                getDefaultDefaultBandwidthMeterProvider,
                provideDefaultHttpDataSourceFactoryProvider));
    // Caption error listener shares the caption parser, track selector, preferences and event
    // manager already cached for the player.
    this.provideCaptionErrorLoadListenerProvider =
        DoubleCheck.provider(
            PlayerModule_ProvideCaptionErrorLoadListenerFactory.create(
                playerModuleParam,
                provideCaptionParserProvider,
                provideTrackSelectorProvider,
                providePlayerPreferenceProvider,
                provideComponentEventManagerProvider));
    // Captions data source factory also uses the device id but is a separate binding from the
    // default HTTP factory.
    this.provideCaptionsHttpDataSourceFactoryProvider =
        DoubleCheck.provider(
            PlayerModule_ProvideCaptionsHttpDataSourceFactoryFactory.create(
                playerModuleParam, provideDeviceIdProvider));
    // Content params collects the callback handler, track change listener, both HTTP factories and
    // both caption bindings, six dependencies in all.
    this.provideContentParamsProvider =
        DoubleCheck.provider(
            PlayerModule_ProvideContentParamsFactory.create(
                playerModuleParam,
                providePlayerCallbackHandlerProvider,
                provideTrackChangeListenerProvider,
                provideDefaultHttpDataSourceFactoryProvider,
                provideHttpDataSourceFactoryProvider,
                provideCaptionErrorLoadListenerProvider,
                provideCaptionsHttpDataSourceFactoryProvider));
    this.provideUmaErrorHandlingPolicyProvider =
        DoubleCheck.provider(
            PlayerModule_ProvideUmaErrorHandlingPolicyFactory.create(playerModuleParam));
    // Media source helper needs content params and the error policy, so it is assigned after both.
    this.provideMediaSourceHelperProvider =
        DoubleCheck.provider(
            PlayerModule_ProvideMediaSourceHelperFactory.create(
                playerModuleParam,
                provideDeviceIdProvider,
                provideContentParamsProvider,
                provideUmaExoPlayerListenerProvider,
                provideUmaErrorHandlingPolicyProvider,
                getDefaultDefaultBandwidthMeterProvider));
    // First get() here builds the caption parser, video track parser, selector, preferences, media
    // source helper chain, bandwidth meter, listener, event manager and error callback, and
    // through the callback the UmaProvider network chain.
    this.provideExoPlayerProvider =
        DoubleCheck.provider(
            PlayerModule_ProvideExoPlayerFactory.create(
                playerModuleParam,
                provideContextProvider,
                provideCaptionParserProvider,
                provideVideoTrackParserProvider,
                provideTrackSelectorProvider,
                providePlayerPreferenceProvider,
                provideMediaSourceHelperProvider,
                getDefaultDefaultBandwidthMeterProvider,
                provideUmaExoPlayerListenerProvider,
                provideComponentEventManagerProvider,
                provideExoPlayerErrorCallbackProvider));
    // Presenter adds the state delegate and the cached UmaExoPlayer; presenter,
    // UmaPlayerController and IPlayerController form the chain later injected as the player
    // controller.
    this.providePlayerPresenterProvider =
        DoubleCheck.provider(
            PlayerModule_ProvidePlayerPresenterFactory.create(
                playerModuleParam,
                provideContextProvider,
                provideProvider,
                provideEventManagerProvider,
                provideComponentEventManagerProvider,
                provideVisitorProvider,
                providePlayerStateDelegateProvider,
                provideExoPlayerProvider));
    this.provideUmaPlayerProvider =
        DoubleCheck.provider(
            PlayerModule_ProvideUmaPlayerFactory.create(
                playerModuleParam, provideContextProvider, providePlayerPresenterProvider));
    this.provideIBaseUmaPlayerProvider =
        DoubleCheck.provider(
            PlayerModule_ProvideIBaseUmaPlayerFactory.create(
                playerModuleParam, provideUmaPlayerProvider));
    // Pip controller depends only on the component event manager.
    this.providePipControllerProvider =
        DoubleCheck.provider(
            PipModule_ProvidePipControllerFactory.create(
                pipModuleParam, provideComponentEventManagerProvider));
    this.provideFragmentContainerProvider =
        DoubleCheck.provider(
            PlayerModule_ProvideFragmentContainerFactory.create(playerModuleParam, provideContextProvider));
    // The ComponentModule factories here are given the MobileComponentModule instance, so these
    // bindings come from that module object.
    this.providePlaybackParamsHolderProvider =
        DoubleCheck.provider(
            ComponentModule_ProvidePlaybackParamsHolderFactory.create(mobileComponentModuleParam));
    this.provideTemplateParamsProvider =
        DoubleCheck.provider(
            StatisticModule_ProvideTemplateParamsFactory.create(
                statisticModuleParam, provideContextProvider, provideDeviceIdProvider));
    // Visitor output also derives from the single cached visitor.
    this.provideVisitorOutputProvider =
        DoubleCheck.provider(
            VisitorModule_ProvideVisitorOutputFactory.create(visitorModuleParam, provideVisitorProvider));
    // The template params holder takes the player controller and preferences; since the VAST
    // interactor and statistic holder depend on it, getting either of them also builds the player
    // controller chain down to the ExoPlayer.
    this.provideTemplateParamsUpdateComponentProvider =
        DoubleCheck.provider(
            ComponentModule_ProvideTemplateParamsUpdateComponentFactory.create(
                mobileComponentModuleParam,
                provideEventManagerProvider,
                provideTemplateParamsProvider,
                provideVisitorOutputProvider,
                provideIBaseUmaPlayerProvider,
                providePlayerPreferenceProvider));
    this.provideStatisticHolderProvider =
        DoubleCheck.provider(
            StatisticModule_ProvideStatisticHolderFactory.create(
                statisticModuleParam,
                provideContextProvider,
                provideDeviceIdProvider,
                provideHttpClientProvider,
                providePlaybackParamsHolderProvider,
                provideTemplateParamsUpdateComponentProvider));
    // Advert repository and VAST error repository each receive the same cached HTTP client.
    this.provideAdvertRepositoryProvider =
        DoubleCheck.provider(
            AdvertisementModule_ProvideAdvertRepositoryFactory.create(
                advertisementModuleParam, provideHttpClientProvider));
    this.provideVastInteractorProvider =
        DoubleCheck.provider(
            AdvertisementModule_ProvideVastInteractorFactory.create(
                advertisementModuleParam,
                provideAdvertRepositoryProvider,
                provideTemplateParamsUpdateComponentProvider));
    this.provideCreativeInteractorProvider =
        DoubleCheck.provider(
            AdvertisementModule_ProvideCreativeInteractorFactory.create(advertisementModuleParam));
    this.provideVastErrorRepositoryProvider =
        DoubleCheck.provider(
            AdvertisementModule_ProvideVastErrorRepositoryFactory.create(
                advertisementModuleParam, provideHttpClientProvider));
    // This one VAST error interactor goes to both the advertisement manager and the advert view
    // presenter.
    this.provideVastErrorInteractorProvider =
        DoubleCheck.provider(
            AdvertisementModule_ProvideVastErrorInteractorFactory.create(
                advertisementModuleParam, provideVastErrorRepositoryProvider));
    // Assigned before the VisualPlaybackHandler, whose factory captures it; the mobile component
    // controller also receives this provider, so both get the same cached mobile handler.
    this.provideMobileVisualPlaybackHandlerProvider =
        DoubleCheck.provider(
            MobileComponentModule_ProvideMobileVisualPlaybackHandlerFactory.create(
                mobileComponentModuleParam));
    this.provideVisualPlaybackHandlerProvider =
        DoubleCheck.provider(
            MobileComponentModule_ProvideVisualPlaybackHandlerFactory.create(
                mobileComponentModuleParam, provideMobileVisualPlaybackHandlerProvider));
    // The advertisement manager needs both VAST interactors, the creative interactor, the event
    // manager and the visual playback handler, all assigned above.
    this.provideAdvertisementManagerProvider =
        DoubleCheck.provider(
            AdvertisementModule_ProvideAdvertisementManagerFactory.create(
                advertisementModuleParam,
                provideVastInteractorProvider,
                provideCreativeInteractorProvider,
                provideVastErrorInteractorProvider,
                provideComponentEventManagerProvider,
                provideVisualPlaybackHandlerProvider));
    // Error logger repository precedes the error logger component, which captures it together with
    // the playback params holder.
    this.provideErrorLoggerRepositoryProvider =
        DoubleCheck.provider(
            ComponentModule_ProvideErrorLoggerRepositoryFactory.create(
                mobileComponentModuleParam,
                provideGsonProvider,
                provideDeviceIdProvider,
                provideHttpClientProvider));
    this.provideErrorLoggerComponentProvider =
        DoubleCheck.provider(
            ComponentModule_ProvideErrorLoggerComponentFactory.create(
                mobileComponentModuleParam,
                providePlaybackParamsHolderProvider,
                provideErrorLoggerRepositoryProvider));
    this.provideAdvertViewPresenterProvider =
        DoubleCheck.provider(
            MobileAdvertModule_ProvideAdvertViewPresenterFactory.create(
                mobileAdvertModuleParam,
                provideContextProvider,
                provideHttpClientProvider,
                provideVastErrorInteractorProvider,
                provideComponentEventManagerProvider));
    // Assigned near the end because it needs thirteen providers, including the ExoPlayer,
    // statistic holder, advertisement manager and advert view presenter.
    this.provideMobileComponentControllerProvider =
        DoubleCheck.provider(
            MobileComponentModule_ProvideMobileComponentControllerFactory.create(
                mobileComponentModuleParam,
                provideContextProvider,
                provideEventManagerProvider,
                provideExoPlayerProvider,
                provideFragmentContainerProvider,
                provideStatisticHolderProvider,
                providePlayerPreferenceProvider,
                provideUmaPlayerProvider,
                provideAdvertisementManagerProvider,
                providePlaybackParamsHolderProvider,
                provideErrorLoggerComponentProvider,
                provideMobileVisualPlaybackHandlerProvider,
                provideComponentEventManagerProvider,
                provideAdvertViewPresenterProvider));
    // Lifecycle listener needs only the event manager; nothing later depends on it.
    this.provideUmaFragmentLifecycleListenerProvider =
        DoubleCheck.provider(
            PlayerModule_ProvideUmaFragmentLifecycleListenerFactory.create(
                playerModuleParam, provideComponentEventManagerProvider));
  }

  /**
   * Sets no fields on the controller, so this call has no effect.
   */
  @Override
  public void inject(final PrimaryComponentController componentController) {}

  /**
   * Delegates to the private injector and drops its return value.
   */
  @Override
  public void inject(final UmaPlayerFragment fragment) {
    injectUmaPlayerFragment(fragment);
  }

  @Override
  public void inject(final FlatterHolder flatterViewHolder) {
    injectFlatterHolder(flatterViewHolder);
  }

  @Override
  public void inject(final UmaPlayer player) {
    injectUmaPlayer(player);
  }

  /**
   * Sets five members in order. The first get() on the player controller builds the presenter
   * chain and ExoPlayer; the following get() on the mobile component controller reuses those
   * cached objects rather than building new ones. If a UmaPlayer is injected afterwards from the
   * same component, it receives the same player controller, component controller, lifecycle
   * listener and event manager.
   */
  private UmaPlayerFragment injectUmaPlayerFragment(final UmaPlayerFragment instance) {
    UmaPlayerFragment_MembersInjector.injectSetPlayerController(
        instance, provideIBaseUmaPlayerProvider.get());
    UmaPlayerFragment_MembersInjector.injectSetPipController(
        instance, providePipControllerProvider.get());
    UmaPlayerFragment_MembersInjector.injectSetComponentController$app_prodRuRelease(
        instance, provideMobileComponentControllerProvider.get());
    UmaPlayerFragment_MembersInjector.injectSetLifecycleListener$app_prodRuRelease(
        instance, provideUmaFragmentLifecycleListenerProvider.get());
    UmaPlayerFragment_MembersInjector.injectSetComponentEventManager$app_prodRuRelease(
        instance, provideComponentEventManagerProvider.get());
    return instance;
  }

  /**
   * The holder receives three members, pip controller, player controller and component controller,
   * and no lifecycle listener or event manager.
   */
  private FlatterHolder injectFlatterHolder(final FlatterHolder instance) {
    FlatterHolder_MembersInjector.injectSetPipController(instance, providePipControllerProvider.get());
    FlatterHolder_MembersInjector.injectSetPlayerController(
        instance, provideIBaseUmaPlayerProvider.get());
    FlatterHolder_MembersInjector.injectSetComponentController$app_prodRuRelease(
        instance, provideMobileComponentControllerProvider.get());
    return instance;
  }

  /**
   * The player receives four members, the same as the fragment minus the pip controller.
   */
  private UmaPlayer injectUmaPlayer(final UmaPlayer instance) {
    UmaPlayer_MembersInjector.injectSetPlayerController(instance, provideIBaseUmaPlayerProvider.get());
    UmaPlayer_MembersInjector.injectSetComponentController$app_prodRuRelease(
        instance, provideMobileComponentControllerProvider.get());
    UmaPlayer_MembersInjector.injectSetLifecycleListener$app_prodRuRelease(
        instance, provideUmaFragmentLifecycleListenerProvider.get());
    UmaPlayer_MembersInjector.injectSetComponentEventManager$app_prodRuRelease(
        instance, provideComponentEventManagerProvider.get());
    return instance;
  }

  /**
   * Module fields start null; setters reject null and build() fills defaults for all but the
   * statistic and context modules.
   */
  public static final class Builder {
    private MobileComponentModule mobileComponentModule;

    private AdvertisementModule advertisementModule;

    private MobileAdvertModule mobileAdvertModule;

    private StatisticModule statisticModule;

    private VisitorModule visitorModule;

    private NetworkModule networkModule;

    private ContextModule contextModule;

    private PlayerModule playerModule;

    private GsonModule gsonModule;

    private PipModule pipModule;

    private Builder() {}

    /**
     * checkNotNull throws NullPointerException on a null argument; calling the setter again
     * replaces the earlier module.
     */
    public Builder mobileComponentModule(MobileComponentModule mobileComponentModule) {
      this.mobileComponentModule = Preconditions.checkNotNull(mobileComponentModule);
      return this;
    }

    public Builder advertisementModule(AdvertisementModule advertisementModule) {
      this.advertisementModule = Preconditions.checkNotNull(advertisementModule);
      return this;
    }

    public Builder mobileAdvertModule(MobileAdvertModule mobileAdvertModule) {
      this.mobileAdvertModule = Preconditions.checkNotNull(mobileAdvertModule);
      return this;
    }

    /**
     * Null-checks the module but stores nothing, so passing it has no effect on the graph.
     */
    @Deprecated
    public Builder exoDbProviderModule(ExoDbProviderModule exoDbProviderModule) {
      Preconditions.checkNotNull(exoDbProviderModule);
      return this;
    }

    public Builder statisticModule(StatisticModule statisticModule) {
      this.statisticModule = Preconditions.checkNotNull(statisticModule);
      return this;
    }

    public Builder visitorModule(VisitorModule visitorModule) {
      this.visitorModule = Preconditions.checkNotNull(visitorModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder playerModule(PlayerModule playerModule) {
      this.playerModule = Preconditions.checkNotNull(playerModule);
      return this;
    }

    public Builder gsonModule(GsonModule gsonModule) {
      this.gsonModule = Preconditions.checkNotNull(gsonModule);
      return this;
    }

    public Builder pipModule(PipModule pipModule) {
      this.pipModule = Preconditions.checkNotNull(pipModule);
      return this;
    }

    /**
     * Defaults are written back into the builder's fields, so a second build() on the same builder
     * reuses those module objects but returns a new component with its own separate caches.
     */
    public MobilePlayerComponent build() {
      if (mobileComponentModule == null) {
        this.mobileComponentModule = new MobileComponentModule();
      }
      if (advertisementModule == null) {
        this.advertisementModule = new AdvertisementModule();
      }
      if (mobileAdvertModule == null) {
        this.mobileAdvertModule = new MobileAdvertModule();
      }
      // checkBuilderRequirement throws IllegalStateException when statisticModule was never set;
      // there is no default for it.
      Preconditions.checkBuilderRequirement(statisticModule, StatisticModule.class);
      if (visitorModule == null) {
        this.visitorModule = new VisitorModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Context module is required as well; a missing one fails here before any component is
      // created.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      if (playerModule == null) {
        this.playerModule = new PlayerModule();
      }
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      if (pipModule == null) {
        this.pipModule = new PipModule();
      }
      // Modules go to the constructor in its declared parameter order, which differs from the
      // order of the setters.
      return new DaggerMobilePlayerComponent(
          mobileComponentModule,
          advertisementModule,
          mobileAdvertModule,
          statisticModule,
          visitorModule,
          networkModule,
          contextModule,
          playerModule,
          gsonModule,
          pipModule);
    }
  }
}
