package com.seldelor.platform.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * Adds jars and class directories to the system class path while the program runs, so that
 * classes of plug-ins and extensions deployed after the start can be loaded by name.
 */
public class ClassPathHacker {

  private static final Logger LOG = LogFactory.getLogger(ClassPathHacker.class);

  private ClassPathHacker() {
  }

  public static void addFile(String fileName) throws IOException {
    addFile(new File(fileName));
  }

  public static void addFile(File file) throws IOException {
    ClassLoader loader = ClassLoader.getSystemClassLoader();
    try {
      if (loader instanceof URLClassLoader) {
        // class loaders of older runtimes take the URL through their protected addURL
        Method method = URLClassLoader.class.getDeclaredMethod("addURL", new Class[] { URL.class });
        method.setAccessible(true);
        method.invoke(loader, new Object[] { file.toURI().toURL() });
      } else {
        // the application class loader of newer runtimes appends a path as an agent would
        Method method = loader.getClass().getDeclaredMethod("appendToClassPathForInstrumentation",
            new Class[] { String.class });
        method.setAccessible(true);
        method.invoke(loader, new Object[] { file.getAbsolutePath() });
      }
      LOG.debug("added to the system class path: " + file.getAbsolutePath());
    } catch (Throwable t) {
      IOException e = new IOException("Could not add " + file.getAbsolutePath()
          + " to the system class path");
      e.initCause(t);
      throw e;
    }
  }
}
