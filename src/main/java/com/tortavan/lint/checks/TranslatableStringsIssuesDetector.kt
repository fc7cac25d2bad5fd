/*
 * Reports the TranslatableString issue from two inputs: elements in layout XML and resolved method
 * calls in Java or Kotlin. In layouts, tags starting with either listed prefix are flagged when
 * they carry android:text, with a fix that renames the attribute. Every other tag is flagged when
 * it carries app:translatableTextId, with no fix. The two prefix helpers are exact complements, so
 * at most one XML check reports per element. In source, calls named getString or setText are
 * reported only when their owner and signature match the listed Context, Fragment or TextView
 * methods, and each report comes with a fix that renames the call.
 */
package com.tortavan.lint.checks

import com.android.resources.ResourceFolderType
import com.android.tools.lint.detector.api.Category
import com.android.tools.lint.detector.api.Detector
import com.android.tools.lint.detector.api.Implementation
import com.android.tools.lint.detector.api.Issue
import com.android.tools.lint.detector.api.JavaContext
import com.android.tools.lint.detector.api.LintFix
import com.android.tools.lint.detector.api.Scope
import com.android.tools.lint.detector.api.Severity
import com.android.tools.lint.detector.api.XmlContext
import com.android.tools.lint.detector.api.XmlScannerConstants
import com.intellij.psi.PsiMethod
import org.jetbrains.uast.UCallExpression
import org.w3c.dom.Element
import java.util.EnumSet

/**
 *
 * Кейсы:
 * - Не Translatable / redesign.buttons вьюшка, app:translatableTextId (и т.п.)
 * - В Translatable / redesign.buttons вьюшке аттрибут android:text - заменить на app:translatableTextId
 * - Вызов функций getString() или setText()
 */
@Suppress("UnstableApiUsage")
class TranslatableStringsIssuesDetector : Detector(), Detector.XmlScanner, Detector.UastScanner {

    // XML
    override fun appliesTo(folderType: ResourceFolderType): Boolean = folderType == ResourceFolderType.LAYOUT
    /**
     * ALL makes lint call visitElement for every element in a layout file, so filtering by tag
     * happens in ifMatches and ifDoesNotMatch.
     */
    override fun getApplicableElements(): Collection<String> = XmlScannerConstants.ALL
    override fun visitElement(context: XmlContext, element: Element) {
        checkTranslatableTextIdCase(context, element)
        checkTranslatableTextIdMisuseCase(context, element)
    }

    // Java / Kotlin
    override fun getApplicableMethodNames(): List<String> = listOf(
        "getString",
        "setText",
    )

    /**
     * Lint calls this for calls whose name is in getApplicableMethodNames. Each check then narrows
     * by owning class and signature, so a getString or setText on an unrelated class reports
     * nothing.
     */
    override fun visitMethodCall(context: JavaContext, node: UCallExpression, method: PsiMethod) {
        checkGetStringCase(context, node, method)
        checkSetTextCase(context, node, method)
    }

    /**
     * Prefix match on the tag name. For example,
     * redesign.buttons.bPrimaryDefaultTextButton.BPrimaryDefaultTextButton starts with
     * redesign.buttons. and is checked, while a plain Button is not.
     */
    private fun checkTranslatableTextIdCase(context: XmlContext, element: Element) {
        element.ifMatches(
            matchList = listOf("com.norlenor.android.norlenor.base.utils.translate.translatableView.Translatable",
                "redesign.buttons.")
        ) {
            // The attribute is looked up by its qualified name, so it is found only when the
            // namespace prefix is written as android. The fix renames just the attribute inside
            // its own location and keeps the value: android:text="@string/ok" becomes
            // app:translatableTextId="@string/ok". The warning itself points at the tag name.
            if (element.hasAttribute("android:text")) {
                context.report(
                    issue = ISSUE,
                    location = context.getNameLocation(element),
                    message = "`android:text` is used instead of `app:translatableTextId`",
                    quickfixData = LintFix.create()
                        .replace()
                        .range(context.getLocation(element.getAttributeNode("android:text")))
                        .text("android:text")
                        .with("app:translatableTextId")
                        .build()
                )
            }
        }
    }

    /**
     * This is the complement of the check above: it runs only for tags that start with neither
     * prefix.
     */
    private fun checkTranslatableTextIdMisuseCase(context: XmlContext, element: Element) {
        element.ifDoesNotMatch(
            notMatchList = listOf("com.norlenor.android.norlenor.base.utils.translate.translatableView.Translatable",
                "redesign.buttons.")
        ) {
            // quickfixData is null, so lint shows this report without an automatic fix.
            if (element.hasAttribute("app:translatableTextId")) {
                context.report(
                    issue = ISSUE,
                    location = context.getNameLocation(element),
                    message = "`app:translatableTextId` is not supported by this View",
                    quickfixData = null
                )
            }
        }
    }

    /**
     * Builds a key from the fully qualified name of the declaring class and the method name, such
     * as android.content.Context::getString. The key must equal one of two exact strings. Any
     * other owner, or a null containing class (which renders as null::getString), falls through
     * the when without a report.
     */
    private fun checkGetStringCase(context: JavaContext, node: UCallExpression, method: PsiMethod) {
        when ("${method.containingClass?.qualifiedName}::${method.name}") {
            "android.content.Context::getString",
            "androidx.fragment.app.Fragment::getString",
            -> {
                // scope = node lets suppressions on the enclosing code silence the report. The fix
                // swaps the getString text inside the call's location for getTranslatableText and
                // leaves the arguments unchanged.
                context.report(
                    issue = ISSUE,
                    scope = node,
                    location = context.getLocation(node),
                    message = "`getString(..)` is called instead of `getTranslatableText(..)`",
                    quickfixData = LintFix.create()
                        .replace()
                        .text("getString")
                        .with("getTranslatableText")
                        .build(),
                )
            }
        }

    }

    private fun checkSetTextCase(context: JavaContext, node: UCallExpression, method: PsiMethod) {
        // toPrettyString renders only the first parameter's type. So TextView setText(int)
        // matches, and setText(int, BufferType) renders the same way and also reports.
        // setText(CharSequence) renders as ...::setText(CharSequence) and is skipped.
        if (method.toPrettyString() == "android.widget.TextView::setText(int)") {
            context.report(
                issue = ISSUE,
                scope = node,
                location = context.getLocation(node),
                message = "`setText(int)` is called instead of `setTranslatableText(int)`",
                quickfixData = LintFix.create()
                    .replace()
                    .text("setText")
                    .with("setTranslatableText")
                    .build(),
            )
        }
    }

    // "Class::method(FirstParameterType)"
    private fun PsiMethod.toPrettyString(): String =
        "${containingClass?.qualifiedName}::$name(${parameterList.getParameter(0)?.type?.presentableText})"

    /**
     * Runs thenDo when the tag name starts with any prefix in the list; an empty list never runs
     * it.
     */
    private fun Element.ifMatches(matchList: List<String>, thenDo: () -> Unit) {
        if (matchList.any { tagName.startsWith(it) }) {
            thenDo()
        }
    }

    /**
     * Runs thenDo when the tag name starts with none of the prefixes; an empty list always runs
     * it.
     */
    private fun Element.ifDoesNotMatch(notMatchList: List<String>, thenDo: () -> Unit) {
        if (notMatchList.none { tagName.startsWith(it) }) {
            thenDo()
        }
    }


    /**
     * ISSUE is shared by all four checks and is the value ProjectIssueRegistry lists. Its scope
     * includes both Java/Kotlin files and resource files, so lint drives both the XML and the
     * source halves of this detector.
     */
    companion object {
        @JvmField
        val ISSUE: Issue = Issue.create(
            // ID: ...
            id = "TranslatableString",
            // Title: ...
            briefDescription = "Translations bug",
            // Full text
            explanation =
                """
          `Android` way translation approach is used. \
          Please use WebLate-compatible component / method / attribute.

          Consider using something from this list: *app:translatableTextId*, *.getTranslatableText(..)*,
          *TranslatableTextView*, *BTranslatableButton* or *TranslatableCheckBox*.
          """,
            category = Category.I18N,
            priority = 6,
            severity = Severity.ERROR,
            implementation = Implementation(
                TranslatableStringsIssuesDetector::class.java,
                EnumSet.of(Scope.JAVA_FILE, Scope.RESOURCE_FILE),
            ),
        )
    }
}
