package com.ibm.cdb.topomgr.util.extension.DataObjects;

import javax.jdo.FetchGroup;

/**
 * Counts the users of one fetch group registered with one persistence manager factory. The group
 * is held strongly here so that it is not collected while it is in use.
 */
final class GroupReference
{
  /**
   * Marks a group that stays registered for good (fetch groups kept), so it is never counted.
   */
  static final GroupReference INSTANCE = new GroupReference(null);

  final FetchGroup lessGC;

  /**
   * Users of the group; guarded by this object's lock.
   */
  int references = 1;

  GroupReference(final FetchGroup group)
  {
    lessGC = group;
  }
}
