// Stand-in for the AWS SDK's S3 client: the bucket is a folder on this machine, named by the system
// property s3.bucket.dir (the build passes it), else stubs/bucket under the working directory. An
// object's key is its path in that folder. Bucket names and credentials are not checked.
package com.amazonaws.services.s3;

import com.amazonaws.AmazonServiceException;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.model.ObjectListing;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class AmazonS3Client {
    private static final int PAGE_SIZE = 1000;
    private final File bucket;

    public AmazonS3Client(AWSCredentialsProvider credentialsProvider) {
        bucket = new File(System.getProperty("s3.bucket.dir", "stubs/bucket"));
    }

    public AmazonS3Client(AWSCredentialsProvider credentialsProvider, Region region) {
        this(credentialsProvider);
    }

    /** The keys under the prefix, in key order, a page at a time. */
    public ObjectListing listObjects(String bucketName, String prefix) {
        Path root = bucket.toPath();
        try (Stream<Path> files = Files.walk(root)) {
            List<String> keys = files.filter(Files::isRegularFile)
                    .map(p -> root.relativize(p).toString().replace(File.separatorChar, '/'))
                    .filter(key -> key.startsWith(prefix))
                    .sorted()
                    .collect(Collectors.toList());
            return new ObjectListing(keys, PAGE_SIZE);
        } catch (IOException | UncheckedIOException e) {
            throw new AmazonServiceException("Cannot list bucket " + bucket + ": " + e.getMessage());
        }
    }

    public ObjectListing listNextBatchOfObjects(ObjectListing previous) {
        return new ObjectListing(previous.getRemainingKeys(), PAGE_SIZE);
    }

    /** The file that holds the object with this key (it may not exist). */
    public File objectFile(String key) {
        return new File(bucket, key);
    }
}
