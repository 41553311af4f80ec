/*
 * Compares two TMSAgent model objects and gathers their differences into an ObjectCompareResults
 * tree, keyed by attribute name. compareObject first checks the shared refMap for a pair already
 * compared, lets the superclass compare the inherited attributes, then runs one compareAttribute_
 * method per agent attribute, each reading this wrapper's original object as the left side and the
 * other wrapper's as the right. Three plain-valued attributes are compared with equals, while
 * managementServer holds a model object and is compared by building compare wrappers by
 * reflection, with extra checks through hasNotNullAttr when the two sides have different but
 * related types. similarObject matches agents by name, and equals, hashCode and toString all go by
 * the wrapped object's guid. The wrapped object is the only instance state, so it must be set
 * through the constructor or setOriginalObject before any comparison.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.SoftwareComponentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.TMSAgent;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Adds the agent's own attributes on top of what SoftwareComponentCompare compares, and keeps the
 * wrapped agent that every method here reads.
 */
public class TMSAgentCompare extends SoftwareComponentCompare 
  {
  private static Logger logger = LogFactory.getLogger(TMSAgentCompare.class);

  /**
   * The agent being compared; in every comparison this object is the left side and the other
   * wrapper's object is the right side.
   */
  private TMSAgent originalObject = null;

  public TMSAgentCompare(TMSAgent originalObject)
    {
    this.originalObject = originalObject;
    }

  /**
   * Leaves the wrapped object null, so setOriginalObject must follow; the form matches how compare
   * objects are built here, by Class.forName(...).newInstance() and then setOriginalObject.
   */
  public TMSAgentCompare() {}

  /**
   * @see com.seldelor.comparison.ICompare#setOriginalObject(ModelObject)
   */
  public void setOriginalObject(ModelObject mo)
    {
    // A ModelObject that is not a TMSAgent throws ClassCastException here and the old value stays;
    // null is accepted and gives an empty wrapper.
    originalObject = (TMSAgent)mo;
    }

  /**
   * @see com.seldelor.comparison.ICompare#getOriginalObject()
   */
  public ModelObject getOriginalObject()
    {
    return originalObject;
    }
  /**
   * This equals method compares two objects by their guid.
   * @param o 
   *        expected to be an ICompare
   */
  public boolean equals(Object o)
    {
    try
      {
      // Any failure, such as o not being an ICompare, a null o, or a missing original object or
      // guid on either side, ends in the catch and gives false; two wrappers of different compare
      // classes are equal when their objects share a guid.
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
      }
    catch (Exception e)
      {
      }
    return false;		
    }

  public int hashCode() {
    try {
      ModelObject thisOrig = getOriginalObject();
      // Uses the same guid as equals, so equal wrappers hash alike; when the guid can't be read
      // the identity hash is used, and such a wrapper is never equal to another one anyway.
      return thisOrig.getGuid().hashCode();
    } catch (Exception e) {}		
    return super.hashCode();	
  }

  public String toString() {
    try {
      // Gives the class name followed by " of guid:" and the guid, and falls back to the default
      // form when the wrapped object is missing.
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    } catch (Exception e) {}		
    return super.toString();	
  }

  /**
   * Two agents count as similar only when both have a non-null name and the names are equal; a
   * missing name on either side makes them not similar. An exception while reading names is logged
   * and makes the pair not similar.
   */
  public boolean similarObject(ICompare obj)
    {
    if (obj == null)
      {
      return false;
      }

    try
      {
      // Only for the debug log; a failure here is logged and the name check below still runs.
      logger.debug("similarObject called for : "+getOriginalObject().getGuid()+" and "+((ICompare)obj).getOriginalObject().getGuid());
      }
    catch (Exception e)
      {
      logger.error(e.toString(),e);
      }
    java.lang.Object left = null;
    java.lang.Object right = null;
    // Set to true once a check finds the pair not similar; the name is the only attribute checked.
    boolean notSimilar = false;

    logger.debug("attribute name: name");
    if (notSimilar == false)
      {
      try
        {
        left = null;
        right = null;
        // The has-check guards the getter, and a name that is present but null still counts as
        // missing because of the null test below.
        if (((TMSAgent)getOriginalObject()).hasName())
          {
          left = ((TMSAgent)getOriginalObject()).getName();
          logger.debug("left="+left);
          }
        if (((TMSAgent)obj.getOriginalObject()).hasName())
          {
          right = ((TMSAgent)obj.getOriginalObject()).getName();
          logger.debug("right="+right);
          }
        // Example: names "a" and "a" give similar; "a" and "b" give not similar; "a" against a
        // missing name, or two missing names, also give not similar.
        if (left != null && right != null)
          {
          if (!left.equals(right))
            {
            notSimilar = true;
            }
          }
        else
          {
          notSimilar = true;
          }
        }
      catch(Exception e)
        {
        logger.error(e.toString(),e);
        notSimilar = true;
        }
      logger.debug("notSimilar="+notSimilar);
      }
    if (notSimilar == false)
      {
      return true;
      }
    return false;
    }

  /**
   * Adds an "affinity" entry only when the values differ: left "x" with right missing gives
   * PrimitiveCompareResults("x", null), both missing adds nothing, and equal values add nothing;
   * an exception is logged and leaves results unchanged.
   */
  void compareAttribute_affinity(TMSAgentCompare obj, 
                                 ObjectCompareResults results, 
                                 boolean includeDynamic, 
                                 boolean includeDeep,
                                 TwoDimensionalMap refMap)
    {
    try 
      {
      java.lang.Object left = null;
      java.lang.Object right = null;
      if (((TMSAgent)getOriginalObject()).hasAffinity()) 
        {
        left = ((TMSAgent)getOriginalObject()).getAffinity();
        logger.debug("left="+left);
        }
      if (((TMSAgent)obj.getOriginalObject()).hasAffinity()) 
        {
        right = ((TMSAgent)obj.getOriginalObject()).getAffinity();
        logger.debug("right="+right);
        }
      // Skips the pair when neither side has a value, so two missing values never count as a
      // difference.
      if (left != null || right != null) 
        {
        if (left == null) 
          {
          results.addNestedResults("affinity",new PrimitiveCompareResults(null,right));
          }
        else if (right == null) 
          {
          results.addNestedResults("affinity",new PrimitiveCompareResults(left,null));
          }
        else if (!left.equals(right)) 
          {
          logger.debug("com.seldelor.comparison.topology.app.TMSAgentCompare - Diff = affinity");
          results.addNestedResults("affinity",new PrimitiveCompareResults(left,right));
          }
        }
      } 
    catch (Exception e) 
      {
      logger.error(e.toString(),e);
      }
    }

  /**
   * Follows the same rule as affinity under the key "managedObjectName"; a getter that throws is
   * logged and reads as no difference for this attribute.
   */
  void compareAttribute_managedObjectName(TMSAgentCompare obj, 
                                          ObjectCompareResults results, 
                                          boolean includeDynamic, 
                                          boolean includeDeep,
                                          TwoDimensionalMap refMap)
    {
    try 
      {
      java.lang.Object left = null;
      java.lang.Object right = null;
      if (((TMSAgent)getOriginalObject()).hasManagedObjectName()) 
        {
        left = ((TMSAgent)getOriginalObject()).getManagedObjectName();
        logger.debug("left="+left);
        }
      if (((TMSAgent)obj.getOriginalObject()).hasManagedObjectName()) 
        {
        right = ((TMSAgent)obj.getOriginalObject()).getManagedObjectName();
        logger.debug("right="+right);
        }
      if (left != null || right != null) 
        {
        if (left == null) 
          {
          results.addNestedResults("managedObjectName",new PrimitiveCompareResults(null,right));
          }
        else if (right == null) 
          {
          results.addNestedResults("managedObjectName",new PrimitiveCompareResults(left,null));
          }
        else if (!left.equals(right)) 
          {
          logger.debug("com.seldelor.comparison.topology.app.TMSAgentCompare - Diff = managedObjectName");
          results.addNestedResults("managedObjectName",new PrimitiveCompareResults(left,right));
          }
        }
      } 
    catch (Exception e) 
      {
      logger.error(e.toString(),e);
      }
    }

  /**
   * managementServer holds a model object, so one-sided values are recorded as
   * ObjectCompareResults and two present values are compared in depth through their own compare
   * classes.
   */
  void compareAttribute_managementServer(TMSAgentCompare obj, 
                                         ObjectCompareResults results, 
                                         boolean includeDynamic, 
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap)
    {
    try 
      {
      java.lang.Object left = null;
      java.lang.Object right = null;
      if (((TMSAgent)getOriginalObject()).hasManagementServer()) 
        {
        left = ((TMSAgent)getOriginalObject()).getManagementServer();
        logger.debug("left="+left);
        }
      if (((TMSAgent)obj.getOriginalObject()).hasManagementServer()) 
        {
        right = ((TMSAgent)obj.getOriginalObject()).getManagementServer();
        logger.debug("right="+right);
        }
      // A value present on one side only is recorded with null on the other side, without
      // comparing its contents.
      if (left == null && right != null)
        {
        // Journal this managementServer difference.
        logger.debug("com.seldelor.comparison.topology.app.TMSAgentCompare - Diff = managementServer");
        results.addNestedResults("managementServer", new ObjectCompareResults(null,right));
        }
      else if (left != null && right == null)
        {
        logger.debug("com.seldelor.comparison.topology.app.TMSAgentCompare - Diff = managementServer");
        results.addNestedResults("managementServer", new ObjectCompareResults(left,null));
        }
      else if (left != null || right != null)
        { // Here the two objects can be of the same actual class type, or 
          // super-class  <-> sub-class type relationship, or ignored class type relationship.
        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
          {
          // both object are the same.  PASS
          }
        else
          {
          // Finds the model interface of each side, which decides which compare class is used and
          // which type relation the switch below handles.
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left); 
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right); 
          Map<Integer, String> compareClassInfo = 
                        CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                         "com.seldelor.platform.model.topology.app.TMSAgent");
          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
  
          // the map holds the compare case as key and the compare class name as value.
          Integer compareCase = (Integer)iter.next(); 
          String compareClassName = compareClassInfo.get(compareCase);
          logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
          // Builds one fresh wrapper per side from the same compare class; passing refMap along
          // keeps the already-compared guard in force through the nested comparison.
          ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject) left);
          ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject) right);
          logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
          logger.debug("****** calling compareObject for attribute managementServer");
          ObjectCompareResults subResults = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
          // If compareObject returns a not empty result, then add the result to the 
          // mainResult.  Otherwise, we need to determine whether it's a NULL Value case
          // or not.
          if (!subResults.isEmpty())
            {
            results.addNestedResults("managementServer",subResults);
            }
          else
            {
            // Here we have compareLeft.compareObject(compareRight) returns empty results.
            // For super-class <-> sub-class or sibling type relations, a difference is
            // reported when the sub-class object has a not null attribute that the
            // comparison above did not cover.
            boolean diff = false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;
            // Runs only when the nested comparison found nothing, to tell a real match from a type
            // difference; compareCase is unboxed here, and a value outside the listed cases adds
            // nothing.
            switch (compareCase)
              {
              case 2: 
                {
                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                // check the existence of all other sub-class attr in the right object.
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                if (diff)
                  {
                  subResults.addNestedResults("Object Class Type",
                                              new PrimitiveCompareResults(leftActualClass.getName(),
                                                                          rightActualClass.getName()));
                  results.addNestedResults("managementServer",subResults);
                  break;
                  }
                else
                  {
                  // Here we go up the class hierachy of the right (sub-class) object 
                  // to see if it has not null values for the intermediate super-class attr. 
                  Class sClass = rightActualClass;
                  logger.trace("sClass name: "+sClass.getName());
                  Class rootCls = Class.forName(leftActualClass.getName());
                  boolean continueSearch = true;
                  while(continueSearch) 
                    {
                    Class[] supers = sClass.getInterfaces();
                    for (int i = 0; i < supers.length; i++) 
                      {
                      logger.trace("supers["+i+"] name: "+supers[i].getName());
                      // Reaching the root with no set attribute means only the type differs; this
                      // is logged as a warning and no entry is added.
                      if (supers[i].getName().equals(rootCls.getName()))
                        {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different "+
                                       "object class type (left: "+leftActualClass.getName()+
                                       "; right:"+rightActualClass.getName()+")");
                        continueSearch = false;
                        break;
                        }
                      sClass = supers[i];
                      // sClass has already moved to this interface, so after the loop the next
                      // pass climbs from the last interface read.
                      if (!rootCls.isAssignableFrom(sClass))
                        {
                        if (i == supers.length -1)
                          {
                          logger.warning("UNEXPECTED: no super class type is assignable from root "+
                                       "leve: "+rootCls.getName());
                          continueSearch = false;
                          } 
                        continue;
                        }
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                      compareRight =(ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                      if (diff)
                        {
                        subResults.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                rightActualClass.getName()));
                        results.addNestedResults("managementServer",subResults);
                        continueSearch = false;
                        break;
                        }
                      }
                    }
                  }
                }
                // Leaves the switch for case 2 whether or not the walk found a set attribute.
                break;

              case 3: 
                {
                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                // check the existence of all other sub-class attr in the left object.
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                if (diff)
                  {
                  subResults.addNestedResults("Object Class Type",
                                              new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                          rightActualClass.getName()));
                  results.addNestedResults("managementServer",subResults);
                  break;
                  }
                else
                  {
                  // Here we go up the class hierachy of the left (sub-class) object 
                  // to see if it has not null values for the intermediate super-class attr. 
                  Class sClass = leftActualClass;
                  logger.trace("sClass name: "+sClass.getName());
                  Class rootCls = Class.forName(rightActualClass.getName());
                  boolean continueSearch = true;
                  // Mirror of the case 2 walk with the sides swapped: the left object has the
                  // subclass type and the right type is the root, with the same root-name
                  // check and the same risk of looping on an empty interface list.
                  while(continueSearch) 
                    {
                    Class[] supers = sClass.getInterfaces();
                    for (int i = 0; i < supers.length; i++) 
                      {
                      logger.trace("supers["+i+"] name: "+supers[i].getName());
                      if (supers[i].getName().equals(rootCls.getName()))
                        {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different "+
                                       "object class type (left: "+leftActualClass.getName()+
                                       "; right:"+rightActualClass.getName()+")");
                        continueSearch = false;
                        break;
                        }
                      sClass = supers[i];
                      if (!rootCls.isAssignableFrom(sClass))
                        {
                        if (i == supers.length -1)
                          {
                          logger.warning("UNEXPECTED: no super class type is assignable from root "+
                                         "leve: "+rootCls.getName());
                          continueSearch = false;
                          } 
                        continue;
                        }
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject) left);
                      diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                      if (diff)
                        {
                        subResults.addNestedResults("Object Class Type",
                                                    new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                                rightActualClass.getName()));
                        results.addNestedResults("managementServer",subResults);
                        continueSearch = false;
                        break;
                        }
                      }
                    }
                  }
                }
                break;

              case 1: 
                {
                // Same class type with an empty nested result means the two servers match, so
                // nothing is added.
                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break;
                }
              case 4: 
                {
                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                // check for the left object first.
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                if (diff)
                  {
                  subResults.addNestedResults("Object Class Type",
                                              new PrimitiveCompareResults(leftActualClass.getName(), 
                                                                          rightActualClass.getName()));
                  results.addNestedResults("managementServer",subResults);
                  }
                else
                  {
                  // check the right object for the non-null attribute value.
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject) right);
                  diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                  if (diff)
                    {
                    subResults.addNestedResults("Object Class Type",
                                                new PrimitiveCompareResults(leftActualClass.getName(),
                                                                            rightActualClass.getName()));
                    results.addNestedResults("managementServer",subResults);
                    }
                  else
                    {
                    // Neither sibling has a set attribute, so the difference is only in type; it
                    // is logged and no entry is added.
                    logger.warning("UNEXPECTED COMPARE CASE: same object value "+
                                   "with sibling object class type (left: "+leftActualClass.getName()+
                                   "; right:"+rightActualClass.getName()+")");
                    }
                  }
                break;
                }
              case 5: 
                {
                // Cases 5 and 6 only log a warning and add no entry to results.
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should "+
                               "have been handled previously.  need to check the null handling code.");
                break;
                }
              case 6: 
                {
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns "+
                              "(left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                break;
                }
              }
            }
          }
        }
      } 
    catch (Exception e) 
      {
      // Any failure in the reflective steps, such as an unknown class name, a failed instantiation
      // or a cast, is logged and ends this attribute's comparison; entries added before the
      // failure stay in results.
      logger.error(e.toString(),e);
      }
    }

  /**
   * Follows the same rule as affinity under the key "productCode"; a missing value on both sides
   * adds nothing.
   */
  void compareAttribute_productCode(TMSAgentCompare obj, 
                                    ObjectCompareResults results, 
                                    boolean includeDynamic, 
                                    boolean includeDeep,
                                    TwoDimensionalMap refMap)
    {
    try 
      {
      java.lang.Object left = null;
      java.lang.Object right = null;
      if (((TMSAgent)getOriginalObject()).hasProductCode()) 
        {
        left = ((TMSAgent)getOriginalObject()).getProductCode();
        logger.debug("left="+left);
        }
      if (((TMSAgent)obj.getOriginalObject()).hasProductCode()) 
        {
        right = ((TMSAgent)obj.getOriginalObject()).getProductCode();
        logger.debug("right="+right);
        }
      if (left != null || right != null) 
        {
        if (left == null) 
          {
          results.addNestedResults("productCode",new PrimitiveCompareResults(null,right));
          }
        else if (right == null) 
          {
          results.addNestedResults("productCode",new PrimitiveCompareResults(left,null));
          }
        else if (!left.equals(right)) 
          {
          logger.debug("com.seldelor.comparison.topology.app.TMSAgentCompare - Diff = productCode");
          results.addNestedResults("productCode",new PrimitiveCompareResults(left,right));
          }
        }
      } 
    catch (Exception e) 
      {
      logger.error(e.toString(),e);
      }
    }

  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  	{
  	// Starts a new TwoDimensionalMap for a top-level comparison; nested comparisons use the
  	// four-argument form so the same map is passed down.
  	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  	}

  public ObjectCompareResults compareObject(ICompare o, 
                                            boolean includeDynamic, 
                                            boolean includeDeep,
                                            TwoDimensionalMap refMap)
  	{
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // These calls and the guid reads in the log come before any catch in this method, except the
    // log line itself, so an exception from the introspector goes to the caller.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try
      {
      logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+"  and that object "+ rightActualClassName+" of guid "+thatOriginalObject.getGuid());
      }
    catch (Exception e)
      {
      logger.error(e.toString(),e);
      }

    // A pair already present in refMap gets an empty result for the two originals, which stops
    // repeated comparison through cyclic references. o is not cast here, so a pair of any other
    // type reaching this line gets the same empty result.
    if (refMap.get(this,o) != null)
      {
      logger.debug("this "+this+" and o "+o+" have been compared already");
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
      }

    // The return values are not used; both objects are called only for the effect of the call
    // before any attribute is read.
    thisOriginalObject.getAllAttributes();

    thatOriginalObject.getAllAttributes();

    // The superclass compares the inherited attributes first, and the four calls below add this
    // type's attributes to the same results object.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
    TMSAgentCompare obj;
    try{
      	// Another compare type fails this cast and gets only the superclass results, without the
      	// agent attributes.
      	obj = (TMSAgentCompare)o;
    	}
    catch (Exception ex)
  		{
  		
  		return results; // if this is being called with something that is not a TMSAgentCompare..
  		}

    // Each call adds its own entry under its own key and does not depend on the others, so their
    // order only sets the order in which entries are added.
    compareAttribute_affinity(obj, results, includeDynamic, includeDeep,refMap);
    compareAttribute_managedObjectName(obj, results, includeDynamic, includeDeep,refMap);
    compareAttribute_managementServer(obj, results, includeDynamic, includeDeep,refMap);
    compareAttribute_productCode(obj, results, includeDynamic, includeDeep,refMap);

    return results;
    }

    /**
    * Return true if it finds an attribute that is not null.
    * This method is used to determine whether the sub class attribute
    * exist (are not null) in the object of a super class type in the 
    * object comparison when we have a super class type to sub class 
    * type relationship.
    *
    * @param includeDynamic
    *        true if dynamic attributes should be compared as well
    * @param includeDeep
    *        true if aggregations should be compared
    *
    * @return true if there is not null attribute in this object's 
    *              attributes. false otherwise.
    **/
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
      {
      // Checks this type's four attributes in order and returns true at the first that is present
      // and not null; example: only productCode set gives three misses and then true. Inherited
      // attributes are not checked here. An exception is logged and gives false, since any earlier
      // true would already have returned.
      boolean foundNotNullAttr = false;

      logger.trace("hasNotNullAttr() - this original object: "+(TMSAgent)getOriginalObject());
      try {
        if (((TMSAgent)getOriginalObject()).hasAffinity()) {
          logger.trace("affinity="+((TMSAgent)getOriginalObject()).getAffinity());
           if (((TMSAgent)getOriginalObject()).getAffinity() != null) {
             foundNotNullAttr = true;
             logger.trace("affinity is not null");
             return foundNotNullAttr;
          }
        }
        if (((TMSAgent)getOriginalObject()).hasManagedObjectName()) {
          logger.trace("managedObjectName="+((TMSAgent)getOriginalObject()).getManagedObjectName());
           if (((TMSAgent)getOriginalObject()).getManagedObjectName() != null) {
             foundNotNullAttr = true;
             logger.trace("managedObjectName is not null");
             return foundNotNullAttr;
          }
        }
        if (((TMSAgent)getOriginalObject()).hasManagementServer()) {
          logger.trace("managementServer="+((TMSAgent)getOriginalObject()).getManagementServer());
           if (((TMSAgent)getOriginalObject()).getManagementServer() != null) {
             foundNotNullAttr = true;
             logger.trace("managementServer is not null");
             return foundNotNullAttr;
          }
        }
        if (((TMSAgent)getOriginalObject()).hasProductCode()) {
          logger.trace("productCode="+((TMSAgent)getOriginalObject()).getProductCode());
           if (((TMSAgent)getOriginalObject()).getProductCode() != null) {
             foundNotNullAttr = true;
             logger.trace("productCode is not null");
             return foundNotNullAttr;
          }
        }
      } catch (Exception e) {
	logger.error(e.toString(),e);
        return foundNotNullAttr;
      }

      return foundNotNullAttr;
      }

}
