/*
 * Navigation events the make-bet flow can emit: snack bars after a failed add or a removal, a
 * dialog when the cart limit is reached, and a route to sign-in.
 */
package bc.modules.features.composite.bl.makebet

import com.tortavan.modules.features.api.navigation.model.NavigationEvent

sealed interface CompositeMakeBetNavigationEvent : NavigationEvent {
    /**
     * The message is nullable, so whoever shows the snack bar must cope with no text.
     */
    data class ShowAddToCartFailedSnackBar(
        val message: String?,
    ) : CompositeMakeBetNavigationEvent

    data class ShowRemoveFromCartSnackBar(
        val outcomeName: String,
        val outcomeKf: String
    ) : CompositeMakeBetNavigationEvent

    data object ShowAddToCartLimitDialog : CompositeMakeBetNavigationEvent
    data object NavigateToAuthScreen : CompositeMakeBetNavigationEvent
}
