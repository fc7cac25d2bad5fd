/*
 * Declares the single MVIKotlin StoreFactory dependency this MVI core module hands out.
 */
package bc.core.api.mvi.di

import com.arkivanov.mvikotlin.core.store.StoreFactory

interface KMPMviCoreDependencies {
  val storeFactory: StoreFactory
}
