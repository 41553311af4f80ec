/*
 * Iterates two entry sequences as one: every defaults entry first, unchanged, then each plan entry
 * rebuilt by FetchGroups.create with a null class replaced by defaultClass. The switch to plan
 * happens inside hasNext, so callers must call hasNext at the boundary before calling next. remove
 * applies to whichever sequence is current.
 */
package com.ibm.cdb.topomgr.util.extension.DataObjects;

import java.util.Iterator;
import java.util.Map;

class              FetchPlans
implements Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>>
 { protected final
Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> defaults;
   protected final
Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> plan;
   protected
Class<? extends DataObject> defaultClass;
 public
FetchPlans( final Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> defaults, final Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> plan, final Class<? extends DataObject> defaultClass )
 { this.defaults = defaults;
   this.plan = plan;
   this.defaultClass = defaultClass; }

 public
FetchPlans( final Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> defaults, final Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> plan )
 { this( defaults, plan, null ); }

 public
Iterator<Map.Entry<Class<? extends DataObject>,Iterable<String>>> iterator()
 { return new Iterator<Map.Entry<Class<? extends DataObject>,Iterable<String>>>()
   { private
     Iterator<? extends Map.Entry<Class<? extends DataObject>,Iterable<String>>> iterator = defaults.iterator();
     private
      boolean planIterator = false;
    public
      boolean hasNext()
    {  if ( iterator.hasNext() ) return true;
       if ( planIterator )
       return false;
       // Plan is entered only once; after that, an exhausted iterator ends the iteration.
       iterator = plan.iterator();
       planIterator = true;
       return iterator.hasNext();
    }
    public
      Map.Entry<Class<? extends DataObject>,Iterable<String>> next()
    {  final Map.Entry<Class<? extends DataObject>,Iterable<String>> entry = iterator.next();
       if ( ! planIterator ) return entry;
       final Class<? extends DataObject> key = entry.getKey();
       // For a plan entry (null, [x]) with defaultClass Foo, next returns a new FetchMembers (Foo,
       // [x]); a null defaultClass leaves the key null.
       return ( key == null ) ? FetchGroups.create( entry.getValue(), defaultClass ) : FetchGroups.create( entry.getValue(), key );
    }
    public
      void remove()
    {  iterator.remove();
    }
   };
 }
}
