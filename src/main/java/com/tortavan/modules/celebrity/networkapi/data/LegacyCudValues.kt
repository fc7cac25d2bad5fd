/*
 * Access to a previously stored cud string, supporting both reading and removal.
 */
package com.tortavan.modules.celebrity.networkapi.data

interface LegacyCudValues {

    fun get(): String?

    fun remove()

}
