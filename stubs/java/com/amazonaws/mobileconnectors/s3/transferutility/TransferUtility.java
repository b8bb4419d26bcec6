// Stand-in for the AWS SDK's TransferUtility: a download copies the object from the local bucket
// (AmazonS3Client) to the given file on a worker thread, then reports COMPLETED, or onError when
// the key is missing, through the observer's listener.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;

import com.amazonaws.AmazonServiceException;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.services.s3.AmazonS3Client;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class TransferUtility {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final ExecutorService WORKER = Executors.newCachedThreadPool();
    private final AmazonS3Client s3Client;

    private TransferUtility(AmazonS3Client s3Client) {
        this.s3Client = s3Client;
    }

    public static Builder builder() {
        return new Builder();
    }

    public TransferObserver download(String key, File file) {
        TransferObserver observer = new TransferObserver(NEXT_ID.getAndIncrement());
        WORKER.execute(() -> {
            File object = s3Client.objectFile(key);
            try {
                if (!object.isFile()) throw new AmazonServiceException("The specified key does not exist: " + key);
                File parent = file.getAbsoluteFile().getParentFile();
                if (parent != null) parent.mkdirs();
                Files.copy(object.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                observer.finish(TransferState.COMPLETED, file.length(), null);
            } catch (Exception e) {
                observer.finish(TransferState.FAILED, 0, e);
            }
            observer.report();
        });
        return observer;
    }

    public static class Builder {
        private AmazonS3Client s3Client;

        /**
         * The context and the configuration are ignored here, so the bucket is always the client's
         * local folder.
         */
        public Builder context(Context context) {
            return this;
        }

        public Builder awsConfiguration(AWSConfiguration configuration) {
            return this;
        }

        public Builder s3Client(AmazonS3Client s3Client) {
            this.s3Client = s3Client;
            return this;
        }

        /**
         * This build never checks its inputs; Play's AWS builder throws IllegalArgumentException
         * when no context or S3 client was set.
         */
        public TransferUtility build() {
            return new TransferUtility(s3Client);
        }
    }
}
