/*
 * Gives activities shared lifecycle flags and helpers for storage under S3Utils.BASE_LOCAL_PATH.
 * It builds the draft folder tree, copies bundled fonts into the fonts directory on a background
 * thread when read permission is held, and writes text files. The active flag follows onResume and
 * onPause, while destroyed is set in onDestroy and never cleared.
 */
package org.solrelia.labelmaker.common

import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import java.io.BufferedWriter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.Executors

import org.solrelia.labelmaker.utils.S3Utils

open class BaseActivity:AppCompatActivity() {
    /**
     * True between onResume and onPause, so callers can tell whether the activity is in the
     * foreground.
     */
    var active=false
    @JvmField
    var destroyed=false
    private val TAG = "BASE"
    var appLaunched=false
    var fontsDir= File(S3Utils.BASE_LOCAL_PATH + "font")
    var noMediaFile= File(S3Utils.BASE_LOCAL_PATH + ".nomedia")



    /**
     * Creates File and Thumbs folders under Complete and InComplete for both the Draft and Draft
     * Drive roots, plus Draft Drive/Assets; order does not matter because mkdirs creates missing
     * parents.
     */
    fun createDriveDraftFolders(){

        createDir("Draft Drive/InComplete/File")
        createDir("Draft Drive/Complete/File")

        createDir("Draft Drive/InComplete/Thumbs")
        createDir("Draft Drive/Complete/Thumbs")

        createDir("Draft/Complete/File")
        createDir("Draft/Complete/Thumbs")

        createDir("Draft/InComplete/File")
        createDir("Draft/InComplete/Thumbs")

        createDir("Draft Drive/Assets")
    }
    override fun onResume() {
        super.onResume()
        active=true
    }

    /**
     * Resolves the relative path against the base path and creates it only when absent, so
     * repeated calls are harmless.
     */
    private fun createDir(dPath1:String){
        val newDir=File(S3Utils.BASE_LOCAL_PATH,dPath1)
        if (!newDir.exists()){
            newDir.mkdirs()
        }
    }

    override fun onPause() {
        super.onPause()
        active=false
    }

    override fun onDestroy() {
        super.onDestroy()
            destroyed=true
    }

    /**
     * Runs copyFonts on a single-thread executor that is shut down once the task is queued;
     * without read permission nothing is copied.
     */
    public fun copyFontAssetsToSDCard(){
        if (PermissionHelper.isReadStorageAllowed(this)){
            val executor=Executors.newSingleThreadExecutor()
            executor.execute{
                copyFonts()
            }
            executor.shutdown()
        }else{
            Log.d(TAG, "copyFontAssetsToSDCard: Permission Not Granted")
        }


    }
    /**
     * Streams input to out in 1024-byte chunks until read returns -1; neither stream is closed
     * here.
     */
    @Throws(IOException::class)
    fun copyFile(input: InputStream?, out: OutputStream) {
        val buffer = ByteArray(1024)
        var read: Int
        while (input!!.read(buffer).also { read = it } != -1) {
            out.write(buffer, 0, read)
        }
    }



    /**
     * Copies each file listed under the fonts asset folder into fontsDir, replacing existing
     * copies; if listing fails nothing is copied, and a failed file is logged without stopping the
     * rest.
     */
    fun copyFonts() {
        var `in`: InputStream? = null
        var out: OutputStream? = null
        fontsDir.mkdirs()
        val files: Array<String>? = try {
            assets.list("fonts")
        } catch (e: IOException) {
            Log.e("tag", "Failed to get asset file list.", e)
            null
        }
        files?.forEach { filename ->
            try {
                `in` = assets.open("fonts/$filename")
                val outFile = File(fontsDir, filename)
                if (outFile.exists()) outFile.delete()
                out = FileOutputStream(outFile)
                copyFile(`in`, out!!)
                Log.d(TAG, "copyFontAssetsToSDCard:********************** $filename")
            } catch (e: FileNotFoundException) {
                Log.e("tag", "Failed to copy asset file: $filename", e)
            } catch (e: IOException) {
                Log.e("tag", "Failed to copy asset file: $filename", e)
            } finally {
                // Closes both streams after every file, ignoring close errors so the loop
                // continues.
                if (`in` != null) {
                    try {
                        `in`!!.close()
                    } catch (e: IOException) {
                        // NOOP
                    }

                }
                if (out != null) {
                    try {
                        out!!.close()
                    } catch (e: IOException) {
                        // NOOP
                    }

                }
            }
        }
    }


    /**
     * Overwrites path with data; errors are logged, not thrown, so callers cannot detect failure.
     */
    fun write(data: String, path: File) {
        try {
            val f = path
            val out = BufferedWriter(FileWriter(f))
            out.use { it.write(data) }
            Log.e("files_status", "Composition saved")
        } catch (e: Exception) {
            Log.e("files_status", e.message.toString())
        }

    }
}
