/*
 * Creates each given directory path, with any missing parents, on an AsyncTask worker thread. It
 * returns one File for every path, in argument order.
 */
package org.solrelia.labelmaker.task

import android.os.AsyncTask

import java.io.File

class CreateDirectoryTask : AsyncTask<String, Void, ArrayList<File>>() {
    override fun doInBackground(vararg params: String): ArrayList<File> {
        // A call with no paths returns an empty list.
        if (params.isEmpty()) return ArrayList()
        val directories = ArrayList<File>()
        for (
            directoryPath in params

        ) {

            var directory = File(directoryPath)

            // Directories that already exist are left untouched, but they are still added to the
            // result.
            if (!directory.exists()) {
                directory.mkdirs()
            }
            directories.add(directory)
        }
        return directories
    }

}
