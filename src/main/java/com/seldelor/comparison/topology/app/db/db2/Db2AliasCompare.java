/*
 * Compares two Db2Alias model objects attribute by attribute and builds a tree of
 * ObjectCompareResults recording where they differ. Each instance wraps one Db2Alias as its
 * original object. compareObject on the left wrapper takes the right wrapper, registers the pair
 * in refMap, then runs one compareAttribute_ method per attribute in a fixed order; each adds a
 * named nested result only when the two sides differ. Scalars are compared directly, the two
 * model-object references through reflectively built compare wrappers, and the serviceInstances
 * array by pairing elements through similarObject. equals, hashCode and toString key each wrapper
 * on its original object's guid.
 */
package com.seldelor.comparison.topology.app.db.db2;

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
import com.seldelor.platform.model.topology.app.db.db2.Db2Alias;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

	public class Db2AliasCompare
	    extends ICompare
	{

	  /**
	   * One logger shared by every instance; nearly every step logs at debug or trace, and every
	   * caught exception is logged at error level rather than rethrown.
	   */
	  private static Logger logger = LogFactory.getLogger(Db2AliasCompare.class);

	  /**
	   * The wrapped alias that all getters below read from; it stays null until a constructor or
	   * setOriginalObject supplies it, and most methods cast it to Db2Alias on each access.
	   */
	  private Db2Alias originalObject = null;

	  /**
	   * Wraps the given alias at once, so the instance is ready for compareObject, similarObject
	   * and hasNotNullAttr without a later setOriginalObject call.
	   */
	  public Db2AliasCompare (Db2Alias ato) {
	    originalObject = ato;
	  }

	  /**
	   * A public no-argument constructor is what Class.newInstance needs, which is how this class
	   * builds wrappers for other model types; an instance built this way must get
	   * setOriginalObject before any compare call.
	   */
	  public Db2AliasCompare () {
	  }

	  /**
	   * The cast throws ClassCastException when mo is not a Db2Alias, leaving the previous
	   * original object in place; a null mo is stored as null.
	   */
	  public void setOriginalObject (ModelObject mo) {
	    originalObject = (Db2Alias)mo;
	  }

	  /**
	   * Returned as ModelObject so callers can treat every ICompare alike; the compare methods
	   * here cast it back to Db2Alias.
	   */
	  public ModelObject getOriginalObject () {
	    return originalObject;
	  }

	  /**
	   * Two wrappers are equal when their original objects have equal guids, whatever their
	   * compare class; every failure path returns false instead of throwing.
	   */
	  public boolean equals (Object obj) {
	    try {
	      // A non-ICompare argument makes this cast throw, and a null argument makes the
	      // next-but-one line throw; both land in the empty catch and yield false.
	      ICompare o = (ICompare)obj;
	      ModelObject thisOriginalObject = getOriginalObject();
	      ModelObject oOriginalObject = o.getOriginalObject();
	      // A missing original object or a null guid on this side throws here and also ends as
	      // false, so two wrappers without guids are never equal.
	      return (thisOriginalObject.getGuid().equals(oOriginalObject.getGuid()));
	    } catch (Exception e) {
	    }
	    return false;
	  }

	  /**
	   * Hashes the guid so that wrappers equal under equals above share a hash code.
	   */
	  public int hashCode () {
	    try {
	      ModelObject thisOriginalObject = getOriginalObject();
	      return thisOriginalObject.getGuid().hashCode();
	    } catch (Exception e) {
	    }
	    // When the original object or its guid is missing, the identity hash from Object is used;
	    // such a wrapper is also never equal to another, so the two methods stay consistent.
	    return super.hashCode();
	  }

	  /**
	   * Produces the class name followed by " of guid:" and the guid, as seen in the debug logs
	   * that print compareLeft and compareRight; with no original object it falls back to the
	   * default Object text.
	   */
	  public String toString () {
	    try {
	      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
	    } catch (Exception e) {
	    }
	    return super.toString();
	  }

	  /**
	   * Two aliases count as similar only when both carry a name and the names are equal. Example:
	   * names "X" and "X" give true; "X" against an unset name gives false; both unset also gives
	   * false, because the missing-value branch below fires when either side is null.
	   */
	  public boolean similarObject (ICompare obj) {
	    if (obj == null) {
	      return false;
	    }
	    try {
	      // Logging is wrapped in its own try so a missing original object or guid only logs an
	      // error; the check below still runs and hits the same failure in its own guarded block.
	      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
	    } catch (Exception e) {
	      logger.error(e.toString(), e);
	    }
	    // Starts as similar; any missing name, differing name or exception flips it, and it never
	    // flips back.
	    boolean notSimilar = false;
	    logger.debug("attribute name: name");
	    if (! notSimilar) {
	      try {
	        Object l = null;
	        Object r = null;
	        if (((Db2Alias)getOriginalObject()).hasName()) {
	          l = ((Db2Alias)getOriginalObject()).getName();
	          logger.debug("left=" + l);
	        }
	        if (((Db2Alias)obj.getOriginalObject()).hasName()) {
	          r = ((Db2Alias)obj.getOriginalObject()).getName();
	          logger.debug("right=" + r);
	        }
	        // Name equality uses the left value's equals, so l must be non-null here, which the
	        // condition guarantees.
	        if ((l != null) && (r != null)) {
	          if (!l.equals(r)) {
	            notSimilar = true;
	          }
	        }
	        else {
	          // Reached when at least one side has no name, including both missing.
	          notSimilar = true;
	        }
	      } catch (Exception e) {
	        // A failed cast or lookup, for example when obj wraps something other than a Db2Alias,
	        // is logged and treated as not similar rather than propagated.
	        logger.error(e.toString(), e);
	        notSimilar = true;
	      }
	      logger.debug("notSimilar=" + notSimilar);
	    }
	    // Inverts the flag: true only when none of the steps above marked the pair as different.
	    if (! notSimilar)
	      return true;
	    else
	      return false;
	  }

	  /**
	   * Adds a "name" entry to results when exactly one side has a name or both have unequal
	   * names; equal names or both unset add nothing. Example: left "A", right unset gives
	   * PrimitiveCompareResults("A", null). includeDynamic, includeDeep and refMap are passed in
	   * so all compareAttribute_ methods share one signature.
	   */
	  void compareAttribute_name (Db2AliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      Object l = null;
	      Object r = null;
	      if (((Db2Alias)getOriginalObject()).hasName()) {
	        l = ((Db2Alias)getOriginalObject()).getName();
	        logger.debug("left=" + l);
	      }
	      if (((Db2Alias)obj.getOriginalObject()).hasName()) {
	        r = ((Db2Alias)obj.getOriginalObject()).getName();
	        logger.debug("right=" + r);
	      }
	      // Add differences to the compare results
	      if ((l == null) && (r == null)) {
	      }
	      else {
	        // Only the right side has a value, so the entry carries null on the left; the debug
	        // diff line is logged only in the both-present case below.
	        if (l == null) {
	          results.addNestedResults("name", new PrimitiveCompareResults(null, r));
	        }
	        else {
	          if (r == null)
	            results.addNestedResults("name", new PrimitiveCompareResults(l, null));
	          else {
	            // Values are compared with the left value's equals, so a type's own equality rules
	            // decide.
	            if (! l.equals(r)) {
	                logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2AliasCompare - Diff = name");
	                results.addNestedResults("name", new PrimitiveCompareResults(l, r));
	            }
	          }
	        }
	      }
	    } catch (Exception e) {
	      // Any exception, such as obj wrapping a non-Db2Alias, is logged and the method returns
	      // with whatever was added before it; the remaining attributes are still compared by
	      // compareObject.
	      logger.error(e.toString(), e);
	    }
	  }
	  /**
	   * Compares the targetDatabase reference. One-sided presence is reported as an
	   * ObjectCompareResults with null on the missing side. When both are present and not the same
	   * object, a nested compareObject runs through compare wrappers chosen by CompareUtil, and
	   * the class-type switch below decides whether an empty nested result still hides a
	   * difference. includeDynamic, includeDeep and refMap are passed on to those nested calls.
	   */
	  void compareAttribute_targetDatabase (Db2AliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      Object l = null;
	      Object r = null;
	      if (((Db2Alias)getOriginalObject()).hasTargetDatabase()) {
	        l = ((Db2Alias)getOriginalObject()).getTargetDatabase();
	        logger.debug("left=" + l);
	      }
	      if (((Db2Alias)obj.getOriginalObject()).hasTargetDatabase()) {
	        r = ((Db2Alias)obj.getOriginalObject()).getTargetDatabase();
	        logger.debug("right=" + r);
	      }
	      // Add differences to the compare results
	      if ((l == null) && (r == null)) {
	      }
	      else {
	        // The inner r == null test can never be true here, since the enclosing else already
	        // excludes both being null; only the else branch acts.
	        if (l == null) {
	          if (r == null) {
	          }
	          else {
	            logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2AliasCompare - Diff = targetDatabase");
	            results.addNestedResults("targetDatabase", new ObjectCompareResults(null, r));
	          }
	        }
	        else {
	          if (r == null) {
	            logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2AliasCompare - Diff = targetDatabase");
	            results.addNestedResults("targetDatabase", new ObjectCompareResults(l, null));
	          }
	          else {
	            // When CompareUtil.isSameObject reports the two references as the same, nothing is
	            // recorded and no nested compare runs.
	            if (! CompareUtil.isSameObject((ModelObject)l, (ModelObject)r)) {
	                // The model interfaces of the two referenced objects, not their concrete
	                // classes, decide which compare class is used and which class-type case
	                // applies.
	                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface (l);
	                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface (r);
	                // The fixed type name given as the third argument is the one this attribute is
	                // declared against; the returned map pairs a case number with a compare class
	                // name.
	                Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo (leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.db2.Db2Database");
	                Set keys = compareClassInfo.keySet();
	                Iterator iter = keys.iterator();
	                // Only the first key the map's iterator yields is read; it becomes the case
	                // number for the switch below and its value is the compare class to
	                // instantiate.
	                Integer compareCase = (Integer) iter.next();
	                String compareClassName = compareClassInfo.get(compareCase);
	                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	                // Both wrappers come from the same compare class so that compareObject
	                // compares the two objects through one shared view; setOriginalObject must
	                // follow newInstance before use.
	                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
	                compareLeft.setOriginalObject((ModelObject)l);
	                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
	                compareRight.setOriginalObject((ModelObject)r);
	                logger.debug("leftGuid=" + ((Object)compareLeft).toString() + "; rightGuid=" + ((Object)compareRight).toString());
	                logger.debug("****** calling compareObject for attribute targetDatabase");
	                // The shared refMap goes down into the nested compare, so a pair already
	                // visited higher up the tree stops there instead of recursing again.
	                ObjectCompareResults r2 = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	                // A non-empty nested result is attached as is, and the class-type checks are
	                // skipped because a difference is already reported.
	                if (!r2.isEmpty()) {
	                    results.addNestedResults("targetDatabase", r2);
	                    }
	                else {
	                    // The nested compare found nothing, but when the two objects have
	                    // different model types it only saw the attributes the shared compare
	                    // class knows; the cases below look for values that only a subtype's
	                    // compare class would see.
	                    boolean diff = false;
	                    String leftCompareClassName = null;
	                    String rightCompareClassName = null;
	                    // Case numbers follow the log texts: 1 same type, 2 left is the supertype,
	                    // 3 right is the supertype, 4 sibling types, 5 a null case, 6 an
	                    // unsupported relation; any other number does nothing.
	                    switch (compareCase.intValue()) {
	                        // Same model type and no nested difference means the two references
	                        // hold equal values, so nothing is recorded.
	                        case 1 :
	                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	                            break ;
	                        // The right object has the more specific type. If the right object's
	                        // own compare class sees any set attribute, the type change counts as
	                        // a difference: r2 gets an "Object Class Type" entry with both
	                        // interface names and is attached under targetDatabase.
	                        case 2 :
	                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (rightActualClass.getName());
	                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                            compareRight.setOriginalObject((ModelObject)r);
	                            // hasNotNullAttr stops at the first set attribute it finds, so
	                            // this is a presence test, not a comparison of values.
	                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                            if (diff) {
	                                r2.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                results.addNestedResults("targetDatabase", r2);
	                                }
	                            else {
	                                // No set attribute at the right's exact type, so the walk
	                                // climbs the right type's interfaces toward the left's type,
	                                // testing the right object at each intermediate interface with
	                                // that interface's compare class.
	                                Class sClass = rightActualClass;
	                                logger.trace("sClass name: " + sClass.getName());
	                                Class rootCls = Class.forName(leftActualClass.getName());
	                                boolean ctd = true;
	                                // The walk continues until the left type is reached, a level
	                                // holds no interface under the left type, or a difference is
	                                // recorded.
	                                while (ctd) {
	                                    Class[] supers = sClass.getInterfaces();
	                                    for (int i=0; i<supers.length; i++) {
	                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
	                                        // Reaching the left type means no intermediate level
	                                        // showed a set attribute; it only logs a warning and
	                                        // ends the walk, adding no entry.
	                                        if (supers[i].getName().equals(rootCls.getName())) {
	                                            ctd = false;
	                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                            break;
	                                            }
	                                        // sClass advances to each interface visited, so when
	                                        // the for loop finishes without ending the walk, the
	                                        // next while pass reads the interfaces of the last one
	                                        // visited.
	                                        sClass = supers[i];
	                                        // An interface outside the left type's hierarchy is
	                                        // skipped; only when it is the last one at this level
	                                        // does the walk end, with a warning and no entry.
	                                        if (!rootCls.isAssignableFrom(sClass)) {
	                                            if (i == supers.length-1) {
	                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	                                                ctd = false;
	                                                }
	                                            }
	                                        else {
	                                            // For an interface under the left type, a new right
	                                            // wrapper is built from the compare class
	                                            // CompareUtil.getCompareClassNameGivenClass names
	                                            // for that interface.
	                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (supers[i].getName());
	                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                            compareRight.setOriginalObject((ModelObject)r);
	                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                            }
	                                        // A set attribute at any level records the class-type
	                                        // difference once and ends both loops through ctd and
	                                        // break.
	                                        if (diff) {
	                                            r2.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                            results.addNestedResults("targetDatabase", r2);
	                                            ctd = false;
	                                                break;
	                                            }
	                                        }
	                                    }
	                                }
	                            break;
	                        // Mirror of case 2 with the sides swapped: the left object has the
	                        // more specific type, so its own compare class is checked first, then
	                        // the walk climbs the left type's interfaces toward the right's type.
	                        case 3 :
	                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (leftActualClass.getName());
	                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                            compareLeft.setOriginalObject((ModelObject)l);
	                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                            if (diff) {
	                                r2.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                results.addNestedResults("targetDatabase", r2);
	                                }
	                            else {
	                                // The walk starts at the left's interface and stops at the
	                                // right's type, the same way the case 2 walk does with the
	                                // sides swapped.
	                                Class sClass = leftActualClass;
	                                logger.trace("sClass name: " + sClass.getName());
	                                Class rootCls = Class.forName(rightActualClass.getName());
	                                boolean ctd = true;
	                                while (ctd) {
	                                    Class[] supers = sClass.getInterfaces();
	                                    for (int i=0; i<supers.length; i++) {
	                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
	                                        if (supers[i].getName().equals(rootCls.getName())) {
	                                            ctd = false;
	                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                            break;
	                                            }
	                                        sClass = supers[i];
	                                        if (!rootCls.isAssignableFrom(sClass)) {
	                                            if (i == supers.length-1) {
	                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	                                                ctd = false;
	                                                }
	                                            }
	                                        else {
	                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (supers[i].getName());
	                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                                            compareLeft.setOriginalObject((ModelObject)l);
	                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                                            }
	                                        if (diff) {
	                                            r2.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                            results.addNestedResults("targetDatabase", r2);
	                                            ctd = false;
	                                                break;
	                                            }
	                                        }
	                                    }
	                                }
	                            break;
	                        // Sibling types share only a common supertype, so each side is checked
	                        // with its own compare class in turn, left first; the first side with
	                        // a set attribute records the class-type difference.
	                        case 4 :
	                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (leftActualClass.getName());
	                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                            compareLeft.setOriginalObject((ModelObject)l);
	                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                            if (diff) {
	                                r2.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                results.addNestedResults("targetDatabase", r2);
	                                }
	                            else {
	                                // Reached only when the left side showed no set attribute at
	                                // its own type.
	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (rightActualClass.getName());
	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                compareRight.setOriginalObject((ModelObject)r);
	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                if (diff) {
	                                    r2.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                    results.addNestedResults("targetDatabase", r2);
	                                    }
	                                else {
	                                    // Neither sibling has a set attribute of its own, so
	                                    // nothing is recorded and only a warning is logged.
	                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                    }
	                                }
	                            break;
	                        // Cases 5 and 6 only log a warning; no entry is added, so this
	                        // attribute shows no difference for the pair.
	                        case 5 :
	                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	                            break;
	                        case 6 :
	                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                            break;
	                        default: // do nothing
	                        }
	                    }
	               }
	          }
	        }
	      }
	    } catch (Exception e) {
	      // A failing class lookup, instantiation or cast anywhere above is logged here; entries
	      // already attached to results stay.
	      logger.error(e.toString(), e);
	    }
	  }
	  /**
	   * Same flow as compareAttribute_targetDatabase, applied to the orgEntity reference and
	   * recorded under "orgEntity"; only the type name passed to CompareUtil differs.
	   */
	  void compareAttribute_orgEntity (Db2AliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      Object l = null;
	      Object r = null;
	      if (((Db2Alias)getOriginalObject()).hasOrgEntity()) {
	        l = ((Db2Alias)getOriginalObject()).getOrgEntity();
	        logger.debug("left=" + l);
	      }
	      if (((Db2Alias)obj.getOriginalObject()).hasOrgEntity()) {
	        r = ((Db2Alias)obj.getOriginalObject()).getOrgEntity();
	        logger.debug("right=" + r);
	      }
	      // Add differences to the compare results
	      if ((l == null) && (r == null)) {
	      }
	      else {
	        if (l == null) {
	          if (r == null) {
	          }
	          else {
	            logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2AliasCompare - Diff = orgEntity");
	            results.addNestedResults("orgEntity", new ObjectCompareResults(null, r));
	          }
	        }
	        else {
	          if (r == null) {
	            logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2AliasCompare - Diff = orgEntity");
	            results.addNestedResults("orgEntity", new ObjectCompareResults(l, null));
	          }
	          else {
	            if (! CompareUtil.isSameObject((ModelObject)l, (ModelObject)r)) {
	                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface (l);
	                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface (r);
	                // The declared type name here selects among compare classes for the
	                // organizational-entity hierarchy instead of the database one.
	                Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo (leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
	                Set keys = compareClassInfo.keySet();
	                Iterator iter = keys.iterator();
	                Integer compareCase = (Integer) iter.next();
	                String compareClassName = compareClassInfo.get(compareCase);
	                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
	                compareLeft.setOriginalObject((ModelObject)l);
	                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
	                compareRight.setOriginalObject((ModelObject)r);
	                logger.debug("leftGuid=" + ((Object)compareLeft).toString() + "; rightGuid=" + ((Object)compareRight).toString());
	                logger.debug("****** calling compareObject for attribute orgEntity");
	                // refMap is shared with the top-level compareObject, so an orgEntity pair
	                // already compared elsewhere in this call is not compared again.
	                ObjectCompareResults r2 = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	                if (!r2.isEmpty()) {
	                    results.addNestedResults("orgEntity", r2);
	                    }
	                else {
	                    boolean diff = false;
	                    String leftCompareClassName = null;
	                    String rightCompareClassName = null;
	                    // The switch repeats the targetDatabase class-type checks, attaching r2
	                    // under "orgEntity" when a subtype shows a set attribute.
	                    switch (compareCase.intValue()) {
	                        case 1 :
	                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	                            break ;
	                        // Left is the supertype: the right object is probed with its own
	                        // compare class first, then with each intermediate interface.
	                        case 2 :
	                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (rightActualClass.getName());
	                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                            compareRight.setOriginalObject((ModelObject)r);
	                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                            if (diff) {
	                                r2.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                results.addNestedResults("orgEntity", r2);
	                                }
	                            else {
	                                Class sClass = rightActualClass;
	                                logger.trace("sClass name: " + sClass.getName());
	                                Class rootCls = Class.forName(leftActualClass.getName());
	                                boolean ctd = true;
	                                while (ctd) {
	                                    Class[] supers = sClass.getInterfaces();
	                                    for (int i=0; i<supers.length; i++) {
	                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
	                                        if (supers[i].getName().equals(rootCls.getName())) {
	                                            ctd = false;
	                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                            break;
	                                            }
	                                        sClass = supers[i];
	                                        if (!rootCls.isAssignableFrom(sClass)) {
	                                            if (i == supers.length-1) {
	                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	                                                ctd = false;
	                                                }
	                                            }
	                                        else {
	                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (supers[i].getName());
	                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                            compareRight.setOriginalObject((ModelObject)r);
	                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                            }
	                                        if (diff) {
	                                            r2.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                            results.addNestedResults("orgEntity", r2);
	                                            ctd = false;
	                                                break;
	                                            }
	                                        }
	                                    }
	                                }
	                            break;
	                        // Right is the supertype: the left object is probed with its own
	                        // compare class first, then with each intermediate interface.
	                        case 3 :
	                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (leftActualClass.getName());
	                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                            compareLeft.setOriginalObject((ModelObject)l);
	                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                            if (diff) {
	                                r2.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                results.addNestedResults("orgEntity", r2);
	                                }
	                            else {
	                                Class sClass = leftActualClass;
	                                logger.trace("sClass name: " + sClass.getName());
	                                Class rootCls = Class.forName(rightActualClass.getName());
	                                boolean ctd = true;
	                                while (ctd) {
	                                    Class[] supers = sClass.getInterfaces();
	                                    for (int i=0; i<supers.length; i++) {
	                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
	                                        if (supers[i].getName().equals(rootCls.getName())) {
	                                            ctd = false;
	                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                            break;
	                                            }
	                                        sClass = supers[i];
	                                        if (!rootCls.isAssignableFrom(sClass)) {
	                                            if (i == supers.length-1) {
	                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	                                                ctd = false;
	                                                }
	                                            }
	                                        else {
	                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (supers[i].getName());
	                                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                                            compareLeft.setOriginalObject((ModelObject)l);
	                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                                            }
	                                        if (diff) {
	                                            r2.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                            results.addNestedResults("orgEntity", r2);
	                                            ctd = false;
	                                                break;
	                                            }
	                                        }
	                                    }
	                                }
	                            break;
	                        // Sibling types: the left object is probed first, then the right, each
	                        // with its own compare class.
	                        case 4 :
	                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (leftActualClass.getName());
	                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                            compareLeft.setOriginalObject((ModelObject)l);
	                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                            if (diff) {
	                                r2.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                results.addNestedResults("orgEntity", r2);
	                                }
	                            else {
	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (rightActualClass.getName());
	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                compareRight.setOriginalObject((ModelObject)r);
	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                if (diff) {
	                                    r2.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                    results.addNestedResults("orgEntity", r2);
	                                    }
	                                else {
	                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                    }
	                                }
	                            break;
	                        case 5 :
	                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	                            break;
	                        case 6 :
	                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                            break;
	                        default: // do nothing
	                        }
	                    }
	               }
	          }
	        }
	      }
	    } catch (Exception e) {
	      logger.error(e.toString(), e);
	    }
	  }
	  /**
	   * Presence is taken from the has-flag alone because the value is a primitive long that
	   * cannot be null. Example: left set to 1000, right unset gives
	   * PrimitiveCompareResults(1000L, null); both set to 1000 gives nothing.
	   */
	  void compareAttribute_oslcChangeRegistrationTime (Db2AliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      boolean l = false;
	      boolean r = false;
	      // Only the flags are read here; the values are fetched again below at the point each one
	      // is needed.
	      if (((Db2Alias)getOriginalObject()).hasOslcChangeRegistrationTime()) {
	          l = true;
	      }
	      if (((Db2Alias)obj.getOriginalObject()).hasOslcChangeRegistrationTime()) {
	          r = true;
	      }
	      // Add differences to the compare results
	      if ((! l) && (! r)) {
	      }
	      else {
	        if (! l) {
	          if (! r) {
	          }
	          else {
	            // The long is boxed with Long.valueOf because PrimitiveCompareResults takes
	            // objects and null marks the unset side.
	            results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((Db2Alias)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
	          }
	        }
	        else {
	          if (! r) {
	            results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((Db2Alias)getOriginalObject()).getOslcChangeRegistrationTime()), null));
	          }
	          else {
	            // Values compare with != on primitives, so any numeric change, even by one, is
	            // reported.
	            if (((Db2Alias)getOriginalObject()).getOslcChangeRegistrationTime() != ((Db2Alias)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
	                logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2AliasCompare - Diff = oslcChangeRegistrationTime");
	                results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((Db2Alias)getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((Db2Alias)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
	             }
	          }
	        }
	      }
	    } catch (Exception e) {
	      logger.error(e.toString(), e);
	    }
	  }
	  /**
	   * Same presence and value rules as oslcChangeRegistrationTime, recorded under
	   * "oslcRegistrationTime".
	   */
	  void compareAttribute_oslcRegistrationTime (Db2AliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      boolean l = false;
	      boolean r = false;
	      if (((Db2Alias)getOriginalObject()).hasOslcRegistrationTime()) {
	          l = true;
	      }
	      if (((Db2Alias)obj.getOriginalObject()).hasOslcRegistrationTime()) {
	          r = true;
	      }
	      // Add differences to the compare results
	      if ((! l) && (! r)) {
	      }
	      else {
	        if (! l) {
	          if (! r) {
	          }
	          else {
	            results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((Db2Alias)obj.getOriginalObject()).getOslcRegistrationTime())));
	          }
	        }
	        else {
	          if (! r) {
	            results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((Db2Alias)getOriginalObject()).getOslcRegistrationTime()), null));
	          }
	          else {
	            if (((Db2Alias)getOriginalObject()).getOslcRegistrationTime() != ((Db2Alias)obj.getOriginalObject()).getOslcRegistrationTime()) {
	                logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2AliasCompare - Diff = oslcRegistrationTime");
	                results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((Db2Alias)getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((Db2Alias)obj.getOriginalObject()).getOslcRegistrationTime())));
	             }
	          }
	        }
	      }
	    } catch (Exception e) {
	      logger.error(e.toString(), e);
	    }
	  }
	  /**
	   * Pairs the two serviceInstances arrays and puts the outcome in one ArrayCompareResults:
	   * elements found on one side only go in as left or right entries, similar pairs with
	   * differences go in as match entries, and the whole is added under "serviceInstances" only
	   * if non-empty. Example: left [A, B], right [B2, C] with B similar to B2 gives a match entry
	   * for B and B2 if they differ, A as left-only and C as right-only.
	   */
	  void compareAttribute_serviceInstances (Db2AliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		  // Start time for the execution-time debug line at the end of the method.
		  long starttime = System.currentTimeMillis();
	    // Collects per-element outcomes from every branch below so they can be attached to results
	    // once, at the end.
	    ArrayCompareResults arrayCmp = new ArrayCompareResults();
	    Object[] leftArray = null;
	    Object[] rightArray = null;
	    // Array reads have their own try so a failure here still lets the pairing below run with
	    // whatever arrays were read, treating unread ones as null.
	    try {
	      if (((Db2Alias)getOriginalObject()).hasServiceInstances()) {
	        leftArray = ((Db2Alias)getOriginalObject()).getServiceInstances();
	      }
	      if (((Db2Alias)obj.getOriginalObject()).hasServiceInstances()) {
	        rightArray = ((Db2Alias)obj.getOriginalObject()).getServiceInstances();
	      }
	    } catch (Exception e) {
	      logger.error(e.toString(), e);
	    }
	    try {
	      ICompare compareLeft = null;
	      ICompare compareRight = null;
	      // A null array and an empty array are treated alike, so both sides empty or missing
	      // records nothing.
	      if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0))) {
	      }
	      else {
	        // Only the right side has elements: each one is reported as present on the right and
	        // missing on the left.
	        if (((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) && (rightArray.length > 0))) {
	          for (int ri=0; ri < rightArray.length; ri++) {
	            // The ServiceInstance cast throws for any element of another type; the outer catch
	            // then keeps the entries added so far.
	            compareRight = new ServiceInstanceCompare ((ServiceInstance)rightArray[ri]);
	            logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2AliasCompare - Diff = serviceInstances, left missing");
	            arrayCmp.addNestedResultsRight(new ObjectCompareResults (null, compareRight.getOriginalObject()));
	          }
	        }
	        else {
	          // Only the left side has elements: each one is reported as present on the left and
	          // missing on the right.
	          if (((rightArray == null) || (rightArray.length == 0)) && ((leftArray != null) && (leftArray.length > 0))) {
	            for (int li=0; li < leftArray.length; li++) {
	              compareLeft = new ServiceInstanceCompare ((ServiceInstance)leftArray[li]);
	              logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2AliasCompare - Diff = serviceInstances, right missing");
	              arrayCmp.addNestedResultsLeft(new ObjectCompareResults (compareLeft.getOriginalObject(), null));
	            }
	          }
	          else {
	            // Both arrays are non-null and non-empty here, since every other combination was
	            // handled by the two branches above.
	            logger.debug("serviceInstances(com.seldelor.comparison.topology.app.db.db2.Db2AliasCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
	            // Working lists are built so matched entries can be removed as pairing proceeds;
	            // the arrays themselves are not changed by these removals.
	            List leftList = CompareUtil.array2List(leftArray);
	            List rightList = CompareUtil.array2List(rightArray);
	            // Each left entry is tried against the right entries still unmatched. Walking from
	            // the last index down lets the current entry be removed without shifting the lower
	            // indexes still to visit.
	            for (int li=leftList.size()-1; li >=0; li--) {
	              boolean matchFound = false;
	              Object left = leftList.get(li);
	                // The left entry's interface is looked up once per left entry and reused for
	                // every right entry it is tried against.
	                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface (left);
	              for (int ri=rightList.size()-1; ri >=0; ri--) {
	                Object right = rightList.get(ri);
	                // first try add those with same object references
	                // identical objects are matched without the full compare
	                if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
	                    // Identical entries are removed from both lists and count as a match with
	                    // nothing recorded.
	                    leftList.remove(left);
	                    rightList.remove(right);
	                    matchFound = true;
	                    break;
	                }
	                logger.trace("(serviceInstancessame object NOT found.");
	                // The right entry's interface is looked up for each pair, since it varies with
	                // the inner loop.
	                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface (right);
	                // The map gives the case number and compare class for this particular pair, so
	                // pairs in one array can take different class-type cases.
	                Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo (leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
	                Set keys = compareClassInfo.keySet();
	                Iterator iter = keys.iterator();
	                Integer compareCase = (Integer) iter.next();
	                String compareClassName = compareClassInfo.get(compareCase);
	                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	                // Fresh wrappers are built for every pair tried, including pairs that turn out
	                // not to be similar.
	                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
	                compareLeft.setOriginalObject((ModelObject)left);
	                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
	                compareRight.setOriginalObject((ModelObject)right);
	                logger.debug("(serviceInstances leftGuid=" + ((Object)compareLeft).toString() + "; rightGuid=" + ((Object)compareRight).toString());
	                // similarObject decides which right entry the left one pairs with; the first
	                // similar one found scanning from the end wins, and a full compare runs only
	                // for that pair. Example from above: B is tried against C first, not similar,
	                // then against B2.
	                if (compareLeft.similarObject(compareRight)) {
	                    logger.debug("****** calling compareObject for attribute serviceInstances");
	                    // Named r here, so inside this branch r is the nested result, not a
	                    // right-side value.
	                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	                    if (!r.isEmpty()) {
	                        // A non-empty result is stored as a match entry, and the class-type
	                        // checks are skipped.
	                        arrayCmp.addNestedResultsMatch(r);
	                        }
	                    else {
	                        // Same class-type checks as for the single references, with the
	                        // difference stored as a match entry in arrayCmp instead of a named
	                        // entry in results.
	                        boolean diff = false;
	                        String leftCompareClassName = null;
	                        String rightCompareClassName = null;
	                        switch (compareCase.intValue()) {
	                            case 1 :
	                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	                                break ;
	                            // Left is the supertype: the right element is probed with its own
	                            // compare class, then with each interface between its type and the
	                            // left's.
	                            case 2 :
	                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (rightActualClass.getName());
	                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                compareRight.setOriginalObject((ModelObject)right);
	                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                if (diff) {
	                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                    arrayCmp.addNestedResultsMatch(r);
	                                    }
	                                else {
	                                    Class sClass = rightActualClass;
	                                    logger.trace("sClass name: " + sClass.getName());
	                                    Class rootCls = Class.forName(leftActualClass.getName());
	                                    boolean ctd = true;
	                                    while (ctd) {
	                                        Class[] supers = sClass.getInterfaces();
	                                        for (int i=0; i<supers.length; i++) {
	                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
	                                            if (supers[i].getName().equals(rootCls.getName())) {
	                                                ctd = false;
	                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                                break;
	                                                }
	                                            sClass = supers[i];
	                                            if (!rootCls.isAssignableFrom(sClass)) {
	                                                if (i == supers.length-1) {
	                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	                                                    ctd = false;
	                                                    }
	                                                }
	                                            else {
	                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (supers[i].getName());
	                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                                compareRight.setOriginalObject((ModelObject)right);
	                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                                }
	                                            if (diff) {
	                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                                arrayCmp.addNestedResultsMatch(r);
	                                                ctd = false;
	                                                    break;
	                                                }
	                                            }
	                                        }
	                                    }
	                                break;
	                            // Right is the supertype: the left element is probed with its own
	                            // compare class, then with each interface between its type and the
	                            // right's.
	                            case 3 :
	                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (leftActualClass.getName());
	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                                compareLeft.setOriginalObject((ModelObject)left);
	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                                if (diff) {
	                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                    arrayCmp.addNestedResultsMatch(r);
	                                    }
	                                else {
	                                    Class sClass = leftActualClass;
	                                    logger.trace("sClass name: " + sClass.getName());
	                                    Class rootCls = Class.forName(rightActualClass.getName());
	                                    boolean ctd = true;
	                                    while (ctd) {
	                                        Class[] supers = sClass.getInterfaces();
	                                        for (int i=0; i<supers.length; i++) {
	                                            logger.trace("supers[" + i + "] name: " + supers[i].getName());
	                                            if (supers[i].getName().equals(rootCls.getName())) {
	                                                ctd = false;
	                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                                break;
	                                                }
	                                            sClass = supers[i];
	                                            if (!rootCls.isAssignableFrom(sClass)) {
	                                                if (i == supers.length-1) {
	                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	                                                    ctd = false;
	                                                    }
	                                                }
	                                            else {
	                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (supers[i].getName());
	                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                                                compareLeft.setOriginalObject((ModelObject)left);
	                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                                                }
	                                            if (diff) {
	                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                                arrayCmp.addNestedResultsMatch(r);
	                                                ctd = false;
	                                                    break;
	                                                }
	                                            }
	                                        }
	                                    }
	                                break;
	                            // Sibling types: the left element is probed first, then the right;
	                            // with neither showing a set attribute only a warning is logged.
	                            case 4 :
	                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass (leftActualClass.getName());
	                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                                compareLeft.setOriginalObject((ModelObject)left);
	                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                                if (diff) {
	                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                    arrayCmp.addNestedResultsMatch(r);
	                                    }
	                                else {
	                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass (rightActualClass.getName());
	                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                    compareRight.setOriginalObject((ModelObject)right);
	                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                    if (diff) {
	                                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	                                        arrayCmp.addNestedResultsMatch(r);
	                                        }
	                                    else {
	                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                        }
	                                    }
	                                break;
	                            case 5 :
	                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
	                                break;
	                            case 6 :
	                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                break;
	                            default: // do nothing
	                            }
	                        }
	                    }
	                else {
	                    // not similar; try the next right object
	                    continue;
	                    }
	                    // The similar left and right objects are detected.  Shrink the left/right lists.
	                    logger.debug("(serviceInstancessimilar object found.  shrinking list.");
	                    logger.debug("removing left: " + left);
	                    // Every similar pair is removed from both lists, whether or not a
	                    // difference was recorded, so a right entry is paired with at most one
	                    // left entry.
	                    leftList.remove(left);
	                    logger.debug("removing right: " + right);
	                    rightList.remove(right);
	                    matchFound = true;
	                    break;
	                  }
	                // No identical or similar right entry remained, so this left entry is reported
	                // as missing on the right.
	                if (! matchFound) {
	                    compareLeft = new ServiceInstanceCompare ((ServiceInstance)left);
	                    logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2AliasCompare - Diff = serviceInstances, right missing");
	    	            arrayCmp.addNestedResultsLeft(new ObjectCompareResults (compareLeft.getOriginalObject(), null));
	                  }
	              }
	              logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
	              // Right entries never paired with any left entry remain here and are reported as
	              // missing on the left.
	              for (int ri=rightList.size()-1; ri >=0; ri--) {
	                  compareRight = new ServiceInstanceCompare ((ServiceInstance)rightList.get(ri));
	                  logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2AliasCompare - Diff = serviceInstances, left missing");
	    	          arrayCmp.addNestedResultsRight(new ObjectCompareResults (null, compareRight.getOriginalObject()));
	              }
	            }
	          }
	        }
	    } catch (Exception e) {
	      // A failure during pairing, such as a compare class that cannot be loaded, is logged;
	      // entries already in arrayCmp are still attached below.
	      logger.error(e.toString(), e);
	    }
	    // An array with no recorded outcomes adds nothing, so results stays empty for equal or
	    // absent arrays.
	    if (! arrayCmp.isEmpty()) {
	      results.addNestedResults("serviceInstances", arrayCmp);
	    }
	    // The logged time covers reading, pairing and any nested compares for this attribute.
	    long endtime = System.currentTimeMillis();
	    logger.debug("array comparison for " + "serviceInstances" + "(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" + " exec time: " + (endtime-starttime));
	  }

	  /**
	   * Presence comes from hasXA, and the values go into the result unboxed. Example: left set,
	   * right unset gives PrimitiveCompareResults(left value, null).
	   */
	  void compareAttribute_XA (Db2AliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      boolean l = false;
	      boolean r = false;
	      if (((Db2Alias)getOriginalObject()).hasXA()) {
	          l = true;
	      }
	      if (((Db2Alias)obj.getOriginalObject()).hasXA()) {
	          r = true;
	      }
	      // Add differences to the compare results
	      if ((! l) && (! r)) {
	      }
	      else {
	        if (! l) {
	          if (! r) {
	          }
	          else {
	            results.addNestedResults("XA", new PrimitiveCompareResults(null, ((Db2Alias)obj.getOriginalObject()).getXA()));
	          }
	        }
	        else {
	          if (! r) {
	            results.addNestedResults("XA", new PrimitiveCompareResults(((Db2Alias)getOriginalObject()).getXA(), null));
	          }
	          else {
	            // The two values are compared through their String.valueOf text rather than
	            // equals.
	            if (!String.valueOf(((Db2Alias)getOriginalObject()).getXA()).equals(String.valueOf(((Db2Alias)obj.getOriginalObject()).getXA()))) {
	                logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2AliasCompare - Diff = XA");
	                results.addNestedResults("XA", new PrimitiveCompareResults(((Db2Alias)getOriginalObject()).getXA(), ((Db2Alias)obj.getOriginalObject()).getXA()));
	             }
	          }
	        }
	      }
	    } catch (Exception e) {
	      logger.error(e.toString(), e);
	    }
	  }
	  /**
	   * Same presence and text-comparison rules as XA, recorded under "XD".
	   */
	  void compareAttribute_XD (Db2AliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      boolean l = false;
	      boolean r = false;
	      if (((Db2Alias)getOriginalObject()).hasXD()) {
	          l = true;
	      }
	      if (((Db2Alias)obj.getOriginalObject()).hasXD()) {
	          r = true;
	      }
	      // Add differences to the compare results
	      if ((! l) && (! r)) {
	      }
	      else {
	        if (! l) {
	          if (! r) {
	          }
	          else {
	            results.addNestedResults("XD", new PrimitiveCompareResults(null, ((Db2Alias)obj.getOriginalObject()).getXD()));
	          }
	        }
	        else {
	          if (! r) {
	            results.addNestedResults("XD", new PrimitiveCompareResults(((Db2Alias)getOriginalObject()).getXD(), null));
	          }
	          else {
	            if (!String.valueOf(((Db2Alias)getOriginalObject()).getXD()).equals(String.valueOf(((Db2Alias)obj.getOriginalObject()).getXD()))) {
	                logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2AliasCompare - Diff = XD");
	                results.addNestedResults("XD", new PrimitiveCompareResults(((Db2Alias)getOriginalObject()).getXD(), ((Db2Alias)obj.getOriginalObject()).getXD()));
	             }
	          }
	        }
	      }
	    } catch (Exception e) {
	      logger.error(e.toString(), e);
	    }
	  }
	  /**
	   * Same rules as name: one-sided presence is reported with null on the missing side, and two
	   * present values compare with the left value's equals.
	   */
	  void compareAttribute_addressScope (Db2AliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      Object l = null;
	      Object r = null;
	      if (((Db2Alias)getOriginalObject()).hasAddressScope()) {
	        l = ((Db2Alias)getOriginalObject()).getAddressScope();
	        logger.debug("left=" + l);
	      }
	      if (((Db2Alias)obj.getOriginalObject()).hasAddressScope()) {
	        r = ((Db2Alias)obj.getOriginalObject()).getAddressScope();
	        logger.debug("right=" + r);
	      }
	      // Add differences to the compare results
	      if ((l == null) && (r == null)) {
	      }
	      else {
	        if (l == null) {
	          results.addNestedResults("addressScope", new PrimitiveCompareResults(null, r));
	        }
	        else {
	          if (r == null)
	            results.addNestedResults("addressScope", new PrimitiveCompareResults(l, null));
	          else {
	            if (! l.equals(r)) {
	                logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2AliasCompare - Diff = addressScope");
	                results.addNestedResults("addressScope", new PrimitiveCompareResults(l, r));
	            }
	          }
	        }
	      }
	    } catch (Exception e) {
	      logger.error(e.toString(), e);
	    }
	  }
	  /**
	   * Presence comes from hasAdminState because the value is a primitive int. Example: left 2,
	   * right 3 gives PrimitiveCompareResults(2, 3); left 2, right unset gives
	   * PrimitiveCompareResults(2, null).
	   */
	  void compareAttribute_adminState (Db2AliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      boolean l = false;
	      boolean r = false;
	      if (((Db2Alias)getOriginalObject()).hasAdminState()) {
	          l = true;
	      }
	      if (((Db2Alias)obj.getOriginalObject()).hasAdminState()) {
	          r = true;
	      }
	      // Add differences to the compare results
	      if ((! l) && (! r)) {
	      }
	      else {
	        if (! l) {
	          if (! r) {
	          }
	          else {
	            results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((Db2Alias)obj.getOriginalObject()).getAdminState())));
	          }
	        }
	        else {
	          if (! r) {
	            results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((Db2Alias)getOriginalObject()).getAdminState()), null));
	          }
	          else {
	            // Compared with != on ints, boxed with Integer.valueOf only for the result entry.
	            if (((Db2Alias)getOriginalObject()).getAdminState() != ((Db2Alias)obj.getOriginalObject()).getAdminState()) {
	                logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2AliasCompare - Diff = adminState");
	                results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((Db2Alias)getOriginalObject()).getAdminState()), Integer.valueOf(((Db2Alias)obj.getOriginalObject()).getAdminState())));
	             }
	          }
	        }
	      }
	    } catch (Exception e) {
	      logger.error(e.toString(), e);
	    }
	  }
	  /**
	   * Same int presence and value rules as adminState, recorded under "bidiFlag".
	   */
	  void compareAttribute_bidiFlag (Db2AliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      boolean l = false;
	      boolean r = false;
	      if (((Db2Alias)getOriginalObject()).hasBidiFlag()) {
	          l = true;
	      }
	      if (((Db2Alias)obj.getOriginalObject()).hasBidiFlag()) {
	          r = true;
	      }
	      // Add differences to the compare results
	      if ((! l) && (! r)) {
	      }
	      else {
	        if (! l) {
	          if (! r) {
	          }
	          else {
	            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((Db2Alias)obj.getOriginalObject()).getBidiFlag())));
	          }
	        }
	        else {
	          if (! r) {
	            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((Db2Alias)getOriginalObject()).getBidiFlag()), null));
	          }
	          else {
	            if (((Db2Alias)getOriginalObject()).getBidiFlag() != ((Db2Alias)obj.getOriginalObject()).getBidiFlag()) {
	                logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2AliasCompare - Diff = bidiFlag");
	                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((Db2Alias)getOriginalObject()).getBidiFlag()), Integer.valueOf(((Db2Alias)obj.getOriginalObject()).getBidiFlag())));
	             }
	          }
	        }
	      }
	    } catch (Exception e) {
	      logger.error(e.toString(), e);
	    }
	  }
	  /**
	   * Same object rules as name, recorded under "bidiFormat".
	   */
	  void compareAttribute_bidiFormat (Db2AliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      Object l = null;
	      Object r = null;
	      if (((Db2Alias)getOriginalObject()).hasBidiFormat()) {
	        l = ((Db2Alias)getOriginalObject()).getBidiFormat();
	        logger.debug("left=" + l);
	      }
	      if (((Db2Alias)obj.getOriginalObject()).hasBidiFormat()) {
	        r = ((Db2Alias)obj.getOriginalObject()).getBidiFormat();
	        logger.debug("right=" + r);
	      }
	      // Add differences to the compare results
	      if ((l == null) && (r == null)) {
	      }
	      else {
	        if (l == null) {
	          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, r));
	        }
	        else {
	          if (r == null)
	            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(l, null));
	          else {
	            if (! l.equals(r)) {
	                logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2AliasCompare - Diff = bidiFormat");
	                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(l, r));
	            }
	          }
	        }
	      }
	    } catch (Exception e) {
	      logger.error(e.toString(), e);
	    }
	  }
	  /**
	   * Same object rules as name, recorded under "cmdbSource".
	   */
	  void compareAttribute_cmdbSource (Db2AliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      Object l = null;
	      Object r = null;
	      if (((Db2Alias)getOriginalObject()).hasCmdbSource()) {
	        l = ((Db2Alias)getOriginalObject()).getCmdbSource();
	        logger.debug("left=" + l);
	      }
	      if (((Db2Alias)obj.getOriginalObject()).hasCmdbSource()) {
	        r = ((Db2Alias)obj.getOriginalObject()).getCmdbSource();
	        logger.debug("right=" + r);
	      }
	      // Add differences to the compare results
	      if ((l == null) && (r == null)) {
	      }
	      else {
	        if (l == null) {
	          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, r));
	        }
	        else {
	          if (r == null)
	            results.addNestedResults("cmdbSource", new PrimitiveCompareResults(l, null));
	          else {
	            if (! l.equals(r)) {
	                logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2AliasCompare - Diff = cmdbSource");
	                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(l, r));
	            }
	          }
	        }
	      }
	    } catch (Exception e) {
	      logger.error(e.toString(), e);
	    }
	  }
	  /**
	   * Unlike most attributes, createdBy is read without a has-check, so the getter's value alone
	   * decides presence: a null from the getter counts as unset.
	   */
	  void compareAttribute_createdBy (Db2AliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      Object l = null;
	      Object r = null;
	        // Both getters run unguarded; a failure on either side is logged by the catch and adds
	        // nothing.
	        l = ((Db2Alias)getOriginalObject()).getCreatedBy();
	        logger.debug("left=" + l);
	        r = ((Db2Alias)obj.getOriginalObject()).getCreatedBy();
	        logger.debug("right=" + r);
	      // Add differences to the compare results
	      if ((l == null) && (r == null)) {
	      }
	      else {
	        if (l == null) {
	          results.addNestedResults("createdBy", new PrimitiveCompareResults(null, r));
	        }
	        else {
	          if (r == null)
	            results.addNestedResults("createdBy", new PrimitiveCompareResults(l, null));
	          else {
	            if (! l.equals(r)) {
	                logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2AliasCompare - Diff = createdBy");
	                results.addNestedResults("createdBy", new PrimitiveCompareResults(l, r));
	            }
	          }
	        }
	      }
	    } catch (Exception e) {
	      logger.error(e.toString(), e);
	    }
	  }
	  /**
	   * Same object rules as name, recorded under "description".
	   */
	  void compareAttribute_description (Db2AliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      Object l = null;
	      Object r = null;
	      if (((Db2Alias)getOriginalObject()).hasDescription()) {
	        l = ((Db2Alias)getOriginalObject()).getDescription();
	        logger.debug("left=" + l);
	      }
	      if (((Db2Alias)obj.getOriginalObject()).hasDescription()) {
	        r = ((Db2Alias)obj.getOriginalObject()).getDescription();
	        logger.debug("right=" + r);
	      }
	      // Add differences to the compare results
	      if ((l == null) && (r == null)) {
	      }
	      else {
	        if (l == null) {
	          results.addNestedResults("description", new PrimitiveCompareResults(null, r));
	        }
	        else {
	          if (r == null)
	            results.addNestedResults("description", new PrimitiveCompareResults(l, null));
	          else {
	            if (! l.equals(r)) {
	                logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2AliasCompare - Diff = description");
	                results.addNestedResults("description", new PrimitiveCompareResults(l, r));
	            }
	          }
	        }
	      }
	    } catch (Exception e) {
	      logger.error(e.toString(), e);
	    }
	  }
	  /**
	   * Same object rules as name, recorded under "hierarchyDomain".
	   */
	  void compareAttribute_hierarchyDomain (Db2AliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      Object l = null;
	      Object r = null;
	      if (((Db2Alias)getOriginalObject()).hasHierarchyDomain()) {
	        l = ((Db2Alias)getOriginalObject()).getHierarchyDomain();
	        logger.debug("left=" + l);
	      }
	      if (((Db2Alias)obj.getOriginalObject()).hasHierarchyDomain()) {
	        r = ((Db2Alias)obj.getOriginalObject()).getHierarchyDomain();
	        logger.debug("right=" + r);
	      }
	      // Add differences to the compare results
	      if ((l == null) && (r == null)) {
	      }
	      else {
	        if (l == null) {
	          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, r));
	        }
	        else {
	          if (r == null)
	            results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(l, null));
	          else {
	            if (! l.equals(r)) {
	                logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2AliasCompare - Diff = hierarchyDomain");
	                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(l, r));
	            }
	          }
	        }
	      }
	    } catch (Exception e) {
	      logger.error(e.toString(), e);
	    }
	  }
	  /**
	   * Same object rules as name, recorded under "hierarchyType".
	   */
	  void compareAttribute_hierarchyType (Db2AliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      Object l = null;
	      Object r = null;
	      if (((Db2Alias)getOriginalObject()).hasHierarchyType()) {
	        l = ((Db2Alias)getOriginalObject()).getHierarchyType();
	        logger.debug("left=" + l);
	      }
	      if (((Db2Alias)obj.getOriginalObject()).hasHierarchyType()) {
	        r = ((Db2Alias)obj.getOriginalObject()).getHierarchyType();
	        logger.debug("right=" + r);
	      }
	      // Add differences to the compare results
	      if ((l == null) && (r == null)) {
	      }
	      else {
	        if (l == null) {
	          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, r));
	        }
	        else {
	          if (r == null)
	            results.addNestedResults("hierarchyType", new PrimitiveCompareResults(l, null));
	          else {
	            if (! l.equals(r)) {
	                logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2AliasCompare - Diff = hierarchyType");
	                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(l, r));
	            }
	          }
	        }
	      }
	    } catch (Exception e) {
	      logger.error(e.toString(), e);
	    }
	  }
	  /**
	   * Same object rules as name, recorded under "label".
	   */
	  void compareAttribute_label (Db2AliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      Object l = null;
	      Object r = null;
	      if (((Db2Alias)getOriginalObject()).hasLabel()) {
	        l = ((Db2Alias)getOriginalObject()).getLabel();
	        logger.debug("left=" + l);
	      }
	      if (((Db2Alias)obj.getOriginalObject()).hasLabel()) {
	        r = ((Db2Alias)obj.getOriginalObject()).getLabel();
	        logger.debug("right=" + r);
	      }
	      // Add differences to the compare results
	      if ((l == null) && (r == null)) {
	      }
	      else {
	        if (l == null) {
	          results.addNestedResults("label", new PrimitiveCompareResults(null, r));
	        }
	        else {
	          if (r == null)
	            results.addNestedResults("label", new PrimitiveCompareResults(l, null));
	          else {
	            if (! l.equals(r)) {
	                logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2AliasCompare - Diff = label");
	                results.addNestedResults("label", new PrimitiveCompareResults(l, r));
	            }
	          }
	        }
	      }
	    } catch (Exception e) {
	      logger.error(e.toString(), e);
	    }
	  }
	  /**
	   * Like createdBy, read without a has-check, so a null getter value counts as unset.
	   */
	  void compareAttribute_lastModifiedBy (Db2AliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      Object l = null;
	      Object r = null;
	        l = ((Db2Alias)getOriginalObject()).getLastModifiedBy();
	        logger.debug("left=" + l);
	        r = ((Db2Alias)obj.getOriginalObject()).getLastModifiedBy();
	        logger.debug("right=" + r);
	      // Add differences to the compare results
	      if ((l == null) && (r == null)) {
	      }
	      else {
	        if (l == null) {
	          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, r));
	        }
	        else {
	          if (r == null)
	            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(l, null));
	          else {
	            if (! l.equals(r)) {
	                logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2AliasCompare - Diff = lastModifiedBy");
	                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(l, r));
	            }
	          }
	        }
	      }
	    } catch (Exception e) {
	      logger.error(e.toString(), e);
	    }
	  }
	  void compareAttribute_lastModifiedTime (Db2AliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	  }
	  /**
	   * Same long presence and value rules as the registration times, recorded under
	   * "lastStoredTime".
	   */
	  void compareAttribute_lastStoredTime (Db2AliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      boolean l = false;
	      boolean r = false;
	      if (((Db2Alias)getOriginalObject()).hasLastStoredTime()) {
	          l = true;
	      }
	      if (((Db2Alias)obj.getOriginalObject()).hasLastStoredTime()) {
	          r = true;
	      }
	      // Add differences to the compare results
	      if ((! l) && (! r)) {
	      }
	      else {
	        if (! l) {
	          if (! r) {
	          }
	          else {
	            results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((Db2Alias)obj.getOriginalObject()).getLastStoredTime())));
	          }
	        }
	        else {
	          if (! r) {
	            results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((Db2Alias)getOriginalObject()).getLastStoredTime()), null));
	          }
	          else {
	            if (((Db2Alias)getOriginalObject()).getLastStoredTime() != ((Db2Alias)obj.getOriginalObject()).getLastStoredTime()) {
	                logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2AliasCompare - Diff = lastStoredTime");
	                results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((Db2Alias)getOriginalObject()).getLastStoredTime()), Long.valueOf(((Db2Alias)obj.getOriginalObject()).getLastStoredTime())));
	             }
	          }
	        }
	      }
	    } catch (Exception e) {
	      logger.error(e.toString(), e);
	    }
	  }
	  /**
	   * Same object rules as name, recorded under "locationTag".
	   */
	  void compareAttribute_locationTag (Db2AliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      Object l = null;
	      Object r = null;
	      if (((Db2Alias)getOriginalObject()).hasLocationTag()) {
	        l = ((Db2Alias)getOriginalObject()).getLocationTag();
	        logger.debug("left=" + l);
	      }
	      if (((Db2Alias)obj.getOriginalObject()).hasLocationTag()) {
	        r = ((Db2Alias)obj.getOriginalObject()).getLocationTag();
	        logger.debug("right=" + r);
	      }
	      // Add differences to the compare results
	      if ((l == null) && (r == null)) {
	      }
	      else {
	        if (l == null) {
	          results.addNestedResults("locationTag", new PrimitiveCompareResults(null, r));
	        }
	        else {
	          if (r == null)
	            results.addNestedResults("locationTag", new PrimitiveCompareResults(l, null));
	          else {
	            if (! l.equals(r)) {
	                logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2AliasCompare - Diff = locationTag");
	                results.addNestedResults("locationTag", new PrimitiveCompareResults(l, r));
	            }
	          }
	        }
	      }
	    } catch (Exception e) {
	      logger.error(e.toString(), e);
	    }
	  }
	  /**
	   * Same object rules as name, recorded under "sourceToken".
	   */
	  void compareAttribute_sourceToken (Db2AliasCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	    try {
	      Object l = null;
	      Object r = null;
	      if (((Db2Alias)getOriginalObject()).hasSourceToken()) {
	        l = ((Db2Alias)getOriginalObject()).getSourceToken();
	        logger.debug("left=" + l);
	      }
	      if (((Db2Alias)obj.getOriginalObject()).hasSourceToken()) {
	        r = ((Db2Alias)obj.getOriginalObject()).getSourceToken();
	        logger.debug("right=" + r);
	      }
	      // Add differences to the compare results
	      if ((l == null) && (r == null)) {
	      }
	      else {
	        if (l == null) {
	          results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, r));
	        }
	        else {
	          if (r == null)
	            results.addNestedResults("sourceToken", new PrimitiveCompareResults(l, null));
	          else {
	            if (! l.equals(r)) {
	                logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2AliasCompare - Diff = sourceToken");
	                results.addNestedResults("sourceToken", new PrimitiveCompareResults(l, r));
	            }
	          }
	        }
	      }
	    } catch (Exception e) {
	      logger.error(e.toString(), e);
	    }
	  }
	  
	  /**
	   * Entry point for a top-level compare: a fresh refMap means no pair counts as already
	   * compared at the start.
	   */
	  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
	    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	  }
	  /**
	   * Compares this alias with o attribute by attribute and returns a tree of differences. A
	   * result with no nested entries means no difference was found. Both wrappers must already
	   * hold their original objects. If o is not a Db2AliasCompare, the guarded cast further down
	   * returns the results with no nested entries.
	   */
	  public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	      // These lookups and the interface-name calls below sit outside any try, so an exception
	      // from them leaves compareObject to the caller, unlike the guarded guid logging.
	      ModelObject thisOriginalObject = getOriginalObject();
	      ModelObject oOriginalObject = o.getOriginalObject();
	      String leftActualClassName = InterfaceIntrospector.getModelObjectInterface (thisOriginalObject).getName();
	      String rightActualClassName = InterfaceIntrospector.getModelObjectInterface (oOriginalObject).getName();
	      try {
	        logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + oOriginalObject.getGuid());
	      } catch (Exception e) {
	        logger.error(e.toString(), e);
	      }
	      // The keys are the wrapper objects themselves; this class defines wrapper equals and
	      // hashCode by the original objects' guids.
	      if (refMap.get(this, o) != null) {
	      logger.debug("this " + this + " and o " + o + " have been compared already" );
	        // A repeated pair gets a new result built exactly as results is at its start, not the
	        // one stored in refMap, so differences found on the first visit are not repeated at
	        // this nested spot.
	        return new ObjectCompareResults (getOriginalObject(), o.getOriginalObject());
	        }
	      // The return values are discarded; both calls are made on the originals before any
	      // attribute getter is read.
	      thisOriginalObject.getAllAttributes();
	      oOriginalObject.getAllAttributes();
	      ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
	      // The pair is registered before any attribute runs, so nested compares reached through
	      // targetDatabase, orgEntity or serviceInstances within this call stop at the check above
	      // when they meet the same pair again.
	      refMap.put(this, o, results);
	      Db2AliasCompare obj = null;
	      try { obj = (Db2AliasCompare)o; }
	      catch (Exception e) { return results; }
	      // Compare the difference in each attribute
	    compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
	    // Each attribute adds at most one named nested entry to results; the order below sets the
	    // order of those entries, and a failing attribute is logged inside its own method without
	    // stopping the ones after it.
	    compareAttribute_targetDatabase(obj, results, includeDynamic, includeDeep, refMap);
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
	      // results is also the object stored in refMap for this pair.
	      return results;
	    }

	  /**
	   * Returns true as soon as any attribute of the wrapped alias is set, checking in roughly the
	   * order compareObject uses; the class-type checks call it to see whether a subtype's compare
	   * class sees any value. Example: an alias whose only set attribute is adminState with value
	   * 0 returns true, because for primitives the has-flag alone counts.
	   */
	  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		  boolean foundNotNullAttr = false;
	      getOriginalObject();
	      logger.trace("hasNotNullAttr() - this original object: " + (Db2Alias)this.getOriginalObject());
		  try {
	          // Object attributes need both the has-flag and a non-null value to count.
	          if (((Db2Alias)this.getOriginalObject()).hasName()) {
	              logger.trace("name=" + ((Db2Alias)this.getOriginalObject()).getName());
	  	          if (((Db2Alias)this.getOriginalObject()).getName() != null) {
	  	          foundNotNullAttr = true;
	  	          logger.trace("name is not null");
	  	          return foundNotNullAttr;
	  	          }
	  	      }
	          if (((Db2Alias)this.getOriginalObject()).hasTargetDatabase()) {
	              logger.trace("targetDatabase=" + ((Db2Alias)this.getOriginalObject()).getTargetDatabase());
	  	          if (((Db2Alias)this.getOriginalObject()).getTargetDatabase() != null) {
	  	          foundNotNullAttr = true;
	  	          logger.trace("targetDatabase is not null");
	  	          return foundNotNullAttr;
	  	          }
	  	      }
	          if (((Db2Alias)this.getOriginalObject()).hasOrgEntity()) {
	              logger.trace("orgEntity=" + ((Db2Alias)this.getOriginalObject()).getOrgEntity());
	  	          if (((Db2Alias)this.getOriginalObject()).getOrgEntity() != null) {
	  	          foundNotNullAttr = true;
	  	          logger.trace("orgEntity is not null");
	  	          return foundNotNullAttr;
	  	          }
	  	      }
	          // Primitive attributes count on the has-flag alone, since their values cannot be
	          // null.
	          if (((Db2Alias)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
	              logger.trace("oslcChangeRegistrationTime=" + ((Db2Alias)this.getOriginalObject()).getOslcChangeRegistrationTime());
	              foundNotNullAttr = true;
	              logger.trace("oslcChangeRegistrationTime is not null");
	              return foundNotNullAttr;
	  	      }
	          if (((Db2Alias)this.getOriginalObject()).hasOslcRegistrationTime()) {
	              logger.trace("oslcRegistrationTime=" + ((Db2Alias)this.getOriginalObject()).getOslcRegistrationTime());
	              foundNotNullAttr = true;
	              logger.trace("oslcRegistrationTime is not null");
	              return foundNotNullAttr;
	  	      }
	          // An array counts only when it is non-null and has at least one element; an empty
	          // array is treated like an unset one.
	          if (((Db2Alias)this.getOriginalObject()).hasServiceInstances()) {
	              logger.trace("serviceInstances=" + ((Db2Alias)this.getOriginalObject()).getServiceInstances());
	              logger.trace("serviceInstances array length=" + (((Db2Alias)this.getOriginalObject()).getServiceInstances() == null ? null : ((Db2Alias)this.getOriginalObject()).getServiceInstances().length));
	  	          if ((((Db2Alias)this.getOriginalObject()).getServiceInstances() != null) && (((Db2Alias)this.getOriginalObject()).getServiceInstances().length != 0)) {
	  	          foundNotNullAttr = true;
	  	          logger.trace("serviceInstances is not null");
	  	          return foundNotNullAttr;
	  	          }
	  	      }
	          if (((Db2Alias)this.getOriginalObject()).hasXA()) {
	              logger.trace("XA=" + ((Db2Alias)this.getOriginalObject()).getXA());
	  	          if (((Db2Alias)this.getOriginalObject()).getXA() != null) {
	  	          foundNotNullAttr = true;
	  	          logger.trace("XA is not null");
	  	          return foundNotNullAttr;
	  	          }
	  	      }
	          if (((Db2Alias)this.getOriginalObject()).hasXD()) {
	              logger.trace("XD=" + ((Db2Alias)this.getOriginalObject()).getXD());
	  	          if (((Db2Alias)this.getOriginalObject()).getXD() != null) {
	  	          foundNotNullAttr = true;
	  	          logger.trace("XD is not null");
	  	          return foundNotNullAttr;
	  	          }
	  	      }
	          if (((Db2Alias)this.getOriginalObject()).hasAddressScope()) {
	              logger.trace("addressScope=" + ((Db2Alias)this.getOriginalObject()).getAddressScope());
	  	          if (((Db2Alias)this.getOriginalObject()).getAddressScope() != null) {
	  	          foundNotNullAttr = true;
	  	          logger.trace("addressScope is not null");
	  	          return foundNotNullAttr;
	  	          }
	  	      }
	          if (((Db2Alias)this.getOriginalObject()).hasAdminState()) {
	              logger.trace("adminState=" + ((Db2Alias)this.getOriginalObject()).getAdminState());
	              foundNotNullAttr = true;
	              logger.trace("adminState is not null");
	              return foundNotNullAttr;
	  	      }
	          if (((Db2Alias)this.getOriginalObject()).hasBidiFlag()) {
	              logger.trace("bidiFlag=" + ((Db2Alias)this.getOriginalObject()).getBidiFlag());
	              foundNotNullAttr = true;
	              logger.trace("bidiFlag is not null");
	              return foundNotNullAttr;
	  	      }
	          if (((Db2Alias)this.getOriginalObject()).hasBidiFormat()) {
	              logger.trace("bidiFormat=" + ((Db2Alias)this.getOriginalObject()).getBidiFormat());
	  	          if (((Db2Alias)this.getOriginalObject()).getBidiFormat() != null) {
	  	          foundNotNullAttr = true;
	  	          logger.trace("bidiFormat is not null");
	  	          return foundNotNullAttr;
	  	          }
	  	      }
	          if (((Db2Alias)this.getOriginalObject()).hasCmdbSource()) {
	              logger.trace("cmdbSource=" + ((Db2Alias)this.getOriginalObject()).getCmdbSource());
	  	          if (((Db2Alias)this.getOriginalObject()).getCmdbSource() != null) {
	  	          foundNotNullAttr = true;
	  	          logger.trace("cmdbSource is not null");
	  	          return foundNotNullAttr;
	  	          }
	  	      }
	              // createdBy has no has-check here either, so a non-null getter value alone makes
	              // the method return true.
	              logger.trace("createdBy=" + ((Db2Alias)this.getOriginalObject()).getCreatedBy());
	  	          if (((Db2Alias)this.getOriginalObject()).getCreatedBy() != null) {
	  	          foundNotNullAttr = true;
	  	          logger.trace("createdBy is not null");
	  	          return foundNotNullAttr;
	  	          }
	          if (((Db2Alias)this.getOriginalObject()).hasDescription()) {
	              logger.trace("description=" + ((Db2Alias)this.getOriginalObject()).getDescription());
	  	          if (((Db2Alias)this.getOriginalObject()).getDescription() != null) {
	  	          foundNotNullAttr = true;
	  	          logger.trace("description is not null");
	  	          return foundNotNullAttr;
	  	          }
	  	      }
	          if (((Db2Alias)this.getOriginalObject()).hasHierarchyDomain()) {
	              logger.trace("hierarchyDomain=" + ((Db2Alias)this.getOriginalObject()).getHierarchyDomain());
	  	          if (((Db2Alias)this.getOriginalObject()).getHierarchyDomain() != null) {
	  	          foundNotNullAttr = true;
	  	          logger.trace("hierarchyDomain is not null");
	  	          return foundNotNullAttr;
	  	          }
	  	      }
	          if (((Db2Alias)this.getOriginalObject()).hasHierarchyType()) {
	              logger.trace("hierarchyType=" + ((Db2Alias)this.getOriginalObject()).getHierarchyType());
	  	          if (((Db2Alias)this.getOriginalObject()).getHierarchyType() != null) {
	  	          foundNotNullAttr = true;
	  	          logger.trace("hierarchyType is not null");
	  	          return foundNotNullAttr;
	  	          }
	  	      }
	          if (((Db2Alias)this.getOriginalObject()).hasLabel()) {
	              logger.trace("label=" + ((Db2Alias)this.getOriginalObject()).getLabel());
	  	          if (((Db2Alias)this.getOriginalObject()).getLabel() != null) {
	  	          foundNotNullAttr = true;
	  	          logger.trace("label is not null");
	  	          return foundNotNullAttr;
	  	          }
	  	      }
	              // lastModifiedBy is likewise checked by its getter value alone.
	              logger.trace("lastModifiedBy=" + ((Db2Alias)this.getOriginalObject()).getLastModifiedBy());
	  	          if (((Db2Alias)this.getOriginalObject()).getLastModifiedBy() != null) {
	  	          foundNotNullAttr = true;
	  	          logger.trace("lastModifiedBy is not null");
	  	          return foundNotNullAttr;
	  	          }
	          // lastModifiedTime is not checked, so an alias with only that attribute set returns
	          // false.
	          if (((Db2Alias)this.getOriginalObject()).hasLastStoredTime()) {
	              logger.trace("lastStoredTime=" + ((Db2Alias)this.getOriginalObject()).getLastStoredTime());
	              foundNotNullAttr = true;
	              logger.trace("lastStoredTime is not null");
	              return foundNotNullAttr;
	  	      }
	          if (((Db2Alias)this.getOriginalObject()).hasLocationTag()) {
	              logger.trace("locationTag=" + ((Db2Alias)this.getOriginalObject()).getLocationTag());
	  	          if (((Db2Alias)this.getOriginalObject()).getLocationTag() != null) {
	  	          foundNotNullAttr = true;
	  	          logger.trace("locationTag is not null");
	  	          return foundNotNullAttr;
	  	          }
	  	      }
	          if (((Db2Alias)this.getOriginalObject()).hasSourceToken()) {
	              logger.trace("sourceToken=" + ((Db2Alias)this.getOriginalObject()).getSourceToken());
	  	          if (((Db2Alias)this.getOriginalObject()).getSourceToken() != null) {
	  	          foundNotNullAttr = true;
	  	          logger.trace("sourceToken is not null");
	  	          return foundNotNullAttr;
	  	          }
	  	      }
			  }
			  catch (Exception e) {
			     // Each true case returns at once, so reaching this catch means no set attribute
			     // was found before the failure, and the method returns false.
			     logger.error(e.toString(), e);
			  }
		  // Reached only when no checked attribute was set, or after an exception.
		  return foundNotNullAttr;
	  }
	}
