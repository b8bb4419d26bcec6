/*
 * Binds the layout_images layout, whose LinearLayout root holds twelve required children: images,
 * texts, a nested RelativeLayout, a progress bar and two plain views. inflate builds the tree from
 * the resource, attaches it to a parent if asked, and passes the root to bind. bind resolves each
 * child in a fixed order, setting id before every lookup. It constructs the instance only when all
 * twelve are found. The first child that is absent ends binding with a NullPointerException naming
 * its resource id.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class LayoutImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the resource id dislikebtn, paired with the dislikedByUOrNot text from
   * disliked_by_u_or_not.
   */
  @NonNull
  public final ImageView dislikebtn;

  @NonNull
  public final TextView dislikedByUOrNot;

  @NonNull
  public final ImageView imageView100;

  @NonNull
  public final RelativeLayout imgLayout;

  /**
   * Looked up by likebtn; its text counterpart comes from liked_by_u_or_not.
   */
  @NonNull
  public final ImageView likebtn;

  @NonNull
  public final TextView likedByUOrNot;

  @NonNull
  public final TextView likes;

  /**
   * Must be an actual ProgressBar, because the lookup result is cast to that type.
   */
  @NonNull
  public final ProgressBar progressBar1;

  /**
   * Typed as plain View, so the child with id separator_view may be of any view class.
   */
  @NonNull
  public final View separatorView;

  /**
   * Also a plain View, so any view class with id separator_view2 binds.
   */
  @NonNull
  public final View separatorView2;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView textViewName;

  private LayoutImagesBinding(@NonNull LinearLayout rootView, @NonNull ImageView dislikebtn,
      @NonNull TextView dislikedByUOrNot, @NonNull ImageView imageView100,
      @NonNull RelativeLayout imgLayout, @NonNull ImageView likebtn,
      @NonNull TextView likedByUOrNot, @NonNull TextView likes, @NonNull ProgressBar progressBar1,
      @NonNull View separatorView, @NonNull View separatorView2, @NonNull ImageView shareBtn,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.dislikebtn = dislikebtn;
    this.dislikedByUOrNot = dislikedByUOrNot;
    this.imageView100 = imageView100;
    this.imgLayout = imgLayout;
    this.likebtn = likebtn;
    this.likedByUOrNot = likedByUOrNot;
    this.likes = likes;
    this.progressBar1 = progressBar1;
    this.separatorView = separatorView;
    this.separatorView2 = separatorView2;
    this.shareBtn = shareBtn;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The addView step needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImagesBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The lookup order is dislikebtn, disliked_by_u_or_not, imageView100, img_layout, likebtn,
      // liked_by_u_or_not, likes, progressBar1, separator_view, separator_view2, shareBtn,
      // textViewName. This order decides which id is reported.
      id = R.id.dislikebtn;
      ImageView dislikebtn = ViewBindings.findChildViewById(rootView, id);
      if (dislikebtn == null) {
        break missingId;
      }

      id = R.id.disliked_by_u_or_not;
      TextView dislikedByUOrNot = ViewBindings.findChildViewById(rootView, id);
      if (dislikedByUOrNot == null) {
        break missingId;
      }

      id = R.id.imageView100;
      ImageView imageView100 = ViewBindings.findChildViewById(rootView, id);
      if (imageView100 == null) {
        break missingId;
      }

      id = R.id.img_layout;
      // The assignment casts to RelativeLayout. A child of another type with id img_layout throws
      // ClassCastException rather than being treated as missing.
      RelativeLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.likebtn;
      ImageView likebtn = ViewBindings.findChildViewById(rootView, id);
      if (likebtn == null) {
        break missingId;
      }

      id = R.id.liked_by_u_or_not;
      TextView likedByUOrNot = ViewBindings.findChildViewById(rootView, id);
      if (likedByUOrNot == null) {
        break missingId;
      }

      id = R.id.likes;
      TextView likes = ViewBindings.findChildViewById(rootView, id);
      if (likes == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.separator_view;
      // The only cast here is to View, so this lookup fails only when no view with the id exists,
      // never on type.
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.separator_view2;
      View separatorView2 = ViewBindings.findChildViewById(rootView, id);
      if (separatorView2 == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve children are found. A root of
      // another type fails here.
      return new LayoutImagesBinding((LinearLayout) rootView, dislikebtn, dislikedByUOrNot,
          imageView100, imgLayout, likebtn, likedByUOrNot, likes, progressBar1, separatorView,
          separatorView2, shareBtn, textViewName);
    }
    // If shareBtn and textViewName were both absent, the message would end in id/shareBtn, since
    // shareBtn is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
