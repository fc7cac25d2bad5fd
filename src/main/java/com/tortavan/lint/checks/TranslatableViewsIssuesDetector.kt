/*
 * Flags plain text, button and checkbox tags in layout XML and offers a fix that swaps each for a
 * translatable replacement. visitElement passes every element to three checks. Each check supplies
 * a list of disallowed tag names and one replacement to the shared checkWrongTag. Matching is by
 * exact tag name and the three lists do not overlap, so at most one check reports per element.
 */
package com.tortavan.lint.checks

import com.android.resources.ResourceFolderType
import com.android.tools.lint.detector.api.Category
import com.android.tools.lint.detector.api.Detector
import com.android.tools.lint.detector.api.Implementation
import com.android.tools.lint.detector.api.Issue
import com.android.tools.lint.detector.api.LintFix
import com.android.tools.lint.detector.api.Scope
import com.android.tools.lint.detector.api.Severity
import com.android.tools.lint.detector.api.XmlContext
import com.android.tools.lint.detector.api.XmlScannerConstants
import org.w3c.dom.Element
import java.util.EnumSet

/**
 * Кейсы:
 * - TextView, AppCompatTextView, MaterialTextView                 ---> TranslatableTextView
 * - Button, AppCompatButton, MaterialButton                       ---> BPrimaryDefaultTextButton
 * - CheckBox, AppCompatCheckBox, MaterialCheckBox                 ---> TranslatableCheckBox
 */
@Suppress("UnstableApiUsage")
class TranslatableViewsIssuesDetector : Detector(), Detector.UastScanner, Detector.XmlScanner {

    // XML
    override fun appliesTo(folderType: ResourceFolderType): Boolean = folderType == ResourceFolderType.LAYOUT
    /**
     * Every element is visited; the exact-name lists in the checks do the filtering.
     */
    override fun getApplicableElements(): Collection<String> = XmlScannerConstants.ALL
    override fun visitElement(context: XmlContext, element: Element) {
        checkTextViewCase(context, element)
        checkButtonCase(context, element)
        checkBoxCase(context, element)
    }

    /**
     * Only exact names match, so a subclass of these views, which keeps its own tag, is not
     * reported.
     */
    private fun checkTextViewCase(context: XmlContext, element: Element) =
        checkWrongTag(
            wrong = listOf(
                "TextView",
                "androidx.appcompat.widget.AppCompatTextView",
                "com.google.android.material.textview.MaterialTextView"
            ),
            correct = "com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView",
            context = context,
            element = element
        )

    /**
     * All three button tags map to one replacement class, so the fix always inserts
     * BPrimaryDefaultTextButton, whichever button was used.
     */
    private fun checkButtonCase(context: XmlContext, element: Element) =
        checkWrongTag(
            wrong = listOf(
                "Button",
                "androidx.appcompat.widget.AppCompatButton",
                "com.google.android.material.button.MaterialButton"
            ),
            correct = "redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton",
            context = context,
            element = element
        )

    /**
     * Same pattern as the other checks: the framework tag name and the two library class names all
     * map to TranslatableCheckBox.
     */
    private fun checkBoxCase(context: XmlContext, element: Element) =
        checkWrongTag(
            wrong = listOf(
                "CheckBox",
                "androidx.appcompat.widget.AppCompatCheckBox",
                "com.google.android.material.checkbox.MaterialCheckBox"
            ),
            correct = "com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableCheckBox",
            context = context,
            element = element
        )

    /**
     * Reports when the element's tag equals one of wrong. The message uses the short names, and
     * the fix writes the full correct name.
     */
    private fun checkWrongTag(wrong: List<String>, correct: String, context: XmlContext, element: Element) {
        val tag = element.tagName
        if (tag in wrong) {
            // Splitting on dots and taking the last piece gives the simple name.
            // androidx.appcompat.widget.AppCompatButton becomes AppCompatButton, and a bare Button
            // stays Button because it splits into a one-element list.
            val wrongShort = tag.split(".").last()
            val correctShort = correct.split(".").last()
            // The fix has no explicit range, so the replacement of tag with correct applies within
            // the reported location, the element's name. For example, <Button ...> becomes
            // <redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton ...>.
            context.report(
                issue = ISSUE,
                location = context.getNameLocation(element),
                message = "*$wrongShort* is used instead of *$correctShort*",
                quickfixData = LintFix.create()
                    .replace()
                    .text(tag)
                    .with(correct)
                    .build()
            )
        }
    }

    /**
     * This issue's scope is resource files only, so lint runs this detector on layouts and not on
     * source files.
     */
    companion object {
        @JvmField
        val ISSUE: Issue = Issue.create(
            // ID: ...
            id = "TranslatableViews",
            // Title: ...
            briefDescription = "Translations bug",
            // Full text
            explanation =
                """
          `Android` way translation approach is used. \
          Please use WebLate-compatible component / method / attribute.

          Consider using something from this list: 
          *TranslatableTextView*, *BTranslatableButton* or *TranslatableCheckBox*.
          """,
            category = Category.I18N,
            priority = 6,
            severity = Severity.ERROR,
            implementation = Implementation(
                TranslatableViewsIssuesDetector::class.java,
                EnumSet.of(Scope.RESOURCE_FILE),
            ),
        )
    }
}
