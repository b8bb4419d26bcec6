// Stand-in for the AWS SDK's Cognito credentials provider (no Cognito server here): it hands out
// guest credentials, which the local bucket stand-in accepts.
package com.amazonaws.auth;

import android.content.Context;

import com.amazonaws.mobile.config.AWSConfiguration;

public class CognitoCachingCredentialsProvider implements AWSCredentialsProvider {
    private final AWSCredentials guest = new AWSCredentials() {
    };

    public CognitoCachingCredentialsProvider(Context context, AWSConfiguration configuration) {
    }

    @Override
    public AWSCredentials getCredentials() {
        return guest;
    }

    @Override
    public void refresh() {
    }
}
