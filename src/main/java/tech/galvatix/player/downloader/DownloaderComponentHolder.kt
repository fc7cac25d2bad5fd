/*
 * Keeps the current DownloadComponent only weakly, so the getter returns null once it is
 * collected.
 */
package tech.galvatix.player.downloader

import java.lang.ref.WeakReference

import tech.galvatix.player.downloader.di.DownloadComponent

/**
 * Singleton for [DownloadComponent]
 */
object DownloaderComponentHolder {

    private var weakDownloadComponent: WeakReference<DownloadComponent>? = null

    internal var downloadComponent: DownloadComponent?
        get() = weakDownloadComponent?.get()
        set(value) {
            // Assigning null is ignored and keeps the previous reference.
            if (value != null) weakDownloadComponent = WeakReference(value)
        }
}
