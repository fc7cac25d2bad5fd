/*
 * Converts the app's ApplicationEventViewType into the API's EventViewType, LIST to List and TABLE
 * to Table; with no else branch, a new case must be mapped here before this compiles.
 */
package com.norlenor.android.norlenor.mappers

import com.tortavan.modules.celebrity.userinfo.data.api.model.EventViewType
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationEventViewType

class ViewTypeMapper {

    fun map(appViewType: ApplicationEventViewType): EventViewType {
        return when (appViewType) {
            ApplicationEventViewType.LIST -> {
                EventViewType.List
            }
            ApplicationEventViewType.TABLE -> {
                EventViewType.Table
            }
        }
    }
}
