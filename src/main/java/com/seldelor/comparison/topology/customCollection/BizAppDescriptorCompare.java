/*
 * Compares two BizAppDescriptor model objects attribute by attribute and builds a tree of
 * differences. An instance wraps one descriptor. compareObject takes a second wrapper and
 * registers the pair in a shared TwoDimensionalMap, so recursion through referenced objects cannot
 * loop. It then calls one compareAttribute_ method per attribute in a fixed order, and each adds a
 * named nested result only when the two sides differ. Scalar attributes become
 * PrimitiveCompareResults, and referenced model objects are compared by loading a compare class by
 * name and recursing into it. The serviceInstances array is paired element by element into an
 * ArrayCompareResults, using similarObject and hasNotNullAttr on the element compare objects, the
 * same two hooks this class exposes for its own descriptors.
 */
package com.seldelor.comparison.topology.customCollection;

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
import com.seldelor.platform.model.topology.customCollection.BizAppDescriptor;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance holds one descriptor in originalObject. The compare methods read the peer's
 * descriptor through its getOriginalObject and cast it to BizAppDescriptor, so both wrappers must
 * hold that type. If either does not, the attribute steps throw inside their own try blocks, log
 * the exception and add nothing for that attribute.
 */
public class BizAppDescriptorCompare
  extends ICompare
{
  /**
   * One static logger is shared by all instances. Every attribute step logs the values it read at
   * debug level, and hasNotNullAttr logs at trace level. Those string concatenations run even when
   * the level is off, because no level check guards them.
   */
  private static Logger logger = LogFactory.getLogger(BizAppDescriptorCompare.class);
  
  /**
   * The wrapped descriptor stays null until a constructor argument or setOriginalObject supplies
   * it. Most methods cast and dereference it without a null check and rely on their catch blocks
   * to absorb the resulting exception.
   */
  private BizAppDescriptor originalObject = null;
  
  /**
   * Wraps the given descriptor directly. A null argument is accepted here and only fails later,
   * when a compare method dereferences it.
   */
  public BizAppDescriptorCompare(BizAppDescriptor originalObject)
  {
    this.originalObject = originalObject;
  }
  
  /**
   * Class.forName(name).newInstance(), which this class uses to build other compare classes, needs
   * a public no-argument constructor. A wrapper created this way holds null until
   * setOriginalObject is called, so that call must come before any compare method.
   */
  public BizAppDescriptorCompare() {}
  
  /**
   * The cast throws ClassCastException when mo is not a BizAppDescriptor, and the stored value is
   * then left unchanged. A null argument passes the cast and simply clears the wrapper.
   */
  public void setOriginalObject(ModelObject mo)
  {
    this.originalObject = ((BizAppDescriptor)mo);
  }
  
  /**
   * Returns the descriptor typed as ModelObject. Every caller inside this class casts it back to
   * BizAppDescriptor before reading an attribute.
   */
  public ModelObject getOriginalObject()
  {
    return this.originalObject;
  }
  
  /**
   * Equality is decided only by the GUIDs of the two wrapped objects, not by the wrapper instances
   * or their classes. Any ICompare subtype can therefore be equal to this one. Two wrappers around
   * different descriptor instances that both report GUID g1 compare equal. Any exception along the
   * way returns false, for example o not being an ICompare, a null wrapped object, or a null GUID
   * on this side.
   */
  public boolean equals(Object o)
  {
    try
    {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e) {}
    return false;
  }
  
  /**
   * Hashes the GUID so that wrappers that are equal under equals land in the same bucket. When the
   * wrapped object or its GUID is missing, the exception falls through to the identity hash from
   * Object, which matches equals returning false in that same case.
   */
  public int hashCode()
  {
    try
    {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception e) {}
    return super.hashCode();
  }
  
  /**
   * Produces the wrapper's class name followed by the GUID, a form the debug messages rely on for
   * both sides of a pair. If the GUID cannot be read, it falls back to Object's default text.
   */
  public String toString()
  {
    try
    {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception e) {}
    return super.toString();
  }
  
  // Two descriptors are similar when both carry the same context object and the same path.
  public boolean similarObject(ICompare obj)
  {
    if (obj == null) {
      return false;
    }
    // The GUID lookup here only feeds a debug message. A failure, such as a null peer descriptor,
    // is logged, and the attribute checks below still run.
    try
    {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    // notSimilar starts false, and each attribute block runs only while it is still false. The
    // first mismatch therefore skips every later check, and the method returns the negation of the
    // flag.
    boolean notSimilar = false;
    
    logger.debug("attribute name: contextObject");
    if (!notSimilar) {
      try
      {
        // Both descriptors must carry a context object and the two GUIDs must match. Example: left
        // context GUID g1 and right context GUID g1 keep notSimilar false. If the right side has
        // no context object, right stays null and the else branch sets notSimilar. The same
        // happens when both sides lack one, so two descriptors without context objects are never
        // similar.
        Object left = null;Object right = null;
        if (((BizAppDescriptor)getOriginalObject()).hasContextObject())
        {
          left = ((BizAppDescriptor)getOriginalObject()).getContextObject();
          logger.debug("left=" + left);
        }
        if (((BizAppDescriptor)obj.getOriginalObject()).hasContextObject())
        {
          right = ((BizAppDescriptor)obj.getOriginalObject()).getContextObject();
          logger.debug("right=" + right);
        }
        if ((left != null) && (right != null))
        {
          // Each context object is cast to ModelObject to read its GUID. A context object of
          // another type throws here, and the catch below treats the pair as not similar.
          if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
            notSimilar = true;
          }
        }
        else
        {
          notSimilar = true;
        }
      }
      catch (Exception e)
      {
        // An exception here is logged and sets notSimilar, so a failing check marks the pair
        // dissimilar.
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    

    logger.debug("attribute name: path");
    if (!notSimilar) {
      try
      {
        // Runs only when the context objects matched. Both paths must be present and equal under
        // equals. Example: "a/b" and "a/b" stay similar, "a/b" and "a/c" do not, and a path
        // missing on either side also marks the pair dissimilar.
        Object left = null;Object right = null;
        if (((BizAppDescriptor)getOriginalObject()).hasPath())
        {
          left = ((BizAppDescriptor)getOriginalObject()).getPath();
          logger.debug("left=" + left);
        }
        if (((BizAppDescriptor)obj.getOriginalObject()).hasPath())
        {
          right = ((BizAppDescriptor)obj.getOriginalObject()).getPath();
          logger.debug("right=" + right);
        }
        if (left == null)
        {
          notSimilar = true;
        }
        else if (right == null)
        {
          notSimilar = true;
        }
        else if (!left.equals(right)) {
          notSimilar = true;
        }
      }
      catch (Exception e)
      {
        logger.error(e.toString(), e);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    // True only when neither the context-object check nor the path check set the flag.
    if (!notSimilar) {
      return true;
    }
    return false;
  }
  
  /**
   * Compares the computerSystem reference. A value is read only when its has-flag is set. When
   * exactly one side has it, an ObjectCompareResults with null on the missing side is recorded.
   * When both have it and CompareUtil.isSameObject says they differ, the two objects are compared
   * recursively through a compare class found by name. Both sides absent, or the same object on
   * both sides, records nothing.
   */
  void compareAttribute_computerSystem(BizAppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;Object right = null;
      if (((BizAppDescriptor)getOriginalObject()).hasComputerSystem())
      {
        left = ((BizAppDescriptor)getOriginalObject()).getComputerSystem();
        logger.debug("left=" + left);
      }
      if (((BizAppDescriptor)obj.getOriginalObject()).hasComputerSystem())
      {
        right = ((BizAppDescriptor)obj.getOriginalObject()).getComputerSystem();
        logger.debug("right=" + right);
      }
      // One-sided case: left absent and right present records (null, right) under
      // "computerSystem". The mirror branch below records (left, null). No recursion happens in
      // either case.
      if ((left == null) && (right != null))
      {
        logger.debug("com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare - Diff = computerSystem");
        
        results.addNestedResults("computerSystem", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null))
      {
        logger.debug("com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare - Diff = computerSystem");
        
        results.addNestedResults("computerSystem", new ObjectCompareResults(left, null));
      }
      else if (((left != null) || (right != null)) && 
        (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)))
      {
        // Both sides are non-null here, because the one-sided cases were handled above. Each
        // object's model interface is looked up so the pair can be classified by how the two
        // interfaces relate.
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        
        // getCompareClassInfo returns a map from a case code to the compare class name to use,
        // given the two interfaces and the fixed interface name for this attribute. The log
        // messages below name the codes: 1 same type, 2 left is the supertype, 3 right is the
        // supertype, 4 sibling types, 5 null, 6 unsupported relation.
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
          "com.seldelor.platform.model.topology.simple.SComputerSystem");
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        // Only the first map entry is read. An empty map makes iter.next throw
        // NoSuchElementException, which reaches the outer catch, so the attribute records nothing.
        Integer compareCase = (Integer)iter.next();
        String compareClassName = (String)compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        // Both sides are wrapped in the same compare class, so only the attributes that class
        // knows are compared. A class name that cannot be loaded or instantiated throws into the
        // outer catch.
        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
        logger.debug("****** calling compareObject for attribute computerSystem");
        // Passing the same refMap lets the nested compare see pairs already in progress higher up
        // the tree. A reference back to a pair being compared then returns at once instead of
        // recursing without end.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        // Any difference found by the shared compare class is attached under the attribute name,
        // and the type checks below are skipped. They only matter when the shared attributes were
        // all equal.
        if (!r.isEmpty()) {
          results.addNestedResults("computerSystem", r);
        } else {
          // Same values: check whether the more specific class type carries extra attributes.
          boolean diff = false;
          
          String leftCompareClassName = null;String rightCompareClassName = null;
          switch (compareCase.intValue())
          {
          // Case 1: both objects have the same interface, so equal shared attributes mean no
          // difference at all.
          case 1: 
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            break;
          case 2: 
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            // Case 2: the shared compare class saw only the left (super) type's attributes. The
            // right object is rewrapped in the compare class of its own actual interface, and
            // hasNotNullAttr reports whether it has any attribute set at that level.
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              // r was empty, so it now holds just the "Object Class Type" entry with the two
              // interface names. Example: left interface P and right interface S give the pair (P
              // name, S name), attached under "computerSystem".
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("computerSystem", r);
            }
            else
            {
              // Walks up from the right interface toward the left one. At each interface that is a
              // subtype of the left (root) type, the right object is checked with that interface's
              // compare class. Each pass of the while loop reads the interfaces of sClass. sClass
              // is reassigned to each interface in turn, so the next pass starts from the last
              // interface the for loop visited.
              Class sClass = rightActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(leftActualClass.getName());
              boolean ctd = true;
              while (ctd)
              {
                Class[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++)
                {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  // Reaching the root interface itself without finding a set attribute means the
                  // objects differ only in type and carry no extra data. That is logged as a
                  // warning, and the walk stops without recording anything.
                  if (supers[i].getName().equals(rootCls.getName()))
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    

                    ctd = false;
                    break;
                  }
                  sClass = supers[i];
                  // An interface that is not a subtype of the root cannot lead toward it, so it is
                  // skipped. Only when it is also the last interface at this level does the walk
                  // give up with a warning.
                  if (!rootCls.isAssignableFrom(sClass))
                  {
                    if (i == supers.length - 1)
                    {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                      

                      ctd = false;
                      break;
                    }
                  }
                  else
                  {
                    // An interface between the right type and the root: its compare class decides
                    // whether the right object has any attribute set at this level.
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  }
                  // The first level that reports a set attribute records the type difference
                  // exactly as in the direct check above and ends the walk.
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    results.addNestedResults("computerSystem", r);
                    
                    ctd = false;
                    break;
                  }
                }
              }
            }
            break;
          case 3: 
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            // Case 3 mirrors case 2 with the sides swapped. The left object is the more specific
            // one, so it is the one rewrapped in its own type's compare class and checked for set
            // attributes.
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              

              results.addNestedResults("computerSystem", r);
            }
            else
            {
              // Same upward walk as in case 2, starting from the left interface, with the right
              // interface as the root.
              Class sClass = leftActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(rightActualClass.getName());
              boolean ctd = true;
              while (ctd)
              {
                Class[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++)
                {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName()))
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    

                    ctd = false;
                    break;
                  }
                  sClass = supers[i];
                  if (!rootCls.isAssignableFrom(sClass))
                  {
                    if (i == supers.length - 1)
                    {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                      

                      ctd = false;
                      break;
                    }
                  }
                  else
                  {
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  }
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    results.addNestedResults("computerSystem", r);
                    
                    ctd = false;
                    break;
                  }
                }
              }
            }
            break;
          case 4: 
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
            // Case 4: neither type contains the other. Each side is checked with the compare class
            // of its own actual interface, left first, and the first side with a set attribute
            // records the type difference.
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              

              results.addNestedResults("computerSystem", r);
            }
            else
            {
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                

                results.addNestedResults("computerSystem", r);
              }
              else
              {
                // Neither sibling has any attribute set at its own level. The pair is only logged
                // as a warning, and no difference is recorded.
                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              }
            }
            break;
          case 5: 
            // Case 5 should not occur, because null sides were filtered out before classification.
            // It is only logged.
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            break;
          case 6: 
            // Case 6: the two interfaces have a relation the classifier does not support. It is
            // logged with both interface names, and nothing is recorded.
            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
          }
        }
      }
    }
    catch (Exception e)
    {
      // Any exception in this attribute, such as a reflective failure or a bad cast, is logged and
      // the attribute adds nothing. compareObject calls each attribute method separately, so the
      // remaining attributes still run.
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same flow as the computerSystem step, applied to the deployableComponent reference. It uses
   * its own fixed interface name for classification and records results under
   * "deployableComponent".
   */
  void compareAttribute_deployableComponent(BizAppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;Object right = null;
      if (((BizAppDescriptor)getOriginalObject()).hasDeployableComponent())
      {
        left = ((BizAppDescriptor)getOriginalObject()).getDeployableComponent();
        logger.debug("left=" + left);
      }
      if (((BizAppDescriptor)obj.getOriginalObject()).hasDeployableComponent())
      {
        right = ((BizAppDescriptor)obj.getOriginalObject()).getDeployableComponent();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right != null))
      {
        logger.debug("com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare - Diff = deployableComponent");
        
        results.addNestedResults("deployableComponent", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null))
      {
        logger.debug("com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare - Diff = deployableComponent");
        
        results.addNestedResults("deployableComponent", new ObjectCompareResults(left, null));
      }
      else if (((left != null) || (right != null)) && 
        (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)))
      {
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
          "com.seldelor.platform.model.topology.simple.SDeployableComponent");
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        Integer compareCase = (Integer)iter.next();
        String compareClassName = (String)compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
        
        logger.debug("****** calling compareObject for attribute deployableComponent");
        // A difference in any attribute of the nested deployable components becomes a single
        // nested entry here, keyed by attribute name, with the details inside r.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        if (!r.isEmpty()) {
          results.addNestedResults("deployableComponent", r);
        } else {
          boolean diff = false;
          
          String leftCompareClassName = null;String rightCompareClassName = null;
          switch (compareCase.intValue())
          {
          case 1: 
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            break;
          case 2: 
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            
            // Case 2 for this attribute: the right component's own compare class decides whether
            // its extra type level carries data.
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              

              results.addNestedResults("deployableComponent", r);
            }
            else
            {
              Class sClass = rightActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(leftActualClass.getName());
              boolean ctd = true;
              while (ctd)
              {
                Class[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++)
                {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName()))
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    

                    ctd = false;
                    break;
                  }
                  sClass = supers[i];
                  if (!rootCls.isAssignableFrom(sClass))
                  {
                    if (i == supers.length - 1)
                    {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                      

                      ctd = false;
                      break;
                    }
                  }
                  else
                  {
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  }
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    results.addNestedResults("deployableComponent", r);
                    
                    ctd = false;
                    break;
                  }
                }
              }
            }
            break;
          case 3: 
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              

              results.addNestedResults("deployableComponent", r);
            }
            else
            {
              // Walk from the left component's interface up toward the right one, checking each
              // intermediate interface that is a subtype of the right.
              Class sClass = leftActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(rightActualClass.getName());
              boolean ctd = true;
              while (ctd)
              {
                Class[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++)
                {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName()))
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    

                    ctd = false;
                    break;
                  }
                  sClass = supers[i];
                  if (!rootCls.isAssignableFrom(sClass))
                  {
                    if (i == supers.length - 1)
                    {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                      

                      ctd = false;
                      break;
                    }
                  }
                  else
                  {
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  }
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    results.addNestedResults("deployableComponent", r);
                    
                    ctd = false;
                    break;
                  }
                }
              }
            }
            break;
          case 4: 
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              

              results.addNestedResults("deployableComponent", r);
            }
            else
            {
              // Sibling check: only reached when the left side had no set attribute at its own
              // level.
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                

                results.addNestedResults("deployableComponent", r);
              }
              else
              {
                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              }
            }
            break;
          case 5: 
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            break;
          case 6: 
            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * fileLastModified is a primitive long, so presence is taken from the has-flags alone rather
   * than from a null check. Values are boxed with Long.valueOf for the result. Example: left 100
   * and right 200 record (100, 200). A left flag with no right flag records (100, null). Equal
   * values or no flags on either side record nothing.
   */
  void compareAttribute_fileLastModified(BizAppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((BizAppDescriptor)getOriginalObject()).hasFileLastModified();
      boolean right = ((BizAppDescriptor)obj.getOriginalObject()).hasFileLastModified();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("fileLastModified", new PrimitiveCompareResults(null, Long.valueOf(((BizAppDescriptor)obj.getOriginalObject()).getFileLastModified())));
        }
        else if ((left) && (!right)) {
          results.addNestedResults("fileLastModified", new PrimitiveCompareResults(Long.valueOf(((BizAppDescriptor)getOriginalObject()).getFileLastModified()), null));
        }
        else if (((BizAppDescriptor)getOriginalObject()).getFileLastModified() != ((BizAppDescriptor)obj.getOriginalObject()).getFileLastModified())
        {
          logger.debug("com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare - Diff = fileLastModified");
          
          results.addNestedResults("fileLastModified", new PrimitiveCompareResults(Long.valueOf(((BizAppDescriptor)getOriginalObject()).getFileLastModified()), Long.valueOf(((BizAppDescriptor)obj.getOriginalObject()).getFileLastModified())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Path strings are compared with equals after each side's has-flag is checked. An unflagged side
   * counts as null, so a path on one side only records (value, null) or (null, value).
   */
  void compareAttribute_path(BizAppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;Object right = null;
      if (((BizAppDescriptor)getOriginalObject()).hasPath())
      {
        left = ((BizAppDescriptor)getOriginalObject()).getPath();
        logger.debug("left=" + left);
      }
      if (((BizAppDescriptor)obj.getOriginalObject()).hasPath())
      {
        right = ((BizAppDescriptor)obj.getOriginalObject()).getPath();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("path", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("path", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare - Diff = path");
          
          results.addNestedResults("path", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same flow as the computerSystem step, applied to the softwareServer reference, with its own
   * fixed interface name and result key.
   */
  void compareAttribute_softwareServer(BizAppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;Object right = null;
      if (((BizAppDescriptor)getOriginalObject()).hasSoftwareServer())
      {
        left = ((BizAppDescriptor)getOriginalObject()).getSoftwareServer();
        logger.debug("left=" + left);
      }
      if (((BizAppDescriptor)obj.getOriginalObject()).hasSoftwareServer())
      {
        right = ((BizAppDescriptor)obj.getOriginalObject()).getSoftwareServer();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right != null))
      {
        logger.debug("com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare - Diff = softwareServer");
        
        results.addNestedResults("softwareServer", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null))
      {
        logger.debug("com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare - Diff = softwareServer");
        
        results.addNestedResults("softwareServer", new ObjectCompareResults(left, null));
      }
      else if (((left != null) || (right != null)) && 
        (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)))
      {
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
          "com.seldelor.platform.model.topology.simple.SSoftwareServer");
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        Integer compareCase = (Integer)iter.next();
        String compareClassName = (String)compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
        
        logger.debug("****** calling compareObject for attribute softwareServer");
        // Recursion into the software servers shares refMap, so a server that refers back to a
        // descriptor pair already in progress stops at that pair.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        if (!r.isEmpty()) {
          results.addNestedResults("softwareServer", r);
        } else {
          boolean diff = false;
          
          String leftCompareClassName = null;String rightCompareClassName = null;
          switch (compareCase.intValue())
          {
          case 1: 
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            break;
          case 2: 
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            
            // Case 2 for this attribute: the right server is checked through the compare class of
            // its own interface.
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              

              results.addNestedResults("softwareServer", r);
            }
            else
            {
              Class sClass = rightActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(leftActualClass.getName());
              boolean ctd = true;
              while (ctd)
              {
                Class[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++)
                {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName()))
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    

                    ctd = false;
                    break;
                  }
                  sClass = supers[i];
                  if (!rootCls.isAssignableFrom(sClass))
                  {
                    if (i == supers.length - 1)
                    {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                      

                      ctd = false;
                      break;
                    }
                  }
                  else
                  {
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  }
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    results.addNestedResults("softwareServer", r);
                    
                    ctd = false;
                    break;
                  }
                }
              }
            }
            break;
          case 3: 
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              

              results.addNestedResults("softwareServer", r);
            }
            else
            {
              Class sClass = leftActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(rightActualClass.getName());
              boolean ctd = true;
              while (ctd)
              {
                Class[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++)
                {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName()))
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    

                    ctd = false;
                    break;
                  }
                  sClass = supers[i];
                  if (!rootCls.isAssignableFrom(sClass))
                  {
                    if (i == supers.length - 1)
                    {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                      

                      ctd = false;
                      break;
                    }
                  }
                  else
                  {
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  }
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    results.addNestedResults("softwareServer", r);
                    
                    ctd = false;
                    break;
                  }
                }
              }
            }
            break;
          case 4: 
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              

              results.addNestedResults("softwareServer", r);
            }
            else
            {
              // Sibling servers: the right side is checked only after the left showed no set
              // attribute at its level.
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                

                results.addNestedResults("softwareServer", r);
              }
              else
              {
                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              }
            }
            break;
          case 5: 
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            break;
          case 6: 
            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Unlike the other reference attributes, contextObject is compared and reported by GUID only,
   * with no recursion. Example: GUIDs g1 and g2 record (g1, g2). A context object on one side only
   * records its GUID against null. Both absent records nothing, whereas similarObject treats that
   * case as dissimilar.
   */
  void compareAttribute_contextObject(BizAppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;Object right = null;
      if (((BizAppDescriptor)getOriginalObject()).hasContextObject())
      {
        left = ((BizAppDescriptor)getOriginalObject()).getContextObject();
        logger.debug("left=" + left);
      }
      if (((BizAppDescriptor)obj.getOriginalObject()).hasContextObject())
      {
        right = ((BizAppDescriptor)obj.getOriginalObject()).getContextObject();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("contextObject", new PrimitiveCompareResults(null, ((ModelObject)right).getGuid()));
        }
        else if (right == null)
        {
          results.addNestedResults("contextObject", new PrimitiveCompareResults(((ModelObject)left).getGuid(), null));
        }
        else if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid()))
        {
          logger.debug("com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare - Diff = contextObject");
          
          results.addNestedResults("contextObject", new PrimitiveCompareResults(((ModelObject)left).getGuid(), ((ModelObject)right).getGuid()));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * scopedId values are compared as String.valueOf text. A null value on both flagged sides
   * becomes "null" on both and counts as equal, and no NullPointerException is thrown. The
   * recorded values are the raw getter results.
   */
  void compareAttribute_scopedId(BizAppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((BizAppDescriptor)getOriginalObject()).hasScopedId();
      boolean right = ((BizAppDescriptor)obj.getOriginalObject()).hasScopedId();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("scopedId", new PrimitiveCompareResults(null, ((BizAppDescriptor)obj.getOriginalObject()).getScopedId()));
        }
        else if ((left) && (!right)) {
          results.addNestedResults("scopedId", new PrimitiveCompareResults(((BizAppDescriptor)getOriginalObject()).getScopedId(), null));
        }
        else if (!String.valueOf(((BizAppDescriptor)getOriginalObject()).getScopedId()).equals(String.valueOf(((BizAppDescriptor)obj.getOriginalObject()).getScopedId())))
        {
          logger.debug("com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare - Diff = scopedId");
          
          results.addNestedResults("scopedId", new PrimitiveCompareResults(((BizAppDescriptor)getOriginalObject()).getScopedId(), ((BizAppDescriptor)obj.getOriginalObject()).getScopedId()));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same flow as the computerSystem step, applied to the orgEntity reference, with the
   * organizational entity interface as its fixed name and "orgEntity" as its key.
   */
  void compareAttribute_orgEntity(BizAppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;Object right = null;
      if (((BizAppDescriptor)getOriginalObject()).hasOrgEntity())
      {
        left = ((BizAppDescriptor)getOriginalObject()).getOrgEntity();
        logger.debug("left=" + left);
      }
      if (((BizAppDescriptor)obj.getOriginalObject()).hasOrgEntity())
      {
        right = ((BizAppDescriptor)obj.getOriginalObject()).getOrgEntity();
        logger.debug("right=" + right);
      }
      if ((left == null) && (right != null))
      {
        logger.debug("com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare - Diff = orgEntity");
        
        results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
      }
      else if ((left != null) && (right == null))
      {
        logger.debug("com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare - Diff = orgEntity");
        
        results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
      }
      else if (((left != null) || (right != null)) && 
        (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)))
      {
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
          "com.seldelor.platform.model.topology.process.OrganizationalEntity");
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        Integer compareCase = (Integer)iter.next();
        String compareClassName = (String)compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
        
        logger.debug("****** calling compareObject for attribute orgEntity");
        // Nested org entity differences are attached whole. The type-level checks below run only
        // when this comparison found nothing.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        if (!r.isEmpty()) {
          results.addNestedResults("orgEntity", r);
        } else {
          boolean diff = false;
          
          String leftCompareClassName = null;String rightCompareClassName = null;
          switch (compareCase.intValue())
          {
          case 1: 
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            break;
          case 2: 
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            
            // Case 2 for org entities: the right entity's own compare class decides whether its
            // more specific type holds data.
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              

              results.addNestedResults("orgEntity", r);
            }
            else
            {
              Class sClass = rightActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(leftActualClass.getName());
              boolean ctd = true;
              while (ctd)
              {
                Class[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++)
                {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName()))
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    

                    ctd = false;
                    break;
                  }
                  sClass = supers[i];
                  if (!rootCls.isAssignableFrom(sClass))
                  {
                    if (i == supers.length - 1)
                    {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                      

                      ctd = false;
                      break;
                    }
                  }
                  else
                  {
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  }
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    results.addNestedResults("orgEntity", r);
                    
                    ctd = false;
                    break;
                  }
                }
              }
            }
            break;
          case 3: 
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              

              results.addNestedResults("orgEntity", r);
            }
            else
            {
              // Upward walk from the left entity's interface toward the right entity's interface.
              Class sClass = leftActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(rightActualClass.getName());
              boolean ctd = true;
              while (ctd)
              {
                Class[] supers = sClass.getInterfaces();
                for (int i = 0; i < supers.length; i++)
                {
                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName()))
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    

                    ctd = false;
                    break;
                  }
                  sClass = supers[i];
                  if (!rootCls.isAssignableFrom(sClass))
                  {
                    if (i == supers.length - 1)
                    {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                      

                      ctd = false;
                      break;
                    }
                  }
                  else
                  {
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  }
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    results.addNestedResults("orgEntity", r);
                    
                    ctd = false;
                    break;
                  }
                }
              }
            }
            break;
          case 4: 
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              

              results.addNestedResults("orgEntity", r);
            }
            else
            {
              // Sibling org entities: right side checked after the left side found nothing.
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                

                results.addNestedResults("orgEntity", r);
              }
              else
              {
                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              }
            }
            break;
          case 5: 
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            break;
          case 6: 
            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
          }
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * A primitive long compared by has-flags and !=, the same way as fileLastModified. Example:
   * flags on both sides with 5 and 5 record nothing, and 5 and 7 record (5, 7).
   */
  void compareAttribute_oslcChangeRegistrationTime(BizAppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((BizAppDescriptor)getOriginalObject()).hasOslcChangeRegistrationTime();
      boolean right = ((BizAppDescriptor)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((BizAppDescriptor)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
        }
        else if ((left) && (!right)) {
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((BizAppDescriptor)getOriginalObject()).getOslcChangeRegistrationTime()), null));
        }
        else if (((BizAppDescriptor)getOriginalObject()).getOslcChangeRegistrationTime() != ((BizAppDescriptor)obj.getOriginalObject()).getOslcChangeRegistrationTime())
        {
          logger.debug("com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare - Diff = oslcChangeRegistrationTime");
          
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((BizAppDescriptor)getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((BizAppDescriptor)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same long comparison, for oslcRegistrationTime. Each missing flag becomes a null on that side
   * of the recorded pair.
   */
  void compareAttribute_oslcRegistrationTime(BizAppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((BizAppDescriptor)getOriginalObject()).hasOslcRegistrationTime();
      boolean right = ((BizAppDescriptor)obj.getOriginalObject()).hasOslcRegistrationTime();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((BizAppDescriptor)obj.getOriginalObject()).getOslcRegistrationTime())));
        }
        else if ((left) && (!right)) {
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((BizAppDescriptor)getOriginalObject()).getOslcRegistrationTime()), null));
        }
        else if (((BizAppDescriptor)getOriginalObject()).getOslcRegistrationTime() != ((BizAppDescriptor)obj.getOriginalObject()).getOslcRegistrationTime())
        {
          logger.debug("com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare - Diff = oslcRegistrationTime");
          
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((BizAppDescriptor)getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((BizAppDescriptor)obj.getOriginalObject()).getOslcRegistrationTime())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Compares the serviceInstances arrays as unordered collections. Elements that are the same
   * object cancel out. Elements whose compare classes call them similar are compared deeply, and
   * any difference is added as a match result. Left-only elements are added as left results and
   * right-only elements as right results. The whole ArrayCompareResults is attached under
   * "serviceInstances" only when something was added.
   */
  void compareAttribute_serviceInstances(BizAppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // The start time feeds only the execution-time debug message at the end of the method.
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    
    // An array stays null when its has-flag is unset or when reading it throws, since that failure
    // is only logged. A null array is treated the same as an empty one below.
    Object[] leftArray = null;Object[] rightArray = null;
    try
    {
      if (((BizAppDescriptor)getOriginalObject()).hasServiceInstances()) {
        leftArray = ((BizAppDescriptor)getOriginalObject()).getServiceInstances();
      }
      if (((BizAppDescriptor)obj.getOriginalObject()).hasServiceInstances()) {
        rightArray = ((BizAppDescriptor)obj.getOriginalObject()).getServiceInstances();
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    try
    {
      ICompare compareLeft = null;ICompare compareRight = null;
      // When both arrays are null or empty, nothing is compared and arrayCmp stays empty.
      if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0)))
      {
        // Outer test: false only when the left array is empty or null and the right is not. That
        // case goes to the final else, which reports every right element as left-missing.
        if (((leftArray != null) && (leftArray.length != 0)) || (rightArray == null) || (rightArray.length == 0))
        {
          // Inner test: false only when the right array is empty or null and the left is not. That
          // case goes to the else below, which reports every left element as right-missing. Inside
          // this block both arrays are non-empty, so the length logging cannot dereference null.
          if (((rightArray != null) && (rightArray.length != 0)) || (leftArray == null) || (leftArray.length == 0))
          {
            logger.debug("serviceInstances(com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
            

            // Pair up matching elements from both sides; whatever remains unmatched is reported as missing.
            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);
            // Iterating from the end lets the current left element be removed without shifting the
            // indices still to be visited. The inner loop over the right list runs backwards for
            // the same reason.
            for (int li = leftList.size() - 1; li >= 0; li--)
            {
              boolean matchFound = false;
              Object left = leftList.get(li);
              Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
              for (int ri = rightList.size() - 1; ri >= 0; ri--)
              {
                Object right = rightList.get(ri);
                // The same object on both sides is removed from both lists with no result
                // recorded, because nothing changed.
                if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                {
                  leftList.remove(left);
                  rightList.remove(right);
                  
                  matchFound = true;
                  break;
                }
                logger.trace("(serviceInstancessame object NOT found.");
                

                // The pair is classified and wrapped with the fixed service instance interface
                // name, exactly as single reference attributes are, before similarity is tested.
                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                
                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
                  "com.seldelor.platform.model.topology.service.ServiceInstance");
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
                // A right element that is not similar is skipped, and the search moves on to the
                // next lower right element. If none is similar, the left element ends up reported
                // as right-missing.
                if (!compareLeft.similarObject(compareRight)) {
                  continue;
                }
                logger.debug("****** calling compareObject for attribute serviceInstances");
                // Only similar pairs are compared deeply. refMap is shared with the enclosing
                // descriptor comparison, so cycles through it are cut off.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty())
                {
                  // Differences between a similar pair go into the match part of arrayCmp, not
                  // into results directly.
                  arrayCmp.addNestedResultsMatch(r);
                }
                else
                {
                  boolean diff = false;
                  
                  String leftCompareClassName = null;String rightCompareClassName = null;
                  // The same case-code handling used for single references, but every recorded
                  // difference goes to addNestedResultsMatch.
                  switch (compareCase.intValue())
                  {
                  case 1: 
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    break;
                  case 2: 
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      


                      arrayCmp.addNestedResultsMatch(r);
                    }
                    else
                    {
                      Class sClass = rightActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      // Upward walk from the right element's interface toward the left element's
                      // interface, as in the single-reference version.
                      Class rootCls = Class.forName(leftActualClass.getName());
                      boolean ctd = true;
                      while (ctd)
                      {
                        Class[] supers = sClass.getInterfaces();
                        for (int i = 0; i < supers.length; i++)
                        {
                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          if (supers[i].getName().equals(rootCls.getName()))
                          {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            

                            ctd = false;
                            break;
                          }
                          sClass = supers[i];
                          if (!rootCls.isAssignableFrom(sClass))
                          {
                            if (i == supers.length - 1)
                            {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                              

                              ctd = false;
                              break;
                            }
                          }
                          else
                          {
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                          }
                          if (diff)
                          {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            



                            arrayCmp.addNestedResultsMatch(r);
                            
                            ctd = false;
                            break;
                          }
                        }
                      }
                    }
                    break;
                  case 3: 
                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      


                      arrayCmp.addNestedResultsMatch(r);
                    }
                    else
                    {
                      Class sClass = leftActualClass;
                      logger.trace("sClass name: " + sClass.getName());
                      // Mirror walk starting from the left element's interface.
                      Class rootCls = Class.forName(rightActualClass.getName());
                      boolean ctd = true;
                      while (ctd)
                      {
                        Class[] supers = sClass.getInterfaces();
                        for (int i = 0; i < supers.length; i++)
                        {
                          logger.trace("supers[" + i + "] name: " + supers[i].getName());
                          if (supers[i].getName().equals(rootCls.getName()))
                          {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            

                            ctd = false;
                            break;
                          }
                          sClass = supers[i];
                          if (!rootCls.isAssignableFrom(sClass))
                          {
                            if (i == supers.length - 1)
                            {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                              

                              ctd = false;
                              break;
                            }
                          }
                          else
                          {
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                          }
                          if (diff)
                          {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            



                            arrayCmp.addNestedResultsMatch(r);
                            
                            ctd = false;
                            break;
                          }
                        }
                      }
                    }
                    break;
                  case 4: 
                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass
                        .getName()));
                      


                      arrayCmp.addNestedResultsMatch(r);
                    }
                    else
                    {
                      // Sibling elements: the right one is checked only after the left showed no
                      // set attribute at its own level.
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass
                          .getName()));
                        


                        arrayCmp.addNestedResultsMatch(r);
                      }
                      else
                      {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      }
                    }
                    break;
                  case 5: 
                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                    break;
                  case 6: 
                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  }
                }
                
                // Once a similar right element is found, both elements leave their lists whether
                // or not differences were recorded. Each right element therefore pairs with at
                // most one left element. Example: left [A, B] and right [B', C], where B and B'
                // are the same object. B removes B'. A finds C not similar, so A is reported
                // right-missing and C left-missing.
                logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                logger.debug("removing left: " + left);
                leftList.remove(left);
                logger.debug("removing right: " + right);
                rightList.remove(right);
                matchFound = true;
                break;
              }
              if (!matchFound)
              {
                // The ServiceInstanceCompare wrapper is built only to pass the element back out
                // through getOriginalObject. The cast throws if an element is not a
                // ServiceInstance, and that ends the whole array comparison in the catch below.
                compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                
                logger.debug("com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare - Diff = serviceInstances, right missing");
                

                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
              }
            }
            logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
            // Whatever is still in the right list after every left element was processed had no
            // same or similar partner.
            for (int ri = rightList.size() - 1; ri >= 0; ri--)
            {
              compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
              
              logger.debug("com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare - Diff = serviceInstances, left missing");
              

              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
          }
          else
          {
            // Only the left array has elements, so each one is reported with null on the right.
            for (int li = 0; li < leftArray.length; li++)
            {
              compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
              
              logger.debug("com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare - Diff = serviceInstances, right missing");
              

              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          }
        }
        else {
          // Only the right array has elements, so each one is reported with null on the left.
          for (int ri = 0; ri < rightArray.length; ri++)
          {
            compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
            
            logger.debug("com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare - Diff = serviceInstances, left missing");
            

            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
      }
    }
    catch (Exception e)
    {
      // An exception anywhere in the pairing is logged, and the results gathered so far are still
      // attached below.
      logger.error(e.toString(), e);
    }
    // An empty arrayCmp is dropped, so equal arrays leave no "serviceInstances" entry.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("serviceInstances", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
  }
  
  /**
   * XA is compared as String.valueOf text, like scopedId, so null values on both flagged sides
   * count as equal. The raw values are what gets recorded.
   */
  void compareAttribute_XA(BizAppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((BizAppDescriptor)getOriginalObject()).hasXA();
      boolean right = ((BizAppDescriptor)obj.getOriginalObject()).hasXA();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("XA", new PrimitiveCompareResults(null, ((BizAppDescriptor)obj.getOriginalObject()).getXA()));
        }
        else if ((left) && (!right)) {
          results.addNestedResults("XA", new PrimitiveCompareResults(((BizAppDescriptor)getOriginalObject()).getXA(), null));
        }
        else if (!String.valueOf(((BizAppDescriptor)getOriginalObject()).getXA()).equals(String.valueOf(((BizAppDescriptor)obj.getOriginalObject()).getXA())))
        {
          logger.debug("com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare - Diff = XA");
          
          results.addNestedResults("XA", new PrimitiveCompareResults(((BizAppDescriptor)getOriginalObject()).getXA(), ((BizAppDescriptor)obj.getOriginalObject()).getXA()));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same text comparison for XD. A flag on one side only records that side's value against null.
   */
  void compareAttribute_XD(BizAppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((BizAppDescriptor)getOriginalObject()).hasXD();
      boolean right = ((BizAppDescriptor)obj.getOriginalObject()).hasXD();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("XD", new PrimitiveCompareResults(null, ((BizAppDescriptor)obj.getOriginalObject()).getXD()));
        }
        else if ((left) && (!right)) {
          results.addNestedResults("XD", new PrimitiveCompareResults(((BizAppDescriptor)getOriginalObject()).getXD(), null));
        }
        else if (!String.valueOf(((BizAppDescriptor)getOriginalObject()).getXD()).equals(String.valueOf(((BizAppDescriptor)obj.getOriginalObject()).getXD())))
        {
          logger.debug("com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare - Diff = XD");
          
          results.addNestedResults("XD", new PrimitiveCompareResults(((BizAppDescriptor)getOriginalObject()).getXD(), ((BizAppDescriptor)obj.getOriginalObject()).getXD()));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * addressScope is compared with equals after the has-flag checks. An unflagged side counts as
   * null.
   */
  void compareAttribute_addressScope(BizAppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;Object right = null;
      if (((BizAppDescriptor)getOriginalObject()).hasAddressScope())
      {
        left = ((BizAppDescriptor)getOriginalObject()).getAddressScope();
        logger.debug("left=" + left);
      }
      if (((BizAppDescriptor)obj.getOriginalObject()).hasAddressScope())
      {
        right = ((BizAppDescriptor)obj.getOriginalObject()).getAddressScope();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare - Diff = addressScope");
          
          results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * adminState is a primitive int, so presence comes from the has-flags, values are compared with
   * != and boxed with Integer.valueOf. Example: 1 and 2 record (1, 2).
   */
  void compareAttribute_adminState(BizAppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((BizAppDescriptor)getOriginalObject()).hasAdminState();
      boolean right = ((BizAppDescriptor)obj.getOriginalObject()).hasAdminState();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((BizAppDescriptor)obj.getOriginalObject()).getAdminState())));
        }
        else if ((left) && (!right)) {
          results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((BizAppDescriptor)getOriginalObject()).getAdminState()), null));
        }
        else if (((BizAppDescriptor)getOriginalObject()).getAdminState() != ((BizAppDescriptor)obj.getOriginalObject()).getAdminState())
        {
          logger.debug("com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare - Diff = adminState");
          
          results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((BizAppDescriptor)getOriginalObject()).getAdminState()), Integer.valueOf(((BizAppDescriptor)obj.getOriginalObject()).getAdminState())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same int comparison for bidiFlag. Both flags absent records nothing, even though the getters
   * may return a default.
   */
  void compareAttribute_bidiFlag(BizAppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((BizAppDescriptor)getOriginalObject()).hasBidiFlag();
      boolean right = ((BizAppDescriptor)obj.getOriginalObject()).hasBidiFlag();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((BizAppDescriptor)obj.getOriginalObject()).getBidiFlag())));
        }
        else if ((left) && (!right)) {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((BizAppDescriptor)getOriginalObject()).getBidiFlag()), null));
        }
        else if (((BizAppDescriptor)getOriginalObject()).getBidiFlag() != ((BizAppDescriptor)obj.getOriginalObject()).getBidiFlag())
        {
          logger.debug("com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare - Diff = bidiFlag");
          
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((BizAppDescriptor)getOriginalObject()).getBidiFlag()), Integer.valueOf(((BizAppDescriptor)obj.getOriginalObject()).getBidiFlag())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * bidiFormat: flagged values are compared with equals. Null on one side only is recorded as a
   * one-sided difference.
   */
  void compareAttribute_bidiFormat(BizAppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;Object right = null;
      if (((BizAppDescriptor)getOriginalObject()).hasBidiFormat())
      {
        left = ((BizAppDescriptor)getOriginalObject()).getBidiFormat();
        logger.debug("left=" + left);
      }
      if (((BizAppDescriptor)obj.getOriginalObject()).hasBidiFormat())
      {
        right = ((BizAppDescriptor)obj.getOriginalObject()).getBidiFormat();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare - Diff = bidiFormat");
          
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * cmdbSource follows the same flagged equals comparison. The recorded pair carries the raw
   * values.
   */
  void compareAttribute_cmdbSource(BizAppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;Object right = null;
      if (((BizAppDescriptor)getOriginalObject()).hasCmdbSource())
      {
        left = ((BizAppDescriptor)getOriginalObject()).getCmdbSource();
        logger.debug("left=" + left);
      }
      if (((BizAppDescriptor)obj.getOriginalObject()).hasCmdbSource())
      {
        right = ((BizAppDescriptor)obj.getOriginalObject()).getCmdbSource();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare - Diff = cmdbSource");
          
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * createdBy has no has-flag, so each getter is read directly and a null result counts as absent.
   * Example: null and "x" record (null, "x").
   */
  void compareAttribute_createdBy(BizAppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;Object right = null;
      left = ((BizAppDescriptor)getOriginalObject()).getCreatedBy();
      logger.debug("left=" + left);
      right = ((BizAppDescriptor)obj.getOriginalObject()).getCreatedBy();
      logger.debug("right=" + right);
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare - Diff = createdBy");
          
          results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * description: flag-gated read, then equals. Two absent descriptions record nothing.
   */
  void compareAttribute_description(BizAppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;Object right = null;
      if (((BizAppDescriptor)getOriginalObject()).hasDescription())
      {
        left = ((BizAppDescriptor)getOriginalObject()).getDescription();
        logger.debug("left=" + left);
      }
      if (((BizAppDescriptor)obj.getOriginalObject()).hasDescription())
      {
        right = ((BizAppDescriptor)obj.getOriginalObject()).getDescription();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("description", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("description", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare - Diff = description");
          
          results.addNestedResults("description", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * hierarchyDomain: flag-gated read, then equals, with a one-sided value recorded against null.
   */
  void compareAttribute_hierarchyDomain(BizAppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;Object right = null;
      if (((BizAppDescriptor)getOriginalObject()).hasHierarchyDomain())
      {
        left = ((BizAppDescriptor)getOriginalObject()).getHierarchyDomain();
        logger.debug("left=" + left);
      }
      if (((BizAppDescriptor)obj.getOriginalObject()).hasHierarchyDomain())
      {
        right = ((BizAppDescriptor)obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare - Diff = hierarchyDomain");
          
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * hierarchyType: same flag-gated equals comparison.
   */
  void compareAttribute_hierarchyType(BizAppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;Object right = null;
      if (((BizAppDescriptor)getOriginalObject()).hasHierarchyType())
      {
        left = ((BizAppDescriptor)getOriginalObject()).getHierarchyType();
        logger.debug("left=" + left);
      }
      if (((BizAppDescriptor)obj.getOriginalObject()).hasHierarchyType())
      {
        right = ((BizAppDescriptor)obj.getOriginalObject()).getHierarchyType();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare - Diff = hierarchyType");
          
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * label: same flag-gated equals comparison. A label present on both sides with equal text
   * records nothing.
   */
  void compareAttribute_label(BizAppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;Object right = null;
      if (((BizAppDescriptor)getOriginalObject()).hasLabel())
      {
        left = ((BizAppDescriptor)getOriginalObject()).getLabel();
        logger.debug("left=" + left);
      }
      if (((BizAppDescriptor)obj.getOriginalObject()).hasLabel())
      {
        right = ((BizAppDescriptor)obj.getOriginalObject()).getLabel();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("label", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("label", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare - Diff = label");
          
          results.addNestedResults("label", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * lastModifiedBy, like createdBy, is read without a has-flag, so only a null getter result
   * counts as absent.
   */
  void compareAttribute_lastModifiedBy(BizAppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;Object right = null;
      left = ((BizAppDescriptor)getOriginalObject()).getLastModifiedBy();
      logger.debug("left=" + left);
      right = ((BizAppDescriptor)obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right=" + right);
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare - Diff = lastModifiedBy");
          
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  void compareAttribute_lastModifiedTime(BizAppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {}
  
  /**
   * lastStoredTime is a primitive long, handled by has-flags and != like fileLastModified. Values
   * are boxed with Long.valueOf in the result.
   */
  void compareAttribute_lastStoredTime(BizAppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((BizAppDescriptor)getOriginalObject()).hasLastStoredTime();
      boolean right = ((BizAppDescriptor)obj.getOriginalObject()).hasLastStoredTime();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((BizAppDescriptor)obj.getOriginalObject()).getLastStoredTime())));
        }
        else if ((left) && (!right)) {
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((BizAppDescriptor)getOriginalObject()).getLastStoredTime()), null));
        }
        else if (((BizAppDescriptor)getOriginalObject()).getLastStoredTime() != ((BizAppDescriptor)obj.getOriginalObject()).getLastStoredTime())
        {
          logger.debug("com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare - Diff = lastStoredTime");
          
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((BizAppDescriptor)getOriginalObject()).getLastStoredTime()), Long.valueOf(((BizAppDescriptor)obj.getOriginalObject()).getLastStoredTime())));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * locationTag: flag-gated read, then equals.
   */
  void compareAttribute_locationTag(BizAppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;Object right = null;
      if (((BizAppDescriptor)getOriginalObject()).hasLocationTag())
      {
        left = ((BizAppDescriptor)getOriginalObject()).getLocationTag();
        logger.debug("left=" + left);
      }
      if (((BizAppDescriptor)obj.getOriginalObject()).hasLocationTag())
      {
        right = ((BizAppDescriptor)obj.getOriginalObject()).getLocationTag();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare - Diff = locationTag");
          
          results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * sourceToken: flag-gated read, then equals. This is the last attribute step compareObject
   * calls.
   */
  void compareAttribute_sourceToken(BizAppDescriptorCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;Object right = null;
      if (((BizAppDescriptor)getOriginalObject()).hasSourceToken())
      {
        left = ((BizAppDescriptor)getOriginalObject()).getSourceToken();
        logger.debug("left=" + left);
      }
      if (((BizAppDescriptor)obj.getOriginalObject()).hasSourceToken())
      {
        right = ((BizAppDescriptor)obj.getOriginalObject()).getSourceToken();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null)
        {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.customCollection.BizAppDescriptorCompare - Diff = sourceToken");
          
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Entry point for a top-level comparison. It starts with an empty refMap, so no pair counts as
   * already in progress.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  /**
   * Recursive entry point, also used by nested compare classes, which pass their own refMap along.
   * The interface lookups run before any try block, so a null wrapped object on either side throws
   * straight out to the caller.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try
    {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception e1)
    {
      logger.error(e1.toString(), e1);
    }
    // A pair already in refMap is being compared higher up; stop here to avoid cycles.
    if (refMap.get(this, o) != null)
    {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      // Returns a result with no nested entries for a pair already in refMap, so an enclosing
      // comparison of the same pair does not recurse again.
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    // getAllAttributes is called on both descriptors before any attribute is read, and its return
    // values are discarded.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    // The pair is registered before any attribute is compared. A nested comparison that reaches
    // this same pair then takes the early return above.
    refMap.put(this, o, results);
    BizAppDescriptorCompare obj;
    try
    {
      // A peer that is not a BizAppDescriptorCompare makes the cast throw. This returns the
      // still-empty results, and the pair remains registered in refMap.
      obj = (BizAppDescriptorCompare)o;
    }
    catch (Exception ex)
    {
      return results;
    }
    // Each attribute step adds to the shared results independently and catches its own exceptions.
    // One failing attribute does not stop the ones after it.
    compareAttribute_computerSystem(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_deployableComponent(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_fileLastModified(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_path(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_softwareServer(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_contextObject(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_scopedId(obj, results, includeDynamic, includeDeep, refMap);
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
   * Reports whether the wrapped descriptor has at least one attribute set. It returns true at the
   * first attribute that qualifies, checking in the same order compareObject uses. Reference and
   * text attributes need the has-flag and a non-null value. Primitive attributes need only the
   * flag. serviceInstances needs a non-empty array. This is the check the case branches call on a
   * more specific compare class.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;
    
    getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (BizAppDescriptor)getOriginalObject());
    try
    {
      if (((BizAppDescriptor)getOriginalObject()).hasComputerSystem())
      {
        logger.trace("computerSystem=" + ((BizAppDescriptor)getOriginalObject()).getComputerSystem());
        if (((BizAppDescriptor)getOriginalObject()).getComputerSystem() != null)
        {
          foundNotNullAttr = true;logger.trace("computerSystem is not null");return foundNotNullAttr;
        }
      }
      if (((BizAppDescriptor)getOriginalObject()).hasDeployableComponent())
      {
        logger.trace("deployableComponent=" + ((BizAppDescriptor)getOriginalObject()).getDeployableComponent());
        if (((BizAppDescriptor)getOriginalObject()).getDeployableComponent() != null)
        {
          foundNotNullAttr = true;logger.trace("deployableComponent is not null");return foundNotNullAttr;
        }
      }
      // fileLastModified is primitive, so its has-flag alone counts as set, even when the stored
      // value is zero.
      if (((BizAppDescriptor)getOriginalObject()).hasFileLastModified())
      {
        logger.trace("fileLastModified=" + ((BizAppDescriptor)getOriginalObject()).getFileLastModified());
        
        foundNotNullAttr = true;logger.trace("fileLastModified is not null");return foundNotNullAttr;
      }
      if (((BizAppDescriptor)getOriginalObject()).hasPath())
      {
        logger.trace("path=" + ((BizAppDescriptor)getOriginalObject()).getPath());
        if (((BizAppDescriptor)getOriginalObject()).getPath() != null)
        {
          foundNotNullAttr = true;logger.trace("path is not null");return foundNotNullAttr;
        }
      }
      if (((BizAppDescriptor)getOriginalObject()).hasSoftwareServer())
      {
        logger.trace("softwareServer=" + ((BizAppDescriptor)getOriginalObject()).getSoftwareServer());
        if (((BizAppDescriptor)getOriginalObject()).getSoftwareServer() != null)
        {
          foundNotNullAttr = true;logger.trace("softwareServer is not null");return foundNotNullAttr;
        }
      }
      if (((BizAppDescriptor)getOriginalObject()).hasContextObject())
      {
        logger.trace("contextObject=" + ((BizAppDescriptor)getOriginalObject()).getContextObject());
        if (((BizAppDescriptor)getOriginalObject()).getContextObject() != null)
        {
          foundNotNullAttr = true;logger.trace("contextObject is not null");return foundNotNullAttr;
        }
      }
      if (((BizAppDescriptor)getOriginalObject()).hasScopedId())
      {
        logger.trace("scopedId=" + ((BizAppDescriptor)getOriginalObject()).getScopedId());
        if (((BizAppDescriptor)getOriginalObject()).getScopedId() != null)
        {
          foundNotNullAttr = true;logger.trace("scopedId is not null");return foundNotNullAttr;
        }
      }
      if (((BizAppDescriptor)getOriginalObject()).hasOrgEntity())
      {
        logger.trace("orgEntity=" + ((BizAppDescriptor)getOriginalObject()).getOrgEntity());
        if (((BizAppDescriptor)getOriginalObject()).getOrgEntity() != null)
        {
          foundNotNullAttr = true;logger.trace("orgEntity is not null");return foundNotNullAttr;
        }
      }
      if (((BizAppDescriptor)getOriginalObject()).hasOslcChangeRegistrationTime())
      {
        logger.trace("oslcChangeRegistrationTime=" + ((BizAppDescriptor)getOriginalObject()).getOslcChangeRegistrationTime());
        
        foundNotNullAttr = true;logger.trace("oslcChangeRegistrationTime is not null");return foundNotNullAttr;
      }
      if (((BizAppDescriptor)getOriginalObject()).hasOslcRegistrationTime())
      {
        logger.trace("oslcRegistrationTime=" + ((BizAppDescriptor)getOriginalObject()).getOslcRegistrationTime());
        
        foundNotNullAttr = true;logger.trace("oslcRegistrationTime is not null");return foundNotNullAttr;
      }
      // A flagged but empty serviceInstances array does not count as set. Only a non-null array
      // with at least one element returns true.
      if (((BizAppDescriptor)getOriginalObject()).hasServiceInstances())
      {
        logger.trace("serviceInstances=" + ((BizAppDescriptor)getOriginalObject()).getServiceInstances());
        logger.trace("serviceInstances array length=" + (((BizAppDescriptor)getOriginalObject()).getServiceInstances() == null ? null : ((BizAppDescriptor)getOriginalObject()).getServiceInstances().length));
        if ((((BizAppDescriptor)getOriginalObject()).getServiceInstances() != null) && (((BizAppDescriptor)getOriginalObject()).getServiceInstances().length != 0))
        {
          foundNotNullAttr = true;logger.trace("serviceInstances is not null");return foundNotNullAttr;
        }
      }
      if (((BizAppDescriptor)getOriginalObject()).hasXA())
      {
        logger.trace("XA=" + ((BizAppDescriptor)getOriginalObject()).getXA());
        if (((BizAppDescriptor)getOriginalObject()).getXA() != null)
        {
          foundNotNullAttr = true;logger.trace("XA is not null");return foundNotNullAttr;
        }
      }
      if (((BizAppDescriptor)getOriginalObject()).hasXD())
      {
        logger.trace("XD=" + ((BizAppDescriptor)getOriginalObject()).getXD());
        if (((BizAppDescriptor)getOriginalObject()).getXD() != null)
        {
          foundNotNullAttr = true;logger.trace("XD is not null");return foundNotNullAttr;
        }
      }
      if (((BizAppDescriptor)getOriginalObject()).hasAddressScope())
      {
        logger.trace("addressScope=" + ((BizAppDescriptor)getOriginalObject()).getAddressScope());
        if (((BizAppDescriptor)getOriginalObject()).getAddressScope() != null)
        {
          foundNotNullAttr = true;logger.trace("addressScope is not null");return foundNotNullAttr;
        }
      }
      // adminState and bidiFlag are ints, so their flags alone count as set.
      if (((BizAppDescriptor)getOriginalObject()).hasAdminState())
      {
        logger.trace("adminState=" + ((BizAppDescriptor)getOriginalObject()).getAdminState());
        
        foundNotNullAttr = true;logger.trace("adminState is not null");return foundNotNullAttr;
      }
      if (((BizAppDescriptor)getOriginalObject()).hasBidiFlag())
      {
        logger.trace("bidiFlag=" + ((BizAppDescriptor)getOriginalObject()).getBidiFlag());
        
        foundNotNullAttr = true;logger.trace("bidiFlag is not null");return foundNotNullAttr;
      }
      if (((BizAppDescriptor)getOriginalObject()).hasBidiFormat())
      {
        logger.trace("bidiFormat=" + ((BizAppDescriptor)getOriginalObject()).getBidiFormat());
        if (((BizAppDescriptor)getOriginalObject()).getBidiFormat() != null)
        {
          foundNotNullAttr = true;logger.trace("bidiFormat is not null");return foundNotNullAttr;
        }
      }
      if (((BizAppDescriptor)getOriginalObject()).hasCmdbSource())
      {
        logger.trace("cmdbSource=" + ((BizAppDescriptor)getOriginalObject()).getCmdbSource());
        if (((BizAppDescriptor)getOriginalObject()).getCmdbSource() != null)
        {
          foundNotNullAttr = true;logger.trace("cmdbSource is not null");return foundNotNullAttr;
        }
      }
      // createdBy has no has-flag, so any non-null value counts as set.
      logger.trace("createdBy=" + ((BizAppDescriptor)getOriginalObject()).getCreatedBy());
      if (((BizAppDescriptor)getOriginalObject()).getCreatedBy() != null)
      {
        foundNotNullAttr = true;logger.trace("createdBy is not null");return foundNotNullAttr;
      }
      if (((BizAppDescriptor)getOriginalObject()).hasDescription())
      {
        logger.trace("description=" + ((BizAppDescriptor)getOriginalObject()).getDescription());
        if (((BizAppDescriptor)getOriginalObject()).getDescription() != null)
        {
          foundNotNullAttr = true;logger.trace("description is not null");return foundNotNullAttr;
        }
      }
      if (((BizAppDescriptor)getOriginalObject()).hasHierarchyDomain())
      {
        logger.trace("hierarchyDomain=" + ((BizAppDescriptor)getOriginalObject()).getHierarchyDomain());
        if (((BizAppDescriptor)getOriginalObject()).getHierarchyDomain() != null)
        {
          foundNotNullAttr = true;logger.trace("hierarchyDomain is not null");return foundNotNullAttr;
        }
      }
      if (((BizAppDescriptor)getOriginalObject()).hasHierarchyType())
      {
        logger.trace("hierarchyType=" + ((BizAppDescriptor)getOriginalObject()).getHierarchyType());
        if (((BizAppDescriptor)getOriginalObject()).getHierarchyType() != null)
        {
          foundNotNullAttr = true;logger.trace("hierarchyType is not null");return foundNotNullAttr;
        }
      }
      if (((BizAppDescriptor)getOriginalObject()).hasLabel())
      {
        logger.trace("label=" + ((BizAppDescriptor)getOriginalObject()).getLabel());
        if (((BizAppDescriptor)getOriginalObject()).getLabel() != null)
        {
          foundNotNullAttr = true;logger.trace("label is not null");return foundNotNullAttr;
        }
      }
      // lastModifiedBy is likewise checked only for a non-null value.
      logger.trace("lastModifiedBy=" + ((BizAppDescriptor)getOriginalObject()).getLastModifiedBy());
      if (((BizAppDescriptor)getOriginalObject()).getLastModifiedBy() != null)
      {
        foundNotNullAttr = true;logger.trace("lastModifiedBy is not null");return foundNotNullAttr;
      }
      if (((BizAppDescriptor)getOriginalObject()).hasLastStoredTime())
      {
        logger.trace("lastStoredTime=" + ((BizAppDescriptor)getOriginalObject()).getLastStoredTime());
        
        foundNotNullAttr = true;logger.trace("lastStoredTime is not null");return foundNotNullAttr;
      }
      if (((BizAppDescriptor)getOriginalObject()).hasLocationTag())
      {
        logger.trace("locationTag=" + ((BizAppDescriptor)getOriginalObject()).getLocationTag());
        if (((BizAppDescriptor)getOriginalObject()).getLocationTag() != null)
        {
          foundNotNullAttr = true;logger.trace("locationTag is not null");return foundNotNullAttr;
        }
      }
      if (((BizAppDescriptor)getOriginalObject()).hasSourceToken())
      {
        logger.trace("sourceToken=" + ((BizAppDescriptor)getOriginalObject()).getSourceToken());
        if (((BizAppDescriptor)getOriginalObject()).getSourceToken() != null)
        {
          foundNotNullAttr = true;logger.trace("sourceToken is not null");return foundNotNullAttr;
        }
      }
    }
    catch (Exception e)
    {
      // Any exception, such as a null or mis-typed wrapped object, is logged. The method then
      // returns false, because any attribute found earlier would already have returned true.
      logger.error(e.toString(), e);
    }
    return foundNotNullAttr;
  }
}
