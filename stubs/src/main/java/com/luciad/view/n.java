package com.luciad.view;

import java.lang.ref.WeakReference;

// Stand-in for the host toolkit's weak layered listener: it holds its target weakly.
public abstract class n<T> {
  private final WeakReference<T> fTarget;

  protected n(T aTarget) {
    fTarget = new WeakReference<>(aTarget);
  }

  protected abstract void layeredStateChangeImpl(T aTarget, aC aEvent);

  public void layeredStateChanged(aC aEvent) {
    T target = fTarget.get();
    if (target != null) {
      layeredStateChangeImpl(target, aEvent);
    }
  }
}
