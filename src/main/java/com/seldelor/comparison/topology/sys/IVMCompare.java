/*
 * Compares two IVM model objects for the comparison framework and builds on the attribute
 * comparison inherited from VIOSCompare. Each instance wraps one IVM, and equals, hashCode and
 * toString all key on that object's guid. similarObject decides whether two IVMs should be matched
 * at all, first by name, then by scopedId plus provider guid. compareObject checks refMap for a
 * pair already recorded, lets the superclass fill the results, and then adds a systemp difference
 * through compareAttribute_systemp. That step builds Compare classes by reflection and, when
 * values match but interface types differ, probes subtype attributes through hasNotNullAttr to
 * decide whether to report an "Object Class Type" difference.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.IVM;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Adds the IVM-only systemp attribute on top of the attributes compared by VIOSCompare, keeping
 * its own wrapped IVM in the field below.
 */
public class  IVMCompare extends VIOSCompare  {
	private static Logger logger = LogFactory.getLogger(IVMCompare.class);
	
	/**
	 * The IVM being compared; it stays null until the constructor or setOriginalObject sets it,
	 * and equals, hashCode and toString fall back when it or its guid is missing.
	 */
	private IVM originalObject = null;
	
	public IVMCompare(IVM originalObject){
		this.originalObject = originalObject;
	}
	
    /**
     * The no-arg form allows reflective creation through Class.forName(...).newInstance(), as
     * compareAttribute_systemp does for the Compare classes it picks; setOriginalObject must be
     * called before any comparison.
     */
    public IVMCompare() {
	}

	/**
	 * A non-IVM argument throws ClassCastException here, while null is stored as is.
	 */
	public void setOriginalObject(ModelObject mo){
        originalObject = (IVM)mo;
    }
    
    public ModelObject getOriginalObject(){
        return originalObject;
    } 
    
    /**
     * Equality is by guid only, so any ICompare, of any class, wrapping an object with the same
     * guid counts as equal; a null or non-ICompare argument, or a missing original or guid, ends
     * in the catch and returns false.
     */
    public boolean equals(Object o) {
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
     * Hashes the same guid that equals uses, so equal instances share a hash; without an original
     * object or guid it falls back to the superclass hash.
     */
    public int hashCode() {
        try {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Used in debug logs to identify a compare wrapper by class and guid; falls back to the
     * superclass form if the guid cannot be read.
     */
    public String toString() {
        try {
            return this.getClass().getName()+ " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }  	
  	
	/**
	 * Objects are similar when both names are set and equal. Otherwise they are similar when both
	 * scopedIds are set and equal and both providers are set with the same guid. An exception in
	 * any step counts as a mismatch.
	 */
	public boolean similarObject(ICompare obj){
		// A null argument is rejected before any logging or casting.
		if (obj == null) return false;
		
        // Logging sits in its own try so that an unreadable guid on either side does not stop the
        // matching below.
        try {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + 
            			" and " + obj.getOriginalObject().getGuid());	               	
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        
		// notSimilar carries the outcome of one rule; the name rule alone decides a match, and the
		// scopedId and provider rules must both pass.
		boolean notSimilar = false;
        Object left = null;
        Object right = null;
        
        					logger.debug("attribute name: name");
			
			if(!notSimilar){
			        	  try {
						    left = null;
				            right = null;
				            // The has-check comes before the getter, so an unset name leaves its
				            // side null, which counts as a mismatch.
				            if(( (IVM)getOriginalObject()).hasName()){ 
				               left = ((IVM)getOriginalObject()).getName();
				               logger.debug("left=" + left);
				            }
				            if (((IVM)obj.getOriginalObject()).hasName()){			      
				               right = ((IVM)obj.getOriginalObject()).getName();
				               logger.debug("right=" + right);
				            }
				            // Two unset names do not make objects similar; for example, a left
				            // name of "a" with no right name sets notSimilar, and the method moves
				            // on to the scopedId rule.
				            if (left == null || right == null) {
				              notSimilar = true;
				            }
				            else if (  ! left.equals(right)){
				              notSimilar = true;
				            }        	               
				        } catch (Exception e) {
				            logger.error(e.toString(), e);
				            notSimilar = true;
				        }
				        
				      
				        logger.debug("notSimilar=" + notSimilar);
			}		
			
			// A name match is enough and skips the scopedId and provider checks.
			if(!notSimilar){
				return true;
			}
			
					// Reset so that the scopedId and provider rule is judged apart from the failed
					// name rule.
					notSimilar = false;
			
					logger.debug("attribute name: scopedId");
			
			if(!notSimilar){
			        	  try {
						    left = null;
				            right = null;
				            if(( (IVM)getOriginalObject()).hasScopedId()){ 
				               left = ((IVM)getOriginalObject()).getScopedId();
				               logger.debug("left=" + left);
				            }
				            if (((IVM)obj.getOriginalObject()).hasScopedId()){			      
				               right = ((IVM)obj.getOriginalObject()).getScopedId();
				               logger.debug("right=" + right);
				            }
				            // As with names, an unset scopedId on either side fails the rule.
				            if (left == null || right == null) {
				              notSimilar = true;
				            }
				            else if (  ! left.equals(right)){
				              notSimilar = true;
				            }        	               
				        } catch (Exception e) {
				            logger.error(e.toString(), e);
				            notSimilar = true;
				        }
				        
				      
				        logger.debug("notSimilar=" + notSimilar);
			}		
					logger.debug("attribute name: provider");
			
			// Skipped when scopedId already failed, so a provider match alone never makes objects
			// similar.
			if(!notSimilar){
			        	  try {
						    left = null;
				            right = null;
				            if(( (IVM)getOriginalObject()).hasProvider()){ 
				               left = ((IVM)getOriginalObject()).getProvider();
				               logger.debug("left=" + left);
				            }
				            if (((IVM)obj.getOriginalObject()).hasProvider()){			      
				               right = ((IVM)obj.getOriginalObject()).getProvider();
				               logger.debug("right=" + right);
				            }
				            // Providers are matched by guid rather than by equals, so two distinct
				            // provider instances with the same guid pass; a provider that is not a
				            // ModelObject throws inside the try and counts as a mismatch.
				            if (left == null || right == null) {
				              notSimilar = true;
				            }
				            else if ((left != null) && (right != null)) {
				              if ((left != null) && (right != null)) {
				                if (  ! ((ModelObject)left).getGuid().equals(((ModelObject)right).getGuid())){
				                  notSimilar = true;
				                }
				              }
				              else {
				                notSimilar = false;
				              }
				            }
				            else {
				              notSimilar = false;
				            }
				        } catch (Exception e) {
				            logger.error(e.toString(), e);
				            notSimilar = true;
				        }
				        
				      
				        logger.debug("notSimilar=" + notSimilar);
			}		
			
			// Reached as similar only when scopedId and provider both matched.
			if(!notSimilar){
				return true;
			}
		
		return false;
	}

	/**
	 * Adds a nested "systemp" entry to results when the two systemp values differ: one side unset
	 * gives an ObjectCompareResults with null on the missing side, both unset adds nothing, and
	 * both set are compared through a reflectively chosen Compare class. The do-while(false) runs
	 * its body once.
	 */
	void compareAttribute_systemp(IVMCompare obj, ObjectCompareResults results, boolean includeDynamic , boolean includeDeep,TwoDimensionalMap refMap){
		do {
			try {
		
			    Object left = null, right = null;   
			
			    if( ((IVM)getOriginalObject()).hasSystemp()){ 
			        left = ((IVM)getOriginalObject()).getSystemp();
			        logger.debug("left=" + left);
			    }
			
			    if (((IVM)obj.getOriginalObject()).hasSystemp()){
			        right = ((IVM)obj.getOriginalObject()).getSystemp();
			        logger.debug("right=" + right);
			    }
			
			    if ((left == null) && (right != null)) {
			    	logger.debug("com.seldelor.comparison.topology.sys.IVMCompare - Diff = systemp");
			    	results.addNestedResults("systemp", new ObjectCompareResults(null, right));
			    }
			    else if  ((left != null) && (right == null)) {
			    	logger.debug("com.seldelor.comparison.topology.sys.IVMCompare - Diff = systemp");
			    	results.addNestedResults("systemp", new ObjectCompareResults(left, null));
			    }
			    else if ((left != null) || (right != null)) {
			    	if (!CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)){
				 		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						   	   Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						   	   
						   	   // getCompareClassInfo returns a map from a case code to the Compare
						   	   // class name used for both sides; only the entry the iterator
						   	   // yields first is read, and an empty map throws into the outer
						   	   // catch, leaving no systemp entry.
						   	   Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.sys.SystemPComputerSystem");
						   	   Set keys = compareClassInfo.keySet();
						   	   Iterator iter = keys.iterator();
						   	   Integer compareCase = (Integer)iter.next();
						   	   String compareClassName = (String)compareClassInfo.get(compareCase);
						   	   logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
						   	   
						   	   // Both sides get an instance of the same Compare class, so they are
						   	   // compared over one shared attribute set; refMap is passed on so
						   	   // the nested compareObject can find pairs already recorded.
						   	   ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						   	   compareLeft.setOriginalObject((ModelObject)left);
						   	   ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						   	   compareRight.setOriginalObject((ModelObject)right);

						   	   logger.debug("leftGuid=" + compareLeft.toString() + 
									"; rightGuid=" + compareRight.toString());
							   logger.debug("****** calling compareObject for attribute systemp");	
							   
							   ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic , includeDeep, refMap);
						   	   
						   	   //add comparing object class type if the object values are the same.
						   	   if (!r.isEmpty()) results.addNestedResults("systemp", r);
						   	   else {
						   	   		// Reached when the shared-class comparison found no
						   	   		// difference; the switch then decides whether the difference
						   	   		// in interface type must itself be reported.
						   	   		String leftCompareClassName = null;
						   	   		String rightCompareClassName = null;
						   	   		boolean diff = false;
						   	   		// Case codes, as the log messages name them: 1 same type, 2
						   	   		// left is the supertype, 3 right is the supertype, 4 sibling
						   	   		// types, 5 null, 6 unsupported relation.
						   	   		switch (compareCase){
						   	   			case 1: logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						   	   			break;
						   	   		
						   	   			case 2: logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
						   	   					// The right value has the narrower type, so its own
						   	   					// Compare class can see attributes the shared
						   	   					// comparison skipped; any non-null one records both
						   	   					// interface names under "Object Class Type".
						   	   					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
						   	   					compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
						   	   					compareRight.setOriginalObject((ModelObject)right);
						   	   					diff = compareRight.hasNotNullAttr(includeDynamic , includeDeep);
						   	   					if (diff) {
						   	   						r.addNestedResults("Object Class Type", 
						   	   										   new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
						   	   						results.addNestedResults("systemp", r);
						   	   					}
						   	   					else {
													   // Otherwise walks up the interfaces of the right
													   // type toward the left type and probes each
													   // intermediate interface's Compare class for
													   // non-null attributes.
													   Class  sClass =  rightActualClass;
													  logger.trace("sClass name: " + sClass.getName());
													   Class rootCls = Class.forName(leftActualClass.getName());
													  boolean ctd = true;
						   	   						while (ctd) {
						   	   							// Example: if the right type C extends B and B
						   	   							// extends the left type A, the supers of C are [B];
						   	   							// A is assignable from B, so B's Compare class is
						   	   							// probed. If that finds nothing, the while loop
						   	   							// repeats with sClass as B, whose supers are [A],
						   	   							// which equals the root and stops the walk with a
						   	   							// warning.
						   	   							Class[] supers = sClass.getInterfaces();
							   	   						for (int i=0;i<supers.length;i++) {
							   	   							logger.trace("supers[" + i + "] name: " + supers[i].getName());
							   	   							if(supers[i].getName().equals(rootCls.getName())){
							   	   								logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							   	   								ctd = false;
							   	   								break;
							   	   							}
							   	   							// sClass is replaced while the for loop still runs
							   	   							// over the array taken before the loop, so the next
							   	   							// while pass starts from the last interface visited.
							   	   							sClass = supers[i];
							   	   							
							   	   							if (!rootCls.isAssignableFrom(sClass)) { 
							   	   								if (i == supers.length-1) {
							   	   									logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
						   	   												ctd = false;
						   	   											}	
						   	   										}
							   	   							else {
							   	   								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							   	   								compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
							   	   								compareRight.setOriginalObject((ModelObject)right);
							   	   								diff = compareRight.hasNotNullAttr(includeDynamic , includeDeep);
							   	   							}
							   	   							// Checked after every interface, so a diff found on
							   	   							// any probed level reports the type difference and
							   	   							// ends both loops.
							   	   							if (diff) {
						   	   									r.addNestedResults("Object Class Type", 
						   	   										   new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								   									results.addNestedResults("systemp", r);
								   									ctd = false;
								   									break;
								   								}
							   	   						}
						   	   						}
													   
												   }
						   	   					break;
						   	   		
						   	   			case 3: logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												// Mirror of case 2 with the roles swapped: the left
												// value has the narrower type and is probed first.
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic , includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", 
			   											new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													results.addNestedResults("systemp", r);
												}
												else {
							   	   					// Walks up the left type's interfaces toward the
							   	   					// right type, as case 2 does from the right type.
							   	   					Class  sClass =  leftActualClass;
												   logger.trace("sClass name: " + sClass.getName());
														Class rootCls = Class.forName(rightActualClass.getName());
												   boolean ctd = true;
							   	   					while (ctd) {
							   	   						Class[] supers = sClass.getInterfaces();
								   	   					for (int i=0;i<supers.length;i++) {
								   	   						logger.trace("supers[" + i + "] name: " + supers[i].getName());
								   	   						if(supers[i].getName().equals(rootCls.getName())){
								   	   							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								   	   							ctd = false;
								   	   							break;
								   	   						}
								   	   						sClass = supers[i];
								   	   						
								   	   						if (!rootCls.isAssignableFrom(sClass)) { 
								   	   							if (i==supers.length-1){
								   	   								logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							   	   												ctd = false;
							   	   						}}
								   	   						else {
								   	   							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
								   	   							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
								   	   							compareLeft.setOriginalObject((ModelObject)left);
								   	   							diff = compareLeft.hasNotNullAttr(includeDynamic , includeDeep);
								   	   						}
								   	   						if (diff) {
							   	   								r.addNestedResults("Object Class Type", 
						   	   										   new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
								   								results.addNestedResults("systemp", r);
								   								ctd = false;
								   								break;
								   							}
								   	   					}
							   	   					}
												}
						   	   					break;
						   	   		
						   	   			// Neither type contains the other, so each side's own
						   	   			// Compare class is probed in turn, left first; the first
						   	   			// that finds a non-null attribute records the type
						   	   			// difference.
						   	   			case 4: logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic , includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", 
		   											new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
												results.addNestedResults("systemp", r);
											}
											else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic , includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", 
			   											new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
													results.addNestedResults("systemp", r);
												}
												else logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											}
						   	   					break;
						   	   					
						   	   			// Cases 5 and 6 only log a warning and add nothing to
						   	   			// results.
						   	   			case 5: logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
						   	   					break;
						   	   			
						   	   			case 6: logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						   	   					break;
						   	   					
						   	   			default:break;					   	   		   	   			
						   	   		}
						   	   	}						   		
			    	}
				}
			} catch (Exception e) {
		    	// Any failure, including reflection errors, is logged and swallowed, so results
		    	// keep whatever was added before the failure.
		    	logger.error(e.toString(),e);} 
		} while (false);	
	}
	
   /**
    * Starts a fresh TwoDimensionalMap, so each top-level call begins with no recorded pairs.
    */
   public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep){
  	   return compareObject(o, includeDynamic , includeDeep, new TwoDimensionalMap());
   }

   public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep,TwoDimensionalMap refMap) {
  	 		
  	 	 ModelObject thisOriginalObject = getOriginalObject();
  	 	 ModelObject thatOriginalObject = o.getOriginalObject();
  	 	 // These lookups run outside any try, so a failure here propagates to the caller.
  	 	 String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
  	 	 String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
  	 	
         try {
            logger.debug("****** compareObject called for this object " + 
            					leftActualClassName + " of guid " + thisOriginalObject.getGuid() + 
            					" " + " and that object " + 
            					rightActualClassName + " of guid "  + 
            					thatOriginalObject.getGuid());               	
                        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
  	 	    
  	 	// A pair already present in refMap returns a result that holds only the two objects,
  	 	// without comparing their attributes again.
  	 	if(refMap.get(this,o) != null){
		    logger.debug("this " + this + " and o " + o + " have been compared already");
		    return new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
		} 
  	 	    	
   	 	// Called for their effect on both objects before comparing; the returned values are not
   	 	// used.
   	 	thisOriginalObject.getAllAttributes();
   	 	thatOriginalObject.getAllAttributes();
  	    // The superclass compares the inherited attributes and creates the results object that the
  	    // systemp entry is added to.
  	    ObjectCompareResults results = super.compareObject(o, includeDynamic , includeDeep, refMap);		
  	    IVMCompare obj = null;
  	    try {
			// If o is not an IVMCompare, only the superclass results are returned and systemp is
			// not compared.
			obj = (IVMCompare)o;
		} catch (Exception ex){
			return results;
		}

       do { //comparing for model object attribute: systemp
		compareAttribute_systemp( obj,results,includeDynamic, includeDeep, refMap);	
		} while (false);
        
       return results;
 
    	}
  
      /**
       * Used by the type probing in compareAttribute_systemp; returns true only when systemp is
       * set and non-null, looks at no inherited attribute, and does not use its two flags. An
       * exception before that check passes is logged and returns false.
       */
      public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
			boolean foundNotNullAttr = false;
            getOriginalObject();
            logger.trace("hasNotNullAttr() - this original object: " + (IVM)getOriginalObject());
         	    try {					
			        if(!(( (IVM)getOriginalObject()).hasSystemp())){ 
			        	return foundNotNullAttr;
			        }
				    logger.trace("systemp=" + ( (IVM)getOriginalObject()).getSystemp());
					if( ((IVM)getOriginalObject()).getSystemp() == null){
			        	return foundNotNullAttr;
			        }
			         foundNotNullAttr = true;
			        logger.trace("systemp is not null");

            } catch (Exception e) {
                logger.error(e.toString(), e);
            }			
          return 	foundNotNullAttr;
    }
}
