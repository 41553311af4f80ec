// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.table;

import java.util.EventListener;

/**
 * Listens to cell selection in a table. The stand-in table has no selection by mouse, so it
 * sends no selection events.
 */
public interface JCSelectListener extends EventListener
{
}
