/*
 * Compares two OracleDatabase model objects and builds a tree of ObjectCompareResults that holds
 * only their differences. similarObject decides whether two databases count as the same logical
 * database by trying groups of identifying attributes in turn. compareObject first checks the
 * refMap for a pair already compared, then loads all attributes, takes the superclass results, and
 * runs thirteen compareAttribute_ methods that each add a nested entry under the attribute's name.
 * Scalars are compared with equals, while single model objects and arrays go through compare
 * classes created by reflection and their own compareObject, which recurses through the model.
 * Exceptions are logged and swallowed almost everywhere, so a failing attribute simply drops out
 * of the results.
 */
package com.seldelor.comparison.topology.app.db.oracle;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.db.DatabaseCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.oracle.OracleASMDiskGroup;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInitValue;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleSchema;
import com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one OracleDatabase as the left side of a comparison; the right side arrives as another
 * ICompare, and its wrapped object is read through getOriginalObject and cast to OracleDatabase.
 * Each attribute read sits inside a try block, so a right side that wraps some other model type
 * turns into a logged error and a skipped attribute rather than a failed comparison.
 */
public class OracleDatabaseCompare extends DatabaseCompare {
    /**
     * One logger shared by every instance. Nearly every step below reports at debug or trace
     * level, so the configured level decides how much a single comparison writes.
     */
    private static Logger logger =
	LogFactory.getLogger(OracleDatabaseCompare.class);
    /**
     * The wrapped model object. It stays null until a constructor or setOriginalObject supplies
     * it, and while it is null, equals, hashCode and toString fall through to their catch blocks.
     */
    private OracleDatabase originalObject = null;
    /**
     * Wraps the given database directly. This is the form used when the caller already holds a
     * typed OracleDatabase, as the sibling compare classes in this file are used.
     */
    public OracleDatabaseCompare(OracleDatabase originalObject) {
	this.originalObject = originalObject;
    }

    /**
     * The no-argument form serves reflective creation. Elsewhere in this file compare classes are
     * built with Class.forName(...).newInstance() and filled afterwards with setOriginalObject,
     * and that path needs a public no-argument constructor.
     */
    public OracleDatabaseCompare() {
    }

    /**
     * Casts on entry, so a model object that is not an OracleDatabase throws ClassCastException
     * here instead of at a later attribute read.
     */
    public void setOriginalObject(ModelObject mo) {
	originalObject = (OracleDatabase)mo;
    }
    /**
     * Returned as the general ModelObject type; every caller in this class casts it back to
     * OracleDatabase before reading attributes.
     */
    public ModelObject getOriginalObject() {
	return originalObject;
    }
    /**
     * Two compare objects are equal when their wrapped objects have equal guids, whatever compare
     * class wraps them. Any failure returns false rather than throwing: a non-ICompare argument
     * fails the cast, a null argument fails at getOriginalObject, and a null original or guid
     * fails at getGuid.
     */
    public boolean equals(Object o) {
	try {
	    ICompare thatObj = (ICompare)o;
	    ModelObject thisOrig = getOriginalObject();
	    ModelObject thatOrig = thatObj.getOriginalObject();
	    return thisOrig.getGuid().equals(thatOrig.getGuid());
	}catch (Exception e) {
	    return false;
	}
    }
    /**
     * Hashes the guid so that hashing agrees with the guid-based equals above. When the original
     * object or its guid is missing, the exception path falls back to the default identity hash.
     */
    public int hashCode() {
	try {
	    ModelObject thisOrig = getOriginalObject();
	    return thisOrig.getGuid().hashCode();
	}catch (Exception e) {
	    return super.hashCode();
	}
    }
    /**
     * Output has the form "<class name> of guid:<guid>". The reflective matching code logs it as
     * leftGuid and rightGuid, and the default toString is the fallback when no guid can be read.
     */
    public String toString() {
	try {
	    return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
	}catch (Exception e) {
	    return super.toString();
	}
    }
    /**
     * Returns true as soon as one group of attributes fully matches; a null obj is never similar.
     * Exceptions inside a check are logged and count as a mismatch for that check.
     */
    public boolean similarObject(ICompare obj) {
	// A null partner can never match. Returning here also keeps the casts of
	// obj.getOriginalObject() below from running on null.
	if (obj == null)
	    return false;
	// The guid calls are only for logging and sit in their own try, so a missing guid is logged as
	// an error without stopping the similarity checks that follow.
	try {
	    logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + 
				obj.getOriginalObject().getGuid());
	}catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	//each group of attributes is tried in turn; the objects are similar
	//as soon as every attribute of one group matches

	//use name
	boolean notSimilar = false;
	// Five groups follow, in this order: name with no cluster on either side; domainName together
	// with name; name together with similar clusters; managedSystemName alone; openId alone.
	// Within a group each check runs only while notSimilar is still false, and the first group
	// whose checks all pass returns true.
	logger.debug("attribute name: name");
	// notSimilar was just set to false, so this first check always runs. The guard keeps the same
	// shape as the later checks, where a failure earlier in the group skips the rest of it.
	if (!notSimilar) {
	    try {
		Object left = null;
		Object right = null;
		// Each side is read only when its has-method reports the attribute present. An absent
		// attribute leaves that side null, and the test below treats that as a mismatch.
		if (((OracleDatabase)getOriginalObject()).hasName()) {
		    left = ((OracleDatabase)getOriginalObject()).getName();
		    logger.debug("left=" + left);
		}
		if (((OracleDatabase)obj.getOriginalObject()).hasName()) {
		    right = ((OracleDatabase)obj.getOriginalObject()).getName();
		    logger.debug("right=" + right);
		}
		// A name missing on either side fails the check even when the other side is missing too,
		// so two databases without names never pass through this group. Example: "orcl" and "orcl"
		// passes; "orcl" and an absent name sets notSimilar.
		if (left == null || right == null) {
		    notSimilar = true;
		}
		else if (!left.equals(right)) {
		    notSimilar = true;
		}
	    }catch (Exception e) {
		// An exception while reading or comparing counts as a mismatch for this group only; the
		// next group still gets its own try.
		logger.error(e.toString(), e);
		notSimilar = true;
	    }
	    logger.debug("notSimilar=" + notSimilar);
	}

	//neither side may have a cluster
	logger.debug("attribute name: cluster");
	// This check reverses the usual rule: it passes only when neither database has a cluster. A
	// cluster on one side or on both fails the group, and such pairs are left to the third group,
	// which compares the clusters themselves.
	if (!notSimilar) {
	    try {
		Object left = null;
		Object right = null;
		if (((OracleDatabase)getOriginalObject()).hasCluster()) {
		    left = ((OracleDatabase)getOriginalObject()).getCluster();
		    logger.debug("left=" + left);
		}
		if (((OracleDatabase)obj.getOriginalObject()).hasCluster()) {
		    right = ((OracleDatabase)obj.getOriginalObject()).getCluster();
		    logger.debug("right=" + right);
		}
		// Both null means that both databases stand alone. Any other combination, including two
		// clusters that may well be alike, makes the first group fail.
		if (left == null && right == null) {
		    notSimilar = false;
		}
		else {
		    notSimilar = true;
		}
	    }catch (Exception e) {
		logger.error(e.toString(), e);
		notSimilar = true;
	    }
	    logger.debug("notSimilar=" + notSimilar);
	}

	// Both checks of the first group passed: the names are equal and non-null, and neither side
	// has a cluster.
	if (!notSimilar) {
	    return true;
	}

	// Reset before each new group, so a failure in the previous group does not carry over and skip
	// this one.
	notSimilar = false;
	logger.debug("attribute name: domainName");
	if (!notSimilar) {
	    try {
		Object left = null;
		Object right = null;
		if (((OracleDatabase)getOriginalObject()).hasDomainName()) {
		    left = ((OracleDatabase)getOriginalObject()).getDomainName();
		    logger.debug("left=" + left);
		}
		if (((OracleDatabase)obj.getOriginalObject()).hasDomainName()) {
		    right = ((OracleDatabase)obj.getOriginalObject()).getDomainName();
		    logger.debug("right=" + right);
		}
		// Same rule as for name: the domain name must be present on both sides and equal by
		// equals, or the second group fails at once and its name check is skipped.
		if (left == null || right == null) {
		    notSimilar = true;
		}
		else if (!left.equals(right)) {
		    notSimilar = true;
		}
	    }catch (Exception e) {
		logger.error(e.toString(), e);
		notSimilar = true;
	    }
	    logger.debug("notSimilar=" + notSimilar);
	}

	//use name
	logger.debug("attribute name: name");
	// In the second group the names must match after the domain names have matched; a matching
	// domain alone is not enough. Example: domains "dom1" and "dom1" with names "a" and "b" fails,
	// while names "a" and "a" returns true.
	if (!notSimilar) {
	    try {
		Object left = null;
		Object right = null;
		if (((OracleDatabase)getOriginalObject()).hasName()) {
		    left = ((OracleDatabase)getOriginalObject()).getName();
		    logger.debug("left=" + left);
		}
		if (((OracleDatabase)obj.getOriginalObject()).hasName()) {
		    right = ((OracleDatabase)obj.getOriginalObject()).getName();
		    logger.debug("right=" + right);
		}
		if (left == null || right == null) {
		    notSimilar = true;
		}
		else if (!left.equals(right)) {
		    notSimilar = true;
		}
	    }catch (Exception e) {
		logger.error(e.toString(), e);
		notSimilar = true;
	    }
	    logger.debug("notSimilar=" + notSimilar);
	}

	// Domain name and name both matched.
	if (!notSimilar) {
	    return true;
	}

	// Third group: the name is checked again on its own, this time paired with a cluster check
	// that needs a cluster on both sides.
	notSimilar = false;
	logger.debug("attribute name: name");
	if (!notSimilar) {
	    try {
		Object left = null;
		Object right = null;
		if (((OracleDatabase)getOriginalObject()).hasName()) {
		    left = ((OracleDatabase)getOriginalObject()).getName();
		    logger.debug("left=" + left);
		}
		if (((OracleDatabase)obj.getOriginalObject()).hasName()) {
		    right = ((OracleDatabase)obj.getOriginalObject()).getName();
		    logger.debug("right=" + right);
		}
		if (left == null || right == null) {
		    notSimilar = true;
		}
		else if (!left.equals(right)) {
		    notSimilar = true;
		}
	    }catch (Exception e) {
		logger.error(e.toString(), e);
		notSimilar = true;
	    }
	    logger.debug("notSimilar=" + notSimilar);
	}

	logger.debug("attribute name: cluster");
	// This cluster check is the opposite of the first group's: one or two missing clusters fail
	// it, so it only decides between databases that both belong to a cluster.
	if (!notSimilar) {
	    try {
		Object left = null;
		Object right = null;
		if (((OracleDatabase)getOriginalObject()).hasCluster()) {
		    left = ((OracleDatabase)getOriginalObject()).getCluster();
		    logger.debug("left=" + left);
		}
		if (((OracleDatabase)obj.getOriginalObject()).hasCluster()) {
		    right = ((OracleDatabase)obj.getOriginalObject()).getCluster();
		    logger.debug("right=" + right);
		}
		// A cluster present on one side only fails the group here, before any comparison of
		// cluster contents is made.
		if (left == null || right == null) {
		    notSimilar = true;
		}
		else if (!new com.seldelor.comparison.topology.app.db.oracle.OracleRACCompare(((OracleDatabase)getOriginalObject()).getCluster()).similarObject(new com.seldelor.comparison.topology.app.db.oracle.OracleRACCompare(((OracleDatabase)obj.getOriginalObject()).getCluster()))) {
		    notSimilar = true;
		}
	    }catch (Exception e) {
		logger.error(e.toString(), e);
		notSimilar = true;
	    }
	    logger.debug("notSimilar=" + notSimilar);
	}

	// Same name and similar clusters on both sides.
	if (!notSimilar) {
	    return true;
	}

	notSimilar = false;
	// Fourth group: one attribute, managedSystemName, decides on its own, and it must be present
	// and equal on both sides.
	logger.debug("attribute name: managedSystemName");
	if (!notSimilar) {
	    try {
		Object left = null;
		Object right = null;
		if (((OracleDatabase)getOriginalObject()).hasManagedSystemName()) {
		    left = ((OracleDatabase)getOriginalObject()).getManagedSystemName();
		    logger.debug("left=" + left);
		}
		if (((OracleDatabase)obj.getOriginalObject()).hasManagedSystemName()) {
		    right = ((OracleDatabase)obj.getOriginalObject()).getManagedSystemName();
		    logger.debug("right=" + right);
		}
		// If either side lacks a managed system name, this group fails and control moves to the
		// openId group.
		if (left == null || right == null) {
		    notSimilar = true;
		}
		else if (!left.equals(right)) {
		    notSimilar = true;
		}
	    }catch (Exception e) {
		logger.error(e.toString(), e);
		notSimilar = true;
	    }
	    logger.debug("notSimilar=" + notSimilar);
	}

	// Equal managed system names alone are enough to call the databases similar, whatever their
	// names or clusters.
	if (!notSimilar) {
	    return true;
	}

	notSimilar = false;
	// Fifth and last group: openId alone, checked with the same presence-and-equals rule as the
	// fourth group.
	logger.debug("attribute name: openId");
	if (!notSimilar) {
	    try {
		Object left = null;
		Object right = null;
		if (((OracleDatabase)getOriginalObject()).hasOpenId()) {
		    left = ((OracleDatabase)getOriginalObject()).getOpenId();
		    logger.debug("left=" + left);
		}
		if (((OracleDatabase)obj.getOriginalObject()).hasOpenId()) {
		    right = ((OracleDatabase)obj.getOriginalObject()).getOpenId();
		    logger.debug("right=" + right);
		}
		// A missing openId on either side ends the search with a false result, since no group
		// follows.
		if (left == null || right == null) {
		    notSimilar = true;
		}
		else if (!left.equals(right)) {
		    notSimilar = true;
		}
	    }catch (Exception e) {
		logger.error(e.toString(), e);
		notSimilar = true;
	    }
	    logger.debug("notSimilar=" + notSimilar);
	}

	if (!notSimilar) {
	    return true;
	}

	// No group matched. Example: equal names but a cluster only on the left fails group one;
	// domain names absent on one side fail group two; dissimilar clusters fail group three; then
	// managedSystemName and openId must each be present and equal, or the answer is false.
	return false;
    }
    /**
     * Matches the two DBLinks arrays element by element and collects left-only, right-only and
     * matched-but-different entries in one ArrayCompareResults under the key "DBLinks". Example:
     * left [A, B], right [B2, C] where B and B2 are the same object: B and B2 pair and are
     * dropped, A is not similar to C, so A is reported left-only and C right-only.
     */
    void compareAttribute_DBLinks(OracleDatabaseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Timestamp used only for the execution-time debug line at the end of the method.
        long starttime = System.currentTimeMillis();
    	// Collects every per-element finding. It reaches results only if it ends up non-empty, so
    	// two identical arrays leave no "DBLinks" key at all.
    	ArrayCompareResults arrayCmp = new ArrayCompareResults();
	Object [] leftArray = null;
	Object [] rightArray = null;
	// A failure while reading either array is logged and leaves that side null, which the code
	// below treats the same as an empty array.
	try {
	    if (((OracleDatabase)getOriginalObject()).hasDBLinks()) {
		leftArray = ((OracleDatabase)getOriginalObject()).getDBLinks();
	    }
	    if (((OracleDatabase)obj.getOriginalObject()).hasDBLinks()) {
		rightArray = ((OracleDatabase)obj.getOriginalObject()).getDBLinks();
	    }
	}catch (Exception e) {
	    logger.error(e.toString(), e);
	}
	try {
	    ICompare compareLeft = null;
	    ICompare compareRight = null;
	    // A null array and a zero-length array count as the same, so null on one side and [] on
	    // the other produces no difference.
	    if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
		//do nothing for array objects
	    }
	    else if (leftArray == null || leftArray.length == 0) {	//right not empty
		for (int ri=0; ri<rightArray.length; ri++) {
		    // The element is wrapped in its compare class only to be unwrapped again by
		    // getOriginalObject; the recorded value is the DBLink model object itself.
		    compareRight = new com.seldelor.comparison.topology.app.db.oracle.OracleDBLinkCompare((OracleDBLink)rightArray[ri]);
		    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare - Diff = DBLinks, left missing");
		    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		}
	    }
	    else if (rightArray == null || rightArray.length == 0) {	//left not empty
		// Mirror case: every left element is reported as left-only, with null as the right side.
		for (int li=0; li<leftArray.length; li++) {
		    compareLeft = new com.seldelor.comparison.topology.app.db.oracle.OracleDBLinkCompare((OracleDBLink)leftArray[li]);
		    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare - Diff = DBLinks, right missing");
		    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		}
	    }
	    else {	//neither is empty
		// Both sides have elements, so each left element is paired with at most one right element;
		// pairs are found by identity first, then by similarity.
		logger.debug("DBLinks(com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
		// Both lists shrink as pairs are removed; whatever is still in rightList after the outer
		// loop has no partner and is reported as right-only.
		List leftList = CompareUtil.array2List(leftArray);
		List rightList = CompareUtil.array2List(rightArray);
		// Walks from the end so that removing the current left element cannot shift any index
		// still to be visited. Example: size 3 with li=2 removed leaves indexes 1 and 0 valid.
		for (int li=leftList.size()-1; li>=0; li--) {
		    boolean matchFound = false;
		    Object left = leftList.get(li);
		    // The left element's model interface is looked up once and reused against every right
		    // candidate.
		    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		    for (int ri=rightList.size()-1; ri >= 0; ri--) {
			Object right = rightList.get(ri);
			// The same object on both sides means no difference: the pair is removed, no entry is
			// recorded, and the search moves to the next left element.
			if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {	//same object, remove and break
			    leftList.remove(left);
			    rightList.remove(right);
			    matchFound = true;
			    break;
			}
			logger.trace("(DBLinks" + "same object NOT found.");

			//not same object; check class type reln and compare top level or one level down (populated only)
			//same object value with same object class type; compare top level only
			//same object value with different object class type; compare super types
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			//check the actual class reln between left and right
			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
												    rightActualClass,
												    "com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink");
			// Only the first key that the iterator yields is read. That key is the class-relation
			// case number used by the switch below, and its value is the name of the compare class
			// to build for both elements.
			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();
			Integer compareCase = (Integer)iter.next();
			String compareClassName = (String)compareClassInfo.get(compareCase);
			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
			// Both wrappers use the same compare class, chosen for the two elements' class
			// relation, so similarObject and compareObject below look at the attributes the two
			// types share. A failure here jumps to the outer catch, and only the entries recorded
			// so far reach results.
			compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
			compareLeft.setOriginalObject((ModelObject)left);
			compareRight = (ICompare)Class.forName(compareClassName).newInstance();
			compareRight.setOriginalObject((ModelObject)right);
			logger.debug("(DBLinks" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
			// Pairing rests on that compare class's similarObject; a left element pairs with the
			// first similar right element met while scanning from the end of rightList.
			if (compareLeft.similarObject(compareRight)) {
			    logger.debug("****** calling compareObject for attribute DBLinks");
			    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			    // Differences in the shared attributes are recorded as a match entry, and the
			    // class-relation switch is skipped for this pair.
			    if (!r.isEmpty()) {	//there are differences
				arrayCmp.addNestedResultsMatch(r);
			    }else {
			        String leftCompareClassName = null;
			        String rightCompareClassName = null;
			        boolean diff = false;
			        // The shared attributes are equal, so the switch uses the case number to ask
			        // whether the more specific type holds attributes the shared compare class
			        // could not see; if it does, the pair gets an "Object Class Type" entry.
			        switch (compareCase) {
				case 1:
				    logger.debug("COMPARE_SAME_CLASS_TYPE. " +
						"break.");
				    break;
				// Case 2, per its log text: left is the super type. Right's own compare class is
				// asked first whether any of its attributes is populated.
				case 2:
				    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. " + 
						"check subclass attr.");
				    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				    compareRight.setOriginalObject((ModelObject)right);
				    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				    // The right object has populated attributes in its own type, so the pair is
				    // recorded with both interface names as an "Object Class Type" difference
				    // added to the otherwise empty r.
				    if (diff) {
					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					arrayCmp.addNestedResultsMatch(r);
				    }
				    else {
					//right is subclass, right is not super class or sibling
					//climb up the class hierachy in right object
					//and see if they are assignable to leftActuralClass.getName()
					//if any of the right super class attributes is populated,
					//then fail the comparison
					Class sClass = rightActualClass;
					logger.trace("sClass name: " + sClass.getName());
					Class rootCls = Class.forName(leftActualClass.getName());
					boolean ctd = true;
					// Climbs right's interfaces toward left's type. Example: right R extends X and
					// M, and M extends L (left). Round one: X is not assignable to L and is passed
					// over; M is, so M's compare class is checked. If that finds nothing
					// populated, round two starts from M, finds L among M's interfaces, logs a
					// warning and stops with no entry.
					while (ctd) {
					    Class[] supers = sClass.getInterfaces();
					    for (int i = 0; i < supers.length; i++) {
						logger.trace("supers[" + i + "] name: " + supers[i].getName());
						// Reaching left's own interface means the hierarchy has been climbed
						// without finding any populated attribute; the warning is logged and the
						// loop ends with no entry recorded.
						if (supers[i].getName().equals(rootCls.getName())) {
						   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
								  " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						   //COMPARISON COMPLETES
						   ctd = false;
						   break;
						}
						// sClass moves to each interface in turn, so if the for loop ends without
						// stopping, the next round of the while loop climbs from the last
						// interface examined.
						sClass = supers[i];
						// Interfaces that are not subtypes of left's type are skipped; only when
						// the last one of the list is such an interface does the climb end with a
						// warning.
						if (!rootCls.isAssignableFrom(sClass)) {
						    if (i == supers.length-1) {
							logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							//COMPARISON COMPLETES
							ctd = false;
						    }
						    continue;
						}
						else {
						    // For an interface between right's type and left's type, the compare
						    // class for that interface decides whether its attributes are
						    // populated.
						    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						    compareRight.setOriginalObject((ModelObject)right);
						    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						}
						// The first interface with populated attributes records the class-type
						// difference and ends the climb; later interfaces are not examined.
						if (diff) {
						    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						    arrayCmp.addNestedResultsMatch(r);
						    //COMPARISON COMPLETES
						    ctd = false;
						    break;
						}
					    }
					}
				    }
				    break;
				// Case 3, per its log text: right is the super type. This mirrors case 2 with the
				// sides swapped, testing the left object's own compare class first and then
				// climbing left's interfaces toward right's type.
				case 3:
				    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. " +
						"check subclass attr.");
				    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				    compareLeft.setOriginalObject((ModelObject)left);
				    // A populated attribute in the left object's own type records the "Object
				    // Class Type" difference at once, with left's name first as in every entry.
				    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    if (diff) {
					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					arrayCmp.addNestedResultsMatch(r);
				    }
				    else {
					//left is subclass, left is not super class or sibling
					//climb up the class hierachy in left object
					//and see if they are assignable to rightActualClass.getName()
					//if any of the left super class attributes are populated,
					//then fail the comparison
					Class sClass = leftActualClass;
					logger.trace("sClass name: " + sClass.getName());
					// The climb target is right's type this time; the walk, the warnings and the
					// stop conditions work as in case 2.
					Class rootCls = Class.forName(rightActualClass.getName());
					boolean ctd = true;
					while (ctd) {
					    Class[] supers = sClass.getInterfaces();
					    for (int i = 0; i < supers.length; i++) {
						logger.trace("supers[" + i + "] name: " + supers[i].getName());
						if (supers[i].getName().equals(rootCls.getName())) {
						   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
								  " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						   //COMPARISON COMPLETES
						   ctd = false;
						   break;
						}
						sClass = supers[i];
						if (!rootCls.isAssignableFrom(sClass)) {
						    if (i == supers.length-1) {
							logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							//COMPARISON COMPLETES
							ctd = false;
						    }
						    continue;
						}
						else {
						    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						    compareLeft.setOriginalObject((ModelObject)left);
						    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						}
						if (diff) {
						    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						    arrayCmp.addNestedResultsMatch(r);
						    //COMPARISON COMPLETES
						    ctd = false;
						    break;
						}
					    }
					}
				    }
				    break;
				// Case 4, per its log text: the two types are siblings. Each side's own compare
				// class is asked in turn whether the object has populated attributes.
				case 4:
				    logger.debug("COMPARE_SIBLING_CLASS_TYPE. " +
						"check each subclass attr.");
				    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				    compareLeft.setOriginalObject((ModelObject)left);
				    // Left is checked first; if it holds populated attributes, right is not
				    // examined and the difference is recorded.
				    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    if (diff) {
				    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					arrayCmp.addNestedResultsMatch(r);
					//COMPARISON COMPLETES
				    }
				    else {
				    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			 	    	compareRight.setOriginalObject((ModelObject)right);
				    	// Right is checked only when left had nothing populated; either side being
				    	// populated gives the same "Object Class Type" entry.
				    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					if (diff) {
				    	    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    	    arrayCmp.addNestedResultsMatch(r);
					    //COMPARISON COMPLETES
				    	}
				    	else {
				    	    // Neither sibling has populated attributes: only a warning is logged,
				    	    // and the pair counts as equal.
				    	    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
					    "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					    //COMPARISON COMPLETES
				    	}
				    }
				    break;
				// Case 5 only logs; per its message, null elements should not reach this point.
				case 5:
				    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
								"need to check the null handling code.");
				    break;
				// Case 6 covers relations the code does not handle; it logs both names and records
				// nothing.
				case 6:
				    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
					"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				    break;
				default:
				    break;
				}
			    }
			    logger.debug("(DBLinks" + "similar object found.  shrinking list.");
			    logger.debug("removing left: " + left);
			    // Whatever the switch decided, a similar pair is removed from both lists, so
			    // neither element can pair again or be reported as missing.
			    leftList.remove(left);
			    logger.debug("removing right: " + right);
			    rightList.remove(right);
			    matchFound = true;
			    break;
			}
			else {
			    continue;
			}
		    }
		    // No right element was the same object or similar, so this left element is reported
		    // left-only.
		    if (!matchFound) {
			compareLeft = new com.seldelor.comparison.topology.app.db.oracle.OracleDBLinkCompare((OracleDBLink)left);
			logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare - Diff = DBLinks" + ", right missing");
			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    }
		}
		logger.debug("(DBLinks" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
		// Only unpaired right elements remain here; each is reported as right-only.
		for (int ri=rightList.size()-1; ri >= 0; ri--) {
		    compareRight = new com.seldelor.comparison.topology.app.db.oracle.OracleDBLinkCompare((OracleDBLink)rightList.get(ri));
		    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare - Diff = DBLinks" + ", left missing");
		    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		}
	    }
	}catch (Exception e) {
	    // A failure anywhere in the matching ends it, and only the findings recorded before the
	    // failure are kept.
	    logger.error(e.toString(), e);
	}

	// The key "DBLinks" appears in results only when at least one finding was recorded.
	if (!arrayCmp.isEmpty()) {
	    results.addNestedResults("DBLinks", arrayCmp);
	}
	// Elapsed wall-clock milliseconds for this array, reported only at debug level.
	long endtime = System.currentTimeMillis();
	logger.debug("array comparison for DBLinks(com.seldelor.comparison.topology.app.db.oracle.OracleDBLinkCompare) exec time: " + (endtime-starttime));
    }
    /**
     * Compares DBName with equals and records a PrimitiveCompareResults under "DBName" only when
     * the values differ. Example: "orcl" on the left and absent on the right records ("orcl",
     * null).
     */
    void compareAttribute_DBName(OracleDatabaseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    Object left = null;
	    Object right = null;
	    if (((OracleDatabase)getOriginalObject()).hasDBName()) {
		left = ((OracleDatabase)getOriginalObject()).getDBName();
		logger.debug("left=" + left);
	    }
	    if (((OracleDatabase)obj.getOriginalObject()).hasDBName()) {
		right = ((OracleDatabase)obj.getOriginalObject()).getDBName();
		logger.debug("right=" + right);
	    }
	    // Both absent means nothing to report; this guard also keeps the equals call below from
	    // running on null.
	    if (left != null || right != null) {	//right now, concentrate on differences
		if (left == null) {	//only right has value
		    results.addNestedResults("DBName", new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {	//only left has value
		    results.addNestedResults("DBName", new PrimitiveCompareResults(left, null));
		}
		else if (!left.equals(right)) {	//both have value
		    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare - Diff = DBName");
		    results.addNestedResults("DBName", new PrimitiveCompareResults(left, right));
		}
	    }
	}catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }
    /**
     * Compares DBVersion with the same presence-then-equals rule as DBName, recording any
     * difference under the key "DBVersion".
     */
    void compareAttribute_DBVersion(OracleDatabaseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    Object left = null;
	    Object right = null;
	    if (((OracleDatabase)getOriginalObject()).hasDBVersion()) {
		left = ((OracleDatabase)getOriginalObject()).getDBVersion();
		logger.debug("left=" + left);
	    }
	    if (((OracleDatabase)obj.getOriginalObject()).hasDBVersion()) {
		right = ((OracleDatabase)obj.getOriginalObject()).getDBVersion();
		logger.debug("right=" + right);
	    }
	    // Absent on both sides records nothing; present on one side records the present value with
	    // null on the other side.
	    if (left != null || right != null) {	//right now, concentrate on differences
		if (left == null) {	//only right has value
		    results.addNestedResults("DBVersion", new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {	//only left has value
		    results.addNestedResults("DBVersion", new PrimitiveCompareResults(left, null));
		}
		else if (!left.equals(right)) {	//both have value
		    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare - Diff = DBVersion");
		    results.addNestedResults("DBVersion", new PrimitiveCompareResults(left, right));
		}
	    }
	}catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }
    /**
     * Compares the single asm model object. One missing side records the other as an
     * ObjectCompareResults, the same object on both sides records nothing, and otherwise the
     * objects are compared in depth through a compare class chosen for their class relation.
     */
    void compareAttribute_asm(OracleDatabaseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    Object left = null;
	    Object right = null;
	    if (((OracleDatabase)getOriginalObject()).hasAsm()) {
		left = ((OracleDatabase)getOriginalObject()).getAsm();
		logger.debug("left=" + left);
	    }
	    if (((OracleDatabase)obj.getOriginalObject()).hasAsm()) {
		right = ((OracleDatabase)obj.getOriginalObject()).getAsm();
		logger.debug("right=" + right);
	    }
	    // Only the right side has asm: the right object is recorded whole against null, with no
	    // deeper comparison.
	    if (left == null && right != null) {
		logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare - Diff = asm");
		results.addNestedResults("asm", new ObjectCompareResults(null, right));
	    }
	    else if (left != null && right == null) {
		logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare - Diff = asm");
		results.addNestedResults("asm", new ObjectCompareResults(left, null));
	    }
	    else if (left == null && right == null) {
		//do nothing
	    }
	    else {	//neither is null; check if same object
		// Identity per CompareUtil.isSameObject ends the check with no entry, whatever the
		// objects' attribute values.
		if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {	//same object, break
		    //do nothing
		}
		else {
		    //not same object; check class type reln and compare
		    //top level or one level down (populated only)
		    ICompare compareLeft = null;
		    ICompare compareRight = null;
		    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
		    //same object value with same object class type; compare top level only
		    //same object value with different object class type; compare super types
		    //check the actual class reln between left and right
		    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
											rightActualClass,
											"com.seldelor.platform.model.topology.app.db.oracle.OracleASM");
		    // The relation between the two interfaces is computed against the OracleASM base type;
		    // the first key read gives the case and its value gives the compare class used for
		    // both sides.
		    Set keys = compareClassInfo.keySet();
		    Iterator iter = keys.iterator();
		    Integer compareCase = (Integer)iter.next();
		    String compareClassName = (String)compareClassInfo.get(compareCase);
		    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
		    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		    compareLeft.setOriginalObject((ModelObject)left);
		    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
		    compareRight.setOriginalObject((ModelObject)right);
		    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
		    logger.debug("****** calling compareObject for attribute asm");
		    // The recursive call passes refMap through, so pairs already compared deeper in the
		    // model are not compared twice.
		    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		    // Differences in the shared attributes are stored under "asm" and the class-relation
		    // checks are skipped.
		    if (!r.isEmpty()) {	//there are differences
			results.addNestedResults("asm", r);
		    }
		    else {
			//check the actual class types
			String leftCompareClassName = null;
			String rightCompareClassName = null;
			boolean diff = false;
			// No shared difference was found, so the case number decides whether the more specific
			// type's populated attributes should still mark the objects as different.
			switch (compareCase) {
			case 1:
			    logger.debug("COMPARE_SAME_CLASS_TYPE. " +
					"break.");
			    break;
			// Left is the super type: right's own compare class is asked whether right has
			// populated attributes, and if so r, carrying an "Object Class Type" entry, is stored
			// under "asm".
			case 2:
			    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. " + 
					"check subclass attr.");
			    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			    compareRight.setOriginalObject((ModelObject)right);
			    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    if (diff) {
				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				results.addNestedResults("asm", r);
			    }
			    else {
				//right is subclass, right is not super class or sibling
				//climb up the class hierachy in right object
				//and see if they are assignable to leftActuralClass.getName()
				//if any of the right super class attributes is populated,
				//then fail the comparison
				Class sClass = rightActualClass;
				logger.trace("sClass name: " + sClass.getName());
				// Left's interface is loaded again by name and used as the end of the climb
				// through right's interfaces.
				Class rootCls = Class.forName(leftActualClass.getName());
				boolean ctd = true;
				// The climb ends when left's interface is met, when the last interface of a round
				// is not a subtype of left's type, or when a populated interface records the
				// difference.
				while (ctd) {
				    Class[] supers = sClass.getInterfaces();
				    for (int i = 0; i < supers.length; i++) {
					logger.trace("supers[" + i + "] name: " + supers[i].getName());
					if (supers[i].getName().equals(rootCls.getName())) {
					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
						       " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					//COMPARISON COMPLETES
					ctd = false;
					break;
					}
					sClass = supers[i];
					if (!rootCls.isAssignableFrom(sClass)) {
					    if (i == supers.length-1) {
						logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						//COMPARISON COMPLETES
						ctd = false;
					    }
					    continue;
					}
					else {
					    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					    compareRight.setOriginalObject((ModelObject)right);
					    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					}
					if (diff) {
					    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					    results.addNestedResults("asm", r);
					    //COMPARISON COMPLETES
					    ctd = false;
					    break;
					}
				    }
				}
			    }
			    break;
			// Right is the super type: the mirror of case 2, with the left object's own compare
			// class tested first and left's interfaces climbed.
			case 3:
			    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. " +
					"check subclass attr.");
			    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			    compareLeft.setOriginalObject((ModelObject)left);
			    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    if (diff) {
				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				results.addNestedResults("asm", r);
			    }
			    else {
				//left is subclass, left is not super class or sibling
				//climb up the class hierachy in left object
				//and see if they are assignable to rightActualClass.getName()
				//if any of the left super class attributes are populated,
				//then fail the comparison
				Class sClass = leftActualClass;
				logger.trace("sClass name: " + sClass.getName());
				// The climb target is right's interface, loaded by name.
				Class rootCls = Class.forName(rightActualClass.getName());
				boolean ctd = true;
				while (ctd) {
				    Class[] supers = sClass.getInterfaces();
				    for (int i = 0; i < supers.length; i++) {
					logger.trace("supers[" + i + "] name: " + supers[i].getName());
					if (supers[i].getName().equals(rootCls.getName())) {
					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
						       " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					//COMPARISON COMPLETES
					ctd = false;
					break;
					}
					sClass = supers[i];
					if (!rootCls.isAssignableFrom(sClass)) {
					    if (i == supers.length-1) {
						logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						//COMPARISON COMPLETES
						ctd = false;
					    }
					    continue;
					}
					else {
					    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					    compareLeft.setOriginalObject((ModelObject)left);
					    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					}
					if (diff) {
					    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					    results.addNestedResults("asm", r);
					    //COMPARISON COMPLETES
					    ctd = false;
					    break;
					}
				    }
				}
			    }
			    break;
			// Siblings: left's own compare class is tested first and right's only if left had
			// nothing populated.
			case 4:
			    logger.debug("COMPARE_SIBLING_CLASS_TYPE. " +
					"check each subclass attr.");
			    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			    compareLeft.setOriginalObject((ModelObject)left);
			    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    if (diff) {
			    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				results.addNestedResults("asm", r);
				//COMPARISON COMPLETES
			    }
			    else {
			    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			 	compareRight.setOriginalObject((ModelObject)right);
			    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    	if (diff) {
			    	    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    	    results.addNestedResults("asm", r);
				    //COMPARISON COMPLETES
			    	}
			    	else {
				    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
					    "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				    //COMPARISON COMPLETES
			    	}
			    }
			    break;
			// Case 5 and case 6 only log warnings; no entry is stored under "asm".
			case 5:
			    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
								"need to check the null handling code.");
			    break;
			case 6:
			    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
					"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			    break;
			default:
			    break;
			}
		    }
		}
	    }
	}catch (Exception e) {
	    // Any failure, including a failing reflective creation, logs the error and leaves "asm"
	    // out of results.
	    logger.error(e.toString(), e);
	}
    }
    /**
     * Compares the single cluster model object with the same flow as asm: a missing side is
     * recorded whole, the same object records nothing, and otherwise a compare class chosen for
     * the OracleRAC relation compares the objects in depth.
     */
    void compareAttribute_cluster(OracleDatabaseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    Object left = null;
	    Object right = null;
	    if (((OracleDatabase)getOriginalObject()).hasCluster()) {
		left = ((OracleDatabase)getOriginalObject()).getCluster();
		logger.debug("left=" + left);
	    }
	    if (((OracleDatabase)obj.getOriginalObject()).hasCluster()) {
		right = ((OracleDatabase)obj.getOriginalObject()).getCluster();
		logger.debug("right=" + right);
	    }
	    // A cluster on one side only is recorded whole against null under "cluster".
	    if (left == null && right != null) {
		logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare - Diff = cluster");
		results.addNestedResults("cluster", new ObjectCompareResults(null, right));
	    }
	    else if (left != null && right == null) {
		logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare - Diff = cluster");
		results.addNestedResults("cluster", new ObjectCompareResults(left, null));
	    }
	    else if (left == null && right == null) {
		//do nothing
	    }
	    else {	//neither is null; check if same object
		// The same cluster object on both sides ends the check with nothing recorded.
		if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {	//same object, break
		    //do nothing
		}
		else {
		    //not same object; check class type reln and compare
		    //top level or one level down (populated only)
		    ICompare compareLeft = null;
		    ICompare compareRight = null;
		    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
		    //same object value with same object class type; compare top level only
		    //same object value with different object class type; compare super types
		    //check the actual class reln between left and right
		    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
											rightActualClass,
											"com.seldelor.platform.model.topology.app.db.oracle.OracleRAC");
		    Set keys = compareClassInfo.keySet();
		    Iterator iter = keys.iterator();
		    Integer compareCase = (Integer)iter.next();
		    String compareClassName = (String)compareClassInfo.get(compareCase);
		    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
		    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		    compareLeft.setOriginalObject((ModelObject)left);
		    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
		    compareRight.setOriginalObject((ModelObject)right);
		    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
		    logger.debug("****** calling compareObject for attribute cluster");
		    // Unlike similarObject, which only asks whether two clusters are similar, this call
		    // records the actual attribute differences between them.
		    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		    if (!r.isEmpty()) {	//there are differences
			results.addNestedResults("cluster", r);
		    }
		    else {
			//check the actual class types
			String leftCompareClassName = null;
			String rightCompareClassName = null;
			boolean diff = false;
			// Shared attributes are equal; the case number now decides whether subtype attributes
			// make the clusters differ.
			switch (compareCase) {
			case 1:
			    logger.debug("COMPARE_SAME_CLASS_TYPE. " +
					"break.");
			    break;
			// Left is the super type: a populated attribute in right's own type records "Object
			// Class Type" under "cluster"; otherwise right's interfaces are climbed toward left's.
			case 2:
			    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. " + 
					"check subclass attr.");
			    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			    compareRight.setOriginalObject((ModelObject)right);
			    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    // The difference is recorded by adding the class-type entry to the empty r and
			    // storing r itself, so the entry sits one level below "cluster".
			    if (diff) {
				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				results.addNestedResults("cluster", r);
			    }
			    else {
				//right is subclass, right is not super class or sibling
				//climb up the class hierachy in right object
				//and see if they are assignable to leftActuralClass.getName()
				//if any of the right super class attributes is populated,
				//then fail the comparison
				Class sClass = rightActualClass;
				logger.trace("sClass name: " + sClass.getName());
				Class rootCls = Class.forName(leftActualClass.getName());
				boolean ctd = true;
				while (ctd) {
				    Class[] supers = sClass.getInterfaces();
				    for (int i = 0; i < supers.length; i++) {
					logger.trace("supers[" + i + "] name: " + supers[i].getName());
					if (supers[i].getName().equals(rootCls.getName())) {
					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
						       " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					//COMPARISON COMPLETES
					ctd = false;
					break;
					}
					sClass = supers[i];
					if (!rootCls.isAssignableFrom(sClass)) {
					    if (i == supers.length-1) {
						logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						//COMPARISON COMPLETES
						ctd = false;
					    }
					    continue;
					}
					else {
					    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					    compareRight.setOriginalObject((ModelObject)right);
					    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					}
					if (diff) {
					    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					    results.addNestedResults("cluster", r);
					    //COMPARISON COMPLETES
					    ctd = false;
					    break;
					}
				    }
				}
			    }
			    break;
			// Right is the super type: left's own compare class is tested first, then left's
			// interfaces are climbed toward right's type.
			case 3:
			    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. " +
					"check subclass attr.");
			    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			    compareLeft.setOriginalObject((ModelObject)left);
			    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    if (diff) {
				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				results.addNestedResults("cluster", r);
			    }
			    else {
				//left is subclass, left is not super class or sibling
				//climb up the class hierachy in left object
				//and see if they are assignable to rightActualClass.getName()
				//if any of the left super class attributes are populated,
				//then fail the comparison
				Class sClass = leftActualClass;
				logger.trace("sClass name: " + sClass.getName());
				Class rootCls = Class.forName(rightActualClass.getName());
				boolean ctd = true;
				while (ctd) {
				    Class[] supers = sClass.getInterfaces();
				    for (int i = 0; i < supers.length; i++) {
					logger.trace("supers[" + i + "] name: " + supers[i].getName());
					if (supers[i].getName().equals(rootCls.getName())) {
					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
						       " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					//COMPARISON COMPLETES
					ctd = false;
					break;
					}
					sClass = supers[i];
					if (!rootCls.isAssignableFrom(sClass)) {
					    if (i == supers.length-1) {
						logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						//COMPARISON COMPLETES
						ctd = false;
					    }
					    continue;
					}
					else {
					    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					    compareLeft.setOriginalObject((ModelObject)left);
					    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					}
					if (diff) {
					    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					    results.addNestedResults("cluster", r);
					    //COMPARISON COMPLETES
					    ctd = false;
					    break;
					}
				    }
				}
			    }
			    break;
			// Siblings: each side's own compare class is asked in turn, left first; if neither
			// side holds populated attributes, only a warning is logged.
			case 4:
			    logger.debug("COMPARE_SIBLING_CLASS_TYPE. " +
					"check each subclass attr.");
			    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			    compareLeft.setOriginalObject((ModelObject)left);
			    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    if (diff) {
			    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				results.addNestedResults("cluster", r);
				//COMPARISON COMPLETES
			    }
			    else {
			    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			 	compareRight.setOriginalObject((ModelObject)right);
			    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    	if (diff) {
			    	    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    	    results.addNestedResults("cluster", r);
				    //COMPARISON COMPLETES
			    	}
			    	else {
				    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
					    "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				    //COMPARISON COMPLETES
			    	}
			    }
			    break;
			case 5:
			    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
								"need to check the null handling code.");
			    break;
			// An unsupported relation is logged with both interface names, and the two clusters
			// count as equal.
			case 6:
			    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
					"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			    break;
			default:
			    break;
			}
		    }
		}
	    }
	}catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }
    /**
     * Matches the diskGroups arrays with the same identity-then-similarity pairing as DBLinks,
     * using OracleASMDiskGroupCompare for unmatched elements and reporting under "diskGroups".
     * Example: left [G1] and right [] reports G1 as left-only without any pairing.
     */
    void compareAttribute_diskGroups(OracleDatabaseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        long starttime = System.currentTimeMillis();
    	ArrayCompareResults arrayCmp = new ArrayCompareResults();
	Object [] leftArray = null;
	Object [] rightArray = null;
	try {
	    if (((OracleDatabase)getOriginalObject()).hasDiskGroups()) {
		leftArray = ((OracleDatabase)getOriginalObject()).getDiskGroups();
	    }
	    if (((OracleDatabase)obj.getOriginalObject()).hasDiskGroups()) {
		rightArray = ((OracleDatabase)obj.getOriginalObject()).getDiskGroups();
	    }
	}catch (Exception e) {
	    logger.error(e.toString(), e);
	}
	try {
	    ICompare compareLeft = null;
	    ICompare compareRight = null;
	    // Null and zero-length are treated alike, so two databases without disk groups add
	    // nothing.
	    if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
		//do nothing for array objects
	    }
	    else if (leftArray == null || leftArray.length == 0) {	//right not empty
		for (int ri=0; ri<rightArray.length; ri++) {
		    compareRight = new com.seldelor.comparison.topology.app.db.oracle.OracleASMDiskGroupCompare((OracleASMDiskGroup)rightArray[ri]);
		    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare - Diff = diskGroups, left missing");
		    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		}
	    }
	    else if (rightArray == null || rightArray.length == 0) {	//left not empty
		for (int li=0; li<leftArray.length; li++) {
		    compareLeft = new com.seldelor.comparison.topology.app.db.oracle.OracleASMDiskGroupCompare((OracleASMDiskGroup)leftArray[li]);
		    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare - Diff = diskGroups, right missing");
		    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		}
	    }
	    else {	//neither is empty
		logger.debug("diskGroups(com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
		List leftList = CompareUtil.array2List(leftArray);
		List rightList = CompareUtil.array2List(rightArray);
		// Scans from the end of leftList so the removals below never disturb the indexes still to
		// be visited.
		for (int li=leftList.size()-1; li>=0; li--) {
		    boolean matchFound = false;
		    Object left = leftList.get(li);
		    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		    for (int ri=rightList.size()-1; ri >= 0; ri--) {
			Object right = rightList.get(ri);
			// The same disk group object on both sides is removed with no entry recorded.
			if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {	//same object, remove and break
			    leftList.remove(left);
			    rightList.remove(right);
			    matchFound = true;
			    break;
			}
			logger.trace("(diskGroups" + "same object NOT found.");

			//not same object; check class type reln and compare top level or one level down (populated only)
			//same object value with same object class type; compare top level only
			//same object value with different object class type; compare super types
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			//check the actual class reln between left and right
			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
												    rightActualClass,
												    "com.seldelor.platform.model.topology.app.db.oracle.OracleASMDiskGroup");
			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();
			Integer compareCase = (Integer)iter.next();
			String compareClassName = (String)compareClassInfo.get(compareCase);
			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
			compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
			compareLeft.setOriginalObject((ModelObject)left);
			compareRight = (ICompare)Class.forName(compareClassName).newInstance();
			compareRight.setOriginalObject((ModelObject)right);
			logger.debug("(diskGroups" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
			// Elements that are not the same object pair only when the compare class chosen for
			// their class relation calls them similar; a left element with no similar partner ends
			// up left-only.
			if (compareLeft.similarObject(compareRight)) {
			    logger.debug("****** calling compareObject for attribute diskGroups");
			    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			    if (!r.isEmpty()) {	//there are differences
				arrayCmp.addNestedResultsMatch(r);
			    }else {
			        String leftCompareClassName = null;
			        String rightCompareClassName = null;
			        boolean diff = false;
			        // Equal shared attributes: the switch checks whether the more specific side
			        // carries populated attributes of its own.
			        switch (compareCase) {
				case 1:
				    logger.debug("COMPARE_SAME_CLASS_TYPE. " +
						"break.");
				    break;
				// Left is the super type: right's own compare class is asked first, then right's
				// interfaces are climbed toward left's type.
				case 2:
				    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. " + 
						"check subclass attr.");
				    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				    compareRight.setOriginalObject((ModelObject)right);
				    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				    if (diff) {
					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					arrayCmp.addNestedResultsMatch(r);
				    }
				    else {
					//right is subclass, right is not super class or sibling
					//climb up the class hierachy in right object
					//and see if they are assignable to leftActuralClass.getName()
					//if any of the right super class attributes is populated,
					//then fail the comparison
					Class sClass = rightActualClass;
					logger.trace("sClass name: " + sClass.getName());
					Class rootCls = Class.forName(leftActualClass.getName());
					boolean ctd = true;
					while (ctd) {
					    Class[] supers = sClass.getInterfaces();
					    for (int i = 0; i < supers.length; i++) {
						logger.trace("supers[" + i + "] name: " + supers[i].getName());
						if (supers[i].getName().equals(rootCls.getName())) {
						   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
								  " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						   //COMPARISON COMPLETES
						   ctd = false;
						   break;
						}
						sClass = supers[i];
						if (!rootCls.isAssignableFrom(sClass)) {
						    if (i == supers.length-1) {
							logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							//COMPARISON COMPLETES
							ctd = false;
						    }
						    continue;
						}
						else {
						    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						    compareRight.setOriginalObject((ModelObject)right);
						    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						}
						if (diff) {
						    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						    arrayCmp.addNestedResultsMatch(r);
						    //COMPARISON COMPLETES
						    ctd = false;
						    break;
						}
					    }
					}
				    }
				    break;
				// Right is the super type: the same test with the sides swapped.
				case 3:
				    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. " +
						"check subclass attr.");
				    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				    compareLeft.setOriginalObject((ModelObject)left);
				    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    if (diff) {
					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					arrayCmp.addNestedResultsMatch(r);
				    }
				    else {
					//left is subclass, left is not super class or sibling
					//climb up the class hierachy in left object
					//and see if they are assignable to rightActualClass.getName()
					//if any of the left super class attributes are populated,
					//then fail the comparison
					Class sClass = leftActualClass;
					logger.trace("sClass name: " + sClass.getName());
					Class rootCls = Class.forName(rightActualClass.getName());
					boolean ctd = true;
					while (ctd) {
					    Class[] supers = sClass.getInterfaces();
					    for (int i = 0; i < supers.length; i++) {
						logger.trace("supers[" + i + "] name: " + supers[i].getName());
						if (supers[i].getName().equals(rootCls.getName())) {
						   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
								  " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						   //COMPARISON COMPLETES
						   ctd = false;
						   break;
						}
						sClass = supers[i];
						if (!rootCls.isAssignableFrom(sClass)) {
						    if (i == supers.length-1) {
							logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							//COMPARISON COMPLETES
							ctd = false;
						    }
						    continue;
						}
						else {
						    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						    compareLeft.setOriginalObject((ModelObject)left);
						    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						}
						if (diff) {
						    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						    arrayCmp.addNestedResultsMatch(r);
						    //COMPARISON COMPLETES
						    ctd = false;
						    break;
						}
					    }
					}
				    }
				    break;
				// Siblings: left is tested, then right; only a populated side produces the "Object
				// Class Type" match entry.
				case 4:
				    logger.debug("COMPARE_SIBLING_CLASS_TYPE. " +
						"check each subclass attr.");
				    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				    compareLeft.setOriginalObject((ModelObject)left);
				    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    if (diff) {
				    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					arrayCmp.addNestedResultsMatch(r);
					//COMPARISON COMPLETES
				    }
				    else {
				    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			 	    	compareRight.setOriginalObject((ModelObject)right);
				    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					if (diff) {
				    	    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    	    arrayCmp.addNestedResultsMatch(r);
					    //COMPARISON COMPLETES
				    	}
				    	else {
				    	    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
					    "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					    //COMPARISON COMPLETES
				    	}
				    }
				    break;
				case 5:
				    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
								"need to check the null handling code.");
				    break;
				case 6:
				    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
					"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				    break;
				default:
				    break;
				}
			    }
			    logger.debug("(diskGroups" + "similar object found.  shrinking list.");
			    logger.debug("removing left: " + left);
			    leftList.remove(left);
			    logger.debug("removing right: " + right);
			    rightList.remove(right);
			    matchFound = true;
			    break;
			}
			else {
			    continue;
			}
		    }
		    // No partner was found during the scan, so this disk group is recorded left-only.
		    if (!matchFound) {
			compareLeft = new com.seldelor.comparison.topology.app.db.oracle.OracleASMDiskGroupCompare((OracleASMDiskGroup)left);
			logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare - Diff = diskGroups" + ", right missing");
			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    }
		}
		logger.debug("(diskGroups" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
		// Disk groups still in rightList had no left partner and are recorded right-only.
		for (int ri=rightList.size()-1; ri >= 0; ri--) {
		    compareRight = new com.seldelor.comparison.topology.app.db.oracle.OracleASMDiskGroupCompare((OracleASMDiskGroup)rightList.get(ri));
		    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare - Diff = diskGroups" + ", left missing");
		    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		}
	    }
	}catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	// "diskGroups" is added to results only when at least one finding exists.
	if (!arrayCmp.isEmpty()) {
	    results.addNestedResults("diskGroups", arrayCmp);
	}
	long endtime = System.currentTimeMillis();
	logger.debug("array comparison for diskGroups(com.seldelor.comparison.topology.app.db.oracle.OracleASMDiskGroupCompare) exec time: " + (endtime-starttime));
    }
    /**
     * Compares domainName by presence and equals, recording any difference under "domainName" as a
     * PrimitiveCompareResults.
     */
    void compareAttribute_domainName(OracleDatabaseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    Object left = null;
	    Object right = null;
	    if (((OracleDatabase)getOriginalObject()).hasDomainName()) {
		left = ((OracleDatabase)getOriginalObject()).getDomainName();
		logger.debug("left=" + left);
	    }
	    if (((OracleDatabase)obj.getOriginalObject()).hasDomainName()) {
		right = ((OracleDatabase)obj.getOriginalObject()).getDomainName();
		logger.debug("right=" + right);
	    }
	    // Nothing is recorded when both sides lack a domain name.
	    if (left != null || right != null) {	//right now, concentrate on differences
		if (left == null) {	//only right has value
		    results.addNestedResults("domainName", new PrimitiveCompareResults(null, right));
		}
		else if (right == null) {	//only left has value
		    results.addNestedResults("domainName", new PrimitiveCompareResults(left, null));
		}
		else if (!left.equals(right)) {	//both have value
		    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare - Diff = domainName");
		    results.addNestedResults("domainName", new PrimitiveCompareResults(left, right));
		}
	    }
	}catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }
    /**
     * Matches the initValues arrays with the shared pairing scheme, wrapping unmatched elements in
     * OracleInitValueCompare and reporting under "initValues". Example: left [P, Q] and right [Q2]
     * where Q and Q2 are similar but differ in some attribute gives one match entry for Q/Q2 and P
     * left-only.
     */
    void compareAttribute_initValues(OracleDatabaseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        long starttime = System.currentTimeMillis();
    	ArrayCompareResults arrayCmp = new ArrayCompareResults();
	Object [] leftArray = null;
	Object [] rightArray = null;
	try {
	    if (((OracleDatabase)getOriginalObject()).hasInitValues()) {
		leftArray = ((OracleDatabase)getOriginalObject()).getInitValues();
	    }
	    if (((OracleDatabase)obj.getOriginalObject()).hasInitValues()) {
		rightArray = ((OracleDatabase)obj.getOriginalObject()).getInitValues();
	    }
	}catch (Exception e) {
	    logger.error(e.toString(), e);
	}
	try {
	    ICompare compareLeft = null;
	    ICompare compareRight = null;
	    // Both sides without init values add nothing; null and empty arrays are alike here.
	    if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
		//do nothing for array objects
	    }
	    else if (leftArray == null || leftArray.length == 0) {	//right not empty
		for (int ri=0; ri<rightArray.length; ri++) {
		    compareRight = new com.seldelor.comparison.topology.app.db.oracle.OracleInitValueCompare((OracleInitValue)rightArray[ri]);
		    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare - Diff = initValues, left missing");
		    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		}
	    }
	    else if (rightArray == null || rightArray.length == 0) {	//left not empty
		for (int li=0; li<leftArray.length; li++) {
		    compareLeft = new com.seldelor.comparison.topology.app.db.oracle.OracleInitValueCompare((OracleInitValue)leftArray[li]);
		    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare - Diff = initValues, right missing");
		    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		}
	    }
	    else {	//neither is empty
		logger.debug("initValues(com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
		List leftList = CompareUtil.array2List(leftArray);
		List rightList = CompareUtil.array2List(rightArray);
		// Each left init value is checked against the remaining right ones from the end backwards
		// and paired with at most one of them.
		for (int li=leftList.size()-1; li>=0; li--) {
		    boolean matchFound = false;
		    Object left = leftList.get(li);
		    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		    for (int ri=rightList.size()-1; ri >= 0; ri--) {
			Object right = rightList.get(ri);
			// Identity short-circuits the similarity test: the pair is dropped and produces no
			// entry.
			if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {	//same object, remove and break
			    leftList.remove(left);
			    rightList.remove(right);
			    matchFound = true;
			    break;
			}
			logger.trace("(initValues" + "same object NOT found.");

			//not same object; check class type reln and compare top level or one level down (populated only)
			//same object value with same object class type; compare top level only
			//same object value with different object class type; compare super types
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			//check the actual class reln between left and right
			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
												    rightActualClass,
												    "com.seldelor.platform.model.topology.app.db.oracle.OracleInitValue");
			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();
			Integer compareCase = (Integer)iter.next();
			String compareClassName = (String)compareClassInfo.get(compareCase);
			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
			compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
			compareLeft.setOriginalObject((ModelObject)left);
			compareRight = (ICompare)Class.forName(compareClassName).newInstance();
			compareRight.setOriginalObject((ModelObject)right);
			logger.debug("(initValues" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
			// Similarity is judged by the compare class for the pair's class relation, which is
			// resolved against the OracleInitValue base type.
			if (compareLeft.similarObject(compareRight)) {
			    logger.debug("****** calling compareObject for attribute initValues");
			    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			    // Any difference in the shared attributes is recorded as a match entry for the
			    // pair.
			    if (!r.isEmpty()) {	//there are differences
				arrayCmp.addNestedResultsMatch(r);
			    }else {
			        String leftCompareClassName = null;
			        String rightCompareClassName = null;
			        boolean diff = false;
			        switch (compareCase) {
				case 1:
				    logger.debug("COMPARE_SAME_CLASS_TYPE. " +
						"break.");
				    break;
				// Left is the super type: right's own populated attributes, or those of an
				// interface between the two types, mark the pair with "Object Class Type".
				case 2:
				    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. " + 
						"check subclass attr.");
				    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				    compareRight.setOriginalObject((ModelObject)right);
				    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				    if (diff) {
					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					arrayCmp.addNestedResultsMatch(r);
				    }
				    else {
					//right is subclass, right is not super class or sibling
					//climb up the class hierachy in right object
					//and see if they are assignable to leftActuralClass.getName()
					//if any of the right super class attributes is populated,
					//then fail the comparison
					Class sClass = rightActualClass;
					logger.trace("sClass name: " + sClass.getName());
					Class rootCls = Class.forName(leftActualClass.getName());
					boolean ctd = true;
					// Each round of the climb starts from the last interface examined in the
					// previous round.
					while (ctd) {
					    Class[] supers = sClass.getInterfaces();
					    for (int i = 0; i < supers.length; i++) {
						logger.trace("supers[" + i + "] name: " + supers[i].getName());
						if (supers[i].getName().equals(rootCls.getName())) {
						   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
								  " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						   //COMPARISON COMPLETES
						   ctd = false;
						   break;
						}
						sClass = supers[i];
						if (!rootCls.isAssignableFrom(sClass)) {
						    if (i == supers.length-1) {
							logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							//COMPARISON COMPLETES
							ctd = false;
						    }
						    continue;
						}
						else {
						    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						    compareRight.setOriginalObject((ModelObject)right);
						    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						}
						if (diff) {
						    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						    arrayCmp.addNestedResultsMatch(r);
						    //COMPARISON COMPLETES
						    ctd = false;
						    break;
						}
					    }
					}
				    }
				    break;
				// Right is the super type: the same procedure mirrored onto the left object.
				case 3:
				    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. " +
						"check subclass attr.");
				    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				    compareLeft.setOriginalObject((ModelObject)left);
				    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    if (diff) {
					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					arrayCmp.addNestedResultsMatch(r);
				    }
				    else {
					//left is subclass, left is not super class or sibling
					//climb up the class hierachy in left object
					//and see if they are assignable to rightActualClass.getName()
					//if any of the left super class attributes are populated,
					//then fail the comparison
					Class sClass = leftActualClass;
					logger.trace("sClass name: " + sClass.getName());
					Class rootCls = Class.forName(rightActualClass.getName());
					boolean ctd = true;
					while (ctd) {
					    Class[] supers = sClass.getInterfaces();
					    for (int i = 0; i < supers.length; i++) {
						logger.trace("supers[" + i + "] name: " + supers[i].getName());
						if (supers[i].getName().equals(rootCls.getName())) {
						   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
								  " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						   //COMPARISON COMPLETES
						   ctd = false;
						   break;
						}
						sClass = supers[i];
						if (!rootCls.isAssignableFrom(sClass)) {
						    if (i == supers.length-1) {
							logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							//COMPARISON COMPLETES
							ctd = false;
						    }
						    continue;
						}
						else {
						    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						    compareLeft.setOriginalObject((ModelObject)left);
						    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						}
						if (diff) {
						    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						    arrayCmp.addNestedResultsMatch(r);
						    //COMPARISON COMPLETES
						    ctd = false;
						    break;
						}
					    }
					}
				    }
				    break;
				// Siblings: the pair differs if either side's own compare class finds a populated
				// attribute, left being asked first.
				case 4:
				    logger.debug("COMPARE_SIBLING_CLASS_TYPE. " +
						"check each subclass attr.");
				    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				    compareLeft.setOriginalObject((ModelObject)left);
				    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    if (diff) {
				    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					arrayCmp.addNestedResultsMatch(r);
					//COMPARISON COMPLETES
				    }
				    else {
				    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			 	    	compareRight.setOriginalObject((ModelObject)right);
				    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					if (diff) {
				    	    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    	    arrayCmp.addNestedResultsMatch(r);
					    //COMPARISON COMPLETES
				    	}
				    	else {
				    	    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
					    "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					    //COMPARISON COMPLETES
				    	}
				    }
				    break;
				case 5:
				    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
								"need to check the null handling code.");
				    break;
				case 6:
				    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
					"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				    break;
				default:
				    break;
				}
			    }
			    logger.debug("(initValues" + "similar object found.  shrinking list.");
			    logger.debug("removing left: " + left);
			    leftList.remove(left);
			    logger.debug("removing right: " + right);
			    rightList.remove(right);
			    matchFound = true;
			    break;
			}
			else {
			    continue;
			}
		    }
		    // This init value had no same or similar partner on the right.
		    if (!matchFound) {
			compareLeft = new com.seldelor.comparison.topology.app.db.oracle.OracleInitValueCompare((OracleInitValue)left);
			logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare - Diff = initValues" + ", right missing");
			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    }
		}
		logger.debug("(initValues" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
		// Right init values left unpaired are reported right-only.
		for (int ri=rightList.size()-1; ri >= 0; ri--) {
		    compareRight = new com.seldelor.comparison.topology.app.db.oracle.OracleInitValueCompare((OracleInitValue)rightList.get(ri));
		    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare - Diff = initValues" + ", left missing");
		    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		}
	    }
	}catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	if (!arrayCmp.isEmpty()) {
	    results.addNestedResults("initValues", arrayCmp);
	}
	long endtime = System.currentTimeMillis();
	logger.debug("array comparison for initValues(com.seldelor.comparison.topology.app.db.oracle.OracleInitValueCompare) exec time: " + (endtime-starttime));
    }
    /**
     * Matches the instances arrays with the shared pairing scheme, using OracleInstanceCompare for
     * unmatched elements and reporting under "instances". Example: left [I1] and right [I1] as the
     * same object gives no entry and no "instances" key.
     */
    void compareAttribute_instances(OracleDatabaseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        long starttime = System.currentTimeMillis();
    	ArrayCompareResults arrayCmp = new ArrayCompareResults();
	Object [] leftArray = null;
	Object [] rightArray = null;
	try {
	    if (((OracleDatabase)getOriginalObject()).hasInstances()) {
		leftArray = ((OracleDatabase)getOriginalObject()).getInstances();
	    }
	    if (((OracleDatabase)obj.getOriginalObject()).hasInstances()) {
		rightArray = ((OracleDatabase)obj.getOriginalObject()).getInstances();
	    }
	}catch (Exception e) {
	    logger.error(e.toString(), e);
	}
	try {
	    ICompare compareLeft = null;
	    ICompare compareRight = null;
	    // No instances on either side, counting null as empty, adds nothing.
	    if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
		//do nothing for array objects
	    }
	    else if (leftArray == null || leftArray.length == 0) {	//right not empty
		for (int ri=0; ri<rightArray.length; ri++) {
		    compareRight = new com.seldelor.comparison.topology.app.db.oracle.OracleInstanceCompare((OracleInstance)rightArray[ri]);
		    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare - Diff = instances, left missing");
		    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		}
	    }
	    else if (rightArray == null || rightArray.length == 0) {	//left not empty
		for (int li=0; li<leftArray.length; li++) {
		    compareLeft = new com.seldelor.comparison.topology.app.db.oracle.OracleInstanceCompare((OracleInstance)leftArray[li]);
		    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare - Diff = instances, right missing");
		    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		}
	    }
	    else {	//neither is empty
		logger.debug("instances(com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
		List leftList = CompareUtil.array2List(leftArray);
		List rightList = CompareUtil.array2List(rightArray);
		// Backward iteration keeps indexes stable while paired instances are removed.
		for (int li=leftList.size()-1; li>=0; li--) {
		    boolean matchFound = false;
		    Object left = leftList.get(li);
		    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		    for (int ri=rightList.size()-1; ri >= 0; ri--) {
			Object right = rightList.get(ri);
			if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {	//same object, remove and break
			    leftList.remove(left);
			    rightList.remove(right);
			    matchFound = true;
			    break;
			}
			logger.trace("(instances" + "same object NOT found.");

			//not same object; check class type reln and compare top level or one level down (populated only)
			//same object value with same object class type; compare top level only
			//same object value with different object class type; compare super types
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			//check the actual class reln between left and right
			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
												    rightActualClass,
												    "com.seldelor.platform.model.topology.app.db.oracle.OracleInstance");
			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();
			Integer compareCase = (Integer)iter.next();
			String compareClassName = (String)compareClassInfo.get(compareCase);
			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
			compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
			compareLeft.setOriginalObject((ModelObject)left);
			compareRight = (ICompare)Class.forName(compareClassName).newInstance();
			compareRight.setOriginalObject((ModelObject)right);
			logger.debug("(instances" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
			// An instance pairs with the first right instance, scanning from the end, that the
			// relation's compare class calls similar.
			if (compareLeft.similarObject(compareRight)) {
			    logger.debug("****** calling compareObject for attribute instances");
			    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			    if (!r.isEmpty()) {	//there are differences
				arrayCmp.addNestedResultsMatch(r);
			    }else {
			        String leftCompareClassName = null;
			        String rightCompareClassName = null;
			        boolean diff = false;
			        // Shared attributes are equal; the case number now picks which side's own
			        // compare class is asked about populated attributes.
			        switch (compareCase) {
				case 1:
				    logger.debug("COMPARE_SAME_CLASS_TYPE. " +
						"break.");
				    break;
				// Left is the super type: a populated attribute in right's own type, or in an
				// interface climbed between the two types, records the class-type difference.
				case 2:
				    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. " + 
						"check subclass attr.");
				    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				    compareRight.setOriginalObject((ModelObject)right);
				    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				    if (diff) {
					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					arrayCmp.addNestedResultsMatch(r);
				    }
				    else {
					//right is subclass, right is not super class or sibling
					//climb up the class hierachy in right object
					//and see if they are assignable to leftActuralClass.getName()
					//if any of the right super class attributes is populated,
					//then fail the comparison
					Class sClass = rightActualClass;
					logger.trace("sClass name: " + sClass.getName());
					Class rootCls = Class.forName(leftActualClass.getName());
					boolean ctd = true;
					while (ctd) {
					    Class[] supers = sClass.getInterfaces();
					    for (int i = 0; i < supers.length; i++) {
						logger.trace("supers[" + i + "] name: " + supers[i].getName());
						if (supers[i].getName().equals(rootCls.getName())) {
						   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
								  " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						   //COMPARISON COMPLETES
						   ctd = false;
						   break;
						}
						sClass = supers[i];
						if (!rootCls.isAssignableFrom(sClass)) {
						    if (i == supers.length-1) {
							logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							//COMPARISON COMPLETES
							ctd = false;
						    }
						    continue;
						}
						else {
						    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						    compareRight.setOriginalObject((ModelObject)right);
						    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						}
						if (diff) {
						    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						    arrayCmp.addNestedResultsMatch(r);
						    //COMPARISON COMPLETES
						    ctd = false;
						    break;
						}
					    }
					}
				    }
				    break;
				// Right is the super type: the mirror of case 2 on the left object.
				case 3:
				    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. " +
						"check subclass attr.");
				    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				    compareLeft.setOriginalObject((ModelObject)left);
				    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    if (diff) {
					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					arrayCmp.addNestedResultsMatch(r);
				    }
				    else {
					//left is subclass, left is not super class or sibling
					//climb up the class hierachy in left object
					//and see if they are assignable to rightActualClass.getName()
					//if any of the left super class attributes are populated,
					//then fail the comparison
					Class sClass = leftActualClass;
					logger.trace("sClass name: " + sClass.getName());
					Class rootCls = Class.forName(rightActualClass.getName());
					boolean ctd = true;
					while (ctd) {
					    Class[] supers = sClass.getInterfaces();
					    for (int i = 0; i < supers.length; i++) {
						logger.trace("supers[" + i + "] name: " + supers[i].getName());
						if (supers[i].getName().equals(rootCls.getName())) {
						   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
								  " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						   //COMPARISON COMPLETES
						   ctd = false;
						   break;
						}
						sClass = supers[i];
						if (!rootCls.isAssignableFrom(sClass)) {
						    if (i == supers.length-1) {
							logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							//COMPARISON COMPLETES
							ctd = false;
						    }
						    continue;
						}
						else {
						    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						    compareLeft.setOriginalObject((ModelObject)left);
						    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						}
						if (diff) {
						    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						    arrayCmp.addNestedResultsMatch(r);
						    //COMPARISON COMPLETES
						    ctd = false;
						    break;
						}
					    }
					}
				    }
				    break;
				// Siblings: both types are tested, left first, and the pair counts as equal only
				// when neither is populated.
				case 4:
				    logger.debug("COMPARE_SIBLING_CLASS_TYPE. " +
						"check each subclass attr.");
				    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				    compareLeft.setOriginalObject((ModelObject)left);
				    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    if (diff) {
				    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					arrayCmp.addNestedResultsMatch(r);
					//COMPARISON COMPLETES
				    }
				    else {
				    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			 	    	compareRight.setOriginalObject((ModelObject)right);
				    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					if (diff) {
				    	    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    	    arrayCmp.addNestedResultsMatch(r);
					    //COMPARISON COMPLETES
				    	}
				    	else {
				    	    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
					    "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					    //COMPARISON COMPLETES
				    	}
				    }
				    break;
				case 5:
				    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
								"need to check the null handling code.");
				    break;
				case 6:
				    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
					"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				    break;
				default:
				    break;
				}
			    }
			    logger.debug("(instances" + "similar object found.  shrinking list.");
			    logger.debug("removing left: " + left);
			    leftList.remove(left);
			    logger.debug("removing right: " + right);
			    rightList.remove(right);
			    matchFound = true;
			    break;
			}
			else {
			    continue;
			}
		    }
		    // The left instance found no partner and is reported left-only.
		    if (!matchFound) {
			compareLeft = new com.seldelor.comparison.topology.app.db.oracle.OracleInstanceCompare((OracleInstance)left);
			logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare - Diff = instances" + ", right missing");
			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    }
		}
		logger.debug("(instances" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
		// Unpaired right instances are reported as right-only.
		for (int ri=rightList.size()-1; ri >= 0; ri--) {
		    compareRight = new com.seldelor.comparison.topology.app.db.oracle.OracleInstanceCompare((OracleInstance)rightList.get(ri));
		    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare - Diff = instances" + ", left missing");
		    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		}
	    }
	}catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	// The instances findings are attached to results only if there are any.
	if (!arrayCmp.isEmpty()) {
	    results.addNestedResults("instances", arrayCmp);
	}
	long endtime = System.currentTimeMillis();
	logger.debug("array comparison for instances(com.seldelor.comparison.topology.app.db.oracle.OracleInstanceCompare) exec time: " + (endtime-starttime));
    }
    /**
     * Compares the single schemaContent object with the same null, identity and class-relation
     * flow as asm, resolving the relation against the OracleSchemaDetail base type and recording
     * under "schemaContent".
     */
    void compareAttribute_schemaContent(OracleDatabaseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    Object left = null;
	    Object right = null;
	    if (((OracleDatabase)getOriginalObject()).hasSchemaContent()) {
		left = ((OracleDatabase)getOriginalObject()).getSchemaContent();
		logger.debug("left=" + left);
	    }
	    if (((OracleDatabase)obj.getOriginalObject()).hasSchemaContent()) {
		right = ((OracleDatabase)obj.getOriginalObject()).getSchemaContent();
		logger.debug("right=" + right);
	    }
	    // A schema content on one side only is recorded whole against null.
	    if (left == null && right != null) {
		logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare - Diff = schemaContent");
		results.addNestedResults("schemaContent", new ObjectCompareResults(null, right));
	    }
	    else if (left != null && right == null) {
		logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare - Diff = schemaContent");
		results.addNestedResults("schemaContent", new ObjectCompareResults(left, null));
	    }
	    else if (left == null && right == null) {
		//do nothing
	    }
	    else {	//neither is null; check if same object
		// The same object on both sides leaves nothing recorded.
		if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {	//same object, break
		    //do nothing
		}
		else {
		    //not same object; check class type reln and compare
		    //top level or one level down (populated only)
		    ICompare compareLeft = null;
		    ICompare compareRight = null;
		    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
		    //same object value with same object class type; compare top level only
		    //same object value with different object class type; compare super types
		    //check the actual class reln between left and right
		    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
											rightActualClass,
											"com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail");
		    Set keys = compareClassInfo.keySet();
		    Iterator iter = keys.iterator();
		    Integer compareCase = (Integer)iter.next();
		    String compareClassName = (String)compareClassInfo.get(compareCase);
		    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
		    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		    compareLeft.setOriginalObject((ModelObject)left);
		    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
		    compareRight.setOriginalObject((ModelObject)right);
		    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
		    logger.debug("****** calling compareObject for attribute schemaContent");
		    // Recursive comparison through the chosen compare class; refMap is passed along so
		    // repeated pairs deeper in the model are not compared again.
		    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		    if (!r.isEmpty()) {	//there are differences
			results.addNestedResults("schemaContent", r);
		    }
		    else {
			//check the actual class types
			String leftCompareClassName = null;
			String rightCompareClassName = null;
			boolean diff = false;
			// Shared attributes are equal; the class-relation case decides whether subtype
			// attributes still mark a difference.
			switch (compareCase) {
			case 1:
			    logger.debug("COMPARE_SAME_CLASS_TYPE. " +
					"break.");
			    break;
			// Left is the super type: right's own compare class is tested first, then right's
			// interfaces are climbed toward left's type.
			case 2:
			    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. " + 
					"check subclass attr.");
			    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			    compareRight.setOriginalObject((ModelObject)right);
			    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    if (diff) {
				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				results.addNestedResults("schemaContent", r);
			    }
			    else {
				//right is subclass, right is not super class or sibling
				//climb up the class hierachy in right object
				//and see if they are assignable to leftActuralClass.getName()
				//if any of the right super class attributes is populated,
				//then fail the comparison
				Class sClass = rightActualClass;
				logger.trace("sClass name: " + sClass.getName());
				Class rootCls = Class.forName(leftActualClass.getName());
				boolean ctd = true;
				while (ctd) {
				    Class[] supers = sClass.getInterfaces();
				    for (int i = 0; i < supers.length; i++) {
					logger.trace("supers[" + i + "] name: " + supers[i].getName());
					if (supers[i].getName().equals(rootCls.getName())) {
					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
						       " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					//COMPARISON COMPLETES
					ctd = false;
					break;
					}
					sClass = supers[i];
					if (!rootCls.isAssignableFrom(sClass)) {
					    if (i == supers.length-1) {
						logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						//COMPARISON COMPLETES
						ctd = false;
					    }
					    continue;
					}
					else {
					    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					    compareRight.setOriginalObject((ModelObject)right);
					    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					}
					if (diff) {
					    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					    results.addNestedResults("schemaContent", r);
					    //COMPARISON COMPLETES
					    ctd = false;
					    break;
					}
				    }
				}
			    }
			    break;
			// Right is the super type: left's own compare class is tested first, then left's
			// interfaces are climbed toward right's type.
			case 3:
			    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. " +
					"check subclass attr.");
			    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			    compareLeft.setOriginalObject((ModelObject)left);
			    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    if (diff) {
				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				results.addNestedResults("schemaContent", r);
			    }
			    else {
				//left is subclass, left is not super class or sibling
				//climb up the class hierachy in left object
				//and see if they are assignable to rightActualClass.getName()
				//if any of the left super class attributes are populated,
				//then fail the comparison
				Class sClass = leftActualClass;
				logger.trace("sClass name: " + sClass.getName());
				Class rootCls = Class.forName(rightActualClass.getName());
				boolean ctd = true;
				while (ctd) {
				    Class[] supers = sClass.getInterfaces();
				    for (int i = 0; i < supers.length; i++) {
					logger.trace("supers[" + i + "] name: " + supers[i].getName());
					if (supers[i].getName().equals(rootCls.getName())) {
					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
						       " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					//COMPARISON COMPLETES
					ctd = false;
					break;
					}
					sClass = supers[i];
					if (!rootCls.isAssignableFrom(sClass)) {
					    if (i == supers.length-1) {
						logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						//COMPARISON COMPLETES
						ctd = false;
					    }
					    continue;
					}
					else {
					    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					    compareLeft.setOriginalObject((ModelObject)left);
					    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					}
					if (diff) {
					    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					    results.addNestedResults("schemaContent", r);
					    //COMPARISON COMPLETES
					    ctd = false;
					    break;
					}
				    }
				}
			    }
			    break;
			// Siblings: left's own attributes are tested, then right's; neither populated means
			// only a warning.
			case 4:
			    logger.debug("COMPARE_SIBLING_CLASS_TYPE. " +
					"check each subclass attr.");
			    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			    compareLeft.setOriginalObject((ModelObject)left);
			    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    if (diff) {
			    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				results.addNestedResults("schemaContent", r);
				//COMPARISON COMPLETES
			    }
			    else {
			    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			 	compareRight.setOriginalObject((ModelObject)right);
			    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    	if (diff) {
			    	    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    	    results.addNestedResults("schemaContent", r);
				    //COMPARISON COMPLETES
			    	}
			    	else {
				    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
					    "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				    //COMPARISON COMPLETES
			    	}
			    }
			    break;
			case 5:
			    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
								"need to check the null handling code.");
			    break;
			case 6:
			    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
					"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			    break;
			default:
			    break;
			}
		    }
		}
	    }
	}catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }
    /**
     * Matches the schemas arrays with the shared pairing scheme, using OracleSchemaCompare for
     * unmatched elements and reporting under "schemas". Example: left [S1] and right [S2] where
     * the two are not similar gives S1 left-only and S2 right-only.
     */
    void compareAttribute_schemas(OracleDatabaseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        long starttime = System.currentTimeMillis();
    	ArrayCompareResults arrayCmp = new ArrayCompareResults();
	Object [] leftArray = null;
	Object [] rightArray = null;
	try {
	    if (((OracleDatabase)getOriginalObject()).hasSchemas()) {
		leftArray = ((OracleDatabase)getOriginalObject()).getSchemas();
	    }
	    if (((OracleDatabase)obj.getOriginalObject()).hasSchemas()) {
		rightArray = ((OracleDatabase)obj.getOriginalObject()).getSchemas();
	    }
	}catch (Exception e) {
	    logger.error(e.toString(), e);
	}
	try {
	    ICompare compareLeft = null;
	    ICompare compareRight = null;
	    // No schemas on either side, with null counted as empty, adds no entry.
	    if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
		//do nothing for array objects
	    }
	    else if (leftArray == null || leftArray.length == 0) {	//right not empty
		for (int ri=0; ri<rightArray.length; ri++) {
		    compareRight = new com.seldelor.comparison.topology.app.db.oracle.OracleSchemaCompare((OracleSchema)rightArray[ri]);
		    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare - Diff = schemas, left missing");
		    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		}
	    }
	    else if (rightArray == null || rightArray.length == 0) {	//left not empty
		for (int li=0; li<leftArray.length; li++) {
		    compareLeft = new com.seldelor.comparison.topology.app.db.oracle.OracleSchemaCompare((OracleSchema)leftArray[li]);
		    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare - Diff = schemas, right missing");
		    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		}
	    }
	    else {	//neither is empty
		logger.debug("schemas(com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
		List leftList = CompareUtil.array2List(leftArray);
		List rightList = CompareUtil.array2List(rightArray);
		// Each left schema is tried against the remaining right schemas from the end of the list.
		for (int li=leftList.size()-1; li>=0; li--) {
		    boolean matchFound = false;
		    Object left = leftList.get(li);
		    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		    for (int ri=rightList.size()-1; ri >= 0; ri--) {
			Object right = rightList.get(ri);
			if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {	//same object, remove and break
			    leftList.remove(left);
			    rightList.remove(right);
			    matchFound = true;
			    break;
			}
			logger.trace("(schemas" + "same object NOT found.");

			//not same object; check class type reln and compare top level or one level down (populated only)
			//same object value with same object class type; compare top level only
			//same object value with different object class type; compare super types
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			//check the actual class reln between left and right
			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
												    rightActualClass,
												    "com.seldelor.platform.model.topology.app.db.oracle.OracleSchema");
			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();
			Integer compareCase = (Integer)iter.next();
			String compareClassName = (String)compareClassInfo.get(compareCase);
			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
			compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
			compareLeft.setOriginalObject((ModelObject)left);
			compareRight = (ICompare)Class.forName(compareClassName).newInstance();
			compareRight.setOriginalObject((ModelObject)right);
			logger.debug("(schemas" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
			// Schemas that are not the same object pair only when similarObject of the compare
			// class for their relation returns true.
			if (compareLeft.similarObject(compareRight)) {
			    logger.debug("****** calling compareObject for attribute schemas");
			    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			    if (!r.isEmpty()) {	//there are differences
				arrayCmp.addNestedResultsMatch(r);
			    }else {
			        String leftCompareClassName = null;
			        String rightCompareClassName = null;
			        boolean diff = false;
			        // An unchanged pair can still differ by class type; the switch checks the more
			        // specific side.
			        switch (compareCase) {
				case 1:
				    logger.debug("COMPARE_SAME_CLASS_TYPE. " +
						"break.");
				    break;
				// Left is the super type: right's populated attributes, in its own type or in an
				// interface between the two types, record "Object Class Type".
				case 2:
				    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. " + 
						"check subclass attr.");
				    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				    compareRight.setOriginalObject((ModelObject)right);
				    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				    if (diff) {
					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					arrayCmp.addNestedResultsMatch(r);
				    }
				    else {
					//right is subclass, right is not super class or sibling
					//climb up the class hierachy in right object
					//and see if they are assignable to leftActuralClass.getName()
					//if any of the right super class attributes is populated,
					//then fail the comparison
					Class sClass = rightActualClass;
					logger.trace("sClass name: " + sClass.getName());
					Class rootCls = Class.forName(leftActualClass.getName());
					boolean ctd = true;
					while (ctd) {
					    Class[] supers = sClass.getInterfaces();
					    for (int i = 0; i < supers.length; i++) {
						logger.trace("supers[" + i + "] name: " + supers[i].getName());
						if (supers[i].getName().equals(rootCls.getName())) {
						   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
								  " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						   //COMPARISON COMPLETES
						   ctd = false;
						   break;
						}
						sClass = supers[i];
						if (!rootCls.isAssignableFrom(sClass)) {
						    if (i == supers.length-1) {
							logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							//COMPARISON COMPLETES
							ctd = false;
						    }
						    continue;
						}
						else {
						    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						    compareRight.setOriginalObject((ModelObject)right);
						    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						}
						if (diff) {
						    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						    arrayCmp.addNestedResultsMatch(r);
						    //COMPARISON COMPLETES
						    ctd = false;
						    break;
						}
					    }
					}
				    }
				    break;
				// Right is the super type: the same procedure applied to the left schema.
				case 3:
				    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. " +
						"check subclass attr.");
				    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				    compareLeft.setOriginalObject((ModelObject)left);
				    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    if (diff) {
					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					arrayCmp.addNestedResultsMatch(r);
				    }
				    else {
					//left is subclass, left is not super class or sibling
					//climb up the class hierachy in left object
					//and see if they are assignable to rightActualClass.getName()
					//if any of the left super class attributes are populated,
					//then fail the comparison
					Class sClass = leftActualClass;
					logger.trace("sClass name: " + sClass.getName());
					Class rootCls = Class.forName(rightActualClass.getName());
					boolean ctd = true;
					while (ctd) {
					    Class[] supers = sClass.getInterfaces();
					    for (int i = 0; i < supers.length; i++) {
						logger.trace("supers[" + i + "] name: " + supers[i].getName());
						if (supers[i].getName().equals(rootCls.getName())) {
						   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
								  " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						   //COMPARISON COMPLETES
						   ctd = false;
						   break;
						}
						sClass = supers[i];
						if (!rootCls.isAssignableFrom(sClass)) {
						    if (i == supers.length-1) {
							logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							//COMPARISON COMPLETES
							ctd = false;
						    }
						    continue;
						}
						else {
						    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						    compareLeft.setOriginalObject((ModelObject)left);
						    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						}
						if (diff) {
						    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						    arrayCmp.addNestedResultsMatch(r);
						    //COMPARISON COMPLETES
						    ctd = false;
						    break;
						}
					    }
					}
				    }
				    break;
				// Siblings: either side with populated attributes of its own type marks the pair
				// as different.
				case 4:
				    logger.debug("COMPARE_SIBLING_CLASS_TYPE. " +
						"check each subclass attr.");
				    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				    compareLeft.setOriginalObject((ModelObject)left);
				    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    if (diff) {
				    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					arrayCmp.addNestedResultsMatch(r);
					//COMPARISON COMPLETES
				    }
				    else {
				    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			 	    	compareRight.setOriginalObject((ModelObject)right);
				    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					if (diff) {
				    	    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    	    arrayCmp.addNestedResultsMatch(r);
					    //COMPARISON COMPLETES
				    	}
				    	else {
				    	    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
					    "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					    //COMPARISON COMPLETES
				    	}
				    }
				    break;
				case 5:
				    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
								"need to check the null handling code.");
				    break;
				case 6:
				    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
					"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				    break;
				default:
				    break;
				}
			    }
			    logger.debug("(schemas" + "similar object found.  shrinking list.");
			    logger.debug("removing left: " + left);
			    leftList.remove(left);
			    logger.debug("removing right: " + right);
			    rightList.remove(right);
			    matchFound = true;
			    break;
			}
			else {
			    continue;
			}
		    }
		    // The schema found no partner and is reported left-only.
		    if (!matchFound) {
			compareLeft = new com.seldelor.comparison.topology.app.db.oracle.OracleSchemaCompare((OracleSchema)left);
			logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare - Diff = schemas" + ", right missing");
			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    }
		}
		logger.debug("(schemas" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
		// Schemas that remain in rightList are reported right-only.
		for (int ri=rightList.size()-1; ri >= 0; ri--) {
		    compareRight = new com.seldelor.comparison.topology.app.db.oracle.OracleSchemaCompare((OracleSchema)rightList.get(ri));
		    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare - Diff = schemas" + ", left missing");
		    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		}
	    }
	}catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	if (!arrayCmp.isEmpty()) {
	    results.addNestedResults("schemas", arrayCmp);
	}
	long endtime = System.currentTimeMillis();
	logger.debug("array comparison for schemas(com.seldelor.comparison.topology.app.db.oracle.OracleSchemaCompare) exec time: " + (endtime-starttime));
    }
    /**
     * Compares the single schemasRawData object with the same null, identity and class-relation
     * flow as the other single-object attributes, recording under "schemasRawData".
     */
    void compareAttribute_schemasRawData(OracleDatabaseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	try {
	    Object left = null;
	    Object right = null;
	    if (((OracleDatabase)getOriginalObject()).hasSchemasRawData()) {
		left = ((OracleDatabase)getOriginalObject()).getSchemasRawData();
		logger.debug("left=" + left);
	    }
	    if (((OracleDatabase)obj.getOriginalObject()).hasSchemasRawData()) {
		right = ((OracleDatabase)obj.getOriginalObject()).getSchemasRawData();
		logger.debug("right=" + right);
	    }
	    // Raw data on the right only is recorded whole, with null for the left side.
	    if (left == null && right != null) {
		logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare - Diff = schemasRawData");
		results.addNestedResults("schemasRawData", new ObjectCompareResults(null, right));
	    }
	    else if (left != null && right == null) {
		logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare - Diff = schemasRawData");
		results.addNestedResults("schemasRawData", new ObjectCompareResults(left, null));
	    }
	    else if (left == null && right == null) {
		//do nothing
	    }
	    else {	//neither is null; check if same object
		// Identical raw-data objects add nothing to results.
		if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {	//same object, break
		    //do nothing
		}
		else {
		    //not same object; check class type reln and compare
		    //top level or one level down (populated only)
		    ICompare compareLeft = null;
		    ICompare compareRight = null;
		    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
		    //same object value with same object class type; compare top level only
		    //same object value with different object class type; compare super types
		    //check the actual class reln between left and right
		    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
											rightActualClass,
											"com.seldelor.platform.model.topology.core.LogicalContent");
		    // The class relation is resolved against LogicalContent from the core model package,
		    // not an Oracle-specific type, so the compare class may be a general one.
		    Set keys = compareClassInfo.keySet();
		    Iterator iter = keys.iterator();
		    Integer compareCase = (Integer)iter.next();
		    String compareClassName = (String)compareClassInfo.get(compareCase);
		    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
		    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
		    compareLeft.setOriginalObject((ModelObject)left);
		    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
		    compareRight.setOriginalObject((ModelObject)right);
		    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
		    logger.debug("****** calling compareObject for attribute schemasRawData");
		    // Differences found by the recursive comparison are stored under "schemasRawData"
		    // without the class-type check.
		    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		    if (!r.isEmpty()) {	//there are differences
			results.addNestedResults("schemasRawData", r);
		    }
		    else {
			//check the actual class types
			String leftCompareClassName = null;
			String rightCompareClassName = null;
			boolean diff = false;
			// Shared attributes are equal; cases 2 to 4 check the more specific side for populated
			// attributes, while cases 5 and 6 only log.
			switch (compareCase) {
			case 1:
			    logger.debug("COMPARE_SAME_CLASS_TYPE. " +
					"break.");
			    break;
			case 2:
			    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. " + 
					"check subclass attr.");
			    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			    compareRight.setOriginalObject((ModelObject)right);
			    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    if (diff) {
				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				results.addNestedResults("schemasRawData", r);
			    }
			    else {
				//right is subclass, right is not super class or sibling
				//climb up the class hierachy in right object
				//and see if they are assignable to leftActuralClass.getName()
				//if any of the right super class attributes is populated,
				//then fail the comparison
				Class sClass = rightActualClass;
				logger.trace("sClass name: " + sClass.getName());
				Class rootCls = Class.forName(leftActualClass.getName());
				boolean ctd = true;
				while (ctd) {
				    Class[] supers = sClass.getInterfaces();
				    for (int i = 0; i < supers.length; i++) {
					logger.trace("supers[" + i + "] name: " + supers[i].getName());
					if (supers[i].getName().equals(rootCls.getName())) {
					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
						       " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					//COMPARISON COMPLETES
					ctd = false;
					break;
					}
					sClass = supers[i];
					if (!rootCls.isAssignableFrom(sClass)) {
					    if (i == supers.length-1) {
						logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						//COMPARISON COMPLETES
						ctd = false;
					    }
					    continue;
					}
					else {
					    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					    compareRight.setOriginalObject((ModelObject)right);
					    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					}
					if (diff) {
					    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					    results.addNestedResults("schemasRawData", r);
					    //COMPARISON COMPLETES
					    ctd = false;
					    break;
					}
				    }
				}
			    }
			    break;
			case 3:
			    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. " +
					"check subclass attr.");
			    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			    compareLeft.setOriginalObject((ModelObject)left);
			    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    if (diff) {
				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				results.addNestedResults("schemasRawData", r);
			    }
			    else {
				//left is subclass, left is not super class or sibling
				//climb up the class hierachy in left object
				//and see if they are assignable to rightActualClass.getName()
				//if any of the left super class attributes are populated,
				//then fail the comparison
				Class sClass = leftActualClass;
				logger.trace("sClass name: " + sClass.getName());
				Class rootCls = Class.forName(rightActualClass.getName());
				boolean ctd = true;
				while (ctd) {
				    Class[] supers = sClass.getInterfaces();
				    for (int i = 0; i < supers.length; i++) {
					logger.trace("supers[" + i + "] name: " + supers[i].getName());
					if (supers[i].getName().equals(rootCls.getName())) {
					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
						       " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					//COMPARISON COMPLETES
					ctd = false;
					break;
					}
					sClass = supers[i];
					if (!rootCls.isAssignableFrom(sClass)) {
					    if (i == supers.length-1) {
						logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						//COMPARISON COMPLETES
						ctd = false;
					    }
					    continue;
					}
					else {
					    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
					    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					    compareLeft.setOriginalObject((ModelObject)left);
					    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					}
					if (diff) {
					    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					    results.addNestedResults("schemasRawData", r);
					    //COMPARISON COMPLETES
					    ctd = false;
					    break;
					}
				    }
				}
			    }
			    break;
			case 4:
			    logger.debug("COMPARE_SIBLING_CLASS_TYPE. " +
					"check each subclass attr.");
			    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
			    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
			    compareLeft.setOriginalObject((ModelObject)left);
			    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
			    if (diff) {
			    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				results.addNestedResults("schemasRawData", r);
				//COMPARISON COMPLETES
			    }
			    else {
			    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			 	compareRight.setOriginalObject((ModelObject)right);
			    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
			    	if (diff) {
			    	    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			    	    results.addNestedResults("schemasRawData", r);
				    //COMPARISON COMPLETES
			    	}
			    	else {
				    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
					    "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				    //COMPARISON COMPLETES
			    	}
			    }
			    break;
			case 5:
			    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
								"need to check the null handling code.");
			    break;
			case 6:
			    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
					"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			    break;
			default:
			    break;
			}
		    }
		}
	    }
	}catch (Exception e) {
	    logger.error(e.toString(), e);
	}
    }

    /**
     * Matches the tableSpaces arrays with the shared pairing scheme, using OracleTableSpaceCompare
     * for unmatched elements and reporting under "tableSpaces". Example: left [] and right [T1,
     * T2] reports both as right-only in array order.
     */
    void compareAttribute_tableSpaces(OracleDatabaseCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        long starttime = System.currentTimeMillis();
    	ArrayCompareResults arrayCmp = new ArrayCompareResults();
	Object [] leftArray = null;
	Object [] rightArray = null;
	try {
	    if (((OracleDatabase)getOriginalObject()).hasTableSpaces()) {
		leftArray = ((OracleDatabase)getOriginalObject()).getTableSpaces();
	    }
	    if (((OracleDatabase)obj.getOriginalObject()).hasTableSpaces()) {
		rightArray = ((OracleDatabase)obj.getOriginalObject()).getTableSpaces();
	    }
	}catch (Exception e) {
	    logger.error(e.toString(), e);
	}
	try {
	    ICompare compareLeft = null;
	    ICompare compareRight = null;
	    // Null and empty tablespace arrays are alike; both missing adds nothing.
	    if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
		//do nothing for array objects
	    }
	    else if (leftArray == null || leftArray.length == 0) {	//right not empty
		for (int ri=0; ri<rightArray.length; ri++) {
		    compareRight = new com.seldelor.comparison.topology.app.db.oracle.OracleTableSpaceCompare((OracleTableSpace)rightArray[ri]);
		    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare - Diff = tableSpaces, left missing");
		    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		}
	    }
	    else if (rightArray == null || rightArray.length == 0) {	//left not empty
		for (int li=0; li<leftArray.length; li++) {
		    compareLeft = new com.seldelor.comparison.topology.app.db.oracle.OracleTableSpaceCompare((OracleTableSpace)leftArray[li]);
		    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare - Diff = tableSpaces, right missing");
		    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		}
	    }
	    else {	//neither is empty
		logger.debug("tableSpaces(com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
		List leftList = CompareUtil.array2List(leftArray);
		List rightList = CompareUtil.array2List(rightArray);
		// Scans left tablespaces from the end, so that removing a paired element keeps the
		// remaining indexes valid.
		for (int li=leftList.size()-1; li>=0; li--) {
		    boolean matchFound = false;
		    Object left = leftList.get(li);
		    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
		    for (int ri=rightList.size()-1; ri >= 0; ri--) {
			Object right = rightList.get(ri);
			if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {	//same object, remove and break
			    leftList.remove(left);
			    rightList.remove(right);
			    matchFound = true;
			    break;
			}
			logger.trace("(tableSpaces" + "same object NOT found.");

			//not same object; check class type reln and compare top level or one level down (populated only)
			//same object value with same object class type; compare top level only
			//same object value with different object class type; compare super types
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			//check the actual class reln between left and right
			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
												    rightActualClass,
												    "com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace");
			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();
			Integer compareCase = (Integer)iter.next();
			String compareClassName = (String)compareClassInfo.get(compareCase);
			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
			compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
			compareLeft.setOriginalObject((ModelObject)left);
			compareRight = (ICompare)Class.forName(compareClassName).newInstance();
			compareRight.setOriginalObject((ModelObject)right);
			logger.debug("(tableSpaces" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
			// A tablespace pairs with the first similar right tablespace, judged by the compare
			// class for the pair's relation to OracleTableSpace.
			if (compareLeft.similarObject(compareRight)) {
			    logger.debug("****** calling compareObject for attribute tableSpaces");
			    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			    if (!r.isEmpty()) {	//there are differences
				arrayCmp.addNestedResultsMatch(r);
			    }else {
			        String leftCompareClassName = null;
			        String rightCompareClassName = null;
			        boolean diff = false;
			        // Equal shared attributes leave the class relation to decide whether the pair
			        // still differs.
			        switch (compareCase) {
				case 1:
				    logger.debug("COMPARE_SAME_CLASS_TYPE. " +
						"break.");
				    break;
				case 2:
				    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. " + 
						"check subclass attr.");
				    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				    compareRight.setOriginalObject((ModelObject)right);
				    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
				    if (diff) {
					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					arrayCmp.addNestedResultsMatch(r);
				    }
				    else {
					//right is subclass, right is not super class or sibling
					//climb up the class hierachy in right object
					//and see if they are assignable to leftActuralClass.getName()
					//if any of the right super class attributes is populated,
					//then fail the comparison
					Class sClass = rightActualClass;
					logger.trace("sClass name: " + sClass.getName());
					Class rootCls = Class.forName(leftActualClass.getName());
					boolean ctd = true;
					while (ctd) {
					    Class[] supers = sClass.getInterfaces();
					    for (int i = 0; i < supers.length; i++) {
						logger.trace("supers[" + i + "] name: " + supers[i].getName());
						if (supers[i].getName().equals(rootCls.getName())) {
						   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
								  " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						   //COMPARISON COMPLETES
						   ctd = false;
						   break;
						}
						sClass = supers[i];
						if (!rootCls.isAssignableFrom(sClass)) {
						    if (i == supers.length-1) {
							logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							//COMPARISON COMPLETES
							ctd = false;
						    }
						    continue;
						}
						else {
						    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						    compareRight.setOriginalObject((ModelObject)right);
						    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
						}
						if (diff) {
						    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						    arrayCmp.addNestedResultsMatch(r);
						    //COMPARISON COMPLETES
						    ctd = false;
						    break;
						}
					    }
					}
				    }
				    break;
				// Right is the super type: left's own compare class is tested, then left's
				// interfaces are climbed toward right's type.
				case 3:
				    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. " +
						"check subclass attr.");
				    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				    compareLeft.setOriginalObject((ModelObject)left);
				    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    if (diff) {
					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					arrayCmp.addNestedResultsMatch(r);
				    }
				    else {
					//left is subclass, left is not super class or sibling
					//climb up the class hierachy in left object
					//and see if they are assignable to rightActualClass.getName()
					//if any of the left super class attributes are populated,
					//then fail the comparison
					Class sClass = leftActualClass;
					logger.trace("sClass name: " + sClass.getName());
					Class rootCls = Class.forName(rightActualClass.getName());
					boolean ctd = true;
					while (ctd) {
					    Class[] supers = sClass.getInterfaces();
					    for (int i = 0; i < supers.length; i++) {
						logger.trace("supers[" + i + "] name: " + supers[i].getName());
						if (supers[i].getName().equals(rootCls.getName())) {
						   logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
								  " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						   //COMPARISON COMPLETES
						   ctd = false;
						   break;
						}
						sClass = supers[i];
						if (!rootCls.isAssignableFrom(sClass)) {
						    if (i == supers.length-1) {
							logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							//COMPARISON COMPLETES
							ctd = false;
						    }
						    continue;
						}
						else {
						    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						    compareLeft.setOriginalObject((ModelObject)left);
						    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						}
						if (diff) {
						    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
						    arrayCmp.addNestedResultsMatch(r);
						    //COMPARISON COMPLETES
						    ctd = false;
						    break;
						}
					    }
					}
				    }
				    break;
				// Siblings: left then right are tested for populated attributes of their own type.
				case 4:
				    logger.debug("COMPARE_SIBLING_CLASS_TYPE. " +
						"check each subclass attr.");
				    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				    compareLeft.setOriginalObject((ModelObject)left);
				    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				    if (diff) {
				    	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
					arrayCmp.addNestedResultsMatch(r);
					//COMPARISON COMPLETES
				    }
				    else {
				    	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				    	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
			 	    	compareRight.setOriginalObject((ModelObject)right);
				    	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					if (diff) {
				    	    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    	    arrayCmp.addNestedResultsMatch(r);
					    //COMPARISON COMPLETES
				    	}
				    	else {
				    	    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
					    "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					    //COMPARISON COMPLETES
				    	}
				    }
				    break;
				case 5:
				    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
								"need to check the null handling code.");
				    break;
				case 6:
				    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
					"(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				    break;
				default:
				    break;
				}
			    }
			    logger.debug("(tableSpaces" + "similar object found.  shrinking list.");
			    logger.debug("removing left: " + left);
			    leftList.remove(left);
			    logger.debug("removing right: " + right);
			    rightList.remove(right);
			    matchFound = true;
			    break;
			}
			else {
			    continue;
			}
		    }
		    // A left tablespace without a partner is reported left-only.
		    if (!matchFound) {
			compareLeft = new com.seldelor.comparison.topology.app.db.oracle.OracleTableSpaceCompare((OracleTableSpace)left);
			logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare - Diff = tableSpaces" + ", right missing");
			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
		    }
		}
		logger.debug("(tableSpaces" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
		// Unpaired right tablespaces are reported right-only.
		for (int ri=rightList.size()-1; ri >= 0; ri--) {
		    compareRight = new com.seldelor.comparison.topology.app.db.oracle.OracleTableSpaceCompare((OracleTableSpace)rightList.get(ri));
		    logger.debug("com.seldelor.comparison.topology.app.db.oracle.OracleDatabaseCompare - Diff = tableSpaces" + ", left missing");
		    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
		}
	    }
	}catch (Exception e) {
	    logger.error(e.toString(), e);
	}

	// "tableSpaces" appears in results only with at least one finding.
	if (!arrayCmp.isEmpty()) {
	    results.addNestedResults("tableSpaces", arrayCmp);
	}
	// Timing for the whole tablespace pass, logged at debug level.
	long endtime = System.currentTimeMillis();
	logger.debug("array comparison for tableSpaces(com.seldelor.comparison.topology.app.db.oracle.OracleTableSpaceCompare) exec time: " + (endtime-starttime));
    }

    /**
     * Starts a top-level comparison with a fresh TwoDimensionalMap, so no pair counts as already
     * compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    /**
     * Runs the full comparison of this database against o. The refMap lookup stops repeated pairs,
     * the superclass fills in the shared database attributes, and then each Oracle attribute adds
     * its own keyed entry. The returned object is empty of nested entries when nothing differs.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	//call super.compareObject(o) first, then each attribute-specific compare,
	//and compile the results into one ObjectCompareResults object

        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

	// These interface lookups sit outside any try, so an exception from them reaches the caller
	// instead of being logged.
	String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
	try {
	    logger.debug("****** compareObject called for this object " + leftActualClassName +
			 				" of guid " + thisOriginalObject.getGuid() +
							"  and that object " + rightActualClassName +
							" of guid " + thatOriginalObject.getGuid());
	}catch (Exception e) {
	    logger.error(e.toString(), e);
	}
	// A pair already present in refMap returns a fresh results object with both originals and no
	// nested entries, which ends recursion on cycles in the model.
	if (refMap.get(this, o) != null) {	//already compared
	    logger.debug("this " + this + " and o " + o  + " have been compared already");
	    return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
	}


	//make sure all attributes have been loaded
	thisOriginalObject.getAllAttributes();
	// All attributes are loaded on both objects before any has-check runs, so the later
	// has-methods see the full attribute set.
	thatOriginalObject.getAllAttributes();

	// Superclass results come first, and every Oracle-specific difference is added to this same
	// object.
	ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

	//call all attribute-specific compare
	OracleDatabaseCompare obj = null;
	try{
	   // A partner wrapped in another compare class fails this cast; the method then returns only
	   // the superclass results.
	   obj = (OracleDatabaseCompare)o;
	}catch(Exception ex) {
	   return results;
	}

	// Each call writes under its own attribute key, and each catches its own exceptions, so one
	// failing attribute does not stop the rest.
	compareAttribute_DBLinks(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_DBName(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_DBVersion(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_asm(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_cluster(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_diskGroups(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_domainName(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_initValues(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_instances(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_schemaContent(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_schemas(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_schemasRawData(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_tableSpaces(obj, results, includeDynamic, includeDeep, refMap);

    	// The same results object passed to every attribute method, now holding all recorded
    	// differences.
    	return results;
    }
    /**
     * Reports whether any Oracle-specific attribute is populated, checking them in a fixed order
     * and returning true at the first one found. Arrays count only with at least one element;
     * other attributes count when non-null. Example: DBLinks empty, DBName null, DBVersion set
     * returns true without looking further.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	boolean isNotNullObject = false;
	getOriginalObject();
        //call each attribute, return true if one of the attributes is not null
	logger.trace("hasNotNullAttr() - this original object: " + (OracleDatabase)getOriginalObject());
	try {
	    // Each attribute is tested only when its has-method reports it present, and then its value
	    // is tested too, so a present but null or empty value does not count.
	    if (((OracleDatabase)getOriginalObject()).hasDBLinks()) {
		logger.trace("DBLinks=" + ((OracleDatabase)getOriginalObject()).getDBLinks());
		logger.trace("DBLinks array length=" + (((OracleDatabase)getOriginalObject()).getDBLinks() == null ? null : ((OracleDatabase)getOriginalObject()).getDBLinks().length));
		// An empty DBLinks array counts as unpopulated; only length above zero returns true.
		if (((OracleDatabase)getOriginalObject()).getDBLinks() != null && ((OracleDatabase)getOriginalObject()).getDBLinks().length != 0) {
		    isNotNullObject = true;
		    logger.trace("DBLinks is not null");
		    return isNotNullObject;
		}
	    }
	    if (((OracleDatabase)getOriginalObject()).hasDBName()) {
		logger.trace("DBName=" + ((OracleDatabase)getOriginalObject()).getDBName());
		// A present DBName counts as soon as it is non-null; no further attributes are checked.
		if (((OracleDatabase)getOriginalObject()).getDBName() != null) {
		    isNotNullObject = true;
		    logger.trace("DBName is not null");
		    return isNotNullObject;
		}
	    }
	    if (((OracleDatabase)getOriginalObject()).hasDBVersion()) {
		logger.trace("DBVersion=" + ((OracleDatabase)getOriginalObject()).getDBVersion());
		if (((OracleDatabase)getOriginalObject()).getDBVersion() != null) {
		    isNotNullObject = true;
		    logger.trace("DBVersion is not null");
		    return isNotNullObject;
		}
	    }
	    if (((OracleDatabase)getOriginalObject()).hasAsm()) {
		logger.trace("asm=" + ((OracleDatabase)getOriginalObject()).getAsm());
		if (((OracleDatabase)getOriginalObject()).getAsm() != null) {
		    isNotNullObject = true;
		    logger.trace("asm is not null");
		    return isNotNullObject;
		}
	    }
	    if (((OracleDatabase)getOriginalObject()).hasCluster()) {
		logger.trace("cluster=" + ((OracleDatabase)getOriginalObject()).getCluster());
		if (((OracleDatabase)getOriginalObject()).getCluster() != null) {
		    isNotNullObject = true;
		    logger.trace("cluster is not null");
		    return isNotNullObject;
		}
	    }
	    // Disk groups, like the other arrays, count only when the array has elements.
	    if (((OracleDatabase)getOriginalObject()).hasDiskGroups()) {
		logger.trace("diskGroups=" + ((OracleDatabase)getOriginalObject()).getDiskGroups());
		logger.trace("diskGroups array length=" + (((OracleDatabase)getOriginalObject()).getDiskGroups() == null ? null : ((OracleDatabase)getOriginalObject()).getDiskGroups().length));
		if (((OracleDatabase)getOriginalObject()).getDiskGroups() != null && ((OracleDatabase)getOriginalObject()).getDiskGroups().length != 0) {
		    isNotNullObject = true;
		    logger.trace("diskGroups is not null");
		    return isNotNullObject;
		}
	    }
	    if (((OracleDatabase)getOriginalObject()).hasDomainName()) {
		logger.trace("domainName=" + ((OracleDatabase)getOriginalObject()).getDomainName());
		if (((OracleDatabase)getOriginalObject()).getDomainName() != null) {
		    isNotNullObject = true;
		    logger.trace("domainName is not null");
		    return isNotNullObject;
		}
	    }
	    if (((OracleDatabase)getOriginalObject()).hasInitValues()) {
		logger.trace("initValues=" + ((OracleDatabase)getOriginalObject()).getInitValues());
		logger.trace("initValues array length=" + (((OracleDatabase)getOriginalObject()).getInitValues() == null ? null : ((OracleDatabase)getOriginalObject()).getInitValues().length));
		if (((OracleDatabase)getOriginalObject()).getInitValues() != null && ((OracleDatabase)getOriginalObject()).getInitValues().length != 0) {
		    isNotNullObject = true;
		    logger.trace("initValues is not null");
		    return isNotNullObject;
		}
	    }
	    if (((OracleDatabase)getOriginalObject()).hasInstances()) {
		logger.trace("instances=" + ((OracleDatabase)getOriginalObject()).getInstances());
		logger.trace("instances array length=" + (((OracleDatabase)getOriginalObject()).getInstances() == null ? null : ((OracleDatabase)getOriginalObject()).getInstances().length));
		if (((OracleDatabase)getOriginalObject()).getInstances() != null && ((OracleDatabase)getOriginalObject()).getInstances().length != 0) {
		    isNotNullObject = true;
		    logger.trace("instances is not null");
		    return isNotNullObject;
		}
	    }
	    if (((OracleDatabase)getOriginalObject()).hasSchemaContent()) {
		logger.trace("schemaContent=" + ((OracleDatabase)getOriginalObject()).getSchemaContent());
		if (((OracleDatabase)getOriginalObject()).getSchemaContent() != null) {
		    isNotNullObject = true;
		    logger.trace("schemaContent is not null");
		    return isNotNullObject;
		}
	    }
	    if (((OracleDatabase)getOriginalObject()).hasSchemas()) {
		logger.trace("schemas=" + ((OracleDatabase)getOriginalObject()).getSchemas());
		logger.trace("schemas array length=" + (((OracleDatabase)getOriginalObject()).getSchemas() == null ? null : ((OracleDatabase)getOriginalObject()).getSchemas().length));
		if (((OracleDatabase)getOriginalObject()).getSchemas() != null && ((OracleDatabase)getOriginalObject()).getSchemas().length != 0) {
		    isNotNullObject = true;
		    logger.trace("schemas is not null");
		    return isNotNullObject;
		}
	    }
	    // Raw schema data counts when the object is non-null, whatever it contains.
	    if (((OracleDatabase)getOriginalObject()).hasSchemasRawData()) {
		logger.trace("schemasRawData=" + ((OracleDatabase)getOriginalObject()).getSchemasRawData());
		if (((OracleDatabase)getOriginalObject()).getSchemasRawData() != null) {
		    isNotNullObject = true;
		    logger.trace("schemasRawData is not null");
		    return isNotNullObject;
		}
	    }
	    // Tablespaces are the last attribute checked; reaching past them means nothing is
	    // populated.
	    if (((OracleDatabase)getOriginalObject()).hasTableSpaces()) {
		logger.trace("tableSpaces=" + ((OracleDatabase)getOriginalObject()).getTableSpaces());
		logger.trace("tableSpaces array length=" + (((OracleDatabase)getOriginalObject()).getTableSpaces() == null ? null : ((OracleDatabase)getOriginalObject()).getTableSpaces().length));
		if (((OracleDatabase)getOriginalObject()).getTableSpaces() != null && ((OracleDatabase)getOriginalObject()).getTableSpaces().length != 0) {
		    isNotNullObject = true;
		    logger.trace("tableSpaces is not null");
		    return isNotNullObject;
		}
	    }
	}catch (Exception e) {
	    // An exception during the checks is logged, and the method returns false, because every
	    // populated attribute found earlier has already returned.
	    logger.error(e.toString(), e);
	}
	// Reached only when no attribute was populated or when an exception ended the checks.
	return isNotNullObject;
    }
}
