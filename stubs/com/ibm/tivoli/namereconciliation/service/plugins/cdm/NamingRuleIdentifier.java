// Stand-in for the name reconciliation service, the maker's own code (not fetched): only the
// members this project calls.
package com.ibm.tivoli.namereconciliation.service.plugins.cdm;

/**
 * One attribute that a naming rule names an object by.
 */
public class NamingRuleIdentifier
{
  private final String value;

  NamingRuleIdentifier(String value)
  {
    this.value = value;
  }

  public String getValue()
  {
    return value;
  }
}
