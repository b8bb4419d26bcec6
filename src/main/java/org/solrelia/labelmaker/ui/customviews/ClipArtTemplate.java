/*
 * A sticker view for the editing screen that shows one clip-art image, which the user can drag,
 * rotate, resize, flip, lock and tint. The constructor inflates the image, a selection ring and
 * the flip, rotate, scale, lock and delete handles, sizes the view to logo_width by logo_height,
 * and wires one touch listener per gesture. Dragging moves the view by changing its layout margins
 * inside the parent, while rotation uses setRotation and percentage scaling shifts setX/setY. The
 * drag, rotate and resize handlers all reuse basex/basey for their own start values, so each
 * gesture must begin with its own ACTION_DOWN. The host EditingActivity is told which sticker is
 * current, and freeze blocks dragging, rotating, resizing and flipping.
 */
package org.solrelia.labelmaker.ui.customviews;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.util.TypedValue;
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

public class ClipArtTemplate extends RelativeLayout {
    // Local Context
    Context cntx;

    /**
     * Implemented by the host; showLogoControls is called on ACTION_UP in edit mode, so callBacks
     * must be non-null by then or that call throws a NullPointerException.
     */
    public interface TemplateCallBacks {
        void showLogoControls();
    }

    public TemplateCallBacks callBacks;

    public interface DoubleTapListener {
        void onDoubleTap();
    }

    //get density based pixels
    public static int dpToPx(float dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * layGroup is this view itself; layBg is the parent, which is null while the constructor runs,
     * so each handler reads getParent() again before using it.
     */
    RelativeLayout layGroup, layBg;
    public LayoutInflater mInflater;
    /**
     * For dragging, basex/basey hold the raw touch point minus the current margins; for rotation,
     * the start vector from the pivot; for resizing, the raw start point. pivx/pivy are the
     * rotation pivot in parent coordinates.
     */
    int basex, basey, pivx, pivy;
    ImageButton btnFlip, btnrot, btnscl, delBtn, btn_lock;
    public ImageView image;
    ImageView imgring;
    RelativeLayout.LayoutParams layoutParams;
    int position;
    int imageIdCounter;
    float startDegree;
    //scale image
    int basew, baseh, margl, margt = 0;
    int imageIndex;
    public boolean isLocked;
    //flip image
    int flip = 0;
    int flipVertical = 0;
    /**
     * Current size in pixels, kept in step with the layout params by every resize path and used as
     * the base for percentage scaling.
     */
    int logo_width = 320;
    int logo_height = 320;
    /**
     * freeze blocks the gestures and flipping; freezeAndDisable makes the body ignore touches
     * altogether.
     */
    boolean freeze = false;
    boolean freezeAndDisable = false;
    float opacity = 1;
    /**
     * Last percent applied by setWidthHeightofLogoByPercentage; the next call scales by the
     * difference from it.
     */
    int previousPercent = 0;
    Bitmap originalBitmap;
    /**
     * While null, getExactBitmap falls back to the bitmap of the displayed drawable.
     */
    Bitmap exactBitmap = null;
    int h;
    RelativeLayout clip;

    public boolean isFreezeAndDisable() {
        return freezeAndDisable;
    }

    public void setFreezeAndDisable(boolean freezeAndDisable) {
        this.freezeAndDisable = freezeAndDisable;
    }

    /**
     * Shows or hides the host's logo tooltip layout.
     */
    private void toolTip(EditingActivity context, int visibility) {
        RelativeLayout leftRL = context.getToolTipLayoutLogo();
        leftRL.setVisibility(visibility);
    }

    public Bitmap imageBitmap;

    /**
     * The sizes are in pixels, and the context must be an Activity, since it is cast to one for
     * the display size; the body touch handler also casts it to EditingActivity without a check.
     */
    public ClipArtTemplate(final Context context, final int logo_width, final int logo_height) {
        super(context);
        cntx = context;
        layGroup = ClipArtTemplate.this;
        layBg = (RelativeLayout) getParent();
        this.logo_width = logo_width;
        this.logo_height = logo_height;

        basex = 0;
        basey = 0;
        pivx = 0;
        pivy = 0;
        // Registers this new sticker as the host's current view before its children exist.
        if (cntx instanceof EditingActivity) {
            ((EditingActivity) cntx).setCurrentView(this);
            ((EditingActivity) cntx).setClipArtTemplateCallBack();
        }
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.clipart_template, ClipArtTemplate.this, true);

        btnFlip = (ImageButton) findViewById(R.id.flip);
        btnrot = (ImageButton) findViewById(R.id.rotate);
        btnscl = (ImageButton) findViewById(R.id.sacle);
        btn_lock = (ImageButton) findViewById(R.id.lock);
        delBtn = (ImageButton) findViewById(R.id.delBtn);
        imgring = (ImageView) findViewById(R.id.image);
        imgring.setVisibility(GONE);
        layoutParams = new RelativeLayout.LayoutParams(this.logo_width, this.logo_height);
        layGroup.setLayoutParams(layoutParams);
        image = (ImageView) findViewById(R.id.clipart);
        // The tag starts at 0; setColor later stores the applied color here.
        image.setTag(0);
        final Point p = new Point();
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getSize(p);
        // One-element arrays let the anonymous listener below write these values, since Java
        // lambdas and inner classes only capture effectively final locals.
        final float[] m_posX = new float[1];
        final float[] m_posY = new float[1];
        final boolean[] firstTime = {true};

        this.setOnTouchListener(new View.OnTouchListener() {

            final GestureDetector mGesDet = new GestureDetector(cntx, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    return false;
                }
            });

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ((EditingActivity) context).toolTipLogo();
                // With freezeAndDisable set, every event is still consumed (true is returned) but
                // nothing moves or shows.
                if (!freezeAndDisable) {
                    // Hides the handles and ring of every sibling sticker, this one included;
                    // visiball later re-shows this sticker's ring.
                    disableallOthers();
                    int eid = event.getAction();
                    switch (eid) {
                        // On release outside save mode, edit mode gets the logo controls with this
                        // sticker as the only active listener; otherwise the tooltip is shown.
                        case MotionEvent.ACTION_UP:
                            if (context instanceof EditingActivity) {
                                if (!((EditingActivity) context).isInSaveMode()) {
                                    ((EditingActivity) context).toolTipLogo();
                                    if (!((EditingActivity) context).isInEditMode())
                                        toolTip((EditingActivity) context, View.VISIBLE);
                                    else {
                                        callBacks.showLogoControls();
                                        ((EditingActivity) context).turnAllListenersOff();
                                        ((EditingActivity) context).turnListenerOn(ClipArtTemplate.this);
                                    }
                                    visiball();
                                }
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            if (!freeze) {
                                float posX;
                                float posY;
                                // New margin is the raw pointer minus the offset from ACTION_DOWN,
                                // e.g. a down at raw (500,400) with margins (100,50) gives offsets
                                // (400,350), and a move to (520,430) gives margins (120,80), so
                                // the grab point stays under the finger.
                                posX = event.getRawX() - basex;
                                posY = event.getRawY() - basey;
                                m_posX[0] = 0.0f + posX;
                                m_posY[0] = 0.0f + posY;
                                layBg = (RelativeLayout) getParent();
                                // Very large negative right and bottom margins let RelativeLayout
                                // keep the full size when the view is pushed past the parent's
                                // right or bottom edge.
                                layoutParams.rightMargin = -9999999;
                                layoutParams.bottomMargin = -9999999;
                                layoutParams.leftMargin = (int) posX;
                                layoutParams.topMargin = (int) posY;
                                layGroup.setLayoutParams(layoutParams);
                                // bounds are read here but not enforced
                                if (m_posX[0] > -128 && m_posY[0] > -128
                                        && m_posX[0] + v.getWidth() < layBg.getWidth() + 128) {
                                    v.getHeight();
                                    layBg.getHeight();
                                }
                            }

                            // The tooltip stays hidden while the sticker is being dragged.
                            if (context instanceof EditingActivity) {
                                ((EditingActivity) context).toolTipLogo();
                                toolTip((EditingActivity) context, View.GONE);
                            }
                            break;
                        case MotionEvent.ACTION_DOWN:
                            if (context instanceof EditingActivity) {
                                if (!((EditingActivity) context).isInSaveMode()) {
                                    ((EditingActivity) context).resetControls = (ClipArtTemplate.this != ((EditingActivity) context).getCurrentView());
                                    ((EditingActivity) context).setCurrentView(ClipArtTemplate.this);
                                    ((EditingActivity) context).toolTipLogo();
                                    ((EditingActivity) context).hideToolTips();
                                    ((EditingActivity) context).disableBezierSticker();
                                    ((EditingActivity) context).disableLogo();
                                    ((EditingActivity) context).disableEditText();
                                    visiball();
                                }
                            }
                            if (isLocked) {
                                disableallOthers();
                            }

                            if (!freeze) {
                                layGroup.invalidate();

                                float posX, posY;
                                mGesDet.onTouchEvent(event);
                                layGroup.performClick();

                                if (firstTime[0]) {
                                    // Stores the offset between the raw touch and the current
                                    // margins, which ACTION_MOVE subtracts.
                                    basex = (int) (event.getRawX() - layoutParams.leftMargin);
                                    basey = (int) (event.getRawY() - layoutParams.topMargin);
                                } else {
                                    basex = (int) (event.getRawX() - layoutParams.leftMargin);
                                    basey = (int) (event.getRawY() - layoutParams.topMargin);
                                }

                                posX = event.getRawX() - basex;
                                posY = event.getRawY() - basey;
                                m_posX[0] = 0.0f + posX;
                                m_posY[0] = 0.0f + posY;

                                layBg = (RelativeLayout) getParent();

                                // Reapplies the stored logo size so the view keeps it when the
                                // drag starts.
                                v.getLayoutParams().height = ClipArtTemplate.this.logo_height;
                                v.getLayoutParams().width = ClipArtTemplate.this.logo_width;
                                v.requestLayout();
                                layoutParams.rightMargin = -9999999;
                                layoutParams.bottomMargin = -9999999;
                                v.setLayoutParams(layoutParams);
                            }
                            break;
                    }
                }


                return true;
            }
        });


        // The scale handle's whole gesture is handled in resizeSticker.
        btnscl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                return resizeSticker(event);
            }
        });

        btnrot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (!freeze) {
                    layoutParams = (RelativeLayout.LayoutParams) layGroup.getLayoutParams();
                    layBg = (RelativeLayout) getParent();
                    int[] coordinates = new int[2];
                    layBg.getLocationOnScreen(coordinates);
                    // Touch point converted into the parent's coordinates so it matches the pivot,
                    // which is also in parent coordinates.
                    int x2 = (int) event.getRawX() - coordinates[0];
                    int y2 = (int) event.getRawY() - coordinates[1];

                    switch (event.getAction()) {

                        case MotionEvent.ACTION_DOWN:
                            layGroup.invalidate();

                            startDegree = layGroup.getRotation();
                            // Pivot is the view's centre in the parent, e.g. x 100 with width 200
                            // gives 200; basey is pivot minus y so the vector points upward for
                            // positive values.
                            pivx = Math.round(ClipArtTemplate.this.getX()) + ClipArtTemplate.this.getWidth() / 2;
                            pivy = Math.round(ClipArtTemplate.this.getY()) + ClipArtTemplate.this.getHeight() / 2;
                            basex = x2 - pivx;
                            basey = pivy - y2;
                            break;

                        case MotionEvent.ACTION_MOVE:
                            int dy = pivy - y2;
                            int dx = x2 - pivx;
                            int baseDy = basey;
                            int baseDx = basex;

                            // Angle swept from the start vector to the current one, truncated and
                            // wrapped into 0..359. Example: pivot (200,200), down at (300,200)
                            // gives base angle 0; moving to (200,300) gives atan2(-100,0) = -90,
                            // so angle 90 and the view turns 90 degrees clockwise from
                            // startDegree.
                            int angle = (int) (Math.toDegrees(Math.atan2(baseDy, baseDx)) - Math.toDegrees(Math.atan2(dy, dx)));
                            if (angle < 0)
                                angle += 360;

                            float rotation = (startDegree + angle) % 360.0f;
                            layGroup.setRotation(rotation);

                            break;
                    }

                    return true;
                }
                // When frozen this returns true, consuming the touch without rotating.
                return (freeze);
            }
        });

        btnFlip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flip_logo();
            }
        });
        delBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteObject();
            }
        });

        // Locking toggles freeze and isLocked together and swaps the icon; unlocking clears both.
        btn_lock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (freeze) {
                    btn_lock.setImageResource(R.drawable.ic_unlock_icon);
                    setFreeze(false);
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
     * Grows the sticker symmetrically about its centre from the size and margins captured on
     * ACTION_DOWN; when frozen it consumes the touch and changes nothing.
     */
    private boolean resizeSticker(MotionEvent event) {

        if (freeze) {
            return freeze;
        }
        int x2 = (int) event.getRawX();
        int y2 = (int) event.getRawY();
        layoutParams = (RelativeLayout.LayoutParams) layGroup.getLayoutParams();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                layGroup.invalidate();
                this.basex = x2;
                this.basey = y2;
                this.basew = layGroup.getWidth();
                this.baseh = layGroup.getHeight();
                int[] location = new int[2];
                layGroup.getLocationOnScreen(location);
                this.margl = layoutParams.leftMargin;
                this.margt = layoutParams.topMargin;
                break;
            case MotionEvent.ACTION_MOVE:
                // The pointer's displacement is projected onto the sticker's rotated axes, so
                // dragging along the sticker's own width changes only the width.
                float baseAngle = (float) Math.toDegrees(Math.atan2(y2 - basey, x2 - basex));

                if (baseAngle < 0) baseAngle += 360;
                int x_diff = x2 - basex;
                int y_diff = y2 - basey;
                // Example with rotation 0, base 320x320 and margins (100,100): a drag of (60,0)
                // gives diag 60 and diag2 0, so width 440, height 320 and left margin 40.
                int diag = (int) (Math.sqrt(x_diff * x_diff + y_diff * y_diff) * Math.cos(Math.toRadians(baseAngle - layGroup.getRotation())));
                int diag2 = (int) (Math.sqrt(x_diff * x_diff + y_diff * y_diff) * Math.sin(Math.toRadians(baseAngle - layGroup.getRotation())));
                int wid = diag * 2 + this.basew;
                int hei = diag2 * 2 + this.baseh;
                // Each axis is applied only above 150 pixels, so shrinking stops per axis
                // independently and the margin is left as it was.
                if (wid > 150) {
                    logo_width = wid;
                    layoutParams.width = wid;
                    layoutParams.leftMargin = this.margl - diag / 1;
                }
                if (hei > 150) {
                    logo_height = hei;
                    layoutParams.height = hei;
                    layoutParams.topMargin = this.margt - diag2 / 1;
                }
                layGroup.setLayoutParams(layoutParams);
                // Fires any long-click listener on this view after each resize step.
                layGroup.performLongClick();
        }
        return true;
    }

    /**
     * Hides every handle and the ring without touching freeze or the image.
     */
    public void disableAll() {
        btnFlip.setVisibility(GONE);
        btnrot.setVisibility(GONE);
        btnscl.setVisibility(GONE);
        btn_lock.setVisibility(GONE);
        imgring.setVisibility(GONE);
        delBtn.setVisibility(GONE);
        imgring.setVisibility(GONE);

    }

    public ImageView getImageView() {
        return image;
    }


    /**
     * Returns the image's alpha, 0..255, as a float, not the opacity field.
     */
    public float getOpacity() {
        return image.getImageAlpha();
    }

    /**
     * Expects an alpha in 0..255 and applies it to the image only, not to the handles.
     */
    public void setOpacity(int opacity) {
        ImageView iv = image;
        iv.setImageAlpha(opacity);
    }

    public void resetImage() {
        originalBitmap = null;
        layGroup.performLongClick();
    }

    /**
     * Each output channel is the average of the source RGB plus the target channel's value, and
     * alpha is kept. Example: for red (255,0,0), a black pixel becomes (255,0,0) and a white pixel
     * stays near white (255,252,252), so dark areas take the color.
     */
    public void setColor(int color) {
        ImageView iv = image;
        float red = Color.red(color)
                , green = Color.green(color)
                , blue = Color.blue(color);
        if (iv.getDrawable() != null) {
            // Clears any earlier filter first, so colors never stack.
            iv.getDrawable().setColorFilter(null);
        }
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(new float[]
                {0.33f, 0.33f, 0.33f, 0, red,
                        0.33f, 0.33f, 0.33f, 0, green,
                        0.33f, 0.33f, 0.33f, 0, blue,
                        0, 0, 0, 1, 0});
        if (iv.getDrawable() != null) {
            iv.getDrawable().setColorFilter(f);
            // The tag is set only when a drawable exists, so it keeps its old value if there is no
            // image.
            iv.setTag(color);
        }
        // A NullPointerException from the long-click handling is swallowed so the color stays
        // applied.
        try {
            layGroup.performLongClick();
        } catch (NullPointerException e) {

        }
    }

    public void removeColor() {
        ImageView iv = image;
        if (iv.getDrawable() != null) {
            iv.getDrawable().setColorFilter(null);
        }
    }

    public void deleteObject() {
    }

    public void setFreeze(boolean freeze) {
        this.freeze = freeze;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public void setImageBitmap(Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }

    /**
     * Hides the handles of every ClipArtTemplate in the parent, this one included; the caught
     * NullPointerException covers a view with no parent yet.
     */
    public void disableallOthers() {
        layBg = (RelativeLayout) getParent();
        try {
            int idxx = 0;
            for (idxx = 0; idxx < layBg.getChildCount(); idxx++) {
                if (layBg.getChildAt(idxx) instanceof ClipArtTemplate) {
                    ((ClipArtTemplate) layBg.getChildAt(idxx)).disableAll();
                }
            }
        } catch (NullPointerException e) {

        }
    }

    /**
     * Like disableallOthers but also sets freezeAndDisable on every sticker, so their bodies
     * ignore touches until setFreezeAndDisable(false); it requires a parent.
     */
    public void disableallAndFreeze() {
        layBg = (RelativeLayout) getParent();

        for (int idxx = 0; idxx < layBg.getChildCount(); idxx++) {
            if (layBg.getChildAt(idxx) instanceof ClipArtTemplate) {
                ((ClipArtTemplate) layBg.getChildAt(idxx)).disableAll();
                ((ClipArtTemplate) layBg.getChildAt(idxx)).setFreezeAndDisable(true);
            }
        }
    }

    /**
     * Image id is the container's id plus the counter before it is incremented, e.g. id 1000 with
     * counter 0 gives image id 1000 and leaves the counter at 1.
     */
    public void setImageId() {
        image.setId(layGroup.getId() + imageIdCounter);
        imageIdCounter++;
    }

    /**
     * Returns the counter, not the image's view id.
     */
    public int getImageId() {
        return imageIdCounter;
    }

    /**
     * Picks random margins that keep a 320-pixel box inside the parent, e.g. a 1080-wide parent
     * gives a left margin in 0..759; the parent must already be laid out.
     */
    public void setLocation() {
        layBg = (RelativeLayout) getParent();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layGroup.getLayoutParams();

        layoutParams.topMargin = (int) (Math.random() * (layBg.getHeight() - 320));
        layoutParams.leftMargin = (int) (Math.random() * (layBg.getWidth() - 320));
        layGroup.setLayoutParams(layoutParams);
    }

    /**
     * Shows only the selection ring; the handles stay as they are.
     */
    public void visiball() {
        imgring.setVisibility(VISIBLE);
    }

    /**
     * Replaces the layout params outright, so any margins are reset to 0.
     */
    public void setWidthHeightofLogo(int width, int height) {
        logo_width = width;
        logo_height = height;
        layoutParams = new RelativeLayout.LayoutParams(width, height);
        layGroup.setLayoutParams(layoutParams);
    }

    /**
     * Scales by the change from previousPercent applied to the current size, so steps compound,
     * and setX/setY shift by half the change to keep the centre. Example: 320 pixels with previous
     * 0 and percent 50 gives 480 and x minus 80; then percent 25 shrinks 25% of 480 to 360 and x
     * plus 60. Percents of 200 or more are ignored and leave previousPercent unchanged.
     */
    public void setWidthHeightofLogoByPercentage(int percent) {
        Log.e("logo", "in setWidthHeightLogoByPercentage");
        int widthIncrement = 0;
        int heightIncrement = 0;
        Log.e("logo", "previous: " + previousPercent + ", new:" + percent);
        layoutParams = (RelativeLayout.LayoutParams) layGroup.getLayoutParams();
        if (percent < 200) {
            Float floatLogoWidth = (float) logo_width;
            Float floatLogoHeight = (float) logo_height;
            int xCordIncrement = 0;
            int yCordIncrement = 0;

            Float percentIncrement = 0f;
            if (percent > previousPercent) {

                percentIncrement = percent - (float) previousPercent;

                xCordIncrement = Math.round(floatLogoWidth * (percentIncrement / 100));
                yCordIncrement = Math.round(floatLogoHeight * (percentIncrement / 100));

                widthIncrement = Math.round(floatLogoWidth + (floatLogoWidth * (percentIncrement / 100)));
                heightIncrement = Math.round(floatLogoHeight + (floatLogoHeight * (percentIncrement / 100)));
                setX(getX() - xCordIncrement / 2);
                setY(getY() - yCordIncrement / 2);
            } else {
                percentIncrement = (float) previousPercent - percent;
                xCordIncrement = Math.round(floatLogoWidth * (percentIncrement / 100));
                yCordIncrement = Math.round(floatLogoHeight * (percentIncrement / 100));

                widthIncrement = Math.round(floatLogoWidth - (floatLogoWidth * (percentIncrement / 100)));
                heightIncrement = Math.round(floatLogoHeight - (floatLogoHeight * (percentIncrement / 100)));
                setX(getX() + xCordIncrement / 2);
                setY(getY() + yCordIncrement / 2);
            }
            previousPercent = percent;
            Log.e("logo", "OLD: " + floatLogoWidth + " ," + floatLogoHeight);
            Log.e("logo", "PERCENT: " + (percentIncrement / 100));
            Log.e("logo", "INCREMENT: " + (floatLogoWidth * (percentIncrement / 100)) + " ," + (floatLogoHeight * (percentIncrement / 100)));

            Log.e("logo", "NEW: " + widthIncrement + " ," + heightIncrement);

            logo_width = widthIncrement;
            logo_height = heightIncrement;
            layoutParams.width = widthIncrement;
            layoutParams.height = heightIncrement;
            layGroup.setLayoutParams(layoutParams);
        }
    }

    /**
     * Writes into the shared layoutParams field, with the same large negative right and bottom
     * margins as dragging.
     */
    public void setPositionOfLogo(int left, int top) {
        layoutParams.leftMargin = left;
        layoutParams.topMargin = top;
        layoutParams.rightMargin = -9999999;
        layoutParams.bottomMargin = -9999999;
        layGroup.setLayoutParams(layoutParams);
    }

    /**
     * Read from the shared layoutParams field, so after setWidthHeightofLogo these return 0 until
     * the sticker is moved.
     */
    public int getLeftPositionOfLogo() {
        return layoutParams.leftMargin;
    }

    public int getTopPositionOfLogo() {
        return layoutParams.topMargin;
    }

    /**
     * Returns null for a null source; otherwise it calls BitmapKt.flip with an x scale of -1, a y
     * scale of 1 and the bitmap's centre as the pivot.
     */
    public static Bitmap RotateBitmap(Bitmap source, float angle) {
        if (source != null) {
            return BitmapKt.flip(source, -1f, 1f, source.getWidth() / 2f, source.getHeight() / 2f);
        }

        return null;
    }

    /**
     * Toggles the ImageView's horizontal mirroring by the flip parity and mirrors the stored image
     * and exact bitmaps the same way, so the saved bitmaps match the screen; nothing happens while
     * frozen.
     */
    public void flip_logo() {
        if (!freeze) {
            if (flip % 2 == 0) {
                layBg = (RelativeLayout) getParent();
                image.setScaleX(-1);
                flip++;
            } else {
                flip++;
                image.setScaleX(1);
            }
            if (RotateBitmap(getImageBitmap(), 90f) != null) {
                setImageBitmap(RotateBitmap(getImageBitmap(), 90f));
            }
            Bitmap exact = getExactBitmap();
            // exactBitmap is rebuilt from its own previous value, or from the displayed drawable
            // before the first flip.
            if (exact != null) {
                setExactBitmap(RotateBitmap(exact, 90f));
            }
        }
    }

    /**
     * Same as flip_logo on the vertical axis, using scaleY and its own counter, flipVertical.
     */
    public void flipLogoVertical() {
        if (!freeze) {
            if (flipVertical % 2 == 0) {
                layBg = (RelativeLayout) getParent();
                image.setScaleY(-1);
                flipVertical++;
            } else {
                flipVertical++;
                image.setScaleY(1);
            }
            Bitmap current = getImageBitmap();
            if (current != null) {
                setImageBitmap(BitmapKt.flip(current, 1f, -1f, current.getWidth() / 2f, current.getHeight() / 2f));
            }
            Bitmap exact = getExactBitmap();
            if (exact != null) {
                setExactBitmap(BitmapKt.flip(exact, 1f, -1f, exact.getWidth() / 2f, exact.getHeight() / 2f));
            }
        }
    }

    /**
     * When non-null, it is set on the drawable each time getDrawableBitmap runs.
     */
    ColorMatrixColorFilter localColorMatrixColorFilter;

    /**
     * The drawable must be a BitmapDrawable or the cast throws; any color filter affects only
     * drawing, so the returned bitmap has the untinted pixels.
     */
    public Bitmap getDrawableBitmap() {
        if (image.getDrawable() != null) {
            BitmapDrawable localBitmapDrawable = (BitmapDrawable) image.getDrawable();
            if (localColorMatrixColorFilter != null)
                localBitmapDrawable.setColorFilter(localColorMatrixColorFilter);
            return localBitmapDrawable.getBitmap();
        } else return null;
    }

    /**
     * Prefers the stored exact bitmap and otherwise reads the displayed one, which may be null
     * when the image has no drawable.
     */
    public Bitmap getExactBitmap() {
        return (exactBitmap == null) ? getDrawableBitmap() : exactBitmap;
    }

    public void setExactBitmap(Bitmap exactBitmap) {
        this.exactBitmap = exactBitmap;
    }

    String imageUri;
    String[] values;
    Bitmap shadowBitmap;
    boolean isShadow;

}
