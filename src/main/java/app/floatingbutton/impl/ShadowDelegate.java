/*
 * Declares a single query: whether a shadow is enabled.
 */
package app.floatingbutton.impl;

public interface ShadowDelegate
{
  boolean isShadowEnabled();
}
