/*
 * Builds the five mini betslip states: loading and hidden need no data, while accepted, error and
 * default wrap the given BetslipMiniData and read it only when process runs.
 */
package redesign.betslip.betslipMini

/**
 * Фабрика состояний мини-бетслипа
 */
internal class BetslipMiniStateFactoryImpl : IBetslipMiniStateFactory {

    /**
     * Each call returns a new instance.
     */
    override fun createLoadingState(): IBetslipMiniState = BetslipLoadingState()

    override fun createAcceptedState(betslipMiniData: BetslipMiniData): IBetslipMiniState =
        BetslipAcceptedState(betslipMiniData)

    override fun createErrorState(betslipMiniData: BetslipMiniData): IBetslipMiniState =
        BetslipErrorState(betslipMiniData)

    override fun createDefaultState(betslipMiniData: BetslipMiniData): IBetslipMiniState =
        BetslipDefaultState(betslipMiniData)

    override fun createHiddenState(): IBetslipMiniState = BetslipHiddenState()
}
