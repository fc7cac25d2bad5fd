/*
 * Fills the dependency fields of an existing NavigationDrawerActivity from Dagger providers. The
 * constructor, or the static create method that forwards to it, keeps one javax.inject Provider
 * per dependency, 25 in all, and asks none of them for a value yet. When injectMembers runs, it
 * calls get() on each provider in turn and passes each result to a matching static inject method,
 * which writes it straight into one field of the activity. Those static methods can also be called
 * on their own to set a single field without building the whole injector.
 */
package com.norlenor.android.norlenor.ui.navigationScreen;

import com.tortavan.modules.celebrity.networkapi.ObserveCudUseCase;
import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker;
import com.norlenor.android.norlenor.base.GlobalErrorHandler;
import com.norlenor.android.norlenor.base.push.base.IPushTokenUpdater;
import com.norlenor.android.norlenor.base.push.mvp.IPushNotificationModel;
import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger;
import com.norlenor.android.norlenor.base.utils.gib.IGibManager;
import com.norlenor.android.norlenor.base.utils.pinandbioauthorization.biomanager.IBioAuthorizationManager;
import com.norlenor.android.norlenor.databinding.ActivityNavigationDrawerBinding;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.INavigationFillDataController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.INavigationNotificationController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.INavigationOpenScreenController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.bottomMenuController.INavigationBottomMenuController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.INavigationViewsClickController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.INavigationLoginViewController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.INavigationTimeCheckViewController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.INavigationUpdateViewController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.pinandbioauthorizationblock.IPinAndBioAuthorizationController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController.INavigationUtilController;
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController.INavigationViewVisibilityController;
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.INavigationDrawerActivityPresenter;
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.IUserIdentificationPresenter;
import com.pelrora.freebets.api.domain.usecases.updates.BetslipActiveFreebetsUpdatingUseCase;
import com.pelrora.freebets.api.domain.usecases.updates.RequestBetslipActiveFreebetsUpdateUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for NavigationDrawerActivity: it never constructs
 * the activity and only assigns fields on an instance it is handed. Because it writes
 * instance.presenter and the other fields directly from another class, none of those activity
 * fields can be private. The annotation silences compiler warnings about raw types, unchecked
 * casts and Kotlin-internal access.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NavigationDrawerActivity_MembersInjector implements MembersInjector<NavigationDrawerActivity> {
  // Each field holds a provider rather than the dependency itself, so nothing is created or
  // fetched until injectMembers calls get(). The 25 provider fields match the constructor
  // parameters one to one, and the inject calls use the same order.
  private final Provider<INavigationDrawerActivityPresenter> presenterProvider;

  // The view binding comes from the object graph like the controllers do, so the activity receives
  // whatever ActivityNavigationDrawerBinding this provider returns.
  private final Provider<ActivityNavigationDrawerBinding> bindingProvider;

  private final Provider<INavigationViewsClickController> navigationViewsClickControllerProvider;

  private final Provider<INavigationViewVisibilityController> navigationViewVisibilityControllerProvider;

  private final Provider<INavigationUtilController> navigationUtilControllerProvider;

  private final Provider<INavigationFillDataController> navigationFillDataControllerProvider;

  private final Provider<INavigationNotificationController> navigationNotificationControllerProvider;

  private final Provider<INavigationBottomMenuController> navigationBottomMenuControllerProvider;

  private final Provider<INavigationLoginViewController> navigationLoginViewControllerProvider;

  private final Provider<INavigationTimeCheckViewController> navigationTimeCheckViewControllerProvider;

  private final Provider<INavigationUpdateViewController> navigationUpdateViewControllerProvider;

  // This field uses the prefix "navigate" while its neighbours use "navigation". The static inject
  // method and the activity field use the same spelling, so a rename has to change all three
  // together.
  private final Provider<INavigationOpenScreenController> navigateOpenScreenControllerProvider;

  private final Provider<IGibManager> gibManagerProvider;

  private final Provider<IErrorLogger> errorLoggerProvider;

  private final Provider<BetslipUnifyingController> betslipUnifyingControllerProvider;

  private final Provider<IPinAndBioAuthorizationController> pinAndBioAuthorizationBlockControllerProvider;

  private final Provider<IBioAuthorizationManager> bioAuthorizationManagerProvider;

  private final Provider<IUserIdentificationPresenter> userIdentificationPresenterProvider;

  private final Provider<NetworkConnectionChecker> networkConnectionCheckerProvider;

  private final Provider<IPushTokenUpdater> pushTokenUpdaterProvider;

  // The field is named for a push service but holds a provider of IPushNotificationModel. The
  // activity field it fills, pushService, has that same type.
  private final Provider<IPushNotificationModel> pushServiceProvider;

  private final Provider<RequestBetslipActiveFreebetsUpdateUseCase> requestBetslipActiveFreebetsUpdateUseCaseProvider;

  private final Provider<BetslipActiveFreebetsUpdatingUseCase> betslipActiveFreebetsUpdatingUseCaseProvider;

  private final Provider<ObserveCudUseCase> observeCudUseCaseProvider;

  private final Provider<GlobalErrorHandler> globalErrorHandlerProvider;

  // Only stores references and checks none of them for null. A null provider is not noticed here;
  // it fails with a NullPointerException later, when injectMembers calls get() on it.
  public NavigationDrawerActivity_MembersInjector(
      Provider<INavigationDrawerActivityPresenter> presenterProvider,
      Provider<ActivityNavigationDrawerBinding> bindingProvider,
      Provider<INavigationViewsClickController> navigationViewsClickControllerProvider,
      Provider<INavigationViewVisibilityController> navigationViewVisibilityControllerProvider,
      Provider<INavigationUtilController> navigationUtilControllerProvider,
      Provider<INavigationFillDataController> navigationFillDataControllerProvider,
      Provider<INavigationNotificationController> navigationNotificationControllerProvider,
      Provider<INavigationBottomMenuController> navigationBottomMenuControllerProvider,
      Provider<INavigationLoginViewController> navigationLoginViewControllerProvider,
      Provider<INavigationTimeCheckViewController> navigationTimeCheckViewControllerProvider,
      Provider<INavigationUpdateViewController> navigationUpdateViewControllerProvider,
      Provider<INavigationOpenScreenController> navigateOpenScreenControllerProvider,
      Provider<IGibManager> gibManagerProvider, Provider<IErrorLogger> errorLoggerProvider,
      Provider<BetslipUnifyingController> betslipUnifyingControllerProvider,
      Provider<IPinAndBioAuthorizationController> pinAndBioAuthorizationBlockControllerProvider,
      Provider<IBioAuthorizationManager> bioAuthorizationManagerProvider,
      Provider<IUserIdentificationPresenter> userIdentificationPresenterProvider,
      Provider<NetworkConnectionChecker> networkConnectionCheckerProvider,
      Provider<IPushTokenUpdater> pushTokenUpdaterProvider,
      Provider<IPushNotificationModel> pushServiceProvider,
      Provider<RequestBetslipActiveFreebetsUpdateUseCase> requestBetslipActiveFreebetsUpdateUseCaseProvider,
      Provider<BetslipActiveFreebetsUpdatingUseCase> betslipActiveFreebetsUpdatingUseCaseProvider,
      Provider<ObserveCudUseCase> observeCudUseCaseProvider,
      Provider<GlobalErrorHandler> globalErrorHandlerProvider) {
    // Every parameter is a Provider with a different type argument, so passing two of them in
    // swapped positions does not compile instead of silently filling the wrong field.
    this.presenterProvider = presenterProvider;
    this.bindingProvider = bindingProvider;
    this.navigationViewsClickControllerProvider = navigationViewsClickControllerProvider;
    this.navigationViewVisibilityControllerProvider = navigationViewVisibilityControllerProvider;
    this.navigationUtilControllerProvider = navigationUtilControllerProvider;
    this.navigationFillDataControllerProvider = navigationFillDataControllerProvider;
    this.navigationNotificationControllerProvider = navigationNotificationControllerProvider;
    this.navigationBottomMenuControllerProvider = navigationBottomMenuControllerProvider;
    this.navigationLoginViewControllerProvider = navigationLoginViewControllerProvider;
    this.navigationTimeCheckViewControllerProvider = navigationTimeCheckViewControllerProvider;
    this.navigationUpdateViewControllerProvider = navigationUpdateViewControllerProvider;
    this.navigateOpenScreenControllerProvider = navigateOpenScreenControllerProvider;
    this.gibManagerProvider = gibManagerProvider;
    this.errorLoggerProvider = errorLoggerProvider;
    this.betslipUnifyingControllerProvider = betslipUnifyingControllerProvider;
    this.pinAndBioAuthorizationBlockControllerProvider = pinAndBioAuthorizationBlockControllerProvider;
    this.bioAuthorizationManagerProvider = bioAuthorizationManagerProvider;
    this.userIdentificationPresenterProvider = userIdentificationPresenterProvider;
    this.networkConnectionCheckerProvider = networkConnectionCheckerProvider;
    this.pushTokenUpdaterProvider = pushTokenUpdaterProvider;
    this.pushServiceProvider = pushServiceProvider;
    this.requestBetslipActiveFreebetsUpdateUseCaseProvider = requestBetslipActiveFreebetsUpdateUseCaseProvider;
    this.betslipActiveFreebetsUpdatingUseCaseProvider = betslipActiveFreebetsUpdatingUseCaseProvider;
    this.observeCudUseCaseProvider = observeCudUseCaseProvider;
    this.globalErrorHandlerProvider = globalErrorHandlerProvider;
  }

  // Static entry point that passes all 25 providers unchanged to the constructor. It returns the
  // injector typed as MembersInjector, so callers depend only on injectMembers and the static
  // inject methods.
  public static MembersInjector<NavigationDrawerActivity> create(
      Provider<INavigationDrawerActivityPresenter> presenterProvider,
      Provider<ActivityNavigationDrawerBinding> bindingProvider,
      Provider<INavigationViewsClickController> navigationViewsClickControllerProvider,
      Provider<INavigationViewVisibilityController> navigationViewVisibilityControllerProvider,
      Provider<INavigationUtilController> navigationUtilControllerProvider,
      Provider<INavigationFillDataController> navigationFillDataControllerProvider,
      Provider<INavigationNotificationController> navigationNotificationControllerProvider,
      Provider<INavigationBottomMenuController> navigationBottomMenuControllerProvider,
      Provider<INavigationLoginViewController> navigationLoginViewControllerProvider,
      Provider<INavigationTimeCheckViewController> navigationTimeCheckViewControllerProvider,
      Provider<INavigationUpdateViewController> navigationUpdateViewControllerProvider,
      Provider<INavigationOpenScreenController> navigateOpenScreenControllerProvider,
      Provider<IGibManager> gibManagerProvider, Provider<IErrorLogger> errorLoggerProvider,
      Provider<BetslipUnifyingController> betslipUnifyingControllerProvider,
      Provider<IPinAndBioAuthorizationController> pinAndBioAuthorizationBlockControllerProvider,
      Provider<IBioAuthorizationManager> bioAuthorizationManagerProvider,
      Provider<IUserIdentificationPresenter> userIdentificationPresenterProvider,
      Provider<NetworkConnectionChecker> networkConnectionCheckerProvider,
      Provider<IPushTokenUpdater> pushTokenUpdaterProvider,
      Provider<IPushNotificationModel> pushServiceProvider,
      Provider<RequestBetslipActiveFreebetsUpdateUseCase> requestBetslipActiveFreebetsUpdateUseCaseProvider,
      Provider<BetslipActiveFreebetsUpdatingUseCase> betslipActiveFreebetsUpdatingUseCaseProvider,
      Provider<ObserveCudUseCase> observeCudUseCaseProvider,
      Provider<GlobalErrorHandler> globalErrorHandlerProvider) {
    // Arguments are positional and must follow the constructor's parameter order exactly. The
    // distinct generic types make a mismatch a compile error rather than a wrong wiring.
    return new NavigationDrawerActivity_MembersInjector(presenterProvider, bindingProvider, navigationViewsClickControllerProvider, navigationViewVisibilityControllerProvider, navigationUtilControllerProvider, navigationFillDataControllerProvider, navigationNotificationControllerProvider, navigationBottomMenuControllerProvider, navigationLoginViewControllerProvider, navigationTimeCheckViewControllerProvider, navigationUpdateViewControllerProvider, navigateOpenScreenControllerProvider, gibManagerProvider, errorLoggerProvider, betslipUnifyingControllerProvider, pinAndBioAuthorizationBlockControllerProvider, bioAuthorizationManagerProvider, userIdentificationPresenterProvider, networkConnectionCheckerProvider, pushTokenUpdaterProvider, pushServiceProvider, requestBetslipActiveFreebetsUpdateUseCaseProvider, betslipActiveFreebetsUpdatingUseCaseProvider, observeCudUseCaseProvider, globalErrorHandlerProvider);
  }

  // For each call, get() runs once per provider, in field order, and each result is written before
  // the next provider is asked. Calling this twice on the same activity overwrites every field
  // with what the providers return the second time; whether that is a new object or the same one
  // depends on how each dependency is bound. If a get() throws, the fields before it stay set and
  // the later fields keep their old values.
  @Override
  public void injectMembers(NavigationDrawerActivity instance) {
    // The presenter and the binding are written first, before any of the navigation controllers.
    injectPresenter(instance, presenterProvider.get());
    injectBinding(instance, bindingProvider.get());
    injectNavigationViewsClickController(instance, navigationViewsClickControllerProvider.get());
    injectNavigationViewVisibilityController(instance, navigationViewVisibilityControllerProvider.get());
    injectNavigationUtilController(instance, navigationUtilControllerProvider.get());
    injectNavigationFillDataController(instance, navigationFillDataControllerProvider.get());
    injectNavigationNotificationController(instance, navigationNotificationControllerProvider.get());
    injectNavigationBottomMenuController(instance, navigationBottomMenuControllerProvider.get());
    injectNavigationLoginViewController(instance, navigationLoginViewControllerProvider.get());
    injectNavigationTimeCheckViewController(instance, navigationTimeCheckViewControllerProvider.get());
    injectNavigationUpdateViewController(instance, navigationUpdateViewControllerProvider.get());
    injectNavigateOpenScreenController(instance, navigateOpenScreenControllerProvider.get());
    injectGibManager(instance, gibManagerProvider.get());
    // Worked case for a failure: if errorLoggerProvider.get() throws here, the 13 fields from
    // presenter through gibManager are already assigned, while errorLogger,
    // betslipUnifyingController and every field after them are left untouched.
    injectErrorLogger(instance, errorLoggerProvider.get());
    injectBetslipUnifyingController(instance, betslipUnifyingControllerProvider.get());
    injectPinAndBioAuthorizationBlockController(instance, pinAndBioAuthorizationBlockControllerProvider.get());
    injectBioAuthorizationManager(instance, bioAuthorizationManagerProvider.get());
    injectUserIdentificationPresenter(instance, userIdentificationPresenterProvider.get());
    injectNetworkConnectionChecker(instance, networkConnectionCheckerProvider.get());
    injectPushTokenUpdater(instance, pushTokenUpdaterProvider.get());
    injectPushService(instance, pushServiceProvider.get());
    injectRequestBetslipActiveFreebetsUpdateUseCase(instance, requestBetslipActiveFreebetsUpdateUseCaseProvider.get());
    injectBetslipActiveFreebetsUpdatingUseCase(instance, betslipActiveFreebetsUpdatingUseCaseProvider.get());
    injectObserveCudUseCase(instance, observeCudUseCaseProvider.get());
    injectGlobalErrorHandler(instance, globalErrorHandlerProvider.get());
  }

  // Plain field write with no null check, so passing null clears the activity's presenter. Being
  // public and static, it lets other code set this one field without the other 24 providers.
  public static void injectPresenter(NavigationDrawerActivity instance,
      INavigationDrawerActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  // Replaces any binding the activity already holds; nothing here checks whether views from an
  // earlier binding are still in use.
  public static void injectBinding(NavigationDrawerActivity instance,
      ActivityNavigationDrawerBinding binding) {
    instance.binding = binding;
  }

  public static void injectNavigationViewsClickController(NavigationDrawerActivity instance,
      INavigationViewsClickController navigationViewsClickController) {
    instance.navigationViewsClickController = navigationViewsClickController;
  }

  public static void injectNavigationViewVisibilityController(NavigationDrawerActivity instance,
      INavigationViewVisibilityController navigationViewVisibilityController) {
    instance.navigationViewVisibilityController = navigationViewVisibilityController;
  }

  public static void injectNavigationUtilController(NavigationDrawerActivity instance,
      INavigationUtilController navigationUtilController) {
    instance.navigationUtilController = navigationUtilController;
  }

  public static void injectNavigationFillDataController(NavigationDrawerActivity instance,
      INavigationFillDataController navigationFillDataController) {
    instance.navigationFillDataController = navigationFillDataController;
  }

  public static void injectNavigationNotificationController(NavigationDrawerActivity instance,
      INavigationNotificationController navigationNotificationController) {
    instance.navigationNotificationController = navigationNotificationController;
  }

  public static void injectNavigationBottomMenuController(NavigationDrawerActivity instance,
      INavigationBottomMenuController navigationBottomMenuController) {
    instance.navigationBottomMenuController = navigationBottomMenuController;
  }

  public static void injectNavigationLoginViewController(NavigationDrawerActivity instance,
      INavigationLoginViewController navigationLoginViewController) {
    instance.navigationLoginViewController = navigationLoginViewController;
  }

  public static void injectNavigationTimeCheckViewController(NavigationDrawerActivity instance,
      INavigationTimeCheckViewController navigationTimeCheckViewController) {
    instance.navigationTimeCheckViewController = navigationTimeCheckViewController;
  }

  public static void injectNavigationUpdateViewController(NavigationDrawerActivity instance,
      INavigationUpdateViewController navigationUpdateViewController) {
    instance.navigationUpdateViewController = navigationUpdateViewController;
  }

  // Keeps the "navigate" spelling used by the provider field and by the activity field it writes.
  public static void injectNavigateOpenScreenController(NavigationDrawerActivity instance,
      INavigationOpenScreenController navigateOpenScreenController) {
    instance.navigateOpenScreenController = navigateOpenScreenController;
  }

  public static void injectGibManager(NavigationDrawerActivity instance, IGibManager gibManager) {
    instance.gibManager = gibManager;
  }

  public static void injectErrorLogger(NavigationDrawerActivity instance, IErrorLogger errorLogger) {
    instance.errorLogger = errorLogger;
  }

  // BetslipUnifyingController is used without an import, so it is declared in this same package.
  public static void injectBetslipUnifyingController(NavigationDrawerActivity instance,
      BetslipUnifyingController betslipUnifyingController) {
    instance.betslipUnifyingController = betslipUnifyingController;
  }

  // The parameter and the activity field are both named pinAndBioAuthorizationBlockController,
  // although the type is IPinAndBioAuthorizationController.
  public static void injectPinAndBioAuthorizationBlockController(NavigationDrawerActivity instance,
      IPinAndBioAuthorizationController pinAndBioAuthorizationBlockController) {
    instance.pinAndBioAuthorizationBlockController = pinAndBioAuthorizationBlockController;
  }

  public static void injectBioAuthorizationManager(NavigationDrawerActivity instance,
      IBioAuthorizationManager bioAuthorizationManager) {
    instance.bioAuthorizationManager = bioAuthorizationManager;
  }

  public static void injectUserIdentificationPresenter(NavigationDrawerActivity instance,
      IUserIdentificationPresenter userIdentificationPresenter) {
    instance.userIdentificationPresenter = userIdentificationPresenter;
  }

  public static void injectNetworkConnectionChecker(NavigationDrawerActivity instance,
      NetworkConnectionChecker networkConnectionChecker) {
    instance.networkConnectionChecker = networkConnectionChecker;
  }

  public static void injectPushTokenUpdater(NavigationDrawerActivity instance,
      IPushTokenUpdater pushTokenUpdater) {
    instance.pushTokenUpdater = pushTokenUpdater;
  }

  // The parameter is named pushService but typed IPushNotificationModel, which matches the
  // activity field it sets.
  public static void injectPushService(NavigationDrawerActivity instance,
      IPushNotificationModel pushService) {
    instance.pushService = pushService;
  }

  // This use case and the one set by the next method are stored in separate fields. injectMembers
  // writes this one first, one step before the other.
  public static void injectRequestBetslipActiveFreebetsUpdateUseCase(
      NavigationDrawerActivity instance,
      RequestBetslipActiveFreebetsUpdateUseCase requestBetslipActiveFreebetsUpdateUseCase) {
    instance.requestBetslipActiveFreebetsUpdateUseCase = requestBetslipActiveFreebetsUpdateUseCase;
  }

  public static void injectBetslipActiveFreebetsUpdatingUseCase(
      NavigationDrawerActivity instance,
      BetslipActiveFreebetsUpdatingUseCase betslipActiveFreebetsUpdatingUseCase) {
    instance.betslipActiveFreebetsUpdatingUseCase = betslipActiveFreebetsUpdatingUseCase;
  }

  public static void injectObserveCudUseCase(NavigationDrawerActivity instance,
      ObserveCudUseCase observeCudUseCase) {
    instance.observeCudUseCase = observeCudUseCase;
  }

  // Last field in the sequence: when injectMembers reaches this call without an exception, all 25
  // fields have been assigned for that call.
  public static void injectGlobalErrorHandler(NavigationDrawerActivity instance,
      GlobalErrorHandler globalErrorHandler) {
    instance.globalErrorHandler = globalErrorHandler;
  }
}
