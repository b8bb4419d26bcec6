/*
 * Wraps the about layout, a RelativeLayout root holding one GridView, in a typed holder so callers
 * reach the grid without their own lookups. Both inflate overloads lead into bind, which finds the
 * grid under the root and either builds the holder or throws naming the missing id.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class AboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gridview1;

  private AboutBinding(@NonNull RelativeLayout rootView, @NonNull GridView gridview1) {
    this.rootView = rootView;
    this.gridview1 = gridview1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params from it; attaching is
    // done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      GridView gridview1 = ViewBindings.findChildViewById(rootView, R.id.gridview1);
      if (gridview1 == null) {
        id = R.id.gridview1;
        break missingId;
      }

      return new AboutBinding((RelativeLayout) rootView, gridview1);
    }
    // getResourceName turns the int id into a readable name, so the message reads like
    // package:id/gridview1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
