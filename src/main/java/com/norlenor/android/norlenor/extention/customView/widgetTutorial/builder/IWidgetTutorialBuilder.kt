/*
 * Declares the builder contract for the widget tutorial dialog by binding the generic dialog
 * builder to IWidgetTutorialView.
 */
package com.norlenor.android.norlenor.extention.customView.widgetTutorial.builder

import com.norlenor.android.norlenor.base.builders.dialogBuilders.IDialogBuilder
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.IWidgetTutorialView

interface IWidgetTutorialBuilder : IDialogBuilder<IWidgetTutorialView>
