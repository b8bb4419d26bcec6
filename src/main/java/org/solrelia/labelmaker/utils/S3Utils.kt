/*
 * Wraps the AWS mobile SDK to fetch files from an S3 bucket and to build the remote keys,
 * thumbnail URLs and local file paths that callers pair with those downloads. init signs in
 * through AWSMobileClient, while createTransferUtility separately builds a Cognito-backed S3
 * client and TransferUtility and caches them in shared fields. Each download overload funnels into
 * the TransferListener version, which gets the cached utility, clears the target file and starts
 * the transfer on a worker thread. getObjectslistFromFolder reuses the same cached s3Client to
 * list keys and hands listing failures to resetAll, which resets editor UI state.
 */
package org.solrelia.labelmaker.utils

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log

import com.amazonaws.AmazonServiceException
import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client

import java.io.File
import java.util.ArrayList
import java.util.Date

import org.solrelia.labelmaker.App
import org.solrelia.labelmaker.R
import org.solrelia.labelmaker.editor.EditingActivity
import org.solrelia.labelmaker.editor.view.TextControlsView
import org.json.JSONObject

object S3Utils {

    private const val TAG = "S3Utils"
    @JvmField
    val BASE_LOCAL_PATH = Util.getRootPath(App.context)
    @JvmField
    val TEMPLATE_LOCAL_PATH = BASE_LOCAL_PATH + ".Templates/"
    const val EXT_JSON = "json"

    @JvmStatic
    fun init(context: Context) {
        try {
            // Parses the inline JSON configuration and starts AWSMobileClient; a parse failure or
            // any exception thrown by initialize is swallowed, so the only sign of failure is the
            // missing success log.
            val awsConfig = AWSConfiguration(JSONObject("{\n  \"Version\": \"1.0\",\n  \"CredentialsProvider\": {\n    \"CognitoIdentity\": {\n      \"Default\": {\n        \"PoolId\": \"us-east-2:00000000-0000-0000-0000-000000000000\",\n        \"Region\": \"us-east-2\"\n      }\n    }\n  },\n  \"IdentityManager\": {\n    \"Default\": {}\n  },\n  \"S3TransferUtility\": {\n    \"Default\": {\n      \"Bucket\": \"example-bucket\",\n      \"Region\": \"us-east-2\"\n    }\n  }\n}"))
            AWSMobileClient.getInstance().initialize(context, awsConfig,
                object : Callback<UserStateDetails> {
                    override fun onResult(userStateDetails: UserStateDetails) {
                        Log.i(
                            TAG, "Initialization Success. User State is "
                                    + userStateDetails.userState
                        )
                        // Set only on the success callback; since the field is lateinit, reading
                        // it before this runs throws.
                        awsCredentials = AWSMobileClient.getInstance().awsCredentials
                    }


                    override fun onError(e: Exception) {
                        Log.e(TAG, "Initialization Error.", e)
                    }
                })
        }catch (e : Exception){}
    }


    lateinit var s3Client: AmazonS3Client
    lateinit var awsCredentials: AWSCredentials
    var transferUtility: TransferUtility? = null
    /**
     * Epoch milliseconds of the last rebuild; the age check below compares against 1000 * 60 * 60
     * = 3,600,000 ms.
     */
    private var lastTransferUtilityTime: Long = 0

    @JvmStatic
    fun createTransferUtility(context: Context): TransferUtility? {
        try {
            // Rebuild the transfer utility when missing or older than an hour
            if (transferUtility == null || Date().time - lastTransferUtilityTime > 1000 * 60 * 60) {
                lastTransferUtilityTime = Date().time
                val config = AWSConfiguration(JSONObject("{\n  \"Version\": \"1.0\",\n  \"CredentialsProvider\": {\n    \"CognitoIdentity\": {\n      \"Default\": {\n        \"PoolId\": \"us-east-2:00000000-0000-0000-0000-000000000000\",\n        \"Region\": \"us-east-2\"\n      }\n    }\n  },\n  \"IdentityManager\": {\n    \"Default\": {}\n  },\n  \"S3TransferUtility\": {\n    \"Default\": {\n      \"Bucket\": \"example-bucket\",\n      \"Region\": \"us-east-2\"\n    }\n  }\n}"))
                val provider = CognitoCachingCredentialsProvider(context, config)
                // The credential refresh makes network calls, so it runs on its own thread and is
                // skipped entirely when offline; the client below is built without waiting for it.
                if (Util.isNetworkAvailable(context)){
                    Thread {
                        try {
                            provider.refresh()
                        }catch (e : Exception){
                            e.printStackTrace()
                        }
                    }.start()
                }

                // Uses the same Cognito provider and the US_EAST_2 region that the configuration
                // names, so transfers and listings share one identity.
                s3Client = AmazonS3Client(provider, Region.getRegion(Regions.US_EAST_2))

                transferUtility = TransferUtility.builder()
                    .context(context)
                    .awsConfiguration(config)
                    .s3Client(s3Client)
                    .build()
            }
            // Returns the cached instance when it is still fresh; any exception during a rebuild
            // yields null, which the download path reports as an error.
            return transferUtility
        }catch (e : Exception){
            return null
        }
    }

    @JvmStatic
    fun download(context: Context, s3Path: String) {
        Log.d(TAG, "download: $s3Path")
        download(context, null, s3Path, null)
    }

    @JvmStatic
    fun download(context: Context, s3Path: String, completionListener: CompletionListener?) {
        Log.e("jsonS3", "download req $s3Path")
        download(context, null, s3Path, completionListener)
    }


    @JvmStatic
    fun download(context: Context, localPath: String? = null, s3Path: String, completionListener: CompletionListener?){
        // When offline no transfer is created and the listener is told at once with an "Internet
        // not connected" exception.
        if (isNetworkAvailable(context)){
            download(context, localPath, s3Path,
                object : TransferListener {
                    override fun onStateChanged(id: Int, state: TransferState?) {

                        // Only COMPLETED reports success; other states do nothing here, and
                        // failures reach the listener through onError instead.
                        if (state === TransferState.COMPLETED) {
                            completionListener?.onCompleted(null)
                        }

                    }

                    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {

                        // For example 512 of 2048 bytes gives 25.0; when bytesTotal is 0 the float
                        // division yields NaN or Infinity, which is only logged.
                        val percentage = bytesCurrent / bytesTotal.toFloat() * 100
                        Log.d(
                            TAG, "ID:" + id
                                    + "\tbytesCurrent: " + bytesCurrent
                                    + "\tbytesTotal: " + bytesTotal + " " + percentage + "%"
                        )
                    }

                    override fun onError(id: Int, ex: Exception?) {
                        // The exception is forwarded even when it is null, so a null argument here
                        // does not always mean success.
                        completionListener?.onCompleted(ex)
                        if (ex != null) {
                            ex.printStackTrace()

                            Log.e(TAG, "ID:" + id + "\t ERROR: " + ex.localizedMessage)
                        }
                    }
                })
        }else{
            completionListener?.onCompleted(Exception("Internet not connected"))
        }
    }

    @JvmStatic
    fun download(context: Context, localPath: String? = null, s3Path: String, transferListener: TransferListener) {
        val utility: TransferUtility? = S3Utils.createTransferUtility(context)
        try {
            if (utility == null){
                // The id 100 marks failures raised locally, before any real transfer id exists.
                transferListener.onError(100, java.lang.Exception("S3 Not Initilized"))
                return
            }
            val file = File(
                if(localPath==null) S3Utils.BASE_LOCAL_PATH + "/" + filename(
                s3Path
                ) else localPath
            )
            // Any old copy is removed first so the download writes a fresh file.
            if (file.exists())
                file.delete()



            Thread {
                try {
                    // Starting the transfer happens off the calling thread; the listener is
                    // attached to the returned observer afterwards.
                    val observer = utility.download(s3Path, file)
                    Log.i(TAG, "download => Lc Path: " + file.path)
                    Log.i(TAG, "download => S3 Thumnail Path: $s3Path")
                    observer.setTransferListener(transferListener)

                } catch (e: Throwable) {
                    // Errors are posted through Util.getHandler() so the listener runs on that
                    // handler's thread rather than on this worker thread; a non-Exception
                    // Throwable is wrapped.
                    Util.getHandler().post { transferListener.onError(100, if (e is Exception) e else java.lang.Exception(e)) }
                }

            }.start()
        }catch (e:Throwable){
            transferListener.onError(100, java.lang.Exception("S3 Not Initilized"))
        }
    }

    private fun filename(path: String): String {
        // With no slash, lastIndexOf returns -1 and the whole path is returned; a trailing slash
        // gives an empty name.
        return path.substring(path.lastIndexOf("/") + 1)
    }

    interface CompletionListener {
        fun onCompleted(exception: Exception?)
    }

    @JvmStatic
    fun s3path(context: Context, name: String): String {
        return s3path(context, null, name)
    }

    @JvmStatic
    fun s3path(context: Context, folder: String?, name: String): String {
        // The context is not used; a null folder yields the bare name, otherwise "folder/name".
        return if (folder != null) "$folder/$name" else name
    }

    @JvmStatic
    fun s3TemplatePath(context: Context, folder: String, name: String): String {
        // The string resource is prepended with no separator, so it must already end where the
        // folder begins.
        return "${context.getString(R.string.s3pathtemps)}${folder}/$name"
    }

    @JvmStatic
    fun s3TemplateThumbnailUrl(context: Context, category: String, name: String): String {
        return "${context.getString(R.string.s3url_new)}Templates/${category}/thumbnails/$name"
    }

    @JvmStatic
    fun s3CategoryThumbnailUrl(context: Context, category: String): String {
        // Category icons are always looked up as "<category>.webp" in the "cat icons" folder.
        return "${context.getString(R.string.s3url_new)}TEMPLATES/cat icons/${category}.webp"
    }

    @JvmStatic
    fun s3BackgroundThumbnailUrl(context: Context, folder: String, name: String): String {
        return "${context.getString(R.string.s3url)}${folder}/$name"
    }

    @JvmStatic
    fun s3OverlayThumbnailUrl(context: Context, folder: String, name: String): String {
        return "${context.getString(R.string.s3url)}${folder}/$name"
    }

    @JvmStatic
    fun logoThumbUrl(context: Context, folder: String, name: String): String {
        return "${context.getString(R.string.s3url)}Logos/${folder}/thumbs/$name"
    }

    @JvmStatic
    fun localPath(folder: String?, name: String): String {
        // No separator is added after BASE_LOCAL_PATH, e.g. folder "a" and name "b.json" give
        // BASE_LOCAL_PATH + "a/b.json".
        return if (folder == null) BASE_LOCAL_PATH + "$name" else BASE_LOCAL_PATH + "$folder/$name"
    }

    @JvmStatic
    fun localPath(path: String): String {
        return "$BASE_LOCAL_PATH$path"
    }

    @JvmStatic
    fun localTemplatePath(folder: String?, name: String): String {
        return if (folder == null) "$TEMPLATE_LOCAL_PATH$name" else "$TEMPLATE_LOCAL_PATH$folder/$name"
    }


    @JvmStatic
    fun localFile(folder: String?, name: String): File {
        return File(localPath(folder, name))
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // activeNetworkInfo is null when there is no default network, which counts as unavailable.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    fun getObjectslistFromFolder(context: Context, bucketName: String?, folderKey: String): List<String> {
        // Called only to make sure s3Client has been built; its return value is ignored.
        createTransferUtility(context)

        val dataList = ArrayList<String>()

        // createTransferUtility can fail before s3Client is assigned, and touching an unset
        // lateinit would throw, so the listing is skipped and an empty list is returned.
        if (this::s3Client.isInitialized) {
            try {
                // The trailing slash restricts the listing to keys inside folderKey.
                var listing = s3Client.listObjects(bucketName, "$folderKey/")
                val summaries = listing.objectSummaries

                // Listings arrive in pages; each following batch continues from the previous one
                // and is appended to the first page's summary list.
                while (listing.isTruncated) {
                    listing = s3Client.listNextBatchOfObjects(listing)
                    summaries.addAll(listing.objectSummaries)
                }
                var i = 0
                val size = summaries.size

                // The post-increment compares before adding, so for size 3 the checks 0<3, 1<3 and
                // 2<3 read indices 0, 1 and 2, then 3<3 stops.
                while (i++ < size) {
                    dataList.addAll(listOf(summaries[i - 1].key))
                }
            } catch (ex: AmazonServiceException) {
                // Both failure paths reset the editor UI, and the result stays empty or partly
                // filled.
                resetAll(context)
                ex.printStackTrace()
            }catch (ex : Exception){
                            resetAll(context)
            }


        }

        return dataList
    }


    // Restores the editor's text controls after a failed listing
    private fun resetAll(context: Context) {
        try {
            // Works only when the context is an EditingActivity; any other context throws a
            // ClassCastException, which the empty catch swallows, leaving the UI unchanged.
            if ((context as EditingActivity).customDialog.isShowing) {
                context.customDialog.dismiss()
            }
            // Sets the shared static flag on TextControlsView, which affects every instance and
            // not just this activity's view.
            TextControlsView.firstRun = true
            // The non-null assertion throws if rootLayout is missing, which also ends in the empty
            // catch and skips the scroll and disableEditText steps.
            val rootLayout = context.binding.textControlsView.rootLayout!!
            rootLayout.localizeRecycler.smoothScrollToPosition(0)
            context.disableEditText()
        } catch (e: Exception) {
        }
    }
}
