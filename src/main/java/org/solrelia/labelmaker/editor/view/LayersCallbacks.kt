/*
 * Declares an empty interface with no members.
 */
package org.solrelia.labelmaker.editor.view

interface LayersCallbacks
