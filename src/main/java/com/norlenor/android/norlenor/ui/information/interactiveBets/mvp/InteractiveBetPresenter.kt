package com.norlenor.android.norlenor.ui.information.interactiveBets.mvp

import androidx.navigation.NavController
import com.norlenor.android.norlenor.base.mvp.DaggerPresenterDependencyComponent
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.network.response.InteractiveBetInTsupis
import com.norlenor.android.norlenor.network.response.InteractiveBetsResponse
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Класс интерактивных ставок представлений
 *
 * @property view - view представлений интерактивных ставок
 */
class InteractiveBetPresenter @Inject constructor() : IInteractiveBetPresenter {
    override var view: IInteractiveBetView? = null
    private val dependencyComponent = DaggerPresenterDependencyComponent.builder()
        .build()
    private val screenComponent = DaggerIInteractiveBetComponent.builder()
        .build()
    override val subscriptions = dependencyComponent.subscriptions
    override var model: IInteractiveBetModel = screenComponent.getModel()
    override val navigator: NavController?
        get() = view?.getNavigationParent()

    /**
     * Cache of loaded pages keyed by page number; it lives as long as the presenter and is never
     * cleared, so only a refresh replaces an entry.
     */
    private val pages: HashMap<Int, BaseResponse<InteractiveBetsResponse>> = hashMapOf()

    /**
     * Метод получения списка интерактивных ставок из сервера
     */
    override fun getInteractiveBet(page: Int, isRefresh: Boolean) {
        view?.showLoadingDialog()
        subscriptions.add(
            (if (pages[page] != null && !isRefresh)
                // Страница уже загружена — отдаём её из кэша
                Observable.create<BaseResponse<InteractiveBetsResponse>> {
                    it.onNext(pages[page]!!)
                    it.onComplete()
                }
            else
                model.getInteractiveBet(page))
                .doAfterTerminate {
                    view?.dismissLoadingDialog()
                }
                .subscribe({
                    // A successful response is stored even when it came from the cache, which just
                    // rewrites the same entry.
                    pages[page] = it
                    view?.interactiveBetUploaded(pages[page]?.data)
                }, {
                    checkError(it)
                    view?.interactiveBetUploadedFailed()
                    it.printStackTrace()
                })
        )
    }

    /**
     * Метод отмены интерактивной ставки путём обращения к серверу
     * @param id - идентификатор интерактивной ставки
     * @param startCanceling - метод, который вызывается при обращении к серверу
     * @param parseInteractiveBetCancelResponse - метод обработки ответа от сервера
     */
    override fun interactiveBetCancel(
        id: Int,
        startCanceling: () -> Unit,
        parseInteractiveBetCancelResponse: (cancelStatus: Int) -> Unit
    ) {
        // Called before the request is subscribed, so the caller can update its UI before any
        // response arrives.
        startCanceling()
        subscriptions.add(
            model.interactiveBetCancel(id)
                .doAfterTerminate {
                }
                .subscribe({
                    // ok is nullable; null is treated the same as false and falls through to
                    // status 3.
                    if (it.ok == true) {
                        // Status 3 is used when the server reports ok but sends no data, so the
                        // callback always receives a status code.
                        val statusCode = it.data?.status ?: 3
                        parseInteractiveBetCancelResponse(statusCode)
                    } else {
                        parseInteractiveBetCancelResponse(3) // Статус 3 — значение по умолчанию при неудачном ответе
                    }
                }, {
                    checkError(it)
                    parseInteractiveBetCancelResponse(3) // Статус 3 — значение по умолчанию при ошибке
                })
        )
    }

    /**
     * Метод запроса ссылки платёжного провайдера для интерактивной ставки
     * @param id - идентификатор интерактивной ставки
     */
    override fun inPaymentsProvider(id: Int) {
        view?.showPaymentsProviderLoading()
        subscriptions.add(model.inPaymentsProvider(id)
            .doAfterTerminate {
                view?.dismissLoadingDialog()
            }
            .subscribe({
                // Success needs a non-empty url; a null data field or null url counts as length 0
                // and goes to the failure branch.
                if (it.data?.url?.length ?: 0 > 0) {
                    view?.paymentsProviderSuccess((it.data as InteractiveBetInTsupis).url.orEmpty())
                } else {
                    view?.paymentsProviderFailed()
                }
            }, {
                checkError(it)
                view?.paymentsProviderFailed()
                it.printStackTrace()
            }))
    }

    override fun openFilterDialog() {}

    /**
     * Метод, подключающий view интерактивных ставок
     * @param view - view интерактивных ставок
     */
    override fun attachView(view: IInteractiveBetView) {
        this.view = view
    }

    /**
     * Метод, отключающий view интерактивных ставок
     * @param view - view интерактивных ставок
     */
    override fun detachView(view: IInteractiveBetView) {
        // The view is cleared only if the one detaching is the attached one, so a late detach from
        // an old view won't drop a newer view.
        if (this.view?.equals(view) == true) {
            this.view = null
        }
        // Subscriptions are cleared on every detach, cancelling pending requests even if another
        // view is attached.
        subscriptions.clear()
    }
}
