/*
 * Declares the Dagger bindings for the navigation drawer activity's graph. Each binding maps an
 * implementation class to the interface or supertype its consumers request; the bound types are
 * controllers, MVP models and presenters, helpers and the activity itself. Bindings marked
 * @ActivityScope are cached once per activity component and shared by every injection point inside
 * it, while unmarked bindings add no caching of their own. The activity is exposed both as
 * FragmentActivity and as a qualified Context, and one generic navigation manager is bound for
 * Bundle arguments. Nothing here runs at call time: Dagger reads these declarations when it
 * generates the component.
 */
package com.norlenor.android.norlenor.ui.navigationScreen

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.norlenor.android.norlenor.base.navigation.BundleNavigationManager
import com.norlenor.android.norlenor.base.navigation.INavigationManager
import com.norlenor.android.norlenor.base.utils.networkUtil.UrlManager
import com.norlenor.android.norlenor.base.utils.networkUtil.UrlManagerImpl
import com.norlenor.android.norlenor.di.activity.ActivityScope
import com.norlenor.android.norlenor.ui.information.IUserEmailStatusesController
import com.norlenor.android.norlenor.ui.information.IUserIdentificationStatusesController
import com.norlenor.android.norlenor.ui.information.UserEmailStatusControllerImpl
import com.norlenor.android.norlenor.ui.information.UserIdentificationControllerImpl
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.INavigationFillDataController
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.INavigationNotificationController
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.INavigationOpenScreenController
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.NavigationFillDataControllerImpl
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.NavigationNotificationControllerImpl
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.NavigationOpenScreenControllerImpl
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.bottomMenuController.INavigationBottomMenuController
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.bottomMenuController.INavigationColorBottomMenuController
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.bottomMenuController.INavigationFavouriteController
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.bottomMenuController.NavigationBottomMenuControllerImpl
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.bottomMenuController.NavigationFavouriteControllerImpl
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.bottomMenuController.NavigationHideBottomEventControllerImpl
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.INavigationLogOutController
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.INavigationViewsClickController
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.NavigationLogOutControllerImpl
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.NavigationViewsClickControllerImpl
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.analitics.BottomMenuAnalyticsManagerImpl
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.analitics.BottomMenuAnalyticsMapperImpl
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.analitics.IBottomMenuAnalyticsManager
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.clickController.analitics.IBottomMenuAnalyticsMapper
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.INavigationLoginViewController
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.INavigationTimeCheckViewController
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.INavigationUpdateViewController
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.NavigationLoginViewControllerImpl
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.NavigationTimeCheckViewControllerImpl
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.navigationViews.NavigationUpdateViewControllerImpl
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.pinandbioauthorizationblock.IPinAndBioAuthorizationController
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.pinandbioauthorizationblock.PinAndBioAuthorizationControllerImpl
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.pinandbioauthorizationblock.events.IPinAndBioEventsTracker
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.pinandbioauthorizationblock.events.PinAndBioEventsTrackerImpl
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController.INavigationErrorController
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController.INavigationLocaleController
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController.INavigationSocketController
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController.INavigationUtilController
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController.NavigationErrorControllerImpl
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController.NavigationLocaleControllerImpl
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController.NavigationSocketControllerImpl
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.utilController.NavigationUtilControllerImpl
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController.INavigationBalanceController
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController.INavigationUserIdentVisibilityController
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController.INavigationViewVisibilityController
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController.NavigationBalanceControllerImpl
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController.NavigationUserIdentVisibilityControllerImpl
import com.norlenor.android.norlenor.ui.navigationScreen.controllers.visibilityController.NavigationViewVisibilityControllerImpl
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.INavigationDrawerActivityModel
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.INavigationDrawerActivityPresenter
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.ITimeCheckFragmentModel
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.ITimeCheckFragmentPresenter
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.NavigationDrawerActivityModel
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.NavigationDrawerActivityPresenter
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentModel
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentPresenter

import dagger.Binds
import dagger.Module

@Module
interface NavigationDrawerActivityModuleBinds {
    /**
     * Activity-scoped: the first request creates the controller, and every later request within
     * the same activity component receives that same object, so any state it keeps is shared by
     * all of its users.
     */
    @Binds
    @ActivityScope
    fun bindsNavigationOpenScreenController(controller: NavigationOpenScreenControllerImpl): INavigationOpenScreenController

    @Binds
    @ActivityScope
    fun bindsNavigationFillDataController(controller: NavigationFillDataControllerImpl): INavigationFillDataController

    /**
     * Scoped like the two above, so the notification controller is one object per activity
     * component.
     */
    @Binds
    @ActivityScope
    fun bindsNavigationNotificationController(controller: NavigationNotificationControllerImpl): INavigationNotificationController

    /**
     * Unscoped: this binding caches nothing, and each injection gets whatever
     * NavigationLogOutControllerImpl's own binding yields, which is a fresh object per request if
     * that class has no scope.
     */
    @Binds
    fun bindsNavigationLogOutController(controller: NavigationLogOutControllerImpl): INavigationLogOutController

    /**
     * The click, locale, socket, error and util bindings that follow share the unscoped rule
     * above; two consumers asking for the same interface are not promised the same instance.
     */
    @Binds
    fun bindsNavigationViewsClickController(controller: NavigationViewsClickControllerImpl): INavigationViewsClickController

    @Binds
    fun bindsNavigationLocaleController(controller: NavigationLocaleControllerImpl): INavigationLocaleController

    @Binds
    fun bindsNavigationSocketController(controller: NavigationSocketControllerImpl): INavigationSocketController

    @Binds
    fun bindsNavigationErrorController(controller: NavigationErrorControllerImpl): INavigationErrorController

    @Binds
    fun bindsNavigationUtilController(controller: NavigationUtilControllerImpl): INavigationUtilController

    /**
     * INavigationBottomMenuController and INavigationColorBottomMenuController are separate keys,
     * so requesting one never yields the other's implementation.
     */
    @Binds
    fun bindsNavigationBottomMenuController(controller: NavigationBottomMenuControllerImpl): INavigationBottomMenuController

    @Binds
    fun bindsNavigationFavouriteController(controller: NavigationFavouriteControllerImpl): INavigationFavouriteController

    /**
     * Unscoped, so the user identification visibility state is not shared through this binding
     * between consumers.
     */
    @Binds
    fun bindsNavigationUserIdentVisibilityController(controller: NavigationUserIdentVisibilityControllerImpl): INavigationUserIdentVisibilityController

    @Binds
    fun bindsNavigationBalanceController(controller: NavigationBalanceControllerImpl): INavigationBalanceController

    /**
     * Scoped, so every view that asks for visibility control in one activity talks to the same
     * controller.
     */
    @Binds
    @ActivityScope
    fun bindsNavigationViewVisibilityController(controller: NavigationViewVisibilityControllerImpl): INavigationViewVisibilityController

    /**
     * Only the time check view controller is scoped here; the time check model and presenter bound
     * further down are not.
     */
    @Binds
    @ActivityScope
    fun bindsNavigationTimeCheckViewController(controller: NavigationTimeCheckViewControllerImpl): INavigationTimeCheckViewController

    /**
     * Dagger keys the binding by its return type and ignores the method name, so consumers get
     * NavigationHideBottomEventControllerImpl by requesting INavigationColorBottomMenuController.
     */
    @Binds
    @ActivityScope
    fun bindsNavigationHideBottomEventController(controller: NavigationHideBottomEventControllerImpl): INavigationColorBottomMenuController

    /**
     * Scoped so that the login view state is one object per activity component.
     */
    @Binds
    @ActivityScope
    fun bindsNavigationLoginViewController(controller: NavigationLoginViewControllerImpl): INavigationLoginViewController

    @Binds
    @ActivityScope
    fun bindsNavigationUpdateViewController(controller: NavigationUpdateViewControllerImpl): INavigationUpdateViewController

    /**
     * This requires NavigationDrawerActivity itself to be available in the graph; any request for
     * FragmentActivity then resolves to that activity.
     */
    @Binds
    @ActivityScope
    fun bindsFragmentActivity(activity: NavigationDrawerActivity): FragmentActivity

    @Binds
    @ActivityScope
    @ActivityContext
    fun bindsActivityContext(activity: NavigationDrawerActivity): Context

    /**
     * Time check model and presenter are unscoped, so each injection point may get its own pair.
     */
    @Binds
    fun bindsTimeCheckModel(model: TimeCheckFragmentModel): ITimeCheckFragmentModel

    @Binds
    fun bindsTimeCheckPresenter(presenter: TimeCheckFragmentPresenter):ITimeCheckFragmentPresenter

    /**
     * The activity's MVP model and presenter are unscoped as well; sharing them depends on how
     * their implementation classes are bound.
     */
    @Binds
    fun bindNavigationDrawerActivityModel(model: NavigationDrawerActivityModel): INavigationDrawerActivityModel

    @Binds
    fun bindNavigationDrawerActivityPresenter(presenter: NavigationDrawerActivityPresenter): INavigationDrawerActivityPresenter

    /**
     * The key is the full generic type, so a consumer must request INavigationManager<Bundle>
     * exactly; a request with another type argument does not match.
     */
    @Binds
    @ActivityScope
    fun bindsBundleNavigationManager(manager : BundleNavigationManager) : INavigationManager<Bundle>

    /**
     * Unscoped binding of UrlManager to UrlManagerImpl.
     */
    @Binds
    fun bindUrlManager(networkUtilImpl: UrlManagerImpl): UrlManager

    /**
     * User identification and email status controllers come from the information package but are
     * bound in this activity graph, unscoped.
     */
    @Binds
    fun bindUserIdentificationStatusesController(
        controllerImpl: UserIdentificationControllerImpl
    ): IUserIdentificationStatusesController

    /**
     * The events tracker and the pin-and-bio authorization controller are separate unscoped
     * bindings.
     */
    @Binds
    fun bindPinAndBioEventsTracker(
        eventsTracker: PinAndBioEventsTrackerImpl
    ): IPinAndBioEventsTracker

    @Binds
    fun bindPinAndBioAuthorizationBlockController(
        controller: PinAndBioAuthorizationControllerImpl
    ): IPinAndBioAuthorizationController

    @Binds
    fun bindUserEmailStatusesController(
        controllerImpl: UserEmailStatusControllerImpl
    ): IUserEmailStatusesController

    /**
     * The analytics manager and mapper for the bottom menu are bound independently, so either
     * implementation can be swapped without touching the other.
     */
    @Binds
    fun bindBottomMenuAnalyticsManager(
        manager: BottomMenuAnalyticsManagerImpl
    ): IBottomMenuAnalyticsManager

    @Binds
    fun bindBottomMenuAnalyticsMapper(
        mapper: BottomMenuAnalyticsMapperImpl
    ): IBottomMenuAnalyticsMapper
}
