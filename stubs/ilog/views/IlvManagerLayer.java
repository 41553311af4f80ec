// Stand-in for the ILOG JViews graph views, which no registry serves: only the members this
// project calls. It holds the graphic objects and draws no more than their outlines.
package ilog.views;

import java.util.ArrayList;
import java.util.List;

/**
 * One layer of a grapher: the graphics drawn at one depth.
 */
public class IlvManagerLayer
{
  final List<IlvGraphic> graphics = new ArrayList<IlvGraphic>();

  IlvManagerLayer()
  {
  }
}
