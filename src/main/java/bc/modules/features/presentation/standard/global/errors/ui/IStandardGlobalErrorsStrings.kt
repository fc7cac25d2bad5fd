/*
 * Declares integer text identifiers, one button and one message each, for the retry, main-page,
 * tech-support and timeout cases.
 */
package bc.modules.features.presentation.standard.global.errors.ui

interface IStandardGlobalErrorsStrings {

    val retryButtonTextId: Int

    val toMainPageButtonTextId: Int

    val techSupportButtonTextId: Int

    val retryMessageTextId: Int

    val toMainPageMessageTextId: Int

    val techSupportMessageTextId: Int

    val timeoutMessageTextId: Int

    val timeoutButtonTextId: Int
}
