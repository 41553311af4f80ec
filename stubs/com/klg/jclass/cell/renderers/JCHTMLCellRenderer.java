// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.cell.renderers;

/**
 * Draws a cell whose text is HTML: a label shows text that starts with &lt;html&gt; as HTML.
 */
public class JCHTMLCellRenderer extends JCLabelCellRenderer
{
  private static final long serialVersionUID = 1L;
}
