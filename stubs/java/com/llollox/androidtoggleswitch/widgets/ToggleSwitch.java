// Stand-in for the androidtoggleswitch library's ToggleSwitch (not served by the registry): a row of
// buttons, one per entry of android:entries, of which one at most is checked. A tap checks it and
// tells the OnChangeListener.
package com.llollox.androidtoggleswitch.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ToggleSwitch extends LinearLayout {
    /**
     * These colours are fixed in this stub, while the real library lets the layout set the checked
     * and unchecked colours through attributes that this stub ignores.
     */
    private static final int CHECKED_BACKGROUND = 0xFF3F51B5;
    private static final int UNCHECKED_BACKGROUND = 0xFFE0E0E0;

    public interface OnChangeListener {
        void onToggleSwitchChanged(int position);
    }

    private OnChangeListener onChangeListener;
    private int checkedPosition = -1;

    public ToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] entries = a.getTextArray(0);
        a.recycle();
        if (entries == null) return;
        for (int i = 0; i < entries.length; i++) {
            TextView button = new TextView(context);
            button.setText(entries[i]);
            button.setGravity(Gravity.CENTER);
            button.setPadding(24, 12, 24, 12);
            final int position = i;
            button.setOnClickListener(v -> {
                setCheckedPosition(position);
                if (onChangeListener != null) onChangeListener.onToggleSwitchChanged(position);
            });
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        showChecked();
    }

    public void setOnChangeListener(OnChangeListener listener) {
        onChangeListener = listener;
    }

    /** The checked button's position, or -1 when none is. */
    public int getCheckedPosition() {
        return checkedPosition;
    }

    public void setCheckedPosition(int position) {
        checkedPosition = position;
        showChecked();
    }

    public void setUnchecked() {
        setCheckedPosition(-1);
    }

    private void showChecked() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView button = (TextView) getChildAt(i);
            boolean checked = i == checkedPosition;
            button.setBackgroundColor(checked ? CHECKED_BACKGROUND : UNCHECKED_BACKGROUND);
            button.setTextColor(checked ? Color.WHITE : Color.BLACK);
        }
    }
}
