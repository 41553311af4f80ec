/*
 * Compares two DirectoryAssistance model objects attribute by attribute and gathers every
 * difference into an ObjectCompareResults tree keyed by attribute name. compareObject is the entry
 * point. It registers the pair in a shared TwoDimensionalMap so that recursive visits stop, then
 * calls one compareAttribute_ method per attribute in a fixed order. Scalar attributes yield
 * PrimitiveCompareResults, and referenced model objects are compared through comparator classes
 * loaded by reflection. The serviceInstances array is paired element by element using
 * similarObject. hasNotNullAttr reports whether any attribute is set, and the nested comparisons
 * use it when the two sides have different model interfaces.
 */
package com.seldelor.comparison.topology.app.lotus;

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
import com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as the left-hand side of a comparison: originalObject is what gets compared, and every
 * compareAttribute_ method reads the right-hand object from the DirectoryAssistanceCompare passed
 * to it. No result is kept on the instance. Each call fills an ObjectCompareResults handed to it
 * by compareObject, so one comparator can take part in several comparisons while its original
 * object stays the same.
 */
public class DirectoryAssistanceCompare
  extends ICompare
{
  /**
   * Shared by every instance. The debug and trace calls below print each value read and each
   * difference found. Java builds their string arguments before the call even when the level is
   * off, so a failure inside such an argument still happens whatever the log level.
   */
  private static Logger logger = LogFactory.getLogger(DirectoryAssistanceCompare.class);
  
  /**
   * The object this comparator stands for. It is null until a constructor or setOriginalObject
   * supplies it. While it is null, equals returns false, and hashCode and toString fall back to
   * Object's versions, because their null dereference is caught.
   */
  private DirectoryAssistance originalObject = null;
  
  /**
   * Binds the comparator to its left-hand object at creation; a null argument is accepted and
   * behaves like the no-arg constructor until setOriginalObject is called.
   */
  public DirectoryAssistanceCompare(DirectoryAssistance mo)
  {
    this.originalObject = mo;
  }
  
  /**
   * Leaves originalObject null. The reflective pattern used throughout this file,
   * Class.forName(name).newInstance() followed by setOriginalObject, needs a public no-arg
   * constructor like this one on every comparator class it loads.
   */
  public DirectoryAssistanceCompare() {}
  
  /**
   * The ICompare hook through which reflectively created comparators receive their object. The
   * cast means a ModelObject that is not a DirectoryAssistance throws ClassCastException here,
   * straight to the caller, rather than later inside a compareAttribute_ try block. A null
   * argument passes the cast and is stored.
   */
  public void setOriginalObject(ModelObject mo)
  {
    this.originalObject = ((DirectoryAssistance)mo);
  }
  
  /**
   * Exposes the wrapped object as a plain ModelObject for code that only knows ICompare, such as
   * equals on another comparator or the nested comparisons below; methods in this class cast it
   * back to DirectoryAssistance at each use.
   */
  public ModelObject getOriginalObject()
  {
    return this.originalObject;
  }
  
  /**
   * Two comparators are equal when the objects they wrap have equal GUIDs. Any failure is
   * swallowed and yields false, such as o not being an ICompare, this side holding no object, or
   * this side's GUID being null. For example, passing a String makes the cast below throw
   * ClassCastException, and the method returns false.
   */
  public boolean equals(Object o)
  {
    try
    {
      ICompare thatObj = (ICompare)o;
      
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      
      // Equality rests only on GUIDs, so the comparator class does not matter: a comparator of
      // another class wrapping an object with the same GUID is equal to this one. A null GUID on
      // the other side simply gives false.
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception ex) {}
    return false;
  }
  
  /**
   * Hashes the GUID so that comparators equal under equals hash alike. When the GUID cannot be
   * read, the identity hash is used instead. This stays consistent with equals, which returns
   * false in those same situations.
   */
  public int hashCode()
  {
    try
    {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch (Exception ex)
    {
      return super.hashCode();
    }
  }
  
  /**
   * Produces the class name followed by the wrapped object's GUID, which is the text printed in
   * the debug lines that log comparator pairs. If getOriginalObject() is null, the
   * NullPointerException is caught and Object's default text is returned; a null GUID just prints
   * as null.
   */
  public String toString()
  {
    try
    {
      return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception exc) {}
    return super.toString();
  }
  
  /**
   * Decides whether two objects describe the same thing without being identical;
   * compareAttribute_serviceInstances calls this on its element comparators when pairing array
   * elements. Rule one needs domainName and domainType to be present on both sides and equal. If
   * that fails, the flag is reset and rule two needs managedSystemName present on both sides and
   * equal. Example: equal domainName with domainType missing on the right fails rule one, but
   * equal managedSystemName values still return true.
   */
  public boolean similarObject(ICompare obj)
  {
    // A null argument returns false at once instead of failing in each attribute block below.
    if (obj == null) {
      return false;
    }
    // Only logs the two GUIDs; a failure here, such as a null wrapped object on either side, is
    // logged and does not stop the attribute checks that follow.
    try
    {
      logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
    // notSimilar starts false and flips to true at the first attribute that is missing or
    // different; each later block of the same rule is guarded by it and skipped once it is true.
    boolean notSimilar = false;
    Object left = null;
    Object right = null;
    
    logger.debug("attribute name: domainName");
    if (!notSimilar) {
      try
      {
        left = null;
        right = null;
        if (((DirectoryAssistance)getOriginalObject()).hasDomainName())
        {
          left = ((DirectoryAssistance)getOriginalObject()).getDomainName();
          logger.debug("left=" + left);
        }
        if (((DirectoryAssistance)obj.getOriginalObject()).hasDomainName())
        {
          right = ((DirectoryAssistance)obj.getOriginalObject()).getDomainName();
          logger.debug("right=" + right);
        }
        // A value missing on either side counts as a mismatch, so two objects that both lack
        // domainName do not match under rule one even though they agree.
        if ((left == null) || (right == null)) {
          notSimilar = true;
        } else if (!left.equals(right)) {
          notSimilar = true;
        }
      }
      catch (Exception ex)
      {
        // Any exception here, such as obj wrapping something that is not a DirectoryAssistance, is
        // logged and treated as a mismatch rather than passed to the caller.
        logger.error(ex.toString(), ex);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    logger.debug("attribute name: domainType");
    if (!notSimilar) {
      try
      {
        left = null;
        right = null;
        if (((DirectoryAssistance)getOriginalObject()).hasDomainType())
        {
          left = ((DirectoryAssistance)getOriginalObject()).getDomainType();
          logger.debug("left=" + left);
        }
        if (((DirectoryAssistance)obj.getOriginalObject()).hasDomainType())
        {
          right = ((DirectoryAssistance)obj.getOriginalObject()).getDomainType();
          logger.debug("right=" + right);
        }
        // Reached only when domainName matched. Equal domainType values leave notSimilar false and
        // end rule one with a match; a missing or unequal domainType sends control on to the
        // fallback rule.
        if ((left == null) || (right == null)) {
          notSimilar = true;
        } else if (!left.equals(right)) {
          notSimilar = true;
        }
      }
      catch (Exception ex)
      {
        logger.error(ex.toString(), ex);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    // Rule one passed, with both domain attributes present and equal, so managedSystemName is
    // never consulted in that case.
    if (!notSimilar) {
      return true;
    }
    // Reset so the fallback rule starts fresh; without it the guard below would skip the
    // managedSystemName block and every failure of rule one would end in false.
    notSimilar = false;
    
    // managedSystemName serves only for matching here; no compareAttribute_ method in this class
    // reports differences in it.
    logger.debug("attribute name: managedSystemName");
    if (!notSimilar) {
      try
      {
        left = null;
        right = null;
        if (((DirectoryAssistance)getOriginalObject()).hasManagedSystemName())
        {
          left = ((DirectoryAssistance)getOriginalObject()).getManagedSystemName();
          logger.debug("left=" + left);
        }
        if (((DirectoryAssistance)obj.getOriginalObject()).hasManagedSystemName())
        {
          right = ((DirectoryAssistance)obj.getOriginalObject()).getManagedSystemName();
          logger.debug("right=" + right);
        }
        // managedSystemName missing on either side also fails the fallback rule, so two objects
        // lacking all three attributes are never similar.
        if ((left == null) || (right == null)) {
          notSimilar = true;
        } else if (!left.equals(right)) {
          notSimilar = true;
        }
      }
      catch (Exception ex)
      {
        logger.error(ex.toString(), ex);
        notSimilar = true;
      }
      logger.debug("notSimilar=" + notSimilar);
    }
    // True only when both sides carry equal managedSystemName values; any other outcome of the
    // fallback rule returns false below.
    if (!notSimilar) {
      return true;
    }
    return false;
  }
  
  /**
   * Adds a domainName entry to results only when the sides differ; both absent or both equal add
   * nothing. Presence comes from hasDomainName, and a getter returning null despite that flag
   * counts as absent. Example: left "a" and right absent gives PrimitiveCompareResults("a", null);
   * left "a" and right "b" gives ("a", "b"). includeDynamic, includeDeep and refMap are unused by
   * this scalar comparison and are taken only to match the other attribute methods.
   */
  void compareAttribute_domainName(DirectoryAssistanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((DirectoryAssistance)getOriginalObject()).hasDomainName())
      {
        left = ((DirectoryAssistance)getOriginalObject()).getDomainName();
        logger.debug("left=" + left);
      }
      if (((DirectoryAssistance)obj.getOriginalObject()).hasDomainName())
      {
        right = ((DirectoryAssistance)obj.getOriginalObject()).getDomainName();
        logger.debug("right=" + right);
      }
      // Both null means neither side has a value, which is not a difference and produces no entry.
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("domainName", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("domainName", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right))
        {
          // Only a genuine value mismatch logs the Diff line; the one-sided cases above add their
          // entry without it.
          logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare - Diff = domainName");
          results.addNestedResults("domainName", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception ex)
    {
      // Errors are logged and swallowed so that one failing attribute does not stop compareObject
      // from running the remaining attribute methods.
      logger.error(ex.toString(), ex);
    }
  }
  
  /**
   * Same presence rules as domainName, applied to domainType. The values are compared with
   * left.equals(right), so the left value's own equals decides what counts as a match.
   */
  void compareAttribute_domainType(DirectoryAssistanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((DirectoryAssistance)getOriginalObject()).hasDomainType())
      {
        left = ((DirectoryAssistance)getOriginalObject()).getDomainType();
        logger.debug("left=" + left);
      }
      if (((DirectoryAssistance)obj.getOriginalObject()).hasDomainType())
      {
        right = ((DirectoryAssistance)obj.getOriginalObject()).getDomainType();
        logger.debug("right=" + right);
      }
      // Example: right has domainType "t" and left has none, so the first branch records (null,
      // "t"); the reverse records ("t", null).
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("domainType", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("domainType", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare - Diff = domainType");
          results.addNestedResults("domainType", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
  }
  
  /**
   * enabled is read through hasEnabled and getEnabled. The values are compared with != and boxed
   * through Integer.valueOf for the results. Example: left has enabled 1 and right lacks it, which
   * records (1, null). Both present with 1 and 0 records (1, 0). Both absent records nothing.
   */
  void compareAttribute_enabled(DirectoryAssistanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((DirectoryAssistance)getOriginalObject()).hasEnabled();
      boolean right = ((DirectoryAssistance)obj.getOriginalObject()).hasEnabled();
      // Neither side set means nothing to report, even though the getters could still be called
      // and return something.
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("enabled", new PrimitiveCompareResults(null, Integer.valueOf(((DirectoryAssistance)obj.getOriginalObject()).getEnabled())));
        } else if ((left) && (!right)) {
          results.addNestedResults("enabled", new PrimitiveCompareResults(Integer.valueOf(((DirectoryAssistance)getOriginalObject()).getEnabled()), null));
        } else if (((DirectoryAssistance)getOriginalObject()).getEnabled() != ((DirectoryAssistance)obj.getOriginalObject()).getEnabled())
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare - Diff = enabled");
          results.addNestedResults("enabled", new PrimitiveCompareResults(Integer.valueOf(((DirectoryAssistance)getOriginalObject()).getEnabled()), Integer.valueOf(((DirectoryAssistance)obj.getOriginalObject()).getEnabled())));
        }
      }
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
  }
  
  /**
   * Follows the has-then-value pattern of enabled. A has-flag on only one side is reported even
   * when the value read from that side equals whatever the other side's getter would return,
   * because presence is decided by the flag alone.
   */
  void compareAttribute_groupAuthorization(DirectoryAssistanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((DirectoryAssistance)getOriginalObject()).hasGroupAuthorization();
      boolean right = ((DirectoryAssistance)obj.getOriginalObject()).hasGroupAuthorization();
      // Example: both flags set with values 3 and 3 fall through all three branches and add
      // nothing; 3 and 4 reach the last branch and record (3, 4).
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("groupAuthorization", new PrimitiveCompareResults(null, Integer.valueOf(((DirectoryAssistance)obj.getOriginalObject()).getGroupAuthorization())));
        } else if ((left) && (!right)) {
          results.addNestedResults("groupAuthorization", new PrimitiveCompareResults(Integer.valueOf(((DirectoryAssistance)getOriginalObject()).getGroupAuthorization()), null));
        } else if (((DirectoryAssistance)getOriginalObject()).getGroupAuthorization() != ((DirectoryAssistance)obj.getOriginalObject()).getGroupAuthorization())
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare - Diff = groupAuthorization");
          results.addNestedResults("groupAuthorization", new PrimitiveCompareResults(Integer.valueOf(((DirectoryAssistance)getOriginalObject()).getGroupAuthorization()), Integer.valueOf(((DirectoryAssistance)obj.getOriginalObject()).getGroupAuthorization())));
        }
      }
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
  }
  
  /**
   * Calls the getter afresh for each use instead of caching it. Example: both sides present with 2
   * and 2 add nothing, 2 and 5 add (2, 5), and left 2 with right absent adds (2, null).
   */
  void compareAttribute_makeThisDomainAvailableTo(DirectoryAssistanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((DirectoryAssistance)getOriginalObject()).hasMakeThisDomainAvailableTo();
      boolean right = ((DirectoryAssistance)obj.getOriginalObject()).hasMakeThisDomainAvailableTo();
      // As with the other flag-based attributes, values are read only after the flags show at
      // least one side has this attribute.
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("makeThisDomainAvailableTo", new PrimitiveCompareResults(null, Integer.valueOf(((DirectoryAssistance)obj.getOriginalObject()).getMakeThisDomainAvailableTo())));
        } else if ((left) && (!right)) {
          results.addNestedResults("makeThisDomainAvailableTo", new PrimitiveCompareResults(Integer.valueOf(((DirectoryAssistance)getOriginalObject()).getMakeThisDomainAvailableTo()), null));
        } else if (((DirectoryAssistance)getOriginalObject()).getMakeThisDomainAvailableTo() != ((DirectoryAssistance)obj.getOriginalObject()).getMakeThisDomainAvailableTo())
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare - Diff = makeThisDomainAvailableTo");
          results.addNestedResults("makeThisDomainAvailableTo", new PrimitiveCompareResults(Integer.valueOf(((DirectoryAssistance)getOriginalObject()).getMakeThisDomainAvailableTo()), Integer.valueOf(((DirectoryAssistance)obj.getOriginalObject()).getMakeThisDomainAvailableTo())));
        }
      }
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
  }
  
  /**
   * Compares a referenced model object rather than a scalar. A one-sided value is recorded as an
   * ObjectCompareResults with null on the missing side. When both exist and
   * CompareUtil.isSameObject reports them as different, a comparator class chosen by
   * CompareUtil.getCompareClassInfo is built for each side. Their compareObject runs with the
   * shared refMap, and any differences nest under "namingContext1". If that finds none, the
   * compare case decides whether the differing model interfaces count as a difference by
   * themselves.
   */
  void compareAttribute_namingContext1(DirectoryAssistanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((DirectoryAssistance)getOriginalObject()).hasNamingContext1())
      {
        left = ((DirectoryAssistance)getOriginalObject()).getNamingContext1();
        logger.debug("left=" + left);
      }
      if (((DirectoryAssistance)obj.getOriginalObject()).hasNamingContext1())
      {
        right = ((DirectoryAssistance)obj.getOriginalObject()).getNamingContext1();
        logger.debug("right=" + right);
      }
      // Left missing: the whole right object is reported as added, without descending into its
      // attributes.
      if ((left == null) && (right != null))
      {
        logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare - Diff = namingContext1");
        results.addNestedResults("namingContext1", new ObjectCompareResults(null, (ModelObject)right));
      }
      else if ((left != null) && (right == null))
      {
        // Right missing: the left object is reported as removed, again without comparing its
        // attributes.
        logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare - Diff = namingContext1");
        results.addNestedResults("namingContext1", new ObjectCompareResults((ModelObject)left, null));
      }
      else if (((left != null) || (right != null)) && 
        (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)))
      {
        // Reached only with both values non-null and not the same object. Each side's model
        // interface is looked up, since the two sides may be of different subtypes of the declared
        // type named below.
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        
        // The third argument names the attribute's declared model type; the returned map carries
        // the compare case and the comparator class name to use for this pair.
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.lotus.DominoNamingContext");
        
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        // The first key of the map is taken as the compare case, and its value as the comparator
        // class name. An empty map makes next() throw NoSuchElementException, which the outer
        // catch logs, and the attribute is then left out of results.
        Integer compareCase = (Integer)iter.next();
        
        String compareClassName = (String)compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        
        // Both comparators come from one class, so compareObject sees matching types. The class
        // must have an accessible no-arg constructor for newInstance to succeed, and
        // setOriginalObject has to follow before any use.
        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        
        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);
        
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
        logger.debug("****** calling compareObject for attribute namingContext1");
        // In this class's compareObject, a pair already in refMap returns immediately. Passing the
        // same map on keeps that record across the nested call, so a reference chain that leads
        // back to a pair under comparison stops there.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        
        // Any nested difference is enough to report. The class-type checks below run only when the
        // attribute comparison through the shared comparator found nothing.
        if (!r.isEmpty())
        {
          results.addNestedResults("namingContext1", r);
        }
        else
        {
          boolean diff = false;
          
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          // Cases as labelled by the debug lines: 1 same type, 2 left is the supertype, 3 right is
          // the supertype, 4 siblings, 5 null and 6 unsupported. Only cases 2, 3 and 4 can add an
          // "Object Class Type" entry.
          switch (compareCase.intValue())
          {
          case 1: 
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            
            break;
          // Siblings: the shared comparator saw no difference, so each side is checked again with
          // the comparator for its own type. If either reports a set attribute, an "Object Class
          // Type" entry with both interface names is added to r, and r is filed under
          // namingContext1. Example: left of type A and right of type B, where A's comparator
          // finds a set attribute on the left, records (A, B) and skips the right-side check.
          case 4: 
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
            
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("namingContext1", r);
              
              break;
            }
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("namingContext1", r);
              
              break;
            }
            // Neither sibling has any attribute set, so no entry is added and only a warning is
            // logged.
            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
            
            break;
          // Left is the supertype. First the right object is checked with the comparator for its
          // own exact type, and a set attribute reports the type difference. Otherwise the loop
          // below walks up the right type's interfaces toward the left type. At each interface
          // that is still a subtype of the left type, the right object is checked with that
          // interface's comparator.
          case 2: 
          {
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("namingContext1", r);
              
              break;
            }
            Class sClass = rightActualClass;
            logger.trace("sClass name: " + sClass.getName());
            
            Class rootCls = Class.forName(leftActualClass.getName());
            
            boolean keepGoing = true;
            // Each pass scans the interfaces of sClass in order. Meeting the left type itself ends
            // the walk with a warning. An interface not assignable to the left type is skipped,
            // and the walk ends with a warning if it was the last one. An assignable interface
            // gets its comparator run on the right object. Example: right C extends B extends A,
            // left A. C's comparator finds nothing, B's is tried on the first pass, and meeting A
            // on the next pass stops the walk.
            while (keepGoing)
            {
              Class[] supers = sClass.getInterfaces();
              for (int i = 0; i < supers.length; i++)
              {
                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                if (supers[i].getName().equals(rootCls.getName()))
                {
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  
                  keepGoing = false;
                  
                  break;
                }
                // sClass advances to every interface inspected, assignable or not, so the next
                // outer pass starts from the last interface seen in this one.
                sClass = supers[i];
                if (!rootCls.isAssignableFrom(sClass))
                {
                  if (i == supers.length - 1)
                  {
                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                    
                    keepGoing = false;
                  }
                }
                else
                {
                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                  
                  compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                  compareRight.setOriginalObject((ModelObject)right);
                  
                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                }
                // diff changes only in the assignable branch just above; a true value reports the
                // type difference and ends both the for and the while loop.
                if (diff)
                {
                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                  
                  results.addNestedResults("namingContext1", r);
                  
                  keepGoing = false;
                  
                  break;
                }
              }
            }
            break;
          }
          // Mirror of case 2 with the sides swapped: the left object is checked first with its
          // exact type's comparator, then up its interface hierarchy toward the right type. Any
          // level whose comparator finds a set attribute reports the type difference.
          case 3: 
          {
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("namingContext1", r);
              
              break;
            }
            // From here the left type's interfaces are walked toward rootCls, which is now the
            // right type, using the same stop rules as in case 2.
            Class sClass = leftActualClass;
            logger.trace("sClass name: " + sClass.getName());
            
            Class rootCls = Class.forName(rightActualClass.getName());
            
            boolean keepGoing = true;
            while (keepGoing)
            {
              Class[] supers = sClass.getInterfaces();
              for (int i = 0; i < supers.length; i++)
              {
                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                if (supers[i].getName().equals(rootCls.getName()))
                {
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  
                  keepGoing = false;
                  
                  break;
                }
                sClass = supers[i];
                if (!rootCls.isAssignableFrom(sClass))
                {
                  if (i == supers.length - 1)
                  {
                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                    
                    keepGoing = false;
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
                  
                  results.addNestedResults("namingContext1", r);
                  
                  keepGoing = false;
                  
                  break;
                }
              }
            }
            break;
          }
          // A null side is handled by the one-sided branches above, so this case adds nothing and
          // is only logged.
          case 5: 
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            
            break;
          // Unsupported type relationships add nothing beyond this warning; r is empty at this
          // point, so namingContext1 gets no entry.
          case 6: 
            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
          }
        }
      }
    }
    catch (Exception ex)
    {
      // Lands here on reflection failures such as a missing comparator class or a constructor that
      // cannot be called, and on a failed cast. The attribute is skipped with an error log, and
      // later attribute methods still run.
      logger.error(ex.toString(), ex);
    }
  }
  
  /**
   * Same object-reference comparison as namingContext1, with DominoReplicas as the declared type
   * and entries filed under "replicas".
   */
  void compareAttribute_replicas(DirectoryAssistanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((DirectoryAssistance)getOriginalObject()).hasReplicas())
      {
        left = ((DirectoryAssistance)getOriginalObject()).getReplicas();
        logger.debug("left=" + left);
      }
      if (((DirectoryAssistance)obj.getOriginalObject()).hasReplicas())
      {
        right = ((DirectoryAssistance)obj.getOriginalObject()).getReplicas();
        logger.debug("right=" + right);
      }
      // Edge cases: both sides without replicas skip every branch, and both referring to the same
      // object, as judged by CompareUtil.isSameObject, also add nothing.
      if ((left == null) && (right != null))
      {
        logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare - Diff = replicas");
        results.addNestedResults("replicas", new ObjectCompareResults(null, (ModelObject)right));
      }
      else if ((left != null) && (right == null))
      {
        logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare - Diff = replicas");
        results.addNestedResults("replicas", new ObjectCompareResults((ModelObject)left, null));
      }
      else if (((left != null) || (right != null)) && 
        (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)))
      {
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.lotus.DominoReplicas");
        
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        // Example path: if the shared comparator finds one differing attribute, r is non-empty and
        // goes straight under "replicas" without reaching the switch.
        Integer compareCase = (Integer)iter.next();
        
        String compareClassName = (String)compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        
        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        
        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);
        
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
        logger.debug("****** calling compareObject for attribute replicas");
        // The nested comparison receives the same includeDynamic and includeDeep flags, so its
        // depth matches the outer call.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        
        if (!r.isEmpty())
        {
          results.addNestedResults("replicas", r);
        }
        else
        {
          boolean diff = false;
          
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          // The case value came from getCompareClassInfo above; an empty r means only the type
          // relationship can still produce a "replicas" entry.
          switch (compareCase.intValue())
          {
          case 1: 
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            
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
              
              results.addNestedResults("replicas", r);
              
              break;
            }
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("replicas", r);
              
              break;
            }
            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
            
            break;
          // As for namingContext1: the right object's own comparator is checked first, then each
          // assignable interface on the way up to the left type.
          case 2: 
          {
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("replicas", r);
              
              break;
            }
            Class sClass = rightActualClass;
            logger.trace("sClass name: " + sClass.getName());
            
            Class rootCls = Class.forName(leftActualClass.getName());
            
            boolean keepGoing = true;
            while (keepGoing)
            {
              Class[] supers = sClass.getInterfaces();
              for (int i = 0; i < supers.length; i++)
              {
                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                if (supers[i].getName().equals(rootCls.getName()))
                {
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  
                  keepGoing = false;
                  
                  break;
                }
                sClass = supers[i];
                if (!rootCls.isAssignableFrom(sClass))
                {
                  if (i == supers.length - 1)
                  {
                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                    
                    keepGoing = false;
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
                  
                  results.addNestedResults("replicas", r);
                  
                  keepGoing = false;
                  
                  break;
                }
              }
            }
            break;
          }
          // As for namingContext1: the left object's own comparator is checked first, then each
          // assignable interface on the way up to the right type.
          case 3: 
          {
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("replicas", r);
              
              break;
            }
            Class sClass = leftActualClass;
            logger.trace("sClass name: " + sClass.getName());
            
            Class rootCls = Class.forName(rightActualClass.getName());
            
            boolean keepGoing = true;
            while (keepGoing)
            {
              Class[] supers = sClass.getInterfaces();
              for (int i = 0; i < supers.length; i++)
              {
                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                if (supers[i].getName().equals(rootCls.getName()))
                {
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  
                  keepGoing = false;
                  
                  break;
                }
                sClass = supers[i];
                if (!rootCls.isAssignableFrom(sClass))
                {
                  if (i == supers.length - 1)
                  {
                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                    
                    keepGoing = false;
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
                  
                  results.addNestedResults("replicas", r);
                  
                  keepGoing = false;
                  
                  break;
                }
              }
            }
            break;
          }
          case 5: 
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            
            break;
          case 6: 
            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
          }
        }
      }
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
  }
  
  /**
   * Same object-reference comparison with OrganizationalEntity as the declared type, a type from
   * the process package rather than the lotus one; entries go under "orgEntity".
   */
  void compareAttribute_orgEntity(DirectoryAssistanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((DirectoryAssistance)getOriginalObject()).hasOrgEntity())
      {
        left = ((DirectoryAssistance)getOriginalObject()).getOrgEntity();
        logger.debug("left=" + left);
      }
      if (((DirectoryAssistance)obj.getOriginalObject()).hasOrgEntity())
      {
        right = ((DirectoryAssistance)obj.getOriginalObject()).getOrgEntity();
        logger.debug("right=" + right);
      }
      // One-sided orgEntity values are reported whole; a nested comparison happens only when both
      // sides hold an object and they are not the same object.
      if ((left == null) && (right != null))
      {
        logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare - Diff = orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(null, (ModelObject)right));
      }
      else if ((left != null) && (right == null))
      {
        logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare - Diff = orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults((ModelObject)left, null));
      }
      else if (((left != null) || (right != null)) && 
        (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)))
      {
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        
        // Passing the declared type lets getCompareClassInfo pick a comparator that fits both
        // sides even when they are different subtypes of it.
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
        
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
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        
        // A non-empty r always takes precedence over the type checks, so an "Object Class Type"
        // entry only ever appears on an otherwise empty r.
        if (!r.isEmpty())
        {
          results.addNestedResults("orgEntity", r);
        }
        else
        {
          boolean diff = false;
          
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          switch (compareCase.intValue())
          {
          case 1: 
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            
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
              
              break;
            }
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("orgEntity", r);
              
              break;
            }
            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
            
            break;
          // Left is the supertype: the right object's exact-type comparator first, then the
          // interface walk toward the left type.
          case 2: 
          {
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            
            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("orgEntity", r);
              
              break;
            }
            Class sClass = rightActualClass;
            logger.trace("sClass name: " + sClass.getName());
            
            Class rootCls = Class.forName(leftActualClass.getName());
            
            boolean keepGoing = true;
            while (keepGoing)
            {
              Class[] supers = sClass.getInterfaces();
              for (int i = 0; i < supers.length; i++)
              {
                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                if (supers[i].getName().equals(rootCls.getName()))
                {
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  
                  keepGoing = false;
                  
                  break;
                }
                sClass = supers[i];
                if (!rootCls.isAssignableFrom(sClass))
                {
                  if (i == supers.length - 1)
                  {
                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                    
                    keepGoing = false;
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
                  
                  keepGoing = false;
                  
                  break;
                }
              }
            }
            break;
          }
          // Right is the supertype: the left object's exact-type comparator first, then the
          // interface walk toward the right type.
          case 3: 
          {
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("orgEntity", r);
              
              break;
            }
            Class sClass = leftActualClass;
            logger.trace("sClass name: " + sClass.getName());
            
            Class rootCls = Class.forName(rightActualClass.getName());
            
            boolean keepGoing = true;
            while (keepGoing)
            {
              Class[] supers = sClass.getInterfaces();
              for (int i = 0; i < supers.length; i++)
              {
                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                if (supers[i].getName().equals(rootCls.getName()))
                {
                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  
                  keepGoing = false;
                  
                  break;
                }
                sClass = supers[i];
                if (!rootCls.isAssignableFrom(sClass))
                {
                  if (i == supers.length - 1)
                  {
                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                    
                    keepGoing = false;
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
                  
                  keepGoing = false;
                  
                  break;
                }
              }
            }
            break;
          }
          case 5: 
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            
            break;
          case 6: 
            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
          }
        }
      }
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
  }
  
  /**
   * Both values are boxed with Long.valueOf for the results. Example: left 1000 and right 2000
   * records (1000, 2000), left only records (1000, null), and both absent records nothing.
   */
  void compareAttribute_oslcChangeRegistrationTime(DirectoryAssistanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((DirectoryAssistance)getOriginalObject()).hasOslcChangeRegistrationTime();
      boolean right = ((DirectoryAssistance)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((DirectoryAssistance)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
        } else if ((left) && (!right)) {
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((DirectoryAssistance)getOriginalObject()).getOslcChangeRegistrationTime()), null));
        } else if (((DirectoryAssistance)getOriginalObject()).getOslcChangeRegistrationTime() != ((DirectoryAssistance)obj.getOriginalObject()).getOslcChangeRegistrationTime())
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare - Diff = oslcChangeRegistrationTime");
          results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((DirectoryAssistance)getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((DirectoryAssistance)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
        }
      }
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
  }
  
  /**
   * Same flag-then-value logic as oslcChangeRegistrationTime, applied to oslcRegistrationTime; a
   * value that is set on both sides and equal adds no entry.
   */
  void compareAttribute_oslcRegistrationTime(DirectoryAssistanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((DirectoryAssistance)getOriginalObject()).hasOslcRegistrationTime();
      boolean right = ((DirectoryAssistance)obj.getOriginalObject()).hasOslcRegistrationTime();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((DirectoryAssistance)obj.getOriginalObject()).getOslcRegistrationTime())));
        } else if ((left) && (!right)) {
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((DirectoryAssistance)getOriginalObject()).getOslcRegistrationTime()), null));
        } else if (((DirectoryAssistance)getOriginalObject()).getOslcRegistrationTime() != ((DirectoryAssistance)obj.getOriginalObject()).getOslcRegistrationTime())
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare - Diff = oslcRegistrationTime");
          results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((DirectoryAssistance)getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((DirectoryAssistance)obj.getOriginalObject()).getOslcRegistrationTime())));
        }
      }
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
  }
  
  /**
   * Compares two ServiceInstance arrays as unordered collections and gathers the outcome in one
   * ArrayCompareResults, attached under "serviceInstances" only if non-empty. Each left element
   * pairs with a right element that is either the same object, which adds no entry, or similar by
   * similarObject, which records a nested comparison as a match. Unpaired left elements are
   * reported as left-only and leftover right elements as right-only. Example: left [A, B] and
   * right [B, C] with nothing similar: B pairs silently, A is left-only and C is right-only.
   */
  void compareAttribute_serviceInstances(DirectoryAssistanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Start time for the elapsed-milliseconds debug line at the end, which covers the whole array
    // comparison including nested compares.
    long starttime = System.currentTimeMillis();
    
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    
    Object[] leftArray = null;
    Object[] rightArray = null;
    // Reading the arrays has its own try, so a failure leaves the unread side null and the method
    // goes on. For example, if only the right read fails, every left element is reported as
    // left-only.
    try
    {
      if (((DirectoryAssistance)getOriginalObject()).hasServiceInstances()) {
        leftArray = ((DirectoryAssistance)getOriginalObject()).getServiceInstances();
      }
      if (((DirectoryAssistance)obj.getOriginalObject()).hasServiceInstances()) {
        rightArray = ((DirectoryAssistance)obj.getOriginalObject()).getServiceInstances();
      }
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
    try
    {
      ICompare compareLeft = null;
      ICompare compareRight = null;
      // Null and empty arrays are treated alike; if both sides are null or empty, nothing is
      // reported and no serviceInstances key is added.
      if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0)))
      {
        // With one side empty, no pairing is attempted: every right element becomes a right-only
        // entry here, and every left element becomes a left-only entry in the next branch.
        if ((leftArray == null) || (leftArray.length == 0))
        {
          for (int ri = 0; ri < rightArray.length; ri++)
          {
            compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
            logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare - Diff = serviceInstances, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
        else if ((rightArray == null) || (rightArray.length == 0))
        {
          // Each left element goes in as its own ObjectCompareResults with a null right side, in
          // array order.
          for (int li = 0; li < leftArray.length; li++)
          {
            compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
            logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare - Diff = serviceInstances, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }
        else
        {
          logger.debug("serviceInstances(com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
          
          // Working lists let paired elements be removed as they are matched; this relies on
          // CompareUtil.array2List returning lists that support remove.
          List leftList = CompareUtil.array2List(leftArray);
          List rightList = CompareUtil.array2List(rightArray);
          // Both loops run from the last index down, so removing the current element leaves the
          // lower positions still to be visited where they were. Once a partner is found, the
          // inner loop ends for this left element.
          for (int li = leftList.size() - 1; li >= 0; li--)
          {
            boolean matchFound = false;
            Object left = leftList.get(li);
            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            for (int ri = rightList.size() - 1; ri >= 0; ri--)
            {
              Object right = rightList.get(ri);
              // An identical object pairs off silently: both are removed and no entry is recorded,
              // not even a match.
              if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
              {
                leftList.remove(left);
                rightList.remove(right);
                matchFound = true;
                break;
              }
              logger.trace("(serviceInstancessame object NOT found.");
              
              // The comparator class is chosen per pair, so elements of different ServiceInstance
              // subtypes each get the comparator returned for their own combination.
              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
              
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
              // Only a similar pair is compared in depth; a dissimilar right element is passed
              // over and the scan moves on to the next lower right index.
              if (compareLeft.similarObject(compareRight))
              {
                logger.debug("****** calling compareObject for attribute serviceInstances");
                // A non-empty result is a match with differences and is added through
                // addNestedResultsMatch; an empty one goes through the same case checks as
                // single-valued attributes.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty())
                {
                  arrayCmp.addNestedResultsMatch(r);
                }
                else
                {
                  boolean diff = false;
                  
                  String leftCompareClassName = null;
                  String rightCompareClassName = null;
                  // Same case handling as for namingContext1, except that a type difference is
                  // added to arrayCmp as a match entry rather than under an attribute name.
                  switch (compareCase.intValue())
                  {
                  case 1: 
                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    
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
                      
                      arrayCmp.addNestedResultsMatch(r);
                      
                      break;
                    }
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      
                      arrayCmp.addNestedResultsMatch(r);
                      
                      break;
                    }
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    
                    break;
                  case 2: 
                  {
                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      
                      arrayCmp.addNestedResultsMatch(r);
                      
                      break;
                    }
                    Class sClass = rightActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    
                    Class rootCls = Class.forName(leftActualClass.getName());
                    
                    boolean keepGoing = true;
                    while (keepGoing)
                    {
                      Class[] supers = sClass.getInterfaces();
                      for (int i = 0; i < supers.length; i++)
                      {
                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                        if (supers[i].getName().equals(rootCls.getName()))
                        {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                          
                          keepGoing = false;
                          
                          break;
                        }
                        sClass = supers[i];
                        if (!rootCls.isAssignableFrom(sClass))
                        {
                          if (i == supers.length - 1)
                          {
                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                            
                            keepGoing = false;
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
                          
                          keepGoing = false;
                          
                          break;
                        }
                      }
                    }
                    break;
                  }
                  case 3: 
                  {
                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                    
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    if (diff)
                    {
                      r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                      
                      arrayCmp.addNestedResultsMatch(r);
                      
                      break;
                    }
                    Class sClass = leftActualClass;
                    logger.trace("sClass name: " + sClass.getName());
                    
                    Class rootCls = Class.forName(rightActualClass.getName());
                    
                    boolean keepGoing = true;
                    while (keepGoing)
                    {
                      Class[] supers = sClass.getInterfaces();
                      for (int i = 0; i < supers.length; i++)
                      {
                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                        if (supers[i].getName().equals(rootCls.getName()))
                        {
                          logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                          
                          keepGoing = false;
                          
                          break;
                        }
                        sClass = supers[i];
                        if (!rootCls.isAssignableFrom(sClass))
                        {
                          if (i == supers.length - 1)
                          {
                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                            
                            keepGoing = false;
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
                          
                          keepGoing = false;
                          
                          break;
                        }
                      }
                    }
                    break;
                  }
                  case 5: 
                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                    
                    break;
                  case 6: 
                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  }
                }
                // The pair is removed whether or not a difference was found, so each right element
                // pairs with at most one left element.
                logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                
                logger.debug("removing left: " + left);
                leftList.remove(left);
                
                logger.debug("removing right: " + right);
                rightList.remove(right);
                
                matchFound = true;
                break;
              }
            }
            // A left element with no identical or similar partner is reported as left-only.
            if (!matchFound)
            {
              compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
              logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare - Diff = serviceInstances, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          }
          logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
          // Whatever remains in rightList had no partner and is reported as right-only. Entries
          // are added from the highest index down, so their order is the reverse of the list.
          for (int ri = rightList.size() - 1; ri >= 0; ri--)
          {
            compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
            logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare - Diff = serviceInstances, left missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
          }
        }
      }
    }
    catch (Exception ex)
    {
      // A failure partway through pairing keeps the entries already added to arrayCmp, and those
      // are still attached below.
      logger.error(ex.toString(), ex);
    }
    // Only a non-empty array result is attached, so arrays that pair up with no differences leave
    // no serviceInstances key.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("serviceInstances", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
  }
  
  /**
   * Presence is decided by hasXA. When both sides have a value, the texts of the two values are
   * compared and the raw getXA() values are stored.
   */
  void compareAttribute_XA(DirectoryAssistanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      // Presence is read from both flags first; when neither is set, the value getters are never
      // called.
      boolean left = ((DirectoryAssistance)getOriginalObject()).hasXA();
      boolean right = ((DirectoryAssistance)obj.getOriginalObject()).hasXA();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("XA", new PrimitiveCompareResults(null, ((DirectoryAssistance)obj.getOriginalObject()).getXA()));
        } else if ((left) && (!right)) {
          results.addNestedResults("XA", new PrimitiveCompareResults(((DirectoryAssistance)getOriginalObject()).getXA(), null));
        } else if (!String.valueOf(((DirectoryAssistance)getOriginalObject()).getXA()).equals(String.valueOf(((DirectoryAssistance)obj.getOriginalObject()).getXA())))
        {
          // Because the test compares String.valueOf texts, values that print the same count as
          // equal, and two null values on flagged sides both print as "null" and add nothing.
          logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare - Diff = XA");
          results.addNestedResults("XA", new PrimitiveCompareResults(((DirectoryAssistance)getOriginalObject()).getXA(), ((DirectoryAssistance)obj.getOriginalObject()).getXA()));
        }
      }
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
  }
  
  /**
   * Same scheme as compareAttribute_XA, applied to XD. Example: both sides flagged with values
   * printing as "1" and "1" add nothing; "1" and "2" add the raw values as a pair.
   */
  void compareAttribute_XD(DirectoryAssistanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((DirectoryAssistance)getOriginalObject()).hasXD();
      boolean right = ((DirectoryAssistance)obj.getOriginalObject()).hasXD();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("XD", new PrimitiveCompareResults(null, ((DirectoryAssistance)obj.getOriginalObject()).getXD()));
        } else if ((left) && (!right)) {
          results.addNestedResults("XD", new PrimitiveCompareResults(((DirectoryAssistance)getOriginalObject()).getXD(), null));
        } else if (!String.valueOf(((DirectoryAssistance)getOriginalObject()).getXD()).equals(String.valueOf(((DirectoryAssistance)obj.getOriginalObject()).getXD())))
        {
          // This debug line appears only for a text mismatch; one-sided presence is recorded
          // without it.
          logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare - Diff = XD");
          results.addNestedResults("XD", new PrimitiveCompareResults(((DirectoryAssistance)getOriginalObject()).getXD(), ((DirectoryAssistance)obj.getOriginalObject()).getXD()));
        }
      }
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
  }
  
  /**
   * Example: left addressScope "s" and right without the flag adds ("s", null); a getter returning
   * null under a set flag is treated as absent.
   */
  void compareAttribute_addressScope(DirectoryAssistanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((DirectoryAssistance)getOriginalObject()).hasAddressScope())
      {
        left = ((DirectoryAssistance)getOriginalObject()).getAddressScope();
        logger.debug("left=" + left);
      }
      if (((DirectoryAssistance)obj.getOriginalObject()).hasAddressScope())
      {
        right = ((DirectoryAssistance)obj.getOriginalObject()).getAddressScope();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare - Diff = addressScope");
          results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
  }
  
  /**
   * Integer-boxed comparison of adminState. Example: both present with 1 and 2 adds (1, 2);
   * right-only 2 adds (null, 2).
   */
  void compareAttribute_adminState(DirectoryAssistanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((DirectoryAssistance)getOriginalObject()).hasAdminState();
      boolean right = ((DirectoryAssistance)obj.getOriginalObject()).hasAdminState();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((DirectoryAssistance)obj.getOriginalObject()).getAdminState())));
        } else if ((left) && (!right)) {
          results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((DirectoryAssistance)getOriginalObject()).getAdminState()), null));
        } else if (((DirectoryAssistance)getOriginalObject()).getAdminState() != ((DirectoryAssistance)obj.getOriginalObject()).getAdminState())
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare - Diff = adminState");
          results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((DirectoryAssistance)getOriginalObject()).getAdminState()), Integer.valueOf(((DirectoryAssistance)obj.getOriginalObject()).getAdminState())));
        }
      }
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
  }
  
  /**
   * Same flag-then-value logic for bidiFlag; equal values under both flags add nothing.
   */
  void compareAttribute_bidiFlag(DirectoryAssistanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((DirectoryAssistance)getOriginalObject()).hasBidiFlag();
      boolean right = ((DirectoryAssistance)obj.getOriginalObject()).hasBidiFlag();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((DirectoryAssistance)obj.getOriginalObject()).getBidiFlag())));
        } else if ((left) && (!right)) {
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((DirectoryAssistance)getOriginalObject()).getBidiFlag()), null));
        } else if (((DirectoryAssistance)getOriginalObject()).getBidiFlag() != ((DirectoryAssistance)obj.getOriginalObject()).getBidiFlag())
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare - Diff = bidiFlag");
          results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((DirectoryAssistance)getOriginalObject()).getBidiFlag()), Integer.valueOf(((DirectoryAssistance)obj.getOriginalObject()).getBidiFlag())));
        }
      }
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
  }
  
  /**
   * Object comparison with equals for bidiFormat; presence is decided by hasBidiFormat together
   * with a non-null value.
   */
  void compareAttribute_bidiFormat(DirectoryAssistanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((DirectoryAssistance)getOriginalObject()).hasBidiFormat())
      {
        left = ((DirectoryAssistance)getOriginalObject()).getBidiFormat();
        logger.debug("left=" + left);
      }
      if (((DirectoryAssistance)obj.getOriginalObject()).hasBidiFormat())
      {
        right = ((DirectoryAssistance)obj.getOriginalObject()).getBidiFormat();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare - Diff = bidiFormat");
          results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
  }
  
  /**
   * cmdbSource follows the domainName pattern: both absent add nothing, one side adds a one-sided
   * pair, and unequal values add both.
   */
  void compareAttribute_cmdbSource(DirectoryAssistanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((DirectoryAssistance)getOriginalObject()).hasCmdbSource())
      {
        left = ((DirectoryAssistance)getOriginalObject()).getCmdbSource();
        logger.debug("left=" + left);
      }
      if (((DirectoryAssistance)obj.getOriginalObject()).hasCmdbSource())
      {
        right = ((DirectoryAssistance)obj.getOriginalObject()).getCmdbSource();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare - Diff = cmdbSource");
          results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
  }
  
  /**
   * Unlike most attributes, createdBy has no has-check. The getter alone decides presence, so a
   * null value on either side counts as absent.
   */
  void compareAttribute_createdBy(DirectoryAssistanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      // Read directly without a flag. Example: left "u1" and right null adds ("u1", null).
      left = ((DirectoryAssistance)getOriginalObject()).getCreatedBy();
      logger.debug("left=" + left);
      
      right = ((DirectoryAssistance)obj.getOriginalObject()).getCreatedBy();
      logger.debug("right=" + right);
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare - Diff = createdBy");
          results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
  }
  
  /**
   * description: one-sided values add a pair with null on the missing side; equal values add
   * nothing.
   */
  void compareAttribute_description(DirectoryAssistanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((DirectoryAssistance)getOriginalObject()).hasDescription())
      {
        left = ((DirectoryAssistance)getOriginalObject()).getDescription();
        logger.debug("left=" + left);
      }
      if (((DirectoryAssistance)obj.getOriginalObject()).hasDescription())
      {
        right = ((DirectoryAssistance)obj.getOriginalObject()).getDescription();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("description", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("description", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare - Diff = description");
          results.addNestedResults("description", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
  }
  
  /**
   * hierarchyDomain compared with equals once both flags and values are present.
   */
  void compareAttribute_hierarchyDomain(DirectoryAssistanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((DirectoryAssistance)getOriginalObject()).hasHierarchyDomain())
      {
        left = ((DirectoryAssistance)getOriginalObject()).getHierarchyDomain();
        logger.debug("left=" + left);
      }
      if (((DirectoryAssistance)obj.getOriginalObject()).hasHierarchyDomain())
      {
        right = ((DirectoryAssistance)obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare - Diff = hierarchyDomain");
          results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
  }
  
  /**
   * hierarchyType follows the same presence-then-equals rule as hierarchyDomain.
   */
  void compareAttribute_hierarchyType(DirectoryAssistanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((DirectoryAssistance)getOriginalObject()).hasHierarchyType())
      {
        left = ((DirectoryAssistance)getOriginalObject()).getHierarchyType();
        logger.debug("left=" + left);
      }
      if (((DirectoryAssistance)obj.getOriginalObject()).hasHierarchyType())
      {
        right = ((DirectoryAssistance)obj.getOriginalObject()).getHierarchyType();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare - Diff = hierarchyType");
          results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
  }
  
  /**
   * label: a flagged side with a null value is treated the same as an unflagged side.
   */
  void compareAttribute_label(DirectoryAssistanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((DirectoryAssistance)getOriginalObject()).hasLabel())
      {
        left = ((DirectoryAssistance)getOriginalObject()).getLabel();
        logger.debug("left=" + left);
      }
      if (((DirectoryAssistance)obj.getOriginalObject()).hasLabel())
      {
        right = ((DirectoryAssistance)obj.getOriginalObject()).getLabel();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("label", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("label", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare - Diff = label");
          results.addNestedResults("label", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
  }
  
  /**
   * Like createdBy, lastModifiedBy has no has-check, so only non-null getter values count as
   * present.
   */
  void compareAttribute_lastModifiedBy(DirectoryAssistanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      // Example: both getters return "u2", which passes the null checks, matches under equals and
      // adds nothing.
      left = ((DirectoryAssistance)getOriginalObject()).getLastModifiedBy();
      logger.debug("left=" + left);
      
      right = ((DirectoryAssistance)obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right=" + right);
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare - Diff = lastModifiedBy");
          results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
  }
  
  /**
   * Has no body: lastModifiedTime differences are never reported, and hasNotNullAttr does not
   * check this attribute either.
   */
  void compareAttribute_lastModifiedTime(DirectoryAssistanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {}
  
  /**
   * Long-boxed comparison of lastStoredTime. Example: 5 and 7 add (5, 7); a flag on only one side
   * adds that side's value opposite null.
   */
  void compareAttribute_lastStoredTime(DirectoryAssistanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((DirectoryAssistance)getOriginalObject()).hasLastStoredTime();
      boolean right = ((DirectoryAssistance)obj.getOriginalObject()).hasLastStoredTime();
      if ((left) || (right)) {
        if ((!left) && (right)) {
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((DirectoryAssistance)obj.getOriginalObject()).getLastStoredTime())));
        } else if ((left) && (!right)) {
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((DirectoryAssistance)getOriginalObject()).getLastStoredTime()), null));
        } else if (((DirectoryAssistance)getOriginalObject()).getLastStoredTime() != ((DirectoryAssistance)obj.getOriginalObject()).getLastStoredTime())
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare - Diff = lastStoredTime");
          results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((DirectoryAssistance)getOriginalObject()).getLastStoredTime()), Long.valueOf(((DirectoryAssistance)obj.getOriginalObject()).getLastStoredTime())));
        }
      }
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
  }
  
  /**
   * locationTag uses the flag-and-non-null presence rule with equals on the values.
   */
  void compareAttribute_locationTag(DirectoryAssistanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((DirectoryAssistance)getOriginalObject()).hasLocationTag())
      {
        left = ((DirectoryAssistance)getOriginalObject()).getLocationTag();
        logger.debug("left=" + left);
      }
      if (((DirectoryAssistance)obj.getOriginalObject()).hasLocationTag())
      {
        right = ((DirectoryAssistance)obj.getOriginalObject()).getLocationTag();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare - Diff = locationTag");
          results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
  }
  
  /**
   * sourceToken is the last attribute compareObject visits; the same flag-and-equals rules as
   * locationTag apply.
   */
  void compareAttribute_sourceToken(DirectoryAssistanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((DirectoryAssistance)getOriginalObject()).hasSourceToken())
      {
        left = ((DirectoryAssistance)getOriginalObject()).getSourceToken();
        logger.debug("left=" + left);
      }
      if (((DirectoryAssistance)obj.getOriginalObject()).hasSourceToken())
      {
        right = ((DirectoryAssistance)obj.getOriginalObject()).getSourceToken();
        logger.debug("right=" + right);
      }
      if ((left != null) || (right != null)) {
        if (left == null) {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
        } else if (right == null) {
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
        } else if (!left.equals(right))
        {
          logger.debug("com.seldelor.comparison.topology.app.lotus.DirectoryAssistanceCompare - Diff = sourceToken");
          results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
  }
  
  /**
   * Starts a top-level comparison with an empty map of visited pairs. Nested comparisons use the
   * four-argument form so that the caller's map is shared.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  /**
   * Returns an ObjectCompareResults for this pair whose nested entries are the differing
   * attributes; no nested entries means no difference was found. The pair goes into refMap before
   * any attribute is compared.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    
    // Resolved outside any try, so an exception from these lookups or from a missing original
    // object reaches the caller instead of being logged.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try
    {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
    // A pair already in refMap, whether finished or still in progress higher up the call chain,
    // yields a new result naming the two objects with no nested entries; the stored result is not
    // returned.
    if (refMap.get(this, o) != null)
    {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    // Called on both objects before any attribute getter runs; the return values are not used.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    
    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    
    // Registering before the attribute calls is what stops a nested compareObject on the same pair
    // from recursing again.
    refMap.put(this, o, results);
    
    DirectoryAssistanceCompare obj = null;
    try
    {
      // If o is some other ICompare type, the cast fails and the result comes back with no nested
      // entries, while the pair stays registered in refMap.
      obj = (DirectoryAssistanceCompare)o;
    }
    catch (Exception ex)
    {
      return results;
    }
    // Attributes are compared in this fixed order. Each method catches its own exceptions, so one
    // failing attribute does not stop the rest.
    compareAttribute_domainName(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_domainType(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_enabled(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_groupAuthorization(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_makeThisDomainAvailableTo(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_namingContext1(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_replicas(obj, results, includeDynamic, includeDeep, refMap);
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
   * Reports whether the wrapped object has at least one attribute set, stopping at the first one
   * found in the order compareObject uses. Object-valued attributes need their has-flag and a
   * non-null value. The Integer- and Long-boxed attributes count as set on the flag alone.
   * serviceInstances also needs a non-empty array, createdBy and lastModifiedBy need only a
   * non-null value, and lastModifiedTime is not checked. An exception is logged and returns false.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;
    
    ModelObject thisOriginalObject = getOriginalObject();
    
    // The cast inside this trace argument runs before the try, so a wrapped object of the wrong
    // type throws ClassCastException to the caller.
    logger.trace("hasNotNullAttr() - this original object: " + (DirectoryAssistance)getOriginalObject());
    try
    {
      if (((DirectoryAssistance)getOriginalObject()).hasDomainName())
      {
        logger.trace("domainName=" + ((DirectoryAssistance)getOriginalObject()).getDomainName());
        if (((DirectoryAssistance)getOriginalObject()).getDomainName() != null)
        {
          foundNotNullAttr = true;
          logger.trace("domainName is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((DirectoryAssistance)getOriginalObject()).hasDomainType())
      {
        logger.trace("domainType=" + ((DirectoryAssistance)getOriginalObject()).getDomainType());
        if (((DirectoryAssistance)getOriginalObject()).getDomainType() != null)
        {
          foundNotNullAttr = true;
          logger.trace("domainType is not null");
          
          return foundNotNullAttr;
        }
      }
      // enabled counts as set on its flag alone; the getter value is only logged, never tested.
      if (((DirectoryAssistance)getOriginalObject()).hasEnabled())
      {
        logger.trace("enabled=" + ((DirectoryAssistance)getOriginalObject()).getEnabled());
        
        foundNotNullAttr = true;
        logger.trace("enabled is not null");
        
        return foundNotNullAttr;
      }
      if (((DirectoryAssistance)getOriginalObject()).hasGroupAuthorization())
      {
        logger.trace("groupAuthorization=" + ((DirectoryAssistance)getOriginalObject()).getGroupAuthorization());
        
        foundNotNullAttr = true;
        logger.trace("groupAuthorization is not null");
        
        return foundNotNullAttr;
      }
      if (((DirectoryAssistance)getOriginalObject()).hasMakeThisDomainAvailableTo())
      {
        logger.trace("makeThisDomainAvailableTo=" + ((DirectoryAssistance)getOriginalObject()).getMakeThisDomainAvailableTo());
        
        foundNotNullAttr = true;
        logger.trace("makeThisDomainAvailableTo is not null");
        
        return foundNotNullAttr;
      }
      if (((DirectoryAssistance)getOriginalObject()).hasNamingContext1())
      {
        logger.trace("namingContext1=" + ((DirectoryAssistance)getOriginalObject()).getNamingContext1());
        if (((DirectoryAssistance)getOriginalObject()).getNamingContext1() != null)
        {
          foundNotNullAttr = true;
          logger.trace("namingContext1 is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((DirectoryAssistance)getOriginalObject()).hasReplicas())
      {
        logger.trace("replicas=" + ((DirectoryAssistance)getOriginalObject()).getReplicas());
        if (((DirectoryAssistance)getOriginalObject()).getReplicas() != null)
        {
          foundNotNullAttr = true;
          logger.trace("replicas is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((DirectoryAssistance)getOriginalObject()).hasOrgEntity())
      {
        logger.trace("orgEntity=" + ((DirectoryAssistance)getOriginalObject()).getOrgEntity());
        if (((DirectoryAssistance)getOriginalObject()).getOrgEntity() != null)
        {
          foundNotNullAttr = true;
          logger.trace("orgEntity is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((DirectoryAssistance)getOriginalObject()).hasOslcChangeRegistrationTime())
      {
        logger.trace("oslcChangeRegistrationTime=" + ((DirectoryAssistance)getOriginalObject()).getOslcChangeRegistrationTime());
        
        foundNotNullAttr = true;
        logger.trace("oslcChangeRegistrationTime is not null");
        
        return foundNotNullAttr;
      }
      if (((DirectoryAssistance)getOriginalObject()).hasOslcRegistrationTime())
      {
        logger.trace("oslcRegistrationTime=" + ((DirectoryAssistance)getOriginalObject()).getOslcRegistrationTime());
        
        foundNotNullAttr = true;
        logger.trace("oslcRegistrationTime is not null");
        
        return foundNotNullAttr;
      }
      if (((DirectoryAssistance)getOriginalObject()).hasServiceInstances())
      {
        logger.trace("serviceInstances=" + ((DirectoryAssistance)getOriginalObject()).getServiceInstances());
        logger.trace("serviceInstances array length=" + (((DirectoryAssistance)getOriginalObject()).getServiceInstances() == null ? null : ((DirectoryAssistance)getOriginalObject()).getServiceInstances().length));
        // An empty array counts as unset, in line with compareAttribute_serviceInstances, which
        // treats null and empty arrays alike.
        if ((((DirectoryAssistance)getOriginalObject()).getServiceInstances() != null) && (((DirectoryAssistance)getOriginalObject()).getServiceInstances().length != 0))
        {
          foundNotNullAttr = true;
          logger.trace("serviceInstances is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((DirectoryAssistance)getOriginalObject()).hasXA())
      {
        logger.trace("XA=" + ((DirectoryAssistance)getOriginalObject()).getXA());
        if (((DirectoryAssistance)getOriginalObject()).getXA() != null)
        {
          foundNotNullAttr = true;
          logger.trace("XA is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((DirectoryAssistance)getOriginalObject()).hasXD())
      {
        logger.trace("XD=" + ((DirectoryAssistance)getOriginalObject()).getXD());
        if (((DirectoryAssistance)getOriginalObject()).getXD() != null)
        {
          foundNotNullAttr = true;
          logger.trace("XD is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((DirectoryAssistance)getOriginalObject()).hasAddressScope())
      {
        logger.trace("addressScope=" + ((DirectoryAssistance)getOriginalObject()).getAddressScope());
        if (((DirectoryAssistance)getOriginalObject()).getAddressScope() != null)
        {
          foundNotNullAttr = true;
          logger.trace("addressScope is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((DirectoryAssistance)getOriginalObject()).hasAdminState())
      {
        logger.trace("adminState=" + ((DirectoryAssistance)getOriginalObject()).getAdminState());
        
        foundNotNullAttr = true;
        logger.trace("adminState is not null");
        
        return foundNotNullAttr;
      }
      if (((DirectoryAssistance)getOriginalObject()).hasBidiFlag())
      {
        logger.trace("bidiFlag=" + ((DirectoryAssistance)getOriginalObject()).getBidiFlag());
        
        foundNotNullAttr = true;
        logger.trace("bidiFlag is not null");
        
        return foundNotNullAttr;
      }
      if (((DirectoryAssistance)getOriginalObject()).hasBidiFormat())
      {
        logger.trace("bidiFormat=" + ((DirectoryAssistance)getOriginalObject()).getBidiFormat());
        if (((DirectoryAssistance)getOriginalObject()).getBidiFormat() != null)
        {
          foundNotNullAttr = true;
          logger.trace("bidiFormat is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((DirectoryAssistance)getOriginalObject()).hasCmdbSource())
      {
        logger.trace("cmdbSource=" + ((DirectoryAssistance)getOriginalObject()).getCmdbSource());
        if (((DirectoryAssistance)getOriginalObject()).getCmdbSource() != null)
        {
          foundNotNullAttr = true;
          logger.trace("cmdbSource is not null");
          
          return foundNotNullAttr;
        }
      }
      // createdBy has no flag to consult, so the getter alone decides, as in its compare method.
      logger.trace("createdBy=" + ((DirectoryAssistance)getOriginalObject()).getCreatedBy());
      if (((DirectoryAssistance)getOriginalObject()).getCreatedBy() != null)
      {
        foundNotNullAttr = true;
        logger.trace("createdBy is not null");
        
        return foundNotNullAttr;
      }
      if (((DirectoryAssistance)getOriginalObject()).hasDescription())
      {
        logger.trace("description=" + ((DirectoryAssistance)getOriginalObject()).getDescription());
        if (((DirectoryAssistance)getOriginalObject()).getDescription() != null)
        {
          foundNotNullAttr = true;
          logger.trace("description is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((DirectoryAssistance)getOriginalObject()).hasHierarchyDomain())
      {
        logger.trace("hierarchyDomain=" + ((DirectoryAssistance)getOriginalObject()).getHierarchyDomain());
        if (((DirectoryAssistance)getOriginalObject()).getHierarchyDomain() != null)
        {
          foundNotNullAttr = true;
          logger.trace("hierarchyDomain is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((DirectoryAssistance)getOriginalObject()).hasHierarchyType())
      {
        logger.trace("hierarchyType=" + ((DirectoryAssistance)getOriginalObject()).getHierarchyType());
        if (((DirectoryAssistance)getOriginalObject()).getHierarchyType() != null)
        {
          foundNotNullAttr = true;
          logger.trace("hierarchyType is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((DirectoryAssistance)getOriginalObject()).hasLabel())
      {
        logger.trace("label=" + ((DirectoryAssistance)getOriginalObject()).getLabel());
        if (((DirectoryAssistance)getOriginalObject()).getLabel() != null)
        {
          foundNotNullAttr = true;
          logger.trace("label is not null");
          
          return foundNotNullAttr;
        }
      }
      logger.trace("lastModifiedBy=" + ((DirectoryAssistance)getOriginalObject()).getLastModifiedBy());
      if (((DirectoryAssistance)getOriginalObject()).getLastModifiedBy() != null)
      {
        foundNotNullAttr = true;
        logger.trace("lastModifiedBy is not null");
        
        return foundNotNullAttr;
      }
      // lastModifiedTime is not checked; after lastModifiedBy the scan goes straight to
      // lastStoredTime.
      if (((DirectoryAssistance)getOriginalObject()).hasLastStoredTime())
      {
        logger.trace("lastStoredTime=" + ((DirectoryAssistance)getOriginalObject()).getLastStoredTime());
        
        foundNotNullAttr = true;
        logger.trace("lastStoredTime is not null");
        
        return foundNotNullAttr;
      }
      if (((DirectoryAssistance)getOriginalObject()).hasLocationTag())
      {
        logger.trace("locationTag=" + ((DirectoryAssistance)getOriginalObject()).getLocationTag());
        if (((DirectoryAssistance)getOriginalObject()).getLocationTag() != null)
        {
          foundNotNullAttr = true;
          logger.trace("locationTag is not null");
          
          return foundNotNullAttr;
        }
      }
      if (((DirectoryAssistance)getOriginalObject()).hasSourceToken())
      {
        logger.trace("sourceToken=" + ((DirectoryAssistance)getOriginalObject()).getSourceToken());
        if (((DirectoryAssistance)getOriginalObject()).getSourceToken() != null)
        {
          foundNotNullAttr = true;
          logger.trace("sourceToken is not null");
          
          return foundNotNullAttr;
        }
      }
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
    // Reached when no attribute is set or after a caught exception; in both cases the value is
    // still false, since every true result returns early.
    return foundNotNullAttr;
  }
}
