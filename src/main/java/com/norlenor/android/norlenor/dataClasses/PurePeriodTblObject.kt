/*
 * Groups a mutable list of PureTblObject items under a name.
 */
package com.norlenor.android.norlenor.dataClasses

import java.util.ArrayList

data class PurePeriodTblObject(val name: String, val items: ArrayList<PureTblObject>)
