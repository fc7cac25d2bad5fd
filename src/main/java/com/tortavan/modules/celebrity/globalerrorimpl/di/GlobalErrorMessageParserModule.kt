/*
 * Binds the parser interface to its implementation, built by its no-argument injectable
 * constructor; unscoped, so each request gets a new instance.
 */
package com.tortavan.modules.celebrity.globalerrorimpl.di

import com.tortavan.modules.celebrity.globalerrorimpl.base.IGlobalErrorMessageParser
import com.tortavan.modules.celebrity.globalerrorimpl.impl.GlobalErrorMessageParserImpl
import dagger.Binds
import dagger.Module

@Module
interface GlobalErrorMessageParserModule {

    @Binds
    fun bindGlobalErrorMessageParser(globalErrorMessageParserImpl: GlobalErrorMessageParserImpl): IGlobalErrorMessageParser
}
