package tech.galvatix.player.uma.model.visitor

import tech.galvatix.player.pub.provider.model.Content

/** Наблюдатель за состоянием плеера. Нужен для передачи исходящих данных от плеера */
interface UmaPlayerVisitorOutput : UmaPlayerProfileVisitor {

    /** текущий активный чанк */
    val chunkUrl: String?

    /** текущий битрейт. Обновляется в момент переключения чанков */
    val bitrate: Int

    /** Скорость сети. */
    val bandwidth: Long?

    /** Id пользователя, который указывается во время инициализации */
    val viewerId: Int?

    /** последнее время, которое было выдано плею и его общая длина */
    val lastChunkTimeToCurrentTime: Pair<Long, Long>?

    val content: Content?

    /** индикатор, указывающий, что воспроизведение начнётся, когда плеер будет готов */
    val playWhenReady: Boolean

    /** флаг, указывающий, что включены или выключены субтитры */
    val isEnabledCaptions: Boolean

}
