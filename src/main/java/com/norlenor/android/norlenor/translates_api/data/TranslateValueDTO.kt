/*
 * Holds one stored translation row; every field is nullable and defaults to null.
 */
package com.norlenor.android.norlenor.translates_api.data

data class TranslateValueDTO (
  val id: Long? = null,
  var translateLanguageKey: String? = null,
  var translateKey: String? = null,
  var translateValue: String? = null
)
