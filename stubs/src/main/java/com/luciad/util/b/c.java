package com.luciad.util.b;

// Stand-in for the host toolkit's model lock handle.
public interface c extends AutoCloseable {
  @Override
  void close();
}
