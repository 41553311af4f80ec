/*
 * Compares two CitrixServer model objects, each held by one of these compare wrappers, in two
 * ways. similarObject decides whether both sides describe the same server. It tries identifying
 * attribute rules in a fixed order and answers true at the first rule that fully holds.
 * compareObject first lets AppServerCompare compare the inherited attributes, then runs each
 * compareAttribute_ method, each appending its differences to the one shared ObjectCompareResults.
 * Nested values go through other compare classes, some looked up reflectively by CompareUtil, and
 * hasNotNullAttr reports whether a server carries any Citrix-level attribute.
 */
package com.seldelor.comparison.topology.app.citrix;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.comparison.topology.sys.RuntimeProcessCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.citrix.CitrixApplication;
import com.seldelor.platform.model.topology.app.citrix.CitrixServer;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class compares two CitrixServer objects.
 */

public class CitrixServerCompare extends AppServerCompare {

	/**
	 * Shared by every instance. Each attribute step logs the left and right values it read at
	 * debug level, and every caught exception is logged at error level instead of being rethrown.
	 */
	private static Logger logger = LogFactory.getLogger(CitrixServerCompare.class);
	/**
	 * The server this wrapper stands for, null after the no-argument constructor until
	 * setOriginalObject runs. Every method reads it through getOriginalObject and casts it to
	 * CitrixServer, and its guid is what equals and hashCode go by.
	 */
	private CitrixServer originalObject = null;
	
	/**
	 * Wraps an existing server, held exactly as given.
	 */
	public CitrixServerCompare(CitrixServer mo) {
		this.originalObject = mo;
	}
	
	/**
	 * Leaves the wrapper empty for reflective creation through Class.forName(...).newInstance(),
	 * the way this class builds other comparers. setOriginalObject has to follow before any
	 * comparison; otherwise the casts and guid reads fail, and most methods catch and log that.
	 */
	public CitrixServerCompare() {
		super();
	}
	
	/**
	 * Takes the general ModelObject type but casts at once, so anything other than a CitrixServer
	 * throws ClassCastException here rather than later inside a comparison.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (CitrixServer)mo;
	}
	
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * Two wrappers are equal when their wrapped objects carry equal guids, whatever the wrapper's
	 * own class, because the other side only has to be an ICompare. For example, wrappers around
	 * two separately loaded CitrixServer instances with the same guid are equal.
	 */
	public boolean equals(Object o) {
		try {
	    	// A non-ICompare argument fails this cast. A null argument, an empty wrapper or a
	    	// missing guid fails one of the later calls. Each of these exceptions lands in the
	    	// catch and gives false.
	    	ICompare cmp = (ICompare)o;
	      	ModelObject thisOriginalObject = this.getOriginalObject();
	      	ModelObject thatOriginalObject = cmp.getOriginalObject();
	      	
	      	return thisOriginalObject.getGuid().equals(thatOriginalObject.getGuid());
	   }
	   catch (Exception ex) {
	       return false;
	   }
	}
	
	/**
	 * Hashes the guid, so wrappers that are equal under equals hash alike.
	 */
	public int hashCode() {
		try {
	      	ModelObject thisOriginalObject = this.getOriginalObject();
	      	
	      	return thisOriginalObject.getGuid().hashCode();
	   }
	   catch (Exception e) {
	       // With no wrapped object or no guid, the superclass hash is used, so an empty wrapper
	       // still gets a hash instead of an exception.
	       return super.hashCode();
	   }
	}
	
	/**
	 * Names the wrapper class and the guid, the form the leftGuid and rightGuid debug lines print;
	 * without a wrapped object it falls back to the superclass form.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception e) {
	       	return super.toString();
		}
	}

	/**
	 * Tries rules in this order: keyName plus localPrimarySAP plus zone; keyName plus primarySAP;
	 * managedSystemName; openId; portNumber plus ipAddress; ipAddress plus portNumber plus
	 * connectsTo. Within a rule, every attribute must be present on both sides and match. The
	 * first rule that holds returns true, and if none holds the answer is false. The array steps
	 * below call the same method on their element comparers to pair elements.
	 */
	public boolean similarObject(ICompare obj) {   
		// A null argument is rejected before any cast. A non-null ICompare that does not wrap a
		// CitrixServer fails every rule through a caught ClassCastException, which also gives
		// false.
		if (obj == null) return false;

		// Only logging happens here, so a missing guid on either side is logged and the rules
		// still run.
		try {
			logger.debug("similarObject called for : " + 
							this.getOriginalObject().getGuid() +
							" and " +
							obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Becomes true once any attribute of the current rule fails. Later checks of the same rule
		// are skipped while it is set, and it is cleared before the next rule starts.
		boolean notSimilar = false;
		
		logger.debug("attribute name: keyName");
		// Plain values such as keyName are matched with equals called on the left value.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				// hasKeyName is asked before the getter on each side, so a server without keyName
				// leaves its side null. The casts assume both wrappers hold CitrixServer objects.
				if (((CitrixServer)this.getOriginalObject()).hasKeyName()) {
					left = ((CitrixServer)this.getOriginalObject()).getKeyName();
					logger.debug("left=" + left);
				}

				if (((CitrixServer)obj.getOriginalObject()).hasKeyName()) {
					right = ((CitrixServer)obj.getOriginalObject()).getKeyName();
					logger.debug("right=" + right);
				}

				// Absence on either side fails the rule. Two servers that both lack keyName
				// therefore do not match through this rule, even though their values agree. The
				// same holds when the has flag is true but the getter returns null.
				if (left == null || right == null) notSimilar = true;
				else if (!left.equals(right)) notSimilar = true;
			}
			catch (Exception e) {
				// Any exception, for example from casting a wrapped object of another type, fails
				// the rule instead of propagating, so similarObject itself only ever reports false
				// for it.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		logger.debug("attribute name: localPrimarySAP");
		// The second attribute of rule one, read with the same presence checks as keyName.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((CitrixServer)this.getOriginalObject()).hasLocalPrimarySAP()) {
					left = ((CitrixServer)this.getOriginalObject()).getLocalPrimarySAP();
					logger.debug("left=" + left);
				}

				if (((CitrixServer)obj.getOriginalObject()).hasLocalPrimarySAP()) {
					right = ((CitrixServer)obj.getOriginalObject()).getLocalPrimarySAP();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) notSimilar = true;
				else {
					// Bind addresses are not matched with equals. Each side is wrapped in
					// BindAddressCompare, and that class's own similarObject decides, so the
					// outcome follows BindAddressCompare's rules rather than object equality.
					ICompare compLeft = new BindAddressCompare(((CitrixServer)this.getOriginalObject()).getLocalPrimarySAP());
					ICompare compRight = new BindAddressCompare(((CitrixServer)obj.getOriginalObject()).getLocalPrimarySAP());
					if (!compLeft.similarObject(compRight)) notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		logger.debug("attribute name: zone");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((CitrixServer)this.getOriginalObject()).hasZone()) {
					left = ((CitrixServer)this.getOriginalObject()).getZone();
					logger.debug("left=" + left);
				}

				if (((CitrixServer)obj.getOriginalObject()).hasZone()) {
					right = ((CitrixServer)obj.getOriginalObject()).getZone();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) notSimilar = true;
				else {
					// The zone is judged the same way through CitrixZoneCompare, completing rule
					// one. For example, equal keyNames with similar bind addresses but dissimilar
					// zones fail here and fall through to rule two.
					ICompare compLeft = new CitrixZoneCompare(((CitrixServer)this.getOriginalObject()).getZone());
					ICompare compRight = new CitrixZoneCompare(((CitrixServer)obj.getOriginalObject()).getZone());
					if (!compLeft.similarObject(compRight)) notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		// All three attributes of rule one held, so the servers are similar without any other rule
		// being looked at.
		if (!notSimilar) return true;
		
		// Cleared so the next rule starts from scratch. keyName is checked again because rule two
		// pairs it with primarySAP instead of localPrimarySAP. Example: both sides share keyName
		// K, the left lacks localPrimarySAP, and both primarySAP values are similar; rule one
		// fails and rule two returns true.
		notSimilar = false;
		logger.debug("attribute name: keyName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((CitrixServer)this.getOriginalObject()).hasKeyName()) {
					left = ((CitrixServer)this.getOriginalObject()).getKeyName();
					logger.debug("left=" + left);
				}

				if (((CitrixServer)obj.getOriginalObject()).hasKeyName()) {
					right = ((CitrixServer)obj.getOriginalObject()).getKeyName();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) notSimilar = true;
				else if (!left.equals(right)) notSimilar = true;
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		logger.debug("attribute name: primarySAP");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((CitrixServer)this.getOriginalObject()).hasPrimarySAP()) {
					left = ((CitrixServer)this.getOriginalObject()).getPrimarySAP();
					logger.debug("left=" + left);
				}

				if (((CitrixServer)obj.getOriginalObject()).hasPrimarySAP()) {
					right = ((CitrixServer)obj.getOriginalObject()).getPrimarySAP();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) notSimilar = true;
				else {
						ICompare compLeft = new BindAddressCompare(((CitrixServer)this.getOriginalObject()).getPrimarySAP());
						ICompare compRight = new BindAddressCompare(((CitrixServer)obj.getOriginalObject()).getPrimarySAP());
					if (!compLeft.similarObject(compRight)) notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		if (!notSimilar) return true;
		
		notSimilar = false;
		logger.debug("attribute name: managedSystemName");
		// Rule three rests on managedSystemName alone, which must be present on both sides and
		// equal by equals.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((CitrixServer)this.getOriginalObject()).hasManagedSystemName()) {
					left = ((CitrixServer)this.getOriginalObject()).getManagedSystemName();
					logger.debug("left=" + left);
				}

				if (((CitrixServer)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((CitrixServer)obj.getOriginalObject()).getManagedSystemName();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) notSimilar = true;
				else if (!left.equals(right)) notSimilar = true;
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		if (!notSimilar) return true;
		
		notSimilar = false;
		logger.debug("attribute name: openId");
		// Rule four likewise rests on openId alone.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((CitrixServer)this.getOriginalObject()).hasOpenId()) {
					left = ((CitrixServer)this.getOriginalObject()).getOpenId();
					logger.debug("left=" + left);
				}

				if (((CitrixServer)obj.getOriginalObject()).hasOpenId()) {
					right = ((CitrixServer)obj.getOriginalObject()).getOpenId();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) notSimilar = true;
				else if (!left.equals(right)) notSimilar = true;
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		if (!notSimilar) return true;
		
		notSimilar = false;
		logger.debug("attribute name: portNumber");
		// Rule five starts with portNumber. Both sides must report it through hasPortNumber, and
		// the two getter results must not differ under !=. No null check is made, because only the
		// has flags are tested.
		if (!notSimilar) {
			try {
				boolean left = ((CitrixServer)this.getOriginalObject()).hasPortNumber();
				boolean right = ((CitrixServer)obj.getOriginalObject()).hasPortNumber();

				if (left && right) {
					// Example: ports 80 and 80 pass and are logged, while 80 against 81 fails the
					// rule before ipAddress is read.
					if (((CitrixServer)this.getOriginalObject()).getPortNumber() !=  ((CitrixServer)obj.getOriginalObject()).getPortNumber()) notSimilar = true;
					else logger.debug("left=" + ((CitrixServer)this.getOriginalObject()).getPortNumber() + "; right=" + ((CitrixServer)obj.getOriginalObject()).getPortNumber());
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
		
		logger.debug("attribute name: ipAddress");
		// No early return comes between the port block and this one, so ipAddress belongs to the
		// same rule as portNumber. It is judged through IpAddressCompare's similarObject.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((CitrixServer)this.getOriginalObject()).hasIpAddress()) {
					left = ((CitrixServer)this.getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}

				if (((CitrixServer)obj.getOriginalObject()).hasIpAddress()) {
					right = ((CitrixServer)obj.getOriginalObject()).getIpAddress();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) notSimilar = true;
				else {
					ICompare compLeft = new IpAddressCompare(((CitrixServer)this.getOriginalObject()).getIpAddress());
					ICompare compRight = new IpAddressCompare(((CitrixServer)obj.getOriginalObject()).getIpAddress());
					if (!compLeft.similarObject(compRight)) notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		// Rule five held: the port and the address both matched.
		if (!notSimilar) return true;
		
		notSimilar = false;
		logger.debug("attribute name: ipAddress");
		// Rule six begins with the same ipAddress check and goes on to portNumber and connectsTo;
		// all three must hold.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((CitrixServer)this.getOriginalObject()).hasIpAddress()) {
					left = ((CitrixServer)this.getOriginalObject()).getIpAddress();
					logger.debug("left=" + left);
				}

				if (((CitrixServer)obj.getOriginalObject()).hasIpAddress()) {
					right = ((CitrixServer)obj.getOriginalObject()).getIpAddress();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) notSimilar = true;
				else {
					ICompare compLeft = new IpAddressCompare(((CitrixServer)this.getOriginalObject()).getIpAddress());
					ICompare compRight = new IpAddressCompare(((CitrixServer)obj.getOriginalObject()).getIpAddress());
					if (!compLeft.similarObject(compRight)) notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		logger.debug("attribute name: portNumber");
		// The port test lists the absent case first but has the same outcome as in rule five: both
		// flags must be set and the values must not differ under !=.
		if (!notSimilar) {
			try {
				boolean left = ((CitrixServer)this.getOriginalObject()).hasPortNumber();
				boolean right = ((CitrixServer)obj.getOriginalObject()).hasPortNumber();

				if (!left || !right) {
					notSimilar = true;
				}
				else {
					if (((CitrixServer)this.getOriginalObject()).getPortNumber() !=  ((CitrixServer)obj.getOriginalObject()).getPortNumber()) notSimilar = true;
					else logger.debug("left=" + ((CitrixServer)this.getOriginalObject()).getPortNumber() + "; right=" + ((CitrixServer)obj.getOriginalObject()).getPortNumber());
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		logger.debug("attribute name: connectsTo");
		// connectsTo is judged through SSoftwareServerCompare's similarObject, so the connected
		// server counts as the same by that class's rules.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				if (((CitrixServer)this.getOriginalObject()).hasConnectsTo()) {
					left = ((CitrixServer)this.getOriginalObject()).getConnectsTo();
					logger.debug("left=" + left);
				}

				if (((CitrixServer)obj.getOriginalObject()).hasConnectsTo()) {
					right = ((CitrixServer)obj.getOriginalObject()).getConnectsTo();
					logger.debug("right=" + right);
				}

				if (left == null || right == null) notSimilar = true;
				else {
					ICompare compLeft = new SSoftwareServerCompare(((CitrixServer)this.getOriginalObject()).getConnectsTo());
					ICompare compRight = new SSoftwareServerCompare(((CitrixServer)obj.getOriginalObject()).getConnectsTo());
					if (!compLeft.similarObject(compRight)) notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		
		if (!notSimilar) return true;
		
		// None of the six rules held.
		return false;
	}
	
	/**
	 * Compares a plain value attribute. Nothing is recorded when both sides lack it or the values
	 * are equal. Otherwise a PrimitiveCompareResults keyed MFWinProductCode is added, holding the
	 * left value and the right value, with null standing for an absent side.
	 */
	void compareAttribute_MFWinProductCode(CitrixServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
	
			if (((CitrixServer)this.getOriginalObject()).hasMFWinProductCode()) {
				left = ((CitrixServer)this.getOriginalObject()).getMFWinProductCode();
				logger.debug("left=" + left);
			}
		
			if (((CitrixServer)obj.getOriginalObject()).hasMFWinProductCode()) {
				right = ((CitrixServer)obj.getOriginalObject()).getMFWinProductCode();
				logger.debug("right=" + right);
			}

			// For left L and right R: both absent adds nothing; only R adds (null, R); only L adds
			// (L, null); both present adds (L, R) when L.equals(R) is false. Presence goes by the
			// has flag, and a getter returning null counts as absent.
			if ((left == null && right == null)) {
			}
			else if (left == null && right != null) {
				results.addNestedResults("MFWinProductCode", new PrimitiveCompareResults(null, right));
			}
			else if (left != null && right == null) {
				results.addNestedResults("MFWinProductCode", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixServerCompare - Diff = MFWinProductCode");
				results.addNestedResults("MFWinProductCode", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {
			// A failure, such as the other wrapper holding a non-CitrixServer, is logged and this
			// attribute adds no entry. The remaining compareAttribute_ steps still run.
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Matches the two applications arrays element by element and collects the outcome in one
	 * ArrayCompareResults: elements only on the left, elements only on the right, and paired
	 * elements whose comparison found differences. Pairing tries isSameObject first and otherwise
	 * the element compare class's similarObject, so each left element pairs with at most one right
	 * element. The array result is attached under applications only when it holds something, and
	 * the elapsed milliseconds are logged.
	 */
	void compareAttribute_applications(CitrixServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		// Left-only, right-only and matched outcomes go into arrayCmp through
		// addNestedResultsLeft, addNestedResultsRight and addNestedResultsMatch respectively.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		
		try {
			if (((CitrixServer)this.getOriginalObject()).hasApplications()) {
				leftArray = ((CitrixServer)this.getOriginalObject()).getApplications();
			}

			if (((CitrixServer)obj.getOriginalObject()).hasApplications()) {
				rightArray = ((CitrixServer)obj.getOriginalObject()).getApplications();
			}
		}
		catch (Exception e) {
			// If reading an array fails, a side not yet read stays null. Below it is handled as an
			// empty array, so the other side's elements show up as one-sided.
			logger.error(e.toString(), e);
		}
		
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Empty and absent arrays are treated alike. Both empty adds nothing. One side empty
			// reports every element of the other side as missing on the empty side. Pairing runs
			// only when both hold elements.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
			}
			else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0) {
				for (int i=0; i < rightArray.length; i++) {
					// Each element must be a CitrixApplication. Any other element throws
					// ClassCastException, which the outer catch logs, keeping whatever was already
					// added.
					compareRight = new CitrixApplicationCompare((CitrixApplication)rightArray[i]);
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixServerCompare - Diff = applications, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0) {
				for (int i=0; i < leftArray.length; i++) {
					compareLeft = new CitrixApplicationCompare((CitrixApplication)leftArray[i]);
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixServerCompare - Diff = applications, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else { // both array length >= 1
				logger.debug("applications(com.seldelor.comparison.topology.app.citrix.CitrixServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

				// Pairing runs on lists so that matched elements can be removed; whatever remains
				// in them at the end is unmatched.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				
				// Both loops run from the last index down because a matched element is removed
				// from its list. Removing the element just visited leaves the lower indices
				// pointing at elements not yet visited.
				for (int i=leftList.size()-1; i >= 0; i--) {
					boolean matchFound = false;
					
					// Example: left [A, B] and right [B2, C], where B and B2 are the same by
					// isSameObject and nothing else is similar. B is taken first and pairs with B2
					// on the second inner step; both are removed and nothing is recorded. A then
					// finds no partner in [C] and is reported left-only, and C is finally reported
					// right-only.
					Object left = leftList.get(i);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					
					for (int j=rightList.size()-1; j >= 0; j--) {
						Object right = rightList.get(j);

						// An isSameObject pair counts as identical: both are removed, no result is
						// recorded, and no compare class is loaded.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						else { // not the same but possibly a match
							logger.trace("(applicationssame object NOT found.");
							
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
													
							// look up the compare case and the compare class for the two objects
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.citrix.CitrixApplication");
							// Only the first key the iterator yields is read, as the compare case,
							// and its value is the compare class name. An empty map makes next()
							// throw NoSuchElementException, which ends the pairing through the
							// outer catch.
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);

							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					
							// Both sides are wrapped in one class built from that name, so
							// elements of related but different types are compared at the level
							// CompareUtil chose for the pair. Each instance gets its object
							// through setOriginalObject before use.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							
							logger.debug("(applications leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							
							// A pair that is not similar is skipped, and the left element is tried
							// against the next right element. A left element similar to none ends
							// up as left-only.
							if (compareLeft.similarObject(compareRight)) {

								logger.debug("****** calling compareObject for attribute applications");
								// Deep comparison of the pair with the shared refMap; a non-empty
								// result is recorded as a matched pair with differences.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								}
								else { // compare result empty
									// need to check whether this is a match case + deal with class type relns accordingly
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									
									// An empty result only means the attributes seen at the chosen
									// compare level agree, so the class relation of the two
									// elements decides what else is recorded. Same class records
									// nothing. A supertype against a subtype records an Object
									// Class Type difference when hasNotNullAttr finds a set
									// attribute on the subtype side. The remaining cases only log.
									switch (compareCase) {
										case 1: // COMPARE_SAME_CLASS_TYPE 
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										// The left is the supertype here, so the right element is
										// first checked with the compare class of its own exact
										// type. If that finds a set attribute, both class names
										// are added to r as Object Class Type and r is recorded as
										// a match.
										case 2:	// COMPARE_LEFT_IS_SUPER_CLASS_TYPE
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else { // try to match the super types until the actual compare class of the left object but not the top super type
												// Walks up from the right element's interface one
												// level per while pass, checking each level on the
												// path to the left's type. Example: right type C
												// extends B extends A, and the left is A. The supers
												// of C are [B]; B lies on the path, so B's compare
												// class checks the right element. If it finds
												// nothing, the next pass takes B's supers [A],
												// reaches the left's type and stops.
												Class sClass = rightActualClass;
												
												logger.trace("sClass name: " + sClass.getName());
												
												// rootCls is the left's model interface, loaded
												// again by name. The walk tests each super-interface
												// against it by name and with isAssignableFrom.
												Class rootCls = Class.forName(leftActualClass.getName());
												
												boolean ctd = true;
												while (ctd) {
													// getInterfaces returns only the direct
													// super-interfaces of the current level, which is
													// why the while loop is needed to climb further.
													Class [] supers = sClass.getInterfaces();
													for (int n=0; n<supers.length; n++) {
														logger.trace("supers[" + n + "] name: " + supers[n].getName());
														// Reaching the left's own type means no level
														// between the two types had a set attribute, so the
														// walk stops with a warning and nothing is recorded
														// for the pair.
														if (supers[n].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														
														sClass = supers[n];
														
														// An interface the left type is not assignable from
														// lies off the path to the left type and is skipped.
														// If it is the last interface at this level, the
														// walk stops.
														if (!rootCls.isAssignableFrom(sClass)) {
															if (n == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
															continue;
														}
														
														// A level on the path gets its own compare class,
														// which checks the right element for set attributes.
														// The first level with a hit records the class-type
														// difference and ends the walk.
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[n].getName());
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
										// Mirror of case two with the sides swapped. The left
										// element is the subtype, so its own compare class is
										// checked first, then those of its super-interfaces, until
										// one reports a set attribute or the walk reaches the
										// right element's type.
										case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else { // try to match the super types until the actual compare class of the right object but not the top super type
												Class sClass = leftActualClass;
												
												logger.trace("sClass name: " + sClass.getName());
												
												Class rootCls = Class.forName(rightActualClass.getName());
												
												boolean ctd = true;
												while (ctd) {
													Class [] supers = sClass.getInterfaces();
													for (int n=0; n<supers.length; n++) {
														logger.trace("supers[" + n + "] name: " + supers[n].getName());
														if (supers[n].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														
														sClass = supers[n];
														
														if (!rootCls.isAssignableFrom(sClass)) {
															if (n == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
															continue;
														}
														
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[n].getName());
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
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
											}												
											break;  
										// Sibling types share no subtype relation, so each element
										// is checked with the compare class of its own type, left
										// first. A set attribute on either side records the
										// class-type difference; if neither has one, only a
										// warning is logged.
										case 4: // COMPARE_SIBLING_CLASS_TYPE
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
												// The left side had nothing set, so the right
												// element gets the same check with the compare class
												// of its own type.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
											}
											break;  
										// This case and the ones after it only log; nothing is
										// added to arrayCmp for the pair.
										case 5: // COMPARE_BOTH_NULL
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;  
										// Unsupported type pairs are logged by name, and the pair
										// still counts as matched below.
										case 6: // COMPARE_NOT_SUPPORTED
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;  
										default:
											break;
									}
								}

								// Once similarObject said yes, the pair is consumed whatever the
								// switch recorded, so a similar pair with no recorded difference
								// leaves no trace in the result.
								logger.debug("(applicationssimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							else {
								continue; // try the next right object
							}
						}
					} // end for each right
					// A left element with neither an isSameObject partner nor a similar partner is
					// reported as missing on the right.
					if (!matchFound) {
						compareLeft = new CitrixApplicationCompare((CitrixApplication)left);
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixServerCompare - Diff = applications, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} // end for each left

				logger.debug("(applications) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Right elements never consumed by any left element are reported as missing on the
				// left.
				for (int i=rightList.size()-1; i >= 0; i--) {
					compareRight = new CitrixApplicationCompare((CitrixApplication)rightList.get(i));
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixServerCompare - Diff = applications, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		}
		catch (Exception e) {
			// Any failure in the pairing, including reflective instantiation errors, is logged and
			// ends the pairing early. Entries already added to arrayCmp are still attached below.
			logger.error(e.toString(), e);
		}

		// Attaching only a non-empty result means two matching arrays leave no applications key in
		// results.
		if (!arrayCmp.isEmpty()) results.addNestedResults("applications", arrayCmp);

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for applications(com.seldelor.comparison.topology.app.citrix.CitrixApplicationCompare) exec time: " + (endtime-starttime));
	}
	
	/**
	 * Uses the same presence-and-equals rules as MFWinProductCode, under the key
	 * featureReleaseLevel.
	 */
	void compareAttribute_featureReleaseLevel(CitrixServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
	
			if (((CitrixServer)this.getOriginalObject()).hasFeatureReleaseLevel()) {
				left = ((CitrixServer)this.getOriginalObject()).getFeatureReleaseLevel();
				logger.debug("left=" + left);
			}
		
			if (((CitrixServer)obj.getOriginalObject()).hasFeatureReleaseLevel()) {
				right = ((CitrixServer)obj.getOriginalObject()).getFeatureReleaseLevel();
				logger.debug("right=" + right);
			}

			if ((left == null && right == null)) {
			}
			else if (left == null && right != null) {
				results.addNestedResults("featureReleaseLevel", new PrimitiveCompareResults(null, right));
			}
			else if (left != null && right == null) {
				results.addNestedResults("featureReleaseLevel", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixServerCompare - Diff = featureReleaseLevel");
				results.addNestedResults("featureReleaseLevel", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the folder object. A one-sided folder is recorded as an ObjectCompareResults
	 * holding the present object, and isSameObject folders record nothing. Otherwise both are
	 * compared deeply through the compare class CompareUtil picks for their types, with
	 * CitrixServerFolder as the base type. No similarObject test comes first, unlike the array
	 * steps, so two different folders are compared attribute by attribute.
	 */
	void compareAttribute_folder(CitrixServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
	
			if (((CitrixServer)this.getOriginalObject()).hasFolder()) {
				left = ((CitrixServer)this.getOriginalObject()).getFolder();
				logger.debug("left=" + left);
			}
		
			if (((CitrixServer)obj.getOriginalObject()).hasFolder()) {
				right = ((CitrixServer)obj.getOriginalObject()).getFolder();
				logger.debug("right=" + right);
			}

			if ((left == null && right == null)) {
			}
			else if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixServerCompare - Diff = folder");
				results.addNestedResults("folder", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixServerCompare - Diff = folder");
				results.addNestedResults("folder", new ObjectCompareResults(left, null));
			}
			else if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {					
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
										
				// look up the compare case and the compare class for the two objects
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// As in the array steps, the first key is the compare case and its value is the
				// compare class name.
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);

				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
		
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);

				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

				logger.debug("****** calling compareObject for attribute folder");
				// A non-empty deep result goes under folder as it is. An empty one falls into the
				// class-relation switch, which records under the same key.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
					results.addNestedResults("folder", r);
				}
				else { // compare result empty
					// need to check whether this is a match case + deal with class type relns accordingly
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// Same case handling as in compareAttribute_applications, except that any
					// recorded r is added to results under folder instead of to an array result.
					switch (compareCase) {
						case 1: // COMPARE_SAME_CLASS_TYPE 
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;

						case 2:	// COMPARE_LEFT_IS_SUPER_CLASS_TYPE
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// Same subtype check as in the array steps; a hit here goes straight
							// into results under folder.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("folder", r);
							}
							else { // try to match the super types until the actual compare class of the left object but not the top super type
								Class sClass = rightActualClass;
								
								logger.trace("sClass name: " + sClass.getName());
								
								Class rootCls = Class.forName(leftActualClass.getName());
								
								boolean ctd = true;
								while (ctd) {
									Class [] supers = sClass.getInterfaces();
									for (int n=0; n<supers.length; n++) {
										logger.trace("supers[" + n + "] name: " + supers[n].getName());
										if (supers[n].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										
										sClass = supers[n];
										
										if (!rootCls.isAssignableFrom(sClass)) {
											if (n == supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
											continue;
										}
										
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[n].getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);

										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("folder", r);
											ctd = false;
											break;
										}
									}
								}
							}												

							break;
							
						case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("folder", r);
							}
							else { // try to match the super types until the actual compare class of the right object but not the top super type
								Class sClass = leftActualClass;
								
								logger.trace("sClass name: " + sClass.getName());
								
								Class rootCls = Class.forName(rightActualClass.getName());
								
								boolean ctd = true;
								while (ctd) {
									Class [] supers = sClass.getInterfaces();
									for (int n=0; n<supers.length; n++) {
										logger.trace("supers[" + n + "] name: " + supers[n].getName());
										if (supers[n].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										
										sClass = supers[n];
										
										if (!rootCls.isAssignableFrom(sClass)) {
											if (n == supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
											continue;
										}
										
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[n].getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left); 

										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("folder", r);
											ctd = false;
											break;
										}
									}
								}
							}												
							break;  
							
						case 4: // COMPARE_SIBLING_CLASS_TYPE
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("folder", r);
							}
							else { 
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("folder", r);
								}
								else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								}
							}
							break;  
							
						case 5: // COMPARE_BOTH_NULL
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;  
							
						case 6: // COMPARE_NOT_SUPPORTED
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;  
							
						default:
							break;
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * A primitive attribute, so presence is read only from the has flags, and values are boxed
	 * with Long.valueOf for the result. Example: left 100 with right lacking it gives (100, null);
	 * 100 on both sides gives nothing; 100 against 200 gives (100, 200).
	 */
	void compareAttribute_installDate(CitrixServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixServer)this.getOriginalObject()).hasInstallDate();
			boolean right = ((CitrixServer)obj.getOriginalObject()).hasInstallDate();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("installDate", new PrimitiveCompareResults(null, Long.valueOf(((CitrixServer)obj.getOriginalObject()).getInstallDate())));
				}
				else if (left && !right) {
					results.addNestedResults("installDate", new PrimitiveCompareResults(Long.valueOf(((CitrixServer)this.getOriginalObject()).getInstallDate()), null));
				}
				else {
					// With both present, the getter results are compared with !=, so equal install
					// dates record nothing.
					if (((CitrixServer)this.getOriginalObject()).getInstallDate() != ((CitrixServer)obj.getOriginalObject()).getInstallDate()) {
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixServerCompare - Diff = installDate");
						results.addNestedResults("installDate", new PrimitiveCompareResults(Long.valueOf(((CitrixServer)this.getOriginalObject()).getInstallDate()), Long.valueOf(((CitrixServer)obj.getOriginalObject()).getInstallDate())));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same flag-based rules, with values boxed as Boolean. When both sides have the flag, only a
	 * true against false pair is recorded.
	 */
	void compareAttribute_isFarmServer(CitrixServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixServer)this.getOriginalObject()).hasIsFarmServer();
			boolean right = ((CitrixServer)obj.getOriginalObject()).hasIsFarmServer();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("isFarmServer", new PrimitiveCompareResults(null, Boolean.valueOf(((CitrixServer)obj.getOriginalObject()).getIsFarmServer())));
				}
				else if (left && !right) {
					results.addNestedResults("isFarmServer", new PrimitiveCompareResults(Boolean.valueOf(((CitrixServer)this.getOriginalObject()).getIsFarmServer()), null));
				}
				else {
					if (((CitrixServer)this.getOriginalObject()).getIsFarmServer() != ((CitrixServer)obj.getOriginalObject()).getIsFarmServer()) {
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixServerCompare - Diff = isFarmServer");
						results.addNestedResults("isFarmServer", new PrimitiveCompareResults(Boolean.valueOf(((CitrixServer)this.getOriginalObject()).getIsFarmServer()), Boolean.valueOf(((CitrixServer)obj.getOriginalObject()).getIsFarmServer())));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Same shape as compareAttribute_folder for the localPrimarySAP object, with BindAddress as
	 * the base type CompareUtil resolves from.
	 */
	void compareAttribute_localPrimarySAP(CitrixServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
	
			if (((CitrixServer)this.getOriginalObject()).hasLocalPrimarySAP()) {
				left = ((CitrixServer)this.getOriginalObject()).getLocalPrimarySAP();
				logger.debug("left=" + left);
			}
		
			if (((CitrixServer)obj.getOriginalObject()).hasLocalPrimarySAP()) {
				right = ((CitrixServer)obj.getOriginalObject()).getLocalPrimarySAP();
				logger.debug("right=" + right);
			}

			if ((left == null && right == null)) {
			}
			else if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixServerCompare - Diff = localPrimarySAP");
				results.addNestedResults("localPrimarySAP", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixServerCompare - Diff = localPrimarySAP");
				results.addNestedResults("localPrimarySAP", new ObjectCompareResults(left, null));
			}
			else if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {					
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
										
				// look up the compare case and the compare class for the two objects
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.BindAddress");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);

				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
		
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);
				
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);

				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

				logger.debug("****** calling compareObject for attribute localPrimarySAP");
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
					results.addNestedResults("localPrimarySAP", r);
				}
				else { // compare result empty
					// need to check whether this is a match case + deal with class type relns accordingly
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					switch (compareCase) {
						case 1: // COMPARE_SAME_CLASS_TYPE 
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;

						case 2:	// COMPARE_LEFT_IS_SUPER_CLASS_TYPE
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("localPrimarySAP", r);
							}
							else { // try to match the super types until the actual compare class of the left object but not the top super type
								Class sClass = rightActualClass;
								
								logger.trace("sClass name: " + sClass.getName());
								
								Class rootCls = Class.forName(leftActualClass.getName());
								
								boolean ctd = true;
								while (ctd) {
									Class [] supers = sClass.getInterfaces();
									for (int n=0; n<supers.length; n++) {
										logger.trace("supers[" + n + "] name: " + supers[n].getName());
										if (supers[n].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										
										sClass = supers[n];
										
										if (!rootCls.isAssignableFrom(sClass)) {
											if (n == supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
											continue;
										}
										
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[n].getName());
										compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);

										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("localPrimarySAP", r);
											ctd = false;
											break;
										}
									}
								}
							}												

							break;
							
						case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("localPrimarySAP", r);
							}
							else { // try to match the super types until the actual compare class of the right object but not the top super type
								Class sClass = leftActualClass;
								
								logger.trace("sClass name: " + sClass.getName());
								
								Class rootCls = Class.forName(rightActualClass.getName());
								
								boolean ctd = true;
								while (ctd) {
									Class [] supers = sClass.getInterfaces();
									for (int n=0; n<supers.length; n++) {
										logger.trace("supers[" + n + "] name: " + supers[n].getName());
										if (supers[n].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										}
										
										sClass = supers[n];
										
										if (!rootCls.isAssignableFrom(sClass)) {
											if (n == supers.length-1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
											continue;
										}
										
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[n].getName());
										compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left); 

										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("localPrimarySAP", r);
											ctd = false;
											break;
										}
									}
								}
							}												
							break;  
							
						case 4: // COMPARE_SIBLING_CLASS_TYPE
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							
							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("localPrimarySAP", r);
							}
							else { 
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("localPrimarySAP", r);
								}
								else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								}
							}
							break;  
							
						case 5: // COMPARE_BOTH_NULL
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;  
							
						case 6: // COMPARE_NOT_SUPPORTED
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;  
							
						default:
							break;
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Flag-based Boolean comparison like isFarmServer, under the key loginsEnabled.
	 */
	void compareAttribute_loginsEnabled(CitrixServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixServer)this.getOriginalObject()).hasLoginsEnabled();
			boolean right = ((CitrixServer)obj.getOriginalObject()).hasLoginsEnabled();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("loginsEnabled", new PrimitiveCompareResults(null, Boolean.valueOf(((CitrixServer)obj.getOriginalObject()).getLoginsEnabled())));
				}
				else if (left && !right) {
					results.addNestedResults("loginsEnabled", new PrimitiveCompareResults(Boolean.valueOf(((CitrixServer)this.getOriginalObject()).getLoginsEnabled()), null));
				}
				else {
					if (((CitrixServer)this.getOriginalObject()).getLoginsEnabled() != ((CitrixServer)obj.getOriginalObject()).getLoginsEnabled()) {
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixServerCompare - Diff = loginsEnabled");
						results.addNestedResults("loginsEnabled", new PrimitiveCompareResults(Boolean.valueOf(((CitrixServer)this.getOriginalObject()).getLoginsEnabled()), Boolean.valueOf(((CitrixServer)obj.getOriginalObject()).getLoginsEnabled())));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	/**
	 * Same pairing as compareAttribute_applications for the processes array, with RuntimeProcess
	 * as the base type and RuntimeProcessCompare for one-sided elements. The result is attached
	 * under processes.
	 */
	void compareAttribute_processes(CitrixServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		
		try {
			if (((CitrixServer)this.getOriginalObject()).hasProcesses()) {
				leftArray = ((CitrixServer)this.getOriginalObject()).getProcesses();
			}

			if (((CitrixServer)obj.getOriginalObject()).hasProcesses()) {
				rightArray = ((CitrixServer)obj.getOriginalObject()).getProcesses();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
			}
			else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0) {
				for (int i=0; i < rightArray.length; i++) {
					// Each element must be a RuntimeProcess. Any other type throws
					// ClassCastException, which the outer handler catches and logs.
					compareRight = new RuntimeProcessCompare((RuntimeProcess)rightArray[i]);
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixServerCompare - Diff = processes, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
			else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0) {
				for (int i=0; i < leftArray.length; i++) {
					compareLeft = new RuntimeProcessCompare((RuntimeProcess)leftArray[i]);
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixServerCompare - Diff = processes, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}
			else { // both array length >= 1
				logger.debug("processes(com.seldelor.comparison.topology.app.citrix.CitrixServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				
				for (int i=leftList.size()-1; i >= 0; i--) {
					boolean matchFound = false;
					
					Object left = leftList.get(i);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					
					for (int j=rightList.size()-1; j >= 0; j--) {
						Object right = rightList.get(j);

						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						else { // not the same but possibly a match
							logger.trace("(processessame object NOT found.");
							
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
													
							// look up the compare case and the compare class for the two objects
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.RuntimeProcess");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);

							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							
							logger.debug("(processes leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							
							if (compareLeft.similarObject(compareRight)) {

								logger.debug("****** calling compareObject for attribute processes");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								}
								else { // compare result empty
									// need to check whether this is a match case + deal with class type relns accordingly
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									
									switch (compareCase) {
										case 1: // COMPARE_SAME_CLASS_TYPE 
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case 2:	// COMPARE_LEFT_IS_SUPER_CLASS_TYPE
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else { // try to match the super types until the actual compare class of the left object but not the top super type
												Class sClass = rightActualClass;
												
												logger.trace("sClass name: " + sClass.getName());
												
												Class rootCls = Class.forName(leftActualClass.getName());
												
												boolean ctd = true;
												while (ctd) {
													Class [] supers = sClass.getInterfaces();
													for (int n=0; n<supers.length; n++) {
														logger.trace("supers[" + n + "] name: " + supers[n].getName());
														if (supers[n].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														
														sClass = supers[n];
														
														if (!rootCls.isAssignableFrom(sClass)) {
															if (n == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
															continue;
														}
														
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[n].getName());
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
										case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else { // try to match the super types until the actual compare class of the right object but not the top super type
												Class sClass = leftActualClass;
												
												logger.trace("sClass name: " + sClass.getName());
												
												Class rootCls = Class.forName(rightActualClass.getName());
												
												boolean ctd = true;
												while (ctd) {
													Class [] supers = sClass.getInterfaces();
													for (int n=0; n<supers.length; n++) {
														logger.trace("supers[" + n + "] name: " + supers[n].getName());
														if (supers[n].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														}
														
														sClass = supers[n];
														
														if (!rootCls.isAssignableFrom(sClass)) {
															if (n == supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
															continue;
														}
														
														leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[n].getName());
														compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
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
											}												
											break;  
										case 4: // COMPARE_SIBLING_CLASS_TYPE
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
												else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
											}
											break;  
										case 5: // COMPARE_BOTH_NULL
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;  
										case 6: // COMPARE_NOT_SUPPORTED
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break;  
										default:
											break;
									}
								}

								logger.debug("(processessimilar object found.  shrinking list.");
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								break;
							}
							else {
								continue; // try the next right object
							}
						}
					} // end for each right
					if (!matchFound) {
						compareLeft = new RuntimeProcessCompare((RuntimeProcess)left);
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixServerCompare - Diff = processes, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} // end for each left

				logger.debug("(processes) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				for (int i=rightList.size()-1; i >= 0; i--) {
					compareRight = new RuntimeProcessCompare((RuntimeProcess)rightList.get(i));
					logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixServerCompare - Diff = processes, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		if (!arrayCmp.isEmpty()) results.addNestedResults("processes", arrayCmp);

		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for processes(com.seldelor.comparison.topology.sys.RuntimeProcessCompare) exec time: " + (endtime-starttime));
	}
	
	/**
	 * Presence-and-equals comparison like MFWinProductCode, under releaseLevel.
	 */
	void compareAttribute_releaseLevel(CitrixServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
	
			if (((CitrixServer)this.getOriginalObject()).hasReleaseLevel()) {
				left = ((CitrixServer)this.getOriginalObject()).getReleaseLevel();
				logger.debug("left=" + left);
			}
		
			if (((CitrixServer)obj.getOriginalObject()).hasReleaseLevel()) {
				right = ((CitrixServer)obj.getOriginalObject()).getReleaseLevel();
				logger.debug("right=" + right);
			}

			if ((left == null && right == null)) {
			}
			else if (left == null && right != null) {
				results.addNestedResults("releaseLevel", new PrimitiveCompareResults(null, right));
			}
			else if (left != null && right == null) {
				results.addNestedResults("releaseLevel", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixServerCompare - Diff = releaseLevel");
				results.addNestedResults("releaseLevel", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Flag-based comparison with values boxed as Integer; for example, types 1 and 2 record (1,
	 * 2).
	 */
	void compareAttribute_serverType(CitrixServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			boolean left = ((CitrixServer)this.getOriginalObject()).hasServerType();
			boolean right = ((CitrixServer)obj.getOriginalObject()).hasServerType();

			if (left || right) {
				if (!left && right) {
					results.addNestedResults("serverType", new PrimitiveCompareResults(null, Integer.valueOf(((CitrixServer)obj.getOriginalObject()).getServerType())));
				}
				else if (left && !right) {
					results.addNestedResults("serverType", new PrimitiveCompareResults(Integer.valueOf(((CitrixServer)this.getOriginalObject()).getServerType()), null));
				}
				else {
					if (((CitrixServer)this.getOriginalObject()).getServerType() != ((CitrixServer)obj.getOriginalObject()).getServerType()) {
						logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixServerCompare - Diff = serverType");
						results.addNestedResults("serverType", new PrimitiveCompareResults(Integer.valueOf(((CitrixServer)this.getOriginalObject()).getServerType()), Integer.valueOf(((CitrixServer)obj.getOriginalObject()).getServerType())));
					}
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Presence-and-equals comparison under zoneRanking; a ranking present on one side only is
	 * recorded with null on the other.
	 */
	void compareAttribute_zoneRanking(CitrixServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
	
			if (((CitrixServer)this.getOriginalObject()).hasZoneRanking()) {
				left = ((CitrixServer)this.getOriginalObject()).getZoneRanking();
				logger.debug("left=" + left);
			}
		
			if (((CitrixServer)obj.getOriginalObject()).hasZoneRanking()) {
				right = ((CitrixServer)obj.getOriginalObject()).getZoneRanking();
				logger.debug("right=" + right);
			}

			if ((left == null && right == null)) {
			}
			else if (left == null && right != null) {
				results.addNestedResults("zoneRanking", new PrimitiveCompareResults(null, right));
			}
			else if (left != null && right == null) {
				results.addNestedResults("zoneRanking", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right)) {
				logger.debug("com.seldelor.comparison.topology.app.citrix.CitrixServerCompare - Diff = zoneRanking");
				results.addNestedResults("zoneRanking", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	/**
	 * Entry point for a top-level comparison. A fresh TwoDimensionalMap starts empty, and the
	 * four-argument form passes it on to every nested comparison.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Builds the full difference report for this server against o. AppServerCompare fills the
	 * results object with inherited attributes, then the Citrix attributes are added to that same
	 * object in a fixed order. Each step catches its own failures, so one bad attribute does not
	 * stop the rest.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      	ModelObject thisOriginalObject = this.getOriginalObject();
      	ModelObject thatOriginalObject = o.getOriginalObject();
      	
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair already present in refMap is answered at once, and no attribute is compared again
		// for it.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so a pair found in refMap gets this result whatever the class of o.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject()); 
		}

        ObjectCompareResults results = null;

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        CitrixServerCompare obj = null;
        
        // The superclass compares the attributes CitrixServer shares with its supertypes and
        // returns the results object that the Citrix steps add to.
        results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        
        try {
	        // When o is not a CitrixServerCompare, for example a comparer for a plain application
	        // server, only the superclass differences are returned.
	        obj = (CitrixServerCompare)o;
    	}
        catch (Exception ex) {
	        return results;
        }
        
        // Each step reads both servers itself and adds at most one entry, under its own key.
        compareAttribute_MFWinProductCode(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_applications(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_featureReleaseLevel(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_folder(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_installDate(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_isFarmServer(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_localPrimarySAP(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_loginsEnabled(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_processes(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_releaseLevel(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serverType(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_zoneRanking(obj, results, includeDynamic, includeDeep, refMap);
		
		return results;	
	}

	/**
	 * Reports whether this server has any Citrix-level attribute set, checking in a fixed order
	 * and returning true at the first hit. The class-relation steps call this on a subtype's
	 * compare class when a supertype-level comparison found no difference, to decide whether to
	 * record an Object Class Type difference. Inherited attributes are not checked here.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (CitrixServer)this.getOriginalObject());
		try {
			// Object-valued attributes count only when the has flag is set and the getter returns
			// non-null. Arrays must also be non-empty.
			if (((CitrixServer)this.getOriginalObject()).hasMFWinProductCode()) {
				logger.trace("MFWinProductCode=" + ((CitrixServer)this.getOriginalObject()).getMFWinProductCode());
				if (((CitrixServer)this.getOriginalObject()).getMFWinProductCode() != null) {
					foundNotNullAttr = true;
					logger.trace("MFWinProductCode is not null");
					return foundNotNullAttr;
				}
			}
			if (((CitrixServer)this.getOriginalObject()).hasApplications()) {
				logger.trace("applications=" + ((CitrixServer)this.getOriginalObject()).getApplications());
				logger.trace("applications array length=" + (((CitrixServer)this.getOriginalObject()).getApplications() == null ? null : ((CitrixServer)this.getOriginalObject()).getApplications().length));
				if (((CitrixServer)this.getOriginalObject()).getApplications() != null && ((CitrixServer)this.getOriginalObject()).getApplications().length != 0) {
					foundNotNullAttr = true;
					logger.trace("applications is not null");
					return foundNotNullAttr;
				}
			}
			if (((CitrixServer)this.getOriginalObject()).hasFeatureReleaseLevel()) {
				logger.trace("featureReleaseLevel=" + ((CitrixServer)this.getOriginalObject()).getFeatureReleaseLevel());
				if (((CitrixServer)this.getOriginalObject()).getFeatureReleaseLevel() != null) {
					foundNotNullAttr = true;
					logger.trace("featureReleaseLevel is not null");
					return foundNotNullAttr;
				}
			}
			if (((CitrixServer)this.getOriginalObject()).hasFolder()) {
				logger.trace("folder=" + ((CitrixServer)this.getOriginalObject()).getFolder());
				if (((CitrixServer)this.getOriginalObject()).getFolder() != null) {
					foundNotNullAttr = true;
					logger.trace("folder is not null");
					return foundNotNullAttr;
				}
			}
			// Primitive attributes count as soon as the has flag is set, whatever the value; the
			// value itself is never examined.
			if (((CitrixServer)this.getOriginalObject()).hasInstallDate()) {
				logger.trace("installDate=" + ((CitrixServer)this.getOriginalObject()).getInstallDate());
				foundNotNullAttr = true;
				logger.trace("installDate is not null");
				return foundNotNullAttr;
			}
			if (((CitrixServer)this.getOriginalObject()).hasIsFarmServer()) {
				logger.trace("isFarmServer=" + ((CitrixServer)this.getOriginalObject()).getIsFarmServer());
				foundNotNullAttr = true;
				logger.trace("isFarmServer is not null");
				return foundNotNullAttr;
			}
			if (((CitrixServer)this.getOriginalObject()).hasLocalPrimarySAP()) {
				logger.trace("localPrimarySAP=" + ((CitrixServer)this.getOriginalObject()).getLocalPrimarySAP());
				if (((CitrixServer)this.getOriginalObject()).getLocalPrimarySAP() != null) {
					foundNotNullAttr = true;
					logger.trace("localPrimarySAP is not null");
					return foundNotNullAttr;
				}
			}
			if (((CitrixServer)this.getOriginalObject()).hasLoginsEnabled()) {
				logger.trace("loginsEnabled=" + ((CitrixServer)this.getOriginalObject()).getLoginsEnabled());
				foundNotNullAttr = true;
				logger.trace("loginsEnabled is not null");
				return foundNotNullAttr;
			}
			if (((CitrixServer)this.getOriginalObject()).hasProcesses()) {
				logger.trace("processes=" + ((CitrixServer)this.getOriginalObject()).getProcesses());
				logger.trace("processes array length=" + (((CitrixServer)this.getOriginalObject()).getProcesses() == null ? null : ((CitrixServer)this.getOriginalObject()).getProcesses().length));
				if (((CitrixServer)this.getOriginalObject()).getProcesses() != null && ((CitrixServer)this.getOriginalObject()).getProcesses().length != 0) {
					foundNotNullAttr = true;
					logger.trace("processes is not null");
					return foundNotNullAttr;
				}
			}
			if (((CitrixServer)this.getOriginalObject()).hasReleaseLevel()) {
				logger.trace("releaseLevel=" + ((CitrixServer)this.getOriginalObject()).getReleaseLevel());
				if (((CitrixServer)this.getOriginalObject()).getReleaseLevel() != null) {
					foundNotNullAttr = true;
					logger.trace("releaseLevel is not null");
					return foundNotNullAttr;
				}
			}
			if (((CitrixServer)this.getOriginalObject()).hasServerType()) {
				logger.trace("serverType=" + ((CitrixServer)this.getOriginalObject()).getServerType());
				foundNotNullAttr = true;
				logger.trace("serverType is not null");
				return foundNotNullAttr;
			}
			if (((CitrixServer)this.getOriginalObject()).hasZoneRanking()) {
				logger.trace("zoneRanking=" + ((CitrixServer)this.getOriginalObject()).getZoneRanking());
				if (((CitrixServer)this.getOriginalObject()).getZoneRanking() != null) {
					foundNotNullAttr = true;
					logger.trace("zoneRanking is not null");
					return foundNotNullAttr;
				}
			}
		}
		catch (Exception e) {
			// A failure stops the scan and is logged. Every hit returns at once, so the flag is
			// still false at this point, and an exception reads as having no set attribute.
			logger.error(e.toString(), e);
		}
        
        return foundNotNullAttr;
	}

}
