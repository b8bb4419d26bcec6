// Stand-in for the AWS SDK's Region: a region the S3 client talks to (the local bucket has none).
package com.amazonaws.regions;

public final class Region {
    private final Regions name;

    private Region(Regions name) {
        this.name = name;
    }

    public static Region getRegion(Regions name) {
        return new Region(name);
    }

    @Override
    public String toString() {
        return name.name();
    }
}
