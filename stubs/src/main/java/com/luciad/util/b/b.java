package com.luciad.util.b;

import com.luciad.model.m;

// Stand-in for the host toolkit's model lock; the stand-in models need no locking, so the handle does nothing.
public final class b {
  private b() {
  }

  public static c ne(m aModel) {
    return () -> {
    };
  }
}
