// Stand-in for the ShimmerRecyclerView library (not served by the registry): a RecyclerView that can
// show grey placeholder rows while its data loads, then its own adapter again.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {
    private static final int PLACEHOLDER_ROWS = 4;
    private static final int PLACEHOLDER_COLOR = 0xFFE0E0E0;
    private Adapter<?> actualAdapter;
    private boolean shimmering;

    /**
     * XML attributes are ignored here, unlike the library, which reads its placeholder layout and
     * row count from them.
     */
    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showShimmerAdapter() {
        if (shimmering) return;
        shimmering = true;
        actualAdapter = getAdapter();
        super.setAdapter(new PlaceholderAdapter());
    }

    public void hideShimmerAdapter() {
        if (!shimmering) return;
        shimmering = false;
        super.setAdapter(actualAdapter);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        actualAdapter = adapter;
        if (!shimmering) super.setAdapter(adapter);
    }

    private class PlaceholderAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Placeholder rows are flat grey views, without the library's animated shimmer.
            View row = new View(parent.getContext());
            int height = (int) (120 * parent.getResources().getDisplayMetrics().density);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, height);
            params.setMargins(16, 16, 16, 16);
            row.setLayoutParams(params);
            row.setBackgroundColor(PLACEHOLDER_COLOR);
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return PLACEHOLDER_ROWS;
        }
    }
}
