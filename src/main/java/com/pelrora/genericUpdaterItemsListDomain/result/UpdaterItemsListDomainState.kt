/*
 * Lists the three states of an items-list updater, none carrying any data.
 */
package com.pelrora.genericUpdaterItemsListDomain.result

sealed interface UpdaterItemsListDomainState {
    data object Initial : UpdaterItemsListDomainState
    data object InitializedSuccess : UpdaterItemsListDomainState
    data object UpdatedError : UpdaterItemsListDomainState
}
