/*
 * Drives promo-code activation for the attached view. It shows loading, asks the model for the
 * result, observes it on the Android main thread and hides loading on both outcomes. A response
 * with code 1 is tracked and reported as success. Any other response, including one with null
 * data, is parsed as an error container for a message and a block time. Stream errors go to
 * checkError first and reach the view only when that returns false.
 */
package com.norlenor.android.norlenor.ui.promocodes.implementation

import androidx.navigation.NavController

import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import com.norlenor.android.norlenor.base.utils.ifBlankThen
import com.norlenor.android.norlenor.base.utils.jsonparsers.JsonElementErrorParserWithType
import com.norlenor.android.norlenor.dataClasses.promocodes.PromoCodesParsedErrorJsonElementContainer
import com.norlenor.android.norlenor.network.responses.PromoCodesResponse
import com.norlenor.android.norlenor.ui.promocodes.base.IPromoCodesModel
import com.norlenor.android.norlenor.ui.promocodes.base.IPromoCodesPresenter
import com.norlenor.android.norlenor.ui.promocodes.base.IPromoCodesView
import com.norlenor.android.norlenor.ui.promocodes.events.PromoCodesEventTracker
import com.google.gson.reflect.TypeToken

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class PromoCodesPresenterImplementation @Inject constructor(
    override var model: IPromoCodesModel,
    override val subscriptions: CompositeDisposable,
    private val jsonErrorParserWithType: JsonElementErrorParserWithType<PromoCodesParsedErrorJsonElementContainer>,
    private val promoCodesEventTracker: PromoCodesEventTracker
) : IPromoCodesPresenter {
    /**
     * Set by attachView and nulled by detachView; every callback goes through ?. so results that
     * arrive while no view is attached are dropped.
     */
    override var view: IPromoCodesView? = null
    private val successCode = 1
    private val blockCode = "7701"
    private val defaultBlockTime = 60
    /**
     * TypeToken keeps the generic container type available at runtime so the parser knows what to
     * build.
     */
    private val parserErrorType = object : TypeToken<PromoCodesParsedErrorJsonElementContainer>() {}.type

    override fun activatePromoCode(promoCode: String?) {
        view?.showLoading()

        subscriptions.add(
            model.activatePromoCode(promoCode).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { response ->
                    view?.hideLoading()
                    // Null data, or any code other than 1, takes the failure path.
                    if (response.data?.code == successCode) {
                        promoCodesEventTracker.onActivationSuccess(promoCode)
                        onActivationSuccess(response)
                    } else
                        onActivationFail(response)
                }, {
                    view?.hideLoading()
                    if (!checkError(it)) {
                        view?.onPromoCodeActivationFail(it.message, null)
                    }
                }
            )
        )
    }

    override fun attachView(view: IPromoCodesView) {
        this.view = view
    }

    override fun detachView(view: IPromoCodesView) {
        // Only the same view instance is released, so a late detach from an old view keeps a newer
        // one attached. Subscriptions are cleared in every case, which cancels pending
        // activations, and clear() leaves the CompositeDisposable reusable.
        if (this.view == view) {
            this.view = null
        }
        subscriptions.clear()
    }

    override val navigator: NavController?
        get() = view?.getNavigationParent()

    private fun onActivationSuccess(response: BaseResponse<PromoCodesResponse>) =
        view?.onPromoCodeActivationSuccess(response.data?.msgServerMessage, response.data?.promoCode)

    private fun onActivationFail(response: BaseResponse<PromoCodesResponse>) {
        // Because this is let rather than ?.let, the block runs even when error is null, and the
        // parser receives that null.
        response.data?.error.let {
            val jsonErrorContainer = jsonErrorParserWithType.parseJsonElementErrorWithType(it, parserErrorType)
            //Время блока
            var value = jsonErrorContainer?.timeoutValue
            //Код обрабатываемой ошибки
            val errorCode = jsonErrorContainer?.code

            // Сообщение в результате неуспешной инициализации промокода
            val errorMsg = jsonErrorContainer?.msg

            // Сервис при неуспешной инициализации промокода присылает время блока.
            // Если время не пришло, то принудительно ассайним значение по умолчанию
            if (errorCode == blockCode && value == null) value = defaultBlockTime

            // Example: errorCode "7701" with no timeoutValue sends 60, while any other code with
            // no timeoutValue sends null. errorMsg is passed through ifBlankThen together with the
            // response's msgServerMessage.
            view?.onPromoCodeActivationFail(errorMsg.ifBlankThen(response.data?.msgServerMessage), value)
        }
    }
}
