// Stand-in for FragNav's transaction options, with its Builder and the Companion that makes builders.
package com.ncapdevi.fragnav;

public class FragNavTransactionOptions {
    public static final Companion Companion = new Companion();
    /** Allow state loss. */
    public final boolean allowStateLoss;

    public FragNavTransactionOptions(Builder builder, Object unused) {
        allowStateLoss = builder.allowStateLoss;
    }

    public static class Builder {
        public boolean allowStateLoss;
    }

    public static class Companion {
        public Builder newBuilder() {
            return new Builder();
        }
    }
}
