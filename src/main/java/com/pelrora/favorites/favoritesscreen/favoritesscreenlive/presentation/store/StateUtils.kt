/*
 * Helpers that run a block only when the State is of one expected kind, which lets the reducer
 * ignore messages that arrive in the wrong state. Each helper tests by excluding the other kinds
 * and then casts the receiver. The state-changing variants return the receiver unchanged when the
 * test fails, so the reducer yields the old state.
 */
package com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store

import com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store.FavoritesScreenLiveStore.State
import com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store.FavoritesScreenLiveStore.State.Error
import com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store.FavoritesScreenLiveStore.State.Initial
import com.pelrora.favorites.favoritesscreen.favoritesscreenlive.presentation.store.FavoritesScreenLiveStore.State.Loaded

/**
 * Side-effect variant with no result. The extra is-Loaded check means block runs only for a real
 * Loaded value.
 */
inline fun State.ifLoadedState(
    block: (Loaded) -> Unit
) {
    if (!(
                this is Error ||
                this == State.Initial ||
                this == State.Empty
                )
    ) {
        if (this is Loaded)
            block(this)
    }
}

inline fun State.ifLoadedChangeSateElseReturnThis(
    block: (Loaded) -> State
): State {
    // Any state other than Error, Initial or Empty is cast to Loaded and passed to block, and
    // block's result becomes the new state.
    return if (!(
                this is Error ||
                this == State.Initial ||
                this == State.Empty
                )
    ) {
        block(this as Loaded)
    } else {
        this
    }
}

/**
 * Same pattern for Initial: block receives the receiver typed as Initial, and its return value
 * replaces it.
 */
inline fun State.ifInitialChangeSateElseReturnThis(
    block: (State.Initial) -> State
): State {
    return if (!(
                this is Error ||
                this is Loaded ||
                this == State.Empty
                )
    ) {
        block(this as State.Initial)
    } else {
        this
    }
}

/**
 * Used for leaving Error: Initial, Loaded and Empty come back as they are.
 */
inline fun State.ifErrorChangeSateElseReturnThis(
    block: (Error) -> State
): State {
    return if (!(
                this is Initial ||
                this is Loaded ||
                this == State.Empty
                )
    ) {
        block(this as Error)
    } else {
        this
    }
}
