/*
 * Exposes the MVIKotlin StoreFactory that feature modules use to build their stores.
 */
package com.tortavan.modules.celebrity.mvi.di

import com.arkivanov.mvikotlin.core.store.StoreFactory

interface MviCoreDependencies {
  val storeFactory: StoreFactory
}
