// Stand-in for the AWS SDK's AWSMobileClient (no Cognito server here): initializing signs in a
// guest user, on a worker thread as the service answers.
package com.amazonaws.mobile.client;

import android.content.Context;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobile.config.AWSConfiguration;

public class AWSMobileClient {
    private static AWSMobileClient instance;
    private AWSConfiguration configuration;
    private AWSCredentialsProvider credentialsProvider;

    private AWSMobileClient() {
    }

    public static synchronized AWSMobileClient getInstance() {
        if (instance == null) instance = new AWSMobileClient();
        return instance;
    }

    public void initialize(Context context, AWSConfiguration configuration, Callback<UserStateDetails> callback) {
        synchronized (this) {
            this.configuration = configuration;
            credentialsProvider = new CognitoCachingCredentialsProvider(context, configuration);
        }
        // In this stub the callback always gets GUEST on a new thread and never onError, whatever
        // the configuration; the real client reports the stored sign-in state.
        new Thread(() -> callback.onResult(new UserStateDetails(UserState.GUEST))).start();
    }

    public synchronized AWSConfiguration getConfiguration() {
        return configuration;
    }

    public synchronized AWSCredentialsProvider getCredentialsProvider() {
        return credentialsProvider;
    }

    public synchronized AWSCredentials getAWSCredentials() {
        return credentialsProvider == null ? null : credentialsProvider.getCredentials();
    }
}
