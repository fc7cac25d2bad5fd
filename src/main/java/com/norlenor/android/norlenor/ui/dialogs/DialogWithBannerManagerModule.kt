/*
 * Dagger module supplying the banner dialog manager; the provider has no scope annotation, so each
 * request builds a new anonymous instance.
 */
package com.norlenor.android.norlenor.ui.dialogs

import android.content.Context
import android.view.ViewGroup
import androidx.navigation.NavController
import dagger.Module
import dagger.Provides

@Module
class DialogWithBannerManagerModule {
    @Provides
    fun provideDialogWithBannerManager(): IDialogWithBannerManager {
        // Both overrides have empty bodies, so calls through this instance change no view.
        return object : IDialogWithBannerManager {
            override fun showBannerDialog(
                context: Context,
                viewGroup: ViewGroup,
                navController: NavController
            ) {

            }

            override fun hideBannerDialog() {

            }

        }
    }
}
