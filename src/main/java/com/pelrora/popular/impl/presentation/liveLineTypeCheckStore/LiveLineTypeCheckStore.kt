/*
 * Defines the store contract that ties together the intents, state and labels for the live/line
 * switch.
 */
package com.pelrora.popular.impl.presentation.liveLineTypeCheckStore

import com.arkivanov.mvikotlin.core.store.Store

interface LiveLineTypeCheckStore :
    Store<LiveLineTypeCheckIntent, LiveLineTypeCheckState, LiveLineTypeCheckLabels>
