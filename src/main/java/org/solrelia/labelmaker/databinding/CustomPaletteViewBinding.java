/*
 * Gives typed access to the views of the custom_palette_view layout: a LinearLayout root holding a
 * BrightnessSlideBar, a ColorPickerView and two TextViews. Both inflate overloads end in bind.
 * bind looks each child up by id, then either builds an instance through the private constructor
 * or throws naming the first id it could not find. getRoot returns the same root that bind was
 * given.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

import org.solrelia.labelmaker.R;

public final class CustomPaletteViewBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final BrightnessSlideBar brightnessSlideBar;

  @androidx.annotation.NonNull
  public final TextView colorPicked;

  @androidx.annotation.NonNull
  public final ColorPickerView customColorPickerView;

  @androidx.annotation.NonNull
  public final TextView textView;

  private CustomPaletteViewBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull BrightnessSlideBar brightnessSlideBar,
      @androidx.annotation.NonNull TextView colorPicked,
      @androidx.annotation.NonNull ColorPickerView customColorPickerView,
      @androidx.annotation.NonNull TextView textView) {
    this.rootView = rootView;
    this.brightnessSlideBar = brightnessSlideBar;
    this.colorPicked = colorPicked;
    this.customColorPickerView = customColorPickerView;
    this.textView = textView;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CustomPaletteViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CustomPaletteViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for parent while
    // returning the layout's own root, which bind must receive, instead of parent.
    View root = inflater.inflate(R.layout.custom_palette_view, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CustomPaletteViewBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.brightnessSlideBar;
      // Null means the id was not found under rootView; a view of another class with this id
      // throws ClassCastException at this assignment instead.
      BrightnessSlideBar brightnessSlideBar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSlideBar == null) {
        break missingId;
      }

      id = R.id.colorPicked;
      TextView colorPicked = ViewBindings.findChildViewById(rootView, id);
      if (colorPicked == null) {
        break missingId;
      }

      id = R.id.customColorPickerView;
      ColorPickerView customColorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (customColorPickerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; rootView must itself be a LinearLayout or
      // this cast throws.
      return new CustomPaletteViewBinding((LinearLayout) rootView, brightnessSlideBar,
          colorPicked, customColorPickerView, textView);
    }
    // id still holds the failed lookup: if brightnessSlideBar is found but colorPicked is not, the
    // message carries colorPicked's resource name, and customColorPickerView and textView are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
