package com.seldelor.comparison.topology.process;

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
import com.seldelor.platform.model.topology.process.Supplier;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
  SupplierCompare -- comparator class for class: com.seldelor.platform.model.topology.process.Supplier
 */
public class SupplierCompare extends ICompare {

	private static Logger logger = LogFactory.getLogger(SupplierCompare.class);

	// the original object
	private Supplier originalObject = null;

	/**
	 * Constructor
	 * @param originalObject original model object
	 */
	public SupplierCompare(Supplier originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * The no-argument form is needed because comparators are created reflectively with
	 * newInstance, and setOriginalObject is called afterwards.
	 */
	public SupplierCompare() {
	}

	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast fails here if the model object is not a Supplier. This surfaces a wrong
		// comparator choice right away rather than during a later comparison.
		originalObject = (Supplier) mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return this.originalObject;
	}

	/**
	 * equals  
	 * @param o object to be compared
	 */
	@Override
	public boolean equals(Object o) {
		// Equality rests only on the GUID of the wrapped model objects, so two comparators
		// wrapping different instances with the same GUID are equal. Any failure, such as a
		// non-ICompare argument or a null object or GUID, gives false.
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}  // equals
	  
	@Override
	public int hashCode() {
		// This uses the same GUID as equals, so equal comparators hash alike. Without a GUID it
		// falls back to identity hashing, matching equals returning false in that case.
		try {
				ModelObject thisOrig = this.getOriginalObject();
				return thisOrig.getGuid().hashCode();
			} catch (Exception e) {
					return super.hashCode();
			}
	}  // hashCode
	
	@Override
	public String toString() {
		try {
				// Without a readable GUID, the default Object text is returned, so toString can be
				// used in log lines without failing.
				return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
				return super.toString();
		}
	} // toString
	


	// similarObject() -- returns true if 'this' object and the argument 'obj' 
	//					  have the same value of attributes that are used 
	//					  to determine whether or not the two objects are 
	//					  "similar" (i.e. can be dealt with as one single object).
	@Override
	public boolean similarObject(ICompare obj) {
		
		// Returning false for a null argument lets callers pass an unpaired value without checking
		// it first.
		if (obj == null) {
			return false;
		}
		
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// Similarity rests only on supplierName. Two suppliers are similar only when both have a
		// name and the names are equal.
		boolean notSimilar = false;
	  
		//
		//  compare supplierName 
		//   
		logger.debug("attribute name: supplierName");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((Supplier)this.getOriginalObject()).hasSupplierName()) {
					left = ((Supplier)this.getOriginalObject()).getSupplierName();
					logger.debug("left=" + left);
				}
				if (((Supplier)obj.getOriginalObject()).hasSupplierName()) {
					right = ((Supplier)obj.getOriginalObject()).getSupplierName();
					logger.debug("right=" + right);
				}

				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					// A name missing on either side, or on both, counts as not similar. Two
					// suppliers without names are never merged.
					notSimilar = true;
				}
			} catch (Exception e) {
				// An exception while reading the names sets notSimilar, so the method then
				// reports the pair as not similar.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
	
		if (!notSimilar) 
			return true;
			else return false;
	} // similarObject


	///////////////////////////////////////////////////////////
	//  module for compareObject to handle 
	//  and attribute use this notation: compareAttribute_<attribute-name>
	//  this module is called compareAttribute_supplierName();
	//
	///////////////////////////////////////////////////////////
	
	/**
	 *  module to compare the attribute of name supplierName
     *  use this method signature: compareAttribute_supplierName(obj, results, includeDynamic, includeDeep, refMap)
     */
	void compareAttribute_supplierName(SupplierCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// check the attribute name: supplierName
		// attr key:supplierName
		try {
			Object left = null;
			Object right = null;
			if (((Supplier)this.getOriginalObject()).hasSupplierName()) {
				left = ((Supplier)this.getOriginalObject()).getSupplierName();
				logger.debug("left=" + left);
			}
			if (((Supplier)obj.getOriginalObject()).hasSupplierName()) {
				right = ((Supplier)obj.getOriginalObject()).getSupplierName();
				logger.debug("right=" + right);
			}
			// When both sides are null nothing is recorded. When only one side is null, the pair
			// is recorded with null in place of the missing value. Otherwise a difference is
			// recorded only when equals says the values differ.
			if (left != null || right != null) {
				// handle null
				if (left == null) {
					// add level method start	/////
					results.addNestedResults("supplierName", new PrimitiveCompareResults(null, right));
					// add level method end	/////
				} else if (right == null) {
					// add level method start	/////
					results.addNestedResults("supplierName", new PrimitiveCompareResults(left, null));
					// add level method end	/////
				} else {
					// objects are not null
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.process.SupplierCompare - Diff = " + "supplierName");
						// add level method start	/////
						results.addNestedResults("supplierName", new PrimitiveCompareResults(left, right));
						// add level method end	/////
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
		
	/**
	 *  module to compare the attribute of name orgEntity
     *  use this method signature: compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap)
     */
	void compareAttribute_orgEntity(SupplierCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// check the attribute name: orgEntity
		// attr key:orgEntity
		try {
			Object left = null;
			Object right = null;
			if (((Supplier)this.getOriginalObject()).hasOrgEntity()) {
				left = ((Supplier)this.getOriginalObject()).getOrgEntity();
				logger.debug("left=" + left);
			}
			if (((Supplier)obj.getOriginalObject()).hasOrgEntity()) {
				right = ((Supplier)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right=" + right);
			}

			// A one-sided orgEntity is reported as an object-level difference, with null on the
			// missing side.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.process.SupplierCompare - Diff = " + "orgEntity");
				// add level method start	/////
				results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
				// add level method end	/////
			} else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.process.SupplierCompare - Diff = " + "orgEntity");
				// add level method start	/////
				results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
				// add level method end	/////
			} else if (left == null && right == null) {
			} else if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {

					boolean diff = false;
					ICompare compareLeft = null;
					ICompare compareRight = null;
					String leftCompareClassName = null;
					String rightCompareClassName = null;

					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						
					// The map returned here is read as holding one entry. Its key is the compare
					// case for the two interfaces, and its value is the compare class used on both
					// sides. The base interface name passed in is the declared type of orgEntity.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");

					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					// Only the first key is used. The switch below expects the values 1 to 6, as
					// named in its log messages.
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);
							
					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					
					// The same compare class is used on both sides, so the two objects are
					// compared on the attributes of their shared type.
					compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					
					compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);
						
					ObjectCompareResults r = null;
						
					logger.debug("leftGuid=" + compareLeft.toString()+ "; rightGuid=" + compareRight.toString());
						
					{	
						logger.debug("****** calling compareObject for attribute orgEntity");
						r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						// If the deep comparison is empty and the classes differ, a type
						// difference is reported only when the more specific side carries set
						// attributes that the shared compare class could not see.
						if (!r.isEmpty()) {
								// add level method start	/////
								results.addNestedResults("orgEntity", r);
								// add level method end	/////
						} else {
								////////////////////////////////////////////////////////////////////////////////////
								// check for object class type based on each compareCase
								////////////////////////////////////////////////////////////////////////////////////
								switch (compareCase) {
									case 1:
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
									case 2:
										// find subclass and check attr.
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										
										// Case 2 means the left type is the super type. The right
										// object is checked again with the compare class for its
										// own, more specific interface.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
																											
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);

										// hasNotNullAttr reports whether any attribute known to
										// that compare class is set. True means the two objects
										// really differ in type-specific content.
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											// add level method start	/////
											results.addNestedResults("orgEntity", r);
											// add level method end	/////
										} else {
											//  the class type of left is super and right is a subclass of left.
											//  walk up the interfaces of right toward the root level (left).
											Class sClass = rightActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
												
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														// reached the root level.  should have never got here.
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														// check if assignable from the root level.
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length - 1) {
																//  reached the last super level.  couldn't find something assignable from the root level. Not expected.
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														} else {
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 														
					
															compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															// add level method start	/////
															results.addNestedResults("orgEntity", r);
															// add level method end	/////
															ctd = false;	
															break;
														}
													}
												}
											}
										}
									break;
									case 3:
										//  the class type of right is super and left is a subclass of right.
										// find subclass and check attr.
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										
										// Case 3 mirrors case 2. Here the left object is the more
										// specific one, so it is checked with its own compare
										// class.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
																											
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											// add level method start	/////
											results.addNestedResults("orgEntity", r);
											// add level method end	/////
										} else {
											//  walk up the interfaces of left toward the root level (right).
											Class sClass = leftActualClass;
											logger.trace("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
												
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i=0; i < supers.length; i++) {
													logger.trace("supers[" + i + "] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														// reached the root level.  should have never got here.
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
														ctd = false;
														break;
													} else {
														// check if assignable from the root level.
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															if (i == supers.length - 1) {
																//  reached the last super level.  couldn't find something assignable from the root level. Not expected.
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																ctd = false;
															}
														} else {
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 														
					
															compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
															compareLeft.setOriginalObject((ModelObject)left);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}
														if (diff) {
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															// add level method start	/////
															results.addNestedResults("orgEntity", r);
															// add level method end	/////
															ctd = false;
															break;
														}
													}
												}
											}
										}
									break;
									case 4:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										
										// Case 4 covers sibling types. Each side is checked with
										// its own compare class, and a type difference is recorded
										// as soon as either side has set attributes.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											// add level method start	/////
											results.addNestedResults("orgEntity", r);
											// add level method end	/////
										} else {
											rightCompareClassName  = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												// add level method start	/////
												results.addNestedResults("orgEntity", r);
												// add level method end	/////
											} else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											}
										}
									break;
									case 5:
										// The null case cannot occur here, because both null and
										// one-sided null values were handled before isSameObject
										// was called.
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
			logger.error(e.toString(), e);
		}
	}
		
	/**
	 *  module to compare the attribute of name oslcChangeRegistrationTime
     *  use this method signature: compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap)
     */
	void compareAttribute_oslcChangeRegistrationTime(SupplierCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// check the attribute name: oslcChangeRegistrationTime
		// attr key:oslcChangeRegistrationTime
		try {
			// For these attributes only the has* flag decides presence. The values are read only
			// where they are recorded or compared.
			boolean left = false;
			boolean right = false;
				if (((Supplier)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
					left = true;
				}
				if (((Supplier)obj.getOriginalObject()).hasOslcChangeRegistrationTime()) {
					right = true;
				}
			// When neither side has the value there is no difference. When only one side has it,
			// that side's value is recorded against null.
			if (!left && !right) {
			} else if (!left && right) {
				// add level method start	/////
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, ((Supplier)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				// add level method end	/////
			} else if (left && !right) {
				// add level method start	/////
				results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((Supplier)this.getOriginalObject()).getOslcChangeRegistrationTime(), null));
				// add level method end	/////
			} else {
				// objects are not null
				if (((Supplier)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((Supplier)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.process.SupplierCompare - Diff = " + "oslcChangeRegistrationTime");
					// add level method start	/////
					results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(((Supplier)this.getOriginalObject()).getOslcChangeRegistrationTime(), ((Supplier)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
					// add level method end	/////
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
		
	/**
	 *  module to compare the attribute of name oslcRegistrationTime
     *  use this method signature: compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap)
     */
	void compareAttribute_oslcRegistrationTime(SupplierCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// check the attribute name: oslcRegistrationTime
		// attr key:oslcRegistrationTime
		try {
			boolean left = false;
			boolean right = false;
				if (((Supplier)this.getOriginalObject()).hasOslcRegistrationTime()) {
					left = true;
				}
				if (((Supplier)obj.getOriginalObject()).hasOslcRegistrationTime()) {
					right = true;
				}
			if (!left && !right) {
			} else if (!left && right) {
				// add level method start	/////
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, ((Supplier)obj.getOriginalObject()).getOslcRegistrationTime()));
				// add level method end	/////
			} else if (left && !right) {
				// add level method start	/////
				results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((Supplier)this.getOriginalObject()).getOslcRegistrationTime(), null));
				// add level method end	/////
			} else {
				// objects are not null
				if (((Supplier)this.getOriginalObject()).getOslcRegistrationTime() != ((Supplier)obj.getOriginalObject()).getOslcRegistrationTime()) {
					logger.debug("com.seldelor.comparison.topology.process.SupplierCompare - Diff = " + "oslcRegistrationTime");
					// add level method start	/////
					results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(((Supplier)this.getOriginalObject()).getOslcRegistrationTime(), ((Supplier)obj.getOriginalObject()).getOslcRegistrationTime()));
					// add level method end	/////
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
		
	/**
	 *  module to compare the attribute of name serviceInstances
     *  use this method signature: compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap)
     */
	void compareAttribute_serviceInstances(SupplierCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// check the attribute name: serviceInstances
 		// attr key:serviceInstances
  		long starttime = System.currentTimeMillis();
  		// Array differences are gathered into one ArrayCompareResults. It is attached under
  		// serviceInstances only if it ends up non-empty.
  		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Object[] leftArray = null;
		Object[] rightArray = null;
		
		// Reading the arrays is guarded on its own, so a failure here leaves one side null. That
		// side is then handled as empty by the branches below and is not skipped.
		try {
 			if (((Supplier)this.getOriginalObject()).hasServiceInstances()) {
 		  		leftArray = ((Supplier)this.getOriginalObject()).getServiceInstances();
 		  	}
	 		if (((Supplier)obj.getOriginalObject()).hasServiceInstances()) {
 		  		rightArray = ((Supplier)obj.getOriginalObject()).getServiceInstances();
	 		}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		try {	
			// handle array
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Null and zero-length arrays are treated alike, as an absent attribute. Two empty
			// sides add nothing, and one empty side reports every element of the other side as
			// unmatched.
			if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
				// do nothing
			} else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				// add level array start	/////
 					
				for (int li=0; li < leftArray.length; li++) {
					// add level method start	/////
					compareLeft = (ICompare) new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.process.SupplierCompare - Diff = " + "serviceInstances" + ", right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					// add level method end	/////
				}
  				// add level array end	/////
			} else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				// add level array start	/////
  					
				for (int ri=0; ri < rightArray.length; ri++) {
					// add level method start	/////
					compareRight = (ICompare) new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.process.SupplierCompare - Diff = " + "serviceInstances" + ", left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					// add level method end	/////
				}
  				// add level array end	/////
					
			} else {
			 		
				// both arrays are not null and not empty
				logger.debug("serviceInstances(com.seldelor.comparison.topology.process.SupplierCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);

			 	
				List leftList = CompareUtil.array2List(leftArray);
	 			List rightList = CompareUtil.array2List(rightArray);
				// Both lists are walked from the end. Matched entries are removed as they are
				// found, so going backwards keeps the entries not yet visited at their current
				// indexes. For example, with 3 left items, index 2 is handled first; removing it
				// leaves indexes 0 and 1 unchanged for the next passes.
				for (int li= leftList.size()-1; li >= 0; li--) {

		 			boolean matchFound = false;	
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);	
					
		 			 
		 			int ri= rightList.size()-1;
					while (ri >=0) {

						Object right = rightList.get(ri);

						// Identical objects pair up straight away and record nothing. Only objects
						// that are not the same are checked for similarity and then compared in
						// depth.
						if ( CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							// Removal is by object, not index, because the match may sit anywhere
							// in rightList. After the break, matchFound stops the left element
							// from also being reported as missing on the right.
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;

							break;
						} else {
		 		 			logger.trace("(serviceInstances" + "same object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							
				 			Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
				 			Iterator iter = keys.iterator();
				 			Integer compareCase = (Integer) iter.next();
				 			String compareClassName =  compareClassInfo.get(compareCase);
				 					
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
		
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
		
							logger.debug("(serviceInstances leftGuid=" + compareLeft.toString()+ "; rightGuid=" + compareRight.toString());
		
		  				 	// Only a similar pair is compared in depth. For a pair that is not
		  				 	// similar, the else branch moves ri down to try the next right
		  				 	// element. If no right element is similar, the left element falls
		  				 	// through to the right-missing report after the loop.
		  				 	if ( compareLeft.similarObject(compareRight) ) {
								logger.debug("****** calling compareObject for attribute serviceInstances");
						 		ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		
								// A non-empty deep result is recorded as a matched pair with
								// differences. An empty result still goes through the class-type
								// check below, because two objects of different model interfaces
								// can have equal attribute values.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
		 						} else {
		 							////////////////////////////////////////////////////////////////////////////////////
									// check for object class type based on each compareCase
									////////////////////////////////////////////////////////////////////////////////////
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
											compareRight.setOriginalObject((ModelObject)right);
											
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
		
		 									if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
		 									} else {
												//  the class type of left is super and right is a subclass of left.
												//  walk up the interfaces of right toward the root level (left).
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
		 												
		 										boolean ctd = true;
		 										while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i=0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															// reached the root level.  should have never got here.
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															// check if assignable from the root level.
															sClass = supers[i];
															if (!rootCls.isAssignableFrom(sClass)) {
																if (i == supers.length - 1) {
																	//  reached the last super level.  couldn't find something assignable from the root level. Not expected.
			 														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
			 														ctd = false;
		 														}
		 													} else {
		 														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 	
		 														
		 														compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		 														compareRight.setOriginalObject((ModelObject)right);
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
		 									case 3:
		 										//  the class type of right is super and left is a subclass of right.
								 				// find subclass and check attr.
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
			
							 					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							 						 					 										 			
										 		compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												
												if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
		 										} else {
					 								//  walk up the interfaces of left toward the root level (right).
						 							Class sClass = leftActualClass;
													logger.trace("sClass name: " + sClass.getName());
													Class rootCls = Class.forName(rightActualClass.getName());
							 												
																								 						
															boolean ctd = true;
														while (ctd) {
																Class[] supers = sClass.getInterfaces();
																for (int i=0; i < supers.length; i++) {
																	logger.trace("supers[" + i + "] name: " + supers[i].getName());
															if (supers[i].getName().equals(rootCls.getName())) {
																		// reached the root level.  should have never got here.
																		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																		ctd = false;
																		break;
																	} else {
																		// check if assignable from the root level.
																		sClass = supers[i];
																		if (!rootCls.isAssignableFrom(sClass)) {
																			if (i == supers.length - 1) {
																				//  reached the last super level.  couldn't find something assignable from the root level. Not expected.
																				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																				ctd = false;
																			}
																		} else {
																			leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName()); 														
					
																				compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
																				compareLeft.setOriginalObject((ModelObject)left);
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
												case 4:
													logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										
													compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										
														if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														// add level method start	/////
														arrayCmp.addNestedResultsMatch(r);
														// add level method end	/////
												} else {
													rightCompareClassName  = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
											
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											
														if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														// add level method start	/////
														arrayCmp.addNestedResultsMatch(r);
														// add level method end	/////
												} else {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
												}
												break;
												case 5:
													logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
												case 6:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								 				break;
								 				default:
								 				break;
		 							} // switch (compareCase)
		 		 				}
							} else {
								// not similar: try the next right object
								ri--;
								continue;
							}
						}

						// Reached only after a similar pair has been handled through the switch.
						// Both elements are taken out of the pool so neither can be paired with
						// another element later.
						logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
		  				logger.debug("removing left: " + left);
		  				leftList.remove(left);
		  				logger.debug("removing right: " + right);
						rightList.remove(right);
						matchFound = true;
						break;
					} // while
					// No identical or similar partner exists on the right, so the left element is
					// reported on its own as left-only.
					if (!matchFound) {
						// add level method start	/////
						compareLeft = (ICompare) new ServiceInstanceCompare((ServiceInstance)left);
						logger.debug("com.seldelor.comparison.topology.process.SupplierCompare - Diff = " + "serviceInstances" + ", right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						// add level method end	/////
					}
		 		} // for li
					
			   	// display remaining objects in rightList
		 		logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				// Whatever is still in rightList found no partner on the left. Each such element
				// is reported as right-only.
				for (int ri=rightList.size()-1; ri >=0; ri--) {
					// add level method start	/////
					compareRight = (ICompare) new ServiceInstanceCompare((ServiceInstance) rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.process.SupplierCompare - Diff = " + "serviceInstances" + ", left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					// add level method end	/////
		  		}
			} // end else both arrays are not null and not empty
  		} catch (Exception e) {
  			logger.error(e.toString(), e);
  		}
  			
 		// An array with no left-only, right-only or matched differences adds no entry, in line
 		// with the scalar helpers.
 		if (!arrayCmp.isEmpty()) {
  			// add level array start	/////
 			results.addNestedResults("serviceInstances", arrayCmp);
  			// add level array end	/////
 		}

  		// The elapsed time is logged because this pairwise matching does work proportional to the
  		// left length times the right length.
  		long endtime = System.currentTimeMillis();
  		logger.debug("array comparison for " + "serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare)" + " exec time: " + (endtime - starttime));
	}
		
	/**
	 *  module to compare the attribute of name XA
     *  use this method signature: compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap)
     */
	void compareAttribute_XA(SupplierCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// check the attribute name: XA
		// attr key:XA
		try {
			boolean left = false;
			boolean right = false;
				if (((Supplier)this.getOriginalObject()).hasXA()) {
					left = true;
				}
				if (((Supplier)obj.getOriginalObject()).hasXA()) {
					right = true;
				}
			if (!left && !right) {
			} else if (!left && right) {
				// add level method start	/////
				results.addNestedResults("XA", new PrimitiveCompareResults(null, ((Supplier)obj.getOriginalObject()).getXA()));
				// add level method end	/////
			} else if (left && !right) {
				// add level method start	/////
				results.addNestedResults("XA", new PrimitiveCompareResults(((Supplier)this.getOriginalObject()).getXA(), null));
				// add level method end	/////
			} else {
				// objects are not null
				if (!String.valueOf(((Supplier)this.getOriginalObject()).getXA()).equals(String.valueOf(((Supplier)obj.getOriginalObject()).getXA()))) {
					logger.debug("com.seldelor.comparison.topology.process.SupplierCompare - Diff = " + "XA");
					// add level method start	/////
					results.addNestedResults("XA", new PrimitiveCompareResults(((Supplier)this.getOriginalObject()).getXA(), ((Supplier)obj.getOriginalObject()).getXA()));
					// add level method end	/////
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
		
	/**
	 *  module to compare the attribute of name XD
     *  use this method signature: compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap)
     */
	void compareAttribute_XD(SupplierCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// check the attribute name: XD
		// attr key:XD
		try {
			boolean left = false;
			boolean right = false;
				if (((Supplier)this.getOriginalObject()).hasXD()) {
					left = true;
				}
				if (((Supplier)obj.getOriginalObject()).hasXD()) {
					right = true;
				}
			if (!left && !right) {
			} else if (!left && right) {
				// add level method start	/////
				results.addNestedResults("XD", new PrimitiveCompareResults(null, ((Supplier)obj.getOriginalObject()).getXD()));
				// add level method end	/////
			} else if (left && !right) {
				// add level method start	/////
				results.addNestedResults("XD", new PrimitiveCompareResults(((Supplier)this.getOriginalObject()).getXD(), null));
				// add level method end	/////
			} else {
				// objects are not null
				if (!String.valueOf(((Supplier)this.getOriginalObject()).getXD()).equals(String.valueOf(((Supplier)obj.getOriginalObject()).getXD()))) {
					logger.debug("com.seldelor.comparison.topology.process.SupplierCompare - Diff = " + "XD");
					// add level method start	/////
					results.addNestedResults("XD", new PrimitiveCompareResults(((Supplier)this.getOriginalObject()).getXD(), ((Supplier)obj.getOriginalObject()).getXD()));
					// add level method end	/////
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
		
	/**
	 *  module to compare the attribute of name addressScope
     *  use this method signature: compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap)
     */
	void compareAttribute_addressScope(SupplierCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// check the attribute name: addressScope
		// attr key:addressScope
		try {
			Object left = null;
			Object right = null;
			if (((Supplier)this.getOriginalObject()).hasAddressScope()) {
				left = ((Supplier)this.getOriginalObject()).getAddressScope();
				logger.debug("left=" + left);
			}
			if (((Supplier)obj.getOriginalObject()).hasAddressScope()) {
				right = ((Supplier)obj.getOriginalObject()).getAddressScope();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				// handle null
				if (left == null) {
					// add level method start	/////
					results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
					// add level method end	/////
				} else if (right == null) {
					// add level method start	/////
					results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
					// add level method end	/////
				} else {
					// objects are not null
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.process.SupplierCompare - Diff = " + "addressScope");
						// add level method start	/////
						results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
						// add level method end	/////
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
		
	/**
	 *  module to compare the attribute of name adminState
     *  use this method signature: compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap)
     */
	void compareAttribute_adminState(SupplierCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// check the attribute name: adminState
		// attr key:adminState
		try {
			boolean left = false;
			boolean right = false;
				if (((Supplier)this.getOriginalObject()).hasAdminState()) {
					left = true;
				}
				if (((Supplier)obj.getOriginalObject()).hasAdminState()) {
					right = true;
				}
			if (!left && !right) {
			} else if (!left && right) {
				// add level method start	/////
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, ((Supplier)obj.getOriginalObject()).getAdminState()));
				// add level method end	/////
			} else if (left && !right) {
				// add level method start	/////
				results.addNestedResults("adminState", new PrimitiveCompareResults(((Supplier)this.getOriginalObject()).getAdminState(), null));
				// add level method end	/////
			} else {
				// objects are not null
				if (((Supplier)this.getOriginalObject()).getAdminState() != ((Supplier)obj.getOriginalObject()).getAdminState()) {
					logger.debug("com.seldelor.comparison.topology.process.SupplierCompare - Diff = " + "adminState");
					// add level method start	/////
					results.addNestedResults("adminState", new PrimitiveCompareResults(((Supplier)this.getOriginalObject()).getAdminState(), ((Supplier)obj.getOriginalObject()).getAdminState()));
					// add level method end	/////
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
		
	/**
	 *  module to compare the attribute of name bidiFlag
     *  use this method signature: compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap)
     */
	void compareAttribute_bidiFlag(SupplierCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// check the attribute name: bidiFlag
		// attr key:bidiFlag
		try {
			boolean left = false;
			boolean right = false;
				if (((Supplier)this.getOriginalObject()).hasBidiFlag()) {
					left = true;
				}
				if (((Supplier)obj.getOriginalObject()).hasBidiFlag()) {
					right = true;
				}
			if (!left && !right) {
			} else if (!left && right) {
				// add level method start	/////
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, ((Supplier)obj.getOriginalObject()).getBidiFlag()));
				// add level method end	/////
			} else if (left && !right) {
				// add level method start	/////
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Supplier)this.getOriginalObject()).getBidiFlag(), null));
				// add level method end	/////
			} else {
				// objects are not null
				if (((Supplier)this.getOriginalObject()).getBidiFlag() != ((Supplier)obj.getOriginalObject()).getBidiFlag()) {
					logger.debug("com.seldelor.comparison.topology.process.SupplierCompare - Diff = " + "bidiFlag");
					// add level method start	/////
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(((Supplier)this.getOriginalObject()).getBidiFlag(), ((Supplier)obj.getOriginalObject()).getBidiFlag()));
					// add level method end	/////
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
		
	/**
	 *  module to compare the attribute of name bidiFormat
     *  use this method signature: compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap)
     */
	void compareAttribute_bidiFormat(SupplierCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// check the attribute name: bidiFormat
		// attr key:bidiFormat
		try {
			Object left = null;
			Object right = null;
			if (((Supplier)this.getOriginalObject()).hasBidiFormat()) {
				left = ((Supplier)this.getOriginalObject()).getBidiFormat();
				logger.debug("left=" + left);
			}
			if (((Supplier)obj.getOriginalObject()).hasBidiFormat()) {
				right = ((Supplier)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				// handle null
				if (left == null) {
					// add level method start	/////
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
					// add level method end	/////
				} else if (right == null) {
					// add level method start	/////
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
					// add level method end	/////
				} else {
					// objects are not null
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.process.SupplierCompare - Diff = " + "bidiFormat");
						// add level method start	/////
						results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
						// add level method end	/////
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
		
	/**
	 *  module to compare the attribute of name cmdbSource
     *  use this method signature: compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap)
     */
	void compareAttribute_cmdbSource(SupplierCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// check the attribute name: cmdbSource
		// attr key:cmdbSource
		try {
			Object left = null;
			Object right = null;
			if (((Supplier)this.getOriginalObject()).hasCmdbSource()) {
				left = ((Supplier)this.getOriginalObject()).getCmdbSource();
				logger.debug("left=" + left);
			}
			if (((Supplier)obj.getOriginalObject()).hasCmdbSource()) {
				right = ((Supplier)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				// handle null
				if (left == null) {
					// add level method start	/////
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
					// add level method end	/////
				} else if (right == null) {
					// add level method start	/////
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
					// add level method end	/////
				} else {
					// objects are not null
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.process.SupplierCompare - Diff = " + "cmdbSource");
						// add level method start	/////
						results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
						// add level method end	/////
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
		
	/**
	 *  module to compare the attribute of name createdBy
     *  use this method signature: compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap)
     */
	void compareAttribute_createdBy(SupplierCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// check the attribute name: createdBy
		// attr key:createdBy
		try {
			Object left = null;
			Object right = null;
				// createdBy has no has* check. A null getter result alone means the value is
				// absent.
				left = ((Supplier)this.getOriginalObject()).getCreatedBy();
				logger.debug("left=" + left);
				right = ((Supplier)obj.getOriginalObject()).getCreatedBy();
				logger.debug("right=" + right);
			if (left != null || right != null) {
				// handle null
				if (left == null) {
					// add level method start	/////
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
					// add level method end	/////
				} else if (right == null) {
					// add level method start	/////
					results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
					// add level method end	/////
				} else {
					// objects are not null
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.process.SupplierCompare - Diff = " + "createdBy");
						// add level method start	/////
						results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
						// add level method end	/////
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
		
	/**
	 *  module to compare the attribute of name description
     *  use this method signature: compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap)
     */
	void compareAttribute_description(SupplierCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// check the attribute name: description
		// attr key:description
		try {
			Object left = null;
			Object right = null;
			if (((Supplier)this.getOriginalObject()).hasDescription()) {
				left = ((Supplier)this.getOriginalObject()).getDescription();
				logger.debug("left=" + left);
			}
			if (((Supplier)obj.getOriginalObject()).hasDescription()) {
				right = ((Supplier)obj.getOriginalObject()).getDescription();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				// handle null
				if (left == null) {
					// add level method start	/////
					results.addNestedResults("description", new PrimitiveCompareResults(null, right));
					// add level method end	/////
				} else if (right == null) {
					// add level method start	/////
					results.addNestedResults("description", new PrimitiveCompareResults(left, null));
					// add level method end	/////
				} else {
					// objects are not null
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.process.SupplierCompare - Diff = " + "description");
						// add level method start	/////
						results.addNestedResults("description", new PrimitiveCompareResults(left, right));
						// add level method end	/////
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
		
	/**
	 *  module to compare the attribute of name hierarchyDomain
     *  use this method signature: compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap)
     */
	void compareAttribute_hierarchyDomain(SupplierCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// check the attribute name: hierarchyDomain
		// attr key:hierarchyDomain
		try {
			Object left = null;
			Object right = null;
			if (((Supplier)this.getOriginalObject()).hasHierarchyDomain()) {
				left = ((Supplier)this.getOriginalObject()).getHierarchyDomain();
				logger.debug("left=" + left);
			}
			if (((Supplier)obj.getOriginalObject()).hasHierarchyDomain()) {
				right = ((Supplier)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				// handle null
				if (left == null) {
					// add level method start	/////
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
					// add level method end	/////
				} else if (right == null) {
					// add level method start	/////
					results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
					// add level method end	/////
				} else {
					// objects are not null
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.process.SupplierCompare - Diff = " + "hierarchyDomain");
						// add level method start	/////
						results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
						// add level method end	/////
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
		
	/**
	 *  module to compare the attribute of name hierarchyType
     *  use this method signature: compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap)
     */
	void compareAttribute_hierarchyType(SupplierCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// check the attribute name: hierarchyType
		// attr key:hierarchyType
		try {
			Object left = null;
			Object right = null;
			if (((Supplier)this.getOriginalObject()).hasHierarchyType()) {
				left = ((Supplier)this.getOriginalObject()).getHierarchyType();
				logger.debug("left=" + left);
			}
			if (((Supplier)obj.getOriginalObject()).hasHierarchyType()) {
				right = ((Supplier)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				// handle null
				if (left == null) {
					// add level method start	/////
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
					// add level method end	/////
				} else if (right == null) {
					// add level method start	/////
					results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
					// add level method end	/////
				} else {
					// objects are not null
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.process.SupplierCompare - Diff = " + "hierarchyType");
						// add level method start	/////
						results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
						// add level method end	/////
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
		
	/**
	 *  module to compare the attribute of name label
     *  use this method signature: compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap)
     */
	void compareAttribute_label(SupplierCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// check the attribute name: label
		// attr key:label
		try {
			Object left = null;
			Object right = null;
			if (((Supplier)this.getOriginalObject()).hasLabel()) {
				left = ((Supplier)this.getOriginalObject()).getLabel();
				logger.debug("left=" + left);
			}
			if (((Supplier)obj.getOriginalObject()).hasLabel()) {
				right = ((Supplier)obj.getOriginalObject()).getLabel();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				// handle null
				if (left == null) {
					// add level method start	/////
					results.addNestedResults("label", new PrimitiveCompareResults(null, right));
					// add level method end	/////
				} else if (right == null) {
					// add level method start	/////
					results.addNestedResults("label", new PrimitiveCompareResults(left, null));
					// add level method end	/////
				} else {
					// objects are not null
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.process.SupplierCompare - Diff = " + "label");
						// add level method start	/////
						results.addNestedResults("label", new PrimitiveCompareResults(left, right));
						// add level method end	/////
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
		
	/**
	 *  module to compare the attribute of name lastModifiedBy
     *  use this method signature: compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap)
     */
	void compareAttribute_lastModifiedBy(SupplierCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// check the attribute name: lastModifiedBy
		// attr key:lastModifiedBy
		try {
			Object left = null;
			Object right = null;
				// lastModifiedBy has no has* check either. A null on either side is treated as
				// absent, as in the other object-valued helpers.
				left = ((Supplier)this.getOriginalObject()).getLastModifiedBy();
				logger.debug("left=" + left);
				right = ((Supplier)obj.getOriginalObject()).getLastModifiedBy();
				logger.debug("right=" + right);
			if (left != null || right != null) {
				// handle null
				if (left == null) {
					// add level method start	/////
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
					// add level method end	/////
				} else if (right == null) {
					// add level method start	/////
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
					// add level method end	/////
				} else {
					// objects are not null
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.process.SupplierCompare - Diff = " + "lastModifiedBy");
						// add level method start	/////
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
						// add level method end	/////
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
		
	/**
	 *  module to compare the attribute of name lastModifiedTime
     *  use this method signature: compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap)
     */
	void compareAttribute_lastModifiedTime(SupplierCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// lastModifiedTime is not compared
	}
		
	/**
	 *  module to compare the attribute of name lastStoredTime
     *  use this method signature: compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap)
     */
	void compareAttribute_lastStoredTime(SupplierCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// check the attribute name: lastStoredTime
		// attr key:lastStoredTime
		try {
			boolean left = false;
			boolean right = false;
				if (((Supplier)this.getOriginalObject()).hasLastStoredTime()) {
					left = true;
				}
				if (((Supplier)obj.getOriginalObject()).hasLastStoredTime()) {
					right = true;
				}
			if (!left && !right) {
			} else if (!left && right) {
				// add level method start	/////
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, ((Supplier)obj.getOriginalObject()).getLastStoredTime()));
				// add level method end	/////
			} else if (left && !right) {
				// add level method start	/////
				results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((Supplier)this.getOriginalObject()).getLastStoredTime(), null));
				// add level method end	/////
			} else {
				// objects are not null
				if (((Supplier)this.getOriginalObject()).getLastStoredTime() != ((Supplier)obj.getOriginalObject()).getLastStoredTime()) {
					logger.debug("com.seldelor.comparison.topology.process.SupplierCompare - Diff = " + "lastStoredTime");
					// add level method start	/////
					results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(((Supplier)this.getOriginalObject()).getLastStoredTime(), ((Supplier)obj.getOriginalObject()).getLastStoredTime()));
					// add level method end	/////
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
		
	/**
	 *  module to compare the attribute of name locationTag
     *  use this method signature: compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap)
     */
	void compareAttribute_locationTag(SupplierCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// check the attribute name: locationTag
		// attr key:locationTag
		try {
			Object left = null;
			Object right = null;
			if (((Supplier)this.getOriginalObject()).hasLocationTag()) {
				left = ((Supplier)this.getOriginalObject()).getLocationTag();
				logger.debug("left=" + left);
			}
			if (((Supplier)obj.getOriginalObject()).hasLocationTag()) {
				right = ((Supplier)obj.getOriginalObject()).getLocationTag();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				// handle null
				if (left == null) {
					// add level method start	/////
					results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
					// add level method end	/////
				} else if (right == null) {
					// add level method start	/////
					results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
					// add level method end	/////
				} else {
					// objects are not null
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.process.SupplierCompare - Diff = " + "locationTag");
						// add level method start	/////
						results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
						// add level method end	/////
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
		
	/**
	 *  module to compare the attribute of name sourceToken
     *  use this method signature: compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap)
     */
	void compareAttribute_sourceToken(SupplierCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// check the attribute name: sourceToken
		// attr key:sourceToken
		try {
			Object left = null;
			Object right = null;
			if (((Supplier)this.getOriginalObject()).hasSourceToken()) {
				left = ((Supplier)this.getOriginalObject()).getSourceToken();
				logger.debug("left=" + left);
			}
			if (((Supplier)obj.getOriginalObject()).hasSourceToken()) {
				right = ((Supplier)obj.getOriginalObject()).getSourceToken();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				// handle null
				if (left == null) {
					// add level method start	/////
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
					// add level method end	/////
				} else if (right == null) {
					// add level method start	/////
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
					// add level method end	/////
				} else {
					// objects are not null
					if (!(left.equals(right))) {
						logger.debug("com.seldelor.comparison.topology.process.SupplierCompare - Diff = " + "sourceToken");
						// add level method start	/////
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
						// add level method end	/////
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	}
		
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// A fresh TwoDimensionalMap gives each top-level comparison its own record of visited
		// pairs, so pairs seen in earlier, unrelated comparisons are not skipped.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
		
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
	   
		// The names come from the model interface, not the implementation class, so they match the
		// class names used for compare-class lookup and logging.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
				   
		try {
			   logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			   logger.error(e.toString(), e);
		}
	   
		// A pair already in refMap has been compared, or is being compared, higher up the call
		// chain. Returning a fresh, empty result here stops cyclic references between model
		// objects from recursing forever. It also keeps a repeated pair from being reported twice.
		if (refMap.get(this, o) != null) {
			   logger.debug("this " + this + " and o " + o + " have been compared already");
			   return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		// Both objects are asked for all their attributes before any has/get call is made on them,
		// so the has* checks below work against a full set of attributes.
		thisOriginalObject.getAllAttributes();    
		thatOriginalObject.getAllAttributes();    
	
		// create the results object
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// The pair is registered before any attribute is compared. A nested compareObject that
		// reaches this same pair again through orgEntity or serviceInstances then hits the early
		// return above instead of looping.
		refMap.put(this, o, results);
		SupplierCompare obj;
		try {
			obj = (SupplierCompare) o;
		} catch (Exception ex) {
			// If the other comparator is not a SupplierCompare, the empty, already registered
			// results are returned without comparing any attributes.
			return results;
		}
						
		
		// Each attribute helper adds a nested entry to results only when the two sides differ. An
		// empty results object therefore means no differences were found. Every helper catches its
		// own exceptions, so one failing attribute does not stop the ones after it.
		compareAttribute_supplierName(obj, results, includeDynamic, includeDeep, refMap);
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
	
		return results;
	} // compareObject
	
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		
		// The method returns true as soon as it finds one set attribute, so the order of the
		// checks changes only how much is logged, not the result.
		boolean foundNotNullAttr = false;
		
		this.getOriginalObject();
		
		logger.trace("hasNotNullAttr() - this original object: " + (Supplier) this.getOriginalObject());
		
		// for attribute comparison using getter/setter
		
		try {
			if (((Supplier)this.getOriginalObject()).hasSupplierName()) {
				logger.trace("supplierName=" + ((Supplier)this.getOriginalObject()).getSupplierName());
				if (((Supplier)this.getOriginalObject()).getSupplierName() != null) {
					foundNotNullAttr = true;
					logger.trace("supplierName is not null");
					return foundNotNullAttr;
				}
			}
		
			if (((Supplier)this.getOriginalObject()).hasOrgEntity()) {
				logger.trace("orgEntity=" + ((Supplier)this.getOriginalObject()).getOrgEntity());
				if (((Supplier)this.getOriginalObject()).getOrgEntity() != null) {
					foundNotNullAttr = true;
					logger.trace("orgEntity is not null");
					return foundNotNullAttr;
				}
			}
		
			// Attributes without a null check count as set whenever their has* flag is true,
			// whatever their value.
			if (((Supplier)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
				logger.trace("oslcChangeRegistrationTime=" + ((Supplier)this.getOriginalObject()).getOslcChangeRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcChangeRegistrationTime is not null");
				return foundNotNullAttr;
			}
		
			if (((Supplier)this.getOriginalObject()).hasOslcRegistrationTime()) {
				logger.trace("oslcRegistrationTime=" + ((Supplier)this.getOriginalObject()).getOslcRegistrationTime());
				foundNotNullAttr = true;
				logger.trace("oslcRegistrationTime is not null");
				return foundNotNullAttr;
			}
		
			// An empty serviceInstances array does not count as set. This matches the compare
			// helper, which treats empty and missing arrays the same.
			if (((Supplier)this.getOriginalObject()).hasServiceInstances()) {
				logger.trace("serviceInstances=" + ((Supplier)this.getOriginalObject()).getServiceInstances());
				logger.trace("serviceInstances array length=" + (((Supplier)this.getOriginalObject()).getServiceInstances() == null ? null : ((Supplier)this.getOriginalObject()).getServiceInstances().length));
				if (((Supplier)this.getOriginalObject()).getServiceInstances() != null && ((Supplier)this.getOriginalObject()).getServiceInstances().length != 0) {
					foundNotNullAttr = true;
					logger.trace("serviceInstances is not null");
					return foundNotNullAttr;
				}
			}
		
			if (((Supplier)this.getOriginalObject()).hasXA()) {
				logger.trace("XA=" + ((Supplier)this.getOriginalObject()).getXA());
				if (((Supplier)this.getOriginalObject()).getXA() != null) {
					foundNotNullAttr = true;
					logger.trace("XA is not null");
					return foundNotNullAttr;
				}
			}
		
			if (((Supplier)this.getOriginalObject()).hasXD()) {
				logger.trace("XD=" + ((Supplier)this.getOriginalObject()).getXD());
				if (((Supplier)this.getOriginalObject()).getXD() != null) {
					foundNotNullAttr = true;
					logger.trace("XD is not null");
					return foundNotNullAttr;
				}
			}
		
			if (((Supplier)this.getOriginalObject()).hasAddressScope()) {
				logger.trace("addressScope=" + ((Supplier)this.getOriginalObject()).getAddressScope());
				if (((Supplier)this.getOriginalObject()).getAddressScope() != null) {
					foundNotNullAttr = true;
					logger.trace("addressScope is not null");
					return foundNotNullAttr;
				}
			}
		
			if (((Supplier)this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState=" + ((Supplier)this.getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}
		
			if (((Supplier)this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag=" + ((Supplier)this.getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}
		
			if (((Supplier)this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat=" + ((Supplier)this.getOriginalObject()).getBidiFormat());
				if (((Supplier)this.getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}
		
			if (((Supplier)this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource=" + ((Supplier)this.getOriginalObject()).getCmdbSource());
				if (((Supplier)this.getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}
		
			// createdBy and lastModifiedBy are checked by their value alone, as in their compare
			// helpers.
			logger.trace("createdBy=" + ((Supplier)this.getOriginalObject()).getCreatedBy());
			if (((Supplier)this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}
		
			if (((Supplier)this.getOriginalObject()).hasDescription()) {
				logger.trace("description=" + ((Supplier)this.getOriginalObject()).getDescription());
				if (((Supplier)this.getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}
		
			if (((Supplier)this.getOriginalObject()).hasHierarchyDomain()) {
				logger.trace("hierarchyDomain=" + ((Supplier)this.getOriginalObject()).getHierarchyDomain());
				if (((Supplier)this.getOriginalObject()).getHierarchyDomain() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyDomain is not null");
					return foundNotNullAttr;
				}
			}
		
			if (((Supplier)this.getOriginalObject()).hasHierarchyType()) {
				logger.trace("hierarchyType=" + ((Supplier)this.getOriginalObject()).getHierarchyType());
				if (((Supplier)this.getOriginalObject()).getHierarchyType() != null) {
					foundNotNullAttr = true;
					logger.trace("hierarchyType is not null");
					return foundNotNullAttr;
				}
			}
		
			if (((Supplier)this.getOriginalObject()).hasLabel()) {
				logger.trace("label=" + ((Supplier)this.getOriginalObject()).getLabel());
				if (((Supplier)this.getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}
		
			logger.trace("lastModifiedBy=" + ((Supplier)this.getOriginalObject()).getLastModifiedBy());
			if (((Supplier)this.getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}
		
			if (((Supplier)this.getOriginalObject()).hasLastStoredTime()) {
				logger.trace("lastStoredTime=" + ((Supplier)this.getOriginalObject()).getLastStoredTime());
				foundNotNullAttr = true;
				logger.trace("lastStoredTime is not null");
				return foundNotNullAttr;
			}
		
			if (((Supplier)this.getOriginalObject()).hasLocationTag()) {
				logger.trace("locationTag=" + ((Supplier)this.getOriginalObject()).getLocationTag());
				if (((Supplier)this.getOriginalObject()).getLocationTag() != null) {
					foundNotNullAttr = true;
					logger.trace("locationTag is not null");
					return foundNotNullAttr;
				}
			}
		
			if (((Supplier)this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken=" + ((Supplier)this.getOriginalObject()).getSourceToken());
				if (((Supplier)this.getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}
		} catch (Exception e) {
			// An exception ends the scan early, and the method then returns false unless a set
			// attribute was found before the failure.
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;
	} 

}
