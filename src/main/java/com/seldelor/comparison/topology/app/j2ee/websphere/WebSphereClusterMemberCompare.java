package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereClusterMember;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Map;

// comparing WebSphereClusterMember
public class WebSphereClusterMemberCompare extends ICompare {

	private static Logger logger = LogFactory.getLogger(WebSphereClusterMemberCompare.class);

	// the original object on which the comparison will follow/be performed.
	private WebSphereClusterMember originalObject = null;                

	/**
	 * Constructor that instantiates an WebSphereClusterMemberCompare object with the specified
	 * com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereClusterMember as the original object.
	 *
	 * @param	originalObject 	
	 */
	public WebSphereClusterMemberCompare(WebSphereClusterMember originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * Empty Constructor
	 */
	public WebSphereClusterMemberCompare() {
	}
	

	/**
	 * Sets the com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereClusterMember as the original object.
	 * @param mo  
	 */
	
	public void setOriginalObject (com.seldelor.platform.model.ModelObject mo) {
		// The cast throws ClassCastException if mo is not a WebSphereClusterMember. That fails
		// here, at the setter, rather than later during a compare.
		originalObject = (WebSphereClusterMember) mo;
	}
		
	/**
	 * Gets the WebSphereClusterMember original object.
	 *
	 * @return 	ModelObject -  the WebSphereClusterMember original object.
	 */
	public com.seldelor.platform.model.ModelObject getOriginalObject () {
		return originalObject;
	}

	 /**
 	 * Compares given object for equality.  Returns true if both original objects have the same guid; otherwise, false.
	 *
	 * @return 	boolean
	 */	

	public boolean equals(Object o) {
        	// Equality follows the guid of the wrapped model objects, not the wrapper. Any failure
        	// (a non-ICompare argument, a null original object or a null guid) yields false
        	// instead of throwing.
        	try {
	        	com.seldelor.comparison.ICompare thatObj = (com.seldelor.comparison.ICompare) o;
			com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
			com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();
	                return thisOrig.getGuid().equals(thatOrig.getGuid());
        	} catch (Exception e) {
	                return false;
        	}
    	}


	/**
	 * Generates a hash code for this object. 
	 *
	 * @return int - a hash code value for this object.
	 */	
    	public int hashCode() {
	        // Kept consistent with equals by hashing the same guid. Without an original object or
	        // guid it falls back to identity hashing.
	        try {
	                com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
	                return thisOrig.getGuid().hashCode();
	        } catch (Exception e) {
	                return super.hashCode();
	        }
    	}


	/**
	 *Returns a String object representing this WebSphereClusterMemberCompare object.
	 *
	 *@return	String - a String representation of this WebSphereClusterMemberCompare object.
	 *
	 */
	public String toString () {
		// Falls back to the default form when the original object or its guid cannot be read.
		try {
			return getClass().getName() + " of guid:"+ getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();		
		}
	}		


	/**
	 * Compares the WebSphereClusterMember object to the given object
	 * to see if they can be considered similar.  
	 * Two objects are considered similar if nodeName and serverName are both set
	 * and equal in both objects, or otherwise if managedSystemName is set and equal
	 * in both objects.
	 *	
	 *@return	boolean
	 *
	 */
		
	public boolean similarObject (com.seldelor.comparison.ICompare obj) {

		// A null partner is never similar; this check comes before any dereference of obj.
		if (obj == null ) {
			return false;
		}
		
		// The debug line is wrapped on its own so that a failure to read a guid is only logged and
		// does not stop the similarity test.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// The rule has two stages. The first stage needs nodeName and serverName set and equal on
		// both sides. If it fails, the flag is reset and the second stage needs managedSystemName
		// set and equal on both sides. Example: nodeName "n1"/"n1" and serverName "s1"/"s2" fail
		// the first stage, so only managedSystemName can make the pair similar.
		boolean notSimilar = false;

		
			logger.debug("attribute name: nodeName");
			// Once an earlier attribute has marked the pair not similar, later attributes in the
			// same stage are skipped.
			if (!notSimilar) {
				try {
					Object left = null;
					Object right = null;
		
					if (				((WebSphereClusterMember)getOriginalObject()).hasNodeName()				) {
						left = ((WebSphereClusterMember)getOriginalObject()).getNodeName();
						logger.debug("left=" + left);
					}

					if (				((WebSphereClusterMember)obj.getOriginalObject()).hasNodeName()				) {
						right = ((WebSphereClusterMember)obj.getOriginalObject()).getNodeName();
						logger.debug("right=" + right);
					}

					// A side that is unset, or both sides unset, counts as not similar. Unset
					// attributes never match each other.
					if ((left != null) && (right != null)) {
						if (!left.equals(right)) {
							notSimilar = true;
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
			logger.debug("attribute name: serverName");
			if (!notSimilar) {
				try {
					Object left = null;
					Object right = null;
		
					if (				((WebSphereClusterMember)getOriginalObject()).hasServerName()				) {
						left = ((WebSphereClusterMember)getOriginalObject()).getServerName();
						logger.debug("left=" + left);
					}

					if (				((WebSphereClusterMember)obj.getOriginalObject()).hasServerName()				) {
						right = ((WebSphereClusterMember)obj.getOriginalObject()).getServerName();
						logger.debug("right=" + right);
					}

					if ((left != null) && (right != null)) {
						if (!left.equals(right)) {
							notSimilar = true;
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
		
		// The first stage passed, so managedSystemName is not consulted.
		if (!notSimilar) {
			return true;
		}

		// Reset so the managedSystemName stage starts fresh, independent of why the first stage
		// failed.
		notSimilar = false;

		
			logger.debug("attribute name: managedSystemName");
			if (!notSimilar) {
				try {
					Object left = null;
					Object right = null;
		
					if (				((WebSphereClusterMember)getOriginalObject()).hasManagedSystemName()				) {
						left = ((WebSphereClusterMember)getOriginalObject()).getManagedSystemName();
						logger.debug("left=" + left);
					}

					if (				((WebSphereClusterMember)obj.getOriginalObject()).hasManagedSystemName()				) {
						right = ((WebSphereClusterMember)obj.getOriginalObject()).getManagedSystemName();
						logger.debug("right=" + right);
					}

					if ((left != null) && (right != null)) {
						if (!left.equals(right)) {
							notSimilar = true;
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
		

		if (!notSimilar) {
			return true;
		 } else {
			return false;
		}
	}

	/**
	 * Compare cluster attribute.  This will be called if the attibute is not an array and first element is a complex type.
	 *
	 * @param	obj 	WebSphereClusterMemberCompare	the WebSphereClusterMemberCompare comparison object. 
	 * @param	results com.seldelor.comparison.ObjectCompareResults the comparison result of cluster
	 * @param	includeDyn boolean
	 * @param	includeDeep boolean
	 * @param	refMap		TwoDimensionalMap	            
	 */						
	void compareAttribute_cluster(WebSphereClusterMemberCompare obj, ObjectCompareResults results, boolean includeDyn, boolean includeDeep, TwoDimensionalMap refMap) {
	
		// Rules for a reference attribute: a value on only one side is reported as a left-only or
		// right-only entry. Both unset reports nothing. The same object on both sides reports
		// nothing. Otherwise the two values are compared recursively with a compare class chosen
		// for their actual types.
		try {
			Object left = null;
			Object right = null;

			if (				((WebSphereClusterMember)getOriginalObject()).hasCluster()				) {
				left = ((WebSphereClusterMember)getOriginalObject()).getCluster();
				logger.debug("left=" + left);
			}

			if (				((WebSphereClusterMember)obj.getOriginalObject()).hasCluster()				) {
				right = ((WebSphereClusterMember)obj.getOriginalObject()).getCluster();
				logger.debug("right=" + right);
			}

			Class leftActualClass;
			Class rightActualClass;
			String compareClassName;
			ICompare compareLeft;
			ICompare compareRight;
			Map<Integer, String> compareClassInfo;
			java.util.Set keys;
			java.util.Iterator iter;
			Integer compareCase;

			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterMemberCompare - Diff = cluster");
				results.addNestedResults("cluster", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterMemberCompare - Diff = cluster");
				results.addNestedResults("cluster", new ObjectCompareResults(left,null));
			} else if ((left != null) || (right != null)) {
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					// The map holds a case number and the compare class name for that case. Only
					// its first key is used. An empty map makes iter.next() throw, and the outer
					// catch only logs it, so no entry is added.
					compareClassInfo = CompareUtil.getCompareClassInfo(
							leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster");

					keys = compareClassInfo.keySet();
					iter = keys.iterator();
					compareCase = (Integer) iter.next();
					compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					compareLeft = (ICompare) Class.forName(
							compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);

					compareRight = (ICompare) Class.forName(
							compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid=" + compareLeft.toString()
								+ "; rightGuid=" + compareRight.toString());

					logger.debug("****** calling compareObject for attribute cluster");
						
					// The shared refMap is passed down so that loop detection spans the whole
					// nested comparison.
					ObjectCompareResults r = compareLeft
								.compareObject(compareRight, includeDyn, includeDeep,
							refMap);
					// Any difference found recursively is reported under the attribute name. An
					// empty result leads to the type checks below.
					if (!r.isEmpty()) {
						results.addNestedResults("cluster", r);
					} else {
						// if recursive compare reveals no difference, check class type.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;

						// From the log text: 1 is the same type, 2 means left is the supertype, 3
						// means right is the supertype, 4 means sibling types. 5 and 6 are only
						// logged. The value checks can pass when the types still differ. In that
						// case an "Object Class Type" entry is added, but only if the subtype side
						// has some set attribute of its own.
						switch (compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
														
							// The right value is re-wrapped with the compare class of its own
							// type. This lets hasNotNullAttr look at subtype attributes that the
							// shared supertype compare class did not cover.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDyn, includeDeep);

							if (diff) {
								r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass.getName(),
																	rightActualClass.getName()));
								results.addNestedResults("cluster", r);
							} else {
								// iterate class hierarchy
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());

								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;

								// The walk moves through the interfaces of the right type toward
								// the left type. At each interface assignable to the left type it
								// checks again for set attributes. It stops on the first
								// difference found or when the last interface is not assignable.
								while (ctd) {
									Class[] supers = sClass.getInterfaces();
											
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());

										if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
											leftActualClass.getName() + "; right:" +
											rightActualClass.getName() + ")");
											ctd = false;
											break;
										}

										sClass = supers[i];
										if (! rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											} 
										} else {
														
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDyn, includeDeep);
										}
												
										if (diff) {
											r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass.getName(),
																	rightActualClass.getName()));
											results.addNestedResults("cluster", r);
											ctd = false;
											break;
										}
									}
								}							
							}
							
							break;
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDyn, includeDeep);

							if (diff) {
								r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass.getName(),
																	rightActualClass.getName()));
								results.addNestedResults("cluster", r);
							} else {
								// iterate class hierarchy
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;

								while (ctd) {
										Class[] supers = sClass.getInterfaces();
											
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());

											if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
												leftActualClass.getName() + "; right:" +
												rightActualClass.getName() + ")");
												ctd = false;
												break;
											}

											sClass = supers[i];
																						
											if (! rootCls.isAssignableFrom(sClass)) {
												if (i == (supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												} 
											} else {
														
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(includeDyn, includeDeep);
											}
												
											if (diff) {
												r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass.getName(),
																	rightActualClass.getName()));
												results.addNestedResults("cluster", r);
												ctd = false;
												break;
											}
										}
								}							
							}

							break;
						case 4:
							// need to compare each subclass attributes.
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							
							// For sibling types, each side is checked with the compare class of
							// its own type. The left is checked first, and a hit there skips the
							// right check.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDyn, includeDeep);

							if (diff) {
								r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass.getName(),
																	rightActualClass.getName()));
								results.addNestedResults("cluster", r);
							} else {	
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDyn, includeDeep);

								if (diff) {
									r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass.getName(),
																	rightActualClass.getName()));
									results.addNestedResults("cluster", r);
								} else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
														leftActualClass.getName() + "; right:" +
														rightActualClass.getName() + ")");
								}
							}

							break;
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
														leftActualClass.getName() + "; right:" +
														rightActualClass.getName() + ")");
										break;						
						}
					}

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}				

	/**
	 * Compare nodeName attribute.  This will be called if the attibute is not an array and first element is not a complex type.
	 *
	 * @param obj 	WebSphereClusterMemberCompare the WebSphereClusterMemberCompare comparison object. 
	 * @param results com.seldelor.comparison.ObjectCompareResults the comparison result of nodeName
	 * @param includeDyn indicates if dynamic attributes should be included in the comparison 
	 * @param includeDeep indicates if nested directly included attributes should be included in the comparison.
	 * @param refMap		TwoDimensionalMap	
	 */						
	void compareAttribute_nodeName(WebSphereClusterMemberCompare obj, ObjectCompareResults results, boolean includeDyn, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
			Object left = null;
			Object right = null;

			// Rules for a text-like attribute: an unset side counts as null. Both null adds no
			// entry. One null side adds an entry with null on that side. Two values are compared
			// with equals.
			if (				((WebSphereClusterMember)getOriginalObject()).hasNodeName()				) {
				left = ((WebSphereClusterMember)getOriginalObject()).getNodeName();
				logger.debug("left=" + left);
			}

			if (				((WebSphereClusterMember)obj.getOriginalObject()).hasNodeName()				) {
				right = ((WebSphereClusterMember)obj.getOriginalObject()).getNodeName();
				logger.debug("right=" + right);
			}

				if ( (left != null) || (right != null) ) {
					if (left == null) {
						results.addNestedResults("nodeName", new PrimitiveCompareResults(null, right));
					} else if (right == null) {
						results.addNestedResults("nodeName", new PrimitiveCompareResults(left, null));
					} else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterMemberCompare - Diff = nodeName");
						results.addNestedResults("nodeName", new PrimitiveCompareResults(left, right));
					}
				} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}				

	/**
	 * Compare serverName attribute.  This will be called if the attibute is not an array and first element is not a complex type.
	 *
	 * @param obj 	WebSphereClusterMemberCompare the WebSphereClusterMemberCompare comparison object. 
	 * @param results com.seldelor.comparison.ObjectCompareResults the comparison result of serverName
	 * @param includeDyn indicates if dynamic attributes should be included in the comparison 
	 * @param includeDeep indicates if nested directly included attributes should be included in the comparison.
	 * @param refMap		TwoDimensionalMap	
	 */						
	void compareAttribute_serverName(WebSphereClusterMemberCompare obj, ObjectCompareResults results, boolean includeDyn, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
			Object left = null;
			Object right = null;

			if (				((WebSphereClusterMember)getOriginalObject()).hasServerName()				) {
				left = ((WebSphereClusterMember)getOriginalObject()).getServerName();
				logger.debug("left=" + left);
			}

			if (				((WebSphereClusterMember)obj.getOriginalObject()).hasServerName()				) {
				right = ((WebSphereClusterMember)obj.getOriginalObject()).getServerName();
				logger.debug("right=" + right);
			}

				if ( (left != null) || (right != null) ) {
					if (left == null) {
						results.addNestedResults("serverName", new PrimitiveCompareResults(null, right));
					} else if (right == null) {
						results.addNestedResults("serverName", new PrimitiveCompareResults(left, null));
					} else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterMemberCompare - Diff = serverName");
						results.addNestedResults("serverName", new PrimitiveCompareResults(left, right));
					}
				} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}				

	/**
	 * Compare uniqueId attribute.  This will be called if the attibute is not an array and first element is not a complex type.
	 *
	 * @param obj 	WebSphereClusterMemberCompare the WebSphereClusterMemberCompare comparison object. 
	 * @param results com.seldelor.comparison.ObjectCompareResults the comparison result of uniqueId
	 * @param includeDyn indicates if dynamic attributes should be included in the comparison 
	 * @param includeDeep indicates if nested directly included attributes should be included in the comparison.
	 * @param refMap		TwoDimensionalMap	
	 */						
	void compareAttribute_uniqueId(WebSphereClusterMemberCompare obj, ObjectCompareResults results, boolean includeDyn, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
			Object left = null;
			Object right = null;

			if (				((WebSphereClusterMember)getOriginalObject()).hasUniqueId()				) {
				left = ((WebSphereClusterMember)getOriginalObject()).getUniqueId();
				logger.debug("left=" + left);
			}

			if (				((WebSphereClusterMember)obj.getOriginalObject()).hasUniqueId()				) {
				right = ((WebSphereClusterMember)obj.getOriginalObject()).getUniqueId();
				logger.debug("right=" + right);
			}

				if ( (left != null) || (right != null) ) {
					if (left == null) {
						results.addNestedResults("uniqueId", new PrimitiveCompareResults(null, right));
					} else if (right == null) {
						results.addNestedResults("uniqueId", new PrimitiveCompareResults(left, null));
					} else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterMemberCompare - Diff = uniqueId");
						results.addNestedResults("uniqueId", new PrimitiveCompareResults(left, right));
					}
				} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}				

	/**
	 * Compare weight attribute.  This will be called if the attibute is not an array and first element is not a complex type.
	 *
	 * @param obj 	WebSphereClusterMemberCompare the WebSphereClusterMemberCompare comparison object. 
	 * @param results com.seldelor.comparison.ObjectCompareResults the comparison result of weight
	 * @param includeDyn indicates if dynamic attributes should be included in the comparison 
	 * @param includeDeep indicates if nested directly included attributes should be included in the comparison.
	 * @param refMap		TwoDimensionalMap	
	 */						
	void compareAttribute_weight(WebSphereClusterMemberCompare obj, ObjectCompareResults results, boolean includeDyn, boolean includeDeep, TwoDimensionalMap refMap) {
	
					// Only the has-flags decide presence here, not the value. A set attribute on
					// one side is reported with the value read from the getter of the set side.
					// When both sides are set, the getter results are compared with !=.
					try {
						boolean left = false;
						boolean right = false;

						if (				((WebSphereClusterMember)getOriginalObject()).hasWeight()				) {
							left = true;
						}

						if (				((WebSphereClusterMember)obj.getOriginalObject()).hasWeight()				) {
							right = true;
						}

							if ((left || right) ) {
								if (!left && right) {
									results.addNestedResults("weight", new PrimitiveCompareResults(null, ((WebSphereClusterMember)obj.getOriginalObject()).getWeight()));
								} else if (left && !right) {
									results.addNestedResults("weight", new PrimitiveCompareResults( ((WebSphereClusterMember)getOriginalObject()).getWeight(), null));
								} else if (((WebSphereClusterMember)getOriginalObject()).getWeight() != ((WebSphereClusterMember)obj.getOriginalObject()).getWeight()) {
									logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterMemberCompare - Diff = weight");
									results.addNestedResults("weight", new PrimitiveCompareResults( ((WebSphereClusterMember)getOriginalObject()).getWeight(), ((WebSphereClusterMember)obj.getOriginalObject()).getWeight()));
								}
							} 
					} catch (Exception e) {
						logger.error(e.toString(), e);
					}
			}				

	/**
	 * Compare orgEntity attribute.  This will be called if the attibute is not an array and first element is a complex type.
	 *
	 * @param	obj 	WebSphereClusterMemberCompare	the WebSphereClusterMemberCompare comparison object. 
	 * @param	results com.seldelor.comparison.ObjectCompareResults the comparison result of orgEntity
	 * @param	includeDyn boolean
	 * @param	includeDeep boolean
	 * @param	refMap		TwoDimensionalMap	            
	 */						
	void compareAttribute_orgEntity(WebSphereClusterMemberCompare obj, ObjectCompareResults results, boolean includeDyn, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
			Object left = null;
			Object right = null;

			if (				((WebSphereClusterMember)getOriginalObject()).hasOrgEntity()				) {
				left = ((WebSphereClusterMember)getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}

			if (				((WebSphereClusterMember)obj.getOriginalObject()).hasOrgEntity()				) {
				right = ((WebSphereClusterMember)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}

			Class leftActualClass;
			Class rightActualClass;
			String compareClassName;
			ICompare compareLeft;
			ICompare compareRight;
			Map<Integer, String> compareClassInfo;
			java.util.Set keys;
			java.util.Iterator iter;
			Integer compareCase;

			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterMemberCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterMemberCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity", new ObjectCompareResults(left,null));
			} else if ((left != null) || (right != null)) {
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

					compareClassInfo = CompareUtil.getCompareClassInfo(
							leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.process.OrganizationalEntity");

					keys = compareClassInfo.keySet();
					iter = keys.iterator();
					compareCase = (Integer) iter.next();
					compareClassName = compareClassInfo.get(compareCase);
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					compareLeft = (ICompare) Class.forName(
							compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);

					compareRight = (ICompare) Class.forName(
							compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid=" + compareLeft.toString()
								+ "; rightGuid=" + compareRight.toString());

					logger.debug("****** calling compareObject for attribute orgEntity");
						
					ObjectCompareResults r = compareLeft
								.compareObject(compareRight, includeDyn, includeDeep,
							refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("orgEntity", r);
					} else {
						// if recursive compare reveals no difference, check class type.
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;

						switch (compareCase) {
						case 1:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2:
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
														
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDyn, includeDeep);

							if (diff) {
								r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass.getName(),
																	rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {
								// iterate class hierarchy
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());

								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;

								while (ctd) {
									Class[] supers = sClass.getInterfaces();
											
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());

										if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
											leftActualClass.getName() + "; right:" +
											rightActualClass.getName() + ")");
											ctd = false;
											break;
										}

										sClass = supers[i];
										if (! rootCls.isAssignableFrom(sClass)) {
											if (i == (supers.length - 1)) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											} 
										} else {
														
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDyn, includeDeep);
										}
												
										if (diff) {
											r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass.getName(),
																	rightActualClass.getName()));
											results.addNestedResults("orgEntity", r);
											ctd = false;
											break;
										}
									}
								}							
							}
							
							break;
						case 3:
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDyn, includeDeep);

							if (diff) {
								r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass.getName(),
																	rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {
								// iterate class hierarchy
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());
								boolean ctd = true;

								while (ctd) {
										Class[] supers = sClass.getInterfaces();
											
										for (int i = 0; i < supers.length; i++) {
											logger.trace("supers[" + i + "] name: " + supers[i].getName());

											if (supers[i].getName().equals(rootCls.getName())) {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
												leftActualClass.getName() + "; right:" +
												rightActualClass.getName() + ")");
												ctd = false;
												break;
											}

											sClass = supers[i];
																						
											if (! rootCls.isAssignableFrom(sClass)) {
												if (i == (supers.length - 1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
													ctd = false;
												} 
											} else {
														
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
												compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject) left);
												diff = compareLeft.hasNotNullAttr(includeDyn, includeDeep);
											}
												
											if (diff) {
												r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass.getName(),
																	rightActualClass.getName()));
												results.addNestedResults("orgEntity", r);
												ctd = false;
												break;
											}
										}
								}							
							}

							break;
						case 4:
							// need to compare each subclass attributes.
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDyn, includeDeep);

							if (diff) {
								r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass.getName(),
																	rightActualClass.getName()));
								results.addNestedResults("orgEntity", r);
							} else {	
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDyn, includeDeep);

								if (diff) {
									r.addNestedResults("Object Class Type",
															new PrimitiveCompareResults(
																	leftActualClass.getName(),
																	rightActualClass.getName()));
									results.addNestedResults("orgEntity", r);
								} else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
														leftActualClass.getName() + "; right:" +
														rightActualClass.getName() + ")");
								}
							}

							break;
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
														leftActualClass.getName() + "; right:" +
														rightActualClass.getName() + ")");
										break;						
						}
					}

				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}				

	/**
	 * Compare oslcChangeRegistrationTime attribute.  This will be called if the attibute is not an array and first element is not a complex type.
	 *
	 * @param obj 	WebSphereClusterMemberCompare the WebSphereClusterMemberCompare comparison object. 
	 * @param results com.seldelor.comparison.ObjectCompareResults the comparison result of oslcChangeRegistrationTime
	 * @param includeDyn indicates if dynamic attributes should be included in the comparison 
	 * @param includeDeep indicates if nested directly included attributes should be included in the comparison.
	 * @param refMap		TwoDimensionalMap	
	 */						
	void compareAttribute_oslcChangeRegistrationTime(WebSphereClusterMemberCompare obj, ObjectCompareResults results, boolean includeDyn, boolean includeDeep, TwoDimensionalMap refMap) {
	
					try {
						boolean left = false;
						boolean right = false;

						if (				((WebSphereClusterMember)getOriginalObject()).hasOslcChangeRegistrationTime()				) {
							left = true;
						}

						if (				((WebSphereClusterMember)obj.getOriginalObject()).hasOslcChangeRegistrationTime()				) {
							right = true;
						}

							if ((left || right) ) {
								if (!left && right) {
									results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((WebSphereClusterMember)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
								} else if (left && !right) {
									results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults( ((WebSphereClusterMember)getOriginalObject()).getOslcChangeRegistrationTime(), null));
								} else if (((WebSphereClusterMember)getOriginalObject()).getOslcChangeRegistrationTime() != ((WebSphereClusterMember)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
									logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterMemberCompare - Diff = oslcChangeRegistrationTime");
									results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults( ((WebSphereClusterMember)getOriginalObject()).getOslcChangeRegistrationTime(), ((WebSphereClusterMember)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
								}
							} 
					} catch (Exception e) {
						logger.error(e.toString(), e);
					}
			}				

	/**
	 * Compare oslcRegistrationTime attribute.  This will be called if the attibute is not an array and first element is not a complex type.
	 *
	 * @param obj 	WebSphereClusterMemberCompare the WebSphereClusterMemberCompare comparison object. 
	 * @param results com.seldelor.comparison.ObjectCompareResults the comparison result of oslcRegistrationTime
	 * @param includeDyn indicates if dynamic attributes should be included in the comparison 
	 * @param includeDeep indicates if nested directly included attributes should be included in the comparison.
	 * @param refMap		TwoDimensionalMap	
	 */						
	void compareAttribute_oslcRegistrationTime(WebSphereClusterMemberCompare obj, ObjectCompareResults results, boolean includeDyn, boolean includeDeep, TwoDimensionalMap refMap) {
	
					try {
						boolean left = false;
						boolean right = false;

						if (				((WebSphereClusterMember)getOriginalObject()).hasOslcRegistrationTime()				) {
							left = true;
						}

						if (				((WebSphereClusterMember)obj.getOriginalObject()).hasOslcRegistrationTime()				) {
							right = true;
						}

							if ((left || right) ) {
								if (!left && right) {
									results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((WebSphereClusterMember)obj.getOriginalObject()).getOslcRegistrationTime()));
								} else if (left && !right) {
									results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults( ((WebSphereClusterMember)getOriginalObject()).getOslcRegistrationTime(), null));
								} else if (((WebSphereClusterMember)getOriginalObject()).getOslcRegistrationTime() != ((WebSphereClusterMember)obj.getOriginalObject()).getOslcRegistrationTime()) {
									logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterMemberCompare - Diff = oslcRegistrationTime");
									results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults( ((WebSphereClusterMember)getOriginalObject()).getOslcRegistrationTime(), ((WebSphereClusterMember)obj.getOriginalObject()).getOslcRegistrationTime()));
								}
							} 
					} catch (Exception e) {
						logger.error(e.toString(), e);
					}
			}				

	/**
	 * Compare serviceInstances attribute.  This will be called if the attibute is an array and first element is a complex type.
	 *
	 * @param obj 	WebSphereClusterMemberCompare the WebSphereClusterMemberCompare comparison object. 
	 * @param results com.seldelor.comparison.ObjectCompareResults the comparison result of serviceInstances
	 * @param includeDyn indicates if dynamic attributes should be included in the comparison 
	 * @param includeDeep indicates if nested directly included attributes should be included in the comparison.
	 * @param refMap		TwoDimensionalMap	
	 */						
	void compareAttribute_serviceInstances(WebSphereClusterMemberCompare obj, ObjectCompareResults results, boolean includeDyn, boolean includeDeep,  TwoDimensionalMap refMap) {
	
			// The elapsed time is logged at the end for the whole array comparison, including
			// failures.
			long starttime = System.currentTimeMillis();
		
			ArrayCompareResults arrayCmp = new ArrayCompareResults();

		
			Object[] leftArray = null;
			Object[] rightArray = null;
			// Failing to read either array is only logged. The side then stays null and is treated
			// as empty below.
			try {
										if (				((WebSphereClusterMember)getOriginalObject()).hasServiceInstances()				) {	
					leftArray = ((WebSphereClusterMember)getOriginalObject()).getServiceInstances();
				}
					if (				((WebSphereClusterMember)obj.getOriginalObject()).hasServiceInstances()				) {
				rightArray = ((WebSphereClusterMember)obj.getOriginalObject()).getServiceInstances();
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}	
			try {	
				String compareClassName;
				ICompare compareLeft = null;
				ICompare compareRight = null;

				Map<Integer, String> compareClassInfo;
				java.util.Set keys;
				java.util.Iterator iter;
				Integer compareCase;		
															
				// Null and zero-length arrays are treated alike. Both empty adds nothing. One
				// empty side reports every element of the other side as missing on the empty side.
				if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
								//ignore
			} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
																			
					for (int i = 0; i < rightArray.length; i++) {
						compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) rightArray[i]);							
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterMemberCompare - Diff = serviceInstances, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
			} else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
								
					for (int i = 0; i < leftArray.length; i++) {
						compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) leftArray[i]);	
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterMemberCompare - Diff = serviceInstances, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}

			} else {
				logger.debug("serviceInstances(com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterMemberCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

				// Both arrays are copied to lists so that matched elements can be removed.
				// Whatever is left over is then reported as unmatched.
				java.util.List leftList = CompareUtil.array2List(leftArray);
				java.util.List rightList = CompareUtil.array2List(rightArray);

				Class leftActualClass, rightActualClass;

				Object left, right;
				boolean matchFound;

				// Both loops run from the end because matched elements are removed during
				// iteration. Counting down keeps the remaining indexes valid.
				for (int li = leftList.size() - 1; li >= 0 ; li--) {
					matchFound = false;
					left = leftList.get(li);
																// find a matching object on the right side.
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
													
					for (int ri = rightList.size() - 1;  ri >= 0; ri--) {
						right = rightList.get(ri);

						// The same object on both sides is removed from both lists and reports
						// nothing.
						if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {
							logger.trace("(serviceInstances"  + "same object NOT found.");
						
							// The case number and compare classes are computed here, per right
							// element. The code after this if/else relies on the values assigned
							// in this branch, because the same-object branch always leaves through
							// break.
							rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

							compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
											"com.seldelor.platform.model.topology.service.ServiceInstance");

							keys = compareClassInfo.keySet();
							iter = keys.iterator();
							compareCase = (Integer) iter.next();
							compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							compareLeft = (ICompare) Class.forName(
										compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							compareRight = (ICompare) Class.forName(
										compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							logger.debug("(serviceInstances leftGuid=" + compareLeft.toString()
									+ "; rightGuid=" + compareRight.toString());
						}	

						// Pairs that are not similar are skipped, so a left element can match only
						// a right element that passes similarObject of the chosen compare class.
						if (!compareLeft.similarObject(compareRight)) {
							continue;
						}

						// Now, we know the objects are not the same but are similar
						
						logger.debug("****** calling compareObject for attribute serviceInstances");
												
						// A similar but different pair is compared recursively. Differences go
						// into the array result as a match entry.
						ObjectCompareResults r = compareLeft
									.compareObject(compareRight, includeDyn, includeDeep,
							refMap);
						if (!r.isEmpty()) {
							arrayCmp.addNestedResultsMatch(r);
						} else {
							// if recursive compare reveals no difference, check class type.
							boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;

							switch (compareCase) {
								case 1:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
									diff = compareRight.hasNotNullAttr(includeDyn, includeDeep);

									if (diff) {
										r.addNestedResults("Object Class Type",
																	new PrimitiveCompareResults(
																			leftActualClass.getName(),
																			rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										// iterate class hierarchy
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());

										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;

										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());

												if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
													leftActualClass.getName() + "; right:" +
													rightActualClass.getName() + ")");
													ctd = false;
													break;
												}

												sClass = supers[i];
												if (! rootCls.isAssignableFrom(sClass)) {
													if (i == (supers.length - 1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													} 
												} else {
														
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject) right);
													diff = compareRight.hasNotNullAttr(includeDyn, includeDeep);
												}
												
												if (diff) {
													r.addNestedResults("Object Class Type",
																	new PrimitiveCompareResults(
																			leftActualClass.getName(),
																			rightActualClass.getName()));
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

									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDyn, includeDeep);

									if (diff) {
										r.addNestedResults("Object Class Type",
																	new PrimitiveCompareResults(
																			leftActualClass.getName(),
																			rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {
										// iterate class hierarchy
										Class sClass = leftActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(rightActualClass.getName());
										boolean ctd = true;

										while (ctd) {
											Class[] supers = sClass.getInterfaces();
											
											for (int i = 0; i < supers.length; i++) {
												logger.trace("supers[" + i + "] name: " + supers[i].getName());

												if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
													leftActualClass.getName() + "; right:" +
													rightActualClass.getName() + ")");
													ctd = false;
													break;
												}

												sClass = supers[i];
																			
												if (! rootCls.isAssignableFrom(sClass)) {
													if (i == (supers.length - 1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
													} 
												} else {
														
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject) left);
													diff = compareLeft.hasNotNullAttr(includeDyn, includeDeep);
												}
												
												if (diff) {
													r.addNestedResults("Object Class Type",
																	new PrimitiveCompareResults(
																			leftActualClass.getName(),
																			rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													ctd = false;
													break;
												}
											}
										}							
									}

									break;
								case 4:
									// need to compare each subclass attributes.
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject) left);
									diff = compareLeft.hasNotNullAttr(includeDyn, includeDeep);

									if (diff) {
										r.addNestedResults("Object Class Type",
																	new PrimitiveCompareResults(
																			leftActualClass.getName(),
																			rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch(r);
									} else {	
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										diff = compareRight.hasNotNullAttr(includeDyn, includeDeep);

										if (diff) {
											r.addNestedResults("Object Class Type",
																	new PrimitiveCompareResults(
																			leftActualClass.getName(),
																			rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
									} else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
															leftActualClass.getName() + "; right:" +
															rightActualClass.getName() + ")");
										}
									}

									break;
								case 5:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									break;
								case 6:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
															leftActualClass.getName() + "; right:" +
															rightActualClass.getName() + ")");
											break;						
								}
						}
									
						// Each similar pair is removed from both lists, so each element is paired
						// at most once. Example: left [a,b] and right [b2] with b similar to b2
						// leave left [a] and an empty right list. That reports a as missing on the
						// right.
						logger.debug("(serviceInstancessimilar object found.  shrinking list.");
						
						logger.debug("removing left: " + left);
						// remove(Object) removes the first element that equals this one. Compare
						// equality follows the guid, so equal guids are treated as the same
						// element.
						leftList.remove(left);

						logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
													}

					// A left element with no same or similar partner is reported as missing on the
					// right.
					if (!matchFound) {
						compareLeft = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) left);							
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterMemberCompare - Diff = serviceInstances, right missing");

						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
											}
										}

																													logger.debug("(serviceInstances" + ") leftList lengh=" + leftList.size() + "; rightList length="
												+ rightList.size());
												
				// Right elements still present after the matching did not pair with any left
				// element, so they are reported as missing on the left.
				for (int ri = rightList.size() - 1;  ri >= 0; ri--) {
					right = rightList.get(ri);

					compareRight = new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance) right);							
					logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterMemberCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				} 
					}
										
							} catch (Exception e) {
				logger.error(e.toString(), e);
			}

			// The array entry is added only when something was found. Identical or empty arrays
			// leave no serviceInstances key.
			if (!arrayCmp.isEmpty() ) {			
				results.addNestedResults("serviceInstances", arrayCmp);
			}

			long endtime = System.currentTimeMillis();
			logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}	



	/**
	 * Compare XA attribute.  This will be called if the attibute is not an array and first element is not a complex type.
	 *
	 * @param obj 	WebSphereClusterMemberCompare the WebSphereClusterMemberCompare comparison object. 
	 * @param results com.seldelor.comparison.ObjectCompareResults the comparison result of XA
	 * @param includeDyn indicates if dynamic attributes should be included in the comparison 
	 * @param includeDeep indicates if nested directly included attributes should be included in the comparison.
	 * @param refMap		TwoDimensionalMap	
	 */						
	void compareAttribute_XA(WebSphereClusterMemberCompare obj, ObjectCompareResults results, boolean includeDyn, boolean includeDeep, TwoDimensionalMap refMap) {
	
					try {
						boolean left = false;
						boolean right = false;

						if (				((WebSphereClusterMember)getOriginalObject()).hasXA()				) {
							left = true;
						}

						if (				((WebSphereClusterMember)obj.getOriginalObject()).hasXA()				) {
							right = true;
						}

							if ((left || right) ) {
								if (!left && right) {
									results.addNestedResults("XA", new PrimitiveCompareResults(null, ((WebSphereClusterMember)obj.getOriginalObject()).getXA()));
								} else if (left && !right) {
									results.addNestedResults("XA", new PrimitiveCompareResults( ((WebSphereClusterMember)getOriginalObject()).getXA(), null));
								} else if (!String.valueOf(((WebSphereClusterMember)getOriginalObject()).getXA()).equals(String.valueOf(((WebSphereClusterMember)obj.getOriginalObject()).getXA()))) {
									logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterMemberCompare - Diff = XA");
									results.addNestedResults("XA", new PrimitiveCompareResults( ((WebSphereClusterMember)getOriginalObject()).getXA(), ((WebSphereClusterMember)obj.getOriginalObject()).getXA()));
								}
							} 
					} catch (Exception e) {
						logger.error(e.toString(), e);
					}
			}				

	/**
	 * Compare XD attribute.  This will be called if the attibute is not an array and first element is not a complex type.
	 *
	 * @param obj 	WebSphereClusterMemberCompare the WebSphereClusterMemberCompare comparison object. 
	 * @param results com.seldelor.comparison.ObjectCompareResults the comparison result of XD
	 * @param includeDyn indicates if dynamic attributes should be included in the comparison 
	 * @param includeDeep indicates if nested directly included attributes should be included in the comparison.
	 * @param refMap		TwoDimensionalMap	
	 */						
	void compareAttribute_XD(WebSphereClusterMemberCompare obj, ObjectCompareResults results, boolean includeDyn, boolean includeDeep, TwoDimensionalMap refMap) {
	
					try {
						boolean left = false;
						boolean right = false;

						if (				((WebSphereClusterMember)getOriginalObject()).hasXD()				) {
							left = true;
						}

						if (				((WebSphereClusterMember)obj.getOriginalObject()).hasXD()				) {
							right = true;
						}

							if ((left || right) ) {
								if (!left && right) {
									results.addNestedResults("XD", new PrimitiveCompareResults(null, ((WebSphereClusterMember)obj.getOriginalObject()).getXD()));
								} else if (left && !right) {
									results.addNestedResults("XD", new PrimitiveCompareResults( ((WebSphereClusterMember)getOriginalObject()).getXD(), null));
								} else if (!String.valueOf(((WebSphereClusterMember)getOriginalObject()).getXD()).equals(String.valueOf(((WebSphereClusterMember)obj.getOriginalObject()).getXD()))) {
									logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterMemberCompare - Diff = XD");
									results.addNestedResults("XD", new PrimitiveCompareResults( ((WebSphereClusterMember)getOriginalObject()).getXD(), ((WebSphereClusterMember)obj.getOriginalObject()).getXD()));
								}
							} 
					} catch (Exception e) {
						logger.error(e.toString(), e);
					}
			}				

	/**
	 * Compare addressScope attribute.  This will be called if the attibute is not an array and first element is not a complex type.
	 *
	 * @param obj 	WebSphereClusterMemberCompare the WebSphereClusterMemberCompare comparison object. 
	 * @param results com.seldelor.comparison.ObjectCompareResults the comparison result of addressScope
	 * @param includeDyn indicates if dynamic attributes should be included in the comparison 
	 * @param includeDeep indicates if nested directly included attributes should be included in the comparison.
	 * @param refMap		TwoDimensionalMap	
	 */						
	void compareAttribute_addressScope(WebSphereClusterMemberCompare obj, ObjectCompareResults results, boolean includeDyn, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
			Object left = null;
			Object right = null;

			if (				((WebSphereClusterMember)getOriginalObject()).hasAddressScope()				) {
				left = ((WebSphereClusterMember)getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}

			if (				((WebSphereClusterMember)obj.getOriginalObject()).hasAddressScope()				) {
				right = ((WebSphereClusterMember)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}

				if ( (left != null) || (right != null) ) {
					if (left == null) {
						results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
					} else if (right == null) {
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
					} else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterMemberCompare - Diff = addressScope");
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
					}
				} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}				

	/**
	 * Compare adminState attribute.  This will be called if the attibute is not an array and first element is not a complex type.
	 *
	 * @param obj 	WebSphereClusterMemberCompare the WebSphereClusterMemberCompare comparison object. 
	 * @param results com.seldelor.comparison.ObjectCompareResults the comparison result of adminState
	 * @param includeDyn indicates if dynamic attributes should be included in the comparison 
	 * @param includeDeep indicates if nested directly included attributes should be included in the comparison.
	 * @param refMap		TwoDimensionalMap	
	 */						
	void compareAttribute_adminState(WebSphereClusterMemberCompare obj, ObjectCompareResults results, boolean includeDyn, boolean includeDeep, TwoDimensionalMap refMap) {
	
					try {
						boolean left = false;
						boolean right = false;

						if (				((WebSphereClusterMember)getOriginalObject()).hasAdminState()				) {
							left = true;
						}

						if (				((WebSphereClusterMember)obj.getOriginalObject()).hasAdminState()				) {
							right = true;
						}

							if ((left || right) ) {
								if (!left && right) {
									results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((WebSphereClusterMember)obj.getOriginalObject()).getAdminState()));
								} else if (left && !right) {
									results.addNestedResults("adminState", new PrimitiveCompareResults( ((WebSphereClusterMember)getOriginalObject()).getAdminState(), null));
								} else if (((WebSphereClusterMember)getOriginalObject()).getAdminState() != ((WebSphereClusterMember)obj.getOriginalObject()).getAdminState()) {
									logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterMemberCompare - Diff = adminState");
									results.addNestedResults("adminState", new PrimitiveCompareResults( ((WebSphereClusterMember)getOriginalObject()).getAdminState(), ((WebSphereClusterMember)obj.getOriginalObject()).getAdminState()));
								}
							} 
					} catch (Exception e) {
						logger.error(e.toString(), e);
					}
			}				

	/**
	 * Compare bidiFlag attribute.  This will be called if the attibute is not an array and first element is not a complex type.
	 *
	 * @param obj 	WebSphereClusterMemberCompare the WebSphereClusterMemberCompare comparison object. 
	 * @param results com.seldelor.comparison.ObjectCompareResults the comparison result of bidiFlag
	 * @param includeDyn indicates if dynamic attributes should be included in the comparison 
	 * @param includeDeep indicates if nested directly included attributes should be included in the comparison.
	 * @param refMap		TwoDimensionalMap	
	 */						
	void compareAttribute_bidiFlag(WebSphereClusterMemberCompare obj, ObjectCompareResults results, boolean includeDyn, boolean includeDeep, TwoDimensionalMap refMap) {
	
					try {
						boolean left = false;
						boolean right = false;

						if (				((WebSphereClusterMember)getOriginalObject()).hasBidiFlag()				) {
							left = true;
						}

						if (				((WebSphereClusterMember)obj.getOriginalObject()).hasBidiFlag()				) {
							right = true;
						}

							if ((left || right) ) {
								if (!left && right) {
									results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((WebSphereClusterMember)obj.getOriginalObject()).getBidiFlag()));
								} else if (left && !right) {
									results.addNestedResults("bidiFlag", new PrimitiveCompareResults( ((WebSphereClusterMember)getOriginalObject()).getBidiFlag(), null));
								} else if (((WebSphereClusterMember)getOriginalObject()).getBidiFlag() != ((WebSphereClusterMember)obj.getOriginalObject()).getBidiFlag()) {
									logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterMemberCompare - Diff = bidiFlag");
									results.addNestedResults("bidiFlag", new PrimitiveCompareResults( ((WebSphereClusterMember)getOriginalObject()).getBidiFlag(), ((WebSphereClusterMember)obj.getOriginalObject()).getBidiFlag()));
								}
							} 
					} catch (Exception e) {
						logger.error(e.toString(), e);
					}
			}				

	/**
	 * Compare bidiFormat attribute.  This will be called if the attibute is not an array and first element is not a complex type.
	 *
	 * @param obj 	WebSphereClusterMemberCompare the WebSphereClusterMemberCompare comparison object. 
	 * @param results com.seldelor.comparison.ObjectCompareResults the comparison result of bidiFormat
	 * @param includeDyn indicates if dynamic attributes should be included in the comparison 
	 * @param includeDeep indicates if nested directly included attributes should be included in the comparison.
	 * @param refMap		TwoDimensionalMap	
	 */						
	void compareAttribute_bidiFormat(WebSphereClusterMemberCompare obj, ObjectCompareResults results, boolean includeDyn, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
			Object left = null;
			Object right = null;

			if (				((WebSphereClusterMember)getOriginalObject()).hasBidiFormat()				) {
				left = ((WebSphereClusterMember)getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}

			if (				((WebSphereClusterMember)obj.getOriginalObject()).hasBidiFormat()				) {
				right = ((WebSphereClusterMember)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}

				if ( (left != null) || (right != null) ) {
					if (left == null) {
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
					} else if (right == null) {
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
					} else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterMemberCompare - Diff = bidiFormat");
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
					}
				} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}				

	/**
	 * Compare cmdbSource attribute.  This will be called if the attibute is not an array and first element is not a complex type.
	 *
	 * @param obj 	WebSphereClusterMemberCompare the WebSphereClusterMemberCompare comparison object. 
	 * @param results com.seldelor.comparison.ObjectCompareResults the comparison result of cmdbSource
	 * @param includeDyn indicates if dynamic attributes should be included in the comparison 
	 * @param includeDeep indicates if nested directly included attributes should be included in the comparison.
	 * @param refMap		TwoDimensionalMap	
	 */						
	void compareAttribute_cmdbSource(WebSphereClusterMemberCompare obj, ObjectCompareResults results, boolean includeDyn, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
			Object left = null;
			Object right = null;

			if (				((WebSphereClusterMember)getOriginalObject()).hasCmdbSource()				) {
				left = ((WebSphereClusterMember)getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}

			if (				((WebSphereClusterMember)obj.getOriginalObject()).hasCmdbSource()				) {
				right = ((WebSphereClusterMember)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}

				if ( (left != null) || (right != null) ) {
					if (left == null) {
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
					} else if (right == null) {
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
					} else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterMemberCompare - Diff = cmdbSource");
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
					}
				} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}				

	/**
	 * Compare createdBy attribute.  This will be called if the attibute is not an array and first element is not a complex type.
	 *
	 * @param obj 	WebSphereClusterMemberCompare the WebSphereClusterMemberCompare comparison object. 
	 * @param results com.seldelor.comparison.ObjectCompareResults the comparison result of createdBy
	 * @param includeDyn indicates if dynamic attributes should be included in the comparison 
	 * @param includeDeep indicates if nested directly included attributes should be included in the comparison.
	 * @param refMap		TwoDimensionalMap	
	 */						
	void compareAttribute_createdBy(WebSphereClusterMemberCompare obj, ObjectCompareResults results, boolean includeDyn, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
			Object left = null;
			Object right = null;

			// createdBy is read without a has-check, so a null from the getter is the only sign of
			// an unset value.
			left = ((WebSphereClusterMember)getOriginalObject()).getCreatedBy();
			logger.debug("left=" + left);	

			right = ((WebSphereClusterMember)obj.getOriginalObject()).getCreatedBy();
			logger.debug("right=" + right);

				if ( (left != null) || (right != null) ) {
					if (left == null) {
						results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
					} else if (right == null) {
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
					} else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterMemberCompare - Diff = createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
					}
				} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}				

	/**
	 * Compare description attribute.  This will be called if the attibute is not an array and first element is not a complex type.
	 *
	 * @param obj 	WebSphereClusterMemberCompare the WebSphereClusterMemberCompare comparison object. 
	 * @param results com.seldelor.comparison.ObjectCompareResults the comparison result of description
	 * @param includeDyn indicates if dynamic attributes should be included in the comparison 
	 * @param includeDeep indicates if nested directly included attributes should be included in the comparison.
	 * @param refMap		TwoDimensionalMap	
	 */						
	void compareAttribute_description(WebSphereClusterMemberCompare obj, ObjectCompareResults results, boolean includeDyn, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
			Object left = null;
			Object right = null;

			if (				((WebSphereClusterMember)getOriginalObject()).hasDescription()				) {
				left = ((WebSphereClusterMember)getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}

			if (				((WebSphereClusterMember)obj.getOriginalObject()).hasDescription()				) {
				right = ((WebSphereClusterMember)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}

				if ( (left != null) || (right != null) ) {
					if (left == null) {
						results.addNestedResults("description", new PrimitiveCompareResults(null, right));
					} else if (right == null) {
						results.addNestedResults("description", new PrimitiveCompareResults(left, null));
					} else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterMemberCompare - Diff = description");
						results.addNestedResults("description", new PrimitiveCompareResults(left, right));
					}
				} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}				

	/**
	 * Compare hierarchyDomain attribute.  This will be called if the attibute is not an array and first element is not a complex type.
	 *
	 * @param obj 	WebSphereClusterMemberCompare the WebSphereClusterMemberCompare comparison object. 
	 * @param results com.seldelor.comparison.ObjectCompareResults the comparison result of hierarchyDomain
	 * @param includeDyn indicates if dynamic attributes should be included in the comparison 
	 * @param includeDeep indicates if nested directly included attributes should be included in the comparison.
	 * @param refMap		TwoDimensionalMap	
	 */						
	void compareAttribute_hierarchyDomain(WebSphereClusterMemberCompare obj, ObjectCompareResults results, boolean includeDyn, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
			Object left = null;
			Object right = null;

			if (				((WebSphereClusterMember)getOriginalObject()).hasHierarchyDomain()				) {
				left = ((WebSphereClusterMember)getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}

			if (				((WebSphereClusterMember)obj.getOriginalObject()).hasHierarchyDomain()				) {
				right = ((WebSphereClusterMember)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}

				if ( (left != null) || (right != null) ) {
					if (left == null) {
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
					} else if (right == null) {
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
					} else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterMemberCompare - Diff = hierarchyDomain");
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
					}
				} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}				

	/**
	 * Compare hierarchyType attribute.  This will be called if the attibute is not an array and first element is not a complex type.
	 *
	 * @param obj 	WebSphereClusterMemberCompare the WebSphereClusterMemberCompare comparison object. 
	 * @param results com.seldelor.comparison.ObjectCompareResults the comparison result of hierarchyType
	 * @param includeDyn indicates if dynamic attributes should be included in the comparison 
	 * @param includeDeep indicates if nested directly included attributes should be included in the comparison.
	 * @param refMap		TwoDimensionalMap	
	 */						
	void compareAttribute_hierarchyType(WebSphereClusterMemberCompare obj, ObjectCompareResults results, boolean includeDyn, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
			Object left = null;
			Object right = null;

			if (				((WebSphereClusterMember)getOriginalObject()).hasHierarchyType()				) {
				left = ((WebSphereClusterMember)getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}

			if (				((WebSphereClusterMember)obj.getOriginalObject()).hasHierarchyType()				) {
				right = ((WebSphereClusterMember)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}

				if ( (left != null) || (right != null) ) {
					if (left == null) {
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
					} else if (right == null) {
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
					} else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterMemberCompare - Diff = hierarchyType");
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
					}
				} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}				

	/**
	 * Compare label attribute.  This will be called if the attibute is not an array and first element is not a complex type.
	 *
	 * @param obj 	WebSphereClusterMemberCompare the WebSphereClusterMemberCompare comparison object. 
	 * @param results com.seldelor.comparison.ObjectCompareResults the comparison result of label
	 * @param includeDyn indicates if dynamic attributes should be included in the comparison 
	 * @param includeDeep indicates if nested directly included attributes should be included in the comparison.
	 * @param refMap		TwoDimensionalMap	
	 */						
	void compareAttribute_label(WebSphereClusterMemberCompare obj, ObjectCompareResults results, boolean includeDyn, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
			Object left = null;
			Object right = null;

			if (				((WebSphereClusterMember)getOriginalObject()).hasLabel()				) {
				left = ((WebSphereClusterMember)getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}

			if (				((WebSphereClusterMember)obj.getOriginalObject()).hasLabel()				) {
				right = ((WebSphereClusterMember)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}

				if ( (left != null) || (right != null) ) {
					if (left == null) {
						results.addNestedResults("label", new PrimitiveCompareResults(null, right));
					} else if (right == null) {
						results.addNestedResults("label", new PrimitiveCompareResults(left, null));
					} else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterMemberCompare - Diff = label");
						results.addNestedResults("label", new PrimitiveCompareResults(left, right));
					}
				} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}				

	/**
	 * Compare lastModifiedBy attribute.  This will be called if the attibute is not an array and first element is not a complex type.
	 *
	 * @param obj 	WebSphereClusterMemberCompare the WebSphereClusterMemberCompare comparison object. 
	 * @param results com.seldelor.comparison.ObjectCompareResults the comparison result of lastModifiedBy
	 * @param includeDyn indicates if dynamic attributes should be included in the comparison 
	 * @param includeDeep indicates if nested directly included attributes should be included in the comparison.
	 * @param refMap		TwoDimensionalMap	
	 */						
	void compareAttribute_lastModifiedBy(WebSphereClusterMemberCompare obj, ObjectCompareResults results, boolean includeDyn, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
			Object left = null;
			Object right = null;

			// lastModifiedBy is read the same way as createdBy, with no has-check.
			left = ((WebSphereClusterMember)getOriginalObject()).getLastModifiedBy();
			logger.debug("left=" + left);	

			right = ((WebSphereClusterMember)obj.getOriginalObject()).getLastModifiedBy();
			logger.debug("right=" + right);

				if ( (left != null) || (right != null) ) {
					if (left == null) {
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
					} else if (right == null) {
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
					} else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterMemberCompare - Diff = lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
					}
				} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}				

	/**
	 * Compare lastModifiedTime attribute.  This will be called if the attibute is not an array and first element is not a complex type.
	 *
	 * @param obj 	WebSphereClusterMemberCompare the WebSphereClusterMemberCompare comparison object. 
	 * @param results com.seldelor.comparison.ObjectCompareResults the comparison result of lastModifiedTime
	 * @param includeDyn indicates if dynamic attributes should be included in the comparison 
	 * @param includeDeep indicates if nested directly included attributes should be included in the comparison.
	 * @param refMap		TwoDimensionalMap	
	 */						
	void compareAttribute_lastModifiedTime(WebSphereClusterMemberCompare obj, ObjectCompareResults results, boolean includeDyn, boolean includeDeep, TwoDimensionalMap refMap) {
	
		// lastModifiedTime is intentionally not compared.
	}				

	/**
	 * Compare lastStoredTime attribute.  This will be called if the attibute is not an array and first element is not a complex type.
	 *
	 * @param obj 	WebSphereClusterMemberCompare the WebSphereClusterMemberCompare comparison object. 
	 * @param results com.seldelor.comparison.ObjectCompareResults the comparison result of lastStoredTime
	 * @param includeDyn indicates if dynamic attributes should be included in the comparison 
	 * @param includeDeep indicates if nested directly included attributes should be included in the comparison.
	 * @param refMap		TwoDimensionalMap	
	 */						
	void compareAttribute_lastStoredTime(WebSphereClusterMemberCompare obj, ObjectCompareResults results, boolean includeDyn, boolean includeDeep, TwoDimensionalMap refMap) {
	
					try {
						boolean left = false;
						boolean right = false;

						if (				((WebSphereClusterMember)getOriginalObject()).hasLastStoredTime()				) {
							left = true;
						}

						if (				((WebSphereClusterMember)obj.getOriginalObject()).hasLastStoredTime()				) {
							right = true;
						}

							if ((left || right) ) {
								if (!left && right) {
									results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((WebSphereClusterMember)obj.getOriginalObject()).getLastStoredTime()));
								} else if (left && !right) {
									results.addNestedResults("lastStoredTime", new PrimitiveCompareResults( ((WebSphereClusterMember)getOriginalObject()).getLastStoredTime(), null));
								} else if (((WebSphereClusterMember)getOriginalObject()).getLastStoredTime() != ((WebSphereClusterMember)obj.getOriginalObject()).getLastStoredTime()) {
									logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterMemberCompare - Diff = lastStoredTime");
									results.addNestedResults("lastStoredTime", new PrimitiveCompareResults( ((WebSphereClusterMember)getOriginalObject()).getLastStoredTime(), ((WebSphereClusterMember)obj.getOriginalObject()).getLastStoredTime()));
								}
							} 
					} catch (Exception e) {
						logger.error(e.toString(), e);
					}
			}				

	/**
	 * Compare locationTag attribute.  This will be called if the attibute is not an array and first element is not a complex type.
	 *
	 * @param obj 	WebSphereClusterMemberCompare the WebSphereClusterMemberCompare comparison object. 
	 * @param results com.seldelor.comparison.ObjectCompareResults the comparison result of locationTag
	 * @param includeDyn indicates if dynamic attributes should be included in the comparison 
	 * @param includeDeep indicates if nested directly included attributes should be included in the comparison.
	 * @param refMap		TwoDimensionalMap	
	 */						
	void compareAttribute_locationTag(WebSphereClusterMemberCompare obj, ObjectCompareResults results, boolean includeDyn, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
			Object left = null;
			Object right = null;

			if (				((WebSphereClusterMember)getOriginalObject()).hasLocationTag()				) {
				left = ((WebSphereClusterMember)getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}

			if (				((WebSphereClusterMember)obj.getOriginalObject()).hasLocationTag()				) {
				right = ((WebSphereClusterMember)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}

				if ( (left != null) || (right != null) ) {
					if (left == null) {
						results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
					} else if (right == null) {
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
					} else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterMemberCompare - Diff = locationTag");
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
					}
				} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}				

	/**
	 * Compare sourceToken attribute.  This will be called if the attibute is not an array and first element is not a complex type.
	 *
	 * @param obj 	WebSphereClusterMemberCompare the WebSphereClusterMemberCompare comparison object. 
	 * @param results com.seldelor.comparison.ObjectCompareResults the comparison result of sourceToken
	 * @param includeDyn indicates if dynamic attributes should be included in the comparison 
	 * @param includeDeep indicates if nested directly included attributes should be included in the comparison.
	 * @param refMap		TwoDimensionalMap	
	 */						
	void compareAttribute_sourceToken(WebSphereClusterMemberCompare obj, ObjectCompareResults results, boolean includeDyn, boolean includeDeep, TwoDimensionalMap refMap) {
	
		try {
			Object left = null;
			Object right = null;

			if (				((WebSphereClusterMember)getOriginalObject()).hasSourceToken()				) {
				left = ((WebSphereClusterMember)getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}

			if (				((WebSphereClusterMember)obj.getOriginalObject()).hasSourceToken()				) {
				right = ((WebSphereClusterMember)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}

				if ( (left != null) || (right != null) ) {
					if (left == null) {
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
					} else if (right == null) {
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
					} else if (!left.equals(right)) {
						logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereClusterMemberCompare - Diff = sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
					}
				} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}				


	 /**
 	 * Compare the WebSphereClusterMember object to the given object (in the ICompare object format).	
	 *
	 * @param o 	ICompare the WebSphereClusterMemberCompare comparison object. 
	 * @return the comparison results
	 */						
	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDyn, boolean includeDeep) {
		// Each top-level call starts with a fresh pair map, so nothing from an earlier comparison
		// suppresses this one.
		return compareObject(o, includeDyn, includeDeep, new TwoDimensionalMap());				
	}
	 /**
 	 * Compare the WebSphereClusterMember object to the given object (in the ICompare object format).	
	 *
	 * @param o 	ICompare the WebSphereClusterMemberCompare comparison object. 
	 * @param refMap		TwoDimensionalMap	
	 * @return the comparison results
	 */						
	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDyn, boolean includeDeep, TwoDimensionalMap refMap) {
		com.seldelor.platform.model.ModelObject thisOriginalObject = getOriginalObject();
		com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();

		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
		logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
		 + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());	
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}	
	
		// skip pairs that have already been compared
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new com.seldelor.comparison.ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}

		// Every attribute of both objects is fetched up front, before the per-attribute has/get
		// calls below.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		// The result is created and recorded in refMap before attributes are compared. This way a
		// nested compare that reaches the same pair again finds it already present.
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());

		// record this comparison so that recursive comparisons do not loop
		refMap.put(this, o, results);
		
		WebSphereClusterMemberCompare obj = null;
		// A partner of another compare type yields the (empty) results. The pair stays recorded in
		// refMap.
		try {
			obj = (WebSphereClusterMemberCompare) o;
		} catch (Exception ex) {
			return results;
		}

		
			// The calls below run in a fixed order. Each one adds at most one nested entry, keyed
			// by attribute name, and swallows its own exceptions, so a failure in one attribute
			// does not prevent the rest.
			compareAttribute_cluster(obj, results, includeDyn, includeDeep, refMap);

					
			compareAttribute_nodeName(obj, results, includeDyn, includeDeep, refMap);

					
			compareAttribute_serverName(obj, results, includeDyn, includeDeep, refMap);

					
			compareAttribute_uniqueId(obj, results, includeDyn, includeDeep, refMap);

					
			compareAttribute_weight(obj, results, includeDyn, includeDeep, refMap);

					
			compareAttribute_orgEntity(obj, results, includeDyn, includeDeep, refMap);

					
			compareAttribute_oslcChangeRegistrationTime(obj, results, includeDyn, includeDeep, refMap);

					
			compareAttribute_oslcRegistrationTime(obj, results, includeDyn, includeDeep, refMap);

										
			compareAttribute_serviceInstances(obj, results, includeDyn, includeDeep, refMap);

					
			compareAttribute_XA(obj, results, includeDyn, includeDeep, refMap);

					
			compareAttribute_XD(obj, results, includeDyn, includeDeep, refMap);

					
			compareAttribute_addressScope(obj, results, includeDyn, includeDeep, refMap);

					
			compareAttribute_adminState(obj, results, includeDyn, includeDeep, refMap);

					
			compareAttribute_bidiFlag(obj, results, includeDyn, includeDeep, refMap);

					
			compareAttribute_bidiFormat(obj, results, includeDyn, includeDeep, refMap);

					
			compareAttribute_cmdbSource(obj, results, includeDyn, includeDeep, refMap);

					
			compareAttribute_createdBy(obj, results, includeDyn, includeDeep, refMap);

					
			compareAttribute_description(obj, results, includeDyn, includeDeep, refMap);

					
			compareAttribute_hierarchyDomain(obj, results, includeDyn, includeDeep, refMap);

					
			compareAttribute_hierarchyType(obj, results, includeDyn, includeDeep, refMap);

					
			compareAttribute_label(obj, results, includeDyn, includeDeep, refMap);

					
			compareAttribute_lastModifiedBy(obj, results, includeDyn, includeDeep, refMap);

					
			compareAttribute_lastModifiedTime(obj, results, includeDyn, includeDeep, refMap);

					
			compareAttribute_lastStoredTime(obj, results, includeDyn, includeDeep, refMap);

					
			compareAttribute_locationTag(obj, results, includeDyn, includeDeep, refMap);

					
			compareAttribute_sourceToken(obj, results, includeDyn, includeDeep, refMap);

		return results;
	}
	
	/**
	 * Checks whether the original object has at least one attribute that is set to a non-null value.
	 *
	 * @param includeDyn 	not used by this check
	 * @param includeDeep 	not used by this check
	 * @return 	true if a set, non-null attribute was found; otherwise, false
	 */						
	public boolean hasNotNullAttr(boolean includeDyn, boolean includeDeep) {

		// The method returns true at the first set attribute it finds. The order of the checks
		// affects only which one is logged.
		boolean foundNotNullAttr = false;
		
		getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (WebSphereClusterMember)getOriginalObject());

		try {
			if ( ((WebSphereClusterMember)getOriginalObject()).hasCluster()) {
				logger.trace("cluster=" + ((WebSphereClusterMember)getOriginalObject()).getCluster());
				if (((WebSphereClusterMember)getOriginalObject()).getCluster() != null) {
					foundNotNullAttr = true;
					logger.trace("cluster is not null");
					return foundNotNullAttr;
				}					
			}				

			if ( ((WebSphereClusterMember)getOriginalObject()).hasNodeName()) {
				logger.trace("nodeName=" + ((WebSphereClusterMember)getOriginalObject()).getNodeName());
				if (((WebSphereClusterMember)getOriginalObject()).getNodeName() != null) {
					foundNotNullAttr = true;
					logger.trace("nodeName is not null");
					return foundNotNullAttr;
				}					
			}				

			if ( ((WebSphereClusterMember)getOriginalObject()).hasServerName()) {
				logger.trace("serverName=" + ((WebSphereClusterMember)getOriginalObject()).getServerName());
				if (((WebSphereClusterMember)getOriginalObject()).getServerName() != null) {
					foundNotNullAttr = true;
					logger.trace("serverName is not null");
					return foundNotNullAttr;
				}					
			}				

			if ( ((WebSphereClusterMember)getOriginalObject()).hasUniqueId()) {
				logger.trace("uniqueId=" + ((WebSphereClusterMember)getOriginalObject()).getUniqueId());
				if (((WebSphereClusterMember)getOriginalObject()).getUniqueId() != null) {
					foundNotNullAttr = true;
					logger.trace("uniqueId is not null");
					return foundNotNullAttr;
				}					
			}				

			// For weight, and likewise the time, adminState and bidiFlag attributes, the has-flag
			// alone counts as set. Their values are not null-checked.
			if ( ((WebSphereClusterMember)getOriginalObject()).hasWeight()) {
				logger.trace("weight=" + ((WebSphereClusterMember)getOriginalObject()).getWeight());
				foundNotNullAttr = true;
				logger.trace("weight is not null");
				return foundNotNullAttr;
			}				

			if ( ((WebSphereClusterMember)getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((WebSphereClusterMember)getOriginalObject()).getOrgEntity());
				if (((WebSphereClusterMember)getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}					
			}				

			if ( ((WebSphereClusterMember)getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((WebSphereClusterMember)getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}				

			if ( ((WebSphereClusterMember)getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((WebSphereClusterMember)getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}				

			if ( ((WebSphereClusterMember)getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((WebSphereClusterMember)getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((WebSphereClusterMember)getOriginalObject()).getServiceInstances() == null ? null : ((WebSphereClusterMember)getOriginalObject()).getServiceInstances().length));
				// An array that is set but zero-length does not count as set.
				if ((((WebSphereClusterMember)getOriginalObject()).getServiceInstances() != null) && (((WebSphereClusterMember)getOriginalObject()).getServiceInstances().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}					
			}				

			if ( ((WebSphereClusterMember)getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((WebSphereClusterMember)getOriginalObject()).getXA());
				if (((WebSphereClusterMember)getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}					
			}				

			if ( ((WebSphereClusterMember)getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((WebSphereClusterMember)getOriginalObject()).getXD());
				if (((WebSphereClusterMember)getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}					
			}				

			if ( ((WebSphereClusterMember)getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((WebSphereClusterMember)getOriginalObject()).getAddressScope());
				if (((WebSphereClusterMember)getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}					
			}				

			if ( ((WebSphereClusterMember)getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((WebSphereClusterMember)getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}				

			if ( ((WebSphereClusterMember)getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((WebSphereClusterMember)getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}				

			if ( ((WebSphereClusterMember)getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((WebSphereClusterMember)getOriginalObject()).getBidiFormat());
				if (((WebSphereClusterMember)getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}					
			}				

			if ( ((WebSphereClusterMember)getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((WebSphereClusterMember)getOriginalObject()).getCmdbSource());
				if (((WebSphereClusterMember)getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}					
			}				

			// createdBy and lastModifiedBy have no has-check, so only a non-null getter result
			// counts.
			logger.trace("createdBy=" + ((WebSphereClusterMember)getOriginalObject()).getCreatedBy());
			if (((WebSphereClusterMember)getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}					
			if ( ((WebSphereClusterMember)getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((WebSphereClusterMember)getOriginalObject()).getDescription());
				if (((WebSphereClusterMember)getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}					
			}				

			if ( ((WebSphereClusterMember)getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((WebSphereClusterMember)getOriginalObject()).getHierarchyDomain());
				if (((WebSphereClusterMember)getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}					
			}				

			if ( ((WebSphereClusterMember)getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((WebSphereClusterMember)getOriginalObject()).getHierarchyType());
				if (((WebSphereClusterMember)getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}					
			}				

			if ( ((WebSphereClusterMember)getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((WebSphereClusterMember)getOriginalObject()).getLabel());
				if (((WebSphereClusterMember)getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}					
			}				

			logger.trace("lastModifiedBy=" + ((WebSphereClusterMember)getOriginalObject()).getLastModifiedBy());
			if (((WebSphereClusterMember)getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}					

			if ( ((WebSphereClusterMember)getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((WebSphereClusterMember)getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}				

			if ( ((WebSphereClusterMember)getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((WebSphereClusterMember)getOriginalObject()).getLocationTag());
				if (((WebSphereClusterMember)getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}					
			}				

			if ( ((WebSphereClusterMember)getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((WebSphereClusterMember)getOriginalObject()).getSourceToken());
				if (((WebSphereClusterMember)getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}					
			}				

		}catch (Exception e) {
			logger.error(e.toString(), e);                                   
		}

		return foundNotNullAttr;
	}
}
