/*
 * Compares two PhysicalConnector model objects attribute by attribute and records each difference
 * under the attribute's name in a shared ObjectCompareResults. compareObject is the entry point.
 * It checks the refMap for a pair already compared, registers its new results there, and then runs
 * one compareAttribute_ method per attribute, each adding at most one entry. Plain values become
 * PrimitiveCompareResults, while single references and the two arrays go to comparator classes
 * that CompareUtil names and that are created by reflection, so the comparison recurses into other
 * model objects. similarObject pairs up array elements, and hasNotNullAttr tells the nested-object
 * code whether a subtype comparator sees any set attribute.
 */
package com.seldelor.comparison.topology.phys.physconn;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.NetworkInterfaceCompare;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.NetworkInterface;
import com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The wrapped connector is always the left side of a comparison; the right side comes from the
 * ICompare passed to compareObject or similarObject. Instances can also be created reflectively
 * through the no-argument constructor and given their object afterwards with setOriginalObject,
 * which is how the nested-object code below builds whatever comparator class CompareUtil names.
 */
public class PhysicalConnectorCompare extends ICompare {
	/**
	 * Static and shared by all instances. The debug and trace calls throughout build their message
	 * strings before the logger is reached, including the toString of model objects, whatever log
	 * level is enabled.
	 */
	private static Logger logger = LogFactory.getLogger(PhysicalConnectorCompare.class);
	/**
	 * The connector under comparison. It stays null after the no-argument constructor until
	 * setOriginalObject runs. equals, hashCode and toString absorb a null here in their catch
	 * blocks, but compareObject calls methods on it outside any try, so it must be set before
	 * comparing.
	 */
	private PhysicalConnector originalObject = null;
	public PhysicalConnectorCompare(PhysicalConnector originalObject){
		this.originalObject = originalObject;
	}
	
	/**
	 * Leaves originalObject null. Any reflective creation, such as the
	 * Class.forName(...).newInstance() calls below, goes through this constructor and must be
	 * followed by setOriginalObject before the comparator is used.
	 */
	public PhysicalConnectorCompare(){
	}
	
	/**
	 * The cast happens at once. A ModelObject that is not a PhysicalConnector throws
	 * ClassCastException to the caller here rather than later inside a compare method, and a null
	 * argument passes the cast and simply clears the field.
	 */
	public void setOriginalObject (ModelObject mo) {
		this.originalObject = (PhysicalConnector)mo;
	}
	
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
	/**
	 * Equality depends only on the GUIDs of the wrapped objects. o is cast only to ICompare, so a
	 * comparator of another class wrapping an object with the same GUID also counts as equal. Any
	 * exception turns into false: o not an ICompare, a null original object on either side, or a
	 * null GUID on this side. A null GUID on o's side alone gives false without an exception.
	 */
	public boolean equals (Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Hashes the same GUID that equals compares, so two equal comparators share a hash code. When
	 * this side has no original object or no GUID, the superclass hashCode is returned instead.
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
	 * Appears in the 'leftGuid'/'rightGuid' debug lines of the nested comparisons. A null original
	 * object throws inside the try and yields the superclass form, while a null GUID just prints
	 * as null.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * Decides whether two connectors stand for the same element when array members are paired.
	 * There are two routes to true. The first needs relativePosition and name both set on both
	 * sides and equal. Failing that, the second needs managedSystemName set on both sides and
	 * equal. An unset value on either side, or any exception, fails the route it belongs to.
	 * Example: positions 3 and 3 with names 'A' and 'B' fail the first route, then
	 * managedSystemName 'm1' on both sides returns true.
	 */
	public boolean similarObject (ICompare obj) {
		// A null argument is rejected before any cast or logging.
		if (obj == null) return false;
		// The logging sits in its own try, so a null original object on either side only logs an
		// error here. The checks below then hit the same problem and mark the pair as not similar.
		try {
			logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+" and "+obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
		// notSimilar carries the verdict through the first route. Once one attribute fails, the if
		// guards skip the remaining checks of that route.
		boolean notSimilar = false;
		logger.debug("attribute name: "+"relativePosition");
		if (!notSimilar) {
			try {
				// relativePosition is a primitive, so presence comes only from the has-flag, and
				// the value is read only when both flags are set. Example: 4 and 4 keeps the route
				// alive; 4 and 7, or an unset side, ends it.
				boolean left = ((PhysicalConnector)this.getOriginalObject()).hasRelativePosition();
				boolean right = ((PhysicalConnector)obj.getOriginalObject()).hasRelativePosition();
				if (left && right) {
					if (((PhysicalConnector)this.getOriginalObject()).getRelativePosition() != ((PhysicalConnector)obj.getOriginalObject()).getRelativePosition()) notSimilar=true;
					else logger.debug("left="+ ((PhysicalConnector)this.getOriginalObject()).getRelativePosition() +"; right="+((PhysicalConnector)obj.getOriginalObject()).getRelativePosition());
				}
				else {
					// An unset relativePosition on either side, or on both, fails the route;
					// absence is never taken as agreement.
					notSimilar=true;
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
				// A failing cast, for instance when obj wraps something other than a
				// PhysicalConnector, is logged and counted as a mismatch instead of being thrown.
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		logger.debug("attribute name: "+"name");
		if (!notSimilar) {
			try {
				// Both values start as null. An unset name on either side therefore falls into the
				// else branch and fails the route, just as an unset relativePosition does.
				Object left = null, right = null;
				if (((PhysicalConnector)this.getOriginalObject()).hasName()) {
					left = ((PhysicalConnector)this.getOriginalObject()).getName();
					logger.debug("left="+left);
				}
				if (((PhysicalConnector)obj.getOriginalObject()).hasName()) {
					right = ((PhysicalConnector)obj.getOriginalObject()).getName();
					logger.debug("right="+right);
				}
				if (left != null && right != null) {
					// Names are compared with Object.equals on the fetched values, so the left
					// value's type decides what counts as equal.
					if (!left.equals(right)) notSimilar=true;
				}
				else {
					notSimilar=true;
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		// Both relativePosition and name matched, which is enough for similarity. Otherwise the
		// flag is cleared, so the managedSystemName route is judged on its own, whichever
		// attribute made the first route fail.
		if (!notSimilar) return true;
		else notSimilar=false;
		logger.debug("attribute name: "+"managedSystemName");
		if (!notSimilar) {
			try {
				Object left = null, right = null;
				// managedSystemName is read only in this method. It has no compareAttribute_
				// method and hasNotNullAttr does not inspect it, so it can make two connectors
				// similar without ever appearing in results. Example: different names with the
				// same managedSystemName still yield true.
				if (((PhysicalConnector)this.getOriginalObject()).hasManagedSystemName()) {
					left = ((PhysicalConnector)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left="+left);
				}
				if (((PhysicalConnector)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((PhysicalConnector)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right="+right);
				}
				if (left != null && right != null) {
					if (!left.equals(right)) notSimilar=true;
				}
				else {
					// As in the first route, a value missing on either side means not similar.
					notSimilar=true;
				}
			} catch (Exception e) {
				logger.error(e.toString(),e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		// Outcome of the second route alone, since a matching first route has already returned
		// true.
		if (!notSimilar) return true;
		else return false;
	}

	// attribute java methods
	
	void compareAttribute_FWRevision(PhysicalConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) { 
		// Pattern shared by the object-valued scalar attributes. A value counts only when the
		// has-flag reports it set, so an unset attribute and a set one holding null both become
		// null. Both null records nothing. One side null records a PrimitiveCompareResults with
		// null on that side. Both present records an entry only when equals fails. includeDynamic,
		// includeDeep and refMap are not read. Exceptions are logged and swallowed, leaving
		// results without an FWRevision entry.
		try {
		Object left = null, right = null;
		// getFWRevision is called only when the has-flag is set. From here on an unset attribute
		// and a set attribute holding null cannot be told apart.
		if (((PhysicalConnector)this.getOriginalObject()).hasFWRevision()) {
			left = ((PhysicalConnector)this.getOriginalObject()).getFWRevision();
			logger.debug("left="+left);
		}
		// The right side's object is cast without a check. If it is not a PhysicalConnector,
		// ClassCastException is thrown and the catch below logs it, so no FWRevision entry is
		// added.
		if (((PhysicalConnector)obj.getOriginalObject()).hasFWRevision()) {
			right = ((PhysicalConnector)obj.getOriginalObject()).getFWRevision();
			logger.debug("right="+right);
		}
		// Both absent counts as no difference and adds no key.
		if (left == null && right == null) {
			// skip
		}
		else {
			// Example: left '1.0' with right unset records FWRevision as (1.0, null); left unset
			// with right '1.0' records (null, 1.0).
			if (left == null) {
				// null vs. not-null
				results.addNestedResults("FWRevision",new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				// not-null vs.null  
				results.addNestedResults("FWRevision",new PrimitiveCompareResults(left, null));
			}
			else {
				// When both values are present, an entry is recorded only if equals reports a
				// difference, so equal values leave no key behind.
				if (! left.equals(right)) {
					// both not null and value not equal
					logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = FWRevision");
					results.addNestedResults("FWRevision", new PrimitiveCompareResults(left, right));
				}
			}
		}
	} catch (Exception e) {
		// An exception stops only this attribute; compareObject moves on to the next one.
		logger.error(e.toString(),e);
	}
	}

	/**
	 * Follows the compareAttribute_FWRevision rules using hasHWRevision and getHWRevision, and
	 * records under the key 'HWRevision'. The three trailing parameters are not read.
	 */
	void compareAttribute_HWRevision(PhysicalConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) { 
		// Any exception is logged and simply leaves 'HWRevision' out of results.
		try {
		Object left = null, right = null;
		if (((PhysicalConnector)this.getOriginalObject()).hasHWRevision()) {
			left = ((PhysicalConnector)this.getOriginalObject()).getHWRevision();
			logger.debug("left="+left);
		}
		if (((PhysicalConnector)obj.getOriginalObject()).hasHWRevision()) {
			right = ((PhysicalConnector)obj.getOriginalObject()).getHWRevision();
			logger.debug("right="+right);
		}
		if (left == null && right == null) {
			// skip
		}
		else {
			if (left == null) {
				// null vs. not-null
				results.addNestedResults("HWRevision",new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				// not-null vs.null  
				results.addNestedResults("HWRevision",new PrimitiveCompareResults(left, null));
			}
			else {
				if (! left.equals(right)) {
					// both not null and value not equal
					logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = HWRevision");
					results.addNestedResults("HWRevision", new PrimitiveCompareResults(left, right));
				}
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
	}

	/**
	 * Same presence and null rules again, for the SWRevision accessors, keyed 'SWRevision'.
	 * Example: 'a' on the left and 'b' on the right records ('a', 'b').
	 */
	void compareAttribute_SWRevision(PhysicalConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) { 
		// Errors are caught and logged, so a failure here never stops compareObject.
		try {
		Object left = null, right = null;
		if (((PhysicalConnector)this.getOriginalObject()).hasSWRevision()) {
			left = ((PhysicalConnector)this.getOriginalObject()).getSWRevision();
			logger.debug("left="+left);
		}
		if (((PhysicalConnector)obj.getOriginalObject()).hasSWRevision()) {
			right = ((PhysicalConnector)obj.getOriginalObject()).getSWRevision();
			logger.debug("right="+right);
		}
		if (left == null && right == null) {
			// skip
		}
		else {
			if (left == null) {
				// null vs. not-null
				results.addNestedResults("SWRevision",new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				// not-null vs.null  
				results.addNestedResults("SWRevision",new PrimitiveCompareResults(left, null));
			}
			else {
				if (! left.equals(right)) {
					// both not null and value not equal
					logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = SWRevision");
					results.addNestedResults("SWRevision", new PrimitiveCompareResults(left, right));
				}
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
	}

	/**
	 * Same rules for manufacturer. A value set on only one side is recorded with null standing for
	 * the missing side.
	 */
	void compareAttribute_manufacturer(PhysicalConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
		Object left = null, right = null;
		if (((PhysicalConnector)this.getOriginalObject()).hasManufacturer()) {
			left = ((PhysicalConnector)this.getOriginalObject()).getManufacturer();
			logger.debug("left="+left);
		}
		if (((PhysicalConnector)obj.getOriginalObject()).hasManufacturer()) {
			right = ((PhysicalConnector)obj.getOriginalObject()).getManufacturer();
			logger.debug("right="+right);
		}
		if (left == null && right == null) {
			// skip
		}
		else {
			if (left == null) {
				// null vs. not-null
				results.addNestedResults("manufacturer",new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				// not-null vs.null  
				results.addNestedResults("manufacturer",new PrimitiveCompareResults(left, null));
			}
			else {
				if (! left.equals(right)) {
					// both not null and value not equal
					logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = manufacturer");
					results.addNestedResults("manufacturer", new PrimitiveCompareResults(left, right));
				}
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
	}

	/**
	 * Same rules for model, keyed 'model'. Two unset values, or two values that are equal, add
	 * nothing.
	 */
	void compareAttribute_model(PhysicalConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
		Object left = null, right = null;
		if (((PhysicalConnector)this.getOriginalObject()).hasModel()) {
			left = ((PhysicalConnector)this.getOriginalObject()).getModel();
			logger.debug("left="+left);
		}
		if (((PhysicalConnector)obj.getOriginalObject()).hasModel()) {
			right = ((PhysicalConnector)obj.getOriginalObject()).getModel();
			logger.debug("right="+right);
		}
		if (left == null && right == null) {
			// skip
		}
		else {
			if (left == null) {
				// null vs. not-null
				results.addNestedResults("model",new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				// not-null vs.null  
				results.addNestedResults("model",new PrimitiveCompareResults(left, null));
			}
			else {
				if (! left.equals(right)) {
					// both not null and value not equal
					logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = model");
					results.addNestedResults("model", new PrimitiveCompareResults(left, right));
				}
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
	}

	/**
	 * Unlike similarObject, which needs a name on both sides to call two connectors similar, this
	 * method records a one-sided name as a difference and treats two unset names as no difference.
	 */
	void compareAttribute_name(PhysicalConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
		Object left = null, right = null;
		if (((PhysicalConnector)this.getOriginalObject()).hasName()) {
			left = ((PhysicalConnector)this.getOriginalObject()).getName();
			logger.debug("left="+left);
		}
		if (((PhysicalConnector)obj.getOriginalObject()).hasName()) {
			right = ((PhysicalConnector)obj.getOriginalObject()).getName();
			logger.debug("right="+right);
		}
		if (left == null && right == null) {
			// skip
		}
		else {
			if (left == null) {
				// null vs. not-null
				results.addNestedResults("name",new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				// not-null vs.null  
				results.addNestedResults("name",new PrimitiveCompareResults(left, null));
			}
			else {
				if (! left.equals(right)) {
					// both not null and value not equal
					logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(left, right));
				}
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
	}

	/**
	 * Compares the two networkInterface arrays as unordered collections, treating an empty array
	 * and a missing one alike. If only one side has elements, each element is reported as present
	 * on that side alone. Otherwise each left element is matched against right elements: identical
	 * objects are dropped silently, similar ones are compared deeply and dropped, and leftovers on
	 * either side are reported as missing from the other. All findings collect in one
	 * ArrayCompareResults.
	 */
	void compareAttribute_networkInterface(PhysicalConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) { 
		// Start time for the duration written to the debug log at the end of the method.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray=null, rightArray=null;
		// Reading sits in its own try. If reading the right side fails after the left succeeded,
		// every left element later appears right-missing. If the left read fails, the right is
		// never read, both stay null and nothing is reported.
		try {
			if (((PhysicalConnector)this.getOriginalObject()).hasNetworkInterface()) {
				leftArray = ((PhysicalConnector)this.getOriginalObject()).getNetworkInterface();
			}
			if (((PhysicalConnector)obj.getOriginalObject()).hasNetworkInterface()) {
				rightArray = ((PhysicalConnector)obj.getOriginalObject()).getNetworkInterface();
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
		try {
			ICompare compareLeft  = null, compareRight = null;
			// Both empty or absent: nothing is recorded and arrayCmp stays empty.
			if ((leftArray == null || leftArray.length==0) && (rightArray == null || rightArray.length==0)) {
				// skip. both null
			}
			else if ((leftArray == null || leftArray.length==0) && (rightArray != null && rightArray.length!=0)) {
				// left missing 
				for (int ri=0; ri<rightArray.length; ri++) {
					// The NetworkInterfaceCompare wrapper only hands the element back through
					// getOriginalObject. Each right element is recorded with null on the left.
					compareRight = new NetworkInterfaceCompare((NetworkInterface)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = networkInterface, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if ((leftArray != null && leftArray.length!=0) && (rightArray == null || rightArray.length==0)) {
				// right missing
				for (int li=0; li<leftArray.length; li++) {
					// Mirror of the branch above: each left element is recorded with null on the
					// right.
					compareLeft = new NetworkInterfaceCompare((NetworkInterface)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = networkInterface, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else {
				logger.debug("networkInterface(com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				// Matching removes elements from these lists, so the lists must support remove.
				// The arrays are only read through them.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Iterates from the end, so removing the current left element never shifts an
				// element still to be visited. Example: left [a, b, c]; c matches and is removed,
				// li becomes 1 and b is read next.
				for (int li=leftList.size() -1; li>=0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// The right list is also scanned from the end, and the loop breaks right after
					// any removal, so a shrunken list is never indexed with a stale ri.
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						Object right = rightList.get(ri);
						// first check if these two are the same object
						if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left); rightList.remove(right); matchFound=true;
							break;
						}
						logger.trace("(networkInterface"+"same object NOT found.");
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// The map relates the two actual interfaces to the declared element
						// interface named in the last argument. Only its first key is read: a case
						// number handled by the switch below, whose branches log the labels same
						// class, left super class, right super class, sibling, null and not
						// supported. The value under that key is the comparator class name.
						Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.NetworkInterface");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
						// Both sides use the same comparator class, so similarObject and
						// compareObject see a matching pair. newInstance goes through the
						// no-argument constructor, and setOriginalObject then supplies the
						// element.
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("(networkInterface"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
						// Only similar pairs are compared deeply and removed. A dissimilar right
						// element stays for later left elements or for the final left-missing
						// pass. Each failed pair costs two reflective creations and a
						// similarObject call.
						if(compareLeft.similarObject(compareRight)) {
							logger.debug("****** calling compareObject for attribute networkInterface");
							// refMap is passed down, so nested comparisons share the record of
							// pairs already compared.
							ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);
							// A non-empty result is recorded as a matched pair. An empty one goes
							// on to check whether the two elements differ only in subtype.
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							}
							else {
								// An empty result under the common comparator can still hide
								// attributes that only a more specific interface has. Each case
								// decides whether to add an 'Object Class Type' entry to r and
								// record r as a matched pair.
								boolean diff = false;
								String leftCompareClassName = null, rightCompareClassName = null;
								switch (compareCase) {
								// Same interface on both sides, so an empty result truly means no
								// difference and nothing is recorded.
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								// Left is the supertype. The right object's own comparator
								// decides: if it reports any set attribute, the pair is recorded
								// as a class-type difference with both interface names.
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}
									else {
										// check super interface
										Class sClass = rightActualClass;
										logger.trace("sClass name: "+sClass.getName());
										Class rootCls=Class.forName(leftActualClass.getName());
										for (boolean ctd=true; ctd;) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0;i<supers.length;i++) {
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													ctd=false; break;
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													// give up after the last interface
													if (i == supers.length - 1) {logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName()); ctd=false;}
													else continue;
												}
												else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												// Reached after an assignable interface, or after
												// the last non-assignable one; a non-assignable
												// interface that is not last skips here through
												// continue.
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd=false; break;
												}
											}
										}
									}
									break;
								// Mirror of the left-super case with the sides swapped. The left
								// object's own comparator decides, and the walk climbs the left
								// class's interfaces toward the right class.
								case 3:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}
									else {
										// check super interface
										Class sClass = leftActualClass;
										logger.trace("sClass name: "+sClass.getName());
										Class rootCls=Class.forName(rightActualClass.getName());
										for (boolean ctd=true; ctd;) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0;i<supers.length;i++) {
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													ctd=false; break;
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													// give up after the last interface
													if (i == supers.length - 1) {logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName()); ctd=false;}
													else continue;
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
													ctd=false; break;
												}
											}
										}
									}
									break;
								// Sibling types. The left subtype comparator is tried first and
								// the right one only if the left reports nothing set. If neither
								// reports a set attribute, only a warning is logged and the pair
								// adds no entry.
								case 4:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}
									else {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else 
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}
									break;
								// The null and unsupported cases only log warnings, so an empty r
								// for them is never recorded.
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									break;
									}
							}
							// Reached for every similar pair, whether or not anything was
							// recorded. Both elements leave their lists and the inner loop ends.
							logger.debug("(networkInterface"+"similar object found.  shrinking list.");
							logger.debug("removing left: "+left);
							// left is declared Object, so this calls List.remove(Object), which
							// removes the first element equal to it rather than an index.
							leftList.remove(left);
							logger.debug("removing right: "+right);
							rightList.remove(right);
							matchFound=true; 
							break;
						}
					}
					// No identical or similar right element was found, so the left element is
					// reported as right-missing with null on the right.
					if (!matchFound) {
						compareLeft = new NetworkInterfaceCompare((NetworkInterface)left);
						logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = networkInterface, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(networkInterface) "+"leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				// Whatever remains in rightList found no partner and is reported as left-missing.
				for (int ri=rightList.size() -1; ri>=0; ri--) {
					compareRight = new NetworkInterfaceCompare((NetworkInterface)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = networkInterface, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			// One catch covers the whole matching pass. An exception, such as a class name that
			// Class.forName cannot load, abandons the remaining elements but keeps whatever
			// arrayCmp already holds.
			logger.error(e.toString(),e);
		}
		// The key is added only when something differs, so unchanged arrays leave no
		// 'networkInterface' entry.
		if (!arrayCmp.isEmpty()) results.addNestedResults("networkInterface", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for networkInterface(com.seldelor.comparison.topology.net.NetworkInterfaceCompare)"+" exec time: "+(endtime-starttime));
	}

	/**
	 * Compares one referenced connector. Unset and null both count as absent. Exactly one side
	 * present records an ObjectCompareResults with null on the missing side. When both are present
	 * and not the same object, a comparator chosen against the PhysicalConnector interface
	 * compares them deeply, with no similarObject check. The subtype cases then decide whether an
	 * empty result still counts as a difference.
	 */
	void compareAttribute_physicalConnectorsInConnector(PhysicalConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
		Object left = null, right = null;
		if (((PhysicalConnector)this.getOriginalObject()).hasPhysicalConnectorsInConnector()) {
			left = ((PhysicalConnector)this.getOriginalObject()).getPhysicalConnectorsInConnector();
			logger.debug("left="+left);
		}
		if (((PhysicalConnector)obj.getOriginalObject()).hasPhysicalConnectorsInConnector()) {
			right = ((PhysicalConnector)obj.getOriginalObject()).getPhysicalConnectorsInConnector();
			logger.debug("right="+right);
		}
		if (left == null && right == null) {
			// skip
		}
		else {
			// Left absent and right present: the right object is recorded whole, with null on the
			// left.
			if (left == null && right != null) {
				// null vs. not-null
				logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = physicalConnectorsInConnector");
				results.addNestedResults("physicalConnectorsInConnector", new ObjectCompareResults(null,right));
			}
			else if(left != null && right == null){
				// not-null vs.null  
				logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = physicalConnectorsInConnector");
				// Left present and right absent: the left object is recorded whole, with null on
				// the right.
				results.addNestedResults("physicalConnectorsInConnector", new ObjectCompareResults(left,null));
			}
			else if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				// not same object check class type 
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// The declared interface is PhysicalConnector, so the comparator may be this class
				// or one for a subtype. A nested PhysicalConnectorCompare goes back through
				// compareObject with the same refMap.
				Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					logger.debug("****** calling compareObject for attribute physicalConnectorsInConnector");
					// Always runs for two different objects, unlike the array path, which first
					// requires similarObject.
					ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("physicalConnectorsInConnector", r);
					}
					else {
						boolean diff = false;
						String leftCompareClassName = null, rightCompareClassName = null;
						// Same subtype handling as in compareAttribute_networkInterface, except
						// that a difference goes straight into results under
						// 'physicalConnectorsInConnector' instead of into an array result.
						switch (compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("physicalConnectorsInConnector", r);
							}
							else {
								// check super interface
								Class sClass = rightActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls=Class.forName(leftActualClass.getName());
								for (boolean ctd=true; ctd;) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0;i<supers.length;i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										// Stops once the climb reaches an interface named like the
										// root, since no more specific level reported a set
										// attribute.
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd=false; break;
										}
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											// give up after the last interface
											if (i == supers.length - 1) {logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName()); ctd=false;}
											else continue;
										}
										else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("physicalConnectorsInConnector", r);
											ctd=false; break;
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
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("physicalConnectorsInConnector", r);
							}
							else {
								// check super interface
								Class sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls=Class.forName(rightActualClass.getName());
								for (boolean ctd=true; ctd;) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0;i<supers.length;i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd=false; break;
										}
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											// give up after the last interface
											if (i == supers.length - 1) {logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName()); ctd=false;}
											else continue;
										}
										else {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("physicalConnectorsInConnector", r);
											ctd=false; break;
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
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("physicalConnectorsInConnector", r);
							}
							else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("physicalConnectorsInConnector", r);
								}
								else 
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							}
							break;
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							break;
							}
					}
				}
			}
			
	} catch (Exception e) {
		// Errors anywhere, including in the reflective creation, are logged and leave this key out
		// of results.
		logger.error(e.toString(),e);
	}
	}

	/**
	 * Same single-reference scheme as compareAttribute_physicalConnectorsInConnector, for the
	 * package reference. One-sided values are recorded whole, the same object on both sides adds
	 * nothing, and different objects are compared deeply.
	 */
	void compareAttribute_physicalPackageInConnector(PhysicalConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
		Object left = null, right = null;
		if (((PhysicalConnector)this.getOriginalObject()).hasPhysicalPackageInConnector()) {
			left = ((PhysicalConnector)this.getOriginalObject()).getPhysicalPackageInConnector();
			logger.debug("left="+left);
		}
		if (((PhysicalConnector)obj.getOriginalObject()).hasPhysicalPackageInConnector()) {
			right = ((PhysicalConnector)obj.getOriginalObject()).getPhysicalPackageInConnector();
			logger.debug("right="+right);
		}
		if (left == null && right == null) {
			// skip
		}
		else {
			if (left == null && right != null) {
				// null vs. not-null
				logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = physicalPackageInConnector");
				results.addNestedResults("physicalPackageInConnector", new ObjectCompareResults(null,right));
			}
			else if(left != null && right == null){
				// not-null vs.null  
				logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = physicalPackageInConnector");
				results.addNestedResults("physicalPackageInConnector", new ObjectCompareResults(left,null));
			}
			else if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				// not same object check class type 
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// The comparator class is chosen against the PhysicalPackage interface, so it
				// depends on CompareUtil knowing that type and its subtypes.
				Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					logger.debug("****** calling compareObject for attribute physicalPackageInConnector");
					// The nested result is attached under 'physicalPackageInConnector' only when
					// non-empty, or when a subtype check below finds a set attribute.
					ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("physicalPackageInConnector", r);
					}
					else {
						boolean diff = false;
						String leftCompareClassName = null, rightCompareClassName = null;
						// Case handling mirrors the connector reference; only the key and the
						// declared interface differ.
						switch (compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("physicalPackageInConnector", r);
							}
							else {
								// check super interface
								Class sClass = rightActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls=Class.forName(leftActualClass.getName());
								for (boolean ctd=true; ctd;) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0;i<supers.length;i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd=false; break;
										}
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											// give up after the last interface
											if (i == supers.length - 1) {logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName()); ctd=false;}
											else continue;
										}
										else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("physicalPackageInConnector", r);
											ctd=false; break;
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
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("physicalPackageInConnector", r);
							}
							else {
								// check super interface
								Class sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls=Class.forName(rightActualClass.getName());
								for (boolean ctd=true; ctd;) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0;i<supers.length;i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd=false; break;
										}
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											// give up after the last interface
											if (i == supers.length - 1) {logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName()); ctd=false;}
											else continue;
										}
										else {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("physicalPackageInConnector", r);
											ctd=false; break;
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
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("physicalPackageInConnector", r);
							}
							else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("physicalPackageInConnector", r);
								}
								else 
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							}
							break;
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							break;
							}
					}
				}
			}
			
	} catch (Exception e) {
		// An exception is logged and the attribute is skipped, leaving earlier entries in results
		// intact.
		logger.error(e.toString(),e);
	}
	}

	/**
	 * Primitive int attribute, so presence comes only from hasRelativePosition, and values are
	 * boxed with Integer.valueOf for the result. Example: left 2 with right unset records (2,
	 * null); 2 and 2 records nothing; 2 and 5 records (2, 5).
	 */
	void compareAttribute_relativePosition(PhysicalConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
		{
			boolean left =((PhysicalConnector)this.getOriginalObject()).hasRelativePosition();
			boolean right =((PhysicalConnector)obj.getOriginalObject()).hasRelativePosition();
			if (!left && !right) {
				// skip
			}
			else {
				if (!left && right) {
					// null vs. not-null
					results.addNestedResults("relativePosition",new PrimitiveCompareResults(null, Integer.valueOf(((PhysicalConnector)obj.getOriginalObject()).getRelativePosition())));
				}
				else if(left && !right){
					// not-null vs.null  
					results.addNestedResults("relativePosition", new PrimitiveCompareResults(Integer.valueOf(((PhysicalConnector)this.getOriginalObject()).getRelativePosition()), null));
				}
				else {
					// The primitive values are compared with !=, and boxing happens only once a
					// difference is being recorded.
					if (((PhysicalConnector)this.getOriginalObject()).getRelativePosition()!= ((PhysicalConnector)obj.getOriginalObject()).getRelativePosition()) {
						// both not null and value not equal
						logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = relativePosition");
						results.addNestedResults("relativePosition", new PrimitiveCompareResults(Integer.valueOf(((PhysicalConnector)this.getOriginalObject()).getRelativePosition()), Integer.valueOf(((PhysicalConnector)obj.getOriginalObject()).getRelativePosition())));
					}
				}
			}
		}
		
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
	}

	/**
	 * Object-valued pattern again: has-flag, then null checks, then equals, keyed 'serialNumber'.
	 */
	void compareAttribute_serialNumber(PhysicalConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
		Object left = null, right = null;
		if (((PhysicalConnector)this.getOriginalObject()).hasSerialNumber()) {
			left = ((PhysicalConnector)this.getOriginalObject()).getSerialNumber();
			logger.debug("left="+left);
		}
		if (((PhysicalConnector)obj.getOriginalObject()).hasSerialNumber()) {
			right = ((PhysicalConnector)obj.getOriginalObject()).getSerialNumber();
			logger.debug("right="+right);
		}
		if (left == null && right == null) {
			// skip
		}
		else {
			if (left == null) {
				// null vs. not-null
				results.addNestedResults("serialNumber",new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				// not-null vs.null  
				results.addNestedResults("serialNumber",new PrimitiveCompareResults(left, null));
			}
			else {
				if (! left.equals(right)) {
					// both not null and value not equal
					logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = serialNumber");
					results.addNestedResults("serialNumber", new PrimitiveCompareResults(left, right));
				}
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
	}

	/**
	 * Same primitive-int handling as relativePosition. A set value of 0 on one side and an unset
	 * value on the other still records (0, null), because presence comes from the flag and not
	 * from the value.
	 */
	void compareAttribute_type(PhysicalConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
		{
			boolean left =((PhysicalConnector)this.getOriginalObject()).hasType();
			boolean right =((PhysicalConnector)obj.getOriginalObject()).hasType();
			if (!left && !right) {
				// skip
			}
			else {
				if (!left && right) {
					// null vs. not-null
					results.addNestedResults("type",new PrimitiveCompareResults(null, Integer.valueOf(((PhysicalConnector)obj.getOriginalObject()).getType())));
				}
				else if(left && !right){
					// not-null vs.null  
					results.addNestedResults("type", new PrimitiveCompareResults(Integer.valueOf(((PhysicalConnector)this.getOriginalObject()).getType()), null));
				}
				else {
					if (((PhysicalConnector)this.getOriginalObject()).getType()!= ((PhysicalConnector)obj.getOriginalObject()).getType()) {
						// both not null and value not equal
						logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = type");
						results.addNestedResults("type", new PrimitiveCompareResults(Integer.valueOf(((PhysicalConnector)this.getOriginalObject()).getType()), Integer.valueOf(((PhysicalConnector)obj.getOriginalObject()).getType())));
					}
				}
			}
		}
		
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
	}

	/**
	 * Reference attribute handled like physicalConnectorsInConnector, with the comparator chosen
	 * against the OrganizationalEntity interface. The result goes under 'orgEntity'.
	 */
	void compareAttribute_orgEntity(PhysicalConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
		Object left = null, right = null;
		if (((PhysicalConnector)this.getOriginalObject()).hasOrgEntity()) {
			left = ((PhysicalConnector)this.getOriginalObject()).getOrgEntity();
			logger.debug("left="+left);
		}
		if (((PhysicalConnector)obj.getOriginalObject()).hasOrgEntity()) {
			right = ((PhysicalConnector)obj.getOriginalObject()).getOrgEntity();
			logger.debug("right="+right);
		}
		if (left == null && right == null) {
			// skip
		}
		else {
			if (left == null && right != null) {
				// null vs. not-null
				logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null,right));
			}
			else if(left != null && right == null){
				// not-null vs.null  
				logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left,null));
			}
			else if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				// not same object check class type 
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// Only the first key of this map is read: it is the case number, and the
				// comparator class name sits under it.
				Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");
					// Deep comparison of two different entities. A non-empty result is attached
					// directly, and an empty one goes to the subtype cases.
					ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);
					}
					else {
						boolean diff = false;
						String leftCompareClassName = null, rightCompareClassName = null;
						// The same six cases as the connector reference; only the attribute key
						// differs.
						switch (compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							}
							else {
								// check super interface
								Class sClass = rightActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls=Class.forName(leftActualClass.getName());
								for (boolean ctd=true; ctd;) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0;i<supers.length;i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd=false; break;
										}
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											// give up after the last interface
											if (i == supers.length - 1) {logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName()); ctd=false;}
											else continue;
										}
										else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											ctd=false; break;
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
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							}
							else {
								// check super interface
								Class sClass = leftActualClass;
								logger.trace("sClass name: "+sClass.getName());
								Class rootCls=Class.forName(rightActualClass.getName());
								for (boolean ctd=true; ctd;) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0;i<supers.length;i++) {
										logger.trace("supers["+i+"] name: "+supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											ctd=false; break;
										}
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											// give up after the last interface
											if (i == supers.length - 1) {logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName()); ctd=false;}
											else continue;
										}
										else {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											ctd=false; break;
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
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							}
							else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								}
								else 
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
							}
							break;
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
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
	 * Primitive long attribute, read only when its has-flag is set and boxed with Long.valueOf.
	 * Example: 100 vs 250 records (100, 250); left set with right unset records (100, null).
	 */
	void compareAttribute_oslcChangeRegistrationTime(PhysicalConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
		{
			boolean left =((PhysicalConnector)this.getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right =((PhysicalConnector)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (!left && !right) {
				// skip
			}
			else {
				if (!left && right) {
					// null vs. not-null
					results.addNestedResults("oslcChangeRegistrationTime",new PrimitiveCompareResults(null, Long.valueOf(((PhysicalConnector)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
				}
				else if(left && !right){
					// not-null vs.null  
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((PhysicalConnector)this.getOriginalObject()).getOslcChangeRegistrationTime()), null));
				}
				else {
					// The primitive longs are compared with !=, so no rounding or tolerance
					// applies.
					if (((PhysicalConnector)this.getOriginalObject()).getOslcChangeRegistrationTime()!= ((PhysicalConnector)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
						// both not null and value not equal
						logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = oslcChangeRegistrationTime");
						results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((PhysicalConnector)this.getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((PhysicalConnector)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
					}
				}
			}
		}
		
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
	}

	/**
	 * Same long handling for oslcRegistrationTime. These registration times are compared, whereas
	 * lastModifiedTime is not compared at all.
	 */
	void compareAttribute_oslcRegistrationTime(PhysicalConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
		{
			boolean left =((PhysicalConnector)this.getOriginalObject()).hasOslcRegistrationTime();
			boolean right =((PhysicalConnector)obj.getOriginalObject()).hasOslcRegistrationTime();
			if (!left && !right) {
				// skip
			}
			else {
				if (!left && right) {
					// null vs. not-null
					results.addNestedResults("oslcRegistrationTime",new PrimitiveCompareResults(null, Long.valueOf(((PhysicalConnector)obj.getOriginalObject()).getOslcRegistrationTime())));
				}
				else if(left && !right){
					// not-null vs.null  
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((PhysicalConnector)this.getOriginalObject()).getOslcRegistrationTime()), null));
				}
				else {
					if (((PhysicalConnector)this.getOriginalObject()).getOslcRegistrationTime()!= ((PhysicalConnector)obj.getOriginalObject()).getOslcRegistrationTime()) {
						// both not null and value not equal
						logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = oslcRegistrationTime");
						results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((PhysicalConnector)this.getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((PhysicalConnector)obj.getOriginalObject()).getOslcRegistrationTime())));
					}
				}
			}
		}
		
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
	}

	/**
	 * Same matching scheme as compareAttribute_networkInterface, applied to ServiceInstance
	 * elements, with the comparator chosen against the ServiceInstance interface. Example: left
	 * [s1, s2] and right [s2', s3], where s2 and s2' are similar. s2 tries s3, then s2', and that
	 * pair is compared and removed. s1 then meets only s3; if they are not similar, s1 is recorded
	 * right-missing and s3 left-missing.
	 */
	void compareAttribute_serviceInstances(PhysicalConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) { 
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray=null, rightArray=null;
		// As with networkInterface, a failed read on the left leaves both arrays null, while a
		// failed read on the right makes the left elements appear right-missing.
		try {
			if (((PhysicalConnector)this.getOriginalObject()).hasServiceInstances()) {
				leftArray = ((PhysicalConnector)this.getOriginalObject()).getServiceInstances();
			}
			if (((PhysicalConnector)obj.getOriginalObject()).hasServiceInstances()) {
				rightArray = ((PhysicalConnector)obj.getOriginalObject()).getServiceInstances();
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
		try {
			ICompare compareLeft  = null, compareRight = null;
			// An empty array and an absent one are treated the same, so [] against unset records
			// nothing.
			if ((leftArray == null || leftArray.length==0) && (rightArray == null || rightArray.length==0)) {
				// skip. both null
			}
			else if ((leftArray == null || leftArray.length==0) && (rightArray != null && rightArray.length!=0)) {
				// left missing 
				for (int ri=0; ri<rightArray.length; ri++) {
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if ((leftArray != null && leftArray.length!=0) && (rightArray == null || rightArray.length==0)) {
				// right missing
				for (int li=0; li<leftArray.length; li++) {
					compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else {
				logger.debug("serviceInstances(com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Backward iteration keeps indexes valid while matched elements are removed from
				// leftList.
				for (int li=leftList.size() -1; li>=0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						Object right = rightList.get(ri);
						// first check if these two are the same object
						if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left); rightList.remove(right); matchFound=true;
							break;
						}
						logger.trace("(serviceInstances"+"same object NOT found.");
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);
						logger.debug("(serviceInstances"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
						// A right element that is not similar stays in rightList for the remaining
						// left elements.
						if(compareLeft.similarObject(compareRight)) {
							logger.debug("****** calling compareObject for attribute serviceInstances");
							ObjectCompareResults r = compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);
							if (!r.isEmpty()) {
								arrayCmp.addNestedResultsMatch(r);
							}
							else {
								boolean diff = false;
								String leftCompareClassName = null, rightCompareClassName = null;
								// Same subtype cases as for networkInterface; any difference found
								// is added to arrayCmp as a matched pair.
								switch (compareCase) {
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}
									else {
										// check super interface
										Class sClass = rightActualClass;
										logger.trace("sClass name: "+sClass.getName());
										Class rootCls=Class.forName(leftActualClass.getName());
										for (boolean ctd=true; ctd;) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0;i<supers.length;i++) {
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													ctd=false; break;
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													// give up after the last interface
													if (i == supers.length - 1) {logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName()); ctd=false;}
													else continue;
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
													ctd=false; break;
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
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}
									else {
										// check super interface
										Class sClass = leftActualClass;
										logger.trace("sClass name: "+sClass.getName());
										Class rootCls=Class.forName(rightActualClass.getName());
										for (boolean ctd=true; ctd;) {
											Class[] supers = sClass.getInterfaces();
											for (int i=0;i<supers.length;i++) {
												logger.trace("supers["+i+"] name: "+supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													ctd=false; break;
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													// give up after the last interface
													if (i == supers.length - 1) {logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName()); ctd=false;}
													else continue;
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
													ctd=false; break;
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
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									}
									else {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else 
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}
									break;
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									break;
									}
							}
							logger.debug("(serviceInstances"+"similar object found.  shrinking list.");
							logger.debug("removing left: "+left);
							leftList.remove(left);
							logger.debug("removing right: "+right);
							rightList.remove(right);
							matchFound=true; 
							break;
						}
					}
					// The left element found no identical or similar partner and is reported as
					// right-missing.
					if (!matchFound) {
						compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(serviceInstances) "+"leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
				// Unpaired right elements are reported as left-missing once all left elements have
				// been tried.
				for (int ri=rightList.size() -1; ri>=0; ri--) {
					compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
		// The key 'serviceInstances' appears only if at least one element differed or went
		// unpaired.
		if (!arrayCmp.isEmpty()) results.addNestedResults("serviceInstances", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare)"+" exec time: "+(endtime-starttime));
	}

	/**
	 * Presence comes from the has-flag. The values are passed as they are into
	 * PrimitiveCompareResults, but equality is tested by comparing their String.valueOf forms, so
	 * two values with the same string form count as equal.
	 */
	void compareAttribute_XA(PhysicalConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
		{
			boolean left =((PhysicalConnector)this.getOriginalObject()).hasXA();
			boolean right =((PhysicalConnector)obj.getOriginalObject()).hasXA();
			if (!left && !right) {
				// skip
			}
			else {
				if (!left && right) {
					// null vs. not-null
					results.addNestedResults("XA",new PrimitiveCompareResults(null, ((PhysicalConnector)obj.getOriginalObject()).getXA()));
				}
				else if(left && !right){
					// not-null vs.null  
					results.addNestedResults("XA", new PrimitiveCompareResults(((PhysicalConnector)this.getOriginalObject()).getXA(), null));
				}
				else {
					if (!String.valueOf(((PhysicalConnector)this.getOriginalObject()).getXA()).equals(String.valueOf(((PhysicalConnector)obj.getOriginalObject()).getXA()))) {
						// both not null and value not equal
						logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = XA");
						results.addNestedResults("XA", new PrimitiveCompareResults(((PhysicalConnector)this.getOriginalObject()).getXA(), ((PhysicalConnector)obj.getOriginalObject()).getXA()));
					}
				}
			}
		}
		
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
	}

	/**
	 * Same has-flag and String.valueOf comparison as compareAttribute_XA, recorded under 'XD'.
	 */
	void compareAttribute_XD(PhysicalConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
		{
			boolean left =((PhysicalConnector)this.getOriginalObject()).hasXD();
			boolean right =((PhysicalConnector)obj.getOriginalObject()).hasXD();
			if (!left && !right) {
				// skip
			}
			else {
				if (!left && right) {
					// null vs. not-null
					results.addNestedResults("XD",new PrimitiveCompareResults(null, ((PhysicalConnector)obj.getOriginalObject()).getXD()));
				}
				else if(left && !right){
					// not-null vs.null  
					results.addNestedResults("XD", new PrimitiveCompareResults(((PhysicalConnector)this.getOriginalObject()).getXD(), null));
				}
				else {
					if (!String.valueOf(((PhysicalConnector)this.getOriginalObject()).getXD()).equals(String.valueOf(((PhysicalConnector)obj.getOriginalObject()).getXD()))) {
						// both not null and value not equal
						logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = XD");
						results.addNestedResults("XD", new PrimitiveCompareResults(((PhysicalConnector)this.getOriginalObject()).getXD(), ((PhysicalConnector)obj.getOriginalObject()).getXD()));
					}
				}
			}
		}
		
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
	}

	/**
	 * Object-valued pattern for addressScope. Example: 'a' vs unset records ('a', null).
	 */
	void compareAttribute_addressScope(PhysicalConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
		Object left = null, right = null;
		if (((PhysicalConnector)this.getOriginalObject()).hasAddressScope()) {
			left = ((PhysicalConnector)this.getOriginalObject()).getAddressScope();
			logger.debug("left="+left);
		}
		if (((PhysicalConnector)obj.getOriginalObject()).hasAddressScope()) {
			right = ((PhysicalConnector)obj.getOriginalObject()).getAddressScope();
			logger.debug("right="+right);
		}
		if (left == null && right == null) {
			// skip
		}
		else {
			if (left == null) {
				// null vs. not-null
				results.addNestedResults("addressScope",new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				// not-null vs.null  
				results.addNestedResults("addressScope",new PrimitiveCompareResults(left, null));
			}
			else {
				if (! left.equals(right)) {
					// both not null and value not equal
					logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = addressScope");
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
				}
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
	}

	/**
	 * Primitive int with the same has-flag presence as relativePosition. Values are boxed only
	 * when a difference is recorded.
	 */
	void compareAttribute_adminState(PhysicalConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
		{
			boolean left =((PhysicalConnector)this.getOriginalObject()).hasAdminState();
			boolean right =((PhysicalConnector)obj.getOriginalObject()).hasAdminState();
			if (!left && !right) {
				// skip
			}
			else {
				if (!left && right) {
					// null vs. not-null
					results.addNestedResults("adminState",new PrimitiveCompareResults(null, Integer.valueOf(((PhysicalConnector)obj.getOriginalObject()).getAdminState())));
				}
				else if(left && !right){
					// not-null vs.null  
					results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((PhysicalConnector)this.getOriginalObject()).getAdminState()), null));
				}
				else {
					if (((PhysicalConnector)this.getOriginalObject()).getAdminState()!= ((PhysicalConnector)obj.getOriginalObject()).getAdminState()) {
						// both not null and value not equal
						logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((PhysicalConnector)this.getOriginalObject()).getAdminState()), Integer.valueOf(((PhysicalConnector)obj.getOriginalObject()).getAdminState())));
					}
				}
			}
		}
		
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
	}

	/**
	 * Same int handling for bidiFlag. Set on both sides with equal values adds nothing.
	 */
	void compareAttribute_bidiFlag(PhysicalConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
		{
			boolean left =((PhysicalConnector)this.getOriginalObject()).hasBidiFlag();
			boolean right =((PhysicalConnector)obj.getOriginalObject()).hasBidiFlag();
			if (!left && !right) {
				// skip
			}
			else {
				if (!left && right) {
					// null vs. not-null
					results.addNestedResults("bidiFlag",new PrimitiveCompareResults(null, Integer.valueOf(((PhysicalConnector)obj.getOriginalObject()).getBidiFlag())));
				}
				else if(left && !right){
					// not-null vs.null  
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((PhysicalConnector)this.getOriginalObject()).getBidiFlag()), null));
				}
				else {
					if (((PhysicalConnector)this.getOriginalObject()).getBidiFlag()!= ((PhysicalConnector)obj.getOriginalObject()).getBidiFlag()) {
						// both not null and value not equal
						logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((PhysicalConnector)this.getOriginalObject()).getBidiFlag()), Integer.valueOf(((PhysicalConnector)obj.getOriginalObject()).getBidiFlag())));
					}
				}
			}
		}
		
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
	}

	/**
	 * Object-valued pattern for bidiFormat: has-flag, null checks, then equals.
	 */
	void compareAttribute_bidiFormat(PhysicalConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
		Object left = null, right = null;
		if (((PhysicalConnector)this.getOriginalObject()).hasBidiFormat()) {
			left = ((PhysicalConnector)this.getOriginalObject()).getBidiFormat();
			logger.debug("left="+left);
		}
		if (((PhysicalConnector)obj.getOriginalObject()).hasBidiFormat()) {
			right = ((PhysicalConnector)obj.getOriginalObject()).getBidiFormat();
			logger.debug("right="+right);
		}
		if (left == null && right == null) {
			// skip
		}
		else {
			if (left == null) {
				// null vs. not-null
				results.addNestedResults("bidiFormat",new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				// not-null vs.null  
				results.addNestedResults("bidiFormat",new PrimitiveCompareResults(left, null));
			}
			else {
				if (! left.equals(right)) {
					// both not null and value not equal
					logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
				}
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
	}

	/**
	 * Object-valued pattern for cmdbSource, with exceptions logged and the key skipped.
	 */
	void compareAttribute_cmdbSource(PhysicalConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
		Object left = null, right = null;
		if (((PhysicalConnector)this.getOriginalObject()).hasCmdbSource()) {
			left = ((PhysicalConnector)this.getOriginalObject()).getCmdbSource();
			logger.debug("left="+left);
		}
		if (((PhysicalConnector)obj.getOriginalObject()).hasCmdbSource()) {
			right = ((PhysicalConnector)obj.getOriginalObject()).getCmdbSource();
			logger.debug("right="+right);
		}
		if (left == null && right == null) {
			// skip
		}
		else {
			if (left == null) {
				// null vs. not-null
				results.addNestedResults("cmdbSource",new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				// not-null vs.null  
				results.addNestedResults("cmdbSource",new PrimitiveCompareResults(left, null));
			}
			else {
				if (! left.equals(right)) {
					// both not null and value not equal
					logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
				}
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
	}

	/**
	 * There is no has-flag check. getCreatedBy is read directly, so presence is judged by null
	 * alone, and a failing getter aborts the attribute through the catch.
	 */
	void compareAttribute_createdBy(PhysicalConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
		Object left = null, right = null;
		left = ((PhysicalConnector)this.getOriginalObject()).getCreatedBy();
		logger.debug("left="+left);
		right = ((PhysicalConnector)obj.getOriginalObject()).getCreatedBy();
		logger.debug("right="+right);
		if (left == null && right == null) {
			// skip
		}
		else {
			if (left == null) {
				// null vs. not-null
				results.addNestedResults("createdBy",new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				// not-null vs.null  
				results.addNestedResults("createdBy",new PrimitiveCompareResults(left, null));
			}
			else {
				if (! left.equals(right)) {
					// both not null and value not equal
					logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
				}
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
	}

	void compareAttribute_description(PhysicalConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
		Object left = null, right = null;
		if (((PhysicalConnector)this.getOriginalObject()).hasDescription()) {
			left = ((PhysicalConnector)this.getOriginalObject()).getDescription();
			logger.debug("left="+left);
		}
		if (((PhysicalConnector)obj.getOriginalObject()).hasDescription()) {
			right = ((PhysicalConnector)obj.getOriginalObject()).getDescription();
			logger.debug("right="+right);
		}
		if (left == null && right == null) {
			// skip
		}
		else {
			if (left == null) {
				// null vs. not-null
				results.addNestedResults("description",new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				// not-null vs.null  
				results.addNestedResults("description",new PrimitiveCompareResults(left, null));
			}
			else {
				if (! left.equals(right)) {
					// both not null and value not equal
					logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(left, right));
				}
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
	}

	void compareAttribute_hierarchyDomain(PhysicalConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
		Object left = null, right = null;
		if (((PhysicalConnector)this.getOriginalObject()).hasHierarchyDomain()) {
			left = ((PhysicalConnector)this.getOriginalObject()).getHierarchyDomain();
			logger.debug("left="+left);
		}
		if (((PhysicalConnector)obj.getOriginalObject()).hasHierarchyDomain()) {
			right = ((PhysicalConnector)obj.getOriginalObject()).getHierarchyDomain();
			logger.debug("right="+right);
		}
		if (left == null && right == null) {
			// skip
		}
		else {
			if (left == null) {
				// null vs. not-null
				results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				// not-null vs.null  
				results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(left, null));
			}
			else {
				if (! left.equals(right)) {
					// both not null and value not equal
					logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
				}
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
	}

	void compareAttribute_hierarchyType(PhysicalConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
		Object left = null, right = null;
		if (((PhysicalConnector)this.getOriginalObject()).hasHierarchyType()) {
			left = ((PhysicalConnector)this.getOriginalObject()).getHierarchyType();
			logger.debug("left="+left);
		}
		if (((PhysicalConnector)obj.getOriginalObject()).hasHierarchyType()) {
			right = ((PhysicalConnector)obj.getOriginalObject()).getHierarchyType();
			logger.debug("right="+right);
		}
		if (left == null && right == null) {
			// skip
		}
		else {
			if (left == null) {
				// null vs. not-null
				results.addNestedResults("hierarchyType",new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				// not-null vs.null  
				results.addNestedResults("hierarchyType",new PrimitiveCompareResults(left, null));
			}
			else {
				if (! left.equals(right)) {
					// both not null and value not equal
					logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
				}
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
	}

	void compareAttribute_label(PhysicalConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
		Object left = null, right = null;
		if (((PhysicalConnector)this.getOriginalObject()).hasLabel()) {
			left = ((PhysicalConnector)this.getOriginalObject()).getLabel();
			logger.debug("left="+left);
		}
		if (((PhysicalConnector)obj.getOriginalObject()).hasLabel()) {
			right = ((PhysicalConnector)obj.getOriginalObject()).getLabel();
			logger.debug("right="+right);
		}
		if (left == null && right == null) {
			// skip
		}
		else {
			if (left == null) {
				// null vs. not-null
				results.addNestedResults("label",new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				// not-null vs.null  
				results.addNestedResults("label",new PrimitiveCompareResults(left, null));
			}
			else {
				if (! left.equals(right)) {
					// both not null and value not equal
					logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(left, right));
				}
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
	}

	/**
	 * Like createdBy, lastModifiedBy is read without a has-flag, and null stands for absent.
	 */
	void compareAttribute_lastModifiedBy(PhysicalConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
		Object left = null, right = null;
		left = ((PhysicalConnector)this.getOriginalObject()).getLastModifiedBy();
		logger.debug("left="+left);
		right = ((PhysicalConnector)obj.getOriginalObject()).getLastModifiedBy();
		logger.debug("right="+right);
		if (left == null && right == null) {
			// skip
		}
		else {
			if (left == null) {
				// null vs. not-null
				results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				// not-null vs.null  
				results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(left, null));
			}
			else {
				if (! left.equals(right)) {
					// both not null and value not equal
					logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
				}
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
	}

	/**
	 * The body is empty, so lastModifiedTime never appears in results, whatever the values.
	 */
	void compareAttribute_lastModifiedTime(PhysicalConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) { 
		// lastModifiedTime is not compared
	}

	/**
	 * Primitive long handled like the oslc times. Example: 10 vs 20 records (10, 20).
	 */
	void compareAttribute_lastStoredTime(PhysicalConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
		{
			boolean left =((PhysicalConnector)this.getOriginalObject()).hasLastStoredTime();
			boolean right =((PhysicalConnector)obj.getOriginalObject()).hasLastStoredTime();
			if (!left && !right) {
				// skip
			}
			else {
				if (!left && right) {
					// null vs. not-null
					results.addNestedResults("lastStoredTime",new PrimitiveCompareResults(null, Long.valueOf(((PhysicalConnector)obj.getOriginalObject()).getLastStoredTime())));
				}
				else if(left && !right){
					// not-null vs.null  
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((PhysicalConnector)this.getOriginalObject()).getLastStoredTime()), null));
				}
				else {
					if (((PhysicalConnector)this.getOriginalObject()).getLastStoredTime()!= ((PhysicalConnector)obj.getOriginalObject()).getLastStoredTime()) {
						// both not null and value not equal
						logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = lastStoredTime");
						results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((PhysicalConnector)this.getOriginalObject()).getLastStoredTime()), Long.valueOf(((PhysicalConnector)obj.getOriginalObject()).getLastStoredTime())));
					}
				}
			}
		}
		
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
	}

	/**
	 * Object-valued pattern for locationTag.
	 */
	void compareAttribute_locationTag(PhysicalConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
		Object left = null, right = null;
		if (((PhysicalConnector)this.getOriginalObject()).hasLocationTag()) {
			left = ((PhysicalConnector)this.getOriginalObject()).getLocationTag();
			logger.debug("left="+left);
		}
		if (((PhysicalConnector)obj.getOriginalObject()).hasLocationTag()) {
			right = ((PhysicalConnector)obj.getOriginalObject()).getLocationTag();
			logger.debug("right="+right);
		}
		if (left == null && right == null) {
			// skip
		}
		else {
			if (left == null) {
				// null vs. not-null
				results.addNestedResults("locationTag",new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				// not-null vs.null  
				results.addNestedResults("locationTag",new PrimitiveCompareResults(left, null));
			}
			else {
				if (! left.equals(right)) {
					// both not null and value not equal
					logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = locationTag");
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
				}
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
	}

	/**
	 * Object-valued pattern for sourceToken, the last attribute compareObject visits.
	 */
	void compareAttribute_sourceToken(PhysicalConnectorCompare obj, ObjectCompareResults results, boolean includeDynamic, 
			boolean includeDeep, TwoDimensionalMap refMap) { 
		try {
		Object left = null, right = null;
		if (((PhysicalConnector)this.getOriginalObject()).hasSourceToken()) {
			left = ((PhysicalConnector)this.getOriginalObject()).getSourceToken();
			logger.debug("left="+left);
		}
		if (((PhysicalConnector)obj.getOriginalObject()).hasSourceToken()) {
			right = ((PhysicalConnector)obj.getOriginalObject()).getSourceToken();
			logger.debug("right="+right);
		}
		if (left == null && right == null) {
			// skip
		}
		else {
			if (left == null) {
				// null vs. not-null
				results.addNestedResults("sourceToken",new PrimitiveCompareResults(null, right));
			}
			else if (right == null) {
				// not-null vs.null  
				results.addNestedResults("sourceToken",new PrimitiveCompareResults(left, null));
			}
			else {
				if (! left.equals(right)) {
					// both not null and value not equal
					logger.debug("com.seldelor.comparison.topology.phys.physconn.PhysicalConnectorCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
				}
			}
		}
	} catch (Exception e) {
		logger.error(e.toString(),e);
	}
	}

	// public methods
	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts a fresh refMap, so at the top level no pair counts as already compared.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Main entry point. The order of steps matters. The refMap is checked before any results
	 * exist, and the new results are registered before any attribute is compared, so a nested
	 * comparison that reaches the same pair again returns at once instead of recursing. Attributes
	 * are then compared one by one into the same results.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {		
		PhysicalConnectorCompare obj;
		ModelObject thisOriginalObject=this.getOriginalObject();
		ModelObject thatOriginalObject=o.getOriginalObject();
		// These class names serve only the debug message below. The call is outside any try, so
		// its failures reach the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName +" of guid "+ thisOriginalObject.getGuid()+"  and that object "+ rightActualClassName + " of guid "+thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
		// Pair already compared: a new ObjectCompareResults is returned with no nested entries
		// added here, rather than the registered one.
		if (refMap.get(this,o) != null) {
			logger.debug("this " +this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		// Called on both objects before any attribute is read; the returned values are not used.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// Registered before the attribute methods run, since those can recurse through nested
		// comparators with this same refMap.
		refMap.put(this,o, results);
		try {
			// If o is another comparator class, the results are returned with no attribute
			// entries, already registered in refMap.
			obj=(PhysicalConnectorCompare) o;
		} catch (Exception ex) {
			return results;
		}
		// Each method adds at most one entry keyed by its attribute name. Each one catches its own
		// exceptions, so one failing attribute does not stop the rest.
		this.compareAttribute_FWRevision(obj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_HWRevision(obj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_SWRevision(obj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_manufacturer(obj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_model(obj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_name(obj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_networkInterface(obj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_physicalConnectorsInConnector(obj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_physicalPackageInConnector(obj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_relativePosition(obj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_serialNumber(obj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_type(obj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_orgEntity(obj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_oslcChangeRegistrationTime(obj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_oslcRegistrationTime(obj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_serviceInstances(obj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_XA(obj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_XD(obj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_addressScope(obj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_adminState(obj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_bidiFlag(obj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_bidiFormat(obj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_cmdbSource(obj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_createdBy(obj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_description(obj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_hierarchyDomain(obj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_hierarchyType(obj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_label(obj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_lastModifiedBy(obj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_lastModifiedTime(obj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_lastStoredTime(obj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_locationTag(obj, results,includeDynamic,includeDeep, refMap);
		this.compareAttribute_sourceToken(obj, results,includeDynamic,includeDeep, refMap);
		return results;
	}

	/**
	 * Reports whether any attribute this comparator knows is set, stopping at the first hit, in
	 * compareObject's order. Object attributes need the has-flag and a non-null value. Primitive
	 * ones count once flagged, even at zero. Arrays need at least one element. createdBy and
	 * lastModifiedBy are checked by null alone. lastModifiedTime is never inspected. Example: only
	 * adminState set to 0 returns true. The two flags are not read.
	 */
	public boolean hasNotNullAttr (boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		// The cast here throws ClassCastException outside the try when the wrapped object is not a
		// PhysicalConnector.
		logger.trace("hasNotNullAttr() - this original object: "+(PhysicalConnector)this.getOriginalObject());
		try {
		if (((PhysicalConnector)this.getOriginalObject()).hasFWRevision()) {
		logger.trace("FWRevision="+((PhysicalConnector)this.getOriginalObject()).getFWRevision());
		if (((PhysicalConnector)this.getOriginalObject()).getFWRevision() != null){
			foundNotNullAttr = true;
			logger.trace("FWRevision is not null");
			return foundNotNullAttr;
		}
		}
		if (((PhysicalConnector)this.getOriginalObject()).hasHWRevision()) {
		logger.trace("HWRevision="+((PhysicalConnector)this.getOriginalObject()).getHWRevision());
		if (((PhysicalConnector)this.getOriginalObject()).getHWRevision() != null){
			foundNotNullAttr = true;
			logger.trace("HWRevision is not null");
			return foundNotNullAttr;
		}
		}
		if (((PhysicalConnector)this.getOriginalObject()).hasSWRevision()) {
		logger.trace("SWRevision="+((PhysicalConnector)this.getOriginalObject()).getSWRevision());
		if (((PhysicalConnector)this.getOriginalObject()).getSWRevision() != null){
			foundNotNullAttr = true;
			logger.trace("SWRevision is not null");
			return foundNotNullAttr;
		}
		}
		if (((PhysicalConnector)this.getOriginalObject()).hasManufacturer()) {
		logger.trace("manufacturer="+((PhysicalConnector)this.getOriginalObject()).getManufacturer());
		if (((PhysicalConnector)this.getOriginalObject()).getManufacturer() != null){
			foundNotNullAttr = true;
			logger.trace("manufacturer is not null");
			return foundNotNullAttr;
		}
		}
		if (((PhysicalConnector)this.getOriginalObject()).hasModel()) {
		logger.trace("model="+((PhysicalConnector)this.getOriginalObject()).getModel());
		if (((PhysicalConnector)this.getOriginalObject()).getModel() != null){
			foundNotNullAttr = true;
			logger.trace("model is not null");
			return foundNotNullAttr;
		}
		}
		if (((PhysicalConnector)this.getOriginalObject()).hasName()) {
		logger.trace("name="+((PhysicalConnector)this.getOriginalObject()).getName());
		if (((PhysicalConnector)this.getOriginalObject()).getName() != null){
			foundNotNullAttr = true;
			logger.trace("name is not null");
			return foundNotNullAttr;
		}
		}
		if (((PhysicalConnector)this.getOriginalObject()).hasNetworkInterface()) {
		logger.trace("networkInterface="+((PhysicalConnector)this.getOriginalObject()).getNetworkInterface());
		// The length is logged only when the array is not null, so the message itself cannot
		// throw.
		logger.trace("networkInterface array length="+(((PhysicalConnector)this.getOriginalObject()).getNetworkInterface() == null ? null : ((PhysicalConnector)this.getOriginalObject()).getNetworkInterface().length));
		// An empty array counts as unset, as it does in compareAttribute_networkInterface.
		if (((PhysicalConnector)this.getOriginalObject()).getNetworkInterface() != null && ((PhysicalConnector)this.getOriginalObject()).getNetworkInterface().length!=0){
			foundNotNullAttr = true;
			logger.trace("networkInterface is not null");
			return foundNotNullAttr;
		}
		}
		if (((PhysicalConnector)this.getOriginalObject()).hasPhysicalConnectorsInConnector()) {
		logger.trace("physicalConnectorsInConnector="+((PhysicalConnector)this.getOriginalObject()).getPhysicalConnectorsInConnector());
		if (((PhysicalConnector)this.getOriginalObject()).getPhysicalConnectorsInConnector() != null){
			foundNotNullAttr = true;
			logger.trace("physicalConnectorsInConnector is not null");
			return foundNotNullAttr;
		}
		}
		if (((PhysicalConnector)this.getOriginalObject()).hasPhysicalPackageInConnector()) {
		logger.trace("physicalPackageInConnector="+((PhysicalConnector)this.getOriginalObject()).getPhysicalPackageInConnector());
		if (((PhysicalConnector)this.getOriginalObject()).getPhysicalPackageInConnector() != null){
			foundNotNullAttr = true;
			logger.trace("physicalPackageInConnector is not null");
			return foundNotNullAttr;
		}
		}
		// Primitive attributes count as set on the flag alone, so a position of 0 still returns
		// true.
		if (((PhysicalConnector)this.getOriginalObject()).hasRelativePosition()) {
		logger.trace("relativePosition="+((PhysicalConnector)this.getOriginalObject()).getRelativePosition());
			foundNotNullAttr = true;
			logger.trace("relativePosition is not null");
			return foundNotNullAttr;
		}
		if (((PhysicalConnector)this.getOriginalObject()).hasSerialNumber()) {
		logger.trace("serialNumber="+((PhysicalConnector)this.getOriginalObject()).getSerialNumber());
		if (((PhysicalConnector)this.getOriginalObject()).getSerialNumber() != null){
			foundNotNullAttr = true;
			logger.trace("serialNumber is not null");
			return foundNotNullAttr;
		}
		}
		// type, like the other primitives, counts once flagged, whatever its value.
		if (((PhysicalConnector)this.getOriginalObject()).hasType()) {
		logger.trace("type="+((PhysicalConnector)this.getOriginalObject()).getType());
			foundNotNullAttr = true;
			logger.trace("type is not null");
			return foundNotNullAttr;
		}
		if (((PhysicalConnector)this.getOriginalObject()).hasOrgEntity()) {
		logger.trace("orgEntity="+((PhysicalConnector)this.getOriginalObject()).getOrgEntity());
		if (((PhysicalConnector)this.getOriginalObject()).getOrgEntity() != null){
			foundNotNullAttr = true;
			logger.trace("orgEntity is not null");
			return foundNotNullAttr;
		}
		}
		if (((PhysicalConnector)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
		logger.trace("oslcChangeRegistrationTime="+((PhysicalConnector)this.getOriginalObject()).getOslcChangeRegistrationTime());
			foundNotNullAttr = true;
			logger.trace("oslcChangeRegistrationTime is not null");
			return foundNotNullAttr;
		}
		if (((PhysicalConnector)this.getOriginalObject()).hasOslcRegistrationTime()) {
		logger.trace("oslcRegistrationTime="+((PhysicalConnector)this.getOriginalObject()).getOslcRegistrationTime());
			foundNotNullAttr = true;
			logger.trace("oslcRegistrationTime is not null");
			return foundNotNullAttr;
		}
		if (((PhysicalConnector)this.getOriginalObject()).hasServiceInstances()) {
		logger.trace("serviceInstances="+((PhysicalConnector)this.getOriginalObject()).getServiceInstances());
		logger.trace("serviceInstances array length="+(((PhysicalConnector)this.getOriginalObject()).getServiceInstances() == null ? null : ((PhysicalConnector)this.getOriginalObject()).getServiceInstances().length));
		// The same rule of at least one element applies to serviceInstances.
		if (((PhysicalConnector)this.getOriginalObject()).getServiceInstances() != null && ((PhysicalConnector)this.getOriginalObject()).getServiceInstances().length!=0){
			foundNotNullAttr = true;
			logger.trace("serviceInstances is not null");
			return foundNotNullAttr;
		}
		}
		if (((PhysicalConnector)this.getOriginalObject()).hasXA()) {
		logger.trace("XA="+((PhysicalConnector)this.getOriginalObject()).getXA());
		if (((PhysicalConnector)this.getOriginalObject()).getXA() != null){
			foundNotNullAttr = true;
			logger.trace("XA is not null");
			return foundNotNullAttr;
		}
		}
		if (((PhysicalConnector)this.getOriginalObject()).hasXD()) {
		logger.trace("XD="+((PhysicalConnector)this.getOriginalObject()).getXD());
		if (((PhysicalConnector)this.getOriginalObject()).getXD() != null){
			foundNotNullAttr = true;
			logger.trace("XD is not null");
			return foundNotNullAttr;
		}
		}
		if (((PhysicalConnector)this.getOriginalObject()).hasAddressScope()) {
		logger.trace("addressScope="+((PhysicalConnector)this.getOriginalObject()).getAddressScope());
		if (((PhysicalConnector)this.getOriginalObject()).getAddressScope() != null){
			foundNotNullAttr = true;
			logger.trace("addressScope is not null");
			return foundNotNullAttr;
		}
		}
		if (((PhysicalConnector)this.getOriginalObject()).hasAdminState()) {
		logger.trace("adminState="+((PhysicalConnector)this.getOriginalObject()).getAdminState());
			foundNotNullAttr = true;
			logger.trace("adminState is not null");
			return foundNotNullAttr;
		}
		if (((PhysicalConnector)this.getOriginalObject()).hasBidiFlag()) {
		logger.trace("bidiFlag="+((PhysicalConnector)this.getOriginalObject()).getBidiFlag());
			foundNotNullAttr = true;
			logger.trace("bidiFlag is not null");
			return foundNotNullAttr;
		}
		if (((PhysicalConnector)this.getOriginalObject()).hasBidiFormat()) {
		logger.trace("bidiFormat="+((PhysicalConnector)this.getOriginalObject()).getBidiFormat());
		if (((PhysicalConnector)this.getOriginalObject()).getBidiFormat() != null){
			foundNotNullAttr = true;
			logger.trace("bidiFormat is not null");
			return foundNotNullAttr;
		}
		}
		if (((PhysicalConnector)this.getOriginalObject()).hasCmdbSource()) {
		logger.trace("cmdbSource="+((PhysicalConnector)this.getOriginalObject()).getCmdbSource());
		if (((PhysicalConnector)this.getOriginalObject()).getCmdbSource() != null){
			foundNotNullAttr = true;
			logger.trace("cmdbSource is not null");
			return foundNotNullAttr;
		}
		}
			// There is no has-flag guard, so the getter runs even when nothing is set, and any
			// value other than null counts.
			logger.trace("createdBy="+((PhysicalConnector)this.getOriginalObject()).getCreatedBy());
		if (((PhysicalConnector)this.getOriginalObject()).getCreatedBy() != null){
			foundNotNullAttr = true;
			logger.trace("createdBy is not null");
			return foundNotNullAttr;
		}
		if (((PhysicalConnector)this.getOriginalObject()).hasDescription()) {
		logger.trace("description="+((PhysicalConnector)this.getOriginalObject()).getDescription());
		if (((PhysicalConnector)this.getOriginalObject()).getDescription() != null){
			foundNotNullAttr = true;
			logger.trace("description is not null");
			return foundNotNullAttr;
		}
		}
		if (((PhysicalConnector)this.getOriginalObject()).hasHierarchyDomain()) {
		logger.trace("hierarchyDomain="+((PhysicalConnector)this.getOriginalObject()).getHierarchyDomain());
		if (((PhysicalConnector)this.getOriginalObject()).getHierarchyDomain() != null){
			foundNotNullAttr = true;
			logger.trace("hierarchyDomain is not null");
			return foundNotNullAttr;
		}
		}
		if (((PhysicalConnector)this.getOriginalObject()).hasHierarchyType()) {
		logger.trace("hierarchyType="+((PhysicalConnector)this.getOriginalObject()).getHierarchyType());
		if (((PhysicalConnector)this.getOriginalObject()).getHierarchyType() != null){
			foundNotNullAttr = true;
			logger.trace("hierarchyType is not null");
			return foundNotNullAttr;
		}
		}
		if (((PhysicalConnector)this.getOriginalObject()).hasLabel()) {
		logger.trace("label="+((PhysicalConnector)this.getOriginalObject()).getLabel());
		if (((PhysicalConnector)this.getOriginalObject()).getLabel() != null){
			foundNotNullAttr = true;
			logger.trace("label is not null");
			return foundNotNullAttr;
		}
		}
			// Same null-only check as createdBy.
			logger.trace("lastModifiedBy="+((PhysicalConnector)this.getOriginalObject()).getLastModifiedBy());
		if (((PhysicalConnector)this.getOriginalObject()).getLastModifiedBy() != null){
			foundNotNullAttr = true;
			logger.trace("lastModifiedBy is not null");
			return foundNotNullAttr;
		}
		if (((PhysicalConnector)this.getOriginalObject()).hasLastStoredTime()) {
		logger.trace("lastStoredTime="+((PhysicalConnector)this.getOriginalObject()).getLastStoredTime());
			foundNotNullAttr = true;
			logger.trace("lastStoredTime is not null");
			return foundNotNullAttr;
		}
		if (((PhysicalConnector)this.getOriginalObject()).hasLocationTag()) {
		logger.trace("locationTag="+((PhysicalConnector)this.getOriginalObject()).getLocationTag());
		if (((PhysicalConnector)this.getOriginalObject()).getLocationTag() != null){
			foundNotNullAttr = true;
			logger.trace("locationTag is not null");
			return foundNotNullAttr;
		}
		}
		if (((PhysicalConnector)this.getOriginalObject()).hasSourceToken()) {
		logger.trace("sourceToken="+((PhysicalConnector)this.getOriginalObject()).getSourceToken());
		if (((PhysicalConnector)this.getOriginalObject()).getSourceToken() != null){
			foundNotNullAttr = true;
			logger.trace("sourceToken is not null");
			return foundNotNullAttr;
		}
		}
		} catch (Exception e) {
			// Every true result has already returned, so an exception from any check ends the scan
			// with false.
			logger.error(e.toString(), e);
		}
		// Reached when no checked attribute is set, which also makes a connector with only
		// managedSystemName or lastModifiedTime set report false.
		return foundNotNullAttr;
	}

}
