/*
 * Gives typed access to the twelve child views of the dialog_paper_size layout. The layout has a
 * ConstraintLayout root and holds two ToggleSwitch widgets from the imported toggle-switch
 * library, two nested ConstraintLayouts and eight TextViews. The inflate overloads create the tree
 * and pass it to bind, which resolves each ID in a fixed order and only then calls the private
 * constructor. A returned instance therefore never holds a null field. bind can also wrap a tree
 * inflated elsewhere, provided its root is a ConstraintLayout.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.llollox.androidtoggleswitch.widgets.ToggleSwitch;

import org.solrelia.labelmaker.R;

public final class DialogPaperSizeBinding implements ViewBinding {
  /**
   * The root as a ConstraintLayout, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout formatToggleLayout;

  @NonNull
  public final ToggleSwitch papersizetoogle;

  @NonNull
  public final ToggleSwitch papersizetoogleTwo;

  @NonNull
  public final ConstraintLayout qualityToggleLayout;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textheight;

  @NonNull
  public final TextView textwidth;

  @NonNull
  public final TextView tvdone;

  /**
   * Private so that bind, after its null checks, is the only caller.
   */
  private DialogPaperSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout formatToggleLayout, @NonNull ToggleSwitch papersizetoogle,
      @NonNull ToggleSwitch papersizetoogleTwo, @NonNull ConstraintLayout qualityToggleLayout,
      @NonNull TextView textView29, @NonNull TextView textView42, @NonNull TextView textView57,
      @NonNull TextView textView58, @NonNull TextView textView59, @NonNull TextView textheight,
      @NonNull TextView textwidth, @NonNull TextView tvdone) {
    this.rootView = rootView;
    this.formatToggleLayout = formatToggleLayout;
    this.papersizetoogle = papersizetoogle;
    this.papersizetoogleTwo = papersizetoogleTwo;
    this.qualityToggleLayout = qualityToggleLayout;
    this.textView29 = textView29;
    this.textView42 = textView42;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textheight = textheight;
    this.textwidth = textwidth;
    this.tvdone = tvdone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaperSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is returned detached with no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaperSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and a non-null parent only lends layout parameters. addView below
    // attaches only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_paper_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaperSizeBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and is reported by its resource name.
    int id;
    // id is declared outside this labeled block so the failing ID outlives the break.
    missingId: {
      // Resource IDs map to field names by dropping underscores and capitalising the next letter,
      // so format_toggle_layout becomes formatToggleLayout. Names without underscores, such as
      // papersizetoogleTwo and textView29, keep their spelling.
      id = R.id.format_toggle_layout;
      ConstraintLayout formatToggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (formatToggleLayout == null) {
        break missingId;
      }

      id = R.id.papersizetoogle;
      // A view under this ID that is not a ToggleSwitch fails the implicit cast on assignment with
      // ClassCastException, rather than being reported as missing.
      ToggleSwitch papersizetoogle = ViewBindings.findChildViewById(rootView, id);
      if (papersizetoogle == null) {
        break missingId;
      }

      id = R.id.papersizetoogleTwo;
      ToggleSwitch papersizetoogleTwo = ViewBindings.findChildViewById(rootView, id);
      if (papersizetoogleTwo == null) {
        break missingId;
      }

      id = R.id.quality_toggle_layout;
      ConstraintLayout qualityToggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (qualityToggleLayout == null) {
        break missingId;
      }

      // Lookups stop at the first absent view. With textView42 and tvdone both missing, only
      // textView42 is named.
      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textheight;
      TextView textheight = ViewBindings.findChildViewById(rootView, id);
      if (textheight == null) {
        break missingId;
      }

      id = R.id.textwidth;
      TextView textwidth = ViewBindings.findChildViewById(rootView, id);
      if (textwidth == null) {
        break missingId;
      }

      id = R.id.tvdone;
      TextView tvdone = ViewBindings.findChildViewById(rootView, id);
      if (tvdone == null) {
        break missingId;
      }

      // Reached only after all twelve views are found. A root that is some ViewGroup other than
      // ConstraintLayout throws ClassCastException here.
      return new DialogPaperSizeBinding((ConstraintLayout) rootView, formatToggleLayout,
          papersizetoogle, papersizetoogleTwo, qualityToggleLayout, textView29, textView42,
          textView57, textView58, textView59, textheight, textwidth, tvdone);
    }
    // This yields the qualified name. For example, a missing tvdone is reported as
    // "org.solrelia.labelmaker:id/tvdone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
