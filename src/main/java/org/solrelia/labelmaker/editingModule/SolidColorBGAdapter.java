/*
 * Feeds a RecyclerView of background swatches, where onBindViewHolder turns each position into the
 * "none" icon, one solid colour from colorsSolid, or the colour-picker icon. Items are painted
 * either by setting the view's background colour or by loading a drawable with Glide. Every bound
 * item shares the single clickListener, which forwards the tapped view to callbackBgColorAdapter,
 * so that callback must be assigned before any tap arrives. The adapter keeps no selection state
 * of its own.
 */
package org.solrelia.labelmaker.editingModule;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.intuit.sdp.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Lists a leading "none" item, the solid colours, then a colour-picker item. With 15 colours there
 * are 17 positions, 0 to 16.
 */
public class SolidColorBGAdapter extends RecyclerView.Adapter<SolidColorBGAdapter.MyViewHolder>{

    public int totalImages;
    public  android.content.Context context;

    /**
     * Order matters: position i from 1 to 15 shows colorsSolid[i - 1], so position 1 is "#1ABC9C"
     * and position 15 is "#7F8C8D". Each entry must be in a form Color.parseColor accepts, or
     * binding throws.
     */
    public String[] colorsSolid = {
            "#1ABC9C",
            "#F1C40F",
            "#F39C12",
            "#2ECC71",
            "#623111",
            "#3498DB",
            "#8E44AD",
            "#3D566E",
            "#E67E22",
            "#E74C3C",
            "#6200EE",
            "#03DAC6",
            "#ECF0F1",
            "#BDC3C7",
            "#7F8C8D"
    };

    /**
     * The callback field is read at click time rather than when the listener is created, so it may
     * be set after binding, but it must not be null when a click happens.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            callbackBgColorAdapter.onItemClicked(v);
        }
    };

    public CallbackBgColorAdapter callbackBgColorAdapter;

    public interface CallbackBgColorAdapter {
        public void onItemClicked(View view);
    }


    /**
     * Reads the _46sdp dimension through the constructor's context and truncates the float to
     * whole pixels.
     */
    public int getSize()
    {
        return (int) context.getResources().getDimension(R.dimen._46sdp);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView imageView;
        public ImageView plceHolder;

        public MyViewHolder(View view) {
            super(view);
            imageView =view.findViewById(org.solrelia.labelmaker.R.id.thumb);
            plceHolder =view.findViewById(org.solrelia.labelmaker.R.id.placeHolder);
        }
    }

    public SolidColorBGAdapter(Context context) {

        this.context=context;
        // Extra slots for the leading "none" item and the trailing colour-picker item
        totalImages = colorsSolid.length + 2;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(org.solrelia.labelmaker.R.layout.item_view_for_solid_bg, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {

        if (i == 0) {

            // Holders are recycled, so a view that last showed a colour swatch is reset here: the
            // transparent background stops the old colour from showing around the icon.
            holder.imageView.setImageDrawable(null);
            holder.imageView.setColorFilter(null);
            holder.plceHolder.setVisibility(View.GONE);
            holder.imageView.setBackgroundColor(Color.TRANSPARENT);
            Glide.with(context).load(org.solrelia.labelmaker.R.drawable.none_selected_icon_small).into(holder.imageView);

        }
        else if (i > 0 && i < totalImages-1) {
            // With totalImages 17 this branch covers positions 1 to 15 and only replaces the
            // drawable and background colour.
            holder.imageView.setImageDrawable(null);
            holder.imageView.setBackgroundColor(Color.parseColor(colorsSolid[i - 1]));
        }
        else {
            // Given getItemCount, only the last position (16 with 15 colours) reaches this branch.
            holder.imageView.setImageDrawable(null);
            holder.imageView.setColorFilter(null);
            holder.plceHolder.setVisibility(View.GONE);
            holder.imageView.setBackgroundColor(Color.TRANSPARENT);
            Glide.with(context).load(org.solrelia.labelmaker.R.drawable.color_picker_icon_small).into(holder.imageView);
        }

        holder.itemView.setOnClickListener(clickListener);

    }

    @Override
    public int getItemCount() {
        return totalImages;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, which holds because the list never changes size or
        // order.
        return position;
    }

}
