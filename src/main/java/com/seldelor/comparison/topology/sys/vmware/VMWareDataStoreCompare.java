/*
 * Compares two VMWareDataStore model objects attribute by attribute and gathers their differences
 * into a tree of compare results. compareObject lets the StorageVolumeCompare superclass handle
 * inherited attributes first, then runs one compareAttribute_ method for each of this type's own
 * attributes; each method adds a named nested result only when the two sides differ. Related
 * objects are compared recursively by compare classes created through reflection, and the same
 * TwoDimensionalMap is handed down every level so a pair met again returns early. similarObject
 * decides whether two data stores stand for the same thing by key attributes. hasNotNullAttr
 * reports whether any own attribute is set, which the class-type checks use when the two sides
 * have different model interfaces.
 */
package com.seldelor.comparison.topology.sys.vmware;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.StorageVolumeCompare;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one VMWareDataStore as the left or right side of a comparison; the other side is always
 * reached through the ICompare passed in, and its original object is cast to VMWareDataStore
 * wherever an attribute is read.
 */
public class VMWareDataStoreCompare extends StorageVolumeCompare {

	private static Logger logger = LogFactory.getLogger(VMWareDataStoreCompare.class);
	/**
	 * The wrapped model object, set once through a constructor or setOriginalObject; every method
	 * reads it through getOriginalObject, and when it is null those reads throw, so most methods
	 * either catch the exception and log it or let it propagate.
	 */
	private VMWareDataStore originalObject = null;

			public VMWareDataStoreCompare(VMWareDataStore originalObject) {
			this.originalObject = originalObject;
		}
					/**
					 * A public no-argument constructor lets the class be built by
					 * Class.forName(...).newInstance() and then given its object with
					 * setOriginalObject, the same two-step pattern this file uses for the compare
					 * classes it creates.
					 */
					public VMWareDataStoreCompare() {
	}
	/**
	 * The cast means a model object of any other type fails here with a ClassCastException instead
	 * of failing later during an attribute read.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (VMWareDataStore)mo;		
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two compare wrappers are equal when their original objects carry equal guids, whatever
	 * wrapper class the other one is; a non-ICompare argument, a null original or a null guid
	 * throws inside the try and yields false instead.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
				return  (thisOrig.getGuid().equals(thatOrig.getGuid()));	
		} catch(Exception e) {
			return false;
		} 
	}

	/**
	 * Hashes the guid so it agrees with equals; if the original object or its guid is null, it
	 * falls back to identity hashing from Object.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
				return thisOrig.getGuid().hashCode();			
		} catch(Exception e) {
			return super.hashCode();
		} 
	}
	
	/**
	 * Used in debug output to name a side by guid; if the guid cannot be read it falls back to the
	 * default Object text.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid(); 
		} catch(Exception e) {
			return super.toString();
		}
	}
		/**
		 * Returns true when any one of three attribute groups matches, tried in order: dataCenter
		 * together with name, then name alone, then managedSystemName alone. A value missing on
		 * either side counts as a mismatch, even when both sides lack it. For example, if both
		 * names are "ds1" but the data centers are not similar, the first group fails at
		 * dataCenter, skips its name check, and the second group then succeeds on name, so the
		 * result is true.
		 */
		public boolean similarObject(ICompare obj) {   
		
			if (obj == null)
			return false;

		// This logging is guarded separately, so a null original object or guid on either side is
		// logged and the comparison goes on to the groups below, where it then counts as a
		// mismatch.
		try {
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
				
		// Tracks failure within the current group only; each later attribute in a group runs only
		// while it is still false, so the first mismatch ends the group.
		boolean notSimilar = false;	
		
					logger.debug("attribute name: dataCenter");
			if(!notSimilar) {
			try {		
								Object left = null;
				Object right = null;
			if(((VMWareDataStore)getOriginalObject()).hasDataCenter()) {
				left = ((VMWareDataStore)getOriginalObject()).getDataCenter();
				logger.debug("left=" + left);
			}
			
			if(((VMWareDataStore)obj.getOriginalObject()).hasDataCenter())	{	
				right = ((VMWareDataStore)obj.getOriginalObject()).getDataCenter();
				logger.debug("right=" + right);
			}		
			// Presence is tested through the has flags first, so an attribute that is not set
			// stays null and fails the group here, before any value compare.
			if(left == null || right == null) 
				notSimilar = true;
			else {				
					// Data centers are compared by DataCenterCompare.similarObject rather than
					// equals, so two distinct DataCenter objects still match when that class finds
					// them similar.
					DataCenterCompare compLeft = new DataCenterCompare(((VMWareDataStore)getOriginalObject()).getDataCenter());
					DataCenterCompare compRight = new DataCenterCompare(((VMWareDataStore)obj.getOriginalObject()).getDataCenter());					
				if(!compLeft.similarObject(compRight))
								notSimilar = true;								
			}
			
			
		} catch (Exception e) {
			// An exception is logged and counts as a mismatch, so the group fails.
			logger.error(e.toString(), e);
			notSimilar = true;
		}		
			logger.debug("notSimilar=" + notSimilar);

		} 	
		
		
					logger.debug("attribute name: name");
			if(!notSimilar) {
			try {		
								Object left = null;
				Object right = null;
			if(((VMWareDataStore)getOriginalObject()).hasName()) {
				left = ((VMWareDataStore)getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			
			if(((VMWareDataStore)obj.getOriginalObject()).hasName())	{	
				right = ((VMWareDataStore)obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}		
			// Names use plain equals, so the match is exact and case-sensitive for strings.
			if(left == null || right == null) 
				notSimilar = true;
			else {				
				if(!left.equals(right))
					notSimilar = true;							
			}
			
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}		
			logger.debug("notSimilar=" + notSimilar);

		} 	
		
		
		// A group that ends with no mismatch settles the answer at once; the groups below run only
		// when this one failed.
		if(!notSimilar) {
					return true;
		}
		
		// Reset before each new group, because the flag still holds the previous group's failure
		// and would otherwise skip every check below.
		notSimilar = false;		
		
					logger.debug("attribute name: name");
			if(!notSimilar) {
			try {		
								Object left = null;
				Object right = null;
			if(((VMWareDataStore)getOriginalObject()).hasName()) {
				left = ((VMWareDataStore)getOriginalObject()).getName();
				logger.debug("left=" + left);
			}
			
			if(((VMWareDataStore)obj.getOriginalObject()).hasName())	{	
				right = ((VMWareDataStore)obj.getOriginalObject()).getName();
				logger.debug("right=" + right);
			}		
			if(left == null || right == null) 
				notSimilar = true;
			else {				
				if(!left.equals(right))
					notSimilar = true;							
			}
			
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}		
			logger.debug("notSimilar=" + notSimilar);

		} 	
		
		
		if(!notSimilar) {
					return true;
		}
		
		notSimilar = false;		
		
					logger.debug("attribute name: managedSystemName");
			if(!notSimilar) {
			try {		
								Object left = null;
				Object right = null;
			if(((VMWareDataStore)getOriginalObject()).hasManagedSystemName()) {
				left = ((VMWareDataStore)getOriginalObject()).getManagedSystemName();
				logger.debug("left=" + left);
			}
			
			if(((VMWareDataStore)obj.getOriginalObject()).hasManagedSystemName())	{	
				right = ((VMWareDataStore)obj.getOriginalObject()).getManagedSystemName();
				logger.debug("right=" + right);
			}		
			if(left == null || right == null) 
				notSimilar = true;
			else {				
				if(!left.equals(right))
					notSimilar = true;							
			}
			
			
		} catch (Exception e) {
			logger.error(e.toString(), e);
			notSimilar = true;
		}		
			logger.debug("notSimilar=" + notSimilar);

		} 	
		
		
		if(!notSimilar) {
					return true;
		}
		
			
		// Reached only when all three groups failed.
		return false;	
		}

	/**
	 * Compares the primitive accessMode using the has flags to tell unset from set. One side set
	 * records the value against null, both set and unequal records both values, and both unset
	 * records nothing. Values are boxed to Integer for the result, and any exception is logged
	 * without adding a result.
	 */
	void compareAttribute_accessMode(VMWareDataStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
				
	
		try {		
						boolean left = ((VMWareDataStore)getOriginalObject()).hasAccessMode();
			boolean right = ((VMWareDataStore)obj.getOriginalObject()).hasAccessMode();
			if(left || right) {
				if(!left && right) {
						results.addNestedResults("accessMode", new PrimitiveCompareResults(null, Integer.valueOf(((VMWareDataStore)obj.getOriginalObject()).getAccessMode())));
				} else if(left && !right) {
						results.addNestedResults("accessMode", new PrimitiveCompareResults(Integer.valueOf(((VMWareDataStore)getOriginalObject()).getAccessMode()), null));
				} else {										
					// Only reached when both flags are set, so both getters read real values and
					// the int compare is by value.
					if(((VMWareDataStore)getOriginalObject()).getAccessMode() != ((VMWareDataStore)obj.getOriginalObject()).getAccessMode()) {
						logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWareDataStoreCompare - Diff = accessMode");
						results.addNestedResults("accessMode", new PrimitiveCompareResults(Integer.valueOf(((VMWareDataStore)getOriginalObject()).getAccessMode()), Integer.valueOf(((VMWareDataStore)obj.getOriginalObject()).getAccessMode())));
					}
				}			
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
	
	

	
	/**
	 * Compares the single related DataCenter. A side that has no data center is recorded against
	 * null, and two missing sides or the same object on both sides record nothing. Otherwise both
	 * sides are compared in depth through a compare class picked by their model interfaces, and a
	 * class-type difference is added when that deep compare finds nothing but one side carries
	 * attributes the other type lacks.
	 */
	void compareAttribute_dataCenter(VMWareDataStoreCompare obj, ObjectCompareResults results, 
						boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// This is one relationship compare for cardinality 1 and 1.
	
		try {
			Object left = null;
			Object right = null;
			if(((VMWareDataStore)this.getOriginalObject()).hasDataCenter()) {
				left = ((VMWareDataStore)this.getOriginalObject()).getDataCenter();
				logger.debug("left=" + left);
			}
			
			if(((VMWareDataStore)obj.getOriginalObject()).hasDataCenter()) {
				right = ((VMWareDataStore)obj.getOriginalObject()).getDataCenter();
				logger.debug("right=" + right);
			}
	
			// left and right stay null unless their has flag is set, so an unset relationship and
			// a set-but-null one are both treated as missing here.
			if(left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWareDataStoreCompare - Diff = dataCenter");
				results.addNestedResults("dataCenter", new ObjectCompareResults(null, right));
			} else if(left != null && right == null) {					
				logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWareDataStoreCompare - Diff = dataCenter");
				results.addNestedResults("dataCenter", new ObjectCompareResults(left, null));
			} else if(left == null && right == null) {					
				// both missing, nothing to compare
			} else if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {		
				// same object, no difference
			} else {
				//DataCenter

				// determine if this or right object are instantiation or super of DataCenter refObject
				                 
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				// The model interface of each side, not its runtime class, drives the choice of
				// compare class and of the class-type case below.
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				// The DataCenter interface name is passed as the root type of this relationship;
				// the returned map ties a case number to the compare class name to use for both
				// sides.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.vmware.DataCenter");
				
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key the map's iterator yields is read, so the code relies on the
				// map holding one entry; an empty map throws here and the whole attribute compare
				// is logged and skipped.
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase );
	
				// Both sides are wrapped in the same compare class so compareObject compares them
				// field by field on common ground.
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject)left);

				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject)right);
				
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				
				logger.debug("****** calling compareObject for attribute dataCenter");
				
				// refMap is passed down unchanged, so pairs already compared further up the tree
				// return early instead of recursing again.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// Any attribute difference is recorded under dataCenter as is; the class-type
				// checks in the switch run only when the deep compare found no difference.
				if(!r.isEmpty())
					results.addNestedResults("dataCenter", r);
				else {
					boolean diff = false;
					
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					
					
					Class sClass;
					Class[] supers;
					Class rootCls;
					boolean ctd;
					
					// Decides whether the two sides differ by type alone. For cases 2 and 3, the
					// side whose interface is the more specific one is wrapped in its own compare
					// class and asked whether it holds any set attribute; if so, an "Object Class
					// Type" entry with both interface names goes into r and r is recorded. Case 1
					// records nothing, and cases 5 and 6 only log.
					switch(compareCase) {
						case 1 : // same class type
							// Object class types are the same
							// Since it is already determined that there 
							// is no difference in the object (left and right are similar)
							// it is determined that there is no difference in the object class type
							// break from this case
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");							
							break;
						case 2 : // left is super class type
							// check if right to see if has any non null attribute (new attr) for supr   --> add 
							//   if yes, add diff in object type to r
							//   diff (r) in object type noted in results before
							// if no, for each right super class, get compare class name to check if not null attr
							//        if yes, add diff in object type to r
							
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							
							// check if right has any new attr than left super 
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							// The compare class is looked up from the right side's own interface
							// name, so hasNotNullAttr checks the attributes that type declares and
							// not those of the shared compare class.
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("dataCenter", r); 
							} else {
								// check through inheritance tree of right to see if diff in attr	
								// checks interfaces of each class to find the common superclass.						
								
								sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								rootCls = Class.forName(leftActualClass.getName());
								
								// When the right side's own compare class found nothing set, this
								// loop walks up the right interface's super-interfaces, checking
								// each one that is still a subtype of the left interface for set
								// attributes of its own, and stops when it reaches the left
								// interface itself or finds a set attribute.
								ctd = true;
											
								while(ctd) {		
									supers = sClass.getInterfaces();
									for(int i=0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName() );
										// Reaching the left interface means no intermediate type
										// held a set attribute, so the objects match in value
										// while differing in type; that is only logged and nothing
										// is recorded.
										if(supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;	
											break; 
										} else {
									    	// sClass moves to each interface visited, so when the
									    	// for loop ends without breaking, the next pass of the
									    	// while loop starts from the last interface in the
									    	// array.
									    	sClass = supers[i];
											
											// Interfaces that are not subtypes of the left
											// interface lie off the path to it and are skipped; if
											// the last one in the array is skipped this way, the
											// walk ends with a warning.
											if(!rootCls.isAssignableFrom(sClass)) { 
												// not a super to look for
												if(i == (supers.length -1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
													ctd = false;
												} 																					
												continue;
											}

											// check if right has any new attr than left super 
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											// The same check as for the right side's own
											// interface, now made with the compare class of this
											// intermediate super-interface.
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);											
											
											if(diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("dataCenter", r); 
												ctd = false;		
												break;
											}
											
										}
									}
								}
								
							}
							break;
						case 3 : // right is super class type
							// check if left to see if has any non null attribute (new attr) for supr   --> add 
							//   if yes, add diff in object type to r
							//   diff (r) in object type noted in results before
							// if no, for each left super class, get compare class name to check if not null attr
							//        if yes, add diff in object type to r
							
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							
							
							// check if left has any new attr than right super 
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							// Mirror of case 2 with the roles swapped: the left side is the more
							// specific type, so the left object is checked against its own compare
							// class and then up its super-interfaces toward the right interface.
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("dataCenter", r); 
							}  else {
								// check through inheritance tree of left to see if diff in attr	
								// checks interfaces of each class to find the common superclass.						
								
								sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								rootCls = Class.forName(rightActualClass.getName());
								
								ctd = true;
											
								while(ctd) {		
									supers = sClass.getInterfaces();
									for(int i=0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName() );
										if(supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;	
											break; 
										} else {
									    	sClass = supers[i];
											
											if(!rootCls.isAssignableFrom(sClass)) { 
												// not a super to look for
												if(i == (supers.length -1)) {
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
													ctd = false;
												} 																					
												continue;
											}

											// check if left has any new attr than right super 
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);											
											
											if(diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("dataCenter", r); 
												ctd = false;		
												break;
											}
											
										}
									}
								}
								
							}
							break;
						case 4 : // sibling class type
							// check to see if has any non null attribute (new attr) for both left and right   --> add 
							//   if yes, add diff in object type to r
							//   diff (r) in object type noted in results before
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");	
							// For sibling types neither side is a super-interface of the other, so
							// each side is checked against its own compare class, left first; the
							// first one that finds a set attribute records the type difference and
							// ends the case.
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());				
							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)left);
							// check if left has any new attr 
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("dataCenter", r);
								break;
							} 			    									
							// Runs only when the left side had no set attribute of its own type,
							// since the left check breaks out of the switch on success.
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());				
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							// check if right has any new attr 
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							if(diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("dataCenter", r);
								break;
							}
							// else return it is unexpected case.  
							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							// Neither sibling holds any set attribute of its own type, so the pair
							// counts as equal and only a warning is logged.
							break;
						// Both sides were checked for null before this point, so this case is
						// never expected; it only logs.
						case 5 : // null object
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;
						case 6 : // not supported
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
							break;
					}
				}
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}		
	
	}
	
	
			
	/**
	 * Compares dataStoreURL by equals after reading each side only when its has flag is set. A
	 * value on one side only is recorded against null, and unequal values record both; two absent
	 * values record nothing. Exceptions are logged and add no result.
	 */
	void compareAttribute_dataStoreURL(VMWareDataStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
				
	
		try {		
				Object left = null;
				Object right = null;
			
			if(((VMWareDataStore)getOriginalObject()).hasDataStoreURL())  {
				left = ((VMWareDataStore)getOriginalObject()).getDataStoreURL();
				logger.debug("left=" + left);
			}
			
			if(((VMWareDataStore)obj.getOriginalObject()).hasDataStoreURL())  {
				right = ((VMWareDataStore)obj.getOriginalObject()).getDataStoreURL();
				logger.debug("right=" + right);
			}
			// Entered only when at least one side has a value, so in the final branch both are
			// non-null and equals cannot throw a NullPointerException.
			if(left != null || right != null) {
				if(left == null) 
					results.addNestedResults("dataStoreURL", new PrimitiveCompareResults(null, right));
				else if(right == null)
					results.addNestedResults("dataStoreURL", new PrimitiveCompareResults(left, null));
				else if(!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWareDataStoreCompare - Diff = dataStoreURL");
						results.addNestedResults("dataStoreURL", new PrimitiveCompareResults(left, right));
					}				
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
					
				
	/**
	 * Compares the boolean isAccessible the same way as accessMode: the has flags separate unset
	 * from false, so an unset side is recorded as null rather than as false.
	 */
	void compareAttribute_isAccessible(VMWareDataStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
				
	
		try {		
						boolean left = ((VMWareDataStore)getOriginalObject()).hasIsAccessible();
			boolean right = ((VMWareDataStore)obj.getOriginalObject()).hasIsAccessible();
			if(left || right) {
				if(!left && right) {
						results.addNestedResults("isAccessible", new PrimitiveCompareResults(null, Boolean.valueOf(((VMWareDataStore)obj.getOriginalObject()).getIsAccessible())));
				} else if(left && !right) {
						results.addNestedResults("isAccessible", new PrimitiveCompareResults(Boolean.valueOf(((VMWareDataStore)getOriginalObject()).getIsAccessible()), null));
				} else {										
					// Both flags are set here, so the primitive compare sees two real values;
					// boxing happens only when a difference is recorded.
					if(((VMWareDataStore)getOriginalObject()).getIsAccessible() != ((VMWareDataStore)obj.getOriginalObject()).getIsAccessible()) {
						logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWareDataStoreCompare - Diff = isAccessible");
						results.addNestedResults("isAccessible", new PrimitiveCompareResults(Boolean.valueOf(((VMWareDataStore)getOriginalObject()).getIsAccessible()), Boolean.valueOf(((VMWareDataStore)obj.getOriginalObject()).getIsAccessible())));
					}
				}			
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
			
				
	/**
	 * Compares isMultipleHostsAccess with the same has-flag logic as isAccessible, so unset and
	 * false stay distinct in the results.
	 */
	void compareAttribute_isMultipleHostsAccess(VMWareDataStoreCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
				
	
		try {		
						boolean left = ((VMWareDataStore)getOriginalObject()).hasIsMultipleHostsAccess();
			boolean right = ((VMWareDataStore)obj.getOriginalObject()).hasIsMultipleHostsAccess();
			if(left || right) {
				if(!left && right) {
						results.addNestedResults("isMultipleHostsAccess", new PrimitiveCompareResults(null, Boolean.valueOf(((VMWareDataStore)obj.getOriginalObject()).getIsMultipleHostsAccess())));
				} else if(left && !right) {
						results.addNestedResults("isMultipleHostsAccess", new PrimitiveCompareResults(Boolean.valueOf(((VMWareDataStore)getOriginalObject()).getIsMultipleHostsAccess()), null));
				} else {										
					if(((VMWareDataStore)getOriginalObject()).getIsMultipleHostsAccess() != ((VMWareDataStore)obj.getOriginalObject()).getIsMultipleHostsAccess()) {
						logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWareDataStoreCompare - Diff = isMultipleHostsAccess");
						results.addNestedResults("isMultipleHostsAccess", new PrimitiveCompareResults(Boolean.valueOf(((VMWareDataStore)getOriginalObject()).getIsMultipleHostsAccess()), Boolean.valueOf(((VMWareDataStore)obj.getOriginalObject()).getIsMultipleHostsAccess())));
					}
				}			
			}
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}
					
	
	
	/**
	 * Compares the residentComputerSystem arrays as unordered sets by pairing similar elements.
	 * Pairs found are compared in depth and their differences recorded as matches, left elements
	 * with no partner are recorded as left-only, and right elements left over as right-only. For
	 * example, left [A, B] and right [B2, C] with B similar to B2 record the deep compare of B and
	 * B2 if it finds differences, then A as left-only and C as right-only.
	 */
	void compareAttribute_residentComputerSystem(VMWareDataStoreCompare obj, ObjectCompareResults results, 
							boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
				
		// Start time for the execution-time debug line at the end of the method.
		long starttime = System.currentTimeMillis();	
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		// This is one array of objects compare for data type multi array.
		
		Object[] leftArray = null;
		Object[] rightArray = null;
				// A failure while reading either array is logged and leaves that array null, so
				// the code below treats it as empty rather than skipping the comparison.
				try {
					if(((VMWareDataStore)this.getOriginalObject()).hasResidentComputerSystem())
						leftArray = ((VMWareDataStore)this.getOriginalObject()).getResidentComputerSystem();
					if(((VMWareDataStore)obj.getOriginalObject()).hasResidentComputerSystem())
						rightArray = ((VMWareDataStore)obj.getOriginalObject()).getResidentComputerSystem();
								
		} catch(Exception e) {
						logger.error(e.toString(), e);
		}
		
		
		
		
		
		
		try {
			
			ICompare compareLeft = null;
			ICompare compareRight = null;
				
			// Null and zero-length arrays count the same, so an empty array against a missing one
			// records no difference.
			if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {	
				// both nulls
			} else if((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
				// Every element is cast to ComputerSystem here; an element of another type throws,
				// and the exception is caught and logged, leaving whatever was already collected
				// in arrayCmp.
				for(int ri=0; ri < rightArray.length; ri++) {					
						compareRight = new ComputerSystemCompare((ComputerSystem)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWareDataStoreCompare - Diff = residentComputerSystem, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));

				}
			} else if((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
				for(int li=0; li < leftArray.length; li++) {
						compareLeft = new ComputerSystemCompare((ComputerSystem)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWareDataStoreCompare - Diff = residentComputerSystem, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {		  				
				
				logger.debug("residentComputerSystem(com.seldelor.comparison.topology.sys.vmware.VMWareDataStoreCompare)leftArray lengh=" + leftArray.length  + "; rightArray length=" + rightArray.length);
				// Working on lists lets matched elements be removed, so each element is paired at
				// most once and what remains at the end is exactly the unmatched ones.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);		
				
				boolean matchFound;	            
				Object left;
				Object right;
				// Both lists are walked from the end, so removing the element at the current
				// position does not shift the positions still to be visited.
				for(int li = (leftList.size()-1); li >= 0; li--) {
					matchFound = false;
					left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);					
					for(int ri = (rightList.size() -1); ri >= 0; ri--) {
						right = rightList.get(ri);
							
						// The same object on both sides is removed from both lists with no compare
						// at all and records no difference.
						if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
							// remove both objects
							leftList.remove(left);
							rightList.remove(right);
							matchFound = true;
							break;
						} else {	
								logger.trace("(residentComputerSystemsame object NOT found.");				  									
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								
								// ComputerSystem is the root type for this relationship, and the
								// case number and compare class come from each pair's model
								// interfaces the same way as for dataCenter.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.ComputerSystem");
								
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer)iter.next();
								String compareClassName = compareClassInfo.get(compareCase);
								
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								
								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								
								logger.debug("(residentComputerSystem leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				
								// Elements are paired by the compare class's similarObject, not by
								// identity, so two distinct objects describing the same system are
								// compared instead of being reported as one removed and one added.
								boolean foundSimilarObject = compareLeft.similarObject(compareRight);
								if(foundSimilarObject) {
									logger.debug("****** calling compareObject for attribute residentComputerSystem");
									// Each matched pair gets a full deep compare with the shared
									// refMap; an empty result falls through to the same class-type
									// case analysis used for dataCenter, with any type difference
									// added as a match.
									ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									
									if(!r.isEmpty()) 
										arrayCmp.addNestedResultsMatch(r);
									else {
										boolean diff = false;
										
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										
										
										Class sClass;
										Class[] supers;
										Class rootCls;
										boolean ctd;
										
										switch(compareCase) {
											case 1 : // same class type
												// Object class types are the same
												// Since it is already determined that there 
												// is no difference in the object (left and right are similar)
												// it is determined that there is no difference in the object class type
												// break from this case
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");							
												break;
											case 2 : // left is super class type
												// check if right to see if has any non null attribute (new attr) for supr   --> add 
												//   if yes, add diff in object type to r
												//   diff (r) in object type noted in results before
												// if no, for each right super class, get compare class name to check if not null attr
												//        if yes, add diff in object type to r
												
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												
												// check if right has any new attr than left super 
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else {
													// check through inheritance tree of right to see if diff in attr	
													// checks interfaces of each class to find the common superclass.						
													
													sClass = rightActualClass;
													logger.trace("sClass name: " + sClass.getName());
													rootCls = Class.forName(leftActualClass.getName());
													
													ctd = true;
																
													while(ctd) {		
														supers = sClass.getInterfaces();
														for(int i=0; i < supers.length; i++) {
															logger.trace("supers[" + i + "] name: " + supers[i].getName() );
															if(supers[i].getName().equals(rootCls.getName())) {
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																ctd = false;	
																break; 
															} else {
																sClass = supers[i];
																
																if(!rootCls.isAssignableFrom(sClass)) { 
																	// not a super to look for
																	if(i == (supers.length -1)) {
																		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
																		ctd = false;
																	} 																					
																	continue;
																}

																// check if right has any new attr than left super 
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject)right);
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);											
																
																if(diff) {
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
											case 3 : // right is super class type
												// check if left to see if has any non null attribute (new attr) for supr   --> add 
												//   if yes, add diff in object type to r
												//   diff (r) in object type noted in results before
												// if no, for each left super class, get compare class name to check if not null attr
												//        if yes, add diff in object type to r
												
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												
												// check if left has any new attr than right super 
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}  else {
													// check through inheritance tree of left to see if diff in attr	
													// checks interfaces of each class to find the common superclass.						
													
													sClass = leftActualClass;
													logger.trace("sClass name: " + sClass.getName());
													rootCls = Class.forName(rightActualClass.getName());
													
													ctd = true;
																
													while(ctd) {		
														supers = sClass.getInterfaces();
														for(int i=0; i < supers.length; i++) {
															logger.trace("supers[" + i + "] name: " + supers[i].getName() );
															if(supers[i].getName().equals(rootCls.getName())) {
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
																ctd = false;	
																break; 
															} else {
																sClass = supers[i];
																
																if(!rootCls.isAssignableFrom(sClass)) { 
																	// not a super to look for
																	if(i == (supers.length -1)) {
																		logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
																		ctd = false;
																	} 																					
																	continue;
																}

																// check if left has any new attr than right super 
																leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
																compareLeft.setOriginalObject((ModelObject)left);
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);											
																
																if(diff) {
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
											case 4 : // sibling class type
												// check to see if has any non null attribute (new attr) for both left and right   --> add 
												//   if yes, add diff in object type to r
												//   diff (r) in object type noted in results before
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");	
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());				
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												// check if left has any new attr 
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												} 			    									
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());				
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												// check if right has any new attr 
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
													break;
												}
												// else return it is unexpected case.  
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												break;
											case 5 : // null object
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											case 6 : // not supported
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")" );
												break;
										}
									}
								
									// Both members of a similar pair are removed whether or not
									// any difference was found, and the inner loop stops so this
									// left element is not paired twice.
									logger.debug("(residentComputerSystemsimilar object found.  shrinking list.");
									
									logger.debug("removing left: " + left);						
									leftList.remove(left);					
									logger.debug("removing right: " + right);
									rightList.remove(right);							
									
									matchFound = true;
									break;
							    }  
							}		
						}
								            
					    // No right element was the same object or similar, so this left element
					    // exists only on the left.
					    if(matchFound == false) {
									compareLeft = new ComputerSystemCompare((ComputerSystem)left);
									logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWareDataStoreCompare - Diff = residentComputerSystem, right missing");
										arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));

						}
					}
				
				
				    logger.debug("(residentComputerSystem) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
		
					// for left over right objects in rightList
					for(int ri = (rightList.size()-1); ri >= 0; ri--) {
								// Whatever is still in rightList matched no left element and is
								// reported as right-only.
								compareRight = new ComputerSystemCompare((ComputerSystem)rightList.get(ri));
								logger.debug("com.seldelor.comparison.topology.sys.vmware.VMWareDataStoreCompare - Diff = residentComputerSystem, left missing");
								arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}				
			}		    
									
		} catch(Exception e) {
					logger.error(e.toString(), e);
		}		
		
		// The array results are attached only when non-empty, so an attribute with no differences
		// leaves no trace in the parent results.
		if(!arrayCmp.isEmpty()) {
							results.addNestedResults("residentComputerSystem", arrayCmp);
		} 
				long endtime = System.currentTimeMillis();
		logger.debug("array comparison for residentComputerSystem(com.seldelor.comparison.topology.sys.ComputerSystemCompare) exec time: " + (endtime - starttime));
	}
	
		/**
		 * Starts a fresh comparison with an empty reference map; nested compares reuse the
		 * four-argument form and share the map passed in.
		 */
		public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
					
	/**
	 * Builds the results for this pair: the refMap check may return early, the superclass adds its
	 * differences, and then each own attribute of this type appends its own. The interface lookups
	 * sit outside any try, so a null original object on either side throws from here to the
	 * caller.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
	

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName +  " of guid " + thatOriginalObject.getGuid());
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}

		// A pair already in refMap returns an empty result holding just the two objects. This
		// stops infinite recursion when object references form cycles. The argument is not cast
		// here, so a different compare type gets this result too.
		if(refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}	
			
		// Both calls are made for their effect on the model objects before any attribute is read;
		// their return values are ignored.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// Inherited attributes are compared first, and the object returned is the one every
		// compareAttribute_ call below adds to.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
		VMWareDataStoreCompare obj;
		// When the other side is not a VMWareDataStoreCompare, only the inherited attribute
		// differences are returned and this type's own attributes are not compared.
		try {
			obj = (VMWareDataStoreCompare)o;
		} catch(Exception ex) {
			return results;
		}

		// compare each attribute
		
				compareAttribute_accessMode(obj, results, includeDynamic, includeDeep, refMap);
		
					compareAttribute_dataCenter(obj, results, includeDynamic, includeDeep, refMap);
				
				compareAttribute_dataStoreURL(obj, results, includeDynamic, includeDeep, refMap);
				
				compareAttribute_isAccessible(obj, results, includeDynamic, includeDeep, refMap);
				
				compareAttribute_isMultipleHostsAccess(obj, results, includeDynamic, includeDeep, refMap);
		
					compareAttribute_residentComputerSystem(obj, results, includeDynamic, includeDeep, refMap);
				
					return results;
	}

	/**
	 * Returns true as soon as any own attribute of VMWareDataStore is set, checked in a fixed
	 * order; inherited attributes are not checked here. accessMode and the two booleans only need
	 * their has flag, while dataCenter and dataStoreURL must also be non-null and
	 * residentComputerSystem must be a non-empty array. An exception is logged and yields false.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	
		boolean foundNotNullAttr = false;
	
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + ((VMWareDataStore)getOriginalObject()));
		
		try {
			// For primitive attributes the has flag alone decides, since the getter cannot return
			// null.
			if(((VMWareDataStore)getOriginalObject()).hasAccessMode()) {
				logger.trace("accessMode=" + ((VMWareDataStore)getOriginalObject()).getAccessMode());
				foundNotNullAttr = true;
				logger.trace("accessMode is not null");
				return foundNotNullAttr;				
			}
				
			// A set flag with a null value does not count, so the getter is checked as well.
			if(((VMWareDataStore)getOriginalObject()).hasDataCenter()) {
				logger.trace("dataCenter=" + ((VMWareDataStore)getOriginalObject()).getDataCenter());
				if(((VMWareDataStore)getOriginalObject()).getDataCenter() != null) {
					foundNotNullAttr = true;
					logger.trace("dataCenter is not null");					
					return foundNotNullAttr;
				}
			}
				
			if(((VMWareDataStore)getOriginalObject()).hasDataStoreURL()) {
				logger.trace("dataStoreURL=" + ((VMWareDataStore)getOriginalObject()).getDataStoreURL());
				if(((VMWareDataStore)getOriginalObject()).getDataStoreURL() != null) {
					foundNotNullAttr = true;
					logger.trace("dataStoreURL is not null");					
					return foundNotNullAttr;
				}
			}
				
			if(((VMWareDataStore)getOriginalObject()).hasIsAccessible()) {
				logger.trace("isAccessible=" + ((VMWareDataStore)getOriginalObject()).getIsAccessible());
				foundNotNullAttr = true;
				logger.trace("isAccessible is not null");
				return foundNotNullAttr;				
			}
				
			if(((VMWareDataStore)getOriginalObject()).hasIsMultipleHostsAccess()) {
				logger.trace("isMultipleHostsAccess=" + ((VMWareDataStore)getOriginalObject()).getIsMultipleHostsAccess());
				foundNotNullAttr = true;
				logger.trace("isMultipleHostsAccess is not null");
				return foundNotNullAttr;				
			}
				
			// An empty array counts as not set, matching how the array compare treats empty and
			// missing arrays as the same.
			if(((VMWareDataStore)getOriginalObject()).hasResidentComputerSystem()) {
				logger.trace("residentComputerSystem=" + ((VMWareDataStore)getOriginalObject()).getResidentComputerSystem());
				logger.trace("residentComputerSystem array length=" + (((VMWareDataStore)getOriginalObject()).getResidentComputerSystem() == null ? null : ((VMWareDataStore)getOriginalObject()).getResidentComputerSystem().length));
				if(((VMWareDataStore)getOriginalObject()).getResidentComputerSystem() != null && ((VMWareDataStore)getOriginalObject()).getResidentComputerSystem().length != 0) {
					foundNotNullAttr = true;
					logger.trace("residentComputerSystem is not null");					
					return foundNotNullAttr;
				}
			}
				
		} catch(Exception e) {	
			logger.error(e.toString(), e);
		}

			// Reached only when no attribute was found set, or when an exception stopped the
			// checks, so the value here is false.
			return foundNotNullAttr;
	}
}
