/*
 * Gives callers typed references to the views of the view_text_controls layout, so no other code
 * has to look up these ids itself. Both inflate overloads build the layout and pass its root to
 * bind. bind can also be called directly on a root inflated elsewhere. bind resolves all 56 child
 * ids in a fixed order and hands the results to the private constructor. An instance exists only
 * after every lookup has succeeded, which is why each view field can be final and non-null. The
 * first id that cannot be found stops binding with an exception naming that id, and getRoot
 * returns the ConstraintLayout root for adding to a parent or setting as content.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import org.solrelia.labelmaker.ui.customviews.StartPointSeekBar;

/**
 * Implements the ViewBinding contract, whose only required method is getRoot. Everything else is
 * public final view fields plus the static factories inflate and bind, which are the only way to
 * create an instance because the constructor is private.
 */
public final class ViewTextControlsBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed only through getRoot. Its type is
   * ConstraintLayout because bind casts the view it is given to that class, so a root of any other
   * class makes binding fail with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow their ids, so these five Shadow fields start with a capital letter while
   * the other fields are camel-case forms of ids such as arrow_control_down becoming
   * arrowControlDown.
   */
  @NonNull
  public final RelativeLayout ShadowAngle;

  @NonNull
  public final RelativeLayout ShadowBlur;

  @NonNull
  public final RelativeLayout ShadowColor;

  @NonNull
  public final RelativeLayout ShadowOff;

  @NonNull
  public final RelativeLayout ShadowOpacity;

  @NonNull
  public final FrameLayout arc;

  @NonNull
  public final ImageView arrowControlDown;

  @NonNull
  public final ImageView arrowControlLeft;

  @NonNull
  public final ImageView arrowControlRight;

  /**
   * Unlike the other three arrow controls, which are ImageViews, this one is typed as a
   * LinearLayout. Code that handles all four arrows the same way can rely only on View methods.
   */
  @NonNull
  public final LinearLayout arrowControlUp;

  @NonNull
  public final RecyclerView bgColorRecycler;

  @NonNull
  public final ImageView bold;

  @NonNull
  public final RecyclerView bottomControlsText;

  @NonNull
  public final FrameLayout color;

  @NonNull
  public final CustomPaletteView customPaletteViewText;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView duplicate;

  @NonNull
  public final ImageView editText;

  @NonNull
  public final ImageView flip;

  @NonNull
  public final ImageView flipV;

  @NonNull
  public final FrameLayout font;

  @NonNull
  public final LinearLayout fontEffectsOpacity;

  @NonNull
  public final LinearLayout fontEffectsRotation;

  @NonNull
  public final LinearLayout fontEffectsShadow;

  @NonNull
  public final LinearLayout fontEffectsSpacing;

  @NonNull
  public final RecyclerView fontsRecycler;

  @NonNull
  public final ImageView importFont;

  @NonNull
  public final ImageView italic;

  @NonNull
  public final RecyclerView localizeRecycler;

  @NonNull
  public final ImageView lowerCase;

  @NonNull
  public final FrameLayout nudge;

  @NonNull
  public final FrameLayout opacity;

  @NonNull
  public final RecyclerView recyclerViewShadow;

  @NonNull
  public final FrameLayout rotationLayout;

  @NonNull
  public final SeekBar seekBarShadowBlurText;

  @NonNull
  public final SeekBar seekBarShadowOpacityText;

  @NonNull
  public final SeekBar seekbarOpacityText;

  /**
   * These three fields are typed as StartPointSeekBar rather than android.widget.SeekBar like the
   * other seek bars, so they offer that class's API. Code moved between the two kinds of bar has
   * to match the declared type.
   */
  @NonNull
  public final StartPointSeekBar seekbarRotationText;

  @NonNull
  public final StartPointSeekBar seekbarRotationTextVertical;

  @NonNull
  public final StartPointSeekBar seekbarSpacingText;

  @NonNull
  public final SeekBar seekbarXShadow;

  @NonNull
  public final SeekBar seekbarYShadow;

  @NonNull
  public final FrameLayout shadow;

  @NonNull
  public final RecyclerView shadowColorRecycler;

  @NonNull
  public final RelativeLayout shadowLayout;

  @NonNull
  public final FrameLayout size;

  @NonNull
  public final FrameLayout spacing;

  @NonNull
  public final FrameLayout style;

  @NonNull
  public final CircularRulerView textCircularRulerView;

  @NonNull
  public final TextView textOpacity;

  @NonNull
  public final RulerView textRulerView;

  @NonNull
  public final LinearLayout threeBtns;

  @NonNull
  public final FrameLayout threeD;

  @NonNull
  public final ImageView underline;

  @NonNull
  public final ImageView upperCase;

  /**
   * Typed as plain View, the most general type, so any widget class under this id binds without a
   * cast error, but callers only get View methods.
   */
  @NonNull
  public final View view4;

  /**
   * Private so that every instance comes from bind, which checks each child view first. Many
   * parameters share a type: fourteen are ImageView and eleven are FrameLayout. Swapping two
   * same-typed arguments, here or in the call inside bind, would still compile and would silently
   * wire the wrong view to a field.
   */
  private ViewTextControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout ShadowAngle, @NonNull RelativeLayout ShadowBlur,
      @NonNull RelativeLayout ShadowColor, @NonNull RelativeLayout ShadowOff,
      @NonNull RelativeLayout ShadowOpacity, @NonNull FrameLayout arc,
      @NonNull ImageView arrowControlDown, @NonNull ImageView arrowControlLeft,
      @NonNull ImageView arrowControlRight, @NonNull LinearLayout arrowControlUp,
      @NonNull RecyclerView bgColorRecycler, @NonNull ImageView bold,
      @NonNull RecyclerView bottomControlsText, @NonNull FrameLayout color,
      @NonNull CustomPaletteView customPaletteViewText, @NonNull ImageView delete,
      @NonNull ImageView duplicate, @NonNull ImageView editText, @NonNull ImageView flip,
      @NonNull ImageView flipV, @NonNull FrameLayout font, @NonNull LinearLayout fontEffectsOpacity,
      @NonNull LinearLayout fontEffectsRotation, @NonNull LinearLayout fontEffectsShadow,
      @NonNull LinearLayout fontEffectsSpacing, @NonNull RecyclerView fontsRecycler,
      @NonNull ImageView importFont, @NonNull ImageView italic,
      @NonNull RecyclerView localizeRecycler, @NonNull ImageView lowerCase,
      @NonNull FrameLayout nudge, @NonNull FrameLayout opacity,
      @NonNull RecyclerView recyclerViewShadow, @NonNull FrameLayout rotationLayout,
      @NonNull SeekBar seekBarShadowBlurText, @NonNull SeekBar seekBarShadowOpacityText,
      @NonNull SeekBar seekbarOpacityText, @NonNull StartPointSeekBar seekbarRotationText,
      @NonNull StartPointSeekBar seekbarRotationTextVertical,
      @NonNull StartPointSeekBar seekbarSpacingText, @NonNull SeekBar seekbarXShadow,
      @NonNull SeekBar seekbarYShadow, @NonNull FrameLayout shadow,
      @NonNull RecyclerView shadowColorRecycler, @NonNull RelativeLayout shadowLayout,
      @NonNull FrameLayout size, @NonNull FrameLayout spacing, @NonNull FrameLayout style,
      @NonNull CircularRulerView textCircularRulerView, @NonNull TextView textOpacity,
      @NonNull RulerView textRulerView, @NonNull LinearLayout threeBtns,
      @NonNull FrameLayout threeD, @NonNull ImageView underline, @NonNull ImageView upperCase,
      @NonNull View view4) {
    // Plain assignments with no checks. The non-null guarantee for the child views comes from
    // bind, which rejects any missing view before it calls this constructor.
    this.rootView = rootView;
    this.ShadowAngle = ShadowAngle;
    this.ShadowBlur = ShadowBlur;
    this.ShadowColor = ShadowColor;
    this.ShadowOff = ShadowOff;
    this.ShadowOpacity = ShadowOpacity;
    this.arc = arc;
    this.arrowControlDown = arrowControlDown;
    this.arrowControlLeft = arrowControlLeft;
    this.arrowControlRight = arrowControlRight;
    this.arrowControlUp = arrowControlUp;
    this.bgColorRecycler = bgColorRecycler;
    this.bold = bold;
    this.bottomControlsText = bottomControlsText;
    this.color = color;
    this.customPaletteViewText = customPaletteViewText;
    this.delete = delete;
    this.duplicate = duplicate;
    this.editText = editText;
    this.flip = flip;
    this.flipV = flipV;
    this.font = font;
    this.fontEffectsOpacity = fontEffectsOpacity;
    this.fontEffectsRotation = fontEffectsRotation;
    this.fontEffectsShadow = fontEffectsShadow;
    this.fontEffectsSpacing = fontEffectsSpacing;
    this.fontsRecycler = fontsRecycler;
    this.importFont = importFont;
    this.italic = italic;
    this.localizeRecycler = localizeRecycler;
    this.lowerCase = lowerCase;
    this.nudge = nudge;
    this.opacity = opacity;
    this.recyclerViewShadow = recyclerViewShadow;
    this.rotationLayout = rotationLayout;
    this.seekBarShadowBlurText = seekBarShadowBlurText;
    this.seekBarShadowOpacityText = seekBarShadowOpacityText;
    this.seekbarOpacityText = seekbarOpacityText;
    this.seekbarRotationText = seekbarRotationText;
    this.seekbarRotationTextVertical = seekbarRotationTextVertical;
    this.seekbarSpacingText = seekbarSpacingText;
    this.seekbarXShadow = seekbarXShadow;
    this.seekbarYShadow = seekbarYShadow;
    this.shadow = shadow;
    this.shadowColorRecycler = shadowColorRecycler;
    this.shadowLayout = shadowLayout;
    this.size = size;
    this.spacing = spacing;
    this.style = style;
    this.textCircularRulerView = textCircularRulerView;
    this.textOpacity = textOpacity;
    this.textRulerView = textRulerView;
    this.threeBtns = threeBtns;
    this.threeD = threeD;
    this.underline = underline;
    this.upperCase = upperCase;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call, narrowed from View to ConstraintLayout. It is the one
    // view this binding does not look up by id, and the one to add to a container or set as
    // content.
    return rootView;
  }

  @NonNull
  public static ViewTextControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching. The root's layout params are then not
    // built from any parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. Passing parent
    // still lets LayoutInflater build the root's layout params from it, and inflate returns the
    // layout root itself rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.view_text_controls, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here. When
    // it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, root has already been added to parent
    // by the time bind throws.
    return bind(root);
  }

  /**
   * Succeeds only if every required child is present under rootView with the expected class.
   * rootView itself is not looked up; it is only cast to ConstraintLayout after all the children
   * are found.
   */
  @NonNull
  public static ViewTextControlsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labelled block: each failed lookup breaks out of it, skipping the return at its end and
    // falling through to the throw. Declaring id before the block keeps it readable after the
    // break, still holding the id of the lookup that failed.
    missingId: {
      // Each step sets id before its lookup, so on a break id names exactly this view. The generic
      // result of findChildViewById is cast to the local variable's type, so a view of another
      // class under this id throws ClassCastException instead of reaching the null check.
      id = R.id.ShadowAngle;
      RelativeLayout ShadowAngle = ViewBindings.findChildViewById(rootView, id);
      if (ShadowAngle == null) {
        break missingId;
      }

      // Example: if the layout has a ShadowAngle view but no ShadowBlur view, the first check
      // passes. id becomes R.id.ShadowBlur here, the null test breaks out, and the exception
      // message ends with ShadowBlur's resource name. No view after this one is searched.
      id = R.id.ShadowBlur;
      RelativeLayout ShadowBlur = ViewBindings.findChildViewById(rootView, id);
      if (ShadowBlur == null) {
        break missingId;
      }

      id = R.id.ShadowColor;
      RelativeLayout ShadowColor = ViewBindings.findChildViewById(rootView, id);
      if (ShadowColor == null) {
        break missingId;
      }

      id = R.id.ShadowOff;
      RelativeLayout ShadowOff = ViewBindings.findChildViewById(rootView, id);
      if (ShadowOff == null) {
        break missingId;
      }

      id = R.id.ShadowOpacity;
      RelativeLayout ShadowOpacity = ViewBindings.findChildViewById(rootView, id);
      if (ShadowOpacity == null) {
        break missingId;
      }

      id = R.id.arc;
      FrameLayout arc = ViewBindings.findChildViewById(rootView, id);
      if (arc == null) {
        break missingId;
      }

      id = R.id.arrow_control_down;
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
      // Looked up as a LinearLayout to match its field. If this id were declared on an ImageView
      // like its three siblings, this line would throw ClassCastException rather than report a
      // missing id.
      LinearLayout arrowControlUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowControlUp == null) {
        break missingId;
      }

      // The id keeps its mixed bgColor_recycler spelling while the local variable and field use
      // bgColorRecycler, so searching the layout for the field name will not find the id.
      id = R.id.bgColor_recycler;
      RecyclerView bgColorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bgColorRecycler == null) {
        break missingId;
      }

      id = R.id.bold;
      ImageView bold = ViewBindings.findChildViewById(rootView, id);
      if (bold == null) {
        break missingId;
      }

      id = R.id.bottomControlsText;
      RecyclerView bottomControlsText = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlsText == null) {
        break missingId;
      }

      id = R.id.color;
      FrameLayout color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.customPaletteViewText;
      CustomPaletteView customPaletteViewText = ViewBindings.findChildViewById(rootView, id);
      if (customPaletteViewText == null) {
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

      id = R.id.editText;
      ImageView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.flip;
      ImageView flip = ViewBindings.findChildViewById(rootView, id);
      if (flip == null) {
        break missingId;
      }

      id = R.id.flipV;
      ImageView flipV = ViewBindings.findChildViewById(rootView, id);
      if (flipV == null) {
        break missingId;
      }

      id = R.id.font;
      FrameLayout font = ViewBindings.findChildViewById(rootView, id);
      if (font == null) {
        break missingId;
      }

      // The four font_effects ids are snake_case in resources but camel case in fields. The order
      // of these lookups only decides which missing id is reported first when several are absent.
      id = R.id.font_effects_opacity;
      LinearLayout fontEffectsOpacity = ViewBindings.findChildViewById(rootView, id);
      if (fontEffectsOpacity == null) {
        break missingId;
      }

      id = R.id.font_effects_rotation;
      LinearLayout fontEffectsRotation = ViewBindings.findChildViewById(rootView, id);
      if (fontEffectsRotation == null) {
        break missingId;
      }

      id = R.id.font_effects_shadow;
      LinearLayout fontEffectsShadow = ViewBindings.findChildViewById(rootView, id);
      if (fontEffectsShadow == null) {
        break missingId;
      }

      id = R.id.font_effects_spacing;
      LinearLayout fontEffectsSpacing = ViewBindings.findChildViewById(rootView, id);
      if (fontEffectsSpacing == null) {
        break missingId;
      }

      id = R.id.fonts_recycler;
      RecyclerView fontsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fontsRecycler == null) {
        break missingId;
      }

      id = R.id.importFont;
      ImageView importFont = ViewBindings.findChildViewById(rootView, id);
      if (importFont == null) {
        break missingId;
      }

      id = R.id.italic;
      ImageView italic = ViewBindings.findChildViewById(rootView, id);
      if (italic == null) {
        break missingId;
      }

      id = R.id.localize_recycler;
      RecyclerView localizeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (localizeRecycler == null) {
        break missingId;
      }

      id = R.id.lowerCase;
      ImageView lowerCase = ViewBindings.findChildViewById(rootView, id);
      if (lowerCase == null) {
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

      id = R.id.recyclerViewShadow;
      RecyclerView recyclerViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShadow == null) {
        break missingId;
      }

      id = R.id.rotationLayout;
      FrameLayout rotationLayout = ViewBindings.findChildViewById(rootView, id);
      if (rotationLayout == null) {
        break missingId;
      }

      id = R.id.seekBarShadowBlurText;
      SeekBar seekBarShadowBlurText = ViewBindings.findChildViewById(rootView, id);
      if (seekBarShadowBlurText == null) {
        break missingId;
      }

      id = R.id.seekBarShadowOpacityText;
      SeekBar seekBarShadowOpacityText = ViewBindings.findChildViewById(rootView, id);
      if (seekBarShadowOpacityText == null) {
        break missingId;
      }

      id = R.id.seekbar_opacity_text;
      SeekBar seekbarOpacityText = ViewBindings.findChildViewById(rootView, id);
      if (seekbarOpacityText == null) {
        break missingId;
      }

      id = R.id.seekbar_rotation_text;
      // The layout must declare this id on StartPointSeekBar or one of its subclasses for the cast
      // to succeed. The same holds for the vertical rotation and spacing bars below.
      StartPointSeekBar seekbarRotationText = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRotationText == null) {
        break missingId;
      }

      id = R.id.seekbar_rotation_text_vertical;
      StartPointSeekBar seekbarRotationTextVertical = ViewBindings.findChildViewById(rootView, id);
      if (seekbarRotationTextVertical == null) {
        break missingId;
      }

      id = R.id.seekbar_spacing_text;
      StartPointSeekBar seekbarSpacingText = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSpacingText == null) {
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

      id = R.id.shadowColorRecycler;
      RecyclerView shadowColorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shadowColorRecycler == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      RelativeLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.size;
      FrameLayout size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.spacing;
      FrameLayout spacing = ViewBindings.findChildViewById(rootView, id);
      if (spacing == null) {
        break missingId;
      }

      id = R.id.style;
      FrameLayout style = ViewBindings.findChildViewById(rootView, id);
      if (style == null) {
        break missingId;
      }

      id = R.id.textCircularRulerView;
      CircularRulerView textCircularRulerView = ViewBindings.findChildViewById(rootView, id);
      if (textCircularRulerView == null) {
        break missingId;
      }

      // text_opacity is the only plain TextView bound here. The other opacity-related fields are
      // the seek bars and the opacity FrameLayout found earlier.
      id = R.id.text_opacity;
      TextView textOpacity = ViewBindings.findChildViewById(rootView, id);
      if (textOpacity == null) {
        break missingId;
      }

      id = R.id.textRulerView;
      RulerView textRulerView = ViewBindings.findChildViewById(rootView, id);
      if (textRulerView == null) {
        break missingId;
      }

      id = R.id.threeBtns;
      LinearLayout threeBtns = ViewBindings.findChildViewById(rootView, id);
      if (threeBtns == null) {
        break missingId;
      }

      id = R.id.three_d;
      FrameLayout threeD = ViewBindings.findChildViewById(rootView, id);
      if (threeD == null) {
        break missingId;
      }

      id = R.id.underline;
      ImageView underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      id = R.id.upperCase;
      ImageView upperCase = ViewBindings.findChildViewById(rootView, id);
      if (upperCase == null) {
        break missingId;
      }

      // Last lookup. Because it is typed as View, the only way it can fail is absence, not a class
      // mismatch.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when none of the 56 lookups broke out. The cast of rootView to
      // ConstraintLayout happens only here, so a root of the wrong class is rejected after every
      // child was already found. The argument order must match the constructor's parameter order
      // exactly.
      return new ViewTextControlsBinding((ConstraintLayout) rootView, ShadowAngle, ShadowBlur,
          ShadowColor, ShadowOff, ShadowOpacity, arc, arrowControlDown, arrowControlLeft,
          arrowControlRight, arrowControlUp, bgColorRecycler, bold, bottomControlsText, color,
          customPaletteViewText, delete, duplicate, editText, flip, flipV, font, fontEffectsOpacity,
          fontEffectsRotation, fontEffectsShadow, fontEffectsSpacing, fontsRecycler, importFont,
          italic, localizeRecycler, lowerCase, nudge, opacity, recyclerViewShadow, rotationLayout,
          seekBarShadowBlurText, seekBarShadowOpacityText, seekbarOpacityText, seekbarRotationText,
          seekbarRotationTextVertical, seekbarSpacingText, seekbarXShadow, seekbarYShadow, shadow,
          shadowColorRecycler, shadowLayout, size, spacing, style, textCircularRulerView,
          textOpacity, textRulerView, threeBtns, threeD, underline, upperCase, view4);
    }
    // Reached only through a break, so id is the first missing view's id. getResourceName turns it
    // into a package-qualified name of the form package:id/name for the message, and it throws
    // Resources.NotFoundException itself if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers of bind and
    // inflate are not forced to declare or handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
