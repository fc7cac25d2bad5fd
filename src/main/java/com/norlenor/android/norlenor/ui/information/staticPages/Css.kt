/*
 * Holds, as a Kotlin constant, a stylesheet for company information pages covering list rows with
 * dividers, a contacts block and headers.
 */
package com.norlenor.android.norlenor.ui.information.staticPages

/**
 * The raw string keeps its newlines and needs no escaped quotes, but a dollar sign would start a
 * template. Each row's divider is an absolute :after line pinned to the right with width calc(100%
 * - 24px - 8px), so a 300px row gets a 268px line that leaves its left part clear. The last row of
 * a right column that follows another column loses its bottom padding, margin and divider. Headers
 * lowercase all text, then capitalize the first letter, so "OUR CONTACTS" shows as "Our contacts".
 * In contacts, the last link floats right and moves up 16px.
 */
const val cssString = """.company {
  padding: 4px 0 0;
}
.company .company-divider-mobile {
  display: none;
}
.company-container b {
  font-weight: normal;
}
.company-container li {
  list-style: none;
}
.company-container__left li, .company-container__right li {
  position: relative;
  display: flex;
  align-items: center;
  margin-bottom: 12px;
}
.company-container__left li:after, .company-container__right li:after {
  content: "";
  position: absolute;
  right: 0;
  bottom: 0;
  width: calc(100% - 24px - 8px);
  border-bottom: 1px solid #E0E0E0;
}
.company-container__left li:before, .company-container__right li:before {
  display: inline-flex;
  align-self: flex-start;
  margin-right: 8px;
}
.company-container__left li, .company-container__left + .company-container__right li {
  padding-bottom: 12px;
}
.company-container__right:first-child li, .company-container__right + .company-container__right li {
  padding-bottom: 4px;
}
.company-container__left + .company-container__right li:last-child, .company-container__right + .company-container__right li:last-child {
  padding-bottom: 0;
  margin-bottom: 0;
}
.company-container__left + .company-container__right li:last-child:after, .company-container__right + .company-container__right li:last-child:after {
  display: none;
}
.company-container.contacts .company-container__right > div:first-child {
  margin-bottom: 12px;
}
.company-container.contacts .company-container__right > div:first-child a {
  color: #4098C6;
  font-weight: bold;
}
.company-container.contacts .company-container__right > div:first-child a:first-child {
  display: block;
  margin-top: 8px;
}
.company-container.contacts .company-container__right > div:first-child a:last-child {
  float: right;
  margin-top: -16px;
}
.company-container.contacts .company-container__right > div:last-child {
  display: flex;
  flex-direction: column;
}
.company-container.contacts .company-container__right > div:last-child .phone {
  font-size: 20px;
  line-height: 21px;
}
.company-container.contacts .company-container__right > div:last-child .company-phone-small {
  font-size: 11px;
  line-height: 11px;
  color: #828282;
}
.company-container.contacts .company-body {
  display: flex;
  flex-direction: column;
}
.company-container.contacts .company-body > div {
  padding-bottom: 12px;
}
.company-header {
  width: 100%;
  box-sizing: border-box;
  position: relative;
  padding-bottom: 15px;
  font-size: 18px;
  text-transform: lowercase;
  cursor: pointer;
}
.company-header:first-letter {
  text-transform: uppercase;
}
.company-header b {
  font-size: 14px;
}
.company-info .company-header {
  line-height: 21px;
  font-size: 20px;
}
.company-info__item_single-line {
  display: block;
  padding-top: 20px;
}
.company-list__item {
  margin: 0;
  padding: 0;
}"""
