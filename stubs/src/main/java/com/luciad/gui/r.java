package com.luciad.gui;

import java.awt.EventQueue;

// Stand-in for the host toolkit's Swing thread helper: runs work on the event thread, now if it is on it.
public final class r {
  private r() {
  }

  public static void f(Runnable aRunnable) {
    if (EventQueue.isDispatchThread()) {
      aRunnable.run();
    } else {
      EventQueue.invokeLater(aRunnable);
    }
  }
}
