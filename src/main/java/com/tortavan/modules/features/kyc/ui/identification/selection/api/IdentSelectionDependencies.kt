/*
 * Supplies the IdentSelectionDataSource that the selection code reads through.
 */
package com.tortavan.modules.features.kyc.ui.identification.selection.api

interface IdentSelectionDependencies {

    fun getIdentSelectionDataSource(): IdentSelectionDataSource
}
