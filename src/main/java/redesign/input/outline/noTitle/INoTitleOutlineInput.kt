/*
 * Marker interface with no members, implemented by BNoTitleOutlineInput.
 */
package redesign.input.outline.noTitle

interface INoTitleOutlineInput
