/*
 * Model contract for the logger screen; it adds nothing to IModel.
 */
package com.norlenor.android.norlenor.ui.logger.mvp

import com.norlenor.android.norlenor.base.mvp.IModel

interface ILoggerFragmentModel : IModel {

}
