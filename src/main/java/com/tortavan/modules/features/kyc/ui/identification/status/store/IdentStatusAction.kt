package com.tortavan.modules.features.kyc.ui.identification.status.store

/**
 * Single action, LoadIdentStatus; it carries no payload.
 */
internal sealed interface IdentStatusAction {
    data object LoadIdentStatus : IdentStatusAction
}
