// Stand-in for the IBM i (AS/400) host access classes, the maker's own code (not fetched): only
// the members this project calls. Data conversion is done here; no IBM i host can be reached.
package com.ibm.as400.access;

import java.io.IOException;

/**
 * A licensed program of the system, known by its product id. All else about it is read from the
 * system, so it throws Unreachable.
 */
public class Product
{
  private final AS400 system;
  private final String productID;

  public Product(AS400 system, String productID)
  {
    this.system = system;
    this.productID = productID;
  }

  public String getProductID()
  {
    return productID;
  }

  public String getProductOption() throws IOException
  {
    throw new Unreachable(system);
  }

  public String getFeatureID() throws IOException
  {
    throw new Unreachable(system);
  }

  public String getReleaseLevel() throws IOException
  {
    throw new Unreachable(system);
  }

  public String getDescriptionText() throws IOException
  {
    throw new Unreachable(system);
  }
}
