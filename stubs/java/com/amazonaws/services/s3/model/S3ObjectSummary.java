// Stand-in for the AWS SDK's S3ObjectSummary: one object of a bucket listing.
package com.amazonaws.services.s3.model;

public class S3ObjectSummary {
    private final String key;

    public S3ObjectSummary(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
