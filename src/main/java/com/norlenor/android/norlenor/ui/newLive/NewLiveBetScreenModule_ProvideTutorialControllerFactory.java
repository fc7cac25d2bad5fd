/*
 * Builds the tutorial controller by passing a context, an activity and a view group, each from its
 * own provider, to the module's provideTutorialController method. The component itself calls the
 * static form with values taken straight from the module. No null check is applied here, so a null
 * controller, or a null input, passes through unchanged.
 */
package com.norlenor.android.norlenor.ui.newLive;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.norlenor.android.norlenor.base.utils.tutorialController.ITutorialController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewLiveBetScreenModule_ProvideTutorialControllerFactory implements Factory<ITutorialController> {
  private final NewLiveBetScreenModule module;

  /**
   * Along with the two providers below, this is read once per get, with no caching between calls.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<ViewGroup> viewGroupProvider;

  public NewLiveBetScreenModule_ProvideTutorialControllerFactory(NewLiveBetScreenModule module,
      Provider<Context> contextProvider, Provider<FragmentActivity> activityProvider,
      Provider<ViewGroup> viewGroupProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.viewGroupProvider = viewGroupProvider;
  }

  @Override
  public ITutorialController get() {
    // Arguments are evaluated left to right, so the providers are queried in this order: context,
    // then activity, then view group.
    return provideTutorialController(module, contextProvider.get(), activityProvider.get(), viewGroupProvider.get());
  }

  public static NewLiveBetScreenModule_ProvideTutorialControllerFactory create(
      NewLiveBetScreenModule module, Provider<Context> contextProvider,
      Provider<FragmentActivity> activityProvider, Provider<ViewGroup> viewGroupProvider) {
    return new NewLiveBetScreenModule_ProvideTutorialControllerFactory(module, contextProvider, activityProvider, viewGroupProvider);
  }

  public static ITutorialController provideTutorialController(NewLiveBetScreenModule instance,
      Context context, FragmentActivity activity, ViewGroup viewGroup) {
    // Returned without a null check, so a null controller from the module reaches the caller.
    return instance.provideTutorialController(context, activity, viewGroup);
  }
}
