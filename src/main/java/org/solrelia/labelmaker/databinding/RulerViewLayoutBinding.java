/*
 * Binds ruler_view_layout: a LinearLayout root exposing two image views, a RelativeLayout, a
 * RecyclerView and a text view as typed fields. inflate creates the root and passes it to bind.
 * bind fetches the five children in declaration order and constructs the binding only when every
 * one is found. Otherwise it throws a NullPointerException with the resource name of the first
 * missing view.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class RulerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView decrement;

  @NonNull
  public final ImageView increment;

  @NonNull
  public final RelativeLayout parentRuler;

  @NonNull
  public final RecyclerView rulerViewRecyclerView;

  @NonNull
  public final TextView sizePercentage;

  /**
   * Private; bind passes it views it has already found to be non-null.
   */
  private RulerViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView decrement,
      @NonNull ImageView increment, @NonNull RelativeLayout parentRuler,
      @NonNull RecyclerView rulerViewRecyclerView, @NonNull TextView sizePercentage) {
    this.rootView = rootView;
    this.decrement = decrement;
    this.increment = increment;
    this.parentRuler = parentRuler;
    this.rulerViewRecyclerView = rulerViewRecyclerView;
    this.sizePercentage = sizePercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RulerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RulerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind; attaching to the
    // parent happens afterwards, and only on request.
    View root = inflater.inflate(R.layout.ruler_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RulerViewLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // For example, if decrement and increment resolve but parent_ruler does not, id equals
    // R.id.parent_ruler when control reaches the throw.
    missingId: {
      id = R.id.decrement;
      ImageView decrement = ViewBindings.findChildViewById(rootView, id);
      if (decrement == null) {
        break missingId;
      }

      id = R.id.increment;
      ImageView increment = ViewBindings.findChildViewById(rootView, id);
      if (increment == null) {
        break missingId;
      }

      // The field is named parentRuler, but the lookup goes by the resource ID parent_ruler.
      id = R.id.parent_ruler;
      RelativeLayout parentRuler = ViewBindings.findChildViewById(rootView, id);
      if (parentRuler == null) {
        break missingId;
      }

      id = R.id.rulerViewRecyclerView;
      RecyclerView rulerViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerViewRecyclerView == null) {
        break missingId;
      }

      id = R.id.sizePercentage;
      TextView sizePercentage = ViewBindings.findChildViewById(rootView, id);
      if (sizePercentage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new RulerViewLayoutBinding((LinearLayout) rootView, decrement, increment, parentRuler,
          rulerViewRecyclerView, sizePercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
