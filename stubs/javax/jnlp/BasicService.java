// Stand-in for the JNLP (Java Web Start) API, which no registry serves: only the members this
// project calls.
package javax.jnlp;

import java.net.URL;

/**
 * The browser service of a Web Start launch.
 */
public interface BasicService
{
  boolean isWebBrowserSupported();

  boolean showDocument(URL url);
}
