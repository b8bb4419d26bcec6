/*
 * Binds the fragment_walkthrough_one layout, rooted in a ConstraintLayout, to a binding holding
 * the root and one ImageView. The inflate overloads both end in bind, which looks the image up by
 * id and throws, naming that id, if it is not found.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class FragmentWalkthroughOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView24;

  private FragmentWalkthroughOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView24) {
    this.rootView = rootView;
    this.imageView24 = imageView24;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalkthroughOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalkthroughOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the inflated root rather than the parent, which is what
    // bind needs. If attachToParent is true, the root is added afterward and parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_walkthrough_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalkthroughOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only a failed lookup breaks out of this block, leaving id set to imageView24 for the error
    // message.
    missingId: {
      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is some other class than ConstraintLayout.
      return new FragmentWalkthroughOneBinding((ConstraintLayout) rootView, imageView24);
    }
    // Produces a readable name such as <package>:id/imageView24 from the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
