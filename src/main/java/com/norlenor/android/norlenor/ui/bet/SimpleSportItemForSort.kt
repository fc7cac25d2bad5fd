/*
 * Holds a nullable, mutable sport id and a start time.
 */
package com.norlenor.android.norlenor.ui.bet

class SimpleSportItemForSort(var sportID: Long?, var startTime: Long)
