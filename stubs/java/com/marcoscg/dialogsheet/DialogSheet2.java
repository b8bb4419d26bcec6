// Stand-in for the DialogSheet library's DialogSheet2 (not served by the registry): the same bottom
// sheet dialog as DialogSheet, holding the view the caller gives it.
package com.marcoscg.dialogsheet;

import android.content.Context;

public class DialogSheet2 extends DialogSheet {
    public DialogSheet2(Context context) {
        super(context);
    }
}
