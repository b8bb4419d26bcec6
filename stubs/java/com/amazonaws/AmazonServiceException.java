// Stand-in for the AWS SDK's AmazonServiceException: a request that the (local) S3 stand-in refused.
package com.amazonaws;

public class AmazonServiceException extends RuntimeException {
    public AmazonServiceException(String message) {
        super(message);
    }
}
