/*
 * Builds the display text for a full live comment: an optional added-time part followed by the
 * info text.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.delegates.utlis

import android.content.Context
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.pelrora.live.api.ui.comment.LiveCommentUiModel

fun getCommentText(context: Context, comment: LiveCommentUiModel.FullComment): String {
    return buildString {
        // Skipped for null, empty or "0"; for example "3" yields "+3", two spaces, then the
        // translated short minute name.
        if (!comment.minutesAdd.isNullOrEmpty() && comment.minutesAdd != "0")
            append("+${comment.minutesAdd}  ${context.getTranslatableText(R.string.common_short_minute_name)}")
        if (!comment.infoComment.isNullOrEmpty()) {
            if (this.isNotEmpty()) append(", ")
            append(comment.infoComment)
        }
    }
}
