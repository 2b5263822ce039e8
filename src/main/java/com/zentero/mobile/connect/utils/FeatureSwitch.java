/*
 * Fixes each feature switch's on/off state at compile time; both switches declared here are off.
 */
package com.zentero.mobile.connect.utils;

public enum FeatureSwitch {
  DEFAULT_UI_COMPONENTS(false),
  THREEDS_FALLBACK(false);

  private final boolean activated;

  FeatureSwitch(boolean activated) {
    this.activated = activated;
  }

  public static boolean isActivated(FeatureSwitch featureSwitch) {
    return featureSwitch.activated;
  }
}
