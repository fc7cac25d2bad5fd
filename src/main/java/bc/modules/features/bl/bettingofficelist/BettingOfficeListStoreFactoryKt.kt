/*
 * Holds the store name under a fixed JVM class name.
 */
@file:JvmName("BettingOfficeListStoreFactoryKt")

package bc.modules.features.bl.bettingofficelist

const val STORE_NAME = "BettingOfficeListStore"
