/*
 * Wraps the logo_item_recycler_view view tree in typed final fields: a RelativeLayout root that
 * doubles as cardview1, plus three ImageViews. Bind casts the root, then resolves freeIcons, lock
 * and thumb by id in that order and throws, naming the first one missing.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

/**
 * A view binding implementation for the {@code R.layout.logo_item_recycler_view} layout resource
 * file.
 */
@SuppressWarnings("unused")
public final class LogoItemRecyclerViewBinding implements ViewBinding {
  /**
   * Holds the same RelativeLayout as cardview1; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardview1;

  @NonNull
  public final ImageView freeIcons;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView thumb;

  private LogoItemRecyclerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardview1, @NonNull ImageView freeIcons, @NonNull ImageView lock,
      @NonNull ImageView thumb) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.freeIcons = freeIcons;
    this.lock = lock;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoItemRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView does, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.logo_item_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoItemRecyclerViewBinding bind(@NonNull View rootView) {
    // This cast comes before the labeled block, so a root that is not a RelativeLayout fails here
    // with ClassCastException, ahead of any id check.
    RelativeLayout cardview1 = (RelativeLayout) rootView;

    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup first records its id; on a null result the break carries that id to the code
    // below the block.
    missingId: {
      id = R.id.freeIcons;
      ImageView freeIcons = ViewBindings.findChildViewById(rootView, id);
      if (freeIcons == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      // The second cast repeats the first, so rootView and cardview1 end up as one object.
      return new LogoItemRecyclerViewBinding((RelativeLayout) rootView, cardview1, freeIcons, lock,
          thumb);
    }
    // Builds the message from the resource name of the recorded id. For example, it names the
    // thumb id when only thumb is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
