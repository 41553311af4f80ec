// Stand-in for the name reconciliation service, the maker's own code (not fetched): only the
// members this project calls.
package com.ibm.tivoli.namereconciliation.service.plugins.cdm;

import java.util.ArrayList;
import java.util.List;

/**
 * A rule naming the objects of one class by some of their attributes (identifiers); omitted
 * identifiers are attributes the rule leaves out.
 */
public class NamingRule
{
  private final String name;
  private final String classType;
  private final int priority;
  private final String guid;
  private final List<NamingRuleIdentifier> identifiers = new ArrayList<NamingRuleIdentifier>();
  private final List<String> omittedIdentifiers = new ArrayList<String>();

  NamingRule(String name, String classType, int priority, String guid)
  {
    this.name = name;
    this.classType = classType;
    this.priority = priority;
    this.guid = guid;
  }

  public String getName()
  {
    return name;
  }

  public String getClassType()
  {
    return classType;
  }

  public int getPriority()
  {
    return priority;
  }

  public String getGuid()
  {
    return guid;
  }

  public List<NamingRuleIdentifier> getIdentifiers()
  {
    return identifiers;
  }

  public List<String> getOmittedIdentifiers()
  {
    return omittedIdentifiers;
  }
}
