// Stand-in for the maker's own authorization provider (not fetched): only the members this
// project calls. It decides by the plain role rule of JACC, kept in memory.
package com.ibm.sec.authz.jaccx.xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A configuration that can be saved to and read from XML. Both methods close the stream.
 */
public interface XMLSerializable
{
  void writeXML(OutputStream out) throws IOException;

  /**
   * Adds what the XML holds to the configuration.
   */
  void readXML(InputStream in) throws IOException;
}
