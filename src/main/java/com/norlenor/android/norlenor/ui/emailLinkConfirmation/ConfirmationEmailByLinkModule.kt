/*
 * Supplies the Dagger bindings for the email-by-link confirmation screen: a model and a presenter,
 * each built as an anonymous object. The presenter builds its own component from this same module,
 * so its model comes from a fresh call to provideModel rather than being passed in. Neither
 * provider is scoped, so each request creates a new object.
 */
package com.norlenor.android.norlenor.ui.emailLinkConfirmation

import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.ConfirmationEmailByLinkResponse
import com.norlenor.android.norlenor.ui.emailLinkConfirmation.mvp.IConfirmEmailByLinkPresenter
import com.norlenor.android.norlenor.ui.emailLinkConfirmation.mvp.IConfirmEmailByLinkView
import com.norlenor.android.norlenor.ui.emailLinkConfirmation.mvp.IConfirmationEmailByLinkModel
import androidx.navigation.NavController
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

@Module
class ConfirmationEmailByLinkModule {

    @Provides
    fun provideModel(): IConfirmationEmailByLinkModel {
        return object : IConfirmationEmailByLinkModel {
            override fun confirmEmail(emailHashCode: String): Observable<BaseResponse<ConfirmationEmailByLinkResponse>> {
                // The returned observable completes at once without emitting, so subscribers
                // receive only onComplete and never a response.
                return Observable.create<BaseResponse<ConfirmationEmailByLinkResponse>> { emit ->
                    emit.onComplete()
                }
            }
        }
    }

    @Provides
    fun providePresenter(): IConfirmEmailByLinkPresenter {
        return object : IConfirmEmailByLinkPresenter {

            override var view: IConfirmEmailByLinkView? = null
            private val dependencyComponent = DaggerPresenterDependencyComponent.builder().build()
            /**
             * This is the generated component for IConfirmationEmailByLinkComponent, whose only
             * module is this one.
             */
            private val screenComponent = DaggerIConfirmationEmailByLinkComponent.builder().build()
            override var model: IConfirmationEmailByLinkModel = screenComponent.model
            /**
             * The getter returns null on every access, so navigation is never available through
             * this presenter.
             */
            override val navigator: NavController?
                get() = null
            override val subscriptions: CompositeDisposable = dependencyComponent.getSubscriptions()

            override fun attachView(view: IConfirmEmailByLinkView) {
            }

            override fun confirmEmail(emailHashCode: String) {

            }

            override fun detachView(view: IConfirmEmailByLinkView) {
            }
        }
    }
}
