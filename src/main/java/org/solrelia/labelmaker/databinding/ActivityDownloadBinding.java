/*
 * Binds the download screen: a RelativeLayout root with seven Buttons, a LinearLayout and a
 * ListView. bind resolves the nine children in a fixed order and passes them to the private
 * constructor, so a holder exists only when every view was found; the list uses the platform id
 * android.R.id.list rather than one from the app's R class.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonCancelAll;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final Button buttonDownload;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final Button buttonPause;

  @NonNull
  public final Button buttonPauseAll;

  @NonNull
  public final Button buttonResume;

  /**
   * Found under the framework id android.R.id.list, so the layout must declare the list with the
   * android id rather than an app-defined one.
   */
  @NonNull
  public final ListView list;

  /**
   * Takes the ten views in the same order bind finds them and stores each as given, with no checks
   * of its own.
   */
  private ActivityDownloadBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonCancelAll, @NonNull Button buttonDelete, @NonNull Button buttonDownload,
      @NonNull LinearLayout buttonLayout, @NonNull Button buttonPause, @NonNull Button buttonPauseAll,
      @NonNull Button buttonResume, @NonNull ListView list) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonCancelAll = buttonCancelAll;
    this.buttonDelete = buttonDelete;
    this.buttonDownload = buttonDownload;
    this.buttonLayout = buttonLayout;
    this.buttonPause = buttonPause;
    this.buttonPauseAll = buttonPauseAll;
    this.buttonResume = buttonResume;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups in order; the first one returning null sets id and leaves the block, skipping
    // the rest, so a later missing view is only reported once the earlier ones are present.
    missingId: {
      Button buttonCancel = ViewBindings.findChildViewById(rootView, R.id.buttonCancel);
      if (buttonCancel == null) {
        id = R.id.buttonCancel;
        break missingId;
      }

      Button buttonCancelAll = ViewBindings.findChildViewById(rootView, R.id.buttonCancelAll);
      if (buttonCancelAll == null) {
        id = R.id.buttonCancelAll;
        break missingId;
      }

      Button buttonDelete = ViewBindings.findChildViewById(rootView, R.id.buttonDelete);
      if (buttonDelete == null) {
        id = R.id.buttonDelete;
        break missingId;
      }

      Button buttonDownload = ViewBindings.findChildViewById(rootView, R.id.buttonDownload);
      if (buttonDownload == null) {
        id = R.id.buttonDownload;
        break missingId;
      }

      // buttonLayout is found by id from the root like the buttons, so this check does not depend
      // on the buttons being inside it.
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, R.id.buttonLayout);
      if (buttonLayout == null) {
        id = R.id.buttonLayout;
        break missingId;
      }

      Button buttonPause = ViewBindings.findChildViewById(rootView, R.id.buttonPause);
      if (buttonPause == null) {
        id = R.id.buttonPause;
        break missingId;
      }

      Button buttonPauseAll = ViewBindings.findChildViewById(rootView, R.id.buttonPauseAll);
      if (buttonPauseAll == null) {
        id = R.id.buttonPauseAll;
        break missingId;
      }

      Button buttonResume = ViewBindings.findChildViewById(rootView, R.id.buttonResume);
      if (buttonResume == null) {
        id = R.id.buttonResume;
        break missingId;
      }

      ListView list = ViewBindings.findChildViewById(rootView, android.R.id.list);
      if (list == null) {
        // The stored id belongs to the platform namespace, so the message built below names it
        // with the android package, as android:id/list.
        id = android.R.id.list;
        break missingId;
      }

      // The root cast assumes a RelativeLayout root; a different root type fails here with a
      // ClassCastException.
      return new ActivityDownloadBinding((RelativeLayout) rootView, buttonCancel, buttonCancelAll,
          buttonDelete, buttonDownload, buttonLayout, buttonPause, buttonPauseAll, buttonResume,
          list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
