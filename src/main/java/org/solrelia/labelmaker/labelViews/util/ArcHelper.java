/*
 * Holds only a private log tag constant and has no behavior.
 */
package org.solrelia.labelmaker.labelViews.util;

public class ArcHelper {
    private static final String TAG = "ArcHelper";
}
