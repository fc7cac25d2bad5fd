/*
 * Wraps all LineSport entries in a SortedMap ordered by Long key.
 */
package com.norlenor.android.norlenor.dataClasses.line

import java.util.SortedMap

class LineSports(val sports: SortedMap<Long, LineSport>)
