/*
 * Gives typed access to the RecyclerView of the fragment_recycler layout under a RelativeLayout
 * root. The inflate methods build the tree and pass it to bind, which finds recyclerTemplateMain
 * by id or throws, naming that id.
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

public final class FragmentRecyclerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerTemplateMain;

  private FragmentRecyclerBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching needs attachToParent set to true and a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The same id name is bound in FragmentDraftsBinding and FragmentMylogosBinding, but here it
      // is looked up in this layout's own view tree.
      id = R.id.recyclerTemplateMain;
      RecyclerView recyclerTemplateMain = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTemplateMain == null) {
        break missingId;
      }

      return new FragmentRecyclerBinding((RelativeLayout) rootView, recyclerTemplateMain);
    }
    // The resource name, for example package:id/recyclerTemplateMain, is appended to the message
    // with concat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
