package com.ibm.cdb.gui.instrumentation;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Wraps an object in a proxy of one of its interfaces that logs, at debug level, how long each
 * call took. Results and exceptions pass through unchanged.
 */
public class TimingProxyFactory {

  private static final Logger logger = LogFactory.getSimpleLogger("TimingProxyFactory");

  private TimingProxyFactory() {
  }

  public static <T> T create(final Object target, Class<T> iface) {
    InvocationHandler handler = new InvocationHandler() {
      public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        long start = System.currentTimeMillis();
        try {
          return method.invoke(target, args);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        } finally {
          logger.debug(method.getDeclaringClass().getName() + "." + method.getName() + " took "
              + (System.currentTimeMillis() - start) + " ms");
        }
      }
    };
    return iface.cast(Proxy.newProxyInstance(iface.getClassLoader(), new Class[] { iface }, handler));
  }
}
