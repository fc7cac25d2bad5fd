/*
 * A vertical LinearLayout that shows a header, a list of document rows, an optional hint and an
 * upload button. Each of these is a settable property whose setter pushes the value straight into
 * the inflated binding. Setting documents runs the list through UploadDocumentsConverter and
 * submits the result to a StrokeAdapter, so onDocumentClicked must be assigned before documents
 * for the rows to carry it. Construction inflates the layout first, then runs the property
 * initializers, and last runs initUi. initUi wires the RecyclerView and, in the layout editor,
 * fills it with stub documents.
 */
package com.norlenor.android.norlenor.ui.registration.documents.upload

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.ViewDocumentUploadBinding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.profile.StrokeAdapter
import com.norlenor.android.norlenor.ui.registration.documents.upload.mapper.ErrorDescriptionMapper
import com.norlenor.android.norlenor.ui.registration.documents.upload.stub.IdePreviewStub
import com.norlenor.android.norlenor.ui.registration.documents.upload.uientities.DocumentShot
import redesign.betslip.ext.setRightIcon
import redesign.betslip.ext.setTextOrHide
import redesign.listItems.StrokeItemFactory

open class DocumentsUploadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Declared first so the binding exists before any later initializer or setter touches its
     * views.
     */
    private val ui = ViewDocumentUploadBinding.inflate(LayoutInflater.from(context), this)

    private val docsAdapter = StrokeAdapter()
    private val docsConverter = UploadDocumentsConverter(StrokeItemFactory(), ErrorDescriptionMapper())

    var onDocumentClicked: ((DocumentShot) -> Unit)? = null

    /**
     * Assigning null removes the header icon, since 0 is the empty resource id, and drops its
     * click handling. Any other value shows the info icon and makes the whole header call the
     * callback.
     */
    var onTitleIconClicked: (() -> Unit)? = null
        set(value) {
            field = value

            if (value == null) {
                ui.docUploadHeader.setRightIcon(0)
                ui.docUploadHeader.setOnClickListener(null)
            } else {
                ui.docUploadHeader.setRightIcon(R.drawable.ic_side_navigation_info)
                ui.docUploadHeader.setOnClickListener { value() }
            }
        }

    var onUploadButtonClicked: (() -> Unit)? = null
        set(value) {
            field = value
            // The listener invokes the value captured at assignment, so reassigning the property
            // replaces it, and null leaves a listener that does nothing.
            ui.uploadDocsBtn.setOnClickListener { value?.invoke() }
        }

    // Translations are not available in the layout editor preview
    private fun str(resId: Int) =
        if (isInEditMode) context.getString(resId)
        else context.getTranslatableText(resId)

    /**
     * Initial values here and in the properties below are stored without running their setters, so
     * the views keep their layout state until a property is assigned.
     */
    var title: String = str(R.string.personal_data_v2_upload_header)
        set(value) {
            field = value
            ui.docUploadHeader.text = value
        }

    var documents: List<DocumentShot> = emptyList()
        set(value) {
            field = value
            // The current onDocumentClicked is handed over now and kept by each row, so changing
            // the callback later has no effect until documents is set again.
            docsAdapter.submitList(docsConverter.convert(context, value, onDocumentClicked))
        }

    var docsHint: String? = null
        set(value) {
            field = value
            ui.docsHint.setTextOrHide(value)
        }

    var uploadButtonText: String = str(R.string.personal_data_v2_upload_button)
        set(value) {
            field = value
            ui.uploadDocsBtn.text = value
        }

    var isUploadButtonEnabled: Boolean = true
        set(value) {
            field = value
            ui.uploadDocsBtn.isEnabled = value
        }

    var isUploadButtonVisible: Boolean = true
        set(value) {
            field = value
            ui.uploadDocsBtn.isVisible = value
        }

    var isUploadButtonLoading: Boolean = false
        set(value) {
            field = value
            if (value) ui.uploadDocsBtn.startProgressAnimation()
            else ui.uploadDocsBtn.stopProgressAnimation()
        }

    private fun initUi() {
        with(ui) {
            docsList.adapter = docsAdapter
            docsList.layoutManager = LinearLayoutManager(context)

            // Inside with(ui) these calls resolve to this view itself, not to the binding.
            clipToPadding = false

            orientation = VERTICAL
            setBackgroundColor(
                ResourcesCompat.getColor(context.resources, R.color.secondary_background_color, null)
            )
        }

        // The stub gives the editor preview rows to draw. Calling the documents setter works here
        // because the adapter and converter were initialized above.
        if (isInEditMode) {
            documents = IdePreviewStub.stubDocuments
        }
    }

    init {
        initUi()
    }
}
