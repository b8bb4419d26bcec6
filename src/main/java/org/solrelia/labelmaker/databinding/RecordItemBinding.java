/*
 * Binds the record_item layout: a RelativeLayout root holding a progress bar, a radio button and
 * four text views, each exposed as a public final field. inflate produces the root and passes it
 * to bind. bind resolves the six children in declaration order and builds the binding only when
 * all are present; the first absent child aborts with a NullPointerException carrying its resource
 * name.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class RecordItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final TextView textBytes;

  @NonNull
  public final TextView textFileName;

  @NonNull
  public final TextView textPercentage;

  @NonNull
  public final TextView textState;

  /**
   * Private; bind is its caller and passes it only views it has already checked for null.
   */
  private RecordItemBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar1,
      @NonNull RadioButton radioButton1, @NonNull TextView textBytes,
      @NonNull TextView textFileName, @NonNull TextView textPercentage,
      @NonNull TextView textState) {
    this.rootView = rootView;
    this.progressBar1 = progressBar1;
    this.radioButton1 = radioButton1;
    this.textBytes = textBytes;
    this.textFileName = textFileName;
    this.textPercentage = textPercentage;
    this.textState = textState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, but attachToRoot is false, so the returned view is the
    // record_item root itself; it is added to the parent only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id is reassigned before each lookup, so at the throw it names the view that failed. For
    // example, if progressBar1 and radioButton1 resolve but textBytes does not, the message
    // carries the resource name of textBytes.
    missingId: {
      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.textBytes;
      TextView textBytes = ViewBindings.findChildViewById(rootView, id);
      if (textBytes == null) {
        break missingId;
      }

      id = R.id.textFileName;
      TextView textFileName = ViewBindings.findChildViewById(rootView, id);
      if (textFileName == null) {
        break missingId;
      }

      id = R.id.textPercentage;
      TextView textPercentage = ViewBindings.findChildViewById(rootView, id);
      if (textPercentage == null) {
        break missingId;
      }

      id = R.id.textState;
      TextView textState = ViewBindings.findChildViewById(rootView, id);
      if (textState == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new RecordItemBinding((RelativeLayout) rootView, progressBar1, radioButton1, textBytes,
          textFileName, textPercentage, textState);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
