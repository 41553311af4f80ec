// Stand-in for the maker's own authorization provider (not fetched): only the members this
// project calls. It decides by the plain role rule of JACC, kept in memory.
package com.ibm.sec.authz.jaccx;

import java.util.HashMap;
import java.util.Map;

import javax.security.jacc.PolicyContextException;
import javax.security.jacc.PolicyContextHandler;

/**
 * The handlers an evaluation reads its context from, by key.
 */
public class DefaultEvaluationContext
{
  private final Map<String, PolicyContextHandler> handlers = new HashMap<String, PolicyContextHandler>();

  /**
   * Registers the handler for the key. Without replace, a key that already has one is refused.
   */
  public synchronized void registerHandler(String key, PolicyContextHandler handler, boolean replace)
      throws PolicyContextException
  {
    if (key == null || handler == null) {
      throw new IllegalArgumentException("A key and a handler are needed");
    }
    if (!replace && handlers.containsKey(key)) {
      throw new PolicyContextException("A handler is already registered for " + key);
    }
    handlers.put(key, handler);
  }
}
