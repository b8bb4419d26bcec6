/*
 * Binds the FAQ screen: a RelativeLayout root with two RecyclerViews, an ImageView, two TextViews
 * and a RelativeLayout. inflate builds the tree and hands it to bind, which resolves the six
 * children in field order and builds the holder through the private constructor, or throws an
 * exception naming the first absent id.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class ActivityFaqsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView answers;

  @NonNull
  public final ImageView backButtonTopBar;

  @NonNull
  public final RecyclerView cats;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView test;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind; swapping two same-typed
   * arguments, such as questionText and test, would compile yet bind the wrong views.
   */
  private ActivityFaqsBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView answers,
      @NonNull ImageView backButtonTopBar, @NonNull RecyclerView cats,
      @NonNull TextView questionText, @NonNull TextView test, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.answers = answers;
    this.backButtonTopBar = backButtonTopBar;
    this.cats = cats;
    this.questionText = questionText;
    this.test = test;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching is decided only by attachToParent; when true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_faqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run answers, backButtonTopBar, cats, questionText, test, topBar; if cats and topBar
    // are both absent, id ends as R.id.cats and the message names only cats.
    missingId: {
      RecyclerView answers = ViewBindings.findChildViewById(rootView, R.id.answers);
      if (answers == null) {
        id = R.id.answers;
        break missingId;
      }

      ImageView backButtonTopBar = ViewBindings.findChildViewById(rootView, R.id.backButtonTopBar);
      if (backButtonTopBar == null) {
        id = R.id.backButtonTopBar;
        break missingId;
      }

      RecyclerView cats = ViewBindings.findChildViewById(rootView, R.id.cats);
      if (cats == null) {
        id = R.id.cats;
        break missingId;
      }

      TextView questionText = ViewBindings.findChildViewById(rootView, R.id.questionText);
      if (questionText == null) {
        id = R.id.questionText;
        break missingId;
      }

      TextView test = ViewBindings.findChildViewById(rootView, R.id.test);
      if (test == null) {
        id = R.id.test;
        break missingId;
      }

      // topBar is looked up apart from backButtonTopBar, so the back button is found from the root
      // whether or not it sits inside the top bar.
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, R.id.topBar);
      if (topBar == null) {
        id = R.id.topBar;
        break missingId;
      }

      return new ActivityFaqsBinding((RelativeLayout) rootView, answers, backButtonTopBar, cats,
          questionText, test, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
