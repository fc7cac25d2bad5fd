/*
 * Dagger module that wires the new live bet screen. The optional Android objects passed to the
 * constructor feed only the tutorial controller. SocketRequests.newLiveBet flows into
 * SocketManager and then into NewLiveBetSocketManager, while a service from createService flows
 * into NewLiveBetRestApiManager. The model takes both managers and the presenter takes the model,
 * so Dagger's parameter resolution fixes that order of construction. No binding is scoped, so
 * every request builds new instances.
 */
package com.norlenor.android.norlenor.ui.newLive

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.norlenor.android.norlenor.base.utils.tutorialController.ITutorialController
import com.norlenor.android.norlenor.network.createService
import com.norlenor.android.norlenor.network.services.NewLiveBetRestApiService
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.ILiveBetSocketManager
import com.norlenor.android.norlenor.ui.newLive.managers.INewLiveBetRestApiManager
import com.norlenor.android.norlenor.ui.newLive.managers.NewLiveBetRestApiManager
import com.norlenor.android.norlenor.ui.newLive.managers.NewLiveBetSocketManager
import com.norlenor.android.norlenor.ui.newLive.mvp.INewLiveBetEventsPresenter
import com.norlenor.android.norlenor.ui.newLive.mvp.INewsLiveBetEventsModel
import com.norlenor.android.norlenor.ui.newLive.mvp.NewLiveBetEventsModel
import com.norlenor.android.norlenor.ui.newLive.mvp.NewLiveBetEventsPresenter
import com.norlenor.android.norlenor.ui.newLive.tutorial.NewLiveTutorialImpl
import com.norlenor.android.norlenor.ui.socket.ISocketManager
import com.norlenor.android.norlenor.ui.socket.SocketManager
import com.norlenor.android.norlenor.ui.socket.SocketRequests

import dagger.Module
import dagger.Provides

@Module
class NewLiveBetScreenModule(
    private val context: Context? = null,
    private val activity: FragmentActivity? = null,
    private val viewGroup: ViewGroup? = null
) {

    @Provides
    fun provideContext() = context

    @Provides
    fun provideViewGroup() = viewGroup

    @Provides
    fun provideActivity() = activity

    @Provides
    fun provideTutorialController(
        context: Context?,
        activity: FragmentActivity?,
        viewGroup: ViewGroup?
    ): ITutorialController? {
        // Example: a module built with only a context and an activity yields null here, because
        // the view group is also required.
        return if (activity != null && context != null && viewGroup != null) {
            NewLiveTutorialImpl(
                context,
                activity,
                viewGroup
            )
        } else null
    }

    /**
     * Selects the newLiveBet request set as the one given to the socket manager below.
     */
    @Provides
    fun provideSocketRequests() = SocketRequests.newLiveBet

    @Provides
    internal fun provideSocketManager(socketRequests: SocketRequests): ISocketManager {
        return SocketManager(socketRequests)
    }

    @Provides
    internal fun getLiveBetSocketManager(socketManager: ISocketManager): ILiveBetSocketManager {
        return NewLiveBetSocketManager(socketManager)
    }

    @Provides
    fun getRestApiService(): NewLiveBetRestApiService {
        // createService builds the NewLiveBetRestApiService implementation from its interface
        // class.
        return createService(NewLiveBetRestApiService::class.java)
    }

    @Provides
    internal fun getRestApiManager(service: NewLiveBetRestApiService): INewLiveBetRestApiManager {
        return NewLiveBetRestApiManager(service)
    }

    @Provides
    internal fun provideModel(
        apiManager: INewLiveBetRestApiManager,
        socketManager: ILiveBetSocketManager
    ): INewsLiveBetEventsModel {
        return NewLiveBetEventsModel(apiManager, socketManager)
    }

    @Provides
    internal fun providePresenter(model: INewsLiveBetEventsModel): INewLiveBetEventsPresenter {
        return NewLiveBetEventsPresenter(model)
    }

}
