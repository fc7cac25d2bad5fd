/*
 * Declares a string constant naming the line championships model.
 */
package com.norlenor.android.norlenor.ui.line.champs.mvp

const val TORTAVAN_LINE_CHAMPS_MODEL = "TORTAVAN_LINE_CHAMPS_MOD"
