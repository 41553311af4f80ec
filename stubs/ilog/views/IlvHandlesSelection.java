// Stand-in for the ILOG JViews graph views, which no registry serves: only the members this
// project calls. It holds the graphic objects and draws no more than their outlines.
package ilog.views;

import java.awt.Color;

/**
 * The handles drawn around a selected graphic.
 */
public class IlvHandlesSelection
{
  /** The colour of selection handles. */
  public static Color defaultHandleColor = Color.black;
}
