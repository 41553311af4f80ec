/*
 * Pairs a persistent class with the member names of a fetch group and serves as the key of the
 * shared fetch-group map. equals compares both class and members, while hashCode uses only the
 * class. Entries for one class with different members therefore share a hash bucket but stay
 * distinct.
 */
package com.ibm.cdb.topomgr.util.extension.DataObjects;

import java.io.Serializable;
import java.util.Map;

class FetchMembers
implements   Map.Entry<Class<? extends DataObject>,Iterable<String>>, Serializable
 {
    private static final long serialVersionUID = 4662010774484160892L;
    private final
    Class<? extends DataObject> jdoClass;
    private
    Iterable<String> members;
 public
FetchMembers( final Class<? extends DataObject> jdoClass, final Iterable<String> fields )
 { members = fields; this.jdoClass = jdoClass; }

 @Override public
int hashCode()
 {
  return (jdoClass == null) ? 0 : jdoClass.hashCode();
 }

 @Override public boolean
equals(Object obj)
 {
  if (this == obj)
   return true;
  if (obj == null)
   return false;
  if (! (obj instanceof FetchMembers))
   return false;
  FetchMembers other = (FetchMembers) obj;
  if (jdoClass == null)
  {
   if (other.jdoClass != null)
    return false;
  }
  else if (!jdoClass.equals(other.jdoClass))
   return false;
  if (members == null)
  {
   if (other.members != null)
    return false;
  }
  else if (!members.equals(other.members))
   return false;
  return true;
 }

 public
Class<? extends DataObject> getKey()
 { return jdoClass; }

 public
Iterable<String> getValue()
 { return members; }

 /**
  * members takes part in equals, so changing it through this method alters how the entry matches
  * as a map key.
  */
 public
Iterable<String> setValue( final Iterable<String> newValue )
 { final Iterable<String> oldValue = members; members = newValue;
   return oldValue; }
}
