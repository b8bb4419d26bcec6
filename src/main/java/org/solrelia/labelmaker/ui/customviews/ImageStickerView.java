/*
 * A movable image sticker for the editor: a RelativeLayout that inflates a frame holding the image
 * plus delete, rotate, scale and lock controls (and a flip control for templates), and reacts to
 * drag, pinch and two-finger rotation. The main touch listener turns one-finger drags into
 * position changes and sends two-finger events to a ScaleGestureDetector and a
 * RotationGestureDetector; the rotate and scale buttons have their own handlers. Size is kept as a
 * percentage of the size set at construction, and pinches apply it through
 * setWidthHeightLogoByPercentage and resizeSticker. The freeze and freezeAndDisable flags gate
 * most handlers. Drags and rotations are recorded with the hosting EditingActivity for undo, and
 * most handlers cast the context to that activity.
 */
package org.solrelia.labelmaker.ui.customviews;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talnoza.extensions.BitmapKt;

import org.solrelia.labelmaker.R;
import org.solrelia.labelmaker.editor.EditingActivity;
import org.solrelia.labelmaker.manager.undoredomanager.UndoRedoCallBack;
import org.solrelia.labelmaker.utils.EditActivityUtils;
import org.solrelia.labelmaker.utils.RotationGestureDetector;

public class ImageStickerView extends RelativeLayout implements RotationGestureDetector.OnRotationGestureListener {

    /**
     * Implemented by the host so the sticker can ask for its control panel. It is called on the
     * scale handle's ACTION_UP and on a touch-up in edit mode, and callBacks is used there without
     * a null check, so it must be set before those events.
     */
    public interface TemplateCallBacks {
        void showLogoControls();
    }

    /**
     * Toggled by flip_logo and flip_logo_vertical on each call, including calls on a frozen view
     * that leave the display unchanged.
     */
    public Boolean isLogoFlipped = false;
    public Boolean isLogoFlippedVertically = false;
    RelativeLayout layBg;
    public ImageView image;
    public RelativeLayout layGroup;
    public RelativeLayout.LayoutParams layoutParams;
    /**
     * Current sticker size in pixels. visibleAll and resizeSticker show the delete and scale
     * buttons only when both values are at least 170.
     */
    public int logo_width;
    public int logo_height;
    /**
     * Size at construction. Every percentage is measured against it, so 100 means this size and
     * 150 means one and a half times it.
     */
    public int initialWidth;
    public int initialHeight;
    public boolean isTemplate;
    public LayoutInflater mInflater;
    public TemplateCallBacks callBacks;
    public float mScaleFactor = 100f;//for maintaining zoom scale factor
    /**
     * Percentage the pinch listener last acted on. A new value within 0.5 of it is ignored.
     */
    public float mPreviousScaleFactor = 100;
    /**
     * Last percentage applied to the layout. Each touch event on an unfrozen view that passes the
     * time gate copies it back into mScaleFactor, so a new pinch starts from the size actually
     * shown.
     */
    public int previousPercent = 100;
    public boolean zoomInProgress=false;
    /**
     * zoomAble gates pinch resizing and rotateAble gates two-finger rotation. Neither flag affects
     * the rotate or scale buttons.
     */
    public boolean zoomAble =true;
    public boolean rotateAble=true;
    public String overlayPath ="";
    Context context;
    /**
     * Reused by two gestures. During a drag, baseX and baseY hold the finger's offset from the
     * view's origin. During a rotate-button drag they hold the touch-down vector from the pivot,
     * with Y flipped to point up.
     */
    int baseX, baseY;
    int marginLeft, marginTop;
    ImageButton btnDel, btnFlip, btnRot, btnScl, btn_lock, delBtn;
    // Internal state of Logo
    ImageView imageRing;
    int imageIdCounter;
    /**
     * Flip counters. An even count means the image is currently shown unmirrored on that axis.
     */
    int flip = 0;
    int flipV = 0;
    int pivX, pivY;
    float startDegree;
    public boolean isLocked;
    /**
     * freeze blocks dragging, pinch resizing, the rotate and scale buttons and flipping, but a
     * touch still selects the view. freezeAndDisable, set through disableAllAndFreeze, makes the
     * main touch listener skip its gesture handling entirely.
     */
    public boolean freeze = false;
    boolean freezeAndDisable = false;
    public boolean isMoveAble=true;
    ColorMatrixColorFilter localColorMatrixColorFilter;
    EditActivityUtils editActivityUtils;
    /**
     * When set, getExactBitmap returns this in preference to the drawable's bitmap. Flips mirror
     * it together with imageBitmap.
     */
    Bitmap exactBitmap = null;
    public Bitmap imageBitmap;
    public String imagePath = "";

    private final ScaleGestureDetector mScaleGestureDetector;
    private final RotationGestureDetector mRotationDetector;
    /**
     * Gesture modes. move allows one-finger dragging, and zoom is set when a pinch begins; onScale
     * resizes only in zoom. none is used between gestures.
     */
    final int zoom = 2;
    final int move = 1;
    final int rotate = 3;
    final int none = 0;
    public int mode = move;
    /**
     * Time gate for the main touch listener, which handles an event only when more than 150 ms
     * have passed since this value.
     */
    Long lastClickTime = 0L;

    /**
     * Builds a free sticker 175 dp square, makes it the activity's current view, and wires the
     * drag, delete, scale, rotate and lock handlers. Touch-downs register it as the current
     * clip-art view.
     */
    public ImageStickerView(Context context) {
        super(context);
        this.context = context;
        layGroup = this;
        logo_width = dpToPx(175, context);
        logo_height = dpToPx(175, this.context);
        baseX = baseY = 0;
        pivX = pivY = 0;
        isTemplate = false;
        editActivityUtils = new EditActivityUtils(this.context);
        initialHeight = logo_height;
        initialWidth = logo_width;
        // These single-element arrays act as mutable holders that the touch listener's closures
        // share across the events of a gesture. isMoved marks that a drag happened, undoX and
        // undoY keep the position at touch-down, and redoX and redoY keep the position at
        // touch-up.
        final Boolean[] isMoved = {false};
        final float[] undoX = new float[]{0};
        final float[] undoY = new float[]{0};
        final float[] redoX = new float[]{0};
        final float[] redoY = new float[]{0};
        float m_prevX = 0, m_prevY = 0;
        final float[] m_posX = new float[1];
        final float[] m_posY = new float[1];
        if (context instanceof EditingActivity) {
            ((EditingActivity) context).setCurrentView(this);
            ((EditingActivity) context).setClipArtCallBack();
        }
        mScaleGestureDetector = new ScaleGestureDetector(this.context, new ScaleListener());
        mScaleGestureDetector.setQuickScaleEnabled(true);
        mRotationDetector = new RotationGestureDetector(this, ImageStickerView.this.context, this);
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated into this view, so the findViewById calls below search the
        // template's children.
        mInflater.inflate(R.layout.clipart_template, this, true);
        btnDel = findViewById(R.id.del);
        btnRot = findViewById(R.id.rotate);
        btnScl = findViewById(R.id.sacle);
        btn_lock = findViewById(R.id.lock);
        delBtn = findViewById(R.id.delBtn);
        imageRing = findViewById(R.id.image);
        // Both layout dimensions start at the 175 dp size. For example, at a density of 2.0 that
        // is 350 by 350 pixels.
        layoutParams = new RelativeLayout.LayoutParams(
                logo_width, logo_height
        );
        layGroup.setLayoutParams(layoutParams);
        image = findViewById(R.id.clipart);
        image.setTag(0);
        ((Activity) context).getWindowManager().getDefaultDisplay().getSize(new Point());
        setTouchListner(false, context, isMoved, undoX, undoY, redoX, redoY, m_prevX, m_prevY, m_posX, m_posY);
        delBtn.setOnClickListener(view -> deleteObject());
        // Control Button Listeners
        btnScl.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                try {
                    return resizeSticker(event);
                } catch (Exception | Error e) {
                }
                return false;
            }
        });


        btnRot.setOnTouchListener((view, event) -> {
            if (!freeze) {
                layoutParams = (RelativeLayout.LayoutParams) layGroup.getLayoutParams();
                layBg = (RelativeLayout) getParent();
                int[] displayedLocation = new int[2];
                layBg.getLocationOnScreen(displayedLocation);
                // Raw screen coordinates are shifted by the parent's screen position so they match
                // this view's getX and getY, which are in parent coordinates.
                int xc = (int) event.getRawX() - displayedLocation[0];
                int yc = (int) event.getRawY() - displayedLocation[1];
                int degrees;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        layGroup.invalidate();
                        startDegree = layGroup.getRotation();
                        // The pivot is the sticker centre in parent coordinates, where the
                        // sticker is placed and dragged by its X and Y. It is computed only on
                        // touch-down and reused for every move of this drag.
                        pivX = Math.round(getX()) + (getWidth() / 2);
                        pivY = Math.round(getY()) + (getHeight() / 2);
                        // baseY is pivY minus yc, so the vector's Y points up, as atan2 expects.
                        baseX = xc - pivX;
                        baseY = pivY - yc;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // rotate by the angle between the touch-down vector and the current one, around the pivot
                        degrees = (int) (Math.toDegrees(Math.atan2(baseY, baseX)) - Math.toDegrees(Math.atan2(pivY - yc, xc - pivX)));
                        // Example: with the pivot at (200, 200) and the touch-down at (300, 200),
                        // the start angle is 0°. A move to (200, 100) gives 90°, so degrees is 0 −
                        // 90 = −90, wrapped to 270. Views rotate clockwise for positive angles, so
                        // the sticker follows the finger's 90° counterclockwise swing.
                        if (degrees < 0) {
                            degrees += 360;
                        }
                        layGroup.setRotation((startDegree + degrees) % 360);
                        break;
                    default:
                        break;
                }
                return true;
            } else {
                // When frozen this returns true, so the touch is consumed without rotating.
                return freeze;
            }
        });

        // Toggles freeze and isLocked together and swaps the icon to match. lockView does the same
        // without touching the icon.
        btn_lock.setOnClickListener(view -> {
            if (freeze) {
                btn_lock.setImageResource(R.drawable.ic_unlock_icon);
                setFreeze(false);
                isLocked = false;
            } else {
                btn_lock.setImageResource(R.drawable.ic_lock_icon);
                setFreeze(true);
                isLocked = true;
            }
        });
    }

    /**
     * Builds a template sticker with an explicit pixel size, hides the selection ring and adds the
     * flip handler. Its other handlers match the free sticker's, and touch-downs register it as
     * the current template view.
     */
    public ImageStickerView(Context context, int width, int height) {
        super(context);
        this.context = context;
        layGroup = this;
        layBg = (RelativeLayout) getParent();
        logo_width = width;
        logo_height = height;
        Log.e("draftsSizes --- 4_1", logo_width + "---" + logo_height + "---" + getX() + "---" + getY());
        editActivityUtils = new EditActivityUtils(this.context);
        baseX = baseY = 0;
        pivX = pivY = 0;
        isTemplate = true;
        final Boolean[] isMoved = {false};
        final float[] undoX = new float[]{0};
        final float[] undoY = new float[]{0};
        final float[] redoX = new float[]{0};
        final float[] redoY = new float[]{0};
        float m_prevX = 0, m_prevY = 0;
        final float[] m_posX = new float[1];
        final float[] m_posY = new float[1];
        initialHeight = logo_height;
        initialWidth = logo_width;
        if (context instanceof EditingActivity) {
            ((EditingActivity) context).setCurrentView(this);
            ((EditingActivity) context).setClipArtTemplateCallBack();
        }
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.clipart_template, this, true);

        btnFlip = findViewById(R.id.flip);
        btnRot = findViewById(R.id.rotate);
        btnScl = findViewById(R.id.sacle);
        btn_lock = findViewById(R.id.lock);
        delBtn = findViewById(R.id.delBtn);
        imageRing = findViewById(R.id.image);
        imageRing.setVisibility(View.GONE);
        layoutParams = new RelativeLayout.LayoutParams(
                logo_width, logo_height
        );
        layGroup.setLayoutParams(layoutParams);
        image = findViewById(R.id.clipart);
        image.setTag(0);
        ((Activity) context).getWindowManager().getDefaultDisplay().getSize(new Point());
        mScaleGestureDetector = new ScaleGestureDetector(this.context, new ScaleListener());
        mScaleGestureDetector.setQuickScaleEnabled(true);
        mRotationDetector = new RotationGestureDetector(this::OnRotation, this.context, this);
        setTouchListner(true, context, isMoved, undoX, undoY, redoX, redoY, m_prevX, m_prevY, m_posX, m_posY);
        layoutParams.rightMargin = -9999999;
        layoutParams.bottomMargin = -9999999;
        btnScl.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                try {
                    return resizeSticker(event);
                } catch (Exception | Error e) {
                }
                return false;
            }
        });
        // Same rotation as the free sticker: the angle between the touch-down vector and the
        // current vector around the view centre is added to the rotation at touch-down and wrapped
        // with modulo 360.
        btnRot.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (!freeze) {
                    layoutParams = (RelativeLayout.LayoutParams) layGroup.getLayoutParams();
                    layBg = (RelativeLayout) getParent();
                    int displayedLocation[] = new int[2];
                    layBg.getLocationOnScreen(displayedLocation);
                    int xc = (int) event.getRawX() - displayedLocation[0];
                    int yc = (int) event.getRawY() - displayedLocation[1];
                    int degrees;
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            layGroup.invalidate();
                            startDegree = layGroup.getRotation();
                            pivX = Math.round(getX()) + (getWidth() / 2);
                            pivY = Math.round(getY()) + (getHeight() / 2);
                            baseX = xc - pivX;
                            baseY = pivY - yc;
                            break;
                        case MotionEvent.ACTION_MOVE:
                            degrees = (int) (Math.toDegrees(Math.atan2(baseY, baseX))
                                    - Math.toDegrees(Math.atan2(pivY - yc, xc - pivX)));
                            if (degrees < 0) {
                                degrees += 360;
                            }
                            layGroup.setRotation((startDegree + degrees) % 360);
                            break;
                    }
                    return true;
                } else {
                    return freeze;
                }
            }
        });

        btnFlip.setOnClickListener(view -> flip_logo());

        delBtn.setOnClickListener(view -> deleteObject());

        btn_lock.setOnClickListener(view -> {
            if (freeze) {
                btn_lock.setImageResource(R.drawable.ic_unlock_icon);
                setFreeze(false);
                isLocked = false;
            } else {
                btn_lock.setImageResource(R.drawable.ic_lock_icon);
                setFreeze(true);
                isLocked = true;
            }
        });

        // Baseline for OnRotation, which applies a new angle only when it differs from this by
        // more than one degree.
        initialRotation = getRotation();
        Log.e("draftsSizes --- 4_2", logo_width + "---" + logo_height + "---" + getX() + "---" + getY());
        Log.e("draftsSizes --- 4", getWidth() + "---" + getHeight() + "---" + getX() + "---" + getY());

    }

    @SuppressLint("ClickableViewAccessibility")
    public void setTouchListner(boolean isTemplate, Context context, Boolean[] isMoved, float[] undoX, float[] undoY, float[] redoX, float[] redoY, float m_prevX, float m_prevY, float[] m_posX, float[] m_posY) {
        setOnTouchListener(new OnTouchListener() {
            // Fed only with touch-down events of an unfrozen view. Its double-tap callback returns
            // false.
            final GestureDetector gestureDetector = new GestureDetector(ImageStickerView.this.context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    return false;
                }
            });

            @Override
            public boolean onTouch(final View view, MotionEvent event) {
                float x = 0, y = 0;
                if ((SystemClock.elapsedRealtime() - lastClickTime) > 150) {
                    int pointerCount = event.getPointerCount();
                    ((EditingActivity) context).turnOffSelections();
                    Log.e("scale", "" + event.getPointerCount());
                    {
                        // The rotation detector sees every event of an unfrozen view that passes
                        // the time gate, before the switch below.
                        if (!freeze) {
                            mRotationDetector.onTouchEvent(event);
                            mScaleFactor = previousPercent;
                        }
                        if (!freezeAndDisable) {
                            ((EditingActivity) context).toolTipLogo();
                            // Hides the controls on every sticker in the parent, this one
                            // included. The cases below show this view's controls again when it is
                            // unfrozen.
                            disableAllOthers();
                            switch (event.getActionMasked()) {
                                case (MotionEvent.ACTION_DOWN):
                                    if (context instanceof EditingActivity) {
                                        if (pointerCount == 2) {

                                            mScaleGestureDetector.onTouchEvent(event);
                                            mRotationDetector.onTouchEvent(event);
                                            return false;
                                        } else if (pointerCount == 1) {
                                            ((EditingActivity) context).elementOnDown();
                                            if (!((EditingActivity) context).isInSaveMode()) {
                                                ((EditingActivity) context).resetControls =
                                                        ImageStickerView.this != ((EditingActivity) context).getCurrentView();
                                                ((EditingActivity) context).setCurrentView(ImageStickerView.this);
                                                // The position at touch-down becomes the undo point
                                                // for this drag.
                                                undoX[0] = ((EditingActivity) context).getCurrentView().getX();
                                                undoY[0] = ((EditingActivity) context).getCurrentView().getY();
                                                if (isTemplate) {
                                                    ((EditingActivity) context).setCurrentClipArtTemplateView(ImageStickerView.this);
                                                } else {
                                                    ((EditingActivity) context).setCurrentClipArtView(ImageStickerView.this);
                                                }
                                                if (!freeze) {
                                                    ((EditingActivity) context).hideToolTips();
                                                    ((EditingActivity) context).disableBezierSticker();
                                                    ((EditingActivity) context).disableLogo();
                                                    ((EditingActivity) context).disableEditText();
                                                    ((EditingActivity) context).setImageBackUpForOverlay(imagePath);
                                                    ((EditingActivity) context).bottomLogoControls();
                                                    visibleAll();
                                                }
                                                // Failures while syncing the layer list are ignored,
                                                // so they cannot interrupt selection.
                                                if (((EditingActivity) context).getLayersFirstRun())
                                                    try {
                                                        ((EditingActivity) context).mAdapter.setSelection(((EditingActivity) context).currentViewIndex());
                                                        ((EditingActivity) context).recyclerViewLayers.scrollToPosition(((EditingActivity) context).mAdapter.getSelectionN());
                                                    } catch (Exception ignored) {
                                                    }
                                                ((EditingActivity) context).onViewDown();
                                            }
                                        }

                                        if (isLocked) {
                                            disableAllOthers();
                                        }
                                        if (!freeze) {
                                            layGroup.invalidate();
                                            gestureDetector.onTouchEvent(event);
                                            layGroup.performClick();
                                            visibleAll();
                                            // baseX and baseY keep the finger's offset inside the
                                            // view, so the grab point stays under the finger. With
                                            // the view at x 100 and a raw touch at 250, baseX is
                                            // 150, and a later move to 300 places the view at 300
                                            // − 150 = 150.
                                            baseX = (int) (event.getRawX() - layGroup.getX());
                                            baseY = (int) (event.getRawY() - layGroup.getY());
                                            x = event.getRawX() - baseX;
                                            y = event.getRawY() - baseY;
                                            m_posX[0] = m_prevX + x;
                                            m_posY[0] = m_prevY + y;
                                            layBg = (RelativeLayout) getParent();
                                            // The stored size is written back to the view before
                                            // the layout params, with their large negative right
                                            // and bottom margins, are set again.
                                            view.getLayoutParams().height = logo_height;
                                            view.getLayoutParams().width = logo_width;
                                            view.requestLayout();
                                            Log.e("draftsSizes --- 4_1", getWidth() + "---" + getHeight() + "---" + getX() + "---" + getY());
                                            layoutParams.rightMargin = -9999999;
                                            layoutParams.bottomMargin = -9999999;
                                            view.setLayoutParams(layoutParams);
                                            mode = move;
                                            Log.e("draftsSizes --- 4_2", getWidth() + "---" + getHeight() + "---" + getX() + "---" + getY());
                                        }
                                        // Returning true claims the gesture, so the move and up
                                        // events follow.
                                        return true;
                                    }
                                    break;
                                case MotionEvent.ACTION_POINTER_DOWN:
                                    ((EditingActivity) context).
                                            setUndoRoatation(Math.round(getRotation()), ImageStickerView.this);
                                    Log.e("scale", "ACTION_POINTER_DOWN");
                                    mScaleFactor = previousPercent;
                                    // mode none stops one-finger dragging until onScaleBegin
                                    // switches to zoom or a finger lifts.
                                    mode = none;
                                    Log.e("draftsSizes p-dn--- 4_3", getWidth() + "--- " + getHeight() + "--- " + getX() + "---" + getY());
                                    break;
                                case MotionEvent.ACTION_POINTER_UP:
                                    ((EditingActivity) context).
                                            setUndoRoatation(Math.round(getRotation()), ImageStickerView.this);
                                    Log.e("scale", "ACTION_POINTER_DOWN");
                                    // After a pinch, lifting one finger re-enables dragging with
                                    // the finger that remains.
                                    mode = move;
                                    Log.e("draftsSizes p-up--- 4_3", getWidth() + "--- " + getHeight() + "--- " + getX() + "---" + getY());
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    if (pointerCount == 2) {
                                        mScaleGestureDetector.onTouchEvent(event);
                                        mRotationDetector.onTouchEvent(event);
                                        return true;
                                    } else if (pointerCount == 1) {
                                        if (mode == move) {
                                            isMoved[0] = true;
                                            if (!freeze) {
                                                x = event.getRawX() - baseX;
                                                y = event.getRawY() - baseY;
                                                m_posX[0] = m_prevX + x;
                                                m_posY[0] = m_prevY + y;
                                                // A zero-duration animation moves the view at once
                                                // to the finger position minus the stored offset.
                                                layGroup.animate().x(x).y(y).setDuration(0).start();
                                                visibleAll();
                                            }
                                            if (context instanceof EditingActivity) {
                                                // While dragging, the tooltip is hidden and grid
                                                // lines are shown. The up event hides the grid
                                                // again.
                                                toolTip((EditingActivity) context, View.GONE);
                                                if (!freeze) {
                                                    visibleAll();
                                                    ((EditingActivity) context).showGridLines();
                                                }
                                            }
                                        }
                                        Log.e("draftsSizes move--- 4_3", getWidth() + "--- " + getHeight() + "--- " + getX() + "---" + getY());
                                        return false;
                                    }
                                    break;
                                case MotionEvent.ACTION_UP:
                                    ((EditingActivity) context).elementOnUp();
                                    mode = none;
                                    ((EditingActivity) context).hideGridLines();
                                    if (!((EditingActivity) context).isInSaveMode()) {
                                        // Only a drag that actually moved records an undo step.
                                        // The current view's position after the move becomes the
                                        // redo point.
                                        if (isMoved[0]) {
                                            if (((EditingActivity) context).getCurrentView() != null)
                                                try {
                                                    redoX[0] = (((EditingActivity) context).getCurrentView()).getX();
                                                    redoY[0] = (((EditingActivity) context).getCurrentView()).getY();
                                                    setImageStickerXY(redoX[0], redoY[0], undoX[0], undoY[0], context, ImageStickerView.this);
                                                    isMoved[0] = false;
                                                } catch (NullPointerException ignored) {
                                                }
                                        }
                                        if (!freeze) {
                                            ((EditingActivity) context).toolTipLogo();
                                            if (((EditingActivity) context).isInEditMode())
                                                callBacks.showLogoControls();
                                            visibleAll();
                                        }
                                    }
                                    // Forwarding the up event lets both detectors end their
                                    // gestures.
                                    mScaleGestureDetector.onTouchEvent(event);
                                    mRotationDetector.onTouchEvent(event);
                                    Log.e("draftsSizes --- 4_3", getWidth() + "--- " + getHeight() + "--- " + getX() + "---" + getY());

                                    return true;
                            }

                        }
                        return false;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Toggles freeze and isLocked together. It leaves the lock button's icon unchanged.
     */
    public void lockView() {
        if (freeze) {
            setFreeze(false);
            isLocked = false;
        } else {
            setFreeze(true);
            isLocked = true;
        }
    }

    /**
     * Converts density-independent pixels to pixels using the display density, truncating the
     * result. For example, 175 dp at density 2.625 is 459.375 and is returned as 459.
     */
    public static int dpToPx(float dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Mirrors a bitmap horizontally about its centre by scaling X by −1 through BitmapKt.flip. It
     * returns null for a null source or when memory runs out.
     */
    public static Bitmap RotateBitmap(Bitmap source, float angle) {
        if (source != null) {
            float px = source.getWidth() / 2f;
            float py = source.getHeight() / 2f;
            try {
                return BitmapKt.flip(source, -1f, 1f, px, py);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Vertical counterpart of RotateBitmap: it scales Y by −1 about the centre, and returns null
     * for a null source or on running out of memory.
     */
    public static Bitmap RotateBitmapV(Bitmap source, float angle) {
        if (source != null) {
            float px = source.getWidth() / 2f;
            float py = source.getHeight() / 2f;
            try {
                return BitmapKt.flip(source, 1f, -1f, px, py);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Applies a position change and registers an undo-manager callback that reruns this method
     * with the same coordinates. During a redo and during a normal move it applies the after-move
     * point (xr, yr); during an undo it applies the before-move point (ux, uy). When both points
     * are equal it does nothing and registers nothing.
     */
    public void setImageStickerXY(float xr, float yr, float ux, float uy, Context context, ImageStickerView imageStickerView) {
        Log.e("UndoRedo", "setImageStickerXY");
        if ((differenceInX(xr, ux) != 0) || (differenceInY(yr, uy) != 0)) {
            UndoRedoCallBack callBack = () -> setImageStickerXY(xr, yr, ux, uy, context, imageStickerView);
            if (((EditingActivity) context).getUndoManager().isRedoPerformed) {
                ((EditingActivity) context).getUndoManager().registerEvent(callBack);
                imageStickerView.setX(xr);
                imageStickerView.setY(yr);
            } else if (((EditingActivity) context).getUndoManager().isUndoPerformed) {
                ((EditingActivity) context).getUndoManager().registerEvent(callBack);
                imageStickerView.setX(ux);
                imageStickerView.setY(uy);
            } else {
                ((EditingActivity) context).getUndoManager().registerEvent(callBack);
                imageStickerView.setX(xr);
                imageStickerView.setY(yr);
            }
        }
    }

    /**
     * Signed difference, used only to test whether the position changed. For example, 120 and 100
     * give 20.
     */
    float differenceInX(Float x, Float y) {
        return x - y;
    }
    float differenceInY(Float x, Float y) {
        return x - y;
    }

    /**
     * Sets the activity's logo tooltip to the given visibility. The drag handler passes GONE.
     */
    private void toolTip(EditingActivity editingActivity, int invisible) {
        {
            editingActivity.getToolTipLayoutLogo().setVisibility(invisible);
        }
    }

    /**
     * Handles drags on the scale handle. Touch-down stores the distance from the view's pivot to
     * the raw touch point. Each move compares the new distance with it and converts the scaled
     * size into a percentage of the initial size. That percentage is reported through onLogoSize
     * only when the new width exceeds 175 pixels, and this method does not change the layout
     * itself.
     */
    private boolean resizeSticker(MotionEvent event) {
        if (!freeze) {
            int initialX2 = (int) event.getRawX();
            int initialY2 = (int) event.getRawY();
            layoutParams = (RelativeLayout.LayoutParams) layGroup.getLayoutParams();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    double centerX = getPivotX();
                    double centerY = getPivotY();
                    Log.e("resizeSticker", "initialX :" + initialX2 + "---initialY :" + initialY2);
                    Log.e("resizeSticker", "centerX :" + centerX + "---centerY :" + centerY);
                    initialDistance = Math.sqrt(Math.pow(centerX - initialX2, 2) + Math.pow(centerY - initialY2, 2));
                    break;
                case MotionEvent.ACTION_MOVE:
                    logo_width = getWidth();
                    logo_height = getHeight();
                    this.centerX = getPivotX();
                    this.centerY = getPivotY();
                    currentDistance = Math.sqrt(Math.pow(this.centerX - initialX2, 2) + Math.pow(this.centerY - initialY2, 2));
                    double scale = currentDistance / initialDistance;
                    int newWidth = (int) (getWidth() * scale);
                    int newHeight = (int) (getHeight() * scale);
                    // Example: an initial distance of 100 and a current distance of 150 give a
                    // scale of 1.5. A 400-pixel width then becomes 600, which is 150 percent of an
                    // initialWidth of 400.
                    int percentageW = (newWidth * 100) / initialWidth;
                    int percentageH = (newHeight * 100) / initialHeight;
                    Log.e("percentageH", "percentageH :" + percentageH + "-----"
                            + "percentageW :" + percentageW);
                    if (newWidth > 175) {
                        ((EditingActivity) context).onLogoSize(percentageH);
                    }
                    Log.e("layoutParams", "leftMargin :" + marginLeft + "---topMargin :" + marginTop);
                    Log.e("resizeSticker", "scale :" + currentDistance / initialDistance + "---" + "scaleFActor :"
                            + mScaleFactor + "---" + "scaleDiff :" + (currentDistance - initialDistance));
                    break;
                case MotionEvent.ACTION_UP:
                    callBacks.showLogoControls();
                    break;
            }
            return true;
        } else {
            return freeze;
        }
    }

    /**
     * Moves the view's pivot, used for rotation and scaling, to (x, y) in view coordinates. The
     * computed top-left values are only logged.
     */
    public void setCenter(Float x, Float y) {
        Float newX = x - logo_width / 2;
        Float newY = y - logo_height / 2;
        Log.e("resizeStickerC", "newX :" + newX + "---newY :" + newY);
        setPivotX(x);
        setPivotY(y);
    }

    /**
     * Hides the scale button, the selection ring and the delete button. The rotate and lock
     * buttons keep their visibility.
     */
    public void disableAll() {
        btnScl.setVisibility(View.GONE);
        imageRing.setVisibility(View.GONE);
        delBtn.setVisibility(View.GONE);
    }

    public ImageView getImageView() {
        return this.image;
    }

    /**
     * Returns the image alpha, 0 to 255, as a float.
     */
    public float getOpacity() {
        return this.image.getImageAlpha();
    }

    public void setOpacity(final int opacity) {
        this.image.setImageAlpha(opacity);
    }

    /**
     * Tints the image with SRC_ATOP, so only its opaque pixels take the colour. The colour is
     * stored as a #RRGGBB tag with the alpha masked off, so 0xFF336699 gives "#336699". The tag is
     * written even when there is no drawable, and a group long click is performed at the end.
     */
    public void setColor(int color) {
        Log.e("logo", "colorSet");
        image.setTag(R.id.imageColorCode, String.format("#%06X", (0xFFFFFF & color)));
        if (image.getDrawable() != null) {
            Log.e("ColorLog", " Not null");
            // Clearing first removes any earlier filter before the new tint is applied.
            image.getDrawable().setColorFilter(null);
            Log.e("ColorLog", " Not null");
            image.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            image.setTag(R.id.imageColorCode, String.format("#%06X", (0xFFFFFF & color)));
            image.invalidate();
            image.getDrawable().invalidateSelf();
        }
        try {
            layGroup.performLongClick();
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Clears the tint and the colour tag, but only when a drawable is present.
     */
    public void removeColor() {
        if (image.getDrawable() != null) {
            image.getDrawable().setColorFilter(null);
            image.setTag(R.id.imageColorCode, null);
        }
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
     * Hides the controls of every ImageStickerView in the same parent, including this one. When
     * the view has no parent, the resulting NullPointerException is ignored.
     */
    public void disableAllOthers() {
        layBg = (RelativeLayout) getParent();
        try {
            for (int i = 0; i < layBg.getChildCount(); i++) {
                if (layBg.getChildAt(i) instanceof ImageStickerView) {
                    ((ImageStickerView) layBg.getChildAt(i)).disableAll();
                }
            }
        } catch (NullPointerException ignored) {
        }

    }

    /**
     * Like disableAllOthers, but it also sets freezeAndDisable on each sticker. It has no null
     * guard, so the view must be attached to a RelativeLayout parent.
     */
    public void disableAllAndFreeze() {
        layBg = (RelativeLayout) getParent();
        for (int i = 0; i < layBg.getChildCount(); i++) {
            if (layBg.getChildAt(i) instanceof ImageStickerView) {
                ((ImageStickerView) layBg.getChildAt(i)).disableAll();
                ((ImageStickerView) layBg.getChildAt(i)).setFreezeAndDisable(true);
            }
        }
    }

    /**
     * Gives the image an id offset from the group's id by a counter. The counter grows on each
     * call, so repeated calls produce different ids.
     */
    public void setImageId() {
        image.setId(layGroup.getId() + imageIdCounter);
        imageIdCounter++;
    }

    /**
     * Shows the selection ring. The delete and scale buttons appear only when both sizes are at
     * least 170 pixels, so a smaller sticker shows just the ring.
     */
    public void visibleAll() {
        Log.e("visibleAll", "logo height" + logo_width + "---" + logo_height + "initial" +
                " width" + initialWidth + "---" + initialHeight);
        imageRing.setVisibility(VISIBLE);
        if (logo_width >= 170 && logo_height >= 170) {
            delBtn.setVisibility(VISIBLE);
            btnScl.setVisibility(VISIBLE);
        } else {
            delBtn.setVisibility(GONE);
            btnScl.setVisibility(GONE);
        }
    }

    /**
     * Sets the layout size and records percentage as previousPercent. When updateContainerSize is
     * true, the delete and scale buttons follow the 170-pixel rule of visibleAll and stay hidden
     * while the activity reports its sticker ruler as visible.
     */
    public void resizeSticker(int width, int height, int percentage, boolean updateContainerSize) {
        layoutParams = (RelativeLayout.LayoutParams) layGroup.getLayoutParams();
        previousPercent = percentage;
        logo_width = width;
        logo_height = height;
        layoutParams.width = width;
        layoutParams.height = height;
        layGroup.setLayoutParams(layoutParams);
        if (updateContainerSize) {
            if (logo_width >= 170 && logo_height >= 170) {
                delBtn.setVisibility(VISIBLE);
                btnScl.setVisibility(VISIBLE);
            } else {
                delBtn.setVisibility(GONE);
                btnScl.setVisibility(GONE);
            }
            // The ruler check runs after the size rule, so it overrides it.
            if (((EditingActivity) context).stickerRulerVisibility()) {
                delBtn.setVisibility(GONE);
                btnScl.setVisibility(GONE);
            }
        }
    }

    /**
     * Resizes to a percentage of the initial size while keeping the centre fixed, by shifting x
     * and y by half the change. Only 26 to 249 are applied. The product is divided as integers, so
     * an initialWidth of 459 at 107 gives 49113 / 100 = 491. Going from 400 to 600 pixels moves x
     * left by 100.
     */
    public void setWidthHeightLogoByPercentage(int percentage) {
        Log.e("Percentage", String.valueOf(percentage));
        if ((percentage > 25) & (percentage < 250)) {
            float originalWidth = logo_width;
            float originalHeight = logo_height;
            float newWidth = (initialWidth * percentage) / 100;
            float newHeight = (initialHeight * percentage) / 100;
            Log.e("newPercent", "newWidth : " + newWidth + "  newHeight : " + newHeight);
            if (newWidth > originalWidth)
                setX(getX() - ((newWidth - originalWidth) / 2));
            else if (newWidth < originalWidth)
                setX(getX() + ((originalWidth - newWidth) / 2));

            if (newHeight > originalHeight)
                setY(getY() - ((newHeight - originalHeight) / 2));
            else if (newHeight < originalHeight)
                setY(getY() + ((originalHeight - newHeight) / 2));

            Log.e("logosize", "New values new method: " + newWidth + " ," + newHeight);
            previousPercent = percentage;
            mScaleFactor = percentage;
            resizeSticker(Math.round(newWidth), Math.round(newHeight), previousPercent, true);
        }
    }

    /**
     * Mirrors the displayed image horizontally by alternating scaleX between −1 and 1 with the
     * counter's parity, then mirrors the stored bitmaps so that exported pixels match. Nothing
     * beyond the flag changes while frozen.
     */
    public void flip_logo() {
        isLogoFlipped = !isLogoFlipped;
        if (!freeze) {
            if (flip % 2 == 0) {
                layBg = (RelativeLayout) getParent();
                image.setScaleX(-1.0f);
                flip = flip + 1;
            } else {
                flip = flip + 1;
                image.setScaleX(1.0f);
            }
            Bitmap bit = (getImageBitmap());
            bit = RotateBitmap(bit, 90f);
            if (bit != null) {
                setImageBitmap(bit);
            }
            // getExactBitmap falls back to the drawable's bitmap, so the first flip stores a
            // mirrored copy of that bitmap as the exact bitmap.
            bit = getExactBitmap();
            if (bit != null) {
                bit = RotateBitmap(bit, 90f);
                setExactBitmap(bit);
            }
        }
    }

    /**
     * Vertical counterpart of flip_logo: it alternates scaleY and mirrors the stored bitmaps
     * through RotateBitmapV.
     */
    public void flip_logo_vertical() {
        isLogoFlippedVertically = !isLogoFlippedVertically;
        if (!freeze) {
            if (flipV % 2 == 0) {
                layBg = (RelativeLayout) getParent();
                image.setScaleY(-1.0f);
                flipV = flipV + 1;
            } else {
                flipV = flipV + 1;
                image.setScaleY(1.0f);
            }
            Bitmap bit = (getImageBitmap());
            bit = RotateBitmapV(bit, 180f);
            if (bit != null) {
                setImageBitmap(bit);
            }
            bit = getExactBitmap();
            if (bit != null) {
                bit = RotateBitmapV(bit, 180f);
                setExactBitmap(bit);
            }
        }
    }

    /**
     * Casts the drawable to BitmapDrawable, so any other drawable type throws ClassCastException.
     * A stored colour-matrix filter is set on the drawable before its bitmap is returned.
     */
    public Bitmap getDrawableBitmap() {
        if (image.getDrawable() != null) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) image.getDrawable();
            if (localColorMatrixColorFilter != null) {
                bitmapDrawable.setColorFilter(localColorMatrixColorFilter);
            }
            return bitmapDrawable.getBitmap();
        }
        return null;
    }

    /**
     * Renders the image view to a bitmap through EditActivityUtils. It returns null when there is
     * no drawable or the rendering throws.
     */
    public Bitmap getImageBitmapNew() {
        if (image.getDrawable() != null) {
            Bitmap bitmap = null;
            try {
                bitmap = editActivityUtils.getBitmapmView(image);
                return bitmap;
            } catch (Exception e) {
            }
            return null;
        }
        return null;
    }

    /**
     * Returns the exact bitmap when one has been set, otherwise the drawable's bitmap.
     */
    public Bitmap getExactBitmap() {
        if (exactBitmap == null) {
            return getDrawableBitmap();
        }
        return exactBitmap;
    }

    public void setExactBitmap(Bitmap bitmapExact) {
        exactBitmap = bitmapExact;
    }

    /**
     * Asks the activity to delete its current view, which touch-down sets to this sticker.
     */
    public void deleteObject() {
        ((EditingActivity) context).deleteCurrentView();
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(final String filePath) {
        this.imagePath = filePath;
    }

    /**
     * State for the scale handle: the touch-down distance and the latest distance from the pivot,
     * plus the pivot read on each move.
     */
    double initialDistance;
    double currentDistance;
    double centerX = 0;
    double centerY = 0;

    public void setFreezeAndDisable(final boolean freezeAndDisable) {
        this.freezeAndDisable = freezeAndDisable;
    }

    @Override
    public ImageStickerView clone() {
        return this;
    }

    float initialRotation = 0;
    /**
     * Time of the last applied two-finger rotation, used to throttle undo records.
     */
    private long mLastClickTime = 0;

    @Override
    public void OnRotation(RotationGestureDetector rotationDetector) {
        // The detector angle is divided by 7 to damp it, then subtracted from the current
        // rotation. For example, a rotation of 30 and a detector angle of 14 give 28.
        float angle = getRotation() - (rotationDetector.getAngle() / 7);
        if (rotateAble) {
            visibleAll();
            // Changes of one degree or less are ignored, which avoids jitter.
            if (Math.abs(angle - initialRotation) > 1) {
                initialRotation = angle;
                if (SystemClock.elapsedRealtime() - mLastClickTime >= 100) {
                    ((EditingActivity) context).
                            setUndoRoatation(Math.round(getRotation()), this);
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                layGroup.setRotation(initialRotation);
            }
            Log.e("RotationGestureDetector", "Rotation Happened");
            Log.e("RotationGestureDetector", "Rotation: " + rotationDetector.getAngle());
        }
    }

    /**
     * Turns pinch gestures into percentage resizes while the view is not in save mode, zoomAble is
     * set, the view is not frozen and mode is not rotate.
     */
    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            if (!((EditingActivity) context).isInSaveMode()) {
                if (zoomAble) {
                    if (!freeze && !freezeAndDisable && mode != rotate) {
                        mScaleFactor *= scaleGestureDetector.getScaleFactor();
                        // The running factor is clamped to 74 through 249 percent.
                        mScaleFactor = Math.max(74f, Math.min(mScaleFactor, 249f));
                        if (Math.abs(mScaleFactor - mPreviousScaleFactor) > 0.5) {
                            if (mode == zoom) {
                                if (mPreviousScaleFactor > mScaleFactor) {
                                    // In zoom mode, each change is pushed a further 5 percent in
                                    // its own direction. For example, a previous value of 100 and
                                    // a detector factor of 1.02 give 102, which is pushed to 107.1
                                    // and applied as 107.
                                    mScaleFactor = (float) (mScaleFactor / 1.05);
                                } else if (mPreviousScaleFactor < mScaleFactor) {
                                    mScaleFactor = (float) (mScaleFactor * 1.05);
                                }
                                mPreviousScaleFactor = mScaleFactor;
                                // A value pushed to 250 or beyond, such as 240 × 1.05 = 252, is
                                // neither reported nor applied.
                                if (mScaleFactor > 74f && mScaleFactor < 250f) {
                                    ((EditingActivity) context).onLogoSize(Math.round(mScaleFactor));
                                    setWidthHeightLogoByPercentage(Math.round(mScaleFactor));
                                    mPreviousScaleFactor = mScaleFactor;
                                }
                            }
                        }
                    }
                }
                return true;
            }
            return true;
        }

        /**
         * Reports the current percentage to the activity and enters zoom mode unless the view is
         * rotating or in save mode. The controls are shown when the view is unfrozen.
         */
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            ((EditingActivity) context).onLogoSize(Math.round(mScaleFactor));
            if (mode != rotate) {
                layGroup.invalidate();
                if (!((EditingActivity) context).isInSaveMode()) {
                    mode = zoom;
                    Log.e("scale", "begin");
                }
            }
            if (!freeze && !freezeAndDisable) {
                visibleAll();
            }
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            zoomInProgress = false;
            if (!((EditingActivity) context).isInSaveMode()) {
                mode = none;
                Log.e("scale", "end");
            }
        }

    }
}
