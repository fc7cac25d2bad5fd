/*
 * Exposes the identity-status store as a single property for whatever builds the business-logic
 * layer.
 */
package com.tortavan.modules.features.kyc.ui.identification.status

import com.arkivanov.mvikotlin.core.store.Store
import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusIntent
import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusLabel
import com.tortavan.modules.features.kyc.ui.identification.status.store.IdentStatusState

interface IdentStatusBlDependencies {
    /**
     * In CommonIdentStatusBlDependencies, every read of this property builds a new store.
     */
    val identStatusStore: Store<IdentStatusIntent, IdentStatusState, IdentStatusLabel>
}
