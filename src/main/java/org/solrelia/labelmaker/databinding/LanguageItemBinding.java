/*
 * Binds the language_item layout, whose ConstraintLayout root holds a check image and a name text.
 * inflate builds the tree from the resource, adds it to a parent if asked, and passes the root to
 * bind. bind finds both children by id and then builds the instance. The first child that cannot
 * be found stops binding with a NullPointerException naming its id.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView langCheck;

  @NonNull
  public final TextView langName;

  private LanguageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView langCheck,
      @NonNull TextView langName) {
    this.rootView = rootView;
    this.langCheck = langCheck;
    this.langName = langName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets layout params only. The addView step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves the failing id for the error
      // message.
      id = R.id.langCheck;
      ImageView langCheck = ViewBindings.findChildViewById(rootView, id);
      if (langCheck == null) {
        break missingId;
      }

      id = R.id.langName;
      // The assignment casts to TextView. A view of another type with this id throws
      // ClassCastException instead of being reported as missing.
      TextView langName = ViewBindings.findChildViewById(rootView, id);
      if (langName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found. A root of the
      // wrong type fails here, after the lookups.
      return new LanguageItemBinding((ConstraintLayout) rootView, langCheck, langName);
    }
    // langCheck is looked up first, so if both children are absent the message names langCheck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
