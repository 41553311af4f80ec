// Stand-in for the ILOG JViews graph views, which no registry serves: only the members this
// project calls. It holds the graphic objects and draws no more than their outlines.
package ilog.views.util;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class IlvProductUtil
{
  private static final Set<String> DECLARED = new CopyOnWriteArraySet<String>();

  private IlvProductUtil()
  {
  }

  /**
   * Records that the program is deployed under the named product's licence. The stand-in has no
   * licence of its own to check, so it only keeps the declaration.
   */
  public static void DeploymentLicenseRequired(String product)
  {
    DECLARED.add(product);
  }
}
