/*
 * Compares two IDSInstance model objects, each held by a compare object as its original object,
 * and reports the differences as nested results. compareObject first lets DatabaseServerCompare
 * compare the inherited attributes, then calls one helper for each of the twelve attributes
 * declared on IDSInstance. Scalar helpers add a PrimitiveCompareResults when only one side has the
 * value or the two values differ. Array helpers pair elements by identity or similarity and
 * collect matched-with-differences, left-only and right-only elements in an ArrayCompareResults.
 * similarObject decides from groups of identifying attributes whether two instances are the same
 * one, and hasNotNullAttr reports whether any attribute declared at this level is set.
 */
package com.seldelor.comparison.topology.app.db.ids;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.db.DatabaseServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.ids.IDSAlias;
import com.seldelor.platform.model.topology.app.db.ids.IDSConfigValue;
import com.seldelor.platform.model.topology.app.db.ids.IDSDatabase;
import com.seldelor.platform.model.topology.app.db.ids.IDSInstance;
import com.seldelor.platform.model.topology.app.db.ids.IDSSegment;
import com.seldelor.platform.model.topology.app.db.ids.IDSServerProcess;
import com.seldelor.platform.model.topology.app.db.ids.IDSSpace;
import com.seldelor.platform.model.topology.app.db.ids.IDSStartupEnvironmentVar;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The class keeps no comparison state of its own apart from the wrapped instance; each
 * compareObject call starts from what DatabaseServerCompare.compareObject returns and adds to it.
 */
public class IDSInstanceCompare extends DatabaseServerCompare
{
	/**
	 * Static and shared by every instance; most steps log at debug or trace level, so following
	 * one comparison in detail needs those levels enabled.
	 */
	private static Logger logger = LogFactory.getLogger(IDSInstanceCompare.class);

	/**
	 * The IDSInstance this compare object stands for; null until the one-argument constructor or
	 * setOriginalObject sets it. Every method reads it through getOriginalObject() and casts it to
	 * IDSInstance. A null value makes those reads throw, which most methods catch and turn into a
	 * logged error or a default result; the class lookups at the start of compareObject are not
	 * inside a try.
	 */
	private IDSInstance originalObject = null;

	/**
	 * Stores the reference as given, so each method reads the model object's state at the time it
	 * runs.
	 */
	public IDSInstanceCompare(IDSInstance originalObject)
	{
		this.originalObject = originalObject;
	}

	/**
	 * Leaves the field null. Callers that create a compare object with no arguments, as the
	 * reflective newInstance() calls in this file do for element compare classes, must call
	 * setOriginalObject before any comparison.
	 */
	public IDSInstanceCompare()
	{
	}

	/**
	 * Throws ClassCastException for a ModelObject that is not an IDSInstance, and the old value
	 * stays in place; a null argument passes the cast and clears the field.
	 */
	public void setOriginalObject(ModelObject mo)
	{
		this.originalObject = ((IDSInstance) mo);
	}

	/**
	 * Typed as ModelObject; every use inside this class casts the value back to IDSInstance.
	 */
	public ModelObject getOriginalObject()
	{
		return this.originalObject;
	}

	/**
	 * Equality goes by the guid of the wrapped objects alone, so compare objects of different
	 * ICompare classes that wrap objects with equal guids are equal. A null o, an o that is not an
	 * ICompare, a missing original object on either side, or a null guid on this side all end in
	 * the catch and give false.
	 */
	public boolean equals(Object o)
	{
		try
		{
			ICompare thatObj = (ICompare) o;

			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e)
		{
		}
		return false;
	}

	/**
	 * Hashes the same guid that equals compares, so equal compare objects share a hash. When the
	 * original object or its guid is missing, super.hashCode() is used instead, and equals gives
	 * false in that state anyway.
	 */
	public int hashCode()
	{
		try
		{
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
		}
		return super.hashCode();
	}

	/**
	 * The array helpers log compare objects through this method, so each of those debug lines
	 * shows the class name and the guid; super.toString() is the fallback when the guid cannot be
	 * read.
	 */
	public String toString()
	{
		try
		{
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
		}
		return super.toString();
	}

	/**
	 * Treats two instances as the same when any one of five attribute groups matches. The groups
	 * are checked in order: primarySAP with keyName, managedSystemName, openId, ipAddress with
	 * portNumber, and portNumber, ipAddress with connectsTo. Inside a group every attribute must
	 * be present on both sides and match. An absent value on either side, a mismatch or an
	 * exception fails the group. Example: two sides with equal managedSystemName but no primarySAP
	 * fail group one and return true at group two.
	 */
	public boolean similarObject(ICompare obj)
	{
		// A null argument is not similar. A non-null obj whose original object is not an
		// IDSInstance passes this check, then fails every group through the cast exceptions caught
		// below.
		if (obj == null)
			return false;
		try
		{
			// Logging only: a missing original object or guid is logged as an error here, and the
			// groups below still run, each failing through its own catch.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// Becomes true as soon as one attribute of the current group fails; the !notSimilar guards
		// then skip the group's later attributes, so one failure ends the group.
		boolean notSimilar = false;

		logger.debug("attribute name: primarySAP");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				// A value is read only when its has flag is set, so an unset attribute and one set
				// to null both leave left or right null and count as absent.
				if (((IDSInstance) getOriginalObject()).hasPrimarySAP())
				{
					left = ((IDSInstance) getOriginalObject()).getPrimarySAP();
					logger.debug("left=" + left);
				}
				if (((IDSInstance) obj.getOriginalObject()).hasPrimarySAP())
				{
					right = ((IDSInstance) obj.getOriginalObject()).getPrimarySAP();
					logger.debug("right=" + right);
				}
				// With both present, BindAddressCompare.similarObject decides rather than equals,
				// so the two bind addresses are judged by that class's own rules; absent on either
				// side fails the group.
				if ((left != null) && (right != null))
				{
					if (!new BindAddressCompare(((IDSInstance) getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((IDSInstance) obj.getOriginalObject()).getPrimarySAP())))
						notSimilar = true;
				}
				else notSimilar = true;
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: keyName");
		// Reached only when primarySAP matched; keyName then has to be present on both sides and
		// equal by equals.
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((IDSInstance) getOriginalObject()).hasKeyName())
				{
					left = ((IDSInstance) getOriginalObject()).getKeyName();
					logger.debug("left=" + left);
				}
				if (((IDSInstance) obj.getOriginalObject()).hasKeyName())
				{
					right = ((IDSInstance) obj.getOriginalObject()).getKeyName();
					logger.debug("right=" + right);
				}
				// Absent on both sides still fails, so two instances that both lack keyName are
				// never matched through this group.
				if ((left != null) && (right != null))
				{
					if (!left.equals(right))
						notSimilar = true;
				}
				else notSimilar = true;
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Group one is met, so the method returns at once and the later groups are not read.
		if (!notSimilar)
			return true;

		// Reset so that the failure of the previous group does not block the next one; the same
		// reset comes before every later group.
		notSimilar = false;

		// managedSystemName forms a group by itself: present and equal on both sides is enough for
		// similarity.
		logger.debug("attribute name: managedSystemName");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((IDSInstance) getOriginalObject()).hasManagedSystemName())
				{
					left = ((IDSInstance) getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((IDSInstance) obj.getOriginalObject()).hasManagedSystemName())
				{
					right = ((IDSInstance) obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null))
				{
					if (!left.equals(right))
						notSimilar = true;
				}
				else notSimilar = true;
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar)
			return true;

		notSimilar = false;

		// openId is the third single-attribute group and is checked the same way as
		// managedSystemName.
		logger.debug("attribute name: openId");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((IDSInstance) getOriginalObject()).hasOpenId())
				{
					left = ((IDSInstance) getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if (((IDSInstance) obj.getOriginalObject()).hasOpenId())
				{
					right = ((IDSInstance) obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null))
				{
					if (!left.equals(right))
						notSimilar = true;
				}
				else notSimilar = true;
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar)
			return true;

		notSimilar = false;

		// Group four starts here and needs two attributes, ipAddress judged by
		// IpAddressCompare.similarObject and then portNumber; there is no reset between them, so a
		// failed address skips the port check.
		logger.debug("attribute name: ipAddress");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((IDSInstance) getOriginalObject()).hasIpAddress())
				{
					left = ((IDSInstance) getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}
				if (((IDSInstance) obj.getOriginalObject()).hasIpAddress())
				{
					right = ((IDSInstance) obj.getOriginalObject()).getIpAddress();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null))
				{
					if (!new IpAddressCompare(((IDSInstance) getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((IDSInstance) obj.getOriginalObject()).getIpAddress())))
						notSimilar = true;
				}
				else notSimilar = true;
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: portNumber");
		if (!notSimilar)
		{
			try
			{
				// portNumber is a primitive with a has flag, so presence comes from hasPortNumber
				// and the values are compared with !=. Example: similar addresses with ports 9000
				// and 9000 return true just below; 9000 against 9001 fails the group and moves on
				// to group five.
				boolean left = ((IDSInstance) getOriginalObject()).hasPortNumber();
				boolean right = ((IDSInstance) obj.getOriginalObject()).hasPortNumber();
				if ((left) && (right))
				{
					if (((IDSInstance) getOriginalObject()).getPortNumber() != ((IDSInstance) obj.getOriginalObject()).getPortNumber())
						notSimilar = true;
					else
						logger.debug("left=" + ((IDSInstance) getOriginalObject()).getPortNumber() + "; right=" + ((IDSInstance) obj.getOriginalObject()).getPortNumber());
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Address and port both matched.
		if (!notSimilar)
			return true;

		notSimilar = false;

		// This group starts with the same port condition: it passes only when both sides have
		// a port number.
		logger.debug("attribute name: portNumber");
		if (!notSimilar)
		{
			try
			{
				boolean left = ((IDSInstance) getOriginalObject()).hasPortNumber();
				boolean right = ((IDSInstance) obj.getOriginalObject()).hasPortNumber();
				// When both sides have a port number, the getters' values are compared. Any
				// other combination fails this group.
				if ((left) && (right))
				{
					if (((IDSInstance) getOriginalObject()).getPortNumber() != ((IDSInstance) obj.getOriginalObject()).getPortNumber())
						notSimilar = true;
					else
						logger.debug("left=" + ((IDSInstance) getOriginalObject()).getPortNumber() + "; right=" + ((IDSInstance) obj.getOriginalObject()).getPortNumber());
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// The address check of group five, the same as the one in group four; it runs only if the
		// ports matched.
		logger.debug("attribute name: ipAddress");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((IDSInstance) getOriginalObject()).hasIpAddress())
				{
					left = ((IDSInstance) getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}
				if (((IDSInstance) obj.getOriginalObject()).hasIpAddress())
				{
					right = ((IDSInstance) obj.getOriginalObject()).getIpAddress();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null))
				{
					if (!new IpAddressCompare(((IDSInstance) getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((IDSInstance) obj.getOriginalObject()).getIpAddress())))
						notSimilar = true;
				}
				else notSimilar = true;
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// connectsTo is the last attribute of group five. SSoftwareServerCompare.similarObject
		// judges the two values, and they are read only if port and address both matched.
		logger.debug("attribute name: connectsTo");
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;
				if (((IDSInstance) getOriginalObject()).hasConnectsTo())
				{
					left = ((IDSInstance) getOriginalObject()).getConnectsTo();
					logger.debug("left=" + left);
				}
				if (((IDSInstance) obj.getOriginalObject()).hasConnectsTo())
				{
					right = ((IDSInstance) obj.getOriginalObject()).getConnectsTo();
					logger.debug("right=" + right);
				}
				if ((left != null) && (right != null))
				{
					if (!new SSoftwareServerCompare(((IDSInstance) getOriginalObject()).getConnectsTo()).similarObject(new SSoftwareServerCompare(((IDSInstance) obj.getOriginalObject()).getConnectsTo())))
						notSimilar = true;
				}
				else notSimilar = true;
			}
			catch (Exception e)
			{
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// No group matched, so the instances are treated as different.
		if (!notSimilar)
			return true;
		return false;
	}

	/**
	 * Adds an entry named SQLHostFile to results only when the values differ. Present on one side
	 * only gives a PrimitiveCompareResults with null for the absent side, and two present values
	 * that are not equal give both values. Both absent or both equal adds nothing. Any exception,
	 * for example from obj wrapping a non-IDSInstance, is logged and adds nothing.
	 */
	void compareAttribute_SQLHostFile(IDSInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((IDSInstance) getOriginalObject()).hasSQLHostFile())
			{
				left = ((IDSInstance) getOriginalObject()).getSQLHostFile();
				logger.debug("left=" + left);
			}
			if (((IDSInstance) obj.getOriginalObject()).hasSQLHostFile())
			{
				right = ((IDSInstance) obj.getOriginalObject()).getSQLHostFile();
				logger.debug("right=" + right);
			}
			// Example: left "x" with right absent adds ("x", null); right "x" with left absent
			// adds (null, "x"); "x" against "y" adds ("x", "y"); "x" against "x" adds nothing.
			if ((left != null) || (right != null))
				if (left == null)
					results.addNestedResults("SQLHostFile", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("SQLHostFile", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = SQLHostFile");
					results.addNestedResults("SQLHostFile", new PrimitiveCompareResults(left, right));
				}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the aliases arrays element by element and, when anything differs, attaches one
	 * ArrayCompareResults named aliases. Elements are paired by identity first through
	 * CompareUtil.isSameObject, then by similarity through the compare class that
	 * CompareUtil.getCompareClassInfo chooses. A similar pair is compared with compareObject and
	 * kept only if it differs. Unpaired left elements are reported as right missing and unpaired
	 * right elements as left missing. The other array helpers in this file follow the same steps,
	 * each with its own element type.
	 */
	void compareAttribute_aliases(IDSInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// The start time only feeds the final debug line with the elapsed milliseconds.
		long starttime = System.currentTimeMillis();

		// Collects every element-level difference; it is attached to results only when non-empty,
		// so identical arrays leave no entry.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		// An array is read only when its has flag is set; a failure here is logged and leaves that
		// side null, which the tests below treat like an empty array.
		try {
			if (((IDSInstance) getOriginalObject()).hasAliases())
				leftArray = ((IDSInstance) getOriginalObject()).getAliases();
			if (((IDSInstance) obj.getOriginalObject()).hasAliases()) {
				rightArray = ((IDSInstance) obj.getOriginalObject()).getAliases();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Both sides null or empty: nothing is compared, arrayCmp stays empty and no entry is
			// added.
			if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0)))
			{
				// This test fails only when left is empty and right is not; that case goes to the
				// else branch that reports every right element as left missing.
				if (((leftArray != null) && (leftArray.length != 0)) || (rightArray == null) || (rightArray.length == 0))
				{
					// Within the outer branch, this test fails only when left has elements and
					// right is empty, and that case's else reports every left element as right
					// missing. So the pairing body runs only with two non-empty arrays. Example:
					// left length 2 and right length 0 pass the outer test, fail this one and give
					// two right-missing entries.
					if (((rightArray != null) && (rightArray.length != 0)) || (leftArray == null) || (leftArray.length == 0))
					{
						// Both arrays are non-null and non-empty here, so the length reads in this
						// log line cannot throw.
						logger.debug("aliases(com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

						// pair each left element with a similar right one; what stays unpaired is reported as missing
						List leftList = CompareUtil.array2List(leftArray);
						// Both lists shrink as pairs are found; whatever remains in rightList
						// after the loop is reported as left missing.
						List rightList = CompareUtil.array2List(rightArray);
						// Walks left from the end, so removing the current element does not shift
						// the lower indexes that are still to be visited.
						for (int li = leftList.size() - 1; li >= 0; li--) {
							boolean matchFound = false;
							Object left = leftList.get(li);
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
							// Each left element scans rightList again from its current end;
							// elements paired earlier are already gone and are not offered again.
							int ri = rightList.size() - 1;
							while (ri >= 0)
							{
								Object right = rightList.get(ri);
								// Identity comes first: a pair that CompareUtil reports as the
								// same object leaves both lists without any result and without
								// building compare objects.
								if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
								{
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;
								}
								logger.trace("(aliases" + "same object NOT found.");
								// The right element's model interface, the left one and the
								// IDSAlias base interface name let CompareUtil pick the compare
								// case and the compare class used for both sides.
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.ids.IDSAlias");

								// Only the entry that the key iterator yields first is used: its
								// key is the case number switched on below and its value the
								// compare class name. An empty map makes iter.next() throw, which
								// ends the whole pairing through the outer catch.
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer) iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								// Both sides get a fresh instance of that class, created by
								// reflection and then given its element through setOriginalObject,
								// so the class needs a public no-argument constructor.
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								logger.debug("(aliases leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								// Not similar, so the next right element is tried; ri moves only
								// here, because every other path breaks out of the scan.
								if (!compareLeft.similarObject(compareRight)) {
									ri--;
								}
								else
								{
									logger.debug("****** calling compareObject for attribute aliases");
									// The same refMap is passed on, so a nested compareObject that
									// checks refMap, as this class's own does, sees pairs already
									// recorded there.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									// A non-empty result is stored as a matched pair with
									// differences. An empty result is not final: the switch below
									// looks for attributes that are set at a more specific type
									// than the compare class CompareUtil chose.
									if (!r.isEmpty())
										arrayCmp.addNestedResultsMatch(r);
									else {
										boolean diff = false;
										String leftCompareClassName = null; String rightCompareClassName = null;
										switch (compareCase.intValue())
										{
										// Same type on both sides: an empty result means the pair
										// is equal and nothing is recorded.
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										// Left has the more general type. The right element is
										// wrapped again in the compare class for its own
										// interface, and if any attribute at that level is set,
										// the pair is recorded with an Object Class Type entry
										// that holds both interface names.
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();

											compareRight.setOriginalObject((ModelObject) right);

											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else
											{
												// Otherwise the walk climbs the right type's
												// superinterfaces toward the left type and checks
												// each one that is still a subtype of it with that
												// interface's compare class. It stops on reaching
												// the left type with a warning only, when the last
												// interface of a level lies outside the left type's
												// hierarchy with a warning, or when a set attribute
												// is found, which records the class type entry.
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													// sClass is reassigned inside the for loop, so the
													// next pass of the while loop reads the
													// superinterfaces of the last interface visited at
													// this level.
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														// Reaching the left type means no level in between
														// had a set attribute: the values are the same and
														// the types differ, and only a warning is logged.
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														// Interfaces outside the left type's hierarchy are
														// passed over; when the last one of a level is also
														// outside it, the walk ends with a warning.
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														} else {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject) right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}

														// Checked after each interface, so the first level
														// with a set attribute ends the walk and records the
														// class type entry once.
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}

											break;
										// Mirror of case 2: the left element has the more specific
										// type, so its own compare class is checked first and its
										// superinterfaces are climbed toward the right type.
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();

											compareLeft.setOriginalObject((ModelObject) left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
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
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														} else {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();

															compareLeft.setOriginalObject((ModelObject) left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}

														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}

											break;
										// Sibling types: the left and then the right element are
										// each checked with the compare class for their own
										// interface. Either one with a set attribute records the
										// class type entry; if neither has one, only a warning is
										// logged.
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();

											compareLeft.setOriginalObject((ModelObject) left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();

												compareRight.setOriginalObject((ModelObject) right);

												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
											}break;
										// Cases 5 and 6 only log. The pair still counts as matched
										// and leaves both lists below with nothing recorded.
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

											break;
										}

									}

									// Reached for every similar pair, whatever the outcome of the
									// case checks: both elements leave the lists and matchFound
									// ends the right scan for this left element.
									logger.debug("(aliases" + "similar object found.  shrinking list.");
									logger.debug("removing left: " + left);
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									matchFound = true;
									break;
								}
							}
							// No right element was the same or similar, so the left element is
							// reported with a null right side. The cast to IDSAlias throws for any
							// other element type, which ends the rest of the pairing through the
							// outer catch; entries already in arrayCmp are still attached.
							if (!matchFound) {
								compareLeft = new IDSAliasCompare((IDSAlias) left);

								logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = aliases, right missing");

								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
							}
						}

						logger.debug("(aliases" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

						// Right elements that no left element took are reported with a null left
						// side, scanned from the end like the left loop.
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							compareRight = new IDSAliasCompare((IDSAlias) rightList.get(ri));

							logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = aliases, left missing");

							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
					}
					else
					{
						// Right side null or empty: every left element is right missing, in array
						// order.
						for (int li = 0; li < leftArray.length; li++) {
							compareLeft = new IDSAliasCompare((IDSAlias) leftArray[li]);

							logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = aliases, right missing");

							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
				}
				else
				{
					// Left side null or empty: every right element is left missing, in array
					// order.
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new IDSAliasCompare((IDSAlias) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = aliases, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) { logger.error(e.toString(), e); }

		// Attached only when something differs; an exception partway through still keeps the
		// entries gathered before it.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("aliases", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for aliases(com.seldelor.comparison.topology.app.db.ids.IDSAliasCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * Scalar comparison of the primitive bitSize, where presence comes from hasBitSize instead of
	 * a null check and values are boxed with Integer.valueOf for the result. Errors are logged and
	 * add nothing.
	 */
	void compareAttribute_bitSize(IDSInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			boolean left = ((IDSInstance) getOriginalObject()).hasBitSize();
			boolean right = ((IDSInstance) obj.getOriginalObject()).hasBitSize();
			// Example: left 64 with right unset adds (64, null); 32 against 64 adds (32, 64); both
			// 64, or both unset, adds nothing.
			if ((left) || (right))
				if ((!left) && (right))
					results.addNestedResults("bitSize", new PrimitiveCompareResults(null, Integer.valueOf(((IDSInstance) obj.getOriginalObject()).getBitSize())));
				else if ((left) && (!right))
					results.addNestedResults("bitSize", new PrimitiveCompareResults(Integer.valueOf(((IDSInstance) getOriginalObject()).getBitSize()), null));
				else if (((IDSInstance) getOriginalObject()).getBitSize() != ((IDSInstance) obj.getOriginalObject()).getBitSize())
				{
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = bitSize");
					results.addNestedResults("bitSize", new PrimitiveCompareResults(Integer.valueOf(((IDSInstance) getOriginalObject()).getBitSize()), Integer.valueOf(((IDSInstance) obj.getOriginalObject()).getBitSize())));
				}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Pairs the configValues arrays with the same steps as compareAttribute_aliases, using
	 * IDSConfigValue as the base interface and IDSConfigValueCompare for elements without a
	 * partner. Identical elements drop out silently, similar ones are kept only if they differ,
	 * and leftovers are reported as missing on the other side, all under configValues.
	 */
	void compareAttribute_configValues(IDSInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((IDSInstance) getOriginalObject()).hasConfigValues())
				leftArray = ((IDSInstance) getOriginalObject()).getConfigValues();
			if (((IDSInstance) obj.getOriginalObject()).hasConfigValues()) {
				rightArray = ((IDSInstance) obj.getOriginalObject()).getConfigValues();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0)))
			{
				// Same split as in the aliases helper: this test fails only for an empty left with
				// a non-empty right, and the next one only for a non-empty left with an empty
				// right.
				if (((leftArray != null) && (leftArray.length != 0)) || (rightArray == null) || (rightArray.length == 0))
				{
					if (((rightArray != null) && (rightArray.length != 0)) || (leftArray == null) || (leftArray.length == 0))
					{
						logger.debug("configValues(com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

						// pair each left element with a similar right one; what stays unpaired is reported as missing
						List leftList = CompareUtil.array2List(leftArray);
						// Example with left [A, B] and right [B2, C], where only B and B2 are
						// similar: B is taken first, C fails, B2 passes and both leave the lists.
						// A then finds only C, fails, and is reported right missing; C is left
						// over and reported left missing.
						List rightList = CompareUtil.array2List(rightArray);
						for (int li = leftList.size() - 1; li >= 0; li--) {
							boolean matchFound = false;
							Object left = leftList.get(li);
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
							int ri = rightList.size() - 1;
							while (ri >= 0)
							{
								Object right = rightList.get(ri);
								if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
								{
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;
								}
								logger.trace("(configValues" + "same object NOT found.");
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// The base interface given here is IDSConfigValue, so the compare
								// case and compare class are chosen relative to it.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.ids.IDSConfigValue");

								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer) iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								logger.debug("(configValues leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								// Similarity here is whatever the chosen compare class's
								// similarObject decides for two config values, not the rules of
								// this class.
								if (!compareLeft.similarObject(compareRight)) {
									ri--;
								}
								else
								{
									logger.debug("****** calling compareObject for attribute configValues");
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									// A similar config value pair with differences goes in as one
									// match entry; an empty result goes to the type checks below.
									if (!r.isEmpty())
										arrayCmp.addNestedResultsMatch(r);
									else {
										boolean diff = false;
										String leftCompareClassName = null; String rightCompareClassName = null;
										switch (compareCase.intValue())
										{
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										// Example: if the left element has the base interface and
										// the right one a subinterface with an attribute set,
										// compareObject with the chosen class can come back empty
										// while hasNotNullAttr on the right's own compare class
										// returns true, and the pair is then recorded with both
										// interface names.
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();

											compareRight.setOriginalObject((ModelObject) right);

											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else
											{
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													// getInterfaces gives only the direct
													// superinterfaces of sClass, so each pass of the
													// while loop moves up one level.
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														} else {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject) right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}

														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}

											break;
										// As in case 2 but starting from the left element, whose
										// type is the more specific one.
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();

											compareLeft.setOriginalObject((ModelObject) left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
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
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														} else {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();

															compareLeft.setOriginalObject((ModelObject) left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}

														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}

											break;
										// Siblings are checked one side at a time; the right
										// element is examined only when the left has nothing set
										// at its own level.
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();

											compareLeft.setOriginalObject((ModelObject) left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();

												compareRight.setOriginalObject((ModelObject) right);

												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
											}break;
										// Logged only; no result is recorded for this pair.
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

											break;
										}

									}

									// The pair leaves both lists even when nothing was recorded
									// for it.
									logger.debug("(configValues" + "similar object found.  shrinking list.");
									logger.debug("removing left: " + left);
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									matchFound = true;
									break;
								}
							}
							// Unpaired left config value: reported with null on the right.
							if (!matchFound) {
								compareLeft = new IDSConfigValueCompare((IDSConfigValue) left);

								logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = configValues, right missing");

								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
							}
						}

						logger.debug("(configValues" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

						// Config values still in rightList had no partner on the left.
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							compareRight = new IDSConfigValueCompare((IDSConfigValue) rightList.get(ri));

							logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = configValues, left missing");

							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
					}
					else
					{
						// Right configValues null or empty: every left element is reported right
						// missing.
						for (int li = 0; li < leftArray.length; li++) {
							compareLeft = new IDSConfigValueCompare((IDSConfigValue) leftArray[li]);

							logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = configValues, right missing");

							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
				}
				else
				{
					// Left configValues null or empty: every right element is reported left
					// missing.
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new IDSConfigValueCompare((IDSConfigValue) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = configValues, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) { logger.error(e.toString(), e); }

		// The configValues entry appears only if some element differed or had no partner.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("configValues", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for configValues(com.seldelor.comparison.topology.app.db.ids.IDSConfigValueCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * Scalar comparison of connectOption under the same rules as SQLHostFile: one side absent
	 * records (value, null) or (null, value), unequal values record both, equal or both absent
	 * records nothing, and errors are logged and add nothing.
	 */
	void compareAttribute_connectOption(IDSInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((IDSInstance) getOriginalObject()).hasConnectOption())
			{
				left = ((IDSInstance) getOriginalObject()).getConnectOption();
				logger.debug("left=" + left);
			}
			if (((IDSInstance) obj.getOriginalObject()).hasConnectOption())
			{
				right = ((IDSInstance) obj.getOriginalObject()).getConnectOption();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null))
				if (left == null)
					results.addNestedResults("connectOption", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("connectOption", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = connectOption");
					results.addNestedResults("connectOption", new PrimitiveCompareResults(left, right));
				}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Pairs the databases arrays with the same steps as compareAttribute_aliases, using
	 * IDSDatabase as the base interface and IDSDatabaseCompare for elements reported without a
	 * partner; differences go under databases.
	 */
	void compareAttribute_databases(IDSInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((IDSInstance) getOriginalObject()).hasDatabases())
				leftArray = ((IDSInstance) getOriginalObject()).getDatabases();
			if (((IDSInstance) obj.getOriginalObject()).hasDatabases()) {
				rightArray = ((IDSInstance) obj.getOriginalObject()).getDatabases();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// When at least one array has elements, exactly one of three paths runs: both
			// non-empty gives pairing, only left gives all right missing, only right gives all
			// left missing. Example: left null and right of length 3 gives three left-missing
			// entries.
			if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0)))
			{
				if (((leftArray != null) && (leftArray.length != 0)) || (rightArray == null) || (rightArray.length == 0))
				{
					if (((rightArray != null) && (rightArray.length != 0)) || (leftArray == null) || (leftArray.length == 0))
					{
						logger.debug("databases(com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

						// pair each left element with a similar right one; what stays unpaired is reported as missing
						List leftList = CompareUtil.array2List(leftArray);
						List rightList = CompareUtil.array2List(rightArray);
						// Element order decides which similar partner is taken: the left element
						// nearest the end claims the first similar right element found from the
						// end, even if another similar one sits earlier.
						for (int li = leftList.size() - 1; li >= 0; li--) {
							boolean matchFound = false;
							Object left = leftList.get(li);
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
							int ri = rightList.size() - 1;
							while (ri >= 0)
							{
								Object right = rightList.get(ri);
								// Identical databases vanish from the result.
								if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
								{
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;
								}
								logger.trace("(databases" + "same object NOT found.");
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.ids.IDSDatabase");

								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								// Only the entry the key iterator yields first is used, whatever
								// the size of the map.
								Integer compareCase = (Integer) iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								logger.debug("(databases leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								if (!compareLeft.similarObject(compareRight)) {
									ri--;
								}
								else
								{
									logger.debug("****** calling compareObject for attribute databases");
									// refMap goes with the call, so a database pair already
									// recorded there during the same top-level comparison can
									// return early in a compareObject that checks it.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									if (!r.isEmpty())
										arrayCmp.addNestedResultsMatch(r);
									else {
										boolean diff = false;
										String leftCompareClassName = null; String rightCompareClassName = null;
										switch (compareCase.intValue())
										{
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										// hasNotNullAttr on the right element's own compare class
										// decides here: true records the class type entry at once,
										// and false starts the interface walk below.
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();

											compareRight.setOriginalObject((ModelObject) right);

											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else
											{
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														// Meeting the left type by name ends the walk with
														// nothing recorded.
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														// isAssignableFrom keeps the walk inside the left
														// type's hierarchy; other interfaces are skipped.
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														} else {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject) right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}

														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}

											break;
										// Same steps as case 2 with the sides swapped; the left
										// element is wrapped again and its superinterfaces are
										// walked.
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();

											compareLeft.setOriginalObject((ModelObject) left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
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
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														} else {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();

															compareLeft.setOriginalObject((ModelObject) left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}

														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}

											break;
										// Left first, then right; the class type entry is recorded
										// at most once, because the right check runs only when the
										// left found nothing.
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();

											compareLeft.setOriginalObject((ModelObject) left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();

												compareRight.setOriginalObject((ModelObject) right);

												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
											}break;
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

											break;
										}

									}

									// Removal is by value: List.remove(Object) drops the first
									// element equal to left or right.
									logger.debug("(databases" + "similar object found.  shrinking list.");
									logger.debug("removing left: " + left);
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									matchFound = true;
									break;
								}
							}
							// IDSDatabaseCompare wraps the unpaired left element before it is
							// reported with a null right side.
							if (!matchFound) {
								compareLeft = new IDSDatabaseCompare((IDSDatabase) left);

								logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = databases, right missing");

								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
							}
						}

						logger.debug("(databases" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

						// Databases still in rightList had no partner on the left and are reported
						// left missing.
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							compareRight = new IDSDatabaseCompare((IDSDatabase) rightList.get(ri));

							logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = databases, left missing");

							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
					}
					else
					{
						// Right databases null or empty: every left database is right missing.
						for (int li = 0; li < leftArray.length; li++) {
							compareLeft = new IDSDatabaseCompare((IDSDatabase) leftArray[li]);

							logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = databases, right missing");

							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
				}
				else
				{
					// Left databases null or empty: every right database is left missing.
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new IDSDatabaseCompare((IDSDatabase) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = databases, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) { logger.error(e.toString(), e); }

		// The single databases entry holds every matched-with-differences, right-missing and
		// left-missing element together.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("databases", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for databases(com.seldelor.comparison.topology.app.db.ids.IDSDatabaseCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * onConfig is compared like SQLHostFile, by equals on the two values when both are present and
	 * by an entry with null on the absent side when only one is.
	 */
	void compareAttribute_onConfig(IDSInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((IDSInstance) getOriginalObject()).hasOnConfig())
			{
				left = ((IDSInstance) getOriginalObject()).getOnConfig();
				logger.debug("left=" + left);
			}
			if (((IDSInstance) obj.getOriginalObject()).hasOnConfig())
			{
				right = ((IDSInstance) obj.getOriginalObject()).getOnConfig();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null))
				if (left == null)
					results.addNestedResults("onConfig", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("onConfig", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = onConfig");
					results.addNestedResults("onConfig", new PrimitiveCompareResults(left, right));
				}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Pairs the processes arrays of IDSServerProcess elements exactly as compareAttribute_aliases
	 * does and reports under processes.
	 */
	void compareAttribute_processes(IDSInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((IDSInstance) getOriginalObject()).hasProcesses())
				leftArray = ((IDSInstance) getOriginalObject()).getProcesses();
			if (((IDSInstance) obj.getOriginalObject()).hasProcesses()) {
				rightArray = ((IDSInstance) obj.getOriginalObject()).getProcesses();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// No processes on either side adds nothing.
			if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0)))
			{
				if (((leftArray != null) && (leftArray.length != 0)) || (rightArray == null) || (rightArray.length == 0))
				{
					if (((rightArray != null) && (rightArray.length != 0)) || (leftArray == null) || (leftArray.length == 0))
					{
						logger.debug("processes(com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

						// pair each left element with a similar right one; what stays unpaired is reported as missing
						List leftList = CompareUtil.array2List(leftArray);
						List rightList = CompareUtil.array2List(rightArray);
						// In the worst case every left process is checked against every remaining
						// right one, and each check builds two compare objects by reflection, so
						// the cost grows with the product of the two lengths.
						for (int li = leftList.size() - 1; li >= 0; li--) {
							boolean matchFound = false;
							Object left = leftList.get(li);
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
							int ri = rightList.size() - 1;
							while (ri >= 0)
							{
								Object right = rightList.get(ri);
								// Same-object pairs skip the reflective setup entirely.
								if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
								{
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;
								}
								logger.trace("(processes" + "same object NOT found.");
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// The case number from this lookup picks the branch taken when a
								// similar pair compares empty.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.ids.IDSServerProcess");

								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer) iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								logger.debug("(processes leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								// ri is decremented only for a process that is not similar.
								if (!compareLeft.similarObject(compareRight)) {
									ri--;
								}
								else
								{
									logger.debug("****** calling compareObject for attribute processes");
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									// Differences within a similar process pair are kept as one
									// match entry.
									if (!r.isEmpty())
										arrayCmp.addNestedResultsMatch(r);
									else {
										boolean diff = false;
										String leftCompareClassName = null; String rightCompareClassName = null;
										switch (compareCase.intValue())
										{
										// Same interface on both sides: an empty result adds
										// nothing.
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();

											compareRight.setOriginalObject((ModelObject) right);

											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else
											{
												// The walk starts from the right element's own
												// interface and moves up until rootCls, the left
												// type, is met or no candidate is left.
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														} else {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject) right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}

														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}

											break;
										// Left is the more specific process type, so its side is
										// checked and walked.
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();

											compareLeft.setOriginalObject((ModelObject) left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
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
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														} else {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();

															compareLeft.setOriginalObject((ModelObject) left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}

														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}

											break;
										// Both sibling checks use the compare class for each
										// element's own interface, not the one chosen for the
										// pair.
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();

											compareLeft.setOriginalObject((ModelObject) left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();

												compareRight.setOriginalObject((ModelObject) right);

												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
											}break;
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

											break;
										}

									}

									// Every similar process pair ends here, recorded or not.
									logger.debug("(processes" + "similar object found.  shrinking list.");
									logger.debug("removing left: " + left);
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									matchFound = true;
									break;
								}
							}
							// Unpaired left process: reported with null on the right.
							if (!matchFound) {
								compareLeft = new IDSServerProcessCompare((IDSServerProcess) left);

								logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = processes, right missing");

								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
							}
						}

						logger.debug("(processes" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

						// Unclaimed right processes are reported with null on the left.
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							compareRight = new IDSServerProcessCompare((IDSServerProcess) rightList.get(ri));

							logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = processes, left missing");

							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
					}
					else
					{
						// Right processes null or empty: every left process is right missing.
						for (int li = 0; li < leftArray.length; li++) {
							compareLeft = new IDSServerProcessCompare((IDSServerProcess) leftArray[li]);

							logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = processes, right missing");

							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
				}
				else
				{
					// Left processes null or empty: every right process is left missing.
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new IDSServerProcessCompare((IDSServerProcess) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = processes, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) { logger.error(e.toString(), e); }

		// Attached only when some process differed or had no partner.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("processes", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for processes(com.seldelor.comparison.topology.app.db.ids.IDSServerProcessCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * protocol follows the scalar pattern: equals when both are present, (value, null) or (null,
	 * value) when only one side has it, and nothing when equal or both absent.
	 */
	void compareAttribute_protocol(IDSInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		try
		{
			Object left = null;
			Object right = null;
			if (((IDSInstance) getOriginalObject()).hasProtocol())
			{
				left = ((IDSInstance) getOriginalObject()).getProtocol();
				logger.debug("left=" + left);
			}
			if (((IDSInstance) obj.getOriginalObject()).hasProtocol())
			{
				right = ((IDSInstance) obj.getOriginalObject()).getProtocol();
				logger.debug("right=" + right);
			}
			if ((left != null) || (right != null))
				if (left == null)
					results.addNestedResults("protocol", new PrimitiveCompareResults(null, right));
				else if (right == null)
					results.addNestedResults("protocol", new PrimitiveCompareResults(left, null));
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = protocol");
					results.addNestedResults("protocol", new PrimitiveCompareResults(left, right));
				}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Pairs the segments arrays of IDSSegment elements with the same steps as
	 * compareAttribute_aliases and reports under segments.
	 */
	void compareAttribute_segments(IDSInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((IDSInstance) getOriginalObject()).hasSegments())
				leftArray = ((IDSInstance) getOriginalObject()).getSegments();
			if (((IDSInstance) obj.getOriginalObject()).hasSegments()) {
				rightArray = ((IDSInstance) obj.getOriginalObject()).getSegments();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0)))
			{
				// An empty left with a non-empty right skips pairing and goes to the final else.
				if (((leftArray != null) && (leftArray.length != 0)) || (rightArray == null) || (rightArray.length == 0))
				{
					// A non-empty left with an empty right reaches the else that reports left
					// segments as right missing.
					if (((rightArray != null) && (rightArray.length != 0)) || (leftArray == null) || (leftArray.length == 0))
					{
						logger.debug("segments(com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

						// pair each left element with a similar right one; what stays unpaired is reported as missing
						List leftList = CompareUtil.array2List(leftArray);
						List rightList = CompareUtil.array2List(rightArray);
						// Segments are taken from the end of leftList, so the last one claims its
						// partner first.
						for (int li = leftList.size() - 1; li >= 0; li--) {
							boolean matchFound = false;
							Object left = leftList.get(li);
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
							int ri = rightList.size() - 1;
							while (ri >= 0)
							{
								Object right = rightList.get(ri);
								// An identical segment pair leaves no trace in the result.
								if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
								{
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;
								}
								logger.trace("(segments" + "same object NOT found.");
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// IDSSegment is the base interface for choosing the compare case.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.ids.IDSSegment");

								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer) iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								logger.debug("(segments leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								// A segment pair counts as similar by the chosen compare class's
								// own similarObject, and only then is compareObject run on it.
								if (!compareLeft.similarObject(compareRight)) {
									ri--;
								}
								else
								{
									logger.debug("****** calling compareObject for attribute segments");
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									// A non-empty segment result is recorded as a match; an empty
									// one goes through the case checks.
									if (!r.isEmpty())
										arrayCmp.addNestedResultsMatch(r);
									else {
										boolean diff = false;
										String leftCompareClassName = null; String rightCompareClassName = null;
										switch (compareCase.intValue())
										{
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											// The right segment is checked with the compare class
											// for its own interface rather than the one chosen for
											// the pair.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();

											compareRight.setOriginalObject((ModelObject) right);

											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else
											{
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														// Each superinterface of the right segment type that
														// the left type can be assigned from gets its own
														// hasNotNullAttr check.
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														} else {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject) right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}

														if (diff) {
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

											// The left segment is checked with the compare class
											// for its own interface.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();

											compareLeft.setOriginalObject((ModelObject) left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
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
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														} else {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();

															compareLeft.setOriginalObject((ModelObject) left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}

														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}

											break;
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

											// Sibling segment types are checked left first, then
											// right.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();

											compareLeft.setOriginalObject((ModelObject) left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();

												compareRight.setOriginalObject((ModelObject) right);

												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
											}break;
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

											break;
										}

									}

									logger.debug("(segments" + "similar object found.  shrinking list.");
									logger.debug("removing left: " + left);
									// Both segments leave the lists, so neither is offered again.
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									matchFound = true;
									break;
								}
							}
							if (!matchFound) {
								// Unpaired left segment: reported with null on the right.
								compareLeft = new IDSSegmentCompare((IDSSegment) left);

								logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = segments, right missing");

								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
							}
						}

						logger.debug("(segments" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

						// Unclaimed right segments are reported with null on the left.
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							compareRight = new IDSSegmentCompare((IDSSegment) rightList.get(ri));

							logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = segments, left missing");

							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
					}
					else
					{
						// Right segments null or empty: every left segment is right missing.
						for (int li = 0; li < leftArray.length; li++) {
							compareLeft = new IDSSegmentCompare((IDSSegment) leftArray[li]);

							logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = segments, right missing");

							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
				}
				else
				{
					// Left segments null or empty: every right segment is left missing.
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new IDSSegmentCompare((IDSSegment) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = segments, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) { logger.error(e.toString(), e); }

		// Attached only when some segment differed or had no partner.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("segments", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for segments(com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * Pairs the spaces arrays of IDSSpace elements with the same steps as compareAttribute_aliases
	 * and reports under spaces.
	 */
	void compareAttribute_spaces(IDSInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((IDSInstance) getOriginalObject()).hasSpaces())
				leftArray = ((IDSInstance) getOriginalObject()).getSpaces();
			if (((IDSInstance) obj.getOriginalObject()).hasSpaces()) {
				rightArray = ((IDSInstance) obj.getOriginalObject()).getSpaces();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Neither instance has spaces: nothing is compared.
			if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0)))
			{
				if (((leftArray != null) && (leftArray.length != 0)) || (rightArray == null) || (rightArray.length == 0))
				{
					if (((rightArray != null) && (rightArray.length != 0)) || (leftArray == null) || (leftArray.length == 0))
					{
						logger.debug("spaces(com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

						// pair each left element with a similar right one; what stays unpaired is reported as missing
						List leftList = CompareUtil.array2List(leftArray);
						List rightList = CompareUtil.array2List(rightArray);
						// Left spaces are visited from the end; each one ends either paired or
						// reported right missing.
						for (int li = leftList.size() - 1; li >= 0; li--) {
							boolean matchFound = false;
							Object left = leftList.get(li);
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
							int ri = rightList.size() - 1;
							while (ri >= 0)
							{
								Object right = rightList.get(ri);
								// Spaces that CompareUtil treats as the same object are removed
								// without a result.
								if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
								{
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;
								}
								logger.trace("(spaces" + "same object NOT found.");
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// IDSSpace is the base interface for choosing the compare case.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.ids.IDSSpace");

								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer) iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								logger.debug("(spaces leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								// A space that is not similar to the current left one stays in
								// rightList for later left elements.
								if (!compareLeft.similarObject(compareRight)) {
									ri--;
								}
								else
								{
									logger.debug("****** calling compareObject for attribute spaces");
									// The shared refMap goes along with each space comparison.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									if (!r.isEmpty())
										arrayCmp.addNestedResultsMatch(r);
									else {
										boolean diff = false;
										String leftCompareClassName = null; String rightCompareClassName = null;
										switch (compareCase.intValue())
										{
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										// Right space type is the more specific one: its own
										// attributes are checked first, then its superinterfaces.
										case 2:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();

											compareRight.setOriginalObject((ModelObject) right);

											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else
											{
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												// The walk ends only through one of its three
												// stopping conditions, each of which sets ctd to
												// false.
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														} else {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject) right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}

														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}

											break;
										// Left space type is the more specific one: its own
										// attributes are checked first, then its superinterfaces.
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();

											compareLeft.setOriginalObject((ModelObject) left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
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
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														} else {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();

															compareLeft.setOriginalObject((ModelObject) left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}

														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}

											break;
										// Sibling space types: either side with a set attribute
										// records the class type entry.
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();

											compareLeft.setOriginalObject((ModelObject) left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();

												compareRight.setOriginalObject((ModelObject) right);

												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
											}break;
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

											break;
										}

									}

									logger.debug("(spaces" + "similar object found.  shrinking list.");
									logger.debug("removing left: " + left);
									// The similar pair leaves both lists.
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									matchFound = true;
									break;
								}
							}
							// Unpaired left space: reported with null on the right.
							if (!matchFound) {
								compareLeft = new IDSSpaceCompare((IDSSpace) left);

								logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = spaces, right missing");

								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
							}
						}

						logger.debug("(spaces" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

						// Unclaimed right spaces are reported with null on the left.
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							compareRight = new IDSSpaceCompare((IDSSpace) rightList.get(ri));

							logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = spaces, left missing");

							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
					}
					else
					{
						// Right spaces null or empty: every left space is right missing.
						for (int li = 0; li < leftArray.length; li++) {
							compareLeft = new IDSSpaceCompare((IDSSpace) leftArray[li]);

							logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = spaces, right missing");

							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
				}
				else
				{
					// Left spaces null or empty: every right space is left missing.
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new IDSSpaceCompare((IDSSpace) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = spaces, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) { logger.error(e.toString(), e); }

		// Attached only when some space differed or had no partner.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("spaces", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for spaces(com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * Pairs the startupEnvironmentVars arrays of IDSStartupEnvironmentVar elements with the same
	 * steps as compareAttribute_aliases and reports under startupEnvironmentVars.
	 */
	void compareAttribute_startupEnvironmentVars(IDSInstanceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		long starttime = System.currentTimeMillis();

		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			if (((IDSInstance) getOriginalObject()).hasStartupEnvironmentVars())
				leftArray = ((IDSInstance) getOriginalObject()).getStartupEnvironmentVars();
			if (((IDSInstance) obj.getOriginalObject()).hasStartupEnvironmentVars()) {
				rightArray = ((IDSInstance) obj.getOriginalObject()).getStartupEnvironmentVars();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			if (((leftArray != null) && (leftArray.length != 0)) || ((rightArray != null) && (rightArray.length != 0)))
			{
				// Example with left [V1] and right empty: this test passes, the next one fails, so
				// V1 is reported right missing and no pairing runs.
				if (((leftArray != null) && (leftArray.length != 0)) || (rightArray == null) || (rightArray.length == 0))
				{
					if (((rightArray != null) && (rightArray.length != 0)) || (leftArray == null) || (leftArray.length == 0))
					{
						logger.debug("startupEnvironmentVars(com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

						// pair each left element with a similar right one; what stays unpaired is reported as missing
						List leftList = CompareUtil.array2List(leftArray);
						List rightList = CompareUtil.array2List(rightArray);
						// Each left variable is compared against the right variables that are
						// still unclaimed.
						for (int li = leftList.size() - 1; li >= 0; li--) {
							boolean matchFound = false;
							Object left = leftList.get(li);
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
							int ri = rightList.size() - 1;
							while (ri >= 0)
							{
								Object right = rightList.get(ri);
								// Variables CompareUtil treats as the same object are removed
								// without a result.
								if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
								{
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;
								}
								logger.trace("(startupEnvironmentVars" + "same object NOT found.");
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// IDSStartupEnvironmentVar is the base interface for choosing the
								// compare case.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.ids.IDSStartupEnvironmentVar");

								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer) iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject) left);
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								logger.debug("(startupEnvironmentVars leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								// Similarity of two variables is decided by the chosen compare
								// class, not by this class.
								if (!compareLeft.similarObject(compareRight)) {
									ri--;
								}
								else
								{
									logger.debug("****** calling compareObject for attribute startupEnvironmentVars");
									// Differences within a similar pair of variables are kept as
									// one match entry.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									if (!r.isEmpty())
										arrayCmp.addNestedResultsMatch(r);
									else {
										boolean diff = false;
										String leftCompareClassName = null; String rightCompareClassName = null;
										switch (compareCase.intValue())
										{
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:
											// The right variable's type is the more specific one
											// and is checked first, then its superinterfaces.
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();

											compareRight.setOriginalObject((ModelObject) right);

											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else
											{
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														} else {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject) right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}

														if (diff) {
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
											// The left variable's type is the more specific one
											// and is checked first, then its superinterfaces.
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();

											compareLeft.setOriginalObject((ModelObject) left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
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
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														} else {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();

															compareLeft.setOriginalObject((ModelObject) left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}

														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}

											break;
										case 4:
											// Sibling variable types: left checked first, right
											// only if the left has nothing set.
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();

											compareLeft.setOriginalObject((ModelObject) left);

											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();

												compareRight.setOriginalObject((ModelObject) right);

												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
											}break;
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

											break;
										}

									}

									logger.debug("(startupEnvironmentVars" + "similar object found.  shrinking list.");
									logger.debug("removing left: " + left);
									// The similar pair leaves both lists.
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									matchFound = true;
									break;
								}
							}
							if (!matchFound) {
								// Unpaired left variable: reported with null on the right.
								compareLeft = new IDSStartupEnvironmentVarCompare((IDSStartupEnvironmentVar) left);

								logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = startupEnvironmentVars, right missing");

								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
							}
						}

						logger.debug("(startupEnvironmentVars" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

						// Unclaimed right variables are reported with null on the left.
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							compareRight = new IDSStartupEnvironmentVarCompare((IDSStartupEnvironmentVar) rightList.get(ri));

							logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = startupEnvironmentVars, left missing");

							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
					}
					else
					{
						// Right variables null or empty: every left variable is right missing.
						for (int li = 0; li < leftArray.length; li++) {
							compareLeft = new IDSStartupEnvironmentVarCompare((IDSStartupEnvironmentVar) leftArray[li]);

							logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = startupEnvironmentVars, right missing");

							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
				}
				else
				{
					// Left variables null or empty: every right variable is left missing.
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new IDSStartupEnvironmentVarCompare((IDSStartupEnvironmentVar) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = startupEnvironmentVars, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) { logger.error(e.toString(), e); }

		// Attached only when some variable differed or had no partner.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("startupEnvironmentVars", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for startupEnvironmentVars(com.seldelor.comparison.topology.app.db.ids.IDSStartupEnvironmentVarCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * Top-level entry point: starts a fresh TwoDimensionalMap, so pairs recorded during one
	 * comparison do not carry over into another.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares the inherited attributes through DatabaseServerCompare, then this class's twelve
	 * attributes in a fixed order, and adds everything to one results object.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// Unlike the logging step below, these lookups are not wrapped in a try, so any exception
		// from them reaches the caller.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try
		{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		// A pair already in refMap is not compared again; the returned result holds both originals
		// but no attribute entries. This method only reads refMap and passes it on to
		// super.compareObject and to every helper.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");

			// o is not cast here; the only cast of o is the guarded one further down.
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// The return values are discarded; these calls run only for whatever effect they have on
		// the two model objects before any attribute is read.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// Inherited attributes are compared first, and their entries form the base that the
		// helpers below add to.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		IDSInstanceCompare obj = null;
		try
		{
			// An o that is not an IDSInstanceCompare gets only the inherited comparison, since
			// every helper below takes this type.
			obj = (IDSInstanceCompare) o; } catch (Exception ex) {
			return results;
		}

		// Each helper adds at most one entry, named after its attribute, and catches its own
		// errors, so one failing attribute does not stop the rest.
		compareAttribute_SQLHostFile(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_aliases(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_bitSize(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_configValues(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_connectOption(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_databases(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_onConfig(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_processes(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_protocol(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_segments(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_spaces(obj, results, includeDynamic, includeDeep, refMap);

		compareAttribute_startupEnvironmentVars(obj, results, includeDynamic, includeDeep, refMap);

		return results;
	}

	/**
	 * Returns true at the first attribute declared on IDSInstance that is set. Object attributes
	 * need the has flag and a non-null value, array attributes also need at least one element, and
	 * bitSize needs only its has flag. Inherited attributes are not examined. This is the same
	 * check that this file's array helpers make on element compare classes after an empty
	 * compareObject result.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (IDSInstance) getOriginalObject());

		try
		{
			// Checks run in attribute order and return at the first hit; an exception in any check
			// is logged, and the result is then false, because no earlier check had found
			// anything.
			if (((IDSInstance) getOriginalObject()).hasSQLHostFile())
			{
				logger.trace("SQLHostFile=" + ((IDSInstance) getOriginalObject()).getSQLHostFile());
				if (((IDSInstance) getOriginalObject()).getSQLHostFile() != null)
				{
					foundNotNullAttr = true;
					logger.trace("SQLHostFile is not null");
					return foundNotNullAttr;
				}
			}
			if (((IDSInstance) getOriginalObject()).hasAliases())
			{
				logger.trace("aliases=" + ((IDSInstance) getOriginalObject()).getAliases());
				logger.trace("aliases array length=" + (((IDSInstance) getOriginalObject()).getAliases() == null ? null : ((IDSInstance) getOriginalObject()).getAliases().length));
				// An aliases array that is present but empty counts as unset.
				if ((((IDSInstance) getOriginalObject()).getAliases() != null) && (((IDSInstance) getOriginalObject()).getAliases().length != 0))
				{
					foundNotNullAttr = true;
					logger.trace("aliases is not null");
					return foundNotNullAttr;
				}
			}
			// bitSize is a primitive, so a set flag alone counts as a value, even 0.
			if (((IDSInstance) getOriginalObject()).hasBitSize())
			{
				logger.trace("bitSize=" + ((IDSInstance) getOriginalObject()).getBitSize());

				foundNotNullAttr = true;
				logger.trace("bitSize is not null");
				return foundNotNullAttr;
			}

			if (((IDSInstance) getOriginalObject()).hasConfigValues())
			{
				logger.trace("configValues=" + ((IDSInstance) getOriginalObject()).getConfigValues());
				logger.trace("configValues array length=" + (((IDSInstance) getOriginalObject()).getConfigValues() == null ? null : ((IDSInstance) getOriginalObject()).getConfigValues().length));
				if ((((IDSInstance) getOriginalObject()).getConfigValues() != null) && (((IDSInstance) getOriginalObject()).getConfigValues().length != 0))
				{
					foundNotNullAttr = true;
					logger.trace("configValues is not null");
					return foundNotNullAttr;
				}
			}
			if (((IDSInstance) getOriginalObject()).hasConnectOption())
			{
				logger.trace("connectOption=" + ((IDSInstance) getOriginalObject()).getConnectOption());
				if (((IDSInstance) getOriginalObject()).getConnectOption() != null)
				{
					foundNotNullAttr = true;
					logger.trace("connectOption is not null");
					return foundNotNullAttr;
				}
			}
			if (((IDSInstance) getOriginalObject()).hasDatabases())
			{
				logger.trace("databases=" + ((IDSInstance) getOriginalObject()).getDatabases());
				logger.trace("databases array length=" + (((IDSInstance) getOriginalObject()).getDatabases() == null ? null : ((IDSInstance) getOriginalObject()).getDatabases().length));
				if ((((IDSInstance) getOriginalObject()).getDatabases() != null) && (((IDSInstance) getOriginalObject()).getDatabases().length != 0))
				{
					foundNotNullAttr = true;
					logger.trace("databases is not null");
					return foundNotNullAttr;
				}
			}
			if (((IDSInstance) getOriginalObject()).hasOnConfig())
			{
				logger.trace("onConfig=" + ((IDSInstance) getOriginalObject()).getOnConfig());
				if (((IDSInstance) getOriginalObject()).getOnConfig() != null)
				{
					foundNotNullAttr = true;
					logger.trace("onConfig is not null");
					return foundNotNullAttr;
				}
			}
			if (((IDSInstance) getOriginalObject()).hasProcesses())
			{
				logger.trace("processes=" + ((IDSInstance) getOriginalObject()).getProcesses());
				logger.trace("processes array length=" + (((IDSInstance) getOriginalObject()).getProcesses() == null ? null : ((IDSInstance) getOriginalObject()).getProcesses().length));
				if ((((IDSInstance) getOriginalObject()).getProcesses() != null) && (((IDSInstance) getOriginalObject()).getProcesses().length != 0))
				{
					foundNotNullAttr = true;
					logger.trace("processes is not null");
					return foundNotNullAttr;
				}
			}
			if (((IDSInstance) getOriginalObject()).hasProtocol())
			{
				logger.trace("protocol=" + ((IDSInstance) getOriginalObject()).getProtocol());
				if (((IDSInstance) getOriginalObject()).getProtocol() != null)
				{
					foundNotNullAttr = true;
					logger.trace("protocol is not null");
					return foundNotNullAttr;
				}
			}
			if (((IDSInstance) getOriginalObject()).hasSegments())
			{
				logger.trace("segments=" + ((IDSInstance) getOriginalObject()).getSegments());
				logger.trace("segments array length=" + (((IDSInstance) getOriginalObject()).getSegments() == null ? null : ((IDSInstance) getOriginalObject()).getSegments().length));
				if ((((IDSInstance) getOriginalObject()).getSegments() != null) && (((IDSInstance) getOriginalObject()).getSegments().length != 0))
				{
					foundNotNullAttr = true;
					logger.trace("segments is not null");
					return foundNotNullAttr;
				}
			}
			if (((IDSInstance) getOriginalObject()).hasSpaces())
			{
				logger.trace("spaces=" + ((IDSInstance) getOriginalObject()).getSpaces());
				logger.trace("spaces array length=" + (((IDSInstance) getOriginalObject()).getSpaces() == null ? null : ((IDSInstance) getOriginalObject()).getSpaces().length));
				if ((((IDSInstance) getOriginalObject()).getSpaces() != null) && (((IDSInstance) getOriginalObject()).getSpaces().length != 0))
				{
					foundNotNullAttr = true;
					logger.trace("spaces is not null");
					return foundNotNullAttr;
				}
			}
			if (((IDSInstance) getOriginalObject()).hasStartupEnvironmentVars())
			{
				logger.trace("startupEnvironmentVars=" + ((IDSInstance) getOriginalObject()).getStartupEnvironmentVars());
				logger.trace("startupEnvironmentVars array length=" + (((IDSInstance) getOriginalObject()).getStartupEnvironmentVars() == null ? null : ((IDSInstance) getOriginalObject()).getStartupEnvironmentVars().length));
				if ((((IDSInstance) getOriginalObject()).getStartupEnvironmentVars() != null) && (((IDSInstance) getOriginalObject()).getStartupEnvironmentVars().length != 0))
				{
					foundNotNullAttr = true;
					logger.trace("startupEnvironmentVars is not null");
					return foundNotNullAttr;
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		// Reached when no attribute at this level is set or when a check threw.
		return foundNotNullAttr;
	}
}
