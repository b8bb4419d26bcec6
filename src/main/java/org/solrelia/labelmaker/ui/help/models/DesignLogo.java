/*
 * Holds 57 lists of strings, each tied by Gson to a JSON object key written as a full question, so
 * one JSON object that maps questions to string arrays can be read into, or written from, a single
 * instance. Gson builds the object through the no-argument constructor, so each list starts empty
 * and is replaced only when its exact key appears in the input. The all-argument constructor and
 * the setters store the caller's list references as given, and the getters return those same
 * references, so a list is shared between this object and whoever passed or fetched it. No member
 * checks for null, size or content.
 */
package org.solrelia.labelmaker.ui.help.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no behaviour beyond field access; the JSON it matches is one object whose keys are the
 * question strings on the fields and whose values are arrays of strings. Because equals and
 * hashCode are inherited from Object, two instances holding identical lists still compare as
 * unequal.
 */
public class DesignLogo {

    @SerializedName("How to add text on a logo?")
    @Expose
    private List<String> howToAddTextOnALogo = new ArrayList<>();
    /**
     * Starts as an empty ArrayList so that, when Gson builds the object through the no-argument
     * constructor, a question missing from the JSON reads back as an empty list rather than null.
     */
    @SerializedName("How to edit text?")
    @Expose
    private List<String> howToEditText = new ArrayList<>();
    /**
     * If the JSON gives this key an explicit null instead of an array, Gson sets the field to null
     * and overwrites the empty default, so code reading the getter has to handle both an empty
     * list and null.
     */
    @SerializedName("How to change font typeface?")
    @Expose
    private List<String> howToChangeFontTypeface = new ArrayList<>();
    /**
     * Gson reads the JSON array in order, so an array of three strings becomes a three-element
     * list whose index 0 holds the first string; an empty array gives an empty list, which callers
     * cannot tell apart from a missing key.
     */
    @SerializedName("How to change the font size?")
    @Expose
    private List<String> howToChangeTheFontSize = new ArrayList<>();
    @SerializedName("How to change the text color?")
    @Expose
    private List<String> howToChangeTheTextColor = new ArrayList<>();
    /**
     * The question text is only a lookup name to Gson: rewording it here stops any JSON that uses
     * the old wording from filling this field, unless the old text is also given as an alternate
     * name in the annotation.
     */
    @SerializedName("How to curve text?")
    @Expose
    private List<String> howToCurveText = new ArrayList<>();
    /**
     * When serializing, Gson writes this field under the question string rather than the Java
     * field name, so the output uses the same keys the reader expects.
     */
    @SerializedName("How to change the font style?")
    @Expose
    private List<String> howToChangeTheFontStyle = new ArrayList<>();
    /**
     * Distinct from the shape border key further down; because matching is exact, JSON under one
     * of these keys never fills the other field.
     */
    @SerializedName("How to apply a border to text?")
    @Expose
    private List<String> howToApplyABorderToText = new ArrayList<>();
    /**
     * A JSON key that does not match any annotation here is skipped by Gson's reflective reader
     * without an error, so a typo in the JSON shows up only as this list staying empty.
     */
    @SerializedName("How to adjust text alignment?")
    @Expose
    private List<String> howToAdjustTextAlignment = new ArrayList<>();
    /**
     * "How to apply shadow?" and the shape shadow key are separate strings, so each keeps its own
     * list even though both mention shadow.
     */
    @SerializedName("How to apply shadow?")
    @Expose
    private List<String> howToApplyShadow = new ArrayList<>();
    @SerializedName("How to add text with no fill color?")
    @Expose
    private List<String> howToAddTextWithNoFillColor = new ArrayList<>();
    /**
     * A JSON null inside the array becomes a null element in the list, and a null element is
     * written back as a null array entry; only an empty string stays an empty string.
     */
    @SerializedName("How to change text opacity?")
    @Expose
    private List<String> howToChangeTextOpacity = new ArrayList<>();
    @SerializedName("How to rotate text?")
    @Expose
    private List<String> howToRotateText = new ArrayList<>();
    /**
     * Only the annotation value has to agree with the JSON; the Java field name can be renamed
     * without changing what Gson reads or writes.
     */
    @SerializedName("How to adjust the spacing of the text?")
    @Expose
    private List<String> howToAdjustTheSpacingOfTheText = new ArrayList<>();
    /**
     * The digit and the capital D are part of the key, and Gson compares keys case-sensitively, so
     * "3d" in the JSON would not reach this field.
     */
    @SerializedName("How to convert the text in 3D?")
    @Expose
    private List<String> howToConvertTheTextIn3D = new ArrayList<>();
    @SerializedName("How to adjust the position of the text?")
    @Expose
    private List<String> howToAdjustThePositionOfTheText = new ArrayList<>();
    /**
     * The slash is an ordinary character inside a JSON key and has no path meaning to Gson; the
     * field name leaves it out, but the key keeps it and the JSON must carry it as written.
     */
    @SerializedName("How to duplicate text/sticker?")
    @Expose
    private List<String> howToDuplicateTextSticker = new ArrayList<>();
    @SerializedName("How to flip text/sticker?")
    @Expose
    private List<String> howToFlipTextSticker = new ArrayList<>();
    @SerializedName("How to delete text/sticker?")
    @Expose
    private List<String> howToDeleteTextSticker = new ArrayList<>();
    /**
     * In the all-argument constructor this is parameter 20, right after the text and sticker
     * questions; that constructor's parameter order follows the field order one for one.
     */
    @SerializedName("How to add a logo on a template?")
    @Expose
    private List<String> howToAddALogoOnATemplate = new ArrayList<>();
    @SerializedName("How to edit a logo?")
    @Expose
    private List<String> howToEditALogo = new ArrayList<>();
    @SerializedName("How to adjust logo size?")
    @Expose
    private List<String> howToAdjustLogoSize = new ArrayList<>();
    @SerializedName("How to apply an overlay to a logo?")
    @Expose
    private List<String> howToApplyAnOverlayToALogo = new ArrayList<>();
    @SerializedName("How to change the color of the logo?")
    @Expose
    private List<String> howToChangeTheColorOfTheLogo = new ArrayList<>();
    @SerializedName("How to change the opacity of the logo?")
    @Expose
    private List<String> howToChangeTheOpacityOfTheLogo = new ArrayList<>();
    @SerializedName("How to rotate a logo?")
    @Expose
    private List<String> howToRotateALogo = new ArrayList<>();
    @SerializedName("How to change the position of the logo?")
    @Expose
    private List<String> howToChangeThePositionOfTheLogo = new ArrayList<>();
    /**
     * Parameter 28 of the all-argument constructor; the field order and the constructor signature
     * are independent, so inserting a question means updating both by hand to keep them aligned.
     */
    @SerializedName("How to add shape on a logo?")
    @Expose
    private List<String> howToAddShapeOnALogo = new ArrayList<>();
    @SerializedName("How to edit shape?")
    @Expose
    private List<String> howToEditShape = new ArrayList<>();
    @SerializedName("How to customize shape?")
    @Expose
    private List<String> howToCustomizeShape = new ArrayList<>();
    @SerializedName("How to edit points of shape with Bezier curves?")
    @Expose
    private List<String> howToEditPointsOfShapeWithBezierCurves = new ArrayList<>();
    @SerializedName("How to add a point on shape?")
    @Expose
    private List<String> howToAddAPointOnShape = new ArrayList<>();
    @SerializedName("How to delete a point?")
    @Expose
    private List<String> howToDeleteAPoint = new ArrayList<>();
    @SerializedName("How to delete edge?")
    @Expose
    private List<String> howToDeleteEdge = new ArrayList<>();
    @SerializedName("How to connect edges?")
    @Expose
    private List<String> howToConnectEdges = new ArrayList<>();
    /**
     * Differs from the text border key in wording ("on a shape" against "to text"), so the two
     * JSON entries fill separate lists.
     */
    @SerializedName("How to apply border on a shape?")
    @Expose
    private List<String> howToApplyBorderOnAShape = new ArrayList<>();
    @SerializedName("How to change the size of the shape?")
    @Expose
    private List<String> howToChangeTheSizeOfTheShape = new ArrayList<>();
    @SerializedName("How to change the color of shape?")
    @Expose
    private List<String> howToChangeTheColorOfShape = new ArrayList<>();
    @SerializedName("How to apply shadow to a shape?")
    @Expose
    private List<String> howToApplyShadowToAShape = new ArrayList<>();
    @SerializedName("How to change the opacity of shape?")
    @Expose
    private List<String> howToChangeTheOpacityOfShape = new ArrayList<>();
    @SerializedName("How to rotate a shape?")
    @Expose
    private List<String> howToRotateAShape = new ArrayList<>();
    /**
     * Parameter 42 of the all-argument constructor; Gson does not depend on key order in the JSON,
     * so this key may appear anywhere in the object.
     */
    @SerializedName("How to add a background on a logo?")
    @Expose
    private List<String> howToAddABackgroundOnALogo = new ArrayList<>();
    @SerializedName("How to add a solid color as a background?")
    @Expose
    private List<String> howToAddASolidColorAsABackground = new ArrayList<>();
    @SerializedName("How to add a gradient background?")
    @Expose
    private List<String> howToAddAGradientBackground = new ArrayList<>();
    @SerializedName("How to adjust the angle of gradient background?")
    @Expose
    private List<String> howToAdjustTheAngleOfGradientBackground = new ArrayList<>();
    @SerializedName("How to save a logo as a draft?")
    @Expose
    private List<String> howToSaveALogoAsADraft = new ArrayList<>();
    @SerializedName("How to save a logo with the background?")
    @Expose
    private List<String> howToSaveALogoWithTheBackground = new ArrayList<>();
    /**
     * The ".png" and the slash are literal parts of the key; the field name shortens them, but the
     * JSON has to carry the full string.
     */
    @SerializedName("How to save a logo as transparent/without background in .png?")
    @Expose
    private List<String> howToSaveALogoAsTransparentWithoutBackgroundInPng = new ArrayList<>();
    @SerializedName("How to share a logo?")
    @Expose
    private List<String> howToShareALogo = new ArrayList<>();
    @SerializedName("How to email a logo?")
    @Expose
    private List<String> howToEmailALogo = new ArrayList<>();
    /**
     * Parameter 51 of the all-argument constructor. Passing one list for several parameters makes
     * those fields share one object, so a change made through any one getter shows up under every
     * affected key.
     */
    @SerializedName("How to rearrange layers?")
    @Expose
    private List<String> howToRearrangeLayers = new ArrayList<>();
    @SerializedName("How to delete a layer?")
    @Expose
    private List<String> howToDeleteALayer = new ArrayList<>();
    @SerializedName("How to hide/unhide a layer?")
    @Expose
    private List<String> howToHideUnhideALayer = new ArrayList<>();
    @SerializedName("How to reverse the changes?")
    @Expose
    private List<String> howToReverseTheChanges = new ArrayList<>();
    @SerializedName("How to reset all changes?")
    @Expose
    private List<String> howToResetAllChanges = new ArrayList<>();
    @SerializedName("How to redo changes?")
    @Expose
    private List<String> howToRedoChanges = new ArrayList<>();
    /**
     * Last field and 57th, final constructor parameter; a field declared after it needs its own
     * trailing parameter and assignment if the all-argument constructor is meant to cover it.
     */
    @SerializedName("How to remove watermark?")
    @Expose
    private List<String> howToRemoveWatermark = new ArrayList<>();

    /**
     * Gson calls this constructor when it builds an instance, which is why the field initialisers
     * run and absent keys come back as empty lists. Without a no-argument constructor, Gson
     * allocates the object without running any constructor, so the initialisers would be skipped
     * and every key missing from the JSON would leave its field null.
     */
    public DesignLogo() {
    }

    /**
     * Takes 57 lists in field declaration order. Since every parameter has the same type, swapping
     * two arguments compiles without error and files one question's strings under another. The
     * references are stored without copying, so later edits to a passed list show through the
     * getters, and a null argument leaves that field null.
     */
    public DesignLogo(List<String> howToAddTextOnALogo, List<String> howToEditText, List<String> howToChangeFontTypeface, List<String> howToChangeTheFontSize, List<String> howToChangeTheTextColor, List<String> howToCurveText, List<String> howToChangeTheFontStyle, List<String> howToApplyABorderToText, List<String> howToAdjustTextAlignment, List<String> howToApplyShadow, List<String> howToAddTextWithNoFillColor, List<String> howToChangeTextOpacity, List<String> howToRotateText, List<String> howToAdjustTheSpacingOfTheText, List<String> howToConvertTheTextIn3D, List<String> howToAdjustThePositionOfTheText, List<String> howToDuplicateTextSticker, List<String> howToFlipTextSticker, List<String> howToDeleteTextSticker, List<String> howToAddALogoOnATemplate, List<String> howToEditALogo, List<String> howToAdjustLogoSize, List<String> howToApplyAnOverlayToALogo, List<String> howToChangeTheColorOfTheLogo, List<String> howToChangeTheOpacityOfTheLogo, List<String> howToRotateALogo, List<String> howToChangeThePositionOfTheLogo, List<String> howToAddShapeOnALogo, List<String> howToEditShape, List<String> howToCustomizeShape, List<String> howToEditPointsOfShapeWithBezierCurves, List<String> howToAddAPointOnShape, List<String> howToDeleteAPoint, List<String> howToDeleteEdge, List<String> howToConnectEdges, List<String> howToApplyBorderOnAShape, List<String> howToChangeTheSizeOfTheShape, List<String> howToChangeTheColorOfShape, List<String> howToApplyShadowToAShape, List<String> howToChangeTheOpacityOfShape, List<String> howToRotateAShape, List<String> howToAddABackgroundOnALogo, List<String> howToAddASolidColorAsABackground, List<String> howToAddAGradientBackground, List<String> howToAdjustTheAngleOfGradientBackground, List<String> howToSaveALogoAsADraft, List<String> howToSaveALogoWithTheBackground, List<String> howToSaveALogoAsTransparentWithoutBackgroundInPng, List<String> howToShareALogo, List<String> howToEmailALogo, List<String> howToRearrangeLayers, List<String> howToDeleteALayer, List<String> howToHideUnhideALayer, List<String> howToReverseTheChanges, List<String> howToResetAllChanges, List<String> howToRedoChanges, List<String> howToRemoveWatermark) {
        // After Object's constructor returns, the field initialisers run and create 57 empty
        // lists; the assignments below then replace every one of them, so on this path those
        // initial lists are discarded.
        super();
        // From here on each field holds the caller's list itself; passing null in the first
        // position makes getHowToAddTextOnALogo return null.
        this.howToAddTextOnALogo = howToAddTextOnALogo;
        this.howToEditText = howToEditText;
        this.howToChangeFontTypeface = howToChangeFontTypeface;
        this.howToChangeTheFontSize = howToChangeTheFontSize;
        this.howToChangeTheTextColor = howToChangeTheTextColor;
        this.howToCurveText = howToCurveText;
        this.howToChangeTheFontStyle = howToChangeTheFontStyle;
        this.howToApplyABorderToText = howToApplyABorderToText;
        this.howToAdjustTextAlignment = howToAdjustTextAlignment;
        this.howToApplyShadow = howToApplyShadow;
        this.howToAddTextWithNoFillColor = howToAddTextWithNoFillColor;
        this.howToChangeTextOpacity = howToChangeTextOpacity;
        this.howToRotateText = howToRotateText;
        this.howToAdjustTheSpacingOfTheText = howToAdjustTheSpacingOfTheText;
        this.howToConvertTheTextIn3D = howToConvertTheTextIn3D;
        this.howToAdjustThePositionOfTheText = howToAdjustThePositionOfTheText;
        this.howToDuplicateTextSticker = howToDuplicateTextSticker;
        this.howToFlipTextSticker = howToFlipTextSticker;
        this.howToDeleteTextSticker = howToDeleteTextSticker;
        // The twentieth argument lands here; a call that passes the lists in any other order
        // compiles just the same and misfiles them.
        this.howToAddALogoOnATemplate = howToAddALogoOnATemplate;
        this.howToEditALogo = howToEditALogo;
        this.howToAdjustLogoSize = howToAdjustLogoSize;
        this.howToApplyAnOverlayToALogo = howToApplyAnOverlayToALogo;
        this.howToChangeTheColorOfTheLogo = howToChangeTheColorOfTheLogo;
        this.howToChangeTheOpacityOfTheLogo = howToChangeTheOpacityOfTheLogo;
        this.howToRotateALogo = howToRotateALogo;
        this.howToChangeThePositionOfTheLogo = howToChangeThePositionOfTheLogo;
        // The twenty-eighth argument; counting starts at 1 with the first parameter and follows
        // declaration order without gaps.
        this.howToAddShapeOnALogo = howToAddShapeOnALogo;
        this.howToEditShape = howToEditShape;
        this.howToCustomizeShape = howToCustomizeShape;
        this.howToEditPointsOfShapeWithBezierCurves = howToEditPointsOfShapeWithBezierCurves;
        this.howToAddAPointOnShape = howToAddAPointOnShape;
        this.howToDeleteAPoint = howToDeleteAPoint;
        this.howToDeleteEdge = howToDeleteEdge;
        this.howToConnectEdges = howToConnectEdges;
        this.howToApplyBorderOnAShape = howToApplyBorderOnAShape;
        this.howToChangeTheSizeOfTheShape = howToChangeTheSizeOfTheShape;
        this.howToChangeTheColorOfShape = howToChangeTheColorOfShape;
        this.howToApplyShadowToAShape = howToApplyShadowToAShape;
        this.howToChangeTheOpacityOfShape = howToChangeTheOpacityOfShape;
        this.howToRotateAShape = howToRotateAShape;
        // The forty-second argument; the field keeps whatever list object was passed, including an
        // immutable one that later rejects additions.
        this.howToAddABackgroundOnALogo = howToAddABackgroundOnALogo;
        this.howToAddASolidColorAsABackground = howToAddASolidColorAsABackground;
        this.howToAddAGradientBackground = howToAddAGradientBackground;
        this.howToAdjustTheAngleOfGradientBackground = howToAdjustTheAngleOfGradientBackground;
        this.howToSaveALogoAsADraft = howToSaveALogoAsADraft;
        this.howToSaveALogoWithTheBackground = howToSaveALogoWithTheBackground;
        this.howToSaveALogoAsTransparentWithoutBackgroundInPng = howToSaveALogoAsTransparentWithoutBackgroundInPng;
        this.howToShareALogo = howToShareALogo;
        this.howToEmailALogo = howToEmailALogo;
        // The fifty-first argument; the same list passed here and in another position is shared by
        // both fields.
        this.howToRearrangeLayers = howToRearrangeLayers;
        this.howToDeleteALayer = howToDeleteALayer;
        this.howToHideUnhideALayer = howToHideUnhideALayer;
        this.howToReverseTheChanges = howToReverseTheChanges;
        this.howToResetAllChanges = howToResetAllChanges;
        this.howToRedoChanges = howToRedoChanges;
        // The 57th and last argument; once this line runs, every field refers to a caller-supplied
        // list or to null, and none of the empty defaults remain.
        this.howToRemoveWatermark = howToRemoveWatermark;
    }

    /**
     *
     * @return
     *     The howToAddTextOnALogo
     */
    public List<String> getHowToAddTextOnALogo() {
        // Returns the stored reference itself, not a copy; adding to or clearing the returned list
        // changes this object, and a later Gson serialization writes the changed contents.
        return howToAddTextOnALogo;
    }

    /**
     *
     * @param howToAddTextOnALogo
     *     The How to add text on a logo?
     */
    public void setHowToAddTextOnALogo(List<String> howToAddTextOnALogo) {
        // Replaces the reference outright. Passing null makes the getter return null, and a Gson
        // with default settings then leaves this key out of its output, because null fields are
        // skipped unless serializeNulls is enabled.
        this.howToAddTextOnALogo = howToAddTextOnALogo;
    }

    /**
     *
     * @return
     *     The howToEditText
     */
    public List<String> getHowToEditText() {
        // After Gson has read the JSON, the returned list is an ArrayList created by Gson, so add
        // and remove work on it; after the constructor or a setter it is whatever list the caller
        // supplied, which may reject changes.
        return howToEditText;
    }

    /**
     *
     * @param howToEditText
     *     The How to edit text?
     */
    public void setHowToEditText(List<String> howToEditText) {
        // Stores the argument without copying; the caller keeps a live handle, so edits it makes
        // afterwards appear in this object and in any later serialization.
        this.howToEditText = howToEditText;
    }

    /**
     *
     * @return
     *     The howToChangeFontTypeface
     */
    public List<String> getHowToChangeFontTypeface() {
        // Gson reads and writes the field directly and never calls this getter or its setter, so
        // logic added to either would not run during JSON reading or writing.
        return howToChangeFontTypeface;
    }

    /**
     *
     * @param howToChangeFontTypeface
     *     The How to change font typeface?
     */
    public void setHowToChangeFontTypeface(List<String> howToChangeFontTypeface) {
        this.howToChangeFontTypeface = howToChangeFontTypeface;
    }

    /**
     *
     * @return
     *     The howToChangeTheFontSize
     */
    public List<String> getHowToChangeTheFontSize() {
        return howToChangeTheFontSize;
    }

    /**
     *
     * @param howToChangeTheFontSize
     *     The How to change the font size?
     */
    public void setHowToChangeTheFontSize(List<String> howToChangeTheFontSize) {
        // Passing an empty list keeps the key in serialized output as an empty array, whereas null
        // leads the default Gson to omit the key.
        this.howToChangeTheFontSize = howToChangeTheFontSize;
    }

    /**
     *
     * @return
     *     The howToChangeTheTextColor
     */
    public List<String> getHowToChangeTheTextColor() {
        return howToChangeTheTextColor;
    }

    /**
     *
     * @param howToChangeTheTextColor
     *     The How to change the text color?
     */
    public void setHowToChangeTheTextColor(List<String> howToChangeTheTextColor) {
        this.howToChangeTheTextColor = howToChangeTheTextColor;
    }

    /**
     *
     * @return
     *     The howToCurveText
     */
    public List<String> getHowToCurveText() {
        // Returns null only if null was stored through the constructor, the setter or an explicit
        // JSON null; an instance made by the no-argument constructor and left untouched returns an
        // empty list.
        return howToCurveText;
    }

    /**
     *
     * @param howToCurveText
     *     The How to curve text?
     */
    public void setHowToCurveText(List<String> howToCurveText) {
        this.howToCurveText = howToCurveText;
    }

    /**
     *
     * @return
     *     The howToChangeTheFontStyle
     */
    public List<String> getHowToChangeTheFontStyle() {
        return howToChangeTheFontStyle;
    }

    /**
     *
     * @param howToChangeTheFontStyle
     *     The How to change the font style?
     */
    public void setHowToChangeTheFontStyle(List<String> howToChangeTheFontStyle) {
        // A list passed here that is also held by another field makes the two keys serialize with
        // the same contents.
        this.howToChangeTheFontStyle = howToChangeTheFontStyle;
    }

    /**
     *
     * @return
     *     The howToApplyABorderToText
     */
    public List<String> getHowToApplyABorderToText() {
        return howToApplyABorderToText;
    }

    /**
     *
     * @param howToApplyABorderToText
     *     The How to apply a border to text?
     */
    public void setHowToApplyABorderToText(List<String> howToApplyABorderToText) {
        this.howToApplyABorderToText = howToApplyABorderToText;
    }

    /**
     *
     * @return
     *     The howToAdjustTextAlignment
     */
    public List<String> getHowToAdjustTextAlignment() {
        return howToAdjustTextAlignment;
    }

    /**
     *
     * @param howToAdjustTextAlignment
     *     The How to adjust text alignment?
     */
    public void setHowToAdjustTextAlignment(List<String> howToAdjustTextAlignment) {
        this.howToAdjustTextAlignment = howToAdjustTextAlignment;
    }

    /**
     *
     * @return
     *     The howToApplyShadow
     */
    public List<String> getHowToApplyShadow() {
        // Reads only the text shadow list; the shape shadow question has its own field and getter
        // further down.
        return howToApplyShadow;
    }

    /**
     *
     * @param howToApplyShadow
     *     The How to apply shadow?
     */
    public void setHowToApplyShadow(List<String> howToApplyShadow) {
        this.howToApplyShadow = howToApplyShadow;
    }

    /**
     *
     * @return
     *     The howToAddTextWithNoFillColor
     */
    public List<String> getHowToAddTextWithNoFillColor() {
        return howToAddTextWithNoFillColor;
    }

    /**
     *
     * @param howToAddTextWithNoFillColor
     *     The How to add text with no fill color?
     */
    public void setHowToAddTextWithNoFillColor(List<String> howToAddTextWithNoFillColor) {
        // Affects this one field only; no setter changes any other key.
        this.howToAddTextWithNoFillColor = howToAddTextWithNoFillColor;
    }

    /**
     *
     * @return
     *     The howToChangeTextOpacity
     */
    public List<String> getHowToChangeTextOpacity() {
        return howToChangeTextOpacity;
    }

    /**
     *
     * @param howToChangeTextOpacity
     *     The How to change text opacity?
     */
    public void setHowToChangeTextOpacity(List<String> howToChangeTextOpacity) {
        this.howToChangeTextOpacity = howToChangeTextOpacity;
    }

    /**
     *
     * @return
     *     The howToRotateText
     */
    public List<String> getHowToRotateText() {
        return howToRotateText;
    }

    /**
     *
     * @param howToRotateText
     *     The How to rotate text?
     */
    public void setHowToRotateText(List<String> howToRotateText) {
        this.howToRotateText = howToRotateText;
    }

    /**
     *
     * @return
     *     The howToAdjustTheSpacingOfTheText
     */
    public List<String> getHowToAdjustTheSpacingOfTheText() {
        return howToAdjustTheSpacingOfTheText;
    }

    /**
     *
     * @param howToAdjustTheSpacingOfTheText
     *     The How to adjust the spacing of the text?
     */
    public void setHowToAdjustTheSpacingOfTheText(List<String> howToAdjustTheSpacingOfTheText) {
        this.howToAdjustTheSpacingOfTheText = howToAdjustTheSpacingOfTheText;
    }

    /**
     *
     * @return
     *     The howToConvertTheTextIn3D
     */
    public List<String> getHowToConvertTheTextIn3D() {
        // Callers that iterate the returned list while another part of the program adds to it will
        // see a ConcurrentModificationException from an ArrayList iterator, because the getter
        // hands out the shared instance.
        return howToConvertTheTextIn3D;
    }

    /**
     *
     * @param howToConvertTheTextIn3D
     *     The How to convert the text in 3D?
     */
    public void setHowToConvertTheTextIn3D(List<String> howToConvertTheTextIn3D) {
        this.howToConvertTheTextIn3D = howToConvertTheTextIn3D;
    }

    /**
     *
     * @return
     *     The howToAdjustThePositionOfTheText
     */
    public List<String> getHowToAdjustThePositionOfTheText() {
        return howToAdjustThePositionOfTheText;
    }

    /**
     *
     * @param howToAdjustThePositionOfTheText
     *     The How to adjust the position of the text?
     */
    public void setHowToAdjustThePositionOfTheText(List<String> howToAdjustThePositionOfTheText) {
        // Setting the list that getHowToAdjustThePositionOfTheText returned puts the same object
        // back and changes nothing.
        this.howToAdjustThePositionOfTheText = howToAdjustThePositionOfTheText;
    }

    /**
     *
     * @return
     *     The howToDuplicateTextSticker
     */
    public List<String> getHowToDuplicateTextSticker() {
        return howToDuplicateTextSticker;
    }

    /**
     *
     * @param howToDuplicateTextSticker
     *     The How to duplicate text/sticker?
     */
    public void setHowToDuplicateTextSticker(List<String> howToDuplicateTextSticker) {
        this.howToDuplicateTextSticker = howToDuplicateTextSticker;
    }

    /**
     *
     * @return
     *     The howToFlipTextSticker
     */
    public List<String> getHowToFlipTextSticker() {
        return howToFlipTextSticker;
    }

    /**
     *
     * @param howToFlipTextSticker
     *     The How to flip text/sticker?
     */
    public void setHowToFlipTextSticker(List<String> howToFlipTextSticker) {
        this.howToFlipTextSticker = howToFlipTextSticker;
    }

    /**
     *
     * @return
     *     The howToDeleteTextSticker
     */
    public List<String> getHowToDeleteTextSticker() {
        return howToDeleteTextSticker;
    }

    /**
     *
     * @param howToDeleteTextSticker
     *     The How to delete text/sticker?
     */
    public void setHowToDeleteTextSticker(List<String> howToDeleteTextSticker) {
        this.howToDeleteTextSticker = howToDeleteTextSticker;
    }

    /**
     *
     * @return
     *     The howToAddALogoOnATemplate
     */
    public List<String> getHowToAddALogoOnATemplate() {
        // Returns the list filled from the "How to add a logo on a template?" key, or the list
        // given as the twentieth constructor argument.
        return howToAddALogoOnATemplate;
    }

    /**
     *
     * @param howToAddALogoOnATemplate
     *     The How to add a logo on a template?
     */
    public void setHowToAddALogoOnATemplate(List<String> howToAddALogoOnATemplate) {
        this.howToAddALogoOnATemplate = howToAddALogoOnATemplate;
    }

    /**
     *
     * @return
     *     The howToEditALogo
     */
    public List<String> getHowToEditALogo() {
        return howToEditALogo;
    }

    /**
     *
     * @param howToEditALogo
     *     The How to edit a logo?
     */
    public void setHowToEditALogo(List<String> howToEditALogo) {
        this.howToEditALogo = howToEditALogo;
    }

    /**
     *
     * @return
     *     The howToAdjustLogoSize
     */
    public List<String> getHowToAdjustLogoSize() {
        return howToAdjustLogoSize;
    }

    /**
     *
     * @param howToAdjustLogoSize
     *     The How to adjust logo size?
     */
    public void setHowToAdjustLogoSize(List<String> howToAdjustLogoSize) {
        // An element-level null inside the passed list is kept as is; nothing here filters or
        // checks entries.
        this.howToAdjustLogoSize = howToAdjustLogoSize;
    }

    /**
     *
     * @return
     *     The howToApplyAnOverlayToALogo
     */
    public List<String> getHowToApplyAnOverlayToALogo() {
        return howToApplyAnOverlayToALogo;
    }

    /**
     *
     * @param howToApplyAnOverlayToALogo
     *     The How to apply an overlay to a logo?
     */
    public void setHowToApplyAnOverlayToALogo(List<String> howToApplyAnOverlayToALogo) {
        this.howToApplyAnOverlayToALogo = howToApplyAnOverlayToALogo;
    }

    /**
     *
     * @return
     *     The howToChangeTheColorOfTheLogo
     */
    public List<String> getHowToChangeTheColorOfTheLogo() {
        return howToChangeTheColorOfTheLogo;
    }

    /**
     *
     * @param howToChangeTheColorOfTheLogo
     *     The How to change the color of the logo?
     */
    public void setHowToChangeTheColorOfTheLogo(List<String> howToChangeTheColorOfTheLogo) {
        this.howToChangeTheColorOfTheLogo = howToChangeTheColorOfTheLogo;
    }

    /**
     *
     * @return
     *     The howToChangeTheOpacityOfTheLogo
     */
    public List<String> getHowToChangeTheOpacityOfTheLogo() {
        return howToChangeTheOpacityOfTheLogo;
    }

    /**
     *
     * @param howToChangeTheOpacityOfTheLogo
     *     The How to change the opacity of the logo?
     */
    public void setHowToChangeTheOpacityOfTheLogo(List<String> howToChangeTheOpacityOfTheLogo) {
        this.howToChangeTheOpacityOfTheLogo = howToChangeTheOpacityOfTheLogo;
    }

    /**
     *
     * @return
     *     The howToRotateALogo
     */
    public List<String> getHowToRotateALogo() {
        return howToRotateALogo;
    }

    /**
     *
     * @param howToRotateALogo
     *     The How to rotate a logo?
     */
    public void setHowToRotateALogo(List<String> howToRotateALogo) {
        this.howToRotateALogo = howToRotateALogo;
    }

    /**
     *
     * @return
     *     The howToChangeThePositionOfTheLogo
     */
    public List<String> getHowToChangeThePositionOfTheLogo() {
        // Order of strings is whatever order the list holds; Gson preserves array order when
        // reading, and this getter does not sort or reorder.
        return howToChangeThePositionOfTheLogo;
    }

    /**
     *
     * @param howToChangeThePositionOfTheLogo
     *     The How to change the position of the logo?
     */
    public void setHowToChangeThePositionOfTheLogo(List<String> howToChangeThePositionOfTheLogo) {
        this.howToChangeThePositionOfTheLogo = howToChangeThePositionOfTheLogo;
    }

    /**
     *
     * @return
     *     The howToAddShapeOnALogo
     */
    public List<String> getHowToAddShapeOnALogo() {
        return howToAddShapeOnALogo;
    }

    /**
     *
     * @param howToAddShapeOnALogo
     *     The How to add shape on a logo?
     */
    public void setHowToAddShapeOnALogo(List<String> howToAddShapeOnALogo) {
        this.howToAddShapeOnALogo = howToAddShapeOnALogo;
    }

    /**
     *
     * @return
     *     The howToEditShape
     */
    public List<String> getHowToEditShape() {
        return howToEditShape;
    }

    /**
     *
     * @param howToEditShape
     *     The How to edit shape?
     */
    public void setHowToEditShape(List<String> howToEditShape) {
        this.howToEditShape = howToEditShape;
    }

    /**
     *
     * @return
     *     The howToCustomizeShape
     */
    public List<String> getHowToCustomizeShape() {
        return howToCustomizeShape;
    }

    /**
     *
     * @param howToCustomizeShape
     *     The How to customize shape?
     */
    public void setHowToCustomizeShape(List<String> howToCustomizeShape) {
        this.howToCustomizeShape = howToCustomizeShape;
    }

    /**
     *
     * @return
     *     The howToEditPointsOfShapeWithBezierCurves
     */
    public List<String> getHowToEditPointsOfShapeWithBezierCurves() {
        // Returns the list bound to the Bezier key; reading it on a fresh no-argument instance
        // gives an empty list, not null.
        return howToEditPointsOfShapeWithBezierCurves;
    }

    /**
     *
     * @param howToEditPointsOfShapeWithBezierCurves
     *     The How to edit points of shape with Bezier curves?
     */
    public void setHowToEditPointsOfShapeWithBezierCurves(List<String> howToEditPointsOfShapeWithBezierCurves) {
        this.howToEditPointsOfShapeWithBezierCurves = howToEditPointsOfShapeWithBezierCurves;
    }

    /**
     *
     * @return
     *     The howToAddAPointOnShape
     */
    public List<String> getHowToAddAPointOnShape() {
        return howToAddAPointOnShape;
    }

    /**
     *
     * @param howToAddAPointOnShape
     *     The How to add a point on shape?
     */
    public void setHowToAddAPointOnShape(List<String> howToAddAPointOnShape) {
        this.howToAddAPointOnShape = howToAddAPointOnShape;
    }

    /**
     *
     * @return
     *     The howToDeleteAPoint
     */
    public List<String> getHowToDeleteAPoint() {
        return howToDeleteAPoint;
    }

    /**
     *
     * @param howToDeleteAPoint
     *     The How to delete a point?
     */
    public void setHowToDeleteAPoint(List<String> howToDeleteAPoint) {
        this.howToDeleteAPoint = howToDeleteAPoint;
    }

    /**
     *
     * @return
     *     The howToDeleteEdge
     */
    public List<String> getHowToDeleteEdge() {
        // Callers that need a stable snapshot have to copy the result themselves, since the
        // returned list stays tied to this object.
        return howToDeleteEdge;
    }

    /**
     *
     * @param howToDeleteEdge
     *     The How to delete edge?
     */
    public void setHowToDeleteEdge(List<String> howToDeleteEdge) {
        this.howToDeleteEdge = howToDeleteEdge;
    }

    /**
     *
     * @return
     *     The howToConnectEdges
     */
    public List<String> getHowToConnectEdges() {
        return howToConnectEdges;
    }

    /**
     *
     * @param howToConnectEdges
     *     The How to connect edges?
     */
    public void setHowToConnectEdges(List<String> howToConnectEdges) {
        this.howToConnectEdges = howToConnectEdges;
    }

    /**
     *
     * @return
     *     The howToApplyBorderOnAShape
     */
    public List<String> getHowToApplyBorderOnAShape() {
        return howToApplyBorderOnAShape;
    }

    /**
     *
     * @param howToApplyBorderOnAShape
     *     The How to apply border on a shape?
     */
    public void setHowToApplyBorderOnAShape(List<String> howToApplyBorderOnAShape) {
        this.howToApplyBorderOnAShape = howToApplyBorderOnAShape;
    }

    /**
     *
     * @return
     *     The howToChangeTheSizeOfTheShape
     */
    public List<String> getHowToChangeTheSizeOfTheShape() {
        // Reads only the shape size list; the logo size question is stored under a separate key
        // and field.
        return howToChangeTheSizeOfTheShape;
    }

    /**
     *
     * @param howToChangeTheSizeOfTheShape
     *     The How to change the size of the shape?
     */
    public void setHowToChangeTheSizeOfTheShape(List<String> howToChangeTheSizeOfTheShape) {
        this.howToChangeTheSizeOfTheShape = howToChangeTheSizeOfTheShape;
    }

    /**
     *
     * @return
     *     The howToChangeTheColorOfShape
     */
    public List<String> getHowToChangeTheColorOfShape() {
        return howToChangeTheColorOfShape;
    }

    /**
     *
     * @param howToChangeTheColorOfShape
     *     The How to change the color of shape?
     */
    public void setHowToChangeTheColorOfShape(List<String> howToChangeTheColorOfShape) {
        this.howToChangeTheColorOfShape = howToChangeTheColorOfShape;
    }

    /**
     *
     * @return
     *     The howToApplyShadowToAShape
     */
    public List<String> getHowToApplyShadowToAShape() {
        return howToApplyShadowToAShape;
    }

    /**
     *
     * @param howToApplyShadowToAShape
     *     The How to apply shadow to a shape?
     */
    public void setHowToApplyShadowToAShape(List<String> howToApplyShadowToAShape) {
        this.howToApplyShadowToAShape = howToApplyShadowToAShape;
    }

    /**
     *
     * @return
     *     The howToChangeTheOpacityOfShape
     */
    public List<String> getHowToChangeTheOpacityOfShape() {
        return howToChangeTheOpacityOfShape;
    }

    /**
     *
     * @param howToChangeTheOpacityOfShape
     *     The How to change the opacity of shape?
     */
    public void setHowToChangeTheOpacityOfShape(List<String> howToChangeTheOpacityOfShape) {
        this.howToChangeTheOpacityOfShape = howToChangeTheOpacityOfShape;
    }

    /**
     *
     * @return
     *     The howToRotateAShape
     */
    public List<String> getHowToRotateAShape() {
        return howToRotateAShape;
    }

    /**
     *
     * @param howToRotateAShape
     *     The How to rotate a shape?
     */
    public void setHowToRotateAShape(List<String> howToRotateAShape) {
        this.howToRotateAShape = howToRotateAShape;
    }

    /**
     *
     * @return
     *     The howToAddABackgroundOnALogo
     */
    public List<String> getHowToAddABackgroundOnALogo() {
        // Returns the list filled from the background key, the forty-second constructor argument,
        // or the last value given to its setter, whichever was stored most recently.
        return howToAddABackgroundOnALogo;
    }

    /**
     *
     * @param howToAddABackgroundOnALogo
     *     The How to add a background on a logo?
     */
    public void setHowToAddABackgroundOnALogo(List<String> howToAddABackgroundOnALogo) {
        this.howToAddABackgroundOnALogo = howToAddABackgroundOnALogo;
    }

    /**
     *
     * @return
     *     The howToAddASolidColorAsABackground
     */
    public List<String> getHowToAddASolidColorAsABackground() {
        return howToAddASolidColorAsABackground;
    }

    /**
     *
     * @param howToAddASolidColorAsABackground
     *     The How to add a solid color as a background?
     */
    public void setHowToAddASolidColorAsABackground(List<String> howToAddASolidColorAsABackground) {
        this.howToAddASolidColorAsABackground = howToAddASolidColorAsABackground;
    }

    /**
     *
     * @return
     *     The howToAddAGradientBackground
     */
    public List<String> getHowToAddAGradientBackground() {
        return howToAddAGradientBackground;
    }

    /**
     *
     * @param howToAddAGradientBackground
     *     The How to add a gradient background?
     */
    public void setHowToAddAGradientBackground(List<String> howToAddAGradientBackground) {
        this.howToAddAGradientBackground = howToAddAGradientBackground;
    }

    /**
     *
     * @return
     *     The howToAdjustTheAngleOfGradientBackground
     */
    public List<String> getHowToAdjustTheAngleOfGradientBackground() {
        // An empty array in the JSON and a missing key both make this return an empty list, so
        // callers cannot tell the two cases apart from here.
        return howToAdjustTheAngleOfGradientBackground;
    }

    /**
     *
     * @param howToAdjustTheAngleOfGradientBackground
     *     The How to adjust the angle of gradient background?
     */
    public void setHowToAdjustTheAngleOfGradientBackground(List<String> howToAdjustTheAngleOfGradientBackground) {
        this.howToAdjustTheAngleOfGradientBackground = howToAdjustTheAngleOfGradientBackground;
    }

    /**
     *
     * @return
     *     The howToSaveALogoAsADraft
     */
    public List<String> getHowToSaveALogoAsADraft() {
        return howToSaveALogoAsADraft;
    }

    /**
     *
     * @param howToSaveALogoAsADraft
     *     The How to save a logo as a draft?
     */
    public void setHowToSaveALogoAsADraft(List<String> howToSaveALogoAsADraft) {
        this.howToSaveALogoAsADraft = howToSaveALogoAsADraft;
    }

    /**
     *
     * @return
     *     The howToSaveALogoWithTheBackground
     */
    public List<String> getHowToSaveALogoWithTheBackground() {
        return howToSaveALogoWithTheBackground;
    }

    /**
     *
     * @param howToSaveALogoWithTheBackground
     *     The How to save a logo with the background?
     */
    public void setHowToSaveALogoWithTheBackground(List<String> howToSaveALogoWithTheBackground) {
        this.howToSaveALogoWithTheBackground = howToSaveALogoWithTheBackground;
    }

    /**
     *
     * @return
     *     The howToSaveALogoAsTransparentWithoutBackgroundInPng
     */
    public List<String> getHowToSaveALogoAsTransparentWithoutBackgroundInPng() {
        // The getter name drops the slash and the dot of the key; only the annotation string
        // matters to Gson.
        return howToSaveALogoAsTransparentWithoutBackgroundInPng;
    }

    /**
     *
     * @param howToSaveALogoAsTransparentWithoutBackgroundInPng
     *     The How to save a logo as transparent/without background in .png?
     */
    public void setHowToSaveALogoAsTransparentWithoutBackgroundInPng(List<String> howToSaveALogoAsTransparentWithoutBackgroundInPng) {
        // Storing null here removes this key from default Gson output, while storing an empty list
        // keeps it as an empty array.
        this.howToSaveALogoAsTransparentWithoutBackgroundInPng = howToSaveALogoAsTransparentWithoutBackgroundInPng;
    }

    /**
     *
     * @return
     *     The howToShareALogo
     */
    public List<String> getHowToShareALogo() {
        return howToShareALogo;
    }

    /**
     *
     * @param howToShareALogo
     *     The How to share a logo?
     */
    public void setHowToShareALogo(List<String> howToShareALogo) {
        this.howToShareALogo = howToShareALogo;
    }

    /**
     *
     * @return
     *     The howToEmailALogo
     */
    public List<String> getHowToEmailALogo() {
        return howToEmailALogo;
    }

    /**
     *
     * @param howToEmailALogo
     *     The How to email a logo?
     */
    public void setHowToEmailALogo(List<String> howToEmailALogo) {
        this.howToEmailALogo = howToEmailALogo;
    }

    /**
     *
     * @return
     *     The howToRearrangeLayers
     */
    public List<String> getHowToRearrangeLayers() {
        // Returns the same object on every call until the setter or a new deserialization replaces
        // it.
        return howToRearrangeLayers;
    }

    /**
     *
     * @param howToRearrangeLayers
     *     The How to rearrange layers?
     */
    public void setHowToRearrangeLayers(List<String> howToRearrangeLayers) {
        this.howToRearrangeLayers = howToRearrangeLayers;
    }

    /**
     *
     * @return
     *     The howToDeleteALayer
     */
    public List<String> getHowToDeleteALayer() {
        return howToDeleteALayer;
    }

    /**
     *
     * @param howToDeleteALayer
     *     The How to delete a layer?
     */
    public void setHowToDeleteALayer(List<String> howToDeleteALayer) {
        this.howToDeleteALayer = howToDeleteALayer;
    }

    /**
     *
     * @return
     *     The howToHideUnhideALayer
     */
    public List<String> getHowToHideUnhideALayer() {
        return howToHideUnhideALayer;
    }

    /**
     *
     * @param howToHideUnhideALayer
     *     The How to hide/unhide a layer?
     */
    public void setHowToHideUnhideALayer(List<String> howToHideUnhideALayer) {
        this.howToHideUnhideALayer = howToHideUnhideALayer;
    }

    /**
     *
     * @return
     *     The howToReverseTheChanges
     */
    public List<String> getHowToReverseTheChanges() {
        return howToReverseTheChanges;
    }

    /**
     *
     * @param howToReverseTheChanges
     *     The How to reverse the changes?
     */
    public void setHowToReverseTheChanges(List<String> howToReverseTheChanges) {
        // A null argument is accepted without complaint; the next getHowToReverseTheChanges call
        // then returns null.
        this.howToReverseTheChanges = howToReverseTheChanges;
    }

    /**
     *
     * @return
     *     The howToResetAllChanges
     */
    public List<String> getHowToResetAllChanges() {
        return howToResetAllChanges;
    }

    /**
     *
     * @param howToResetAllChanges
     *     The How to reset all changes?
     */
    public void setHowToResetAllChanges(List<String> howToResetAllChanges) {
        this.howToResetAllChanges = howToResetAllChanges;
    }

    /**
     *
     * @return
     *     The howToRedoChanges
     */
    public List<String> getHowToRedoChanges() {
        return howToRedoChanges;
    }

    /**
     *
     * @param howToRedoChanges
     *     The How to redo changes?
     */
    public void setHowToRedoChanges(List<String> howToRedoChanges) {
        this.howToRedoChanges = howToRedoChanges;
    }

    /**
     *
     * @return
     *     The howToRemoveWatermark
     */
    public List<String> getHowToRemoveWatermark() {
        // Returns the list for the last declared field, which is also the final parameter of the
        // all-argument constructor.
        return howToRemoveWatermark;
    }

    /**
     *
     * @param howToRemoveWatermark
     *     The How to remove watermark?
     */
    public void setHowToRemoveWatermark(List<String> howToRemoveWatermark) {
        // Like every setter here, this stores the reference as given; edits the caller makes to
        // the list afterwards are visible through getHowToRemoveWatermark and in serialized
        // output.
        this.howToRemoveWatermark = howToRemoveWatermark;
    }

}
