// Stand-in for the AWS SDK's UserState: who the user is to the sign-in service.
package com.amazonaws.mobile.client;

public enum UserState {
    GUEST, SIGNED_IN, SIGNED_OUT
}
