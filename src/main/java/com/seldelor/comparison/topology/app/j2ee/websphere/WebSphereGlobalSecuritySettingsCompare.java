/*
 * Compares two WebSphereGlobalSecuritySettings model objects attribute by attribute and builds a
 * tree of differences in an ObjectCompareResults. Each comparer wraps one object as the left side.
 * compareObject casts the other comparer to this type and calls one compareAttribute_ method per
 * attribute, and each method adds a nested entry only when the two sides differ. Scalar attributes
 * are checked by presence flags and then by value. Single model-object references and arrays of
 * model objects go to comparers chosen by name through CompareUtil and created by reflection, and
 * these recurse with the same TwoDimensionalMap so a pair already under comparison is not compared
 * again. hasNotNullAttr reports whether any attribute is set, and identity for equals, hashCode
 * and toString comes from the wrapped object's GUID.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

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
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WebSphereGlobalSecuritySettingsCompare
  extends ICompare
{
  /**
   * Shared by every instance. Debug and trace lines record values and the chosen compare case,
   * warnings mark the class-type outcomes the switch blocks treat as unexpected, and error lines
   * carry the exceptions that every method here swallows instead of rethrowing.
   */
  private static Logger logger = LogFactory.getLogger(WebSphereGlobalSecuritySettingsCompare.class);
  
  /**
   * The left-hand object of every comparison; the right-hand object always comes from the comparer
   * passed in. Each compareAttribute_ method casts this to WebSphereGlobalSecuritySettings, so
   * while it is null those methods fail on their first read and only log the exception.
   */
  private WebSphereGlobalSecuritySettings originalObject = null;
  

  /**
   * Binds the settings object at construction. Passing null gives the same state as the no-arg
   * constructor with no later setter call.
   */
  public WebSphereGlobalSecuritySettingsCompare(WebSphereGlobalSecuritySettings originalObject)
  {
    this.originalObject = originalObject;
  }
  
  /**
   * Class.forName(name).newInstance() needs a public no-arg constructor, and that is how this file
   * creates every comparer it picks by name. setOriginalObject must then be called before any
   * comparison or identity method is used.
   */
  public WebSphereGlobalSecuritySettingsCompare() {}
  
  /**
   * The cast happens here, so binding a model object of another type fails at once with
   * ClassCastException instead of inside a later comparison. Null passes the cast and is stored.
   */
  public void setOriginalObject(ModelObject mo) { this.originalObject = ((WebSphereGlobalSecuritySettings)mo); }
  

  /**
   * Typed as ModelObject so generic code such as equals, hashCode and the reflective callers can
   * read the object without knowing its concrete interface.
   */
  public ModelObject getOriginalObject()
  {
    return this.originalObject;
  }
  
  /**
   * Two comparers are equal when their wrapped objects carry equal GUIDs, whatever the comparer
   * class and whether or not the two objects are the same instance.
   */
  public boolean equals(Object o)
  {
    try {
      // A null argument passes this cast but fails on the next line. A non-ICompare argument fails
      // the cast. A missing object or GUID on either side fails the equals call. Each of these
      // goes to the catch and gives false.
      ICompare thatObj = (ICompare)o;
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch (Exception e)
    {}
    

    // Reached only through the catch, so any failure to read either GUID counts as unequal. This
    // holds even when a comparer with no wrapped object is compared with itself.
    return false;
  }
  
  /**
   * Hashes the same GUID that equals compares, so two comparers that are equal always produce the
   * same hash value.
   */
  public int hashCode()
  {
    int hashCode = 0;
    try {
      ModelObject thisOrig = getOriginalObject();
      hashCode = 
      

        thisOrig.getGuid().hashCode();

    }
    catch (Exception e)
    {
      // Without a readable GUID the identity hash of this comparer is used. equals returns false
      // for such a comparer, so no equal pair can end up with differing hashes.
      hashCode = 
      


        super.hashCode();
    }
    return hashCode;
  }
  
  /**
   * Builds the text "class name of guid:GUID", which the debug lines printing leftGuid and
   * rightGuid show. With no wrapped object it falls back to Object.toString, so logging a bare
   * comparer does not fail here.
   */
  public String toString()
  {
    String descriptor = null;
    try {
      descriptor = 
        getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch (Exception e)
    {
      descriptor = super.toString();
    }
    return descriptor;
  }
  
  /**
   * Acts as the gate used when pairing array elements. A null argument gives false and any other
   * argument gives true, after the two GUIDs are logged.
   */
  public boolean similarObject(ICompare obj)
  {
    if (obj == null)
      return false;
    try {
      // Only this debug line reads the GUIDs. A failure such as a missing object on either side is
      // logged at error level and does not change the answer.
      logger.debug("similarObject called for : " + 
        getOriginalObject().getGuid() + " and " + 
        obj.getOriginalObject().getGuid());
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
    boolean notSimilar = false;
    

    if (!notSimilar) {
      return true;
    }
    return false;
  }
  
  /**
   * Compares an optional value attribute. A side counts as present only when its has-flag is set
   * and the getter then returns non-null, and present values are compared with equals on the left
   * value. For example, left set and right unset records (left, null) under "activeIIOPProtocol",
   * while two equal values record nothing.
   */
  void compareAttribute_activeIIOPProtocol(WebSphereGlobalSecuritySettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      
      // The getter is read only behind the has-flag, so an unset attribute stays null. An unset
      // attribute and one set to null are therefore treated alike.
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasActiveIIOPProtocol()) {
        left = 

          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getActiveIIOPProtocol();
        logger.debug("left=" + left);
      }
      if (((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).hasActiveIIOPProtocol()) {
        right = 

          ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getActiveIIOPProtocol();
        logger.debug("right=" + right);
      }
      
      // Nothing is added when both sides are absent. The one-sided branches below record a result
      // without calling equals, so equals is never called on a null left value.
      if ((left == null) && (right == null)) {
        return;
      }
      
      if (left == null) {
        // Right-only value: the missing left side is recorded as null and the right value is
        // stored as it is.
        results.addNestedResults(
          "activeIIOPProtocol", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults(
          "activeIIOPProtocol", new PrimitiveCompareResults(left, null));
      }
      else
      if (!left.equals(right))
      {
        logger.debug(
          "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = activeIIOPProtocol");
        
        // Equality depends on the value type's own equals. The entry keeps both raw values so the
        // caller can show what changed.
        results.addNestedResults(
          "activeIIOPProtocol", new PrimitiveCompareResults(left, right));
      }
      

    }
    catch (Exception e)
    {

      // Any exception is logged and leaves results without this attribute, for example a
      // ClassCastException when either wrapped object is not WebSphereGlobalSecuritySettings.
      // compareObject still goes on to the remaining attributes because each method catches its
      // own failures.
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Compares a single reference to another model object in four steps. First presence, then
   * identity through CompareUtil.isSameObject, then a full recursive comparison by a comparer
   * chosen for the actual interfaces of the two values. When that recursion finds no difference,
   * the compare case decides whether the difference in interface type alone is worth reporting.
   */
  void compareAttribute_activeUserRegistry(WebSphereGlobalSecuritySettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasActiveUserRegistry()) {
        left = 

          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getActiveUserRegistry();
        logger.debug("left=" + left);
      }
      if (((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).hasActiveUserRegistry()) {
        right = 

          ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getActiveUserRegistry();
        logger.debug("right=" + right);
      }
      
      // Right-only reference: the whole right object is recorded with a null left. The else branch
      // is then skipped, so the method ends without any recursion.
      if ((left == null) && (right != null))
      {
        logger.debug(
          "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = activeUserRegistry");
        
        results.addNestedResults("activeUserRegistry", new ObjectCompareResults(null, right));
      }
      else
      {
        // Left-only reference: recorded and returned before any reflection, since there is nothing
        // on the right to recurse into.
        if ((left != null) && (right == null))
        {
          logger.debug(
            "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = activeUserRegistry");
          
          results.addNestedResults("activeUserRegistry", new ObjectCompareResults(left, null));
          return;
        }
        
        // The both-null test covers has-flags that are false on both sides. When
        // CompareUtil.isSameObject reports the two values as the same object, no comparer is
        // created and nothing is recorded.
        if (((left == null) && (right == null)) || 
        
          (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))) {
          return;
        }
        
        // The model interfaces resolved here, not the implementation classes, drive the choice of
        // comparer. getCompareClassInfo weighs them against WebSphereUserRegistry, the declared
        // base interface of this attribute.
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        
        // The returned map is keyed by compare case, with the comparer class name as value. The
        // switch below labels the cases by their log text: 1 same type, 2 left is the supertype, 3
        // right is the supertype, 4 siblings, 5 a null side, 6 an unsupported relation.
        Map<Integer, String> compareClassInfo = 
          CompareUtil.getCompareClassInfo(
          leftActualClass, rightActualClass, 

        
          "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry");
        



        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        // Only the first key the iterator yields is read. An empty map makes next() throw
        // NoSuchElementException, which the outer catch logs, leaving no entry for this attribute.
        Integer compareCase = (Integer)iter.next();
        String compareClassName = (String)compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        // Both sides get a fresh instance of the same comparer class, so compareObject always sees
        // two comparers of one type. The named class needs a public no-arg constructor, and
        // setOriginalObject is what binds each value to its comparer.
        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);
        
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
        logger.debug("****** calling compareObject for attribute activeUserRegistry");
        // Passing the shared refMap on means a nested comparison that leads back to a pair already
        // being compared returns at once instead of recursing without end.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        
        if (!r.isEmpty())
        {
          // The child's whole result tree is nested under the attribute name. The class-type
          // checks in the else branch run only when the recursive comparison found nothing.
          results.addNestedResults("activeUserRegistry", r);
        }
        else
        {
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          
          // Reached only when the two values compare equal through the common comparer. The switch
          // asks whether the more specific side holds attributes that the common comparer could
          // not see.
          switch (compareCase.intValue())
          {
          // Same interface on both sides: an empty result means there really is no difference, so
          // nothing is added.
          case 1: 
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            break;
          // Left holds the supertype. The right value is checked again with the comparer of its
          // own interface, and if that comparer finds any attribute set, the type difference is
          // recorded.
          case 2: 
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            
            rightCompareClassName = 
              CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            

            if (diff)
            {
              // The type difference goes into the child result r as an "Object Class Type" entry
              // holding the left and right interface names, and r is then nested under the
              // attribute.
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("activeUserRegistry", r);
            }
            else
            {
              // Otherwise the walk climbs the right interface's hierarchy toward the left
              // interface, one level per pass of the while loop. Example: a right interface Sub
              // that extends Mid, which extends the left interface Base. Pass one looks at Sub's
              // direct superinterfaces and finds Mid, which is assignable to Base, so Mid's
              // comparer checks the right value. Pass two starts from Mid, meets Base itself, and
              // stops.
              Class sClass = rightActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(leftActualClass.getName());
              boolean ctd = true;
              
              while (ctd) {
                // getInterfaces lists only direct superinterfaces, which is why the loop has to
                // climb level by level instead of reading the whole hierarchy at once.
                Class[] supers = sClass.getInterfaces();
                
                for (int i = 0; i < supers.length; i++) {
                  logger.trace("supers[" + i + "] name: " + 
                    supers[i].getName());
                  

                  // Meeting the left interface itself ends the walk with a warning. By then every
                  // intermediate level has been checked without finding a set attribute, so the
                  // values look equal even though their types differ.
                  if (supers[i].getName().equals(rootCls.getName()))
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 

                      leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    ctd = false;
                    break;
                  }
                  
                  // sClass moves to this superinterface. After the for loop ends, the next pass of
                  // the while loop continues from the last superinterface visited.
                  sClass = supers[i];
                  
                  // A superinterface outside the left interface's hierarchy is passed over. Only
                  // when it is the last direct superinterface does the walk stop with a warning.
                  if (!rootCls.isAssignableFrom(sClass))
                  {
                    if (i == supers.length - 1) {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls
                        .getName());
                      ctd = false;
                    }
                    
                  }
                  else
                  {
                    // At an intermediate level, the comparer for that interface checks the same
                    // right value again and sees only the attributes that level declares.
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  }
                  
                  // The first set attribute found at any level records the type difference once
                  // and ends both loops.
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    results.addNestedResults("activeUserRegistry", r);
                    ctd = false;
                    break;
                  }
                }
              }
            }
            
            break;
          
          case 3: 
            // Mirror of case 2 with the sides swapped. The left value has the more specific
            // interface, so its own comparer is asked first, then each intermediate level on the
            // way up to the right interface.
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            

            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("activeUserRegistry", r);
            }
            else
            {
              // Same level-by-level walk as in case 2, starting from the left interface and
              // stopping at the right one. Example: left Sub extends Mid extends right Base, so
              // Mid is checked and the walk stops at Base.
              Class sClass = leftActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(rightActualClass.getName());
              boolean ctd = true;
              
              while (ctd) {
                Class[] supers = sClass.getInterfaces();
                
                for (int i = 0; i < supers.length; i++) {
                  logger.trace("supers[" + i + "] name: " + 
                    supers[i].getName());
                  

                  if (supers[i].getName().equals(rootCls.getName()))
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 

                      leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    ctd = false;
                    break;
                  }
                  
                  sClass = supers[i];
                  
                  if (!rootCls.isAssignableFrom(sClass))
                  {
                    if (i == supers.length - 1) {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls
                        .getName());
                      ctd = false;
                    }
                    
                  }
                  else
                  {
                    // The comparer for the intermediate interface re-examines the left value,
                    // since here the left side holds the extra attributes.
                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    
                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                  }
                  
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    results.addNestedResults("activeUserRegistry", r);
                    ctd = false;
                    break;
                  }
                }
              }
            }
            
            break;
          

          case 4: 
            // Siblings: neither interface extends the other. Each side's own comparer is asked in
            // turn, left first. A set attribute on the left records the type difference without
            // asking the right; only when both report nothing is the unexpected-case warning
            // logged.
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
            
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            

            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("activeUserRegistry", r);
            }
            else
            {
              // Reached only when the left value has no set attribute, so the right value's
              // comparer decides whether the type difference is recorded.
              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
              
              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
              compareRight.setOriginalObject((ModelObject)right);
              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
              
              if (diff)
              {
                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                
                results.addNestedResults("activeUserRegistry", r);
              }
              else
              {
                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
                  leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              }
              

            }
            
            break;
          
          // A null side has already returned earlier in this method, so this case only logs a
          // warning and adds nothing.
          case 5: 
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            
            break;
          
          // Unsupported relation between the two interfaces: only a warning is logged and no entry
          // is added, so the attribute reads as unchanged.
          case 6: 
            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
              leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
          }
          
        }
      }
      
    }
    catch (Exception e)
    {
      // Exceptions from reflection, such as ClassNotFoundException, InstantiationException or
      // IllegalAccessException for a comparer name, land here. Any entry already nested before the
      // failure stays in results.
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Compares an int attribute by has-flags first and then with !=, boxing with Integer.valueOf
   * only to build the result. For example, left 30000 and right 60000 records (30000, 60000). Left
   * unset and right 60000 records (null, 60000). Both unset records nothing.
   */
  void compareAttribute_cacheTimeoutMsecs(WebSphereGlobalSecuritySettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((WebSphereGlobalSecuritySettings)getOriginalObject()).hasCacheTimeoutMsecs();
      boolean right = ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).hasCacheTimeoutMsecs();
      // Presence comes only from the has-flags, so a value of 0 that is set still counts as
      // present and is reported against an unset side.
      if ((left == false) && (right == false)) {
        return;
      }
      
      if ((left == false) && (right == true)) {
        results.addNestedResults(
          "cacheTimeoutMsecs", new PrimitiveCompareResults(null, 
          
          Integer.valueOf(((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getCacheTimeoutMsecs())));
      }
      else if ((left == true) && (right == false)) {
        results.addNestedResults(
          "cacheTimeoutMsecs", new PrimitiveCompareResults(
          Integer.valueOf(((WebSphereGlobalSecuritySettings)getOriginalObject()).getCacheTimeoutMsecs()), null));
      }
      else
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).getCacheTimeoutMsecs() != ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getCacheTimeoutMsecs())
      {
        logger.debug(
          "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = cacheTimeoutMsecs");
        
        results.addNestedResults(
          "cacheTimeoutMsecs", new PrimitiveCompareResults(

          Integer.valueOf(((WebSphereGlobalSecuritySettings)getOriginalObject()).getCacheTimeoutMsecs()), 
          Integer.valueOf(((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getCacheTimeoutMsecs())));
      }
      
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same reference pattern as activeUserRegistry, applied to the default SSL setting.
   * WebSphereSSLSettings is passed to getCompareClassInfo as the declared base interface.
   */
  void compareAttribute_defaultSslSetting(WebSphereGlobalSecuritySettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasDefaultSslSetting()) {
        left = 

          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getDefaultSslSetting();
        logger.debug("left=" + left);
      }
      if (((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).hasDefaultSslSetting()) {
        right = 

          ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getDefaultSslSetting();
        logger.debug("right=" + right);
      }
      
      // A right-only SSL setting is stored whole in an ObjectCompareResults with a null left, so
      // the result keeps the object and not just a value.
      if ((left == null) && (right != null))
      {
        logger.debug(
          "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = defaultSslSetting");
        
        results.addNestedResults("defaultSslSetting", new ObjectCompareResults(null, right));
      }
      else
      {
        if ((left != null) && (right == null))
        {
          logger.debug(
            "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = defaultSslSetting");
          
          results.addNestedResults("defaultSslSetting", new ObjectCompareResults(left, null));
          return;
        }
        
        // Identical or doubly absent settings end here, before any comparer is created by
        // reflection.
        if (((left == null) && (right == null)) || 
        
          (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))) {
          return;
        }
        
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        
        // The compare case chosen here for the two SSL interfaces decides which branch of the
        // switch below runs if the recursive comparison finds nothing.
        Map<Integer, String> compareClassInfo = 
          CompareUtil.getCompareClassInfo(
          leftActualClass, rightActualClass, 

        
          "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings");
        



        Set keys = compareClassInfo.keySet();
        Iterator iter = keys.iterator();
        // Only the first entry of the case map is used. An empty map ends the method through the
        // catch, with the exception logged.
        Integer compareCase = (Integer)iter.next();
        String compareClassName = (String)compareClassInfo.get(compareCase);
        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        compareLeft.setOriginalObject((ModelObject)left);
        ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
        compareRight.setOriginalObject((ModelObject)right);
        
        logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
        logger.debug("****** calling compareObject for attribute defaultSslSetting");
        // Recursion shares refMap, so an SSL setting that leads back to a pair already under
        // comparison stops there.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        
        if (!r.isEmpty())
        {
          // Differences inside the SSL setting are nested under "defaultSslSetting" as the child
          // comparer's own result tree.
          results.addNestedResults("defaultSslSetting", r);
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
          // Left holds the supertype, so the right value's own comparer checks for set attributes
          // that the common comparer could not see.
          case 2: 
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            
            rightCompareClassName = 
              CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            
            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
            compareRight.setOriginalObject((ModelObject)right);
            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
            

            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("defaultSslSetting", r);
            }
            else
            {
              // Walks up the right interface's superinterfaces until it reaches the left
              // interface, asking each intermediate level's comparer in turn; the walk is the same
              // as in compareAttribute_activeUserRegistry.
              Class sClass = rightActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(leftActualClass.getName());
              boolean ctd = true;
              
              while (ctd) {
                Class[] supers = sClass.getInterfaces();
                
                for (int i = 0; i < supers.length; i++) {
                  logger.trace("supers[" + i + "] name: " + 
                    supers[i].getName());
                  

                  // Reaching the left interface without a set attribute at any level leaves no
                  // entry and logs a warning.
                  if (supers[i].getName().equals(rootCls.getName()))
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 

                      leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    ctd = false;
                    break;
                  }
                  
                  sClass = supers[i];
                  
                  if (!rootCls.isAssignableFrom(sClass))
                  {
                    if (i == supers.length - 1) {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls
                        .getName());
                      ctd = false;
                    }
                    
                  }
                  else
                  {
                    // The intermediate level's comparer is bound to the same right value, so each
                    // level is judged on the attributes it declares.
                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    
                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                  }
                  
                  if (diff)
                  {
                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    
                    results.addNestedResults("defaultSslSetting", r);
                    ctd = false;
                    break;
                  }
                }
              }
            }
            
            break;
          
          // Right holds the supertype: the left value's own comparer is asked first, then the
          // levels between it and the right interface.
          case 3: 
            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            

            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("defaultSslSetting", r);
            }
            else
            {
              Class sClass = leftActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(rightActualClass.getName());
              boolean ctd = true;
              
              while (ctd) {
                Class[] supers = sClass.getInterfaces();
                
                for (int i = 0; i < supers.length; i++) {
                  logger.trace("supers[" + i + "] name: " + 
                    supers[i].getName());
                  

                  if (supers[i].getName().equals(rootCls.getName()))
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 

                      leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    ctd = false;
                    break;
                  }
                  
                  sClass = supers[i];
                  
                  if (!rootCls.isAssignableFrom(sClass))
                  {
                    if (i == supers.length - 1) {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls
                        .getName());
                      ctd = false;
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
                    
                    results.addNestedResults("defaultSslSetting", r);
                    ctd = false;
                    break;
                  }
                }
              }
            }
            
            break;
          

          // Sibling interfaces: left is asked first, then right, and the type difference is
          // recorded when either reports a set attribute.
          case 4: 
            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
            
            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
            
            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
            compareLeft.setOriginalObject((ModelObject)left);
            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
            

            if (diff)
            {
              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
              
              results.addNestedResults("defaultSslSetting", r);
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
                
                results.addNestedResults("defaultSslSetting", r);
              }
              else
              {
                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
                  leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              }
              

            }
            
            break;
          
          // Null sides never reach this point, so this case only warns.
          case 5: 
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            
            break;
          
          case 6: 
            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
              leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
          }
          
        }
      }
      
    }
    catch (Exception e)
    {
      // A failure anywhere above is logged and leaves whatever entries were already added; the
      // other attributes are still compared by compareObject.
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Compares a boolean attribute by has-flags first, then by value. A side set to false still
   * counts as present. For example, left set to true and right unset records (TRUE, null), while
   * left false and right true records (FALSE, TRUE).
   */
  void compareAttribute_enableJava2SecRuntimeFiltering(WebSphereGlobalSecuritySettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((WebSphereGlobalSecuritySettings)getOriginalObject()).hasEnableJava2SecRuntimeFiltering();
      boolean right = ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).hasEnableJava2SecRuntimeFiltering();
      if ((left == false) && (right == false)) {
        return;
      }
      
      // Only the right side is set, so its value is boxed with Boolean.valueOf and paired with a
      // null left.
      if ((left == false) && (right == true)) {
        results.addNestedResults("enableJava2SecRuntimeFiltering", 
          new PrimitiveCompareResults(null, 
          
          Boolean.valueOf(((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getEnableJava2SecRuntimeFiltering())));
      }
      else if ((left == true) && (right == false)) {
        results.addNestedResults("enableJava2SecRuntimeFiltering", 
          new PrimitiveCompareResults(

          Boolean.valueOf(((WebSphereGlobalSecuritySettings)getOriginalObject()).getEnableJava2SecRuntimeFiltering()), null));
      }
      else
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).getEnableJava2SecRuntimeFiltering() != ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getEnableJava2SecRuntimeFiltering())
      {
        logger.debug(
          "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = enableJava2SecRuntimeFiltering");
        
        results.addNestedResults("enableJava2SecRuntimeFiltering", 
          new PrimitiveCompareResults(

          Boolean.valueOf(((WebSphereGlobalSecuritySettings)getOriginalObject()).getEnableJava2SecRuntimeFiltering()), 
          Boolean.valueOf(((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getEnableJava2SecRuntimeFiltering())));
      }
      

    }
    catch (Exception e)
    {

      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same boolean pattern for the enabled flag. Example: left set false and right set true records
   * (FALSE, TRUE); both set true records nothing; both unset returns at once.
   */
  void compareAttribute_enabled(WebSphereGlobalSecuritySettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((WebSphereGlobalSecuritySettings)getOriginalObject()).hasEnabled();
      boolean right = ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).hasEnabled();
      if ((left == false) && (right == false)) {
        return;
      }
      
      if ((left == false) && (right == true)) {
        results.addNestedResults(
          "enabled", new PrimitiveCompareResults(null, 
          
          Boolean.valueOf(((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getEnabled())));
      }
      else if ((left == true) && (right == false)) {
        results.addNestedResults(
          "enabled", new PrimitiveCompareResults(

          Boolean.valueOf(((WebSphereGlobalSecuritySettings)getOriginalObject()).getEnabled()), null));
      }
      else
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).getEnabled() != ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getEnabled())
      {
        logger.debug(
          "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = enabled");
        
        results.addNestedResults(
          "enabled", new PrimitiveCompareResults(

          Boolean.valueOf(((WebSphereGlobalSecuritySettings)getOriginalObject()).getEnabled()), 
          Boolean.valueOf(((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getEnabled())));
      }
      

    }
    catch (Exception e)
    {

      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same boolean pattern for the Java 2 security enforcement flag. Example: left unset and right
   * set false records (null, FALSE), because presence comes from the has-flag and not from the
   * value.
   */
  void compareAttribute_enforceJava2Security(WebSphereGlobalSecuritySettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((WebSphereGlobalSecuritySettings)getOriginalObject()).hasEnforceJava2Security();
      boolean right = ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).hasEnforceJava2Security();
      if ((left == false) && (right == false)) {
        return;
      }
      
      if ((left == false) && (right == true)) {
        results.addNestedResults("enforceJava2Security", 

          new PrimitiveCompareResults(null, 
          
          Boolean.valueOf(((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getEnforceJava2Security())));
      }
      else if ((left == true) && (right == false)) {
        results.addNestedResults("enforceJava2Security", 

          new PrimitiveCompareResults(

          Boolean.valueOf(((WebSphereGlobalSecuritySettings)getOriginalObject()).getEnforceJava2Security()), null));
      }
      else
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).getEnforceJava2Security() != ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getEnforceJava2Security())
      {
        logger.debug(
          "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = enforceJava2Security");
        
        results.addNestedResults("enforceJava2Security", 

          new PrimitiveCompareResults(

          Boolean.valueOf(((WebSphereGlobalSecuritySettings)getOriginalObject()).getEnforceJava2Security()), 
          Boolean.valueOf(((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getEnforceJava2Security())));
      }
      

    }
    catch (Exception e)
    {

      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same boolean pattern for the permission-warning flag. Example: both set, left true and right
   * false, records (TRUE, FALSE) under "issuePermissionWarning".
   */
  void compareAttribute_issuePermissionWarning(WebSphereGlobalSecuritySettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((WebSphereGlobalSecuritySettings)getOriginalObject()).hasIssuePermissionWarning();
      boolean right = ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).hasIssuePermissionWarning();
      if ((left == false) && (right == false)) {
        return;
      }
      
      if ((left == false) && (right == true)) {
        results.addNestedResults("issuePermissionWarning", 

          new PrimitiveCompareResults(null, 
          
          Boolean.valueOf(((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getIssuePermissionWarning())));
      }
      else if ((left == true) && (right == false)) {
        results.addNestedResults("issuePermissionWarning", 

          new PrimitiveCompareResults(

          Boolean.valueOf(((WebSphereGlobalSecuritySettings)getOriginalObject()).getIssuePermissionWarning()), null));
      }
      else
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).getIssuePermissionWarning() != ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getIssuePermissionWarning())
      {
        logger.debug(
          "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = issuePermissionWarning");
        
        results.addNestedResults("issuePermissionWarning", 

          new PrimitiveCompareResults(

          Boolean.valueOf(((WebSphereGlobalSecuritySettings)getOriginalObject()).getIssuePermissionWarning()), 
          Boolean.valueOf(((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getIssuePermissionWarning())));
      }
      

    }
    catch (Exception e)
    {

      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Compares the arrays of SSL settings on the two sides. When only one side has elements, every
   * element is reported as missing from the other side. When both sides have elements, each left
   * element is paired with at most one right element, and the differences of each pair go into
   * arrayCmp. Elements left without a partner are then reported as one-sided.
   */
  void compareAttribute_sslSettings(WebSphereGlobalSecuritySettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // The elapsed time is logged at the end even after an exception, because the timing lines sit
    // outside both try blocks.
    long starttime = System.currentTimeMillis();
    
    // arrayCmp collects three kinds of entries: right-only elements, left-only elements, and
    // matched pairs that differ. It is nested into results only if it is not empty.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;
    
    try {
      // The arrays are read in their own try. If reading one side fails, that side stays null and
      // the branches below report every element of the other side as one-sided.
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasSslSettings()) {
        leftArray = ((WebSphereGlobalSecuritySettings)getOriginalObject()).getSslSettings();
      }
      if (((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).hasSslSettings()) {
        rightArray = ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getSslSettings();
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    
    try
    {
      ICompare compareLeft = null;
      ICompare compareRight = null;
      
      // An absent or empty left array makes every right element a right-only entry. For example,
      // left unset and right holding two SSL settings gives two right-only entries and no matched
      // ones.
      if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0))
      {
        for (int ri = 0; ri < rightArray.length; ri++) {
          // Each element is wrapped in an SSL comparer only to hand its object to the right-only
          // entry; no comparison takes place.
          compareRight = new WebSphereSSLSettingsCompare((WebSphereSSLSettings)rightArray[ri]);
          logger.debug(
            "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = sslSettings, left missing");
          
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight
            .getOriginalObject()));
        }
      }
      else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0))
      {
        // Mirror case: a non-empty left with an absent or empty right reports every left element
        // as a left-only entry. When both arrays are empty or absent no branch runs and nothing is
        // added.
        for (int li = 0; li < leftArray.length; li++) {
          compareLeft = new WebSphereSSLSettingsCompare((WebSphereSSLSettings)leftArray[li]);
          logger.debug(
            "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = sslSettings, right missing");
          
          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft
            .getOriginalObject(), null));
        }
      }
      else if ((leftArray != null) && (leftArray.length != 0) && (rightArray != null) && (rightArray.length != 0))
      {
        // Both sides have elements, so a greedy pairing scan follows. Its cost grows with the
        // product of the two lengths: ten left and ten right elements that never pair give one
        // hundred candidate pairs, each built with two reflective instantiations.
        logger.debug("sslSettings(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
        

        // The arrays become lists because paired elements are removed as they are consumed.
        // Whatever remains in rightList after the scan is reported as right-only.
        List leftList = CompareUtil.array2List(leftArray);
        
        List rightList = CompareUtil.array2List(rightArray);
        


        // The left list is walked from its end, so removing the element at index li leaves the
        // indexes below it, still to be visited, unchanged.
        for (int li = leftList.size() - 1; li >= 0; li--) {
          boolean matchFound = false;
          Object left = leftList.get(li);
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          
          // Each left element scans rightList from its current end. Right elements consumed by
          // earlier left elements are already gone, so they are not offered again.
          for (int ri = rightList.size() - 1; ri >= 0; ri--) {
            Object right = rightList.get(ri);
            
            // The same object on both sides pairs at once with no entry at all, since it cannot
            // differ from itself.
            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
              leftList.remove(left);
              rightList.remove(right);
              matchFound = true;
              break;
            }
            
            logger.trace("(sslSettings" + "same object NOT found.");
            
            // The interface of each candidate right element is resolved separately, so one left
            // element can face candidates of several different interfaces.
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            
            // WebSphereSSLSettings is the declared element type against which the two actual
            // interfaces are weighed.
            Map<Integer, String> compareClassInfo = 
              CompareUtil.getCompareClassInfo(
              leftActualClass, rightActualClass, 

            
              "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings");
            



            Set keys = compareClassInfo.keySet();
            
            Iterator iter = keys.iterator();
            
            // Only the first key of the case map is read. An empty map throws, and the outer catch
            // ends the whole array scan with the entries found so far.
            Integer compareCase = (Integer)iter.next();
            
            String compareClassName = (String)compareClassInfo.get(compareCase);
            
            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
            
            // Fresh comparers are built for every candidate pair, so no comparer state carries
            // over from one candidate to the next.
            compareLeft = 
              (ICompare)Class.forName(compareClassName).newInstance();
            
            compareLeft.setOriginalObject((ModelObject)left);
            
            compareRight = 
              (ICompare)Class.forName(compareClassName).newInstance();
            
            compareRight.setOriginalObject((ModelObject)right);
            
            logger.debug("(sslSettings" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
            

            // A pair that the element comparer does not call similar is skipped, and the next
            // right element is tried. The same-object test and this test run together for each
            // right element in scan order. A similar element met earlier in the scan is therefore
            // paired even when the same object sits further down the list.
            if (!compareLeft.similarObject(compareRight))
            {
              continue;
            }
            
            logger.debug("****** calling compareObject for attribute sslSettings");
            // Recursion shares refMap, so pairs reached again through nested references stop at
            // the guard in the element comparer.
            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
            
            if (!r.isEmpty())
            {
              // Differences of a matched pair go into the match section of arrayCmp and not under
              // a key of their own.
              arrayCmp.addNestedResultsMatch(r);
            }
            else
            {
              boolean diff = false;
              String leftCompareClassName = null;
              String rightCompareClassName = null;
              
              // Same class-type cases as for a single reference, except that a recorded type
              // difference is added as a match entry instead of under an attribute name.
              switch (compareCase.intValue())
              {
              case 1: 
                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break;
              // Left element holds the supertype, so the right element's own comparer checks for
              // attributes the common comparer could not see.
              case 2: 
                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                
                rightCompareClassName = 
                  CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                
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
                  // Walks up from the right element's interface toward the left one, one level per
                  // pass. It checks each assignable intermediate level with that level's comparer
                  // until a set attribute is found or the left interface is reached.
                  Class sClass = rightActualClass;
                  logger.trace("sClass name: " + sClass.getName());
                  Class rootCls = Class.forName(leftActualClass.getName());
                  boolean ctd = true;
                  
                  while (ctd) {
                    Class[] supers = sClass.getInterfaces();
                    
                    for (int i = 0; i < supers.length; i++) {
                      logger.trace("supers[" + i + "] name: " + 
                        supers[i].getName());
                      

                      if (supers[i].getName().equals(rootCls.getName()))
                      {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 

                          leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        ctd = false;
                        break;
                      }
                      
                      // The next pass of the while loop starts from the last superinterface the
                      // for loop visited.
                      sClass = supers[i];
                      
                      if (!rootCls.isAssignableFrom(sClass))
                      {
                        if (i == supers.length - 1) {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls
                            .getName());
                          ctd = false;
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
                        
                        // The first level with a set attribute records the type difference as a
                        // match entry and ends the walk.
                        arrayCmp.addNestedResultsMatch(r);
                        ctd = false;
                        break;
                      }
                    }
                  }
                }
                
                break;
              
              // Right element holds the supertype, so the left element is examined with its own
              // comparer and then each level up to the right interface.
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
                  // Same walk with the sides swapped, starting from the left element's interface.
                  Class sClass = leftActualClass;
                  logger.trace("sClass name: " + sClass.getName());
                  Class rootCls = Class.forName(rightActualClass.getName());
                  boolean ctd = true;
                  
                  while (ctd) {
                    Class[] supers = sClass.getInterfaces();
                    
                    for (int i = 0; i < supers.length; i++) {
                      logger.trace("supers[" + i + "] name: " + 
                        supers[i].getName());
                      

                      if (supers[i].getName().equals(rootCls.getName()))
                      {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 

                          leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        ctd = false;
                        break;
                      }
                      
                      sClass = supers[i];
                      
                      if (!rootCls.isAssignableFrom(sClass))
                      {
                        if (i == supers.length - 1) {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls
                            .getName());
                          ctd = false;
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
              

              // Sibling interfaces: left is asked first, then right, and a set attribute on either
              // side records the type difference as a match entry.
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
                    
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  else
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
                      leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  }
                  

                }
                
                break;
              
              // A null element side would already have been handled by the one-sided branches, so
              // this case only warns.
              case 5: 
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                
                break;
              
              case 6: 
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
                  leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              }
              

            }
            

            // Any similar pair is consumed whether or not it differed, so each element is paired
            // with at most one partner. The break then moves on to the next left element.
            logger.debug("(sslSettings" + "similar object found.  shrinking list.");
            logger.debug("removing left: " + left);
            leftList.remove(left);
            logger.debug("removing right: " + right);
            rightList.remove(right);
            matchFound = true;
            break;
          }
          
          // A left element that paired with nothing becomes a left-only entry. Example: left [x,
          // y] and right [y] where y is the same object on both sides; y pairs and is removed, and
          // x is reported as left-only.
          if (!matchFound) {
            compareLeft = new WebSphereSSLSettingsCompare((WebSphereSSLSettings)left);
            logger.debug(
              "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = sslSettings, right missing");
            
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft
              .getOriginalObject(), null));
          }
        }
        

        logger.debug("(sslSettings)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        

        // The remaining right elements become right-only entries. Walking from the end adds them
        // in reverse list order.
        for (int ri = rightList.size() - 1; ri >= 0; ri--) {
          compareRight = new WebSphereSSLSettingsCompare((WebSphereSSLSettings)rightList.get(ri));
          logger.debug(
            "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = sslSettings, left missing");
          
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight
            .getOriginalObject()));
        }
      }
    }
    catch (Exception e) {
      // An exception part-way through the scan keeps the entries already added, so a partial array
      // result can still be nested below.
      logger.error(e.toString(), e);
    }
    

    // The attribute key appears only when something was found, so equal arrays leave results
    // untouched.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("sslSettings", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for sslSettings(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereSSLSettingsCompare) exec time: " + (endtime - starttime));
  }
  
  /**
   * Same boolean pattern for domain-qualified user names. Example: left set true and right unset
   * records (TRUE, null); both set true records nothing.
   */
  void compareAttribute_useDomainQualifiedUserNames(WebSphereGlobalSecuritySettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((WebSphereGlobalSecuritySettings)getOriginalObject()).hasUseDomainQualifiedUserNames();
      boolean right = ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).hasUseDomainQualifiedUserNames();
      if ((left == false) && (right == false)) {
        return;
      }
      
      if ((left == false) && (right == true)) {
        results.addNestedResults("useDomainQualifiedUserNames", 
          new PrimitiveCompareResults(null, 
          
          Boolean.valueOf(((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getUseDomainQualifiedUserNames())));
      }
      else if ((left == true) && (right == false)) {
        results.addNestedResults("useDomainQualifiedUserNames", 
          new PrimitiveCompareResults(

          Boolean.valueOf(((WebSphereGlobalSecuritySettings)getOriginalObject()).getUseDomainQualifiedUserNames()), null));
      }
      else
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).getUseDomainQualifiedUserNames() != ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getUseDomainQualifiedUserNames())
      {
        logger.debug(
          "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = useDomainQualifiedUserNames");
        
        results.addNestedResults("useDomainQualifiedUserNames", 
          new PrimitiveCompareResults(

          Boolean.valueOf(((WebSphereGlobalSecuritySettings)getOriginalObject()).getUseDomainQualifiedUserNames()), 
          Boolean.valueOf(((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getUseDomainQualifiedUserNames())));
      }
      

    }
    catch (Exception e)
    {

      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same boolean pattern for the local security server flag. Example: left unset and right set
   * false records (null, FALSE).
   */
  void compareAttribute_useLocalSecurityServer(WebSphereGlobalSecuritySettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((WebSphereGlobalSecuritySettings)getOriginalObject()).hasUseLocalSecurityServer();
      boolean right = ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).hasUseLocalSecurityServer();
      if ((left == false) && (right == false)) {
        return;
      }
      
      if ((left == false) && (right == true)) {
        results.addNestedResults("useLocalSecurityServer", 
          new PrimitiveCompareResults(null, 
          
          Boolean.valueOf(((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getUseLocalSecurityServer())));
      }
      else if ((left == true) && (right == false)) {
        results.addNestedResults("useLocalSecurityServer", 
          new PrimitiveCompareResults(

          Boolean.valueOf(((WebSphereGlobalSecuritySettings)getOriginalObject()).getUseLocalSecurityServer()), null));
      }
      else
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).getUseLocalSecurityServer() != ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getUseLocalSecurityServer())
      {
        logger.debug(
          "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = useLocalSecurityServer");
        
        results.addNestedResults("useLocalSecurityServer", 
          new PrimitiveCompareResults(

          Boolean.valueOf(((WebSphereGlobalSecuritySettings)getOriginalObject()).getUseLocalSecurityServer()), 
          Boolean.valueOf(((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getUseLocalSecurityServer())));
      }
      

    }
    catch (Exception e)
    {

      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Array comparison for the user registries, with the same steps as sslSettings. Elements are
   * wrapped in WebSphereUserRegistryCompare for one-sided entries, and WebSphereUserRegistry is
   * the declared element type for choosing comparers.
   */
  void compareAttribute_userRegistries(WebSphereGlobalSecuritySettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    long starttime = System.currentTimeMillis();
    
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;
    
    try {
      // A failure reading either side is logged here and leaves that side null, which sends the
      // comparison down the one-sided branches.
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasUserRegistries()) {
        leftArray = ((WebSphereGlobalSecuritySettings)getOriginalObject()).getUserRegistries();
      }
      if (((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).hasUserRegistries()) {
        rightArray = ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getUserRegistries();
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    
    try
    {
      ICompare compareLeft = null;
      ICompare compareRight = null;
      
      // Left missing or empty: every right registry becomes a right-only entry. For example, three
      // right registries give three entries.
      if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0))
      {
        for (int ri = 0; ri < rightArray.length; ri++) {
          compareRight = new WebSphereUserRegistryCompare((WebSphereUserRegistry)rightArray[ri]);
          logger.debug(
            "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = userRegistries, left missing");
          
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight
            .getOriginalObject()));
        }
      }
      else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0))
      {
        // Right missing or empty: every left registry becomes a left-only entry.
        for (int li = 0; li < leftArray.length; li++) {
          compareLeft = new WebSphereUserRegistryCompare((WebSphereUserRegistry)leftArray[li]);
          logger.debug(
            "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = userRegistries, right missing");
          
          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft
            .getOriginalObject(), null));
        }
      }
      else if ((leftArray != null) && (leftArray.length != 0) && (rightArray != null) && (rightArray.length != 0))
      {
        // Both sides have registries, so they are paired greedily. Example: left [r1, r2] and
        // right [r2]; when r2 is reached it pairs with the same object and is removed, and r1,
        // with no candidates left, becomes left-only.
        logger.debug("userRegistries(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
        

        List leftList = CompareUtil.array2List(leftArray);
        
        List rightList = CompareUtil.array2List(rightArray);
        


        // Walking the left list from its end keeps the indexes still to be visited unaffected by
        // removing the current element.
        for (int li = leftList.size() - 1; li >= 0; li--) {
          boolean matchFound = false;
          Object left = leftList.get(li);
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          
          for (int ri = rightList.size() - 1; ri >= 0; ri--) {
            Object right = rightList.get(ri);
            
            // A registry present as the same object on both sides is consumed with no entry
            // recorded.
            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
              leftList.remove(left);
              rightList.remove(right);
              matchFound = true;
              break;
            }
            
            logger.trace("(userRegistries" + "same object NOT found.");
            
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            
            // WebSphereUserRegistry is the declared element type weighed against each pair's
            // actual interfaces.
            Map<Integer, String> compareClassInfo = 
              CompareUtil.getCompareClassInfo(
              leftActualClass, rightActualClass, 

            
              "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry");
            



            Set keys = compareClassInfo.keySet();
            
            Iterator iter = keys.iterator();
            
            Integer compareCase = (Integer)iter.next();
            
            String compareClassName = (String)compareClassInfo.get(compareCase);
            
            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
            
            compareLeft = 
              (ICompare)Class.forName(compareClassName).newInstance();
            
            compareLeft.setOriginalObject((ModelObject)left);
            
            compareRight = 
              (ICompare)Class.forName(compareClassName).newInstance();
            
            compareRight.setOriginalObject((ModelObject)right);
            
            logger.debug("(userRegistries" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
            

            // Candidates the registry comparer does not call similar are passed over, and scanning
            // continues toward the front of rightList.
            if (!compareLeft.similarObject(compareRight))
            {
              continue;
            }
            
            logger.debug("****** calling compareObject for attribute userRegistries");
            // The recursive comparison of a similar pair shares refMap with the whole comparison
            // tree.
            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
            
            if (!r.isEmpty())
            {
              // A registry pair that differs is stored as a match entry holding the child result
              // tree.
              arrayCmp.addNestedResultsMatch(r);
            }
            else
            {
              boolean diff = false;
              String leftCompareClassName = null;
              String rightCompareClassName = null;
              
              // Class-type cases for a registry pair that compared equal through the common
              // comparer, the same as for the single activeUserRegistry reference.
              switch (compareCase.intValue())
              {
              case 1: 
                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break;
              case 2: 
                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                
                rightCompareClassName = 
                  CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                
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
                  // Interface walk from the right registry's interface toward the left one, asking
                  // each intermediate level's comparer whether the right registry has any
                  // attribute set.
                  Class sClass = rightActualClass;
                  logger.trace("sClass name: " + sClass.getName());
                  Class rootCls = Class.forName(leftActualClass.getName());
                  boolean ctd = true;
                  
                  while (ctd) {
                    Class[] supers = sClass.getInterfaces();
                    
                    for (int i = 0; i < supers.length; i++) {
                      logger.trace("supers[" + i + "] name: " + 
                        supers[i].getName());
                      

                      if (supers[i].getName().equals(rootCls.getName()))
                      {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 

                          leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        ctd = false;
                        break;
                      }
                      
                      sClass = supers[i];
                      
                      if (!rootCls.isAssignableFrom(sClass))
                      {
                        if (i == supers.length - 1) {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls
                            .getName());
                          ctd = false;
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
                  // Interface walk from the left registry's interface toward the right one, with
                  // each intermediate level's comparer applied to the left registry.
                  Class sClass = leftActualClass;
                  logger.trace("sClass name: " + sClass.getName());
                  Class rootCls = Class.forName(rightActualClass.getName());
                  boolean ctd = true;
                  
                  while (ctd) {
                    Class[] supers = sClass.getInterfaces();
                    
                    for (int i = 0; i < supers.length; i++) {
                      logger.trace("supers[" + i + "] name: " + 
                        supers[i].getName());
                      

                      if (supers[i].getName().equals(rootCls.getName()))
                      {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 

                          leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        ctd = false;
                        break;
                      }
                      
                      sClass = supers[i];
                      
                      if (!rootCls.isAssignableFrom(sClass))
                      {
                        if (i == supers.length - 1) {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls
                            .getName());
                          ctd = false;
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
              

              // Sibling registry interfaces: each side's own comparer is asked, left first.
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
                    
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  else
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
                      leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  }
                  

                }
                
                break;
              
              case 5: 
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                
                break;
              
              case 6: 
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
                  leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              }
              

            }
            

            // Pairing consumes both registries, so later left elements cannot pair with this right
            // element.
            logger.debug("(userRegistries" + "similar object found.  shrinking list.");
            logger.debug("removing left: " + left);
            leftList.remove(left);
            logger.debug("removing right: " + right);
            rightList.remove(right);
            matchFound = true;
            break;
          }
          
          // No candidate was the same object or similar, so this left registry is reported as
          // left-only.
          if (!matchFound) {
            compareLeft = new WebSphereUserRegistryCompare((WebSphereUserRegistry)left);
            logger.debug(
              "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = userRegistries, right missing");
            
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft
              .getOriginalObject(), null));
          }
        }
        

        logger.debug("(userRegistries)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        

        // Registries left in rightList found no partner on the left and are reported as
        // right-only.
        for (int ri = rightList.size() - 1; ri >= 0; ri--) {
          compareRight = new WebSphereUserRegistryCompare((WebSphereUserRegistry)rightList.get(ri));
          logger.debug(
            "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = userRegistries, left missing");
          
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight
            .getOriginalObject()));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    

    // userRegistries appears in results only when at least one one-sided or matched entry exists.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("userRegistries", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for userRegistries(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereUserRegistryCompare) exec time: " + (endtime - starttime));
  }
  
  /**
   * Single-reference comparison for the organizational entity, using the same steps as
   * activeUserRegistry. The declared base interface passed to getCompareClassInfo is
   * OrganizationalEntity from the process model package.
   */
  void compareAttribute_orgEntity(WebSphereGlobalSecuritySettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasOrgEntity()) {
        left = 

          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getOrgEntity();
        logger.debug("left=" + left);
      }
      if (((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).hasOrgEntity()) {
        right = 

          ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getOrgEntity();
        logger.debug("right=" + right);
      }
      
      // Right-only entity: the object is recorded whole and the method ends without recursion.
      if ((left == null) && (right != null))
      {
        logger.debug(
          "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = orgEntity");
        
        results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
      }
      else
      {
        if ((left != null) && (right == null))
        {
          logger.debug(
            "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = orgEntity");
          
          results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
          return;
        }
        
        // Absent on both sides, or the same object on both sides: nothing is compared and nothing
        // is added.
        if (((left == null) && (right == null)) || 
        
          (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))) {
          return;
        }
        
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        
        Map<Integer, String> compareClassInfo = 
          CompareUtil.getCompareClassInfo(
          leftActualClass, rightActualClass, 

        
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
        // A recursive comparison of the two entities shares refMap, so a reference chain back to
        // an entity pair already being compared stops.
        ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        
        if (!r.isEmpty())
        {
          results.addNestedResults("orgEntity", r);
        }
        else
        {
          boolean diff = false;
          String leftCompareClassName = null;
          String rightCompareClassName = null;
          
          // Class-type cases for two entities that compared equal through the common comparer.
          switch (compareCase.intValue())
          {
          case 1: 
            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
            break;
          case 2: 
            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
            
            rightCompareClassName = 
              CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
            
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
              // Walk from the right entity's interface toward the left one, asking each
              // intermediate level's comparer for a set attribute.
              Class sClass = rightActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(leftActualClass.getName());
              boolean ctd = true;
              
              while (ctd) {
                Class[] supers = sClass.getInterfaces();
                
                for (int i = 0; i < supers.length; i++) {
                  logger.trace("supers[" + i + "] name: " + 
                    supers[i].getName());
                  

                  if (supers[i].getName().equals(rootCls.getName()))
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 

                      leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    ctd = false;
                    break;
                  }
                  
                  sClass = supers[i];
                  
                  if (!rootCls.isAssignableFrom(sClass))
                  {
                    if (i == supers.length - 1) {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls
                        .getName());
                      ctd = false;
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
              // Walk from the left entity's interface toward the right one.
              Class sClass = leftActualClass;
              logger.trace("sClass name: " + sClass.getName());
              Class rootCls = Class.forName(rightActualClass.getName());
              boolean ctd = true;
              
              while (ctd) {
                Class[] supers = sClass.getInterfaces();
                
                for (int i = 0; i < supers.length; i++) {
                  logger.trace("supers[" + i + "] name: " + 
                    supers[i].getName());
                  

                  if (supers[i].getName().equals(rootCls.getName()))
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 

                      leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    ctd = false;
                    break;
                  }
                  
                  sClass = supers[i];
                  
                  if (!rootCls.isAssignableFrom(sClass))
                  {
                    if (i == supers.length - 1) {
                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls
                        .getName());
                      ctd = false;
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
          

          // Sibling entity interfaces: left is asked first, then right.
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
                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
                  leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              }
              

            }
            
            break;
          
          case 5: 
            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
            
            break;
          
          case 6: 
            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
              leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
          }
          
        }
      }
      
    }
    catch (Exception e)
    {
      // Failures, including reflective ones, are logged, and compareObject goes on with the
      // remaining attributes.
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Compares a long attribute by has-flags and then with !=, boxing with Long.valueOf only for the
   * result. Example: left 1000 and right 2000 records (1000, 2000); left unset and right 2000
   * records (null, 2000).
   */
  void compareAttribute_oslcChangeRegistrationTime(WebSphereGlobalSecuritySettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((WebSphereGlobalSecuritySettings)getOriginalObject()).hasOslcChangeRegistrationTime();
      boolean right = ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
      if ((left == false) && (right == false)) {
        return;
      }
      
      if ((left == false) && (right == true)) {
        results.addNestedResults(
          "oslcChangeRegistrationTime", new PrimitiveCompareResults(null, 
          
          Long.valueOf(((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
      }
      else if ((left == true) && (right == false)) {
        results.addNestedResults(
          "oslcChangeRegistrationTime", new PrimitiveCompareResults(
          Long.valueOf(((WebSphereGlobalSecuritySettings)getOriginalObject()).getOslcChangeRegistrationTime()), null));
      }
      else
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).getOslcChangeRegistrationTime() != ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getOslcChangeRegistrationTime())
      {
        logger.debug(
          "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = oslcChangeRegistrationTime");
        
        results.addNestedResults(
          "oslcChangeRegistrationTime", new PrimitiveCompareResults(

          Long.valueOf(((WebSphereGlobalSecuritySettings)getOriginalObject()).getOslcChangeRegistrationTime()), 
          Long.valueOf(((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
      }
      
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same long pattern for the registration time. Example: both set to the same value records
   * nothing, while left set and right unset records (left value, null).
   */
  void compareAttribute_oslcRegistrationTime(WebSphereGlobalSecuritySettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((WebSphereGlobalSecuritySettings)getOriginalObject()).hasOslcRegistrationTime();
      boolean right = ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).hasOslcRegistrationTime();
      if ((left == false) && (right == false)) {
        return;
      }
      
      if ((left == false) && (right == true)) {
        results.addNestedResults(
          "oslcRegistrationTime", new PrimitiveCompareResults(null, 
          
          Long.valueOf(((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getOslcRegistrationTime())));
      }
      else if ((left == true) && (right == false)) {
        results.addNestedResults(
          "oslcRegistrationTime", new PrimitiveCompareResults(
          Long.valueOf(((WebSphereGlobalSecuritySettings)getOriginalObject()).getOslcRegistrationTime()), null));
      }
      else
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).getOslcRegistrationTime() != ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getOslcRegistrationTime())
      {
        logger.debug(
          "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = oslcRegistrationTime");
        
        results.addNestedResults(
          "oslcRegistrationTime", new PrimitiveCompareResults(

          Long.valueOf(((WebSphereGlobalSecuritySettings)getOriginalObject()).getOslcRegistrationTime()), 
          Long.valueOf(((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getOslcRegistrationTime())));
      }
      
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Array comparison for service instances, with the same steps as sslSettings.
   * ServiceInstanceCompare wraps one-sided elements, and ServiceInstance is the declared element
   * type.
   */
  void compareAttribute_serviceInstances(WebSphereGlobalSecuritySettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    long starttime = System.currentTimeMillis();
    
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;
    
    try {
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasServiceInstances()) {
        leftArray = ((WebSphereGlobalSecuritySettings)getOriginalObject()).getServiceInstances();
      }
      if (((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).hasServiceInstances()) {
        rightArray = ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getServiceInstances();
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    
    try
    {
      ICompare compareLeft = null;
      ICompare compareRight = null;
      
      // Left missing or empty: every right service instance becomes a right-only entry.
      if (((leftArray == null) || (leftArray.length == 0)) && (rightArray != null) && (rightArray.length != 0))
      {
        for (int ri = 0; ri < rightArray.length; ri++) {
          compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
          logger.debug(
            "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = serviceInstances, left missing");
          
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight
            .getOriginalObject()));
        }
      }
      else if (((rightArray == null) || (rightArray.length == 0)) && (leftArray != null) && (leftArray.length != 0))
      {
        // Right missing or empty: every left service instance becomes a left-only entry.
        for (int li = 0; li < leftArray.length; li++) {
          compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
          logger.debug(
            "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = serviceInstances, right missing");
          
          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft
            .getOriginalObject(), null));
        }
      }
      else if ((leftArray != null) && (leftArray.length != 0) && (rightArray != null) && (rightArray.length != 0))
      {
        // Both sides have instances, so greedy pairing follows. Each left instance, taken from the
        // end, scans the remaining right instances from their end.
        logger.debug("serviceInstances(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
        

        List leftList = CompareUtil.array2List(leftArray);
        
        List rightList = CompareUtil.array2List(rightArray);
        


        for (int li = leftList.size() - 1; li >= 0; li--) {
          boolean matchFound = false;
          Object left = leftList.get(li);
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          
          for (int ri = rightList.size() - 1; ri >= 0; ri--) {
            Object right = rightList.get(ri);
            
            // The same instance on both sides is consumed without an entry.
            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
              leftList.remove(left);
              rightList.remove(right);
              matchFound = true;
              break;
            }
            
            logger.trace("(serviceInstances" + "same object NOT found.");
            
            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            
            // ServiceInstance is the declared element type weighed against the actual interfaces
            // of each candidate pair.
            Map<Integer, String> compareClassInfo = 
              CompareUtil.getCompareClassInfo(
              leftActualClass, rightActualClass, 

            
              "com.seldelor.platform.model.topology.service.ServiceInstance");
            



            Set keys = compareClassInfo.keySet();
            
            Iterator iter = keys.iterator();
            
            Integer compareCase = (Integer)iter.next();
            
            String compareClassName = (String)compareClassInfo.get(compareCase);
            
            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
            
            compareLeft = 
              (ICompare)Class.forName(compareClassName).newInstance();
            
            compareLeft.setOriginalObject((ModelObject)left);
            
            compareRight = 
              (ICompare)Class.forName(compareClassName).newInstance();
            
            compareRight.setOriginalObject((ModelObject)right);
            
            logger.debug("(serviceInstances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
            

            // A candidate pair that the element comparer does not call similar is skipped, and the
            // next right instance is tried.
            if (!compareLeft.similarObject(compareRight))
            {
              continue;
            }
            
            logger.debug("****** calling compareObject for attribute serviceInstances");
            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
            
            if (!r.isEmpty())
            {
              // Differences of a similar pair are stored as a match entry.
              arrayCmp.addNestedResultsMatch(r);
            }
            else
            {
              boolean diff = false;
              String leftCompareClassName = null;
              String rightCompareClassName = null;
              
              // Class-type cases for an instance pair with no attribute differences.
              switch (compareCase.intValue())
              {
              case 1: 
                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break;
              case 2: 
                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                
                rightCompareClassName = 
                  CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                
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
                  // Walk from the right instance's interface toward the left one, with each
                  // intermediate level's comparer checking the right instance.
                  Class sClass = rightActualClass;
                  logger.trace("sClass name: " + sClass.getName());
                  Class rootCls = Class.forName(leftActualClass.getName());
                  boolean ctd = true;
                  
                  while (ctd) {
                    Class[] supers = sClass.getInterfaces();
                    
                    for (int i = 0; i < supers.length; i++) {
                      logger.trace("supers[" + i + "] name: " + 
                        supers[i].getName());
                      

                      if (supers[i].getName().equals(rootCls.getName()))
                      {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 

                          leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        ctd = false;
                        break;
                      }
                      
                      sClass = supers[i];
                      
                      if (!rootCls.isAssignableFrom(sClass))
                      {
                        if (i == supers.length - 1) {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls
                            .getName());
                          ctd = false;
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
                  // Walk from the left instance's interface toward the right one.
                  Class sClass = leftActualClass;
                  logger.trace("sClass name: " + sClass.getName());
                  Class rootCls = Class.forName(rightActualClass.getName());
                  boolean ctd = true;
                  
                  while (ctd) {
                    Class[] supers = sClass.getInterfaces();
                    
                    for (int i = 0; i < supers.length; i++) {
                      logger.trace("supers[" + i + "] name: " + 
                        supers[i].getName());
                      

                      if (supers[i].getName().equals(rootCls.getName()))
                      {
                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 

                          leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                        ctd = false;
                        break;
                      }
                      
                      sClass = supers[i];
                      
                      if (!rootCls.isAssignableFrom(sClass))
                      {
                        if (i == supers.length - 1) {
                          logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls
                            .getName());
                          ctd = false;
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
              

              // Sibling instance interfaces: each side's own comparer is asked, left first.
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
                    
                    arrayCmp.addNestedResultsMatch(r);
                  }
                  else
                  {
                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
                      leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                  }
                  

                }
                
                break;
              
              case 5: 
                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                
                break;
              
              case 6: 
                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
                  leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
              }
              

            }
            

            // The similar pair is consumed and the scan moves to the next left instance.
            logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
            logger.debug("removing left: " + left);
            leftList.remove(left);
            logger.debug("removing right: " + right);
            rightList.remove(right);
            matchFound = true;
            break;
          }
          
          // No same or similar partner was found, so this instance is reported as left-only.
          if (!matchFound) {
            compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
            logger.debug(
              "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = serviceInstances, right missing");
            
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft
              .getOriginalObject(), null));
          }
        }
        

        logger.debug("(serviceInstances)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        

        // Unpaired right instances are reported as right-only, in reverse list order.
        for (int ri = rightList.size() - 1; ri >= 0; ri--) {
          compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
          logger.debug(
            "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = serviceInstances, left missing");
          
          arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight
            .getOriginalObject()));
        }
      }
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    

    // serviceInstances is nested only when the array comparison found something.
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("serviceInstances", arrayCmp);
    }
    long endtime = System.currentTimeMillis();
    logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
  }
  
  /**
   * XA is compared by its stored text (String.valueOf), not by reference.
   */
  void compareAttribute_XA(WebSphereGlobalSecuritySettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Presence comes from the has-flags alone, so a side that is set is reported against an unset
    // side even when its value is null. The entry stores the raw getter values, not the text used
    // for the equality test.
    try
    {
      boolean left = ((WebSphereGlobalSecuritySettings)getOriginalObject()).hasXA();
      boolean right = ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).hasXA();
      if ((left == false) && (right == false)) {
        return;
      }
      
      if ((left == false) && (right == true)) {
        results.addNestedResults("XA", 
          new PrimitiveCompareResults(null, ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getXA()));
      }
      else if ((left == true) && (right == false)) {
        results.addNestedResults("XA", 
          new PrimitiveCompareResults(((WebSphereGlobalSecuritySettings)getOriginalObject()).getXA(), null));
      }
      else
      if (!String.valueOf(((WebSphereGlobalSecuritySettings)getOriginalObject()).getXA()).equals(String.valueOf(((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getXA())))
      {
        logger.debug(
          "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = XA");
        
        results.addNestedResults("XA", 
          new PrimitiveCompareResults(((WebSphereGlobalSecuritySettings)getOriginalObject()).getXA(), ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getXA()));
      }
      

    }
    catch (Exception e)
    {

      logger.error(e.toString(), e);
    }
  }
  
  /**
   * XD is compared the same way as XA: presence first, then by the stored text.
   */
  void compareAttribute_XD(WebSphereGlobalSecuritySettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Presence comes from the has-flags alone. Only when both sides are set does the text
    // comparison decide, and the entry then keeps the raw values.
    try
    {
      boolean left = ((WebSphereGlobalSecuritySettings)getOriginalObject()).hasXD();
      boolean right = ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).hasXD();
      if ((left == false) && (right == false)) {
        return;
      }
      
      if ((left == false) && (right == true)) {
        results.addNestedResults("XD", 
          new PrimitiveCompareResults(null, ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getXD()));
      }
      else if ((left == true) && (right == false)) {
        results.addNestedResults("XD", 
          new PrimitiveCompareResults(((WebSphereGlobalSecuritySettings)getOriginalObject()).getXD(), null));
      }
      else
      if (!String.valueOf(((WebSphereGlobalSecuritySettings)getOriginalObject()).getXD()).equals(String.valueOf(((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getXD())))
      {
        logger.debug(
          "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = XD");
        
        results.addNestedResults("XD", 
          new PrimitiveCompareResults(((WebSphereGlobalSecuritySettings)getOriginalObject()).getXD(), ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getXD()));
      }
      

    }
    catch (Exception e)
    {

      logger.error(e.toString(), e);
    }
  }
  

  /**
   * Optional value attribute, handled like activeIIOPProtocol: has-flag and a non-null value mark
   * a side as present, and equals decides between two present values.
   */
  void compareAttribute_addressScope(WebSphereGlobalSecuritySettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasAddressScope()) {
        left = 

          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getAddressScope();
        // Logged only when present, so an unset address scope leaves no left line in the debug
        // output.
        logger.debug("left=" + left);
      }
      if (((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).hasAddressScope()) {
        right = 

          ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getAddressScope();
        logger.debug("right=" + right);
      }
      
      if ((left == null) && (right == null)) {
        return;
      }
      
      if (left == null) {
        results.addNestedResults(
          "addressScope", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults(
          "addressScope", new PrimitiveCompareResults(left, null));
      }
      else
      if (!left.equals(right))
      {
        logger.debug(
          "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = addressScope");
        
        results.addNestedResults(
          "addressScope", new PrimitiveCompareResults(left, right));
      }
      

    }
    catch (Exception e)
    {

      logger.error(e.toString(), e);
    }
  }
  
  /**
   * int attribute compared by has-flags and then with !=. Example: left 1 and right 2 records (1,
   * 2); left unset and right 0 still records (null, 0), since 0 is a set value.
   */
  void compareAttribute_adminState(WebSphereGlobalSecuritySettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((WebSphereGlobalSecuritySettings)getOriginalObject()).hasAdminState();
      boolean right = ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).hasAdminState();
      if ((left == false) && (right == false)) {
        return;
      }
      
      if ((left == false) && (right == true)) {
        results.addNestedResults(
          "adminState", new PrimitiveCompareResults(null, 
          
          Integer.valueOf(((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getAdminState())));
      }
      else if ((left == true) && (right == false)) {
        results.addNestedResults(
          "adminState", new PrimitiveCompareResults(
          Integer.valueOf(((WebSphereGlobalSecuritySettings)getOriginalObject()).getAdminState()), null));
      }
      else
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).getAdminState() != ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getAdminState())
      {
        logger.debug(
          "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = adminState");
        
        results.addNestedResults(
          "adminState", new PrimitiveCompareResults(

          Integer.valueOf(((WebSphereGlobalSecuritySettings)getOriginalObject()).getAdminState()), 
          Integer.valueOf(((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getAdminState())));
      }
      

    }
    catch (Exception e)
    {

      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same int pattern for the bidi flag. Example: both set to equal values records nothing; left
   * set and right unset records (left value, null).
   */
  void compareAttribute_bidiFlag(WebSphereGlobalSecuritySettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((WebSphereGlobalSecuritySettings)getOriginalObject()).hasBidiFlag();
      boolean right = ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).hasBidiFlag();
      if ((left == false) && (right == false)) {
        return;
      }
      
      if ((left == false) && (right == true)) {
        results.addNestedResults(
          "bidiFlag", new PrimitiveCompareResults(null, 
          
          Integer.valueOf(((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getBidiFlag())));
      }
      else if ((left == true) && (right == false)) {
        results.addNestedResults(
          "bidiFlag", new PrimitiveCompareResults(
          Integer.valueOf(((WebSphereGlobalSecuritySettings)getOriginalObject()).getBidiFlag()), null));
      }
      else
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).getBidiFlag() != ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getBidiFlag())
      {
        logger.debug(
          "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = bidiFlag");
        
        results.addNestedResults(
          "bidiFlag", new PrimitiveCompareResults(

          Integer.valueOf(((WebSphereGlobalSecuritySettings)getOriginalObject()).getBidiFlag()), 
          Integer.valueOf(((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getBidiFlag())));
      }
      

    }
    catch (Exception e)
    {

      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Optional value attribute: has-flag plus non-null value, with equals deciding between two
   * present values.
   */
  void compareAttribute_bidiFormat(WebSphereGlobalSecuritySettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasBidiFormat()) {
        left = 

          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getBidiFormat();
        logger.debug("left=" + left);
      }
      if (((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).hasBidiFormat()) {
        right = 

          ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getBidiFormat();
        logger.debug("right=" + right);
      }
      
      if ((left == null) && (right == null)) {
        return;
      }
      
      if (left == null) {
        results.addNestedResults(
          "bidiFormat", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults(
          "bidiFormat", new PrimitiveCompareResults(left, null));
      }
      else
      if (!left.equals(right))
      {
        logger.debug(
          "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = bidiFormat");
        
        results.addNestedResults(
          "bidiFormat", new PrimitiveCompareResults(left, right));
      }
      

    }
    catch (Exception e)
    {

      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same optional value pattern for the source attribute. Example: left set and right absent
   * records (left, null) under "cmdbSource".
   */
  void compareAttribute_cmdbSource(WebSphereGlobalSecuritySettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasCmdbSource()) {
        left = 

          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getCmdbSource();
        logger.debug("left=" + left);
      }
      if (((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).hasCmdbSource()) {
        right = 

          ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getCmdbSource();
        logger.debug("right=" + right);
      }
      
      if ((left == null) && (right == null)) {
        return;
      }
      
      if (left == null) {
        results.addNestedResults(
          "cmdbSource", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults(
          "cmdbSource", new PrimitiveCompareResults(left, null));
      }
      else
      if (!left.equals(right))
      {
        logger.debug(
          "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = cmdbSource");
        
        results.addNestedResults(
          "cmdbSource", new PrimitiveCompareResults(left, right));
      }
      

    }
    catch (Exception e)
    {

      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Unlike the other value attributes, no has-flag is consulted: the getters are read directly, so
   * a null return is the only way a side counts as absent.
   */
  void compareAttribute_createdBy(WebSphereGlobalSecuritySettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      left = ((WebSphereGlobalSecuritySettings)getOriginalObject()).getCreatedBy();
      logger.debug("left=" + left);
      right = ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getCreatedBy();
      logger.debug("right=" + right);
      
      // Both null: nothing to record. One null side records the other value; two non-null values
      // are compared with equals.
      if ((left == null) && (right == null)) {
        return;
      }
      
      if (left == null) {
        results.addNestedResults(
          "createdBy", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults(
          "createdBy", new PrimitiveCompareResults(left, null));
      }
      else
      if (!left.equals(right))
      {
        logger.debug(
          "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = createdBy");
        
        results.addNestedResults(
          "createdBy", new PrimitiveCompareResults(left, right));
      }
      

    }
    catch (Exception e)
    {

      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Optional value attribute for the description, using the has-flag plus non-null rule. Two
   * present descriptions are compared with equals on the left one.
   */
  void compareAttribute_description(WebSphereGlobalSecuritySettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasDescription()) {
        left = 

          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getDescription();
        logger.debug("left=" + left);
      }
      if (((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).hasDescription()) {
        right = 

          ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getDescription();
        logger.debug("right=" + right);
      }
      
      if ((left == null) && (right == null)) {
        return;
      }
      
      if (left == null) {
        results.addNestedResults(
          "description", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults(
          "description", new PrimitiveCompareResults(left, null));
      }
      else
      if (!left.equals(right))
      {
        logger.debug(
          "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = description");
        
        results.addNestedResults(
          "description", new PrimitiveCompareResults(left, right));
      }
      

    }
    catch (Exception e)
    {

      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same optional value pattern for the hierarchy domain.
   */
  void compareAttribute_hierarchyDomain(WebSphereGlobalSecuritySettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasHierarchyDomain()) {
        left = 

          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getHierarchyDomain();
        logger.debug("left=" + left);
      }
      if (((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).hasHierarchyDomain()) {
        right = 

          ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getHierarchyDomain();
        logger.debug("right=" + right);
      }
      
      if ((left == null) && (right == null)) {
        return;
      }
      
      if (left == null) {
        results.addNestedResults(
          "hierarchyDomain", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults(
          "hierarchyDomain", new PrimitiveCompareResults(left, null));
      }
      else
      if (!left.equals(right))
      {
        logger.debug(
          "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = hierarchyDomain");
        
        results.addNestedResults(
          "hierarchyDomain", new PrimitiveCompareResults(left, right));
      }
      

    }
    catch (Exception e)
    {

      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same optional value pattern for the hierarchy type.
   */
  void compareAttribute_hierarchyType(WebSphereGlobalSecuritySettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasHierarchyType()) {
        left = 

          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getHierarchyType();
        logger.debug("left=" + left);
      }
      if (((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).hasHierarchyType()) {
        right = 

          ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getHierarchyType();
        logger.debug("right=" + right);
      }
      
      if ((left == null) && (right == null)) {
        return;
      }
      
      if (left == null) {
        results.addNestedResults(
          "hierarchyType", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults(
          "hierarchyType", new PrimitiveCompareResults(left, null));
      }
      else
      if (!left.equals(right))
      {
        logger.debug(
          "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = hierarchyType");
        
        results.addNestedResults(
          "hierarchyType", new PrimitiveCompareResults(left, right));
      }
      

    }
    catch (Exception e)
    {

      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Same optional value pattern for the label. Example: both sides present and equal records
   * nothing; right missing records (left, null).
   */
  void compareAttribute_label(WebSphereGlobalSecuritySettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasLabel()) {
        left = 

          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getLabel();
        logger.debug("left=" + left);
      }
      if (((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).hasLabel()) {
        right = 

          ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getLabel();
        logger.debug("right=" + right);
      }
      
      if ((left == null) && (right == null)) {
        return;
      }
      
      if (left == null) {
        results.addNestedResults(
          "label", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults(
          "label", new PrimitiveCompareResults(left, null));
      }
      else
      if (!left.equals(right))
      {
        logger.debug(
          "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = label");
        
        results.addNestedResults(
          "label", new PrimitiveCompareResults(left, right));
      }
      

    }
    catch (Exception e)
    {

      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Read directly without a has-flag, like createdBy, so only a null getter result counts as
   * absent.
   */
  void compareAttribute_lastModifiedBy(WebSphereGlobalSecuritySettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      left = ((WebSphereGlobalSecuritySettings)getOriginalObject()).getLastModifiedBy();
      logger.debug("left=" + left);
      right = ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getLastModifiedBy();
      logger.debug("right=" + right);
      
      if ((left == null) && (right == null)) {
        return;
      }
      
      if (left == null) {
        results.addNestedResults(
          "lastModifiedBy", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults(
          "lastModifiedBy", new PrimitiveCompareResults(left, null));
      }
      else
      if (!left.equals(right))
      {
        logger.debug(
          "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = lastModifiedBy");
        
        results.addNestedResults(
          "lastModifiedBy", new PrimitiveCompareResults(left, right));
      }
      

    }
    catch (Exception e)
    {

      logger.error(e.toString(), e);
    }
  }
  
  void compareAttribute_lastModifiedTime(WebSphereGlobalSecuritySettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {}
  
  /**
   * long attribute compared by has-flags and then with !=. Example: left 5 and right 7 records (5,
   * 7); both unset returns at once.
   */
  void compareAttribute_lastStoredTime(WebSphereGlobalSecuritySettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      boolean left = ((WebSphereGlobalSecuritySettings)getOriginalObject()).hasLastStoredTime();
      boolean right = ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).hasLastStoredTime();
      if ((left == false) && (right == false)) {
        return;
      }
      
      if ((left == false) && (right == true)) {
        results.addNestedResults(
          "lastStoredTime", new PrimitiveCompareResults(null, 
          
          Long.valueOf(((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getLastStoredTime())));
      }
      else if ((left == true) && (right == false)) {
        results.addNestedResults(
          "lastStoredTime", new PrimitiveCompareResults(
          Long.valueOf(((WebSphereGlobalSecuritySettings)getOriginalObject()).getLastStoredTime()), null));
      }
      else
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).getLastStoredTime() != ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getLastStoredTime())
      {
        logger.debug(
          "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = lastStoredTime");
        
        results.addNestedResults(
          "lastStoredTime", new PrimitiveCompareResults(

          Long.valueOf(((WebSphereGlobalSecuritySettings)getOriginalObject()).getLastStoredTime()), 
          Long.valueOf(((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getLastStoredTime())));
      }
      
    }
    catch (Exception e)
    {
      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Optional value attribute for the location tag, with the has-flag plus non-null rule.
   */
  void compareAttribute_locationTag(WebSphereGlobalSecuritySettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasLocationTag()) {
        left = 

          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getLocationTag();
        logger.debug("left=" + left);
      }
      if (((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).hasLocationTag()) {
        right = 

          ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getLocationTag();
        logger.debug("right=" + right);
      }
      
      if ((left == null) && (right == null)) {
        return;
      }
      
      if (left == null) {
        results.addNestedResults(
          "locationTag", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults(
          "locationTag", new PrimitiveCompareResults(left, null));
      }
      else
      if (!left.equals(right))
      {
        logger.debug(
          "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = locationTag");
        
        results.addNestedResults(
          "locationTag", new PrimitiveCompareResults(left, right));
      }
      

    }
    catch (Exception e)
    {

      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Optional value attribute for the source token, with the has-flag plus non-null rule.
   */
  void compareAttribute_sourceToken(WebSphereGlobalSecuritySettingsCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasSourceToken()) {
        left = 

          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getSourceToken();
        logger.debug("left=" + left);
      }
      if (((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).hasSourceToken()) {
        right = 

          ((WebSphereGlobalSecuritySettings)obj.getOriginalObject()).getSourceToken();
        logger.debug("right=" + right);
      }
      
      if ((left == null) && (right == null)) {
        return;
      }
      
      if (left == null) {
        results.addNestedResults(
          "sourceToken", new PrimitiveCompareResults(null, right));
      }
      else if (right == null) {
        results.addNestedResults(
          "sourceToken", new PrimitiveCompareResults(left, null));
      }
      else
      if (!left.equals(right))
      {
        logger.debug(
          "com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsCompare - Diff = sourceToken");
        
        results.addNestedResults(
          "sourceToken", new PrimitiveCompareResults(left, right));
      }
      

    }
    catch (Exception e)
    {

      logger.error(e.toString(), e);
    }
  }
  
  /**
   * Starts a top-level comparison with an empty pair map, so no pair counts as already compared.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  /**
   * Compares this comparer's object with the other comparer's object and returns one result tree.
   * Each attribute method adds its own nested entry, and refMap records every pair of comparers
   * already entered in this comparison tree.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // The interface names are resolved only for the log line below.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    
    try
    {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + 
      


        "  and that object " + rightActualClassName + " of guid " + 
        thatOriginalObject.getGuid());
    }
    catch (Exception e) {
      logger.error(e.toString(), e);
    }
    
    // A pair already in refMap is not compared again. A fresh result holding only the two objects
    // is returned, not the one stored in the map, so a reference chain that leads back to a pair
    // under comparison ends here.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    }
    
    // The return values are ignored; these calls matter only for what they do to the two objects
    // before the attribute methods read them.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    
    ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    
    // The pair is registered before any attribute method runs, so nested comparisons that reach
    // this same pair hit the guard above.
    refMap.put(this, o, results);
    
    WebSphereGlobalSecuritySettingsCompare obj;
    try
    {
      // A comparer of another class fails this cast, and the result is returned without attribute
      // entries while still registered in refMap.
      obj = (WebSphereGlobalSecuritySettingsCompare)o;
    }
    catch (Exception ex)
    {
      return results;
    }
    
    // Each attribute method catches its own exceptions, so one failing attribute does not stop the
    // rest. The order follows the same attribute order that hasNotNullAttr checks.
    compareAttribute_activeIIOPProtocol(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_activeUserRegistry(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_cacheTimeoutMsecs(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_defaultSslSetting(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_enableJava2SecRuntimeFiltering(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_enabled(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_enforceJava2Security(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_issuePermissionWarning(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_sslSettings(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_useDomainQualifiedUserNames(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_useLocalSecurityServer(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_userRegistries(obj, results, includeDynamic, includeDeep, refMap);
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
    



    // Returns the same result object that was stored in refMap, now filled with an entry for every
    // attribute that differed.
    return results;
  }
  
  /**
   * Returns true at the first attribute found set, checking in the same order as compareObject.
   * Value and reference attributes need the has-flag and a non-null value. Arrays need a non-null
   * array of non-zero length. Primitive attributes need only the has-flag. createdBy and
   * lastModifiedBy are judged by a non-null value alone.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    boolean foundNotNullAttr = false;
    getOriginalObject();
    // The cast in this trace line throws ClassCastException outside the try when the wrapped
    // object is of another type.
    logger.trace("hasNotNullAttr() - this original object: " + (WebSphereGlobalSecuritySettings)getOriginalObject());
    try
    {
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasActiveIIOPProtocol()) {
        logger.trace("activeIIOPProtocol=" + 
          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getActiveIIOPProtocol());
        // A reference attribute whose has-flag is set but whose getter returns null does not
        // count, and the scan goes on to the next attribute.
        if (((WebSphereGlobalSecuritySettings)getOriginalObject()).getActiveIIOPProtocol() != null) {
          foundNotNullAttr = true;
          logger.trace("activeIIOPProtocol is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasActiveUserRegistry()) {
        logger.trace("activeUserRegistry=" + 
          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getActiveUserRegistry());
        if (((WebSphereGlobalSecuritySettings)getOriginalObject()).getActiveUserRegistry() != null) {
          foundNotNullAttr = true;
          logger.trace("activeUserRegistry is not null");
          return foundNotNullAttr;
        }
      }
      // For a primitive attribute the has-flag alone is enough. Example: a cacheTimeoutMsecs set
      // to 0 still returns true here.
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasCacheTimeoutMsecs()) {
        logger.trace("cacheTimeoutMsecs=" + 
          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getCacheTimeoutMsecs());
        foundNotNullAttr = true;
        logger.trace("cacheTimeoutMsecs is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasDefaultSslSetting()) {
        logger.trace("defaultSslSetting=" + 
          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getDefaultSslSetting());
        if (((WebSphereGlobalSecuritySettings)getOriginalObject()).getDefaultSslSetting() != null) {
          foundNotNullAttr = true;
          logger.trace("defaultSslSetting is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasEnableJava2SecRuntimeFiltering()) {
        logger.trace("enableJava2SecRuntimeFiltering=" + 
          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getEnableJava2SecRuntimeFiltering());
        // Boolean attributes count when set, whatever their value, so a flag set to false makes
        // the method return true.
        foundNotNullAttr = true;
        logger.trace("enableJava2SecRuntimeFiltering is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasEnabled()) {
        logger.trace("enabled=" + 
          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getEnabled());
        foundNotNullAttr = true;
        logger.trace("enabled is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasEnforceJava2Security()) {
        logger.trace("enforceJava2Security=" + 
          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getEnforceJava2Security());
        foundNotNullAttr = true;
        logger.trace("enforceJava2Security is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasIssuePermissionWarning()) {
        logger.trace("issuePermissionWarning=" + 
          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getIssuePermissionWarning());
        foundNotNullAttr = true;
        logger.trace("issuePermissionWarning is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasSslSettings()) {
        logger.trace("sslSettings=" + 
          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getSslSettings());
        // The length is logged through a null check, so tracing a set flag with a null array does
        // not throw.
        logger.trace("sslSettings array length=" + 
          (((WebSphereGlobalSecuritySettings)getOriginalObject()).getSslSettings() == null ? null : ((WebSphereGlobalSecuritySettings)getOriginalObject()).getSslSettings().length));
        // Example: the has-flag is set but the array has length 0; this does not count, and the
        // scan continues with useDomainQualifiedUserNames.
        if ((((WebSphereGlobalSecuritySettings)getOriginalObject()).getSslSettings() != null) && 
          (((WebSphereGlobalSecuritySettings)getOriginalObject()).getSslSettings().length != 0)) {
          foundNotNullAttr = true;
          logger.trace("sslSettings is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasUseDomainQualifiedUserNames()) {
        logger.trace("useDomainQualifiedUserNames=" + 
          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getUseDomainQualifiedUserNames());
        foundNotNullAttr = true;
        logger.trace("useDomainQualifiedUserNames is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasUseLocalSecurityServer()) {
        logger.trace("useLocalSecurityServer=" + 
          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getUseLocalSecurityServer());
        foundNotNullAttr = true;
        logger.trace("useLocalSecurityServer is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasUserRegistries()) {
        logger.trace("userRegistries=" + 
          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getUserRegistries());
        logger.trace("userRegistries array length=" + 
          (((WebSphereGlobalSecuritySettings)getOriginalObject()).getUserRegistries() == null ? null : ((WebSphereGlobalSecuritySettings)getOriginalObject()).getUserRegistries().length));
        // Same non-null and non-empty rule for the registry array.
        if ((((WebSphereGlobalSecuritySettings)getOriginalObject()).getUserRegistries() != null) && 
          (((WebSphereGlobalSecuritySettings)getOriginalObject()).getUserRegistries().length != 0))
        {
          foundNotNullAttr = true;
          logger.trace("userRegistries is not null");
          return foundNotNullAttr;
        }
      }
      
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasOrgEntity()) {
        logger.trace("orgEntity=" + 
          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getOrgEntity());
        if (((WebSphereGlobalSecuritySettings)getOriginalObject()).getOrgEntity() != null) {
          foundNotNullAttr = true;
          logger.trace("orgEntity is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasOslcChangeRegistrationTime()) {
        logger.trace("oslcChangeRegistrationTime=" + 
          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getOslcChangeRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcChangeRegistrationTime is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasOslcRegistrationTime()) {
        logger.trace("oslcRegistrationTime=" + 
          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getOslcRegistrationTime());
        foundNotNullAttr = true;
        logger.trace("oslcRegistrationTime is not null");
        return foundNotNullAttr;
      }
      
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasServiceInstances()) {
        logger.trace("serviceInstances=" + 
          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getServiceInstances());
        logger.trace("serviceInstances array length=" + 
          (((WebSphereGlobalSecuritySettings)getOriginalObject()).getServiceInstances() == null ? null : ((WebSphereGlobalSecuritySettings)getOriginalObject()).getServiceInstances().length));
        // Same non-null and non-empty rule for the service instance array.
        if ((((WebSphereGlobalSecuritySettings)getOriginalObject()).getServiceInstances() != null) && 
          (((WebSphereGlobalSecuritySettings)getOriginalObject()).getServiceInstances().length != 0))
        {
          foundNotNullAttr = true;
          logger.trace("serviceInstances is not null");
          return foundNotNullAttr;
        }
      }
      
      // XA counts only when its has-flag is set and the value is non-null, unlike
      // compareAttribute_XA, which treats a set flag alone as present.
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasXA()) {
        logger.trace("XA=" + 
          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getXA());
        if (((WebSphereGlobalSecuritySettings)getOriginalObject()).getXA() != null) {
          foundNotNullAttr = true;
          logger.trace("XA is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasXD()) {
        logger.trace("XD=" + 
          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getXD());
        if (((WebSphereGlobalSecuritySettings)getOriginalObject()).getXD() != null) {
          foundNotNullAttr = true;
          logger.trace("XD is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasAddressScope()) {
        logger.trace("addressScope=" + 
          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getAddressScope());
        if (((WebSphereGlobalSecuritySettings)getOriginalObject()).getAddressScope() != null) {
          foundNotNullAttr = true;
          logger.trace("addressScope is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasAdminState()) {
        logger.trace("adminState=" + 
          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getAdminState());
        foundNotNullAttr = true;
        logger.trace("adminState is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasBidiFlag()) {
        logger.trace("bidiFlag=" + 
          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getBidiFlag());
        foundNotNullAttr = true;
        logger.trace("bidiFlag is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasBidiFormat()) {
        logger.trace("bidiFormat=" + 
          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getBidiFormat());
        if (((WebSphereGlobalSecuritySettings)getOriginalObject()).getBidiFormat() != null) {
          foundNotNullAttr = true;
          logger.trace("bidiFormat is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasCmdbSource()) {
        logger.trace("cmdbSource=" + 
          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getCmdbSource());
        if (((WebSphereGlobalSecuritySettings)getOriginalObject()).getCmdbSource() != null) {
          foundNotNullAttr = true;
          logger.trace("cmdbSource is not null");
          return foundNotNullAttr;
        }
      }
      // There is no has-flag check here, so only a non-null creator value counts.
      logger.trace("createdBy=" + 
        ((WebSphereGlobalSecuritySettings)getOriginalObject()).getCreatedBy());
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).getCreatedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("createdBy is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasDescription()) {
        logger.trace("description=" + 
          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getDescription());
        if (((WebSphereGlobalSecuritySettings)getOriginalObject()).getDescription() != null) {
          foundNotNullAttr = true;
          logger.trace("description is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasHierarchyDomain()) {
        logger.trace("hierarchyDomain=" + 
          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getHierarchyDomain());
        if (((WebSphereGlobalSecuritySettings)getOriginalObject()).getHierarchyDomain() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyDomain is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasHierarchyType()) {
        logger.trace("hierarchyType=" + 
          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getHierarchyType());
        if (((WebSphereGlobalSecuritySettings)getOriginalObject()).getHierarchyType() != null) {
          foundNotNullAttr = true;
          logger.trace("hierarchyType is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasLabel()) {
        logger.trace("label=" + 
          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getLabel());
        if (((WebSphereGlobalSecuritySettings)getOriginalObject()).getLabel() != null) {
          foundNotNullAttr = true;
          logger.trace("label is not null");
          return foundNotNullAttr;
        }
      }
      // Like createdBy, only a non-null value counts.
      logger.trace("lastModifiedBy=" + 
        ((WebSphereGlobalSecuritySettings)getOriginalObject()).getLastModifiedBy());
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).getLastModifiedBy() != null) {
        foundNotNullAttr = true;
        logger.trace("lastModifiedBy is not null");
        return foundNotNullAttr;
      }
      // Presence of the stored time comes from its has-flag alone.
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasLastStoredTime()) {
        logger.trace("lastStoredTime=" + 
          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getLastStoredTime());
        foundNotNullAttr = true;
        logger.trace("lastStoredTime is not null");
        return foundNotNullAttr;
      }
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasLocationTag()) {
        logger.trace("locationTag=" + 
          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getLocationTag());
        if (((WebSphereGlobalSecuritySettings)getOriginalObject()).getLocationTag() != null) {
          foundNotNullAttr = true;
          logger.trace("locationTag is not null");
          return foundNotNullAttr;
        }
      }
      if (((WebSphereGlobalSecuritySettings)getOriginalObject()).hasSourceToken()) {
        logger.trace("sourceToken=" + 
          ((WebSphereGlobalSecuritySettings)getOriginalObject()).getSourceToken());
        if (((WebSphereGlobalSecuritySettings)getOriginalObject()).getSourceToken() != null) {
          foundNotNullAttr = true;
          logger.trace("sourceToken is not null");
          return foundNotNullAttr;
        }
      }
    }
    catch (Exception e)
    {
      // The flag is set only just before each early return, so an exception part-way through logs
      // the error and the method returns false.
      logger.error(e.toString(), e);
    }
    // Reached with false when none of the checked attributes is set; lastModifiedTime is not among
    // the checks.
    return foundNotNullAttr;
  }
}
