// Stand-in for the maker's own authorization provider (not fetched): only the members this
// project calls. It decides by the plain role rule of JACC, kept in memory.
package com.ibm.sec.authz.jaccx.resource;

/**
 * A resource of a type, known by an id.
 */
public class TreeBasedResource implements Resource
{
  private final String type;
  private final String id;

  public TreeBasedResource(String type, String id)
  {
    this.type = type;
    this.id = id;
  }

  public String getType()
  {
    return type;
  }

  public String getID()
  {
    return id;
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof TreeBasedResource)) {
      return false;
    }
    TreeBasedResource r = (TreeBasedResource) o;
    return equal(type, r.type) && equal(id, r.id);
  }

  public int hashCode()
  {
    return (type == null ? 0 : type.hashCode()) * 31 + (id == null ? 0 : id.hashCode());
  }

  private static boolean equal(Object a, Object b)
  {
    return a == null ? b == null : a.equals(b);
  }

  public String toString()
  {
    return type + ":" + id;
  }
}
