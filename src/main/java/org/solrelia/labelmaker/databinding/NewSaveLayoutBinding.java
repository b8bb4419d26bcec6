/*
 * Binds the new_save_layout layout, exposing its ConstraintLayout root and fifteen children: two
 * ToggleSwitch widgets, three nested ConstraintLayouts, three ImageViews and seven TextViews.
 * inflate creates the view tree and hands its root to bind, which looks up every child by ID in
 * the order of the constructor parameters. A binding is built only when all fifteen are found. The
 * first absent ID ends the search and is thrown as a NullPointerException carrying its resource
 * name. The returned binding lets callers use the views directly without further lookups.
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

import com.llollox.androidtoggleswitch.widgets.ToggleSwitch;

import org.solrelia.labelmaker.R;

public final class NewSaveLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ToggleSwitch comes from an external library, so bind requires the view with ID
   * formatToggleButton to be that class or a subclass. Otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ToggleSwitch formatToggleButton;

  @NonNull
  public final ConstraintLayout formatToggleLayout;

  @NonNull
  public final ImageView proIcon;

  @NonNull
  public final ImageView proPng;

  @NonNull
  public final ImageView proTrans;

  @NonNull
  public final ToggleSwitch qualityToggleButton;

  @NonNull
  public final ConstraintLayout qualityToggleLayout;

  @NonNull
  public final ConstraintLayout saveGalleryBtn;

  /**
   * The seven TextView fields use IDs of the form textViewN, and each is matched exactly.
   * textView2 and textView29 are distinct IDs, so renaming one in the layout breaks only that
   * lookup.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  private NewSaveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToggleSwitch formatToggleButton, @NonNull ConstraintLayout formatToggleLayout,
      @NonNull ImageView proIcon, @NonNull ImageView proPng, @NonNull ImageView proTrans,
      @NonNull ToggleSwitch qualityToggleButton, @NonNull ConstraintLayout qualityToggleLayout,
      @NonNull ConstraintLayout saveGalleryBtn, @NonNull TextView textView2,
      @NonNull TextView textView29, @NonNull TextView textView42, @NonNull TextView textView43,
      @NonNull TextView textView44, @NonNull TextView textView45, @NonNull TextView textView46) {
    this.rootView = rootView;
    this.formatToggleButton = formatToggleButton;
    this.formatToggleLayout = formatToggleLayout;
    this.proIcon = proIcon;
    this.proPng = proPng;
    this.proTrans = proTrans;
    this.qualityToggleButton = qualityToggleButton;
    this.qualityToggleLayout = qualityToggleLayout;
    this.saveGalleryBtn = saveGalleryBtn;
    this.textView2 = textView2;
    this.textView29 = textView29;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSaveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSaveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view as the layout's root, which bind casts to
    // ConstraintLayout. The later addView is the only attach step, and it needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.new_save_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSaveLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      ToggleSwitch formatToggleButton = ViewBindings.findChildViewById(rootView, R.id.formatToggleButton);
      if (formatToggleButton == null) {
        id = R.id.formatToggleButton;
        break missingId;
      }

      // The layout ID format_toggle_layout differs from the field name formatToggleLayout.
      // quality_toggle_layout below follows the same pattern, so edits to the layout file must
      // keep the underscored IDs.
      ConstraintLayout formatToggleLayout = ViewBindings.findChildViewById(rootView, R.id.format_toggle_layout);
      if (formatToggleLayout == null) {
        id = R.id.format_toggle_layout;
        break missingId;
      }

      ImageView proIcon = ViewBindings.findChildViewById(rootView, R.id.proIcon);
      if (proIcon == null) {
        id = R.id.proIcon;
        break missingId;
      }

      ImageView proPng = ViewBindings.findChildViewById(rootView, R.id.proPng);
      if (proPng == null) {
        id = R.id.proPng;
        break missingId;
      }

      ImageView proTrans = ViewBindings.findChildViewById(rootView, R.id.proTrans);
      if (proTrans == null) {
        id = R.id.proTrans;
        break missingId;
      }

      ToggleSwitch qualityToggleButton = ViewBindings.findChildViewById(rootView, R.id.qualityToggleButton);
      if (qualityToggleButton == null) {
        id = R.id.qualityToggleButton;
        break missingId;
      }

      ConstraintLayout qualityToggleLayout = ViewBindings.findChildViewById(rootView, R.id.quality_toggle_layout);
      if (qualityToggleLayout == null) {
        id = R.id.quality_toggle_layout;
        break missingId;
      }

      ConstraintLayout saveGalleryBtn = ViewBindings.findChildViewById(rootView, R.id.saveGalleryBtn);
      if (saveGalleryBtn == null) {
        id = R.id.saveGalleryBtn;
        break missingId;
      }

      TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);
      if (textView2 == null) {
        id = R.id.textView2;
        break missingId;
      }

      TextView textView29 = ViewBindings.findChildViewById(rootView, R.id.textView29);
      if (textView29 == null) {
        id = R.id.textView29;
        break missingId;
      }

      TextView textView42 = ViewBindings.findChildViewById(rootView, R.id.textView42);
      if (textView42 == null) {
        id = R.id.textView42;
        break missingId;
      }

      TextView textView43 = ViewBindings.findChildViewById(rootView, R.id.textView43);
      if (textView43 == null) {
        id = R.id.textView43;
        break missingId;
      }

      TextView textView44 = ViewBindings.findChildViewById(rootView, R.id.textView44);
      if (textView44 == null) {
        id = R.id.textView44;
        break missingId;
      }

      TextView textView45 = ViewBindings.findChildViewById(rootView, R.id.textView45);
      if (textView45 == null) {
        id = R.id.textView45;
        break missingId;
      }

      TextView textView46 = ViewBindings.findChildViewById(rootView, R.id.textView46);
      if (textView46 == null) {
        id = R.id.textView46;
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. For example, if proPng and textView44 were
      // both absent, proPng is checked fourth and is the only one reported. rootView is cast only
      // here, so a root that is not a ConstraintLayout throws ClassCastException after every child
      // has been found.
      return new NewSaveLayoutBinding((ConstraintLayout) rootView, formatToggleButton,
          formatToggleLayout, proIcon, proPng, proTrans, qualityToggleButton, qualityToggleLayout,
          saveGalleryBtn, textView2, textView29, textView42, textView43, textView44, textView45,
          textView46);
    }
    // The reported name has the form package:id/entry, for example
    // "org.solrelia.labelmaker:id/textView2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
