/*
 * Runs the label editor screen. Depending on the intent extras it opens a draft, a template JSON,
 * a blank page of a chosen ratio, or a blank page of the first ratio with one logo, picture or
 * shape on it. Pages are RelativeLayouts held in editingContainers; editingLayout and
 * currentEditingContainer point at the one shown, and currentView is the selected element that
 * most panel callbacks act on, returning early when it is of the wrong type. Edits go through
 * change() or the change* methods, which register the value before the edit with undoManager;
 * slider gestures record their start once through sliderStart() and leave the rest to a timer
 * started by sliderRun(). Saving draws the shown page at export size through savingWindows, and
 * drafts serialise every page to Base64 JSON that restorePage() rebuilds later.
 */
package org.solrelia.labelmaker.editor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lableprinting.Dialogs.SheetDialog;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.llollox.androidtoggleswitch.widgets.ToggleSwitch;
import com.talnoza.BezierView;
import com.talnoza.model.JointType;
import com.talnoza.model.Segment;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Ref;

import org.apache.commons.io.FileUtils;
import org.json.JSONObject;
import org.solrelia.labelmaker.Model.EditTextPropertiesModel;
import org.solrelia.labelmaker.R;
import org.solrelia.labelmaker.billing.Billing;
import org.solrelia.labelmaker.common.BaseActivity;
import org.solrelia.labelmaker.common.Constants;
import org.solrelia.labelmaker.common.ItemMoveCallback;
import org.solrelia.labelmaker.common.PrefManager;
import org.solrelia.labelmaker.databinding.ActivityEditingBinding;
import org.solrelia.labelmaker.databinding.DialogExitDraftBinding;
import org.solrelia.labelmaker.databinding.DialogExitLogoBinding;
import org.solrelia.labelmaker.databinding.DialogRewardedNotLoadedBinding;
import org.solrelia.labelmaker.databinding.DialogSavingOptionBinding;
import org.solrelia.labelmaker.databinding.DilogSavingBinding;
import org.solrelia.labelmaker.databinding.ProFeatureRewardBinding;
import org.solrelia.labelmaker.databinding.ViewShapeControlsBinding;
import org.solrelia.labelmaker.databinding.ViewTextControlsBinding;
import org.solrelia.labelmaker.editingModule.MoveViewTouchListener;
import org.solrelia.labelmaker.editingModule.adapter.LayersAdapter;
import org.solrelia.labelmaker.editingModule.model.FontModel;
import org.solrelia.labelmaker.editor.drafts.BaseClass;
import org.solrelia.labelmaker.editor.drafts.EditTextStickerView;
import org.solrelia.labelmaker.editor.drafts.ImageStickerViewDrafts;
import org.solrelia.labelmaker.editor.drafts.ShapeStickerView;
import org.solrelia.labelmaker.editor.models.EditingContainer;
import org.solrelia.labelmaker.editor.view.BackgroundCallbacks;
import org.solrelia.labelmaker.editor.view.BackgroundControlsView;
import org.solrelia.labelmaker.editor.view.BottomControlsCallbacks;
import org.solrelia.labelmaker.editor.view.LogoCallbacks;
import org.solrelia.labelmaker.editor.view.LogoControlsView;
import org.solrelia.labelmaker.editor.view.SaveControlsCallbacks;
import org.solrelia.labelmaker.editor.view.ShapeCallbacks;
import org.solrelia.labelmaker.editor.view.ShapeControlsView;
import org.solrelia.labelmaker.editor.view.TextCallbacks;
import org.solrelia.labelmaker.editor.view.TextControlsView;
import org.solrelia.labelmaker.manager.AdManger;
import org.solrelia.labelmaker.manager.undoredomanager.UndoRedoManager;
import org.solrelia.labelmaker.templates.models.Color_;
import org.solrelia.labelmaker.templates.models.Document;
import org.solrelia.labelmaker.templates.models.Label;
import org.solrelia.labelmaker.templates.models.LayerModel;
import org.solrelia.labelmaker.templates.models.RatioItems;
import org.solrelia.labelmaker.templates.models.Subviews;
import org.solrelia.labelmaker.templates.models.UserDefinedRuntimeAttribute;
import org.solrelia.labelmaker.ui.customviews.ImageStickerView;
import org.solrelia.labelmaker.utils.EditActivityUtils;
import org.solrelia.labelmaker.utils.S3Utils;
import org.solrelia.labelmaker.utils.Util;
import org.solrelia.labelmaker.views.BezierStickerView;
import org.solrelia.labelmaker.views.StickerView;

/**
 * The label editor. One or two pages (front and back of a business card) built by
 * EditActivityUtils.createEditingLayout() hold the elements: texts (EditText), logos
 * (ImageStickerView) and shapes (BezierStickerView). The panels of activity_editing call back into
 * this class, and every change of an element registers its inverse with undoManager.
 */
public class EditingActivity extends BaseActivity implements TextCallbacks, LogoCallbacks, ShapeCallbacks,
        BackgroundCallbacks, BottomControlsCallbacks, SaveControlsCallbacks,
        MoveViewTouchListener.EditTextCallBacks, ImageStickerView.TemplateCallBacks, StickerView.CallBack,
        LayersAdapter.LayersCallbacks {

    /**
     * Implemented by the save panels; called once a rewarded video has been watched to the end.
     */
    public interface RewardedAdCallBacks {
        /**
         * giveReward() makes this call only on the first registered callback that is either not a
         * View or a visible View.
         */
        void giveHighResFree();
    }

    /**
     * Request codes for startActivityForResult. onActivityResult tests several result codes before
     * it looks at these, so only REQ_BACKGROUND and the gallery requests are told apart by their
     * request code.
     */
    private static final int REQ_LOGO = 101;
    private static final int REQ_SHAPE = 102;
    private static final int REQ_OVERLAY = 103;
    private static final int REQ_BACKGROUND = 104;
    private static final int REQ_IMPORT_LOGO = 105;
    private static final int REQ_IMPORT_BACKGROUND = 106;
    private static final int REQ_IMPORT_OVERLAY = 107;
    private static final int REQ_IMPORT_FONT = 108;

    // Targets of the eyedropper and of the colour-code dialog.
    private static final int PICK_TEXT = 1;
    private static final int PICK_TEXT_SHADOW = 2;
    private static final int PICK_LOGO = 3;
    private static final int PICK_SHAPE = 4;
    private static final int PICK_BORDER = 5;
    private static final int PICK_SHAPE_SHADOW = 6;
    private static final int PICK_BACKGROUND = 7;
    private static final int PICK_GRADIENT_START = 8;
    private static final int PICK_GRADIENT_END = 9;

    /**
     * Static, so it outlives the instance and can be set through setRemap() without one.
     * onResume() reads it and clears it, so each flag is acted on once.
     */
    private static boolean remap = false;

    public String TAG = "EditingActivity";
    public ActivityEditingBinding binding;
    public PrefManager prefManager;
    public EditActivityUtils editActivityUtils;
    /** The page being edited: child 0 is the background image, child 1 the Bezier editing layer. */
    public RelativeLayout editingLayout;
    public float editingWindowY;
    /**
     * Base folder for fonts, imported pictures and drafts; folder and file names are appended
     * straight to it.
     */
    public String root = S3Utils.BASE_LOCAL_PATH;
    public Dialog customDialog;
    public Dialog dialogSaving;
    /**
     * Set by onSave() from isImageSave, the same flag that picks PNG over JPEG in writeImage().
     */
    public boolean png = true;
    public String templateAssetsPath = S3Utils.TEMPLATE_LOCAL_PATH + "Assets/";
    public String draftDriveAssetsPath = S3Utils.BASE_LOCAL_PATH + "Draft Drive/Assets";
    /**
     * True once a draft was opened; confirmExit() then shows the draft exit dialog instead of the
     * logo one.
     */
    public boolean fromDraft = false;
    public int draftCount = 0;

    /**
     * The selected element on the shown page, or null. Switching pages, removing the element and
     * restoring a page all clear it.
     */
    private View currentView = null;
    public EditText currentEditText = null;
    /**
     * True when the last selection picked a different element than before. onViewDown() then
     * resets the open panel's controls and clears the flag.
     */
    public boolean resetControls = false;
    public ImageStickerView currentClipArtTempaletView;
    private ImageStickerView currentClipArtView;
    /**
     * Set by the save panel and also by the eyedropper; dispatchTouchEvent() intercepts page
     * touches only while it is true.
     */
    public boolean inSaveMode = false;
    /**
     * True while a control panel replaces the bottom bar (showPanel); showBottomBar() clears it.
     * While it is set, tooltips are suppressed and the bottomXControls methods switch panels.
     */
    private boolean inEditMode = false;

    /**
     * Texts on the pages. addNewText, restoreText, removeElement and the undo of a removal keep it
     * in step, and that undo adds a text back only once.
     */
    public List<EditText> textViewsTemps = new ArrayList<>();
    /**
     * Counter used as the view id of the next text and as the key of its entry in
     * editTextProperties_list; it grows by one for each text added or restored.
     */
    public int textTemps = 0;
    /**
     * One entry per text id, holding its shadow alpha and whether it has a shadow; onTextShadow()
     * replaces the entry whose id matches.
     */
    public ArrayList<EditTextPropertiesModel> editTextProperties_list = new ArrayList<>();
    /**
     * Visibility and lock flags, one per layer row. Elements append to it as they are added, but
     * layersMethod(true) clears it and rebuilds it from the page, top element first.
     */
    public ArrayList<LayerModel> layerModelArray = new ArrayList<>();

    /**
     * Path of the picture of the last logo added. onOverlay(0) falls back to it when the logo
     * holds no original bitmap. The setter stores "" for null.
     */
    private String imageBackUpForOverlay = "";
    private boolean overlayImageApplied = false;
    /**
     * The string "null" stands for no image. applyBackground() updates it only for the page being
     * shown.
     */
    public String bgImagePath = "null";
    /**
     * Gradient colours of the shown page. showPage() and applyBackground() copy them from its
     * container, and they serve as fallbacks when a draft's gradient colours do not parse.
     */
    public int startColorForGradient = Color.parseColor("#004596");
    public int endColorForGradient = Color.parseColor("#FF4A4A");

    /**
     * The view the eyedropper samples; its on-screen bounds decide which touches the eyedropper
     * takes. startEyeDropper() sets it to the shown page.
     */
    public View viewEyeDropper;
    public LayersAdapter mAdapter;
    public RecyclerView recyclerViewLayers;
    private boolean layersFirstRun = false;
    /**
     * Views behind the layer rows, topmost element first. Each layersMethod(true) replaces it with
     * a new list, so the adapter built in onCreate keeps the old one.
     */
    public ArrayList<View> viewsArray = new ArrayList<>();
    /**
     * Child index in editingLayout of the element shown by each layer row, row 0 first. onDelete,
     * onEye and lockView turn a row into a child through it.
     */
    private List<Integer> oldOrderChosenInActivity = new ArrayList<>();
    private ItemTouchHelper layersTouchHelper;

    private UndoRedoManager undoManager;
    /**
     * Value before the slider gesture under way. The on* slider handlers capture it only when
     * sliderStart() reports the first call.
     */
    public int prevValueInt = 0;
    public float prevValueFloat = 0f;
    /**
     * Counts slider calls. sliderStart() answers true only when the count was zero before the
     * call, so a value is captured once per gesture.
     */
    public int prevCounter = 0;
    /**
     * Timer of the slider gesture still settling, together with the element it changes below. A
     * move of another slider kind, or on another element, finishes it first.
     */
    private CountDownTimer sliderTimer;
    private View sliderTarget;
    /**
     * The last rotation start registered by setUndoRoatation(), kept so the same start is not
     * registered twice.
     */
    private UndoRedoManagerEntry lastRotationEntry;

    public View toolTipLayoutText;
    public View toolTipLayoutShape;

    private boolean fontShuffle = false;
    private String fontsFolder = "font";
    /**
     * Save panels register here through setRewardedAdCallBack(); a duplicate is not added.
     */
    private final ArrayList<RewardedAdCallBacks> rewardedAdCallBacks = new ArrayList<>();

    /**
     * One container per page, in the order the pages were added. The toggle's position is an index
     * into this list: 0 is the front and 1 the back.
     */
    private final ArrayList<EditingContainer> editingContainers = new ArrayList<>();
    private EditingContainer currentEditingContainer;
    private String category = "null";
    /**
     * Absolute path of the draft's thumbnail once a draft was opened or saved. saveDrafts() reuses
     * its name and deletes the old files when the folder changes.
     */
    private String draftFile;
    private boolean draftCompleted = false;
    /**
     * Category passed to the logo picker on the next onLogo(); each logo added from a category
     * updates it.
     */
    private String lastLogoCategory = "Business";
    /**
     * Size percent per shape, with 100 assumed when a shape has no entry. Weak keys let removed
     * shapes drop out once nothing else holds them.
     */
    private final Map<View, Integer> shapePercent = new WeakHashMap<>();

    /**
     * 0 while the eyedropper is off; otherwise the PICK_ constant that receives the colour when
     * the finger lifts.
     */
    private int eyeDropperTarget = 0;
    private Bitmap eyeDropperBitmap;
    /**
     * Offsets and radius (dx, dy, radius) kept for a text-shadow colour pick and applied together
     * with the picked colour.
     */
    private float[] pendingShadow = {0f, 0f, 0f};
    private int pendingShadowAlpha = 255;
    /**
     * Decides what confirmTextEntry() does: true adds a new text, false rewrites the selected one.
     */
    private boolean newTextEntry = false;
    private Billing billing;

    // ---------------------------------------------------------------------------------------
    // Life cycle
    // ---------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefManager = PrefManager.Companion.getInstance();
        editActivityUtils = new EditActivityUtils(this);
        // Created before any element can exist, because adding an element registers with it.
        undoManager = new UndoRedoManager(this);
        billing = Billing.Companion.getInstance(this);
        createDriveDraftFolders();
        fillEnglishFonts();
        // The panels in the layout read this activity while they are inflated (SaveControlsView
        // registers its rewarded-ad callback, LogoControlsView reads currentView), so everything
        // they touch is set up above.
        binding = ActivityEditingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolTipLayoutText = binding.toolTipLayout;
        toolTipLayoutShape = binding.toolTipLayoutShape;
        recyclerViewLayers = binding.recyclerViewLayers;
        // Built on the still empty lists; layersMethod(true) replaces it with an adapter built
        // from the page.
        mAdapter = new LayersAdapter(layerModelArray, viewsArray, this, 0, oldOrderChosenInActivity);
        mAdapter.callback(this);
        recyclerViewLayers.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewLayers.setAdapter(mAdapter);
        // Listeners are set before the pages are built. openFromIntent() runs after them, so the
        // panels are wired by the time it selects a new logo or shape.
        wireControls();
        showBottomBar();
        openFromIntent(getIntent());
        // Brings the undo and redo buttons in line with whatever opening registered, such as the
        // creation of a logo or shape passed in the intent.
        setUndoRedoStates();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (remap) {
            // A purchase happened while the editor was open: the save panels and the font list
            // show the pro state again.
            remap = false;
            binding.saveControlsView.refresh(this);
            binding.saveControlsViewNew.refresh(this);
            binding.textControlsView.textFonts();
        }
    }

    /**
     * Called from other screens, with no instance at hand, so that the next onResume() of an
     * editor refreshes the pro state.
     */
    public static void setRemap(boolean value) {
        remap = value;
    }

    /**
     * Restores page index of the drafts held by pagesRef into the container held by containerRef,
     * once that page is laid out (RestoreDraftPageTask carries the call).
     */
    public static void restoreDraftPage(Ref.ObjectRef pagesRef, EditingActivity activity, Ref.ObjectRef containerRef,
                                        int index, boolean back) {
        // The refs are unwrapped here. Null refs, or an index past the end of the array, leave the
        // page empty without an error.
        BaseClass[] pages = (BaseClass[]) pagesRef.element;
        EditingContainer container = (EditingContainer) containerRef.element;
        if (pages != null && container != null && index < pages.length) {
            // Set before restorePage(), so the container knows it is the back page while it is
            // being filled.
            container.setBack(back);
            activity.restorePage(pages[index], container);
        }
    }

    @Override
    public void onBackPressed() {
        // Precedence: the text box closes first, then the layers panel (applying its order), then
        // an open panel, and only then does the exit question appear.
        if (binding.addNewText.getVisibility() == View.VISIBLE) {
            showTextEntry(false);
        } else if (binding.layersLayout.getVisibility() == View.VISIBLE) {
            backFromLayers();
        } else if (inEditMode) {
            editingDoneClick();
        } else {
            confirmExit();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the eyedropper is on, touches on the page pick a colour instead of reaching the
        // elements.
        if (inSaveMode && eyeDropperTarget != 0 && viewEyeDropper != null) {
            // The touch is turned into page coordinates using the page's screen position. Example:
            // with the page at (40, 300) on screen, a touch at (140, 350) gives (100, 50), which
            // lies inside a 992 x 992 page and is taken. Touches outside the page fall through to
            // normal dispatch.
            int[] loc = new int[2];
            viewEyeDropper.getLocationOnScreen(loc);
            float x = ev.getRawX() - loc[0];
            float y = ev.getRawY() - loc[1];
            if (x >= 0 && y >= 0 && x < viewEyeDropper.getWidth() && y < viewEyeDropper.getHeight()) {
                onEyeDropperTouch(x, y, ev.getActionMasked());
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // ---------------------------------------------------------------------------------------
    // Wiring of the screen
    // ---------------------------------------------------------------------------------------

    private void fillEnglishFonts() {
        // The list lives in Constants and outlives the activity, so it is filled once per process;
        // a list that is already filled is left as it is.
        ArrayList<FontModel> fonts = Constants.INSTANCE.getFontListEnglish();
        if (!fonts.isEmpty()) return;
        String[] onDisk = getFontsDir().list();
        // Fonts are copied into place only when the folder lists nothing or cannot be listed.
        if (onDisk == null || onDisk.length == 0) copyFonts();
        ArrayList<FontModel> files = editActivityUtils.GetFilesNew(root + "font", "font");
        if (files != null) {
            // Local fonts are sorted by file name, ignoring case, and the pro thumbnails follow
            // them, so the positions of the local fonts start at 0.
            Collections.sort(files, (a, b) -> a.getFontFileName().compareToIgnoreCase(b.getFontFileName()));
            fonts.addAll(files);
        }
        ArrayList<String> proThumbs = editActivityUtils.listAssetFiles("fontsThumbs");
        if (proThumbs != null) {
            for (String thumb : proThumbs) fonts.add(new FontModel(thumb, "proFonts", true));
        }
    }

    private void wireControls() {
        binding.textControlsView.setCallBack(this);
        binding.logoControlsView.setCallBack(this);
        binding.shapeControlsView.setCallBack(this);
        binding.backgroundControlsView.setCallBack(this);
        binding.bottomControlsView.setCallBack(this);

        // The top bar and the tick-cross bar each have their own undo and redo buttons, and both
        // pairs do the same.
        binding.undoButton.setOnClickListener(v -> undoManager.undo());
        binding.undoButtonTickCross.setOnClickListener(v -> undoManager.undo());
        binding.redoButton.setOnClickListener(v -> undoManager.redo());
        binding.redoButtonTickCross.setOnClickListener(v -> undoManager.redo());
        binding.doneEditingTick.setOnClickListener(v -> editingDoneClick());
        binding.doneEditingTick1.setOnClickListener(v -> editingDoneClick());
        // Back in the top bar closes an open save panel first; otherwise it acts like the system
        // back key.
        binding.backButtonTopBar.setOnClickListener(v -> {
            if (isSavePanelShown()) hideSaveControls();
            else onBackPressed();
        });
        binding.imgHome.setOnClickListener(v -> goHome());
        // Reset takes back every change since the editor opened, each one redoable.
        binding.resetButtonTopBar.setOnClickListener(v -> {
            while (!undoManager.undoStack.isEmpty()) undoManager.undo();
        });
        binding.proTxt.setOnClickListener(v -> goToPro());
        binding.txtFinish.setOnClickListener(v -> showSaveControls());
        binding.imgShare.setOnClickListener(v -> showSaveControls());
        binding.importButtonTopBar.setOnClickListener(v -> importLogoStorage());
        binding.openLayers.setOnClickListener(v -> layersMethod(true));
        binding.openLayersEditing.setOnClickListener(v -> layersMethod(true));
        binding.tick.setOnClickListener(v -> confirmTextEntry());
        binding.doneText.setOnClickListener(v -> confirmTextEntry());
        binding.cross.setOnClickListener(v -> showTextEntry(false));

        binding.editToolTip.setOnClickListener(v -> editTextTooltip());
        binding.deleteToolTip.setOnClickListener(v -> deleteCurrentView());
        binding.duplicateTextToolTip.setOnClickListener(v -> duplicateTooltipText());
        binding.showControls.setOnClickListener(v -> showTextControls());
        binding.deleteToolTipLogo.setOnClickListener(v -> deleteCurrentView());
        binding.duplicateToolTipLogo.setOnClickListener(v -> duplicateToolTipLogo());
        binding.flipLogo.setOnClickListener(v -> onLogoFlip(1));
        binding.showControlsLogo.setOnClickListener(v -> showLogoControls());
        binding.customizeToolTipShape.setOnClickListener(v -> {
            showShapeControls();
            onShapeStartEditing();
        });
        binding.deleteToolTipShape.setOnClickListener(v -> deleteCurrentView());
        binding.flipToolTipShape.setOnClickListener(v -> flip());
        binding.showControlsShape.setOnClickListener(v -> showShapeControls());
        binding.showControlsBg.setOnClickListener(v -> onBackground());

        binding.layersView.doneLayers.setOnClickListener(v -> backFromLayers());
        // The layer bar acts on the row of the element chosen last (by a row or on the page).
        binding.layersView.itemDelete.setOnClickListener(v -> onDelete(viewsArray.indexOf(currentView)));
        // layerHolder() gives null when the row is off-screen, and a selection without a row gives
        // row -1, which onEye and onLock ignore.
        binding.layersView.itemEye.setOnClickListener(v -> onEye(viewsArray.indexOf(currentView), layerHolder(viewsArray.indexOf(currentView))));
        binding.layersView.itemLock.setOnClickListener(v -> onLock(viewsArray.indexOf(currentView), layerHolder(viewsArray.indexOf(currentView))));

        ViewShapeControlsBinding shape = binding.shapeControlsView.getRootLayout();
        shape.duplicate.setOnClickListener(v -> duplicateShape());
        // Each node and joint button acts on the selected shape's BezierView and does nothing when
        // no shape is selected.
        shape.btnPathsAddPoint.setOnClickListener(v -> withBezier(b -> b.addNode()));
        shape.btnPathsRemovePoint.setOnClickListener(v -> withBezier(b -> b.deleteNode()));
        shape.btnPathsSharp.setOnClickListener(v -> withBezier(b -> b.setJointType(JointType.SHARP)));
        shape.btnPathsSymmetric.setOnClickListener(v -> withBezier(b -> b.setJointType(JointType.SYMMETRICAL)));
        shape.btnPathsASymmetric.setOnClickListener(v -> withBezier(b -> b.setJointType(JointType.ASYMMETRICAL)));
        shape.btnPathsMonoSymmetric.setOnClickListener(v -> withBezier(b -> b.setJointType(JointType.SINGLE_HANDLER)));
        shape.btnPathsSemiDash.setOnClickListener(v -> withBezier(b -> b.setJointType(JointType.NONE)));
        // Stepping to the next or previous segment happens only while a segment is selected.
        shape.btnUpperPath.setOnClickListener(v -> withBezier(b -> { if (b.getCompatPath().getSelectedSegment() != null) b.moveToNext(); }));
        shape.btnLowerPath.setOnClickListener(v -> withBezier(b -> { if (b.getCompatPath().getSelectedSegment() != null) b.moveToPrevious(); }));
        shape.pathDone.setOnClickListener(v -> stopBezierEditing());

        binding.togglebutton.setOnChangeListener(new ToggleSwitch.OnChangeListener() {
            @Override
            public void onToggleSwitchChanged(int position) {
                // Toggle position 0 is the front page and 1 the back; showPage() ignores positions
                // that have no page.
                showPage(position);
            }
        });
    }

    /** The bottom bar with its four entries, no panel open. */
    private void showBottomBar() {
        // Clearing inEditMode first ends panel mode. The page toggle shows only with two or more
        // pages, and the pro entry only before a purchase.
        inEditMode = false;
        hidePanels();
        binding.bottomControlsView.setVisibility(View.VISIBLE);
        binding.topBar.setVisibility(View.VISIBLE);
        binding.TickCrossLayout.setVisibility(View.GONE);
        binding.doneEditingTickLayout.setVisibility(View.GONE);
        binding.addNewText.setVisibility(View.GONE);
        binding.addText.setVisibility(View.GONE);
        binding.colorWheelDropper.setVisibility(View.GONE);
        binding.layersLayout.setVisibility(View.GONE);
        binding.pointingView.setVisibility(View.GONE);
        binding.editingModePointingView.setVisibility(View.GONE);
        binding.rateUsLayer.setVisibility(View.GONE);
        binding.loaderGif.setVisibility(View.GONE);
        // The editor loads no banner of its own, so its ad strip stays empty and hidden.
        binding.adsLayoutEditing.setVisibility(View.GONE);
        binding.editingBannerAd.setVisibility(View.GONE);
        binding.crossAdBackground.setVisibility(View.GONE);
        binding.togglebutton.setVisibility(editingContainers.size() > 1 ? View.VISIBLE : View.GONE);
        binding.proTxt.setVisibility(billing.isInAppPurchased() ? View.GONE : View.VISIBLE);
        hideGridLines();
        hideToolTips();
    }

    private void hidePanels() {
        binding.textControlsView.setVisibility(View.GONE);
        binding.logoControlsView.setVisibility(View.GONE);
        binding.shapeControlsView.setVisibility(View.GONE);
        binding.backgroundControlsView.setVisibility(View.GONE);
        binding.saveControlsView.setVisibility(View.GONE);
        binding.saveControlsViewNew.setVisibility(View.GONE);
        binding.saveLayoutNew.setVisibility(View.GONE);
    }

    /**
     * Sets inEditMode, so touching an element while a panel is open moves straight to that
     * element's panel (bottomTextControls and the like).
     */
    private void showPanel(View panel) {
        inEditMode = true;
        hidePanels();
        hideToolTips();
        binding.bottomControlsView.setVisibility(View.GONE);
        binding.topBar.setVisibility(View.GONE);
        binding.TickCrossLayout.setVisibility(View.VISIBLE);
        binding.doneEditingTickLayout.setVisibility(View.VISIBLE);
        panel.setVisibility(View.VISIBLE);
    }

    // ---------------------------------------------------------------------------------------
    // Pages and the ways in
    // ---------------------------------------------------------------------------------------

    /** Width and height of a page of ratio rw:rh that fits the editing window. */
    private int[] fitCanvas(double rw, double rh) {
        // The page fills the screen width minus a 16 dp margin on each side, unless that makes it
        // taller than 55% of the screen height. Example: 1080 x 2340 px at density 2.75 gives
        // margin 44, maxW 992 and maxH 1287. Ratio 1:1 gives 992 x 992; ratio 1:2 gives h 1984,
        // which is over 1287, so h becomes 1287 and w becomes round(643.5) = 644.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int margin = Math.round(16 * dm.density);
        int maxW = dm.widthPixels - 2 * margin;
        int maxH = Math.round(dm.heightPixels * 0.55f);
        // A ratio side of zero or less falls back to a square, instead of dividing by zero or
        // giving a negative size.
        if (rw <= 0 || rh <= 0) {
            rw = 1;
            rh = 1;
        }
        int w = maxW;
        int h = (int) Math.round(w * rh / rw);
        if (h > maxH) {
            h = maxH;
            w = (int) Math.round(h * rw / rh);
        }
        return new int[]{w, h};
    }

    /**
     * The page is centred in editingWindows, and its container gets the next index. Only the first
     * page becomes current; later pages start hidden and bring up the page toggle.
     */
    private EditingContainer addPage(int w, int h, boolean back) {
        RelativeLayout page = editActivityUtils.createEditingLayout();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(w, h);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        binding.editingWindows.addView(page, lp);
        EditingContainer container = new EditingContainer(page, back, -1, editingContainers.size());
        editingContainers.add(container);
        if (editingContainers.size() == 1) {
            editingLayout = page;
            currentEditingContainer = container;
        } else {
            page.setVisibility(View.GONE);
            binding.togglebutton.setVisibility(View.VISIBLE);
        }
        return container;
    }

    /** Switches between the front (0) and back (1) page of a business card. */
    private void showPage(int index) {
        // editingDoneClick() first closes any panel or eyedropper tied to the old page. The
        // selection is dropped because it belongs to the page being hidden.
        if (index < 0 || index >= editingContainers.size()) return;
        editingDoneClick();
        disableAllSelections();
        for (int i = 0; i < editingContainers.size(); i++) {
            editingContainers.get(i).getLayout().setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
        currentEditingContainer = editingContainers.get(index);
        editingLayout = currentEditingContainer.getLayout();
        currentView = null;
        currentEditText = null;
        // The gradient colours follow the new page, so the background panel starts from that
        // page's values.
        startColorForGradient = currentEditingContainer.getStartColorForGradient();
        endColorForGradient = currentEditingContainer.getEndColorForGradient();
    }

    private void openFromIntent(Intent intent) {
        // Extras are checked in this order: a draft path, a template, a blank ratio, then a blank
        // page of the first ratio with a logo from a category, an asset picture or a shape. When
        // none matches, a blank page opens.
        String draft = intent.getStringExtra("forDraft");
        if (draft != null) {
            openDraft(draft);
        } else if ("yes".equals(intent.getStringExtra("fromTemp"))) {
            // Only an Integer cat_index counts; anything else is passed as null, and then only
            // cat_name is searched.
            Object catIndex = intent.getSerializableExtra("cat_index");
            openTemplate(intent.getStringExtra("cat_name"), intent.getIntExtra("temp_id", 0),
                    catIndex instanceof Integer ? (Integer) catIndex : null);
        } else if ("yes".equals(intent.getStringExtra("scratch"))) {
            openScratch(intent.getIntExtra("selection", 0));
        } else if (intent.hasExtra("name")) {
            openScratch(0);
            String name = intent.getStringExtra("name");
            addLogoFromCategory(name, intent.getIntExtra("position", 0));
        } else if (intent.hasExtra("assetPath")) {
            openScratch(0);
            addImageFromAsset(intent.getStringExtra("assetPath"));
        } else if (intent.hasExtra("shape_cat")) {
            openScratch(0);
            addShapeSticker(intent.getStringExtra("shape_cat"), intent.getIntExtra("shape_position", 1));
        } else {
            openScratch(0);
        }
    }

    private void openScratch(int selection) {
        // A selection outside the ratio list falls back to the first ratio.
        ArrayList<RatioItems> ratios = Constants.INSTANCE.getRatioList();
        if (selection < 0 || selection >= ratios.size()) selection = 0;
        RatioItems ratio = ratios.get(selection);
        double rw = ((Number) ratio.getPair().getFirst()).doubleValue();
        double rh = ((Number) ratio.getPair().getSecond()).doubleValue();
        int[] size = fitCanvas(rw, rh);
        addPage(size[0], size[1], false);
        // The business-card ratio is recognised by its drawable and gets a second, back page of
        // the same size. Other ratios name the category after themselves.
        if (ratio.getImage() != null && ratio.getImage() == R.drawable.ic_business_un) {
            category = "Business Card";
            addPage(size[0], size[1], true);
        } else if (ratio.getName() != null) {
            category = ratio.getName();
        }
    }

    // Templates ------------------------------------------------------------------------------

    private File templateJson(String catName, int tempId, Integer catIndex) {
        // Candidate folders are tried in order, and the first one holding <tempId>.json wins; the
        // result is null when none does. Example: cat_name "X", catIndex 2 and tempId 7 look for
        // X/json/7.json first, then in the card-maker, flyer and category folders at index 2, each
        // skipped when 2 is past the end of its list.
        ArrayList<String> folders = new ArrayList<>();
        if (catName != null) folders.add(catName);
        if (catIndex != null) {
            // Extras keep their JSON under the folder of their category index, not their name.
            String[] cardMakers = Constants.INSTANCE.getCategoriesCardMakersS3Folders();
            if (catIndex >= 0 && catIndex < cardMakers.length) folders.add(cardMakers[catIndex]);
            if (catIndex >= 0 && catIndex < Constants.INSTANCE.getCategoriesFlyers().size())
                folders.add(String.valueOf(Constants.INSTANCE.getCategoriesFlyers().get(catIndex).getName()));
            if (catIndex >= 0 && catIndex < Constants.INSTANCE.getCategories().size())
                folders.add(String.valueOf(Constants.INSTANCE.getCategories().get(catIndex).getName()));
        }
        for (String folder : folders) {
            File json = new File(S3Utils.localTemplatePath(folder + "/json", tempId + ".json"));
            if (json.exists()) return json;
        }
        return null;
    }

    /**
     * Returns null when the key is absent or the file cannot be read or parsed; the error is only
     * logged.
     */
    private Document readDocument(File json, String key) {
        try {
            JSONObject all = new JSONObject(FileUtils.readFileToString(json, StandardCharsets.UTF_8));
            if (!all.has(key)) return null;
            return Util.getGson().fromJson(all.getJSONObject(key).toString(), Document.class);
        } catch (Exception e) {
            Log.e(TAG, "template json: " + e);
            return null;
        }
    }

    /**
     * category drives isBusinessCard() and the PNG check in addTemplateImage(), so it is set
     * before anything is laid out.
     */
    private void openTemplate(String catName, int tempId, Integer catIndex) {
        category = catName == null ? "null" : catName;
        File json = templateJson(catName, tempId, catIndex);
        Document front = json == null ? null : readDocument(json, "document");
        // A template without its root view is not shown; a blank page of the first ratio opens
        // instead.
        if (front == null || front.getObjects() == null || front.getObjects().getView() == null) {
            editActivityUtils.showToast(getString(R.string.toast_template_not_available));
            openScratch(0);
            return;
        }
        logGeneralEvent("templateOpened", category + ": " + tempId + (catIndex == null ? "" : " (" + catIndex + ")"));
        org.solrelia.labelmaker.templates.models.View view = front.getObjects().getView();
        // Template units default to 375 x 375 when the rect is missing or a side is missing or not
        // a number.
        float tw = number(view.getRect() == null ? null : view.getRect().getWidth(), 375f);
        float th = number(view.getRect() == null ? null : view.getRect().getHeight(), 375f);
        int[] size = fitCanvas(tw, th);
        layoutTemplate(front, addPage(size[0], size[1], false), tw, th);
        // The back page is read only for business cards, and it uses the front page's size and
        // units.
        Document back = isBusinessCard() ? readDocument(json, "document1") : null;
        if (back != null && back.getObjects() != null && back.getObjects().getView() != null) {
            layoutTemplate(back, addPage(size[0], size[1], true), tw, th);
        }
    }

    /**
     * Lays out one template document in template units (tw x th) and then maps the page to its
     * real size with Util.newMapping once the texts have been fitted to their rects.
     */
    private void layoutTemplate(Document doc, EditingContainer container, float tw, float th) {
        // editingLayout points at this page while it is filled and is put back before returning,
        // so the page being shown stays current. The deferred step below works on page directly,
        // not on editingLayout.
        RelativeLayout previous = editingLayout;
        RelativeLayout page = container.getLayout();
        editingLayout = page;
        org.solrelia.labelmaker.templates.models.View view = doc.getObjects().getView();
        Color_ bg = view.getColor();
        // A view without a colour leaves the page background untouched.
        if (bg != null) {
            int color = templateColor(bg.getRed(), bg.getGreen(), bg.getBlue(), bg.getAlpha(), bg.getWhite());
            applyBackground(container, BgState.color(color));
        }
        Subviews subviews = view.getSubviews();
        // Images are added before labels, so texts sit above pictures in child order and therefore
        // in the layers list.
        if (subviews != null && subviews.getImageView() != null) {
            for (org.solrelia.labelmaker.templates.models.ImageView image : subviews.getImageView()) {
                addTemplateImage(page, image);
            }
        }
        if (subviews != null && subviews.getLabel() != null) {
            for (Label label : subviews.getLabel()) {
                addTemplateText(label);
            }
        }
        // The template is laid out in its own units first, so texts are fitted to their rects
        // without wrapping, and then mapped to the page's size. The negative margins keep the
        // editing window from clamping the page to its own size meanwhile (as ImageStickerView
        // does for itself).
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) page.getLayoutParams();
        // The real page size is set aside here and restored by the deferred step, after the
        // content has been laid out at template size.
        final int pageW = lp.width;
        final int pageH = lp.height;
        lp.width = Math.round(tw);
        lp.height = Math.round(th);
        lp.rightMargin = -9999999;
        lp.bottomMargin = -9999999;
        page.setLayoutParams(lp);
        afterLayout(page, () -> {
            lp.width = pageW;
            lp.height = pageH;
            lp.rightMargin = 0;
            lp.bottomMargin = 0;
            page.setLayoutParams(lp);
            Util.INSTANCE.newMapping(pageW, pageH, Math.round(tw), Math.round(th), page);
            // Elements built during the fill may have selected themselves; once the page is final,
            // nothing is left selected.
            currentView = null;
            currentEditText = null;
            disableAllSelections();
        });
        editingLayout = previous;
    }

    /**
     * Images without a picture name or rect are skipped. The name loses its spaces and has &
     * replaced by "and" before it is used as a file or asset name.
     */
    private void addTemplateImage(RelativeLayout page, org.solrelia.labelmaker.templates.models.ImageView image) {
        if (image.getImage() == null || image.getRect() == null) return;
        float w = number(image.getRect().getWidth(), 100f);
        float h = number(image.getRect().getHeight(), 100f);
        String name = image.getImage().replace(" ", "").replace("&", "and");
        ImageStickerView sticker = new ImageStickerView(this, Math.round(w), Math.round(h));
        page.addView(sticker);
        sticker.setX(number(image.getRect().getX(), 0f));
        sticker.setY(number(image.getRect().getY(), 0f));
        sticker.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A 1000 x 1000 rect, or a category containing "water", means a PNG from the template
        // assets; anything else goes through mapSvg. A PNG that cannot be decoded leaves the
        // sticker with its path but no picture.
        boolean isPng = (Math.round(w) == 1000 && Math.round(h) == 1000)
                || category.toLowerCase(Locale.ROOT).contains("water");
        if (isPng) {
            String path = templateAssetsPath + name + ".png";
            Bitmap bitmap = editActivityUtils.getBitmapFromPath(path);
            sticker.setImagePath(path);
            if (bitmap != null) {
                sticker.image.setImageBitmap(bitmap);
                sticker.setImageBitmap(bitmap);
            }
        } else {
            Util.INSTANCE.mapSvg(this, name, sticker.image, sticker);
        }
        // Handles are hidden, and one layer row is appended for each picture.
        sticker.disableAll();
        layerModelArray.add(new LayerModel(true, false));
    }

    /**
     * Labels without a rect are skipped. Missing values fall back to the default typeface, size
     * 17, black, centred text, no rotation and a 100 x 40 rect.
     */
    private void addTemplateText(Label label) {
        if (label.getRect() == null) return;
        String fontName = label.getFontDescription() == null ? null : label.getFontDescription().getName();
        String fontFile = fontName == null ? "" : fontName + ".ttf";
        Typeface typeface = typefaceFor("font", fontFile);
        float size = label.getFontDescription() == null ? 17f : number(label.getFontDescription().getPointSize(), 17f);
        int color = Color.BLACK;
        if (label.getColor() != null) {
            color = templateColor(label.getColor().getRed(), label.getColor().getGreen(), label.getColor().getBlue(),
                    label.getColor().getAlpha(), label.getColor().getWhite());
        }
        int alignment = View.TEXT_ALIGNMENT_CENTER;
        // "left" and "natural" map to the view start and "right" to the end; anything else stays
        // centred.
        if ("left".equals(label.getTextAlignment()) || "natural".equals(label.getTextAlignment()))
            alignment = View.TEXT_ALIGNMENT_VIEW_START;
        else if ("right".equals(label.getTextAlignment())) alignment = View.TEXT_ALIGNMENT_VIEW_END;
        double rotation = 0.0;
        // Rotation is taken only when the runtime attribute's key path contains "rotat" in any
        // case; a value that does not parse gives 0.
        if (label.getUserDefinedRuntimeAttributes() != null) {
            UserDefinedRuntimeAttribute attribute = label.getUserDefinedRuntimeAttributes().getUserDefinedRuntimeAttribute();
            if (attribute != null && attribute.getKeyPath() != null
                    && attribute.getKeyPath().toLowerCase(Locale.ROOT).contains("rotat")) {
                rotation = number(attribute.getValue(), 0f);
            }
        }
        String text = label.getText() == null ? "" : label.getText();
        Util.INSTANCE.addTextTemplates(this, editActivityUtils, fontFile, typeface, color, text, size,
                number(label.getRect().getX(), 0f), number(label.getRect().getY(), 0f), alignment, Gravity.CENTER,
                Math.round(number(label.getRect().getWidth(), 100f)), Math.round(number(label.getRect().getHeight(), 40f)),
                1f, rotation);
        layerModelArray.add(new LayerModel(true, false));
    }

    /**
     * Trims and parses the value; null or unparsable input returns fallback. Example: " 12.5 "
     * gives 12.5, and "abc" gives fallback.
     */
    private static float number(String value, float fallback) {
        if (value == null) return fallback;
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Template colours are 0..1 components (or a grey level in "white"). */
    private static int templateColor(String r, String g, String b, String a, String white) {
        // Components are scaled by 255 and rounded. Example: r 1, g 0.5, b 0 and no alpha give
        // argb(255, 255, 128, 0). With r absent and white 0.2, the result is grey level 51 on
        // every channel.
        float alpha = number(a, 1f);
        if (r == null && white != null) {
            int level = Math.round(number(white, 0f) * 255);
            return Color.argb(Math.round(alpha * 255), level, level, level);
        }
        return Color.argb(Math.round(alpha * 255), Math.round(number(r, 0f) * 255),
                Math.round(number(g, 0f) * 255), Math.round(number(b, 0f) * 255));
    }

    /**
     * A missing name, a missing file or a file the platform cannot load all give Typeface.DEFAULT
     * instead of an error.
     */
    private Typeface typefaceFor(String folder, String fileName) {
        if (fileName == null || fileName.isEmpty()) return Typeface.DEFAULT;
        File file = new File(root + folder + "/" + fileName);
        if (!file.exists()) return Typeface.DEFAULT;
        try {
            return Typeface.createFromFile(file);
        } catch (RuntimeException e) {
            return Typeface.DEFAULT;
        }
    }

    /** Runs r after the next layout pass of v has been handed to every layout listener. */
    private void afterLayout(View v, Runnable r) {
        v.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so r runs once; posting it defers
                // r until the current layout pass is over.
                v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                v.post(r);
            }
        });
    }

    private boolean isBusinessCard() {
        // Spaces and case are ignored, so "Business Card" and "businesscard" both match.
        return category.toLowerCase(Locale.ROOT).replace(" ", "").contains("businesscard");
    }

    // Logos, images and shapes from the other screens ----------------------------------------

    private void addLogoFromCategory(String folder, int position) {
        if (folder == null) return;
        lastLogoCategory = folder;
        // Files are numbered from 1 while positions start at 0: position 0 loads 1.png from the
        // category's dot-prefixed folder.
        String path = S3Utils.localPath("." + folder, (position + 1) + ".png");
        addImageSticker(editActivityUtils.getBitmapFromPath(path), path);
    }

    private void addImageFromAsset(String assetPath) {
        addImageSticker(EditActivityUtils.getBitmapFromAsset(this, assetPath), assetPath);
    }

    /**
     * Returns null with a toast when the picture could not be decoded. Otherwise the sticker ends
     * up on the shown page, centred, undoable and selected.
     */
    private ImageStickerView addImageSticker(Bitmap bitmap, String path) {
        if (bitmap == null) {
            editActivityUtils.showToast(getString(R.string.something_went_wrong));
            return null;
        }
        // The sticker makes itself the current view while it is built.
        ImageStickerView sticker = new ImageStickerView(this);
        sticker.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        sticker.image.setImageBitmap(bitmap);
        sticker.setImageBitmap(bitmap);
        sticker.setImagePath(path);
        // Added before centring, because centre() and the undo entry read the page the sticker
        // sits in.
        editingLayout.addView(sticker);
        centre(sticker, sticker.logo_width, sticker.logo_height);
        // Kept as the overlay fallback: onOverlay(0) reloads this path when the logo has no
        // original bitmap.
        setImageBackUpForOverlay(path);
        layerModelArray.add(new LayerModel(true, false));
        addViewForUndoRedo(sticker, true);
        select(sticker);
        return sticker;
    }

    private void addShapeSticker(String shapeCategory, int number) {
        if (shapeCategory == null) return;
        addShape("svgs/" + shapeCategory + "/" + number + ".svg", 0, null);
    }

    /**
     * Shapes default to half the page's shorter side; example: a 992 x 700 page gives 350 px
     * squares. When a draft is passed, the caller places and registers the shape, so centring, the
     * layer row, the undo entry and selection are skipped here.
     */
    private BezierStickerView addShape(String assetPath, int sizePx, ShapeStickerView draft) {
        int pageSize = Math.min(pageWidth(editingLayout), pageHeight(editingLayout));
        int size = sizePx > 0 ? sizePx : Math.max(pageSize / 2, 1);
        BezierStickerView sticker = new BezierStickerView(this, size, size);
        sticker.setCallBack(this);
        sticker.setCallback(new BezierView.Callback() {
            @Override
            public void onSegmentSelectionChange(Segment segment) {
                setUndoRedoStates();
            }

            @Override
            public void onEdgeSelectionChange(Segment segment) {
                setUndoRedoStates();
            }
        });
        editingLayout.addView(sticker, new RelativeLayout.LayoutParams(size, size));
        sticker.setAssetPath(assetPath);
        // The size percent starts at 100; restoreShape() overwrites it with the draft's value when
        // that value is positive.
        shapePercent.put(sticker, 100);
        if (draft == null) {
            centre(sticker, size, size);
            layerModelArray.add(new LayerModel(true, false));
            addViewForUndoRedo(sticker, true);
            select(sticker);
        }
        return sticker;
    }

    private void centre(View v, int w, int h) {
        // Centres using the page size, which falls back to layout params before layout; w and h
        // are the element's own size.
        v.setX((pageWidth(editingLayout) - w) / 2f);
        v.setY((pageHeight(editingLayout) - h) / 2f);
    }

    /**
     * Before the first layout the width is 0, so the layout params width is used, with 1 as the
     * last resort so callers never divide by zero.
     */
    private static int pageWidth(RelativeLayout page) {
        if (page.getWidth() > 0) return page.getWidth();
        ViewGroup.LayoutParams lp = page.getLayoutParams();
        return lp != null && lp.width > 0 ? lp.width : 1;
    }

    private static int pageHeight(RelativeLayout page) {
        if (page.getHeight() > 0) return page.getHeight();
        ViewGroup.LayoutParams lp = page.getLayoutParams();
        return lp != null && lp.height > 0 ? lp.height : 1;
    }

    // ---------------------------------------------------------------------------------------
    // Pickers and their results
    // ---------------------------------------------------------------------------------------

    @Override
    public void onLogo() {
        // The picker opens on the category of the last logo added, starting at its first item.
        Intent intent = new Intent(this, SingleCategoryActivity.class);
        intent.putExtra("cat", lastLogoCategory);
        intent.putExtra("position", 0);
        startActivityForResult(intent, REQ_LOGO);
    }

    @Override
    public void onText() {
        // Marks the box as a new text, so confirming adds an element instead of editing the
        // selection.
        newTextEntry = true;
        binding.addText.setText("");
        showTextEntry(true);
    }

    @Override
    public void onShape() {
        // Opens the shape picker on the basic category; the chosen shape arrives through
        // onActivityResult.
        addShape(getString(R.string.shape_cat_basic), 0);
    }

    @Override
    public void onBackground() {
        disableAllSelections();
        showPanel(binding.backgroundControlsView);
    }

    public void addShape(String category, int position) {
        Intent intent = new Intent(this, SingleShapeCategoryActivity.class);
        intent.putExtra("shape_cat", category);
        intent.putExtra("shape_position", position);
        startActivityForResult(intent, REQ_SHAPE);
    }

    public void goToOverlays() {
        // Nothing happens when no logo is selected or it holds no bitmap. The picture is sent to
        // the overlay screen as lossless PNG bytes.
        Bitmap bitmap = clipArtTemplateBitmap();
        if (bitmap == null) return;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        Intent intent = new Intent(this, OverlayActivity.class);
        intent.putExtra("image", out.toByteArray());
        startActivityForResult(intent, REQ_OVERLAY);
    }

    public void addBackground() {
        startActivityForResult(new Intent(this, BackgroundImagesActivity.class), REQ_BACKGROUND);
    }

    public void importLogoStorage() {
        pickFromGallery("image/*", REQ_IMPORT_LOGO);
    }

    @Override
    public void onBgImport() {
        pickFromGallery("image/*", REQ_IMPORT_BACKGROUND);
    }

    @Override
    public void onTextFontImport() {
        pickFromGallery("*/*", REQ_IMPORT_FONT);
    }

    private void pickFromGallery(String type, int requestCode) {
        // When no app handles the type, a toast is shown instead of a crash.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            editActivityUtils.showToast(getString(R.string.something_went_wrong));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes are tested before request codes, so screens that answer with these codes
        // are handled whatever was requested.
        if (resultCode == 115 && data != null) {
            addLogoFromCategory(data.getStringExtra("name"), data.getIntExtra("position", 0));
        } else if (resultCode == 118) {
            importLogoStorage();
        } else if (resultCode == 116 && data != null) {
            addShapeSticker(data.getStringExtra("shape_cat"), data.getIntExtra("shape_position", 1));
        } else if (resultCode == 114 && data != null) {
            onOverlay(data.getIntExtra("overlay_position", 0));
        } else if (requestCode == REQ_BACKGROUND && resultCode == RESULT_OK && data != null) {
            onBackgroundImage(data.getIntExtra("BackgroundImagePosition", 1));
        } else if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            if (requestCode == REQ_IMPORT_FONT) {
                importFont(uri);
                return;
            }
            String path = copyToStorage(uri, ".Imported", System.currentTimeMillis() + ".png");
            Bitmap bitmap = path == null ? null : editActivityUtils.getBitmapFromPath(path);
            // A failed copy or decode shows the same toast for logos, backgrounds and overlays.
            // Imported backgrounds and overlays become one undo step each.
            if (bitmap == null) {
                editActivityUtils.showToast(getString(R.string.something_went_wrong));
            } else if (requestCode == REQ_IMPORT_LOGO) {
                addImageSticker(bitmap, path);
            } else if (requestCode == REQ_IMPORT_BACKGROUND) {
                applyBackgroundWithUndo(BgState.image(path));
            } else if (requestCode == REQ_IMPORT_OVERLAY) {
                applyOverlay(bitmap, path);
            }
        }
    }

    private String copyToStorage(Uri uri, String folder, String name) {
        // Creates the folder when needed and overwrites any file of the same name. Returns the
        // absolute path, or null when the stream cannot be opened or copying fails.
        File dir = new File(root + folder);
        dir.mkdirs();
        File target = new File(dir, name);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
            if (in == null) return null;
            copyFile(in, out);
            return target.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private void importFont(Uri uri) {
        // The last path segment names the font file; when there is none, a time-based .ttf name is
        // used.
        String name = uri.getLastPathSegment() == null ? System.currentTimeMillis() + ".ttf" : new File(uri.getLastPathSegment()).getName();
        String path = copyToStorage(uri, "font", name);
        if (path == null) return;
        // The font is appended to the shared list and the list is refreshed. The new last index is
        // then applied to the selected text; nothing is applied when no text is selected.
        Constants.INSTANCE.getFontListEnglish().add(new FontModel(name, "font", false));
        binding.textControlsView.textFonts();
        onTextFont(Constants.INSTANCE.getFontListEnglish().size() - 1, "English", "font", name);
    }

    // ---------------------------------------------------------------------------------------
    // Selection, modes and panels
    // ---------------------------------------------------------------------------------------

    public View getCurrentView() {
        return currentView;
    }

    public void setCurrentView(View view) {
        currentView = view;
    }

    public boolean isInSaveMode() {
        return inSaveMode;
    }

    public void setInSaveMode(boolean value) {
        inSaveMode = value;
    }

    public boolean isInEditMode() {
        return inEditMode;
    }

    public UndoRedoManager getUndoManager() {
        return undoManager;
    }

    public boolean getLayersFirstRun() {
        return layersFirstRun;
    }

    public String getImageBackUpForOverlay() {
        return imageBackUpForOverlay;
    }

    public void setImageBackUpForOverlay(String path) {
        imageBackUpForOverlay = path == null ? "" : path;
    }

    public void setOverlayImageApplied(boolean applied) {
        overlayImageApplied = applied;
    }

    public void setFontShuffle(boolean value) {
        fontShuffle = value;
    }

    public void setCurrentClipArtTemplateView(ImageStickerView view) {
        currentClipArtTempaletView = view;
    }

    public void setCurrentClipArtView(ImageStickerView view) {
        currentClipArtView = view;
    }

    /** Called by a sticker right after it made itself the current view. */
    public void setClipArtCallBack() {
        if (currentView instanceof ImageStickerView) ((ImageStickerView) currentView).callBacks = this;
    }

    public void setClipArtTemplateCallBack() {
        setClipArtCallBack();
    }

    /** Elements of a page, bottom first: texts, logos and shapes. */
    private static List<View> elementViews(RelativeLayout page) {
        // Other children, such as the background picture, are skipped. The list is in child order,
        // so its last entry draws on top.
        ArrayList<View> views = new ArrayList<>();
        if (page == null) return views;
        for (int i = 0; i < page.getChildCount(); i++) {
            View child = page.getChildAt(i);
            if (child instanceof EditText || child instanceof ImageStickerView || child instanceof StickerView)
                views.add(child);
        }
        return views;
    }

    private boolean hasElements() {
        // Looks at every page, not only the one shown.
        for (EditingContainer c : editingContainers) if (!elementViews(c.getLayout()).isEmpty()) return true;
        return false;
    }

    public int currentViewIndex() {
        // Gives -1 when nothing is selected or the selection is not on the shown page.
        return elementViews(editingLayout).indexOf(currentView);
    }

    /** Makes v the selected element and shows its handles. */
    private void select(View v) {
        // Computed before currentView changes: true when the selection moves to another element,
        // which makes onViewDown() reset the panel's controls.
        resetControls = v != currentView;
        // Handles of every element on the page are hidden first, so only v shows them.
        disableAllSelections();
        currentView = v;
        if (v instanceof EditText) {
            currentEditText = (EditText) v;
            v.setBackgroundResource(R.drawable.border_clipart);
        } else if (v instanceof ImageStickerView) {
            ((ImageStickerView) v).visibleAll();
            // Template pictures and added logos are tracked in separate fields.
            if (((ImageStickerView) v).isTemplate) currentClipArtTempaletView = (ImageStickerView) v;
            else currentClipArtView = (ImageStickerView) v;
        } else if (v instanceof StickerView) {
            ((StickerView) v).showControls(true);
        }
    }

    private void disableAllSelections() {
        disableEditText();
        disableLogo();
        disableBezierSticker();
        hideToolTips();
    }

    public void onViewDown() {
        // Controls reset only when a panel is open and the selection changed; the flag is cleared
        // either way.
        if (resetControls && inEditMode) {
            if (currentView instanceof EditText) binding.textControlsView.resetTextControls();
            else if (currentView instanceof ImageStickerView) binding.logoControlsView.resetLogoControls();
            else if (currentView instanceof StickerView) binding.shapeControlsView.resetShapesControls();
        }
        resetControls = false;
    }

    public void elementOnDown() {
        hideKeyboard();
    }

    public void elementOnUp() {
        setUndoRedoStates();
    }

    /** Every touch on an element starts by clearing the text borders; the touched one sets its own. */
    public void turnOffSelections() {
        for (View v : elementViews(editingLayout)) {
            if (v instanceof EditText) {
                v.setBackground(null);
                ((EditText) v).setCursorVisible(false);
            }
        }
    }

    public void disableLogo() {
        for (View v : elementViews(editingLayout)) if (v instanceof ImageStickerView) ((ImageStickerView) v).disableAll();
    }

    public void disableBezierSticker() {
        for (View v : elementViews(editingLayout)) if (v instanceof StickerView) ((StickerView) v).showControls(false);
    }

    public void turnAllBezierSelectionOff() {
        // Like disableBezierSticker(), but the selected shape keeps its controls.
        for (View v : elementViews(editingLayout))
            if (v instanceof StickerView && v != currentView) ((StickerView) v).showControls(false);
    }

    public void disableEditText() {
        // Also drops focus, so the keyboard hidden below has no field to return to.
        for (View v : elementViews(editingLayout)) {
            if (v instanceof EditText) {
                v.setBackground(null);
                ((EditText) v).setCursorVisible(false);
                v.clearFocus();
            }
        }
        hideKeyboard();
    }

    /** The previous text loses its selection before a new one becomes current. */
    public void performMovements() {
        if (currentView instanceof EditText) {
            currentView.setBackground(null);
            ((EditText) currentView).setCursorVisible(false);
        }
    }

    public void turnAllListenersOff() {
        // Disables every element on the page; turnListenerOn() then enables just one.
        for (View v : elementViews(editingLayout)) v.setEnabled(false);
    }

    public void turnListenerOn(View view) {
        view.setEnabled(true);
    }

    public void bottomTextControls() {
        // Only in panel mode; outside it, touching an element shows its tooltip instead of a
        // panel.
        if (inEditMode) showTextControls();
    }

    public void bottomLogoControls() {
        if (inEditMode) showLogoControls();
    }

    public void shapeBottomControls() {
        if (inEditMode) showShapeControls();
    }

    @Override
    public void showTextControls() {
        // Does nothing unless a text is selected; the shadow controls are brought up as the panel
        // opens.
        if (!(currentView instanceof EditText)) return;
        showPanel(binding.textControlsView);
        binding.textControlsView.fontEffectsShadow();
    }

    @Override
    public void showLogoControls() {
        if (!(currentView instanceof ImageStickerView)) return;
        showPanel(binding.logoControlsView);
    }

    public void showShapeControls() {
        if (!(currentView instanceof StickerView)) return;
        showPanel(binding.shapeControlsView);
    }

    public void editingDoneClick() {
        // Palettes are closed before showBottomBar() hides the panels, so each panel reopens on
        // the view its palette covered. Stopping the eyedropper also resets inSaveMode.
        updateControlsColorPicker();
        stopEyeDropper();
        stopBezierEditing();
        showBottomBar();
    }

    @Override
    public void onDoneClick() {
        editingDoneClick();
    }

    public boolean stickerRulerVisibility() {
        // True only while the logo panel is open on its size controls.
        return inEditMode && binding.logoControlsView.getVisibility() == View.VISIBLE
                && binding.logoControlsView.getRootLayout().size.getVisibility() == View.VISIBLE;
    }

    public void hideLayers(boolean animate) {
        if (binding.layersLayout.getVisibility() == View.VISIBLE) backFromLayers();
    }

    public void setText3dRotationValues(EditText editText) {
        ViewTextControlsBinding text = binding.textControlsView.getRootLayout();
        // The horizontal slider shows rotation about the Y axis, and the vertical slider rotation
        // about the X axis.
        text.seekbarRotationText.setProgress(editText.getRotationY());
        text.seekbarRotationTextVertical.setProgress(editText.getRotationX());
    }

    public void reloadFonts() {
        binding.textControlsView.refreshAdapter();
    }

    /** Closes whichever custom palette is open and shows the controls it covered. */
    public void updateControlsColorPicker() {
        TextControlsView text = binding.textControlsView;
        if (text.isCustomPaletteTextVisible()) {
            text.getRootLayout().customPaletteViewText.setVisibility(View.GONE);
            View prev = text.getPrevView();
            if (prev != null) prev.setVisibility(View.VISIBLE);
            text.setCurrentView(prev);
        }
        // The text panel's bottom row is made visible even when no palette was open.
        text.getRootLayout().bottomControlsText.setVisibility(View.VISIBLE);
        LogoControlsView logo = binding.logoControlsView;
        if (logo.isCustomPaletteLogoVisible()) {
            logo.getRootLayout().customPaletteViewLogo.setVisibility(View.GONE);
            View prev = logo.getPrevView();
            if (prev != null) prev.setVisibility(View.VISIBLE);
            logo.setCurrentView(prev);
        }
        ShapeControlsView shape = binding.shapeControlsView;
        // The shape panel has three palettes. If any one is open, all three close and the panel
        // returns to its previous view.
        if (shape.isCustomPaletteShapeVisible() || shape.isCustomPaletteBorderShapeVisible()
                || shape.isCustomPaletteShadowShapeVisible()) {
            shape.getRootLayout().customPaletteViewShapes.setVisibility(View.GONE);
            shape.getRootLayout().customPaletteViewShapesBorder.setVisibility(View.GONE);
            shape.getRootLayout().customPaletteViewShapesShadow.setVisibility(View.GONE);
            shape.setCurrentView(null);
            shape.updateControls(shape.getPrevView());
        }
        BackgroundControlsView background = binding.backgroundControlsView;
        if (background.isCustomPaletteVisible()) {
            background.getRootLayout().customPaletteView.setVisibility(View.GONE);
            View prev = background.getPrevView();
            if (prev != null) prev.setVisibility(View.VISIBLE);
            background.setCurrentView(prev);
        }
    }

    // Tooltips and guides ---------------------------------------------------------------------

    private boolean tooltipAllowed(Class<?> type) {
        // Tooltips show only for the matching element type, outside panel and save modes, and
        // never on a locked element.
        return type.isInstance(currentView) && !inEditMode && !inSaveMode && !isLocked(currentView);
    }

    public void toolTipText() {
        if (tooltipAllowed(EditText.class)) placeTooltip(binding.toolTipLayout, currentView);
    }

    public void toolTipLogo() {
        if (tooltipAllowed(ImageStickerView.class)) placeTooltip(binding.toolTipLayoutLogo, currentView);
    }

    public void toolTipShape() {
        if (tooltipAllowed(StickerView.class)) placeTooltip(binding.toolTipLayoutShape, currentView);
    }

    /** Shows tooltip above the element, in the coordinates of the screen's root layout. */
    private void placeTooltip(View tooltip, View element) {
        hideToolTips();
        int[] rootLoc = new int[2];
        int[] pageLoc = new int[2];
        binding.getRoot().getLocationInWindow(rootLoc);
        editingLayout.getLocationInWindow(pageLoc);
        // Positions are in root-layout coordinates. Example: root at window (0, 80), page at (40,
        // 300), element at x 100 with width 200, tooltip 120 wide gives x = 40 + 100 + 100 - 60 =
        // 180. An element at y 60 with a tooltip 50 high gives y = 220 + 60 - 50 = 230. Both
        // values are clamped at 0.
        float x = pageLoc[0] - rootLoc[0] + element.getX() + element.getWidth() / 2f - tooltip.getWidth() / 2f;
        float y = pageLoc[1] - rootLoc[1] + element.getY() - tooltip.getHeight();
        editingWindowY = pageLoc[1] - rootLoc[1];
        tooltip.setX(Math.max(0, x));
        tooltip.setY(Math.max(0, y));
        tooltip.setVisibility(View.VISIBLE);
    }

    public void hideToolTips() {
        binding.toolTipLayout.setVisibility(View.GONE);
        binding.toolTipLayoutLogo.setVisibility(View.GONE);
        binding.toolTipLayoutShape.setVisibility(View.GONE);
        binding.toolTipLayoutBackground.setVisibility(View.GONE);
    }

    public RelativeLayout getToolTipLayoutLogo() {
        return binding.toolTipLayoutLogo;
    }

    public void showGridLines() {
        binding.centerHorizontalLine.setVisibility(View.VISIBLE);
        binding.centerVerticalLine.setVisibility(View.VISIBLE);
        binding.horizontalLine.setVisibility(View.VISIBLE);
        binding.verticalLine.setVisibility(View.VISIBLE);
    }

    public void hideGridLines() {
        binding.centerHorizontalLine.setVisibility(View.GONE);
        binding.centerVerticalLine.setVisibility(View.GONE);
        binding.horizontalLine.setVisibility(View.GONE);
        binding.verticalLine.setVisibility(View.GONE);
    }

    // ---------------------------------------------------------------------------------------
    // Undo and redo
    // ---------------------------------------------------------------------------------------

    /** A value applied to an element. */
    private interface Apply<T> {
        /**
         * A setter that takes one value; change() calls it both for the edit and for its undo.
         */
        void set(T value);
    }

    /** Marks the entry registered last for a rotation, so a gesture records its start once. */
    private static final class UndoRedoManagerEntry {
        final View view;
        final int degrees;
        /**
         * The top of the undo stack right after registering. It is compared by identity later to
         * tell whether that entry is still the latest.
         */
        final Object entry;

        UndoRedoManagerEntry(View view, int degrees, Object entry) {
            this.view = view;
            this.degrees = degrees;
            this.entry = entry;
        }
    }

    /**
     * Registers an undo entry that puts current back (and registers the way forward again when it
     * runs), then applies value.
     */
    private <T> void change(T current, T value, Apply<T> apply) {
        // current is captured before apply runs, and the float[] values passed in are new for each
        // call, so later edits do not change what was recorded. Example: change(0f, 90f, r) sets
        // 90 and records an entry that, when run, calls change(90f, 0f, r).
        undoManager.registerEvent(() -> change(value, current, apply));
        apply.set(value);
    }

    /**
     * Buttons with no step to take are disabled and drawn at 40% opacity.
     */
    public void setUndoRedoStates() {
        undoManager.setUndoRedoFlags();
        boolean canUndo = undoManager.canUndo;
        boolean canRedo = undoManager.canRedo;
        for (View v : new View[]{binding.undoButton, binding.undoButtonTickCross}) {
            v.setEnabled(canUndo);
            v.setAlpha(canUndo ? 1f : 0.4f);
        }
        for (View v : new View[]{binding.redoButton, binding.redoButtonTickCross}) {
            v.setEnabled(canRedo);
            v.setAlpha(canRedo ? 1f : 0.4f);
        }
    }

    /** Registers the creation (added) or removal of v, each undone by the other. */
    public void addViewForUndoRedo(View v, boolean added) {
        // The parent is fixed when the entry is registered; a view not yet attached falls back to
        // the page shown at that moment.
        ViewGroup parent = v.getParent() instanceof ViewGroup ? (ViewGroup) v.getParent() : editingLayout;
        if (added) {
            // Undoing a creation removes the view and registers its reinsertion at the index it
            // had.
            undoManager.registerEvent(() -> {
                int index = parent.indexOfChild(v);
                removeElement(v);
                registerRemoval(v, parent, index);
            });
        } else {
            // When run, a removal entry reinserts the view at the end of the parent.
            registerRemoval(v, parent, parent.getChildCount());
        }
    }

    private void registerRemoval(View v, ViewGroup parent, int index) {
        undoManager.registerEvent(() -> {
            // Re-adds only a detached view, at its old index clamped to the child count. Example:
            // index 5 with 3 children left inserts at 3.
            if (v.getParent() == null) parent.addView(v, Math.min(Math.max(index, 0), parent.getChildCount()));
            // A text rejoins textViewsTemps at most once. The reinsertion registers a new creation
            // entry, so it can be undone again.
            if (v instanceof EditText && !textViewsTemps.contains(v)) textViewsTemps.add((EditText) v);
            addViewForUndoRedo(v, true);
        });
    }

    private void removeElement(View v) {
        // Selection and tooltips are cleared, so no handler keeps acting on a view that has left
        // the page.
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
        textViewsTemps.remove(v);
        if (currentView == v) currentView = null;
        if (currentEditText == v) currentEditText = null;
        hideToolTips();
    }

    /** Starts or continues a slider gesture; true when the value before it must be recorded. */
    private boolean sliderStart(Class<?> kind, View target) {
        if (sliderTimer != null && (sliderTimer.getClass() != kind || sliderTarget != target)) {
            // Another slider was still settling: its entry is registered now.
            sliderTimer.cancel();
            sliderTimer.onFinish();
            sliderTimer = null;
        }
        // Answers true only on the call that finds prevCounter at 0; every call adds one.
        return prevCounter++ == 0;
    }

    private void sliderRun(CountDownTimer timer, View target) {
        // Only the latest timer runs: each slider move cancels the previous timer and starts a new
        // one, so a timer finishes only once the slider rests.
        if (sliderTimer != null) sliderTimer.cancel();
        sliderTimer = timer;
        sliderTarget = target;
        timer.start();
    }

    /**
     * Sizes are in pixels. The size before the change is recorded rounded, so undo can land up to
     * half a pixel from where the size was.
     */
    public void changeFontSize(int size, EditText editText) {
        int current = Math.round(editText.getTextSize());
        undoManager.registerEvent(() -> changeFontSize(current, editText));
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * The inverse is registered before the new value is set, and running it registers the way back
     * in turn; the rotation and spacing methods below follow the same pattern.
     */
    public void changeTextOpacity(float opacity, EditText editText) {
        float current = editText.getAlpha();
        undoManager.registerEvent(() -> changeTextOpacity(current, editText));
        editText.setAlpha(opacity);
    }

    public void changeTextRotationHorizontal(float rotation, EditText editText) {
        float current = editText.getRotationY();
        undoManager.registerEvent(() -> changeTextRotationHorizontal(current, editText));
        editText.setRotationY(rotation);
    }

    public void changeTextRotationVertical(float rotation, EditText editText) {
        float current = editText.getRotationX();
        undoManager.registerEvent(() -> changeTextRotationVertical(current, editText));
        editText.setRotationX(rotation);
    }

    public void changeTextSpacing(float spacing, EditText editText) {
        float current = editText.getLetterSpacing();
        undoManager.registerEvent(() -> changeTextSpacing(current, editText));
        editText.setLetterSpacing(spacing);
    }

    /**
     * A null view is ignored, and the recorded rotation is rounded to whole degrees.
     */
    public void changeRotation(int degrees, View view) {
        if (view == null) return;
        int current = Math.round(view.getRotation());
        undoManager.registerEvent(() -> changeRotation(current, view));
        view.setRotation(degrees);
    }

    public void changeLogoOpacity(int opacity, ImageStickerView sticker) {
        // Opacity here is the image alpha, 0..255.
        int current = sticker.image.getImageAlpha();
        undoManager.registerEvent(() -> changeLogoOpacity(current, sticker));
        sticker.setOpacity(opacity);
    }

    /**
     * The size before the change comes from the sticker's previousPercent.
     */
    public void changeLogoSize(int percent, ImageStickerView sticker) {
        int current = sticker.previousPercent;
        undoManager.registerEvent(() -> changeLogoSize(current, sticker));
        sticker.setWidthHeightLogoByPercentage(percent);
    }

    public void changeShapeSize(int percent, BezierStickerView sticker) {
        // The size before the change comes from shapePercent, which is 100 when the shape has no
        // entry.
        int current = shapePercent(sticker);
        undoManager.registerEvent(() -> changeShapeSize(current, sticker));
        setShapePercent(sticker, percent);
    }

    /** percent is 0..100. */
    public void changeShapeOpacity(float percent, BezierStickerView sticker) {
        // Alpha 0..1 is recorded as a percent: alpha 0.5 records 50.
        float current = sticker.getAlpha() * 100f;
        undoManager.registerEvent(() -> changeShapeOpacity(current, sticker));
        sticker.setAlpha(percent / 100f);
    }

    /**
     * All three shadow values are recorded, so undo also brings back colour and radius; alpha is
     * set last.
     */
    public void changeShadowShapeOpacity(int alpha, BezierStickerView sticker, int color, float radius) {
        BezierView b = sticker.getBezierView();
        int currentAlpha = b.getShadowAlpha();
        int currentColor = b.getShadowColor();
        float currentRadius = b.getShadowRadius();
        undoManager.registerEvent(() -> changeShadowShapeOpacity(currentAlpha, sticker, currentColor, currentRadius));
        b.setShadowColor(color);
        b.setShadowRadius(radius);
        b.setShadowAlpha(alpha);
    }

    /**
     * Same as changeShadowShapeOpacity, except that the radius is set last.
     */
    public void changeShadowShapeBlur(float radius, BezierStickerView sticker, int alpha, int color) {
        BezierView b = sticker.getBezierView();
        float currentRadius = b.getShadowRadius();
        int currentAlpha = b.getShadowAlpha();
        int currentColor = b.getShadowColor();
        undoManager.registerEvent(() -> changeShadowShapeBlur(currentRadius, sticker, currentAlpha, currentColor));
        b.setShadowAlpha(alpha);
        b.setShadowColor(color);
        b.setShadowRadius(radius);
    }

    /**
     * Width is set after space, dash and colour; a width of 0 is how the border is turned off.
     */
    public void changeBorderShapeSize(float width, BezierStickerView sticker, float space, float dash, int color) {
        float currentWidth = sticker.getStrokeWidth();
        float currentSpace = sticker.getStrokeSpace();
        float currentDash = sticker.getStrokeDash();
        int currentColor = sticker.getStrokeColor();
        undoManager.registerEvent(() -> changeBorderShapeSize(currentWidth, sticker, currentSpace, currentDash, currentColor));
        sticker.setStrokeSpace(space);
        sticker.setStrokeDash(dash);
        sticker.setStrokeColor(color);
        sticker.setStrokeWidth(width);
    }

    /** Records the rotation of view before a gesture turns it. */
    public void setUndoRoatation(int degrees, View view) {
        // Skipped when the same view and degrees were registered last and that entry is still the
        // top of the undo stack, so repeated calls within one gesture register once.
        if (lastRotationEntry != null && lastRotationEntry.view == view && lastRotationEntry.degrees == degrees
                && !undoManager.undoStack.isEmpty() && undoManager.undoStack.peek() == lastRotationEntry.entry) {
            return;
        }
        // Undo turns the view back to degrees through changeRotation, which registers the way
        // forward.
        undoManager.registerEvent(() -> changeRotation(degrees, view));
        lastRotationEntry = new UndoRedoManagerEntry(view, degrees, undoManager.undoStack.isEmpty() ? null : undoManager.undoStack.peek());
    }

    /** Moves v to (x, y) as one undoable step. */
    private void moveTo(View v, float x, float y) {
        change(new float[]{v.getX(), v.getY()}, new float[]{x, y}, p -> {
            v.setX(p[0]);
            v.setY(p[1]);
        });
    }

    // ---------------------------------------------------------------------------------------
    // Jobs shared by every element: nudge, rotate, flip, delete, duplicate, lock
    // ---------------------------------------------------------------------------------------

    @Override
    public void onNudge(int direction) {
        // A locked or missing selection is not moved. The step is one dp: at density 2.75 a tap
        // moves 2.75 px. Directions are 1 up, 2 left, 3 down and 4 right; any other value records
        // a move to the same place.
        View v = currentView;
        if (v == null || isLocked(v)) return;
        float step = getResources().getDisplayMetrics().density;
        float x = v.getX();
        float y = v.getY();
        if (direction == 1) y -= step;
        else if (direction == 2) x -= step;
        else if (direction == 3) y += step;
        else if (direction == 4) x += step;
        moveTo(v, x, y);
    }

    @Override
    public void onRotation(int rotation) {
        View v = currentView;
        if (v == null) return;
        // The rotation before the gesture is captured only on its first call. The view turns at
        // once, and the timer records the change when the slider rests.
        if (sliderStart(ChangeRotationTimer.class, v)) prevValueInt = Math.round(v.getRotation());
        v.setRotation(rotation);
        sliderRun(new ChangeRotationTimer(rotation, this, v), v);
    }

    /** Mirrors the selected text or shape left to right. */
    public void flip() {
        View v = currentView;
        if (v instanceof EditText) {
            // Texts mirror by negating scaleX, which is its own inverse.
            change(v.getScaleX(), -v.getScaleX(), v::setScaleX);
        } else if (v instanceof BezierStickerView) {
            BezierStickerView shape = (BezierStickerView) v;
            // Shapes turn 180 degrees about Y. (r + 180) % 360 toggles between 0 and 180, and
            // setShapeFlipped follows: 180 + 180 = 360, 360 % 360 = 0, so not flipped.
            change(shape.getRotationY(), (shape.getRotationY() + 180f) % 360f, r -> {
                shape.setRotationY(r);
                shape.setShapeFlipped(r % 360f != 0f);
            });
        } else if (v instanceof ImageStickerView) {
            // Logos flip through onLogoFlip, which registers its own undo step.
            onLogoFlip(1);
        }
    }

    public void flipV() {
        View v = currentView;
        // Same as flip() about the horizontal axis: scaleY for texts, rotationX for shapes and
        // direction 2 for logos.
        if (v instanceof EditText) {
            change(v.getScaleY(), -v.getScaleY(), v::setScaleY);
        } else if (v instanceof BezierStickerView) {
            BezierStickerView shape = (BezierStickerView) v;
            change(shape.getRotationX(), (shape.getRotationX() + 180f) % 360f, r -> {
                shape.setRotationX(r);
                shape.setShapeFlippedVertically(r % 360f != 0f);
            });
        } else if (v instanceof ImageStickerView) {
            onLogoFlip(2);
        }
    }

    public void deleteCurrentView() {
        View v = currentView;
        // With nothing selected, or a detached view, there is nothing to delete. The index is
        // taken before removal, so undo puts the view back at the same depth.
        if (v == null || v.getParent() == null) return;
        ViewGroup parent = (ViewGroup) v.getParent();
        int index = parent.indexOfChild(v);
        removeElement(v);
        registerRemoval(v, parent, index);
        // An open panel belongs to the deleted element and closes; an open layers list is rebuilt
        // without it.
        if (inEditMode) editingDoneClick();
        if (binding.layersLayout.getVisibility() == View.VISIBLE) layersMethod(true);
    }

    public void duplicateTooltipText() {
        if (!(currentView instanceof EditText)) return;
        // The copy becomes the selection.
        EditText copy = Util.INSTANCE.duplicateText((EditText) currentView, this);
        select(copy);
    }

    public void duplicateToolTipLogo() {
        if (!(currentView instanceof ImageStickerView)) return;
        ImageStickerView original = (ImageStickerView) currentView;
        ImageStickerView copy = Util.INSTANCE.getDuplicateImageSticker(this, original);
        // When the copy comes without a picture, it gets a new drawable from the original's
        // constant state, or the original's own drawable when there is no constant state.
        if (copy.image.getDrawable() == null && original.image.getDrawable() != null) {
            copy.image.setImageDrawable(original.image.getDrawable().getConstantState() == null
                    ? original.image.getDrawable() : original.image.getDrawable().getConstantState().newDrawable());
        }
        // Added to the page only when Util left it detached, then registered as a creation.
        if (copy.getParent() == null) editingLayout.addView(copy);
        layerModelArray.add(new LayerModel(true, false));
        addViewForUndoRedo(copy, true);
        select(copy);
    }

    private void duplicateShape() {
        if (!(currentView instanceof BezierStickerView)) return;
        BezierStickerView original = (BezierStickerView) currentView;
        // The copy is rebuilt from a draft snapshot of the original, moved 20 px right and down,
        // so it keeps colours, border, shadow and size.
        ShapeStickerView state = shapeDraft(original, 0);
        state.setX(state.getX() + 20);
        state.setY(state.getY() + 20);
        // restoreShape() adds the copy without an undo entry, so the entry is registered here.
        BezierStickerView copy = restoreShape(state);
        layerModelArray.add(new LayerModel(true, false));
        addViewForUndoRedo(copy, true);
        select(copy);
    }

    private static boolean isLocked(View v) {
        // Texts keep their lock in a tag holding "1" or "0"; a missing tag counts as unlocked.
        if (v instanceof EditText) return "1".equals(v.getTag(R.id.isLock));
        if (v instanceof ImageStickerView) return ((ImageStickerView) v).isLocked;
        if (v instanceof StickerView) return ((StickerView) v).isLocked();
        return false;
    }

    private static void setLocked(View v, boolean locked) {
        if (v instanceof EditText) {
            v.setTag(R.id.isLock, locked ? "1" : "0");
        } else if (v instanceof ImageStickerView) {
            // lockView() is called only when the flag differs from the wanted state.
            if (((ImageStickerView) v).isLocked != locked) ((ImageStickerView) v).lockView();
        } else if (v instanceof StickerView) {
            ((StickerView) v).setLocked(locked);
        }
    }

    // StickerView.CallBack: the shapes' own buttons.

    @Override
    public void onSelection(StickerView v) {
        // Unlike select(), other elements keep their handles; the shape only turns its own on.
        resetControls = v != currentView;
        currentView = v;
        v.showControls(true);
    }

    @Override
    public void onDelPressed(StickerView v) {
        currentView = v;
        deleteCurrentView();
    }

    @Override
    public void onLocked(StickerView v, boolean isLocked) {
        // The layer row of the shape, when it has one, records the new lock state.
        int row = viewsArray.indexOf(v);
        if (row >= 0 && row < layerModelArray.size()) layerModelArray.get(row).setLock(isLocked);
    }

    // ---------------------------------------------------------------------------------------
    // Text
    // ---------------------------------------------------------------------------------------

    private EditText selectedText() {
        return currentView instanceof EditText ? (EditText) currentView : null;
    }

    public void editTextTooltip() {
        editText();
    }

    /** Opens the text box with the selected text to type into it. */
    public void editText() {
        EditText text = selectedText();
        if (text == null) return;
        newTextEntry = false;
        // With newTextEntry false, the tick rewrites this text; the cursor goes to the end.
        binding.addText.setText(text.getText());
        binding.addText.setSelection(binding.addText.length());
        showTextEntry(true);
    }

    private void showTextEntry(boolean show) {
        // The box, its field and both buttons share one visibility. Showing focuses the field and
        // asks for the keyboard; hiding puts the keyboard away.
        int visibility = show ? View.VISIBLE : View.GONE;
        binding.addNewText.setVisibility(visibility);
        binding.addText.setVisibility(visibility);
        binding.tick.setVisibility(visibility);
        binding.cross.setVisibility(visibility);
        hideToolTips();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            binding.addText.requestFocus();
            if (imm != null) imm.showSoftInput(binding.addText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            hideKeyboard();
        }
    }

    private void confirmTextEntry() {
        // Read before the box is hidden. A blank new text is dropped, and an edit registers only
        // when the text actually changed.
        String typed = binding.addText.getText().toString();
        showTextEntry(false);
        if (newTextEntry) {
            if (!typed.trim().isEmpty()) addNewText(typed);
        } else {
            EditText text = selectedText();
            if (text != null && !typed.equals(text.getText().toString())) {
                change(text.getText().toString(), typed, text::setText);
            }
        }
    }

    private EditText addNewText(String value) {
        // New texts are black, 24 sp and unlocked, with the default font tags that a draft will
        // save.
        EditText text = new EditText(this);
        text.setId(textTemps);
        text.setText(value);
        text.setTextColor(Color.BLACK);
        text.setHintTextColor(Color.BLACK);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        text.setBackground(null);
        text.setCursorVisible(false);
        text.setTag(R.id.fontName, "");
        text.setTag(R.id.fontFolder, "font");
        text.setTag(R.id.fontLanguage, "English");
        text.setTag(R.id.fontIndex, 0);
        text.setTag(R.id.isLock, "0");
        // Added with wrap-content size, so its size is known only after layout; centring and
        // selecting wait for it.
        editingLayout.addView(text, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        text.getViewTreeObserver().addOnGlobalLayoutListener(new AddNewTextLayoutListener(text, this));
        afterLayout(text, () -> {
            centre(text, text.getWidth(), text.getHeight());
            select(text);
        });
        // The shadow entry starts at alpha 255 with no shadow.
        editTextProperties_list.add(new EditTextPropertiesModel(text.getId(), 255, false));
        layerModelArray.add(new LayerModel(true, false));
        textViewsTemps.add(text);
        textTemps = textTemps + 1;
        // Registered once the text is on the page, so undo removes it from there.
        addViewForUndoRedo(text, true);
        // Made current at once, ahead of the select() that runs after layout, so calls made right
        // away act on this text.
        currentView = text;
        currentEditText = text;
        return text;
    }

    /** Attaches the text touch handling to a text the editor builds itself (drafts). */
    private void attachTextListener(EditText text) {
        MoveViewTouchListener listener = new MoveViewTouchListener(this, text, this, prefManager);
        listener.setCallBacks(this);
        text.setOnTouchListener(listener);
    }

    /** Typeface plus the tags that name its font. */
    private static final class FontState {
        final Typeface typeface;
        final Object name;
        final Object folder;
        final Object language;
        final Object index;

        FontState(Typeface typeface, Object name, Object folder, Object language, Object index) {
            this.typeface = typeface;
            this.name = name;
            this.folder = folder;
            this.language = language;
            this.index = index;
        }

        /**
         * Snapshot of the typeface and the four font tags, so undo also restores what drafts will
         * save.
         */
        static FontState of(EditText text) {
            return new FontState(text.getTypeface(), text.getTag(R.id.fontName), text.getTag(R.id.fontFolder),
                    text.getTag(R.id.fontLanguage), text.getTag(R.id.fontIndex));
        }

        void apply(EditText text) {
            text.setTypeface(typeface);
            text.setTag(R.id.fontName, name);
            text.setTag(R.id.fontFolder, folder);
            text.setTag(R.id.fontLanguage, language);
            text.setTag(R.id.fontIndex, index);
        }
    }

    @Override
    public void onTextFont(int position, String fontLanguage, String fontFolder, String fontFileName) {
        EditText text = selectedText();
        if (text == null) return;
        // A missing file is ignored, and a file the platform cannot load shows a toast; neither
        // registers an undo step.
        File file = new File(root + fontFolder + "/" + fontFileName);
        if (!file.exists()) return;
        Typeface typeface;
        try {
            typeface = Typeface.createFromFile(file);
        } catch (RuntimeException e) {
            editActivityUtils.showToast(getString(R.string.something_went_wrong));
            return;
        }
        // Bold and italic picked before stay on with the new font.
        int style = text.getTypeface() == null ? Typeface.NORMAL : text.getTypeface().getStyle();
        // Example: a bold-italic text switched to a new font gets Typeface.create(new,
        // BOLD_ITALIC), while a plain text gets the new typeface as it is.
        FontState next = new FontState(style == Typeface.NORMAL ? typeface : Typeface.create(typeface, style),
                fontFileName, fontFolder, fontLanguage, position);
        change(FontState.of(text), next, s -> s.apply(text));
    }

    @Override
    public void changeFontsFolder(String fontFolder) {
        fontsFolder = fontFolder;
    }

    @Override
    public void onTextStyleChange(int number) {
        EditText text = selectedText();
        if (text == null) return;
        Typeface typeface = text.getTypeface() == null ? Typeface.DEFAULT : text.getTypeface();
        String value = text.getText().toString();
        // 0 toggles bold, 1 underline, 2 italic, 3 upper case, 4 lower case; other values do
        // nothing. Toggling is an XOR on the style bits: BOLD_ITALIC (3) XOR BOLD (1) gives ITALIC
        // (2).
        switch (number) {
            case 0:
                change(typeface, Typeface.create(typeface, typeface.getStyle() ^ Typeface.BOLD), text::setTypeface);
                break;
            case 1:
                change(text.getPaintFlags(), text.getPaintFlags() ^ Paint.UNDERLINE_TEXT_FLAG, text::setPaintFlags);
                break;
            case 2:
                change(typeface, Typeface.create(typeface, typeface.getStyle() ^ Typeface.ITALIC), text::setTypeface);
                break;
            case 3:
                change(value, value.toUpperCase(Locale.getDefault()), text::setText);
                break;
            case 4:
                change(value, value.toLowerCase(Locale.getDefault()), text::setText);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTextSize(int progress) {
        EditText text = selectedText();
        // progress is a size in pixels, and zero or less is ignored. The size before the gesture
        // is captured on its first call only.
        if (text == null || progress <= 0) return;
        if (sliderStart(ChangeFontSizeTimer.class, text)) prevValueInt = Math.round(text.getTextSize());
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, progress);
        sliderRun(new ChangeFontSizeTimer(progress, this, text), text);
    }

    @Override
    public void onTextColor(int fontColor) {
        EditText text = selectedText();
        if (text == null) return;
        change(text.getCurrentTextColor(), fontColor, text::setTextColor);
    }

    @Override
    public void onTextOpacity(float progress) {
        EditText text = selectedText();
        if (text == null) return;
        // Alpha runs 0..1; same gesture pattern as onTextSize.
        if (sliderStart(ChangeTextOpacityTimer.class, text)) prevValueFloat = text.getAlpha();
        text.setAlpha(progress);
        sliderRun(new ChangeTextOpacityTimer(progress, this, text), text);
    }

    @Override
    public void onTextRotationHorizontal(float progress) {
        EditText text = selectedText();
        if (text == null) return;
        if (sliderStart(RotationHorizontalTimer.class, text)) prevValueFloat = text.getRotationY();
        text.setRotationY(progress);
        sliderRun(new RotationHorizontalTimer(progress, this, text), text);
    }

    @Override
    public void onTextRotationVertical(float progress) {
        EditText text = selectedText();
        if (text == null) return;
        if (sliderStart(RotationVerticalTimer.class, text)) prevValueFloat = text.getRotationX();
        text.setRotationX(progress);
        sliderRun(new RotationVerticalTimer(progress, this, text), text);
    }

    @Override
    public void onTextSpacing(float spacingProgress) {
        EditText text = selectedText();
        if (text == null) return;
        // Letter spacing is in ems, as TextView takes it.
        if (sliderStart(SpacingTimer.class, text)) prevValueFloat = text.getLetterSpacing();
        text.setLetterSpacing(spacingProgress);
        sliderRun(new SpacingTimer(spacingProgress, this, text), text);
    }

    /** A text shadow: radius, offsets and colour. */
    private static final class TextShadow {
        final float radius;
        final float dx;
        final float dy;
        final int color;

        TextShadow(float radius, float dx, float dy, int color) {
            this.radius = radius;
            this.dx = dx;
            this.dy = dy;
            this.color = color;
        }
    }

    @Override
    public void onTextShadow(float shadowX, float shadowY, float shadowRadius, int shadowColor) {
        EditText text = selectedText();
        if (text == null) return;
        // The whole shadow is one value, so one undo step restores radius, offsets and colour
        // together.
        TextShadow current = new TextShadow(text.getShadowRadius(), text.getShadowDx(), text.getShadowDy(), text.getShadowColor());
        change(current, new TextShadow(shadowRadius, shadowX, shadowY, shadowColor), s -> {
            text.setShadowLayer(s.radius, s.dx, s.dy, s.color);
            // The properties entry for this text id is replaced with the shadow's alpha and
            // whether the radius is above 0, both when applying and when undoing.
            for (int i = 0; i < editTextProperties_list.size(); i++) {
                Integer id = editTextProperties_list.get(i).getEditText_id();
                if (id != null && id == text.getId()) {
                    editTextProperties_list.set(i, new EditTextPropertiesModel(id, Color.alpha(s.color), s.radius > 0f));
                }
            }
        });
    }

    @Override
    public Bitmap getBitmapForTextColors() {
        return pageBitmap();
    }

    @Override
    public void onEyeDropperTextClicked() {
        startEyeDropper(PICK_TEXT);
    }

    @Override
    public void onEyeDropperTextShadowClicked(float shadowX, float shadowY, float shadowRadius, int shadowColor) {
        // Offsets and radius are kept so the picked colour can be applied with them; from the old
        // colour only the alpha is kept.
        pendingShadow = new float[]{shadowX, shadowY, shadowRadius};
        pendingShadowAlpha = Color.alpha(shadowColor);
        startEyeDropper(PICK_TEXT_SHADOW);
    }

    @Override
    public void onAddColorCodeForText() {
        // TextControlsView's flag tells whether the code is for the text colour or for its shadow.
        askColorCode(TextControlsView.getFrom_text_color() ? PICK_TEXT : PICK_TEXT_SHADOW);
    }

    // ---------------------------------------------------------------------------------------
    // Logo
    // ---------------------------------------------------------------------------------------

    private ImageStickerView selectedLogo() {
        return currentView instanceof ImageStickerView ? (ImageStickerView) currentView : null;
    }

    @Override
    public void onLogoColor(int color) {
        ImageStickerView logo = selectedLogo();
        if (logo == null) return;
        // The current colour is read from the tag set when colouring. A logo without one records
        // null, which undo turns into removeColor().
        Object tag = logo.image.getTag(R.id.imageColorCode);
        Integer current = tag == null ? null : Color.parseColor(tag.toString());
        change(current, color, c -> {
            if (c == null) logo.removeColor();
            else logo.setColor(c);
        });
    }

    @Override
    public void colorPickerLogo() {
        LogoControlsView logo = binding.logoControlsView;
        // The palette's previous view is saved, so updateControlsColorPicker() can show it again.
        logo.setPrevView(logo.getCurrentView());
        logo.getRootLayout().customPaletteViewLogo.setVisibility(View.VISIBLE);
        logo.setCurrentView(logo.getRootLayout().customPaletteViewLogo);
    }

    @Override
    public Bitmap getBitmapForLogoColors() {
        return pageBitmap();
    }

    @Override
    public void onLogoFlip(int direction) {
        // A frozen logo, or no logo selected, is ignored. Direction 1 flips horizontally; anything
        // else flips vertically.
        ImageStickerView logo = selectedLogo();
        if (logo == null || logo.freeze) return;
        // A flip is its own inverse.
        Apply<Integer> flipper = d -> {
            if (d == 1) logo.flip_logo();
            else logo.flip_logo_vertical();
        };
        change(direction, direction, flipper);
    }

    @Override
    public void onLogoSize(int progress) {
        ImageStickerView logo = selectedLogo();
        if (logo == null) return;
        // Size is a percent; the size before the gesture comes from previousPercent.
        if (sliderStart(ChangeLogoSizeTimer.class, logo)) prevValueInt = logo.previousPercent;
        logo.setWidthHeightLogoByPercentage(progress);
        sliderRun(new ChangeLogoSizeTimer(progress, this, logo), logo);
    }

    @Override
    public void onLogoOpacity(int progress) {
        ImageStickerView logo = selectedLogo();
        if (logo == null) return;
        // Image alpha, 0..255.
        if (sliderStart(ChangeLogoOpacityTimer.class, logo)) prevValueInt = logo.image.getImageAlpha();
        logo.setOpacity(progress);
        sliderRun(new ChangeLogoOpacityTimer(progress, this, logo), logo);
    }

    @Override
    public void onEyeDropperLogoClicked() {
        startEyeDropper(PICK_LOGO);
    }

    @Override
    public void onAddLogoColor() {
        askColorCode(PICK_LOGO);
    }

    /** The selected logo's picture, the mask for overlays. */
    public Bitmap clipArtTemplateBitmap() {
        ImageStickerView logo = selectedLogo();
        if (logo == null) return null;
        Bitmap bitmap = logo.getImageBitmap();
        // Falls back to the drawable's bitmap when the sticker keeps no bitmap of its own.
        if (bitmap == null && logo.image.getDrawable() instanceof BitmapDrawable)
            bitmap = ((BitmapDrawable) logo.image.getDrawable()).getBitmap();
        return bitmap;
    }

    /** 0 takes the overlay off, 1 imports one from the gallery, p >= 2 applies overlay file p - 1. */
    @Override
    public void onOverlay(int position) {
        ImageStickerView logo = selectedLogo();
        if (logo == null) return;
        // Position 0 restores the picture without overlay as one undo step; the backup path is
        // tried when the logo keeps no bitmap.
        if (position == 0) {
            Bitmap original = logo.getImageBitmap();
            if (original == null && !imageBackUpForOverlay.isEmpty())
                original = editActivityUtils.getBitmapFromPath(imageBackUpForOverlay);
            if (original != null) setLogoPicture(logo, original, "");
            overlayImageApplied = false;
        } else if (position == 1) {
            pickFromGallery("image/*", REQ_IMPORT_OVERLAY);
        } else {
            // Overlay files are numbered from 1: position 2 uses 1.png. A local copy is used when
            // present; otherwise the file is first downloaded to that path. A failed download, or
            // no network, shows the internet toast.
            String name = (position - 1) + ".png";
            String local = S3Utils.localPath(".OVERLAYSNEWHD", name);
            if (new File(local).exists()) {
                applyOverlay(BitmapFactory.decodeFile(local), local);
            } else if (isNetworkAvailable()) {
                Dialog dialog = Util.INSTANCE.downloadingDialog(this, getString(R.string.downloading_hd_image));
                S3Utils.download(this, local, S3Utils.s3path(this, "Overlays/OVERLAYSNEWHD", name), exception -> {
                    if (dialog.isShowing()) dialog.dismiss();
                    if (exception == null) applyOverlay(BitmapFactory.decodeFile(local), local);
                    else editActivityUtils.showToast(getString(R.string.toast_internet_error));
                });
            } else {
                editActivityUtils.showToast(getString(R.string.toast_internet_error));
            }
        }
    }

    private void applyOverlay(Bitmap overlay, String path) {
        ImageStickerView logo = selectedLogo();
        if (logo == null || overlay == null) return;
        // The picture and overlay path are captured before and after, so one undo entry can swap
        // them.
        Drawable before = logo.image.getDrawable();
        String beforePath = logo.overlayPath;
        // The mask is the logo without any overlay applied before.
        if (logo.getImageBitmap() != null) logo.image.setImageBitmap(logo.getImageBitmap());
        Util.INSTANCE.overlayTemplates(this, overlay, path, logo);
        Drawable after = logo.image.getDrawable();
        undoManager.registerEvent(() -> restoreLogoPicture(logo, before, beforePath, after, path));
    }

    /**
     * Registers the opposite swap before applying, so each run of the entry sets up the next one
     * to swap back.
     */
    private void restoreLogoPicture(ImageStickerView logo, Drawable picture, String overlayPath, Drawable undoPicture, String undoPath) {
        undoManager.registerEvent(() -> restoreLogoPicture(logo, undoPicture, undoPath, picture, overlayPath));
        logo.image.setImageDrawable(picture);
        logo.overlayPath = overlayPath;
    }

    /**
     * The same swap as applyOverlay, for a plain picture; an overlayPath of "" means no overlay.
     */
    private void setLogoPicture(ImageStickerView logo, Bitmap bitmap, String overlayPath) {
        Drawable before = logo.image.getDrawable();
        String beforePath = logo.overlayPath;
        logo.image.setImageBitmap(bitmap);
        logo.overlayPath = overlayPath;
        Drawable after = logo.image.getDrawable();
        undoManager.registerEvent(() -> restoreLogoPicture(logo, before, beforePath, after, overlayPath));
    }

    // ---------------------------------------------------------------------------------------
    // Shape
    // ---------------------------------------------------------------------------------------

    private BezierStickerView selectedShape() {
        return currentView instanceof BezierStickerView ? (BezierStickerView) currentView : null;
    }

    private interface BezierJob {
        void run(BezierView view);
    }

    private void withBezier(BezierJob job) {
        BezierStickerView shape = selectedShape();
        if (shape != null) job.run(shape.getBezierView());
    }

    private int shapePercent(BezierStickerView shape) {
        // A shape without an entry counts as 100 percent.
        Integer percent = shapePercent.get(shape);
        return percent == null ? 100 : percent;
    }

    private void setShapePercent(BezierStickerView shape, int percent) {
        // The size is always applied, but only values of 26 or more are stored. Example: 20
        // resizes the shape while shapePercent keeps the previous value, which is what undo and
        // drafts then see.
        shape.setWidthHeightByPercentage(percent);
        if (percent >= 26) shapePercent.put(shape, percent);
    }

    @Override
    public void onShapeStartEditing() {
        BezierStickerView shape = selectedShape();
        if (shape == null) return;
        // The editing layer is shown over the page, and the shape is brought to the front, which
        // moves it to the top of the page's child order and so of the layer list.
        View layer = editingLayout.findViewById(R.id.bezierEditingLayer);
        if (layer != null) layer.setVisibility(View.VISIBLE);
        shape.bringToFront();
        shape.getBezierView().setEditable(true);
        ViewShapeControlsBinding controls = binding.shapeControlsView.getRootLayout();
        // The panel swaps its path row for the path-editing row.
        controls.pathEditing.setVisibility(View.VISIBLE);
        controls.path.setVisibility(View.GONE);
    }

    private void stopBezierEditing() {
        // Editing stops on every page, not just the one shown.
        for (EditingContainer c : editingContainers) {
            View layer = c.getLayout().findViewById(R.id.bezierEditingLayer);
            if (layer != null) layer.setVisibility(View.GONE);
            for (View v : elementViews(c.getLayout())) {
                if (v instanceof BezierStickerView) ((BezierStickerView) v).getBezierView().setEditable(false);
            }
        }
        binding.shapeControlsView.getRootLayout().pathEditing.setVisibility(View.GONE);
    }

    @Override
    public void onShapeSize(int progress) {
        BezierStickerView shape = selectedShape();
        if (shape == null) return;
        if (sliderStart(ChangeShapeSizeTimer.class, shape)) prevValueInt = shapePercent(shape);
        setShapePercent(shape, progress);
        sliderRun(new ChangeShapeSizeTimer(progress, this, shape), shape);
    }

    @Override
    public void onShapeColor(int color) {
        BezierStickerView shape = selectedShape();
        if (shape == null) return;
        BezierView b = shape.getBezierView();
        // One undo step per fill colour.
        change(b.getFillColor(), color, b::setFillColor);
    }

    @Override
    public Bitmap getBitmapForShapesColors() {
        return pageBitmap();
    }

    /** progress is 10..100 percent. */
    @Override
    public void onShapeOpacity(float progress) {
        BezierStickerView shape = selectedShape();
        if (shape == null) return;
        // prevValueFloat holds alpha 0..1, and the timer also gets a fraction: progress 40 sets
        // alpha 0.4.
        if (sliderStart(ChangeShapeOpacityTimer.class, shape)) prevValueFloat = shape.getAlpha();
        shape.setAlpha(progress / 100f);
        sliderRun(new ChangeShapeOpacityTimer(progress / 100f, this, shape), shape);
    }

    @Override
    public void onBorderShapeStyle() {
        // Only wires the three style buttons; the border changes when one of them is tapped. Dash
        // and space in dp: solid is 4 and 0, dashes 12 and 6, points 2 and 4.
        ViewShapeControlsBinding controls = binding.shapeControlsView.getRootLayout();
        float density = getResources().getDisplayMetrics().density;
        controls.btnBorderClose.setOnClickListener(v -> borderStyle(4f * density, 0f));
        controls.btnBorderDashes.setOnClickListener(v -> borderStyle(12f * density, 6f * density));
        controls.btnBorderPoints.setOnClickListener(v -> borderStyle(2f * density, 4f * density));
    }

    private void borderStyle(float dash, float space) {
        BezierStickerView shape = selectedShape();
        if (shape == null) return;
        // A shape without a border gets a 2 dp width, so the chosen style shows.
        float width = shape.getStrokeWidth() == 0f ? getResources().getDisplayMetrics().density * 2 : shape.getStrokeWidth();
        changeBorderShapeSize(width, shape, space, dash, shape.getStrokeColor());
    }

    /** Runs for every border tab: a palette left open there is closed. */
    public void styleBorderClick() {
        ShapeControlsView shape = binding.shapeControlsView;
        if (shape.isCustomPaletteBorderShapeVisible()) updateControlsColorPicker();
    }

    @Override
    public void onBorderShapeOff() {
        BezierStickerView shape = selectedShape();
        if (shape == null) return;
        // Width becomes 0 while the other border values are kept, so turning the border on again
        // restores dash, space and colour.
        changeBorderShapeSize(0f, shape, shape.getStrokeSpace(), shape.getStrokeDash(), shape.getStrokeColor());
    }

    /** progress is 10..100; a tenth of it in dp. */
    @Override
    public void onBorderShapeSize(float progress) {
        BezierStickerView shape = selectedShape();
        if (shape == null) return;
        // Example: progress 40 at density 2.75 gives 4 x 2.75 = 11 px.
        float width = progress / 10f * getResources().getDisplayMetrics().density;
        if (sliderStart(ChangeBorderShapeSizeTimer.class, shape)) prevValueFloat = shape.getStrokeWidth();
        shape.setStrokeWidth(width);
        // The timer carries space, dash and colour unchanged, so only the width changes.
        sliderRun(new ChangeBorderShapeSizeTimer(width, this, shape, shape.getStrokeSpace(), shape.getStrokeDash(),
                shape.getStrokeColor()), shape);
    }

    @Override
    public void onBorderShapeColor(int selectedColor) {
        BezierStickerView shape = selectedShape();
        if (shape == null) return;
        // As with a style, a missing border gets 2 dp so the colour shows.
        float width = shape.getStrokeWidth() == 0f ? getResources().getDisplayMetrics().density * 2 : shape.getStrokeWidth();
        changeBorderShapeSize(width, shape, shape.getStrokeSpace(), shape.getStrokeDash(), selectedColor);
    }

    @Override
    public void onShadowShapeOff() {
        BezierStickerView shape = selectedShape();
        if (shape == null) return;
        BezierView b = shape.getBezierView();
        // Alpha 0 hides the shadow, while colour and radius stay for turning it back on.
        changeShadowShapeOpacity(0, shape, b.getShadowColor(), b.getShadowRadius());
    }

    /** 0 left, 1 right, 2 up, 3 down: the shadow moves one step that way. */
    @Override
    public void onShadowShapeAngle(int angle) {
        BezierStickerView shape = selectedShape();
        if (shape == null) return;
        BezierView b = shape.getBezierView();
        float x = b.getShadowX();
        float y = b.getShadowY();
        if (angle == 0) x -= 1f;
        else if (angle == 1) x += 1f;
        else if (angle == 2) y -= 1f;
        else if (angle == 3) y += 1f;
        // A hidden shadow becomes opaque so the move shows. The offset moves one pixel per tap,
        // and x, y and alpha form one undo step.
        int alpha = b.getShadowAlpha() == 0 ? 255 : b.getShadowAlpha();
        change(new float[]{b.getShadowX(), b.getShadowY(), b.getShadowAlpha()}, new float[]{x, y, alpha}, s -> {
            b.setShadowX(s[0]);
            b.setShadowY(s[1]);
            b.setShadowAlpha(Math.round(s[2]));
        });
    }

    @Override
    public void onShadowShapeBlur(float progress) {
        BezierStickerView shape = selectedShape();
        if (shape == null) return;
        BezierView b = shape.getBezierView();
        if (sliderStart(ChangeShadowShapeBlurTimer.class, shape)) prevValueFloat = b.getShadowRadius();
        // A hidden shadow is made opaque first, so the blur shows.
        if (b.getShadowAlpha() == 0) b.setShadowAlpha(255);
        b.setShadowRadius(progress);
        sliderRun(new ChangeShadowShapeBlurTimer(progress, this, shape, b.getShadowAlpha(), b.getShadowColor()), shape);
    }

    @Override
    public void onShadowShapeColor(int color) {
        BezierStickerView shape = selectedShape();
        if (shape == null) return;
        BezierView b = shape.getBezierView();
        int alpha = b.getShadowAlpha() == 0 ? 255 : b.getShadowAlpha();
        // Colour changes go through changeShadowShapeBlur with the radius unchanged, and a hidden
        // shadow is made opaque.
        changeShadowShapeBlur(b.getShadowRadius(), shape, alpha, color);
    }

    @Override
    public void onShadowShapeOpacity(int progress) {
        BezierStickerView shape = selectedShape();
        if (shape == null) return;
        BezierView b = shape.getBezierView();
        // Alpha runs 0..255; the timer carries colour and radius unchanged.
        if (sliderStart(ChangeShadowShapeOpacityTimer.class, shape)) prevValueInt = b.getShadowAlpha();
        b.setShadowAlpha(progress);
        sliderRun(new ChangeShadowShapeOpacityTimer(progress, this, shape, b.getShadowColor(), b.getShadowRadius()), shape);
    }

    @Override
    public void onEyeDropperShapeClicked() {
        startEyeDropper(PICK_SHAPE);
    }

    @Override
    public void onEyeDropperShapeBorderClicked() {
        startEyeDropper(PICK_BORDER);
    }

    @Override
    public void onEyeDropperShapeShadowClicked() {
        startEyeDropper(PICK_SHAPE_SHADOW);
    }

    @Override
    public void onAddColorCodeShape() {
        askColorCode(PICK_SHAPE);
    }

    @Override
    public void onAddColorCodeShapeBorder() {
        askColorCode(PICK_BORDER);
    }

    @Override
    public void onAddColorCodeShadowShape() {
        askColorCode(PICK_SHAPE_SHADOW);
    }

    // ---------------------------------------------------------------------------------------
    // Background
    // ---------------------------------------------------------------------------------------

    /** Background of a page: bgType -1 none, 0 colour, 2 image, 3 gradient. */
    private static final class BgState {
        final int type;
        final int color;
        final String path;
        final int start;
        final int end;
        final int angle;

        BgState(int type, int color, String path, int start, int end, int angle) {
            this.type = type;
            this.color = color;
            this.path = path;
            this.start = start;
            this.end = end;
            this.angle = angle;
        }

        static BgState none() {
            return new BgState(-1, Color.WHITE, "null", 0, 0, 0);
        }

        static BgState color(int color) {
            return new BgState(0, color, "null", 0, 0, 0);
        }

        static BgState image(String path) {
            return new BgState(2, Color.WHITE, path, 0, 0, 0);
        }

        static BgState gradient(int start, int end, int angle) {
            return new BgState(3, Color.WHITE, "null", start, end, angle);
        }

        /**
         * Reads the container's stored fields whatever type is active, with the gradient angle
         * rounded to a whole step.
         */
        static BgState of(EditingContainer c) {
            return new BgState(c.getBgType(), c.getBgColor(), c.getBgImagePath(), c.getStartColorForGradient(),
                    c.getEndColorForGradient(), Math.round(c.getAngleForGradient()));
        }
    }

    private void applyBackground(EditingContainer container, BgState state) {
        // The background is shown by the picture view inside the page. bgType is set first, then
        // the container's fields for that type are updated; fields of the other types are left as
        // they were.
        ImageView bg = container.getLayout().findViewById(R.id.bgimg);
        container.setBgType(state.type);
        switch (state.type) {
            case 0:
                bg.setImageDrawable(null);
                bg.setBackgroundColor(state.color);
                container.setBgColor(state.color);
                break;
            case 2:
                bg.setBackground(null);
                bg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // When decoding gives no bitmap, the view is left empty.
                bg.setImageBitmap(editActivityUtils.getBitmapFromPath(state.path));
                container.setBgImagePath(state.path);
                // Only the shown page updates the activity's copies of the path and the gradient
                // colours.
                if (container == currentEditingContainer) bgImagePath = state.path;
                break;
            case 3:
                GradientDrawable gradient = Util.INSTANCE.createGd(state.angle, new int[]{state.start, state.end});
                bg.setImageDrawable(null);
                bg.setBackground(gradient);
                container.setBgGradient(gradient);
                container.setStartColorForGradient(state.start);
                container.setEndColorForGradient(state.end);
                container.setAngleForGradient(state.angle);
                if (container == currentEditingContainer) {
                    startColorForGradient = state.start;
                    endColorForGradient = state.end;
                }
                break;
            // -1 and any unknown type clear both the picture and the background.
            default:
                bg.setImageDrawable(null);
                bg.setBackground(null);
                break;
        }
    }

    private void applyBackgroundWithUndo(BgState state) {
        // The container is fixed here, so undo hits the same page even after switching pages.
        EditingContainer container = currentEditingContainer;
        change(BgState.of(container), state, s -> applyBackground(container, s));
    }

    @Override
    public void onBgNone() {
        applyBackgroundWithUndo(BgState.none());
    }

    @Override
    public void onBackgroundColor(int previousColor, int adapterPosition, int updateAdapter) {
        // The first argument is the colour picked.
        applyBackgroundWithUndo(BgState.color(previousColor));
    }

    /** previousAngle is the 45-degree step 0..8 that Util.createGd takes. */
    @Override
    public void onBackgroundGradient(int previousStartColor, int previousEndColor, int previousAngle) {
        applyBackgroundWithUndo(BgState.gradient(previousStartColor, previousEndColor, previousAngle));
    }

    @Override
    public void onBackgroundImage(int previousToUpdate) {
        // Only backgrounds already on disk are applied; a missing file shows the internet toast
        // and nothing changes.
        String path = S3Utils.BASE_LOCAL_PATH + ".BACKGROUNDSNEW/" + previousToUpdate + ".png";
        if (!new File(path).exists()) {
            editActivityUtils.showToast(getString(R.string.toast_internet_error));
            return;
        }
        applyBackgroundWithUndo(BgState.image(path));
    }

    @Override
    public Bitmap getBitmapForBackgroundColors() {
        return pageBitmap();
    }

    @Override
    public void onEyeDropperBackgroundClicked() {
        startEyeDropper(PICK_BACKGROUND);
    }

    @Override
    public void onAddColorCodeForBackground() {
        askColorCode(PICK_BACKGROUND);
    }

    @Override
    public void onAddColorCodeForStartColor() {
        askColorCode(PICK_GRADIENT_START);
    }

    @Override
    public void onAddColorCodeForEndColor() {
        askColorCode(PICK_GRADIENT_END);
    }

    /** Before a transparent save: the page shows no background. */
    public void clearBackGround() {
        binding.savingWindows.setBackgroundColor(Color.TRANSPARENT);
        if (editingLayout != null) editingLayout.setBackgroundColor(Color.TRANSPARENT);
    }

    // ---------------------------------------------------------------------------------------
    // Eyedropper and colour codes
    // ---------------------------------------------------------------------------------------

    private Bitmap pageBitmap() {
        // Draws the shown page into a new bitmap of at least 1 x 1; a page not yet laid out gives
        // a blank 1 x 1 bitmap.
        RelativeLayout page = editingLayout;
        int w = page == null ? 1 : Math.max(1, page.getWidth());
        int h = page == null ? 1 : Math.max(1, page.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        if (page != null && page.getWidth() > 0) page.draw(new Canvas(bitmap));
        return bitmap;
    }

    private void startEyeDropper(int target) {
        // inSaveMode makes dispatchTouchEvent() hand page touches to onEyeDropperTouch(). The page
        // is drawn once here, so picks read this snapshot, not the live page.
        eyeDropperTarget = target;
        inSaveMode = true;
        viewEyeDropper = editingLayout;
        viewEyeDropper.setDrawingCacheEnabled(true);
        eyeDropperBitmap = pageBitmap();
        binding.colorWheelDropper.setVisibility(View.VISIBLE);
        hideToolTips();
    }

    private void stopEyeDropper() {
        // Nothing to do when the eyedropper is already off.
        if (eyeDropperTarget == 0) return;
        eyeDropperTarget = 0;
        inSaveMode = false;
        if (viewEyeDropper != null) viewEyeDropper.setDrawingCacheEnabled(false);
        binding.colorWheelDropper.setVisibility(View.GONE);
        eyeDropperBitmap = null;
    }

    private void onEyeDropperTouch(float x, float y, int action) {
        if (eyeDropperBitmap == null) return;
        // The touch is rounded and clamped to the snapshot, and the colour is forced opaque.
        // Example: x 100.4 gives pixel 100, and a fully transparent pixel comes out as opaque
        // black.
        int px = Math.min(Math.max(0, Math.round(x)), eyeDropperBitmap.getWidth() - 1);
        int py = Math.min(Math.max(0, Math.round(y)), eyeDropperBitmap.getHeight() - 1);
        int color = eyeDropperBitmap.getPixel(px, py) | 0xFF000000;
        int[] pageLoc = new int[2];
        int[] rootLoc = new int[2];
        viewEyeDropper.getLocationInWindow(pageLoc);
        binding.getRoot().getLocationInWindow(rootLoc);
        // The wheel is placed centred above the finger, in root-layout coordinates, and tinted
        // with the colour under it.
        binding.colorWheelDropper.setX(pageLoc[0] - rootLoc[0] + x - binding.colorWheelDropper.getWidth() / 2f);
        binding.colorWheelDropper.setY(pageLoc[1] - rootLoc[1] + y - binding.colorWheelDropper.getHeight());
        binding.colorWheelDropper.setColorFilter(color);
        if (action == MotionEvent.ACTION_UP) {
            // The target is read before stopEyeDropper() resets it to 0, and the colour is applied
            // only when the finger lifts.
            int target = eyeDropperTarget;
            stopEyeDropper();
            applyPickedColor(target, color);
        }
    }

    private void applyPickedColor(int target, int color) {
        BackgroundControlsView background = binding.backgroundControlsView;
        switch (target) {
            case PICK_TEXT:
                onTextColor(color);
                break;
            case PICK_TEXT_SHADOW:
                // The shadow keeps the offsets and alpha saved when the pick began, with a radius
                // of at least 1 so it shows.
                onTextShadow(pendingShadow[0], pendingShadow[1], Math.max(pendingShadow[2], 1f),
                        Color.argb(pendingShadowAlpha, Color.red(color), Color.green(color), Color.blue(color)));
                break;
            case PICK_LOGO:
                onLogoColor(color);
                break;
            case PICK_SHAPE:
                onShapeColor(color);
                break;
            case PICK_BORDER:
                onBorderShapeColor(color);
                break;
            case PICK_SHAPE_SHADOW:
                onShadowShapeColor(color);
                break;
            case PICK_BACKGROUND:
                // Background picks go through the same entry point as the palette.
                onBackgroundColor(color, 15, 16);
                break;
            case PICK_GRADIENT_START:
                // Gradient picks update the panel's swatch and stored code, then apply the
                // gradient with the other colour and the panel's angle.
                background.setStartColorCode(color);
                background.getRootLayout().startColor.setBackgroundColor(color);
                onBackgroundGradient(color, background.getEndColorCode(), background.getAngleDegree());
                break;
            case PICK_GRADIENT_END:
                background.setEndColorCode(color);
                background.getRootLayout().endColor.setBackgroundColor(color);
                onBackgroundGradient(background.getStartColorCode(), color, background.getAngleDegree());
                break;
            default:
                break;
        }
    }

    /** Asks for a colour as "#RRGGBB" and applies it to target. */
    private void askColorCode(int target) {
        EditText input = new EditText(this);
        input.setHint("#RRGGBB");
        new AlertDialog.Builder(this)
                .setTitle(R.string.editor_color_code)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // A missing "#" is added, so "ff0000" becomes "#ff0000". Codes that
                    // Color.parseColor() rejects show a toast.
                    String code = input.getText().toString().trim();
                    if (!code.startsWith("#")) code = "#" + code;
                    try {
                        // Shadow codes take offsets and radius from the selected text (0, 0 and 1
                        // when there is none) and alpha from the panel's slider.
                        if (target == PICK_TEXT_SHADOW) {
                            EditText text = selectedText();
                            pendingShadow = text == null ? new float[]{0f, 0f, 1f}
                                    : new float[]{text.getShadowDx(), text.getShadowDy(), text.getShadowRadius()};
                            pendingShadowAlpha = binding.textControlsView.getShadow_Opacity();
                        }
                        applyPickedColor(target, Color.parseColor(code));
                    } catch (IllegalArgumentException e) {
                        editActivityUtils.showToast(getString(R.string.something_went_wrong));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    // ---------------------------------------------------------------------------------------
    // Layers
    // ---------------------------------------------------------------------------------------

    public void setNewOrderChosenAdapter(List<Integer> newOrder) {
        // The adapter hands its new row order back here, replacing the list.
        oldOrderChosenInActivity = newOrder;
    }

    public List<Integer> getOldOrderChosenInActivity() {
        return oldOrderChosenInActivity;
    }

    /** Opens (and rebuilds from the page) or closes the layers panel. Rows list the top element first. */
    public void layersMethod(boolean open) {
        if (!open) {
            binding.layersLayout.setVisibility(View.GONE);
            layersFirstRun = false;
            return;
        }
        // Elements are walked from the last child, so row 0 is the topmost. Example: children
        // [background, editing layer, textA, logoB] give rows [logoB, textA] and order [3, 2].
        List<View> elements = elementViews(editingLayout);
        viewsArray = new ArrayList<>();
        ArrayList<Integer> order = new ArrayList<>();
        layerModelArray.clear();
        for (int i = elements.size() - 1; i >= 0; i--) {
            View v = elements.get(i);
            viewsArray.add(v);
            order.add(editingLayout.indexOfChild(v));
            layerModelArray.add(new LayerModel(v.getVisibility() == View.VISIBLE, isLocked(v)));
        }
        // A new adapter on each opening shows the page as it is now.
        mAdapter = new LayersAdapter(layerModelArray, viewsArray, this, viewsArray.size(), order);
        mAdapter.callback(this);
        recyclerViewLayers.setAdapter(mAdapter);
        // The old touch helper is detached before the new one is attached, so only one drag
        // handler watches the list.
        if (layersTouchHelper != null) layersTouchHelper.attachToRecyclerView(null);
        layersTouchHelper = new ItemTouchHelper(new ItemMoveCallback(mAdapter));
        layersTouchHelper.attachToRecyclerView(recyclerViewLayers);
        binding.layersLayout.setVisibility(View.VISIBLE);
        binding.layersRecyclerView.setVisibility(View.VISIBLE);
        binding.layersView.getRoot().setVisibility(View.VISIBLE);
        layersFirstRun = true;
        highlightTopBarButtons();
    }

    /** Puts the page's elements in the order of the layer rows. */
    public void refreshLayers() {
        // All rows are taken off the page and added back from the last row up, so row 0 ends as
        // the last child, drawn on top, and the background children stay beneath. Example: rows
        // [textA, logoB] re-add logoB and then textA, leaving textA on top.
        List<View> rows = new ArrayList<>(mAdapter.getViewsArray());
        for (View v : rows) editingLayout.removeView(v);
        for (int i = rows.size() - 1; i >= 0; i--) editingLayout.addView(rows.get(i));
        oldOrderChosenInActivity.clear();
        // Child indexes are read again, since removing and adding changed them.
        for (View v : rows) oldOrderChosenInActivity.add(editingLayout.indexOfChild(v));
        mAdapter.notifyDataSetChanged();
    }

    public void backFromLayers() {
        // An empty list leaves the page order alone.
        if (mAdapter.getItemCount() > 0) refreshLayers();
        layersMethod(false);
    }

    public void highlightTopBarButtons() {
        // Delete, eye and lock are dimmed unless the selection has a row.
        boolean selected = viewsArray.contains(currentView);
        for (View v : new View[]{binding.layersView.itemDelete, binding.layersView.itemEye, binding.layersView.itemLock}) {
            v.setAlpha(selected ? 1f : 0.4f);
        }
    }

    public void highLightViewFromLayers(int childIndex) {
        // childIndex counts every page child, background ones included; an index with no child
        // does nothing.
        View v = editingLayout.getChildAt(childIndex);
        if (v == null) return;
        select(v);
        highlightTopBarButtons();
    }

    public void changeVisibilityChildFromLayout(int childIndex, ImageView eye) {
        View v = editingLayout.getChildAt(childIndex);
        if (v == null) return;
        // The view, its eye icon and its row flag change together, both in the edit and in its
        // undo.
        Apply<Integer> show = visibility -> {
            v.setVisibility(visibility);
            eye.setSelected(visibility == View.VISIBLE);
            int row = viewsArray.indexOf(v);
            if (row >= 0 && row < layerModelArray.size()) layerModelArray.get(row).setVisibility(visibility == View.VISIBLE);
        };
        // VISIBLE becomes GONE, and anything else, INVISIBLE included, becomes VISIBLE.
        change(v.getVisibility(), v.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE, show);
    }

    /** position is the 1-based layer row. */
    public void lockView(int position, ImageView lock) {
        // Example: position 1 is row 0, whose child index comes from oldOrderChosenInActivity[0].
        // Rows past the end of that list are ignored.
        int row = position - 1;
        if (row < 0 || row >= oldOrderChosenInActivity.size()) return;
        View v = editingLayout.getChildAt(oldOrderChosenInActivity.get(row));
        if (v == null) return;
        Apply<Boolean> locker = locked -> {
            setLocked(v, locked);
            lock.setSelected(locked);
            int r = viewsArray.indexOf(v);
            if (r >= 0 && r < layerModelArray.size()) layerModelArray.get(r).setLock(locked);
        };
        change(isLocked(v), !isLocked(v), locker);
    }

    private LayersAdapter.MyViewHolder layerHolder(int row) {
        // Null for a negative row, or for one with no holder on screen.
        RecyclerView.ViewHolder holder = row < 0 ? null : recyclerViewLayers.findViewHolderForAdapterPosition(row);
        return holder instanceof LayersAdapter.MyViewHolder ? (LayersAdapter.MyViewHolder) holder : null;
    }

    @Override
    public void onDelete(int position) {
        // The row's element is selected through its child index, then deleted as the current view.
        if (position < 0 || position >= oldOrderChosenInActivity.size()) return;
        highLightViewFromLayers(oldOrderChosenInActivity.get(position));
        deleteCurrentView();
    }

    @Override
    public void onEye(int position, LayersAdapter.MyViewHolder holder) {
        if (position < 0 || position >= oldOrderChosenInActivity.size()) return;
        changeVisibilityChildFromLayout(oldOrderChosenInActivity.get(position),
                holder == null ? new ImageView(this) : holder.getItem_eye());
    }

    @Override
    public void onLock(int position, LayersAdapter.MyViewHolder holder) {
        if (position < 0) return;
        // position is 0-based here, while lockView() takes it 1-based.
        lockView(position + 1, holder == null ? new ImageView(this) : holder.getItem_lock());
    }

    // ---------------------------------------------------------------------------------------
    // Save, share, drafts and the print sheet
    // ---------------------------------------------------------------------------------------

    private boolean isSavePanelShown() {
        return binding.saveControlsView.getVisibility() == View.VISIBLE
                || binding.saveControlsViewNew.getVisibility() == View.VISIBLE;
    }

    private void showSaveControls() {
        editingDoneClick();
        disableAllSelections();
        inSaveMode = true;
        binding.bottomControlsView.setVisibility(View.GONE);
        // Constants decides which of the two save panels is shown.
        if (Constants.INSTANCE.getHighResNewDesign()) binding.saveControlsViewNew.setVisibility(View.VISIBLE);
        else binding.saveControlsView.setVisibility(View.VISIBLE);
    }

    private void hideSaveControls() {
        inSaveMode = false;
        showBottomBar();
    }

    public void hideSaveButtons() {
        binding.saveControlsView.setVisibility(View.GONE);
        binding.saveControlsViewNew.setVisibility(View.GONE);
    }

    private void goHome() {
        confirmExit();
    }

    /** Leaving with elements on the page asks whether to keep the label (or the draft's changes). */
    private void confirmExit() {
        // Pages with no elements close without asking.
        if (!hasElements()) {
            finish();
            return;
        }
        Dialog dialog = new Dialog(this);
        if (fromDraft) {
            DialogExitDraftBinding exit = DialogExitDraftBinding.inflate(getLayoutInflater());
            dialog.setContentView(exit.getRoot());
            exit.textDraftExitMain.setText(R.string.editor_exit);
            exit.textDraftExit.setText(R.string.editor_exit_draft);
            wireExit(dialog, exit.continueButton, exit.noBtn, exit.cancelBtn, exit.crossForDialogDraft);
        } else {
            DialogExitLogoBinding exit = DialogExitLogoBinding.inflate(getLayoutInflater());
            dialog.setContentView(exit.getRoot());
            exit.textDraftExitMain.setText(R.string.editor_exit);
            exit.textDraftExit.setText(R.string.editor_exit_logo);
            wireExit(dialog, exit.continueButton, exit.noBtn, exit.cancelBtn, exit.crossForDialogDraft);
        }
        dialog.show();
    }

    private void wireExit(Dialog dialog, View keep, View drop, View cancel, View cross) {
        keep.setOnClickListener(v -> {
            dialog.dismiss();
            // Keeping writes the pages as an incomplete draft before closing, and Constants is
            // told that a draft was saved.
            saveDrafts(false);
            Constants.INSTANCE.setSaveDraft(true);
            finish();
        });
        drop.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        cancel.setOnClickListener(v -> dialog.dismiss());
        cross.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Draws the page at its save size: high resolution 2500 px wide, otherwise 1000 px. The
     * elements are moved into savingWindows for the drawing and moved back afterwards.
     */
    private Bitmap renderPage(EditingContainer container, boolean highRes, boolean transparent, boolean isPng) {
        RelativeLayout page = container.getLayout();
        int w = pageWidth(page);
        int h = pageHeight(page);
        // The export width is fixed and the height follows the page's ratio. Example: a 992 x 700
        // page scales by 2500/992 at high resolution, giving 2500 x 1764, and gives 1000 x 706
        // otherwise.
        float scale = (highRes ? 2500f : 1000f) / w;
        int targetW = Math.round(w * scale);
        int targetH = Math.round(h * scale);
        RelativeLayout target = binding.savingWindows;
        // The background is saved before the elements are moved, and reapplied after they are
        // moved back.
        BgState background = BgState.of(container);
        Util.INSTANCE.saveInHighResolution(this, targetW, targetH, page, target, container, isPng, billing, false,
                transparent, container.getBack());
        // Measured and laid out at export size, so it can be drawn without waiting for a layout
        // pass.
        target.measure(View.MeasureSpec.makeMeasureSpec(targetW, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(targetH, View.MeasureSpec.EXACTLY));
        target.layout(0, 0, targetW, targetH);
        Bitmap bitmap = Bitmap.createBitmap(targetW, targetH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A white fill is drawn only for a JPEG export without transparency; transparent or PNG
        // exports keep a clear canvas.
        if (!transparent && !isPng) canvas.drawColor(Color.WHITE);
        target.draw(canvas);
        Util.INSTANCE.remapInOriginalResolution(this, targetW, targetH, target, page, container, isPng, billing, transparent);
        // The page gets back its light grey editing background before its own background is
        // reapplied.
        page.setBackgroundColor(getResources().getColor(R.color.greyColorLight));
        applyBackground(container, background);
        // Without a purchase, the watermark is stamped using a copy of its bitmap.
        if (!billing.isInAppPurchased() && binding.waterMark.getDrawable() instanceof BitmapDrawable) {
            Bitmap mark = ((BitmapDrawable) binding.waterMark.getDrawable()).getBitmap();
            bitmap = EditActivityUtils.addWaterMark(bitmap, mark.copy(Bitmap.Config.ARGB_8888, false));
        }
        return bitmap;
    }

    private File writeImage(Bitmap bitmap, boolean isPng) throws IOException {
        // Files go to Saved under a time-based name and are announced to the gallery.
        File dir = new File(Util.getRootPath(this) + "Saved");
        dir.mkdirs();
        File file = new File(dir, "Label-" + System.currentTimeMillis() + (isPng ? ".png" : ".jpg"));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(isPng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        }
        editActivityUtils.scanGallery(this, file.getAbsolutePath());
        return file;
    }

    private void showSavingDialog() {
        // Not cancellable; saveAndShare() dismisses it when it ends.
        dialogSaving = new Dialog(this);
        dialogSaving.setContentView(DilogSavingBinding.inflate(getLayoutInflater()).getRoot());
        dialogSaving.setCancelable(false);
        dialogSaving.show();
    }

    @Override
    public void onSave(boolean isImageSave, boolean isHighRes, boolean hasTransparency) {
        png = isImageSave;
        showSavingDialog();
        editingDoneClick();
        disableAllSelections();
        try {
            // Rendering and writing run on the calling thread; a failure only logs and shows a
            // toast.
            Bitmap bitmap = renderPage(currentEditingContainer, isHighRes, hasTransparency, isImageSave);
            writeImage(bitmap, isImageSave);
            // The saving category is business card, flyer when the category name says so, and logo
            // for everything else.
            Constants.INSTANCE.setSavingCategory(isBusinessCard() ? "BusinessCard"
                    : category.toLowerCase(Locale.ROOT).contains("flyer") ? "flyer" : "logo");
            editActivityUtils.showToast(getString(R.string.editor_saved));
            showSavingOptions(bitmap);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "save: " + e);
            editActivityUtils.showToast(getString(R.string.something_went_wrong));
        }
        // Started whether or not saving succeeded.
        new SaveBackgroundThread(this, isImageSave).start();
    }

    /** After a save: keep the single label, or lay it out as a printable sheet. */
    private void showSavingOptions(Bitmap label) {
        Dialog dialog = new Dialog(this);
        DialogSavingOptionBinding options = DialogSavingOptionBinding.inflate(getLayoutInflater());
        dialog.setContentView(options.getRoot());
        options.close.setOnClickListener(v -> dialog.dismiss());
        options.btnSaveLabel.setOnClickListener(v -> dialog.dismiss());
        options.btnSaveSheet.setOnClickListener(v -> {
            dialog.dismiss();
            SheetDialog sheet = new SheetDialog(this);
            sheet.setDialog();
            // The sheet lays the label out as a 3 x 3 grid on A4.
            sheet.showDialog("3x3", label, "A4");
        });
        dialog.show();
    }

    @Override
    public void onShare(boolean isImageSave, boolean isHighRes, boolean hasTransparency) {
        showSavingDialog();
        editingDoneClick();
        disableAllSelections();
        // All rendering for sharing is left to the thread.
        new ShareBackgroundThread(this, isImageSave, isHighRes, hasTransparency).start();
    }

    public void saveAndShare(boolean isPng, boolean isPro, boolean fromShare, boolean isTrans) {
        try {
            // Writes the image, then shares it only when fromShare is set and a content URI was
            // granted; the saving dialog closes either way.
            File file = writeImage(renderPage(currentEditingContainer, isPro, isTrans, isPng), isPng);
            Uri uri = getUriFromFile(file, this);
            if (fromShare && uri != null) shareImage(uri, 0);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "share: " + e);
            editActivityUtils.showToast(getString(R.string.something_went_wrong));
        }
        if (dialogSaving != null) dialogSaving.dismiss();
    }

    /**
     * Writes the label sheet as a one-page PDF holding the drawn grid as a JPEG picture (written
     * here, not through PdfDocument, whose native PDF backend the Robolectric host lacks); runs on a
     * worker thread, so it only draws the grid.
     */
    public String savePdfFileToScopeStorage(GridLayout gridLayout) {
        // The PDF page measures as many points as the grid has pixels, at least 1 x 1, on white,
        // with JPEG quality 95. Returns the file path, or null when writing fails.
        int w = Math.max(1, gridLayout.getWidth());
        int h = Math.max(1, gridLayout.getHeight());
        Bitmap sheet = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(sheet);
        canvas.drawColor(Color.WHITE);
        gridLayout.draw(canvas);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        sheet.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        File file = new File(Util.getPdfRootPath(this), "LabelSheet-" + System.currentTimeMillis() + ".pdf");
        try (OutputStream out = new FileOutputStream(file)) {
            writeImagePdf(jpeg.toByteArray(), w, h, out);
            return file.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "pdf: " + e);
            return null;
        }
    }

    /** A PDF of one w x h point page that one JPEG picture fills. */
    private static void writeImagePdf(byte[] jpeg, int w, int h, OutputStream out) throws IOException {
        // The content stream's cm matrix scales the unit-square image to w x h points at the
        // origin, then draws it. Example: w 600 and h 400 give "q 600 0 0 400 0 0 cm /Im0 Do Q".
        String content = "q " + w + " 0 0 " + h + " 0 0 cm /Im0 Do Q";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject << /Im0 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /XObject /Subtype /Image /Width " + w + " /Height " + h + " /ColorSpace /DeviceRGB"
                        + " /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpeg.length + " >>\nstream\n",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream"};
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        // Entry 0 is the free-list head. Each object's byte offset is appended before the object
        // is written, as ten digits, so every xref line is exactly 20 bytes.
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        pdf.write("%PDF-1.4\n".getBytes(StandardCharsets.US_ASCII));
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.US, "%010d 00000 n \n", pdf.size()));
            pdf.write(((i + 1) + " 0 obj\n" + objects[i]).getBytes(StandardCharsets.US_ASCII));
            // Object 4 is the image: its raw JPEG bytes go between stream and endstream, matching
            // its /Length.
            if (i == 3) {
                pdf.write(jpeg);
                pdf.write("\nendstream".getBytes(StandardCharsets.US_ASCII));
            }
            pdf.write("\nendobj\n".getBytes(StandardCharsets.US_ASCII));
        }
        // startxref gives the byte offset at which the xref table starts.
        int start = pdf.size();
        pdf.write((xref + "trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n")
                .getBytes(StandardCharsets.US_ASCII));
        pdf.writeTo(out);
    }

    public Uri getUriFromFile(File file, android.app.Activity activity) {
        try {
            // The authority is the package name plus ".provider". A file outside the provider's
            // paths gives null instead of an exception.
            return FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** type 1 shares a PDF, anything else an image. */
    public void shareImage(Uri uri, int type) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type == 1 ? "application/pdf" : "image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
        } catch (ActivityNotFoundException e) {
            editActivityUtils.showToast(getString(R.string.something_went_wrong));
        }
    }

    // Drafts ---------------------------------------------------------------------------------

    /** Saves every page as a draft (Base64 JSON of BaseClass[]) with a thumbnail of the first page. */
    public void saveDrafts(boolean completed) {
        try {
            // Each page becomes one BaseClass, and the array is written as JSON and then
            // Base64-encoded.
            BaseClass[] pages = new BaseClass[editingContainers.size()];
            for (int i = 0; i < pages.length; i++) pages[i] = pageDraft(editingContainers.get(i), completed);
            String json = Util.getGsonDraft().toJson(pages);
            String encoded = Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
            // Once a draft is complete, it stays complete on later saves.
            boolean complete = completed || draftCompleted;
            // The folder is Draft Drive or Draft by preference, then Complete or InComplete. The
            // name is reused from the draft opened or saved last, so saving again overwrites it.
            String base = root + (prefManager.getShowDriveDraft() ? "Draft Drive/" : "Draft/")
                    + (complete ? "Complete" : "InComplete");
            String name = draftFile == null ? "Draft-" + System.currentTimeMillis()
                    : new File(draftFile).getName().replace(".png", "");
            File text = new File(base + "/File/" + name + ".txt");
            File thumb = new File(base + "/Thumbs/" + name + ".png");
            text.getParentFile().mkdirs();
            thumb.getParentFile().mkdirs();
            write(encoded, text);
            // The thumbnail is the first page drawn at its current size and then shrunk.
            RelativeLayout first = editingContainers.get(0).getLayout();
            Bitmap bitmap = Bitmap.createBitmap(pageWidth(first), pageHeight(first), Bitmap.Config.ARGB_8888);
            first.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(thumb)) {
                editActivityUtils.resizeBitmapToThumb(bitmap).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            if (draftFile != null && !draftFile.equals(thumb.getAbsolutePath())) {
                // An incomplete draft that is now complete moves to the Complete folder.
                new File(draftFile).delete();
                new File(draftFile.replace(".png", ".txt").replace("Thumbs", "File")).delete();
            }
            // Later saves start from these files.
            draftFile = thumb.getAbsolutePath();
            draftCompleted = complete;
        } catch (IOException | RuntimeException e) {
            // A failure is only logged; the exit path closes anyway.
            Log.e(TAG, "draft: " + e);
        }
    }

    private static String hex(int color) {
        // Eight hex digits, alpha first: Color.RED gives "#FFFF0000", which Color.parseColor reads
        // back.
        return String.format("#%08X", color);
    }

    private BaseClass pageDraft(EditingContainer container, boolean completed) {
        BaseClass page = new BaseClass();
        RelativeLayout layout = container.getLayout();
        page.setCategory(category);
        page.setCompleted(completed);
        page.setWidth(pageWidth(layout));
        page.setHeight(pageHeight(layout));
        page.setBgType(String.valueOf(container.getBgType()));
        // The image path field holds a path for picture backgrounds, a colour code for colour
        // backgrounds, and "" otherwise.
        page.setImagePath(container.getBgType() == 2 ? container.getBgImagePath()
                : container.getBgType() == 0 ? hex(container.getBgColor()) : "");
        page.setFromColor(hex(container.getStartColorForGradient()));
        page.setToColor(hex(container.getEndColorForGradient()));
        page.setGradientAngle(container.getAngleForGradient());
        page.setBgRatio(pageWidth(layout) + ":" + pageHeight(layout));
        page.setDraftId(draftFile == null ? "" : new File(draftFile).getName());
        // Transparent marks a page with no background.
        page.setTransparent(container.getBgType() == -1);
        List<View> elements = elementViews(layout);
        // z is the element's position in child order, bottom first; restorePage() sorts by it to
        // rebuild the same stacking.
        for (int z = 0; z < elements.size(); z++) {
            View v = elements.get(z);
            if (v instanceof EditText) page.getEditTextStickerView().add(textDraft((EditText) v, z));
            else if (v instanceof ImageStickerView) page.getImageStickerViewDrafts().add(imageDraft((ImageStickerView) v, z));
            else if (v instanceof BezierStickerView) page.getShapeStickerView().add(shapeDraft((BezierStickerView) v, z));
        }
        return page;
    }

    private EditTextStickerView textDraft(EditText text, int z) {
        EditTextStickerView d = new EditTextStickerView();
        d.setText(text.getText().toString());
        // Font size is stored in pixels, as restoreText() reads it.
        d.setTextFontSize(text.getTextSize());
        d.setTextColor(hex(text.getCurrentTextColor()));
        d.setFontName(String.valueOf(text.getTag(R.id.fontName) == null ? "" : text.getTag(R.id.fontName)));
        d.setFontFolder(String.valueOf(text.getTag(R.id.fontFolder) == null ? "font" : text.getTag(R.id.fontFolder)));
        d.setFontLanguage(String.valueOf(text.getTag(R.id.fontLanguage) == null ? "English" : text.getTag(R.id.fontLanguage)));
        d.setFontIndex(text.getTag(R.id.fontIndex) instanceof Integer ? (Integer) text.getTag(R.id.fontIndex) : 0);
        d.setTextAlign(text.getTextAlignment());
        Typeface typeface = text.getTypeface();
        d.setBold(typeface != null && typeface.isBold());
        d.setItalic(typeface != null && typeface.isItalic());
        d.setUnderLine((text.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        d.setOpacity(text.getAlpha());
        d.setShadow(text.getShadowRadius() > 0f);
        d.setShadowRadius(text.getShadowRadius());
        d.setShadowOffsetX(text.getShadowDx());
        d.setShadowOffsetY(text.getShadowDy());
        d.setTextShadowColor(hex(text.getShadowColor()));
        d.setShadowAlpha(Color.alpha(text.getShadowColor()));
        d.setSpacingValue(text.getLetterSpacing());
        d.set3dRotaitonApplied(text.getRotationX() != 0f || text.getRotationY() != 0f);
        d.setRotationAngleX(Math.round(text.getRotationX()));
        d.setRotationAngleY(Math.round(text.getRotationY()));
        d.setTextId(String.valueOf(text.getId()));
        d.setLock(isLocked(text) ? "1" : "0");
        d.setLayerHidden(text.getVisibility() == View.VISIBLE ? 0 : 1);
        d.setWidth(text.getWidth());
        d.setHeight(text.getHeight());
        d.setX(text.getX());
        d.setY(text.getY());
        d.setRotationAngle(Math.round(text.getRotation()));
        // Mirroring is stored as flags: a negative scaleX as clockwise and a negative scaleY as
        // vertical text.
        d.setClockwise(text.getScaleX() < 0);
        d.setVerticalText(text.getScaleY() < 0);
        d.setZIndex(z);
        return d;
    }

    private ImageStickerViewDrafts imageDraft(ImageStickerView logo, int z) {
        ImageStickerViewDrafts d = new ImageStickerViewDrafts();
        d.setImageId(String.valueOf(logo.getId()));
        d.setImagePath(logo.getImagePath());
        d.setOverlayImagePath(logo.overlayPath);
        d.setX(logo.getX());
        d.setY(logo.getY());
        d.setWidth(logo.logo_width);
        d.setHeight(logo.logo_height);
        d.setBaseWidth(logo.initialWidth);
        d.setBaseHeight(logo.initialHeight);
        d.setPercentWidthHeight(logo.previousPercent);
        d.setRotationAngle(Math.round(logo.getRotation()));
        d.setZIndex(z);
        d.setLock(logo.isLocked);
        d.setLogoFlipped(logo.isLogoFlipped);
        d.setLogoFlippedVertically(logo.isLogoFlippedVertically);
        d.setLayerHidden(logo.getVisibility() == View.VISIBLE ? 0 : 1);
        d.setOpacity(logo.image.getImageAlpha());
        Object color = logo.image.getTag(R.id.imageColorCode);
        d.setImageColor(color == null ? "" : color.toString());
        d.setImageType(logo.isTemplate ? 1 : 0);
        // Overlay type is 1 when an overlay path is set.
        d.setOverlayType(logo.overlayPath == null || logo.overlayPath.isEmpty() ? 0 : 1);
        return d;
    }

    private ShapeStickerView shapeDraft(BezierStickerView shape, int z) {
        ShapeStickerView d = new ShapeStickerView();
        BezierView b = shape.getBezierView();
        d.setId(String.valueOf(shape.getId()));
        d.setZIndex(z);
        d.setX(shape.getX());
        d.setY(shape.getY());
        // Before layout a shape's width and height are 0, so its base size is saved instead.
        d.setWidth(shape.getWidth() > 0 ? shape.getWidth() : shape.getBaseWidth());
        d.setHeight(shape.getHeight() > 0 ? shape.getHeight() : shape.getBaseHeight());
        d.setBaseWidth(shape.getBaseWidth());
        d.setBaseHeight(shape.getBaseHeight());
        d.setPercentWidthHeight(shapePercent(shape));
        d.setPath(shape.getAssetPath() == null ? "" : shape.getAssetPath());
        d.setPathFillColor(hex(b.getFillColor()));
        d.setPathStrokeColor(hex(shape.getStrokeColor()));
        d.setStrokeWidth(shape.getStrokeWidth());
        d.setPathStrokeDash(shape.getStrokeDash());
        d.setPathStrokeSpace(shape.getStrokeSpace());
        d.setBorderActive(shape.getStrokeWidth() > 0f);
        d.setOpacity(shape.getAlpha());
        d.setLayerHidden(shape.getVisibility() == View.VISIBLE ? 0 : 1);
        // Flips are read back from the rotation about Y and about X.
        d.setShapeFlipped(shape.getRotationY() % 360f != 0f);
        d.setShapeFlippedVertically(shape.getRotationX() % 360f != 0f);
        d.setLock(shape.isLocked());
        d.setRotationAngle(Math.round(shape.getRotation()));
        // A shadow counts as active when its alpha is above 0.
        d.setShadowActive(b.getShadowAlpha() > 0);
        d.setShadowRadius(b.getShadowRadius());
        d.setShadowOpacity(b.getShadowAlpha());
        d.setShadowOffsetX(b.getShadowX());
        d.setShadowOffsetY(b.getShadowY());
        d.setPathShadowColor(hex(b.getShadowColor()));
        return d;
    }

    private BaseClass[] readDraft(String textPath) {
        // Lines are joined again for decoding; a read, decode or parse failure returns null after
        // logging.
        try (BufferedReader reader = new BufferedReader(new FileReader(Util.changeOldPath(textPath)))) {
            StringBuilder all = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) all.append(line).append('\n');
            String json = new String(Base64.decode(all.toString(), Base64.DEFAULT), StandardCharsets.UTF_8);
            return Util.getGsonDraft().fromJson(json, BaseClass[].class);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "draft read: " + e);
            return null;
        }
    }

    private void openDraft(String thumbPath) {
        // Drafts whose path does not contain "InComplete" count as complete and stay complete on
        // later saves.
        fromDraft = true;
        draftFile = thumbPath;
        draftCompleted = !thumbPath.contains("InComplete");
        // The text file sits beside the thumbnail: .png becomes .txt and Thumbs becomes File.
        BaseClass[] pages = readDraft(thumbPath.replace(".png", ".txt").replace("Thumbs", "File"));
        if (pages == null || pages.length == 0) {
            editActivityUtils.showToast(getString(R.string.something_went_wrong));
            draftFile = null;
            openScratch(0);
            return;
        }
        category = pages[0].getCategory();
        // Every page takes the size fitted to the first page's width and height.
        int[] size = fitCanvas(pages[0].getWidth(), pages[0].getHeight());
        for (int i = 0; i < pages.length; i++) {
            EditingContainer container = addPage(size[0], size[1], i > 0);
            Ref.ObjectRef<BaseClass[]> drafts = new Ref.ObjectRef<>();
            drafts.element = pages;
            Ref.ObjectRef<EditingContainer> target = new Ref.ObjectRef<>();
            target.element = container;
            // The Ref wrappers carry the pages and the container into RestoreDraftPageTask, which
            // is posted to the page so the filling runs later instead of inside this call.
            container.getLayout().post(new RestoreDraftPageTask(drafts, this, target, i, i > 0));
        }
    }

    /** Builds the elements and background of one draft page, then maps them to this page's size. */
    private void restorePage(BaseClass draft, EditingContainer container) {
        RelativeLayout previous = editingLayout;
        RelativeLayout page = container.getLayout();
        editingLayout = page;
        // "0" is colour, "2" image and "3" gradient; any other value, "-1" included, gives no
        // background.
        switch (draft.getBgType()) {
            case "0":
                applyBackground(container, BgState.color(parseColor(draft.getImagePath(), Color.WHITE)));
                break;
            case "2":
                applyBackground(container, BgState.image(Util.changeOldPath(draft.getImagePath())));
                break;
            case "3":
                // Gradient colours that do not parse fall back to the activity's current gradient
                // colours.
                applyBackground(container, BgState.gradient(parseColor(draft.getFromColor(), startColorForGradient),
                        parseColor(draft.getToColor(), endColorForGradient), Math.round(draft.getGradientAngle())));
                break;
            default:
                applyBackground(container, BgState.none());
                break;
        }
        ArrayList<Object> items = new ArrayList<>();
        items.addAll(draft.getEditTextStickerView());
        items.addAll(draft.getImageStickerViewDrafts());
        items.addAll(draft.getShapeStickerView());
        // Sorted by z, so elements are added bottom first and stack as they were saved.
        Collections.sort(items, Comparator.comparingInt(EditingActivity::zIndex));
        for (Object item : items) {
            View v;
            if (item instanceof EditTextStickerView) v = restoreText((EditTextStickerView) item);
            else if (item instanceof ImageStickerViewDrafts) v = restoreImage((ImageStickerViewDrafts) item);
            else v = restoreShape((ShapeStickerView) item);
            if (v != null) layerModelArray.add(new LayerModel(v.getVisibility() == View.VISIBLE, isLocked(v)));
        }
        int w = pageWidth(page);
        int h = pageHeight(page);
        // Mapping runs only when the draft's size differs from this page's. Example: a draft saved
        // at 992 x 992 and opened on an 800 x 800 page calls newMapping(800, 800, 992, 992).
        if (draft.getWidth() > 0 && draft.getHeight() > 0 && (Math.round(draft.getWidth()) != w || Math.round(draft.getHeight()) != h)) {
            Util.INSTANCE.newMapping(w, h, Math.round(draft.getWidth()), Math.round(draft.getHeight()), page);
        }
        editingLayout = previous;
        // Restored elements may have selected themselves; nothing is left selected.
        currentView = null;
        currentEditText = null;
        disableAllSelections();
    }

    /**
     * Anything that is not a text or image draft is read as a shape.
     */
    private static int zIndex(Object item) {
        if (item instanceof EditTextStickerView) return ((EditTextStickerView) item).getZIndex();
        if (item instanceof ImageStickerViewDrafts) return ((ImageStickerViewDrafts) item).getZIndex();
        return ((ShapeStickerView) item).getZIndex();
    }

    private static int parseColor(String value, int fallback) {
        // Null, empty and unparsable codes give fallback.
        try {
            return value == null || value.isEmpty() ? fallback : Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    private EditText restoreText(EditTextStickerView d) {
        // Restored texts get the next id, as new ones do; no undo entry is registered for them.
        EditText text = new EditText(this);
        text.setId(textTemps);
        text.setBackground(null);
        text.setText(d.getText());
        text.setTypeface(typefaceFor(d.getFontFolder(), d.getFontName()));
        int style = (d.isBold() ? Typeface.BOLD : 0) | (d.isItalic() ? Typeface.ITALIC : 0);
        // Bold and italic are applied on top of the draft's typeface.
        if (style != 0) text.setTypeface(Typeface.create(text.getTypeface(), style));
        if (d.isUnderLine()) text.setPaintFlags(text.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Values of zero or less fall back: 40 px for size, centred alignment for 0, and full
        // opacity for 0.
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, d.getTextFontSize() > 0 ? d.getTextFontSize() : 40f);
        text.setTextColor(parseColor(d.getTextColor(), Color.BLACK));
        text.setHintTextColor(Color.BLACK);
        text.setTextAlignment(d.getTextAlign() == 0 ? View.TEXT_ALIGNMENT_CENTER : d.getTextAlign());
        text.setAlpha(d.getOpacity() > 0f ? d.getOpacity() : 1f);
        text.setShadowLayer(d.getShadowRadius(), d.getShadowOffsetX(), d.getShadowOffsetY(),
                parseColor(d.getTextShadowColor(), Color.BLACK));
        text.setLetterSpacing(d.getSpacingValue());
        text.setRotationX(d.getRotationAngleX());
        text.setRotationY(d.getRotationAngleY());
        text.setRotation(d.getRotationAngle());
        if (d.isClockwise()) text.setScaleX(-1f);
        if (d.isVerticalText()) text.setScaleY(-1f);
        text.setTag(R.id.fontName, d.getFontName());
        text.setTag(R.id.fontFolder, d.getFontFolder());
        text.setTag(R.id.fontLanguage, d.getFontLanguage());
        text.setTag(R.id.fontIndex, d.getFontIndex());
        // Only "1" counts as locked.
        text.setTag(R.id.isLock, "1".equals(d.isLock()) ? "1" : "0");
        text.setCursorVisible(false);
        editingLayout.addView(text, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        text.setX(d.getX());
        text.setY(d.getY());
        text.setVisibility(d.isLayerHidden() == 0 ? View.VISIBLE : View.GONE);
        // The touch handling is attached here because the text is built by the editor itself.
        attachTextListener(text);
        editTextProperties_list.add(new EditTextPropertiesModel(text.getId(), d.getShadowAlpha(), d.isShadow()));
        textViewsTemps.add(text);
        textTemps = textTemps + 1;
        return text;
    }

    private ImageStickerView restoreImage(ImageStickerViewDrafts d) {
        // Sizes are at least 1 px; base size and percent fall back to this size and to 100.
        int w = Math.max(1, Math.round(d.getWidth()));
        int h = Math.max(1, Math.round(d.getHeight()));
        ImageStickerView logo = new ImageStickerView(this, w, h);
        editingLayout.addView(logo);
        logo.initialWidth = d.getBaseWidth() > 0 ? d.getBaseWidth() : w;
        logo.initialHeight = d.getBaseHeight() > 0 ? d.getBaseHeight() : h;
        logo.previousPercent = d.getPercentWidthHeight() > 0 ? d.getPercentWidthHeight() : 100;
        logo.mScaleFactor = logo.previousPercent;
        logo.setX(d.getX());
        logo.setY(d.getY());
        logo.setRotation(d.getRotationAngle());
        logo.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        String path = Util.changeOldPath(d.getImagePath());
        String overlay = d.getOverlayImagePath() == null ? "" : Util.changeOldPath(d.getOverlayImagePath());
        // A stored "null" for a missing overlay becomes "".
        logo.overlayPath = overlay.equals("null") ? "" : overlay;
        String color = d.getImageColor() == null || d.getImageColor().isEmpty() ? "null" : d.getImageColor();
        // SVG paths are drawn with their colour. Other paths starting with "/" are files, and the
        // rest are assets.
        if (path.endsWith(".svg")) {
            Util.INSTANCE.mapSvg(this, path, logo.image, logo, color);
        } else {
            Bitmap bitmap = path.startsWith("/") ? editActivityUtils.getBitmapFromPath(path)
                    : EditActivityUtils.getBitmapFromAsset(this, path);
            logo.setImagePath(path);
            if (bitmap != null) {
                logo.image.setImageBitmap(bitmap);
                logo.setImageBitmap(bitmap);
                // An overlay is applied only when its file still exists, and the colour is applied
                // after it.
                if (!logo.overlayPath.isEmpty() && new File(logo.overlayPath).exists())
                    Util.INSTANCE.overlayTemplates(this, BitmapFactory.decodeFile(logo.overlayPath), logo.overlayPath, logo);
                if (!color.equals("null")) logo.setColor(parseColor(color, Color.BLACK));
            }
        }
        // An opacity of 0 keeps the sticker's own value.
        if (d.getOpacity() > 0f) logo.setOpacity(Math.round(d.getOpacity()));
        if (d.isLogoFlipped()) logo.flip_logo();
        if (d.isLogoFlippedVertically()) logo.flip_logo_vertical();
        // The lock goes on after the picture, flips and opacity are set.
        if (d.isLock()) logo.lockView();
        logo.setVisibility(d.isLayerHidden() == 0 ? View.VISIBLE : View.GONE);
        logo.disableAll();
        return logo;
    }

    private BezierStickerView restoreShape(ShapeStickerView d) {
        int w = Math.max(1, Math.round(d.getWidth()));
        // Passing the draft makes addShape() skip centring, the layer row, the undo entry and
        // selection; duplicateShape() registers the undo itself.
        BezierStickerView shape = addShape(d.getPath(), w, d);
        shape.setX(d.getX());
        shape.setY(d.getY());
        shape.setRotation(d.getRotationAngle());
        // Height sets the final size only when positive. The percent is taken from the draft only
        // when positive; otherwise the 100 set by addShape stays.
        if (d.getHeight() > 0) shape.setSize(d.getWidth(), d.getHeight());
        BezierView b = shape.getBezierView();
        b.setFillColor(parseColor(d.getPathFillColor(), BezierView.DEFAULT_FILL_COLOR));
        shape.setStrokeColor(parseColor(d.getPathStrokeColor(), shape.getStrokeColor()));
        shape.setStrokeDash(d.getPathStrokeDash());
        shape.setStrokeSpace(d.getPathStrokeSpace());
        shape.setStrokeWidth(d.getStrokeWidth());
        b.setShadowColor(parseColor(d.getPathShadowColor(), Color.BLACK));
        b.setShadowRadius(d.getShadowRadius());
        b.setShadowX(d.getShadowOffsetX());
        b.setShadowY(d.getShadowOffsetY());
        // An inactive shadow gets alpha 0 whatever its stored opacity.
        b.setShadowAlpha(d.isShadowActive() ? Math.round(d.getShadowOpacity()) : 0);
        shape.setAlpha(d.getOpacity() > 0f ? d.getOpacity() : 1f);
        if (d.isShapeFlipped()) shape.setRotationY(180f);
        if (d.isShapeFlippedVertically()) shape.setRotationX(180f);
        shape.setLocked(d.isLock());
        if (d.getPercentWidthHeight() > 0) shapePercent.put(shape, d.getPercentWidthHeight());
        shape.setVisibility(d.isLayerHidden() == 0 ? View.VISIBLE : View.GONE);
        shape.showControls(false);
        return shape;
    }

    // ---------------------------------------------------------------------------------------
    // Ads, pro and small helpers
    // ---------------------------------------------------------------------------------------

    public void setRewardedAdCallBack(RewardedAdCallBacks callBack) {
        // A panel that registers twice is kept once.
        if (!rewardedAdCallBacks.contains(callBack)) rewardedAdCallBacks.add(callBack);
    }

    /** Offers a rewarded video for a pro feature; watching it to the end unlocks it once. */
    public void showRewardedVideoAD(String from) {
        logGeneralEvent("rewardedOffer", from);
        Dialog dialog = new Dialog(this);
        ProFeatureRewardBinding reward = ProFeatureRewardBinding.inflate(getLayoutInflater());
        dialog.setContentView(reward.getRoot());
        reward.cancelBtn.setOnClickListener(v -> dialog.dismiss());
        reward.crossForDialogDraft.setOnClickListener(v -> dialog.dismiss());
        reward.buyPro.setOnClickListener(v -> {
            dialog.dismiss();
            goToPro();
        });
        reward.playVdoBtn.setOnClickListener(v -> {
            RewardedAd ad = AdManger.INSTANCE.getMRewardedAd();
            // Without a loaded ad, the offer closes and the not-loaded dialog offers the pro
            // screen instead.
            if (ad == null) {
                dialog.dismiss();
                showRewardedNotLoaded();
                return;
            }
            ad.setFullScreenContentCallback(new RewardedAdCallback(this, dialog));
            // The reward is given from the earned-reward callback.
            ad.show(this, rewardItem -> giveReward());
        });
        dialog.show();
    }

    /** No video to watch: the pro screen remains. */
    private void showRewardedNotLoaded() {
        Dialog dialog = new Dialog(this);
        DialogRewardedNotLoadedBinding notLoaded = DialogRewardedNotLoadedBinding.inflate(getLayoutInflater());
        dialog.setContentView(notLoaded.getRoot());
        notLoaded.textDraftExitMain.setText(R.string.editor_no_video);
        notLoaded.textDraftExit.setText(R.string.editor_no_video_pro);
        notLoaded.cancelBtn.setOnClickListener(v -> dialog.dismiss());
        notLoaded.crossForDialogDraft.setOnClickListener(v -> dialog.dismiss());
        notLoaded.buyPro.setOnClickListener(v -> {
            dialog.dismiss();
            goToPro();
        });
        dialog.show();
    }

    /** The save panel on screen gets the reward (both panels registered themselves). */
    private void giveReward() {
        for (RewardedAdCallBacks callBack : rewardedAdCallBacks) {
            // Callbacks that are not views always qualify, and only the first callback that
            // qualifies is rewarded.
            if (!(callBack instanceof View) || ((View) callBack).getVisibility() == View.VISIBLE) {
                callBack.giveHighResFree();
                return;
            }
        }
    }

    public void goToPro() {
        Util.goToProMethod(this, prefManager);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void logGeneralEvent(String name, String eventCategory) {
        editActivityUtils.logGeneralEvent(this, name, eventCategory);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (imm != null) {
            // Uses the focused view's window token, else the root's; before binding exists, null
            // is passed.
            imm.hideSoftInputFromWindow(focus != null ? focus.getWindowToken()
                    : binding == null ? null : binding.getRoot().getWindowToken(), 0);
        }
    }
}
