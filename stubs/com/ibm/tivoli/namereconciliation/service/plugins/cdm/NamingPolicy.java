// Stand-in for the name reconciliation service, the maker's own code (not fetched): only the
// members this project calls.
package com.ibm.tivoli.namereconciliation.service.plugins.cdm;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of naming rules.
 */
public class NamingPolicy
{
  private final List<NamingRule> namingRules = new ArrayList<NamingRule>();


  public List<NamingRule> getNamingRules()
  {
    return namingRules;
  }
}
