/*
 * Mutable holder of five nullable string fields, all defaulting to null.
 */
package com.norlenor.android.norlenor.dataClasses.line

class ResultBet(var kf: String? = null, var ps: String? = null, var md:String? = null, var lv: String? = null, var lvt: String? = null )
