/*
 * Compares two MQ TCP listener model objects, either as a yes/no similarity test or as a nested
 * tree of attribute differences. similarObject matches on name and on queue manager similarity,
 * and hands the queue manager part to MQQueueManagerCompare. compareObject starts from the results
 * of MQListenerCompare and then adds the tcpProtocolEndpoint attribute. When both endpoints are
 * present but have different model interfaces, compare classes are looked up by name through
 * CompareUtil and created by reflection, and hasNotNullAttr on the more specific side decides
 * whether the type change alone counts as a difference. Each instance wraps one listener, set
 * through a constructor or setOriginalObject, before any comparison runs.
 */
package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQTCPListener;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class MQTCPListenerCompare extends MQListenerCompare {
 
	private static Logger logger = LogFactory.getLogger(MQTCPListenerCompare.class);
	/**
	 * The wrapped listener, which stays null until set; every comparison method reads it through
	 * getOriginalObject.
	 */
	private MQTCPListener originalObject = null;
	
	public MQTCPListenerCompare(MQTCPListener o) {
		originalObject = o;
	}
	
	/**
	 * Needed for reflective creation with Class.forName(...).newInstance(), which this file uses
	 * for other compare classes; setOriginalObject must be called afterwards.
	 */
	public MQTCPListenerCompare() {		
	}
 
	/**
	 * The cast throws ClassCastException for a model object that is not an MQTCPListener, and the
	 * old value is then kept.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (MQTCPListener)mo;
	}
	
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * Two compare wrappers are equal when their wrapped objects have equal guids, whatever wrapper
	 * class o is. A null argument, a non-ICompare argument, a null wrapped object or a null guid
	 * all end in the catch and give false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Hashes the guid so that it agrees with equals; when the wrapped object or its guid is null
	 * it falls back to the identity hash.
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
	 * Used in the debug logs below as the left and right guids; when the wrapped object is missing
	 * it falls back to Object.toString.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
    /**
     * Returns true only when both listeners have equal non-null names and both have queue managers
     * that MQQueueManagerCompare finds similar. For example, names "L1" and "L1" with similar
     * queue managers give true, while "L1" against a missing name gives false without looking at
     * the queue managers. Any exception, including a wrapped object that is not an MQTCPListener,
     * counts as not similar.
     */
    public boolean similarObject(ICompare obj) {
        
    	if (obj == null) {
    		return false;
    	}
 
    	try {
    		logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    	} catch (Exception e) {
    		logger.error(e.toString(),e);
        }
        
    	// Once this is true, the later attribute blocks are skipped, so the first mismatch decides
    	// the answer.
    	boolean notSimilar = false;
    	logger.debug("attribute name: name");  
    	
    	if (notSimilar == false) { 
    		try {
            	Object left = null;
            	Object right = null;     
            	if (((MQTCPListener)getOriginalObject()).hasName() == true) {
            		left = ((MQTCPListener)getOriginalObject()).getName();
            		logger.debug("left=" + left);
            	} 
            	if (((MQTCPListener)obj.getOriginalObject()).hasName()==true) {
            		right = ((MQTCPListener)obj.getOriginalObject()).getName();
            		logger.debug("right=" + right);
            	}   
            	// A name missing on either side, or on both sides, makes the listeners not
            	// similar.
            	if (left != null && right != null) {
            		if (!left.equals(right)) {
            			notSimilar = true;    
            		}
            	} else {
            		notSimilar = true;
            	}
            	
            } catch (Exception e) {
                 logger.error(e.toString(),e);
                 notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
    	}    	
        logger.debug("attribute name: queueManager");         	
        // Runs only when the names matched.
        if (notSimilar == false) {         	
	        try {
	        	Object left = null;
	        	Object right = null;
	        	if (((MQTCPListener)getOriginalObject()).hasQueueManager() == true) {
	        		left = ((MQTCPListener)getOriginalObject()).getQueueManager();
	        		logger.debug("left=" + left);
	        	}
	        	if (((MQTCPListener)obj.getOriginalObject()).hasQueueManager()==true) {
	        		right = ((MQTCPListener)obj.getOriginalObject()).getQueueManager();
	        		logger.debug("right=" + right);
	        	}  
	        	
	        	// Both queue managers are wrapped fresh here, so the check follows the
	        	// similarObject rules of MQQueueManagerCompare rather than equals.
	        	if (left != null && right != null) {
	        		if (!(new MQQueueManagerCompare( ((MQTCPListener)getOriginalObject()).getQueueManager()).similarObject(
	        			  new MQQueueManagerCompare( ((MQTCPListener)obj.getOriginalObject()).getQueueManager())))) {
	        			notSimilar = true;    
	        		}
	        	} else {
	        		notSimilar = true;
	        	}
	        	
	        } catch (Exception e) {
	             logger.error(e.toString(),e);
	             notSimilar = true;
	        }
	        logger.debug("notSimilar=" + notSimilar);
        }    	
        if (!notSimilar) {
        	return true;
        }
        return false;
    }
	
    /**
     * Adds a nested "tcpProtocolEndpoint" entry to results when the two endpoints differ, and adds
     * nothing when both are absent. A one-sided endpoint is recorded with null on the missing
     * side. Endpoints that CompareUtil.isSameObject reports as the same are skipped; other pairs
     * are compared through their own compare classes. Any exception is logged and swallowed, so
     * results may hold only what was added before it.
     */
    void compareAttribute_tcpProtocolEndpoint(MQTCPListenerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	try {   	
    		Object left = null;
    		Object right = null;
    		if (((MQTCPListener)getOriginalObject()).hasTcpProtocolEndpoint() == true) {
    			left = ((MQTCPListener)getOriginalObject()).getTcpProtocolEndpoint();
    			logger.debug("left=" + left);
    		}
    		if (((MQTCPListener)obj.getOriginalObject()).hasTcpProtocolEndpoint() == true) {
    			right = ((MQTCPListener)obj.getOriginalObject()).getTcpProtocolEndpoint();
    			logger.debug("right=" + right);
    		}
 
    		if (left == null && right != null) {
    			logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQTCPListenerCompare - Diff = tcpProtocolEndpoint");
    			results.addNestedResults("tcpProtocolEndpoint", new ObjectCompareResults(null, right));
    		} else if (left != null && right == null) {
    			logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQTCPListenerCompare - Diff = tcpProtocolEndpoint");
    			results.addNestedResults("tcpProtocolEndpoint", new ObjectCompareResults(left, null));
    		} else if (left != null || right != null) { 
    			if( ! (com.seldelor.comparison.CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) ){
 
    				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
    				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right); 
    				// Only the first key of the returned map is read. That key is the case number
    				// switched on below, and its value is the compare class name used for both
    				// sides.
    				Map <Integer, String > compareClassInfo = com.seldelor.comparison.CompareUtil.getCompareClassInfo(
    					leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.BindAddress");
 
    				Set keys = compareClassInfo.keySet();
    				Iterator iter = keys.iterator();
    				Integer compareCase = (Integer)iter.next();
    				String compareClassName = (String)compareClassInfo.get(compareCase);
		        	logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
    			
    				// Both sides use the same compare class here even when their actual interfaces
    				// differ; the switch below checks what that shared class could not see.
    				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
       				compareLeft.setOriginalObject((ModelObject)left);
    				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
       				compareRight.setOriginalObject((ModelObject)right);
	 
	        	   	logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString()); 
	        		logger.debug("****** calling compareObject for attribute tcpProtocolEndpoint");
	        		
	   			    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
	
	   			    // A non-empty result is a real attribute difference and is recorded as it is.
	   			    // An empty one may still hide a type difference, which the switch handles.
	   			    if (!r.isEmpty()) {
	        			results.addNestedResults("tcpProtocolEndpoint", r);
	        		}
	   			    else
	   			    {   	
	   					boolean diff = false;
	   					String leftCompareClassName = null;
	   					String rightCompareClassName = null;
	   					
	   					// Cases 2 to 4 record an "Object Class Type" entry when the more specific
	   					// side has a non-null attribute of its own; cases 1, 5 and 6 only log.
	   					switch (compareCase) {
		        		case 1:    // COMPARE_SAME_CLASS_TYPE
		        		    	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	     	        	        	break; 
	     	        	        	
		        		case 2:   // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
		        		      	logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr."); 
	 
      		        		      	// check right side class attrs
	 
		        		      	rightCompareClassName
		        		    	    	= com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
			                    // The right side is wrapped again, in the compare class for its
			                    // own actual interface, so that hasNotNullAttr sees that
			                    // interface's attributes.
			                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
		           			    compareRight.setOriginalObject((ModelObject)right);
		           			    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	
		           			    // When the right type has no non-null attribute through its own
		           			    // compare class, its super interfaces are tried before the pair is
		           			    // treated as equal.
		           			    if (diff) {
		           			        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		           			        	results.addNestedResults("tcpProtocolEndpoint", r);	        	
		           			    }
		           			    else
		           			    {
	      		           			    // walk the right side's super interfaces that are still assignable to the left root type
	      		        		      	 
	      		        		      	Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
	 
	      		        		      	// Loaded again by name, and used only to compare names
	      		        		      	// with each super interface and to test assignability.
	      		        		      	Class rootCls = Class.forName(leftActualClass.getName());
	      		        		      	boolean ctd = true;
	 
	      		        		      	// The loop ends only when a diff is found, the
	      		        		      	// root-name match hits, or the last super interface is
	      		        		      	// not assignable to the root; an interface with no super
	      		        		      	// interfaces keeps ctd true and the loop repeats over an
	      		        		      	// empty array.
	      		        		      	while (ctd)
	      		        		      	{
	      		        		      		// Example: if the right interface extends A and B and
	      		        		      		// the root is the left interface, A is checked first.
	      		        		      		// A name equal to the root stops with a warning. If A
	      		        		      		// is not assignable to the root, the loop moves on to
	      		        		      		// B. An assignable interface gets its own compare
	      		        		      		// class and a hasNotNullAttr check.
	      		        		      		Class[] supers = sClass.getInterfaces();
	      		        		      		for (int i=0; i<supers.length; i++)
	      		        		      		{
	      		        		      			logger.trace("supers[" + i + "] name: " + supers[i].getName());
	      		        		      			
	      		        		      			if (supers[i].getName().equals(rootCls.getName()))
	      		        		      			{
	      		        		      				logger.warning(
	      		        		      						"UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
	      		        		      						+ leftActualClass.getName() 
	      		        		      						+ "; right:" + rightActualClass.getName() + ")");
	      		        		      				ctd = false;
	      		        		      				break;
	      		        		      			}
	      		        		      			// sClass advances at every index, so when the for
	      		        		      			// loop ends without stopping, the next while pass
	      		        		      			// starts from the last interface visited.
	      		        		      			sClass = supers[i];
	      		        		      			
	      		        		      			if (! rootCls.isAssignableFrom(sClass))
	      		        		      			{
	      		        		      				if (i == supers.length -1)
	      		        		      				{
	      		        		      					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
	      		        		      					ctd = false;
	      		        		      				}
	      		        		      				else
	      		        		      				{
	      		        		      					continue;
	      		        		      				}
	      		        		      			}
	      		        		      			else
	      		        		      			{
	      		        		      				// hasNotNullAttr runs here with the compare class of
	      		        		      				// this super interface rather than the right side's
	      		        		      				// own class.
	      		        		      				rightCompareClassName
	      		        		      		    		= com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	      		        		      				compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
	      		        		      				compareRight.setOriginalObject((ModelObject)right);
	      		        		  	           			    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	      		        		      			}
	      		           			    
	      		           			    	// A diff from this super interface check records the
	      		           			    	// type difference once and ends both loops.
	      		           			    	if (diff) {
	      		           			        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	      		           			        	results.addNestedResults("tcpProtocolEndpoint", r);	        	
	      		           			        	ctd = false;
	      		           			        	break;
	      		           			    	}
	      		        		      		}
	      		        		      	}		        		      	
		           			    }
		        	        	 break;
		        	        	 
		        		case 3:  // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
		        	        	// Mirrors case 2 with the sides swapped. Here the left side is the
		        	        	// more specific type, so its attributes are checked and its super
		        	        	// interfaces are walked toward the right root type.
		        	        	logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr."); 
	 
		        	        	// check left side class attrs
		        		    	
		        		      	leftCompareClassName
			    	    	    	= com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		                    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
	           			    compareLeft.setOriginalObject((ModelObject)left);
	           			    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	
	           			    if (diff) {
	           			        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	           			        	results.addNestedResults("tcpProtocolEndpoint", r);	        	
	           			    }
	           			    else
	           			    {
      		           			    // walk the left side's super interfaces that are still assignable to the right root type
      		        		      	 
      		        		      	Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
 
      		        		      	Class rootCls = Class.forName(rightActualClass.getName());
      		        		      	boolean ctd = true;
 
      		        		      	// Ends on the same conditions as the loop in case 2.
      		        		      	while (ctd)
      		        		      	{
      		        		      		Class[] supers = sClass.getInterfaces();
      		        		      		for (int i=0; i<supers.length; i++)
      		        		      		{
      		        		      			logger.trace("supers[" + i + "] name: " + supers[i].getName());
      		        		      			
      		        		      			if (supers[i].getName().equals(rootCls.getName()))
      		        		      			{
      		        		      				logger.warning(
      		        		      						"UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
      		        		      						+ leftActualClass.getName() 
      		        		      						+ "; right:" + rightActualClass.getName() + ")");
      		        		      				ctd = false;
      		        		      				break;
      		        		      			}
      		        		      			// As in case 2, sClass advances at every index, and
      		        		      			// the next while pass continues from the last
      		        		      			// interface visited.
      		        		      			sClass = supers[i];
      		        		      			
      		        		      			if (! rootCls.isAssignableFrom(sClass))
      		        		      			{
      		        		      				if (i == supers.length -1)
      		        		      				{
      		        		      					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
      		        		      					ctd = false;
      		        		      				}
      		        		      				else
      		        		      				{
      		        		      					continue;
      		        		      				}
      		        		      			}
      		        		      			else
      		        		      			{
      		        		      				leftCompareClassName
      		        		      		    		= com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
      		        		      				compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
      		        		      				compareLeft.setOriginalObject((ModelObject)left);
      		        		  	           			    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
      		        		      			}
      		           			    
      		           			    	if (diff) {
      		           			        	r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
      		           			        	results.addNestedResults("tcpProtocolEndpoint", r);	        	
      		           			        	ctd = false;
      		           			        	break;
      		           			    	}
      		        		      		}
      		        		      	}		        		      	
	           			    }		   
	        	        	 break;   
	        	        	 
		        		case 4:    // COMPARE_SIBLING_CLASS_TYPE
		        	        	logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr."); 
	        		        	
	        		        	// check If left class has any not null attr 
	        		        			   			    
	        		      		leftCompareClassName
	        		    	    	= com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	        	        	    // The left side is checked first; a diff there records the type
	        	        	    // difference and breaks out of the switch before the right side is
	        	        	    // wrapped.
	        	        	    compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
	           			    	compareLeft.setOriginalObject((ModelObject)left);
	           			    	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	           			    	
					   			if (diff) {
		        	        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		        	        			results.addNestedResults("tcpProtocolEndpoint", r);	 
		        	        			break;
					   			}
	     			    	
					   			// check If right class has any not null attr 
	     			    	
					      		rightCompareClassName 
					    	    	= com.seldelor.comparison.CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				        	    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
				   			    compareRight.setOriginalObject((ModelObject)right);
				   			    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	
	        		   			if (diff) {
	        		        			r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
	        		        			results.addNestedResults("tcpProtocolEndpoint", r);	 
	        		        			break;
	        		   			}
	        		   			
		        		     	// Reached only when neither sibling has a non-null attribute, so
		        		     	// no difference is recorded.
		        		     	logger.warning(
	        		      				"UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
	        		      				+ leftActualClass.getName() 
	        		      				+ "; right:" + rightActualClass.getName() + ")");     
		           			    
	        	        	 break;
	        	        	 
		        		// One-sided and both-null endpoints are handled before the switch, so this
		        		// case only logs.
		        		case 5:
	     		        	logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");  	   			    
	     	        	        	break;          	        	       
	     	        	        	
		        		// Class type relations that CompareUtil does not support are logged and
		        		// add no result.
		        		case 6:
	        		        	logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
		        		      				+ leftActualClass.getName() 
		        		      				+ "; right:" + rightActualClass.getName() + ")");    
					   			break;          	        	       

		        		default:
					   			break;
		        		}	
	   			    }    
    			}
    		}
        } catch (Exception e) {
        	    // Reflection failures, such as a compare class that cannot be loaded, end here,
        	    // and the endpoint entry is then left out of results.
        	    logger.error(e.toString(),e);
        }
    }
 
    /**
     * Starts a top-level comparison with an empty pair map, so pairs seen in one call are not
     * remembered in the next call.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Returns an empty result early if refMap already holds the pair. Otherwise it returns the
     * results from MQListenerCompare plus any tcpProtocolEndpoint difference. The actual
     * interfaces looked up before the try serve only the debug message.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    	ModelObject thisOriginalObject = getOriginalObject();
    	ModelObject thatOriginalObject = o.getOriginalObject();
    	
		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
		String leftActualClassName = leftActualClass.getName();
		Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);
		String rightActualClassName = rightActualClass.getName();

    	try {
    		logger.debug("****** compareObject called for this object " + leftActualClassName +  " of guid " + thisOriginalObject.getGuid() + 
    				"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    	} catch (Exception e) {
    		logger.error(e.toString(),e);
    	}
    	
    	// A non-null entry for this pair means the pair was already met in this comparison;
    	// returning an empty result keeps it from being compared again.
    	if (refMap.get(this, o) != null) {
    		logger.debug("this " + this + " and o " + o + " have been compared already");
    		// No cast here: another ICompare type gets the same empty result too; only the check below
    		// needs an MQTCPListenerCompare.
    		return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
    	}
    	
    	// Called on both sides before any attribute is read; the return values are not used.
    	thisOriginalObject.getAllAttributes(); 
    	thatOriginalObject.getAllAttributes();
    	
    	// The superclass compares the inherited listener attributes with the same refMap, and this
    	// method adds to the results it returns.
    	ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
 
        MQTCPListenerCompare obj;
        // When o is another ICompare type, the cast fails and only the inherited results are
        // returned.
        try {
    		obj = (MQTCPListenerCompare)o;
        } catch (Exception ex) {
            return results;
        }
 
        compareAttribute_tcpProtocolEndpoint(obj, results, includeDynamic, includeDeep, refMap);
        
    	return results;
    }
 
    /**
     * Returns true only when hasTcpProtocolEndpoint reports the endpoint as present and the
     * endpoint is also non-null. Inherited attributes are not checked here, and includeDynamic and
     * includeDeep are not used. Any exception, including a wrapped object of another type, gives
     * false.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

    	boolean foundNotNullAttr = false;
    	getOriginalObject();
    	logger.trace("hasNotNullAttr() - this original object: " + (MQTCPListener)getOriginalObject());   	
		try {
    		if (((MQTCPListener)getOriginalObject()).hasTcpProtocolEndpoint() == false) {
    			return (foundNotNullAttr);
    		}
    		logger.trace("tcpProtocolEndpoint=" + ((MQTCPListener)getOriginalObject()).getTcpProtocolEndpoint());
    		// The has-flag alone is not enough, because an endpoint that is present but null still
    		// counts as empty.
    		if (((MQTCPListener)getOriginalObject()).getTcpProtocolEndpoint() == null) {
    			return (foundNotNullAttr);
			}
    		foundNotNullAttr = true;
			logger.trace("tcpProtocolEndpoint is not null");
			return (foundNotNullAttr);

		} catch (Exception e) {
    		logger.error(e.toString(),e);
    	}
    	return (foundNotNullAttr);
    }
}
