package com.norbevia.app;

/**
 * Ids of the layout variables, as the data-binding compiler would generate them: only
 * fragment_messagelist's buttonsCollapsed.
 */
public class BR {
  public static final int _all = 0;

  public static final int buttonsCollapsed = 1;
}
