/*
 * Creates RestService instances, so callers depend only on the interface.
 */
package com.pelrora.network.api

interface RestServiceFactory {
    fun createRestService(): RestService
}
