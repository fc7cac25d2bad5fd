/*
 * Marker type for titled outline inputs; it declares no members.
 */
package redesign.input.outline.withTitle

interface IWithTitleOutlineInput
