/*
 * Compares two WebSphereMQJMSQueue model objects attribute by attribute and records each
 * difference as a nested result keyed by attribute name. compareObject first checks a
 * TwoDimensionalMap of pairs already compared, then runs the superclass comparison. When the other
 * side is also this compare type, it then runs seven attribute checks, each adding a
 * PrimitiveCompareResults for a value present on only one side or unequal on both. similarObject
 * accepts a pair only when both queues have equal, non-null names. equals, hashCode and toString
 * all rest on the guid of the wrapped model object, which must be set through the constructor or
 * setOriginalObject before any other call.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSQueue;
import com.seldelor.platform.util.TwoDimensionalMap;

/** 
 * Characterizes compare functions for WebSphereMQJMSQueue
 * WebSphereMQJMSQueue:
 * baseQueueManagerName
 * baseQueueName
 * password
 * queueManagerHost
 * queueManagerPort
 * serverConnectionChannelName
 * userName
 * 
 */
public class WebSphereMQJMSQueueCompare extends WebSphereMQJMSDestinationCompare {

    private static Logger logger = LogFactory.getLogger(WebSphereMQJMSQueueCompare.class);

	public WebSphereMQJMSQueueCompare(WebSphereMQJMSQueue originalObject) {
        this.originalObject = originalObject;
    }

    public WebSphereMQJMSQueueCompare() {
    }

	/**
	 * Holds the wrapped queue as its concrete type; every method below reaches it through
	 * getOriginalObject. Although declared after the constructors, its null initializer runs
	 * before any constructor body, so the assignment in the one-argument constructor is kept.
	 */
	private WebSphereMQJMSQueue originalObject = null;

	@Override
	public void setOriginalObject(ModelObject mo) {
	    // A model object of any other type throws ClassCastException here; null is accepted and
	    // stored.
	    originalObject = (WebSphereMQJMSQueue)mo;
	}

	@Override
	public ModelObject getOriginalObject() {
	    return originalObject;
	}
	
  	/**
  	 * Two compare wrappers are equal when their model objects share a guid, even if the wrappers
  	 * are of different compare classes. Any exception gives false: ClassCastException for a
  	 * non-ICompare argument, or NullPointerException for a null argument, a missing model object
  	 * or a null guid.
  	 */
  	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
			
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Hashes the same guid that equals compares, so wrappers that equal treats as equal hash
	 * alike. Without a model object or guid, it falls back to the superclass hash.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}		
	}

	/**
	 * Yields the compare class name followed by " of guid:" and the guid, or the superclass form
	 * if reading the guid throws.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * Are the two objects similar enough to be a candidate 
	 * for real comparison?
	 */
	@Override
	public boolean similarObject(ICompare obj) {
			
		// A null candidate is rejected before anything is logged or cast.
		if (obj == null) {
			return false;
		}
		
		// This try covers only the debug line, so a model object without a guid still goes on to
		// the name test.
		try {
			logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Starts as similar; each test block below runs only while the flag is still false.
		boolean notSimilar = false;
	
		
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// hasName separates a name that was never set from one that was, so an unset name
				// stays null and counts as absent.
				if (((WebSphereMQJMSQueue)this.getOriginalObject()).hasName()) {
					left = ((WebSphereMQJMSQueue)this.getOriginalObject()).getName();
					logger.debug("left=" + left);					
				} 
				if (((WebSphereMQJMSQueue)obj.getOriginalObject()).hasName()) {
					right = ((WebSphereMQJMSQueue)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
					
				// Both names must be present and equal. If either is missing the pair is not
				// similar, so two unnamed queues never match; for example "Q.IN" against "Q.IN"
				// passes, while "Q.IN" against null fails.
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				// Any exception, such as ClassCastException when obj wraps a different model type,
				// marks the pair as not similar rather than propagating.
				logger.error(e.toString(), e);
				notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}


		// The first test that passes ends the method with true.
		if (!notSimilar) {
			return true;
		}
		

		// The flag is reset so the next test is judged on its own, whatever the previous one
		// decided.
		notSimilar = false;
	
		
		logger.debug("attribute name: name");
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((WebSphereMQJMSQueue)this.getOriginalObject()).hasName()) {
					left = ((WebSphereMQJMSQueue)this.getOriginalObject()).getName();
					logger.debug("left=" + left);					
				} 
				if (((WebSphereMQJMSQueue)obj.getOriginalObject()).hasName()) {
					right = ((WebSphereMQJMSQueue)obj.getOriginalObject()).getName();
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


		if (!notSimilar) {
			return true;
		}
		
		// Reached only when every test block left the flag set.
		return false;
	}

	/**
	 * Adds a result for baseQueueManagerName only in three cases: right only gives (null, right),
	 * left only gives (left, null), and both present but unequal gives (left, right). For example
	 * "QM1" against "QM2" adds ("QM1", "QM2"). Both absent or both equal adds nothing. A value
	 * whose has flag is false is treated as null even if the getter would return something.
	 * Exceptions are logged and swallowed, so a failed check leaves results unchanged for this
	 * attribute.
	 */
	void compareAttribute_baseQueueManagerName(WebSphereMQJMSQueueCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try
		 {			
			Object left = null;
			Object right = null;
			if (((WebSphereMQJMSQueue)this.getOriginalObject()).hasBaseQueueManagerName()) {
				left = ((WebSphereMQJMSQueue)this.getOriginalObject()).getBaseQueueManagerName();
				logger.debug("left=" + left);					
			} 
			if (((WebSphereMQJMSQueue)obj.getOriginalObject()).hasBaseQueueManagerName()) {
				right = ((WebSphereMQJMSQueue)obj.getOriginalObject()).getBaseQueueManagerName();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("baseQueueManagerName", new PrimitiveCompareResults(null, right));	
				} else {
					if (right == null) {
						results.addNestedResults("baseQueueManagerName", new PrimitiveCompareResults(left, null));	
					} else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereMQJMSQueueCompare - Diff = baseQueueManagerName");	
							results.addNestedResults("baseQueueManagerName", new PrimitiveCompareResults(left, right));										
						}
					}						
				}
			}
		 } 
		 catch (Exception e) {
		 	logger.error(e.toString(), e);
		 }
	}
	/**
	 * Same three-case rule as baseQueueManagerName, applied to baseQueueName.
	 */
	void compareAttribute_baseQueueName(WebSphereMQJMSQueueCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try
		 {			
			Object left = null;
			Object right = null;
			if (((WebSphereMQJMSQueue)this.getOriginalObject()).hasBaseQueueName()) {
				left = ((WebSphereMQJMSQueue)this.getOriginalObject()).getBaseQueueName();
				logger.debug("left=" + left);					
			} 
			if (((WebSphereMQJMSQueue)obj.getOriginalObject()).hasBaseQueueName()) {
				right = ((WebSphereMQJMSQueue)obj.getOriginalObject()).getBaseQueueName();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("baseQueueName", new PrimitiveCompareResults(null, right));	
				} else {
					if (right == null) {
						results.addNestedResults("baseQueueName", new PrimitiveCompareResults(left, null));	
					} else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereMQJMSQueueCompare - Diff = baseQueueName");	
							results.addNestedResults("baseQueueName", new PrimitiveCompareResults(left, right));										
						}
					}						
				}
			}
		 } 
		 catch (Exception e) {
		 	logger.error(e.toString(), e);
		 }
	}
	/**
	 * Same three-case rule, applied to password. Only the debug log masks the value as asterisks;
	 * the PrimitiveCompareResults entries receive the actual values.
	 */
	void compareAttribute_password(WebSphereMQJMSQueueCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try
		 {			
			Object left = null;
			Object right = null;
			if (((WebSphereMQJMSQueue)this.getOriginalObject()).hasPassword()) {
				left = ((WebSphereMQJMSQueue)this.getOriginalObject()).getPassword();
				logger.debug("left=" + (left == null ? null : "********"));					
			} 
			if (((WebSphereMQJMSQueue)obj.getOriginalObject()).hasPassword()) {
				right = ((WebSphereMQJMSQueue)obj.getOriginalObject()).getPassword();
				logger.debug("right=" + (right == null ? null : "********"));
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("password", new PrimitiveCompareResults(null, right));	
				} else {
					if (right == null) {
						results.addNestedResults("password", new PrimitiveCompareResults(left, null));	
					} else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereMQJMSQueueCompare - Diff = password");	
							results.addNestedResults("password", new PrimitiveCompareResults(left, right));										
						}
					}						
				}
			}
		 } 
		 catch (Exception e) {
		 	logger.error(e.toString(), e);
		 }
	}
	/**
	 * Same three-case rule, applied to queueManagerHost.
	 */
	void compareAttribute_queueManagerHost(WebSphereMQJMSQueueCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try
		 {			
			Object left = null;
			Object right = null;
			if (((WebSphereMQJMSQueue)this.getOriginalObject()).hasQueueManagerHost()) {
				left = ((WebSphereMQJMSQueue)this.getOriginalObject()).getQueueManagerHost();
				logger.debug("left=" + left);					
			} 
			if (((WebSphereMQJMSQueue)obj.getOriginalObject()).hasQueueManagerHost()) {
				right = ((WebSphereMQJMSQueue)obj.getOriginalObject()).getQueueManagerHost();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("queueManagerHost", new PrimitiveCompareResults(null, right));	
				} else {
					if (right == null) {
						results.addNestedResults("queueManagerHost", new PrimitiveCompareResults(left, null));	
					} else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereMQJMSQueueCompare - Diff = queueManagerHost");	
							results.addNestedResults("queueManagerHost", new PrimitiveCompareResults(left, right));										
						}
					}						
				}
			}
		 } 
		 catch (Exception e) {
		 	logger.error(e.toString(), e);
		 }
	}
	/**
	 * Presence here comes from the has flags alone, not from null tests, and the getter is read
	 * only after the flags are checked. Set-and-unset cases record the one available value. When
	 * both sides are set, values are compared with != on the getter results; for example 1414
	 * against 1415 adds (1414, 1415).
	 */
	void compareAttribute_queueManagerPort(WebSphereMQJMSQueueCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try
		 {			
			boolean left = ((WebSphereMQJMSQueue)this.getOriginalObject()).hasQueueManagerPort();
			boolean right = ((WebSphereMQJMSQueue)obj.getOriginalObject()).hasQueueManagerPort();
			if (left || right) {
				if (!left && right) {
					results.addNestedResults("queueManagerPort", new PrimitiveCompareResults(null, ((WebSphereMQJMSQueue)obj.getOriginalObject()).getQueueManagerPort()));	
				} else {
					if (left && !right) {
						results.addNestedResults("queueManagerPort", new PrimitiveCompareResults(((WebSphereMQJMSQueue)this.getOriginalObject()).getQueueManagerPort(), null));	
					} else {
						if (((WebSphereMQJMSQueue)this.getOriginalObject()).getQueueManagerPort() != ((WebSphereMQJMSQueue)obj.getOriginalObject()).getQueueManagerPort()) {
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereMQJMSQueueCompare - Diff = queueManagerPort");	
							results.addNestedResults("queueManagerPort", new PrimitiveCompareResults(((WebSphereMQJMSQueue)this.getOriginalObject()).getQueueManagerPort(), ((WebSphereMQJMSQueue)obj.getOriginalObject()).getQueueManagerPort()));	
						}
					}
				}
			}
		 } 
		 catch (Exception e) {
		 	logger.error(e.toString(), e);
		 }
	}
	/**
	 * Same three-case rule, applied to serverConnectionChannelName.
	 */
	void compareAttribute_serverConnectionChannelName(WebSphereMQJMSQueueCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try
		 {			
			Object left = null;
			Object right = null;
			if (((WebSphereMQJMSQueue)this.getOriginalObject()).hasServerConnectionChannelName()) {
				left = ((WebSphereMQJMSQueue)this.getOriginalObject()).getServerConnectionChannelName();
				logger.debug("left=" + left);					
			} 
			if (((WebSphereMQJMSQueue)obj.getOriginalObject()).hasServerConnectionChannelName()) {
				right = ((WebSphereMQJMSQueue)obj.getOriginalObject()).getServerConnectionChannelName();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("serverConnectionChannelName", new PrimitiveCompareResults(null, right));	
				} else {
					if (right == null) {
						results.addNestedResults("serverConnectionChannelName", new PrimitiveCompareResults(left, null));	
					} else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereMQJMSQueueCompare - Diff = serverConnectionChannelName");	
							results.addNestedResults("serverConnectionChannelName", new PrimitiveCompareResults(left, right));										
						}
					}						
				}
			}
		 } 
		 catch (Exception e) {
		 	logger.error(e.toString(), e);
		 }
	}
	/**
	 * Same three-case rule, applied to userName.
	 */
	void compareAttribute_userName(WebSphereMQJMSQueueCompare obj, ObjectCompareResults results, 
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		try
		 {			
			Object left = null;
			Object right = null;
			if (((WebSphereMQJMSQueue)this.getOriginalObject()).hasUserName()) {
				left = ((WebSphereMQJMSQueue)this.getOriginalObject()).getUserName();
				logger.debug("left=" + left);					
			} 
			if (((WebSphereMQJMSQueue)obj.getOriginalObject()).hasUserName()) {
				right = ((WebSphereMQJMSQueue)obj.getOriginalObject()).getUserName();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("userName", new PrimitiveCompareResults(null, right));	
				} else {
					if (right == null) {
						results.addNestedResults("userName", new PrimitiveCompareResults(left, null));	
					} else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereMQJMSQueueCompare - Diff = userName");	
							results.addNestedResults("userName", new PrimitiveCompareResults(left, right));										
						}
					}						
				}
			}
		 } 
		 catch (Exception e) {
		 	logger.error(e.toString(), e);
		 }
	}


	/**
	 * Starts with an empty pair map, so no pair counts as already compared at the top level.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	* For every attribute of the two objects, compare the attribute and
	* accumulate there results in the ObjectCompareResults
	* @see ICompare#compareObject(ICompare, boolean boolean)
	* @param o - compare to this object
	* @param includeDynamic - include dynamic attributes in the compare
	* @param refMap TwoDimensionalMap
	* @return ObjectCompareResults - results of compare
	*/
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		
		// These lines sit outside any try, so a failure while resolving either model object or its
		// interface name reaches the caller.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();	
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
						
		// check ref table to see if we've compared these two objects already
		// this prevents infinite loops for bi-directional relationships
		
		if (refMap.get(this, o) != null) {
			// A pair already in the map gets an empty result instead of a repeat comparison, which
			// ends recursion over two-way relationships. o is not cast here, so an o of another
			// compare type gets it too.
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // The superclass comparison runs first, and its results object is the one the attribute
        // checks below add to. This class never adds to refMap itself; it only passes the map on.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		WebSphereMQJMSQueueCompare obj = null;    				
        try
        {
			// If o is not this compare type, only the superclass results are returned and none of
			// the seven queue attributes are compared.
			obj = (WebSphereMQJMSQueueCompare) o;
        }
        catch(Exception ex)
        {
			return results;
        }
			

		// The call order fixes the order in which nested results are added, and every check writes
		// into the same results object.
		compareAttribute_baseQueueManagerName(obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_baseQueueName(obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_password(obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_queueManagerHost(obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_queueManagerPort(obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_serverConnectionChannelName(obj, results, includeDynamic, includeDeep, refMap );
		compareAttribute_userName(obj, results, includeDynamic, includeDeep, refMap );
 
		return results;
	}
	
	/**
	 * Returns true at the first of the seven attributes that is both set and non-null, checking
	 * them in the same order as compareObject. Attributes handled by the superclass are not
	 * consulted.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		this.getOriginalObject();

		logger.trace("hasNotNullAttr() - this original object: " + (WebSphereMQJMSQueue)this.getOriginalObject());
		try
		 {
			if (((WebSphereMQJMSQueue)this.getOriginalObject()).hasBaseQueueManagerName()) {
				logger.trace("baseQueueManagerName=" + ((WebSphereMQJMSQueue)this.getOriginalObject()).getBaseQueueManagerName());
				if (((WebSphereMQJMSQueue)this.getOriginalObject()).getBaseQueueManagerName() != null) {
					foundNotNullAttr = true; 
					logger.trace("baseQueueManagerName is not null");
					return foundNotNullAttr;
				}
			} 
			if (((WebSphereMQJMSQueue)this.getOriginalObject()).hasBaseQueueName()) {
				logger.trace("baseQueueName=" + ((WebSphereMQJMSQueue)this.getOriginalObject()).getBaseQueueName());
				if (((WebSphereMQJMSQueue)this.getOriginalObject()).getBaseQueueName() != null) {
					foundNotNullAttr = true; 
					logger.trace("baseQueueName is not null");
					return foundNotNullAttr;
				}
			} 
			if (((WebSphereMQJMSQueue)this.getOriginalObject()).hasPassword()) {
				// The value is masked in the trace output only; the null test below reads the real
				// value.
				logger.trace("password=" + (((WebSphereMQJMSQueue)this.getOriginalObject()).getPassword() == null ? null : "********"));
				if (((WebSphereMQJMSQueue)this.getOriginalObject()).getPassword() != null) {
					foundNotNullAttr = true; 
					logger.trace("password is not null");
					return foundNotNullAttr;
				}
			} 
			if (((WebSphereMQJMSQueue)this.getOriginalObject()).hasQueueManagerHost()) {
				logger.trace("queueManagerHost=" + ((WebSphereMQJMSQueue)this.getOriginalObject()).getQueueManagerHost());
				if (((WebSphereMQJMSQueue)this.getOriginalObject()).getQueueManagerHost() != null) {
					foundNotNullAttr = true; 
					logger.trace("queueManagerHost is not null");
					return foundNotNullAttr;
				}
			} 
			// The port counts as soon as its has flag is set, with no null test, so a set port
			// alone makes the result true.
			if (((WebSphereMQJMSQueue)this.getOriginalObject()).hasQueueManagerPort()) {
				logger.trace("queueManagerPort=" + ((WebSphereMQJMSQueue)this.getOriginalObject()).getQueueManagerPort());
					foundNotNullAttr = true; 
					logger.trace("queueManagerPort is not null");
					return foundNotNullAttr;
			} 
			if (((WebSphereMQJMSQueue)this.getOriginalObject()).hasServerConnectionChannelName()) {
				logger.trace("serverConnectionChannelName=" + ((WebSphereMQJMSQueue)this.getOriginalObject()).getServerConnectionChannelName());
				if (((WebSphereMQJMSQueue)this.getOriginalObject()).getServerConnectionChannelName() != null) {
					foundNotNullAttr = true; 
					logger.trace("serverConnectionChannelName is not null");
					return foundNotNullAttr;
				}
			} 
			if (((WebSphereMQJMSQueue)this.getOriginalObject()).hasUserName()) {
				logger.trace("userName=" + ((WebSphereMQJMSQueue)this.getOriginalObject()).getUserName());
				if (((WebSphereMQJMSQueue)this.getOriginalObject()).getUserName() != null) {
					foundNotNullAttr = true; 
					logger.trace("userName is not null");
					return foundNotNullAttr;
				}
			} 
		 } 
		 catch (Exception e) {
		 	// An exception ends the scan early; since every true result returns immediately, the
		 	// flag is still false at this point.
		 	logger.error(e.toString(), e);
		 }
		 
		 // False when none of the seven attributes is set with a non-null value.
		 return foundNotNullAttr;
	}
}
