/*
 * Holds typed references to the views this binding looks up by id in the view_shape_controls
 * layout, so callers reach each control through a field instead of calling findViewById again. An
 * instance comes either from one of the inflate overloads, which inflate the layout and hand its
 * root to bind, or from calling bind directly on a root that is already inflated. bind is the only
 * caller of the private constructor. It resolves each id in a fixed order and stops at the first
 * one it cannot find, throwing an error that names that id. Once built, the binding holds final
 * references and has no state or behaviour beyond getRoot.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing this layout. Everything
 * else is reached through the public final fields below.
 */
public final class ViewShapeControlsBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot. Its ConstraintLayout type is enforced
   * by the cast at the end of bind, so a layout whose root has another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout BorderColor;

  @NonNull
  public final RelativeLayout BorderLayout;

  @NonNull
  public final RelativeLayout BorderOff;

  @NonNull
  public final RelativeLayout BorderSize;

  @NonNull
  public final RelativeLayout BorderStyle;

  /**
   * Typed as LinearLayout, unlike the RelativeLayout Shadow* fields around it. Code that handles
   * those rows alike must not cast this one to RelativeLayout.
   */
  @NonNull
  public final LinearLayout ShadowColorLayout;

  @NonNull
  public final RelativeLayout ShadowShapeAngle;

  @NonNull
  public final RelativeLayout ShadowShapeBlur;

  @NonNull
  public final RelativeLayout ShadowShapeColor;

  @NonNull
  public final RelativeLayout ShadowShapeLayout;

  @NonNull
  public final RelativeLayout ShadowShapeOff;

  @NonNull
  public final RelativeLayout ShadowShapeOpacity;

  @NonNull
  public final ImageView arrowControlDown;

  @NonNull
  public final ImageView arrowControlDownShadow;

  @NonNull
  public final ImageView arrowControlLeft;

  @NonNull
  public final ImageView arrowControlLeftShadow;

  @NonNull
  public final ImageView arrowControlRight;

  @NonNull
  public final ImageView arrowControlRightShadow;

  /**
   * arrowControlUp is a LinearLayout, while the other three arrowControl fields are ImageView. It
   * therefore has none of the ImageView setters that its siblings have.
   */
  @NonNull
  public final LinearLayout arrowControlUp;

  @NonNull
  public final ImageView arrowControlUpShadow;

  @NonNull
  public final LinearLayout backgroundSolidColors;

  /**
   * border, color, nudge, opacity, overlays, path, pathEditing, rotationLayout, shadow and size
   * are all FrameLayout. Changing one to another class in the layout means changing the field
   * type, the constructor parameter and the lookup type in bind together.
   */
  @NonNull
  public final FrameLayout border;

  @NonNull
  public final LinearLayout borderColorLayout;

  @NonNull
  public final LinearLayout borderControls;

  @NonNull
  public final LinearLayout borderSizeLayout;

  /**
   * This class attaches no adapter or layout manager to any of its RecyclerView fields. Any such
   * setup comes from the layout itself or from code that uses the binding.
   */
  @NonNull
  public final RecyclerView bottomControls;

  /**
   * Every btn* field is an ImageView rather than a Button. They carry no text and react to touches
   * only through listeners set on View.
   */
  @NonNull
  public final ImageView btnBorderClose;

  @NonNull
  public final ImageView btnBorderDashes;

  @NonNull
  public final ImageView btnBorderPoints;

  @NonNull
  public final ImageView btnLowerPath;

  @NonNull
  public final ImageView btnPathsASymmetric;

  @NonNull
  public final ImageView btnPathsAddPoint;

  @NonNull
  public final ImageView btnPathsMonoSymmetric;

  @NonNull
  public final ImageView btnPathsRemovePoint;

  @NonNull
  public final ImageView btnPathsSemiDash;

  @NonNull
  public final ImageView btnPathsSharp;

  @NonNull
  public final ImageView btnPathsSymmetric;

  @NonNull
  public final ImageView btnUpperPath;

  @NonNull
  public final FrameLayout color;

  /**
   * The three CustomPaletteView fields share one type and differ only by id. Passing the wrong one
   * still compiles and acts on the wrong palette.
   */
  @NonNull
  public final CustomPaletteView customPaletteViewShapes;

  @NonNull
  public final CustomPaletteView customPaletteViewShapesBorder;

  @NonNull
  public final CustomPaletteView customPaletteViewShapesShadow;

  /**
   * Despite the Btn suffix, this field is a RelativeLayout, so it has no setText. Clicks go
   * through View.setOnClickListener.
   */
  @NonNull
  public final RelativeLayout customizeShapeBtn;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView duplicate;

  @NonNull
  public final ImageView flip;

  @NonNull
  public final ImageView flipV;

  @NonNull
  public final LinearLayout fontEffectsOpacity;

  @NonNull
  public final ImageView im;

  @NonNull
  public final LinearLayout layoutPaths;

  @NonNull
  public final LinearLayout layoutPathsOptions;

  @NonNull
  public final LinearLayout layoutPointsOptions;

  @NonNull
  public final LinearLayout layoutPointsOptionsBorder;

  @NonNull
  public final FrameLayout nudge;

  @NonNull
  public final FrameLayout opacity;

  @NonNull
  public final RecyclerView overlayRecycler;

  @NonNull
  public final FrameLayout overlays;

  @NonNull
  public final FrameLayout path;

  /**
   * The only Button in the binding, so text and click methods are available on it without a cast.
   */
  @NonNull
  public final Button pathDone;

  @NonNull
  public final FrameLayout pathEditing;

  @NonNull
  public final RecyclerView recyclerViewBorder;

  @NonNull
  public final RecyclerView recyclerViewShadowShape;

  @NonNull
  public final FrameLayout rotationLayout;

  @NonNull
  public final ImageView roundView1Shapes;

  /**
   * In the Border, ShadowShape and Shapes sets, roundView2 to roundView4 are typed as plain View.
   * roundView5, roundView6 and roundView1Shapes are ImageView, and only those offer image setters
   * without a cast.
   */
  @NonNull
  public final View roundView2Border;

  @NonNull
  public final View roundView2ShadowShape;

  @NonNull
  public final View roundView2Shapes;

  @NonNull
  public final View roundView3Border;

  @NonNull
  public final View roundView3ShadowShape;

  @NonNull
  public final View roundView3Shapes;

  @NonNull
  public final View roundView4Border;

  @NonNull
  public final View roundView4ShadowShape;

  @NonNull
  public final View roundView4Shapes;

  @NonNull
  public final ImageView roundView5Border;

  @NonNull
  public final ImageView roundView5ShadowShape;

  @NonNull
  public final ImageView roundView5Shapes;

  @NonNull
  public final ImageView roundView6Border;

  @NonNull
  public final ImageView roundView6ShadowShape;

  @NonNull
  public final ImageView roundView6Shapes;

  @NonNull
  public final SeekBar seekBaBorderSize;

  /**
   * This class reads no progress and sets no listener on any of its four SeekBar fields. Ranges
   * and callbacks come from the layout or from callers.
   */
  @NonNull
  public final SeekBar seekBarOpacity;

  @NonNull
  public final FrameLayout shadow;

  @NonNull
  public final SeekBar shadowShapeBlurSeekBar;

  @NonNull
  public final SeekBar shadowShapeOpacitySeekBar;

  /**
   * These are custom view classes from the editor package. bind returns them already typed, so a
   * view of any other class under R.id.shapeCircularRulerView fails with ClassCastException when
   * the lookup result is assigned.
   */
  @NonNull
  public final CircularRulerView shapeCircularRulerView;

  @NonNull
  public final RulerView shapeRulerView;

  @NonNull
  public final FrameLayout size;

  @NonNull
  public final TextView textBorder;

  @NonNull
  public final TextView textOpacity;

  @NonNull
  public final LinearLayout threeBtns;

  /**
   * Typed as plain View, so only base View operations such as visibility or background are
   * available on it without a cast.
   */
  @NonNull
  public final View view4;

  /**
   * The constructor is private, so bind is the only way to build an instance, and that is what
   * keeps every field non-null. Parameters are positional and many share a type, so the order
   * here, the assignments below and the argument list in bind must stay aligned. Swapping two
   * RelativeLayout arguments would compile and silently bind the wrong views.
   */
  private ViewShapeControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout BorderColor, @NonNull RelativeLayout BorderLayout,
      @NonNull RelativeLayout BorderOff, @NonNull RelativeLayout BorderSize,
      @NonNull RelativeLayout BorderStyle, @NonNull LinearLayout ShadowColorLayout,
      @NonNull RelativeLayout ShadowShapeAngle, @NonNull RelativeLayout ShadowShapeBlur,
      @NonNull RelativeLayout ShadowShapeColor, @NonNull RelativeLayout ShadowShapeLayout,
      @NonNull RelativeLayout ShadowShapeOff, @NonNull RelativeLayout ShadowShapeOpacity,
      @NonNull ImageView arrowControlDown, @NonNull ImageView arrowControlDownShadow,
      @NonNull ImageView arrowControlLeft, @NonNull ImageView arrowControlLeftShadow,
      @NonNull ImageView arrowControlRight, @NonNull ImageView arrowControlRightShadow,
      @NonNull LinearLayout arrowControlUp, @NonNull ImageView arrowControlUpShadow,
      @NonNull LinearLayout backgroundSolidColors, @NonNull FrameLayout border,
      @NonNull LinearLayout borderColorLayout, @NonNull LinearLayout borderControls,
      @NonNull LinearLayout borderSizeLayout, @NonNull RecyclerView bottomControls,
      @NonNull ImageView btnBorderClose, @NonNull ImageView btnBorderDashes,
      @NonNull ImageView btnBorderPoints, @NonNull ImageView btnLowerPath,
      @NonNull ImageView btnPathsASymmetric, @NonNull ImageView btnPathsAddPoint,
      @NonNull ImageView btnPathsMonoSymmetric, @NonNull ImageView btnPathsRemovePoint,
      @NonNull ImageView btnPathsSemiDash, @NonNull ImageView btnPathsSharp,
      @NonNull ImageView btnPathsSymmetric, @NonNull ImageView btnUpperPath,
      @NonNull FrameLayout color, @NonNull CustomPaletteView customPaletteViewShapes,
      @NonNull CustomPaletteView customPaletteViewShapesBorder,
      @NonNull CustomPaletteView customPaletteViewShapesShadow,
      @NonNull RelativeLayout customizeShapeBtn, @NonNull ImageView delete,
      @NonNull ImageView duplicate, @NonNull ImageView flip, @NonNull ImageView flipV,
      @NonNull LinearLayout fontEffectsOpacity, @NonNull ImageView im,
      @NonNull LinearLayout layoutPaths, @NonNull LinearLayout layoutPathsOptions,
      @NonNull LinearLayout layoutPointsOptions, @NonNull LinearLayout layoutPointsOptionsBorder,
      @NonNull FrameLayout nudge, @NonNull FrameLayout opacity,
      @NonNull RecyclerView overlayRecycler, @NonNull FrameLayout overlays,
      @NonNull FrameLayout path, @NonNull Button pathDone, @NonNull FrameLayout pathEditing,
      @NonNull RecyclerView recyclerViewBorder, @NonNull RecyclerView recyclerViewShadowShape,
      @NonNull FrameLayout rotationLayout, @NonNull ImageView roundView1Shapes,
      @NonNull View roundView2Border, @NonNull View roundView2ShadowShape,
      @NonNull View roundView2Shapes, @NonNull View roundView3Border,
      @NonNull View roundView3ShadowShape, @NonNull View roundView3Shapes,
      @NonNull View roundView4Border, @NonNull View roundView4ShadowShape,
      @NonNull View roundView4Shapes, @NonNull ImageView roundView5Border,
      @NonNull ImageView roundView5ShadowShape, @NonNull ImageView roundView5Shapes,
      @NonNull ImageView roundView6Border, @NonNull ImageView roundView6ShadowShape,
      @NonNull ImageView roundView6Shapes, @NonNull SeekBar seekBaBorderSize,
      @NonNull SeekBar seekBarOpacity, @NonNull FrameLayout shadow,
      @NonNull SeekBar shadowShapeBlurSeekBar, @NonNull SeekBar shadowShapeOpacitySeekBar,
      @NonNull CircularRulerView shapeCircularRulerView, @NonNull RulerView shapeRulerView,
      @NonNull FrameLayout size, @NonNull TextView textBorder, @NonNull TextView textOpacity,
      @NonNull LinearLayout threeBtns, @NonNull View view4) {
    // These are plain stores with no null checks. Non-null values come from bind, which returns
    // early through its throw if any view is absent.
    this.rootView = rootView;
    this.BorderColor = BorderColor;
    this.BorderLayout = BorderLayout;
    this.BorderOff = BorderOff;
    this.BorderSize = BorderSize;
    this.BorderStyle = BorderStyle;
    this.ShadowColorLayout = ShadowColorLayout;
    this.ShadowShapeAngle = ShadowShapeAngle;
    this.ShadowShapeBlur = ShadowShapeBlur;
    this.ShadowShapeColor = ShadowShapeColor;
    this.ShadowShapeLayout = ShadowShapeLayout;
    this.ShadowShapeOff = ShadowShapeOff;
    this.ShadowShapeOpacity = ShadowShapeOpacity;
    this.arrowControlDown = arrowControlDown;
    this.arrowControlDownShadow = arrowControlDownShadow;
    this.arrowControlLeft = arrowControlLeft;
    this.arrowControlLeftShadow = arrowControlLeftShadow;
    this.arrowControlRight = arrowControlRight;
    this.arrowControlRightShadow = arrowControlRightShadow;
    this.arrowControlUp = arrowControlUp;
    this.arrowControlUpShadow = arrowControlUpShadow;
    this.backgroundSolidColors = backgroundSolidColors;
    this.border = border;
    this.borderColorLayout = borderColorLayout;
    this.borderControls = borderControls;
    this.borderSizeLayout = borderSizeLayout;
    this.bottomControls = bottomControls;
    this.btnBorderClose = btnBorderClose;
    this.btnBorderDashes = btnBorderDashes;
    this.btnBorderPoints = btnBorderPoints;
    this.btnLowerPath = btnLowerPath;
    this.btnPathsASymmetric = btnPathsASymmetric;
    this.btnPathsAddPoint = btnPathsAddPoint;
    this.btnPathsMonoSymmetric = btnPathsMonoSymmetric;
    this.btnPathsRemovePoint = btnPathsRemovePoint;
    this.btnPathsSemiDash = btnPathsSemiDash;
    this.btnPathsSharp = btnPathsSharp;
    this.btnPathsSymmetric = btnPathsSymmetric;
    this.btnUpperPath = btnUpperPath;
    this.color = color;
    this.customPaletteViewShapes = customPaletteViewShapes;
    this.customPaletteViewShapesBorder = customPaletteViewShapesBorder;
    this.customPaletteViewShapesShadow = customPaletteViewShapesShadow;
    this.customizeShapeBtn = customizeShapeBtn;
    this.delete = delete;
    this.duplicate = duplicate;
    this.flip = flip;
    this.flipV = flipV;
    this.fontEffectsOpacity = fontEffectsOpacity;
    this.im = im;
    this.layoutPaths = layoutPaths;
    this.layoutPathsOptions = layoutPathsOptions;
    this.layoutPointsOptions = layoutPointsOptions;
    this.layoutPointsOptionsBorder = layoutPointsOptionsBorder;
    this.nudge = nudge;
    this.opacity = opacity;
    this.overlayRecycler = overlayRecycler;
    this.overlays = overlays;
    this.path = path;
    this.pathDone = pathDone;
    this.pathEditing = pathEditing;
    this.recyclerViewBorder = recyclerViewBorder;
    this.recyclerViewShadowShape = recyclerViewShadowShape;
    this.rotationLayout = rotationLayout;
    this.roundView1Shapes = roundView1Shapes;
    this.roundView2Border = roundView2Border;
    this.roundView2ShadowShape = roundView2ShadowShape;
    this.roundView2Shapes = roundView2Shapes;
    this.roundView3Border = roundView3Border;
    this.roundView3ShadowShape = roundView3ShadowShape;
    this.roundView3Shapes = roundView3Shapes;
    this.roundView4Border = roundView4Border;
    this.roundView4ShadowShape = roundView4ShadowShape;
    this.roundView4Shapes = roundView4Shapes;
    this.roundView5Border = roundView5Border;
    this.roundView5ShadowShape = roundView5ShadowShape;
    this.roundView5Shapes = roundView5Shapes;
    this.roundView6Border = roundView6Border;
    this.roundView6ShadowShape = roundView6ShadowShape;
    this.roundView6Shapes = roundView6Shapes;
    this.seekBaBorderSize = seekBaBorderSize;
    this.seekBarOpacity = seekBarOpacity;
    this.shadow = shadow;
    this.shadowShapeBlurSeekBar = shadowShapeBlurSeekBar;
    this.shadowShapeOpacitySeekBar = shadowShapeOpacitySeekBar;
    this.shapeCircularRulerView = shapeCircularRulerView;
    this.shapeRulerView = shapeRulerView;
    this.size = size;
    this.textBorder = textBorder;
    this.textOpacity = textOpacity;
    this.threeBtns = threeBtns;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very instance passed to bind, not a copy. Adding it to a container or removing
    // it affects the same view the fields belong to.
    return rootView;
  }

  @NonNull
  public static ViewShapeControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShapeControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, because LayoutInflater.inflate with attach set to true
    // returns the parent rather than the layout root, and bind needs the root. Passing parent
    // still converts the root's layout_ attributes into LayoutParams of parent's type.
    View root = inflater.inflate(R.layout.view_shape_controls, parent, false);
    // When attachToParent is true, parent must be non-null. A null parent with true reaches
    // addView on a null receiver and throws NullPointerException.
    if (attachToParent) {
      // addView keeps the LayoutParams that inflation already set on root from parent, so sizes
      // and margins declared on the layout root apply.
      parent.addView(root);
    }
    // Lookups run after attaching, so if an id is missing, bind throws while root is already a
    // child of parent.
    return bind(root);
  }

  @NonNull
  public static ViewShapeControlsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A labelled block: each failed lookup breaks out of it, which skips the return at its end and
    // lands on the throw below. Only a run in which every lookup succeeds reaches the constructor.
    missingId:
    {
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has this id. Its generic result is cast at this assignment, so a view of an unrelated
      // class under the id throws ClassCastException here instead of the missing-view error.
      id = R.id.BorderColor;
      RelativeLayout BorderColor = ViewBindings.findChildViewById(rootView, id);
      if (BorderColor == null) {
        break missingId;
      }

      id = R.id.BorderLayout;
      RelativeLayout BorderLayout = ViewBindings.findChildViewById(rootView, id);
      if (BorderLayout == null) {
        break missingId;
      }

      id = R.id.BorderOff;
      RelativeLayout BorderOff = ViewBindings.findChildViewById(rootView, id);
      if (BorderOff == null) {
        break missingId;
      }

      id = R.id.BorderSize;
      RelativeLayout BorderSize = ViewBindings.findChildViewById(rootView, id);
      if (BorderSize == null) {
        break missingId;
      }

      id = R.id.BorderStyle;
      RelativeLayout BorderStyle = ViewBindings.findChildViewById(rootView, id);
      if (BorderStyle == null) {
        break missingId;
      }

      id = R.id.ShadowColorLayout;
      // The lookup type has to match the field type. Here it is LinearLayout, because the
      // ShadowColorLayout field is one, even though the neighbouring Shadow* ids are looked up as
      // RelativeLayout.
      LinearLayout ShadowColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (ShadowColorLayout == null) {
        break missingId;
      }

      id = R.id.ShadowShapeAngle;
      RelativeLayout ShadowShapeAngle = ViewBindings.findChildViewById(rootView, id);
      if (ShadowShapeAngle == null) {
        break missingId;
      }

      id = R.id.ShadowShapeBlur;
      RelativeLayout ShadowShapeBlur = ViewBindings.findChildViewById(rootView, id);
      if (ShadowShapeBlur == null) {
        break missingId;
      }

      id = R.id.ShadowShapeColor;
      RelativeLayout ShadowShapeColor = ViewBindings.findChildViewById(rootView, id);
      if (ShadowShapeColor == null) {
        break missingId;
      }

      id = R.id.ShadowShapeLayout;
      RelativeLayout ShadowShapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ShadowShapeLayout == null) {
        break missingId;
      }

      id = R.id.ShadowShapeOff;
      RelativeLayout ShadowShapeOff = ViewBindings.findChildViewById(rootView, id);
      if (ShadowShapeOff == null) {
        break missingId;
      }

      id = R.id.ShadowShapeOpacity;
      RelativeLayout ShadowShapeOpacity = ViewBindings.findChildViewById(rootView, id);
      if (ShadowShapeOpacity == null) {
        break missingId;
      }

      // The R.id name must match the layout resource, while the local name only has to line up
      // with the constructor argument. Here the snake-case id arrow_control_down feeds the
      // camel-case local arrowControlDown, whereas arrowControlDownShadow uses the same spelling
      // for both.
      id = R.id.arrow_control_down;
      ImageView arrowControlDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowControlDown == null) {
        break missingId;
      }

      id = R.id.arrowControlDownShadow;
      ImageView arrowControlDownShadow = ViewBindings.findChildViewById(rootView, id);
      if (arrowControlDownShadow == null) {
        break missingId;
      }

      id = R.id.arrow_control_left;
      ImageView arrowControlLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowControlLeft == null) {
        break missingId;
      }

      id = R.id.arrowControlLeftShadow;
      ImageView arrowControlLeftShadow = ViewBindings.findChildViewById(rootView, id);
      if (arrowControlLeftShadow == null) {
        break missingId;
      }

      id = R.id.arrow_control_right;
      ImageView arrowControlRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowControlRight == null) {
        break missingId;
      }

      id = R.id.arrowControlRightShadow;
      ImageView arrowControlRightShadow = ViewBindings.findChildViewById(rootView, id);
      if (arrowControlRightShadow == null) {
        break missingId;
      }

      // Looked up as LinearLayout to match the arrowControlUp field. If the layout made this view
      // an ImageView like its siblings, this assignment would throw ClassCastException.
      id = R.id.arrow_control_up;
      LinearLayout arrowControlUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowControlUp == null) {
        break missingId;
      }

      id = R.id.arrowControlUpShadow;
      ImageView arrowControlUpShadow = ViewBindings.findChildViewById(rootView, id);
      if (arrowControlUpShadow == null) {
        break missingId;
      }

      id = R.id.background_solid_colors;
      LinearLayout backgroundSolidColors = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSolidColors == null) {
        break missingId;
      }

      // Resource names are case-sensitive, so R.id.border here and R.id.BorderLayout or
      // R.id.BorderSize above are distinct ids, each resolving to its own view.
      id = R.id.border;
      FrameLayout border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.borderColorLayout;
      LinearLayout borderColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (borderColorLayout == null) {
        break missingId;
      }

      id = R.id.border_controls;
      LinearLayout borderControls = ViewBindings.findChildViewById(rootView, id);
      if (borderControls == null) {
        break missingId;
      }

      id = R.id.border_size_layout;
      LinearLayout borderSizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (borderSizeLayout == null) {
        break missingId;
      }

      id = R.id.bottomControls;
      RecyclerView bottomControls = ViewBindings.findChildViewById(rootView, id);
      if (bottomControls == null) {
        break missingId;
      }

      id = R.id.btn_border_close;
      ImageView btnBorderClose = ViewBindings.findChildViewById(rootView, id);
      if (btnBorderClose == null) {
        break missingId;
      }

      id = R.id.btn_border_dashes;
      ImageView btnBorderDashes = ViewBindings.findChildViewById(rootView, id);
      if (btnBorderDashes == null) {
        break missingId;
      }

      id = R.id.btn_border_points;
      ImageView btnBorderPoints = ViewBindings.findChildViewById(rootView, id);
      if (btnBorderPoints == null) {
        break missingId;
      }

      id = R.id.btn_lower_path;
      ImageView btnLowerPath = ViewBindings.findChildViewById(rootView, id);
      if (btnLowerPath == null) {
        break missingId;
      }

      id = R.id.btn_paths_a_symmetric;
      ImageView btnPathsASymmetric = ViewBindings.findChildViewById(rootView, id);
      if (btnPathsASymmetric == null) {
        break missingId;
      }

      id = R.id.btn_paths_add_point;
      ImageView btnPathsAddPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnPathsAddPoint == null) {
        break missingId;
      }

      id = R.id.btn_paths_mono_symmetric;
      ImageView btnPathsMonoSymmetric = ViewBindings.findChildViewById(rootView, id);
      if (btnPathsMonoSymmetric == null) {
        break missingId;
      }

      id = R.id.btn_paths_remove_point;
      ImageView btnPathsRemovePoint = ViewBindings.findChildViewById(rootView, id);
      if (btnPathsRemovePoint == null) {
        break missingId;
      }

      id = R.id.btn_paths_semi_dash;
      ImageView btnPathsSemiDash = ViewBindings.findChildViewById(rootView, id);
      if (btnPathsSemiDash == null) {
        break missingId;
      }

      id = R.id.btn_paths_sharp;
      ImageView btnPathsSharp = ViewBindings.findChildViewById(rootView, id);
      if (btnPathsSharp == null) {
        break missingId;
      }

      id = R.id.btn_paths_symmetric;
      ImageView btnPathsSymmetric = ViewBindings.findChildViewById(rootView, id);
      if (btnPathsSymmetric == null) {
        break missingId;
      }

      id = R.id.btn_upper_path;
      ImageView btnUpperPath = ViewBindings.findChildViewById(rootView, id);
      if (btnUpperPath == null) {
        break missingId;
      }

      id = R.id.color;
      FrameLayout color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      // Custom views are found the same way as platform widgets. Their constructors have already
      // run during inflation, before bind sees them.
      id = R.id.customPaletteViewShapes;
      CustomPaletteView customPaletteViewShapes = ViewBindings.findChildViewById(rootView, id);
      if (customPaletteViewShapes == null) {
        break missingId;
      }

      id = R.id.customPaletteViewShapesBorder;
      CustomPaletteView customPaletteViewShapesBorder = ViewBindings.findChildViewById(rootView, id);
      if (customPaletteViewShapesBorder == null) {
        break missingId;
      }

      id = R.id.customPaletteViewShapesShadow;
      CustomPaletteView customPaletteViewShapesShadow = ViewBindings.findChildViewById(rootView, id);
      if (customPaletteViewShapesShadow == null) {
        break missingId;
      }

      id = R.id.customizeShapeBtn;
      RelativeLayout customizeShapeBtn = ViewBindings.findChildViewById(rootView, id);
      if (customizeShapeBtn == null) {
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

      id = R.id.flipV;
      ImageView flipV = ViewBindings.findChildViewById(rootView, id);
      if (flipV == null) {
        break missingId;
      }

      id = R.id.font_effects_opacity;
      LinearLayout fontEffectsOpacity = ViewBindings.findChildViewById(rootView, id);
      if (fontEffectsOpacity == null) {
        break missingId;
      }

      id = R.id.im;
      ImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      id = R.id.layout_paths;
      LinearLayout layoutPaths = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaths == null) {
        break missingId;
      }

      id = R.id.layout_paths_options;
      LinearLayout layoutPathsOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutPathsOptions == null) {
        break missingId;
      }

      id = R.id.layout_points_options;
      LinearLayout layoutPointsOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointsOptions == null) {
        break missingId;
      }

      id = R.id.layout_points_options_border;
      LinearLayout layoutPointsOptionsBorder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointsOptionsBorder == null) {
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

      id = R.id.path;
      FrameLayout path = ViewBindings.findChildViewById(rootView, id);
      if (path == null) {
        break missingId;
      }

      id = R.id.pathDone;
      Button pathDone = ViewBindings.findChildViewById(rootView, id);
      if (pathDone == null) {
        break missingId;
      }

      id = R.id.path_editing;
      FrameLayout pathEditing = ViewBindings.findChildViewById(rootView, id);
      if (pathEditing == null) {
        break missingId;
      }

      id = R.id.recyclerViewBorder;
      RecyclerView recyclerViewBorder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBorder == null) {
        break missingId;
      }

      id = R.id.recyclerViewShadowShape;
      RecyclerView recyclerViewShadowShape = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShadowShape == null) {
        break missingId;
      }

      id = R.id.rotationLayout;
      FrameLayout rotationLayout = ViewBindings.findChildViewById(rootView, id);
      if (rotationLayout == null) {
        break missingId;
      }

      id = R.id.roundView1Shapes;
      ImageView roundView1Shapes = ViewBindings.findChildViewById(rootView, id);
      if (roundView1Shapes == null) {
        break missingId;
      }

      // Looked up as plain View, which accepts a widget of any class under this id. This lookup
      // can therefore fail only when the id is absent, never through a type mismatch.
      id = R.id.roundView2Border;
      View roundView2Border = ViewBindings.findChildViewById(rootView, id);
      if (roundView2Border == null) {
        break missingId;
      }

      id = R.id.roundView2ShadowShape;
      View roundView2ShadowShape = ViewBindings.findChildViewById(rootView, id);
      if (roundView2ShadowShape == null) {
        break missingId;
      }

      id = R.id.roundView2Shapes;
      View roundView2Shapes = ViewBindings.findChildViewById(rootView, id);
      if (roundView2Shapes == null) {
        break missingId;
      }

      id = R.id.roundView3Border;
      View roundView3Border = ViewBindings.findChildViewById(rootView, id);
      if (roundView3Border == null) {
        break missingId;
      }

      id = R.id.roundView3ShadowShape;
      View roundView3ShadowShape = ViewBindings.findChildViewById(rootView, id);
      if (roundView3ShadowShape == null) {
        break missingId;
      }

      id = R.id.roundView3Shapes;
      View roundView3Shapes = ViewBindings.findChildViewById(rootView, id);
      if (roundView3Shapes == null) {
        break missingId;
      }

      id = R.id.roundView4Border;
      View roundView4Border = ViewBindings.findChildViewById(rootView, id);
      if (roundView4Border == null) {
        break missingId;
      }

      id = R.id.roundView4ShadowShape;
      View roundView4ShadowShape = ViewBindings.findChildViewById(rootView, id);
      if (roundView4ShadowShape == null) {
        break missingId;
      }

      id = R.id.roundView4Shapes;
      View roundView4Shapes = ViewBindings.findChildViewById(rootView, id);
      if (roundView4Shapes == null) {
        break missingId;
      }

      id = R.id.roundView5Border;
      ImageView roundView5Border = ViewBindings.findChildViewById(rootView, id);
      if (roundView5Border == null) {
        break missingId;
      }

      id = R.id.roundView5ShadowShape;
      ImageView roundView5ShadowShape = ViewBindings.findChildViewById(rootView, id);
      if (roundView5ShadowShape == null) {
        break missingId;
      }

      id = R.id.roundView5Shapes;
      ImageView roundView5Shapes = ViewBindings.findChildViewById(rootView, id);
      if (roundView5Shapes == null) {
        break missingId;
      }

      id = R.id.roundView6Border;
      ImageView roundView6Border = ViewBindings.findChildViewById(rootView, id);
      if (roundView6Border == null) {
        break missingId;
      }

      id = R.id.roundView6ShadowShape;
      ImageView roundView6ShadowShape = ViewBindings.findChildViewById(rootView, id);
      if (roundView6ShadowShape == null) {
        break missingId;
      }

      id = R.id.roundView6Shapes;
      ImageView roundView6Shapes = ViewBindings.findChildViewById(rootView, id);
      if (roundView6Shapes == null) {
        break missingId;
      }

      // The field and the id share the spelling seekBaBorderSize. The R.id name comes from the
      // layout resource, so renaming it here alone will not compile.
      id = R.id.seekBaBorderSize;
      SeekBar seekBaBorderSize = ViewBindings.findChildViewById(rootView, id);
      if (seekBaBorderSize == null) {
        break missingId;
      }

      // The underscore in seekBar_opacity is dropped in the field name, and the letter after it is
      // capitalised, giving seekBarOpacity.
      id = R.id.seekBar_opacity;
      SeekBar seekBarOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOpacity == null) {
        break missingId;
      }

      id = R.id.shadow;
      FrameLayout shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.shadowShapeBlurSeekBar;
      SeekBar shadowShapeBlurSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (shadowShapeBlurSeekBar == null) {
        break missingId;
      }

      id = R.id.shadowShapeOpacitySeekBar;
      SeekBar shadowShapeOpacitySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (shadowShapeOpacitySeekBar == null) {
        break missingId;
      }

      id = R.id.shapeCircularRulerView;
      CircularRulerView shapeCircularRulerView = ViewBindings.findChildViewById(rootView, id);
      if (shapeCircularRulerView == null) {
        break missingId;
      }

      id = R.id.shapeRulerView;
      RulerView shapeRulerView = ViewBindings.findChildViewById(rootView, id);
      if (shapeRulerView == null) {
        break missingId;
      }

      id = R.id.size;
      FrameLayout size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // A lookup type also accepts subclasses. Because Button and EditText extend TextView, either
      // one placed under R.id.text_border would still bind here.
      id = R.id.text_border;
      TextView textBorder = ViewBindings.findChildViewById(rootView, id);
      if (textBorder == null) {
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

      // This is the last lookup. Passing it means every id resolved to a view of a compatible
      // type.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root is cast only after all child lookups pass. A layout missing a child therefore
      // reports the missing id even when its root is not a ConstraintLayout. The arguments must
      // follow the constructor's parameter order exactly.
      return new ViewShapeControlsBinding((ConstraintLayout) rootView, BorderColor, BorderLayout,
          BorderOff, BorderSize, BorderStyle, ShadowColorLayout, ShadowShapeAngle, ShadowShapeBlur,
          ShadowShapeColor, ShadowShapeLayout, ShadowShapeOff, ShadowShapeOpacity, arrowControlDown,
          arrowControlDownShadow, arrowControlLeft, arrowControlLeftShadow, arrowControlRight,
          arrowControlRightShadow, arrowControlUp, arrowControlUpShadow, backgroundSolidColors,
          border, borderColorLayout, borderControls, borderSizeLayout, bottomControls,
          btnBorderClose, btnBorderDashes, btnBorderPoints, btnLowerPath, btnPathsASymmetric,
          btnPathsAddPoint, btnPathsMonoSymmetric, btnPathsRemovePoint, btnPathsSemiDash,
          btnPathsSharp, btnPathsSymmetric, btnUpperPath, color, customPaletteViewShapes,
          customPaletteViewShapesBorder, customPaletteViewShapesShadow, customizeShapeBtn, delete,
          duplicate, flip, flipV, fontEffectsOpacity, im, layoutPaths, layoutPathsOptions,
          layoutPointsOptions, layoutPointsOptionsBorder, nudge, opacity, overlayRecycler, overlays,
          path, pathDone, pathEditing, recyclerViewBorder, recyclerViewShadowShape, rotationLayout,
          roundView1Shapes, roundView2Border, roundView2ShadowShape, roundView2Shapes,
          roundView3Border, roundView3ShadowShape, roundView3Shapes, roundView4Border,
          roundView4ShadowShape, roundView4Shapes, roundView5Border, roundView5ShadowShape,
          roundView5Shapes, roundView6Border, roundView6ShadowShape, roundView6Shapes,
          seekBaBorderSize, seekBarOpacity, shadow, shadowShapeBlurSeekBar,
          shadowShapeOpacitySeekBar, shapeCircularRulerView, shapeRulerView, size, textBorder,
          textOpacity, threeBtns, view4);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // BorderColor and BorderLayout are found but BorderOff is not, id is R.id.BorderOff, and
    // getResourceName returns its full name in package:type/entry form, ending in id/BorderOff.
    // getResourceName itself throws Resources.NotFoundException if rootView's resources have no
    // name for the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix to form the message. Nothing in bind catches
    // this exception, so it reaches whoever called bind or inflate. If attachToParent was true,
    // the root stays added to parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
