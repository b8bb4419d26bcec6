/*
 * Checks S3Utils.download against a local bucket directory. A helper builds the local and remote
 * template paths the same way for each test, starts the download, and waits for the completion
 * listener by polling while idling the main looper. One test compares the downloaded bytes with
 * the bucket's file. The other expects a missing key to report an exception and leave no local
 * file.
 */
package org.solrelia.labelmaker.utils

import android.os.Looper
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class S3UtilsTest {
    private val context = RuntimeEnvironment.getApplication()

    /** Downloads a template JSON as HomeActivity.downloadJSON does and waits for the listener. */
    private fun downloadTemplateJson(category: String, name: String): Pair<File, Exception?> {
        val local = File(S3Utils.localTemplatePath("$category/json", name))
        var done = false
        var error: Exception? = null
        S3Utils.download(context, local.path, S3Utils.s3TemplatePath(context, "$category/json", name),
            object : S3Utils.CompletionListener {
                override fun onCompleted(exception: Exception?) {
                    done = true
                    error = exception
                }
            })
        // The wait is capped at ten seconds, so a listener that never fires fails the check below
        // with a message instead of hanging the test.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            // Idling the main looper on each pass runs anything queued there. If the listener is
            // delivered through the main thread, done would otherwise stay false until the
            // deadline.
            shadowOf(Looper.getMainLooper()).idle()
        }
        check(done) { "the listener was not called" }
        return local to error
    }

    @Test
    fun templateDownloadWritesTheBucketObjectToTheLocalPath() {
        val (local, error) = downloadTemplateJson("Jars", "0.json")
        assertNull(error)
        assertArrayEquals(File(System.getProperty("s3.bucket.dir", "stubs/bucket"), "Templates/Jars/json/0.json").readBytes(), local.readBytes())
    }

    @Test
    fun missingKeyEndsInTheListenersErrorPath() {
        // 99.json is a key absent from the bucket. The error must reach the listener and no file
        // may be left at the local path.
        val (local, error) = downloadTemplateJson("Jars", "99.json")
        assertNotNull(error)
        assertFalse(local.exists())
    }
}
