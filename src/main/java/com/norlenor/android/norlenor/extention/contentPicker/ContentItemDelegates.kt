/*
 * Two RecyclerView adapter delegates for a content picker list. One draws gallery pictures with
 * Glide and reports a tapped item; the other draws the camera entry and reports a tap. Their
 * isForViewType tests are exact complements on CameraContentItem, so every item is claimed by
 * exactly one delegate. A list with no camera item is drawn entirely by the gallery delegate.
 */
package com.norlenor.android.norlenor.extention.contentPicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norlenor.android.norlenor.base.adapters.AdapterDelegate
import com.norlenor.android.norlenor.databinding.ContentPickerItemCameraBinding
import com.norlenor.android.norlenor.databinding.ContentPickerItemImageBinding
import com.norlenor.android.norlenor.extention.contentPicker.contentItem.CameraContentItem
import com.norlenor.android.norlenor.extention.contentPicker.contentItem.ContentItem

/**
 * A picture of the gallery; a tap picks it.
 */
class GalleryItemDelegate(private val onPicked: (ContentItem) -> Unit) : AdapterDelegate<ContentItem>() {

    /**
     * Anything that is not a CameraContentItem counts as a gallery item, including any other
     * ContentItem subtype.
     */
    override fun isForViewType(items: List<ContentItem>, position: Int) = items[position] !is CameraContentItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        Holder(ContentPickerItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, items: List<ContentItem>, position: Int) {
        val item = items[position]
        val image = (holder as Holder).binding.image
        // Glide.with(image) ties the request to the view's lifecycle, and into(image) cancels any
        // earlier load on a recycled view, so a stale picture cannot overwrite the current one.
        Glide.with(image).load(item.contentURI).centerCrop().into(image)
        // The listener is set again on every bind, so a recycled holder reports the item it now
        // shows, not the one it first held.
        image.setOnClickListener { onPicked(item) }
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the image view after casting.
     */
    private class Holder(val binding: ContentPickerItemImageBinding) : RecyclerView.ViewHolder(binding.root)
}

/**
 * The camera entry at the head of the list; a tap opens the camera.
 */
class CameraItemDelegate(private val onCameraClicked: () -> Unit) : AdapterDelegate<ContentItem>() {

    override fun isForViewType(items: List<ContentItem>, position: Int) = items[position] is CameraContentItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        Holder(ContentPickerItemCameraBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, items: List<ContentItem>, position: Int) {
        // The delegate ignores the item itself; only the tap matters, and the listener is
        // reattached on each bind.
        holder.itemView.setOnClickListener { onCameraClicked() }
    }

    private class Holder(binding: ContentPickerItemCameraBinding) : RecyclerView.ViewHolder(binding.root)
}
