/*
 * Contract for reducers that turn identification status store messages into a new
 * IdentStatusState, letting each flow supply its own reduction rules.
 */
package com.tortavan.modules.features.kyc.ui.identification.status.reducer

import com.arkivanov.mvikotlin.core.store.Reducer
import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusMessage
import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusState

internal interface IdentStatusReducer : Reducer<IdentStatusState, IdentStatusMessage>
