/*
 * Compares two message-broker configurable service model objects attribute by attribute and builds
 * a tree of ObjectCompareResults describing each difference. compareObject is the entry point. It
 * records the pair in a TwoDimensionalMap so that a repeated or cyclic visit of the same pair
 * returns at once, then calls one compareAttribute_ method per attribute. Each of those methods
 * adds a nested result under the attribute's name only when the two sides differ. Scalar
 * attributes become PrimitiveCompareResults, and the broker and orgEntity references recurse
 * through compare classes picked at run time from the objects' model interfaces. The properties
 * and serviceInstances arrays are first paired with similarObject before recursing, and
 * hasNotNullAttr feeds the compare-case switches that flag a class-type difference.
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
import com.seldelor.platform.model.topology.app.messaging.mb.MBConfigurableService;
import com.seldelor.platform.model.topology.app.messaging.mb.MBProperty;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one MBConfigurableService as the left side of a comparison. The right side is another
 * ICompare whose original object is cast to MBConfigurableService inside each attribute method, so
 * a right side of another model type ends in a caught and logged exception rather than a result.
 */
public class MBConfigurableServiceCompare extends ICompare {

    /**
     * Shared by all instances. Every exception caught in this class is logged through it and then
     * swallowed, so a failed attribute comparison shows up only in the log and as a missing nested
     * result.
     */
    private static Logger logger = LogFactory.getLogger(MBConfigurableServiceCompare.class);
    
    /**
     * For use in creating a compare object from an MBConfigurableService object
     * @param originalObject MBConfigurableService object
     */
    public MBConfigurableServiceCompare(MBConfigurableService originalObject) {
        // Stores the model object directly. The no-argument constructor leaves this field null
        // until setOriginalObject is called, and every comparison step reads it back through
        // getOriginalObject.
        this.originalObject = originalObject;
    }

    /**
     * For use in creating a compare object when the original MBConfigurableService object
     * is unknown
     */
    public MBConfigurableServiceCompare() {
    }

    /**
     * The actual object being compared
     */
    private MBConfigurableService originalObject = null;

    /**
     * Lets a wrapper built with the no-argument constructor receive its model object, as the
     * reflective Class.forName(...).newInstance() creation in this class does for other compare
     * types. The cast throws ClassCastException at once if the model object is not an
     * MBConfigurableService, so a wrong object fails here rather than midway through a comparison.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (MBConfigurableService)mo;
    }

    /**
     * Returned as ModelObject so that code working through ICompare can read it. The attribute
     * methods cast it back to MBConfigurableService on every access instead of keeping a typed
     * copy.
     */
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }
    
    /**
     * Two wrappers are equal when their original objects share a guid, whatever the concrete
     * ICompare class on the other side. For example, a wrapper whose object has guid G equals any
     * ICompare whose original object also has guid G.
     */
    public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // A null argument, a non-ICompare argument, a null original object on either side or a
            // null guid on this side all throw inside the try. The catch below turns each of these
            // into false.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }
    
    /**
     * Hashes the guid so the result agrees with equals: wrappers that equals accepts share a guid
     * and therefore a hash code.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            // Falls back to the identity hash from Object when the original object is missing or
            // getGuid cannot be read, which is the same situation in which equals answers false.
            return super.hashCode();
        }
    }
    
    public String toString() {
        try {
            // Appears in the leftGuid/rightGuid debug lines and the refMap message in
            // compareObject, printing the wrapper class name with the guid. Without an original
            // object, or when getGuid throws, it falls back to Object.toString.
            return this.getClass().getName()+" of guid:"+getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }
    
    /**
     * 
     * @param obj similar object
     * @return boolean (similar or not)
     */
    public boolean similarObject(ICompare obj) {
        // A null candidate is never similar. The remaining checks assume obj has an original
        // object that casts to MBConfigurableService; any failure there is caught inside the
        // attribute block and counted as not similar.
        if(obj==null)
            return false;
        
        // Only for logging. An exception here, for instance a null original object on either side,
        // is logged but does not stop the similarity checks below.
        try {
            logger.debug("similarObject called for : " + 
                    this.getOriginalObject().getGuid() +
                    " and " + 
                    ((ICompare)obj).getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
        /*
         * Not similar if any of these fields is missing or different
         */
        boolean notSimilar = false;

                    // Similarity rests on three attributes checked in order: broker, name and
                    // type. Each block runs only while notSimilar is still false, so the first
                    // missing or differing attribute decides the result and the later blocks are
                    // skipped.
                    logger.debug("attribute name: broker");
                    if (!notSimilar) {
                    try {
                        Object left = null;
                        Object right = null;
                        
                        // An attribute counts as present only when its has-method says so. left
                        // and right otherwise stay null, and a null on either side makes the pair
                        // not similar, even when both sides lack a broker.
                        if (((MBConfigurableService)this.getOriginalObject()).hasBroker()) {
                            left = ((MBConfigurableService)this.getOriginalObject()).getBroker();
                            logger.debug("left="+left);
                        }
                        if (((MBConfigurableService)obj.getOriginalObject()).hasBroker()) {
                            right = ((MBConfigurableService)obj.getOriginalObject()).getBroker();
                            logger.debug("right="+right);
                        }
                        
                        // Both brokers must be present. A single missing side, or both missing,
                        // sets notSimilar in the else branch.
                        if ((left != null) && (right != null)) {
                            // Brokers are matched with MBBrokerCompare.similarObject rather than
                            // equals, so two broker objects of different identity can still count
                            // as the same broker. getBroker is read again on both sides to build
                            // the two wrappers.
                            if (!(new MBBrokerCompare(((MBConfigurableService)this.getOriginalObject()).getBroker())).similarObject(new MBBrokerCompare(((MBConfigurableService)obj.getOriginalObject()).getBroker()))) notSimilar = true;
                            } else {
                                notSimilar = true;
                            }
                    } catch(Exception e) {
                            logger.error(e.toString(), e);
                            // Any exception while reading or comparing the broker ends the check
                            // as not similar, for example a right side whose original object is
                            // not an MBConfigurableService.
                            notSimilar = true;
                        }
                    logger.debug("notSimilar="+notSimilar);
                    }

                    logger.debug("attribute name: name");
                    if (!notSimilar) {
                    try {
                        Object left = null;
                        Object right = null;
                        
                        // Names must be present on both sides and equal under equals. For example,
                        // names "a" and "a" pass, while "a" against an absent name fails.
                        if (((MBConfigurableService)this.getOriginalObject()).hasName()) {
                            left = ((MBConfigurableService)this.getOriginalObject()).getName();
                            logger.debug("left="+left);
                        }
                        if (((MBConfigurableService)obj.getOriginalObject()).hasName()) {
                            right = ((MBConfigurableService)obj.getOriginalObject()).getName();
                            logger.debug("right="+right);
                        }
                        
                        if ((left != null) && (right != null)) {
                            // left is known to be non-null here, so calling equals on it cannot
                            // throw for a missing value.
                            if (!left.equals(right)) notSimilar = true;
                            } else {
                                notSimilar = true;
                            }
                    } catch(Exception e) {
                            logger.error(e.toString(), e);
                            notSimilar = true;
                        }
                    logger.debug("notSimilar="+notSimilar);
                    }

                    logger.debug("attribute name: type");
                    if (!notSimilar) {
                    try {
                        Object left = null;
                        Object right = null;
                        
                        // Type is the last test. A pair reaching this block has already passed
                        // broker and name, so equal types here are what lets similarObject return
                        // true.
                        if (((MBConfigurableService)this.getOriginalObject()).hasType()) {
                            left = ((MBConfigurableService)this.getOriginalObject()).getType();
                            logger.debug("left="+left);
                        }
                        if (((MBConfigurableService)obj.getOriginalObject()).hasType()) {
                            right = ((MBConfigurableService)obj.getOriginalObject()).getType();
                            logger.debug("right="+right);
                        }
                        
                        if ((left != null) && (right != null)) {
                            if (!left.equals(right)) notSimilar = true;
                            } else {
                                notSimilar = true;
                            }
                    } catch(Exception e) {
                            logger.error(e.toString(), e);
                            notSimilar = true;
                        }
                    logger.debug("notSimilar="+notSimilar);
                    }


        // Returns the negation of the flag: true only when broker, name and type were all present
        // on both sides and matched.
        if (!notSimilar) {
            return true;
        } else {
            return false;
        }

    }
    /**
     * Adds a nested result under "broker" when the referenced brokers differ. When only one side
     * has a broker, that is recorded as an ObjectCompareResults with null on the missing side.
     * When both exist and are not the same object, the method picks one compare class for the pair
     * and recurses through compareObject with the shared refMap. If that finds no attribute
     * difference, it then checks whether the two brokers still differ in interface type.
     */
    void compareAttribute_broker(MBConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            
            Object left = null;
            Object right = null;
            
            // The has-method gates the read. An object without a broker leaves left as null, which
            // the branches below treat as absent.
            if (!((MBConfigurableService)this.getOriginalObject()).hasBroker()) {
                // do nothing
            } else {
                left = ((MBConfigurableService)this.getOriginalObject()).getBroker();
                logger.debug("left="+left);
            }
            if (!((MBConfigurableService)obj.getOriginalObject()).hasBroker()) {
                // do nothing
            } else {
                right = ((MBConfigurableService)obj.getOriginalObject()).getBroker();
                logger.debug("right="+right);
            }
            
            // There are four outcomes: only right present, only left present, both present
            // (handled in the last branch), or both absent. The last case falls through every
            // branch and adds nothing.
            if (left==null && right!=null) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare - Diff = broker");
                // A broker present only on the right is reported with the whole right broker
                // object, not a per-attribute breakdown.
                results.addNestedResults("broker", new ObjectCompareResults(null, right));
            } else if (left!=null && right==null) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare - Diff = broker");
                results.addNestedResults("broker", new ObjectCompareResults(left, null));
            } else if (!(left==null && right==null)) { // both are not null

                // isSameObject short-circuits the recursion when the two brokers are judged to be
                // the same object, so no nested result is added for them.
                if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                // Do nothing
                } else {

                // call compareObject()
                            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                            // The model interfaces, not the implementation classes, drive the
                            // choice of compare class. Both interfaces are kept for the class-type
                            // checks in the switch below.
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);                        

                        // getCompareClassInfo maps a compare case to a compare class name,
                        // resolved against the broker base interface given as the third argument.
                        // Only the first key is read. iter.next() throws on an empty map, and the
                        // catch at the end of the method then leaves no broker result.
                        Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mb.MBBroker");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer)iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);

                        logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                        // Both sides get a fresh instance of the same compare class so that
                        // compareObject sees the pair through one class. Each instance is created
                        // with its no-argument constructor and then handed its model object
                        // through setOriginalObject.
                        compareLeft = ((ICompare)Class.forName(compareClassName).newInstance());
                        ((ICompare)compareLeft).setOriginalObject((ModelObject)left);
                        compareRight = ((ICompare)Class.forName(compareClassName).newInstance());
                        compareRight.setOriginalObject((ModelObject)right);

                        logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

                    logger.debug("****** calling compareObject for attribute broker");
                    // The shared refMap is passed down. If this pair of brokers, or a pair
                    // reachable from them, is already under comparison, the nested call returns at
                    // once instead of recursing again.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    // A non-empty result means at least one attribute differs, and it is stored as
                    // is. An empty result can still hide a difference in interface type, which the
                    // switch below looks for.
                    if (!r.isEmpty()) {
                        results.addNestedResults("broker", r);
                    } else {
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                    	int myCompareCase = compareCase.intValue();
                    	// The compare case selects how to test for a type difference. Case 1 is
                    	// logged as same type and needs nothing more. Cases 2 and 3 are logged as
                    	// one side being the super type of the other, and case 4 as sibling types.
                    	// Cases 5 and 6 only log warnings, and any other value does nothing.
                    	switch(myCompareCase) {
                    	case 1:
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                    	case 2:
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // Left is logged as the super type, so compareObject above
                                    // only covered what that shared class compares. The right's
                                    // own compare class is resolved from its interface name and
                                    // asked, through hasNotNullAttr, whether the right object sets
                                    // any attribute. If it does, a class-type entry is added.
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = ((ICompare)Class.forName(rightCompareClassName).newInstance());
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        // The class-type difference is recorded inside r, the
                                        // otherwise empty result, under "Object Class Type" with
                                        // both interface names. r is then attached to the parent
                                        // results under "broker".
                                        r.addNestedResults("Object Class Type", 
                                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                                         rightActualClass.getName()));
                                    results.addNestedResults("broker", r);
                                    } else {
                                    // When the right's own compare class finds nothing set, the
                                    // code climbs the right interface's super-interfaces toward
                                    // the left interface. It tries the compare class of each
                                    // intermediate interface that is still a subtype of the left
                                    // one.
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: "+sClass.getName());
                                    Class[] supers = null;
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
                                    while(ctd) {
                                        // For each super-interface at this level: reaching the
                                        // left interface itself ends the walk with a warning. An
                                        // intermediate interface assignable to the left one has
                                        // its compare class check the right object. If the last
                                        // interface at the level is not assignable, the walk ends
                                        // with a warning.
                                        supers = sClass.getInterfaces();
                                        for(int i=0; i< supers.length; i++) {
                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                            break;
                                            } else {
                                            // sClass moves to the interface just examined. When
                                            // the level finishes without stopping, the next pass
                                            // of the while loop starts from that interface's own
                                            // super-interfaces.
                                            sClass = supers[i];
                                            if (rootCls.isAssignableFrom(sClass)) {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = ((ICompare)Class.forName(rightCompareClassName).newInstance());
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            } else {
                                                if (i==supers.length-1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                    ctd = false;
                                                }
                                            }
                                            // Stops at the first intermediate interface whose
                                            // compare class reports a set attribute. It records
                                            // the class-type difference once and leaves both
                                            // loops.
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", 
                                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                                         rightActualClass.getName()));
                                                results.addNestedResults("broker", r);
                                                ctd = false;
                                            break;
                                            }
                                            } // end if equals
                                        } // end for i loop
                                        
                                    } // end while Ctd
                                    }
                        break;
                    	case 3:
                                    // Mirror of case 2 with the sides swapped. The right is logged
                                    // as the super type, so the left's own compare class is asked
                                    // whether the left object sets any attribute.
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = ((ICompare)Class.forName(leftCompareClassName).newInstance());
                                ((ICompare)compareLeft).setOriginalObject((ModelObject)left);
                                diff = ((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", 
                                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                                         rightActualClass.getName()));
                                    results.addNestedResults("broker", r);
                                    } else {
                                    // The climb starts from the left interface and aims at the
                                    // right interface. compareLeft is replaced with the compare
                                    // class of each qualifying intermediate interface; in this
                                    // case the variable rightCompareClassName holds that left-side
                                    // class name.
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: "+sClass.getName());
                                    Class[] supers = null;
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;
                                    while(ctd) {
                                        supers = sClass.getInterfaces();
                                        for(int i=0; i< supers.length; i++) {
                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                            break;
                                            } else {
                                            sClass = supers[i];
                                            if (rootCls.isAssignableFrom(sClass)) {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = ((ICompare)Class.forName(rightCompareClassName).newInstance());
                                                ((ICompare)compareLeft).setOriginalObject((ModelObject)left);
                                                diff = ((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
                                            } else {
                                                if (i==supers.length-1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                    ctd = false;
                                                }
                                            }
                                            // As in case 2, the first intermediate interface whose
                                            // compare class finds a set attribute on the left
                                            // object records the class-type difference and ends
                                            // the walk.
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", 
                                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                                         rightActualClass.getName()));
                                                results.addNestedResults("broker", r);
                                                ctd = false;
                                            break;
                                            }
                                            } // end if equals
                                        } // end for i loop
                                        
                                    } // end while Ctd
                                    }
                        break;
                    	case 4:
                                    // Sibling types are checked from both ends, left first. Only
                                    // if the left's own compare class finds nothing set does the
                                    // right's own compare class get the same check. If both find
                                    // nothing, only a warning is logged and no broker result is
                                    // added.
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = ((ICompare)Class.forName(leftCompareClassName).newInstance());
                                ((ICompare)compareLeft).setOriginalObject((ModelObject)left);
                                diff = ((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", 
                                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                                         rightActualClass.getName()));
                                    results.addNestedResults("broker", r);
                                    } else {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = ((ICompare)Class.forName(rightCompareClassName).newInstance());
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", 
                                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                                         rightActualClass.getName()));
                                    results.addNestedResults("broker", r);
                                    } else {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    }
                                    }
                        break;
                    	case 5:
                                    // Null brokers are taken by the branches above, so reaching
                                    // case 5 only produces a warning.
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                    	case 6:
                                    // Case 6 is logged as an unsupported relation between the two
                                    // interfaces. No result is added, so such a pair reports no
                                    // broker difference when compareObject found none.
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                    	default:
                                    }
                   
                    }
                } // End if objects are not the same one
                } // end both are not nulls check
    
        } catch(Exception e) {
            // Any failure here ends the broker comparison after logging, such as Class.forName not
            // finding a compare class or a failed cast. Anything already added to results stays
            // there.
            logger.error(e.toString(), e);
        }
    } 

    /**
     * Compares the config values with equals after gating each read with hasConfig. For example,
     * left "x" and right "y" add PrimitiveCompareResults("x", "y") under "config", while two
     * absent values add nothing.
     */
    void compareAttribute_config(MBConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            
            if (((MBConfigurableService)this.getOriginalObject()).hasConfig()) {
                left = ((MBConfigurableService)this.getOriginalObject()).getConfig();
                logger.debug("left="+left);
            }
            if (((MBConfigurableService)obj.getOriginalObject()).hasConfig()) {
                right = ((MBConfigurableService)obj.getOriginalObject()).getConfig();
                logger.debug("right="+right);
            }
            
            // Both absent adds nothing. Exactly one absent adds a PrimitiveCompareResults with
            // null on the missing side. Both present adds one only when equals reports a
            // difference.
            if (!((left==null) && (right==null))) {
                if (left==null) {
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, right);
                    results.addNestedResults("config", pcr);
                } else if (right==null) {
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, null);
                    results.addNestedResults("config", pcr);
                } else if (!left.equals(right)) {
                    // Reached only with both values non-null, because the null cases were taken by
                    // the branches above, so calling equals on left cannot throw for a missing
                    // value.
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare - Diff = config");
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, right);
                    results.addNestedResults("config", pcr);
                }
            } // end of both values are not null check
    
        } catch(Exception e) {
            // A failure, such as the right original object not being an MBConfigurableService, is
            // logged and leaves config without a result.
            logger.error(e.toString(), e);
        }
    } 

    /**
     * Applies the same three-way rule as config under the key "name". For example, left "svcA" and
     * right "svcB" give PrimitiveCompareResults("svcA", "svcB"), while two "svcA" values add
     * nothing.
     */
    void compareAttribute_name(MBConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            
            if (((MBConfigurableService)this.getOriginalObject()).hasName()) {
                left = ((MBConfigurableService)this.getOriginalObject()).getName();
                logger.debug("left="+left);
            }
            if (((MBConfigurableService)obj.getOriginalObject()).hasName()) {
                right = ((MBConfigurableService)obj.getOriginalObject()).getName();
                logger.debug("right="+right);
            }
            
            if (!((left==null) && (right==null))) {
                if (left==null) {
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, right);
                    results.addNestedResults("name", pcr);
                } else if (right==null) {
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, null);
                    results.addNestedResults("name", pcr);
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare - Diff = name");
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, right);
                    results.addNestedResults("name", pcr);
                }
            } // end of both values are not null check
    
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    } 

    /**
     * Matches the property arrays of the two services element by element and gathers the outcome
     * in one ArrayCompareResults. Unmatched left elements go to the left bucket and unmatched
     * right elements to the right bucket. Similar pairs that differ go to the match bucket. The
     * whole array result is attached under "properties" only if it is non-empty.
     */
    void compareAttribute_properties(MBConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Start time for the debug line at the end that reports how long this array comparison
        // took.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
            // Reading the arrays has its own try. A failure leaves the array being read, and any
            // not yet read, as null, and the comparison below continues with those sides treated
            // as empty.
            try {
            if (((MBConfigurableService)this.getOriginalObject()).hasProperties()) {
                leftArray = ((MBConfigurableService)this.getOriginalObject()).getProperties();
                }
            if (((MBConfigurableService)obj.getOriginalObject()).hasProperties()) {
                rightArray = ((MBConfigurableService)obj.getOriginalObject()).getProperties();
            }
                } catch(Exception e) {
                logger.error(e.toString(), e);
                }
        try {
        ICompare compareLeft = null;
        ICompare compareRight = null;
        // Null and zero-length arrays are treated alike. Both empty adds nothing. Only right
        // non-empty reports every right element as missing on the left. Only left non-empty
        // reports every left element as missing on the right. Both non-empty runs the pairing
        // loop.
        if (((leftArray==null) || (leftArray.length==0)) && ((rightArray==null) || (rightArray.length==0))) {
            // case 1
            // skip
        } else if (((leftArray==null) || (leftArray.length==0)) && (!((rightArray==null) || (rightArray.length==0)))) {
            // case 2
            for (int ri=0; ri<rightArray.length; ri++) {
                // Each element is wrapped in MBPropertyCompare only to hand its model object to
                // the result. An element that is not an MBProperty fails the cast, and the outer
                // try then stops the loop.
                compareRight = new MBPropertyCompare((MBProperty)rightArray[ri]);
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare - Diff = properties, left missing");
                ObjectCompareResults acr = new ObjectCompareResults(null, compareRight.getOriginalObject());
                arrayCmp.addNestedResultsRight(acr);
            }
        } else if (!((leftArray==null) || (leftArray.length==0)) && ((rightArray==null) || (rightArray.length==0))) {
            // case 3
            for (int li=0; li<leftArray.length; li++) {
                // Each left element is reported in the left bucket with null on the right, one
                // ObjectCompareResults per element.
                compareLeft = new MBPropertyCompare((MBProperty)leftArray[li]);
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare - Diff = properties, right missing");
                ObjectCompareResults acr = new ObjectCompareResults(compareLeft.getOriginalObject(), null);
                arrayCmp.addNestedResultsLeft(acr);
            }
        } else { // both are not null and non-zero length
            // case 4
            logger.debug("properties(com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

            // Working copies as lists let matched elements be removed from both sides, so each
            // right element is paired with at most one left element.
            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);
            boolean matchFound = false;
            Object left = null;
            Object right = null;
            Class leftActualClass = null;
            Class rightActualClass = null;

            // Walks the left list from its end, so removing the current left element does not
            // shift the entries still to be visited. For each left element, the right list is also
            // scanned from its end.
            for (int li=leftList.size()-1; li>=0; li--) {
                matchFound = false;
                left = leftList.get(li);
                leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                for (int ri=rightList.size()-1; ri>=0; ri--) {
                    right = rightList.get(ri);
                    // An identical object on both sides is removed from both lists and counts as
                    // matched with no result, since there is nothing to report for it.
                    if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                        leftList.remove(left);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }
                    logger.trace("(propertiessame object NOT found.");

                    // Each candidate pair gets its own compare class from the pair's interfaces
                    // and the MBProperty base interface, so mixed subtypes within the arrays are
                    // compared through one class chosen for that pair.
                    rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mb.MBProperty");

                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first key of the map is read; it is the compare case used by the
                    // switch below if the deep compare finds nothing.
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                    compareLeft = ((ICompare)Class.forName(compareClassName).newInstance());
                    ((ICompare)compareLeft).setOriginalObject((ModelObject)left);
                    compareRight = ((ICompare)Class.forName(compareClassName).newInstance());
                    compareRight.setOriginalObject((ModelObject)right);

                        logger.debug("(properties leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

                    // Pairs that are not similar under the chosen compare class's similarObject
                    // are skipped, and the next right element is tried. Only a similar pair is
                    // compared in depth and consumed.
                    if (!compareLeft.similarObject(compareRight)) {
                        continue;
                    }

                        logger.debug("****** calling compareObject for attribute properties");
                    // The deep compare shares refMap with the caller, so a property pair already
                    // under comparison higher up returns at once rather than recursing again.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    // Differences between a similar pair are stored in the match bucket. An empty
                    // result goes through the same class-type checks used for single references,
                    // and any class-type entry also lands in the match bucket.
                    if (!r.isEmpty()) {
                        arrayCmp.addNestedResultsMatch(r);
                    } else {
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                    	int myCompareCase = compareCase.intValue();
                    	// Same case handling as for the broker. A class-type difference is added
                    	// to r and then to the match bucket, never to the left or right buckets.
                    	switch(myCompareCase) {
                    	case 1:
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                    	case 2:
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // Left is logged as the super type, so the right property's
                                    // own compare class decides, through hasNotNullAttr, whether
                                    // the pair also differs in type.
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = ((ICompare)Class.forName(rightCompareClassName).newInstance());
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", 
                                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                                         rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                    // When that check finds nothing, the right interface's
                                    // super-interfaces are climbed toward the left interface. Each
                                    // intermediate interface still assignable to the left one gets
                                    // its compare class tried on the right object.
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: "+sClass.getName());
                                    Class[] supers = null;
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
                                    while(ctd) {
                                        supers = sClass.getInterfaces();
                                        for(int i=0; i< supers.length; i++) {
                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                            break;
                                            } else {
                                            sClass = supers[i];
                                            if (rootCls.isAssignableFrom(sClass)) {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = ((ICompare)Class.forName(rightCompareClassName).newInstance());
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            } else {
                                                if (i==supers.length-1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                    ctd = false;
                                                }
                                            }
                                            // The first intermediate compare class that reports a
                                            // set attribute adds the class-type entry to the match
                                            // bucket and ends the walk.
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", 
                                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                                         rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                            break;
                                            }
                                            } // end if equals
                                        } // end for i loop
                                        
                                    } // end while Ctd
                                    }
                        break;
                    	case 3:
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // Right is logged as the super type, so the left property's
                                    // own compare class is checked first. If it finds nothing, the
                                    // climb runs from the left interface toward the right one.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = ((ICompare)Class.forName(leftCompareClassName).newInstance());
                                ((ICompare)compareLeft).setOriginalObject((ModelObject)left);
                                diff = ((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", 
                                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                                         rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: "+sClass.getName());
                                    Class[] supers = null;
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;
                                    while(ctd) {
                                        supers = sClass.getInterfaces();
                                        for(int i=0; i< supers.length; i++) {
                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                            break;
                                            } else {
                                            sClass = supers[i];
                                            if (rootCls.isAssignableFrom(sClass)) {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = ((ICompare)Class.forName(rightCompareClassName).newInstance());
                                                ((ICompare)compareLeft).setOriginalObject((ModelObject)left);
                                                diff = ((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
                                            } else {
                                                if (i==supers.length-1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                    ctd = false;
                                                }
                                            }
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", 
                                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                                         rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                            break;
                                            }
                                            } // end if equals
                                        } // end for i loop
                                        
                                    } // end while Ctd
                                    }
                        break;
                    	case 4:
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    // For sibling types the left property's own compare class is
                                    // checked first, then the right's. A class-type entry is added
                                    // as soon as one of them reports a set attribute.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = ((ICompare)Class.forName(leftCompareClassName).newInstance());
                                ((ICompare)compareLeft).setOriginalObject((ModelObject)left);
                                diff = ((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", 
                                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                                         rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = ((ICompare)Class.forName(rightCompareClassName).newInstance());
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", 
                                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                                         rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                    // Both sibling checks found nothing, so the pair is consumed
                                    // below with no result and only a warning.
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    }
                                    }
                        break;
                    	case 5:
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                    	case 6:
                                    // Case 6 adds no result, but the pair is still removed below
                                    // as a similar match.
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                    	default:
                                    }
                   
                        }

                    // Reached for every similar pair, whether or not it differed. Both elements
                    // are removed so neither is reported again as missing, and the inner loop ends
                    // for this left element.
                    logger.debug("(propertiessimilar object found.  shrinking list.");
                    logger.debug("removing left: "+left);
                    leftList.remove(left);
                    logger.debug("removing right: "+right);
                    rightList.remove(right);
                    matchFound = true;
                    break;
                } // end rightlist loop

                // A left element with neither an identical nor a similar partner is reported as
                // present only on the left.
                if (!matchFound) {
                    compareLeft = new MBPropertyCompare((MBProperty)left);
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare - Diff = properties, right missing");
                    ObjectCompareResults acr = new ObjectCompareResults(compareLeft.getOriginalObject(), null);
                    arrayCmp.addNestedResultsLeft(acr);
                }
            } // end leftlist loop

            // Example: left [p1, p2] and right [q1, q2], where p2 is the same object as q2 and p1
            // is similar to q1 but one value differs. Scanning p2 first removes p2 and q2
            // silently. Scanning p1 then finds q1 similar, records its difference in the match
            // bucket and removes both, so both lists end empty and nothing is reported as missing.
            logger.debug("(properties) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());

            // Whatever is left in the right list had no partner, so each such element is reported
            // in the right bucket as missing on the left.
            for (int ri=rightList.size()-1; ri>=0; ri--) {
                compareRight = new MBPropertyCompare((MBProperty)rightList.get(ri));
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare - Diff = properties, left missing");
                ObjectCompareResults acr = new ObjectCompareResults(null,compareRight.getOriginalObject());
                arrayCmp.addNestedResultsRight(acr);
            } // end rightlist loop

        } // end both are not nulls case
        } catch(Exception e) {
            // A failure here, such as a missing compare class, is logged, and the array result
            // keeps whatever was gathered before the failure.
            logger.error(e.toString(), e);
        }
        // The array result is attached only when it holds something, so two services with
        // equivalent properties leave no "properties" key.
        if (!arrayCmp.isEmpty()) results.addNestedResults("properties", arrayCmp);
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for properties(com.seldelor.comparison.topology.app.messaging.mb.MBPropertyCompare) exec time: "+(endtime-starttime));
    }

    /**
     * Applies the same three-way rule as config under the key "type". For example, left "t1"
     * against an absent right value adds PrimitiveCompareResults("t1", null).
     */
    void compareAttribute_type(MBConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            
            if (((MBConfigurableService)this.getOriginalObject()).hasType()) {
                left = ((MBConfigurableService)this.getOriginalObject()).getType();
                logger.debug("left="+left);
            }
            if (((MBConfigurableService)obj.getOriginalObject()).hasType()) {
                right = ((MBConfigurableService)obj.getOriginalObject()).getType();
                logger.debug("right="+right);
            }
            
            if (!((left==null) && (right==null))) {
                if (left==null) {
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, right);
                    results.addNestedResults("type", pcr);
                } else if (right==null) {
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, null);
                    results.addNestedResults("type", pcr);
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare - Diff = type");
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, right);
                    results.addNestedResults("type", pcr);
                }
            } // end of both values are not null check
    
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    } 

    /**
     * Follows the broker steps for the orgEntity reference. Compare classes are resolved against
     * the OrganizationalEntity base interface, and results are reported under "orgEntity". A
     * reference present on one side only is an ObjectCompareResults with null on the missing side.
     */
    void compareAttribute_orgEntity(MBConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            
            Object left = null;
            Object right = null;
            
            // hasOrgEntity gates the read, so an object without the reference leaves left null and
            // is treated as absent below.
            if (!((MBConfigurableService)this.getOriginalObject()).hasOrgEntity()) {
                // do nothing
            } else {
                left = ((MBConfigurableService)this.getOriginalObject()).getOrgEntity();
                logger.debug("left="+left);
            }
            if (!((MBConfigurableService)obj.getOriginalObject()).hasOrgEntity()) {
                // do nothing
            } else {
                right = ((MBConfigurableService)obj.getOriginalObject()).getOrgEntity();
                logger.debug("right="+right);
            }
            
            // Only right holds a reference, so the whole right object is reported without
            // recursing into it.
            if (left==null && right!=null) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            } else if (left!=null && right==null) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            } else if (!(left==null && right==null)) { // both are not null

                // Identical references need no comparison and add nothing. Otherwise the pair is
                // compared through a compare class picked for both interfaces.
                if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                // Do nothing
                } else {

                // call compareObject()
                            Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);                        

                        // The third argument names the OrganizationalEntity base interface against
                        // which the two actual interfaces are classified. The returned map's first
                        // entry gives the case and the compare class name.
                        Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer)iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);

                        logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                        // Both sides are wrapped in new instances of the one compare class so that
                        // compareObject compares them through the same attribute set.
                        compareLeft = ((ICompare)Class.forName(compareClassName).newInstance());
                        ((ICompare)compareLeft).setOriginalObject((ModelObject)left);
                        compareRight = ((ICompare)Class.forName(compareClassName).newInstance());
                        compareRight.setOriginalObject((ModelObject)right);

                        logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

                    logger.debug("****** calling compareObject for attribute orgEntity");
                    // Recursion into the referenced objects shares refMap. A pair already under
                    // comparison returns immediately with a result that has no nested entries.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    if (!r.isEmpty()) {
                        results.addNestedResults("orgEntity", r);
                    } else {
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                    	int myCompareCase = compareCase.intValue();
                    	// Reached only when the deep compare found no attribute difference. The
                    	// case decides whether a class-type difference is still recorded under
                    	// "orgEntity".
                    	switch(myCompareCase) {
                    	case 1:
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                    	case 2:
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // Left is logged as the super type, so the right object's own
                                    // compare class is asked, through hasNotNullAttr, whether the
                                    // right sets any attribute.
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = ((ICompare)Class.forName(rightCompareClassName).newInstance());
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", 
                                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                                         rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                    } else {
                                    // When the right's own check finds nothing, the climb from the
                                    // right interface toward the left one tries each intermediate
                                    // interface's compare class on the right object.
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: "+sClass.getName());
                                    Class[] supers = null;
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
                                    while(ctd) {
                                        supers = sClass.getInterfaces();
                                        for(int i=0; i< supers.length; i++) {
                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                            break;
                                            } else {
                                            sClass = supers[i];
                                            if (rootCls.isAssignableFrom(sClass)) {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = ((ICompare)Class.forName(rightCompareClassName).newInstance());
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            } else {
                                                if (i==supers.length-1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                    ctd = false;
                                                }
                                            }
                                            // The first positive check records both interface
                                            // names under "Object Class Type" inside r, attaches r
                                            // under "orgEntity", and ends the walk.
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", 
                                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                                         rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);
                                                ctd = false;
                                            break;
                                            }
                                            } // end if equals
                                        } // end for i loop
                                        
                                    } // end while Ctd
                                    }
                        break;
                    	case 3:
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // Right is logged as the super type, so the left object's own
                                    // compare class is checked first.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = ((ICompare)Class.forName(leftCompareClassName).newInstance());
                                ((ICompare)compareLeft).setOriginalObject((ModelObject)left);
                                diff = ((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", 
                                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                                         rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                    } else {
                                    // With nothing found, the climb starts at the left interface
                                    // and stops on reaching the right interface, on the first
                                    // positive check, or after a level with no assignable
                                    // interface.
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: "+sClass.getName());
                                    Class[] supers = null;
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;
                                    while(ctd) {
                                        supers = sClass.getInterfaces();
                                        for(int i=0; i< supers.length; i++) {
                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                            break;
                                            } else {
                                            sClass = supers[i];
                                            if (rootCls.isAssignableFrom(sClass)) {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = ((ICompare)Class.forName(rightCompareClassName).newInstance());
                                                ((ICompare)compareLeft).setOriginalObject((ModelObject)left);
                                                diff = ((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
                                            } else {
                                                if (i==supers.length-1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                    ctd = false;
                                                }
                                            }
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", 
                                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                                         rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", r);
                                                ctd = false;
                                            break;
                                            }
                                            } // end if equals
                                        } // end for i loop
                                        
                                    } // end while Ctd
                                    }
                        break;
                    	case 4:
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    // Sibling interfaces are checked left first and then right.
                                    // Either positive check adds the class-type entry under
                                    // "orgEntity".
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = ((ICompare)Class.forName(leftCompareClassName).newInstance());
                                ((ICompare)compareLeft).setOriginalObject((ModelObject)left);
                                diff = ((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", 
                                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                                         rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                    } else {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = ((ICompare)Class.forName(rightCompareClassName).newInstance());
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", 
                                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                                         rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                    } else {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    }
                                    }
                        break;
                    	case 5:
                                    // Null references are handled before the switch, so case 5
                                    // only logs a warning.
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                    	case 6:
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                    	default:
                                    }
                   
                    }
                } // End if objects are not the same one
                } // end both are not nulls check
    
        } catch(Exception e) {
            // Exceptions from reflection, casting or the nested compare are logged here and leave
            // any orgEntity result already added in place.
            logger.error(e.toString(), e);
        }
    } 

    /**
     * Presence comes from hasOslcChangeRegistrationTime, so an unset value is never compared.
     * Values are compared with != and boxed with Long.valueOf for the result. For example, left
     * 1000 and right 2000 give PrimitiveCompareResults(1000, 2000), and left 1000 with right unset
     * gives (1000, null).
     */
    void compareAttribute_oslcChangeRegistrationTime(MBConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((MBConfigurableService)this.getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((MBConfigurableService)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
            // Neither side set adds nothing, even though the getters might return some default
            // value.
            if ((!left) && (!right)) { // no need to compare
            } else if ((!left) && (right)) { // only right has a value
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, Long.valueOf(((MBConfigurableService)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
            results.addNestedResults("oslcChangeRegistrationTime", pcr);
            } else if ((left) && (!right)) { // only left has a value
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(Long.valueOf(((MBConfigurableService)this.getOriginalObject()).getOslcChangeRegistrationTime()),null);
            results.addNestedResults("oslcChangeRegistrationTime", pcr);
            } else if (((MBConfigurableService)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((MBConfigurableService)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                // Both sides are set and differ; both values are read again and boxed for the
                // result.
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare - Diff = oslcChangeRegistrationTime");
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(Long.valueOf(((MBConfigurableService)this.getOriginalObject()).getOslcChangeRegistrationTime()),Long.valueOf(((MBConfigurableService)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
            results.addNestedResults("oslcChangeRegistrationTime", pcr);
            } else { // both have same value -> do nothing
            }
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    } 

    /**
     * Uses the same presence and != rule as oslcChangeRegistrationTime under
     * "oslcRegistrationTime". For example, left unset and right 500 give
     * PrimitiveCompareResults(null, 500).
     */
    void compareAttribute_oslcRegistrationTime(MBConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((MBConfigurableService)this.getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((MBConfigurableService)obj.getOriginalObject()).hasOslcRegistrationTime();
            if ((!left) && (!right)) { // no need to compare
            } else if ((!left) && (right)) { // only right has a value
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, Long.valueOf(((MBConfigurableService)obj.getOriginalObject()).getOslcRegistrationTime()));
            results.addNestedResults("oslcRegistrationTime", pcr);
            } else if ((left) && (!right)) { // only left has a value
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(Long.valueOf(((MBConfigurableService)this.getOriginalObject()).getOslcRegistrationTime()),null);
            results.addNestedResults("oslcRegistrationTime", pcr);
            } else if (((MBConfigurableService)this.getOriginalObject()).getOslcRegistrationTime() != ((MBConfigurableService)obj.getOriginalObject()).getOslcRegistrationTime()) {
                // Both values were present and unequal. Equal values fall to the empty else and
                // add nothing.
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare - Diff = oslcRegistrationTime");
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(Long.valueOf(((MBConfigurableService)this.getOriginalObject()).getOslcRegistrationTime()),Long.valueOf(((MBConfigurableService)obj.getOriginalObject()).getOslcRegistrationTime()));
            results.addNestedResults("oslcRegistrationTime", pcr);
            } else { // both have same value -> do nothing
            }
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    } 

    /**
     * Pairs the service instance arrays with the same algorithm as properties.
     * ServiceInstanceCompare wraps one-sided elements, and compare classes are picked against the
     * ServiceInstance base interface. Results are gathered in one ArrayCompareResults under
     * "serviceInstances".
     */
    void compareAttribute_serviceInstances(MBConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
            // A failure while reading either array is logged, and the array being read and any not
            // yet read stay null, which the cases below treat as empty.
            try {
            if (((MBConfigurableService)this.getOriginalObject()).hasServiceInstances()) {
                leftArray = ((MBConfigurableService)this.getOriginalObject()).getServiceInstances();
                }
            if (((MBConfigurableService)obj.getOriginalObject()).hasServiceInstances()) {
                rightArray = ((MBConfigurableService)obj.getOriginalObject()).getServiceInstances();
            }
                } catch(Exception e) {
                logger.error(e.toString(), e);
                }
        try {
        ICompare compareLeft = null;
        ICompare compareRight = null;
        // Null and empty arrays are alike. Both empty adds nothing, a single non-empty side
        // reports each of its elements as missing on the other side, and two non-empty arrays run
        // the pairing loop.
        if (((leftArray==null) || (leftArray.length==0)) && ((rightArray==null) || (rightArray.length==0))) {
            // case 1
            // skip
        } else if (((leftArray==null) || (leftArray.length==0)) && (!((rightArray==null) || (rightArray.length==0)))) {
            // case 2
            for (int ri=0; ri<rightArray.length; ri++) {
                // Every right element is reported as missing on the left. A non-ServiceInstance
                // element fails the cast and stops the loop through the outer catch.
                compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare - Diff = serviceInstances, left missing");
                ObjectCompareResults acr = new ObjectCompareResults(null, compareRight.getOriginalObject());
                arrayCmp.addNestedResultsRight(acr);
            }
        } else if (!((leftArray==null) || (leftArray.length==0)) && ((rightArray==null) || (rightArray.length==0))) {
            // case 3
            for (int li=0; li<leftArray.length; li++) {
                // Every left element is reported as missing on the right, each as its own
                // ObjectCompareResults with null on the right.
                compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare - Diff = serviceInstances, right missing");
                ObjectCompareResults acr = new ObjectCompareResults(compareLeft.getOriginalObject(), null);
                arrayCmp.addNestedResultsLeft(acr);
            }
        } else { // both are not null and non-zero length
            // case 4
            logger.debug("serviceInstances(com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

            // List copies let paired elements be removed so that each right element can be
            // consumed by at most one left element.
            List leftList = CompareUtil.array2List(leftArray);
            List rightList = CompareUtil.array2List(rightArray);
            boolean matchFound = false;
            Object left = null;
            Object right = null;
            Class leftActualClass = null;
            Class rightActualClass = null;

            // The left list is walked from its end so removing the current left element does not
            // disturb the indices still to be visited. matchFound is reset for each left element.
            for (int li=leftList.size()-1; li>=0; li--) {
                matchFound = false;
                left = leftList.get(li);
                leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                for (int ri=rightList.size()-1; ri>=0; ri--) {
                    right = rightList.get(ri);
                    // Identical instances are removed from both lists as a silent match with
                    // nothing to report.
                    if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                        leftList.remove(left);
                        rightList.remove(right);
                        matchFound = true;
                        break;
                    }
                    logger.trace("(serviceInstancessame object NOT found.");

                    rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    // A compare class is chosen per candidate pair from both interfaces and the
                    // ServiceInstance base interface, so subtypes within the arrays can be paired.
                    Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");

                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                    compareLeft = ((ICompare)Class.forName(compareClassName).newInstance());
                    ((ICompare)compareLeft).setOriginalObject((ModelObject)left);
                    compareRight = ((ICompare)Class.forName(compareClassName).newInstance());
                    compareRight.setOriginalObject((ModelObject)right);

                        logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

                    // Dissimilar pairs are skipped and the next right element is tried. A left
                    // element that finds no similar partner is reported after the inner loop.
                    if (!compareLeft.similarObject(compareRight)) {
                        continue;
                    }

                        logger.debug("****** calling compareObject for attribute serviceInstances");
                    // The nested compare shares refMap, so a service instance pair already being
                    // compared further up returns immediately.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    if (!r.isEmpty()) {
                        // Attribute differences of a similar pair go to the match bucket. An empty
                        // result goes through the class-type switch below.
                        arrayCmp.addNestedResultsMatch(r);
                    } else {
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                    	int myCompareCase = compareCase.intValue();
                    	// The switch mirrors the broker handling. Any class-type entry is added to
                    	// r, which then goes to the match bucket.
                    	switch(myCompareCase) {
                    	case 1:
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                    	case 2:
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // Left is logged as the super type, so the right instance's
                                    // own compare class checks, through hasNotNullAttr, whether
                                    // the right sets any attribute.
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = ((ICompare)Class.forName(rightCompareClassName).newInstance());
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", 
                                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                                         rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                    // If nothing is set, the climb from the right interface toward
                                    // the left one tries each assignable intermediate interface's
                                    // compare class on the right instance.
                                    Class sClass = rightActualClass;
                                    logger.trace("sClass name: "+sClass.getName());
                                    Class[] supers = null;
                                    Class rootCls = Class.forName(leftActualClass.getName());
                                    boolean ctd = true;
                                    while(ctd) {
                                        supers = sClass.getInterfaces();
                                        for(int i=0; i< supers.length; i++) {
                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                            break;
                                            } else {
                                            sClass = supers[i];
                                            if (rootCls.isAssignableFrom(sClass)) {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight = ((ICompare)Class.forName(rightCompareClassName).newInstance());
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            } else {
                                                if (i==supers.length-1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                    ctd = false;
                                                }
                                            }
                                            // The first positive check puts the class-type entry
                                            // in the match bucket and ends both loops.
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", 
                                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                                         rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                            break;
                                            }
                                            } // end if equals
                                        } // end for i loop
                                        
                                    } // end while Ctd
                                    }
                        break;
                    	case 3:
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    // Right is logged as the super type, so the left instance's
                                    // own compare class checks the left object first.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = ((ICompare)Class.forName(leftCompareClassName).newInstance());
                                ((ICompare)compareLeft).setOriginalObject((ModelObject)left);
                                diff = ((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", 
                                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                                         rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                    // With nothing found, the climb runs from the left interface
                                    // toward the right one, trying each assignable intermediate
                                    // interface's compare class on the left instance.
                                    Class sClass = leftActualClass;
                                    logger.trace("sClass name: "+sClass.getName());
                                    Class[] supers = null;
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;
                                    while(ctd) {
                                        supers = sClass.getInterfaces();
                                        for(int i=0; i< supers.length; i++) {
                                            logger.trace("supers["+i+"] name: "+supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName())) {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                ctd = false;
                                            break;
                                            } else {
                                            sClass = supers[i];
                                            if (rootCls.isAssignableFrom(sClass)) {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft = ((ICompare)Class.forName(rightCompareClassName).newInstance());
                                                ((ICompare)compareLeft).setOriginalObject((ModelObject)left);
                                                diff = ((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
                                            } else {
                                                if (i==supers.length-1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                                    ctd = false;
                                                }
                                            }
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", 
                                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                                         rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                            break;
                                            }
                                            } // end if equals
                                        } // end for i loop
                                        
                                    } // end while Ctd
                                    }
                        break;
                    	case 4:
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    // Sibling interfaces are checked left first, then right, and
                                    // either positive check adds the class-type entry to the match
                                    // bucket.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = ((ICompare)Class.forName(leftCompareClassName).newInstance());
                                ((ICompare)compareLeft).setOriginalObject((ModelObject)left);
                                diff = ((ICompare)compareLeft).hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", 
                                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                                         rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = ((ICompare)Class.forName(rightCompareClassName).newInstance());
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff) {
                                        r.addNestedResults("Object Class Type", 
                                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                                         rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else {
                                    // Neither sibling check found a set attribute, so the pair is
                                    // consumed with only a warning.
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    }
                                    }
                        break;
                    	case 5:
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                    	case 6:
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    break;
                    	default:
                                    }
                   
                        }

                    // Every similar pair, differing or not, is removed from both lists and ends
                    // the inner loop for this left element.
                    logger.debug("(serviceInstancessimilar object found.  shrinking list.");
                    logger.debug("removing left: "+left);
                    leftList.remove(left);
                    logger.debug("removing right: "+right);
                    rightList.remove(right);
                    matchFound = true;
                    break;
                } // end rightlist loop

                // A left instance with neither an identical nor a similar partner goes to the left
                // bucket.
                if (!matchFound) {
                    compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare - Diff = serviceInstances, right missing");
                    ObjectCompareResults acr = new ObjectCompareResults(compareLeft.getOriginalObject(), null);
                    arrayCmp.addNestedResultsLeft(acr);
                }
            } // end leftlist loop

            logger.debug("(serviceInstances) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());

            // Instances still in the right list found no partner and go to the right bucket as
            // missing on the left.
            for (int ri=rightList.size()-1; ri>=0; ri--) {
                compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare - Diff = serviceInstances, left missing");
                ObjectCompareResults acr = new ObjectCompareResults(null,compareRight.getOriginalObject());
                arrayCmp.addNestedResultsRight(acr);
            } // end rightlist loop

        } // end both are not nulls case
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
        // Attached only when something was recorded, so equivalent service instance arrays add no
        // "serviceInstances" key.
        if (!arrayCmp.isEmpty()) results.addNestedResults("serviceInstances", arrayCmp);
        long endtime = System.currentTimeMillis();
        // Elapsed milliseconds since starttime, logged for this array comparison only.
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime-starttime));
    }

    /**
     * Presence comes from hasXA; the values are then compared by their text.
     */
    void compareAttribute_XA(MBConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            // Presence on the right side is read from obj's original object, so the cast throws if
            // that object is not an MBConfigurableService and the catch below logs it.
            boolean left = ((MBConfigurableService)this.getOriginalObject()).hasXA();
            boolean right = ((MBConfigurableService)obj.getOriginalObject()).hasXA();
            if ((!left) && (!right)) { // no need to compare
            } else if ((!left) && (right)) { // only right has a value
                // The raw value, not its text, goes into the result; only the equality test uses
                // String.valueOf.
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, ((MBConfigurableService)obj.getOriginalObject()).getXA());
            results.addNestedResults("XA", pcr);
            } else if ((left) && (!right)) { // only left has a value
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(((MBConfigurableService)this.getOriginalObject()).getXA(),null);
            results.addNestedResults("XA", pcr);
            } else if (!String.valueOf(((MBConfigurableService)this.getOriginalObject()).getXA()).equals(String.valueOf(((MBConfigurableService)obj.getOriginalObject()).getXA()))) {
                // Entered when String.valueOf of the two values differ. A null value compares as
                // the text "null", so two present but null values count as equal, while a null
                // against a non-null value is a difference.
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare - Diff = XA");
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(((MBConfigurableService)this.getOriginalObject()).getXA(),((MBConfigurableService)obj.getOriginalObject()).getXA());
            results.addNestedResults("XA", pcr);
            } else { // both have same value -> do nothing
            }
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    } 

    /**
     * Presence comes from hasXD; the values are then compared by their text.
     */
    void compareAttribute_XD(MBConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((MBConfigurableService)this.getOriginalObject()).hasXD();
            boolean right = ((MBConfigurableService)obj.getOriginalObject()).hasXD();
            if ((!left) && (!right)) { // no need to compare
            } else if ((!left) && (right)) { // only right has a value
                // Only the right side reports XD, so the result carries null on the left and the
                // right's raw value.
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, ((MBConfigurableService)obj.getOriginalObject()).getXD());
            results.addNestedResults("XD", pcr);
            } else if ((left) && (!right)) { // only left has a value
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(((MBConfigurableService)this.getOriginalObject()).getXD(),null);
            results.addNestedResults("XD", pcr);
            } else if (!String.valueOf(((MBConfigurableService)this.getOriginalObject()).getXD()).equals(String.valueOf(((MBConfigurableService)obj.getOriginalObject()).getXD()))) {
                // Entered when the two values' texts differ. Values with equal text but distinct
                // identities therefore add nothing.
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare - Diff = XD");
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(((MBConfigurableService)this.getOriginalObject()).getXD(),((MBConfigurableService)obj.getOriginalObject()).getXD());
            results.addNestedResults("XD", pcr);
            } else { // both have same value -> do nothing
            }
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    } 

    /**
     * Applies the same three-way equals rule as config under "addressScope". A value present on
     * one side only is reported with null on the other side.
     */
    void compareAttribute_addressScope(MBConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            
            if (((MBConfigurableService)this.getOriginalObject()).hasAddressScope()) {
                left = ((MBConfigurableService)this.getOriginalObject()).getAddressScope();
                logger.debug("left="+left);
            }
            if (((MBConfigurableService)obj.getOriginalObject()).hasAddressScope()) {
                right = ((MBConfigurableService)obj.getOriginalObject()).getAddressScope();
                logger.debug("right="+right);
            }
            
            // Both absent adds nothing. A single absent side or unequal values add a
            // PrimitiveCompareResults.
            if (!((left==null) && (right==null))) {
                if (left==null) {
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, right);
                    results.addNestedResults("addressScope", pcr);
                } else if (right==null) {
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, null);
                    results.addNestedResults("addressScope", pcr);
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare - Diff = addressScope");
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, right);
                    results.addNestedResults("addressScope", pcr);
                }
            } // end of both values are not null check
    
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    } 

    /**
     * Presence comes from hasAdminState. Values are compared with != and boxed with
     * Integer.valueOf for the result. For example, left 1 and right 2 give
     * PrimitiveCompareResults(1, 2), and two equal values add nothing.
     */
    void compareAttribute_adminState(MBConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((MBConfigurableService)this.getOriginalObject()).hasAdminState();
            boolean right = ((MBConfigurableService)obj.getOriginalObject()).hasAdminState();
            if ((!left) && (!right)) { // no need to compare
            } else if ((!left) && (right)) { // only right has a value
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, Integer.valueOf(((MBConfigurableService)obj.getOriginalObject()).getAdminState()));
            results.addNestedResults("adminState", pcr);
            } else if ((left) && (!right)) { // only left has a value
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(Integer.valueOf(((MBConfigurableService)this.getOriginalObject()).getAdminState()),null);
            results.addNestedResults("adminState", pcr);
            } else if (((MBConfigurableService)this.getOriginalObject()).getAdminState() != ((MBConfigurableService)obj.getOriginalObject()).getAdminState()) {
                // Both sides are set and unequal; each value is read again and boxed for the
                // result.
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare - Diff = adminState");
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(Integer.valueOf(((MBConfigurableService)this.getOriginalObject()).getAdminState()),Integer.valueOf(((MBConfigurableService)obj.getOriginalObject()).getAdminState()));
            results.addNestedResults("adminState", pcr);
            } else { // both have same value -> do nothing
            }
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    } 

    /**
     * Follows the adminState pattern under "bidiFlag": presence from hasBidiFlag, comparison with
     * !=, and Integer boxing. For example, left set to 3 with right unset gives (3, null).
     */
    void compareAttribute_bidiFlag(MBConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((MBConfigurableService)this.getOriginalObject()).hasBidiFlag();
            boolean right = ((MBConfigurableService)obj.getOriginalObject()).hasBidiFlag();
            if ((!left) && (!right)) { // no need to compare
            } else if ((!left) && (right)) { // only right has a value
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, Integer.valueOf(((MBConfigurableService)obj.getOriginalObject()).getBidiFlag()));
            results.addNestedResults("bidiFlag", pcr);
            } else if ((left) && (!right)) { // only left has a value
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(Integer.valueOf(((MBConfigurableService)this.getOriginalObject()).getBidiFlag()),null);
            results.addNestedResults("bidiFlag", pcr);
            } else if (((MBConfigurableService)this.getOriginalObject()).getBidiFlag() != ((MBConfigurableService)obj.getOriginalObject()).getBidiFlag()) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare - Diff = bidiFlag");
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(Integer.valueOf(((MBConfigurableService)this.getOriginalObject()).getBidiFlag()),Integer.valueOf(((MBConfigurableService)obj.getOriginalObject()).getBidiFlag()));
            results.addNestedResults("bidiFlag", pcr);
            } else { // both have same value -> do nothing
            }
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    } 

    /**
     * Applies the three-way equals rule under "bidiFormat", gated by hasBidiFormat on each side.
     */
    void compareAttribute_bidiFormat(MBConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            
            if (((MBConfigurableService)this.getOriginalObject()).hasBidiFormat()) {
                left = ((MBConfigurableService)this.getOriginalObject()).getBidiFormat();
                logger.debug("left="+left);
            }
            if (((MBConfigurableService)obj.getOriginalObject()).hasBidiFormat()) {
                right = ((MBConfigurableService)obj.getOriginalObject()).getBidiFormat();
                logger.debug("right="+right);
            }
            
            if (!((left==null) && (right==null))) {
                if (left==null) {
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, right);
                    results.addNestedResults("bidiFormat", pcr);
                } else if (right==null) {
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, null);
                    results.addNestedResults("bidiFormat", pcr);
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare - Diff = bidiFormat");
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, right);
                    results.addNestedResults("bidiFormat", pcr);
                }
            } // end of both values are not null check
    
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    } 

    /**
     * Applies the three-way equals rule under "cmdbSource". Only values that hasCmdbSource reports
     * as present take part.
     */
    void compareAttribute_cmdbSource(MBConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            
            if (((MBConfigurableService)this.getOriginalObject()).hasCmdbSource()) {
                left = ((MBConfigurableService)this.getOriginalObject()).getCmdbSource();
                logger.debug("left="+left);
            }
            if (((MBConfigurableService)obj.getOriginalObject()).hasCmdbSource()) {
                right = ((MBConfigurableService)obj.getOriginalObject()).getCmdbSource();
                logger.debug("right="+right);
            }
            
            if (!((left==null) && (right==null))) {
                if (left==null) {
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, right);
                    results.addNestedResults("cmdbSource", pcr);
                } else if (right==null) {
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, null);
                    results.addNestedResults("cmdbSource", pcr);
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare - Diff = cmdbSource");
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, right);
                    results.addNestedResults("cmdbSource", pcr);
                }
            } // end of both values are not null check
    
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    } 

    /**
     * Unlike most attributes here, createdBy has no has-check. The getters are read directly, so a
     * getter that returns null is what counts as absent. For example, null on the left and "u1" on
     * the right give PrimitiveCompareResults(null, "u1").
     */
    void compareAttribute_createdBy(MBConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            
                // Read unconditionally, so an exception from the getter is logged by the catch
                // below and leaves createdBy without a result.
                left = ((MBConfigurableService)this.getOriginalObject()).getCreatedBy();
                logger.debug("left="+left);
            
                right = ((MBConfigurableService)obj.getOriginalObject()).getCreatedBy();
                logger.debug("right="+right);
            
            if (!((left==null) && (right==null))) {
                if (left==null) {
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, right);
                    results.addNestedResults("createdBy", pcr);
                } else if (right==null) {
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, null);
                    results.addNestedResults("createdBy", pcr);
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare - Diff = createdBy");
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, right);
                    results.addNestedResults("createdBy", pcr);
                }
            } // end of both values are not null check
    
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    } 

    /**
     * Applies the three-way equals rule under "description", gated by hasDescription.
     */
    void compareAttribute_description(MBConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            
            if (((MBConfigurableService)this.getOriginalObject()).hasDescription()) {
                left = ((MBConfigurableService)this.getOriginalObject()).getDescription();
                logger.debug("left="+left);
            }
            if (((MBConfigurableService)obj.getOriginalObject()).hasDescription()) {
                right = ((MBConfigurableService)obj.getOriginalObject()).getDescription();
                logger.debug("right="+right);
            }
            
            if (!((left==null) && (right==null))) {
                if (left==null) {
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, right);
                    results.addNestedResults("description", pcr);
                } else if (right==null) {
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, null);
                    results.addNestedResults("description", pcr);
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare - Diff = description");
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, right);
                    results.addNestedResults("description", pcr);
                }
            } // end of both values are not null check
    
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    } 

    /**
     * Applies the three-way equals rule under "hierarchyDomain", gated by hasHierarchyDomain.
     */
    void compareAttribute_hierarchyDomain(MBConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            
            if (((MBConfigurableService)this.getOriginalObject()).hasHierarchyDomain()) {
                left = ((MBConfigurableService)this.getOriginalObject()).getHierarchyDomain();
                logger.debug("left="+left);
            }
            if (((MBConfigurableService)obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((MBConfigurableService)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right="+right);
            }
            
            if (!((left==null) && (right==null))) {
                if (left==null) {
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, right);
                    results.addNestedResults("hierarchyDomain", pcr);
                } else if (right==null) {
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, null);
                    results.addNestedResults("hierarchyDomain", pcr);
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare - Diff = hierarchyDomain");
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, right);
                    results.addNestedResults("hierarchyDomain", pcr);
                }
            } // end of both values are not null check
    
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    } 

    /**
     * Applies the three-way equals rule under "hierarchyType", gated by hasHierarchyType.
     */
    void compareAttribute_hierarchyType(MBConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            
            if (((MBConfigurableService)this.getOriginalObject()).hasHierarchyType()) {
                left = ((MBConfigurableService)this.getOriginalObject()).getHierarchyType();
                logger.debug("left="+left);
            }
            if (((MBConfigurableService)obj.getOriginalObject()).hasHierarchyType()) {
                right = ((MBConfigurableService)obj.getOriginalObject()).getHierarchyType();
                logger.debug("right="+right);
            }
            
            if (!((left==null) && (right==null))) {
                if (left==null) {
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, right);
                    results.addNestedResults("hierarchyType", pcr);
                } else if (right==null) {
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, null);
                    results.addNestedResults("hierarchyType", pcr);
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare - Diff = hierarchyType");
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, right);
                    results.addNestedResults("hierarchyType", pcr);
                }
            } // end of both values are not null check
    
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    } 

    /**
     * Applies the three-way equals rule under "label". For example, "L1" against "L2" adds
     * PrimitiveCompareResults("L1", "L2").
     */
    void compareAttribute_label(MBConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            
            if (((MBConfigurableService)this.getOriginalObject()).hasLabel()) {
                left = ((MBConfigurableService)this.getOriginalObject()).getLabel();
                logger.debug("left="+left);
            }
            if (((MBConfigurableService)obj.getOriginalObject()).hasLabel()) {
                right = ((MBConfigurableService)obj.getOriginalObject()).getLabel();
                logger.debug("right="+right);
            }
            
            if (!((left==null) && (right==null))) {
                if (left==null) {
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, right);
                    results.addNestedResults("label", pcr);
                } else if (right==null) {
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, null);
                    results.addNestedResults("label", pcr);
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare - Diff = label");
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, right);
                    results.addNestedResults("label", pcr);
                }
            } // end of both values are not null check
    
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    } 

    /**
     * Like createdBy, lastModifiedBy has no has-check, so a null from the getter is what counts as
     * absent on that side.
     */
    void compareAttribute_lastModifiedBy(MBConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            
                left = ((MBConfigurableService)this.getOriginalObject()).getLastModifiedBy();
                logger.debug("left="+left);
            
                right = ((MBConfigurableService)obj.getOriginalObject()).getLastModifiedBy();
                logger.debug("right="+right);
            
            if (!((left==null) && (right==null))) {
                if (left==null) {
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, right);
                    results.addNestedResults("lastModifiedBy", pcr);
                } else if (right==null) {
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, null);
                    results.addNestedResults("lastModifiedBy", pcr);
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare - Diff = lastModifiedBy");
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, right);
                    results.addNestedResults("lastModifiedBy", pcr);
                }
            } // end of both values are not null check
    
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    } 

    /**
     * With an empty body, two objects differing only in lastModifiedTime produce no nested result
     * here. hasNotNullAttr does not look at this attribute either.
     */
    void compareAttribute_lastModifiedTime(MBConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // not to compare lastModifiedTime
} 

    /**
     * Compared, unlike lastModifiedTime. Presence comes from hasLastStoredTime, the values are
     * compared with !=, and they are boxed with Long.valueOf. For example, left 10 and right 20
     * give PrimitiveCompareResults(10, 20).
     */
    void compareAttribute_lastStoredTime(MBConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((MBConfigurableService)this.getOriginalObject()).hasLastStoredTime();
            boolean right = ((MBConfigurableService)obj.getOriginalObject()).hasLastStoredTime();
            if ((!left) && (!right)) { // no need to compare
            } else if ((!left) && (right)) { // only right has a value
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, Long.valueOf(((MBConfigurableService)obj.getOriginalObject()).getLastStoredTime()));
            results.addNestedResults("lastStoredTime", pcr);
            } else if ((left) && (!right)) { // only left has a value
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(Long.valueOf(((MBConfigurableService)this.getOriginalObject()).getLastStoredTime()),null);
            results.addNestedResults("lastStoredTime", pcr);
            } else if (((MBConfigurableService)this.getOriginalObject()).getLastStoredTime() != ((MBConfigurableService)obj.getOriginalObject()).getLastStoredTime()) {
                logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare - Diff = lastStoredTime");
                PrimitiveCompareResults pcr = new PrimitiveCompareResults(Long.valueOf(((MBConfigurableService)this.getOriginalObject()).getLastStoredTime()),Long.valueOf(((MBConfigurableService)obj.getOriginalObject()).getLastStoredTime()));
            results.addNestedResults("lastStoredTime", pcr);
            } else { // both have same value -> do nothing
            }
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    } 

    /**
     * Applies the three-way equals rule under "locationTag", gated by hasLocationTag on each side.
     */
    void compareAttribute_locationTag(MBConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            
            if (((MBConfigurableService)this.getOriginalObject()).hasLocationTag()) {
                left = ((MBConfigurableService)this.getOriginalObject()).getLocationTag();
                logger.debug("left="+left);
            }
            if (((MBConfigurableService)obj.getOriginalObject()).hasLocationTag()) {
                right = ((MBConfigurableService)obj.getOriginalObject()).getLocationTag();
                logger.debug("right="+right);
            }
            
            if (!((left==null) && (right==null))) {
                if (left==null) {
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, right);
                    results.addNestedResults("locationTag", pcr);
                } else if (right==null) {
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, null);
                    results.addNestedResults("locationTag", pcr);
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare - Diff = locationTag");
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, right);
                    results.addNestedResults("locationTag", pcr);
                }
            } // end of both values are not null check
    
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    } 

    /**
     * Applies the three-way equals rule under "sourceToken". This is the last attribute
     * compareObject compares.
     */
    void compareAttribute_sourceToken(MBConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;
            
            if (((MBConfigurableService)this.getOriginalObject()).hasSourceToken()) {
                left = ((MBConfigurableService)this.getOriginalObject()).getSourceToken();
                logger.debug("left="+left);
            }
            if (((MBConfigurableService)obj.getOriginalObject()).hasSourceToken()) {
                right = ((MBConfigurableService)obj.getOriginalObject()).getSourceToken();
                logger.debug("right="+right);
            }
            
            if (!((left==null) && (right==null))) {
                if (left==null) {
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(null, right);
                    results.addNestedResults("sourceToken", pcr);
                } else if (right==null) {
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, null);
                    results.addNestedResults("sourceToken", pcr);
                } else if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBConfigurableServiceCompare - Diff = sourceToken");
                    PrimitiveCompareResults pcr = new PrimitiveCompareResults(left, right);
                    results.addNestedResults("sourceToken", pcr);
                }
            } // end of both values are not null check
    
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    } 

    /**
     * compare this object with the given object (o)  
     * @param o other object instance
     * @param includeDynamic boolean
     * @param includeDeep boolean
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {    
        // A fresh map per top-level call means the cycle guard covers only this comparison and the
        // nested calls it makes. Compare classes recursing from elsewhere use the four-argument
        // form to share their map.
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        return compareObject(o, includeDynamic, includeDeep, refMap);
    }

    /**
     * Compares this wrapper's original object with o's attribute by attribute and returns the
     * collected results. A pair already present in refMap gets a new result built from the two
     * originals, without any attribute comparison.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

                    ModelObject thisOriginalObject = getOriginalObject();
                    ModelObject thatOriginalObject = o.getOriginalObject();
        // The interface names are used only in the log line below. They are computed outside the
        // try, so an exception from these lookups is not caught here.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            logger.debug("****** compareObject called for this object "+
            leftActualClassName + 
                         " of guid " + thisOriginalObject.getGuid() +
                         "  and that object "+rightActualClassName+" of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
            // if these objects have already been compared, return an empty result
        if ((refMap.get(this, o))!=null) {
                // The pair was registered by an earlier call that is still filling, or has already
                // filled, its own result.
                logger.debug("this "+this+" and o "+o+" have been compared already");
                // The returned object is new, not the one stored in refMap, so it carries no
                // nested entries. The earlier visit's findings are not copied into the caller's
                // tree a second time.
                return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
            }
        
            // Both originals have getAllAttributes called on them before the pair is registered
            // and before any attribute is read.
            thisOriginalObject.getAllAttributes();
            thatOriginalObject.getAllAttributes();
            // The same results object that is stored in refMap is filled by the attribute methods
            // below and returned to the caller.
            ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
            // put this combination into the map before comparison to avoid loop
        refMap.put(this, o, results);
        MBConfigurableServiceCompare obj = null;
        try {
        // A right side that is not an MBConfigurableServiceCompare cannot be passed to the
        // attribute methods. The comparison then stops with the bare result, which stays
        // registered in refMap.
        obj = (MBConfigurableServiceCompare)o;
        } catch (Exception ex) {
            return results;
        }
        
        // Each attribute method adds to results only when its attribute differs and logs its own
        // failures, so one failing attribute does not stop the ones after it. broker, orgEntity,
        // properties and serviceInstances recurse with the same refMap.
        compareAttribute_broker(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_config(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_properties(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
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
     * to support the has-...-attr feature of ICompare in order for child class to 
     * distingush itself.
     * @param includeDynamic boolean
     * @param includeDeep boolean
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    
        // Reports whether the wrapped object sets at least one attribute. The attributes are
        // checked in the same order compareObject compares them, and the method stops at the first
        // one found.
        boolean foundNotNullAttr = false;
        
        this.getOriginalObject();
        
        // The cast inside the log expression throws ClassCastException before the try if the
        // original object is not an MBConfigurableService.
        logger.trace("hasNotNullAttr() - this original object: "+(MBConfigurableService)this.getOriginalObject());
        
        try {
        // Each check runs only while nothing has been found. An object whose broker is set returns
        // true after this first check without reading any other attribute.
        if ((!foundNotNullAttr)) {
        if ((((MBConfigurableService)this.getOriginalObject()).hasBroker())) {
            logger.trace("broker="+((MBConfigurableService)this.getOriginalObject()).getBroker());
            if (((MBConfigurableService)this.getOriginalObject()).getBroker() != null) {
                foundNotNullAttr = true;
                logger.trace("broker is not null");
            }
        }
        }
        if ((!foundNotNullAttr)) {
        if ((((MBConfigurableService)this.getOriginalObject()).hasConfig())) {
            logger.trace("config="+((MBConfigurableService)this.getOriginalObject()).getConfig());
            if (((MBConfigurableService)this.getOriginalObject()).getConfig() != null) {
                foundNotNullAttr = true;
                logger.trace("config is not null");
            }
        }
        }
        if ((!foundNotNullAttr)) {
        if ((((MBConfigurableService)this.getOriginalObject()).hasName())) {
            logger.trace("name="+((MBConfigurableService)this.getOriginalObject()).getName());
            if (((MBConfigurableService)this.getOriginalObject()).getName() != null) {
                foundNotNullAttr = true;
                logger.trace("name is not null");
            }
        }
        }
        if ((!foundNotNullAttr)) {
        if ((((MBConfigurableService)this.getOriginalObject()).hasProperties())) {
            logger.trace("properties="+((MBConfigurableService)this.getOriginalObject()).getProperties());
            logger.trace("properties array length="+(((MBConfigurableService)this.getOriginalObject()).getProperties() == null ? null : ((MBConfigurableService)this.getOriginalObject()).getProperties().length));
            // Arrays count only when present, non-null and non-empty. A properties array of length
            // 0 does not make the object count as having an attribute.
            if ((((MBConfigurableService)this.getOriginalObject()).getProperties() != null) && (((MBConfigurableService)this.getOriginalObject()).getProperties().length != 0)) {
                foundNotNullAttr = true;
                logger.trace("properties is not null");
            }
        }
        }
        if ((!foundNotNullAttr)) {
        if ((((MBConfigurableService)this.getOriginalObject()).hasType())) {
            logger.trace("type="+((MBConfigurableService)this.getOriginalObject()).getType());
            if (((MBConfigurableService)this.getOriginalObject()).getType() != null) {
                foundNotNullAttr = true;
                logger.trace("type is not null");
            }
        }
        }
        if ((!foundNotNullAttr)) {
        if ((((MBConfigurableService)this.getOriginalObject()).hasOrgEntity())) {
            logger.trace("orgEntity="+((MBConfigurableService)this.getOriginalObject()).getOrgEntity());
            if (((MBConfigurableService)this.getOriginalObject()).getOrgEntity() != null) {
                foundNotNullAttr = true;
                logger.trace("orgEntity is not null");
            }
        }
        }
        if ((!foundNotNullAttr)) {
        // For the time, state and flag attributes the has-method alone decides. Their values are
        // logged but never tested.
        if ((((MBConfigurableService)this.getOriginalObject()).hasOslcChangeRegistrationTime())) {
            logger.trace("oslcChangeRegistrationTime="+((MBConfigurableService)this.getOriginalObject()).getOslcChangeRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
        }
        }
        if ((!foundNotNullAttr)) {
        if ((((MBConfigurableService)this.getOriginalObject()).hasOslcRegistrationTime())) {
            logger.trace("oslcRegistrationTime="+((MBConfigurableService)this.getOriginalObject()).getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
        }
        }
        if ((!foundNotNullAttr)) {
        if ((((MBConfigurableService)this.getOriginalObject()).hasServiceInstances())) {
            logger.trace("serviceInstances="+((MBConfigurableService)this.getOriginalObject()).getServiceInstances());
            logger.trace("serviceInstances array length="+(((MBConfigurableService)this.getOriginalObject()).getServiceInstances() == null ? null : ((MBConfigurableService)this.getOriginalObject()).getServiceInstances().length));
            // serviceInstances counts only when the array exists and has at least one element, as
            // with properties.
            if ((((MBConfigurableService)this.getOriginalObject()).getServiceInstances() != null) && (((MBConfigurableService)this.getOriginalObject()).getServiceInstances().length != 0)) {
                foundNotNullAttr = true;
                logger.trace("serviceInstances is not null");
            }
        }
        }
        if ((!foundNotNullAttr)) {
        if ((((MBConfigurableService)this.getOriginalObject()).hasXA())) {
            logger.trace("XA="+((MBConfigurableService)this.getOriginalObject()).getXA());
            if (((MBConfigurableService)this.getOriginalObject()).getXA() != null) {
                foundNotNullAttr = true;
                logger.trace("XA is not null");
            }
        }
        }
        if ((!foundNotNullAttr)) {
        if ((((MBConfigurableService)this.getOriginalObject()).hasXD())) {
            logger.trace("XD="+((MBConfigurableService)this.getOriginalObject()).getXD());
            if (((MBConfigurableService)this.getOriginalObject()).getXD() != null) {
                foundNotNullAttr = true;
                logger.trace("XD is not null");
            }
        }
        }
        if ((!foundNotNullAttr)) {
        if ((((MBConfigurableService)this.getOriginalObject()).hasAddressScope())) {
            logger.trace("addressScope="+((MBConfigurableService)this.getOriginalObject()).getAddressScope());
            if (((MBConfigurableService)this.getOriginalObject()).getAddressScope() != null) {
                foundNotNullAttr = true;
                logger.trace("addressScope is not null");
            }
        }
        }
        if ((!foundNotNullAttr)) {
        if ((((MBConfigurableService)this.getOriginalObject()).hasAdminState())) {
            logger.trace("adminState="+((MBConfigurableService)this.getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
        }
        }
        // Example: an object with only bidiFlag set fails every earlier check, is marked here and
        // skips the rest, so the method returns true.
        if ((!foundNotNullAttr)) {
        if ((((MBConfigurableService)this.getOriginalObject()).hasBidiFlag())) {
            logger.trace("bidiFlag="+((MBConfigurableService)this.getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
        }
        }
        if ((!foundNotNullAttr)) {
        if ((((MBConfigurableService)this.getOriginalObject()).hasBidiFormat())) {
            logger.trace("bidiFormat="+((MBConfigurableService)this.getOriginalObject()).getBidiFormat());
            if (((MBConfigurableService)this.getOriginalObject()).getBidiFormat() != null) {
                foundNotNullAttr = true;
                logger.trace("bidiFormat is not null");
            }
        }
        }
        if ((!foundNotNullAttr)) {
        if ((((MBConfigurableService)this.getOriginalObject()).hasCmdbSource())) {
            logger.trace("cmdbSource="+((MBConfigurableService)this.getOriginalObject()).getCmdbSource());
            if (((MBConfigurableService)this.getOriginalObject()).getCmdbSource() != null) {
                foundNotNullAttr = true;
                logger.trace("cmdbSource is not null");
            }
        }
        }
        // createdBy has no has-check and counts whenever its getter returns non-null.
        // lastModifiedBy below is handled the same way.
        if ((!foundNotNullAttr)) {
            logger.trace("createdBy="+((MBConfigurableService)this.getOriginalObject()).getCreatedBy());
            if (((MBConfigurableService)this.getOriginalObject()).getCreatedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
            }
        }
        if ((!foundNotNullAttr)) {
        if ((((MBConfigurableService)this.getOriginalObject()).hasDescription())) {
            logger.trace("description="+((MBConfigurableService)this.getOriginalObject()).getDescription());
            if (((MBConfigurableService)this.getOriginalObject()).getDescription() != null) {
                foundNotNullAttr = true;
                logger.trace("description is not null");
            }
        }
        }
        if ((!foundNotNullAttr)) {
        if ((((MBConfigurableService)this.getOriginalObject()).hasHierarchyDomain())) {
            logger.trace("hierarchyDomain="+((MBConfigurableService)this.getOriginalObject()).getHierarchyDomain());
            if (((MBConfigurableService)this.getOriginalObject()).getHierarchyDomain() != null) {
                foundNotNullAttr = true;
                logger.trace("hierarchyDomain is not null");
            }
        }
        }
        if ((!foundNotNullAttr)) {
        if ((((MBConfigurableService)this.getOriginalObject()).hasHierarchyType())) {
            logger.trace("hierarchyType="+((MBConfigurableService)this.getOriginalObject()).getHierarchyType());
            if (((MBConfigurableService)this.getOriginalObject()).getHierarchyType() != null) {
                foundNotNullAttr = true;
                logger.trace("hierarchyType is not null");
            }
        }
        }
        if ((!foundNotNullAttr)) {
        if ((((MBConfigurableService)this.getOriginalObject()).hasLabel())) {
            logger.trace("label="+((MBConfigurableService)this.getOriginalObject()).getLabel());
            if (((MBConfigurableService)this.getOriginalObject()).getLabel() != null) {
                foundNotNullAttr = true;
                logger.trace("label is not null");
            }
        }
        }
        if ((!foundNotNullAttr)) {
            logger.trace("lastModifiedBy="+((MBConfigurableService)this.getOriginalObject()).getLastModifiedBy());
            if (((MBConfigurableService)this.getOriginalObject()).getLastModifiedBy() != null) {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
            }
        }
        // lastStoredTime counts on hasLastStoredTime alone. lastModifiedTime is the one compared
        // attribute this method does not examine.
        if ((!foundNotNullAttr)) {
        if ((((MBConfigurableService)this.getOriginalObject()).hasLastStoredTime())) {
            logger.trace("lastStoredTime="+((MBConfigurableService)this.getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
        }
        }
        if ((!foundNotNullAttr)) {
        if ((((MBConfigurableService)this.getOriginalObject()).hasLocationTag())) {
            logger.trace("locationTag="+((MBConfigurableService)this.getOriginalObject()).getLocationTag());
            if (((MBConfigurableService)this.getOriginalObject()).getLocationTag() != null) {
                foundNotNullAttr = true;
                logger.trace("locationTag is not null");
            }
        }
        }
        if ((!foundNotNullAttr)) {
        if ((((MBConfigurableService)this.getOriginalObject()).hasSourceToken())) {
            logger.trace("sourceToken="+((MBConfigurableService)this.getOriginalObject()).getSourceToken());
            if (((MBConfigurableService)this.getOriginalObject()).getSourceToken() != null) {
                foundNotNullAttr = true;
                logger.trace("sourceToken is not null");
            }
        }
        }
        
        } catch (Exception e) {
            // An exception, such as a failed cast of the original object, is logged and the flag
            // is returned as it stood. A failure before any attribute was found therefore yields
            // false.
            logger.error(e.toString(), e);
        }
        // In this file's switch statements, true from a compare class's hasNotNullAttr is what
        // triggers an "Object Class Type" entry.
        return foundNotNullAttr;
    }

}
