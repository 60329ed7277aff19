package com.luciad.util.f;

// Stand-in for the host toolkit's service annotation: names the service type that a class provides.
public @interface a {
  Class<?> eGq();
}
