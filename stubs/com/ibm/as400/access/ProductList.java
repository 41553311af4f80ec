// Stand-in for the IBM i (AS/400) host access classes, the maker's own code (not fetched): only
// the members this project calls. Data conversion is done here; no IBM i host can be reached.
package com.ibm.as400.access;

import java.io.IOException;

/**
 * The licensed programs of the system that pass a filter (such as "*INSTLD").
 */
public class ProductList
{
  private final AS400 system;
  private String filter;

  public ProductList(AS400 system)
  {
    this.system = system;
  }

  public void setProductFilter(String filter)
  {
    this.filter = filter;
  }

  public Product[] getProducts() throws IOException
  {
    throw new Unreachable(system);
  }
}
