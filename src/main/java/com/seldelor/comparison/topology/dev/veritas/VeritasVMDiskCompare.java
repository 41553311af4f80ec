/*
 * Compares two Veritas VM disk model objects attribute by attribute and gathers the differences
 * into nested ObjectCompareResults. compareObject first lets the StorageExtentCompare superclass
 * compare the inherited attributes. It then runs one helper per own attribute: diskGroup and
 * mediaDevice as single model objects, state as a primitive, and subdisks as an array matched
 * element by element. Referenced objects are compared by comparer classes whose names come from
 * CompareUtil and which are created reflectively, with one TwoDimensionalMap of already compared
 * pairs passed down every nested call. similarObject decides whether two disks can be paired, and
 * hasNotNullAttr reports whether any own attribute is set, which the class-type checks in the
 * helpers ask of other comparers.
 */
package com.seldelor.comparison.topology.dev.veritas;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare;
import com.seldelor.comparison.topology.dev.StorageExtentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk;
import com.seldelor.platform.model.topology.dev.veritas.VeritasVMDisk;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one VeritasVMDisk as its original object. equals and hashCode both derive
 * from that object's guid, so two comparers that wrap distinct objects with the same guid are
 * equal and hash alike.
 */
public class VeritasVMDiskCompare extends StorageExtentCompare {
	private static Logger logger = LogFactory.getLogger(VeritasVMDiskCompare.class);

	/**
	 * The wrapped disk. It stays null until the one-argument constructor or setOriginalObject sets
	 * it, and every comparison method casts it back to VeritasVMDisk before reading attributes.
	 */
	private VeritasVMDisk originalObject = null;

/**
 * Stores the given disk as is; the parameter is already typed, so no cast or check happens here.
 */
public VeritasVMDiskCompare(VeritasVMDisk orignalObject) {
	super();
	 this.originalObject = orignalObject;
}

/**
 * Leaves originalObject null. A public no-argument constructor is what Class.newInstance needs,
 * and this file creates comparers that way; setOriginalObject must follow before any comparison.
 */
public VeritasVMDiskCompare() {
	super();
	
}	
	/**
	 * The cast makes an argument of any other model type throw ClassCastException here, at set
	 * time, while a null argument is stored as null.
	 */
	public void setOriginalObject(ModelObject mo){
		this.originalObject = (VeritasVMDisk)mo;
	}
	/**
	 * Method getOriginalObject.
	 * @return ModelObject
	 */
	public ModelObject getOriginalObject() {
		// Returns the disk typed as ModelObject to fit the ICompare signature, so callers in this
		// class cast it back to VeritasVMDisk on every use.
		return originalObject;
	}
	
	/**
	 * Two comparers are equal when their wrapped objects have equal guids; the class of the other
	 * comparer is not checked, so any ICompare whose original shares the guid counts as equal.
	 */
	public boolean equals(Object o){
		try{
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// A null original or a null guid on either side throws here and is turned into false
			// by the catch below.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}catch (Exception e){
			// Any failure, including o being null or not an ICompare, yields false rather than an
			// exception.
			return false;
		}
	}
	 	
	/**
	 * Uses the same guid as equals so that equal comparers share a hash code.
	 */
	public int hashCode(){
		try{
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}catch (Exception e){
			// With no original or no guid, it falls back to the inherited hashCode, so such
			// comparers hash differently from guid-based ones.
			return super.hashCode();
		}
	}
	public String toString(){
		try{
			// Yields the class name plus the guid, which the debug logs in this file print for
			// both sides; failures fall back to the inherited toString.
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}catch (Exception e){
			return super.toString();
		}
	}
	
	//----------------------------------------------------------------------------------------------------------
	/**
		 * Checks whether the other object describes the same logical VM disk.
		 * The objects are similar as soon as one of the attributes mediaDevice, name or
		 * managedSystemName is present and matches on both sides.
		 * 
		 * @param obj is suppose to be of the same type of this class.
		 * @return true if similar
		 */
		public   boolean similarObject(ICompare obj){
			// A null argument is never similar; no attribute is looked at.
			if (obj == null){
				return false;
			}
			// The guids are read only for logging, inside a try so that a missing original or guid
			// is logged and the attribute checks still run.
			try{
				logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
			}catch (Exception e){
				logger.error(e.toString(),e);
			}
		
			
			// True means the attribute under test cannot show similarity, either because a side
			// lacks it, the values differ or reading it failed.
			boolean notSimilar = false;
		 
			//	Compare unique attibutes of the object.
		
			// attribte - mediaDevice
			logger.debug("attribute name: mediaDevice"); 
			
			if (!notSimilar){
				try{
					Object left = null;
					Object right = null;
					// Both sides are cast to VeritasVMDisk; if obj wraps another type the cast
					// throws, the catch marks mediaDevice not similar and the name test still
					// runs.
					if (((VeritasVMDisk)getOriginalObject()).hasMediaDevice()){
						left =((VeritasVMDisk)getOriginalObject()).getMediaDevice(); 
						logger.debug("left=" + left);
				
					}
					if (((VeritasVMDisk)obj.getOriginalObject()).hasMediaDevice()){
						right =((VeritasVMDisk)obj.getOriginalObject()).getMediaDevice(); 
						logger.debug("right=" + right);
					}
					// An attribute absent on either side settles nothing. When both are present,
					// mediaDevice similarity is decided by MediaAccessDeviceCompare.similarObject
					// on fresh comparers, not by equality.
					if (left == null || right == null)
							 notSimilar = true;
					else{
										
						// attribute is an object
						if (! new MediaAccessDeviceCompare(((VeritasVMDisk)getOriginalObject()).getMediaDevice()).similarObject(
								new MediaAccessDeviceCompare(((VeritasVMDisk)obj.getOriginalObject()).getMediaDevice())))
							notSimilar = true;
					}
				}catch (Exception e){
					logger.error(e.toString(),e);
					// A failure while reading or comparing counts as not similar for this
					// attribute only.
					notSimilar = true;
				}			
				logger.debug("notSimilar=" + notSimilar); 
			}
			// The first attribute that matches on both sides ends the search with true; the later
			// attributes are not read.
			if (!notSimilar){
				return true;
			}
			// attribte - name
			notSimilar = false;
			// notSimilar was just reset, so the name test starts from scratch and a failed
			// mediaDevice test does not block it.
			logger.debug("attribute name: name"); 
			if (!notSimilar){
				try{
					Object left = null;
					Object right = null;
					if (((VeritasVMDisk)getOriginalObject()).hasName()){
						left =((VeritasVMDisk)getOriginalObject()).getName(); 
						logger.debug("left=" + left);
				
					}
					if (((VeritasVMDisk)obj.getOriginalObject()).hasName()){
						right =((VeritasVMDisk)obj.getOriginalObject()).getName(); 
						logger.debug("right=" + right);
					}
					// Names are compared with equals. For example, left name "d1" and right name
					// "d1" return true here even when mediaDevice failed above, while a name on
					// one side only falls through to managedSystemName.
					if (left == null || right == null)
								notSimilar = true;
					else
										
						// attribute is not a modelObject
						if (!left.equals(right))
							notSimilar = true;
					
				}catch (Exception e){
					logger.error(e.toString(),e);
					notSimilar = true;
				}			
				logger.debug("notSimilar=" + notSimilar); 
			}
			if (!notSimilar){
				return true;
			}
			// attribte - managedSystemName
			notSimilar = false;
			// Last chance: managedSystemName, tested the same way as name.
			logger.debug("attribute name: managedSystemName"); 
			if (!notSimilar){
				try{
					Object left = null;
					Object right = null;
					if (((VeritasVMDisk)getOriginalObject()).hasManagedSystemName()){
						left =((VeritasVMDisk)getOriginalObject()).getManagedSystemName(); 
						logger.debug("left=" + left);
				
					}
					if (((VeritasVMDisk)obj.getOriginalObject()).hasManagedSystemName()){
						right =((VeritasVMDisk)obj.getOriginalObject()).getManagedSystemName(); 
						logger.debug("right=" + right);
					}
					// The same rule as name: present on both sides and equal, or this attribute
					// does not count.
					if (left == null || right == null)
								notSimilar = true;
					else
										
						// attribute is not a modelObject
						if (!left.equals(right))
							notSimilar = true;
					
				}catch (Exception e){
					logger.error(e.toString(),e);
					notSimilar = true;
				}			
				logger.debug("notSimilar=" + notSimilar); 
			}
			if (!notSimilar){
				return true;
			}
								
			// Reached only when none of the three attributes was present on both sides with a
			// matching value.
			return false;
		}
	/**
	 * Adds a "diskGroup" entry to results when the two disk groups differ. An entry holds the
	 * value as the other side's null when only one side has one. When both have one, it holds the
	 * nested comparison, possibly extended by a class-type entry. Nothing is added when neither
	 * side has one, or when CompareUtil.isSameObject calls them the same.
	 */
	void compareAttribute_diskGroup(VeritasVMDiskCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
					try{
						Object left = null;
						Object right = null;
						// A group counts as present only when hasDiskGroup is true; left and right
						// stay null otherwise, which the branches below treat as absent.
						if (((VeritasVMDisk)getOriginalObject()).hasDiskGroup()){
							left =((VeritasVMDisk)getOriginalObject()).getDiskGroup(); 
							logger.debug("left=" + left);
					
						}
						if (((VeritasVMDisk)obj.getOriginalObject()).hasDiskGroup()){
							right =((VeritasVMDisk)obj.getOriginalObject()).getDiskGroup(); 
							logger.debug("right=" + right);
						}
						// Only the right side has a group, so the whole group is recorded with a
						// null left value and no deeper comparison is made.
						if (left == null && right != null){
							
							// attribute is an object
							logger.debug("com.seldelor.comparison.topology.dev.veritas.VeritasVMDiskCompare - Diff = diskGroup");
				 			results.addNestedResults("diskGroup", new ObjectCompareResults(null, right));		
				 			
						}					      
						else if (left != null && right == null){	
							
							// attribute is an object
							logger.debug("com.seldelor.comparison.topology.dev.veritas.VeritasVMDiskCompare - Diff = diskGroup");
				 			// The mirror case: only the left side has a group.
				 			results.addNestedResults("diskGroup", new ObjectCompareResults(left, null));		
				 			
						}else if (!(left == null && right == null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
							
							// attribute is an object
							
							// handles finegrain subclass type object
						 	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						 	// Both sides hold a group that is not the same object. Each may
						 	// actually implement a subtype of VeritasDiskGroup, and the pair of
						 	// interfaces, together with the base type name passed below, picks
						 	// both the compare case and the comparer class.
						 	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						 	
						 	// maps the compare case to the Compare class to use for both objects.
						 	Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup");
						 	
						 	// compare case -- see CompareUtil
						 	Set keys =compareClassInfo.keySet();
						 	// Only the first key of the map is read. An empty map makes next()
						 	// throw NoSuchElementException, which the outer catch logs, and no
						 	// diskGroup entry is added.
						 	Iterator iter = keys.iterator();
						 	
						 	Integer compareCase = (Integer)iter.next();
						 	String compareClassName = (String)compareClassInfo.get(compareCase);
						 	
						 	logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						 
						 	// Two separate comparers of the same class each wrap one side. A class
						 	// name that cannot be loaded or instantiated throws, and the outer
						 	// catch logs it.
						 	ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						 	compareLeft.setOriginalObject((ModelObject)left);
						 	
						 	ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						 	compareRight.setOriginalObject((ModelObject)right);
						 	
						 	logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						 	logger.debug("****** calling compareObject for attribute diskGroup"); 
						 	
						 	// The nested comparison gets the same refMap, so pairs already
						 	// compared anywhere in this run are not compared again.
						 	ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							// Any difference found by the nested comparer is recorded as is; the
							// class-type checks below run only when it found nothing.
							if (!r.isEmpty()){
				 				// handle the finegrain subclass type compare if necessary
				 				results.addNestedResults("diskGroup", r);
				 			}else{
								
								// deep object comparison is not initiated.
								// cehck if the object type are the same and if there is non null attribute data under compareLeft and compareRight object.
								boolean diff = false;						
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// The case numbers are named by the log messages below: same type,
								// left is the supertype, right is the supertype, sibling types,
								// null, and unsupported.
								switch (compareCase.intValue()){
									// Same interface on both sides and no differences, so nothing
									// is recorded.
									case 1:
										logger.debug ("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									// The left type is a supertype, so the comparer above saw only
									// attributes of that type. If the right object's own comparer
									// finds any of its extra attributes set, the type mismatch
									// itself is reported.
									case 2:
										logger.debug ("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										
										// check each interface classType at each level upto left leaf level to see if COMPARE could be done.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									 	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						 				compareRight.setOriginalObject((ModelObject)right);
						 				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							 			if (diff) {
							 				// The "Object Class Type" entry is added to r, which
							 				// was empty until now, holding the two interface
							 				// names; r is then filed under diskGroup.
							 				r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("diskGroup", r);
									 	}else
											// check for rightlevel subclass type
											// search for the right level subclass for modelObject attribute info.
											{
											// Nothing is set on the right's own type, so its
											// interfaces are climbed toward the left type. Each
											// level's comparer is asked whether attributes of that
											// level are set.
											Class sClass = rightActualClass;
							 			
											logger.trace("sClass name: " + sClass.getName());
											
											Class rootCls = Class.forName(leftActualClass.getName());
						 					boolean ctd = true;
							 				// The loop ends when a difference is found, when the
							 				// root type is reached, or when no interface at the
							 				// current level is assignable to the root.
							 				while (ctd == true){
								 				// getInterfaces returns only the interfaces sClass
								 				// extends directly, so each pass of the while loop
								 				// looks one level up.
								 				Class[] supers = sClass.getInterfaces();
								 				for (int i=0; i < supers.length; i++ ){
									 				logger.trace("supers[" + i + "] name: " + supers[i].getName()); 
									 				// Reaching the left type without finding set
									 				// attributes means the objects differ only in class,
									 				// which is logged and not recorded.
									 				if (supers[i].getName().equals(rootCls.getName())){
									 					// did not find super class type that is classAssignable. Finish the loop
									 					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									 					ctd = false;
									 					break;
												 	}else{
									 				
														// sClass moves to each interface in turn, so the
														// next pass of the while loop climbs from whichever
														// interface this inner loop visited last.
														sClass = supers[i];
														// Only interfaces that still extend the left type
														// have their own comparer asked; the others are
														// skipped.
														if (rootCls.isAssignableFrom(sClass)){
															// super class type is assignable from root level
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								 							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									 						compareRight.setOriginalObject((ModelObject)right);
									 						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									 					}else if (i == supers.length-1){
									 						logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
									 						ctd = false;
									 					}
								 					}
								 					// The first level with a set attribute records the
								 					// class-type entry once and ends both loops.
								 					if (diff){
									 					r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														results.addNestedResults("diskGroup", r);
														ctd = false;
														break;
								 					}
								 				}
								 			}
							 			}
										break;
									// The mirror of case 2: the right type is the supertype, so
									// the left object's own comparer is checked and its interfaces
									// are climbed toward the right type.
									case 3:
										logger.debug ("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										
										// check each interface classType at each level up to right kef level.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						 				compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						 				compareLeft.setOriginalObject((ModelObject)left);
						 				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);								 
									 	if (diff){
											r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("diskGroup", r);
					 					}else
											// check for leftlevel subclass type
											// search for the left level subclass for modelObject attribute info.
											{
		 							// The climb runs exactly as in case 2, with left and right
		 							// swapped.
		 							Class sClass = leftActualClass;
		 							logger.trace("sClass name: " + sClass.getName());
			 						
			 						Class rootCls = Class.forName(rightActualClass.getName());
			 						boolean ctd = true;
			 						while (ctd == true){
			 							Class[] supers = sClass.getInterfaces();
			 							for (int i=0; i < supers.length; i++ ){
			 								logger.trace("supers[" + i + "] name: " + supers[i].getName()); 
			 								if (supers[i].getName().equals(rootCls.getName())){
			 									// did not find super class type that is classAssignable. Finish the loop
			 									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			 									ctd = false;
							 					break;
			 								}else{
								 				
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)){
															// super class type is assignable from root level
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								 							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									 						compareLeft.setOriginalObject((ModelObject)left);
									 						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									 					}else if (i == supers.length-1){
									 						logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
									 						ctd = false;
									 					}
								 					}
								 					if (diff){
									 					r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														results.addNestedResults("diskGroup", r);
														ctd = false;
														break;
								 					}
							
			 							}
			 						}
					 			}
										break;
									// Sibling types share no subtype relation. The left object's
									// comparer is asked first, then the right one's, and either
									// finding a set attribute records the class-type entry.
									case 4:
										logger.debug ("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr."); 
										
										// check each interface classType at both level . If class of any level have attributes then COMPARE could be done.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						 				compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						 				compareLeft.setOriginalObject((ModelObject)left);
						 				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							 			if (diff){
							 				r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("diskGroup", r);
					 					}else{
					 						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									 		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							 				compareRight.setOriginalObject((ModelObject)right);
							 				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								 			if (diff){
								 				r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("diskGroup", r);
						 					}else{
					 							// Neither sibling has its own attributes set, so
					 							// only a warning is logged.
					 							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					 						}
					 					}
										break;
									// The null case cannot arise here because null sides were
									// settled by the first two branches, so it only logs a
									// warning.
									case 5:
										logger.warning ("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									// A type pairing CompareUtil does not support is logged and
									// not recorded.
									case 6:
										logger.warning ("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									default:
										break;
								}
												
							}
						}
					}catch (Exception e){
						// Any failure in this attribute is logged and swallowed, so compareObject
						// still goes on to the remaining attributes.
						logger.error(e.toString(),e);
					}
			}			
	/**
	 * Works like compareAttribute_diskGroup, with MediaAccessDevice as the base type, so media
	 * device subtypes are handled by their own comparers. Results are filed under "mediaDevice".
	 */
	void compareAttribute_mediaDevice(VeritasVMDiskCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
					try{
						Object left = null;
						Object right = null;
						if (((VeritasVMDisk)getOriginalObject()).hasMediaDevice()){
							left =((VeritasVMDisk)getOriginalObject()).getMediaDevice(); 
							logger.debug("left=" + left);
					
						}
						if (((VeritasVMDisk)obj.getOriginalObject()).hasMediaDevice()){
							right =((VeritasVMDisk)obj.getOriginalObject()).getMediaDevice(); 
							logger.debug("right=" + right);
						}
						// A media device on one side only is recorded whole, against null, without
						// a nested comparison.
						if (left == null && right != null){
							
							// attribute is an object
							logger.debug("com.seldelor.comparison.topology.dev.veritas.VeritasVMDiskCompare - Diff = mediaDevice");
				 			results.addNestedResults("mediaDevice", new ObjectCompareResults(null, right));		
				 			
						}					      
						else if (left != null && right == null){	
							
							// attribute is an object
							logger.debug("com.seldelor.comparison.topology.dev.veritas.VeritasVMDiskCompare - Diff = mediaDevice");
				 			results.addNestedResults("mediaDevice", new ObjectCompareResults(left, null));		
				 			
						}else if (!(left == null && right == null) && !CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
							
							// attribute is an object
							
							// handles finegrain subclass type object
						 	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						 	// Both sides hold a media device that is not the same object; its
						 	// actual interfaces select the compare case and comparer class as for
						 	// diskGroup.
						 	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						 	
						 	// maps the compare case to the Compare class to use for both objects.
						 	Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.MediaAccessDevice");
						 	
						 	// compare case -- see CompareUtil
						 	Set keys =compareClassInfo.keySet();
						 	Iterator iter = keys.iterator();
						 	
						 	// The same first-entry read as for diskGroup; an empty map throws and
						 	// the outer catch logs it.
						 	Integer compareCase = (Integer)iter.next();
						 	String compareClassName = (String)compareClassInfo.get(compareCase);
						 	
						 	logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						 
						 	ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						 	compareLeft.setOriginalObject((ModelObject)left);
						 	
						 	ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						 	compareRight.setOriginalObject((ModelObject)right);
						 	
						 	logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						 	logger.debug("****** calling compareObject for attribute mediaDevice"); 
						 	
						 	// Recursive comparison with the shared refMap; a non-empty result is
						 	// filed directly, an empty one goes through the class-type checks
						 	// below.
						 	ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
							if (!r.isEmpty()){
				 				// handle the finegrain subclass type compare if necessary
				 				results.addNestedResults("mediaDevice", r);
				 			}else{
								
								// deep object comparison is not initiated.
								// cehck if the object type are the same and if there is non null attribute data under compareLeft and compareRight object.
								boolean diff = false;						
								String leftCompareClassName = null;
								String rightCompareClassName = null;
								// The cases behave exactly as in compareAttribute_diskGroup, with
								// entries filed under mediaDevice.
								switch (compareCase.intValue()){
									case 1:
										logger.debug ("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case 2:
										logger.debug ("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										
										// check each interface classType at each level upto left leaf level to see if COMPARE could be done.
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									 	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						 				compareRight.setOriginalObject((ModelObject)right);
						 				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							 			if (diff) {
							 				r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("mediaDevice", r);
									 	}else
											// check for rightlevel subclass type
											// search for the right level subclass for modelObject attribute info.
											{
											Class sClass = rightActualClass;
							 			
											logger.trace("sClass name: " + sClass.getName());
											
											// Climbs from the right's interface toward the left
											// type, stopping at the root, at a level with no
											// assignable interface, or at the first difference.
											Class rootCls = Class.forName(leftActualClass.getName());
						 					boolean ctd = true;
							 				while (ctd == true){
								 				Class[] supers = sClass.getInterfaces();
								 				for (int i=0; i < supers.length; i++ ){
									 				logger.trace("supers[" + i + "] name: " + supers[i].getName()); 
									 				if (supers[i].getName().equals(rootCls.getName())){
									 					// did not find super class type that is classAssignable. Finish the loop
									 					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									 					ctd = false;
									 					break;
												 	}else{
									 				
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)){
															// super class type is assignable from root level
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								 							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									 						compareRight.setOriginalObject((ModelObject)right);
									 						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									 					}else if (i == supers.length-1){
									 						logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
									 						ctd = false;
									 					}
								 					}
								 					if (diff){
									 					r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														results.addNestedResults("mediaDevice", r);
														ctd = false;
														break;
								 					}
								 				}
								 			}
							 			}
										break;
									case 3:
										logger.debug ("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										
										// check each interface classType at each level up to right kef level.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						 				compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						 				compareLeft.setOriginalObject((ModelObject)left);
						 				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);								 
									 	if (diff){
											r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("mediaDevice", r);
					 					}else
											// check for leftlevel subclass type
											// search for the left level subclass for modelObject attribute info.
											{
		 							Class sClass = leftActualClass;
		 							logger.trace("sClass name: " + sClass.getName());
			 						
			 						// Mirror climb from the left's interface toward the right
			 						// type.
			 						Class rootCls = Class.forName(rightActualClass.getName());
			 						boolean ctd = true;
			 						while (ctd == true){
			 							Class[] supers = sClass.getInterfaces();
			 							for (int i=0; i < supers.length; i++ ){
			 								logger.trace("supers[" + i + "] name: " + supers[i].getName()); 
			 								if (supers[i].getName().equals(rootCls.getName())){
			 									// did not find super class type that is classAssignable. Finish the loop
			 									logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
			 									ctd = false;
							 					break;
			 								}else{
								 				
														sClass = supers[i];
														if (rootCls.isAssignableFrom(sClass)){
															// super class type is assignable from root level
															leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								 							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									 						compareLeft.setOriginalObject((ModelObject)left);
									 						diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									 					}else if (i == supers.length-1){
									 						logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
									 						ctd = false;
									 					}
								 					}
								 					if (diff){
									 					r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														results.addNestedResults("mediaDevice", r);
														ctd = false;
														break;
								 					}
							
			 							}
			 						}
					 			}
										break;
									case 4:
										logger.debug ("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr."); 
										
										// check each interface classType at both level . If class of any level have attributes then COMPARE could be done.
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
						 				compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						 				compareLeft.setOriginalObject((ModelObject)left);
						 				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
							 			if (diff){
							 				r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("mediaDevice", r);
					 					}else{
					 						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									 		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							 				compareRight.setOriginalObject((ModelObject)right);
							 				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								 			if (diff){
								 				r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("mediaDevice", r);
						 					}else{
					 							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					 						}
					 					}
										break;
									case 5:
										logger.warning ("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case 6:
										logger.warning ("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
										break;
									default:
										break;
								}
												
							}
						}
					}catch (Exception e){
						// Failures are logged and swallowed so the later attributes are still
						// compared.
						logger.error(e.toString(),e);
					}
			}			
	/**
	 * Compares the state value. With it set on only one side, the entry pairs that value with
	 * null. With it set on both, an entry appears only when the values differ, e.g. left 2 and
	 * right 3 give a PrimitiveCompareResults of 2 against 3. Nothing is added when neither side
	 * has it.
	 */
	void compareAttribute_state(VeritasVMDiskCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
					try{			
						// The has flags, not the values, tell whether state is set, because the
						// value itself is a primitive and cannot be null.
						boolean left = ((VeritasVMDisk)getOriginalObject()).hasState();
						boolean right = ((VeritasVMDisk)obj.getOriginalObject()).hasState();
						// Neither side set means no entry at all.
						if (left || right){	
							if (!left && right){
								
								// attribute is a primitive
								results.addNestedResults("state", new PrimitiveCompareResults(null, Integer.valueOf(((VeritasVMDisk)obj.getOriginalObject()).getState())));	
							}else if (left && !right){
								
								// attribute is a primitive
								results.addNestedResults("state", new PrimitiveCompareResults(Integer.valueOf(((VeritasVMDisk)getOriginalObject()).getState()), null));					
							
							}else if (((VeritasVMDisk)getOriginalObject()).getState() != ((VeritasVMDisk)obj.getOriginalObject()).getState()){
								
								// attribute is a primitive
								logger.debug("com.seldelor.comparison.topology.dev.veritas.VeritasVMDiskCompare - Diff = state");
				 				// Both the debug line and the entry come only from this branch;
				 				// the one-sided branches add their entry without logging.
				 				results.addNestedResults("state", new PrimitiveCompareResults(Integer.valueOf(((VeritasVMDisk)getOriginalObject()).getState()), Integer.valueOf(((VeritasVMDisk)obj.getOriginalObject()).getState())));		
				 			
							}
						}
					}catch (Exception e){
						logger.error(e.toString(),e);
					}
			}
		/**
		 * Compares the two subdisk arrays as collections. Each left element is paired with at most
		 * one right element, identical or similar, and unpaired elements are reported as left-only
		 * or right-only. All entries go into one ArrayCompareResults filed under "subdisks".
		 */
		void compareAttribute_subdisks(VeritasVMDiskCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
				// The start time feeds only the execution-time debug line at the end.
				long starttime = System.currentTimeMillis();
				// Collects left-only, right-only and matched entries; it is added to results only
				// if something was recorded.
				ArrayCompareResults arrayCmp = new ArrayCompareResults();
				Object[] leftArray = null;
				Object[] rightArray = null;
					
				// The arrays are read in their own try, so a failure leaves a side null and the
				// code below treats it as empty.
				try{
					if (((VeritasVMDisk)getOriginalObject()).hasSubdisks()){
						leftArray = ((VeritasVMDisk)getOriginalObject()).getSubdisks();
					}
					if (((VeritasVMDisk)obj.getOriginalObject()).hasSubdisks()){
						rightArray = ((VeritasVMDisk)obj.getOriginalObject()).getSubdisks();
					}
				}catch (Exception e){
					logger.error(e.toString(),e);
				}
				try{
					ICompare compareLeft = null;
					ICompare compareRight = null;
		
					// Null and zero-length arrays are treated alike. Empty on both sides gives no
					// entries; empty on one side reports every element of the other.
					if (  (leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0) ){
							// do nothing
						}else if( (leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0) ){
							// right arrays have item; left duplicate array doesn't
							for (int ri =0; ri < rightArray.length; ri++){
								// Each element is wrapped only to hand back its original. An
								// element that is not a VeritasSubdisk makes the cast throw, which
								// the outer catch logs, and any entries already added are still
								// filed.
								compareRight = new VeritasSubdiskCompare((VeritasSubdisk)rightArray[ri]);
								logger.debug("com.seldelor.comparison.topology.dev.veritas.VeritasVMDiskCompare - Diff = subdisks, left missing");
								arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));		
							}
						}else if( (leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0) ){
							// left arrays have item; right duplicate array doesn't
							for (int li =0; li < leftArray.length; li++){
								compareLeft = new VeritasSubdiskCompare((VeritasSubdisk)leftArray[li]);
								logger.debug("com.seldelor.comparison.topology.dev.veritas.VeritasVMDiskCompare - Diff = subdisks, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));				
						}
					}else{
				 			//  both have modelObject.
				 			logger.debug("subdisks(com.seldelor.comparison.topology.dev.veritas.VeritasVMDiskCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
		 					
		 					//removes same modelObject.
		 					List leftList = CompareUtil.array2List(leftArray);
							// Both arrays are turned into lists so matched elements can be removed
							// as they are paired.
							List rightList = CompareUtil.array2List(rightArray);
							  
							// Walking the left list from the end means removing the current
							// element does not shift the positions still to be visited. Example:
							// left [A, B], right [B2, C], with B the same object as B2 and A
							// similar to C. B pairs with B2 and both are removed, then A pairs
							// with C, and nothing is left over.
							for (int li = leftList.size()-1; li >= 0; li--){
								boolean matchFound = false;
								
								Object left = leftList.get(li); 
							 	// The left interface is worked out once per left element and
							 	// reused for every right candidate.
							 	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
							 	
								for (int ri = rightList.size()-1; ri >= 0; ri--){
								 	Object right = rightList.get(ri);
								 	
									// Identical subdisks are removed from both lists without any
									// comparison or entry.
									if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){
									 	// List.remove(Object) drops the first element equal to the
									 	// argument, not necessarily the one at index li.
									 	leftList.remove(left);
									 	rightList.remove(right);
										matchFound = true;
										break;
									}
									else{
										logger.trace("(subdiskssame object NOT found.");
									}
									
									// handles finegrain subclass type object
								 	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								 	
								 	// maps the compare case to the Compare class to use for both objects.
								 	Map<Integer, String>  compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk");
								 	
								 	// compare case -- see CompareUtil
								 	Set keys =compareClassInfo.keySet();
								 	Iterator iter = keys.iterator();
								 	
								 	// As for the single attributes, only the first entry of the
								 	// compare-class map is used, with VeritasSubdisk as the base
								 	// type.
								 	Integer compareCase = (Integer)iter.next();
								 	String compareClassName = (String)compareClassInfo.get(compareCase);
								 	
								 	logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								 
								 	compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								 	compareLeft.setOriginalObject((ModelObject)left);
								 	
								 	compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								 	compareRight.setOriginalObject((ModelObject)right);
								 	
								 	logger.debug("(subdisks leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								 	
								 	// A candidate that is not similar is skipped; the loop moves
								 	// on to the next right element, from the end downward.
								 	if (!compareLeft.similarObject(compareRight)){
								 		continue;
								 	}else{
										logger.debug("****** calling compareObject for attribute subdisks");

								 		// Similar subdisks are compared in depth with the shared
								 		// refMap, and a non-empty result becomes a matched entry.
								 		ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
										if (!r.isEmpty()){
							 				// handle the finegrain subclass type compare if necessary
							 				arrayCmp.addNestedResultsMatch(r);
							 			}else{
										
							 				// deep object comparison is not initated
							 				// cehck if the object type are the same and if there is non null attribute data under compareLeft and compareRight object.
							 				boolean diff = false;						
							 				String leftCompareClassName = null;
							 				String rightCompareClassName = null;
											// The class-type cases work as in
											// compareAttribute_diskGroup, with any entry added
											// through addNestedResultsMatch.
											switch (compareCase.intValue()){
												case 1:
													logger.debug ("COMPARE_SAME_CLASS_TYPE. break.");
													break;
												case 2:
													logger.debug ("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
													
													// check each interface classType at each level upto left leaf level to see if COMPARE could be done.
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												 	compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									 				compareRight.setOriginalObject((ModelObject)right);
									 				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										 			if (diff) {
										 				r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
												 	}else
														// check for rightlevel subclass type
														// search for the right level subclass for modelObject attribute info.
														{
														Class sClass = rightActualClass;
										 			
														logger.trace("sClass name: " + sClass.getName());
														
														// Climbs from the right subdisk's interface toward
														// the left one's type, looking for a level whose
														// comparer finds set attributes.
														Class rootCls = Class.forName(leftActualClass.getName());
									 					boolean ctd = true;
										 				while (ctd == true){
											 				Class[] supers = sClass.getInterfaces();
											 				for (int i=0; i < supers.length; i++ ){
												 				logger.trace("supers[" + i + "] name: " + supers[i].getName()); 
												 				if (supers[i].getName().equals(rootCls.getName())){
												 					// did not find super class type that is classAssignable. Finish the loop
												 					logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												 					ctd = false;
												 					break;
															 	}else{
												 				
																	sClass = supers[i];
																	if (rootCls.isAssignableFrom(sClass)){
																		// super class type is assignable from root level
																		rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											 							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												 						compareRight.setOriginalObject((ModelObject)right);
												 						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												 					}else if (i == supers.length-1){
												 						logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												 						ctd = false;
												 					}
															}
											 				if (diff){
												 					r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													 				arrayCmp.addNestedResultsMatch(r);
													 				ctd = false;
													 				break;
											 					}
											 				}
											 			}
										 			}
													break;
												case 3:
													logger.debug ("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
													
													// check each interface classType at each level up to right kef level.
													leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									 				compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									 				compareLeft.setOriginalObject((ModelObject)left);
									 				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										 			if (diff){
										 				r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
								 					}else
														// check for leftlevel subclass type
														// search for the left level subclass for modelObject attribute info.
														{
					 									Class sClass = leftActualClass;
					 									logger.trace("sClass name: " + sClass.getName());
									 			
									 					// Mirror climb from the left subdisk's interface
									 					// toward the right one's type.
									 					Class rootCls = Class.forName(rightActualClass.getName());
									 					boolean ctd = true;
									 					while (ctd == true){
									 						Class[] supers = sClass.getInterfaces();
									 						for (int i=0; i < supers.length; i++ ){
									 							logger.trace("supers[" + i + "] name: " + supers[i].getName()); 
									 							if (supers[i].getName().equals(rootCls.getName())){
									 								// did not find super class type that is classAssignable. Finish the loop
									 								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
									 								ctd = false;
									 								break;
									 							}else{
																sClass = supers[i];
																if (rootCls.isAssignableFrom(sClass)){
																	// super class type is assignable from root level
																	leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										 							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												 					compareLeft.setOriginalObject((ModelObject)left);
												 					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												 				}else if (i == supers.length-1){
												 					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												 					ctd = false;
												 				}
												 			}
									 						if (diff){
										 					 	r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													 			arrayCmp.addNestedResultsMatch(r);
													 			ctd = false;
													 			break;
									 						}
									 					}
									 				}
								 				}
												break;
											case 4:
												logger.debug ("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr."); 
												
												// check each interface classType at both level . If class of any level have attributes then COMPARE could be done.
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								 				// Sibling subdisk types: the left comparer is asked
								 				// first, then the right one.
								 				compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								 				compareLeft.setOriginalObject((ModelObject)left);
								 				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									 			if (diff){
									 				r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
							 					}else{
							 						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											 		compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									 				compareRight.setOriginalObject((ModelObject)right);
									 				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										 			if (diff){
										 				r.addNestedResults ("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);
								 					}else{
							 							logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							 						}
							 					}
												break;
											case 5:
												logger.warning ("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											case 6:
												logger.warning ("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												break;
											default:
												break;
										}
									}
								 
								 	// similar object found; remove both and exit loop ri
								 	logger.debug("(subdiskssimilar object found.  shrinking list.");
								 	logger.debug("removing left: " + left);
								 	leftList.remove(left);
								 	logger.debug("removing right: " + right);
								 	rightList.remove(right);
								 	matchFound = true;
								 	break;		 
									}
								} // end loop ri
								// A left element with no identical or similar partner is reported
								// as present only on the left.
								if (!matchFound){
								 	 	compareLeft = new VeritasSubdiskCompare((VeritasSubdisk)left);
								 		logger.debug("com.seldelor.comparison.topology.dev.veritas.VeritasVMDiskCompare - Diff = subdisks, right missing");
										arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));				
								 	}
							}
							logger.debug("(subdisks) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
							// Whatever is left in the right list after all pairing is reported as
							// present only on the right.
							for (int ri=rightList.size()-1; ri >= 0; ri--){
								compareRight = new VeritasSubdiskCompare((VeritasSubdisk)rightList.get(ri));
								logger.debug("com.seldelor.comparison.topology.dev.veritas.VeritasVMDiskCompare - Diff = subdisks, left missing");
								arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));		
							}	
		        			
       				
						}
						
				}catch (Exception e){
					// A failure stops the pairing, but the entries gathered so far are still filed
					// below.
					logger.error(e.toString(),e);
				}
				// An ArrayCompareResults with no entries is not filed, so equal subdisk sets leave
				// no trace in results.
				if (!arrayCmp.isEmpty()){
					results.addNestedResults("subdisks", arrayCmp);
				}
				long endtime = System.currentTimeMillis();
				// The elapsed milliseconds cover reading, pairing and deep comparison of the
				// subdisks.
				logger.debug("array comparison for subdisks(com.seldelor.comparison.topology.dev.veritas.VeritasSubdiskCompare) exec time: " + (endtime-starttime)); 
				
			}
	
	/**
	 * Entry point for a new comparison. It starts with an empty TwoDimensionalMap, so no pair
	 * counts as already compared.
	 */
	public  ObjectCompareResults compareObject(ICompare o, boolean includeDynamic ,boolean  includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	//----------------------------------------------------------------------------------------------------------
	/**
		 * Compares the attributes of this VM disk with those of the given one.
		 * Pairs already present in refMap are not compared again.
		 * 
		 * @param o is suppose to be of the same type of this class.
		 * @return the differences found
		 */
	public  ObjectCompareResults compareObject(ICompare o, boolean includeDynamic ,boolean  includeDeep, TwoDimensionalMap refMap) {
		
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// The actual model interface names are used only in the debug line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try{
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid() );

		}catch (Exception e){
				logger.error(e.toString(),e);
		}
	
		if (refMap.get(this, o) != null){
				logger.debug("this " + this + " and o " + o + " have been compared already");
				// A pair already recorded in refMap gets a fresh result holding only the two
				// objects and no nested differences, so shared or cyclic references are not walked
				// twice. The other comparer is not cast here, so any other type gets this result
				// too; only the later, guarded cast needs a VeritasVMDiskCompare.
				return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());	 
		}
				
		// Force to refresh ModelObject data
		thisOriginalObject.getAllAttributes(); 
		thatOriginalObject.getAllAttributes();
			
	
		// The superclass compares the inherited storage extent attributes and supplies the results
		// object that the own attributes are added to.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		// Try to cast  the object to equivalent kind so that we can compare their attributes.
		VeritasVMDiskCompare obj = null;
		// The cast is needed to reach the other disk's attributes. If o is another comparer type,
		// only the inherited differences are returned.
		try{
			obj = (VeritasVMDiskCompare)o;	
		}catch (Exception ex){
			return results;
		}
		



		// attribute - diskGroup
		compareAttribute_diskGroup(obj, results, includeDynamic, includeDeep,  refMap);
		
		// attribute - mediaDevice
		compareAttribute_mediaDevice(obj, results, includeDynamic, includeDeep,  refMap);
		
		// attribute - state
		compareAttribute_state(obj, results, includeDynamic, includeDeep,  refMap);
		
	// attribute - subdisks
		compareAttribute_subdisks(obj, results, includeDynamic, includeDeep,  refMap);
	
		// Each helper catches its own exceptions, so a failure in one attribute does not stop the
		// ones after it, and results holds everything gathered.
		return results;
	}
	
	/**
	 * Reports whether this disk has any of its own attributes set, checked in the order diskGroup,
	 * mediaDevice, state, subdisks and returning on the first hit. Inherited attributes are not
	 * looked at. The class-type checks call this on comparers created for a specific type.
	 */
	public  boolean hasNotNullAttr(boolean includeDynamic ,boolean  includeDeep) {
			boolean foundNotNullAttr = false;
			getOriginalObject();
			logger.trace("hasNotNullAttr() - this original object: " + (VeritasVMDisk)getOriginalObject());
			try{
							
			// attribute - diskGroup
				if (((VeritasVMDisk)getOriginalObject()).hasDiskGroup()){
					logger.trace("diskGroup=" + ((VeritasVMDisk)getOriginalObject()).getDiskGroup());
					if (((VeritasVMDisk)getOriginalObject()).getDiskGroup() != null){
						foundNotNullAttr = true; 
						logger.trace("diskGroup is not null");
						return foundNotNullAttr;
					}
				}
			
			// attribute - mediaDevice
				if (((VeritasVMDisk)getOriginalObject()).hasMediaDevice()){
					logger.trace("mediaDevice=" + ((VeritasVMDisk)getOriginalObject()).getMediaDevice());
					if (((VeritasVMDisk)getOriginalObject()).getMediaDevice() != null){
						foundNotNullAttr = true; 
						logger.trace("mediaDevice is not null");
						return foundNotNullAttr;
					}
				}
			
			// attribute - state
				if (((VeritasVMDisk)getOriginalObject()).hasState()){
					logger.trace("state=" + ((VeritasVMDisk)getOriginalObject()).getState());
						foundNotNullAttr = true; 
						logger.trace("state is not null");
						return foundNotNullAttr;
				}
			
			// attribute - subdisks
				if (((VeritasVMDisk)getOriginalObject()).hasSubdisks()){
					logger.trace("subdisks=" + ((VeritasVMDisk)getOriginalObject()).getSubdisks());
					logger.trace("subdisks array length=" + (((VeritasVMDisk)getOriginalObject()).getSubdisks() == null ? null : ((VeritasVMDisk)getOriginalObject()).getSubdisks().length));
					if (((VeritasVMDisk)getOriginalObject()).getSubdisks() != null && ((VeritasVMDisk)getOriginalObject()).getSubdisks().length !=0){
						foundNotNullAttr = true; 
						logger.trace("subdisks is not null");
						return foundNotNullAttr;
					}
				}
		
			}catch (Exception e){
				// A failure is logged and the method returns false, because every true result
				// returns before reaching this point.
				logger.error(e.toString(),e);
			}
			// False when none of the four attributes is set.
			return foundNotNullAttr;
		}


}
