package com.tortavan.modules.features.kyc.ui.identification.selection.store

/**
 * One-off effects of the ident selection store; the screen navigates through the router, so the
 * store publishes none.
 */
sealed interface IdentSelectionSideEffect
