package redesign.coef

/**
 * Новое вью, где коэффициент это просто число, и с ним показывается иконка увеличения или
 * уменьшения значения коэффициента, поэтому сама иконка не обладает смыслом, а значит
 * вью не отвечает за ее направление, а получает на вход в ViewState.
 */
sealed interface CoefChangeState {
    /**
     * Коэффициент не изменился.
     */
    object Default : CoefChangeState

    /**
     * Коэффициент увеличился.
     */
    object Increased : CoefChangeState

    /**
     * Коэффициент уменьшился.
     */
    object Decreased : CoefChangeState
}
