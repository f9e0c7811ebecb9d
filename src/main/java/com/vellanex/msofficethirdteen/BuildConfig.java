package com.vellanex.msofficethirdteen;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
