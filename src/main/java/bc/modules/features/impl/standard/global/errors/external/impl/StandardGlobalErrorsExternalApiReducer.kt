/*
 * Returns the current State for every Message, so nothing in this store changes state after the
 * initial State(); messages from the executor leave it as it is.
 */
package bc.modules.features.impl.standard.global.errors.external.impl

import bc.modules.features.bl.standard.global.errors.external.api.StandardGlobalErrorsExternalApiStore.State
import bc.modules.features.impl.standard.global.errors.external.impl.StandardGlobalErrorsExternalApiStoreFactory.Message

import com.arkivanov.mvikotlin.core.store.Reducer

import me.tatarka.inject.annotations.Inject

internal class StandardGlobalErrorsExternalApiReducer @Inject constructor() : Reducer<State, Message> {
    override fun State.reduce(msg: Message): State = this
}
