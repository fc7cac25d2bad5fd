/*
 * Builds a short HTML page that explains how to get a free bet, choosing Russian or English text
 * by the locale and embedding the link given at construction as the terms anchor. getHtml reads
 * three colors from the passed Context, picks a template by locale, and each template inserts
 * those colors as CSS hex strings through toHex.
 */
package com.norlenor.android.norlenor.ui.registration.registrationV3.step1.mvp

import android.content.Context
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationLocale
import kotlin.text.trimIndent

class FreebetsHtmlDataSource(private val local: ApplicationLocale, private val link: String) {

    fun getHtml(context: Context): String {

        // Colors are resolved on every call from the given Context, so the page follows that
        // Context's current resources and theme.
        val backgroundColor: Int = context.getColor(R.color.registration_dialog_background)
        val mainTextColor: Int = context.getColor(R.color.registration_primary_text_color)
        val linkTextColor: Int = context.getColor(R.color.registration_link_color)

        // The when is used as an expression with no else branch, so Kotlin requires it to cover
        // every ApplicationLocale constant, and a new constant will not compile until it is mapped
        // here.
        return when (local) {
            // All four of these locales share the Russian text.
            ApplicationLocale.RU, ApplicationLocale.KZ, ApplicationLocale.UZ, ApplicationLocale.KG -> {
                getRuText(backgroundColor, mainTextColor, linkTextColor)
            }
            ApplicationLocale.EN -> {
                getEnText(backgroundColor, mainTextColor, linkTextColor)
            }
        }
    }

    private fun getEnText(background: Int, contentColor: Int, linkTextColor: Int) : String {
        // trimIndent strips the common leading indentation and the blank first and last lines, and
        // the link is inserted into href exactly as passed.
        return """
            <!DOCTYPE html>
            <html>
            <head>
            <style>
              body {
                margin-top: 0; /* Убирает только верхний отступ */
                background-color: ${toHex(background)};
                color: ${toHex(contentColor)};
              }
              h3 {
                margin-top: 0; /* Убирает только верхний отступ */
              }
            </style>
            </head>
            <body>
            <h3>How to get a free bet</h3>
            <p>1. Register</p>
            <p>2. Deposit your account</p>
            <p>3. Make bets and receive a freebet of 50% of your deposit</p>
            <a href="$link" style="color: ${toHex(linkTextColor)};">Full terms and conditions of the promotion</a>
            
            </body>
            </html>
        """.trimIndent()
    }

    private fun getRuText(background: Int, contentColor: Int, linkTextColor: Int) : String {
        // The markup and styles match the English template line for line, so any style change must
        // be made in both.
        return """
            <!DOCTYPE html>
            <html>
            <head>
            <style>
              body {
                margin-top: 0; /* Убирает только верхний отступ */
                background-color: ${toHex(background)};
                color: ${toHex(contentColor)};
              }
              h3 {
                margin-top: 0; /* Убирает только верхний отступ */
              }              
            </style>
            </head>
            <body>
            <h3>Как получить фрибет</h3>
            <p>1. Зарегистрируйтесь</p>
            <p>2. Пополните счет</p>
            <p>3. Делайте ставки и получайте фрибет 50% от депозита</p>
            <a href="$link" style="color: ${toHex(linkTextColor)};">Полные условия акции</a>

            </body>
            </html>
        """.trimIndent()
    }

    private fun toHex(background: Int): String {
        // The mask drops the alpha byte of the ARGB color so CSS gets #RRGGBB, and %06X pads to
        // six uppercase digits; for example, 0x800000FF becomes "#0000FF" and the transparency is
        // lost.
        return "#%06X".format(0xFFFFFF and background)
    }
}
