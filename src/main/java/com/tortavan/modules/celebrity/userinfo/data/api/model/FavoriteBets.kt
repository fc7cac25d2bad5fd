/*
 * Holds three favorite bet amounts as Double values, compared by value.
 */
package com.tortavan.modules.celebrity.userinfo.data.api.model

data class FavoriteBets(val favoriteBet1: Double, val favoriteBet2: Double, val favoriteBet3: Double)
