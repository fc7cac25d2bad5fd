/*
 * Binds the mapper interface to its Gson-based implementation and supplies the Gson instance that
 * implementation needs.
 */
package com.tortavan.modules.features.api.basket.di

import com.tortavan.modules.features.api.basket.mappers.BasketItemToStringMapper
import com.tortavan.modules.features.api.basket.mappers.BasketItemToStringMapperImpl
import com.google.gson.Gson

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal interface BasketDataModule {

    @Binds
    fun bindBasketItemToStringMapper(
        impl: BasketItemToStringMapperImpl
    ): BasketItemToStringMapper

    companion object {

        /**
         * Unscoped, so each injection point, including every mapper instance, receives a new
         * default Gson.
         */
        @Provides
        fun getGson(): Gson = Gson()

    }
}
