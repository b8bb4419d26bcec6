/*
 * A text box for a label page that can be moved, resized and rotated. It is an EditText with
 * handle buttons around it, placed inside a parent RelativeLayout by its left and top margins.
 * Touching the box shows the handles and drags the box. The scale handle resizes it evenly about
 * its centre, the rotate handle turns it about its centre, the flip handle mirrors the text, and
 * the lock handle toggles the freeze flag that all four of those actions check. The handlers share
 * the base* fields and the one layoutParams object: each sets them on ACTION_DOWN and reads them
 * on ACTION_MOVE, and other helpers set the size and position from code or hide and freeze every
 * sibling box.
 */
package org.solrelia.labelmaker.ui.customviews;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Display;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import org.solrelia.labelmaker.R;

public class ClipArtText extends RelativeLayout {
    Context cntx;
    public LayoutInflater mInflater;
    RelativeLayout layBg;
    ImageButton btnrot, btnscl, btnFlip, btn_lock;
    public EditText image;
    public ImageView overlay;
    public ImageView solidColor;
    RelativeLayout layGroup;
    /**
     * Scratch values for gestures. basex/basey hold the grab offset while dragging, the start
     * touch while scaling, and the start vector from the pivot while rotating. Each handler
     * overwrites them on ACTION_DOWN, so only the gesture that last went down owns them.
     * margl/margt and basew/baseh record the margins and size when a scale starts.
     */
    int margl, margt, comph, basex, basey, basew, baseh, pivx, pivy;
    int position;
    float startDegree;
    RelativeLayout clipLayout;
    int imageId;
    LayoutParams layoutParams;
    ImageView imgring;
    /**
     * Count of flips: an even count shows the text normally and an odd count shows it mirrored.
     */
    int flip = 0;
    public Bitmap imageBitmap;
    Bitmap originalBitmap;
    /**
     * Current box size in pixels. The constructor and the scale handle overwrite these defaults,
     * and a drag re-applies them on each press.
     */
    int logo_width = 320;
    int logo_height = 320;
    /**
     * freeze blocks drag, scale, rotate and flip. freezeAndDisable also stops a touch from showing
     * the handles again.
     */
    boolean freeze = false;
    boolean freezeAndDisable = false;

    String imageUri;
    int imageIndex;
    Bitmap shadowBitmap;
    boolean isShadow;
    float opacity = 1;

    public boolean isFreezeAndDisable() {
        return freezeAndDisable;
    }

    public void setFreezeAndDisable(boolean freezeAndDisable) {
        this.freezeAndDisable = freezeAndDisable;
    }

    String[] values;

    /**
     * Returns the overlay's image alpha on the 0 to 255 scale, unlike getOpacity, which returns
     * the view alpha from 0 to 1.
     */
    public float getOpacityOverlay() {
        return overlay.getImageAlpha();
    }

    public void setOpacityOverlay(int o) {
        overlay.setImageAlpha(o);
    }

    /**
     * Hides every handle and the ring. visiball shows them again, and a touch on the box calls
     * visiball unless freezeAndDisable is set.
     */
    public void disableAll() {
        btnFlip.setVisibility(View.GONE);
        btnrot.setVisibility(View.GONE);
        btnscl.setVisibility(View.GONE);
        btn_lock.setVisibility(View.GONE);
        imgring.setVisibility(View.GONE);
    }

    public EditText getImageView() {
        return image;
    }

    /**
     * The context must be an Activity, because it is cast to one to read the display. w and h
     * become the initial layout size.
     */
    public ClipArtText(final Context context, int w, int h) {
        super(context);
        cntx = context;
        layGroup = this;  // C get the outer group
        // layBg is read again from getParent before each use below, so this value is only a
        // starting point.
        layBg = (RelativeLayout) layGroup.getParent();  //C get the main blank page group that contains group
        logo_width = w;
        logo_height = h;
        basex = 0;
        basey = 0;
        pivx = 0;
        pivy = 0;

        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.clip_art_text, this, true);
        btnFlip = (ImageButton) findViewById(R.id.flip);
        btnrot = (ImageButton) findViewById(R.id.rotate);
        btnscl = (ImageButton) findViewById(R.id.sacle);
        btn_lock = (ImageButton) findViewById(R.id.lock);
        imgring = (ImageView) findViewById(R.id.image);
        overlay = (ImageView) findViewById(R.id.clipart_overlay);
        // The drag handler and setPositionOfLogo change this params object in place.
        // setWidthHeightofLogo replaces it, and the scale handler reloads it from the group.
        layoutParams = new LayoutParams(logo_width, logo_height);
        layGroup.setLayoutParams(layoutParams);
        image = (EditText) findViewById(R.id.clipart);

        image.setTag(0);
        // created but never attached to the text field
        OnTouchListener txt_to = new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        };
        // Multi-line plain text with suggestions turned off; the IME options ask for a Done
        // action.
        image.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        image.setImeOptions(EditorInfo.IME_ACTION_DONE | EditorInfo.IME_FLAG_NO_ENTER_ACTION);

        Activity activity = (Activity) context;
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // One-element arrays, so the anonymous listener below can write to these captured locals.
        final float[] m_posX = new float[1];
        final float[] m_posY = new float[1];

        final boolean firstTime[] = {true};
        setOnTouchListener(new OnTouchListener() {

            private final GestureDetector gestureDetector = new GestureDetector(cntx, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    return false;
                }

            });

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch shows the handles, even while frozen, unless freezeAndDisable is set.
                // The drag itself is skipped while frozen.
                if (!freezeAndDisable)
                    visiball();
                if (!freeze) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN: {

                            layGroup.invalidate();

                            gestureDetector.onTouchEvent(event);

                            layGroup.bringToFront();
                            Toast.makeText(context, "onDown", Toast.LENGTH_SHORT).show();
                            layGroup.performClick();
                            if (firstTime[0]) {
                                // Stores the grab offset, which is the touch point minus the
                                // current margin. With leftMargin 40 and a press at raw x 100,
                                // basex is 60.
                                basex = (int) (event.getRawX() - layoutParams.leftMargin);
                                basey = (int) (event.getRawY() - layoutParams.topMargin);
                            } else {
                                basex = (int) (event.getRawX() - layoutParams.leftMargin);
                                basey = (int) (event.getRawY() - layoutParams.topMargin);
                            }

                            float delX = (event.getRawX() - basex);
                            float delY = (event.getRawY() - basey);
                            m_posX[0] = m_posY[0] = (float) 0.0;

                            m_posX[0] += delX;
                            m_posY[0] += delY;

                            layBg = (RelativeLayout) layGroup.getParent();
                            // Re-applies the stored size, which the scale handle keeps in
                            // logo_width and logo_height.
                            v.getLayoutParams().height = logo_height;
                            v.getLayoutParams().width = logo_width;
                            v.requestLayout();
                            layoutParams.rightMargin = -9999999;
                            layoutParams.bottomMargin = -9999999;
                            v.setLayoutParams(layoutParams);
                            break;
                        }

                        case MotionEvent.ACTION_MOVE: {

                            float delX = (event.getRawX() - basex);
                            float delY = (event.getRawY() - basey);
                            m_posX[0] = m_posY[0] = (float) 0.0;

                            m_posX[0] += delX;
                            m_posY[0] += delY;

                            layBg = (RelativeLayout) layGroup.getParent();
                            layoutParams.rightMargin = -9999999;
                            layoutParams.bottomMargin = -9999999;
                            // The new margin is the touch minus the grab offset, so the same point
                            // of the box stays under the finger. Moving from raw x 100 to 150 with
                            // basex 60 gives leftMargin 90.
                            layoutParams.leftMargin = (int) delX;
                            layoutParams.topMargin = (int) delY;
                            layGroup.setLayoutParams(layoutParams);

                            if (m_posX[0] > -128 && m_posY[0] > -128
                                    && m_posX[0] + v.getWidth() < layBg.getWidth() + 128
                                    && m_posY[0] + v.getHeight() < layBg.getHeight() + 128) {
                                // still inside the allowed drag area, nothing more to do
                            }
                            break;
                        }

                        case MotionEvent.ACTION_UP:
                            break;

                    }

                }
                return true;
            }

        });

        btnscl.setOnTouchListener(new OnTouchListener() { //C scales the image

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (!freeze) {

                    int x = (int) event.getRawX();
                    int y = (int) event.getRawY();

                    // The params are read fresh on every event, so sizes and margins set elsewhere
                    // are picked up.
                    layoutParams = (LayoutParams) layGroup.getLayoutParams();

                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:

                            layGroup.invalidate();

                            // Records the start touch, size and margins. Every move is measured
                            // from these values, not from the previous move.
                            basex = x;
                            basey = y;
                            basew = layGroup.getWidth();
                            baseh = layGroup.getHeight();

                            int[] outputLocation = new int[2];
                            layGroup.getLocationOnScreen(outputLocation);
                            margl = layoutParams.leftMargin;
                            margt = layoutParams.topMargin;

                            break;

                        case MotionEvent.ACTION_POINTER_DOWN:

                            break;

                        case MotionEvent.ACTION_POINTER_UP:
                            break;

                        case MotionEvent.ACTION_UP:
                            break;

                        case MotionEvent.ACTION_MOVE:

                            int endx = x;
                            int endy = y;


                            // Projects the drag onto the box's own axes: take the drag's length
                            // and its angle on screen, subtract the box's rotation, and split the
                            // result back into x and y parts.
                            float angleoS = (float) Math.toDegrees(Math.atan2(endy - basey, endx - basex));
                            if (angleoS < 0) {
                                angleoS += 360;
                            }

                            int newWidht = endx - basex;
                            int newHeight = endy - basey;

                            double ow = Math.sqrt(newWidht * newWidht + newHeight * newHeight);  //C find out the hypot
                            newWidht = (int) (ow * Math.cos(Math.toRadians(angleoS - layGroup.getRotation())));  //C deal with change of layGroup at all, due to rotation
                            newHeight = (int) (ow * Math.sin(Math.toRadians(angleoS - layGroup.getRotation())));

                            // The box grows by twice the projected drag and its margin moves back
                            // by one drag, which keeps the centre fixed. With base width 200, a 30
                            // px drag to the right at rotation 0 gives width 260 and leftMargin
                            // margl - 30. At rotation 90 the same drag projects to newHeight -30,
                            // so the height shrinks by 60 and topMargin grows by 30.
                            int scaledWidth = newWidht * 2 + basew;
                            int scaledHeight = newHeight * 2 + baseh;

                            // A result of 50 px or less leaves that axis and its margin unchanged,
                            // so the box cannot shrink to that size or below.
                            if (scaledWidth > 50) {
                                logo_width = scaledWidth;
                                layoutParams.width = scaledWidth;
                                layoutParams.leftMargin = margl - newWidht;
                            }
                            if (scaledHeight > 50) {
                                logo_height = scaledHeight;
                                layoutParams.height = scaledHeight;
                                layoutParams.topMargin = margt - newHeight;
                            }
                            layGroup.setLayoutParams(layoutParams);
                            // Fires the group's long-click listener on every resize step;
                            // resetImage does the same.
                            layGroup.performLongClick();
                            break;
                    }

                    return true;
                }
                // Reached only while frozen, so the touch is still reported as consumed.
                return freeze;
            }

        });

        btnrot.setOnTouchListener(new OnTouchListener() { //C , rotates the layGroup

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (!freeze) {
                    layoutParams = (LayoutParams) layGroup.getLayoutParams();
                    layBg = (RelativeLayout) getParent();
                    int[] layVector = new int[2];
                    layBg.getLocationOnScreen(layVector);
                    // The touch position in the parent's coordinates, which is the same space as
                    // the margins used for the pivot.
                    int rawX = (int) event.getRawX() - layVector[0];
                    int rawY = (int) event.getRawY() - layVector[1];
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            layGroup.invalidate();
                            startDegree = layGroup.getRotation();
                            // The pivot is the box's centre, found from its margins and size. The
                            // start vector is stored with y flipped, so atan2 measures angles
                            // counterclockwise as on a math plot.
                            pivx = (layoutParams.leftMargin + ((getWidth() / 2)));
                            pivy = (layoutParams.topMargin + ((getHeight() / 2)));
                            basex = rawX - pivx;
                            basey = pivy - rawY;
                            break;
                        case MotionEvent.ACTION_POINTER_DOWN:
                            break;
                        case MotionEvent.ACTION_POINTER_UP:
                            break;
                        case MotionEvent.ACTION_UP:
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // rotate the layGroup by the angle between the start and the current touch around the pivot
                            float angle_end = (int) (Math.toDegrees(Math.atan2(basey, basex)) - Math.toDegrees(Math.atan2(pivy - rawY, rawX - pivx)));
                            // The start angle minus the current angle, cast to whole degrees and
                            // wrapped into 0 to 360. With the pivot at (200,200), a press at
                            // (300,200) and a move to (200,100), the difference is 0 - 90 = -90,
                            // so 270 is added to the start rotation and the box turns to follow
                            // the finger.
                            if (angle_end < 0) {
                                angle_end += 360;
                            }
                            // Rotation is added to the rotation at the moment of the press, so
                            // repeated gestures build on each other.
                            layGroup.setRotation((startDegree + angle_end) % 360);
                            break;

                    }
                    return true;
                }
                return freeze;
            }

        });

        btnFlip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!freeze) {
                    // An even count mirrors the text field horizontally and an odd count restores
                    // it; flip_logo shares the same counter.
                    if (flip % 2 == 0) {
                        layBg = (RelativeLayout) getParent();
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
                // Toggles freeze and swaps the lock icon. The lock itself keeps working while
                // frozen, so the box can be unlocked.
                if (freeze) {
                    btn_lock.setImageResource(R.drawable.lunlock);
                    setFreeze(false);
                } else {
                    btn_lock.setImageResource(R.drawable.llock);
                    setFreeze(true);
                }
            }
        });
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
     * Hides the handles of every ClipArtText sibling, including this one. With no parent, the null
     * dereference in the loop is caught and nothing happens.
     */
    public void disableall() {
        layBg = (RelativeLayout) getParent();
        try {
            for (int i = 0; i < layBg.getChildCount(); i++) {
                if (layBg.getChildAt(i) instanceof ClipArtText)
                    ((ClipArtText) layBg.getChildAt(i)).disableAll();
            }
        } catch (NullPointerException e) {

        }
    }
    /**
     * Like disableall, but also sets both freeze flags on each sibling, so touches neither move
     * them nor show their handles. Needs the view to have a parent.
     */
    public void disableallAndFreeze() {
        layBg = (RelativeLayout) getParent();
        for (int i = 0; i < layBg.getChildCount(); i++) {
            if (layBg.getChildAt(i) instanceof ClipArtText) {
                ((ClipArtText) layBg.getChildAt(i)).disableAll();
                ((ClipArtText) layBg.getChildAt(i)).setFreeze(true);
                ((ClipArtText) layBg.getChildAt(i)).setFreezeAndDisable(true);
            }
        }
    }

    /**
     * Gives the text field the group's id plus a counter, then advances the counter. A group id of
     * 5 yields 5 on the first call and 6 on the next.
     */
    public void setImageId() {
        image.setId((layGroup.getId() + imageId));
        imageId++;
    }

    public int getImageId() {
        return imageId;
    }

    /**
     * Places the box at a random offset within the parent, 320 px short of each far edge. A parent
     * smaller than 320 px, or one not yet laid out with size 0, gives a negative margin.
     */
    public void setLocation() {
        layBg = (RelativeLayout) getParent();
        RelativeLayout.LayoutParams lparam;
        lparam = (android.widget.RelativeLayout.LayoutParams) layGroup.getLayoutParams();
        lparam.topMargin = (int) (Math.random() * (layBg.getHeight() - (320)));
        lparam.leftMargin = (int) (Math.random() * (layBg.getWidth() - (320)));
        layGroup.setLayoutParams(lparam);
    }

   public void visiball() {
        btn_lock.setVisibility(View.VISIBLE);
        btnscl.setVisibility(View.VISIBLE);
        btnrot.setVisibility(View.VISIBLE);
        imgring.setVisibility(View.VISIBLE);
        btnFlip.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the params object, so earlier margins reset to zero. Call setPositionOfLogo
     * afterwards, since it writes into this new object.
     */
    public void setWidthHeightofLogo(int width, int height) {
        this.logo_width = width;
        this.logo_height = height;
        layoutParams = new LayoutParams(logo_width, logo_height);
        layGroup.setLayoutParams(layoutParams);
    }

    public void setPositionOfLogo(int x, int y) {
        layoutParams.leftMargin = x;
        layoutParams.topMargin = y;
        layoutParams.rightMargin = -9999999;
        layoutParams.bottomMargin = -9999999;
        layGroup.setLayoutParams(layoutParams);
    }

    /**
     * Read from the params object, so after a drag or a scale it reflects the latest margins.
     */
    public int getLeftPositionOfLogo() {
        return layoutParams.leftMargin;
    }

    public int getTopPositionOfLogo() {
        return layoutParams.topMargin;
    }



    /**
     * Converts using the display density and truncates the result: 10 dp at density 1.5 gives 15
     * px.
     */
    public static int dpToPx(float dp, Context context) {
        android.content.res.Resources r = context.getResources();
        float fpixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        return (int) fpixels;
    }



    /**
     * The same toggle as the flip handle, for calls from code; it is ignored while frozen.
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
        }
    }

    public float getOpacity() {
        return image.getAlpha();
    }

    /**
     * Drops the stored original bitmap and notifies the group's long-click listener.
     */
    public void resetImage() {
        originalBitmap = null;
        layGroup.performLongClick();
    }

    public interface DoubleTapListener {
        void onDoubleTap();
    }
}
