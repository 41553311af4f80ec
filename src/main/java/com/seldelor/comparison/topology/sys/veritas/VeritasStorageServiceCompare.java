/*
 * Compares two VeritasStorageService model objects, each wrapped in one of these comparers through
 * originalObject, which the constructor or setOriginalObject must set before any other call.
 * equals and hashCode key a comparer on its object's guid. similarObject decides whether two
 * objects stand for the same service by trying alternative groups of key attributes. compareObject
 * adds the superclass results, then matches the five array attributes element by element, using
 * comparers created by reflection and hasNotNullAttr to judge type-only differences. One refMap
 * travels through the whole nested comparison.
 */
package com.seldelor.comparison.topology.sys.veritas;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares VeritasStorageService model objects.
 */
public class VeritasStorageServiceCompare extends com.seldelor.comparison.topology.sys.ServiceCompare {
	/**
	 * Shared by every instance; the per-attribute debug and trace entries below are written here.
	 */
	private static com.seldelor.platform.logger.Logger logger = com.seldelor.platform.logger.LogFactory.getLogger(com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare.class);

	/**
	 * The wrapped model object. It stays null until a constructor argument or setOriginalObject
	 * supplies it, and while it is null the guid-based methods end in their catch branches.
	 */
	private com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService originalObject = null;
	/**
	 * <p>
	 * constructor
	 *</p>
	 * @param newVeritasStorageService com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService
	 */
	public VeritasStorageServiceCompare(com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService newVeritasStorageService) {
		// Only the reference is stored, so later changes to the model object show up in any
		// comparison made afterwards.
		this.originalObject = newVeritasStorageService;
	}

	/**
	 * <p>
	 * constructor
	 *</p>
	 */
	public VeritasStorageServiceCompare() {
	}

	/**
	 * This is the second half of the two-step setup the array comparisons use: no-arg
	 * construction, then this call. The cast throws ClassCastException for any ModelObject that is
	 * not a VeritasStorageService, and the field then keeps its old value.
	 */
	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) {
		this.originalObject = (com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)mo;
	}

	/**
	 * Returned typed as ModelObject, so callers cast it back to VeritasStorageService, as every
	 * attribute check in this class does.
	 */
	public com.seldelor.platform.model.ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two comparers are equal when their wrapped objects carry equal guids; the class of o is not
	 * checked, so any ICompare whose object has the same guid counts as equal.
	 */
	public boolean equals(Object o) {
		try {
			// A non-ICompare argument throws ClassCastException here, and the catch turns it into
			// false.
			com.seldelor.comparison.ICompare thatObj =
				(com.seldelor.comparison.ICompare)o;
			com.seldelor.platform.model.ModelObject thisOrig =
				getOriginalObject();
			com.seldelor.platform.model.ModelObject thatOrig =
				thatObj.getOriginalObject();

			// A null original on either side, or a null guid on this side, throws
			// NullPointerException and yields false; e.g. two comparers whose objects report the
			// same guid are equal even if other attributes differ.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	} // end of equals

	/**
	 * Hashes the same guid that equals compares, so equal comparers get equal hash codes.
	 */
	public int hashCode() {
		try {
		com.seldelor.platform.model.ModelObject thisOrig =
				getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			// Reached when originalObject or its guid is null. The identity hash stays consistent
			// with equals, because equals returns false in exactly that situation.
			return super.hashCode();
		}
	} // end of hashCode

	public String toString() {
		try {
			// Gives the class name, the text " of guid:" and the guid; the array comparisons log
			// this as leftGuid and rightGuid.
			return new String(this.getClass().getName() + " of guid:" + 
						getOriginalObject().getGuid());

		} catch (Exception e) {
			// Falls back to Object's class-and-hash text when there is no original object to read
			// a guid from.
			return super.toString();
		}
	} // end of toString

	/**
	 * Compare peer class with the same super class type.
	 *
	 * @param obj com.seldelor.comparison.ICompare
	 * @return boolean
	 */
	public boolean similarObject(com.seldelor.comparison.ICompare obj) {
		// A null peer is never similar. Below, the method returns true as soon as any one key
		// group matches, and false only when every group fails.
		if (obj == null) {
			return false;
		}
		
		// Logging is guarded on its own, so a null original only produces an error entry here; the
		// attribute checks below then fail for the same reason.
		try {
			logger.debug("similarObject called for : " +
				 getOriginalObject().getGuid() + " and " +
				obj.getOriginalObject().getGuid());
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

		// notSimilar holds the verdict of the group under test. It is reset to false at the start
		// of each new group and stays true once any attribute in that group fails, so later checks
		// in the same group are skipped.
		boolean notSimilar = false;

		logger.debug("attribute name: primarySAP");
		// First group: primarySAP alone. Both sides must have it, and ServiceAccessPointCompare
		// must find the two access points similar.
		if (notSimilar != true) {
			try {
				Object left = null;
				Object right = null;
				// The has check guards the getter, so an attribute that was never set leaves left
				// null. If the peer's object is not a VeritasStorageService, the cast throws
				// ClassCastException and the catch marks the group as failed.
				if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).hasPrimarySAP()) {
					left = ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getPrimarySAP();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).hasPrimarySAP()) {
					right = ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).getPrimarySAP();
					logger.debug("right=" + right);
				}
				// An attribute missing on either side, even on both, counts as not similar, so two
				// services that both lack a primarySAP cannot match through this group.
				if (left == null || right == null) {
					notSimilar = true;
				} else if (!(new com.seldelor.comparison.topology.sys.ServiceAccessPointCompare(((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getPrimarySAP())).similarObject(new com.seldelor.comparison.topology.sys.ServiceAccessPointCompare(((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).getPrimarySAP()))) {
					notSimilar = true;
				}

			} catch (Exception e) {
				// Any exception, such as a failing cast or a null original, fails only this group;
				// the next group still gets its chance.
				logger.error(e.toString(), e);			
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Early success: a matching primarySAP decides the result without looking at any other
		// attribute.
		if (!notSimilar)
			return true;

		// Second group: name and host together. notSimilar is not reset before the host check, so
		// host is examined only when the names were equal.
		notSimilar = false;
		logger.debug("attribute name: name");
		if (notSimilar != true) {
			try {
				Object left = null;
				Object right = null;
				if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).hasName()) {
					left = ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).hasName()) {
					right = ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if (left == null || right == null) {
					notSimilar = true;
				} else if (!left.equals(right)) {
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);			
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// host is reached with notSimilar still holding the name verdict; if the names differed,
		// this block is skipped and notSimilar stays true.
		logger.debug("attribute name: host");
		if (notSimilar != true) {
			try {
				Object left = null;
				Object right = null;
				if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).hasHost()) {
					left = ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getHost();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).hasHost()) {
					right = ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).getHost();
					logger.debug("right=" + right);
				}
				if (left == null || right == null) {
					notSimilar = true;
				} else if (!(new com.seldelor.comparison.topology.sys.ComputerSystemCompare(((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getHost())).similarObject(new com.seldelor.comparison.topology.sys.ComputerSystemCompare(((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).getHost()))) {
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);			
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Returns true only when name and host both passed. E.g. equal names with no host on one
		// side leave notSimilar true and fall through to the next group.
		if (!notSimilar)
			return true;

		// Third group: managedSystemName alone, compared with equals.
		notSimilar = false;
		logger.debug("attribute name: managedSystemName");
		if (notSimilar != true) {
			try {
				Object left = null;
				Object right = null;
				if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).hasManagedSystemName()) {
					left = ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}
				if (left == null || right == null) {
					notSimilar = true;
				} else if (!left.equals(right)) {
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);			
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar)
			return true;

		// Fourth group: openId alone, compared with equals.
		notSimilar = false;
		logger.debug("attribute name: openId");
		if (notSimilar != true) {
			try {
				Object left = null;
				Object right = null;
				if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).hasOpenId()) {
					left = ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).hasOpenId()) {
					right = ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}
				if (left == null || right == null) {
					notSimilar = true;
				} else if (!left.equals(right)) {
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);			
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar)
			return true;

		// Fifth group: ipAddress and portNumber together, with ipAddress checked first.
		notSimilar = false;
		logger.debug("attribute name: ipAddress");
		if (notSimilar != true) {
			try {
				Object left = null;
				Object right = null;
				if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).hasIpAddress()) {
					left = ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).hasIpAddress()) {
					right = ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).getIpAddress();
					logger.debug("right=" + right);
				}
				if (left == null || right == null) {
					notSimilar = true;
				} else if (!(new com.seldelor.comparison.topology.net.IpAddressCompare(((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getIpAddress())).similarObject(new com.seldelor.comparison.topology.net.IpAddressCompare(((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).getIpAddress()))) {
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);			
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Runs only if the ipAddress check passed, because notSimilar was not reset in between.
		logger.debug("attribute name: portNumber");
		if (notSimilar != true) {
			try {
				// For portNumber the has flags themselves are the presence test; the getter is
				// called only once both sides report a value.
				boolean left = ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).hasPortNumber();
				boolean right =((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).hasPortNumber();
				if (left  == false || right == false) {
					notSimilar = true;
				} else if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getPortNumber() !=((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).getPortNumber()) {
					notSimilar = true;
				} else {
				   logger.debug("left=" + ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getPortNumber() + "; right=" + ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).getPortNumber());
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);			
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Returns true when address and port both matched.
		if (!notSimilar)
			return true;

		// Sixth and last group: connectsTo, then portNumber, then ipAddress, each checked only
		// while the earlier ones held.
		notSimilar = false;
		logger.debug("attribute name: connectsTo");
		if (notSimilar != true) {
			try {
				Object left = null;
				Object right = null;
				if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).hasConnectsTo()) {
					left = ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getConnectsTo();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).hasConnectsTo()) {
					right = ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).getConnectsTo();
					logger.debug("right=" + right);
				}
				if (left == null || right == null) {
					notSimilar = true;
				} else if (!(new com.seldelor.comparison.topology.simple.SSoftwareServerCompare(((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getConnectsTo())).similarObject(new com.seldelor.comparison.topology.simple.SSoftwareServerCompare(((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).getConnectsTo()))) {
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);			
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Repeats the port test of the fifth group, this time as part of the connectsTo group.
		logger.debug("attribute name: portNumber");
		if (notSimilar != true) {
			try {
				boolean left = ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).hasPortNumber();
				boolean right =((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).hasPortNumber();
				if (left == false || right == false) {
					notSimilar = true;
				} else if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getPortNumber() !=((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).getPortNumber()) {
					notSimilar = true;
				} else {
				   logger.debug("left=" + ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getPortNumber() + "; right=" + ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).getPortNumber());
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);			
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Repeats the address test, so this group needs connectsTo, port and address all to match.
		logger.debug("attribute name: ipAddress");
		if (notSimilar != true) {
			try {
				Object left = null;
				Object right = null;
				if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).hasIpAddress()) {
					left = ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).hasIpAddress()) {
					right = ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).getIpAddress();
					logger.debug("right=" + right);
				}
				if (left == null || right == null) {
					notSimilar = true;
				} else if (!(new com.seldelor.comparison.topology.net.IpAddressCompare(((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getIpAddress())).similarObject(new com.seldelor.comparison.topology.net.IpAddressCompare(((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).getIpAddress()))) {
					notSimilar = true;
				}

			} catch (Exception e) {
				logger.error(e.toString(), e);			
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		// The verdict of the last group is the overall answer. E.g. a pair that failed every
		// earlier group but shares connectsTo, port and address returns true; any other pair
		// reaching this point returns false.
		if (!notSimilar) {
			return true;
		} else {			
			return false;
		}

	}	// end of similarObject

     /************** array objects *********************/

	/**
	 * compare array objects for diskGroups
	 *
	 * @param obj com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare
	 * @param results com.seldelor.comparison.ObjectCompareResults
	 * @param includeDynamic boolean
	 * @param includeDeep boolean
	 * @param refMap TwoDimensionalMap
	 */
	void compareAttribute_diskGroups(
			com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare obj , 
				com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		// The start time only feeds the execution-time debug entry at the end.
		long starttime = System.currentTimeMillis(); 


		// Collects the per-element outcomes: right-only entries, left-only entries and matched
		// pairs with differences. It is attached to results only if it ends up non-empty.
		com.seldelor.comparison.ArrayCompareResults arrayCmp =  new com.seldelor.comparison.ArrayCompareResults();
		// An array stays null when its has check fails or the fetch throws; null and empty arrays
		// are treated the same way below.
		Object leftArray[] = null;
		Object rightArray[] = null;
		// A fetch failure is logged but not rethrown. E.g. a right comparer without an original
		// object leaves rightArray null, and every left disk group is then reported as missing on
		// the right.
		try {
			if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).hasDiskGroups()) {
				leftArray = ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getDiskGroups();
			}
			if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).hasDiskGroups()) {
				rightArray = ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).getDiskGroups();
			}
		} catch (Exception e) {
			// Whichever side had not been read when the exception hit stays null.
			logger.error(e.toString(), e);
		}
			
		try {
		com.seldelor.comparison.ICompare compareLeft = null;
		com.seldelor.comparison.ICompare compareRight = null;
		// Per-left-element flag; it is declared here so the pairing loop below can reset it on
		// each pass.
		boolean matchFound = false;
		// Both sides empty: nothing is added, so diskGroups does not appear in results at all.
		if ((leftArray == null || leftArray.length==0) &&
			(rightArray == null || rightArray.length==0)) {
			// both are either null or of length zero (0)
			
		} else if ((leftArray == null || leftArray.length==0) &&
			 (rightArray != null && rightArray.length!=0)) {
			 // right has data but left is null
			for (int ri = 0; ri < rightArray.length; ri++) {
                // Left is empty, so each right element becomes a right-only entry.
                Object right = rightArray[ri];
                // The cast assumes every element is a VeritasDiskGroup; any other element type
                // throws, and the outer catch stops the whole attribute.
                compareRight = (com.seldelor.comparison.ICompare)new com.seldelor.comparison.topology.dev.veritas.VeritasDiskGroupCompare((com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup)right);
				logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = diskGroups, left missing");
				// Right-only results carry null on the left side.
				arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
            }

		} else if ((leftArray != null && leftArray.length !=0) &&
			 (rightArray == null || rightArray.length==0)) {
			 // left has data but right is null
			for (int li = 0; li < leftArray.length; li++) {
                // Mirror case: right is empty, so each left element is reported with null on the
                // right.
                Object left = leftArray[li];
                compareLeft = (com.seldelor.comparison.ICompare)new com.seldelor.comparison.topology.dev.veritas.VeritasDiskGroupCompare((com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup)left);
				logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = diskGroups, right missing");
				arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }

		} else if ((leftArray != null && leftArray.length != 0) &&
			 (rightArray != null && rightArray.length!=0)) {
			// Both sides have elements. They are paired off by identity first, then by similarity,
			// and whatever remains unpaired is reported as one-sided.
			logger.debug("diskGroups(com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare)"+"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
			// Lists are used because matched elements are removed from both sides as pairing
			// proceeds.
			List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
			List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);
			// iterate through left list and compare all objects on the right
			for (int li=leftList.size()-1; li>=0; li--) {
				// Reset for each left element; it is set only when this element leaves the list
				// together with a partner.
				matchFound = false;
                // Walking li downward keeps it valid after left is removed, since a removal shifts
                // only positions above li, which have already been handled.
                Object left = leftList.get(li);
    			// The model interface of the element, not its runtime class, is what the
    			// type-relation cases below compare.
    			Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);

				// ri restarts from the current end of rightList for each left element, so right
				// elements already paired off are never visited again.
				for (int ri=rightList.size()-1; ri >= 0; ri--) {
// Note rightList changes size per iteration so can't use i=...size(). 
                    Object right = rightList.get(ri);
					// Identical elements are paired silently: both are removed and nothing is
					// recorded, so they count as no difference.
					if (com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right)) {
						// remove(Object) is the overload chosen because left is declared as
						// Object, so the element is removed by equals and not by index.
						leftList.remove(left);
						rightList.remove(right);
						matchFound = true;
						break;
					}
					// same object not found
					logger.trace("(diskGroupssame object NOT found.");
	    			// Computed only for pairs that isSameObject did not already settle.
	    			Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
               		// The returned map holds a relation case as key and, as value, the name of the
               		// comparer class to use, given both interfaces and the declared element type.
               		Map<Integer,String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup");
	
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key is read, so the map is expected to hold a single entry;
					// an empty map makes next() throw NoSuchElementException, which ends the
					// attribute through the outer catch.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// Both sides get the same comparer class, created reflectively through its
					// no-arg constructor and then given its element with setOriginalObject.
					compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);

					compareRight =
						(com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);

					// Each comparer's toString supplies its class name and guid for this entry.
					logger.debug("(diskGroups leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());  
					// Elements that are not similar are skipped; this left element stays in the
					// list and is tried against the next right element.
					if (compareLeft.similarObject(compareRight)) {
						logger.debug("****** calling compareObject for attribute diskGroups");
						// The same refMap is passed down so that nested comparers can consult it
						// for pairs already compared.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						// An empty result means the common attributes agree. The switch then
						// decides whether a difference in model type alone should still be
						// reported.
						if (r.isEmpty()) {
							boolean diff = false;
							String leftCompareClassName=null;
							String rightCompareClassName=null;
							
							// check class type level difference
							// case: LEFT is superclass of rightclass.  if subclass attribute has non-null, consider it different.
							switch(compareCase.intValue()) {
								// Same interface on both sides: no further check, and the pair is
								// dropped from the results as equal.
								case 1:	// same class type
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								// Left's type is a supertype of right's. The right element is
								// rechecked with the comparer of its own, more specific type, and
								// if that comparer finds any attribute set, the type difference is
								// recorded.
								case 2:	// left is super class type
// left is super, so check all sub class attributes of right. if same, consider it same
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName =
										com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						
// create compare object corresponding to subclass and check attributes						
									compareRight =
										(com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
						
									// The hasNotNullAttr of that comparer looks only at the
									// attributes its class handles; this class, for instance,
									// checks just its five arrays.
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										// The otherwise empty result gets an entry named "Object
										// Class Type" holding both interface names and is then
										// added as a matched pair with differences.
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										// check if atleast one of the intermediate super classes has values
						
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										// Left's type is loaded by name so that assignability can
										// be tested against each super-interface.
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while(ctd) {
											// getInterfaces returns only the direct
											// super-interfaces of sClass, so each pass of the
											// while loop climbs one level.
											Class supers[] = sClass.getInterfaces();	// super interfaces
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												// Reaching left's own type means no intermediate
												// type held a value. The objects match apart from
												// their type, which is logged as a warning and not
												// recorded.
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												} else {
													// sClass moves to this super-interface even when it
													// turns out unrelated, so the next pass of the while
													// loop climbs from the last one tried.
													sClass = supers[i];
													// Interfaces that do not extend left's type are
													// skipped, and continue moves on to the next sibling
													// interface.
													if (rootCls.isAssignableFrom(sClass) == false) {
														// newsclass is NOT a superclass of left class type
														if (i == supers.length-1) {
															// The last super-interface at this level is
															// unrelated to left's type, so the walk ends without
															// recording anything.
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
					
														continue;
													} else {
// create compare object corresponding to superclass and check attributes						
														rightCompareClassName =
															com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									
														// Builds the comparer for this intermediate
														// interface and hands it the right element.
														compareRight =
															(com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
													
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													}
													// The walk stops at the first intermediate type
													// whose comparer finds any attribute set.
													if (diff) {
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
				
								// Mirror of case 2 with the roles swapped: right's type is the
								// supertype, so the left element is rechecked with its own type's
								// comparer and then with intermediate types up toward right's
								// type.
								case 3:	// right is super class type
// right is super, so check all subclass attributes of left. if same, consider it same
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName =
										com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						
// create compare object corresponding to subclass and check attributes						
									compareLeft =
										(com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
						
									// A non-null attribute on the more specific left object is
									// enough to mark the pair as different by type.
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										// check if atleast one of the intermediate super classes has values
						
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while(ctd) {
											Class supers[] = sClass.getInterfaces();	// super interfaces
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												} else {
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass) == false) {
														// newsclass is NOT a superclass of left class type
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
					
														continue;
													} else {
// create compare object corresponding to superclass and check attributes						
														leftCompareClassName =
															com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									
														compareLeft =
															(com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
													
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
									}
									break;
		
							    // Neither type extends the other. The left element is checked with
							    // its own type's comparer first, and the right one only if that
							    // finds nothing; either finding records the type difference.
							    case 4:	// sibling class type
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName =
										com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						
// create compare object corresponding to left subclass and check attributes						
									compareLeft =
										(com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
						
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										rightCompareClassName =
												com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight =
												(com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											// Neither specific comparer found anything, so the
											// pair is logged as a warning and counted as equal.
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										}
									}
									break;
		
		
								// Cases 5 and 6 only log. The pair is still removed below without
								// any entry, so it counts as equal.
								case 5:	// null case
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;

								case 6:	// unsupported class relation
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
							}

						} else {
							// There are nested differences, so the objects are not same
							arrayCmp.addNestedResultsMatch(r);
						}

						// Every similar pair leaves both lists here. Only a pair with a non-empty
						// r, or with a recorded type difference, has added an entry.
						logger.debug("(diskGroupssimilar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						// Removal works by equals, as in the identity case above; the break then
						// moves on to the next left element.
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);

						matchFound = true;
						break;
					} else {
						// Not similar: try the next right element.
						continue;
					}
				}
				// No right element was identical or similar, so this left element is reported as
				// missing on the right.
				if (!matchFound) {
					compareLeft = (com.seldelor.comparison.ICompare)new com.seldelor.comparison.topology.dev.veritas.VeritasDiskGroupCompare((com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup)left);
					logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = diskGroups, right missing");
					arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			// Whatever remains in rightList had no partner on the left.
			logger.debug("(diskGroups) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
			// iterate through the rest of rightList objects and add it to results right array object
			for (int ri=rightList.size()-1; ri >= 0;  ri--) {
				// The remaining right elements become left-missing entries. E.g. left [A, B],
				// right [B2, C], with B and B2 the same object and A and C not similar: B pairs
				// silently, A is reported right-missing, and C left-missing.
				compareRight = (com.seldelor.comparison.ICompare)new com.seldelor.comparison.topology.dev.veritas.VeritasDiskGroupCompare((com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup)rightList.get(ri));
				logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = diskGroups, left missing");
				arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null,
				compareRight.getOriginalObject()));

			}	
			}

		} catch (Exception e) {
			// A failure during pairing, such as a wrong element type or a comparer class that
			// cannot be loaded, abandons the remaining elements; the entries gathered so far are
			// still attached below.
			logger.error(e.toString(), e);
		}
		// Recorded under the attribute name "diskGroups" only when at least one entry exists.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("diskGroups", arrayCmp);
		// Elapsed milliseconds, used only for the debug entry.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for diskGroups(com.seldelor.comparison.topology.dev.veritas.VeritasDiskGroupCompare) exec time: " +
			(endtime - starttime));

		return;
	}

	/**
	 * compare array objects for excludedDevices
	 *
	 * @param obj com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare
	 * @param results com.seldelor.comparison.ObjectCompareResults
	 * @param includeDynamic boolean
	 * @param includeDeep boolean
	 * @param refMap TwoDimensionalMap
	 */
	void compareAttribute_excludedDevices(
			com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare obj , 
				com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		// Same pairing scheme as diskGroups, applied to excludedDevices, whose elements are
		// MediaAccessDevice objects; the timing is for debug output only.
		long starttime = System.currentTimeMillis(); 


		// Stays empty when neither side has excluded devices, and is then left out of results.
		com.seldelor.comparison.ArrayCompareResults arrayCmp =  new com.seldelor.comparison.ArrayCompareResults();
		Object leftArray[] = null;
		Object rightArray[] = null;
		// A failing has check leaves that side null, which is handled below exactly like an empty
		// array.
		try {
			if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).hasExcludedDevices()) {
				leftArray = ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getExcludedDevices();
			}
			if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).hasExcludedDevices()) {
				rightArray = ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).getExcludedDevices();
			}
		} catch (Exception e) {
			// Only logged; a side that was not yet fetched stays null and is treated as having no
			// devices.
			logger.error(e.toString(), e);
		}
			
		try {
		com.seldelor.comparison.ICompare compareLeft = null;
		com.seldelor.comparison.ICompare compareRight = null;
		boolean matchFound = false;
		// Four mutually exclusive branches on emptiness: both empty, only left empty, only right
		// empty, both filled.
		if ((leftArray == null || leftArray.length==0) &&
			(rightArray == null || rightArray.length==0)) {
			// both are either null or of length zero (0)
			
		} else if ((leftArray == null || leftArray.length==0) &&
			 (rightArray != null && rightArray.length!=0)) {
			 // right has data but left is null
			for (int ri = 0; ri < rightArray.length; ri++) {
                Object right = rightArray[ri];
                // Each right element is wrapped in MediaAccessDeviceCompare; an element of another
                // type throws ClassCastException and ends this attribute through the catch.
                compareRight = (com.seldelor.comparison.ICompare)new com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare((com.seldelor.platform.model.topology.dev.MediaAccessDevice)right);
				logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = excludedDevices, left missing");
				arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
            }

		} else if ((leftArray != null && leftArray.length !=0) &&
			 (rightArray == null || rightArray.length==0)) {
			 // left has data but right is null
			for (int li = 0; li < leftArray.length; li++) {
                Object left = leftArray[li];
                // Left-only devices get null as the right side of their result.
                compareLeft = (com.seldelor.comparison.ICompare)new com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare((com.seldelor.platform.model.topology.dev.MediaAccessDevice)left);
				logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = excludedDevices, right missing");
				arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }

		} else if ((leftArray != null && leftArray.length != 0) &&
			 (rightArray != null && rightArray.length!=0)) {
			logger.debug("excludedDevices(com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare)"+"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
			// Pairing works on lists so that matched devices can be removed from further
			// consideration.
			List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
			List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);
			// iterate through left list and compare all objects on the right
			for (int li=leftList.size()-1; li>=0; li--) {
				matchFound = false;
                // Processed from the end of leftList; see diskGroups for why the downward index
                // survives removals.
                Object left = leftList.get(li);
    			Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);

				for (int ri=rightList.size()-1; ri >= 0; ri--) {
// Note rightList changes size per iteration so can't use i=...size(). 
                    Object right = rightList.get(ri);
					// A device identical on both sides is removed from both lists and no entry is
					// recorded.
					if (com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right)) {
						leftList.remove(left);
						rightList.remove(right);
						matchFound = true;
						break;
					}
					// same object not found
					logger.trace("(excludedDevicessame object NOT found.");
	    			Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
               		// The relation case and the comparer class are looked up with
               		// MediaAccessDevice as the element type.
               		Map<Integer,String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.MediaAccessDevice");
	
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// As in diskGroups, only the first entry of the map is used.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// Both devices get fresh comparers of the looked-up class; a Class.forName or
					// newInstance failure ends this attribute through the outer catch.
					compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);

					compareRight =
						(com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);

					logger.debug("(excludedDevices leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());  
					// The first similar right device wins; later right devices are not considered
					// for this left device, even if they would match more closely.
					if (compareLeft.similarObject(compareRight)) {
						logger.debug("****** calling compareObject for attribute excludedDevices");
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						// Differences in common attributes are added as they are; only an empty
						// result goes through the type-relation check.
						if (r.isEmpty()) {
							boolean diff = false;
							String leftCompareClassName=null;
							String rightCompareClassName=null;
							
							// check class type level difference
							// case: LEFT is superclass of rightclass.  if subclass attribute has non-null, consider it different.
							switch(compareCase.intValue()) {
								case 1:	// same class type
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								// Left device type is the supertype: right's specific comparer,
								// and then the intermediate interfaces, decide whether the type
								// difference alone is reported.
								case 2:	// left is super class type
// left is super, so check all sub class attributes of right. if same, consider it same
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName =
										com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						
// create compare object corresponding to subclass and check attributes						
									compareRight =
										(com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
						
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										// check if atleast one of the intermediate super classes has values
						
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while(ctd) {
											// One level of super-interfaces per pass, walking from
											// the right device's type toward the left's.
											Class supers[] = sClass.getInterfaces();	// super interfaces
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												} else {
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass) == false) {
														// newsclass is NOT a superclass of left class type
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
					
														continue;
													} else {
// create compare object corresponding to superclass and check attributes						
														rightCompareClassName =
															com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									
														compareRight =
															(com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
													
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
									}
									break;
				
								// Right device type is the supertype: the same check runs on the
								// left device instead.
								case 3:	// right is super class type
// right is super, so check all subclass attributes of left. if same, consider it same
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName =
										com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						
// create compare object corresponding to subclass and check attributes						
									compareLeft =
										(com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
						
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										// check if atleast one of the intermediate super classes has values
						
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while(ctd) {
											Class supers[] = sClass.getInterfaces();	// super interfaces
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												} else {
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass) == false) {
														// newsclass is NOT a superclass of left class type
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
					
														continue;
													} else {
// create compare object corresponding to superclass and check attributes						
														leftCompareClassName =
															com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									
														compareLeft =
															(com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
													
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
									}
									break;
		
							    // Sibling device types: left's own comparer is asked first, then
							    // right's.
							    case 4:	// sibling class type
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName =
										com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						
// create compare object corresponding to left subclass and check attributes						
									compareLeft =
										(com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
						
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										rightCompareClassName =
												com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight =
												(com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										}
									}
									break;
		
		
								// Unexpected relations are only logged, and the pair is dropped as
								// equal.
								case 5:	// null case
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;

								case 6:	// unsupported class relation
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
							}

						} else {
							// There are nested differences, so the objects are not same
							arrayCmp.addNestedResultsMatch(r);
						}

						logger.debug("(excludedDevicessimilar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						// Similar devices are removed from both lists whether or not an entry was
						// recorded for them.
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);

						matchFound = true;
						break;
					} else {
						continue;
					}
				}
				// An unpaired left device is recorded with null on the right.
				if (!matchFound) {
					compareLeft = (com.seldelor.comparison.ICompare)new com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare((com.seldelor.platform.model.topology.dev.MediaAccessDevice)left);
					logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = excludedDevices, right missing");
					arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			logger.debug("(excludedDevices) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
			// iterate through the rest of rightList objects and add it to results right array object
			for (int ri=rightList.size()-1; ri >= 0;  ri--) {
				// Right devices still in the list had no identical or similar partner on the left.
				compareRight = (com.seldelor.comparison.ICompare)new com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare((com.seldelor.platform.model.topology.dev.MediaAccessDevice)rightList.get(ri));
				logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = excludedDevices, left missing");
				arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null,
				compareRight.getOriginalObject()));

			}	
			}

		} catch (Exception e) {
			// A failure in mid-pairing keeps what arrayCmp already holds; devices not yet
			// processed go unreported.
			logger.error(e.toString(), e);
		}
		// Attached under "excludedDevices" only when there is something to report.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("excludedDevices", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for excludedDevices(com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare) exec time: " +
			(endtime - starttime));

		return;
	}

	/**
	 * compare array objects for filesystem
	 *
	 * @param obj com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare
	 * @param results com.seldelor.comparison.ObjectCompareResults
	 * @param includeDynamic boolean
	 * @param includeDeep boolean
	 * @param refMap TwoDimensionalMap
	 */
	void compareAttribute_filesystem(
			com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare obj , 
				com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		// Same scheme again for the filesystem array, whose elements are LocalFileSystem objects.
		long starttime = System.currentTimeMillis(); 


		// Receives one entry per unpaired file system and per similar pair that differs.
		com.seldelor.comparison.ArrayCompareResults arrayCmp =  new com.seldelor.comparison.ArrayCompareResults();
		Object leftArray[] = null;
		Object rightArray[] = null;
		try {
			// The getter runs only when hasFilesystem reports a value, so an attribute that was
			// never set stays null here.
			if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).hasFilesystem()) {
				leftArray = ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getFilesystem();
			}
			if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).hasFilesystem()) {
				rightArray = ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).getFilesystem();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
			
		try {
		com.seldelor.comparison.ICompare compareLeft = null;
		com.seldelor.comparison.ICompare compareRight = null;
		boolean matchFound = false;
		// E.g. left with no file systems and right with none: nothing is recorded and filesystem
		// is absent from results.
		if ((leftArray == null || leftArray.length==0) &&
			(rightArray == null || rightArray.length==0)) {
			// both are either null or of length zero (0)
			
		} else if ((leftArray == null || leftArray.length==0) &&
			 (rightArray != null && rightArray.length!=0)) {
			 // right has data but left is null
			for (int ri = 0; ri < rightArray.length; ri++) {
                Object right = rightArray[ri];
                // Every right file system is wrapped in LocalFileSystemCompare only to pass its
                // original object into the right-only result.
                compareRight = (com.seldelor.comparison.ICompare)new com.seldelor.comparison.topology.sys.LocalFileSystemCompare((com.seldelor.platform.model.topology.sys.LocalFileSystem)right);
				logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = filesystem, left missing");
				arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
            }

		} else if ((leftArray != null && leftArray.length !=0) &&
			 (rightArray == null || rightArray.length==0)) {
			 // left has data but right is null
			for (int li = 0; li < leftArray.length; li++) {
                Object left = leftArray[li];
                // E.g. left with three file systems and right with none gives three left-only
                // entries, one per element, in array order.
                compareLeft = (com.seldelor.comparison.ICompare)new com.seldelor.comparison.topology.sys.LocalFileSystemCompare((com.seldelor.platform.model.topology.sys.LocalFileSystem)left);
				logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = filesystem, right missing");
				arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }

		} else if ((leftArray != null && leftArray.length != 0) &&
			 (rightArray != null && rightArray.length!=0)) {
			logger.debug("filesystem(com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare)"+"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
			// Both lists shrink as file systems are paired; the lengths logged after the loop show
			// how many stayed unpaired.
			List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
			List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);
			// iterate through left list and compare all objects on the right
			for (int li=leftList.size()-1; li>=0; li--) {
				matchFound = false;
                // The current left file system; its interface is looked up once and reused against
                // every right candidate.
                Object left = leftList.get(li);
    			Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);

				// Candidates are scanned from the end of rightList, which gives the later right
				// elements first chance at a similar match.
				for (int ri=rightList.size()-1; ri >= 0; ri--) {
// Note rightList changes size per iteration so can't use i=...size(). 
                    Object right = rightList.get(ri);
					// Identity by isSameObject is tried before similarity, so an identical right
					// file system is always taken over a merely similar one at an earlier scan
					// position.
					if (com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right)) {
						leftList.remove(left);
						rightList.remove(right);
						matchFound = true;
						break;
					}
					// same object not found
					logger.trace("(filesystemsame object NOT found.");
	    			Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
               		// LocalFileSystem is the declared element type passed to the lookup.
               		Map<Integer,String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.LocalFileSystem");
	
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// The relation case decides which branch of the switch below handles an empty
					// comparison result.
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);

					compareRight =
						(com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);

					logger.debug("(filesystem leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());  
					// Similarity is judged by the looked-up comparer class, which may be more
					// general than either element's own type.
					if (compareLeft.similarObject(compareRight)) {
						logger.debug("****** calling compareObject for attribute filesystem");
						// The deep comparison of the two similar file systems yields r, which
						// holds their attribute differences.
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						// Non-empty r is recorded directly in the else branch below, together with
						// its nested differences.
						if (r.isEmpty()) {
							boolean diff = false;
							String leftCompareClassName=null;
							String rightCompareClassName=null;
							
							// check class type level difference
							// case: LEFT is superclass of rightclass.  if subclass attribute has non-null, consider it different.
							switch(compareCase.intValue()) {
								case 1:	// same class type
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								// The left file system's type is the more general one, so only the
								// right element can hold extra attributes to report.
								case 2:	// left is super class type
// left is super, so check all sub class attributes of right. if same, consider it same
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName =
										com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						
// create compare object corresponding to subclass and check attributes						
									compareRight =
										(com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
						
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										// check if atleast one of the intermediate super classes has values
						
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while(ctd) {
											// Direct super-interfaces of the current type; the
											// enclosing while loop repeats one level higher until
											// ctd is cleared.
											Class supers[] = sClass.getInterfaces();	// super interfaces
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												} else {
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass) == false) {
														// newsclass is NOT a superclass of left class type
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
					
														continue;
													} else {
// create compare object corresponding to superclass and check attributes						
														rightCompareClassName =
															com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									
														compareRight =
															(com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
													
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
									}
									break;
				
								// The right file system's type is the more general one, so the
								// extra attributes are looked for on the left element.
								case 3:	// right is super class type
// right is super, so check all subclass attributes of left. if same, consider it same
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName =
										com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						
// create compare object corresponding to subclass and check attributes						
									compareLeft =
										(com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
						
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										// check if atleast one of the intermediate super classes has values
						
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while(ctd) {
											Class supers[] = sClass.getInterfaces();	// super interfaces
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												} else {
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass) == false) {
														// newsclass is NOT a superclass of left class type
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
					
														continue;
													} else {
// create compare object corresponding to superclass and check attributes						
														leftCompareClassName =
															com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									
														compareLeft =
															(com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
													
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
									}
									break;
		
							    // Unrelated types: a value in either element's specific attributes
							    // records the type difference.
							    case 4:	// sibling class type
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName =
										com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						
// create compare object corresponding to left subclass and check attributes						
									compareLeft =
										(com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
						
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										rightCompareClassName =
												com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight =
												(com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										}
									}
									break;
		
		
								// A null relation should have been excluded by the emptiness
								// branches above; it is only logged here.
								case 5:	// null case
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;

								case 6:	// unsupported class relation
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
							}

						} else {
							// There are nested differences, so the objects are not same
							arrayCmp.addNestedResultsMatch(r);
						}

						logger.debug("(filesystemsimilar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						// Both file systems of a similar pair leave the lists, so neither can pair
						// again.
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);

						matchFound = true;
						break;
					} else {
						continue;
					}
				}
				// No identical or similar partner was found among the remaining right file
				// systems.
				if (!matchFound) {
					compareLeft = (com.seldelor.comparison.ICompare)new com.seldelor.comparison.topology.sys.LocalFileSystemCompare((com.seldelor.platform.model.topology.sys.LocalFileSystem)left);
					logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = filesystem, right missing");
					arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			logger.debug("(filesystem) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
			// iterate through the rest of rightList objects and add it to results right array object
			for (int ri=rightList.size()-1; ri >= 0;  ri--) {
				// Remaining right file systems are reported with null on the left.
				compareRight = (com.seldelor.comparison.ICompare)new com.seldelor.comparison.topology.sys.LocalFileSystemCompare((com.seldelor.platform.model.topology.sys.LocalFileSystem)rightList.get(ri));
				logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = filesystem, left missing");
				arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null,
				compareRight.getOriginalObject()));

			}	
			}

		} catch (Exception e) {
			// Stops pairing at the first failure; the partial arrayCmp still reaches results
			// below.
			logger.error(e.toString(), e);
		}
		// Nested under "filesystem" only when non-empty.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("filesystem", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for filesystem(com.seldelor.comparison.topology.sys.LocalFileSystemCompare) exec time: " +
			(endtime - starttime));

		return;
	}

	/**
	 * compare array objects for plexes
	 *
	 * @param obj com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare
	 * @param results com.seldelor.comparison.ObjectCompareResults
	 * @param includeDynamic boolean
	 * @param includeDeep boolean
	 * @param refMap TwoDimensionalMap
	 */
	void compareAttribute_plexes(
			com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare obj , 
				com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		// Same scheme for the plexes array, whose elements are VeritasPlex objects.
		long starttime = System.currentTimeMillis(); 


		// Holds the plex entries until the end, where it is attached only if it is non-empty.
		com.seldelor.comparison.ArrayCompareResults arrayCmp =  new com.seldelor.comparison.ArrayCompareResults();
		Object leftArray[] = null;
		Object rightArray[] = null;
		try {
			// Reads the left plexes from this comparer's object and, next, the right plexes from
			// the peer's.
			if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).hasPlexes()) {
				leftArray = ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getPlexes();
			}
			if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).hasPlexes()) {
				rightArray = ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).getPlexes();
			}
		} catch (Exception e) {
			// Only logged, so a partly read pair of arrays still flows into the branches below.
			logger.error(e.toString(), e);
		}
			
		try {
		com.seldelor.comparison.ICompare compareLeft = null;
		com.seldelor.comparison.ICompare compareRight = null;
		boolean matchFound = false;
		// E.g. left plexes null and right plexes of length 0 count as both empty: no entry.
		if ((leftArray == null || leftArray.length==0) &&
			(rightArray == null || rightArray.length==0)) {
			// both are either null or of length zero (0)
			
		} else if ((leftArray == null || leftArray.length==0) &&
			 (rightArray != null && rightArray.length!=0)) {
			 // right has data but left is null
			for (int ri = 0; ri < rightArray.length; ri++) {
                Object right = rightArray[ri];
                // Right-only plexes are wrapped in VeritasPlexCompare, which requires each element
                // to be a VeritasPlex.
                compareRight = (com.seldelor.comparison.ICompare)new com.seldelor.comparison.topology.dev.veritas.VeritasPlexCompare((com.seldelor.platform.model.topology.dev.veritas.VeritasPlex)right);
				logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = plexes, left missing");
				arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
            }

		} else if ((leftArray != null && leftArray.length !=0) &&
			 (rightArray == null || rightArray.length==0)) {
			 // left has data but right is null
			for (int li = 0; li < leftArray.length; li++) {
                Object left = leftArray[li];
                // Left-only plexes are recorded with null on the right, one entry per element.
                compareLeft = (com.seldelor.comparison.ICompare)new com.seldelor.comparison.topology.dev.veritas.VeritasPlexCompare((com.seldelor.platform.model.topology.dev.veritas.VeritasPlex)left);
				logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = plexes, right missing");
				arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }

		} else if ((leftArray != null && leftArray.length != 0) &&
			 (rightArray != null && rightArray.length!=0)) {
			logger.debug("plexes(com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare)"+"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
			// The plex lists are consumed as matches are found; the right list is shared across
			// all left iterations.
			List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
			List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);
			// iterate through left list and compare all objects on the right
			for (int li=leftList.size()-1; li>=0; li--) {
				matchFound = false;
                // Left plexes are taken from the end of the list downward.
                Object left = leftList.get(li);
    			Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);

				for (int ri=rightList.size()-1; ri >= 0; ri--) {
// Note rightList changes size per iteration so can't use i=...size(). 
                    Object right = rightList.get(ri);
					// An identical plex pair is removed without any entry, since there is nothing
					// to report.
					if (com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right)) {
						leftList.remove(left);
						rightList.remove(right);
						matchFound = true;
						break;
					}
					// same object not found
					logger.trace("(plexessame object NOT found.");
	    			Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
               		// The lookup uses VeritasPlex as the declared element type.
               		Map<Integer,String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.veritas.VeritasPlex");
	
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// The comparer class must have a public no-arg constructor for newInstance to
					// succeed.
					compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);

					compareRight =
						(com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);

					logger.debug("(plexes leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());  
					// Non-similar right plexes are passed over, and the scan continues toward
					// index 0.
					if (compareLeft.similarObject(compareRight)) {
						logger.debug("****** calling compareObject for attribute plexes");
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						// Plexes that agree in their common attributes still go through the type
						// check.
						if (r.isEmpty()) {
							boolean diff = false;
							String leftCompareClassName=null;
							String rightCompareClassName=null;
							
							// check class type level difference
							// case: LEFT is superclass of rightclass.  if subclass attribute has non-null, consider it different.
							switch(compareCase.intValue()) {
								case 1:	// same class type
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								// Left plex of the general type: the right plex's specific
								// attributes decide.
								case 2:	// left is super class type
// left is super, so check all sub class attributes of right. if same, consider it same
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName =
										com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						
// create compare object corresponding to subclass and check attributes						
									compareRight =
										(com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
						
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										// check if atleast one of the intermediate super classes has values
						
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while(ctd) {
											// Climbs the right plex's interface hierarchy one
											// level per pass of the while loop.
											Class supers[] = sClass.getInterfaces();	// super interfaces
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												} else {
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass) == false) {
														// newsclass is NOT a superclass of left class type
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
					
														continue;
													} else {
// create compare object corresponding to superclass and check attributes						
														rightCompareClassName =
															com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									
														compareRight =
															(com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
													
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
									}
									break;
				
								// Right plex of the general type: the left plex's specific
								// attributes decide.
								case 3:	// right is super class type
// right is super, so check all subclass attributes of left. if same, consider it same
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName =
										com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						
// create compare object corresponding to subclass and check attributes						
									compareLeft =
										(com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
						
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										// check if atleast one of the intermediate super classes has values
						
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while(ctd) {
											Class supers[] = sClass.getInterfaces();	// super interfaces
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												} else {
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass) == false) {
														// newsclass is NOT a superclass of left class type
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
					
														continue;
													} else {
// create compare object corresponding to superclass and check attributes						
														leftCompareClassName =
															com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									
														compareLeft =
															(com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
													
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
									}
									break;
		
							    // Sibling plex types: each side's own comparer is consulted in
							    // turn.
							    case 4:	// sibling class type
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName =
										com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						
// create compare object corresponding to left subclass and check attributes						
									compareLeft =
										(com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
						
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										rightCompareClassName =
												com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight =
												(com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										}
									}
									break;
		
		
								case 5:	// null case
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;

								// Unsupported relations are logged; the plex pair still counts as
								// equal.
								case 6:	// unsupported class relation
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
							}

						} else {
							// There are nested differences, so the objects are not same
							arrayCmp.addNestedResultsMatch(r);
						}

						logger.debug("(plexessimilar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						// Both plexes of a similar pair are removed so that neither is reported as
						// one-sided later.
						leftList.remove(left);
						logger.debug("removing right: " + right);
						rightList.remove(right);

						matchFound = true;
						break;
					} else {
						continue;
					}
				}
				// A left plex without any partner is reported as missing on the right.
				if (!matchFound) {
					compareLeft = (com.seldelor.comparison.ICompare)new com.seldelor.comparison.topology.dev.veritas.VeritasPlexCompare((com.seldelor.platform.model.topology.dev.veritas.VeritasPlex)left);
					logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = plexes, right missing");
					arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			logger.debug("(plexes) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
			// iterate through the rest of rightList objects and add it to results right array object
			for (int ri=rightList.size()-1; ri >= 0;  ri--) {
				// Any plex still in rightList is reported as missing on the left.
				compareRight = (com.seldelor.comparison.ICompare)new com.seldelor.comparison.topology.dev.veritas.VeritasPlexCompare((com.seldelor.platform.model.topology.dev.veritas.VeritasPlex)rightList.get(ri));
				logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = plexes, left missing");
				arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null,
				compareRight.getOriginalObject()));

			}	
			}

		} catch (Exception e) {
			// After a failure, plexes not yet visited are not reported at all.
			logger.error(e.toString(), e);
		}
		// Recorded under "plexes" only when at least one entry exists.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("plexes", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for plexes(com.seldelor.comparison.topology.dev.veritas.VeritasPlexCompare) exec time: " +
			(endtime - starttime));

		return;
	}

	/**
	 * compare array objects for volumes
	 *
	 * @param obj com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare
	 * @param results com.seldelor.comparison.ObjectCompareResults
	 * @param includeDynamic boolean
	 * @param includeDeep boolean
	 * @param refMap TwoDimensionalMap
	 */
	void compareAttribute_volumes(
			com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare obj , 
				com.seldelor.comparison.ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		// Last array attribute, volumes, paired with the same scheme; its elements are
		// VeritasVolume objects.
		long starttime = System.currentTimeMillis(); 


		// Accumulates the volume entries for this call only.
		com.seldelor.comparison.ArrayCompareResults arrayCmp =  new com.seldelor.comparison.ArrayCompareResults();
		Object leftArray[] = null;
		Object rightArray[] = null;
		try {
			// A volume array that hasVolumes does not report stays null on that side.
			if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).hasVolumes()) {
				leftArray = ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getVolumes();
			}
			if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).hasVolumes()) {
				rightArray = ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)obj.getOriginalObject()).getVolumes();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
			
		try {
		com.seldelor.comparison.ICompare compareLeft = null;
		com.seldelor.comparison.ICompare compareRight = null;
		boolean matchFound = false;
		// The emptiness test treats null and zero length alike on both sides.
		if ((leftArray == null || leftArray.length==0) &&
			(rightArray == null || rightArray.length==0)) {
			// both are either null or of length zero (0)
			
		} else if ((leftArray == null || leftArray.length==0) &&
			 (rightArray != null && rightArray.length!=0)) {
			 // right has data but left is null
			for (int ri = 0; ri < rightArray.length; ri++) {
                Object right = rightArray[ri];
                // Every right volume becomes a right-only entry when the left side has none.
                compareRight = (com.seldelor.comparison.ICompare)new com.seldelor.comparison.topology.dev.veritas.VeritasVolumeCompare((com.seldelor.platform.model.topology.dev.veritas.VeritasVolume)right);
				logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = volumes, left missing");
				arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
            }

		} else if ((leftArray != null && leftArray.length !=0) &&
			 (rightArray == null || rightArray.length==0)) {
			 // left has data but right is null
			for (int li = 0; li < leftArray.length; li++) {
                Object left = leftArray[li];
                // Every left volume becomes a left-only entry when the right side has none.
                compareLeft = (com.seldelor.comparison.ICompare)new com.seldelor.comparison.topology.dev.veritas.VeritasVolumeCompare((com.seldelor.platform.model.topology.dev.veritas.VeritasVolume)left);
				logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = volumes, right missing");
				arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }

		} else if ((leftArray != null && leftArray.length != 0) &&
			 (rightArray != null && rightArray.length!=0)) {
			logger.debug("volumes(com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare)"+"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
			List leftList = com.seldelor.comparison.CompareUtil.array2List(leftArray);
			// Both lists start as full copies of the elements in array order, so indexes match the
			// arrays until the first removal.
			List rightList = com.seldelor.comparison.CompareUtil.array2List(rightArray);
			// iterate through left list and compare all objects on the right
			for (int li=leftList.size()-1; li>=0; li--) {
				matchFound = false;
                // The current left volume, taken from the end of the remaining list.
                Object left = leftList.get(li);
    			Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);

				for (int ri=rightList.size()-1; ri >= 0; ri--) {
// Note rightList changes size per iteration so can't use i=...size(). 
                    Object right = rightList.get(ri);
					// Identical volumes leave both lists with no entry.
					if (com.seldelor.comparison.CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right)) {
						leftList.remove(left);
						rightList.remove(right);
						matchFound = true;
						break;
					}
					// same object not found
					logger.trace("(volumessame object NOT found.");
	    			Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
               		// The lookup uses VeritasVolume as the declared element type.
               		Map<Integer,String> compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.veritas.VeritasVolume");
	
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer)iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// Fresh comparer instances are created for each candidate pair, so no state
					// carries over between candidates.
					compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);

					compareRight =
						(com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);

					logger.debug("(volumes leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());  
					// E.g. a left and a right volume that are similar but whose compareObject
					// reports a differing attribute: r is added as a matched entry with its nested
					// differences, and both volumes are removed.
					if (compareLeft.similarObject(compareRight)) {
						logger.debug("****** calling compareObject for attribute volumes");
						ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						if (r.isEmpty()) {
							boolean diff = false;
							String leftCompareClassName=null;
							String rightCompareClassName=null;
							
							// check class type level difference
							// case: LEFT is superclass of rightclass.  if subclass attribute has non-null, consider it different.
							switch(compareCase.intValue()) {
								case 1:	// same class type
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								// Left volume of the general type: the right volume's specific
								// attributes decide whether a type difference is recorded.
								case 2:	// left is super class type
// left is super, so check all sub class attributes of right. if same, consider it same
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName =
										com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						
// create compare object corresponding to subclass and check attributes						
									compareRight =
										(com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
						
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										// check if atleast one of the intermediate super classes has values
						
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while(ctd) {
											// Direct super-interfaces of the current volume type,
											// walked one level per pass.
											Class supers[] = sClass.getInterfaces();	// super interfaces
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												} else {
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass) == false) {
														// newsclass is NOT a superclass of left class type
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
					
														continue;
													} else {
// create compare object corresponding to superclass and check attributes						
														rightCompareClassName =
															com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									
														compareRight =
															(com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
													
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
									}
									break;
				
								// Right volume of the general type: the check runs on the left
								// volume.
								case 3:	// right is super class type
// right is super, so check all subclass attributes of left. if same, consider it same
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName =
										com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						
// create compare object corresponding to subclass and check attributes						
									compareLeft =
										(com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
						
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										// check if atleast one of the intermediate super classes has values
						
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;
										while(ctd) {
											Class supers[] = sClass.getInterfaces();	// super interfaces
											for (int i=0; i<supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
												if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
													ctd = false;
													break;
												} else {
													sClass = supers[i];
													if (rootCls.isAssignableFrom(sClass) == false) {
														// newsclass is NOT a superclass of left class type
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
															ctd = false;
														}
					
														continue;
													} else {
// create compare object corresponding to superclass and check attributes						
														leftCompareClassName =
															com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									
														compareLeft =
															(com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
													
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
									}
									break;
		
							    // Sibling volume types: the left comparer is asked first, then the
							    // right one.
							    case 4:	// sibling class type
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName =
										com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						
// create compare object corresponding to left subclass and check attributes						
									compareLeft =
										(com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
						
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										rightCompareClassName =
												com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight =
												(com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										}
									}
									break;
		
		
								// A null relation is only logged for volumes as well.
								case 5:	// null case
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;

								case 6:	// unsupported class relation
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
							}

						} else {
							// There are nested differences, so the objects are not same
							arrayCmp.addNestedResultsMatch(r);
						}

						logger.debug("(volumessimilar object found.  shrinking list.");
						logger.debug("removing left: " + left);
						leftList.remove(left);
						logger.debug("removing right: " + right);
						// The matched right volume leaves the shared list before the next left
						// volume is scanned.
						rightList.remove(right);

						matchFound = true;
						break;
					} else {
						continue;
					}
				}
				// A left volume that found no partner is reported right-missing.
				if (!matchFound) {
					compareLeft = (com.seldelor.comparison.ICompare)new com.seldelor.comparison.topology.dev.veritas.VeritasVolumeCompare((com.seldelor.platform.model.topology.dev.veritas.VeritasVolume)left);
					logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = volumes, right missing");
					arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			logger.debug("(volumes) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
			// iterate through the rest of rightList objects and add it to results right array object
			for (int ri=rightList.size()-1; ri >= 0;  ri--) {
				// Right volumes left over after pairing are reported left-missing.
				compareRight = (com.seldelor.comparison.ICompare)new com.seldelor.comparison.topology.dev.veritas.VeritasVolumeCompare((com.seldelor.platform.model.topology.dev.veritas.VeritasVolume)rightList.get(ri));
				logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = volumes, left missing");
				arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null,
				compareRight.getOriginalObject()));

			}	
			}

		} catch (Exception e) {
			// A failure leaves volumes not yet visited out of the results.
			logger.error(e.toString(), e);
		}
		// Nested under "volumes" only when something was recorded.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("volumes", arrayCmp);
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for volumes(com.seldelor.comparison.topology.dev.veritas.VeritasVolumeCompare) exec time: " +
			(endtime - starttime));

		return;
	}

	/**
	 * <p>
	 * compare this object to o object and return the comparison result.
	 * The comparison result is a ObjectCompareResults class
	 * with all attribute comparison results stored in a result list.
	 *</p>
     *
     * @param o this object is compared with o object.
     * @param includeDynamic indicates computed or derived attributes are (deeply)
	 *		  compared or ignored. 
     * @param includeDeep indicates object or array objects are ignored in comparison.  If false,
     *         object/array attributes are compared deeply. 
	 * @return ObjectCompareResults
	 */
	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Starts a top-level comparison with an empty refMap, so no pair counts as already
		// compared.
		return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
	}
	/**
	 * <p>
	 * this method is called to track hierarchical objects that have been compared.
	 * this is to prevent circular traversal to avoid infinite loop.  of course,
	 * when the root object is referenced via multiple internal links, the 
	 * comparison is not deep.
	 *</p>
     *
     * @param o this object is compared with o object.
     * @param includeDynamic indicates computed or derived attributes are (deeply)
	 *		  compared or ignored. 
     * @param includeDeep indicates object or array objects are ignored in comparison.  If false,
     *         object/array attributes are compared deeply. 
	 * @param refMap 2 dimensional TwoDimensionalMap
	 * @return ObjectCompareResults
	 */
	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o,
		boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

		// The two originals feed the interface lookups, the refMap check and the attribute loading
		// below.
		com.seldelor.platform.model.ModelObject thisOriginalObject =
			getOriginalObject();
		com.seldelor.platform.model.ModelObject thatOriginalObject =
			o.getOriginalObject();

		// The interface names are used only in the debug entry below.
		String leftActualClassName =
			com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		// Guarded so that a missing guid only produces an error entry.
		try {
			logger.debug("****** compareObject called for this object " +
				 leftActualClassName + " of guid " + getOriginalObject().getGuid() + "  and that object " + rightActualClassName + " of guid " +
				o.getOriginalObject().getGuid());
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair already present in refMap gets back a results object built only from the two
		// originals, without its attributes being compared again.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new com.seldelor.comparison.ObjectCompareResults(getOriginalObject(),
				o.getOriginalObject());
		}

	// load all attributes of both objects
		thisOriginalObject.getAllAttributes();
		// Done before super.compareObject, so that both the inherited comparison and the array
		// methods read objects with their attributes loaded.
		thatOriginalObject.getAllAttributes();

		// The superclass compares the inherited attributes and returns the results object that the
		// array comparisons add to.
		com.seldelor.comparison.ObjectCompareResults results =
			 super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare obj;
		// A peer that is not a VeritasStorageServiceCompare gets only the superclass results; the
		// cast failure is caught and the arrays are skipped.
		try {
			obj = (com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare)o;
		} catch (Exception ex) {
			return results;
		}

/***** array objects *****/
		this.compareAttribute_diskGroups(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_excludedDevices(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_filesystem(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_plexes(obj, results, includeDynamic, includeDeep, refMap);
		this.compareAttribute_volumes(obj, results, includeDynamic, includeDeep, refMap);

		// Each array method catches its own failures, so one failing attribute does not keep the
		// others out of results.
		return results;

	} // end of compareObject

    /**
     * <p>
     * Checks if this object has any non-null attributes.
     * </p>
     *
     * @param includeDynamic indicates computed or derived attributes are considered or ignored.
     * @param includeDeep indicates object or array objects are ignored in comparison.
     * @return boolean
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Only the five array attributes of this type are examined here, not the inherited ones;
		// the method returns at the first non-empty array.
		boolean foundNotNullAttr = false;

		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject());

		// The arrays are tested in the same order in which compareObject visits them.
		try {
			// array values
			if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).hasDiskGroups()) {
				logger.trace("diskGroups=" + ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getDiskGroups());
				logger.trace("diskGroups array length=" + (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getDiskGroups() == null ? null : ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getDiskGroups().length));
	
				// An array that is present but empty does not count; e.g. diskGroups of length 0
				// falls through to the excludedDevices check.
				if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getDiskGroups() != null && ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getDiskGroups().length != 0) {
					foundNotNullAttr = true;
					logger.trace("diskGroups is not null");
					return foundNotNullAttr;
				}
			}
	
			if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).hasExcludedDevices()) {
				logger.trace("excludedDevices=" + ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getExcludedDevices());
				logger.trace("excludedDevices array length=" + (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getExcludedDevices() == null ? null : ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getExcludedDevices().length));
	
				// excludedDevices counts only with at least one element.
				if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getExcludedDevices() != null && ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getExcludedDevices().length != 0) {
					foundNotNullAttr = true;
					logger.trace("excludedDevices is not null");
					return foundNotNullAttr;
				}
			}
	
			if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).hasFilesystem()) {
				logger.trace("filesystem=" + ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getFilesystem());
				logger.trace("filesystem array length=" + (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getFilesystem() == null ? null : ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getFilesystem().length));
	
				// filesystem counts only with at least one element.
				if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getFilesystem() != null && ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getFilesystem().length != 0) {
					foundNotNullAttr = true;
					logger.trace("filesystem is not null");
					return foundNotNullAttr;
				}
			}
	
			if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).hasPlexes()) {
				logger.trace("plexes=" + ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getPlexes());
				logger.trace("plexes array length=" + (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getPlexes() == null ? null : ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getPlexes().length));
	
				// plexes counts only with at least one element.
				if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getPlexes() != null && ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getPlexes().length != 0) {
					foundNotNullAttr = true;
					logger.trace("plexes is not null");
					return foundNotNullAttr;
				}
			}
	
			if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).hasVolumes()) {
				logger.trace("volumes=" + ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getVolumes());
				logger.trace("volumes array length=" + (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getVolumes() == null ? null : ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getVolumes().length));
	
				// volumes is the last array checked; an empty one leaves the result false.
				if (((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getVolumes() != null && ((com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService)getOriginalObject()).getVolumes().length != 0) {
					foundNotNullAttr = true;
					logger.trace("volumes is not null");
					return foundNotNullAttr;
				}
			}

		} catch (Exception e) {
			// An exception, e.g. from a null original, is logged and the method reports false,
			// since any earlier true result would already have returned.
			logger.error(e.toString(), e);
		}

		// false means every checked array is absent or empty.
		return foundNotNullAttr;
	} // end of hasNotNullAttr

} // end of com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare
