package com.norlenor.android.norlenor.ui.dialogs

/**
 * Если необходимо создание диалога, который можно отменить, с тем функционалом,
 * что он содержит баннер, необходимо имплиментировать данный интерфейс.
 */
interface IAlertDialogWithBanner
