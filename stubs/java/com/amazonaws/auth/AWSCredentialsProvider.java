// Stand-in for the AWS SDK's AWSCredentialsProvider: where an S3 client gets its credentials.
package com.amazonaws.auth;

public interface AWSCredentialsProvider {
    AWSCredentials getCredentials();

    void refresh();
}
