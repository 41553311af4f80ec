// Stand-in for the JClass components, which no registry serves: only the members this project
// calls. Plain Swing parts stand in for the JClass widgets.
package com.klg.jclass.page.render;

import com.klg.jclass.page.JCUnit;

import java.awt.Graphics2D;

/**
 * Content that can be broken in two at a distance, as text at a line end.
 */
public interface Splitable
{
  /**
   * The part before the break that fits in the distance.
   */
  Render splitBefore(Graphics2D gc, JCUnit.Measure distance);

  /**
   * The part after the break last found by splitBefore.
   */
  Render splitAfter(Graphics2D gc, JCUnit.Measure distance);

  /**
   * The part that fits in the distance, breaking anywhere.
   */
  Render forceSplit(Graphics2D gc, JCUnit.Measure distance);

  /**
   * Joins the following part back on.
   */
  void unsplit(Graphics2D gc, Render following);
}
