/*
 * Gives typed access to the nine views of the template_cat_detail layout, the root included. The
 * inflate() overloads inflate the layout without letting the inflater attach it, add it to parent
 * themselves when asked, and pass the root to bind(). bind() looks up the eight children by id in
 * a fixed order. It either returns a binding holding all of them or throws an exception naming the
 * first id it could not find.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

/**
 * A view binding for the {@code R.layout.template_cat_detail} layout resource file: the templates
 * of one category.
 */
public final class TemplateCatDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind() fills it by casting the view it was given, so the layout's root
   * has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adsLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView catName;

  @NonNull
  public final ImageView crossAdBackground;

  @NonNull
  public final ImageView im;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerTemplateMain;

  @NonNull
  public final RelativeLayout topBar;

  private TemplateCatDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adsLayout, @NonNull ImageView back, @NonNull TextView catName,
      @NonNull ImageView crossAdBackground, @NonNull ImageView im,
      @NonNull LinearLayout mainLayout, @NonNull RecyclerView recyclerTemplateMain,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.back = back;
    this.catName = catName;
    this.crossAdBackground = crossAdBackground;
    this.im = im;
    this.mainLayout = mainLayout;
    this.recyclerTemplateMain = recyclerTemplateMain;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateCatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateCatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the root gets layout params from parent without being
    // added to it. The add happens below only when asked, and asking with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.template_cat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateCatDetailBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so that after a break the message can name the view that was
    // missing.
    int id;
    // Any lookup that returns null breaks out of this block to the throw below; reaching the
    // return means all eight children were found. Example: if cat_name is absent, ads_layout and
    // back have already been found, id is R.id.cat_name, and the exception names it.
    missingId: {
      id = R.id.ads_layout;
      RelativeLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cat_name;
      TextView catName = ViewBindings.findChildViewById(rootView, id);
      if (catName == null) {
        break missingId;
      }

      id = R.id.crossAd_background;
      ImageView crossAdBackground = ViewBindings.findChildViewById(rootView, id);
      if (crossAdBackground == null) {
        break missingId;
      }

      id = R.id.im;
      ImageView im = ViewBindings.findChildViewById(rootView, id);
      if (im == null) {
        break missingId;
      }

      id = R.id.main_Layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.recyclerTemplateMain;
      RecyclerView recyclerTemplateMain = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTemplateMain == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, even though every
      // child was found.
      return new TemplateCatDetailBinding((LinearLayout) rootView, adsLayout, back, catName,
          crossAdBackground, im, mainLayout, recyclerTemplateMain, topBar);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
