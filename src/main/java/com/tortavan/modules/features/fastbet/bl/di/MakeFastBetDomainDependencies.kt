/*
 * Declares the store accessor that the fast-bet component exposes to callers.
 */
package com.tortavan.modules.features.fastbet.bl.di

import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore

interface MakeFastBetDomainDependencies {

    fun buildMakeFastBetStore(): MakeFastBetStore

}
