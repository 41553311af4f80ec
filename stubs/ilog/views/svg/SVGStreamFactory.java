// Stand-in for the ILOG JViews graph views, which no registry serves: only the members this
// project calls. It holds the graphic objects and draws no more than their outlines.
package ilog.views.svg;

/**
 * Reads and writes graphers as SVG.
 */
public class SVGStreamFactory
{
  private final Configurator configurator = new Configurator();

  /**
   * How SVG is written.
   */
  public static class Configurator
  {
    private int compactMode;

    /**
     * 0 writes indented lines; any other mode writes the document on one line.
     */
    public void setCompactMode(int mode)
    {
      compactMode = mode;
    }

    public int getCompactMode()
    {
      return compactMode;
    }
  }

  public Configurator getBuilderConfigurator()
  {
    return configurator;
  }
}
