/*
 * Compares two Vip model objects attribute by attribute and builds a tree of ObjectCompareResults
 * keyed by attribute name. compareObject records the pair in a TwoDimensionalMap before
 * descending, then calls one compareAttribute_ method per attribute, each adding its own entry
 * only when it finds a difference. Scalar attributes are compared with equals, != or their string
 * forms. Referenced objects are compared in depth by comparator classes chosen at run time by
 * class name. The virtualServices and serviceInstances arrays are first paired element by element
 * through similarObject. similarObject decides Vip pairing from vipAddress alone, and
 * hasNotNullAttr reports whether any attribute is set, which the class-mismatch handling asks of
 * each side after a comparison comes back empty.
 */
package com.seldelor.comparison.topology.net.vip;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.vip.Vip;
import com.seldelor.platform.model.topology.net.vip.VirtualService;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one Vip, the left side of a comparison; the right side arrives as another
 * ICompare whose wrapped object is cast to Vip in every attribute method, so comparing against a
 * comparator that holds some other model type ends in the catch blocks rather than in attribute
 * entries.
 */
public class VipCompare extends ICompare {

	// Logger for this class.
	private static Logger logger = LogFactory.getLogger(VipCompare.class);

	/**
	 * The wrapped Vip; it stays null until a constructor or setOriginalObject supplies one, and
	 * equals, hashCode and toString fall back through their catch blocks while it is null.
	 */
	private Vip originalObject = null;

	/**
	 * Wraps the given Vip as the left side of later comparisons; no copy of it is made here.
	 */
	public VipCompare(Vip obj) {
		this.originalObject = obj;
	}
	
	/**
	 * Comparators for nested attributes are created in this class through
	 * Class.forName(...).newInstance(), which needs a no-argument constructor; such an instance
	 * must then be given its object through setOriginalObject before any comparison runs.
	 */
	public VipCompare() {
	}

	
	/**
	 * The cast makes a non-Vip argument fail here with ClassCastException, while null passes the
	 * cast and leaves the comparator without an object.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (Vip) mo;
	}
	
	
	/**
	 * Returned typed as ModelObject so the shared equals, hashCode and toString logic and other
	 * comparators can read the GUID without knowing the Vip type.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	
	/**
	 * Two comparators are equal when their wrapped objects have equal GUIDs, whatever comparator
	 * class each is. A null or non-ICompare argument, a missing wrapped object, or a null GUID on
	 * this side raises inside the try, and the method returns false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e) {
			return false;
		}
	}

	
	/**
	 * Hashes the same GUID that equals compares, so comparators that are equal also hash alike;
	 * with no wrapped object or a null GUID it falls back to the superclass hash.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
			return super.hashCode();
		}
	}


	/**
	 * Gives the comparator class name plus the GUID, the text that shows up in the leftGuid and
	 * rightGuid debug lines; without a wrapped object it drops to the superclass string.
	 */
	public String toString() {
		try {
			return (getClass().getName() + " of guid:" + (getOriginalObject()).getGuid());
		}
		catch (Exception e) {
			return super.toString();
		}
	}


	/**
	 * Two Vips count as similar only when both have a vipAddress and IpAddressCompare judges those
	 * addresses similar; no other attribute is looked at. Example: addresses present on both sides
	 * and judged similar give true, while a side whose hasVipAddress is false gives false even if
	 * every other attribute matches.
	 */
	public boolean similarObject(ICompare icmp) {
		// A null partner is never similar, and returning here keeps the casts below from running
		// on it.
		if (icmp == null) {
			return false;
		}
		
		// The GUID lookups have their own try, so a missing wrapped object costs only this debug
		// line and the address check still runs.
		try {
			logger.debug("similarObject called for : " + 
					getOriginalObject().getGuid() + " and "  + icmp.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// The flag starts false and only the address check can set it. An exception inside that
		// check sets it, and the method then returns false.
		boolean notSimilar = false; 
		
		
		///////////////////////////////////////////////////////////////////////////
		//  attribute: vipAddress
		///////////////////////////////////////////////////////////////////////////
		logger.debug("attribute name: vipAddress");
		// The flag was just set to false, so this block always runs; the guard skips a check once
		// an earlier one has set the flag.
		if (!notSimilar){
			try {
				Object left = null;
				Object right = null;
				// Both casts throw ClassCastException when a wrapped object is not a Vip, and the
				// catch below turns that into not similar.
				if ((((Vip) getOriginalObject()).hasVipAddress())) {
					left = (((Vip) getOriginalObject()).getVipAddress());
					logger.debug("left="+left);
				}
				if ((((Vip) icmp.getOriginalObject()).hasVipAddress())) {
					right = ((Vip) icmp.getOriginalObject()).getVipAddress();
					logger.debug("right="+right);
				}
				
				// The addresses are compared only when both are present; a fresh IpAddressCompare
				// is built around each one, calling the getters again rather than reusing left and
				// right.
				if (left != null && right != null) {
					ICompare compareLeft = new IpAddressCompare(((Vip) getOriginalObject()).getVipAddress());
					ICompare compareRight = new IpAddressCompare(((Vip) icmp.getOriginalObject()).getVipAddress());
					
					// The rule for what counts as similar addresses lives in
					// IpAddressCompare.similarObject; this method only passes its answer on.
					if (compareLeft.similarObject(compareRight) == false) { 
						notSimilar = true;
					}
				} else {
					// A missing address on either side, including both sides, makes the pair not
					// similar, so two Vips without addresses are never paired with each other.
					notSimilar = true;
				}
				
			} catch (Exception e) { 
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar="+notSimilar);
		}
		///////////////////////////////////////   end attribute: vipAddress ///

		
		if (!notSimilar) {
			// The result is the negation of the flag: true only when the address check ran to the
			// end without setting it.
			return true;
		}
		else {
			return false;
		}
	}



	///////////////////////////////////////////////////////////////////////////
	//  IMask comparison
	///////////////////////////////////////////////////////////////////////////
	void compareAttribute_IMask(VipCompare obj, 
						ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep,
						TwoDimensionalMap refMap) { 
		// Records an IMask difference in results under the key IMask. A value on one side only
		// becomes an ObjectCompareResults with null for the missing side. Two values that
		// CompareUtil does not report as the same object are compared in depth by a comparator
		// chosen at run time. Both missing, or the same object, adds nothing. Any exception, such
		// as a failed cast, class lookup or instantiation, is logged, and IMask is left out of
		// results.
		try {
			Object left = null;
			Object right = null;
			// The getter is read only when hasIMask reports a value; otherwise left stays null and
			// counts as missing.
			if ((((Vip) getOriginalObject()).hasIMask())) {
				left = (((Vip) getOriginalObject()).getIMask());
				logger.debug("left="+left);
			}
			if ((((Vip) obj.getOriginalObject()).hasIMask())) {
				right = ((Vip) obj.getOriginalObject()).getIMask();
				logger.debug("right="+right);
			}
		
			// The nested entry holds the right value with null in the left position, so the place
			// of the null in the entry shows which Vip lacks IMask.
			if (left == null && right != null) {	// this object null, other has value
				logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = IMask");
				// this object is null, other has an object
				results.addNestedResults("IMask", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) { // this object has a value, other null
				logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = IMask");
				// The left value is reported whole, with no deeper comparison, since there is
				// nothing on the right to compare it with.
				results.addNestedResults("IMask", new ObjectCompareResults(left, null));
			}
			else if (left != null || right != null) { // both this and other not null
				// Only pairs with both values non-null reach here: the one-sided cases were
				// handled above, and both null fails the enclosing test. The casts to ModelObject
				// throw for a value that is not a model object, which the outer catch logs.
				if ( !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) { // not the same object.
					// deep comparison
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// From both interfaces and the IpAddress type name, CompareUtil returns a map
					// read as follows: the first key is the case code listed in the table below,
					// and its value is the name of the comparator class used for both sides.
					Map<Integer, String> compareClassInfo = 
						CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.net.IpAddress");	
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first entry of the map is used; an empty map makes next() throw
					// NoSuchElementException, which the outer catch logs, leaving IMask out of
					// results.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// Both sides get the same comparator class, so compareObject compares them on
					// the attributes that class knows; the class needs an accessible no-argument
					// constructor, and setOriginalObject must come before the comparison.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute IMask");
					// refMap is handed down so that the nested comparator can see which pairs are
					// already being compared higher up the tree.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					// A non-empty r is stored under IMask as it is. An empty r means the shared
					// attributes compared equal, and only then is the class relationship examined
					// to decide whether differing types alone must be reported.
					if (!r.isEmpty()) {
						results.addNestedResults("IMask", r);
					}
					else {
						// handle special compare cases
						//---------------------------------------------------------------------
						// compareCase=1: COMPARE_SAME_CLASS_TYPE
						// compareCase=2: COMPARE_LEFT_IS_SUPER_CLASS_TYPE
						// compareCase=3: COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
						// compareCase=4: COMPARE_SIBLING_CLASS_TYPE
						// compareCase=5: NULL case, handled before
						// compareCase=6: unsupported class type relationship
						//---------------------------------------------------------------------
						boolean diff = false;
						// These hold comparator class names for each side's own type, or for an
						// interface between the two types, filled in only by the cases that need
						// them.
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// The case code picks how a type mismatch is judged when no attribute
						// differs. Case 1 needs nothing more. Cases 2 to 4 ask the subclass side,
						// or both sibling sides, whether any attribute is set. Cases 5 and 6 only
						// log a warning.
						switch (compareCase.intValue()) {
						case 1: // COMPARE_SAME_CLASS_TYPE
							// With the same type on both sides and an empty r there is nothing to
							// report, and IMask stays out of results.
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
							// check each subclass attr.
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// any subclass attr has value, then report diff

							// a. check attributes of the right (subclass) type
							rightCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
									rightActualClass.getName());
							// Step a: the right object is viewed through the comparator for its
							// own type, and hasNotNullAttr is true as soon as any attribute is
							// set. In that case the two class names are added to r under Object
							// Class Type, and r, though empty of attribute entries, is stored
							// under IMask.
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
								results.addNestedResults("IMask", r);
								break;
							}

							// b. walk up the right type's interfaces toward the left type
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							// The left type, loaded by name, is the target the walk climbs toward.
							// sClass starts at the right type and moves through its interfaces
							// level by level.
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean searching = true;
							// Each pass scans the interfaces of sClass. When the for loop ends
							// without clearing searching, sClass holds the last interface
							// assigned, so the next pass looks one level higher. Example: right
							// type R with interfaces [M], and M with interfaces [L], where L is
							// the left type. Pass one moves to M and checks the right object
							// through M's comparator; if nothing is set there, pass two finds L by
							// name, logs and stops.
							while(searching) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									// Arriving at the left type itself means no interface on the
									// way had a set attribute, so the types differ but nothing is
									// recorded; the search ends with a warning.
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										searching=false;
										break;
									}
									// sClass moves to every interface visited. After a full pass
									// it holds the last one, which is within the left type's
									// hierarchy, because a last interface outside it ends the
									// search below.
									sClass = supers[i];
									// Interfaces that the left type is not assignable from are
									// skipped without a check; when the skipped one is the last
									// interface of this level, the search gives up with a warning.
									if (!rootCls.isAssignableFrom(sClass))  {
										if (i == supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											searching=false;
											break;
										}
										else {
											continue;
										}
									}
									else {
										// An interface that lies between the two types gets its
										// own comparator, and the right object is checked through
										// it; any set attribute there counts as a difference of
										// type.
										rightCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
												supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
									// diff can only be true here from the check just above, since
									// a true diff in step a already left the switch.
									if (diff) {
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
										// As in step a, the class names are appended to the
										// otherwise empty r before it is stored, so the recorded
										// difference is the type mismatch alone.
										results.addNestedResults("IMask", r);
										searching=false;
										break;
									}
								}
							}
							// The walk ends either with the difference recorded or with a warning,
							// and in both cases the switch is left here.
							break;
						case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							// a. check attributes of the left (subclass) type
							leftCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
									leftActualClass.getName());
							// Case 3 is case 2 with the sides swapped: the left object has the
							// subtype, so its own comparator is asked for set attributes, and the
							// walk climbs from the left type toward the right one.
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
								results.addNestedResults("IMask", r);
								break;
							}

							// b. walk up the left type's interfaces toward the right type
							sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							// rootCls, sClass and searching were declared in case 2 and are only
							// assigned here, since all cases of a switch share one scope.
							rootCls = Class.forName(rightActualClass.getName());
							searching = true;
							while(searching) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									// Reaching the right type by name ends the walk with the same
									// warning used in case 2.
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										searching=false;
										break;
									}
									sClass = supers[i];
									if (!rootCls.isAssignableFrom(sClass))  {
										if (i == supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											searching=false;
											break;
										}
										else {
											continue;
										}
									}
									else {
										// Each interface between the left type and the right type
										// is checked through its own comparator against the left
										// object, and a set attribute records the type difference
										// under IMask.
										leftCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
												supers[i].getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}
									if (diff) {
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
										results.addNestedResults("IMask", r);
										searching=false;
										break;
									}
								}
							}
							break;
						case 4: // COMPARE_SIBLING_CLASS_TYPE
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							// a. check left subclass attributes
							leftCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
									leftActualClass.getName());
							// With sibling types neither side is a supertype of the other, so each
							// side is checked through the comparator for its own type, the left
							// side first; the first side with a set attribute records the class
							// difference.
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
								results.addNestedResults("IMask", r);
								break;
							}

							// b. check right subclass attributes
							rightCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
									rightActualClass.getName());
							// The right side is checked only when the left side had no set
							// attribute, because a left-side hit already left the switch.
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
								results.addNestedResults("IMask", r);
								break;
							}
							// no diff: assume: same object value with sibling object class type is OK.

							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
															leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						case 5: // NULL case
							// Case 5 is not expected here, since both values are known to be
							// non-null at this point; it is only logged, and IMask stays out of
							// results.
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6: // unsupported class type relationship
							// Case 6 means the two types stand in no relationship this comparison
							// handles; the empty r is dropped, and only the warning is left.
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
															leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						default:
							// Any other code leaves the empty result unrecorded.
							break;
						}
					}
				}
			}
		}
		catch (Exception e) {
			// The exception ends only this attribute: compareObject still goes on to the remaining
			// attributes, because nothing is thrown out of this method.
			logger.error(e.toString(), e);
		}
		
	}
	//////////////////////////////////////////////  end of compareAttribute_IMask

	

	///////////////////////////////////////////////////////////////////////////
	//  ipInterface comparison
	///////////////////////////////////////////////////////////////////////////
	void compareAttribute_ipInterface(VipCompare obj, 
						ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep,
						TwoDimensionalMap refMap) { 
		// Runs the same flow as the IMask comparison, for ipInterface, passing the IpInterface
		// type name to CompareUtil; every entry it makes, including a class-type difference, goes
		// under the key ipInterface.
		try {
			Object left = null;
			Object right = null;
			// As with IMask, presence is decided by hasIpInterface, so the getter is never read
			// for an unset attribute.
			if ((((Vip) getOriginalObject()).hasIpInterface())) {
				left = (((Vip) getOriginalObject()).getIpInterface());
				logger.debug("left="+left);
			}
			if ((((Vip) obj.getOriginalObject()).hasIpInterface())) {
				right = ((Vip) obj.getOriginalObject()).getIpInterface();
				logger.debug("right="+right);
			}
		
			// Example: a left Vip without an ipInterface and a right Vip with one give an entry
			// holding (null, right); the reverse gives (left, null); both without one give no
			// entry.
			if (left == null && right != null) {	// this object null, other has value
				logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = ipInterface");
				// this object is null, other has an object
				results.addNestedResults("ipInterface", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) { // this object has a value, other null
				logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = ipInterface");
				results.addNestedResults("ipInterface", new ObjectCompareResults(left, null));
			}
			else if (left != null || right != null) { // both this and other not null
				// When CompareUtil.isSameObject reports the two values as the same, the attribute
				// is treated as equal: no comparator is created and nothing is recorded.
				if ( !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) { // not the same object.
					// deep comparison
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// The expected type differs from the IMask case: IpInterface here, which is
					// what CompareUtil receives along with the two actual interfaces.
					Map<Integer, String> compareClassInfo = 
						CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.net.IpInterface");	
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first map entry is read; its key drives the switch below, and its
					// value names the comparator class built for both sides.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute ipInterface");
					// r serves both as the entry stored when attributes differ and as the holder
					// for an Object Class Type entry when only the types differ.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("ipInterface", r);
					}
					else {
						// handle special compare cases
						//---------------------------------------------------------------------
						// compareCase=1: COMPARE_SAME_CLASS_TYPE
						// compareCase=2: COMPARE_LEFT_IS_SUPER_CLASS_TYPE
						// compareCase=3: COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
						// compareCase=4: COMPARE_SIBLING_CLASS_TYPE
						// compareCase=5: NULL case, handled before
						// compareCase=6: unsupported class type relationship
						//---------------------------------------------------------------------
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// The cases are handled as in the IMask comparison; only the key used for
						// stored results differs.
						switch (compareCase.intValue()) {
						case 1: // COMPARE_SAME_CLASS_TYPE
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
							// check each subclass attr.
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// any subclass attr has value, then report diff

							// a. check attributes of the right (subclass) type
							rightCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
									rightActualClass.getName());
							// The right object, as the subtype, is checked through the comparator
							// for its own interface before any walk begins.
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
								results.addNestedResults("ipInterface", r);
								break;
							}

							// b. walk up the right type's interfaces toward the left type
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean searching = true;
							// The walk climbs from the right type through its interfaces toward
							// the left type, checking each interface in between; it stops at a
							// recorded difference, at the left type, or at a level with no
							// interface inside the left type's hierarchy.
							while(searching) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										searching=false;
										break;
									}
									sClass = supers[i];
									if (!rootCls.isAssignableFrom(sClass))  {
										if (i == supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											searching=false;
											break;
										}
										else {
											continue;
										}
									}
									else {
										rightCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
												supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
									if (diff) {
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
										results.addNestedResults("ipInterface", r);
										searching=false;
										break;
									}
								}
							}
							break;
						case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							// a. check attributes of the left (subclass) type
							leftCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
									leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
								results.addNestedResults("ipInterface", r);
								break;
							}

							// b. walk up the left type's interfaces toward the right type
							sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							// For case 3 the target of the walk is the right type, since the left
							// object holds the subtype.
							rootCls = Class.forName(rightActualClass.getName());
							searching = true;
							while(searching) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										searching=false;
										break;
									}
									sClass = supers[i];
									if (!rootCls.isAssignableFrom(sClass))  {
										if (i == supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											searching=false;
											break;
										}
										else {
											continue;
										}
									}
									else {
										leftCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
												supers[i].getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}
									if (diff) {
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
										results.addNestedResults("ipInterface", r);
										searching=false;
										break;
									}
								}
							}
							break;
						case 4: // COMPARE_SIBLING_CLASS_TYPE
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							// a. check left subclass attributes
							leftCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
									leftActualClass.getName());
							// For siblings the left object is checked first through its own
							// comparator; the right side is checked only if the left has nothing
							// set.
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
								results.addNestedResults("ipInterface", r);
								break;
							}

							// b. check right subclass attributes
							rightCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
									rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
								results.addNestedResults("ipInterface", r);
								break;
							}
							// no diff: assume: same object value with sibling object class type is OK.

							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
															leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						case 5: // NULL case
							// Both values are non-null at this point, so case 5 only leaves a
							// warning.
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6: // unsupported class type relationship
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
															leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						default:
							break;
						}
					}
				}
			}
		}
		catch (Exception e) {
			// A failure is logged, and ipInterface is missing from results unless an entry was
			// stored before the exception.
			logger.error(e.toString(), e);
		}
		
	}
	//////////////////////////////////////////////  end of compareAttribute_ipInterface

	

	///////////////////////////////////////////////////////////////////////////
	//  vipAddress comparison
	///////////////////////////////////////////////////////////////////////////
	void compareAttribute_vipAddress(VipCompare obj, 
						ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep,
						TwoDimensionalMap refMap) { 
		// Compares vipAddress in full, the same attribute that similarObject uses for pairing:
		// here the two addresses are compared in depth and every difference is kept, while
		// similarObject only asks whether they are similar. As for IMask, the type name passed to
		// CompareUtil is IpAddress.
		try {
			Object left = null;
			Object right = null;
			// hasVipAddress decides presence on each side; an unset address stays null here and
			// counts as missing.
			if ((((Vip) getOriginalObject()).hasVipAddress())) {
				left = (((Vip) getOriginalObject()).getVipAddress());
				logger.debug("left="+left);
			}
			if ((((Vip) obj.getOriginalObject()).hasVipAddress())) {
				right = ((Vip) obj.getOriginalObject()).getVipAddress();
				logger.debug("right="+right);
			}
		
			// A vipAddress on one side only is reported whole in the position of that side, with
			// null in the other.
			if (left == null && right != null) {	// this object null, other has value
				logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = vipAddress");
				// this object is null, other has an object
				results.addNestedResults("vipAddress", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) { // this object has a value, other null
				logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = vipAddress");
				results.addNestedResults("vipAddress", new ObjectCompareResults(left, null));
			}
			else if (left != null || right != null) { // both this and other not null
				// Addresses reported as the same object by CompareUtil need no deeper comparison
				// and add nothing to results.
				if ( !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) { // not the same object.
					// deep comparison
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// The case code and the comparator class come from the first entry of this
					// map; an empty map throws on next() and ends in the catch at the bottom.
					Map<Integer, String> compareClassInfo = 
						CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.net.IpAddress");	
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute vipAddress");
					// The nested comparator receives refMap, so a pair it has already recorded is
					// not compared a second time.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("vipAddress", r);
					}
					else {
						// handle special compare cases
						//---------------------------------------------------------------------
						// compareCase=1: COMPARE_SAME_CLASS_TYPE
						// compareCase=2: COMPARE_LEFT_IS_SUPER_CLASS_TYPE
						// compareCase=3: COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
						// compareCase=4: COMPARE_SIBLING_CLASS_TYPE
						// compareCase=5: NULL case, handled before
						// compareCase=6: unsupported class type relationship
						//---------------------------------------------------------------------
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// As for the other referenced attributes, the switch runs only when r came
						// back empty, so differences in the address's own attributes never reach
						// it.
						switch (compareCase.intValue()) {
						case 1: // COMPARE_SAME_CLASS_TYPE
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
							// check each subclass attr.
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// any subclass attr has value, then report diff

							// a. check attributes of the right (subclass) type
							rightCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
									rightActualClass.getName());
							// Case 2 for vipAddress: the right address's own comparator is asked
							// whether any of its attributes is set, and a yes records the pair of
							// class names under vipAddress.
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
								results.addNestedResults("vipAddress", r);
								break;
							}

							// b. walk up the right type's interfaces toward the left type
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean searching = true;
							while(searching) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									// Meeting the left type by name ends the walk without an
									// entry, leaving only the warning.
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										searching=false;
										break;
									}
									sClass = supers[i];
									if (!rootCls.isAssignableFrom(sClass))  {
										if (i == supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											searching=false;
											break;
										}
										else {
											continue;
										}
									}
									else {
										rightCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
												supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
									if (diff) {
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
										results.addNestedResults("vipAddress", r);
										searching=false;
										break;
									}
								}
							}
							break;
						case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							// a. check attributes of the left (subclass) type
							leftCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
									leftActualClass.getName());
							// Case 3 checks the left address through its own comparator before
							// walking from its type toward the right type.
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
								results.addNestedResults("vipAddress", r);
								break;
							}

							// b. walk up the left type's interfaces toward the right type
							sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							rootCls = Class.forName(rightActualClass.getName());
							searching = true;
							while(searching) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										searching=false;
										break;
									}
									sClass = supers[i];
									if (!rootCls.isAssignableFrom(sClass))  {
										if (i == supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											searching=false;
											break;
										}
										else {
											continue;
										}
									}
									else {
										leftCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
												supers[i].getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}
									if (diff) {
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
										results.addNestedResults("vipAddress", r);
										searching=false;
										break;
									}
								}
							}
							break;
						case 4: // COMPARE_SIBLING_CLASS_TYPE
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							// a. check left subclass attributes
							leftCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
									leftActualClass.getName());
							// The sibling check starts with the left address; the right address is
							// checked only when the left has nothing set.
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
								results.addNestedResults("vipAddress", r);
								break;
							}

							// b. check right subclass attributes
							rightCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
									rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
								results.addNestedResults("vipAddress", r);
								break;
							}
							// no diff: assume: same object value with sibling object class type is OK.

							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
															leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						case 5: // NULL case
							// Case 5 is not expected once both addresses are known to be present,
							// and it is only logged.
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6: // unsupported class type relationship
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
															leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						default:
							break;
						}
					}
				}
			}
		}
		catch (Exception e) {
			// Any failure drops vipAddress from results, while the other attributes are still
			// compared.
			logger.error(e.toString(), e);
		}
		
	}
	//////////////////////////////////////////////  end of compareAttribute_vipAddress

	

	///////////////////////////////////////////////////////////////////////////
	//  vipNetmask comparison
	///////////////////////////////////////////////////////////////////////////
	void compareAttribute_vipNetmask(VipCompare obj, 
						ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep,
						TwoDimensionalMap refMap) { 
		// Compares vipNetmask as IMask and vipAddress are compared, with IpAddress as the expected
		// type, and stores every result under the key vipNetmask.
		try {
			Object left = null;
			Object right = null;
			// Presence comes from hasVipNetmask; without it left stays null, and a netmask on the
			// right alone is reported as (null, right).
			if ((((Vip) getOriginalObject()).hasVipNetmask())) {
				left = (((Vip) getOriginalObject()).getVipNetmask());
				logger.debug("left="+left);
			}
			if ((((Vip) obj.getOriginalObject()).hasVipNetmask())) {
				right = ((Vip) obj.getOriginalObject()).getVipNetmask();
				logger.debug("right="+right);
			}
		
			// Example: left without a netmask and right with one give (null, right); both with the
			// same netmask object, as judged by CompareUtil.isSameObject, give no entry.
			if (left == null && right != null) {	// this object null, other has value
				logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = vipNetmask");
				// this object is null, other has an object
				results.addNestedResults("vipNetmask", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) { // this object has a value, other null
				logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = vipNetmask");
				results.addNestedResults("vipNetmask", new ObjectCompareResults(left, null));
			}
			else if (left != null || right != null) { // both this and other not null
				// A deep comparison runs only for two present netmasks that are not the same
				// object.
				if ( !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) { // not the same object.
					// deep comparison
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// The IpAddress type name goes to CompareUtil together with both actual
					// interfaces; the first map entry gives the case code and the comparator
					// class.
					Map<Integer, String> compareClassInfo = 
						CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.net.IpAddress");	
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute vipNetmask");
					// The nested comparison shares refMap with this one, so pairs recorded at any
					// depth are seen by every comparator further down.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("vipNetmask", r);
					}
					else {
						// handle special compare cases
						//---------------------------------------------------------------------
						// compareCase=1: COMPARE_SAME_CLASS_TYPE
						// compareCase=2: COMPARE_LEFT_IS_SUPER_CLASS_TYPE
						// compareCase=3: COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
						// compareCase=4: COMPARE_SIBLING_CLASS_TYPE
						// compareCase=5: NULL case, handled before
						// compareCase=6: unsupported class type relationship
						//---------------------------------------------------------------------
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// The switch is reached only for an empty r, to decide whether a
						// difference of type alone must be stored under vipNetmask.
						switch (compareCase.intValue()) {
						case 1: // COMPARE_SAME_CLASS_TYPE
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
							// check each subclass attr.
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// any subclass attr has value, then report diff

							// a. check attributes of the right (subclass) type
							rightCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
									rightActualClass.getName());
							// For case 2 the right netmask is checked through its own comparator,
							// and a set attribute records both class names under vipNetmask.
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
								results.addNestedResults("vipNetmask", r);
								break;
							}

							// b. walk up the right type's interfaces toward the left type
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean searching = true;
							while(searching) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										searching=false;
										break;
									}
									sClass = supers[i];
									if (!rootCls.isAssignableFrom(sClass))  {
										if (i == supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											searching=false;
											break;
										}
										else {
											continue;
										}
									}
									else {
										rightCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
												supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
									if (diff) {
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
										results.addNestedResults("vipNetmask", r);
										searching=false;
										break;
									}
								}
							}
							break;
						case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							// a. check attributes of the left (subclass) type
							leftCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
									leftActualClass.getName());
							// For case 3 the left netmask is checked through its own comparator,
							// and the walk then climbs from its type toward the right type.
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
								results.addNestedResults("vipNetmask", r);
								break;
							}

							// b. walk up the left type's interfaces toward the right type
							sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							rootCls = Class.forName(rightActualClass.getName());
							searching = true;
							while(searching) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										searching=false;
										break;
									}
									sClass = supers[i];
									if (!rootCls.isAssignableFrom(sClass))  {
										if (i == supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											searching=false;
											break;
										}
										else {
											continue;
										}
									}
									else {
										leftCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
												supers[i].getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}
									if (diff) {
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
										results.addNestedResults("vipNetmask", r);
										searching=false;
										break;
									}
								}
							}
							break;
						case 4: // COMPARE_SIBLING_CLASS_TYPE
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							// a. check left subclass attributes
							leftCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
									leftActualClass.getName());
							// Siblings are checked left first and then right, and the first one
							// with a set attribute stores the type difference.
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
								results.addNestedResults("vipNetmask", r);
								break;
							}

							// b. check right subclass attributes
							rightCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
									rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
								results.addNestedResults("vipNetmask", r);
								break;
							}
							// no diff: assume: same object value with sibling object class type is OK.

							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
															leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						case 5: // NULL case
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6: // unsupported class type relationship
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
															leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						default:
							break;
						}
					}
				}
			}
		}
		catch (Exception e) {
			// A failure is logged, and vipNetmask is missing from results; compareObject goes on
			// to the next attribute.
			logger.error(e.toString(), e);
		}
		
	}
	//////////////////////////////////////////////  end of compareAttribute_vipNetmask

	

	///////////////////////////////////////////////////////////////////////////
	//  virtualServices comparison
	///////////////////////////////////////////////////////////////////////////
	void compareAttribute_virtualServices(VipCompare obj, 
						ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep,
						TwoDimensionalMap refMap) { 
		// Start time for the debug line that reports how long this array comparison took.
		long starttime = System.currentTimeMillis();
		// Collects three kinds of entry: left-only elements, right-only elements, and differences
		// between paired elements; it is attached to results only if something was added.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;

		// Reading the arrays has its own try, so a failure leaves that array null, and the code
		// below treats the side as empty.
		try {
			if ((((Vip) getOriginalObject()).hasVirtualServices())) {
				leftArray = ((Vip) getOriginalObject()).getVirtualServices();
			}
			if ((((Vip) obj.getOriginalObject()).hasVirtualServices())) {
				rightArray = ((Vip) obj.getOriginalObject()).getVirtualServices();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
					
			// A null array and a zero-length array are treated alike; both sides empty leaves
			// arrayCmp empty, and virtualServices does not appear in results.
			if ((leftArray == null || leftArray.length == 0) && 
						(rightArray == null || rightArray.length == 0)) {
				// leave it empty	
			}
			else if (leftArray != null && leftArray.length != 0 &&
					(rightArray == null || rightArray.length == 0)) {	// this array not null, other null
				// add all the object in this array
				for (int li=0; li < leftArray.length; li++) {
					// this object has a value, other is missing
					compareLeft = new VirtualServiceCompare((VirtualService)(leftArray[li]));
					logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = virtualServices, right missing");
					// With only the left array non-empty, every element is reported left-only with
					// null on the right; an element that is not a VirtualService fails its cast
					// and ends the loop in the catch.
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
												compareLeft.getOriginalObject(), null));
				}
			}
			else if ((leftArray == null || leftArray.length == 0) &&
					(rightArray != null && rightArray.length != 0)) { // this array null, other not null
				// add all the object in the other array
				for (int ri=0; ri < rightArray.length; ri++) {
					// this object is null, other has an object
					compareRight = new VirtualServiceCompare((VirtualService)(rightArray[ri]));
					logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = virtualServices, left missing");
					// With only the right array non-empty, every element is reported right-only
					// with null on the left.
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			}
			else if (leftArray != null || rightArray != null) { 
				// both this array and other array not null

				logger.debug("virtualServices(com.seldelor.comparison.topology.net.vip.VipCompare)" +
							"leftArray lengh=" + leftArray.length + "; rightArray length=" +
							rightArray.length);

				// The arrays become lists so that paired elements can be removed as pairing goes
				// on; whatever is left in the right list afterwards is reported as unmatched.
				List leftList = CompareUtil.array2List(leftArray); 
				List rightList = CompareUtil.array2List(rightArray);

				// 1st, check same objects, match else, add left (right missing)
				Object left, right;
				Class leftActualClass, rightActualClass;

				// after each match, reduce left and right array

				for (int li=leftList.size()-1; li >= 0; li--) {

					// The outer loop runs from the end of the left list, so removing the current
					// element only shifts entries above its index, and the next, lower index still
					// holds an element not yet visited.
					boolean matchFound = false;
					left = leftList.get(li);
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					// For each left element the right list is also scanned from the end, and the
					// first right element that is the same or similar wins; so with two similar
					// candidates, the one at the higher index is paired.
					for (int ri=rightList.size()-1; ri >= 0; ri--) {
						right = rightList.get(ri);

						// Elements that CompareUtil reports as the same are removed as a pair,
						// with no entry in arrayCmp.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						logger.trace("(virtualServicessame object NOT found.");
						rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

						// For a pair that is not the same object, the comparator class comes from
						// CompareUtil with VirtualService as the expected type, and similarObject
						// on those comparators decides whether the pair belongs together.
						Map<Integer, String> compareClassInfo = 
							CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
								"com.seldelor.platform.model.topology.net.vip.VirtualService");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						logger.debug("(virtualServices leftGuid=" + compareLeft.toString() + 
									"; rightGuid=" + compareRight.toString());
						// Example: left [A, B], right [B2, C], with only B and B2 similar. B is
						// taken first: C is not similar, B2 is, so B and B2 are compared, and both
						// are removed. A then finds only C, fails, and is reported left-only.
						// Finally C, still in the right list, is reported right-only.
						if (compareLeft.similarObject(compareRight)) {

							// 2nd, go with similar object, add diff or shrink list 

							// similar object found. do compare
							logger.debug("****** calling compareObject for attribute virtualServices");
							ObjectCompareResults r = 
									compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty()) {
								// Differences between paired elements go into the matched part of
								// arrayCmp rather than under a key of their own.
								arrayCmp.addNestedResultsMatch(r);
							}
							else {
								// handle special compare cases
								//---------------------------------------------------------------------
								// compareCase=1: COMPARE_SAME_CLASS_TYPE
								// compareCase=2: COMPARE_LEFT_IS_SUPER_CLASS_TYPE
								// compareCase=3: COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
								// compareCase=4: COMPARE_SIBLING_CLASS_TYPE
								// compareCase=5: NULL case, handled before
								// compareCase=6: unsupported class type relationship
								//---------------------------------------------------------------------
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// The class-relationship cases are handled as for single
								// attributes, except that a recorded type difference is added to
								// the matched entries of arrayCmp.
								switch (compareCase.intValue()) {
								case 1: // COMPARE_SAME_CLASS_TYPE
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
									// check each subclass attr.
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// any subclass attr has value, then report diff

									// a. check attributes of the right (subclass) type
									rightCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
											rightActualClass.getName());
									// Case 2 for a paired element: the right element's own
									// comparator is asked whether any attribute is set, and a yes
									// adds r, with both class names, to the matched entries.
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
										arrayCmp.addNestedResultsMatch(r);
										break;
									}

									// b. walk up the right type's interfaces toward the left type
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean searching = true;
									while(searching) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											// Reaching the left type by name ends this walk
											// without a matched entry, leaving only the warning.
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
														leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												searching=false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass))  {
												if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													searching=false;
													break;
												}
												else {
													continue;
												}
											}
											else {
												rightCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
														supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff) {
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
												arrayCmp.addNestedResultsMatch(r);
												searching=false;
												break;
											}
										}
									}
									break;
								case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

									// a. check attributes of the left (subclass) type
									leftCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
											leftActualClass.getName());
									// Case 3 checks the left element through the comparator for
									// its own type before walking toward the right type.
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
										arrayCmp.addNestedResultsMatch(r);
										break;
									}

									// b. walk up the left type's interfaces toward the right type
									sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									rootCls = Class.forName(rightActualClass.getName());
									searching = true;
									while(searching) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
														leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												searching=false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass))  {
												if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													searching=false;
													break;
												}
												else {
													continue;
												}
											}
											else {
												leftCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
														supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff) {
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
												arrayCmp.addNestedResultsMatch(r);
												searching=false;
												break;
											}
										}
									}
									break;
								case 4: // COMPARE_SIBLING_CLASS_TYPE
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

									// a. check left subclass attributes
									leftCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
											leftActualClass.getName());
									// Siblings are checked left first and then right; with neither
									// side set, the pair is dropped with only a warning.
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
										arrayCmp.addNestedResultsMatch(r);
										break;
									}

									// b. check right subclass attributes
									rightCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
											rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									// no diff: assume: same object value with sibling object class type is OK.

									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
																	leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								case 5: // NULL case
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6: // unsupported class type relationship
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
																	leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								default:
									break;
								}
							}
							// remove left and right from the array lists.
							logger.debug("(virtualServicessimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							// A paired left and right element leave both lists whether or not a
							// difference was recorded, so neither is reported again as unmatched;
							// the break then ends the scan of the right list.
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
					}

					// right list has no matched node, assume diff
					if (!matchFound) {
						// add left node object as diffs
						compareLeft = new VirtualServiceCompare((VirtualService)left);
						logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = virtualServices, right missing");
						// A left element with no same or similar partner is reported left-only
						// with null on the right; the outer loop has already passed its index, so
						// it is not visited again.
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
						// stay in left list
					}
				}

				// 3rd, add all remaining objects in right list
				logger.debug("(virtualServices) leftList lengh=" + leftList.size() + 
								"; rightList length=" + rightList.size());

				// remaining right objects have no match on the left
				for (int ri=rightList.size()-1; ri >= 0; ri--) {
					// left list has no matched node, assume diff
					compareRight = new VirtualServiceCompare((VirtualService)(rightList.get(ri)));
					logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = virtualServices, left missing");
					// Right elements never paired are reported right-only, again taken from the
					// end of the list.
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
					// stay in right list
				}
			}
		}
		catch (Exception e) {
			// A failure partway leaves arrayCmp with whatever was gathered before it, and that
			// partial result is still attached below.
			logger.error(e.toString(), e);
		}
		// virtualServices appears in results only when at least one left-only, right-only or
		// matched entry was added.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("virtualServices", arrayCmp);
		}
		// The elapsed milliseconds cover both the pairing and the nested comparisons, and only the
		// debug log sees them.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for virtualServices(com.seldelor.comparison.topology.net.vip.VirtualServiceCompare) exec time: " + 
					(endtime-starttime));
	}
	//////////////////////////////////////////////  end of compareAttribute_virtualServices
	

	///////////////////////////////////////////////////////////////////////////
	//  orgEntity comparison
	///////////////////////////////////////////////////////////////////////////
	void compareAttribute_orgEntity(VipCompare obj, 
						ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep,
						TwoDimensionalMap refMap) { 
		// Compares orgEntity as the other referenced attributes are compared, with
		// OrganizationalEntity as the type name passed to CompareUtil, and stores every result
		// under the key orgEntity.
		try {
			Object left = null;
			Object right = null;
			// hasOrgEntity decides presence; an unset entity stays null and counts as missing on
			// that side.
			if ((((Vip) getOriginalObject()).hasOrgEntity())) {
				left = (((Vip) getOriginalObject()).getOrgEntity());
				logger.debug("left="+left);
			}
			if ((((Vip) obj.getOriginalObject()).hasOrgEntity())) {
				right = ((Vip) obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}
		
			// Example: an entity on the right only gives (null, right); entities on both sides
			// that are the same object, as judged by CompareUtil.isSameObject, give no entry.
			if (left == null && right != null) {	// this object null, other has value
				logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = orgEntity");
				// this object is null, other has an object
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			}
			else if (left != null && right == null) { // this object has a value, other null
				logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
			}
			else if (left != null || right != null) { // both this and other not null
				if ( !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) { // not the same object.
					// deep comparison
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// The comparator class and the case code come from the first entry of the map
					// that CompareUtil builds for the two actual interfaces.
					Map<Integer, String> compareClassInfo = 
						CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.process.OrganizationalEntity");	
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");
					// A non-empty r from this nested comparison is stored as the orgEntity entry;
					// an empty one goes through the class-relationship switch below.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);
					}
					else {
						// handle special compare cases
						//---------------------------------------------------------------------
						// compareCase=1: COMPARE_SAME_CLASS_TYPE
						// compareCase=2: COMPARE_LEFT_IS_SUPER_CLASS_TYPE
						// compareCase=3: COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
						// compareCase=4: COMPARE_SIBLING_CLASS_TYPE
						// compareCase=5: NULL case, handled before
						// compareCase=6: unsupported class type relationship
						//---------------------------------------------------------------------
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						switch (compareCase.intValue()) {
						case 1: // COMPARE_SAME_CLASS_TYPE
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
							// check each subclass attr.
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							// any subclass attr has value, then report diff

							// a. check attributes of the right (subclass) type
							rightCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
									rightActualClass.getName());
							// Case 2 checks the right entity through the comparator for its own
							// type, and a set attribute records both class names under orgEntity.
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
								results.addNestedResults("orgEntity", r);
								break;
							}

							// b. walk up the right type's interfaces toward the left type
							Class sClass = rightActualClass;
							logger.trace("sClass name: " + sClass.getName());
							Class rootCls = Class.forName(leftActualClass.getName());
							boolean searching = true;
							while(searching) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										searching=false;
										break;
									}
									sClass = supers[i];
									if (!rootCls.isAssignableFrom(sClass))  {
										if (i == supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											searching=false;
											break;
										}
										else {
											continue;
										}
									}
									else {
										rightCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
												supers[i].getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
									if (diff) {
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
										results.addNestedResults("orgEntity", r);
										searching=false;
										break;
									}
								}
							}
							break;
						case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							// a. check attributes of the left (subclass) type
							leftCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
									leftActualClass.getName());
							// Case 3 checks the left entity through its own comparator first, then
							// walks from its type toward the right type.
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
								results.addNestedResults("orgEntity", r);
								break;
							}

							// b. walk up the left type's interfaces toward the right type
							sClass = leftActualClass;
							logger.trace("sClass name: " + sClass.getName());
							rootCls = Class.forName(rightActualClass.getName());
							searching = true;
							while(searching) {
								Class[] supers = sClass.getInterfaces();
								for (int i=0; i < supers.length; i++) {
									logger.trace("supers[" + i + "] name: " + supers[i].getName());
									if (supers[i].getName().equals(rootCls.getName())) {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										searching=false;
										break;
									}
									sClass = supers[i];
									if (!rootCls.isAssignableFrom(sClass))  {
										if (i == supers.length-1) {
											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
											searching=false;
											break;
										}
										else {
											continue;
										}
									}
									else {
										leftCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
												supers[i].getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}
									if (diff) {
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
										results.addNestedResults("orgEntity", r);
										searching=false;
										break;
									}
								}
							}
							break;
						case 4: // COMPARE_SIBLING_CLASS_TYPE
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							// a. check left subclass attributes
							leftCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
									leftActualClass.getName());
							// Sibling entities are checked left first and then right; neither side
							// set leaves orgEntity out of results, with only a warning.
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
								results.addNestedResults("orgEntity", r);
								break;
							}

							// b. check right subclass attributes
							rightCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
									rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if (diff) {
								r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
								results.addNestedResults("orgEntity", r);
								break;
							}
							// no diff: assume: same object value with sibling object class type is OK.

							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
															leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						case 5: // NULL case
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6: // unsupported class type relationship
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
															leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						default:
							break;
						}
					}
				}
			}
		}
		catch (Exception e) {
			// A failure is logged, and orgEntity is missing from results unless it was stored
			// before the exception.
			logger.error(e.toString(), e);
		}
		
	}
	//////////////////////////////////////////////  end of compareAttribute_orgEntity

	

	///////////////////////////////////////////////////////////////////////////
	//  oslcChangeRegistrationTime comparison
	///////////////////////////////////////////////////////////////////////////
	void compareAttribute_oslcChangeRegistrationTime(VipCompare obj, 
						ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep,
						TwoDimensionalMap refMap) {	
		
		// Presence comes from hasOslcChangeRegistrationTime on each side rather than from a null
		// test, and two present values are compared with !=. Absent on both sides records nothing;
		// absent on one side records a PrimitiveCompareResults with null for that side.
		try {
			boolean left = ((Vip) getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right = ((Vip) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (left || right) {
				// The present value is read only from the side whose has-method reported it, so
				// the getter is never called on the side that lacks the attribute.
				if (!left && right) {
					results.addNestedResults("oslcChangeRegistrationTime", 
												new PrimitiveCompareResults(null, 
												((Vip) obj.getOriginalObject()).
												getOslcChangeRegistrationTime()));
				}
				else if (left && !right) {
					results.addNestedResults("oslcChangeRegistrationTime", 
												new PrimitiveCompareResults(((Vip) getOriginalObject()).
												getOslcChangeRegistrationTime(), null));
				}
				else if (((Vip) getOriginalObject()).
							getOslcChangeRegistrationTime() != ((Vip) obj.getOriginalObject()).
							getOslcChangeRegistrationTime()) {
					// Only unequal values reach here; equal values on both sides record nothing
					// and log nothing.
					logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", 
											new PrimitiveCompareResults(((Vip) getOriginalObject()).
											getOslcChangeRegistrationTime(), 
											((Vip) obj.getOriginalObject()).
											getOslcChangeRegistrationTime()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}
	//////////////////////////////////////  end compareAttribute_oslcChangeRegistrationTime

	

	///////////////////////////////////////////////////////////////////////////
	//  oslcRegistrationTime comparison
	///////////////////////////////////////////////////////////////////////////
	void compareAttribute_oslcRegistrationTime(VipCompare obj, 
						ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep,
						TwoDimensionalMap refMap) {	
		
		// Handled like oslcChangeRegistrationTime: presence from hasOslcRegistrationTime on each
		// side, and two present values compared with !=.
		try {
			boolean left = ((Vip) getOriginalObject()).hasOslcRegistrationTime();
			boolean right = ((Vip) obj.getOriginalObject()).hasOslcRegistrationTime();
			if (left || right) {
				// Example: the attribute set on the right only gives (null, right value); set on
				// both with values that compare equal gives no entry.
				if (!left && right) {
					results.addNestedResults("oslcRegistrationTime", 
												new PrimitiveCompareResults(null, 
												((Vip) obj.getOriginalObject()).
												getOslcRegistrationTime()));
				}
				else if (left && !right) {
					results.addNestedResults("oslcRegistrationTime", 
												new PrimitiveCompareResults(((Vip) getOriginalObject()).
												getOslcRegistrationTime(), null));
				}
				else if (((Vip) getOriginalObject()).
							getOslcRegistrationTime() != ((Vip) obj.getOriginalObject()).
							getOslcRegistrationTime()) {
					// The entry holds both values, the left one first, in the same order as every
					// other entry this class builds.
					logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", 
											new PrimitiveCompareResults(((Vip) getOriginalObject()).
											getOslcRegistrationTime(), 
											((Vip) obj.getOriginalObject()).
											getOslcRegistrationTime()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}
	//////////////////////////////////////  end compareAttribute_oslcRegistrationTime

	

	///////////////////////////////////////////////////////////////////////////
	//  serviceInstances comparison
	///////////////////////////////////////////////////////////////////////////
	void compareAttribute_serviceInstances(VipCompare obj, 
						ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep,
						TwoDimensionalMap refMap) { 
		// Start time for the debug line that reports how long the serviceInstances comparison
		// took.
		long starttime = System.currentTimeMillis();
		// Gathers left-only, right-only and matched entries for serviceInstances; it is attached
		// to results only when it is not empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;

		// A failure while reading either array is logged, and that side is then treated as empty.
		try {
			if ((((Vip) getOriginalObject()).hasServiceInstances())) {
				leftArray = ((Vip) getOriginalObject()).getServiceInstances();
			}
			if ((((Vip) obj.getOriginalObject()).hasServiceInstances())) {
				rightArray = ((Vip) obj.getOriginalObject()).getServiceInstances();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;
					
			// Null and zero-length arrays count as empty; when both are empty nothing is recorded
			// for serviceInstances.
			if ((leftArray == null || leftArray.length == 0) && 
						(rightArray == null || rightArray.length == 0)) {
				// leave it empty	
			}
			else if (leftArray != null && leftArray.length != 0 &&
					(rightArray == null || rightArray.length == 0)) {	// this array not null, other null
				// add all the object in this array
				for (int li=0; li < leftArray.length; li++) {
					// this object has a value, other is missing
					compareLeft = new ServiceInstanceCompare((ServiceInstance)(leftArray[li]));
					logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = serviceInstances, right missing");
					// With only the left array non-empty, each element is wrapped in a
					// ServiceInstanceCompare and reported left-only; a non-ServiceInstance element
					// fails its cast and ends the loop in the catch.
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
												compareLeft.getOriginalObject(), null));
				}
			}
			else if ((leftArray == null || leftArray.length == 0) &&
					(rightArray != null && rightArray.length != 0)) { // this array null, other not null
				// add all the object in the other array
				for (int ri=0; ri < rightArray.length; ri++) {
					// this object is null, other has an object
					compareRight = new ServiceInstanceCompare((ServiceInstance)(rightArray[ri]));
					logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = serviceInstances, left missing");
					// With only the right array non-empty, each element is reported right-only
					// with null on the left.
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
				}
			}
			else if (leftArray != null || rightArray != null) { 
				// both this array and other array not null

				logger.debug("serviceInstances(com.seldelor.comparison.topology.net.vip.VipCompare)" +
							"leftArray lengh=" + leftArray.length + "; rightArray length=" +
							rightArray.length);

				// The lists shrink as elements are paired, so after the loop the right list holds
				// only the unmatched elements.
				List leftList = CompareUtil.array2List(leftArray); 
				List rightList = CompareUtil.array2List(rightArray);

				// 1st, check same objects, match else, add left (right missing)
				Object left, right;
				Class leftActualClass, rightActualClass;

				// after each match, reduce left and right array

				for (int li=leftList.size()-1; li >= 0; li--) {

					// Example: left [S1], right [S2, S3], with S1 and S2 similar. The scan from
					// the end tries S3 first, fails, then pairs S1 with S2 and compares them; S3
					// is then reported right-only.
					boolean matchFound = false;
					left = leftList.get(li);
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

					for (int ri=rightList.size()-1; ri >= 0; ri--) {
						right = rightList.get(ri);

						// Elements reported as the same object leave both lists at once, with no
						// entry.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						}
						logger.trace("(serviceInstancessame object NOT found.");
						rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

						// The type name passed to CompareUtil here is ServiceInstance, so the
						// comparator class and case code fit that type.
						Map<Integer, String> compareClassInfo = 
							CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
								"com.seldelor.platform.model.topology.service.ServiceInstance");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer) iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject) left);
						compareRight = (ICompare) Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject) right);
						logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + 
									"; rightGuid=" + compareRight.toString());
						// Only pairs judged similar by the chosen comparator are compared in
						// depth; a left element with no similar partner is reported left-only
						// after the scan.
						if (compareLeft.similarObject(compareRight)) {

							// 2nd, go with similar object, add diff or shrink list 

							// similar object found. do compare
							logger.debug("****** calling compareObject for attribute serviceInstances");
							ObjectCompareResults r = 
									compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty()) {
								// Differences between paired service instances are stored in the
								// matched part of arrayCmp.
								arrayCmp.addNestedResultsMatch(r);
							}
							else {
								// handle special compare cases
								//---------------------------------------------------------------------
								// compareCase=1: COMPARE_SAME_CLASS_TYPE
								// compareCase=2: COMPARE_LEFT_IS_SUPER_CLASS_TYPE
								// compareCase=3: COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
								// compareCase=4: COMPARE_SIBLING_CLASS_TYPE
								// compareCase=5: NULL case, handled before
								// compareCase=6: unsupported class type relationship
								//---------------------------------------------------------------------
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// An empty r for a paired element goes through the same
								// class-relationship cases as elsewhere, with any type difference
								// added to the matched entries.
								switch (compareCase.intValue()) {
								case 1: // COMPARE_SAME_CLASS_TYPE
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
									// check each subclass attr.
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// any subclass attr has value, then report diff

									// a. check attributes of the right (subclass) type
									rightCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
											rightActualClass.getName());
									// Case 2 checks the right element through its own comparator
									// and, if anything is set, adds r with both class names to the
									// matched entries.
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
										arrayCmp.addNestedResultsMatch(r);
										break;
									}

									// b. walk up the right type's interfaces toward the left type
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean searching = true;
									while(searching) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
														leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												searching=false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass))  {
												if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													searching=false;
													break;
												}
												else {
													continue;
												}
											}
											else {
												rightCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
														supers[i].getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff) {
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
												arrayCmp.addNestedResultsMatch(r);
												searching=false;
												break;
											}
										}
									}
									break;
								case 3: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

									// a. check attributes of the left (subclass) type
									leftCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
											leftActualClass.getName());
									// Case 3 checks the left element through its own comparator
									// before walking from its type toward the right type.
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
										arrayCmp.addNestedResultsMatch(r);
										break;
									}

									// b. walk up the left type's interfaces toward the right type
									sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									rootCls = Class.forName(rightActualClass.getName());
									searching = true;
									while(searching) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
														leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												searching=false;
												break;
											}
											sClass = supers[i];
											if (!rootCls.isAssignableFrom(sClass))  {
												if (i == supers.length-1) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													searching=false;
													break;
												}
												else {
													continue;
												}
											}
											else {
												leftCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
														supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if (diff) {
												r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
												arrayCmp.addNestedResultsMatch(r);
												searching=false;
												break;
											}
										}
									}
									break;
								case 4: // COMPARE_SIBLING_CLASS_TYPE
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

									// a. check left subclass attributes
									leftCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
											leftActualClass.getName());
									// Sibling elements are checked left first, then right; neither
									// set means the pair counts as equal, with only a warning
									// logged.
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
										arrayCmp.addNestedResultsMatch(r);
										break;
									}

									// b. check right subclass attributes
									rightCompareClassName  = CompareUtil.getCompareClassNameGivenClass(
											rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
										r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));  
										arrayCmp.addNestedResultsMatch(r);
										break;
									}
									// no diff: assume: same object value with sibling object class type is OK.

									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
																	leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								case 5: // NULL case
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6: // unsupported class type relationship
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
																	leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								default:
									break;
								}
							}
							// remove left and right from the array lists.
							logger.debug("(serviceInstancessimilar object found.  shrinking list.");
							logger.debug("removing left: " + left);
							// A paired element leaves both lists whatever the outcome, so neither
							// appears later as unmatched; the break ends the scan of the right
							// list.
							leftList.remove(left);
							logger.debug("removing right: " + right);
							rightList.remove(right);
							matchFound = true;
							break;
						}
					}

					// right list has no matched node, assume diff
					if (!matchFound) {
						// add left node object as diffs
						compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = serviceInstances, right missing");
						// With no same or similar partner found, the left element is reported
						// left-only with null on the right.
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
						// stay in left list
					}
				}

				// 3rd, add all remaining objects in right list
				logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + 
								"; rightList length=" + rightList.size());

				// remaining right objects have no match on the left
				for (int ri=rightList.size()-1; ri >= 0; ri--) {
					// left list has no matched node, assume diff
					compareRight = new ServiceInstanceCompare((ServiceInstance)(rightList.get(ri)));
					logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = serviceInstances, left missing");
					// Right elements still in the list had no partner, and each is reported
					// right-only.
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(
							null, compareRight.getOriginalObject()));
					// stay in right list
				}
			}
		}
		catch (Exception e) {
			// A failure partway keeps the entries gathered before it, and they are still attached
			// below.
			logger.error(e.toString(), e);
		}
		// serviceInstances is added to results only when something was recorded.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("serviceInstances", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + 
					(endtime-starttime));
	}
	//////////////////////////////////////////////  end of compareAttribute_serviceInstances
	

	///////////////////////////////////////////////////////////////////////////
	//  XA comparison
	///////////////////////////////////////////////////////////////////////////
	void compareAttribute_XA(VipCompare obj, 
						ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep,
						TwoDimensionalMap refMap) {	
		
		// Presence comes from hasXA on each side. Two present values are compared through
		// String.valueOf and equals, so values count as equal when their string forms match. A
		// value on one side only is reported with null for the other side.
		try {
			boolean left = ((Vip) getOriginalObject()).hasXA();
			boolean right = ((Vip) obj.getOriginalObject()).hasXA();
			if (left || right) {
				// The value is read only from the side that reports it, keeping the getter away
				// from the side without XA.
				if (!left && right) {
					results.addNestedResults("XA", 
												new PrimitiveCompareResults(null, 
												((Vip) obj.getOriginalObject()).
												getXA()));
				}
				else if (left && !right) {
					results.addNestedResults("XA", 
												new PrimitiveCompareResults(((Vip) getOriginalObject()).
												getXA(), null));
				}
				else if (!String.valueOf(((Vip) getOriginalObject()).
							getXA()).equals(String.valueOf(((Vip) obj.getOriginalObject()).
							getXA()))) {
					// Only differing string forms reach here, and then the entry holds both values
					// themselves rather than their strings.
					logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = XA");
					results.addNestedResults("XA", 
											new PrimitiveCompareResults(((Vip) getOriginalObject()).
											getXA(), 
											((Vip) obj.getOriginalObject()).
											getXA()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}
	//////////////////////////////////////  end compareAttribute_XA

	

	///////////////////////////////////////////////////////////////////////////
	//  XD comparison
	///////////////////////////////////////////////////////////////////////////
	void compareAttribute_XD(VipCompare obj, 
						ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep,
						TwoDimensionalMap refMap) {	
		
		// Handled like XA: presence from hasXD, and two present values compared by their
		// String.valueOf forms.
		try {
			boolean left = ((Vip) getOriginalObject()).hasXD();
			boolean right = ((Vip) obj.getOriginalObject()).hasXD();
			if (left || right) {
				// Example: XD set on the right only gives (null, right value); set on both with
				// equal string forms gives no entry.
				if (!left && right) {
					results.addNestedResults("XD", 
												new PrimitiveCompareResults(null, 
												((Vip) obj.getOriginalObject()).
												getXD()));
				}
				else if (left && !right) {
					results.addNestedResults("XD", 
												new PrimitiveCompareResults(((Vip) getOriginalObject()).
												getXD(), null));
				}
				else if (!String.valueOf(((Vip) getOriginalObject()).
							getXD()).equals(String.valueOf(((Vip) obj.getOriginalObject()).
							getXD()))) {
					logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = XD");
					results.addNestedResults("XD", 
											new PrimitiveCompareResults(((Vip) getOriginalObject()).
											getXD(), 
											((Vip) obj.getOriginalObject()).
											getXD()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}
	//////////////////////////////////////  end compareAttribute_XD

	

	///////////////////////////////////////////////////////////////////////////
	//  addressScope comparison
	///////////////////////////////////////////////////////////////////////////
	void compareAttribute_addressScope(VipCompare obj, 
						ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep,
						TwoDimensionalMap refMap) { 
		// A plain value comparison with no comparator: values are read only when hasAddressScope
		// reports them, and two present values are compared with equals.
		try {
			Object left = null;
			Object right = null;
			if ((((Vip) getOriginalObject()).hasAddressScope())) {
				left = (((Vip) getOriginalObject()).getAddressScope());
				logger.debug("left="+left);
			}
			if ((((Vip) obj.getOriginalObject()).hasAddressScope())) {
				right = ((Vip) obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}
		
			// Example: a value on the left and none on the right records (value, null); equal
			// values on both sides record nothing; two missing values are skipped by this test.
			if (left != null || right != null) { 
				if (left == null) {
					results.addNestedResults("addressScope", 
					new PrimitiveCompareResults(null, right));
				}
				else if (right == null) { 
					results.addNestedResults("addressScope", 
					new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = addressScope");
					results.addNestedResults("addressScope", 
					new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}
	//////////////////////////////////////////////  end of compareAttribute_addressScope
	

	///////////////////////////////////////////////////////////////////////////
	//  adminState comparison
	///////////////////////////////////////////////////////////////////////////
	void compareAttribute_adminState(VipCompare obj, 
						ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep,
						TwoDimensionalMap refMap) {	
		
		// Presence comes from hasAdminState, and two present values are compared with !=, as for
		// the time attributes.
		try {
			boolean left = ((Vip) getOriginalObject()).hasAdminState();
			boolean right = ((Vip) obj.getOriginalObject()).hasAdminState();
			if (left || right) {
				// The state set on only one side gives an entry with null for the other side.
				if (!left && right) {
					results.addNestedResults("adminState", 
												new PrimitiveCompareResults(null, 
												((Vip) obj.getOriginalObject()).
												getAdminState()));
				}
				else if (left && !right) {
					results.addNestedResults("adminState", 
												new PrimitiveCompareResults(((Vip) getOriginalObject()).
												getAdminState(), null));
				}
				else if (((Vip) getOriginalObject()).
							getAdminState() != ((Vip) obj.getOriginalObject()).
							getAdminState()) {
					// Values that differ under != are stored together, left first.
					logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = adminState");
					results.addNestedResults("adminState", 
											new PrimitiveCompareResults(((Vip) getOriginalObject()).
											getAdminState(), 
											((Vip) obj.getOriginalObject()).
											getAdminState()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}
	//////////////////////////////////////  end compareAttribute_adminState

	

	///////////////////////////////////////////////////////////////////////////
	//  bidiFlag comparison
	///////////////////////////////////////////////////////////////////////////
	void compareAttribute_bidiFlag(VipCompare obj, 
						ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep,
						TwoDimensionalMap refMap) {	
		
		// bidiFlag follows the same rule as adminState: presence from hasBidiFlag, values compared
		// with !=.
		try {
			boolean left = ((Vip) getOriginalObject()).hasBidiFlag();
			boolean right = ((Vip) obj.getOriginalObject()).hasBidiFlag();
			if (left || right) {
				// Example: the flag set on the left only gives (left value, null) through the next
				// branch; set on both with values equal under != gives no entry.
				if (!left && right) {
					results.addNestedResults("bidiFlag", 
												new PrimitiveCompareResults(null, 
												((Vip) obj.getOriginalObject()).
												getBidiFlag()));
				}
				else if (left && !right) {
					results.addNestedResults("bidiFlag", 
												new PrimitiveCompareResults(((Vip) getOriginalObject()).
												getBidiFlag(), null));
				}
				else if (((Vip) getOriginalObject()).
							getBidiFlag() != ((Vip) obj.getOriginalObject()).
							getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", 
											new PrimitiveCompareResults(((Vip) getOriginalObject()).
											getBidiFlag(), 
											((Vip) obj.getOriginalObject()).
											getBidiFlag()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}
	//////////////////////////////////////  end compareAttribute_bidiFlag

	

	///////////////////////////////////////////////////////////////////////////
	//  bidiFormat comparison
	///////////////////////////////////////////////////////////////////////////
	void compareAttribute_bidiFormat(VipCompare obj, 
						ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep,
						TwoDimensionalMap refMap) { 
		// Values are read only when hasBidiFormat reports them, then compared with equals; no deep
		// comparison is made.
		try {
			Object left = null;
			Object right = null;
			if ((((Vip) getOriginalObject()).hasBidiFormat())) {
				left = (((Vip) getOriginalObject()).getBidiFormat());
				logger.debug("left="+left);
			}
			if ((((Vip) obj.getOriginalObject()).hasBidiFormat())) {
				right = ((Vip) obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}
		
			// Both missing records nothing; one missing records the other value with null in the
			// missing position.
			if (left != null || right != null) { 
				if (left == null) {
					results.addNestedResults("bidiFormat", 
					new PrimitiveCompareResults(null, right));
				}
				else if (right == null) { 
					results.addNestedResults("bidiFormat", 
					new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", 
					new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}
	//////////////////////////////////////////////  end of compareAttribute_bidiFormat
	

	///////////////////////////////////////////////////////////////////////////
	//  cmdbSource comparison
	///////////////////////////////////////////////////////////////////////////
	void compareAttribute_cmdbSource(VipCompare obj, 
						ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep,
						TwoDimensionalMap refMap) { 
		// cmdbSource is compared as a plain value: presence from hasCmdbSource, equality through
		// equals.
		try {
			Object left = null;
			Object right = null;
			if ((((Vip) getOriginalObject()).hasCmdbSource())) {
				left = (((Vip) getOriginalObject()).getCmdbSource());
				logger.debug("left="+left);
			}
			if ((((Vip) obj.getOriginalObject()).hasCmdbSource())) {
				right = ((Vip) obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}
		
			// An entry appears only when exactly one side has a value or both have unequal values.
			if (left != null || right != null) { 
				if (left == null) {
					results.addNestedResults("cmdbSource", 
					new PrimitiveCompareResults(null, right));
				}
				else if (right == null) { 
					results.addNestedResults("cmdbSource", 
					new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", 
					new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}
	//////////////////////////////////////////////  end of compareAttribute_cmdbSource
	

	///////////////////////////////////////////////////////////////////////////
	//  createdBy comparison
	///////////////////////////////////////////////////////////////////////////
	void compareAttribute_createdBy(VipCompare obj, 
						ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep,
						TwoDimensionalMap refMap) { 
		
		// There is no has-check: getCreatedBy is read directly on both sides, so presence is
		// decided by null alone.
		try {
			Object left = null;
			Object right = null;
			left = (((Vip) getOriginalObject()).getCreatedBy());
			logger.debug("left="+left);
			right = ((Vip) obj.getOriginalObject()).getCreatedBy();
			logger.debug("right="+right);
		
			// Example: null on the left and a value on the right gives (null, value); equal values
			// give no entry.
			if (left != null || right != null) { 
				if (left == null) {
					results.addNestedResults("createdBy", 
					new PrimitiveCompareResults(null, right));
				}
				else if (right == null) { 
					results.addNestedResults("createdBy", 
					new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = createdBy");
					results.addNestedResults("createdBy", 
					new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}
	//////////////////////////////////////////////  end of compareAttribute_createdBy
	

	///////////////////////////////////////////////////////////////////////////
	//  description comparison
	///////////////////////////////////////////////////////////////////////////
	void compareAttribute_description(VipCompare obj, 
						ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep,
						TwoDimensionalMap refMap) { 
		// description is compared as a plain value: presence from hasDescription, equality through
		// equals.
		try {
			Object left = null;
			Object right = null;
			if ((((Vip) getOriginalObject()).hasDescription())) {
				left = (((Vip) getOriginalObject()).getDescription());
				logger.debug("left="+left);
			}
			if ((((Vip) obj.getOriginalObject()).hasDescription())) {
				right = ((Vip) obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}
		
			// A value on one side only is reported with null for the other side; equal values add
			// nothing.
			if (left != null || right != null) { 
				if (left == null) {
					results.addNestedResults("description", 
					new PrimitiveCompareResults(null, right));
				}
				else if (right == null) { 
					results.addNestedResults("description", 
					new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = description");
					results.addNestedResults("description", 
					new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}
	//////////////////////////////////////////////  end of compareAttribute_description
	

	///////////////////////////////////////////////////////////////////////////
	//  hierarchyDomain comparison
	///////////////////////////////////////////////////////////////////////////
	void compareAttribute_hierarchyDomain(VipCompare obj, 
						ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep,
						TwoDimensionalMap refMap) { 
		// hierarchyDomain is compared as a plain value: presence from hasHierarchyDomain, equality
		// through equals.
		try {
			Object left = null;
			Object right = null;
			if ((((Vip) getOriginalObject()).hasHierarchyDomain())) {
				left = (((Vip) getOriginalObject()).getHierarchyDomain());
				logger.debug("left="+left);
			}
			if ((((Vip) obj.getOriginalObject()).hasHierarchyDomain())) {
				right = ((Vip) obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}
		
			// As for the other plain attributes, an entry appears only for a one-sided value or
			// for two unequal values.
			if (left != null || right != null) { 
				if (left == null) {
					results.addNestedResults("hierarchyDomain", 
					new PrimitiveCompareResults(null, right));
				}
				else if (right == null) { 
					results.addNestedResults("hierarchyDomain", 
					new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain", 
					new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}
	//////////////////////////////////////////////  end of compareAttribute_hierarchyDomain
	

	///////////////////////////////////////////////////////////////////////////
	//  hierarchyType comparison
	///////////////////////////////////////////////////////////////////////////
	void compareAttribute_hierarchyType(VipCompare obj, 
						ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep,
						TwoDimensionalMap refMap) { 
		// hierarchyType is compared as a plain value: presence from hasHierarchyType, equality
		// through equals.
		try {
			Object left = null;
			Object right = null;
			if ((((Vip) getOriginalObject()).hasHierarchyType())) {
				left = (((Vip) getOriginalObject()).getHierarchyType());
				logger.debug("left="+left);
			}
			if ((((Vip) obj.getOriginalObject()).hasHierarchyType())) {
				right = ((Vip) obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}
		
			// Two missing values skip this block, so nothing is recorded for them.
			if (left != null || right != null) { 
				if (left == null) {
					results.addNestedResults("hierarchyType", 
					new PrimitiveCompareResults(null, right));
				}
				else if (right == null) { 
					results.addNestedResults("hierarchyType", 
					new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType", 
					new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}
	//////////////////////////////////////////////  end of compareAttribute_hierarchyType
	

	///////////////////////////////////////////////////////////////////////////
	//  label comparison
	///////////////////////////////////////////////////////////////////////////
	void compareAttribute_label(VipCompare obj, 
						ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep,
						TwoDimensionalMap refMap) { 
		// label is compared as a plain value: presence from hasLabel, equality through equals.
		try {
			Object left = null;
			Object right = null;
			if ((((Vip) getOriginalObject()).hasLabel())) {
				left = (((Vip) getOriginalObject()).getLabel());
				logger.debug("left="+left);
			}
			if ((((Vip) obj.getOriginalObject()).hasLabel())) {
				right = ((Vip) obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
		
			// Example: labels on both sides that are equal under equals give no entry; unequal
			// labels give (left, right).
			if (left != null || right != null) { 
				if (left == null) {
					results.addNestedResults("label", 
					new PrimitiveCompareResults(null, right));
				}
				else if (right == null) { 
					results.addNestedResults("label", 
					new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = label");
					results.addNestedResults("label", 
					new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}
	//////////////////////////////////////////////  end of compareAttribute_label
	

	///////////////////////////////////////////////////////////////////////////
	//  lastModifiedBy comparison
	///////////////////////////////////////////////////////////////////////////
	void compareAttribute_lastModifiedBy(VipCompare obj, 
						ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep,
						TwoDimensionalMap refMap) { 
		
		// Like createdBy, lastModifiedBy has no has-check; the getters are read directly, and null
		// means missing.
		try {
			Object left = null;
			Object right = null;
			left = (((Vip) getOriginalObject()).getLastModifiedBy());
			logger.debug("left="+left);
			right = ((Vip) obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right="+right);
		
			// An entry appears for a one-sided value or for two values unequal under equals.
			if (left != null || right != null) { 
				if (left == null) {
					results.addNestedResults("lastModifiedBy", 
					new PrimitiveCompareResults(null, right));
				}
				else if (right == null) { 
					results.addNestedResults("lastModifiedBy", 
					new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", 
					new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}
	//////////////////////////////////////////////  end of compareAttribute_lastModifiedBy
	

	///////////////////////////////////////////////////////////////////////////
	//  lastModifiedTime comparison
	///////////////////////////////////////////////////////////////////////////
	void compareAttribute_lastModifiedTime(VipCompare obj, 
						ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep,
						TwoDimensionalMap refMap) { 
		// lastModifiedTime is not compared
	}
	//////////////////////////////////////////////  end of compareAttribute_lastModifiedTime
	

	///////////////////////////////////////////////////////////////////////////
	//  lastStoredTime comparison
	///////////////////////////////////////////////////////////////////////////
	void compareAttribute_lastStoredTime(VipCompare obj, 
						ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep,
						TwoDimensionalMap refMap) {	
		
		// Presence comes from hasLastStoredTime, and two present values are compared with !=, as
		// for the other time attributes.
		try {
			boolean left = ((Vip) getOriginalObject()).hasLastStoredTime();
			boolean right = ((Vip) obj.getOriginalObject()).hasLastStoredTime();
			if (left || right) {
				// A stored time on one side only gives an entry with null for the other side.
				if (!left && right) {
					results.addNestedResults("lastStoredTime", 
												new PrimitiveCompareResults(null, 
												((Vip) obj.getOriginalObject()).
												getLastStoredTime()));
				}
				else if (left && !right) {
					results.addNestedResults("lastStoredTime", 
												new PrimitiveCompareResults(((Vip) getOriginalObject()).
												getLastStoredTime(), null));
				}
				else if (((Vip) getOriginalObject()).
							getLastStoredTime() != ((Vip) obj.getOriginalObject()).
							getLastStoredTime()) {
					// Only values unequal under != are recorded, with both values, left first.
					logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", 
											new PrimitiveCompareResults(((Vip) getOriginalObject()).
											getLastStoredTime(), 
											((Vip) obj.getOriginalObject()).
											getLastStoredTime()));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}
	//////////////////////////////////////  end compareAttribute_lastStoredTime

	

	///////////////////////////////////////////////////////////////////////////
	//  locationTag comparison
	///////////////////////////////////////////////////////////////////////////
	void compareAttribute_locationTag(VipCompare obj, 
						ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep,
						TwoDimensionalMap refMap) { 
		// locationTag is compared as a plain value: presence from hasLocationTag, equality through
		// equals.
		try {
			Object left = null;
			Object right = null;
			if ((((Vip) getOriginalObject()).hasLocationTag())) {
				left = (((Vip) getOriginalObject()).getLocationTag());
				logger.debug("left="+left);
			}
			if ((((Vip) obj.getOriginalObject()).hasLocationTag())) {
				right = ((Vip) obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}
		
			// Example: a tag on the right only gives (null, tag); equal tags give no entry.
			if (left != null || right != null) { 
				if (left == null) {
					results.addNestedResults("locationTag", 
					new PrimitiveCompareResults(null, right));
				}
				else if (right == null) { 
					results.addNestedResults("locationTag", 
					new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = locationTag");
					results.addNestedResults("locationTag", 
					new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}
	//////////////////////////////////////////////  end of compareAttribute_locationTag
	

	///////////////////////////////////////////////////////////////////////////
	//  sourceToken comparison
	///////////////////////////////////////////////////////////////////////////
	void compareAttribute_sourceToken(VipCompare obj, 
						ObjectCompareResults results,
						boolean includeDynamic, boolean includeDeep,
						TwoDimensionalMap refMap) { 
		// sourceToken is compared as a plain value: presence from hasSourceToken, equality through
		// equals.
		try {
			Object left = null;
			Object right = null;
			if ((((Vip) getOriginalObject()).hasSourceToken())) {
				left = (((Vip) getOriginalObject()).getSourceToken());
				logger.debug("left="+left);
			}
			if ((((Vip) obj.getOriginalObject()).hasSourceToken())) {
				right = ((Vip) obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}
		
			// As with the other plain attributes, nothing is recorded when both sides lack the
			// value or the values are equal.
			if (left != null || right != null) { 
				if (left == null) {
					results.addNestedResults("sourceToken", 
					new PrimitiveCompareResults(null, right));
				}
				else if (right == null) { 
					results.addNestedResults("sourceToken", 
					new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.net.vip.VipCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken", 
					new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
	}
	//////////////////////////////////////////////  end of compareAttribute_sourceToken
	


	///////////////////////////////////////////////////////////////////////////
	//   main comparison
	///////////////////////////////////////////////////////////////////////////
	public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean includeDeep) {
		// Starts a comparison with a fresh, empty TwoDimensionalMap, so no pair counts as already
		// compared at the top level.
		return compareObject(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
	}


	/**
	 * Builds the result tree for this Vip against the object wrapped by obj. The pair is looked up
	 * in refMap first and, if it is new, recorded with its results object before any attribute is
	 * compared, so a nested comparison that reaches the same pair again gets an answer at once
	 * instead of recursing.
	 */
	public ObjectCompareResults compareObject(ICompare obj, boolean includeDynamic, boolean includeDeep,
														TwoDimensionalMap refMap) {
		
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = obj.getOriginalObject();
		// The interface names serve only the debug line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +
					thisOriginalObject.getGuid() + "  and that object " +
					rightActualClassName + " of guid " +
					thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// A pair already in refMap gets a fresh ObjectCompareResults holding just the two objects,
		// with no attribute entries, rather than the results object stored for it.
		if (refMap.get(this, obj) != null) {
			logger.debug("this " + this + " and o " + obj + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), obj.getOriginalObject());
		}
						
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), obj.getOriginalObject());
		// Recording the pair before any attribute is compared is what stops cycles: a nested
		// comparison that leads back to this same pair finds it in refMap.
		refMap.put(this, obj, results);
		VipCompare o;
		try {	
			// If obj is not a VipCompare the cast fails, and the results come back with no
			// attribute entries, while the pair stays recorded in refMap.
			o = (VipCompare) obj;
		}
		catch (Exception e) {
			return results;
		}
		//////////////////////////////////////////////////////////////////
		//  compare all attributes
		//////////////////////////////////////////////////////////////////
		
		///////////////////////// attribute 'IMask' 
		compareAttribute_IMask(o, results, includeDynamic, includeDeep, refMap);

		///////////////////////// attribute 'ipInterface' 
		compareAttribute_ipInterface(o, results, includeDynamic, includeDeep, refMap);

		///////////////////////// attribute 'vipAddress' 
		compareAttribute_vipAddress(o, results, includeDynamic, includeDeep, refMap);

		///////////////////////// attribute 'vipNetmask' 
		compareAttribute_vipNetmask(o, results, includeDynamic, includeDeep, refMap);

		///////////////////////// attribute 'virtualServices' 
		compareAttribute_virtualServices(o, results, includeDynamic, includeDeep, refMap);

		///////////////////////// attribute 'orgEntity' 
		compareAttribute_orgEntity(o, results, includeDynamic, includeDeep, refMap);

		///////////////////////// attribute 'oslcChangeRegistrationTime' 
		compareAttribute_oslcChangeRegistrationTime(o, results, includeDynamic, includeDeep, refMap);

		///////////////////////// attribute 'oslcRegistrationTime' 
		compareAttribute_oslcRegistrationTime(o, results, includeDynamic, includeDeep, refMap);

		///////////////////////// attribute 'serviceInstances' 
		compareAttribute_serviceInstances(o, results, includeDynamic, includeDeep, refMap);

		///////////////////////// attribute 'XA' 
		compareAttribute_XA(o, results, includeDynamic, includeDeep, refMap);

		///////////////////////// attribute 'XD' 
		compareAttribute_XD(o, results, includeDynamic, includeDeep, refMap);

		///////////////////////// attribute 'addressScope' 
		compareAttribute_addressScope(o, results, includeDynamic, includeDeep, refMap);

		///////////////////////// attribute 'adminState' 
		compareAttribute_adminState(o, results, includeDynamic, includeDeep, refMap);

		///////////////////////// attribute 'bidiFlag' 
		compareAttribute_bidiFlag(o, results, includeDynamic, includeDeep, refMap);

		///////////////////////// attribute 'bidiFormat' 
		compareAttribute_bidiFormat(o, results, includeDynamic, includeDeep, refMap);

		///////////////////////// attribute 'cmdbSource' 
		compareAttribute_cmdbSource(o, results, includeDynamic, includeDeep, refMap);

		///////////////////////// attribute 'createdBy' 
		compareAttribute_createdBy(o, results, includeDynamic, includeDeep, refMap);

		///////////////////////// attribute 'description' 
		compareAttribute_description(o, results, includeDynamic, includeDeep, refMap);

		///////////////////////// attribute 'hierarchyDomain' 
		compareAttribute_hierarchyDomain(o, results, includeDynamic, includeDeep, refMap);

		///////////////////////// attribute 'hierarchyType' 
		compareAttribute_hierarchyType(o, results, includeDynamic, includeDeep, refMap);

		///////////////////////// attribute 'label' 
		compareAttribute_label(o, results, includeDynamic, includeDeep, refMap);

		///////////////////////// attribute 'lastModifiedBy' 
		compareAttribute_lastModifiedBy(o, results, includeDynamic, includeDeep, refMap);

		///////////////////////// attribute 'lastModifiedTime' 
		compareAttribute_lastModifiedTime(o, results, includeDynamic, includeDeep, refMap);

		///////////////////////// attribute 'lastStoredTime' 
		compareAttribute_lastStoredTime(o, results, includeDynamic, includeDeep, refMap);

		///////////////////////// attribute 'locationTag' 
		compareAttribute_locationTag(o, results, includeDynamic, includeDeep, refMap);

		///////////////////////// attribute 'sourceToken' 
		compareAttribute_sourceToken(o, results, includeDynamic, includeDeep, refMap);

		// Each compareAttribute_ method adds only its own key and catches its own exceptions, so
		// one failing attribute does not stop the rest; the results object returned holds whatever
		// they added.
		return results;
	}	
	//////////////////////////////////////////////  end of compareObject


	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// The check stops at the first attribute found set and returns true, taking the attributes
		// in the same order compareObject compares them; lastModifiedTime is not checked, matching
		// its empty comparison method.
		boolean foundNotNullAttr = false;
		ModelObject thisOriginalObject = getOriginalObject();
		// This trace line is outside the try, so a wrapped object that is not a Vip makes the cast
		// throw ClassCastException to the caller here.
		logger.trace("hasNotNullAttr() - this original object: " + (Vip) getOriginalObject());
		try {
						
			//////////////////////////////////////////////////////////////////
			//  check all attributes
			//////////////////////////////////////////////////////////////////
			
			///////////////////////// attribute 'IMask' 
			if (((Vip) getOriginalObject()).hasIMask()) {
				logger.trace("IMask=" + ((Vip) getOriginalObject()).getIMask());
				// An attribute with an object value counts only when its has-method reports it and
				// the getter returns non-null.
				if (((Vip) getOriginalObject()).getIMask()!= null) {
					foundNotNullAttr = true;
					logger.trace("IMask is not null");
					return foundNotNullAttr;
				}
			}
														
			///////////////////////// attribute 'ipInterface' 
			if (((Vip) getOriginalObject()).hasIpInterface()) {
				logger.trace("ipInterface=" + ((Vip) getOriginalObject()).getIpInterface());
				// ipInterface counts only when hasIpInterface holds and the value itself is not
				// null.
				if (((Vip) getOriginalObject()).getIpInterface()!= null) {
					foundNotNullAttr = true;
					logger.trace("ipInterface is not null");
					return foundNotNullAttr;
				}
			}
														
			///////////////////////// attribute 'vipAddress' 
			if (((Vip) getOriginalObject()).hasVipAddress()) {
				logger.trace("vipAddress=" + ((Vip) getOriginalObject()).getVipAddress());
				// vipAddress counts only when hasVipAddress holds and the address is not null.
				if (((Vip) getOriginalObject()).getVipAddress()!= null) {
					foundNotNullAttr = true;
					logger.trace("vipAddress is not null");
					return foundNotNullAttr;
				}
			}
														
			///////////////////////// attribute 'vipNetmask' 
			if (((Vip) getOriginalObject()).hasVipNetmask()) {
				logger.trace("vipNetmask=" + ((Vip) getOriginalObject()).getVipNetmask());
				// vipNetmask counts only when hasVipNetmask holds and the netmask is not null.
				if (((Vip) getOriginalObject()).getVipNetmask()!= null) {
					foundNotNullAttr = true;
					logger.trace("vipNetmask is not null");
					return foundNotNullAttr;
				}
			}
														
			///////////////////////// attribute 'virtualServices' 
			if (((Vip) getOriginalObject()).hasVirtualServices()) {
				logger.trace("virtualServices=" + ((Vip) getOriginalObject()).getVirtualServices());
				logger.trace("virtualServices array length=" + (((Vip) getOriginalObject()).getVirtualServices() == null ? null : ((Vip) getOriginalObject()).getVirtualServices().length));
				// For an array attribute an empty array counts as unset, the same way
				// compareAttribute_virtualServices treats empty arrays.
				if (((Vip) getOriginalObject()).getVirtualServices()!= null
					&& ((Vip) getOriginalObject()).getVirtualServices().length != 0) {
					foundNotNullAttr = true;
					logger.trace("virtualServices is not null");
					return foundNotNullAttr;
				}
			}
														
			///////////////////////// attribute 'orgEntity' 
			if (((Vip) getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((Vip) getOriginalObject()).getOrgEntity());
				// orgEntity counts only when hasOrgEntity holds and the entity is not null.
				if (((Vip) getOriginalObject()).getOrgEntity()!= null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
														
			///////////////////////// attribute 'oslcChangeRegistrationTime' 
			if (((Vip) getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((Vip) getOriginalObject()).getOslcChangeRegistrationTime());
				// For oslcChangeRegistrationTime the has-method alone decides, with no null test
				// on the value, matching its comparison method.
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
														
			///////////////////////// attribute 'oslcRegistrationTime' 
			if (((Vip) getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((Vip) getOriginalObject()).getOslcRegistrationTime());
				// oslcRegistrationTime likewise counts on its has-method alone.
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
														
			///////////////////////// attribute 'serviceInstances' 
			if (((Vip) getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((Vip) getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((Vip) getOriginalObject()).getServiceInstances() == null ? null : ((Vip) getOriginalObject()).getServiceInstances().length));
				// As with virtualServices, only a non-null, non-empty serviceInstances array
				// counts as set.
				if (((Vip) getOriginalObject()).getServiceInstances()!= null
					&& ((Vip) getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
														
			///////////////////////// attribute 'XA' 
			if (((Vip) getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((Vip) getOriginalObject()).getXA());
				// XA counts when hasXA holds and the value is not null.
				if (((Vip) getOriginalObject()).getXA()!= null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
														
			///////////////////////// attribute 'XD' 
			if (((Vip) getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((Vip) getOriginalObject()).getXD());
				// XD counts when hasXD holds and the value is not null.
				if (((Vip) getOriginalObject()).getXD()!= null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
														
			///////////////////////// attribute 'addressScope' 
			if (((Vip) getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((Vip) getOriginalObject()).getAddressScope());
				// addressScope counts when hasAddressScope holds and the value is not null.
				if (((Vip) getOriginalObject()).getAddressScope()!= null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
														
			///////////////////////// attribute 'adminState' 
			if (((Vip) getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((Vip) getOriginalObject()).getAdminState());
				// adminState counts on hasAdminState alone, as do the time attributes.
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
														
			///////////////////////// attribute 'bidiFlag' 
			if (((Vip) getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((Vip) getOriginalObject()).getBidiFlag());
				// bidiFlag counts on hasBidiFlag alone.
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
														
			///////////////////////// attribute 'bidiFormat' 
			if (((Vip) getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((Vip) getOriginalObject()).getBidiFormat());
				// bidiFormat counts when hasBidiFormat holds and the value is not null.
				if (((Vip) getOriginalObject()).getBidiFormat()!= null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
														
			///////////////////////// attribute 'cmdbSource' 
			if (((Vip) getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((Vip) getOriginalObject()).getCmdbSource());
				// cmdbSource counts when hasCmdbSource holds and the value is not null.
				if (((Vip) getOriginalObject()).getCmdbSource()!= null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
														
			///////////////////////// attribute 'createdBy' 
			logger.trace("createdBy=" + ((Vip) getOriginalObject()).getCreatedBy());
			// createdBy has no has-check here, matching its comparison method, so a non-null value
			// alone counts.
			if (((Vip) getOriginalObject()).getCreatedBy()!= null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
														
			///////////////////////// attribute 'description' 
			if (((Vip) getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((Vip) getOriginalObject()).getDescription());
				// description counts when hasDescription holds and the value is not null.
				if (((Vip) getOriginalObject()).getDescription()!= null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
														
			///////////////////////// attribute 'hierarchyDomain' 
			if (((Vip) getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((Vip) getOriginalObject()).getHierarchyDomain());
				// hierarchyDomain counts when hasHierarchyDomain holds and the value is not null.
				if (((Vip) getOriginalObject()).getHierarchyDomain()!= null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
														
			///////////////////////// attribute 'hierarchyType' 
			if (((Vip) getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((Vip) getOriginalObject()).getHierarchyType());
				// hierarchyType counts when hasHierarchyType holds and the value is not null.
				if (((Vip) getOriginalObject()).getHierarchyType()!= null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
														
			///////////////////////// attribute 'label' 
			if (((Vip) getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((Vip) getOriginalObject()).getLabel());
				// label counts when hasLabel holds and the value is not null.
				if (((Vip) getOriginalObject()).getLabel()!= null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
														
			///////////////////////// attribute 'lastModifiedBy' 
			logger.trace("lastModifiedBy=" + ((Vip) getOriginalObject()).getLastModifiedBy());
			// lastModifiedBy, like createdBy, is checked by null alone, without a has-method.
			if (((Vip) getOriginalObject()).getLastModifiedBy()!= null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
														
			///////////////////////// attribute 'lastStoredTime' 
			if (((Vip) getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((Vip) getOriginalObject()).getLastStoredTime());
				// lastStoredTime counts on hasLastStoredTime alone.
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
														
			///////////////////////// attribute 'locationTag' 
			if (((Vip) getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((Vip) getOriginalObject()).getLocationTag());
				// locationTag counts when hasLocationTag holds and the value is not null.
				if (((Vip) getOriginalObject()).getLocationTag()!= null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
														
			///////////////////////// attribute 'sourceToken' 
			if (((Vip) getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((Vip) getOriginalObject()).getSourceToken());
				// sourceToken is the last attribute checked; if it is unset too, the scan falls
				// through with the flag still false.
				if (((Vip) getOriginalObject()).getSourceToken()!= null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
														
		}
		catch (Exception e) {
			// An exception inside the scan is logged, and the remaining attributes are not
			// checked.
			logger.error(e.toString(), e);
		}
		// Every true case returns at once, so this returns false, unless the exception came after
		// the flag was set.
		return foundNotNullAttr;
	}	
	//////////////////////////////////////////////  end of hasNotNullAttr

}
