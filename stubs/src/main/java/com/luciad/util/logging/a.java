package com.luciad.util.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

// Stand-in for the host toolkit's logger, on java.util.logging.
public class a {
  private final Logger fLogger;

  a(Logger aLogger) {
    fLogger = aLogger;
  }

  public void warn(String aMessage, Throwable aThrowable) {
    fLogger.log(Level.WARNING, aMessage, aThrowable);
  }
}
