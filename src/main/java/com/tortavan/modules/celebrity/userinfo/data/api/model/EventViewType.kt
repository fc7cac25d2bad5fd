/*
 * Names the two ways events are shown: as a table or as a list.
 */
package com.tortavan.modules.celebrity.userinfo.data.api.model

sealed interface EventViewType {
    object Table : EventViewType
    object List : EventViewType
}
