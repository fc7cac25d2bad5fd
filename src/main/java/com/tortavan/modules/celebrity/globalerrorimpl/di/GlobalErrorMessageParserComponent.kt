/*
 * Dagger component that builds the parser graph from the binding module.
 */
package com.tortavan.modules.celebrity.globalerrorimpl.di

import dagger.Component

@Component(modules = [GlobalErrorMessageParserModule::class])
abstract class GlobalErrorMessageParserComponent : GlobalErrorMessageParserDependencies
