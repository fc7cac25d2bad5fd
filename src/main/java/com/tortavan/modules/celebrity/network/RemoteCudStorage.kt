/*
 * Contract for suspending retrieval of a cud value as a plain string.
 */
package com.tortavan.modules.celebrity.network

interface RemoteCudStorage {

    suspend fun getCud(): String

}
