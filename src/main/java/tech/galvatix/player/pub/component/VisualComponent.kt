package tech.galvatix.player.pub.component

import android.widget.FrameLayout

/**
 * Интерфейс, определяющий структуру виджета элемента управления плейером
 */
interface VisualComponent : Component {
    /**
     * Определяет, как данный компонент будет использован в иерархии UI, и
     * как должен выглядеть LayoutParams для View компонента.
     */
    val frameLayoutParams: FrameLayout.LayoutParams
}
