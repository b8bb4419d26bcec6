/*
 * Declares FaqsModel as an empty class with only a no-argument constructor.
 */
package org.solrelia.labelmaker.templates.models

class FaqsModel()
