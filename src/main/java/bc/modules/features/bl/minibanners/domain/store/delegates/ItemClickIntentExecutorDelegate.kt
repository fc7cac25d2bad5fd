/*
 * Turns a click on a mini-banner item into at most one navigation label. executeIntent looks up
 * the clicked entry in the current state's availableListData by index. When that entry's action is
 * OpenDeepLink, tryToOpenDeeplink chooses between OpenDeepLink, UpdateApp and OpenBrowserLink.
 * Only the parser check moves to the injected dispatcher. No message is dispatched, so this
 * delegate never changes the state.
 */
package bc.modules.features.bl.minibanners.domain.store.delegates

import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain
import bc.modules.features.api.deeplink.KMPDeepLinkParserManager
import bc.modules.features.bl.minibanners.domain.model.MiniBannersConfigDomain
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStoreFactory
import com.tortavan.modules.celebrity.mvi.domain.delegate.DelegationSuspendExecutor
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ItemClickIntentExecutorDelegate(
    private val dispatcher: CoroutineDispatcher,
    private val miniBannersConfig: MiniBannersConfigDomain,
    private val deepLinkChecker: KMPDeepLinkParserManager
) : IntentCoroutineExecutorDelegate<
        MiniBannersStore.Intent,
        MiniBannersStore.State,
        MiniBannersStoreFactory.Message,
        MiniBannersStore.Label> {

    /**
     * Accepts only ItemClick, and executeIntent repeats the type check, so a call with any other
     * intent returns without effect.
     */
    override fun canProcess(intent: MiniBannersStore.Intent): Boolean {
        return intent is MiniBannersStore.Intent.ItemClick
    }

    override suspend fun executeIntent(
        intent: MiniBannersStore.Intent,
        executor: DelegationSuspendExecutor<
                MiniBannersStore.Intent,
                *,
                MiniBannersStore.State,
                MiniBannersStoreFactory.Message,
                MiniBannersStore.Label>,
        scope: CoroutineScope
    ) {
        if (intent !is MiniBannersStore.Intent.ItemClick) return

        // getOrNull turns an out-of-range index into a silent no-op instead of an exception, for
        // example index 5 in a three-item list. A null action or any action other than
        // OpenDeepLink also ends here without publishing.
        executor.state().availableListData.getOrNull(intent.index)?.action?.let { action ->
            if (action !is ServerItemDomain.ActionItem.OpenDeepLink) return@let
            tryToOpenDeeplink(action = action, executor = executor)
        }
    }

    private suspend fun tryToOpenDeeplink(
        action: ServerItemDomain.ActionItem.OpenDeepLink,
        executor: DelegationSuspendExecutor<
                MiniBannersStore.Intent,
                *,
                MiniBannersStore.State,
                MiniBannersStoreFactory.Message,
                MiniBannersStore.Label>
    ) = when {
        // Order matters: a link the parser accepts is opened in the app even if it starts with
        // "/". So "/bonus" leads to UpdateApp only after the parser rejects it, while a rejected
        // absolute address becomes OpenBrowserLink with the same string.
        isDeeplinkCanBeParsedCorrectly(action = action) -> openDeepLink(action, executor)
        isRelativeDeeplink(action = action) -> updateApp(executor)
        else -> openBrowserLink(action, executor)
    }

    /**
     * Suspends until the parser returns on the injected dispatcher, then resumes in the caller's
     * context.
     */
    private suspend fun isDeeplinkCanBeParsedCorrectly(
        action: ServerItemDomain.ActionItem.OpenDeepLink
    ): Boolean = withContext(dispatcher) {
        deepLinkChecker.checkDeeplinkCanBeParsedCorrectly(action.deepLink)
    }

    private suspend fun openDeepLink(
        action: ServerItemDomain.ActionItem.OpenDeepLink,
        executor: DelegationSuspendExecutor<
                MiniBannersStore.Intent,
                *,
                MiniBannersStore.State,
                MiniBannersStoreFactory.Message,
                MiniBannersStore.Label>
    ) {
        // Only the Popular config publishes here, with isNeedToOpenPopularByDefault = false. Any other config
        // publishes nothing.
        when (miniBannersConfig) {
            is MiniBannersConfigDomain.Popular -> executor.publish(
                MiniBannersStore.Label.OpenDeepLink(
                    deepLink = action.deepLink,
                    isNeedToOpenPopularByDefault = false
                )
            )
        }
    }

    /**
     * Only a leading slash counts, so an empty string, or a path without a leading slash, falls
     * through to the browser label.
     */
    private fun isRelativeDeeplink(
        action: ServerItemDomain.ActionItem.OpenDeepLink
    ): Boolean = action.deepLink.startsWith("/")

    private suspend fun updateApp(
        executor: DelegationSuspendExecutor<
                MiniBannersStore.Intent,
                *,
                MiniBannersStore.State,
                MiniBannersStoreFactory.Message,
                MiniBannersStore.Label>
    ) {
        // UpdateApp carries nothing from the action, so the link string is dropped on this branch.
        executor.publish(MiniBannersStore.Label.UpdateApp)
    }

    private suspend fun openBrowserLink(
        action: ServerItemDomain.ActionItem.OpenDeepLink,
        executor: DelegationSuspendExecutor<
                MiniBannersStore.Intent,
                *,
                MiniBannersStore.State,
                MiniBannersStoreFactory.Message,
                MiniBannersStore.Label>
    ) {
        executor.publish(MiniBannersStore.Label.OpenBrowserLink(externalLink = action.deepLink))
    }
}
