package com.norlenor.android.norlenor.ui.basket

import java.util.ArrayList

/**
 * Spinner order of bet types: pari, win, bonus; each entry is created once here.
 */
val basketBetTypes: ArrayList<BasketBetType> = arrayListOf(
    BasketBetType.BasketBetTypePari(),
    BasketBetType.BasketBetTypeWin(),
    BasketBetType.BasketBetTypeBonus())
