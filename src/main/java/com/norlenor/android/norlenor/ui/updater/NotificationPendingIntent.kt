/*
 * Turns the Intents from NotificationIntent into PendingIntents, one enum constant per target.
 * Each constant fixes its own request code, action and flag. Four of them are broadcasts to the
 * update receiver, and one opens the navigation activity. The bundle property is per-constant
 * state on an enum singleton, so callers must set it before calling getPendingIntent, and its
 * value stays in place for later calls.
 */
package com.norlenor.android.norlenor.ui.updater

import android.app.PendingIntent
import android.content.Context
import android.net.Uri
import android.os.Bundle

enum class NotificationPendingIntent : INotificationPendingIntent {
    CHECK_UPDATE_RECEIVER_PENDING_INTENT {
        override var bundle: Bundle? = null
        override fun getPendingIntent(context: Context, data: Uri?): PendingIntent {
            // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with this request code and
            // CHECK_UPDATE Intent, so holders of the old one can no longer fire it; bundle and
            // data are unused.
            return PendingIntent.getBroadcast(
                context,
                REQUEST_CODE_CHECK_UPDATE_RECEIVER_PENDING_INTENT,
                NotificationIntent.RECEIVER_INTENT.getIntent(context, "CHECK_UPDATE"),
                PendingIntent.FLAG_CANCEL_CURRENT
            )

        }
    },
    OPEN_ACTIVITY_PENDING_INTENT {
        override var bundle: Bundle? = null
        override fun getPendingIntent(context: Context, data: Uri?): PendingIntent {
            // With flags 0 an existing matching PendingIntent is returned unchanged, and since the
            // activity Intent never varies, every call yields an equivalent one.
            return PendingIntent.getActivity(
                context,
                REQUEST_CODE_OPEN_ACTIVITY_PENDING_INTENT,
                NotificationIntent.OPEN_ACTIVITY_INTENT.getIntent(context),
                0
            )
        }
    },
    RECEIVER_DOWNLOAD_PENDING_INTENT {
        override var bundle: Bundle? = null
        override fun getPendingIntent(context: Context, data: Uri?): PendingIntent {
            // With a fixed action and request code, every call matches the same PendingIntent, and
            // FLAG_UPDATE_CURRENT swaps in the current bundle, so notifications already holding it
            // deliver the newest extras.
            return PendingIntent.getBroadcast(
                context,
                REQUEST_CODE_RECEIVER_DOWNLOAD_PENDING_INTENT,
                NotificationIntent.RECEIVER_INTENT.getIntent(
                    context,
                    "DOWNLOAD",
                    bundle
                ),
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    },
    RECEIVER_CLOSE_PENDING_INTENT {
        override var bundle: Bundle? = null
        override fun getPendingIntent(context: Context, data: Uri?): PendingIntent {
            // Matching works as in the download variant, but the CLOSE_NOTIFICATION action and a
            // separate request code keep the two from replacing each other.
            return PendingIntent.getBroadcast(
                context,
                REQUEST_CODE_RECEIVER_CLOSE_PENDING_INTENT,
                NotificationIntent.RECEIVER_INTENT.getIntent(
                    context,
                    "CLOSE_NOTIFICATION",
                    bundle
                ),
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    },
    RECEIVER_DOWNLOAD_IS_FINAL {
        override var bundle: Bundle? = null
        override fun getPendingIntent(context: Context, data: Uri?): PendingIntent {
            // For example, at time 12345 the action becomes 12345_DOWNLOAD_IS_FINAL, and data is
            // passed through so callers can vary it as well.
            return PendingIntent.getBroadcast(
                context,
                REQUEST_CODE_RECEIVER_DOWNLOAD_IS_FINAL,
                NotificationIntent.RECEIVER_INTENT.getIntent(
                    context,
                    "${System.currentTimeMillis()}_DOWNLOAD_IS_FINAL",
                    bundle,
                    //Уникальные action и data, чтобы PendingIntent не совпадал с прежним:
                    //extra при сравнении Intent не учитываются
                    data
                ),
                PendingIntent.FLAG_UPDATE_CURRENT
                /**
                 * FLAG_UPDATE_CURRENT =
                 * это означает, что если PendingIntent уже существует,
                 * то его следует сохранить,
                 * но для этих последних данных можно заменить свои дополнительные данные.
                 * **/
            )
        }
    }
}
