/*
 * Keeps an ordered queue of playback content in which the first element is the current item. Items
 * are read and taken from the front, and a stream swap replaces only that front element.
 */
package tech.galvatix.player.uma.model

import android.net.Uri
import tech.galvatix.player.pub.provider.model.Content
import tech.galvatix.player.uma.domain.model.track.TrackInfo

/** Список [Content] для плеера */
class UmaContentList {

    private val contents = mutableListOf<Content>()

    val size get() = contents.size

    val isEmpty get() = contents.isEmpty()

    fun firstOrNull(): Content? = contents.firstOrNull()

    fun add(content: Content) {
        contents.add(content)
    }

    /**
     * Returns the backing list itself, so changes made through it also change this queue.
     */
    val list get() = contents

    /**
     * On an empty list this returns null and removes nothing; otherwise it returns the head and
     * then drops it.
     */
    fun poll(): Content? {
        val content = firstOrNull()
        removeFirst()
        return content
    }

    fun changeContentTitles(trackInfo: TrackInfo?) = contents.forEach { it.title = trackInfo?.title }

    /** Заменяет первый [Content] на объект, в котором содержится переданный [Stream]. */
    fun changeContentToStream(stream: Stream) {
        // With an empty list the new item gets an empty id and becomes the only element.
        val content = firstOrNull()
        val streamContent = object : Content() {
            override val id: String = content?.id ?: ""
            override val uri: Uri = stream.uri
            override val isLive: Boolean = stream.isLive
        }
        removeFirst()
        addFirst(streamContent)
    }

    fun setTitle(title: String) = contents.forEach { content -> content.title = title }

    private fun addFirst(content: Content) = contents.add(index = 0, element = content)

    private fun removeFirst() = firstOrNull()?.let { contents.remove(it) }

}
