package bc.modules.features.bl.line.scoreboard.delegates

import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Intent
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Intent.OnStart
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.Label
import bc.modules.features.bl.line.scoreboard.LineScoreboardStore.State
import bc.modules.features.bl.line.scoreboard.LineScoreboardStoreFactory.Message

import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate

import kotlinx.coroutines.CoroutineScope

import me.tatarka.inject.annotations.Inject

/**
 * Accepts the start intent so it is claimed by this delegate, but runs no work for it.
 */
class OnStartIntentExecutorDelegate @Inject constructor(

) : IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {
    override fun canProcess(intent: Intent): Boolean {

        return intent is OnStart
    }

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<in Intent, *, in State, Message, Label>,
        scope: CoroutineScope,
    ) {
        intent as? OnStart ?: return
    }
}

/**
 * Delay in milliseconds, 5000 ms being five seconds, declared at file level and not referenced in
 * this file.
 */
private const val KF_CHANGE_DELAY = 5000L

/**
 * A 300 ms delay, also not referenced in this file.
 */
private const val DELAY_IN_300 = 300L
