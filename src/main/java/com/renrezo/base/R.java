package com.renrezo.base;

/**
 * The resources of the base module. They are built with the app's own, so each id is the app's.
 */
public final class R {
  private R() {}

  public static final class style {
    private style() {}

    public static final int DialogAnimation = com.renrilio.ninenine.R.style.DialogAnimation;
  }
}
