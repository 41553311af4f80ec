/*
 * Compares two SystemSpecificCollection model objects, each wrapped in an ICompare. compareObject
 * first gathers the differences that CollectionCompare finds, then adds nested results for the
 * system reference and the systemSpecificName string. similarObject decides whether two
 * collections stand for the same thing by trying groups of attributes in turn, while equals and
 * hashCode both key on the GUID. compareObject, similarObject and hasNotNullAttr all read the
 * wrapped object through getOriginalObject, so it is set first, by a constructor or by
 * setOriginalObject. One TwoDimensionalMap is passed down through nested compares so that pairs
 * already compared are not compared again. When a nested compare of the system reference finds
 * nothing, the class relationship of the two sides decides whether a type difference is still
 * reported.
 */
package com.seldelor.comparison.topology.core;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.zOS.SysplexCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.SystemSpecificCollection;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Holds one SystemSpecificCollection as the left side. The right side arrives as another ICompare,
 * and its original object is cast to SystemSpecificCollection wherever its attributes are read.
 */
public class SystemSpecificCollectionCompare extends CollectionCompare
{

  /**
   * One logger shared by all instances. Debug and trace lines record each attribute value read,
   * and warnings mark the compare cases that the code treats as unexpected.
   */
  private static Logger logger =
           LogFactory.getLogger(SystemSpecificCollectionCompare.class);
  /**
   * Null until a constructor or setOriginalObject supplies it; equals, hashCode and toString fall
   * back to a default when it is missing, because their catch blocks absorb the resulting
   * exception.
   */
  private SystemSpecificCollection originalObject = null;

  public SystemSpecificCollectionCompare(SystemSpecificCollection object)
             {
    originalObject = object;
  }

  /**
   * A no-argument constructor lets this compare class be created with Class.newInstance, as
   * compareAttribute_system does for the compare classes it picks, followed by setOriginalObject.
   */
  public SystemSpecificCollectionCompare() {
  }

  /**
   * The cast runs before the assignment, so a ModelObject of another type throws
   * ClassCastException and keeps the previous value.
   */
  public void setOriginalObject(ModelObject mo)
             {
    originalObject = (SystemSpecificCollection)mo;
  }

  public ModelObject getOriginalObject()
             {
    return originalObject;
  }

  /**
   * Two wrappers are equal when their original objects carry equal GUIDs. A non-ICompare argument,
   * a null argument, a missing original or a null GUID raises an exception inside the try, and the
   * method returns false.
   */
  public boolean equals(Object o)
             {
    try
	  	{
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return (thisOrig.getGuid().equals(thatOrig.getGuid())) ? true : false;
    }
    catch (Exception e)
		  {
      return false;
    }
  }

  /**
   * Hashes the GUID so that wrappers equal under equals get the same hash; without an original
   * object or a GUID it uses the superclass hash instead.
   */
  public int hashCode()
             {
    try
	  	{
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e)
		  {
      return super.hashCode();
    }
  }

  /**
   * Gives the class name plus the GUID, or the superclass form when no original object is set.
   */
  public String toString()
             {
    try
	  	{
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception e)
		  {
      return super.toString();
    }
  }

  /**
   * Returns true as soon as one of three attribute groups matches: systemSpecificName together
   * with system, then active together with name, then openId alone. Example: two collections with
   * different systemSpecificName values but the same active flag and the same name fail the first
   * group; the flag is reset, and the second group returns true.
   */
  public boolean similarObject(ICompare obj)
 {
    if (obj == null) return false;
// Only the debug line is guarded here; a failure to read either GUID is logged and the check goes
// on.
try
	  	{
      logger.debug("similarObject called for : " + getOriginalObject().getGuid()
                 + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e) { logger.error(e.toString(), e); }
// For a pair to stay similar, the attribute must be present on both sides and equal. If it is
// absent on either side, the pair is marked not similar. An exception inside a step is logged and
// also sets the flag.
boolean notSimilar = false;

    logger.debug("attribute name: " + "systemSpecificName");
    if (!notSimilar)
	  	{
      try
	    	{
        // left and right stay null unless the has-check succeeds, so an unset attribute and a null
        // value are treated alike.
        Object left = null, right = null;
        if (((SystemSpecificCollection)getOriginalObject()).hasSystemSpecificName())
				  {
          left = ((SystemSpecificCollection)getOriginalObject()).getSystemSpecificName();
          logger.debug("left=" + left);
        }
        if (((SystemSpecificCollection)obj.getOriginalObject()).hasSystemSpecificName())
				  {
          right = ((SystemSpecificCollection)obj.getOriginalObject()).getSystemSpecificName();
          logger.debug("right=" + right);
        }
        // Two present values that differ by equals end the group. One missing value counts as not
        // similar, and so do two missing values.
        if (left != null && right != null)
				  {
          if (!left.equals(right)) notSimilar = true;
        }
        else
				  {
          notSimilar = true;
        }
      }
      catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
    logger.debug("notSimilar=" + notSimilar);
}

    logger.debug("attribute name: " + "system");
    if (!notSimilar)
	  	{
      try
	    	{
        Object left = null, right = null;
        if (((SystemSpecificCollection)getOriginalObject()).hasSystem())
				  {
          left = ((SystemSpecificCollection)getOriginalObject()).getSystem();
          logger.debug("left=" + left);
        }
        if (((SystemSpecificCollection)obj.getOriginalObject()).hasSystem())
				  {
          right = ((SystemSpecificCollection)obj.getOriginalObject()).getSystem();
          logger.debug("right=" + right);
        }
        if (left != null && right != null)
				  {
           // The system references are judged by SysplexCompare.similarObject rather than by
           // equals, so two distinct Sysplex objects that SysplexCompare finds similar keep the
           // pair similar.
           if (!(new SysplexCompare(((SystemSpecificCollection)getOriginalObject()).getSystem()).similarObject(new SysplexCompare(((SystemSpecificCollection)obj.getOriginalObject()).getSystem()))))
					   notSimilar = true;
        }
        else
				  {
          notSimilar = true;
        }
      }
      catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
    logger.debug("notSimilar=" + notSimilar);
}

    // Passing the first group settles the answer. Otherwise the flag is cleared so that the next
    // group starts fresh.
    if (!notSimilar) return true;
    else notSimilar = false;

		logger.debug("attribute name: " + "active");
    if (!notSimilar)
	  	{
      try
	    	{
        // Presence is tested with hasActive on each side, and the two getActive values are then
        // compared with !=; if either side lacks the flag, this group fails.
        boolean left = ((SystemSpecificCollection)getOriginalObject()).hasActive();
        boolean right = ((SystemSpecificCollection)obj.getOriginalObject()).hasActive();
        if ((left && right) == true)
				  {
				   if ( ((SystemSpecificCollection)getOriginalObject()).getActive() != ((SystemSpecificCollection)obj.getOriginalObject()).getActive()) notSimilar = true;
          else logger.debug("left=" + ((SystemSpecificCollection)getOriginalObject()).getActive() + "; right=" + ((SystemSpecificCollection)obj.getOriginalObject()).getActive());
        }
        else
				  {
          notSimilar = true;
        }
      }
      catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
    logger.debug("notSimilar=" + notSimilar);
}

    logger.debug("attribute name: " + "name");
    if (!notSimilar)
	  	{
      try
	    	{
        Object left = null, right = null;
        if (((SystemSpecificCollection)getOriginalObject()).hasName())
				  {
          left = ((SystemSpecificCollection)getOriginalObject()).getName();
          logger.debug("left=" + left);
        }
        if (((SystemSpecificCollection)obj.getOriginalObject()).hasName())
				  {
          right = ((SystemSpecificCollection)obj.getOriginalObject()).getName();
          logger.debug("right=" + right);
        }
        if (left != null && right != null)
				  {
          if (!left.equals(right)) notSimilar = true;
        }
        else
				  {
          notSimilar = true;
        }
      }
      catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
    logger.debug("notSimilar=" + notSimilar);
}

    // The second group passes when the active flag and the name both match; otherwise the flag is
    // reset and openId is tried.
    if (!notSimilar) return true;
    else notSimilar = false;

		logger.debug("attribute name: " + "openId");
    if (!notSimilar)
	  	{
      try
	    	{
        Object left = null, right = null;
        if (((SystemSpecificCollection)getOriginalObject()).hasOpenId())
				  {
          left = ((SystemSpecificCollection)getOriginalObject()).getOpenId();
          logger.debug("left=" + left);
        }
        if (((SystemSpecificCollection)obj.getOriginalObject()).hasOpenId())
				  {
          right = ((SystemSpecificCollection)obj.getOriginalObject()).getOpenId();
          logger.debug("right=" + right);
        }
        if (left != null && right != null)
				  {
          if (!left.equals(right)) notSimilar = true;
        }
        else
				  {
          notSimilar = true;
        }
      }
      catch (Exception e) { logger.error(e.toString(), e); notSimilar = true; }
    logger.debug("notSimilar=" + notSimilar);
}

    // openId is the last group tried; if it is missing or unequal, the collections are not
    // similar.
    if (!notSimilar) return true;


    return false;
  }

  /**
   * Records under the nested key "system" how the two system references differ. If only one side
   * is present, the result holds that side alone. If both are present but are not the same object,
   * they get a deeper compare by a class chosen at runtime. Any exception is caught at the end and
   * logged, and the method returns without rethrowing.
   */
  void compareAttribute_system(SystemSpecificCollectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
      {
    try
	  	{
      Object left = null, right = null;
      if (((SystemSpecificCollection)getOriginalObject()).hasSystem())
			  {
        left = ((SystemSpecificCollection)getOriginalObject()).getSystem();
        logger.debug("left=" + left);
      }
      if (((SystemSpecificCollection)obj.getOriginalObject()).hasSystem())
			  {
        right = ((SystemSpecificCollection)obj.getOriginalObject()).getSystem();
        logger.debug("right=" + right);
      }
      if (left == null && right != null)
			  {
        logger.debug("com.seldelor.comparison.topology.core.SystemSpecificCollectionCompare" + " - Diff = " + "system");
        results.addNestedResults("system", new ObjectCompareResults(null, right));
      }
      else if (left != null && right == null)
			  {
        logger.debug("com.seldelor.comparison.topology.core.SystemSpecificCollectionCompare" + " - Diff = " + "system");
        results.addNestedResults("system", new ObjectCompareResults(left, null));
      }
      else if (left != null || right != null)
			  {
        // CompareUtil.isSameObject decides whether the two references already count as one; the
        // deeper compare runs only when they do not.
        if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
				  {
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface
((ModelObject)left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface
((ModelObject)right);
		      // Only the first key of this map is read. That key is the compare case, numbered 1
		      // to 6 as the comment below lists, and its value is the compare class used for both
		      // sides. The Sysplex interface name is passed in alongside both actual interfaces.
		      Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.Sysplex");
          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
		      Integer compareCase = (Integer)iter.next();
          String compareClassName = (String)compareClassInfo.get(compareCase);
          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
		      // Both wrappers are built by reflection from the chosen class name, so that class
		      // needs an accessible no-argument constructor; each wrapper then gets its own side's
		      // object.
		      ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject)left);
          ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject)right);
          logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
          logger.debug("****** calling compareObject for attribute system");
          // The shared refMap is passed on so that nested compares skip pairs already compared.
          ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          // A non-empty result is reported as it is. An empty result means the attributes known to
          // the chosen compare class all match, so the class relationship decides whether extra
          // attributes on the more specific side still count as a difference.
          if (!r.isEmpty())
					  {
            results.addNestedResults("system", r);
          }
          else
					  {
              boolean diff = false;
							String rightCompareClassName = null;
								String leftCompareClassName = null;
							// 1 same class, 2 left is super class, 3 right is super class, 4 siblings, 5 null, 6 not supported
							switch (compareCase.intValue()) {
                // Same type and no differences, so nothing is recorded.
                case 1:
                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                // Left's type is a supertype of right's. Right's own compare class checks whether
                // right sets any attribute of its own; if it does, the result gets an "Object
                // Class Type" entry holding both interface names.
                case 2:
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
									      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
		                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                  results.addNestedResults("system", r);
                          break;
                        }
                        // Otherwise the code walks up right's interfaces toward left's type and
                        // tests, at each assignable level, whether right sets attributes that the
                        // level's compare class knows. Example: right is C, C extends B, B extends
                        // A, and left is A. C was checked above. B is not A but A is assignable
                        // from B, so B's compare class runs hasNotNullAttr. If that is false, the
                        // next pass reaches A and stops with a warning.
                        boolean ctd = true;
                        Class rootCls = Class.forName(leftActualClass.getName());
                        Class sClass = rightActualClass;
			                  logger.trace("sClass name: " + sClass.getName());
                        while (ctd) {
                           Class[] supers = sClass.getInterfaces();
                           for (int i=0; i < supers.length; i++) {
			                         logger.trace("supers[" + i + "] name: " + supers[i].getName());
                               // Reaching left's own type means no level in between had attributes
                               // set: the values match but the types differ, and this is only
                               // logged.
                               if (supers[i].getName().equals(rootCls.getName())) {
			                             logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                   ctd = false;
                                   break;
                               }
                               // sClass is set to each interface in turn, so the next pass of the
                               // while loop climbs from the last interface visited in this pass.
                               sClass = supers[i];
                               // Interfaces outside left's type are skipped; when the skipped one
                               // is the last in the array, the walk ends with a warning.
                               if (!rootCls.isAssignableFrom(sClass)) {
                                  if (i == supers.length-1) {
																		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                       ctd = false;
                                  }
                                  continue;
                               }
                               rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                               compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                               compareRight.setOriginalObject((ModelObject)right);
									             diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                               if (diff) {
	                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                      results.addNestedResults("system", r);
                                      ctd = false;
                                      break;
                               }
						            }
                        }
                        break;
                // Case 2 with the sides swapped: left is the more specific type, so left's own
                // compare class is checked, then its interfaces up to right's type.
                case 3:
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
									      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {
				                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("system", r);
                          break;
                        }
                        boolean ltd = true;
                        Class lootCls = Class.forName(rightActualClass.getName());
                        Class lClass = leftActualClass;
			                  logger.trace("sClass name: " + lClass.getName());
                        while (ltd) {
                           Class[] supers = lClass.getInterfaces();
                           for (int i=0; i < supers.length; i++) {
			                         logger.trace("supers[" + i + "] name: " + supers[i].getName());
                               if (supers[i].getName().equals(lootCls.getName())) {
			                           logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                 ltd = false;
                                 break;
                               }
                               lClass = supers[i];
                               if (!lootCls.isAssignableFrom(lClass)) {
                                  if (i == supers.length-1) {
																		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + lootCls.getName());
                                       ltd = false;
                                  }
                                  continue;
                               }
                               leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                               compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                               compareLeft.setOriginalObject((ModelObject)left);
									             diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                               if (diff) {
	                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                      results.addNestedResults("system", r);
                                      ltd = false;
                                      break;
                               }
                           }
                        }
                        break;
                // Sibling types: each side's own compare class is checked, left first. Attributes
                // set on either side report the class difference; attributes set on neither side
                // only log a warning.
                case 4:
                       logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                       leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                       compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                       compareLeft.setOriginalObject((ModelObject)left);
									     diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                       if (diff) {
	                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("system", r);
                          break;
                       }
                       rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                       compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                       compareRight.setOriginalObject((ModelObject)right);
									     diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                       if (diff) {
	                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                results.addNestedResults("system", r);
                          break;
                       }
                       logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                       break;
                // Both-null and one-sided cases returned earlier. Cases 5 and 6, and any unknown
                // value, record nothing.
                case 5:
                       logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                       break;
                case 6:
                       logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                       break;
                default:
                       break;
            }
          }
        }
      }
    }
    catch (Exception e) { logger.error(e.toString(), e); }
}


  /**
   * Compares the plain systemSpecificName values. A value on one side only is recorded with null
   * on the other side; for example, left x and right absent gives PrimitiveCompareResults(x,
   * null). Two values that differ by equals are recorded as a pair, and equal or both missing
   * values add nothing. Exceptions are logged and swallowed.
   */
  void compareAttribute_systemSpecificName(SystemSpecificCollectionCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
      {
    try
	  	{
      Object left = null, right = null;
      if (((SystemSpecificCollection)getOriginalObject()).hasSystemSpecificName())
			  {
        left = ((SystemSpecificCollection)getOriginalObject()).getSystemSpecificName();
        logger.debug("left=" + left);
      }
      if (((SystemSpecificCollection)obj.getOriginalObject()).hasSystemSpecificName())
			  {
        right = ((SystemSpecificCollection)obj.getOriginalObject()).getSystemSpecificName();
        logger.debug("right=" + right);
      }
      if (left != null || right != null)
			  {
        if (left == null)
				  {
          results.addNestedResults("systemSpecificName", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
				  {
          results.addNestedResults("systemSpecificName", new PrimitiveCompareResults(left, null));
        }
        else
				  {
          if (!left.equals(right))
					  {
            logger.debug("com.seldelor.comparison.topology.core.SystemSpecificCollectionCompare" + " - Diff = " + "systemSpecificName");
            results.addNestedResults("systemSpecificName", new PrimitiveCompareResults(left, right));
          }
        }
      }
    }
    catch (Exception e) { logger.error(e.toString(), e); }
}

  /**
   * Starts a comparison with an empty TwoDimensionalMap, which every nested compare started from
   * here then shares.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
             {
    return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
  }

  /**
   * Adds the system and systemSpecificName differences to the ObjectCompareResults that
   * CollectionCompare returns, so callers get one combined result.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
             {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface
(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface
(thatOriginalObject).getName();
		try
		  {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e) { logger.error(e.toString(), e);}
// A non-null refMap entry for this pair marks it as already compared. Returning a bare result for
// the two originals keeps references that point back into the graph from being compared again.
if (refMap.get(this, o) != null)
		  {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    // The same refMap goes to the superclass, so inherited attribute compares share the record of
    // pairs already compared.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		SystemSpecificCollectionCompare obj = null;
    try
	  	{
      // If the other wrapper is not of this compare class, only the inherited results come back.
      obj = (SystemSpecificCollectionCompare)o;
		  }
		  catch (Exception ex) { return results; }
compareAttribute_system(obj, results, includeDynamic, includeDeep, refMap);
compareAttribute_systemSpecificName(obj, results, includeDynamic, includeDeep, refMap);
    return results;
  }

	/**
	 * Reports whether either attribute declared here, system or systemSpecificName, holds a
	 * non-null value; system is checked first and the method returns at the first value found.
	 * Inherited attributes are not checked. compareAttribute_system calls hasNotNullAttr on the
	 * compare classes it builds to decide whether a more specific type carries data that its
	 * supertype lacks.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
		{
		boolean foundNotNullAttr = false;
getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (SystemSpecificCollection)getOriginalObject());
    try {
      if (((SystemSpecificCollection)getOriginalObject()).hasSystem()) {
		  	  logger.trace("system=" + ((SystemSpecificCollection)getOriginalObject()).getSystem());
        if (((SystemSpecificCollection)getOriginalObject()).getSystem() != null)
					{
					  foundNotNullAttr = true;
            logger.trace("system is not null");
						return foundNotNullAttr;
					}
      }
			if (((SystemSpecificCollection)getOriginalObject()).hasSystemSpecificName()) {
		  	  logger.trace("systemSpecificName=" + ((SystemSpecificCollection)getOriginalObject()).getSystemSpecificName());
        if (((SystemSpecificCollection)getOriginalObject()).getSystemSpecificName() != null)
					{
					  foundNotNullAttr = true;
            logger.trace("systemSpecificName is not null");
						return foundNotNullAttr;
					}
      }
    }
    catch (Exception e) { logger.error(e.toString(), e);}
		// Reached when neither attribute was found set, or when an exception was logged while
		// reading them; in both cases the result is false.
		return foundNotNullAttr;
	}


}
