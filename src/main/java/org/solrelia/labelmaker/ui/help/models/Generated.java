/*
 * Declares an empty package-private annotation, which defaults to class retention without
 * @Retention.
 */
package org.solrelia.labelmaker.ui.help.models;

@interface Generated {
}
