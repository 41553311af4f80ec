// Stand-in for the maker's own authorization provider (not fetched): only the members this
// project calls. It decides by the plain role rule of JACC, kept in memory.
package com.ibm.sec.authz.provider.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The provider's settings, read from a properties file. A missing file gives no settings: the
 * stand-in needs none.
 */
public class CommonAuthzConfiguration
{
  private final Properties properties = new Properties();

  public CommonAuthzConfiguration(String fileName) throws IOException
  {
    if (fileName != null && new File(fileName).isFile()) {
      InputStream in = new FileInputStream(fileName);
      try {
        properties.load(in);
      } finally {
        in.close();
      }
    }
  }

  public Properties getProperties()
  {
    return properties;
  }
}
