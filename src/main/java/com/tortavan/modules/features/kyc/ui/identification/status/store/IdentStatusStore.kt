package com.tortavan.modules.features.kyc.ui.identification.status.store

/**
 * Store typed by the state, intent and label of this feature.
 */
internal typealias IdentStatusStore = MviStore<IdentStatusState, IdentStatusIntent, IdentStatusLabel>
