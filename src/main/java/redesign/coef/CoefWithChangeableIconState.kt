package redesign.coef

/**
 * Новое вью, где коэффициент это просто число, и с ним показывается иконка увеличения или
 * уменьшения значения коэффициента, поэтому сама иконка не обладает смыслом, а значит
 * вью не отвечает за ее направление, а получает на вход в ViewState.
 */
data class CoefWithChangeableIconState(
    val coefChangeState: CoefChangeState = CoefChangeState.Default,
    val betCoefValue: String = "",
)
