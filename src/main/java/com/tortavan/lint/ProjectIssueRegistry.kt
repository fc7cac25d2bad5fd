/*
 * Registers the two translation detectors' issues with Android Lint and attaches a vendor record.
 * It pins both the lint API level the registry is built against and the minimum level it requires
 * to one shared constant.
 */
package com.tortavan.lint

import com.android.tools.lint.client.api.IssueRegistry
import com.android.tools.lint.client.api.Vendor
import com.android.tools.lint.detector.api.Issue
import com.tortavan.lint.checks.TranslatableStringsIssuesDetector
import com.tortavan.lint.checks.TranslatableViewsIssuesDetector

private const val MIN_LINT_API = 14

@Suppress("UnstableApiUsage")
class ProjectIssueRegistry : IssueRegistry() {
    override val issues = listOf(
        TranslatableStringsIssuesDetector.ISSUE,
        TranslatableViewsIssuesDetector.ISSUE,
    )

    override val vendor = Vendor(
        vendorName = "Acme Mobile",
        identifier = "config/lint/config/lint-config-app/module.xml",
        feedbackUrl = "https://tracker.example/secure/RapidBoard.jspa?projectKey=TLD&rapidView=245",
        contact = "dev@vendor.example"
    )

    /**
     * api and minApi share MIN_LINT_API, so the registry claims lint API level 14 as both its
     * build level and its minimum.
     */
    override val api: Int = MIN_LINT_API
    override val minApi: Int = MIN_LINT_API
}
