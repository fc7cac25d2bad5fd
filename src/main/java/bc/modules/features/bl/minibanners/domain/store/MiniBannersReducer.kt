/*
 * Applies store messages to State. Each of the four message types replaces exactly one State field
 * through copy and leaves the others unchanged.
 */
package bc.modules.features.bl.minibanners.domain.store

import bc.modules.features.bl.minibanners.domain.store.MiniBannersStore.State
import bc.modules.features.bl.minibanners.domain.store.MiniBannersStoreFactory.Message as Msg
import com.arkivanov.mvikotlin.core.store.Reducer
import me.tatarka.inject.annotations.Inject

@Inject
class MiniBannersReducer : Reducer<State, Msg> {

    /**
     * The when is an expression without else, so it must cover every Msg type. Each branch
     * smart-casts msg and resolves to the matching private overload.
     */
    override fun State.reduce(msg: Msg): State = when (msg) {
        is Msg.UpdateAllListData -> reduce(msg)
        is Msg.UpdateAvailableListData -> reduce(msg)
        is Msg.UpdateContentType -> reduce(msg)
        is Msg.UpdateErrorData -> reduce(msg)
    }

    private fun State.reduce(msg: Msg.UpdateAllListData): State = copy(allListData = msg.allListData)

    private fun State.reduce(msg: Msg.UpdateAvailableListData): State =
        copy(availableListData = msg.availableListData)

    /**
     * For example, UpdateContentType changes only contentType, while allListData,
     * availableListData and errorData keep their previous values.
     */
    private fun State.reduce(msg: Msg.UpdateContentType): State = copy(contentType = msg.contentType)

    private fun State.reduce(msg: Msg.UpdateErrorData): State = copy(errorData = msg.errorData)
}
