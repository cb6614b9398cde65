package com.quavalin.coloris.ui;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
}
