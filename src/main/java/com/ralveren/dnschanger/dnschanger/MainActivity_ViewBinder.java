/*
 * Connects a MainActivity to its views by creating a MainActivity_ViewBinding, whose unbind()
 * later releases them.
 */
package com.ralveren.dnschanger.dnschanger;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
  @Override
  public Unbinder bind(Finder finder, MainActivity target, Object source) {
    // The source object is passed through untouched; the Finder decides how to look up view ids in
    // it.
    return new MainActivity_ViewBinding<>(target, finder, source);
  }
}
