// Stand-in for the JNLP (Java Web Start) API, which no registry serves: only the members this
// project calls.
package javax.jnlp;

/**
 * Looks up Web Start services. Web Start is gone from the JDK, so a program never runs inside a
 * Web Start launch and no service is ever available: every lookup throws.
 */
public final class ServiceManager
{
  private ServiceManager()
  {
  }

  public static Object lookup(String name) throws UnavailableServiceException
  {
    throw new UnavailableServiceException("No Web Start launch: service " + name + " is not available");
  }
}
