/*
 * Holds a value of type S with a nullable Int, and is covariant in S.
 */
package com.pelrora.genericUpdaterItemsListDomain.impl.repository

data class RepositoryData<out S>(
    val dto: S,
    val md: Int?
)
