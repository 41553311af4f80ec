// Stand-in for the maker's own authorization provider (not fetched): only the members this
// project calls. It decides by the plain role rule of JACC, kept in memory.
package com.ibm.sec.authz.jaccx.role;

/**
 * Gives a principal a role, on every resource.
 */
public class RoleCondition
{
  private final String role;

  public RoleCondition(String role)
  {
    this.role = role;
  }

  public String getRole()
  {
    return role;
  }

  public boolean equals(Object o)
  {
    return o != null && o.getClass() == getClass() && role.equals(((RoleCondition) o).role);
  }

  public int hashCode()
  {
    return role.hashCode();
  }

  public String toString()
  {
    return role;
  }
}
