/*
 * Gives typed access to the fragment_search layout: the root plus 23 child views, seven of them
 * RecyclerViews. inflate builds the tree and passes the root to bind. bind resolves all 23 ids in
 * declaration order and builds the instance only after every lookup has succeeded. Unlike the
 * scratch binding, the root is exposed only through getRoot and not also as a named field.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.solrelia.labelmaker.R;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot, whose RelativeLayout return type narrows the View type from ViewBinding;
   * bind casts to this type, so the layout root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed AppBarLayout here, while FragmentTemplateCategorizedBinding binds the same R.id.appbar
   * as a ConstraintLayout; each binding's type has to match the view in its own layout.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView catName;

  @NonNull
  public final TextView clearAll;

  @NonNull
  public final TextView doneBtn;

  @NonNull
  public final RelativeLayout nestedSearchArea;

  /**
   * Field names are the layout ids turned into camel case, so new_search_recycler becomes
   * newSearchRecycler, and renaming an id in the layout renames the field.
   */
  @NonNull
  public final RecyclerView newSearchRecycler;

  @NonNull
  public final ImageView nothingFound;

  @NonNull
  public final TextView recent;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final RecyclerView recyclerTagsSearched;

  @NonNull
  public final RecyclerView recyclerViewRecent;

  /**
   * recyclerViewSearch, from recyclerView_search, and recyclerSearch, from recycler_search, come
   * from distinct ids and are separate views.
   */
  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final RecyclerView recyclerViewTrending;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final ImageView searchNothingFound;

  @NonNull
  public final RelativeLayout searchingSuggestionLinks;

  @NonNull
  public final TextView suggestion;

  @NonNull
  public final RecyclerView tagsRecyclerData;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView trending;

  /**
   * Reached only from bind, which passes views already checked as non-null. Many parameters share
   * a type, for example seven RecyclerViews, so swapping two arguments would still compile but
   * would bind fields to the wrong views.
   */
  private FragmentSearchBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView back, @NonNull TextView cancel, @NonNull TextView catName,
      @NonNull TextView clearAll, @NonNull TextView doneBtn,
      @NonNull RelativeLayout nestedSearchArea, @NonNull RecyclerView newSearchRecycler,
      @NonNull ImageView nothingFound, @NonNull TextView recent,
      @NonNull RecyclerView recyclerSearch, @NonNull RecyclerView recyclerTagsSearched,
      @NonNull RecyclerView recyclerViewRecent, @NonNull RecyclerView recyclerViewSearch,
      @NonNull RecyclerView recyclerViewTrending, @NonNull ScrollView scrollView,
      @NonNull EditText searchBar, @NonNull ImageView searchNothingFound,
      @NonNull RelativeLayout searchingSuggestionLinks, @NonNull TextView suggestion,
      @NonNull RecyclerView tagsRecyclerData, @NonNull RelativeLayout topBar,
      @NonNull TextView trending) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.cancel = cancel;
    this.catName = catName;
    this.clearAll = clearAll;
    this.doneBtn = doneBtn;
    this.nestedSearchArea = nestedSearchArea;
    this.newSearchRecycler = newSearchRecycler;
    this.nothingFound = nothingFound;
    this.recent = recent;
    this.recyclerSearch = recyclerSearch;
    this.recyclerTagsSearched = recyclerTagsSearched;
    this.recyclerViewRecent = recyclerViewRecent;
    this.recyclerViewSearch = recyclerViewSearch;
    this.recyclerViewTrending = recyclerViewTrending;
    this.scrollView = scrollView;
    this.searchBar = searchBar;
    this.searchNothingFound = searchNothingFound;
    this.searchingSuggestionLinks = searchingSuggestionLinks;
    this.suggestion = suggestion;
    this.tagsRecyclerData = tagsRecyclerData;
    this.topBar = topBar;
    this.trending = trending;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the optional attach happens separately below; with
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup breaks out of this block on failure with id naming the view that was not found.
    // When several views are missing, the one checked first, starting with appbar, is reported.
    missingId: {
      id = R.id.appbar;
      // findChildViewById only searches under the root's children, and its result is cast to
      // AppBarLayout, so a view of another class under this id throws a ClassCastException.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The constant keeps the layout's snake_case spelling, while the local and field use camel
      // case, catName.
      id = R.id.cat_name;
      TextView catName = ViewBindings.findChildViewById(rootView, id);
      if (catName == null) {
        break missingId;
      }

      id = R.id.clearAll;
      TextView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.done_btn;
      TextView doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.nested_search_area;
      RelativeLayout nestedSearchArea = ViewBindings.findChildViewById(rootView, id);
      if (nestedSearchArea == null) {
        break missingId;
      }

      id = R.id.new_search_recycler;
      RecyclerView newSearchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (newSearchRecycler == null) {
        break missingId;
      }

      id = R.id.nothingFound;
      ImageView nothingFound = ViewBindings.findChildViewById(rootView, id);
      if (nothingFound == null) {
        break missingId;
      }

      id = R.id.recent;
      TextView recent = ViewBindings.findChildViewById(rootView, id);
      if (recent == null) {
        break missingId;
      }

      id = R.id.recycler_search;
      RecyclerView recyclerSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearch == null) {
        break missingId;
      }

      id = R.id.recycler_tags_searched;
      RecyclerView recyclerTagsSearched = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTagsSearched == null) {
        break missingId;
      }

      // Mixed-case ids such as recyclerView_recent map to fields by dropping the underscore and
      // capitalizing the next letter, giving recyclerViewRecent.
      id = R.id.recyclerView_recent;
      RecyclerView recyclerViewRecent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecent == null) {
        break missingId;
      }

      id = R.id.recyclerView_search;
      RecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView_trending;
      RecyclerView recyclerViewTrending = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTrending == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      // The cast to EditText also accepts any subclass of EditText used under this id in the
      // layout.
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchNothingFound;
      ImageView searchNothingFound = ViewBindings.findChildViewById(rootView, id);
      if (searchNothingFound == null) {
        break missingId;
      }

      id = R.id.searching_suggestion_links;
      RelativeLayout searchingSuggestionLinks = ViewBindings.findChildViewById(rootView, id);
      if (searchingSuggestionLinks == null) {
        break missingId;
      }

      id = R.id.suggestion;
      TextView suggestion = ViewBindings.findChildViewById(rootView, id);
      if (suggestion == null) {
        break missingId;
      }

      id = R.id.tags_recycler_data;
      RecyclerView tagsRecyclerData = ViewBindings.findChildViewById(rootView, id);
      if (tagsRecyclerData == null) {
        break missingId;
      }

      // top_bar is also bound by FragmentScratchBinding as a RelativeLayout. Each bind searches
      // only its own root, so the shared id does not clash.
      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.trending;
      TextView trending = ViewBindings.findChildViewById(rootView, id);
      if (trending == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter list exactly; the root is cast
      // here, so a non-RelativeLayout root fails only after all 23 lookups have passed.
      return new FragmentSearchBinding((RelativeLayout) rootView, appbar, back, cancel, catName,
          clearAll, doneBtn, nestedSearchArea, newSearchRecycler, nothingFound, recent,
          recyclerSearch, recyclerTagsSearched, recyclerViewRecent, recyclerViewSearch,
          recyclerViewTrending, scrollView, searchBar, searchNothingFound, searchingSuggestionLinks,
          suggestion, tagsRecyclerData, topBar, trending);
    }
    // getResourceName gives the id in package:type/entry form, such as
    // org.solrelia.labelmaker:id/search_bar. The failure is thrown as a NullPointerException
    // rather than returning null, so callers never get a partly bound instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
