/*
 * Gives typed access to the activity_splash2 layout: its RelativeLayout root, held both as
 * rootView and as activitySplash2, and one required ImageView with id splash. inflate builds the
 * tree and passes it to bind, which throws with the splash id's name when that child is missing.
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

public final class ActivitySplash2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activitySplash2;

  @NonNull
  public final ImageView splash;

  private ActivitySplash2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySplash2, @NonNull ImageView splash) {
    this.rootView = rootView;
    this.activitySplash2 = activitySplash2;
    this.splash = splash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplash2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplash2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding, false keeps the returned root as the layout itself. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_splash2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The activitySplash2 field is the root itself, taken without a lookup, since the child search
   * never matches the root. A root that is not a RelativeLayout fails with ClassCastException
   * before the splash lookup runs.
   */
  @NonNull
  public static ActivitySplash2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout activitySplash2 = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.splash;
      ImageView splash = ViewBindings.findChildViewById(rootView, id);
      if (splash == null) {
        break missingId;
      }

      return new ActivitySplash2Binding((RelativeLayout) rootView, activitySplash2, splash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
