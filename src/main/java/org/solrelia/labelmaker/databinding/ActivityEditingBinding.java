/*
 * Binds the views of the activity_editing layout to typed, final fields so callers can reach each
 * one without repeated lookups. Callers get an instance through either inflate overload, which
 * creates the tree from R.layout.activity_editing, or by passing an already inflated tree to bind;
 * both paths end in bind. bind looks up every required id in a fixed order and stops at the first
 * one that is absent. It wraps the two included sub-layouts in their own binding classes and only
 * then calls the private constructor. After that the instance only holds references and never
 * searches the tree again.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.llollox.androidtoggleswitch.widgets.ToggleSwitch;

import org.solrelia.labelmaker.R;
import org.solrelia.labelmaker.editor.view.BackgroundControlsView;
import org.solrelia.labelmaker.editor.view.BottomControlsView;
import org.solrelia.labelmaker.editor.view.LogoControlsView;
import org.solrelia.labelmaker.editor.view.SaveControlsView;
import org.solrelia.labelmaker.editor.view.ShapeControlsView;
import org.solrelia.labelmaker.editor.view.TextControlsView;

/**
 * Implements ViewBinding so code that only knows that interface can still call getRoot. Every
 * public field is final and set once, so an instance stays tied to the one view tree that bind
 * received.
 */
public final class ActivityEditingBinding implements ViewBinding {
  /**
   * The tree's top view, cast to ConstraintLayout in bind, kept private and exposed through
   * getRoot. It is the same object as constraintLayout2.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Starts with a capital letter because it matches the layout id R.id.TickCrossLayout, which bind
   * looks up under exactly that name.
   */
  @NonNull
  public final RelativeLayout TickCrossLayout;

  /**
   * Looked up under R.id.ad_text. Field names drop the underscores of their ids, as with
   * adsLayoutEditing, crossAdBackground, editingBannerAd, layersLayout and txtFinish.
   */
  @NonNull
  public final TextView adText;

  @NonNull
  public final FrameLayout addNewText;

  /**
   * The only EditText in this binding. A view under this id that is not an EditText fails the
   * assignment in bind with a ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final EditText addText;

  @NonNull
  public final RelativeLayout adsLayoutEditing;

  @NonNull
  public final ImageView backButtonTopBar;

  /**
   * This and the other ControlsView fields use view classes from the editor.view package. bind
   * requires the layout to create each of them under its id with exactly that class or a subclass.
   */
  @NonNull
  public final BackgroundControlsView backgroundControlsView;

  @NonNull
  public final BottomControlsView bottomControlsView;

  @NonNull
  public final FrameLayout bottomLayout;

  /**
   * Held as a plain View, so only View methods are available without a cast. The same holds for
   * centerVerticalLine, horizontalLine, verticalLine and view3.
   */
  @NonNull
  public final View centerHorizontalLine;

  @NonNull
  public final View centerVerticalLine;

  @NonNull
  public final ImageView colorWheelDropper;

  /**
   * Not found by id. bind stores the root itself here, so this field and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final ImageView crossAdBackground;

  @NonNull
  public final TextView customizeToolTipShape;

  @NonNull
  public final TextView deleteToolTip;

  @NonNull
  public final TextView deleteToolTipLogo;

  @NonNull
  public final TextView deleteToolTipShape;

  @NonNull
  public final ImageView doneEditingTick;

  /**
   * A separate view from doneEditingTick, looked up under its own id. Both must be present for
   * bind to succeed.
   */
  @NonNull
  public final ImageView doneEditingTick1;

  @NonNull
  public final ConstraintLayout doneEditingTickLayout;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final LinearLayout dummyTopLayout;

  @NonNull
  public final TextView duplicateTextToolTip;

  @NonNull
  public final TextView duplicateToolTipLogo;

  @NonNull
  public final TextView editToolTip;

  @NonNull
  public final ConstraintLayout editingBannerAd;

  @NonNull
  public final ConstraintLayout editingModePointingView;

  @NonNull
  public final RelativeLayout editingWindows;

  @NonNull
  public final TextView flipLogo;

  @NonNull
  public final TextView flipToolTipShape;

  @NonNull
  public final ImageView fullWaterMark;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView importButtonTopBar;

  @NonNull
  public final FrameLayout layersLayout;

  /**
   * Typed as FrameLayout. The only RecyclerView field in this binding is recyclerViewLayers.
   */
  @NonNull
  public final FrameLayout layersRecyclerView;

  /**
   * A nested binding rather than a view. bind finds the view with id layers_view and wraps it with
   * LayoutLayersBinding.bind, so the views of that included layout are reached through this
   * object.
   */
  @NonNull
  public final LayoutLayersBinding layersView;

  @NonNull
  public final ImageView loaderGif;

  @NonNull
  public final LogoControlsView logoControlsView;

  @NonNull
  public final FrameLayout mainEditingView;

  @NonNull
  public final ImageView openLayers;

  @NonNull
  public final ImageView openLayersEditing;

  @NonNull
  public final ConstraintLayout pointingView;

  @NonNull
  public final TextView proTxt;

  @NonNull
  public final FrameLayout rateUsLayer;

  /**
   * The only RecyclerView field. This binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewLayers;

  @NonNull
  public final ImageView redoButton;

  @NonNull
  public final ImageView redoButtonTickCross;

  @NonNull
  public final ImageView resetButtonTopBar;

  /**
   * This and saveControlsViewNew are two distinct SaveControlsView instances under different ids,
   * and bind checks each one on its own.
   */
  @NonNull
  public final SaveControlsView saveControlsView;

  @NonNull
  public final SaveControlsView saveControlsViewNew;

  /**
   * A nested binding built from the view with id saveInclude by NewSaveDesignBinding.bind, in the
   * same way as layersView.
   */
  @NonNull
  public final NewSaveDesignBinding saveInclude;

  @NonNull
  public final FrameLayout saveLayoutNew;

  @NonNull
  public final RelativeLayout savingWindows;

  @NonNull
  public final ShapeControlsView shapeControlsView;

  @NonNull
  public final TextView showControls;

  @NonNull
  public final TextView showControlsBg;

  @NonNull
  public final TextView showControlsLogo;

  @NonNull
  public final TextView showControlsShape;

  @NonNull
  public final TextControlsView textControlsView;

  @NonNull
  public final ImageView tick;

  /**
   * Its type comes from the androidtoggleswitch library, so the layout must declare that widget,
   * or a subclass, under id togglebutton.
   */
  @NonNull
  public final ToggleSwitch togglebutton;

  @NonNull
  public final RelativeLayout toolTipLayout;

  @NonNull
  public final RelativeLayout toolTipLayoutBackground;

  @NonNull
  public final RelativeLayout toolTipLayoutLogo;

  @NonNull
  public final RelativeLayout toolTipLayoutShape;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView txtFinish;

  @NonNull
  public final ImageView undoButton;

  @NonNull
  public final ImageView undoButtonTickCross;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final View view3;

  @NonNull
  public final ImageView waterMark;

  private ActivityEditingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout TickCrossLayout, @NonNull TextView adText,
      @NonNull FrameLayout addNewText, @NonNull EditText addText,
      @NonNull RelativeLayout adsLayoutEditing, @NonNull ImageView backButtonTopBar,
      @NonNull BackgroundControlsView backgroundControlsView,
      @NonNull BottomControlsView bottomControlsView, @NonNull FrameLayout bottomLayout,
      @NonNull View centerHorizontalLine, @NonNull View centerVerticalLine,
      @NonNull ImageView colorWheelDropper, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView cross, @NonNull ImageView crossAdBackground,
      @NonNull TextView customizeToolTipShape, @NonNull TextView deleteToolTip,
      @NonNull TextView deleteToolTipLogo, @NonNull TextView deleteToolTipShape,
      @NonNull ImageView doneEditingTick, @NonNull ImageView doneEditingTick1,
      @NonNull ConstraintLayout doneEditingTickLayout, @NonNull TextView doneText,
      @NonNull LinearLayout dummyTopLayout, @NonNull TextView duplicateTextToolTip,
      @NonNull TextView duplicateToolTipLogo, @NonNull TextView editToolTip,
      @NonNull ConstraintLayout editingBannerAd,
      @NonNull ConstraintLayout editingModePointingView, @NonNull RelativeLayout editingWindows,
      @NonNull TextView flipLogo, @NonNull TextView flipToolTipShape,
      @NonNull ImageView fullWaterMark, @NonNull View horizontalLine, @NonNull ImageView imgHome,
      @NonNull ImageView imgShare, @NonNull TextView importButtonTopBar,
      @NonNull FrameLayout layersLayout, @NonNull FrameLayout layersRecyclerView,
      @NonNull LayoutLayersBinding layersView, @NonNull ImageView loaderGif,
      @NonNull LogoControlsView logoControlsView, @NonNull FrameLayout mainEditingView,
      @NonNull ImageView openLayers, @NonNull ImageView openLayersEditing,
      @NonNull ConstraintLayout pointingView, @NonNull TextView proTxt,
      @NonNull FrameLayout rateUsLayer, @NonNull RecyclerView recyclerViewLayers,
      @NonNull ImageView redoButton, @NonNull ImageView redoButtonTickCross,
      @NonNull ImageView resetButtonTopBar, @NonNull SaveControlsView saveControlsView,
      @NonNull SaveControlsView saveControlsViewNew, @NonNull NewSaveDesignBinding saveInclude,
      @NonNull FrameLayout saveLayoutNew, @NonNull RelativeLayout savingWindows,
      @NonNull ShapeControlsView shapeControlsView, @NonNull TextView showControls,
      @NonNull TextView showControlsBg, @NonNull TextView showControlsLogo,
      @NonNull TextView showControlsShape, @NonNull TextControlsView textControlsView,
      @NonNull ImageView tick, @NonNull ToggleSwitch togglebutton,
      @NonNull RelativeLayout toolTipLayout, @NonNull RelativeLayout toolTipLayoutBackground,
      @NonNull RelativeLayout toolTipLayoutLogo, @NonNull RelativeLayout toolTipLayoutShape,
      @NonNull LinearLayout topBar, @NonNull TextView txtFinish, @NonNull ImageView undoButton,
      @NonNull ImageView undoButtonTickCross, @NonNull View verticalLine, @NonNull View view3,
      @NonNull ImageView waterMark) {
    // Plain assignments with no checks. Each field keeps the exact object that bind found.
    this.rootView = rootView;
    this.TickCrossLayout = TickCrossLayout;
    this.adText = adText;
    this.addNewText = addNewText;
    this.addText = addText;
    this.adsLayoutEditing = adsLayoutEditing;
    this.backButtonTopBar = backButtonTopBar;
    this.backgroundControlsView = backgroundControlsView;
    this.bottomControlsView = bottomControlsView;
    this.bottomLayout = bottomLayout;
    this.centerHorizontalLine = centerHorizontalLine;
    this.centerVerticalLine = centerVerticalLine;
    this.colorWheelDropper = colorWheelDropper;
    this.constraintLayout2 = constraintLayout2;
    this.cross = cross;
    this.crossAdBackground = crossAdBackground;
    this.customizeToolTipShape = customizeToolTipShape;
    this.deleteToolTip = deleteToolTip;
    this.deleteToolTipLogo = deleteToolTipLogo;
    this.deleteToolTipShape = deleteToolTipShape;
    this.doneEditingTick = doneEditingTick;
    this.doneEditingTick1 = doneEditingTick1;
    this.doneEditingTickLayout = doneEditingTickLayout;
    this.doneText = doneText;
    this.dummyTopLayout = dummyTopLayout;
    this.duplicateTextToolTip = duplicateTextToolTip;
    this.duplicateToolTipLogo = duplicateToolTipLogo;
    this.editToolTip = editToolTip;
    this.editingBannerAd = editingBannerAd;
    this.editingModePointingView = editingModePointingView;
    this.editingWindows = editingWindows;
    this.flipLogo = flipLogo;
    this.flipToolTipShape = flipToolTipShape;
    this.fullWaterMark = fullWaterMark;
    this.horizontalLine = horizontalLine;
    this.imgHome = imgHome;
    this.imgShare = imgShare;
    this.importButtonTopBar = importButtonTopBar;
    this.layersLayout = layersLayout;
    this.layersRecyclerView = layersRecyclerView;
    this.layersView = layersView;
    this.loaderGif = loaderGif;
    this.logoControlsView = logoControlsView;
    this.mainEditingView = mainEditingView;
    this.openLayers = openLayers;
    this.openLayersEditing = openLayersEditing;
    this.pointingView = pointingView;
    this.proTxt = proTxt;
    this.rateUsLayer = rateUsLayer;
    this.recyclerViewLayers = recyclerViewLayers;
    this.redoButton = redoButton;
    this.redoButtonTickCross = redoButtonTickCross;
    this.resetButtonTopBar = resetButtonTopBar;
    this.saveControlsView = saveControlsView;
    this.saveControlsViewNew = saveControlsViewNew;
    this.saveInclude = saveInclude;
    this.saveLayoutNew = saveLayoutNew;
    this.savingWindows = savingWindows;
    this.shapeControlsView = shapeControlsView;
    this.showControls = showControls;
    this.showControlsBg = showControlsBg;
    this.showControlsLogo = showControlsLogo;
    this.showControlsShape = showControlsShape;
    this.textControlsView = textControlsView;
    this.tick = tick;
    this.togglebutton = togglebutton;
    this.toolTipLayout = toolTipLayout;
    this.toolTipLayoutBackground = toolTipLayoutBackground;
    this.toolTipLayoutLogo = toolTipLayoutLogo;
    this.toolTipLayoutShape = toolTipLayoutShape;
    this.topBar = topBar;
    this.txtFinish = txtFinish;
    this.undoButton = undoButton;
    this.undoButtonTickCross = undoButtonTickCross;
    this.verticalLine = verticalLine;
    this.view3 = view3;
    this.waterMark = waterMark;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is also held in constraintLayout2.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created detached. Its layout_ attributes from the XML are
    // not turned into LayoutParams, because there is no parent to build them from, and the caller
    // must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the call
    // returns the layout's own root and not the parent. A non-null parent still supplies
    // LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_editing, parent, false);
    // Attaching is done here by hand. With attachToParent true and parent null, the addView call
    // throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if the layout lacks a required id the exception is thrown while
    // the new root stays attached to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout holding every required id, and inflates
   * nothing itself. It does one search per id in field order, then builds the binding in a single
   * constructor call.
   */
  @NonNull
  public static ActivityEditingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call straight to the
    // error code at the end. id is set before every search, so after a break it holds the id that
    // failed. Example: if TickCrossLayout is found but ad_text is not, the block is left with id
    // equal to R.id.ad_text.
    missingId: {
      id = R.id.TickCrossLayout;
      // findChildViewById searches the views below rootView. Its generic result is cast to the
      // declared type at this assignment, so a view of the wrong class under this id throws
      // ClassCastException here instead of reaching the error at the end.
      RelativeLayout TickCrossLayout = ViewBindings.findChildViewById(rootView, id);
      if (TickCrossLayout == null) {
        break missingId;
      }

      // Every later step repeats the same three moves: set id, search, break on null. Adding a
      // required view needs all three, plus a field and a constructor argument in the matching
      // position.
      id = R.id.ad_text;
      TextView adText = ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.addNewText;
      FrameLayout addNewText = ViewBindings.findChildViewById(rootView, id);
      if (addNewText == null) {
        break missingId;
      }

      id = R.id.addText;
      EditText addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.ads_layout_editing;
      RelativeLayout adsLayoutEditing = ViewBindings.findChildViewById(rootView, id);
      if (adsLayoutEditing == null) {
        break missingId;
      }

      id = R.id.backButtonTopBar;
      ImageView backButtonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (backButtonTopBar == null) {
        break missingId;
      }

      id = R.id.backgroundControlsView;
      BackgroundControlsView backgroundControlsView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundControlsView == null) {
        break missingId;
      }

      id = R.id.bottomControlsView;
      BottomControlsView bottomControlsView = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlsView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.centerHorizontalLine;
      View centerHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (centerHorizontalLine == null) {
        break missingId;
      }

      id = R.id.centerVerticalLine;
      View centerVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (centerVerticalLine == null) {
        break missingId;
      }

      id = R.id.colorWheelDropper;
      ImageView colorWheelDropper = ViewBindings.findChildViewById(rootView, id);
      if (colorWheelDropper == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast and kept. A root that is not a ConstraintLayout
      // throws ClassCastException at this point, outside the missing-id handling, after the twelve
      // lookups before it have already passed.
      ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.crossAd_background;
      ImageView crossAdBackground = ViewBindings.findChildViewById(rootView, id);
      if (crossAdBackground == null) {
        break missingId;
      }

      id = R.id.customizeToolTipShape;
      TextView customizeToolTipShape = ViewBindings.findChildViewById(rootView, id);
      if (customizeToolTipShape == null) {
        break missingId;
      }

      id = R.id.deleteToolTip;
      TextView deleteToolTip = ViewBindings.findChildViewById(rootView, id);
      if (deleteToolTip == null) {
        break missingId;
      }

      id = R.id.deleteToolTipLogo;
      TextView deleteToolTipLogo = ViewBindings.findChildViewById(rootView, id);
      if (deleteToolTipLogo == null) {
        break missingId;
      }

      id = R.id.deleteToolTipShape;
      TextView deleteToolTipShape = ViewBindings.findChildViewById(rootView, id);
      if (deleteToolTipShape == null) {
        break missingId;
      }

      id = R.id.doneEditingTick;
      ImageView doneEditingTick = ViewBindings.findChildViewById(rootView, id);
      if (doneEditingTick == null) {
        break missingId;
      }

      id = R.id.doneEditingTick1;
      ImageView doneEditingTick1 = ViewBindings.findChildViewById(rootView, id);
      if (doneEditingTick1 == null) {
        break missingId;
      }

      id = R.id.doneEditingTickLayout;
      ConstraintLayout doneEditingTickLayout = ViewBindings.findChildViewById(rootView, id);
      if (doneEditingTickLayout == null) {
        break missingId;
      }

      id = R.id.doneText;
      TextView doneText = ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.dummyTopLayout;
      LinearLayout dummyTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (dummyTopLayout == null) {
        break missingId;
      }

      id = R.id.duplicateTextToolTip;
      TextView duplicateTextToolTip = ViewBindings.findChildViewById(rootView, id);
      if (duplicateTextToolTip == null) {
        break missingId;
      }

      id = R.id.duplicateToolTipLogo;
      TextView duplicateToolTipLogo = ViewBindings.findChildViewById(rootView, id);
      if (duplicateToolTipLogo == null) {
        break missingId;
      }

      id = R.id.editToolTip;
      TextView editToolTip = ViewBindings.findChildViewById(rootView, id);
      if (editToolTip == null) {
        break missingId;
      }

      id = R.id.editing_banner_ad;
      ConstraintLayout editingBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (editingBannerAd == null) {
        break missingId;
      }

      id = R.id.editing_mode_pointing_view;
      ConstraintLayout editingModePointingView = ViewBindings.findChildViewById(rootView, id);
      if (editingModePointingView == null) {
        break missingId;
      }

      id = R.id.editingWindows;
      RelativeLayout editingWindows = ViewBindings.findChildViewById(rootView, id);
      if (editingWindows == null) {
        break missingId;
      }

      id = R.id.flipLogo;
      TextView flipLogo = ViewBindings.findChildViewById(rootView, id);
      if (flipLogo == null) {
        break missingId;
      }

      id = R.id.flipToolTipShape;
      TextView flipToolTipShape = ViewBindings.findChildViewById(rootView, id);
      if (flipToolTipShape == null) {
        break missingId;
      }

      id = R.id.fullWaterMark;
      ImageView fullWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (fullWaterMark == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.imgHome;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.importButtonTopBar;
      TextView importButtonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (importButtonTopBar == null) {
        break missingId;
      }

      id = R.id.layers_layout;
      FrameLayout layersLayout = ViewBindings.findChildViewById(rootView, id);
      if (layersLayout == null) {
        break missingId;
      }

      // This id is read as a FrameLayout, so the view declared under layers_recyclerView must be a
      // FrameLayout or a subclass.
      id = R.id.layers_recyclerView;
      FrameLayout layersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (layersRecyclerView == null) {
        break missingId;
      }

      id = R.id.layers_view;
      View layersView = ViewBindings.findChildViewById(rootView, id);
      if (layersView == null) {
        break missingId;
      }
      // The included layout's root is found as a plain View and handed to LayoutLayersBinding.bind
      // to check that layout's own ids. Nothing here catches what that call throws, so a view
      // missing inside the include is reported by that class and not through id.
      LayoutLayersBinding binding_layersView = LayoutLayersBinding.bind(layersView);

      id = R.id.loaderGif;
      ImageView loaderGif = ViewBindings.findChildViewById(rootView, id);
      if (loaderGif == null) {
        break missingId;
      }

      id = R.id.logoControlsView;
      LogoControlsView logoControlsView = ViewBindings.findChildViewById(rootView, id);
      if (logoControlsView == null) {
        break missingId;
      }

      id = R.id.mainEditingView;
      FrameLayout mainEditingView = ViewBindings.findChildViewById(rootView, id);
      if (mainEditingView == null) {
        break missingId;
      }

      id = R.id.openLayers;
      ImageView openLayers = ViewBindings.findChildViewById(rootView, id);
      if (openLayers == null) {
        break missingId;
      }

      id = R.id.openLayersEditing;
      ImageView openLayersEditing = ViewBindings.findChildViewById(rootView, id);
      if (openLayersEditing == null) {
        break missingId;
      }

      id = R.id.pointing_view;
      ConstraintLayout pointingView = ViewBindings.findChildViewById(rootView, id);
      if (pointingView == null) {
        break missingId;
      }

      id = R.id.proTxt;
      TextView proTxt = ViewBindings.findChildViewById(rootView, id);
      if (proTxt == null) {
        break missingId;
      }

      id = R.id.rateUsLayer;
      FrameLayout rateUsLayer = ViewBindings.findChildViewById(rootView, id);
      if (rateUsLayer == null) {
        break missingId;
      }

      // Looked up separately from layers_recyclerView. This id must be on a RecyclerView.
      id = R.id.recyclerViewLayers;
      RecyclerView recyclerViewLayers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLayers == null) {
        break missingId;
      }

      id = R.id.redoButton;
      ImageView redoButton = ViewBindings.findChildViewById(rootView, id);
      if (redoButton == null) {
        break missingId;
      }

      id = R.id.redoButtonTickCross;
      ImageView redoButtonTickCross = ViewBindings.findChildViewById(rootView, id);
      if (redoButtonTickCross == null) {
        break missingId;
      }

      id = R.id.resetButtonTopBar;
      ImageView resetButtonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (resetButtonTopBar == null) {
        break missingId;
      }

      id = R.id.saveControlsView;
      SaveControlsView saveControlsView = ViewBindings.findChildViewById(rootView, id);
      if (saveControlsView == null) {
        break missingId;
      }

      id = R.id.saveControlsViewNew;
      SaveControlsView saveControlsViewNew = ViewBindings.findChildViewById(rootView, id);
      if (saveControlsViewNew == null) {
        break missingId;
      }

      id = R.id.saveInclude;
      View saveInclude = ViewBindings.findChildViewById(rootView, id);
      if (saveInclude == null) {
        break missingId;
      }
      // Same pattern as layers_view: NewSaveDesignBinding.bind checks the included layout, and any
      // exception it throws passes straight out of this method.
      NewSaveDesignBinding binding_saveInclude = NewSaveDesignBinding.bind(saveInclude);

      id = R.id.saveLayoutNew;
      FrameLayout saveLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (saveLayoutNew == null) {
        break missingId;
      }

      id = R.id.savingWindows;
      RelativeLayout savingWindows = ViewBindings.findChildViewById(rootView, id);
      if (savingWindows == null) {
        break missingId;
      }

      id = R.id.shapeControlsView;
      ShapeControlsView shapeControlsView = ViewBindings.findChildViewById(rootView, id);
      if (shapeControlsView == null) {
        break missingId;
      }

      id = R.id.showControls;
      TextView showControls = ViewBindings.findChildViewById(rootView, id);
      if (showControls == null) {
        break missingId;
      }

      id = R.id.showControlsBg;
      TextView showControlsBg = ViewBindings.findChildViewById(rootView, id);
      if (showControlsBg == null) {
        break missingId;
      }

      id = R.id.showControlsLogo;
      TextView showControlsLogo = ViewBindings.findChildViewById(rootView, id);
      if (showControlsLogo == null) {
        break missingId;
      }

      id = R.id.showControlsShape;
      TextView showControlsShape = ViewBindings.findChildViewById(rootView, id);
      if (showControlsShape == null) {
        break missingId;
      }

      id = R.id.textControlsView;
      TextControlsView textControlsView = ViewBindings.findChildViewById(rootView, id);
      if (textControlsView == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.togglebutton;
      ToggleSwitch togglebutton = ViewBindings.findChildViewById(rootView, id);
      if (togglebutton == null) {
        break missingId;
      }

      id = R.id.toolTipLayout;
      RelativeLayout toolTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolTipLayout == null) {
        break missingId;
      }

      id = R.id.toolTipLayoutBackground;
      RelativeLayout toolTipLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolTipLayoutBackground == null) {
        break missingId;
      }

      id = R.id.toolTipLayoutLogo;
      RelativeLayout toolTipLayoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolTipLayoutLogo == null) {
        break missingId;
      }

      id = R.id.toolTipLayoutShape;
      RelativeLayout toolTipLayoutShape = ViewBindings.findChildViewById(rootView, id);
      if (toolTipLayoutShape == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txt_finish;
      TextView txtFinish = ViewBindings.findChildViewById(rootView, id);
      if (txtFinish == null) {
        break missingId;
      }

      id = R.id.undoButton;
      ImageView undoButton = ViewBindings.findChildViewById(rootView, id);
      if (undoButton == null) {
        break missingId;
      }

      id = R.id.undoButtonTickCross;
      ImageView undoButtonTickCross = ViewBindings.findChildViewById(rootView, id);
      if (undoButtonTickCross == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The last lookup. Once it passes, every required view has been found.
      id = R.id.waterMark;
      ImageView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. rootView is cast again for the
      // private root field and also passed as constraintLayout2. The two nested bindings are
      // passed in place of the views they wrap.
      return new ActivityEditingBinding((ConstraintLayout) rootView, TickCrossLayout, adText,
          addNewText, addText, adsLayoutEditing, backButtonTopBar, backgroundControlsView,
          bottomControlsView, bottomLayout, centerHorizontalLine, centerVerticalLine,
          colorWheelDropper, constraintLayout2, cross, crossAdBackground, customizeToolTipShape,
          deleteToolTip, deleteToolTipLogo, deleteToolTipShape, doneEditingTick, doneEditingTick1,
          doneEditingTickLayout, doneText, dummyTopLayout, duplicateTextToolTip, duplicateToolTipLogo,
          editToolTip, editingBannerAd, editingModePointingView, editingWindows, flipLogo,
          flipToolTipShape, fullWaterMark, horizontalLine, imgHome, imgShare, importButtonTopBar,
          layersLayout, layersRecyclerView, binding_layersView, loaderGif, logoControlsView,
          mainEditingView, openLayers, openLayersEditing, pointingView, proTxt, rateUsLayer,
          recyclerViewLayers, redoButton, redoButtonTickCross, resetButtonTopBar, saveControlsView,
          saveControlsViewNew, binding_saveInclude, saveLayoutNew, savingWindows, shapeControlsView,
          showControls, showControlsBg, showControlsLogo, showControlsShape, textControlsView, tick,
          togglebutton, toolTipLayout, toolTipLayoutBackground, toolTipLayoutLogo,
          toolTipLayoutShape, topBar, txtFinish, undoButton, undoButtonTickCross, verticalLine,
          view3, waterMark);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so a missing ad_text view yields a message ending in that name and not in a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message ends with that resource
    // name. Nothing is returned, so no partly filled binding can exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
