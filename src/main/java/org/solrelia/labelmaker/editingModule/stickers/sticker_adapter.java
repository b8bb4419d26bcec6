/*
 * Binds a grid of sticker thumbnails read from the app's assets, with Glide building each asset
 * path from the folder name and a 1-based index. getItemCount returns a fixed 15, so the
 * total_images value given to the constructor is stored but does not set the count. Each bind
 * records its position in global_position, which therefore holds the most recently bound position
 * rather than a chosen item.
 */
package org.solrelia.labelmaker.editingModule.stickers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.solrelia.labelmaker.R;

public class sticker_adapter extends RecyclerView.Adapter<sticker_adapter.MyViewHolder> {
    int total_images;
    public int global_position;
    public Context context;
    String foldername = null;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView,lockview;

        public ImageView plceHolder;

        public MyViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.thumb);
            lockview = view.findViewById(R.id.lock);
            plceHolder=view.findViewById(R.id.placeHolder);
        }

    }


    public sticker_adapter(Context context,int total_images, String foldername) {

        this.context=context;
        this.foldername=foldername;
        this.total_images=total_images;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int global_position) {

        this.global_position=global_position;

        // The drawable is cleared and visibility reset first so a recycled holder shows nothing
        // stale while the new load runs.
        holder.imageView.setImageDrawable(null);
        holder.imageView.setVisibility(View.VISIBLE);
        holder.plceHolder.setVisibility(View.GONE);
        context.getAssets();

        Glide.with(context).load("file:///android_asset/" + foldername + "THUMBNAILS/" +(global_position+1) +".png")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(holder.imageView);
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        // Clicks are accepted but do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


    }

    private boolean isNetworkAvailable()
    {
        // Returns true only when an active network exists and reports it is connected.
        NetworkInfo actNw = ((ConnectivityManager)context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return actNw != null && actNw.isConnected();
    }

    @Override
    public int getItemCount() {
        // Positions 0 to 14 map to thumbnails 1.png to 15.png.
        return 15;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
