/*
 * Fans one app bar size change out to resize callbacks stored per sport id. Because the map is
 * keyed by sport id, a later registration for the same id replaces the earlier one, so each sport
 * keeps only its latest callback.
 */
package com.norlenor.android.norlenor.extention.customView.widgetNewLiveSportsFilter

class SizeChangerListener {

    data class SizeChangerEntity(val offset: (appBarHeight: Int, offset: Int) -> Unit)

    private val callBackMap = HashMap<Long, SizeChangerEntity>()

    fun addOnSizeChangeCallback(sportId: Long?, offset: (appBarHeight: Int, offset: Int) -> Unit){
        val callBack = SizeChangerEntity(offset)
        /**
         * A null sport id is dropped without being stored, so that caller never gets size changes.
         */
        sportId?.let {
            callBackMap[sportId] = callBack
        }

    }

    fun changeSize(appBarHeight: Int, offset: Int){
        callBackMap.forEach{
            it.value.offset(appBarHeight, offset)
        }
    }

}
