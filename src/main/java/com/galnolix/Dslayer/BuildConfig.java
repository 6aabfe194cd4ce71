package com.galnolix.Dslayer;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
