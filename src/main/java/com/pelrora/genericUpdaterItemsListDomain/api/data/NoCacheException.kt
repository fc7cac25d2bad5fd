/*
 * Exception type whose fixed message reports an empty RepositoryCache.
 */
package com.pelrora.genericUpdaterItemsListDomain.api.data

class NoCacheException :
    Exception("RepositoryCache is empty")
