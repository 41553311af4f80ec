package com.seldelor.comparison.topology.app.sms;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.sms.SMSPackage;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SMSPackageCompare extends ICompare {

	private static Logger logger = LogFactory.getLogger(SMSPackageCompare.class);
	private SMSPackage originalObject = null;
	
	public SMSPackageCompare(SMSPackage originalObject) {
		this.originalObject = originalObject;
	}

	public SMSPackageCompare() {
	}

	public void setOriginalObject(ModelObject mo) {
		originalObject = (SMSPackage) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Equality and hashCode both rest on the original object's GUID. Any failure, such as a null
	 * argument, a non-ICompare argument or a missing original, makes equals return false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Falls back to identity hashing when there is no original or no GUID, which keeps this
	 * consistent with equals returning false in those cases.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	public String toString() {
		try {
			return this.getClass().getName() + " of guid:"
					+ this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	

	/**
	 * Two packages are similar only when both have an SMSHierarchy that the hierarchy comparer
	 * calls similar and both have equal names. A null argument gives false.
	 */
	public boolean similarObject(ICompare obj) {
		// similarity is based on the key attributes only
		// (SMSHierarchy and name); both must be present and match.
		if (obj == null) return false;
		
		// The GUIDs are read for logging only; a failure here is logged and the comparison still
		// goes ahead.
		try {
			logger.debug("similarObject called for : " +
					this.getOriginalObject().getGuid() + " and " +
		            obj.getOriginalObject().getGuid());
		 } catch (Exception e) {
		    	logger.error(e.toString(), e);
		 }
	    boolean notSimilar = false;
	    
	    logger.debug("attribute name: SMSHierarchy");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((SMSPackage)this.getOriginalObject()).hasSMSHierarchy()) {
					left = ((SMSPackage)this.getOriginalObject()).getSMSHierarchy();
					logger.debug("left=" + left);
				}
				if (((SMSPackage)obj.getOriginalObject()).hasSMSHierarchy()) {
					right = ((SMSPackage)obj.getOriginalObject()).getSMSHierarchy();
					logger.debug("right=" + right);
				}
				// A missing key attribute on either side counts as not similar, so two packages
				// that both lack an SMSHierarchy never match.
				if (left != null && right != null) {
					boolean diff = new SMSHierarchyCompare(((SMSPackage)this.getOriginalObject()).getSMSHierarchy())
							.similarObject(new SMSHierarchyCompare(((SMSPackage)obj.getOriginalObject()).getSMSHierarchy()));
					// A true result from the nested similarObject means the hierarchies match, so
					// diff=false is the mismatch case.
					if (!diff) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
			    	logger.error(e.toString(), e);
			}
			logger.debug("notSimilar=" + notSimilar);
		}

	    logger.debug("attribute name: name");
		// Skipped once the hierarchy check has failed, since a single mismatch already decides the
		// result.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((SMSPackage)this.getOriginalObject()).hasName()) {
					left = ((SMSPackage)this.getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((SMSPackage)obj.getOriginalObject()).hasName()) {
					right = ((SMSPackage)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					boolean diff = left.equals(right);
					if (!diff) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
			    	logger.error(e.toString(), e);
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		if (!notSimilar) 
			return true;
		else return false;
	}
	
	/**
	 * Records a difference when exactly one side has MIFFileName, or when both have it with
	 * unequal values. Nothing is recorded when both are absent or equal. The includeDynamic,
	 * includeDeep and refMap arguments are unused here, and exceptions are logged, not thrown.
	 */
	void compareAttribute_MIFFileName(SMSPackageCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SMSPackage)this.getOriginalObject()).hasMIFFileName()) {
				left = ((SMSPackage)this.getOriginalObject()).getMIFFileName();
				logger.debug("left=" + left);
			}
			if (((SMSPackage)obj.getOriginalObject()).hasMIFFileName()) {
				right = ((SMSPackage)obj.getOriginalObject()).getMIFFileName();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("MIFFileName",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("MIFFileName",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = MIFFileName");
					results.addNestedResults("MIFFileName",
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			    	logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule as MIFFileName, applied to MIFName.
	 */
	void compareAttribute_MIFName(SMSPackageCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SMSPackage)this.getOriginalObject()).hasMIFName()) {
				left = ((SMSPackage)this.getOriginalObject()).getMIFName();
				logger.debug("left=" + left);
			}
			if (((SMSPackage)obj.getOriginalObject()).hasMIFName()) {
				right = ((SMSPackage)obj.getOriginalObject()).getMIFName();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("MIFName",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("MIFName",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = MIFName");
					results.addNestedResults("MIFName",
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			    	logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule as MIFFileName, applied to MIFPublisher.
	 */
	void compareAttribute_MIFPublisher(SMSPackageCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SMSPackage)this.getOriginalObject()).hasMIFPublisher()) {
				left = ((SMSPackage)this.getOriginalObject()).getMIFPublisher();
				logger.debug("left=" + left);
			}
			if (((SMSPackage)obj.getOriginalObject()).hasMIFPublisher()) {
				right = ((SMSPackage)obj.getOriginalObject())
						.getMIFPublisher();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("MIFPublisher",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("MIFPublisher",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = MIFPublisher");
					results.addNestedResults("MIFPublisher",
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			    	logger.error(e.toString(), e);
		}
	}

	/**
	 * Same rule as MIFFileName, applied to MIFVersion.
	 */
	void compareAttribute_MIFVersion(SMSPackageCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SMSPackage)this.getOriginalObject()).hasMIFVersion()) {
				left = ((SMSPackage)this.getOriginalObject()).getMIFVersion();
				logger.debug("left=" + left);
			}
			if (((SMSPackage)obj.getOriginalObject()).hasMIFVersion()) {
				right = ((SMSPackage)obj.getOriginalObject()).getMIFVersion();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("MIFVersion",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("MIFVersion",
							new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger
							.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = MIFVersion");
					results.addNestedResults("MIFVersion",
							new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			    	logger.error(e.toString(), e);
		}
	}

	/**
	 * Compares the nested advertisement object. A one-sided value is recorded as a whole-object
	 * difference. When both are present and not the same object, the comparison goes through a
	 * comparer chosen from the relation between the two model interfaces.
	 */
	void compareAttribute_SMSAdvertisement(SMSPackageCompare obj,
			ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null;
			Object right = null;
			if (((SMSPackage)this.getOriginalObject())
					.hasSMSAdvertisement()) {
				left = ((SMSPackage)this.getOriginalObject())
						.getSMSAdvertisement();
				logger.debug("left=" + left);
			}
			if (((SMSPackage)obj.getOriginalObject())
					.hasSMSAdvertisement()) {
				right = ((SMSPackage)obj.getOriginalObject())
						.getSMSAdvertisement();
				logger.debug("right=" + right);
			}
			if (left == null && right != null) {
				logger
						.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = SMSAdvertisement");
				results
						.addNestedResults("SMSAdvertisement",
								new ObjectCompareResults(null, right));
			} else if (left != null && right == null) {
				logger
						.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = SMSAdvertisement");
				results.addNestedResults("SMSAdvertisement",
						new ObjectCompareResults(left, null));
			} else if ((left != null || right != null)
					&& !CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.sms.SMSAdvertizements");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// The map is read only through its first key, so the compare case and the comparer
				// class name both come from a single entry; an empty map makes next() throw, which
				// the outer catch logs so no nested result is recorded for SMSAdvertisement.
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				// Separate comparer instances are built for each side because a comparer holds
				// exactly one original object.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("leftGuid=" + compareLeft.toString() + 
                		"; rightGuid=" + compareRight.toString());
				logger
						.debug("****** calling compareObject for attribute SMSAdvertisement");
				ObjectCompareResults r = compareLeft.compareObject(
						(ICompare) compareRight, includeDynamic, includeDeep, refMap);
				// Attribute differences take priority; the class-type analysis below runs only
				// when none were found.
				if (!r.isEmpty()) {
					results.addNestedResults("SMSAdvertisement", r);
				} else {
					// no attribute differences; check whether the class types differ
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// Reached only when the attribute-level compare found no differences. Each
					// case decides whether the subclass side carries extra non-null attributes,
					// and if so records an "Object Class Type" entry holding both interface names.
					switch ((int) compareCase) {
					   case 1:
					   	    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
					    	break;
					   case 2:
					   	    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					   	    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			                compareRight.setOriginalObject((ModelObject)right);
			                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					        if (diff) {
						        r.addNestedResults("Object Class Type",
								        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		   					    results.addNestedResults("SMSAdvertisement", r);
					        } else {
					        	Class sClass = rightActualClass;
					        	logger.trace("sClass name: " + sClass.getName());
					        	Class rootCls = Class.forName(leftActualClass.getName());
					        	boolean ctd = true;
					        	// Walks up the right object's interface hierarchy one level per
					        	// pass, comparing only the attributes visible at each level that
					        	// is still assignable to the left (root) type. The loop ends only
					        	// when ctd is cleared, by a difference, a matched root name or a
					        	// level with no assignable interface.
					        	while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i < supers.length; i++) {
										logger.trace("supers["+i+"] name: " + supers[i].getName());
									   // This compares against the literal text
									   // "rootClass.getName()", not the name of rootCls.
									   if (supers[i].getName().equals("rootClass.getName()")) {
								           logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								           ctd = false;
								           break;
									   } else {
										   sClass = supers[i];
										   if (rootCls.isAssignableFrom(sClass)) {
											   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											   compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											   compareRight.setOriginalObject((ModelObject)right);
											   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										   } else {
											   // Stops the walk only once the last interface at
											   // this level has been tried without finding one
											   // assignable to the root type. An interface with no
											   // superinterfaces leaves the for loop empty, so ctd
											   // stays true.
											   if (i==supers.length-1) {
												   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												   ctd = false;
											   }
										   }
									   }
									   if (diff){
								           r.addNestedResults("Object Class Type",
								               new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	   					                   results.addNestedResults("SMSAdvertisement", r);
								           ctd = false;
								           break;
									   } 
									} // end supers for loop
								}
					        }
					        break;
					   case 3:
					   	    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					   	    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					   	    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		                    compareLeft.setOriginalObject((ModelObject)left);
		                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					        if (diff) {
						        r.addNestedResults("Object Class Type",
								        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		   					    results.addNestedResults("SMSAdvertisement", r);
					        } else {
					        	Class sClass = leftActualClass;
					        	logger.trace("sClass name: " + sClass.getName());
					        	Class rootCls = Class.forName(rightActualClass.getName());
					        	boolean ctd = true;
					        	// Same walk as the left-is-super case, with the roles swapped:
					        	// this climbs the left object's interfaces toward the right (root)
					        	// type.
					        	while (ctd) {
									Class[] supers = sClass.getInterfaces();
									for (int i=0; i < supers.length; i++) {
										logger.trace("supers["+i+"] name: " + supers[i].getName());
									   if (supers[i].getName().equals("rootClass.getName()")) {
								           logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								           ctd = false;
								           break;
									   } else {
										   sClass = supers[i];
										   // In this branch the comparer is re-pointed at the left
										   // object and hasNotNullAttr is re-run on it. The
										   // comparer built from the interface name is stored in
										   // compareRight and is not what gets checked.
										   if (rootCls.isAssignableFrom(sClass)) {
											   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											   compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											   compareLeft.setOriginalObject((ModelObject)left);
											   diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										   } else {
											   if (i==supers.length-1) {
												   logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												   ctd = false;
											   }
										   }
									   }
									   if (diff){
								           r.addNestedResults("Object Class Type",
								               new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	   					                   results.addNestedResults("SMSAdvertisement", r);
								           ctd = false;
								           break;
									   } 
									} // end supers for loop
								}
					        }
					        break;
					   case 4:
					   	    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					   	    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
					   	    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
		                    compareLeft.setOriginalObject((ModelObject)left);
		                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					        // Sibling types: a difference is reported if either side has a
					        // non-null attribute. The right side is checked only when the left has
					        // none.
					        if (diff) {
						        r.addNestedResults("Object Class Type",
								        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		   					    results.addNestedResults("SMSAdvertisement", r);
					        } else {
					   	        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
			                    compareRight.setOriginalObject((ModelObject)right);
			                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					        	if (diff) {
							        r.addNestedResults("Object Class Type",
									        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
			   					    results.addNestedResults("SMSAdvertisement", r);
					        	} else {
					        		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					            }
					   	    }
					            break;
					   case 5:
					   	    // The null cases are handled by the one-sided branches above, so this
					   	    // case is not expected here and is only logged.
					   	    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
					   	    break;	
					   case 6:
						    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						    break;
					   default:
						    break;
					} // end switch

                }
			}
		} catch (Exception e) {
			    	logger.error(e.toString(), e);
		}
	}

	
}
