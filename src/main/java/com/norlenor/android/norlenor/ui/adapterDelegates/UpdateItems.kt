/*
 * Groups ResultBetMapInExt entries by string key into update, add and remove maps. Each map
 * defaults to a new mutable HashMap.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt

class UpdateItems(
    val updateItems: HashMap<String, ResultBetMapInExt> = HashMap(),
    val addItems: HashMap<String, ResultBetMapInExt> = HashMap(),
    val removeItems: HashMap<String, ResultBetMapInExt> = HashMap()
)
