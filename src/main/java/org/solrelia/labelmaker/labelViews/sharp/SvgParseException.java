/*
 * An unchecked exception for SVG parse failures, built from a message, a cause, or both.
 */
package org.solrelia.labelmaker.labelViews.sharp;

public class SvgParseException extends RuntimeException {
    public SvgParseException(String msg) {
        super(msg);
    }

    public SvgParseException(String msg, Throwable tr) {
        super(msg, tr);
    }

    public SvgParseException(Throwable tr) {
        super(tr);
    }
}
