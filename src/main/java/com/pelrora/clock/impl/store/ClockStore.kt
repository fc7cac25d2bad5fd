/*
 * Named store type combining clock intents, clock state and clock labels.
 */
package com.pelrora.clock.impl.store

import com.arkivanov.mvikotlin.core.store.Store

interface ClockStore : Store<ClockIntent, ClockState, ClockLabels>
