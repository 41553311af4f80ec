/*
 * Compares two IPDLCService model objects attribute by attribute and collects every difference
 * into a nested ObjectCompareResults tree keyed by attribute name. compareObject first lets the
 * LinkServiceCompare superclass compare inherited attributes, then runs one compareAttribute_
 * method per attribute declared on IPDLCService, and each of these writes into the same results
 * object and catches its own exceptions. Scalar attributes are compared by value; referenced model
 * objects and arrays of them go through comparator classes that are chosen and instantiated by
 * reflection. similarObject pairs array elements that are not identical, and hasNotNullAttr
 * detects when two objects with equal common attributes still differ in their concrete interface
 * type. A TwoDimensionalMap is passed down the whole call tree, and a pair already present in it
 * is not compared again.
 */
package com.seldelor.comparison.topology.app.his;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.net.IpInterfaceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.his.IPDLCService;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends LinkServiceCompare, whose compareObject handles inherited attributes before this class
 * adds its own. Instances are made either around a given service or, in the reflective paths that
 * this and other comparators use, through the no-arg constructor followed by setOriginalObject.
 * Code that builds one reflectively must call setOriginalObject before any compare method, since
 * every method reads the service through getOriginalObject.
 */
public class IPDLCServiceCompare extends LinkServiceCompare {

    /**
     * Shared by all instances: comparison traces go to debug and trace, swallowed exceptions go to
     * error, and unexpected type relations between paired objects go to warning.
     */
    private static Logger logger = LogFactory.getLogger(com.seldelor.comparison.topology.app.his.IPDLCServiceCompare.class);
    /**
     * The service this comparator stands for. The compareAttribute_ methods read it through
     * getOriginalObject and cast it on every access. When it is null, their reads throw inside
     * their own try blocks, the error is logged, and the attribute adds nothing to the results.
     */
    private IPDLCService originalObject = null;

    /**
     * Binds the comparator to a known service; no cast is needed because the parameter is already
     * typed as IPDLCService.
     */
    public IPDLCServiceCompare(IPDLCService originalObject) {
        this.originalObject = originalObject;
    }

    /**
     * Required by Class.forName(...).newInstance(); the original object stays null until
     * setOriginalObject is called.
     */
    public IPDLCServiceCompare() {
	super();
    }

    /**
     * Casts on the way in, so a ModelObject of any other type throws ClassCastException here
     * rather than later; null is accepted and leaves the comparator empty.
     */
    public void setOriginalObject(ModelObject mo) {
	this.originalObject = (IPDLCService) mo;
    }

    /**
     * Returned as a ModelObject so that it can be read through ICompare; every compareAttribute_
     * method casts it back to IPDLCService on each access.
     */
    public ModelObject getOriginalObject() {
	return originalObject;
    }

    /**
     * Two comparators are equal when their original objects have equal guids, whatever the other
     * comparator's class. Every failure returns false: an argument that is null or not an
     * ICompare, a missing original object on either side, or a null guid on this side.
     */
    @Override
    public boolean equals(Object o) {
	try {
	    ICompare thatObj = (ICompare) o;
	    ModelObject thisOrig = this.getOriginalObject();
	    ModelObject thatOrig = thatObj.getOriginalObject();

	    return (thisOrig.getGuid().equals(thatOrig.getGuid())) ? true : false;
	} catch (Exception e) {
	    return false;
	}
    }

    /**
     * Hashes the guid so that comparators equal under equals share a hash. When this side's guid
     * cannot be read, equals returns false for every argument, so falling back to the superclass
     * hash keeps the two methods consistent.
     */
    @Override
    public int hashCode() {
	try {
	    ModelObject thisOrig = this.getOriginalObject();
	    return thisOrig.getGuid().hashCode();
	} catch (Exception e) {
	    return super.hashCode();
	}
    }

    /**
     * Gives the class name and guid that the debug logs print as leftGuid and rightGuid; if the
     * guid cannot be read, the superclass form is used instead.
     */
    @Override
    public String toString() {
	try {
	    return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
	} catch (Exception e) {
	    return super.toString();
	}
    }

    /**
     * Decides whether two services count as the same logical item, which the array comparisons use
     * to pair elements that are not the identical object. The result is true as soon as one key
     * attribute is set on both sides with equal values, checking name first and then
     * managedSystemName. For example, names "a" and "a" give true at once. Names "a" and "b" with
     * managedSystemName "m" on both sides also give true. A name set on one side only falls
     * through to managedSystemName. A null argument gives false.
     */
    @Override
    public boolean similarObject(ICompare obj) {
	if (obj == null) return false;
        // Logged in its own try so that a missing original object or guid does not end the check;
        // the casts below then fail inside their blocks instead.
        try {
	    logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
	// Each attribute block only sets notSimilar. An exception inside a block is logged and sets
	// notSimilar, so that attribute then counts as a mismatch.
	boolean notSimilar = false;

        //attributeName=name
        logger.debug("attribute name: name");
        if (!notSimilar) {
	    try {
	        Object left = null;
	        Object right = null;
	        // Each side is read only when its has flag is set, so an unset name stays null and
	        // falls into the mismatch branch below.
	        if (((IPDLCService) this.getOriginalObject()).hasName()) {
	            left = ((IPDLCService) this.getOriginalObject()).getName();
	            logger.debug("left=" + left);
	        }

	        // An original object of any type other than IPDLCService makes this cast throw, so
	        // such a comparator is never similar to this one.
	        if (((IPDLCService) obj.getOriginalObject()).hasName()) {
	            right = ((IPDLCService) obj.getOriginalObject()).getName();
	            logger.debug("right=" + right);
	        }

	        // A value missing on either side is a mismatch, not a match: two services that both
	        // lack a name are not similar by name.
	        if ((left != null) && (right != null)) {
	            if (!left.equals(right)) {
		        notSimilar = true;
	            }
	        } else {
	            notSimilar = true;
	        }
	    } catch (Exception e) {
	        logger.error(e.toString(), e);
	        notSimilar = true;
	    }
	    logger.debug("notSimilar=" + notSimilar);
        }
        // A name match decides the result without looking at managedSystemName.
        if (!notSimilar) return true;
        // The reset is needed because the next block runs only while notSimilar is false. Without
        // it, a name mismatch would skip the managedSystemName check, and the method would return
        // false whenever the names differ.
        notSimilar = false;
        //end of name

        //attributeName=managedSystemName
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar) {
	    try {
	        Object left = null;
	        Object right = null;
	        // Same has-then-read rule as for name; a managedSystemName set on only one side is a
	        // mismatch.
	        if (((IPDLCService) this.getOriginalObject()).hasManagedSystemName()) {
	            left = ((IPDLCService) this.getOriginalObject()).getManagedSystemName();
	            logger.debug("left=" + left);
	        }

	        if (((IPDLCService) obj.getOriginalObject()).hasManagedSystemName()) {
	            right = ((IPDLCService) obj.getOriginalObject()).getManagedSystemName();
	            logger.debug("right=" + right);
	        }

	        if ((left != null) && (right != null)) {
	            if (!left.equals(right)) {
		        notSimilar = true;
	            }
	        } else {
	            notSimilar = true;
	        }
	    } catch (Exception e) {
	        logger.error(e.toString(), e);
	        notSimilar = true;
	    }
	    logger.debug("notSimilar=" + notSimilar);
        }
        // Reaching the return below means neither key attribute was set and equal on both sides.
        if (!notSimilar) return true;
        //end of managedSystemName

        return false;
    }

    /**
     * Compares an integer attribute whose presence is given only by its has flag. Neither side set
     * records nothing. One side set records its boxed value against null. Both set records both
     * values only when they differ. Example: left 3 and right unset adds (3, null) under
     * "CMDMaxRetry"; left 3 and right 3 adds nothing; left 3 and right 4 adds (3, 4).
     */
    void compareAttribute_CMDMaxRetry(IPDLCServiceCompare obj, ObjectCompareResults results,
	boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    // Only the has flags are read first; the values are fetched just in the branch that needs
	    // them.
	    boolean left = ((IPDLCService) this.getOriginalObject()).hasCMDMaxRetry();
	    boolean right = ((IPDLCService) obj.getOriginalObject()).hasCMDMaxRetry();

	    // Nothing is recorded when neither side is set, whatever the getters would return.
	    if (left || right) {
	        if ((left == false) && (right == true)) {
		    results.addNestedResults("CMDMaxRetry", new PrimitiveCompareResults(null,
		        Integer.valueOf(((IPDLCService) obj.getOriginalObject()).getCMDMaxRetry())));
	        } else if ((left == true) && (right == false)) {
		    results.addNestedResults("CMDMaxRetry", new PrimitiveCompareResults(Integer.valueOf(
		        ((IPDLCService) this.getOriginalObject()).getCMDMaxRetry()), null));
	        } else if (((IPDLCService) this.getOriginalObject()).getCMDMaxRetry()
		    != ((IPDLCService) obj.getOriginalObject()).getCMDMaxRetry()) {
		    logger.debug("com.seldelor.comparison.topology.app.his.IPDLCServiceCompare - Diff = CMDMaxRetry");
		    results.addNestedResults("CMDMaxRetry", new PrimitiveCompareResults(
		        Integer.valueOf(((IPDLCService) this.getOriginalObject()).getCMDMaxRetry()),
		        Integer.valueOf(((IPDLCService) obj.getOriginalObject()).getCMDMaxRetry())));
	        }
	    }
	} catch (Exception e) {
	    // A failing cast or getter is logged and the attribute contributes no entry; compareObject
	    // still goes on with the next attribute.
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Compares a value attribute with equals, reading it only when its has flag is set. A value
     * that is set but null is treated like an unset one, so null on one side and unset on the
     * other records nothing. Example: left "x" and right unset adds ("x", null) under "CPName";
     * "x" and "y" adds ("x", "y"); "x" and "x" adds nothing.
     */
    void compareAttribute_CPName(IPDLCServiceCompare obj, ObjectCompareResults results,
	boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    Object left = null;
	    Object right = null;
	    if (((IPDLCService) this.getOriginalObject()).hasCPName()) {
	        left = ((IPDLCService) this.getOriginalObject()).getCPName();
	        logger.debug("left=" + left);
	    }

	    if (((IPDLCService) obj.getOriginalObject()).hasCPName()) {
	        right = ((IPDLCService) obj.getOriginalObject()).getCPName();
	        logger.debug("right=" + right);
	    }

	    if ((left == null) && (right == null)) {
	        /* do nothing, they are the same. */
	    } else if (left == null) {
	        // Values are recorded as PrimitiveCompareResults, while referenced model objects such
	        // as localAddressIP are recorded as ObjectCompareResults.
	        results.addNestedResults("CPName", new PrimitiveCompareResults(null, right));
	    } else if (right == null) {
	        results.addNestedResults("CPName", new PrimitiveCompareResults(left, null));
	    } else if (!left.equals(right)) {
	        logger.debug("com.seldelor.comparison.topology.app.his.IPDLCServiceCompare - Diff = CPName");
	        results.addNestedResults("CPName", new PrimitiveCompareResults(left, right));
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Same presence and equals rule as CPName; the value's own equals decides what counts as
     * equal, so the outcome depends on the type the getter returns.
     */
    void compareAttribute_LENNode(IPDLCServiceCompare obj, ObjectCompareResults results,
	boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    Object left = null;
	    Object right = null;
	    if (((IPDLCService) this.getOriginalObject()).hasLENNode()) {
	        left = ((IPDLCService) this.getOriginalObject()).getLENNode();
	        logger.debug("left=" + left);
	    }

	    if (((IPDLCService) obj.getOriginalObject()).hasLENNode()) {
	        right = ((IPDLCService) obj.getOriginalObject()).getLENNode();
	        logger.debug("right=" + right);
	    }

	    if ((left == null) && (right == null)) {
	        /* do nothing, they are the same. */
	    } else if (left == null) {
	        results.addNestedResults("LENNode", new PrimitiveCompareResults(null, right));
	    } else if (right == null) {
	        results.addNestedResults("LENNode", new PrimitiveCompareResults(left, null));
	    } else if (!left.equals(right)) {
	        logger.debug("com.seldelor.comparison.topology.app.his.IPDLCServiceCompare - Diff = LENNode");
	        results.addNestedResults("LENNode", new PrimitiveCompareResults(left, right));
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Compares two arrays of IpAddress objects as unordered collections. Identical elements are
     * paired and dropped, similar elements are paired and compared in depth, and the rest are
     * reported as present on one side only. All findings go into one ArrayCompareResults, which is
     * attached to results under "backupNetworkNameServers" only when it holds something. The
     * elapsed milliseconds are logged at the end.
     */
    void compareAttribute_backupNetworkNameServers(IPDLCServiceCompare obj,
	ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
	TwoDimensionalMap refMap) {
	long starttime = System.currentTimeMillis();
	// Created outside the try blocks so that entries added before a failure are still attached at
	// the end.
	ArrayCompareResults arrayCmp = new ArrayCompareResults();

	Object[] leftArray = null;
	Object[] rightArray = null;

	// Fetching has its own try: if it throws, the array not yet fetched stays null and the next
	// block treats it as empty.
	try {
	    if (((IPDLCService) this.getOriginalObject()).hasBackupNetworkNameServers()) {
	        leftArray = ((IPDLCService) this.getOriginalObject()).getBackupNetworkNameServers();
	    }

	    // The right side is read from the other comparator's service, which is cast to
	    // IPDLCService just as this side's is.
	    if (((IPDLCService) obj.getOriginalObject()).hasBackupNetworkNameServers()) {
	        rightArray = ((IPDLCService) obj.getOriginalObject()).getBackupNetworkNameServers();
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	try {
	    ICompare compareLeft = null;
	    ICompare compareRight = null;

	    // Null and zero-length arrays are treated alike, so null on one side and an empty array on
	    // the other record nothing.
	    if (((leftArray == null) || (leftArray.length == 0))
	        && ((rightArray == null) || (rightArray.length == 0))) {
	        /* do nothing, they are the same. */
	    } else if (((leftArray == null) || (leftArray.length == 0))
	        && (rightArray != null) && (rightArray.length != 0)) {
	        // Only the right side has elements, so each becomes a right-only entry. An element
	        // that is not an IpAddress makes the cast throw; the outer catch then ends the loop,
	        // and the entries added so far are kept.
	        for (int ri = 0; ri < rightArray.length; ri++) {
		    compareRight = new IpAddressCompare((IpAddress) rightArray[ri]);
		    logger.debug("com.seldelor.comparison.topology.app.his.IPDLCServiceCompare - Diff = backupNetworkNameServers, left missing");
		    // The wrapper is used only to read back the original object, which becomes the right
		    // side of the entry with null on the left.
		    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
		        compareRight.getOriginalObject()));
	        }
	    } else if (((rightArray == null) || (rightArray.length == 0))
	        && (leftArray != null) && (leftArray.length != 0)) {
	        // Mirror case: every left element becomes a left-only entry.
	        for (int li = 0; li < leftArray.length; li++) {
		    compareLeft = new IpAddressCompare((IpAddress) leftArray[li]);
		    logger.debug("com.seldelor.comparison.topology.app.his.IPDLCServiceCompare - Diff = backupNetworkNameServers, right missing");
		    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
		        compareLeft.getOriginalObject(), null));
	        }
	    } else {
	        // for each array since there are objects in both arrays to begin with
	        logger.debug("backupNetworkNameServers(com.seldelor.comparison.topology.app.his.IPDLCServiceCompare)" +
		    "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

	        // Copied into lists so that paired elements can be removed as they are found. Both
	        // loops walk from the last index down, so taking out the element at the current index
	        // leaves the lower indexes, which are still to be visited, in place.
	        List leftList = CompareUtil.array2List(leftArray);
	        List rightList = CompareUtil.array2List(rightArray);
	        Object left = null;
	        Object right = null;
	        Class leftActualClass;
	        Class rightActualClass;
		String compareClassName;
		Integer compareCase;

	        // Each left element is paired with the first right element, scanning from the end,
	        // that is either the same object or similar. Example: left [A, B] and right [B, C],
	        // where B is the same object on both sides and no other pair is similar. B is first
	        // tried against C and found not similar, then found identical to B, and both are
	        // removed with no entry. A is then tried against C and becomes a left-only entry. C
	        // stays in rightList and becomes a right-only entry after the loop. Had B been similar
	        // to C, B would have paired with C instead.
	        for (int li = leftList.size() - 1; li >= 0; li--) {
		    boolean matchFound = false;
		    left = leftList.get(li);
		    // The left interface is looked up once per left element and reused against every right
		    // candidate.
		    leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
		        right = rightList.get(ri);
		        // Identical elements need no attribute comparison and produce no entry at all.
		        if (CompareUtil.isSameObject((ModelObject) left,
			    (ModelObject) right)) {
			    // The element is removed and break then leaves the inner loop at once, so the
			    // inner index is never used on the shortened list.
			    leftList.remove(left);
			    rightList.remove(right);
			    matchFound = true;
			    break;
		        } else {
            		    logger.trace("(backupNetworkNameServers" +
                		"same object NOT found.");
			    // Object not same.  get the common super class and execute compare.
			    rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			    // Only the first entry of the returned map is read: its key is the case number for
			    // how the two interfaces relate, and its value is the comparator class used for
			    // both sides. The attribute's declared interface name, IpAddress here, is passed
			    // in with the two actual interfaces. An empty map makes iter.next() throw, which
			    // ends the whole pairing in the outer catch.
			    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
		    		"com.seldelor.platform.model.topology.net.IpAddress");

			    Set keys = compareClassInfo.keySet();
			    Iterator iter = keys.iterator();
			    compareCase = (Integer) iter.next();
			    compareClassName = (String) compareClassInfo.get(compareCase);
			    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

			    // Both sides get an instance of the same comparator class so that compareObject
			    // sees a matching comparator type on the other side.
			    // IPDLCServiceCompare.compareObject, for one, falls back to superclass results
			    // when the cast of its argument fails.
			    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
			    compareLeft.setOriginalObject((ModelObject)left);

			    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
			    compareRight.setOriginalObject((ModelObject)right);

            		    logger.debug("(backupNetworkNameServers leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
			    // A candidate that is neither identical nor similar is skipped, and the inner loop
			    // tries the next right element.
			    boolean similar = compareLeft.similarObject(compareRight);
			    if (similar) {
        			logger.debug("****** calling compareObject for attribute backupNetworkNameServers");
        			// go ahead and compare the objects and get the differences
        			ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);
    				// Any attribute difference records the pair as a matched entry; the case
    				// checks below run only when all attributes compared through the common
    				// comparator are equal.
    				if (!r.isEmpty()) {
				    arrayCmp.addNestedResultsMatch(r);
				} else {
				    // diff holds the answer of whichever hasNotNullAttr call ran last in the case
				    // below.
				    boolean diff = false;
				    String leftCompareClassName = null;
				    String rightCompareClassName = null;
				    // compareCase tells how the two interfaces relate, as the log labels show: 1
				    // same type, 2 left is the supertype, 3 right is the supertype, 4 siblings, 5
				    // null, 6 unsupported. With all common attributes equal, the pair still
				    // differs when the object of the more specific type sets attributes the common
				    // comparator did not look at. hasNotNullAttr on a comparator of that type
				    // detects this. Such a difference is recorded in r as an "Object Class Type"
				    // entry holding both interface names, and r then goes in as a matched entry.
				    switch(compareCase.intValue()) {
					// Same type and no attribute differences: the elements are equal and nothing
					// is recorded.
					case 1 :
					    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					    break;

					case 2 : {
					    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					    // The right object's own comparator is asked first whether it sets any
					    // attribute declared on the right's interface.
					    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					    compareRight.setOriginalObject((ModelObject)right);
					    diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
					    if (diff) {
					    	// The class-type entry is added to r, which has no attribute
					    	// differences, and r then goes in as a matched entry.
					    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
					    	arrayCmp.addNestedResultsMatch(r);
					    	// This break leaves the switch, so the hierarchy walk below is
					    	// skipped.
					    	break;
					    }

			    		    // Walks up the right's interface hierarchy toward the left's
			    		    // interface, testing on the right object the attributes of each
			    		    // interface in between. Example: with Leaf extending Mid extending
			    		    // Base, case 2 for left Base and right Leaf works as follows. Leaf's
			    		    // attributes are tested above and Mid's in the first round of the
			    		    // walk. In the second round the walk meets Base itself, logs the
			    		    // unexpected case and stops with nothing recorded.
			    		    Class sClass = rightActualClass;
					    logger.trace("sClass name: " + sClass.getName());
					    // rootCls is resolved from the left interface's name; only its name and
					    // isAssignableFrom are used in the walk.
					    Class rootCls = Class.forName(leftActualClass.getName());
					    boolean ctd = true;
					    while (ctd) {
				    		// getInterfaces lists only the interfaces sClass directly extends, so
				    		// each round of the while loop climbs one level.
				    		Class supers[] = sClass.getInterfaces();
					    	for(int i=0; i < supers.length; i++){
							logger.trace("supers[" + i + "] name: " + supers[i].getName());
							// Meeting the left's own interface means no level in between set
							// anything, so the two objects differ only in type; this is logged as
							// unexpected and nothing is recorded.
							if (supers[i].getName().equals(rootCls.getName())) { 
					    		    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
								" (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								ctd = false;
								break;
							}
							// sClass moves to this interface whether or not it lies under the
							// root, so the next round of the while loop starts from the last
							// interface visited on this level.
							sClass = supers[i];
							// An interface outside the root's hierarchy is passed over; when it is
							// the last one on this level, the walk ends with a warning.
							if (!rootCls.isAssignableFrom(sClass)) {
						    	    if (i == supers.length-1) {
							    	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							    	ctd = false;
							    }
							} else {
					    	    	// An interface under the root is an intermediate level, and a
					    	    	// comparator for it tests whether the right object sets that
					    	    	// level's attributes.
					    	    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					    	    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					    	    	compareRight.setOriginalObject((ModelObject)right);
					    	    	diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
				    		    }
						    	// diff can turn true only in the else branch above; this break
						    	// leaves the for loop, and ctd = false ends the while loop.
						    	if (diff) {
					    	    	    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
					    	    	    arrayCmp.addNestedResultsMatch(r);
					    	    	    ctd = false;
					    	    	    break;
						    	}
					    	    }
					    	}
					    break;
					}

					// Mirror of case 2 with the sides swapped: the left object has the more
					// specific type, so its own attributes are tested, and then those of the
					// interfaces between it and the right's interface.
					case 3 : {
					    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					    compareLeft.setOriginalObject((ModelObject)left);
					    // Here the left object's own attributes are tested first, since the left
					    // has the more specific interface.
					    diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
					    if (diff) {
					    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
					    	arrayCmp.addNestedResultsMatch(r);
					    	break;
					    }

			    		    // Starts from the left's interface and climbs toward the right's,
			    		    // mirroring the walk in case 2.
			    		    Class sClass = leftActualClass;
					    logger.trace("sClass name: " + sClass.getName());
					    Class rootCls = Class.forName(rightActualClass.getName());
					    boolean ctd = true;
					    while (ctd) {
				    		Class supers[] = sClass.getInterfaces();
					    	for(int i=0; i < supers.length; i++){
							logger.trace("supers[" + i + "] name: " + supers[i].getName());
							if (supers[i].getName().equals(rootCls.getName())) { 
					    		    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
								" (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								ctd = false;
								break;
							}
							sClass = supers[i];
							if (!rootCls.isAssignableFrom(sClass)) {
						    	    if (i == supers.length-1) {
							        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							        ctd = false;
							    }
							} else {
					    	    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					    	    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					    	    	compareLeft.setOriginalObject((ModelObject)left);
					    	    	diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
				    		    }
						    	if (diff) {
					    	    	    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
					    	    	    arrayCmp.addNestedResultsMatch(r);
					    		    ctd = false;
					    	    	    break;
						    	}
					    	    }
					    	}
					    break;
					}

					// Sibling types share only a common supertype, so each object's own-interface
					// attributes are tested, left first; either being set records the type
					// difference. No intermediate interfaces are walked in this case.
					case 4 :
					    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					    compareLeft.setOriginalObject((ModelObject)left);
					    // When the left side's own attributes are set, the right side is not
					    // asked.
					    diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
					    if (diff) {
					    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
					    	arrayCmp.addNestedResultsMatch(r);
					    	break;
					    }
					    // Reached only when the left adds nothing; the right's own attributes are
					    // tested next.
					    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					    compareRight.setOriginalObject((ModelObject)right);
					    diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
					    if (diff) {
					    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
					    	arrayCmp.addNestedResultsMatch(r);
					    	break;
					    }

				    	    // Sibling objects with equal common attributes and no own attributes
				    	    // set on either side are only logged.
				    	    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
				        	leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					    break;

					// Cases 5 and 6 only log; the pair is still removed below as matched.
					case 5 :
					    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
					    break;

					case 6 :
					    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
				        	leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					    break;
				    }
				} // !r.isEmpty()
            		        // Every similar pair is removed from both lists and counted as matched
            		        // whether or not a difference was recorded, so neither element shows
            		        // up again as one-sided.
            		        logger.debug("(backupNetworkNameServerssimilar object found.  shrinking list.");        
			        logger.debug("removing left: " + left);
			        leftList.remove(left);
			        logger.debug("removing right: " + right);
			        rightList.remove(right);
			        matchFound = true;
			        break;
			    } // similar
		        }
		    }
		    // A left element with no identical or similar partner is reported as left-only. It
		    // stays in leftList, which affects only the size logged below, because the loop index
		    // moves down past it anyway.
		    if (!matchFound) {
		        compareLeft = new IpAddressCompare((IpAddress) left);
			logger.debug("com.seldelor.comparison.topology.app.his.IPDLCServiceCompare - Diff = backupNetworkNameServers, right missing");
			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    }
	        }
                // The logged leftList size includes the unmatched left elements, which are never
                // removed.
                logger.debug("(backupNetworkNameServers) leftList lengh=" + leftList.size() + ";"
                        + " rightList length=" + rightList.size());

		/* for all remaining objects from the right array */
	        for (int ri = rightList.size() - 1; ri >= 0; ri--) {
		    // Whatever is still in rightList found no partner and is reported as right-only.
		    compareRight = new IpAddressCompare((IpAddress) rightList.get(ri));
		    logger.debug("com.seldelor.comparison.topology.app.his.IPDLCServiceCompare - Diff = backupNetworkNameServers, left missing");
		    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		}
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
	// Equal arrays leave no key for this attribute in results.
	if (!arrayCmp.isEmpty()) results.addNestedResults("backupNetworkNameServers", arrayCmp);

	long endtime = System.currentTimeMillis();
	logger.debug("array comparison for backupNetworkNameServers" +
                "(com.seldelor.comparison.topology.net.IpAddressCompare) exec time: " + (endtime - starttime));
    }

    /**
     * Compares a single referenced model object. One side missing records an ObjectCompareResults
     * with null on that side, and identical objects record nothing. Otherwise a comparator chosen
     * from both objects' interfaces compares them in depth, and the case checks look for a type
     * difference. Unlike array elements, the pair is not first tested with similarObject, so any
     * two distinct objects are compared attribute by attribute.
     */
    void compareAttribute_localAddressAdapter(IPDLCServiceCompare obj, ObjectCompareResults results,
	boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    Object left = null;
	    Object right = null;
	    if (((IPDLCService) this.getOriginalObject()).hasLocalAddressAdapter()) {
	        left = ((IPDLCService) this.getOriginalObject()).getLocalAddressAdapter();
	        logger.debug("left=" + left);
	    }

	    if (((IPDLCService) obj.getOriginalObject()).hasLocalAddressAdapter()) {
	        right = ((IPDLCService) obj.getOriginalObject()).getLocalAddressAdapter();
	        logger.debug("right=" + right);
	    }

	    if ((left == null) && (right == null)) {
	        /* object is the same.  nothing to do */
	    } else if ((left == null) && (right != null)) {
	        logger.debug("com.seldelor.comparison.topology.app.his.IPDLCServiceCompare - Diff = localAddressAdapter");
	        results.addNestedResults("localAddressAdapter", new ObjectCompareResults(null,right));
	    } else if ((left != null) && (right == null)) {
	        logger.debug("com.seldelor.comparison.topology.app.his.IPDLCServiceCompare - Diff = localAddressAdapter");
	        results.addNestedResults("localAddressAdapter", new ObjectCompareResults(left,null));
	    } else {
		// Identity is checked first so that the reflective comparator lookup runs only for
		// distinct objects.
		if (!CompareUtil.isSameObject((ModelObject) left,
		    (ModelObject) right)) {
		    // Object not same.  get the common super class and execute compare.
		    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
		    // L2Interface is the declared interface name passed for this attribute; the IP address
		    // attributes pass IpAddress.
		    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
		    	"com.seldelor.platform.model.topology.net.L2Interface");
		    Set keys = compareClassInfo.keySet();
		    Iterator iter = keys.iterator();
		    Integer compareCase = (Integer) iter.next();
		    String compareClassName = (String) compareClassInfo.get(compareCase);
		    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

		    // Both comparators are built from the one class named by the map, so the in-depth
		    // comparison below runs through that class's compareObject.
		    ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		    compareLeft.setOriginalObject((ModelObject)left);

		    ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
		    compareRight.setOriginalObject((ModelObject)right);

		    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                    logger.debug("****** calling compareObject for attribute localAddressAdapter");
                    // go ahead and compare the objects and get the differences
                    ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
		    // Attribute differences are stored under the attribute name at once; when the
		    // attributes are equal, the switch below adds a type difference to the same r.
		    if (!r.isEmpty()) {
			results.addNestedResults("localAddressAdapter", r);
		    } else {
		        boolean diff = false;
		        String leftCompareClassName = null;
		        String rightCompareClassName = null;
		        // Same case handling as in the array comparisons, except that a type difference is
		        // recorded under "localAddressAdapter" in results instead of as an array match,
		        // and nothing is recorded when no case finds one.
		        switch(compareCase.intValue()) {
		    	    // Same type with equal attributes: the two distinct objects are treated as
		    	    // equal and no entry is made.
		    	    case 1 :
		    	    	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		    	    	break;

		    	    case 2 : {
		    	    	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    	    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    	    	// When the right's own interface adds set attributes, the pair is recorded
		    	    	// as differing in type even though every common attribute matched.
		    	    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		    	    	compareRight.setOriginalObject((ModelObject)right);
		    	    	diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
		    	    	if (diff) {
		    	    	    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		    	    	    results.addNestedResults("localAddressAdapter", r);
		    	    	    break;
		    	    	}

		    	    	// Same upward walk as in the array comparison, testing the right object at
		    	    	// each interface between its own and the left's.
		    	    	Class sClass = rightActualClass;
		    	    	logger.trace("sClass name: " + sClass.getName());
		    	    	Class rootCls = Class.forName(leftActualClass.getName());
		    	    	boolean ctd = true;
		    	    	while (ctd) {
		    	    	    Class supers[] = sClass.getInterfaces();
		    	    	    for(int i=0; i < supers.length; i++){
		    	    	        logger.trace("supers[" + i + "] name: " + supers[i].getName());
		    	    	        if (supers[i].getName().equals(rootCls.getName())) { 
		    	    	            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
		    	    	                leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		    	    	            ctd = false;
		    	    	            break;
		    	    	        }
		    	    	        sClass = supers[i];
		    	    	        if (!rootCls.isAssignableFrom(sClass)) {
						if (i == supers.length-1) {
						    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						    ctd = false;
						}
					    } else {
		    	    	            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		    	    	            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		    	    	            compareRight.setOriginalObject((ModelObject)right);
		    	    	            diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
		    	    	        }
		    	    	        if (diff) {
		    	    	            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		    	    	            // A set attribute at an intermediate level records the type
		    	    	            // difference and ends the walk.
		    	    	            results.addNestedResults("localAddressAdapter", r);
		    	    	            ctd = false;
		    	    	            break;
		    	    	        }
		    	    	    }
		    	    	}
		    	    	break;
		    	    }

		    	    case 3 : {
		    	    	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    	    	// Case 3 tests the left object, which has the more specific interface; a
		    	    	// set attribute records the type difference under "localAddressAdapter".
		    	    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    	    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		    	    	compareLeft.setOriginalObject((ModelObject)left);
		    	    	diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
		    	    	if (diff) {
		    	    	    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		    	    	    results.addNestedResults("localAddressAdapter", r);
		    	    	    break;
		    	    	}

		    	    	Class sClass = leftActualClass;
		    	    	logger.trace("sClass name: " + sClass.getName());
		    	    	Class rootCls = Class.forName(rightActualClass.getName());
		    	    	boolean ctd = true;
		    	    	while (ctd) {
		    	    	    Class supers[] = sClass.getInterfaces();
		    	    	    for(int i=0; i < supers.length; i++){
		    	    	        logger.trace("supers[" + i + "] name: " + supers[i].getName());
		    	    	        if (supers[i].getName().equals(rootCls.getName())) { 
		    	    	            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
		    	    	                leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		    	    	            ctd = false;
		    	    	            break;
		    	    	        }
		    	    	        sClass = supers[i];
		    	    	        if (!rootCls.isAssignableFrom(sClass)) {
						if (i == supers.length-1) {
						    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						    ctd = false;
						}
					    } else {
		    	    		    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		    	    		    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		    	    		    compareLeft.setOriginalObject((ModelObject)left);
		    	    		    diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
		    	    	        }
		    	    	        if (diff) {
		    	    	            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		    	    	            results.addNestedResults("localAddressAdapter", r);
		    	    	            ctd = false;
		    	    	            break;
		    	    	        }
		    	    	    }
		    	    	}
		    	    	break;
		    	    }

		    	// Sibling case: the left's own attributes are tested first, then the right's, and
		    	// the first one set records the type difference under this attribute.
		    	case 4 :
		    	    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		    	    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    	    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		    	    compareLeft.setOriginalObject((ModelObject)left);
		    	    diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
		    	    if (diff) {
		    	    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		    	    	results.addNestedResults("localAddressAdapter", r);
		    	    	break;
		    	    }
		    	    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    	    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		    	    compareRight.setOriginalObject((ModelObject)right);
		    	    diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
		    	    if (diff) {
		    	    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		    	    	results.addNestedResults("localAddressAdapter", r);
		    	    	break;
		    	    }

		    	    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
		    	    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		            break;

		    	    // Cases 5 and 6 only log, leaving the attribute out of results.
		    	    case 5 :
		    	    	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		    	    	break;

		    	    case 6 :
		    	    	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
		    	    	    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		    	    	break;
		    	}
		    } // !r.isEmpty()
		} // !same object
	    }
	} catch (Exception e) {
	    // A failure anywhere, including a comparator class that cannot be loaded or instantiated,
	    // is logged and leaves this attribute out of results.
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Same single-object comparison as localAddressAdapter, with IpAddress as the declared
     * interface name passed to getCompareClassInfo.
     */
    void compareAttribute_localAddressIP(IPDLCServiceCompare obj, ObjectCompareResults results,
	boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    Object left = null;
	    Object right = null;
	    if (((IPDLCService) this.getOriginalObject()).hasLocalAddressIP()) {
	        left = ((IPDLCService) this.getOriginalObject()).getLocalAddressIP();
	        logger.debug("left=" + left);
	    }

	    if (((IPDLCService) obj.getOriginalObject()).hasLocalAddressIP()) {
	        right = ((IPDLCService) obj.getOriginalObject()).getLocalAddressIP();
	        logger.debug("right=" + right);
	    }

	    if ((left == null) && (right == null)) {
	        /* object is the same.  nothing to do */
	    } else if ((left == null) && (right != null)) {
	        logger.debug("com.seldelor.comparison.topology.app.his.IPDLCServiceCompare - Diff = localAddressIP");
	        // A missing side records the present object against null inside an
	        // ObjectCompareResults.
	        results.addNestedResults("localAddressIP", new ObjectCompareResults(null,right));
	    } else if ((left != null) && (right == null)) {
	        logger.debug("com.seldelor.comparison.topology.app.his.IPDLCServiceCompare - Diff = localAddressIP");
	        results.addNestedResults("localAddressIP", new ObjectCompareResults(left,null));
	    } else {
		if (!CompareUtil.isSameObject((ModelObject) left,
		    (ModelObject) right)) {
		    // Object not same.  get the common super class and execute compare.
		    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		    // Actual interfaces are taken from the objects, not from the declared type, so a value
		    // of a subtype can lead getCompareClassInfo to a case other than 1.
		    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
		    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
		    	"com.seldelor.platform.model.topology.net.IpAddress");
		    Set keys = compareClassInfo.keySet();
		    Iterator iter = keys.iterator();
		    // With an empty map from getCompareClassInfo this call throws, and the catch at the
		    // end drops the attribute from results.
		    Integer compareCase = (Integer) iter.next();
		    String compareClassName = (String) compareClassInfo.get(compareCase);
		    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

		    ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		    compareLeft.setOriginalObject((ModelObject)left);

		    ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
		    compareRight.setOriginalObject((ModelObject)right);

		    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                    logger.debug("****** calling compareObject for attribute localAddressIP");
                    // go ahead and compare the objects and get the differences
                    ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
		    // The referenced IP object's differences go in whole, as the comparator's own result,
		    // under "localAddressIP".
		    if (!r.isEmpty()) {
			results.addNestedResults("localAddressIP", r);
		    } else {
		        boolean diff = false;
		        String leftCompareClassName = null;
		        String rightCompareClassName = null;
		        switch(compareCase.intValue()) {
		    	    case 1 :
		    	    	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		    	    	break;

		    	    case 2 : {
		    	    	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    	    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    	    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		    	    	compareRight.setOriginalObject((ModelObject)right);
		    	    	diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
		    	    	if (diff) {
		    	    	    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		    	    	    results.addNestedResults("localAddressIP", r);
		    	    	    break;
		    	    	}

		    	    	Class sClass = rightActualClass;
		    	    	logger.trace("sClass name: " + sClass.getName());
		    	    	Class rootCls = Class.forName(leftActualClass.getName());
		    	    	boolean ctd = true;
		    	    	while (ctd) {
		    	    	    Class supers[] = sClass.getInterfaces();
		    	    	    for(int i=0; i < supers.length; i++){
		    	    	        logger.trace("supers[" + i + "] name: " + supers[i].getName());
		    	    	        if (supers[i].getName().equals(rootCls.getName())) { 
		    	    	            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
		    	    	                leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		    	    	            ctd = false;
		    	    	            break;
		    	    	        }
		    	    	        sClass = supers[i];
		    	    	        if (!rootCls.isAssignableFrom(sClass)) {
						if (i == supers.length-1) {
						    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						    ctd = false;
						}
					    } else {
		    	    	            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		    	    	            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		    	    	            compareRight.setOriginalObject((ModelObject)right);
		    	    	            diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
		    	    	        }
		    	    	        if (diff) {
		    	    	            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		    	    	            results.addNestedResults("localAddressIP", r);
		    	    	            ctd = false;
		    	    	            break;
		    	    	        }
		    	    	    }
		    	    	}
		    	    	break;
		    	    }

		    	    case 3 : {
		    	    	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    	    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    	    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		    	    	compareLeft.setOriginalObject((ModelObject)left);
		    	    	diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
		    	    	if (diff) {
		    	    	    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		    	    	    results.addNestedResults("localAddressIP", r);
		    	    	    break;
		    	    	}

		    	    	Class sClass = leftActualClass;
		    	    	logger.trace("sClass name: " + sClass.getName());
		    	    	Class rootCls = Class.forName(rightActualClass.getName());
		    	    	boolean ctd = true;
		    	    	while (ctd) {
		    	    	    Class supers[] = sClass.getInterfaces();
		    	    	    for(int i=0; i < supers.length; i++){
		    	    	        logger.trace("supers[" + i + "] name: " + supers[i].getName());
		    	    	        if (supers[i].getName().equals(rootCls.getName())) { 
		    	    	            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
		    	    	                leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		    	    	            ctd = false;
		    	    	            break;
		    	    	        }
		    	    	        sClass = supers[i];
		    	    	        if (!rootCls.isAssignableFrom(sClass)) {
						if (i == supers.length-1) {
						    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						    ctd = false;
						}
					    } else {
		    	    		    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		    	    		    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		    	    		    compareLeft.setOriginalObject((ModelObject)left);
		    	    		    diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
		    	    	        }
		    	    	        if (diff) {
		    	    	            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		    	    	            results.addNestedResults("localAddressIP", r);
		    	    	            ctd = false;
		    	    	            break;
		    	    	        }
		    	    	    }
		    	    	}
		    	    	break;
		    	    }

		    	case 4 :
		    	    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		    	    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    	    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		    	    compareLeft.setOriginalObject((ModelObject)left);
		    	    diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
		    	    if (diff) {
		    	    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		    	    	results.addNestedResults("localAddressIP", r);
		    	    	break;
		    	    }
		    	    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    	    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		    	    compareRight.setOriginalObject((ModelObject)right);
		    	    diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
		    	    if (diff) {
		    	    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		    	    	results.addNestedResults("localAddressIP", r);
		    	    	break;
		    	    }

		    	    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
		    	    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		            break;

		    	    case 5 :
		    	    	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		    	    	break;

		    	    case 6 :
		    	    	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
		    	    	    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		    	    	break;
		    	}
		    } // !r.isEmpty()
		} // !same object
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Same presence-then-value rule as CMDMaxRetry. Example: both set to 5 records nothing; 5 and
     * 7 records (5, 7); a value set on the right only records (null, value).
     */
    void compareAttribute_maxActivationAttempts(IPDLCServiceCompare obj,
	ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
	TwoDimensionalMap refMap) {
	try {
	    boolean left = ((IPDLCService) this.getOriginalObject()).hasMaxActivationAttempts();
	    boolean right = ((IPDLCService) obj.getOriginalObject()).hasMaxActivationAttempts();

	    if (left || right) {
	        if ((left == false) && (right == true)) {
		    results.addNestedResults("maxActivationAttempts", new PrimitiveCompareResults(null,
		        Integer.valueOf(((IPDLCService) obj.getOriginalObject()).getMaxActivationAttempts())));
	        } else if ((left == true) && (right == false)) {
		    results.addNestedResults("maxActivationAttempts", new PrimitiveCompareResults(
		        Integer.valueOf(((IPDLCService) this.getOriginalObject()).getMaxActivationAttempts()), null));
	        } else if (((IPDLCService) this.getOriginalObject()).getMaxActivationAttempts()
		    != ((IPDLCService) obj.getOriginalObject()).getMaxActivationAttempts()) {
		    logger.debug("com.seldelor.comparison.topology.app.his.IPDLCServiceCompare - Diff = maxActivationAttempts");
		    results.addNestedResults("maxActivationAttempts", new PrimitiveCompareResults(
		        Integer.valueOf(((IPDLCService) this.getOriginalObject()).getMaxActivationAttempts()),
		        Integer.valueOf(((IPDLCService) obj.getOriginalObject()).getMaxActivationAttempts())));
	        }
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Integer attribute under the same rule. Unlike the value attributes, a set value of 0 still
     * counts as present, since presence comes only from the has flag.
     */
    void compareAttribute_maxBTUReceive(IPDLCServiceCompare obj, ObjectCompareResults results,
	boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    boolean left = ((IPDLCService) this.getOriginalObject()).hasMaxBTUReceive();
	    boolean right = ((IPDLCService) obj.getOriginalObject()).hasMaxBTUReceive();

	    if (left || right) {
	        if ((left == false) && (right == true)) {
		    results.addNestedResults("maxBTUReceive", new PrimitiveCompareResults(null,
		        Integer.valueOf(((IPDLCService) obj.getOriginalObject()).getMaxBTUReceive())));
	        } else if ((left == true) && (right == false)) {
		    results.addNestedResults("maxBTUReceive", new PrimitiveCompareResults(
		        Integer.valueOf(((IPDLCService) this.getOriginalObject()).getMaxBTUReceive()), null));
	        } else if (((IPDLCService) this.getOriginalObject()).getMaxBTUReceive()
		    != ((IPDLCService) obj.getOriginalObject()).getMaxBTUReceive()) {
		    logger.debug("com.seldelor.comparison.topology.app.his.IPDLCServiceCompare - Diff = maxBTUReceive");
		    results.addNestedResults("maxBTUReceive", new PrimitiveCompareResults(
		        Integer.valueOf(((IPDLCService) this.getOriginalObject()).getMaxBTUReceive()),
		        Integer.valueOf(((IPDLCService) obj.getOriginalObject()).getMaxBTUReceive())));
	        }
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Same rule as maxBTUReceive; the entry is keyed "maxBTUSend".
     */
    void compareAttribute_maxBTUSend(IPDLCServiceCompare obj, ObjectCompareResults results,
	boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    boolean left = ((IPDLCService) this.getOriginalObject()).hasMaxBTUSend();
	    boolean right = ((IPDLCService) obj.getOriginalObject()).hasMaxBTUSend();

	    if (left || right) {
	        if ((left == false) && (right == true)) {
		    results.addNestedResults("maxBTUSend", new PrimitiveCompareResults(null,
		        Integer.valueOf(((IPDLCService) obj.getOriginalObject()).getMaxBTUSend())));
	        } else if ((left == true) && (right == false)) {
		    results.addNestedResults("maxBTUSend", new PrimitiveCompareResults(
		        Integer.valueOf(((IPDLCService) this.getOriginalObject()).getMaxBTUSend()), null));
	        } else if (((IPDLCService) this.getOriginalObject()).getMaxBTUSend()
		    != ((IPDLCService) obj.getOriginalObject()).getMaxBTUSend()) {
		    logger.debug("com.seldelor.comparison.topology.app.his.IPDLCServiceCompare - Diff = maxBTUSend");
		    results.addNestedResults("maxBTUSend", new PrimitiveCompareResults(
		        Integer.valueOf(((IPDLCService) this.getOriginalObject()).getMaxBTUSend()),
		        Integer.valueOf(((IPDLCService) obj.getOriginalObject()).getMaxBTUSend())));
	        }
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Value attribute compared with equals under the same rule as CPName and recorded under
     * "network".
     */
    void compareAttribute_network(IPDLCServiceCompare obj, ObjectCompareResults results,
	boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    Object left = null;
	    Object right = null;
	    if (((IPDLCService) this.getOriginalObject()).hasNetwork()) {
	        left = ((IPDLCService) this.getOriginalObject()).getNetwork();
	        logger.debug("left=" + left);
	    }

	    if (((IPDLCService) obj.getOriginalObject()).hasNetwork()) {
	        right = ((IPDLCService) obj.getOriginalObject()).getNetwork();
	        logger.debug("right=" + right);
	    }

	    if ((left == null) && (right == null)) {
	        /* do nothing, they are the same. */
	    } else if (left == null) {
	        results.addNestedResults("network", new PrimitiveCompareResults(null, right));
	    } else if (right == null) {
	        results.addNestedResults("network", new PrimitiveCompareResults(left, null));
	    } else if (!left.equals(right)) {
	        logger.debug("com.seldelor.comparison.topology.app.his.IPDLCServiceCompare - Diff = network");
	        results.addNestedResults("network", new PrimitiveCompareResults(left, right));
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Same unordered pairing as backupNetworkNameServers, but for IpInterface elements. One-sided
     * elements are wrapped in IpInterfaceCompare, and IpInterface is the declared interface name
     * passed to getCompareClassInfo. An element of another type in a one-sided position makes the
     * cast throw and ends that pass, keeping the entries already added.
     */
    void compareAttribute_networkNameServers(IPDLCServiceCompare obj,
	ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
	TwoDimensionalMap refMap) {
	long starttime = System.currentTimeMillis();
	ArrayCompareResults arrayCmp = new ArrayCompareResults();

	Object[] leftArray = null;
	Object[] rightArray = null;

	try {
	    if (((IPDLCService) this.getOriginalObject()).hasNetworkNameServers()) {
	        leftArray = ((IPDLCService) this.getOriginalObject()).getNetworkNameServers();
	    }

	    if (((IPDLCService) obj.getOriginalObject()).hasNetworkNameServers()) {
	        rightArray = ((IPDLCService) obj.getOriginalObject()).getNetworkNameServers();
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	try {
	    ICompare compareLeft = null;
	    ICompare compareRight = null;

	    // As for backupNetworkNameServers, null and empty arrays count as the same.
	    if (((leftArray == null) || (leftArray.length == 0))
	        && ((rightArray == null) || (rightArray.length == 0))) {
	        /* do nothing, they are the same. */
	    } else if (((leftArray == null) || (leftArray.length == 0))
	        && (rightArray != null) && (rightArray.length != 0)) {
	        for (int ri = 0; ri < rightArray.length; ri++) {
		    // Right-only elements are wrapped in IpInterfaceCompare only to read back their
		    // original object for the entry.
		    compareRight = new IpInterfaceCompare((IpInterface) rightArray[ri]);
		    logger.debug("com.seldelor.comparison.topology.app.his.IPDLCServiceCompare - Diff = networkNameServers, left missing");
		    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
		        compareRight.getOriginalObject()));
	        }
	    } else if (((rightArray == null) || (rightArray.length == 0))
	        && (leftArray != null) && (leftArray.length != 0)) {
	        for (int li = 0; li < leftArray.length; li++) {
		    compareLeft = new IpInterfaceCompare((IpInterface) leftArray[li]);
		    logger.debug("com.seldelor.comparison.topology.app.his.IPDLCServiceCompare - Diff = networkNameServers, right missing");
		    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
		        compareLeft.getOriginalObject(), null));
	        }
	    } else {
	        // for each array since there are objects in both arrays to begin with
	        logger.debug("networkNameServers(com.seldelor.comparison.topology.app.his.IPDLCServiceCompare)" +
		    "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

	        List leftList = CompareUtil.array2List(leftArray);
	        List rightList = CompareUtil.array2List(rightArray);
	        Object left = null;
	        Object right = null;
	        Class leftActualClass;
	        Class rightActualClass;
		String compareClassName;
		Integer compareCase;

	        // The pairing makes up to one candidate check per combination of left and right
	        // element, and each check may build two comparators by reflection and call
	        // similarObject. Example: 3 left and 4 right elements with no partner at all take 3 ×
	        // 4 = 12 checks before the 7 one-sided entries are added.
	        for (int li = leftList.size() - 1; li >= 0; li--) {
		    boolean matchFound = false;
		    left = leftList.get(li);
		    leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		    for (int ri = rightList.size() - 1; ri >= 0; ri--) {
		        right = rightList.get(ri);
		        if (CompareUtil.isSameObject((ModelObject) left,
			    (ModelObject) right)) {
			    // Identical elements are removed from both lists without an entry; since break
			    // follows, the shortened rightList is not scanned further for this left element.
			    leftList.remove(left);
			    rightList.remove(right);
			    matchFound = true;
			    break;
		        } else {
            		    logger.trace("(networkNameServers" +
                		"same object NOT found.");
			    // Object not same.  get the common super class and execute compare.
			    rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			    // IpInterface is passed as the declared interface name, so the relation case and
			    // comparator class are chosen against that type.
			    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
		    		"com.seldelor.platform.model.topology.net.IpInterface");

			    Set keys = compareClassInfo.keySet();
			    Iterator iter = keys.iterator();
			    compareCase = (Integer) iter.next();
			    compareClassName = (String) compareClassInfo.get(compareCase);
			    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

			    // A class named by the map that cannot be loaded or instantiated throws here and
			    // ends the pass in the catch below.
			    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
			    compareLeft.setOriginalObject((ModelObject)left);

			    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
			    compareRight.setOriginalObject((ModelObject)right);

            		    logger.debug("(networkNameServers leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
			    // For IpInterface elements, the similarObject of the chosen comparator class
			    // decides pairing, so which elements count as the same item depends on that class.
			    boolean similar = compareLeft.similarObject(compareRight);
			    if (similar) {
        			logger.debug("****** calling compareObject for attribute networkNameServers");
        			// go ahead and compare the objects and get the differences
        			ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);
    				if (!r.isEmpty()) {
				    arrayCmp.addNestedResultsMatch(r);
				} else {
				    boolean diff = false;
				    String leftCompareClassName = null;
				    String rightCompareClassName = null;
				    switch(compareCase.intValue()) {
					case 1 :
					    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					    break;

					case 2 : {
					    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					    compareRight.setOriginalObject((ModelObject)right);
					    diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
					    if (diff) {
					    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
					    	arrayCmp.addNestedResultsMatch(r);
					    	break;
					    }

			    		    Class sClass = rightActualClass;
					    logger.trace("sClass name: " + sClass.getName());
					    Class rootCls = Class.forName(leftActualClass.getName());
					    boolean ctd = true;
					    while (ctd) {
				    		Class supers[] = sClass.getInterfaces();
					    	for(int i=0; i < supers.length; i++){
							logger.trace("supers[" + i + "] name: " + supers[i].getName());
							if (supers[i].getName().equals(rootCls.getName())) { 
					    		    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
								" (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								ctd = false;
								break;
							}
							sClass = supers[i];
							if (!rootCls.isAssignableFrom(sClass)) {
						    	    if (i == supers.length-1) {
							    	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							    	ctd = false;
							    }
							} else {
					    	    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					    	    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					    	    	compareRight.setOriginalObject((ModelObject)right);
					    	    	diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
				    		    }
						    	if (diff) {
					    	    	    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
					    	    	    arrayCmp.addNestedResultsMatch(r);
					    	    	    ctd = false;
					    	    	    break;
						    	}
					    	    }
					    	}
					    break;
					}

					case 3 : {
					    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					    compareLeft.setOriginalObject((ModelObject)left);
					    diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
					    if (diff) {
					    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
					    	arrayCmp.addNestedResultsMatch(r);
					    	break;
					    }

			    		    Class sClass = leftActualClass;
					    logger.trace("sClass name: " + sClass.getName());
					    Class rootCls = Class.forName(rightActualClass.getName());
					    boolean ctd = true;
					    while (ctd) {
				    		Class supers[] = sClass.getInterfaces();
					    	for(int i=0; i < supers.length; i++){
							logger.trace("supers[" + i + "] name: " + supers[i].getName());
							if (supers[i].getName().equals(rootCls.getName())) { 
					    		    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
								" (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								ctd = false;
								break;
							}
							sClass = supers[i];
							if (!rootCls.isAssignableFrom(sClass)) {
						    	    if (i == supers.length-1) {
							        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							        ctd = false;
							    }
							} else {
					    	    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					    	    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					    	    	compareLeft.setOriginalObject((ModelObject)left);
					    	    	diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
				    		    }
						    	if (diff) {
					    	    	    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
					    	    	    arrayCmp.addNestedResultsMatch(r);
					    		    ctd = false;
					    	    	    break;
						    	}
					    	    }
					    	}
					    break;
					}

					case 4 :
					    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					    compareLeft.setOriginalObject((ModelObject)left);
					    diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
					    if (diff) {
					    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
					    	arrayCmp.addNestedResultsMatch(r);
					    	break;
					    }
					    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					    compareRight.setOriginalObject((ModelObject)right);
					    diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
					    if (diff) {
					    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
					    	arrayCmp.addNestedResultsMatch(r);
					    	break;
					    }

				    	    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
				        	leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					    break;

					case 5 :
					    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
					    break;

					case 6 :
					    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
				        	leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					    break;
				    }
				} // !r.isEmpty()
            		        logger.debug("(networkNameServerssimilar object found.  shrinking list.");        
			        logger.debug("removing left: " + left);
			        leftList.remove(left);
			        logger.debug("removing right: " + right);
			        rightList.remove(right);
			        matchFound = true;
			        break;
			    } // similar
		        }
		    }
		    // Unmatched left elements are wrapped in IpInterfaceCompare, so a left element of
		    // another type makes the cast throw and ends the pass in the catch below.
		    if (!matchFound) {
		        compareLeft = new IpInterfaceCompare((IpInterface) left);
			logger.debug("com.seldelor.comparison.topology.app.his.IPDLCServiceCompare - Diff = networkNameServers, right missing");
			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    }
	        }
                logger.debug("(networkNameServers) leftList lengh=" + leftList.size() + ";"
                        + " rightList length=" + rightList.size());

		/* for all remaining objects from the right array */
	        for (int ri = rightList.size() - 1; ri >= 0; ri--) {
		    compareRight = new IpInterfaceCompare((IpInterface) rightList.get(ri));
		    logger.debug("com.seldelor.comparison.topology.app.his.IPDLCServiceCompare - Diff = networkNameServers, left missing");
		    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		}
	    }
	} catch (Exception e) {
	    // A failure anywhere in the pairing ends it here. Elements not yet visited, including
	    // those left in rightList, get no entry, while entries already in arrayCmp are kept and
	    // attached below.
	    logger.error(e.toString(), e);
	}
	if (!arrayCmp.isEmpty()) results.addNestedResults("networkNameServers", arrayCmp);

	long endtime = System.currentTimeMillis();
	logger.debug("array comparison for networkNameServers" +
                "(com.seldelor.comparison.topology.net.IpInterfaceCompare) exec time: " + (endtime - starttime));
    }

    /**
     * Value attribute compared with equals under the same rule as CPName and recorded under
     * "nodeID".
     */
    void compareAttribute_nodeID(IPDLCServiceCompare obj, ObjectCompareResults results,
	boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    Object left = null;
	    Object right = null;
	    if (((IPDLCService) this.getOriginalObject()).hasNodeID()) {
	        left = ((IPDLCService) this.getOriginalObject()).getNodeID();
	        logger.debug("left=" + left);
	    }

	    if (((IPDLCService) obj.getOriginalObject()).hasNodeID()) {
	        right = ((IPDLCService) obj.getOriginalObject()).getNodeID();
	        logger.debug("right=" + right);
	    }

	    if ((left == null) && (right == null)) {
	        /* do nothing, they are the same. */
	    } else if (left == null) {
	        results.addNestedResults("nodeID", new PrimitiveCompareResults(null, right));
	    } else if (right == null) {
	        results.addNestedResults("nodeID", new PrimitiveCompareResults(left, null));
	    } else if (!left.equals(right)) {
	        logger.debug("com.seldelor.comparison.topology.app.his.IPDLCServiceCompare - Diff = nodeID");
	        results.addNestedResults("nodeID", new PrimitiveCompareResults(left, right));
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Same single-object comparison as localAddressIP. A missing side records an
     * ObjectCompareResults, and distinct objects are compared in depth with IpAddress as the
     * declared interface name.
     */
    void compareAttribute_primaryNetworkNameServer(IPDLCServiceCompare obj,
	ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
	TwoDimensionalMap refMap) {
	try {
	    Object left = null;
	    Object right = null;
	    if (((IPDLCService) this.getOriginalObject()).hasPrimaryNetworkNameServer()) {
	        left = ((IPDLCService) this.getOriginalObject()).getPrimaryNetworkNameServer();
	        logger.debug("left=" + left);
	    }

	    if (((IPDLCService) obj.getOriginalObject()).hasPrimaryNetworkNameServer()) {
	        right = ((IPDLCService) obj.getOriginalObject()).getPrimaryNetworkNameServer();
	        logger.debug("right=" + right);
	    }

	    if ((left == null) && (right == null)) {
	        /* object is the same.  nothing to do */
	    } else if ((left == null) && (right != null)) {
	        logger.debug("com.seldelor.comparison.topology.app.his.IPDLCServiceCompare - Diff = primaryNetworkNameServer");
	        results.addNestedResults("primaryNetworkNameServer", new ObjectCompareResults(null,right));
	    } else if ((left != null) && (right == null)) {
	        logger.debug("com.seldelor.comparison.topology.app.his.IPDLCServiceCompare - Diff = primaryNetworkNameServer");
	        results.addNestedResults("primaryNetworkNameServer", new ObjectCompareResults(left,null));
	    } else {
		if (!CompareUtil.isSameObject((ModelObject) left,
		    (ModelObject) right)) {
		    // Object not same.  get the common super class and execute compare.
		    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
		    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
		    	"com.seldelor.platform.model.topology.net.IpAddress");
		    Set keys = compareClassInfo.keySet();
		    Iterator iter = keys.iterator();
		    Integer compareCase = (Integer) iter.next();
		    String compareClassName = (String) compareClassInfo.get(compareCase);
		    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

		    ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		    compareLeft.setOriginalObject((ModelObject)left);

		    ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
		    compareRight.setOriginalObject((ModelObject)right);

		    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                    logger.debug("****** calling compareObject for attribute primaryNetworkNameServer");
                    // go ahead and compare the objects and get the differences
                    ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
		    // A difference inside the referenced object is nested under "primaryNetworkNameServer"
		    // as that comparator's whole result.
		    if (!r.isEmpty()) {
			results.addNestedResults("primaryNetworkNameServer", r);
		    } else {
		        boolean diff = false;
		        String leftCompareClassName = null;
		        String rightCompareClassName = null;
		        switch(compareCase.intValue()) {
		    	    case 1 :
		    	    	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		    	    	break;

		    	    case 2 : {
		    	    	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    	    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    	    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		    	    	compareRight.setOriginalObject((ModelObject)right);
		    	    	diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
		    	    	if (diff) {
		    	    	    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		    	    	    results.addNestedResults("primaryNetworkNameServer", r);
		    	    	    break;
		    	    	}

		    	    	Class sClass = rightActualClass;
		    	    	logger.trace("sClass name: " + sClass.getName());
		    	    	Class rootCls = Class.forName(leftActualClass.getName());
		    	    	boolean ctd = true;
		    	    	while (ctd) {
		    	    	    Class supers[] = sClass.getInterfaces();
		    	    	    for(int i=0; i < supers.length; i++){
		    	    	        logger.trace("supers[" + i + "] name: " + supers[i].getName());
		    	    	        if (supers[i].getName().equals(rootCls.getName())) { 
		    	    	            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
		    	    	                leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		    	    	            ctd = false;
		    	    	            break;
		    	    	        }
		    	    	        sClass = supers[i];
		    	    	        if (!rootCls.isAssignableFrom(sClass)) {
						if (i == supers.length-1) {
						    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						    ctd = false;
						}
					    } else {
		    	    	            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		    	    	            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		    	    	            compareRight.setOriginalObject((ModelObject)right);
		    	    	            diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
		    	    	        }
		    	    	        if (diff) {
		    	    	            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		    	    	            results.addNestedResults("primaryNetworkNameServer", r);
		    	    	            ctd = false;
		    	    	            break;
		    	    	        }
		    	    	    }
		    	    	}
		    	    	break;
		    	    }

		    	    case 3 : {
		    	    	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    	    	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    	    	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		    	    	compareLeft.setOriginalObject((ModelObject)left);
		    	    	diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
		    	    	if (diff) {
		    	    	    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		    	    	    results.addNestedResults("primaryNetworkNameServer", r);
		    	    	    break;
		    	    	}

		    	    	Class sClass = leftActualClass;
		    	    	logger.trace("sClass name: " + sClass.getName());
		    	    	Class rootCls = Class.forName(rightActualClass.getName());
		    	    	boolean ctd = true;
		    	    	while (ctd) {
		    	    	    Class supers[] = sClass.getInterfaces();
		    	    	    for(int i=0; i < supers.length; i++){
		    	    	        logger.trace("supers[" + i + "] name: " + supers[i].getName());
		    	    	        if (supers[i].getName().equals(rootCls.getName())) { 
		    	    	            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
		    	    	                leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		    	    	            ctd = false;
		    	    	            break;
		    	    	        }
		    	    	        sClass = supers[i];
		    	    	        if (!rootCls.isAssignableFrom(sClass)) {
						if (i == supers.length-1) {
						    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						    ctd = false;
						}
					    } else {
		    	    		    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		    	    		    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		    	    		    compareLeft.setOriginalObject((ModelObject)left);
		    	    		    diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
		    	    	        }
		    	    	        if (diff) {
		    	    	            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		    	    	            results.addNestedResults("primaryNetworkNameServer", r);
		    	    	            ctd = false;
		    	    	            break;
		    	    	        }
		    	    	    }
		    	    	}
		    	    	break;
		    	    }

		    	case 4 :
		    	    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		    	    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    	    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
		    	    compareLeft.setOriginalObject((ModelObject)left);
		    	    diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
		    	    if (diff) {
		    	    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		    	    	results.addNestedResults("primaryNetworkNameServer", r);
		    	    	break;
		    	    }
		    	    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    	    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
		    	    compareRight.setOriginalObject((ModelObject)right);
		    	    diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
		    	    if (diff) {
		    	    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		    	    	results.addNestedResults("primaryNetworkNameServer", r);
		    	    	break;
		    	    }

		    	    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
		    	    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		            break;

		    	    case 5 :
		    	    	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		    	    	break;

		    	    case 6 :
		    	    	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
		    	    	    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		    	    	break;
		    	}
		    } // !r.isEmpty()
		} // !same object
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Integer attribute under the same rule as CMDMaxRetry, keyed "receiveAckTimeout".
     */
    void compareAttribute_receiveAckTimeout(IPDLCServiceCompare obj,
	ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
	TwoDimensionalMap refMap) {
	try {
	    boolean left = ((IPDLCService) this.getOriginalObject()).hasReceiveAckTimeout();
	    boolean right = ((IPDLCService) obj.getOriginalObject()).hasReceiveAckTimeout();

	    if (left || right) {
	        if ((left == false) && (right == true)) {
		    results.addNestedResults("receiveAckTimeout", new PrimitiveCompareResults(null,
		        Integer.valueOf(((IPDLCService) obj.getOriginalObject()).getReceiveAckTimeout())));
	        } else if ((left == true) && (right == false)) {
		    results.addNestedResults("receiveAckTimeout", new PrimitiveCompareResults(
		        Integer.valueOf(((IPDLCService) this.getOriginalObject()).getReceiveAckTimeout()), null));
	        } else if (((IPDLCService) this.getOriginalObject()).getReceiveAckTimeout()
		    != ((IPDLCService) obj.getOriginalObject()).getReceiveAckTimeout()) {
		    logger.debug("com.seldelor.comparison.topology.app.his.IPDLCServiceCompare - Diff = receiveAckTimeout");
		    results.addNestedResults("receiveAckTimeout", new PrimitiveCompareResults(
		        Integer.valueOf(((IPDLCService) this.getOriginalObject()).getReceiveAckTimeout()),
		        Integer.valueOf(((IPDLCService) obj.getOriginalObject()).getReceiveAckTimeout())));
	        }
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Value attribute compared with equals under the same rule as CPName and recorded under
     * "resolvedIP".
     */
    void compareAttribute_resolvedIP(IPDLCServiceCompare obj, ObjectCompareResults results,
	boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    Object left = null;
	    Object right = null;
	    if (((IPDLCService) this.getOriginalObject()).hasResolvedIP()) {
	        left = ((IPDLCService) this.getOriginalObject()).getResolvedIP();
	        logger.debug("left=" + left);
	    }

	    if (((IPDLCService) obj.getOriginalObject()).hasResolvedIP()) {
	        right = ((IPDLCService) obj.getOriginalObject()).getResolvedIP();
	        logger.debug("right=" + right);
	    }

	    if ((left == null) && (right == null)) {
	        /* do nothing, they are the same. */
	    } else if (left == null) {
	        results.addNestedResults("resolvedIP", new PrimitiveCompareResults(null, right));
	    } else if (right == null) {
	        results.addNestedResults("resolvedIP", new PrimitiveCompareResults(left, null));
	    } else if (!left.equals(right)) {
	        logger.debug("com.seldelor.comparison.topology.app.his.IPDLCServiceCompare - Diff = resolvedIP");
	        results.addNestedResults("resolvedIP", new PrimitiveCompareResults(left, right));
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Boolean attribute, boxed with Boolean.valueOf. Presence comes from the has flag, not the
     * value: left false and right unset records (false, null); left true and right false records
     * (true, false); false on both sides records nothing.
     */
    void compareAttribute_useDynamicPUDefinition(IPDLCServiceCompare obj,
	ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
	TwoDimensionalMap refMap) {
	try {
	    boolean left = ((IPDLCService) this.getOriginalObject()).hasUseDynamicPUDefinition();
	    boolean right = ((IPDLCService) obj.getOriginalObject()).hasUseDynamicPUDefinition();

	    if (left || right) {
	        if ((left == false) && (right == true)) {
		    results.addNestedResults("useDynamicPUDefinition", new PrimitiveCompareResults(null,
		        Boolean.valueOf(((IPDLCService) obj.getOriginalObject()).getUseDynamicPUDefinition())));
	        } else if ((left == true) && (right == false)) {
		    results.addNestedResults("useDynamicPUDefinition", new PrimitiveCompareResults(
		        Boolean.valueOf(((IPDLCService) this.getOriginalObject()).getUseDynamicPUDefinition()), null));
	        } else if (((IPDLCService) this.getOriginalObject()).getUseDynamicPUDefinition()
		    != ((IPDLCService) obj.getOriginalObject()).getUseDynamicPUDefinition()) {
		    logger.debug("com.seldelor.comparison.topology.app.his.IPDLCServiceCompare - Diff = useDynamicPUDefinition");
		    results.addNestedResults("useDynamicPUDefinition", new PrimitiveCompareResults(
		        Boolean.valueOf(((IPDLCService) this.getOriginalObject()).getUseDynamicPUDefinition()),
		        Boolean.valueOf(((IPDLCService) obj.getOriginalObject()).getUseDynamicPUDefinition())));
	        }
	    }
	} catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Top-level entry point: starts a fresh TwoDimensionalMap, so the record of already compared
     * pairs covers only this call tree.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,boolean includeDeep) {
	TwoDimensionalMap refMap = new TwoDimensionalMap();
	return compareObject(o,includeDynamic,includeDeep, refMap);

    } //compareObject

    /**
     * Compares this service with o. A pair already present in refMap returns at once. Otherwise
     * the superclass compares inherited attributes, and each IPDLCService attribute adds an entry
     * to the same results when it differs. When o is not an IPDLCServiceCompare, only the
     * superclass results come back. The returned object is empty when nothing differs, which the
     * nested callers above test with isEmpty.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,boolean includeDeep, TwoDimensionalMap refMap) {
	IPDLCServiceCompare obj = null;
	ModelObject thisOriginalObject = this.getOriginalObject();
	ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        // Logged in its own try so that a failing getGuid does not stop the comparison.
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +
                thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " +
                thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
	}

	// A pair already present in refMap is not compared again within this call tree; the returned
	// results are built from the two original objects without any attribute comparison.
	if (refMap.get(this, o) != null) {
	    logger.debug("this " + this + " and o " + o + " have been compared already");
	    return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
	}

	thisOriginalObject.getAllAttributes();
	thatOriginalObject.getAllAttributes();

	// Superclass attributes come first, and the results object it returns is the one every
	// attribute method below adds to.
	ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

	try {
	    // The cast fails for a comparator of another class, and the inherited comparison is then
	    // all that is returned.
	    obj = (IPDLCServiceCompare) o;
	} catch (Exception ex) {
	    return results;
	}

	// Each attribute method catches its own exceptions, so a failure in one never stops the ones
	// after it; all of them add to the same results.
	compareAttribute_CMDMaxRetry(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_CPName(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_LENNode(obj,results,includeDynamic,includeDeep,refMap);
	// The array attributes log their own elapsed time, since their pairing can build and run
	// nested comparators for every element combination.
	compareAttribute_backupNetworkNameServers(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_localAddressAdapter(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_localAddressIP(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maxActivationAttempts(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maxBTUReceive(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_maxBTUSend(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_network(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_networkNameServers(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_nodeID(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_primaryNetworkNameServer(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_receiveAckTimeout(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_resolvedIP(obj,results,includeDynamic,includeDeep,refMap);
	compareAttribute_useDynamicPUDefinition(obj,results,includeDynamic,includeDeep,refMap);
	return results;
    } //compareObject

    /**
     * Reports whether the service sets any attribute declared on IPDLCService, stopping at the
     * first one found. Integer and boolean attributes count as soon as their has flag is set.
     * Object attributes also need a non-null value, and arrays also need a non-zero length.
     * Attributes handled by the superclass comparator are not checked here. The case checks in the
     * compareAttribute_ methods call this on a comparator of the more specific type, to see
     * whether that type adds any data beyond what the common comparator compared.
     */
    public boolean hasNotNullAttr(boolean includeDynamic,boolean includeDeep) {
        boolean foundNotNullAttr = false;
	this.getOriginalObject();
	logger.trace("hasNotNullAttr() - this original object: " + (IPDLCService) this.getOriginalObject());
	try {
	// Attributes are tested in the same order that compareObject compares them, and the first set
	// one returns true.
	if (((IPDLCService) this.getOriginalObject()).hasCMDMaxRetry()) {
	    logger.trace("CMDMaxRetry=" + ((IPDLCService) this.getOriginalObject()).getCMDMaxRetry());
	    foundNotNullAttr = true;
	    logger.trace("CMDMaxRetry is not null");
	    return foundNotNullAttr;
	}
	// For object attributes the has flag alone is not enough; the getter must also return
	// non-null.
	if (((IPDLCService) this.getOriginalObject()).hasCPName()) {
	    logger.trace("CPName=" + ((IPDLCService) this.getOriginalObject()).getCPName());
	    if (((IPDLCService) this.getOriginalObject()).getCPName() != null) {
	        foundNotNullAttr = true;
	        logger.trace("CPName is not null");
		return foundNotNullAttr;
	    }
	}
	if (((IPDLCService) this.getOriginalObject()).hasLENNode()) {
	    logger.trace("LENNode=" + ((IPDLCService) this.getOriginalObject()).getLENNode());
	    if (((IPDLCService) this.getOriginalObject()).getLENNode() != null) {
	        foundNotNullAttr = true;
	        logger.trace("LENNode is not null");
		return foundNotNullAttr;
	    }
	}
	// An empty array counts as unset here, as it does in the array comparisons.
	if (((IPDLCService) this.getOriginalObject()).hasBackupNetworkNameServers()) {
	    logger.trace("backupNetworkNameServers=" + ((IPDLCService) this.getOriginalObject()).getBackupNetworkNameServers());
	    logger.trace("backupNetworkNameServers array length=" + (((IPDLCService) this.getOriginalObject()).getBackupNetworkNameServers() == null ? null : ((IPDLCService) this.getOriginalObject()).getBackupNetworkNameServers().length));
	    if ((((IPDLCService) this.getOriginalObject()).getBackupNetworkNameServers() != null) &&
	        (((IPDLCService) this.getOriginalObject()).getBackupNetworkNameServers().length != 0)) {
	        foundNotNullAttr = true;
	        logger.trace("backupNetworkNameServers is not null");
		return foundNotNullAttr;
	    }
	}
	if (((IPDLCService) this.getOriginalObject()).hasLocalAddressAdapter()) {
	    logger.trace("localAddressAdapter=" + ((IPDLCService) this.getOriginalObject()).getLocalAddressAdapter());
	    if (((IPDLCService) this.getOriginalObject()).getLocalAddressAdapter() != null) {
	        foundNotNullAttr = true;
	        logger.trace("localAddressAdapter is not null");
		return foundNotNullAttr;
	    }
	}
	if (((IPDLCService) this.getOriginalObject()).hasLocalAddressIP()) {
	    logger.trace("localAddressIP=" + ((IPDLCService) this.getOriginalObject()).getLocalAddressIP());
	    if (((IPDLCService) this.getOriginalObject()).getLocalAddressIP() != null) {
	        foundNotNullAttr = true;
	        logger.trace("localAddressIP is not null");
		return foundNotNullAttr;
	    }
	}
	// Integer and boolean attributes need only their has flag, so a stored 0 or false still makes
	// the method return true.
	if (((IPDLCService) this.getOriginalObject()).hasMaxActivationAttempts()) {
	    logger.trace("maxActivationAttempts=" + ((IPDLCService) this.getOriginalObject()).getMaxActivationAttempts());
	    foundNotNullAttr = true;
	    logger.trace("maxActivationAttempts is not null");
	    return foundNotNullAttr;
	}
	if (((IPDLCService) this.getOriginalObject()).hasMaxBTUReceive()) {
	    logger.trace("maxBTUReceive=" + ((IPDLCService) this.getOriginalObject()).getMaxBTUReceive());
	    foundNotNullAttr = true;
	    logger.trace("maxBTUReceive is not null");
	    return foundNotNullAttr;
	}
	if (((IPDLCService) this.getOriginalObject()).hasMaxBTUSend()) {
	    logger.trace("maxBTUSend=" + ((IPDLCService) this.getOriginalObject()).getMaxBTUSend());
	    foundNotNullAttr = true;
	    logger.trace("maxBTUSend is not null");
	    return foundNotNullAttr;
	}
	if (((IPDLCService) this.getOriginalObject()).hasNetwork()) {
	    logger.trace("network=" + ((IPDLCService) this.getOriginalObject()).getNetwork());
	    if (((IPDLCService) this.getOriginalObject()).getNetwork() != null) {
	        foundNotNullAttr = true;
	        logger.trace("network is not null");
		return foundNotNullAttr;
	    }
	}
	if (((IPDLCService) this.getOriginalObject()).hasNetworkNameServers()) {
	    logger.trace("networkNameServers=" + ((IPDLCService) this.getOriginalObject()).getNetworkNameServers());
	    logger.trace("networkNameServers array length=" + (((IPDLCService) this.getOriginalObject()).getNetworkNameServers() == null ? null : ((IPDLCService) this.getOriginalObject()).getNetworkNameServers().length));
	    if ((((IPDLCService) this.getOriginalObject()).getNetworkNameServers() != null) &&
	        (((IPDLCService) this.getOriginalObject()).getNetworkNameServers().length != 0)) {
	        foundNotNullAttr = true;
	        logger.trace("networkNameServers is not null");
		return foundNotNullAttr;
	    }
	}
	if (((IPDLCService) this.getOriginalObject()).hasNodeID()) {
	    logger.trace("nodeID=" + ((IPDLCService) this.getOriginalObject()).getNodeID());
	    if (((IPDLCService) this.getOriginalObject()).getNodeID() != null) {
	        foundNotNullAttr = true;
	        logger.trace("nodeID is not null");
		return foundNotNullAttr;
	    }
	}
	if (((IPDLCService) this.getOriginalObject()).hasPrimaryNetworkNameServer()) {
	    logger.trace("primaryNetworkNameServer=" + ((IPDLCService) this.getOriginalObject()).getPrimaryNetworkNameServer());
	    if (((IPDLCService) this.getOriginalObject()).getPrimaryNetworkNameServer() != null) {
	        foundNotNullAttr = true;
	        logger.trace("primaryNetworkNameServer is not null");
		return foundNotNullAttr;
	    }
	}
	if (((IPDLCService) this.getOriginalObject()).hasReceiveAckTimeout()) {
	    logger.trace("receiveAckTimeout=" + ((IPDLCService) this.getOriginalObject()).getReceiveAckTimeout());
	    foundNotNullAttr = true;
	    logger.trace("receiveAckTimeout is not null");
	    return foundNotNullAttr;
	}
	if (((IPDLCService) this.getOriginalObject()).hasResolvedIP()) {
	    logger.trace("resolvedIP=" + ((IPDLCService) this.getOriginalObject()).getResolvedIP());
	    if (((IPDLCService) this.getOriginalObject()).getResolvedIP() != null) {
	        foundNotNullAttr = true;
	        logger.trace("resolvedIP is not null");
		return foundNotNullAttr;
	    }
	}
	if (((IPDLCService) this.getOriginalObject()).hasUseDynamicPUDefinition()) {
	    logger.trace("useDynamicPUDefinition=" + ((IPDLCService) this.getOriginalObject()).getUseDynamicPUDefinition());
	    foundNotNullAttr = true;
	    logger.trace("useDynamicPUDefinition is not null");
	    return foundNotNullAttr;
	}
	} catch (Exception e) {
	    // Any exception is logged and the method returns false, because it returns as soon as it
	    // finds a set attribute.
	    logger.error(e.toString(), e);
	}
	return foundNotNullAttr;
    }
}
