/*
 * Maps one specific intent to a label. canProcess accepts only an intent equal to the configured
 * one, and executeIntent publishes the label built from that intent through the executor.
 */
package com.tortavan.modules.celebrity.mvi.domain.delegate

import kotlinx.coroutines.CoroutineScope

open class IntentToLabelExecutorDelegate<Intent : Any, State : Any, Message : Any, Label : Any>(
    private val fromIntent: Intent,
    private val toLabel: (Intent) -> Label,
) : IntentCoroutineExecutorDelegate<Intent, State, Message, Label> {

    /**
     * Wraps the fixed label in a lambda, so every matching intent publishes that same label
     * instance.
     */
    constructor(fromIntent: Intent, toLabel: Label) : this(fromIntent, { toLabel })

    override fun canProcess(intent: Intent): Boolean =
        intent == fromIntent

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope,
    ) {
        // Repeats the equality check, so a call made without asking canProcess first publishes
        // nothing for any other intent.
        if (fromIntent != intent) {
            return
        }
        executor.publish(toLabel(intent))
    }
}
