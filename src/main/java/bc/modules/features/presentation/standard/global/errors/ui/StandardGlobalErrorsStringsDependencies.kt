/*
 * Exposes the global errors string ids to GetStringDependencies, which the fragment queries for
 * standardGlobalErrorsStrings.
 */
package bc.modules.features.presentation.standard.global.errors.ui

import com.tortavan.modules.celebrity.strings.StringsDependencies

interface StandardGlobalErrorsStringsDependencies: StringsDependencies {

    val standardGlobalErrorsStrings: IStandardGlobalErrorsStrings
}
