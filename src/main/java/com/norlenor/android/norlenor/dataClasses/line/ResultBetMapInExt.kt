/*
 * Maps string keys to ResultBet values, with mutable templateId and usesId.
 */
package com.norlenor.android.norlenor.dataClasses.line

class ResultBetMapInExt(var templateId: String?,  var usesId: String?, val betsResult: HashMap<String,ResultBet>)
