/*
 * Helpers that run a block only when the receiver is a given state subtype, letting the reducer
 * express transitions per state. The returning variants hand the block the receiver cast to that
 * subtype and otherwise give back the receiver unchanged.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenline.presentation.store

/**
 * Side effect only: the block runs for Loaded and nothing happens for other states.
 */
internal fun FavoritesScreenLineStore.State.ifLoadedState(
    block: (FavoritesScreenLineStore.State.Loaded) -> Unit
) {
    if (this is FavoritesScreenLineStore.State.Loaded) block.invoke(this)
}

internal fun FavoritesScreenLineStore.State.ifLoadedChangeSateElseReturnThis(
    block: (FavoritesScreenLineStore.State.Loaded) -> FavoritesScreenLineStore.State
): FavoritesScreenLineStore.State {
    // The else branch returns the receiver, so a message arriving in a non-matching state causes
    // no transition.
    return if (this is FavoritesScreenLineStore.State.Loaded) {
        block.invoke(this)
    } else {
        return this
    }
}

internal fun FavoritesScreenLineStore.State.ifInitialChangeSateElseReturnThis(
    block: (FavoritesScreenLineStore.State.Initial) -> FavoritesScreenLineStore.State
): FavoritesScreenLineStore.State {
    return if (this is FavoritesScreenLineStore.State.Initial) {
        block.invoke(this)
    } else {
        return this
    }
}

internal fun FavoritesScreenLineStore.State.ifErrorChangeSateElseReturnThis(
    block: (FavoritesScreenLineStore.State.Error) -> FavoritesScreenLineStore.State
): FavoritesScreenLineStore.State {
    return if (this is FavoritesScreenLineStore.State.Error) {
        block.invoke(this)
    } else {
        return this
    }
}
