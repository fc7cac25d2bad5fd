/*
 * Defines the three basket bet types as a sealed hierarchy. Each variant supplies a default string
 * resource as its `name`.
 */
package com.norlenor.android.norlenor.ui.basket

import com.norlenor.android.norlenor.R

sealed class BasketBetType : IBasketBetType {
    class BasketBetTypePari(
        override val name: Int = R.string.basket_pari_type
    ) : BasketBetType()
    class BasketBetTypeWin(
        override val name: Int = R.string.basket_win_type
    ) : BasketBetType()
    class BasketBetTypeBonus(
        override val name: Int = R.string.basket_bonus_type
    ) : BasketBetType()
}
