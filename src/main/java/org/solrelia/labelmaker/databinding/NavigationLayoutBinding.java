/*
 * Gives typed access to the navigation_layout views, a RelativeLayout root holding a ListView and
 * three LinearLayouts. inflate builds the tree and forwards its root to bind, and bind can also be
 * called directly on a view already inflated from the same layout. bind fetches each child by ID
 * in a fixed order and builds the binding only when all four are found. Otherwise it throws with
 * the resource name of the first one that is missing.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class NavigationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvdrawer;

  @NonNull
  public final LinearLayout socialLayout;

  @NonNull
  public final LinearLayout socialLayout1;

  @NonNull
  public final LinearLayout socialLayout2;

  private NavigationLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ListView lvdrawer,
      @NonNull LinearLayout socialLayout, @NonNull LinearLayout socialLayout1,
      @NonNull LinearLayout socialLayout2) {
    this.rootView = rootView;
    this.lvdrawer = lvdrawer;
    this.socialLayout = socialLayout;
    this.socialLayout1 = socialLayout1;
    this.socialLayout2 = socialLayout2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the navigation root itself, which bind needs. parent,
    // when given, only supplies layout parameters until the addView below, which requires parent
    // to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.navigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The generic lookup is cast to ListView on assignment, so a view of another class under
      // this ID throws ClassCastException instead of reaching the missing-ID path.
      ListView lvdrawer = ViewBindings.findChildViewById(rootView, R.id.lvdrawer);
      if (lvdrawer == null) {
        id = R.id.lvdrawer;
        break missingId;
      }

      LinearLayout socialLayout = ViewBindings.findChildViewById(rootView, R.id.socialLayout);
      if (socialLayout == null) {
        id = R.id.socialLayout;
        break missingId;
      }

      LinearLayout socialLayout1 = ViewBindings.findChildViewById(rootView, R.id.socialLayout1);
      if (socialLayout1 == null) {
        id = R.id.socialLayout1;
        break missingId;
      }

      LinearLayout socialLayout2 = ViewBindings.findChildViewById(rootView, R.id.socialLayout2);
      if (socialLayout2 == null) {
        id = R.id.socialLayout2;
        break missingId;
      }

      // Reached only when all four lookups succeed. If socialLayout and socialLayout2 were both
      // absent, only socialLayout would be reported, since it is checked first.
      return new NavigationLayoutBinding((RelativeLayout) rootView, lvdrawer, socialLayout,
          socialLayout1, socialLayout2);
    }
    // The name has the form package:type/entry, for example
    // "org.solrelia.labelmaker:id/lvdrawer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
