/*
 * Holds a row's display name, language code and selection flag.
 */
package org.solrelia.labelmaker.ui.language.model

class Language(
    val langName: String, val Tag: String, var isSelected: Boolean
)
