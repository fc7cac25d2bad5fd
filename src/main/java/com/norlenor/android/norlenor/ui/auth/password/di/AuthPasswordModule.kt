/*
 * Binds the password screen's model, presenter, analytics and validator interfaces to their
 * concrete classes for the fragment subcomponent. It also supplies the PasswordRestrictions
 * object, so the length bounds and allowed characters are set in one place.
 */
package com.norlenor.android.norlenor.ui.auth.password.di

import com.norlenor.android.norlenor.ui.auth.password.analytics.AuthPasswordAnalytics
import com.norlenor.android.norlenor.ui.auth.password.analytics.IAuthPasswordAnalytics
import com.norlenor.android.norlenor.ui.auth.password.mvp.AuthPasswordModel
import com.norlenor.android.norlenor.ui.auth.password.mvp.AuthPasswordPresenter
import com.norlenor.android.norlenor.ui.auth.password.mvp.base.IAuthPasswordModel
import com.norlenor.android.norlenor.ui.auth.password.mvp.base.IAuthPasswordPresenter
import com.norlenor.android.norlenor.ui.auth.password.validation.AccountPasswordValidator
import com.norlenor.android.norlenor.ui.auth.password.validation.IPasswordValidator
import com.norlenor.android.norlenor.ui.auth.password.validation.PasswordRestrictions
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * Listing a module in includes means any component that installs AuthPasswordModule also gets
 * AuthPasswordDependenciesModule.
 */
@Module(
    includes = [AuthPasswordDependenciesModule::class]
)
interface AuthPasswordModule {
    @Binds
    fun provideModel(model: AuthPasswordModel): IAuthPasswordModel

    @Binds
    fun providePresenter(presenter: AuthPasswordPresenter): IAuthPasswordPresenter

    @Binds
    fun provideAnalytics(analytics: AuthPasswordAnalytics): IAuthPasswordAnalytics

    @Binds
    fun providePasswordValidator(analytics: AccountPasswordValidator): IPasswordValidator

    companion object {
        /**
         * In the Kotlin string each doubled backslash becomes one regex escape, so \\- , \\[ , \\]
         * and \\\\ admit a literal hyphen, brackets and backslash. The regex is a single character
         * class of ASCII letters, digits and listed punctuation. Its trailing * matches any run of
         * those characters, including none, so length is left to minLength and maxLength.
         */
        @Provides
        fun providePasswordRestrictions(): PasswordRestrictions =
            PasswordRestrictions(
                minLength = 8,
                maxLength = 70,
                validationRegEx = Regex("[a-zA-Z\\d!?@#%&:;+=()<>{}|*.,/^_`~\\-\"'$\\[\\]\\\\]*")
            )
    }
}
