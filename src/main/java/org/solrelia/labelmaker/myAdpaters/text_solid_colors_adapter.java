/*
 * Fills a RecyclerView with colour swatches. Position 0 shows a "none" icon, the middle positions
 * each show one fixed hex colour, and the last position shows a colour-picker icon loaded through
 * Glide. Every row shares one click listener, which passes the tapped view to the callback the
 * owner assigns.
 */
package org.solrelia.labelmaker.myAdpaters;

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

public class text_solid_colors_adapter extends RecyclerView.Adapter<text_solid_colors_adapter.MyViewHolder> {

    /**
     * Set to the number of colours plus two. With 15 colours this is 17, so positions 1 to 15 are
     * colours and position 16 is the picker.
     */
    public int total_images;
    public CallbackTextColorAdapter callbackTextColorAdapter;
    /**
     * Each entry goes through Color.parseColor at bind time, so it must be a valid hex colour
     * string.
     */
    String colors_solid[]={ "#1ABC9C","#F1C40F","#F39C12","#2ECC71","#623111","#3498DB","#8E44AD","#3D566E","#E67E22","#E74C3C","#6200EE","#03DAC6","#ECF0F1","#BDC3C7","#7F8C8D"};
    public Context context;


    public interface CallbackTextColorAdapter {
        void onItemClicked(View v);

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView imageView;
        public ImageView plceHolder;

        public MyViewHolder(View view) {
            super(view);
            imageView=view.findViewById(org.solrelia.labelmaker.R.id.thumb);
            plceHolder=view.findViewById(org.solrelia.labelmaker.R.id.placeHolder);
        }
    }


    public text_solid_colors_adapter(Context context) {
        this.context = context;
        // first item is "none", last item is the color picker
        total_images=colors_solid.length+2;
    }


    /**
     * Turns the dimension into whole pixels by truncation; for example, 46.9 becomes 46.
     */
    public int getSize()
    {
        float size = context.getResources().getDimension(R.dimen._46sdp);
        int final_size = (int) size;
        return final_size;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, final int i) {
        // Inflate the layout view you have created for the list rows here
        View view = LayoutInflater.from(parent.getContext())
                .inflate(org.solrelia.labelmaker.R.layout.item_view_for_solid_bg, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int i) {
        // Bind your data here
        myViewHolder.imageView.setImageDrawable(null);

        // Holders are recycled, so the drawable was cleared above. The two icon rows also remove
        // any colour filter and hide the placeholder.
        if(i==0)
        {
            myViewHolder.imageView.setColorFilter(null);
            myViewHolder.imageView.setBackgroundColor(Color.TRANSPARENT);
            myViewHolder.plceHolder.setVisibility(View.GONE);
            myViewHolder.imageView.setImageResource(org.solrelia.labelmaker.R.drawable.none_selected_icon_small);
        }
        else if(i>0 && i<total_images-1)
        {

            // The index is shifted down by one because position 0 is the "none" item, so position
            // 1 reads colors_solid[0].
            myViewHolder.imageView.setBackgroundColor(Color.parseColor(colors_solid[i-1]));
            myViewHolder.itemView.getWidth();
        }
        else
        {
            myViewHolder.imageView.setColorFilter(null);
            myViewHolder.imageView.setBackgroundColor(Color.TRANSPARENT);
            myViewHolder.plceHolder.setVisibility(View.GONE);
            Glide.with(context)
                    .load(org.solrelia.labelmaker.R.drawable.color_picker_icon_small)
                    .into(myViewHolder.imageView);

        }

        // Set on every bind, so a recycled holder always carries the shared listener.
        myViewHolder.itemView.setOnClickListener(clickListener);
    }

    //  GETTER Methods
    @Override
    public int getItemCount() {
        return total_images;
    }//Return the Size of your dataset

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, which fits a list whose order never changes.
        return position;
    }

    public View.OnClickListener clickListener= new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // callbackTextColorAdapter has no null check here, so it must be assigned before the
            // first tap.
            callbackTextColorAdapter.onItemClicked(view);
        }
    };
}
