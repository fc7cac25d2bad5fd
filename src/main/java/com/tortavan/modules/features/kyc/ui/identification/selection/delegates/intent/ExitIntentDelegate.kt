/*
 * Decides what happens when the identification selection screen is left. A cancel request is
 * dispatched as a cancelled ExitMsg at once. Any other exit reads the current state and then
 * either navigates to the app main screen through the router or dispatches an ExitMsg. Whether
 * that ExitMsg is marked as cancelled depends on which dialog, if any, is on screen.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.delegates.intent

import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionSideEffect
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.api.navigation.data.Router
import com.tortavan.modules.features.kyc.ui.identification.selection.navigation.IdentSelectionCommonNavigationEvent
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionIntent
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionMessage
import com.tortavan.modules.features.kyc.ui.identification.selection.store.IdentSelectionState
import kotlinx.coroutines.CoroutineScope

internal class ExitIntentDelegate(
    private val router: Router,
) : IntentCoroutineExecutorDelegate<IdentSelectionIntent, IdentSelectionState, IdentSelectionMessage, IdentSelectionSideEffect> {

    override fun canProcess(intent: IdentSelectionIntent): Boolean =
        intent is IdentSelectionIntent.Exit

    override suspend fun executeIntent(
        intent: IdentSelectionIntent,
        executor: DelegationSuspendExecutor<IdentSelectionIntent, *, IdentSelectionState, IdentSelectionMessage, IdentSelectionSideEffect>,
        scope: CoroutineScope,
    ) {
        // Other intents return early, which keeps the cast on the next line from failing.
        if (canProcess(intent).not()) return

        val exitIntent = intent as IdentSelectionIntent.Exit

        /**
         * Отмена обрабатывается отдельно от обычного выхода
         */
        if (exitIntent.isCancelled) {
            executor.dispatch(IdentSelectionMessage.ExitMsg(isCancelled = true))
        } else {
            handleNormalExit(executor)
        }
    }

    private suspend fun handleNormalExit(executor: DelegationSuspendExecutor<*, *, IdentSelectionState, IdentSelectionMessage, IdentSelectionSideEffect>) {
        // The state is read when the intent is handled, so the outcome follows whichever dialog is
        // showing at that moment.
        val currentState = executor.state()

        // Outside ShowData there is no dialog to check, so the exit navigates straight to the main
        // screen and dispatches no message.
        val showDataState = currentState as? IdentSelectionState.ShowData
            ?: run {
                // Любое другое состояние - переходим на главную
                router.navigate(IdentSelectionCommonNavigationEvent.OpenAppMainScreen)
                return
            }

        val dialogOnScreen = showDataState.onScreenDialog

        /**
         * Можно просто выйти, никакой проверки не нужно
         */
        if (dialogOnScreen == null) {
            executor.dispatch(IdentSelectionMessage.ExitMsg())
            return
        }

        // Example: with AdditionalDocs showing, a normal exit acts like a cancel and dispatches
        // ExitMsg(isCancelled = true). With ConfirmExit showing, no message is dispatched and only
        // navigation happens. Any other dialog gets a plain ExitMsg.
        when (dialogOnScreen) {
            /**
             * На экране подтверждение выхода - переходим на главную
             */
            is IdentSelectionState.ShowData.Dialog.ConfirmExit -> {
                router.navigate(IdentSelectionCommonNavigationEvent.OpenAppMainScreen)
            }
            /**
             * Сплывашка доп. документов - выход с отменой
             */
            is IdentSelectionState.ShowData.Dialog.AdditionalDocs -> {
                executor.dispatch(IdentSelectionMessage.ExitMsg(isCancelled = true))
            }
            /**
             * Прокинем событие на выход
             */
            else -> {
                executor.dispatch(IdentSelectionMessage.ExitMsg())
            }
        }
    }
}
