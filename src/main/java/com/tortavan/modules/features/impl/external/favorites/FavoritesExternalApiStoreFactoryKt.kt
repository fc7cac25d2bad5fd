/*
 * Name under which MVIKotlin creates the favorites store in this package.
 */
package com.tortavan.modules.features.impl.external.favorites

internal val STORE_NAME = "FavoritesExternalApiStore"
