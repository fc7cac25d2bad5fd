/*
 * A callback contract with two actions, each receiving only an event id.
 */
package com.norlenor.android.norlenor.ui.search.mvp

interface ILineSearchEventListener {
    fun checkedEvent(id: Long)
    fun eventClick(id: Long)
}
