package com.tortavan.modules.features.kyc.ui.identification.status.store

/**
 * Intents a view may send to the ident status store.
 */
sealed interface IdentStatusIntent {
    data object PerformDefaultStateAction : IdentStatusIntent
    data object UpdateIdentStatus : IdentStatusIntent
}
