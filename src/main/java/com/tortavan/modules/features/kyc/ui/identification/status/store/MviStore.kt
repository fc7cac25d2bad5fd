package com.tortavan.modules.features.kyc.ui.identification.status.store

import com.arkivanov.mvikotlin.core.store.Store

/**
 * A store named by its state first, as this feature's stores are typed.
 */
internal typealias MviStore<State, Intent, Label> = Store<Intent, State, Label>
