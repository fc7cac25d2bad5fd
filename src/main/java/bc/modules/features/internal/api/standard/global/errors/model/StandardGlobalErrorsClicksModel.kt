/*
 * Holds the error ID attached to a recorded click on an error.
 */
package bc.modules.features.internal.api.standard.global.errors.model

data class StandardGlobalErrorsClicksModel(
    val errID: String
)
