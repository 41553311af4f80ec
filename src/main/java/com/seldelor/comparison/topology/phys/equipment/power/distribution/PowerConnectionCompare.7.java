package com.seldelor.comparison.topology.phys.equipment.power.distribution;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerConnection;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PowerConnectionCompare extends PhysicalEquipmentCompare {
	private static Logger logger = LogFactory.getLogger(PowerConnectionCompare.class);

	  // attributes
	  

	  void compareAttribute_feedingPowerConnection(final PowerConnectionCompare obj, final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap) {    
	    try {
	    	Object left = null;
		    Object right = null;
		    
		    if (((PowerConnection)this.getOriginalObject()).hasFeedingPowerConnection()) {
		    	left = ((PowerConnection)this.getOriginalObject()).getFeedingPowerConnection();
		    	logger.debug("left=" + left);
		    }
		    if (((PowerConnection)obj.getOriginalObject()).hasFeedingPowerConnection()) {
		    	right = ((PowerConnection)obj.getOriginalObject()).getFeedingPowerConnection();
		    	logger.debug("right=" + right);
		    }
		
		    // A feeding connection set on only one side is recorded as a nested result, with null
		    // on the missing side, and is not compared further.
		    if ((left == null) && (right != null)) {
		    	logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = feedingPowerConnection");
		    	results.addNestedResults("feedingPowerConnection", new ObjectCompareResults(null, right));
		    }
		    else if ((left != null) && (right == null)) {
		    	logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = feedingPowerConnection");
		    	results.addNestedResults("feedingPowerConnection", new ObjectCompareResults(left, null));
		    }
		    else if ((left != null) || (right != null)){
		      // Both sides are set at this point. Identical objects add nothing, so only differing
		      // objects go on to the class-aware comparison.
		      if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
			        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
			        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
			        
			      Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerConnection");
			      Set keys = compareClassInfo.keySet();
			      Iterator iter = keys.iterator();
			      
			      // Only the first key of the map is read, so the map is expected to hold exactly
			      // one entry that maps the compare case to the compare class name. An empty map
			      // would throw here, and the outer catch would then log it with no result added.
			      Integer compareCase = (Integer)(iter.next());    
			      String compareClassName = (String)(compareClassInfo.get(compareCase));
			      logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
			      
			      // Left and right get separate compare instances of the same class, because each
			      // instance wraps its own original object.
			      ICompare compareLeft =  (ICompare) Class.forName(compareClassName).newInstance();
			      compareLeft.setOriginalObject((ModelObject)left);        
			      
			      ICompare compareRight =  (ICompare) Class.forName(compareClassName).newInstance();
			      compareRight.setOriginalObject((ModelObject)right);   
			      
			      logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
			      
			      logger.debug("****** calling compareObject for attribute feedingPowerConnection");
			      
			      ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
			      
			      // A non-empty result means the attribute-by-attribute comparison already found
			      // value differences, and that is recorded as is. The class relationship is
			      // checked only when the values match.
			      if (!r.isEmpty()) {
			    	  results.addNestedResults("feedingPowerConnection", r);
			      }
			      else {  
			    	  boolean diff = false;
			    	  String leftCompareClassName = null;
				      String rightCompareClassName = null;
				      Class sClass = null;
			    	  switch ((int)compareCase) {
				        case 1: // same class type: compareObject above already gave the attr-by-attr value diff
				          logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				          break;
				           
				        case 2: // object class types are different.  however, need to check if any attribute value is non null.
				          logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");   
				          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				          compareRight =  (ICompare) Class.forName(rightCompareClassName).newInstance();
				          compareRight.setOriginalObject((ModelObject)right);  
				          
				          // The left type is the supertype here, so the right object can differ
				          // only through attributes its own subtype adds. A non-null one of those
				          // counts as a class-type difference.
				          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);         
				          if (diff) {
				        	  // The class-type difference is added to the empty result r, so the
				        	  // nested entry carries both class names.
				        	  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));         
				        	  results.addNestedResults("feedingPowerConnection", r);
				          }
				          else {
				        	  
				            sClass = rightActualClass;
				          
				          logger.trace("sClass name: " + sClass.getName());
				          
				          Class rootCls = Class.forName(leftActualClass.getName());    
				          boolean ctd = true;
				          
				          // This walks up the right object's interfaces one level per pass,
				          // checking at each level whether that type lies under the left root
				          // type. The loop ends on a reported difference or on one of the warning
				          // exits.
				          while (ctd) {
					          Class supers[] = sClass.getInterfaces();          
					          for (int i=0; i<supers.length; i++) {
					          
					            logger.trace("supers[" + i + "] name: " + supers[i].getName());
					          
					            
					            if (supers[i].getName().equals("rootClass.getName()")) {
					              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					              ctd = false;
					              break;
					            }
					          
					            sClass = supers[i];        
					            if (rootCls.isAssignableFrom(sClass)) {
					            	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
						            compareRight =  (ICompare) Class.forName(rightCompareClassName).newInstance();
						            compareRight.setOriginalObject((ModelObject)right);  
						            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					            }
					            else {
						            // The loop gives up only when the last interface at this level
						            // is also not assignable to the root type. Earlier
						            // non-matching interfaces are skipped over.
						            if (i == supers.length-1) {
							            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
							            ctd = false;
							            break;
							        }      
						        }
					            
					            if (diff) {   
					            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));         
					            	results.addNestedResults("feedingPowerConnection", r);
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
					          compareLeft =  (ICompare) Class.forName(leftCompareClassName).newInstance();
					          compareLeft.setOriginalObject((ModelObject)left);  
					          
					          // This mirrors case 2 with the sides swapped. Here the left object
					          // is the subtype, so the left object's extra attributes are the ones
					          // checked.
					          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);    
					          if (diff) {
					        	  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));         
					        	  results.addNestedResults("feedingPowerConnection", r);
					          }
					          else {
					        	  
					            sClass = leftActualClass;
					          
					          logger.trace("sClass name: " + sClass.getName());
					          
					          Class rootCls = Class.forName(rightActualClass.getName());    
					          boolean ctd = true;
					          
					          // This walks up the left object's interfaces toward the right root
					          // type, like the loop in case 2.
					          while (ctd) {
						          Class supers[] = sClass.getInterfaces();          
						          for (int i=0; i<supers.length; i++) {
						          
						            logger.trace("supers[" + i + "] name: " + supers[i].getName());
						          
						            
						            if (supers[i].getName().equals("rootClass.getName()")) {
						              logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
						              ctd = false;
						              break;
						            }
						          
						            sClass = supers[i];        
						            if (rootCls.isAssignableFrom(sClass)) {
						            	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
							            compareRight =  (ICompare) Class.forName(rightCompareClassName).newInstance();
							            compareLeft.setOriginalObject((ModelObject)left);  
							            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);    
						            }
						            else {
							            if (i == supers.length-1) {
								            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
								            ctd = false;
								            break;
								        }      
							        }
						            
						            if (diff) {   
						            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));         
						            	results.addNestedResults("feedingPowerConnection", r);
						            	ctd = false;
						            	break;
						            }
						          }
					          }
					          }
					          
				          break;
				           
				        case 4:  
				          // object class types are different.  however, need to check if any attribute value is non null.      
				          logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");   
				          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				          compareLeft =  (ICompare) Class.forName(leftCompareClassName).newInstance();
				          compareLeft.setOriginalObject((ModelObject)left);  
				          
				          // For sibling types, the left attributes are checked first and the right
				          // ones only if the left has none. Either side being non-null adds one
				          // class-type entry, so it is never added twice.
				          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);    
				          if (diff) {
				        	  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));         
				        	  results.addNestedResults("feedingPowerConnection", r);
				          }
				          else {       
				            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				            compareRight =  (ICompare) Class.forName(rightCompareClassName).newInstance();
				            compareRight.setOriginalObject((ModelObject)right);  
				            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);   
				            if (diff) {
				            	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));         
				            	results.addNestedResults("feedingPowerConnection", r);
				            }
				            else {
				              // Both sibling objects have no non-null attributes and equal values,
				              // so no difference is recorded and only a warning is logged.
				              logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				            }
				          }
				          break;
				           
				        case 5:  
				          // Cases where either side is null are handled by the branches above, so
				          // reaching this case points to a gap in that null handling.
				          logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
				          break;
				           
				        case 6:  
				          logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
				          break;
				        
				      };
			      }
		      }
		    }  
	    }
	    catch (Exception e) {
	    	// Any failure, such as reflection, class loading or casts, is logged and swallowed.
	    	// The attribute then adds no result, and the comparison of other attributes goes on.
	    	logger.error(e.toString(), e);
	    }
	  }
	  
	  /**
	   * This compares the hasBreaker flag only when both objects have it set. If it is set on one
	   * side only, the missing side is recorded as null.
	   */
	  void compareAttribute_hasBreaker(final PowerConnectionCompare obj, final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap) {    
		try {
			boolean left = ((PowerConnection)this.getOriginalObject()).hasHasBreaker();
			boolean right = ((PowerConnection)obj.getOriginalObject()).hasHasBreaker();
		    // This condition holds unless both sides are set, so the else branch runs only when
		    // both values exist.
		    if (((!left) && (!right)) || 
		        ((left) && (!right)) ||
		        ((!left) && (right))) {              
		      // Nothing is added when neither side is set. When exactly one side is set, that
		      // still counts as a difference.
		      ;// term not set in both objects, ignore
		      if ((!left) && (right)) {
		    	  results.addNestedResults("hasBreaker", new PrimitiveCompareResults(null, ((PowerConnection)obj.getOriginalObject()).getHasBreaker()));	   
		      }
		      else if ((left) && (!right)) {
		    	  results.addNestedResults("hasBreaker", new PrimitiveCompareResults(((PowerConnection)this.getOriginalObject()).getHasBreaker(), null));	   
		      }
		    }
		    else  {
		      // A difference is recorded only when both sides are set and their values differ.
		      if (((PowerConnection)this.getOriginalObject()).getHasBreaker() != ((PowerConnection)obj.getOriginalObject()).getHasBreaker()) {
		    	logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = hasBreaker");  
		        results.addNestedResults("hasBreaker", new PrimitiveCompareResults(((PowerConnection)this.getOriginalObject()).getHasBreaker(), ((PowerConnection)obj.getOriginalObject()).getHasBreaker()));
		      }
		    } 
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	  }
	  
	  /**
	   * This follows the same rules as hasBreaker, applied to lastTripTime.
	   */
	  void compareAttribute_lastTripTime(final PowerConnectionCompare obj, final ObjectCompareResults results, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap) {    
		try {
			boolean left = ((PowerConnection)this.getOriginalObject()).hasLastTripTime();
			boolean right = ((PowerConnection)obj.getOriginalObject()).hasLastTripTime();
		    if (((!left) && (!right)) || 
		        ((left) && (!right)) ||
		        ((!left) && (right))) {              
		      // Nothing is added when neither side has a last trip time. When only one side has
		      // it, the result is recorded with null on the other side.
		      ;// term not set in both objects, ignore
		      if ((!left) && (right)) {
		    	  results.addNestedResults("lastTripTime", new PrimitiveCompareResults(null, ((PowerConnection)obj.getOriginalObject()).getLastTripTime()));	   
		      }
		      else if ((left) && (!right)) {
		    	  results.addNestedResults("lastTripTime", new PrimitiveCompareResults(((PowerConnection)this.getOriginalObject()).getLastTripTime(), null));
		      }
		    }
		    else  {
		      if (((PowerConnection)this.getOriginalObject()).getLastTripTime() != ((PowerConnection)obj.getOriginalObject()).getLastTripTime()) {
		    	logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = lastTripTime");  
		        results.addNestedResults("lastTripTime", new PrimitiveCompareResults(((PowerConnection)this.getOriginalObject()).getLastTripTime(), ((PowerConnection)obj.getOriginalObject()).getLastTripTime()));
		      }
		    } 
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
	  }

}
