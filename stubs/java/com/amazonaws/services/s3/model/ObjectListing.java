// Stand-in for the AWS SDK's ObjectListing: one page of a bucket listing.
package com.amazonaws.services.s3.model;

import java.util.ArrayList;
import java.util.List;

public class ObjectListing {
    private final List<S3ObjectSummary> objectSummaries;
    private final List<String> remainingKeys;

    /** A page of the first keys; the rest stay for the next batch. */
    public ObjectListing(List<String> keys, int pageSize) {
        int end = Math.min(pageSize, keys.size());
        objectSummaries = new ArrayList<>();
        for (String key : keys.subList(0, end)) objectSummaries.add(new S3ObjectSummary(key));
        remainingKeys = new ArrayList<>(keys.subList(end, keys.size()));
    }

    public List<S3ObjectSummary> getObjectSummaries() {
        return objectSummaries;
    }

    public boolean isTruncated() {
        return !remainingKeys.isEmpty();
    }

    public List<String> getRemainingKeys() {
        return remainingKeys;
    }
}
