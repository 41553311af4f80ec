// Stand-in for the name reconciliation service, the maker's own code (not fetched): only the
// members this project calls.
package com.ibm.tivoli.namereconciliation.api;

public final class NrsApiFactory
{
  private NrsApiFactory()
  {
  }

  /**
   * A new, not yet initialised service.
   */
  public static INrsApi getApi()
  {
    return new AliasTableNrsApi();
  }
}
