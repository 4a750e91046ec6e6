/*
 * Pairs a floating action button with an enabled flag, initially false, and an int state,
 * initially 0.
 */
package app.floatingbutton.impl;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabState
{
  public final View view;
  public boolean enabled = false;
  public int state = 0;
  public FabState(FloatingActionButton view)
  {
    this.view = view;
  }
}
