/*
 * Compares two message-broker JMS-provider configurable service model objects, each wrapped in an
 * instance of this class, either loosely through similarObject or attribute by attribute through
 * compareObject. compareObject first lets the superclass fill an ObjectCompareResults, then runs
 * the eleven compareAttribute_ methods in a fixed order. Each of those adds a nested
 * PrimitiveCompareResults under the attribute's name only when the two sides differ. similarObject
 * instead checks broker, name and type in turn, stops at the first mismatch, and hands the broker
 * check to MBBrokerCompare. equals and hashCode key on the wrapped object's guid, and every
 * comparison and identity method reads the model through getOriginalObject(), so the wrapped
 * object must be set before any of them is called.
 */
package com.seldelor.comparison.topology.app.messaging.mb;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Adds this service's own attributes on top of the comparison inherited from
 * MBConfigurableServiceCompare. It keeps its own typed reference to the compared model object, and
 * every read below goes through getOriginalObject().
 */
public class MBJMSProvidersConfigurableServiceCompare extends MBConfigurableServiceCompare {
	
	/**
	 * Shared by all instances. Debug lines trace each attribute read and each difference, trace
	 * lines belong to hasNotNullAttr, and error lines record the exceptions that the methods
	 * swallow.
	 */
	private static Logger logger = 	LogFactory.getLogger( MBJMSProvidersConfigurableServiceCompare.class );
	//attributes
	private MBJMSProvidersConfigurableService originalObject = null;	
	
	/**
	 * Wraps the given model object. Null is accepted here, but every later comparison then falls
	 * into its exception path.
	 */
	public MBJMSProvidersConfigurableServiceCompare(MBJMSProvidersConfigurableService originalObject) {
		 this.originalObject = originalObject;
	}
	
	
	/**
	 * Leaves the wrapped object null, so setOriginalObject must be called before equals,
	 * compareObject or similarObject give meaningful answers.
	 */
	public MBJMSProvidersConfigurableServiceCompare() {
		 
	}
	
	/**
	 * The cast throws ClassCastException for any ModelObject that is not an
	 * MBJMSProvidersConfigurableService, and the field then keeps its old value; null passes the
	 * cast and clears the field.
	 */
	public void setOriginalObject(ModelObject mo) { this.originalObject =(MBJMSProvidersConfigurableService)mo; }
	/**
	 * Returns the typed field widened to ModelObject; the rest of the class casts it back each
	 * time it needs the service-specific getters.
	 */
	public ModelObject getOriginalObject() {return (ModelObject)this.originalObject;}
	
	/**
	 * Equality depends only on the guid of the wrapped model objects, not on the wrapper class:
	 * any ICompare whose original object has an equal guid counts as equal.
	 */
	public boolean equals(Object o) {
		try {
			// A non-ICompare argument throws ClassCastException here. A null argument passes the
			// cast but fails on the next call. Both land in the catch and yield false.
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// A null wrapped object or a null guid on this side throws NullPointerException, which
			// is also caught, so equals never throws.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			 
		}
		return false;
	}
	
	/**
	 * Keeps the equals contract: two wrappers that are equal by guid get the same hash from that
	 * guid.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			 
	    }
		// Reached when the wrapped object or its guid is null, so no guid hash can be computed.
		return super.hashCode();
	}
	
	public String toString() {
		try {
	       // Example: a wrapped object with guid G yields the class's full name followed by " of
	       // guid:G". With no wrapped object, the NullPointerException drops through to the
	       // superclass text.
	       return this.getClass().getName() + " of guid:"+getOriginalObject().getGuid();
		} catch (Exception e) {
			 
		}
		return super.toString();
	}
	
	
	/**
	 * Decides whether two services are the same entity without a full comparison. Broker, name and
	 * type are checked in that order, and each later check runs only while no mismatch has been
	 * found. An attribute absent on either side, even on both, makes the objects dissimilar, and
	 * so does any exception. The result is true only when all three are present on both sides and
	 * match.
	 */
	public  boolean similarObject(ICompare obj) {
		// Rejected up front, before the guid logging and the three attribute checks run.
		if (obj == null) return false;
		try {
			// A logging failure, such as a null guid, is logged and ignored; it does not decide
			// the result.
			logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
		} catch (Exception e) {
			 logger.error(e.toString(), e);
		}
		// Set once any attribute fails to match and never reset. Each later block tests it, so the
		// remaining attributes are skipped.
		boolean notSimilar = false;
		logger.debug("attribute name: broker");
		if (!notSimilar) {
			try {
				Object left = null; Object right = null;
				// The has-check guards the getter; an attribute that is not set stays null and so
				// counts as missing below.
				if (((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)getOriginalObject()).hasBroker()) {
					left = ((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)getOriginalObject()).getBroker();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)obj.getOriginalObject()).hasBroker()) {
					right = ((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)obj.getOriginalObject()).getBroker();
					logger.debug("right=" + right);
				}
				// Both brokers are present, so similarity is decided by MBBrokerCompare rather
				// than by equals. The brokers are read again through their getters and wrapped in
				// fresh comparers.
				if (left != null && right != null) {
					if(!(new MBBrokerCompare(((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)getOriginalObject()).getBroker())).similarObject(new MBBrokerCompare(((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)obj.getOriginalObject()).getBroker()))) {
								notSimilar = true;
					}
					
				} else notSimilar = true;
			} catch (Exception e) {
				 logger.error(e.toString(), e);
				 // A failed cast, for instance when obj wraps a different model type, or a null
				 // wrapped object ends up here and makes the pair dissimilar.
				 notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: name");
		// Only reached when the brokers were similar; the names must then be present on both sides
		// and equal by equals.
		if (!notSimilar) {
			try {
				Object left = null; Object right = null;
				if (((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)getOriginalObject()).hasName()) {
					left = ((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)getOriginalObject()).getName();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)obj.getOriginalObject()).hasName()) {
					right = ((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)obj.getOriginalObject()).getName();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if(!(left.equals(right))) {
								notSimilar = true;
					}
					
				} else notSimilar = true;
			} catch (Exception e) {
				 logger.error(e.toString(), e);
				 notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		logger.debug("attribute name: type");
		// Type is checked last, only after broker and name matched. The same broker and name with
		// differing types still gives false.
		if (!notSimilar) {
			try {
				Object left = null; Object right = null;
				if (((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)getOriginalObject()).hasType()) {
					left = ((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)getOriginalObject()).getType();
					logger.debug("left=" + left);
				}
				if (((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)obj.getOriginalObject()).hasType()) {
					right = ((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)obj.getOriginalObject()).getType();
					logger.debug("right=" + right);
				}
				if (left != null && right != null) {
					if(!(left.equals(right))) {
								notSimilar = true;
					}
					
				} else notSimilar = true;
			} catch (Exception e) {
				 logger.error(e.toString(), e);
				 notSimilar = true;
			}
			logger.debug("notSimilar=" + notSimilar);
		}
		// Equivalent to returning the negation of notSimilar.
		if(!notSimilar) return true;
		return false;
	}
	
	  
	/**
	 * Compares an attribute whose presence comes from hasClientAckBatchSize rather than from a
	 * null check; its getter values are compared with !=.
	 */
	void compareAttribute_clientAckBatchSize(MBJMSProvidersConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			
			boolean left = ((MBJMSProvidersConfigurableService)getOriginalObject()).hasClientAckBatchSize();
			boolean right = ((MBJMSProvidersConfigurableService)obj.getOriginalObject()).hasClientAckBatchSize();
			// There are four cases. Neither side set records nothing. Only the other side set
			// records (null, value). Only this side set records (value, null). Both set records
			// (this, other) only when the values differ. Example: 10 on this side with the other
			// unset gives a clientAckBatchSize entry of (10, null).
			if(!left && !right){
				
			} else if(!left && right) {
				 
			    // Missing values are reported as null, with this object on the left and obj on the
			    // right.
			    results.addNestedResults("clientAckBatchSize", new PrimitiveCompareResults(null, ((MBJMSProvidersConfigurableService)obj.getOriginalObject()).getClientAckBatchSize()));
			} else if(left && !right) {
				 
			    results.addNestedResults("clientAckBatchSize", new PrimitiveCompareResults(((MBJMSProvidersConfigurableService)getOriginalObject()).getClientAckBatchSize(), null));
			} else if (((MBJMSProvidersConfigurableService)getOriginalObject()).getClientAckBatchSize() != ((MBJMSProvidersConfigurableService)obj.getOriginalObject()).getClientAckBatchSize()) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBJMSProvidersConfigurableServiceCompare - Diff = clientAckBatchSize");
				// Recorded only when both sides are set and differ; equal values leave no entry,
				// so an absent key means no difference.
				results.addNestedResults("clientAckBatchSize", new PrimitiveCompareResults(((MBJMSProvidersConfigurableService)getOriginalObject()).getClientAckBatchSize(), ((MBJMSProvidersConfigurableService)obj.getOriginalObject()).getClientAckBatchSize()));
			}
		} catch (Exception e) {
			 // Any exception, including a failed cast of either wrapped object, is logged and
			 // skips only this attribute; compareObject goes on with the next one.
			 logger.error(e.toString(), e);
		}
	}
	
	 
	/**
	 * Same four-case comparison as clientAckBatchSize, applied to clientAckBatchTime. Example: 5
	 * on this side and 7 on the other records (5, 7).
	 */
	void compareAttribute_clientAckBatchTime(MBJMSProvidersConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			
			boolean left = ((MBJMSProvidersConfigurableService)getOriginalObject()).hasClientAckBatchTime();
			boolean right = ((MBJMSProvidersConfigurableService)obj.getOriginalObject()).hasClientAckBatchTime();
			if(!left && !right){
				
			} else if(!left && right) {
				 
			    results.addNestedResults("clientAckBatchTime", new PrimitiveCompareResults(null, ((MBJMSProvidersConfigurableService)obj.getOriginalObject()).getClientAckBatchTime()));
			} else if(left && !right) {
				 
			    results.addNestedResults("clientAckBatchTime", new PrimitiveCompareResults(((MBJMSProvidersConfigurableService)getOriginalObject()).getClientAckBatchTime(), null));
			} else if (((MBJMSProvidersConfigurableService)getOriginalObject()).getClientAckBatchTime() != ((MBJMSProvidersConfigurableService)obj.getOriginalObject()).getClientAckBatchTime()) {
				logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBJMSProvidersConfigurableServiceCompare - Diff = clientAckBatchTime");
				results.addNestedResults("clientAckBatchTime", new PrimitiveCompareResults(((MBJMSProvidersConfigurableService)getOriginalObject()).getClientAckBatchTime(), ((MBJMSProvidersConfigurableService)obj.getOriginalObject()).getClientAckBatchTime()));
			}
		} catch (Exception e) {
			 logger.error(e.toString(), e);
		}
	}
	
	 
	/**
	 * Object-valued attributes use a null-based scheme. A value that is not set and a value that
	 * is set but null both count as absent, so the values themselves decide the outcome once
	 * fetched.
	 */
	void compareAttribute_jarsURL(MBJMSProvidersConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null; Object right = null;
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)getOriginalObject()).hasJarsURL()) {
				left = ((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)getOriginalObject()).getJarsURL();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)obj.getOriginalObject()).hasJarsURL()) {
				right = ((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)obj.getOriginalObject()).getJarsURL();
				logger.debug("right=" + right);
			}
			// Nothing is recorded when both sides are absent. Otherwise a one-sided value is
			// recorded with null on the missing side, and two present values are compared with the
			// left object's equals.
			if (left != null || right != null) {
				if(left == null){
					 
				    results.addNestedResults("jarsURL", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					 
				    results.addNestedResults("jarsURL", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBJMSProvidersConfigurableServiceCompare - Diff = jarsURL");
					// Example: "a" on this side and "b" on the other records (a, b) under jarsURL;
					// equal values add nothing.
					results.addNestedResults("jarsURL", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			 // Exceptions such as a failed cast are logged and skip only this attribute.
			 logger.error(e.toString(), e);
		}
	}
	
	 
	/**
	 * Follows the same null-based scheme as jarsURL. Equality is whatever equals the value type
	 * defines, so a type without its own equals compares by identity.
	 */
	void compareAttribute_jndiEnvironmentParms(MBJMSProvidersConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null; Object right = null;
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)getOriginalObject()).hasJndiEnvironmentParms()) {
				left = ((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)getOriginalObject()).getJndiEnvironmentParms();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)obj.getOriginalObject()).hasJndiEnvironmentParms()) {
				right = ((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)obj.getOriginalObject()).getJndiEnvironmentParms();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if(left == null){
					 
				    results.addNestedResults("jndiEnvironmentParms", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					 
				    results.addNestedResults("jndiEnvironmentParms", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBJMSProvidersConfigurableServiceCompare - Diff = jndiEnvironmentParms");
					results.addNestedResults("jndiEnvironmentParms", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			 logger.error(e.toString(), e);
		}
	}
	
	 
	/**
	 * Same null-based scheme as jarsURL, keyed "nativeLibs".
	 */
	void compareAttribute_nativeLibs(MBJMSProvidersConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null; Object right = null;
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)getOriginalObject()).hasNativeLibs()) {
				left = ((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)getOriginalObject()).getNativeLibs();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)obj.getOriginalObject()).hasNativeLibs()) {
				right = ((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)obj.getOriginalObject()).getNativeLibs();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if(left == null){
					 
				    results.addNestedResults("nativeLibs", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					 
				    results.addNestedResults("nativeLibs", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBJMSProvidersConfigurableServiceCompare - Diff = nativeLibs");
					results.addNestedResults("nativeLibs", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			 logger.error(e.toString(), e);
		}
	}
	
	 
	/**
	 * Attr1 through Attr5 and the handler below each repeat the jarsURL scheme with their own
	 * has-check, getter and result key, so changing the pattern means changing all of them.
	 */
	void compareAttribute_proprietaryAPIAttr1(MBJMSProvidersConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null; Object right = null;
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)getOriginalObject()).hasProprietaryAPIAttr1()) {
				left = ((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)getOriginalObject()).getProprietaryAPIAttr1();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)obj.getOriginalObject()).hasProprietaryAPIAttr1()) {
				right = ((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)obj.getOriginalObject()).getProprietaryAPIAttr1();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if(left == null){
					 
				    results.addNestedResults("proprietaryAPIAttr1", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					 
				    results.addNestedResults("proprietaryAPIAttr1", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBJMSProvidersConfigurableServiceCompare - Diff = proprietaryAPIAttr1");
					results.addNestedResults("proprietaryAPIAttr1", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			 logger.error(e.toString(), e);
		}
	}
	
	 
	void compareAttribute_proprietaryAPIAttr2(MBJMSProvidersConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null; Object right = null;
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)getOriginalObject()).hasProprietaryAPIAttr2()) {
				left = ((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)getOriginalObject()).getProprietaryAPIAttr2();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)obj.getOriginalObject()).hasProprietaryAPIAttr2()) {
				right = ((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)obj.getOriginalObject()).getProprietaryAPIAttr2();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if(left == null){
					 
				    results.addNestedResults("proprietaryAPIAttr2", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					 
				    results.addNestedResults("proprietaryAPIAttr2", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBJMSProvidersConfigurableServiceCompare - Diff = proprietaryAPIAttr2");
					results.addNestedResults("proprietaryAPIAttr2", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			 logger.error(e.toString(), e);
		}
	}
	
	 
	void compareAttribute_proprietaryAPIAttr3(MBJMSProvidersConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null; Object right = null;
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)getOriginalObject()).hasProprietaryAPIAttr3()) {
				left = ((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)getOriginalObject()).getProprietaryAPIAttr3();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)obj.getOriginalObject()).hasProprietaryAPIAttr3()) {
				right = ((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)obj.getOriginalObject()).getProprietaryAPIAttr3();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if(left == null){
					 
				    results.addNestedResults("proprietaryAPIAttr3", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					 
				    results.addNestedResults("proprietaryAPIAttr3", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBJMSProvidersConfigurableServiceCompare - Diff = proprietaryAPIAttr3");
					results.addNestedResults("proprietaryAPIAttr3", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			 logger.error(e.toString(), e);
		}
	}
	
	 
	void compareAttribute_proprietaryAPIAttr4(MBJMSProvidersConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null; Object right = null;
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)getOriginalObject()).hasProprietaryAPIAttr4()) {
				left = ((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)getOriginalObject()).getProprietaryAPIAttr4();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)obj.getOriginalObject()).hasProprietaryAPIAttr4()) {
				right = ((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)obj.getOriginalObject()).getProprietaryAPIAttr4();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if(left == null){
					 
				    results.addNestedResults("proprietaryAPIAttr4", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					 
				    results.addNestedResults("proprietaryAPIAttr4", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBJMSProvidersConfigurableServiceCompare - Diff = proprietaryAPIAttr4");
					results.addNestedResults("proprietaryAPIAttr4", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			 logger.error(e.toString(), e);
		}
	}
	
	 
	void compareAttribute_proprietaryAPIAttr5(MBJMSProvidersConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null; Object right = null;
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)getOriginalObject()).hasProprietaryAPIAttr5()) {
				left = ((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)getOriginalObject()).getProprietaryAPIAttr5();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)obj.getOriginalObject()).hasProprietaryAPIAttr5()) {
				right = ((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)obj.getOriginalObject()).getProprietaryAPIAttr5();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if(left == null){
					 
				    results.addNestedResults("proprietaryAPIAttr5", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					 
				    results.addNestedResults("proprietaryAPIAttr5", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBJMSProvidersConfigurableServiceCompare - Diff = proprietaryAPIAttr5");
					results.addNestedResults("proprietaryAPIAttr5", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			 logger.error(e.toString(), e);
		}
	}
	
	 
	/**
	 * Last of the per-attribute comparisons run by compareObject; like the others, it records
	 * under a key equal to the attribute name.
	 */
	void compareAttribute_proprietaryAPIHandler(MBJMSProvidersConfigurableServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		try {
			Object left = null; Object right = null;
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)getOriginalObject()).hasProprietaryAPIHandler()) {
				left = ((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)getOriginalObject()).getProprietaryAPIHandler();
				logger.debug("left=" + left);
			}
			if (((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)obj.getOriginalObject()).hasProprietaryAPIHandler()) {
				right = ((com.seldelor.platform.model.topology.app.messaging.mb.MBJMSProvidersConfigurableService)obj.getOriginalObject()).getProprietaryAPIHandler();
				logger.debug("right=" + right);
			}
			if (left != null || right != null) {
				if(left == null){
					 
				    results.addNestedResults("proprietaryAPIHandler", new PrimitiveCompareResults(null, right));
				} else if(right == null) {
					 
				    results.addNestedResults("proprietaryAPIHandler", new PrimitiveCompareResults(left, null));
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.mb.MBJMSProvidersConfigurableServiceCompare - Diff = proprietaryAPIHandler");
					results.addNestedResults("proprietaryAPIHandler", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception e) {
			 logger.error(e.toString(), e);
		}
	}
	
	 
	
	/**
	 * Starts a comparison with an empty TwoDimensionalMap, so no pair counts as already compared
	 * at the top level.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o,  includeDynamic,  includeDeep, new TwoDimensionalMap()) ;
	}
	
	
	/**
	 * Produces the full difference record: inherited attributes first through the superclass, then
	 * this class's eleven attributes in a fixed order, all added to one ObjectCompareResults.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		 

		 
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
	
        // These lookups run outside the try, so a failure resolving either model interface
        // propagates to the caller instead of being logged.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			 logger.debug("****** compareObject called for this object " + leftActualClassName  + " of guid " + thisOriginalObject.getGuid() + "  and that object " +  rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			 logger.error(e.toString(), e);
		}
		// The pair is looked up with this wrapper first and o second. This method only reads
		// refMap; it passes the map on to the superclass and the attribute methods but never
		// stores the pair itself.
		if (refMap.get(this,o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// already compared: return results without attribute differences
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}
		// The return values are discarded; the calls are made on both objects before any attribute
		// is compared.
		thisOriginalObject.getAllAttributes();
		thatOriginalObject.getAllAttributes();
		ObjectCompareResults results = null;
		 
		// The superclass result becomes the container to which every attribute below adds its
		// nested entries.
		results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		 
		MBJMSProvidersConfigurableServiceCompare obj;
		try {
			// If o is not this class's comparer, only the inherited differences are returned and
			// none of this class's attributes are compared.
			obj = (MBJMSProvidersConfigurableServiceCompare)o;
		} catch (Exception ex) {
			return results;
		}
		
		// Each call catches its own exceptions, so a failure in one attribute never stops the
		// later ones; the order here is the order in which entries are added.
		compareAttribute_clientAckBatchSize(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_clientAckBatchTime(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_jarsURL(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_jndiEnvironmentParms(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_nativeLibs(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_proprietaryAPIAttr1(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_proprietaryAPIAttr2(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_proprietaryAPIAttr3(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_proprietaryAPIAttr4(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_proprietaryAPIAttr5(obj, results, includeDynamic, includeDeep, refMap);
		compareAttribute_proprietaryAPIHandler(obj, results, includeDynamic, includeDeep, refMap);
		
		return results;
	}
	
	/**
	 * Answers whether this side has any of its own attributes set, stopping at the first one found
	 * in the same order compareObject uses. Only this class's attributes are checked, none of the
	 * inherited ones, and no other object is involved.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
	        boolean foundNotNullAttr = false;
	        // Return value unused; each check below fetches and casts the object again.
	        getOriginalObject();
			logger.trace("hasNotNullAttr() - this original object: " + ((MBJMSProvidersConfigurableService)getOriginalObject()));
			try {
				 
				// Both clientAckBatch attributes count as soon as their has-check is true; the
				// remaining attributes also need a non-null getter value.
				if (((MBJMSProvidersConfigurableService)getOriginalObject()).hasClientAckBatchSize()) {
				    logger.trace("clientAckBatchSize=" + ((MBJMSProvidersConfigurableService)getOriginalObject()).getClientAckBatchSize());
					foundNotNullAttr = true;
					logger.trace("clientAckBatchSize is not null");
					return foundNotNullAttr;
				} 
				 
				if (((MBJMSProvidersConfigurableService)getOriginalObject()).hasClientAckBatchTime()) {
				    logger.trace("clientAckBatchTime=" + ((MBJMSProvidersConfigurableService)getOriginalObject()).getClientAckBatchTime());
					foundNotNullAttr = true;
					logger.trace("clientAckBatchTime is not null");
					return foundNotNullAttr;
				} 
				 
				if (((MBJMSProvidersConfigurableService)getOriginalObject()).hasJarsURL()) {
				    logger.trace("jarsURL=" + ((MBJMSProvidersConfigurableService)getOriginalObject()).getJarsURL());
					// A value that is flagged as set but is null does not count, matching how
					// compareAttribute_jarsURL treats it as absent.
					if (((MBJMSProvidersConfigurableService)getOriginalObject()).getJarsURL() != null) {
						foundNotNullAttr = true;
						logger.trace("jarsURL is not null");
						return foundNotNullAttr;
					}
				}
				 
				if (((MBJMSProvidersConfigurableService)getOriginalObject()).hasJndiEnvironmentParms()) {
				    logger.trace("jndiEnvironmentParms=" + ((MBJMSProvidersConfigurableService)getOriginalObject()).getJndiEnvironmentParms());
					if (((MBJMSProvidersConfigurableService)getOriginalObject()).getJndiEnvironmentParms() != null) {
						foundNotNullAttr = true;
						logger.trace("jndiEnvironmentParms is not null");
						return foundNotNullAttr;
					}
				}
				 
				if (((MBJMSProvidersConfigurableService)getOriginalObject()).hasNativeLibs()) {
				    logger.trace("nativeLibs=" + ((MBJMSProvidersConfigurableService)getOriginalObject()).getNativeLibs());
					if (((MBJMSProvidersConfigurableService)getOriginalObject()).getNativeLibs() != null) {
						foundNotNullAttr = true;
						logger.trace("nativeLibs is not null");
						return foundNotNullAttr;
					}
				}
				 
				if (((MBJMSProvidersConfigurableService)getOriginalObject()).hasProprietaryAPIAttr1()) {
				    logger.trace("proprietaryAPIAttr1=" + ((MBJMSProvidersConfigurableService)getOriginalObject()).getProprietaryAPIAttr1());
					if (((MBJMSProvidersConfigurableService)getOriginalObject()).getProprietaryAPIAttr1() != null) {
						foundNotNullAttr = true;
						logger.trace("proprietaryAPIAttr1 is not null");
						return foundNotNullAttr;
					}
				}
				 
				if (((MBJMSProvidersConfigurableService)getOriginalObject()).hasProprietaryAPIAttr2()) {
				    logger.trace("proprietaryAPIAttr2=" + ((MBJMSProvidersConfigurableService)getOriginalObject()).getProprietaryAPIAttr2());
					if (((MBJMSProvidersConfigurableService)getOriginalObject()).getProprietaryAPIAttr2() != null) {
						foundNotNullAttr = true;
						logger.trace("proprietaryAPIAttr2 is not null");
						return foundNotNullAttr;
					}
				}
				 
				if (((MBJMSProvidersConfigurableService)getOriginalObject()).hasProprietaryAPIAttr3()) {
				    logger.trace("proprietaryAPIAttr3=" + ((MBJMSProvidersConfigurableService)getOriginalObject()).getProprietaryAPIAttr3());
					if (((MBJMSProvidersConfigurableService)getOriginalObject()).getProprietaryAPIAttr3() != null) {
						foundNotNullAttr = true;
						logger.trace("proprietaryAPIAttr3 is not null");
						return foundNotNullAttr;
					}
				}
				 
				if (((MBJMSProvidersConfigurableService)getOriginalObject()).hasProprietaryAPIAttr4()) {
				    logger.trace("proprietaryAPIAttr4=" + ((MBJMSProvidersConfigurableService)getOriginalObject()).getProprietaryAPIAttr4());
					if (((MBJMSProvidersConfigurableService)getOriginalObject()).getProprietaryAPIAttr4() != null) {
						foundNotNullAttr = true;
						logger.trace("proprietaryAPIAttr4 is not null");
						return foundNotNullAttr;
					}
				}
				 
				if (((MBJMSProvidersConfigurableService)getOriginalObject()).hasProprietaryAPIAttr5()) {
				    logger.trace("proprietaryAPIAttr5=" + ((MBJMSProvidersConfigurableService)getOriginalObject()).getProprietaryAPIAttr5());
					if (((MBJMSProvidersConfigurableService)getOriginalObject()).getProprietaryAPIAttr5() != null) {
						foundNotNullAttr = true;
						logger.trace("proprietaryAPIAttr5 is not null");
						return foundNotNullAttr;
					}
				}
				 
				if (((MBJMSProvidersConfigurableService)getOriginalObject()).hasProprietaryAPIHandler()) {
				    logger.trace("proprietaryAPIHandler=" + ((MBJMSProvidersConfigurableService)getOriginalObject()).getProprietaryAPIHandler());
					if (((MBJMSProvidersConfigurableService)getOriginalObject()).getProprietaryAPIHandler() != null) {
						foundNotNullAttr = true;
						logger.trace("proprietaryAPIHandler is not null");
						return foundNotNullAttr;
					}
				}
				
			} catch (Exception e) {
		                // An exception, for example from a null wrapped object, leads to false,
		                // because any attribute found earlier would already have returned.
		                logger.error(e.toString(), e);
		    }
			// Reached with false when no attribute is set or after an exception. Example: an
			// object with only nativeLibs set returns true at the nativeLibs check, while one with
			// nothing set returns false here.
			return foundNotNullAttr;
	}
	
}
