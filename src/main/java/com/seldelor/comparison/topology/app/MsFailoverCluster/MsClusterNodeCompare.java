/*
 * Wraps one MsClusterNode and compares it with another node's comparer, building a tree of
 * per-attribute differences. compareObject first lets the superclass compare inherited attributes.
 * It then runs one compareAttribute_ method per node attribute in a fixed order, and each adds a
 * nested result keyed by the attribute name only when the two sides differ. similarObject decides
 * whether two nodes stand for the same thing by matching identifying attributes, while equals and
 * hashCode key a comparer on its wrapped object's guid. The system reference is compared
 * recursively through comparer classes chosen and built by reflection, with refMap passed along
 * and hasNotNullAttr used to detect class-type differences when attribute values match.
 */
package com.seldelor.comparison.topology.app.MsFailoverCluster;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SFunctionCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterNode;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * MsClusterNode comparer.
 *
 **/ 
public class MsClusterNodeCompare extends SFunctionCompare {

    
    /**
     * Shared by every instance of this comparer; steps that throw are logged here at error level
     * and then handled as each catch describes, rather than propagated to the caller.
     */
    private static Logger               logger                     = LogFactory.getLogger(MsClusterNodeCompare.class);

    /**
     * The node on the left side of every comparison this object runs; it must be set, through the
     * constructor or setOriginalObject, before compareObject, similarObject or hasNotNullAttr is
     * used.
     */
    private MsClusterNode originalObject = null;

    
    /**
    * Constructor
    */
    public MsClusterNodeCompare(MsClusterNode x) {
        // Stores the reference as given, so later changes to the node are seen by later
        // comparisons.
        originalObject = x;
    }

    /**
    * Default constructor
    */
    public MsClusterNodeCompare() { }

    /**
     * Lets comparers built through the no-argument constructor receive their node afterwards, as
     * compareAttribute_system does for both sides. The cast means a model object that is not an
     * MsClusterNode fails here with ClassCastException rather than later.
     */
    public void setOriginalObject(ModelObject mo) {
        originalObject = (MsClusterNode) mo;
    }
    
    /**
     * Typed as ModelObject so callers holding only an ICompare can read the guid; compareObject,
     * similarObject and equals call it on both this comparer and the other one.
     */
    public ModelObject getOriginalObject() {
        return(originalObject);
    }

    /**
     * Two comparers are equal when their wrapped objects have equal guids, whatever comparer class
     * the other one is, as long as it implements ICompare. Any failure along the way, such as o
     * not being an ICompare, o being null, either side lacking an original object, or a null guid
     * on this side, ends in the catch and yields false.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return(thisOrig.getGuid().equals(thatOrig.getGuid()));
        } catch (Exception e) {
        }
        return(false);
    }

    /**
     * Hashes the same guid that equals compares, so equal comparers share a hash code; when there
     * is no original object or its guid is null, it falls back to the superclass hash.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return(thisOrig.getGuid().hashCode());
        } catch (Exception e) {
        }
        return(super.hashCode());
    }
        
    /**
     * Gives the class name and guid, the form written to the debug log by compareAttribute_system;
     * only a missing original object makes it fall back to the superclass text, since a null guid
     * just prints as null.
     */
    public String toString() {
        try {
            return(this.getClass().getName() + " of guid:" + getOriginalObject().getGuid());
        } catch (Exception e) {
        }
        return(super.toString());
    }

    /**
    * Determine whether this object is similar to the provided object.
    *
    * @param obj the similar comparer
    *
    * @return true if this object is similar to the provided model object
    */    
    public boolean similarObject(ICompare obj) {
  
        // A null comparer is never similar to this one.
        if (obj == null) {
            return (false);
        }

        // Only for tracing: if either original object is missing the exception is logged and the
        // checks below still run, where the same problem makes each check count as not similar.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }

        // Similarity is decided by three rules tried in turn, and the first that matches returns
        // true: equal names, then equal managedSystemName values, then an equal provider guid
        // together with an equal scopedId. For example, with names a and b, managedSystemName
        // missing on the right, and both providers and scopedIds matching, the first two rules
        // fail and the third returns true.
        boolean notSimilar = false;
        // name
        logger.debug("attribute name: name");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // An attribute counts only when its has flag is set; a side without it leaves left
                // or right null, which the null test below turns into not similar, so two nodes
                // that both lack a name do not match on this rule.
                if (((MsClusterNode)getOriginalObject()).hasName()) {
                    left = ((MsClusterNode)getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }
                // The other comparer's object is cast the same way, so a comparer wrapping
                // anything other than an MsClusterNode throws here and is caught below.
                if (((MsClusterNode)obj.getOriginalObject()).hasName()) {
                    right = ((MsClusterNode)obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    // if one has it but the other don't, then these two object are not similar
                    notSimilar = true;
                }
            } catch (Exception ex) {
                // A failing check counts as not similar, so the next rule is still tried.
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        
        // Equal names alone are enough.
        if (!notSimilar) {
            return(true);
        }

        // Each rule starts from a cleared flag, so a failed name check does not block the
        // managedSystemName check.
        notSimilar = false;
        // managedSystemName
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((MsClusterNode)getOriginalObject()).hasManagedSystemName()) {
                    left = ((MsClusterNode)getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if (((MsClusterNode)obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((MsClusterNode)obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    // if one has it but the other don't, then these two object are not similar
                    notSimilar = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        
        // Equal managedSystemName values alone are enough.
        if (!notSimilar) {
            return(true);
        }

        // Cleared again so the provider rule is judged on its own.
        notSimilar = false;
        // provider
        logger.debug("attribute name: provider");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((MsClusterNode)getOriginalObject()).hasProvider()) {
                    left = ((MsClusterNode)getOriginalObject()).getProvider();
                    logger.debug("left=" + left);
                }
                if (((MsClusterNode)obj.getOriginalObject()).hasProvider()) {
                    right = ((MsClusterNode)obj.getOriginalObject()).getProvider();
                    logger.debug("right=" + right);
                }
                if ((left != null) && (right != null)) {
                    if ((left != null) && (right != null)) {
                        if ((left != null) && (right != null)) {
                            // The provider is a referenced model object, so it is matched by guid
                            // rather than by equals; two different instances carrying the same
                            // guid count as the same provider.
                            if (!((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())) {
                                notSimilar = true;
                            }
                        } else {
                            notSimilar = false;
                        }
                    } else {
                        notSimilar = false;
                    }
                } else {
                    // if one has it but the other don't, then no guarantee these two objects are similar
                    notSimilar = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // No early return follows the provider check, so the scopedId check runs only when the
        // providers matched; a provider match therefore also needs an equal scopedId before
        // similarObject can return true.
        logger.debug("attribute name: scopedId");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((MsClusterNode)getOriginalObject()).hasScopedId()) {
                    left = ((MsClusterNode)getOriginalObject()).getScopedId();
                    logger.debug("left=" + left);
                }
                if (((MsClusterNode)obj.getOriginalObject()).hasScopedId()) {
                    right = ((MsClusterNode)obj.getOriginalObject()).getScopedId();
                    logger.debug("right=" + right);
                }
                // As with name, a scopedId missing on either side fails the rule.
                if ((left != null) && (right != null)) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    // if one has it but the other don't, then these two object are not similar
                    notSimilar = true;
                }
            } catch (Exception ex) {
                logger.error(ex.toString(), ex);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // true here means both provider and scopedId matched.
        if (!notSimilar) {
            return(true);
        }

        // Reached when none of the three rules matched.
        return(false);
        
    }
    
    /**
    * Compare MsClusterNode attribute enableEventLogReplication.
    *
    * @param obj the object to compare to
    *             
    * @param results the comparison results
    *             
    */
    void compareAttribute_enableEventLogReplication(MsClusterNodeCompare obj, 
                                                    ObjectCompareResults results, 
                                                    boolean includeDynamic,
                                                    boolean includeDeep,
                                                    TwoDimensionalMap refMap) {
    
        // Presence is read from the has flags, not from the values: a flag set on one side only is
        // recorded with null for the missing side, for example left set to true and right unset
        // gives an entry enableEventLogReplication of (true, null). With both flags set the values
        // are compared with != and recorded only if they differ; with neither set nothing is
        // added. An exception is logged and leaves results as they were.
        try {
            boolean left = ((MsClusterNode)getOriginalObject()).hasEnableEventLogReplication();
            boolean right = ((MsClusterNode)obj.getOriginalObject()).hasEnableEventLogReplication();
            if ((left) || (right)) {
                if (!left && right) {
                    results.addNestedResults("enableEventLogReplication", new PrimitiveCompareResults(null,((MsClusterNode)obj.getOriginalObject()).getEnableEventLogReplication()));
                } else if (left && !right) {
                    results.addNestedResults("enableEventLogReplication", new PrimitiveCompareResults((((MsClusterNode)getOriginalObject()).getEnableEventLogReplication()),null));
                } else {
                    // Both present: an entry is added only on a real difference, so equal values
                    // leave no trace in results.
                    if (((MsClusterNode)getOriginalObject()).getEnableEventLogReplication() != ((MsClusterNode)obj.getOriginalObject()).getEnableEventLogReplication()) {
                        logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterNodeCompare - Diff = enableEventLogReplication");
                        results.addNestedResults("enableEventLogReplication", new PrimitiveCompareResults((((MsClusterNode)getOriginalObject()).getEnableEventLogReplication()),(((MsClusterNode)obj.getOriginalObject()).getEnableEventLogReplication())));
                    }
                }
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
        return;
    
    }
    
    /**
    * Compare MsClusterNode attribute initialLoadInfo.
    *
    * @param obj the object to compare to
    *             
    * @param results the comparison results
    *             
    */
    void compareAttribute_initialLoadInfo(MsClusterNodeCompare obj, 
                                          ObjectCompareResults results, 
                                          boolean includeDynamic,
                                          boolean includeDeep,
                                          TwoDimensionalMap refMap) {
    
        // Unlike the flag-only attributes, presence here needs the has flag and a non-null value
        // together, so a set flag with a null value counts as absent. Values are compared with
        // equals; left present and right absent yields an entry (left, null) under
        // initialLoadInfo, while equal values add nothing.
        try {
            Object left = null;
            Object right = null;
            if (((MsClusterNode)getOriginalObject()).hasInitialLoadInfo()) {
                left = ((MsClusterNode)getOriginalObject()).getInitialLoadInfo();
                logger.debug("left=" + left);
            }
            if (((MsClusterNode)obj.getOriginalObject()).hasInitialLoadInfo()) {
                right = ((MsClusterNode)obj.getOriginalObject()).getInitialLoadInfo();
                logger.debug("right=" + right);
            }
            // Nothing is recorded when both sides are absent.
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("initialLoadInfo", new PrimitiveCompareResults(null,right));
                } else if (right == null) {
                    results.addNestedResults("initialLoadInfo", new PrimitiveCompareResults(left,null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterNodeCompare - Diff = initialLoadInfo");
                        results.addNestedResults("initialLoadInfo", new PrimitiveCompareResults(left,right));
                    }
                }
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
        return;
    
    }
    
    /**
    * Compare MsClusterNode attribute isActive.
    *
    * @param obj the object to compare to
    *             
    * @param results the comparison results
    *             
    */
    void compareAttribute_isActive(MsClusterNodeCompare obj, 
                                   ObjectCompareResults results, 
                                   boolean includeDynamic,
                                   boolean includeDeep,
                                   TwoDimensionalMap refMap) {
    
        // Same scheme as enableEventLogReplication, keyed isActive: presence by has flag alone and
        // values compared with !=.
        try {
            boolean left = ((MsClusterNode)getOriginalObject()).hasIsActive();
            boolean right = ((MsClusterNode)obj.getOriginalObject()).hasIsActive();
            if ((left) || (right)) {
                if (!left && right) {
                    results.addNestedResults("isActive", new PrimitiveCompareResults(null,((MsClusterNode)obj.getOriginalObject()).getIsActive()));
                } else if (left && !right) {
                    results.addNestedResults("isActive", new PrimitiveCompareResults((((MsClusterNode)getOriginalObject()).getIsActive()),null));
                } else {
                    if (((MsClusterNode)getOriginalObject()).getIsActive() != ((MsClusterNode)obj.getOriginalObject()).getIsActive()) {
                        logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterNodeCompare - Diff = isActive");
                        results.addNestedResults("isActive", new PrimitiveCompareResults((((MsClusterNode)getOriginalObject()).getIsActive()),(((MsClusterNode)obj.getOriginalObject()).getIsActive())));
                    }
                }
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
        return;
    
    }
    
    /**
    * Compare MsClusterNode attribute lastLoadInfo.
    *
    * @param obj the object to compare to
    *             
    * @param results the comparison results
    *             
    */
    void compareAttribute_lastLoadInfo(MsClusterNodeCompare obj, 
                                       ObjectCompareResults results, 
                                       boolean includeDynamic,
                                       boolean includeDeep,
                                       TwoDimensionalMap refMap) {
    
        // Same presence-and-equals scheme as initialLoadInfo, keyed lastLoadInfo; a failure is
        // logged and swallowed so compareObject still goes on to the remaining attributes.
        try {
            Object left = null;
            Object right = null;
            if (((MsClusterNode)getOriginalObject()).hasLastLoadInfo()) {
                left = ((MsClusterNode)getOriginalObject()).getLastLoadInfo();
                logger.debug("left=" + left);
            }
            if (((MsClusterNode)obj.getOriginalObject()).hasLastLoadInfo()) {
                right = ((MsClusterNode)obj.getOriginalObject()).getLastLoadInfo();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("lastLoadInfo", new PrimitiveCompareResults(null,right));
                } else if (right == null) {
                    results.addNestedResults("lastLoadInfo", new PrimitiveCompareResults(left,null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterNodeCompare - Diff = lastLoadInfo");
                        results.addNestedResults("lastLoadInfo", new PrimitiveCompareResults(left,right));
                    }
                }
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
        return;
    
    }
    
    /**
    * Compare MsClusterNode attribute nodeHighestVersion.
    *
    * @param obj the object to compare to
    *             
    * @param results the comparison results
    *             
    */
    void compareAttribute_nodeHighestVersion(MsClusterNodeCompare obj, 
                                             ObjectCompareResults results, 
                                             boolean includeDynamic,
                                             boolean includeDeep,
                                             TwoDimensionalMap refMap) {
    
        // Versions are compared with equals on whatever object the getter returns, with no
        // ordering applied; any inequality produces an entry (left, right) under
        // nodeHighestVersion.
        try {
            Object left = null;
            Object right = null;
            if (((MsClusterNode)getOriginalObject()).hasNodeHighestVersion()) {
                left = ((MsClusterNode)getOriginalObject()).getNodeHighestVersion();
                logger.debug("left=" + left);
            }
            if (((MsClusterNode)obj.getOriginalObject()).hasNodeHighestVersion()) {
                right = ((MsClusterNode)obj.getOriginalObject()).getNodeHighestVersion();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("nodeHighestVersion", new PrimitiveCompareResults(null,right));
                } else if (right == null) {
                    results.addNestedResults("nodeHighestVersion", new PrimitiveCompareResults(left,null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterNodeCompare - Diff = nodeHighestVersion");
                        results.addNestedResults("nodeHighestVersion", new PrimitiveCompareResults(left,right));
                    }
                }
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
        return;
    
    }
    
    /**
    * Compare MsClusterNode attribute nodeLowestVersion.
    *
    * @param obj the object to compare to
    *             
    * @param results the comparison results
    *             
    */
    void compareAttribute_nodeLowestVersion(MsClusterNodeCompare obj, 
                                            ObjectCompareResults results, 
                                            boolean includeDynamic,
                                            boolean includeDeep,
                                            TwoDimensionalMap refMap) {
    
        // Mirrors nodeHighestVersion but is judged independently, so a pair of nodes can differ in
        // one version bound and not the other.
        try {
            Object left = null;
            Object right = null;
            if (((MsClusterNode)getOriginalObject()).hasNodeLowestVersion()) {
                left = ((MsClusterNode)getOriginalObject()).getNodeLowestVersion();
                logger.debug("left=" + left);
            }
            if (((MsClusterNode)obj.getOriginalObject()).hasNodeLowestVersion()) {
                right = ((MsClusterNode)obj.getOriginalObject()).getNodeLowestVersion();
                logger.debug("right=" + right);
            }
            if ((left != null) || (right != null)) {
                if (left == null) {
                    results.addNestedResults("nodeLowestVersion", new PrimitiveCompareResults(null,right));
                } else if (right == null) {
                    results.addNestedResults("nodeLowestVersion", new PrimitiveCompareResults(left,null));
                } else {
                    if (!left.equals(right)) {
                        logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterNodeCompare - Diff = nodeLowestVersion");
                        results.addNestedResults("nodeLowestVersion", new PrimitiveCompareResults(left,right));
                    }
                }
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }
        return;
    
    }
    
    /**
    * Compare MsClusterNode attribute system.
    *
    * @param obj the object to compare to
    *             
    * @param results the comparison results
    *             
    */
    void compareAttribute_system(MsClusterNodeCompare obj, 
                                 ObjectCompareResults results, 
                                 boolean includeDynamic,
                                 boolean includeDeep,
                                 TwoDimensionalMap refMap) {
    
        // The system reference is compared as an object, not a value: presence on one side only is
        // recorded as an ObjectCompareResults with null for the other side, and when both are
        // absent nothing is added.
        try {
            Object left = null;
            Object right = null;
            if (((MsClusterNode)getOriginalObject()).hasSystem()) {
                left = ((MsClusterNode)getOriginalObject()).getSystem();
                logger.debug("left=" + left);
            }
            if (((MsClusterNode)obj.getOriginalObject()).hasSystem()) {
                right = ((MsClusterNode)obj.getOriginalObject()).getSystem();
                logger.debug("right=" + right);
            }
            if ((left == null) && (right != null)) {
                logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterNodeCompare - Diff = system");
                results.addNestedResults("system", new ObjectCompareResults(null,right));
            } else if ((left != null) && (right == null)) {
                logger.debug("com.seldelor.comparison.topology.app.MsFailoverCluster.MsClusterNodeCompare - Diff = system");
                results.addNestedResults("system", new ObjectCompareResults(left,null));
            } else if ((left != null) || (right != null)) {
                // Systems that CompareUtil.isSameObject treats as identical need no deeper look;
                // otherwise the actual model interfaces of both sides decide which comparer class
                // is used.
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // The map is read through its first key only: that key is the case code used
                    // by the switch below and its value is the comparer class name used for both
                    // sides. The last argument passes the class name of the attribute's model
                    // type.
                    Map <Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.ComputerSystem");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                    ICompare compareLeft = null;
                    // Both sides get a fresh instance of the same comparer class through its
                    // no-argument constructor and then receive their object, so that class must
                    // have an accessible no-argument constructor and implement ICompare.
                    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = null;
                    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                    logger.debug("****** calling compareObject for attribute " + "system");
                    // The nested comparison receives the same includeDynamic, includeDeep and
                    // refMap, so its own refMap check sees the pairs this comparison knows about.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    // check if return compareResults is empty
                    if (!r.isEmpty()) {
                        results.addNestedResults("system", r);
                    } else {
                        // if do not diff, then still need to find out the right object class type
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        // The shared comparer found no difference, but the two sides may still be
                        // of different model types. The case code, named by the log text in each
                        // branch, picks what to check next: 1 same type, 2 left is the supertype,
                        // 3 right is the supertype, 4 sibling types, 5 a null side, 6 an
                        // unsupported relation.
                        switch (compareCase.intValue()) {
                          case 1:
                            // Same type: an empty nested result means no difference, so nothing is
                            // recorded.
                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;
                          case 2:
                            // right object can be subclass type.  check subclass attr.  if right does not have data attr, then check its interface types for comparable type.
                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // The right side is rebuilt with the comparer of its own actual class.
                            // If that comparer finds any non-null attribute, the types are
                            // reported as differing. For left type A and right type B extending A,
                            // the entry Object Class Type with (A, B) goes into r, and r then goes
                            // under system.
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            
                            if (diff) {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                              results.addNestedResults("system", r);
                            } else {
                              // find the right interface type that the left is assignable from to get the correct right object compare class name
                              Class sClass = rightActualClass;
                              logger.trace("sClass name: " + sClass.getName());
                              // The walk climbs from the right's class through its interfaces
                              // toward the left's class. Meeting the left type itself ends the
                              // walk with a warning. An interface that is a subtype of the left
                              // type is checked with its own comparer. Reaching the last interface
                              // with none of them a subtype ends the walk with another warning.
                              Class rootCls = Class.forName(leftActualClass.getName());
                              // ctd keeps the outer loop going; when the for loop runs out without
                              // stopping, sClass holds the last interface examined, so the next
                              // round scans that interface's own interfaces.
                              boolean ctd = true;
                              while (ctd) {
                                Class supers[] = sClass.getInterfaces();
                                for (int i=0; i<supers.length; i++) {
                                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                  if (supers[i].getName().equals(rootCls.getName())) {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    ctd = false;
                                    break;
                                  }
                                  // sClass moves along before the test, which is what lets the
                                  // outer loop resume from the last interface seen.
                                  sClass = supers[i];
                                  if (rootCls.isAssignableFrom(sClass)) {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                  } else {
                                    if (i == supers.length - 1) {
                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                      ctd = false;
                                    }
                                  }
                                  // A found attribute stops both loops and records the class
                                  // difference the same way as above.
                                  if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                    results.addNestedResults("system", r);
                                    ctd = false;
                                    break;
                                  }
                                }
                              }
                            }
                            break;
                          case 3:
                            // left object can be subclass type.  check subclass attr.  if left does not have data attr, then check its interface types for comparable type.
                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            // Mirror of case 2 with the roles swapped: the left side is rebuilt
                            // with its own comparer and, if it has no data, the walk climbs from
                            // the left's class toward the right's class.
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                              results.addNestedResults("system", r);
                            } else {
                              // find the right interface type that the right is assignable from to get the correct left object compare class name
                              Class sClass = leftActualClass;
                              logger.trace("sClass name: " + sClass.getName());
                              // Here the right's type is the target the left's interfaces are
                              // tested against.
                              Class rootCls = Class.forName(rightActualClass.getName());
                              boolean ctd = true;
                              while (ctd) {
                                Class supers[] = sClass.getInterfaces();
                                for (int i=0; i<supers.length; i++) {
                                  logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                  if (supers[i].getName().equals(rootCls.getName())) {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    ctd = false;
                                    break;
                                  }
                                  sClass = supers[i];
                                  if (rootCls.isAssignableFrom(sClass)) {
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                  } else {
                                    if (i == supers.length - 1) {
                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                      ctd = false;
                                    }
                                  }
                                  if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                    results.addNestedResults("system", r);
                                    ctd = false;
                                    break;
                                  }
                                }
                              }
                            }
                            break;
                          case 4:
                            // Sibling types share no line to walk, so each side is checked once
                            // with its own comparer, left first. Either side having a non-null
                            // attribute records the class difference; neither having one only logs
                            // a warning.
                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            // first check if left has data attr, if not, then check if right has data attr
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            if (diff) {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                              results.addNestedResults("system", r);
                            } else {
                              // if left does not has data attr, check right
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                              compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                              compareRight.setOriginalObject((ModelObject)right);
                              diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                              if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                results.addNestedResults("system", r);
                              } else {
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                              }
                            }
                            break;
                          case 5:
                            // Both sides are known to be present here, so this case is only
                            // logged.
                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            // should never come to this case, since have checked null case previously
                            break;
                          case 6:
                            // An unsupported type relation is logged and nothing is recorded for
                            // system.
                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                            break;
                          default:
                            break;
                        };
                    }
                }
            }
        } catch (Exception ex) {
            // Any failure in the nested comparison or the reflection, such as a comparer class
            // that cannot be loaded or instantiated, is logged, and system then adds nothing
            // beyond what was already added.
            logger.error(ex.toString(), ex);
        }
        return;
    
    }
    
    /**
    * Compare this object with another object.
    *
    * @param o the object to compare with
    *
    * @param includeDynamic  true if dynamic attributes are considered part of the comparison
    *
    * @param includeDeep     true if deep and infinite comparisons are to be included.
    *
    * @return the comparison results
    */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // Starts a top-level comparison with an empty refMap, so no pair counts as already
        // compared.
        return(compareObject(o,includeDynamic, includeDeep, new TwoDimensionalMap()));
    }
    /**
    * Compare this object with another object.
    *
    * @param o the object to compare with
    *
    * @param includeDynamic  true if dynamic attributes are considered part of the comparison
    *
    * @param includeDeep     true if deep and infinite comparisons are to be included.
    *             
    * @param refMap      the reflection map to be added for reference objects being compared
    *
    * @return the comparison results
    */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        
        // The actual model interface names serve only the debug message below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
        }

        // A pair already present in refMap is not compared again. The caller gets a new result for
        // the two objects, with no attribute entries added by this class.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return(new ObjectCompareResults(getOriginalObject(), o.getOriginalObject()));
        }

        // get all attributes to be populated
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        
        // The superclass compares the inherited attributes first and supplies the results object
        // that every compareAttribute_ call below adds to.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        
        MsClusterNodeCompare obj = null;
        try {
            // A comparer of another class cannot supply MsClusterNode attributes, so only the
            // inherited comparison is returned.
            obj = (MsClusterNodeCompare)o;
        } catch (Exception ex) {
            return(results);
        }
        
        // Each step adds at most one nested entry under its own attribute name and catches its own
        // failures, so one failing attribute does not stop the rest from being compared.
        compareAttribute_enableEventLogReplication(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_initialLoadInfo(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_isActive(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastLoadInfo(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_nodeHighestVersion(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_nodeLowestVersion(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_system(obj, results, includeDynamic, includeDeep, refMap);
          
        return(results);
    }
    
    /**
    * Check if the current object has not-null data attributes
    * 
    * @param includeDynamic true if considering dynamic attributes in the comparison
    * 
    * @param includeDeep true if considering reference objects
    * 
    * @return true if the current object has not-null data attributes
    * 
    */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

        // Returns true at the first attribute found, checked in the same order as compareObject.
        // The flag attributes count as soon as their has flag is set, while object attributes also
        // need a non-null value. If nothing is found, or a check throws, the result is false.
        // compareAttribute_system asks other comparers this question to tell whether matching
        // values hide a class difference; this method answers it for a node.
        boolean foundNotNullAttr = false;
        
        logger.trace("hasNotNullAttr() - this original object: " + (MsClusterNode)getOriginalObject());
        try {
          if (((MsClusterNode)getOriginalObject()).hasEnableEventLogReplication()) {
            logger.trace("enableEventLogReplication=" + ((MsClusterNode)getOriginalObject()).getEnableEventLogReplication());
            foundNotNullAttr = true;
            logger.trace("enableEventLogReplication is not null");
            // The flag alone counts; whether the value is true or false does not matter.
            return(foundNotNullAttr);
          }
          if (((MsClusterNode)getOriginalObject()).hasInitialLoadInfo()) {
            logger.trace("initialLoadInfo=" + ((MsClusterNode)getOriginalObject()).getInitialLoadInfo());
            // A set flag with a null value does not count, and the search moves on to the next
            // attribute.
            if (((MsClusterNode)getOriginalObject()).getInitialLoadInfo() != null ) {
              foundNotNullAttr = true;
              logger.trace("initialLoadInfo is not null");
              return(foundNotNullAttr);
            }
          }
          if (((MsClusterNode)getOriginalObject()).hasIsActive()) {
            logger.trace("isActive=" + ((MsClusterNode)getOriginalObject()).getIsActive());
            foundNotNullAttr = true;
            logger.trace("isActive is not null");
            return(foundNotNullAttr);
          }
          if (((MsClusterNode)getOriginalObject()).hasLastLoadInfo()) {
            logger.trace("lastLoadInfo=" + ((MsClusterNode)getOriginalObject()).getLastLoadInfo());
            if (((MsClusterNode)getOriginalObject()).getLastLoadInfo() != null ) {
              foundNotNullAttr = true;
              logger.trace("lastLoadInfo is not null");
              return(foundNotNullAttr);
            }
          }
          if (((MsClusterNode)getOriginalObject()).hasNodeHighestVersion()) {
            logger.trace("nodeHighestVersion=" + ((MsClusterNode)getOriginalObject()).getNodeHighestVersion());
            if (((MsClusterNode)getOriginalObject()).getNodeHighestVersion() != null ) {
              foundNotNullAttr = true;
              logger.trace("nodeHighestVersion is not null");
              return(foundNotNullAttr);
            }
          }
          if (((MsClusterNode)getOriginalObject()).hasNodeLowestVersion()) {
            logger.trace("nodeLowestVersion=" + ((MsClusterNode)getOriginalObject()).getNodeLowestVersion());
            if (((MsClusterNode)getOriginalObject()).getNodeLowestVersion() != null ) {
              foundNotNullAttr = true;
              logger.trace("nodeLowestVersion is not null");
              return(foundNotNullAttr);
            }
          }
          if (((MsClusterNode)getOriginalObject()).hasSystem()) {
            logger.trace("system=" + ((MsClusterNode)getOriginalObject()).getSystem());
            if (((MsClusterNode)getOriginalObject()).getSystem() != null ) {
              foundNotNullAttr = true;
              logger.trace("system is not null");
              return(foundNotNullAttr);
            }
          }
        } catch (Exception ex) {
            // A failure is logged and the method falls through to false, since every earlier
            // success has already returned.
            logger.error(ex.toString(), ex);
        }

        return(foundNotNullAttr);
    }
    
}
