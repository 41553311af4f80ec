/*
 * Compares two LoginProfile model objects attribute by attribute and collects the differences into
 * a tree of compare results keyed by attribute name. compareObject first registers the pair in a
 * TwoDimensionalMap shared across the whole comparison, then calls one compareAttribute_ method
 * per attribute. Scalar attributes add a PrimitiveCompareResults when presence or value differs.
 * The orgEntity reference is compared through a comparer class that CompareUtil picks at runtime,
 * and the scopedToSystems and serviceInstances arrays are paired element by element into an
 * ArrayCompareResults. similarObject decides which array elements pair up, and hasNotNullAttr
 * reports whether a profile carries any set attribute.
 */
package com.seldelor.comparison.topology.sys.blade;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.blade.LoginProfile;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparer bound to one LoginProfile, which acts as the left side; the right side arrives as
 * another ICompare in each call. Besides the wrapped object it keeps no state. Per-comparison
 * state travels in the results and refMap arguments, so one instance can take part in several
 * comparisons.
 */
public class LoginProfileCompare extends ICompare {

	
	/**
	 * Shared by every instance. The compare methods log each value they read at debug level and
	 * each caught exception at error level, so caught failures appear in the log rather than as
	 * exceptions thrown to the caller.
	 */
	private static Logger logger = LogFactory.getLogger(LoginProfileCompare.class);
	
		
	/**
	 * The wrapped left-side profile, null until a constructor or setOriginalObject sets it. While
	 * it is null, equals returns false, hashCode and toString fall back to Object's versions, and
	 * the attribute methods log the resulting exception and add nothing.
	 */
	private LoginProfile originalObject = null;
	
    /**
     * Binds the comparer to its left-side profile directly, with no cast needed.
     */
    public LoginProfileCompare(LoginProfile originalObject) {
        this.originalObject = originalObject;
    }
    
    /**
     * Used where a comparer is created by class name and given its object afterwards through
     * setOriginalObject, as the reflective newInstance calls in the array and reference
     * comparisons below do.
     */
    public LoginProfileCompare() {
    }

    /**
     * Casts the generic model object to LoginProfile, so a mismatched type fails here with a
     * ClassCastException instead of later inside a comparison. The reflective code paths call this
     * right after newInstance.
     */
    public void setOriginalObject(ModelObject mo) {
        this.originalObject = (LoginProfile)mo;
    }
    
    /**
     * Returned as ModelObject so that code holding only an ICompare, such as the array pairing
     * below, can read the object without knowing the concrete comparer type.
     */
    public ModelObject getOriginalObject() {
        return originalObject;
    }
    
	/**
	 * Two comparers are equal when their wrapped objects share a GUID, whatever the concrete
	 * comparer class on the other side. A non-ICompare argument, a null argument, a missing
	 * wrapped object on either side or a null GUID on this side all end in the catch and give
	 * false.
	 */
	public boolean equals(Object o) {
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }
	
    /**
     * Hashes the GUID so that comparers equal by GUID hash alike; with no wrapped object or no
     * GUID it falls back to the identity-based hash from Object.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }
    
    /**
     * Gives the comparer class name plus the GUID; the debug lines that log both sides of a
     * reflective comparison print this text.
     */
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Decides whether two profiles are the same logical item when pairing array elements. They are
     * similar when both carry an equal name, or failing that when both carry an equal
     * managedSystemName. For example, names "a1" on both sides gives true at once; names "a1" and
     * "b2" with equal managedSystemName values still gives true; a name present on one side only
     * falls through to the second test. A null obj gives false.
     */
    public boolean similarObject(ICompare obj) {
        if (obj == null)
            return false;       // not similar
        
        try {
            // Logging only; if either wrapped object is missing this logs an error entry, and the
            // attribute tests below fail on the same condition again.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + 
                    obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
        
        // Stays false unless a check sets it. A block that throws also sets it.
        boolean notSimilar = false;

        logger.debug("attribute name: "+"name");
        // Entered every time, since notSimilar is still false at this point.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                // The has check gates the read, so an absent name stays null on that side. Two
                // profiles that both lack a name are therefore not paired by this test and move on
                // to managedSystemName.
                if (((LoginProfile)this.getOriginalObject()).hasName()) {
                    left = ((LoginProfile)this.getOriginalObject()).getName();
                    logger.debug("left="+left);
                }
                // obj is cast to LoginProfile; a comparer that wraps any other type throws here,
                // and the catch marks the pair not similar by name.
                if (((LoginProfile)obj.getOriginalObject()).hasName()) {
                    right = ((LoginProfile)obj.getOriginalObject()).getName();
                    logger.debug("right="+right);
                }

                // Both names must be present and equal under the value's own equals; any
                // difference it reports makes the pair not similar by name.
                if ((left == null) || (right == null)) {
                    notSimilar=true;
                } else if (!left.equals(right)) {
                    notSimilar=true;
                }
                
            } catch (Exception e){
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }

        // An equal name is enough for a match; managedSystemName is not consulted in that case.
        if (notSimilar == false)
            return true;        // similar objects

        // Reset so the managedSystemName test runs; without it the failed name test would leave
        // the block below skipped and the method would return false.
        notSimilar=false;
        logger.debug("attribute name: "+"managedSystemName");
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;

                // Same gating as for name: each side contributes a value only when its has flag is
                // set.
                if (((LoginProfile)this.getOriginalObject()).hasManagedSystemName()) {
                    left = ((LoginProfile)this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left="+left);
                }
                if (((LoginProfile)obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((LoginProfile)obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right="+right);
                }

                // A managedSystemName missing on either side, like a missing name, counts as not
                // similar.
                if ((left == null) || (right == null)) {
                    notSimilar=true;
                } else if (!left.equals(right)) {
                    notSimilar=true;
                }
                
            } catch (Exception e){
                logger.error(e.toString(),e);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }

        // At this point notSimilar is true only when neither attribute matched, which includes
        // either test throwing.
        if (notSimilar == false)
            return true;        // similar objects

        return false;
    }

    /**
     * Presence comes from the has flags rather than from a null test, and values are compared with
     * !=. When only one side has the attribute, the entry holds its value against null; for
     * example, left 2 and right absent gives an entry (2, null). Both present and equal adds
     * nothing. Any exception is logged and this attribute is skipped, so the remaining attribute
     * methods in compareObject still run.
     */
    void compareAttribute_SNMPAccessType(LoginProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((LoginProfile)this.getOriginalObject()).hasSNMPAccessType();
            boolean right = ((LoginProfile)obj.getOriginalObject()).hasSNMPAccessType();
            
            if (left || right) {
                if (!left && right) {
                    // Left lacks the attribute: the entry carries null on the left and the right
                    // value.
                    results.addNestedResults("SNMPAccessType", new PrimitiveCompareResults(null, ((LoginProfile)obj.getOriginalObject()).getSNMPAccessType()));
                } else if (left && !right) {
                    results.addNestedResults("SNMPAccessType", new PrimitiveCompareResults(((LoginProfile)this.getOriginalObject()).getSNMPAccessType(), null));                   
                } else {
                    // Reached only when both flags are set; an entry with both values appears only
                    // on inequality.
                    if (((LoginProfile)this.getOriginalObject()).getSNMPAccessType() != ((LoginProfile)obj.getOriginalObject()).getSNMPAccessType()) {
                        logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = SNMPAccessType");
                        results.addNestedResults("SNMPAccessType", 
                                                 new PrimitiveCompareResults(((LoginProfile)this.getOriginalObject()).getSNMPAccessType(),
                                                                             ((LoginProfile)obj.getOriginalObject()).getSNMPAccessType()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * Same flag-based presence and != value rule as SNMPAccessType, under the key
     * SNMPAuthentication. It keeps the five-parameter signature that compareObject passes to each
     * attribute method.
     */
    void compareAttribute_SNMPAuthentication(LoginProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((LoginProfile)this.getOriginalObject()).hasSNMPAuthentication();
            boolean right = ((LoginProfile)obj.getOriginalObject()).hasSNMPAuthentication();
            
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("SNMPAuthentication", new PrimitiveCompareResults(null, ((LoginProfile)obj.getOriginalObject()).getSNMPAuthentication()));
                } else if (left && !right) {
                    results.addNestedResults("SNMPAuthentication", new PrimitiveCompareResults(((LoginProfile)this.getOriginalObject()).getSNMPAuthentication(), null));                   
                } else {
                    if (((LoginProfile)this.getOriginalObject()).getSNMPAuthentication() != ((LoginProfile)obj.getOriginalObject()).getSNMPAuthentication()) {
                        logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = SNMPAuthentication");
                        results.addNestedResults("SNMPAuthentication", 
                                                 new PrimitiveCompareResults(((LoginProfile)this.getOriginalObject()).getSNMPAuthentication(),
                                                                             ((LoginProfile)obj.getOriginalObject()).getSNMPAuthentication()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * Object-valued attribute. A value is read only when its has flag is set, so an absent
     * attribute and a present-but-null one both become null and compare equal. Non-null values are
     * compared with equals; for example, left "ctxA" and right absent gives an entry ("ctxA",
     * null).
     */
    void compareAttribute_SNMPContext(LoginProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((LoginProfile)this.getOriginalObject()).hasSNMPContext()) {
                left = ((LoginProfile)this.getOriginalObject()).getSNMPContext();
                logger.debug("left="+left);
            }
            if (((LoginProfile)obj.getOriginalObject()).hasSNMPContext()) {
                right = ((LoginProfile)obj.getOriginalObject()).getSNMPContext();
                logger.debug("right="+right);
            }

            // Both missing counts as no difference and adds nothing.
            if ((left == null) && (right == null)) {    // ok;                
            } else if (left == null) {
                results.addNestedResults("SNMPContext", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("SNMPContext", new PrimitiveCompareResults(left, null));
            } else {
                // Both present: an entry with both values is added only when equals reports a
                // difference.
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = SNMPContext");
                    results.addNestedResults("SNMPContext", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * Same null-based presence and equals rule as SNMPContext, keyed SNMPDestinationForTraps.
     */
    void compareAttribute_SNMPDestinationForTraps(LoginProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((LoginProfile)this.getOriginalObject()).hasSNMPDestinationForTraps()) {
                left = ((LoginProfile)this.getOriginalObject()).getSNMPDestinationForTraps();
                logger.debug("left="+left);
            }
            if (((LoginProfile)obj.getOriginalObject()).hasSNMPDestinationForTraps()) {
                right = ((LoginProfile)obj.getOriginalObject()).getSNMPDestinationForTraps();
                logger.debug("right="+right);
            }

            if ((left == null) && (right == null)) {    // ok;                
            } else if (left == null) {
                results.addNestedResults("SNMPDestinationForTraps", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("SNMPDestinationForTraps", new PrimitiveCompareResults(left, null));
            } else {
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = SNMPDestinationForTraps");
                    results.addNestedResults("SNMPDestinationForTraps", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * Flag-based presence and != test as for SNMPAccessType. An entry appears only when exactly
     * one side has the attribute, or when both have it with different values.
     */
    void compareAttribute_SNMPPrivacyProtocol(LoginProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((LoginProfile)this.getOriginalObject()).hasSNMPPrivacyProtocol();
            boolean right = ((LoginProfile)obj.getOriginalObject()).hasSNMPPrivacyProtocol();
            
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("SNMPPrivacyProtocol", new PrimitiveCompareResults(null, ((LoginProfile)obj.getOriginalObject()).getSNMPPrivacyProtocol()));
                } else if (left && !right) {
                    results.addNestedResults("SNMPPrivacyProtocol", new PrimitiveCompareResults(((LoginProfile)this.getOriginalObject()).getSNMPPrivacyProtocol(), null));                   
                } else {
                    if (((LoginProfile)this.getOriginalObject()).getSNMPPrivacyProtocol() != ((LoginProfile)obj.getOriginalObject()).getSNMPPrivacyProtocol()) {
                        logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = SNMPPrivacyProtocol");
                        results.addNestedResults("SNMPPrivacyProtocol", 
                                                 new PrimitiveCompareResults(((LoginProfile)this.getOriginalObject()).getSNMPPrivacyProtocol(),
                                                                             ((LoginProfile)obj.getOriginalObject()).getSNMPPrivacyProtocol()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * Compared as a single value through equals, unlike scopedToSystems and serviceInstances,
     * which are paired element by element. A difference yields one entry holding both whole
     * values.
     */
    void compareAttribute_customRoles(LoginProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((LoginProfile)this.getOriginalObject()).hasCustomRoles()) {
                left = ((LoginProfile)this.getOriginalObject()).getCustomRoles();
                logger.debug("left="+left);
            }
            if (((LoginProfile)obj.getOriginalObject()).hasCustomRoles()) {
                right = ((LoginProfile)obj.getOriginalObject()).getCustomRoles();
                logger.debug("right="+right);
            }

            if ((left == null) && (right == null)) {    // ok;                
            } else if (left == null) {
                results.addNestedResults("customRoles", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("customRoles", new PrimitiveCompareResults(left, null));
            } else {
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = customRoles");
                    results.addNestedResults("customRoles", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * When similarObject paired two profiles through managedSystemName, their names may differ and
     * show up here as a name entry. When they were paired by name, this adds nothing.
     */
    void compareAttribute_name(LoginProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((LoginProfile)this.getOriginalObject()).hasName()) {
                left = ((LoginProfile)this.getOriginalObject()).getName();
                logger.debug("left="+left);
            }
            if (((LoginProfile)obj.getOriginalObject()).hasName()) {
                right = ((LoginProfile)obj.getOriginalObject()).getName();
                logger.debug("right="+right);
            }

            if ((left == null) && (right == null)) {    // ok;                
            } else if (left == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("name", new PrimitiveCompareResults(left, null));
            } else {
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = name");
                    results.addNestedResults("name", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * Pairs the ComputerSystem elements of the two scopedToSystems arrays. Left-only, right-only
     * and matched-with-differences elements are recorded in one ArrayCompareResults, which goes
     * under scopedToSystems only when it is not empty. Elements that are the same object, and
     * similar pairs with no recorded difference, leave no trace in the output. The elapsed time is
     * logged at the end.
     */
    void compareAttribute_scopedToSystems(LoginProfileCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep,  TwoDimensionalMap refMap) {
        // Start time for the debug line that reports how long this array comparison took.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        
        // Reading the arrays has its own try: if a getter throws, any array not yet filled stays
        // null, and the code below treats that side as empty instead of abandoning the attribute.
        try {
            if (((LoginProfile)this.getOriginalObject()).hasScopedToSystems())
                leftArray =  ((LoginProfile)this.getOriginalObject()).getScopedToSystems();
            if (((LoginProfile)obj.getOriginalObject()).hasScopedToSystems())
                rightArray =  ((LoginProfile)obj.getOriginalObject()).getScopedToSystems();
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;	

            // Four branches. Both empty adds nothing, and one empty side lists each element of the
            // other as missing on the empty side. Only when both sides have elements does the
            // pairing below run. A null array and a zero-length one are handled alike.
            if (((leftArray == null) || (leftArray.length == 0)) &&
                ((rightArray == null) || (rightArray.length == 0))) {
                ;	// ok. Both arrays are empty.
            } else if (((leftArray == null) || (leftArray.length == 0)) &&
                       (rightArray != null) && (rightArray.length != 0)) {
                // Each right element becomes a right-only entry. The cast to ComputerSystem throws
                // for any other element type; the outer catch logs it and keeps the entries added
                // so far.
                for (int ri = 0; ri < rightArray.length; ri++) {
                	compareRight = new ComputerSystemCompare((ComputerSystem)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = scopedToSystems, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if (((rightArray == null) || (rightArray.length == 0)) &&
                       (leftArray != null) && (leftArray.length != 0)) {
            	// Mirror of the branch above: each left element becomes a left-only entry.
            	for (int li = 0; li < leftArray.length; li++) {
            		compareLeft = new ComputerSystemCompare((ComputerSystem)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = scopedToSystems, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            	}            	
            } else {
                // Both arrays are non-null and non-empty here, so the length reads are valid.
                logger.debug("scopedToSystems(com.seldelor.comparison.topology.sys.blade.LoginProfileCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                List leftList = CompareUtil.array2List(leftArray);		// need a copy.
                List rightList = CompareUtil.array2List(rightArray);	// need a copy.
                                
                // The loops run from the last index down, so removing the element just visited
                // does not shift the indices still to come. For each left element, the inner loop
                // scans the remaining right elements and stops at the first pair that is the same
                // object or similar.
                for (int li = (leftList.size() -1); li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);                   
                    // The element's model interface, not its runtime class, drives the choice of
                    // comparer and the type checks below.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    // check if the item has match
                    for (int ri = (rightList.size() -1); ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        
                        // Same-object pairs are removed from both lists with no entry at all. This
                        // test runs before any comparer is built for the pair.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            // found same object match.
                            // remove the src and dst from the list.
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;

                            break;
                        } else {                            
                            // Not the same object: a comparer is chosen from the two model
                            // interfaces, and the pair is tested for similarity.
                            logger.trace("(scopedToSystems" + "same object NOT found.");
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            // CompareUtil returns a map whose first key is a case number and whose
                            // value is the comparer class to use for both elements; ComputerSystem
                            // is passed as the declared element type. The case numbers match the
                            // log labels below: 1 same type, 2 left is the supertype, 3 right is
                            // the supertype, 4 siblings, 5 null, 6 unsupported relation.
                            Map<Integer, String> compareClassInfo =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                            		                                                                 "com.seldelor.platform.model.topology.sys.ComputerSystem");
                            String compareClassName = null;
                            Integer compareCase = null;
                            
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            // Only the first key is read. An empty map makes next() throw
                            // NoSuchElementException, which ends the whole pairing in the outer
                            // catch; entries already collected are still attached afterwards.
                            compareCase = (Integer)iter.next();
                            compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            
                            // Both sides get a comparer of the same class, created through its
                            // no-argument constructor and then bound with setOriginalObject, so
                            // similarObject and compareObject work on two comparers of one type.
                            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
            
                            compareRight = (ICompare)Class.forName(compareClassName).newInstance();                                  
                            compareRight.setOriginalObject((ModelObject)right);
                            logger.debug("(scopedToSystems leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            // A pair that is not similar is skipped, and the left element moves on
                            // to the next lower right element. If no right element is similar, the
                            // left element ends up left-only.
                            if (!compareLeft.similarObject(compareRight)) 
                                continue;
                            else {
                            	logger.debug("****** calling compareObject for attribute scopedToSystems");
                                // The shared refMap goes along, so a nested comparison that
                                // reaches a pair already being compared returns early instead of
                                // recursing again.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic, includeDeep, refMap);
                                boolean diff = false;
                                
                                // A non-empty result means the similar pair differs in some
                                // attribute, and it is recorded as a match entry. An empty result
                                // falls through to the switch, which only decides whether a type
                                // difference alone should be reported.
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {                 	
                                	String leftCompareClassName = null;
                                	String rightCompareClassName = null;
                                	switch(compareCase.intValue()) {
                                	// Null case: only a warning is logged and no entry is added.
                                	case 5: 
                                		
                                		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                			break;                                			
                                	// Same type and no attribute differences: there is nothing to
                                	// record.
                                	case 1:
                                		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                		break;
                                	// Sibling types whose compared attributes are equal. The type
                                	// difference is recorded only if one side carries a set
                                	// attribute, checked first with a comparer for the left
                                	// element's own type and then with one for the right's. If
                                	// neither has one, only a warning is logged and no entry is
                                	// added.
                                	case 4:
                                		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                		// getCompareClassNameGivenClass maps a model interface
                                		// name to its comparer class name, so hasNotNullAttr runs
                                		// with the attribute checks of that specific type.
                                		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                                	
                                    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    	compareLeft.setOriginalObject((ModelObject)left);
                                		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                		if (diff) {                                			
                                			// The type difference is added to the same result r
                                			// under the key Object Class Type, with both interface
                                			// names, so it travels with the pair as a match entry.
                                			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                			arrayCmp.addNestedResultsMatch(r);
                                		} else {
                                			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());                                	
                                        	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        	compareRight.setOriginalObject((ModelObject)right);
                                    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    		if (diff) {
                                    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                    			arrayCmp.addNestedResultsMatch(r);
                                    		} else {
                                        		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                        				leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                        	}
                                		} 
                                		break;
                                	// Left's type is the supertype of right's. The first check is
                                	// whether right carries any set attribute under its own type's
                                	// comparer; if it does, the type difference is recorded.
                                	case 2:
                               			logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());                                	
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                		if (diff) {
                                			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                			arrayCmp.addNestedResultsMatch(r);
                                    	} else {
                                    		// superclass:
                                    		// if attr match(for all superclass), then type match
                                    		// if attr mismatch, then type mismatch
                                    		Class sClass = rightActualClass; 
                                    		// Otherwise the loop climbs right's interface
                                    		// hierarchy toward the left type rootCls. At each
                                    		// interface that is still a subtype of rootCls, it
                                    		// tests whether right has a set attribute under that
                                    		// interface's comparer. Reaching rootCls itself, or
                                    		// ending an interface list on one that is not a
                                    		// subtype of rootCls, stops the search with a warning.
                                    		// A set attribute stops it with a type-difference
                                    		// entry.
                                    		logger.trace("sClass name: "+ sClass.getName());
                                    		Class rootCls = Class.forName(leftActualClass.getName());
                                    		boolean ctd = true;
                                    		while (ctd) {
	                                    		Class[] supers = sClass.getInterfaces();
	                                    		for ( int i=0; i < supers.length; i++) {
	                                    			logger.trace("supers["+i+"] name: "+ supers[i].getName());
	                                    			// found root level 
	                                    			if (supers[i].getName().equals(rootCls.getName())) {
	                                    				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
	                                    						leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	                                    				ctd = false;
	                                    				break;
	                                    			} else {
	                                    				// sClass moves to this interface immediately, so the
	                                    				// next round of the while loop reads the interfaces
	                                    				// of the last one assigned during this pass.
	                                    				sClass = supers[i];
	                                    			}
	                                    			
	                                    			// An interface outside the rootCls hierarchy is
	                                    			// passed over unless it is last in the list; in that
	                                    			// case the search stops.
	                                    			if (!rootCls.isAssignableFrom(sClass)) {
	                                    				if (i == (supers.length -1)) {
	                                    					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());	
	                                   						ctd = false;
	                                   					}	// else check sibling	                                				
	                                    			} else {
	                                    				// check superiors' attr	                                				
	                            	                	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());                                	
	                            	                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                            	                    compareRight.setOriginalObject((ModelObject)right);
	                                    	    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                    			}
	                                    			// A set attribute found under an intermediate
	                                    			// interface records the type difference and stops
	                                    			// both loops.
	                                    			if (diff) {
	                                        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	                                        			arrayCmp.addNestedResultsMatch(r);
	                                        			ctd = false;
	                                        			break;
	                                        		}
	                                    		}
                                    		}
                                    	}
                                		break;
                                	// Mirror of case 2 with the roles swapped: the left element's
                                	// own type, then its interface hierarchy, is checked against
                                	// the right type as the root.
                                	case 3:
                               			logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                                	
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                		if (diff) {
                                			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                			arrayCmp.addNestedResultsMatch(r);
                                    	} else {
                                    		// superclass:
                                    		// if attr match(for all superclass), then type match
                                    		// if attr mismatch, then type mismatch
                                    		Class sClass = leftActualClass; 
                                    		// The climb starts from the left type and looks for
                                    		// the right type as root, testing the left object at
                                    		// each intermediate interface.
                                    		logger.trace("sClass name: "+ sClass.getName());
                                    		Class rootCls = Class.forName(rightActualClass.getName());
                                    		boolean ctd = true;
                                    		while (ctd) {
	                                    		Class[] supers = sClass.getInterfaces();
	                                    		for ( int i=0; i < supers.length; i++) {
	                                    			logger.trace("supers["+i+"] name: "+ supers[i].getName());
	                                    			// found root level 
	                                    			if (supers[i].getName().equals(rootCls.getName())) {
	                                    				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
	                                    						leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	                                    				ctd = false;
	                                    				break;
	                                    			} else {
	                                    				sClass = supers[i];
	                                    			}
	                                    			
	                                    			if (!rootCls.isAssignableFrom(sClass)) {
	                                    				if (i == (supers.length -1)) {
	                                    					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());	
	                                   						ctd = false;
	                                   					}	// else check sibling	                                				
	                                    			} else {
	                                    				// check superiors' attr	                                				
	                            	                	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());                                	
	                            	                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                            	                    compareLeft.setOriginalObject((ModelObject)left);
	                                    	    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                                    			}
	                                    			if (diff) {
	                                        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	                                        			arrayCmp.addNestedResultsMatch(r);
	                                        			ctd = false;
	                                        			break;
	                                        		}
	                                    		}
                                    		}
                                    	}
                                		break;
                                	// Unsupported type relation: only a warning is logged, yet the
                                	// pair is still removed from both lists below.
                                	case 6:
                                		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                        				leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                		break;
                                	default:
                                		break;
                                		                                	
                                	}
                                }
                                
                                // Every similar pair, with or without an entry, is taken out of
                                // both lists. This keeps either element from being reported as
                                // missing later, and the inner loop stops here.
                                logger.debug("(scopedToSystems" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " +left);
                                leftList.remove(left);
                                logger.debug("removing right: " +right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    
                    // No same or similar right element was found, so the left element is reported
                    // as left-only.
                    if (!matchFound) {
                    	compareLeft = new ComputerSystemCompare((ComputerSystem)left);
                        logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = scopedToSystems, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                
                logger.debug("(scopedToSystems) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Right elements still in the list had no partner on the left and become
                // right-only entries.
                for (int ri = (rightList.size() -1); ri >= 0; ri--) {
                	compareRight = new ComputerSystemCompare((ComputerSystem)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = scopedToSystems, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }  
            }
        } catch (Exception e) {
            // Any failure during pairing is logged. The partial ArrayCompareResults is still
            // attached below because that step sits outside this try.
            logger.error(e.toString(),e);
        }

        // An empty ArrayCompareResults means no element-level difference, so no scopedToSystems
        // key is added at all.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("scopedToSystems", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for scopedToSystems(com.seldelor.comparison.topology.sys.ComputerSystemCompare) exec time: " + (endtime-starttime));
    
    }

    /**
     * Flag-based presence and != test, keyed type. Only one side present gives an entry against
     * null.
     */
    void compareAttribute_type(LoginProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((LoginProfile)this.getOriginalObject()).hasType();
            boolean right = ((LoginProfile)obj.getOriginalObject()).hasType();
            
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("type", new PrimitiveCompareResults(null, ((LoginProfile)obj.getOriginalObject()).getType()));
                } else if (left && !right) {
                    results.addNestedResults("type", new PrimitiveCompareResults(((LoginProfile)this.getOriginalObject()).getType(), null));                   
                } else {
                    if (((LoginProfile)this.getOriginalObject()).getType() != ((LoginProfile)obj.getOriginalObject()).getType()) {
                        logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = type");
                        results.addNestedResults("type", 
                                                 new PrimitiveCompareResults(((LoginProfile)this.getOriginalObject()).getType(),
                                                                             ((LoginProfile)obj.getOriginalObject()).getType()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * Compares the single orgEntity reference. Unlike the arrays, there is no similarity test: two
     * distinct objects are compared attribute by attribute through a comparer class picked by
     * CompareUtil for OrganizationalEntity. The outcome goes under orgEntity either as their
     * non-empty result or, when that is empty, only if the type checks find a difference to
     * record.
     */
    void compareAttribute_orgEntity(LoginProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,  TwoDimensionalMap refMap) {
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            Object left = null;
            Object right = null;

            if (((LoginProfile)this.getOriginalObject()).hasOrgEntity()) {
                left = ((LoginProfile)this.getOriginalObject()).getOrgEntity();
                logger.debug("left="+left);
            }
            if (((LoginProfile)obj.getOriginalObject()).hasOrgEntity()) {
                right = ((LoginProfile)obj.getOriginalObject()).getOrgEntity();
                logger.debug("right="+right);
            }

            // A one-sided reference is recorded as an ObjectCompareResults that holds the object
            // itself against null, not as a primitive entry.
            if ((left == null) && (right == null)) {     // ok. both null.
            } else if (left == null && right != null) {
                logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            } else {
                // The same object on both sides, by CompareUtil.isSameObject, adds nothing and
                // skips the comparer lookup.
                if (!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)) {
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    Map<Integer, String> compareClassInfo =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                                                                                             "com.seldelor.platform.model.topology.process.OrganizationalEntity");

                    String compareClassName = null;
                    Integer compareCase = null;
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first case key is read. An empty map throws here, and the catch at
                    // the end drops the orgEntity comparison with a log entry.
                    compareCase = (Integer)iter.next();
                    compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                    
                    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
      
                    compareRight = (ICompare)Class.forName(compareClassName).newInstance();                        
                    compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                	logger.debug("****** calling compareObject for attribute orgEntity");
                    // Passing refMap means a chain of references leading back to a pair already
                    // under comparison stops at the early return in compareObject.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic, includeDeep, refMap);
                    boolean diff = false;
                    if (!r.isEmpty()) {
                        results.addNestedResults("orgEntity", r);
                    } else {
                    	String leftCompareClassName = null;
                    	String rightCompareClassName = null;
                    	// The case handling matches the array version above, except that entries
                    	// go directly under orgEntity instead of into an ArrayCompareResults.
                    	switch(compareCase.intValue()) {
                    	case 5: 
                    		
                    		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                    			break;
                    	// Same type and no differences: nothing is added under orgEntity.
                    	case 1:
                    		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    		break;
                    	// Siblings: the left's own-type comparer is checked first, then the
                    	// right's; a set attribute on either records the type difference.
                    	case 4:
                       		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                    		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                                	
                        	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        	compareLeft.setOriginalObject((ModelObject)left);
                    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    		if (diff) {
	                			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	                			results.addNestedResults("orgEntity", r);
                    		} else {
                    			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());                                	
                            	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            	compareRight.setOriginalObject((ModelObject)right);
                        		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        		if (diff) {
	                    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	                    			results.addNestedResults("orgEntity", r);
                        		} else {
                            		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                            				leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                            	}
                    		}   
                    		break;
	                	// Left type is the supertype: right's own attributes, then its
	                	// intermediate interfaces up to the left type, decide whether a type
	                	// difference is recorded.
	                	case 2:
                   			logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());                                	
                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    		if (diff) {
                    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                    			results.addNestedResults("orgEntity", r);
                        	} else {
                        		// superclass:
                        		// if attr match(for all superclass), then type match
                        		// if attr mismatch, then type mismatch
                        		Class sClass = rightActualClass; 
                        		// Same climb as in the array version, testing the right object at
                        		// each interface that still lies under the left type.
                        		logger.trace("sClass name: "+ sClass.getName());
                        		Class rootCls = Class.forName(leftActualClass.getName());
                        		boolean ctd = true;
                        		while (ctd) {
                            		Class[] supers = sClass.getInterfaces();
                            		for ( int i=0; i < supers.length; i++) {
                            			logger.trace("supers["+i+"] name: "+ supers[i].getName());
                            			// found root level 
                            			if (supers[i].getName().equals(rootCls.getName())) {
                            				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                            						leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                            				ctd = false;
                            				break;
                            			} else {
                            				// The next pass reads the interfaces of the last
                            				// interface assigned here.
                            				sClass = supers[i];
                            			}
                            			
                            			if (!rootCls.isAssignableFrom(sClass)) {
                            				if (i == (supers.length -1)) {
                            					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                           						ctd = false;
                           					}	// else check sibling	                                				
                            			} else {
                            				// check superiors' attr	                                				
                    	                	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());                                	
                    	                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    	                    compareRight.setOriginalObject((ModelObject)right);
                            	    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            			}
                            			if (diff) {
                                			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                			results.addNestedResults("orgEntity", r);
                                			ctd = false;
                                			break;
                                		}
                            		}
                        		}
                        	}
                    		break;
	                	// Right type is the supertype: the same climb, starting from the left
	                	// type's interfaces toward the right type.
	                	case 3:
                   			logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                                	
                            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
                    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    		if (diff) {
                    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                    			results.addNestedResults("orgEntity", r);
                        	} else {
                        		// superclass:
                        		// if attr match(for all superclass), then type match
                        		// if attr mismatch, then type mismatch
                        		Class sClass = leftActualClass; 
                        		// The left object is tested at each interface that still lies
                        		// under the right type.
                        		logger.trace("sClass name: "+ sClass.getName());
                        		Class rootCls = Class.forName(rightActualClass.getName());
                        		boolean ctd = true;
                        		while (ctd) {
                            		Class[] supers = sClass.getInterfaces();
                            		for ( int i=0; i < supers.length; i++) {
                            			logger.trace("supers["+i+"] name: "+ supers[i].getName());
                            			// found root level 
                            			if (supers[i].getName().equals(rootCls.getName())) {
                            				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                            						leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                            				ctd = false;
                            				break;
                            			} else {
                            				sClass = supers[i];
                            			}
                            			
                            			if (!rootCls.isAssignableFrom(sClass)) {
                            				if (i == (supers.length -1)) {
                            					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                           						ctd = false;
                           					}	// else check sibling	                                				
                            			} else {
                            				// check superiors' attr	                                				
                    	                	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());                                	
                    	                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                    	                    compareLeft.setOriginalObject((ModelObject)left);
                            	    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            			}
                            			if (diff) {
                                			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                			results.addNestedResults("orgEntity", r);
                                			ctd = false;
                                			break;
                                		}
                            		}
                        		}
                        	}
                    		break;
	                	// Unsupported relation: only a warning is logged and orgEntity gets no
	                	// entry.
	                	case 6:
	                		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                				leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                    		break;
	                	
	                	default:
                    		break;
                    		                                	
                    	}
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * Flag-based presence and != test under the key oslcChangeRegistrationTime; one side missing
     * gives an entry against null.
     */
    void compareAttribute_oslcChangeRegistrationTime(LoginProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((LoginProfile)this.getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((LoginProfile)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
            
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((LoginProfile)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                } else if (left && !right) {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((LoginProfile)this.getOriginalObject()).getOslcChangeRegistrationTime(), null));                   
                } else {
                    if (((LoginProfile)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((LoginProfile)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
                        logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = oslcChangeRegistrationTime");
                        results.addNestedResults("oslcChangeRegistrationTime", 
                                                 new PrimitiveCompareResults(((LoginProfile)this.getOriginalObject()).getOslcChangeRegistrationTime(),
                                                                             ((LoginProfile)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * Same flag-based rule under the key oslcRegistrationTime.
     */
    void compareAttribute_oslcRegistrationTime(LoginProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((LoginProfile)this.getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((LoginProfile)obj.getOriginalObject()).hasOslcRegistrationTime();
            
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((LoginProfile)obj.getOriginalObject()).getOslcRegistrationTime()));
                } else if (left && !right) {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((LoginProfile)this.getOriginalObject()).getOslcRegistrationTime(), null));                   
                } else {
                    if (((LoginProfile)this.getOriginalObject()).getOslcRegistrationTime() != ((LoginProfile)obj.getOriginalObject()).getOslcRegistrationTime()) {
                        logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = oslcRegistrationTime");
                        results.addNestedResults("oslcRegistrationTime", 
                                                 new PrimitiveCompareResults(((LoginProfile)this.getOriginalObject()).getOslcRegistrationTime(),
                                                                             ((LoginProfile)obj.getOriginalObject()).getOslcRegistrationTime()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * Same pairing algorithm as scopedToSystems, applied to ServiceInstance elements.
     * ServiceInstanceCompare is used for one-sided entries, and ServiceInstance is the declared
     * type passed to CompareUtil. Its findings go under serviceInstances only when there are any.
     */
    void compareAttribute_serviceInstances(LoginProfileCompare obj, ObjectCompareResults results,boolean includeDynamic, boolean includeDeep,  TwoDimensionalMap refMap) {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        
        // As above, a failed read leaves that side null, and it is then handled as empty.
        try {
            if (((LoginProfile)this.getOriginalObject()).hasServiceInstances())
                leftArray =  ((LoginProfile)this.getOriginalObject()).getServiceInstances();
            if (((LoginProfile)obj.getOriginalObject()).hasServiceInstances())
                rightArray =  ((LoginProfile)obj.getOriginalObject()).getServiceInstances();
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;	

            // Null and zero-length arrays count as empty on either side.
            if (((leftArray == null) || (leftArray.length == 0)) &&
                ((rightArray == null) || (rightArray.length == 0))) {
                ;	// ok. Both arrays are empty.
            } else if (((leftArray == null) || (leftArray.length == 0)) &&
                       (rightArray != null) && (rightArray.length != 0)) {
                // Left side empty: each right ServiceInstance becomes a right-only entry; a
                // non-ServiceInstance element makes the cast throw into the outer catch.
                for (int ri = 0; ri < rightArray.length; ri++) {
                	compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if (((rightArray == null) || (rightArray.length == 0)) &&
                       (leftArray != null) && (leftArray.length != 0)) {
            	// Right side empty: each left element becomes a left-only entry.
            	for (int li = 0; li < leftArray.length; li++) {
            		compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = serviceInstances, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            	}            	
            } else {
                logger.debug("serviceInstances(com.seldelor.comparison.topology.sys.blade.LoginProfileCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

                List leftList = CompareUtil.array2List(leftArray);		// need a copy.
                List rightList = CompareUtil.array2List(rightArray);	// need a copy.
                                
                // Backward walk over both lists: removing the element just visited does not move
                // the indices still to be visited.
                for (int li = (leftList.size() -1); li >= 0; li--) {
                    boolean matchFound = false;
                    Object left = leftList.get(li);                   
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    // check if the item has match
                    for (int ri = (rightList.size() -1); ri >= 0; ri--) {
                        Object right = rightList.get(ri);
                        
                        // Same-object pairs drop out of both lists with no entry.
                        if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                            // found same object match.
                            // remove the src and dst from the list.
                            leftList.remove(left);
                            rightList.remove(right);
                            matchFound = true;

                            break;
                        } else {                            
                            logger.trace("(serviceInstances" + "same object NOT found.");
                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                            Map<Integer, String> compareClassInfo =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                            		                                                                 "com.seldelor.platform.model.topology.service.ServiceInstance");
                            String compareClassName = null;
                            Integer compareCase = null;
                            
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            // Only the first case key is read; an empty map throws and ends the
                            // pairing in the outer catch, keeping the entries gathered so far.
                            compareCase = (Integer)iter.next();
                            compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            
                            // One comparer class for both sides, created reflectively and bound
                            // afterwards, as in scopedToSystems.
                            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)left);
            
                            compareRight = (ICompare)Class.forName(compareClassName).newInstance();                                  
                            compareRight.setOriginalObject((ModelObject)right);
                            logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                            // Not similar: try the next lower right element; an unmatched left
                            // element ends up left-only.
                            if (!compareLeft.similarObject(compareRight)) 
                                continue;
                            else {
                            	logger.debug("****** calling compareObject for attribute serviceInstances");
                                // refMap is shared so that nested comparisons reaching a pair
                                // already in progress return early.
                                ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic, includeDeep, refMap);
                                boolean diff = false;
                                
                                // Differences found: record the pair as a match entry; otherwise
                                // only a type difference can add one.
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {                 	
                                	String leftCompareClassName = null;
                                	String rightCompareClassName = null;
                                	switch(compareCase.intValue()) {
                                	case 5: 
                                		
                                		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                			break;                                			
                                	case 1:
                                		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                		break;
                                	// Siblings: a set attribute under either side's own-type
                                	// comparer records the Object Class Type entry.
                                	case 4:
                                		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                                	
                                    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    	compareLeft.setOriginalObject((ModelObject)left);
                                		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                		if (diff) {                                			
                                			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                			arrayCmp.addNestedResultsMatch(r);
                                		} else {
                                			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());                                	
                                        	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        	compareRight.setOriginalObject((ModelObject)right);
                                    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    		if (diff) {
                                    			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                    			arrayCmp.addNestedResultsMatch(r);
                                    		} else {
                                        		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                        				leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                        	}
                                		} 
                                		break;
                                	// Left is the supertype: right's own attributes first, then a
                                	// climb through right's interfaces toward the left type.
                                	case 2:
                               			logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());                                	
                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                		if (diff) {
                                			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                			arrayCmp.addNestedResultsMatch(r);
                                    	} else {
                                    		// superclass:
                                    		// if attr match(for all superclass), then type match
                                    		// if attr mismatch, then type mismatch
                                    		Class sClass = rightActualClass; 
                                    		// The climb tests the right object under each
                                    		// interface that still lies below the left type and
                                    		// stops on reaching it, on an unrelated last
                                    		// interface, or on a set attribute.
                                    		logger.trace("sClass name: "+ sClass.getName());
                                    		Class rootCls = Class.forName(leftActualClass.getName());
                                    		boolean ctd = true;
                                    		while (ctd) {
	                                    		Class[] supers = sClass.getInterfaces();
	                                    		for ( int i=0; i < supers.length; i++) {
	                                    			logger.trace("supers["+i+"] name: "+ supers[i].getName());
	                                    			// found root level 
	                                    			if (supers[i].getName().equals(rootCls.getName())) {
	                                    				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
	                                    						leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	                                    				ctd = false;
	                                    				break;
	                                    			} else {
	                                    				sClass = supers[i];
	                                    			}
	                                    			
	                                    			if (!rootCls.isAssignableFrom(sClass)) {
	                                    				if (i == (supers.length -1)) {
	                                    					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());	
	                                   						ctd = false;
	                                   					}	// else check sibling	                                				
	                                    			} else {
	                                    				// check superiors' attr	                                				
	                            	                	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());                                	
	                            	                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                            	                    compareRight.setOriginalObject((ModelObject)right);
	                                    	    		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                    			}
	                                    			if (diff) {
	                                        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	                                        			arrayCmp.addNestedResultsMatch(r);
	                                        			ctd = false;
	                                        			break;
	                                        		}
	                                    		}
                                    		}
                                    	}
                                		break;
                                	// Right is the supertype: the mirror climb through the left
                                	// type's interfaces.
                                	case 3:
                               			logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());                                	
                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                		if (diff) {
                                			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                			arrayCmp.addNestedResultsMatch(r);
                                    	} else {
                                    		// superclass:
                                    		// if attr match(for all superclass), then type match
                                    		// if attr mismatch, then type mismatch
                                    		Class sClass = leftActualClass; 
                                    		// The left object is tested under each interface that
                                    		// still lies below the right type.
                                    		logger.trace("sClass name: "+ sClass.getName());
                                    		Class rootCls = Class.forName(rightActualClass.getName());
                                    		boolean ctd = true;
                                    		while (ctd) {
	                                    		Class[] supers = sClass.getInterfaces();
	                                    		for ( int i=0; i < supers.length; i++) {
	                                    			logger.trace("supers["+i+"] name: "+ supers[i].getName());
	                                    			// found root level 
	                                    			if (supers[i].getName().equals(rootCls.getName())) {
	                                    				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
	                                    						leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
	                                    				ctd = false;
	                                    				break;
	                                    			} else {
	                                    				sClass = supers[i];
	                                    			}
	                                    			
	                                    			if (!rootCls.isAssignableFrom(sClass)) {
	                                    				if (i == (supers.length -1)) {
	                                    					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());	
	                                   						ctd = false;
	                                   					}	// else check sibling	                                				
	                                    			} else {
	                                    				// check superiors' attr	                                				
	                            	                	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());                                	
	                            	                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                            	                    compareLeft.setOriginalObject((ModelObject)left);
	                                    	    		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                                    			}
	                                    			if (diff) {
	                                        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	                                        			arrayCmp.addNestedResultsMatch(r);
	                                        			ctd = false;
	                                        			break;
	                                        		}
	                                    		}
                                    		}
                                    	}
                                		break;
                                	// Unsupported relation: a warning only; the pair is still
                                	// removed below.
                                	case 6:
                                		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                        				leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                		break;
                                	default:
                                		break;
                                		                                	
                                	}
                                }
                                
                                // Each similar pair leaves both lists, whether or not an entry was
                                // added, and the inner loop ends.
                                logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " +left);
                                leftList.remove(left);
                                logger.debug("removing right: " +right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    
                    // No partner found: left-only entry.
                    if (!matchFound) {
                    	compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
                        logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                
                logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // Remaining right elements had no left partner and become right-only entries.
                for (int ri = (rightList.size() -1); ri >= 0; ri--) {
                	compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }  
            }
        } catch (Exception e) {
            // A failure here keeps the entries gathered so far; they are attached below.
            logger.error(e.toString(),e);
        }

        // Only a non-empty array result adds the serviceInstances key.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("serviceInstances", arrayCmp);
        }
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime));
    
    }

    /**
     * Presence uses the has flags, and values are compared by their String.valueOf text, so two
     * values with matching text count as equal even when they are different objects. Entries still
     * carry the raw values.
     */
    void compareAttribute_XA(LoginProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((LoginProfile)this.getOriginalObject()).hasXA();
            boolean right = ((LoginProfile)obj.getOriginalObject()).hasXA();
            
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((LoginProfile)obj.getOriginalObject()).getXA()));
                } else if (left && !right) {
                    results.addNestedResults("XA", new PrimitiveCompareResults(((LoginProfile)this.getOriginalObject()).getXA(), null));                   
                } else {
                    // String.valueOf turns null into the text "null", so both getters returning
                    // null compare equal here.
                    if (!String.valueOf(((LoginProfile)this.getOriginalObject()).getXA()).equals(String.valueOf(((LoginProfile)obj.getOriginalObject()).getXA()))) {
                        logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = XA");
                        results.addNestedResults("XA", 
                                                 new PrimitiveCompareResults(((LoginProfile)this.getOriginalObject()).getXA(),
                                                                             ((LoginProfile)obj.getOriginalObject()).getXA()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * Same flag-based presence and text-based value comparison as XA, keyed XD.
     */
    void compareAttribute_XD(LoginProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((LoginProfile)this.getOriginalObject()).hasXD();
            boolean right = ((LoginProfile)obj.getOriginalObject()).hasXD();
            
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((LoginProfile)obj.getOriginalObject()).getXD()));
                } else if (left && !right) {
                    results.addNestedResults("XD", new PrimitiveCompareResults(((LoginProfile)this.getOriginalObject()).getXD(), null));                   
                } else {
                    if (!String.valueOf(((LoginProfile)this.getOriginalObject()).getXD()).equals(String.valueOf(((LoginProfile)obj.getOriginalObject()).getXD()))) {
                        logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = XD");
                        results.addNestedResults("XD", 
                                                 new PrimitiveCompareResults(((LoginProfile)this.getOriginalObject()).getXD(),
                                                                             ((LoginProfile)obj.getOriginalObject()).getXD()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * Null-based presence with equals, keyed addressScope.
     */
    void compareAttribute_addressScope(LoginProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((LoginProfile)this.getOriginalObject()).hasAddressScope()) {
                left = ((LoginProfile)this.getOriginalObject()).getAddressScope();
                logger.debug("left="+left);
            }
            if (((LoginProfile)obj.getOriginalObject()).hasAddressScope()) {
                right = ((LoginProfile)obj.getOriginalObject()).getAddressScope();
                logger.debug("right="+right);
            }

            if ((left == null) && (right == null)) {    // ok;                
            } else if (left == null) {
                results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
            } else {
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = addressScope");
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * Flag-based presence and != test, keyed adminState.
     */
    void compareAttribute_adminState(LoginProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((LoginProfile)this.getOriginalObject()).hasAdminState();
            boolean right = ((LoginProfile)obj.getOriginalObject()).hasAdminState();
            
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((LoginProfile)obj.getOriginalObject()).getAdminState()));
                } else if (left && !right) {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(((LoginProfile)this.getOriginalObject()).getAdminState(), null));                   
                } else {
                    if (((LoginProfile)this.getOriginalObject()).getAdminState() != ((LoginProfile)obj.getOriginalObject()).getAdminState()) {
                        logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = adminState");
                        results.addNestedResults("adminState", 
                                                 new PrimitiveCompareResults(((LoginProfile)this.getOriginalObject()).getAdminState(),
                                                                             ((LoginProfile)obj.getOriginalObject()).getAdminState()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * Flag-based presence and != test, keyed bidiFlag.
     */
    void compareAttribute_bidiFlag(LoginProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((LoginProfile)this.getOriginalObject()).hasBidiFlag();
            boolean right = ((LoginProfile)obj.getOriginalObject()).hasBidiFlag();
            
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((LoginProfile)obj.getOriginalObject()).getBidiFlag()));
                } else if (left && !right) {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((LoginProfile)this.getOriginalObject()).getBidiFlag(), null));                   
                } else {
                    if (((LoginProfile)this.getOriginalObject()).getBidiFlag() != ((LoginProfile)obj.getOriginalObject()).getBidiFlag()) {
                        logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = bidiFlag");
                        results.addNestedResults("bidiFlag", 
                                                 new PrimitiveCompareResults(((LoginProfile)this.getOriginalObject()).getBidiFlag(),
                                                                             ((LoginProfile)obj.getOriginalObject()).getBidiFlag()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * Null-based presence with equals, keyed bidiFormat.
     */
    void compareAttribute_bidiFormat(LoginProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((LoginProfile)this.getOriginalObject()).hasBidiFormat()) {
                left = ((LoginProfile)this.getOriginalObject()).getBidiFormat();
                logger.debug("left="+left);
            }
            if (((LoginProfile)obj.getOriginalObject()).hasBidiFormat()) {
                right = ((LoginProfile)obj.getOriginalObject()).getBidiFormat();
                logger.debug("right="+right);
            }

            if ((left == null) && (right == null)) {    // ok;                
            } else if (left == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
            } else {
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * Null-based presence with equals, keyed cmdbSource.
     */
    void compareAttribute_cmdbSource(LoginProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((LoginProfile)this.getOriginalObject()).hasCmdbSource()) {
                left = ((LoginProfile)this.getOriginalObject()).getCmdbSource();
                logger.debug("left="+left);
            }
            if (((LoginProfile)obj.getOriginalObject()).hasCmdbSource()) {
                right = ((LoginProfile)obj.getOriginalObject()).getCmdbSource();
                logger.debug("right="+right);
            }

            if ((left == null) && (right == null)) {    // ok;                
            } else if (left == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
            } else {
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * No has flag is consulted: both getters are read directly, so a null value is the only way
     * this attribute counts as missing.
     */
    void compareAttribute_createdBy(LoginProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            left = ((LoginProfile)this.getOriginalObject()).getCreatedBy();
            logger.debug("left="+left);
            right = ((LoginProfile)obj.getOriginalObject()).getCreatedBy();
            logger.debug("right="+right);

            if ((left == null) && (right == null)) {    // ok;                
            } else if (left == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
            } else {
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * Null-based presence with equals, keyed description.
     */
    void compareAttribute_description(LoginProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((LoginProfile)this.getOriginalObject()).hasDescription()) {
                left = ((LoginProfile)this.getOriginalObject()).getDescription();
                logger.debug("left="+left);
            }
            if (((LoginProfile)obj.getOriginalObject()).hasDescription()) {
                right = ((LoginProfile)obj.getOriginalObject()).getDescription();
                logger.debug("right="+right);
            }

            if ((left == null) && (right == null)) {    // ok;                
            } else if (left == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(left, null));
            } else {
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * Null-based presence with equals, keyed hierarchyDomain.
     */
    void compareAttribute_hierarchyDomain(LoginProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((LoginProfile)this.getOriginalObject()).hasHierarchyDomain()) {
                left = ((LoginProfile)this.getOriginalObject()).getHierarchyDomain();
                logger.debug("left="+left);
            }
            if (((LoginProfile)obj.getOriginalObject()).hasHierarchyDomain()) {
                right = ((LoginProfile)obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right="+right);
            }

            if ((left == null) && (right == null)) {    // ok;                
            } else if (left == null) {
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
            } else {
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * Null-based presence with equals, keyed hierarchyType.
     */
    void compareAttribute_hierarchyType(LoginProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((LoginProfile)this.getOriginalObject()).hasHierarchyType()) {
                left = ((LoginProfile)this.getOriginalObject()).getHierarchyType();
                logger.debug("left="+left);
            }
            if (((LoginProfile)obj.getOriginalObject()).hasHierarchyType()) {
                right = ((LoginProfile)obj.getOriginalObject()).getHierarchyType();
                logger.debug("right="+right);
            }

            if ((left == null) && (right == null)) {    // ok;                
            } else if (left == null) {
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
            } else {
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * Null-based presence with equals, keyed label.
     */
    void compareAttribute_label(LoginProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((LoginProfile)this.getOriginalObject()).hasLabel()) {
                left = ((LoginProfile)this.getOriginalObject()).getLabel();
                logger.debug("left="+left);
            }
            if (((LoginProfile)obj.getOriginalObject()).hasLabel()) {
                right = ((LoginProfile)obj.getOriginalObject()).getLabel();
                logger.debug("right="+right);
            }

            if ((left == null) && (right == null)) {    // ok;                
            } else if (left == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(left, null));
            } else {
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * Like createdBy, read without a has flag; only a null value counts as missing.
     */
    void compareAttribute_lastModifiedBy(LoginProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            left = ((LoginProfile)this.getOriginalObject()).getLastModifiedBy();
            logger.debug("left="+left);
            right = ((LoginProfile)obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right="+right);

            if ((left == null) && (right == null)) {    // ok;                
            } else if (left == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
            } else {
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    void compareAttribute_lastModifiedTime(LoginProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    }

    /**
     * Flag-based presence and != test, keyed lastStoredTime.
     */
    void compareAttribute_lastStoredTime(LoginProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            boolean left = ((LoginProfile)this.getOriginalObject()).hasLastStoredTime();
            boolean right = ((LoginProfile)obj.getOriginalObject()).hasLastStoredTime();
            
            if (left || right) {
                if (!left && right) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((LoginProfile)obj.getOriginalObject()).getLastStoredTime()));
                } else if (left && !right) {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((LoginProfile)this.getOriginalObject()).getLastStoredTime(), null));                   
                } else {
                    if (((LoginProfile)this.getOriginalObject()).getLastStoredTime() != ((LoginProfile)obj.getOriginalObject()).getLastStoredTime()) {
                        logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = lastStoredTime");
                        results.addNestedResults("lastStoredTime", 
                                                 new PrimitiveCompareResults(((LoginProfile)this.getOriginalObject()).getLastStoredTime(),
                                                                             ((LoginProfile)obj.getOriginalObject()).getLastStoredTime()));
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * Null-based presence with equals, keyed locationTag.
     */
    void compareAttribute_locationTag(LoginProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((LoginProfile)this.getOriginalObject()).hasLocationTag()) {
                left = ((LoginProfile)this.getOriginalObject()).getLocationTag();
                logger.debug("left="+left);
            }
            if (((LoginProfile)obj.getOriginalObject()).hasLocationTag()) {
                right = ((LoginProfile)obj.getOriginalObject()).getLocationTag();
                logger.debug("right="+right);
            }

            if ((left == null) && (right == null)) {    // ok;                
            } else if (left == null) {
                results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
            } else {
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = locationTag");
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * Null-based presence with equals, keyed sourceToken.
     */
    void compareAttribute_sourceToken(LoginProfileCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        try {
            Object left = null;
            Object right = null;

            if (((LoginProfile)this.getOriginalObject()).hasSourceToken()) {
                left = ((LoginProfile)this.getOriginalObject()).getSourceToken();
                logger.debug("left="+left);
            }
            if (((LoginProfile)obj.getOriginalObject()).hasSourceToken()) {
                right = ((LoginProfile)obj.getOriginalObject()).getSourceToken();
                logger.debug("right="+right);
            }

            if ((left == null) && (right == null)) {    // ok;                
            } else if (left == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
            } else if (right == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
            } else {
                if (!left.equals(right)) {
                    logger.debug("com.seldelor.comparison.topology.sys.blade.LoginProfileCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                }
            }
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * Starts a fresh comparison tree with an empty TwoDimensionalMap, so the already-compared
     * bookkeeping covers only the comparisons reached from this call.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        return compareObject(o,includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares every LoginProfile attribute in a fixed order into one result. The results are built
     * without a cast of o; any other comparer fails the cast in the try below, which catches the
     * ClassCastException, and gets the results with no attribute entries.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        
        // These interface names are used only in the debug line below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
        try {
            // Wrapped in a try so that an exception while logging, for example from getGuid, does
            // not stop the comparison.
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "+ thisOriginalObject.getGuid() + 
                     "  and that object " + rightActualClassName + " of guid "+ thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(),e);
        }
            
        
        // A pair already registered, whether finished or still in progress further up the call
        // chain, gets a new results object for the same two objects, and no attributes are
        // compared again. This keeps mutual references from recursing without end.
        if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        } 
        
        // Called on both objects before the getters run; the return values are not used.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        // Registered before any attribute is compared, so a nested comparison that comes back to
        // this pair hits the check above. The stored object is this same results instance, which
        // keeps filling in as the attributes below run.
        refMap.put(this,o,results);        
        try {
        	LoginProfileCompare obj = (LoginProfileCompare)o;
        
            // Attributes run in this fixed order, and each method adds its own keyed entry to
            // results. The methods catch their own exceptions, so one failing attribute does not
            // stop the rest.
            this.compareAttribute_SNMPAccessType(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_SNMPAuthentication(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_SNMPContext(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_SNMPDestinationForTraps(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_SNMPPrivacyProtocol(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_customRoles(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_name(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_scopedToSystems(obj, results, includeDynamic, includeDeep,  refMap);
            this.compareAttribute_type(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep,  refMap);
            this.compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep,  refMap);
            this.compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
            this.compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);

        } catch (ClassCastException ex) {
        }

        // The result has no nested entries when nothing differs; the reference and array code
        // above use isEmpty to tell.
        return results;
    }

    /**
     * Returns true at the first attribute found set, checking in the same order as compareObject,
     * and false when none is set or a check throws. Flag-only attributes count once their has flag
     * is set. Object attributes also need a non-null value and arrays a non-empty one. createdBy
     * and lastModifiedBy are judged by a non-null getter value alone. For example, a profile with
     * only a description set passes every earlier check and returns true at description.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    	boolean foundNotNullAttr = false;

    	logger.trace("hasNotNullAttr() - this original object: " +((LoginProfile)this.getOriginalObject()));
    	try {
	    	
        // Flag-only attributes: a set flag is enough, and the value is not tested for null.
        if (((LoginProfile)this.getOriginalObject()).hasSNMPAccessType()) {
			logger.trace("SNMPAccessType="+((LoginProfile)this.getOriginalObject()).getSNMPAccessType());
	    	foundNotNullAttr = true;
			logger.trace("SNMPAccessType is not null");
			return foundNotNullAttr;
		}

        if (((LoginProfile)this.getOriginalObject()).hasSNMPAuthentication()) {
			logger.trace("SNMPAuthentication="+((LoginProfile)this.getOriginalObject()).getSNMPAuthentication());
	    	foundNotNullAttr = true;
			logger.trace("SNMPAuthentication is not null");
			return foundNotNullAttr;
		}

        if (((LoginProfile)this.getOriginalObject()).hasSNMPContext()) {
			logger.trace("SNMPContext="+((LoginProfile)this.getOriginalObject()).getSNMPContext());
	    	// Object attributes need both the flag and a non-null value; a flag with a null value
	    	// falls through to the next check.
	    	if (((LoginProfile)this.getOriginalObject()).getSNMPContext() != null) {
		    	foundNotNullAttr = true;
				logger.trace("SNMPContext is not null");
				return foundNotNullAttr;
	    	}
		}

        if (((LoginProfile)this.getOriginalObject()).hasSNMPDestinationForTraps()) {
			logger.trace("SNMPDestinationForTraps="+((LoginProfile)this.getOriginalObject()).getSNMPDestinationForTraps());
	    	if (((LoginProfile)this.getOriginalObject()).getSNMPDestinationForTraps() != null) {
		    	foundNotNullAttr = true;
				logger.trace("SNMPDestinationForTraps is not null");
				return foundNotNullAttr;
	    	}
		}

        if (((LoginProfile)this.getOriginalObject()).hasSNMPPrivacyProtocol()) {
			logger.trace("SNMPPrivacyProtocol="+((LoginProfile)this.getOriginalObject()).getSNMPPrivacyProtocol());
	    	foundNotNullAttr = true;
			logger.trace("SNMPPrivacyProtocol is not null");
			return foundNotNullAttr;
		}

        if (((LoginProfile)this.getOriginalObject()).hasCustomRoles()) {
			logger.trace("customRoles="+((LoginProfile)this.getOriginalObject()).getCustomRoles());
	    	if (((LoginProfile)this.getOriginalObject()).getCustomRoles() != null) {
		    	foundNotNullAttr = true;
				logger.trace("customRoles is not null");
				return foundNotNullAttr;
	    	}
		}

        if (((LoginProfile)this.getOriginalObject()).hasName()) {
			logger.trace("name="+((LoginProfile)this.getOriginalObject()).getName());
	    	if (((LoginProfile)this.getOriginalObject()).getName() != null) {
		    	foundNotNullAttr = true;
				logger.trace("name is not null");
				return foundNotNullAttr;
	    	}
		}

        if (((LoginProfile)this.getOriginalObject()).hasScopedToSystems()) {
			logger.trace("scopedToSystems="+((LoginProfile)this.getOriginalObject()).getScopedToSystems());
			logger.trace("scopedToSystems array length="+(((LoginProfile)this.getOriginalObject()).getScopedToSystems() == null ? null : ((LoginProfile)this.getOriginalObject()).getScopedToSystems().length));
	    	// An array counts only when it is non-null and non-empty, matching how the array
	    	// comparison treats null and zero-length alike.
	    	if ((((LoginProfile)this.getOriginalObject()).getScopedToSystems() != null) && 
	                (((LoginProfile)this.getOriginalObject()).getScopedToSystems().length != 0)) {
		    	foundNotNullAttr = true;
				logger.trace("scopedToSystems is not null");
				return foundNotNullAttr;
	    	}
		}

        if (((LoginProfile)this.getOriginalObject()).hasType()) {
			logger.trace("type="+((LoginProfile)this.getOriginalObject()).getType());
	    	foundNotNullAttr = true;
			logger.trace("type is not null");
			return foundNotNullAttr;
		}

        // A set orgEntity reference counts without looking at its own attributes.
        if (((LoginProfile)this.getOriginalObject()).hasOrgEntity()) {
			logger.trace("orgEntity="+((LoginProfile)this.getOriginalObject()).getOrgEntity());
	    	if (((LoginProfile)this.getOriginalObject()).getOrgEntity() != null) {
		    	foundNotNullAttr = true;
				logger.trace("orgEntity is not null");
				return foundNotNullAttr;
	    	}
		}

        if (((LoginProfile)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
			logger.trace("oslcChangeRegistrationTime="+((LoginProfile)this.getOriginalObject()).getOslcChangeRegistrationTime());
	    	foundNotNullAttr = true;
			logger.trace("oslcChangeRegistrationTime is not null");
			return foundNotNullAttr;
		}

        if (((LoginProfile)this.getOriginalObject()).hasOslcRegistrationTime()) {
			logger.trace("oslcRegistrationTime="+((LoginProfile)this.getOriginalObject()).getOslcRegistrationTime());
	    	foundNotNullAttr = true;
			logger.trace("oslcRegistrationTime is not null");
			return foundNotNullAttr;
		}

        if (((LoginProfile)this.getOriginalObject()).hasServiceInstances()) {
			logger.trace("serviceInstances="+((LoginProfile)this.getOriginalObject()).getServiceInstances());
			logger.trace("serviceInstances array length="+(((LoginProfile)this.getOriginalObject()).getServiceInstances() == null ? null : ((LoginProfile)this.getOriginalObject()).getServiceInstances().length));
	    	if ((((LoginProfile)this.getOriginalObject()).getServiceInstances() != null) && 
	                (((LoginProfile)this.getOriginalObject()).getServiceInstances().length != 0)) {
		    	foundNotNullAttr = true;
				logger.trace("serviceInstances is not null");
				return foundNotNullAttr;
	    	}
		}

        if (((LoginProfile)this.getOriginalObject()).hasXA()) {
			logger.trace("XA="+((LoginProfile)this.getOriginalObject()).getXA());
	    	// XA needs a non-null value here, though compareAttribute_XA relies on the flag alone.
	    	if (((LoginProfile)this.getOriginalObject()).getXA() != null) {
		    	foundNotNullAttr = true;
				logger.trace("XA is not null");
				return foundNotNullAttr;
	    	}
		}

        if (((LoginProfile)this.getOriginalObject()).hasXD()) {
			logger.trace("XD="+((LoginProfile)this.getOriginalObject()).getXD());
	    	if (((LoginProfile)this.getOriginalObject()).getXD() != null) {
		    	foundNotNullAttr = true;
				logger.trace("XD is not null");
				return foundNotNullAttr;
	    	}
		}

        if (((LoginProfile)this.getOriginalObject()).hasAddressScope()) {
			logger.trace("addressScope="+((LoginProfile)this.getOriginalObject()).getAddressScope());
	    	if (((LoginProfile)this.getOriginalObject()).getAddressScope() != null) {
		    	foundNotNullAttr = true;
				logger.trace("addressScope is not null");
				return foundNotNullAttr;
	    	}
		}

        if (((LoginProfile)this.getOriginalObject()).hasAdminState()) {
			logger.trace("adminState="+((LoginProfile)this.getOriginalObject()).getAdminState());
	    	foundNotNullAttr = true;
			logger.trace("adminState is not null");
			return foundNotNullAttr;
		}

        if (((LoginProfile)this.getOriginalObject()).hasBidiFlag()) {
			logger.trace("bidiFlag="+((LoginProfile)this.getOriginalObject()).getBidiFlag());
	    	foundNotNullAttr = true;
			logger.trace("bidiFlag is not null");
			return foundNotNullAttr;
		}

        if (((LoginProfile)this.getOriginalObject()).hasBidiFormat()) {
			logger.trace("bidiFormat="+((LoginProfile)this.getOriginalObject()).getBidiFormat());
	    	if (((LoginProfile)this.getOriginalObject()).getBidiFormat() != null) {
		    	foundNotNullAttr = true;
				logger.trace("bidiFormat is not null");
				return foundNotNullAttr;
	    	}
		}

        if (((LoginProfile)this.getOriginalObject()).hasCmdbSource()) {
			logger.trace("cmdbSource="+((LoginProfile)this.getOriginalObject()).getCmdbSource());
	    	if (((LoginProfile)this.getOriginalObject()).getCmdbSource() != null) {
		    	foundNotNullAttr = true;
				logger.trace("cmdbSource is not null");
				return foundNotNullAttr;
	    	}
		}

		// createdBy has no has flag here either, matching compareAttribute_createdBy.
		logger.trace("createdBy="+((LoginProfile)this.getOriginalObject()).getCreatedBy());
    	if (((LoginProfile)this.getOriginalObject()).getCreatedBy() != null) {
	    	foundNotNullAttr = true;
			logger.trace("createdBy is not null");
			return foundNotNullAttr;
    	}

        if (((LoginProfile)this.getOriginalObject()).hasDescription()) {
			logger.trace("description="+((LoginProfile)this.getOriginalObject()).getDescription());
	    	if (((LoginProfile)this.getOriginalObject()).getDescription() != null) {
		    	foundNotNullAttr = true;
				logger.trace("description is not null");
				return foundNotNullAttr;
	    	}
		}

        if (((LoginProfile)this.getOriginalObject()).hasHierarchyDomain()) {
			logger.trace("hierarchyDomain="+((LoginProfile)this.getOriginalObject()).getHierarchyDomain());
	    	if (((LoginProfile)this.getOriginalObject()).getHierarchyDomain() != null) {
		    	foundNotNullAttr = true;
				logger.trace("hierarchyDomain is not null");
				return foundNotNullAttr;
	    	}
		}

        if (((LoginProfile)this.getOriginalObject()).hasHierarchyType()) {
			logger.trace("hierarchyType="+((LoginProfile)this.getOriginalObject()).getHierarchyType());
	    	if (((LoginProfile)this.getOriginalObject()).getHierarchyType() != null) {
		    	foundNotNullAttr = true;
				logger.trace("hierarchyType is not null");
				return foundNotNullAttr;
	    	}
		}

        if (((LoginProfile)this.getOriginalObject()).hasLabel()) {
			logger.trace("label="+((LoginProfile)this.getOriginalObject()).getLabel());
	    	if (((LoginProfile)this.getOriginalObject()).getLabel() != null) {
		    	foundNotNullAttr = true;
				logger.trace("label is not null");
				return foundNotNullAttr;
	    	}
		}

		// lastModifiedBy is likewise judged by its getter value alone.
		logger.trace("lastModifiedBy="+((LoginProfile)this.getOriginalObject()).getLastModifiedBy());
    	if (((LoginProfile)this.getOriginalObject()).getLastModifiedBy() != null) {
	    	foundNotNullAttr = true;
			logger.trace("lastModifiedBy is not null");
			return foundNotNullAttr;
    	}

        if (((LoginProfile)this.getOriginalObject()).hasLastStoredTime()) {
			logger.trace("lastStoredTime="+((LoginProfile)this.getOriginalObject()).getLastStoredTime());
	    	foundNotNullAttr = true;
			logger.trace("lastStoredTime is not null");
			return foundNotNullAttr;
		}

        if (((LoginProfile)this.getOriginalObject()).hasLocationTag()) {
			logger.trace("locationTag="+((LoginProfile)this.getOriginalObject()).getLocationTag());
	    	if (((LoginProfile)this.getOriginalObject()).getLocationTag() != null) {
		    	foundNotNullAttr = true;
				logger.trace("locationTag is not null");
				return foundNotNullAttr;
	    	}
		}

        if (((LoginProfile)this.getOriginalObject()).hasSourceToken()) {
			logger.trace("sourceToken="+((LoginProfile)this.getOriginalObject()).getSourceToken());
	    	if (((LoginProfile)this.getOriginalObject()).getSourceToken() != null) {
		    	foundNotNullAttr = true;
				logger.trace("sourceToken is not null");
				return foundNotNullAttr;
	    	}
		}

    	} catch (Exception e) {
    		// A failure ends the scan early, and any attribute not yet reached is treated as
    		// unset.
    		logger.error(e.toString(),e);
    	}
    	
    	// Reached with false when no check found a set attribute or a check threw.
    	return foundNotNullAttr;
    }
}
