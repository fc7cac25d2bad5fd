/*
 * Implements the tutorial model purely by delegating. Content items and bottom buttons come from
 * the injected data provider, while the shown flag, the display check and the mark-as-shown call
 * all go to the injected state controller. Both collaborators arrive through constructor
 * injection, so changing their bindings changes the tutorial's content or how its state is kept,
 * and this class stays the same.
 */
package com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.impl

import com.norlenor.android.norlenor.extention.customView.widgetTutorial.entity.WidgetTutorialBottomButtonEntity
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.IWidgetTutorialModel
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.datacontrollers.IWidgetTutorialStateController
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.dataproviders.IWidgetTutorialDataProvider

import javax.inject.Inject

class WidgetTutorialModel @Inject constructor(
    private val widgetTutorialDataProvider: IWidgetTutorialDataProvider,
    private val widgetTutorialStateController: IWidgetTutorialStateController
) : IWidgetTutorialModel {

    override fun getItems(): List<Any> = widgetTutorialDataProvider.getItems()
    override fun getBottomButtonItems(): List<WidgetTutorialBottomButtonEntity> =
        widgetTutorialDataProvider.getBottomButtonItems()

    /**
     * The model keeps no copy of the shown state; every call goes to the controller.
     */
    override fun isTutorialShowed(): Boolean = widgetTutorialStateController.isTutorialShowed()

    override fun displayCondition(): Boolean = widgetTutorialStateController.displayCondition()

    override fun setTutorialWasShowed() = widgetTutorialStateController.setTutorialWasShowed()
}
