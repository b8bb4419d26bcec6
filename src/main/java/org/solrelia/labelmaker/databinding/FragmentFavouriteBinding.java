/*
 * Gives typed access to the two views of the fragment_favourite layout, a TextView and a
 * RecyclerView, under a ConstraintLayout root. The inflate methods build the view tree and pass it
 * to bind, which looks both views up by id and throws, naming the first one it cannot find.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class FragmentFavouriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView imgEmptyfav;

  @NonNull
  public final RecyclerView recyclerFavourite;

  /**
   * Reached only from bind, so both child views are present.
   */
  private FragmentFavouriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView imgEmptyfav, @NonNull RecyclerView recyclerFavourite) {
    this.rootView = rootView;
    this.imgEmptyfav = imgEmptyfav;
    this.recyclerFavourite = recyclerFavourite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent supplies only layout params; a true attachToParent then
    // adds the root separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // img_emptyfav is checked first, so if both views are absent the exception names
      // img_emptyfav.
      id = R.id.img_emptyfav;
      TextView imgEmptyfav = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyfav == null) {
        break missingId;
      }

      id = R.id.recycler_favourite;
      RecyclerView recyclerFavourite = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFavourite == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentFavouriteBinding((ConstraintLayout) rootView, imgEmptyfav,
          recyclerFavourite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
