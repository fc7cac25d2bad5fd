/*
 * Holds translations as a map of string maps, with a settable translateLanguageKey.
 */
package com.norlenor.android.norlenor.network.response

class TranslateResponse (val translates: Map<String, Map<String, String>>?, var translateLanguageKey: String?)
