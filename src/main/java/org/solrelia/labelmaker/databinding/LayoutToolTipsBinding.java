/*
 * Wraps the layout_tool_tips view tree in typed final fields: eleven TextViews and four
 * RelativeLayouts, all found below a RelativeLayout root. Each inflate overload turns the layout
 * into views and passes the root to bind. Bind resolves the fifteen children by id one after
 * another and throws on the first one missing. None of the child fields is the root itself, so
 * toolTipLayout and the other RelativeLayout fields are views separate from rootView.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

/**
 * A view binding implementation for the {@code R.layout.layout_tool_tips} layout resource file.
 */
@SuppressWarnings("unused")
public final class LayoutToolTipsBinding implements ViewBinding {
  /**
   * Holds the view handed to bind; getRoot returns it, and it is not exposed as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView customizeToolTipShape;

  @NonNull
  public final TextView deleteToolTip;

  @NonNull
  public final TextView deleteToolTipLogo;

  @NonNull
  public final TextView deleteToolTipShape;

  @NonNull
  public final TextView editToolTip;

  @NonNull
  public final TextView flipLogo;

  @NonNull
  public final TextView flipToolTipShape;

  @NonNull
  public final TextView showControls;

  @NonNull
  public final TextView showControlsBg;

  @NonNull
  public final TextView showControlsLogo;

  @NonNull
  public final TextView showControlsShape;

  /**
   * The four RelativeLayout fields are looked up last in bind, after all eleven TextViews.
   */
  @NonNull
  public final RelativeLayout toolTipLayout;

  @NonNull
  public final RelativeLayout toolTipLayoutBackground;

  @NonNull
  public final RelativeLayout toolTipLayoutLogo;

  @NonNull
  public final RelativeLayout toolTipLayoutShape;

  private LayoutToolTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView customizeToolTipShape, @NonNull TextView deleteToolTip,
      @NonNull TextView deleteToolTipLogo, @NonNull TextView deleteToolTipShape,
      @NonNull TextView editToolTip, @NonNull TextView flipLogo, @NonNull TextView flipToolTipShape,
      @NonNull TextView showControls, @NonNull TextView showControlsBg,
      @NonNull TextView showControlsLogo, @NonNull TextView showControlsShape,
      @NonNull RelativeLayout toolTipLayout, @NonNull RelativeLayout toolTipLayoutBackground,
      @NonNull RelativeLayout toolTipLayoutLogo, @NonNull RelativeLayout toolTipLayoutShape) {
    this.rootView = rootView;
    this.customizeToolTipShape = customizeToolTipShape;
    this.deleteToolTip = deleteToolTip;
    this.deleteToolTipLogo = deleteToolTipLogo;
    this.deleteToolTipShape = deleteToolTipShape;
    this.editToolTip = editToolTip;
    this.flipLogo = flipLogo;
    this.flipToolTipShape = flipToolTipShape;
    this.showControls = showControls;
    this.showControlsBg = showControlsBg;
    this.showControlsLogo = showControlsLogo;
    this.showControlsShape = showControlsShape;
    this.toolTipLayout = toolTipLayout;
    this.toolTipLayoutBackground = toolTipLayoutBackground;
    this.toolTipLayoutLogo = toolTipLayoutLogo;
    this.toolTipLayoutShape = toolTipLayoutShape;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a non-null parent only shapes the root's layout
    // params. The addView below does the attaching, so attachToParent true with a null parent
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.layout_tool_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below. id is written
    // before each lookup, so after a break it holds the id whose lookup returned null.
    missingId: {
      // Lookup order matters for error messages: if both customizeToolTipShape and
      // toolTipLayoutShape are missing, only customizeToolTipShape is reported, because it is
      // checked first.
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

      id = R.id.editToolTip;
      TextView editToolTip = ViewBindings.findChildViewById(rootView, id);
      if (editToolTip == null) {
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

      // From here the lookups are assigned to RelativeLayout. A view with this id of another type
      // fails with ClassCastException on assignment instead of reaching the missing-id path.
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

      // The root is cast only here, so a root that is not a RelativeLayout passes every lookup and
      // then throws ClassCastException.
      return new LayoutToolTipsBinding((RelativeLayout) rootView, customizeToolTipShape,
          deleteToolTip, deleteToolTipLogo, deleteToolTipShape, editToolTip, flipLogo,
          flipToolTipShape, showControls, showControlsBg, showControlsLogo, showControlsShape,
          toolTipLayout, toolTipLayoutBackground, toolTipLayoutLogo, toolTipLayoutShape);
    }
    // getResourceName turns the stored int id into its resource name, so the message names the
    // view. For example, it names the toolTipLayoutLogo id when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
