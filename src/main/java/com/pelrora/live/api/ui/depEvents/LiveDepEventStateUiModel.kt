/*
 * Either no dep events, or a MainEventLive state, open or closed, each carrying devEventsCount;
 * sealed, so a when can cover all cases.
 */
package com.pelrora.live.api.ui.depEvents

sealed interface LiveDepEventStateUiModel {

    data object NoLiveDepEvents : LiveDepEventStateUiModel

    sealed interface MainEventLive : LiveDepEventStateUiModel{
        data class LiveDepEventsIsOpen(val devEventsCount: Int) : MainEventLive
        data class LiveDepEventsIsClosed(val devEventsCount: Int) : MainEventLive
    }
}
