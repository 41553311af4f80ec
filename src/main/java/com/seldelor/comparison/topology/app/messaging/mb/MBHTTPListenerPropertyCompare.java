/*
 * Compares two MBHTTPListenerProperty model objects attribute by attribute and collects the
 * differences into nested ObjectCompareResults. compareObject is the entry point. It records the
 * pair in a TwoDimensionalMap so that a recursive comparison of the same pair stops early, then
 * calls one compareAttribute_ method per attribute. Each of those methods reads the attribute from
 * this comparator's original object (left) and from the other comparator's object (right), and
 * adds an entry only when they differ. similarObject decides whether two objects describe the same
 * listener property using listenerPort and the nested properties object. hasNotNullAttr reports
 * whether any attribute is set, and the class-type checks for references and array items call it
 * on comparators built for a value's own type.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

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
import com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperty;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one original object and implements the ICompare operations for it: identity through the
 * guid (equals, hashCode, toString), similarity, a full difference report and a check for any set
 * attribute. When compareObject runs, the receiver's original object is the left side and the
 * argument's original object is the right side of every recorded difference.
 */
public class MBHTTPListenerPropertyCompare extends ICompare
{
private static Logger logger=   LogFactory.getLogger(MBHTTPListenerPropertyCompare.class);
    
/**
 * The model object this comparator stands for; it is the left side when this instance is the
 * receiver. It starts null and is filled by the one-argument constructor or by setOriginalObject.
 * Every method reads it through getOriginalObject, and equals, hashCode and toString catch the
 * exceptions that a missing object causes.
 */
private MBHTTPListenerProperty originalObject =null;
    
/**
 * Binds the comparator to the given object at construction. A null argument is stored as is and
 * causes exceptions only when a method later reads an attribute or the guid from it.
 */
public MBHTTPListenerPropertyCompare(com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperty originalObject) {
      super();
      this.originalObject =originalObject;
    }
  /**
   * Leaves the original object null. The comparators this class builds for references and array
   * items are made with Class.newInstance, which needs a no-argument constructor, and are then
   * given their object through setOriginalObject; this constructor lets this class be created the
   * same way.
   */
  public MBHTTPListenerPropertyCompare(){
    super();
  }
  /**
   * Casts the model object to MBHTTPListenerProperty, so passing any other model type throws
   * ClassCastException here rather than in a later comparison. Null passes the cast and is stored.
   */
  public void setOriginalObject(ModelObject mo)
  {
    this.originalObject = (MBHTTPListenerProperty)mo;
  }
  public ModelObject getOriginalObject()
  {
    return originalObject;
  }
  /**
   * Two comparators are equal when their original objects carry equal guids, whatever ICompare
   * subclass the other one is, because the cast only goes to ICompare. A non-ICompare argument, a
   * null argument, a missing original object or a null guid on this side all end in the catch and
   * give false. Because hashCode also hashes the guid, comparators that are equal here produce the
   * same hash.
   */
  public boolean equals(Object o){
    try
    {
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig= thatObj.getOriginalObject();
      return (thisOrig.getGuid().equals(thatOrig.getGuid()))?true:false;
    }catch(Exception ex)
    {
      return false;
    }
  }
  /**
   * Hashes the guid of the original object, so comparators that are equal under equals hash alike.
   * When the original object or its guid is null the call throws, and the catch falls back to
   * super.hashCode().
   */
  public int hashCode()
  {
    try
    {
      ModelObject thisOrig = this.getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }catch(Exception ex)
    {
      return super.hashCode();
    }
  }
  /**
   * Produces the class name followed by the guid. For example, a comparator whose object has guid
   * g1 prints as this class's full name plus " of guid:g1". The debug logs of the reference
   * comparisons print comparators this way. It falls back to super.toString() if the object or
   * guid is missing.
   */
  public String toString()
  {
    try
    {
      return (this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid());
    }catch(Exception ex)
    {
      return super.toString();
    }
  }
  /**
   * Decides whether two objects describe the same listener property, not whether they are
   * identical. Only listenerPort and the nested MBHTTPListenerProperties object are consulted, and
   * both must be present on both sides. A null argument is never similar. Each check that fails or
   * throws sets notSimilar, and the second check runs only if the first passed, so the result is
   * true only when both pass.
   */
  public boolean similarObject(ICompare obj){
    if (obj==null)
      return false;
    try
    {
      // Logging only. A null original object on either side throws here; the catch logs it and
      // lets the similarity checks run, where the same failure then marks the pair dissimilar.
      logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
    }catch(Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
    // Starts as "similar". An exception in either check below is logged and sets the flag,
    // so a failing check makes the objects dissimilar.
    boolean notSimilar= false;
    // check each identifying attributes
    try
    { 
      logger.debug("attribute name: listenerPort");
      // The presence flags are read before the values. A port that is unset on either side makes
      // the pair dissimilar, even when it is unset on both, so two objects with no port are never
      // similar.
      boolean lprim = ((MBHTTPListenerProperty)this.getOriginalObject()).hasListenerPort();
      boolean rprim = ((MBHTTPListenerProperty)obj.getOriginalObject()).hasListenerPort();
      if (lprim && rprim)
      {// both has primitive attribute
        // Compares the two port values with !=. For example, ports 7080 and 7080 reach the else
        // branch and only log, while 7080 against 7081 sets notSimilar and causes the properties
        // check below to be skipped.
        if (((MBHTTPListenerProperty)this.getOriginalObject()).getListenerPort() 
            !=((MBHTTPListenerProperty)obj.getOriginalObject()).getListenerPort())
        {
          notSimilar = true;
        }else
          logger.debug("left="+((MBHTTPListenerProperty)this.getOriginalObject()).getListenerPort()+"; right="+((MBHTTPListenerProperty)obj.getOriginalObject()).getListenerPort());
      }else
      {// at least one does not have the attribute
        notSimilar = true;
      }
    }catch(Exception ex)
    {
      logger.error(ex.toString(), ex);
      notSimilar = true;
    }
    logger.debug("notSimilar="+notSimilar);
    logger.debug("attribute name: MBHTTPListenerProperties");
    // Short-circuits: once listenerPort has ruled the pair dissimilar, the nested properties
    // objects are neither read nor compared.
    if (!notSimilar)
    {
      try
      { 
        Object robj = null;
        Object lobj = null;
        // lobj and robj stay null when the attribute is unset, so an unset value and a
        // present-but-null value are treated alike by the test below.
        if (((MBHTTPListenerProperty)this.getOriginalObject()).hasMBHTTPListenerProperties()){
          lobj = ((MBHTTPListenerProperty)this.getOriginalObject()).getMBHTTPListenerProperties();
          logger.debug("left="+lobj);
        }
        if (((MBHTTPListenerProperty)obj.getOriginalObject()).hasMBHTTPListenerProperties()){
          robj = ((MBHTTPListenerProperty)obj.getOriginalObject()).getMBHTTPListenerProperties();
          logger.debug("right="+robj);
        }
        // Requires the nested object on both sides and hands each one to
        // MBHTTPListenerPropertiesCompare. Similarity here therefore depends on that comparator's
        // own similarObject rules, and a missing nested object on either side makes the pair
        // dissimilar.
        if (lobj!=null && robj!=null)
        {// both has reference
          ICompare lcom = new MBHTTPListenerPropertiesCompare(((MBHTTPListenerProperty)this.getOriginalObject()).getMBHTTPListenerProperties());
          ICompare rcom = new MBHTTPListenerPropertiesCompare(((MBHTTPListenerProperty)obj.getOriginalObject()).getMBHTTPListenerProperties());
          if (!lcom.similarObject(rcom))
            notSimilar = true;
        }else{
          notSimilar = true;
        }
      }catch(Exception ex)
      {
        logger.error(ex.toString(), ex);
        notSimilar = true;
      }
      logger.debug("notSimilar="+notSimilar);
    }
    // Returns true only when neither check set notSimilar.
    return (notSimilar==false)?true:false;
  }

  /**
   * Compares the single nested MBHTTPListenerProperties reference. A value present on only one
   * side gives an ObjectCompareResults with the other side null. A value absent on both sides, or
   * the same object by CompareUtil.isSameObject, adds nothing. Otherwise the two values are
   * compared by a comparator chosen from their actual interfaces; when that finds no attribute
   * difference, the class relationship decides whether a differing class type still counts as a
   * change. Any exception is logged and leaves whatever entries were already added.
   */
  void compareAttribute_MBHTTPListenerProperties
                            (MBHTTPListenerPropertyCompare obj, 
                             ObjectCompareResults results,
                             boolean includeDynamic, 
                             boolean includeDeep, 
                             TwoDimensionalMap refMap){
    try
    {
      Object robj = null;
      Object lobj = null;
      boolean lrf = false;
      boolean rrf = false;
      // lrf and rrf keep the presence flags, so the branches below can tell an unset attribute
      // from a present one.
      if ((lrf=((MBHTTPListenerProperty)this.getOriginalObject()).hasMBHTTPListenerProperties()))
      {
        lobj = ((MBHTTPListenerProperty)this.getOriginalObject()).getMBHTTPListenerProperties();
        logger.debug("left="+lobj);
      }
      if ((rrf = ((MBHTTPListenerProperty)obj.getOriginalObject()).hasMBHTTPListenerProperties()))
      {
        robj = ((MBHTTPListenerProperty)obj.getOriginalObject()).getMBHTTPListenerProperties();
        logger.debug("right="+robj);
      }
      // Right-only value: recorded as an added reference, with the right object in the right slot
      // and null on the left.
      if (lobj==null && robj!=null && rrf)
      {
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertyCompare - Diff = MBHTTPListenerProperties");
        results.addNestedResults("MBHTTPListenerProperties", new ObjectCompareResults(null, robj));
      }else if (lobj!=null && robj==null && lrf)
      {
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertyCompare - Diff = MBHTTPListenerProperties");
        // Left-only value: recorded as a removed reference, with the left object in the left slot
        // and null on the right.
        results.addNestedResults("MBHTTPListenerProperties", new ObjectCompareResults(lobj, null));
      }else if ((lobj!=null || robj!=null) && !(CompareUtil.isSameObject((ModelObject)lobj,(ModelObject)robj)))
      {
        // Reached when both values are present and isSameObject says they are not the same object.
        // The interfaces are resolved from the objects themselves rather than from the declared
        // attribute type, so the relationship between the two values is judged from what each one
        // actually is.
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(lobj);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(robj);
        // The map returned for the two interfaces, with MBHTTPListenerProperties passed as the
        // declared type, holds a case code as key and a comparator class name as value. Only the
        // first key returned by its iterator is read.
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties");
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        Integer compareCase = (Integer)iter.next();
        String compareClassName = compareClassInfo.get(compareCase);
        logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
        // Both sides get a comparator of the same class, built by reflection and then bound with
        // setOriginalObject, so the comparison runs over the attributes that comparator knows.
        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)lobj);
        ICompare compareRight= (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)robj);
        logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
        logger.debug("****** calling compareObject for attribute MBHTTPListenerProperties");
        // Recurses with the same refMap, so a pair already under comparison higher up the call
        // chain returns at once instead of being compared again.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        // Any attribute difference settles the matter: the nested result is stored under the
        // attribute name and the class-type checks below are skipped.
        if (!r.isEmpty())
        {
          results.addNestedResults("MBHTTPListenerProperties", r);
          return;
        }
        boolean diff=false;
        String leftCompareClassName=null;
        String rightCompareClassName=null;        
        // Runs only when the values compare equal over the shared comparator's attributes. The
        // case code, named in each log line, says how the two actual interfaces relate: 1 same
        // type, 2 left is the supertype, 3 right is the supertype, 4 siblings, 5 a null case, 6 an
        // unsupported relation. Cases 2 to 4 look for set attributes the shared comparator did not
        // see. If they find any, they add an "Object Class Type" entry with both interface names
        // to r and store r.
        switch(compareCase.intValue()){
            // Same interface on both sides and no attribute difference: nothing is recorded, so
            // the values count as equal.
            case 1:
            {
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              break;
            }
            case 2:
            {
              // The left type is the supertype, so the right value may carry attributes the left
              // type lacks. The right value is first checked through the comparator for its own
              // interface; if any attribute is set there, the type change is recorded.
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)robj);
              // A true answer means that comparator sees some attribute set on the right value,
              // and it is taken as a difference even though the shared attributes matched.
              diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("MBHTTPListenerProperties", r);
                break;
              }
              // walk up the super interfaces of the right object that are
              // still assignable to the class of the left object
              Class sClass = rightActualClass;
              logger.trace("sClass name: "+sClass.getName());
              // Walks from the right interface toward the left one through getInterfaces. Example:
              // right interface C extends B, B extends A, and the left is A. On the first pass C's
              // interfaces are [B]; B is not A but is assignable to A, so B's comparator checks
              // the right value, and if it finds nothing set the pass ends with sClass at B. On
              // the second pass B's interfaces are [A], which matches rootCls, so the walk stops
              // with a warning and no entry, leaving the values equal.
              Class rootCls = Class.forName(leftActualClass.getName());
              boolean ctd = true;
              while (ctd){
                // Each pass of the while loop reads the interfaces of whatever sClass was last set
                // to inside the for loop, so the walk climbs one level per pass.
                Class[] supers = sClass.getInterfaces();
                for (int i=0; i<supers.length;++i)
                {
                  logger.trace("supers["+i+"] name: "+supers[i].getName());
                  // Reaching the left interface by name ends the walk with a warning. The for-loop
                  // break and ctd=false together stop both loops.
                  if (supers[i].getName().equals(rootCls.getName()))
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                    ctd=false;
                    break;
                  }else{
                          // sClass moves to each interface in turn before the assignability test,
                          // so after a pass it holds the last interface visited, which need not be
                          // an assignable one.
                          sClass = supers[i];
                          boolean b = rootCls.isAssignableFrom(sClass);
                          if (!b)
                          {
                            // An interface that is not a subtype of the left type is skipped. If
                            // it is the last one in the array, the walk stops with a warning and
                            // records no entry.
                            if (i==supers.length-1)
                            {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                              ctd=false;
                              break;
                            }else{
                                   continue;
                            }
                          }else{
                                 // For an interface that lies between the right and left types, a
                                 // comparator for that interface checks the right value. A set
                                 // attribute it sees records the type change and stops the walk;
                                 // otherwise the next interface is tried.
                                 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                 compareRight.setOriginalObject((ModelObject)robj);
                                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                          }
                          if (diff)
                          {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("MBHTTPListenerProperties", r);
                            ctd =false;
                            break;
                          }else{
                                 continue;
                          }
                  }
                }
              }
              break;
            }
            case 3:
            {
              // Mirror of case 2 with the sides swapped. The right interface is the supertype, so
              // the left value is checked through its own comparator and then through the
              // interfaces between it and the right type.
              logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)lobj);
              diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);                
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("MBHTTPListenerProperties", r);
                break;
              }
              // walk up the super interfaces of the left object that are
              // still assignable to the class of the right object
              Class sClass = leftActualClass;
              logger.trace("sClass name: "+sClass.getName());
              // The walk below starts at the left interface and stops on reaching the right one,
              // replacing compareLeft along the way; compareRight is not touched.
              Class rootCls = Class.forName(rightActualClass.getName());
              boolean ctd = true;
              while (ctd){
                Class[] supers = sClass.getInterfaces();
                for (int i=0; i<supers.length;++i)
                {
                  logger.trace("supers["+i+"] name: "+supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName()))
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                    ctd=false;
                    break;
                  }else{
                          sClass = supers[i];
                          boolean b = rootCls.isAssignableFrom(sClass);
                          if (!b)
                          {
                            if (i==supers.length-1)
                            {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                              ctd=false;
                              break;
                            }else{
                                   continue;
                            }
                          }else{
                                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                 compareLeft.setOriginalObject((ModelObject)lobj);
                                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                          }
                          if (diff)
                          {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("MBHTTPListenerProperties", r);
                            ctd =false;
                            break;
                          }else{
                                 continue;
                          }
                  }
                }
              }
              break;
            }
            case 4:
            {
              // Siblings: neither type contains the other, so each value is checked through the
              // comparator for its own interface, left first. The first one with a set attribute
              // records the type change. If neither has any, equal values of different sibling
              // types are only logged.
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)lobj);
              diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("MBHTTPListenerProperties", r);
                break;
              }
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)robj);
              diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("MBHTTPListenerProperties", r);
                break;
              }
              logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                  +leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
              break;
            }
            case 5:
            {
              // Case 5 only logs. Values absent on both sides or on one side were handled before
              // the switch, so this branch records nothing.
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              break;
            }
            case 6:
            {
              // Case 6 only logs the two interface names; an unsupported relation adds no entry.
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                  +leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
              break;
            }
        }
      }
    }catch(Exception ex)
    {
      // Any exception from reflection, casts or the nested comparison is logged and swallowed.
      // compareObject then goes on to the next attribute with whatever this method had already
      // added.
      logger.error(ex.toString(), ex);
    }
  }
  /**
   * Compares a primitive-style attribute by presence flags first and by value second. Unset on
   * both sides adds nothing. Set on one side only adds a PrimitiveCompareResults with null for the
   * missing side. Set on both sides adds an entry only when the values differ under !=.
   * listenerPort, threadPoolSize, the trace and registration-time attributes, adminState, bidiFlag
   * and lastStoredTime use the same four-way shape.
   */
  void compareAttribute_enableSSLConnector
                            (MBHTTPListenerPropertyCompare obj, 
                             ObjectCompareResults results,
                             boolean includeDynamic, 
                             boolean includeDeep, 
                             TwoDimensionalMap refMap){
    try
    { 
      boolean lrf = ((MBHTTPListenerProperty)this.getOriginalObject()).hasEnableSSLConnector();
      boolean rrf = ((MBHTTPListenerProperty)obj.getOriginalObject()).hasEnableSSLConnector();
      // Both flags false is the only case with nothing to record. This first empty branch lets the
      // else-ifs below assume that at least one side is set.
      if (!(lrf || rrf))
      {// l == r
      }else if (!lrf && rrf)
      {// only has rerefence for the attribute
        results.addNestedResults("enableSSLConnector", new PrimitiveCompareResults(null, ((MBHTTPListenerProperty)obj.getOriginalObject()).getEnableSSLConnector()));
      }else if (lrf && !rrf)
      {// only has rerefence for the attribute
        results.addNestedResults("enableSSLConnector", new PrimitiveCompareResults(((MBHTTPListenerProperty)this.getOriginalObject()).getEnableSSLConnector(), null));
      }else if (((MBHTTPListenerProperty)this.getOriginalObject()).getEnableSSLConnector() 
              !=((MBHTTPListenerProperty)obj.getOriginalObject()).getEnableSSLConnector())
      {
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertyCompare - Diff = enableSSLConnector");
        // Reached only when both flags are set; the values are read again for the entry, left
        // first and right second.
        results.addNestedResults("enableSSLConnector", new PrimitiveCompareResults(((MBHTTPListenerProperty)this.getOriginalObject()).getEnableSSLConnector(), ((MBHTTPListenerProperty)obj.getOriginalObject()).getEnableSSLConnector()));
      }
    }catch(Exception ex)
    {
      // A failing getter or a null original object is logged and leaves this attribute without an
      // entry.
      logger.error(ex.toString(), ex);          
    }
  }
  /**
   * Same presence-then-value pattern as enableSSLConnector. Example: left port 7080 with no port
   * on the right gives an entry (7080, null); 7080 against 7081 gives (7080, 7081); 7080 against
   * 7080 gives nothing. similarObject treats a missing port as dissimilar, while here it is simply
   * a recorded difference.
   */
  void compareAttribute_listenerPort
                            (MBHTTPListenerPropertyCompare obj, 
                             ObjectCompareResults results,
                             boolean includeDynamic, 
                             boolean includeDeep, 
                             TwoDimensionalMap refMap){
    try
    { 
      boolean lrf = ((MBHTTPListenerProperty)this.getOriginalObject()).hasListenerPort();
      boolean rrf = ((MBHTTPListenerProperty)obj.getOriginalObject()).hasListenerPort();
      if (!(lrf || rrf))
      {// l == r
      }else if (!lrf && rrf)
      {// only has rerefence for the attribute
        results.addNestedResults("listenerPort", new PrimitiveCompareResults(null, ((MBHTTPListenerProperty)obj.getOriginalObject()).getListenerPort()));
      }else if (lrf && !rrf)
      {// only has rerefence for the attribute
        results.addNestedResults("listenerPort", new PrimitiveCompareResults(((MBHTTPListenerProperty)this.getOriginalObject()).getListenerPort(), null));
      }else if (((MBHTTPListenerProperty)this.getOriginalObject()).getListenerPort() 
              !=((MBHTTPListenerProperty)obj.getOriginalObject()).getListenerPort())
      {
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertyCompare - Diff = listenerPort");
        results.addNestedResults("listenerPort", new PrimitiveCompareResults(((MBHTTPListenerProperty)this.getOriginalObject()).getListenerPort(), ((MBHTTPListenerProperty)obj.getOriginalObject()).getListenerPort()));
      }
    }catch(Exception ex)
    {
      logger.error(ex.toString(), ex);          
    }
  }
  /**
   * Same four-way pattern, keyed by "threadPoolSize". For example, an unset left value and a right
   * value of 10 record (null, 10).
   */
  void compareAttribute_threadPoolSize
                            (MBHTTPListenerPropertyCompare obj, 
                             ObjectCompareResults results,
                             boolean includeDynamic, 
                             boolean includeDeep, 
                             TwoDimensionalMap refMap){
    try
    { 
      boolean lrf = ((MBHTTPListenerProperty)this.getOriginalObject()).hasThreadPoolSize();
      boolean rrf = ((MBHTTPListenerProperty)obj.getOriginalObject()).hasThreadPoolSize();
      if (!(lrf || rrf))
      {// l == r
      }else if (!lrf && rrf)
      {// only has rerefence for the attribute
        results.addNestedResults("threadPoolSize", new PrimitiveCompareResults(null, ((MBHTTPListenerProperty)obj.getOriginalObject()).getThreadPoolSize()));
      }else if (lrf && !rrf)
      {// only has rerefence for the attribute
        results.addNestedResults("threadPoolSize", new PrimitiveCompareResults(((MBHTTPListenerProperty)this.getOriginalObject()).getThreadPoolSize(), null));
      }else if (((MBHTTPListenerProperty)this.getOriginalObject()).getThreadPoolSize() 
              !=((MBHTTPListenerProperty)obj.getOriginalObject()).getThreadPoolSize())
      {
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertyCompare - Diff = threadPoolSize");
        results.addNestedResults("threadPoolSize", new PrimitiveCompareResults(((MBHTTPListenerProperty)this.getOriginalObject()).getThreadPoolSize(), ((MBHTTPListenerProperty)obj.getOriginalObject()).getThreadPoolSize()));
      }
    }catch(Exception ex)
    {
      logger.error(ex.toString(), ex);          
    }
  }
  /**
   * Same four-way presence-then-value pattern as enableSSLConnector, keyed by "traceLevel".
   */
  void compareAttribute_traceLevel
                            (MBHTTPListenerPropertyCompare obj, 
                             ObjectCompareResults results,
                             boolean includeDynamic, 
                             boolean includeDeep, 
                             TwoDimensionalMap refMap){
    try
    { 
      boolean lrf = ((MBHTTPListenerProperty)this.getOriginalObject()).hasTraceLevel();
      boolean rrf = ((MBHTTPListenerProperty)obj.getOriginalObject()).hasTraceLevel();
      if (!(lrf || rrf))
      {// l == r
      }else if (!lrf && rrf)
      {// only has rerefence for the attribute
        results.addNestedResults("traceLevel", new PrimitiveCompareResults(null, ((MBHTTPListenerProperty)obj.getOriginalObject()).getTraceLevel()));
      }else if (lrf && !rrf)
      {// only has rerefence for the attribute
        results.addNestedResults("traceLevel", new PrimitiveCompareResults(((MBHTTPListenerProperty)this.getOriginalObject()).getTraceLevel(), null));
      }else if (((MBHTTPListenerProperty)this.getOriginalObject()).getTraceLevel() 
              !=((MBHTTPListenerProperty)obj.getOriginalObject()).getTraceLevel())
      {
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertyCompare - Diff = traceLevel");
        results.addNestedResults("traceLevel", new PrimitiveCompareResults(((MBHTTPListenerProperty)this.getOriginalObject()).getTraceLevel(), ((MBHTTPListenerProperty)obj.getOriginalObject()).getTraceLevel()));
      }
    }catch(Exception ex)
    {
      logger.error(ex.toString(), ex);          
    }
  }
  /**
   * Same four-way pattern, keyed by "traceOverrideLevel".
   */
  void compareAttribute_traceOverrideLevel
                            (MBHTTPListenerPropertyCompare obj, 
                             ObjectCompareResults results,
                             boolean includeDynamic, 
                             boolean includeDeep, 
                             TwoDimensionalMap refMap){
    try
    { 
      boolean lrf = ((MBHTTPListenerProperty)this.getOriginalObject()).hasTraceOverrideLevel();
      boolean rrf = ((MBHTTPListenerProperty)obj.getOriginalObject()).hasTraceOverrideLevel();
      if (!(lrf || rrf))
      {// l == r
      }else if (!lrf && rrf)
      {// only has rerefence for the attribute
        results.addNestedResults("traceOverrideLevel", new PrimitiveCompareResults(null, ((MBHTTPListenerProperty)obj.getOriginalObject()).getTraceOverrideLevel()));
      }else if (lrf && !rrf)
      {// only has rerefence for the attribute
        results.addNestedResults("traceOverrideLevel", new PrimitiveCompareResults(((MBHTTPListenerProperty)this.getOriginalObject()).getTraceOverrideLevel(), null));
      }else if (((MBHTTPListenerProperty)this.getOriginalObject()).getTraceOverrideLevel() 
              !=((MBHTTPListenerProperty)obj.getOriginalObject()).getTraceOverrideLevel())
      {
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertyCompare - Diff = traceOverrideLevel");
        results.addNestedResults("traceOverrideLevel", new PrimitiveCompareResults(((MBHTTPListenerProperty)this.getOriginalObject()).getTraceOverrideLevel(), ((MBHTTPListenerProperty)obj.getOriginalObject()).getTraceOverrideLevel()));
      }
    }catch(Exception ex)
    {
      logger.error(ex.toString(), ex);          
    }
  }
  /**
   * Same four-way pattern, keyed by "traceOverrideSize".
   */
  void compareAttribute_traceOverrideSize
                            (MBHTTPListenerPropertyCompare obj, 
                             ObjectCompareResults results,
                             boolean includeDynamic, 
                             boolean includeDeep, 
                             TwoDimensionalMap refMap){
    try
    { 
      boolean lrf = ((MBHTTPListenerProperty)this.getOriginalObject()).hasTraceOverrideSize();
      boolean rrf = ((MBHTTPListenerProperty)obj.getOriginalObject()).hasTraceOverrideSize();
      if (!(lrf || rrf))
      {// l == r
      }else if (!lrf && rrf)
      {// only has rerefence for the attribute
        results.addNestedResults("traceOverrideSize", new PrimitiveCompareResults(null, ((MBHTTPListenerProperty)obj.getOriginalObject()).getTraceOverrideSize()));
      }else if (lrf && !rrf)
      {// only has rerefence for the attribute
        results.addNestedResults("traceOverrideSize", new PrimitiveCompareResults(((MBHTTPListenerProperty)this.getOriginalObject()).getTraceOverrideSize(), null));
      }else if (((MBHTTPListenerProperty)this.getOriginalObject()).getTraceOverrideSize() 
              !=((MBHTTPListenerProperty)obj.getOriginalObject()).getTraceOverrideSize())
      {
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertyCompare - Diff = traceOverrideSize");
        results.addNestedResults("traceOverrideSize", new PrimitiveCompareResults(((MBHTTPListenerProperty)this.getOriginalObject()).getTraceOverrideSize(), ((MBHTTPListenerProperty)obj.getOriginalObject()).getTraceOverrideSize()));
      }
    }catch(Exception ex)
    {
      logger.error(ex.toString(), ex);          
    }
  }
  /**
   * Same four-way pattern, keyed by "traceSize".
   */
  void compareAttribute_traceSize
                            (MBHTTPListenerPropertyCompare obj, 
                             ObjectCompareResults results,
                             boolean includeDynamic, 
                             boolean includeDeep, 
                             TwoDimensionalMap refMap){
    try
    { 
      boolean lrf = ((MBHTTPListenerProperty)this.getOriginalObject()).hasTraceSize();
      boolean rrf = ((MBHTTPListenerProperty)obj.getOriginalObject()).hasTraceSize();
      if (!(lrf || rrf))
      {// l == r
      }else if (!lrf && rrf)
      {// only has rerefence for the attribute
        results.addNestedResults("traceSize", new PrimitiveCompareResults(null, ((MBHTTPListenerProperty)obj.getOriginalObject()).getTraceSize()));
      }else if (lrf && !rrf)
      {// only has rerefence for the attribute
        results.addNestedResults("traceSize", new PrimitiveCompareResults(((MBHTTPListenerProperty)this.getOriginalObject()).getTraceSize(), null));
      }else if (((MBHTTPListenerProperty)this.getOriginalObject()).getTraceSize() 
              !=((MBHTTPListenerProperty)obj.getOriginalObject()).getTraceSize())
      {
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertyCompare - Diff = traceSize");
        results.addNestedResults("traceSize", new PrimitiveCompareResults(((MBHTTPListenerProperty)this.getOriginalObject()).getTraceSize(), ((MBHTTPListenerProperty)obj.getOriginalObject()).getTraceSize()));
      }
    }catch(Exception ex)
    {
      logger.error(ex.toString(), ex);          
    }
  }
  /**
   * Same reference logic as compareAttribute_MBHTTPListenerProperties, with OrganizationalEntity
   * passed as the declared type for choosing the comparator and "orgEntity" as the key. The
   * class-type cases behave the same way, so an equal org entity of a more specific type counts as
   * a change only if the extra type shows a set attribute.
   */
  void compareAttribute_orgEntity
                            (MBHTTPListenerPropertyCompare obj, 
                             ObjectCompareResults results,
                             boolean includeDynamic, 
                             boolean includeDeep, 
                             TwoDimensionalMap refMap){
    try
    {
      Object robj = null;
      Object lobj = null;
      boolean lrf = false;
      boolean rrf = false;
      if ((lrf=((MBHTTPListenerProperty)this.getOriginalObject()).hasOrgEntity()))
      {
        lobj = ((MBHTTPListenerProperty)this.getOriginalObject()).getOrgEntity();
        logger.debug("left="+lobj);
      }
      if ((rrf = ((MBHTTPListenerProperty)obj.getOriginalObject()).hasOrgEntity()))
      {
        robj = ((MBHTTPListenerProperty)obj.getOriginalObject()).getOrgEntity();
        logger.debug("right="+robj);
      }
      if (lobj==null && robj!=null && rrf)
      {
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertyCompare - Diff = orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(null, robj));
      }else if (lobj!=null && robj==null && lrf)
      {
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertyCompare - Diff = orgEntity");
        results.addNestedResults("orgEntity", new ObjectCompareResults(lobj, null));
      }else if ((lobj!=null || robj!=null) && !(CompareUtil.isSameObject((ModelObject)lobj,(ModelObject)robj)))
      {
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(lobj);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(robj);
        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        Integer compareCase = (Integer)iter.next();
        String compareClassName = compareClassInfo.get(compareCase);
        logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)lobj);
        ICompare compareRight= (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)robj);
        logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
        logger.debug("****** calling compareObject for attribute orgEntity");
        // Shares refMap with the outer comparison, so an org entity pair met earlier in the same
        // run gets the short result described at compareObject instead of being compared again.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        if (!r.isEmpty())
        {
          results.addNestedResults("orgEntity", r);
          return;
        }
        boolean diff=false;
        String leftCompareClassName=null;
        String rightCompareClassName=null;        
        switch(compareCase.intValue()){
            case 1:
            {
              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
              break;
            }
            case 2:
            {
              logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)robj);
              diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("orgEntity", r);
                break;
              }
              // walk up the super interfaces of the right object that are
              // still assignable to the class of the left object
              Class sClass = rightActualClass;
              logger.trace("sClass name: "+sClass.getName());
              // Same upward walk as in the properties comparison. It starts at the right interface
              // and ends on reaching the left one, on finding a set attribute, or when the last
              // interface on a level is not assignable.
              Class rootCls = Class.forName(leftActualClass.getName());
              boolean ctd = true;
              while (ctd){
                Class[] supers = sClass.getInterfaces();
                for (int i=0; i<supers.length;++i)
                {
                  logger.trace("supers["+i+"] name: "+supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName()))
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                    ctd=false;
                    break;
                  }else{
                          sClass = supers[i];
                          boolean b = rootCls.isAssignableFrom(sClass);
                          if (!b)
                          {
                            if (i==supers.length-1)
                            {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                              ctd=false;
                              break;
                            }else{
                                   continue;
                            }
                          }else{
                                 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                 compareRight.setOriginalObject((ModelObject)robj);
                                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                          }
                          if (diff)
                          {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("orgEntity", r);
                            ctd =false;
                            break;
                          }else{
                                 continue;
                          }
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
              compareLeft.setOriginalObject((ModelObject)lobj);
              diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);                
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("orgEntity", r);
                break;
              }
              // walk up the super interfaces of the left object that are
              // still assignable to the class of the right object
              Class sClass = leftActualClass;
              logger.trace("sClass name: "+sClass.getName());
              // Mirror walk from the left interface up to the right one; only compareLeft is
              // rebuilt along the way.
              Class rootCls = Class.forName(rightActualClass.getName());
              boolean ctd = true;
              while (ctd){
                Class[] supers = sClass.getInterfaces();
                for (int i=0; i<supers.length;++i)
                {
                  logger.trace("supers["+i+"] name: "+supers[i].getName());
                  if (supers[i].getName().equals(rootCls.getName()))
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                    ctd=false;
                    break;
                  }else{
                          sClass = supers[i];
                          boolean b = rootCls.isAssignableFrom(sClass);
                          if (!b)
                          {
                            if (i==supers.length-1)
                            {
                              logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                              ctd=false;
                              break;
                            }else{
                                   continue;
                            }
                          }else{
                                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                 compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                 compareLeft.setOriginalObject((ModelObject)lobj);
                                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                          }
                          if (diff)
                          {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            results.addNestedResults("orgEntity", r);
                            ctd =false;
                            break;
                          }else{
                                 continue;
                          }
                  }
                }
              }
              break;
            }
            case 4:
            {
              // Sibling types: left is checked first, then right, and the first comparator that
              // sees a set attribute records the "Object Class Type" entry under "orgEntity".
              logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
              compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)lobj);
              diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("orgEntity", r);
                break;
              }
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)robj);
              diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                results.addNestedResults("orgEntity", r);
                break;
              }
              logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                  +leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
              break;
            }
            case 5:
            {
              logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
              break;
            }
            case 6:
            {
              logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                  +leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
              break;
            }
        }
      }
    }catch(Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
  }
  
  /**
   * Same presence-then-value pattern, keyed by "oslcChangeRegistrationTime". Unlike
   * lastModifiedTime, this timestamp does take part in the comparison.
   */
  void compareAttribute_oslcChangeRegistrationTime
                            (MBHTTPListenerPropertyCompare obj, 
                             ObjectCompareResults results,
                             boolean includeDynamic, 
                             boolean includeDeep, 
                             TwoDimensionalMap refMap){
    try
    { 
      boolean lrf = ((MBHTTPListenerProperty)this.getOriginalObject()).hasOslcChangeRegistrationTime();
      boolean rrf = ((MBHTTPListenerProperty)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
      if (!(lrf || rrf))
      {// l == r
      }else if (!lrf && rrf)
      {// only has rerefence for the attribute
        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((MBHTTPListenerProperty)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
      }else if (lrf && !rrf)
      {// only has rerefence for the attribute
        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((MBHTTPListenerProperty)this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
      }else if (((MBHTTPListenerProperty)this.getOriginalObject()).getOslcChangeRegistrationTime() 
              !=((MBHTTPListenerProperty)obj.getOriginalObject()).getOslcChangeRegistrationTime())
      {
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertyCompare - Diff = oslcChangeRegistrationTime");
        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((MBHTTPListenerProperty)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((MBHTTPListenerProperty)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
      }
    }catch(Exception ex)
    {
      logger.error(ex.toString(), ex);          
    }
  }
  /**
   * Same presence-then-value pattern, keyed by "oslcRegistrationTime".
   */
  void compareAttribute_oslcRegistrationTime
                            (MBHTTPListenerPropertyCompare obj, 
                             ObjectCompareResults results,
                             boolean includeDynamic, 
                             boolean includeDeep, 
                             TwoDimensionalMap refMap){
    try
    { 
      boolean lrf = ((MBHTTPListenerProperty)this.getOriginalObject()).hasOslcRegistrationTime();
      boolean rrf = ((MBHTTPListenerProperty)obj.getOriginalObject()).hasOslcRegistrationTime();
      if (!(lrf || rrf))
      {// l == r
      }else if (!lrf && rrf)
      {// only has rerefence for the attribute
        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((MBHTTPListenerProperty)obj.getOriginalObject()).getOslcRegistrationTime()));
      }else if (lrf && !rrf)
      {// only has rerefence for the attribute
        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((MBHTTPListenerProperty)this.getOriginalObject()).getOslcRegistrationTime(), null));
      }else if (((MBHTTPListenerProperty)this.getOriginalObject()).getOslcRegistrationTime() 
              !=((MBHTTPListenerProperty)obj.getOriginalObject()).getOslcRegistrationTime())
      {
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertyCompare - Diff = oslcRegistrationTime");
        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((MBHTTPListenerProperty)this.getOriginalObject()).getOslcRegistrationTime(), ((MBHTTPListenerProperty)obj.getOriginalObject()).getOslcRegistrationTime()));
      }
    }catch(Exception ex)
    {
      logger.error(ex.toString(), ex);          
    }
  }
  /**
   * Compares the serviceInstances arrays without regard to position. Items present only on the
   * left go to arrayCmp as left entries, items only on the right go as right entries, and paired
   * items are removed from both working lists. A pair whose values differ is added as a match
   * entry. The combined ArrayCompareResults is stored under "serviceInstances" only if it holds
   * something.
   */
  void compareAttribute_serviceInstances
                            (MBHTTPListenerPropertyCompare obj, 
                             ObjectCompareResults results,
                             boolean includeDynamic, 
                             boolean includeDeep, 
                             TwoDimensionalMap refMap){
    // Start time for the execution-time debug line at the end, measured in wall-clock
    // milliseconds.
    long starttime=System.currentTimeMillis();
    Object[] leftArray = null;
    Object[] rightArray = null;
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    // Reading is guarded on its own. If a getter throws, the array on that side stays null and the
    // comparison below treats it as empty; for example, a failing left read reports every right
    // item as added.
    try
    {
      if (((MBHTTPListenerProperty)this.getOriginalObject()).hasServiceInstances())
      {
        leftArray = ((MBHTTPListenerProperty)this.getOriginalObject()).getServiceInstances();        
      }
      if (((MBHTTPListenerProperty)obj.getOriginalObject()).hasServiceInstances())
      {
        rightArray = ((MBHTTPListenerProperty)obj.getOriginalObject()).getServiceInstances();        
      }
    }catch(Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
    try
    { 
      ICompare compareLeft = null;
      ICompare compareRight = null;
      // Null and zero-length arrays count the same; when both sides are empty, nothing is added.
      if ((leftArray==null || leftArray.length==0) 
      && (rightArray==null || rightArray.length==0))
      {
      }else if ((leftArray!=null && leftArray.length!=0)
      && (rightArray==null || rightArray.length==0))
      {
        // left has items
        // all left items are new.  add to result and bail out
        for (int li=0; li < leftArray.length; ++li){
          // Right side empty: each left item is wrapped only to pass its object on, and it becomes
          // a left-only entry with null on the right.
          compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
          logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertyCompare - Diff = serviceInstances, right missing");
          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
        }
      }else if ((rightArray!=null && rightArray.length!=0)
      && (leftArray==null || leftArray.length==0))
      {
        // right has items
        // all right items are new.  add to result and bail out
        for (int ri=0; ri < rightArray.length; ++ri){
          // Left side empty: each right item becomes a right-only entry with null on the left.
          compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
          logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertyCompare - Diff = serviceInstances, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      }else {
        logger.debug("serviceInstances(com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertyCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
        // Both sides have items. The arrays are turned into lists so that paired items can be
        // removed as they are found; whatever remains on the right afterwards is reported as
        // added.
        List leftList = CompareUtil.array2List(leftArray);
        List rightList = CompareUtil.array2List(rightArray);
        // Both loops count down from the last index, so removing the current left item does not
        // shift the items at lower indices that are still to be visited. Example: left [A, B] and
        // right [B', C], where B and B' are the same object. B first meets C, which is neither the
        // same nor similar, then B', and both are removed. A then meets only C, finds no match and
        // becomes a left-only entry. C remains and becomes a right-only entry.
        for (int li=leftList.size()-1; li >=0; --li){
          boolean matchFound = false;
          Object left = leftList.get(li);
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);            
          for (int ri=rightList.size()-1; ri >=0; --ri){
            Object right = rightList.get(ri);
            // An identical item on both sides pairs off at once, with nothing recorded and no
            // comparator built.
            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
            {
              leftList.remove(left);
              rightList.remove(right);
              matchFound = true;
              break;
            }else{
              logger.trace("(serviceInstances"+"same object NOT found.");
              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
              // For a non-identical pair, the comparator class and case code are chosen from the
              // two actual interfaces, with ServiceInstance as the declared element type, in the
              // same way as for single references.
              Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
              Set keys = compareClassInfo.keySet();
              Iterator iter = keys.iterator();
              Integer compareCase = (Integer)iter.next();
              String compareClassName = compareClassInfo.get(compareCase);
              logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
              compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
              compareLeft.setOriginalObject((ModelObject)left);
              compareRight= (ICompare)Class.forName(compareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              logger.debug("(serviceInstances"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
              boolean b = false;
              // Only similar pairs are compared further. A dissimilar right item is skipped and
              // the inner loop tries the next one, so a left item pairs with the first similar
              // item found from the end of the right list.
              b = compareLeft.similarObject(compareRight);
              if (!b)
                continue;
              logger.debug("****** calling compareObject for attribute serviceInstances");
              // A similar pair with attribute differences becomes a match entry; the pair is
              // removed from both lists below either way.
              ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
              if (!r.isEmpty())
              {
                arrayCmp.addNestedResultsMatch(r);
                //found right object but different. remove both 
                //move to next left
              }else
              {
                boolean diff=false;
                String leftCompareClassName=null;
                String rightCompareClassName=null;
                // With no attribute difference, the same class-type cases as for single references
                // run, except that a type difference goes into arrayCmp as a match entry instead
                // of under a named attribute.
                switch(compareCase.intValue()){
                    case 1:
                    {
                      logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                      break;
                    }
                    case 2:
                    {
                      logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                        //found right object but different. remove both 
                        //move to next left
                        break;
                      }
                      // walk up the super interfaces of the right object that are
                      // still assignable to the class of the left object
                      Class sClass = rightActualClass;
                      logger.trace("sClass name: "+sClass.getName());
                      // The walk mirrors the one for single references. A type difference found on
                      // the way goes to arrayCmp, and the pair is still removed after the switch.
                      Class rootCls = Class.forName(leftActualClass.getName());
                      boolean ctd = true;
                      while (ctd){
                        Class[] supers = sClass.getInterfaces();
                        for (int i=0; i<supers.length;++i)
                        {
                          logger.trace("supers["+i+"] name: "+supers[i].getName());
                          if (supers[i].getName().equals(rootCls.getName()))
                          {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                            ctd=false;
                            break;
                          }else{
                                  sClass = supers[i];
                                  // Named b1 because b already holds the similarity result in this
                                  // scope.
                                  boolean b1 = rootCls.isAssignableFrom(sClass);
                                  if (!b1)
                                  {
                                    if (i==supers.length-1)
                                    {
                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                      ctd=false;
                                      break;
                                    }else{
                                           continue;
                                    }
                                  }else{
                                         rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                         compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                         compareRight.setOriginalObject((ModelObject)right);
                                         diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                  }
                                  if (diff)
                                  {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    ctd =false;
                                    //found right object but different. remove both 
                                    //move to next left
                                    break;
                                  }else{
                                         continue;
                                  }
                          }
                        }
                      }
                      break;
                    }
                    case 3:
                    {
                      // Mirror of case 2: the left item is checked through its own comparator,
                      // then through the interfaces between it and the right type.
                      logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);                
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                        break;
                      }
                      // walk up the super interfaces of the left object that are
                      // still assignable to the class of the right object
                      Class sClass = leftActualClass;
                      logger.trace("sClass name: "+sClass.getName());
                      Class rootCls = Class.forName(rightActualClass.getName());
                      boolean ctd = true;
                      while (ctd){
                        Class[] supers = sClass.getInterfaces();
                        for (int i=0; i<supers.length;++i)
                        {
                          logger.trace("supers["+i+"] name: "+supers[i].getName());
                          if (supers[i].getName().equals(rootCls.getName()))
                          {
                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                            ctd=false;
                            break;
                          }else{
                                  sClass = supers[i];
                                  boolean b1 = rootCls.isAssignableFrom(sClass);
                                  if (!b1)
                                  {
                                    if (i==supers.length-1)
                                    {
                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                      ctd=false;
                                      break;
                                    }else{
                                           continue;
                                    }
                                  }else{
                                         leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                         compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                         compareLeft.setOriginalObject((ModelObject)left);
                                         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                  }
                                  if (diff)
                                  {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    ctd =false;
                                    break;
                                  }else{
                                         continue;
                                  }
                          }
                        }
                      }
                      break;
                    }
                    case 4:
                    {
                      // Sibling types: the left item's comparator is checked first, then the right
                      // item's; the first one that sees a set attribute adds the type entry as a
                      // match.
                      logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                      compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject)left);
                      diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                        break;
                      }
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                      compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject)right);
                      diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                      if (diff)
                      {
                        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        arrayCmp.addNestedResultsMatch(r);
                        break;
                      }
                      logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                          +leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                      //found right different. remove both 
                      //move to next left
                      break;
                    }
                    case 5:
                    {
                      logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                      break;
                    }
                    case 6:
                    {
                      logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                          +leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                      break;
                    }
                }
              }
              // Every similar pair ends here, whether or not a difference was recorded, so each
              // right item is paired with at most one left item.
              logger.debug("(serviceInstances"+"similar object found.  shrinking list.");
              logger.debug("removing left: "+left);
              leftList.remove(left);
              logger.debug("removing right: "+right);
              rightList.remove(right);
              matchFound = true;
              break;
            }
          }
          // No identical or similar right item was found, so the left item is reported as present
          // only on the left.
          if (!matchFound)
          { // left is new
            compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
            logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertyCompare - Diff = serviceInstances, right missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
          }
        }
        logger.debug("(serviceInstances)"+"leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
        //if any right items is not removed, they are new
        for (int ri=rightList.size()-1; ri >=0; --ri){
          // Right items that were never paired with a left item are reported as present only on
          // the right.
          compareRight =new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
          logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertyCompare - Diff = serviceInstances, left missing");
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
        }
      }
    }catch(Exception ex)
    {
      logger.error(ex.toString(), ex);          
    }
    // An exception in the pairing loop is logged above, and whatever entries arrayCmp already
    // holds are still stored here.
    if (!arrayCmp.isEmpty())
      results.addNestedResults("serviceInstances", arrayCmp);
    long endtime=System.currentTimeMillis();
    logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime-starttime));
  }
  
  /**
   * Same presence checks as the primitive attributes, but two present values are compared as text
   * through String.valueOf. Values with equal string forms therefore count as equal, and a null
   * value compares as the text "null".
   */
  void compareAttribute_XA
                            (MBHTTPListenerPropertyCompare obj, 
                             ObjectCompareResults results,
                             boolean includeDynamic, 
                             boolean includeDeep, 
                             TwoDimensionalMap refMap){
    try
    { 
      boolean lrf = ((MBHTTPListenerProperty)this.getOriginalObject()).hasXA();
      boolean rrf = ((MBHTTPListenerProperty)obj.getOriginalObject()).hasXA();
      if (!(lrf || rrf))
      {// l == r
      }else if (!lrf && rrf)
      {// only has rerefence for the attribute
        results.addNestedResults("XA", new PrimitiveCompareResults(null, ((MBHTTPListenerProperty)obj.getOriginalObject()).getXA()));
      }else if (lrf && !rrf)
      {// only has rerefence for the attribute
        results.addNestedResults("XA", new PrimitiveCompareResults(((MBHTTPListenerProperty)this.getOriginalObject()).getXA(), null));
      }else if (!String.valueOf(((MBHTTPListenerProperty)this.getOriginalObject()).getXA()).equals( 
              String.valueOf(((MBHTTPListenerProperty)obj.getOriginalObject()).getXA())))
      {
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertyCompare - Diff = XA");
        results.addNestedResults("XA", new PrimitiveCompareResults(((MBHTTPListenerProperty)this.getOriginalObject()).getXA(), ((MBHTTPListenerProperty)obj.getOriginalObject()).getXA()));
      }
    }catch(Exception ex)
    {
      logger.error(ex.toString(), ex);          
    }
  }
  /**
   * Same text comparison as XA, keyed by "XD".
   */
  void compareAttribute_XD
                            (MBHTTPListenerPropertyCompare obj, 
                             ObjectCompareResults results,
                             boolean includeDynamic, 
                             boolean includeDeep, 
                             TwoDimensionalMap refMap){
    try
    { 
      boolean lrf = ((MBHTTPListenerProperty)this.getOriginalObject()).hasXD();
      boolean rrf = ((MBHTTPListenerProperty)obj.getOriginalObject()).hasXD();
      if (!(lrf || rrf))
      {// l == r
      }else if (!lrf && rrf)
      {// only has rerefence for the attribute
        results.addNestedResults("XD", new PrimitiveCompareResults(null, ((MBHTTPListenerProperty)obj.getOriginalObject()).getXD()));
      }else if (lrf && !rrf)
      {// only has rerefence for the attribute
        results.addNestedResults("XD", new PrimitiveCompareResults(((MBHTTPListenerProperty)this.getOriginalObject()).getXD(), null));
      }else if (!String.valueOf(((MBHTTPListenerProperty)this.getOriginalObject()).getXD()).equals( 
              String.valueOf(((MBHTTPListenerProperty)obj.getOriginalObject()).getXD())))
      {
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertyCompare - Diff = XD");
        results.addNestedResults("XD", new PrimitiveCompareResults(((MBHTTPListenerProperty)this.getOriginalObject()).getXD(), ((MBHTTPListenerProperty)obj.getOriginalObject()).getXD()));
      }
    }catch(Exception ex)
    {
      logger.error(ex.toString(), ex);          
    }
  }
  /**
   * Compares a value attribute with equals. Each value is read only when its has-flag is set, so
   * unset and null look the same. Absent on both sides adds nothing; present on one side adds an
   * entry with null for the other; present on both adds an entry when lobj.equals(robj) is false.
   * bidiFormat, cmdbSource, description, hierarchyDomain, hierarchyType, label, locationTag and
   * sourceToken use the same shape.
   */
  void compareAttribute_addressScope
                            (MBHTTPListenerPropertyCompare obj, 
                             ObjectCompareResults results,
                             boolean includeDynamic, 
                             boolean includeDeep, 
                             TwoDimensionalMap refMap){
    try
    {
      Object robj = null;
      Object lobj = null;
      boolean lrf = false;
      boolean rrf = false;
      if ((lrf=((MBHTTPListenerProperty)this.getOriginalObject()).hasAddressScope()))
      {
        lobj = ((MBHTTPListenerProperty)this.getOriginalObject()).getAddressScope();
        logger.debug("left="+lobj);
      }
      if ((rrf = ((MBHTTPListenerProperty)obj.getOriginalObject()).hasAddressScope()))
      {
        robj = ((MBHTTPListenerProperty)obj.getOriginalObject()).getAddressScope();
        logger.debug("right="+robj);
      }
      // The order of the branches ensures that the final equals call sees two non-null values.
      if (lobj==null && robj==null)
      {
      }else if (lobj==null && robj!=null)
      {
        //got new attribute
        results.addNestedResults("addressScope", new PrimitiveCompareResults(null, robj));
      }else if (robj==null && lobj!=null)
      {
        // lost attribute
        results.addNestedResults("addressScope", new PrimitiveCompareResults(lobj, null));
      }else if (!lobj.equals(robj))
      {
        // changed attribute
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertyCompare - Diff = addressScope");
        results.addNestedResults("addressScope", new PrimitiveCompareResults(lobj, robj));
      }
    }catch(Exception ex)
    {
      logger.error(ex.toString(), ex);          
    }
  }
  /**
   * Same four-way presence-then-value pattern, keyed by "adminState".
   */
  void compareAttribute_adminState
                            (MBHTTPListenerPropertyCompare obj, 
                             ObjectCompareResults results,
                             boolean includeDynamic, 
                             boolean includeDeep, 
                             TwoDimensionalMap refMap){
    try
    { 
      boolean lrf = ((MBHTTPListenerProperty)this.getOriginalObject()).hasAdminState();
      boolean rrf = ((MBHTTPListenerProperty)obj.getOriginalObject()).hasAdminState();
      if (!(lrf || rrf))
      {// l == r
      }else if (!lrf && rrf)
      {// only has rerefence for the attribute
        results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((MBHTTPListenerProperty)obj.getOriginalObject()).getAdminState()));
      }else if (lrf && !rrf)
      {// only has rerefence for the attribute
        results.addNestedResults("adminState", new PrimitiveCompareResults(((MBHTTPListenerProperty)this.getOriginalObject()).getAdminState(), null));
      }else if (((MBHTTPListenerProperty)this.getOriginalObject()).getAdminState() 
              !=((MBHTTPListenerProperty)obj.getOriginalObject()).getAdminState())
      {
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertyCompare - Diff = adminState");
        results.addNestedResults("adminState", new PrimitiveCompareResults(((MBHTTPListenerProperty)this.getOriginalObject()).getAdminState(), ((MBHTTPListenerProperty)obj.getOriginalObject()).getAdminState()));
      }
    }catch(Exception ex)
    {
      logger.error(ex.toString(), ex);          
    }
  }
  /**
   * Same four-way presence-then-value pattern, keyed by "bidiFlag".
   */
  void compareAttribute_bidiFlag
                            (MBHTTPListenerPropertyCompare obj, 
                             ObjectCompareResults results,
                             boolean includeDynamic, 
                             boolean includeDeep, 
                             TwoDimensionalMap refMap){
    try
    { 
      boolean lrf = ((MBHTTPListenerProperty)this.getOriginalObject()).hasBidiFlag();
      boolean rrf = ((MBHTTPListenerProperty)obj.getOriginalObject()).hasBidiFlag();
      if (!(lrf || rrf))
      {// l == r
      }else if (!lrf && rrf)
      {// only has rerefence for the attribute
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((MBHTTPListenerProperty)obj.getOriginalObject()).getBidiFlag()));
      }else if (lrf && !rrf)
      {// only has rerefence for the attribute
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((MBHTTPListenerProperty)this.getOriginalObject()).getBidiFlag(), null));
      }else if (((MBHTTPListenerProperty)this.getOriginalObject()).getBidiFlag() 
              !=((MBHTTPListenerProperty)obj.getOriginalObject()).getBidiFlag())
      {
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertyCompare - Diff = bidiFlag");
        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((MBHTTPListenerProperty)this.getOriginalObject()).getBidiFlag(), ((MBHTTPListenerProperty)obj.getOriginalObject()).getBidiFlag()));
      }
    }catch(Exception ex)
    {
      logger.error(ex.toString(), ex);          
    }
  }
  /**
   * Same equals-based shape as addressScope, keyed by "bidiFormat".
   */
  void compareAttribute_bidiFormat
                            (MBHTTPListenerPropertyCompare obj, 
                             ObjectCompareResults results,
                             boolean includeDynamic, 
                             boolean includeDeep, 
                             TwoDimensionalMap refMap){
    try
    {
      Object robj = null;
      Object lobj = null;
      boolean lrf = false;
      boolean rrf = false;
      if ((lrf=((MBHTTPListenerProperty)this.getOriginalObject()).hasBidiFormat()))
      {
        lobj = ((MBHTTPListenerProperty)this.getOriginalObject()).getBidiFormat();
        logger.debug("left="+lobj);
      }
      if ((rrf = ((MBHTTPListenerProperty)obj.getOriginalObject()).hasBidiFormat()))
      {
        robj = ((MBHTTPListenerProperty)obj.getOriginalObject()).getBidiFormat();
        logger.debug("right="+robj);
      }
      if (lobj==null && robj==null)
      {
      }else if (lobj==null && robj!=null)
      {
        //got new attribute
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, robj));
      }else if (robj==null && lobj!=null)
      {
        // lost attribute
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(lobj, null));
      }else if (!lobj.equals(robj))
      {
        // changed attribute
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertyCompare - Diff = bidiFormat");
        results.addNestedResults("bidiFormat", new PrimitiveCompareResults(lobj, robj));
      }
    }catch(Exception ex)
    {
      logger.error(ex.toString(), ex);          
    }
  }
  /**
   * Same equals-based shape as addressScope, keyed by "cmdbSource".
   */
  void compareAttribute_cmdbSource
                            (MBHTTPListenerPropertyCompare obj, 
                             ObjectCompareResults results,
                             boolean includeDynamic, 
                             boolean includeDeep, 
                             TwoDimensionalMap refMap){
    try
    {
      Object robj = null;
      Object lobj = null;
      boolean lrf = false;
      boolean rrf = false;
      if ((lrf=((MBHTTPListenerProperty)this.getOriginalObject()).hasCmdbSource()))
      {
        lobj = ((MBHTTPListenerProperty)this.getOriginalObject()).getCmdbSource();
        logger.debug("left="+lobj);
      }
      if ((rrf = ((MBHTTPListenerProperty)obj.getOriginalObject()).hasCmdbSource()))
      {
        robj = ((MBHTTPListenerProperty)obj.getOriginalObject()).getCmdbSource();
        logger.debug("right="+robj);
      }
      if (lobj==null && robj==null)
      {
      }else if (lobj==null && robj!=null)
      {
        //got new attribute
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, robj));
      }else if (robj==null && lobj!=null)
      {
        // lost attribute
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(lobj, null));
      }else if (!lobj.equals(robj))
      {
        // changed attribute
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertyCompare - Diff = cmdbSource");
        results.addNestedResults("cmdbSource", new PrimitiveCompareResults(lobj, robj));
      }
    }catch(Exception ex)
    {
      logger.error(ex.toString(), ex);          
    }
  }
  /**
   * Unlike the other value attributes, createdBy is read on both sides without a has-flag, so
   * presence is judged by the getter's result alone. Null on both sides adds nothing, null on one
   * side adds a one-sided entry, and two non-null values are compared with equals.
   */
  void compareAttribute_createdBy
                            (MBHTTPListenerPropertyCompare obj, 
                             ObjectCompareResults results,
                             boolean includeDynamic, 
                             boolean includeDeep, 
                             TwoDimensionalMap refMap){
    try
    {
      Object robj = null;
      Object lobj = null;
      lobj = ((MBHTTPListenerProperty)this.getOriginalObject()).getCreatedBy();
      logger.debug("left="+lobj);
      robj = ((MBHTTPListenerProperty)obj.getOriginalObject()).getCreatedBy();
      logger.debug("right="+robj);
      if (lobj==null && robj==null)
      {
      }else if (lobj==null && robj!=null)
      {
        //got new attribute
        results.addNestedResults("createdBy", new PrimitiveCompareResults(null, robj));
      }else if (robj==null && lobj!=null)
      {
        // lost attribute
        results.addNestedResults("createdBy", new PrimitiveCompareResults(lobj, null));
      }else if (!lobj.equals(robj))
      {
        // changed attribute
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertyCompare - Diff = createdBy");
        results.addNestedResults("createdBy", new PrimitiveCompareResults(lobj, robj));
      }
    }catch(Exception ex)
    {
      logger.error(ex.toString(), ex);          
    }
  }
  /**
   * Same equals-based shape as addressScope, keyed by "description".
   */
  void compareAttribute_description
                            (MBHTTPListenerPropertyCompare obj, 
                             ObjectCompareResults results,
                             boolean includeDynamic, 
                             boolean includeDeep, 
                             TwoDimensionalMap refMap){
    try
    {
      Object robj = null;
      Object lobj = null;
      boolean lrf = false;
      boolean rrf = false;
      if ((lrf=((MBHTTPListenerProperty)this.getOriginalObject()).hasDescription()))
      {
        lobj = ((MBHTTPListenerProperty)this.getOriginalObject()).getDescription();
        logger.debug("left="+lobj);
      }
      if ((rrf = ((MBHTTPListenerProperty)obj.getOriginalObject()).hasDescription()))
      {
        robj = ((MBHTTPListenerProperty)obj.getOriginalObject()).getDescription();
        logger.debug("right="+robj);
      }
      if (lobj==null && robj==null)
      {
      }else if (lobj==null && robj!=null)
      {
        //got new attribute
        results.addNestedResults("description", new PrimitiveCompareResults(null, robj));
      }else if (robj==null && lobj!=null)
      {
        // lost attribute
        results.addNestedResults("description", new PrimitiveCompareResults(lobj, null));
      }else if (!lobj.equals(robj))
      {
        // changed attribute
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertyCompare - Diff = description");
        results.addNestedResults("description", new PrimitiveCompareResults(lobj, robj));
      }
    }catch(Exception ex)
    {
      logger.error(ex.toString(), ex);          
    }
  }
  /**
   * Same equals-based shape, keyed by "hierarchyDomain".
   */
  void compareAttribute_hierarchyDomain
                            (MBHTTPListenerPropertyCompare obj, 
                             ObjectCompareResults results,
                             boolean includeDynamic, 
                             boolean includeDeep, 
                             TwoDimensionalMap refMap){
    try
    {
      Object robj = null;
      Object lobj = null;
      boolean lrf = false;
      boolean rrf = false;
      if ((lrf=((MBHTTPListenerProperty)this.getOriginalObject()).hasHierarchyDomain()))
      {
        lobj = ((MBHTTPListenerProperty)this.getOriginalObject()).getHierarchyDomain();
        logger.debug("left="+lobj);
      }
      if ((rrf = ((MBHTTPListenerProperty)obj.getOriginalObject()).hasHierarchyDomain()))
      {
        robj = ((MBHTTPListenerProperty)obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right="+robj);
      }
      if (lobj==null && robj==null)
      {
      }else if (lobj==null && robj!=null)
      {
        //got new attribute
        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, robj));
      }else if (robj==null && lobj!=null)
      {
        // lost attribute
        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(lobj, null));
      }else if (!lobj.equals(robj))
      {
        // changed attribute
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertyCompare - Diff = hierarchyDomain");
        results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(lobj, robj));
      }
    }catch(Exception ex)
    {
      logger.error(ex.toString(), ex);          
    }
  }
  /**
   * Same equals-based shape, keyed by "hierarchyType".
   */
  void compareAttribute_hierarchyType
                            (MBHTTPListenerPropertyCompare obj, 
                             ObjectCompareResults results,
                             boolean includeDynamic, 
                             boolean includeDeep, 
                             TwoDimensionalMap refMap){
    try
    {
      Object robj = null;
      Object lobj = null;
      boolean lrf = false;
      boolean rrf = false;
      if ((lrf=((MBHTTPListenerProperty)this.getOriginalObject()).hasHierarchyType()))
      {
        lobj = ((MBHTTPListenerProperty)this.getOriginalObject()).getHierarchyType();
        logger.debug("left="+lobj);
      }
      if ((rrf = ((MBHTTPListenerProperty)obj.getOriginalObject()).hasHierarchyType()))
      {
        robj = ((MBHTTPListenerProperty)obj.getOriginalObject()).getHierarchyType();
        logger.debug("right="+robj);
      }
      if (lobj==null && robj==null)
      {
      }else if (lobj==null && robj!=null)
      {
        //got new attribute
        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, robj));
      }else if (robj==null && lobj!=null)
      {
        // lost attribute
        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(lobj, null));
      }else if (!lobj.equals(robj))
      {
        // changed attribute
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertyCompare - Diff = hierarchyType");
        results.addNestedResults("hierarchyType", new PrimitiveCompareResults(lobj, robj));
      }
    }catch(Exception ex)
    {
      logger.error(ex.toString(), ex);          
    }
  }
  /**
   * Same equals-based shape, keyed by "label".
   */
  void compareAttribute_label
                            (MBHTTPListenerPropertyCompare obj, 
                             ObjectCompareResults results,
                             boolean includeDynamic, 
                             boolean includeDeep, 
                             TwoDimensionalMap refMap){
    try
    {
      Object robj = null;
      Object lobj = null;
      boolean lrf = false;
      boolean rrf = false;
      if ((lrf=((MBHTTPListenerProperty)this.getOriginalObject()).hasLabel()))
      {
        lobj = ((MBHTTPListenerProperty)this.getOriginalObject()).getLabel();
        logger.debug("left="+lobj);
      }
      if ((rrf = ((MBHTTPListenerProperty)obj.getOriginalObject()).hasLabel()))
      {
        robj = ((MBHTTPListenerProperty)obj.getOriginalObject()).getLabel();
        logger.debug("right="+robj);
      }
      if (lobj==null && robj==null)
      {
      }else if (lobj==null && robj!=null)
      {
        //got new attribute
        results.addNestedResults("label", new PrimitiveCompareResults(null, robj));
      }else if (robj==null && lobj!=null)
      {
        // lost attribute
        results.addNestedResults("label", new PrimitiveCompareResults(lobj, null));
      }else if (!lobj.equals(robj))
      {
        // changed attribute
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertyCompare - Diff = label");
        results.addNestedResults("label", new PrimitiveCompareResults(lobj, robj));
      }
    }catch(Exception ex)
    {
      logger.error(ex.toString(), ex);          
    }
  }
  /**
   * Same flagless read as createdBy: the getter results alone decide presence.
   */
  void compareAttribute_lastModifiedBy
                            (MBHTTPListenerPropertyCompare obj, 
                             ObjectCompareResults results,
                             boolean includeDynamic, 
                             boolean includeDeep, 
                             TwoDimensionalMap refMap){
    try
    {
      Object robj = null;
      Object lobj = null;
      lobj = ((MBHTTPListenerProperty)this.getOriginalObject()).getLastModifiedBy();
      logger.debug("left="+lobj);
      robj = ((MBHTTPListenerProperty)obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right="+robj);
      if (lobj==null && robj==null)
      {
      }else if (lobj==null && robj!=null)
      {
        //got new attribute
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, robj));
      }else if (robj==null && lobj!=null)
      {
        // lost attribute
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lobj, null));
      }else if (!lobj.equals(robj))
      {
        // changed attribute
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertyCompare - Diff = lastModifiedBy");
        results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lobj, robj));
      }
    }catch(Exception ex)
    {
      logger.error(ex.toString(), ex);          
    }
  }
  /**
   * Has the same signature as the other methods so that compareObject can call it in sequence, but
   * it adds nothing. Two objects that differ only in this time are reported as equal.
   */
  void compareAttribute_lastModifiedTime
                            (MBHTTPListenerPropertyCompare obj, 
                             ObjectCompareResults results,
                             boolean includeDynamic, 
                             boolean includeDeep, 
                             TwoDimensionalMap refMap){
    // don't compare
  }
  /**
   * Same presence-then-value pattern, so unlike lastModifiedTime, a differing stored time is
   * reported.
   */
  void compareAttribute_lastStoredTime
                            (MBHTTPListenerPropertyCompare obj, 
                             ObjectCompareResults results,
                             boolean includeDynamic, 
                             boolean includeDeep, 
                             TwoDimensionalMap refMap){
    try
    { 
      boolean lrf = ((MBHTTPListenerProperty)this.getOriginalObject()).hasLastStoredTime();
      boolean rrf = ((MBHTTPListenerProperty)obj.getOriginalObject()).hasLastStoredTime();
      if (!(lrf || rrf))
      {// l == r
      }else if (!lrf && rrf)
      {// only has rerefence for the attribute
        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((MBHTTPListenerProperty)obj.getOriginalObject()).getLastStoredTime()));
      }else if (lrf && !rrf)
      {// only has rerefence for the attribute
        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((MBHTTPListenerProperty)this.getOriginalObject()).getLastStoredTime(), null));
      }else if (((MBHTTPListenerProperty)this.getOriginalObject()).getLastStoredTime() 
              !=((MBHTTPListenerProperty)obj.getOriginalObject()).getLastStoredTime())
      {
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertyCompare - Diff = lastStoredTime");
        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((MBHTTPListenerProperty)this.getOriginalObject()).getLastStoredTime(), ((MBHTTPListenerProperty)obj.getOriginalObject()).getLastStoredTime()));
      }
    }catch(Exception ex)
    {
      logger.error(ex.toString(), ex);          
    }
  }
  /**
   * Same equals-based shape, keyed by "locationTag".
   */
  void compareAttribute_locationTag
                            (MBHTTPListenerPropertyCompare obj, 
                             ObjectCompareResults results,
                             boolean includeDynamic, 
                             boolean includeDeep, 
                             TwoDimensionalMap refMap){
    try
    {
      Object robj = null;
      Object lobj = null;
      boolean lrf = false;
      boolean rrf = false;
      if ((lrf=((MBHTTPListenerProperty)this.getOriginalObject()).hasLocationTag()))
      {
        lobj = ((MBHTTPListenerProperty)this.getOriginalObject()).getLocationTag();
        logger.debug("left="+lobj);
      }
      if ((rrf = ((MBHTTPListenerProperty)obj.getOriginalObject()).hasLocationTag()))
      {
        robj = ((MBHTTPListenerProperty)obj.getOriginalObject()).getLocationTag();
        logger.debug("right="+robj);
      }
      if (lobj==null && robj==null)
      {
      }else if (lobj==null && robj!=null)
      {
        //got new attribute
        results.addNestedResults("locationTag", new PrimitiveCompareResults(null, robj));
      }else if (robj==null && lobj!=null)
      {
        // lost attribute
        results.addNestedResults("locationTag", new PrimitiveCompareResults(lobj, null));
      }else if (!lobj.equals(robj))
      {
        // changed attribute
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertyCompare - Diff = locationTag");
        results.addNestedResults("locationTag", new PrimitiveCompareResults(lobj, robj));
      }
    }catch(Exception ex)
    {
      logger.error(ex.toString(), ex);          
    }
  }
  /**
   * Same equals-based shape, keyed by "sourceToken".
   */
  void compareAttribute_sourceToken
                            (MBHTTPListenerPropertyCompare obj, 
                             ObjectCompareResults results,
                             boolean includeDynamic, 
                             boolean includeDeep, 
                             TwoDimensionalMap refMap){
    try
    {
      Object robj = null;
      Object lobj = null;
      boolean lrf = false;
      boolean rrf = false;
      if ((lrf=((MBHTTPListenerProperty)this.getOriginalObject()).hasSourceToken()))
      {
        lobj = ((MBHTTPListenerProperty)this.getOriginalObject()).getSourceToken();
        logger.debug("left="+lobj);
      }
      if ((rrf = ((MBHTTPListenerProperty)obj.getOriginalObject()).hasSourceToken()))
      {
        robj = ((MBHTTPListenerProperty)obj.getOriginalObject()).getSourceToken();
        logger.debug("right="+robj);
      }
      if (lobj==null && robj==null)
      {
      }else if (lobj==null && robj!=null)
      {
        //got new attribute
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, robj));
      }else if (robj==null && lobj!=null)
      {
        // lost attribute
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(lobj, null));
      }else if (!lobj.equals(robj))
      {
        // changed attribute
        logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPListenerPropertyCompare - Diff = sourceToken");
        results.addNestedResults("sourceToken", new PrimitiveCompareResults(lobj, robj));
      }
    }catch(Exception ex)
    {
      logger.error(ex.toString(), ex);          
    }
  }
  /**
   * Starts a fresh TwoDimensionalMap, so each call from outside begins with no pairs remembered.
   * Nested comparisons inside reuse that map through the four-argument overload.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  /**
   * compareObject
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = this.getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // The interface names are resolved outside any try block, so an exception raised while
    // resolving them is not caught here and reaches the caller.
    String leftActualClassName  = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    // The guid log is guarded on its own; a missing guid only produces an error log.
    try
    {
      logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+
                           "  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
    }catch(Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
    // first check to see if this and obj have been compared before
    if(refMap.get(this, o)!=null){
      // they have been compared.  return the exist result.
      logger.debug("this "+this+" and o "+o+" have been compared already");
      // A pair found in refMap is being compared, or already was, higher up the call chain.
      // Returning a new results object to which nothing is added, instead of comparing again,
      // breaks cycles between objects that refer to each other.
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }
    // Both calls run for their effect on the model objects before any attribute is read; their
    // return values are ignored.
    this.getOriginalObject().getAllAttributes();
    o.getOriginalObject().getAllAttributes();
    // add this and obj, and their result to the refMap
    ObjectCompareResults results=new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    // The pair is stored before any attribute is compared, so a nested comparison that comes back
    // to this same pair finds it and returns early.
    refMap.put(this, o, results);
    
    MBHTTPListenerPropertyCompare obj =null;
    try
    {
      // If the other comparator is of a different class, the cast fails and the result is returned
      // with no attribute entries; the pair remains recorded in refMap.
      obj = (MBHTTPListenerPropertyCompare)o;
    }catch(Exception ex){
      return results;
    }
    // Attributes are compared in this fixed order, each into the same results object. Each method
    // catches its own exceptions, so a failure in one attribute does not stop the others. Only
    // differing attributes add nested entries, and callers such as the reference comparisons above
    // read an empty result as no difference.
    compareAttribute_MBHTTPListenerProperties(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_enableSSLConnector(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_listenerPort(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_threadPoolSize(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_traceLevel(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_traceOverrideLevel(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_traceOverrideSize(obj, results, includeDynamic, includeDeep, refMap);
      compareAttribute_traceSize(obj, results, includeDynamic, includeDeep, refMap);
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

    // Returns the same object that was stored in refMap for this pair.
    return results;
  }
  /**
   * Returns true at the first attribute found set, and false if none is, trying attributes in the
   * order compareObject compares them. Flag-only attributes count as set whenever their has-flag
   * is true. References and text values must also be non-null, serviceInstances must be a
   * non-empty array, createdBy and lastModifiedBy are judged by the getter alone, and
   * lastModifiedTime is never checked. An exception is logged and gives false, since the flag is
   * set only just before each return.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
    boolean foundNotNullAttr=false;
    // returns true as soon as one attribute is set
    this.getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: "+(MBHTTPListenerProperty)this.getOriginalObject());
    try
    {
      // A nested object counts only when its flag is set and its value is non-null; a set flag
      // with a null value falls through to the next attribute.
      if(((MBHTTPListenerProperty)this.getOriginalObject()).hasMBHTTPListenerProperties()){
        logger.trace("MBHTTPListenerProperties="+((MBHTTPListenerProperty)this.getOriginalObject()).getMBHTTPListenerProperties());
        Object obj = ((MBHTTPListenerProperty)this.getOriginalObject()).getMBHTTPListenerProperties();
        if (obj !=null)
        {
          foundNotNullAttr=true;
          logger.trace("MBHTTPListenerProperties is not null");
          return foundNotNullAttr;
        }
      }
      // Flag-only: a set enableSSLConnector is enough, whatever its value.
      if(((MBHTTPListenerProperty)this.getOriginalObject()).hasEnableSSLConnector()){
        logger.trace("enableSSLConnector="+((MBHTTPListenerProperty)this.getOriginalObject()).getEnableSSLConnector());
        foundNotNullAttr=true;
        logger.trace("enableSSLConnector is not null");
        return foundNotNullAttr;
      }
      if(((MBHTTPListenerProperty)this.getOriginalObject()).hasListenerPort()){
        logger.trace("listenerPort="+((MBHTTPListenerProperty)this.getOriginalObject()).getListenerPort());
        foundNotNullAttr=true;
        logger.trace("listenerPort is not null");
        return foundNotNullAttr;
      }
      if(((MBHTTPListenerProperty)this.getOriginalObject()).hasThreadPoolSize()){
        logger.trace("threadPoolSize="+((MBHTTPListenerProperty)this.getOriginalObject()).getThreadPoolSize());
        foundNotNullAttr=true;
        logger.trace("threadPoolSize is not null");
        return foundNotNullAttr;
      }
      if(((MBHTTPListenerProperty)this.getOriginalObject()).hasTraceLevel()){
        logger.trace("traceLevel="+((MBHTTPListenerProperty)this.getOriginalObject()).getTraceLevel());
        foundNotNullAttr=true;
        logger.trace("traceLevel is not null");
        return foundNotNullAttr;
      }
      if(((MBHTTPListenerProperty)this.getOriginalObject()).hasTraceOverrideLevel()){
        logger.trace("traceOverrideLevel="+((MBHTTPListenerProperty)this.getOriginalObject()).getTraceOverrideLevel());
        foundNotNullAttr=true;
        logger.trace("traceOverrideLevel is not null");
        return foundNotNullAttr;
      }
      if(((MBHTTPListenerProperty)this.getOriginalObject()).hasTraceOverrideSize()){
        logger.trace("traceOverrideSize="+((MBHTTPListenerProperty)this.getOriginalObject()).getTraceOverrideSize());
        foundNotNullAttr=true;
        logger.trace("traceOverrideSize is not null");
        return foundNotNullAttr;
      }
      if(((MBHTTPListenerProperty)this.getOriginalObject()).hasTraceSize()){
        logger.trace("traceSize="+((MBHTTPListenerProperty)this.getOriginalObject()).getTraceSize());
        foundNotNullAttr=true;
        logger.trace("traceSize is not null");
        return foundNotNullAttr;
      }
      if(((MBHTTPListenerProperty)this.getOriginalObject()).hasOrgEntity()){
        logger.trace("orgEntity="+((MBHTTPListenerProperty)this.getOriginalObject()).getOrgEntity());
        Object obj = ((MBHTTPListenerProperty)this.getOriginalObject()).getOrgEntity();
        if (obj !=null)
        {
          foundNotNullAttr=true;
          logger.trace("orgEntity is not null");
          return foundNotNullAttr;
        }
      }
      if(((MBHTTPListenerProperty)this.getOriginalObject()).hasOslcChangeRegistrationTime()){
        logger.trace("oslcChangeRegistrationTime="+((MBHTTPListenerProperty)this.getOriginalObject()).getOslcChangeRegistrationTime());
        foundNotNullAttr=true;
        logger.trace("oslcChangeRegistrationTime is not null");
        return foundNotNullAttr;
      }
      if(((MBHTTPListenerProperty)this.getOriginalObject()).hasOslcRegistrationTime()){
        logger.trace("oslcRegistrationTime="+((MBHTTPListenerProperty)this.getOriginalObject()).getOslcRegistrationTime());
        foundNotNullAttr=true;
        logger.trace("oslcRegistrationTime is not null");
        return foundNotNullAttr;
      }
      if(((MBHTTPListenerProperty)this.getOriginalObject()).hasServiceInstances()){
        logger.trace("serviceInstances="+((MBHTTPListenerProperty)this.getOriginalObject()).getServiceInstances());
        logger.trace("serviceInstances array length="+(((MBHTTPListenerProperty)this.getOriginalObject()).getServiceInstances() == null ? null : ((MBHTTPListenerProperty)this.getOriginalObject()).getServiceInstances().length));
        // An empty array counts as unset, in line with compareAttribute_serviceInstances, which
        // treats empty and null arrays alike.
        Object[] array = ((MBHTTPListenerProperty)this.getOriginalObject()).getServiceInstances();
        if (array != null && array.length != 0)
        {
          foundNotNullAttr=true;
          logger.trace("serviceInstances is not null");
          return foundNotNullAttr;
        }
      }
      if(((MBHTTPListenerProperty)this.getOriginalObject()).hasXA()){
        logger.trace("XA="+((MBHTTPListenerProperty)this.getOriginalObject()).getXA());
        Object obj = ((MBHTTPListenerProperty)this.getOriginalObject()).getXA();
        if (obj !=null )
        {
          foundNotNullAttr=true;
          logger.trace("XA is not null");
          return foundNotNullAttr;
        }
      }
      if(((MBHTTPListenerProperty)this.getOriginalObject()).hasXD()){
        logger.trace("XD="+((MBHTTPListenerProperty)this.getOriginalObject()).getXD());
        Object obj = ((MBHTTPListenerProperty)this.getOriginalObject()).getXD();
        if (obj !=null )
        {
          foundNotNullAttr=true;
          logger.trace("XD is not null");
          return foundNotNullAttr;
        }
      }
      if(((MBHTTPListenerProperty)this.getOriginalObject()).hasAddressScope()){
        logger.trace("addressScope="+((MBHTTPListenerProperty)this.getOriginalObject()).getAddressScope());
        Object obj = ((MBHTTPListenerProperty)this.getOriginalObject()).getAddressScope();
        if (obj !=null )
        {
          foundNotNullAttr=true;
          logger.trace("addressScope is not null");
          return foundNotNullAttr;
        }
      }
      if(((MBHTTPListenerProperty)this.getOriginalObject()).hasAdminState()){
        logger.trace("adminState="+((MBHTTPListenerProperty)this.getOriginalObject()).getAdminState());
        foundNotNullAttr=true;
        logger.trace("adminState is not null");
        return foundNotNullAttr;
      }
      if(((MBHTTPListenerProperty)this.getOriginalObject()).hasBidiFlag()){
        logger.trace("bidiFlag="+((MBHTTPListenerProperty)this.getOriginalObject()).getBidiFlag());
        foundNotNullAttr=true;
        logger.trace("bidiFlag is not null");
        return foundNotNullAttr;
      }
      if(((MBHTTPListenerProperty)this.getOriginalObject()).hasBidiFormat()){
        logger.trace("bidiFormat="+((MBHTTPListenerProperty)this.getOriginalObject()).getBidiFormat());
        Object obj = ((MBHTTPListenerProperty)this.getOriginalObject()).getBidiFormat();
        if (obj !=null )
        {
          foundNotNullAttr=true;
          logger.trace("bidiFormat is not null");
          return foundNotNullAttr;
        }
      }
      if(((MBHTTPListenerProperty)this.getOriginalObject()).hasCmdbSource()){
        logger.trace("cmdbSource="+((MBHTTPListenerProperty)this.getOriginalObject()).getCmdbSource());
        Object obj = ((MBHTTPListenerProperty)this.getOriginalObject()).getCmdbSource();
        if (obj !=null )
        {
          foundNotNullAttr=true;
          logger.trace("cmdbSource is not null");
          return foundNotNullAttr;
        }
      }
      // createdBy has no has-flag check, so only a non-null getter result counts. obj is reused
      // later for lastModifiedBy, which is why the checks in between use obj2.
      logger.trace("createdBy="+((MBHTTPListenerProperty)this.getOriginalObject()).getCreatedBy());
      Object obj = ((MBHTTPListenerProperty)this.getOriginalObject()).getCreatedBy();
      if (obj !=null)
      {
        foundNotNullAttr=true;
        logger.trace("createdBy is not null");
        return foundNotNullAttr;
      }
      if(((MBHTTPListenerProperty)this.getOriginalObject()).hasDescription()){
        logger.trace("description="+((MBHTTPListenerProperty)this.getOriginalObject()).getDescription());
        Object obj2 = ((MBHTTPListenerProperty)this.getOriginalObject()).getDescription();
        if (obj2 !=null )
        {
          foundNotNullAttr=true;
          logger.trace("description is not null");
          return foundNotNullAttr;
        }
      }
      if(((MBHTTPListenerProperty)this.getOriginalObject()).hasHierarchyDomain()){
        logger.trace("hierarchyDomain="+((MBHTTPListenerProperty)this.getOriginalObject()).getHierarchyDomain());
        Object obj2 = ((MBHTTPListenerProperty)this.getOriginalObject()).getHierarchyDomain();
        if (obj2 !=null )
        {
          foundNotNullAttr=true;
          logger.trace("hierarchyDomain is not null");
          return foundNotNullAttr;
        }
      }
      if(((MBHTTPListenerProperty)this.getOriginalObject()).hasHierarchyType()){
        logger.trace("hierarchyType="+((MBHTTPListenerProperty)this.getOriginalObject()).getHierarchyType());
        Object obj2 = ((MBHTTPListenerProperty)this.getOriginalObject()).getHierarchyType();
        if (obj2 !=null )
        {
          foundNotNullAttr=true;
          logger.trace("hierarchyType is not null");
          return foundNotNullAttr;
        }
      }
      if(((MBHTTPListenerProperty)this.getOriginalObject()).hasLabel()){
        logger.trace("label="+((MBHTTPListenerProperty)this.getOriginalObject()).getLabel());
        Object obj2 = ((MBHTTPListenerProperty)this.getOriginalObject()).getLabel();
        if (obj2 !=null )
        {
          foundNotNullAttr=true;
          logger.trace("label is not null");
          return foundNotNullAttr;
        }
      }
      // lastModifiedBy reuses obj and is likewise checked without a has-flag.
      logger.trace("lastModifiedBy="+((MBHTTPListenerProperty)this.getOriginalObject()).getLastModifiedBy());
      obj = ((MBHTTPListenerProperty)this.getOriginalObject()).getLastModifiedBy();
      if (obj !=null)
      {
        foundNotNullAttr=true;
        logger.trace("lastModifiedBy is not null");
        return foundNotNullAttr;
      }
      // lastModifiedTime has no check here, so it never makes an object count as having a set
      // attribute; lastStoredTime is flag-only.
      if(((MBHTTPListenerProperty)this.getOriginalObject()).hasLastStoredTime()){
        logger.trace("lastStoredTime="+((MBHTTPListenerProperty)this.getOriginalObject()).getLastStoredTime());
        foundNotNullAttr=true;
        logger.trace("lastStoredTime is not null");
        return foundNotNullAttr;
      }
      if(((MBHTTPListenerProperty)this.getOriginalObject()).hasLocationTag()){
        logger.trace("locationTag="+((MBHTTPListenerProperty)this.getOriginalObject()).getLocationTag());
        Object obj2 = ((MBHTTPListenerProperty)this.getOriginalObject()).getLocationTag();
        if (obj2 !=null )
        {
          foundNotNullAttr=true;
          logger.trace("locationTag is not null");
          return foundNotNullAttr;
        }
      }
      if(((MBHTTPListenerProperty)this.getOriginalObject()).hasSourceToken()){
        logger.trace("sourceToken="+((MBHTTPListenerProperty)this.getOriginalObject()).getSourceToken());
        Object obj2 = ((MBHTTPListenerProperty)this.getOriginalObject()).getSourceToken();
        if (obj2 !=null )
        {
          foundNotNullAttr=true;
          logger.trace("sourceToken is not null");
          return foundNotNullAttr;
        }
      }
    }catch(Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
    // Reached when no attribute is set or after an exception; in both cases the flag is still
    // false.
    return foundNotNullAttr;
  }
}
