/*
 * Fills TabView's icon and name fields by looking up views by id under a source view. A view
 * missing from that source causes an exception during construction. unbind clears both fields, and
 * calling it again throws because the target is already cleared.
 */
package com.ht.money.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ht.money.R;

public class TabView_ViewBinding implements Unbinder {
  private TabView target;

  /**
   * Uses the TabView itself as the root to search for views.
   */
  public TabView_ViewBinding(TabView target) {
    this(target, target);
  }

  public TabView_ViewBinding(TabView target, View source) {
    this.target = target;

    target.tabImage = Utils.findRequiredViewAsType(source, R.id.img_tab, "field 'tabImage'", ImageView.class);
    target.tvTabName = Utils.findRequiredViewAsType(source, R.id.tv_tab_name, "field 'tvTabName'", TextView.class);
  }

  @Override
  public void unbind() {
    TabView target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabImage = null;
    target.tvTabName = null;
  }
}
