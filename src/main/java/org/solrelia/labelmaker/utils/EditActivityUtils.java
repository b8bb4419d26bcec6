/*
 * Shared helpers for the label editor, bound to a Context: hiding the keyboard, turning drawables
 * and laid-out views into bitmaps, scaling photos, fitting text sizes to a width, listing files
 * and assets, sending analytics events and reading values from a category configuration JSON.
 * Every JSON lookup loads the document the same way. It reads BASE_LOCAL_PATH plus the given name
 * plus ".json" from storage when that file exists, and otherwise reads the raw resource of the
 * same name. It then extracts one key and falls back to a default, null, false or an empty list
 * when anything fails. The text-fitting methods measure with a Paint and step the size one pixel
 * at a time until the measured width meets the target. Instance methods that show toasts, read
 * assets or resolve the locale use the Context from the constructor, while others use a Context
 * passed as an argument.
 */
package org.solrelia.labelmaker.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.intuit.sdp.R;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import org.solrelia.labelmaker.editingModule.model.FontModel;
import org.solrelia.labelmaker.templates.models.SpecialNewCategory;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances hold only the Context given to the constructor and a boolean flag; the static helpers
 * need no instance.
 */
public class EditActivityUtils {

    /**
     * Context used by setTextSizeFit, listAssetFiles, getRealPathFromURI, getCatTags (for the
     * locale), showToast and createEditingLayout; methods with their own Context parameter use
     * that argument instead.
     */
    Context context;
    boolean testMode = true;

    public EditActivityUtils(Context context) {
        this.context = context;
    }

    public void hideKeyboard(Activity activity) {
        // The input method service hides the soft keyboard by window token, so a view attached to
        // the activity's window is needed.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Returns a new bitmap of the same size and config as src with the watermark drawn near the
     * top-right corner; both inputs are recycled, so callers must not draw or read either of them
     * afterwards.
     */
    public static Bitmap addWaterMark(Bitmap src, Bitmap watermark) {
        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(src, 0f, 0f, null);
        // x = canvas width - watermark width - 20, y = watermark height + 16; for a 1000-wide
        // source and a 200x50 watermark it is drawn at (780, 66).
        canvas.drawBitmap(watermark, (canvas.getWidth() - watermark.getWidth()) - 20, watermark.getHeight() + 16, null);
        src.recycle();
        watermark.recycle();
        return result;
    }

    /**
     * Picks one of three paths: a BitmapDrawable with a bitmap is returned as is without drawing;
     * a GradientDrawable is rendered at picWidth x picHeight; any other drawable is rendered at
     * its intrinsic size. All rendered output uses ARGB_4444, 16 bits per pixel.
     */
    public static Bitmap drawableToBitmap(Context context, Drawable drawable, int picWidth, int picHeight) {
        Bitmap bitmap = null;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        } else if (drawable instanceof GradientDrawable) {
            // A gradient is stretched by setBounds to the whole picWidth x picHeight canvas, so
            // the caller's size decides its final shape.
            Drawable currentDrawable = (GradientDrawable) drawable;
            Bitmap output = Bitmap.createBitmap(picWidth, picHeight, Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(output);
            currentDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            currentDrawable.draw(canvas);
            return output;
        }
        // Drawables such as ColorDrawable report -1 for intrinsic size, and createBitmap rejects
        // sizes of zero or less, so those get a 1x1 bitmap that holds the single colour.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_4444); // Single color bitmap will be created of 1x1 pixel
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_4444);
        }
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Opens strName relative to the assets root and decodes it; returns null when the asset is
     * missing (logged) or when the data cannot be decoded as an image.
     */
    public static Bitmap getBitmapFromAsset(Context context, String strName) {
        AssetManager assetManager = context.getAssets();
        Bitmap bitmap = null;
        InputStream istr;
        try {
            istr = assetManager.open(strName);
            bitmap = BitmapFactory.decodeStream(istr);
            istr.close();
        } catch (IOException e) {
            Log.d("Getting Bitmap", "*********************getBitmapFromAsset: " + e);
        }
        return bitmap;
    }

    /**
     * Converts density-independent pixels to pixels using the display density and truncates toward
     * zero: 10dp at density 2.625 is 26.25, which becomes 26.
     */
    public static int dpToPx(float dp, Context context) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        return (int) px;
    }

    /**
     * Shrinks the EditText's size one pixel at a time until the single-line text bounds fit the
     * given width, then applies the result. With a size of 40px, text measuring 300px wide and a
     * width of 250, text width scales roughly with size, so the loop stops near 33px.
     */
    public float correctWidth(EditText editText, int width, int height) {
        Paint paint = new Paint();
        Rect bounds = new Rect();
        paint.setTypeface(editText.getTypeface());
        float textSize = editText.getTextSize();
        paint.setTextSize(textSize);
        String text = editText.getText().toString();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Text containing a line break keeps its current size; only single-line text is shrunk.
        if (editText.getText().toString().contains("\n")) {
        } else {
            while (bounds.width() > width) {
                textSize--;
                paint.setTextSize(textSize);
                paint.getTextBounds(text, 0, text.length(), bounds);
            }
        }
        // The pixel unit applies the measured size directly; the default unit would scale it again
        // by the font scale and density.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        return textSize;
    }

    /**
     * Measures a plain string with the given typeface and returns the shrunk size without touching
     * any view; textSize is unboxed, so a null value throws NullPointerException.
     */
    public float correctWidth(String text,
                              Float textSize,
                              Typeface typeface,
                              int width, int height) {

        Paint paint = new Paint();
        Rect bounds = new Rect();

        paint.setTypeface(typeface);
        paint.setTextSize(textSize);
        paint.getTextBounds(text, 0, text.length(), bounds);

        // Each pass lowers the size by 1px and re-measures; empty text measures 0 wide and skips
        // the loop.
        while (bounds.width() > width) {
            textSize--;
            paint.setTextSize(textSize);
            paint.getTextBounds(text, 0, text.length(), bounds);
        }

        return textSize;
    }

    /**
     * Registers a global layout listener that re-fits the TextView's text to its current width on
     * every layout pass, never going below the _8sdp dimension. The listener is not removed in
     * this method, so it keeps running for the view's lifetime.
     */
    public void setTextSizeFit(TextView tv) {
        // getDimension returns the minimum already converted to pixels, which matches the pixel
        // unit used by setTextSize below.
        Float minTax = context.getResources().getDimension(R.dimen._8sdp);
        tv.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The view's width is only known after layout, which is why the fit runs
                        // inside the layout callback rather than straight away.
                        Float tmpTax = correctWidth(tv.getText().toString(), tv.getTextSize(),
                                tv.getTypeface(), tv.getWidth(), tv.getHeight());
                        // Applies the floor: when the fitted size is at or below the minimum, the
                        // minimum is used even if the text then overflows the width.
                        if (tmpTax > minTax) {
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tmpTax);
                        } else {
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, minTax);
                        }
                    }
                }
        );
    }

    /**
     * Same one-pixel shrink as the EditText variant but with no line-break check, and the result
     * is applied to the TextView.
     */
    public float correctWidth(TextView textView, int width) {
        Paint paint = new Paint();
        Rect bounds = new Rect();

        paint.setTypeface(textView.getTypeface());
        float textSize = textView.getTextSize();
        paint.setTextSize(textSize);
        String text = textView.getText().toString();

        paint.getTextBounds(text, 0, text.length(), bounds);

        while (bounds.width() > width) {
            textSize--;
            paint.setTextSize(textSize);
            paint.getTextBounds(text, 0, text.length(), bounds);
        }

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        return textSize;
    }

    /**
     * Creates the directory and any missing parents, then returns the names of its entries in the
     * order listFiles gives them. Returns null for a null path or an empty directory. It also
     * returns null when listFiles yields null (for example, when the path is a file), because the
     * resulting NullPointerException is caught.
     */
    public ArrayList<String> GetFiles(String DirectoryPath) {
        try {
            if (DirectoryPath != null) {
                ArrayList<String> MyFiles = new ArrayList<String>();
                File f = new File(DirectoryPath);

                f.mkdirs();
                File[] files = f.listFiles();
                // Callers get null, not an empty list, for an empty directory, so they must check
                // for null before iterating.
                if (files.length == 0)
                    return null;
                else {
                    for (int i = 0; i < files.length; i++)
                        MyFiles.add(files[i].getName());
                }


                return MyFiles;
            }
        } catch (NullPointerException e) {
            return null;
        }
        return null;
    }

    /**
     * Lists a directory like GetFiles but wraps each entry in a FontModel carrying the given
     * category and a flag.
     */
    public ArrayList<FontModel> GetFilesNew(String DirectoryPath, String category) {
        try {
            if (DirectoryPath != null) {
                ArrayList<FontModel> MyFiles = new ArrayList<FontModel>();
                File f = new File(DirectoryPath);

                f.mkdirs();
                File[] files = f.listFiles();
                if (files.length == 0)
                    return null;
                else {
                    for (File file : files) {

                        // The flag is a case-sensitive substring test on the whole file name:
                        // "roboto_pro.ttf" gives true, while "Roboto_Pro.ttf" and "roboto.ttf"
                        // give false.
                        if (file.getName().contains("pro"))
                            MyFiles.add(new FontModel(file.getName(), category, true));
                        else
                            MyFiles.add(new FontModel(file.getName(), category, false));
                    }

                }


                return MyFiles;
            }
        } catch (NullPointerException e) {
            return null;
        }
        return null;
    }

    /**
     * Returns the entry names under assetPath, an empty list when the listing has no entries, or
     * null when AssetManager throws IOException; callers must handle both empty and null.
     */
    public ArrayList<String> listAssetFiles(String assetPath) {

        ArrayList<String> fileNames = new ArrayList<>();
        AssetManager mAssetManager = context.getAssets();

        try {
            String[] list = mAssetManager.list(assetPath);
            if (list.length > 0) {
                // This is a folder
                fileNames.addAll(Arrays.asList(list));
            }
        } catch (IOException e) {

            return null;
        }

        return fileNames;
    }

    /**
     * Copies in 1KB chunks until read returns -1; neither stream is flushed or closed, so the
     * caller owns both.
     */
    public void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * Asks the media scanner to index one file so that gallery apps can list it; the null MIME
     * type lets the scanner infer the type from the file extension. The scan runs asynchronously
     * and the completion callback does nothing.
     */
    public void scanGallery(Context cntx, String path) {
        try {
            MediaScannerConnection.scanFile(cntx, new String[]{path}, null, new MediaScannerConnection.OnScanCompletedListener() {
                public void onScanCompleted(String path, Uri uri) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends an analytics event whose bundle holds the type, template category and file name, plus
     * the exception message only when an exception is given. Any failure is swallowed so that
     * logging never interrupts the caller.
     */
    public void logFirebaseEvent(Context cntx, Exception exception, String eventName, String templateCategory, String fileName, String type) {
        try {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(cntx);
            Bundle bundle = new Bundle();
            if (exception != null)
                bundle.putString("exception", exception.getMessage());
            bundle.putString("type", type);
            bundle.putString("templateCategory", templateCategory);
            bundle.putString("fileName", fileName);
            // Concatenating with an empty string turns a null event name into the text "null"
            // instead of passing null to logEvent.
            mFirebaseAnalytics.logEvent("" + eventName, bundle);
        } catch (Exception e) {
        }
    }

    /**
     * Sends an analytics event with a single "eventCategory" parameter; failures are ignored.
     */
    public void logGeneralEvent(Context cntx, String eventName, String eventCat) {
        try {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(cntx);
            Bundle bundle = new Bundle();
            bundle.putString("eventCategory", eventCat);
            mFirebaseAnalytics.logEvent("" + eventName, bundle);
        } catch (Exception e) {
        }
    }


    /**
     * Renders a laid-out ViewGroup, including its background and children, into an ARGB_4444
     * bitmap of its current size. Returns null for a null view, for a view with zero width or
     * height (for example, before layout) or when memory runs out.
     */
    public Bitmap getBitmapFromView(ViewGroup view) {

        Bitmap returnedBitmap = null;
        if (view != null) {
            float height = view.getHeight();
            float width = view.getWidth();

            if (height > 0 && width > 0) {
                try {
                    returnedBitmap = Bitmap.createBitmap(Math.round(width), Math.round(height), Bitmap.Config.ARGB_4444);
                    Canvas canvas = new Canvas(returnedBitmap);
                    view.getBackground();
                    view.draw(canvas);
                } catch (OutOfMemoryError o) {
                    return null;
                }
            } else {
                returnedBitmap = null;
            }

        }

        return returnedBitmap;
    }


    /**
     * Same capture as getBitmapFromView for any View, but the view must be non-null, and any
     * Exception during drawing also yields null.
     */
    public Bitmap getBitmapmView(View view) {

        Bitmap returnedBitmap = null;
        float height = view.getHeight();
        float width = view.getWidth();

        if (height > 0 && width > 0) {
            try {
                returnedBitmap = Bitmap.createBitmap(Math.round(width), Math.round(height), Bitmap.Config.ARGB_4444);
                Canvas canvas = new Canvas(returnedBitmap);
                view.getBackground();
                view.draw(canvas);
            } catch (OutOfMemoryError o) {
                return null;
            } catch (Exception o) {
                return null;
            }
        } else {
            returnedBitmap = null;
        }


        return returnedBitmap;
    }

    /**
     * Unlike the two captures above this has no size guard: a view with zero width or height makes
     * createBitmap throw IllegalArgumentException, which reaches the caller; only OutOfMemoryError
     * becomes null.
     */
    public Bitmap getBitmapFromViewForThumb(View view) {
        //Define a bitmap with the same size as the view
        float height = view.getHeight();
        float width = view.getWidth();
        Bitmap returnedBitmap = null;

        try {
            returnedBitmap = Bitmap.createBitmap(Math.round(width), Math.round(height), Bitmap.Config.ARGB_4444);

            //Bind a canvas to it
            Canvas canvas = new Canvas(returnedBitmap);
            view.getBackground();
            view.draw(canvas);
        } catch (OutOfMemoryError o) {
            return null;
        }

        return returnedBitmap;
    }

    /**
     * Resolves a content Uri to the MediaStore DATA column of its first row. When the resolver
     * returns no cursor, it falls back to the Uri's path component. A missing column, an empty
     * cursor or any other exception gives null; the cursor is closed in all cases.
     */
    public String getRealPathFromURI(Uri contentUri) {
        if (contentUri == null) return null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(
                    contentUri, proj, null, null, null);
            if (cursor != null) {
                try {
                    int column_index = cursor
                            .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    // The result of moveToFirst is not checked; on an empty cursor getString
                    // throws, and the outer catch turns that into null.
                    cursor.moveToFirst();
                    return cursor.getString(column_index);
                } finally {
                    cursor.close();
                }
            } else
                return contentUri.getPath();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the int stored at categories[category], or 25 when the key is missing or the
     * document cannot be loaded. For example, {"categories":{"vintage":40}} with "vintage" gives
     * 40 and with "retro" gives 25.
     */
    public int getLengthFromGetDir(Context context, String category, String jsonFolderOnCloud) {
        Boolean alreadyExist = false;
        // Default page length, returned whenever the lookup below fails.
        int length = 25;
        JSONObject json = null;
        File file = new File(S3Utils.BASE_LOCAL_PATH + jsonFolderOnCloud + ".json");
        if (file.exists()) {
            alreadyExist = true;
        }
        if (alreadyExist) {
            Log.e("jsonCount", "alreadyExist");
            try {
                FileInputStream stream = new FileInputStream(file);
                String jsonStr = null;
                try {
                    FileChannel fc = stream.getChannel();
                    // Maps the whole file read-only and decodes it with the default charset, which
                    // is UTF-8 on Android; a read or parse failure leaves json null, and the later
                    // lookup then falls back to the default.
                    MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
                    jsonStr = Charset.defaultCharset().decode(bb).toString();
                } finally {
                    stream.close();
                }
                json = new JSONObject(jsonStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.e("jsonCount", "NotAlreadyExist");
            // getIdentifier returns 0 when no raw resource has this name, and openRawResource then
            // throws Resources.NotFoundException, which nothing in this method catches.
            InputStream is = context.getResources().openRawResource(context.getResources().getIdentifier(
                    jsonFolderOnCloud,
                    "raw", context.getPackageName()));
            // Copies the resource one byte at a time into memory; toString decodes the bytes with
            // the default charset.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int next = 0;
            try {
                next = is.read();
                while (next != -1) {
                    bos.write(next);
                    next = is.read();
                }
                is.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            try {
                json = new JSONObject(bos.toString());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

        try {
            // A null json throws NullPointerException here, which is caught like a missing key, so
            // the default of 25 is kept.
            length = json.getJSONObject("categories").getInt(category);
        } catch (Exception e) {
        }

        return length;
    }

    /**
     * Loads the configuration and returns the first entry of the "new_categories" array whose
     * "name" equals category exactly, converted to SpecialNewCategory with Gson. Returns null when
     * nothing matches, when the array is missing or when any step throws.
     */
    public SpecialNewCategory getSpecialCat(Context context, String category, String jsonFolderOnCloud) {
        Log.e("SpecialNewCategory",""+category);

        Boolean alreadyExist = false;
        JSONObject json = null;
        File file = new File(S3Utils.BASE_LOCAL_PATH + jsonFolderOnCloud + ".json");
        if (file.exists()) {
            alreadyExist = true;
        }
        if (alreadyExist) {
            Log.e("jsonCount", "alreadyExist");
            try {
                FileInputStream stream = new FileInputStream(file);
                String jsonStr = null;
                try {
                    FileChannel fc = stream.getChannel();
                    MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
                    jsonStr = Charset.defaultCharset().decode(bb).toString();
                } finally {
                    stream.close();
                }
                json = new JSONObject(jsonStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.e("jsonCount", "NotAlreadyExist");
            InputStream is = context.getResources().openRawResource(context.getResources().getIdentifier(
                    jsonFolderOnCloud,
                    "raw", context.getPackageName()));
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int next = 0;
            try {
                next = is.read();
                while (next != -1) {
                    bos.write(next);
                    next = is.read();
                }
                is.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            try {
                json = new JSONObject(bos.toString());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        try {

            // The cast at each element assumes every array item is an object; a non-object item
            // throws ClassCastException, and the catch then returns null.
            JSONArray jsons = json.getJSONArray("new_categories");
            Log.e("SpecialNewCategory",""+"size = "+jsons.length());
            for(int i = 0;i < jsons.length();i++) {
                JSONObject cur = (JSONObject) jsons.get(i);
                Log.e("SpecialNewCategory",""+"cur = "+cur);
                if (category.equals(cur.getString("name"))) {
                    Log.e("SpecialNewCategory", "" + "equals = " + category);
                    // The matched entry is re-serialized and parsed by Gson, so only fields that
                    // SpecialNewCategory declares are carried over.
                    SpecialNewCategory obj = Util.getGson().fromJson(cur.toString(),SpecialNewCategory.class);
                    Log.e("SpecialNewCategory", "" + "obj = " + obj.getName());
                    return obj;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Loads the configuration and returns the top-level "needToShuffle" boolean.
     */
    public Boolean needToShuffle(Context context, String category, String jsonFolderOnCloud) {
        Log.e("SpecialNewCategory",""+category);

        Boolean alreadyExist = false;
        JSONObject json = null;
        Boolean needToShuffle = true;
        File file = new File(S3Utils.BASE_LOCAL_PATH + jsonFolderOnCloud + ".json");
        if (file.exists()) {
            alreadyExist = true;
        }
        if (alreadyExist) {
            Log.e("jsonCount", "alreadyExist");
            try {
                FileInputStream stream = new FileInputStream(file);
                String jsonStr = null;
                try {
                    FileChannel fc = stream.getChannel();
                    MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
                    jsonStr = Charset.defaultCharset().decode(bb).toString();
                } finally {
                    stream.close();
                }
                json = new JSONObject(jsonStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.e("jsonCount", "NotAlreadyExist");
            InputStream is = context.getResources().openRawResource(context.getResources().getIdentifier(
                    jsonFolderOnCloud,
                    "raw", context.getPackageName()));
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int next = 0;
            try {
                next = is.read();
                while (next != -1) {
                    bos.write(next);
                    next = is.read();
                }
                is.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            try {
                json = new JSONObject(bos.toString());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

        try {
            // When the key is missing or not a boolean, or the document failed to load, the method
            // returns null, not the initial true; a caller that unboxes the result into a boolean
            // gets NullPointerException.
            needToShuffle = json.getBoolean("needToShuffle");
            return needToShuffle;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Returns true when any object in the "free_cats" array has a "name" equal to category,
     * compared case-sensitively. Returns false when nothing matches, when the array is missing or
     * when loading failed.
     */
    public Boolean isCatFree(Context context, String category, String jsonFolderOnCloud) {
        Log.e("free_cats",""+category);

        Boolean alreadyExist = false;
        JSONObject json = null;
        File file = new File(S3Utils.BASE_LOCAL_PATH + jsonFolderOnCloud + ".json");
        if (file.exists()) {
            alreadyExist = true;
        }
        if (alreadyExist) {
            Log.e("jsonCount", "alreadyExist");
            try {
                FileInputStream stream = new FileInputStream(file);
                String jsonStr = null;
                try {
                    FileChannel fc = stream.getChannel();
                    MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
                    jsonStr = Charset.defaultCharset().decode(bb).toString();
                } finally {
                    stream.close();
                }
                json = new JSONObject(jsonStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.e("jsonCount", "NotAlreadyExist");
            InputStream is = context.getResources().openRawResource(context.getResources().getIdentifier(
                    jsonFolderOnCloud,
                    "raw", context.getPackageName()));
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int next = 0;
            try {
                next = is.read();
                while (next != -1) {
                    bos.write(next);
                    next = is.read();
                }
                is.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            try {
                json = new JSONObject(bos.toString());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

        try {

            JSONArray jsons = json.getJSONArray("free_cats");
            Log.e("free_cats",""+"size = "+jsons.length());
            for(int i = 0;i < jsons.length();i++) {
                JSONObject cur = (JSONObject) jsons.get(i);
                Log.e("free_cats",""+"cur = "+cur);
                if (category.equals(cur.getString("name"))) {
                    Log.e("free_cats", "" + "equals = " + category);
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Returns the whole configuration object, or null when it cannot be read or parsed. When
     * useToCheckForUpdate is true, the local file is ignored and the bundled raw resource is
     * returned even if a downloaded copy exists. The flag is unboxed, so it must be non-null.
     */
    public JSONObject getCompleteJson(Context context, String category, String jsonFolderOnCloud, Boolean useToCheckForUpdate) {
        Boolean alreadyExist = false;
        JSONObject json = null;
        File file = new File(S3Utils.BASE_LOCAL_PATH + jsonFolderOnCloud + ".json");
        if (file.exists() && !useToCheckForUpdate) {
            alreadyExist = true;
        }
        if (alreadyExist) {
            Log.e("jsonCount", "alreadyExist");
            try {
                FileInputStream stream = new FileInputStream(file);
                String jsonStr = null;
                try {
                    FileChannel fc = stream.getChannel();
                    MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
                    jsonStr = Charset.defaultCharset().decode(bb).toString();
                } finally {
                    stream.close();
                }
                json = new JSONObject(jsonStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.e("jsonCount", "NotAlreadyExist");
            InputStream is = null;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int next = 0;
            // Only IOException is caught here; a missing raw resource raises
            // Resources.NotFoundException, which reaches the caller.
            try {
                is = context.getResources().openRawResource(context.getResources().getIdentifier(
                        jsonFolderOnCloud,
                        "raw", context.getPackageName()));
                next = is.read();
                while (next != -1) {
                    bos.write(next);
                    next = is.read();
                }
                is.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            try {
                json = new JSONObject(bos.toString());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

        return json;
    }

    /**
     * Returns the top-level array stored under the key named by category, or null when that key is
     * missing, holds a non-array value or the document failed to load; for example,
     * {"birthday":[...]} with "birthday" returns that array.
     */
    public JSONArray getTemplateArray(Context context, String category, String jsonFolderOnCloud) {
        Boolean alreadyExist = false;
        JSONObject json = null;
        JSONArray jsons = null;


        File file = new File(S3Utils.BASE_LOCAL_PATH + jsonFolderOnCloud + ".json");
        if (file.exists()) {
            alreadyExist = true;
        }
        if (alreadyExist) {
            Log.e("jsonCount", "alreadyExist");
            try {
                FileInputStream stream = new FileInputStream(file);
                String jsonStr = null;
                try {
                    FileChannel fc = stream.getChannel();
                    MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
                    jsonStr = Charset.defaultCharset().decode(bb).toString();
                } finally {
                    stream.close();
                }
                json = new JSONObject(jsonStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.e("jsonCount", "NotAlreadyExist");
            InputStream is = context.getResources().openRawResource(context.getResources().getIdentifier(
                    jsonFolderOnCloud,
                    "raw", context.getPackageName()));
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int next = 0;
            try {
                next = is.read();
                while (next != -1) {
                    bos.write(next);
                    next = is.read();
                }
                is.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            try {
                json = new JSONObject(bos.toString());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

        try {
            jsons = json.getJSONArray(category);
        } catch (Exception e) {
        }

        return jsons;
    }

    /**
     * Returns an int from "extraCategories" when isExtra is true, or from "iconCategories"
     * otherwise, keyed by category, with 25 as the default. With {"iconCategories":{"floral":18}},
     * isExtra false and "floral", the result is 18; with isExtra true it is 25.
     */
    public int getLength(Context context, String category, String jsonFolderOnCloud, Boolean isExtra) {
        Boolean alreadyExist = false;
        int length = 25;
        JSONObject json = null;
        File file = new File(S3Utils.BASE_LOCAL_PATH + jsonFolderOnCloud + ".json");
        if (file.exists()) {
            alreadyExist = true;
        }
        if (alreadyExist) {
            Log.e("jsonCount", "alreadyExist");
            try {
                FileInputStream stream = new FileInputStream(file);
                String jsonStr = null;
                try {
                    FileChannel fc = stream.getChannel();
                    MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
                    jsonStr = Charset.defaultCharset().decode(bb).toString();
                } finally {
                    stream.close();
                }
                json = new JSONObject(jsonStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.e("jsonCount", "NotAlreadyExist");
            InputStream is;
            // A missing raw resource keeps the default length
            try {
                is = context.getResources().openRawResource(context.getResources().getIdentifier(
                        jsonFolderOnCloud,
                        "raw", context.getPackageName()));
            } catch (Exception e) {
                e.printStackTrace();
                // Unlike most of the sibling loaders, a missing raw resource here returns the
                // default length instead of propagating the exception.
                return length;
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int next = 0;
            try {
                next = is.read();
                while (next != -1) {
                    bos.write(next);
                    next = is.read();
                }
                is.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            try {
                json = new JSONObject(bos.toString());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

        try {

            String name;
            // isExtra is unboxed inside the try, so a null flag is caught and gives the default of
            // 25.
            if (isExtra)
                name = "extraCategories";
            else
                name = "iconCategories";
            JSONObject cur = json.getJSONObject(name);
            length = cur.getInt(category);


        } catch (Exception e) {
        }

        return length;
    }

    /**
     * Walks subCats[subCatNumberInArray].children[category] and returns that int, or 25 on any
     * failure. For example, {"subCats":[{"children":{"roses":12}}]} with index 0 and "roses" gives
     * 12.
     */
    public int getSubCategoryLenght(Context context, String category, String parentCategory, Integer subCatNumberInArray, String jsonFolderOnCloud) {
        Boolean alreadyExist = false;
        int length = 25;
        JSONObject json = null;
        File file = new File(S3Utils.BASE_LOCAL_PATH + jsonFolderOnCloud + ".json");
        if (file.exists()) {
            alreadyExist = true;
        }
        if (alreadyExist) {
            Log.e("jsonCount", "alreadyExist");
            try {
                FileInputStream stream = new FileInputStream(file);
                String jsonStr = null;
                try {
                    FileChannel fc = stream.getChannel();
                    MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
                    jsonStr = Charset.defaultCharset().decode(bb).toString();
                } finally {
                    stream.close();
                }
                json = new JSONObject(jsonStr);
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            Log.e("jsonCount", "NotAlreadyExist");
            InputStream is = context.getResources().openRawResource(context.getResources().getIdentifier(
                    jsonFolderOnCloud,
                    "raw", context.getPackageName()));
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int next = 0;
            try {
                next = is.read();
                while (next != -1) {
                    bos.write(next);
                    next = is.read();
                }
                is.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            try {
                json = new JSONObject(bos.toString());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

        try {

            // An index out of range throws JSONException and a null index throws
            // NullPointerException on unboxing; both are caught and keep the default.
            JSONArray subCats = json.getJSONArray("subCats");
            JSONObject sub = subCats.getJSONObject(subCatNumberInArray);
            JSONObject childs = sub.getJSONObject("children");
            length = childs.getInt(category);


        } catch (Exception e) {
        }

        return length;
    }

    /**
     * Returns the search tags for category in the device language, read from
     * tags[category][language] of the configuration. With the language "fr" and
     * {"tags":{"wedding":{"fr":["mariage","noces"]}}}, it returns ["mariage","noces"]. On any
     * failure, including no entry for that language, it returns an empty list, never null.
     */
    public ArrayList getCatTags(Context context, String category, String jsonFolderOnCloud, String jsonPath) {
        // The language comes from the constructor's Context, while the context argument is used
        // only to load the JSON.
        String localKey = this.context.getResources().getConfiguration().locale.getLanguage();
        // Keeps only the part before an underscore, so a value such as "pt_BR" would become "pt".
        if (localKey.contains("_")) {
            localKey = localKey.split("_")[0];
        }
        Log.e("localization", localKey);
        ArrayList<String> searchKey = new ArrayList<>();
        Log.e("searchDebug", "json: " + localKey + "---" + category);
        try {
            JSONObject objs = getAllCatTags(context, jsonFolderOnCloud, localKey);
            JSONArray arrays = objs.getJSONObject(category).getJSONArray(localKey);
            Log.e("searchDebug", "json: " + arrays.toString());
            if (arrays != null) {
                for (int i = 0; i < arrays.length(); i++) {
                    searchKey.add(arrays.getString(i));
                }
            }

            return searchKey;
        } catch (Exception e) {
        }
        return searchKey;
    }

    /**
     * Loads the configuration and returns its "tags" object, or null when the key is missing or
     * loading failed. The raw-resource branch also logs the full parsed document.
     */
    public JSONObject getAllCatTags(Context context, String jsonFolderOnCloud, String localKey) {
        Boolean alreadyExist = false;
        JSONObject json = null;
        JSONObject tags = null;

        ArrayList<String> list = new ArrayList<>();
        File file = new File(S3Utils.BASE_LOCAL_PATH + jsonFolderOnCloud + ".json");
        if (file.exists()) {
            alreadyExist = true;
        }
        if (alreadyExist) {
            Log.e("jsonCount", "alreadyExist");
            try {
                FileInputStream stream = new FileInputStream(file);
                String jsonStr = null;
                try {
                    FileChannel fc = stream.getChannel();
                    MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
                    jsonStr = Charset.defaultCharset().decode(bb).toString();
                } finally {
                    stream.close();
                }
                json = new JSONObject(jsonStr);
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            Log.e("jsonCount", "NotAlreadyExist");
            InputStream is = context.getResources().openRawResource(context.getResources().getIdentifier(
                    jsonFolderOnCloud,
                    "raw", context.getPackageName()));
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int next = 0;
            try {
                next = is.read();
                while (next != -1) {
                    bos.write(next);
                    next = is.read();
                }
                is.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            try {
                json = new JSONObject(bos.toString());
                Log.e("searchDebug", "json: " + json.toString());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

        try {
            tags = json.getJSONObject("tags");
        } catch (Exception e) {
        }


        return tags;
    }


    /**
     * Returns the string at inapp[category] from the configuration, or the literal default "5.99"
     * when it cannot be read.
     */
    public String getInAppPrice(Context context, String category, String jsonFolderOnCloud) {
        JSONObject json = null;
        Boolean alreadyExist = false;
        File file = new File(S3Utils.BASE_LOCAL_PATH + jsonFolderOnCloud + ".json");
        // The flag is set when the local file is absent, so the first branch below reads the raw
        // resource and the else branch reads the local file.
        if (!file.exists()) {
            alreadyExist = true;
        }
        if (alreadyExist) {
            Log.e("jsonPrice", "NotAlreadyExist");
            InputStream is = context.getResources().openRawResource(context.getResources().getIdentifier(
                    jsonFolderOnCloud,
                    "raw", context.getPackageName()));
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int next = 0;
            try {
                next = is.read();
                while (next != -1) {
                    bos.write(next);
                    next = is.read();
                }
                is.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            try {
                json = new JSONObject(bos.toString());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        } else {
            Log.e("jsonPrice", "alreadyExist");
            try {
                File file2 = new File(S3Utils.BASE_LOCAL_PATH + jsonFolderOnCloud + ".json");
                FileInputStream stream = new FileInputStream(file2);
                String jsonStr = null;
                try {
                    FileChannel fc = stream.getChannel();
                    MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
                    jsonStr = Charset.defaultCharset().decode(bb).toString();
                } finally {
                    stream.close();
                }
                json = new JSONObject(jsonStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String result = "5.99";
        try {
            result = json.getJSONObject("inapp").getString(category);
        } catch (Exception e) {
        }
        Log.e("inAppPrice", result);
        return result;
    }

    /**
     * Decodes the image at the given file path and draws it onto a new 900x900 ARGB_4444 bitmap.
     * The image is scaled so its width fills the square and centred vertically. A 1800x1200 photo
     * scales by 0.5 to 900x600 and is shifted down by (900-600)/2 = 150. A 900x1800 photo keeps
     * scale 1 and is shifted by -450, so its top and bottom are cut off.
     */
    public Bitmap drawBitmapFromStorage(String photoUri) {
        Bitmap src = null, ret = null;
        try {
            // Uri.parse throws on a null string; the catch then leaves src null.
            if (Uri.parse(photoUri) != null) {
                src = BitmapFactory.decodeFile(photoUri);
            }
        } catch (Exception | Error e) {
            src = null;
        }
        try {
            int defaultW = 900;
            int defaultH = 900;
            // The output is created before src is read, so when decoding failed the
            // NullPointerException on src is caught and a blank 900x900 bitmap is still returned;
            // it is null only if creating it fails.
            ret = Bitmap.createBitmap(defaultW, defaultH, Bitmap.Config.ARGB_4444);
            float OldWidth = src.getWidth();
            float newHeight = src.getHeight();
            Canvas canvas = new Canvas(ret);
            float scareWidth = (defaultW / OldWidth);
            Matrix m = new Matrix();
            // postTranslate followed by preScale builds a matrix that scales first and then
            // translates, so the offset is computed in output pixels.
            m.postTranslate(0, (defaultH - (scareWidth * newHeight)) /2);
            m.preScale(scareWidth, scareWidth);
            Paint paint2 = new Paint();
            paint2.setFilterBitmap(true);
            canvas.drawBitmap(src, m, paint2);
        } catch (Exception | Error e) {
        }

        return ret;
    }

    /**
     * Decodes the file at full resolution with default options; returns null for a null path, for
     * data that cannot be decoded, or when decoding throws an Exception or an Error such as
     * OutOfMemoryError.
     */
    public Bitmap getBitmapFromPath(String photoUri) {

        try {
            if (photoUri != null) {
                File imgFile = new File(photoUri);
                BitmapFactory.Options opts = new BitmapFactory.Options();
                return BitmapFactory.decodeFile(imgFile.getAbsolutePath(), opts);
            }
        } catch (Exception | Error e) {
            return null;
        }
        return null;
    }

    /**
     * Scales the bitmap to exactly 2000px wide, keeping its aspect ratio, with the height rounded:
     * 1000x750 becomes 2000x1500. Smaller images are enlarged too. Scaling uses no filtering, and
     * a null input or any failure gives null.
     */
    public Bitmap resizeBitmap(Bitmap photoUri) {
        try {
            if (photoUri != null) {
                float defaultW = 2000;
                float scareHeight = (defaultW / (float) photoUri.getWidth());
                float newHeight = scareHeight * photoUri.getHeight();
                return Bitmap.createScaledBitmap(photoUri, Math.round(defaultW), Math.round(newHeight), false);
            }
            return null;
        } catch (Exception | Error e) {
            return null;
        }
    }

    /**
     * Scales to targetWidth while keeping the aspect ratio: a 400x300 bitmap with a target of 100
     * becomes 100x75. Null input or any failure gives null.
     */
    public Bitmap resizeBitmap(Bitmap photoUri, float textWidth, float targetWidth) {
        try {
            if (photoUri != null) {
                float defaultW = targetWidth;
                float scareHeight = (defaultW / (float) photoUri.getWidth());
                float newHeight = scareHeight * photoUri.getHeight();
                return Bitmap.createScaledBitmap(photoUri, Math.round(defaultW), Math.round(newHeight), false);
            }
            return null;
        } catch (Exception | Error e) {
            return null;
        }
    }

    /**
     * Scales to 500px wide with bilinear filtering for a smoother thumbnail: 2000x3000 becomes
     * 500x750. Null input or any failure gives null.
     */
    public Bitmap resizeBitmapToThumb(Bitmap photoUri) {

        try {
            if (photoUri != null) {
                float defaultW = 500;
                float scareHeight = (defaultW / (float) photoUri.getWidth());
                float newHeight = scareHeight * photoUri.getHeight();
                return Bitmap.createScaledBitmap(photoUri, Math.round(defaultW), Math.round(newHeight), true);
            }
            return null;
        } catch (Exception | Error e) {
            return null;
        }
    }

    /**
     * Gives full opacity to the view whose id equals selectedId and dims every other listed view
     * to 0.25; every id must resolve to a view in the activity, or findViewById returns null and
     * setAlpha throws.
     */
    public void AlphaManager(Activity c, ArrayList<Integer> ids, int selectedId) {
        for (int i = 0; i < ids.size(); i++) {
            // Comparing the Integer with an int unboxes it, so ids are compared by value rather
            // than by reference.
            if (ids.get(i) == selectedId) {
                c.findViewById(ids.get(i)).setAlpha(Float.parseFloat("1.0"));
            } else {
                c.findViewById(ids.get(i)).setAlpha(Float.parseFloat("0.25"));
            }
        }
    }

    /**
     * Dims every listed view to 0.25 alpha, so none appears selected.
     */
    public void AlphaManagerForAll(Activity c, ArrayList<Integer> ids) {
        for (int i = 0; i < ids.size(); i++) {
            c.findViewById(ids.get(i)).setAlpha(Float.parseFloat("0.25"));
        }
    }

    /**
     * Shows only the view whose id equals selectedId; the others become GONE, so they also stop
     * taking layout space.
     */
    public void VisibilityManager(Activity c, ArrayList<Integer> ids, int selectedId) {
        for (int i = 0; i < ids.size(); i++) {
            if (ids.get(i) == selectedId) {
                c.findViewById(ids.get(i)).setVisibility(View.VISIBLE);
            } else {
                c.findViewById(ids.get(i)).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the text before the first dot: "photo.final.png" gives "photo", "notes" gives
     * "notes" and ".png" gives an empty string. A string made only of dots splits into an empty
     * array, and the index then throws.
     */
    public String textBeforeFirstDot(String value) {
        String[] firstName = value.split("\\.");
        return firstName[0];
    }

    /**
     * Refits an EditText's size after its box is resized and applies the result. When the box got
     * wider and the text has a measurable width, the size grows 1px at a time until the text is at
     * least as wide as the box. Otherwise it shrinks until the text fits.
     */
    public float correctWidthForResize(EditText editText,
                                       int width, int height,
                                       int oldWidth, int oldHeight,
                                       float scaleFactor, float oldTextSize) {

        Paint paint = new Paint();
        Rect bounds = new Rect();

        paint.setTypeface(editText.getTypeface());
        float textSize = editText.getTextSize();
        paint.setTextSize(textSize);
        String text = editText.getText().toString();

        paint.getTextBounds(text, 0, text.length(), bounds);

        // Grow the text while widening, shrink it otherwise
        if (width > oldWidth && bounds.width() > 0) {
            // Growth stops at the first size whose width reaches the target, so the result can be
            // wider than the box by up to one step.
            while (bounds.width() < width) {
                textSize++;
                paint.setTextSize(textSize);
                paint.getTextBounds(text, 0, text.length(), bounds);
            }
        } else {
            while (bounds.width() > width) {
                textSize--;
                paint.setTextSize(textSize);
                paint.getTextBounds(text, 0, text.length(), bounds);
            }
        }

        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        return textSize;
    }


    /**
     * Measures the text at 48px with the default typeface and scales the size linearly: if the
     * text measures 240px wide, a desired width of 300 gives 48 * 300 / 240 = 60. Text with zero
     * measured width makes the float division return Infinity, or NaN when desiredWidth is also 0.
     */
    public float setTextSizeForWidth(int desiredWidth, String text) {

        // Measure at a fixed test size and scale it to the desired width
        float textSize = 48f;

        Paint paint = new Paint();
        paint.setTextSize(textSize);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        float desiredTextSize = textSize * desiredWidth / bounds.width();
        return desiredTextSize;
    }

    /**
     * Returns the size at which the text would fill the view's current width, scaling from the
     * view's own paint and size. At a size of 30 with text measuring 200px, a view 400px wide
     * gives 60. An unlaid-out view gives 0, and empty text gives Infinity or NaN.
     */
    public float getTextSizeForText(TextView textView, String text) {

        Rect bounds = new Rect();
        textView.getPaint().getTextBounds(text, 0, text.length(), bounds);
        int desiredWidth = textView.getWidth();
        int actualHeight = bounds.height();
        int actualWidth = bounds.width();

        // Scale the current text size by the ratio of desired to actual width.
        return textView.getTextSize() * desiredWidth / actualWidth;

    }

    /**
     * Shows a long toast with the constructor's Context; failures, such as calling from a thread
     * that has no Looper, are logged instead of thrown.
     */
    public void showToast(String s) {
        try {
            Toast.makeText(context, s, Toast.LENGTH_LONG).show();
        } catch (Exception | Error e) {
            Log.e("showToast",""+e);
        }
    }

    /**
     * Returns only the Uri's path component, which for a content Uri is not a location on the file
     * system.
     */
    public String getUriRealPath(Uri uri) {
        return uri.getPath();
    }

    /**
     * Sets an analytics user property; the empty-string prefixes turn null arguments into the text
     * "null", and any failure is ignored.
     */
    public void logUserProp(Context context, String prop, String value) {
        try {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            mFirebaseAnalytics.setUserProperty("" + prop, "" + value);
        } catch (Exception e) {
        }
    }

    /**
     * Builds the root editing container: a RelativeLayout filling its parent with the
     * greyColorLight background, holding an ImageView with id bgimg and a hidden solid-colour
     * layer with id bezierEditingLayer. Callers find these children by those ids.
     */
    public RelativeLayout createEditingLayout() {
        RelativeLayout mainLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams lpParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mainLayout.setLayoutParams(lpParams);
        mainLayout.setBackgroundColor(context.getResources().getColor(org.solrelia.labelmaker.R.color.greyColorLight));

        ImageView l1 = new ImageView(context);
        l1.setId(org.solrelia.labelmaker.R.id.bgimg);
        // All three views share one LayoutParams instance, and each child fills the parent; the
        // layer added later is drawn above the image.
        mainLayout.addView(l1, lpParams);
        RelativeLayout bezierLayout = new RelativeLayout(context);
        bezierLayout.setBackgroundColor(Color.parseColor("#DBDBDB"));
        bezierLayout.setId(org.solrelia.labelmaker.R.id.bezierEditingLayer);
        bezierLayout.setVisibility(View.GONE);
        mainLayout.addView(bezierLayout,lpParams);
        return mainLayout;
    }

    /**
     * Reads a raw resource as UTF-8 text in 1024-char chunks. A read error is printed and the text
     * read so far is returned. The input stream is closed in finally, and an IOException from that
     * close reaches the caller.
     */
    public String getJsonFromRaw(Context context, int rawResourceId) throws IOException {
        InputStream inputStream = context.getResources().openRawResource(rawResourceId);
        StringWriter writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            inputStream.close();
        }
        return writer.toString();
    }

    /**
     * Returns the smaller value, or val1 when they are equal. If either value is NaN the
     * comparison is false, so val1 is returned.
     */
    public float returnMinVal(float val1,float val2){
        if(val1 > val2)
            return val2;
        return val1;
    }

}
