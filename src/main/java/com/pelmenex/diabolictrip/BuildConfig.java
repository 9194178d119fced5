package com.pelmenex.diabolictrip;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
