/*
 * Compares two CICSLSRPool model objects held by compare wrappers and builds an
 * ObjectCompareResults tree of the attributes that differ. compareObject first checks a shared
 * TwoDimensionalMap of pairs already visited and registers its own result there. It then runs a
 * series of compareAttribute_ methods, one per attribute name, which add nested entries keyed by
 * that name when the sides differ and catch their own exceptions. Reference attributes recurse
 * through comparer classes named by CompareUtil and created by reflection, passing the same map
 * along. The serviceInstances array pairs elements with similarObject before recursing, and equals
 * and hashCode rest on the wrapped object's guid.
 */
package com.seldelor.comparison.topology.sys.zOS;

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
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.model.topology.sys.zOS.CICSLSRPool;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two CICSLSRPool model objects attribute by attribute.
 */
public class CICSLSRPoolCompare extends ICompare {
	/**
	 * The logger is static, so it is shared by all instances. The debug and trace calls below
	 * record left and right values, the chosen compare case and the comparer class names, and they
	 * are the main way to follow a comparison at run time.
	 */
	private static Logger logger = LogFactory.getLogger(CICSLSRPoolCompare.class);
	
	/**
	 * The wrapped pool. The attribute methods cast it back to CICSLSRPool, so it must hold that
	 * type. After the no-argument constructor it stays null until setOriginalObject is called, and
	 * until then the calls that read it throw or fall into their catch blocks.
	 */
	private CICSLSRPool originalObject = null;
	public CICSLSRPoolCompare(CICSLSRPool orig){
		originalObject = orig;
	}
	/**
	 * Needed for reflective creation. The code below builds comparers with
	 * Class.forName(name).newInstance() and then calls setOriginalObject, which is the order this
	 * constructor requires before any compare method runs.
	 */
	public CICSLSRPoolCompare(){}
	
	
	
	/**
	 * The cast throws ClassCastException for a model object that is not a CICSLSRPool. Nothing
	 * here catches it, and because the cast is evaluated before the assignment, the field keeps
	 * its previous value when it fails.
	 */
	public void setOriginalObject(ModelObject orig){
		originalObject = (CICSLSRPool)orig;
	}
	
	/**
	 * Returns the field typed as ModelObject. This is why the attribute methods repeat the
	 * CICSLSRPool cast on every read, and why other comparers can treat this object through the
	 * ICompare type alone.
	 */
	public ModelObject getOriginalObject(){
		return originalObject;
	}
	/**
	 * Two compare objects are equal when their wrapped objects have equal guids, whatever ICompare
	 * subclass the other one is. If the argument is null, is not an ICompare, or either side has
	 * no wrapped object or a null guid, the exception is caught and the result is false.
	 */
	public boolean equals(Object obj){
		try{
                  ICompare that = (ICompare)obj;
                  ModelObject thisOrig = getOriginalObject();
                  ModelObject thatOrig = that.getOriginalObject();
		  return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		}catch (Exception e){
 		  return false;
		}
	}
	/**
	 * Matches equals by hashing the wrapped object's guid, so wrappers around objects with the
	 * same guid land in the same bucket. With no wrapped object or a null guid the resulting
	 * exception is caught and the identity hash from Object is used instead.
	 */
	public int hashCode(){
		try{
			ModelObject thisOrig = getOriginalObject();
  		    return thisOrig.getGuid().hashCode();
		}catch (Exception e){
  		  return super.hashCode();
		}
        }
	/**
	 * Produces text such as the class name followed by " of guid:" and the guid. The leftGuid and
	 * rightGuid debug lines print comparers through this method, and a missing wrapped object
	 * falls back to Object.toString.
	 */
	public String toString(){
		try{
                  return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		}catch (Exception e){
  		  return super.toString();
		}
	}
	/**
	 * Decides whether two pools stand for the same thing, which is a looser test than
	 * compareObject. The pools are similar when their containing regions are similar by
	 * CICSRegionCompare and their LSRPoolId values are equal. For example, regions that
	 * CICSRegionCompare finds similar plus ids "P1" and "P1" give true, while ids "P1" and "P2"
	 * give false. A missing value on either side counts as not similar, so two pools that both
	 * lack an LSRPoolId are not similar.
	 */
	public boolean similarObject(ICompare obj){
    // A null argument is rejected before anything is read from it, so the guid logging below never
    // dereferences it.
    if(obj == null)
        return false;

        // The guid logging has its own catch, so a missing wrapped object or guid costs only an
        // error log here. The attribute checks below then meet the same problem and mark the pair
        // not similar.
        try{
                 logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }catch (Exception e){
                logger.error(e.toString(),e);
        }
        boolean notSimilar = false;
        logger.debug("attribute name: containingRegion");
    // Each attribute block runs only while notSimilar is still false. Once containingRegion fails,
    // the LSRPoolId block is skipped, and its debug lines do not appear in the log.
    if(!notSimilar) {
		try{
			Object left = null;
			Object right = null;
			
	          if( ((CICSLSRPool)this.getOriginalObject()).hasContainingRegion()) {
		  left = ((CICSLSRPool)this.getOriginalObject()).getContainingRegion();	
		  logger.debug("left=" +  left);
	         }
	         if( ((CICSLSRPool)obj.getOriginalObject()).hasContainingRegion()) {
		  right = ((CICSLSRPool)obj.getOriginalObject()).getContainingRegion();
		  logger.debug("right=" + right);
	         }
	         // If either side lacks a containing region, the pair counts as not similar. That
	         // holds even when both sides lack one, so absence is never treated as agreement.
	         if(left == null || right == null) {
			notSimilar = true;
		  }else{
					
		 // Region likeness is delegated to CICSRegionCompare.similarObject rather than checked
		 // with equals. Both wrappers are built fresh around getContainingRegion results, so the
		 // region class's own rules for likeness decide this step.
		 if( ! new CICSRegionCompare(((CICSLSRPool)this.getOriginalObject()).getContainingRegion()).similarObject(new CICSRegionCompare(((CICSLSRPool)obj.getOriginalObject()).getContainingRegion())) ) {
                        notSimilar = true;
	         }	
		}
		}catch (Exception e){
			logger.error(e.toString(),e);
			notSimilar = true;
		
		}
			logger.debug("notSimilar=" + notSimilar );
	}
        logger.debug("attribute name: LSRPoolId");
    if(!notSimilar) {
		try{
			Object left = null;
			Object right = null;
			
	          if( ((CICSLSRPool)this.getOriginalObject()).hasLSRPoolId()) {
		  left = ((CICSLSRPool)this.getOriginalObject()).getLSRPoolId();	
		  logger.debug("left=" +  left);
	         }
	         if( ((CICSLSRPool)obj.getOriginalObject()).hasLSRPoolId()) {
		  right = ((CICSLSRPool)obj.getOriginalObject()).getLSRPoolId();
		  logger.debug("right=" + right);
	         }
	         // A missing LSRPoolId on either side ends the test with not similar, just as a
	         // missing region does above.
	         if(left == null || right == null) {
			notSimilar = true;
		  }else{
					
		 // The ids are compared with the equals method of the returned objects, so the result
		 // depends on that type's equality rather than on object identity.
		 if( ! left.equals(right) ) {
			notSimilar = true;
		 }
		}
		}catch (Exception e){
			logger.error(e.toString(),e);
			notSimilar = true;
		
		}
			logger.debug("notSimilar=" + notSimilar );
	}
		// The method returns the inverse of notSimilar. It is true just when both blocks ran and
		// neither set the flag.
		boolean isDiff=notSimilar;
		if(!isDiff )
			return true;
		else
			return false;

		
	}			

	/**
	 * Compares a single value attribute. A side supplies a value only when its has-flag is set,
	 * and an absent side is reported as null inside a PrimitiveCompareResults. Equal values, or
	 * two absent sides, add nothing. For example, left "P1" and right absent add ("P1", null);
	 * left "P1" and right "P2" add ("P1", "P2"); left "P1" and right "P1" add nothing.
	 */
	void compareAttribute_LSRPoolId(CICSLSRPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
	          if( ((CICSLSRPool)this.getOriginalObject()).hasLSRPoolId()) {
		  left = ((CICSLSRPool)this.getOriginalObject()).getLSRPoolId();	
		  logger.debug("left=" +  left);
	         }
	         if( ((CICSLSRPool)obj.getOriginalObject()).hasLSRPoolId()) {
		  right = ((CICSLSRPool)obj.getOriginalObject()).getLSRPoolId();
		  logger.debug("right=" + right);
	         } 
	         // Both sides absent or null means there is nothing to report. The null checks that
	         // follow decide which one-sided entry applies before equals is ever called.
	         if(left != null || right != null) {
		
		 if(left == null){
			results.addNestedResults("LSRPoolId",new PrimitiveCompareResults(null, right));
		 }else if(right == null){
			results.addNestedResults("LSRPoolId",new PrimitiveCompareResults( left, null));
		 }else if( ! left.equals(right)) {
			  
			 logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = LSRPoolId");
			 results.addNestedResults("LSRPoolId",new PrimitiveCompareResults( left, right));
			 
		 }
		}
		}catch (Exception e){
			logger.error(e.toString(),e);
		
		}
		
	}
	/**
	 * Compares a reference to a region model object. If one side has no region, an
	 * ObjectCompareResults holding the present side and null is added. When both sides have
	 * regions that CompareUtil does not consider the same object, a comparer is chosen by
	 * reflection and the two regions are compared recursively. If that finds nothing, the compare
	 * case decides whether the regions' differing model types count as a difference.
	 */
	void compareAttribute_containingRegion(CICSLSRPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
	          if( ((CICSLSRPool)this.getOriginalObject()).hasContainingRegion()) {
		  left = ((CICSLSRPool)this.getOriginalObject()).getContainingRegion();	
		  logger.debug("left=" +  left);
	         }
	         if( ((CICSLSRPool)obj.getOriginalObject()).hasContainingRegion()) {
		  right = ((CICSLSRPool)obj.getOriginalObject()).getContainingRegion();
		  logger.debug("right=" + right);
	         } 
		 // One-sided presence is reported as an object-level difference. The third branch can be
		 // reached only with both sides present, because the first two branches have already
		 // handled the one-sided cases.
		 if(left == null && right != null){
			  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = containingRegion");
			 results.addNestedResults("containingRegion",new ObjectCompareResults( null, right));
		 }else if(left != null && right == null){
			  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = containingRegion");
			 results.addNestedResults("containingRegion",new ObjectCompareResults( left, null));
		 }else if(left != null || right != null){
	
			// When CompareUtil.isSameObject accepts the pair, nothing is recorded and no recursive
			// comparison runs. The heavier reflective work happens just for pairs it rejects.
			if(! CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
				// The model interfaces of the two values, rather than their runtime classes, are
				// what the compare case and the later interface walk work with.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				// CompareUtil returns a map from a case number to a comparer class name, given the
				// two interfaces and the base region interface name. The code reads the first key
				// from the key set. An empty map throws NoSuchElementException, which the outer
				// catch logs, leaving no entry for this attribute.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.CICSRegion");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer) iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);	
				// Both comparers are created from the same class name, so the recursive call
				// compares the attributes of the type that class covers. setOriginalObject must
				// follow newInstance because the reflective construction leaves the wrapped object
				// unset.
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance(); 
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance(); 
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				logger.debug("****** calling compareObject for attribute containingRegion");
				// The same refMap is passed down, so if the region's comparison leads back to a
				// pair already being compared, that pair returns at once instead of recursing
				// without end.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				// A non-empty result is attached under the attribute name as it stands, and the
				// type check in the else branch is skipped.
				if(! r.isEmpty() ){
					results.addNestedResults("containingRegion",r);
				}else{
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					switch( compareCase.intValue() ) {
						// When both values have the same type, an empty recursive result means the
						// values match, and nothing is added.
						case 1: //COMPARE_SAME_CLASS_TYPE
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// The left value has the super type, so the right value may carry
						// attributes the shared comparer never reads. If the right value's own
						// comparer reports any set attribute, an "Object Class Type" entry with
						// both interface names goes into r, and r is attached.
						case 2: //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject)right);
						         diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							 if(diff){
								  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							   	results.addNestedResults("containingRegion",r);
							   }else{
								//need to go up the parent tree to find the valid attributes 
								//and ignore attribute in the same depth tree
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								// The root type is loaded again by name, and the loop compares
								// interfaces by name and by isAssignableFrom to decide when the
								// walk has reached the left value's type.
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								// Walks up the right value's interfaces toward the left value's
								// type, asking at each level whether that level's comparer sees
								// any set attribute. For example, with right type C extending B
								// extending A and left type A: C's interfaces give [B], and B is
								// assignable to A, so B's comparer checks the right value. With no
								// difference found, the loop repeats from B, whose interfaces give
								// [A], which matches the root and ends the walk with the warning.
								while(ctd) {
					  					Class[] supers = sClass.getInterfaces();
   									for (int i = 0; i < supers.length; i++) {	
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										 // Reaching the root interface itself means no
										 // intermediate level showed a difference, so the walk
										 // stops with a warning and no entry is added.
										 if(supers[i].getName().equals(rootCls.getName())) {
											 ctd = false;
											 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");  
										         break;
										 }
										 sClass = supers[i];
										 // An interface outside the root's hierarchy is passed
										 // over. The walk gives up only if it is the last
										 // interface at this level, and sClass moves on to it
										 // either way.
										 if(!rootCls.isAssignableFrom(sClass)) {
											if( i == (supers.length -1) ) {
									 			ctd = false;
									 			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());  
									 		}
										}else {

									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        		 compareRight.setOriginalObject((ModelObject)right);
						         		 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
									// The first level whose comparer finds a set attribute records
									// the type difference. The walk then stops both the for loop
									// and the while loop.
									if(diff){
								  		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							   	     		results.addNestedResults("containingRegion",r);
								    		ctd = false;
										break;
							   	    	  }
							     }
								}
							}	
							
							break;
						// This mirrors the case above with the sides swapped. The right value has
						// the super type, so the left value's own comparer looks for set
						// attributes, and then the walk climbs the left value's interfaces toward
						// the right value's type.
						case 3: //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE  
		 					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
					 	         compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						         compareLeft.setOriginalObject((ModelObject)left);
						         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

						    	   if(diff){
								  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							   	  results.addNestedResults("containingRegion",r);
							   	}else{
									//need to go up the parent tree to find the valid attributes 
									//and ignore attribute in the same depth tree
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									// This walk has the same structure as the one in the previous
									// case. sClass starts from the left value's interface, and the
									// comparers it creates wrap the left value.
									while(ctd) {
						  				Class[] supers = sClass.getInterfaces();
   										for (int i = 0; i < supers.length; i++) {	
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											 if(supers[i].getName().equals(rootCls.getName())) {
												 ctd = false;
												 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");  
											         break;
											 }
											 sClass = supers[i];
											 if(!rootCls.isAssignableFrom(sClass)) {
												if( i == (supers.length -1) ) {
										 			ctd = false;
										 			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());  
										 		}
											}else {

									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                        			  compareLeft.setOriginalObject((ModelObject)left);
						        			 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}
									if(diff){
								  		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							   	     		results.addNestedResults("containingRegion",r);
								    		ctd = false;
										break;
							   	    	  }
							     }
								}
							}	
							break;
						// The two types are siblings under the base type. The left value's own
						// comparer is asked first, and the right value's only if the left one
						// finds no set attribute. Either finding records the type difference, and
						// neither gives a warning with no entry.
						case 4: //COMPARE_SIBLING_CLASS_TYPE
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
					 	        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						         compareLeft.setOriginalObject((ModelObject)left);
						        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						        if(diff){
								  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							   	   results.addNestedResults("containingRegion",r);
							   }else{
							   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
					 	            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); 
                                                     compareRight.setOriginalObject((ModelObject)right);
						         diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							   if(diff){
								  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							   	    results.addNestedResults("containingRegion",r);
							   }else {
								 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");  
							  }

							}
							break;
						// The last two cases only log a warning. The null case cannot arise after
						// the one-sided branches above, and no entry is added in either case.
						case 5:
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break;	
						case 6:
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;	
						}
				}
		}
        	 }
	 }catch (Exception e){
			logger.error(e.toString(),e);
		
		}
	 
		
	}
	/**
	 * Same flow as containingRegion, applied to the orgEntity reference with the organizational
	 * entity interface as the base type. It covers one-sided reports, the isSameObject short cut,
	 * reflective recursion with the shared refMap, and the type-case switch when the recursion
	 * finds nothing.
	 */
	void compareAttribute_orgEntity(CICSLSRPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
	          if( ((CICSLSRPool)this.getOriginalObject()).hasOrgEntity()) {
		  left = ((CICSLSRPool)this.getOriginalObject()).getOrgEntity();	
		  logger.debug("left=" +  left);
	         }
	         if( ((CICSLSRPool)obj.getOriginalObject()).hasOrgEntity()) {
		  right = ((CICSLSRPool)obj.getOriginalObject()).getOrgEntity();
		  logger.debug("right=" + right);
	         } 
		 if(left == null && right != null){
			  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = orgEntity");
			 results.addNestedResults("orgEntity",new ObjectCompareResults( null, right));
		 }else if(left != null && right == null){
			  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = orgEntity");
			 results.addNestedResults("orgEntity",new ObjectCompareResults( left, null));
		 }else if(left != null || right != null){
	
			
			if(! CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				// Only the base interface name passed to CompareUtil differs from the region case.
				// It bounds which comparer class name comes back for the two orgEntity values.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer) iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);	
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance(); 
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance(); 
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				logger.debug("****** calling compareObject for attribute orgEntity");
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if(! r.isEmpty() ){
					results.addNestedResults("orgEntity",r);
				}else{
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// The switch cases match those for containingRegion, and their entries are
					// attached under the "orgEntity" key.
					switch( compareCase.intValue() ) {
						case 1: //COMPARE_SAME_CLASS_TYPE
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2: //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject)right);
						         diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							 if(diff){
								  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							   	results.addNestedResults("orgEntity",r);
							   }else{
								//need to go up the parent tree to find the valid attributes 
								//and ignore attribute in the same depth tree
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while(ctd) {
					  					Class[] supers = sClass.getInterfaces();
   									for (int i = 0; i < supers.length; i++) {	
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										 if(supers[i].getName().equals(rootCls.getName())) {
											 ctd = false;
											 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");  
										         break;
										 }
										 sClass = supers[i];
										 if(!rootCls.isAssignableFrom(sClass)) {
											if( i == (supers.length -1) ) {
									 			ctd = false;
									 			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());  
									 		}
										}else {

									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        		 compareRight.setOriginalObject((ModelObject)right);
						         		 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
									if(diff){
								  		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							   	     		results.addNestedResults("orgEntity",r);
								    		ctd = false;
										break;
							   	    	  }
							     }
								}
							}	
							
							break;
						case 3: //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE  
		 					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
					 	         compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						         compareLeft.setOriginalObject((ModelObject)left);
						         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

						    	   if(diff){
								  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							   	  results.addNestedResults("orgEntity",r);
							   	}else{
									//need to go up the parent tree to find the valid attributes 
									//and ignore attribute in the same depth tree
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while(ctd) {
						  				Class[] supers = sClass.getInterfaces();
   										for (int i = 0; i < supers.length; i++) {	
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											 if(supers[i].getName().equals(rootCls.getName())) {
												 ctd = false;
												 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");  
											         break;
											 }
											 sClass = supers[i];
											 if(!rootCls.isAssignableFrom(sClass)) {
												if( i == (supers.length -1) ) {
										 			ctd = false;
										 			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());  
										 		}
											}else {

									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                        			  compareLeft.setOriginalObject((ModelObject)left);
						        			 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}
									if(diff){
								  		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							   	     		results.addNestedResults("orgEntity",r);
								    		ctd = false;
										break;
							   	    	  }
							     }
								}
							}	
							break;
						case 4: //COMPARE_SIBLING_CLASS_TYPE
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
					 	        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						         compareLeft.setOriginalObject((ModelObject)left);
						        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						        if(diff){
								  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							   	   results.addNestedResults("orgEntity",r);
							   }else{
							   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
					 	            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); 
                                                     compareRight.setOriginalObject((ModelObject)right);
						         diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							   if(diff){
								  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							   	    results.addNestedResults("orgEntity",r);
							   }else {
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
						}
				}
		}
        	 }
	 }catch (Exception e){
			logger.error(e.toString(),e);
		
		}
	 
		
	}
	/**
	 * Compares a flag-checked attribute. The getters are called just for sides whose has-flag is
	 * set, and presence, not a null test, decides the one-sided entries. When both flags are set,
	 * the values are compared with the != operator. For example, left flagged with 100 and right
	 * unflagged add (100, null); both flagged with 100 and 200 add (100, 200); both unflagged add
	 * nothing.
	 */
	void compareAttribute_oslcChangeRegistrationTime(CICSLSRPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = false;
			boolean right = false;
			
	          if( ((CICSLSRPool)this.getOriginalObject()).hasOslcChangeRegistrationTime()) {
		  left = true;
	         }
	         if( ((CICSLSRPool)obj.getOriginalObject()).hasOslcChangeRegistrationTime()) {
		  right = true;
	         } 
	         if(left || right) {
		
		 if(!left && right){
			results.addNestedResults("oslcChangeRegistrationTime",new PrimitiveCompareResults(null, ((CICSLSRPool)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
		 }else if(left && !right){
			results.addNestedResults("oslcChangeRegistrationTime",new PrimitiveCompareResults( ((CICSLSRPool)getOriginalObject()).getOslcChangeRegistrationTime(), null));
		 }else if( ((CICSLSRPool)this.getOriginalObject()).getOslcChangeRegistrationTime() != ((CICSLSRPool)obj.getOriginalObject()).getOslcChangeRegistrationTime()) {
			  
			 logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = oslcChangeRegistrationTime");
			 results.addNestedResults("oslcChangeRegistrationTime",new PrimitiveCompareResults( ((CICSLSRPool)getOriginalObject()).getOslcChangeRegistrationTime(), ((CICSLSRPool)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
			 
		 }
		}
		}catch (Exception e){
			logger.error(e.toString(),e);
		
		}
		
	}
	/**
	 * Uses the same flag-checked pattern, applied to oslcRegistrationTime, with != deciding when
	 * two flagged values differ.
	 */
	void compareAttribute_oslcRegistrationTime(CICSLSRPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = false;
			boolean right = false;
			
	          if( ((CICSLSRPool)this.getOriginalObject()).hasOslcRegistrationTime()) {
		  left = true;
	         }
	         if( ((CICSLSRPool)obj.getOriginalObject()).hasOslcRegistrationTime()) {
		  right = true;
	         } 
	         if(left || right) {
		
		 if(!left && right){
			results.addNestedResults("oslcRegistrationTime",new PrimitiveCompareResults(null, ((CICSLSRPool)obj.getOriginalObject()).getOslcRegistrationTime()));
		 }else if(left && !right){
			results.addNestedResults("oslcRegistrationTime",new PrimitiveCompareResults( ((CICSLSRPool)getOriginalObject()).getOslcRegistrationTime(), null));
		 }else if( ((CICSLSRPool)this.getOriginalObject()).getOslcRegistrationTime() != ((CICSLSRPool)obj.getOriginalObject()).getOslcRegistrationTime()) {
			  
			 logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = oslcRegistrationTime");
			 results.addNestedResults("oslcRegistrationTime",new PrimitiveCompareResults( ((CICSLSRPool)getOriginalObject()).getOslcRegistrationTime(), ((CICSLSRPool)obj.getOriginalObject()).getOslcRegistrationTime()));
			 
		 }
		}
		}catch (Exception e){
			logger.error(e.toString(),e);
		
		}
		
	}
	/**
	 * Compares the serviceInstances arrays element by element into an ArrayCompareResults.
	 * Elements are paired either through isSameObject or through similarObject followed by a
	 * recursive compareObject. Unpaired left elements are reported as left-only, and leftover
	 * right elements as right-only. The array result is attached to results just when something
	 * was recorded, and the elapsed milliseconds are logged.
	 */
	void compareAttribute_serviceInstances(CICSLSRPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// The start time feeds the execution-time debug line at the end of the method.
		long starttime = System.currentTimeMillis();
		
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
                Object[] leftArray = null;
                Object[] rightArray = null;
		
		// The arrays are read in their own try block. A failure here leaves the failing side null,
		// so the comparison below treats that side as having no elements instead of abandoning the
		// attribute.
		try{
			
	          if( ((CICSLSRPool)this.getOriginalObject()).hasServiceInstances()) {
		  leftArray =((CICSLSRPool)this.getOriginalObject()).getServiceInstances();	
	         }
	         if( ((CICSLSRPool)obj.getOriginalObject()).hasServiceInstances()) {
		  rightArray = ((CICSLSRPool)obj.getOriginalObject()).getServiceInstances();
	         } 
		}catch (Exception e){
			logger.error(e.toString(),e);
		}
	         try{
        		ICompare compareLeft = null;
 			ICompare compareRight = null; 
			// Null and zero-length arrays are treated alike. When neither side has elements,
			// nothing is recorded.
			if((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0) ) {	
				
			
		 	if(leftArray != null && leftArray.length != 0 && rightArray != null && rightArray.length != 0 ) {
			
				logger.debug("serviceInstances(com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// The arrays are turned into lists so that paired elements can be removed as
				// matching proceeds.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);

				// Both lists are walked from the end, and matched elements are removed by value as
				// they are paired. A paired right element is therefore not offered to later left
				// elements.
				for(int li = (leftList.size() -1); li >= 0; li--) {
					
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					Object right = null;
					 for(int ri = (rightList.size() -1); ri >= 0; ri--) {
		  				right = (Object)rightList.get(ri);
						// Elements accepted by isSameObject are paired silently. Neither a
						// recursive comparison nor a result entry is produced for them.
						if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					 		leftList.remove(left);
					 		rightList.remove(right);
					 		matchFound = true;
					 		break;
		   				}else {	
							// For a pair isSameObject rejects, a comparer class is chosen per pair
							// from the two interfaces, with the service instance interface as the
							// base type.
							logger.trace("(serviceInstancessame object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);	
				
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance(); 
				 			compareLeft.setOriginalObject((ModelObject)left);
				 			compareRight = (ICompare)Class.forName(compareClassName).newInstance(); 
				 			compareRight.setOriginalObject((ModelObject)right);
							 logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				
							// A right element that is not similar to the current left element is
							// skipped, and the scan moves to the next right element. Pairing needs
							// similarObject to succeed.
							if(! compareLeft.similarObject(compareRight) ) {
									continue;
							}
							logger.debug("****** calling compareObject for attribute serviceInstances");		
		       			 		// A similar pair is compared recursively with the shared refMap,
		       			 		// and a non-empty result is stored as a matched-pair entry in the
		       			 		// array result.
		       			 		ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
		       			 		if(! r.isEmpty() ){
									arrayCmp.addNestedResultsMatch(r);
				
		       			 		}else{
							
					 		// When the recursive result is empty, the type-case checks work as
					 		// they do for single references. The difference is that the findings
					 		// are added with addNestedResultsMatch instead of under an attribute
					 		// key.
					 		boolean diff = false;
							String leftCompareClassName = null;
							String rightCompareClassName = null;
							 switch( compareCase.intValue() ) {
				
								case 1: //COMPARE_SAME_CLASS_TYPE
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case 2: //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
						 			compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        			compareRight.setOriginalObject((ModelObject)right);
						         		diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							 		if(diff){
								  		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							     		 	arrayCmp.addNestedResultsMatch(r);
							   		}else{
										//need to go up the parent tree to find the valid attributes 
										//and ignore attribute in the same depth tree
										Class sClass = rightActualClass;
										logger.trace("sClass name: " + sClass.getName());
										Class rootCls = Class.forName(leftActualClass.getName());
										boolean ctd = true;
										while(ctd) {
					  						Class[] supers = sClass.getInterfaces();
   											for (int i = 0; i < supers.length; i++) {	
												logger.trace("supers[" + i + "] name: " + supers[i].getName());
										 		if(supers[i].getName().equals(rootCls.getName())) {
										 	 		ctd = false;
										 	 		logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");  
										         		break;
										 		}
										 		sClass = supers[i];
										 		if(!rootCls.isAssignableFrom(sClass)) {
												if( i == (supers.length -1) ) {
										 				ctd = false;
										 				logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());  
										 			}
												}else {
				
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        				compareRight.setOriginalObject((ModelObject)right);
						         				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if(diff){
								  				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									    			arrayCmp.addNestedResultsMatch(r);
								    				ctd = false;
												break;
							   	    	  			}
							      			}
										}
									}	
							
									break;
								case 3: //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE  
		 						logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
					 	         		compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						         		compareLeft.setOriginalObject((ModelObject)left);
						         		diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
				
						    	   		if(diff){
								  			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				      			     		arrayCmp.addNestedResultsMatch(r);
							   			}else{
									//need to go up the parent tree to find the valid attributes 
									//and ignore attribute in the same depth tree
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while(ctd) {
						  				Class[] supers = sClass.getInterfaces();
   										for (int i = 0; i < supers.length; i++) {	
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											 if(supers[i].getName().equals(rootCls.getName())) {
												 ctd = false;
												 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");  
											         break;
											 }
											 sClass = supers[i];
											 if(!rootCls.isAssignableFrom(sClass)) {
												if( i == (supers.length -1) ) {
										 			ctd = false;
										 			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());  
										 		}
											}else {

												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									  			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                        					compareLeft.setOriginalObject((ModelObject)left);
						        				diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											}
											if(diff){
								  				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				      							arrayCmp.addNestedResultsMatch(r);
								    				ctd = false;
												break;
							   	    	  			}
							     			}
										}
									}	
									break;
								case 4: //COMPARE_SIBLING_CLASS_TYPE
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
					 	        			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						        			 compareLeft.setOriginalObject((ModelObject)left);
						        			diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						        			if(diff){
								  				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				      				   			arrayCmp.addNestedResultsMatch(r);
							   			}else{
							   				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
					 	            				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); 
                                                     				compareRight.setOriginalObject((ModelObject)right);
						         				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							   			if(diff){
								  				r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				   		    					arrayCmp.addNestedResultsMatch(r);
							   			}else {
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
							}
						
						}	
						// A similar pair is removed from both lists whether or not differences
						// were found, and the scan for this left element ends.
						logger.debug("(serviceInstancessimilar object found.  shrinking list.");
						logger.debug("removing left: " + left);
				 		leftList.remove(left);
				 		logger.debug("removing right: " + right);
				 		rightList.remove(right);
				 		matchFound = true;
				 		break;
						}
					 }
					// A left element with no partner is reported as left-only. The
					// ServiceInstanceCompare wrapper only hands the element back through
					// getOriginalObject, and the cast to ServiceInstance requires that type.
					if(!matchFound) {
				 	 
		 	    			compareLeft = new ServiceInstanceCompare((ServiceInstance)left); 
		 
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = serviceInstances, right missing");
						
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	
					}
				
					 
		 		}
					logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					 // Right elements still in the list after the left walk had no partner, and
					 // they are reported as right-only.
					 for(int ri = (rightList.size() -1); ri >= 0; ri--) {
		  				
		 	    			compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri)); 
		 
						logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = serviceInstances, left missing");
						
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
	
					}
					
		 		}else{
		  			// When just one side has elements, no pairing is tried and the whole non-empty
		  			// side is reported one-sided. The final branch is reached with a non-empty
		  			// right array, because the outer test guarantees one side has elements.
		  			if(leftArray != null && leftArray.length != 0){

					for(int li = 0; li < leftArray.length; li++) {

 		      			 compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]); 
					 
					 logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = serviceInstances, right missing");
					arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));

				    }
				}else{
					for(int ri = 0; ri < rightArray.length; ri++) {

 		      			 compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]); 

					 logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = serviceInstances, left missing");
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));

				    }
				}
				
			}
		}
		}catch (Exception e){
			logger.error(e.toString(),e);
		}
		// The key appears in results just when the array comparison recorded at least one entry,
		// so arrays that are equal or both empty leave no trace.
		if(!arrayCmp.isEmpty() ) {
			results.addNestedResults("serviceInstances",arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime - starttime));
	}
	/**
	 * Presence is taken from hasXA and values are compared by text. A side without the flag is
	 * reported as null.
	 */
	void compareAttribute_XA(CICSLSRPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = false;
			boolean right = false;
			
	          if( ((CICSLSRPool)this.getOriginalObject()).hasXA()) {
		  left = true;
	         }
	         if( ((CICSLSRPool)obj.getOriginalObject()).hasXA()) {
		  right = true;
	         } 
	         // Because both values pass through String.valueOf, a null XA on a flagged side prints
	         // as "null" and matches another null. For example, "Y" and "N" differ, while "Y" and
	         // "Y" add nothing.
	         if(left || right) {
		
		 if(!left && right){
			results.addNestedResults("XA",new PrimitiveCompareResults(null, ((CICSLSRPool)obj.getOriginalObject()).getXA()));
		 }else if(left && !right){
			results.addNestedResults("XA",new PrimitiveCompareResults( ((CICSLSRPool)getOriginalObject()).getXA(), null));
		 }else if( !String.valueOf(((CICSLSRPool)this.getOriginalObject()).getXA()).equals(String.valueOf(((CICSLSRPool)obj.getOriginalObject()).getXA()))) {
			  
			 logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = XA");
			 results.addNestedResults("XA",new PrimitiveCompareResults( ((CICSLSRPool)getOriginalObject()).getXA(), ((CICSLSRPool)obj.getOriginalObject()).getXA()));
			 
		 }
		}
		}catch (Exception e){
			logger.error(e.toString(),e);
		
		}
		
	}
	/**
	 * Same has-flag and stored-text pattern as XA.
	 */
	void compareAttribute_XD(CICSLSRPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = false;
			boolean right = false;
			
	          if( ((CICSLSRPool)this.getOriginalObject()).hasXD()) {
		  left = true;
	         }
	         if( ((CICSLSRPool)obj.getOriginalObject()).hasXD()) {
		  right = true;
	         } 
	         // The same text comparison applies to XD once both flags are set, and String.valueOf
	         // keeps a null value from throwing.
	         if(left || right) {
		
		 if(!left && right){
			results.addNestedResults("XD",new PrimitiveCompareResults(null, ((CICSLSRPool)obj.getOriginalObject()).getXD()));
		 }else if(left && !right){
			results.addNestedResults("XD",new PrimitiveCompareResults( ((CICSLSRPool)getOriginalObject()).getXD(), null));
		 }else if( !String.valueOf(((CICSLSRPool)this.getOriginalObject()).getXD()).equals(String.valueOf(((CICSLSRPool)obj.getOriginalObject()).getXD()))) {
			  
			 logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = XD");
			 results.addNestedResults("XD",new PrimitiveCompareResults( ((CICSLSRPool)getOriginalObject()).getXD(), ((CICSLSRPool)obj.getOriginalObject()).getXD()));
			 
		 }
		}
		}catch (Exception e){
			logger.error(e.toString(),e);
		
		}
		
	}
	/**
	 * Compares addressScope the same way as LSRPoolId. Values are read behind their has-flags,
	 * null marks absence, and equals decides a difference when both sides are present.
	 */
	void compareAttribute_addressScope(CICSLSRPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
	          if( ((CICSLSRPool)this.getOriginalObject()).hasAddressScope()) {
		  left = ((CICSLSRPool)this.getOriginalObject()).getAddressScope();	
		  logger.debug("left=" +  left);
	         }
	         if( ((CICSLSRPool)obj.getOriginalObject()).hasAddressScope()) {
		  right = ((CICSLSRPool)obj.getOriginalObject()).getAddressScope();
		  logger.debug("right=" + right);
	         } 
	         if(left != null || right != null) {
		
		 if(left == null){
			results.addNestedResults("addressScope",new PrimitiveCompareResults(null, right));
		 }else if(right == null){
			results.addNestedResults("addressScope",new PrimitiveCompareResults( left, null));
		 }else if( ! left.equals(right)) {
			  
			 logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = addressScope");
			 results.addNestedResults("addressScope",new PrimitiveCompareResults( left, right));
			 
		 }
		}
		}catch (Exception e){
			logger.error(e.toString(),e);
		
		}
		
	}
	/**
	 * adminState follows the flag-checked pattern. For example, both flagged with equal values add
	 * nothing, and a flag set on one side adds that side's value against null.
	 */
	void compareAttribute_adminState(CICSLSRPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = false;
			boolean right = false;
			
	          if( ((CICSLSRPool)this.getOriginalObject()).hasAdminState()) {
		  left = true;
	         }
	         if( ((CICSLSRPool)obj.getOriginalObject()).hasAdminState()) {
		  right = true;
	         } 
	         if(left || right) {
		
		 if(!left && right){
			results.addNestedResults("adminState",new PrimitiveCompareResults(null, ((CICSLSRPool)obj.getOriginalObject()).getAdminState()));
		 }else if(left && !right){
			results.addNestedResults("adminState",new PrimitiveCompareResults( ((CICSLSRPool)getOriginalObject()).getAdminState(), null));
		 }else if( ((CICSLSRPool)this.getOriginalObject()).getAdminState() != ((CICSLSRPool)obj.getOriginalObject()).getAdminState()) {
			  
			 logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = adminState");
			 results.addNestedResults("adminState",new PrimitiveCompareResults( ((CICSLSRPool)getOriginalObject()).getAdminState(), ((CICSLSRPool)obj.getOriginalObject()).getAdminState()));
			 
		 }
		}
		}catch (Exception e){
			logger.error(e.toString(),e);
		
		}
		
	}
	/**
	 * Flag-checked comparison of bidiFlag. Presence comes from hasBidiFlag, and != decides a
	 * difference between two flagged values.
	 */
	void compareAttribute_bidiFlag(CICSLSRPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = false;
			boolean right = false;
			
	          if( ((CICSLSRPool)this.getOriginalObject()).hasBidiFlag()) {
		  left = true;
	         }
	         if( ((CICSLSRPool)obj.getOriginalObject()).hasBidiFlag()) {
		  right = true;
	         } 
	         if(left || right) {
		
		 if(!left && right){
			results.addNestedResults("bidiFlag",new PrimitiveCompareResults(null, ((CICSLSRPool)obj.getOriginalObject()).getBidiFlag()));
		 }else if(left && !right){
			results.addNestedResults("bidiFlag",new PrimitiveCompareResults( ((CICSLSRPool)getOriginalObject()).getBidiFlag(), null));
		 }else if( ((CICSLSRPool)this.getOriginalObject()).getBidiFlag() != ((CICSLSRPool)obj.getOriginalObject()).getBidiFlag()) {
			  
			 logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = bidiFlag");
			 results.addNestedResults("bidiFlag",new PrimitiveCompareResults( ((CICSLSRPool)getOriginalObject()).getBidiFlag(), ((CICSLSRPool)obj.getOriginalObject()).getBidiFlag()));
			 
		 }
		}
		}catch (Exception e){
			logger.error(e.toString(),e);
		
		}
		
	}
	/**
	 * bidiFormat is compared as a value attribute. For example, left absent and right "X" add
	 * (null, "X").
	 */
	void compareAttribute_bidiFormat(CICSLSRPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
	          if( ((CICSLSRPool)this.getOriginalObject()).hasBidiFormat()) {
		  left = ((CICSLSRPool)this.getOriginalObject()).getBidiFormat();	
		  logger.debug("left=" +  left);
	         }
	         if( ((CICSLSRPool)obj.getOriginalObject()).hasBidiFormat()) {
		  right = ((CICSLSRPool)obj.getOriginalObject()).getBidiFormat();
		  logger.debug("right=" + right);
	         } 
	         if(left != null || right != null) {
		
		 if(left == null){
			results.addNestedResults("bidiFormat",new PrimitiveCompareResults(null, right));
		 }else if(right == null){
			results.addNestedResults("bidiFormat",new PrimitiveCompareResults( left, null));
		 }else if( ! left.equals(right)) {
			  
			 logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = bidiFormat");
			 results.addNestedResults("bidiFormat",new PrimitiveCompareResults( left, right));
			 
		 }
		}
		}catch (Exception e){
			logger.error(e.toString(),e);
		
		}
		
	}
	/**
	 * Value comparison for cmdbSource, where equals decides a difference between two present
	 * values.
	 */
	void compareAttribute_cmdbSource(CICSLSRPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
	          if( ((CICSLSRPool)this.getOriginalObject()).hasCmdbSource()) {
		  left = ((CICSLSRPool)this.getOriginalObject()).getCmdbSource();	
		  logger.debug("left=" +  left);
	         }
	         if( ((CICSLSRPool)obj.getOriginalObject()).hasCmdbSource()) {
		  right = ((CICSLSRPool)obj.getOriginalObject()).getCmdbSource();
		  logger.debug("right=" + right);
	         } 
	         if(left != null || right != null) {
		
		 if(left == null){
			results.addNestedResults("cmdbSource",new PrimitiveCompareResults(null, right));
		 }else if(right == null){
			results.addNestedResults("cmdbSource",new PrimitiveCompareResults( left, null));
		 }else if( ! left.equals(right)) {
			  
			 logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = cmdbSource");
			 results.addNestedResults("cmdbSource",new PrimitiveCompareResults( left, right));
			 
		 }
		}
		}catch (Exception e){
			logger.error(e.toString(),e);
		
		}
		
	}
	/**
	 * Unlike its neighbours, createdBy has no has-flag check. The getters are read directly, and a
	 * null return is what marks a side as absent.
	 */
	void compareAttribute_createdBy(CICSLSRPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
		  left = ((CICSLSRPool)this.getOriginalObject()).getCreatedBy();	
		  logger.debug("left=" +  left);
		  right = ((CICSLSRPool)obj.getOriginalObject()).getCreatedBy();
		  logger.debug("right=" + right);
	          if(left != null || right != null) {
		
		 if(left == null){
			results.addNestedResults("createdBy",new PrimitiveCompareResults(null, right));
		 }else if(right == null){
			results.addNestedResults("createdBy",new PrimitiveCompareResults( left, null));
		 }else if( ! left.equals(right)) {
			  
			 logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = createdBy");
			 results.addNestedResults("createdBy",new PrimitiveCompareResults( left, right));
			 
		 }
		}
		}catch (Exception e){
			logger.error(e.toString(),e);
		
		}
		
	}
	/**
	 * description is compared as a value attribute behind hasDescription, so a flagged side
	 * holding null is treated as absent.
	 */
	void compareAttribute_description(CICSLSRPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
	          if( ((CICSLSRPool)this.getOriginalObject()).hasDescription()) {
		  left = ((CICSLSRPool)this.getOriginalObject()).getDescription();	
		  logger.debug("left=" +  left);
	         }
	         if( ((CICSLSRPool)obj.getOriginalObject()).hasDescription()) {
		  right = ((CICSLSRPool)obj.getOriginalObject()).getDescription();
		  logger.debug("right=" + right);
	         } 
	         if(left != null || right != null) {
		
		 if(left == null){
			results.addNestedResults("description",new PrimitiveCompareResults(null, right));
		 }else if(right == null){
			results.addNestedResults("description",new PrimitiveCompareResults( left, null));
		 }else if( ! left.equals(right)) {
			  
			 logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = description");
			 results.addNestedResults("description",new PrimitiveCompareResults( left, right));
			 
		 }
		}
		}catch (Exception e){
			logger.error(e.toString(),e);
		
		}
		
	}
	/**
	 * Value comparison for hierarchyDomain, which reports one-sided presence with null and
	 * differing values as a pair.
	 */
	void compareAttribute_hierarchyDomain(CICSLSRPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
	          if( ((CICSLSRPool)this.getOriginalObject()).hasHierarchyDomain()) {
		  left = ((CICSLSRPool)this.getOriginalObject()).getHierarchyDomain();	
		  logger.debug("left=" +  left);
	         }
	         if( ((CICSLSRPool)obj.getOriginalObject()).hasHierarchyDomain()) {
		  right = ((CICSLSRPool)obj.getOriginalObject()).getHierarchyDomain();
		  logger.debug("right=" + right);
	         } 
	         if(left != null || right != null) {
		
		 if(left == null){
			results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults(null, right));
		 }else if(right == null){
			results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults( left, null));
		 }else if( ! left.equals(right)) {
			  
			 logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = hierarchyDomain");
			 results.addNestedResults("hierarchyDomain",new PrimitiveCompareResults( left, right));
			 
		 }
		}
		}catch (Exception e){
			logger.error(e.toString(),e);
		
		}
		
	}
	/**
	 * Value comparison for hierarchyType, with equals deciding between two present values.
	 */
	void compareAttribute_hierarchyType(CICSLSRPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
	          if( ((CICSLSRPool)this.getOriginalObject()).hasHierarchyType()) {
		  left = ((CICSLSRPool)this.getOriginalObject()).getHierarchyType();	
		  logger.debug("left=" +  left);
	         }
	         if( ((CICSLSRPool)obj.getOriginalObject()).hasHierarchyType()) {
		  right = ((CICSLSRPool)obj.getOriginalObject()).getHierarchyType();
		  logger.debug("right=" + right);
	         } 
	         if(left != null || right != null) {
		
		 if(left == null){
			results.addNestedResults("hierarchyType",new PrimitiveCompareResults(null, right));
		 }else if(right == null){
			results.addNestedResults("hierarchyType",new PrimitiveCompareResults( left, null));
		 }else if( ! left.equals(right)) {
			  
			 logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = hierarchyType");
			 results.addNestedResults("hierarchyType",new PrimitiveCompareResults( left, right));
			 
		 }
		}
		}catch (Exception e){
			logger.error(e.toString(),e);
		
		}
		
	}
	/**
	 * label follows the value pattern. For example, "a" and "b" add ("a", "b"), while "a" and "a"
	 * add nothing.
	 */
	void compareAttribute_label(CICSLSRPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
	          if( ((CICSLSRPool)this.getOriginalObject()).hasLabel()) {
		  left = ((CICSLSRPool)this.getOriginalObject()).getLabel();	
		  logger.debug("left=" +  left);
	         }
	         if( ((CICSLSRPool)obj.getOriginalObject()).hasLabel()) {
		  right = ((CICSLSRPool)obj.getOriginalObject()).getLabel();
		  logger.debug("right=" + right);
	         } 
	         if(left != null || right != null) {
		
		 if(left == null){
			results.addNestedResults("label",new PrimitiveCompareResults(null, right));
		 }else if(right == null){
			results.addNestedResults("label",new PrimitiveCompareResults( left, null));
		 }else if( ! left.equals(right)) {
			  
			 logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = label");
			 results.addNestedResults("label",new PrimitiveCompareResults( left, right));
			 
		 }
		}
		}catch (Exception e){
			logger.error(e.toString(),e);
		
		}
		
	}
	/**
	 * Like createdBy, lastModifiedBy is read without a has-flag, and null marks a side as absent.
	 */
	void compareAttribute_lastModifiedBy(CICSLSRPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
		  left = ((CICSLSRPool)this.getOriginalObject()).getLastModifiedBy();	
		  logger.debug("left=" +  left);
		  right = ((CICSLSRPool)obj.getOriginalObject()).getLastModifiedBy();
		  logger.debug("right=" + right);
	          if(left != null || right != null) {
		
		 if(left == null){
			results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null, right));
		 }else if(right == null){
			results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults( left, null));
		 }else if( ! left.equals(right)) {
			  
			 logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = lastModifiedBy");
			 results.addNestedResults("lastModifiedBy",new PrimitiveCompareResults( left, right));
			 
		 }
		}
		}catch (Exception e){
			logger.error(e.toString(),e);
		
		}
		
	}
	void compareAttribute_lastModifiedTime(CICSLSRPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
	}
	/**
	 * lastStoredTime uses the flag-checked pattern, so a set flag counts as present whatever value
	 * the getter returns.
	 */
	void compareAttribute_lastStoredTime(CICSLSRPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = false;
			boolean right = false;
			
	          if( ((CICSLSRPool)this.getOriginalObject()).hasLastStoredTime()) {
		  left = true;
	         }
	         if( ((CICSLSRPool)obj.getOriginalObject()).hasLastStoredTime()) {
		  right = true;
	         } 
	         if(left || right) {
		
		 if(!left && right){
			results.addNestedResults("lastStoredTime",new PrimitiveCompareResults(null, ((CICSLSRPool)obj.getOriginalObject()).getLastStoredTime()));
		 }else if(left && !right){
			results.addNestedResults("lastStoredTime",new PrimitiveCompareResults( ((CICSLSRPool)getOriginalObject()).getLastStoredTime(), null));
		 }else if( ((CICSLSRPool)this.getOriginalObject()).getLastStoredTime() != ((CICSLSRPool)obj.getOriginalObject()).getLastStoredTime()) {
			  
			 logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = lastStoredTime");
			 results.addNestedResults("lastStoredTime",new PrimitiveCompareResults( ((CICSLSRPool)getOriginalObject()).getLastStoredTime(), ((CICSLSRPool)obj.getOriginalObject()).getLastStoredTime()));
			 
		 }
		}
		}catch (Exception e){
			logger.error(e.toString(),e);
		
		}
		
	}
	/**
	 * Value comparison for locationTag behind hasLocationTag.
	 */
	void compareAttribute_locationTag(CICSLSRPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
	          if( ((CICSLSRPool)this.getOriginalObject()).hasLocationTag()) {
		  left = ((CICSLSRPool)this.getOriginalObject()).getLocationTag();	
		  logger.debug("left=" +  left);
	         }
	         if( ((CICSLSRPool)obj.getOriginalObject()).hasLocationTag()) {
		  right = ((CICSLSRPool)obj.getOriginalObject()).getLocationTag();
		  logger.debug("right=" + right);
	         } 
	         if(left != null || right != null) {
		
		 if(left == null){
			results.addNestedResults("locationTag",new PrimitiveCompareResults(null, right));
		 }else if(right == null){
			results.addNestedResults("locationTag",new PrimitiveCompareResults( left, null));
		 }else if( ! left.equals(right)) {
			  
			 logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = locationTag");
			 results.addNestedResults("locationTag",new PrimitiveCompareResults( left, right));
			 
		 }
		}
		}catch (Exception e){
			logger.error(e.toString(),e);
		
		}
		
	}
	/**
	 * Value comparison for sourceToken behind hasSourceToken.
	 */
	void compareAttribute_sourceToken(CICSLSRPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
	          if( ((CICSLSRPool)this.getOriginalObject()).hasSourceToken()) {
		  left = ((CICSLSRPool)this.getOriginalObject()).getSourceToken();	
		  logger.debug("left=" +  left);
	         }
	         if( ((CICSLSRPool)obj.getOriginalObject()).hasSourceToken()) {
		  right = ((CICSLSRPool)obj.getOriginalObject()).getSourceToken();
		  logger.debug("right=" + right);
	         } 
	         if(left != null || right != null) {
		
		 if(left == null){
			results.addNestedResults("sourceToken",new PrimitiveCompareResults(null, right));
		 }else if(right == null){
			results.addNestedResults("sourceToken",new PrimitiveCompareResults( left, null));
		 }else if( ! left.equals(right)) {
			  
			 logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = sourceToken");
			 results.addNestedResults("sourceToken",new PrimitiveCompareResults( left, right));
			 
		 }
		}
		}catch (Exception e){
			logger.error(e.toString(),e);
		
		}
		
	}
	/**
	 * Value comparison for CICategory behind hasCICategory.
	 */
	void compareAttribute_CICategory(CICSLSRPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
	          if( ((CICSLSRPool)this.getOriginalObject()).hasCICategory()) {
		  left = ((CICSLSRPool)this.getOriginalObject()).getCICategory();	
		  logger.debug("left=" +  left);
	         }
	         if( ((CICSLSRPool)obj.getOriginalObject()).hasCICategory()) {
		  right = ((CICSLSRPool)obj.getOriginalObject()).getCICategory();
		  logger.debug("right=" + right);
	         } 
	         if(left != null || right != null) {
		
		 if(left == null){
			results.addNestedResults("CICategory",new PrimitiveCompareResults(null, right));
		 }else if(right == null){
			results.addNestedResults("CICategory",new PrimitiveCompareResults( left, null));
		 }else if( ! left.equals(right)) {
			  
			 logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = CICategory");
			 results.addNestedResults("CICategory",new PrimitiveCompareResults( left, right));
			 
		 }
		}
		}catch (Exception e){
			logger.error(e.toString(),e);
		
		}
		
	}
	/**
	 * CIRole uses the flag-checked pattern with != between two flagged values.
	 */
	void compareAttribute_CIRole(CICSLSRPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = false;
			boolean right = false;
			
	          if( ((CICSLSRPool)this.getOriginalObject()).hasCIRole()) {
		  left = true;
	         }
	         if( ((CICSLSRPool)obj.getOriginalObject()).hasCIRole()) {
		  right = true;
	         } 
	         if(left || right) {
		
		 if(!left && right){
			results.addNestedResults("CIRole",new PrimitiveCompareResults(null, ((CICSLSRPool)obj.getOriginalObject()).getCIRole()));
		 }else if(left && !right){
			results.addNestedResults("CIRole",new PrimitiveCompareResults( ((CICSLSRPool)getOriginalObject()).getCIRole(), null));
		 }else if( ((CICSLSRPool)this.getOriginalObject()).getCIRole() != ((CICSLSRPool)obj.getOriginalObject()).getCIRole()) {
			  
			 logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = CIRole");
			 results.addNestedResults("CIRole",new PrimitiveCompareResults( ((CICSLSRPool)getOriginalObject()).getCIRole(), ((CICSLSRPool)obj.getOriginalObject()).getCIRole()));
			 
		 }
		}
		}catch (Exception e){
			logger.error(e.toString(),e);
		
		}
		
	}
	/**
	 * Value comparison for assetID, where a one-sided value is reported against null.
	 */
	void compareAttribute_assetID(CICSLSRPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
	          if( ((CICSLSRPool)this.getOriginalObject()).hasAssetID()) {
		  left = ((CICSLSRPool)this.getOriginalObject()).getAssetID();	
		  logger.debug("left=" +  left);
	         }
	         if( ((CICSLSRPool)obj.getOriginalObject()).hasAssetID()) {
		  right = ((CICSLSRPool)obj.getOriginalObject()).getAssetID();
		  logger.debug("right=" + right);
	         } 
	         if(left != null || right != null) {
		
		 if(left == null){
			results.addNestedResults("assetID",new PrimitiveCompareResults(null, right));
		 }else if(right == null){
			results.addNestedResults("assetID",new PrimitiveCompareResults( left, null));
		 }else if( ! left.equals(right)) {
			  
			 logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = assetID");
			 results.addNestedResults("assetID",new PrimitiveCompareResults( left, right));
			 
		 }
		}
		}catch (Exception e){
			logger.error(e.toString(),e);
		
		}
		
	}
	/**
	 * Value comparison for assetTag, where a one-sided value is reported against null.
	 */
	void compareAttribute_assetTag(CICSLSRPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
	          if( ((CICSLSRPool)this.getOriginalObject()).hasAssetTag()) {
		  left = ((CICSLSRPool)this.getOriginalObject()).getAssetTag();	
		  logger.debug("left=" +  left);
	         }
	         if( ((CICSLSRPool)obj.getOriginalObject()).hasAssetTag()) {
		  right = ((CICSLSRPool)obj.getOriginalObject()).getAssetTag();
		  logger.debug("right=" + right);
	         } 
	         if(left != null || right != null) {
		
		 if(left == null){
			results.addNestedResults("assetTag",new PrimitiveCompareResults(null, right));
		 }else if(right == null){
			results.addNestedResults("assetTag",new PrimitiveCompareResults( left, null));
		 }else if( ! left.equals(right)) {
			  
			 logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = assetTag");
			 results.addNestedResults("assetTag",new PrimitiveCompareResults( left, right));
			 
		 }
		}
		}catch (Exception e){
			logger.error(e.toString(),e);
		
		}
		
	}
	/**
	 * configLastUpdate is compared as a value attribute with equals, not with the != test used by
	 * the other time attributes here.
	 */
	void compareAttribute_configLastUpdate(CICSLSRPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
	          if( ((CICSLSRPool)this.getOriginalObject()).hasConfigLastUpdate()) {
		  left = ((CICSLSRPool)this.getOriginalObject()).getConfigLastUpdate();	
		  logger.debug("left=" +  left);
	         }
	         if( ((CICSLSRPool)obj.getOriginalObject()).hasConfigLastUpdate()) {
		  right = ((CICSLSRPool)obj.getOriginalObject()).getConfigLastUpdate();
		  logger.debug("right=" + right);
	         } 
	         if(left != null || right != null) {
		
		 if(left == null){
			results.addNestedResults("configLastUpdate",new PrimitiveCompareResults(null, right));
		 }else if(right == null){
			results.addNestedResults("configLastUpdate",new PrimitiveCompareResults( left, null));
		 }else if( ! left.equals(right)) {
			  
			 logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = configLastUpdate");
			 results.addNestedResults("configLastUpdate",new PrimitiveCompareResults( left, right));
			 
		 }
		}
		}catch (Exception e){
			logger.error(e.toString(),e);
		
		}
		
	}
	/**
	 * Value comparison for generalCIRole behind hasGeneralCIRole.
	 */
	void compareAttribute_generalCIRole(CICSLSRPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
	          if( ((CICSLSRPool)this.getOriginalObject()).hasGeneralCIRole()) {
		  left = ((CICSLSRPool)this.getOriginalObject()).getGeneralCIRole();	
		  logger.debug("left=" +  left);
	         }
	         if( ((CICSLSRPool)obj.getOriginalObject()).hasGeneralCIRole()) {
		  right = ((CICSLSRPool)obj.getOriginalObject()).getGeneralCIRole();
		  logger.debug("right=" + right);
	         } 
	         if(left != null || right != null) {
		
		 if(left == null){
			results.addNestedResults("generalCIRole",new PrimitiveCompareResults(null, right));
		 }else if(right == null){
			results.addNestedResults("generalCIRole",new PrimitiveCompareResults( left, null));
		 }else if( ! left.equals(right)) {
			  
			 logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = generalCIRole");
			 results.addNestedResults("generalCIRole",new PrimitiveCompareResults( left, right));
			 
		 }
		}
		}catch (Exception e){
			logger.error(e.toString(),e);
		
		}
		
	}
	/**
	 * lastAuditState uses the flag-checked pattern.
	 */
	void compareAttribute_lastAuditState(CICSLSRPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = false;
			boolean right = false;
			
	          if( ((CICSLSRPool)this.getOriginalObject()).hasLastAuditState()) {
		  left = true;
	         }
	         if( ((CICSLSRPool)obj.getOriginalObject()).hasLastAuditState()) {
		  right = true;
	         } 
	         if(left || right) {
		
		 if(!left && right){
			results.addNestedResults("lastAuditState",new PrimitiveCompareResults(null, ((CICSLSRPool)obj.getOriginalObject()).getLastAuditState()));
		 }else if(left && !right){
			results.addNestedResults("lastAuditState",new PrimitiveCompareResults( ((CICSLSRPool)getOriginalObject()).getLastAuditState(), null));
		 }else if( ((CICSLSRPool)this.getOriginalObject()).getLastAuditState() != ((CICSLSRPool)obj.getOriginalObject()).getLastAuditState()) {
			  
			 logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = lastAuditState");
			 results.addNestedResults("lastAuditState",new PrimitiveCompareResults( ((CICSLSRPool)getOriginalObject()).getLastAuditState(), ((CICSLSRPool)obj.getOriginalObject()).getLastAuditState()));
			 
		 }
		}
		}catch (Exception e){
			logger.error(e.toString(),e);
		
		}
		
	}
	/**
	 * lastAuditTime uses the flag-checked pattern, with != between two flagged values.
	 */
	void compareAttribute_lastAuditTime(CICSLSRPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = false;
			boolean right = false;
			
	          if( ((CICSLSRPool)this.getOriginalObject()).hasLastAuditTime()) {
		  left = true;
	         }
	         if( ((CICSLSRPool)obj.getOriginalObject()).hasLastAuditTime()) {
		  right = true;
	         } 
	         if(left || right) {
		
		 if(!left && right){
			results.addNestedResults("lastAuditTime",new PrimitiveCompareResults(null, ((CICSLSRPool)obj.getOriginalObject()).getLastAuditTime()));
		 }else if(left && !right){
			results.addNestedResults("lastAuditTime",new PrimitiveCompareResults( ((CICSLSRPool)getOriginalObject()).getLastAuditTime(), null));
		 }else if( ((CICSLSRPool)this.getOriginalObject()).getLastAuditTime() != ((CICSLSRPool)obj.getOriginalObject()).getLastAuditTime()) {
			  
			 logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = lastAuditTime");
			 results.addNestedResults("lastAuditTime",new PrimitiveCompareResults( ((CICSLSRPool)getOriginalObject()).getLastAuditTime(), ((CICSLSRPool)obj.getOriginalObject()).getLastAuditTime()));
			 
		 }
		}
		}catch (Exception e){
			logger.error(e.toString(),e);
		
		}
		
	}
	/**
	 * lastLifecycleStateTime uses the flag-checked pattern, with != between two flagged values.
	 */
	void compareAttribute_lastLifecycleStateTime(CICSLSRPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = false;
			boolean right = false;
			
	          if( ((CICSLSRPool)this.getOriginalObject()).hasLastLifecycleStateTime()) {
		  left = true;
	         }
	         if( ((CICSLSRPool)obj.getOriginalObject()).hasLastLifecycleStateTime()) {
		  right = true;
	         } 
	         if(left || right) {
		
		 if(!left && right){
			results.addNestedResults("lastLifecycleStateTime",new PrimitiveCompareResults(null, ((CICSLSRPool)obj.getOriginalObject()).getLastLifecycleStateTime()));
		 }else if(left && !right){
			results.addNestedResults("lastLifecycleStateTime",new PrimitiveCompareResults( ((CICSLSRPool)getOriginalObject()).getLastLifecycleStateTime(), null));
		 }else if( ((CICSLSRPool)this.getOriginalObject()).getLastLifecycleStateTime() != ((CICSLSRPool)obj.getOriginalObject()).getLastLifecycleStateTime()) {
			  
			 logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = lastLifecycleStateTime");
			 results.addNestedResults("lastLifecycleStateTime",new PrimitiveCompareResults( ((CICSLSRPool)getOriginalObject()).getLastLifecycleStateTime(), ((CICSLSRPool)obj.getOriginalObject()).getLastLifecycleStateTime()));
			 
		 }
		}
		}catch (Exception e){
			logger.error(e.toString(),e);
		
		}
		
	}
	/**
	 * lifecycleState uses the flag-checked pattern.
	 */
	void compareAttribute_lifecycleState(CICSLSRPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			boolean left = false;
			boolean right = false;
			
	          if( ((CICSLSRPool)this.getOriginalObject()).hasLifecycleState()) {
		  left = true;
	         }
	         if( ((CICSLSRPool)obj.getOriginalObject()).hasLifecycleState()) {
		  right = true;
	         } 
	         if(left || right) {
		
		 if(!left && right){
			results.addNestedResults("lifecycleState",new PrimitiveCompareResults(null, ((CICSLSRPool)obj.getOriginalObject()).getLifecycleState()));
		 }else if(left && !right){
			results.addNestedResults("lifecycleState",new PrimitiveCompareResults( ((CICSLSRPool)getOriginalObject()).getLifecycleState(), null));
		 }else if( ((CICSLSRPool)this.getOriginalObject()).getLifecycleState() != ((CICSLSRPool)obj.getOriginalObject()).getLifecycleState()) {
			  
			 logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = lifecycleState");
			 results.addNestedResults("lifecycleState",new PrimitiveCompareResults( ((CICSLSRPool)getOriginalObject()).getLifecycleState(), ((CICSLSRPool)obj.getOriginalObject()).getLifecycleState()));
			 
		 }
		}
		}catch (Exception e){
			logger.error(e.toString(),e);
		
		}
		
	}
	/**
	 * primaryOwner is a reference compared exactly as orgEntity is, with the same organizational
	 * entity base interface. Findings are attached under the "primaryOwner" key.
	 */
	void compareAttribute_primaryOwner(CICSLSRPoolCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		try{
			Object left = null;
			Object right = null;
			
	          if( ((CICSLSRPool)this.getOriginalObject()).hasPrimaryOwner()) {
		  left = ((CICSLSRPool)this.getOriginalObject()).getPrimaryOwner();	
		  logger.debug("left=" +  left);
	         }
	         if( ((CICSLSRPool)obj.getOriginalObject()).hasPrimaryOwner()) {
		  right = ((CICSLSRPool)obj.getOriginalObject()).getPrimaryOwner();
		  logger.debug("right=" + right);
	         } 
		 if(left == null && right != null){
			  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = primaryOwner");
			 results.addNestedResults("primaryOwner",new ObjectCompareResults( null, right));
		 }else if(left != null && right == null){
			  logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSLSRPoolCompare - Diff = primaryOwner");
			 results.addNestedResults("primaryOwner",new ObjectCompareResults( left, null));
		 }else if(left != null || right != null){
	
			
			if(! CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) ) {
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

				// The base interface name limits the comparer CompareUtil picks for the two owner
				// values.
				Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer) iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);	
				ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance(); 
				compareLeft.setOriginalObject((ModelObject)left);
				ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance(); 
				compareRight.setOriginalObject((ModelObject)right);
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				logger.debug("****** calling compareObject for attribute primaryOwner");
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
				if(! r.isEmpty() ){
					results.addNestedResults("primaryOwner",r);
				}else{
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
					// The type-case handling is the same as for orgEntity, and its entries are
					// keyed "primaryOwner".
					switch( compareCase.intValue() ) {
						case 1: //COMPARE_SAME_CLASS_TYPE
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						case 2: //COMPARE_LEFT_IS_SUPER_CLASS_TYPE
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject)right);
						         diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							 if(diff){
								  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							   	results.addNestedResults("primaryOwner",r);
							   }else{
								//need to go up the parent tree to find the valid attributes 
								//and ignore attribute in the same depth tree
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());
								boolean ctd = true;
								while(ctd) {
					  					Class[] supers = sClass.getInterfaces();
   									for (int i = 0; i < supers.length; i++) {	
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										 if(supers[i].getName().equals(rootCls.getName())) {
											 ctd = false;
											 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");  
										         break;
										 }
										 sClass = supers[i];
										 if(!rootCls.isAssignableFrom(sClass)) {
											if( i == (supers.length -1) ) {
									 			ctd = false;
									 			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());  
									 		}
										}else {

									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									 compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        		 compareRight.setOriginalObject((ModelObject)right);
						         		 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									}
									if(diff){
								  		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							   	     		results.addNestedResults("primaryOwner",r);
								    		ctd = false;
										break;
							   	    	  }
							     }
								}
							}	
							
							break;
						case 3: //COMPARE_RIGHT_IS_SUPER_CLASS_TYPE  
		 					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
					 	         compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						         compareLeft.setOriginalObject((ModelObject)left);
						         diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

						    	   if(diff){
								  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							   	  results.addNestedResults("primaryOwner",r);
							   	}else{
									//need to go up the parent tree to find the valid attributes 
									//and ignore attribute in the same depth tree
									Class sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while(ctd) {
						  				Class[] supers = sClass.getInterfaces();
   										for (int i = 0; i < supers.length; i++) {	
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											 if(supers[i].getName().equals(rootCls.getName())) {
												 ctd = false;
												 logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");  
											         break;
											 }
											 sClass = supers[i];
											 if(!rootCls.isAssignableFrom(sClass)) {
												if( i == (supers.length -1) ) {
										 			ctd = false;
										 			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());  
										 		}
											}else {

									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
									  compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                        			  compareLeft.setOriginalObject((ModelObject)left);
						        			 diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									}
									if(diff){
								  		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							   	     		results.addNestedResults("primaryOwner",r);
								    		ctd = false;
										break;
							   	    	  }
							     }
								}
							}	
							break;
						case 4: //COMPARE_SIBLING_CLASS_TYPE
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName()); 
					 	        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
						         compareLeft.setOriginalObject((ModelObject)left);
						        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
						        if(diff){
								  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							   	   results.addNestedResults("primaryOwner",r);
							   }else{
							   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
					 	            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance(); 
                                                     compareRight.setOriginalObject((ModelObject)right);
						         diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
							   if(diff){
								  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							   	    results.addNestedResults("primaryOwner",r);
							   }else {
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
						}
				}
		}
        	 }
	 }catch (Exception e){
			logger.error(e.toString(),e);
		
		}
	 
		
	}
	/**
	 * Starts a new traversal with a fresh TwoDimensionalMap, so no pair counts as already compared
	 * at the top level.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep){
		return compareObject(o,includeDynamic, includeDeep, new TwoDimensionalMap());
	}	
	/**
	 * Entry point for the full comparison. It resolves both model interfaces, returns early for a
	 * pair already in refMap, and registers a new result before filling it in through the
	 * attribute methods. Nested comparers created during the run receive the same refMap.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		// The interfaces are resolved outside the try, so a missing wrapped object makes this
		// method throw instead of returning a result.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try{
			logger.debug("****** compareObject called for this object " +  leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		}catch (Exception e){
			logger.error(e.toString(),e);
		}
		
		// This pair check is the cycle guard. If comparing a referenced object leads back to a
		// pair still in progress, the inner call returns a result that holds just the two objects
		// and adds no attributes.
		if(refMap.get(this,o) != null){
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// o is not cast here, so a different ICompare subtype already in refMap gets this result.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
			ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		// The pair is registered before any attribute is compared, so nested comparisons that
		// reach it again stop at once. The stored results object is the same one filled in below,
		// so the map ends up holding the completed result.
		refMap.put(this,o,results);
		CICSLSRPoolCompare obj;
		try{
			// The argument must be a CICSLSRPoolCompare, because the attribute methods take that
			// type and read its wrapped pool.
			obj = (CICSLSRPoolCompare)o;
		}catch (Exception ex){
			// For a non-CICSLSRPoolCompare argument, the result returned is the empty one that is
			// already stored in refMap.
			return results;
		}
			
			// The call order sets the order in which nested entries are added. The attribute
			// methods catch their own failures, so one failing attribute does not stop the ones
			// after it.
			compareAttribute_LSRPoolId(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_containingRegion(obj, results, includeDynamic, includeDeep, refMap);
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
			compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);
			compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);
		return results;
	}

	/**
	 * Reports whether the wrapped pool carries any set attribute, returning true at the first one
	 * found. The type-case checks use this to decide whether a subtype's extra attributes make two
	 * values differ. For example, a pool with just a label set passes the earlier checks and
	 * returns true at label.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (CICSLSRPool)this.getOriginalObject());
		try{
			// Object-valued attributes count when the has-flag is set and the getter also returns
			// non-null.
			if( ((CICSLSRPool)this.getOriginalObject()).hasLSRPoolId()){
					logger.trace("LSRPoolId=" +  ((CICSLSRPool)this.getOriginalObject()).getLSRPoolId());
					if( ((CICSLSRPool)this.getOriginalObject()).getLSRPoolId() != null){
						foundNotNullAttr = true;
						logger.trace("LSRPoolId is not null");
						return foundNotNullAttr;
					}
			}			
			if( ((CICSLSRPool)this.getOriginalObject()).hasContainingRegion()){
					logger.trace("containingRegion=" +  ((CICSLSRPool)this.getOriginalObject()).getContainingRegion());
					if( ((CICSLSRPool)this.getOriginalObject()).getContainingRegion() != null){
						foundNotNullAttr = true;
						logger.trace("containingRegion is not null");
						return foundNotNullAttr;
					}
			}			
			if( ((CICSLSRPool)this.getOriginalObject()).hasOrgEntity()){
					logger.trace("orgEntity=" +  ((CICSLSRPool)this.getOriginalObject()).getOrgEntity());
					if( ((CICSLSRPool)this.getOriginalObject()).getOrgEntity() != null){
						foundNotNullAttr = true;
						logger.trace("orgEntity is not null");
						return foundNotNullAttr;
					}
			}			
			// Flag-only attributes count as set as soon as the has-flag is true. Their values are
			// just logged.
			if( ((CICSLSRPool)this.getOriginalObject()).hasOslcChangeRegistrationTime()){
					logger.trace("oslcChangeRegistrationTime=" +  ((CICSLSRPool)this.getOriginalObject()).getOslcChangeRegistrationTime());
						foundNotNullAttr = true;
						logger.trace("oslcChangeRegistrationTime is not null");
						return foundNotNullAttr;
			}			
			if( ((CICSLSRPool)this.getOriginalObject()).hasOslcRegistrationTime()){
					logger.trace("oslcRegistrationTime=" +  ((CICSLSRPool)this.getOriginalObject()).getOslcRegistrationTime());
						foundNotNullAttr = true;
						logger.trace("oslcRegistrationTime is not null");
						return foundNotNullAttr;
			}			
			if( ((CICSLSRPool)this.getOriginalObject()).hasServiceInstances()){
					logger.trace("serviceInstances=" +  ((CICSLSRPool)this.getOriginalObject()).getServiceInstances());
					logger.trace("serviceInstances array length=" +  (((CICSLSRPool)this.getOriginalObject()).getServiceInstances() == null ? null : ((CICSLSRPool)this.getOriginalObject()).getServiceInstances().length));
					// serviceInstances counts only when the array is non-null and has at least one
					// element.
					if( ((CICSLSRPool)this.getOriginalObject()).getServiceInstances() != null && ((CICSLSRPool)this.getOriginalObject()).getServiceInstances().length != 0){
						foundNotNullAttr = true;
						logger.trace("serviceInstances is not null");
						return foundNotNullAttr;
					}
			}			
			if( ((CICSLSRPool)this.getOriginalObject()).hasXA()){
					logger.trace("XA=" +  ((CICSLSRPool)this.getOriginalObject()).getXA());
					if( ((CICSLSRPool)this.getOriginalObject()).getXA() != null){
						foundNotNullAttr = true;
						logger.trace("XA is not null");
						return foundNotNullAttr;
					}
			}			
			if( ((CICSLSRPool)this.getOriginalObject()).hasXD()){
					logger.trace("XD=" +  ((CICSLSRPool)this.getOriginalObject()).getXD());
					if( ((CICSLSRPool)this.getOriginalObject()).getXD() != null){
						foundNotNullAttr = true;
						logger.trace("XD is not null");
						return foundNotNullAttr;
					}
			}			
			if( ((CICSLSRPool)this.getOriginalObject()).hasAddressScope()){
					logger.trace("addressScope=" +  ((CICSLSRPool)this.getOriginalObject()).getAddressScope());
					if( ((CICSLSRPool)this.getOriginalObject()).getAddressScope() != null){
						foundNotNullAttr = true;
						logger.trace("addressScope is not null");
						return foundNotNullAttr;
					}
			}			
			if( ((CICSLSRPool)this.getOriginalObject()).hasAdminState()){
					logger.trace("adminState=" +  ((CICSLSRPool)this.getOriginalObject()).getAdminState());
						foundNotNullAttr = true;
						logger.trace("adminState is not null");
						return foundNotNullAttr;
			}			
			if( ((CICSLSRPool)this.getOriginalObject()).hasBidiFlag()){
					logger.trace("bidiFlag=" +  ((CICSLSRPool)this.getOriginalObject()).getBidiFlag());
						foundNotNullAttr = true;
						logger.trace("bidiFlag is not null");
						return foundNotNullAttr;
			}			
			if( ((CICSLSRPool)this.getOriginalObject()).hasBidiFormat()){
					logger.trace("bidiFormat=" +  ((CICSLSRPool)this.getOriginalObject()).getBidiFormat());
					if( ((CICSLSRPool)this.getOriginalObject()).getBidiFormat() != null){
						foundNotNullAttr = true;
						logger.trace("bidiFormat is not null");
						return foundNotNullAttr;
					}
			}			
			if( ((CICSLSRPool)this.getOriginalObject()).hasCmdbSource()){
					logger.trace("cmdbSource=" +  ((CICSLSRPool)this.getOriginalObject()).getCmdbSource());
					if( ((CICSLSRPool)this.getOriginalObject()).getCmdbSource() != null){
						foundNotNullAttr = true;
						logger.trace("cmdbSource is not null");
						return foundNotNullAttr;
					}
			}			
					// createdBy, like lastModifiedBy further down, is checked without a has-flag,
					// so any non-null value counts.
					logger.trace("createdBy=" +  ((CICSLSRPool)this.getOriginalObject()).getCreatedBy());
					if( ((CICSLSRPool)this.getOriginalObject()).getCreatedBy() != null){
						foundNotNullAttr = true;
						logger.trace("createdBy is not null");
						return foundNotNullAttr;
					}
			if( ((CICSLSRPool)this.getOriginalObject()).hasDescription()){
					logger.trace("description=" +  ((CICSLSRPool)this.getOriginalObject()).getDescription());
					if( ((CICSLSRPool)this.getOriginalObject()).getDescription() != null){
						foundNotNullAttr = true;
						logger.trace("description is not null");
						return foundNotNullAttr;
					}
			}			
			if( ((CICSLSRPool)this.getOriginalObject()).hasHierarchyDomain()){
					logger.trace("hierarchyDomain=" +  ((CICSLSRPool)this.getOriginalObject()).getHierarchyDomain());
					if( ((CICSLSRPool)this.getOriginalObject()).getHierarchyDomain() != null){
						foundNotNullAttr = true;
						logger.trace("hierarchyDomain is not null");
						return foundNotNullAttr;
					}
			}			
			if( ((CICSLSRPool)this.getOriginalObject()).hasHierarchyType()){
					logger.trace("hierarchyType=" +  ((CICSLSRPool)this.getOriginalObject()).getHierarchyType());
					if( ((CICSLSRPool)this.getOriginalObject()).getHierarchyType() != null){
						foundNotNullAttr = true;
						logger.trace("hierarchyType is not null");
						return foundNotNullAttr;
					}
			}			
			if( ((CICSLSRPool)this.getOriginalObject()).hasLabel()){
					logger.trace("label=" +  ((CICSLSRPool)this.getOriginalObject()).getLabel());
					if( ((CICSLSRPool)this.getOriginalObject()).getLabel() != null){
						foundNotNullAttr = true;
						logger.trace("label is not null");
						return foundNotNullAttr;
					}
			}			
					logger.trace("lastModifiedBy=" +  ((CICSLSRPool)this.getOriginalObject()).getLastModifiedBy());
					if( ((CICSLSRPool)this.getOriginalObject()).getLastModifiedBy() != null){
						foundNotNullAttr = true;
						logger.trace("lastModifiedBy is not null");
						return foundNotNullAttr;
					}
			if( ((CICSLSRPool)this.getOriginalObject()).hasLastStoredTime()){
					logger.trace("lastStoredTime=" +  ((CICSLSRPool)this.getOriginalObject()).getLastStoredTime());
						foundNotNullAttr = true;
						logger.trace("lastStoredTime is not null");
						return foundNotNullAttr;
			}			
			if( ((CICSLSRPool)this.getOriginalObject()).hasLocationTag()){
					logger.trace("locationTag=" +  ((CICSLSRPool)this.getOriginalObject()).getLocationTag());
					if( ((CICSLSRPool)this.getOriginalObject()).getLocationTag() != null){
						foundNotNullAttr = true;
						logger.trace("locationTag is not null");
						return foundNotNullAttr;
					}
			}			
			if( ((CICSLSRPool)this.getOriginalObject()).hasSourceToken()){
					logger.trace("sourceToken=" +  ((CICSLSRPool)this.getOriginalObject()).getSourceToken());
					if( ((CICSLSRPool)this.getOriginalObject()).getSourceToken() != null){
						foundNotNullAttr = true;
						logger.trace("sourceToken is not null");
						return foundNotNullAttr;
					}
			}			
			if( ((CICSLSRPool)this.getOriginalObject()).hasCICategory()){
					logger.trace("CICategory=" +  ((CICSLSRPool)this.getOriginalObject()).getCICategory());
					if( ((CICSLSRPool)this.getOriginalObject()).getCICategory() != null){
						foundNotNullAttr = true;
						logger.trace("CICategory is not null");
						return foundNotNullAttr;
					}
			}			
			if( ((CICSLSRPool)this.getOriginalObject()).hasCIRole()){
					logger.trace("CIRole=" +  ((CICSLSRPool)this.getOriginalObject()).getCIRole());
						foundNotNullAttr = true;
						logger.trace("CIRole is not null");
						return foundNotNullAttr;
			}			
			if( ((CICSLSRPool)this.getOriginalObject()).hasAssetID()){
					logger.trace("assetID=" +  ((CICSLSRPool)this.getOriginalObject()).getAssetID());
					if( ((CICSLSRPool)this.getOriginalObject()).getAssetID() != null){
						foundNotNullAttr = true;
						logger.trace("assetID is not null");
						return foundNotNullAttr;
					}
			}			
			if( ((CICSLSRPool)this.getOriginalObject()).hasAssetTag()){
					logger.trace("assetTag=" +  ((CICSLSRPool)this.getOriginalObject()).getAssetTag());
					if( ((CICSLSRPool)this.getOriginalObject()).getAssetTag() != null){
						foundNotNullAttr = true;
						logger.trace("assetTag is not null");
						return foundNotNullAttr;
					}
			}			
			if( ((CICSLSRPool)this.getOriginalObject()).hasConfigLastUpdate()){
					logger.trace("configLastUpdate=" +  ((CICSLSRPool)this.getOriginalObject()).getConfigLastUpdate());
					if( ((CICSLSRPool)this.getOriginalObject()).getConfigLastUpdate() != null){
						foundNotNullAttr = true;
						logger.trace("configLastUpdate is not null");
						return foundNotNullAttr;
					}
			}			
			if( ((CICSLSRPool)this.getOriginalObject()).hasGeneralCIRole()){
					logger.trace("generalCIRole=" +  ((CICSLSRPool)this.getOriginalObject()).getGeneralCIRole());
					if( ((CICSLSRPool)this.getOriginalObject()).getGeneralCIRole() != null){
						foundNotNullAttr = true;
						logger.trace("generalCIRole is not null");
						return foundNotNullAttr;
					}
			}			
			if( ((CICSLSRPool)this.getOriginalObject()).hasLastAuditState()){
					logger.trace("lastAuditState=" +  ((CICSLSRPool)this.getOriginalObject()).getLastAuditState());
						foundNotNullAttr = true;
						logger.trace("lastAuditState is not null");
						return foundNotNullAttr;
			}			
			if( ((CICSLSRPool)this.getOriginalObject()).hasLastAuditTime()){
					logger.trace("lastAuditTime=" +  ((CICSLSRPool)this.getOriginalObject()).getLastAuditTime());
						foundNotNullAttr = true;
						logger.trace("lastAuditTime is not null");
						return foundNotNullAttr;
			}			
			if( ((CICSLSRPool)this.getOriginalObject()).hasLastLifecycleStateTime()){
					logger.trace("lastLifecycleStateTime=" +  ((CICSLSRPool)this.getOriginalObject()).getLastLifecycleStateTime());
						foundNotNullAttr = true;
						logger.trace("lastLifecycleStateTime is not null");
						return foundNotNullAttr;
			}			
			if( ((CICSLSRPool)this.getOriginalObject()).hasLifecycleState()){
					logger.trace("lifecycleState=" +  ((CICSLSRPool)this.getOriginalObject()).getLifecycleState());
						foundNotNullAttr = true;
						logger.trace("lifecycleState is not null");
						return foundNotNullAttr;
			}			
			if( ((CICSLSRPool)this.getOriginalObject()).hasPrimaryOwner()){
					logger.trace("primaryOwner=" +  ((CICSLSRPool)this.getOriginalObject()).getPrimaryOwner());
					if( ((CICSLSRPool)this.getOriginalObject()).getPrimaryOwner() != null){
						foundNotNullAttr = true;
						logger.trace("primaryOwner is not null");
						return foundNotNullAttr;
					}
			}			
		
		}catch (Exception e){
			logger.error(e.toString(),e);
		}
		// Reaching this point means no attribute qualified, or an exception was caught and logged
		// after nothing had been found. The result is false in both cases.
		return foundNotNullAttr;
	}
}
