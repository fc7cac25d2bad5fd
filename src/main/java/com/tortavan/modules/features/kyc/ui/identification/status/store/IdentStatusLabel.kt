package com.tortavan.modules.features.kyc.ui.identification.status.store

/**
 * Labels of the ident status store; the widget navigates through the router, so it publishes none.
 */
typealias IdentStatusLabel = Nothing
