/*
 * Supplies the Dagger bindings for NavigationDrawerActivity and pulls in the binds, betslip,
 * search analytics and push notification modules. Providers without a scope run again for every
 * injection point. The two ActivityScope ones, the view binding and the AppCompatActivity, are
 * created once per component. The activity is exposed as a NavController source, as
 * AppCompatActivity and as a weak reference. The presenter is assembled from a model wrapping a
 * network service created here.
 */
package com.norlenor.android.norlenor.ui.navigationScreen

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController

import bc.core.api.network.domain.storage.KMPGlobalErrorStorage
import bc.core.network.KMPNetworkDependenciesFactoryImpl

import com.tortavan.modules.celebrity.networkapi.data.TokenExpiredAction
import com.norlenor.android.norlenor.base.push.di.PushNotificationDiModule
import com.norlenor.android.norlenor.databinding.ActivityNavigationDrawerBinding
import com.norlenor.android.norlenor.di.activity.ActivityScope
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.TokenExpiredActionImpl
import com.norlenor.android.norlenor.network.services.CheckActiveEventsRestApiService
import com.norlenor.android.norlenor.ui.betslip.di.BaseBetslipModule
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.NavigationDrawerActivityModel
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.NavigationDrawerActivityPresenter
import com.norlenor.android.norlenor.ui.search.analytics.SearchAnalyticsBaseModule

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

import java.lang.ref.WeakReference

@Module(includes = [NavigationDrawerActivityModuleBinds::class, BaseBetslipModule::class, SearchAnalyticsBaseModule::class, PushNotificationDiModule::class])
class NavigationDrawerActivityModule {

    /**
     * Unscoped, so navigatorController is read each time injection asks for a NavController, not
     * once.
     */
    @Provides
    fun provideNavController(navigationDrawerActivity: NavigationDrawerActivity): NavController{
        return navigationDrawerActivity.navigatorController
    }

    /**
     * ActivityScope keeps one inflated binding per component, so the activity and anything else
     * injected share the same views instead of separate inflations.
     */
    @ActivityScope
    @Provides
    fun provideNavigationDrawerActivityBinding(navigationDrawerActivity: NavigationDrawerActivity): ActivityNavigationDrawerBinding{
        return ActivityNavigationDrawerBinding.inflate(navigationDrawerActivity.layoutInflater)
    }

    @ActivityScope
    @Provides
    fun provideActivity(navigationDrawerActivity: NavigationDrawerActivity): AppCompatActivity{
        return navigationDrawerActivity
    }

    /**
     * Wraps the scoped activity in a new WeakReference on each request; holders of it don't keep
     * the activity alive.
     */
    @Provides
    fun provideWeakReferenceActivity(activity: AppCompatActivity): WeakReference<AppCompatActivity>{
        return WeakReference(activity)
    }

    /**
     * Each request constructs a new presenter, which through the unscoped providers below also
     * gets a new model and service.
     */
    @Provides
    fun provideNavigationDrawerActivityPresenter(
            model: NavigationDrawerActivityModel,
            subscriptions: CompositeDisposable
    ): NavigationDrawerActivityPresenter {
        return NavigationDrawerActivityPresenter(model, subscriptions)
    }

    @Provides
    fun provideNavigationDrawerActivityModel(checkActiveEventsRestApiService: CheckActiveEventsRestApiService): NavigationDrawerActivityModel{
        return NavigationDrawerActivityModel(checkActiveEventsRestApiService)
    }

    /**
     * Each call creates a new service through the createService extension on the interface's
     * Class.
     */
    @Provides
    fun provideCheckActiveEventsRestApiService(): CheckActiveEventsRestApiService{
        return CheckActiveEventsRestApiService::class.java.createService()
    }

    @Provides
    fun provideActivityContext(@ActivityContext context: Context): WeakReference<Context> {
        return WeakReference(context)
    }

    @Provides
    fun provideGlobalErrorHandler(): KMPGlobalErrorStorage {
        // A new KMPNetworkDependenciesFactoryImpl is created on every request, and only its global
        // error storage is returned.
        return KMPNetworkDependenciesFactoryImpl().kmpNetworkDependencies.kMPGlobalErrorStorage
    }

    @Provides
    fun provideTokenExpiredAction(): TokenExpiredAction {
        // Exposes a new TokenExpiredActionImpl per request as the TokenExpiredAction interface.
        return TokenExpiredActionImpl()
    }
}
