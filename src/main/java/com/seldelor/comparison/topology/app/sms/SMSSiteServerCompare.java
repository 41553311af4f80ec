/*
 * Compares two SMSSiteServer model objects attribute by attribute and builds a tree of nested
 * results describing where they differ, adding to whatever the superclass comparison returns. A
 * wrapper holds one model object: compareObject casts the peer to this wrapper type, then runs one
 * compareAttribute_ method per attribute, and each method adds an entry keyed by the attribute
 * name only when the two sides differ. Array attributes are paired rather than compared by
 * position: identical items drop out, other items pair with a right item that similarObject
 * accepts and are compared recursively, and leftovers become left-only or right-only entries.
 * similarObject decides that pairing through ordered groups of key attributes. hasNotNullAttr lets
 * a caller tell whether a more specific type carries any data when two items of different model
 * types compare equal on their common type.
 */
package com.seldelor.comparison.topology.app.sms;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.sms.SMSSiteServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares the specified {@link com.seldelor.platform.model.topology.app.sms.SMSSiteServer}
 */
public class SMSSiteServerCompare
	extends com.seldelor.comparison.topology.app.AppServerCompare

{
	/**
	 * Shared by all instances. The attribute checks log each exception they catch here and then
	 * carry on, so a getter that throws shows up as a log entry and a missing or partial result,
	 * not as an exception to the caller.
	 */
	static private Logger logger
		= LogFactory.getLogger(SMSSiteServerCompare.class);



	/**
	 * The model object this wrapper compares. After the no-arg constructor it stays null until
	 * setOriginalObject is called. Methods that cast it or read its guid need it to be set;
	 * equals, hashCode and toString catch the failure and fall back instead.
	 */
	private SMSSiteServer originalObject = null;



	/**
	 * Creates a compare object wrapping the given site server.
	 */
	public SMSSiteServerCompare(SMSSiteServer obj) {

		// Stores the reference as given. Passing null leaves the wrapper in the same state as the
		// no-arg constructor until setOriginalObject is called.
		originalObject = obj;

	}

	/**
	 * Needed for reflective creation: the comparison methods below build wrappers with
	 * Class.forName(name).newInstance() and then hand over the model object through
	 * setOriginalObject.
	 */
	public SMSSiteServerCompare() {

	}

	public void setOriginalObject(ModelObject mo) {

		// The cast throws ClassCastException for any ModelObject that is not an SMSSiteServer, so
		// a reflective caller must choose this compare class only for site-server objects. A null
		// argument passes the cast and is stored.
		originalObject = (SMSSiteServer) mo;

	}

	/**
	 * Returns the original object wrapped by this compare object allowing access to its attributes.
	 */
	public ModelObject getOriginalObject() {

		// Returned as the general ModelObject type, so the methods of this class cast it back to
		// SMSSiteServer before calling site-server getters.
		return originalObject;

	}

	/**
	 * Returns true if the target object being compared is guid-equivalent with the object being compared
	 * False otherwise
	 */
	public boolean equals(Object o)
	{
		try {
			// The peer may be any ICompare, not only this class: two wrappers of different compare
			// classes are equal when their originals share a guid. A non-ICompare argument fails
			// the cast and the catch returns false. A null argument, a null original or a null
			// guid ends the same way, through the caught NullPointerException.
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * Returns the hashCode for the object that is end of this compare chain
	 */
	public int hashCode()
	{
		try {
			ModelObject thisOrig = getOriginalObject();
			// Hashing the guid follows the same key that equals uses. If the original or its guid
			// is null, the NullPointerException is caught and the superclass hashCode is returned
			// instead.
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
		}
		return super.hashCode();
	}

	/**
	 * Returns the class name and the guid of the object that is end of this compare chain
	 */
	public String toString()
	{
		try {
			// String concatenation turns a null guid into the text null, so the superclass
			// toString is used only when the original is null or getGuid itself throws.
			return (this.getClass().getName() + " of guid:" + getOriginalObject().getGuid());
		} catch (Exception e) {
		}
		return super.toString();
	}


	/**
	 * Returns true if the target object being compared is similar with the object being compared
	 * False otherwise
	 */
	public boolean similarObject(com.seldelor.comparison.ICompare obj)
	{
		// A null peer is never similar. A peer whose original is not an SMSSiteServer gets past
		// this check, but every rule below casts the peer's original, so each rule throws, catches
		// the failure and counts as not similar.
		if (obj == null) {
			return false;
		}

		try
		{
			// This block only logs. A null original on either side makes getGuid throw; the
			// exception is logged at error level and the method still goes on to the rules, which
			// catch the same failure on their own.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid()
				+ " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// The rules form groups tried in order. Inside a group every rule must leave notSimilar
		// false, and the first group that passes returns true. The groups are keyName with
		// primarySAP; managedSystemName; openId; ipAddress with portNumber present on both sides;
		// portNumber absent on both sides with connectsTo and ipAddress. Example: keyName differs
		// but managedSystemName is equal and non-null on both objects, so group one fails at
		// keyName and group two returns true.
		boolean notSimilar = false;
	
		logger.debug("attribute name: keyName");
		// Each rule is guarded by !notSimilar, so once a rule in a group fails, the rest of that
		// group is skipped and only logs its attribute name.
		if (!notSimilar)
		{
			// A rule that throws is logged and sets notSimilar, so the group fails.
			try {
				Object left = null;
				Object right = null;
				// A side whose has-check is false keeps null, and a null on either side fails the
				// rule. An attribute therefore counts towards similarity only when it is present
				// and non-null on both objects. compareObject is different: there a value on one
				// side only is reported as a difference.
				if (((SMSSiteServer)getOriginalObject()).hasKeyName()) {
					left = ((SMSSiteServer)getOriginalObject()).getKeyName();
					logger.debug("left=" + left);
				}
				if (((SMSSiteServer)obj.getOriginalObject()).hasKeyName()) {
					right = ((SMSSiteServer)obj.getOriginalObject()).getKeyName();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					// Plain equals on the two values, so the class of the left value decides how
					// equality is judged.
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
	
		logger.debug("attribute name: primarySAP");
		if (!notSimilar)
		{
			try {
				Object left = null;
				Object right = null;
				if (((SMSSiteServer)getOriginalObject()).hasPrimarySAP()) {
					left = ((SMSSiteServer)getOriginalObject()).getPrimarySAP();
					logger.debug("left=" + left);
				}
				if (((SMSSiteServer)obj.getOriginalObject()).hasPrimarySAP()) {
					right = ((SMSSiteServer)obj.getOriginalObject()).getPrimarySAP();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					// Bind addresses are not compared with equals. Each one is wrapped in
					// BindAddressCompare and judged by that class's own similarObject. The
					// wrappers are built from fresh getter calls, not from the left and right
					// variables.
					if (!(new com.seldelor.comparison.topology.net.BindAddressCompare(((SMSSiteServer)getOriginalObject()).getPrimarySAP()))
				.similarObject((new com.seldelor.comparison.topology.net.BindAddressCompare(((SMSSiteServer)obj.getOriginalObject()).getPrimarySAP())))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
	
		// End of group one: keyName and primarySAP both matched, so the peers are similar without
		// looking at any further group.
		if (!notSimilar) {
			return true;
		}
		// Cleared before the next group so that a failure in group one does not count against it.
		notSimilar = false;
	
		logger.debug("attribute name: managedSystemName");
		// managedSystemName is a group of its own: equal, non-null values on both sides are enough
		// for similarity.
		if (!notSimilar)
		{
			try {
				Object left = null;
				Object right = null;
				if (((SMSSiteServer)getOriginalObject()).hasManagedSystemName()) {
					left = ((SMSSiteServer)getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((SMSSiteServer)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((SMSSiteServer)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
	
		if (!notSimilar) {
			return true;
		}
		notSimilar = false;
	
		logger.debug("attribute name: openId");
		// openId is also a single-rule group. It is tried only after the keyName/primarySAP group
		// and the managedSystemName group have both failed.
		if (!notSimilar)
		{
			try {
				Object left = null;
				Object right = null;
				if (((SMSSiteServer)getOriginalObject()).hasOpenId()) {
					left = ((SMSSiteServer)getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if (((SMSSiteServer)obj.getOriginalObject()).hasOpenId()) {
					right = ((SMSSiteServer)obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
	
		if (!notSimilar) {
			return true;
		}
		notSimilar = false;
	
		// ipAddress opens a group together with the portNumber rule that follows it. No return
		// separates the two, so both must pass before the check below returns true.
		logger.debug("attribute name: ipAddress");
		if (!notSimilar)
		{
			try {
				Object left = null;
				Object right = null;
				if (((SMSSiteServer)getOriginalObject()).hasIpAddress()) {
					left = ((SMSSiteServer)getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}
				if (((SMSSiteServer)obj.getOriginalObject()).hasIpAddress()) {
					right = ((SMSSiteServer)obj.getOriginalObject()).getIpAddress();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					// As with primarySAP, address similarity is decided by
					// IpAddressCompare.similarObject rather than equals.
					if (!(new com.seldelor.comparison.topology.net.IpAddressCompare(((SMSSiteServer)getOriginalObject()).getIpAddress()))
				.similarObject((new com.seldelor.comparison.topology.net.IpAddressCompare(((SMSSiteServer)obj.getOriginalObject()).getIpAddress())))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
	
		logger.debug("attribute name: portNumber");
		if (!notSimilar)
		{
			try {
				boolean left = false;
				boolean right = false;
				// In this rule presence comes from the has-flags alone. The values are read
				// through getPortNumber and compared with the != operator only when both flags are
				// set.
				left = ((SMSSiteServer)getOriginalObject()).hasPortNumber();
				right = ((SMSSiteServer)obj.getOriginalObject()).hasPortNumber();
				if (left && right) {
					// Example: ports 8080 and 8080 leave notSimilar false and only log both
					// values. Ports 8080 and 443 fail the rule, and so does a port that is set on
					// one side only, which takes the else branch below.
					if (((SMSSiteServer)getOriginalObject()).getPortNumber() != ((SMSSiteServer)obj.getOriginalObject()).getPortNumber()) {
						notSimilar = true;
					} else {
						logger.debug("left=" + ((SMSSiteServer)getOriginalObject()).getPortNumber() + "; right=" + ((SMSSiteServer)obj.getOriginalObject()).getPortNumber());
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
	
		// A matching ipAddress together with equal port numbers present on both sides is the
		// fourth way for two servers to be similar.
		if (!notSimilar) {
			return true;
		}
		notSimilar = false;
	
		// The last group starts with the opposite port condition. It passes this rule only when
		// neither object has a port number, and even then it compares the two getPortNumber
		// results with != before moving on.
		logger.debug("attribute name: portNumber");
		if (!notSimilar)
		{
			try {
				boolean left = false;
				boolean right = false;
				left = ((SMSSiteServer)getOriginalObject()).hasPortNumber();
				right = ((SMSSiteServer)obj.getOriginalObject()).hasPortNumber();
				if (!left && !right) {
					if (((SMSSiteServer)getOriginalObject()).getPortNumber() != ((SMSSiteServer)obj.getOriginalObject()).getPortNumber()) {
						notSimilar = true;
					} else {
						logger.debug("left=" + ((SMSSiteServer)getOriginalObject()).getPortNumber() + "; right=" + ((SMSSiteServer)obj.getOriginalObject()).getPortNumber());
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
	
		logger.debug("attribute name: connectsTo");
		if (!notSimilar)
		{
			try {
				Object left = null;
				Object right = null;
				// connectsTo must be present on both sides and judged similar by
				// SSoftwareServerCompare.similarObject, which runs a nested similarity check on
				// the connected server.
				if (((SMSSiteServer)getOriginalObject()).hasConnectsTo()) {
					left = ((SMSSiteServer)getOriginalObject()).getConnectsTo();
					logger.debug("left=" + left);
				}
				if (((SMSSiteServer)obj.getOriginalObject()).hasConnectsTo()) {
					right = ((SMSSiteServer)obj.getOriginalObject()).getConnectsTo();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (!(new com.seldelor.comparison.topology.simple.SSoftwareServerCompare(((SMSSiteServer)getOriginalObject()).getConnectsTo()))
				.similarObject((new com.seldelor.comparison.topology.simple.SSoftwareServerCompare(((SMSSiteServer)obj.getOriginalObject()).getConnectsTo())))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
	
		// ipAddress is checked again as the closing rule of the last group, using the same
		// IpAddressCompare rule as the fourth group.
		logger.debug("attribute name: ipAddress");
		if (!notSimilar)
		{
			try {
				Object left = null;
				Object right = null;
				if (((SMSSiteServer)getOriginalObject()).hasIpAddress()) {
					left = ((SMSSiteServer)getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}
				if (((SMSSiteServer)obj.getOriginalObject()).hasIpAddress()) {
					right = ((SMSSiteServer)obj.getOriginalObject()).getIpAddress();
					logger.debug("right=" + right);
				}
				if ((left == null) || (right == null)) {
					notSimilar = true;
				} else {
					if (!(new com.seldelor.comparison.topology.net.IpAddressCompare(((SMSSiteServer)getOriginalObject()).getIpAddress()))
				.similarObject((new com.seldelor.comparison.topology.net.IpAddressCompare(((SMSSiteServer)obj.getOriginalObject()).getIpAddress())))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
	
		if (!notSimilar) {
			return true;
		}

		// Reached only when every group has had at least one failing rule, because each passing
		// group returns true before this point.
		return false;
	}

	/**
	 * Compares the SMSAdvertisements arrays of the two servers and, if anything differs, adds one
	 * ArrayCompareResults under the SMSAdvertisements key. Items are paired rather than compared
	 * by position. Identical objects drop out first. Each remaining left item then pairs with the
	 * first right item, scanning from the end, that its compare class calls similar. A pair whose
	 * comparison finds differences becomes a match entry, and an unpaired item becomes a left-only
	 * or right-only entry. The same algorithm is repeated in the SMSServerProcess,
	 * SMSSiteBoundaries, SMSSiteComponents and childs methods.
	 */
	void compareAttribute_SMSAdvertisements(SMSSiteServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Wall-clock start time, used only in the timing line logged at debug level at the end of
		// the method.
		long starttime = System.currentTimeMillis();

		// Collects every difference for this attribute. It is attached to results only if it ends
		// up non-empty, so equal arrays leave no entry in the output.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		try {
			// Reading the arrays has its own try. If a getter throws, that side stays null, the
			// branches below treat it like an empty array, and every item on the other side is
			// then reported as one-sided.
			if (((SMSSiteServer)getOriginalObject()).hasSMSAdvertisements()) {
				leftArray = ((SMSSiteServer)getOriginalObject()).getSMSAdvertisements();
			}
			if (((SMSSiteServer)obj.getOriginalObject()).hasSMSAdvertisements()) {
				rightArray = ((SMSSiteServer)obj.getOriginalObject()).getSMSAdvertisements();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}


		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and zero-length arrays are treated alike. The four branches are: both sides
			// empty, only right has items, only left has items, and both have items.
			if ((leftArray == null || leftArray.length==0) && (rightArray == null || rightArray.length==0)) {
				// nothing to do...
			} else if ((leftArray == null || leftArray.length==0) && (rightArray != null && rightArray.length!=0)) {
				// add right-only results
				for (int ri = 0; ri < rightArray.length; ++ri) {
					compareRight = new com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare
						((com.seldelor.platform.model.topology.app.sms.SMSAdvertizements)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = SMSAdvertisements, left missing");
					// The wrapper is built only to pass its original object on. The entry carries
					// null as its left side.
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if ((leftArray != null && leftArray.length!=0) && (rightArray == null || rightArray.length==0)) {
				// add left-only results
				for (int li = 0; li < leftArray.length; ++li) {
					compareLeft = new com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare
						((com.seldelor.platform.model.topology.app.sms.SMSAdvertizements)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = SMSAdvertisements, right missing");
					// Left-only entries carry null as their right side, mirroring the right-only
					// branch above.
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				// Both sides have items. The arrays are turned into lists so that paired items can
				// be removed as matching goes on.
				logger.debug("SMSAdvertisements(com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// Counting down lets the current element be removed without shifting the indices
				// still to be visited. The inner loop breaks right after its own removal, so a
				// shifted right index is never reused.
				for (int li = leftList.size() - 1; li >= 0; --li) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri = rightList.size() - 1; ri >= 0; --ri) {
						Object right = rightList.get(ri);
						// Items that CompareUtil.isSameObject reports as the same object leave
						// both lists with no result, so they count as unchanged. The test runs
						// inside the scan, so a similar right item met earlier in the scan is
						// paired before an identical one further down is reached.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						logger.trace("(SMSAdvertisements" + "same object NOT found.");
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

						// getCompareClassInfo works from the two model interfaces and the declared
						// element type. Only the first key of the returned map is read; it becomes
						// the case code for the switch below, and its value names the compare
						// class used for both sides. An empty map makes iter.next() throw, and the
						// outer catch then ends pairing for this attribute.
						Map<Integer, String> compareClassInfo
							= CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.sms.SMSAdvertizements");
						Set keys = compareClassInfo.keySet();
						java.util.Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);

						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

						// Both sides are wrapped in the same compare class, created reflectively
						// through its no-arg constructor and then given their model object. The
						// comparison therefore covers the attributes of the class named in the
						// map.
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);

						logger.debug("(SMSAdvertisements leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

						// A right item that is not similar is skipped and stays available for
						// later left items. If no right item is similar, the left item falls
						// through to the left-only entry after this loop.
						if (!compareLeft.similarObject(compareRight)) {
							continue;
						}

						logger.debug("****** calling compareObject for attribute SMSAdvertisements");
						// The same refMap is passed down, so the already-compared check in
						// compareObject sees one map at every depth of the comparison. A non-empty
						// result means at least one attribute of the compare class differs, and
						// the pair is recorded as a match with differences.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						} else {
							// An empty result only shows that the attributes of the shared compare
							// class agree. The switch then looks for data that only the more
							// specific type carries, so that a type difference can still be
							// reported.
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;

							switch (compareCase) {
								// Same model type on both sides: nothing more to check. The pair
								// is consumed below without adding any entry.
								case 1: {
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								}
								// The left type is an ancestor of the right type. If the right
								// type's own compare class finds any non-null attribute, the pair
								// is reported with an Object Class Type entry holding both
								// interface names. Otherwise the interfaces between the two types
								// are walked below.
								case 2: {
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// right is subclass; any attribute?
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									if ((diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep)))
									{
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										// Walks from the right interface towards the left one.
										// Each pass reads the interfaces of sClass. Meeting the
										// left interface directly stops the walk with a warning.
										// An intermediate interface assignable to the left one is
										// checked for non-null attributes through its own compare
										// class. Reaching the last interface with none assignable
										// also stops with a warning. Example: right is C, C
										// extends B, B extends A, left is A; B is checked, and if
										// it holds no data the next pass meets A and stops.
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd)	{
											Class supers[] = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals (rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												// sClass moves to each interface in turn, so the
												// next pass of the while loop starts from the last
												// interface this pass looked at.
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
														break;
													}
												} else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												// Data found on an intermediate interface is
												// reported the same way as data on the right type
												// itself, and the walk then stops.
												if (diff)
												{
													r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}
									break;
								}
								// Mirror of case 2 with the roles swapped: the right type is the
								// ancestor, so the left type's own compare class is checked first,
								// then the interfaces between the left and right types.
								case 3: {
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// left is subclass; any attribute?
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									if ((diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep)))
									{
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										// The walk is the one from case 2, with sClass starting at
										// the left interface and the right interface used as the
										// root.
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while (ctd)	{
											Class supers[] = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals (rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
														break;
													}
												} else {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff)
												{
													r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}
									break;
								}
								// Sibling types: the left compare class is checked first, and the
								// right one only when the left finds no non-null attribute. Either
								// hit records an Object Class Type entry and leaves the switch. If
								// neither side has such data, a warning is logged and no entry is
								// added.
								case 4: {
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// left's subclass attribute?
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									if ((diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep)))
									{
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									// right's subclass attribute?
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									if ((diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep)))
									{
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								}
								// Cases 5 and 6 only log a warning. No entry is added, but the
								// pair is still removed from both lists below.
								case 5: {
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								}
								case 6: {
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								}
							}		// end switch
						}	// end if-else
						logger.debug("(SMSAdvertisements" + "similar object found.  shrinking list.");

						logger.debug("removing left: " + left);
						// Runs for each similar pair, with or without differences. Both items
						// leave their lists, so neither is reported as one-sided later and neither
						// can pair again.
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);

						matchFound = true;
						break;
					}
					// No right item was identical or similar, so this left item is reported as
					// present only on the left.
					if (!matchFound) {
						compareLeft = new com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare
							((com.seldelor.platform.model.topology.app.sms.SMSAdvertizements)left);
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = SMSAdvertisements, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}

				logger.debug("(SMSAdvertisements" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

				// Items still in rightList were never paired with any left item and are reported
				// as right-only.
				for (int ri = rightList.size() - 1; ri >= 0; --ri) {
					compareRight = new com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare
						((com.seldelor.platform.model.topology.app.sms.SMSAdvertizements)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = SMSAdvertisements, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}

			}
		} catch (Exception e) {
			// A failure during pairing, such as a compare class that cannot be loaded, stops
			// pairing for this attribute. Entries already gathered in arrayCmp are still attached
			// below.
			logger.error(e.toString(), e);
		}

		if (!arrayCmp.isEmpty()) {
			// The array result goes in under the attribute name, so a caller finds it next to the
			// single-value entries added by the other attribute methods.
			results.addNestedResults("SMSAdvertisements", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		// Elapsed milliseconds for this attribute, logged at debug level only.
		logger.debug("array comparison for SMSAdvertisements(com.seldelor.comparison.topology.app.sms.SMSAdvertizementsCompare) exec time: " + (endtime - starttime));
	}


	/**
	 * Compares a single nested model object rather than an array. A value on one side only becomes
	 * an ObjectCompareResults with null on the missing side. Two identical objects, or two missing
	 * ones, add nothing. Otherwise both values go through the compare class chosen by CompareUtil,
	 * and any difference, including a type difference found by the switch, is added under
	 * SMSHierarchy. Unlike the array methods, no similarObject check comes first.
	 */
	void compareAttribute_SMSHierarchy(SMSSiteServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SMSSiteServer)getOriginalObject()).hasSMSHierarchy()) {
				left = ((SMSSiteServer)getOriginalObject()).getSMSHierarchy();
				logger.debug("left=" + left);
			}
			if (((SMSSiteServer)obj.getOriginalObject()).hasSMSHierarchy()) {
				right = ((SMSSiteServer)obj.getOriginalObject()).getSMSHierarchy();
				logger.debug("right=" + right);
			}
			// The value object itself is stored, not a comparison of its contents: the whole
			// hierarchy counts as added on the right.
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = SMSHierarchy");
				results.addNestedResults("SMSHierarchy", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = SMSHierarchy");
				results.addNestedResults("SMSHierarchy", new ObjectCompareResults(left, null));
			} else if (((left != null) || (right != null)) && ((!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)))) {
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				Map<Integer, String> compareClassInfo
					= CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.sms.SMSHierarchy");
				Set keys = compareClassInfo.keySet();
				java.util.Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);

				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

				// Both values are wrapped in the compare class named by the map, so this first
				// comparison covers only the attributes of that class.
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);

				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

				logger.debug("****** calling compareObject for attribute SMSHierarchy");
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// r is added only when it holds differences. An empty r with the same type on both
				// sides leaves results untouched.
				if (!r.isEmpty()) {
					results.addNestedResults("SMSHierarchy", r);
				} else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					switch (compareCase) {
						case 1: {
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						}
						// Same subtype check and interface walk as for array items, but a hit is
						// added straight to results under SMSHierarchy instead of to an
						// ArrayCompareResults.
						case 2: {
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// right is subclass; any attribute?
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							if ((diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep)))
							{
								r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("SMSHierarchy", r);
							} else {
								// Starting point of the walk up the right type's interfaces
								// towards the left type, with the same stopping rules as in the
								// array methods.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd)	{
									Class supers[] = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals (rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
												break;
											}
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff)
										{
											r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("SMSHierarchy", r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						}
						// Mirror of case 2 with the left value as the more specific type.
						case 3: {
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// left is subclass; any attribute?
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							if ((diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep)))
							{
								r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("SMSHierarchy", r);
							} else {
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd)	{
									Class supers[] = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals (rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
												break;
											}
										} else {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff)
										{
											r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("SMSHierarchy", r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						}
						// Sibling check as in the array methods: left data first, then right data,
						// and a warning if neither carries any.
						case 4: {
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// left's subclass attribute?
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							if ((diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep)))
							{
								r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("SMSHierarchy", r);
								break;
							}
							// right's subclass attribute?
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							if ((diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep)))
							{
								r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("SMSHierarchy", r);
								break;
							}
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						}
						// Cases 5 and 6 log a warning and leave results without an SMSHierarchy
						// entry.
						case 5: {
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						}
						case 6: {
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						}
					}		// end switch
				}		// end if-else
			}
		} catch (Exception e) {
			// A failure, including a class that cannot be loaded for reflection, is logged. This
			// attribute then has no result entry, unless one was added before the failure.
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same single-object comparison as compareAttribute_SMSHierarchy, applied to the SMSPackage
	 * value and reported under the SMSPackage key.
	 */
	void compareAttribute_SMSPackage(SMSSiteServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SMSSiteServer)getOriginalObject()).hasSMSPackage()) {
				left = ((SMSSiteServer)getOriginalObject()).getSMSPackage();
				logger.debug("left=" + left);
			}
			if (((SMSSiteServer)obj.getOriginalObject()).hasSMSPackage()) {
				right = ((SMSSiteServer)obj.getOriginalObject()).getSMSPackage();
				logger.debug("right=" + right);
			}
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = SMSPackage");
				results.addNestedResults("SMSPackage", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = SMSPackage");
				results.addNestedResults("SMSPackage", new ObjectCompareResults(left, null));
			} else if (((left != null) || (right != null)) && ((!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)))) {
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				Map<Integer, String> compareClassInfo
					= CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.sms.SMSPackage");
				Set keys = compareClassInfo.keySet();
				java.util.Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);

				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

				// Both packages are wrapped in the one compare class from the map, so differences
				// outside that class's attributes are found only by the switch below.
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);

				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

				logger.debug("****** calling compareObject for attribute SMSPackage");
				// refMap goes down unchanged, so the nested compareObject can detect a package
				// pair that has already been reached on this comparison.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
					results.addNestedResults("SMSPackage", r);
				} else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					switch (compareCase) {
						case 1: {
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						}
						// The left type is the ancestor: the right type's own attributes, and then
						// those of intermediate interfaces, decide whether an Object Class Type
						// entry is added under SMSPackage.
						case 2: {
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// right is subclass; any attribute?
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							if ((diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep)))
							{
								r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("SMSPackage", r);
							} else {
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd)	{
									Class supers[] = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals (rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
												break;
											}
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff)
										{
											r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("SMSPackage", r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						}
						// The right type is the ancestor: the same search runs over the left type
						// and its interfaces.
						case 3: {
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// left is subclass; any attribute?
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							if ((diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep)))
							{
								r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("SMSPackage", r);
							} else {
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd)	{
									Class supers[] = sClass.getInterfaces();
									for (int i=0; i<supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals (rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										sClass = supers[i];
										if (!rootCls.isAssignableFrom(sClass)) {
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
												break;
											}
										} else {
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										}
										if (diff)
										{
											r.addNestedResults("Object Class Type",
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("SMSPackage", r);
											ctd = false;
											break;
										}
									}
								}
							}
							break;
						}
						// Sibling package types: the first side that carries data gets the type
						// entry recorded; if neither side does, only a warning is logged.
						case 4: {
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							// left's subclass attribute?
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							if ((diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep)))
							{
								r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("SMSPackage", r);
								break;
							}
							// right's subclass attribute?
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							if ((diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep)))
							{
								r.addNestedResults("Object Class Type",
									new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("SMSPackage", r);
								break;
							}
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						}
						// Cases 5 and 6 leave results without an SMSPackage entry and only log a
						// warning.
						case 5: {
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						}
						case 6: {
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						}
					}		// end switch
				}		// end if-else
			}
		} catch (Exception e) {
			// Logged and swallowed, so the remaining attribute methods in compareObject still run.
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Pairs the SMSServerProcess arrays of both servers with the algorithm of
	 * compareAttribute_SMSAdvertisements. One-sided and unpaired items are wrapped in
	 * SMSServerProcessCompare only to carry their model object into the result entries.
	 */
	void compareAttribute_SMSServerProcess(SMSSiteServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		try {
			if (((SMSSiteServer)getOriginalObject()).hasSMSServerProcess()) {
				leftArray = ((SMSSiteServer)getOriginalObject()).getSMSServerProcess();
			}
			if (((SMSSiteServer)obj.getOriginalObject()).hasSMSServerProcess()) {
				rightArray = ((SMSSiteServer)obj.getOriginalObject()).getSMSServerProcess();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}


		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Null and empty arrays are treated alike here too, so a server without the attribute
			// and one with an empty array compare as equal.
			if ((leftArray == null || leftArray.length==0) && (rightArray == null || rightArray.length==0)) {
				// nothing to do...
			} else if ((leftArray == null || leftArray.length==0) && (rightArray != null && rightArray.length!=0)) {
				// add right-only results
				for (int ri = 0; ri < rightArray.length; ++ri) {
					compareRight = new com.seldelor.comparison.topology.app.sms.SMSServerProcessCompare
						((com.seldelor.platform.model.topology.app.sms.SMSServerProcess)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = SMSServerProcess, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if ((leftArray != null && leftArray.length!=0) && (rightArray == null || rightArray.length==0)) {
				// add left-only results
				for (int li = 0; li < leftArray.length; ++li) {
					compareLeft = new com.seldelor.comparison.topology.app.sms.SMSServerProcessCompare
						((com.seldelor.platform.model.topology.app.sms.SMSServerProcess)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = SMSServerProcess, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug("SMSServerProcess(com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// Trace: left is [P1, P2] and right is [Q1, Q2], where P2 and Q1 are the same
				// object. li=1 takes P2, and ri=1 meets Q2 first. If Q2 is similar, P2 pairs with
				// Q2 even though Q1 is identical; if not, ri=0 finds Q1, and P2 and Q1 drop out.
				// Next li=0 takes P1 against whatever is left. Any right item remaining at the end
				// becomes right-only.
				for (int li = leftList.size() - 1; li >= 0; --li) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri = rightList.size() - 1; ri >= 0; --ri) {
						Object right = rightList.get(ri);
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						logger.trace("(SMSServerProcess" + "same object NOT found.");
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

						Map<Integer, String> compareClassInfo
							= CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.sms.SMSServerProcess");
						Set keys = compareClassInfo.keySet();
						java.util.Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);

						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);

						logger.debug("(SMSServerProcess leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

						// Similarity decides pairing. Two processes that are not similar are never
						// compared field by field here and end up as one left-only and one
						// right-only entry.
						if (!compareLeft.similarObject(compareRight)) {
							continue;
						}

						logger.debug("****** calling compareObject for attribute SMSServerProcess");
						// A non-empty result for a paired process goes into the array result as a
						// match entry that holds the nested differences.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						} else {
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;

							// The switch runs only for pairs whose shared attributes agree, and it
							// looks for data carried only by the more specific type.
							switch (compareCase) {
								case 1: {
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								}
								case 2: {
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// right is subclass; any attribute?
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									if ((diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep)))
									{
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd)	{
											Class supers[] = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals (rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
														break;
													}
												} else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff)
												{
													r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}
									break;
								}
								case 3: {
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// left is subclass; any attribute?
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									if ((diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep)))
									{
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while (ctd)	{
											Class supers[] = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals (rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
														break;
													}
												} else {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff)
												{
													r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}
									break;
								}
								case 4: {
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// left's subclass attribute?
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									if ((diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep)))
									{
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									// right's subclass attribute?
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									if ((diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep)))
									{
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								}
								case 5: {
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								}
								case 6: {
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								}
							}		// end switch
						}	// end if-else
						logger.debug("(SMSServerProcess" + "similar object found.  shrinking list.");

						logger.debug("removing left: " + left);
						// The paired process leaves both lists whatever the switch found, so it is
						// never reported as one-sided.
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);

						matchFound = true;
						break;
					}
					if (!matchFound) {
						compareLeft = new com.seldelor.comparison.topology.app.sms.SMSServerProcessCompare
							((com.seldelor.platform.model.topology.app.sms.SMSServerProcess)left);
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = SMSServerProcess, right missing");
						// Nothing on the right was identical or similar to this process.
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}

				logger.debug("(SMSServerProcess" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

				// Whatever is left in rightList found no partner and is reported with null as its
				// left side.
				for (int ri = rightList.size() - 1; ri >= 0; --ri) {
					compareRight = new com.seldelor.comparison.topology.app.sms.SMSServerProcessCompare
						((com.seldelor.platform.model.topology.app.sms.SMSServerProcess)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = SMSServerProcess, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}

			}
		} catch (Exception e) {
			// Logged and swallowed; differences already collected in arrayCmp are still attached
			// below.
			logger.error(e.toString(), e);
		}

		if (!arrayCmp.isEmpty()) {
			// Added only when at least one difference was collected.
			results.addNestedResults("SMSServerProcess", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for SMSServerProcess(com.seldelor.comparison.topology.app.sms.SMSServerProcessCompare) exec time: " + (endtime - starttime));
	}


	/**
	 * Same pairing algorithm for the SMSSiteBoundaries arrays. One-sided and unpaired items are
	 * wrapped in SMSSiteBoundariesCompare, and the declared element type passed to
	 * getCompareClassInfo is the SMSSiteBoundaries interface.
	 */
	void compareAttribute_SMSSiteBoundaries(SMSSiteServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		try {
			if (((SMSSiteServer)getOriginalObject()).hasSMSSiteBoundaries()) {
				leftArray = ((SMSSiteServer)getOriginalObject()).getSMSSiteBoundaries();
			}
			if (((SMSSiteServer)obj.getOriginalObject()).hasSMSSiteBoundaries()) {
				rightArray = ((SMSSiteServer)obj.getOriginalObject()).getSMSSiteBoundaries();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}


		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Empty-versus-empty adds nothing. If exactly one side has boundaries, every item on
			// that side is reported as one-sided without any pairing.
			if ((leftArray == null || leftArray.length==0) && (rightArray == null || rightArray.length==0)) {
				// nothing to do...
			} else if ((leftArray == null || leftArray.length==0) && (rightArray != null && rightArray.length!=0)) {
				// add right-only results
				for (int ri = 0; ri < rightArray.length; ++ri) {
					compareRight = new com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare
						((com.seldelor.platform.model.topology.app.sms.SMSSiteBoundaries)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = SMSSiteBoundaries, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if ((leftArray != null && leftArray.length!=0) && (rightArray == null || rightArray.length==0)) {
				// add left-only results
				for (int li = 0; li < leftArray.length; ++li) {
					compareLeft = new com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare
						((com.seldelor.platform.model.topology.app.sms.SMSSiteBoundaries)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = SMSSiteBoundaries, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug("SMSSiteBoundaries(com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				for (int li = leftList.size() - 1; li >= 0; --li) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri = rightList.size() - 1; ri >= 0; --ri) {
						Object right = rightList.get(ri);
						// An identical boundary is dropped from both lists and produces no entry.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						logger.trace("(SMSSiteBoundaries" + "same object NOT found.");
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

						Map<Integer, String> compareClassInfo
							= CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.sms.SMSSiteBoundaries");
						Set keys = compareClassInfo.keySet();
						java.util.Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);

						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);

						logger.debug("(SMSSiteBoundaries leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

						// A boundary that is not similar to the current right item moves on to the
						// next right item, scanning downwards.
						if (!compareLeft.similarObject(compareRight)) {
							continue;
						}

						logger.debug("****** calling compareObject for attribute SMSSiteBoundaries");
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						} else {
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;

							// Type-difference checks for a similar pair whose shared attributes
							// all agree, following the same case codes as the other array methods.
							switch (compareCase) {
								case 1: {
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								}
								case 2: {
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// right is subclass; any attribute?
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									if ((diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep)))
									{
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd)	{
											Class supers[] = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals (rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
														break;
													}
												} else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff)
												{
													r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}
									break;
								}
								case 3: {
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// left is subclass; any attribute?
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									if ((diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep)))
									{
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while (ctd)	{
											Class supers[] = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals (rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
														break;
													}
												} else {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff)
												{
													r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}
									break;
								}
								case 4: {
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// left's subclass attribute?
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									if ((diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep)))
									{
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									// right's subclass attribute?
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									if ((diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep)))
									{
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								}
								case 5: {
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								}
								case 6: {
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								}
							}		// end switch
						}	// end if-else
						logger.debug("(SMSSiteBoundaries" + "similar object found.  shrinking list.");

						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						// Both partners leave their lists, so each boundary is paired at most
						// once.
						rightList.remove(right);

						matchFound = true;
						break;
					}
					if (!matchFound) {
						compareLeft = new com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare
							((com.seldelor.platform.model.topology.app.sms.SMSSiteBoundaries)left);
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = SMSSiteBoundaries, right missing");
						// Reported as present on the left only.
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}

				logger.debug("(SMSSiteBoundaries" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

				for (int ri = rightList.size() - 1; ri >= 0; --ri) {
					compareRight = new com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare
						((com.seldelor.platform.model.topology.app.sms.SMSSiteBoundaries)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = SMSSiteBoundaries, left missing");
					// Reported as present on the right only.
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		if (!arrayCmp.isEmpty()) {
			// The whole boundary array result sits under one SMSSiteBoundaries entry.
			results.addNestedResults("SMSSiteBoundaries", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for SMSSiteBoundaries(com.seldelor.comparison.topology.app.sms.SMSSiteBoundariesCompare) exec time: " + (endtime - starttime));
	}


	/**
	 * Same pairing algorithm for the SMSSiteComponents arrays, with SMSSiteComponentsCompare used
	 * for one-sided and unpaired items and the SMSSiteComponents interface as the declared element
	 * type.
	 */
	void compareAttribute_SMSSiteComponents(SMSSiteServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		try {
			if (((SMSSiteServer)getOriginalObject()).hasSMSSiteComponents()) {
				leftArray = ((SMSSiteServer)getOriginalObject()).getSMSSiteComponents();
			}
			if (((SMSSiteServer)obj.getOriginalObject()).hasSMSSiteComponents()) {
				rightArray = ((SMSSiteServer)obj.getOriginalObject()).getSMSSiteComponents();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}


		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			if ((leftArray == null || leftArray.length==0) && (rightArray == null || rightArray.length==0)) {
				// nothing to do...
			} else if ((leftArray == null || leftArray.length==0) && (rightArray != null && rightArray.length!=0)) {
				// add right-only results
				for (int ri = 0; ri < rightArray.length; ++ri) {
					compareRight = new com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare
						((com.seldelor.platform.model.topology.app.sms.SMSSiteComponents)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = SMSSiteComponents, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if ((leftArray != null && leftArray.length!=0) && (rightArray == null || rightArray.length==0)) {
				// add left-only results
				for (int li = 0; li < leftArray.length; ++li) {
					compareLeft = new com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare
						((com.seldelor.platform.model.topology.app.sms.SMSSiteComponents)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = SMSSiteComponents, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				// Both sides have components. Pairing works on list copies, so removals do not
				// touch the model objects' arrays.
				logger.debug("SMSSiteComponents(com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				for (int li = leftList.size() - 1; li >= 0; --li) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri = rightList.size() - 1; ri >= 0; --ri) {
						Object right = rightList.get(ri);
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						logger.trace("(SMSSiteComponents" + "same object NOT found.");
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

						Map<Integer, String> compareClassInfo
							= CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.sms.SMSSiteComponents");
						Set keys = compareClassInfo.keySet();
						java.util.Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);

						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

						// The compare class comes from the map for this pair of interfaces, so
						// components of different subtypes can be compared through a common
						// ancestor.
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);

						logger.debug("(SMSSiteComponents leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

						if (!compareLeft.similarObject(compareRight)) {
							continue;
						}

						logger.debug("****** calling compareObject for attribute SMSSiteComponents");
						// Differences inside a paired component are nested under that component's
						// match entry in the array result.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						} else {
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;

							switch (compareCase) {
								case 1: {
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								}
								case 2: {
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// right is subclass; any attribute?
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									if ((diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep)))
									{
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd)	{
											Class supers[] = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals (rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
														break;
													}
												} else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff)
												{
													r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}
									break;
								}
								case 3: {
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// left is subclass; any attribute?
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									if ((diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep)))
									{
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while (ctd)	{
											Class supers[] = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals (rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
														break;
													}
												} else {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff)
												{
													r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}
									break;
								}
								// Sibling component types: the left data is checked first, then
								// the right, before falling back to a warning.
								case 4: {
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// left's subclass attribute?
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									if ((diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep)))
									{
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									// right's subclass attribute?
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									if ((diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep)))
									{
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								}
								case 5: {
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								}
								case 6: {
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								}
							}		// end switch
						}	// end if-else
						logger.debug("(SMSSiteComponents" + "similar object found.  shrinking list.");

						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);

						matchFound = true;
						break;
					}
					// An unpaired left component, reported with null on the right.
					if (!matchFound) {
						compareLeft = new com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare
							((com.seldelor.platform.model.topology.app.sms.SMSSiteComponents)left);
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = SMSSiteComponents, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}

				logger.debug("(SMSSiteComponents" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

				// An unpaired right component, reported with null on the left.
				for (int ri = rightList.size() - 1; ri >= 0; --ri) {
					compareRight = new com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare
						((com.seldelor.platform.model.topology.app.sms.SMSSiteComponents)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = SMSSiteComponents, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}

			}
		} catch (Exception e) {
			// A loading or casting failure ends pairing for components but keeps the entries
			// already gathered.
			logger.error(e.toString(), e);
		}

		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("SMSSiteComponents", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for SMSSiteComponents(com.seldelor.comparison.topology.app.sms.SMSSiteComponentsCompare) exec time: " + (endtime - starttime));
	}


	/**
	 * Presence comes from the has-flags rather than from null checks. A value on one side only
	 * becomes an entry with null on the other side; when both are set, the getters are compared
	 * with the != operator. Example: left set to 3 and right unset gives the entry (3, null); 3
	 * against 3 adds nothing.
	 */
	void compareAttribute_SMSStatus(SMSSiteServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((SMSSiteServer)getOriginalObject()).hasSMSStatus();
			right = ((SMSSiteServer)obj.getOriginalObject()).hasSMSStatus();
			// Neither flag set means nothing to compare and no entry.
			if (left || right) {
				if (!(left) && (right)) {
					// The getter is read only on the side whose flag is set, so an unset side
					// never has its getter called.
					results.addNestedResults("SMSStatus", new PrimitiveCompareResults(null, ((SMSSiteServer)obj.getOriginalObject()).getSMSStatus()));
				} else if ((left) && !(right)) {
					results.addNestedResults("SMSStatus", new PrimitiveCompareResults(((SMSSiteServer)getOriginalObject()).getSMSStatus(), null));
				} else if (((SMSSiteServer)getOriginalObject()).getSMSStatus() != ((SMSSiteServer)obj.getOriginalObject()).getSMSStatus()) {
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = SMSStatus");
					results.addNestedResults("SMSStatus", new PrimitiveCompareResults(((SMSSiteServer)getOriginalObject()).getSMSStatus(), ((SMSSiteServer)obj.getOriginalObject()).getSMSStatus()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Pairs the child site servers of both objects with the same algorithm as
	 * compareAttribute_SMSAdvertisements. The elements are SMSSiteServer objects, so a paired
	 * child can be compared by a site-server compare class with its own full compareObject,
	 * including its own childs, with the shared refMap passed down.
	 */
	void compareAttribute_childs(SMSSiteServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		try {
			if (((SMSSiteServer)getOriginalObject()).hasChilds()) {
				leftArray = ((SMSSiteServer)getOriginalObject()).getChilds();
			}
			if (((SMSSiteServer)obj.getOriginalObject()).hasChilds()) {
				rightArray = ((SMSSiteServer)obj.getOriginalObject()).getChilds();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}


		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
			if ((leftArray == null || leftArray.length==0) && (rightArray == null || rightArray.length==0)) {
				// nothing to do...
			} else if ((leftArray == null || leftArray.length==0) && (rightArray != null && rightArray.length!=0)) {
				// add right-only results
				for (int ri = 0; ri < rightArray.length; ++ri) {
					// One-sided children are wrapped in this same class only to carry their model
					// object into the entry.
					compareRight = new com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare
						((com.seldelor.platform.model.topology.app.sms.SMSSiteServer)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = childs, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if ((leftArray != null && leftArray.length!=0) && (rightArray == null || rightArray.length==0)) {
				// add left-only results
				for (int li = 0; li < leftArray.length; ++li) {
					compareLeft = new com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare
						((com.seldelor.platform.model.topology.app.sms.SMSSiteServer)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = childs, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				logger.debug("childs(com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				for (int li = leftList.size() - 1; li >= 0; --li) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri = rightList.size() - 1; ri >= 0; --ri) {
						Object right = rightList.get(ri);
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						logger.trace("(childs" + "same object NOT found.");
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

						Map<Integer, String> compareClassInfo
							= CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.sms.SMSSiteServer");
						Set keys = compareClassInfo.keySet();
						java.util.Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);

						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

						// Both children get the compare class named by the map and are matched
						// through its similarObject, so for this class the key-attribute groups of
						// similarObject decide which children pair up.
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);

						logger.debug("(childs leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

						if (!compareLeft.similarObject(compareRight)) {
							continue;
						}

						logger.debug("****** calling compareObject for attribute childs");
						// This recursive call carries refMap, which lets compareObject of the
						// child detect a pair of servers already reached in this comparison.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						} else {
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;

							switch (compareCase) {
								case 1: {
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								}
								case 2: {
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// right is subclass; any attribute?
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									if ((diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep)))
									{
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while (ctd)	{
											Class supers[] = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals (rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
														break;
													}
												} else {
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff)
												{
													r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}
									break;
								}
								case 3: {
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// left is subclass; any attribute?
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									if ((diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep)))
									{
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while (ctd)	{
											Class supers[] = sClass.getInterfaces();
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals (rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												}
												sClass = supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == supers.length - 1) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
														break;
													}
												} else {
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff)
												{
													r.addNestedResults("Object Class Type",
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}
									}
									break;
								}
								case 4: {
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// left's subclass attribute?
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									if ((diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep)))
									{
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									// right's subclass attribute?
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									if ((diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep)))
									{
										r.addNestedResults("Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								}
								case 5: {
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								}
								case 6: {
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								}
							}		// end switch
						}	// end if-else
						logger.debug("(childs" + "similar object found.  shrinking list.");

						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);

						matchFound = true;
						break;
					}
					if (!matchFound) {
						// No right child was identical or similar to this left child.
						compareLeft = new com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare
							((com.seldelor.platform.model.topology.app.sms.SMSSiteServer)left);
						logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = childs, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}

				logger.debug("(childs" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

				for (int ri = rightList.size() - 1; ri >= 0; --ri) {
					compareRight = new com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare
						((com.seldelor.platform.model.topology.app.sms.SMSSiteServer)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = childs, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}

			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		if (!arrayCmp.isEmpty()) {
			// All child differences go in under a single childs entry.
			results.addNestedResults("childs", arrayCmp);
		}

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for childs(com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare) exec time: " + (endtime - starttime));
	}


	/**
	 * Null and absent are treated alike. Both missing adds nothing, one missing gives an entry
	 * with null on that side, and two present values are compared with equals. Example: dirA
	 * against absent gives (dirA, null); dirA against dirB gives (dirA, dirB).
	 */
	void compareAttribute_installDir(SMSSiteServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SMSSiteServer)getOriginalObject()).hasInstallDir()) {
				left = ((SMSSiteServer)getOriginalObject()).getInstallDir();
				logger.debug("left=" + left);
			}
			if (((SMSSiteServer)obj.getOriginalObject()).hasInstallDir()) {
				right = ((SMSSiteServer)obj.getOriginalObject()).getInstallDir();
				logger.debug("right=" + right);
			}
			// Both null or absent: no entry.
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("installDir", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("installDir", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = installDir");
					// The entry holds both raw values, not a nested comparison.
					results.addNestedResults("installDir", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Flag-based like SMSStatus: the has-flags decide presence, and two set values are compared
	 * with the != operator. Example: left unset and right set to 5 gives (null, 5).
	 */
	void compareAttribute_localeId(SMSSiteServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((SMSSiteServer)getOriginalObject()).hasLocaleId();
			right = ((SMSSiteServer)obj.getOriginalObject()).hasLocaleId();
			if (left || right) {
				if (!(left) && (right)) {
					results.addNestedResults("localeId", new PrimitiveCompareResults(null, ((SMSSiteServer)obj.getOriginalObject()).getLocaleId()));
				} else if ((left) && !(right)) {
					results.addNestedResults("localeId", new PrimitiveCompareResults(((SMSSiteServer)getOriginalObject()).getLocaleId(), null));
				} else if (((SMSSiteServer)getOriginalObject()).getLocaleId() != ((SMSSiteServer)obj.getOriginalObject()).getLocaleId()) {
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = localeId");
					// Both locale ids are set and differ, so both values are recorded.
					results.addNestedResults("localeId", new PrimitiveCompareResults(((SMSSiteServer)getOriginalObject()).getLocaleId(), ((SMSSiteServer)obj.getOriginalObject()).getLocaleId()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Same present-or-null rule as installDir: one missing side gives an entry with null, and two
	 * present values are compared with equals.
	 */
	void compareAttribute_providerServer(SMSSiteServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SMSSiteServer)getOriginalObject()).hasProviderServer()) {
				left = ((SMSSiteServer)getOriginalObject()).getProviderServer();
				logger.debug("left=" + left);
			}
			if (((SMSSiteServer)obj.getOriginalObject()).hasProviderServer()) {
				right = ((SMSSiteServer)obj.getOriginalObject()).getProviderServer();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("providerServer", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("providerServer", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = providerServer");
					results.addNestedResults("providerServer", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Compared like installDir: equals on two present values, and a null entry side when one is
	 * missing or null.
	 */
	void compareAttribute_reportingSiteCode(SMSSiteServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SMSSiteServer)getOriginalObject()).hasReportingSiteCode()) {
				left = ((SMSSiteServer)getOriginalObject()).getReportingSiteCode();
				logger.debug("left=" + left);
			}
			if (((SMSSiteServer)obj.getOriginalObject()).hasReportingSiteCode()) {
				right = ((SMSSiteServer)obj.getOriginalObject()).getReportingSiteCode();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("reportingSiteCode", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("reportingSiteCode", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = reportingSiteCode");
					results.addNestedResults("reportingSiteCode", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Compared like installDir. A missing value and a null value are indistinguishable in the
	 * resulting entry.
	 */
	void compareAttribute_requestedStatus(SMSSiteServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SMSSiteServer)getOriginalObject()).hasRequestedStatus()) {
				left = ((SMSSiteServer)getOriginalObject()).getRequestedStatus();
				logger.debug("left=" + left);
			}
			if (((SMSSiteServer)obj.getOriginalObject()).hasRequestedStatus()) {
				right = ((SMSSiteServer)obj.getOriginalObject()).getRequestedStatus();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("requestedStatus", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("requestedStatus", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = requestedStatus");
					results.addNestedResults("requestedStatus", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Compared like installDir; equal names on both sides, or no name on either, add nothing.
	 */
	void compareAttribute_serverName(SMSSiteServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SMSSiteServer)getOriginalObject()).hasServerName()) {
				left = ((SMSSiteServer)getOriginalObject()).getServerName();
				logger.debug("left=" + left);
			}
			if (((SMSSiteServer)obj.getOriginalObject()).hasServerName()) {
				right = ((SMSSiteServer)obj.getOriginalObject()).getServerName();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("serverName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("serverName", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = serverName");
					results.addNestedResults("serverName", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Compared like installDir, with the values of both sides stored as they are in the entry.
	 */
	void compareAttribute_serviceAccountName(SMSSiteServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SMSSiteServer)getOriginalObject()).hasServiceAccountName()) {
				left = ((SMSSiteServer)getOriginalObject()).getServiceAccountName();
				logger.debug("left=" + left);
			}
			if (((SMSSiteServer)obj.getOriginalObject()).hasServiceAccountName()) {
				right = ((SMSSiteServer)obj.getOriginalObject()).getServiceAccountName();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("serviceAccountName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("serviceAccountName", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = serviceAccountName");
					results.addNestedResults("serviceAccountName", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Compared like installDir: absent on both sides adds nothing, and absent on one side gives an
	 * entry with null there.
	 */
	void compareAttribute_siteCode(SMSSiteServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SMSSiteServer)getOriginalObject()).hasSiteCode()) {
				left = ((SMSSiteServer)getOriginalObject()).getSiteCode();
				logger.debug("left=" + left);
			}
			if (((SMSSiteServer)obj.getOriginalObject()).hasSiteCode()) {
				right = ((SMSSiteServer)obj.getOriginalObject()).getSiteCode();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("siteCode", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("siteCode", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = siteCode");
					results.addNestedResults("siteCode", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Compared like installDir, using the left value's equals method for two present names.
	 */
	void compareAttribute_siteName(SMSSiteServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SMSSiteServer)getOriginalObject()).hasSiteName()) {
				left = ((SMSSiteServer)getOriginalObject()).getSiteName();
				logger.debug("left=" + left);
			}
			if (((SMSSiteServer)obj.getOriginalObject()).hasSiteName()) {
				right = ((SMSSiteServer)obj.getOriginalObject()).getSiteName();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("siteName", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("siteName", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = siteName");
					results.addNestedResults("siteName", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Flag-based like SMSStatus and localeId: an unset flag counts as absent whatever the getter
	 * would return, and two set values are compared with the != operator.
	 */
	void compareAttribute_siteType(SMSSiteServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = false;
			boolean right = false;
			left = ((SMSSiteServer)getOriginalObject()).hasSiteType();
			right = ((SMSSiteServer)obj.getOriginalObject()).hasSiteType();
			if (left || right) {
				if (!(left) && (right)) {
					results.addNestedResults("siteType", new PrimitiveCompareResults(null, ((SMSSiteServer)obj.getOriginalObject()).getSiteType()));
				} else if ((left) && !(right)) {
					results.addNestedResults("siteType", new PrimitiveCompareResults(((SMSSiteServer)getOriginalObject()).getSiteType(), null));
				} else if (((SMSSiteServer)getOriginalObject()).getSiteType() != ((SMSSiteServer)obj.getOriginalObject()).getSiteType()) {
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = siteType");
					results.addNestedResults("siteType", new PrimitiveCompareResults(((SMSSiteServer)getOriginalObject()).getSiteType(), ((SMSSiteServer)obj.getOriginalObject()).getSiteType()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Compared like installDir: equals on two present values, and null on a missing side.
	 */
	void compareAttribute_timeZoneInfo(SMSSiteServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SMSSiteServer)getOriginalObject()).hasTimeZoneInfo()) {
				left = ((SMSSiteServer)getOriginalObject()).getTimeZoneInfo();
				logger.debug("left=" + left);
			}
			if (((SMSSiteServer)obj.getOriginalObject()).hasTimeZoneInfo()) {
				right = ((SMSSiteServer)obj.getOriginalObject()).getTimeZoneInfo();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null)) {
				if (left == null) {
					results.addNestedResults("timeZoneInfo", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("timeZoneInfo", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare - Diff = timeZoneInfo");
					results.addNestedResults("timeZoneInfo", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}


	/**
	 * Returns an object that displays the detail differences of the two objects.
	 */
	public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts a new comparison with an empty TwoDimensionalMap, so at the top level no pair
		// counts as already compared.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// Resolved from the model objects, not the wrappers, so the debug line shows the actual
		// model interfaces of both sides.
		String leftActualClassName
			= InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName
			= InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " +
				leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
				"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A non-null entry for this wrapper and the peer returns at once with a fresh result
		// holding both originals. The superclass comparison and all attribute methods are skipped
		// for that pair.
		if (refMap.get(this, o) != null)
		{
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here. Another ICompare that reaches this branch gets the same empty
			// result too.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// Both calls run before any comparison, and their return values are discarded.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The superclass comparison runs first, and the result object it returns is the one the
		// attribute methods below add to.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		SMSSiteServerCompare obj;
		try {
			// A peer of another compare class fails this cast, and the method then returns only
			// what the superclass found.
			obj = (com.seldelor.comparison.topology.app.sms.SMSSiteServerCompare)o;
		} catch (Exception e) {
			return results;
		}

		// Each attribute method adds at most one entry, keyed by the attribute name, and only when
		// the two sides differ. The methods read both originals but not one another's output, and
		// each catches its own failures, so one failing attribute does not stop the rest.
		compareAttribute_SMSAdvertisements(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_SMSHierarchy(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_SMSPackage(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_SMSServerProcess(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_SMSSiteBoundaries(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_SMSSiteComponents(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_SMSStatus(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_childs(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_installDir(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_localeId(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_providerServer(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_reportingSiteCode(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_requestedStatus(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serverName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serviceAccountName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_siteCode(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_siteName(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_siteType(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_timeZoneInfo(obj, results, includeDynamic, includeDeep, refMap);

		// A result with no entries added here means only that none of these attributes differ; the
		// superclass may still have recorded differences.
		return results;
	}

	/**
	 * used to check if to include a new object class type
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Checks this level's attributes in a fixed order and returns true at the first one that
		// carries data: a present non-null value, a present non-empty array, or a set flag for
		// SMSStatus, localeId and siteType, which are tested only by their has-check. It returns
		// false when none does, or when a getter throws before one is found. Inherited attributes
		// are not examined here.
		boolean foundNotNullAttr = false;

		getOriginalObject();
		// The cast in this trace line already throws ClassCastException for a non-SMSSiteServer
		// original, and that exception escapes before the try below.
		logger.trace("hasNotNullAttr() - this original object: " + (SMSSiteServer)getOriginalObject());

		try
		{
			if (((SMSSiteServer)getOriginalObject()).hasSMSAdvertisements()) {
				logger.trace("SMSAdvertisements=" + ((SMSSiteServer)getOriginalObject()).getSMSAdvertisements());
				logger.trace("SMSAdvertisements array length=" + (((SMSSiteServer)getOriginalObject()).getSMSAdvertisements() == null ? null : ((SMSSiteServer)getOriginalObject()).getSMSAdvertisements().length));

				// An empty array counts as no data, so a server whose only content is empty arrays
				// still yields false.
				if ((((SMSSiteServer)getOriginalObject()).getSMSAdvertisements() != null) && (((SMSSiteServer)getOriginalObject()).getSMSAdvertisements().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("SMSAdvertisements is not null");
					return foundNotNullAttr;
				}
			}
			if (((SMSSiteServer)getOriginalObject()).hasSMSHierarchy()) {
				logger.trace("SMSHierarchy=" + ((SMSSiteServer)getOriginalObject()).getSMSHierarchy());
				// A present but null hierarchy is skipped and the scan goes on to the next
				// attribute.
				if (((SMSSiteServer)getOriginalObject()).getSMSHierarchy() != null) {
					foundNotNullAttr = true;
					logger.trace("SMSHierarchy is not null");
					return foundNotNullAttr;
				}
			}
			if (((SMSSiteServer)getOriginalObject()).hasSMSPackage()) {
				logger.trace("SMSPackage=" + ((SMSSiteServer)getOriginalObject()).getSMSPackage());
				if (((SMSSiteServer)getOriginalObject()).getSMSPackage() != null) {
					foundNotNullAttr = true;
					logger.trace("SMSPackage is not null");
					return foundNotNullAttr;
				}
			}
			if (((SMSSiteServer)getOriginalObject()).hasSMSServerProcess()) {
				logger.trace("SMSServerProcess=" + ((SMSSiteServer)getOriginalObject()).getSMSServerProcess());
				logger.trace("SMSServerProcess array length=" + (((SMSSiteServer)getOriginalObject()).getSMSServerProcess() == null ? null : ((SMSSiteServer)getOriginalObject()).getSMSServerProcess().length));

				// Same array rule as SMSAdvertisements: present, non-null and non-empty.
				if ((((SMSSiteServer)getOriginalObject()).getSMSServerProcess() != null) && (((SMSSiteServer)getOriginalObject()).getSMSServerProcess().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("SMSServerProcess is not null");
					return foundNotNullAttr;
				}
			}
			if (((SMSSiteServer)getOriginalObject()).hasSMSSiteBoundaries()) {
				logger.trace("SMSSiteBoundaries=" + ((SMSSiteServer)getOriginalObject()).getSMSSiteBoundaries());
				logger.trace("SMSSiteBoundaries array length=" + (((SMSSiteServer)getOriginalObject()).getSMSSiteBoundaries() == null ? null : ((SMSSiteServer)getOriginalObject()).getSMSSiteBoundaries().length));

				if ((((SMSSiteServer)getOriginalObject()).getSMSSiteBoundaries() != null) && (((SMSSiteServer)getOriginalObject()).getSMSSiteBoundaries().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("SMSSiteBoundaries is not null");
					return foundNotNullAttr;
				}
			}
			if (((SMSSiteServer)getOriginalObject()).hasSMSSiteComponents()) {
				logger.trace("SMSSiteComponents=" + ((SMSSiteServer)getOriginalObject()).getSMSSiteComponents());
				logger.trace("SMSSiteComponents array length=" + (((SMSSiteServer)getOriginalObject()).getSMSSiteComponents() == null ? null : ((SMSSiteServer)getOriginalObject()).getSMSSiteComponents().length));

				if ((((SMSSiteServer)getOriginalObject()).getSMSSiteComponents() != null) && (((SMSSiteServer)getOriginalObject()).getSMSSiteComponents().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("SMSSiteComponents is not null");
					return foundNotNullAttr;
				}
			}
			// SMSStatus counts as data as soon as its has-check is true, whatever value it holds.
			if (((SMSSiteServer)getOriginalObject()).hasSMSStatus()) {
				logger.trace("SMSStatus=" + ((SMSSiteServer)getOriginalObject()).getSMSStatus());
				foundNotNullAttr = true;
				logger.trace("SMSStatus is not null");
				return foundNotNullAttr;
			}
			if (((SMSSiteServer)getOriginalObject()).hasChilds()) {
				logger.trace("childs=" + ((SMSSiteServer)getOriginalObject()).getChilds());
				logger.trace("childs array length=" + (((SMSSiteServer)getOriginalObject()).getChilds() == null ? null : ((SMSSiteServer)getOriginalObject()).getChilds().length));

				// Children count as data only when the array has at least one element.
				if ((((SMSSiteServer)getOriginalObject()).getChilds() != null) && (((SMSSiteServer)getOriginalObject()).getChilds().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("childs is not null");
					return foundNotNullAttr;
				}
			}
			if (((SMSSiteServer)getOriginalObject()).hasInstallDir()) {
				logger.trace("installDir=" + ((SMSSiteServer)getOriginalObject()).getInstallDir());
				// A present but null install directory does not count.
				if (((SMSSiteServer)getOriginalObject()).getInstallDir() != null) {
					foundNotNullAttr = true;
					logger.trace("installDir is not null");
					return foundNotNullAttr;
				}
			}
			// Flag-only check: a set localeId always counts, even if its value equals a default.
			if (((SMSSiteServer)getOriginalObject()).hasLocaleId()) {
				logger.trace("localeId=" + ((SMSSiteServer)getOriginalObject()).getLocaleId());
				foundNotNullAttr = true;
				logger.trace("localeId is not null");
				return foundNotNullAttr;
			}
			if (((SMSSiteServer)getOriginalObject()).hasProviderServer()) {
				logger.trace("providerServer=" + ((SMSSiteServer)getOriginalObject()).getProviderServer());
				// A present but null provider server does not count, and the scan continues.
				if (((SMSSiteServer)getOriginalObject()).getProviderServer() != null) {
					foundNotNullAttr = true;
					logger.trace("providerServer is not null");
					return foundNotNullAttr;
				}
			}
			if (((SMSSiteServer)getOriginalObject()).hasReportingSiteCode()) {
				logger.trace("reportingSiteCode=" + ((SMSSiteServer)getOriginalObject()).getReportingSiteCode());
				// Counts only with a non-null value, as for the other plain attributes.
				if (((SMSSiteServer)getOriginalObject()).getReportingSiteCode() != null) {
					foundNotNullAttr = true;
					logger.trace("reportingSiteCode is not null");
					return foundNotNullAttr;
				}
			}
			if (((SMSSiteServer)getOriginalObject()).hasRequestedStatus()) {
				logger.trace("requestedStatus=" + ((SMSSiteServer)getOriginalObject()).getRequestedStatus());
				if (((SMSSiteServer)getOriginalObject()).getRequestedStatus() != null) {
					foundNotNullAttr = true;
					logger.trace("requestedStatus is not null");
					return foundNotNullAttr;
				}
			}
			if (((SMSSiteServer)getOriginalObject()).hasServerName()) {
				logger.trace("serverName=" + ((SMSSiteServer)getOriginalObject()).getServerName());
				// A server name counts only when it is present and non-null.
				if (((SMSSiteServer)getOriginalObject()).getServerName() != null) {
					foundNotNullAttr = true;
					logger.trace("serverName is not null");
					return foundNotNullAttr;
				}
			}
			if (((SMSSiteServer)getOriginalObject()).hasServiceAccountName()) {
				logger.trace("serviceAccountName=" + ((SMSSiteServer)getOriginalObject()).getServiceAccountName());
				if (((SMSSiteServer)getOriginalObject()).getServiceAccountName() != null) {
					foundNotNullAttr = true;
					logger.trace("serviceAccountName is not null");
					return foundNotNullAttr;
				}
			}
			if (((SMSSiteServer)getOriginalObject()).hasSiteCode()) {
				logger.trace("siteCode=" + ((SMSSiteServer)getOriginalObject()).getSiteCode());
				// A site code counts only when it is present and non-null.
				if (((SMSSiteServer)getOriginalObject()).getSiteCode() != null) {
					foundNotNullAttr = true;
					logger.trace("siteCode is not null");
					return foundNotNullAttr;
				}
			}
			if (((SMSSiteServer)getOriginalObject()).hasSiteName()) {
				logger.trace("siteName=" + ((SMSSiteServer)getOriginalObject()).getSiteName());
				if (((SMSSiteServer)getOriginalObject()).getSiteName() != null) {
					foundNotNullAttr = true;
					logger.trace("siteName is not null");
					return foundNotNullAttr;
				}
			}
			// Flag-only check like SMSStatus and localeId.
			if (((SMSSiteServer)getOriginalObject()).hasSiteType()) {
				logger.trace("siteType=" + ((SMSSiteServer)getOriginalObject()).getSiteType());
				foundNotNullAttr = true;
				logger.trace("siteType is not null");
				return foundNotNullAttr;
			}
			if (((SMSSiteServer)getOriginalObject()).hasTimeZoneInfo()) {
				logger.trace("timeZoneInfo=" + ((SMSSiteServer)getOriginalObject()).getTimeZoneInfo());
				// Last attribute in the scan; if it is missing or null as well, the method falls
				// through and returns false.
				if (((SMSSiteServer)getOriginalObject()).getTimeZoneInfo() != null) {
					foundNotNullAttr = true;
					logger.trace("timeZoneInfo is not null");
					return foundNotNullAttr;
				}
			}
		}
		catch (Exception e)
		{
			// A getter that throws is logged, and the method returns whatever was found before it,
			// which is false at this point because every hit returns at once.
			logger.error(e.toString(), e);
		}
		// False here means no attribute of this level carries data, so a caller comparing types
		// treats this level as adding nothing.
		return foundNotNullAttr;
	}
}
