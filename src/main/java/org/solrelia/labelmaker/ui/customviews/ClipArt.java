/*
 * A draggable, resizable and rotatable image item for the label editor: a RelativeLayout filled
 * from the clip-art layout, holding an ImageView plus handle buttons for scaling, rotating,
 * mirroring, locking and deleting. Dragging the body rewrites the left and top margins of its
 * RelativeLayout.LayoutParams. The scale handle changes width, height and margins together, and
 * the rotate handle sets the view's rotation around its center. The body and handle listeners
 * share the basex/basey, size and margin fields, so each gesture's ACTION_DOWN must come before
 * its moves to reset them. When the context is an EditingActivity, touches make this item the
 * activity's current view, hide the other items' controls, and show tooltips or logo controls on
 * release.
 */
package org.solrelia.labelmaker.ui.customviews;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Point;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talnoza.extensions.BitmapKt;

import org.solrelia.labelmaker.R;
import org.solrelia.labelmaker.editor.EditingActivity;

public class ClipArt extends RelativeLayout {
    public LayoutInflater mInflater;
    public ImageView image;
    public Bitmap imageBitmap;
    /**
     * Last percentage passed to setWidthHeightofLogoByPercentage; each call resizes by the
     * difference from this value, so it starts at 100 to stand for the current size.
     */
    public int previousPercent = 100;
    /**
     * Shared params whose margins place this view in its RelativeLayout parent; drag, scale,
     * setPositionOfLogo and the position getters all use this one object, and setWidthHeightofLogo
     * replaces it.
     */
    public RelativeLayout.LayoutParams layoutParams;
    public ClipArtCallBacks callBacks;
    public RelativeLayout layBg;
    /**
     * Mirrors freeze for the lock button; while true, ACTION_DOWN hides the ring again right after
     * it is shown.
     */
    public boolean isLocked;
    public RelativeLayout layGroup;
    ImageButton btndel;
    ImageButton btnrot;
    ImageButton btnscl;
    ImageButton delBtn;
    ImageButton btn_lock;
    ImageView imgring;
    RelativeLayout clip;
    String imageUri;
    String imagePtah;
    boolean isShadow;
    int iv;
    int h;
    int i;
    float startDegree;
    /**
     * Counts mirror toggles; an even value means the image is currently unmirrored, so the next
     * toggle sets scaleX to -1.
     */
    int flip = 0;
    int basew;
    int baseh;
    /**
     * Reused by all three gesture handlers with different meanings: the finger's offset from the
     * top-left margin point while dragging, the raw start point while scaling, and the start
     * vector from the pivot while rotating.
     */
    int basex;
    int basey;
    int margl;
    int margt;
    int pivx;
    int pivy;
    /**
     * Current size in pixels; the constructor overwrites it with 175 dp, and the scale handle and
     * resize methods keep it in step.
     */
    int logo_width = 320;
    int logo_height = 320;
    /**
     * Set by the lock button; it blocks dragging, scaling, rotating and mirroring, but touches
     * still select the item.
     */
    boolean freeze = false;
    float opacity = 1f;
    /**
     * Set by disableallAndFreeze; when true the body touch listener does nothing, though it still
     * consumes the event.
     */
    boolean freezeAndDisable = false;
    String[] v;
    Bitmap originalBitmap;
    Bitmap shadowBitmap;
    int pos;
    Context cntx;

    public ClipArt(final Context cntxMain) {
        super(cntxMain);
        this.cntx = cntxMain;
        layGroup = this;
        // 175 dp converted for this display, e.g. 350 px at a density of 2.0.
        logo_width = dpToPx(175f, cntxMain);
        logo_height = dpToPx(175f, cntx);
        basex = 0;
        basey = 0;
        pivx = 0;
        pivy = 0;
        // Only an EditingActivity host is told about the item, which becomes the activity's
        // current view as soon as it is built.
        if(cntxMain instanceof EditingActivity) {
            EditingActivity activity = (EditingActivity) cntxMain;
            activity.setCurrentView(this);
            activity.setClipArtCallBack();
        }
        mInflater = (LayoutInflater) cntxMain.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the layout's children directly to this RelativeLayout, so the findViewById
        // calls below search inside it.
        mInflater.inflate(R.layout.clipart, this, true);
        btndel = (ImageButton) findViewById(R.id.del);
        btnrot = (ImageButton) findViewById(R.id.rotate);
        btnscl = (ImageButton) findViewById(R.id.sacle);
        btn_lock = (ImageButton) findViewById(R.id.lock);
        delBtn = (ImageButton) findViewById(R.id.delBtn);
        imgring = (ImageView) findViewById(R.id.image);

        layoutParams = new RelativeLayout.LayoutParams(logo_width, logo_height);
        layGroup.setLayoutParams(layoutParams);
        image = (ImageView) findViewById(R.id.clipart);
        image.setTag(0);
        // Casts the context to Activity, so the constructor needs an Activity context.
        Display display = ((Activity) cntxMain).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenWidth = size.x;
        int screenHeight = size.y;

        // Single-element arrays let the anonymous listener update these values, because captured
        // locals must be effectively final.
        final float[] m_posX = new float[1];
        final float[] m_posY = new float[1];

        final boolean[] firstTime = {true};
        this.setOnTouchListener(new OnTouchListener() {

            private final GestureDetector gestureDetector = new GestureDetector(cntxMain,
                    new GestureDetector.SimpleOnGestureListener() {

                        @Override
                        public boolean onDoubleTap(MotionEvent e) {

                            return false;
                        }
                    });

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every event first hides the controls of all ClipArt siblings, this one included;
                // the ACTION_DOWN and ACTION_UP branches then show the ring again through
                // visiball.
                if (!freezeAndDisable) {
                    disableallOthers();

                    switch (event.getAction()) {

                        case MotionEvent.ACTION_DOWN:
                            // Save mode skips the selection work. Otherwise resetControls records
                            // whether a different view was current before this press, this item
                            // becomes current, and the activity's tooltip and disable calls run.
                            if ((cntxMain instanceof EditingActivity) && !((EditingActivity) cntxMain).isInSaveMode()) {
                                ((EditingActivity) cntxMain).resetControls = (ClipArt.this != ((EditingActivity) cntxMain).getCurrentView());
                                ((EditingActivity) cntxMain).setCurrentView(ClipArt.this);
                                ((EditingActivity) cntxMain).toolTipLogo();
                                ((EditingActivity) cntxMain).hideToolTips();
                                ((EditingActivity) cntxMain).disableBezierSticker();
                                ((EditingActivity) cntxMain).disableLogo();
                                ((EditingActivity) cntxMain).disableEditText();

                                visiball();
                            }
                            // Runs after visiball, so a locked item hides its ring again.
                            if (isLocked) {
                                disableallOthers();
                            }
                            if (!freeze) {
                                layGroup.invalidate();
                                gestureDetector.onTouchEvent(event);
                                layGroup.performClick();
                                if (firstTime[0]) {

                                    // Offset of the finger from the view's top-left margin point;
                                    // holding it fixed keeps the grabbed spot under the finger.
                                    // For a raw x of 400 and leftMargin 300, basex is 100.
                                    basex = (int) (event.getRawX() - layoutParams.leftMargin);
                                    basey = (int) (event.getRawY() - layoutParams.topMargin);
                                } else {
                                    basex = (int) (event.getRawX() - layoutParams.leftMargin);
                                    basey = (int) (event.getRawY() - layoutParams.topMargin);

                                }
                                m_posX[0] = event.getRawX() - basex;
                                m_posY[0] = event.getRawY() - basey;

                                float postranx = 0;
                                float postrany = 0;

                                m_posX[0] += postranx;
                                m_posY[0] += postrany;
                                layBg = (RelativeLayout) ClipArt.this.getParent();
                                // Forces the size back to logo_width by logo_height on every
                                // press, so any size set elsewhere must also update these fields.
                                v.getLayoutParams().height = logo_height;
                                v.getLayoutParams().width = logo_width;
                                v.requestLayout();
                                // Large negative right and bottom margins stop the parent's far
                                // edges from limiting the view's size as it is dragged toward
                                // them.
                                layoutParams.rightMargin = -9999999;
                                layoutParams.bottomMargin = -9999999;
                                v.setLayoutParams(layoutParams);

                            }
                            break;

                        case MotionEvent.ACTION_MOVE:

                            if (!freeze) {

                                // The new top-left margin is the finger position minus the grab
                                // offset; in the example above, a raw x of 450 gives leftMargin
                                // 350.
                                float posX = event.getRawX() - basex;
                                float posY = event.getRawY() - basey;

                                float postranx = 0;
                                float postrany = 0;

                                posX += postranx;
                                posY += postrany;

                                m_posX[0] = posX;
                                m_posY[0] = posY;

                                layBg = (RelativeLayout) ClipArt.this.getParent();
                                layoutParams.rightMargin = -9999999;
                                layoutParams.bottomMargin = -9999999;
                                layoutParams.leftMargin = (int) posX;
                                layoutParams.topMargin = (int) posY;
                                layGroup.setLayoutParams(layoutParams);
                                if (
                                        m_posX[0] > -128
                                                && m_posY[0] > -128
                                                && (m_posX[0] + v.getWidth()) < (layBg.getWidth() + 128)
                                                && (m_posY[0] + v.getHeight()) < layBg.getHeight()
                                ) {

                                }
                            }
                            // Tooltips stay hidden during the drag and come back on ACTION_UP.
                            if (cntxMain instanceof EditingActivity) {
                                ((EditingActivity) cntxMain).toolTipLogo();
                                toolTip((EditingActivity) cntxMain, View.GONE);
                            }
                            break;

                        case MotionEvent.ACTION_UP:
                            if ((cntxMain instanceof EditingActivity) && !((EditingActivity) cntxMain).isInSaveMode()) {
                                ((EditingActivity) cntxMain).toolTipLogo();
                                // Outside edit mode the tooltip shows. In edit mode callBacks must
                                // already be set, and only this item's listener is left on.
                                if (!((EditingActivity) cntxMain).isInEditMode()) {
                                    toolTip((EditingActivity) cntxMain, View.VISIBLE);
                                } else {
                                    ClipArt.this.callBacks.showLogoControls();
                                    ((EditingActivity) cntxMain).turnAllListenersOff();
                                    ((EditingActivity) cntxMain).turnListenerOn(ClipArt.this);
                                }

                                visiball();
                            }
                            break;

                        default:
                            break;
                    }
                }
                // Returning true consumes every event, so the later MOVE and UP events of the
                // gesture keep coming to this listener.
                return true;
            }
        });

        delBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                deleteObject();
            }
        });

        btnscl.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // scale handle
                if (!freeze) {
                    int x = (int) event.getRawX();
                    int y = (int) event.getRawY();
                    // Re-read from the view so the field matches the params the view currently
                    // holds.
                    layoutParams = (RelativeLayout.LayoutParams) layGroup.getLayoutParams();

                    switch (event.getAction()) {

                        case MotionEvent.ACTION_DOWN:

                            layGroup.invalidate();

                            basex = x;
                            basey = y;

                            // Records size and margins when the drag starts; every MOVE computes
                            // from these, not from the previous MOVE.
                            basew = layGroup.getWidth();
                            baseh = layGroup.getHeight();

                            int[] location = new int[2];
                            layGroup.getLocationOnScreen(location);
                            margl = layoutParams.leftMargin;
                            margt = layoutParams.topMargin;

                            break;

                        case MotionEvent.ACTION_MOVE:
                            // The drag vector is put in polar form and its angle reduced by the
                            // view's rotation, giving its components along the rotated view's own
                            // axes. Adding 360 to a negative angle leaves the cosine and sine
                            // unchanged.
                            float angle = (float) Math.toDegrees(Math.atan2(y - basey, x - basex));

                            if (angle < 0) {
                                angle += 360;
                            }

                            int dx = x - basex;
                            int dy = y - basey;

                            double dist = Math.sqrt((dx * dx) + (dy * dy));
                            dx = (int) (dist * Math.cos(Math.toRadians(angle - layGroup.getRotation())));
                            dy = (int) (dist * Math.sin(Math.toRadians(angle - layGroup.getRotation())));

                            // Each axis grows by twice the drag while the margin moves back by one
                            // drag, so the box grows evenly around its center. E.g. basew 400,
                            // margl 100 and an unrotated 30 px drag to the right give width 460
                            // and leftMargin 70.
                            int newWidth = basew + (dx * 2);
                            int newHeight = baseh + (dy * 2);

                            // Each axis is only updated while it stays above 250 px, so shrinking
                            // stops at that size, checked separately for width and height.
                            if (newWidth > 250) {
                                layoutParams.width = newWidth;
                                logo_width = newWidth;
                                layoutParams.leftMargin = margl - dx;

                            }

                            if (newHeight > 250) {

                                layoutParams.height = newHeight;
                                logo_height = newHeight;
                                layoutParams.topMargin = margt - dy;

                            }
                            layGroup.setLayoutParams(layoutParams);
                            // Fires the long-click listener, if one is set, after each resize
                            // step.
                            layGroup.performLongClick();
                            break;

                        default:
                            break;
                    }
                    return true;
                }

                // Reached only when frozen, so this returns true and the event is consumed without
                // any change.
                return freeze;
            }
        });

        btnrot.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // rotate handle
                if (!freeze) {
                    layoutParams = (RelativeLayout.LayoutParams) layGroup.getLayoutParams();
                    layBg = (RelativeLayout) ClipArt.this.getParent();
                    int[] location = new int[2];
                    // Touch points are converted to the parent's coordinates, the same space as
                    // the margins used for the pivot.
                    layBg.getLocationOnScreen(location);

                    int x = (int) event.getRawX() - location[0];
                    int y = (int) event.getRawY() - location[1];

                    switch (event.getAction()) {

                        case MotionEvent.ACTION_DOWN:

                            layGroup.invalidate();
                            startDegree = layGroup.getRotation();

                            // The pivot is the view's center in parent coordinates: its margin
                            // plus half its size.
                            pivx = layoutParams.leftMargin + ClipArt.this.getWidth() / 2;
                            pivy = layoutParams.topMargin + ClipArt.this.getHeight() / 2;

                            // Start vector from the pivot to the finger, with y flipped so that
                            // upward is positive, as atan2 expects.
                            basex = x - pivx;
                            basey = pivy - y;
                            break;

                        case MotionEvent.ACTION_MOVE:
                            int tpivx = pivx;
                            int tpivy = pivy;

                            int oldBaseX = basex;
                            int oldBaseY = basey;

                            // The start vector's angle minus the current vector's angle is the
                            // clockwise turn of the finger around the pivot, which is the
                            // direction setRotation uses. E.g. starting straight right of the
                            // pivot (0°) and moving straight below it (-90°) gives finaldegree 90,
                            // so the view turns 90° clockwise from startDegree.
                            double degree = Math.toDegrees(Math.atan2(oldBaseY, oldBaseX));

                            double rotdegree = Math.toDegrees(Math.atan2(tpivy - y, x - tpivx));

                            // The int cast drops fractions, so rotation moves in whole degrees; a
                            // negative result wraps into 0..359 before it is added to the start
                            // angle.
                            int finaldegree = (int) (degree - rotdegree);

                            if (finaldegree < 0) {
                                finaldegree += 360;
                            }

                            layGroup.setRotation((startDegree + finaldegree) % 360);
                            break;

                        default:
                            break;
                    }
                    return true;
                }
                return freeze;
            }

        });

        btndel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                if (!freeze) {

                    // This button acts as a mirror toggle with the same logic as flip_logo; only
                    // the inner image is mirrored, not the handles.
                    if (flip % 2 == 0) {

                        layBg = (RelativeLayout) ClipArt.this.getParent();
                        image.setScaleX(-1);
                        flip++;

                    } else {
                        flip++;
                        image.setScaleX(1);

                    }

                }
            }

        });
        btn_lock.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Toggles the lock, changing the icon, freeze and isLocked together.
                if (freeze) {
                    btn_lock.setImageResource(R.drawable.ic_unlock_icon);
                    ClipArt.this.setFreeze(false);
                    isLocked = false;
                } else {
                    btn_lock.setImageResource(R.drawable.ic_lock_icon);
                    setFreeze(true);
                    isLocked = true;
                }
            }

        });

    }

    /**
     * Converts a value in dp to whole pixels using the display density and truncates the result;
     * e.g. 10 dp at density 1.5 gives 15.
     */
    public static int dpToPx(float px, Context context) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px, r.getDisplayMetrics());
    }

    /**
     * Passes BitmapKt.flip the scale factors -1 and 1 and the bitmap's center, and returns its
     * result; the log line runs on every call.
     */
    public static Bitmap RotateBitmap(Bitmap source, float angle) {
        Bitmap flipped = BitmapKt.flip(source, -1f, 1f, source.getWidth() / 2f, source.getHeight() / 2f);
        Log.e("RotateBitmap", "RotateBitmap");
        return flipped;
    }

    public String getImagePtah() {
        return imagePtah;
    }

    public void setImagePtah(String imagePtah) {
        this.imagePtah = imagePtah;
    }

    /**
     * Shows or hides the activity's logo tooltip layout; view is a View visibility constant.
     */
    private void toolTip(EditingActivity cntx, int view) {
        cntx.getToolTipLayoutLogo().setVisibility(view);
    }

    /**
     * Hides every handle and the ring, leaving only the image; visiball brings back just the ring.
     */
    public void disableAll() {
        btndel.setVisibility(View.GONE);
        btnrot.setVisibility(View.GONE);
        btnscl.setVisibility(View.GONE);
        btn_lock.setVisibility(View.GONE);
        imgring.setVisibility(View.GONE);
        delBtn.setVisibility(View.GONE);

    }

    public ImageView getImageView() {
        return image;
    }

    /**
     * Returns the ImageView's image alpha, in the 0 to 255 range, as a float.
     */
    public float getOpacity() {
        return image.getImageAlpha();
    }

    @SuppressLint("NewApi")
    public void setOpacity(int opacity) {

        image.setImageAlpha(opacity);
    }

    /**
     * Drops originalBitmap and fires any long-click listener set on the view.
     */
    public void resetImage() {
        originalBitmap = null;
        this.layGroup.performLongClick();
    }

    /**
     * Set Color in Logo
     */
    public void setColor(int color) {
        // Any earlier filter is cleared first, so colors do not stack.
        if (image.getDrawable() != null) {
            image.getDrawable().setColorFilter(null);
        }
        // Each output channel is about a third of the sum of the input RGB, a gray level, plus the
        // chosen color's channel, and alpha is kept. A black pixel becomes the chosen color;
        // mid-gray 128 with pure blue gives about (127, 127, 255), and light pixels clip toward
        // white.
        float[] mat = new float[]{0.33f, 0.33f, 0.33f, 0, Color.red(color), 0.33f, 0.33f, 0.33f,
                0, Color.green(color), 0.33f, 0.33f, 0.33f, 0, Color.blue(color), 0, 0, 0, 1, 0};
        ColorMatrixColorFilter ColorFilter = new ColorMatrixColorFilter(mat);
        if (image.getDrawable() != null) {
            image.getDrawable().setColorFilter(ColorFilter);
            // The tag keeps the applied color; it starts at 0 and only changes when a drawable
            // exists.
            image.setTag(color);
        }


        try {
            this.layGroup.performLongClick();
        } catch (NullPointerException e) {
        }
    }

    public void removeColor() {
        image.getDrawable().setColorFilter(null);
    }

    public void setFreeze(boolean freeze) {
        this.freeze = freeze;
    }

    /**
     * Each call gives the image a new id, the group's id plus a counter that then increases.
     */
    public void setImageId() {
        image.setId(layGroup.getId() + i);
        i++;
    }

    @SuppressLint("NewApi")
    public void setLocation() {
        layBg = (RelativeLayout) this.getParent();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layGroup.getLayoutParams();
        // Random margins from 0 up to the parent's size minus 320 px; the parent must be a
        // RelativeLayout that has already been laid out, and a parent under 320 px gives a
        // negative margin.
        int topMargin = (int) ((Math.random() * (layBg.getHeight() - 320)));
        int leftMargin = (int) ((Math.random() * (layBg.getWidth() - 320)));
        layoutParams.topMargin = topMargin;
        layoutParams.leftMargin = leftMargin;

        layGroup.setLayoutParams(layoutParams);
    }

    /**
     * Shows only the ring; the handles stay as disableAll left them.
     */
    public void visiball() {
        imgring.setVisibility(View.VISIBLE);

    }

    public boolean isFreezeAndDisable() {
        return freezeAndDisable;
    }

    public void setFreezeAndDisable(boolean freezeAndDisable) {
        this.freezeAndDisable = freezeAndDisable;
    }

    /**
     * Disable and freeze all clips on background
     */
    public void disableallAndFreeze() {
        // Walks the parent's children, this item included, hiding every ClipArt's controls and
        // setting its freezeAndDisable flag, so its body ignores touches until that flag is
        // cleared.
        layBg = (RelativeLayout) this.getParent();
        for (int i = 0; i < layBg.getChildCount(); i++) {

            if (layBg.getChildAt(i) instanceof ClipArt) {
                ((ClipArt) layBg.getChildAt(i)).disableAll();
                ((ClipArt) layBg.getChildAt(i)).setFreezeAndDisable(true);
            }
        }
    }

    /**
     * Disable All Clips on Background
     */
    public void disableallOthers() {
        // Acts on every ClipArt in the parent, this one included, and only hides controls. A
        // NullPointerException, such as when there is no parent yet, is caught and ignored.
        try {
            layBg = (RelativeLayout) this.getParent();
            for (int i = 0; i < layBg.getChildCount(); i++) {
                if (layBg.getChildAt(i) instanceof ClipArt) {
                    ((ClipArt) layBg.getChildAt(i)).disableAll();
                }


            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * Replaces the params with fresh ones, so the margins reset to 0; call setPositionOfLogo
     * afterwards to place the item.
     */
    public void setWidthHeightofLogo(int width, int height) {
        logo_width = width;
        logo_height = height;
        layoutParams = new RelativeLayout.LayoutParams(logo_width, logo_height);
        layGroup.setLayoutParams(layoutParams);
    }

    public void setPositionOfLogo(int leftmargin, int topmargin) {
        layoutParams.leftMargin = leftmargin;
        layoutParams.topMargin = topmargin;
        // The same large negative far margins as the drag handler, so repositioning keeps the size
        // intact.
        layoutParams.rightMargin = -9999999;
        layoutParams.bottomMargin = -9999999;

        layGroup.setLayoutParams(layoutParams);

    }

    /**
     * Reads the shared params, so the value reflects the last drag, scale or setPositionOfLogo.
     */
    public int getLeftPositionOfLogo() {
        return layoutParams.leftMargin;
    }

    public int getTopPositionOfLogo() {
        return layoutParams.topMargin;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public void setImageBitmap(Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }

    /**
     * Flip Logo around Y-Axis
     */
    public void flip_logo() {

        // The same parity toggle as the mirror button: an even flip value mirrors the image with
        // scaleX -1 and an odd one restores it, and nothing happens while frozen.
        if (!freeze) {
            if (flip % 2 == 0) {

                layBg = (RelativeLayout) ClipArt.this.getParent();
                image.setScaleX(-1);
                flip++;

            } else {

                flip++;
                image.setScaleX(1);
            }
        }
    }

    /**
     * Resizes by the change from previousPercent, applied to the current size rather than to a
     * fixed starting size; values of 200 or more are ignored. E.g. previousPercent 100, value 120
     * and width 300: percent is 20, the increment 60 and the new width 360, and setX moves left by
     * 30 so the center stays put.
     */
    public void setWidthHeightofLogoByPercentage(int value) {
        Log.e("logo", "in setWidthHeightLogoByPercentage");
        Log.e("logo", "previous: " + previousPercent + ", new:" + value);
        // Reads the view's current params rather than the shared field.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.getLayoutParams();
        Float dimnsion1, dimension2;
        float percent;
        int pixelIncrement;
        int dimension1New, dimension2New;

        if (value < 200) {
            dimnsion1 = (float) logo_width;
            dimension2 = (float) logo_height;

            if (value > previousPercent) {
                percent = value - previousPercent;
            } else {
                percent = previousPercent - value;
            }
            if (value > previousPercent) {
                pixelIncrement = Math.round((dimnsion1 * (percent / 100)));
                int pixelIncrement2 = Math.round((dimension2 * (percent / 100)));
                dimension1New = Math.round(dimnsion1 + (dimnsion1 * (percent / 100)));
                dimension2New = Math.round(dimension2 + (dimension2 * (percent / 100)));
                // Shifts through setX/setY, which change the translation rather than the margins,
                // so getLeftPositionOfLogo does not see this move.
                this.setX(this.getX() - (pixelIncrement / 2));
                this.setY(this.getY() - (pixelIncrement2 / 2));
            } else {
                pixelIncrement = Math.round((dimnsion1 * (percent / 100)));
                int pixelIncrement2 = Math.round((dimension2 * (percent / 100)));
                dimension1New = Math.round(dimnsion1 - (dimnsion1 * (percent / 100)));
                dimension2New = Math.round(dimension2 - (dimension2 * (percent / 100)));
                this.setX(this.getX() + (pixelIncrement / 2));
                this.setY(this.getY() + (pixelIncrement2 / 2));
            }
            // Stored here so the next call measures its step from this value.
            previousPercent = value;

            Log.e("logo", "OLD: " + dimnsion1 + " ," + dimension2);
            Log.e("logo", "PERCENT: " + percent / 100);
            Log.e("logo", "INCREMENT: " + (dimnsion1 * (percent / 100)) + " ," + (dimension2 * (percent / 100)));
            Log.e("logo", "NEW: " + dimension1New + " ," + dimension2New);


            logo_width = dimension1New;
            logo_height = dimension2New;
            params.width = dimension1New;
            params.height = dimension2New;
            layGroup.setLayoutParams(params);
        }
    }

    public void deleteObject() {

    }

    public interface DoubleTapListener {
        public void onDoubleTap();
    }

    /**
     * Host hook called on ACTION_UP in edit mode to show the logo controls; callBacks must be
     * assigned before such a touch.
     */
    public interface ClipArtCallBacks {
        public void showLogoControls();
    }
}
