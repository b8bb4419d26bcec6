/*
 * Binds the gradient_view_layout layout, whose root is a RelativeLayout, to a binding holding that
 * root and one TextView. Both inflate overloads end in bind, which throws, naming the id, if the
 * text view is missing.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class GradientViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textGradient;

  private GradientViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textGradient) {
    this.rootView = rootView;
    this.textGradient = textGradient;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradientViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradientViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root and not the parent. Attaching is
    // done by hand afterward and then needs a non-null parent.
    View root = inflater.inflate(R.layout.gradient_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradientViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If textGradient is missing, the break falls through to the throw, with id still holding its
    // id.
    missingId: {
      id = R.id.textGradient;
      TextView textGradient = ViewBindings.findChildViewById(rootView, id);
      if (textGradient == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root class throws ClassCastException here.
      return new GradientViewLayoutBinding((RelativeLayout) rootView, textGradient);
    }
    // Turns the failed id into a name such as <package>:id/textGradient for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
