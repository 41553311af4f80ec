/*
 * Compares two Db2Container model objects attribute by attribute and builds a tree of
 * ObjectCompareResults, ArrayCompareResults and PrimitiveCompareResults that holds only the
 * differences. Each comparator wraps one original object. compareObject pairs it with a second
 * comparator and records the pair in a TwoDimensionalMap that is shared through the whole
 * recursion, so a pair reached again returns early. It then calls one compareAttribute_ method per
 * attribute in a fixed order, and each method adds a nested entry only when the two sides differ.
 * Array and reference attributes recurse into comparators that are created by reflection.
 * similarObject and hasNotNullAttr serve callers that match elements of this type in arrays or
 * need to decide whether a class-type difference is worth reporting.
 */
package com.seldelor.comparison.topology.app.db.db2;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.db2.Db2Container;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Model Object Compare class for Db2Container.
 */
public class Db2ContainerCompare extends ICompare{

	/**
	 * One static logger is shared by every instance. Compare steps log at debug and trace level,
	 * and each caught exception is logged at error level with its stack trace.
	 */
	private static Logger logger = LogFactory.getLogger(Db2ContainerCompare.class);

	/**
	 * Holds the wrapped container that every comparison reads from. It stays null until the
	 * one-argument constructor or setOriginalObject sets it. While it is null, equals returns
	 * false, hashCode and toString fall back to Object's versions, and the per-attribute methods
	 * log and skip, because each of them catches the resulting exception.
	 */
	private Db2Container originalObject = null;
	/**
	 * Used where the element type is known in advance. The array methods in this file build their
	 * comparators for one-sided elements with constructors of this form.
	 */
	public Db2ContainerCompare(Db2Container o){
		originalObject = o;
	}

	/**
	 * A no-argument constructor lets a comparator be created reflectively with
	 * Class.forName(name).newInstance(), which is how this file builds comparators from names
	 * returned by CompareUtil. setOriginalObject must be called before any compare method is used.
	 */
	public Db2ContainerCompare(){
	}

	/**
	 * The cast throws ClassCastException when the object is not a Db2Container. Inside the array
	 * and reference methods here, that exception is caught by their enclosing try blocks.
	 */
	public void setOriginalObject(ModelObject o){
		originalObject = (Db2Container)o;
	}
	/**
	 * Returns the container typed as ModelObject, as the ICompare contract requires. Methods in
	 * this class cast it back to Db2Container each time they read an attribute.
	 */
	public ModelObject getOriginalObject(){
		return (ModelObject)originalObject;
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object o) {
		// Two comparators are equal when their wrapped objects have equal guids, whatever the
		// comparator class is. A null argument, a non-ICompare argument, a missing original object
		// or a null guid all throw inside the try, so the method returns false instead of failing.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception ex) {
			return false;
		}
	}

	/**
	 * Hashes the guid so that comparators equal under equals hash alike. When the guid cannot be
	 * read, it falls back to the identity hash, which matches equals returning false in that case.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception ex) {
			return super.hashCode();
		}
	}

	/**
	 * Produces the "leftGuid=... rightGuid=..." text in the array-comparison debug logs. If the
	 * original object or its guid is missing, the default Object text is used instead.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception ex) {
			return super.toString();
		}
	}

	/**
	 * the following method specifies the notion of similar object. The name and, failing that, the managedSystemName are used to determine similarity during array comparison.
	 */
	public boolean similarObject(ICompare obj) {
		// A null candidate is never similar. It is rejected before the guid logging below, which
		// would otherwise dereference it.
		if (obj == null) {
			return false;
		}
		// The logging is guarded on its own, so a failure to read either guid is only logged and
		// does not affect the similarity result.
		try {
			logger.debug("similarObject called for : "+getOriginalObject().getGuid() + " and "+obj.getOriginalObject().getGuid());
		} catch (Exception ex1) {
			logger.error(ex1.toString(),ex1);
		}
		// Set to true once the current criterion fails. It is evaluated separately for name and
		// then for managedSystemName.
		boolean notSimilar=false;
	{
			logger.debug("attribute name: name");
			if(notSimilar==false){
				try{
					Object left=null;
					Object right=null;
					if(((Db2Container)getOriginalObject()).hasName()){
						left=((Db2Container)getOriginalObject()).getName();
						logger.debug("left="+left);
					}
					if(((Db2Container)obj.getOriginalObject()).hasName()){
						right=((Db2Container)obj.getOriginalObject()).getName();
						logger.debug("right="+right);
					}
					// A name that is unset on either side counts as not similar. Two containers
					// that both lack a name therefore fall through to the managedSystemName check
					// instead of matching.
					if(left==null||right==null){
						notSimilar=true;
					} else if(!left.equals(right)){
						notSimilar=true;
					}
				}catch(Exception ex2){
					// Any exception, for example a ClassCastException because obj wraps something
					// other than a Db2Container, is treated as "not similar" for this criterion.
					logger.error(ex2.toString(),ex2);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}
		}
		// Equal names are enough on their own, so the managedSystemName check is skipped.
		if(!notSimilar)
			return true;
		// Reset so that the second criterion starts fresh, regardless of how the name check
		// failed.
		notSimilar=false;
	{
			logger.debug("attribute name: managedSystemName");
			if(notSimilar==false){
				try{
					Object left=null;
					Object right=null;
					if(((Db2Container)getOriginalObject()).hasManagedSystemName()){
						left=((Db2Container)getOriginalObject()).getManagedSystemName();
						logger.debug("left="+left);
					}
					if(((Db2Container)obj.getOriginalObject()).hasManagedSystemName()){
						right=((Db2Container)obj.getOriginalObject()).getManagedSystemName();
						logger.debug("right="+right);
					}
					// This uses the same rule as for name: both sides must have the attribute set
					// and the values must be equal under equals.
					if(left==null||right==null){
						notSimilar=true;
					} else if(!left.equals(right)){
						notSimilar=true;
					}
				}catch(Exception ex2){
					logger.error(ex2.toString(),ex2);
					notSimilar = true;
				}
				logger.debug("notSimilar="+notSimilar);
			}
		}
	// Worked example: names "c1" and "c1" return true at the first check. Names "c1" and "c2" with
	// managedSystemName "s" on both sides return true here. A name missing on one side plus
	// differing managedSystemNames returns false.
	if(!notSimilar)
    		return true;
	return false;
	}

	/**
	 * This is the pattern for value attributes guarded by has-flags. If only one side has the
	 * attribute, the entry records that value against null. If both have it and the values differ
	 * under !=, both values are recorded. If neither has it, nothing is recorded. For example,
	 * left set to 5 and right unset gives PrimitiveCompareResults(5, null) under "containerId".
	 */
	void compareAttribute_containerId(Db2ContainerCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap){
		try{
			boolean left=((Db2Container)getOriginalObject()).hasContainerId();
			boolean right=((Db2Container)obj.getOriginalObject()).hasContainerId();
			if(left||right){
				if(!left&&right){
					results.addNestedResults("containerId",new PrimitiveCompareResults(null,((Db2Container)obj.getOriginalObject()).getContainerId()));
				}else if(left&&!right){
					results.addNestedResults("containerId",new PrimitiveCompareResults(((Db2Container)getOriginalObject()).getContainerId(),null));
				}else if(((Db2Container)getOriginalObject()).getContainerId()!=((Db2Container)obj.getOriginalObject()).getContainerId()){
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = containerId");
					results.addNestedResults("containerId",new PrimitiveCompareResults(((Db2Container)getOriginalObject()).getContainerId(),((Db2Container)obj.getOriginalObject()).getContainerId()));
				 }
				}
		}catch(Exception ex){
			// An exception skips only this attribute. compareObject still goes on to the remaining
			// compareAttribute_ calls, because each one catches its own failures.
			logger.error(ex.toString(),ex);
		}
}

	/**
	 * Matches the two devices arrays element by element and collects left-only, right-only and
	 * changed elements in one ArrayCompareResults. Elements are paired first by
	 * CompareUtil.isSameObject and then by similarObject on comparators chosen for their actual
	 * model interfaces. Matched pairs recurse through compareObject with the shared refMap. The
	 * nested entry is added to results only when something differs, and the elapsed time is logged
	 * at debug level.
	 */
	void compareAttribute_devices(Db2ContainerCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap){
		long starttime=System.currentTimeMillis();
	ArrayCompareResults arrayCmp=new ArrayCompareResults();
	Object[] leftArray=null;
	Object[] rightArray=null;
	// The arrays are read only when their has-flags are set. An unset attribute stays null and,
	// below, is treated exactly like an empty array.
	try{
		if(((Db2Container)getOriginalObject()).hasDevices()){
			leftArray=((Db2Container)getOriginalObject()).getDevices();
		}
		if(((Db2Container)obj.getOriginalObject()).hasDevices()){
			rightArray=((Db2Container)obj.getOriginalObject()).getDevices();
		}
	}catch(Exception e){
		// If reading fails, the array stays null and counts as absent. Every element on the other
		// side may then be reported as missing rather than compared.
		logger.error(e.toString(),e);
	}
	try{
ICompare compareLeft=null;	
ICompare compareRight=null;
			// Null and zero-length arrays are treated alike, so left [] against right null records
			// nothing.
			if((leftArray==null||leftArray.length==0)&&(rightArray==null||rightArray.length==0)){
			}else if((leftArray==null||leftArray.length==0)&&rightArray!=null&&rightArray.length>0){
				for(int ri=0;ri<rightArray.length;ri++){
					// The StorageExtentCompare wrapper only passes the element back through
					// getOriginalObject. The cast throws if an element is not a StorageExtent, and
					// the outer catch then abandons the rest of this attribute.
					compareRight=new com.seldelor.comparison.topology.dev.StorageExtentCompare((com.seldelor.platform.model.topology.dev.StorageExtent)rightArray[ri]);
logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = "+"devices"+", left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
				}
			}else if(rightArray==null||rightArray.length==0){
				for(int li=0;li<leftArray.length;li++){
					compareLeft=new com.seldelor.comparison.topology.dev.StorageExtentCompare((com.seldelor.platform.model.topology.dev.StorageExtent)leftArray[li]);
logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = "+"devices"+", right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
				}
			}else{
		logger.debug("devices"+"(com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

		// Matched elements are removed from these working lists. Whatever is left afterwards is
		// reported as one-sided.
		List leftList=CompareUtil.array2List(leftArray);
				List rightList=CompareUtil.array2List(rightArray);

						// The lists are walked from the end, so removing the current left element
						// does not shift the indices still to be visited. Worked example: left
						// [A,B] and right [B2,C] where B and B2 are the same object. B and B2 are
						// dropped with no entry. A is then tried against C: if similar, they are
						// compared and removed; otherwise A becomes left-only. If C remains at the
						// end, it becomes right-only.
						for(int li=leftList.size()-1;li>=0;li--){
							boolean matchFound=false;
							Object left=leftList.get(li);
					  	 	// The actual model interface of the left element, as reported by
					  	 	// InterfaceIntrospector. It chooses the comparator and is reused for
					  	 	// every right candidate.
					  	 	Class leftActualClass=InterfaceIntrospector.getModelObjectInterface(left);
						  	for(int ri=rightList.size()-1;ri>=0;ri--){
								Object right=rightList.get(ri);
					                   				// Same objects are removed from both lists with no
					                   				// entry recorded. matchFound stops the left element
					                   				// from being reported as missing.
					                   				if(CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left,(com.seldelor.platform.model.ModelObject)right)){
										leftList.remove(left);
										rightList.remove(right);
										matchFound=true;
									break;
								}
logger.trace("("+"devices"+"same object NOT found.");

						  	 	Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);
							    // CompareUtil maps the two actual interfaces, with StorageExtent
							    // as the base type, to a map whose first key is a relation case
							    // number and whose value is the comparator class name for that
							    // case.
							    Map<Integer,String> compareClassInfo=CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.dev.StorageExtent");
							    Set keys=compareClassInfo.keySet();
							    java.util.Iterator iter=keys.iterator();
							    // Only the first key of the map is read, so the map is expected to
							    // carry a single case.
							    Integer compareCase=(Integer)iter.next();
							    String compareClassName=compareClassInfo.get(compareCase);
							    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
// Both sides get the same comparator class, so similarObject and compareObject run between
// comparators of one type.
compareLeft=(ICompare)(Class.forName(compareClassName).newInstance());
compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
compareRight=(ICompare)(Class.forName(compareClassName).newInstance());
compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);

								logger.debug("("+"devices"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
										// When the pair is not similar, this right candidate is
										// skipped and the next one is tried. A left element with
										// no similar partner is reported as left-only after the
										// loop.
										if(compareLeft.similarObject(compareRight)){
				           					logger.debug("****** calling compareObject for attribute devices");
											// The recursion shares refMap, so a pair already being
											// compared higher up returns at once with an empty
											// result.
											ObjectCompareResults r=compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);
						       	       	                         			// Field-level differences are recorded as a match
						       	       	                         			// entry. Only an empty result goes on to the
						       	       	                         			// class-type checks in the else branch.
						       	       	                         			if(!r.isEmpty())
						       	       	                         				arrayCmp.addNestedResultsMatch(r);
					      	       	                         		                   else{
// At this point the common-type comparison found nothing. The switch decides, from the relation
// case, whether the two objects' differing classes should still be reported as an "Object Class
// Type" difference.
boolean diff=false;
String leftCompareClassName=null;
String rightCompareClassName=null;
switch(compareCase){
	// In the same-class case an empty result means no difference, so nothing is recorded.
	case 1:
		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		break;
	// In the case logged as left being the super type, the right object's own comparator is asked
	// whether it carries any set attribute.
	case 2:
		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		   // CompareUtil supplies the comparator class for the right element's actual interface.
		   // It is instantiated reflectively and pointed at the same right object.
		   rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		   
		compareRight=(ICompare)(Class.forName(rightCompareClassName).newInstance());
		compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
		// A set attribute on the subclass side means that the common-type comparison could not see
		// everything. The pair is then recorded as a match with both class names under "Object
		// Class Type".
		if(diff){
			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	                arrayCmp.addNestedResultsMatch(r);
			break;
		}else{
	  		// The search walks up the right side's interfaces, starting from its actual interface,
	  		// looking for an intermediate type that is still a subtype of the left's class and
	  		// whose comparator finds a set attribute. Example: right C extends B extends A, left
	  		// A. B is assignable to A, so B's comparator is tried on the right object. If that
	  		// comparator finds nothing, the next pass reaches A itself, logs a warning and stops.
	  		Class sClass=rightActualClass;
			logger.trace("sClass name: "+sClass.getName());
			Class rootCls=Class.forName(leftActualClass.getName());
	  		boolean ctd=true;
			while(ctd){
				Class[] supers=sClass.getInterfaces();
				for(int i=0;i<supers.length;i++){
					logger.trace("supers["+i+"] name: "+supers[i].getName());
					// Arriving at the left's own class means that no intermediate type reported
					// anything. The warning is logged and the walk ends with nothing recorded.
					if(supers[i].getName().equals(rootCls.getName())){
						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						ctd=false;
						break;
					}else{
						// sClass moves to this super-interface, so the next pass of the while loop
						// reads that interface's own super-interfaces.
						sClass=supers[i];
					}
                                	// A super-interface outside the left's hierarchy is skipped.
                                	// The walk ends only when it is the last one in the list.
                                	if(!rootCls.isAssignableFrom(sClass)){
                                        	if(i==(supers.length-1)){
                                        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                			ctd=false;
                                		}
					}else{
						// The comparator for this intermediate interface is applied to the right
						// object, so only that interface's attributes are checked for set values.
						rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						compareRight=(ICompare)(Class.forName(rightCompareClassName).newInstance());
						compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                				diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
					}

					// The first intermediate type with a set attribute records the class-type
					// entry, and the walk stops.
					if(diff){
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	              	 			arrayCmp.addNestedResultsMatch(r);
						ctd=false;
						break;
					}
				}
			}
			break;
		}
	  // This case is the mirror of the left-super case: the left object is the subclass. Its own
	  // comparator is checked first, and then its interfaces are walked up toward the right's
	  // class.
	  case 3:
		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		compareLeft=(ICompare)(Class.forName(leftCompareClassName).newInstance());
		compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
		if(diff){
			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                	arrayCmp.addNestedResultsMatch(r);
			break;
		}else{
	  		// This walk is the same as in the left-super case, with left and right swapped. sClass
	  		// starts at the left's actual interface, and rootCls is the right's class.
	  		Class sClass=leftActualClass;
			logger.trace("sClass name: "+sClass.getName());
			Class rootCls=Class.forName(rightActualClass.getName());
	  		boolean ctd=true;
			while(ctd){
				Class[] supers=sClass.getInterfaces();
				for(int i=0;i<supers.length;i++){
					logger.trace("supers["+i+"] name: "+supers[i].getName());
					if(supers[i].getName().equals(rootCls.getName())){
						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						ctd=false;
						break;
					}else{
						sClass=supers[i];
					}
                                	if(!rootCls.isAssignableFrom(sClass)){
                                        	if(i==(supers.length-1)){
                                        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                			ctd=false;
                                		}
					}else{
						// The comparator for this intermediate interface is applied to the left
						// object.
						leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						compareLeft=(ICompare)(Class.forName(leftCompareClassName).newInstance());
						compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                				diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
					}

					if(diff){
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	              	 			arrayCmp.addNestedResultsMatch(r);
						ctd=false;
						break;
					}
				}
			}
			break;
		}
	  // For sibling types neither class contains the other. Each object's own comparator is
	  // checked in turn, and either one finding a set attribute records the class-type entry.
	  case 4:
		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		compareLeft=(ICompare)(Class.forName(leftCompareClassName).newInstance());
		compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
		if(diff){
			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	                arrayCmp.addNestedResultsMatch(r);
			break;
		}else{
		   // Reached only when the left object had no set attribute. The right object gets the
		   // same check with its own comparator.
		   rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		compareRight=(ICompare)(Class.forName(rightCompareClassName).newInstance());
		compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
		if(diff){
			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	                arrayCmp.addNestedResultsMatch(r);
			break;
		}
			// When neither sibling has a set attribute, only a warning is logged. The pair is
			// still treated as matched below.
			logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
			break;
		}
	  // Cases 5 and 6 only log a warning and record nothing. The pair is still removed from both
	  // lists as a match.
	  case 5:
		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		break;
	  case 6:
		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		break;
	  // Any other case value also records nothing, and the pair is still treated as matched.
	  default:
}



					                                	}
						            // Once two elements are similar, they are removed from both
						            // lists whatever the switch recorded. Neither is reported as
						            // missing, and the left element stops at its first similar
						            // partner.
						            logger.debug("("+"devices"+"similar object found.  shrinking list.");
				                            logger.debug("removing left: "+left);
        						        	leftList.remove(left);
			                                	logger.debug("removing right: "+right);
		        	                        	rightList.remove(right);
			                                        matchFound=true;
							  break;
							    }
						  	}
						  	// No same or similar partner was found, so the left element is
						  	// recorded as present only on the left.
						  	if(!matchFound){
								compareLeft=new com.seldelor.comparison.topology.dev.StorageExtentCompare((com.seldelor.platform.model.topology.dev.StorageExtent)left);
logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = "+"devices"+", right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
						  	}
						}
						logger.debug("("+"devices"+") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
						// Every right element still left in the list had no partner and is
						// recorded as present only on the right.
						for(int ri=rightList.size()-1;ri>=0;ri--){
							compareRight=new com.seldelor.comparison.topology.dev.StorageExtentCompare((com.seldelor.platform.model.topology.dev.StorageExtent)rightList.get(ri));
logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = "+"devices"+", left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
					     }
		     	}
		}catch(Exception e1){
			// Any failure during matching ends this attribute. Entries gathered before the failure
			// are still added below.
			logger.error(e1.toString(),e1);
		}
		// The nested entry is added only when something differs, so identical or absent arrays
		// leave no trace in results.
		if(!arrayCmp.isEmpty()){
			results.addNestedResults("devices",arrayCmp);
	}
  	// The elapsed milliseconds cover the whole array comparison, including recursion into matched
  	// pairs, and are logged at debug level.
  	long endtime=System.currentTimeMillis();
  	logger.debug("array comparison for "+"devices"+"(com.seldelor.comparison.topology.dev.StorageExtentCompare) exec time: "+(endtime-starttime));
}

	/**
	 * Matches the fileSystems arrays with the same element-matching procedure as devices. It uses
	 * FileSystem as the base type and FileSystemCompare to wrap one-sided elements. Unset and
	 * empty arrays count as absent, and the nested entry is added only when it holds differences.
	 */
	void compareAttribute_fileSystems(Db2ContainerCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap){
		long starttime=System.currentTimeMillis();
	ArrayCompareResults arrayCmp=new ArrayCompareResults();
	Object[] leftArray=null;
	Object[] rightArray=null;
	try{
		if(((Db2Container)getOriginalObject()).hasFileSystems()){
			leftArray=((Db2Container)getOriginalObject()).getFileSystems();
		}
		if(((Db2Container)obj.getOriginalObject()).hasFileSystems()){
			rightArray=((Db2Container)obj.getOriginalObject()).getFileSystems();
		}
	}catch(Exception e){
		logger.error(e.toString(),e);
	}
	try{
ICompare compareLeft=null;	
ICompare compareRight=null;
			if((leftArray==null||leftArray.length==0)&&(rightArray==null||rightArray.length==0)){
			}else if((leftArray==null||leftArray.length==0)&&rightArray!=null&&rightArray.length>0){
				for(int ri=0;ri<rightArray.length;ri++){
					// The wrapper only returns the element through getOriginalObject. A
					// non-FileSystem element makes the cast throw, which ends this attribute in
					// the outer catch.
					compareRight=new com.seldelor.comparison.topology.sys.FileSystemCompare((com.seldelor.platform.model.topology.sys.FileSystem)rightArray[ri]);
logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = "+"fileSystems"+", left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
				}
			}else if(rightArray==null||rightArray.length==0){
				for(int li=0;li<leftArray.length;li++){
					compareLeft=new com.seldelor.comparison.topology.sys.FileSystemCompare((com.seldelor.platform.model.topology.sys.FileSystem)leftArray[li]);
logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = "+"fileSystems"+", right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
				}
			}else{
		logger.debug("fileSystems"+"(com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

		List leftList=CompareUtil.array2List(leftArray);
				List rightList=CompareUtil.array2List(rightArray);

						// Walking backwards keeps the remaining indices valid while matched left
						// elements are removed from the list.
						for(int li=leftList.size()-1;li>=0;li--){
							boolean matchFound=false;
							Object left=leftList.get(li);
					  	 	Class leftActualClass=InterfaceIntrospector.getModelObjectInterface(left);
						  	for(int ri=rightList.size()-1;ri>=0;ri--){
								Object right=rightList.get(ri);
					                   				// Elements that isSameObject reports as the same are
					                   				// dropped from both lists with no entry recorded.
					                   				if(CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left,(com.seldelor.platform.model.ModelObject)right)){
										leftList.remove(left);
										rightList.remove(right);
										matchFound=true;
									break;
								}
logger.trace("("+"fileSystems"+"same object NOT found.");

						  	 	Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);
							    // FileSystem is the base type against which CompareUtil resolves
							    // the relation case and the comparator class name.
							    Map<Integer,String> compareClassInfo=CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.sys.FileSystem");
							    Set keys=compareClassInfo.keySet();
							    java.util.Iterator iter=keys.iterator();
							    Integer compareCase=(Integer)iter.next();
							    String compareClassName=compareClassInfo.get(compareCase);
							    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
compareLeft=(ICompare)(Class.forName(compareClassName).newInstance());
compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
compareRight=(ICompare)(Class.forName(compareClassName).newInstance());
compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);

								logger.debug("("+"fileSystems"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
										// Dissimilar candidates are skipped. A left element left
										// without a partner becomes left-only after the inner
										// loop.
										if(compareLeft.similarObject(compareRight)){
				           					logger.debug("****** calling compareObject for attribute fileSystems");
											ObjectCompareResults r=compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);
						       	       	                         			if(!r.isEmpty())
						       	       	                         				arrayCmp.addNestedResultsMatch(r);
					      	       	                         		                   else{
// The result was empty, so the relation case decides whether differing classes alone should be
// reported.
boolean diff=false;
String leftCompareClassName=null;
String rightCompareClassName=null;
switch(compareCase){
	case 1:
		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		break;
	case 2:
		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		   rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		   
		compareRight=(ICompare)(Class.forName(rightCompareClassName).newInstance());
		compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
		if(diff){
			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	                arrayCmp.addNestedResultsMatch(r);
			break;
		}else{
	  		// This walks up the right side's interfaces toward the left's class, testing each
	  		// intermediate subtype's comparator on the right object, as in the devices method.
	  		Class sClass=rightActualClass;
			logger.trace("sClass name: "+sClass.getName());
			Class rootCls=Class.forName(leftActualClass.getName());
	  		boolean ctd=true;
			while(ctd){
				Class[] supers=sClass.getInterfaces();
				for(int i=0;i<supers.length;i++){
					logger.trace("supers["+i+"] name: "+supers[i].getName());
					if(supers[i].getName().equals(rootCls.getName())){
						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						ctd=false;
						break;
					}else{
						sClass=supers[i];
					}
                                	if(!rootCls.isAssignableFrom(sClass)){
                                        	if(i==(supers.length-1)){
                                        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                			ctd=false;
                                		}
					}else{
						rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						compareRight=(ICompare)(Class.forName(rightCompareClassName).newInstance());
						compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                				diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
					}

					if(diff){
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	              	 			arrayCmp.addNestedResultsMatch(r);
						ctd=false;
						break;
					}
				}
			}
			break;
		}
	  case 3:
		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		compareLeft=(ICompare)(Class.forName(leftCompareClassName).newInstance());
		compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
		if(diff){
			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                	arrayCmp.addNestedResultsMatch(r);
			break;
		}else{
	  		// This is the mirror walk: the left side's interfaces are walked up toward the right's
	  		// class.
	  		Class sClass=leftActualClass;
			logger.trace("sClass name: "+sClass.getName());
			Class rootCls=Class.forName(rightActualClass.getName());
	  		boolean ctd=true;
			while(ctd){
				Class[] supers=sClass.getInterfaces();
				for(int i=0;i<supers.length;i++){
					logger.trace("supers["+i+"] name: "+supers[i].getName());
					if(supers[i].getName().equals(rootCls.getName())){
						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						ctd=false;
						break;
					}else{
						sClass=supers[i];
					}
                                	if(!rootCls.isAssignableFrom(sClass)){
                                        	if(i==(supers.length-1)){
                                        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                			ctd=false;
                                		}
					}else{
						leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						compareLeft=(ICompare)(Class.forName(leftCompareClassName).newInstance());
						compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                				diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
					}

					if(diff){
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	              	 			arrayCmp.addNestedResultsMatch(r);
						ctd=false;
						break;
					}
				}
			}
			break;
		}
	  case 4:
		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		compareLeft=(ICompare)(Class.forName(leftCompareClassName).newInstance());
		compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
		if(diff){
			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	                arrayCmp.addNestedResultsMatch(r);
			break;
		}else{
		   rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		compareRight=(ICompare)(Class.forName(rightCompareClassName).newInstance());
		compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
		if(diff){
			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	                arrayCmp.addNestedResultsMatch(r);
			break;
		}
			logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
			break;
		}
	  case 5:
		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		break;
	  case 6:
		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		break;
	  default:
}



					                                	}
						            // Similar elements leave both lists here, whatever the type
						            // check found, so neither is reported as missing.
						            logger.debug("("+"fileSystems"+"similar object found.  shrinking list.");
				                            logger.debug("removing left: "+left);
        						        	leftList.remove(left);
			                                	logger.debug("removing right: "+right);
		        	                        	rightList.remove(right);
			                                        matchFound=true;
							  break;
							    }
						  	}
						  	// A left element with no same or similar partner is recorded as
						  	// left-only.
						  	if(!matchFound){
								compareLeft=new com.seldelor.comparison.topology.sys.FileSystemCompare((com.seldelor.platform.model.topology.sys.FileSystem)left);
logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = "+"fileSystems"+", right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
						  	}
						}
						logger.debug("("+"fileSystems"+") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
						// Right elements still in the list had no partner and are recorded as
						// right-only.
						for(int ri=rightList.size()-1;ri>=0;ri--){
							compareRight=new com.seldelor.comparison.topology.sys.FileSystemCompare((com.seldelor.platform.model.topology.sys.FileSystem)rightList.get(ri));
logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = "+"fileSystems"+", left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
					     }
		     	}
		}catch(Exception e1){
			logger.error(e1.toString(),e1);
		}
		// The fileSystems entry is added only when at least one element differed or was one-sided.
		if(!arrayCmp.isEmpty()){
			results.addNestedResults("fileSystems",arrayCmp);
	}
  	long endtime=System.currentTimeMillis();
  	logger.debug("array comparison for "+"fileSystems"+"(com.seldelor.comparison.topology.sys.FileSystemCompare) exec time: "+(endtime-starttime));
}

	/**
	 * This is the pattern for reference-valued attributes. A value counts only when its has-flag
	 * is set, so an unset attribute is treated as null. A value present on one side only is
	 * recorded against null, and two present values that differ under equals are recorded
	 * together. For example, left "c1" with right unset gives PrimitiveCompareResults("c1", null).
	 */
	void compareAttribute_name(Db2ContainerCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap){
		try{
			Object left=null;
			Object right=null;
			if(((Db2Container)getOriginalObject()).hasName()){
				left=((Db2Container)getOriginalObject()).getName();
				logger.debug("left="+left);
			}
			if(((Db2Container)obj.getOriginalObject()).hasName()){
				right=((Db2Container)obj.getOriginalObject()).getName();
				logger.debug("right="+right);
			}
			if(left==null&&right!=null){
				results.addNestedResults("name",new PrimitiveCompareResults(null,right));
			}else if(left!=null&&right==null){
				results.addNestedResults("name",new PrimitiveCompareResults(left,null));
			}else if(left!=null||right!=null){
				if((left.equals(right))){
					// DO nothing
				}else{
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = name");
					results.addNestedResults("name",new PrimitiveCompareResults(left,right));
				}
			}
		}catch(Exception ex){
			// A failure skips only this attribute. The rest of compareObject goes on.
			logger.error(ex.toString(),ex);
		}
	}

	/**
	 * This compares numPages under the same has-flag rules as containerId: one-sided values are
	 * recorded against null, and two set values are compared with !=.
	 */
	void compareAttribute_numPages(Db2ContainerCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap){
		try{
			boolean left=((Db2Container)getOriginalObject()).hasNumPages();
			boolean right=((Db2Container)obj.getOriginalObject()).hasNumPages();
			if(left||right){
				if(!left&&right){
					results.addNestedResults("numPages",new PrimitiveCompareResults(null,((Db2Container)obj.getOriginalObject()).getNumPages()));
				}else if(left&&!right){
					results.addNestedResults("numPages",new PrimitiveCompareResults(((Db2Container)getOriginalObject()).getNumPages(),null));
				}else if(((Db2Container)getOriginalObject()).getNumPages()!=((Db2Container)obj.getOriginalObject()).getNumPages()){
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = numPages");
					results.addNestedResults("numPages",new PrimitiveCompareResults(((Db2Container)getOriginalObject()).getNumPages(),((Db2Container)obj.getOriginalObject()).getNumPages()));
				 }
				}
		}catch(Exception ex){
			logger.error(ex.toString(),ex);
		}
}

	/**
	 * This compares pageSize under the has-flag rules. Both unset records nothing, and both set
	 * with unequal getter results records both values.
	 */
	void compareAttribute_pageSize(Db2ContainerCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap){
		try{
			boolean left=((Db2Container)getOriginalObject()).hasPageSize();
			boolean right=((Db2Container)obj.getOriginalObject()).hasPageSize();
			if(left||right){
				if(!left&&right){
					results.addNestedResults("pageSize",new PrimitiveCompareResults(null,((Db2Container)obj.getOriginalObject()).getPageSize()));
				}else if(left&&!right){
					results.addNestedResults("pageSize",new PrimitiveCompareResults(((Db2Container)getOriginalObject()).getPageSize(),null));
				}else if(((Db2Container)getOriginalObject()).getPageSize()!=((Db2Container)obj.getOriginalObject()).getPageSize()){
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = pageSize");
					results.addNestedResults("pageSize",new PrimitiveCompareResults(((Db2Container)getOriginalObject()).getPageSize(),((Db2Container)obj.getOriginalObject()).getPageSize()));
				 }
				}
		}catch(Exception ex){
			logger.error(ex.toString(),ex);
		}
}

	/**
	 * partitionGroup follows the reference pattern: has-flags select the values, and equals
	 * decides when both are present.
	 */
	void compareAttribute_partitionGroup(Db2ContainerCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap){
		try{
			Object left=null;
			Object right=null;
			if(((Db2Container)getOriginalObject()).hasPartitionGroup()){
				left=((Db2Container)getOriginalObject()).getPartitionGroup();
				logger.debug("left="+left);
			}
			if(((Db2Container)obj.getOriginalObject()).hasPartitionGroup()){
				right=((Db2Container)obj.getOriginalObject()).getPartitionGroup();
				logger.debug("right="+right);
			}
			if(left==null&&right!=null){
				results.addNestedResults("partitionGroup",new PrimitiveCompareResults(null,right));
			}else if(left!=null&&right==null){
				results.addNestedResults("partitionGroup",new PrimitiveCompareResults(left,null));
			}else if(left!=null||right!=null){
				if((left.equals(right))){
					// DO nothing
				}else{
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = partitionGroup");
					results.addNestedResults("partitionGroup",new PrimitiveCompareResults(left,right));
				}
			}
		}catch(Exception ex){
			logger.error(ex.toString(),ex);
		}
	}

	/**
	 * type follows the reference pattern. Two unset values, or two set values that are equal under
	 * equals, produce no entry.
	 */
	void compareAttribute_type(Db2ContainerCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap){
		try{
			Object left=null;
			Object right=null;
			if(((Db2Container)getOriginalObject()).hasType()){
				left=((Db2Container)getOriginalObject()).getType();
				logger.debug("left="+left);
			}
			if(((Db2Container)obj.getOriginalObject()).hasType()){
				right=((Db2Container)obj.getOriginalObject()).getType();
				logger.debug("right="+right);
			}
			if(left==null&&right!=null){
				results.addNestedResults("type",new PrimitiveCompareResults(null,right));
			}else if(left!=null&&right==null){
				results.addNestedResults("type",new PrimitiveCompareResults(left,null));
			}else if(left!=null||right!=null){
				if((left.equals(right))){
					// DO nothing
				}else{
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = type");
					results.addNestedResults("type",new PrimitiveCompareResults(left,right));
				}
			}
		}catch(Exception ex){
			logger.error(ex.toString(),ex);
		}
	}

	/**
	 * Compares the single orgEntity reference. A reference on one side only is recorded as an
	 * ObjectCompareResults against null. Two references that isSameObject reports as the same
	 * record nothing. Any other pair is compared recursively through a comparator chosen for their
	 * actual interfaces, with no similarObject check first, and then goes through the same
	 * class-type checks as array elements.
	 */
	void compareAttribute_orgEntity(Db2ContainerCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap){
		try{
			Object left=null;
			Object right=null;
			if(((Db2Container)getOriginalObject()).hasOrgEntity()){
				left=((Db2Container)getOriginalObject()).getOrgEntity();
				logger.debug("left="+left);
			}
			if(((Db2Container)obj.getOriginalObject()).hasOrgEntity()){
				right=((Db2Container)obj.getOriginalObject()).getOrgEntity();
				logger.debug("right="+right);
			}
			// This records the whole object rather than a primitive value, so the entry is an
			// ObjectCompareResults with a null left side.
			if(left==null&&right!=null){
				logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity",new ObjectCompareResults(null,right));
			}else if(left!=null&&right==null){
				logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = orgEntity");
				results.addNestedResults("orgEntity",new ObjectCompareResults(left,null));
			}else if(left!=null||right!=null){
				// Reached only with both references present. Only references that isSameObject
				// does not treat as the same are compared field by field.
				if(!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)){
			    		Class leftActualClass=InterfaceIntrospector.getModelObjectInterface(left);
						Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);
						// OrganizationalEntity is the base type against which the relation case
						// and the comparator class name are resolved.
						Map<Integer,String> compareClassInfo=CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.process.OrganizationalEntity");
						Set keys=compareClassInfo.keySet();
						java.util.Iterator iter=keys.iterator();
						Integer compareCase=(Integer)iter.next();
						String compareClassName=compareClassInfo.get(compareCase);
						logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
	ICompare compareLeft=(ICompare)(Class.forName(compareClassName).newInstance());
				compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
	ICompare compareRight=(ICompare)(Class.forName(compareClassName).newInstance());
				compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);

				logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								logger.debug("****** calling compareObject for attribute orgEntity");
						// The shared refMap makes an already-visited pair return an empty result
						// at once, which stops cycles through orgEntity.
						ObjectCompareResults r=compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);
						// Differences found by the recursive comparison go straight into results
						// under "orgEntity". An empty result goes on to the class-type checks.
						if(!r.isEmpty())
							results.addNestedResults("orgEntity",r);
						else{
boolean diff=false;
String leftCompareClassName=null;
String rightCompareClassName=null;
switch(compareCase){
	case 1:
		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		break;
	case 2:
		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		   // In the left-super case, the right object's own comparator is checked for set
		   // attributes. A true answer records "Object Class Type" and stores the result under
		   // "orgEntity".
		   rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		   
		compareRight=(ICompare)(Class.forName(rightCompareClassName).newInstance());
		compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
		if(diff){
			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	                results.addNestedResults("orgEntity",r);
			break;
		}else{
	  		// The walk climbs the right side's interfaces toward the left's class, trying each
	  		// intermediate subtype's comparator on the right object. The first one with a set
	  		// attribute records the class-type entry.
	  		Class sClass=rightActualClass;
			logger.trace("sClass name: "+sClass.getName());
			Class rootCls=Class.forName(leftActualClass.getName());
	  		boolean ctd=true;
			while(ctd){
				Class[] supers=sClass.getInterfaces();
				for(int i=0;i<supers.length;i++){
					logger.trace("supers["+i+"] name: "+supers[i].getName());
					if(supers[i].getName().equals(rootCls.getName())){
						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						ctd=false;
						break;
					}else{
						sClass=supers[i];
					}
                                	if(!rootCls.isAssignableFrom(sClass)){
                                        	if(i==(supers.length-1)){
                                        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                			ctd=false;
                                		}
					}else{
						rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						compareRight=(ICompare)(Class.forName(rightCompareClassName).newInstance());
						compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                				diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
					}

					if(diff){
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	              	 			results.addNestedResults("orgEntity",r);
						ctd=false;
						break;
					}
				}
			}
			break;
		}
	  case 3:
		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		// In the right-super case, the left object's own comparator is checked first, and then its
		// interfaces are walked up toward the right's class.
		leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		compareLeft=(ICompare)(Class.forName(leftCompareClassName).newInstance());
		compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
		if(diff){
			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                	results.addNestedResults("orgEntity",r);
			break;
		}else{
	  		Class sClass=leftActualClass;
			logger.trace("sClass name: "+sClass.getName());
			Class rootCls=Class.forName(rightActualClass.getName());
	  		boolean ctd=true;
			while(ctd){
				Class[] supers=sClass.getInterfaces();
				for(int i=0;i<supers.length;i++){
					logger.trace("supers["+i+"] name: "+supers[i].getName());
					if(supers[i].getName().equals(rootCls.getName())){
						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						ctd=false;
						break;
					}else{
						sClass=supers[i];
					}
                                	if(!rootCls.isAssignableFrom(sClass)){
                                        	if(i==(supers.length-1)){
                                        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                			ctd=false;
                                		}
					}else{
						leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						compareLeft=(ICompare)(Class.forName(leftCompareClassName).newInstance());
						compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                				diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
					}

					if(diff){
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	              	 			results.addNestedResults("orgEntity",r);
						ctd=false;
						break;
					}
				}
			}
			break;
		}
	  case 4:
		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		// For siblings, each side's own comparator is checked. If both find nothing, only a
		// warning is logged and orgEntity gets no entry.
		leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		compareLeft=(ICompare)(Class.forName(leftCompareClassName).newInstance());
		compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
		if(diff){
			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	                results.addNestedResults("orgEntity",r);
			break;
		}else{
		   rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		compareRight=(ICompare)(Class.forName(rightCompareClassName).newInstance());
		compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
		if(diff){
			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	                results.addNestedResults("orgEntity",r);
			break;
		}
			logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
			break;
		}
	  // Cases 5 and 6 only log warnings. Unlike the array methods, nothing is recorded and there
	  // is no list bookkeeping.
	  case 5:
		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		break;
	  case 6:
		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		break;
	  default:
}
}
				}
			}
		}catch(Exception ex){
			// An exception, such as a failed reflective instantiation, is logged, and orgEntity is
			// left out of results.
			logger.error(ex.toString(),ex);
		}
	}

	/**
	 * This compares oslcChangeRegistrationTime under the has-flag rules. A one-sided value is
	 * recorded against null, and two set values are compared with !=.
	 */
	void compareAttribute_oslcChangeRegistrationTime(Db2ContainerCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap){
		try{
			boolean left=((Db2Container)getOriginalObject()).hasOslcChangeRegistrationTime();
			boolean right=((Db2Container)obj.getOriginalObject()).hasOslcChangeRegistrationTime();
			if(left||right){
				if(!left&&right){
					results.addNestedResults("oslcChangeRegistrationTime",new PrimitiveCompareResults(null,((Db2Container)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				}else if(left&&!right){
					results.addNestedResults("oslcChangeRegistrationTime",new PrimitiveCompareResults(((Db2Container)getOriginalObject()).getOslcChangeRegistrationTime(),null));
				}else if(((Db2Container)getOriginalObject()).getOslcChangeRegistrationTime()!=((Db2Container)obj.getOriginalObject()).getOslcChangeRegistrationTime()){
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = oslcChangeRegistrationTime");
					results.addNestedResults("oslcChangeRegistrationTime",new PrimitiveCompareResults(((Db2Container)getOriginalObject()).getOslcChangeRegistrationTime(),((Db2Container)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
				 }
				}
		}catch(Exception ex){
			logger.error(ex.toString(),ex);
		}
}

	/**
	 * oslcRegistrationTime follows the same has-flag rules. Two unset values record nothing.
	 */
	void compareAttribute_oslcRegistrationTime(Db2ContainerCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap){
		try{
			boolean left=((Db2Container)getOriginalObject()).hasOslcRegistrationTime();
			boolean right=((Db2Container)obj.getOriginalObject()).hasOslcRegistrationTime();
			if(left||right){
				if(!left&&right){
					results.addNestedResults("oslcRegistrationTime",new PrimitiveCompareResults(null,((Db2Container)obj.getOriginalObject()).getOslcRegistrationTime()));
				}else if(left&&!right){
					results.addNestedResults("oslcRegistrationTime",new PrimitiveCompareResults(((Db2Container)getOriginalObject()).getOslcRegistrationTime(),null));
				}else if(((Db2Container)getOriginalObject()).getOslcRegistrationTime()!=((Db2Container)obj.getOriginalObject()).getOslcRegistrationTime()){
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = oslcRegistrationTime");
					results.addNestedResults("oslcRegistrationTime",new PrimitiveCompareResults(((Db2Container)getOriginalObject()).getOslcRegistrationTime(),((Db2Container)obj.getOriginalObject()).getOslcRegistrationTime()));
				 }
				}
		}catch(Exception ex){
			logger.error(ex.toString(),ex);
		}
}

	/**
	 * Matches the serviceInstances arrays with the same element-matching procedure as devices. It
	 * uses ServiceInstance as the base type and ServiceInstanceCompare to wrap one-sided elements.
	 */
	void compareAttribute_serviceInstances(Db2ContainerCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap){
		long starttime=System.currentTimeMillis();
	ArrayCompareResults arrayCmp=new ArrayCompareResults();
	Object[] leftArray=null;
	Object[] rightArray=null;
	try{
		if(((Db2Container)getOriginalObject()).hasServiceInstances()){
			leftArray=((Db2Container)getOriginalObject()).getServiceInstances();
		}
		if(((Db2Container)obj.getOriginalObject()).hasServiceInstances()){
			rightArray=((Db2Container)obj.getOriginalObject()).getServiceInstances();
		}
	}catch(Exception e){
		logger.error(e.toString(),e);
	}
	try{
ICompare compareLeft=null;	
ICompare compareRight=null;
			if((leftArray==null||leftArray.length==0)&&(rightArray==null||rightArray.length==0)){
			}else if((leftArray==null||leftArray.length==0)&&rightArray!=null&&rightArray.length>0){
				for(int ri=0;ri<rightArray.length;ri++){
					// The cast to ServiceInstance throws for any other element type, which ends
					// this attribute in the outer catch.
					compareRight=new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightArray[ri]);
logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = "+"serviceInstances"+", left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
				}
			}else if(rightArray==null||rightArray.length==0){
				for(int li=0;li<leftArray.length;li++){
					compareLeft=new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)leftArray[li]);
logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = "+"serviceInstances"+", right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
				}
			}else{
		logger.debug("serviceInstances"+"(com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

		List leftList=CompareUtil.array2List(leftArray);
				List rightList=CompareUtil.array2List(rightArray);

						// The backward walk lets matched left elements be removed without
						// disturbing the indices still to come.
						for(int li=leftList.size()-1;li>=0;li--){
							boolean matchFound=false;
							Object left=leftList.get(li);
					  	 	Class leftActualClass=InterfaceIntrospector.getModelObjectInterface(left);
						  	for(int ri=rightList.size()-1;ri>=0;ri--){
								Object right=rightList.get(ri);
					                   				if(CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left,(com.seldelor.platform.model.ModelObject)right)){
										leftList.remove(left);
										rightList.remove(right);
										matchFound=true;
									break;
								}
logger.trace("("+"serviceInstances"+"same object NOT found.");

						  	 	Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);
							    // ServiceInstance is the base type that CompareUtil uses to pick
							    // the relation case and the comparator class.
							    Map<Integer,String> compareClassInfo=CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.service.ServiceInstance");
							    Set keys=compareClassInfo.keySet();
							    java.util.Iterator iter=keys.iterator();
							    Integer compareCase=(Integer)iter.next();
							    String compareClassName=compareClassInfo.get(compareCase);
							    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
compareLeft=(ICompare)(Class.forName(compareClassName).newInstance());
compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
compareRight=(ICompare)(Class.forName(compareClassName).newInstance());
compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);

								logger.debug("("+"serviceInstances"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
										// Only similar pairs are compared field by field. Other
										// candidates are skipped.
										if(compareLeft.similarObject(compareRight)){
				           					logger.debug("****** calling compareObject for attribute serviceInstances");
											ObjectCompareResults r=compareLeft.compareObject(compareRight,includeDynamic,includeDeep, refMap);
						       	       	                         			if(!r.isEmpty())
						       	       	                         				arrayCmp.addNestedResultsMatch(r);
					      	       	                         		                   else{
// An empty recursive result leads to the class-type decision for the relation case.
boolean diff=false;
String leftCompareClassName=null;
String rightCompareClassName=null;
switch(compareCase){
	case 1:
		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		break;
	case 2:
		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		   rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		   
		compareRight=(ICompare)(Class.forName(rightCompareClassName).newInstance());
		compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
		if(diff){
			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	                arrayCmp.addNestedResultsMatch(r);
			break;
		}else{
	  		// The walk climbs the right side's interfaces toward the left's class, as in the
	  		// devices method.
	  		Class sClass=rightActualClass;
			logger.trace("sClass name: "+sClass.getName());
			Class rootCls=Class.forName(leftActualClass.getName());
	  		boolean ctd=true;
			while(ctd){
				Class[] supers=sClass.getInterfaces();
				for(int i=0;i<supers.length;i++){
					logger.trace("supers["+i+"] name: "+supers[i].getName());
					if(supers[i].getName().equals(rootCls.getName())){
						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						ctd=false;
						break;
					}else{
						sClass=supers[i];
					}
                                	if(!rootCls.isAssignableFrom(sClass)){
                                        	if(i==(supers.length-1)){
                                        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                			ctd=false;
                                		}
					}else{
						rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						compareRight=(ICompare)(Class.forName(rightCompareClassName).newInstance());
						compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                				diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
					}

					if(diff){
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	              	 			arrayCmp.addNestedResultsMatch(r);
						ctd=false;
						break;
					}
				}
			}
			break;
		}
	  case 3:
		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		compareLeft=(ICompare)(Class.forName(leftCompareClassName).newInstance());
		compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
		if(diff){
			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                	arrayCmp.addNestedResultsMatch(r);
			break;
		}else{
	  		// This is the mirror walk over the left side's interfaces toward the right's class.
	  		Class sClass=leftActualClass;
			logger.trace("sClass name: "+sClass.getName());
			Class rootCls=Class.forName(rightActualClass.getName());
	  		boolean ctd=true;
			while(ctd){
				Class[] supers=sClass.getInterfaces();
				for(int i=0;i<supers.length;i++){
					logger.trace("supers["+i+"] name: "+supers[i].getName());
					if(supers[i].getName().equals(rootCls.getName())){
						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
						ctd=false;
						break;
					}else{
						sClass=supers[i];
					}
                                	if(!rootCls.isAssignableFrom(sClass)){
                                        	if(i==(supers.length-1)){
                                        		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                			ctd=false;
                                		}
					}else{
						leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						compareLeft=(ICompare)(Class.forName(leftCompareClassName).newInstance());
						compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                				diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
					}

					if(diff){
						r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	              	 			arrayCmp.addNestedResultsMatch(r);
						ctd=false;
						break;
					}
				}
			}
			break;
		}
	  case 4:
		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		compareLeft=(ICompare)(Class.forName(leftCompareClassName).newInstance());
		compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                diff=compareLeft.hasNotNullAttr(includeDynamic,includeDeep);
		if(diff){
			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	                arrayCmp.addNestedResultsMatch(r);
			break;
		}else{
		   rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		compareRight=(ICompare)(Class.forName(rightCompareClassName).newInstance());
		compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                diff=compareRight.hasNotNullAttr(includeDynamic,includeDeep);
		if(diff){
			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
	                arrayCmp.addNestedResultsMatch(r);
			break;
		}
			logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
			break;
		}
	  case 5:
		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		break;
	  case 6:
		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
		break;
	  default:
}



					                                	}
						            // The similar pair leaves both lists whatever the switch
						            // recorded.
						            logger.debug("("+"serviceInstances"+"similar object found.  shrinking list.");
				                            logger.debug("removing left: "+left);
        						        	leftList.remove(left);
			                                	logger.debug("removing right: "+right);
		        	                        	rightList.remove(right);
			                                        matchFound=true;
							  break;
							    }
						  	}
						  	// Unpartnered left elements are reported as left-only.
						  	if(!matchFound){
								compareLeft=new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)left);
logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = "+"serviceInstances"+", right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
						  	}
						}
						logger.debug("("+"serviceInstances"+") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
						// Right elements still in the list are reported as right-only.
						for(int ri=rightList.size()-1;ri>=0;ri--){
							compareRight=new com.seldelor.comparison.topology.service.ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)rightList.get(ri));
logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = "+"serviceInstances"+", left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
					     }
		     	}
		}catch(Exception e1){
			logger.error(e1.toString(),e1);
		}
		// The serviceInstances entry is added only when it holds differences.
		if(!arrayCmp.isEmpty()){
			results.addNestedResults("serviceInstances",arrayCmp);
	}
  	long endtime=System.currentTimeMillis();
  	logger.debug("array comparison for "+"serviceInstances"+"(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: "+(endtime-starttime));
}

	/**
	 * XA is compared by its String.valueOf text rather than by reference. Two set values that are
	 * both null both give "null" and count as equal, while a one-sided value is still recorded
	 * against null.
	 */
	void compareAttribute_XA(Db2ContainerCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap){
		try{
			boolean left=((Db2Container)getOriginalObject()).hasXA();
			boolean right=((Db2Container)obj.getOriginalObject()).hasXA();
			if(left||right){
				if(!left&&right){
					results.addNestedResults("XA",new PrimitiveCompareResults(null,((Db2Container)obj.getOriginalObject()).getXA()));
				}else if(left&&!right){
					results.addNestedResults("XA",new PrimitiveCompareResults(((Db2Container)getOriginalObject()).getXA(),null));
				}else if(!String.valueOf(((Db2Container)getOriginalObject()).getXA()).equals(String.valueOf(((Db2Container)obj.getOriginalObject()).getXA()))){
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = XA");
					results.addNestedResults("XA",new PrimitiveCompareResults(((Db2Container)getOriginalObject()).getXA(),((Db2Container)obj.getOriginalObject()).getXA()));
				 }
				}
		}catch(Exception ex){
			logger.error(ex.toString(),ex);
		}
}

	/**
	 * XD follows the same rule as XA: has-flags select the values, and their String.valueOf texts
	 * decide equality.
	 */
	void compareAttribute_XD(Db2ContainerCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap){
		try{
			boolean left=((Db2Container)getOriginalObject()).hasXD();
			boolean right=((Db2Container)obj.getOriginalObject()).hasXD();
			if(left||right){
				if(!left&&right){
					results.addNestedResults("XD",new PrimitiveCompareResults(null,((Db2Container)obj.getOriginalObject()).getXD()));
				}else if(left&&!right){
					results.addNestedResults("XD",new PrimitiveCompareResults(((Db2Container)getOriginalObject()).getXD(),null));
				}else if(!String.valueOf(((Db2Container)getOriginalObject()).getXD()).equals(String.valueOf(((Db2Container)obj.getOriginalObject()).getXD()))){
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = XD");
					results.addNestedResults("XD",new PrimitiveCompareResults(((Db2Container)getOriginalObject()).getXD(),((Db2Container)obj.getOriginalObject()).getXD()));
				 }
				}
		}catch(Exception ex){
			logger.error(ex.toString(),ex);
		}
}

	/**
	 * addressScope follows the reference pattern: has-flags select the values, and equals decides
	 * when both are present.
	 */
	void compareAttribute_addressScope(Db2ContainerCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap){
		try{
			Object left=null;
			Object right=null;
			if(((Db2Container)getOriginalObject()).hasAddressScope()){
				left=((Db2Container)getOriginalObject()).getAddressScope();
				logger.debug("left="+left);
			}
			if(((Db2Container)obj.getOriginalObject()).hasAddressScope()){
				right=((Db2Container)obj.getOriginalObject()).getAddressScope();
				logger.debug("right="+right);
			}
			if(left==null&&right!=null){
				results.addNestedResults("addressScope",new PrimitiveCompareResults(null,right));
			}else if(left!=null&&right==null){
				results.addNestedResults("addressScope",new PrimitiveCompareResults(left,null));
			}else if(left!=null||right!=null){
				if((left.equals(right))){
					// DO nothing
				}else{
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = addressScope");
					results.addNestedResults("addressScope",new PrimitiveCompareResults(left,right));
				}
			}
		}catch(Exception ex){
			logger.error(ex.toString(),ex);
		}
	}

	/**
	 * adminState follows the has-flag rules, with two set values compared by !=.
	 */
	void compareAttribute_adminState(Db2ContainerCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap){
		try{
			boolean left=((Db2Container)getOriginalObject()).hasAdminState();
			boolean right=((Db2Container)obj.getOriginalObject()).hasAdminState();
			if(left||right){
				if(!left&&right){
					results.addNestedResults("adminState",new PrimitiveCompareResults(null,((Db2Container)obj.getOriginalObject()).getAdminState()));
				}else if(left&&!right){
					results.addNestedResults("adminState",new PrimitiveCompareResults(((Db2Container)getOriginalObject()).getAdminState(),null));
				}else if(((Db2Container)getOriginalObject()).getAdminState()!=((Db2Container)obj.getOriginalObject()).getAdminState()){
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = adminState");
					results.addNestedResults("adminState",new PrimitiveCompareResults(((Db2Container)getOriginalObject()).getAdminState(),((Db2Container)obj.getOriginalObject()).getAdminState()));
				 }
				}
		}catch(Exception ex){
			logger.error(ex.toString(),ex);
		}
}

	/**
	 * bidiFlag follows the has-flag rules. A value set on one side only is recorded against null.
	 */
	void compareAttribute_bidiFlag(Db2ContainerCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap){
		try{
			boolean left=((Db2Container)getOriginalObject()).hasBidiFlag();
			boolean right=((Db2Container)obj.getOriginalObject()).hasBidiFlag();
			if(left||right){
				if(!left&&right){
					results.addNestedResults("bidiFlag",new PrimitiveCompareResults(null,((Db2Container)obj.getOriginalObject()).getBidiFlag()));
				}else if(left&&!right){
					results.addNestedResults("bidiFlag",new PrimitiveCompareResults(((Db2Container)getOriginalObject()).getBidiFlag(),null));
				}else if(((Db2Container)getOriginalObject()).getBidiFlag()!=((Db2Container)obj.getOriginalObject()).getBidiFlag()){
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = bidiFlag");
					results.addNestedResults("bidiFlag",new PrimitiveCompareResults(((Db2Container)getOriginalObject()).getBidiFlag(),((Db2Container)obj.getOriginalObject()).getBidiFlag()));
				 }
				}
		}catch(Exception ex){
			logger.error(ex.toString(),ex);
		}
}

	/**
	 * bidiFormat follows the reference pattern. The equals check runs only when both values are
	 * non-null.
	 */
	void compareAttribute_bidiFormat(Db2ContainerCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap){
		try{
			Object left=null;
			Object right=null;
			if(((Db2Container)getOriginalObject()).hasBidiFormat()){
				left=((Db2Container)getOriginalObject()).getBidiFormat();
				logger.debug("left="+left);
			}
			if(((Db2Container)obj.getOriginalObject()).hasBidiFormat()){
				right=((Db2Container)obj.getOriginalObject()).getBidiFormat();
				logger.debug("right="+right);
			}
			if(left==null&&right!=null){
				results.addNestedResults("bidiFormat",new PrimitiveCompareResults(null,right));
			}else if(left!=null&&right==null){
				results.addNestedResults("bidiFormat",new PrimitiveCompareResults(left,null));
			}else if(left!=null||right!=null){
				if((left.equals(right))){
					// DO nothing
				}else{
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = bidiFormat");
					results.addNestedResults("bidiFormat",new PrimitiveCompareResults(left,right));
				}
			}
		}catch(Exception ex){
			logger.error(ex.toString(),ex);
		}
	}

	/**
	 * cmdbSource follows the reference pattern. Both absent records nothing.
	 */
	void compareAttribute_cmdbSource(Db2ContainerCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap){
		try{
			Object left=null;
			Object right=null;
			if(((Db2Container)getOriginalObject()).hasCmdbSource()){
				left=((Db2Container)getOriginalObject()).getCmdbSource();
				logger.debug("left="+left);
			}
			if(((Db2Container)obj.getOriginalObject()).hasCmdbSource()){
				right=((Db2Container)obj.getOriginalObject()).getCmdbSource();
				logger.debug("right="+right);
			}
			if(left==null&&right!=null){
				results.addNestedResults("cmdbSource",new PrimitiveCompareResults(null,right));
			}else if(left!=null&&right==null){
				results.addNestedResults("cmdbSource",new PrimitiveCompareResults(left,null));
			}else if(left!=null||right!=null){
				if((left.equals(right))){
					// DO nothing
				}else{
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = cmdbSource");
					results.addNestedResults("cmdbSource",new PrimitiveCompareResults(left,right));
				}
			}
		}catch(Exception ex){
			logger.error(ex.toString(),ex);
		}
	}

	/**
	 * createdBy is read without a has-flag check, so the getter's own null decides whether a side
	 * counts as absent. A one-sided value is recorded against null, and two non-null values are
	 * compared with equals.
	 */
	void compareAttribute_createdBy(Db2ContainerCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap){
		try{
			Object left=null;
			Object right=null;
				left=((Db2Container)getOriginalObject()).getCreatedBy();
				logger.debug("left="+left);
				right=((Db2Container)obj.getOriginalObject()).getCreatedBy();
				logger.debug("right="+right);
			if(left==null&&right!=null){
				results.addNestedResults("createdBy",new PrimitiveCompareResults(null,right));
			}else if(left!=null&&right==null){
				results.addNestedResults("createdBy",new PrimitiveCompareResults(left,null));
			}else if(left!=null||right!=null){
				if((left.equals(right))){
					// DO nothing
				}else{
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = createdBy");
					results.addNestedResults("createdBy",new PrimitiveCompareResults(left,right));
				}
			}
		}catch(Exception ex){
			logger.error(ex.toString(),ex);
		}
	}

	/**
	 * description follows the reference pattern with has-flags.
	 */
	void compareAttribute_description(Db2ContainerCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap){
		try{
			Object left=null;
			Object right=null;
			if(((Db2Container)getOriginalObject()).hasDescription()){
				left=((Db2Container)getOriginalObject()).getDescription();
				logger.debug("left="+left);
			}
			if(((Db2Container)obj.getOriginalObject()).hasDescription()){
				right=((Db2Container)obj.getOriginalObject()).getDescription();
				logger.debug("right="+right);
			}
			if(left==null&&right!=null){
				results.addNestedResults("description",new PrimitiveCompareResults(null,right));
			}else if(left!=null&&right==null){
				results.addNestedResults("description",new PrimitiveCompareResults(left,null));
			}else if(left!=null||right!=null){
				if((left.equals(right))){
					// DO nothing
				}else{
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = description");
					results.addNestedResults("description",new PrimitiveCompareResults(left,right));
				}
			}
		}catch(Exception ex){
			logger.error(ex.toString(),ex);
		}
	}

	/**
	 * hierarchyDomain follows the reference pattern. Equal non-null values record nothing.
	 */
	void compareAttribute_hierarchyDomain(Db2ContainerCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap){
		try{
			Object left=null;
			Object right=null;
			if(((Db2Container)getOriginalObject()).hasHierarchyDomain()){
				left=((Db2Container)getOriginalObject()).getHierarchyDomain();
				logger.debug("left="+left);
			}
			if(((Db2Container)obj.getOriginalObject()).hasHierarchyDomain()){
				right=((Db2Container)obj.getOriginalObject()).getHierarchyDomain();
				logger.debug("right="+right);
			}
			if(left==null&&right!=null){
				results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(null,right));
			}else if(left!=null&&right==null){
				results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(left,null));
			}else if(left!=null||right!=null){
				if((left.equals(right))){
					// DO nothing
				}else{
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = hierarchyDomain");
					results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(left,right));
				}
			}
		}catch(Exception ex){
			logger.error(ex.toString(),ex);
		}
	}

	/**
	 * hierarchyType follows the reference pattern with has-flags.
	 */
	void compareAttribute_hierarchyType(Db2ContainerCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap){
		try{
			Object left=null;
			Object right=null;
			if(((Db2Container)getOriginalObject()).hasHierarchyType()){
				left=((Db2Container)getOriginalObject()).getHierarchyType();
				logger.debug("left="+left);
			}
			if(((Db2Container)obj.getOriginalObject()).hasHierarchyType()){
				right=((Db2Container)obj.getOriginalObject()).getHierarchyType();
				logger.debug("right="+right);
			}
			if(left==null&&right!=null){
				results.addNestedResults("hierarchyType",new PrimitiveCompareResults(null,right));
			}else if(left!=null&&right==null){
				results.addNestedResults("hierarchyType",new PrimitiveCompareResults(left,null));
			}else if(left!=null||right!=null){
				if((left.equals(right))){
					// DO nothing
				}else{
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = hierarchyType");
					results.addNestedResults("hierarchyType",new PrimitiveCompareResults(left,right));
				}
			}
		}catch(Exception ex){
			logger.error(ex.toString(),ex);
		}
	}

	/**
	 * label follows the reference pattern. A value set on one side only is recorded against null.
	 */
	void compareAttribute_label(Db2ContainerCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap){
		try{
			Object left=null;
			Object right=null;
			if(((Db2Container)getOriginalObject()).hasLabel()){
				left=((Db2Container)getOriginalObject()).getLabel();
				logger.debug("left="+left);
			}
			if(((Db2Container)obj.getOriginalObject()).hasLabel()){
				right=((Db2Container)obj.getOriginalObject()).getLabel();
				logger.debug("right="+right);
			}
			if(left==null&&right!=null){
				results.addNestedResults("label",new PrimitiveCompareResults(null,right));
			}else if(left!=null&&right==null){
				results.addNestedResults("label",new PrimitiveCompareResults(left,null));
			}else if(left!=null||right!=null){
				if((left.equals(right))){
					// DO nothing
				}else{
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = label");
					results.addNestedResults("label",new PrimitiveCompareResults(left,right));
				}
			}
		}catch(Exception ex){
			logger.error(ex.toString(),ex);
		}
	}

	/**
	 * Like createdBy, lastModifiedBy is read straight from its getter with no has-flag check, and
	 * null stands for absent.
	 */
	void compareAttribute_lastModifiedBy(Db2ContainerCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap){
		try{
			Object left=null;
			Object right=null;
				left=((Db2Container)getOriginalObject()).getLastModifiedBy();
				logger.debug("left="+left);
				right=((Db2Container)obj.getOriginalObject()).getLastModifiedBy();
				logger.debug("right="+right);
			if(left==null&&right!=null){
				results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null,right));
			}else if(left!=null&&right==null){
				results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(left,null));
			}else if(left!=null||right!=null){
				if((left.equals(right))){
					// DO nothing
				}else{
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(left,right));
				}
			}
		}catch(Exception ex){
			logger.error(ex.toString(),ex);
		}
	}

	void compareAttribute_lastModifiedTime(Db2ContainerCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap){
}

	/**
	 * lastStoredTime follows the has-flag rules, with two set values compared by !=.
	 */
	void compareAttribute_lastStoredTime(Db2ContainerCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap){
		try{
			boolean left=((Db2Container)getOriginalObject()).hasLastStoredTime();
			boolean right=((Db2Container)obj.getOriginalObject()).hasLastStoredTime();
			if(left||right){
				if(!left&&right){
					results.addNestedResults("lastStoredTime",new PrimitiveCompareResults(null,((Db2Container)obj.getOriginalObject()).getLastStoredTime()));
				}else if(left&&!right){
					results.addNestedResults("lastStoredTime",new PrimitiveCompareResults(((Db2Container)getOriginalObject()).getLastStoredTime(),null));
				}else if(((Db2Container)getOriginalObject()).getLastStoredTime()!=((Db2Container)obj.getOriginalObject()).getLastStoredTime()){
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = lastStoredTime");
					results.addNestedResults("lastStoredTime",new PrimitiveCompareResults(((Db2Container)getOriginalObject()).getLastStoredTime(),((Db2Container)obj.getOriginalObject()).getLastStoredTime()));
				 }
				}
		}catch(Exception ex){
			logger.error(ex.toString(),ex);
		}
}

	/**
	 * locationTag follows the reference pattern with has-flags.
	 */
	void compareAttribute_locationTag(Db2ContainerCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap){
		try{
			Object left=null;
			Object right=null;
			if(((Db2Container)getOriginalObject()).hasLocationTag()){
				left=((Db2Container)getOriginalObject()).getLocationTag();
				logger.debug("left="+left);
			}
			if(((Db2Container)obj.getOriginalObject()).hasLocationTag()){
				right=((Db2Container)obj.getOriginalObject()).getLocationTag();
				logger.debug("right="+right);
			}
			if(left==null&&right!=null){
				results.addNestedResults("locationTag",new PrimitiveCompareResults(null,right));
			}else if(left!=null&&right==null){
				results.addNestedResults("locationTag",new PrimitiveCompareResults(left,null));
			}else if(left!=null||right!=null){
				if((left.equals(right))){
					// DO nothing
				}else{
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = locationTag");
					results.addNestedResults("locationTag",new PrimitiveCompareResults(left,right));
				}
			}
		}catch(Exception ex){
			logger.error(ex.toString(),ex);
		}
	}

	/**
	 * sourceToken follows the reference pattern. Both unset, or both equal, records nothing.
	 */
	void compareAttribute_sourceToken(Db2ContainerCompare obj,ObjectCompareResults results, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap){
		try{
			Object left=null;
			Object right=null;
			if(((Db2Container)getOriginalObject()).hasSourceToken()){
				left=((Db2Container)getOriginalObject()).getSourceToken();
				logger.debug("left="+left);
			}
			if(((Db2Container)obj.getOriginalObject()).hasSourceToken()){
				right=((Db2Container)obj.getOriginalObject()).getSourceToken();
				logger.debug("right="+right);
			}
			if(left==null&&right!=null){
				results.addNestedResults("sourceToken",new PrimitiveCompareResults(null,right));
			}else if(left!=null&&right==null){
				results.addNestedResults("sourceToken",new PrimitiveCompareResults(left,null));
			}else if(left!=null||right!=null){
				if((left.equals(right))){
					// DO nothing
				}else{
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ContainerCompare - Diff = sourceToken");
					results.addNestedResults("sourceToken",new PrimitiveCompareResults(left,right));
				}
			}
		}catch(Exception ex){
			logger.error(ex.toString(),ex);
		}
	}
	/**
	 * This is the entry point for a top-level comparison. A fresh TwoDimensionalMap means that
	 * visited pairs are remembered only within this one call tree.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares this container with the one wrapped by o and returns a results object that holds
	 * both originals, with one nested entry for each differing attribute. refMap carries the pairs
	 * already visited in the current comparison, so recursion through array and reference
	 * attributes stops on repeats and cycles.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The actual model interfaces are needed only for the debug line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		// The guid logging is guarded on its own, so an unreadable guid does not stop the
		// comparison.
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "+ thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(),ex);
		}
		// First determine that this reference has been compared or not
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o+ " have been compared already");
			// A repeated pair gets a results object with no nested entries, so callers see no
			// differences for it and the recursion ends here.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		// The return values are discarded. Only whatever effect these calls have on the two
		// objects is relied on before any attribute is read.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
			// The pair is registered before any attribute is compared. A nested attribute that
			// leads back to this same pair then hits the early return above instead of recursing
			// without end.
			refMap.put(this, o, results);
			Db2ContainerCompare obj=null;
			// If the other comparator is not a Db2ContainerCompare, the result holds only the two
			// objects and no attribute differences.
			try{
				obj=(Db2ContainerCompare)o;
			}catch(Exception ex){
				return results;
			}
		// Each call adds at most one nested entry under its attribute name and catches its own
		// exceptions, so a failure in one attribute does not stop the others.
		compareAttribute_containerId(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_devices(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_fileSystems(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_name(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_numPages(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_pageSize(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_partitionGroup(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_type(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_orgEntity(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_oslcChangeRegistrationTime(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_oslcRegistrationTime(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_serviceInstances(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_XA(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_XD(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_addressScope(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_adminState(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_bidiFlag(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_bidiFormat(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_cmdbSource(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_createdBy(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_description(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_hierarchyDomain(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_hierarchyType(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_label(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_lastModifiedBy(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_lastModifiedTime(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_lastStoredTime(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_locationTag(obj,results,includeDynamic,includeDeep,refMap);
		compareAttribute_sourceToken(obj,results,includeDynamic,includeDeep,refMap);

		// If no attribute differed, the returned results has no nested entries. The array and
		// reference methods test for that with isEmpty.
		return results;
	}

	/**
	 * Returns true as soon as any attribute of the wrapped container is set. Array attributes must
	 * also be non-empty, and reference attributes non-null. The type-mismatch branches of the
	 * compare methods use this to decide whether a subclass-side object carries data that the
	 * common-type comparison could not show.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + ((Db2Container)getOriginalObject()));
		// The checks run in attribute order and return at the first hit. For example, a container
		// with only pageSize set passes containerId, devices, fileSystems, name and numPages, and
		// returns true at pageSize.
		try{
	// containerId and the other has-flag-only attributes count as set from the flag alone, with no
	// null test on the value.
	if(((Db2Container)getOriginalObject()).hasContainerId()){
		logger.trace("containerId="+((Db2Container)getOriginalObject()).getContainerId());
		foundNotNullAttr=true;
		logger.trace("containerId is not null");
		return foundNotNullAttr;
	}
	if(((Db2Container)getOriginalObject()).hasDevices()){
		logger.trace("devices="+((Db2Container)getOriginalObject()).getDevices());
		logger.trace("devices array length="+(((Db2Container)getOriginalObject()).getDevices() == null ? null : ((Db2Container)getOriginalObject()).getDevices().length));
	// A set but empty devices array does not count, so the search moves on to fileSystems.
	if(((Db2Container)getOriginalObject()).getDevices()!=null&&((Db2Container)getOriginalObject()).getDevices().length!=0){
		foundNotNullAttr=true;
		logger.trace("devices is not null");
		return foundNotNullAttr;
	}
	}
	if(((Db2Container)getOriginalObject()).hasFileSystems()){
		logger.trace("fileSystems="+((Db2Container)getOriginalObject()).getFileSystems());
		logger.trace("fileSystems array length="+(((Db2Container)getOriginalObject()).getFileSystems() == null ? null : ((Db2Container)getOriginalObject()).getFileSystems().length));
	if(((Db2Container)getOriginalObject()).getFileSystems()!=null&&((Db2Container)getOriginalObject()).getFileSystems().length!=0){
		foundNotNullAttr=true;
		logger.trace("fileSystems is not null");
		return foundNotNullAttr;
	}
	}
	// For reference attributes both the has-flag and a non-null value are required. A name that is
	// set but null is skipped.
	if(((Db2Container)getOriginalObject()).hasName()){
		logger.trace("name="+((Db2Container)getOriginalObject()).getName());
	if(((Db2Container)getOriginalObject()).getName()!=null){
		foundNotNullAttr=true;
		logger.trace("name is not null");
		return foundNotNullAttr;
	}
	}
	if(((Db2Container)getOriginalObject()).hasNumPages()){
		logger.trace("numPages="+((Db2Container)getOriginalObject()).getNumPages());
		foundNotNullAttr=true;
		logger.trace("numPages is not null");
		return foundNotNullAttr;
	}
	if(((Db2Container)getOriginalObject()).hasPageSize()){
		logger.trace("pageSize="+((Db2Container)getOriginalObject()).getPageSize());
		foundNotNullAttr=true;
		logger.trace("pageSize is not null");
		return foundNotNullAttr;
	}
	if(((Db2Container)getOriginalObject()).hasPartitionGroup()){
		logger.trace("partitionGroup="+((Db2Container)getOriginalObject()).getPartitionGroup());
	if(((Db2Container)getOriginalObject()).getPartitionGroup()!=null){
		foundNotNullAttr=true;
		logger.trace("partitionGroup is not null");
		return foundNotNullAttr;
	}
	}
	if(((Db2Container)getOriginalObject()).hasType()){
		logger.trace("type="+((Db2Container)getOriginalObject()).getType());
	if(((Db2Container)getOriginalObject()).getType()!=null){
		foundNotNullAttr=true;
		logger.trace("type is not null");
		return foundNotNullAttr;
	}
	}
	if(((Db2Container)getOriginalObject()).hasOrgEntity()){
		logger.trace("orgEntity="+((Db2Container)getOriginalObject()).getOrgEntity());
	if(((Db2Container)getOriginalObject()).getOrgEntity()!=null){
		foundNotNullAttr=true;
		logger.trace("orgEntity is not null");
		return foundNotNullAttr;
	}
	}
	if(((Db2Container)getOriginalObject()).hasOslcChangeRegistrationTime()){
		logger.trace("oslcChangeRegistrationTime="+((Db2Container)getOriginalObject()).getOslcChangeRegistrationTime());
		foundNotNullAttr=true;
		logger.trace("oslcChangeRegistrationTime is not null");
		return foundNotNullAttr;
	}
	if(((Db2Container)getOriginalObject()).hasOslcRegistrationTime()){
		logger.trace("oslcRegistrationTime="+((Db2Container)getOriginalObject()).getOslcRegistrationTime());
		foundNotNullAttr=true;
		logger.trace("oslcRegistrationTime is not null");
		return foundNotNullAttr;
	}
	// serviceInstances counts only when present and non-empty, the same rule as the other two
	// arrays.
	if(((Db2Container)getOriginalObject()).hasServiceInstances()){
		logger.trace("serviceInstances="+((Db2Container)getOriginalObject()).getServiceInstances());
		logger.trace("serviceInstances array length="+(((Db2Container)getOriginalObject()).getServiceInstances() == null ? null : ((Db2Container)getOriginalObject()).getServiceInstances().length));
	if(((Db2Container)getOriginalObject()).getServiceInstances()!=null&&((Db2Container)getOriginalObject()).getServiceInstances().length!=0){
		foundNotNullAttr=true;
		logger.trace("serviceInstances is not null");
		return foundNotNullAttr;
	}
	}
	// XA counts only when flagged and non-null, even though its comparison treats two null values
	// as equal text.
	if(((Db2Container)getOriginalObject()).hasXA()){
		logger.trace("XA="+((Db2Container)getOriginalObject()).getXA());
	if(((Db2Container)getOriginalObject()).getXA()!=null){
		foundNotNullAttr=true;
		logger.trace("XA is not null");
		return foundNotNullAttr;
	}
	}
	if(((Db2Container)getOriginalObject()).hasXD()){
		logger.trace("XD="+((Db2Container)getOriginalObject()).getXD());
	if(((Db2Container)getOriginalObject()).getXD()!=null){
		foundNotNullAttr=true;
		logger.trace("XD is not null");
		return foundNotNullAttr;
	}
	}
	if(((Db2Container)getOriginalObject()).hasAddressScope()){
		logger.trace("addressScope="+((Db2Container)getOriginalObject()).getAddressScope());
	if(((Db2Container)getOriginalObject()).getAddressScope()!=null){
		foundNotNullAttr=true;
		logger.trace("addressScope is not null");
		return foundNotNullAttr;
	}
	}
	if(((Db2Container)getOriginalObject()).hasAdminState()){
		logger.trace("adminState="+((Db2Container)getOriginalObject()).getAdminState());
		foundNotNullAttr=true;
		logger.trace("adminState is not null");
		return foundNotNullAttr;
	}
	if(((Db2Container)getOriginalObject()).hasBidiFlag()){
		logger.trace("bidiFlag="+((Db2Container)getOriginalObject()).getBidiFlag());
		foundNotNullAttr=true;
		logger.trace("bidiFlag is not null");
		return foundNotNullAttr;
	}
	if(((Db2Container)getOriginalObject()).hasBidiFormat()){
		logger.trace("bidiFormat="+((Db2Container)getOriginalObject()).getBidiFormat());
	if(((Db2Container)getOriginalObject()).getBidiFormat()!=null){
		foundNotNullAttr=true;
		logger.trace("bidiFormat is not null");
		return foundNotNullAttr;
	}
	}
	if(((Db2Container)getOriginalObject()).hasCmdbSource()){
		logger.trace("cmdbSource="+((Db2Container)getOriginalObject()).getCmdbSource());
	if(((Db2Container)getOriginalObject()).getCmdbSource()!=null){
		foundNotNullAttr=true;
		logger.trace("cmdbSource is not null");
		return foundNotNullAttr;
	}
	}
		// createdBy has no has-flag check here, matching its compare method. A non-null getter
		// result alone makes it count.
		logger.trace("createdBy="+((Db2Container)getOriginalObject()).getCreatedBy());
	if(((Db2Container)getOriginalObject()).getCreatedBy()!=null){
		foundNotNullAttr=true;
		logger.trace("createdBy is not null");
		return foundNotNullAttr;
	}
	if(((Db2Container)getOriginalObject()).hasDescription()){
		logger.trace("description="+((Db2Container)getOriginalObject()).getDescription());
	if(((Db2Container)getOriginalObject()).getDescription()!=null){
		foundNotNullAttr=true;
		logger.trace("description is not null");
		return foundNotNullAttr;
	}
	}
	if(((Db2Container)getOriginalObject()).hasHierarchyDomain()){
		logger.trace("hierarchyDomain="+((Db2Container)getOriginalObject()).getHierarchyDomain());
	if(((Db2Container)getOriginalObject()).getHierarchyDomain()!=null){
		foundNotNullAttr=true;
		logger.trace("hierarchyDomain is not null");
		return foundNotNullAttr;
	}
	}
	if(((Db2Container)getOriginalObject()).hasHierarchyType()){
		logger.trace("hierarchyType="+((Db2Container)getOriginalObject()).getHierarchyType());
	if(((Db2Container)getOriginalObject()).getHierarchyType()!=null){
		foundNotNullAttr=true;
		logger.trace("hierarchyType is not null");
		return foundNotNullAttr;
	}
	}
	if(((Db2Container)getOriginalObject()).hasLabel()){
		logger.trace("label="+((Db2Container)getOriginalObject()).getLabel());
	if(((Db2Container)getOriginalObject()).getLabel()!=null){
		foundNotNullAttr=true;
		logger.trace("label is not null");
		return foundNotNullAttr;
	}
	}
		// lastModifiedBy is likewise tested only through its getter returning non-null.
		logger.trace("lastModifiedBy="+((Db2Container)getOriginalObject()).getLastModifiedBy());
	if(((Db2Container)getOriginalObject()).getLastModifiedBy()!=null){
		foundNotNullAttr=true;
		logger.trace("lastModifiedBy is not null");
		return foundNotNullAttr;
	}
	if(((Db2Container)getOriginalObject()).hasLastStoredTime()){
		logger.trace("lastStoredTime="+((Db2Container)getOriginalObject()).getLastStoredTime());
		foundNotNullAttr=true;
		logger.trace("lastStoredTime is not null");
		return foundNotNullAttr;
	}
	if(((Db2Container)getOriginalObject()).hasLocationTag()){
		logger.trace("locationTag="+((Db2Container)getOriginalObject()).getLocationTag());
	if(((Db2Container)getOriginalObject()).getLocationTag()!=null){
		foundNotNullAttr=true;
		logger.trace("locationTag is not null");
		return foundNotNullAttr;
	}
	}
	if(((Db2Container)getOriginalObject()).hasSourceToken()){
		logger.trace("sourceToken="+((Db2Container)getOriginalObject()).getSourceToken());
	if(((Db2Container)getOriginalObject()).getSourceToken()!=null){
		foundNotNullAttr=true;
		logger.trace("sourceToken is not null");
		return foundNotNullAttr;
	}
	}
		}catch(Exception ex){
			// foundNotNullAttr becomes true only just before a return, so after an exception the
			// method returns false.
			logger.error(ex.toString(),ex);
		}
		// Reached when no attribute qualified. The method returns false, and the callers'
		// class-type checks then record no "Object Class Type" entry for this side.
		return foundNotNullAttr;
	}
}
