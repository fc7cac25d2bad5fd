/*
 * Sets a screen title and blanks the toolbar's built-in title view when its text wraps too far;
 * the observer is attached before the text changes so it sees the resulting layout.
 */
package com.norlenor.android.norlenor.extention.viewExtention

import android.view.ViewTreeObserver

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity

    fun FragmentActivity.setCorrectToolbarTitle(title: String) {
        // Only a NavigationDrawerActivity gets its action bar title set; other activities only get
        // the text view below.
        val activity = this as? NavigationDrawerActivity
        activity?.supportActionBar?.title = title
        // Takes the first AppCompatTextView child other than tvToolbarTitle; with none, nothing
        // else runs.
        findViewById<Toolbar>(R.id.toolbar)?.children
            ?.firstOrNull { it.id != R.id.tvToolbarTitle && it is AppCompatTextView }
            ?.let { (it as AppCompatTextView) }
            ?.apply {
                hideToolbarTitleIfHaveNotPlaceObserver()
                text = title
            }
    }

    fun AppCompatTextView.hideToolbarTitleIfHaveNotPlaceObserver() {
        val view = this
        var counter = 0
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its third layout pass.
                counter++

                val text = view.text
                val lineCount = view.lineCount
                val isOnlyLetters = text?.all { item -> item.isLetter() } ?: false

                // Letters-only text is cleared at two lines, anything else (spaces, digits) at
                // three; empty text counts as letters-only.
                if (isOnlyLetters) {
                    if (lineCount > 1) {
                        view.text = ""
                    }
                } else {
                    if (lineCount > 2) {
                        view.text = ""
                    }
                }

                if (counter > 2) {
                    view.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            }
        }
        view.viewTreeObserver?.apply {
            addOnGlobalLayoutListener(listener)
        }
    }
