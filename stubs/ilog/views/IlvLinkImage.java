// Stand-in for the ILOG JViews graph views, which no registry serves: only the members this
// project calls. It holds the graphic objects and draws no more than their outlines.
package ilog.views;

/**
 * A link drawn between two graphics. Whether it is oriented does not change how it is drawn.
 */
public class IlvLinkImage extends IlvGraphic
{
  private final IlvGraphic from;
  private final IlvGraphic to;

  public IlvLinkImage(IlvGraphic from, IlvGraphic to, boolean oriented)
  {
    this.from = from;
    this.to = to;
  }

  public IlvGraphic getFrom()
  {
    return from;
  }

  public IlvGraphic getTo()
  {
    return to;
  }
}
