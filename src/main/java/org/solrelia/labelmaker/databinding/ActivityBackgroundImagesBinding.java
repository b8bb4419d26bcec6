/*
 * Binds the background images screen: a LinearLayout root with a back ImageView, a RecyclerView, a
 * RelativeLayout top bar and a TextView. inflate builds the view tree and hands it to bind, which
 * looks up the four children in a fixed order and stores them as final fields, so each field is
 * set once and is non-null for the life of the holder.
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

public final class ActivityBackgroundImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerViewBackgroundImage;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView topBarResetTemplate;

  private ActivityBackgroundImagesBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView recyclerViewBackgroundImage, @NonNull RelativeLayout topBar,
      @NonNull TextView topBarResetTemplate) {
    this.rootView = rootView;
    this.back = back;
    this.recyclerViewBackgroundImage = recyclerViewBackgroundImage;
    this.topBar = topBar;
    this.topBarResetTemplate = topBarResetTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackgroundImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's own layout attributes get no
    // container to form params from, and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackgroundImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_background_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackgroundImagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null records its id and jumps out of this block to the shared throw
    // below; the first missing view in the order back, recyclerViewBackgroundImage, topBar,
    // topBarResetTemplate is the only one reported.
    missingId: {
      ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        id = R.id.back;
        break missingId;
      }

      RecyclerView recyclerViewBackgroundImage = ViewBindings.findChildViewById(rootView, R.id.recyclerViewBackgroundImage);
      if (recyclerViewBackgroundImage == null) {
        id = R.id.recyclerViewBackgroundImage;
        break missingId;
      }

      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, R.id.topBar);
      if (topBar == null) {
        id = R.id.topBar;
        break missingId;
      }

      TextView topBarResetTemplate = ViewBindings.findChildViewById(rootView, R.id.topBarResetTemplate);
      if (topBarResetTemplate == null) {
        id = R.id.topBarResetTemplate;
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root type fails
      // here with a ClassCastException instead of the missing-view message.
      return new ActivityBackgroundImagesBinding((LinearLayout) rootView, back,
          recyclerViewBackgroundImage, topBar, topBarResetTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
