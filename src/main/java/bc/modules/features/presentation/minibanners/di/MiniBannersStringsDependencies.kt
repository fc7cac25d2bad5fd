/*
 * Makes MiniBannersStrings reachable from any Context, resolved through the core component's
 * strings dependency lookup.
 */
package bc.modules.features.presentation.minibanners.di

import android.content.Context
import com.tortavan.modules.celebrity.factory.getCoreComponent
import com.tortavan.modules.celebrity.strings.GetStringDependencies
import com.tortavan.modules.celebrity.strings.StringsDependencies

interface MiniBannersStringsDependencies : StringsDependencies {

    val miniBannersStrings: MiniBannersStrings
}

val Context.miniBannersStrings: MiniBannersStrings
    get() {
        // The getter stores no result, so every read repeats the lookup.
        return GetStringDependencies<MiniBannersStringsDependencies>(getCoreComponent()).getDependencies().miniBannersStrings
    }
