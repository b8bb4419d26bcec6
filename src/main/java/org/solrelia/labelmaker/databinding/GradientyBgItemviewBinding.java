/*
 * Binds the gradienty_bg_itemview layout to typed fields. Both inflate overloads build the view
 * tree and pass its root to bind, which looks up the child image views and stores them, with the
 * root, in final fields. The RelativeLayout root also serves as cardview1, so only placeHolder and
 * thumb are searched for. If either is absent, bind throws a NullPointerException naming that ID
 * instead of returning a partial binding.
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

public final class GradientyBgItemviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView: bind casts the root itself instead of searching beneath it.
   */
  @NonNull
  public final RelativeLayout cardview1;

  @NonNull
  public final ImageView placeHolder;

  @NonNull
  public final ImageView thumb;

  private GradientyBgItemviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardview1, @NonNull ImageView placeHolder,
      @NonNull ImageView thumb) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.placeHolder = placeHolder;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradientyBgItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradientyBgItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false uses parent only to build layout params; the view is added by hand
    // below. So parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.gradienty_bg_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast below throws ClassCastException before any
   * child lookup runs.
   */
  @NonNull
  public static GradientyBgItemviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    RelativeLayout cardview1 = (RelativeLayout) rootView;

    // id always holds the ID tried last, so a break leaves it pointing at the view that came back
    // null. For example, if only thumb is absent, id is R.id.thumb and the message carries its
    // full resource name.
    int id;
    missingId: {
      id = R.id.placeHolder;
      ImageView placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      return new GradientyBgItemviewBinding((RelativeLayout) rootView, cardview1, placeHolder,
          thumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
