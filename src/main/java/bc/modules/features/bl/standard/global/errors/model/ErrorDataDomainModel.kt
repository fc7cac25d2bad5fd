/*
 * Describes how an error screen looks: title, button texts and visibility, with the primary button
 * shown by default and a required unique identifier.
 */
package bc.modules.features.bl.standard.global.errors.model

data class ErrorDataDomainModel(
    val titleText: String? = null,
    val isPrimaryButtonVisible: Boolean = true,
    val primaryButtonText: String? = null,
    val isSecondaryButtonVisible: Boolean = false,
    val secondaryButtonText: String? = null,
    val uniqueErrorID: String
)
