package com.seldelor.topomgr.jdo;

/**
 * Key (objectid-class) of PersistentObjectJdo, whose primary key is the guid: the metadata
 * (PersistentObjectJdo.jdo) names it for application identity, so it keeps the key in a public
 * field of the same name and type as the key field (guid_) and turns into and back from a String.
 */
public class JdoPrimaryKey implements java.io.Serializable
{
  private static final long serialVersionUID = 1L;

  public String guid_;

  public JdoPrimaryKey()
  {
  }

  public JdoPrimaryKey(String guid)
  {
    guid_ = guid;
  }

  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if (!(o instanceof JdoPrimaryKey))
      return false;
    JdoPrimaryKey other = (JdoPrimaryKey) o;
    return null == guid_ ? null == other.guid_ : guid_.equals(other.guid_);
  }

  public int hashCode()
  {
    return null == guid_ ? 0 : guid_.hashCode();
  }

  public String toString()
  {
    return guid_;
  }
}
