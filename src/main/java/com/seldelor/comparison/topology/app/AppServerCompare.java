/*
 * Compares two application-server model objects attribute by attribute and builds a tree of
 * differences. compareObject first returns early for a pair already recorded in the shared
 * TwoDimensionalMap. It then loads all attributes of both objects, lets the superclass comparator
 * record its own entries, and calls one compareAttribute_ method per AppServer attribute; each
 * adds a keyed entry to the same ObjectCompareResults only when it finds a difference. Scalars
 * become PrimitiveCompareResults, single related objects become ObjectCompareResults, and arrays
 * of related objects become ArrayCompareResults built by pairing identical elements, then similar
 * ones, with the rest reported as added or removed. Nested comparators are chosen through
 * CompareUtil and created by reflection, and they call back into similarObject and hasNotNullAttr,
 * while equals and hashCode rest on the guid of the wrapped AppServer.
 */
package com.seldelor.comparison.topology.app;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.comparison.topology.sys.zOS.ZReportFileCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.JVM;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.app.SoftwareResource;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Comparison wrapper for AppServer model objects: original-object accessors,
 * equality and hashing by guid, string conversion, and the attribute-based
 * similarity check for application servers.
 */
@SuppressWarnings("serial")
public class AppServerCompare extends com.seldelor.comparison.topology.simple.SSoftwareServerCompare {
	/**
	 * Shared by all instances. The compare methods log the values they read at debug or trace
	 * level, and they log exceptions rather than rethrow them, so a failure shows up only in this
	 * log and as a missing or mismatch result.
	 */
	private static Logger logger = LogFactory.getLogger(AppServerCompare.class);
	/**
	 * The AppServer this comparator wraps; it is null until the first constructor or
	 * setOriginalObject supplies one. Each compare method casts getOriginalObject() back to
	 * AppServer, and the comparator passed in as the other side must also wrap an AppServer.
	 * Otherwise the casts throw and the check in progress is logged and abandoned.
	 */
	private AppServer originalObject = null;

	/* 
	 * Constructs an AppServerCompare for comparison for the AppServer object passed in the paramter.
	 */
	public AppServerCompare(AppServer originalObject) {
		// Stores the reference given, so the attributes read later are the ones the object holds
		// when a comparison runs, not when the comparator was built.
		this.originalObject = originalObject;
	}

	/* 
	 * Alternate Constructor.
	 */
	public AppServerCompare() {
	}


	/* 
	 * Associates the Object passed in the parameter with the AppServerCompare.
	 */
	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) {
		// The cast throws ClassCastException for a ModelObject that is not an AppServer, so the
		// field always holds the type the compare methods cast to; a null argument passes the cast
		// and clears the field. The other way to build a comparator is newInstance followed by
		// this call, and this file uses that pattern for the nested comparators it picks by type.
		originalObject = (AppServer) mo;
	}

	/* 
	 * Returns the ModelObject associated with the AppServerCompare.
	 */
	public com.seldelor.platform.model.ModelObject getOriginalObject() {
		// Returned as the ModelObject interface, so each caller in this class casts it back to
		// AppServer before reading an attribute. It is null when the no-argument constructor was
		// used and nothing has been set yet.
		return originalObject;
	}

	/* 
	 * Overrides the base equals method to return true for an object of the same guid as the 
	 * object passed in the parameter.
	 */
	public boolean equals(java.lang.Object o) {
		// Every failure path returns false. A non-ICompare argument fails the cast, a null
		// argument or a missing original object on either side throws when dereferenced, and a
		// null guid on this side throws at the equals call; the catch turns each of these into
		// inequality instead of an exception.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// Only the guids are compared. Two comparators of different ICompare classes that wrap
			// objects with the same guid are therefore equal, even when every other attribute
			// differs, and they occupy one slot in any hash-based collection.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/* 
	 * Overrides the base hashCode method to return the hash code of the guid primary key.
	 */
	public int hashCode() {
		// Hashing only the guid keeps hashCode consistent with equals. With no original object or
		// a null guid, the dereference throws and the superclass hashCode is used instead; equals
		// returns false in that state, so no pair that compares equal can end up with different
		// hash codes.
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/* 
	 * Overrides the base toString method to return a String representation of the class name along 
	 * with the guid primary key.
	 */
	public String toString() {
		// Produces the class name followed by " of guid:" and the guid. This is the form that
		// appears when compareObject logs this comparator for a pair already in refMap. With no
		// original object the dereference throws and the superclass string is returned.
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}

	}

	/* 
	 * Returns true when every check of any one group of attribute checks matches
	 * the given comparison object.
	 * Returns false for a null parameter.
	 */
	public boolean similarObject(com.seldelor.comparison.ICompare obj) {
		// Returns false for a null parameter.
		if (obj == null) {
			return false;
		}

		try {
			// Logging only. A failure to read either guid, for example because one side has no
			// original object, is logged and the similarity checks below still run.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// notSimilar tracks the current group of checks. Each group is a set of attribute checks
		// that must all pass: the first failing check sets the flag, the later checks of that
		// group are skipped by their !notSimilar guards, and the flag is cleared before the next
		// group. The servers are therefore similar as soon as any one group passes completely.
		boolean notSimilar = false;
		// Attempting to get a value for this attribute name: primarySAP
		logger.debug("attribute name: primarySAP");
		// First group: primarySAP and keyName together. Both servers need a bound primarySAP that
		// BindAddressCompare calls similar. An unbound value on either side fails the group
		// instead of acting as a wildcard.
		if (!notSimilar) {
			try {
				// left and right stay null unless the matching has flag is set, so the null test
				// below handles an unbound attribute and a bound null value alike.
				Object left = null;
				Object right = null;
				if (((AppServer)getOriginalObject()).hasPrimarySAP()) {
					left = ((AppServer)getOriginalObject()).getPrimarySAP();
					logger.debug("left=" + left);
				}
				if (((AppServer)obj.getOriginalObject()).hasPrimarySAP()) {
					right = ((AppServer)obj.getOriginalObject()).getPrimarySAP();
					logger.debug("right=" + right);
				}
				if (left == null || right == null) {
					// either attribute has no value, treat as not similar.
					notSimilar = true;
				} else {
					// Similarity of the two bind addresses is left to BindAddressCompare. It is
					// built from fresh getter calls on both servers, not from the left and right
					// locals, so those locals serve only the null test and the debug lines.
					if (!(new BindAddressCompare(((AppServer)getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((AppServer)obj.getOriginalObject()).getPrimarySAP())))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}	
			logger.debug("notSimilar=" + notSimilar);
		}
		// Attempting to get a value for this attribute name: keyName
		logger.debug("attribute name: keyName");
		// keyName is examined only when primarySAP passed; the !notSimilar guard skips it
		// otherwise.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((AppServer)getOriginalObject()).hasKeyName()) {
					left = ((AppServer)getOriginalObject()).getKeyName();
					logger.debug("left=" + left);
				}
				if (((AppServer)obj.getOriginalObject()).hasKeyName()) {
					right = ((AppServer)obj.getOriginalObject()).getKeyName();
					logger.debug("right=" + right);
				}
				if (left == null || right == null) {
					// either attribute has no value, treat as not similar.
					notSimilar = true;
				} else {
					// The keyName values must match through their own equals, with no trimming or
					// case folding, so any difference in the stored values fails the group.
					if (!(left.equals(right))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}	
			logger.debug("notSimilar=" + notSimilar);
		}
/* If every check of this group matched, the objects are similar;
* otherwise reset notSimilar and try the next group. */
		if (!notSimilar) {
			// Early return. When primarySAP and keyName both matched, no other group is looked at,
			// so two servers with the same key and similar bind addresses are similar even if
			// every later attribute differs.
			return true;
		} else {
			// Clearing the flag gives the next group a fresh start, so a failure in one group
			// never counts against another.
			notSimilar = false;
		}

		// Attempting to get a value for this attribute name: managedSystemName
		logger.debug("attribute name: managedSystemName");
		// Second group: a bound and equal managedSystemName on both sides is enough on its own to
		// make the servers similar.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((AppServer)getOriginalObject()).hasManagedSystemName()) {
					left = ((AppServer)getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((AppServer)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((AppServer)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if (left == null || right == null) {
					// either attribute has no value, treat as not similar.
					notSimilar = true;
				} else {
					// The managedSystemName values must be equal by their own equals. A value
					// unbound on either side fails only this group.
					if (!(left.equals(right))) {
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
			// A passing managedSystemName check returns true without looking at openId or the
			// address-based groups.
			return true;
		} else {
			notSimilar = false;
		}

		// Attempting to get a value for this attribute name: openId
		logger.debug("attribute name: openId");
		// Third group: openId on its own, bound on both sides and equal.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((AppServer)getOriginalObject()).hasOpenId()) {
					left = ((AppServer)getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if (((AppServer)obj.getOriginalObject()).hasOpenId()) {
					right = ((AppServer)obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				if (left == null || right == null) {
					// either attribute has no value, treat as not similar.
					notSimilar = true;
				} else {
					if (!(left.equals(right))) {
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
		} else {
			// openId failed or was unbound, so the flag is cleared for the address-based groups
			// that follow.
			notSimilar = false;
		}

		// Attempting to get a value for this attribute name: portNumber
		logger.debug("attribute name: portNumber");
		// Fourth group: portNumber and ipAddress. Both ports must be bound and equal and the
		// addresses must be similar. notSimilar is not cleared between these two checks, so a port
		// mismatch skips the address check. For example, ports 9080 and 9080 with similar
		// addresses return true, while 9080 and 9443 fall through to the last group.
		if (!notSimilar) {
			try {
				boolean bound = ((AppServer)getOriginalObject()).hasPortNumber();
				boolean otherBound = ((AppServer)obj.getOriginalObject()).hasPortNumber();  // get attribute on the other comparison object		
				// The has flags, not a null test, decide whether a port is present; the values are
				// read and compared with != only once both flags are true.
				if (bound && otherBound) {
					// both attributes are bound
					if (((AppServer)getOriginalObject()).getPortNumber() != ((AppServer)obj.getOriginalObject()).getPortNumber()) {
						notSimilar = true;
					} else {
						// Only a match is logged with both port values; a mismatch just sets the
						// flag.
						logger.debug("left=" + ((AppServer)getOriginalObject()).getPortNumber() + "; right=" + ((AppServer)obj.getOriginalObject()).getPortNumber());
					}	
				} else {
					// at least one compared attribute is unbound, treat as not similar
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}


		// Attempting to get a value for this attribute name: ipAddress
		logger.debug("attribute name: ipAddress");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((AppServer)getOriginalObject()).hasIpAddress()) {
					left = ((AppServer)getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}
				if (((AppServer)obj.getOriginalObject()).hasIpAddress()) {
					right = ((AppServer)obj.getOriginalObject()).getIpAddress();
					logger.debug("right=" + right);
				}
				if (left == null || right == null) {
					// either attribute has no value, treat as not similar.
					notSimilar = true;
				} else {
					// IpAddressCompare decides whether the two addresses are similar, using fresh
					// wrappers around each server's ipAddress.
					if (!(new IpAddressCompare(((AppServer)getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((AppServer)obj.getOriginalObject()).getIpAddress())))) {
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
			// Passing the port and address checks together returns true here.
			return true;
		} else {
			notSimilar = false;
		}

		// Attempting to get a value for this attribute name: ipAddress
		logger.debug("attribute name: ipAddress");
		// Last group: ipAddress, then portNumber, then connectsTo, with all three required. The
		// address check is the same as in the group before, but the port check that follows
		// requires the opposite port state.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((AppServer)getOriginalObject()).hasIpAddress()) {
					left = ((AppServer)getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}
				if (((AppServer)obj.getOriginalObject()).hasIpAddress()) {
					right = ((AppServer)obj.getOriginalObject()).getIpAddress();
					logger.debug("right=" + right);
				}
				if (left == null || right == null) {
					// either attribute has no value, treat as not similar.
					notSimilar = true;
				} else {
					if (!(new IpAddressCompare(((AppServer)getOriginalObject()).getIpAddress()).similarObject(new IpAddressCompare(((AppServer)obj.getOriginalObject()).getIpAddress())))) {
						notSimilar = true;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}	
			logger.debug("notSimilar=" + notSimilar);
		}

		// Attempting to get a value for this attribute name: portNumber
		logger.debug("attribute name: portNumber");
		if (!notSimilar) {
			try {
				boolean bound = ((AppServer)getOriginalObject()).hasPortNumber();
				boolean otherBound = ((AppServer)obj.getOriginalObject()).hasPortNumber();  // get attribute on the other comparison object		
				// This check passes only when neither server has a port bound and the two unbound
				// getter values agree. A server with any bound port, for example 9080, can never
				// pass the last group.
				if (!bound && !otherBound) {
					// both attributes are unbound, compare their default values
					if (((AppServer)getOriginalObject()).getPortNumber() != ((AppServer)obj.getOriginalObject()).getPortNumber()) {
						notSimilar = true;
					} else {
						logger.debug("left=" + ((AppServer)getOriginalObject()).getPortNumber() + "; right=" + ((AppServer)obj.getOriginalObject()).getPortNumber());
					}	
				} else {
					// at least one compared attribute is bound
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}


		// Attempting to get a value for this attribute name: connectsTo
		logger.debug("attribute name: connectsTo");
		// connectsTo is examined only when the address check and the unbound-port check both
		// passed.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((AppServer)getOriginalObject()).hasConnectsTo()) {
					left = ((AppServer)getOriginalObject()).getConnectsTo();
					logger.debug("left=" + left);
				}
				// Within this comparison an exception from a getter or a nested compare is logged
				// and sets notSimilar, so a check that throws counts as a mismatch.
				if (((AppServer)obj.getOriginalObject()).hasConnectsTo()) {
					right = ((AppServer)obj.getOriginalObject()).getConnectsTo();
					logger.debug("right=" + right);
				}
				if (left == null || right == null) {
					// either attribute has no value, treat as not similar.
					notSimilar = true;
				} else {
					// connectsTo is judged by a plain SSoftwareServerCompare wrapper around each
					// side's value, not by a comparator picked for the value's concrete type.
					if (!(new com.seldelor.comparison.topology.simple.SSoftwareServerCompare(((AppServer)getOriginalObject()).getConnectsTo()).similarObject(new com.seldelor.comparison.topology.simple.SSoftwareServerCompare(((AppServer)obj.getOriginalObject()).getConnectsTo())))) {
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
			// The last group passed completely.
			return true;
		}

		// No group passed completely, so the two servers are not treated as versions of one
		// server.
		return false;
	}

	/**
	 * Compares the ZReportFiles arrays of the two servers and stores an ArrayCompareResults under
	 * "ZReportFiles" when anything differs. If only one side has elements, each is reported as
	 * removed (left) or added (right). If both do, each left element is paired with an identical
	 * right element, which is dropped silently, or else with the first remaining right element its
	 * comparator calls similar, whose differences are kept as a match. Unpaired left elements
	 * become removed entries and leftover right elements become added entries. This runs at every
	 * includeDeep setting.
	 */
	void compareAttribute_ZReportFiles(AppServerCompare obj, ObjectCompareResults results,
			final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap) {
		// Start time for the execution-time debug line at the end of the method.
		long starttime = System.currentTimeMillis();

		// Collects the added, removed and matched entries. It is attached to results only when
		// non-empty, so an attribute with no differences leaves no key in the results.
		final ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		// A getter failure is logged and leaves that side null. Every test below treats null
		// exactly like an empty array, so the other side's elements would then all be reported as
		// added or removed.
		try {
			if (((AppServer)this.getOriginalObject()).hasZReportFiles()) leftArray = ((AppServer)this.getOriginalObject()).getZReportFiles();
			if (((AppServer)obj.getOriginalObject()).hasZReportFiles()) rightArray = ((AppServer)obj.getOriginalObject()).getZReportFiles();
		}
		catch (Exception e) { logger.error(e.toString(), e); }

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Nothing is recorded when both sides are null or empty.
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {

				if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
					// -- All right items are added.
					for (int ri = 0; ri < rightArray.length; ri++) {
						// The ZReportFileCompare is built only to read the element back through
						// getOriginalObject. Each added entry holds null on the left and the right
						// element.
						compareRight = new ZReportFileCompare((ZReportFile)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = ZReportFiles, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0)) {
					// -- all left items are deleted.
					for (int li = 0; li < leftArray.length; li++) {
						// Each removed entry holds the left element and null on the right.
						compareLeft = new ZReportFileCompare((ZReportFile)leftArray[li]);

						logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = ZReportFiles, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				else {

					logger.debug("ZReportFiles(com.seldelor.comparison.topology.app.AppServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

					// The arrays become lists so paired elements can be removed. Once removed, a
					// right element cannot be paired with a later left element, so every right
					// element is used at most once.
					List<Object> leftList = CompareUtil.array2List(leftArray);
					List<Object> rightList = CompareUtil.array2List(rightArray);

					// Example: left [A, B] and right [B, C], where B is identical on both sides
					// and A is similar to C. The outer loop starts at B, finds B identical and
					// removes both. A is then compared with C, found similar, and their
					// differences go in as a match. Both lists end empty, so no added or removed
					// entries remain.
					boolean matchFound = false;
					Class leftActualClass = null;
					Class rightActualClass = null;

					// Both loops run backwards, which keeps the indexes still to be read valid
					// while matched elements are removed. The inner loop breaks right after its
					// own removal.
					for (int li = leftList.size() - 1; li >= 0; li--) {
						matchFound = false;

						Object left = leftList.get(li);
						// The element's model interface, not its implementation class, decides
						// which comparator class is chosen and which class-relation case applies.
						leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							Object right = rightList.get(ri);
							// An identical right element ends the search for this left element
							// without any result entry.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							logger.trace("(ZReportFilessame object NOT found.");
							// The right element's interface is looked up for every candidate,
							// since each candidate may have a different type.
							rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

							// CompareUtil returns a map whose first key is the class-relation case
							// handled by the switch below and whose value is the comparator class
							// for the type both elements share. Only that first entry is read; the
							// last argument names ZReportFile as the element type.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
									rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.ZReportFile");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);

							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

							// Both sides get a comparator of the same class, so similarObject and
							// compareObject look only at what the shared type defines.
							// Type-specific attributes are handled afterwards by the class-type
							// checks.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);

							// The comparators' toString values are computed only for the debug
							// line that follows.
							String leftGuid = compareLeft.toString();
							String rightGuid = compareRight.toString();
							logger.debug("(ZReportFiles leftGuid=" + leftGuid + "; rightGuid=" + rightGuid);
							// A dissimilar candidate is skipped and the inner loop moves to the
							// next right element. Pairs are formed by similarity, not by equal
							// attribute values.
							if (compareLeft.similarObject(compareRight)) {

								logger.debug("****** calling compareObject for attribute ZReportFiles");
								// The nested compareObject receives the same refMap that the
								// circular-reference check in compareObject reads.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									// -- So nested results that same object within the array may be different.
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									// check the objects' class types
									boolean diff = false;
									// Reached only when the shared comparator saw no difference.
									// What remains is whether the two elements differ in type in a
									// way that matters, and each case below answers that for its
									// class relation.
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// compareCase: 1 same type, 2 left is super type, 3 right is super type,
									// 4 sibling types, 5 null case, 6 unsupported relation
									switch (compareCase) {
										// Same type and no attribute difference: the pair is equal
										// and nothing is recorded.
										case 1:
											// no need to check. They are same class type regarless obj is dynamic or not.
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										// The right element's type extends the left one's. The
										// right element is checked under the comparator of its own
										// type; if that reports any set attribute, an "Object
										// Class Type" entry naming both interfaces is added and
										// the match is kept.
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
												// Nothing was set under the right element's own
												// type, so the search climbs its interfaces towards
												// the left type. Each interface that still extends
												// the left type has its comparator asked the same
												// question, and the first that reports a set
												// attribute records the type difference. Meeting the
												// left type itself, or a last interface that does
												// not extend it, ends the search with a warning and
												// no entry.
												Class sClass = rightActualClass;
												Class[] supers;
												boolean ctd = true;
												logger.trace("sClass name: " + sClass.getName());
												// rootCls is loaded by name from the left interface;
												// only its name and isAssignableFrom are used.
												Class rootCls = Class.forName(leftActualClass.getName());

												while (ctd) {
													supers = sClass.getInterfaces();

													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());

														// Example: if the right type S lists the left type B
														// among its interfaces, B is met here on the first
														// pass and the search ends with only the warning.
														if (supers[i].getName().equals(rootCls.getName())) {
															// if no subclass is able to report diff. it is same.
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
																	"; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}

														// sClass moves to each interface as it is visited,
														// so the next pass of the while loop reads the
														// interfaces of the last one examined.
														sClass = supers[i];
														// An interface that does not extend the left type is
														// passed over, unless it is the last in the list, in
														// which case the search stops.
														if (!rootCls.isAssignableFrom(sClass)) {
															// class 'sClass' object is not sub class of the root class object.
															if (i == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
																break;
															}
															else continue;
														}
														// The comparator for this intermediate interface
														// wraps the same right element, so its answer covers
														// the attributes defined at that level of the type
														// chain.
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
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

										// Mirror of the previous case. The left element's type
										// extends the right one's, so the left element is checked
										// under its own comparator first and then under each
										// intermediate interface up to the right type.
										case 3:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												// break leaves the switch; the pair is still removed
												// from both lists below.
												break;
											}

											// Unlike the previous case, this search is not inside
											// an else; the break just above skips it when a type
											// difference was already found.
											Class sClass = leftActualClass;
											Class[] supers;
											boolean ctd = true;

											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											while (ctd) {
												supers = sClass.getInterfaces();

												for (int i = 0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());

													if (supers[i].getName().equals(rootCls.getName())) {
														// if no subclass is able to report diff. it is same.
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
																"; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													}

													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														// class 'sClass' object is not sub class of the root class object.
														if (i == supers.length - 1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
															break;
														}
														else continue;
													}
													// The name is held in rightCompareClassName, but the
													// comparator wraps the left element, since the left
													// side is the one with the extra type levels here.
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														ctd = false;
														break;
													}
												}
											}
											break;

										// Siblings: the left element's own comparator is asked
										// first, and the right one only if the left reports
										// nothing, so at most one "Object Class Type" entry is
										// added.
										case 4:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}

											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}

											// Neither sibling carries a value of its own type, so
											// the pair is left as equal with only a warning.
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() +
													"; right:" + rightActualClass.getName() + ")");

											break;
										// Cases 5 and 6 only log. The pair still counts as matched
										// and is removed from both lists below, so neither element
										// is reported as added or removed.
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() +
													"; right:" + rightActualClass.getName() + ")");
											break;
									} //switch (compareCase)
								}

								// The pair is removed whether or not a difference was recorded, so
								// a similar right element is used up even when it turned out
								// equal.
								logger.debug("(ZReportFilessimilar object found.  shrinking list.");
								logger.debug("removing left: " + left); leftList.remove(left);
								logger.debug("removing right: " + right); rightList.remove(right);
								matchFound = true;
								break;
							}
							else continue;
						}

						// No identical or similar partner was found, so the left element becomes a
						// removed entry.
						if (!matchFound) {
							compareLeft = new ZReportFileCompare((ZReportFile)left);
							logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = ZReportFiles, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}

					// At this point the left list holds only unpaired elements and the right list
					// holds the ones still free.
					logger.debug("(ZReportFiles) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

					// Every right element still free had no partner and becomes an added entry.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						compareRight = new ZReportFileCompare((ZReportFile)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = ZReportFiles, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		}
		catch (Exception e) {
			// An exception stops the rest of the matching, but the entries already collected are
			// still attached below.
			logger.error(e.toString(), e);
		}

		if (!arrayCmp.isEmpty()) results.addNestedResults("ZReportFiles", arrayCmp);
		long endtime = System.currentTimeMillis();
		// Elapsed milliseconds for this attribute, logged at debug level.
		logger.debug("array comparison for ZReportFiles(com.seldelor.comparison.topology.sys.zOS.ZReportFileCompare) exec time: " + (endtime - starttime));
	}

	/**
	 * Same array comparison as for ZReportFiles, applied to appDescriptors and stored under
	 * "appDescriptors", but only when includeDeep is set. A shallow comparison returns without
	 * reading either array, so descriptor differences never appear in it.
	 */
	void compareAttribute_appDescriptors(AppServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		if(includeDeep==true)
		{
			// Timed only inside the deep branch, so a shallow call logs no execution time.
			long starttime = System.currentTimeMillis(); 
	
			ArrayCompareResults arrayCmp=new ArrayCompareResults();
			Object leftArray[]=null;
			Object rightArray[]=null;
			// A failure reading either side is logged and leaves that array null, which the tests
			// below treat as empty.
			try
			{
				if(((AppServer)getOriginalObject()).hasAppDescriptors())
				{
					leftArray=((AppServer)getOriginalObject()).getAppDescriptors();
				}
				if(((AppServer)obj.getOriginalObject()).hasAppDescriptors())
				{
					rightArray=((AppServer)obj.getOriginalObject()).getAppDescriptors();
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
			}
			try
			{
				ICompare compareLeft=null;
				ICompare compareRight=null;
	
				// Work is done only when at least one side has elements.
				if( !((leftArray==null || leftArray.length==0) && (rightArray==null || rightArray.length==0)) )
				{
					// The left side has no elements, so the right side must have some; each right
					// descriptor becomes an added entry.
					if( (leftArray==null || leftArray.length==0) && (rightArray!=null || rightArray.length>0) )
					{
						for(int i=0;i<rightArray.length;i++)
						{
							compareRight=new AppDescriptorCompare((AppDescriptor)rightArray[i]);
							logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = appDescriptors, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
					}
					else if ( (leftArray!=null || leftArray.length>0) && (rightArray==null || rightArray.length==0) )
					{
						// The right side has no elements and the left has some; each left
						// descriptor becomes a removed entry.
						for(int i=0;i<leftArray.length;i++)
						{
							compareLeft=new AppDescriptorCompare((AppDescriptor)leftArray[i]);
							logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = appDescriptors, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					else
					{
						logger.debug("appDescriptors(com.seldelor.comparison.topology.app.AppServerCompare)"+
							"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
						// Both sides have elements from here on; the lists let paired descriptors
						// be removed as they are matched.
						List leftList=CompareUtil.array2List(leftArray);
						List rightList=CompareUtil.array2List(rightArray);
	
						boolean found=false;
	
						// Backward walk over the left list; found is cleared for each left
						// descriptor.
						for(int i=(leftList.size()-1);i>=0;i--)
						{
							found=false;
							Object left=(Object)leftList.get(i);
							Class leftActualClass=InterfaceIntrospector.getModelObjectInterface(left);
	
							for(int j=(rightList.size()-1);j>=0;j--)
							{
								Object right=(Object)rightList.get(j);
								// An identical descriptor on the right ends this search without an
								// entry.
								if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)==true)
								{
									leftList.remove(left);
									rightList.remove(right);
									found=true;
									break;
								}
								logger.trace("(appDescriptors"+
									"same object NOT found.");
	
								Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);
								// AppDescriptor is passed as the element type of this array; the
								// case key and comparator class come from the first map entry.
								Map compareClassInfo=CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.AppDescriptor");
						
								Set keys=compareClassInfo.keySet();
								Iterator iter=keys.iterator();
								Integer compareCase=(Integer)iter.next();
								String compareClassName=(String)compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
								compareLeft=(ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								compareRight=(ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
							
								logger.debug("(appDescriptors"+
									" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								// Only a similar pair goes on to compareObject and the class-type
								// checks; any other candidate falls through to the next pass of
								// the inner loop.
								if(compareLeft.similarObject(compareRight)==true)
								{
									// similar object found 
									if(includeDeep==true)
									{
										logger.debug("****** calling compareObject for attribute "+"appDescriptors");
										ObjectCompareResults r=compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	
										// A non-empty result is a match with attribute differences
										// and is stored as it is.
										if(r.isEmpty()==false)
											arrayCmp.addNestedResultsMatch(r);
										else
										{					
											boolean diff=false;
											String leftCompareClassName=null, rightCompareClassName=null;
											
											// The case number selects how far the type check must
											// go; a case number not listed falls into the default
											// and records nothing.
											switch(compareCase.intValue())
											{
												case 1: 
													// same class type, but null value / empty string => similar object
													// do nothing
													logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
													break;
												case 2: 
													logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
													// left is super class type, right is sub class type
													rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													// The right descriptor's own comparator is consulted
													// first; a set attribute there records the type
													// difference.
													compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if(diff==true)
													{
														r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
													}
													else
													{
														// still need to check whether super class attr has NOT NULL values.
														Class sClass=rightActualClass;
														logger.trace("sClass name: "+sClass.getName());
														Class[] supers=null;
														boolean ctd=true;
														Class rootCls=Class.forName(leftActualClass.getName());
														// In this search the diff test runs after every
														// interface, assignable or not, so a value found at
														// an intermediate interface ends the search at once.
														while(ctd)
														{ 
															supers = sClass.getInterfaces();
															for(int ii = 0;ii < supers.length;ii++)
															{
																logger.trace("supers[" + ii + "] name: "+supers[ii].getName());
																String superFound = rootCls.getName();
																// Meeting the left type itself means no subtype
																// level carried a value, so the pair stays equal
																// apart from the warning.
																if (supers[ii].getName().equals(superFound))
																{
																	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																		+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
																	ctd = false;
																	break;
																}
																else
																{
																	// sClass advances to the interface before the
																	// assignability test, so the next pass of the while
																	// loop reads that interface's own interfaces.
																	sClass = supers[ii];
																	if(rootCls.isAssignableFrom(sClass))
																	{
																		rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[ii].getName());
																		compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
																		compareRight.setOriginalObject((ModelObject)right);
																		diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
																	}
																	else
																	{
																		// The last interface that does not extend the left
																		// type ends the search.
																		if(ii==(supers.length -1) )
																		{
																			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
																			ctd = false;
																		}
																	}
																}
																if(diff==true)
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
												case 3: 
													logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
													// left is sub class type, right is super class type
													leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
													// Mirror of case 2 for a right type that is the
													// supertype: the left descriptor is checked under
													// its own comparator, then under each intermediate
													// interface up to the right type.
													compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													if(diff==true)
													{
														r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
													}
													else
													{
														// still need to check whether super class attr has NOT NULL values.
														Class sClass=leftActualClass;
														logger.trace("sClass name: "+sClass.getName());
														Class[] supers=null;
														boolean ctd=true;
														// rootCls is the right descriptor's interface, the
														// type that the left one's interfaces are climbed
														// towards.
														Class rootCls=Class.forName(rightActualClass.getName());
														while(ctd)
														{ 
															supers = sClass.getInterfaces();
															for(int ii = 0;ii < supers.length;ii++)
															{
																logger.trace("supers[" + ii + "] name: "+supers[ii].getName());
																String superFound = rootCls.getName();
																if (supers[ii].getName().equals(superFound))
																{
																	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																		+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
																	ctd = false;
																	break;
																}
																else
																{
																	sClass = supers[ii];
																	if(rootCls.isAssignableFrom(sClass))
																	{
																		leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[ii].getName());
																		compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
																		compareLeft.setOriginalObject((ModelObject)left);
																		diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
																	}
																	else
																	{
																		if(ii==(supers.length -1) )
																		{
																			logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+ rootCls.getName());
																			ctd = false;
																		}
																	}
																}
																if(diff==true)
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
												// Siblings: left first, then right, and the first
												// with a set attribute of its own type records
												// "Object Class Type". The else keeps the second
												// check from running once the first has succeeded.
												case 4: 
													logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
													// left and right are sibling class types
													leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
													compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													if(diff==true)
													{
														r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
													}
													else
													{
														rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
														compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														if(diff==true)
														{
															r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
														}
														else
															logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
																+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													}
													break;
												// Cases 5 and 6 only warn; the pair is still removed
												// below as matched.
												case 5: 
													logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
													break;
												case 6: 
													logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
													+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													break;
												default:
													break;
											}
										}									
									}
									// The pair leaves both lists once judged similar, whatever the
									// checks above found.
									logger.debug("(appDescriptors"+
										"similar object found.  shrinking list.");		
									logger.debug("removing left: "+left);
									leftList.remove(left);
									logger.debug("removing right: "+right);
									rightList.remove(right);
									found=true;
									break;
								}
							}
							// No identical or similar partner was found, so the left descriptor is
							// reported as removed.
							if(found==false)
							{
								compareLeft=new AppDescriptorCompare((AppDescriptor)left);
								logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = appDescriptors, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
							}
						}
	
						logger.debug("(appDescriptors"+
							") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
	
						// whatever is left in the right list has no match on the left
						for(int j=(rightList.size()-1);j>=0;j--)
						{
							// Each leftover right descriptor becomes an added entry holding null
							// on the left.
							compareRight=new AppDescriptorCompare((AppDescriptor)rightList.get(j));
							logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = appDescriptors, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
					}
				}			
			}
			catch(Exception e)
			{
				// Logged and swallowed; entries collected before the failure are still attached.
				logger.error(e.toString(), e);
			}
			// The "appDescriptors" key is added only when there is at least one entry.
			if(arrayCmp.isEmpty()==false)
				results.addNestedResults("appDescriptors", arrayCmp);

			long endtime = System.currentTimeMillis(); 

			// Elapsed milliseconds of the deep comparison.
			logger.debug("array comparison for appDescriptors(com.seldelor.comparison.topology.app.AppDescriptorCompare) exec time: "+(endtime - starttime));
		}
	}

    /**
     * Pairs the AppConfig elements of configContents in the same way and stores the result under
     * "configContents". It runs at any includeDeep setting and passes the flag on to the nested
     * compareObject and hasNotNullAttr calls, so the depth of the nested comparison still follows
     * the caller.
     */
    void compareAttribute_configContents(AppServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Timing covers the whole method, including the array lookups.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null, rightArray = null;

        try
        {
            // The has flags guard the getters; an unset side stays null and is treated as empty.
            if (((AppServer) getOriginalObject()).hasConfigContents())
                leftArray = ((AppServer) getOriginalObject()).getConfigContents();

            if (((AppServer) obj.getOriginalObject()).hasConfigContents())
                rightArray = ((AppServer) obj.getOriginalObject()).getConfigContents();
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        try
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // The empty statement makes the both-empty case a no-op; only the else branch does any
            // work.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0));
            else
            {
                // Only the right side has elements, so all of them become added entries.
                if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length > 0)
                {
                    for (int ri = 0; ri < rightArray.length; ri++)
                    {
                        compareRight = new AppConfigCompare((AppConfig) rightArray[ri]);

                        logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - "
                                + "Diff = configContents, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
                else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length > 0)
                {
                    // Only the left side has elements, so all of them become removed entries.
                    for (int li = 0; li < leftArray.length; li++)
                    {
                        compareLeft = new AppConfigCompare((AppConfig) leftArray[li]);

                        logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - "
                                + "Diff = configContents, right missing");

                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                else
                {
                    // Both sides have elements; the lengths are logged before pairing begins.
                    logger.debug("configContents" + "(com.seldelor.comparison.topology.app.AppServerCompare)"
                            + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);

                    for (int li = leftList.size() - 1; li >= 0; li--)
                    {
                        // matchFound is declared inside the loop, so each left element starts
                        // unmatched.
                        boolean matchFound = false;
                        Object left = leftList.get(li);
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                        for (int ri = rightList.size() - 1; ri >= 0; ri--)
                        {
                            Object right = rightList.get(ri);
                            // Identical elements are removed from both lists without recording
                            // anything.
                            if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
                            {
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }
                            else
                            {
                                logger.trace("(configContents" + "same object NOT found.");
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                                // The case key and comparator class for the pair come from the
                                // first entry of the returned map; AppConfig is the declared
                                // element type.
                                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,
                                        rightActualClass, "com.seldelor.platform.model.topology.app.AppConfig");
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                Integer compareCase = (Integer) iter.next();
                                String compareClassName = compareClassInfo.get(compareCase);

                                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                                // The shared comparator class is used for both sides, so the pair
                                // is compared only on the attributes of the common type.
                                compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);
                                compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);

                                logger.debug("(configContents "
                                        + "leftGuid=" + compareLeft.toString() + "; rightGuid="
                                        + compareRight.toString());

                                // A similar pair goes on to compareObject; otherwise the else at
                                // the end moves on to the next right element.
                                if (compareLeft.similarObject(compareRight))
                                {
                                    logger.debug("****** calling compareObject for attribute " + "configContents");

                                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                                    // Differences in the shared attributes are stored as a match.
                                    if (!r.isEmpty())
                                    {
                                        arrayCmp.addNestedResultsMatch(r);
                                    }
                                    else // otherwise check object class type differences
                                    {
                                        boolean diff = false;
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;
                                        // Class-type checks for a pair that the shared comparator
                                        // found equal.
                                        switch (compareCase.intValue())
                                        {
                                            // Same type and no difference, so nothing is added.
                                            case 1:
                                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                break;

                                            case 2:
                                            {
                                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                                //here left is the supper and the right is subClass
                                                //need to see if right comparator has any attr value, then there is a diff
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                // The right element's concrete comparator decides
                                                // first whether the subtype carries any value.
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                                                if (diff)
                                                {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                                            rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    // break leaves the case block early; the pair is
                                                    // still removed below.
                                                    break;
                                                }

                                                //walk up the right class's interfaces towards the left class,
                                                //checking the attributes of each intermediate type
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                // The climb targets the left element's interface. It
                                                // stops with a warning when that interface appears
                                                // among those being visited, or when the last
                                                // interface of a level does not extend it.
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd)
                                                {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
                                                                    "(left: " + leftActualClass.getName() +
                                                                    "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        // sClass moves to each interface visited, so the
                                                        // next while pass reads that interface's own
                                                        // interfaces.
                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass))
                                                        {
                                                            if (i == supers.length - 1)
                                                            {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                                        + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        }
                                                        else
                                                        {
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject) right);
                                                            diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                                                        }
                                                        // This test runs after every interface, so a set
                                                        // attribute found at an intermediate level ends the
                                                        // climb straight away.
                                                        if (diff)
                                                        {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                                                    rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                                break;
                                            }

                                            // Mirror for a left subtype: the left element's own
                                            // comparator first, then each intermediate interface
                                            // up to the right type.
                                            case 3:
                                            {
                                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                                //here right is the supper and the left is subClass
                                                //need to see if left comparator has any attr value, then there is a diff
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                                                if (diff)
                                                {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                                            rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                }

                                                //walk up the left class's interfaces towards the right class,
                                                //checking the attributes of each intermediate type
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                // rootCls is now the right element's interface.
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                boolean ctd = true;
                                                while (ctd)
                                                {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i = 0; i < supers.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName()))
                                                        {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
                                                                    "(left: " + leftActualClass.getName() +
                                                                    "; right:" + rightActualClass.getName() + ")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        sClass = supers[i];
                                                        if (!rootCls.isAssignableFrom(sClass))
                                                        {
                                                            if (i == supers.length - 1)
                                                            {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                                        + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        }
                                                        else
                                                        {
                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject) left);
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                                                        }
                                                        if (diff)
                                                        {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                                                    rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                                break;
                                            }

                                            // Siblings: the left comparator first, then the right
                                            // one. The first that reports a set attribute records
                                            // the type entry and breaks out of the switch.
                                            case 4:
                                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                                //here right and left are siblings and each has its own subclass indisjoined from the other
                                                //need to see if left comparator or right comparator has any attr value, then there is a diff
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
                                                if (diff)
                                                {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                                            rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                }

                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic,includeDeep);
                                                if (diff)
                                                {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                                            rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                }

                                                // Neither sibling has a value of its own type, so
                                                // only a warning remains.
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
                                                        "(left: " + leftActualClass.getName() +
                                                        "; right:" + rightActualClass.getName() + ")");
                                                break;

                                            // Reaching the null case only logs; the pair is still
                                            // removed below.
                                            case 5:
                                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have " +
                                                        "been handled previously.  need to check the null " +
                                                        "handling code.");
                                                break;

                                            case 6:
                                                logger.warning("UNEXPECTED COMPARE CASE: not supported class " +
                                                        "type relns (left: " + leftActualClass.getName() +
                                                        "; right:" + rightActualClass.getName() + ")");
                                                break;

                                            default:
                                                break;
                                        }
                                    }
                                }
                                else
                                {
                                    // A dissimilar candidate skips the removal that follows, and
                                    // the inner loop tries the next right element.
                                    continue;
                                }
                                // Reached only for a similar pair: both elements leave their lists
                                // and the inner loop ends.
                                logger.debug("(configContents" + "similar object found.  shrinking list.");
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }

                        } //end of for ri

                        // No partner was found for this left element, so it is reported as
                        // removed.
                        if (!matchFound)
                        {
                            //create dummy object comparator for null substitution
                            compareLeft = new AppConfigCompare((AppConfig) left);

                            logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - "
                                    + "Diff = configContents, right missing");

                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));

                        }
                    } //end of for li

                    logger.debug("(configContents) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

                    // Leftover right elements become added entries.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--)
                    {
                        compareRight = new AppConfigCompare((AppConfig) rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.app.AppServerCompare "
                                + "- Diff = configContents, left missing");

                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Logged; entries already collected are kept.
            logger.error(e.toString(), e);
        }

        // Only a non-empty array result creates the key.
        if (!arrayCmp.isEmpty())
            results.addNestedResults("configContents", arrayCmp);
        long endtime = System.currentTimeMillis();
        // Elapsed milliseconds for this attribute.
        logger.debug("array comparison for configContents" + "(com.seldelor.comparison.topology.app.AppConfigCompare)" + " exec time: " + (endtime - starttime));
    }

	// Compares the attributes of two app servers and records the differences.

	void compareAttribute_configFile(AppServerCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Compares the single configFile value of the two servers. One side missing gives an
		// ObjectCompareResults with null on that side. Both present and not the same object are
		// compared through the comparator for their shared type, and any difference is stored
		// under "configFile". Both missing, or the same object, records nothing.
		try 
		{
			// The values are held as Object and are cast to ModelObject only where a comparator
			// needs them.
			Object left = null, right = null;
			
			if (((AppServer)getOriginalObject()).hasConfigFile())
			{				
				left = ((AppServer)getOriginalObject()).getConfigFile();
				logger.debug("left=" + left);    					
			}
			if (((AppServer)obj.getOriginalObject()).hasConfigFile())
			{				
				right = ((AppServer)obj.getOriginalObject()).getConfigFile();
				logger.debug("right=" + right);    					
			}
    		// Added on the right: the entry holds null and the right object.
    		if (left == null && right != null)
    		{
	    		logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = configFile");	
	    		results.addNestedResults("configFile", new ObjectCompareResults(null, right));  	    						                       
    		}
    		else if (left != null && right == null)
    		{
	    		// Removed on the left: the entry holds the left object and null.
	    		logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = configFile");	
	    		results.addNestedResults("configFile", new ObjectCompareResults(left, null));  	    						                       
    		}
    		else if ((left != null || right != null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) 
    		{
				// Reached only with both values present, since the earlier branches took every
				// one-sided case and the condition excludes both missing; isSameObject has
				// filtered out an identical object.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);    					
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);  
		    	
    			// ConfigFile is the declared type; the first map entry gives the relation case and
    			// the comparator class.
    			Map<Integer, String> compareClassInfo = 
    				CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.ConfigFile");
    			Set keys = compareClassInfo.keySet();
    			Iterator iter = keys.iterator();
    			Integer compareCase = (Integer) iter.next();
    			String compareClassName = compareClassInfo.get(compareCase);
    			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
    			
    			// Unlike the array attributes, there is no similarObject test here; each side
    			// holds just one value, so the two are compared directly.
    			ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();	    					    					
    			compareLeft.setOriginalObject((ModelObject)left);
    			
    			ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();	    					    					
    			compareRight.setOriginalObject((ModelObject)right);
    			
    			logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());    					
    			
    			logger.debug("****** calling compareObject for attribute configFile");    				    									
    			ObjectCompareResults result = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
    			
    			// Any attribute difference is stored directly under "configFile", without an array
    			// wrapper.
    			if (!result.isEmpty())
    			{
    				results.addNestedResults("configFile", result);				
    			}
    			else 
    			{
    				boolean diff = false;
					String leftCompareClassName = null, rightCompareClassName = null;

					// compareCase is unboxed for the switch; a null key would throw and be caught
					// by the outer handler.
					switch (compareCase)
					{
		    			// Same type with no difference: nothing is recorded.
		    			case 1: 
		    				logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		    				break;
		    			
		    			// The right value's type extends the left one's, so the right value is
		    			// checked under its own comparator first.
		    			case 2: 
		    				logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    				
		    				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		    				compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();	    					    					
		    				compareRight.setOriginalObject((ModelObject)right);
		    				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		    				 
		    				// A set attribute at the subtype level adds the type entry to the
		    				// result and stores it.
		    				if (diff) 
		    				{
		    					result.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    					results.addNestedResults("configFile", result);	
		    				}
		    				else 
		    				{
		    					// Otherwise the search climbs the right type's interfaces towards
		    					// the left type. Each interface that still extends it is checked
		    					// the same way, and the first that reports a set attribute records
		    					// the difference.
		    					Class sClass = rightActualClass; 
		    					logger.trace("sClass name: " + sClass.getName());
		    					Class rootCls = Class.forName(leftActualClass.getName());
		    					// keepSearching plays the role that ctd plays in the other
		    					// methods.
		    					boolean keepSearching = true;
		    					while (keepSearching) 
		    					{
		    				        Class[] supers = sClass.getInterfaces();
		    				        for (int i = 0; i < supers.length; i ++) 
		    						{
		    				            logger.trace("supers[" + i + "] name: " + supers[i].getName());
		    							if (supers[i].getName().equals(rootCls.getName())) 
		    							{
		    								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
		    										leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		    								keepSearching = false;
		    								break;
		    							}
		    							// sClass moves to the interface before the test, so the
		    							// next pass reads its interfaces.
		    							sClass = supers[i];
		    							if (rootCls.isAssignableFrom(sClass)) 
		    							{
		    		                		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		    		        				compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();	    					    					
		    		        				compareRight.setOriginalObject((ModelObject)right);
		    		                		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	                		
		    		        				if (diff) 
		    		        				{
		    		        					result.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    		        					results.addNestedResults("configFile", result);	
		    		        					keepSearching = false;
		    		        					break;
		    		        				}
		    							}
		    							else {
		    								// A last interface that does not extend the left type
		    								// ends the climb with a warning.
		    								if (i == supers.length - 1) {
		    									logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
		    											rootCls.getName());
		    									keepSearching = false;
		    								}
		    							}
		    				        }
		    					}
		    				}
		    				break;

		    			// Mirror for a left value whose type extends the right one's.
		    			case 3: 
		    				logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		    				
		    				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    				compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();	    					    					
		    				compareLeft.setOriginalObject((ModelObject)left);
		    				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);				
		    				if (diff) 
		    				{
		    					result.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    					results.addNestedResults("configFile", result);	
		    				}
		    				else 
		    				{
		    					Class sClass = leftActualClass; 
		    					logger.trace("sClass name: " + sClass.getName());
		    					// rootCls is the right value's interface here.
		    					Class rootCls = Class.forName(rightActualClass.getName());
		    					boolean keepSearching = true;
		    					while (keepSearching) 
		    					{
		    				        Class[] supers = sClass.getInterfaces();
		    				        for (int i = 0; i < supers.length; i ++) 
		    						{
		    				            logger.trace("supers[" + i + "] name: " + supers[i].getName());
		    							if (supers[i].getName().equals(rootCls.getName())) 
		    							{
		    								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
		    										leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		    								keepSearching = false;
		    								break;
		    							}
		    							sClass = supers[i];
		    							if (rootCls.isAssignableFrom(sClass)) 
		    							{
		    		                		leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
		    		        				compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();	    					    					
		    		        				compareLeft.setOriginalObject((ModelObject)left);
		    		        				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    		        				if (diff) 
		    		        				{
		    		        					result.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    		        					results.addNestedResults("configFile", result);	
		    		        					keepSearching = false;
		    		        					break;
		    		        				}
		    							}
		    							else {
		    								if (i == supers.length - 1) {
		    									logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
		    											rootCls.getName());
		    									keepSearching = false;
		    								}
		    							}
		    				        }
		    					}
		    				}
		    				break;
		    				
		    			// Siblings: the left comparator first, then the right; the first with a
		    			// set attribute records the type entry.
		    			case 4: 
		    				logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

		    				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		    				compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();	    					    					
		    				compareLeft.setOriginalObject((ModelObject)left);
		    				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		    				if (diff) 
		    				{
		    					result.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		    					results.addNestedResults("configFile", result);	
		    				}
		    				else 
		    				{
		                		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		        				compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();	    					    					
		        				compareRight.setOriginalObject((ModelObject)right);
		        				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		        				if (diff) 
		        				{
		        					result.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		        					results.addNestedResults("configFile", result);	
		        				}
		        				else 
		        				{
		        					// Neither sibling has a value of its own type, so only the
		        					// warning remains and nothing is recorded.
		        					logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
		        							leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		        				}		    							
		    				}
		    				break;
		    				
 		    			// Cases 5 and 6 only warn; no entry is added.
 		    			case 5:  
		    				logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
		    						"need to check the null handling code.");
		    				break;
		    				
		    			case 6:  
		    				logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
		    						leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		    				break;
					}    					
	  			}		    			    			
    		}
	    }     	
		catch (Exception e)
		{
			// Any failure, such as a comparator class that cannot be loaded or instantiated, is
			// logged and this attribute records nothing further.
			logger.error(e.toString(), e);	
		}	
	}

	/**
	 * Compare the SoftwareContainer[] attribute "containers" between this and given (right) AppServerCompare objects.
	 */
	void compareAttribute_containers(AppServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Pairs the SoftwareContainer elements of the two containers arrays and stores an
		// ArrayCompareResults under "containers" when any differ; it runs at every includeDeep
		// setting. The branches test the left side first: an empty left side reports each right
		// container as added, an empty right side reports each left one as removed, and otherwise
		// the pairing loop runs.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;

		try
		{
			// The has flags guard the getters; a failure leaves that side null.
			if (((AppServer)getOriginalObject()).hasContainers())
			{
				leftArray = ((AppServer)getOriginalObject()).getContainers();
			}
			if (((AppServer)obj.getOriginalObject()).hasContainers())
			{
				rightArray = ((AppServer)obj.getOriginalObject()).getContainers();
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}

		try
		{
			ICompare compareLeft = null;
			ICompare compareRight = null;
			// Left empty: the right containers become added entries, or nothing happens when the
			// right side is empty too.
			if (leftArray == null || leftArray.length == 0)
			{
				if (rightArray != null && rightArray.length != 0)
				{
					for (int ri = 0; ri < rightArray.length; ri++)
					{
						compareRight = new SoftwareContainerCompare((SoftwareContainer)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = containers, left missing");
						arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, compareRight.getOriginalObject() ));
					}
				}
			}
			else if (rightArray == null || rightArray.length == 0)
			{
				if (leftArray != null && leftArray.length != 0)
				{
					// Right empty and left non-empty: each left container becomes a removed entry.
					for (int li = 0; li < leftArray.length; li++)
					{
						compareLeft = new SoftwareContainerCompare((SoftwareContainer)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = containers, right missing");
						arrayCmp.addNestedResultsLeft( new ObjectCompareResults( compareLeft.getOriginalObject(), null ));
					}
				}
			}
			else
			{
				logger.debug("containers(com.seldelor.comparison.topology.app.AppServerCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// Both sides have containers; the lists let paired containers be removed.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				for (int li = leftList.size()-1; li >= 0; li--)
				{
					// matchFound starts false for every left container.
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int ri = rightList.size()-1; ri >= 0; ri--)
					{
						Object right = rightList.get(ri);
						// Identical containers leave both lists without an entry.
						if (CompareUtil.isSameObject( (ModelObject) left, (ModelObject) right ))
						{
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						else
						{
							logger.trace("(containers" +"same object NOT found.");

							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

							// SoftwareContainer is the declared element type; the first map entry
							// supplies the case and comparator class.
							Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.SoftwareContainer" );
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();

							Integer compareCase = (Integer)iter.next();
							String compareClassName = (String)compareClassInfo.get(compareCase);

							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

							// Both containers are wrapped in the shared comparator class.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);

							logger.debug("(containers"+" leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							// Only a similar pair is compared further; otherwise the inner loop
							// tries the next right container.
							if (compareLeft.similarObject(compareRight))
							{
								logger.debug("****** calling compareObject for attribute containers");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// Attribute differences are stored as a match.
								if (!(r.isEmpty()))
								{
									arrayCmp.addNestedResultsMatch(r);
								}
								else
								{
									//r is empty which means the same children attr.
									//check whether the differing class types carry further attributes.

									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// The switch unboxes compareCase; each case decides whether a
									// type difference alone is worth an entry.
									switch (compareCase)
									{
										// Same type: nothing more to check.
										case 1:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:

											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											// The right container's own comparator is asked first
											// whether the subtype carries any value.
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
												Class sClass = rightActualClass; //start with the subclass
													logger.trace("sClass name: " + sClass.getName());

												// rootCls is the left container's interface, the
												// target of the climb.
												Class rootCls = Class.forName(leftActualClass.getName());

												boolean ctd = true;
												while(ctd)
												{
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++)
													{
														logger.trace("supers["+i+"] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName()))
														{
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														}
														else
														{
															// sClass moves to the interface before the
															// assignability test, so the next while pass reads
															// its interfaces.
															sClass = supers[i];
															if (!(rootCls.isAssignableFrom(sClass)))
															{
																if (i == supers.length-1)
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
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
															// Tested after every interface, so a value found at
															// an intermediate level ends the climb.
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
											}
											break;
										// Mirror: the left container is the subtype, checked first
										// under its own comparator and then under each
										// intermediate interface.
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
												Class sClass = leftActualClass; //start with the subclass
													logger.trace("sClass name: " + sClass.getName());

												Class rootCls = Class.forName(rightActualClass.getName());

												boolean ctd = true;
												while(ctd)
												{
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i<supers.length; i++)
													{
														logger.trace("supers["+i+"] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName()))
														{
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														}
														else
														{
															sClass = supers[i];
															if (!(rootCls.isAssignableFrom(sClass)))
															{
																if (i == supers.length-1)
																{
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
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
											}
											break;
										// Siblings: left first, then right, with the else keeping
										// the second check from running once the first found a
										// value.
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
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												}
											}
										break;
										// The null and unsupported cases only warn; the pair is
										// still removed.
										case 5:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
									}

								}
								// A similar pair always leaves both lists and ends the inner loop.
								logger.debug("(containers"+"similar object found.  shrinking list.");
								logger.debug("removing left: "+left);
								leftList.remove(left);
								logger.debug("removing right: "+right);
								rightList.remove(right);
								matchFound = true;
								break;
							}//if (compareLeft.similarObject(compareRight))
						}
					}
					// An unpaired left container becomes a removed entry.
					if (!matchFound)
					{
						compareLeft = new SoftwareContainerCompare((SoftwareContainer)left);
						logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = containers, right missing");
						arrayCmp.addNestedResultsLeft( new ObjectCompareResults( compareLeft.getOriginalObject(), null ));
					}
				}
				logger.debug("(containers)" +" leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());

				// Right containers still free become added entries.
				for (int ri = rightList.size()-1; ri >= 0; ri--)
				{
					compareRight = new SoftwareContainerCompare((SoftwareContainer)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = containers, left missing");
					arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, compareRight.getOriginalObject() ));
				}
			}
		}
		catch (Exception e)
		{
			// Logged; entries already collected are kept.
			logger.error(e.toString(), e);
		}
		if(!(arrayCmp.isEmpty()))
		{
			results.addNestedResults("containers", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		// Elapsed milliseconds for this attribute.
		logger.debug("array comparison for containers(com.seldelor.comparison.topology.app.SoftwareContainerCompare) exec time: "+(endtime-starttime));
	}

	/**
	 * Compare attribute "executableName" between this and given (right) AppServerCompare objects.
	 */
	void compareAttribute_executableName(AppServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// A scalar comparison driven by the has flags. With only one side set, the entry holds
		// null for the other side; with both set, an entry holding both values is added only when
		// they are not equal. Neither side set records nothing, so a left value with no right
		// value is stored as (left, null) under "executableName".
		try
		{
			Object left = null;
			Object right = null;
			if (((AppServer)getOriginalObject()).hasExecutableName())
			{
				left = ((AppServer)getOriginalObject()).getExecutableName();
				logger.debug("left=" + left);
			}
			if (((AppServer)obj.getOriginalObject()).hasExecutableName())
			{
				right = ((AppServer)obj.getOriginalObject()).getExecutableName();
				logger.debug("right=" + right);
			}
			// Both unset: nothing to record.
			if (left != null || right != null)
			{
				// One-sided differences are recorded without a debug line; only a change of value
				// is logged.
				if (left == null)
				{
					results.addNestedResults("executableName", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("executableName", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = executableName");
					results.addNestedResults("executableName", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

  /**
   * Array comparison for the JVM elements of jvms, stored under "jvms" and run at every
   * includeDeep setting. The locals left and right are declared as ModelObject, so array elements
   * are cast once when read and then passed straight to isSameObject and setOriginalObject.
   */
  void compareAttribute_jvms(  AppServerCompare obj,
                         ObjectCompareResults results, 
                         boolean             includeDynamic,
                         boolean             includeDeep,
                         TwoDimensionalMap   refMap
                      )
  {
    // Start time for the closing debug line.
    long starttime = System.currentTimeMillis();
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    
    Object[] leftArray = null;
    Object[] rightArray = null;
    // A getter failure is logged and leaves that side null, which is treated as empty.
    try {
      if(((AppServer)getOriginalObject()).hasJvms()) leftArray = ((AppServer)getOriginalObject()).getJvms();
      if(((AppServer)obj.getOriginalObject()).hasJvms()) rightArray = ((AppServer)obj.getOriginalObject()).getJvms();
    } catch(Exception e) {logger.error(e.toString(),e);}

    try {
                ModelObject left = null;                
                ModelObject right = null;                
                ICompare r1_left = null;
                ICompare r1_right = null;
                // Both empty: nothing to do.
                if ((leftArray== null || leftArray.length == 0) && 
                               (rightArray == null || rightArray.length == 0)) {
                }
                else if ((leftArray== null || leftArray.length == 0) && 
                                    (rightArray != null && rightArray.length != 0)) {
                  // Only the right side has JVMs, so each becomes an added entry.
                  for (int j=0;j < rightArray.length; j++) {
                    r1_right = new JVMCompare((JVM) rightArray[j]);
                    logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = jvms, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, 
                                                r1_right.getOriginalObject()));
                  }
                }
                else if ((rightArray == null) || (rightArray.length == 0) &&                     
                                    (leftArray != null && leftArray.length != 0)) {
                  // Only the left side has JVMs, so each becomes a removed entry.
                  for (int j=0;j < leftArray.length; j++) {
                    r1_left = new JVMCompare((JVM) leftArray[j]);
                    logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = jvms, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(r1_left.getOriginalObject(),
                                   null));
                  }
                } 
                else {
                  // Both sides have JVMs from here on.
                  logger.debug("jvms(com.seldelor.comparison.topology.app.AppServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" +
                  rightArray.length);
                  /*****************************************************************
                   ***  Match similar elements of the two arrays and then compare ** 
                   *****************************************************************/
                  List leftList = CompareUtil.array2List(leftArray);
                  List rightList = CompareUtil.array2List(rightArray);
                  for (int i = leftList.size()-1; i >= 0; i--) {
                     // similarObjectFound is reset for each left JVM and covers identical as well
                     // as similar partners.
                     boolean similarObjectFound = false;
                     left = (ModelObject)leftList.get(i);
                     Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                     /* try to find a same or similar object in the right list */
                     for (int j = rightList.size()-1; j >=0; j--) {
                       right = (ModelObject)rightList.get(j);
                       // Identical JVMs leave both lists with no entry.
                       if (CompareUtil.isSameObject(left, right)) {
                         leftList.remove(left);
                         rightList.remove(right);
                         similarObjectFound = true;
                         break;
                       } // end if
                         else logger.trace("(jvmssame object NOT found.");
                       Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                       // JVM is the declared element type; the first map entry gives the case and
                       // comparator class.
                       Map <Integer, String>compareClassInfo =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
                                                                   "com.seldelor.platform.model.topology.app.JVM");
                       Set keys = compareClassInfo.keySet();
                       Iterator iter = keys.iterator();
                       Integer compareCase = (Integer) iter.next();
                       String compareClassName = (String) compareClassInfo.get(compareCase);
                       
                       String leftGuid = null;
                       String rightGuid = null;
                       
                       logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                       // Both JVMs get the shared comparator.
                       r1_left = (ICompare)Class.forName(compareClassName).newInstance();
                       r1_left.setOriginalObject(left);
                       r1_right = (ICompare)Class.forName(compareClassName).newInstance();
                       r1_right.setOriginalObject(right);
                       
                          leftGuid = r1_left.toString();
                          rightGuid = r1_right.toString();

                       logger.debug("(" + "jvms" + " leftGuid="+leftGuid+"; rightGuid="+rightGuid);
                       // Dissimilar candidates are skipped before compareObject, so only a similar
                       // pair can record a difference.
                       if (!r1_left.similarObject(r1_right)) {
                         continue;
                       }
                       logger.debug("****** calling compareObject for attribute " + "jvms");
                       ObjectCompareResults r;
                       // Differences in the shared type's attributes; a non-empty result is kept
                       // as a match.
                       r = r1_left.compareObject(r1_right, includeDynamic, includeDeep, refMap);
                       if(!r.isEmpty()) { arrayCmp.addNestedResultsMatch(r); }
                        else { 
                           boolean diff = false;
                           String leftCompareClassName = null;
                           String rightCompareClassName = null;
                           // The remaining cases decide whether a type difference alone earns an
                           // entry.
                           switch (compareCase.intValue()){
                            case 1:/* same class type, do nothing */
                              logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                              break;
                            case 2:
                                 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                              /*******************************************************
                               * get the interfaces of the right and test them       *
                               * until reaching the left class                       *
                               *******************************************************/                          
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                              // The right JVM's own comparator comes first; a set attribute
                              // records the type entry and leaves the switch.
                              r1_right = (ICompare)Class.forName(rightCompareClassName).newInstance();
                              r1_right.setOriginalObject(right);

                              diff = r1_right.hasNotNullAttr(includeDynamic,includeDeep);
                              if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                                break;
                              }
                              // Otherwise the search climbs from the right JVM's type towards the
                              // left one's.
                              Class sClass = rightActualClass;
                              Class[] supers = null;
                              logger.trace("sClass name: "+sClass.getName());
                              Class rootCls = Class.forName(leftActualClass.getName());
                              boolean ctd = true; /* continue to diff */
                              while(ctd){
                                supers = sClass.getInterfaces();
                                for(int k=0; k<supers.length; k++){
                                  logger.trace("supers["+k+"] name: "+supers[k].getName());
                                  if(supers[k].getName().equals(rootCls.getName())){
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                    ctd = false;
                                    break;
                                  }
                                  // sClass moves to each visited interface.
                                  sClass = supers[k];
                                  if (!rootCls.isAssignableFrom(sClass)){
                                    // The last interface that does not extend the left type ends
                                    // the climb.
                                    if(k == supers.length-1){
                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                      ctd = false;
                                    }
                                    continue; /* try the next interface */
                                  }
                                  else {
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[k].getName());
                                    r1_right = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    r1_right.setOriginalObject(right);
                                    
                                    diff = r1_right.hasNotNullAttr(includeDynamic,includeDeep);
                                  }
                                  // Checked after each extending interface; the first set
                                  // attribute records the type entry.
                                  if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    ctd = false;
                                    break;
                                  }
                                } // end for supers
                              } // end while ctd
                              break;
                            // Mirror: the left JVM is the subtype.
                            case 3:
                                 logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                              /************************************************
                               * get the interfaces of the left and test them *
                               * until reaching the right class               *
                               ************************************************/                          
                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                              r1_left = (ICompare)Class.forName(leftCompareClassName).newInstance();
                              r1_left.setOriginalObject(left);

                              diff = r1_left.hasNotNullAttr(includeDynamic,includeDeep);
                              if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                                break;
                              }
                              // sClass1, rootCls1 and ctd1 get their own names because the names
                              // declared in case 2 are still in scope in this switch block.
                              Class sClass1 = leftActualClass;
                              Class[] supers1 = null;
                              logger.trace("sClass name: "+sClass1.getName());
                              Class rootCls1 = Class.forName(rightActualClass.getName());
                              boolean ctd1 = true; /* continue to diff */
                              while(ctd1){
                                supers1 = sClass1.getInterfaces();
                                for(int k=0; k<supers1.length; k++){
                                  logger.trace("supers["+k+"] name: "+supers1[k].getName());
                                  if(supers1[k].getName().equals(rootCls1.getName())){
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                    ctd1 = false;
                                    break;
                                  }
                                  sClass1 = supers1[k];
                                  if (!rootCls1.isAssignableFrom(sClass1)){
                                    if(k == supers1.length-1){
                                      logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls1.getName());
                                      ctd1 = false;
                                    }
                                    continue; /* try the next interface */
                                  }
                                  else {
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers1[k].getName());
                                    r1_left = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    r1_left.setOriginalObject(left);
                                    
                                    diff = r1_left.hasNotNullAttr(includeDynamic,includeDeep);
                                  }
                                  if (diff) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    arrayCmp.addNestedResultsMatch(r);
                                    ctd1 = false;
                                    break;
                                  }
                                } // end for supers
                              }
                              break;
                            // Siblings: left first, then right; each break leaves the switch once
                            // a type entry has been added.
                            case 4:
                                 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                              leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                              r1_left = (ICompare)Class.forName(leftCompareClassName).newInstance();
                              r1_left.setOriginalObject(left);
                              diff = r1_left.hasNotNullAttr(includeDynamic,includeDeep);
                              if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                                break;
                              }
                              rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                              r1_right = (ICompare)Class.forName(rightCompareClassName).newInstance();
                              r1_right.setOriginalObject(right);
                              diff = r1_right.hasNotNullAttr(includeDynamic,includeDeep);
                              if (diff) {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                arrayCmp.addNestedResultsMatch(r);
                                break;
                              }
                              logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                              break;
                            // The unsupported and null relations only warn; case 6 is listed
                            // before case 5, which makes no difference to a switch.
                            case 6:
                                 logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                              break;
                            case 5:
                                 logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                              break;
                          } // end switch

                       } /* compareObject */
                       // A similar pair leaves both lists, whatever the checks found.
                       logger.debug("(" + "jvms" + "similar object found.  shrinking list.");
                       // remove the objects in the lists 
                       logger.debug("removing left: " + left);
                       leftList.remove(left);
                       logger.debug("removing right: " + right);
                       rightList.remove(right);
                       similarObjectFound = true;
                       break;
                     } /* end for rightList */
                     if (!similarObjectFound) { /*left object missing in right array */
                        
                       // The removed entry carries the JVM itself, read back through the wrapper.
                       r1_left = new JVMCompare((JVM) left);
                       logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = jvms, right missing");
                       arrayCmp.addNestedResultsLeft(new ObjectCompareResults(r1_left.getOriginalObject(),
                                 null));
                     }
                  } /* end for leftList */
                  logger.debug("(jvms) leftList lengh="+leftList.size() + "; rightList length="+rightList.size());
                  // the remaining right objects are missing in the left array
                  for (int k = rightList.size()-1; k >=0; k--) {
                    // Each leftover right JVM becomes an added entry.
                    right = (ModelObject)rightList.get(k);
                    r1_right = new JVMCompare((JVM) right);
                    logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = jvms, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, 
                               r1_right.getOriginalObject()));
                  } /* end for rightList */
            } /* end else non-null arrays */
    } catch(Exception e) {logger.error(e.toString(),e);}
    // The "jvms" key is added only when something differs.
    if(!arrayCmp.isEmpty()) results.addNestedResults("jvms", arrayCmp);
    long endtime = System.currentTimeMillis();
    // Elapsed milliseconds for this attribute.
    logger.debug("array comparison for jvms(com.seldelor.comparison.topology.app.JVMCompare) exec time: " + (endtime-starttime));
  }


	/**
	 * Compares the software modules of this application server with those of
	 * obj and adds the differences found to results under "modules".
	 *
	 * @param obj
	 * @param results
	 */
	void compareAttribute_modules(AppServerCompare obj,
			ObjectCompareResults results, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// Runs only with includeDeep, so a shallow comparison adds nothing for modules and logs no
		// timing. Otherwise it pairs the SoftwareModule elements as the other array attributes do
		// and stores them under "modules".
		if (includeDeep) {
			long starttime = System.currentTimeMillis();
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			Object[] leftArray = null, rightArray = null;
			// Getter failures are logged, and that side stays null.
			try {
				if (((AppServer) getOriginalObject()).hasModules()) {
					leftArray = ((AppServer) getOriginalObject()).getModules();
				}
				if (((AppServer) obj.getOriginalObject()).hasModules()) {
					rightArray = ((AppServer) obj.getOriginalObject())
							.getModules();
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			try {
				ICompare compareLeft = null;
				ICompare compareRight = null;
				// At least one side has modules.
				if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
					if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0) {
								// left array is empty, but right array has
								// element(s)
								// just add to comparison results right
						for (int ri = 0; ri < rightArray.length; ri++) {
							compareRight = new com.seldelor.comparison.topology.app.SoftwareModuleCompare(
									(com.seldelor.platform.model.topology.app.SoftwareModule) rightArray[ri]);
							logger
									.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = modules, left missing");
							arrayCmp
									.addNestedResultsRight(new ObjectCompareResults(
											null, compareRight
													.getOriginalObject()));
						}
					} else {
						if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0) {
									// left array has element(s), but right
									// array is empty
									// just add to comparison results left
							for (int li = 0; li < leftArray.length; li++) {
								compareLeft = new com.seldelor.comparison.topology.app.SoftwareModuleCompare(
										(com.seldelor.platform.model.topology.app.SoftwareModule) leftArray[li]);
								logger
										.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = modules, right missing");
								arrayCmp
										.addNestedResultsLeft(new ObjectCompareResults(
												compareLeft
														.getOriginalObject(),
												null));
							}
						} else {
							if (leftArray != null && leftArray.length != 0 && rightArray != null && rightArray.length != 0) {
								// both arrays have elements
								logger
										.debug("modules(com.seldelor.comparison.topology.app.AppServerCompare)"
												+ "leftArray lengh="
												+ (leftArray.length)
												+ "; rightArray length="
												+ (rightArray.length));
								List leftList = CompareUtil
										.array2List(leftArray);
								List rightList = CompareUtil
										.array2List(rightArray);

								// Backward walk over the left modules; matchFound is fresh for
								// each.
								for (int li = leftList.size() - 1; li >= 0; li--) {
									boolean matchFound = false;
									Object left = leftList.get(li);
									Class leftActualClass = InterfaceIntrospector
											.getModelObjectInterface(((Object) left));
									for (int ri = rightList.size() - 1; ri >= 0; ri--) {
										Object right = rightList.get(ri);
										if (CompareUtil.isSameObject(
												(ModelObject) left,
												(ModelObject) right)) {
											// SAME object; shrink both lists and
											// break from this loop
											leftList.remove(left);
											rightList.remove(right);
											matchFound = true;
											break;
										} else {
											// not the same object; check
											// whether it is a similar one
											logger
													.trace("(modulessame object NOT found.");
											// SoftwareModule is the declared type; the first map
											// entry is the case and comparator class.
											Class rightActualClass = InterfaceIntrospector
													.getModelObjectInterface(((Object) right));
											Map compareClassInfo = CompareUtil
													.getCompareClassInfo(
															leftActualClass,
															rightActualClass,
															"com.seldelor.platform.model.topology.app.SoftwareModule");
											Set keys = compareClassInfo.keySet();
											Iterator iter = keys.iterator();
											Integer compareCase = (Integer) iter
													.next();
											String compareClassName = (String) compareClassInfo
													.get(compareCase);
											logger
													.debug("compareClassName="
															+ compareClassName
															+ "; case="
															+ compareCase);
											// Both modules are wrapped in the shared comparator
											// class.
											compareLeft = (ICompare) Class
													.forName(compareClassName)
													.newInstance();
											compareLeft
													.setOriginalObject((ModelObject) left);
											compareRight = (ICompare) Class
													.forName(compareClassName)
													.newInstance();
											compareRight
													.setOriginalObject((ModelObject) right);
											logger
													.debug("(modules leftGuid="
															+ compareLeft
																	.toString()
															+ "; rightGuid="
															+ compareRight
																	.toString());
											if (compareLeft
													.similarObject(compareRight)) {
												// similar case found; call
												// attr compare and then shrink
												// both lists and break from
												// the loop
												if (includeDeep) {
													logger
															.debug("****** calling compareObject for attribute modules");
													// The nested compareObject gets the same flags and
													// refMap as this call.
													ObjectCompareResults r = compareLeft
															.compareObject(
																	compareRight,
																	includeDynamic,
																	includeDeep,
																	refMap);
													// Differences found by the shared comparator are
													// kept as a match.
													if (!r.isEmpty()) {
														arrayCmp
																.addNestedResultsMatch(r);
													} else {
														// check if there are
														// sub-class leve
														// differences
														boolean diff = false;
														String leftCompareClassName = null, rightCompareClassName = null;
														switch (compareCase
																.intValue()) {
														// Same type: nothing more to check.
														case 1:
															logger
																	.debug("COMPARE_SAME_CLASS_TYPE. break.");
															break;
														// The right module's type extends the left one's, so
														// its own comparator decides first.
														case 2:
															logger
																	.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
															rightCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(rightActualClass
																			.getName());
															compareRight = (ICompare) Class
																	.forName(
																			rightCompareClassName)
																	.newInstance();
															compareRight
																	.setOriginalObject((ModelObject) right);
															diff = compareRight
																	.hasNotNullAttr(
																			includeDynamic,
																			includeDeep);
															if (diff) {
																r
																		.addNestedResults(
																				"Object Class Type",
																				new PrimitiveCompareResults(
																						leftActualClass
																								.getName(),
																						rightActualClass
																								.getName()));
																arrayCmp
																		.addNestedResultsMatch(r);
															} else {
																// compare all
																// super class
																// type with the
																// rootClass
																// until one of
																// the super
																// class types
																// is assignable
																Class sClass = rightActualClass;
																logger
																		.trace("sClass name: "
																				+ sClass
																						.getName());
																// rootCls is the left module's interface, the target
																// of the climb.
																Class rootCls = Class
																		.forName(leftActualClass
																				.getName());
																boolean ctd = true;
																while (ctd) {
																	Class[] supers = sClass
																			.getInterfaces();
																	for (int i = 0; i < supers.length; i++) {
																		logger
																				.trace("supers["
																						+ i
																						+ "] name: "
																						+ supers[i]
																								.getName());
																		if (supers[i]
																				.getName()
																				.equals(
																						rootCls.getName())) {
																			logger
																					.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																							+ leftActualClass
																									.getName()
																							+ "; right:"
																							+ rightActualClass
																									.getName()
																							+ ")");
																			ctd = false;
																			break;
																		} else {
																			// sClass moves to each visited interface, so the
																			// next while pass climbs from it.
																			sClass = supers[i];
																			if (!rootCls
																					.isAssignableFrom(sClass)) {
																				if (i == supers.length - 1) {
																					// no
																					// match
																					logger
																							.warning("UNEXPECTED: no super class type is assignable from root leve: "
																									+ rootCls
																											.getName());
																					ctd = false;
																				}
																			} else {
																				rightCompareClassName = CompareUtil
																						.getCompareClassNameGivenClass(supers[i]
																								.getName());
																				compareRight = (ICompare) Class
																						.forName(
																								rightCompareClassName)
																						.newInstance();
																				compareRight
																						.setOriginalObject((ModelObject) right);
																				diff = compareRight
																						.hasNotNullAttr(
																								includeDynamic,
																								includeDeep);
																			}
																			// Tested after each interface, so a value found at
																			// an intermediate level ends the climb.
																			if (diff) {
																				r
																						.addNestedResults(
																								"Object Class Type",
																								new PrimitiveCompareResults(
																										leftActualClass
																												.getName(),
																										rightActualClass
																												.getName()));
																				arrayCmp
																						.addNestedResultsMatch(r);
																				ctd = false;
																				break;
																			}
																		}
																	}
																}
															}
															break;
														// Mirror for a left module whose type extends the
														// right one's.
														case 3:
															logger
																	.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
															leftCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(leftActualClass
																			.getName());
															compareLeft = (ICompare) Class
																	.forName(
																			leftCompareClassName)
																	.newInstance();
															compareLeft
																	.setOriginalObject((ModelObject) left);
															diff = compareLeft
																	.hasNotNullAttr(
																			includeDynamic,
																			includeDeep);
															if (diff) {
																r
																		.addNestedResults(
																				"Object Class Type",
																				new PrimitiveCompareResults(
																						leftActualClass
																								.getName(),
																						rightActualClass
																								.getName()));
																arrayCmp
																		.addNestedResultsMatch(r);
															} else {
																// compare all
																// super class
																// type with the
																// rootClass
																// until one of
																// the super
																// class types
																// is assignable
																Class sClass = leftActualClass;
																logger
																		.trace("sClass name: "
																				+ sClass
																						.getName());
																Class rootCls = Class
																		.forName(rightActualClass
																				.getName());
																boolean ctd = true;
																while (ctd) {
																	Class[] supers = sClass
																			.getInterfaces();
																	for (int i = 0; i < supers.length; i++) {
																		logger
																				.trace("supers["
																						+ i
																						+ "] name: "
																						+ supers[i]
																								.getName());
																		if (supers[i]
																				.getName()
																				.equals(
																						rootCls.getName())) {
																			logger
																					.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																							+ leftActualClass
																									.getName()
																							+ "; right:"
																							+ rightActualClass
																									.getName()
																							+ ")");
																			ctd = false;
																			break;
																		} else {
																			sClass = supers[i];
																			if (!rootCls
																					.isAssignableFrom(sClass)) {
																				if (i == supers.length - 1) {
																					// no
																					// match
																					logger
																							.warning("UNEXPECTED: no super class type is assignable from root leve: "
																									+ rootCls
																											.getName());
																					ctd = false;

																				}
																			} else {
																				leftCompareClassName = CompareUtil
																						.getCompareClassNameGivenClass(supers[i]
																								.getName());
																				compareLeft = (ICompare) Class
																						.forName(
																								leftCompareClassName)
																						.newInstance();
																				compareLeft
																						.setOriginalObject((ModelObject) left);
																				diff = compareLeft
																						.hasNotNullAttr(
																								includeDynamic,
																								includeDeep);
																			}
																			if (diff) {
																				r
																						.addNestedResults(
																								"Object Class Type",
																								new PrimitiveCompareResults(
																										leftActualClass
																												.getName(),
																										rightActualClass
																												.getName()));
																				arrayCmp
																						.addNestedResultsMatch(r);
																				ctd = false;
																				break;
																			}
																		}
																	}
																}
															}
															break;
														// Siblings: the left comparator first, then the
														// right.
														case 4:
															logger
																	.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
															leftCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(leftActualClass
																			.getName());
															compareLeft = (ICompare) Class
																	.forName(
																			leftCompareClassName)
																	.newInstance();
															compareLeft
																	.setOriginalObject((ModelObject) left);
															diff = compareLeft
																	.hasNotNullAttr(
																			includeDynamic,
																			includeDeep);
															if (diff) {
																r
																		.addNestedResults(
																				"Object Class Type",
																				new PrimitiveCompareResults(
																						leftActualClass
																								.getName(),
																						rightActualClass
																								.getName()));
																arrayCmp
																		.addNestedResultsMatch(r);
																// break leaves the switch once the type entry has
																// been added.
																break;
															} else {
																rightCompareClassName = CompareUtil
																		.getCompareClassNameGivenClass(rightActualClass
																				.getName());
																compareRight = (ICompare) Class
																		.forName(
																				rightCompareClassName)
																		.newInstance();
																compareRight
																		.setOriginalObject((ModelObject) right);
																diff = compareRight
																		.hasNotNullAttr(
																				includeDynamic,
																				includeDeep);
																if (diff) {
																	r
																			.addNestedResults(
																					"Object Class Type",
																					new PrimitiveCompareResults(
																							leftActualClass
																									.getName(),
																							rightActualClass
																									.getName()));
																	arrayCmp
																			.addNestedResultsMatch(r);
																	break;
																} else {
																	logger
																			.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
																					+ leftActualClass
																							.getName()
																					+ "; right:"
																					+ rightActualClass
																							.getName()
																					+ ")");
																}
															}
															break;
														case 5:
															logger
																	.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
															break;
														// Case 6 has no break, but as the last case it ends
														// the switch anyway.
														case 6:

															logger
																	.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
																			+ leftActualClass
																					.getName()
																			+ "; right:"
																			+ rightActualClass
																					.getName()
																			+ ")");
														}
													}
												}
												// shrink both lists and break
												// out from this loop
												logger
														.debug("(modulessimilar object found.  shrinking list.");
												logger
														.debug("removing left: "
																+ left);
												// A similar pair leaves both lists regardless of
												// what the checks found.
												leftList.remove(left);
												logger
														.debug("removing right: "
																+ right);
												rightList.remove(right);
												matchFound = true;
												break;
											} else {
												// similar object wasn't found,
												// keep checkng
												continue;
											}

										}
									}
									if (!matchFound) {
										// left in leftList has no match on
										// rightList; save as part of removed
										// left results
										compareLeft = new com.seldelor.comparison.topology.app.SoftwareModuleCompare(
												(com.seldelor.platform.model.topology.app.SoftwareModule) left);
										logger
												.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = modules, right missing");
										arrayCmp
												.addNestedResultsLeft(new ObjectCompareResults(
														compareLeft
																.getOriginalObject(),
														null));
									}
								}

								// remaining elements on the right list have
								// no match on the left list
								logger
										.debug("(modules) leftList lengh="
												+ leftList.size()
												+ "; rightList length="
												+ rightList.size());

								for (int ri = rightList.size() - 1; ri >= 0; ri--) {
									compareRight = new com.seldelor.comparison.topology.app.SoftwareModuleCompare(
											(com.seldelor.platform.model.topology.app.SoftwareModule) rightList
													.get(ri));
									logger
											.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = modules, left missing");
									arrayCmp
											.addNestedResultsRight(new ObjectCompareResults(
													null, compareRight
															.getOriginalObject()));
								}

							}
						}
					}
				}
			} catch (Exception e) {
				// Logged; collected entries are kept.
				logger.error(e.toString(), e);
			}
			if (!arrayCmp.isEmpty()) {
				results.addNestedResults("modules", arrayCmp);
			}
			long endtime = System.currentTimeMillis();
			// Elapsed milliseconds for the deep module comparison.
			logger
					.debug("array comparison for modules(com.seldelor.comparison.topology.app.SoftwareModuleCompare)"
							+ " exec time: " + (endtime - starttime));
		}
	}


	/**
	 * Single-object comparison for the msCluster value, stored under "msCluster". One side missing
	 * gives an ObjectCompareResults with null on the other side. Two different objects are
	 * compared through the comparator for their shared type, followed by the class-type checks.
	 * Two missing values, or the same object, record nothing.
	 */
	void compareAttribute_msCluster(AppServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		
		try {			
			Object left = null;
			Object right = null;
			// The has flag guards the getter; an unset value stays null.
			if (((AppServer)this.getOriginalObject()).hasMsCluster())
			{
				left = ((AppServer)this.getOriginalObject()).getMsCluster();
				logger.debug("left="+left);
			}
			if (((AppServer)obj.getOriginalObject()).hasMsCluster())
			{
				right = ((AppServer)obj.getOriginalObject()).getMsCluster();
				logger.debug("right="+right);
				
			}
			
			// Added: null on the left, the right cluster on the right.
			if (left == null && right != null)
			{
				logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = msCluster");
				results.addNestedResults("msCluster", new ObjectCompareResults(null, right));	
			}
			else if (left != null && right == null)
			{
				// Removed: the left cluster and null.
				logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = msCluster");
				results.addNestedResults("msCluster", new ObjectCompareResults(left, null));	
			}
			else if ((left != null || right != null) && (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)))
			{
				// Convert iObject interface to actual class name
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				
				// determine which CompareClassName to use by comparing left class and right class
				// call compareClassInfo
				// interfaceName for the right and left compare class
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster");
				// The declared type string names the nested MsFailoverCluster.MsCluster type; the
				// first map entry gives the case and comparator class.
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
				
				// Both values are wrapped in the shared comparator class.
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
								
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
			
				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
				logger.debug("****** calling compareObject for attribute msCluster");
				// Compared directly without a similarObject test, since each side holds a single
				// value.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			
				// Attribute differences go straight under "msCluster".
				if (!r.isEmpty())
				{    				
					results.addNestedResults("msCluster", r);
				}
				else
				{
					// The compareRecord is empty but the class type does not match
	             	// Add compare record to track expected class type as well as actual class type
					boolean diff= false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					switch(compareCase)
					{
						
						case 1:
							// compareObject ensured same object type therefore these 2 objects compared are identical
							// Nothing to do here
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							// compareClassName is for superclass. Left is superclass. e.g. left is persistentCache, right is ontapPCache.  compareClassName is for persistentCache compareClass. Need to check all right subclass compareelasses to ensure that they are false/null
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// The right value's own comparator is asked first.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
							if (diff)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("msCluster", r);
							}
							else 
							{
								// check not only the right object which is subclass but the whole right superclass tree to the top
								// to rule out the case where right is e.g. M class which extend I interface and the left is e.g. J class where J class is in a different "subclass tree" at the I interface.
								Class sClass = rightActualClass;
								logger.trace("sClass name: "+ sClass.getName());
								// rootCls is the left value's interface.
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd)
								{
									Class[] supers= sClass.getInterfaces();
									for (int i=0; i< supers.length; i++)
									{
										logger.trace("supers["+i+"] name: "+  supers[i].getName());
										if ((supers[i].getName()).equals(rootCls.getName()))
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+ "; right:"+rightActualClass.getName()+ ")");
											ctd = false;
											break;
										}
										else
										{
											// sClass moves to each visited interface.
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass))
											{
												if (i == supers.length-1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												// continue skips the comparator check for an
												// interface that does not extend the left type.
												continue;
											}
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
											// The first extending interface with a set attribute
											// records the type entry.
											if (diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("msCluster", r);
												ctd = false;
												break;
											}
										}
									}
								}
							}
							break;
						// Mirror: the left value is the subtype, checked first under its own
						// comparator and then under each interface up to the right type.
						case 3: 
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
							if (diff)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("msCluster", r);
							}
							else 
							{
								// check not only the left object which is subclass but the whole left superclass tree to the top
								// to rule out the case where left is e.g. M class which extend I interface and the right is e.g. J class where J class is in a different "subclass tree" at the I interface.
								Class sClass = leftActualClass;
								logger.trace("sClass name: "+ sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd)
								{
									Class[] supers= sClass.getInterfaces();
									for (int i=0; i< supers.length; i++)
									{
										logger.trace("supers["+i+"] name: "+  supers[i].getName());
										if ((supers[i].getName()).equals(rootCls.getName()))
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+ "; right:"+rightActualClass.getName()+ ")");
											ctd = false;
											break;
										}
										else
										{
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass))
											{
												if (i == supers.length-1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											}
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
											if (diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("msCluster", r);
												ctd = false;
												break;
											}
										}
									}
								}
							}
							break;
						case 4:
							// compareClassName is for superclass. left and right are subclass. e.g. left is bcv, right is bcrv. compareClassName is for bc compareClass. Need to check all left and right subclass compare classes to ensure that they are false/null
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							//get an instance of the compareClass
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
							if (diff)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("msCluster", r);
							}
							else 
							{
								// left compare class has all null/false. Now compare the right object
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("msCluster", r);
								}
								else
								{
									// Shouldn't happen. Handle the case just in case.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+ "; right:"+rightActualClass.getName()+ ")");
								}
							}
							break;
						case 5:
							// Shouldn't happen since the case where one side is null and the other is M object is handled above
							// handle it with a warning just in case.
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						// Unsupported relation: a warning only.
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+ "; right:"+rightActualClass.getName()+ ")");
							break;
						default:
							break;
					}
				}
			}
		}
		catch(Exception e)
		{
			// Logged; a class that cannot be loaded or instantiated ends this attribute's
			// comparison.
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same single-object comparison as for msCluster, applied to msClusterResource and stored
	 * under that key, with the nested MsFailoverCluster.MsClusterResource name as the declared
	 * type.
	 */
	void compareAttribute_msClusterResource(AppServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		
		try {			
			Object left = null;
			Object right = null;
			// The has flag guards the getter; an unset value stays null.
			if (((AppServer)this.getOriginalObject()).hasMsClusterResource())
			{
				left = ((AppServer)this.getOriginalObject()).getMsClusterResource();
				logger.debug("left="+left);
			}
			if (((AppServer)obj.getOriginalObject()).hasMsClusterResource())
			{
				right = ((AppServer)obj.getOriginalObject()).getMsClusterResource();
				logger.debug("right="+right);
				
			}
			
			// Added: null on the left, the right resource on the right.
			if (left == null && right != null)
			{
				logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = msClusterResource");
				results.addNestedResults("msClusterResource", new ObjectCompareResults(null, right));	
			}
			else if (left != null && right == null)
			{
				// Removed: the left resource and null.
				logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = msClusterResource");
				results.addNestedResults("msClusterResource", new ObjectCompareResults(left, null));	
			}
			else if ((left != null || right != null) && (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)))
			{
				// Convert iObject interface to actual class name
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				
				// determine which CompareClassName to use by comparing left class and right class
				// call compareClassInfo
				// interfaceName for the right and left compare class
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResource");
				// The first map entry gives the relation case and comparator class.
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
				logger.debug("****** calling compareObject for attribute msClusterResource");
				// Compared directly, since each side holds one value.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			
				// Attribute differences are stored under "msClusterResource".
				if (!r.isEmpty())
				{    				
					results.addNestedResults("msClusterResource", r);
				}
				else
				{
					// The compareRecord is empty but the class type does not match
	             	// Add compare record to track expected class type as well as actual class type
					boolean diff= false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					switch(compareCase)
					{
						
						case 1:
							// compareObject ensured same object type therefore these 2 objects compared are identical
							// Nothing to do here
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							// compareClassName is for superclass. Left is superclass. e.g. left is persistentCache, right is ontapPCache.  compareClassName is for persistentCache compareClass. Need to check all right subclass compareelasses to ensure that they are false/null
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// The right value's own comparator decides first for a right subtype.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
							if (diff)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("msClusterResource", r);
							}
							else 
							{
								// check not only the right object which is subclass but the whole right superclass tree to the top
								// to rule out the case where right is e.g. M class which extend I interface and the left is e.g. J class where J class is in a different "subclass tree" at the I interface.
								Class sClass = rightActualClass;
								logger.trace("sClass name: "+ sClass.getName());
								// rootCls is the left value's interface.
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while (ctd)
								{
									Class[] supers= sClass.getInterfaces();
									for (int i=0; i< supers.length; i++)
									{
										logger.trace("supers["+i+"] name: "+  supers[i].getName());
										if ((supers[i].getName()).equals(rootCls.getName()))
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+ "; right:"+rightActualClass.getName()+ ")");
											ctd = false;
											break;
										}
										else
										{
											// sClass moves to each visited interface.
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass))
											{
												if (i == supers.length-1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											}
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
											// The first extending interface with a set attribute
											// records the type entry.
											if (diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("msClusterResource", r);
												ctd = false;
												break;
											}
										}
									}
								}
							}
							break;
						case 3: 
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Mirror: the left value's own comparator first.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
							if (diff)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("msClusterResource", r);
							}
							else 
							{
								// check not only the left object which is subclass but the whole left superclass tree to the top
								// to rule out the case where left is e.g. M class which extend I interface and the right is e.g. J class where J class is in a different "subclass tree" at the I interface.
								Class sClass = leftActualClass;
								logger.trace("sClass name: "+ sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;
								while (ctd)
								{
									Class[] supers= sClass.getInterfaces();
									for (int i=0; i< supers.length; i++)
									{
										logger.trace("supers["+i+"] name: "+  supers[i].getName());
										if ((supers[i].getName()).equals(rootCls.getName()))
										{
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+ "; right:"+rightActualClass.getName()+ ")");
											ctd = false;
											break;
										}
										else
										{
											// sClass moves to each visited interface of the left
											// type.
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass))
											{
												if (i == supers.length-1)
												{
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
													ctd = false;
												}
												continue;
											}
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
											if (diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("msClusterResource", r);
												ctd = false;
												break;
											}
										}
									}
								}
							}
							break;
						case 4:
							// compareClassName is for superclass. left and right are subclass. e.g. left is bcv, right is bcrv. compareClassName is for bc compareClass. Need to check all left and right subclass compare classes to ensure that they are false/null
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							//get an instance of the compareClass
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep); 
							if (diff)
							{
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("msClusterResource", r);
							}
							else 
							{
								// left compare class has all null/false. Now compare the right object
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep); 
								if (diff)
								{
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("msClusterResource", r);
								}
								else
								{
									// Shouldn't happen. Handle the case just in case.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+ "; right:"+rightActualClass.getName()+ ")");
								}
							}
							break;
						case 5:
							// Shouldn't happen since the case where one side is null and the other is M object is handled above
							// handle it with a warning just in case.
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						// Unsupported relation: a warning only.
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+ "; right:"+rightActualClass.getName()+ ")");
							break;
						default:
							break;
					}
				}
			}
		}
		catch(Exception e)
		{
			// Logged; the attribute records nothing further.
			logger.error(e.toString(), e);
		}
	}


  /**
   * A scalar comparison of the server names using the has flags and equals. A left name with no
   * right name is stored as (left, null) under "name", and two names equal under equals record
   * nothing.
   */
  void compareAttribute_name(
      AppServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
      boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((AppServer)this.getOriginalObject()).hasName())
      {
        left = ((AppServer)this.getOriginalObject()).getName();
        logger.debug("left=" + left);
      }
      if (((AppServer)obj.getOriginalObject()).hasName())
      {
        right = ((AppServer)obj.getOriginalObject()).getName();
        logger.debug("right=" + right);
      }
      // Neither side set: nothing to record.
      if (left != null || right != null)
      {
        if (left == null)
        {
          results.addNestedResults("name", new PrimitiveCompareResults(null, right));
        }
        else if (right == null)
        {
          results.addNestedResults("name", new PrimitiveCompareResults(left, null));
        }
        else if (!left.equals(right))
        {
          // Only a change of value is logged; one-sided entries above are added silently.
          com.seldelor.comparison.topology.app.AppServerCompare.logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = name");
          results.addNestedResults("name", new PrimitiveCompareResults(left, right));
        }
      }
    }
    catch (Exception ex)
    {
      logger.error(ex.toString(), ex);
    }
  }

  /**
   * Single-object comparison for operatingSystem, stored under that key, with OperatingSystem from
   * the sys package as the declared type. Two missing values, or the same object, record nothing.
   */
  void compareAttribute_operatingSystem(
      AppServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
      boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((AppServer)this.getOriginalObject()).hasOperatingSystem())
      {
        left = ((AppServer)this.getOriginalObject()).getOperatingSystem();
        logger.debug("left=" + left);
      }
      if (((AppServer)obj.getOriginalObject()).hasOperatingSystem())
      {
        right = ((AppServer)obj.getOriginalObject()).getOperatingSystem();
        logger.debug("right=" + right);
      }
      // Added on the right: null and the right object.
      if (left == null && right != null)
      {
        com.seldelor.comparison.topology.app.AppServerCompare.logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = operatingSystem");
        results.addNestedResults("operatingSystem", new ObjectCompareResults(null, right));
      }
      else if (left != null && right == null)
      {
        // Removed on the left: the left object and null.
        com.seldelor.comparison.topology.app.AppServerCompare.logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = operatingSystem");
        results.addNestedResults("operatingSystem", new ObjectCompareResults(left, null));
      }
      else if (left != null || right != null)
      {
        // Both values are present here; an identical object records nothing.
        if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
        {
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
          // The first map entry gives the case and comparator class.
          Map<Integer, String> compareClassInfo =
              CompareUtil.getCompareClassInfo(
                  leftActualClass, rightActualClass,
                  "com.seldelor.platform.model.topology.sys.OperatingSystem");
          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          Integer compareCase = (Integer)iter.next();
          String compareClassName = compareClassInfo.get(compareCase);
          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
          ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject) left);
          ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject) right);
          logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" +
              compareRight.toString());
          logger.debug("****** calling compareObject for attribute operatingSystem");
          // Compared directly, since each side holds one value.
          ObjectCompareResults r =
              compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          if (!r.isEmpty())
          {
            results.addNestedResults("operatingSystem", r);
          }
          else
          {
            boolean diff = false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;
            switch (compareCase)
            {
              // Same type: nothing more to check.
              case 1:
                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break;  //diff not found so far
              case 2:
                // The right value's own comparator decides first for a right subtype.
                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults(
                      "Object Class Type",
                      new PrimitiveCompareResults(leftActualClass.getName(),
                          rightActualClass.getName()));
                  results.addNestedResults("operatingSystem", r);
                  // break leaves the switch once the type entry is stored; the climb below runs
                  // only when the subtype's own comparator saw nothing.
                  break;
                }
                //do the same thing for its super class if any
                Class sClass = rightActualClass;
                logger.trace("sClass name: " + sClass.getName());
                // rootCls is the left value's interface, the target of the climb.
                Class rootCls = Class.forName(leftActualClass.getName());
                boolean ctd = true;
                while (ctd)
                {
                  Class supers[] = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++)
                  {
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    if (supers[i].getName().equals(rootCls.getName()))
                    {
                      logger.warning(
                          "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                          leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      ctd = false;
                      break;
                    }
                    // sClass moves to each visited interface.
                    sClass = supers[i];
                    if (!rootCls.isAssignableFrom(sClass))
                    {
                      if (i == (supers.length - 1))
                      {
                        logger.warning(
                            "UNEXPECTED: no super class type is assignable from root leve: " +
                            rootCls.getName());
                        ctd = false;
                      }
                    }
                    else
                    {
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject) right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    }
                    // Tested after every interface, so a value found at an intermediate level ends
                    // the climb.
                    if (diff)
                    {
                      r.addNestedResults(
                          "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                          rightActualClass.getName()));
                      results.addNestedResults("operatingSystem", r);
                      ctd = false;
                      break;
                    }
                  }
                }
                break;
              case 3:
                // Mirror for a left subtype.
                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults(
                      "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                      rightActualClass.getName()));
                  results.addNestedResults("operatingSystem", r);
                  break;
                }
                //do the same thing for its super class if any
                sClass = leftActualClass;
                logger.trace("sClass name: " + sClass.getName());
                // sClass, rootCls and ctd were declared in case 2 and are only reassigned here;
                // they share the switch block's scope, and this case sets each one before reading
                // it.
                rootCls = Class.forName(rightActualClass.getName());
                ctd = true;
                while (ctd)
                {
                  Class supers[] = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++)
                  {
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    if (supers[i].getName().equals(rootCls.getName()))
                    {
                      logger.warning(
                          "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                          leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      ctd = false;
                      break;
                    }
                    sClass = supers[i];
                    if (!rootCls.isAssignableFrom(sClass))
                    {
                      if (i == (supers.length - 1))
                      {
                        logger.warning(
                            "UNEXPECTED: no super class type is assignable from root leve: " +
                            rootCls.getName());
                        ctd = false;
                      }
                    }
                    else
                    {
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject) left);
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    }
                    if (diff)
                    {
                      r.addNestedResults(
                          "Object Class Type",
                          new PrimitiveCompareResults(leftActualClass.getName(),
                              rightActualClass.getName()));
                      results.addNestedResults("operatingSystem", r);
                      ctd = false;
                      break;
                    }
                  }
                }
                break;
              case 4:
                // Siblings: left first, then right; each break leaves the switch once the type
                // entry is stored.
                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults(
                      "Object Class Type",
                      new PrimitiveCompareResults(leftActualClass.getName(),
                          rightActualClass.getName()));
                  results.addNestedResults("operatingSystem", r);
                  break;
                }
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults(
                      "Object Class Type",
                      new PrimitiveCompareResults(leftActualClass.getName(),
                          rightActualClass.getName()));
                  results.addNestedResults("operatingSystem", r);
                  break;
                }
                logger.warning(
                    "UNEXPECTED COMPARE CASE: same object value with sibling object class type" +
                    " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +
                    ")");
                break;
              case 5:
                logger.warning(
                    "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                break; //should not happen
              case 6:
                logger.warning(
                    "UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                break;
              default:
                break;
            }
          }
        }
      }

    }
    catch (Exception ex)
    {
      // Logged; the attribute records nothing further.
      logger.error(ex.toString(), ex);
    }
  }

  /**
   * Single-object comparison for primarySAP, stored under that key, with BindAddress from the net
   * package as the declared type. The same attribute also drives the first group of similarObject,
   * but here it is fully compared rather than tested for similarity.
   */
  void compareAttribute_primarySAP(
      AppServerCompare obj, ObjectCompareResults results, boolean includeDynamic,
      boolean includeDeep, TwoDimensionalMap refMap)
  {
    try
    {
      Object left = null;
      Object right = null;
      if (((AppServer)this.getOriginalObject()).hasPrimarySAP())
      {
        left = ((AppServer)this.getOriginalObject()).getPrimarySAP();
        logger.debug("left=" + left);
      }
      if (((AppServer)obj.getOriginalObject()).hasPrimarySAP())
      {
        right = ((AppServer)obj.getOriginalObject()).getPrimarySAP();
        logger.debug("right=" + right);
      }
      // Added on the right: null and the right address.
      if (left == null && right != null)
      {
        com.seldelor.comparison.topology.app.AppServerCompare.logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = primarySAP");
        results.addNestedResults("primarySAP", new ObjectCompareResults(null, right));
      }
      else if (left != null && right == null)
      {
        // Removed on the left: the left address and null.
        com.seldelor.comparison.topology.app.AppServerCompare.logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = primarySAP");
        results.addNestedResults("primarySAP", new ObjectCompareResults(left, null));
      }
      else if (left != null || right != null)
      {
        // Both present; an identical object records nothing.
        if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
        {
          Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
          Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
          // The first map entry gives the case and comparator class.
          Map<Integer, String> compareClassInfo =
              CompareUtil.getCompareClassInfo(
                  leftActualClass, rightActualClass,
                  "com.seldelor.platform.model.topology.net.BindAddress");
          Set keys = compareClassInfo.keySet();
          Iterator iter = keys.iterator();
          Integer compareCase = (Integer)iter.next();
          String compareClassName = compareClassInfo.get(compareCase);
          logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
          ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
          compareLeft.setOriginalObject((ModelObject) left);
          ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
          compareRight.setOriginalObject((ModelObject) right);
          logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" +
              compareRight.toString());
          logger.debug("****** calling compareObject for attribute primarySAP");
          // Compared directly, since each side holds one value.
          ObjectCompareResults r =
              compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
          if (!r.isEmpty())
          {
            results.addNestedResults("primarySAP", r);
          }
          else
          {
            boolean diff = false;
            String leftCompareClassName = null;
            String rightCompareClassName = null;
            switch (compareCase)
            {
              case 1:
                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                break;  //diff not found so far
              case 2:
                // The right value's own comparator decides first for a right subtype.
                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults(
                      "Object Class Type",
                      new PrimitiveCompareResults(leftActualClass.getName(),
                          rightActualClass.getName()));
                  results.addNestedResults("primarySAP", r);
                  // break leaves the switch once the type entry is stored.
                  break;
                }
                //do the same thing for its super class if any
                Class sClass = rightActualClass;
                logger.trace("sClass name: " + sClass.getName());
                // rootCls is the left value's interface.
                Class rootCls = Class.forName(leftActualClass.getName());
                boolean ctd = true;
                while (ctd)
                {
                  Class supers[] = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++)
                  {
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    if (supers[i].getName().equals(rootCls.getName()))
                    {
                      logger.warning(
                          "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                          leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      ctd = false;
                      break;
                    }
                    // sClass moves to each visited interface.
                    sClass = supers[i];
                    if (!rootCls.isAssignableFrom(sClass))
                    {
                      if (i == (supers.length - 1))
                      {
                        logger.warning(
                            "UNEXPECTED: no super class type is assignable from root leve: " +
                            rootCls.getName());
                        ctd = false;
                      }
                    }
                    else
                    {
                      rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                      compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                      compareRight.setOriginalObject((ModelObject) right);
                      diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    }
                    if (diff)
                    {
                      r.addNestedResults(
                          "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                          rightActualClass.getName()));
                      results.addNestedResults("primarySAP", r);
                      ctd = false;
                      break;
                    }
                  }
                }
                break;
              case 3:
                // Mirror for a left subtype.
                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults(
                      "Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                      rightActualClass.getName()));
                  results.addNestedResults("primarySAP", r);
                  break;
                }
                //do the same thing for its super class if any
                sClass = leftActualClass;
                logger.trace("sClass name: " + sClass.getName());
                // sClass, rootCls and ctd come from case 2's declarations and are reset here
                // before use.
                rootCls = Class.forName(rightActualClass.getName());
                ctd = true;
                while (ctd)
                {
                  Class supers[] = sClass.getInterfaces();
                  for (int i = 0; i < supers.length; i++)
                  {
                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    if (supers[i].getName().equals(rootCls.getName()))
                    {
                      logger.warning(
                          "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                          leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                      ctd = false;
                      break;
                    }
                    sClass = supers[i];
                    if (!rootCls.isAssignableFrom(sClass))
                    {
                      if (i == (supers.length - 1))
                      {
                        logger.warning(
                            "UNEXPECTED: no super class type is assignable from root leve: " +
                            rootCls.getName());
                        ctd = false;
                      }
                    }
                    else
                    {
                      leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                      compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                      compareLeft.setOriginalObject((ModelObject) left);
                      diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    }
                    if (diff)
                    {
                      r.addNestedResults(
                          "Object Class Type",
                          new PrimitiveCompareResults(leftActualClass.getName(),
                              rightActualClass.getName()));
                      results.addNestedResults("primarySAP", r);
                      ctd = false;
                      break;
                    }
                  }
                }
                break;
              case 4:
                // Siblings: left first, then right.
                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject) left);
                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults(
                      "Object Class Type",
                      new PrimitiveCompareResults(leftActualClass.getName(),
                          rightActualClass.getName()));
                  results.addNestedResults("primarySAP", r);
                  break;
                }
                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject) right);
                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                if (diff)
                {
                  r.addNestedResults(
                      "Object Class Type",
                      new PrimitiveCompareResults(leftActualClass.getName(),
                          rightActualClass.getName()));
                  results.addNestedResults("primarySAP", r);
                  break;
                }
                logger.warning(
                    "UNEXPECTED COMPARE CASE: same object value with sibling object class type" +
                    " (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +
                    ")");
                break;
              case 5:
                logger.warning(
                    "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                break; //should not happen
              case 6:
                logger.warning(
                    "UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                    leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                break;
              default:
                break;
            }
          }
        }
      }

    }
    catch (Exception ex)
    {
      // Logged; the attribute records nothing further.
      logger.error(ex.toString(), ex);
    }
  }

	/*
	 * Comparison class for AppServer type.
	 *
	 */

	/**
	 * Compare processPools attribute values (array of ProcessPool). 
	 * @param obj AppServerCompare
	 * @param results ObjectCompareResults
	 * @param includeDynamic boolean
	 * @param includeDeep boolean
	 * @param refMap TwoDimensionalMap
	 */
	void  compareAttribute_processPools(AppServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// Array comparison for processPools, stored under that key and run at every includeDeep
		// setting. The nested conditions send two non-empty arrays to the pairing loop. A left
		// side with elements and an empty right side go to the removal loop near the end, and an
		// empty left side with a non-empty right side goes to the addition loop at the very end.
		long starttime, endtime;

		starttime = System.currentTimeMillis(); 				

		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		// Getter failures are logged, and that side stays null.
		try {
			if (((AppServer)this.getOriginalObject()).hasProcessPools()) {
				leftArray = ((AppServer)this.getOriginalObject()).getProcessPools();
			}
			if (((AppServer)obj.getOriginalObject()).hasProcessPools()) {
				rightArray = ((AppServer)obj.getOriginalObject()).getProcessPools();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {			
			ICompare compareLeft = null;
			ICompare compareRight = null;			

			// At least one side has pools; otherwise nothing is recorded.
			if ( (leftArray != null && leftArray.length != 0 ) || (rightArray != null && rightArray.length != 0 )) {
				// False only when the left side is empty and the right side is not, which sends
				// control to the added-pools loop at the end.
				if ( (leftArray != null && leftArray.length != 0) || ( rightArray == null || rightArray.length == 0 )) {					
					// reached only when both arrays hold elements
					if ( (rightArray != null && rightArray.length != 0) || ( leftArray == null || leftArray.length == 0 )) {
						logger.debug("processPools(com.seldelor.comparison.topology.app.AppServerCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
						List leftList = CompareUtil.array2List(leftArray);																	
						List rightList = CompareUtil.array2List(rightArray);

						// matchFound, left and right are declared outside the loops; matchFound is
						// cleared for each left pool.
						boolean matchFound = false;
						Object left = null;
						Object right = null;							
						for (int li=leftList.size()-1; li >=0; li--) {
							matchFound = false;
							left = leftList.get(li);
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);															
							for (int ri=rightList.size()-1; ri >=0; ri--) {
								right = rightList.get(ri);								
								// Identical pools are removed without an entry.
								if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;
								}	
								else {	
									logger.trace("(processPools"+"same object NOT found.");						
									Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);															
									// ProcessPool is the declared element type; the first map
									// entry gives the case and comparator class.
									Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.ProcessPool");
									Set keys = compareClassInfo.keySet();
									Iterator iter = keys.iterator();
									Integer compareCase = (Integer) iter.next();
									String compareClassName = (String)compareClassInfo.get(compareCase);
									logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
									compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);										
									compareRight = (ICompare)Class.forName(compareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									logger.debug("(processPools"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

									// A dissimilar candidate moves the inner loop on; the else
									// holds the rest of the handling.
									if (!compareLeft.similarObject(compareRight)) {
										continue;
									}
									else {
										logger.debug("****** calling compareObject for attribute "+"processPools");
										// Attribute differences of a similar pair; a non-empty
										// result is stored as a match.
										ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
										if (!r.isEmpty()) {
											arrayCmp.addNestedResultsMatch(r);										
										}
										else {												
											boolean diff = false;
											String leftCompareClassName = null;
											String rightCompareClassName = null; 
											// compareCase is unboxed for the switch.
											switch (compareCase) {
												case 1:												
													logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
													break;
												case 2:
													// check subclass attribute values
													logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
													// The right pool's own comparator comes first for a
													// right subtype.
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());													
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject) right);														
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														// break leaves the switch; the pair is still removed
														// below.
														break;
													}
													else {								
														// Otherwise the search climbs the right pool's
														// interfaces towards the left type.
														Class sClass = rightActualClass;
														logger.trace("sClass name: "+sClass.getName());
														Class rootCls = Class.forName(leftActualClass.getName());
														boolean ctd = true;
														while (ctd == true) {
															Class[] supers = sClass.getInterfaces();
															for (int i=0; i<supers.length; i++) {
																logger.trace("supers["+i+"] name: "+supers[i].getName());
																if (supers[i].getName().equals(rootCls.getName())) {												
																	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
																	ctd = false;
																	break;
																}
															// sClass moves to each visited interface.
															sClass = supers[i];
																if (!rootCls.isAssignableFrom(sClass)) {																										
																	if (i==supers.length-1) {
																		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																		ctd = false;
																	}
																}
																else {
																	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																	compareRight.setOriginalObject((ModelObject) right);														
																	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
																}
																// Tested after every interface, so a value found at
																// an intermediate level ends the climb.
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
												// Mirror for a left subtype.
												case 3:
													logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());														
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);														
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														break;
													}
													else {								
														Class sClass = leftActualClass;
														logger.trace("sClass name: "+sClass.getName());																						
														Class rootCls = Class.forName(rightActualClass.getName());
														boolean ctd = true;
														while (ctd == true) {
															Class[] supers = sClass.getInterfaces();
															for (int i=0; i<supers.length; i++) {
																logger.trace("supers["+i+"] name: "+supers[i].getName());																																	
																if (supers[i].getName().equals(rootCls.getName())) {												
																	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
																	ctd = false;
																	break;
																}
															sClass = supers[i];
																if (!rootCls.isAssignableFrom(sClass)) {																										
																	if (i==supers.length-1) {
																		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																		ctd = false;
																	}
																}
																else {
																	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																	compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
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
												// Siblings: left first, then right.
												case 4:
													logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());														
													compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);														
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
														break;
													}
													else {
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());														
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject) right);														
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															break;
														}
														else {												
															logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														}
													}																							
													break;	
												// Cases 5 and 6 only warn; the pair is still
												// removed.
												case 5:
													logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");																
													break;		
												case 6:
													logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													break;	
												default:
													break;
											}
										}
										// A similar pair leaves both lists and ends the inner
										// loop.
										logger.debug("(processPools"+"similar object found.  shrinking list.");	
										logger.debug("removing left: "+left);													
										leftList.remove(left);
										logger.debug("removing right: "+right);
										rightList.remove(right);															
										matchFound = true;
										break;
									}					
								}								
							}
							// An unpaired left pool becomes a removed entry.
							if (!matchFound) {
								compareLeft = new ProcessPoolCompare((ProcessPool)left);
								logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = processPools, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));																
							}
						}

						logger.debug("(processPools) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());							

						// Right pools still free become added entries.
						for (int ri=rightList.size()-1; ri >=0; ri--) {								
							compareRight = new ProcessPoolCompare((ProcessPool)rightList.get(ri));
							logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = processPools, left missing");					
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));																					
						}							
					}
					else {
						// The left side has pools and the right has none, so each left pool is a
						// removed entry.
						for (int li=0; li < leftArray.length; li++) {
							compareLeft = new ProcessPoolCompare((ProcessPool)leftArray[li]);
							logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = processPools, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));													
						}
					}
				}
				else {
					// The left side has none and the right has some, so each right pool is an
					// added entry.
					for (int ri=0; ri < rightArray.length; ri++) {							
						compareRight = new ProcessPoolCompare((ProcessPool)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = processPools, left missing");					
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));						
					}
				}
			}

		}
		catch (Exception e) {
			// Logged; entries already collected are kept.
			logger.error(e.toString(), e);
		}

		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("processPools", arrayCmp);
		}
		endtime = System.currentTimeMillis();
		// Elapsed milliseconds for this attribute.
		logger.debug("array comparison for processPools(com.seldelor.comparison.topology.app.ProcessPoolCompare) exec time: "+ (endtime-starttime));				
	}

	/**
	 * Compare productName attribute value. 
	 * @param obj AppServerCompare
	 * @param results ObjectCompareResults
	 * @param includeDynamic boolean
	 * @param includeDeep boolean
	 * @param refMap TwoDimensionalMap
	 */
	void compareAttribute_productName (AppServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Scalar comparison of productName through the has flags and equals. For example, a value
		// present only on the right is stored as (null, right), and two equal values record
		// nothing.
		try {
			Object left = null;
			Object right = null;			
			if (((AppServer)this.getOriginalObject()).hasProductName()) {
				left = ((AppServer)this.getOriginalObject()).getProductName();
				logger.debug("left="+left);

			}
			if (((AppServer)obj.getOriginalObject()).hasProductName()) {
				right = ((AppServer)obj.getOriginalObject()).getProductName();
				logger.debug("right="+right);

			}

			// Neither side set: nothing to record.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("productName", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("productName", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					// Only a change of value is logged.
					logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = productName");
					results.addNestedResults("productName", new PrimitiveCompareResults(left, right));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compare productVersion attribute value. 
	 * @param obj AppServerCompare
	 * @param results ObjectCompareResults
	 * @param includeDynamic boolean
	 * @param includeDeep boolean
	 * @param refMap TwoDimensionalMap
	 */
	void compareAttribute_productVersion (AppServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Scalar comparison of productVersion, handled exactly like productName but under the
		// "productVersion" key.
		try {
			Object left = null;
			Object right = null;			
			if (((AppServer)this.getOriginalObject()).hasProductVersion()) {
				left = ((AppServer)this.getOriginalObject()).getProductVersion();
				logger.debug("left="+left);

			}
			if (((AppServer)obj.getOriginalObject()).hasProductVersion()) {
				right = ((AppServer)obj.getOriginalObject()).getProductVersion();
				logger.debug("right="+right);

			}

			// Neither side set: nothing to record.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("productVersion", new PrimitiveCompareResults(null, right));
				}
				else if (right == null) {
					results.addNestedResults("productVersion", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					// Only a change of value is logged.
					logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = productVersion");
					results.addNestedResults("productVersion", new PrimitiveCompareResults(left, right));
				}

			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

    /**
     * Returns at once unless includeDeep is set; otherwise it pairs the SoftwareResource elements
     * and stores them under "resources".
     */
    void compareAttribute_resources(AppServerCompare obj , ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
	if(! includeDeep) return;

        // Timing starts after the includeDeep check, so a shallow call logs none.
        long starttime=System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
	Object[] leftArray = null;
	Object[] rightArray = null;
	try
	{
		// Getter failures are logged, and that side stays null.
		if(((AppServer)getOriginalObject()).hasResources())
		{
			leftArray = ((AppServer)getOriginalObject()).getResources();
		}
		if(((AppServer)obj.getOriginalObject()).hasResources())
		{
			rightArray = ((AppServer)obj.getOriginalObject()).getResources();
		}
            }
            catch (Exception e)
            {
                logger.error (e.toString(), e);
            }
            try
            {
		ICompare compareLeft = null;
		ICompare compareRight = null;
		if((leftArray==null || leftArray.length==0) && (rightArray==null || rightArray.length==0))
		{
			// nothing to compare
		}
		else if((leftArray==null || leftArray.length==0) && (rightArray!=null && rightArray.length!=0))
		{
			// Only the right side has resources, so each becomes an added entry.
			for(int rightCount=0; rightCount < rightArray.length; rightCount++)
			{
				compareRight = new SoftwareResourceCompare ((SoftwareResource) rightArray[rightCount]);

				logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = resources, left missing");

				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			}
		}
		else if((rightArray==null || rightArray.length==0) && (leftArray!=null && leftArray.length!=0))
		{
			// Only the left side has resources, so each becomes a removed entry.
			for(int leftCount=0; leftCount < leftArray.length; leftCount++)
			{
				compareLeft = new SoftwareResourceCompare ((SoftwareResource) leftArray[leftCount]);

				logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = resources, right missing");

				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			}
		}
		else
		{
			// Both sides have resources; the lists let paired elements be removed.
			logger.debug("resources(com.seldelor.comparison.topology.app.AppServerCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
			List leftList = CompareUtil.array2List(leftArray);
			List rightList = CompareUtil.array2List(rightArray);

			for(int leftCount=leftList.size()-1; leftCount >=0; leftCount--)
			{
				// matchFound starts false for each left resource.
				boolean matchFound = false;
				Object left = leftList.get(leftCount);
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				for(int rightCount=rightList.size()-1; rightCount >=0; rightCount--)
				{
					Object right = rightList.get(rightCount);
					// Identical resources leave both lists without an entry.
					if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
					{
						leftList.remove(left);
						rightList.remove(right);
						matchFound = true;
						break;
					}
					else
					{

						logger.trace("(resourcessame object NOT found.");
						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// SoftwareResource is the declared element type; the first map entry gives
						// the case and comparator class.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.SoftwareResource");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject ((ModelObject)left);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject ((ModelObject)right);
						logger.debug("(resources leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

						if (compareLeft.similarObject(compareRight)) //similar object
						{
							if(includeDeep)
							{
							    logger.debug("****** calling compareObject for attribute resources");
								// Attribute differences of a similar pair, using the same flags
								// and refMap as this call.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty())
								{
									arrayCmp.addNestedResultsMatch(r);
								}
								else
								{
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// compareCase is unboxed for the switch.
									switch(compareCase.intValue())
									{
										case 1: //same class type
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2: //left is super class type
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											//compare subclass attribute
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											// The right resource's own comparator decides first.
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												// break leaves the switch once the type entry is
												// stored.
												break;
											}
											//go up the parental classes
											Class sClass = rightActualClass;
											logger.trace("sClass name: "+sClass.getName());
											// rootCls is the left resource's interface.
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while(ctd)
											{
												Class[] supers = sClass.getInterfaces();
												// The label configPortLoop only names this interface
												// loop; continue and break on it act as the
												// unlabeled forms would.
												configPortLoop: for(int s=0; s<supers.length; s++)
												{
													logger.trace("supers["+s+"] name: "+supers[s].getName());
													if(supers[s].getName().equals(rootCls.getName()))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different"+
																" object class type (left: "+leftActualClass.getName()+
																"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;
													}
													// sClass moves to each visited interface.
													sClass = supers[s];
													if(!rootCls.isAssignableFrom(sClass))
													{
														if(s == supers.length-1)
														{
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}
														continue configPortLoop;
													}
													else
													{
														//compare subclass attribute
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[s].getName());
														compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														if(diff)
														{
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break configPortLoop;
														}
													}
												}
											}
											break;
										case 3: //right is super class type
											// Mirror for a left subtype.
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											//compare subclass attribute
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											//go up the parental classes
											sClass = leftActualClass;
											logger.trace("sClass name: "+sClass.getName());
											// sClass, rootCls and ctd come from case 2's
											// declarations in the same switch block and are reset
											// here before use.
											rootCls = Class.forName(rightActualClass.getName());
											ctd = true;
											while(ctd)
											{
												Class[] supers = sClass.getInterfaces();
												for(int s=0; s<supers.length; s++)
												{
													logger.trace("supers["+s+"] name: "+supers[s].getName());
													if(supers[s].getName().equals(rootCls.getName()))
													{
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different"+
																" object class type (left: "+leftActualClass.getName()+
																"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;
													}
													sClass = supers[s];
													if(!rootCls.isAssignableFrom(sClass))
													{
														if(s == supers.length-1)
														{
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}
														continue;
													}
													else
													{
														//compare subclass attribute
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[s].getName());
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														if(diff)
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
										case 4: //sibling class type
											// Siblings: left first, then right.
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											//compare subclass attribute
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if(diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
												break;
											}
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											break;
										case 5: //null or null
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case 6: //unsupported class type relation
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											break;
										default:
											break;
									}
								}
							}

							// A similar pair leaves both lists and ends the inner loop.
							logger.debug("(resourcessimilar object found.  shrinking list.");
							logger.debug("removing left: "+left);
							leftList.remove(left);
							logger.debug("removing right: "+right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
					}
				}

				//no matching right element
				if(!matchFound)
				{
					// An unpaired left resource becomes a removed entry.
					compareLeft = new SoftwareResourceCompare ((SoftwareResource) left);
					logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = resources, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			logger.debug("(resources) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
			// Right resources still free become added entries.
			for(int rightCount=rightList.size()-1; rightCount >=0; rightCount--)
			{
				compareRight = new SoftwareResourceCompare ((SoftwareResource) rightList.get(rightCount));
				logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = resources, left missing");
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			}
		}
            }
            catch (Exception e)
            {
                // Logged; entries already collected are kept.
                logger.error (e.toString(), e);
            }

            if(! arrayCmp.isEmpty())
            {
            	results.addNestedResults("resources", arrayCmp);
            }
            long endtime=System.currentTimeMillis();
            // Elapsed milliseconds of the deep resource comparison.
            logger.debug("array comparison for resources(com.seldelor.comparison.topology.app.SoftwareResourceCompare) exec time: "+(endtime-starttime));
    }

    /**
     * Compares status, using the has flags for presence. Values are boxed with Integer.valueOf for
     * the result; for example, left 1 and right 3 give (1, 3) under "status", while two unset
     * values return before anything is read.
     */
    void compareAttribute_status(AppServerCompare obj , ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
            try
            {
		boolean left=((AppServer)getOriginalObject()).hasStatus();
		boolean right=((AppServer)obj.getOriginalObject()).hasStatus();
		// Neither side set: nothing to record.
		if(!left && !right) return;
		// Only one side set: the entry holds null for the unset side.
		if(!left && right)
		{
			results.addNestedResults("status", new PrimitiveCompareResults(null, Integer.valueOf(((AppServer)obj.getOriginalObject()).getStatus())));
		}
		else if(left && !right)
		{
			results.addNestedResults("status", new PrimitiveCompareResults(Integer.valueOf(((AppServer)getOriginalObject()).getStatus()), null));
		}
		else
		{
			// Compared with !=; equal values record nothing.
			if(((AppServer)getOriginalObject()).getStatus()!=((AppServer)obj.getOriginalObject()).getStatus())
			{
				logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = status");

				results.addNestedResults("status", new PrimitiveCompareResults(Integer.valueOf(((AppServer)getOriginalObject()).getStatus()), Integer.valueOf(((AppServer)obj.getOriginalObject()).getStatus())));
			}
		}
            }
            catch (Exception e)
            {
                logger.error (e.toString(), e);
            }
    }

    /**
     * Scalar comparison of vendorName through the has flags and equals, stored under "vendorName".
     */
    void compareAttribute_vendorName(AppServerCompare obj , ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
            try
            {
		Object left=null;
		Object right=null;
		if(((AppServer)getOriginalObject()).hasVendorName())
		{
			left = ((AppServer)getOriginalObject()).getVendorName();
			logger.debug("left="+left);
		}
		if(((AppServer)obj.getOriginalObject()).hasVendorName())
		{
			right = ((AppServer)obj.getOriginalObject()).getVendorName();
			logger.debug("right="+right);
		}
		// Neither side set: nothing to record.
		if(left==null && right==null) return;
		if(left==null)
		{
			results.addNestedResults("vendorName", new PrimitiveCompareResults(null, right));
		}
		else if(right==null)
		{
			results.addNestedResults("vendorName", new PrimitiveCompareResults(left, null));
		}
		else
		{
			// Only a change of value is logged; one-sided entries are added without a debug line.
			if(!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = vendorName");
				results.addNestedResults("vendorName", new PrimitiveCompareResults(left, right));
			}
		}
            }
            catch (Exception e)
            {
                logger.error (e.toString(), e);
            }
    }

    /**
     * Scalar comparison of buildLevel, handled like vendorName under the "buildLevel" key.
     */
    void compareAttribute_buildLevel(AppServerCompare obj , ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
            try
            {
		Object left = null;
		Object right = null;
		if(((AppServer)getOriginalObject()).hasBuildLevel())
		{
			left = ((AppServer)getOriginalObject()).getBuildLevel();
			logger.debug("left="+left);
		}
		if(((AppServer)obj.getOriginalObject()).hasBuildLevel())
		{
			right = ((AppServer)obj.getOriginalObject()).getBuildLevel();
			logger.debug("right="+right);
		}
		// Neither side set: nothing to record.
		if(left==null && right==null) return;
		if(left==null)
		{
			results.addNestedResults("buildLevel", new PrimitiveCompareResults(null, right));
		}
		else if(right==null)
		{
			results.addNestedResults("buildLevel", new PrimitiveCompareResults(left, null));
		}
		else
		{
			// Unequal values by equals record both sides.
			if(!left.equals(right))
			{
				logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = buildLevel");

				results.addNestedResults("buildLevel", new PrimitiveCompareResults(left, right));
			}
		}
            }
            catch (Exception e)
            {
                logger.error (e.toString(), e);
            }
    }

    /**
     * Compares level, using the has flags for presence and boxing with Integer.valueOf, like
     * status.
     */
    void compareAttribute_level(AppServerCompare obj , ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
            try
            {
		boolean left=((AppServer)getOriginalObject()).hasLevel();
		boolean right=((AppServer)obj.getOriginalObject()).hasLevel();
		// Neither side set: nothing to record.
		if(!left && !right) return;
		if(!left && right)
		{
			results.addNestedResults("level", new PrimitiveCompareResults(null, Integer.valueOf(((AppServer)obj.getOriginalObject()).getLevel())));
		}
		else if(left && !right)
		{
			results.addNestedResults("level", new PrimitiveCompareResults(Integer.valueOf(((AppServer)getOriginalObject()).getLevel()), null));
		}
		else
		{
			// Compared with !=; for example 2 and 2 record nothing, and 2 and 4 record (2, 4).
			if(((AppServer)getOriginalObject()).getLevel()!=((AppServer)obj.getOriginalObject()).getLevel())
			{
				logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = level");
				results.addNestedResults("level", new PrimitiveCompareResults(Integer.valueOf(((AppServer)getOriginalObject()).getLevel()), Integer.valueOf(((AppServer)obj.getOriginalObject()).getLevel())));
			}
		}
            }
            catch (Exception e)
            {
                logger.error (e.toString(), e);
            }
    }

    /**
     * Compares majorVersion like status and level, boxing each value with Integer.valueOf for the
     * result.
     */
    void compareAttribute_majorVersion(AppServerCompare obj , ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
            try
            {
		boolean left=((AppServer)getOriginalObject()).hasMajorVersion();
		boolean right=((AppServer)obj.getOriginalObject()).hasMajorVersion();
		// Neither side set: nothing to record.
		if(!left && !right) return;
		if(!left && right)
		{
                    results.addNestedResults("majorVersion", new PrimitiveCompareResults(null, Integer.valueOf(((AppServer)obj.getOriginalObject()).getMajorVersion())));
		}
		else if(left && !right)
		{
			results.addNestedResults("majorVersion", new PrimitiveCompareResults(Integer.valueOf(((AppServer)getOriginalObject()).getMajorVersion()), null));
		}
		else
		{
			// Compared with !=; for example 8 and 9 record (8, 9) under "majorVersion".
			if(((AppServer)getOriginalObject()).getMajorVersion()!=((AppServer)obj.getOriginalObject()).getMajorVersion())
			{
				logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = majorVersion");
			results.addNestedResults("majorVersion", new PrimitiveCompareResults(Integer.valueOf(((AppServer)getOriginalObject()).getMajorVersion()), Integer.valueOf(((AppServer)obj.getOriginalObject()).getMajorVersion())));
			}
		}
            }
            catch (Exception e)
            {
                logger.error (e.toString(), e);
            }
    }

	/*
	 * Attribute comparison methods that compare one application server against another
	 * and record any differences in the results.
	 */

    /**
     * Compare two modifier values.
     */
    void compareAttribute_modifier(AppServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        // Presence comes from the has flags, so a value is reported as added or removed even when
        // it equals the getter's unset value. Values set on both sides are compared with != and
        // passed to PrimitiveCompareResults as the getters return them.
        try
        {
            boolean left = ((AppServer)getOriginalObject()).hasModifier();
            boolean right = ((AppServer)obj.getOriginalObject()).hasModifier();

            // Neither side set: nothing to record.
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("modifier", new PrimitiveCompareResults(null, ((AppServer)obj.getOriginalObject()).getModifier()));
                }
                else if (left && !right)
                {
                    results.addNestedResults("modifier", new PrimitiveCompareResults(((AppServer)getOriginalObject()).getModifier(), null));
                }
                else
                {
                    if (((AppServer)getOriginalObject()).getModifier() != ((AppServer)obj.getOriginalObject()).getModifier())
                    {
                        logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = modifier");
                        results.addNestedResults("modifier", new PrimitiveCompareResults(((AppServer)getOriginalObject()).getModifier(), ((AppServer)obj.getOriginalObject()).getModifier()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare two release values.
     */
    void compareAttribute_release(AppServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        // Handled like modifier: presence from the has flags and a != test when both are set.
        try
        {
            boolean left = ((AppServer)getOriginalObject()).hasRelease();
            boolean right = ((AppServer)obj.getOriginalObject()).hasRelease();

            // Neither side set: nothing to record.
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("release", new PrimitiveCompareResults(null, ((AppServer)obj.getOriginalObject()).getRelease()));
                }
                else if (left && !right)
                {
                    results.addNestedResults("release", new PrimitiveCompareResults(((AppServer)getOriginalObject()).getRelease(), null));
                }
                else
                {
                    if (((AppServer)getOriginalObject()).getRelease() != ((AppServer)obj.getOriginalObject()).getRelease())
                    {
                        logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = release");
                        results.addNestedResults("release", new PrimitiveCompareResults(((AppServer)getOriginalObject()).getRelease(), ((AppServer)obj.getOriginalObject()).getRelease()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare two servicePack values.
     */
    void compareAttribute_servicePack(AppServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        // Scalar comparison of servicePack through the has flags and equals.
        try
        {
            Object left = null;
            Object right = null;
            if (((AppServer)getOriginalObject()).hasServicePack())
            {
                left = ((AppServer)getOriginalObject()).getServicePack();
                logger.debug("left=" + left);
            }
            if (((AppServer)obj.getOriginalObject()).hasServicePack())
            {
                right = ((AppServer)obj.getOriginalObject()).getServicePack();
                logger.debug("right=" + right);
            }

            // Neither side set: nothing to record.
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("servicePack", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("servicePack", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = servicePack");
                    results.addNestedResults("servicePack", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare two versionString values.
     */
    void compareAttribute_versionString(AppServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        // Scalar comparison of versionString through the has flags and equals.
        try
        {
            Object left = null;
            Object right = null;
            if (((AppServer)getOriginalObject()).hasVersionString())
            {
                left = ((AppServer)getOriginalObject()).getVersionString();
                logger.debug("left=" + left);
            }
            if (((AppServer)obj.getOriginalObject()).hasVersionString())
            {
                right = ((AppServer)obj.getOriginalObject()).getVersionString();
                logger.debug("right=" + right);
            }

            // Neither side set: nothing to record.
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("versionString", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("versionString", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = versionString");
                    results.addNestedResults("versionString", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare two CICategory values.
     */
    void compareAttribute_CICategory(AppServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        // Scalar comparison of CICategory through the has flags and equals.
        try
        {
            Object left = null;
            Object right = null;
            if (((AppServer)getOriginalObject()).hasCICategory())
            {
                left = ((AppServer)getOriginalObject()).getCICategory();
                logger.debug("left=" + left);
            }
            if (((AppServer)obj.getOriginalObject()).hasCICategory())
            {
                right = ((AppServer)obj.getOriginalObject()).getCICategory();
                logger.debug("right=" + right);
            }

            // Neither side set: nothing to record.
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("CICategory", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("CICategory", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = CICategory");
                    results.addNestedResults("CICategory", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare two CIRole values.
     */
    void compareAttribute_CIRole(AppServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        // Handled like modifier: presence from the has flags and a != test when both are set.
        try
        {
            boolean left = ((AppServer)getOriginalObject()).hasCIRole();
            boolean right = ((AppServer)obj.getOriginalObject()).hasCIRole();

            // Neither side set: nothing to record.
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("CIRole", new PrimitiveCompareResults(null, ((AppServer)obj.getOriginalObject()).getCIRole()));
                }
                else if (left && !right)
                {
                    results.addNestedResults("CIRole", new PrimitiveCompareResults(((AppServer)getOriginalObject()).getCIRole(), null));
                }
                else
                {
                    if (((AppServer)getOriginalObject()).getCIRole() != ((AppServer)obj.getOriginalObject()).getCIRole())
                    {
                        logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = CIRole");
                        results.addNestedResults("CIRole", new PrimitiveCompareResults(((AppServer)getOriginalObject()).getCIRole(), ((AppServer)obj.getOriginalObject()).getCIRole()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare two assetID values.
     */
    void compareAttribute_assetID(AppServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        // Scalar comparison of assetID through the has flags and equals.
        try
        {
            Object left = null;
            Object right = null;
            if (((AppServer)getOriginalObject()).hasAssetID())
            {
                left = ((AppServer)getOriginalObject()).getAssetID();
                logger.debug("left=" + left);
            }
            if (((AppServer)obj.getOriginalObject()).hasAssetID())
            {
                right = ((AppServer)obj.getOriginalObject()).getAssetID();
                logger.debug("right=" + right);
            }

            // Neither side set: nothing to record.
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("assetID", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("assetID", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = assetID");
                    results.addNestedResults("assetID", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare two assetTag values.
     */
    void compareAttribute_assetTag(AppServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        // Scalar comparison of assetTag through the has flags and equals.
        try
        {
            Object left = null;
            Object right = null;
            if (((AppServer)getOriginalObject()).hasAssetTag())
            {
                left = ((AppServer)getOriginalObject()).getAssetTag();
                logger.debug("left=" + left);
            }
            if (((AppServer)obj.getOriginalObject()).hasAssetTag())
            {
                right = ((AppServer)obj.getOriginalObject()).getAssetTag();
                logger.debug("right=" + right);
            }

            // Neither side set: nothing to record.
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("assetTag", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("assetTag", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = assetTag");
                    results.addNestedResults("assetTag", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare two configLastUpdate values.
     */
    void compareAttribute_configLastUpdate(AppServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        // Scalar comparison of configLastUpdate through the has flags and equals, so two values
        // count as the same only when their equals says so.
        try
        {
            Object left = null;
            Object right = null;
            if (((AppServer)getOriginalObject()).hasConfigLastUpdate())
            {
                left = ((AppServer)getOriginalObject()).getConfigLastUpdate();
                logger.debug("left=" + left);
            }
            if (((AppServer)obj.getOriginalObject()).hasConfigLastUpdate())
            {
                right = ((AppServer)obj.getOriginalObject()).getConfigLastUpdate();
                logger.debug("right=" + right);
            }

            // Neither side set: nothing to record.
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = configLastUpdate");
                    results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare two generalCIRole values.
     */
    void compareAttribute_generalCIRole(AppServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        // Scalar comparison of generalCIRole through the has flags and equals.
        try
        {
            Object left = null;
            Object right = null;
            if (((AppServer)getOriginalObject()).hasGeneralCIRole())
            {
                left = ((AppServer)getOriginalObject()).getGeneralCIRole();
                logger.debug("left=" + left);
            }
            if (((AppServer)obj.getOriginalObject()).hasGeneralCIRole())
            {
                right = ((AppServer)obj.getOriginalObject()).getGeneralCIRole();
                logger.debug("right=" + right);
            }

            // Neither side set: nothing to record.
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null, right));
                }
                else if (right == null)
                {
                    results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, null));
                }
                else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = generalCIRole");
                    results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare two lastAuditState values.
     */
    void compareAttribute_lastAuditState(AppServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        // Handled like modifier: presence from the has flags and a != test when both are set.
        try
        {
            boolean left = ((AppServer)getOriginalObject()).hasLastAuditState();
            boolean right = ((AppServer)obj.getOriginalObject()).hasLastAuditState();

            // Neither side set: nothing to record.
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, ((AppServer)obj.getOriginalObject()).getLastAuditState()));
                }
                else if (left && !right)
                {
                    results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((AppServer)getOriginalObject()).getLastAuditState(), null));
                }
                else
                {
                    if (((AppServer)getOriginalObject()).getLastAuditState() != ((AppServer)obj.getOriginalObject()).getLastAuditState())
                    {
                        logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = lastAuditState");
                        results.addNestedResults("lastAuditState", new PrimitiveCompareResults(((AppServer)getOriginalObject()).getLastAuditState(), ((AppServer)obj.getOriginalObject()).getLastAuditState()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare two lastAuditTime values.
     */
    void compareAttribute_lastAuditTime(AppServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        // Handled like modifier: presence from the has flags and a != test when both are set.
        try
        {
            boolean left = ((AppServer)getOriginalObject()).hasLastAuditTime();
            boolean right = ((AppServer)obj.getOriginalObject()).hasLastAuditTime();

            // Neither side set: nothing to record.
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, ((AppServer)obj.getOriginalObject()).getLastAuditTime()));
                }
                else if (left && !right)
                {
                    results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((AppServer)getOriginalObject()).getLastAuditTime(), null));
                }
                else
                {
                    if (((AppServer)getOriginalObject()).getLastAuditTime() != ((AppServer)obj.getOriginalObject()).getLastAuditTime())
                    {
                        logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = lastAuditTime");
                        results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(((AppServer)getOriginalObject()).getLastAuditTime(), ((AppServer)obj.getOriginalObject()).getLastAuditTime()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare two lastLifecycleStateTime values.
     */
    void compareAttribute_lastLifecycleStateTime(AppServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        // Handled like modifier: presence from the has flags and a != test when both are set.
        try
        {
            boolean left = ((AppServer)getOriginalObject()).hasLastLifecycleStateTime();
            boolean right = ((AppServer)obj.getOriginalObject()).hasLastLifecycleStateTime();

            // Neither side set: nothing to record.
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, ((AppServer)obj.getOriginalObject()).getLastLifecycleStateTime()));
                }
                else if (left && !right)
                {
                    results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((AppServer)getOriginalObject()).getLastLifecycleStateTime(), null));
                }
                else
                {
                    if (((AppServer)getOriginalObject()).getLastLifecycleStateTime() != ((AppServer)obj.getOriginalObject()).getLastLifecycleStateTime())
                    {
                        logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = lastLifecycleStateTime");
                        results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(((AppServer)getOriginalObject()).getLastLifecycleStateTime(), ((AppServer)obj.getOriginalObject()).getLastLifecycleStateTime()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Compare two lifecycleState values.
     */
    void compareAttribute_lifecycleState(AppServerCompare obj,
        ObjectCompareResults results,
        boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        // Handled like modifier: presence from the has flags and a != test when both are set.
        try
        {
            boolean left = ((AppServer)getOriginalObject()).hasLifecycleState();
            boolean right = ((AppServer)obj.getOriginalObject()).hasLifecycleState();

            // Neither side set: nothing to record.
            if (left || right)
            {
                if (!left && right)
                {
                    results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, ((AppServer)obj.getOriginalObject()).getLifecycleState()));
                }
                else if (left && !right)
                {
                    results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((AppServer)getOriginalObject()).getLifecycleState(), null));
                }
                else
                {
                    if (((AppServer)getOriginalObject()).getLifecycleState() != ((AppServer)obj.getOriginalObject()).getLifecycleState())
                    {
                        logger.debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = lifecycleState");
                        results.addNestedResults("lifecycleState", new PrimitiveCompareResults(((AppServer)getOriginalObject()).getLifecycleState(), ((AppServer)obj.getOriginalObject()).getLifecycleState()));
                    }
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }

    /**
     * Single-object comparison for primaryOwner, stored under that key, with OrganizationalEntity
     * from the process package as the declared type. The flag parameters play the same roles as
     * includeDynamic and includeDeep elsewhere.
     */
    void compareAttribute_primaryOwner(AppServerCompare obj,
            ObjectCompareResults results, boolean includeDynamicAttributes,
            boolean includeDeepReln, TwoDimensionalMap refMap) {

        try {

        Object left = null;
        Object right = null;

        if (((AppServer) this.getOriginalObject()).hasPrimaryOwner()) {
            left = ((AppServer) this.getOriginalObject()).getPrimaryOwner();
            logger.debug("left=" + left);
        }

        if (((AppServer) obj.getOriginalObject()).hasPrimaryOwner()) {
            right = ((AppServer) obj.getOriginalObject()).getPrimaryOwner();
            logger.debug("right=" + right);
        }

        // Both missing: nothing to record.
        if (!(left == null && right == null)) {

            if (left == null && right != null) {
                logger
                        .debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = primaryOwner");
                results.addNestedResults("primaryOwner",
                        new ObjectCompareResults(null, right));
            } else if (left != null && right == null) {
                logger
                        .debug("com.seldelor.comparison.topology.app.AppServerCompare - Diff = primaryOwner");
                results.addNestedResults("primaryOwner",
                        new ObjectCompareResults(left, null));
            } else {
                // Both present; an identical object records nothing.
                if (!CompareUtil.isSameObject((ModelObject) left,
                        (ModelObject) right)) {

                    Class leftActualClass = InterfaceIntrospector
                            .getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector
                            .getModelObjectInterface(right);

                    // The first map entry gives the relation case and comparator class.
                    Map<Integer, String> compareClassInfo = CompareUtil
                            .getCompareClassInfo(leftActualClass,
                                    rightActualClass,
                                    "com.seldelor.platform.model.topology.process.OrganizationalEntity");

                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();

                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = (String) compareClassInfo
                            .get(compareCase);

                    logger.debug("compareClassName=" + compareClassName
                            + "; case=" + compareCase);

                    ICompare compareLeft = (ICompare) Class.forName(
                            compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);
                    ICompare compareRight = (ICompare) Class.forName(
                            compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);

                    logger.debug("leftGuid=" + compareLeft.toString()
                            + "; rightGuid=" + compareRight.toString());

                    logger
                            .debug("****** calling compareObject for attribute primaryOwner");

                    // Compared directly, since each side holds one value.
                    ObjectCompareResults r = compareLeft.compareObject(
                            compareRight, includeDynamicAttributes,
                            includeDeepReln, refMap);
                    if (!r.isEmpty()) {
                        results.addNestedResults("primaryOwner", r);
                    } else {
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        switch (compareCase.intValue()) {
                        case 1:
                            // same class type on both sides
                            logger
                                    .debug("COMPARE_SAME_CLASS_TYPE. break.");
                            break;

                        case 2:
                            // right side has additional attr, check right
                            // subclass
                            logger
                                    .debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                            rightCompareClassName = CompareUtil
                                    .getCompareClassNameGivenClass(rightActualClass
                                            .getName());
                            // The right value's own comparator decides first for a right subtype.
                            compareRight = (ICompare) Class.forName(
                                    rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);

                            diff = compareRight.hasNotNullAttr(
                                    includeDynamicAttributes, includeDeepReln);
                            if (diff) {
                                r
                                        .addNestedResults(
                                                "Object Class Type",
                                                new PrimitiveCompareResults(
                                                        leftActualClass
                                                                .getName(),
                                                        rightActualClass
                                                                .getName()));
                                results.addNestedResults("primaryOwner", r);
                            } else {

                                // walk up the right side's interfaces towards the left class type
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());

                                // rootCls is the left value's interface, the target of the climb.
                                Class rootCls = Class.forName(leftActualClass
                                        .getName());

                                boolean ctd = true; // continue or not
                                while (ctd) {
                                    Class supers[] = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger
                                                .trace("supers[" + i
                                                        + "] name: "
                                                        + supers[i].getName());
                                        if (supers[i].getName().equals(
                                                rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                            + leftActualClass
                                                                    .getName()
                                                            + "; right:"
                                                            + rightActualClass
                                                                    .getName()
                                                            + ")");
                                            ctd = false;
                                            break;
                                        } else {
                                            // sClass moves to each visited interface.
                                            sClass = supers[i];
                                            if (rootCls
                                                    .isAssignableFrom(sClass)) {

                                                // use this as the root
                                                rightCompareClassName = CompareUtil
                                                        .getCompareClassNameGivenClass(supers[i]
                                                                .getName());
                                                compareRight = (ICompare) Class
                                                        .forName(
                                                                rightCompareClassName)
                                                        .newInstance();
                                                compareRight
                                                        .setOriginalObject((ModelObject) right);
                                                diff = compareRight
                                                        .hasNotNullAttr(
                                                                includeDynamicAttributes,
                                                                includeDeepReln);
                                            } else {
                                                if (i == supers.length - 1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            }

                                            // Tested after every interface, so a value found at an
                                            // intermediate level ends the climb.
                                            if (diff) {
                                                r
                                                        .addNestedResults(
                                                                "Object Class Type",
                                                                new PrimitiveCompareResults(
                                                                        leftActualClass
                                                                                .getName(),
                                                                        rightActualClass
                                                                                .getName()));
                                                results.addNestedResults(
                                                        "primaryOwner", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            break;

                        case 3:
                            // left side has additional attr, check left
                            // subclass
                            logger
                                    .debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil
                                    .getCompareClassNameGivenClass(leftActualClass
                                            .getName());
                            // The left value's own comparator decides first for a left subtype.
                            compareLeft = (ICompare) Class.forName(
                                    leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);

                            diff = compareLeft.hasNotNullAttr(
                                    includeDynamicAttributes, includeDeepReln);
                            if (diff) {
                                r
                                        .addNestedResults(
                                                "Object Class Type",
                                                new PrimitiveCompareResults(
                                                        leftActualClass
                                                                .getName(),
                                                        rightActualClass
                                                                .getName()));
                                results.addNestedResults("primaryOwner", r);
                            } else {
                                // walk up the left side's interfaces towards the right class type
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());

                                // rootCls is the right value's interface.
                                Class rootCls = Class.forName(rightActualClass
                                        .getName());

                                boolean ctd = true; // continue or not
                                while (ctd) {
                                    Class supers[] = sClass.getInterfaces();
                                    for (int i = 0; i < supers.length; i++) {
                                        logger
                                                .trace("supers[" + i
                                                        + "] name: "
                                                        + supers[i].getName());
                                        if (supers[i].getName().equals(
                                                rootCls.getName())) {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                            + leftActualClass
                                                                    .getName()
                                                            + "; right:"
                                                            + rightActualClass
                                                                    .getName()
                                                            + ")");
                                            ctd = false;
                                            break;
                                        } else {
                                            // sClass moves to each visited interface of the left
                                            // type.
                                            sClass = supers[i];
                                            if (rootCls
                                                    .isAssignableFrom(sClass)) {

                                                leftCompareClassName = CompareUtil
                                                        .getCompareClassNameGivenClass(supers[i]
                                                                .getName());
                                                compareLeft = (ICompare) Class
                                                        .forName(
                                                                leftCompareClassName)
                                                        .newInstance();
                                                compareLeft
                                                        .setOriginalObject((ModelObject) left);
                                                diff = compareLeft
                                                        .hasNotNullAttr(
                                                                includeDynamicAttributes,
                                                                includeDeepReln);
                                            } else {
                                                if (i == supers.length - 1) {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    ctd = false;
                                                }
                                            }

                                            if (diff) {
                                                r
                                                        .addNestedResults(
                                                                "Object Class Type",
                                                                new PrimitiveCompareResults(
                                                                        leftActualClass
                                                                                .getName(),
                                                                        rightActualClass
                                                                                .getName()));
                                                results.addNestedResults(
                                                        "primaryOwner", r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            break;

                        case 4:
                            // compare the additional attr from both side.
                            logger
                                    .debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                            leftCompareClassName = CompareUtil
                                    .getCompareClassNameGivenClass(leftActualClass
                                            .getName());
                            // The left sibling is checked first, then the right sibling only if
                            // the left reports nothing.
                            compareLeft = (ICompare) Class.forName(
                                    leftCompareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            diff = compareLeft.hasNotNullAttr(
                                    includeDynamicAttributes, includeDeepReln);
                            if (diff) {
                                r
                                        .addNestedResults(
                                                "Object Class Type",
                                                new PrimitiveCompareResults(
                                                        leftActualClass
                                                                .getName(),
                                                        rightActualClass
                                                                .getName()));
                                results.addNestedResults("primaryOwner", r);
                            } else {
                                rightCompareClassName = CompareUtil
                                        .getCompareClassNameGivenClass(rightActualClass
                                                .getName());
                                compareRight = (ICompare) Class.forName(
                                        rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);
                                diff = compareRight.hasNotNullAttr(
                                        includeDynamicAttributes,
                                        includeDeepReln);
                                if (diff) {
                                    r
                                            .addNestedResults(
                                                    "Object Class Type",
                                                    new PrimitiveCompareResults(
                                                            leftActualClass
                                                                    .getName(),
                                                            rightActualClass
                                                                    .getName()));
                                    results.addNestedResults("primaryOwner", r);
                                } else {
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                                    + leftActualClass.getName()
                                                    + "; right:"
                                                    + rightActualClass.getName()
                                                    + ")");
                                }
                            }
                            break;
                        case 5:
                            // compare value is null - should not happen
                            logger
                                    .warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                            break;
                        case 6:
                            logger
                                    .warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                                                    + leftActualClass.getName()
                                                    + "; right:"
                                                    + rightActualClass.getName()
                                                    + ")");
                            break;
                        default:
                            break;
                        }
                    }

                }
            }
        }
        } catch (Exception e) {
            // Logged; the attribute records nothing further.
            logger.error(e.toString(), e);
        }
    }
    
    /**
     * Convenience entry point. A new empty TwoDimensionalMap is created for each call, so pairs
     * remembered for cycle detection never carry over between separate top-level comparisons.
     */
    @Override
    public com.seldelor.comparison.ObjectCompareResults compareObject(ICompare o,
            boolean includeDynamicAttributes, boolean includeDeepReln) {

        return compareObject(o, includeDynamicAttributes, includeDeepReln,
                new TwoDimensionalMap ());

    }

    /**
     * Full comparison of this server against o. All attribute methods add to one shared results
     * object, so its contents are the union of the superclass's differences and this class's
     * differences.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o,
            boolean includeDynamicAttributes, boolean includeDeepReln, TwoDimensionalMap refMap) {

        // The interface names are looked up outside the try, so a missing original object on
        // either side throws from here instead of being logged.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(
                thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(
                thatOriginalObject).getName();

        try {
            // The guid logging has its own try, so a missing guid does not stop the comparison.
            logger.debug("****** compareObject called for this object "
                    + leftActualClassName + " of guid "
                    + thisOriginalObject.getGuid()
                    + "  and that object " + rightActualClassName
                    + " of guid "
                    + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // detect circular relns
        if (refMap.get(this, o) != null) {
            // A pair already present in refMap returns a result holding just the two objects, with
            // no attribute entries. A relation that leads back to a pair under comparison
            // therefore stops here instead of recursing without end.
            logger.debug("this " + this + " and o " + o
                    + " have been compared already");
            return new ObjectCompareResults(
                    this.getOriginalObject(),
                    o.getOriginalObject());
        }

        // load all attributes of both objects before comparing
        thisOriginalObject.getAllAttributes ();
        thatOriginalObject.getAllAttributes ();
        
        // The superclass records its own attribute differences first, and the AppServer-specific
        // entries are added to the same object.
        ObjectCompareResults results = super
                .compareObject(o, includeDynamicAttributes, includeDeepReln, refMap);

        AppServerCompare obj = null;
        try {
            // When o is a different comparator class, only the superclass's entries are returned.
            obj = (AppServerCompare)o;
        }
        catch (Exception ex) {
            return results;
        }
          
         // Each attribute method writes under its own key and reads only the two original objects,
         // so the order of these calls changes only the log output and the order in which keys are
         // added.
         compareAttribute_ZReportFiles(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         // appDescriptors, modules and resources test includeDeepReln themselves and add nothing
         // in a shallow comparison.
         compareAttribute_appDescriptors(obj, results,
         includeDynamicAttributes, includeDeepReln, refMap);
         
         compareAttribute_configContents(obj, results,
         includeDynamicAttributes, includeDeepReln, refMap);
         
         compareAttribute_configFile(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_containers(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_executableName(obj, results,
         includeDynamicAttributes, includeDeepReln, refMap);
         
         compareAttribute_jvms(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_modules(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_msCluster(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_msClusterResource(obj, results,
         includeDynamicAttributes, includeDeepReln, refMap);
         
         compareAttribute_name(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_operatingSystem(obj, results,
         includeDynamicAttributes, includeDeepReln, refMap);
         
         compareAttribute_primarySAP(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_processPools(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_productName(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_productVersion(obj, results,
         includeDynamicAttributes, includeDeepReln, refMap);
         
         compareAttribute_resources(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_status(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_vendorName(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_buildLevel(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_level(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_majorVersion(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_modifier(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_release(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_servicePack(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_versionString(obj, results,
         includeDynamicAttributes, includeDeepReln, refMap);
         
         compareAttribute_CICategory(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_CIRole(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_assetID(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_assetTag(obj, results, includeDynamicAttributes,
         includeDeepReln, refMap);
         
         compareAttribute_configLastUpdate(obj, results,
         includeDynamicAttributes, includeDeepReln, refMap);
         
         compareAttribute_generalCIRole(obj, results,
         includeDynamicAttributes, includeDeepReln, refMap);
         
         compareAttribute_lastAuditState(obj, results,
         includeDynamicAttributes, includeDeepReln, refMap);
         
         compareAttribute_lastAuditTime(obj, results,
         includeDynamicAttributes, includeDeepReln, refMap);
         
         compareAttribute_lastLifecycleStateTime(obj, results,
         includeDynamicAttributes, includeDeepReln, refMap);
         
         compareAttribute_lifecycleState(obj, results,
         includeDynamicAttributes, includeDeepReln, refMap);
               
        compareAttribute_primaryOwner(obj, results,
        includeDynamicAttributes, includeDeepReln, refMap);

        // results can be empty when the servers agree on every compared attribute.
        return results;
    }


    // Returns true as soon as one attribute of the original object is set;
    // app descriptors, modules and resources are only checked when includeDeep is set.
    @Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
    	// Answers whether this server carries any value among the attributes listed here; the
    	// class-type checks of comparators for related types call it to decide whether a subtype
    	// level adds anything. Attributes are tested in a fixed order, and the first set one
    	// returns true.
    	boolean result = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (AppServer)getOriginalObject());
        try  
        {
        	// An array attribute counts only when it is bound and non-empty, so a zero-length
        	// ZReportFiles falls through to the next test.
        	if (((AppServer)getOriginalObject()).hasZReportFiles())
            {
              	logger.trace("ZReportFiles="+((AppServer)getOriginalObject()).getZReportFiles());
               	logger.trace("ZReportFiles array length="+(((AppServer)getOriginalObject()).getZReportFiles() == null ? null : ((AppServer)getOriginalObject()).getZReportFiles().length));
            	if (((AppServer)getOriginalObject()).getZReportFiles() != null && ((AppServer)getOriginalObject()).getZReportFiles().length != 0)
            	{
            		result = true;
                	logger.trace("ZReportFiles is not null");
                	return result;
            	}
            }
        	// appDescriptors counts only with includeDeep, matching
        	// compareAttribute_appDescriptors, which compares it only in deep mode.
        	if (includeDeep && ((AppServer)getOriginalObject()).hasAppDescriptors())
            {
              	logger.trace("appDescriptors="+((AppServer)getOriginalObject()).getAppDescriptors());
               	logger.trace("appDescriptors array length="+(((AppServer)getOriginalObject()).getAppDescriptors() == null ? null : ((AppServer)getOriginalObject()).getAppDescriptors().length));
            	if (((AppServer)getOriginalObject()).getAppDescriptors() != null && ((AppServer)getOriginalObject()).getAppDescriptors().length != 0)
            	{
            		result = true;
                	logger.trace("appDescriptors is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasConfigContents())
            {
              	logger.trace("configContents="+((AppServer)getOriginalObject()).getConfigContents());
               	logger.trace("configContents array length="+(((AppServer)getOriginalObject()).getConfigContents() == null ? null : ((AppServer)getOriginalObject()).getConfigContents().length));
            	if (((AppServer)getOriginalObject()).getConfigContents() != null && ((AppServer)getOriginalObject()).getConfigContents().length != 0)
            	{
            		result = true;
                	logger.trace("configContents is not null");
                	return result;
            	}
            }
        	// Single-object and scalar attributes count when bound and non-null.
        	if (((AppServer)getOriginalObject()).hasConfigFile())
            {
              	logger.trace("configFile="+((AppServer)getOriginalObject()).getConfigFile());
            	if (((AppServer)getOriginalObject()).getConfigFile() != null)
            	{
            		result = true;
                	logger.trace("configFile is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasContainers())
            {
              	logger.trace("containers="+((AppServer)getOriginalObject()).getContainers());
               	logger.trace("containers array length="+(((AppServer)getOriginalObject()).getContainers() == null ? null : ((AppServer)getOriginalObject()).getContainers().length));
            	if (((AppServer)getOriginalObject()).getContainers() != null && ((AppServer)getOriginalObject()).getContainers().length != 0)
            	{
            		result = true;
                	logger.trace("containers is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasExecutableName())
            {
              	logger.trace("executableName="+((AppServer)getOriginalObject()).getExecutableName());
            	if (((AppServer)getOriginalObject()).getExecutableName() != null)
            	{
            		result = true;
                	logger.trace("executableName is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasJvms())
            {
              	logger.trace("jvms="+((AppServer)getOriginalObject()).getJvms());
               	logger.trace("jvms array length="+(((AppServer)getOriginalObject()).getJvms() == null ? null : ((AppServer)getOriginalObject()).getJvms().length));
            	if (((AppServer)getOriginalObject()).getJvms() != null && ((AppServer)getOriginalObject()).getJvms().length != 0)
            	{
            		result = true;
                	logger.trace("jvms is not null");
                	return result;
            	}
            }
	    	// modules, like resources below, counts only with includeDeep.
	    	if (includeDeep && ((AppServer)getOriginalObject()).hasModules())
	        {
	          	logger.trace("modules="+((AppServer)getOriginalObject()).getModules());
	           	logger.trace("modules array length="+(((AppServer)getOriginalObject()).getModules() == null ? null : ((AppServer)getOriginalObject()).getModules().length));
	        	if (((AppServer)getOriginalObject()).getModules() != null && ((AppServer)getOriginalObject()).getModules().length != 0)
	        	{
	        		result = true;
	            	logger.trace("modules is not null");
	            	return result;
	        	}
	        }
        	if (((AppServer)getOriginalObject()).hasMsCluster())
            {
              	logger.trace("msCluster="+((AppServer)getOriginalObject()).getMsCluster());
            	if (((AppServer)getOriginalObject()).getMsCluster() != null)
            	{
            		result = true;
                	logger.trace("msCluster is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasMsClusterResource())
            {
              	logger.trace("msClusterResource="+((AppServer)getOriginalObject()).getMsClusterResource());
            	if (((AppServer)getOriginalObject()).getMsClusterResource() != null)
            	{
            		result = true;
                	logger.trace("msClusterResource is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasName())
            {
              	logger.trace("name="+((AppServer)getOriginalObject()).getName());
            	if (((AppServer)getOriginalObject()).getName() != null)
            	{
            		result = true;
                	logger.trace("name is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasOperatingSystem())
            {
              	logger.trace("operatingSystem="+((AppServer)getOriginalObject()).getOperatingSystem());
            	if (((AppServer)getOriginalObject()).getOperatingSystem() != null)
            	{
            		result = true;
                	logger.trace("operatingSystem is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasPrimarySAP())
            {
              	logger.trace("primarySAP="+((AppServer)getOriginalObject()).getPrimarySAP());
            	if (((AppServer)getOriginalObject()).getPrimarySAP() != null)
            	{
            		result = true;
                	logger.trace("primarySAP is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasProcessPools())
            {
              	logger.trace("processPools="+((AppServer)getOriginalObject()).getProcessPools());
               	logger.trace("processPools array length="+(((AppServer)getOriginalObject()).getProcessPools() == null ? null : ((AppServer)getOriginalObject()).getProcessPools().length));
            	if (((AppServer)getOriginalObject()).getProcessPools() != null && ((AppServer)getOriginalObject()).getProcessPools().length != 0)
            	{
            		result = true;
                	logger.trace("processPools is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasProductName())
            {
              	logger.trace("productName="+((AppServer)getOriginalObject()).getProductName());
            	if (((AppServer)getOriginalObject()).getProductName() != null)
            	{
            		result = true;
                	logger.trace("productName is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasProductVersion())
            {
              	logger.trace("productVersion="+((AppServer)getOriginalObject()).getProductVersion());
            	if (((AppServer)getOriginalObject()).getProductVersion() != null)
            	{
            		result = true;
                	logger.trace("productVersion is not null");
                	return result;
            	}
            }
	    	if (includeDeep && ((AppServer)getOriginalObject()).hasResources())
	        {
	          	logger.trace("resources="+((AppServer)getOriginalObject()).getResources());
	           	logger.trace("resources array length="+(((AppServer)getOriginalObject()).getResources() == null ? null : ((AppServer)getOriginalObject()).getResources().length));
	        	if (((AppServer)getOriginalObject()).getResources() != null && ((AppServer)getOriginalObject()).getResources().length != 0)
	        	{
	        		result = true;
	            	logger.trace("resources is not null");
	            	return result;
	        	}
	        }
        	// status has no null test: the has flag alone makes the result true, as for the other
        	// flag-only attributes further down.
        	if (((AppServer)getOriginalObject()).hasStatus())
            {
              	logger.trace("status="+((AppServer)getOriginalObject()).getStatus());
        		result = true;
            	logger.trace("status is not null");
            	return result;
            }
        	if (((AppServer)getOriginalObject()).hasVendorName())
            {
              	logger.trace("vendorName="+((AppServer)getOriginalObject()).getVendorName());
            	if (((AppServer)getOriginalObject()).getVendorName() != null)
            	{
            		result = true;
                	logger.trace("vendorName is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasBuildLevel())
            {
              	logger.trace("buildLevel="+((AppServer)getOriginalObject()).getBuildLevel());
            	if (((AppServer)getOriginalObject()).getBuildLevel() != null)
            	{
            		result = true;
                	logger.trace("buildLevel is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasLevel())
            {
              	logger.trace("level="+((AppServer)getOriginalObject()).getLevel());
        		result = true;
            	logger.trace("level is not null");
            	return result;
            }
        	if (((AppServer)getOriginalObject()).hasMajorVersion())
            {
              	logger.trace("majorVersion="+((AppServer)getOriginalObject()).getMajorVersion());
        		result = true;
            	logger.trace("majorVersion is not null");
            	return result;
            }
        	if (((AppServer)getOriginalObject()).hasModifier())
            {
              	logger.trace("modifier="+((AppServer)getOriginalObject()).getModifier());
        		result = true;
            	logger.trace("modifier is not null");
            	return result;
            }
        	if (((AppServer)getOriginalObject()).hasRelease())
            {
              	logger.trace("release="+((AppServer)getOriginalObject()).getRelease());
        		result = true;
            	logger.trace("release is not null");
            	return result;
            }
        	if (((AppServer)getOriginalObject()).hasServicePack())
            {
              	logger.trace("servicePack="+((AppServer)getOriginalObject()).getServicePack());
            	if (((AppServer)getOriginalObject()).getServicePack() != null)
            	{
            		result = true;
                	logger.trace("servicePack is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasVersionString())
            {
              	logger.trace("versionString="+((AppServer)getOriginalObject()).getVersionString());
            	if (((AppServer)getOriginalObject()).getVersionString() != null)
            	{
            		result = true;
                	logger.trace("versionString is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasCICategory())
            {
              	logger.trace("CICategory="+((AppServer)getOriginalObject()).getCICategory());
            	if (((AppServer)getOriginalObject()).getCICategory() != null)
            	{
            		result = true;
                	logger.trace("CICategory is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasCIRole())
            {
              	logger.trace("CIRole="+((AppServer)getOriginalObject()).getCIRole());
        		result = true;
            	logger.trace("CIRole is not null");
            	return result;
            }
        	if (((AppServer)getOriginalObject()).hasAssetID())
            {
              	logger.trace("assetID="+((AppServer)getOriginalObject()).getAssetID());
            	if (((AppServer)getOriginalObject()).getAssetID() != null)
            	{
            		result = true;
                	logger.trace("assetID is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasAssetTag())
            {
              	logger.trace("assetTag="+((AppServer)getOriginalObject()).getAssetTag());
            	if (((AppServer)getOriginalObject()).getAssetTag() != null)
            	{
            		result = true;
                	logger.trace("assetTag is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasConfigLastUpdate())
            {
              	logger.trace("configLastUpdate="+((AppServer)getOriginalObject()).getConfigLastUpdate());
            	if (((AppServer)getOriginalObject()).getConfigLastUpdate() != null)
            	{
            		result = true;
                	logger.trace("configLastUpdate is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasGeneralCIRole())
            {
              	logger.trace("generalCIRole="+((AppServer)getOriginalObject()).getGeneralCIRole());
            	if (((AppServer)getOriginalObject()).getGeneralCIRole() != null)
            	{
            		result = true;
                	logger.trace("generalCIRole is not null");
                	return result;
            	}
            }
        	if (((AppServer)getOriginalObject()).hasLastAuditState())
            {
              	logger.trace("lastAuditState="+((AppServer)getOriginalObject()).getLastAuditState());
        		result = true;
            	logger.trace("lastAuditState is not null");
            	return result;
            }
        	if (((AppServer)getOriginalObject()).hasLastAuditTime())
            {
              	logger.trace("lastAuditTime="+((AppServer)getOriginalObject()).getLastAuditTime());
        		result = true;
            	logger.trace("lastAuditTime is not null");
            	return result;
            }
        	if (((AppServer)getOriginalObject()).hasLastLifecycleStateTime())
            {
              	logger.trace("lastLifecycleStateTime="+((AppServer)getOriginalObject()).getLastLifecycleStateTime());
        		result = true;
            	logger.trace("lastLifecycleStateTime is not null");
            	return result;
            }
        	if (((AppServer)getOriginalObject()).hasLifecycleState())
            {
              	logger.trace("lifecycleState="+((AppServer)getOriginalObject()).getLifecycleState());
        		result = true;
            	logger.trace("lifecycleState is not null");
            	return result;
            }
        	// primaryOwner is the last attribute tested; nothing from the superclass is consulted
        	// in this method.
        	if (((AppServer)getOriginalObject()).hasPrimaryOwner())
            {
              	logger.trace("primaryOwner="+((AppServer)getOriginalObject()).getPrimaryOwner());
            	if (((AppServer)getOriginalObject()).getPrimaryOwner() != null)
            	{
            		result = true;
                	logger.trace("primaryOwner is not null");
                	return result;
            	}
            }
        }  
        catch (Exception e)
        {
        	// An exception is logged and false is returned, since any earlier success would
        	// already have returned true.
        	logger.error(e.toString(),e);
        }
        
        // false means none of the listed attributes is set on the wrapped server.
        return result;
    }
}
