/*
 * A single shared instance, so its stack trace comes from when it was created, not from where it
 * is thrown.
 */
package com.pelrora.genericUpdaterItemsListDomain.api.usecases.update

object EmptyDataException : Exception()
