/*
 * Compares two JBossMessageCache model objects attribute by attribute and collects each difference
 * into an ObjectCompareResults tree, keyed by attribute name. compareObject is the entry point. It
 * registers the pair in a TwoDimensionalMap, then calls one compareAttribute_ method per
 * attribute. Each of these reads the has-flag and getter on both sides and adds a primitive,
 * nested-object or array entry only when the sides differ. Reference and array attributes are
 * handed to compare classes built by reflection from names that CompareUtil supplies, and these
 * share the same map. The wrapped model object must be set, by constructor or setOriginalObject,
 * before any comparison or probe runs.
 */
package com.seldelor.comparison.topology.app.j2ee.jboss;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class JBossMessageCacheCompare extends ICompare
{
  /**
   * Shared by all instances. Each decision is logged at debug, the subtype walks at trace, and
   * compare cases not expected to occur at warning.
   */
  private static Logger logger = LogFactory.getLogger( JBossMessageCacheCompare.class );
  /**
   * The cache this comparator wraps. It is the left side of every comparison started from this
   * instance, and the right side when another comparator compares against it. It stays null until
   * set, and every method casts it to JBossMessageCache.
   */
  private com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache originalObject = null;

  /**
   * Stores the given cache as the left-hand object for later comparisons.
   */
  public JBossMessageCacheCompare( com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache originalObject )
  {
    this.originalObject = originalObject;
  }

  /**
   * Leaves the wrapped object null. This fits the reflective pattern used throughout this file,
   * Class.forName(name).newInstance() followed by setOriginalObject, so the object must be set
   * before comparing.
   */
  public JBossMessageCacheCompare() { }

  /**
   * Takes the generic ModelObject that ICompare callers pass and casts it down. A model object of
   * any other type throws ClassCastException here rather than later during comparison.
   */
  public void setOriginalObject( com.seldelor.platform.model.ModelObject mo )
  {
    originalObject = ((com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache)mo);
  }

  /**
   * Returns the wrapped cache as a ModelObject. The attribute methods cast it back to
   * JBossMessageCache, and they reach the other side's object through this same method on the
   * argument comparator.
   */
  public com.seldelor.platform.model.ModelObject getOriginalObject()
  {
    return originalObject;
  }

  /**
   * Two comparators are equal when their wrapped objects share a guid, whatever their compare
   * classes are. Any failure is caught and yields false: o null or not an ICompare, either wrapped
   * object null, or getGuid returning null on this side. Example: a JBossMessageCacheCompare and
   * another ICompare both wrapping objects of guid g are equal.
   */
  public boolean equals( Object o )
  {
    try
    {
      ICompare thatObj = (ICompare)o;
      com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
      com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals( thatOrig.getGuid() );
    }
    catch ( Exception e ){ return false; }
  }

  /**
   * Hashes the wrapped object's guid so the result agrees with equals for comparators that have a
   * guid. If the object or its guid is missing, the exception is swallowed and the inherited
   * hashCode is used instead.
   */
  public int hashCode()
  {
    try
    {
      com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch ( Exception e )
    {
    }
    return super.hashCode();
  }

  /**
   * Appears in debug lines such as leftGuid=... and gives the concrete class name plus the guid.
   * If the wrapped object is null, the exception is caught and the inherited form is returned.
   */
  public String toString()
  {
    try
    {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch ( Exception e )
    {
    }
    return super.toString();
  }

  /**
   * Decides whether two caches stand for the same entity, using two keys in order: equal instance
   * values, else equal managed system names. A key counts only when both sides have it. A key
   * missing on either side, or an exception while reading it, fails that key only. Example:
   * instances 3 and 3 return true without reading names. Instances 3 and 4 with both names equal
   * return true. Instances 3 and 4 with a name on only one side return false.
   */
  public boolean similarObject( ICompare obj )
  {
    // A null argument is never similar, and it is answered at once instead of through the catch
    // blocks below.
    if ( obj == null ) { return false; }
    // Logging only. A failure here, such as a missing wrapped object, is logged and the key checks
    // still run.
    try
    { logger.debug( "similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid() ); }
    catch ( Exception e ) { logger.error( e.toString(), e ); }
    // Each key starts with notSimilar false; it is reset after the first key, so the first key's
    // outcome never carries into the second.
    boolean notSimilar = false;
    logger.debug( "attribute name: instance" );
    if ( !notSimilar )
    {
      try
      {
        // Both has-flags are read before any getter, so a side lacking instance fails this key
        // without getInstance being called.
        boolean left = ((JBossMessageCache)getOriginalObject()).hasInstance();
        boolean right = ((JBossMessageCache)obj.getOriginalObject()).hasInstance();
        if ( ( left ) && ( right ) )
        {
          // Uses the same != test as compareAttribute_instance, so both methods agree on what
          // counts as an equal instance. The else branch only logs the matching values.
          if ( ((JBossMessageCache)(getOriginalObject())).getInstance() != ((JBossMessageCache)(obj.getOriginalObject())).getInstance() ) { notSimilar = true; }
          else
          { logger.debug( "left=" + ((JBossMessageCache)(getOriginalObject())).getInstance() + "; right=" + ((JBossMessageCache)(obj.getOriginalObject())).getInstance() ); }
        }
        else
        {
          // Instance set on only one side, or on neither, fails this key.
          notSimilar = true;
        }
      }
      catch ( Exception e )
      {
        logger.error( e.toString(), e );
        // A failure while reading either side counts as not similar under this key.
        notSimilar = true;
      }
      logger.debug( "notSimilar=" + notSimilar );
    }
    // First key matched, so managed system names are never read.
    if ( !notSimilar ) { return true; }
    notSimilar = false;
    logger.debug( "attribute name: managedSystemName" );
    if ( !notSimilar )
    {
      try
      {
        // Names stay null unless the has-flag is set. A set flag whose getter returns null is
        // therefore treated the same as a missing name.
        Object left = null;
        Object right = null;
        if ( ((JBossMessageCache)(getOriginalObject())).hasManagedSystemName()  )
        {
          left = ((JBossMessageCache)(getOriginalObject())).getManagedSystemName();
          logger.debug( "left=" + left );
        }
        if ( ((JBossMessageCache)(obj.getOriginalObject())).hasManagedSystemName()  )
        {
          right = ((JBossMessageCache)(obj.getOriginalObject())).getManagedSystemName();
          logger.debug( "right=" + right );
        }
        if ( ( left != null ) && ( right != null ) )
        {
          // Names compare with equals, so two distinct objects holding the same name match.
          if ( !left.equals( right ) ) { notSimilar = true; }
        }
        else
        {
          // A name missing on either side fails this key, and since it is the last key the method
          // then returns false.
          notSimilar = true;
        }
      }
      catch ( Exception e )
      {
        logger.error( e.toString(), e );
        notSimilar = true;
      }
      logger.debug( "notSimilar=" + notSimilar );
    }
    if ( !notSimilar ) { return true; }
    // Both keys failed.
    return false;
  }

  /**
   * Compares the persistence manager reference held by each cache. Presence on one side only is
   * recorded as an ObjectCompareResults with null on the missing side. When both are present and
   * CompareUtil.isSameObject reports them different, they are compared deeply with a comparator
   * chosen from their model interfaces. Subtype probes follow if that deep comparison finds
   * nothing. Nothing is recorded when both are absent or isSameObject reports them the same.
   */
  void compareAttribute_JBossPersistenceManager( JBossMessageCacheCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
    // Holds the outcome of the latest hasNotNullAttr probe in the type cases below. It is assigned
    // before every read.
    boolean diff;
    try
    {
      // A side counts as absent unless its has-flag is set. A set flag with a null getter result
      // also leaves it null.
      Object left = null; Object right = null;
      // check JBossPersistenceManager.
      if ( ((JBossMessageCache)(getOriginalObject())).hasJBossPersistenceManager() ) { left = ((JBossMessageCache)(getOriginalObject())).getJBossPersistenceManager(); logger.debug( "left=" + left ); }
      // Read independently of the left side, so each side's presence is known before the branches
      // below choose a case.
      if ( ((JBossMessageCache)(obj.getOriginalObject())).hasJBossPersistenceManager() ) { right = ((JBossMessageCache)(obj.getOriginalObject())).getJBossPersistenceManager(); logger.debug( "right=" + right ); }

      // Exactly one side present: the whole present object is recorded against null, and no deeper
      // comparison is made.
      if ( left == null && right != null ) { logger.debug( "com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = JBossPersistenceManager" );  results.addNestedResults( "JBossPersistenceManager", new ObjectCompareResults( null, right ) ); }
      else if ( left != null && right == null ) { logger.debug( "com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = JBossPersistenceManager" ); results.addNestedResults( "JBossPersistenceManager", new ObjectCompareResults( left, null ) ); }
      else if ( (left != null || right != null) && !CompareUtil.isSameObject( (com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right ) )
      {

        // getModelObjectInterface gives the model interface each object implements. This pair of
        // interfaces decides both the compare class and the relationship case.
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface( left );
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface( right );
        // The third argument is this attribute's declared interface name. CompareUtil returns a
        // map from the relationship case number to the compare class name used to wrap both sides.
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo( leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossPersistenceManager" );
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        // Only the first key the iterator yields is read. Going by the log messages below, the
        // case numbers are 1 same type, 2 left is a supertype, 3 right is a supertype, 4 siblings,
        // 5 null, and 6 unsupported relation.
        Integer compareCase = (Integer)iter.next();
        String compareClassName = (String)compareClassInfo.get( compareCase );
        logger.debug( "compareClassName=" + compareClassName + "; case=" + compareCase );
        // Both sides are wrapped in the same compare class so that compareObject works over the
        // attributes that class knows. The class needs a no-argument constructor for newInstance
        // to succeed.
        ICompare compareLeft = (ICompare)Class.forName( compareClassName ).newInstance();
        compareLeft.setOriginalObject( (com.seldelor.platform.model.ModelObject)left );
        ICompare compareRight = (ICompare)Class.forName( compareClassName ).newInstance();
        compareRight.setOriginalObject( (com.seldelor.platform.model.ModelObject)right );
        logger.debug( "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString() );
        logger.debug( "****** calling compareObject for attribute JBossPersistenceManager" );
        // The shared refMap is passed down, so a pair already registered further up the comparison
        // returns at once instead of being compared again.
        ObjectCompareResults r = compareLeft.compareObject( compareRight, includeDynamic, includeDeep, refMap );
        // Differences in the compared attributes are nested under the attribute name and end the
        // check. The type cases run only when r came back empty.
        if ( !r.isEmpty() ) { results.addNestedResults( "JBossPersistenceManager", r ); }
        else
        {
          // Per-call scratch values. The compare class names are filled only by the case that
          // needs them.
          diff=false; String leftCompareClassName=null; String rightCompareClassName=null;
          switch ( compareCase.intValue() )
          {
            // Same type and no differences, so nothing is recorded.
            case 1:
              logger.debug( "COMPARE_SAME_CLASS_TYPE. break." );
              break;
            // Left's type is the supertype, so the shared compare class saw only left's
            // attributes. Right may still hold data in attributes its own type adds, so right is
            // probed with its own type's comparator first.
            case 2:
              logger.debug( "COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr." );
              // getCompareClassNameGivenClass maps a model interface name to the compare class for
              // that interface.
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
              compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
              compareRight.setOriginalObject( (com.seldelor.platform.model.ModelObject)right );
              // hasNotNullAttr on right's own comparator is true when right has any attribute set
              // that this comparator checks.
              diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
              // The Object Class Type entry carries both interface names, so the otherwise empty r
              // now reports the type mismatch and is nested once.
              if ( diff ) { r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) ); results.addNestedResults( "JBossPersistenceManager", r ); }
              else
              {
                // Nothing found through right's own type, so the walk climbs right's interfaces
                // toward left's type and probes each intermediate one. Example: right implements
                // C, C extends B, B extends A, and left is A. The first pass meets B, which A is
                // assignable from, and B's comparator probes right. If it finds nothing, the next
                // pass reads B's interfaces, meets A, logs a warning and stops.
                Class sClass = rightActualClass;
                logger.trace( "sClass name: " + sClass.getName() );
                // rootCls is the type the walk stops at, reloaded by name from left's interface.
                Class rootCls = Class.forName(  leftActualClass.getName()  );
                boolean ctd = true;
                while ( ctd )
                {
                  // Each pass reads only the interfaces sClass directly declares. sClass moves to
                  // each interface visited, so the next pass starts from the last one.
                  Class supers[] = sClass.getInterfaces();
                  for ( int i = 0; i < supers.length; i++ )
                  {
                    logger.trace( "supers[" + i + "] name: " + supers[i].getName() );
                    // Reaching left's type means no intermediate type showed data. This is logged
                    // as unexpected and the walk ends without recording anything.
                    if ( supers[i].getName().equals( rootCls.getName() ) )
                    {
                      logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
                      ctd = false; break;
                    }
                    else
                    {
                      sClass = supers[i];
                      // An interface that does not extend left's type is skipped. The walk gives
                      // up only when that interface is the last one declared.
                      if ( !rootCls.isAssignableFrom( sClass ) )
                      {
                        if ( i == supers.length-1 )
                        {
                          logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                          ctd = false;
                        }
                        else { continue; }
                      }
                      else
                      {
                      // This interface lies between right's type and left's, so its comparator is
                      // built on the right object to probe the attributes that level defines.
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
                      compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
                      compareRight.setOriginalObject( (com.seldelor.platform.model.ModelObject)right );
                      diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
                      }
                      // The first level whose probe finds data records the mismatch in r, nests r
                      // once, and ends both loops.
                      if ( diff ) { r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) ); results.addNestedResults( "JBossPersistenceManager", r ); ctd = false; break; }
                    }
                  }
                }
              }
              break;
            case 3:
              // Mirror of case 2 with the sides swapped. Left is the narrower type, so left is
              // probed with its own comparator and then with each interface on the way up to
              // right's type.
              logger.debug( "COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr." );
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
              compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
              compareLeft.setOriginalObject( (com.seldelor.platform.model.ModelObject)left );
              // compareLeft is now only a probe; the deep result r was already taken from the
              // earlier comparator.
              diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
              // Data found on left's own type records the mismatch; otherwise the walk below
              // begins.
              if ( diff ) { r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) ); results.addNestedResults( "JBossPersistenceManager", r ); }
              else
              {
                Class sClass = leftActualClass;
                logger.trace( "sClass name: " + sClass.getName() );
                // Here the walk starts from left's interface and stops at right's, the reverse of
                // case 2.
                Class rootCls = Class.forName(  rightActualClass.getName()  );
                boolean ctd = true;
                while ( ctd )
                {

                  // Directly declared interfaces of the current level, visited in declaration
                  // order.
                  Class supers[] = sClass.getInterfaces();
                  for ( int i = 0; i < supers.length; i++ )
                  {
                    logger.trace( "supers[" + i + "] name: " + supers[i].getName() );
                    if ( supers[i].getName().equals( rootCls.getName() ) )
                    {
                      logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
                      ctd = false; break;
                    }
                    else
                    {
                      sClass = supers[i];
                      // Only interfaces that extend right's type are probed; others are passed
                      // over unless they are the last one.
                      if ( !rootCls.isAssignableFrom( sClass ) )
                      {
                        if ( i == supers.length-1 )
                        {
                          logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                          ctd = false;
                        }
                        else { continue; }
                      }
                      else
                      {
                      // The intermediate level's comparator is built on the left object, since
                      // left is the object whose extra attributes may differ.
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
                      compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
                      compareLeft.setOriginalObject( (com.seldelor.platform.model.ModelObject)left );
                      diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
                      }
                      // Stops at the first probe that finds data and records the mismatch once
                      // under the attribute name.
                      if ( diff ) { r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) ); results.addNestedResults( "JBossPersistenceManager", r ); ctd = false; break; }
                    }
                  }
                }
              }
              break;
            // Neither type extends the other, so each side may hold attributes the other lacks.
            case 4:
              logger.debug( "COMPARE_SIBLING_CLASS_TYPE. check each subclass attr." );
              // Left is probed first with its own comparator.
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
              compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
              compareLeft.setOriginalObject( (com.seldelor.platform.model.ModelObject)left );
              diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
              if ( diff ) { r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) ); results.addNestedResults( "JBossPersistenceManager", r ); }
              else
              {
                // Reached only when left showed nothing; right is then probed with its own
                // comparator.
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
                compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
                compareRight.setOriginalObject( (com.seldelor.platform.model.ModelObject)right );
                diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
                // A hit on either side records the mismatch once. If neither side has data, only a
                // warning is logged.
                if ( diff ) { r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) ); results.addNestedResults( "JBossPersistenceManager", r ); }
                else { logger.warning( "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" ); }
              }
              break;
            // Both sides are non-null on this path, so the null case is only logged.
            case 5:
              logger.warning( "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code." );
              break;
            // Types with no supported relation are logged and nothing is recorded, since r is
            // empty and is not nested.
            case 6:
              logger.warning( "UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
              break;
          }
        }
      }
    }
    catch ( Exception e )
    {
     // Any failure, including ClassNotFoundException, InstantiationException or
     // IllegalAccessException from the reflective steps, is logged and dropped, so compareObject
     // still runs the remaining attributes.
     logger.error( e.toString(), e );
    }
  }

  /**
   * Flagged-value comparison: the has-flags, not the getters, decide presence. Neither flag set
   * records nothing, one set records the present value against null, and both set record the pair
   * only when the values differ under !=. Example: left flag set with 512 and right flag clear
   * gives a highMemoryMark entry of (512, null).
   */
  void compareAttribute_highMemoryMark( JBossMessageCacheCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
    try
    {
      boolean left = ((JBossMessageCache)getOriginalObject()).hasHighMemoryMark();
      boolean right = ((JBossMessageCache)obj.getOriginalObject()).hasHighMemoryMark();
      if ( ( left ) || (right ) )
      {
        if ( !left && right ) { results.addNestedResults( "highMemoryMark", new PrimitiveCompareResults( null, ((JBossMessageCache)obj.getOriginalObject()).getHighMemoryMark() ) ); }
        else if ( left && !right ) { results.addNestedResults( "highMemoryMark", new PrimitiveCompareResults( ((JBossMessageCache)getOriginalObject()).getHighMemoryMark(), null ) ); }
        else { if ( ((JBossMessageCache)getOriginalObject()).getHighMemoryMark() != ( (JBossMessageCache)obj.getOriginalObject() ).getHighMemoryMark() ) { logger.debug( "com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = highMemoryMark" ); results.addNestedResults( "highMemoryMark", new PrimitiveCompareResults( ((JBossMessageCache)getOriginalObject()).getHighMemoryMark(), ( (JBossMessageCache)obj.getOriginalObject() ).getHighMemoryMark() ) ); } }
      }
    }
    catch ( Exception e )
    {
     // Errors are logged and this attribute is left out of results; later attributes still run.
     logger.error( e.toString(), e );
    }
  }

  /**
   * Same flagged-value pattern, and the same != test similarObject uses to match instances.
   * Example: both flags set with values 1 and 2 records instance as (1, 2), while 1 and 1 record
   * nothing.
   */
  void compareAttribute_instance( JBossMessageCacheCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
    try
    {
      boolean left = ((JBossMessageCache)getOriginalObject()).hasInstance();
      boolean right = ((JBossMessageCache)obj.getOriginalObject()).hasInstance();
      if ( ( left ) || (right ) )
      {
        if ( !left && right ) { results.addNestedResults( "instance", new PrimitiveCompareResults( null, ((JBossMessageCache)obj.getOriginalObject()).getInstance() ) ); }
        else if ( left && !right ) { results.addNestedResults( "instance", new PrimitiveCompareResults( ((JBossMessageCache)getOriginalObject()).getInstance(), null ) ); }
        else { if ( ((JBossMessageCache)getOriginalObject()).getInstance() != ( (JBossMessageCache)obj.getOriginalObject() ).getInstance() ) { logger.debug( "com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = instance" ); results.addNestedResults( "instance", new PrimitiveCompareResults( ((JBossMessageCache)getOriginalObject()).getInstance(), ( (JBossMessageCache)obj.getOriginalObject() ).getInstance() ) ); } }
      }
    }
    catch ( Exception e )
    {
     // A failure here leaves no instance entry and does not stop the comparison.
     logger.error( e.toString(), e );
    }
  }

  /**
   * Presence comes from hasMaxMemoryMark on each side, and differences come from != on the getter
   * values. A value set on one side only is reported against null.
   */
  void compareAttribute_maxMemoryMark( JBossMessageCacheCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
    try
    {
      boolean left = ((JBossMessageCache)getOriginalObject()).hasMaxMemoryMark();
      boolean right = ((JBossMessageCache)obj.getOriginalObject()).hasMaxMemoryMark();
      if ( ( left ) || (right ) )
      {
        if ( !left && right ) { results.addNestedResults( "maxMemoryMark", new PrimitiveCompareResults( null, ((JBossMessageCache)obj.getOriginalObject()).getMaxMemoryMark() ) ); }
        else if ( left && !right ) { results.addNestedResults( "maxMemoryMark", new PrimitiveCompareResults( ((JBossMessageCache)getOriginalObject()).getMaxMemoryMark(), null ) ); }
        else { if ( ((JBossMessageCache)getOriginalObject()).getMaxMemoryMark() != ( (JBossMessageCache)obj.getOriginalObject() ).getMaxMemoryMark() ) { logger.debug( "com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = maxMemoryMark" ); results.addNestedResults( "maxMemoryMark", new PrimitiveCompareResults( ((JBossMessageCache)getOriginalObject()).getMaxMemoryMark(), ( (JBossMessageCache)obj.getOriginalObject() ).getMaxMemoryMark() ) ); } }
      }
    }
    catch ( Exception e )
    {
     logger.error( e.toString(), e );
    }
  }

  /**
   * Compares the organizational entity reference, following the same steps as the persistence
   * manager. One-sided presence is recorded whole. Otherwise the two entities get a deep
   * comparison through a comparator chosen from their interfaces, with subtype probes when it
   * finds nothing. All entries go under orgEntity.
   */
  void compareAttribute_orgEntity( JBossMessageCacheCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
    boolean diff;
    try
    {
      // A side is present only when its flag is set and its getter returns non-null.
      Object left = null; Object right = null;
      // check orgEntity.
      if ( ((JBossMessageCache)(getOriginalObject())).hasOrgEntity() ) { left = ((JBossMessageCache)(getOriginalObject())).getOrgEntity(); logger.debug( "left=" + left ); }
      if ( ((JBossMessageCache)(obj.getOriginalObject())).hasOrgEntity() ) { right = ((JBossMessageCache)(obj.getOriginalObject())).getOrgEntity(); logger.debug( "right=" + right ); }

      // Example: left without orgEntity and right with one records orgEntity as (null, right) with
      // no deeper comparison.
      if ( left == null && right != null ) { logger.debug( "com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = orgEntity" );  results.addNestedResults( "orgEntity", new ObjectCompareResults( null, right ) ); }
      else if ( left != null && right == null ) { logger.debug( "com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = orgEntity" ); results.addNestedResults( "orgEntity", new ObjectCompareResults( left, null ) ); }
      else if ( (left != null || right != null) && !CompareUtil.isSameObject( (com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right ) )
      {

        // Both interface lookups run only after the one-sided branches, so both entities are
        // non-null here.
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface( left );
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface( right );
        // The declared interface differs from the persistence manager case, so CompareUtil can
        // pick a different compare class and case for this attribute.
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo( leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity" );
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        // The first map entry pairs the case number with its compare class name.
        Integer compareCase = (Integer)iter.next();
        String compareClassName = (String)compareClassInfo.get( compareCase );
        logger.debug( "compareClassName=" + compareClassName + "; case=" + compareCase );
        // Both entities go into fresh instances of one compare class, each told its own object
        // through setOriginalObject.
        ICompare compareLeft = (ICompare)Class.forName( compareClassName ).newInstance();
        compareLeft.setOriginalObject( (com.seldelor.platform.model.ModelObject)left );
        ICompare compareRight = (ICompare)Class.forName( compareClassName ).newInstance();
        compareRight.setOriginalObject( (com.seldelor.platform.model.ModelObject)right );
        logger.debug( "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString() );
        logger.debug( "****** calling compareObject for attribute orgEntity" );
        // A non-empty r means the entities differ in compared attributes, so r is nested as is and
        // the type cases are skipped.
        ObjectCompareResults r = compareLeft.compareObject( compareRight, includeDynamic, includeDeep, refMap );
        if ( !r.isEmpty() ) { results.addNestedResults( "orgEntity", r ); }
        else
        {
          diff=false; String leftCompareClassName=null; String rightCompareClassName=null;
          switch ( compareCase.intValue() )
          {
            case 1:
              logger.debug( "COMPARE_SAME_CLASS_TYPE. break." );
              break;
            // Right is the narrower type, so its own comparator probes for data before the
            // interface walk is tried.
            case 2:
              logger.debug( "COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr." );
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
              compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
              compareRight.setOriginalObject( (com.seldelor.platform.model.ModelObject)right );
              // A true probe means right's own type has data, which the mismatch entry then
              // reports.
              diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
              if ( diff ) { r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) ); results.addNestedResults( "orgEntity", r ); }
              else
              {
                // The walk climbs right's declared interfaces until it reaches left's type,
                // probing each level that extends left's type.
                Class sClass = rightActualClass;
                logger.trace( "sClass name: " + sClass.getName() );
                Class rootCls = Class.forName(  leftActualClass.getName()  );
                boolean ctd = true;
                while ( ctd )
                {
                  // Interfaces of the current level only, so each while pass goes one level up.
                  Class supers[] = sClass.getInterfaces();
                  for ( int i = 0; i < supers.length; i++ )
                  {
                    logger.trace( "supers[" + i + "] name: " + supers[i].getName() );
                    // Meeting left's exact type ends the walk with a warning and no entry.
                    if ( supers[i].getName().equals( rootCls.getName() ) )
                    {
                      logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
                      ctd = false; break;
                    }
                    else
                    {
                      sClass = supers[i];
                      // isAssignableFrom keeps the walk on interfaces that lie under left's type.
                      if ( !rootCls.isAssignableFrom( sClass ) )
                      {
                        if ( i == supers.length-1 )
                        {
                          // Every declared interface lies outside left's hierarchy, so the walk
                          // stops with a warning.
                          logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                          ctd = false;
                        }
                        else { continue; }
                      }
                      else
                      {
                      // Probe comparator for the intermediate level, built on the right entity.
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
                      compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
                      compareRight.setOriginalObject( (com.seldelor.platform.model.ModelObject)right );
                      diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
                      }
                      // First level with data records the mismatch and stops.
                      if ( diff ) { r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) ); results.addNestedResults( "orgEntity", r ); ctd = false; break; }
                    }
                  }
                }
              }
              break;
            // Left is the narrower type: left is probed with its own comparator, then with each
            // intermediate interface up to right's type.
            case 3:
              logger.debug( "COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr." );
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
              compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
              compareLeft.setOriginalObject( (com.seldelor.platform.model.ModelObject)left );
              // The result decides whether the interface walk is needed at all.
              diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
              if ( diff ) { r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) ); results.addNestedResults( "orgEntity", r ); }
              else
              {
                Class sClass = leftActualClass;
                logger.trace( "sClass name: " + sClass.getName() );
                // The walk's end point is right's interface, reloaded by name.
                Class rootCls = Class.forName(  rightActualClass.getName()  );
                boolean ctd = true;
                while ( ctd )
                {

                  // Each pass visits the direct interfaces of the current level of the left type.
                  Class supers[] = sClass.getInterfaces();
                  for ( int i = 0; i < supers.length; i++ )
                  {
                    logger.trace( "supers[" + i + "] name: " + supers[i].getName() );
                    if ( supers[i].getName().equals( rootCls.getName() ) )
                    {
                      logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
                      ctd = false; break;
                    }
                    else
                    {
                      sClass = supers[i];
                      // Interfaces not extending right's type are not probed.
                      if ( !rootCls.isAssignableFrom( sClass ) )
                      {
                        if ( i == supers.length-1 )
                        {
                          logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                          ctd = false;
                        }
                        else { continue; }
                      }
                      else
                      {
                      // The intermediate comparator wraps the left entity.
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
                      compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
                      compareLeft.setOriginalObject( (com.seldelor.platform.model.ModelObject)left );
                      diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
                      }
                      // Recording here also ends the walk, so the mismatch is added once.
                      if ( diff ) { r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) ); results.addNestedResults( "orgEntity", r ); ctd = false; break; }
                    }
                  }
                }
              }
              break;
            // Neither type extends the other, so both sides are probed with their own comparators,
            // left first.
            case 4:
              logger.debug( "COMPARE_SIBLING_CLASS_TYPE. check each subclass attr." );
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
              compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
              compareLeft.setOriginalObject( (com.seldelor.platform.model.ModelObject)left );
              // Left's probe runs before right's, and a hit on left skips right's probe.
              diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
              if ( diff ) { r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) ); results.addNestedResults( "orgEntity", r ); }
              else
              {
                // Right's own comparator is built only when left showed no data.
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
                compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
                compareRight.setOriginalObject( (com.seldelor.platform.model.ModelObject)right );
                diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
                // Either probe finding data records the sibling mismatch under orgEntity.
                if ( diff ) { r.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) ); results.addNestedResults( "orgEntity", r ); }
                else { logger.warning( "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" ); }
              }
              break;
            // Null sides were handled by the one-sided branches, so this only logs.
            case 5:
              logger.warning( "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code." );
              break;
            // Unsupported relations leave no entry.
            case 6:
              logger.warning( "UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
              break;
          }
        }
      }
    }
    catch ( Exception e )
    {
     // Exceptions end only this attribute's comparison; the caller moves on.
     logger.error( e.toString(), e );
    }
  }

  /**
   * Flagged-value comparison. A time set on only one side is reported against null, and both set
   * but differing under != report both values.
   */
  void compareAttribute_oslcChangeRegistrationTime( JBossMessageCacheCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
    try
    {
      boolean left = ((JBossMessageCache)getOriginalObject()).hasOslcChangeRegistrationTime();
      boolean right = ((JBossMessageCache)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
      if ( ( left ) || (right ) )
      {
        if ( !left && right ) { results.addNestedResults( "oslcChangeRegistrationTime", new PrimitiveCompareResults( null, ((JBossMessageCache)obj.getOriginalObject()).getOslcChangeRegistrationTime() ) ); }
        else if ( left && !right ) { results.addNestedResults( "oslcChangeRegistrationTime", new PrimitiveCompareResults( ((JBossMessageCache)getOriginalObject()).getOslcChangeRegistrationTime(), null ) ); }
        else { if ( ((JBossMessageCache)getOriginalObject()).getOslcChangeRegistrationTime() != ( (JBossMessageCache)obj.getOriginalObject() ).getOslcChangeRegistrationTime() ) { logger.debug( "com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = oslcChangeRegistrationTime" ); results.addNestedResults( "oslcChangeRegistrationTime", new PrimitiveCompareResults( ((JBossMessageCache)getOriginalObject()).getOslcChangeRegistrationTime(), ( (JBossMessageCache)obj.getOriginalObject() ).getOslcChangeRegistrationTime() ) ); } }
      }
    }
    catch ( Exception e )
    {
     // Logged and skipped, so a bad time value does not stop later attributes.
     logger.error( e.toString(), e );
    }
  }

  /**
   * Presence comes only from hasOslcRegistrationTime, so a side whose flag is clear counts as
   * absent whatever its getter would return.
   */
  void compareAttribute_oslcRegistrationTime( JBossMessageCacheCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
    try
    {
      boolean left = ((JBossMessageCache)getOriginalObject()).hasOslcRegistrationTime();
      boolean right = ((JBossMessageCache)obj.getOriginalObject()).hasOslcRegistrationTime();
      if ( ( left ) || (right ) )
      {
        if ( !left && right ) { results.addNestedResults( "oslcRegistrationTime", new PrimitiveCompareResults( null, ((JBossMessageCache)obj.getOriginalObject()).getOslcRegistrationTime() ) ); }
        else if ( left && !right ) { results.addNestedResults( "oslcRegistrationTime", new PrimitiveCompareResults( ((JBossMessageCache)getOriginalObject()).getOslcRegistrationTime(), null ) ); }
        else { if ( ((JBossMessageCache)getOriginalObject()).getOslcRegistrationTime() != ( (JBossMessageCache)obj.getOriginalObject() ).getOslcRegistrationTime() ) { logger.debug( "com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = oslcRegistrationTime" ); results.addNestedResults( "oslcRegistrationTime", new PrimitiveCompareResults( ((JBossMessageCache)getOriginalObject()).getOslcRegistrationTime(), ( (JBossMessageCache)obj.getOriginalObject() ).getOslcRegistrationTime() ) ); } }
      }
    }
    catch ( Exception e )
    {
     logger.error( e.toString(), e );
    }
  }

  /**
   * Compares the two service instance arrays as unordered collections. Elements are paired first
   * by CompareUtil.isSameObject, then by the similarObject test of a comparator chosen for each
   * pair. Paired elements that differ go in as match entries, unpaired left elements as left-only,
   * and leftover right elements as right-only. The ArrayCompareResults is added under
   * serviceInstances only when it is not empty, and the elapsed time is logged.
   */
  void compareAttribute_serviceInstances( JBossMessageCacheCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
   // Start time for the duration logged at the end.
   long starttime = System.currentTimeMillis();
   ArrayCompareResults arrayCmp = new ArrayCompareResults();
   // Declared outside the try, so the comparison below still runs with whatever was read before a
   // failure.
   Object left[] = null; Object right[] = null;
    try
    {
      // A clear flag leaves that side null, which the next block treats like an empty array.
      if ( ((JBossMessageCache)(getOriginalObject())).hasServiceInstances() ) left = ((JBossMessageCache)(getOriginalObject())).getServiceInstances();
      if ( ((JBossMessageCache)(obj.getOriginalObject())).hasServiceInstances() ) right = ((JBossMessageCache)(obj.getOriginalObject())).getServiceInstances();
    }
    catch ( Exception e )
    { logger.error( e.toString(), e ); }
    // The arrays are read in their own try, so a read failure still lets whatever was read be
    // compared.
    try
    {
      ICompare compareLeft = null; ICompare compareRight = null;
      // Both sides null or empty gives no entries.
      if ( (left == null || left.length == 0) && (right == null ||right.length == 0) ) { ; }
      else if ( (left == null || left.length == 0) && (right != null && right.length != 0) )
      { for ( int ri=0; ri<right.length; ri++ ) { compareRight = new ServiceInstanceCompare( (com.seldelor.platform.model.topology.service.ServiceInstance)right[ri] ); logger.debug( "com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = serviceInstances, left missing" );  arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, compareRight.getOriginalObject() ) ); } }
      else if ( (left != null && left.length != 0) && (right == null || right.length == 0) )
      { for ( int li=0; li<left.length; li++ ) { compareLeft = new ServiceInstanceCompare( (com.seldelor.platform.model.topology.service.ServiceInstance)left[li] ); logger.debug( "com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = serviceInstances, right missing" ); arrayCmp.addNestedResultsLeft( new ObjectCompareResults( compareLeft.getOriginalObject(), null ) ); } }
      else
      {
        // Both sides have elements. Lists let paired elements be removed as they match, so what
        // remains can be reported.
        logger.debug( "serviceInstances(com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare)leftArray lengh=" + left.length + "; rightArray length=" + right.length );
        List leftList = CompareUtil.array2List( left );
        List rightList = CompareUtil.array2List( right );
        // Both loops run from the last index down, so removing the current element does not shift
        // indices still to be visited. Example: left [a, b], right [b2, c], with b and b2 similar.
        // b is tried against c, which is not similar, then against b2, which is, and both are
        // removed. a then meets only c, finds no match and is reported left-only. Finally c is
        // reported right-only.
        for ( int li=leftList.size()-1; li>=0; li-- )
        {
          boolean matchFound = false;
          Object l = leftList.get( li );
          // Computed once per left element and reused for every right candidate.
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface( l );
          for ( int ri=rightList.size()-1; ri>=0; ri-- )
          {
            Object r = rightList.get( ri );
            // isSameObject pairs elements that need no report; both leave their lists and no entry
            // is made.
            if ( CompareUtil.isSameObject( ( com.seldelor.platform.model.ModelObject )l, ( com.seldelor.platform.model.ModelObject )r ) )
            { leftList.remove( l ); rightList.remove( r ); matchFound = true; break; }
            else
            {
              logger.trace( "(serviceInstancessame object NOT found." );
              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface( r );
              // The declared interface is ServiceInstance, the array's element type.
              Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo( leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance" );
              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              Integer compareCase = (Integer)iter.next();
              String compareClassName = (String)compareClassInfo.get( compareCase );
              logger.debug( "compareClassName=" + compareClassName + "; case=" + compareCase );
              // Both elements are wrapped in the same compare class, so similarObject and
              // compareObject look at the attributes that class knows.
              compareLeft = (ICompare)Class.forName( compareClassName ).newInstance();
              compareLeft.setOriginalObject( (com.seldelor.platform.model.ModelObject)l );
              compareRight = (ICompare)Class.forName( compareClassName ).newInstance();
              compareRight.setOriginalObject( (com.seldelor.platform.model.ModelObject)r );
              logger.debug( "(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString() );
              // Elements that are not similar are not paired, and the next right candidate is
              // tried. A left element that pairs with no candidate is reported left-only after the
              // inner loop.
              if ( !compareLeft.similarObject( compareRight ) ) { continue; }
              logger.debug( "****** calling compareObject for attribute serviceInstances" );
              // refMap is shared with the enclosing comparison, so a pair already registered
              // returns at once.
              ObjectCompareResults cmpResults = compareLeft.compareObject( compareRight, includeDynamic, includeDeep, refMap );
              // Match entries are not keyed by name; each paired element's differences go straight
              // into arrayCmp.
              if ( !cmpResults.isEmpty() ) { arrayCmp.addNestedResultsMatch( cmpResults ); }
              else
              {
                // The type cases mirror those for the reference attributes. The difference is that
                // the mismatch is added to this pair's match entry rather than nested under an
                // attribute name.
                boolean diff=false; String leftCompareClassName=null; String rightCompareClassName=null;
                switch ( compareCase.intValue() )
                {
                  case 1:
                    logger.debug( "COMPARE_SAME_CLASS_TYPE. break." );
                    break;
                  // The right element is the narrower type, so it is probed with its own
                  // comparator first.
                  case 2:
                    logger.debug( "COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr." );
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
                    compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
                    compareRight.setOriginalObject( (com.seldelor.platform.model.ModelObject)r );
                    // True when the right element has data in any attribute its own comparator
                    // checks.
                    diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
                    if ( diff )
                    {
                      // The type mismatch joins cmpResults, and the pair becomes a match entry.
                      cmpResults.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
                      arrayCmp.addNestedResultsMatch( cmpResults );
                    }
                    else
                    {
                      // Same upward walk through the right element's interfaces toward the left
                      // element's type. The first level whose comparator finds data on r records
                      // the mismatch.
                      Class sClass = rightActualClass;
                      logger.trace( "sClass name: " + sClass.getName() );
                      Class rootCls = Class.forName(  leftActualClass.getName()  );
                      boolean ctd = true;
                      while ( ctd )
                      {
                        // Interfaces the current level declares directly.
                        Class supers[] = sClass.getInterfaces();
                        for ( int i = 0; i < supers.length; i++ )
                        {
                          logger.trace( "supers[" + i + "] name: " + supers[i].getName() );
                          // Arriving at the left element's type ends the walk with a warning only.
                          if ( supers[i].getName().equals( rootCls.getName() ) )
                          {
                            logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
                            ctd = false; break;
                          }
                          else
                          {
                            sClass = supers[i];
                            // Levels outside the left element's hierarchy are skipped unless they
                            // are the last declared.
                            if ( !rootCls.isAssignableFrom( sClass ) )
                            {
                              if ( i == supers.length-1 )
                              {
                                logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                                ctd = false;
                              }
                              else { continue; }
                            }
                            else
                            {
                              // Probe for the intermediate level, built on the right element.
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
                              compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
                              compareRight.setOriginalObject( (com.seldelor.platform.model.ModelObject)r );
                              diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
                            }
                            // First level with data adds the mismatch and a match entry, then ends
                            // the walk.
                            if ( diff )
                            {
                              cmpResults.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
                              arrayCmp.addNestedResultsMatch( cmpResults ); ctd = false; break;
                            }
                          }
                        }
                      }
                    }
                    break;
                  // The left element is the narrower type; its probes run on l.
                  case 3:
                    logger.debug( "COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr." );
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
                    compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
                    compareLeft.setOriginalObject( (com.seldelor.platform.model.ModelObject)l );
                    // Left element's own comparator decides whether the walk is needed.
                    diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
                    if ( diff )
                    {
                      // Data on the left element's own type records the mismatch at once.
                      cmpResults.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
                      arrayCmp.addNestedResultsMatch( cmpResults );
                    }
                    else
                    {
                      // Walk from the left element's interface up to the right element's.
                      Class sClass = leftActualClass;
                      logger.trace( "sClass name: " + sClass.getName() );
                      Class rootCls = Class.forName(  rightActualClass.getName()  );
                      boolean ctd = true;
                      while ( ctd )
                      {
                        // Visits the current level's declared interfaces in order.
                        Class supers[] = sClass.getInterfaces();
                        for ( int i = 0; i < supers.length; i++ )
                        {
                          logger.trace( "supers[" + i + "] name: " + supers[i].getName() );
                          // Reaching the right element's type means no level had data.
                          if ( supers[i].getName().equals( rootCls.getName() ) )
                          {
                            logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
                            ctd = false; break;
                          }
                          else
                          {
                            sClass = supers[i];
                            // Only interfaces extending the right element's type get a probe.
                            if ( !rootCls.isAssignableFrom( sClass ) )
                            {
                              if ( i == supers.length-1 )
                              {
                                logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
                                ctd = false;
                              }
                              else { continue; }
                            }
                            else
                            {
                              // Intermediate comparator built on the left element.
                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
                              compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
                              compareLeft.setOriginalObject( (com.seldelor.platform.model.ModelObject)l );
                              diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
                            }
                            // A hit adds one match entry and stops both loops.
                            if ( diff )
                            {
                              cmpResults.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
                              arrayCmp.addNestedResultsMatch( cmpResults ); ctd = false; break;
                            }
                          }
                        }
                      }
                    }
                    break;
                  // Sibling element types: left is probed first, then right if left had no data.
                  case 4:
                    logger.debug( "COMPARE_SIBLING_CLASS_TYPE. check each subclass attr." );
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
                    compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
                    compareLeft.setOriginalObject( (com.seldelor.platform.model.ModelObject)l );
                    // Left element's own comparator probe.
                    diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
                    if ( diff )
                    {
                      cmpResults.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
                      arrayCmp.addNestedResultsMatch( cmpResults );
                    }
                    else
                    {
                      // Right element's own comparator, built only after left's probe found
                      // nothing.
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
                      compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
                      compareRight.setOriginalObject( (com.seldelor.platform.model.ModelObject)r );
                      diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
                      // Either hit records the mismatch; otherwise only a warning is logged.
                      if ( diff )
                      {
                        cmpResults.addNestedResults( "Object Class Type", new PrimitiveCompareResults( leftActualClass.getName(), rightActualClass.getName() ) );
                        arrayCmp.addNestedResultsMatch( cmpResults );
                      }
                      else { logger.warning( "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" ); }
                    }
                    break;
                  case 5:
                    logger.warning( "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code." );
                    break;
                    case 6:
                      logger.warning( "UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
                      break;
                }
              }
              // Similar elements leave both lists whatever the type cases found, so a paired right
              // element is not offered to later left elements.
              logger.debug( "(serviceInstancessimilar object found.  shrinking list." );
              logger.debug( "removing left: " + l ); leftList.remove( l );
              logger.debug( "removing right: " + r ); rightList.remove( r );
              matchFound = true; break;
            }
          }
          // A left element with no same or similar partner is reported on the left side only.
          if ( !matchFound ) { compareLeft = new ServiceInstanceCompare( (com.seldelor.platform.model.topology.service.ServiceInstance)l ); logger.debug( "com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = serviceInstances, right missing" ); arrayCmp.addNestedResultsLeft( new ObjectCompareResults( compareLeft.getOriginalObject(), null ) ); }
        }
        logger.debug( "(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size() );
        // Anything still in rightList was never paired and is reported on the right side only.
        for ( int ri=rightList.size()-1; ri>=0; ri-- )
        { compareRight = new ServiceInstanceCompare( (com.seldelor.platform.model.topology.service.ServiceInstance)rightList.get( ri ) ); logger.debug( "com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = serviceInstances, left missing" ); arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, compareRight.getOriginalObject() ) ); }
      }
    }
    catch ( Exception e ) { logger.error( e.toString(), e ); }
    // Entries gather in arrayCmp first, so results gains a serviceInstances entry only when some
    // element differs.
    if ( !arrayCmp.isEmpty() ) results.addNestedResults( "serviceInstances", arrayCmp );
   long endtime = System.currentTimeMillis();
   // Elapsed milliseconds for the whole array comparison, including nested compareObject calls.
   logger.debug( "array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + ( endtime - starttime ) );
  }

  /**
   * Compares by the String.valueOf text of each side, so values count as equal when they print the
   * same, not when they are the same reference. Presence comes from the has-flags, and a value on
   * one side only is reported against null.
   */
  void compareAttribute_XA( JBossMessageCacheCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
    try
    {
      boolean left = ((JBossMessageCache)getOriginalObject()).hasXA();
      boolean right = ((JBossMessageCache)obj.getOriginalObject()).hasXA();
      if ( ( left ) || (right ) )
      {
        if ( !left && right ) { results.addNestedResults( "XA", new PrimitiveCompareResults( null, ((JBossMessageCache)obj.getOriginalObject()).getXA() ) ); }
        else if ( left && !right ) { results.addNestedResults( "XA", new PrimitiveCompareResults( ((JBossMessageCache)getOriginalObject()).getXA(), null ) ); }
        else { if ( !String.valueOf(((JBossMessageCache)getOriginalObject()).getXA()).equals(String.valueOf(( (JBossMessageCache)obj.getOriginalObject() ).getXA())) ) { logger.debug( "com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = XA" ); results.addNestedResults( "XA", new PrimitiveCompareResults( ((JBossMessageCache)getOriginalObject()).getXA(), ( (JBossMessageCache)obj.getOriginalObject() ).getXA() ) ); } }
      }
    }
    catch ( Exception e )
    {
     // Failures leave no XA entry and the comparison continues.
     logger.error( e.toString(), e );
    }
  }

  /**
   * Same text-based test as XA. Both has-flags set with differing String.valueOf text records both
   * values under XD.
   */
  void compareAttribute_XD( JBossMessageCacheCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
    try
    {
      boolean left = ((JBossMessageCache)getOriginalObject()).hasXD();
      boolean right = ((JBossMessageCache)obj.getOriginalObject()).hasXD();
      if ( ( left ) || (right ) )
      {
        if ( !left && right ) { results.addNestedResults( "XD", new PrimitiveCompareResults( null, ((JBossMessageCache)obj.getOriginalObject()).getXD() ) ); }
        else if ( left && !right ) { results.addNestedResults( "XD", new PrimitiveCompareResults( ((JBossMessageCache)getOriginalObject()).getXD(), null ) ); }
        else { if ( !String.valueOf(((JBossMessageCache)getOriginalObject()).getXD()).equals(String.valueOf(( (JBossMessageCache)obj.getOriginalObject() ).getXD())) ) { logger.debug( "com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = XD" ); results.addNestedResults( "XD", new PrimitiveCompareResults( ((JBossMessageCache)getOriginalObject()).getXD(), ( (JBossMessageCache)obj.getOriginalObject() ).getXD() ) ); } }
      }
    }
    catch ( Exception e )
    {
     logger.error( e.toString(), e );
    }
  }

  /**
   * Object-valued attribute compared with equals. A value counts only when its has-flag is set.
   * Absent on both sides records nothing, and present on one side records that value against null.
   * Example: left set to scope s and right unset records addressScope as (s, null).
   */
  void compareAttribute_addressScope( JBossMessageCacheCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
    try
    {
      Object left = null; Object right = null;
      if ( ((JBossMessageCache)(getOriginalObject())).hasAddressScope() ) { left = ((JBossMessageCache)(getOriginalObject())).getAddressScope(); logger.debug( "left=" + left ); }
      if ( ((JBossMessageCache)(obj.getOriginalObject())).hasAddressScope() ) { right = ((JBossMessageCache)(obj.getOriginalObject())).getAddressScope(); logger.debug( "right=" + right ); }
      if ( ( left == null ) && ( right == null ) )
      {   }
      else
      {
        if ( left == null ) { results.addNestedResults( "addressScope", new PrimitiveCompareResults( null, right ) ); }
        else { if ( right == null ) { results.addNestedResults( "addressScope", new PrimitiveCompareResults( left, null ) ); }
        else { if ( !left.equals( right ) ) { logger.debug( "com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = addressScope" ); results.addNestedResults( "addressScope", new PrimitiveCompareResults( left, right ) );
}
} }
      }
    }
    catch ( Exception e )
    {
     // A failure drops only the addressScope entry.
     logger.error( e.toString(), e );
    }
  }

  /**
   * Flagged-value comparison using !=. On the one-sided paths only the present side's getter is
   * read.
   */
  void compareAttribute_adminState( JBossMessageCacheCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
    try
    {
      boolean left = ((JBossMessageCache)getOriginalObject()).hasAdminState();
      boolean right = ((JBossMessageCache)obj.getOriginalObject()).hasAdminState();
      if ( ( left ) || (right ) )
      {
        if ( !left && right ) { results.addNestedResults( "adminState", new PrimitiveCompareResults( null, ((JBossMessageCache)obj.getOriginalObject()).getAdminState() ) ); }
        else if ( left && !right ) { results.addNestedResults( "adminState", new PrimitiveCompareResults( ((JBossMessageCache)getOriginalObject()).getAdminState(), null ) ); }
        else { if ( ((JBossMessageCache)getOriginalObject()).getAdminState() != ( (JBossMessageCache)obj.getOriginalObject() ).getAdminState() ) { logger.debug( "com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = adminState" ); results.addNestedResults( "adminState", new PrimitiveCompareResults( ((JBossMessageCache)getOriginalObject()).getAdminState(), ( (JBossMessageCache)obj.getOriginalObject() ).getAdminState() ) ); } }
      }
    }
    catch ( Exception e )
    {
     logger.error( e.toString(), e );
    }
  }

  /**
   * Presence comes from hasBidiFlag. When both sides have it, values that differ under != are
   * recorded as a pair.
   */
  void compareAttribute_bidiFlag( JBossMessageCacheCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
    try
    {
      boolean left = ((JBossMessageCache)getOriginalObject()).hasBidiFlag();
      boolean right = ((JBossMessageCache)obj.getOriginalObject()).hasBidiFlag();
      if ( ( left ) || (right ) )
      {
        if ( !left && right ) { results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( null, ((JBossMessageCache)obj.getOriginalObject()).getBidiFlag() ) ); }
        else if ( left && !right ) { results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( ((JBossMessageCache)getOriginalObject()).getBidiFlag(), null ) ); }
        else { if ( ((JBossMessageCache)getOriginalObject()).getBidiFlag() != ( (JBossMessageCache)obj.getOriginalObject() ).getBidiFlag() ) { logger.debug( "com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = bidiFlag" ); results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( ((JBossMessageCache)getOriginalObject()).getBidiFlag(), ( (JBossMessageCache)obj.getOriginalObject() ).getBidiFlag() ) ); } }
      }
    }
    catch ( Exception e )
    {
     logger.error( e.toString(), e );
    }
  }

  /**
   * equals-based comparison after the has-flags filter each side. A set flag whose getter returns
   * null counts as absent.
   */
  void compareAttribute_bidiFormat( JBossMessageCacheCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
    try
    {
      Object left = null; Object right = null;
      if ( ((JBossMessageCache)(getOriginalObject())).hasBidiFormat() ) { left = ((JBossMessageCache)(getOriginalObject())).getBidiFormat(); logger.debug( "left=" + left ); }
      if ( ((JBossMessageCache)(obj.getOriginalObject())).hasBidiFormat() ) { right = ((JBossMessageCache)(obj.getOriginalObject())).getBidiFormat(); logger.debug( "right=" + right ); }
      if ( ( left == null ) && ( right == null ) )
      {   }
      else
      {
        if ( left == null ) { results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( null, right ) ); }
        else { if ( right == null ) { results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( left, null ) ); }
        else { if ( !left.equals( right ) ) { logger.debug( "com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = bidiFormat" ); results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( left, right ) );
}
} }
      }
    }
    catch ( Exception e )
    {
     logger.error( e.toString(), e );
    }
  }

  /**
   * Same flagged equals comparison; differing sources are reported as a (left, right) pair.
   */
  void compareAttribute_cmdbSource( JBossMessageCacheCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
    try
    {
      Object left = null; Object right = null;
      if ( ((JBossMessageCache)(getOriginalObject())).hasCmdbSource() ) { left = ((JBossMessageCache)(getOriginalObject())).getCmdbSource(); logger.debug( "left=" + left ); }
      if ( ((JBossMessageCache)(obj.getOriginalObject())).hasCmdbSource() ) { right = ((JBossMessageCache)(obj.getOriginalObject())).getCmdbSource(); logger.debug( "right=" + right ); }
      if ( ( left == null ) && ( right == null ) )
      {   }
      else
      {
        if ( left == null ) { results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( null, right ) ); }
        else { if ( right == null ) { results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( left, null ) ); }
        else { if ( !left.equals( right ) ) { logger.debug( "com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = cmdbSource" ); results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( left, right ) );
}
} }
      }
    }
    catch ( Exception e )
    {
     logger.error( e.toString(), e );
    }
  }

  /**
   * Unlike the flagged attributes, createdBy is read straight from the getter with no has-flag, so
   * a null return is the only sign of absence. Values equal under equals record nothing; otherwise
   * the pair, with null on a missing side, goes in under createdBy.
   */
  void compareAttribute_createdBy( JBossMessageCacheCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
    try
    {
      Object left = null; Object right = null;
      left = ((JBossMessageCache)(getOriginalObject())).getCreatedBy();
      logger.debug( "left=" + left );
      right = ((JBossMessageCache)(obj.getOriginalObject())).getCreatedBy();
      logger.debug( "right=" + right );
      if ( ( left == null ) && ( right == null ) )
      {   }
      else
      {
        if ( left == null ) { results.addNestedResults( "createdBy", new PrimitiveCompareResults( null, right ) ); }
        else { if ( right == null ) { results.addNestedResults( "createdBy", new PrimitiveCompareResults( left, null ) ); }
        else { if ( !left.equals( right ) ) { logger.debug( "com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = createdBy" ); results.addNestedResults( "createdBy", new PrimitiveCompareResults( left, right ) );
}
} }
      }
    }
    catch ( Exception e )
    {
     logger.error( e.toString(), e );
    }
  }

  /**
   * Flag-filtered equals comparison. Example: both descriptions set and equal record nothing, and
   * left set with right unset records (left, null).
   */
  void compareAttribute_description( JBossMessageCacheCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
    try
    {
      Object left = null; Object right = null;
      if ( ((JBossMessageCache)(getOriginalObject())).hasDescription() ) { left = ((JBossMessageCache)(getOriginalObject())).getDescription(); logger.debug( "left=" + left ); }
      if ( ((JBossMessageCache)(obj.getOriginalObject())).hasDescription() ) { right = ((JBossMessageCache)(obj.getOriginalObject())).getDescription(); logger.debug( "right=" + right ); }
      if ( ( left == null ) && ( right == null ) )
      {   }
      else
      {
        if ( left == null ) { results.addNestedResults( "description", new PrimitiveCompareResults( null, right ) ); }
        else { if ( right == null ) { results.addNestedResults( "description", new PrimitiveCompareResults( left, null ) ); }
        else { if ( !left.equals( right ) ) { logger.debug( "com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = description" ); results.addNestedResults( "description", new PrimitiveCompareResults( left, right ) );
}
} }
      }
    }
    catch ( Exception e )
    {
     logger.error( e.toString(), e );
    }
  }

  /**
   * Compared with equals once the has-flags pass; a value on one side only is reported against
   * null.
   */
  void compareAttribute_hierarchyDomain( JBossMessageCacheCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
    try
    {
      Object left = null; Object right = null;
      if ( ((JBossMessageCache)(getOriginalObject())).hasHierarchyDomain() ) { left = ((JBossMessageCache)(getOriginalObject())).getHierarchyDomain(); logger.debug( "left=" + left ); }
      if ( ((JBossMessageCache)(obj.getOriginalObject())).hasHierarchyDomain() ) { right = ((JBossMessageCache)(obj.getOriginalObject())).getHierarchyDomain(); logger.debug( "right=" + right ); }
      if ( ( left == null ) && ( right == null ) )
      {   }
      else
      {
        if ( left == null ) { results.addNestedResults( "hierarchyDomain", new PrimitiveCompareResults( null, right ) ); }
        else { if ( right == null ) { results.addNestedResults( "hierarchyDomain", new PrimitiveCompareResults( left, null ) ); }
        else { if ( !left.equals( right ) ) { logger.debug( "com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = hierarchyDomain" ); results.addNestedResults( "hierarchyDomain", new PrimitiveCompareResults( left, right ) );
}
} }
      }
    }
    catch ( Exception e )
    {
     logger.error( e.toString(), e );
    }
  }

  /**
   * Same flag-then-equals test as hierarchyDomain, recorded under hierarchyType.
   */
  void compareAttribute_hierarchyType( JBossMessageCacheCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
    try
    {
      Object left = null; Object right = null;
      if ( ((JBossMessageCache)(getOriginalObject())).hasHierarchyType() ) { left = ((JBossMessageCache)(getOriginalObject())).getHierarchyType(); logger.debug( "left=" + left ); }
      if ( ((JBossMessageCache)(obj.getOriginalObject())).hasHierarchyType() ) { right = ((JBossMessageCache)(obj.getOriginalObject())).getHierarchyType(); logger.debug( "right=" + right ); }
      if ( ( left == null ) && ( right == null ) )
      {   }
      else
      {
        if ( left == null ) { results.addNestedResults( "hierarchyType", new PrimitiveCompareResults( null, right ) ); }
        else { if ( right == null ) { results.addNestedResults( "hierarchyType", new PrimitiveCompareResults( left, null ) ); }
        else { if ( !left.equals( right ) ) { logger.debug( "com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = hierarchyType" ); results.addNestedResults( "hierarchyType", new PrimitiveCompareResults( left, right ) );
}
} }
      }
    }
    catch ( Exception e )
    {
     logger.error( e.toString(), e );
    }
  }

  /**
   * Label values count only when flagged, and differ when equals is false.
   */
  void compareAttribute_label( JBossMessageCacheCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
    try
    {
      Object left = null; Object right = null;
      if ( ((JBossMessageCache)(getOriginalObject())).hasLabel() ) { left = ((JBossMessageCache)(getOriginalObject())).getLabel(); logger.debug( "left=" + left ); }
      if ( ((JBossMessageCache)(obj.getOriginalObject())).hasLabel() ) { right = ((JBossMessageCache)(obj.getOriginalObject())).getLabel(); logger.debug( "right=" + right ); }
      if ( ( left == null ) && ( right == null ) )
      {   }
      else
      {
        if ( left == null ) { results.addNestedResults( "label", new PrimitiveCompareResults( null, right ) ); }
        else { if ( right == null ) { results.addNestedResults( "label", new PrimitiveCompareResults( left, null ) ); }
        else { if ( !left.equals( right ) ) { logger.debug( "com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = label" ); results.addNestedResults( "label", new PrimitiveCompareResults( left, right ) );
}
} }
      }
    }
    catch ( Exception e )
    {
     logger.error( e.toString(), e );
    }
  }

  /**
   * Read without a has-flag, like createdBy, so null from the getter stands for absence.
   */
  void compareAttribute_lastModifiedBy( JBossMessageCacheCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
    try
    {
      Object left = null; Object right = null;
      left = ((JBossMessageCache)(getOriginalObject())).getLastModifiedBy();
      logger.debug( "left=" + left );
      right = ((JBossMessageCache)(obj.getOriginalObject())).getLastModifiedBy();
      logger.debug( "right=" + right );
      if ( ( left == null ) && ( right == null ) )
      {   }
      else
      {
        if ( left == null ) { results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( null, right ) ); }
        else { if ( right == null ) { results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( left, null ) ); }
        else { if ( !left.equals( right ) ) { logger.debug( "com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = lastModifiedBy" ); results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( left, right ) );
}
} }
      }
    }
    catch ( Exception e )
    {
     logger.error( e.toString(), e );
    }
  }

  void compareAttribute_lastModifiedTime( JBossMessageCacheCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
  }

  /**
   * Flagged-value comparison with !=. Example: both flags set with equal times record nothing,
   * while only one set records that time against null.
   */
  void compareAttribute_lastStoredTime( JBossMessageCacheCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
    try
    {
      boolean left = ((JBossMessageCache)getOriginalObject()).hasLastStoredTime();
      boolean right = ((JBossMessageCache)obj.getOriginalObject()).hasLastStoredTime();
      if ( ( left ) || (right ) )
      {
        if ( !left && right ) { results.addNestedResults( "lastStoredTime", new PrimitiveCompareResults( null, ((JBossMessageCache)obj.getOriginalObject()).getLastStoredTime() ) ); }
        else if ( left && !right ) { results.addNestedResults( "lastStoredTime", new PrimitiveCompareResults( ((JBossMessageCache)getOriginalObject()).getLastStoredTime(), null ) ); }
        else { if ( ((JBossMessageCache)getOriginalObject()).getLastStoredTime() != ( (JBossMessageCache)obj.getOriginalObject() ).getLastStoredTime() ) { logger.debug( "com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = lastStoredTime" ); results.addNestedResults( "lastStoredTime", new PrimitiveCompareResults( ((JBossMessageCache)getOriginalObject()).getLastStoredTime(), ( (JBossMessageCache)obj.getOriginalObject() ).getLastStoredTime() ) ); } }
      }
    }
    catch ( Exception e )
    {
     logger.error( e.toString(), e );
    }
  }

  /**
   * Flag-filtered equals comparison; an entry is added only for one-sided presence or unequal
   * tags.
   */
  void compareAttribute_locationTag( JBossMessageCacheCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
    try
    {
      Object left = null; Object right = null;
      if ( ((JBossMessageCache)(getOriginalObject())).hasLocationTag() ) { left = ((JBossMessageCache)(getOriginalObject())).getLocationTag(); logger.debug( "left=" + left ); }
      if ( ((JBossMessageCache)(obj.getOriginalObject())).hasLocationTag() ) { right = ((JBossMessageCache)(obj.getOriginalObject())).getLocationTag(); logger.debug( "right=" + right ); }
      if ( ( left == null ) && ( right == null ) )
      {   }
      else
      {
        if ( left == null ) { results.addNestedResults( "locationTag", new PrimitiveCompareResults( null, right ) ); }
        else { if ( right == null ) { results.addNestedResults( "locationTag", new PrimitiveCompareResults( left, null ) ); }
        else { if ( !left.equals( right ) ) { logger.debug( "com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = locationTag" ); results.addNestedResults( "locationTag", new PrimitiveCompareResults( left, right ) );
}
} }
      }
    }
    catch ( Exception e )
    {
     logger.error( e.toString(), e );
    }
  }

  /**
   * Same flag-filtered equals comparison, recorded under sourceToken.
   */
  void compareAttribute_sourceToken( JBossMessageCacheCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
    try
    {
      Object left = null; Object right = null;
      if ( ((JBossMessageCache)(getOriginalObject())).hasSourceToken() ) { left = ((JBossMessageCache)(getOriginalObject())).getSourceToken(); logger.debug( "left=" + left ); }
      if ( ((JBossMessageCache)(obj.getOriginalObject())).hasSourceToken() ) { right = ((JBossMessageCache)(obj.getOriginalObject())).getSourceToken(); logger.debug( "right=" + right ); }
      if ( ( left == null ) && ( right == null ) )
      {   }
      else
      {
        if ( left == null ) { results.addNestedResults( "sourceToken", new PrimitiveCompareResults( null, right ) ); }
        else { if ( right == null ) { results.addNestedResults( "sourceToken", new PrimitiveCompareResults( left, null ) ); }
        else { if ( !left.equals( right ) ) { logger.debug( "com.seldelor.comparison.topology.app.j2ee.jboss.JBossMessageCacheCompare - Diff = sourceToken" ); results.addNestedResults( "sourceToken", new PrimitiveCompareResults( left, right ) );
}
} }
      }
    }
    catch ( Exception e )
    {
     logger.error( e.toString(), e );
    }
  }

  /**
   * Top-level entry point. It starts a fresh TwoDimensionalMap, so no pair counts as already
   * compared.
   */
  public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep )
  { return compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap() ); }

  /**
   * Builds the result tree for this cache against o. The pair is registered in refMap before any
   * attribute is compared. A nested comparison that reaches the same pair through a reference
   * attribute or serviceInstances therefore finds it and stops. Each compareAttribute_ method
   * catches its own exceptions, so one failing attribute does not keep the rest from running.
   */
  public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
    // The wrapped objects are read here for logging and results; the attribute methods fetch them
    // again through getOriginalObject.
    com.seldelor.platform.model.ModelObject thisOriginalObject = getOriginalObject();
    com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();
    // These calls run outside any try, so both comparators must already wrap a model object or
    // this throws to the caller.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface( thisOriginalObject ).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface( thatOriginalObject ).getName();
    try
    { logger.debug( "****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " +  rightActualClassName + " of guid " + thatOriginalObject.getGuid() ); }
    catch ( Exception e ) { logger.error( e.toString(), e ); }

    // has it compared already?
    if ( refMap.get( this, o ) != null )
    { logger.debug( "this " + this + " and o " + o + " have been compared already" ); return new ObjectCompareResults( getOriginalObject(), o.getOriginalObject() ); }


    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    // results holds both originals, so the caller can see which pair each entry belongs to.
    ObjectCompareResults results = new ObjectCompareResults( getOriginalObject(), o.getOriginalObject() );
    // Registering before the attribute calls means a repeat of this pair during them gets a new
    // results object with no attribute entries instead of recursing.
    refMap.put( this, o, results );

    JBossMessageCacheCompare obj;
    try
    {
      // If o is a different compare class, the cast fails and results returns with no attribute
      // entries; the pair stays registered in refMap.
      obj = (JBossMessageCacheCompare)o;
    }
    catch ( Exception ex )
    {
      return results;
    }

    // Each call adds at most one entry under its attribute name, and this order sets the order in
    // which entries are added.
    compareAttribute_JBossPersistenceManager( obj, results, includeDynamic, includeDeep, refMap );
    compareAttribute_highMemoryMark( obj, results, includeDynamic, includeDeep, refMap );
    compareAttribute_instance( obj, results, includeDynamic, includeDeep, refMap );
    compareAttribute_maxMemoryMark( obj, results, includeDynamic, includeDeep, refMap );
    compareAttribute_orgEntity( obj, results, includeDynamic, includeDeep, refMap );
    compareAttribute_oslcChangeRegistrationTime( obj, results, includeDynamic, includeDeep, refMap );
    compareAttribute_oslcRegistrationTime( obj, results, includeDynamic, includeDeep, refMap );
    compareAttribute_serviceInstances( obj, results, includeDynamic, includeDeep, refMap );
    compareAttribute_XA( obj, results, includeDynamic, includeDeep, refMap );
    compareAttribute_XD( obj, results, includeDynamic, includeDeep, refMap );
    compareAttribute_addressScope( obj, results, includeDynamic, includeDeep, refMap );
    compareAttribute_adminState( obj, results, includeDynamic, includeDeep, refMap );
    compareAttribute_bidiFlag( obj, results, includeDynamic, includeDeep, refMap );
    compareAttribute_bidiFormat( obj, results, includeDynamic, includeDeep, refMap );
    compareAttribute_cmdbSource( obj, results, includeDynamic, includeDeep, refMap );
    compareAttribute_createdBy( obj, results, includeDynamic, includeDeep, refMap );
    compareAttribute_description( obj, results, includeDynamic, includeDeep, refMap );
    compareAttribute_hierarchyDomain( obj, results, includeDynamic, includeDeep, refMap );
    compareAttribute_hierarchyType( obj, results, includeDynamic, includeDeep, refMap );
    compareAttribute_label( obj, results, includeDynamic, includeDeep, refMap );
    compareAttribute_lastModifiedBy( obj, results, includeDynamic, includeDeep, refMap );
    compareAttribute_lastModifiedTime( obj, results, includeDynamic, includeDeep, refMap );
    compareAttribute_lastStoredTime( obj, results, includeDynamic, includeDeep, refMap );
    compareAttribute_locationTag( obj, results, includeDynamic, includeDeep, refMap );
    compareAttribute_sourceToken( obj, results, includeDynamic, includeDeep, refMap );

    return results;
  }

  /**
   * Reports whether the wrapped cache has any attribute set, returning true at the first one
   * found. Flagged values count once their has-flag is set. Object values need the flag and a
   * non-null getter. serviceInstances needs a non-empty array. createdBy and lastModifiedBy are
   * judged by their getters alone. The type cases call this on probe comparators. An exception is
   * logged and gives false, since true is only ever returned directly.
   */
  public boolean hasNotNullAttr( boolean includeDynamic, boolean includeDeep )
  {
    boolean foundNotNullAttr = false;
    getOriginalObject();
    logger.trace( "hasNotNullAttr() - this original object: " + (JBossMessageCache)getOriginalObject() );
    try
    {
      // Reference attribute: the flag alone is not enough, and the getter must also be non-null.
      if (((JBossMessageCache)getOriginalObject()).hasJBossPersistenceManager())
      {
        logger.trace( "JBossPersistenceManager=" + ((JBossMessageCache)getOriginalObject()).getJBossPersistenceManager() );
        if ( ((JBossMessageCache)getOriginalObject()).getJBossPersistenceManager() != null )
        { foundNotNullAttr = true; logger.trace( "JBossPersistenceManager is not null" ); return foundNotNullAttr; }
      }
      // A set flag suffices for this value; the value itself is only logged.
      if (((JBossMessageCache)getOriginalObject()).hasHighMemoryMark())
      {
        logger.trace( "highMemoryMark=" + ((JBossMessageCache)getOriginalObject()).getHighMemoryMark() );
        foundNotNullAttr = true; logger.trace( "highMemoryMark is not null" ); return foundNotNullAttr;
      }
      if (((JBossMessageCache)getOriginalObject()).hasInstance())
      {
        logger.trace( "instance=" + ((JBossMessageCache)getOriginalObject()).getInstance() );
        foundNotNullAttr = true; logger.trace( "instance is not null" ); return foundNotNullAttr;
      }
      if (((JBossMessageCache)getOriginalObject()).hasMaxMemoryMark())
      {
        logger.trace( "maxMemoryMark=" + ((JBossMessageCache)getOriginalObject()).getMaxMemoryMark() );
        foundNotNullAttr = true; logger.trace( "maxMemoryMark is not null" ); return foundNotNullAttr;
      }
      // Like the persistence manager, the entity must be both flagged and non-null.
      if (((JBossMessageCache)getOriginalObject()).hasOrgEntity())
      {
        logger.trace( "orgEntity=" + ((JBossMessageCache)getOriginalObject()).getOrgEntity() );
        if ( ((JBossMessageCache)getOriginalObject()).getOrgEntity() != null )
        { foundNotNullAttr = true; logger.trace( "orgEntity is not null" ); return foundNotNullAttr; }
      }
      if (((JBossMessageCache)getOriginalObject()).hasOslcChangeRegistrationTime())
      {
        logger.trace( "oslcChangeRegistrationTime=" + ((JBossMessageCache)getOriginalObject()).getOslcChangeRegistrationTime() );
        foundNotNullAttr = true; logger.trace( "oslcChangeRegistrationTime is not null" ); return foundNotNullAttr;
      }
      if (((JBossMessageCache)getOriginalObject()).hasOslcRegistrationTime())
      {
        logger.trace( "oslcRegistrationTime=" + ((JBossMessageCache)getOriginalObject()).getOslcRegistrationTime() );
        foundNotNullAttr = true; logger.trace( "oslcRegistrationTime is not null" ); return foundNotNullAttr;
      }
      if (((JBossMessageCache)getOriginalObject()).hasServiceInstances() )
      {
        logger.trace( "serviceInstances=" + ((JBossMessageCache)getOriginalObject()).getServiceInstances() );
        logger.trace( "serviceInstances array length=" + (((JBossMessageCache)getOriginalObject()).getServiceInstances() == null ? null : ((JBossMessageCache)getOriginalObject()).getServiceInstances().length) );
        // An array that is present but empty does not count as set.
        if ( ((JBossMessageCache)getOriginalObject()).getServiceInstances() != null && ((JBossMessageCache)getOriginalObject()).getServiceInstances().length != 0 )
        { foundNotNullAttr = true; logger.trace( "serviceInstances is not null" ); return foundNotNullAttr; }
      }
      // Flag plus non-null value, the same rule as the other object-valued attributes.
      if (((JBossMessageCache)getOriginalObject()).hasXA())
      {
        logger.trace( "XA=" + ((JBossMessageCache)getOriginalObject()).getXA() );
        if ( ((JBossMessageCache)getOriginalObject()).getXA() != null )
        { foundNotNullAttr = true; logger.trace( "XA is not null" ); return foundNotNullAttr; }
      }
      if (((JBossMessageCache)getOriginalObject()).hasXD())
      {
        logger.trace( "XD=" + ((JBossMessageCache)getOriginalObject()).getXD() );
        if ( ((JBossMessageCache)getOriginalObject()).getXD() != null )
        { foundNotNullAttr = true; logger.trace( "XD is not null" ); return foundNotNullAttr; }
      }
      if (((JBossMessageCache)getOriginalObject()).hasAddressScope())
      {
        logger.trace( "addressScope=" + ((JBossMessageCache)getOriginalObject()).getAddressScope() );
        if ( ((JBossMessageCache)getOriginalObject()).getAddressScope() != null )
        { foundNotNullAttr = true; logger.trace( "addressScope is not null" ); return foundNotNullAttr; }
      }
      if (((JBossMessageCache)getOriginalObject()).hasAdminState())
      {
        logger.trace( "adminState=" + ((JBossMessageCache)getOriginalObject()).getAdminState() );
        foundNotNullAttr = true; logger.trace( "adminState is not null" ); return foundNotNullAttr;
      }
      if (((JBossMessageCache)getOriginalObject()).hasBidiFlag())
      {
        logger.trace( "bidiFlag=" + ((JBossMessageCache)getOriginalObject()).getBidiFlag() );
        foundNotNullAttr = true; logger.trace( "bidiFlag is not null" ); return foundNotNullAttr;
      }
      if (((JBossMessageCache)getOriginalObject()).hasBidiFormat())
      {
        logger.trace( "bidiFormat=" + ((JBossMessageCache)getOriginalObject()).getBidiFormat() );
        if ( ((JBossMessageCache)getOriginalObject()).getBidiFormat() != null )
        { foundNotNullAttr = true; logger.trace( "bidiFormat is not null" ); return foundNotNullAttr; }
      }
      if (((JBossMessageCache)getOriginalObject()).hasCmdbSource())
      {
        logger.trace( "cmdbSource=" + ((JBossMessageCache)getOriginalObject()).getCmdbSource() );
        if ( ((JBossMessageCache)getOriginalObject()).getCmdbSource() != null )
        { foundNotNullAttr = true; logger.trace( "cmdbSource is not null" ); return foundNotNullAttr; }
      }
      {
        // No has-flag guard: the getter result alone decides.
        logger.trace( "createdBy=" + ((JBossMessageCache)getOriginalObject()).getCreatedBy() );
        if ( ((JBossMessageCache)getOriginalObject()).getCreatedBy() != null )
        { foundNotNullAttr = true; logger.trace( "createdBy is not null" ); return foundNotNullAttr; }
      }
      if (((JBossMessageCache)getOriginalObject()).hasDescription())
      {
        logger.trace( "description=" + ((JBossMessageCache)getOriginalObject()).getDescription() );
        if ( ((JBossMessageCache)getOriginalObject()).getDescription() != null )
        { foundNotNullAttr = true; logger.trace( "description is not null" ); return foundNotNullAttr; }
      }
      if (((JBossMessageCache)getOriginalObject()).hasHierarchyDomain())
      {
        logger.trace( "hierarchyDomain=" + ((JBossMessageCache)getOriginalObject()).getHierarchyDomain() );
        if ( ((JBossMessageCache)getOriginalObject()).getHierarchyDomain() != null )
        { foundNotNullAttr = true; logger.trace( "hierarchyDomain is not null" ); return foundNotNullAttr; }
      }
      if (((JBossMessageCache)getOriginalObject()).hasHierarchyType())
      {
        logger.trace( "hierarchyType=" + ((JBossMessageCache)getOriginalObject()).getHierarchyType() );
        if ( ((JBossMessageCache)getOriginalObject()).getHierarchyType() != null )
        { foundNotNullAttr = true; logger.trace( "hierarchyType is not null" ); return foundNotNullAttr; }
      }
      if (((JBossMessageCache)getOriginalObject()).hasLabel())
      {
        logger.trace( "label=" + ((JBossMessageCache)getOriginalObject()).getLabel() );
        if ( ((JBossMessageCache)getOriginalObject()).getLabel() != null )
        { foundNotNullAttr = true; logger.trace( "label is not null" ); return foundNotNullAttr; }
      }
      {
        // Checked by getter alone, matching how compareAttribute_lastModifiedBy reads it.
        logger.trace( "lastModifiedBy=" + ((JBossMessageCache)getOriginalObject()).getLastModifiedBy() );
        if ( ((JBossMessageCache)getOriginalObject()).getLastModifiedBy() != null )
        { foundNotNullAttr = true; logger.trace( "lastModifiedBy is not null" ); return foundNotNullAttr; }
      }
      if (((JBossMessageCache)getOriginalObject()).hasLastStoredTime())
      {
        logger.trace( "lastStoredTime=" + ((JBossMessageCache)getOriginalObject()).getLastStoredTime() );
        foundNotNullAttr = true; logger.trace( "lastStoredTime is not null" ); return foundNotNullAttr;
      }
      if (((JBossMessageCache)getOriginalObject()).hasLocationTag())
      {
        logger.trace( "locationTag=" + ((JBossMessageCache)getOriginalObject()).getLocationTag() );
        if ( ((JBossMessageCache)getOriginalObject()).getLocationTag() != null )
        { foundNotNullAttr = true; logger.trace( "locationTag is not null" ); return foundNotNullAttr; }
      }
      if (((JBossMessageCache)getOriginalObject()).hasSourceToken())
      {
        logger.trace( "sourceToken=" + ((JBossMessageCache)getOriginalObject()).getSourceToken() );
        if ( ((JBossMessageCache)getOriginalObject()).getSourceToken() != null )
        { foundNotNullAttr = true; logger.trace( "sourceToken is not null" ); return foundNotNullAttr; }
      }
   }
   catch ( Exception e )
   {
     // The exception ends the scan; the flag is still false here, because every true path returns
     // immediately.
     logger.error( e.toString(), e );
   }
   // Reached when no checked attribute is set, or after a caught exception.
   return foundNotNullAttr;
  }

}
