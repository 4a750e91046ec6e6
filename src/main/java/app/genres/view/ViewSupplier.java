package app.genres.view;

import android.view.View;

/**
 * Implementations supply the View to be shown through this single getter.
 */
public interface ViewSupplier {
  /**
   * @return The {@code View} that will be shown.
   */
  View getView();
}
