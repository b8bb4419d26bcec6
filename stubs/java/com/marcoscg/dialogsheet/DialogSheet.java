// Stand-in for the DialogSheet library's DialogSheet (not served by the registry): a bottom sheet
// dialog holding the view the caller gives it.
package com.marcoscg.dialogsheet;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class DialogSheet {
    private final BottomSheetDialog dialog;

    public DialogSheet(Context context) {
        dialog = new BottomSheetDialog(context);
    }

    public void setView(View view) {
        dialog.setContentView(view);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
