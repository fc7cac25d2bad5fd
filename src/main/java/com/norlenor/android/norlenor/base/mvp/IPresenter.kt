/*
 * Defines the presenter side of the MVP contract: a nullable view, a model, a CompositeDisposable,
 * and a set of Retrofit calls to cancel. checkError maps known server and network throwables to
 * global error screens or toasts and returns whether the caller should go on handling the error.
 * unsubscribeOnDestroy and cancelOnDestroy register work that onDestroyView later disposes or
 * cancels, just before it calls the model's onDestroy. attachView and detachView are left to
 * implementers.
 */
package com.norlenor.android.norlenor.base.mvp

import androidx.navigation.NavController
import com.norlenor.android.norlenor.network.AppErrorsData
import com.norlenor.android.norlenor.network.NetworkDisconnectedError
import com.norlenor.android.norlenor.network.OldApplicationVersionError
import com.norlenor.android.norlenor.network.Server566GlobalError
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.net.ConnectException
import java.net.UnknownHostException
import retrofit2.Call

interface IPresenter<View, Model: IModel> {

    /**
     * Disposables registered through unsubscribeOnDestroy live here until onDestroyView clears
     * them.
     */
    val subscriptions: CompositeDisposable

    /** Calls in flight that the presenter may cancel; presenters without one get an empty set. */
    val requestQueue: HashSet<Call<*>> get() = HashSet()

    var model: Model

    /**
     * Set to null in onDestroyView, so callers must handle a missing view after teardown.
     */
    var view: View?

    val navigator: NavController?

    fun attachView(view: View)


    fun detachView(view: View)

    /**
     * Returns true or false as follows. For a 566 or 600 error it shows the global error screen
     * and returns checkNotOnlyNetwork. For a network failure it may toast and returns
     * needToProcessNetworkError. It returns false for anything else. Example: a ConnectException
     * with default flags toasts CONNECT_ERROR and returns true, but returns false if
     * needToProcessNetworkError is false.
     */
    fun checkError(
        throwable: Throwable,
        needToProcessNetworkError: Boolean = true,
        checkNotOnlyNetwork: Boolean = true,
        needToShowNetworkNotification: Boolean = true
    ): Boolean{
        // A fresh AppErrorsData with code "-1" is built on each call, and the branches overwrite
        // its code.
        val defaultData = getDefaultErrorData()
        when(throwable){
            is Server566GlobalError ->{
                defaultData.errorCode = "566"
                defaultData.msgServerMessage = throwable.serverMessage
                // If the activity holder or its referent is null, nothing is shown, but the method
                // still returns checkNotOnlyNetwork.
                NavigationDrawerActivity.activity?.get()?.showGlobalError(defaultData)
            }
            is OldApplicationVersionError ->{
                defaultData.errorCode = "600"
                defaultData.msgServerMessage = throwable.serverMessage
                NavigationDrawerActivity.activity?.get()?.showGlobalError(defaultData)
            }
            is NetworkDisconnectedError ->{
                // OK_STATE deliberately shows nothing, while the other states pick a toast
                // matching the offline code set in IModel.
                when(throwable.codeOfError){
                    is NetworkConnectionStates.OK_STATE -> {
                    }
                    is NetworkConnectionStates.ANY_NETWORK_ERROR_STATE -> {
                        if (needToShowNetworkNotification)
                            NotificationToast.showNetworkDisconnected()
                    }
                    is NetworkConnectionStates.EMPTY_CONTEXT_STATE -> {
                        if (needToShowNetworkNotification)
                            NotificationToast.showNetworkConnectionProblem(
                                NetworkCodesOfStates.EMPTY_CONTEXT
                            )
                    }
                    is NetworkConnectionStates.NETWORK_BLOCKED_STATE -> {
                        if (needToShowNetworkNotification)
                            NotificationToast.showNetworkConnectionProblem(
                                NetworkCodesOfStates.BLOCKED_CONNECTION_FROM_SYSTEM
                            )
                    }
                }
                defaultData.errorCode = "-100"
                return needToProcessNetworkError
            }
            is UnknownHostException ->{
                if (needToShowNetworkNotification)
                    NotificationToast.showNetworkConnectionProblem(NetworkCodesOfStates.UNKNOWN_HOST)
                defaultData.errorCode = "-100"
                return needToProcessNetworkError
            }
            is ConnectException ->{
                if (needToShowNetworkNotification)
                    NotificationToast.showNetworkConnectionProblem(NetworkCodesOfStates.CONNECT_ERROR)
                defaultData.errorCode = "-100"
                return needToProcessNetworkError
            }
            else -> {
                return false
            }
        }
        return checkNotOnlyNetwork
    }

    /**
     * A null code becomes "-1", while a null message stays null.
     */
    fun getDefaultErrorData(
        newErrorCode: String? = null,
        newErrorMessage: String? = null
    ):AppErrorsData{
        val data = AppErrorsData()
        data.errorCode = newErrorCode ?: "-1"
        data.msgServerMessage = newErrorMessage
        return data
    }

    /**
     * Disposables added here are disposed together when onDestroyView clears the composite.
     */
    fun unsubscribeOnDestroy(disposable: Disposable){
        subscriptions.add(disposable)
    }

    /** Drops a finished call from requestQueue. */
    fun removeRequest(call: Call<*>){
        requestQueue.remove(call)
    }

    /** Adds the call to requestQueue, whose calls onDestroyView cancels. */
    fun cancelOnDestroy(call: Call<*>){
        requestQueue.add(call)
    }

    /**
     * The view reference is cleared first, then subscriptions are disposed, every queued call is
     * cancelled, the set is emptied, and finally the model is told to clean up. clear() leaves the
     * composite reusable if the view is attached again.
     */
    fun onDestroyView(){
        view = null
        subscriptions.clear()
        requestQueue.forEach { it.cancel() }
        requestQueue.clear()
        model.onDestroy()
    }

}
