/*
 * Exposes the message parser so other components can depend on this graph.
 */
package com.tortavan.modules.celebrity.globalerrorimpl.di

import com.tortavan.modules.celebrity.globalerrorimpl.base.IGlobalErrorMessageParser

interface GlobalErrorMessageParserDependencies{

    fun getGlobalErrorMessageParser(): IGlobalErrorMessageParser
}
