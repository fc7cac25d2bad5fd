/*
 * Adds two Android player helpers: the displayed aspect ratio of an ExoPlayer video size, and
 * whether this app may currently enter picture-in-picture.
 */
package ru.vellanix.playersdk.utils

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.util.Rational

import androidx.core.app.AppOpsManagerCompat

import com.google.android.exoplayer2.video.VideoSize

/**
 * Folds the pixel aspect into one side, shrinking height when pixels are wide and width otherwise;
 * e.g. 720x480 with ratio 1.5 gives 720/320, while ratio 0.5 gives 360/480.
 */
internal val VideoSize.aspectRatio: Rational
    get() = when {
        this == VideoSize.UNKNOWN -> Rational.NaN
        pixelWidthHeightRatio > 1f -> Rational(width, (height / pixelWidthHeightRatio).toInt())
        else -> Rational((width * pixelWidthHeightRatio).toInt(), height)
    }

/**
 * Needs API 26 or later, the device feature, and the picture-in-picture app op allowed for this
 * uid and package; noteOpNoThrow reports a denial as a mode instead of throwing.
 */
internal val Context.isPictureInPictureSupported: Boolean
    @SuppressLint("RestrictedApi")
    get() =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
                && AppOpsManagerCompat.noteOpNoThrow(this, AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), packageName) ==
                AppOpsManager.MODE_ALLOWED
