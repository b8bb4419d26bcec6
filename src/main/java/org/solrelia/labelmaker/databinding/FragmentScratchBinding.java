/*
 * Gives typed access to the views of the fragment_scratch layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up each required child id in a fixed order
 * and calls the private constructor only once every lookup has succeeded, so no instance exists
 * with a missing view. The root is held privately and returned by getRoot; the other views are
 * public final fields that stay fixed after construction.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class FragmentScratchBinding implements ViewBinding {
  /**
   * Returned by getRoot, whose ConstraintLayout return type narrows the View type that ViewBinding
   * declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutScratch;

  @NonNull
  public final ImageView crossBtn;

  @NonNull
  public final Guideline guideline29;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ConstraintLayout proBtn;

  @NonNull
  public final Button startBtn;

  @NonNull
  public final RelativeLayout topBar;

  private FragmentScratchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appName,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout constraintLayoutScratch,
      @NonNull ImageView crossBtn, @NonNull Guideline guideline29,
      @NonNull RecyclerView itemsRecycler, @NonNull ConstraintLayout mainView,
      @NonNull ConstraintLayout proBtn, @NonNull Button startBtn,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.appName = appName;
    this.bottomLayout = bottomLayout;
    this.constraintLayoutScratch = constraintLayoutScratch;
    this.crossBtn = crossBtn;
    this.guideline29 = guideline29;
    this.itemsRecycler = itemsRecycler;
    this.mainView = mainView;
    this.proBtn = proBtn;
    this.startBtn = startBtn;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScratchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater take layout params from the
    // parent while leaving the insertion to the next step. With attachToParent true, a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_scratch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScratchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit. Each failed lookup breaks out with id still
    // set to the view that was not found, so only the first missing id in this order is reported.
    missingId: {
      id = R.id.appName;
      // findChildViewById searches the root's children, not the root itself. Its generic result is
      // cast to the declared type, so a view of a different class under this id fails with a
      // ClassCastException.
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, so it is cast directly; a layout whose root
      // is not a ConstraintLayout fails here.
      ConstraintLayout constraintLayoutScratch = (ConstraintLayout) rootView;

      id = R.id.crossBtn;
      ImageView crossBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.guideline29;
      Guideline guideline29 = ViewBindings.findChildViewById(rootView, id);
      if (guideline29 == null) {
        break missingId;
      }

      id = R.id.itemsRecycler;
      RecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecycler == null) {
        break missingId;
      }

      id = R.id.mainView;
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.pro_btn;
      ConstraintLayout proBtn = ViewBindings.findChildViewById(rootView, id);
      if (proBtn == null) {
        break missingId;
      }

      id = R.id.startBtn;
      Button startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new FragmentScratchBinding((ConstraintLayout) rootView, appName, bottomLayout,
          constraintLayoutScratch, crossBtn, guideline29, itemsRecycler, mainView, proBtn, startBtn,
          topBar);
    }
    // If id is not a known resource, getResourceName itself throws Resources.NotFoundException
    // instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
