/*
 * Shows one sticker category in a three-column grid. newInstance stores the folder name in the
 * fragment's arguments. onCreateView reads it back, ensures a local directory for it exists,
 * configures the grid and calls gridFunc to attach a StickerAdapter for 15 items from that folder.
 * onResume attaches a fresh adapter again, so the grid is rebuilt whenever the page returns to the
 * foreground.
 */
package org.solrelia.labelmaker.editingModule.stickers;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.solrelia.labelmaker.R;
import org.solrelia.labelmaker.billing.Billing;
import org.solrelia.labelmaker.common.SpacesItemDecoration;
import org.solrelia.labelmaker.myAdpaters.StickerAdapter;
import org.solrelia.labelmaker.utils.S3Utils;

public class fragment_sticker extends Fragment {

    RecyclerView recyclerView;
    Context mContext;
    String foldername = "Abstract";
    StickerAdapter adapter;
    File dir;
    File root;
    Billing billing;

    /**
     * The arguments Bundle is restored with the fragment, so the folder name outlives recreation,
     * unlike a constructor parameter.
     */
    public static fragment_sticker newInstance(String folder) {
        /* pass the folder name to the fragment through its arguments */
        Bundle args = new Bundle();
        args.putString("folderName", folder);
        fragment_sticker fragment = new fragment_sticker();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stickers, container, false);
        mContext = getContext();

        // This needs the arguments set by newInstance. Without them, getArguments() returns null
        // and this line throws.
        foldername = getArguments().getString("folderName");
        billing = Billing.Companion.getInstance(mContext);

        // The path is a plain concatenation, for example "Abstract" gives BASE_LOCAL_PATH +
        // ".Abstract". No separator is added beyond whatever BASE_LOCAL_PATH ends with.
        dir = new File(S3Utils.BASE_LOCAL_PATH+ "." + foldername);

        try
        {

            // The boolean returned by mkdirs is ignored, so a failed creation passes silently. The
            // catch only handles thrown exceptions.
            if(!dir.exists())
            {
                dir.mkdirs();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        recyclerView = view.findViewById(R.id.recyclerTemplateMain);
        // Three columns per row, despite the variable's name.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 3);
        int spacing = (int) mContext.getResources().getDimension(com.intuit.sdp.R.dimen._2sdp);
        recyclerView.addItemDecoration(new SpacesItemDecoration(spacing));
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);
        recyclerView.setNestedScrollingEnabled(false);
        gridFunc();
        return view;
    }

    public void gridFunc() {
        // This overwrites the context taken in onCreateView with the hosting activity.
        mContext=getActivity();
        adapter =new StickerAdapter(getActivity(),15,foldername);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        Log.e("DEBUG", "onResume of HomeFragment");
        super.onResume();
        // onResume runs after onCreateView, so on first display the adapter from gridFunc is
        // replaced at once.
        adapter =new StickerAdapter(getActivity(),15, foldername);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onPause() {
        Log.e("DEBUG", "OnPause of HomeFragment");
        super.onPause();
    }

}
