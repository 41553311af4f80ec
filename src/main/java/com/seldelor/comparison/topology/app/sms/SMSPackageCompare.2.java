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

/**
 * Compares two SMSPackage objects on the SMSHierarchy attribute, including when the two
 * hierarchies belong to related but different model interfaces.
 */
public class SMSPackageCompare extends ICompare
{
private static Logger logger = LogFactory.getLogger(SMSPackageCompare.class);


	/**
	 * assume no need to process attribute if object equals to each other.
	 */
	void compareAttribute_SMSHierarchy(
		SMSPackageCompare obj, 
		ObjectCompareResults results,
		boolean includeDynamic,
		boolean includeDeep,
		TwoDimensionalMap refMap)
	{
		// Every exception here, including reflection failures, failed casts and an empty
		// class-info map, is logged at line 252 and swallowed, so results keep only what was added
		// before the failure.
		try {
			Object left = null;
			Object right = null;
            
            // A package without a hierarchy is treated the same as a null hierarchy.
            if ( ((SMSPackage)getOriginalObject()).hasSMSHierarchy()) {
                left = ((SMSPackage)getOriginalObject()).getSMSHierarchy();
                logger.debug("left=" + left);
            }
            
            if ( ((SMSPackage)obj.getOriginalObject()).hasSMSHierarchy()) {
                right = ((SMSPackage)obj.getOriginalObject()).getSMSHierarchy();
                logger.debug("right=" + right);
            }
    		
            // When only one side has a hierarchy, the nested result keeps null on the missing
            // side.
            if (left == null && right != null)
            {
                logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = SMSHierarchy");
                results.addNestedResults("SMSHierarchy", new ObjectCompareResults(null, right));
            }
            else if (left != null && right == null)
            {
                logger.debug("com.seldelor.comparison.topology.app.sms.SMSPackageCompare - Diff = SMSHierarchy");
                results.addNestedResults("SMSHierarchy", new ObjectCompareResults(left, null));
            }
            else if (left != null || right != null)
            {
                // Identical hierarchies need no further work and add nothing to results.
                if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) == false)
                {
                	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                	Map<Integer, String> compareClassInfo = 
                		CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
                									"com.seldelor.platform.model.topology.app.sms.SMSHierarchy");
                    Set keys = compareClassInfo.keySet();
                	Iterator iter = keys.iterator();                	
                	// Only the first key of the class-info map is used, so the case and comparator
                	// class are taken from one entry. An empty map makes next() throw, and nothing
                	// is recorded.
                	Integer compareCase = (Integer)iter.next();
                	String compareClassName = compareClassInfo.get(compareCase);                	
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                    // A separate comparator is built per side from the class name, so the class
                    // needs a public no-argument constructor.
                    ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();    
                    compareLeft.setOriginalObject((ModelObject)left);
                    
                    ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                    
        			logger.debug("****** calling compareObject for attribute SMSHierarchy");
        			ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        			// A non-empty result is recorded as is. An empty one means the shared
        			// attributes match, but the classes may still differ, so the switch checks
        			// attributes that only the more specific type carries.
        			if (r.isEmpty() == false) {
        				results.addNestedResults("SMSHierarchy", r);
        			}
        			else {
                        boolean diff=false;
                        String leftCompareClassName;
                        String rightCompareClassName;
                	    Class[] supers;
                	    Class sClass, rootCls;
                	    int i;                
                	    boolean ctd;
                	    
        				// Cases 2 to 4 report a difference only as an "Object Class Type" entry,
        				// because the compared values themselves matched.
        				switch (compareCase) {
        					case 1:
                				logger.debug("COMPARE_SAME_CLASS_TYPE. break.");                				
        						break;
        					// Left is the more general type, so any non-null attribute of the
        					// right object under its own comparator counts as a difference.
        					case 2:
                				logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                				//go through each sub-class within the rightActualClass class context chain, and also check the empty object case.
                				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                				compareRight.setOriginalObject((ModelObject)right);
                				diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                				if (diff) {
                					// r is empty at this point, so the nested result holds only
                					// the class type pair.
                					r.addNestedResults("Object Class Type", 
                										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                					results.addNestedResults("SMSHierarchy", r);                					
                					break;
                				}

                				// This walks up the right class's interfaces toward the left
                				// class. sClass is reassigned to each interface visited, so the
                				// next pass reads the interfaces of the last one seen.
                				sClass = rightActualClass;
                				logger.trace("sClass name: " + sClass.getName());
                				rootCls = Class.forName(leftActualClass.getName());                				
                				ctd=true;
                				while (ctd)
                				{
                					supers = sClass.getInterfaces();
                					for (i=0; i < supers.length; i++) {
                    					logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    					if (supers[i].getName().equals("rootClass.getName()")) {
                    	        			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    						ctd=false;
                    						break;
                    					}
                    					else {
                    						sClass = supers[i];
                    						// Only interfaces still assignable to the left class
                    						// are checked for non-null attributes under their own
                    						// comparator.
                    						if (rootCls.isAssignableFrom(sClass)) {
                    							//compare object with its subclass object
                                				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                				compareRight.setOriginalObject((ModelObject)right);
                                				diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                            				}
                    						else if (i == (supers.length-1)) {
                    							//none of the super class types of class sClass is assignable from rootCls
                    		        			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
        										// The walk stops when the last interface of the
        										// current type is not assignable to the left class.
        										ctd=false;
        										break;
                    						}
                    					}

                    					// This is tested after every interface, so the first
                    					// difference found ends the walk and is recorded once.
                    					if (diff) {
		                					r.addNestedResults("Object Class Type", 
		                										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                					results.addNestedResults("SMSHierarchy", r);                                		
		        							ctd=false;
		        							break;	        					                                		
                    					}		        						
                    				}
                				}
                    						
                				break;
        					// This is the mirror of case 2. Right is the more general type, so the
        					// left object's own attributes are checked first.
        					case 3:
                				logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                				compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                				compareLeft.setOriginalObject((ModelObject)left);
                				diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                				if (diff) {
                
        	        				r.addNestedResults("Object Class Type", 
										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        	        				results.addNestedResults("SMSHierarchy", r);

        	        				break;
                				}
                				
                				// This walks up the left class's interfaces toward the right
                				// class, with the same reassignment of sClass as in case 2.
                				sClass = leftActualClass;
                				logger.trace("sClass name: " + sClass.getName());
                				rootCls = Class.forName(rightActualClass.getName());                				
                				ctd=true;
                				while (ctd)
                				{
                					supers = sClass.getInterfaces();
                					for (i=0; i < supers.length; i++) {
                    					logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    					if (supers[i].getName().equals("rootClass.getName()")) {
                    	        			logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    						ctd=false;
                    						break;
                    					}
                    					else {
                    						sClass = supers[i];
                    						if (rootCls.isAssignableFrom(sClass)) {
                    							//compare object with its subclass object
                                				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                				compareLeft.setOriginalObject((ModelObject)left);
                                				diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                            				}
                    						else if (i == (supers.length-1)) {
                    							//none of the super class types of class sClass is assignable from rootCls
                    		        			logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
        										ctd=false;
        										break;
                    						}
                    					}
                    					                    					
                    					if (diff) {
                    	        			r.addNestedResults("Object Class Type", 
        	        										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    	        			results.addNestedResults("SMSHierarchy", r);
        							
        									ctd=false;
        									break;
                    					}           					
                    				}
                				}
                   				
        						break;
        					// Sibling types share no subtype relation, so each side is checked
        					// under its own comparator. The left side is tested first and stops
        					// the check when it finds a difference.
        					case 4:
                				logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                				leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
        	        			compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
        	        			compareLeft.setOriginalObject((ModelObject)left);
        	        			diff=compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
        	        			if (diff) {
        	        				r.addNestedResults("Object Class Type", 
        	        										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        	        				results.addNestedResults("SMSHierarchy", r);	        				
        							
        							break;
        						}
        	        			
        	        			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
        	        			compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
        	        			compareRight.setOriginalObject((ModelObject)right);
        	        			diff=compareRight.hasNotNullAttr(includeDynamic, includeDeep);
        	        			if (diff) {
        	        				r.addNestedResults("Object Class Type", 
        	        										new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        	        				results.addNestedResults("SMSHierarchy", r);	        				
        							
        							break;
        						}        						        						
        	        			// Neither sibling carries extra attributes, so the two values
        	        			// compare equal even though their classes differ. This is logged
        	        			// but not recorded.
        	        			logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
       						                				
        						break;
        					// Nulls were already resolved before this point, so this case only
        					// logs.
        					case 5:
                    			logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");        						
        						break;
        					case 6:
                    			logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");        						
                    			break;
        					// Any other case value is ignored and adds nothing.
        					default:
        						break;
        				}
        			}
                }
            }
		} catch(Exception e) {
			logger.error(e.toString(), e);
		}
	}

}
