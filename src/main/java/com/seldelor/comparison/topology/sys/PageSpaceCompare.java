/*
 * Compares two PageSpace model objects attribute by attribute and collects every difference into a
 * nested ObjectCompareResults tree. compareObject registers the pair in a shared refMap and then
 * calls one compareAttribute_ method per attribute in a fixed order; each method adds a named
 * entry only when the two sides differ. Reference attributes and the serviceInstances array are
 * compared in depth: CompareUtil names a comparer class for each pair's actual model interfaces,
 * that class is created through reflection, and the same refMap is passed down. similarObject
 * pairs PageSpaces by name and operating system, and hasNotNullAttr reports whether any attribute
 * holds a value, which the type-difference checks rely on.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.PageSpace;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class is to compare two PageSpace objects.
 */
public class PageSpaceCompare extends ICompare
{
    /**
     * Shared by every instance of this comparer. Debug and trace calls throughout record each
     * value read and each difference found, and error calls record the exceptions that the
     * comparison methods catch and absorb instead of rethrowing, so the log is the only trace of a
     * comparison step that failed.
     */
    private static Logger logger = LogFactory.getLogger( PageSpaceCompare.class );
    /**
     * The PageSpace read as the left side of every comparison, while the argument comparer
     * supplies the right side. Every method reaches it through getOriginalObject and casts it back
     * to PageSpace, so it must be set, by the first constructor or by setOriginalObject, before
     * equals, compareObject, similarObject or hasNotNullAttr reads it.
     */
    private PageSpace originalObject = null;

    /**
     * Binds the comparer to one PageSpace at creation, the direct alternative to building it with
     * the no-argument constructor and calling setOriginalObject afterwards.
     */
    public PageSpaceCompare( PageSpace originalObject )
    {
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null. This form suits creation through
     * Class.forName(name).newInstance(), the way this class builds comparers for nested objects,
     * and setOriginalObject must then be called before any other method, because all of them read
     * the wrapped object.
     */
    public PageSpaceCompare()
    {
    }

    /**
     * Replaces the wrapped object. The cast means a ModelObject that is not a PageSpace raises
     * ClassCastException here, at binding time, rather than later inside a comparison method where
     * it would be caught and only logged.
     */
    @Override
    public void setOriginalObject( ModelObject mo )
    {
        this.originalObject = (PageSpace)mo;
    }

    /**
     * Returns the stored PageSpace typed as ModelObject, which lets equals, toString and the
     * reflective comparison code read either side of a pair without knowing which concrete
     * comparer class wraps it.
     */
    @Override
    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Two comparers are equal when their wrapped objects carry equal guids, whatever ICompare
     * subclass each one is and whatever their other attributes hold. For example, a
     * PageSpaceCompare and any other comparer whose wrapped objects share one guid compare equal,
     * while two PageSpaces with the same name but different guids do not.
     */
    @Override
    public boolean equals( Object o )
    {
        try
        {
            // The cast accepts any ICompare, so the comparer's own class plays no part; an
            // argument that is not an ICompare throws ClassCastException here, which the catch
            // below turns into false.
            ICompare thatObj = (ICompare)o;

            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();

            // use guid to compare
           return thisOrig.getGuid().equals( thatOrig.getGuid() );
        }
        catch (Exception e)
        {
            // Reached on a null argument, a null wrapped object on either side, a null guid on
            // this side, or a failed cast. Every one of these counts as not equal instead of
            // propagating, so equals never throws.
            return false;
        }
    }

    /**
     * Derived from the wrapped object's guid, so comparers that are equal under equals, which also
     * compares guids, always produce the same hash.
     */
    @Override
      public int hashCode()
    {
        try
        {
            ModelObject thisOrig = this.getOriginalObject();

            // use guid to generate hash code
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e)
        {
            // When the wrapped object or its guid is null, getGuid or hashCode throws and the
            // superclass hash is returned instead, so an unbound comparer can still be hashed
            // without an exception.
            return super.hashCode();
        }
    }

    /**
     * Produces the comparer's class name followed by the wrapped object's guid; this is the text
     * the comparison logs print for each side, for instance in the leftGuid and rightGuid lines of
     * the nested comparisons and in the already-compared message.
     */
    @Override
    public String toString()
    {
        try
        {
            return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }
        catch (Exception e)
        {
            // A null wrapped object makes getGuid throw, so the superclass text is returned
            // instead and log lines never fail on an unbound comparer.
            return super.toString();
        }
    }

    /**
     * 
     * Determines if the object pair match, based on the name and operatingSystem attributes.
     * Used to pair up array elements before comparing them.
     * 
     * @param obj the compare object of the other object of the pair
     * @return true: similar object; otherwise: false
     * 
     */
    @Override
    public boolean similarObject(ICompare obj)
    {
        //this shall not happen
        if ( obj == null )
            return false;

        // The guid log sits in its own try so that a null wrapped object or guid is only logged as
        // an error; the attribute checks below still run, catch their own failures, and then mark
        // the pair as not similar.
        try
        {
            logger.debug( "similarObject called for : " + this.getOriginalObject().getGuid() + " and " +
                               obj.getOriginalObject().getGuid() );
        }
        catch (Exception e)
        {
            logger.error( e.toString(), e );
        }

        // Starts as similar and flips to true at the first mismatch. Each later block runs only
        // while the flag is still false, so a name mismatch skips the operating system check
        // entirely and its reads never happen.
        boolean notSimilar = false;

        // name as String
        logger.debug( "attribute name: name" );

        if ( ! notSimilar )
        {
            // If reading the name throws, the error is logged and counts as a mismatch.
            try
            {
                Object left = null;
                Object right = null;
                // An attribute whose has flag is false leaves its side null, and the null check
                // below then treats it as a mismatch rather than as an empty value.
                if ( ((PageSpace)this.getOriginalObject()).hasName() )
                {
                    left = ((PageSpace)this.getOriginalObject()).getName();
                    logger.debug( "left=" + left );
                }
                if ( ((PageSpace)obj.getOriginalObject()).hasName() )
                {
                    right = ((PageSpace)obj.getOriginalObject()).getName();
                    logger.debug( "right=" + right );
                }
                // A missing name on either side means not similar, even when both are missing, so
                // two PageSpaces without names never pair up. Names that are equal under equals
                // pass on to the operating system check, and any difference, including case, ends
                // the test here.
                if ( left == null || right == null )
                {
                    notSimilar = true;
                }
                else
                {
                    // Names are compared with equals on the runtime values, so the match is exact;
                    // there is no trimming or case folding.
                    if ( ! left.equals( right ) )
                    {
                        notSimilar = true;
                    }
                }
            }
            catch (Exception e)
            {
                logger.error( e.toString(), e );
                notSimilar = true;
            }
            logger.debug( "notSimilar=" + notSimilar );
        }


        // operatingSystem as Reference
        logger.debug( "attribute name: operatingSystem" );

        // Only reached when both names exist and are equal, so a pair counts as similar only if it
        // agrees on name and also has similar operating systems.
        if ( ! notSimilar )
        {
            try
            {
                Object left = null;
                Object right = null;
                if ( ((PageSpace)this.getOriginalObject()).hasOperatingSystem() )
                {
                    left = ((PageSpace)this.getOriginalObject()).getOperatingSystem();
                    logger.debug( "left=" + left );
                }
                if ( ((PageSpace)obj.getOriginalObject()).hasOperatingSystem() )
                {
                    right = ((PageSpace)obj.getOriginalObject()).getOperatingSystem();
                    logger.debug( "right=" + right );
                }
                // As with name, an operating system absent from either side rules the pair out, so
                // PageSpaces without an operating system are never similar even to each other.
                if ( left == null || right == null )
                {
                    notSimilar = true;
                }
                else
                {
                    // The two operating systems are matched through
                    // OperatingSystemCompare.similarObject rather than by equals or identity, so
                    // whether they count as alike is decided entirely by that comparer's own
                    // rules. The getters are called again here, returning the same references
                    // already stored in left and right.
                    OperatingSystem parent =  ((PageSpace)this.getOriginalObject()).getOperatingSystem();
                    OperatingSystem news = ((PageSpace)obj.getOriginalObject()).getOperatingSystem();
                    if ( ! new OperatingSystemCompare(parent).similarObject( new OperatingSystemCompare(news)))
                        notSimilar = true;
                }
            }
            catch (Exception e)
            {
                // A failure while reading either side, such as a ClassCastException when the other
                // comparer does not wrap a PageSpace, is logged and counted as not similar rather
                // than thrown to the caller.
                logger.error( e.toString(), e );
                notSimilar = true;
            }

            logger.debug( "notSimilar=" + notSimilar );
        }

        // True only when both blocks above left the flag false; any missing or differing name or
        // operating system, or any exception, yields false.
        if ( ! notSimilar )
        {
            return true;
        }
        else
        {
            return false;
        }
    }


    // comparison method for each attribute

    void compareAttribute_isActive( PageSpaceCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap )
    {
        // Boolean attributes are compared by presence first: the has flags decide whether a value
        // exists at all, so an unset attribute is told apart from one that holds false. Neither
        // side set records nothing; one side set records an entry with null on the missing side;
        // both set records an entry only when the values differ, e.g. true against false gives
        // isActive: (true, false), while true against true adds nothing.
        try
        {
            //Boolean
            boolean left = ((PageSpace)this.getOriginalObject()).hasIsActive();
            boolean right = ((PageSpace)obj.getOriginalObject()).hasIsActive();
            if ( left || right )
            {
                // One-sided entries are added without the Diff debug line that the both-present
                // branch writes, but they appear in the results all the same.
                if ( (!left) && right )
                {
                    results.addNestedResults( "isActive",
                              new PrimitiveCompareResults( null,
                              Boolean.valueOf(((PageSpace)obj.getOriginalObject()).getIsActive())) );
                }
                else if ( left && (!right) )
                {
                    results.addNestedResults( "isActive",
                              new PrimitiveCompareResults(Boolean.valueOf(((PageSpace)this.getOriginalObject()).getIsActive()),
                              null) );
                }
                else
                {
                    // Both sides hold a value, so the raw booleans are compared with != and boxed
                    // with Boolean.valueOf only when an entry is built.
                    if ( ((PageSpace)this.getOriginalObject()).getIsActive() !=
                         ((PageSpace)obj.getOriginalObject()).getIsActive() )
                    {
                        logger.debug( "com.seldelor.comparison.topology.sys.PageSpaceCompare - Diff = isActive" );
                         results.addNestedResults( "isActive",
                           new PrimitiveCompareResults( Boolean.valueOf(((PageSpace)this.getOriginalObject()).getIsActive()),
                           Boolean.valueOf(((PageSpace)obj.getOriginalObject()).getIsActive())) );
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Any exception, for instance a ClassCastException when the other comparer does not
            // wrap a PageSpace, is logged and leaves results without an isActive entry;
            // compareObject then goes on with the remaining attributes.
            logger.error( e.toString(), e );
        }
    }

    void compareAttribute_name( PageSpaceCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap )
    {
        // String attributes are read into Object variables only when their has flag is set, so a
        // false flag and a set flag holding null both end up as null and are treated alike. Both
        // null records nothing, one null records the other side alone, and two non-null values
        // record an entry only when equals fails, e.g. "pagingA" against "pagingB" gives name:
        // ("pagingA", "pagingB").
        try
        {
            //String
            Object left = null;
            Object right = null;
            if ( ((PageSpace)this.getOriginalObject()).hasName() )
            {
                left = ((PageSpace)this.getOriginalObject()).getName();
                logger.debug( "left=" + left );
            }
            if ( ((PageSpace)obj.getOriginalObject()).hasName() )
            {
                right = ((PageSpace)obj.getOriginalObject()).getName();
                logger.debug( "right=" + right );
            }
            // Reached when at least one side holds a value. The three branches are checked in
            // order, so when only the right has a name the left-null branch records (null, right)
            // and no equals call is made.
            if ( left != null || right != null )
            {
                if ( left == null )
                {
                      results.addNestedResults( "name", new PrimitiveCompareResults( null, right ) );
                }
                else if ( right == null )
                {
                      results.addNestedResults( "name", new PrimitiveCompareResults( left, null ) );
                }
                else if ( ! left.equals( right ) )
                {
                    logger.debug( "com.seldelor.comparison.topology.sys.PageSpaceCompare - Diff = name" );
                    results.addNestedResults( "name", new PrimitiveCompareResults( left, right ) );
                }
            }
        }
        catch (Exception e)
        {
            logger.error( e.toString(), e );
        }
    }

    void compareAttribute_operatingSystem( PageSpaceCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap )
    {
        // Compares the operatingSystem reference. Presence is resolved first; then two present
        // references are compared in depth by a comparer chosen from their actual model
        // interfaces, with the shared refMap passed down, so a chain of references that leads back
        // to an already compared pair is cut short by that pair's refMap check in comparers that
        // check it as this one does.
        try
        {
            Object left = null;
            Object right = null;
            if ( ((PageSpace)this.getOriginalObject()).hasOperatingSystem() )
            {
                left = ((PageSpace)this.getOriginalObject()).getOperatingSystem();
                logger.debug( "left=" + left );
            }
            if ( ((PageSpace)obj.getOriginalObject()).hasOperatingSystem() )
            {
                right = ((PageSpace)obj.getOriginalObject()).getOperatingSystem();
                logger.debug( "right=" + right );
            }


            //if one of the objects is null, add ObjectCompareResults to attribute
            if( left == null && right != null )
            {
                // Only the right side has an operating system, so the whole referenced object is
                // recorded as an ObjectCompareResults with a null left instead of being compared
                // attribute by attribute.
                logger.debug( "com.seldelor.comparison.topology.sys.PageSpaceCompare - Diff = operatingSystem" );
                results.addNestedResults( "operatingSystem", new ObjectCompareResults( null, right ));
            }
            else if ( left != null && right == null )
            {
                // The mirror case: only the left side has an operating system, recorded whole with
                // a null right.
                logger.debug( "com.seldelor.comparison.topology.sys.PageSpaceCompare - Diff = operatingSystem" );
                results.addNestedResults( "operatingSystem", new ObjectCompareResults( left, null ));
            }
            else if ( left != null || right != null )
            {
                // Reached only with two non-null references, since the both-null case falls
                // through this condition and records nothing. When CompareUtil.isSameObject
                // reports the two as the same, nothing is recorded and no nested comparison or
                // reflection takes place.
                if ( !CompareUtil.isSameObject( (ModelObject)left, (ModelObject)right ) )
                {
                    ICompare compareLeft = null;
                    ICompare compareRight = null;
                    String compareClassName = null;

                    // The actual model interfaces of the two references, not the declared
                    // attribute type, are handed to CompareUtil, which returns both the comparer
                    // class to use and a case number describing how the two interfaces relate to
                    // each other.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface( left );
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface( right );

                    // The last argument names the declared attribute type. The returned map pairs
                    // a case number, one of those handled by the switch further down, with the
                    // fully qualified name of the comparer class to instantiate for this pair.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo (leftActualClass, rightActualClass,
                                                                                             "com.seldelor.platform.model.topology.sys.OperatingSystem");

                    // Only the first key the iterator yields is used, so the code relies on the
                    // map holding a single case; an empty map would make next() throw
                    // NoSuchElementException, which the outer catch logs, leaving operatingSystem
                    // unrecorded.
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    compareClassName = compareClassInfo.get(compareCase);
                    logger.debug( "compareClassName=" + compareClassName + "; case=" + compareCase );
                    // Both sides get fresh instances of the same compare class built through
                    // reflection. A compareObject written like this class's own casts its argument
                    // to its own type and returns early otherwise, so giving both sides one class
                    // keeps that cast from failing.
                    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject( (ModelObject)left );
                    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject( (ModelObject)right );

                    logger.debug( "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString() );

                        logger.debug("****** calling compareObject for attribute operatingSystem");
                        // Recursion point: the nested comparer receives the same flags and the
                        // same refMap, and its result holds only the differences it found between
                        // the two referenced objects.
                        ObjectCompareResults r = compareLeft.compareObject( compareRight, includeDynamic,
                                                              includeDeep, refMap );

                        // A non-empty nested result is stored under operatingSystem. An empty one
                        // does not yet prove the references equal, because the chosen compare
                        // class may only look at the attributes of a common supertype, so the
                        // switch below inspects the more specific side.
                        if ( ! r.isEmpty() )
                        {
                            results.addNestedResults( "operatingSystem", r );
                        }
                        else
                        {
                            // whether object has content attribute should be checked against
                            // all the applicable classes derived from to determine
                            // if the object is empty.

                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            // Dispatches on the case number from CompareUtil. Only the supertype
                            // and sibling cases do further work, and every branch that finds a
                            // difference first adds an "Object Class Type" entry holding both
                            // interface names to the nested result and then stores that result
                            // under operatingSystem.
                            switch ( compareCase.intValue() )
                            {
                                // Same interface on both sides, so the nested comparison already
                                // saw every attribute and its empty result is final; nothing is
                                // recorded.
                                case 1: //COMPARE_SAME_CLASS_TYPE.
                                    logger.debug( "COMPARE_SAME_CLASS_TYPE. break." );
                                    break;

                                case 2: //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                                    logger.debug( "COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr." );
                                    // The right side is the more specific type, so a comparer for
                                    // its own interface is built and asked whether any attribute
                                    // is set. If one is, the objects differ at least in type and
                                    // the interface names are recorded, e.g. left the declared
                                    // interface and right a subinterface of it.
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject( (ModelObject)right );
                                    // hasNotNullAttr returns true at the first attribute holding a
                                    // value; a true here is taken as proof that the right object
                                    // carries content the common comparer could not see.
                                    diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
                                    if ( diff )
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                                                leftActualClass.getName(),
                                                                                rightActualClass.getName()));
                                        results.addNestedResults( "operatingSystem", r );
                                    }
                                    else
                                    {
                                        // analyze right actual class's interface, and find out the compare class name accordingly
                                        // need use while/for loop for searching
                                        Class currentClass = rightActualClass;
                                        logger.trace("sClass name: " + currentClass.getName());
                                        // The left interface, loaded again by name, serves as the
                                        // root that bounds the search. The loop climbs the right
                                        // interface's superinterfaces toward it, checking at each
                                        // level that extends the root whether that level's
                                        // comparer finds a set attribute on the right object.
                                        Class rootCls = Class.forName(leftActualClass.getName()); //only include up to rootClass
                                        boolean keepSearching = true;

                                        // Runs until a level reports a set attribute, the root is
                                        // met by name, or a level offers no superinterface that
                                        // extends the root; each of these sets keepSearching to
                                        // false.
                                        while (keepSearching)
                                        {
                                              // Each pass reads the direct superinterfaces of
                                              // currentClass. When the inner loop finishes without
                                              // breaking, currentClass holds the last
                                              // superinterface it examined, so the next pass
                                              // climbs from there.
                                              Class[] supers =currentClass.getInterfaces();
                                              for (int i = 0; i < supers.length; i++)
                                              {
                                                         logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                                     // Meeting the root by name ends the search with a
                                                     // warning: reaching it means no level on the path up
                                                     // from the right interface showed a set attribute,
                                                     // yet the two interfaces still differ.
                                                     if (supers[i].getName().equals(rootCls.getName()))
                                                {
                                                     //should never go this case. root comparison is equal (==).
                                                              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
                                                           "; right:" + rightActualClass.getName() + ")" );
                                                               keepSearching = false;
                                                               break;
                                                    }
                                                     // Advances the walk before the assignability test,
                                                     // so even a branch that does not lead to the root
                                                     // becomes currentClass if it is the last one on this
                                                     // level.
                                                     currentClass = supers[i];
                                                    // Superinterfaces that do not extend the root are
                                                    // skipped. If the last one on this level is also
                                                    // such a branch, a warning is logged and the search
                                                    // stops, since no path toward the root remains from
                                                    // here.
                                                    if (! rootCls.isAssignableFrom(currentClass))
                                                    {
                                                         if (i == supers.length -1)
                                                         {
                                                                 // no super class type is assignable from root leve. bug.
                                                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                  keepSearching = false;
                                                          }
                                                    }
                                                     else
                                                    {
                                                         // For an interface that lies between the right type
                                                         // and the root, the comparer registered for that
                                                         // interface is built and checks the right object, so
                                                         // the test uses whatever attributes that interface's
                                                         // comparer looks at.
                                                         rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
                                                         compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
                                                         compareRight.setOriginalObject( (ModelObject)right );
                                                         diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
                                                    }

                                                     // The first level that reports a set attribute marks
                                                     // the pair as different: the type names are added,
                                                     // the nested result is stored once under
                                                     // operatingSystem, and both loops end.
                                                     if ( diff )
                                                    {
                                                         r.addNestedResults("Object Class Type",
                                                                               new PrimitiveCompareResults(
                                                                               leftActualClass.getName(),
                                                                               rightActualClass.getName()));
                                                         results.addNestedResults( "operatingSystem", r );
                                                         keepSearching = false;
                                                         break;
                                                     }
                                             }
                                        }
                                   }
                                   break;

                                case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: check subclass attr:
                                    logger.debug( "COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr." );
                                    // Mirror of the left-is-supertype case with the roles swapped:
                                    // the left object is the more specific one, so its own
                                    // comparer is asked first and, if it finds nothing, the
                                    // superinterfaces of the left interface are walked up to the
                                    // right interface.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject( (ModelObject)left );
                                    diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
                                    if ( diff )
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                                                leftActualClass.getName(),
                                                                                rightActualClass.getName()));
                                        results.addNestedResults( "operatingSystem", r );
                                    }
                                    else
                                    {
                                        Class currentClass = leftActualClass;
                                        logger.trace("sClass name: " + currentClass.getName());
                                        // Here the root is the right interface, loaded again by
                                        // name, and the walk starts from the left interface; the
                                        // stopping rules are the same as in the left-is-supertype
                                        // case.
                                        Class rootCls = Class.forName(rightActualClass.getName()); //only include up to rootClass
                                        boolean keepSearching = true;

                                        while (keepSearching)
                                        {
                                              Class[] supers =currentClass.getInterfaces();
                                              for (int i = 0; i < supers.length; i++)
                                              {
                                                   logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                                   // Meeting the right interface by name ends the walk
                                                   // with a warning, as no level on the way up showed a
                                                   // set attribute on the left object.
                                                   if (supers[i].getName().equals(rootCls.getName()))
                                                   {
                                                         //should never go this case. root comparison is equal (==).
                                                       logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
                                                           "; right:" + rightActualClass.getName() + ")" );
                                                       keepSearching = false;
                                                       break;
                                                   }
                                                   currentClass = supers[i];
                                                   if (! rootCls.isAssignableFrom(currentClass))
                                                   {
                                                         if (i == supers.length -1)
                                                         {
                                                                 // no super class type is assignable from root leve. bug.
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            keepSearching = false;
                                                         }
                                                   }
                                                   else
                                                   {
                                                         // Each superinterface that extends the right
                                                         // interface gets its own comparer, bound to the left
                                                         // object, and the first one that finds a set
                                                         // attribute ends the walk with a recorded type
                                                         // difference.
                                                         leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
                                                         compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
                                                         compareLeft.setOriginalObject( (ModelObject)left );
                                                         diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
                                                   }

                                                   if ( diff )
                                                   {
                                                         r.addNestedResults("Object Class Type",
                                                                            new PrimitiveCompareResults(
                                                                                leftActualClass.getName(),
                                                                                rightActualClass.getName()));
                                                         results.addNestedResults( "operatingSystem", r );
                                                         keepSearching = false;
                                                         break;
                                                   }
                                              }
                                        }
                                    }
                                    break;

                                case 4: //COMPARE_SIBLING_CLASS_TYPE: check each subclass attr.
                                    logger.debug( "COMPARE_SIBLING_CLASS_TYPE. check each subclass attr." );
                                    // Sibling types share no subtype relation, so each side is
                                    // checked with the comparer for its own interface: the left
                                    // first, then the right only if the left shows nothing. One
                                    // set attribute on either side is enough to record the type
                                    // difference.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject( (ModelObject)left );
                                    diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
                                    if ( diff )
                                    {
                                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                                                leftActualClass.getName(),
                                                                                rightActualClass.getName()));
                                       results.addNestedResults( "operatingSystem", r );
                                    }
                                    else
                                    {
                                        // Reached only when the left object has no set attribute,
                                        // so the right side alone now decides whether a type
                                        // difference is recorded; if it too has none, only a
                                        // warning is logged.
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject( (ModelObject)right );
                                        diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
                                        if ( diff )
                                        {
                                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                                                leftActualClass.getName(),
                                                                                rightActualClass.getName()));
                                          results.addNestedResults( "operatingSystem", r );
                                        }
                                        else
                                        {
                                          //for backup. this shall never happen
                                          logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() +
                                                           "; right:" + rightActualClass.getName() + ")" );
                                        }
                                   }
                                   break;

                                // The null checks above already handle a missing side, so this
                                // case only logs a warning and records nothing.
                                case 5: // at least one of them is null
                                    //for backup. this shall never happen
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;

                                // Interfaces that CompareUtil reports as unrelated only log a
                                // warning; the empty nested result is dropped and no
                                // operatingSystem entry appears.
                                case 6: // class types not comparable
                                    //for backup. this shall never happen
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() +
                                                   "; right:" + rightActualClass.getName() + ")" );
                                    break;
                            }
                        }
                }
            }
        }
        catch (Exception e)
        {
            // Failures anywhere in this method, including errors from Class.forName or
            // newInstance, are logged and leave operatingSystem unrecorded without stopping the
            // other attribute comparisons.
            logger.error( e.toString(), e );
        }
    }

    void compareAttribute_pageSpacePriority( PageSpaceCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap )
    {
        // Same presence-first scheme as isActive, applied to an int; values are boxed with
        // Integer.valueOf only when an entry is made. For example, priorities 2 and -1 give
        // pageSpacePriority: (2, -1), and a priority set on one side only is recorded against null
        // rather than against 0.
        try
        {
            //int
            boolean left = ((PageSpace)this.getOriginalObject()).hasPageSpacePriority();
            boolean right = ((PageSpace)obj.getOriginalObject()).hasPageSpacePriority();
            if ( left || right )
            {
                if ( (!left) && right )
                {
                    results.addNestedResults( "pageSpacePriority",
                              new PrimitiveCompareResults( null,
                              Integer.valueOf(((PageSpace)obj.getOriginalObject()).getPageSpacePriority())) );
                }
                else if ( left && (!right) )
                {
                    results.addNestedResults( "pageSpacePriority",
                              new PrimitiveCompareResults(Integer.valueOf(((PageSpace)this.getOriginalObject()).getPageSpacePriority()),
                              null) );
                }
                else
                {
                    if ( ((PageSpace)this.getOriginalObject()).getPageSpacePriority() !=
                         ((PageSpace)obj.getOriginalObject()).getPageSpacePriority() )
                    {
                        logger.debug( "com.seldelor.comparison.topology.sys.PageSpaceCompare - Diff = pageSpacePriority" );
                         results.addNestedResults( "pageSpacePriority",
                           new PrimitiveCompareResults( Integer.valueOf(((PageSpace)this.getOriginalObject()).getPageSpacePriority()),
                           Integer.valueOf(((PageSpace)obj.getOriginalObject()).getPageSpacePriority())) );
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.error( e.toString(), e );
        }
    }

    void compareAttribute_size( PageSpaceCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap )
    {
        // Size is compared as a long with !=, so any difference, however small, is reported. For
        // example, 4096 against 8192 records size: (4096, 8192), and a size set only on the left
        // records size: (4096, null).
        try
        {
            //long
            boolean left = ((PageSpace)this.getOriginalObject()).hasSize();
            boolean right = ((PageSpace)obj.getOriginalObject()).hasSize();
            if ( left || right )
            {
                if ( (!left) && right )
                {
                    results.addNestedResults( "size",
                              new PrimitiveCompareResults( null,
                              Long.valueOf(((PageSpace)obj.getOriginalObject()).getSize())) );
                }
                else if ( left && (!right) )
                {
                    results.addNestedResults( "size",
                              new PrimitiveCompareResults(Long.valueOf(((PageSpace)this.getOriginalObject()).getSize()),
                              null) );
                }
                else
                {
                    if ( ((PageSpace)this.getOriginalObject()).getSize() !=
                         ((PageSpace)obj.getOriginalObject()).getSize() )
                    {
                        logger.debug( "com.seldelor.comparison.topology.sys.PageSpaceCompare - Diff = size" );
                         results.addNestedResults( "size",
                           new PrimitiveCompareResults( Long.valueOf(((PageSpace)this.getOriginalObject()).getSize()),
                           Long.valueOf(((PageSpace)obj.getOriginalObject()).getSize())) );
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.error( e.toString(), e );
        }
    }

    void compareAttribute_type( PageSpaceCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap )
    {
        // The type attribute follows the int scheme: both set and equal records nothing, so 0 on
        // both sides stays silent, whereas 0 on one side and unset on the other records (0, null),
        // because presence comes from the has flags and not from the value.
        try
        {
            //int
            boolean left = ((PageSpace)this.getOriginalObject()).hasType();
            boolean right = ((PageSpace)obj.getOriginalObject()).hasType();
            if ( left || right )
            {
                if ( (!left) && right )
                {
                    results.addNestedResults( "type",
                              new PrimitiveCompareResults( null,
                              Integer.valueOf(((PageSpace)obj.getOriginalObject()).getType())) );
                }
                else if ( left && (!right) )
                {
                    results.addNestedResults( "type",
                              new PrimitiveCompareResults(Integer.valueOf(((PageSpace)this.getOriginalObject()).getType()),
                              null) );
                }
                else
                {
                    if ( ((PageSpace)this.getOriginalObject()).getType() !=
                         ((PageSpace)obj.getOriginalObject()).getType() )
                    {
                        logger.debug( "com.seldelor.comparison.topology.sys.PageSpaceCompare - Diff = type" );
                         results.addNestedResults( "type",
                           new PrimitiveCompareResults( Integer.valueOf(((PageSpace)this.getOriginalObject()).getType()),
                           Integer.valueOf(((PageSpace)obj.getOriginalObject()).getType())) );
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.error( e.toString(), e );
        }
    }

    void compareAttribute_orgEntity( PageSpaceCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap )
    {
        try
        {
            // Compares the orgEntity reference exactly as operatingSystem is compared: a one-sided
            // reference is recorded whole, two references that CompareUtil reports as the same
            // record nothing, and otherwise a reflectively chosen comparer recurses with the
            // shared refMap and the case analysis below looks for type-only differences.
            Object left = null;
            Object right = null;
            if ( ((PageSpace)this.getOriginalObject()).hasOrgEntity() )
            {
                left = ((PageSpace)this.getOriginalObject()).getOrgEntity();
                logger.debug( "left=" + left );
            }
            if ( ((PageSpace)obj.getOriginalObject()).hasOrgEntity() )
            {
                right = ((PageSpace)obj.getOriginalObject()).getOrgEntity();
                logger.debug( "right=" + right );
            }


            //if one of the objects is null, add ObjectCompareResults to attribute
            if( left == null && right != null )
            {
                logger.debug( "com.seldelor.comparison.topology.sys.PageSpaceCompare - Diff = orgEntity" );
                results.addNestedResults( "orgEntity", new ObjectCompareResults( null, right ));
            }
            else if ( left != null && right == null )
            {
                logger.debug( "com.seldelor.comparison.topology.sys.PageSpaceCompare - Diff = orgEntity" );
                results.addNestedResults( "orgEntity", new ObjectCompareResults( left, null ));
            }
            else if ( left != null || right != null )
            {
                // Both references are non-null here; the both-null case fell through the condition
                // above and records nothing.
                if ( !CompareUtil.isSameObject( (ModelObject)left, (ModelObject)right ) )
                {
                    ICompare compareLeft = null;
                    ICompare compareRight = null;
                    String compareClassName = null;

                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface( left );
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface( right );

                    // The declared type passed here is the OrganizationalEntity interface from the
                    // process package, so CompareUtil resolves the case and the comparer relative
                    // to that interface.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo (leftActualClass, rightActualClass,
                                                                                             "com.seldelor.platform.model.topology.process.OrganizationalEntity");

                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    compareClassName = compareClassInfo.get(compareCase);
                    logger.debug( "compareClassName=" + compareClassName + "; case=" + compareCase );
                    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject( (ModelObject)left );
                    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject( (ModelObject)right );

                    logger.debug( "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString() );

                        logger.debug("****** calling compareObject for attribute orgEntity");
                        ObjectCompareResults r = compareLeft.compareObject( compareRight, includeDynamic,
                                                              includeDeep, refMap );

                        if ( ! r.isEmpty() )
                        {
                            results.addNestedResults( "orgEntity", r );
                        }
                        else
                        {
                            // whether object has content attribute should be checked against
                            // all the applicable classes derived from to determine
                            // if the object is empty.

                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            // Same case handling as for operatingSystem; differences found only
                            // through subtype attributes are stored under orgEntity together with
                            // the "Object Class Type" entry.
                            switch ( compareCase.intValue() )
                            {
                                case 1: //COMPARE_SAME_CLASS_TYPE.
                                    logger.debug( "COMPARE_SAME_CLASS_TYPE. break." );
                                    break;

                                case 2: //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                                    logger.debug( "COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr." );
                                    // Left is the supertype, so the right object's own comparer
                                    // checks for any set attribute before the walk up the right
                                    // interface's superinterfaces begins.
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject( (ModelObject)right );
                                    diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
                                    if ( diff )
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                                                leftActualClass.getName(),
                                                                                rightActualClass.getName()));
                                        results.addNestedResults( "orgEntity", r );
                                    }
                                    else
                                    {
                                        // analyze right actual class's interface, and find out the compare class name accordingly
                                        // need use while/for loop for searching
                                        Class currentClass = rightActualClass;
                                        logger.trace("sClass name: " + currentClass.getName());
                                        Class rootCls = Class.forName(leftActualClass.getName()); //only include up to rootClass
                                        boolean keepSearching = true;

                                        while (keepSearching)
                                        {
                                              Class[] supers =currentClass.getInterfaces();
                                              for (int i = 0; i < supers.length; i++)
                                              {
                                                         logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                                     if (supers[i].getName().equals(rootCls.getName()))
                                                {
                                                     //should never go this case. root comparison is equal (==).
                                                              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
                                                           "; right:" + rightActualClass.getName() + ")" );
                                                               keepSearching = false;
                                                               break;
                                                    }
                                                     currentClass = supers[i];
                                                    if (! rootCls.isAssignableFrom(currentClass))
                                                    {
                                                         if (i == supers.length -1)
                                                         {
                                                                 // no super class type is assignable from root leve. bug.
                                                                  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                  keepSearching = false;
                                                          }
                                                    }
                                                     else
                                                    {
                                                         // As in the operatingSystem walk, each
                                                         // superinterface that extends the left root gets its
                                                         // own comparer, bound to the right object, and the
                                                         // first one finding a set attribute ends the walk.
                                                         rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
                                                         compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
                                                         compareRight.setOriginalObject( (ModelObject)right );
                                                         diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
                                                    }

                                                     if ( diff )
                                                    {
                                                         r.addNestedResults("Object Class Type",
                                                                               new PrimitiveCompareResults(
                                                                               leftActualClass.getName(),
                                                                               rightActualClass.getName()));
                                                         results.addNestedResults( "orgEntity", r );
                                                         keepSearching = false;
                                                         break;
                                                     }
                                             }
                                        }
                                   }
                                   break;

                                case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: check subclass attr:
                                    logger.debug( "COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr." );
                                    // Right is the supertype here, so the left object's own
                                    // comparer is asked first, and then the walk climbs from the
                                    // left interface up to the right one.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject( (ModelObject)left );
                                    diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
                                    if ( diff )
                                    {
                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                                                leftActualClass.getName(),
                                                                                rightActualClass.getName()));
                                        results.addNestedResults( "orgEntity", r );
                                    }
                                    else
                                    {
                                        Class currentClass = leftActualClass;
                                        logger.trace("sClass name: " + currentClass.getName());
                                        Class rootCls = Class.forName(rightActualClass.getName()); //only include up to rootClass
                                        boolean keepSearching = true;

                                        while (keepSearching)
                                        {
                                              Class[] supers =currentClass.getInterfaces();
                                              for (int i = 0; i < supers.length; i++)
                                              {
                                                   logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                                   if (supers[i].getName().equals(rootCls.getName()))
                                                   {
                                                         //should never go this case. root comparison is equal (==).
                                                       logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
                                                           "; right:" + rightActualClass.getName() + ")" );
                                                       keepSearching = false;
                                                       break;
                                                   }
                                                   currentClass = supers[i];
                                                   if (! rootCls.isAssignableFrom(currentClass))
                                                   {
                                                         if (i == supers.length -1)
                                                         {
                                                                 // no super class type is assignable from root leve. bug.
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            keepSearching = false;
                                                         }
                                                   }
                                                   else
                                                   {
                                                         leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
                                                         compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
                                                         compareLeft.setOriginalObject( (ModelObject)left );
                                                         diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
                                                   }

                                                   if ( diff )
                                                   {
                                                         r.addNestedResults("Object Class Type",
                                                                            new PrimitiveCompareResults(
                                                                                leftActualClass.getName(),
                                                                                rightActualClass.getName()));
                                                         results.addNestedResults( "orgEntity", r );
                                                         keepSearching = false;
                                                         break;
                                                   }
                                              }
                                        }
                                    }
                                    break;

                                case 4: //COMPARE_SIBLING_CLASS_TYPE: check each subclass attr.
                                    logger.debug( "COMPARE_SIBLING_CLASS_TYPE. check each subclass attr." );
                                    // Sibling types: the left object is checked with its own
                                    // comparer first, and the right object only if the left shows
                                    // nothing set.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject( (ModelObject)left );
                                    diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
                                    if ( diff )
                                    {
                                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                                                leftActualClass.getName(),
                                                                                rightActualClass.getName()));
                                       results.addNestedResults( "orgEntity", r );
                                    }
                                    else
                                    {
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject( (ModelObject)right );
                                        diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
                                        if ( diff )
                                        {
                                          r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                                                leftActualClass.getName(),
                                                                                rightActualClass.getName()));
                                          results.addNestedResults( "orgEntity", r );
                                        }
                                        else
                                        {
                                          //for backup. this shall never happen
                                          logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() +
                                                           "; right:" + rightActualClass.getName() + ")" );
                                        }
                                   }
                                   break;

                                case 5: // at least one of them is null
                                    //for backup. this shall never happen
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;

                                case 6: // class types not comparable
                                    //for backup. this shall never happen
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() +
                                                   "; right:" + rightActualClass.getName() + ")" );
                                    break;
                            }
                        }
                }
            }
        }
        catch (Exception e)
        {
            // Any failure, including a reflection error, is logged and leaves orgEntity
            // unrecorded; the attributes after it are still compared.
            logger.error( e.toString(), e );
        }
    }

    void compareAttribute_oslcChangeRegistrationTime( PageSpaceCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap )
    {
        // The long oslcChangeRegistrationTime is compared exactly, so two values a single unit
        // apart produce an entry; unlike lastModifiedTime, it takes part in the comparison.
        try
        {
            //long
            boolean left = ((PageSpace)this.getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((PageSpace)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
            if ( left || right )
            {
                if ( (!left) && right )
                {
                    results.addNestedResults( "oslcChangeRegistrationTime",
                              new PrimitiveCompareResults( null,
                              Long.valueOf(((PageSpace)obj.getOriginalObject()).getOslcChangeRegistrationTime())) );
                }
                else if ( left && (!right) )
                {
                    results.addNestedResults( "oslcChangeRegistrationTime",
                              new PrimitiveCompareResults(Long.valueOf(((PageSpace)this.getOriginalObject()).getOslcChangeRegistrationTime()),
                              null) );
                }
                else
                {
                    if ( ((PageSpace)this.getOriginalObject()).getOslcChangeRegistrationTime() !=
                         ((PageSpace)obj.getOriginalObject()).getOslcChangeRegistrationTime() )
                    {
                        logger.debug( "com.seldelor.comparison.topology.sys.PageSpaceCompare - Diff = oslcChangeRegistrationTime" );
                         results.addNestedResults( "oslcChangeRegistrationTime",
                           new PrimitiveCompareResults( Long.valueOf(((PageSpace)this.getOriginalObject()).getOslcChangeRegistrationTime()),
                           Long.valueOf(((PageSpace)obj.getOriginalObject()).getOslcChangeRegistrationTime())) );
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.error( e.toString(), e );
        }
    }

    void compareAttribute_oslcRegistrationTime( PageSpaceCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap )
    {
        // oslcRegistrationTime follows the same long scheme; a value present on one side only is
        // recorded against null, e.g. (1200, null), and two equal values record nothing.
        try
        {
            //long
            boolean left = ((PageSpace)this.getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((PageSpace)obj.getOriginalObject()).hasOslcRegistrationTime();
            if ( left || right )
            {
                if ( (!left) && right )
                {
                    results.addNestedResults( "oslcRegistrationTime",
                              new PrimitiveCompareResults( null,
                              Long.valueOf(((PageSpace)obj.getOriginalObject()).getOslcRegistrationTime())) );
                }
                else if ( left && (!right) )
                {
                    results.addNestedResults( "oslcRegistrationTime",
                              new PrimitiveCompareResults(Long.valueOf(((PageSpace)this.getOriginalObject()).getOslcRegistrationTime()),
                              null) );
                }
                else
                {
                    if ( ((PageSpace)this.getOriginalObject()).getOslcRegistrationTime() !=
                         ((PageSpace)obj.getOriginalObject()).getOslcRegistrationTime() )
                    {
                        logger.debug( "com.seldelor.comparison.topology.sys.PageSpaceCompare - Diff = oslcRegistrationTime" );
                         results.addNestedResults( "oslcRegistrationTime",
                           new PrimitiveCompareResults( Long.valueOf(((PageSpace)this.getOriginalObject()).getOslcRegistrationTime()),
                           Long.valueOf(((PageSpace)obj.getOriginalObject()).getOslcRegistrationTime())) );
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.error( e.toString(), e );
        }
    }

    void compareAttribute_serviceInstances( PageSpaceCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap )
    {
        // Start time for the debug line at the end of the method, which reports how long matching
        // the two arrays took.
        long starttime = System.currentTimeMillis();

        // Collects three kinds of entry separately: differences between matched pairs, elements
        // found only on the left, and elements found only on the right. It is attached to results
        // only if something was added.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object leftArray[] = null;
        Object rightArray[] = null;
        // Arrays are read in their own try: a side whose read fails stays null and the code below
        // treats it as empty, so a failure on one side lists every element of the other side as
        // unmatched, and a failure on both records nothing.
        try
        {
            if (((PageSpace)this.getOriginalObject()).hasServiceInstances())
                leftArray = ((PageSpace)this.getOriginalObject()).getServiceInstances();

            if (((PageSpace)obj.getOriginalObject()).hasServiceInstances())
                rightArray = ((PageSpace)obj.getOriginalObject()).getServiceInstances();
        }
        catch (Exception e)
        {
            logger.error( e.toString(), e );
        }

        // The nested conditions choose one of three outcomes from the array lengths: both
        // non-empty goes to element matching, a non-empty left with an empty or absent right lists
        // every left element as missing on the right, and the reverse lists every right element as
        // missing on the left. Two empty or absent arrays record nothing.
        try
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            //at least one of left and right is not empty
            if (( leftArray != null && leftArray.length != 0) ||
                (rightArray != null && rightArray.length != 0) )
            {
                  //left is not empty, or right is empty
                if (( leftArray != null && leftArray.length != 0) ||
                     (rightArray == null || rightArray.length == 0) )
                {
                    //right is not empty, or left is empty
                    if (( rightArray != null && rightArray.length != 0) ||
                        (leftArray == null || leftArray.length == 0) )
                    {
                         //both array lengh are not 0
                        // so we need to determine if diff exist
                        logger.debug("serviceInstances(com.seldelor.comparison.topology.sys.PageSpaceCompare)" +
                                     "leftArray lengh=" + leftArray.length +
                                     "; rightArray length=" + rightArray.length ) ;

                        // The lists shrink as pairs are removed, so once the matching loop ends
                        // rightList holds exactly the right elements that no left element claimed,
                        // and the loop after it reports them.
                        List leftList = CompareUtil.array2List(leftArray);
                        List rightList = CompareUtil.array2List(rightArray);
                        Class leftActualClass, rightActualClass;
                        // Left elements are taken from the end, so removing the current one never
                        // shifts an index still to be visited. Each is compared against the
                        // remaining right elements, also from the end, and pairs with the first
                        // one that is the same object or similar.
                        for (int li=leftList.size()-1;li >=0;li--)
                        {
                            boolean matchFound = false;
                            Object left = leftList.get(li);
                            leftActualClass = InterfaceIntrospector.getModelObjectInterface( left );

                            // Example: left [A, B] and right [B2, C], where B2 is the same object
                            // as B and C is similar to neither. B pairs with B2 and both are
                            // removed; A finds no similar element and is recorded as left only; C
                            // remains and is recorded as right only.
                            for (int ri=rightList.size()-1;ri >=0;ri--)
                            {
                                Object right = rightList.get(ri);
                                // An identical object on the right needs no attribute comparison:
                                // both are removed, nothing is recorded, and the search moves to
                                // the next left element.
                                if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                                {
                                    // Removal is by object through List.remove(Object), which
                                    // drops the first element equal to the given one.
                                    leftList.remove(left);
                                    rightList.remove(right);
                                    matchFound = true;
                                    break;
                                }
                                else
                                {
                                    logger.trace( "(serviceInstances" + "same object NOT found." );
                                    // For a non-identical candidate the comparer is chosen from
                                    // the actual interfaces of this particular pair, so elements
                                    // of different ServiceInstance subtypes can be matched within
                                    // one array.
                                    rightActualClass = InterfaceIntrospector.getModelObjectInterface( right );

                                    // The declared element type passed here is the ServiceInstance
                                    // interface, against which CompareUtil resolves the case and
                                    // comparer for each candidate pair.
                                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo (leftActualClass, rightActualClass,
                                                              "com.seldelor.platform.model.topology.service.ServiceInstance");
                                    Set keys = compareClassInfo.keySet();
                                    Iterator iter = keys.iterator();
                                    // As for single references, only the first case in the
                                    // returned map is read, together with its comparer class name.
                                    Integer compareCase = (Integer)iter.next();
                                    String compareClassName = compareClassInfo.get(compareCase);
                                    logger.debug( "compareClassName=" + compareClassName + "; case=" + compareCase );
                                    // Both sides get an instance of the same comparer class, so
                                    // similarObject and compareObject see a peer of their own
                                    // type.
                                    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                                    compareLeft.setOriginalObject( (ModelObject)left );
                                    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                                    compareRight.setOriginalObject( (ModelObject)right );

                                    logger.debug( "(serviceInstances leftGuid=" + compareLeft.toString() +
                                                  "; rightGuid=" +
                                                  compareRight.toString() );

                                    // similarObject decides pairing: a candidate that is not
                                    // similar is skipped and the next right element is tried. If
                                    // none is similar, the left element ends up unmatched and is
                                    // reported as missing on the right.
                                    if (! compareLeft.similarObject(compareRight))
                                        continue;

                                    logger.debug("****** calling compareObject for attribute serviceInstances");
                                    // Similar pairs are compared in full with the shared refMap; a
                                    // non-empty result goes into the array result as a
                                    // matched-pair difference.
                                    ObjectCompareResults r = compareLeft.compareObject( compareRight, includeDynamic,
                                                               includeDeep, refMap );

                                    if ( ! r.isEmpty() )
                                    {
                                        arrayCmp.addNestedResultsMatch( r );
                                    }
                                    else
                                    {
                                        // whether object has content attribute should be checked against
                                        // all the applicable classes derived from to determine
                                        // if the object is empty.

                                        boolean diff = false;
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;
                                        // When the attribute comparison finds nothing, the same
                                        // case analysis as for single references decides whether a
                                        // type difference alone is recorded as a matched-pair
                                        // entry.
                                        switch ( compareCase.intValue() )
                                        {
                                            case 1: //COMPARE_SAME_CLASS_TYPE.
                                                logger.debug( "COMPARE_SAME_CLASS_TYPE. break." );
                                                break;

                                            case 2: //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                                                logger.debug( "COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr." );
                                                // Left is the supertype, so the right element's own
                                                // comparer checks for any set attribute before the
                                                // walk up the right interface's superinterfaces
                                                // begins.
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( rightActualClass.getName() );
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject( (ModelObject)right );
                                                diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
                                                if ( diff )
                                                {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                                                leftActualClass.getName(),
                                                                                rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch( r );
                                                }
                                                else
                                                {
                                                    // analyze right actual class's interface, and find out the compare class name accordingly
                                                    // need use while/for loop for searching
                                                    Class currentClass = rightActualClass;
                                                    logger.trace("sClass name: " + currentClass.getName());
                                                    // The left interface bounds the walk, which stops at
                                                    // the first level whose comparer finds a set
                                                    // attribute on the right element, or at the root, or
                                                    // where no superinterface leads toward the root.
                                                    Class rootCls = Class.forName(leftActualClass.getName()); //only include up to rootClass
                                                    boolean keepSearching = true;

                                                    while (keepSearching)
                                                    {
                                                          Class[] supers =currentClass.getInterfaces();
                                                          for (int i = 0; i < supers.length; i++)
                                                          {
                                                                     logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                                                 if (supers[i].getName().equals(rootCls.getName()))
                                                            {
                                                                 //should never go this case. root comparison is equal (==).
                                                                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
                                                                       "; right:" + rightActualClass.getName() + ")" );
                                                                           keepSearching = false;
                                                                           break;
                                                                }
                                                                 currentClass = supers[i];
                                                                if (! rootCls.isAssignableFrom(currentClass))
                                                                {
                                                                     if (i == supers.length -1)
                                                                     {
                                                                             // no super class type is assignable from root leve. bug.
                                                                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                              keepSearching = false;
                                                                      }
                                                                }
                                                                 else
                                                                {
                                                                     rightCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
                                                                     compareRight = (ICompare)Class.forName( rightCompareClassName ).newInstance();
                                                                     compareRight.setOriginalObject( (ModelObject)right );
                                                                     diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
                                                                }

                                                                 if ( diff )
                                                                {
                                                                     r.addNestedResults("Object Class Type",
                                                                                           new PrimitiveCompareResults(
                                                                                           leftActualClass.getName(),
                                                                                           rightActualClass.getName()));
                                                                     arrayCmp.addNestedResultsMatch( r );
                                                                     keepSearching = false;
                                                                     break;
                                                                 }
                                                         }
                                                    }
                                               }
                                               break;

                                            case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: check subclass attr:
                                                logger.debug( "COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr." );
                                                // Right is the supertype: the left element's own
                                                // comparer is checked first, then the walk climbs
                                                // from the left interface to the right one.
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject( (ModelObject)left );
                                                diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
                                                if ( diff )
                                                {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                                                leftActualClass.getName(),
                                                                                rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch( r );
                                                }
                                                else
                                                {
                                                    Class currentClass = leftActualClass;
                                                    logger.trace("sClass name: " + currentClass.getName());
                                                    Class rootCls = Class.forName(rightActualClass.getName()); //only include up to rootClass
                                                    boolean keepSearching = true;

                                                    while (keepSearching)
                                                    {
                                                          Class[] supers =currentClass.getInterfaces();
                                                          for (int i = 0; i < supers.length; i++)
                                                          {
                                                               logger.trace("supers[" + i + "] name: " + supers[i].getName());

                                                               if (supers[i].getName().equals(rootCls.getName()))
                                                               {
                                                                     //should never go this case. root comparison is equal (==).
                                                                   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
                                                                       "; right:" + rightActualClass.getName() + ")" );
                                                                   keepSearching = false;
                                                                   break;
                                                               }
                                                               currentClass = supers[i];
                                                               if (! rootCls.isAssignableFrom(currentClass))
                                                               {
                                                                     if (i == supers.length -1)
                                                                     {
                                                                             // no super class type is assignable from root leve. bug.
                                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                        keepSearching = false;
                                                                     }
                                                               }
                                                               else
                                                               {
                                                                     leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( supers[i].getName() );
                                                                     compareLeft = (ICompare)Class.forName( leftCompareClassName ).newInstance();
                                                                     compareLeft.setOriginalObject( (ModelObject)left );
                                                                     diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
                                                               }

                                                               if ( diff )
                                                               {
                                                                     r.addNestedResults("Object Class Type",
                                                                                        new PrimitiveCompareResults(
                                                                                            leftActualClass.getName(),
                                                                                            rightActualClass.getName()));
                                                                     arrayCmp.addNestedResultsMatch( r );
                                                                     keepSearching = false;
                                                                     break;
                                                               }
                                                          }
                                                    }
                                                }
                                                break;

                                            case 4: //COMPARE_SIBLING_CLASS_TYPE: check each subclass attr.
                                                logger.debug( "COMPARE_SIBLING_CLASS_TYPE. check each subclass attr." );
                                                // Siblings: the left element is checked with its own
                                                // comparer first, and the right element only if the
                                                // left shows nothing set.
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass( leftActualClass.getName() );
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject( (ModelObject)left );
                                                diff = compareLeft.hasNotNullAttr( includeDynamic, includeDeep );
                                                if ( diff )
                                                {
                                                   r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                                                leftActualClass.getName(),
                                                                                rightActualClass.getName()));
                                                   arrayCmp.addNestedResultsMatch( r );
                                                }
                                                else
                                                {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject( (ModelObject)right );
                                                    diff = compareRight.hasNotNullAttr( includeDynamic, includeDeep );
                                                    if ( diff )
                                                    {
                                                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(
                                                                                leftActualClass.getName(),
                                                                                rightActualClass.getName()));
                                                      arrayCmp.addNestedResultsMatch( r );
                                                    }
                                                    else
                                                    {
                                                      //for backup. this shall never happen
                                                      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() +
                                                                       "; right:" + rightActualClass.getName() + ")" );
                                                    }
                                               }
                                               break;

                                            case 5: // at least one of them is null
                                                //for backup. this shall never happen
                                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                break;

                                            case 6: // class types not comparable
                                                //for backup. this shall never happen
                                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() +
                                                               "; right:" + rightActualClass.getName() + ")" );
                                                break;
                                        }
                                    }

                                    logger.debug( "(serviceInstances" + "similar object found." +
                                                 "  shrinking list." );
                                    logger.debug( "removing left: " + left );
                                    // A similar pair counts as matched whether or not differences
                                    // were found, so neither element is considered again or
                                    // reported among the unmatched entries.
                                    leftList.remove(left);
                                    logger.debug( "removing right: " + right );
                                    rightList.remove(right);
                                    matchFound = true;
                                    break;
                                }
                            }
                            // No right element was identical or similar, so this left element is
                            // recorded as present only on the left, wrapped in a
                            // ServiceInstanceCompare just to hand its object to the result.
                            if (!matchFound)
                            {
                                // The cast requires each element to be a ServiceInstance; another
                                // type throws ClassCastException, which the catch below logs,
                                // ending the matching with whatever entries were collected so far.
                                compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                                logger.debug( "com.seldelor.comparison.topology.sys.PageSpaceCompare - Diff = serviceInstances, right missing");

                                // add ObjectCompareResults to attribute
                                arrayCmp.addNestedResultsLeft(new ObjectCompareResults( compareLeft.getOriginalObject(), null ));
                            }
                        }

                        // After the loop leftList holds only the unmatched left elements, which
                        // were never removed, and rightList the right elements no left element
                        // paired with.
                        logger.debug( "(" + "serviceInstances) " + "leftList lengh=" + leftList.size() +
                                   "; rightList length=" + rightList.size()) ;

                        // all the remaining rightList objects are extra objects that need to be added into the compare result for array type
                        for (int ri=rightList.size()-1; ri >=0;ri--)
                        {
                            // Every right element still in the list had no identical or similar
                            // left partner and is recorded as present only on the right.
                            compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
                            logger.debug( "com.seldelor.comparison.topology.sys.PageSpaceCompare - Diff = serviceInstances, left missing");

                            // add ObjectCompareResults to attribute
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults( null, compareRight.getOriginalObject() ));
                        }
                    }
                    else
                    {
                        //right array is empty
                        // left arrray content shall be added to result
                        for (int li=0; li < leftArray.length; li++)
                        {
                            // Right side empty or absent: every left element is recorded as
                            // missing on the right, in array order, without any matching.
                            compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
                            logger.debug( "com.seldelor.comparison.topology.sys.PageSpaceCompare - Diff = serviceInstances, right missing");

                            // add ObjectCompareResults to attribute
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults( compareLeft.getOriginalObject(), null ));
                        }
                    }
                }
                else
                {
                    //left array is empty
                    for (int ri=0; ri < rightArray.length; ri++)
                    {
                        // Left side empty or absent: every right element is recorded as missing on
                        // the left, in array order.
                        compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
                        logger.debug( "com.seldelor.comparison.topology.sys.PageSpaceCompare - Diff = serviceInstances, left missing");

                        // add ObjectCompareResults to attribute
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults( null, compareRight.getOriginalObject() ));
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.error( e.toString(), e );
        }

        // Sits outside the try, so entries gathered before an exception are still attached; an
        // array result with no entries at all is left out of results.
        if (!arrayCmp.isEmpty()) results.addNestedResults( "serviceInstances", arrayCmp );

        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances" +
                     "(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" +
                     " exec time: " + (endtime - starttime) );
    }

    void compareAttribute_XA( PageSpaceCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap )
    {
        // Unlike isActive, the values from getXA are passed to the result as returned, without
        // boxing, and the both-present comparison is null-safe: two null values count as equal,
        // while null against a value counts as a difference.
        try
        {
            //Boolean
            boolean left = ((PageSpace)this.getOriginalObject()).hasXA();
            boolean right = ((PageSpace)obj.getOriginalObject()).hasXA();
            if ( left || right )
            {
                if ( (!left) && right )
                {
                    results.addNestedResults( "XA",
                              new PrimitiveCompareResults( null,
                              ((PageSpace)obj.getOriginalObject()).getXA()) );
                }
                else if ( left && (!right) )
                {
                    results.addNestedResults( "XA",
                              new PrimitiveCompareResults(((PageSpace)this.getOriginalObject()).getXA(),
                              null) );
                }
                else
                {
                    Object leftXA = ((PageSpace)this.getOriginalObject()).getXA();
                    Object rightXA = ((PageSpace)obj.getOriginalObject()).getXA();
                    // The conditional operator avoids calling equals on a null left value: null
                    // against null records nothing, null against a value records an entry, and
                    // otherwise equals decides.
                    if ( leftXA == null ? rightXA != null : ! leftXA.equals( rightXA ) )
                    {
                        logger.debug( "com.seldelor.comparison.topology.sys.PageSpaceCompare - Diff = XA" );
                         results.addNestedResults( "XA",
                           new PrimitiveCompareResults( ((PageSpace)this.getOriginalObject()).getXA(),
                           ((PageSpace)obj.getOriginalObject()).getXA()) );
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.error( e.toString(), e );
        }
    }

    void compareAttribute_XD( PageSpaceCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap )
    {
        // Same scheme as XA: presence decided by the has flags, values passed through as returned,
        // and a null-safe equality check when both are present.
        try
        {
            //Boolean
            boolean left = ((PageSpace)this.getOriginalObject()).hasXD();
            boolean right = ((PageSpace)obj.getOriginalObject()).hasXD();
            if ( left || right )
            {
                if ( (!left) && right )
                {
                    results.addNestedResults( "XD",
                              new PrimitiveCompareResults( null,
                              ((PageSpace)obj.getOriginalObject()).getXD()) );
                }
                else if ( left && (!right) )
                {
                    results.addNestedResults( "XD",
                              new PrimitiveCompareResults(((PageSpace)this.getOriginalObject()).getXD(),
                              null) );
                }
                else
                {
                    Object leftXD = ((PageSpace)this.getOriginalObject()).getXD();
                    Object rightXD = ((PageSpace)obj.getOriginalObject()).getXD();
                    if ( leftXD == null ? rightXD != null : ! leftXD.equals( rightXD ) )
                    {
                        logger.debug( "com.seldelor.comparison.topology.sys.PageSpaceCompare - Diff = XD" );
                         results.addNestedResults( "XD",
                           new PrimitiveCompareResults( ((PageSpace)this.getOriginalObject()).getXD(),
                           ((PageSpace)obj.getOriginalObject()).getXD()) );
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.error( e.toString(), e );
        }
    }

    void compareAttribute_addressScope( PageSpaceCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap )
    {
        // addressScope follows the string scheme: a false has flag and a null value are treated
        // alike, and two non-null values that differ under equals, even only in case, produce an
        // entry.
        try
        {
            //String
            Object left = null;
            Object right = null;
            if ( ((PageSpace)this.getOriginalObject()).hasAddressScope() )
            {
                left = ((PageSpace)this.getOriginalObject()).getAddressScope();
                logger.debug( "left=" + left );
            }
            if ( ((PageSpace)obj.getOriginalObject()).hasAddressScope() )
            {
                right = ((PageSpace)obj.getOriginalObject()).getAddressScope();
                logger.debug( "right=" + right );
            }
            if ( left != null || right != null )
            {
                if ( left == null )
                {
                      results.addNestedResults( "addressScope", new PrimitiveCompareResults( null, right ) );
                }
                else if ( right == null )
                {
                      results.addNestedResults( "addressScope", new PrimitiveCompareResults( left, null ) );
                }
                else if ( ! left.equals( right ) )
                {
                    logger.debug( "com.seldelor.comparison.topology.sys.PageSpaceCompare - Diff = addressScope" );
                    results.addNestedResults( "addressScope", new PrimitiveCompareResults( left, right ) );
                }
            }
        }
        catch (Exception e)
        {
            logger.error( e.toString(), e );
        }
    }

    void compareAttribute_adminState( PageSpaceCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap )
    {
        // adminState uses the int scheme, so two set states are compared numerically; for example
        // 1 against 2 yields adminState: (1, 2), and a state set on one side only is recorded
        // against null.
        try
        {
            //int
            boolean left = ((PageSpace)this.getOriginalObject()).hasAdminState();
            boolean right = ((PageSpace)obj.getOriginalObject()).hasAdminState();
            if ( left || right )
            {
                if ( (!left) && right )
                {
                    results.addNestedResults( "adminState",
                              new PrimitiveCompareResults( null,
                              Integer.valueOf(((PageSpace)obj.getOriginalObject()).getAdminState())) );
                }
                else if ( left && (!right) )
                {
                    results.addNestedResults( "adminState",
                              new PrimitiveCompareResults(Integer.valueOf(((PageSpace)this.getOriginalObject()).getAdminState()),
                              null) );
                }
                else
                {
                    if ( ((PageSpace)this.getOriginalObject()).getAdminState() !=
                         ((PageSpace)obj.getOriginalObject()).getAdminState() )
                    {
                        logger.debug( "com.seldelor.comparison.topology.sys.PageSpaceCompare - Diff = adminState" );
                         results.addNestedResults( "adminState",
                           new PrimitiveCompareResults( Integer.valueOf(((PageSpace)this.getOriginalObject()).getAdminState()),
                           Integer.valueOf(((PageSpace)obj.getOriginalObject()).getAdminState())) );
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.error( e.toString(), e );
        }
    }

    void compareAttribute_bidiFlag( PageSpaceCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap )
    {
        // bidiFlag uses the int scheme: presence from the has flags, numeric comparison when both
        // are set, and null for the missing side when only one is.
        try
        {
            //int
            boolean left = ((PageSpace)this.getOriginalObject()).hasBidiFlag();
            boolean right = ((PageSpace)obj.getOriginalObject()).hasBidiFlag();
            if ( left || right )
            {
                if ( (!left) && right )
                {
                    results.addNestedResults( "bidiFlag",
                              new PrimitiveCompareResults( null,
                              Integer.valueOf(((PageSpace)obj.getOriginalObject()).getBidiFlag())) );
                }
                else if ( left && (!right) )
                {
                    results.addNestedResults( "bidiFlag",
                              new PrimitiveCompareResults(Integer.valueOf(((PageSpace)this.getOriginalObject()).getBidiFlag()),
                              null) );
                }
                else
                {
                    if ( ((PageSpace)this.getOriginalObject()).getBidiFlag() !=
                         ((PageSpace)obj.getOriginalObject()).getBidiFlag() )
                    {
                        logger.debug( "com.seldelor.comparison.topology.sys.PageSpaceCompare - Diff = bidiFlag" );
                         results.addNestedResults( "bidiFlag",
                           new PrimitiveCompareResults( Integer.valueOf(((PageSpace)this.getOriginalObject()).getBidiFlag()),
                           Integer.valueOf(((PageSpace)obj.getOriginalObject()).getBidiFlag())) );
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.error( e.toString(), e );
        }
    }

    void compareAttribute_bidiFormat( PageSpaceCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap )
    {
        // bidiFormat uses the string scheme: values read only under a set has flag, then compared
        // with equals when both are non-null.
        try
        {
            //String
            Object left = null;
            Object right = null;
            if ( ((PageSpace)this.getOriginalObject()).hasBidiFormat() )
            {
                left = ((PageSpace)this.getOriginalObject()).getBidiFormat();
                logger.debug( "left=" + left );
            }
            if ( ((PageSpace)obj.getOriginalObject()).hasBidiFormat() )
            {
                right = ((PageSpace)obj.getOriginalObject()).getBidiFormat();
                logger.debug( "right=" + right );
            }
            if ( left != null || right != null )
            {
                if ( left == null )
                {
                      results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( null, right ) );
                }
                else if ( right == null )
                {
                      results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( left, null ) );
                }
                else if ( ! left.equals( right ) )
                {
                    logger.debug( "com.seldelor.comparison.topology.sys.PageSpaceCompare - Diff = bidiFormat" );
                    results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( left, right ) );
                }
            }
        }
        catch (Exception e)
        {
            logger.error( e.toString(), e );
        }
    }

    void compareAttribute_cmdbSource( PageSpaceCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap )
    {
        // cmdbSource uses the string scheme; a set flag holding null on one side and a value on
        // the other records (null, value).
        try
        {
            //String
            Object left = null;
            Object right = null;
            if ( ((PageSpace)this.getOriginalObject()).hasCmdbSource() )
            {
                left = ((PageSpace)this.getOriginalObject()).getCmdbSource();
                logger.debug( "left=" + left );
            }
            if ( ((PageSpace)obj.getOriginalObject()).hasCmdbSource() )
            {
                right = ((PageSpace)obj.getOriginalObject()).getCmdbSource();
                logger.debug( "right=" + right );
            }
            if ( left != null || right != null )
            {
                if ( left == null )
                {
                      results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( null, right ) );
                }
                else if ( right == null )
                {
                      results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( left, null ) );
                }
                else if ( ! left.equals( right ) )
                {
                    logger.debug( "com.seldelor.comparison.topology.sys.PageSpaceCompare - Diff = cmdbSource" );
                    results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( left, right ) );
                }
            }
        }
        catch (Exception e)
        {
            logger.error( e.toString(), e );
        }
    }

    void compareAttribute_createdBy( PageSpaceCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap )
    {
        try
        {
            //String
            Object left = null;
            Object right = null;
                // createdBy is read without a has check, so absence can only show up as a null
                // from the getter; from there the string scheme applies.
                left = ((PageSpace)this.getOriginalObject()).getCreatedBy();
                logger.debug( "left=" + left );
                right = ((PageSpace)obj.getOriginalObject()).getCreatedBy();
                logger.debug( "right=" + right );

            if ( left != null || right != null )
            {
                if ( left == null )
                {
                      results.addNestedResults( "createdBy", new PrimitiveCompareResults( null, right ) );
                }
                else if ( right == null )
                {
                      results.addNestedResults( "createdBy", new PrimitiveCompareResults( left, null ) );
                }
                else if ( ! left.equals( right ) )
                {
                    logger.debug( "com.seldelor.comparison.topology.sys.PageSpaceCompare - Diff = createdBy" );
                    results.addNestedResults( "createdBy", new PrimitiveCompareResults( left, right ) );
                }
            }
        }
        catch (Exception e)
        {
            logger.error( e.toString(), e );
        }
    }

    void compareAttribute_description( PageSpaceCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap )
    {
        // description uses the string scheme: a one-sided value is recorded against null, and two
        // values are compared exactly with equals.
        try
        {
            //String
            Object left = null;
            Object right = null;
            if ( ((PageSpace)this.getOriginalObject()).hasDescription() )
            {
                left = ((PageSpace)this.getOriginalObject()).getDescription();
                logger.debug( "left=" + left );
            }
            if ( ((PageSpace)obj.getOriginalObject()).hasDescription() )
            {
                right = ((PageSpace)obj.getOriginalObject()).getDescription();
                logger.debug( "right=" + right );
            }
            if ( left != null || right != null )
            {
                if ( left == null )
                {
                      results.addNestedResults( "description", new PrimitiveCompareResults( null, right ) );
                }
                else if ( right == null )
                {
                      results.addNestedResults( "description", new PrimitiveCompareResults( left, null ) );
                }
                else if ( ! left.equals( right ) )
                {
                    logger.debug( "com.seldelor.comparison.topology.sys.PageSpaceCompare - Diff = description" );
                    results.addNestedResults( "description", new PrimitiveCompareResults( left, right ) );
                }
            }
        }
        catch (Exception e)
        {
            logger.error( e.toString(), e );
        }
    }

    void compareAttribute_hierarchyDomain( PageSpaceCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap )
    {
        // hierarchyDomain uses the string scheme, with presence from its has flag and exact
        // comparison when both sides hold a value.
        try
        {
            //String
            Object left = null;
            Object right = null;
            if ( ((PageSpace)this.getOriginalObject()).hasHierarchyDomain() )
            {
                left = ((PageSpace)this.getOriginalObject()).getHierarchyDomain();
                logger.debug( "left=" + left );
            }
            if ( ((PageSpace)obj.getOriginalObject()).hasHierarchyDomain() )
            {
                right = ((PageSpace)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug( "right=" + right );
            }
            if ( left != null || right != null )
            {
                if ( left == null )
                {
                      results.addNestedResults( "hierarchyDomain", new PrimitiveCompareResults( null, right ) );
                }
                else if ( right == null )
                {
                      results.addNestedResults( "hierarchyDomain", new PrimitiveCompareResults( left, null ) );
                }
                else if ( ! left.equals( right ) )
                {
                    logger.debug( "com.seldelor.comparison.topology.sys.PageSpaceCompare - Diff = hierarchyDomain" );
                    results.addNestedResults( "hierarchyDomain", new PrimitiveCompareResults( left, right ) );
                }
            }
        }
        catch (Exception e)
        {
            logger.error( e.toString(), e );
        }
    }

    void compareAttribute_hierarchyType( PageSpaceCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap )
    {
        // hierarchyType uses the string scheme, with presence from its has flag and exact
        // comparison when both sides hold a value.
        try
        {
            //String
            Object left = null;
            Object right = null;
            if ( ((PageSpace)this.getOriginalObject()).hasHierarchyType() )
            {
                left = ((PageSpace)this.getOriginalObject()).getHierarchyType();
                logger.debug( "left=" + left );
            }
            if ( ((PageSpace)obj.getOriginalObject()).hasHierarchyType() )
            {
                right = ((PageSpace)obj.getOriginalObject()).getHierarchyType();
                logger.debug( "right=" + right );
            }
            if ( left != null || right != null )
            {
                if ( left == null )
                {
                      results.addNestedResults( "hierarchyType", new PrimitiveCompareResults( null, right ) );
                }
                else if ( right == null )
                {
                      results.addNestedResults( "hierarchyType", new PrimitiveCompareResults( left, null ) );
                }
                else if ( ! left.equals( right ) )
                {
                    logger.debug( "com.seldelor.comparison.topology.sys.PageSpaceCompare - Diff = hierarchyType" );
                    results.addNestedResults( "hierarchyType", new PrimitiveCompareResults( left, right ) );
                }
            }
        }
        catch (Exception e)
        {
            logger.error( e.toString(), e );
        }
    }

    void compareAttribute_label( PageSpaceCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap )
    {
        // label uses the string scheme; two labels differing only in letter case still produce an
        // entry, since equals is exact.
        try
        {
            //String
            Object left = null;
            Object right = null;
            if ( ((PageSpace)this.getOriginalObject()).hasLabel() )
            {
                left = ((PageSpace)this.getOriginalObject()).getLabel();
                logger.debug( "left=" + left );
            }
            if ( ((PageSpace)obj.getOriginalObject()).hasLabel() )
            {
                right = ((PageSpace)obj.getOriginalObject()).getLabel();
                logger.debug( "right=" + right );
            }
            if ( left != null || right != null )
            {
                if ( left == null )
                {
                      results.addNestedResults( "label", new PrimitiveCompareResults( null, right ) );
                }
                else if ( right == null )
                {
                      results.addNestedResults( "label", new PrimitiveCompareResults( left, null ) );
                }
                else if ( ! left.equals( right ) )
                {
                    logger.debug( "com.seldelor.comparison.topology.sys.PageSpaceCompare - Diff = label" );
                    results.addNestedResults( "label", new PrimitiveCompareResults( left, right ) );
                }
            }
        }
        catch (Exception e)
        {
            logger.error( e.toString(), e );
        }
    }

    void compareAttribute_lastModifiedBy( PageSpaceCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap )
    {
        try
        {
            //String
            Object left = null;
            Object right = null;
                // lastModifiedBy is read straight from its getter, as createdBy is, so only a null
                // return counts as absent.
                left = ((PageSpace)this.getOriginalObject()).getLastModifiedBy();
                logger.debug( "left=" + left );
                right = ((PageSpace)obj.getOriginalObject()).getLastModifiedBy();
                logger.debug( "right=" + right );

            if ( left != null || right != null )
            {
                if ( left == null )
                {
                      results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( null, right ) );
                }
                else if ( right == null )
                {
                      results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( left, null ) );
                }
                else if ( ! left.equals( right ) )
                {
                    logger.debug( "com.seldelor.comparison.topology.sys.PageSpaceCompare - Diff = lastModifiedBy" );
                    results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( left, right ) );
                }
            }
        }
        catch (Exception e)
        {
            logger.error( e.toString(), e );
        }
    }

    /**
     * Has no body, so compareObject's call adds nothing and two page spaces that differ only in
     * lastModifiedTime compare as equal; hasNotNullAttr likewise never looks at this attribute.
     */
    void compareAttribute_lastModifiedTime( PageSpaceCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap )
    {
        // lastModifiedTime is intentionally not compared
    }

    void compareAttribute_lastStoredTime( PageSpaceCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap )
    {
        // lastStoredTime is compared exactly as a long, so it is reported whenever the two stored
        // times differ, even though lastModifiedTime never is.
        try
        {
            //long
            boolean left = ((PageSpace)this.getOriginalObject()).hasLastStoredTime();
            boolean right = ((PageSpace)obj.getOriginalObject()).hasLastStoredTime();
            if ( left || right )
            {
                if ( (!left) && right )
                {
                    results.addNestedResults( "lastStoredTime",
                              new PrimitiveCompareResults( null,
                              Long.valueOf(((PageSpace)obj.getOriginalObject()).getLastStoredTime())) );
                }
                else if ( left && (!right) )
                {
                    results.addNestedResults( "lastStoredTime",
                              new PrimitiveCompareResults(Long.valueOf(((PageSpace)this.getOriginalObject()).getLastStoredTime()),
                              null) );
                }
                else
                {
                    if ( ((PageSpace)this.getOriginalObject()).getLastStoredTime() !=
                         ((PageSpace)obj.getOriginalObject()).getLastStoredTime() )
                    {
                        logger.debug( "com.seldelor.comparison.topology.sys.PageSpaceCompare - Diff = lastStoredTime" );
                         results.addNestedResults( "lastStoredTime",
                           new PrimitiveCompareResults( Long.valueOf(((PageSpace)this.getOriginalObject()).getLastStoredTime()),
                           Long.valueOf(((PageSpace)obj.getOriginalObject()).getLastStoredTime())) );
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.error( e.toString(), e );
        }
    }

    void compareAttribute_locationTag( PageSpaceCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap )
    {
        // locationTag uses the string scheme: values read only under a set has flag and compared
        // with equals when both are non-null.
        try
        {
            //String
            Object left = null;
            Object right = null;
            if ( ((PageSpace)this.getOriginalObject()).hasLocationTag() )
            {
                left = ((PageSpace)this.getOriginalObject()).getLocationTag();
                logger.debug( "left=" + left );
            }
            if ( ((PageSpace)obj.getOriginalObject()).hasLocationTag() )
            {
                right = ((PageSpace)obj.getOriginalObject()).getLocationTag();
                logger.debug( "right=" + right );
            }
            if ( left != null || right != null )
            {
                if ( left == null )
                {
                      results.addNestedResults( "locationTag", new PrimitiveCompareResults( null, right ) );
                }
                else if ( right == null )
                {
                      results.addNestedResults( "locationTag", new PrimitiveCompareResults( left, null ) );
                }
                else if ( ! left.equals( right ) )
                {
                    logger.debug( "com.seldelor.comparison.topology.sys.PageSpaceCompare - Diff = locationTag" );
                    results.addNestedResults( "locationTag", new PrimitiveCompareResults( left, right ) );
                }
            }
        }
        catch (Exception e)
        {
            logger.error( e.toString(), e );
        }
    }

    void compareAttribute_sourceToken( PageSpaceCompare obj,
                        ObjectCompareResults results,
                        boolean includeDynamic,
                        boolean includeDeep,
                        TwoDimensionalMap refMap )
    {
        // sourceToken uses the string scheme: values read only under a set has flag and compared
        // with equals when both are non-null.
        try
        {
            //String
            Object left = null;
            Object right = null;
            if ( ((PageSpace)this.getOriginalObject()).hasSourceToken() )
            {
                left = ((PageSpace)this.getOriginalObject()).getSourceToken();
                logger.debug( "left=" + left );
            }
            if ( ((PageSpace)obj.getOriginalObject()).hasSourceToken() )
            {
                right = ((PageSpace)obj.getOriginalObject()).getSourceToken();
                logger.debug( "right=" + right );
            }
            if ( left != null || right != null )
            {
                if ( left == null )
                {
                      results.addNestedResults( "sourceToken", new PrimitiveCompareResults( null, right ) );
                }
                else if ( right == null )
                {
                      results.addNestedResults( "sourceToken", new PrimitiveCompareResults( left, null ) );
                }
                else if ( ! left.equals( right ) )
                {
                    logger.debug( "com.seldelor.comparison.topology.sys.PageSpaceCompare - Diff = sourceToken" );
                    results.addNestedResults( "sourceToken", new PrimitiveCompareResults( left, right ) );
                }
            }
        }
        catch (Exception e)
        {
            logger.error( e.toString(), e );
        }
    }


     /**
     * This api compares two objects, specifically, two PageSpace objects
	 *  @param ICompare o: comparison object on the right
	 *  @param boolean includeDynamic: whether to include dynamic attributes
	 *  @param boolean includeDeep: whether to deep compare
     * @return ObjectCompareResults: the result of the comparison
     *
     */
    @Override
    public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep )
    {
        // Starts a top-level comparison with a fresh TwoDimensionalMap, so no pair counts as
        // already compared; nested comparisons go through the four-argument form and share the map
        // created here.
        return this.compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }

    /**
     * This api compares two objects, specifically, two PageSpace objects
	 *  @param ICompare o: comparison object on the right
	 *  @param boolean includeDynamic: whether to include dynamic attributes
	 *  @param boolean includeDeep: whether to deep compare
	 *  @param TwoDimensionalMap refMap: map on object pair that has been compared and
	 * 	  	saved in order to avoid circuit reference, that is, to handle an object pair which
	 *      has references to each other as an attribute
     * @return ObjectCompareResults: the result of the comparison
     *
     */
    @Override
    public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic,
                                               boolean includeDeep, TwoDimensionalMap refMap )
    {
        // A null right comparer throws NullPointerException on the next line, and the interface
        // lookups that follow run outside any try, so their exceptions also reach the caller
        // rather than being logged.
        ModelObject thisOriginalObject = this.getOriginalObject();
          ModelObject thatOriginalObject = o.getOriginalObject();

          String leftActualClassName = InterfaceIntrospector.getModelObjectInterface( thisOriginalObject ).getName();
          String rightActualClassName = InterfaceIntrospector.getModelObjectInterface( thatOriginalObject ).getName();

         // Only the log line is guarded, since getGuid may throw on either object; a failure there
         // is logged and the comparison goes on.
         try
         {
             logger.debug( "****** compareObject called for this object " +
                           leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
                           "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid() );
         }
         catch (Exception e)
         {
             logger.error( e.toString(), e );
         }

         // A pair already present in refMap, whether finished or still being compared further up
         // the call stack, is not compared again; this is what ends the recursion when nested
         // references lead back to the same pair.
         if ( refMap.get( this, o ) != null )
          {
             logger.debug( "this " + this + " and o " + o + " have been compared already" );
             // o is not cast here, so a pair of another comparer type that is already in refMap gets
             // this result too; only the guarded cast below checks the type.
             return new ObjectCompareResults( this.getOriginalObject(),o.getOriginalObject() );
        }

          // load all attributes of both objects
          thisOriginalObject.getAllAttributes();
          // Loading runs after the refMap check, so an already compared pair skips it, and before
          // any attribute method reads the two objects.
          thatOriginalObject.getAllAttributes();

          //return value
        ObjectCompareResults results = new ObjectCompareResults( this.getOriginalObject(),
                                                                              o.getOriginalObject() );

          // save the comparison result into the Map to avoid deep level nested resources comparision
             // and also to avoid cyclic object loop due to cross reference
          refMap.put( this, o, results );

          // results is already in refMap when the cast is tried; if the right comparer is not a
          // PageSpaceCompare, that same results object is returned with no attribute entries.
          PageSpaceCompare obj;
          try
          {
            obj = (PageSpaceCompare)o;
          }
          catch (Exception ex)
          {
            return results;
          }

          // call different methods for attributes compare
      // isActive as boolean
      compareAttribute_isActive(obj, results, includeDynamic, includeDeep, refMap);
      // name as String
      compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
      // operatingSystem as Reference
      compareAttribute_operatingSystem(obj, results, includeDynamic, includeDeep, refMap);
      // pageSpacePriority as int
      compareAttribute_pageSpacePriority(obj, results, includeDynamic, includeDeep, refMap);
      // size as long
      compareAttribute_size(obj, results, includeDynamic, includeDeep, refMap);
      // type as int
      compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
      // orgEntity as Reference
      compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
      // oslcChangeRegistrationTime as long
      compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
      // oslcRegistrationTime as long
      compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
      // serviceInstances as Reference Array
      compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
      // XA as Boolean
      compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
      // XD as Boolean
      compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
      // addressScope as String
      compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
      // adminState as int
      compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
      // bidiFlag as int
      compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
      // bidiFormat as String
      compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
      // cmdbSource as String
      compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
      // createdBy as String
      compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
      // description as String
      compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
      // hierarchyDomain as String
      compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
      // hierarchyType as String
      compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
      // label as String
      compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
      // lastModifiedBy as String
      compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
      // lastModifiedTime
      compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
      // lastStoredTime as long
      compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
      // locationTag as String
      compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
      // sourceToken as String
      compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

          // The attribute methods have filled results in place, and it is the same object that
          // refMap holds for this pair.
          return results;
    }

     /**
     * This api checks if the object has a not null attribute
     * @return boolean: true if there is not null attribute; otherwise, false
     *
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
         // Walks the attributes in compareObject's order, leaving out lastModifiedTime, and
         // returns true at the first one holding a value; false means none does. Primitive
         // attributes count as soon as their has flag is set, object attributes also need a
         // non-null value, and serviceInstances needs a non-empty array. Example: a PageSpace with
         // only size set passes every earlier check and returns true at size.
         boolean foundNotNullAttr = false;
      ModelObject thisOriginalObject = this.getOriginalObject();
         logger.trace( "hasNotNullAttr() - this original object: " + (PageSpace)this.getOriginalObject() );
         try
       {

        // isActive is boolean
         if ( ((PageSpace)this.getOriginalObject()).hasIsActive() )
         {
             // A set has flag is enough for isActive, so a stored false still counts as a value;
             // this lets the type-difference checks detect a subtype whose only set attribute is
             // false.
             logger.trace("isActive=" + ((PageSpace)this.getOriginalObject()).getIsActive());
               foundNotNullAttr = true;
               logger.trace("isActive is not null");
               return foundNotNullAttr;
         }
         
        // name is String
         if ( ((PageSpace)this.getOriginalObject()).hasName() )
         {
             logger.trace("name=" + ((PageSpace)this.getOriginalObject()).getName() );

               // For name the flag alone is not enough: a flagged but null name does not count,
               // and the search moves on to the next attribute.
               if (((PageSpace)this.getOriginalObject()).getName() != null)
               {
                   foundNotNullAttr = true;
                   logger.trace("name is not null");
                   return foundNotNullAttr;
               }

         }

        // operatingSystem is Reference
         if (  ((PageSpace)this.getOriginalObject()).hasOperatingSystem() )
         {
               logger.trace("operatingSystem=" + ((PageSpace)this.getOriginalObject()).getOperatingSystem() );

               // References count only when flagged and non-null; the referenced object itself is
               // not inspected.
               if (  ((PageSpace)this.getOriginalObject()).getOperatingSystem() != null )
               {
                   foundNotNullAttr = true;
                   logger.trace("operatingSystem is not null");
                   return foundNotNullAttr;
               }
         }

        // pageSpacePriority is int
         if ( ((PageSpace)this.getOriginalObject()).hasPageSpacePriority() )
         {
             logger.trace("pageSpacePriority=" + ((PageSpace)this.getOriginalObject()).getPageSpacePriority() );
               foundNotNullAttr = true;
               logger.trace("pageSpacePriority is not null");
               return foundNotNullAttr;
         }

        // size is long
         if ( ((PageSpace)this.getOriginalObject()).hasSize() )
         {
             logger.trace("size=" + ((PageSpace)this.getOriginalObject()).getSize() );
               foundNotNullAttr = true;
               logger.trace("size is not null");
               return foundNotNullAttr;
         }

        // type is int
         if ( ((PageSpace)this.getOriginalObject()).hasType() )
         {
             logger.trace("type=" + ((PageSpace)this.getOriginalObject()).getType() );
               foundNotNullAttr = true;
               logger.trace("type is not null");
               return foundNotNullAttr;
         }

        // orgEntity is Reference
         if (  ((PageSpace)this.getOriginalObject()).hasOrgEntity() )
         {
               logger.trace("orgEntity=" + ((PageSpace)this.getOriginalObject()).getOrgEntity() );

               if (  ((PageSpace)this.getOriginalObject()).getOrgEntity() != null )
               {
                   foundNotNullAttr = true;
                   logger.trace("orgEntity is not null");
                   return foundNotNullAttr;
               }
         }

        // oslcChangeRegistrationTime is long
         if ( ((PageSpace)this.getOriginalObject()).hasOslcChangeRegistrationTime() )
         {
             logger.trace("oslcChangeRegistrationTime=" + ((PageSpace)this.getOriginalObject()).getOslcChangeRegistrationTime() );
               foundNotNullAttr = true;
               logger.trace("oslcChangeRegistrationTime is not null");
               return foundNotNullAttr;
         }

        // oslcRegistrationTime is long
         if ( ((PageSpace)this.getOriginalObject()).hasOslcRegistrationTime() )
         {
             logger.trace("oslcRegistrationTime=" + ((PageSpace)this.getOriginalObject()).getOslcRegistrationTime() );
               foundNotNullAttr = true;
               logger.trace("oslcRegistrationTime is not null");
               return foundNotNullAttr;
         }

        // serviceInstances is Reference Array
         if ( ((PageSpace)this.getOriginalObject()).hasServiceInstances() )
         {
             logger.trace("serviceInstances=" + ((PageSpace)this.getOriginalObject()).getServiceInstances() );
             logger.trace("serviceInstances array length=" + (((PageSpace)this.getOriginalObject()).getServiceInstances() == null ? null : ((PageSpace)this.getOriginalObject()).getServiceInstances().length));
               // An empty array counts as no value even when its has flag is set, matching the
               // array comparison, which also treats empty and absent alike.
               if ( ((PageSpace)this.getOriginalObject()).getServiceInstances() != null &&
                    ((PageSpace)this.getOriginalObject()).getServiceInstances().length != 0)
               {
                   foundNotNullAttr = true;
                   logger.trace("serviceInstances is not null");
                   return foundNotNullAttr;
               }

         }

        // XA is Boolean
         if ( ((PageSpace)this.getOriginalObject()).hasXA() )
         {
               logger.trace("XA=" + ((PageSpace)this.getOriginalObject()).getXA() );

               if (  ((PageSpace)this.getOriginalObject()).getXA() != null )
               {
                   foundNotNullAttr = true;
                   logger.trace("XA is not null");
                   return foundNotNullAttr;
               }
         }

        // XD is Boolean
         if ( ((PageSpace)this.getOriginalObject()).hasXD() )
         {
               logger.trace("XD=" + ((PageSpace)this.getOriginalObject()).getXD() );

               if (  ((PageSpace)this.getOriginalObject()).getXD() != null )
               {
                   foundNotNullAttr = true;
                   logger.trace("XD is not null");
                   return foundNotNullAttr;
               }
         }

        // addressScope is String
         if ( ((PageSpace)this.getOriginalObject()).hasAddressScope() )
         {
             logger.trace("addressScope=" + ((PageSpace)this.getOriginalObject()).getAddressScope() );

               if (((PageSpace)this.getOriginalObject()).getAddressScope() != null)
               {
                   foundNotNullAttr = true;
                   logger.trace("addressScope is not null");
                   return foundNotNullAttr;
               }

         }

        // adminState is int
         if ( ((PageSpace)this.getOriginalObject()).hasAdminState() )
         {
             logger.trace("adminState=" + ((PageSpace)this.getOriginalObject()).getAdminState() );
               foundNotNullAttr = true;
               logger.trace("adminState is not null");
               return foundNotNullAttr;
         }

        // bidiFlag is int
         if ( ((PageSpace)this.getOriginalObject()).hasBidiFlag() )
         {
             logger.trace("bidiFlag=" + ((PageSpace)this.getOriginalObject()).getBidiFlag() );
               foundNotNullAttr = true;
               logger.trace("bidiFlag is not null");
               return foundNotNullAttr;
         }

        // bidiFormat is String
         if ( ((PageSpace)this.getOriginalObject()).hasBidiFormat() )
         {
             logger.trace("bidiFormat=" + ((PageSpace)this.getOriginalObject()).getBidiFormat() );

               if (((PageSpace)this.getOriginalObject()).getBidiFormat() != null)
               {
                   foundNotNullAttr = true;
                   logger.trace("bidiFormat is not null");
                   return foundNotNullAttr;
               }

         }

        // cmdbSource is String
         if ( ((PageSpace)this.getOriginalObject()).hasCmdbSource() )
         {
             logger.trace("cmdbSource=" + ((PageSpace)this.getOriginalObject()).getCmdbSource() );

               if (((PageSpace)this.getOriginalObject()).getCmdbSource() != null)
               {
                   foundNotNullAttr = true;
                   logger.trace("cmdbSource is not null");
                   return foundNotNullAttr;
               }

         }

        // createdBy is String
           logger.trace("createdBy=" + ((PageSpace)this.getOriginalObject()).getCreatedBy() );

           // createdBy has no has flag check, so only a non-null value from the getter makes it
           // count.
           if (((PageSpace)this.getOriginalObject()).getCreatedBy() != null)
           {
               foundNotNullAttr = true;
               logger.trace("createdBy is not null");
               return foundNotNullAttr;
           }


        // description is String
         if ( ((PageSpace)this.getOriginalObject()).hasDescription() )
         {
             logger.trace("description=" + ((PageSpace)this.getOriginalObject()).getDescription() );

               if (((PageSpace)this.getOriginalObject()).getDescription() != null)
               {
                   foundNotNullAttr = true;
                   logger.trace("description is not null");
                   return foundNotNullAttr;
               }

         }

        // hierarchyDomain is String
         if ( ((PageSpace)this.getOriginalObject()).hasHierarchyDomain() )
         {
             logger.trace("hierarchyDomain=" + ((PageSpace)this.getOriginalObject()).getHierarchyDomain() );

               if (((PageSpace)this.getOriginalObject()).getHierarchyDomain() != null)
               {
                   foundNotNullAttr = true;
                   logger.trace("hierarchyDomain is not null");
                   return foundNotNullAttr;
               }

         }

        // hierarchyType is String
         if ( ((PageSpace)this.getOriginalObject()).hasHierarchyType() )
         {
             logger.trace("hierarchyType=" + ((PageSpace)this.getOriginalObject()).getHierarchyType() );

               if (((PageSpace)this.getOriginalObject()).getHierarchyType() != null)
               {
                   foundNotNullAttr = true;
                   logger.trace("hierarchyType is not null");
                   return foundNotNullAttr;
               }

         }

        // label is String
         if ( ((PageSpace)this.getOriginalObject()).hasLabel() )
         {
             logger.trace("label=" + ((PageSpace)this.getOriginalObject()).getLabel() );

               if (((PageSpace)this.getOriginalObject()).getLabel() != null)
               {
                   foundNotNullAttr = true;
                   logger.trace("label is not null");
                   return foundNotNullAttr;
               }

         }

        // lastModifiedBy is String
           logger.trace("lastModifiedBy=" + ((PageSpace)this.getOriginalObject()).getLastModifiedBy() );

           // lastModifiedBy is checked like createdBy, straight from its getter.
           if (((PageSpace)this.getOriginalObject()).getLastModifiedBy() != null)
           {
               foundNotNullAttr = true;
               logger.trace("lastModifiedBy is not null");
               return foundNotNullAttr;
           }


        // lastStoredTime is long
         if ( ((PageSpace)this.getOriginalObject()).hasLastStoredTime() )
         {
             // lastStoredTime counts on its flag alone, so a PageSpace whose only set value is
             // this time is still reported as having content.
             logger.trace("lastStoredTime=" + ((PageSpace)this.getOriginalObject()).getLastStoredTime() );
               foundNotNullAttr = true;
               logger.trace("lastStoredTime is not null");
               return foundNotNullAttr;
         }

        // locationTag is String
         if ( ((PageSpace)this.getOriginalObject()).hasLocationTag() )
         {
             logger.trace("locationTag=" + ((PageSpace)this.getOriginalObject()).getLocationTag() );

               if (((PageSpace)this.getOriginalObject()).getLocationTag() != null)
               {
                   foundNotNullAttr = true;
                   logger.trace("locationTag is not null");
                   return foundNotNullAttr;
               }

         }

        // sourceToken is String
         if ( ((PageSpace)this.getOriginalObject()).hasSourceToken() )
         {
             logger.trace("sourceToken=" + ((PageSpace)this.getOriginalObject()).getSourceToken() );

               if (((PageSpace)this.getOriginalObject()).getSourceToken() != null)
               {
                   foundNotNullAttr = true;
                   logger.trace("sourceToken is not null");
                   return foundNotNullAttr;
               }

         }

       }
       catch (Exception e)
       {
         // Every successful check returns immediately, so reaching the catch means nothing was
         // found before the failure, and the method then returns false.
         logger.error( e.toString(), e );
       }

      // Also reached when no check matched: no attribute is set, or only lastModifiedTime is.
      return foundNotNullAttr;

    }


    }
