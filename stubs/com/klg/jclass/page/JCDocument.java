// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.page;

import java.util.ArrayList;
import java.util.List;

/**
 * A document: its pages in order.
 */
public class JCDocument
{
  private final List<JCPage> pages = new ArrayList<JCPage>();

  public List<JCPage> getPages()
  {
    return pages;
  }
}
