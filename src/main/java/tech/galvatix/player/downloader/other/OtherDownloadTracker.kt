package tech.galvatix.player.downloader.other

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import tech.galvatix.player.downloader.UmaDownloadRequest
import tech.galvatix.player.downloader.pub.DownloadState
import tech.galvatix.player.downloader.other.data.DownloadRepositoryDb
import tech.galvatix.player.downloader.pub.UmaDownloadListener
import tech.galvatix.player.downloader.pub.model.DownloadInfo
import tech.galvatix.player.downloader.pub.model.OtherDownloadableContent
import tech.galvatix.player.downloader.video.isEquals

/** Управление скачиванием контента не через ExoPlayer. */
class OtherDownloadTracker(
    private val context: Context,
    private val repositoryDb: DownloadRepositoryDb
) {

    /** Для трансляции изменений в состоянии скачивания вовне. */
    private val listeners = CopyOnWriteArraySet<UmaDownloadListener>()

    /**
     * Список текущих загрузок.
     *
     * Хранится только в памяти текущего экземпляра приложения.
     */
    private val currentDownloads = CopyOnWriteArrayList<DownloadInfo>()

    /**
     * Registers the only service callback for this tracker, so a newer tracker replaces it; each
     * event goes to every listener first, then updates the in-memory entry's state.
     */
    init {
        OtherDownloadService.onDownloadInfoChanged = { downloadInfo ->
            listeners.forEach {
                it.onDownloadChange(downloadInfo)
            }
            // Matched by uri rather than id; an event for a uri not in memory only reaches
            // listeners and changes no state.
            currentDownloads.firstOrNull { it.uri.isEquals(downloadInfo.uri) }?.let {
                it.state = downloadInfo.state
            }
        }
    }

    /** Возврат загрузок из базы данных вместе с незавершёнными текущими загрузками. */
    fun getAllDownloads(): List<DownloadInfo> = repositoryDb.getAllDownloadedInfo() + currentDownloads.filter {
        // State 3 entries are skipped here because finished downloads are expected to come from
        // the database list instead.
        it.state != 3 // не завершена
    }

    /**
     * Получение архивированной загрузки по [Uri] из базы данных либо запрос в текущих загрузках.
     *
     * @param uri [Uri] видео
     */
    fun getDownload(uri: Uri): DownloadInfo? = repositoryDb.getDownloadedInfo(uri)
        ?: currentDownloads.find { it.uri.isEquals(uri) }

    /**
     * Получение загрузки по [id] из базы данных либо запрос в текущих загрузках.
     *
     * @param id идентификатор скачиваемого файла.
     */
    fun getDownload(id: String): DownloadInfo? = repositoryDb.getDownloadedInfo(id)
        ?: currentDownloads.find { it.id == id }

    /**
     * Запуск загрузки.
     *
     * @param content видео либо аудио для скачивания
     * @param umaDownloadRequest запрос на скачивание видео либо аудио
     */
    fun download(content: OtherDownloadableContent, umaDownloadRequest: UmaDownloadRequest) {
        // The entry starts queued with zero progress and a quality type of Int.MAX_VALUE until the
        // service reports real values.
        val downloadInfo = content.toDownloadInfo()
        // Added before the service starts so that getDownload and stop can see it at once; nothing
        // here checks for a duplicate uri.
        currentDownloads.add(downloadInfo)

        // Headers are flattened into alternating key, value pairs, e.g. {"A" to "1", "B" to "2"}
        // becomes ["A", "1", "B", "2"]; with no headers the extra is null.
        val stringArrayHeaders = umaDownloadRequest.headers?.flatMap {
            listOf(it.key, it.value)
        }?.toTypedArray()

        val intent = Intent(context, OtherDownloadService::class.java).also { intent ->
            intent.action = "tech.galvatix.player.downloader.other.ACTION_DOWNLOAD"
            intent.putExtra("STRING_HEADERS_ARRAY", stringArrayHeaders)
            intent.putExtra("NOTIFICATION", umaDownloadRequest.notification)
            intent.putExtra("DOWNLOAD_INFO", downloadInfo)
        }
        // Starting uses the foreground variant on API 26+, while stop uses plain startService.
        startService(intent)
    }

    /**
     * Остановка текущей загрузки.
     *
     * @param id идентификатор скачиваемого файла.
     * @return Параметр, сигнализирующий о том, что загрузка текущая и будет отменена.
     */
    fun stop(id: String): Boolean {
        // The database is checked before memory, so a stored record for the id wins over a running
        // one; only state 2 leads to a stop request.
        val isDownloading = getDownload(id)?.state == 2 // скачивается
        if (isDownloading) {
            val intent = Intent(context, OtherDownloadService::class.java).also { intent ->
                intent.action = "tech.galvatix.player.downloader.other.ACTION_STOP"
                intent.putExtra("ID", id)
            }
            // No stop intent is sent for any other state, and the caller gets false.
            context.startService(intent)
        }
        return isDownloading
    }

    /** Добавление коллбека для получения событий загрузки. */
    fun addCallback(listenerUma: UmaDownloadListener) {
        listeners.add(listenerUma)
    }

    /** Удаление коллбека. */
    fun removeCallback(listenerUma: UmaDownloadListener) {
        listeners.remove(listenerUma)
    }

    /** Удаление всех файлов загрузок и очистка в базе данных. */
    fun deleteDownloads() {
        // Files are deleted before their rows, since the paths are read from those rows; a failed
        // file delete is ignored.
        repositoryDb.getAllDownloadedInfo().forEach { File(it.path).delete() }
        repositoryDb.deleteDownloads()

        // Despite the name, only state 3 (finished) entries are removed; running and failed ones
        // stay in memory.
        val downloadingOrFailed = currentDownloads.filter {
            it.state == 3 // завершена
        }
        downloadingOrFailed.forEach(currentDownloads::remove)
    }

    private fun startService(intent: Intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
    }

    /**
     * Both timestamps take the current time at creation; a null title becomes an empty string.
     */
    private fun OtherDownloadableContent.toDownloadInfo(failureReason: Int = 0): DownloadInfo = DownloadInfo(
        uri = uri,
        id = id,
        title = title ?: "",
        type = type,
        startTime = System.currentTimeMillis(),
        queueIndex = 0,
        byteDownloaded = 0L,
        qualityType = Int.MAX_VALUE,
        lastUpdateTime = System.currentTimeMillis(),
        state = DownloadState.QUEUED,
        percent = 0f,
        stopReason = 0,
        failureReason = failureReason
    )
}
