// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.table;

import java.util.EventListener;

/**
 * Listens to cell selection in a table: told after a click has selected cells.
 */
public interface JCSelectListener extends EventListener
{
  void afterSelect(JCSelectEvent event);
}
