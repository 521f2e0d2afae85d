package com.dorviren.sdk;

/**
 * The SDK's error codes, one to one with the native values.
 */
public enum DorvirenError {
  OK(0),
  FAIL(-1),
  INVALID_ARGUMENT(-2),
  NOT_ATTACHED(-3),
  NO_INTERFACE(-4),
  NOT_FOUND(-5),
  END_OF_DATA(-6),
  TIMEOUT(-7),
  CANCELLED(-8);

  private final int value;

  DorvirenError(int value) {
    this.value = value;
  }

  /**
   * Maps a native code to its constant; a code with no constant gives FAIL.
   */
  public static DorvirenError fromInt(int value) {
    for (DorvirenError e : values()) {
      if (e.value == value) return e;
    }
    return FAIL;
  }
}
