package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Per-attribute comparison of ComputerSystem model objects. Each compareAttribute_ method compares
 * one attribute of this wrapper's original object (left) against the one wrapped by obj (right)
 * and records any difference under that attribute's name in results. Exceptions are logged and
 * swallowed, so a failing attribute leaves results without an entry for it rather than aborting
 * the whole comparison.
 */
public class ComputerSystemCompare extends SComputerSystemCompare {
    private static Logger logger = LogFactory
            .getLogger(ComputerSystemCompare.class);

     /**
      * Compares the physicalPackage reference. Does nothing unless includeDeep is set. When only
      * one side has a package, the whole object is recorded against null. When both have one, a
      * compare class chosen for their actual interfaces compares them deeply. If that finds no
      * attribute difference but the interfaces differ, the type mismatch is reported only when the
      * more specific side carries attributes the other type cannot hold.
      */
     void compareAttribute_physicalPackage(ComputerSystemCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
    	
    	if (includeDeep){
       try{
           Object left = null;
           Object right = null;
           
           if (((ComputerSystem)getOriginalObject()).hasPhysicalPackage() ){
        	   left = ((ComputerSystem) getOriginalObject()).getPhysicalPackage();
        	   logger.debug("left="+left);
           }
           if (((ComputerSystem)obj.getOriginalObject()).hasPhysicalPackage()){
        	   right = ((ComputerSystem) obj.getOriginalObject()).getPhysicalPackage(); 
        	   logger.debug("right="+right);
           }
           // A side counts as absent when its has-flag is false, even if the getter would return
           // something.
           if (left == null && right != null){
        		logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = physicalPackage");
                results.addNestedResults("physicalPackage", new ObjectCompareResults(null, right));
           }
           else if (left != null && right == null){
        		logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = physicalPackage");
                results.addNestedResults("physicalPackage", new ObjectCompareResults(left, null));
           }
           else if (left != null || right != null){ 
        	   // both are not null - have a value
        	   if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)){
        		   
                 	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                 	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                 	
                 	// The returned map is expected to hold exactly one entry: the compare case
                 	// code (1 same type, 2 left is super type, 3 right is super type, 4 siblings,
                 	// 5 null, 6 unsupported) mapped to the compare class name to use for both
                 	// sides.
                 	Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage"); 
                	        
        			Set keys = compareClassInfo.keySet();
        			Iterator iter = keys.iterator();
        			// Only the first key is read, so an empty map throws here and the exception is
        			// logged by the outer catch.
        			Integer compareCase = (Integer) iter.next();
        			String compareClassName = (String)compareClassInfo.get(compareCase);
                   logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                    // Both sides get their own instance of the same compare class, so the deep
                    // compare only looks at attributes of the shared type.
                    ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);
                    ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);
                    logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                    if (includeDeep){
                 		logger.debug("****** calling compareObject for attribute physicalPackage");
                    	// call ICompare object's compare method
                    	ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    	// A non-empty result already marks the packages as different, so the
                    	// class-type checks below run only when the shared attributes match.
                    	if(!r.isEmpty()){
                    		results.addNestedResults("physicalPackage", r);           
                    	} 
                    	else {
                    		String leftCompareClassName = null;
                    		String rightCompareClassName = null;
                    		boolean diff = false;
                  		switch ((Integer)compareCase) {
                    		case 1:
                    			logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    			break;
                    		case 2:
                    			logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                    			// check each sub class attr  
                				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                				compareRight.setOriginalObject((ModelObject) right);
  								// hasNotNullAttr reports whether the right object sets any
  								// attribute at this type level. If it does, the left super type
  								// cannot hold that value, so the class mismatch is reported.
  								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                				if (diff){
                					 r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
 			                    	 results.addNestedResults("physicalPackage", r);            			
                				}
                				else {
                				// right object class type might not be the next level up
                				// walk up its interface hierarchy towards the left class type
                					Class sClass = rightActualClass;
                					logger.trace("sClass name: "+sClass.getName());
                					Class rootCls = Class.forName(leftActualClass.getName());
                					boolean ctd = true;
                					while (ctd){
                    					Class[] supers = sClass.getInterfaces();
                    					for (int i=0; i < supers.length; i++){
                    						logger.trace("supers["+i+"] name: "+supers[i].getName());
                    						// Reaching the left root type directly means no
                    						// intermediate level had extra attributes. The objects
                    						// then hold the same values under different
                    						// interfaces, which is only logged, not reported as a
                    						// difference.
                    						if (supers[i].getName().equals(rootCls.getName())){
                    							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                				ctd = false;
                                				break;
                    						}
                    						// sClass moves to the current super interface, so the
                    						// next while pass continues from the last one
                    						// inspected in this loop.
                    						sClass = supers[i];
                    						if (!rootCls.isAssignableFrom(sClass)){
                    							// Ends the walk only when the last super interface
                    							// is also unrelated to the root type. Otherwise
                    							// later entries in the array are still tried.
                    							if (i == supers.length -1){
                                     				logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                    				ctd = false;
                    							}
                    						}
                    						else {
                    							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    							compareRight.setOriginalObject((ModelObject) right);
                      							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    						}
                     						// The first intermediate level with set attributes is
                     						// enough to report the type mismatch and stop the
                     						// walk.
                     						if (diff){
                                        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                     	                    	results.addNestedResults("physicalPackage", r);         
                                				ctd = false;
                                				break;

                    						}
                    					}
                					}
                				}
                    			break;
                     		case 3:
                      			logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                      		 	// check each sub class attr
                				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                				compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                				compareLeft.setOriginalObject((ModelObject) left);
  								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                				if (diff){
                					r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
 			                    	results.addNestedResults("physicalPackage", r);            			
                				}
                				else {
                				// left object class type might not be the next level up
                				// walk up its interface hierarchy towards the right class type
                					Class sClass = leftActualClass;
                					logger.trace("sClass name: "+sClass.getName());
                					Class rootCls = Class.forName(rightActualClass.getName());
                					boolean ctd = true;
                					while (ctd){
                    					Class[] supers = sClass.getInterfaces();
                    					for (int i=0; i < supers.length; i++){
                    						logger.trace("supers["+i+"] name: "+supers[i].getName());
                    						if (supers[i].getName().equals(rootCls.getName())){
                    							logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                				ctd = false;
                                				break;
                    						}
                    						sClass = supers[i];
                    						if (!rootCls.isAssignableFrom(sClass)){
                    							if (i == supers.length -1){
                                     				logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
                                    				ctd = false;
                    							}
                    						}
                    						else {
                    							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    							compareLeft.setOriginalObject((ModelObject) left);
                      							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    						}
                     						if (diff){
                                        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                     	                    	results.addNestedResults("physicalPackage", r);         
                                				ctd = false;
                                				break;

                    						}
                    					}
                					}
                				}
                        	    break;
                       		case 4:
                    			logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
 								// Sibling types share only a common ancestor, so attributes set on
 								// either side's own type mean the values cannot be equal. Left is
 								// checked first and right only when left sets none.
 								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	    						compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	    						compareLeft.setOriginalObject((ModelObject) left);
	  							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	    						if (diff){
	    							r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	     		                    results.addNestedResults("physicalPackage", r);            			
	    						}
	    						else {       							
                    				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                    				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    				compareRight.setOriginalObject((ModelObject) right);
      								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
       								
                     				if (diff){
    									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
 	                                    results.addNestedResults("physicalPackage", r);            									
                    				}
                    				else {
                						// Neither sibling sets any type-specific attribute, so
                						// only a warning is logged and no difference is recorded.
                						logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                    				}
	    						}
                    			break;
                        		case 5:
                        			logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                        			break;
                       		case 6:
                       			logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                   				break;
                    		} // end of switch
                    		
                    	} // end of checking empty objCompareResults 
          	          }
        	   }
           }
        
       }
       catch(Exception e){

        logger.error(e.toString(),e);
       }
    	}
     }

     /**
      * Compares processCapacityUnits as an int, boxed for the result. A side whose has-flag is
      * false is recorded as null. Nothing is recorded when neither side has the value or when both
      * values are equal.
      */
     void compareAttribute_processCapacityUnits(ComputerSystemCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
       try{
           boolean left = ((ComputerSystem)getOriginalObject()).hasProcessCapacityUnits();
           boolean right = ((ComputerSystem)obj.getOriginalObject()).hasProcessCapacityUnits();
           if (left || right){
               if (!left && right){
                  results.addNestedResults("processCapacityUnits", new PrimitiveCompareResults(null,Integer.valueOf(((ComputerSystem)obj.getOriginalObject()).getProcessCapacityUnits())));
              }
              else if (left && !right){
                  results.addNestedResults("processCapacityUnits", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystem)getOriginalObject()).getProcessCapacityUnits()),null));
              }
              else if (((ComputerSystem)getOriginalObject()).getProcessCapacityUnits() != ((ComputerSystem)obj.getOriginalObject()).getProcessCapacityUnits()){
        		logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = processCapacityUnits");
                  results.addNestedResults("processCapacityUnits", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystem)getOriginalObject()).getProcessCapacityUnits()),Integer.valueOf(((ComputerSystem)obj.getOriginalObject()).getProcessCapacityUnits())));
              }
          }
          
       }
       catch(Exception e){

        logger.error(e.toString(),e);
       }
     }

     /**
      * Compares processingCapacity as a float with exact != equality, so values that differ only
      * slightly, such as 0.5 and 0.50001, are still recorded as different. Absence on one side is
      * recorded as null.
      */
     void compareAttribute_processingCapacity(ComputerSystemCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
       try{
           boolean left = ((ComputerSystem)getOriginalObject()).hasProcessingCapacity();
           boolean right = ((ComputerSystem)obj.getOriginalObject()).hasProcessingCapacity();
           if (left || right){
               if (!left && right){
                  results.addNestedResults("processingCapacity", new PrimitiveCompareResults(null,Float.valueOf(((ComputerSystem)obj.getOriginalObject()).getProcessingCapacity())));
              }
              else if (left && !right){
                  results.addNestedResults("processingCapacity", new PrimitiveCompareResults(Float.valueOf(((ComputerSystem)getOriginalObject()).getProcessingCapacity()),null));
              }
              else if (((ComputerSystem)getOriginalObject()).getProcessingCapacity() != ((ComputerSystem)obj.getOriginalObject()).getProcessingCapacity()){
        		logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = processingCapacity");
                  results.addNestedResults("processingCapacity", new PrimitiveCompareResults(Float.valueOf(((ComputerSystem)getOriginalObject()).getProcessingCapacity()),Float.valueOf(((ComputerSystem)obj.getOriginalObject()).getProcessingCapacity())));
              }
          }
          
       }
       catch(Exception e){

        logger.error(e.toString(),e);
       }
     }

     /**
      * Compares processorMode as an int code. It follows the same presence rules as
      * processCapacityUnits, and one-sided presence is recorded against null.
      */
     void compareAttribute_processorMode(ComputerSystemCompare obj, ObjectCompareResults results, 
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
       try{
           boolean left = ((ComputerSystem)getOriginalObject()).hasProcessorMode();
           boolean right = ((ComputerSystem)obj.getOriginalObject()).hasProcessorMode();
           if (left || right){
               if (!left && right){
                  results.addNestedResults("processorMode", new PrimitiveCompareResults(null,Integer.valueOf(((ComputerSystem)obj.getOriginalObject()).getProcessorMode())));
              }
              else if (left && !right){
                  results.addNestedResults("processorMode", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystem)getOriginalObject()).getProcessorMode()),null));
              }
              else if (((ComputerSystem)getOriginalObject()).getProcessorMode() != ((ComputerSystem)obj.getOriginalObject()).getProcessorMode()){
        		logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = processorMode");
                  results.addNestedResults("processorMode", new PrimitiveCompareResults(Integer.valueOf(((ComputerSystem)getOriginalObject()).getProcessorMode()),Integer.valueOf(((ComputerSystem)obj.getOriginalObject()).getProcessorMode())));
              }
          }
          
       }
       catch(Exception e){

        logger.error(e.toString(),e);
       }
     }

}
