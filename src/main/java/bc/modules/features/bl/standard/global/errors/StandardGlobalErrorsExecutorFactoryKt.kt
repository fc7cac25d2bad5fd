/*
 * Gives short names to the action and intent delegate types for the global errors store, binding
 * their type arguments to this store's Action, Intent, State, Message and Label types.
 */
package bc.modules.features.bl.standard.global.errors

import com.tortavan.modules.celebrity.mvi.domain.delegate.ActionCoroutineExecutorDelegate
import com.tortavan.modules.celebrity.mvi.domain.delegate.IntentCoroutineExecutorDelegate

/**
 * This matches the element type of the actionDelegates set taken by the executor factory.
 */
internal typealias StandardGlobalErrorsExecutorDelegate =
        ActionCoroutineExecutorDelegate<
                StandardGlobalErrorsStoreFactory.Action,
                StandardGlobalErrorsStore.State,
                StandardGlobalErrorsStoreFactory.Message,
                StandardGlobalErrorsStore.Label
                >

internal typealias IntentStandardGlobalErrorsExecutorDelegate =
        @JvmSuppressWildcards
        IntentCoroutineExecutorDelegate<
                StandardGlobalErrorsStore.Intent,
                StandardGlobalErrorsStore.State,
                StandardGlobalErrorsStoreFactory.Message,
                StandardGlobalErrorsStore.Label
                >
