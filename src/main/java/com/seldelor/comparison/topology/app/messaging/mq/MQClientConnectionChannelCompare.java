/*
 * Compares two MQ client connection channel model objects, each wrapped as the original object of
 * a compare instance. Equality and hashing go by the wrapped object's guid. similarObject decides
 * identity from the queue manager plus name, or else from openId alone. compareObject lets the
 * superclass compare inherited channel attributes, then adds localCommunicationAddress and
 * modeName differences to the same results. hasNotNullAttr reports whether either of those two
 * attributes holds a value.
 */
package com.seldelor.comparison.topology.app.messaging.mq;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mq.MQClientConnectionChannel;
import com.seldelor.platform.util.TwoDimensionalMap;


public class MQClientConnectionChannelCompare extends MQChannelCompare {
	
	
	/**
	 * One logger shared by all instances of this class.
	 */
	private static Logger logger = LogFactory.getLogger(MQClientConnectionChannelCompare.class);
   /**
    * Stays null until set by a constructor or setOriginalObject; most methods below dereference it
    * inside try blocks, so a missing object turns into a logged error or a fallback value rather
    * than a thrown exception.
    */
   private MQClientConnectionChannel originalObject = null;
   
   
   public MQClientConnectionChannelCompare (MQClientConnectionChannel originalObject) {
         this.originalObject = originalObject;
   }
   
   
   public MQClientConnectionChannelCompare() {
         
   }
   
   
   /**
    * The cast throws ClassCastException when the model object is not an MQClientConnectionChannel,
    * and the field is then left unchanged.
    */
   public void setOriginalObject(ModelObject mo) {
         this.originalObject = (MQClientConnectionChannel)mo;
   }
   
   
   public ModelObject getOriginalObject() {
         return this.originalObject;
   }
   
   
	/**
	 * Two compare objects are equal when their wrapped objects share a guid, whatever their
	 * concrete compare classes. Any failure yields false: o not an ICompare, o null, a null
	 * original object or a null guid.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			
			
   		return (thisOrig.getGuid().equals(thatOrig.getGuid()));
   	} catch (Exception e) {
			return false;
   	}
	}
	
	
	/**
	 * Hashes the same guid that equals uses, so equal instances hash alike; without an original
	 * object or guid it falls back to the identity hash.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
   	} catch (Exception e) {
   		return super.hashCode();
   	}
	}
	
	
   public String toString() {
		try {
   		return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
   		return super.toString();
   	}
	}
	
	
   /**
    * Works in two phases: queue manager and name must both match, and if they do not, openId alone
    * can still make the objects similar. For example, different names with the same openId on both
    * sides give true.
    */
   public boolean similarObject (ICompare obj) {
		
      if (obj==null) {
      	return false;
      }
      
		
		try {
   		// Debug logging only; a missing original object is logged here and comparison continues.
   		logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() 
   			+ " and " + obj.getOriginalObject().getGuid());
   	} catch (Exception e) {
   		logger.error(e.toString(), e);
   	}
   	
   	
      // Set to true by the first failing check, so later checks in the same phase are skipped.
      boolean notSimilar = false;
      
      
      
   	
   	logger.debug("attribute name: queueManager");
      	
   	if (!notSimilar) {
   		
   		try {
   			Object left = null;
   			Object right = null;
   			
   			
	
   			if (((MQClientConnectionChannel)this.getOriginalObject()).hasQueueManager()) {
				left = ((MQClientConnectionChannel)this.getOriginalObject()).getQueueManager();
   				logger.debug("left=" + left);
   			}
   			if (((MQClientConnectionChannel)obj.getOriginalObject()).hasQueueManager()) {
   				right = ((MQClientConnectionChannel)obj.getOriginalObject()).getQueueManager();
   				logger.debug("right=" + right);
			}
     		
     		
     		
     		// An attribute missing on either side, or on both, counts as a mismatch.
     		if (left!=null && right!=null) {
     			// Queue managers are matched by their own similarity rule through fresh
     			// MQQueueManagerCompare wrappers, not by equals.
     			if (!(new MQQueueManagerCompare(((MQClientConnectionChannel)this.getOriginalObject()).getQueueManager())).similarObject(new MQQueueManagerCompare(((MQClientConnectionChannel)obj.getOriginalObject()).getQueueManager()))) {
		   			notSimilar = true;
		   		}
	   		} else {
	   			notSimilar = true;
	   		}
   		} catch (Exception e) {
   			logger.error(e.toString(), e);
   			// Any exception, such as a failed cast of obj's original object, is treated as not
   			// similar.
   			notSimilar = true;
   		}
   		logger.debug("notSimilar=" + notSimilar);
   	}
      	
   	logger.debug("attribute name: name");
      	
   	if (!notSimilar) {
   		
   		try {
   			Object left = null;
   			Object right = null;
   			
   			
	
   			if (((MQClientConnectionChannel)this.getOriginalObject()).hasName()) {
				left = ((MQClientConnectionChannel)this.getOriginalObject()).getName();
   				logger.debug("left=" + left);
   			}
   			if (((MQClientConnectionChannel)obj.getOriginalObject()).hasName()) {
   				right = ((MQClientConnectionChannel)obj.getOriginalObject()).getName();
   				logger.debug("right=" + right);
			}
     		
     		
     		
     		if (left!=null && right!=null) {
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
     
   	// Queue manager and name both matched, so the openId phase is not needed.
   	if (!notSimilar) {
			return true;
		}
		// Reset so the openId check runs as an independent alternative instead of being skipped.
		notSimilar = false;
      	
   	logger.debug("attribute name: openId");
      	
   	if (!notSimilar) {
   		
   		try {
   			Object left = null;
   			Object right = null;
   			
   			
	
   			if (((MQClientConnectionChannel)this.getOriginalObject()).hasOpenId()) {
				left = ((MQClientConnectionChannel)this.getOriginalObject()).getOpenId();
   				logger.debug("left=" + left);
   			}
   			if (((MQClientConnectionChannel)obj.getOriginalObject()).hasOpenId()) {
   				right = ((MQClientConnectionChannel)obj.getOriginalObject()).getOpenId();
   				logger.debug("right=" + right);
			}
     		
     		
     		
     		// openId must be present on both sides and equal for the second phase to succeed.
     		if (left!=null && right!=null) {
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
		return false;
	}

	/**
	 * Adds an entry only when the values differ. For example, left "A" with right absent records
	 * ("A", null), and "A" against "A" records nothing.
	 */
	void compareAttribute_localCommunicationAddress(MQClientConnectionChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
   		try {
   			Object left = null;
   			Object right = null;
   			
   			
	
   			if (((MQClientConnectionChannel)this.getOriginalObject()).hasLocalCommunicationAddress()) {
				left = ((MQClientConnectionChannel)this.getOriginalObject()).getLocalCommunicationAddress();
   				logger.debug("left=" + left);
   			}
   			if (((MQClientConnectionChannel)obj.getOriginalObject()).hasLocalCommunicationAddress()) {
   				right = ((MQClientConnectionChannel)obj.getOriginalObject()).getLocalCommunicationAddress();
   				logger.debug("right=" + right);
			}
     		
     		
     		
     		// When both sides lack the attribute, nothing is recorded.
     		if ((left != null) || (right != null)) {
	     		if (left==null) {
	     			results.addNestedResults("localCommunicationAddress", new PrimitiveCompareResults(null, right));
	     		} else if (right==null) {
	     			results.addNestedResults("localCommunicationAddress", new PrimitiveCompareResults(left, null));
	     		} else {
	     			if (!left.equals(right)) {
		   				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClientConnectionChannelCompare - Diff = localCommunicationAddress");
		   				results.addNestedResults("localCommunicationAddress", new PrimitiveCompareResults(left, right));
		   			}
   				}
   			}
   		} catch (Exception e) {
   			// After an exception the results are left without an entry for this attribute.
   			logger.error(e.toString(), e);
   		}
   		
   	}
	
	/**
	 * Follows the same rules as localCommunicationAddress, applied to modeName.
	 */
	void compareAttribute_modeName(MQClientConnectionChannelCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
   		try {
   			Object left = null;
   			Object right = null;
   			
   			
	
   			if (((MQClientConnectionChannel)this.getOriginalObject()).hasModeName()) {
				left = ((MQClientConnectionChannel)this.getOriginalObject()).getModeName();
   				logger.debug("left=" + left);
   			}
   			if (((MQClientConnectionChannel)obj.getOriginalObject()).hasModeName()) {
   				right = ((MQClientConnectionChannel)obj.getOriginalObject()).getModeName();
   				logger.debug("right=" + right);
			}
     		
     		
     		
     		if ((left != null) || (right != null)) {
	     		if (left==null) {
	     			results.addNestedResults("modeName", new PrimitiveCompareResults(null, right));
	     		} else if (right==null) {
	     			results.addNestedResults("modeName", new PrimitiveCompareResults(left, null));
	     		} else {
	     			if (!left.equals(right)) {
		   				logger.debug("com.seldelor.comparison.topology.app.messaging.mq.MQClientConnectionChannelCompare - Diff = modeName");
		   				results.addNestedResults("modeName", new PrimitiveCompareResults(left, right));
		   			}
   				}
   			}
   		} catch (Exception e) {
   			logger.error(e.toString(), e);
   		}
   		
   	}
	
	
   /**
    * Starts a new comparison with an empty refMap, so no pair counts as already compared.
    */
   public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic,  boolean includeDeep) {
   	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }
	
	
	public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic,  boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// Interface names are used only in the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
   	try {
   		logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
   				+ "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
   	} catch (Exception e) {
   		logger.error(e.toString(), e);
   	}
   	
   	// A pair already present in refMap gets an empty results object, which stops repeated
   	// comparison through object references.
   	if (refMap.get(this, o) != null) {
   		logger.debug("this " + this + " and o " + o + " have been compared already");
   		return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
   	}
   	
   	thisOriginalObject.getAllAttributes();
   	thatOriginalObject.getAllAttributes();
   	
   	ObjectCompareResults results;
   	// Inherited channel attributes are compared first; this class's attributes are appended to the
   	// same results object.
   	results = super.compareObject(o, includeDynamic, includeDeep, refMap);
   	MQClientConnectionChannelCompare obj;
   	try {
   		// When o is a different compare type, only the superclass results are returned.
   		obj = (MQClientConnectionChannelCompare)o;
   	} catch (Exception ex) {
   		return results;
   	}
   	
   	compareAttribute_localCommunicationAddress(obj, results, includeDynamic, includeDeep, refMap);
   	compareAttribute_modeName(obj, results, includeDynamic, includeDeep, refMap);
   	
      	
      	
   	return results;
	}
   
   
   /**
    * Returns true at the first of localCommunicationAddress and modeName that is set and non-null,
    * checked in that order; otherwise it returns false. Only these two attributes are examined,
    * not the inherited ones.
    */
   public boolean hasNotNullAttr(boolean includeDynamic,  boolean includeDeep) {
   	boolean foundNotNullAttr = false;
		this.getOriginalObject();
		
   	logger.trace("hasNotNullAttr() - this original object: " + ((MQClientConnectionChannel)this.getOriginalObject()));

   		
       	
	
	try {
		if (((MQClientConnectionChannel)this.getOriginalObject()).hasLocalCommunicationAddress()) {
   			logger.trace("localCommunicationAddress=" + ((MQClientConnectionChannel)this.getOriginalObject()).getLocalCommunicationAddress());
    		if (((MQClientConnectionChannel)this.getOriginalObject()).getLocalCommunicationAddress() != null) {
	   			foundNotNullAttr = true;
	   			logger.trace("localCommunicationAddress is not null");
	   			return foundNotNullAttr;
	   		}
		}
		
		
		
		if (((MQClientConnectionChannel)this.getOriginalObject()).hasModeName()) {
   			logger.trace("modeName=" + ((MQClientConnectionChannel)this.getOriginalObject()).getModeName());
    		if (((MQClientConnectionChannel)this.getOriginalObject()).getModeName() != null) {
	   			foundNotNullAttr = true;
	   			logger.trace("modeName is not null");
	   			return foundNotNullAttr;
	   		}
		}
		
	
	} catch (Exception e) {
    	// An exception ends the checks, and false is returned unless an earlier check already
    	// returned true.
    	logger.error(e.toString(), e);
   	}
   	
   	return foundNotNullAttr;
   }
   
   
}
