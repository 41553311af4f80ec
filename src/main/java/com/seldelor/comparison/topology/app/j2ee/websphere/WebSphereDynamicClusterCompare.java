package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDynamicCluster;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 *      Class: WebSphereDynamicClusterCompare
 * Description: Class to perform comparison between this object instance and other object instance for the WebSphereDynamicCluster class instances.
 */
public class WebSphereDynamicClusterCompare extends WebSphereClusterCompare {
	private static Logger logger = LogFactory.getLogger(WebSphereDynamicClusterCompare.class);
	
	private WebSphereDynamicCluster originalObject = null;
	
	/**
	 * Constructor of the class
	 * @param originalObject Original object instance to be set
	 */
	public WebSphereDynamicClusterCompare(WebSphereDynamicCluster originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * Constructor of the class
	 */
	public WebSphereDynamicClusterCompare() {		
	}
	
	/**
	 * Method to set the original object instance
	 * @param mo Original object instance to be set
	 */
	public void setOriginalObject(ModelObject mo) {
		this.originalObject = (WebSphereDynamicCluster)mo;
	}
	
	/**
	 * Method to return the original object instance
	 * @return original object instance
	 */
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}
	
	/**
	 * Method to check whether comparing object has the same object identity as the compared object
	 * @param o Comparing object instance
	 * @return true if it has the same guid
	 */
	@Override
	public boolean equals(Object o) {
		// Identity is the guid of the wrapped model object. A non-ICompare argument, a missing
		// original object or a null guid all make this return false instead of throwing.
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception e) {
			return false;
		}	
	}
	
	/**
	 * Method to get the hash code of the object
	 * @return hash code of the object
	 */
	@Override
	public int hashCode() {
		// This stays consistent with equals: compare wrappers over the same guid hash alike, so
		// they collide in hash-based maps and sets such as the cross-reference map.
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
			// Without an original object or guid, this falls back to the identity hash. Such a
			// wrapper can only equal nothing.
			return super.hashCode();
		}
	}
	
	/**
	 * Method to get the string representation of the object
	 * @return String representation of the object
	 */
	@Override
	public String toString() {
		// The text includes the guid because the cycle-detection debug messages in compareObject
		// print these wrappers.
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * Method to return true if specified attributes are "similar" to that of passed in object instance's attributes 
	 * @param obj Object instance
	 * @return true if specified attributes are similar
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		// Similarity is checked as a sequence of key groups, and the first group that matches ends
		// the check with true. The groups are name, then ip together with port, then
		// managedSystemName, then openId. A group only matches when both sides have the attribute
		// set. A value missing on either side counts as a mismatch, never as a match.
		if (obj == null) return false;
		
		// This guid lookup is only for logging. A failure here is logged and does not stop the
		// comparison.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		boolean notSimilar = false;
		
		// compare name
		logger.debug("attribute name: name");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
	        	if (((WebSphereDynamicCluster)this.getOriginalObject()).hasName() == true) {
	        		left = ((WebSphereDynamicCluster)this.getOriginalObject()).getName();
	        		logger.debug("left=" + left);
	        	}
	        	if (((WebSphereDynamicCluster)obj.getOriginalObject()).hasName() == true) {
	        		right = (String)((WebSphereDynamicCluster)obj.getOriginalObject()).getName();
	        		logger.debug("right=" + right);
	        	}
	        	
	        	// Names must be present on both sides and compare equal with equals(). Two unnamed
	        	// clusters are not similar by name.
	        	if ((left != null && right != null)) {
	        		if (left.equals(right) == false) {
	        			notSimilar = true;
	        		}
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
		// Equal names are enough on their own, so no later attribute is examined.
		if (notSimilar == false) return true;	        		
		    
		// compare IP
		notSimilar = false;
		logger.debug("attribute name: ip");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
	        	if (((WebSphereDynamicCluster)this.getOriginalObject()).hasIp() == true) {
	        		left = ((WebSphereDynamicCluster)this.getOriginalObject()).getIp();
	        		logger.debug("left=" + left);
	        	}
	        	if (((WebSphereDynamicCluster)obj.getOriginalObject()).hasIp() == true) {
	        		right = ((WebSphereDynamicCluster)obj.getOriginalObject()).getIp();
	        		logger.debug("right=" + right);
	        	}
	        	
	        	if ((left != null && right != null)) {
	        		// IP equality is delegated to IpAddressCompare.similarObject rather than
	        		// equals(), so address matching follows that class's rules.
	        		IpAddressCompare leftIpAddressCompare = new IpAddressCompare(((WebSphereDynamicCluster)this.getOriginalObject()).getIp());
	        		IpAddressCompare rightIpAddressCompare = new IpAddressCompare(((WebSphereDynamicCluster)obj.getOriginalObject()).getIp());
	        		if (leftIpAddressCompare.similarObject(rightIpAddressCompare) == false) {
	        			notSimilar = true;
	        		}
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
	      
	    // compare port
		logger.debug("attribute name: port");
		// Port is checked only when the ip block left notSimilar false. A differing or missing ip
		// therefore skips the port test and keeps this group failed.
		if (notSimilar == false) {
			try {
	        	boolean left = false;
	        	boolean right = false;
	        	if (((WebSphereDynamicCluster)this.getOriginalObject()).hasPort() == true) {
	        		left = true;
	        	}
	        	if (((WebSphereDynamicCluster)obj.getOriginalObject()).hasPort() == true) {
	        		right = true;
	        	}
	        	
	        	if (left == true && right == true) {
	        		// Ports are compared with !=, which treats getPort() as a primitive value.
	        		// Both sides must have a port set.
	        		if (((WebSphereDynamicCluster)this.getOriginalObject()).getPort() != ((WebSphereDynamicCluster)obj.getOriginalObject()).getPort()) {
	        			notSimilar = true;	        		        		
	        		}
	        		else {
	        			logger.debug("left=" + ((WebSphereDynamicCluster)this.getOriginalObject()).getPort() + "; right=" + ((WebSphereDynamicCluster)obj.getOriginalObject()).getPort());
	        		}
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
		if (notSimilar == false) return true;	        		
		        		
	    
	    // compare managedSystemName
		notSimilar = false;
		logger.debug("attribute name: managedSystemName");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
	        	if (((WebSphereDynamicCluster)this.getOriginalObject()).hasManagedSystemName() == true) {
	        		left = ((WebSphereDynamicCluster)this.getOriginalObject()).getManagedSystemName();
	        		logger.debug("left=" + left);
	        	}
	        	if (((WebSphereDynamicCluster)obj.getOriginalObject()).hasManagedSystemName() == true) {
	        		right = (String)((WebSphereDynamicCluster)obj.getOriginalObject()).getManagedSystemName();
	        		logger.debug("right=" + right);
	        	}
	        	
	        	if ((left != null && right != null)) {
	        		if (left.equals(right) == false) {
	        			notSimilar = true;
	        		}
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
		if (notSimilar == false) return true;	        		
		
	    // compare openId
		notSimilar = false;
		logger.debug("attribute name: openId");
		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;
	        	if (((WebSphereDynamicCluster)this.getOriginalObject()).hasOpenId() == true) {
	        		left = ((WebSphereDynamicCluster)this.getOriginalObject()).getOpenId();
	        		logger.debug("left=" + left);
	        	}
	        	if (((WebSphereDynamicCluster)obj.getOriginalObject()).hasOpenId() == true) {
	        		right = ((WebSphereDynamicCluster)obj.getOriginalObject()).getOpenId();
	        		logger.debug("right=" + right);
	        	}
	        	
	        	if ((left != null && right != null)) {
	        		if (left.equals(right) == false) {
	        			notSimilar = true;
	        		}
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
		if (notSimilar == false) return true;
		
		
	    // This is reached only when none of the key groups matched.
	    return false;
	  }
	  

	/**
	 * Method to compare webSphereDynamicCache attribute
	 * @param obj Compare object instance
	 * @param results Results to be returned
	 * @param includeDynamic Flag to include dynamic attributes (i.e. operational status fields) in the comparison
	 * @param includeDeep Flag to include deep comparison for nested sub classes instances
	 * @param refMap Map to hold cross-references for comparison (this is to avoid stack overflow in comparison scenarios involving nested cyclical references)
	 */
	void compareAttribute_webSphereDynamicCache(WebSphereDynamicClusterCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Any failure here, including reflection and instantiation errors, is logged and
		// swallowed. The diff for this attribute is then silently left out of results, while the
		// rest of the comparison continues.
		try {
			Object left = null;
			Object right = null;
        	if (((WebSphereDynamicCluster)this.getOriginalObject()).hasWebSphereDynamicCache() == true) {
        		left = ((WebSphereDynamicCluster)this.getOriginalObject()).getWebSphereDynamicCache();
        		logger.debug("left=" + left);
        	}
        	if (((WebSphereDynamicCluster)obj.getOriginalObject()).hasWebSphereDynamicCache() == true) {
        		right = ((WebSphereDynamicCluster)obj.getOriginalObject()).getWebSphereDynamicCache();
        		logger.debug("right=" + right);
        	}
        	
        	// When only one side has a cache, the diff is recorded as a nested result pairing the
        	// present value with null. When both are absent, nothing is recorded.
        	if (left == null && right != null) {
        		// add to diff results
        		logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereDynamicClusterCompare - Diff = webSphereDynamicCache");
        		results.addNestedResults("webSphereDynamicCache", new ObjectCompareResults(null, right));
        	}
        	else if (left != null && right == null) {
        		// add to diff results
        		logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereDynamicClusterCompare - Diff = webSphereDynamicCache");
        		results.addNestedResults("webSphereDynamicCache", new ObjectCompareResults(left, null));
        	}        	
        	else if (left != null || right != null) {
        		// compare to check for possible inheritance relationship
        		if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) == false) {
        			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        			Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        			
        			// The map is expected to hold exactly one entry. Its key is the relationship
        			// case between the two interfaces, and its value is the compare class to use
        			// for both sides. Cases 1 to 6 stand for same type, left super, right super,
        			// sibling, null and unsupported.
        			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDynamicCache");
        			Set keys = compareClassInfo.keySet();
        			Iterator iter = keys.iterator();
        			// Only the first key is read. An empty map would throw here, and the outer
        			// catch would absorb it.
        			Integer compareCase = (Integer)iter.next();
        			String compareClassName = (String)compareClassInfo.get(compareCase);
        			logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
        			 
        			// Create compareLeft and compareRight
        			ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
        			compareLeft.setOriginalObject((ModelObject)left);
       			
       				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
       				compareRight.setOriginalObject((ModelObject)right);
       			
       				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
       					
       				// Compare
       				logger.debug("****** calling compareObject for attribute " + "webSphereDynamicCache");
       				// The same refMap is passed down so that cyclic references between nested
       				// model objects stop instead of recursing without end.
       				ObjectCompareResults compareResult = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
					
       				// Differences in shared attributes are recorded as they are. The class-type
       				// analysis below runs only when the shared attributes are identical.
       				if (compareResult.isEmpty() == false) {
        				results.addNestedResults("webSphereDynamicCache", compareResult);
       				}
       				else {
       					// Object value is the same, need to check the object class type.
        				boolean diff = false;
        				String leftCompareClassName = null;
        				String rightCompareClassName = null;
        				switch (compareCase) {
        					case 1:
        						logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
        						break;

        					case 2: {
        						logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
        							
        						// right class attr
        						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
        						// The right object is rewrapped in the compare class of its own
        						// actual type. hasNotNullAttr then reports whether any
        						// subtype-specific attribute is set.
        						compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        						compareRight.setOriginalObject((ModelObject)right);
        						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
        						if (diff == true) {
        							// add class type diff
        	                		compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        	                		results.addNestedResults("webSphereDynamicCache", compareResult);
        	                		break;
        						}
        						
        						// Otherwise the right type's super-interfaces are walked upward,
        						// checking each interface that is still assignable to the left
        						// (root) type. An intermediate type that sets an attribute also
        						// marks a class-type difference.
        						Class sClass = rightActualClass;
        						logger.trace("sClass name: " + sClass.getName());
        								        								
        						// check the super interfaces' attributes as long as they are assignable to the root (left) class type
        						Class rootCls = Class.forName(leftActualClass.getName());
        						boolean keepGoing = true;
        						while (keepGoing == true) {
        							Class[] supers = sClass.getInterfaces();
        							for (int i=0; i<supers.length; i++) {
        								logger.trace("supers[" + i + "] name: " + supers[i].getName());
        									
        								if (supers[i].getName().equals(rootCls.getName())) {
        									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
        									keepGoing = false;
        									break;
        								}
        									
        								sClass = supers[i];
        								    
        								// Interfaces outside the root type's hierarchy are
        								// skipped. If the last interface at this level is also
        								// unrelated, the walk stops.
        								if (rootCls.isAssignableFrom(sClass) == false) {
        									if (i == supers.length-1) {
        										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
        										keepGoing = false;
        									}
        									continue;
        								}
        									
        								// super class attr of the right object
        								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
        								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        								compareRight.setOriginalObject((ModelObject)right);
        								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
        								if (diff == true) {
        									// add class type diff
        	                        		compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        	                        		results.addNestedResults("webSphereDynamicCache", compareResult);
        	                        		keepGoing = false;
        	                        		break;
        								}
        							}
        						}					        	
        						break;
        					}
        					
        					case 3: {
        						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
        							
        						// left class attr
        						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        						// This mirrors case 2 with the sides swapped: the left object is
        						// the more specific one, and it is rewrapped by its own actual
        						// type.
        						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        						compareLeft.setOriginalObject((ModelObject)left);
        						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
        						if (diff == true) {
        							// add class type diff
                            		compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            		results.addNestedResults("webSphereDynamicCache", compareResult);
                            		break;
        						}
        						
        						Class sClass = leftActualClass;
        						logger.trace("sClass name: " + sClass.getName());
        							
        						// check the super interfaces' attributes as long as they are assignable to the root (right) class type
        						Class rootCls = Class.forName(rightActualClass.getName());
        						 boolean keepGoing = true;
        						 while (keepGoing == true) {
        							 Class[] supers = sClass.getInterfaces();
        							 for (int i=0; i<supers.length; i++) {
        								 logger.trace("supers[" + i + "] name: " + supers[i].getName());
        								if (supers[i].getName().equals(rootCls.getName())) {
        									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
        									keepGoing = false;
        									break;
        								}
        								sClass = supers[i];
        												
        								if (rootCls.isAssignableFrom(sClass) == false) {
        									if (i == supers.length-1) {
        										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
        										keepGoing = false;
        									}
        									continue;
        								}
        												
        								// left class attr
        								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
        								compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        								compareLeft.setOriginalObject((ModelObject)left);
        								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
        								if (diff == true) {
        									// add class type diff
        	                                compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        	                                results.addNestedResults("webSphereDynamicCache", compareResult);
        	                                keepGoing = false;
        	                                break;
        								}
        							}
        						}
        						break;
        					}
        											
        					case 4:
        						logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
        							
        						// left class attr
        						leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        						compareLeft.setOriginalObject((ModelObject)left);
        						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
        						if (diff == true) {
        							// add class type diff
        	                		compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        	                		results.addNestedResults("webSphereDynamicCache", compareResult);
        	                		break;
        						}
        						else {
        							// right class attr
        							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
        							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        							compareRight.setOriginalObject((ModelObject)right);
        							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
        							if (diff == true) {
        								// add class type diff
        		                		compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        		                		results.addNestedResults("webSphereDynamicCache", compareResult);
        		                		break;
        							}
        							else {
        								// Both sides are siblings with the same shared values and
        								// no type-specific data, so no diff is recorded.
        								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
        								break;
        							}
        						}        							        							
        						        							
        					case 5:
        						// Null sides are handled by the earlier one-sided branches, so
        						// this case does not arise from that path.
        						logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
        						break;
        							
        					case 6:
        						logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
        						break;
        				}  // end switch compareCase							
        			}
        		}	// end checking of inheritance relationship check
        	}  // end else if (left != null || right != null)        		
		}
		catch (Exception e) {
			logger.error(e.toString(), e);	
		}	
	}	
	
	/**
	 * Method to perform comparison between this object instance and other object instance
	 * @param o Other object instance to compare
	 * @param includeDynamic Flag to include dynamic attributes (i.e. operational status fields) in the comparison
	 * @param includeDeep Flag to include deep comparison for nested sub classes instances
	 * @return ObjectCompareResults results of comparison
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// Each top-level comparison starts with an empty cross-reference map. Nested comparisons
		// reuse the caller's map through the four-argument overload.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());			
	}
	
	/**
	 * Method to perform comparison between this object instance and other object instance
	 * @param o Other object instance to compare
	 * @param includeDynamic Flag to include dynamic attributes (i.e. operational status fields) in the comparison
	 * @param includeDeep Flag to include deep comparison for nested sub classes instances
	 * @param refMap Map of cross-references between this object and other object instance to compare
	 * @return ObjectCompareResults results of comparison
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// The interface names are resolved before the cycle check and are used only for logging. A
		// null original object on either side throws here, outside any try.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// The pair was already compared higher in the recursion, so an empty result for the pair
		// is returned instead of descending again. o is not cast, so it may be of any compare
		// type.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// Force loading of all attributes of both objects
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();

		// Run comparison for super classes' attributes
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		// Run comparison for nested attributes
		WebSphereDynamicClusterCompare obj = null;
		try {
			// A different compare type cannot carry a dynamic cache, so only the inherited diffs
			// are returned.
			obj = (WebSphereDynamicClusterCompare)o;
		}
		catch (Exception ex) {
			return results;
		}

		compareAttribute_webSphereDynamicCache(obj, results, includeDynamic, includeDeep, refMap);
		
		return results;
	}
	
	/**
	 * Checks whether the webSphereDynamicCache attribute of the original object is set and not null.
	 * @param includeDynamic Flag to include dynamic attributes (i.e. operational status fields) in the comparison
	 * @param includeDeep Flag to include deep comparison for nested sub classes instances
	 * @return true if webSphereDynamicCache is set and not null
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Only this class's own attribute is checked, not inherited ones. The class-type analysis
		// relies on this to detect data that exists only at this level of the hierarchy.
		boolean foundNotNullAttr = false;
		
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (WebSphereDynamicCluster)this.getOriginalObject());
		
		try {	
			// check attribute webSphereDynamicCache
			if (((WebSphereDynamicCluster)this.getOriginalObject()).hasWebSphereDynamicCache() == false) {
				return foundNotNullAttr;
			}
			logger.trace("webSphereDynamicCache=" + ((WebSphereDynamicCluster)this.getOriginalObject()).getWebSphereDynamicCache());
			if (((WebSphereDynamicCluster)this.getOriginalObject()).getWebSphereDynamicCache() == null) {
				return foundNotNullAttr;
			}
			foundNotNullAttr = true;
			logger.trace("webSphereDynamicCache is not null");
			return foundNotNullAttr;
		}
		catch (Exception e) {
			// An error while reading the attribute is treated as absent, so no class-type
			// difference is reported.
			logger.error(e.toString(), e);
			return foundNotNullAttr;
		}
	}
}
