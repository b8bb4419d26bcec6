// Stand-in for the AWS SDK's AWSConfiguration: the settings JSON the app passes (pool, bucket,
// region). The local stand-ins read nothing from it.
package com.amazonaws.mobile.config;

import org.json.JSONObject;

public class AWSConfiguration {
    private final JSONObject configuration;

    public AWSConfiguration(JSONObject configuration) {
        this.configuration = configuration;
    }

    @Override
    public String toString() {
        return configuration.toString();
    }
}
