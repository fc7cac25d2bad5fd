/*
 * Turns the PerformDefaultStateAction intent into navigation for the Ru identification status
 * screen. It reads the current state from the executor and ignores hidden states and visible
 * states that are not actionable. It then maps the verification status and the identification
 * status to two separate optional navigation events. The verification event wins when both are
 * present. The router is called only when the chosen event is non-null.
 */
package com.tortavan.modules.features.kyc.ui.identification.status.delegates.intent

import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusMessage
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import com.tortavan.modules.features.api.navigation.data.Router
import com.tortavan.modules.features.api.navigation.model.NavigationEvent
import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusCommonKycField
import com.tortavan.modules.features.kyc.data.api.data.IdentificationStatusRuKycField
import com.tortavan.modules.features.kyc.data.api.data.RuVerificationStatus
import com.tortavan.modules.features.kyc.ui.identification.status.navigation.IdentStatusCommonNavigationEvent
import com.tortavan.modules.features.kyc.ui.identification.status.navigation.IdentStatusRuNavigationEvent
import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusIntent
import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusState

import kotlinx.coroutines.CoroutineScope

internal class RuPerformDefaultStateActionIntentDelegate(
    private val router: Router,
): IntentCoroutineExecutorDelegate<IdentStatusIntent, IdentStatusState, IdentStatusMessage, Nothing> {

    override suspend fun executeIntent(
        intent: IdentStatusIntent,
        executor: DelegationSuspendExecutor<IdentStatusIntent, *, IdentStatusState, IdentStatusMessage, Nothing>,
        scope: CoroutineScope
    ) {
        if (canProcess(intent)) {
            // Read once into a local value, so every decision below uses the same state snapshot.
            val currentState = executor.state()

            when (currentState) {
                is IdentStatusState.HiddenState -> Unit
                is IdentStatusState.VisibleState -> {
                    // A non-actionable visible state leaves the intent without effect. It returns
                    // from executeIntent before the cast and before any navigation.
                    if (!currentState.isActionable) return@executeIntent

                    // This delegate is only used with Ru KYC fields
                    val ruIdentStatus = currentState.identStatus as IdentificationStatusRuKycField

                    // Success and data processing give no event. A null verification also gives
                    // null, which lets the identification status decide below. For example,
                    // VerificationError opens the verification docs upload screen, and
                    // VerificationPersonNotIdentifiedError opens support.
                    val ruVerificationNavigationEvent: NavigationEvent? = when(val verification = ruIdentStatus.verification) {
                        is RuVerificationStatus.DocsVerificationPending -> IdentStatusRuNavigationEvent.OpenVerificationDocsUpload
                        is RuVerificationStatus.VerificationError -> IdentStatusRuNavigationEvent.OpenVerificationDocsUpload
                        is RuVerificationStatus.VerificationPersonNotIdentifiedError -> IdentStatusCommonNavigationEvent.OpenSupport
                        is RuVerificationStatus.VerificationSuccess -> null
                        is RuVerificationStatus.VerificationDataProcessing -> null
                        is RuVerificationStatus.VideoVerificationPending -> IdentStatusRuNavigationEvent.OpenVideoVerificationPending
                        null -> null
                    }

                    // Matched by type with is, so the common IdentificationStatus.Error type sits
                    // alongside the Ru-specific ones. Any status not listed falls to else and
                    // gives null.
                    val ruIdentNavigationEvent: NavigationEvent? = when(ruIdentStatus.status) {
                        is IdentificationStatusRuKycField.IdentificationPending -> IdentStatusRuNavigationEvent.OpenIdentificationPending
                        is IdentificationStatusRuKycField.DocsUploadError -> IdentStatusRuNavigationEvent.OpenIdentificationDocsUpload
                        is IdentificationStatusRuKycField.IdentificationError -> IdentStatusCommonNavigationEvent.OpenSupport
                        is IdentificationStatusRuKycField.CupisBlockedUntilVerifiedError -> IdentStatusRuNavigationEvent.OpenIdentificationPending
                        is IdentificationStatusCommonKycField.IdentificationStatus.Error -> IdentStatusCommonNavigationEvent.OpenSupport
                        else -> null
                    }

                    // Verification takes priority. For example, VideoVerificationPending together
                    // with IdentificationPending navigates to the video verification pending
                    // screen. Only a null verification event falls back to the identification
                    // event.
                    val navigationEvent = ruVerificationNavigationEvent ?: ruIdentNavigationEvent

                    // When both events are null, the intent ends here with no navigation.
                    if (navigationEvent != null) {
                        router.run {
                            navigate(navigationEvent)
                        }
                    }
                }
            }
        }
    }

    /**
     * Type check only, so any PerformDefaultStateAction instance qualifies.
     */
    override fun canProcess(intent: IdentStatusIntent): Boolean {
        return intent is IdentStatusIntent.PerformDefaultStateAction
    }

}
