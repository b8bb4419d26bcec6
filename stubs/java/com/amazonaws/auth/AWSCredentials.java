// Stand-in for the AWS SDK's AWSCredentials: the keys a signed-in user gets. The local bucket
// stand-in asks for none.
package com.amazonaws.auth;

public interface AWSCredentials {
}
