/*
 * String constants naming the kinds of registration document, shared across this package.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3

const val SNILS_DOC = "snils"
const val MAIN_PASSPORT_DOC = "main"
const val REG_PASSPORT_DOC = "reg"
const val SELFI_PASSPORT_DOC = "selfi"
