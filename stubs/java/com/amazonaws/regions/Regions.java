// Stand-in for the AWS SDK's Regions: the region names the app uses.
package com.amazonaws.regions;

public enum Regions {
    US_EAST_2
}
