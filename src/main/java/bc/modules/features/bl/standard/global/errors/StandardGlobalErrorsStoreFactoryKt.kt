/*
 * Holds the name under which the global errors store is created.
 */
@file:JvmName("StandardGlobalErrorsStoreFactoryKt")

package bc.modules.features.bl.standard.global.errors

const val STORE_NAME = "StandardGlobalErrorsStore"
