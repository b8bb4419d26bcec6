/*
 * Holds typed references to the twenty-four child views of the view_background_controls layout
 * plus its ConstraintLayout root. Both inflate methods build the tree from
 * R.layout.view_background_controls and pass its root to bind. bind looks up each child by id in a
 * fixed order, stops at the first one missing and throws a NullPointerException naming it. When
 * every lookup succeeds, bind passes the views by position to the private constructor, which only
 * stores them; callers then use the public final fields and getRoot.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.makeramen.roundedimageview.RoundedImageView;

import org.solrelia.labelmaker.R;
import org.solrelia.labelmaker.editor.view.CustomPaletteView;

public final class ViewBackgroundControlsBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the passed root to that class. A root of
     * another class throws ClassCastException, and only after all twenty-four lookups have passed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView angle;

    @NonNull
    public final TextView angleText;

    /**
     * backgroundColor, backgroundGradient and backgroundImage are FrameLayouts found under
     * separate ids, and bind checks them in that order.
     */
    @NonNull
    public final FrameLayout backgroundColor;

    @NonNull
    public final FrameLayout backgroundGradient;

    @NonNull
    public final RelativeLayout backgroundGradientAngle;

    /**
     * The only LinearLayout here; the other containers are FrameLayout or RelativeLayout. Each
     * field type must match the class the layout declares for that id.
     */
    @NonNull
    public final LinearLayout backgroundGradientColor;

    @NonNull
    public final RelativeLayout backgroundGradientLayout;

    @NonNull
    public final RelativeLayout backgroundGradientOff;

    @NonNull
    public final FrameLayout backgroundImage;

    @NonNull
    public final RelativeLayout backgroundSolidImage;

    /**
     * One of four RecyclerView fields. bind finds each under its own id, so they are not
     * interchangeable even though they share a type.
     */
    @NonNull
    public final RecyclerView bgColorRecycler;

    @NonNull
    public final RecyclerView bottomControlsBg;

    /**
     * Typed with the editor's own CustomPaletteView class. The layout element with this id must be
     * that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CustomPaletteView customPaletteView;

    /**
     * endColor and startColor are both RoundedImageView from the roundedimageview library, so they
     * can be swapped without a type error.
     */
    @NonNull
    public final RoundedImageView endColor;

    @NonNull
    public final ImageView goToFullScreen;

    @NonNull
    public final ImageView gradientArrows;

    @NonNull
    public final TextView gradientBgDone;

    /**
     * The only SeekBar in this binding. Its layout id is gradient_direction_seekBar, so renaming
     * the id means changing the lookup in bind as well.
     */
    @NonNull
    public final SeekBar gradientDirectionSeekBar;

    @NonNull
    public final TextView imageBgDone;

    @NonNull
    public final RecyclerView recyclerViewBackgroundGradient;

    @NonNull
    public final RecyclerView recyclerViewBackgroundImage;

    @NonNull
    public final TextView solidColorBgDone;

    @NonNull
    public final RoundedImageView startColor;

    /**
     * Declared as plain View, so the lookup accepts an element of any class with id view4.
     */
    @NonNull
    public final View view4;

    /**
     * Arguments are matched by position only. Several neighbours share a type, such as angle and
     * angleText, or the four RecyclerViews, so a reordering mistake would compile and bind the
     * wrong views. Only bind calls this, after every lookup succeeded.
     */
    private ViewBackgroundControlsBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull TextView angle, @NonNull TextView angleText,
                                          @NonNull FrameLayout backgroundColor,
                                          @NonNull FrameLayout backgroundGradient,
                                          @NonNull RelativeLayout backgroundGradientAngle,
                                          @NonNull LinearLayout backgroundGradientColor,
                                          @NonNull RelativeLayout backgroundGradientLayout,
                                          @NonNull RelativeLayout backgroundGradientOff,
                                          @NonNull FrameLayout backgroundImage,
                                          @NonNull RelativeLayout backgroundSolidImage,
                                          @NonNull RecyclerView bgColorRecycler,
                                          @NonNull RecyclerView bottomControlsBg,
                                          @NonNull CustomPaletteView customPaletteView,
                                          @NonNull RoundedImageView endColor,
                                          @NonNull ImageView goToFullScreen,
                                          @NonNull ImageView gradientArrows,
                                          @NonNull TextView gradientBgDone,
                                          @NonNull SeekBar gradientDirectionSeekBar,
                                          @NonNull TextView imageBgDone,
                                          @NonNull RecyclerView recyclerViewBackgroundGradient,
                                          @NonNull RecyclerView recyclerViewBackgroundImage,
                                          @NonNull TextView solidColorBgDone,
                                          @NonNull RoundedImageView startColor,
                                          @NonNull View view4) {
        this.rootView = rootView;
        this.angle = angle;
        this.angleText = angleText;
        this.backgroundColor = backgroundColor;
        this.backgroundGradient = backgroundGradient;
        this.backgroundGradientAngle = backgroundGradientAngle;
        this.backgroundGradientColor = backgroundGradientColor;
        this.backgroundGradientLayout = backgroundGradientLayout;
        this.backgroundGradientOff = backgroundGradientOff;
        this.backgroundImage = backgroundImage;
        this.backgroundSolidImage = backgroundSolidImage;
        this.bgColorRecycler = bgColorRecycler;
        this.bottomControlsBg = bottomControlsBg;
        this.customPaletteView = customPaletteView;
        this.endColor = endColor;
        this.goToFullScreen = goToFullScreen;
        this.gradientArrows = gradientArrows;
        this.gradientBgDone = gradientBgDone;
        this.gradientDirectionSeekBar = gradientDirectionSeekBar;
        this.imageBgDone = imageBgDone;
        this.recyclerViewBackgroundGradient = recyclerViewBackgroundGradient;
        this.recyclerViewBackgroundImage = recyclerViewBackgroundImage;
        this.solidColorBgDone = solidColorBgDone;
        this.startColor = startColor;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBackgroundControlsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the ConstraintLayout root gets no parent-derived layout
        // params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBackgroundControlsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never handed to the inflater, because with a parent and true it would
        // return the parent instead of this layout's root. parent serves only for layout params;
        // addView attaches afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_background_controls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBackgroundControlsBinding bind(@NonNull View rootView) {
        int id;
        // Each failing lookup breaks out of this labeled block with id set to the id it searched
        // for, which skips the constructor. The code after the block relies on id naming that
        // failed lookup.
        missingId:
        {
            // findChildViewById searches below the root, not the root itself, and each lookup
            // assigns its id first so the error path can report it.
            id = R.id.angle;
            TextView angle = ViewBindings.findChildViewById(rootView, id);
            if (angle == null) {
                break missingId;
            }

            id = R.id.angleText;
            TextView angleText = ViewBindings.findChildViewById(rootView, id);
            if (angleText == null) {
                break missingId;
            }

            id = R.id.backgroundColor;
            FrameLayout backgroundColor = ViewBindings.findChildViewById(rootView, id);
            if (backgroundColor == null) {
                break missingId;
            }

            id = R.id.backgroundGradient;
            FrameLayout backgroundGradient = ViewBindings.findChildViewById(rootView, id);
            if (backgroundGradient == null) {
                break missingId;
            }

            id = R.id.backgroundGradientAngle;
            RelativeLayout backgroundGradientAngle = ViewBindings.findChildViewById(rootView, id);
            if (backgroundGradientAngle == null) {
                break missingId;
            }

            id = R.id.backgroundGradientColor;
            LinearLayout backgroundGradientColor = ViewBindings.findChildViewById(rootView, id);
            if (backgroundGradientColor == null) {
                break missingId;
            }

            id = R.id.backgroundGradientLayout;
            RelativeLayout backgroundGradientLayout = ViewBindings.findChildViewById(rootView, id);
            if (backgroundGradientLayout == null) {
                break missingId;
            }

            id = R.id.backgroundGradientOff;
            RelativeLayout backgroundGradientOff = ViewBindings.findChildViewById(rootView, id);
            if (backgroundGradientOff == null) {
                break missingId;
            }

            id = R.id.backgroundImage;
            FrameLayout backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            // The ids mix naming styles, such as background_solid_image here against
            // backgroundImage above, while the field names are camel case. Each lookup must use
            // the exact R.id name.
            id = R.id.background_solid_image;
            RelativeLayout backgroundSolidImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundSolidImage == null) {
                break missingId;
            }

            id = R.id.bgColor_recycler;
            RecyclerView bgColorRecycler = ViewBindings.findChildViewById(rootView, id);
            if (bgColorRecycler == null) {
                break missingId;
            }

            id = R.id.bottomControlsBg;
            RecyclerView bottomControlsBg = ViewBindings.findChildViewById(rootView, id);
            if (bottomControlsBg == null) {
                break missingId;
            }

            id = R.id.customPaletteView;
            // The generic result is cast at this assignment. A found view of the wrong class
            // therefore fails with ClassCastException rather than being treated as missing.
            CustomPaletteView customPaletteView = ViewBindings.findChildViewById(rootView, id);
            if (customPaletteView == null) {
                break missingId;
            }

            id = R.id.endColor;
            RoundedImageView endColor = ViewBindings.findChildViewById(rootView, id);
            if (endColor == null) {
                break missingId;
            }

            id = R.id.goToFullScreen;
            ImageView goToFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (goToFullScreen == null) {
                break missingId;
            }

            id = R.id.gradient_arrows;
            ImageView gradientArrows = ViewBindings.findChildViewById(rootView, id);
            if (gradientArrows == null) {
                break missingId;
            }

            id = R.id.gradientBgDone;
            TextView gradientBgDone = ViewBindings.findChildViewById(rootView, id);
            if (gradientBgDone == null) {
                break missingId;
            }

            id = R.id.gradient_direction_seekBar;
            SeekBar gradientDirectionSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (gradientDirectionSeekBar == null) {
                break missingId;
            }

            id = R.id.imageBgDone;
            TextView imageBgDone = ViewBindings.findChildViewById(rootView, id);
            if (imageBgDone == null) {
                break missingId;
            }

            id = R.id.recyclerViewBackgroundGradient;
            RecyclerView recyclerViewBackgroundGradient = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewBackgroundGradient == null) {
                break missingId;
            }

            id = R.id.recyclerViewBackgroundImage;
            RecyclerView recyclerViewBackgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewBackgroundImage == null) {
                break missingId;
            }

            id = R.id.solidColorBgDone;
            TextView solidColorBgDone = ViewBindings.findChildViewById(rootView, id);
            if (solidColorBgDone == null) {
                break missingId;
            }

            id = R.id.startColor;
            RoundedImageView startColor = ViewBindings.findChildViewById(rootView, id);
            if (startColor == null) {
                break missingId;
            }

            // Last lookup. If only view4 is absent, twenty-three lookups succeed first and the
            // error then names view4.
            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            // Reached only with all twenty-four children non-null, in the same order as the
            // constructor parameters.
            return new ViewBackgroundControlsBinding((ConstraintLayout) rootView, angle, angleText,
                    backgroundColor, backgroundGradient, backgroundGradientAngle,
                    backgroundGradientColor, backgroundGradientLayout, backgroundGradientOff,
                    backgroundImage, backgroundSolidImage, bgColorRecycler, bottomControlsBg,
                    customPaletteView, endColor, goToFullScreen, gradientArrows, gradientBgDone,
                    gradientDirectionSeekBar, imageBgDone, recyclerViewBackgroundGradient,
                    recyclerViewBackgroundImage, solidColorBgDone, startColor, view4);
        }
        // Converts the failing id to its resource name for the message. For example, when both
        // startColor and endColor are missing, the break at endColor comes first, so only endColor
        // is named and startColor is never searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
