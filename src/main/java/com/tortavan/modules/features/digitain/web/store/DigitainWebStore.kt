/*
 * MVIKotlin store type for this screen; it publishes no labels (Nothing).
 */
package com.tortavan.modules.features.digitain.web.store

import com.arkivanov.mvikotlin.core.store.Store

internal typealias DigitainWebStore = Store<DigitainWebIntent, DigitainWebState, Nothing>
