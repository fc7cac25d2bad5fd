/*
 * Turns one specific intent into a label: canProcess matches only intents equal to fromIntent, and
 * executeIntent publishes toLabel(intent) through the executor, touching no state.
 */
package bc.core.api.mvi.domain.delegate

import kotlinx.coroutines.CoroutineScope

open class IntentToLabelExecutorDelegate<Intent : Any, State : Any, Message : Any, Label : Any> (
    private val fromIntent: Intent,
    private val toLabel: (Intent) -> Label
) : IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {

    /**
     * Wraps a constant label in a lambda that ignores the intent.
     */
    constructor(
        fromIntent: Intent,
        toLabel: Label
    ) : this(fromIntent, { toLabel })

    override fun canProcess(intent: Intent): Boolean = fromIntent == intent

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope
    ) {
        if (fromIntent != intent) return

        executor.publish(toLabel(intent))
    }
}
