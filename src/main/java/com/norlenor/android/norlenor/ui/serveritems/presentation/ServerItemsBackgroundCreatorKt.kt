/*
 * Declares a default server item radius as a top-level constant, with the file's JVM class name
 * fixed.
 */
@file:JvmName("ServerItemsBackgroundCreatorKt")

package com.norlenor.android.norlenor.ui.serveritems.presentation

const val DEFAULT_SERVER_ITEM_RADIUS = 12
