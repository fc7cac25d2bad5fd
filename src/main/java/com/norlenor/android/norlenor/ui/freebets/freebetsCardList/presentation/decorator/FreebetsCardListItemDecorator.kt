/*
 * Declares a 16 dp padding constant that is visible only inside this file.
 */
package com.norlenor.android.norlenor.ui.freebets.freebetsCardList.presentation.decorator

private const val PADDING_DP = 16f
