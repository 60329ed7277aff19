package com.luciad.view.lightspeed.layer;

// Stand-in for the host toolkit's lightspeed paint representation; WIQ is the label.
public enum R {
  WIQ
}
