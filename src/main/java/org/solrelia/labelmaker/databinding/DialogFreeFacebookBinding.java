/*
 * Gives typed access to seven child views of its dialog layout, all under a RelativeLayout root.
 * Both inflate overloads end in bind, which resolves the IDs one after another. It builds the
 * object through the private constructor only once every view is present. bind can also wrap a
 * tree inflated by other code, and a returned instance never has a null field.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class DialogFreeFacebookBinding implements ViewBinding {
  /**
   * The view passed to bind, kept after the cast and returned as-is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView textMain;

  @NonNull
  public final TextView yesTv;

  /**
   * Only bind constructs instances, so the NonNull annotations hold for every field.
   */
  private DialogFreeFacebookBinding(@NonNull RelativeLayout rootView, @NonNull TextView back,
      @NonNull ImageView cross, @NonNull RelativeLayout layout, @NonNull RelativeLayout layout2,
      @NonNull RelativeLayout main, @NonNull TextView textMain, @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.back = back;
    this.cross = cross;
    this.layout = layout;
    this.layout2 = layout2;
    this.main = main;
    this.textMain = textMain;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates against a null parent without attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflation from attaching. When attachToParent is true the view is added
    // right after, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_free_facebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeFacebookBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and is reported by its resource name.
    int id;
    // id is declared before this block so it is still set when control breaks out.
    missingId: {
      // Order matters for the report. With both layout2 and main absent, the message names layout2
      // only.
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.main;
      RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.textMain;
      TextView textMain = ViewBindings.findChildViewById(rootView, id);
      if (textMain == null) {
        break missingId;
      }

      id = R.id.yes_tv;
      TextView yesTv = ViewBindings.findChildViewById(rootView, id);
      if (yesTv == null) {
        break missingId;
      }

      // All seven lookups have succeeded here. The cast still throws ClassCastException when the
      // root is some ViewGroup other than RelativeLayout.
      return new DialogFreeFacebookBinding((RelativeLayout) rootView, back, cross, layout, layout2,
          main, textMain, yesTv);
    }
    // For example, a missing cross is reported as "org.solrelia.labelmaker:id/cross".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
