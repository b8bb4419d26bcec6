/*
 * Declares CatConstants as an empty class with no members.
 */
package org.solrelia.labelmaker.templates

class CatConstants
