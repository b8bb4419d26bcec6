/*
 * Holds typed references to the views of the activity_social_profile_settings layout, so callers
 * don't repeat id lookups. A caller gets an instance from inflate, which inflates the layout and
 * hands the root to bind, or by passing an already inflated root straight to bind. bind resolves
 * each of the twenty-seven required child ids in a fixed order. It builds the object only when
 * every one is found; otherwise it throws, naming the first id that was missing. Once built, the
 * references never change, and the root returned by getRoot must be a RelativeLayout.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

/**
 * Implementing ViewBinding lets generic code reach the inflated tree through getRoot. Every public
 * field is final and non-null once bind has returned.
 */
public final class ActivitySocialProfileSettingsBinding implements ViewBinding {
  /**
   * The layout's top view. It is private and exposed only through getRoot, whose return type
   * narrows ViewBinding's View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView doneName;

  @NonNull
  public final TextView donePassword;

  @NonNull
  public final TextView editPassword;

  @NonNull
  public final TextView editUsername;

  @NonNull
  public final TextView etEmail;

  /**
   * One of four EditText fields, with etNewPasswordRetype, etPasswordP and etUserNameU. The other
   * leaf views here are declared as TextView or layout containers, whatever their prefix.
   */
  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etNewPasswordRetype;

  @NonNull
  public final TextView etPassword;

  @NonNull
  public final LinearLayout etPasswordL;

  @NonNull
  public final EditText etPasswordP;

  @NonNull
  public final TextView etUserName;

  @NonNull
  public final EditText etUserNameU;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RelativeLayout headerP;

  @NonNull
  public final LinearLayout headerShadow;

  @NonNull
  public final LinearLayout headerShadowP;

  @NonNull
  public final LinearLayout headerShadowU;

  @NonNull
  public final RelativeLayout headerU;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final RelativeLayout passwordLayout;

  @NonNull
  public final RelativeLayout settingsLayout;

  @NonNull
  public final TextView signOut;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPasswordP;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameU;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. It only stores references and does no lookups.
   */
  private ActivitySocialProfileSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView doneName, @NonNull TextView donePassword, @NonNull TextView editPassword,
      @NonNull TextView editUsername, @NonNull TextView etEmail, @NonNull EditText etNewPassword,
      @NonNull EditText etNewPasswordRetype, @NonNull TextView etPassword,
      @NonNull LinearLayout etPasswordL, @NonNull EditText etPasswordP, @NonNull TextView etUserName,
      @NonNull EditText etUserNameU, @NonNull LinearLayout header, @NonNull RelativeLayout headerP,
      @NonNull LinearLayout headerShadow, @NonNull LinearLayout headerShadowP,
      @NonNull LinearLayout headerShadowU, @NonNull RelativeLayout headerU,
      @NonNull RelativeLayout nameLayout, @NonNull RelativeLayout passwordLayout,
      @NonNull RelativeLayout settingsLayout, @NonNull TextView signOut, @NonNull TextView tvEmail,
      @NonNull TextView tvPassword, @NonNull TextView tvPasswordP, @NonNull TextView tvUserName,
      @NonNull TextView tvUserNameU) {
    this.rootView = rootView;
    this.doneName = doneName;
    this.donePassword = donePassword;
    this.editPassword = editPassword;
    this.editUsername = editUsername;
    this.etEmail = etEmail;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordRetype = etNewPasswordRetype;
    this.etPassword = etPassword;
    this.etPasswordL = etPasswordL;
    this.etPasswordP = etPasswordP;
    this.etUserName = etUserName;
    this.etUserNameU = etUserNameU;
    this.header = header;
    this.headerP = headerP;
    this.headerShadow = headerShadow;
    this.headerShadowP = headerShadowP;
    this.headerShadowU = headerShadowU;
    this.headerU = headerU;
    this.nameLayout = nameLayout;
    this.passwordLayout = passwordLayout;
    this.settingsLayout = settingsLayout;
    this.signOut = signOut;
    this.tvEmail = tvEmail;
    this.tvPassword = tvPassword;
    this.tvPasswordP = tvPasswordP;
    this.tvUserName = tvUserName;
    this.tvUserNameU = tvUserNameU;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached. The caller
    // must attach it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches, so the returned view is the layout's own
    // root rather than the parent, which is what bind expects. The parent, when given, is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_social_profile_settings, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, including one inflated elsewhere. The
   * lookups search the children below rootView, not rootView itself. If a view exists but is of
   * the wrong class for its variable, the assignment fails with ClassCastException instead of the
   * missing-id error.
   */
  @NonNull
  public static ActivitySocialProfileSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id that failed, so the
    // code after the block can report it. Reaching the end of the block returns the binding
    // instead, so that code runs only on failure.
    missingId: {
      // Lookups run in field order. If done_name and sign_out are both absent, the error names
      // done_name, because the first break wins.
      id = R.id.done_name;
      TextView doneName = ViewBindings.findChildViewById(rootView, id);
      if (doneName == null) {
        break missingId;
      }

      id = R.id.done_password;
      TextView donePassword = ViewBindings.findChildViewById(rootView, id);
      if (donePassword == null) {
        break missingId;
      }

      id = R.id.editPassword;
      TextView editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.editUsername;
      TextView editUsername = ViewBindings.findChildViewById(rootView, id);
      if (editUsername == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextView etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etNewPasswordRetype;
      EditText etNewPasswordRetype = ViewBindings.findChildViewById(rootView, id);
      if (etNewPasswordRetype == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextView etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordL;
      LinearLayout etPasswordL = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordL == null) {
        break missingId;
      }

      id = R.id.etPassword_p;
      EditText etPasswordP = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordP == null) {
        break missingId;
      }

      id = R.id.etUserName;
      TextView etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.etUserName_u;
      EditText etUserNameU = ViewBindings.findChildViewById(rootView, id);
      if (etUserNameU == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_p;
      RelativeLayout headerP = ViewBindings.findChildViewById(rootView, id);
      if (headerP == null) {
        break missingId;
      }

      id = R.id.header_shadow;
      LinearLayout headerShadow = ViewBindings.findChildViewById(rootView, id);
      if (headerShadow == null) {
        break missingId;
      }

      id = R.id.header_shadow_p;
      LinearLayout headerShadowP = ViewBindings.findChildViewById(rootView, id);
      if (headerShadowP == null) {
        break missingId;
      }

      id = R.id.header_shadow_u;
      LinearLayout headerShadowU = ViewBindings.findChildViewById(rootView, id);
      if (headerShadowU == null) {
        break missingId;
      }

      id = R.id.header_u;
      RelativeLayout headerU = ViewBindings.findChildViewById(rootView, id);
      if (headerU == null) {
        break missingId;
      }

      id = R.id.name_layout;
      RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.password_layout;
      RelativeLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.settings_layout;
      RelativeLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.sign_out;
      TextView signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvPassword_p;
      TextView tvPasswordP = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordP == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserName_u;
      TextView tvUserNameU = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameU == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. It runs only after
      // all twenty-seven lookups have succeeded.
      return new ActivitySocialProfileSettingsBinding((RelativeLayout) rootView, doneName,
          donePassword, editPassword, editUsername, etEmail, etNewPassword, etNewPasswordRetype,
          etPassword, etPasswordL, etPasswordP, etUserName, etUserNameU, header, headerP,
          headerShadow, headerShadowP, headerShadowU, headerU, nameLayout, passwordLayout,
          settingsLayout, signOut, tvEmail, tvPassword, tvPasswordP, tvUserName, tvUserNameU);
    }
    // getResourceName returns the full package:type/entry form, so a missing done_name gives a
    // message ending in ":id/done_name". It throws Resources.NotFoundException if the resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull contract of every field: a caller never gets a partly bound
    // object. The same exception type appears whichever id is missing; only the message differs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
