package com.luciad.util.logging;

import java.util.logging.Logger;

// Stand-in for the host toolkit's logger factory.
public final class c {
  private c() {
  }

  public static a getLogger(Class<?> aClass) {
    return new a(Logger.getLogger(aClass.getName()));
  }
}
