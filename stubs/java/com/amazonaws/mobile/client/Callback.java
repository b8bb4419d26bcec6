// Stand-in for the AWS SDK's mobile-client Callback: the result of a sign-in call.
package com.amazonaws.mobile.client;

public interface Callback<R> {
    void onResult(R result);

    void onError(Exception e);
}
