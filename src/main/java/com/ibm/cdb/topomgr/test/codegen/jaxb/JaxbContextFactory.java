package com.ibm.cdb.topomgr.test.codegen.jaxb;

import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * The JAXB context factory that the jaxb.properties file of this package names. This package
 * holds only the interfaces of the test meta file and its ObjectFactory asks for jaxb.properties;
 * the bound classes are in the impl sub-package, so the context is built on that package.
 */
public class JaxbContextFactory
{
  private JaxbContextFactory()
  {
  }

  /**
   * Called by JAXBContext.newInstance("com.ibm.cdb.topomgr.test.codegen.jaxb").
   */
  public static JAXBContext createContext(String contextPath, ClassLoader classLoader,
      Map<String, Object> properties) throws JAXBException
  {
    return JAXBContext.newInstance(contextPath + ".impl", classLoader, properties);
  }
}
