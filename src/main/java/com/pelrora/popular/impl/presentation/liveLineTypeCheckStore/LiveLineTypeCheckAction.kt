/*
 * Declares a sealed action type with no subtypes, so the executor never receives actions.
 */
package com.pelrora.popular.impl.presentation.liveLineTypeCheckStore

sealed interface LiveLineTypeCheckAction
