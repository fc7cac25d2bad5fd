/*
 * Supplies a ServiceGenerator instance on demand through get().
 */
package com.tortavan.modules.celebrity.networkapi

interface ServiceGeneratorFactory {
    fun get(): ServiceGenerator
}
