/*
 * Provides the betslip repository and the betslip store to dependent code.
 */
package bc.modules.features.api.external.betslip

interface BetslipExternalApiDependencies {

    fun provideBetslipExternalApiRepository(): BetslipExternalApiRepository

    fun provideStore(): BetslipExternalStore
}
