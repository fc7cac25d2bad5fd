/*
 * Groups ResultBetMapInExt entries by string key under a mutable templateId.
 */
package com.norlenor.android.norlenor.dataClasses.line

class BetBlock (var templateId: String?, val betsMap: HashMap<String,ResultBetMapInExt>)
