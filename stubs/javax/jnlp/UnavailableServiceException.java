// Stand-in for the JNLP (Java Web Start) API, which no registry serves: only the members this
// project calls.
package javax.jnlp;

/**
 * Thrown by ServiceManager.lookup when the named service is not there.
 */
public class UnavailableServiceException extends Exception
{
  private static final long serialVersionUID = 1L;

  public UnavailableServiceException(String message)
  {
    super(message);
  }
}
