/*
 * Holds provider load results until a components-ready event arrives, then turns them into
 * event-manager notifications. onEvent marks readiness, unsubscribes and replays the queue, and
 * saveRun runs later results directly. A UmaProvider error or a fetch failure goes out as event
 * 21; otherwise content and metadata go out as event 4.
 */
package tech.galvatix.player.common.presentation.presenter

import java.util.ArrayDeque

import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.config.ProviderConfig
import tech.galvatix.player.pub.model.ErrorType
import tech.galvatix.player.pub.model.UmaLockErrorType
import tech.galvatix.player.pub.provider.Provider
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.EventListener
import tech.galvatix.player.uma.UmaProvider
import tech.galvatix.player.uma.domain.interactor.impl.toPublic
import tech.galvatix.player.uma.domain.model.error.ContentUnavailableError
import tech.galvatix.player.uma.domain.model.error.LockError
import tech.galvatix.player.uma.domain.model.error.UserError

class CustomProviderLoadDataCallback(
    private val eventManager: EventManager,
    private val componentEventManager: ComponentEventManager
) : Provider.ProviderLoadDataCallback, EventListener {
    private var isComponentsReady = false
    private val commandQueue: ArrayDeque<() -> Unit> by lazy { ArrayDeque() }

    init {
        // 10000: components ready
        componentEventManager.subscribe(this, 10000)
    }

    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            10000 -> {
                isComponentsReady = true
                componentEventManager.unsubscribe(this)
                // Readiness is set before draining, so a command queued from inside a drained one
                // runs directly instead of being added; repeat limits the loop to the entries
                // present when it starts.
                repeat(commandQueue.size) {
                    commandQueue.poll()?.invoke()
                }
            }
        }
    }

    override fun onProviderDataFetched(provider: Provider, config: ProviderConfig?) {
        saveRun {
            // A provider that is not a UmaProvider yields a null error and so always takes the
            // content path.
            val umaProvider = provider as? UmaProvider
            val error = umaProvider?.error
            if (error != null) {
                notifyLockScreen(error)
            } else {
                notifyContent(provider, config)
            }
        }
    }

    private fun notifyContent(provider: Provider, config: ProviderConfig?) {
        val eventData = EventBundle()
        // Missing content first calls notifyLockScreen with ContentUnavailableError, and the
        // bundle is still sent as event 4 without key 1.
        provider.content?.let {
            eventData.put(1, it)
        } ?: notifyLockScreen(ContentUnavailableError)
        eventData.put(26, provider.stats)
        eventData.put(28, provider.adverts)
        eventData.put(24, provider.appearance)
        eventData.put(15, (provider as? UmaProvider)?.umaParams)
        eventData.put(29, config)
        eventManager.notify(4, eventData)
    }

    private fun notifyLockScreen(error: UserError?) {
        val eventData = EventBundle().apply {
            put(3, error)
        }
        eventManager.notify(21, eventData)

        // A LockError produces two event 21 notifications: first the internal error, then its
        // public UmaLockErrorType form from notifyApiClients.
        if (error is LockError) {
            notifyApiClients(error)
        }
    }

    private fun notifyApiClients(error: LockError) {
        val lockErrorType = error.let {
            // Both fields come from detail and are null when detail is null.
            UmaLockErrorType(
                it.detail?.toPublic(),
                it.detail?.authenticationRequired
            )
        }

        val eventData = EventBundle().apply {
            put(3, lockErrorType)
        }
        eventManager.notify(21, eventData)
    }

    override fun onProviderDataFetchError(error: ErrorType) {
        saveRun {
            val eventData = EventBundle().apply {
                put(3, error)
            }
            eventManager.notify(21, eventData)
        }
    }

    private fun saveRun(command: () -> Unit) {
        if (isComponentsReady) {
            command()
        } else {
            // ArrayDeque.add appends at the tail and poll takes the head, so queued results replay
            // in the order they arrived.
            commandQueue.add(command)
        }
    }
}
