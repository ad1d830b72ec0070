package com.selderio.fiba;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
