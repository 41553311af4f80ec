package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two MBHTTPConnectorProperty objects.
 */
public class MBHTTPConnectorPropertyCompare extends ICompare {
	/**
	 * Static and shared by all instances. Every attribute method logs the exceptions it catches
	 * here instead of rethrowing them, so a failed comparison step appears only in the log and
	 * never reaches the caller of compareObject.
	 */
	private static Logger logger = 
			LogFactory.getLogger(MBHTTPConnectorPropertyCompare.class);

	/**
	 * The wrapped connector property, read by every method through getOriginalObject and cast back
	 * to MBHTTPConnectorProperty. It stays null after the no-argument constructor until
	 * setOriginalObject is called, so that call must come before any comparison or similarity
	 * test.
	 */
	private MBHTTPConnectorProperty originalObject = null;

	/**
	 * Used when the caller already holds the connector property with its concrete type. The
	 * reflective path instead uses the no-argument constructor followed by setOriginalObject.
	 */
	public MBHTTPConnectorPropertyCompare(MBHTTPConnectorProperty originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * Lets the class be built by Class.forName(name).newInstance(), the same way this file builds
	 * other compare classes from the names CompareUtil returns. setOriginalObject must supply the
	 * object afterwards.
	 */
	public MBHTTPConnectorPropertyCompare(){
	}
	
	/**
	 * The cast runs on assignment, so a model object of any other type fails here with
	 * ClassCastException rather than later in a comparison. A null argument passes the cast and is
	 * stored as it is.
	 */
	@Override
	public void setOriginalObject(ModelObject mo){
		this.originalObject = (MBHTTPConnectorProperty)mo;
	}

	/**
	 * Hands back the stored object as a plain ModelObject so generic callers can read its guid.
	 * Every reader inside this class casts it back to MBHTTPConnectorProperty before touching
	 * attributes.
	 */
	@Override
	public ModelObject getOriginalObject(){
		return this.originalObject;
	}
	

	/**
	 * Equality rests on the guid alone. Any ICompare whose original has an equal guid matches,
	 * even a different compare class, because the argument is only cast to ICompare. Every failure
	 * is caught and gives false: a non-ICompare or null argument, a missing original, or a null
	 * guid on this side.
	 */
	@Override
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// For example, two wrappers around distinct model objects that share one guid are
			// equal, even though the objects themselves are different instances.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			// Catching everything keeps equals from throwing, so a wrapper with no original simply
			// never equals anything through its own equals.
			return false;
		}
	}

	/**
	 * Hashes the same guid that equals compares, so equal wrappers land in the same hash bucket.
	 * With no original or no guid it falls back to the identity hash; such a wrapper's own equals
	 * returns false in those cases anyway.
	 */
	@Override
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * The text is the wrapper class name, then " of guid:", then the guid. The nested comparisons
	 * in this file log it as leftGuid and rightGuid. Without an original it falls back to
	 * Object.toString.
	 */
	@Override
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:"
					+ getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Cheap match test. The pair is similar only when both sides have listener properties that
	 * MBHTTPListenerPropertiesCompare judges similar, and both sides have a port with the same
	 * value. A null argument returns false at once. The checks run in that order and stop at the
	 * first failure, and an exception inside a check also counts as not similar.
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		if (obj == null)
			return false;
		// The guid log sits in its own try, so a failure to read a guid here is only logged and
		// never changes the answer.
		try {
			logger.debug(
				"similarObject called for : "
					+ getOriginalObject().getGuid()
					+ " and "
					+ obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Each check below runs only while notSimilar is still false. The first failed check
		// therefore settles the result, and the later checks are skipped.
		boolean notSimilar = false;
		logger.debug("attribute name: MBHTTPListenerProperties");
		if (!notSimilar) {
			try{
				Object left = null;
				Object right = null;
				// A side whose has-flag is false stays null. An unset attribute and one that is
				// set to null are therefore handled alike.
				if (((MBHTTPConnectorProperty) getOriginalObject()).hasMBHTTPListenerProperties()) {
					left = ((MBHTTPConnectorProperty) getOriginalObject()).getMBHTTPListenerProperties();
					logger.debug("left=" + left);				
				}
				if (((MBHTTPConnectorProperty) obj.getOriginalObject()).hasMBHTTPListenerProperties()) {
					right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).getMBHTTPListenerProperties();
					logger.debug("right=" + right);
				}
				// Presence on both sides is required. For example, listener properties on the left
				// but none on the right make the pair not similar without any nested call. When
				// both exist, the getters are read again, each value is wrapped in a new
				// MBHTTPListenerPropertiesCompare, and that class's similarObject gives the
				// answer.
				if (left != null && right != null) {
					if (!(new MBHTTPListenerPropertiesCompare(((MBHTTPConnectorProperty)this.getOriginalObject()).getMBHTTPListenerProperties())
						.similarObject(new MBHTTPListenerPropertiesCompare((((MBHTTPConnectorProperty) obj.getOriginalObject()).getMBHTTPListenerProperties())))))
						notSimilar = true;
				}
				else{
					// Reached whenever either side lacks listener properties, including the case
					// where both lack them, so two objects without listener properties are never
					// similar.
					notSimilar = true;
				}
			} catch (Exception e) {
				// Reached, for example, when obj wraps a model object of another type and the cast
				// fails. The error is logged and the pair is counted as not similar.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: port");
		if (!notSimilar) {
			try{
				boolean left;
				boolean right;
				// Unlike compareAttribute_port, this check does not accept a port set on only one
				// side, or on neither side; either case makes the pair not similar.
				left = ((MBHTTPConnectorProperty) getOriginalObject()).hasPort();
				right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).hasPort();
				if (left == true && right == true) {
					// The two ports are compared with !=. For example, ports 7080 and 7080 pass
					// and are logged, while 7080 and 7443 mark the pair not similar.
					if (((MBHTTPConnectorProperty) getOriginalObject()).getPort()!=((MBHTTPConnectorProperty) obj.getOriginalObject()).getPort()) 
						notSimilar = true;
					else
						logger.debug("left=" + ((MBHTTPConnectorProperty) getOriginalObject()).getPort() + "; right=" + ((MBHTTPConnectorProperty) obj.getOriginalObject()).getPort());
				} else
					notSimilar = true;
			} catch (Exception e) {
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}

		if (!notSimilar)
			return true;
		return false;
	}

	/**
	 * Compares the single referenced MBHTTPListenerProperties object. A side counts as present
	 * only when its has-flag is set and its getter returns non-null. One present side gives a
	 * nested ObjectCompareResults with null on the other side. Two present sides that are not the
	 * same object get a full nested compareObject, and two absent sides add nothing.
	 * includeDynamic, includeDeep and refMap are passed into that nested comparison. Any exception
	 * is logged and leaves the entries already added in place.
	 */
	void compareAttribute_MBHTTPListenerProperties(
			MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try{
			Object left = null;
			Object right = null;
			// The getter is read only behind its has-flag; without the flag the side stays null.
			if (((MBHTTPConnectorProperty) getOriginalObject()).hasMBHTTPListenerProperties()) {
				left = ((MBHTTPConnectorProperty) getOriginalObject()).getMBHTTPListenerProperties();
				logger.debug("left=" + left);
			}
			if (((MBHTTPConnectorProperty) obj.getOriginalObject()).hasMBHTTPListenerProperties()) {
				right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).getMBHTTPListenerProperties();	
				logger.debug("right=" + right);		
			}
			
			// These two branches record presence alone and never look inside the object. For
			// example, listener properties only on the right give ObjectCompareResults(null,
			// right).
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = MBHTTPListenerProperties");
				results.addNestedResults("MBHTTPListenerProperties",  
						new ObjectCompareResults(null, right));					
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = MBHTTPListenerProperties");
				results.addNestedResults("MBHTTPListenerProperties",  
						new ObjectCompareResults(left, null));					
			}
			else if (left != null || right != null) {
				// Both sides are non-null here, because the one-sided cases were taken above and
				// two nulls fail the branch condition. When isSameObject reports the pair as the
				// same object, the method ends without an entry.
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					// The model interface each side actually implements, not its wrapper class,
					// drives the choice of compare class and of the type-relation case below.
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// getCompareClassInfo receives both interfaces and the declared attribute
					// interface name. The returned map carries a case number as its key and a
					// compare class name as its value.
					Map<Integer, String> compareClassInfo = 
						CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPListenerProperties");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key is read, so the map is expected to hold a single entry.
					// An empty map throws from next(), and the outer catch logs it with no entry
					// added.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					// Each side gets its own new instance of the one chosen class, so the nested
					// compareObject pairs two objects of the same compare class.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute MBHTTPListenerProperties");
					// The same refMap is handed down. A nested comparison that leads back to a
					// pair already started therefore returns at once instead of recursing without
					// end.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap); 
					// Any nested difference is stored under the attribute name and ends the
					// method. The type-relation cases below run only when the values compare
					// equal.
					if (!r.isEmpty())
						results.addNestedResults("MBHTTPListenerProperties", r);				
					else {
						// same object value 
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// With equal values, the case number describes how the two interfaces
						// relate, per the log text of each case, and decides whether the type
						// difference alone deserves an entry. A type entry is the otherwise empty
						// r carrying an "Object Class Type" result that pairs the two interface
						// names.
						switch (compareCase.intValue()) {
							// Same interface on both sides: nothing differs, so nothing is added.
							case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								
								// The left side holds the more general interface, so any extra
								// detail can only sit on the right object.
								case 2:
									// check if any "leaf" attribute of the subclass is set
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// A compare class for the right's own interface checks the
									// right object. If hasNotNullAttr reports a set attribute, the
									// two interface names are recorded and the case ends.
									rightCompareClassName = 
											CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults("MBHTTPListenerProperties", r);				
										break;
									}
									// walk up the super interfaces checking for set "leaf" attributes
									Class sClass = rightActualClass;
									// Otherwise the walk climbs from the right's interface toward
									// the left's. At each intermediate interface that is
									// assignable to the left type, it re-checks the right object.
									logger.trace("sClass name: " + sClass.getName());
									// Loaded by name from the left interface; rootCls marks where
									// the climb stops.
									Class rootCls = Class.forName(leftActualClass.getName());							
									boolean ctd = true;
									// The while repeats until a branch below clears ctd: either
									// the left interface is reached, the list holds no usable
									// interface, or a set attribute is found.
									while(ctd){
										// getInterfaces returns direct super interfaces only, so
										// each pass of the while climbs one level from the
										// interface last assigned to sClass.
										Class[] supers = sClass.getInterfaces();
										for(int i=0; i<supers.length;i++){
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											// Reaching the left interface itself ends the walk
											// with a warning and no entry.
											if(supers[i].getName().equals(rootCls.getName())){
												// reached the root type without finding a set "leaf" attribute
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											else{
												// sClass moves to each candidate as it is tried, so
												// the next pass of the while climbs from the last
												// interface examined in this list.
												sClass = supers[i];
												// Interfaces outside the left type's hierarchy are
												// skipped. If the last one in the list is such an
												// interface, the walk stops with a warning.
												if(!rootCls.isAssignableFrom(sClass)){
													 if(i == supers.length-1){
													 	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													 	ctd = false;
													 }
													 continue;
												}
												else{
													// An interface inside the hierarchy gets its own
													// compare class, which re-checks the right object.
													// diff stays false when nothing is set there, and
													// the for loop moves on.
													rightCompareClassName = 
														CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												// A set attribute at this level records the two
												// interface names and stops both loops.
												if (diff){
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													results.addNestedResults("MBHTTPListenerProperties", r);				
													ctd = false;
													break;
												}
											}
										}
									}									
									break;
								
								// Mirror of case 2 with the sides swapped. The right side is the
								// general interface, so the left object is tested first through
								// its own compare class and then while climbing toward the right's
								// interface.
								case 3:
									// check if any "leaf" attribute of the subclass is set
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = 
											CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults("MBHTTPListenerProperties", r);				
										break;
									}
									// walk up the super interfaces checking for set "leaf" attributes
									sClass = leftActualClass;
									// Here the climb starts from the left's interface, and rootCls
									// is the right's interface.
									logger.trace("sClass name: " + sClass.getName());
									rootCls = Class.forName(rightActualClass.getName());							
									ctd = true;
									while(ctd){
										Class[] supers = sClass.getInterfaces();
										for(int i=0; i<supers.length;i++){
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if(supers[i].getName().equals(rootCls.getName())){
												// reached the root type without finding a set "leaf" attribute
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											else{
												sClass = supers[i];
												if(!rootCls.isAssignableFrom(sClass)){
													 if(i == supers.length-1){
													 	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													 	ctd = false;
													 }
													 continue;
												}
												else{
													leftCompareClassName = 
														CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff){
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													results.addNestedResults("MBHTTPListenerProperties", r);				
													ctd = false;
													break;
												}
											}
										}
									}									
									break;
									
								// Neither interface extends the other, so each side may carry
								// detail the other cannot hold. The left side is tested first,
								// then the right, and the first set attribute found records the
								// type difference.
								case 4:
									// check if any "leaf" attribute of either subclass is set
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = 
											CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults("MBHTTPListenerProperties", r);				
										break;
									}
									rightCompareClassName = 
											CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults("MBHTTPListenerProperties", r);				
										break;
									}
									// Neither side has a set attribute, so nothing is recorded
									// beyond this warning.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								// Case 5 is logged as a null pair, which the null branches above
								// have already taken; here it only warns.
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								// Case 6 is a type pair that getCompareClassInfo marks as
								// unsupported. It only warns and records nothing.
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								// Case numbers outside 1 to 6 add nothing.
								default:								
									break;		
						}
					}		
				}
			}
		} catch (Exception e) {
			// A failure at any step is logged, including Class.forName or newInstance on a compare
			// class name. Entries already added to results stay.
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares URIEncoding by value. A side counts as present when its has-flag is set and its
	 * value is non-null. One present side gives a PrimitiveCompareResults with null on the other
	 * side, and two present sides that differ by equals give both values. For example, "UTF-8" on
	 * both sides adds nothing. includeDynamic, includeDeep and refMap are not read.
	 */
	void compareAttribute_URIEncoding(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MBHTTPConnectorProperty) getOriginalObject()).hasURIEncoding()) {
				left = ((MBHTTPConnectorProperty) getOriginalObject()).getURIEncoding();
				logger.debug("left=" + left);				
			}
			if (((MBHTTPConnectorProperty) obj.getOriginalObject()).hasURIEncoding()) {
				right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).getURIEncoding();	
				logger.debug("right=" + right);		
			}
			// Both sides null, whether unset or set to null, means there is nothing to record.
			if (left != null || right != null){
				if (left == null)
					results.addNestedResults("URIEncoding",  
						new PrimitiveCompareResults(null, right));					
				else if (right == null)
					results.addNestedResults("URIEncoding",  
						new PrimitiveCompareResults(left, null));					
				else{
					// left is non-null here, so calling equals on it cannot throw. The test is
					// left.equals(right) only; the right value's own equals is not consulted.
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = URIEncoding");
						results.addNestedResults("URIEncoding",  
							new PrimitiveCompareResults(left, right));					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Same presence and equals rules as URIEncoding, recorded under "UUID". The same identifier on
	 * both sides adds nothing, while a UUID set only on the left gives (left, null).
	 */
	void compareAttribute_UUID(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MBHTTPConnectorProperty) getOriginalObject()).hasUUID()) {
				left = ((MBHTTPConnectorProperty) getOriginalObject()).getUUID();
				logger.debug("left=" + left);				
			}
			if (((MBHTTPConnectorProperty) obj.getOriginalObject()).hasUUID()) {
				right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).getUUID();	
				logger.debug("right=" + right);		
			}
			if (left != null || right != null){
				if (left == null)
					results.addNestedResults("UUID",  
						new PrimitiveCompareResults(null, right));					
				else if (right == null)
					results.addNestedResults("UUID",  
						new PrimitiveCompareResults(left, null));					
				else{
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = UUID");
						results.addNestedResults("UUID",  
							new PrimitiveCompareResults(left, right));					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares acceptCount by has-flag. The flags alone decide presence, and a getter is read only
	 * for a side whose flag is set. One flag set gives an entry with null for the other side. Both
	 * set compares the getters with !=: 100 and 200 give (100, 200), while 100 and 100 give
	 * nothing. Neither set adds nothing. includeDynamic, includeDeep and refMap are not read.
	 */
	void compareAttribute_acceptCount(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			boolean left;
			boolean right;
			// Unlike the value attributes, only the flags are held in locals; each getter is
			// called again wherever its value is needed.
			left = ((MBHTTPConnectorProperty) getOriginalObject()).hasAcceptCount();
			right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).hasAcceptCount();
			// With neither flag set the method returns without reading either getter.
			if (left == true || right == true) {
				if (left == false && right == true)
					results.addNestedResults("acceptCount", 
						new PrimitiveCompareResults(null, 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getAcceptCount()));
				else if (left == true && right == false)
					results.addNestedResults("acceptCount", 
						new PrimitiveCompareResults(((MBHTTPConnectorProperty) getOriginalObject()).getAcceptCount(), null));
				else if (((MBHTTPConnectorProperty) getOriginalObject()).getAcceptCount()!=(((MBHTTPConnectorProperty) obj.getOriginalObject()).getAcceptCount())){
					// Logged only for the both-set case with unequal values. The one-sided entries
					// above are added without this log line.
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = acceptCount");
					results.addNestedResults("acceptCount", 
						new PrimitiveCompareResults(
							((MBHTTPConnectorProperty) getOriginalObject()).getAcceptCount(), 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getAcceptCount())); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * address follows the presence and equals rules of URIEncoding. An address present on both
	 * sides but not equal gives a PrimitiveCompareResults holding both values, and an address on
	 * one side only gives that value against null.
	 */
	void compareAttribute_address(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MBHTTPConnectorProperty) getOriginalObject()).hasAddress()) {
				left = ((MBHTTPConnectorProperty) getOriginalObject()).getAddress();
				logger.debug("left=" + left);				
			}
			if (((MBHTTPConnectorProperty) obj.getOriginalObject()).hasAddress()) {
				right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).getAddress();	
				logger.debug("right=" + right);		
			}
			if (left != null || right != null){
				if (left == null)
					results.addNestedResults("address",  
						new PrimitiveCompareResults(null, right));					
				else if (right == null)
					results.addNestedResults("address",  
						new PrimitiveCompareResults(left, null));					
				else{
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = address");
						results.addNestedResults("address",  
							new PrimitiveCompareResults(left, right));					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * allowTrace follows the has-flag rules of acceptCount. The entry for a one-sided flag carries
	 * the set side's getter value and null, even when the two getters would return the same value.
	 */
	void compareAttribute_allowTrace(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			boolean left;
			boolean right;
			left = ((MBHTTPConnectorProperty) getOriginalObject()).hasAllowTrace();
			right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).hasAllowTrace();
			if (left == true || right == true) {
				if (left == false && right == true)
					results.addNestedResults("allowTrace", 
						new PrimitiveCompareResults(null, 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getAllowTrace()));
				else if (left == true && right == false)
					results.addNestedResults("allowTrace", 
						new PrimitiveCompareResults(((MBHTTPConnectorProperty) getOriginalObject()).getAllowTrace(), null));
				else if (((MBHTTPConnectorProperty) getOriginalObject()).getAllowTrace()!=(((MBHTTPConnectorProperty) obj.getOriginalObject()).getAllowTrace())){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = allowTrace");
					results.addNestedResults("allowTrace", 
						new PrimitiveCompareResults(
							((MBHTTPConnectorProperty) getOriginalObject()).getAllowTrace(), 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getAllowTrace())); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * bufferSize follows the has-flag rules of acceptCount. For example, both flags set with 2048
	 * on each side add nothing, while a flag set on only one side adds an entry whatever the
	 * values are.
	 */
	void compareAttribute_bufferSize(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			boolean left;
			boolean right;
			left = ((MBHTTPConnectorProperty) getOriginalObject()).hasBufferSize();
			right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).hasBufferSize();
			if (left == true || right == true) {
				if (left == false && right == true)
					results.addNestedResults("bufferSize", 
						new PrimitiveCompareResults(null, 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getBufferSize()));
				else if (left == true && right == false)
					results.addNestedResults("bufferSize", 
						new PrimitiveCompareResults(((MBHTTPConnectorProperty) getOriginalObject()).getBufferSize(), null));
				else if (((MBHTTPConnectorProperty) getOriginalObject()).getBufferSize()!=(((MBHTTPConnectorProperty) obj.getOriginalObject()).getBufferSize())){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = bufferSize");
					results.addNestedResults("bufferSize", 
						new PrimitiveCompareResults(
							((MBHTTPConnectorProperty) getOriginalObject()).getBufferSize(), 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getBufferSize())); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * compressableMimeTypes is compared as one value with equals under the presence rules of
	 * URIEncoding. Nothing here splits it into parts, so any difference produces a single entry
	 * holding both whole values.
	 */
	void compareAttribute_compressableMimeTypes(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MBHTTPConnectorProperty) getOriginalObject()).hasCompressableMimeTypes()) {
				left = ((MBHTTPConnectorProperty) getOriginalObject()).getCompressableMimeTypes();
				logger.debug("left=" + left);				
			}
			if (((MBHTTPConnectorProperty) obj.getOriginalObject()).hasCompressableMimeTypes()) {
				right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).getCompressableMimeTypes();	
				logger.debug("right=" + right);		
			}
			if (left != null || right != null){
				if (left == null)
					results.addNestedResults("compressableMimeTypes",  
						new PrimitiveCompareResults(null, right));					
				else if (right == null)
					results.addNestedResults("compressableMimeTypes",  
						new PrimitiveCompareResults(left, null));					
				else{
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = compressableMimeTypes");
						results.addNestedResults("compressableMimeTypes",  
							new PrimitiveCompareResults(left, right));					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * compression follows the has-flag rules of acceptCount. For example, a flag set on the left
	 * and unset on the right gives (left value, null) without reading the right getter.
	 */
	void compareAttribute_compression(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			boolean left;
			boolean right;
			left = ((MBHTTPConnectorProperty) getOriginalObject()).hasCompression();
			right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).hasCompression();
			if (left == true || right == true) {
				if (left == false && right == true)
					results.addNestedResults("compression", 
						new PrimitiveCompareResults(null, 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getCompression()));
				else if (left == true && right == false)
					results.addNestedResults("compression", 
						new PrimitiveCompareResults(((MBHTTPConnectorProperty) getOriginalObject()).getCompression(), null));
				else if (((MBHTTPConnectorProperty) getOriginalObject()).getCompression()!=(((MBHTTPConnectorProperty) obj.getOriginalObject()).getCompression())){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = compression");
					results.addNestedResults("compression", 
						new PrimitiveCompareResults(
							((MBHTTPConnectorProperty) getOriginalObject()).getCompression(), 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getCompression())); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * compressionState follows the has-flag rules of acceptCount, using != on the two getter
	 * values when both flags are set.
	 */
	void compareAttribute_compressionState(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			boolean left;
			boolean right;
			left = ((MBHTTPConnectorProperty) getOriginalObject()).hasCompressionState();
			right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).hasCompressionState();
			if (left == true || right == true) {
				if (left == false && right == true)
					results.addNestedResults("compressionState", 
						new PrimitiveCompareResults(null, 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getCompressionState()));
				else if (left == true && right == false)
					results.addNestedResults("compressionState", 
						new PrimitiveCompareResults(((MBHTTPConnectorProperty) getOriginalObject()).getCompressionState(), null));
				else if (((MBHTTPConnectorProperty) getOriginalObject()).getCompressionState()!=(((MBHTTPConnectorProperty) obj.getOriginalObject()).getCompressionState())){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = compressionState");
					results.addNestedResults("compressionState", 
						new PrimitiveCompareResults(
							((MBHTTPConnectorProperty) getOriginalObject()).getCompressionState(), 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getCompressionState())); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * connectionLinger follows the has-flag rules of acceptCount. For example, -1 on both sides
	 * adds nothing, while -1 against 5 adds (-1, 5).
	 */
	void compareAttribute_connectionLinger(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			boolean left;
			boolean right;
			left = ((MBHTTPConnectorProperty) getOriginalObject()).hasConnectionLinger();
			right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).hasConnectionLinger();
			if (left == true || right == true) {
				if (left == false && right == true)
					results.addNestedResults("connectionLinger", 
						new PrimitiveCompareResults(null, 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getConnectionLinger()));
				else if (left == true && right == false)
					results.addNestedResults("connectionLinger", 
						new PrimitiveCompareResults(((MBHTTPConnectorProperty) getOriginalObject()).getConnectionLinger(), null));
				else if (((MBHTTPConnectorProperty) getOriginalObject()).getConnectionLinger()!=(((MBHTTPConnectorProperty) obj.getOriginalObject()).getConnectionLinger())){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = connectionLinger");
					results.addNestedResults("connectionLinger", 
						new PrimitiveCompareResults(
							((MBHTTPConnectorProperty) getOriginalObject()).getConnectionLinger(), 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getConnectionLinger())); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * connectionTimeout follows the has-flag rules of acceptCount. For example, 20000 against
	 * 60000 with both flags set gives (20000, 60000).
	 */
	void compareAttribute_connectionTimeout(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			boolean left;
			boolean right;
			left = ((MBHTTPConnectorProperty) getOriginalObject()).hasConnectionTimeout();
			right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).hasConnectionTimeout();
			if (left == true || right == true) {
				if (left == false && right == true)
					results.addNestedResults("connectionTimeout", 
						new PrimitiveCompareResults(null, 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getConnectionTimeout()));
				else if (left == true && right == false)
					results.addNestedResults("connectionTimeout", 
						new PrimitiveCompareResults(((MBHTTPConnectorProperty) getOriginalObject()).getConnectionTimeout(), null));
				else if (((MBHTTPConnectorProperty) getOriginalObject()).getConnectionTimeout()!=(((MBHTTPConnectorProperty) obj.getOriginalObject()).getConnectionTimeout())){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = connectionTimeout");
					results.addNestedResults("connectionTimeout", 
						new PrimitiveCompareResults(
							((MBHTTPConnectorProperty) getOriginalObject()).getConnectionTimeout(), 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getConnectionTimeout())); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * enableLookups follows the has-flag rules of acceptCount, so a value present on only one side
	 * is reported even if it matches what the other side would return unset.
	 */
	void compareAttribute_enableLookups(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			boolean left;
			boolean right;
			left = ((MBHTTPConnectorProperty) getOriginalObject()).hasEnableLookups();
			right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).hasEnableLookups();
			if (left == true || right == true) {
				if (left == false && right == true)
					results.addNestedResults("enableLookups", 
						new PrimitiveCompareResults(null, 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getEnableLookups()));
				else if (left == true && right == false)
					results.addNestedResults("enableLookups", 
						new PrimitiveCompareResults(((MBHTTPConnectorProperty) getOriginalObject()).getEnableLookups(), null));
				else if (((MBHTTPConnectorProperty) getOriginalObject()).getEnableLookups()!=(((MBHTTPConnectorProperty) obj.getOriginalObject()).getEnableLookups())){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = enableLookups");
					results.addNestedResults("enableLookups", 
						new PrimitiveCompareResults(
							((MBHTTPConnectorProperty) getOriginalObject()).getEnableLookups(), 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getEnableLookups())); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * enableMQListener follows the has-flag rules of acceptCount, with the entry recorded under
	 * "enableMQListener".
	 */
	void compareAttribute_enableMQListener(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			boolean left;
			boolean right;
			left = ((MBHTTPConnectorProperty) getOriginalObject()).hasEnableMQListener();
			right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).hasEnableMQListener();
			if (left == true || right == true) {
				if (left == false && right == true)
					results.addNestedResults("enableMQListener", 
						new PrimitiveCompareResults(null, 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getEnableMQListener()));
				else if (left == true && right == false)
					results.addNestedResults("enableMQListener", 
						new PrimitiveCompareResults(((MBHTTPConnectorProperty) getOriginalObject()).getEnableMQListener(), null));
				else if (((MBHTTPConnectorProperty) getOriginalObject()).getEnableMQListener()!=(((MBHTTPConnectorProperty) obj.getOriginalObject()).getEnableMQListener())){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = enableMQListener");
					results.addNestedResults("enableMQListener", 
						new PrimitiveCompareResults(
							((MBHTTPConnectorProperty) getOriginalObject()).getEnableMQListener(), 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getEnableMQListener())); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * explicitlySetPortNumber follows the has-flag rules of acceptCount and is compared on its
	 * own. A pair can therefore differ here while port matches, or the reverse.
	 */
	void compareAttribute_explicitlySetPortNumber(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			boolean left;
			boolean right;
			left = ((MBHTTPConnectorProperty) getOriginalObject()).hasExplicitlySetPortNumber();
			right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).hasExplicitlySetPortNumber();
			if (left == true || right == true) {
				if (left == false && right == true)
					results.addNestedResults("explicitlySetPortNumber", 
						new PrimitiveCompareResults(null, 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getExplicitlySetPortNumber()));
				else if (left == true && right == false)
					results.addNestedResults("explicitlySetPortNumber", 
						new PrimitiveCompareResults(((MBHTTPConnectorProperty) getOriginalObject()).getExplicitlySetPortNumber(), null));
				else if (((MBHTTPConnectorProperty) getOriginalObject()).getExplicitlySetPortNumber()!=(((MBHTTPConnectorProperty) obj.getOriginalObject()).getExplicitlySetPortNumber())){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = explicitlySetPortNumber");
					results.addNestedResults("explicitlySetPortNumber", 
						new PrimitiveCompareResults(
							((MBHTTPConnectorProperty) getOriginalObject()).getExplicitlySetPortNumber(), 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getExplicitlySetPortNumber())); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * maxHttpHeaderSize follows the has-flag rules of acceptCount. For example, 8192 against 16384
	 * gives (8192, 16384).
	 */
	void compareAttribute_maxHttpHeaderSize(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			boolean left;
			boolean right;
			left = ((MBHTTPConnectorProperty) getOriginalObject()).hasMaxHttpHeaderSize();
			right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).hasMaxHttpHeaderSize();
			if (left == true || right == true) {
				if (left == false && right == true)
					results.addNestedResults("maxHttpHeaderSize", 
						new PrimitiveCompareResults(null, 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getMaxHttpHeaderSize()));
				else if (left == true && right == false)
					results.addNestedResults("maxHttpHeaderSize", 
						new PrimitiveCompareResults(((MBHTTPConnectorProperty) getOriginalObject()).getMaxHttpHeaderSize(), null));
				else if (((MBHTTPConnectorProperty) getOriginalObject()).getMaxHttpHeaderSize()!=(((MBHTTPConnectorProperty) obj.getOriginalObject()).getMaxHttpHeaderSize())){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = maxHttpHeaderSize");
					results.addNestedResults("maxHttpHeaderSize", 
						new PrimitiveCompareResults(
							((MBHTTPConnectorProperty) getOriginalObject()).getMaxHttpHeaderSize(), 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getMaxHttpHeaderSize())); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * maxKeepAliveRequests follows the has-flag rules of acceptCount, comparing the getter values
	 * with != only when both flags are set.
	 */
	void compareAttribute_maxKeepAliveRequests(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			boolean left;
			boolean right;
			left = ((MBHTTPConnectorProperty) getOriginalObject()).hasMaxKeepAliveRequests();
			right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).hasMaxKeepAliveRequests();
			if (left == true || right == true) {
				if (left == false && right == true)
					results.addNestedResults("maxKeepAliveRequests", 
						new PrimitiveCompareResults(null, 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getMaxKeepAliveRequests()));
				else if (left == true && right == false)
					results.addNestedResults("maxKeepAliveRequests", 
						new PrimitiveCompareResults(((MBHTTPConnectorProperty) getOriginalObject()).getMaxKeepAliveRequests(), null));
				else if (((MBHTTPConnectorProperty) getOriginalObject()).getMaxKeepAliveRequests()!=(((MBHTTPConnectorProperty) obj.getOriginalObject()).getMaxKeepAliveRequests())){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = maxKeepAliveRequests");
					results.addNestedResults("maxKeepAliveRequests", 
						new PrimitiveCompareResults(
							((MBHTTPConnectorProperty) getOriginalObject()).getMaxKeepAliveRequests(), 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getMaxKeepAliveRequests())); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * maxPostSize follows the has-flag rules of acceptCount. A flag set only on the right gives
	 * (null, right value).
	 */
	void compareAttribute_maxPostSize(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			boolean left;
			boolean right;
			left = ((MBHTTPConnectorProperty) getOriginalObject()).hasMaxPostSize();
			right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).hasMaxPostSize();
			if (left == true || right == true) {
				if (left == false && right == true)
					results.addNestedResults("maxPostSize", 
						new PrimitiveCompareResults(null, 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getMaxPostSize()));
				else if (left == true && right == false)
					results.addNestedResults("maxPostSize", 
						new PrimitiveCompareResults(((MBHTTPConnectorProperty) getOriginalObject()).getMaxPostSize(), null));
				else if (((MBHTTPConnectorProperty) getOriginalObject()).getMaxPostSize()!=(((MBHTTPConnectorProperty) obj.getOriginalObject()).getMaxPostSize())){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = maxPostSize");
					results.addNestedResults("maxPostSize", 
						new PrimitiveCompareResults(
							((MBHTTPConnectorProperty) getOriginalObject()).getMaxPostSize(), 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getMaxPostSize())); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * maxSpareThreads follows the has-flag rules of acceptCount. It is compared on its own, not
	 * against minSpareThreads or maxThreads.
	 */
	void compareAttribute_maxSpareThreads(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			boolean left;
			boolean right;
			left = ((MBHTTPConnectorProperty) getOriginalObject()).hasMaxSpareThreads();
			right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).hasMaxSpareThreads();
			if (left == true || right == true) {
				if (left == false && right == true)
					results.addNestedResults("maxSpareThreads", 
						new PrimitiveCompareResults(null, 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getMaxSpareThreads()));
				else if (left == true && right == false)
					results.addNestedResults("maxSpareThreads", 
						new PrimitiveCompareResults(((MBHTTPConnectorProperty) getOriginalObject()).getMaxSpareThreads(), null));
				else if (((MBHTTPConnectorProperty) getOriginalObject()).getMaxSpareThreads()!=(((MBHTTPConnectorProperty) obj.getOriginalObject()).getMaxSpareThreads())){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = maxSpareThreads");
					results.addNestedResults("maxSpareThreads", 
						new PrimitiveCompareResults(
							((MBHTTPConnectorProperty) getOriginalObject()).getMaxSpareThreads(), 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getMaxSpareThreads())); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * maxThreads follows the has-flag rules of acceptCount. For example, 150 against 200 gives
	 * (150, 200).
	 */
	void compareAttribute_maxThreads(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			boolean left;
			boolean right;
			left = ((MBHTTPConnectorProperty) getOriginalObject()).hasMaxThreads();
			right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).hasMaxThreads();
			if (left == true || right == true) {
				if (left == false && right == true)
					results.addNestedResults("maxThreads", 
						new PrimitiveCompareResults(null, 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getMaxThreads()));
				else if (left == true && right == false)
					results.addNestedResults("maxThreads", 
						new PrimitiveCompareResults(((MBHTTPConnectorProperty) getOriginalObject()).getMaxThreads(), null));
				else if (((MBHTTPConnectorProperty) getOriginalObject()).getMaxThreads()!=(((MBHTTPConnectorProperty) obj.getOriginalObject()).getMaxThreads())){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = maxThreads");
					results.addNestedResults("maxThreads", 
						new PrimitiveCompareResults(
							((MBHTTPConnectorProperty) getOriginalObject()).getMaxThreads(), 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getMaxThreads())); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * minSpareThreads follows the has-flag rules of acceptCount, with its own entry name.
	 */
	void compareAttribute_minSpareThreads(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			boolean left;
			boolean right;
			left = ((MBHTTPConnectorProperty) getOriginalObject()).hasMinSpareThreads();
			right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).hasMinSpareThreads();
			if (left == true || right == true) {
				if (left == false && right == true)
					results.addNestedResults("minSpareThreads", 
						new PrimitiveCompareResults(null, 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getMinSpareThreads()));
				else if (left == true && right == false)
					results.addNestedResults("minSpareThreads", 
						new PrimitiveCompareResults(((MBHTTPConnectorProperty) getOriginalObject()).getMinSpareThreads(), null));
				else if (((MBHTTPConnectorProperty) getOriginalObject()).getMinSpareThreads()!=(((MBHTTPConnectorProperty) obj.getOriginalObject()).getMinSpareThreads())){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = minSpareThreads");
					results.addNestedResults("minSpareThreads", 
						new PrimitiveCompareResults(
							((MBHTTPConnectorProperty) getOriginalObject()).getMinSpareThreads(), 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getMinSpareThreads())); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * noCompressionUserAgents follows the presence and equals rules of URIEncoding, comparing the
	 * whole value as one item.
	 */
	void compareAttribute_noCompressionUserAgents(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MBHTTPConnectorProperty) getOriginalObject()).hasNoCompressionUserAgents()) {
				left = ((MBHTTPConnectorProperty) getOriginalObject()).getNoCompressionUserAgents();
				logger.debug("left=" + left);				
			}
			if (((MBHTTPConnectorProperty) obj.getOriginalObject()).hasNoCompressionUserAgents()) {
				right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).getNoCompressionUserAgents();	
				logger.debug("right=" + right);		
			}
			if (left != null || right != null){
				if (left == null)
					results.addNestedResults("noCompressionUserAgents",  
						new PrimitiveCompareResults(null, right));					
				else if (right == null)
					results.addNestedResults("noCompressionUserAgents",  
						new PrimitiveCompareResults(left, null));					
				else{
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = noCompressionUserAgents");
						results.addNestedResults("noCompressionUserAgents",  
							new PrimitiveCompareResults(left, right));					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Unlike similarObject, this method accepts a port set on only one side and records it as an
	 * entry instead of rejecting the pair. For example, left port 7080 with the right unset gives
	 * (7080, null). Both set and unequal gives both ports.
	 */
	void compareAttribute_port(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			boolean left;
			boolean right;
			left = ((MBHTTPConnectorProperty) getOriginalObject()).hasPort();
			right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).hasPort();
			if (left == true || right == true) {
				if (left == false && right == true)
					results.addNestedResults("port", 
						new PrimitiveCompareResults(null, 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getPort()));
				else if (left == true && right == false)
					results.addNestedResults("port", 
						new PrimitiveCompareResults(((MBHTTPConnectorProperty) getOriginalObject()).getPort(), null));
				else if (((MBHTTPConnectorProperty) getOriginalObject()).getPort()!=(((MBHTTPConnectorProperty) obj.getOriginalObject()).getPort())){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = port");
					results.addNestedResults("port", 
						new PrimitiveCompareResults(
							((MBHTTPConnectorProperty) getOriginalObject()).getPort(), 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getPort())); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * refreshSSLValues follows the has-flag rules of acceptCount under its own entry name.
	 */
	void compareAttribute_refreshSSLValues(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			boolean left;
			boolean right;
			left = ((MBHTTPConnectorProperty) getOriginalObject()).hasRefreshSSLValues();
			right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).hasRefreshSSLValues();
			if (left == true || right == true) {
				if (left == false && right == true)
					results.addNestedResults("refreshSSLValues", 
						new PrimitiveCompareResults(null, 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getRefreshSSLValues()));
				else if (left == true && right == false)
					results.addNestedResults("refreshSSLValues", 
						new PrimitiveCompareResults(((MBHTTPConnectorProperty) getOriginalObject()).getRefreshSSLValues(), null));
				else if (((MBHTTPConnectorProperty) getOriginalObject()).getRefreshSSLValues()!=(((MBHTTPConnectorProperty) obj.getOriginalObject()).getRefreshSSLValues())){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = refreshSSLValues");
					results.addNestedResults("refreshSSLValues", 
						new PrimitiveCompareResults(
							((MBHTTPConnectorProperty) getOriginalObject()).getRefreshSSLValues(), 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getRefreshSSLValues())); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * restrictedUserAgents follows the presence and equals rules of URIEncoding, so a value set to
	 * null counts as absent.
	 */
	void compareAttribute_restrictedUserAgents(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MBHTTPConnectorProperty) getOriginalObject()).hasRestrictedUserAgents()) {
				left = ((MBHTTPConnectorProperty) getOriginalObject()).getRestrictedUserAgents();
				logger.debug("left=" + left);				
			}
			if (((MBHTTPConnectorProperty) obj.getOriginalObject()).hasRestrictedUserAgents()) {
				right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).getRestrictedUserAgents();	
				logger.debug("right=" + right);		
			}
			if (left != null || right != null){
				if (left == null)
					results.addNestedResults("restrictedUserAgents",  
						new PrimitiveCompareResults(null, right));					
				else if (right == null)
					results.addNestedResults("restrictedUserAgents",  
						new PrimitiveCompareResults(left, null));					
				else{
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = restrictedUserAgents");
						results.addNestedResults("restrictedUserAgents",  
							new PrimitiveCompareResults(left, right));					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * socketBuffer follows the has-flag rules of acceptCount. For example, 9000 on both sides adds
	 * nothing.
	 */
	void compareAttribute_socketBuffer(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			boolean left;
			boolean right;
			left = ((MBHTTPConnectorProperty) getOriginalObject()).hasSocketBuffer();
			right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).hasSocketBuffer();
			if (left == true || right == true) {
				if (left == false && right == true)
					results.addNestedResults("socketBuffer", 
						new PrimitiveCompareResults(null, 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getSocketBuffer()));
				else if (left == true && right == false)
					results.addNestedResults("socketBuffer", 
						new PrimitiveCompareResults(((MBHTTPConnectorProperty) getOriginalObject()).getSocketBuffer(), null));
				else if (((MBHTTPConnectorProperty) getOriginalObject()).getSocketBuffer()!=(((MBHTTPConnectorProperty) obj.getOriginalObject()).getSocketBuffer())){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = socketBuffer");
					results.addNestedResults("socketBuffer", 
						new PrimitiveCompareResults(
							((MBHTTPConnectorProperty) getOriginalObject()).getSocketBuffer(), 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getSocketBuffer())); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * tcpNoDelay follows the has-flag rules of acceptCount, with the entry recorded under
	 * "tcpNoDelay".
	 */
	void compareAttribute_tcpNoDelay(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			boolean left;
			boolean right;
			left = ((MBHTTPConnectorProperty) getOriginalObject()).hasTcpNoDelay();
			right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).hasTcpNoDelay();
			if (left == true || right == true) {
				if (left == false && right == true)
					results.addNestedResults("tcpNoDelay", 
						new PrimitiveCompareResults(null, 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getTcpNoDelay()));
				else if (left == true && right == false)
					results.addNestedResults("tcpNoDelay", 
						new PrimitiveCompareResults(((MBHTTPConnectorProperty) getOriginalObject()).getTcpNoDelay(), null));
				else if (((MBHTTPConnectorProperty) getOriginalObject()).getTcpNoDelay()!=(((MBHTTPConnectorProperty) obj.getOriginalObject()).getTcpNoDelay())){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = tcpNoDelay");
					results.addNestedResults("tcpNoDelay", 
						new PrimitiveCompareResults(
							((MBHTTPConnectorProperty) getOriginalObject()).getTcpNoDelay(), 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getTcpNoDelay())); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Runs the same steps as compareAttribute_MBHTTPListenerProperties for the orgEntity
	 * reference. The compare class is chosen against the OrganizationalEntity interface name, and
	 * entries go under "orgEntity". One present side gives ObjectCompareResults with null on the
	 * other side; two present sides get a nested comparison sharing refMap.
	 */
	void compareAttribute_orgEntity(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MBHTTPConnectorProperty) getOriginalObject()).hasOrgEntity()) {
				left = ((MBHTTPConnectorProperty) getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);				
			}
			if (((MBHTTPConnectorProperty) obj.getOriginalObject()).hasOrgEntity()) {
				right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).getOrgEntity();	
				logger.debug("right=" + right);		
			}
			
			// A reference only on the right is recorded without looking inside it.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity",  
						new ObjectCompareResults(null, right));					
			}
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity",  
						new ObjectCompareResults(left, null));					
			}
			else if (left != null || right != null) {
				// When isSameObject reports the pair as the same object, nothing is added.
				// Otherwise the pair is compared in depth through the class that
				// getCompareClassInfo names.
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					Map<Integer, String> compareClassInfo = 
						CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.process.OrganizationalEntity");
					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// As with the listener properties, only the first key of the map is used as
					// the case number.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = (String) compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
					logger.debug("****** calling compareObject for attribute orgEntity");
					// The nested comparison shares refMap. A non-empty result becomes the
					// orgEntity entry, and the type cases below are skipped.
					ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap); 
					if (!r.isEmpty())
						results.addNestedResults("orgEntity", r);				
					else {
						// same object value 
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						// Type cases as for the listener properties. For example, equal values
						// with the left on the base interface and the right on a sub-interface
						// that has a set attribute give an "Object Class Type" entry pairing both
						// interface names.
						switch (compareCase.intValue()) {
							case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								
								case 2:
									// check if any "leaf" attribute of the subclass is set
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = 
											CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);				
										break;
									}
									// walk up the super interfaces checking for set "leaf" attributes
									Class sClass = rightActualClass;
									// Climb from the right's interface toward the left's,
									// re-checking the right object at each assignable level.
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());							
									boolean ctd = true;
									while(ctd){
										Class[] supers = sClass.getInterfaces();
										for(int i=0; i<supers.length;i++){
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if(supers[i].getName().equals(rootCls.getName())){
												// reached the root type without finding a set "leaf" attribute
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											else{
												sClass = supers[i];
												if(!rootCls.isAssignableFrom(sClass)){
													 if(i == supers.length-1){
													 	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													 	ctd = false;
													 }
													 continue;
												}
												else{
													rightCompareClassName = 
														CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff){
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													results.addNestedResults("orgEntity", r);				
													ctd = false;
													break;
												}
											}
										}
									}									
									break;
								
								case 3:
									// check if any "leaf" attribute of the subclass is set
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									leftCompareClassName = 
											CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);				
										break;
									}
									// walk up the super interfaces checking for set "leaf" attributes
									sClass = leftActualClass;
									// Mirror climb from the left's interface toward the right's.
									logger.trace("sClass name: " + sClass.getName());
									rootCls = Class.forName(rightActualClass.getName());							
									ctd = true;
									while(ctd){
										Class[] supers = sClass.getInterfaces();
										for(int i=0; i<supers.length;i++){
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if(supers[i].getName().equals(rootCls.getName())){
												// reached the root type without finding a set "leaf" attribute
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}
											else{
												sClass = supers[i];
												if(!rootCls.isAssignableFrom(sClass)){
													 if(i == supers.length-1){
													 	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													 	ctd = false;
													 }
													 continue;
												}
												else{
													leftCompareClassName = 
														CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff){
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													results.addNestedResults("orgEntity", r);				
													ctd = false;
													break;
												}
											}
										}
									}									
									break;
									
								case 4:
									// check if any "leaf" attribute of either subclass is set
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = 
											CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);				
										break;
									}
									rightCompareClassName = 
											CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff){
										r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
										results.addNestedResults("orgEntity", r);				
										break;
									}
									// Both sibling sides were checked and neither has a set
									// attribute, so only this warning remains.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									break;
								default:								
									break;		
						}
					}		
				}
			}
		} catch (Exception e) {
			// Errors from reflection or the nested comparison are logged; entries already added
			// stay.
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * oslcChangeRegistrationTime follows the has-flag rules of acceptCount, so two objects
	 * registered at different times differ here even when every configuration attribute matches.
	 */
	void compareAttribute_oslcChangeRegistrationTime(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			boolean left;
			boolean right;
			left = ((MBHTTPConnectorProperty) getOriginalObject()).hasOslcChangeRegistrationTime();
			right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if (left == true || right == true) {
				if (left == false && right == true)
					results.addNestedResults("oslcChangeRegistrationTime", 
						new PrimitiveCompareResults(null, 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				else if (left == true && right == false)
					results.addNestedResults("oslcChangeRegistrationTime", 
						new PrimitiveCompareResults(((MBHTTPConnectorProperty) getOriginalObject()).getOslcChangeRegistrationTime(), null));
				else if (((MBHTTPConnectorProperty) getOriginalObject()).getOslcChangeRegistrationTime()!=(((MBHTTPConnectorProperty) obj.getOriginalObject()).getOslcChangeRegistrationTime())){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime", 
						new PrimitiveCompareResults(
							((MBHTTPConnectorProperty) getOriginalObject()).getOslcChangeRegistrationTime(), 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getOslcChangeRegistrationTime())); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * oslcRegistrationTime follows the has-flag rules of acceptCount, comparing with != when both
	 * flags are set.
	 */
	void compareAttribute_oslcRegistrationTime(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			boolean left;
			boolean right;
			left = ((MBHTTPConnectorProperty) getOriginalObject()).hasOslcRegistrationTime();
			right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).hasOslcRegistrationTime();
			if (left == true || right == true) {
				if (left == false && right == true)
					results.addNestedResults("oslcRegistrationTime", 
						new PrimitiveCompareResults(null, 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getOslcRegistrationTime()));
				else if (left == true && right == false)
					results.addNestedResults("oslcRegistrationTime", 
						new PrimitiveCompareResults(((MBHTTPConnectorProperty) getOriginalObject()).getOslcRegistrationTime(), null));
				else if (((MBHTTPConnectorProperty) getOriginalObject()).getOslcRegistrationTime()!=(((MBHTTPConnectorProperty) obj.getOriginalObject()).getOslcRegistrationTime())){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime", 
						new PrimitiveCompareResults(
							((MBHTTPConnectorProperty) getOriginalObject()).getOslcRegistrationTime(), 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getOslcRegistrationTime())); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Compares the serviceInstances arrays as unordered collections. It pairs elements and files
	 * each one into an ArrayCompareResults as a match with differences, as left-only, or as
	 * right-only. That result is added under "serviceInstances" only when it is non-empty, and the
	 * elapsed time is logged at the end.
	 */
	void compareAttribute_serviceInstances(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
			// Start time for the elapsed-time log at the end.
			long starttime = System.currentTimeMillis();

			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			Object[] leftArray = null;
			Object[] rightArray = null;
			// An unset array, or a failure while reading it, leaves that side null, which the
			// checks below treat like an empty array.
			try {
				if (((MBHTTPConnectorProperty) getOriginalObject()).hasServiceInstances())
					leftArray = ((MBHTTPConnectorProperty) getOriginalObject()).getServiceInstances();
				if (((MBHTTPConnectorProperty) obj.getOriginalObject()).hasServiceInstances())
					rightArray = ((MBHTTPConnectorProperty) obj.getOriginalObject()).getServiceInstances();
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			try {
				ICompare compareLeft = null;
				ICompare compareRight = null;
				// Nothing is recorded when both arrays are null or empty.
				if ((leftArray != null && leftArray.length != 0) ||
						(rightArray != null && rightArray.length != 0)){
					// Left empty and right not: every right element is listed as right-only. For
					// example, right [S1, S2] gives two right-only entries, each wrapped in
					// ServiceInstanceCompare only to read back its original.
					if (((leftArray == null || leftArray.length == 0) &&
							rightArray != null && rightArray.length != 0)){
						for(int ri=0; ri<rightArray.length; ri++){
							compareRight = 
								new ServiceInstanceCompare(
									(ServiceInstance) 
										rightArray[ri]);
							logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = serviceInstances, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(
									(ModelObject) null,
									compareRight.getOriginalObject()));
						}
					}

					else if (((leftArray != null && leftArray.length != 0) &&
							(rightArray == null || rightArray.length == 0))){
						// Mirror case: every left element is listed as left-only when the right
						// array is null or empty.
						for(int li=0; li<leftArray.length; li++){
							compareLeft = 
								new ServiceInstanceCompare(
									(ServiceInstance) 
										leftArray[li]);

							logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = serviceInstances, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
									compareLeft.getOriginalObject(),
									(ModelObject) null));
						}
					}

					else{
						// Both arrays are non-empty from here on, so both lengths can be logged.
						logger.debug("serviceInstances(com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare)" +
								"leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
						// The arrays become lists so that paired elements can be removed. Whatever
						// remains on each side after pairing becomes left-only or right-only.
						List leftList = CompareUtil.array2List(leftArray);
						List rightList = CompareUtil.array2List(rightArray);
						// Both loops run from the last index down, so removing the current element
						// leaves every lower index pointing at the same element, and each inner
						// pass breaks right after a removal. For example, with left [A, B] and
						// right [B, C], where B is the same object and A and C are not similar: B
						// pairs with B, A finds no partner and becomes left-only, and C is
						// reported right-only by the tail loop.
						for(int li=leftList.size()-1; li>=0; li--){
							boolean matchFound = false;
							Object left = leftList.get(li);
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
							// Each left element is tested against the right elements still
							// unclaimed, from the end of the list.
							for(int ri=rightList.size()-1; ri>=0; ri--){
								Object right = rightList.get(ri);
								// Elements that isSameObject reports as the same object are
								// removed from both lists, and no entry is made.
								if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
									leftList.remove(left);
									rightList.remove(right);
									matchFound = true;
									break;						
								}
								else{
									logger.trace("(serviceInstancessame object NOT found.");
								}
									// Otherwise the pair's compare class is chosen as it is for
									// the single-valued attributes. That class's similarObject
									// then decides whether the two are the same element with
									// changes.
									Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
									Map<Integer, String> compareClassInfo = 
										CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
											"com.seldelor.platform.model.topology.service.ServiceInstance");
									Set keys = compareClassInfo.keySet();
									Iterator iter = keys.iterator();
									Integer compareCase = (Integer) iter.next();
									String compareClassName = (String) compareClassInfo.get(compareCase);
									logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
									compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									compareRight = (ICompare) Class.forName(compareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
									
									// only similar objects are compared in detail
									if (compareLeft.similarObject(compareRight)){
										// Only similar pairs reach the full comparison, which
										// shares refMap with the rest of the run.
										logger.debug("****** calling compareObject for attribute " + "serviceInstances");
										ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap); 
										// A similar pair with differences is stored as a match
										// entry. An empty result goes through the type-relation
										// cases, which add a match entry only for a type
										// difference where a set attribute exists.
										if (!r.isEmpty())
											arrayCmp.addNestedResultsMatch(r);				
										else {
											// same object value 
											boolean diff = false;
											String leftCompareClassName = null;
											String rightCompareClassName = null;
											// Same type-relation cases as the single-valued
											// attributes, except that entries go into arrayCmp as
											// matches instead of under an attribute name.
											switch (compareCase.intValue()) {
												case 1:
														logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
														break;
													
													case 2:
														// check if any "leaf" attribute of the subclass is set
														logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
														rightCompareClassName = 
																CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
														compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														if (diff){
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);				
															break;
														}
														// walk up the super interfaces checking for set "leaf" attributes
														Class sClass = rightActualClass;
														logger.trace("sClass name: " + sClass.getName());
														Class rootCls = Class.forName(leftActualClass.getName());							
														boolean ctd = true;
														while(ctd){
															Class[] supers = sClass.getInterfaces();
															for(int i=0; i<supers.length;i++){
																logger.trace("supers[" + i + "] name: " + supers[i].getName());
																if(supers[i].getName().equals(rootCls.getName())){
																	// reached the root type without finding a set "leaf" attribute
																	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																	ctd = false;
																	break;
																}
																else{
																	sClass = supers[i];
																	if(!rootCls.isAssignableFrom(sClass)){
																		 if(i == supers.length-1){
																		 	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																		 	ctd = false;
																		 }
																		 continue;
																	}
																	else{
																		rightCompareClassName = 
																			CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																		compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
																		compareRight.setOriginalObject((ModelObject)right);
																		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
																	}
																	if (diff){
																		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
																		arrayCmp.addNestedResultsMatch(r);				
																		ctd = false;
																		break;
																	}
																}
															}
														}									
														break;
													
													case 3:
														// check if any "leaf" attribute of the subclass is set
														logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
														leftCompareClassName = 
																CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
														compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														if (diff){
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);				
															break;
														}
														// walk up the super interfaces checking for set "leaf" attributes
														sClass = leftActualClass;
														logger.trace("sClass name: " + sClass.getName());
														rootCls = Class.forName(rightActualClass.getName());							
														ctd = true;
														while(ctd){
															Class[] supers = sClass.getInterfaces();
															for(int i=0; i<supers.length;i++){
																logger.trace("supers[" + i + "] name: " + supers[i].getName());
																if(supers[i].getName().equals(rootCls.getName())){
																	// reached the root type without finding a set "leaf" attribute
																	logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																	ctd = false;
																	break;
																}
																else{
																	sClass = supers[i];
																	if(!rootCls.isAssignableFrom(sClass)){
																		 if(i == supers.length-1){
																		 	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																		 	ctd = false;
																		 }
																		 continue;
																	}
																	else{
																		leftCompareClassName = 
																			CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																		compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
																		compareLeft.setOriginalObject((ModelObject)left);
																		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
																	}
																	if (diff){
																		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
																		arrayCmp.addNestedResultsMatch(r);				
																		ctd = false;
																		break;
																	}
																}
															}
														}									
														break;
														
													case 4:
														// check if any "leaf" attribute of either subclass is set
														logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
														leftCompareClassName = 
																CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
														compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
														compareLeft.setOriginalObject((ModelObject)left);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														if (diff){
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);				
															break;
														}
														rightCompareClassName = 
																CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
														compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
														compareRight.setOriginalObject((ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														if (diff){
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);				
															break;
														}
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														break;
													case 5:
														logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
														break;
													case 6:
														logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														break;
													default:								
														break;		
											}
										}									
									}
									else{
										// A dissimilar right element stays in the list for later
										// left elements to claim.
										continue;
									}									

									// A similar pair is removed from both lists whether or not an
									// entry was added, so it is reported once and never as
									// left-only or right-only.
									logger.debug("(serviceInstancessimilar object found.  shrinking list.");
									logger.debug("removing left: " + left);
									leftList.remove(left);
									logger.debug("removing right: " + right);
									rightList.remove(right);
									matchFound = true;
									break;						
								}
								
								// A left element that found neither a same nor a similar right
								// element is reported as left-only.
								if(!matchFound){
									compareLeft = 
										new ServiceInstanceCompare((ServiceInstance)left);
									logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = serviceInstances, right missing");
									arrayCmp.addNestedResultsLeft(new ObjectCompareResults(
											compareLeft.getOriginalObject(),
											(ModelObject) null));
								}
							}
								
							logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
							// Whatever remains in the right list had no partner and is reported as
							// right-only.
							for(int ri=rightList.size()-1; ri>=0; ri--){
								compareRight = 
									new ServiceInstanceCompare(
											(ServiceInstance) rightList.get(ri));
								logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = serviceInstances, left missing");
								arrayCmp.addNestedResultsRight(new ObjectCompareResults(
										(ModelObject) null,
										compareRight.getOriginalObject()));
							}
						}
				}
				} catch (Exception e) {
					// A failure here is logged; elements already filed into arrayCmp are kept and
					// still reported below.
					logger.error(e.toString(), e);
				}
				// The whole array outcome is one entry; an empty ArrayCompareResults means no
				// differences were found.
				if (!arrayCmp.isEmpty())
					results.addNestedResults("serviceInstances", arrayCmp);
				// Logged elapsed time covers reading, pairing and nested comparisons for this
				// attribute.
				long endtime = System.currentTimeMillis();
				logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}

	
	/**
	 * Same has-flag rules as acceptCount, applied to XA, but the values are compared by their
	 * stored text (String.valueOf). hasNotNullAttr null-checks XA's getter, so it is an object
	 * type.
	 */
	void compareAttribute_XA(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			boolean left;
			boolean right;
			left = ((MBHTTPConnectorProperty) getOriginalObject()).hasXA();
			right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).hasXA();
			if (left == true || right == true) {
				if (left == false && right == true)
					results.addNestedResults("XA", 
						new PrimitiveCompareResults(null, 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getXA()));
				else if (left == true && right == false)
					results.addNestedResults("XA", 
						new PrimitiveCompareResults(((MBHTTPConnectorProperty) getOriginalObject()).getXA(), null));
				else if (!String.valueOf(((MBHTTPConnectorProperty) getOriginalObject()).getXA()).equals(String.valueOf(((MBHTTPConnectorProperty) obj.getOriginalObject()).getXA()))){
					// Values whose String.valueOf texts match count as equal even when they are
					// distinct objects, and a null getter result compares as its text form. The
					// entry still stores the raw getter values.
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = XA");
					results.addNestedResults("XA", 
						new PrimitiveCompareResults(
							((MBHTTPConnectorProperty) getOriginalObject()).getXA(), 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getXA())); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Same has-flag and stored-text rules as XA, applied to XD.
	 */
	void compareAttribute_XD(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			boolean left;
			boolean right;
			left = ((MBHTTPConnectorProperty) getOriginalObject()).hasXD();
			right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).hasXD();
			if (left == true || right == true) {
				if (left == false && right == true)
					results.addNestedResults("XD", 
						new PrimitiveCompareResults(null, 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getXD()));
				else if (left == true && right == false)
					results.addNestedResults("XD", 
						new PrimitiveCompareResults(((MBHTTPConnectorProperty) getOriginalObject()).getXD(), null));
				else if (!String.valueOf(((MBHTTPConnectorProperty) getOriginalObject()).getXD()).equals(String.valueOf(((MBHTTPConnectorProperty) obj.getOriginalObject()).getXD()))){
					// Logged only when both flags are set and the texts differ; a one-sided XD is
					// recorded without this log line.
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = XD");
					results.addNestedResults("XD", 
						new PrimitiveCompareResults(
							((MBHTTPConnectorProperty) getOriginalObject()).getXD(), 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getXD())); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * addressScope follows the presence and equals rules of URIEncoding under its own entry name.
	 */
	void compareAttribute_addressScope(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MBHTTPConnectorProperty) getOriginalObject()).hasAddressScope()) {
				left = ((MBHTTPConnectorProperty) getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);				
			}
			if (((MBHTTPConnectorProperty) obj.getOriginalObject()).hasAddressScope()) {
				right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).getAddressScope();	
				logger.debug("right=" + right);		
			}
			if (left != null || right != null){
				if (left == null)
					results.addNestedResults("addressScope",  
						new PrimitiveCompareResults(null, right));					
				else if (right == null)
					results.addNestedResults("addressScope",  
						new PrimitiveCompareResults(left, null));					
				else{
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = addressScope");
						results.addNestedResults("addressScope",  
							new PrimitiveCompareResults(left, right));					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * adminState follows the has-flag rules of acceptCount, so a change in admin state alone makes
	 * the comparison non-empty.
	 */
	void compareAttribute_adminState(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			boolean left;
			boolean right;
			left = ((MBHTTPConnectorProperty) getOriginalObject()).hasAdminState();
			right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).hasAdminState();
			if (left == true || right == true) {
				if (left == false && right == true)
					results.addNestedResults("adminState", 
						new PrimitiveCompareResults(null, 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getAdminState()));
				else if (left == true && right == false)
					results.addNestedResults("adminState", 
						new PrimitiveCompareResults(((MBHTTPConnectorProperty) getOriginalObject()).getAdminState(), null));
				else if (((MBHTTPConnectorProperty) getOriginalObject()).getAdminState()!=(((MBHTTPConnectorProperty) obj.getOriginalObject()).getAdminState())){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = adminState");
					results.addNestedResults("adminState", 
						new PrimitiveCompareResults(
							((MBHTTPConnectorProperty) getOriginalObject()).getAdminState(), 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getAdminState())); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * bidiFlag follows the has-flag rules of acceptCount, comparing with != when both flags are
	 * set.
	 */
	void compareAttribute_bidiFlag(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			boolean left;
			boolean right;
			left = ((MBHTTPConnectorProperty) getOriginalObject()).hasBidiFlag();
			right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).hasBidiFlag();
			if (left == true || right == true) {
				if (left == false && right == true)
					results.addNestedResults("bidiFlag", 
						new PrimitiveCompareResults(null, 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getBidiFlag()));
				else if (left == true && right == false)
					results.addNestedResults("bidiFlag", 
						new PrimitiveCompareResults(((MBHTTPConnectorProperty) getOriginalObject()).getBidiFlag(), null));
				else if (((MBHTTPConnectorProperty) getOriginalObject()).getBidiFlag()!=(((MBHTTPConnectorProperty) obj.getOriginalObject()).getBidiFlag())){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", 
						new PrimitiveCompareResults(
							((MBHTTPConnectorProperty) getOriginalObject()).getBidiFlag(), 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getBidiFlag())); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * bidiFormat follows the presence and equals rules of URIEncoding, comparing the whole value
	 * with equals.
	 */
	void compareAttribute_bidiFormat(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MBHTTPConnectorProperty) getOriginalObject()).hasBidiFormat()) {
				left = ((MBHTTPConnectorProperty) getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);				
			}
			if (((MBHTTPConnectorProperty) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).getBidiFormat();	
				logger.debug("right=" + right);		
			}
			if (left != null || right != null){
				if (left == null)
					results.addNestedResults("bidiFormat",  
						new PrimitiveCompareResults(null, right));					
				else if (right == null)
					results.addNestedResults("bidiFormat",  
						new PrimitiveCompareResults(left, null));					
				else{
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat",  
							new PrimitiveCompareResults(left, right));					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * cmdbSource follows the presence and equals rules of URIEncoding. A value set to null on one
	 * side and absent on the other adds nothing.
	 */
	void compareAttribute_cmdbSource(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MBHTTPConnectorProperty) getOriginalObject()).hasCmdbSource()) {
				left = ((MBHTTPConnectorProperty) getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);				
			}
			if (((MBHTTPConnectorProperty) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).getCmdbSource();	
				logger.debug("right=" + right);		
			}
			if (left != null || right != null){
				if (left == null)
					results.addNestedResults("cmdbSource",  
						new PrimitiveCompareResults(null, right));					
				else if (right == null)
					results.addNestedResults("cmdbSource",  
						new PrimitiveCompareResults(left, null));					
				else{
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = cmdbSource");
						results.addNestedResults("cmdbSource",  
							new PrimitiveCompareResults(left, right));					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * createdBy has no has-flag check: both getters are read directly. Two null values add
	 * nothing, one null gives an entry against the other value, and two values that differ by
	 * equals give both.
	 */
	void compareAttribute_createdBy(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			// Read unconditionally, unlike the flagged attributes; a getter failure here falls to
			// the catch and adds nothing.
			left = ((MBHTTPConnectorProperty) getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);				
				right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).getCreatedBy();	
			logger.debug("right=" + right);		
			if (left != null || right != null){
				if (left == null)
					results.addNestedResults("createdBy",  
						new PrimitiveCompareResults(null, right));					
				else if (right == null)
					results.addNestedResults("createdBy",  
						new PrimitiveCompareResults(left, null));					
				else{
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = createdBy");
						results.addNestedResults("createdBy",  
							new PrimitiveCompareResults(left, right));					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * description follows the presence and equals rules of URIEncoding, so a changed description
	 * alone makes the comparison non-empty.
	 */
	void compareAttribute_description(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MBHTTPConnectorProperty) getOriginalObject()).hasDescription()) {
				left = ((MBHTTPConnectorProperty) getOriginalObject()).getDescription();
				logger.debug("left=" + left);				
			}
			if (((MBHTTPConnectorProperty) obj.getOriginalObject()).hasDescription()) {
				right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).getDescription();	
				logger.debug("right=" + right);		
			}
			if (left != null || right != null){
				if (left == null)
					results.addNestedResults("description",  
						new PrimitiveCompareResults(null, right));					
				else if (right == null)
					results.addNestedResults("description",  
						new PrimitiveCompareResults(left, null));					
				else{
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = description");
						results.addNestedResults("description",  
							new PrimitiveCompareResults(left, right));					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * hierarchyDomain follows the presence and equals rules of URIEncoding under its own entry
	 * name.
	 */
	void compareAttribute_hierarchyDomain(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MBHTTPConnectorProperty) getOriginalObject()).hasHierarchyDomain()) {
				left = ((MBHTTPConnectorProperty) getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);				
			}
			if (((MBHTTPConnectorProperty) obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).getHierarchyDomain();	
				logger.debug("right=" + right);		
			}
			if (left != null || right != null){
				if (left == null)
					results.addNestedResults("hierarchyDomain",  
						new PrimitiveCompareResults(null, right));					
				else if (right == null)
					results.addNestedResults("hierarchyDomain",  
						new PrimitiveCompareResults(left, null));					
				else{
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = hierarchyDomain");
						results.addNestedResults("hierarchyDomain",  
							new PrimitiveCompareResults(left, right));					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * hierarchyType follows the presence and equals rules of URIEncoding.
	 */
	void compareAttribute_hierarchyType(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MBHTTPConnectorProperty) getOriginalObject()).hasHierarchyType()) {
				left = ((MBHTTPConnectorProperty) getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);				
			}
			if (((MBHTTPConnectorProperty) obj.getOriginalObject()).hasHierarchyType()) {
				right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).getHierarchyType();	
				logger.debug("right=" + right);		
			}
			if (left != null || right != null){
				if (left == null)
					results.addNestedResults("hierarchyType",  
						new PrimitiveCompareResults(null, right));					
				else if (right == null)
					results.addNestedResults("hierarchyType",  
						new PrimitiveCompareResults(left, null));					
				else{
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = hierarchyType");
						results.addNestedResults("hierarchyType",  
							new PrimitiveCompareResults(left, right));					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * label follows the presence and equals rules of URIEncoding. For example, labels present on
	 * both sides that differ by equals give both values.
	 */
	void compareAttribute_label(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MBHTTPConnectorProperty) getOriginalObject()).hasLabel()) {
				left = ((MBHTTPConnectorProperty) getOriginalObject()).getLabel();
				logger.debug("left=" + left);				
			}
			if (((MBHTTPConnectorProperty) obj.getOriginalObject()).hasLabel()) {
				right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).getLabel();	
				logger.debug("right=" + right);		
			}
			if (left != null || right != null){
				if (left == null)
					results.addNestedResults("label",  
						new PrimitiveCompareResults(null, right));					
				else if (right == null)
					results.addNestedResults("label",  
						new PrimitiveCompareResults(left, null));					
				else{
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = label");
						results.addNestedResults("label",  
							new PrimitiveCompareResults(left, right));					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * lastModifiedBy, like createdBy, is read without a has-flag. Null on both sides adds nothing,
	 * and null on one side gives an entry against the other value.
	 */
	void compareAttribute_lastModifiedBy(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			left = ((MBHTTPConnectorProperty) getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);				
				right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).getLastModifiedBy();	
			logger.debug("right=" + right);		
			if (left != null || right != null){
				if (left == null)
					results.addNestedResults("lastModifiedBy",  
						new PrimitiveCompareResults(null, right));					
				else if (right == null)
					results.addNestedResults("lastModifiedBy",  
						new PrimitiveCompareResults(left, null));					
				else{
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy",  
							new PrimitiveCompareResults(left, right));					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Kept in the call sequence of compareObject but adds nothing, so two objects that differ only
	 * in this attribute give no entry. hasNotNullAttr does not check it either.
	 */
	void compareAttribute_lastModifiedTime(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// lastModifiedTime is not compared
	}

	
	/**
	 * lastStoredTime follows the has-flag rules of acceptCount, so unlike lastModifiedTime it does
	 * produce entries when the stored times differ.
	 */
	void compareAttribute_lastStoredTime(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			boolean left;
			boolean right;
			left = ((MBHTTPConnectorProperty) getOriginalObject()).hasLastStoredTime();
			right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).hasLastStoredTime();
			if (left == true || right == true) {
				if (left == false && right == true)
					results.addNestedResults("lastStoredTime", 
						new PrimitiveCompareResults(null, 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getLastStoredTime()));
				else if (left == true && right == false)
					results.addNestedResults("lastStoredTime", 
						new PrimitiveCompareResults(((MBHTTPConnectorProperty) getOriginalObject()).getLastStoredTime(), null));
				else if (((MBHTTPConnectorProperty) getOriginalObject()).getLastStoredTime()!=(((MBHTTPConnectorProperty) obj.getOriginalObject()).getLastStoredTime())){
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime", 
						new PrimitiveCompareResults(
							((MBHTTPConnectorProperty) getOriginalObject()).getLastStoredTime(), 
							((MBHTTPConnectorProperty) obj.getOriginalObject()).getLastStoredTime())); 
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * locationTag follows the presence and equals rules of URIEncoding.
	 */
	void compareAttribute_locationTag(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MBHTTPConnectorProperty) getOriginalObject()).hasLocationTag()) {
				left = ((MBHTTPConnectorProperty) getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);				
			}
			if (((MBHTTPConnectorProperty) obj.getOriginalObject()).hasLocationTag()) {
				right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).getLocationTag();	
				logger.debug("right=" + right);		
			}
			if (left != null || right != null){
				if (left == null)
					results.addNestedResults("locationTag",  
						new PrimitiveCompareResults(null, right));					
				else if (right == null)
					results.addNestedResults("locationTag",  
						new PrimitiveCompareResults(left, null));					
				else{
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = locationTag");
						results.addNestedResults("locationTag",  
							new PrimitiveCompareResults(left, right));					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * sourceToken follows the presence and equals rules of URIEncoding, and is the last attribute
	 * compareObject visits.
	 */
	void compareAttribute_sourceToken(MBHTTPConnectorPropertyCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((MBHTTPConnectorProperty) getOriginalObject()).hasSourceToken()) {
				left = ((MBHTTPConnectorProperty) getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);				
			}
			if (((MBHTTPConnectorProperty) obj.getOriginalObject()).hasSourceToken()) {
				right = ((MBHTTPConnectorProperty) obj.getOriginalObject()).getSourceToken();	
				logger.debug("right=" + right);		
			}
			if (left != null || right != null){
				if (left == null)
					results.addNestedResults("sourceToken",  
						new PrimitiveCompareResults(null, right));					
				else if (right == null)
					results.addNestedResults("sourceToken",  
						new PrimitiveCompareResults(left, null));					
				else{
					if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBHTTPConnectorPropertyCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken",  
							new PrimitiveCompareResults(left, right));					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}

	
	/**
	 * Starts a new TwoDimensionalMap, so each top-level call keeps its own record of pairs already
	 * compared.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Main comparison. It registers the pair in refMap, casts the partner to this class, and runs
	 * every attribute method in a fixed order against one shared results object, which it then
	 * returns.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
							TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// These lookups and the guid log come before the refMap check. The interface names are
		// used only in the log line.
		String leftActualClassName = 
			InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = 
			InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
					"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// A non-null entry means this pair was already started or finished in this run. A new
		// results object holding both originals and no attribute entries is returned, not the
		// stored one, so a cycle back to this pair ends here.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		// Called on both originals before any attribute is read; the return values are discarded.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// One results object collects every attribute entry and is the value this method returns.
		ObjectCompareResults results =
			new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// Stored before the attribute methods run, so nested comparisons that reach the same pair
		// again stop at the check above.
		refMap.put(this, o, results);
		MBHTTPConnectorPropertyCompare obj;
		try {
			// A partner of another compare class cannot be cast. The results stored so far,
			// holding no attribute entries, are returned.
			obj = (MBHTTPConnectorPropertyCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// Each attribute method adds at most one entry, under its own name, to the shared results
		// and catches its own exceptions, so one failing attribute does not stop the rest.
		compareAttribute_MBHTTPListenerProperties(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_URIEncoding(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_UUID(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_acceptCount(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_address(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_allowTrace(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bufferSize(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_compressableMimeTypes(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_compression(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_compressionState(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_connectionLinger(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_connectionTimeout(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_enableLookups(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_enableMQListener(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_explicitlySetPortNumber(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_maxHttpHeaderSize(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_maxKeepAliveRequests(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_maxPostSize(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_maxSpareThreads(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_maxThreads(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_minSpareThreads(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_noCompressionUserAgents(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_port(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_refreshSSLValues(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_restrictedUserAgents(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_socketBuffer(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_tcpNoDelay(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
		
		// Returns the same object that was placed in refMap for this pair.
		return results;
	}

	/**
	 * Scans the attributes in compareObject order and returns true at the first one that counts as
	 * set. Value attributes need the has-flag and a non-null getter. Flag attributes such as
	 * acceptCount count from the flag alone. serviceInstances needs a non-empty array. createdBy
	 * and lastModifiedBy are judged by the getter alone, and lastModifiedTime is not checked.
	 * includeDynamic and includeDeep are not read.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Set to true only just before a return, so it is still false when the catch runs or when
		// every check passes through.
		boolean foundNotNullAttr = false;
		logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject());
		try{
			// An object reference counts as set only when the flag is set and the getter is
			// non-null.
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasMBHTTPListenerProperties()){
				logger.trace("MBHTTPListenerProperties=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getMBHTTPListenerProperties());
				if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getMBHTTPListenerProperties() != null ){
					foundNotNullAttr = true;
					logger.trace("MBHTTPListenerProperties is not null");
					return foundNotNullAttr;
				}
			}
			// Value attributes such as URIEncoding need both a set flag and a non-null value. A
			// flag set over a null value falls through to the next attribute.
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasURIEncoding()){
				logger.trace("URIEncoding=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getURIEncoding());
				if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getURIEncoding() != null ){
					foundNotNullAttr = true;
					logger.trace("URIEncoding is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasUUID()){
				logger.trace("UUID=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getUUID());
				if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getUUID() != null ){
					foundNotNullAttr = true;
					logger.trace("UUID is not null");
					return foundNotNullAttr;
				}
			}
			// Flag attributes count as set from the flag alone, with no null check on the getter;
			// for example, acceptCount flagged with any value returns true here.
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasAcceptCount()){
				logger.trace("acceptCount=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getAcceptCount());
				{
					foundNotNullAttr = true;
					logger.trace("acceptCount is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasAddress()){
				logger.trace("address=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getAddress());
				if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getAddress() != null ){
					foundNotNullAttr = true;
					logger.trace("address is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasAllowTrace()){
				logger.trace("allowTrace=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getAllowTrace());
				{
					foundNotNullAttr = true;
					logger.trace("allowTrace is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasBufferSize()){
				logger.trace("bufferSize=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getBufferSize());
				{
					foundNotNullAttr = true;
					logger.trace("bufferSize is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasCompressableMimeTypes()){
				logger.trace("compressableMimeTypes=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getCompressableMimeTypes());
				if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getCompressableMimeTypes() != null ){
					foundNotNullAttr = true;
					logger.trace("compressableMimeTypes is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasCompression()){
				logger.trace("compression=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getCompression());
				{
					foundNotNullAttr = true;
					logger.trace("compression is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasCompressionState()){
				logger.trace("compressionState=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getCompressionState());
				{
					foundNotNullAttr = true;
					logger.trace("compressionState is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasConnectionLinger()){
				logger.trace("connectionLinger=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getConnectionLinger());
				{
					foundNotNullAttr = true;
					logger.trace("connectionLinger is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasConnectionTimeout()){
				logger.trace("connectionTimeout=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getConnectionTimeout());
				{
					foundNotNullAttr = true;
					logger.trace("connectionTimeout is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasEnableLookups()){
				logger.trace("enableLookups=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getEnableLookups());
				{
					foundNotNullAttr = true;
					logger.trace("enableLookups is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasEnableMQListener()){
				logger.trace("enableMQListener=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getEnableMQListener());
				{
					foundNotNullAttr = true;
					logger.trace("enableMQListener is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasExplicitlySetPortNumber()){
				logger.trace("explicitlySetPortNumber=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getExplicitlySetPortNumber());
				{
					foundNotNullAttr = true;
					logger.trace("explicitlySetPortNumber is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasMaxHttpHeaderSize()){
				logger.trace("maxHttpHeaderSize=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getMaxHttpHeaderSize());
				{
					foundNotNullAttr = true;
					logger.trace("maxHttpHeaderSize is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasMaxKeepAliveRequests()){
				logger.trace("maxKeepAliveRequests=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getMaxKeepAliveRequests());
				{
					foundNotNullAttr = true;
					logger.trace("maxKeepAliveRequests is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasMaxPostSize()){
				logger.trace("maxPostSize=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getMaxPostSize());
				{
					foundNotNullAttr = true;
					logger.trace("maxPostSize is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasMaxSpareThreads()){
				logger.trace("maxSpareThreads=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getMaxSpareThreads());
				{
					foundNotNullAttr = true;
					logger.trace("maxSpareThreads is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasMaxThreads()){
				logger.trace("maxThreads=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getMaxThreads());
				{
					foundNotNullAttr = true;
					logger.trace("maxThreads is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasMinSpareThreads()){
				logger.trace("minSpareThreads=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getMinSpareThreads());
				{
					foundNotNullAttr = true;
					logger.trace("minSpareThreads is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasNoCompressionUserAgents()){
				logger.trace("noCompressionUserAgents=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getNoCompressionUserAgents());
				if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getNoCompressionUserAgents() != null ){
					foundNotNullAttr = true;
					logger.trace("noCompressionUserAgents is not null");
					return foundNotNullAttr;
				}
			}
			// port, like the other flag attributes, returns true as soon as its flag is set.
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasPort()){
				logger.trace("port=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getPort());
				{
					foundNotNullAttr = true;
					logger.trace("port is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasRefreshSSLValues()){
				logger.trace("refreshSSLValues=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getRefreshSSLValues());
				{
					foundNotNullAttr = true;
					logger.trace("refreshSSLValues is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasRestrictedUserAgents()){
				logger.trace("restrictedUserAgents=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getRestrictedUserAgents());
				if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getRestrictedUserAgents() != null ){
					foundNotNullAttr = true;
					logger.trace("restrictedUserAgents is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasSocketBuffer()){
				logger.trace("socketBuffer=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getSocketBuffer());
				{
					foundNotNullAttr = true;
					logger.trace("socketBuffer is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasTcpNoDelay()){
				logger.trace("tcpNoDelay=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getTcpNoDelay());
				{
					foundNotNullAttr = true;
					logger.trace("tcpNoDelay is not null");
					return foundNotNullAttr;
				}
			}
			// orgEntity counts only when flagged and non-null, matching the presence rule
			// compareAttribute_orgEntity uses.
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasOrgEntity()){
				logger.trace("orgEntity=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getOrgEntity());
				if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getOrgEntity() != null ){
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasOslcChangeRegistrationTime()){
				logger.trace("oslcChangeRegistrationTime=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getOslcChangeRegistrationTime());
				{
					foundNotNullAttr = true;
					logger.trace("oslcChangeRegistrationTime is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasOslcRegistrationTime()){
				logger.trace("oslcRegistrationTime=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getOslcRegistrationTime());
				{
					foundNotNullAttr = true;
					logger.trace("oslcRegistrationTime is not null");
					return foundNotNullAttr;
				}
			}
			// The array is logged with its length, or null when the getter gives null.
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasServiceInstances()){
				logger.trace("serviceInstances=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getServiceInstances() == null ? null : ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getServiceInstances().length));
				// An empty array counts as unset, matching compareAttribute_serviceInstances,
				// which also treats an empty array like a missing one.
				if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getServiceInstances() != null && 
						((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getServiceInstances().length != 0){
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
			// XA and XD are null-checked like value attributes even though their comparison uses
			// String.valueOf.
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasXA()){
				logger.trace("XA=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getXA());
				if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getXA() != null ){
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasXD()){
				logger.trace("XD=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getXD());
				if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getXD() != null ){
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasAddressScope()){
				logger.trace("addressScope=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getAddressScope());
				if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getAddressScope() != null ){
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasAdminState()){
				logger.trace("adminState=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getAdminState());
				{
					foundNotNullAttr = true;
					logger.trace("adminState is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasBidiFlag()){
				logger.trace("bidiFlag=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getBidiFlag());
				{
					foundNotNullAttr = true;
					logger.trace("bidiFlag is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasBidiFormat()){
				logger.trace("bidiFormat=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getBidiFormat());
				if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getBidiFormat() != null ){
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasCmdbSource()){
				logger.trace("cmdbSource=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getCmdbSource());
				if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getCmdbSource() != null ){
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
			// Checked without a has-flag, so any non-null createdBy makes the object count as
			// having a set attribute.
			logger.trace("createdBy=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getCreatedBy());
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getCreatedBy() != null ){
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasDescription()){
				logger.trace("description=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getDescription());
				if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getDescription() != null ){
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasHierarchyDomain()){
				logger.trace("hierarchyDomain=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getHierarchyDomain());
				if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getHierarchyDomain() != null ){
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasHierarchyType()){
				logger.trace("hierarchyType=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getHierarchyType());
				if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getHierarchyType() != null ){
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasLabel()){
				logger.trace("label=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getLabel());
				if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getLabel() != null ){
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
			// Like createdBy, judged by the getter alone.
			logger.trace("lastModifiedBy=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getLastModifiedBy());
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getLastModifiedBy() != null ){
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
			// lastStoredTime is flag-only; lastModifiedTime has no check at all between these two.
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasLastStoredTime()){
				logger.trace("lastStoredTime=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getLastStoredTime());
				{
					foundNotNullAttr = true;
					logger.trace("lastStoredTime is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasLocationTag()){
				logger.trace("locationTag=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getLocationTag());
				if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getLocationTag() != null ){
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).hasSourceToken()){
				logger.trace("sourceToken=" + ((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getSourceToken());
				if (((com.seldelor.platform.model.topology.app.messaging.mb.MBHTTPConnectorProperty) this.getOriginalObject()).getSourceToken() != null ){
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
			
		}catch(Exception e){
			// Any exception is logged, and the method returns false because no true path was
			// reached.
			logger.error(e.toString(), e);
		}
		// Reached with false when every check passed through, e.g. an object whose only set value
		// is lastModifiedTime.
		return foundNotNullAttr;
	}
	
}
