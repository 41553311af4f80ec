/*
 * Compares two WebSphere web-module model objects and records their differences as nested,
 * attribute-keyed entries in an ObjectCompareResults. compareObject is the entry point. It checks
 * refMap for a pair already compared, loads both objects' attributes, takes the superclass's
 * results, then runs one compareAttribute_ method per attribute in a fixed order. Scalar
 * attributes become PrimitiveCompareResults. The node and virtualHost references are delegated to
 * a compare class that CompareUtil picks for the pair's model interfaces. The webContainers arrays
 * are paired up element by element into an ArrayCompareResults. equals and hashCode give wrappers
 * guid-based identity, similarObject pairs modules by name, and hasNotNullAttr reports whether any
 * attribute declared here is set.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.j2ee.WebModuleCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebContainer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebModule;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every comparison reads the wrapped module through getOriginalObject() and casts it to
 * WebSphereWebModule. The other side's module is read the same way from the ICompare passed in.
 */
public class WebSphereWebModuleCompare extends WebModuleCompare {

    /**
     * A single static logger serves all instances. Most failures in this class are only logged
     * here, and the comparison carries on.
     */
    private static Logger logger = LogFactory.getLogger(WebSphereWebModuleCompare.class);

    /**
     * The wrapped module. It stays null when the no-argument constructor is used, until
     * setOriginalObject is called. Methods that dereference it rely on their catch blocks when it
     * is absent.
     */
    private WebSphereWebModule originalObject = null;

    /**
     * Wraps an existing module directly, so the instance can be compared right away without
     * calling setOriginalObject.
     */
    public WebSphereWebModuleCompare(WebSphereWebModule mo) {
	originalObject = mo;
    }

    // constructor for creating dummy objects for array comparison
    public WebSphereWebModuleCompare() {
    }

    /**
     * The cast happens on assignment. Passing a ModelObject that is not a WebSphereWebModule
     * throws ClassCastException here rather than during a later comparison. Instances made
     * reflectively with newInstance must receive their object through this method before
     * compareObject or hasNotNullAttr is called.
     */
    public void setOriginalObject(ModelObject mo) {
	originalObject = (WebSphereWebModule) mo;
    }

    /**
     * Returns the wrapped module as a plain ModelObject. It may be null on an instance built with
     * the no-argument constructor whose setter was never called.
     */
    public ModelObject getOriginalObject() {
	return originalObject;
    }

    /**
     * This is a guid based comparison:
     * objects with equal guids are considered the same.
     */
    public boolean equals(Object o) {
        // Any failure counts as "not equal" and returns false. That covers o not being an
        // ICompare, o being null, either side having no original object, and a null guid on this
        // side.
        try {
           ICompare thatObj = (ICompare)o;
	   ModelObject thisOrig = getOriginalObject();
	   ModelObject thatOrig = thatObj.getOriginalObject();

	   // Only the guids are compared, so wrappers of different compare classes are equal whenever
	   // their modules share a guid.
	   return(thisOrig.getGuid().equals(thatOrig.getGuid()));

	} catch (Exception e) {
            return false;
	}

    }

    /**
     * Hashes the same guid that equals compares, which keeps equal wrappers in the same hash
     * bucket. If the original object or its guid is missing, the superclass's hashCode is used
     * instead.
     */
    public int hashCode() {
        try
        {
           ModelObject thisOrig = getOriginalObject();
           return (thisOrig.getGuid().hashCode());
        }
        catch (Exception e)
        {
           return super.hashCode();
        }
    }

    /**
     * Produces the class name followed by the guid. The debug lines that print "leftGuid=" and
     * "rightGuid=" rely on this text, and it falls back to the superclass's toString when the guid
     * cannot be read.
     */
    public String toString() {
        try
        {
           return (getClass().getName() + " of guid:" + getOriginalObject().getGuid());
        }
        catch (Exception e)
        {
           return super.toString();
        }
    }

    /**
     * Two modules count as similar only when both report hasName() and their names are equal. For
     * example, "shop" vs "shop" gives true, while "shop" vs "cart" or "shop" vs an unnamed module
     * gives false. A null argument gives false, and so does an exception such as obj wrapping
     * something other than a WebSphereWebModule.
     */
    public boolean similarObject(ICompare obj) {

	// Guards the obj.getOriginalObject() calls below, which would otherwise throw a
	// NullPointerException.
	if(obj == null) return false;

	// Logging is wrapped separately so that a missing original object or guid only produces an
	// error log here. The name test still runs and reaches its own verdict.
	try {
	    logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
	} catch(Exception e) {
	    logger.error(e.toString(), e);
	}


        // True once a difference or failure is seen; the pair is then judged not similar.
        boolean notSimilar = false;

        // The attribute name is logged as a literal string.
        logger.debug("attribute name: " +"name");
        // If reading a name throws, notSimilar is set, and the pair is then treated as not
        // similar.
        if(!notSimilar) {
            try {
                 // Each value stays null unless that side reports hasName(). A module without a
                 // name therefore cannot be paired by this test.
                 Object left = null;
                 Object right = null;

                 // Reads the name only when the module reports it is present. The cast throws if
                 // this wrapper holds some other model type, and the catch below turns that into
                 // "not similar".
                 if (((WebSphereWebModule) getOriginalObject()).hasName()) {
                     left = ((WebSphereWebModule) getOriginalObject()).getName();
                     logger.debug("left="+left);
                 }
                 // The right side is cast the same way, so comparing against a wrapper of a
                 // different model type lands in the catch and yields "not similar".
                 if (((WebSphereWebModule) obj.getOriginalObject()).hasName()) {
                     right = ((WebSphereWebModule) obj.getOriginalObject()).getName();
                     logger.debug("right="+right);
                 }

                 // Both names must be present and equal (by equals) to stay similar. A missing
                 // name on either side sets notSimilar, just as a mismatch does.
                 if ((left != null) && (right != null))
                 {
                     // With left "shop" and right "cart", equals is false and notSimilar becomes
                     // true. With both "shop", the flag stays false and the method returns true
                     // just below.
                     if(!(left.equals(right))) notSimilar = true;
                 }
                 else
                 {
                     notSimilar = true;
                 }
	} catch(Exception e) {
	    // The exception is logged with its stack trace, and the pair is then treated as different.
	    logger.error(e.toString(), e);
	    notSimilar = true;
	}
            logger.debug("notSimilar="+notSimilar);

        }
        // A passing first test returns immediately. Otherwise the flag is reset and the name test
        // runs a second time.
        if (!notSimilar) return true;
        // reset flag to detect next one
        notSimilar=false;


        // Logs the attribute name for the second pass, which reads the same name values as the
        // first.
        logger.debug("attribute name: " + "name");
        // The flag was just reset, so this block always runs. It applies the same
        // present-and-equal rule to the names.
        if (!notSimilar)
        {
            try {
                 Object left = null;
                 Object right = null;

                 // Same has/get pattern as the first pass; an absent name leaves the value null.
                 if (((WebSphereWebModule) getOriginalObject()).hasName()) {
                     left = ((WebSphereWebModule) getOriginalObject()).getName();
                     logger.debug("left="+left);
                 }
                 // Reads the right-hand name only when present, casting obj's original object to
                 // WebSphereWebModule.
                 if (((WebSphereWebModule) obj.getOriginalObject()).hasName()) {
                     right = ((WebSphereWebModule) obj.getOriginalObject()).getName();
                     logger.debug("right="+right);
                 }

                 // Both names present and equal keeps notSimilar false; any other combination sets
                 // it.
                 if ((left != null) && (right != null))
                 {
                     if(!(left.equals(right))) notSimilar = true;
                 }
                 else
                 {
                     notSimilar = true;
                 }
         } catch(Exception e) {
             // A failure in this pass is also logged and counted as "not similar".
             logger.error(e.toString(), e);
             notSimilar = true;
         }
            logger.debug("notSimilar="+notSimilar);

        }
        // Returns true only if the second pass found the names equal.
        if (!notSimilar) return true;


        // Reached when both passes set notSimilar, so the modules are reported as not similar.
        return false;
    }

     /**
      * Records a "URI" entry only when the two sides differ. A value present on one side only is
      * stored with null for the missing side. Different values are stored as a left/right pair.
      * Equal values, or both absent, add nothing. The flags and refMap are passed in the same
      * shape as for the reference attributes.
      */
     void compareAttribute_URI(WebSphereWebModuleCompare obj,
                              ObjectCompareResults results,
                              boolean includeDynamic,
                              boolean includeDeep,
                              TwoDimensionalMap refMap)
    {


        // Any exception while reading or comparing is caught at the bottom. No URI entry is added
        // and compareObject moves on to the next attribute.
        try {
             Object left = null;
             Object right = null;

             // A URI counts only when hasURI() is true. A value that is present but null is
             // treated the same as absent.
             if (((WebSphereWebModule) getOriginalObject()).hasURI()) {
                 left = ((WebSphereWebModule) getOriginalObject()).getURI();
                 logger.debug("left="+left);
             }
             if (((WebSphereWebModule) obj.getOriginalObject()).hasURI()) {
                 right = ((WebSphereWebModule) obj.getOriginalObject()).getURI();
                 logger.debug("right="+right);
             }


           // Both null means nothing to report. For example, left "/shop" and right absent gives
           // PrimitiveCompareResults("/shop", null). Left "/shop" and right "/store" gives
           // ("/shop", "/store").
           if((left != null) || (right != null)){
                 if(left == null)
                 {
                    // The left side is missing, so only the right value is recorded.
                    results.addNestedResults("URI", new PrimitiveCompareResults(null, right));
                 }
                 else
                 {
                    if(right == null)
                    {
                    // The right side is missing, so only the left value is recorded.
                    results.addNestedResults("URI", new PrimitiveCompareResults(left, null));
                    }
                    else
                    {
                        // Values are compared with equals. Equal URIs add nothing, so an unchanged
                        // attribute never shows up in the results.
                        if (!(left.equals(right)))
                        {
                           logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebModuleCompare - Diff = " + "URI");
                           results.addNestedResults("URI", new PrimitiveCompareResults(left, right));
                        }
                    }
                 }
           }
         } catch(Exception e) {
                // Logged and swallowed, so a bad URI cannot stop the other attribute comparisons.
                logger.error(e.toString(), e);
	}
     }

     /**
      * Uses the same one-sided, differing and equal cases as the URI comparison, under the key
      * "alternateDD". The value is read only when hasAlternateDD() is true.
      */
     void compareAttribute_alternateDD(WebSphereWebModuleCompare obj,
                              ObjectCompareResults results,
                              boolean includeDynamic,
                              boolean includeDeep,
                              TwoDimensionalMap refMap)
    {


        try {
             Object left = null;
             Object right = null;

             // An alternate descriptor that is not present on a side is treated as null.
             if (((WebSphereWebModule) getOriginalObject()).hasAlternateDD()) {
                 left = ((WebSphereWebModule) getOriginalObject()).getAlternateDD();
                 logger.debug("left="+left);
             }
             if (((WebSphereWebModule) obj.getOriginalObject()).hasAlternateDD()) {
                 right = ((WebSphereWebModule) obj.getOriginalObject()).getAlternateDD();
                 logger.debug("right="+right);
             }


           // Both absent adds no entry. One absent is recorded against null; both present but
           // unequal is recorded as a pair.
           if((left != null) || (right != null)){
                 if(left == null)
                 {
                    results.addNestedResults("alternateDD", new PrimitiveCompareResults(null, right));
                 }
                 else
                 {
                    if(right == null)
                    {
                    results.addNestedResults("alternateDD", new PrimitiveCompareResults(left, null));
                    }
                    else
                    {
                        // Equal values (by equals) leave no trace in the results.
                        if (!(left.equals(right)))
                        {
                           logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebModuleCompare - Diff = " + "alternateDD");
                           results.addNestedResults("alternateDD", new PrimitiveCompareResults(left, right));
                        }
                    }
                 }
           }
         } catch(Exception e) {
                // A failure on this attribute is logged and leaves no "alternateDD" entry.
                logger.error(e.toString(), e);
	}
     }

     /**
      * Compares the classloader mode under the key "classloaderMode", using the same presence and
      * equality rules as the other scalar attributes.
      */
     void compareAttribute_classloaderMode(WebSphereWebModuleCompare obj,
                              ObjectCompareResults results,
                              boolean includeDynamic,
                              boolean includeDeep,
                              TwoDimensionalMap refMap)
    {


        try {
             Object left = null;
             Object right = null;

             // The mode counts only when hasClassloaderMode() reports it, so an unset mode and a
             // null mode behave alike.
             if (((WebSphereWebModule) getOriginalObject()).hasClassloaderMode()) {
                 left = ((WebSphereWebModule) getOriginalObject()).getClassloaderMode();
                 logger.debug("left="+left);
             }
             if (((WebSphereWebModule) obj.getOriginalObject()).hasClassloaderMode()) {
                 right = ((WebSphereWebModule) obj.getOriginalObject()).getClassloaderMode();
                 logger.debug("right="+right);
             }


           // For example, mode present on the left only gives (leftMode, null). Different modes on
           // both sides give (leftMode, rightMode).
           if((left != null) || (right != null)){
                 if(left == null)
                 {
                    results.addNestedResults("classloaderMode", new PrimitiveCompareResults(null, right));
                 }
                 else
                 {
                    if(right == null)
                    {
                    results.addNestedResults("classloaderMode", new PrimitiveCompareResults(left, null));
                    }
                    else
                    {
                        // Compared with equals, so two equal mode values add no entry.
                        if (!(left.equals(right)))
                        {
                           logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebModuleCompare - Diff = " + "classloaderMode");
                           results.addNestedResults("classloaderMode", new PrimitiveCompareResults(left, right));
                        }
                    }
                 }
           }
         } catch(Exception e) {
                // Exceptions are logged and the attribute is skipped.
                logger.error(e.toString(), e);
	}
     }

    /**
     * Unlike the scalar methods above, the presence flags and the values are read separately.
     * hasDeployed() says whether the attribute is set, and getDeployed() is compared with != and
     * boxed through Boolean.valueOf, so it is a primitive boolean. Entries are stored under
     * "deployed".
     */
    void compareAttribute_deployed(WebSphereWebModuleCompare obj,
                              ObjectCompareResults results,
                              boolean includeDynamic,
                              boolean includeDeep,
                              TwoDimensionalMap refMap)
    {


        try {
             // These two locals hold presence, not the deployed value itself.
             boolean left = ((WebSphereWebModule) getOriginalObject()).hasDeployed();

             boolean right = ((WebSphereWebModule) obj.getOriginalObject()).hasDeployed();


           // Neither side set adds no entry.
           if((left == true) || (right == true)){
                 // Set on the right only records (null, rightValue). For example, right
                 // deployed=true gives (null, Boolean.TRUE).
                 if(left == false && right == true)
                 {
                    results.addNestedResults("deployed", new PrimitiveCompareResults(null, Boolean.valueOf(((WebSphereWebModule) obj.getOriginalObject()).getDeployed())));
                 }
                 else
                 {
                    // Set on the left only records (leftValue, null).
                    if((left == true) && (right == false))
                    {
                    results.addNestedResults("deployed", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereWebModule) getOriginalObject()).getDeployed()), null));
                    }
                    else
                    {
                        // Both sides are set here, so the primitive values are compared. For
                        // example, true vs false records (TRUE, FALSE), while true vs true adds
                        // nothing.
                        if (((WebSphereWebModule) getOriginalObject()).getDeployed() != ((WebSphereWebModule) obj.getOriginalObject()).getDeployed())
                        {
                           logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebModuleCompare - Diff = " + "deployed");
                           results.addNestedResults("deployed", new PrimitiveCompareResults(Boolean.valueOf(((WebSphereWebModule) getOriginalObject()).getDeployed()), Boolean.valueOf(((WebSphereWebModule) obj.getOriginalObject()).getDeployed())));
                        }
                    }
                 }
           }
         } catch(Exception e) {
                // A failure while reading either side is logged and no "deployed" entry is made.
                logger.error(e.toString(), e);
	}
    }

     /**
      * Compares the node reference. A node on one side only is recorded as an ObjectCompareResults
      * holding the model object and null. When both are present and CompareUtil does not treat
      * them as the same object, they are compared deeply through a compare class, and a "node"
      * entry is added if that finds differences or the node classes differ in a meaningful way.
      */
     void compareAttribute_node(WebSphereWebModuleCompare obj,
                              ObjectCompareResults results,
                              boolean includeDynamic,
                              boolean includeDeep,
                              TwoDimensionalMap refMap)
    {


        // The whole comparison, including reflective class loading, sits in one try. Any failure
        // stops the node comparison, and the node entries already added stay in place.
        try {
             Object left = null;
             Object right = null;

             // Absent nodes are treated as null, which feeds the one-sided cases below.
             if (((WebSphereWebModule) getOriginalObject()).hasNode()) {
                 left = ((WebSphereWebModule) getOriginalObject()).getNode();
                 logger.debug("left="+left);
             }
             if (((WebSphereWebModule) obj.getOriginalObject()).hasNode()) {
                 right = ((WebSphereWebModule) obj.getOriginalObject()).getNode();
                 logger.debug("right="+right);
             }


             // Unlike scalar attributes, the missing-side entry wraps the node model object itself
             // in an ObjectCompareResults.
             if(left == null && right != null)
             {
                 logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebModuleCompare - Diff = " + "node");
                 results.addNestedResults("node", new ObjectCompareResults(null, right));
             }
             else
             {
                 if((left != null) && (right == null))
                 {
                     logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebModuleCompare - Diff = " + "node");
                     results.addNestedResults("node", new ObjectCompareResults(left, null));
                 }
                 else
                 {
                     // Both nodes are present by this point, because the one-sided cases were
                     // handled above. Both absent falls through with nothing recorded.
                     if((left != null) || (right != null))
                     {
                         // When CompareUtil.isSameObject accepts the pair, the node is treated as
                         // unchanged and no deep comparison runs.
                         if(!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
                         {
                              // The model interfaces of the two nodes decide which compare class
                              // is used and which follow-up case applies.
                              Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                             // The WebSphereNode interface name is passed as the base type. The
                             // returned map is read through its first key only: that Integer is
                             // the compare case, and its value is the compare class name.
                             Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode");
                             Set keys = compareClassInfo.keySet();
                             Iterator iter = keys.iterator();
                             // If the map has no entries, iter.next() throws
                             // NoSuchElementException. The outer catch logs it and the node gets
                             // no entry.
                             Integer compareCase = (Integer) iter.next();
                             String compareClassName = (String) compareClassInfo.get(compareCase);
                             logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                           // The compare class is created through its no-argument constructor.
                           // setOriginalObject must be called before compareObject, because a
                           // fresh instance wraps nothing.
                           ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                           compareLeft.setOriginalObject((ModelObject) left);

                                // The right node is wrapped in the same compare class as the left,
                                // so both are compared on the attributes that class knows about.
                                ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);

                            logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            logger.debug("****** calling compareObject for attribute " + "node");
                            // The same flags and refMap are handed down. compareObject checks
                            // refMap to avoid comparing a pair it has already seen.
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                            // A non-empty result is stored under "node" as is. An empty result
                            // goes on to the class-type checks, because equal common attributes
                            // can still hide a subtype-only attribute.
                            if (!r.isEmpty())
                            {
                                 results.addNestedResults("node", r);
                            }
                            else
                            {
                              // check the special case where same attribute value, obj does not have any value set
                              // which means we need to check both obj class type

                              boolean diff = false;
                              String leftCompareClassName = null;
                              String rightCompareClassName = null;

                              // The compare case from CompareUtil decides whether the differing
                              // interfaces need checking. Only the cases that look for set subtype
                              // attributes can add a "node" entry from here.
                              switch (compareCase.intValue())
                              {
                                case 1:        // COMPARE_SAME_CLASS_TYPE
                                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                  break;
                                // Here the right node's interface is the more specific one. If its
                                // own compare class reports any attribute set, an "Object Class
                                // Type" pair of interface names is added to r, and r is recorded
                                // under "node".
                                case 2:        // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                                   logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                   compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                   compareRight.setOriginalObject((ModelObject) right);
                                   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                   if(diff)
                                   {
                                     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                     results.addNestedResults("node", r);
                                   }

                                   else
                                   {
                                      // no property set at this level, check its super interfaces
                                      Class sClass = rightActualClass;
                                      // The search starts from the right node's interface and
                                      // climbs its super-interfaces toward the left node's
                                      // interface.
                                      logger.trace("sClass name: " + sClass.getName());
                                      // The class is loaded again by name; a
                                      // ClassNotFoundException would end up in the outer catch.
                                      Class rootCls = Class.forName(leftActualClass.getName());
                                      boolean keepSearching = true;
                                      // Each pass scans the direct super-interfaces of sClass. For
                                      // example, with left A and right C, where C extends B and B
                                      // extends A: the first pass checks B. If B's compare class
                                      // finds an attribute set, a class-type difference is
                                      // recorded and the search stops. Otherwise the next pass
                                      // scans B, finds A and stops with a warning.
                                      while(keepSearching) {
                                          Class supers[] = sClass.getInterfaces();
                                          for (int i = 0; i < supers.length; i++)
                                          {
                                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                              // Reaching the left interface means no intermediate
                                              // level had attributes set. Only a warning is logged
                                              // and no entry is made.
                                              if(supers[i].getName().equals(rootCls.getName())) {
                                                 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                                                 keepSearching = false;
                                                 break;
                                              }
                                              // sClass moves to this super-interface before the
                                              // assignability test, so the next while pass climbs
                                              // from it.
                                              sClass = supers[i];
                                              // An interface that is not a subtype of the left
                                              // interface is skipped. The search ends with a
                                              // warning only when it is the last direct
                                              // super-interface.
                                              if(!rootCls.isAssignableFrom(sClass)) {
                                                 if(i == (supers.length -1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    keepSearching = false;
                                                 }
                                              } else {
                                                 // An intermediate interface between right and left
                                                 // is checked through its own compare class, which is
                                                 // found by interface name.
                                                 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                 compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                 compareRight.setOriginalObject((ModelObject) right);
                                                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                 if(diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                      		    results.addNestedResults("node", r);
                                                    keepSearching = false;
                                      		    break;
                                 		 }
                                              }
                                          }
                                      }
                                   }

                                   break;
                                case 3:        // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                                   // This mirrors the previous case with the roles swapped. The
                                   // left node is the more specific one, so its own attributes are
                                   // checked first.
                                   logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                   // The left node is re-wrapped in the compare class for its
                                   // actual interface, replacing the common-base wrapper used for
                                   // compareObject.
                                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                   compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                   compareLeft.setOriginalObject((ModelObject) left);
                                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                   if(diff)
                                   {
                                     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                     results.addNestedResults("node", r);
                                   }
                                   else {
                                      // no property set at this level, check its super interfaces
                                      Class sClass = leftActualClass;
                                      // The climb starts from the left interface and aims for the
                                      // right node's interface.
                                      logger.trace("sClass name: " + sClass.getName());
                                      // The right interface is the root the left node's
                                      // super-interfaces must reach.
                                      Class rootCls = Class.forName(rightActualClass.getName());
                                      boolean keepSearching = true;
                                      // The loop is the same as in the previous case, but it walks
                                      // the left node's hierarchy and checks intermediate levels
                                      // against the left node.
                                      while(keepSearching) {
                                          Class supers[] = sClass.getInterfaces();
                                          for (int i = 0; i < supers.length; i++)
                                          {
                                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                              // Reaching the root interface without finding set
                                              // attributes only produces a warning.
                                              if(supers[i].getName().equals(rootCls.getName())) {
                                                 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                                                 keepSearching = false;
                                                 break;
                                              }
                                              sClass = supers[i];
                                              // Non-subtypes of the root are passed over; the last
                                              // one ends the search with a warning.
                                              if(!rootCls.isAssignableFrom(sClass)) {
                                                 if(i == (supers.length -1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    keepSearching = false;
                                                 }
                                              } else {
                                                 // An intermediate interface that is a subtype of the
                                                 // root gets its own compare class, and the left node
                                                 // is re-checked at that level.
                                                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                 compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                 compareLeft.setOriginalObject((ModelObject) left);
                                                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                 if(diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                      		    results.addNestedResults("node", r);
                                                    keepSearching = false;
                                      		    break;
                                 		 }
                                              }
                                          }
                                      }
                                   }
                                   break;
                                case 4:        // COMPARE_SIBLING_CLASS_TYPE
                                   // Neither interface extends the other. The left node's own
                                   // attributes are checked first and the right node's second;
                                   // whichever reports a set attribute adds the class-type entry.
                                   logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                   compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                   compareLeft.setOriginalObject((ModelObject) left);
                                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                   if(diff)
                                   {
                                     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                     results.addNestedResults("node", r);
                                   }
                                   else {
                                     // Reached only when the left node has no set attributes of
                                     // its own, so the right node decides.
                                     rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                     compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                     compareRight.setOriginalObject((ModelObject) right);
                                     diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                     if(diff)
                                     {
                                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                       results.addNestedResults("node", r);
                                     }
                                     else
                                     {
                                        // Neither sibling has attributes of its own set, so the
                                        // difference in type alone adds no entry and is only
                                        // logged.
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                                     }
                                   }
                                   break;
                                case 5:        // null case
                                   // Both nodes were non-null, so this case only logs a warning
                                   // and records nothing.
                                   logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                                case 6:        // unsupported class type relation
                                   // An unsupported relationship between the two interfaces is
                                   // logged without adding any "node" entry.
                                   logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                                   break;
                                default:
                                    break;

                              }

                            }

                         }
                     }
                 }
             }

         } catch(Exception e) {
                // Class loading, instantiation and cast failures all end here. The node comparison
                // stops, while other attributes are still compared by compareObject.
                logger.error(e.toString(), e);
	}
     }

     /**
      * Same steps as the node comparison, for the virtual host reference: one-sided entries, a
      * deep comparison through the compare class CompareUtil picks, then class-type checks when
      * the deep result is empty. Entries go under "virtualHost", and the base interface passed to
      * CompareUtil is WebSphereVirtualHost.
      */
     void compareAttribute_virtualHost(WebSphereWebModuleCompare obj,
                              ObjectCompareResults results,
                              boolean includeDynamic,
                              boolean includeDeep,
                              TwoDimensionalMap refMap)
    {


        try {
             Object left = null;
             Object right = null;

             // An absent virtual host is null and is handled by the one-sided branches.
             if (((WebSphereWebModule) getOriginalObject()).hasVirtualHost()) {
                 left = ((WebSphereWebModule) getOriginalObject()).getVirtualHost();
                 logger.debug("left="+left);
             }
             if (((WebSphereWebModule) obj.getOriginalObject()).hasVirtualHost()) {
                 right = ((WebSphereWebModule) obj.getOriginalObject()).getVirtualHost();
                 logger.debug("right="+right);
             }


             // A host on the right only is recorded as (null, rightHost); a host on the left only
             // as (leftHost, null).
             if(left == null && right != null)
             {
                 logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebModuleCompare - Diff = " + "virtualHost");
                 results.addNestedResults("virtualHost", new ObjectCompareResults(null, right));
             }
             else
             {
                 if((left != null) && (right == null))
                 {
                     logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebModuleCompare - Diff = " + "virtualHost");
                     results.addNestedResults("virtualHost", new ObjectCompareResults(left, null));
                 }
                 else
                 {
                     if((left != null) || (right != null))
                     {
                         // Pairs that CompareUtil treats as the same object are not compared
                         // further.
                         if(!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
                         {
                              Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                              Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                             // The compare case and compare class name are read from the first key
                             // of the returned map, as in the node comparison.
                             Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost");
                             Set keys = compareClassInfo.keySet();
                             Iterator iter = keys.iterator();
                             Integer compareCase = (Integer) iter.next();
                             String compareClassName = (String) compareClassInfo.get(compareCase);
                             logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                           // Both hosts are wrapped reflectively in the same compare class, then
                           // given their model objects before compareObject is called.
                           ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                           compareLeft.setOriginalObject((ModelObject) left);

                                ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);

                            logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            logger.debug("****** calling compareObject for attribute " + "virtualHost");
                            // The nested result is recorded only if it is non-empty. Otherwise the
                            // compare case decides whether differing interfaces are worth
                            // recording.
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                            if (!r.isEmpty())
                            {
                                 results.addNestedResults("virtualHost", r);
                            }
                            else
                            {
                              // check the special case where same attribute value, obj does not have any value set
                              // which means we need to check both obj class type

                              boolean diff = false;
                              String leftCompareClassName = null;
                              String rightCompareClassName = null;

                              switch (compareCase.intValue())
                              {
                                case 1:        // COMPARE_SAME_CLASS_TYPE
                                  logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                  break;
                                // The right host's interface is more specific. Its own attributes,
                                // or those of an interface between it and the left interface,
                                // decide whether a class-type entry is added.
                                case 2:        // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                                   logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                   compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                   compareRight.setOriginalObject((ModelObject) right);
                                   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                   if(diff)
                                   {
                                     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                     results.addNestedResults("virtualHost", r);
                                   }

                                   else
                                   {
                                      // no property set at this level, check its super interfaces
                                      Class sClass = rightActualClass;
                                      logger.trace("sClass name: " + sClass.getName());
                                      Class rootCls = Class.forName(leftActualClass.getName());
                                      boolean keepSearching = true;
                                      // The climb over the right host's super-interfaces stops on
                                      // reaching the left interface, on running past the last
                                      // unrelated interface, or once a level reports a set
                                      // attribute.
                                      while(keepSearching) {
                                          Class supers[] = sClass.getInterfaces();
                                          for (int i = 0; i < supers.length; i++)
                                          {
                                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                              if(supers[i].getName().equals(rootCls.getName())) {
                                                 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                                                 keepSearching = false;
                                                 break;
                                              }
                                              sClass = supers[i];
                                              if(!rootCls.isAssignableFrom(sClass)) {
                                                 if(i == (supers.length -1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    keepSearching = false;
                                                 }
                                              } else {
                                                 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                 compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                 compareRight.setOriginalObject((ModelObject) right);
                                                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                 if(diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                      		    results.addNestedResults("virtualHost", r);
                                                    keepSearching = false;
                                      		    break;
                                 		 }
                                              }
                                          }
                                      }
                                   }

                                   break;
                                // Mirror case: the left host is more specific, so its levels are
                                // checked up toward the right host's interface.
                                case 3:        // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                                   logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                   compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                   compareLeft.setOriginalObject((ModelObject) left);
                                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                   if(diff)
                                   {
                                     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                     results.addNestedResults("virtualHost", r);
                                   }
                                   else {
                                      // no property set at this level, check its super interfaces
                                      Class sClass = leftActualClass;
                                      logger.trace("sClass name: " + sClass.getName());
                                      Class rootCls = Class.forName(rightActualClass.getName());
                                      boolean keepSearching = true;
                                      // The same climb as above, applied to the left host's
                                      // hierarchy.
                                      while(keepSearching) {
                                          Class supers[] = sClass.getInterfaces();
                                          for (int i = 0; i < supers.length; i++)
                                          {
                                              logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                              if(supers[i].getName().equals(rootCls.getName())) {
                                                 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                                                 keepSearching = false;
                                                 break;
                                              }
                                              sClass = supers[i];
                                              if(!rootCls.isAssignableFrom(sClass)) {
                                                 if(i == (supers.length -1)) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    keepSearching = false;
                                                 }
                                              } else {
                                                 leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                 compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                 compareLeft.setOriginalObject((ModelObject) left);
                                                 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                 if(diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                      		    results.addNestedResults("virtualHost", r);
                                                    keepSearching = false;
                                      		    break;
                                 		 }
                                              }
                                          }
                                      }
                                   }
                                   break;
                                // Sibling interfaces: the left host is checked first, then the
                                // right. If neither has attributes of its own set, only a warning
                                // is logged.
                                case 4:        // COMPARE_SIBLING_CLASS_TYPE
                                   logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                   leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                   compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                   compareLeft.setOriginalObject((ModelObject) left);
                                   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                   if(diff)
                                   {
                                     r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                     results.addNestedResults("virtualHost", r);
                                   }
                                   else {
                                     rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                     compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                     compareRight.setOriginalObject((ModelObject) right);
                                     diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                     if(diff)
                                     {
                                       r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                       results.addNestedResults("virtualHost", r);
                                     }
                                     else
                                     {
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                                     }
                                   }
                                   break;
                                // Cases 5 and 6 only log; no "virtualHost" entry comes from them.
                                case 5:        // null case
                                   logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                                case 6:        // unsupported class type relation
                                   logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                                   break;
                                default:
                                    break;

                              }

                            }

                         }
                     }
                 }
             }

         } catch(Exception e) {
                // Any failure is logged and ends this attribute's comparison; entries already
                // added remain.
                logger.error(e.toString(), e);
	}
     }

     /**
      * Pairs up the two modules' web container arrays. Elements only on the left or only on the
      * right are recorded as one-sided results. Pairs that CompareUtil treats as the same are
      * dropped silently. Similar pairs are compared deeply. The collected ArrayCompareResults is
      * added under "webContainers" only if it is non-empty. Elapsed time is logged at the end.
      */
     void compareAttribute_webContainers(WebSphereWebModuleCompare obj,
                                 ObjectCompareResults results,
                                 boolean includeDynamic,
                                 boolean includeDeep,
                                 TwoDimensionalMap refMap)
     {

        // The start time feeds the debug log of execution time at the end of the method.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;


        // The arrays are read in their own try. If reading fails, the arrays stay null and are
        // treated as missing below.
        try {

            if (((WebSphereWebModule) getOriginalObject()).hasWebContainers()) {
                leftArray = ((WebSphereWebModule) getOriginalObject()).getWebContainers();
            }
            if (((WebSphereWebModule) obj.getOriginalObject()).hasWebContainers()) {
                rightArray = ((WebSphereWebModule) obj.getOriginalObject()).getWebContainers();
            }

         }catch(Exception e)
        {
            logger.error(e.toString(), e);
        }

        try
        {
          ICompare compareLeft = null;
          ICompare compareRight = null;

          // Both arrays null or empty adds nothing. A null array and a zero-length array are
          // handled alike throughout.
          if(((leftArray != null && leftArray.length != 0) ||
              (rightArray != null && rightArray.length != 0)))
          {
               // The left side has no containers, so each right container is recorded as
               // right-only.
               if((leftArray == null || leftArray.length == 0) &&
                  (rightArray != null && rightArray.length != 0))
               {
                  for(int ri = 0; ri < rightArray.length; ri++)
                        {
                            // The wrapper is built only to read the model object back. An element
                            // that is not a WebSphereWebContainer throws ClassCastException here,
                            // which the outer catch logs.
                            compareRight = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebContainerCompare ((WebSphereWebContainer)rightArray[ri]);

                            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebModuleCompare - Diff = " + "webContainers, left missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                        }
               } else
               {
               // Mirror case: every left container is recorded as left-only.
               if((leftArray != null && leftArray.length != 0) &&
                  (rightArray == null || rightArray.length == 0))
               {

                  for(int li = 0; li < leftArray.length; li++)
                        {
                            compareLeft = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebContainerCompare ((WebSphereWebContainer)leftArray[li]);

                            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebModuleCompare - Diff = " + "webContainers, right missing");
                          arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                      }

               }
               else
               {
                   // Both arrays are non-empty here, so their lengths can be logged without a null
                   // check.
                   logger.debug("webContainers(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebModuleCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

            // Elements are removed from these lists as they are paired, so whatever is left in
            // them afterwards is the unmatched set.
            List leftList= CompareUtil. array2List(leftArray);

              List rightList = CompareUtil.array2List(rightArray);

                 // Walking from the end means removing the current element does not shift the
                 // indices still to be visited.
                 for (int li = leftList.size() - 1; li >= 0; li--)
                 {
                      boolean matchFound = false;

                      Object left = leftList.get(li);

                      // The left element's interface is computed once and reused against every
                      // right candidate.
                      Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                      // Right candidates are also scanned from the end. The first one that is the
                      // same object or similar becomes the match.
                      for (int ri = rightList.size() - 1; ri >= 0; ri--)
                      {
                           Object right = rightList.get(ri);

                           // A pair that CompareUtil treats as the same object is removed from
                           // both lists and counted as unchanged, with no entry recorded.
                           if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
                           {

                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;

                                break;

                           } else {
                                logger.trace("(webContainers" +"same object NOT found.");

                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                             // For pairs that are not the same object, a compare class is chosen
                             // from the two interfaces with WebSphereWebContainer as the base,
                             // using the first map key as the compare case.
                             Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebContainer");
                             Set keys = compareClassInfo.keySet();
                             Iterator iter = keys.iterator();
                             Integer compareCase = (Integer) iter.next();
                             String compareClassName = (String) compareClassInfo.get(compareCase);
                             logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                             // Fresh wrappers are made for each candidate pair. This replaces
                             // compareLeft and compareRight from earlier iterations.
                             compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                             compareLeft.setOriginalObject((ModelObject) left);
                             compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                             compareRight.setOriginalObject((ModelObject) right);

                           logger.debug("(webContainers leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                                // Only pairs that the chosen compare class's similarObject accepts
                                // are compared. A candidate that is not similar moves the scan on
                                // to the next right element.
                                if (compareLeft.similarObject(compareRight))
                                {
                                    logger.debug("****** calling compareObject for attribute " + "webContainers");
                                    // The matched pair's differences go into the match section of
                                    // arrayCmp, not under a named key.
                                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                    if (!r.isEmpty())
                                    {
                                         arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else
                                    {
                                      // check the special case where same attribute value, obj does not have any value set
                                      // which means we need to check both obj class type

                                      boolean diff = false;
                                      String leftCompareClassName = null;
                                      String rightCompareClassName = null;

                                      // An empty match result goes through the same class-type
                                      // checks as the node comparison. A class-type difference is
                                      // added to r, which is then recorded as a match.
                                      switch (compareCase.intValue())
                                      {
                                        case 1:        // COMPARE_SAME_CLASS_TYPE
                                          logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                          break;
                                        case 2:        // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
                                           // The right container's interface is more specific, so
                                           // its own attributes decide whether the class
                                           // difference is recorded.
                                           logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                           rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                           compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                           compareRight.setOriginalObject((ModelObject) right);
                                           diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                           if(diff)
                                           {
                                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                             arrayCmp.addNestedResultsMatch(r);
                                           }

                                           else
                                           {
                                              // no property set at this level, check its super interfaces
                                              Class sClass = rightActualClass;
                                              logger.trace("sClass name: " + sClass.getName());
                                              Class rootCls = Class.forName(leftActualClass.getName());
                                              boolean keepSearching = true;
                                              // Climbs the right container's super-interfaces
                                              // toward the left interface, checking each
                                              // intermediate subtype level for set attributes.
                                              while(keepSearching) {
                                                  Class supers[] = sClass.getInterfaces();
                                                  for (int i = 0; i < supers.length; i++)
                                                  {
                                                      logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                      if(supers[i].getName().equals(rootCls.getName())) {
                                                         logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                                                         keepSearching = false;
                                                         break;
                                                      }
                                                      sClass = supers[i];
                                                      if(!rootCls.isAssignableFrom(sClass)) {
                                                         if(i == (supers.length -1)) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            keepSearching = false;
                                                         }
                                                      } else {
                                                         rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                         compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                         compareRight.setOriginalObject((ModelObject) right);
                                                         diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                         if(diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                      		    arrayCmp.addNestedResultsMatch(r);
                                                            keepSearching = false;
                                      		    break;
                                 		 }
                                                      }
                                                  }
                                              }
                                           }

                                           break;
                                        case 3:        // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
                                           // Mirror of the previous case, checking the more
                                           // specific left container.
                                           logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                           leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                           compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                           compareLeft.setOriginalObject((ModelObject) left);
                                           diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                           if(diff)
                                           {
                                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                     arrayCmp.addNestedResultsMatch(r);
                                           }
                                           else {
                                              // no property set at this level, check its super interfaces
                                              Class sClass = leftActualClass;
                                              logger.trace("sClass name: " + sClass.getName());
                                              Class rootCls = Class.forName(rightActualClass.getName());
                                              boolean keepSearching = true;
                                              // The same climb, over the left container's
                                              // hierarchy toward the right interface.
                                              while(keepSearching) {
                                                  Class supers[] = sClass.getInterfaces();
                                                  for (int i = 0; i < supers.length; i++)
                                                  {
                                                      logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                      if(supers[i].getName().equals(rootCls.getName())) {
                                                         logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                                                         keepSearching = false;
                                                         break;
                                                      }
                                                      sClass = supers[i];
                                                      if(!rootCls.isAssignableFrom(sClass)) {
                                                         if(i == (supers.length -1)) {
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            keepSearching = false;
                                                         }
                                                      } else {
                                                         leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                         compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                         compareLeft.setOriginalObject((ModelObject) left);
                                                         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                         if(diff) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                      		    arrayCmp.addNestedResultsMatch(r);
                                                            keepSearching = false;
                                      		    break;
                                 		 }
                                                      }
                                                  }
                                              }
                                           }
                                           break;
                                        case 4:        // COMPARE_SIBLING_CLASS_TYPE
                                           // Sibling interfaces: the left container is checked
                                           // first, then the right.
                                           logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                           leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                           compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                           compareLeft.setOriginalObject((ModelObject) left);
                                           diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                           if(diff)
                                           {
                                             r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                     arrayCmp.addNestedResultsMatch(r);
                                           }
                                           else {
                                             rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                             compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                             compareRight.setOriginalObject((ModelObject) right);
                                             diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                             if(diff)
                                             {
                                               r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                     arrayCmp.addNestedResultsMatch(r);
                                             }
                                             else
                                             {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                                             }
                                           }
                                           break;
                                        case 5:        // null case
                                           // Cases 5 and 6 add nothing to arrayCmp and only log.
                                           logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case 6:        // unsupported class type relation
                                           logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                                           break;
                                        default:
                                            break;

                                      }

                                    }
                                    // A similar pair is consumed from both lists whether or not it
                                    // had differences. A left element is paired with at most one
                                    // right element.
                                    logger.debug("(webContainers" + "similar object found.  shrinking list.");

                                    logger.debug("removing left: " + left);
                                    leftList.remove(left);

                                    logger.debug("removing right: " + right);
                                    rightList.remove(right);

                                    matchFound = true;

                                    // Leaving the inner loop keeps this left element from being
                                    // paired again.
                                    break;
                                }
                           }
                        }

                        // A left element with no same or similar partner is recorded as left-only.
                        // For example, with left [a, b] and right [b2, c], where b and b2 are
                        // similar: b pairs with b2, a becomes left-only, and c becomes right-only
                        // below.
                        if (!matchFound)
                        {
                           compareLeft = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebContainerCompare ((WebSphereWebContainer)left);

                           logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebModuleCompare - Diff = " + "webContainers, right missing");
                           arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }
                  }

                  logger.debug("(webContainers)" + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                        // Right elements that were never paired are recorded as right-only.
                        for(int ri = rightList.size() - 1; ri >= 0; ri--)
                        {
                            compareRight = new com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebContainerCompare ((WebSphereWebContainer)rightList.get(ri));

                            logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebModuleCompare - Diff = " + "webContainers, left missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                        }
               }
          }
          }
        } catch(Exception e) {
                // A failure partway through is logged. Entries already put into arrayCmp are still
                // reported below.
                logger.error(e.toString(), e);
	}

        // An empty array comparison adds no "webContainers" entry, so identical container sets
        // leave no trace.
        if (!arrayCmp.isEmpty())
        {
          results.addNestedResults("webContainers", arrayCmp);
        }
        // Execution time is logged even when nothing was recorded or an exception occurred.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for webContainers(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereWebContainerCompare)" + " exec time: " + (endtime - starttime));
     }



    /**
     * Starts a comparison with an empty TwoDimensionalMap, so no pair is treated as already
     * compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Returns the superclass's results plus one nested entry per differing attribute declared
     * here. When o is not a WebSphereWebModuleCompare, only the superclass's results come back.
     * When refMap already holds the pair, only a shallow result is returned.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        ModelObject thisOriginalObject =  getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        // The interface names are used only in the debug log below. They are computed outside the
        // try, so a failure here propagates to the caller.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

	// Reading guids for the log may throw; that is logged and the comparison continues.
	try {
	    logger.debug("****** compareObject called " + "for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
	} catch(Exception e) {
	    logger.error(e.toString(), e);
	}

        // A pair already present in refMap returns a new ObjectCompareResults built from the two
        // originals, without running any attribute comparison.
        if(refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }


	// load all attributes of both objects before comparing
	thisOriginalObject.getAllAttributes();
	// Both objects are loaded before the superclass and attribute methods run their has/get
	// checks.
	thatOriginalObject.getAllAttributes();


	// The results object starts as the superclass's comparison, and every compareAttribute_ call
	// below adds to this same instance.
	ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        WebSphereWebModuleCompare obj;

        try
        {
  	   // The cast decides whether the attributes declared here can be compared at all. If o is any
  	   // other ICompare, only the superclass's results are returned.
  	   obj = (WebSphereWebModuleCompare)o;
        }
        catch (Exception ex)
        {
           return results;
        }

          // The attributes are compared in this fixed order. Each method catches and logs its own
          // failures, so one bad attribute does not stop the rest.
          compareAttribute_URI (obj, results, includeDynamic, includeDeep, refMap);

	 	 compareAttribute_alternateDD (obj, results, includeDynamic, includeDeep, refMap);

	 	 compareAttribute_classloaderMode (obj, results, includeDynamic, includeDeep, refMap);

	 	 compareAttribute_deployed (obj, results, includeDynamic, includeDeep, refMap);

	 	 compareAttribute_node (obj, results, includeDynamic, includeDeep, refMap);

	 	 compareAttribute_virtualHost (obj, results, includeDynamic, includeDeep, refMap);

	 	 compareAttribute_webContainers (obj, results, includeDynamic, includeDeep, refMap);



	// The caller gets the accumulated tree, which has no nested entries for this class's
	// attributes when they all match.
	return results;
    }

    /**
     * Returns true as soon as any attribute declared here is set. A scalar or reference counts
     * when present and non-null, deployed counts when merely present, and webContainers needs a
     * non-null, non-empty array. The class-type checks in compareAttribute_ methods call
     * hasNotNullAttr on freshly made compare instances.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

	boolean foundNotNullAttr = false;

	getOriginalObject();
	// Logs the wrapped module through its string form at trace level.
	logger.trace("hasNotNullAttr() - this original object: " + (WebSphereWebModule) getOriginalObject());

	// Every path that finds a set attribute returns true from inside this try. An exception
	// therefore leaves the flag false, and false is what the method returns.
	try {

	// The presence check comes first, so an unset URI is never read.
	if(((WebSphereWebModule) getOriginalObject()).hasURI()) {
	logger.trace("URI=" + ((WebSphereWebModule) getOriginalObject()).getURI());
	if(((WebSphereWebModule) getOriginalObject()).getURI() != null) {
	foundNotNullAttr = true;
            logger.trace("URI is not null");
            return foundNotNullAttr;
	}
	}
	if(((WebSphereWebModule) getOriginalObject()).hasAlternateDD()) {
	logger.trace("alternateDD=" + ((WebSphereWebModule) getOriginalObject()).getAlternateDD());
	if(((WebSphereWebModule) getOriginalObject()).getAlternateDD() != null) {
	foundNotNullAttr = true;
            logger.trace("alternateDD is not null");
            return foundNotNullAttr;
	}
	}
	if(((WebSphereWebModule) getOriginalObject()).hasClassloaderMode()) {
	logger.trace("classloaderMode=" + ((WebSphereWebModule) getOriginalObject()).getClassloaderMode());
	if(((WebSphereWebModule) getOriginalObject()).getClassloaderMode() != null) {
	foundNotNullAttr = true;
            logger.trace("classloaderMode is not null");
            return foundNotNullAttr;
	}
	}
	// deployed is a primitive value, so presence alone makes it count as set, whether the value is
	// true or false.
	if(((WebSphereWebModule) getOriginalObject()).hasDeployed()) {
	logger.trace("deployed=" + ((WebSphereWebModule) getOriginalObject()).getDeployed());
        foundNotNullAttr = true;
            logger.trace("deployed is not null");
            return foundNotNullAttr;
	}
	if(((WebSphereWebModule) getOriginalObject()).hasNode()) {
	logger.trace("node=" + ((WebSphereWebModule) getOriginalObject()).getNode());
	if(((WebSphereWebModule) getOriginalObject()).getNode() != null) {
	foundNotNullAttr = true;
            logger.trace("node is not null");
            return foundNotNullAttr;
	}
	}
	if(((WebSphereWebModule) getOriginalObject()).hasVirtualHost()) {
	logger.trace("virtualHost=" + ((WebSphereWebModule) getOriginalObject()).getVirtualHost());
	if(((WebSphereWebModule) getOriginalObject()).getVirtualHost() != null) {
	foundNotNullAttr = true;
            logger.trace("virtualHost is not null");
            return foundNotNullAttr;
	}
	}
	// An empty container array counts as unset. For example, a module with hasWebContainers() true
	// but zero containers does not make this method return true.
	if(((WebSphereWebModule) getOriginalObject()).hasWebContainers()) {
	logger.trace("webContainers=" + ((WebSphereWebModule) getOriginalObject()).getWebContainers());
            logger.trace("webContainers array length=" + (((WebSphereWebModule) getOriginalObject()).getWebContainers() == null ? null : ((WebSphereWebModule) getOriginalObject()).getWebContainers().length));

	// Both null and length zero are excluded, in line with how compareAttribute_webContainers
	// treats empty arrays.
	if(((WebSphereWebModule) getOriginalObject()).getWebContainers() != null && ((WebSphereWebModule) getOriginalObject()).getWebContainers().length != 0) {
	foundNotNullAttr = true;
            logger.trace("webContainers is not null");
            return foundNotNullAttr;
	}
	}

	} catch(Exception e) {
	    logger.error(e.toString(), e);
	}



	// Reached with false when no attribute declared here is set, or after an exception.
	return foundNotNullAttr;
    }
}
