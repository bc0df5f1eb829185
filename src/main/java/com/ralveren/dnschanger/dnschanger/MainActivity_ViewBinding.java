/*
 * Looks up the views of MainActivity by resource id and stores them in the activity's fields. It
 * routes clicks on the start and choose buttons to the activity's single onClick method. unbind()
 * reverses this by clearing every field and both click listeners. It can run only once and throws
 * IllegalStateException on a second call.
 */
package com.ralveren.dnschanger.dnschanger;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralveren.dnschanger.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View startButtonView;

  private View chooseButtonView;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.firstDnsEdit = finder.findRequiredViewAsType(source, R.id.firstDnsEdit, "field 'firstDnsEdit'", EditText.class);
    target.secondDnsEdit = finder.findRequiredViewAsType(source, R.id.secondDnsEdit, "field 'secondDnsEdit'", EditText.class);
    // For each button, the raw View is also kept in a private field so unbind() can remove its
    // listener after the activity field is nulled.
    View view = finder.findRequiredView(source, R.id.startButton, "field 'startButton' and method 'onClick'");
    target.startButton = finder.castView(view, R.id.startButton, "field 'startButton'", Button.class);
    startButtonView = view;
    // The debouncing listener ignores rapid repeat clicks, then forwards the clicked view so
    // onClick can tell the start and choose buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.appBarImage = finder.findRequiredViewAsType(source, R.id.app_bar_image, "field 'appBarImage'", ImageView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.activityMain = finder.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", CoordinatorLayout.class);
    target.collapsingToolbar = finder.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    // The local view variable is reused; startButtonView already holds the start button, so
    // overwriting view loses nothing.
    view = finder.findRequiredView(source, R.id.chooseButton, "field 'chooseButton' and method 'onClick'");
    target.chooseButton = finder.castView(view, R.id.chooseButton, "field 'chooseButton'", Button.class);
    chooseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.logo = finder.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.firstDnsEdit = null;
    target.secondDnsEdit = null;
    target.startButton = null;
    target.appBarImage = null;
    target.toolbar = null;
    target.appbar = null;
    target.activityMain = null;
    target.collapsingToolbar = null;
    target.chooseButton = null;
    target.logo = null;

    // Listeners are cleared through the stored views, not the activity fields, because those
    // fields were set to null just above.
    startButtonView.setOnClickListener(null);
    startButtonView = null;
    chooseButtonView.setOnClickListener(null);
    chooseButtonView = null;

    // Clearing target last marks this binding as spent, which the check at the top of unbind()
    // relies on.
    this.target = null;
  }
}
