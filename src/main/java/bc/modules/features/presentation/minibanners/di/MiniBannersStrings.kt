/*
 * Int identifiers for the error state's title and button texts.
 */
package bc.modules.features.presentation.minibanners.di

interface MiniBannersStrings {
    val errorTitle: Int
    val errorButton: Int
}
