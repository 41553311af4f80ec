// Stand-in for the maker's own authorization provider (not fetched): only the members this
// project calls. It decides by the plain role rule of JACC, kept in memory.
package com.ibm.sec.authz.jaccx.resource;

/**
 * A resource and the resources up to depth levels below it. Resources here have no children, so
 * a scope covers its root resource.
 */
public class TreeBasedResourceScope
{
  private final TreeBasedResource root;
  private final int depth;

  public TreeBasedResourceScope(TreeBasedResource root, int depth)
  {
    this.root = root;
    this.depth = depth;
  }

  public TreeBasedResource getRootResource()
  {
    return root;
  }

  public int getDepth()
  {
    return depth;
  }

  public boolean equals(Object o)
  {
    return o instanceof TreeBasedResourceScope && depth == ((TreeBasedResourceScope) o).depth
        && (root == null ? ((TreeBasedResourceScope) o).root == null : root.equals(((TreeBasedResourceScope) o).root));
  }

  public int hashCode()
  {
    return (root == null ? 0 : root.hashCode()) * 31 + depth;
  }
}
