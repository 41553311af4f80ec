/*
 * Compares two RelationshipType model objects and adds a nested result for their validAssociations
 * to the results inherited from ObjectClassCompare. compareObject is the entry point. It returns
 * early for pairs already present in the shared refMap, runs the superclass comparison, then calls
 * compareAttribute_validAssociations. That method pairs left and right associations, recurses
 * through compare objects built by reflection, and records unpaired entries as left-only or
 * right-only. similarObject decides whether two compare objects may be compared attribute by
 * attribute, and hasNotNullAttr reports whether the wrapped object carries any valid associations.
 * The wrapped object must be set before compareObject runs.
 */
package com.seldelor.comparison.topology.meta;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.meta.Association;
import com.seldelor.platform.model.topology.meta.RelationshipType;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RelationshipTypeCompare extends ObjectClassCompare{
	
	private static Logger logger = LogFactory.getLogger(RelationshipTypeCompare.class);
	
	/**
	 * The RelationshipType being compared. Every method reads it through getOriginalObject. It
	 * stays null until the one-argument constructor or setOriginalObject supplies it.
	 */
	private RelationshipType originalObject = null;

	public RelationshipTypeCompare(RelationshipType originalObject)
	{
		super();
		
		this.originalObject = originalObject;
	}
	
	/**
	 * Lets the class be created reflectively, the way compare objects are built below with
	 * Class.forName(...).newInstance(). setOriginalObject must then supply the wrapped object.
	 */
	public RelationshipTypeCompare()
	{
		super();
		
	}
	
	public void setOriginalObject (ModelObject mo) {
		// The cast is unchecked, so a ModelObject that is not a RelationshipType throws
		// ClassCastException here.
		this.originalObject = (RelationshipType) mo;
		
	}
	
	public ModelObject getOriginalObject () {
		return this.originalObject;
	}

    /**
     * returns true if both objects have the same guid
     *
     */
    public boolean equals(Object o) {
		// Equality depends only on the guids of the wrapped objects, and o is only cast to
		// ICompare. A compare object of another class wrapping the same guid is therefore equal.
		// Any exception, such as a failed cast or a missing original object, yields false instead
		// of propagating.
		try {
			
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
     * returns guid's hash code.
     *
     */
    public int hashCode() {
		// Kept consistent with equals: equal guids give equal hashes. If no original object is
		// set, the superclass hash is used.
		try {
			
			ModelObject thisOrig = this.getOriginalObject();
			return (thisOrig.getGuid().hashCode());
		} catch (Exception e) {
			return super.hashCode();
		}
	}
	
	public String toString() {
		try {
			// Falls back to the superclass form when the wrapped object or its guid cannot be
			// read.
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * 
	 * A utility to compare if the objects are similar enough to compare attribute by attribute
	 */
	public boolean similarObject(ICompare obj) {
		// A null partner is never similar.
		if (obj == null)
			return false;
		
		try {
			// Only logging is guarded here. A failure to read either guid is logged and does not
			// change the result.
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// notSimilar starts false, so the name check below always runs; any exception inside it is
		// logged and counts as not similar.
		boolean notSimilar = false;
		logger.debug("attribute name: name");
		if (!notSimilar) {
			// If anything in this block throws, the exception is logged and notSimilar is set,
			// so the result is "not similar".
			try {
				Object left=null, right=null;
				
				// A name is read only when hasName reports one; otherwise that side stays null.
				// Two types named "uses" are similar, while "uses" against "contains" is not. If
				// either side has no name, the pair is never similar, even when both are unnamed.
				if (((RelationshipType)this.getOriginalObject()).hasName())
					{
						left = ((RelationshipType)this.getOriginalObject()).getName();
						logger.debug("left=" + left);
					}
		    	
		    	if (((RelationshipType)obj.getOriginalObject()).hasName())
	    		{	
	    			right =((RelationshipType)obj.getOriginalObject()).getName();
	    			logger.debug("right=" + right);
	    		}
		    	
		    	
		    	if (left != null && right != null) {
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
		if (!notSimilar)
			return true;
		else
			return false;
				
	}
    
    /**
     * obj must wrap a RelationshipType. A "validAssociations" entry is added to results only when
     * at least one difference or unpaired entry was recorded.
     */
    void compareAttribute_validAssociations(RelationshipTypeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	long starttime = System.currentTimeMillis();
    	ArrayCompareResults arrayCmp = new ArrayCompareResults();
    	
    	Object[] leftArray = null;
    	Object[] rightArray = null;
    	
    	// A failure while reading either array is logged and leaves that side null. That side is
    	// then treated as empty, so every entry on the other side is reported as missing from it.
    	try {
    	
	    	if (((RelationshipType)this.getOriginalObject()).hasValidAssociations())
				leftArray = ((RelationshipType)this.getOriginalObject()).getValidAssociations();
	    	
	    	if (((RelationshipType)obj.getOriginalObject()).hasValidAssociations())
	    		rightArray = ((RelationshipType)obj.getOriginalObject()).getValidAssociations();
	    	
    	} catch (Exception e) {
			
			logger.error(e.toString(), e);
		}
    	
		try {	
			
			Object left, right;
	    	ICompare compareLeft=null, compareRight=null;
	    	
			// Null and zero-length arrays are treated alike. Both empty records nothing. Left
			// empty records each right entry as right-only, and right empty records each left
			// entry as left-only. The real pairing runs only when both sides have entries.
			if (leftArray == null || leftArray.length == 0)
				if (rightArray == null || rightArray.length == 0) {
					// do nothing
				} else {
					for (int ri=0 ; ri < rightArray.length ; ri++) {
						// Each element is cast to Association. A different element type throws,
						// which is caught at the end, so the entries recorded before it are kept.
						compareRight = new AssociationCompare((Association)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.meta.RelationshipTypeCompare - Diff = validAssociations, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}					
				}
			else { // leftArray not empty
				if (rightArray == null || rightArray.length == 0) {
					for (int li=0 ; li < leftArray.length ; li++) {
			    		compareLeft = new AssociationCompare((Association)leftArray[li]);
			    		logger.debug("com.seldelor.comparison.topology.meta.RelationshipTypeCompare - Diff = validAssociations, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			    	}					
				} else { // rightArray not empty either
					logger.debug("validAssociations(com.seldelor.comparison.topology.meta.RelationshipTypeCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
					
					//do the real comparison here
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					
					// loop leftList
					Class leftActualClass, rightActualClass;
					// Both loops run over descending indices, so removing the entry just visited
					// does not move the entries still to be visited.
					for (int li=leftList.size()-1; li>=0; li--) {
						boolean matchFound = false;
						left = leftList.get(li);
						
						leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							
							right = rightList.get(ri);
							
							// When CompareUtil.isSameObject accepts the pair, both entries drop
							// out without any result, and the scan of the right side stops for
							// this left entry.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								leftList.remove(left);
								rightList.remove(right);
								matchFound = true;
								
								break;
							}  else {
								logger.trace("(validAssociations" + "same object NOT found.");
								rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								
								// Only the first key the iterator yields is used as the compare
								// case, with its value as the compare class name. The switch below
								// labels the cases 1 to 6: same class, left is super, right is
								// super, sibling, null and unsupported.
								Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.meta.Association");
								
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								
								Integer compareCase = (Integer)iter.next();
								String compareClassName = (String)compareClassInfo.get(compareCase);
								logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
								
								// Both sides are wrapped in instances of the same compare class,
								// so compareObject compares the same attribute set on each. The
								// class needs a public no-argument constructor for newInstance.
								compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								
								compareRight = (ICompare) Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								
								logger.debug("(validAssociations" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
								
								// A dissimilar right entry is skipped. If no right entry is
								// identical or similar, the left entry is recorded as left-only
								// after the loop.
								if (!compareLeft.similarObject(compareRight))
									continue;
								
								logger.debug("****** calling compareObject for attribute validAssociations");
								// The same refMap is passed down, so nested pairs compared earlier
								// in this run return at once.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								
								// A non-empty result is kept as a matched pair with differences.
								// An empty result only means the shared attributes agree, so the
								// switch checks whether the differing class types carry extra
								// attribute values.
								if (!r.isEmpty())
									arrayCmp.addNestedResultsMatch(r);
								else {
									//in case when same value is for different object class type, we need to calculate whether r is empty again.
									//first get the real implementing class for right.
									
									boolean diff = false;
								    String leftCompareClassName = null;
							    	String rightCompareClassName = null;
							    	
									switch (compareCase) {
									case 1: // same class type
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									// Here left's interface is an ancestor of right's. Right is
									// first checked with the compare class for its own interface.
									// If that class finds any non-null attribute, the class
									// difference is recorded as "Object Class Type" with both
									// interface names.
									case 2: // left is super class type
										//get right's implement class, see if right's subclass attribute is empty.
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											//right's implement class is empty, so need to get right's super class that of left's class and find out the compare class
											Class sClass = rightActualClass;
									    	logger.trace("sClass name: " + sClass.getName());
									    	Class rootCls = Class.forName(leftActualClass.getName());
									    	
									    	boolean ctd = true;
									    	while (ctd) { 
									    		Class[] supers = sClass.getInterfaces();
									    		for (int i=0 ; i< supers.length ; i++) {
									    			logger.trace("supers[" + i + "] name: " + supers[i].getName());
									    				
									    			if (supers[i].getName().equals(rootCls.getName())) {
									    				//this should not happen
									    				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"  + rightActualClass.getName() + ")");
									    				ctd = false;
									    				break;
									    			}
									    			
									    			sClass = supers[i];
									    			if (rootCls.isAssignableFrom(sClass)) {
									    				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										    			compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
										    			compareRight.setOriginalObject((ModelObject)right);
										    			diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									    			} else {
									    				// The loop also stops when the last interface at
									    				// this level cannot be assigned to left's interface.
									    				if (i == supers.length-1) {
										    				//this should not happen, unless the object with different class type but no implement classes
										    				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										    				ctd = false;
										    			}
									    			}
									    			
									    			if (diff) {
									    				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									    				arrayCmp.addNestedResultsMatch(r);
									    				ctd = false;
									    			
									    				break;
									    			}
									    			
									    		} // end for
									    	}
										}
										break;
									    	
									// Mirrors case 2 with roles swapped: right's interface is the
									// ancestor, so left is checked with its own compare class and
									// then up its interfaces toward right's interface.
									case 3: // right is super class type
										//get left's implement class, see if left's subclass attribute is empty.
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											Class sClass = leftActualClass;
									    	logger.trace("sClass name: " + sClass.getName());
									    	Class rootCls = Class.forName(rightActualClass.getName());
									    	
									    	boolean ctd = true;
									    	while (ctd) { 
									    		Class[] supers = sClass.getInterfaces();
									    		for (int i=0 ; i< supers.length ; i++) {
									    			logger.trace("supers[" + i + "] name: " + supers[i].getName());
									    				
									    			if (supers[i].getName().equals(rootCls.getName())) {
									    				//this should not happen
									    				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"  + rightActualClass.getName() + ")");
									    				ctd = false;
									    				break;
									    			}
									    			
									    			sClass = supers[i];
									    			if (rootCls.isAssignableFrom(sClass)) {
									    				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
										    			compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										    			compareLeft.setOriginalObject((ModelObject)left);
										    			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									    			} else {
									    				if (i == supers.length-1) {
										    				//this should not happen, unless the object with different class type but no implement classes
										    				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
										    				ctd = false;
										    			}
									    			}
									    			
									    			if (diff) {
									    				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									    				arrayCmp.addNestedResultsMatch(r);
									    				ctd = false;
									    			
									    				break;
									    			}
									    			
									    		} // end for
									    	}
										}
										break;
											
									// Left is checked first, and right only when left shows no
									// extra attributes. If neither side does, only a warning is
									// logged and the class difference goes unrecorded.
									case 4: // sibling class type
										//get both's implement class, see if both subclass attribute is empty.
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										} else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												//this should not happen
					    						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"  + rightActualClass.getName() + ")");
							    									    					
											}
										}
										break;
									// Cases 5 and 6 only log a warning, but the pair is still
									// treated as matched below.
									case 5: // null class type
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										//this should not happen
											
										break;
									case 6: // not supported compare case
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:"  + rightActualClass.getName() + ")");
										//this should not happen
											
										break;	
									}
									
								}
								
								// Every similar pair reaches this point, with or without recorded
								// differences. Both entries are removed and the scan of the right
								// side stops for this left entry.
								logger.debug("(validAssociations" + "similar object found.  shrinking list.");
								
								logger.debug("removing left: " + left);
								leftList.remove(left);
								logger.debug("removing right: " + right);
								rightList.remove(right);
								matchFound = true;
								
								break;
							}
						}
						
						// The left entry found no identical or similar partner.
						if (!matchFound) {
							compareLeft = new AssociationCompare((Association)left);
							logger.debug("com.seldelor.comparison.topology.meta.RelationshipTypeCompare - Diff = validAssociations, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}					
					}
					
					logger.debug("(validAssociations" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					
					// whatever remains in rightList has no match on the left
					for (int ri=rightList.size()-1; ri>=0; ri--) {
						
						compareRight = new AssociationCompare((Association)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.meta.RelationshipTypeCompare - Diff = validAssociations, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			} // leftArray not empty end
			
		} catch (Exception e) {
			
			logger.error(e.toString(), e);
		}
		
		if (!arrayCmp.isEmpty())
			results.addNestedResults("validAssociations", arrayCmp);
		
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for validAssociations(com.seldelor.comparison.topology.meta.AssociationCompare)" + " exec time: " + (endtime-starttime));
    }
    
    /**
     * A top-level call starts with an empty refMap shared by all nested comparisons of this run.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareObject(o, includeDynamic, includeDeep, refMap);
    }
    
    /**
     * Both compare objects must already wrap a model object, because the interface lookups below
     * run outside any try.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        
        try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid() );
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// A pair already present in refMap is not compared again.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so any other ICompare gets the same empty result; only the
			// guarded cast further down needs a RelationshipTypeCompare.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}		
		
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		
		// The superclass compares the inherited attributes and creates the results object that
		// this method extends.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
			
		// now compare each attributes
		//
		RelationshipTypeCompare obj;
	
		try {
			// If o is not a RelationshipTypeCompare, only the superclass results are returned and
			// validAssociations is not compared.
			obj = (RelationshipTypeCompare)o;
		} catch (Exception ex) {
			return results;
		}
	
		compareAttribute_validAssociations(obj, results, includeDynamic, includeDeep, refMap);
		
	    return results;
    }
    
    /**
     * Returns true only when hasValidAssociations is true and the array is non-null and non-empty.
     * A flagged but zero-length array gives false, and an exception is logged and also gives
     * false.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    	boolean foundNotNullAttr = false;

    	this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (RelationshipType)this.getOriginalObject());
		try {
			if (((RelationshipType)this.getOriginalObject()).hasValidAssociations()) {
				logger.trace("validAssociations=" + ((RelationshipType)this.getOriginalObject()).getValidAssociations());
				logger.trace("validAssociations array length=" + (((RelationshipType)this.getOriginalObject()).getValidAssociations() == null ? null : ((RelationshipType)this.getOriginalObject()).getValidAssociations().length));
				if (((RelationshipType)this.getOriginalObject()).getValidAssociations() != null) {
					if (((RelationshipType)this.getOriginalObject()).getValidAssociations().length != 0 ) {
							foundNotNullAttr = true;
							logger.trace("validAssociations is not null");
					}
				} 
			} 
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
	
    	return foundNotNullAttr;
    }
}
