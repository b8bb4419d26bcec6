/*
 * A single callback that takes no arguments and returns nothing, used for update notices.
 */
package org.solrelia.labelmaker.labelViews.listener;

public interface OnRichPathUpdatedListener {
    void onPathUpdated();
}
