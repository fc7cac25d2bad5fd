/*
 * Integer text keys that the betting office list screen passes to getTranslatableText for display.
 */
package bc.modules.features.presentation.bettingofficelist

interface BettingOfficeListStrings {
    val errorText: Int
    val retryText: Int
    val subTitle: Int
    val title: Int
    val toolbarTitle: Int
}
