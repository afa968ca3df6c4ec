package com.welroro.MandsaurToday;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
