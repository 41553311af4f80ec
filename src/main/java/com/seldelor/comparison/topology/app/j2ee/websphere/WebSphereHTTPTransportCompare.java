/*
 * Compares two WebSphere HTTP transport model objects and builds a nested tree of differences.
 * Each instance wraps one transport as its original object; equals, hashCode and toString all key
 * on that object's guid. compareObject lets the superclass compare the inherited endpoint
 * attributes, then appends entries for externalUsage, sslEnabled and sslSettings, recursing into
 * the SSL settings through a compare class it loads reflectively. similarObject is a separate,
 * lighter match on name and bind address, and hasNotNullAttr reports whether any of this class's
 * own attributes is set. A shared TwoDimensionalMap stops pairs that were already compared from
 * being walked again.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class WebSphereHTTPTransportCompare extends WebSphereNamedEndpointCompare  {

	/**
	 * One static logger is shared by every instance; most failures in this class are logged here
	 * and swallowed rather than thrown.
	 */
	private static Logger logger = LogFactory
			.getLogger(WebSphereHTTPTransportCompare.class);

	/**
	 * The wrapped transport. It stays null until the constructor or setOriginalObject sets it, and
	 * nearly every method below casts and dereferences it.
	 */
	private WebSphereHTTPTransport originalObject = null;

	public WebSphereHTTPTransportCompare(WebSphereHTTPTransport originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * The no-arg form lets compare objects be built reflectively with newInstance and then given
	 * their model object through setOriginalObject, as compareAttribute_sslSettings does for
	 * nested attributes.
	 */
	public WebSphereHTTPTransportCompare() {

	}
	
	/**
	 * The cast throws ClassCastException when mo is not a WebSphereHTTPTransport, so callers must
	 * pass the matching model type.
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (WebSphereHTTPTransport)mo;
	}
	
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
	/**
	 * Two compare objects are equal when their wrapped objects share a guid, whatever the compare
	 * class. Any failure, such as a non-ICompare argument, null, or a missing original object,
	 * yields false instead of an exception.
	 */
	public boolean equals(Object o)  {

		try {
		ICompare thatObj = (ICompare)o;
		
		ModelObject thisOrig = getOriginalObject();
		
		ModelObject thatOrig = thatObj.getOriginalObject();
		
		return  thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Hashes the guid so that it agrees with equals; if the guid can't be read, it falls back to
	 * the superclass hash.
	 */
	public int hashCode() {
		try {
		ModelObject thisOrig = getOriginalObject();
		return  thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	
	public String toString() {
		try {
		return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	
	/**
	 * Decides whether two transports denote the same endpoint by name and bind address only. Each
	 * attribute must be present on both sides to count as a match. For example, equal names with
	 * the bind address missing on either side give false.
	 */
	public boolean similarObject(ICompare obj)  {

	    	if (obj == null) return false;
		
		try {
		logger.debug("similarObject called for : " +  getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Once this flag is set, the later attribute blocks are skipped, so the first mismatch
		// decides the result.
		boolean notSimilar = false;
				
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((WebSphereHTTPTransport) this.getOriginalObject()).hasName() )  {
					left = ((WebSphereHTTPTransport) this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if ( ((WebSphereHTTPTransport) obj.getOriginalObject()).hasName() )  {
					right = ((WebSphereHTTPTransport) obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				// A missing value on either side counts as a mismatch, even when the name is
				// missing on both.
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}					
				} else { // left = null or right = null
					notSimilar = true;
				}

				} catch (Exception e) {
					// An argument that doesn't wrap a WebSphereHTTPTransport fails the cast, lands
					// here and is treated as not similar.
					logger.error(e.toString(), e);
					notSimilar = true;
				}

				logger.debug("notSimilar=" + notSimilar);
			}
				
		logger.debug("attribute name: bindAddress");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((WebSphereHTTPTransport) this.getOriginalObject()).hasBindAddress() )  {
					left = ((WebSphereHTTPTransport) this.getOriginalObject()).getBindAddress();
					logger.debug("left=" + left);
				}
				if ( ((WebSphereHTTPTransport) obj.getOriginalObject()).hasBindAddress() )  {
					right = ((WebSphereHTTPTransport) obj.getOriginalObject()).getBindAddress();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					// Bind addresses are matched with BindAddressCompare.similarObject rather than
					// equals, so the address comparison follows that class's own rules.
					if (!((new BindAddressCompare(((WebSphereHTTPTransport) this.getOriginalObject()).getBindAddress()))).similarObject((new BindAddressCompare(((WebSphereHTTPTransport) obj.getOriginalObject()).getBindAddress())))) {
						notSimilar = true;
					}					
				} else { // left = null or right = null
					notSimilar = true;
				}

				} catch (Exception e) {
					logger.error(e.toString(), e);
					notSimilar = true;
				}

				logger.debug("notSimilar=" + notSimilar);
			}
		
		if (notSimilar) return false;
		return true;
	}
	
	/**
	 * Adds an externalUsage entry only when the attribute differs. Presence is tested with
	 * hasExternalUsage, and a side that lacks it is recorded as null in the
	 * PrimitiveCompareResults.
	 */
	void compareAttribute_externalUsage(
			WebSphereHTTPTransportCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		
	try {
			
		boolean left = ((WebSphereHTTPTransport) this.getOriginalObject()).hasExternalUsage();
		boolean right = ((WebSphereHTTPTransport) obj.getOriginalObject()).hasExternalUsage();

		// Absent on both sides counts as equal, and no entry is added.
		if (!left && !right) return;
		
		if (!left && right) {
			results.addNestedResults("externalUsage", (new PrimitiveCompareResults(null, ((WebSphereHTTPTransport) obj.getOriginalObject()).getExternalUsage()))); 
		} else if (left && !right) {
			results.addNestedResults("externalUsage", (new PrimitiveCompareResults( ((WebSphereHTTPTransport) this.getOriginalObject()).getExternalUsage(), null))); 	
		} else if (((WebSphereHTTPTransport) this.getOriginalObject()).getExternalUsage() != ((WebSphereHTTPTransport) obj.getOriginalObject()).getExternalUsage()) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereHTTPTransportCompare - Diff = " + "externalUsage");
			results.addNestedResults("externalUsage", (new PrimitiveCompareResults( ((WebSphereHTTPTransport) this.getOriginalObject()).getExternalUsage(), ((WebSphereHTTPTransport) obj.getOriginalObject()).getExternalUsage()))); 	
		} 
		
		} catch (Exception e) {
			// A failure is logged and the attribute is left out of the results, so the overall
			// comparison continues.
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Follows the same presence-then-value pattern as externalUsage, but for the sslEnabled flag.
	 */
	void compareAttribute_sslEnabled(
			WebSphereHTTPTransportCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		
	try {
			
		boolean left = ((WebSphereHTTPTransport) this.getOriginalObject()).hasSslEnabled();
		boolean right = ((WebSphereHTTPTransport) obj.getOriginalObject()).hasSslEnabled();

		if (!left && !right) return;
		
		if (!left && right) {
			results.addNestedResults("sslEnabled", (new PrimitiveCompareResults(null, ((WebSphereHTTPTransport) obj.getOriginalObject()).getSslEnabled()))); 
		} else if (left && !right) {
			results.addNestedResults("sslEnabled", (new PrimitiveCompareResults( ((WebSphereHTTPTransport) this.getOriginalObject()).getSslEnabled(), null))); 	
		} else if (((WebSphereHTTPTransport) this.getOriginalObject()).getSslEnabled() != ((WebSphereHTTPTransport) obj.getOriginalObject()).getSslEnabled()) {
			logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereHTTPTransportCompare - Diff = " + "sslEnabled");
			results.addNestedResults("sslEnabled", (new PrimitiveCompareResults( ((WebSphereHTTPTransport) this.getOriginalObject()).getSslEnabled(), ((WebSphereHTTPTransport) obj.getOriginalObject()).getSslEnabled()))); 	
		} 
		
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}
	/**
	 * Compares the nested SSL settings object, which may be a subtype of WebSphereSSLSettings on
	 * either side. The settings are compared recursively, and a type difference is reported only
	 * when a subtype actually carries attribute data.
	 */
	void compareAttribute_sslSettings(
			WebSphereHTTPTransportCompare obj,
			ObjectCompareResults results,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		
	try {
			
		Object left = null;
		Object right = null;
		if ( ((WebSphereHTTPTransport) this.getOriginalObject()).hasSslSettings() )  {
			left = ((WebSphereHTTPTransport) this.getOriginalObject()).getSslSettings();
			logger.debug("left=" + left);
		}
		if ( ((WebSphereHTTPTransport) obj.getOriginalObject()).hasSslSettings() )  {
			right = ((WebSphereHTTPTransport) obj.getOriginalObject()).getSslSettings();
			logger.debug("right=" + right);
		}
		
		if (left != null && right != null) {
		
			// this element is of model interface type, so compare differently
			if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) return;
		
			Class leftActualClass =  InterfaceIntrospector.getModelObjectInterface(left);
			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
		
			// The returned map pairs a compare-case number with the compare class name to use.
			// Only the first key from the iterator is read, so the map is expected to hold a
			// single entry.
			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings");
			Set keys = compareClassInfo.keySet();
			Iterator iter = keys.iterator();
			Integer compareCase = (Integer)iter.next();
			String compareClassName = compareClassInfo.get(compareCase);
			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
			
			// now call compareObject for this element
			
			ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
			compareLeft.setOriginalObject((ModelObject)left);
			
			ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
			compareRight.setOriginalObject((ModelObject)right);
			
			logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
			logger.debug("****** calling compareObject for attribute "+"sslSettings");
			
			// The refMap is passed down so that pairs already visited higher up are not compared
			// again inside the nested settings.
			ObjectCompareResults caseResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			
			// An empty result means the shared attributes match, but the two objects may still be
			// of different interface types. The switch below decides whether that type difference
			// is worth reporting.
			if (caseResults.isEmpty()) { // ObjectCompareResults returned is empty, need to check for other cases
			
			boolean diff = false;
			String leftCompareClassName = null;
			String rightCompareClassName = null;
			
			switch ( compareCase.intValue() )  {

				case 1 :
					// Same interface type on both sides, so the empty result stands and nothing is
					// added.
					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					break;

				case 2 :
					// The left type is a supertype of the right one. The right object's own
					// compare class is checked for any set attribute, and if one is found, the
					// class-type difference is added and the results are nested under sslSettings.
					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					
					// check this object (the sub class) non null attribute
					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
			
					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					
					if (diff) {
						caseResults.addNestedResults("Object Class Type", (new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()))); 
						results.addNestedResults("sslSettings", caseResults);
						break;
					}
					
					// keep checking super class types if the super interface type on the left is a super class type of the super interface type in right
					Class sClass = rightActualClass;
					logger.trace("sClass name: " + sClass.getName());
					
					// root class is the super interface class
					Class rootCls = Class.forName(leftActualClass.getName());
					
					boolean keepChecking = true;
					while (keepChecking) {
						Class[] supers = sClass.getInterfaces();
					
						for (int i=0; i<supers.length; i++) { 
							logger.trace("supers[" + i + "] name: " + supers[i].getName());
							if (supers[i].getName().equals(rootCls.getName())) {
								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								keepChecking = false;
								break;
							} else {
								// sClass advances to the interface being examined, so the next
								// pass of the while loop reads that interface's own supertypes.
								sClass = supers[i];
								if (!rootCls.isAssignableFrom(sClass)) {
									if (i == supers.length -1 ) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										keepChecking = false;
									} 
								} else {
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
					
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	
								}
								
								if (diff) {
									caseResults.addNestedResults("Object Class Type", (new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()))); 
									results.addNestedResults("sslSettings", caseResults);
									keepChecking = false;
									break;
								}
						
							} 
						}
					
					}
						
					break;
						
				case 3 : 
					// This is the mirror of case 2. The right type is the supertype, so the left
					// object and its interfaces are the ones checked for data beyond the shared
					// type.
					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					
					// check this object (the sub class) non null attribute
					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					
					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					
					if (diff) {
						caseResults.addNestedResults("Object Class Type", (new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()))); 
						results.addNestedResults("sslSettings", caseResults);
						break;
					}
					
					// keep checking super class types if the super interface type on the right is a super class type of the super interface type in left
					sClass = leftActualClass;
					logger.trace("sClass name: " + sClass.getName());
					
					// root class is the super interface class
					rootCls = Class.forName(rightActualClass.getName());
					
					keepChecking = true;
					while (keepChecking) {
						Class[] supers = sClass.getInterfaces();
					
						for (int i=0; i<supers.length; i++) { 
							logger.trace("supers[" + i + "] name: " + supers[i].getName());
							if (supers[i].getName().equals(rootCls.getName())) {
								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								keepChecking = false;
								break;
							} else {
								sClass = supers[i];
								if (!rootCls.isAssignableFrom(sClass)) {
									if (i == supers.length -1 ) {
										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										keepChecking = false;
									} 
								} else {
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
					
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								}
								if (diff) {
									caseResults.addNestedResults("Object Class Type", (new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()))); 
									results.addNestedResults("sslSettings", caseResults);
									keepChecking = false;
									break;
								}
							}
						}
					
					}
					break;

				case 4 : 
					// Sibling types share no subtype relation, so each side's own compare class is
					// checked in turn. The first side found with a set attribute causes the
					// class-type difference to be reported.
					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					
					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					
					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					
					if (diff) {
						caseResults.addNestedResults("Object Class Type", (new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()))); 
						results.addNestedResults("sslSettings", caseResults);
						break;
					}
					
					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
					compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
					
					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					
					if (diff) {
						caseResults.addNestedResults("Object Class Type", (new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())));
						results.addNestedResults("sslSettings", caseResults);
						break;
					}
						
					// Both siblings have no attributes set, so only a warning is logged and no
					// entry is added.
					logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					break;
					
			case 5 :
					// A null on either side is handled by the left/right null branches below and
					// never reaches the switch.
					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
					break;
			
			case 6 :
					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					break;
			
			}
			} else {
				// Non-empty nested results are attached under sslSettings as they are, without
				// checking the compare case.
				results.addNestedResults("sslSettings",caseResults);
			} // end compare object does not return empty results
		} else if (left == null && right != null) {    
		    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereHTTPTransportCompare - Diff = " + "sslSettings");
			results.addNestedResults("sslSettings", new ObjectCompareResults(null, right));
		   
		} else if (left != null && right == null) {
		    logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereHTTPTransportCompare - Diff = " + "sslSettings");
			results.addNestedResults("sslSettings", new ObjectCompareResults(left, null));
		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

	}
	
	/**
	 * Starts a top-level comparison with an empty refMap, so no pairs count as already visited.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Runs the full comparison: it first checks the refMap, then lets the superclass compare the
	 * inherited attributes, then appends this class's three attributes to the same results object.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {

		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

	    String leftActualClassName =  InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();    
	    
	    try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "+ thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " +thatOriginalObject.getGuid());
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
				    
		// A non-null refMap entry means this pair was already compared in the current run.
		// Returning early keeps cyclic references from recursing forever, and the results it
		// returns hold both objects but no attribute entries.
		if (refMap.get(this, o) != null) {
	    	logger.debug("this " + this + " and o " + o + " have been compared already");
	    	return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
	    }
	    
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The superclass compares the inherited endpoint attributes and creates the results object
		// that the attribute methods below append to.
		ObjectCompareResults results = super.compareObject(o,includeDynamic, includeDeep, refMap);
		
		WebSphereHTTPTransportCompare obj;
		
		try {
			// If the other compare object is of a different class, only the inherited comparison
			// is returned.
			obj = (WebSphereHTTPTransportCompare)o;
		} catch (Exception ex) {
			return results;
		}

		compareAttribute_externalUsage(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_sslEnabled(obj,results, includeDynamic, includeDeep, refMap);
		compareAttribute_sslSettings(obj,results, includeDynamic, includeDeep, refMap);
		
		return results;
		
	}
	
	/**
	 * Reports whether any attribute declared by this class is set; inherited attributes are not
	 * examined. The sslSettings cases call it on subtype compare objects to decide whether a type
	 * difference hides real data. The checks run in a fixed order and return at the first hit.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (WebSphereHTTPTransport)this.getOriginalObject());

		try {
			
		// boolean externalUsage
		
		if ( ((WebSphereHTTPTransport)this.getOriginalObject()).hasExternalUsage() ) {
			logger.trace("externalUsage=" + ((WebSphereHTTPTransport)this.getOriginalObject()).getExternalUsage());
			foundNotNullAttr = true;
			logger.trace("externalUsage is not null");
			return foundNotNullAttr;
		}
		
		// boolean sslEnabled
		
		if ( ((WebSphereHTTPTransport)this.getOriginalObject()).hasSslEnabled() ) {
			logger.trace("sslEnabled=" + ((WebSphereHTTPTransport)this.getOriginalObject()).getSslEnabled());
			foundNotNullAttr = true;
			logger.trace("sslEnabled is not null");
			return foundNotNullAttr;
		}
		
		// WebSphereSSLSettings sslSettings
		
		if ( ((WebSphereHTTPTransport)this.getOriginalObject()).hasSslSettings() ) {
			logger.trace("sslSettings=" + ((WebSphereHTTPTransport)this.getOriginalObject()).getSslSettings());
			// For sslSettings, hasSslSettings alone is not enough; the value must also be non-null
			// to count.
			if (((WebSphereHTTPTransport)this.getOriginalObject()).getSslSettings() != null) {
				foundNotNullAttr = true;
				logger.trace("sslSettings is not null");
				return foundNotNullAttr;
			}
		}
		
		} catch (Exception e) {
			// On failure it returns whatever has been found so far, which at this point is false.
			logger.error(e.toString(), e);
		}

		return foundNotNullAttr;
	}//end of method
	
} // end of class WebSphereHTTPTransportCompare
