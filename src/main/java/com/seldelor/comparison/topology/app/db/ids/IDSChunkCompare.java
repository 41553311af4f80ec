/*
 * Compares two IDSChunk model objects attribute by attribute and collects the differences into a
 * tree of ObjectCompareResults. compareObject is the entry point: it records the pair in refMap,
 * then calls one compareAttribute_ method per attribute in a fixed order. Each method adds a
 * nested result under the attribute's name only when the two sides differ. Plain values are
 * compared directly. The references cookedFile, rawDevice and orgEntity and the serviceInstances
 * array are compared by building comparers for the referenced objects by reflection and recursing
 * with the same refMap. similarObject, equals and hashCode support matching, and hasNotNullAttr
 * reports whether any attribute is set.
 */
package com.seldelor.comparison.topology.app.db.ids;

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
import com.seldelor.platform.model.topology.app.db.ids.IDSChunk;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one IDSChunk as the left side of a comparison; the right side is another ICompare handed
 * to compareObject or similarObject. An instance gets its chunk either through the constructor or,
 * when built by reflection through the no-argument constructor, through setOriginalObject
 * afterwards. Every method reads the chunk through getOriginalObject and casts it to IDSChunk at
 * each use, so the chunk must be set before any comparison starts.
 */
public class IDSChunkCompare extends ICompare
{
  /**
   * One logger shared by all instances. Differences are logged at debug level, the type-climbing
   * steps at trace level, and every caught exception at error level with its stack trace, so
   * failed attribute comparisons leave a trace only here.
   */
  private static Logger logger = LogFactory.getLogger(IDSChunkCompare.class);
  /**
   * The chunk on this side of the comparison. It is null after the no-argument constructor until
   * setOriginalObject runs; the attribute methods then fail inside their own try blocks and add
   * nothing for that attribute.
   */
  private IDSChunk originalObject = null;

  public IDSChunkCompare(IDSChunk originalObject) {
    this.originalObject = originalObject;
  }
  /**
   * This is the constructor used when comparers are created with Class.forName(...).newInstance(),
   * as the attribute methods below do for referenced objects, so setOriginalObject must be called
   * right after it.
   */
  public IDSChunkCompare() {
  }

  /**
   * Casts to IDSChunk, so passing any other kind of ModelObject throws ClassCastException here, at
   * set time, instead of later during a comparison. The reflective creation path in the attribute
   * methods relies on this setter to hand each new comparer its object.
   */
  public void setOriginalObject(ModelObject mo) {
    originalObject = (IDSChunk)mo;
  }

  public ModelObject getOriginalObject() {
    return originalObject;
  }


  /**
   * Method equals
   *
   * @param o    of type Object
   *
   * @return boolean
   */
  @Override
  public boolean equals(Object o)
  {
    // Two comparers are equal when their wrapped objects have equal GUIDs, whatever the concrete
    // comparer class, so this can equal another ICompare subclass whose object carries the same
    // GUID. A null or non-ICompare argument, a null original object or a null GUID all throw
    // inside the try and yield false instead of an exception.
    try {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return ((thisOrig.getGuid()).equals(thatOrig.getGuid()));
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * Method hashCode
   *
   * @return int
   */
  @Override
  public int hashCode()
  {
    // Hashes the GUID so the result agrees with equals. When the object or its GUID is null the
    // identity hash from Object is used; equals returns false in those same cases, so the two stay
    // consistent.
    try {
      ModelObject thisOrig = this.getOriginalObject();
      return (thisOrig.getGuid().hashCode());
    } catch (Exception e) {
      return super.hashCode();
    }
  }

  /**
   * Method toString
   *
   * @return String
   */
  @Override
  public String toString()
  {
   // Used in the debug lines that print leftGuid and rightGuid. If the GUID cannot be read, the
   // plain Object form is returned instead of throwing.
   try {
      return (this.getClass().getName() + " of guid:" + getOriginalObject().getGuid());
   } catch (Exception e) {
      return super.toString();
   }
  }

  /**
   * Method similarObject
   *
   * @param obj    of type ICompare
   *
   * @return boolean
   */
  @Override
  public boolean similarObject(ICompare obj)
  {
    // Decides whether two chunks stand for the same chunk using chunkNumber alone: both sides must
    // have it set and the values must be equal. Example: 3 against 3 gives true; 3 against 4, or 3
    // against an unset value, gives false. A null argument returns false before anything is
    // logged.
    if (obj == null) return false;

    // The GUID lookup serves only the debug line; if it throws, the error is logged and the
    // chunkNumber check still runs.
    try {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // notSimilar starts false and the check below can only set it to true; the guard skips the
    // check once a mismatch is already known.
    boolean notSimilar = false;
    logger.debug("attribute name: chunkNumber");

    if (!notSimilar) {
      try {
        boolean left = ((IDSChunk)getOriginalObject()).hasChunkNumber();
        boolean right = ((IDSChunk)obj.getOriginalObject()).hasChunkNumber();
        if ((left) && (right)) {
          if ( ((IDSChunk)getOriginalObject()).getChunkNumber() != ((IDSChunk)obj.getOriginalObject()).getChunkNumber() ) {
            notSimilar = true;
          } else {
           logger.debug("left=" + ((IDSChunk)getOriginalObject()).getChunkNumber() + "; right=" + ((IDSChunk)obj.getOriginalObject()).getChunkNumber());
          }
        } else {
          // An unset chunkNumber on either side, including both sides, counts as not similar, so
          // two chunks without numbers never match each other here.
          notSimilar = true;
       }
      } catch (Exception e) {
        logger.error(e.toString(), e);
        // Any exception, for example when the other comparer wraps something that is not an
        // IDSChunk, is treated as a mismatch rather than passed on.
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    if (!notSimilar) return true;

    return false;
  }

  /**
   * Compares chunkNumber with presence taken from hasChunkNumber, not from a null check. Three
   * outcomes add a result: only the right set gives (null, right), only the left set gives (left,
   * null), and both set but unequal gives (left, right). Both unset, or equal values, add nothing.
   * Example: left 7 and right unset yields chunkNumber mapped to (7, null). Values are boxed with
   * Integer.valueOf only to go into the result.
   */
  void compareAttribute_chunkNumber(IDSChunkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {
      boolean left = ((IDSChunk)getOriginalObject()).hasChunkNumber();
      boolean right = ((IDSChunk)obj.getOriginalObject()).hasChunkNumber();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("chunkNumber", new PrimitiveCompareResults (null, Integer.valueOf (((IDSChunk)obj.getOriginalObject()).getChunkNumber())));
        } else if ((left) && (!right)) {
          results.addNestedResults("chunkNumber", new PrimitiveCompareResults (Integer.valueOf (((IDSChunk)getOriginalObject()).getChunkNumber()), null));
        } else {
          if (((IDSChunk)getOriginalObject()).getChunkNumber() != ((IDSChunk)obj.getOriginalObject()).getChunkNumber()) {
            logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSChunkCompare - Diff = chunkNumber");
            results.addNestedResults("chunkNumber", new PrimitiveCompareResults ( Integer.valueOf (((IDSChunk)getOriginalObject()).getChunkNumber()), Integer.valueOf (((IDSChunk)obj.getOriginalObject()).getChunkNumber()) ) );
          }
        }
      }
    } catch (Exception e) {
      // Errors are logged and this attribute is dropped from the results. Each attribute method
      // has its own try, so compareObject still runs all the remaining attribute methods after a
      // failure here.
      logger.error(e.toString(), e);
    }

  }

  /**
   * Compares the cookedFile reference. Presence on each side comes from hasCookedFile, and a side
   * whose flag is set but whose value is null counts as absent. A one-sided value is reported as
   * an ObjectCompareResults holding the whole object. Both absent adds nothing, and two values
   * that CompareUtil.isSameObject accepts as the same also add nothing. Only two different values
   * lead to choosing a comparer and comparing them recursively.
   */
  void compareAttribute_cookedFile(IDSChunkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {
      Object left = null;
      Object right = null;
      if (((IDSChunk)getOriginalObject()).hasCookedFile()) {
        left =  (Object)((IDSChunk)getOriginalObject()).getCookedFile();
        logger.debug("left=" + left);
      }
      if (((IDSChunk)obj.getOriginalObject()).hasCookedFile()) {
        right = (Object)((IDSChunk)obj.getOriginalObject()).getCookedFile();
        logger.debug("right=" + right);
      }
    if ((left == null) && (right != null)) {
      logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSChunkCompare - Diff = cookedFile");
      results.addNestedResults("cookedFile", new ObjectCompareResults (null, right) );
    } else if ((left != null) && (right == null)) {
      logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSChunkCompare - Diff = cookedFile");
      results.addNestedResults("cookedFile", new ObjectCompareResults ( left, null) );
    } else if ((left == null) && (right == null)) {
      ;
    } else if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
      ICompare compareLeft = null;
      ICompare compareRight = null;
      // The model interfaces of the two values, not their implementation classes, drive the choice
      // of comparer, so the two sides may be different subtypes of the base type named in the next
      // call.
      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
      // getCompareClassInfo maps a relation case to the name of the comparer class to use for both
      // sides. Only the first key is read, so one entry per call is expected. The cases handled
      // below, as the switch labels show, are 1 same type, 2 left is the supertype, 3 right is the
      // supertype, 4 siblings, 5 a null side, and 6 unsupported.
      Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.FileSystem");
      Set keys = compareClassInfo.keySet();
      Iterator iter = keys.iterator();
      // On an empty map iter.next() throws NoSuchElementException; it lands in the outer catch and
      // the attribute is skipped.
      Integer compareCase = (Integer)iter.next();
      String compareClassName = (String)compareClassInfo.get(compareCase);
    
      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
      // Each side is wrapped in its own instance of the one chosen comparer class, created through
      // the public no-argument constructor, and then given its value with setOriginalObject.
      // Class.forName fails if the returned name cannot be loaded, which also ends in the outer
      // catch.
      compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
      compareLeft.setOriginalObject((ModelObject)left);
      compareRight = (ICompare)Class.forName(compareClassName).newInstance();
      compareRight.setOriginalObject((ModelObject)right);
      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
    
      logger.debug("****** calling compareObject for attribute cookedFile");
      // refMap is passed down unchanged, so the recursive compareObject consults and extends the
      // same record of compared pairs that this comparison started with.
      ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
      // Nested differences are attached under cookedFile as they are. The type checks in the else
      // branch run only when the common comparison found nothing, so that values agreeing on
      // shared attributes but of different types can still be reported.
      if ( ! r.isEmpty() ) {
        results.addNestedResults("cookedFile", r);
      } 
      else {
        boolean diff = false;
        String leftCompareClassName = null;
        String rightCompareClassName = null;
        switch(compareCase.intValue()) {
            case 1: // compare same class type 
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              break;

            // The left value has the more general type. The right value's own comparer is asked
            // whether any of its attributes are set. If so, the two interface names are added to r
            // under "Object Class Type" and r is attached under cookedFile. The break inside the
            // if leaves the switch.
            case 2: // left is super class type (check sub class attr)
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults ( leftActualClass.getName(), rightActualClass.getName() ) );
                results.addNestedResults("cookedFile", r);
                break;
              }
              // Otherwise the loop climbs the right type's interfaces toward the left type,
              // checking each interface assignable to the left type with its own comparer. It
              // stops on reaching the left type, on the first comparer that finds set attributes,
              // or when the last interface of a level is not assignable. Example: the right type
              // implements two interfaces, the first unrelated and the second extending the left
              // type. The first is passed over, the second's comparer is checked, and if it finds
              // nothing the next pass reads the second interface's own interfaces.
              Class sClass = rightActualClass;
              logger.trace("sClass name: " + sClass.getName());
              // rootCls is loaded by the left interface's name and serves both for the name match
              // that ends the climb and for the isAssignableFrom test.
              Class rootCls = Class.forName(leftActualClass.getName());
              boolean ctd = true;
              while (ctd) {
                Class[] supers = sClass.getInterfaces();
                for (int i=0; i<supers.length; i++) {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName())) {
			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			ctd = false;
			break;
                  }
                  // sClass advances to every interface visited, so when the for loop ends without
                  // stopping, the next while pass reads the interfaces of the last interface seen
                  // on this level.
                  sClass = supers[i];
                  // A non-assignable interface ends the climb only when it is the last one of its
                  // level; earlier non-assignable ones are simply passed over.
                  if (!rootCls.isAssignableFrom(sClass)) {
                    if (i == (supers.length - 1)) {
			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			ctd = false;
                    }
                  } else { 
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  }
                  // Any true value of diff has already ended the loop, so here it always reflects
                  // the comparer check made in this same iteration.
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults ( leftActualClass.getName(), rightActualClass.getName() ) );
                    results.addNestedResults("cookedFile", r);
		    // Clearing ctd and breaking together end both loops; the break alone would leave only
		    // the for loop, and the while would start another pass.
		    ctd = false;
                    break;
                  }
                }
              } // end of while
              break;
	
            // Mirror image of case 2. The right value is the general one, so the left value's own
            // comparer is checked first and the climb starts from the left type and moves toward
            // the right type.
            case 3: // right is super class type (check sub class attr) 
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults ( leftActualClass.getName(), rightActualClass.getName() ) );
                results.addNestedResults("cookedFile", r);
                break;
              }
              // sClass, rootCls and ctd were declared in case 2. A switch body is a single scope
              // in Java, so case 3 reuses them by plain assignment; this compiles and works even
              // when case 2 did not run.
              sClass = leftActualClass;
              logger.trace("sClass name: " + sClass.getName());
              rootCls = Class.forName(rightActualClass.getName());
              ctd = true;
              while (ctd) {
                Class[] supers = sClass.getInterfaces();
                for (int i=0; i<supers.length; i++) {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName())) {
			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			ctd = false;
			break;
                  }
                  sClass = supers[i];
                  if (!rootCls.isAssignableFrom(sClass)) {
                    if (i == (supers.length - 1)) {
			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			ctd = false;
                    }
                  } else { 
                    // Inside this loop the freshly built comparer goes into compareLeft, and the
                    // check is made on it with the left object.
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  }
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults ( leftActualClass.getName(), rightActualClass.getName() ) );
                    results.addNestedResults("cookedFile", r);
		    ctd = false;
                    break;
                  }
                }
              } // end of while
	
              break;
            // Siblings share the base type, but neither side's type extends the other. Each side's
            // own comparer is asked in turn, left first, whether any attribute is set, and the
            // first that says yes records the type pair. If neither does, only a warning is logged
            // and the results stay without an entry.
            case 4: // sibling class type (need to know sibling class type attr, otherwise is OK 
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults ( leftActualClass.getName(), rightActualClass.getName() ) );
                results.addNestedResults("cookedFile", r);
                break;
              }
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults ( leftActualClass.getName(), rightActualClass.getName() ) );
                results.addNestedResults("cookedFile", r);
                break;
              }
              logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              break;
            // Both-null and one-null pairs were handled before the comparer lookup, so reaching
            // this case only produces a warning.
            case 5: // cannot reach here, because NULL case should have been handled previously
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              break;
            // For an unsupported pair of types nothing is added to the results; the mismatch
            // appears only in the log.
            case 6: // not supported class types
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              break;
        }  // end of switch
      } // end of if empty results
    }
    } catch (Exception e) {
      // Reflection failures, such as a comparer class that cannot be loaded or instantiated, end
      // up here along with cast errors; the cookedFile entry is then missing from the results.
      logger.error(e.toString(), e);
    }

  }

  /**
   * Same has-flag pattern as chunkNumber. Example: left 1024 and right 2048, both set, gives
   * freeSpace mapped to (1024, 2048). Equal values, or two unset sides, add nothing.
   */
  void compareAttribute_freeSpace(IDSChunkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {
      boolean left = ((IDSChunk)getOriginalObject()).hasFreeSpace();
      boolean right = ((IDSChunk)obj.getOriginalObject()).hasFreeSpace();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("freeSpace", new PrimitiveCompareResults (null, Integer.valueOf (((IDSChunk)obj.getOriginalObject()).getFreeSpace())));
        } else if ((left) && (!right)) {
          results.addNestedResults("freeSpace", new PrimitiveCompareResults (Integer.valueOf (((IDSChunk)getOriginalObject()).getFreeSpace()), null));
        } else {
          if (((IDSChunk)getOriginalObject()).getFreeSpace() != ((IDSChunk)obj.getOriginalObject()).getFreeSpace()) {
            logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSChunkCompare - Diff = freeSpace");
            results.addNestedResults("freeSpace", new PrimitiveCompareResults ( Integer.valueOf (((IDSChunk)getOriginalObject()).getFreeSpace()), Integer.valueOf (((IDSChunk)obj.getOriginalObject()).getFreeSpace()) ) );
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * Same pattern again. A value of 0 on one side against an unset value on the other is still
   * reported as (0, null), because presence comes from hasMirrorOffset and not from the value
   * itself.
   */
  void compareAttribute_mirrorOffset(IDSChunkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {
      boolean left = ((IDSChunk)getOriginalObject()).hasMirrorOffset();
      boolean right = ((IDSChunk)obj.getOriginalObject()).hasMirrorOffset();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("mirrorOffset", new PrimitiveCompareResults (null, Integer.valueOf (((IDSChunk)obj.getOriginalObject()).getMirrorOffset())));
        } else if ((left) && (!right)) {
          results.addNestedResults("mirrorOffset", new PrimitiveCompareResults (Integer.valueOf (((IDSChunk)getOriginalObject()).getMirrorOffset()), null));
        } else {
          if (((IDSChunk)getOriginalObject()).getMirrorOffset() != ((IDSChunk)obj.getOriginalObject()).getMirrorOffset()) {
            logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSChunkCompare - Diff = mirrorOffset");
            results.addNestedResults("mirrorOffset", new PrimitiveCompareResults ( Integer.valueOf (((IDSChunk)getOriginalObject()).getMirrorOffset()), Integer.valueOf (((IDSChunk)obj.getOriginalObject()).getMirrorOffset()) ) );
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * As with the other int attributes, only differences are recorded; equal offsets on both sides
   * leave the results untouched.
   */
  void compareAttribute_offset(IDSChunkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {
      boolean left = ((IDSChunk)getOriginalObject()).hasOffset();
      boolean right = ((IDSChunk)obj.getOriginalObject()).hasOffset();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("offset", new PrimitiveCompareResults (null, Integer.valueOf (((IDSChunk)obj.getOriginalObject()).getOffset())));
        } else if ((left) && (!right)) {
          results.addNestedResults("offset", new PrimitiveCompareResults (Integer.valueOf (((IDSChunk)getOriginalObject()).getOffset()), null));
        } else {
          if (((IDSChunk)getOriginalObject()).getOffset() != ((IDSChunk)obj.getOriginalObject()).getOffset()) {
            logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSChunkCompare - Diff = offset");
            results.addNestedResults("offset", new PrimitiveCompareResults ( Integer.valueOf (((IDSChunk)getOriginalObject()).getOffset()), Integer.valueOf (((IDSChunk)obj.getOriginalObject()).getOffset()) ) );
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * Same flow as cookedFile, but with a different base type name given to getCompareClassInfo.
   * This lets the two raw devices be any subtypes of that type, each compared by the comparer
   * class the lookup returns.
   */
  void compareAttribute_rawDevice(IDSChunkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {
      Object left = null;
      Object right = null;
      if (((IDSChunk)getOriginalObject()).hasRawDevice()) {
        left =  (Object)((IDSChunk)getOriginalObject()).getRawDevice();
        logger.debug("left=" + left);
      }
      if (((IDSChunk)obj.getOriginalObject()).hasRawDevice()) {
        right = (Object)((IDSChunk)obj.getOriginalObject()).getRawDevice();
        logger.debug("right=" + right);
      }
    if ((left == null) && (right != null)) {
      logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSChunkCompare - Diff = rawDevice");
      results.addNestedResults("rawDevice", new ObjectCompareResults (null, right) );
    } else if ((left != null) && (right == null)) {
      logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSChunkCompare - Diff = rawDevice");
      results.addNestedResults("rawDevice", new ObjectCompareResults ( left, null) );
    } else if ((left == null) && (right == null)) {
      ;
    } else if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
      ICompare compareLeft = null;
      ICompare compareRight = null;
      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
      Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.StorageExtent");
      Set keys = compareClassInfo.keySet();
      Iterator iter = keys.iterator();
      Integer compareCase = (Integer)iter.next();
      String compareClassName = (String)compareClassInfo.get(compareCase);
    
      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
      compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
      compareLeft.setOriginalObject((ModelObject)left);
      compareRight = (ICompare)Class.forName(compareClassName).newInstance();
      compareRight.setOriginalObject((ModelObject)right);
      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
    
      logger.debug("****** calling compareObject for attribute rawDevice");
      // The recursive compareObject runs with the shared refMap. A non-empty result for the two
      // devices is attached whole under rawDevice.
      ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
      if ( ! r.isEmpty() ) {
        results.addNestedResults("rawDevice", r);
      } 
      else {
        boolean diff = false;
        String leftCompareClassName = null;
        String rightCompareClassName = null;
        switch(compareCase.intValue()) {
            case 1: // compare same class type 
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              break;

            // As for cookedFile, a more general left value means the right value's own attributes
            // decide whether the type mismatch is reported.
            case 2: // left is super class type (check sub class attr)
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults ( leftActualClass.getName(), rightActualClass.getName() ) );
                results.addNestedResults("rawDevice", r);
                break;
              }
              // The climb starts from the right value's interface and moves toward the left type.
              // It ends at the left type, at the first interface whose comparer finds set
              // attributes, or when the last interface of a level is not assignable.
              Class sClass = rightActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(leftActualClass.getName());
              boolean ctd = true;
              while (ctd) {
                Class[] supers = sClass.getInterfaces();
                for (int i=0; i<supers.length; i++) {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName())) {
			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			ctd = false;
			break;
                  }
                  sClass = supers[i];
                  if (!rootCls.isAssignableFrom(sClass)) {
                    if (i == (supers.length - 1)) {
			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			ctd = false;
                    }
                  } else { 
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  }
                  // On a hit, the class-type pair goes into r and r goes under rawDevice, so the
                  // entry carries only the type pair because r was empty before.
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults ( leftActualClass.getName(), rightActualClass.getName() ) );
                    results.addNestedResults("rawDevice", r);
		    ctd = false;
                    break;
                  }
                }
              } // end of while
              break;
	
            // The roles swap relative to case 2: the left value is the more specific one and its
            // comparer is consulted.
            case 3: // right is super class type (check sub class attr) 
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults ( leftActualClass.getName(), rightActualClass.getName() ) );
                results.addNestedResults("rawDevice", r);
                break;
              }
              sClass = leftActualClass;
              logger.trace("sClass name: " + sClass.getName());
              rootCls = Class.forName(rightActualClass.getName());
              ctd = true;
              while (ctd) {
                Class[] supers = sClass.getInterfaces();
                for (int i=0; i<supers.length; i++) {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName())) {
			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			ctd = false;
			break;
                  }
                  sClass = supers[i];
                  if (!rootCls.isAssignableFrom(sClass)) {
                    if (i == (supers.length - 1)) {
			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			ctd = false;
                    }
                  } else { 
                    // Each assignable interface met while climbing from the left type gets a fresh
                    // comparer over the left value.
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  }
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults ( leftActualClass.getName(), rightActualClass.getName() ) );
                    results.addNestedResults("rawDevice", r);
		    ctd = false;
                    break;
                  }
                }
              } // end of while
	
              break;
            // Set attributes on either side are enough to report the sibling types. The left side
            // is asked first, so it wins when both qualify.
            case 4: // sibling class type (need to know sibling class type attr, otherwise is OK 
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults ( leftActualClass.getName(), rightActualClass.getName() ) );
                results.addNestedResults("rawDevice", r);
                break;
              }
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults ( leftActualClass.getName(), rightActualClass.getName() ) );
                results.addNestedResults("rawDevice", r);
                break;
              }
              logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              break;
            case 5: // cannot reach here, because NULL case should have been handled previously
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              break;
            case 6: // not supported class types
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              break;
        }  // end of switch
      } // end of if empty results
    }
    } catch (Exception e) {
      // Any failure while comparing rawDevice is logged here and the attribute is dropped, while
      // compareObject continues with size.
      logger.error(e.toString(), e);
    }

  }

  /**
   * Example: size 500 on the left and 400 on the right, both set, adds size mapped to (500, 400).
   * A size set on one side only is reported with null for the other.
   */
  void compareAttribute_size(IDSChunkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {
      boolean left = ((IDSChunk)getOriginalObject()).hasSize();
      boolean right = ((IDSChunk)obj.getOriginalObject()).hasSize();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("size", new PrimitiveCompareResults (null, Integer.valueOf (((IDSChunk)obj.getOriginalObject()).getSize())));
        } else if ((left) && (!right)) {
          results.addNestedResults("size", new PrimitiveCompareResults (Integer.valueOf (((IDSChunk)getOriginalObject()).getSize()), null));
        } else {
          if (((IDSChunk)getOriginalObject()).getSize() != ((IDSChunk)obj.getOriginalObject()).getSize()) {
            logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSChunkCompare - Diff = size");
            results.addNestedResults("size", new PrimitiveCompareResults ( Integer.valueOf (((IDSChunk)getOriginalObject()).getSize()), Integer.valueOf (((IDSChunk)obj.getOriginalObject()).getSize()) ) );
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * The third reference attribute, handled like cookedFile, with its own base type name for the
   * comparer lookup. A value present on one side only is reported as the whole object, not broken
   * down field by field.
   */
  void compareAttribute_orgEntity(IDSChunkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {
      Object left = null;
      Object right = null;
      if (((IDSChunk)getOriginalObject()).hasOrgEntity()) {
        left =  (Object)((IDSChunk)getOriginalObject()).getOrgEntity();
        logger.debug("left=" + left);
      }
      if (((IDSChunk)obj.getOriginalObject()).hasOrgEntity()) {
        right = (Object)((IDSChunk)obj.getOriginalObject()).getOrgEntity();
        logger.debug("right=" + right);
      }
    if ((left == null) && (right != null)) {
      logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSChunkCompare - Diff = orgEntity");
      results.addNestedResults("orgEntity", new ObjectCompareResults (null, right) );
    } else if ((left != null) && (right == null)) {
      logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSChunkCompare - Diff = orgEntity");
      results.addNestedResults("orgEntity", new ObjectCompareResults ( left, null) );
    } else if ((left == null) && (right == null)) {
      ;
    } else if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
      ICompare compareLeft = null;
      ICompare compareRight = null;
      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
      Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
      Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
      Set keys = compareClassInfo.keySet();
      Iterator iter = keys.iterator();
      Integer compareCase = (Integer)iter.next();
      String compareClassName = (String)compareClassInfo.get(compareCase);
    
      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
      compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
      compareLeft.setOriginalObject((ModelObject)left);
      compareRight = (ICompare)Class.forName(compareClassName).newInstance();
      compareRight.setOriginalObject((ModelObject)right);
      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
    
      logger.debug("****** calling compareObject for attribute orgEntity");
      // The two organizational entities are compared only after isSameObject has rejected them as
      // the same object; a non-empty result goes under orgEntity.
      ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
      if ( ! r.isEmpty() ) {
        results.addNestedResults("orgEntity", r);
      } 
      else {
        boolean diff = false;
        String leftCompareClassName = null;
        String rightCompareClassName = null;
        switch(compareCase.intValue()) {
            case 1: // compare same class type 
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              break;

            // More general left value: the right entity's own comparer decides, through
            // hasNotNullAttr, whether the type difference is worth reporting.
            case 2: // left is super class type (check sub class attr)
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults ( leftActualClass.getName(), rightActualClass.getName() ) );
                results.addNestedResults("orgEntity", r);
                break;
              }
              // The same interface climb as for the other references, recording the type pair
              // under orgEntity on the first interface comparer that finds set attributes.
              Class sClass = rightActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(leftActualClass.getName());
              boolean ctd = true;
              while (ctd) {
                Class[] supers = sClass.getInterfaces();
                for (int i=0; i<supers.length; i++) {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName())) {
			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			ctd = false;
			break;
                  }
                  sClass = supers[i];
                  if (!rootCls.isAssignableFrom(sClass)) {
                    if (i == (supers.length - 1)) {
			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			ctd = false;
                    }
                  } else { 
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  }
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults ( leftActualClass.getName(), rightActualClass.getName() ) );
                    results.addNestedResults("orgEntity", r);
		    ctd = false;
                    break;
                  }
                }
              } // end of while
              break;
	
            // Right value more general: the left entity's comparer is asked first, then the climb
            // runs from the left type toward the right type.
            case 3: // right is super class type (check sub class attr) 
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults ( leftActualClass.getName(), rightActualClass.getName() ) );
                results.addNestedResults("orgEntity", r);
                break;
              }
              sClass = leftActualClass;
              logger.trace("sClass name: " + sClass.getName());
              rootCls = Class.forName(rightActualClass.getName());
              ctd = true;
              while (ctd) {
                Class[] supers = sClass.getInterfaces();
                for (int i=0; i<supers.length; i++) {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName())) {
			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			ctd = false;
			break;
                  }
                  sClass = supers[i];
                  if (!rootCls.isAssignableFrom(sClass)) {
                    if (i == (supers.length - 1)) {
			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			ctd = false;
                    }
                  } else { 
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  }
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults ( leftActualClass.getName(), rightActualClass.getName() ) );
                    results.addNestedResults("orgEntity", r);
		    ctd = false;
                    break;
                  }
                }
              } // end of while
	
              break;
            // Sibling entity types are reported when either side has set attributes; otherwise
            // only the warning is logged.
            case 4: // sibling class type (need to know sibling class type attr, otherwise is OK 
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults ( leftActualClass.getName(), rightActualClass.getName() ) );
                results.addNestedResults("orgEntity", r);
                break;
              }
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff) {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults ( leftActualClass.getName(), rightActualClass.getName() ) );
                results.addNestedResults("orgEntity", r);
                break;
              }
              logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              break;
            case 5: // cannot reach here, because NULL case should have been handled previously
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              break;
            case 6: // not supported class types
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              break;
        }  // end of switch
      } // end of if empty results
    }
    } catch (Exception e) {
      // Failures for orgEntity are logged here and the attribute is dropped from the results.
      logger.error(e.toString(), e);
    }

  }

  /**
   * A long-valued attribute with the same presence and difference rules as chunkNumber; values are
   * boxed with Long.valueOf for the result. Example: left 1000 and right 2000, both set, gives
   * (1000, 2000).
   */
  void compareAttribute_oslcChangeRegistrationTime(IDSChunkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {
      boolean left = ((IDSChunk)getOriginalObject()).hasOslcChangeRegistrationTime();
      boolean right = ((IDSChunk)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults (null, Long.valueOf (((IDSChunk)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
        } else if ((left) && (!right)) {
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults (Long.valueOf (((IDSChunk)getOriginalObject()).getOslcChangeRegistrationTime()), null));
        } else {
          if (((IDSChunk)getOriginalObject()).getOslcChangeRegistrationTime() != ((IDSChunk)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
            logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSChunkCompare - Diff = oslcChangeRegistrationTime");
            results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults ( Long.valueOf (((IDSChunk)getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf (((IDSChunk)obj.getOriginalObject()).getOslcChangeRegistrationTime()) ) );
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * Handled exactly like the change registration time above, but under its own key, so the two
   * times are reported separately.
   */
  void compareAttribute_oslcRegistrationTime(IDSChunkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {
      boolean left = ((IDSChunk)getOriginalObject()).hasOslcRegistrationTime();
      boolean right = ((IDSChunk)obj.getOriginalObject()).hasOslcRegistrationTime();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults (null, Long.valueOf (((IDSChunk)obj.getOriginalObject()).getOslcRegistrationTime())));
        } else if ((left) && (!right)) {
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults (Long.valueOf (((IDSChunk)getOriginalObject()).getOslcRegistrationTime()), null));
        } else {
          if (((IDSChunk)getOriginalObject()).getOslcRegistrationTime() != ((IDSChunk)obj.getOriginalObject()).getOslcRegistrationTime()) {
            logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSChunkCompare - Diff = oslcRegistrationTime");
            results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults ( Long.valueOf (((IDSChunk)getOriginalObject()).getOslcRegistrationTime()), Long.valueOf (((IDSChunk)obj.getOriginalObject()).getOslcRegistrationTime()) ) );
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * Matches two arrays of service instances and reports left-only, right-only and changed entries
   * in one ArrayCompareResults. That result is attached under serviceInstances only when it is not
   * empty. The arrays are read in their own try, so a failure there leaves a side null, and
   * matching still runs and treats that side as empty.
   */
  void compareAttribute_serviceInstances(IDSChunkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object [] leftArray = null;
    Object [] rightArray = null;

    try {
      if (((IDSChunk)getOriginalObject()).hasServiceInstances()) {
        leftArray = ((IDSChunk)getOriginalObject()).getServiceInstances();
      }
      if (((IDSChunk)obj.getOriginalObject()).hasServiceInstances()) {
        rightArray = ((IDSChunk)obj.getOriginalObject()).getServiceInstances();
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    try {
      ICompare compareLeft = null;
      ICompare compareRight = null;
      // Null and a zero-length array are treated alike throughout; when both sides are empty
      // nothing is reported.
      if (((leftArray == null) || (leftArray.length == 0) ) && 
          ((rightArray == null) || (rightArray.length == 0) )) {
        ;
      } else if ((leftArray == null || leftArray.length == 0)  && 
          (rightArray != null && rightArray.length != 0)) {
        // Every right entry is right-only. Each is wrapped in a ServiceInstanceCompare only to
        // read its object back, and the cast throws if an entry is not a ServiceInstance.
        for (int ri=0; ri<rightArray.length; ri++) {
          compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
          logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSChunkCompare - Diff = serviceInstances, left missing");
          arrayCmp.addNestedResultsRight( new ObjectCompareResults (null, compareRight.getOriginalObject()) );
        }
      } else if ((rightArray == null || rightArray.length == 0)  && 
          (leftArray != null && leftArray.length != 0)) {
        // Every left entry is left-only here, reported through addNestedResultsLeft with null for
        // the right side.
        for (int li=0; li<leftArray.length; li++) {
          compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
          logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSChunkCompare - Diff = serviceInstances, right missing");
          arrayCmp.addNestedResultsLeft( new ObjectCompareResults (compareLeft.getOriginalObject(), null) );
        }
      } else  {
        logger.debug("serviceInstances(com.seldelor.comparison.topology.app.db.ids.IDSChunkCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
        // The lists shrink as matches are found. Whatever remains in rightList after the outer
        // loop is reported as right-only.
        List leftList = CompareUtil.array2List(leftArray);
        List rightList = CompareUtil.array2List(rightArray);

        // Both loops run from the end, so removing a matched element does not move the indexes
        // still to be visited in the outer loop. For each left entry, the first right entry found
        // from the end that is the same object or is judged similar becomes its match.
        for (int li=leftList.size()-1; li>=0; li--) {
          boolean matchFound = false;
          Object left = leftList.get(li);
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          for (int ri=rightList.size()-1; ri>=0; ri--) {
            Object right = rightList.get(ri);
            // An identical object is taken out of both lists without any result, since there is
            // nothing to report for it.
            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
              leftList.remove(left);
              rightList.remove(right);
              matchFound = true;
              break;
            }
           logger.trace("(serviceInstances" + "same object NOT found.");
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            // For pairs that are not identical, a comparer class is chosen per pair from the two
            // interfaces and the service-instance base type, just as for single references.
            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
            Set keys = compareClassInfo.keySet();
            Iterator iter = keys.iterator();
            Integer compareCase = (Integer)iter.next();
            String compareClassName = (String)compareClassInfo.get(compareCase);
    
            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
            // Pairs the chosen comparer does not judge similar are skipped, and the scan moves on
            // to the next right entry. Differences are computed only for similar pairs.
            if (!compareLeft.similarObject(compareRight)) continue;
    
            logger.debug("****** calling compareObject for attribute serviceInstances");
            // A similar pair with differences goes in as a match result. An empty result falls
            // through to the class-type checks below.
            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
            if ( ! r.isEmpty() ) {
              arrayCmp.addNestedResultsMatch(r);
            } 
            else {
              boolean diff = false;
              String leftCompareClassName = null;
              String rightCompareClassName = null;
              // Same case handling as for single references, except that a hit is added with
              // addNestedResultsMatch instead of under an attribute name. The breaks inside the
              // cases leave the switch and fall through to the removal code.
              switch(compareCase.intValue()) {
                case 1: // compare same class type 
                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                  break;

                case 2: // left is super class type (check sub class attr)
                  logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults ( leftActualClass.getName(), rightActualClass.getName() ) );
                    arrayCmp.addNestedResultsMatch(r);
                    break;
                  }
                  // As in the single-reference methods, sClass, rootCls and ctd are declared here
                  // and reused by case 3 in the same switch scope.
                  Class sClass = rightActualClass;
                  logger.trace("sClass name: " + sClass.getName());
                  Class rootCls = Class.forName(leftActualClass.getName());
                  boolean ctd = true;
                  while (ctd) {
                    Class[] supers = sClass.getInterfaces();
                    for (int i=0; i<supers.length; i++) {
                      logger.trace("supers[" + i + "] name: " + supers[i].getName());
                      if (supers[i].getName().equals(rootCls.getName())) {
			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			ctd = false;
			break;
                      }
                      sClass = supers[i];
                      if (!rootCls.isAssignableFrom(sClass)) {
                        if (i == (supers.length - 1)) {
			  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			  ctd = false;
                        }
                      } else { 
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      }
                      if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults ( leftActualClass.getName(), rightActualClass.getName() ) );
                        arrayCmp.addNestedResultsMatch(r);
		        ctd = false;
                        break;
                      }
                    }
                  } // end of while
                  break;
	
                case 3: // right is super class type (check sub class attr) 
                  logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults ( leftActualClass.getName(), rightActualClass.getName() ) );
                    arrayCmp.addNestedResultsMatch(r);
                    break;
                  }
                  sClass = leftActualClass;
                  logger.trace("sClass name: " + sClass.getName());
                  rootCls = Class.forName(rightActualClass.getName());
                  ctd = true;
                  while (ctd) {
                    Class[] supers = sClass.getInterfaces();
                    for (int i=0; i<supers.length; i++) {
                      logger.trace("supers[" + i + "] name: " + supers[i].getName());
                      if (supers[i].getName().equals(rootCls.getName())) {
			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			ctd = false;
			break;
		      }
                      sClass = supers[i];
                      if (!rootCls.isAssignableFrom(sClass)) {
                        if (i == (supers.length - 1)) {
			  logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			  ctd = false;
                        }
                      } else { 
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      }
                      if (diff) {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults ( leftActualClass.getName(), rightActualClass.getName() ) );
                        arrayCmp.addNestedResultsMatch(r);
		        ctd = false;
                        break;
                      }
                    }
                  } // end of while
                  break;
                case 4: // sibling class type (need to know sibling class type attr, otherwise is OK 
                  logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                  leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
                  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                  compareLeft.setOriginalObject((ModelObject)left);
                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults ( leftActualClass.getName(), rightActualClass.getName() ) );
                    arrayCmp.addNestedResultsMatch(r);
                    break;
                  }
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  if (diff) {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults ( leftActualClass.getName(), rightActualClass.getName() ) );
                    arrayCmp.addNestedResultsMatch(r);
                    break;
                  }
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  break;
                case 5: // cannot reach here, because NULL case should have been handled previously
                  logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                  break;
                case 6: // not supported class types
                  logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  break;
              }  // end of switch
            } // end of if empty results
           // Reached after any similar pair, with or without differences. Both entries leave their
           // lists so neither is reported again, and the inner loop ends for this left entry.
           logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
           logger.debug("removing left: " + left);
           leftList.remove(left);
           logger.debug("removing right: " + right);
           rightList.remove(right);
           matchFound = true;
          break;
          } // end of inner loop
          // A left entry with no identical or similar partner is reported as left-only. It stays
          // in leftList, which is only logged afterwards.
          if (!matchFound) {
            compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
            logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSChunkCompare - Diff = serviceInstances, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults (compareLeft.getOriginalObject(), null) );
          }
        } // end of outer loop

       logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

       // Right entries never claimed by any left entry are right-only. Example: left holds two
       // instances and right holds one. The second left entry is tried first; if the right entry
       // is similar, both are removed. The first left entry then finds no candidates and is
       // reported as left-only, and no right entries remain.
       for (int ri=rightList.size()-1; ri>=0; ri--) {
             compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
             logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSChunkCompare - Diff = serviceInstances, left missing");
             arrayCmp.addNestedResultsRight( new ObjectCompareResults (null, compareRight.getOriginalObject()) );
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // An unchanged array therefore leaves no serviceInstances key in results, just as the other
    // attributes add nothing when they are equal.
    if (!arrayCmp.isEmpty() ) results.addNestedResults("serviceInstances", arrayCmp);

    long endtime = System.currentTimeMillis();
    // The logged time covers both the array reads and the matching, including the recursive
    // compares.
    logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
  }

  /**
   * Presence is taken from hasXA, and the value goes into the result without boxing. Because the
   * comparison goes through String.valueOf, a null value on a side whose flag is set becomes the
   * text "null" rather than throwing.
   */
  void compareAttribute_XA(IDSChunkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {
      boolean left = ((IDSChunk)getOriginalObject()).hasXA();
      boolean right = ((IDSChunk)obj.getOriginalObject()).hasXA();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("XA", new PrimitiveCompareResults (null, ((IDSChunk)obj.getOriginalObject()).getXA()));
        } else if ((left) && (!right)) {
          results.addNestedResults("XA", new PrimitiveCompareResults (((IDSChunk)getOriginalObject()).getXA(), null));
        } else {
          // XA is compared by its stored text. The hasNotNullAttr null check treats XA as an object
          // reference.
          if (!String.valueOf(((IDSChunk)getOriginalObject()).getXA()).equals(String.valueOf(((IDSChunk)obj.getOriginalObject()).getXA()))) {
            logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSChunkCompare - Diff = XA");
            results.addNestedResults("XA", new PrimitiveCompareResults ( ((IDSChunk)getOriginalObject()).getXA(), ((IDSChunk)obj.getOriginalObject()).getXA()) );
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * Handled exactly like XA, under the key XD, with presence from hasXD.
   */
  void compareAttribute_XD(IDSChunkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {
      boolean left = ((IDSChunk)getOriginalObject()).hasXD();
      boolean right = ((IDSChunk)obj.getOriginalObject()).hasXD();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("XD", new PrimitiveCompareResults (null, ((IDSChunk)obj.getOriginalObject()).getXD()));
        } else if ((left) && (!right)) {
          results.addNestedResults("XD", new PrimitiveCompareResults (((IDSChunk)getOriginalObject()).getXD(), null));
        } else {
          // As with XA, XD is compared by its stored text.
          if (!String.valueOf(((IDSChunk)getOriginalObject()).getXD()).equals(String.valueOf(((IDSChunk)obj.getOriginalObject()).getXD()))) {
            logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSChunkCompare - Diff = XD");
            results.addNestedResults("XD", new PrimitiveCompareResults ( ((IDSChunk)getOriginalObject()).getXD(), ((IDSChunk)obj.getOriginalObject()).getXD()) );
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * Values are compared with equals on what the getter returns. The has flag decides presence, and
   * a flagged but null value counts as absent. Unlike the reference attributes, a difference is
   * reported as a PrimitiveCompareResults pair with no recursion.
   */
  void compareAttribute_addressScope(IDSChunkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {
      Object left = null;
      Object right = null;
      if (((IDSChunk)getOriginalObject()).hasAddressScope()) {
        left =  (Object)((IDSChunk)getOriginalObject()).getAddressScope();
        logger.debug("left=" + left);
      }
      if (((IDSChunk)obj.getOriginalObject()).hasAddressScope()) {
        right = (Object)((IDSChunk)obj.getOriginalObject()).getAddressScope();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null)) {
        ;
      } else if (left == null) {
        results.addNestedResults("addressScope", new PrimitiveCompareResults (null, right) );
      } else if (right == null) {
        results.addNestedResults("addressScope", new PrimitiveCompareResults ( left, null) );
      } else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSChunkCompare - Diff = addressScope");
        results.addNestedResults("addressScope", new PrimitiveCompareResults ( left, right) );
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * An int attribute using the has-flag pattern. Example: 1 on the left and unset on the right
   * gives adminState mapped to (1, null).
   */
  void compareAttribute_adminState(IDSChunkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {
      boolean left = ((IDSChunk)getOriginalObject()).hasAdminState();
      boolean right = ((IDSChunk)obj.getOriginalObject()).hasAdminState();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("adminState", new PrimitiveCompareResults (null, Integer.valueOf (((IDSChunk)obj.getOriginalObject()).getAdminState())));
        } else if ((left) && (!right)) {
          results.addNestedResults("adminState", new PrimitiveCompareResults (Integer.valueOf (((IDSChunk)getOriginalObject()).getAdminState()), null));
        } else {
          if (((IDSChunk)getOriginalObject()).getAdminState() != ((IDSChunk)obj.getOriginalObject()).getAdminState()) {
            logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSChunkCompare - Diff = adminState");
            results.addNestedResults("adminState", new PrimitiveCompareResults ( Integer.valueOf (((IDSChunk)getOriginalObject()).getAdminState()), Integer.valueOf (((IDSChunk)obj.getOriginalObject()).getAdminState()) ) );
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * The same int pattern as adminState; two equal set values add nothing.
   */
  void compareAttribute_bidiFlag(IDSChunkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {
      boolean left = ((IDSChunk)getOriginalObject()).hasBidiFlag();
      boolean right = ((IDSChunk)obj.getOriginalObject()).hasBidiFlag();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults (null, Integer.valueOf (((IDSChunk)obj.getOriginalObject()).getBidiFlag())));
        } else if ((left) && (!right)) {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults (Integer.valueOf (((IDSChunk)getOriginalObject()).getBidiFlag()), null));
        } else {
          if (((IDSChunk)getOriginalObject()).getBidiFlag() != ((IDSChunk)obj.getOriginalObject()).getBidiFlag()) {
            logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSChunkCompare - Diff = bidiFlag");
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults ( Integer.valueOf (((IDSChunk)getOriginalObject()).getBidiFlag()), Integer.valueOf (((IDSChunk)obj.getOriginalObject()).getBidiFlag()) ) );
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * The same equals-based pattern as addressScope; a flagged null value counts as absent.
   */
  void compareAttribute_bidiFormat(IDSChunkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {
      Object left = null;
      Object right = null;
      if (((IDSChunk)getOriginalObject()).hasBidiFormat()) {
        left =  (Object)((IDSChunk)getOriginalObject()).getBidiFormat();
        logger.debug("left=" + left);
      }
      if (((IDSChunk)obj.getOriginalObject()).hasBidiFormat()) {
        right = (Object)((IDSChunk)obj.getOriginalObject()).getBidiFormat();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null)) {
        ;
      } else if (left == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults (null, right) );
      } else if (right == null) {
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults ( left, null) );
      } else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSChunkCompare - Diff = bidiFormat");
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults ( left, right) );
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * The same equals-based comparison. Because equals is called on the left value only after both
   * null checks, it never runs on null.
   */
  void compareAttribute_cmdbSource(IDSChunkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {
      Object left = null;
      Object right = null;
      if (((IDSChunk)getOriginalObject()).hasCmdbSource()) {
        left =  (Object)((IDSChunk)getOriginalObject()).getCmdbSource();
        logger.debug("left=" + left);
      }
      if (((IDSChunk)obj.getOriginalObject()).hasCmdbSource()) {
        right = (Object)((IDSChunk)obj.getOriginalObject()).getCmdbSource();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null)) {
        ;
      } else if (left == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults (null, right) );
      } else if (right == null) {
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults ( left, null) );
      } else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSChunkCompare - Diff = cmdbSource");
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults ( left, right) );
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * No has flag is consulted here. Presence is judged only by null checks on the two getter
   * results, so a null value on both sides adds nothing.
   */
  void compareAttribute_createdBy(IDSChunkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {
      Object left = null;
      Object right = null;
      left =  (Object)((IDSChunk)getOriginalObject()).getCreatedBy();
      logger.debug("left=" + left);
      right = (Object)((IDSChunk)obj.getOriginalObject()).getCreatedBy();
      logger.debug("right=" + right);
      if ((left == null) && (right == null)) {
        ;
      } else if (left == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults (null, right) );
      } else if (right == null) {
        results.addNestedResults("createdBy", new PrimitiveCompareResults ( left, null) );
      } else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSChunkCompare - Diff = createdBy");
        results.addNestedResults("createdBy", new PrimitiveCompareResults ( left, right) );
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * Example: the text "disk a" against "disk b" gives description mapped to both strings; null
   * against a value gives (null, value).
   */
  void compareAttribute_description(IDSChunkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {
      Object left = null;
      Object right = null;
      if (((IDSChunk)getOriginalObject()).hasDescription()) {
        left =  (Object)((IDSChunk)getOriginalObject()).getDescription();
        logger.debug("left=" + left);
      }
      if (((IDSChunk)obj.getOriginalObject()).hasDescription()) {
        right = (Object)((IDSChunk)obj.getOriginalObject()).getDescription();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null)) {
        ;
      } else if (left == null) {
        results.addNestedResults("description", new PrimitiveCompareResults (null, right) );
      } else if (right == null) {
        results.addNestedResults("description", new PrimitiveCompareResults ( left, null) );
      } else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSChunkCompare - Diff = description");
        results.addNestedResults("description", new PrimitiveCompareResults ( left, right) );
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * Same equals-based pattern; differences are reported with both values as they are.
   */
  void compareAttribute_hierarchyDomain(IDSChunkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {
      Object left = null;
      Object right = null;
      if (((IDSChunk)getOriginalObject()).hasHierarchyDomain()) {
        left =  (Object)((IDSChunk)getOriginalObject()).getHierarchyDomain();
        logger.debug("left=" + left);
      }
      if (((IDSChunk)obj.getOriginalObject()).hasHierarchyDomain()) {
        right = (Object)((IDSChunk)obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null)) {
        ;
      } else if (left == null) {
        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults (null, right) );
      } else if (right == null) {
        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults ( left, null) );
      } else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSChunkCompare - Diff = hierarchyDomain");
        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults ( left, right) );
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * Same equals-based pattern as hierarchyDomain, under its own key.
   */
  void compareAttribute_hierarchyType(IDSChunkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {
      Object left = null;
      Object right = null;
      if (((IDSChunk)getOriginalObject()).hasHierarchyType()) {
        left =  (Object)((IDSChunk)getOriginalObject()).getHierarchyType();
        logger.debug("left=" + left);
      }
      if (((IDSChunk)obj.getOriginalObject()).hasHierarchyType()) {
        right = (Object)((IDSChunk)obj.getOriginalObject()).getHierarchyType();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null)) {
        ;
      } else if (left == null) {
        results.addNestedResults("hierarchyType", new PrimitiveCompareResults (null, right) );
      } else if (right == null) {
        results.addNestedResults("hierarchyType", new PrimitiveCompareResults ( left, null) );
      } else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSChunkCompare - Diff = hierarchyType");
        results.addNestedResults("hierarchyType", new PrimitiveCompareResults ( left, right) );
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * The label is compared with equals, so two different but equal-valued objects are treated as
   * the same.
   */
  void compareAttribute_label(IDSChunkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {
      Object left = null;
      Object right = null;
      if (((IDSChunk)getOriginalObject()).hasLabel()) {
        left =  (Object)((IDSChunk)getOriginalObject()).getLabel();
        logger.debug("left=" + left);
      }
      if (((IDSChunk)obj.getOriginalObject()).hasLabel()) {
        right = (Object)((IDSChunk)obj.getOriginalObject()).getLabel();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null)) {
        ;
      } else if (left == null) {
        results.addNestedResults("label", new PrimitiveCompareResults (null, right) );
      } else if (right == null) {
        results.addNestedResults("label", new PrimitiveCompareResults ( left, null) );
      } else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSChunkCompare - Diff = label");
        results.addNestedResults("label", new PrimitiveCompareResults ( left, right) );
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * Like createdBy, this is read without a has flag, so only null checks decide presence.
   */
  void compareAttribute_lastModifiedBy(IDSChunkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {
      Object left = null;
      Object right = null;
      left =  (Object)((IDSChunk)getOriginalObject()).getLastModifiedBy();
      logger.debug("left=" + left);
      right = (Object)((IDSChunk)obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right=" + right);
      if ((left == null) && (right == null)) {
        ;
      } else if (left == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults (null, right) );
      } else if (right == null) {
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults ( left, null) );
      } else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSChunkCompare - Diff = lastModifiedBy");
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults ( left, right) );
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

  }

  void compareAttribute_lastModifiedTime(IDSChunkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
  }

  /**
   * A long-valued attribute with the same rules as the registration times. Example: 5 on the left
   * and unset on the right gives (5, null).
   */
  void compareAttribute_lastStoredTime(IDSChunkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {
      boolean left = ((IDSChunk)getOriginalObject()).hasLastStoredTime();
      boolean right = ((IDSChunk)obj.getOriginalObject()).hasLastStoredTime();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults (null, Long.valueOf (((IDSChunk)obj.getOriginalObject()).getLastStoredTime())));
        } else if ((left) && (!right)) {
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults (Long.valueOf (((IDSChunk)getOriginalObject()).getLastStoredTime()), null));
        } else {
          if (((IDSChunk)getOriginalObject()).getLastStoredTime() != ((IDSChunk)obj.getOriginalObject()).getLastStoredTime()) {
            logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSChunkCompare - Diff = lastStoredTime");
            results.addNestedResults("lastStoredTime", new PrimitiveCompareResults ( Long.valueOf (((IDSChunk)getOriginalObject()).getLastStoredTime()), Long.valueOf (((IDSChunk)obj.getOriginalObject()).getLastStoredTime()) ) );
          }
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * Same equals-based pattern; a flagged null value counts as absent.
   */
  void compareAttribute_locationTag(IDSChunkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {
      Object left = null;
      Object right = null;
      if (((IDSChunk)getOriginalObject()).hasLocationTag()) {
        left =  (Object)((IDSChunk)getOriginalObject()).getLocationTag();
        logger.debug("left=" + left);
      }
      if (((IDSChunk)obj.getOriginalObject()).hasLocationTag()) {
        right = (Object)((IDSChunk)obj.getOriginalObject()).getLocationTag();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null)) {
        ;
      } else if (left == null) {
        results.addNestedResults("locationTag", new PrimitiveCompareResults (null, right) );
      } else if (right == null) {
        results.addNestedResults("locationTag", new PrimitiveCompareResults ( left, null) );
      } else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSChunkCompare - Diff = locationTag");
        results.addNestedResults("locationTag", new PrimitiveCompareResults ( left, right) );
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * The last attribute compared; it follows the same equals-based pattern as locationTag.
   */
  void compareAttribute_sourceToken(IDSChunkCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    try {
      Object left = null;
      Object right = null;
      if (((IDSChunk)getOriginalObject()).hasSourceToken()) {
        left =  (Object)((IDSChunk)getOriginalObject()).getSourceToken();
        logger.debug("left=" + left);
      }
      if (((IDSChunk)obj.getOriginalObject()).hasSourceToken()) {
        right = (Object)((IDSChunk)obj.getOriginalObject()).getSourceToken();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right == null)) {
        ;
      } else if (left == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults (null, right) );
      } else if (right == null) {
        results.addNestedResults("sourceToken", new PrimitiveCompareResults ( left, null) );
      } else if (!left.equals(right)) {
        logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSChunkCompare - Diff = sourceToken");
        results.addNestedResults("sourceToken", new PrimitiveCompareResults ( left, right) );
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

  }

  /**
   * Starts a top-level comparison with a new, empty refMap, so no pair counts as already compared.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap() );
  }

  /**
   * Builds the result tree for this chunk against o. The steps run in order: log, check refMap,
   * register the new results in refMap, then run the attribute methods. Each attribute method adds
   * its nested entries to that same results object, which is returned at the end.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    ModelObject thisOriginalObject = getOriginalObject();    
    ModelObject thatOriginalObject = o.getOriginalObject();    

    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // A pair already in refMap returns at once with a new results object for the two originals and
    // no attribute entries added. This stops the recursion when a chunk is reached again through
    // its own references.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return  new ObjectCompareResults ( getOriginalObject(), o.getOriginalObject() );
    }
    // getAllAttributes is called on both sides before any attribute is read; the return values are
    // not kept.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    ObjectCompareResults results = new ObjectCompareResults ( getOriginalObject(), o.getOriginalObject() );
    // The pair is registered before any attribute is compared, so recursive comparisons that lead
    // back to the same pair find it and stop.
    refMap.put(this, o, results);
    IDSChunkCompare obj;

    try {
      // If o is another comparer type, the results are returned with no nested entries, even
      // though the pair is already recorded in refMap.
      obj = (IDSChunkCompare)o;
    } catch (Exception ex) {
      return results;
    }
    // The attributes run in this fixed order, and each adds at most one entry, under its own name.
    compareAttribute_chunkNumber(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_cookedFile(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_freeSpace(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_mirrorOffset(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_offset(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_rawDevice(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_size(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
    return results;

  }

  /**
   * Reports whether the chunk has any attribute set, returning true at the first one found in the
   * order below. Other comparers' hasNotNullAttr is called the same way in this class when a type
   * mismatch is found. Int and long attributes count once their has flag is true, whatever the
   * value. Reference and text attributes also need a non-null value, and serviceInstances needs a
   * non-empty array. The two boolean parameters are not consulted.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    boolean foundNotNullAttr = false;
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (IDSChunk)getOriginalObject());
    try {
      // Example: a chunk whose only set attribute is chunkNumber 0 still returns true here, since
      // the value itself is never tested.
      if (((IDSChunk)getOriginalObject()).hasChunkNumber()) {
        logger.trace("chunkNumber=" + ((IDSChunk)getOriginalObject()).getChunkNumber());
          foundNotNullAttr = true;
          logger.trace("chunkNumber is not null");
          return foundNotNullAttr;
      }
      if (((IDSChunk)getOriginalObject()).hasCookedFile()) {
        logger.trace("cookedFile=" + (Object)((IDSChunk)getOriginalObject()).getCookedFile());
        if ( (Object)((IDSChunk)getOriginalObject()).getCookedFile() != null ) {
          foundNotNullAttr = true;
          logger.trace("cookedFile is not null");
          return foundNotNullAttr;
        }
      }
      if (((IDSChunk)getOriginalObject()).hasFreeSpace()) {
        logger.trace("freeSpace=" + ((IDSChunk)getOriginalObject()).getFreeSpace());
          foundNotNullAttr = true;
          logger.trace("freeSpace is not null");
          return foundNotNullAttr;
      }
      if (((IDSChunk)getOriginalObject()).hasMirrorOffset()) {
        logger.trace("mirrorOffset=" + ((IDSChunk)getOriginalObject()).getMirrorOffset());
          foundNotNullAttr = true;
          logger.trace("mirrorOffset is not null");
          return foundNotNullAttr;
      }
      if (((IDSChunk)getOriginalObject()).hasOffset()) {
        logger.trace("offset=" + ((IDSChunk)getOriginalObject()).getOffset());
          foundNotNullAttr = true;
          logger.trace("offset is not null");
          return foundNotNullAttr;
      }
      if (((IDSChunk)getOriginalObject()).hasRawDevice()) {
        logger.trace("rawDevice=" + (Object)((IDSChunk)getOriginalObject()).getRawDevice());
        if ( (Object)((IDSChunk)getOriginalObject()).getRawDevice() != null ) {
          foundNotNullAttr = true;
          logger.trace("rawDevice is not null");
          return foundNotNullAttr;
        }
      }
      if (((IDSChunk)getOriginalObject()).hasSize()) {
        logger.trace("size=" + ((IDSChunk)getOriginalObject()).getSize());
          foundNotNullAttr = true;
          logger.trace("size is not null");
          return foundNotNullAttr;
      }
      if (((IDSChunk)getOriginalObject()).hasOrgEntity()) {
        logger.trace("orgEntity=" + (Object)((IDSChunk)getOriginalObject()).getOrgEntity());
        if ( (Object)((IDSChunk)getOriginalObject()).getOrgEntity() != null ) {
          foundNotNullAttr = true;
          logger.trace("orgEntity is not null");
          return foundNotNullAttr;
        }
      }
      if (((IDSChunk)getOriginalObject()).hasOslcChangeRegistrationTime()) {
        logger.trace("oslcChangeRegistrationTime=" + ((IDSChunk)getOriginalObject()).getOslcChangeRegistrationTime());
          foundNotNullAttr = true;
          logger.trace("oslcChangeRegistrationTime is not null");
          return foundNotNullAttr;
      }
      if (((IDSChunk)getOriginalObject()).hasOslcRegistrationTime()) {
        logger.trace("oslcRegistrationTime=" + ((IDSChunk)getOriginalObject()).getOslcRegistrationTime());
          foundNotNullAttr = true;
          logger.trace("oslcRegistrationTime is not null");
          return foundNotNullAttr;
      }
      // The array is fetched again for each check; only a non-null array with at least one entry
      // counts as set.
      if (((IDSChunk)getOriginalObject()).hasServiceInstances()) {
        logger.trace("serviceInstances=" + ((IDSChunk)getOriginalObject()).getServiceInstances());
        logger.trace("serviceInstances array length=" + (((IDSChunk)getOriginalObject()).getServiceInstances() == null ? null : ((IDSChunk)getOriginalObject()).getServiceInstances().length) );
        if (( ((IDSChunk)getOriginalObject()).getServiceInstances() != null ) && ( ((IDSChunk)getOriginalObject()).getServiceInstances().length != 0 )) {
          foundNotNullAttr = true;
          logger.trace("serviceInstances is not null");
          return foundNotNullAttr;
        }
      }
      if (((IDSChunk)getOriginalObject()).hasXA()) {
        logger.trace("XA=" + ((IDSChunk)getOriginalObject()).getXA());
        if ( ((IDSChunk)getOriginalObject()).getXA()  != null ) {
          foundNotNullAttr = true;
          logger.trace("XA is not null");
          return foundNotNullAttr;
        }
      }
      if (((IDSChunk)getOriginalObject()).hasXD()) {
        logger.trace("XD=" + ((IDSChunk)getOriginalObject()).getXD());
        if ( ((IDSChunk)getOriginalObject()).getXD()  != null ) {
          foundNotNullAttr = true;
          logger.trace("XD is not null");
          return foundNotNullAttr;
        }
      }
      if (((IDSChunk)getOriginalObject()).hasAddressScope()) {
        logger.trace("addressScope=" + ((IDSChunk)getOriginalObject()).getAddressScope());
        if ( ((IDSChunk)getOriginalObject()).getAddressScope()  != null ) {
          foundNotNullAttr = true;
          logger.trace("addressScope is not null");
          return foundNotNullAttr;
        }
      }
      if (((IDSChunk)getOriginalObject()).hasAdminState()) {
        logger.trace("adminState=" + ((IDSChunk)getOriginalObject()).getAdminState());
          foundNotNullAttr = true;
          logger.trace("adminState is not null");
          return foundNotNullAttr;
      }
      if (((IDSChunk)getOriginalObject()).hasBidiFlag()) {
        logger.trace("bidiFlag=" + ((IDSChunk)getOriginalObject()).getBidiFlag());
          foundNotNullAttr = true;
          logger.trace("bidiFlag is not null");
          return foundNotNullAttr;
      }
      if (((IDSChunk)getOriginalObject()).hasBidiFormat()) {
        logger.trace("bidiFormat=" + ((IDSChunk)getOriginalObject()).getBidiFormat());
        if ( ((IDSChunk)getOriginalObject()).getBidiFormat()  != null ) {
          foundNotNullAttr = true;
          logger.trace("bidiFormat is not null");
          return foundNotNullAttr;
        }
      }
      if (((IDSChunk)getOriginalObject()).hasCmdbSource()) {
        logger.trace("cmdbSource=" + ((IDSChunk)getOriginalObject()).getCmdbSource());
        if ( ((IDSChunk)getOriginalObject()).getCmdbSource()  != null ) {
          foundNotNullAttr = true;
          logger.trace("cmdbSource is not null");
          return foundNotNullAttr;
        }
      }
        // createdBy has no has-flag guard, so only the null check decides; the same holds for
        // lastModifiedBy below.
        logger.trace("createdBy=" + ((IDSChunk)getOriginalObject()).getCreatedBy());
        if ( ((IDSChunk)getOriginalObject()).getCreatedBy()  != null ) {
          foundNotNullAttr = true;
          logger.trace("createdBy is not null");
          return foundNotNullAttr;
        }
      if (((IDSChunk)getOriginalObject()).hasDescription()) {
        logger.trace("description=" + ((IDSChunk)getOriginalObject()).getDescription());
        if ( ((IDSChunk)getOriginalObject()).getDescription()  != null ) {
          foundNotNullAttr = true;
          logger.trace("description is not null");
          return foundNotNullAttr;
        }
      }
      if (((IDSChunk)getOriginalObject()).hasHierarchyDomain()) {
        logger.trace("hierarchyDomain=" + ((IDSChunk)getOriginalObject()).getHierarchyDomain());
        if ( ((IDSChunk)getOriginalObject()).getHierarchyDomain()  != null ) {
          foundNotNullAttr = true;
          logger.trace("hierarchyDomain is not null");
          return foundNotNullAttr;
        }
      }
      if (((IDSChunk)getOriginalObject()).hasHierarchyType()) {
        logger.trace("hierarchyType=" + ((IDSChunk)getOriginalObject()).getHierarchyType());
        if ( ((IDSChunk)getOriginalObject()).getHierarchyType()  != null ) {
          foundNotNullAttr = true;
          logger.trace("hierarchyType is not null");
          return foundNotNullAttr;
        }
      }
      if (((IDSChunk)getOriginalObject()).hasLabel()) {
        logger.trace("label=" + ((IDSChunk)getOriginalObject()).getLabel());
        if ( ((IDSChunk)getOriginalObject()).getLabel()  != null ) {
          foundNotNullAttr = true;
          logger.trace("label is not null");
          return foundNotNullAttr;
        }
      }
        logger.trace("lastModifiedBy=" + ((IDSChunk)getOriginalObject()).getLastModifiedBy());
        if ( ((IDSChunk)getOriginalObject()).getLastModifiedBy()  != null ) {
          foundNotNullAttr = true;
          logger.trace("lastModifiedBy is not null");
          return foundNotNullAttr;
        }
      if (((IDSChunk)getOriginalObject()).hasLastStoredTime()) {
        logger.trace("lastStoredTime=" + ((IDSChunk)getOriginalObject()).getLastStoredTime());
          foundNotNullAttr = true;
          logger.trace("lastStoredTime is not null");
          return foundNotNullAttr;
      }
      if (((IDSChunk)getOriginalObject()).hasLocationTag()) {
        logger.trace("locationTag=" + ((IDSChunk)getOriginalObject()).getLocationTag());
        if ( ((IDSChunk)getOriginalObject()).getLocationTag()  != null ) {
          foundNotNullAttr = true;
          logger.trace("locationTag is not null");
          return foundNotNullAttr;
        }
      }
      if (((IDSChunk)getOriginalObject()).hasSourceToken()) {
        logger.trace("sourceToken=" + ((IDSChunk)getOriginalObject()).getSourceToken());
        if ( ((IDSChunk)getOriginalObject()).getSourceToken()  != null ) {
          foundNotNullAttr = true;
          logger.trace("sourceToken is not null");
          return foundNotNullAttr;
        }
      }
    } catch (Exception e) {
      // Every true result returns immediately, so reaching this catch means false is returned.
      // Attributes after the failing read are then never examined.
      logger.error(e.toString(), e);
    }

    return foundNotNullAttr;

  }

}
