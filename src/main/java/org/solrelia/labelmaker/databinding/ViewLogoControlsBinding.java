/*
 * Binds the controls panel used to edit a logo to typed Java fields, so callers reach each child
 * view directly instead of looking it up by id. The two inflate methods build the view tree from
 * the view_logo_controls layout and pass it to bind. bind finds every child by id, in a fixed
 * order, and builds the binding only when all 34 are present; otherwise it throws naming the first
 * missing id. After construction the binding holds final references only, so it never looks views
 * up again or changes which views it points to.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;
import org.solrelia.labelmaker.editor.view.CircularRulerView;
import org.solrelia.labelmaker.editor.view.CustomPaletteView;
import org.solrelia.labelmaker.editor.view.RulerView;

/**
 * Immutable holder for one inflated panel: each public field points to a distinct child of the
 * root, and no field is ever null once an instance exists.
 */
public final class ViewLogoControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowControlDown;

  @NonNull
  public final ImageView arrowControlLeft;

  @NonNull
  public final ImageView arrowControlRight;

  /**
   * Unlike the other three arrow controls this one is typed LinearLayout, so callers cannot treat
   * the four arrows as one type.
   */
  @NonNull
  public final LinearLayout arrowControlUp;

  @NonNull
  public final RecyclerView bottomControlsLogo;

  @NonNull
  public final FrameLayout color;

  @NonNull
  public final CustomPaletteView customPaletteViewLogo;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView duplicate;

  @NonNull
  public final ImageView flip;

  @NonNull
  public final ImageView flipHorizontal;

  @NonNull
  public final ImageView flipV;

  @NonNull
  public final ImageView flipVertical;

  @NonNull
  public final LinearLayout fontEffectsOpacity;

  @NonNull
  public final LinearLayout fontEffectsShadow;

  @NonNull
  public final ImageView goToFullScreen;

  @NonNull
  public final ImageView importOverlay;

  @NonNull
  public final CircularRulerView logoCircularRulerView;

  @NonNull
  public final RecyclerView logoRecyclerView;

  @NonNull
  public final RulerView logoRulerView;

  @NonNull
  public final ImageView noneOverlay;

  @NonNull
  public final FrameLayout nudge;

  @NonNull
  public final FrameLayout opacity;

  @NonNull
  public final RecyclerView overlayRecycler;

  @NonNull
  public final FrameLayout overlays;

  @NonNull
  public final FrameLayout rotationLayout;

  @NonNull
  public final SeekBar seekBarOpacity;

  @NonNull
  public final SeekBar seekbarXShadow;

  @NonNull
  public final SeekBar seekbarYShadow;

  @NonNull
  public final FrameLayout shadow;

  @NonNull
  public final FrameLayout size;

  @NonNull
  public final TextView textOpacity;

  @NonNull
  public final LinearLayout threeBtns;

  /**
   * Typed as plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View view4;

  /**
   * Private, so bind is the only way to create an instance and every argument has already passed
   * bind's null checks.
   */
  private ViewLogoControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowControlDown, @NonNull ImageView arrowControlLeft,
      @NonNull ImageView arrowControlRight, @NonNull LinearLayout arrowControlUp,
      @NonNull RecyclerView bottomControlsLogo, @NonNull FrameLayout color,
      @NonNull CustomPaletteView customPaletteViewLogo, @NonNull ImageView delete,
      @NonNull ImageView duplicate, @NonNull ImageView flip, @NonNull ImageView flipHorizontal,
      @NonNull ImageView flipV, @NonNull ImageView flipVertical,
      @NonNull LinearLayout fontEffectsOpacity, @NonNull LinearLayout fontEffectsShadow,
      @NonNull ImageView goToFullScreen, @NonNull ImageView importOverlay,
      @NonNull CircularRulerView logoCircularRulerView, @NonNull RecyclerView logoRecyclerView,
      @NonNull RulerView logoRulerView, @NonNull ImageView noneOverlay, @NonNull FrameLayout nudge,
      @NonNull FrameLayout opacity, @NonNull RecyclerView overlayRecycler,
      @NonNull FrameLayout overlays, @NonNull FrameLayout rotationLayout,
      @NonNull SeekBar seekBarOpacity, @NonNull SeekBar seekbarXShadow,
      @NonNull SeekBar seekbarYShadow, @NonNull FrameLayout shadow, @NonNull FrameLayout size,
      @NonNull TextView textOpacity, @NonNull LinearLayout threeBtns, @NonNull View view4) {
    this.rootView = rootView;
    this.arrowControlDown = arrowControlDown;
    this.arrowControlLeft = arrowControlLeft;
    this.arrowControlRight = arrowControlRight;
    this.arrowControlUp = arrowControlUp;
    this.bottomControlsLogo = bottomControlsLogo;
    this.color = color;
    this.customPaletteViewLogo = customPaletteViewLogo;
    this.delete = delete;
    this.duplicate = duplicate;
    this.flip = flip;
    this.flipHorizontal = flipHorizontal;
    this.flipV = flipV;
    this.flipVertical = flipVertical;
    this.fontEffectsOpacity = fontEffectsOpacity;
    this.fontEffectsShadow = fontEffectsShadow;
    this.goToFullScreen = goToFullScreen;
    this.importOverlay = importOverlay;
    this.logoCircularRulerView = logoCircularRulerView;
    this.logoRecyclerView = logoRecyclerView;
    this.logoRulerView = logoRulerView;
    this.noneOverlay = noneOverlay;
    this.nudge = nudge;
    this.opacity = opacity;
    this.overlayRecycler = overlayRecycler;
    this.overlays = overlays;
    this.rotationLayout = rotationLayout;
    this.seekBarOpacity = seekBarOpacity;
    this.seekbarXShadow = seekbarXShadow;
    this.seekbarYShadow = seekbarYShadow;
    this.shadow = shadow;
    this.size = size;
    this.textOpacity = textOpacity;
    this.threeBtns = threeBtns;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that was passed to bind, not a copy, so changes made through it
    // show on screen.
    return rootView;
  }

  /**
   * Has no parent, so the root gets no layout params from a container; the caller must add it to a
   * hierarchy and set params itself.
   */
  @NonNull
  public static ViewLogoControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, which keeps the two-argument path's
    // addView call from running on null.
    return inflate(inflater, null, false);
  }

  /**
   * Callers must pass a non-null parent when attachToParent is true, because that branch calls
   * addView on parent directly.
   */
  @NonNull
  public static ViewLogoControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for it. Passing the
    // parent still lets the inflater build layout params for the root, and attaching is done below
    // by hand.
    View root = inflater.inflate(R.layout.view_logo_controls, parent, false);
    if (attachToParent) {
      // Adding the root here, after inflation, means the value handed to bind is always the
      // layout's own root rather than the parent.
      parent.addView(root);
    }
    // A missing view makes bind throw even after the root has been added to parent above, so the
    // parent keeps that view.
    return bind(root);
  }

  /**
   * Works with any view whose subtree holds every id below; the root does not have to come from
   * inflate, but it must be a ConstraintLayout.
   */
  @NonNull
  public static ViewLogoControlsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block is the only exit for lookup failures: each break skips the constructor
    // call and lands on the throw after the block, with id still holding the id that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if both delete
      // and flip are missing, the loop breaks at delete and the message names only delete.
      id = R.id.arrow_control_down;
      // findChildViewById is generic, so the result is cast to the type of the local it is
      // assigned to. A view that exists but has the wrong class throws ClassCastException instead
      // of reaching the missing-id report.
      ImageView arrowControlDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowControlDown == null) {
        break missingId;
      }

      id = R.id.arrow_control_left;
      ImageView arrowControlLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowControlLeft == null) {
        break missingId;
      }

      id = R.id.arrow_control_right;
      ImageView arrowControlRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowControlRight == null) {
        break missingId;
      }

      id = R.id.arrow_control_up;
      // Must be a LinearLayout in the layout, or the implicit cast fails here even though the id
      // is present.
      LinearLayout arrowControlUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowControlUp == null) {
        break missingId;
      }

      id = R.id.bottomControlsLogo;
      RecyclerView bottomControlsLogo = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlsLogo == null) {
        break missingId;
      }

      id = R.id.color;
      FrameLayout color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.customPaletteViewLogo;
      // Custom views are looked up the same way as platform ones; the layout must declare this
      // exact class or a subclass.
      CustomPaletteView customPaletteViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (customPaletteViewLogo == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.duplicate;
      ImageView duplicate = ViewBindings.findChildViewById(rootView, id);
      if (duplicate == null) {
        break missingId;
      }

      id = R.id.flip;
      ImageView flip = ViewBindings.findChildViewById(rootView, id);
      if (flip == null) {
        break missingId;
      }

      id = R.id.flipHorizontal;
      ImageView flipHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (flipHorizontal == null) {
        break missingId;
      }

      id = R.id.flipV;
      ImageView flipV = ViewBindings.findChildViewById(rootView, id);
      if (flipV == null) {
        break missingId;
      }

      id = R.id.flipVertical;
      ImageView flipVertical = ViewBindings.findChildViewById(rootView, id);
      if (flipVertical == null) {
        break missingId;
      }

      id = R.id.font_effects_opacity;
      LinearLayout fontEffectsOpacity = ViewBindings.findChildViewById(rootView, id);
      if (fontEffectsOpacity == null) {
        break missingId;
      }

      id = R.id.font_effects_shadow;
      LinearLayout fontEffectsShadow = ViewBindings.findChildViewById(rootView, id);
      if (fontEffectsShadow == null) {
        break missingId;
      }

      id = R.id.goToFullScreen;
      ImageView goToFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (goToFullScreen == null) {
        break missingId;
      }

      id = R.id.importOverlay;
      ImageView importOverlay = ViewBindings.findChildViewById(rootView, id);
      if (importOverlay == null) {
        break missingId;
      }

      id = R.id.logoCircularRulerView;
      CircularRulerView logoCircularRulerView = ViewBindings.findChildViewById(rootView, id);
      if (logoCircularRulerView == null) {
        break missingId;
      }

      id = R.id.logoRecyclerView;
      RecyclerView logoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (logoRecyclerView == null) {
        break missingId;
      }

      id = R.id.logoRulerView;
      RulerView logoRulerView = ViewBindings.findChildViewById(rootView, id);
      if (logoRulerView == null) {
        break missingId;
      }

      id = R.id.noneOverlay;
      ImageView noneOverlay = ViewBindings.findChildViewById(rootView, id);
      if (noneOverlay == null) {
        break missingId;
      }

      id = R.id.nudge;
      FrameLayout nudge = ViewBindings.findChildViewById(rootView, id);
      if (nudge == null) {
        break missingId;
      }

      id = R.id.opacity;
      FrameLayout opacity = ViewBindings.findChildViewById(rootView, id);
      if (opacity == null) {
        break missingId;
      }

      id = R.id.overlay_recycler;
      RecyclerView overlayRecycler = ViewBindings.findChildViewById(rootView, id);
      if (overlayRecycler == null) {
        break missingId;
      }

      id = R.id.overlays;
      FrameLayout overlays = ViewBindings.findChildViewById(rootView, id);
      if (overlays == null) {
        break missingId;
      }

      id = R.id.rotationLayout;
      FrameLayout rotationLayout = ViewBindings.findChildViewById(rootView, id);
      if (rotationLayout == null) {
        break missingId;
      }

      id = R.id.seekBar_opacity;
      SeekBar seekBarOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOpacity == null) {
        break missingId;
      }

      id = R.id.seekbar_x_shadow;
      SeekBar seekbarXShadow = ViewBindings.findChildViewById(rootView, id);
      if (seekbarXShadow == null) {
        break missingId;
      }

      id = R.id.seekbar_y_shadow;
      SeekBar seekbarYShadow = ViewBindings.findChildViewById(rootView, id);
      if (seekbarYShadow == null) {
        break missingId;
      }

      id = R.id.shadow;
      FrameLayout shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.size;
      FrameLayout size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.text_opacity;
      TextView textOpacity = ViewBindings.findChildViewById(rootView, id);
      if (textOpacity == null) {
        break missingId;
      }

      id = R.id.threeBtns;
      LinearLayout threeBtns = ViewBindings.findChildViewById(rootView, id);
      if (threeBtns == null) {
        break missingId;
      }

      id = R.id.view4;
      // Last check in the chain; reaching the return below means all 34 lookups succeeded.
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type throws
      // ClassCastException even though all ids were present.
      return new ViewLogoControlsBinding((ConstraintLayout) rootView, arrowControlDown,
          arrowControlLeft, arrowControlRight, arrowControlUp, bottomControlsLogo, color,
          customPaletteViewLogo, delete, duplicate, flip, flipHorizontal, flipV, flipVertical,
          fontEffectsOpacity, fontEffectsShadow, goToFullScreen, importOverlay, logoCircularRulerView,
          logoRecyclerView, logoRulerView, noneOverlay, nudge, opacity, overlayRecycler, overlays,
          rotationLayout, seekBarOpacity, seekbarXShadow, seekbarYShadow, shadow, size, textOpacity,
          threeBtns, view4);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name; for the delete
    // case above it yields the package name followed by :id/delete.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
