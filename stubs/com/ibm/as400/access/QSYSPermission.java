// Stand-in for the IBM i (AS/400) host access classes, the maker's own code (not fetched): only
// the members this project calls. Data conversion is done here; no IBM i host can be reached.
package com.ibm.as400.access;

/**
 * A user's authority on a QSYS object: the object authority ("*ALL", "*CHANGE", ...) and the
 * single authorities it is made of.
 */
public class QSYSPermission extends UserPermission
{
  /** Operational, management, existence, alter, reference, read, add, update, delete, execute. */
  private final boolean[] bits;
  private final String objectAuthority;

  QSYSPermission(String objectAuthority, boolean[] bits)
  {
    this.objectAuthority = objectAuthority;
    this.bits = bits.clone();
  }

  public String getObjectAuthority()
  {
    return objectAuthority;
  }

  public boolean isOperational()
  {
    return bits[0];
  }

  public boolean isManagement()
  {
    return bits[1];
  }

  public boolean isExistence()
  {
    return bits[2];
  }

  public boolean isAlter()
  {
    return bits[3];
  }

  public boolean isReference()
  {
    return bits[4];
  }

  public boolean isRead()
  {
    return bits[5];
  }

  public boolean isAdd()
  {
    return bits[6];
  }

  public boolean isUpdate()
  {
    return bits[7];
  }

  public boolean isDelete()
  {
    return bits[8];
  }

  public boolean isExecute()
  {
    return bits[9];
  }
}
