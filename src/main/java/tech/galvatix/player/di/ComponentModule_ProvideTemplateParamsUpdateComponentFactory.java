/*
 * Builds the TemplateParamsHolder from five inputs: an EventManager, TemplateParams, a
 * UmaPlayerVisitorOutput, an IPlayerController and PlayerPreferences. The constructor stores only
 * providers, so none of these exist when the factory is made. They are all fetched in a single
 * get() call and passed straight to ComponentModule.provideTemplateParamsUpdateComponent. The
 * static method is the path for callers that already hold all five values.
 */
package tech.galvatix.player.di;

import tech.galvatix.player.common.domain.EventManager;
import tech.galvatix.player.common.domain.PlayerPreferences;
import tech.galvatix.player.components.templateparam.TemplateParams;
import tech.galvatix.player.components.templateparam.TemplateParamsHolder;
import tech.galvatix.player.pub.view.IPlayerController;
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitorOutput;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for ComponentModule.provideTemplateParamsUpdateComponent, written like the generated ones beside it. */
public final class ComponentModule_ProvideTemplateParamsUpdateComponentFactory implements Factory<TemplateParamsHolder> {
  private final ComponentModule module;

  private final javax.inject.Provider<EventManager> eventManagerProvider;

  private final javax.inject.Provider<TemplateParams> templateParamsProvider;

  /**
   * Named visitor to match the module method's parameter; it supplies the UmaPlayerVisitorOutput.
   */
  private final javax.inject.Provider<UmaPlayerVisitorOutput> visitorProvider;

  private final javax.inject.Provider<IPlayerController> playerControllerProvider;

  private final javax.inject.Provider<PlayerPreferences> playerPreferencesProvider;

  public ComponentModule_ProvideTemplateParamsUpdateComponentFactory(ComponentModule module, javax.inject.Provider<EventManager> eventManagerProvider, javax.inject.Provider<TemplateParams> templateParamsProvider, javax.inject.Provider<UmaPlayerVisitorOutput> visitorProvider, javax.inject.Provider<IPlayerController> playerControllerProvider, javax.inject.Provider<PlayerPreferences> playerPreferencesProvider) {
    this.module = module;
    this.eventManagerProvider = eventManagerProvider;
    this.templateParamsProvider = templateParamsProvider;
    this.visitorProvider = visitorProvider;
    this.playerControllerProvider = playerControllerProvider;
    this.playerPreferencesProvider = playerPreferencesProvider;
  }

  @Override
  public TemplateParamsHolder get() {
    // Arguments are fetched in the order listed, event manager first and preferences last; if any
    // provider throws, the module is never reached and no holder is built.
    return provideTemplateParamsUpdateComponent(module, eventManagerProvider.get(), templateParamsProvider.get(), visitorProvider.get(), playerControllerProvider.get(), playerPreferencesProvider.get());
  }

  public static ComponentModule_ProvideTemplateParamsUpdateComponentFactory create(ComponentModule module, javax.inject.Provider<EventManager> eventManagerProvider, javax.inject.Provider<TemplateParams> templateParamsProvider, javax.inject.Provider<UmaPlayerVisitorOutput> visitorProvider, javax.inject.Provider<IPlayerController> playerControllerProvider, javax.inject.Provider<PlayerPreferences> playerPreferencesProvider) {
    return new ComponentModule_ProvideTemplateParamsUpdateComponentFactory(module, eventManagerProvider, templateParamsProvider, visitorProvider, playerControllerProvider, playerPreferencesProvider);
  }

  public static TemplateParamsHolder provideTemplateParamsUpdateComponent(ComponentModule instance, EventManager eventManager, TemplateParams templateParams, UmaPlayerVisitorOutput visitor, IPlayerController playerController, PlayerPreferences playerPreferences) {
    // The module method is named for an update component but returns a TemplateParamsHolder, which
    // is the type this factory serves. A null result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTemplateParamsUpdateComponent(eventManager, templateParams, visitor, playerController, playerPreferences));
  }
}
