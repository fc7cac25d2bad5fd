/*
 * Places a fast bet from the current store state and reports the outcome back to the store.
 * makeBet reads state through the executor, builds a BasketMakeBetRequestModel and freezes the
 * displayed coefficient. It then sends the request through BasketRepository and routes any failure
 * or error result to MakeBetErrorSharedDelegate. A success result leads to analytics plus store
 * messages. FastBetRepository's in-progress flag is set true before the request and reset to false
 * on each exit after it: cancellation, thrown failure and returned result.
 */
package com.tortavan.modules.features.fastbet.bl.delegates.shared

import com.tortavan.modules.celebrity.diapi.ComponentScope
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.features.api.basket.data.BasketRepository
import com.tortavan.modules.features.api.basket.model.BasketChangeRateType
import com.tortavan.modules.features.api.basket.model.BasketMakeBetRequestModel
import com.tortavan.modules.features.api.basket.model.BasketMakeBetResultModel
import com.tortavan.modules.features.api.events.model.BetCompositeId
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStoreFactory.Message
import com.tortavan.modules.features.fastbet.bl.analytics.MakeFastBetScreenAnalyticsEvent
import com.tortavan.modules.features.fastbet.bl.model.CoefficientChangedType
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetFrozenCoefficientModel
import com.tortavan.modules.features.fastbet.data.FastBetRepository
import com.tortavan.modules.features.fastbet.data.model.FastBetChangeRate
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

@ComponentScope
class MakeBetSharedDelegate @Inject constructor(
    private val basketRepository: BasketRepository,
    private val errorDelegate: MakeBetErrorSharedDelegate,
    private val fastBetRepository: FastBetRepository,
    private val analyticsSharedDelegate: AnalyticsRepositorySharedDelegate,
    private val freezeCoefficientUpdateSharedDelegate: FreezeCoefficientUpdateSharedDelegate
) {

    /**
     * Stays quiet when symb, settings or the rate-change setting is missing: it returns before any
     * message is dispatched or flag is set.
     */
    suspend fun makeBet(
        executor: DelegationSuspendExecutor<MakeFastBetStore.Intent, *, MakeFastBetStore.State, Message, MakeFastBetStore.Label>,
        scope: CoroutineScope
    ) {
        with(executor.state()) {
            val botInfoModel = data.betInfoModel
            val symb = data.symb
            val settingModel = data.settings
            val changeRateSetting = settingModel?.rateChange
            // When the state has no bet info, the id is built from the screen arguments: basket
            // item event id, idPos and lvt.
            val betCompositeId = botInfoModel?.betInfo?.compositeId ?: BetCompositeId(
                eventId = arguments.basketItemId.eventId,
                ps = arguments.idPos,
                lvt = arguments.lvt
            )
            // May be null; it is sent as the request coefficient and reused below as a fallback.
            val betValue = getCoefficient(this)

            // The guard runs before any side effect, so an early return leaves the in-progress
            // flag and the error timer untouched.
            if (symb == null || settingModel == null || changeRateSetting == null) return

            executor.dispatch(Message.MakeBetInProgress)
            fastBetRepository.setFastBetInProgress(true)

            errorDelegate.cancelTimer()

            val requestModel = BasketMakeBetRequestModel(
                compositeId = betCompositeId,
                coefficient = betValue,
                isLive = arguments.isLive,
                symb = symb,
                changeRateType = mapToBasketRateChange(changeRateSetting),
                unCombinableOutcome = arguments.unCombinableOutcome
            )

            // Called with a null new coefficient, after the request is built and before it is
            // sent.
            freezeCoefficientUpdateSharedDelegate.freezeCoefficientUpdate(
                request = requestModel,
                executor = executor,
                newCoefficient = null
            )

            // Cancellation is rethrown; any other failure is reported as a result
            try {
                // The request is paired with the repository result so onSuccess can destructure
                // both.
                Result.success(requestModel to basketRepository.makeBet(requestModel))
            } catch (e: CancellationException) {
                // onFailure never sees cancellation, so the flag has to be cleared here before
                // rethrowing.
                fastBetRepository.setFastBetInProgress(false)
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }.onFailure {
                fastBetRepository.setFastBetInProgress(false)
                errorDelegate.process(
                    executor = executor,
                    exception = it
                )
            }.onSuccess { (requestModel, makeBetResultModel) ->
                fastBetRepository.setFastBetInProgress(false)

                // A returned Error model goes to the error delegate's request-aware overload,
                // which also receives the scope. A thrown exception uses the exception overload
                // instead.
                when (makeBetResultModel) {
                    is BasketMakeBetResultModel.Error -> {
                        errorDelegate.process(
                            executor = executor,
                            scope = scope,
                            errorModel = makeBetResultModel.error,
                            request = requestModel
                        )
                    }
                    is BasketMakeBetResultModel.Success -> {
                        val betItem = makeBetResultModel.items.firstOrNull()
                        // Prefers the coefficient of the first returned item. For example, an
                        // empty items list makes analytics fall back to betValue.
                        val coefficient = betItem?.coefficient ?: betValue

                        analyticsSharedDelegate.track(
                            MakeFastBetScreenAnalyticsEvent.MakeFastBetSuccess(coefficient),
                            executor
                        )

                        val eventItem = makeBetResultModel.items.firstOrNull()

                        // Freezes the display as Normal at the server coefficient, or at the
                        // requested one when the first item has none.
                        executor.dispatch(
                            message = Message.FreezeCoefficientUpdate(
                                frozenModel = MakeFastBetFrozenCoefficientModel(
                                    coefficientChangedType = CoefficientChangedType.Normal,
                                    coefficientValue = eventItem?.coefficient ?: requestModel.coefficient
                                )
                            )
                        )

                        // The event name is replaced only when the first result item carries a
                        // name.
                        eventItem?.name_ev?.let { name ->
                            executor.dispatch(Message.ReplaceEventName(name))
                        }

                        // Dispatched last, after the frozen coefficient and the event name are in
                        // the store.
                        executor.dispatch(Message.MadeFastBetSuccess)
                    }
                }
            }
        }
    }

    /**
     * Reads the coefficient straight from state data, so null passes through unchanged.
     */
    fun getCoefficient(state: MakeFastBetStore.State): Double? {
        return state.data.coefficientValue
    }

    /**
     * Maps each FastBetChangeRate case one-to-one. The when is an exhaustive expression, so adding
     * a case to the source type breaks compilation until it is mapped.
     */
    private fun mapToBasketRateChange(fastBetRateChange: FastBetChangeRate): BasketChangeRateType {
        return when (fastBetRateChange) {
            FastBetChangeRate.Always -> BasketChangeRateType.Always
            FastBetChangeRate.Increase -> BasketChangeRateType.Increase
            FastBetChangeRate.IncreaseAndTenPercentDown -> BasketChangeRateType.IncreaseAndTenPercentDown
            FastBetChangeRate.Never -> BasketChangeRateType.Never
        }
    }
}
