package com.seldelor.comparison.topology.app.messaging.mq;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

// Compares MQ queue manager model objects.
public class MQQueueManagerCompare extends AppServerCompare {
	private static Logger logger = LogFactory.getLogger(MQQueueManagerCompare.class);

	// Compares the installation attribute, including class-type checks when the values are otherwise the same.
	void compareAttribute_installation(MQQueueManagerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		// Any exception, including a failed reflective load or a ClassCastException on the casts,
		// is logged and swallowed, so a failure leaves results without an installation entry
		// instead of aborting the wider comparison.
		try {	
			Object left = null;			
			Object right = null;
			
			
			if (((MQQueueManager) this.getOriginalObject()).hasInstallation() ) {
				left = ((MQQueueManager) this.getOriginalObject()).getInstallation();
				logger.debug( "left=" + left );
			}
		
			if (((MQQueueManager) obj.getOriginalObject()).hasInstallation() ) {
				right = ((MQQueueManager) obj.getOriginalObject()).getInstallation();
				logger.debug( "right=" + right );
			}
	
			// Exactly one side set records a nested result holding just the present value; both
			// null falls through every branch and adds nothing.
			if (left == null && right != null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = installation");
				results.addNestedResults("installation", new ObjectCompareResults(null, right));
			}
			
			else if (left != null && right == null) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQQueueManagerCompare - Diff = installation");
				results.addNestedResults("installation", new ObjectCompareResults(left, null));			
			}
			
			else if (left != null || right != null) {
		        // Values judged the same object skip all class-type checks, so no nested result is
		        // recorded for them.
		        if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
		        	// compare class specific

		    		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface( left );
		    		Class rightActualClass = InterfaceIntrospector.getModelObjectInterface( right );
		    		Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation");

		    		Set keys = compareClassInfo.keySet();
		    		Iterator iter = keys.iterator();
		    		// Only the first key is read, so getCompareClassInfo is expected to return a
		    		// single entry mapping the relation case (1 to 6) to the compare class name
		    		// used for both sides.
		    		Integer compareCase = (Integer) iter.next();
		    		String compareClassName = compareClassInfo.get(compareCase);
		    		logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

	           		ICompare compareLeft = (ICompare) Class.forName( compareClassName ).newInstance();
	           		compareLeft.setOriginalObject( (ModelObject) left );
	           		ICompare compareRight = (ICompare) Class.forName( compareClassName ).newInstance();
	           		compareRight.setOriginalObject( (ModelObject) right );
	              
	           		logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	           		
	           		logger.debug("****** calling compareObject for attribute installation");
	           		// A non-empty result is recorded as is; the class-type checks below run only
	           		// when both values compare equal through the shared compare class.
	           		ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap); 
					if (!r.isEmpty()) {
						results.addNestedResults("installation", r); 
					}
					else {
						// need to check subclass type attribute if any		
			    		Class sClass;
			    		Class rootCls;
						boolean ctd;
						boolean diff = false;
						String leftCompareClassName = null;
						String rightCompareClassName = null;
						Class[] supers;

						// Cases 1 to 6 are the keys of compareClassInfo; the log text of each case
						// names the relation it handles.
						switch(compareCase){
				        case 1:  
				        	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
				            break; 
				        //
				        case 2:
				        	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    						// The right value is re-wrapped in the compare class for its own, more
    						// specific type so that hasNotNullAttr can see attributes the shared
    						// compare class ignores.
    						rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	        				compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
        		        	compareRight.setOriginalObject( (ModelObject) right );
        		        	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
        		        	// A non-null attribute beyond the left type counts as a difference, so
        		        	// the empty result r gains an "Object Class Type" entry and is still
        		        	// recorded under installation.
        		        	if (diff) {
        		        		// add object class type difference to the results
        		        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName() ));		        				
	        		        	results.addNestedResults("installation", r);
	        		        	break;
	        		        }			        					
        		        	// step through the class hierarchy
        		        	// super = right class type
	        				sClass = rightActualClass;
        		        	logger.trace("sClass name: " + sClass.getName());
        		        	//root level = left class type
        		        	rootCls = Class.forName(leftActualClass.getName());
	        				ctd = true;
	        			    // Walks up from the right type's interfaces toward the left type; the
	        			    // loop stops when a direct super interface equals the root, when a
	        			    // level has a difference, or when no interface on a level is
	        			    // assignable to the root.
	        			    while (ctd) {
	        			    	// get the direct super interfaces of sClass
	        					supers = sClass.getInterfaces();
	        					for (int i = 0; i < supers.length; i++) {
	        						logger.trace("supers[" + i + "] name: " + supers[i].getName());
	        						// Reaching the root itself with no difference found means
	        						// equal values under different types, which is only logged as
	        						// a warning.
	        						if (supers[i].getName().equals(rootCls.getName())) {
		        						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +leftActualClass.getName()+ "; right:" + rightActualClass.getName() + ")");
	        							ctd = false;
	        							break;
	        						} else {     			
		        						// set class type for the next level
	        							sClass = supers[i];		        							
	        							// A non-assignable interface is skipped, and only the last
	        							// one on a level ends the walk; sClass has still been set
	        							// to it, so a later iteration would continue from that
	        							// interface.
	        							if (!rootCls.isAssignableFrom(sClass)) {
		        							if (i == (supers.length-1)) {
	        									logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	        									ctd = false;	
	        								}
		        						} else {
    					    				// Each intermediate type is checked with its own
    					    				// compare class, so attributes added at any level
    					    				// between the right type and the root are considered.
    					    				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    		        				        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
    		        				        compareRight.setOriginalObject((ModelObject) right);	
    		        				        // check whether contains non-null super type attribute
    		        				        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	        							}	
	        							// diff keeps its last value across iterations, and the
	        							// check sits outside the assignable branch, so a true
	        							// value set earlier on a level still ends the walk.
	        							if (diff) {
	    		        		        	// if diff, add object class type difference to the results, break and return
	        		        		        r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName() ));		        				
			        		        	results.addNestedResults("installation", r);
	        								ctd = false;
	        								break;
	        							}
		        					}
	        					} // end for
	        			    }   // end while
		        		    break;
			        	//
				        case 3:
				        	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
        					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	        				compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
	        		        compareLeft.setOriginalObject( (ModelObject) left );
	        		        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	        		        // Unlike case 2, this branch has no break; the else below keeps the
	        		        // hierarchy walk from running after a difference is recorded.
	        		        if (diff) {
    		        	        // if diff, add object class type difference to the results
	        		        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName() ));		        				
	        		        	results.addNestedResults("installation", r);
	        		        }
	        		        else {
		        				// step through the class hierarchy
		        		    	// super = left class type
	        					sClass = leftActualClass;
		        				logger.trace("sClass name: " + sClass.getName());
		        				//root level = right class type
		        				rootCls = Class.forName(rightActualClass.getName());		        				
	        					ctd = true;
	        					// Mirrors the case 2 walk with the roles swapped: it starts from
	        					// the left type and stops at the right type.
	        					while (ctd) {
		        			   		// get the direct super interfaces of sClass
	        						supers = sClass.getInterfaces();
		        					for (int i = 0; i < supers.length; i++) {
		        						logger.trace("supers[" + i + "] name: " + supers[i].getName());
		        						if (supers[i].getName().equals(rootCls.getName())) {
			        						logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +leftActualClass.getName()+ "; right:" + rightActualClass.getName() + ")");
	    		        	       			ctd = false;
	        								break;
		        						} else {
	    		        	       			// set class type for the next level
		        							sClass = supers[i];		        							
		        							if (!rootCls.isAssignableFrom(sClass)) {
			        							if (i == (supers.length-1)) {
	        										logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	        										ctd = false;	
	        									}
			        						} else {
		    					        		// drill in
	        					    			rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	        					    			compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
	        				    				compareLeft.setOriginalObject( (ModelObject) left );
	        		        				    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
		        							}	
		        							if (diff) {
		    		        		        	// if diff, add object class type difference to the results, break and return
	        		        		        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName() ));		        				
				        		        	results.addNestedResults("installation", r);
		        								ctd = false;
		        								break;
		        							}
		        						}
		        					} // end for
	        			        }   // end while
	        		        }
	        		        break;
				        //
				        case 4:
				        	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	    					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	        				compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
	        				compareLeft.setOriginalObject( (ModelObject) left );
	        				// check left attr
	        		        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	        		        if (diff) {
    		        	        // if diff, add object class type difference to the results, break and return
	        		        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName() ));		        				
	        		        	results.addNestedResults("installation", r);
	        		        	break;
	        		        }
	        		        else     
	        		        {
	        			        // check right attr
	        				    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	        				    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
	        				    compareRight.setOriginalObject( (ModelObject) right);
	        		        	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	        		        	if (diff) {
    		        		        // if diff, add object class type difference to the results
	        		        		r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName() ));		        				
		        		        	results.addNestedResults("installation", r);
		        		        	break;
	        		        	}
	        		        	else {
	        		        		 // siblings class type with null attr
	        		        		logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +leftActualClass.getName()+ "; right:" + rightActualClass.getName() + ")");				            		        		 				        		        		
	        		        	}
	        		        }
	        		        break;
				            
				        // Case 5 should not occur, because null values on either side were handled
				        // by the earlier branches.
				        case 5:
				            // null case
				        	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
				        	break;
				        case 6:
				        	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +leftActualClass.getName()+ "; right:" + rightActualClass.getName() + ")");
				            break;
				        }	     // end compare class info		
				     }    // end no affirmative outcome 
		        }   // end not same object value on left and right 
		    }  // end installation is not null on both left and right
        } catch (Exception e) {
            logger.error( e.toString(), e );
        }
    }
}
