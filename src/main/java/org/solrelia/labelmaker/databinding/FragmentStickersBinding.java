/*
 * Gives typed access to the fragment_stickers layout: a RelativeLayout root holding one required
 * RecyclerView. inflate creates the tree, and bind checks that the RecyclerView exists before
 * building the instance; otherwise it throws with the id's resource name.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class FragmentStickersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerTemplateMain;

  private FragmentStickersBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerTemplateMain) {
    this.rootView = rootView;
    this.recyclerTemplateMain = recyclerTemplateMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stickers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below the root's children, so this id must belong to a
      // descendant, not to the root itself.
      id = R.id.recyclerTemplateMain;
      RecyclerView recyclerTemplateMain = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTemplateMain == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a layout with a different root class throws a
      // ClassCastException.
      return new FragmentStickersBinding((RelativeLayout) rootView, recyclerTemplateMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
