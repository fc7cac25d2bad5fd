/*
 * Handles link taps in the fast-bet settings store. A link whose id matches the rules-page link id
 * in the state is tracked in analytics and turned into an `OpenWebView` label built from the rules
 * config in the store arguments. Any other id is only reported through `logger.throwIfDebug`. This
 * delegate never dispatches a message, so the state is never changed here.
 */
package com.tortavan.modules.features.fastbet.bl.delegates

import com.tortavan.modules.celebrity.analytics.api.AnalyticsRepository
import com.tortavan.modules.celebrity.logs.api.Logger
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore.Intent
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore.Label
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStore.State
import com.tortavan.modules.features.fastbet.bl.FastBetSettingsStoreFactory.Message
import com.tortavan.modules.features.fastbet.bl.analytics.OnRuleLinkClickedEvent

import kotlinx.coroutines.CoroutineScope

import me.tatarka.inject.annotations.Inject

class OnLinkClickedIntentExecutorDelegate @Inject constructor(
    private val logger: Logger,
    private val analyticsRepository: AnalyticsRepository,
) : IntentCoroutineExecutorDelegate<FastBetSettingsStore.Intent, State, Message, Label> {

    override fun canProcess(intent: Intent): Boolean =
        intent is Intent.OnLinkClicked

    override suspend fun executeIntent(
        intent: Intent,
        executor: DelegationSuspendExecutor<Intent, *, State, Message, Label>,
        scope: CoroutineScope,
    ) {
        if (intent !is Intent.OnLinkClicked) return

        // Only one link id is recognised, and it is taken from the current state on each tap, so a
        // state that changes the id also changes which tap opens the rules.
        if (intent.linkId == executor.state().fastBetRulesPageLinkId) {
            val rulesConfig = executor.state().arguments.rulesConfig
            // The analytics event is recorded before the label is published, so it is tracked even
            // if nothing consumes the label.
            analyticsRepository.trackEvent(OnRuleLinkClickedEvent)
            // This is published as a one-off label rather than a message, so opening the page
            // leaves no trace in the state.
            executor.publish(
                Label.OpenWebView(
                    pageId = rulesConfig.pageId,
                    rev = rulesConfig.revision,
                    segment = rulesConfig.segment,
                )
            )
        } else {
            // For an unknown id, nothing is published or dispatched, so the tap has no visible
            // effect beyond this report.
            logger.throwIfDebug("Cannot recognize link with id ${intent.linkId}")
        }
    }
}
