/*
 * Dialog that only swaps in the live-help-is-open layout, inheriting everything else.
 */
package com.norlenor.android.norlenor.extention.dialog

import com.norlenor.android.norlenor.R

class LiveHelpIsOpenAppAlertDialog(override val builder: IAppAlertDialogFactoryBuilder) : AppAlertDialog(builder) {
    override val dialogLayout = R.layout.dialog_live_help_is_open
}
