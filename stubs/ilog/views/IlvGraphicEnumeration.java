// Stand-in for the ILOG JViews graph views, which no registry serves: only the members this
// project calls. It holds the graphic objects and draws no more than their outlines.
package ilog.views;

public interface IlvGraphicEnumeration
{
  boolean hasMoreElements();

  IlvGraphic nextElement();
}
